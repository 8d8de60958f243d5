/*
 * Checks PoolImpl running on OneMax factories. It covers the best value improving over
 * generations, the generation count and the final state. It also checks the population staying
 * sorted best first, how many individuals one generation replaces, and the constructor's
 * rejections. It records the order of listener events in one generation and exercises
 * FitnessList's weighted choose and one-time select.
 */
package evolution;

import static org.junit.Assert.*;

import com.objectspace.jgl.Array;
import evolution.util.RandomGenerator;
import example.OneMax;
import java.util.Vector;
import org.junit.Test;

public class PoolImplTest {

  @Test
  public void evolvesThePoolAndKeepsItSortedBestFirst() throws Exception {
    OneMax f = new OneMax(1L);
    PoolImpl pool = new PoolImpl(30, f, null);
    // Best value of the freshly built pool, before any evolving.
    float before = pool.getBestValue();
    // A later pool whose evaluator counts zero bits must not change how this pool sorts.
    new PoolImpl(30, new OneMax(9L) {
      public Evaluator getEvaluator() {
        // Scores an individual by its zero bits: 80 minus its set bits.
        return new Evaluator() { public float value(Individual i) { return OneMax.GENES * OneMax.GENE_BITS - new OneMax.Ones().value(i); } };
      }
    }, null);
    pool.evolve(60, new EvolutionParmImpl(0.3f, 0.1f, 0.8f));
    assertTrue(pool.getBestValue() > before);
    // The pool starts at generation 1, so 60 evolve steps end at 61.
    assertEquals(61, pool.getCurrentGeneration());
    assertEquals(PoolImpl.STATE_IDLE, pool.getState());
    // The best individual is the one in slot 0.
    assertSame(pool.getBestIndividual(), pool.getIndividual(0));
    Vector population = pool.getPopulation();
    assertEquals(30, population.size());
    for (int i = 1; i < 30; i++) {
      assertSame(pool.getIndividual(i), population.elementAt(i));
      // The order is checked with this pool's own set-bit evaluator, not the zero-counting one.
      assertTrue(f.getEvaluator().value(pool.getIndividual(i - 1))
          >= f.getEvaluator().value(pool.getIndividual(i)));
    }
  }

  @Test
  public void replacesDieRateTimesSizeEachGeneration() throws Exception {
    PoolImpl pool = new PoolImpl(10, new OneMax(2L), null);
    // Snapshot taken before the generation, for telling kept individuals from new ones.
    Vector before = pool.getPopulation();
    pool.evolve(1, new EvolutionParmImpl(0.25f, 0f, 1f));
    int kept = 0;
    for (int i = 0; i < 10; i++) {
      if (before.contains(pool.getIndividual(i))) kept++;
    }
    // 0.25 * 10 = 2.5, and Math.round gives 3, so 3 are replaced and 7 kept.
    assertEquals(10 - Math.round(2.5f), kept);
  }

  @Test
  public void rejectsAMissingFactoryAndTooSmallAPool() throws Exception {
    try { new PoolImpl(10, null, null); fail(); } catch (NoFactoryException e) { }
    // A pool of 1 fails, and the exception carries 2 rather than the 1 passed.
    try { new PoolImpl(1, new OneMax(3L), null); fail(); } catch (BadSizeException e) { assertEquals(2, e.size); }
  }

  @Test
  public void listenerSeesEachStateOfAGenerationInOrder() throws Exception {
    final StringBuffer seen = new StringBuffer();
    PoolImpl pool = new PoolImpl(10, new OneMax(4L), new EvolutionListenerAdapter() {
      public void stateChanged(int newState) { seen.append(newState).append(' '); }
      public void madeProgress(int currgen) { seen.append("gen").append(currgen).append(' '); }
    });
    // Discards anything the listener recorded while the pool was being built, so only the evolve
    // call counts.
    seen.setLength(0);
    pool.evolve(1, new EvolutionParmImpl(0.5f, 0.1f, 0.5f));
    // Computing, breeding and sorting come before the progress event for generation 2, then idle.
    assertEquals(PoolImpl.STATE_COMPUTING + " " + PoolImpl.STATE_BREEDING + " " + PoolImpl.STATE_SORTING
        + " gen2 " + PoolImpl.STATE_IDLE + " ", seen.toString());
  }

  /**
   * Slots 1 and 3 are worth 5, slots 0 and 2 nothing.
   */
  @Test
  public void fitnessListChoosesByValueAndSelectsEachOnce() {
    final Array data = new Array(4);
    // The individuals have no genome, since the evaluator below only compares them by identity.
    for (int i = 0; i < 4; i++) data.put(i, new Individual(null));
    FitnessList f = new FitnessList(4, new RandomGenerator(5L), new Evaluator() {
      public float value(Individual ind) { return (ind == data.at(1) || ind == data.at(3)) ? 5 : 0; }
    });
    // The test selects from a clone, while the choose checks run on the original f.
    f.make(data, 4);
    FitnessList survivors = (FitnessList)f.clone();
    int first = survivors.select();
    int second = survivors.select();
    // Two distinct valid slots summing to 4 can only be 1 and 3, the two worth 5.
    assertTrue(first != second && first + second == 4);
    assertEquals(0, survivors.select());
    // Once the valued slots are taken, the zero-valued ones follow in index order.
    assertEquals(2, survivors.select());
    // Over 100 draws, choose only returns slot 1 or 3, never a zero-valued slot.
    for (int n = 0; n < 100; n++) assertEquals(1, f.choose() % 2);
  }
}
