package com.objectspace.jgl.algorithms;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.BinaryPredicate;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for ObjectSpace's JGL, which no registry serves: only what this library calls.
 */
public class Sorting {
  /**
   * Sorts the array in place so that a comes before b where p.execute(a, b) is true; the
   * sorting itself is java.util's.
   */
  public static void sort(final Array array, final BinaryPredicate p) {
    Object[] copy = new Object[array.size()];
    for (int i = 0; i < copy.length; i++) copy[i] = array.at(i);
    Arrays.sort(copy, new Comparator() {
      public int compare(Object a, Object b) {
        return p.execute(a, b) ? -1 : (p.execute(b, a) ? 1 : 0);
      }
    });
    for (int i = 0; i < copy.length; i++) array.put(i, copy[i]);
  }
}
