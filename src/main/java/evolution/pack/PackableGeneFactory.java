package evolution.pack;

import evolution.BadSizeException;
import evolution.NilException;
import evolution.util.Code;

/** 
 * a factory of packable genes, e.g. for unpacking of packed genomic data
 */
public interface PackableGeneFactory {
	/**
	 * Builds a gene from the given bit string; throws on a wrong length or a null code.
	 */
	public PackableGene newPackableGene(Code c) throws BadSizeException, NilException;
}
