/*
 * Walks a ConstPackedGenomeStorage gene by gene, keeping a gene index and that gene's first bit in
 * step. Each advance adds the gene length, which is read once when the iterator is built. The
 * iterator starts on gene 0, so read that gene before the first advance.
 */
package evolution.pack.cons;

import evolution.EvolutionException;
import evolution.NilException;
import evolution.pack.PackableGene;
import evolution.pack.PackableGeneIterator;
import evolution.util.Code;

/** 
 * an iterator over a const-packed genome (e.g. for unpacking)
 */
public class ConstPackableGeneIterator implements PackableGeneIterator
{
public ConstPackableGeneIterator(ConstPackedGenomeStorage s)
	{
		st = s;
		bitPosition = 0;
		genePosition = 0;
		geneLength = s.geneLength();
	}

	public boolean advance()
	{
		bitPosition += geneLength;
		// Returns false once the index reaches the storage's gene count; for example, with 3
		// genes, advance succeeds twice.
		return ++genePosition < st.length();
	}

	public PackableGene getGene() throws EvolutionException
	{ return (PackableGene)st.getGene(genePosition); }

	public Code bits() throws NilException
	{ return st.getBits(bitPosition); }

	protected ConstPackedGenomeStorage st;
	protected int bitPosition;
	protected int genePosition;
	protected int geneLength;
}
