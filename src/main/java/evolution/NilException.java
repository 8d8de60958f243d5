package evolution;

/**
 * This exception is thrown when some object is null, but must not be.
 *
 * @see Pool Pool
 * @see PoolImpl PoolImpl
 * @see GeneticFactory GeneticFactory
 */
public class NilException extends EvolutionException {

  /**
   * Constructs a NilException.
    */
  public NilException() {
  }

  /**
   * Constructs a NilException with an informative message.
   *
   * @param message the informative message thrown when this
   * exception occurs.
   */
  public NilException(String message) {
    // Thrown, for example, when a RandomAccessGenome is built without storage.
    super(message);
  }

}
