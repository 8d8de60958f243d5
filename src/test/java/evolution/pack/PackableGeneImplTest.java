/*
 * Checks that PackableGeneImpl makes repeatable random bits from a seed and mutates predictably.
 * It also checks that a missing generator or code is rejected.
 */
package evolution.pack;

import static evolution.util.Bits.changed;
import static evolution.util.Bits.text;
import static org.junit.Assert.*;

import evolution.NilException;
import evolution.NoRandomGeneratorException;
import evolution.util.RandomGenerator;
import org.junit.Test;

public class PackableGeneImplTest
{
	@Test
	public void makesRandomBitsAndMutatesAtMostOneBit() throws Exception
	{
		PackableGeneImpl g = new PackableGeneImpl(64,new RandomGenerator(10L));
		String bits = text(g.toCode());
		// The same seed must rebuild the same 64 bits.
		assertEquals(bits,text(new PackableGeneImpl(64,new RandomGenerator(10L)).toCode()));
		// The bits must contain both a 0 and a 1.
		assertTrue(bits.indexOf('0') >= 0 && bits.indexOf('1') >= 0);
		RandomGenerator rg = new RandomGenerator(13L);
		// Rate 0 returns the same gene object and leaves its bits alone.
		assertSame(g,g.mutate(0f,rg));
		assertEquals(bits,text(g.toCode()));
		g.mutate(1f,rg);
		// Rate 1 flips exactly one bit.
		assertEquals(1,changed(bits,text(g.toCode())));
	}

	@Test
	public void needsARandomGeneratorAndACode() throws Exception
	{
		try { new PackableGeneImpl(8,null); fail(); } catch (NoRandomGeneratorException e) { }
		try { new PackableGeneImpl(8,new RandomGenerator(1L)).mutate(1f,null); fail(); } catch (NoRandomGeneratorException e) { }
		try { new PackableGeneImpl(null); fail(); } catch (NilException e) { }
	}
}
