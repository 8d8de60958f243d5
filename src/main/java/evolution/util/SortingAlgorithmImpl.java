/*
 * Sorts a JGL Array with JGL's Sorting.sort, using a comparator held in a static field, so sort
 * uses whichever comparator was last set. getInstance returns one shared object.
 */
package evolution.util;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.algorithms.Sorting;

public class SortingAlgorithmImpl implements SortingAlgorithm
{
	public void sort(Array specimens) { Sorting.sort(specimens,comparator); }
	public static SortingAlgorithm getInstance() { return instance; }
	public static void setComparator(BinaryPredicate c) { comparator = c; }
	protected static BinaryPredicate comparator;
	protected static SortingAlgorithmImpl instance = new SortingAlgorithmImpl();
}
