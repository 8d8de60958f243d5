package evolution;

/**
 * This exception is thrown when some {@link 
 * GeneticFactory GeneticFactory} object is null, but must not be.
 *
 * @see Pool Pool
 * @see PoolImpl PoolImpl
 * @see GeneticFactory GeneticFactory
 */
public class NoFactoryException extends EvolutionException {
}
