package evolution;

/**
 * Genes are addressed by offset from 0 to length() - 1.
 */
public interface RandomAccess {
  /**
   * Get a certain gene.
   */
  Gene getGene(int offset) 
       throws EvolutionException;
  
  /**
   * Number of genes.
   */
  int length();
}
