package evolution;

/**
 * An interface which can be used for an optional
 * listener which is called by a {@link Pool}.
 *
 * @see Pool Pool
 * @see PoolImpl PoolImpl
 * @see GeneticFactory GeneticFactory
 */
public interface EvolutionListener {

   /**
   * method that is called by {@link Pool}.
   *
   * @param newState possible values are: IDLE, COMPUTING, SORTING and
   * BREEDING.
   */
  public void stateChanged(int newState);
  
  /**
  * This method is called when the {@link Pool} made one generation
  * of progress in the evolution.
  *
  * @param currgen current generation
  */
  public void madeProgress(int currgen);
}
