/*
 * Declares a single operation for sorting a JGL Array.
 */
package evolution.util;

import com.objectspace.jgl.Array;

public interface SortingAlgorithm { public void sort(Array array); }
