package evolution.util;

import java.util.Random;

public class RandomGenerator {
	public RandomGenerator() { myRG = new Random(); }

	public RandomGenerator(long seed) { myRG = new Random(seed); }

	public RandomGenerator(byte[] seed) { seed(seed); }

	public void seed(byte[] seed)
	{
		long res = 0;
		// Uses up to the first eight bytes, with the first byte lowest; each byte is taken
		// unsigned.
		for (int s = Math.min(8,seed.length);s > 0;) res = (res << 8) | (seed[--s] & 0xff);
		myRG = new Random(res);
	}

public byte aByte() { return (byte)myRG.nextInt(); }

	// May NOT return Integer.MIN_VALUE, so the result is never negative
	public int anInt()
	{
		int res;
		// Math.abs(Integer.MIN_VALUE) stays negative, so that value is drawn again.
		for (res = myRG.nextInt();res == Integer.MIN_VALUE;res = myRG.nextInt());
		return Math.abs(res);
	}

/**
 * max must be above min; the result lies in min to max minus one, e.g. 0 to 9 for anInt(0,10).
 */
public int anInt(int min,int max) { return min + anInt() % (max - min); }

// @return true with a probability of about prob
	public boolean yes(float prob) { return anInt() <= prob * maxInt(); }

	public static int maxInt() { return Integer.MAX_VALUE; }

	// May NOT return 0.0
	public float aFloat()
	{
		float res;
		// Redraws zero, so the result lies above 0 and below 1.
		for (res = myRG.nextFloat();res == 0.0f;res = myRG.nextFloat());
		return Math.abs(res);
	}
	
	protected Random myRG;
}
