/*
 * Checks how a OneMax factory breeds one child from two parents. The first two tests compare each
 * child gene with the parents' genes as 0/1 strings. With the parameters (0.5, 1, 1), the whole
 * child must follow one parent with exactly one bit flipped in each gene. With (0.5, 0, 0), each
 * gene must be copied unchanged and both parents must contribute. Other tests check that bad
 * parent arrays and missing pieces are rejected, and that parameters outside 0 to 1 fail.
 */
package evolution;

import static evolution.util.Bits.changed;
import static evolution.util.Bits.text;
import static org.junit.Assert.*;

import evolution.pack.PackableGene;
import evolution.pack.PackableGeneImpl;
import evolution.pack.cons.ConstPackedGenomeStorage;
import example.OneMax;
import org.junit.Test;

public class GeneticFactoryImplTest {

  private static String gene(Individual i, int n) throws EvolutionException {
    // Reads gene n as a 0/1 string, bit 0 first.
    return text(((PackableGene)((RandomAccessGenome)i.getGenome()).getGene(n)).toCode());
  }

  /**
   * True only if every one of the GENES genes differs from the parent's gene in exactly one bit.
   */
  private static boolean oneBitOffEachGene(Individual child, Individual parent) throws EvolutionException {
    for (int n = 0; n < OneMax.GENES; n++) {
      if (changed(gene(child, n), gene(parent, n)) != 1) return false;
    }
    return true;
  }

  @Test
  public void withInertiaOneEveryGeneComesFromOneParentAndMutates() throws Exception {
    OneMax f = new OneMax(6L);
    Individual[] parents = { f.newIndividual(), f.newIndividual() };
    Individual child = f.offspring(parents, new EvolutionParmImpl(0.5f, 1f, 1f));
    // The child may follow either parent, so both are tried.
    assertTrue(oneBitOffEachGene(child, parents[0]) || oneBitOffEachGene(child, parents[1]));
  }

  @Test
  public void withInertiaZeroGenesComeUnchangedFromBothParents() throws Exception {
    OneMax f = new OneMax(7L);
    Individual[] parents = { f.newIndividual(), f.newIndividual() };
    Individual child = f.offspring(parents, new EvolutionParmImpl(0.5f, 0f, 0f));
    int fromFirst = 0, fromSecond = 0;
    for (int n = 0; n < OneMax.GENES; n++) {
      String c = gene(child, n), a = gene(parents[0], n), b = gene(parents[1], n);
      assertTrue(c.equals(a) || c.equals(b));
      // A gene the two parents share does not show which parent it came from, so it is not
      // counted.
      if (!a.equals(b)) {
        if (c.equals(a)) fromFirst++; else fromSecond++;
      }
    }
    // With seed 7, at least one distinguishing gene must come from each parent.
    assertTrue(fromFirst > 0 && fromSecond > 0);
  }

  @Test
  public void rejectsBadParentsAndMissingPieces() throws Exception {
    OneMax f = new OneMax(8L);
    EvolutionParmImpl parm = new EvolutionParmImpl(0.5f, 0.1f, 0.5f);
    try { f.offspring(null, parm); fail(); } catch (EvolutionException e) { assertEquals("parents = nil", e.getMessage()); }
    // A single parent fails, and the exception carries the count given, 1.
    try { f.offspring(new Individual[] { f.newIndividual() }, parm); fail(); } catch (BadSizeException e) { assertEquals(1, e.size); }
    ConstPackedGenomeStorage shorter = new ConstPackedGenomeStorage();
    shorter.store(new Gene[] { new PackableGeneImpl(OneMax.GENE_BITS, f.getRandomGenerator()) });
    Individual[] unequal = { f.newIndividual(), new Individual(new RandomAccessGenome(shorter)) };
    // Parents of unequal length fail, and the exception carries 1, which matches the one-gene
    // genome.
    try { f.offspring(unequal, parm); fail(); } catch (BadSizeException e) { assertEquals(1, e.size); }
    try { new RandomAccessGenome(null); fail(); } catch (NilException e) { }
    Genome[] parents = { unequal[0].getGenome(), f.newIndividual().getGenome() };
    // Both parent genomes are ten genes long, so the null random generator is the only fault
    // mitosis can report.
    try { new RandomAccessGenome(new ConstPackedGenomeStorage()).mitosis(parents, parm, null); fail(); }
    catch (NoRandomGeneratorException e) { }
  }

  @Test
  public void evolutionParmTakesZeroToOneAndRejectsOthers() throws Exception {
    // The bounds 0 and 1 are accepted.
    new EvolutionParmImpl(0f, 1f, 0.5f);
    // Each row puts a different one of the three parameters outside 0 to 1.
    float[][] bad = { { -0.1f, 0.5f, 0.5f }, { 0.5f, 1.1f, 0.5f }, { 0.5f, 0.5f, -1f } };
    for (int i = 0; i < bad.length; i++) {
      try { new EvolutionParmImpl(bad[i][0], bad[i][1], bad[i][2]); fail(); } catch (BadParmException e) { }
    }
  }
}
