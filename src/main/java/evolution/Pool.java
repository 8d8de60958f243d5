package evolution;

import java.util.Vector;

/**
 * A pool which can hold different {@link Individual}s
 * 
 * @see Individual
 * @see PoolImpl 
 * @see Evaluator
 * @see GeneticFactory
 */

public interface Pool {
  
  /**
   *  Evolve the individuals in the pool for the given number
   *  of generations. The job of this method is to combine the
   *  genes of the individuals in the reservoir by generating
   *  offspring via the {@link Genome#mitosis}
   *  operation. The method should use the implemented {@link Evaluator}
   *  to estimate the quality of each genome in the reservoir.
   *  It should then do a selection such that the individuals are
   *  selected on a probabilistic basis, depending on their quality.
   *  Selected new individuals can then be inserted into the {@link Pool}.
   * 
   * @param generations number of generations to evolve
   * @param e the evolution parameters
   * @exception EvolutionException
   * @see EvolutionParm
   */
  public void evolve(int generations, EvolutionParm e)
         throws EvolutionException;

  /**
   *  Returns the current generation number.
   */
  public int getCurrentGeneration();
  
  /**
   *  Returns the best evaluation value of all {@link Individual}s in the pool.
   *  The value is determined via the used {@link Evaluator}.
   */
  public float getBestValue();

  /**
   *  Returns a {@link Vector} of all Individuals in the pool. This is only 
   *  a snapshot. The returned {@link Vector} is <i>not</i>
   *  used internally. 
   *
   *  @return a {@link Vector} of all Individuals which are in this pool
   */
  public Vector getPopulation();

}
