package evolution;

import evolution.util.RandomGenerator;
import evolution.util.SortingAlgorithm;

/**
 * Supplies the problem-specific parts that PoolImpl needs: new individuals, parent count,
 * evaluator, sorter, random source and breeding.
 */
public interface GeneticFactory {

  /**
   * <p>Create a new {@link Individual} which has a
   * {@link Genome} with purely random genes. This
   * operation is needed to create the initial population
   * for a problem.
   *
   * @return the newly created {@link Individual} 
   * @exception EvolutionException
   * @exception NoFactoryException
   * @exception NilException
   */
  public Individual newIndividual() throws EvolutionException;

  /**
   * Returns the number of parents that
   * are required to create the child.
   *
   * @return number of parents required
   */
  public int getNumParents();

  /**
   * Returns the Evaluator that should
   * be used in the given problem context.
   *
   * @return the {@link Evaluator}
   */
  public Evaluator getEvaluator();   

  /**
   * Returns the SortingAlgorithm object used to sort the pool.
   *
   * @return the used {@link SortingAlgorithm}
   */
  public SortingAlgorithm getSortingAlgorithm();

  /**
   * Returns the used {@link RandomGenerator}.
   * This is a convenience method.
   *
   * @return used {@link RandomGenerator}
   */  
  public RandomGenerator getRandomGenerator();
   
  /**
   * <p>This method creates a new {@link Individual} from the parents 
   * <code>parents</code>. It is the central method that combines the
   * parents individual to create a suitable offspring. 
   *
   * <p>The most simple way would use {@link Genome}s
   * <code>mitosis()</code> method to combine the genome of the parents.
   * This is exactly what GeneticFactoryImpl's implementation does. Overwrite
   * this method if you can design a smarter way to to the job (e.g. take
   * the problem context into account.)
   *
   * @param parents is the Array of parent individuals participating in the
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
         throws EvolutionException;
  
}
