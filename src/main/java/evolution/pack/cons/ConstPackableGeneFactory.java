/*
 * A gene factory whose genes all share one bit length; ConstPackedGenomeStorage reads that length
 * to cut its bit string into genes.
 */
package evolution.pack.cons;

import evolution.BadSizeException;
import evolution.NilException;
import evolution.pack.PackableGene;
import evolution.pack.PackableGeneFactory;
import evolution.util.Code;

/** 
 * a factory for packable genes of constant size
 */
public interface ConstPackableGeneFactory extends PackableGeneFactory {
	public int geneLength();
	public PackableGene newPackableGene(Code c) throws BadSizeException, NilException;
}
