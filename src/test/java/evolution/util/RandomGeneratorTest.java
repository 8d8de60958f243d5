/*
 * Checks that RandomGenerator is repeatable from a long seed or a byte seed, and that its draws
 * stay in range.
 */
package evolution.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class RandomGeneratorTest
{
	@Test
	public void sameSeedGivesSameSequence()
	{
		RandomGenerator a = new RandomGenerator(11L);
		RandomGenerator b = new RandomGenerator(11L);
		for (int n = 0;n < 200;n++) {
			assertEquals(a.anInt(),b.anInt());
			int i = a.anInt(3,9);
			assertEquals(i,b.anInt(3,9));
			// The upper bound is exclusive: the draws fall in 3 to 8.
			assertTrue(i >= 3 && i < 9);
			float f = a.aFloat();
			assertEquals(f,b.aFloat(),0f);
			// Floats fall strictly between 0 and 1.
			assertTrue(f > 0f && f < 1f);
			assertEquals(a.aByte(),b.aByte());
			assertEquals(a.yes(.5f),b.yes(.5f));
		}
		for (int n = 0;n < 200;n++) {
			// A probability of 1 always says yes, and 0 always says no.
			assertTrue(a.yes(1f));
			assertFalse(a.yes(0f));
		}
	}

	@Test
	public void byteSeedsDifferingAfterANegativeByteGiveDifferentSequences()
	{
		RandomGenerator a = new RandomGenerator(new byte[] { -1, 5 });
		RandomGenerator b = new RandomGenerator(new byte[] { -1, 6 });
		RandomGenerator same = new RandomGenerator(0L);
		// Reseeding an existing generator with bytes must match building one from the same bytes.
		same.seed(new byte[] { -1, 5 });
		int differ = 0;
		for (int n = 0;n < 10;n++) {
			int i = a.anInt();
			if (i != b.anInt()) differ++;
			assertEquals(i,same.anInt());
		}
		// The seeds differ only in the byte after a negative one, and that byte must still change
		// the sequence.
		assertTrue(differ > 0);
	}
}
