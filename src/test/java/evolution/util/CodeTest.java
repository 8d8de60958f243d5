/*
 * Checks Code's bit access, bounds checking, subCode and concatenate. Expected values are written
 * as 0/1 strings, bit 0 first.
 */
package evolution.util;

import static evolution.util.Bits.text;
import static org.junit.Assert.*;

import org.junit.Test;

public class CodeTest
{
	@Test
	public void setGetFlipSubCodeAndUnits() throws Exception
	{
		Code c = new Code(70);
		c.set(0,true);
		c.set(1,true);
		// After these steps only bit 1 is set in the first unit.
		c.set(0,false);
		c.flip(65);
		c.flip(69);
		assertEquals(70,c.size());
		// Bit 1 lands on the second-highest bit of the 64-bit unit, so bit 0 is the unit's most
		// significant bit.
		assertEquals(0x4000000000000000L,c.getUnit(0));
		// Bits 60 to 69 hold the flipped bits 65 and 69 at positions 5 and 9.
		assertEquals("0000010001",text(c.subCode(60,70)));
		assertEquals("01000",text(c.subCode(0,5)));
		// An empty range at the very end is allowed.
		assertEquals("",text(c.subCode(70,70)));
	}

	@Test
	public void indexOutOfRangeThrows()
	{
		Code c = new Code(10);
		try { c.get(10); fail(); } catch (IndexOutOfBoundsException e) { }
		try { c.set(-1,true); fail(); } catch (IndexOutOfBoundsException e) { }
		try { c.flip(10); fail(); } catch (IndexOutOfBoundsException e) { }
		// These cover an end past the size and a start after the end.
		try { c.subCode(5,11); fail(); } catch (IndexOutOfBoundsException e) { }
		try { c.subCode(6,5); fail(); } catch (IndexOutOfBoundsException e) { }
	}

	/**
	 * Codes cut from a random one carry stray bits past their size in their last unit, which
	 * concatenate must leave out.
	 */
	@Test
	public void concatenateEqualsBitByBitCopy() throws Exception
	{
		RandomGenerator rg = new RandomGenerator(9L);
		Code source = new Code(400);
		for (int b = 0;b < 400;b++) source.set(b,rg.yes(.5f));
		// The sizes straddle the 64-bit unit boundaries on both sides.
		int[] sizes = { 0, 1, 7, 8, 63, 64, 65, 127, 128, 200 };
		for (int round = 0;round < 500;round++) {
			// Between 0 and 7 codes per round, since the upper bound is exclusive.
			Code[] codes = new Code[rg.anInt(0,8)];
			StringBuffer want = new StringBuffer();
			for (int n = 0;n < codes.length;n++) {
				// A start below 200 plus a size of at most 200 stays inside the 400 source bits.
				int from = rg.anInt(0,200);
				codes[n] = source.subCode(from,from + sizes[rg.anInt(0,sizes.length)]);
				want.append(text(codes[n]));
			}
			assertEquals(want.toString(),text(Code.concatenate(codes)));
		}
	}
}
