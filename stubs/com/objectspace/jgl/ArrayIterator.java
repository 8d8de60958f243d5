package com.objectspace.jgl;

/**
 * Stand-in for ObjectSpace's JGL, which no registry serves: only what this library calls.
 * Walks an Array from its first slot: get() reads the current slot, advance() moves on.
 */
public class ArrayIterator {
  protected Array array;
  protected int index = 0;

  public ArrayIterator(Array a) { array = a; }

  public boolean hasMoreElements() { return index < array.size(); }

  public Object get() { return array.at(index); }

  public void advance() { index++; }
}
