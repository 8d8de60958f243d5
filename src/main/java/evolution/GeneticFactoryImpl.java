package evolution;

import evolution.util.RandomGenerator;
import evolution.util.SortingAlgorithm;
import evolution.util.SortingAlgorithmImpl;

public abstract class GeneticFactoryImpl implements GeneticFactory {

  /**
   * Never null after construction; every constructor ends in the two-argument one, which creates a
   * generator when none is given.
   */
  protected RandomGenerator rg = null;
     
  /**
   * Create a new {@link Individual} which has a
   * {@link Genome} with purely random genes. This
   * operation is needed to create the initial population
   * for a problem. One way to implement this operation
   * is to use the {@link #newEmptyGenome()} method.
   *
   * @return the newly created {@link Individual} 
   * @exception EvolutionException
   * @exception NoFactoryException
   * @exception NilException
   */
  public abstract Individual newIndividual() throws EvolutionException;

  /**
   * Returns the number of parents that
   * are required to create the child.
   *
   * @return number of parents required
   */
  public abstract int getNumParents();

  /**
   * Returns the Evaluator that should
   * be used in the given problem context.
   *
   * @return the {@link Evaluator}
   */
  public abstract Evaluator getEvaluator();
 
  /**
   * Optional method that can be overwritten if a custom SortingAlgorithm
   * should be used. The default implementation returns the standard 
   * SortingAlgorithm object with the Evaluator.
   *
   * @return  the used {@link SortingAlgorithm}
   *
   * @see SortingAlgorithm
   * @see SortingAlgorithmImpl#getInstance()
   */  
  public SortingAlgorithm getSortingAlgorithm() {
    // The comparator is set on a shared instance, so factories with different evaluators can
    // change each other's sorting; call this just before sorting.
    SortingAlgorithmImpl.setComparator(getEvaluator());
    return SortingAlgorithmImpl.getInstance();
  }
   
  /**
   * This method can be used by newIndividual() to create an empty
   * Genome and is also used by offspring() in the default implementation.
   *
   * @return the new empty {@link Genome}.
   */
  protected abstract Genome newEmptyGenome();

  /**
   * If you overwrite this method, you take over the job of reproduction 
   * which is normally done by (an empty) {@link Genome Genome} object.
   * The default implementation just calls <code>merge()</code>, which uses
   * {@link Genome Genome}'s mitosis() method. Overwriting this method is 
   * intended for "hand-written" reproduction which takes 
   * the context of the used {@link Evaluator Evaluator} into account.
   * The operation can then be implemented as
   *
  * <PRE>
  *<code>public Individual offspring(Individual[] parents, EvolutionParm e)
  *             throws EvolutionException {    
  * return ... // create a new offspring genome and return it
  * } </code></PRE>
   *
   * @param parents array of parent individuals participating in the
   * reproduction. 
   * @param e the evolution parameters
   * @return the newly created {@link Individual}
   * @exception EvolutionException
   * @exception NoFactoryException
   * @exception NilException
   * @exception BadSizeException
   *
   * @see EvolutionParm
   */
  public Individual offspring(Individual[] parents, EvolutionParm e)
         throws EvolutionException {
    // A null array is rejected here; null entries inside the array are not checked.
    if (parents == null) 
       throw new EvolutionException("parents = nil");
       
    int n = getNumParents();
    // The array must match getNumParents() exactly. The exception carries the wrong length.
    if (n != parents.length)
       throw new BadSizeException(parents.length);
           
    Genome g[] = new Genome[n];
    for (int i = 0; i < n; i++)
        g[i] = parents[i].getGenome();
      // The child wraps a newly created genome, so the parents' genomes are not overwritten by
      // mitosis().
      return new Individual(merge(g, e));
  }

  /**
   * method used by the default implementation of <code>offspring()</code>
   */
  protected Genome merge(Genome[] parent, EvolutionParm e)
         throws EvolutionException {
    // mitosis() fills the empty genome and returns it, so a new genome is needed for each child.
    return newEmptyGenome().mitosis(parent, e, rg);
  }

  /**
   * The most simple possible constructor
   * for {@link GeneticFactoryImpl}, just sets the
   * {@link RandomGenerator} and seed.
   *
   * @param r the random generator that will be used to select random parents,
   * if <code>null</code> the constructor creates a new one.
   * @param seed the byte array used as seed for the random generator
   */
  public GeneticFactoryImpl(RandomGenerator r, byte seed[]) {
    // A seed is applied even to a generator supplied by the caller, which resets its sequence.
    rg = r;
    if (r == null)
       rg = new RandomGenerator();
    if (seed != null)
       rg.seed(seed);
  }
  
  /** 
   * Constructor, if random generator is null,
   * then the implementation will create a new random
   * generator instance.
   *
   * @param r random generator that will be used to select random parents,
   * if <code>null</code>, the implementation will create a new one.
   * 
   */
    public GeneticFactoryImpl(RandomGenerator r) {
    this(r, null);
  }
  

  /**
   * Constructor, if seed is not <code>null</code> the underlying random
   * generator will be seeded with value of this seed byte array.
   *
   * @param seed the bytes that will be used as seed for the random generator
   */
    public GeneticFactoryImpl(byte seed[]) {
    this(null, seed);
  }

  /**
   * Returns the used {@link RandomGenerator}.
   * This is a convenience method for implementing {@link
   * Genome#mitosis}
   *
   * @return the used {@link RandomGenerator}
   */
  public RandomGenerator getRandomGenerator() { return rg; }

  /**
   * most simple possible constructor
   * for {@link GeneticFactoryImpl}, creates a new
   * {@link RandomGenerator} without an explicit seed.
   *
   */
  public GeneticFactoryImpl() {
    this(null, null);
  }

}
