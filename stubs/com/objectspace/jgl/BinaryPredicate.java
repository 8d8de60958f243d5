package com.objectspace.jgl;

/**
 * Stand-in for ObjectSpace's JGL, which no registry serves: only what this library calls.
 * A test of two objects, e.g. whether a comes before b.
 */
public interface BinaryPredicate {
  public boolean execute(Object a, Object b);
}
