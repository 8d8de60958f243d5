package evolution;

import com.objectspace.jgl.BinaryPredicate;

/**
 * A function used to evaluate different Individuals in the
 * {@link Pool}. The Evaluator has to implement a quality/fitness 
 * function for individuals. The abstract method <code>value()</code> 
 * returns a floating point value for an Individual. Generally, the higher 
 * the value of the genome, the better the Individual. If a different 
 * orientation is wanted, the <code>value()</code> method should
 * transform the value into an appropriate range. (Use <code>-value()</code> 
 * if you want to reverse the evaluator. Make sure
 * that the score can never get negative for fitness proportionate
 * selection!)
 */
public abstract class Evaluator implements BinaryPredicate {
         

   /**
    * FitnessList sums these values for roulette selection, so every value must be non-negative and
    * at least one should be positive.
    */
   public abstract float value(Individual i);
                   
  /**
   * Orders a before b when a scores strictly higher, so sorting with this predicate puts the best
   * individual first.
   */
  public boolean execute(Object a, Object b) {
    return value((Individual)a) > value((Individual)b);
  }
}
