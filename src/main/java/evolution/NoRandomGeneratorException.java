/*
 * Signals a missing random generator; RandomAccessGenome.mitosis throws it when passed null.
 */
package evolution;

public class NoRandomGeneratorException extends EvolutionException {
 
  public NoRandomGeneratorException() {
  }

}
