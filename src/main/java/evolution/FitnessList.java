package evolution;

import com.objectspace.jgl.Array;

import evolution.util.RandomGenerator;

/**
 * The job of this class is to calculate the probabilty of reproduction
 * for an {@link Individual} in a {@link Pool}. The <code>select</code>
 * method will return the next randomly selected index in the <code>
 * data</code> {@link Array} which can be
 * then used to determine the individual which will reproduce.
 *
 * @see Evaluator Evaluator
 * @see Pool Pool
 * @see PoolImpl PoolImpl
 */
final class FitnessList implements Cloneable {

  /**
   * Maps each remaining slot to its original index in the data Array; erase() shifts it along with
   * accFitness.
   */
  private int index[] = null;
  private int size;
  private RandomGenerator rg;
  private Evaluator ev;
 
  /**
   * Running totals: with values 2, 3, 5 this holds 2, 5, 10 and totFitness is 10.
   */
  private float accFitness[];
  private float totFitness;

  
  /**
   * This constructor creates space for <code>n</code> {@link Individual}s
   * and sets the {@link RandomGenerator} and the {@link
   * Evaluator} to the given ones.
   * 
   * @param n number of individuals in the pool
   * @param r the random generator that will be used to select random parents
   * @param e function used to evaluate performance of an individual
   */
  FitnessList (int n, RandomGenerator r, Evaluator e) {
    accFitness = new float[n];
    index = new int[n];
    rg = r;
    ev = e;    
  }

  /**
   * Deep copies this FitnessList.
   */
  public Object clone() {
    // size starts at 0 in the new list and is copied last; only the first size entries are live,
    // so the rest need no copying.
    FitnessList f = new FitnessList(size, rg, ev);
    System.arraycopy(accFitness, 0, f.accFitness, 0, size);
    System.arraycopy(index, 0, f.index, 0, size);
    
    f.totFitness = totFitness;
    f.size = size;
    
    return f;
  }
  
  /**
   * makes the FitnessList from the <code>data</code> {@link Array}.
   * The first <code>n</code> values in the array are used for the job.
   *
   * @param d data Array containing the gene pool
   * @param n number of individuals to use
   */
  void make (Array d, int n) {
    
    // The Evaluator is called once per individual here; later choices reuse these sums instead of
    // evaluating again.
    totFitness = 0;
    size = 0;
    while (size < n) {
      totFitness += ev.value((Individual)(d.at(size)));
      accFitness[size] = totFitness;
      index[size] = size;
      size++;
    }
  }

  /**
   * With totals 2, 5, 10 and z = 4 the search returns 1, so each slot is hit in proportion to its
   * own value. The result can equal ma if z exceeds the last total.
   */
  private int chooseBetween(int mi, int ma, float z) {
    int a = mi, b = ma;
    // binary search for the first accumulated fitness >= z
    while (a < b) {
      int m = (a + b) / 2;
      if (accFitness[m] >= z) { b = m; }
      else { a = m + 1; }
    }
    return a;
  }

  /**
   * Returns the index in the data array
   * of the {@link Individual}. The
   * individual selection probabilty depends on the value of the individual,
   * determined by the evaluator function.
   */
  int choose() {
    // If totFitness is 0, z is 0 and slot 0 is always chosen, because its total of 0 is already >=
    // z.
    return chooseBetween(0, size, totFitness * rg.aFloat());
  }

  /**
   * Selects a random individual according to the selection probability.
   * The prabilty depends on the value of
   * the individual, determined by the {@link Evaluator}.
   * The only difference to <code>choose()</code> is that this time
   * the selected index is removed so it won't be selected twice.
   */
  int select() {
    // Returns the original data index, not the slot, because slots shift after every erase.
    int i = choose();     // select the i'th entry
    int j = index[i];     // save the index of the element selected
    erase(i);
    return j;
  }

  /**
   * Removes the FitnessList entry at <code>i</code>.
   */
  void erase(int i) {
    // The slot's own value is its total minus the previous total; e.g. erasing slot 1 of 2, 5, 10
    // gives totals 2, 7 and a sum of 7.
    float fit = accFitness[i];
    if (i > 0) 
      fit -= accFitness[i-1];
    for (int j = i+1; j < size; j++) {
      accFitness[j-1] = accFitness[j] - fit;
      index[j-1] = index[j];
    }
    totFitness -= fit;
    size--;
  }

}
