/*
 * Evolves bit-string individuals toward having every bit set, as a concrete GeneticFactoryImpl.
 * Each individual holds GENES random genes of GENE_BITS bits, packed into a
 * ConstPackedGenomeStorage behind a RandomAccessGenome. Ones scores an individual by counting its
 * set bits. The constructor registers Genes as the storage's class-wide gene factory, which
 * rebuilds 8-bit genes from packed bits. main drives a PoolImpl over this factory.
 */
package example;

import evolution.BadSizeException;
import evolution.Evaluator;
import evolution.EvolutionException;
import evolution.EvolutionParmImpl;
import evolution.Gene;
import evolution.GeneticFactoryImpl;
import evolution.Genome;
import evolution.Individual;
import evolution.NilException;
import evolution.NoFactoryException;
import evolution.PoolImpl;
import evolution.RandomAccessGenome;
import evolution.pack.PackableGene;
import evolution.pack.PackableGeneImpl;
import evolution.pack.cons.ConstPackableGeneFactory;
import evolution.pack.cons.ConstPackedGenomeStorage;
import evolution.util.Code;
import evolution.util.RandomGenerator;

/**
 * Example of a caller's part: evolves bit strings towards all bits set. The value of an
 * individual is the number of its set bits.
 */
public class OneMax extends GeneticFactoryImpl {

  /**
   * With GENE_BITS this caps the value at 10 * 8 = 80 set bits.
   */
  public static final int GENES = 10;
  public static final int GENE_BITS = 8;

  /**
   * Counts the set bits of an individual's genes.
   */
  public static class Ones extends Evaluator {
    public float value(Individual i) {
      // The cast holds for every individual newIndividual makes, since each is wrapped in a
      // RandomAccessGenome.
      RandomAccessGenome g = (RandomAccessGenome)i.getGenome();
      int ones = 0;
      try {
        for (int n = 0; n < g.length(); n++) {
          Code c = ((PackableGene)g.getGene(n)).toCode();
          for (int b = 0; b < c.size(); b++) if (c.get(b)) ones++;
        }
      } catch (EvolutionException e) {
        // value declares no checked exceptions, so a storage failure is rethrown unchecked.
        throw new IllegalStateException(e.toString());
      }
      // An individual with 3 bits set in each gene scores 30 of 80.
      return ones;
    }
  }

  /**
   * Makes genes of GENE_BITS bits from packed bit strings.
   */
  public static class Genes implements ConstPackableGeneFactory {
    /**
     * The tests read gene n back at bit offset 8 * n.
     */
    public int geneLength() { return GENE_BITS; }

    /**
     * Rejecting null and wrong-sized codes means the storage can only rebuild genes of exactly
     * GENE_BITS bits.
     */
    public PackableGene newPackableGene(Code c) throws BadSizeException, NilException {
      if (c == null) throw new NilException();
      if (c.size() != GENE_BITS) throw new BadSizeException(c.size());
      return new PackableGeneImpl(c);
    }
  }

  /**
   * A single Ones per factory, which getEvaluator returns each time.
   */
  protected Evaluator evaluator = new Ones();

  public OneMax(long seed) throws NoFactoryException {
    super(new RandomGenerator(seed));
    // The factory is set on the class, so every ConstPackedGenomeStorage shares it, and a later
    // OneMax replaces it.
    ConstPackedGenomeStorage.setGeneFactory(new Genes());
  }

  public Individual newIndividual() throws EvolutionException {
    Gene[] genes = new Gene[GENES];
    // Each gene draws its bits from rg, which is inherited from the superclass.
    for (int n = 0; n < GENES; n++) genes[n] = new PackableGeneImpl(GENE_BITS, rg);
    ConstPackedGenomeStorage storage = new ConstPackedGenomeStorage();
    storage.store(genes);
    return new Individual(new RandomAccessGenome(storage));
  }

  /**
   * The tests show that offspring rejects any other number of parents with BadSizeException.
   */
  public int getNumParents() { return 2; }

  public Evaluator getEvaluator() { return evaluator; }

  protected Genome newEmptyGenome() {
    try {
      // The storage is never null here, so the NilException branch only exists to satisfy the
      // signature.
      return new RandomAccessGenome(new ConstPackedGenomeStorage());
    } catch (NilException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  public static void main(String[] args) throws EvolutionException {
    // A pool of 30 individuals with the factory seeded 42 and no listener.
    PoolImpl pool = new PoolImpl(30, new OneMax(42), null);
    System.out.println("best value before: " + pool.getBestValue());
    pool.evolve(100, new EvolutionParmImpl(0.3f, 0.1f, 0.8f));
    // Prints the best value against the 80-bit maximum, and the generation the pool has reached.
    System.out.println("best value after:  " + pool.getBestValue() + " of " + GENES * GENE_BITS
        + ", generation " + pool.getCurrentGeneration());
  }
}
