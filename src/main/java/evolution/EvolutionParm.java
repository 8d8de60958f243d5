package evolution;

/**
 * EvolutionParm objects must contain parameters
 * for {@link Pool}'s evolve() method. All the parameters are
 * only valid within an interval of [0.0; 1.0], because otherwise it would
 * be very difficult to keep the evolution process in a range which make sense.
 * The <code>dieRate()</code> parameter is the fraction of the pool that is
 * replaced in each generation.
 * 
 * <P>The exact mechanics are as follows:
 * <UL>
 * <LI> When an individual is to be created, <i>n</i> parents are selected
 *      randomly from the gene pool, where <i>n</i> is the number of parents
 *      required to create an individual (determined by {@link
 *      GeneticFactory#getNumParents()} and the number of individuals
 *      to be created is determined by 
 *      <code>dieRate()</code>*&nbsp;<code>collection size</code>.
 *
 * <LI> The parents are then "mated" in the function or method 
 *      {@link GeneticFactory#offspring offspring()} to create the new individual.  
 *   
 *      <P>This new individual will only differ from one of the parents on an 
 *      individual gene level (the individual genes of the parents will be
 *      mutated with a probability of <code>mutationRate()</code>). The 
 *      particular parent that a gene
 *       is selected from will depend the <code>inertia()</code> parameter. 
 *       If the gene number is 0, i.e., it is the first gene, then one
 * of the parents is selected with equal
 * probability. After this, the gene at the next higher location is
 * is taken from the parent that the previous gene was taken from with
 * a probability of <code>inertia()</code>. In the alternative case, i.e.
 * with probability 1-<code>inertia()</code> the gene is taken from
 * one of the parents, again with equal probability.
 * </UL>
 *
 * <p>Note that this interface does not imply any assumptions about
 * how the actual evolutionary operation. In particular, there is an
 * issue of scaling or normalizing of the quality of individuals
 * in a gene pool. The interface only defines the die rate
 * which is used along with the value of individuals, the strategy is
 * supposed to take that into account.
 *
 * @see Pool Pool
 * @see PoolImpl PoolImpl
 * @see GeneticFactory GeneticFactory
 */
public interface EvolutionParm {
  /**
   * Returns the fraction of individuals replaced in each generation.
   * @return The die rate.
   */
  public float dieRate();

}
