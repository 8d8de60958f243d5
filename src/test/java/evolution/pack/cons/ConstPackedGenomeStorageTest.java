/*
 * Checks ConstPackedGenomeStorage. Ten 8-bit genes stored are read back unchanged through getGene,
 * getBits at offset 8 * n, and an iterator. A storage with no gene factory, or with nothing
 * stored, throws.
 */
package evolution.pack.cons;

import static evolution.util.Bits.text;
import static org.junit.Assert.*;

import evolution.Gene;
import evolution.NilException;
import evolution.NoFactoryException;
import evolution.pack.PackableGene;
import evolution.pack.PackableGeneImpl;
import evolution.util.RandomGenerator;
import example.OneMax;
import org.junit.Test;

public class ConstPackedGenomeStorageTest
{
	@Test
	public void tenGenesStoredReadBackUnchanged() throws Exception
	{
		// The gene factory is class-wide, so it is set before any storage is used.
		ConstPackedGenomeStorage.setGeneFactory(new OneMax.Genes());
		RandomGenerator rg = new RandomGenerator(8L);
		Gene[] genes = new Gene[10];
		for (int n = 0;n < 10;n++) genes[n] = new PackableGeneImpl(8,rg);
		ConstPackedGenomeStorage s = new ConstPackedGenomeStorage();
		s.store(genes);
		assertEquals(10,s.length());
		ConstPackableGeneIterator it = s.newGeneIterator();
		for (int n = 0;n < 10;n++) {
			String want = text(((PackableGene)genes[n]).toCode());
			assertEquals(want,text(((PackableGene)s.getGene(n)).toCode()));
			assertEquals(want,text(s.getBits(8 * n)));
			assertEquals(want,text(it.getGene().toCode()));
			assertEquals(want,text(it.bits()));
			// advance reports true until it moves past the last of the 10 genes.
			assertEquals(n < 9,it.advance());
		}
	}

	@Test
	public void needsAGeneFactoryAndStoredData() throws Exception
	{
		try { ConstPackedGenomeStorage.setGeneFactory(null); fail(); } catch (NoFactoryException e) { }
		// setGeneFactory refuses null, so the field is cleared directly to reach the no-factory
		// case.
		ConstPackedGenomeStorage.theFac = null;
		try { new ConstPackedGenomeStorage().getGene(0); fail(); } catch (NoFactoryException e) { }
		// Puts a factory back so that the empty-storage checks reach NilException instead.
		ConstPackedGenomeStorage.setGeneFactory(new OneMax.Genes());
		ConstPackedGenomeStorage empty = new ConstPackedGenomeStorage();
		assertEquals(0,empty.length());
		try { empty.getGene(0); fail(); } catch (NilException e) { }
		try { empty.getBits(0); fail(); } catch (NilException e) { }
	}
}
