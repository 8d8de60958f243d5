package evolution.pack;

import evolution.EvolutionException;

/** 
 * an iterator over the genes in a packed genome
 */
public interface PackableGeneIterator {
	/** returns false in exclusive (last gene returned + 1)
	  */
	public boolean advance();
	/**
	 * Returns the gene at the current position, starting with the first gene.
	 */
	public PackableGene getGene() throws EvolutionException;
}
