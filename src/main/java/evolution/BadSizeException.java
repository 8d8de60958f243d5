package evolution;

/**
 * This exception is thrown when an invalid array size occurs. This
 * exception is most likely thrown when a wrong number of parents
 * is passed to 
 * {@link GeneticFactory#offspring GeneticFactory#offspring()}.
 *
 * @see Genome#mitosis Genome.mitosis()
 * @see Pool Pool
 * @see PoolImpl PoolImpl
 * @see GeneticFactory GeneticFactory
 */
public class BadSizeException extends EvolutionException{
  /**
   * Holds the offending size only when built from an int; the String constructor leaves it at 0.
   */
  public int size = 0;

  /**
   * The value stored is not always the wrong one: PoolImpl passes the required number of parents,
   * offspring() passes the actual array length.
   */
  public BadSizeException(int newSize) {
    super();
    size = newSize;
  }

  public BadSizeException(String newMsg) {
    super(newMsg);
  }
}
