/*
 * Holds a gene as a Code bit string, filled either with fair random bits or from a given Code.
 * toCode hands out that same Code object, so a later mutate changes bits the caller already holds.
 */
package evolution.pack;

import evolution.Gene;
import evolution.NilException;
import evolution.NoRandomGeneratorException;
import evolution.util.Code;
import evolution.util.RandomGenerator;

public class PackableGeneImpl implements PackableGene
{
	public Gene mutate(float prob,RandomGenerator rg) throws NoRandomGeneratorException
	{
		if (rg == null) throw new NoRandomGeneratorException();
		// With probability about prob, one bit at an index from 0 to size-1 is flipped in place,
		// and the gene itself is returned rather than a copy.
		if (rg.yes(prob)) data.flip(rg.anInt(0,data.size()));
		return this;
	}

public PackableGeneImpl(int size,RandomGenerator rg) throws NoRandomGeneratorException
	{
		if (rg == null) throw new NoRandomGeneratorException();
		data = new Code(size);
		for (int i = 0;i < size;i++) data.set(i,rg.yes(.5f));
	}

public PackableGeneImpl(Code code) throws NilException
	{
		if (code == null) throw new NilException();
		data = code;
	}

	public Code toCode() { return data; }

	protected Code data;
}
