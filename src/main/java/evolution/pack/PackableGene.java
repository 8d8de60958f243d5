package evolution.pack;

import evolution.Gene;
import evolution.util.Code;

/** 
 * a <i>packable gene</i> may be expressed as a bit string, e.g. for storage
 */
public interface PackableGene extends Gene {
	/**
	 * The returned code is the gene's own bit string, so changes to it change the gene.
	 */
	public Code toCode();
}
