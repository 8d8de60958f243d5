package evolution;

/**
 * This class is used to wrap a {@link Genome}
 * for a {@link Pool} (or better, its implementation, eg.
 * {@link PoolImpl}). It is used to store individuals in a collection.
 * The collection is maintained by a {@link Pool}.
 * 
 * @see Genome Genome
 * @see Pool Pool
 * @see PoolImpl PoolImpl
 * @see GeneticFactory GeneticFactory
 * @see EvolutionParm EvolutionParm
 */
public class Individual{
  
  /**
   * The genome is fixed at construction; Individual has no setter.
   */
  protected Genome genome;
  
  /**
   * Creates a new {@link Individual} object and sets
   * the referenced {@link Genome} object to <code>g</code>.
   *
   * @param g the {@link Genome} object to set
   */
  public Individual(Genome g) {
    // A null genome is accepted here and fails only when genes are read.
    genome = g;
  }

  /**
   * Get the {@link Genome} object referenced by this Individual
   * @return the {@link Genome} object of this Individual
   */
  public Genome getGenome() {return genome;}

}
