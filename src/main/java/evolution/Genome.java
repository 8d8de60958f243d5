package evolution;

import evolution.util.RandomGenerator;

/**
 * mitosis() is called on an empty genome that receives the result, not on a parent.
 */
public interface Genome {
  /**
   * Creates a new Genome by merging the
   * <code>parent</code>s.
   *
   * Use mutate() to induce a mutation in one of the new genes.
   */
  Genome mitosis(Genome[] parent, EvolutionParm e, RandomGenerator r)
      throws EvolutionException;
}
