package evolution;

/**
 * Base of all checked exceptions in this package, so callers can catch this one type.
 */
public class EvolutionException extends Exception {
  /**
   * This is the default constructor which creates the
   * exception without any message.
   */
  public EvolutionException() {
  }

  /**
   * Creates the exception with the given message.
   */
  public EvolutionException(String msg) {
    super(msg);
  }

}
