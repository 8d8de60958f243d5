package evolution;

import evolution.util.RandomGenerator;

/**
 * Genes are replaced rather than changed in place: mitosis() stores whatever mutate() returns.
 */
public interface Gene {

      
  /**
   * Mutates the Gene and returns the gene of the new Individual.
   *
   * @param mutationRate float mutation parameter that is used to determine
   * the probabilty to mutate this gene. A low value of mutationRate
   * is only mutating few genes.
   * @param r the random generator that will be used to generate random
   * genes
   *
   * @exception NoRandomGeneratorException
   */
  public Gene mutate(float mutationRate, RandomGenerator r)
         throws NoRandomGeneratorException;
  
}
