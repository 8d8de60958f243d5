/*
 * Stores bits in a long array, 64 per unit, with bit i at position 63 - (i mod 64) of unit i / 64,
 * so index 0 is the top bit. Set, get and flip check the index against the logical size. subCode
 * copies a range shifted to start at bit 0, and concatenate packs several codes back to back; the
 * genome storage builds on these two.
 */
package evolution.util;

import evolution.BadSizeException;

/** 
 * a fixed-size bit string, similar to java.util.BitSet;
 * bit 0 is the most significant bit of the first unit
 */

public class Code
{
	public Code(int size)
	{
		if (size < 0) throw new NegativeArraySizeException(Integer.toString(size));
		this.size = size;
		// Keeps the round-up addition from overflowing for sizes near Integer.MAX_VALUE; for
		// example, size 65 gives (65 + 63) >> 6 = 2 units.
		if ((size + MASK) < 0) size = Integer.MAX_VALUE - MASK;
		bits = new long[(size + MASK) >> BITS_PER_UNIT];
	}

	public void set(int bitIndex,boolean value)
	{
		if (bitIndex < 0 || bitIndex >= size) throw new IndexOutOfBoundsException(Integer.toString(bitIndex));
		// The shift distance uses only the low 6 bits of the index, so bit 70 selects unit 1 with
		// mask 0x0200000000000000.
		if (value) bits[bitIndex >>> BITS_PER_UNIT] |= (BIT0 >>> bitIndex);
		else bits[bitIndex >>> BITS_PER_UNIT] &= ~(BIT0 >>> bitIndex);
	}

	public boolean get(int bitIndex)
	{
		if (bitIndex < 0 || bitIndex >= size) throw new IndexOutOfBoundsException(Integer.toString(bitIndex));
		return (bits[bitIndex >>> BITS_PER_UNIT] & (BIT0 >>> bitIndex)) != 0;
	}

	public void flip(int bitIndex)
	{
		if (bitIndex < 0 || bitIndex >= size) throw new IndexOutOfBoundsException(Integer.toString(bitIndex));
		bits[bitIndex >> BITS_PER_UNIT] ^= (BIT0 >>> bitIndex);
	}

	public Code subCode(int fromBit,int toBit)
	{
		if (fromBit < 0 || fromBit > toBit || toBit > size)
			throw new IndexOutOfBoundsException(Integer.toString(fromBit) + ' ' + Integer.toString(toBit));
		// shift is fromBit's offset inside its unit, and comp is how far right the next unit must
		// move to fill the low bits left empty.
		int shift = fromBit & MASK;
		int comp = UNIT - shift;
		
		Code subCode = new Code(toBit - fromBit);
		int index = fromBit >> BITS_PER_UNIT;
		if (shift == 0) {
			// An aligned start copies whole units; for example, fromBit 64 copies from unit 1
			// onward.
			System.arraycopy(bits,index,subCode.bits,0,subCode.bits.length);
		} else {
			for (int i = 0;i < subCode.bits.length;i++) {
				// Each result unit joins the tail of one source unit with the head of the next;
				// with shift 10 it takes 54 bits from bits[index] and 10 from bits[index + 1].
				long bit = bits[index] << shift;
				index++;
				if (index < bits.length) bit |= bits[index] >>> comp;
				subCode.bits[i] = bit;
			}
		}
		return subCode;
	}

	public int size() { return size; }

	public static Code concatenate(Code[] codes) throws BadSizeException
	{
		int size = 0;
		int count = codes.length;
		for (int i = 0;i < count;i++) {
			size += codes[i].size();
			// A sum that turns negative means int overflow; the exception carries the index of the
			// code that caused it.
			if (size < 0) throw new BadSizeException(i);
		}
		Code res = new Code(size);
		if (size > 0) {
			long[] bits = res.bits;
			int z = bits.length;
			Code code = null;
			int codeSize = 0;
			int index;
			// find the first non-empty code
			for (index = 0;index < count;index++) {
				code = codes[index];
				codeSize = code.size();
				if (codeSize > 0) break;
			}
			// Because size > 0, the search found a non-empty code.
			long[] codeBits = code.bits;
			int zCode = codeBits.length;
			int indexCode = 0;
			long bitsCode = codeBits[indexCode];
			// bitOffset counts the low bits of result unit i still free, which are filled from the
			// top of bitsCode.
			int bitOffset = 0;
			for (int i = 0;i < z;i++) {
				if (++indexCode >= zCode) {
					// last unit of the current code: keep only its ((codeSize - 1) & MASK) + 1 valid
					// bits, 1 to 64
					bits[i] = (bitsCode & (LONG_MASK << (MASK - ((codeSize - 1) & MASK)))) << bitOffset;
					// For example, a 10-bit code starting at offset 0 leaves 54 free bits.
					bitOffset = (UNIT - (codeSize - bitOffset)) & MASK;
					for (index++;index < count;index++) {
						code = codes[index];
						codeSize = code.size();
						if (codeSize > 0) break;
					}
					if (index >= count) return res;
					indexCode = 0;
					codeBits = code.bits;
					zCode = codeBits.length;
					bitsCode = codeBits[indexCode];
				} else {
					bits[i] = bitsCode << bitOffset;
					bitsCode = codeBits[indexCode];
				}
				if (bitOffset > 0) {
					// codes whose remaining bits fit completely into the free part of this unit,
					// filling it exactly or leaving some of it free
					while (indexCode + 1 >= zCode && ((codeSize - 1) & MASK) < bitOffset) {
						// For example, with 54 free bits, a following 10-bit code lands at bits 10
						// to 19 of the unit and 44 stay free.
						bits[i] |= (bitsCode >>> (UNIT - bitOffset)) & (LONG_MASK << (bitOffset -= ((codeSize - 1) & MASK) + 1));
						for (index++;index < count;index++) {
							code = codes[index];
							codeSize = code.size();
							if (codeSize > 0) break;
						}
						if (index >= count) return res;
						indexCode = 0;
						codeBits = code.bits;
						zCode = codeBits.length;
						bitsCode = codeBits[indexCode];
					}
					// nothing is or-ed in once no free bit is left
					if (bitOffset > 0) bits[i] |= bitsCode >>> (UNIT - bitOffset);
				}
			}
		}
		return res;
	}

	public long getUnit(int unit) { return bits[unit]; }

	/**
	 * Units are 64-bit longs: index >> 6 selects the unit and index & MASK selects the bit inside
	 * it.
	 */
	private static final int BITS_PER_UNIT = 6;
	private static final int UNIT = 1 << BITS_PER_UNIT;
	private static final int MASK = UNIT - 1;
	private static final long LONG_MASK = 0xffffffffffffffffL;
	private static final long BIT0 = 0x8000000000000000L;

	private long[] bits;
	private int size;
}
