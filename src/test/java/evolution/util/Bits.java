package evolution.util;

/**
 * Test helper: a Code as a string of 0 and 1, bit 0 first.
 */
public class Bits
{
	public static String text(Code c)
	{
		StringBuffer s = new StringBuffer();
		for (int b = 0;b < c.size();b++) s.append(c.get(b) ? '1' : '0');
		return s.toString();
	}

	/**
	 * How many places two equally long bit strings differ in.
	 */
	public static int changed(String a,String b)
	{
		int n = 0;
		// Assumes b is at least as long as a. Extra characters in b are ignored.
		for (int i = 0;i < a.length();i++) if (a.charAt(i) != b.charAt(i)) n++;
		return n;
	}
}
