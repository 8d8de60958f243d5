package evolution;

/**
 * store() gets one array holding every gene of the child in order.
 */
public interface GenomeStorage {
  /**
   * Called by mitosis() of class {@link Genome} to transfer new genes into
   * empty (empty but created) {@link GenomeStorage}.
   *
   * @param g {@link Gene}s to store into the GenomeStorage
   */
  public void store(Gene[] g)
         throws EvolutionException;

}
