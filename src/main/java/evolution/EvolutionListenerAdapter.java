package evolution;

/**
 * A default implementation of the EvolutionListener class
 * (Adapter pattern).
 *
 * @see EvolutionListener EvolutionListener
 */
public class EvolutionListenerAdapter implements EvolutionListener {

  // empty default implementation
  /**
   * Does nothing...
   */
   public void stateChanged(int newState){}
   
  // empty default implementation
  /**
   * Does nothing..
   * @param currgen The current generation.
   */  
  public void madeProgress(int currgen){}

}
