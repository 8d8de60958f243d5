package evolution.pack;

import evolution.GenomeStorage;

/** 
 * a PackedGenomeStorage packs a genome of genes into some sort of binary representation
 * (e.g. Code) for either storage efficiency or for compatibility with existing packed code
 * (e.g. binary representation of a gene sequence like GATT.....)
 */
public interface PackedGenomeStorage extends GenomeStorage {
}
