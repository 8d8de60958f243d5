/*
 * Packs fixed-length genes end to end in one Code and rebuilds gene n from bits n*geneLength up to
 * (n+1)*geneLength through a factory. The factory and the gene length are static, so a single
 * setGeneFactory call sets them for every instance, and it must come before length, getBits or
 * getGene are used.
 */
package evolution.pack.cons;

import evolution.EvolutionException;
import evolution.Gene;
import evolution.NilException;
import evolution.NoFactoryException;
import evolution.RandomAccessGenomeStorage;
import evolution.pack.PackableGene;
import evolution.pack.PackedGenomeStorage;
import evolution.util.Code;

/** 
 * stores a genome as a single bit string of fixed-length genes,
 * so the n-th gene can be accessed directly
 */                                 

public class ConstPackedGenomeStorage implements PackedGenomeStorage,RandomAccessGenomeStorage
{
public int geneLength() { return geneLength; }
	/**
	 * Integer division drops any trailing bits too few to make a whole gene; with nothing stored
	 * the count is 0.
	 */
	public int length() { return (data == null) ? 0 : data.size() / geneLength; }

	public Code getBits(int start) throws NilException
	{
		if (data == null) throw new NilException("data = nil in ConstPackedGenomeStorage");
		return data.subCode(start,start + geneLength);
	}

public ConstPackedGenomeStorage() { }

	// must set gene factory before calling any of the following methods
	public static void setGeneFactory(ConstPackableGeneFactory f)
		throws NoFactoryException
	{
		if (f == null) throw new NoFactoryException();
		theFac = f;
		geneLength = f.geneLength();
	}

	public Gene getGene(int index) throws EvolutionException
	{
		if (theFac == null) throw new NoFactoryException();
		// Bit offset and gene index are linked by the static gene length; for example, with 8-bit
		// genes, index 3 reads bits 24 to 31.
		return theFac.newPackableGene(getBits(geneLength * index));
	}

	public void store(Gene[] genes) throws EvolutionException
	{
		if (genes == null) throw new EvolutionException();
		int count = genes.length;
		Code[] code = new Code[count];
		// Each element must be a PackableGene or the cast fails; for example, two 8-bit genes
		// concatenate in array order into 16 bits, so length() gives 2.
		for (int i = 0;i < count;i++) code[i] = ((PackableGene)genes[i]).toCode();
		data = Code.concatenate(code);
	}

	public ConstPackableGeneIterator newGeneIterator() { return new ConstPackableGeneIterator(this); }

	protected Code data = null;
	protected static int geneLength;
	protected static ConstPackableGeneFactory theFac;
}
