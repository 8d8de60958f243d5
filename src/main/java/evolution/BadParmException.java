package evolution;

/**
 * This exception is thrown when there is a problem with
 * the evolutionary parameters.
 *
 * @see EvolutionParm
 * @see EvolutionParmImpl
 */
public class BadParmException extends EvolutionException {

  /**
   * Constructs a BadParmException.
   */
  public BadParmException() {
  }

  /**
   * Constructs a BadParmException with an informative message.
   *
   * @param msg the informative message thrown when this
   * exception occurs.
   */
  public BadParmException(String msg) {
    // The message is kept by EvolutionException; the no-argument constructor, used by
    // EvolutionParmImpl.check(), leaves it null.
    super(msg);
  }

}
