package com.objectspace.jgl;

/**
 * Stand-in for ObjectSpace's JGL, which no registry serves: only what this library calls.
 * A fixed number of slots, empty (null) until put() fills them.
 */
public class Array {
  protected Object[] slots;

  public Array(int n) { slots = new Object[n]; }

  public Object at(int i) { return slots[i]; }

  public void put(int i, Object o) { slots[i] = o; }

  public int size() { return slots.length; }

  /**
   * An iterator standing on the first slot.
   */
  public ArrayIterator begin() { return new ArrayIterator(this); }
}
