package evolution;

import evolution.util.RandomGenerator;

/**
 * Holds no genes itself; all reads and writes go to the storage object.
 */
public class RandomAccessGenome implements RandomAccess, Genome {

  protected RandomAccessGenomeStorage data;
   
  public RandomAccessGenome(RandomAccessGenomeStorage d)
         throws NilException {
	 if(d == null) {
		 throw new NilException();
	 }
	 data = d;
  }

  /**
   * This method takes the genes of the <code>parent</code> ({@link RandomAccessGenome}) list
   * and creates a new Genome out of them. 
   *
   * @param parent array containing the parent genomes to merge
   * @param e {@link EvolutionParm} giving inertia and mutation rate
   * @param r {@link RandomGenerator} used for parent choice and mutation
   * @exception EvolutionException
   */
  public Genome mitosis(Genome parent[], EvolutionParm e, RandomGenerator r)
         throws EvolutionException {
	 if (r == null)
		 throw new NoRandomGeneratorException();
    
	 RandomAccessGenome myParent[] = new RandomAccessGenome[parent.length];
	 for (int k = 0; k < parent.length; k++)
		 myParent[k] = (RandomAccessGenome)parent[k];
	 // All parents must be RandomAccessGenome and have at least one element; a different type
	 // fails the cast with ClassCastException.
	 int length = myParent[0].length();
	 int numParents = parent.length;
	 int i;

// Check whether all lengths are equal
    
  for (i = 1; i < numParents; i++) {
 	if (myParent[i].length() != length) throw new BadSizeException(myParent[i].length());
  }

  Gene g[] = new Gene[length];
    
  // The first gene comes from a parent chosen with equal odds; after that, inertia is the chance
  // of keeping the same parent.
  int currentParent = r.anInt(0, numParents);
  float inertia = ((EvolutionParmImpl)e).inertia();
  float mutationRate = ((EvolutionParmImpl)e).mutationRate();
    
  for (i = 0; i < length; i++) {
    if ((i > 0) && !r.yes(inertia)) { currentParent = r.anInt(0, numParents); }
    g[i] = (myParent[currentParent].getGene(i)).mutate(mutationRate, r);
  }
  // The result is stored in this genome's own storage and this is returned, so mitosis() must be
  // called on an empty genome, not on a parent.
  data.store(g);
  
  return this;
  }

  /**
   * Get the n'th {@link Gene} (0,1, ...) of the {@link Genome}.
   *
   * @param i position/index of the Gene
   */
  
  public Gene getGene(int i) throws EvolutionException {
	 return data.getGene(i);
  }

  /**
   * Find the length of the Genome
   *
   * @return length of the genome (number of genes)
   */
  public int length() {
	 // data cannot be null after the constructor, so this returns the storage length.
	 return data == null ? 0 : data.length();
  }
}
