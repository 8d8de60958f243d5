/*
 * Joins indexed gene reading with gene storing, the storage that RandomAccessGenome reads and
 * fills in mitosis.
 */
package evolution;

public interface RandomAccessGenomeStorage extends RandomAccess, GenomeStorage {
}
