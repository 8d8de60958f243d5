package evolution;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.ArrayIterator;

import evolution.util.SortingAlgorithm;

import java.util.Vector;

/**
 * A reservoir which can hold different {@link Individual Individuals}.
 * The basic implementation makes use of the generic 
 * interface defined in {@link Pool} plus {@link GeneticFactory} and is 
 * storing the gene pool in a {@link com.objectspace.jgl.Array Array} object.
 *
 * @see Individual
 * @see Pool
 * @see GeneticFactory
 */
public class PoolImpl implements Pool {

  /**
   * The pool is doing nothing at the moment (this is also the initial state). 
   */
  public static final int STATE_IDLE = 0;

  /**
   * The pool is sorting the gene pool.
   */
  public static final int STATE_SORTING = 1;

  /**
   * The pool currently doing reproductions.
   */
  public static final int STATE_BREEDING = 2;

  /**
   * The pool is computing selection probabilities according
   * to the evaluation values of the gene pool.
   */
  public static final int STATE_COMPUTING = 3;
 
  /**
   * Kept sorted best-first after construction and after every generation; getBestIndividual()
   * depends on this.
   */
  protected Array data;                   // Data reservoir which contains all the individuals
  protected SortingAlgorithm sorter;      // SortingAlgorithm that should be used
  protected FitnessList fitness;          // FitnessList used for selecting the parents
  protected GeneticFactory fac;           // "factory" object that does some user specific (that means problem specific) operations to create/combine "individuals".

  protected int numParents;               // number of parents needed for one child
  protected EvolutionListener theListener;
  /**
   * Counts from 1 and is volatile so that other threads polling progress can see updates.
   */
  protected volatile int currGen = 1;     // Number of generation we are in now
  protected volatile int state;           // Use the state constants defined in this class
  protected Individual[] parents;
  protected boolean[] kill;               // marks if individual is to be replaced by new one
  protected Individual[] newIndiv;        // Newly created individuals
  protected int[] newIndex;               // where to store the new Individuals

  
  /**
   * Creates a GenePool filled with <code>size</code> new individuals
   * created by the factory and sorts it.
   *
   * @param size size of the new gene pool
   * @param fac GeneticFactory object used by this pool
   * @param lis EvolutionListener for monitoring the progress
   * of calculation, use <code>null</code> if no listener feedback is required.
   *
   * @exception NoFactoryException if GeneticFactory is set to <code>null</code>
   * @exception BadSizeException if <code>size</code> is less than
   * the number of parents to create a child.
   */
  public PoolImpl(int size, GeneticFactory fac, EvolutionListener lis)
      throws EvolutionException
  {

    if(fac == null) {
      throw new NoFactoryException();
    }
    this.fac = fac; 
    numParents = this.fac.getNumParents();
    // Needs at least numParents individuals so chooseParent() can find distinct parents; otherwise
    // its loop would never end.
    if(size < numParents) {
      throw new BadSizeException(numParents);
    }

    data = new Array(size);
    // Sized once for the full pool; make() may fill it with up to this many entries.
    fitness = new FitnessList(size, this.fac.getRandomGenerator(), this.fac.getEvaluator());

    kill = new boolean[size];
    newIndiv = new Individual[size];
    parents = new Individual[numParents];
    theListener = lis; 

    changeState(STATE_BREEDING);
    // Create initial population:
    for(int i = 0; i < size; i++) {
      data.put(i, fac.newIndividual());  
    }
    
    changeState(STATE_SORTING);
    // Sort in place
    sorter = fac.getSortingAlgorithm();
    sorter.sort(data);
    
    changeState(STATE_IDLE);

  } 

  
  protected void changeState(int newState) 
  {
      this.state = newState;

      if(theListener != null) {
          theListener.stateChanged(newState);
      }
  }

  protected void incrementCurrGen() 
  {
    currGen++;
    if(theListener != null) {
        theListener.madeProgress(currGen);
    }    
  }

  /**
   * method used by evolve()
   */
  protected void evolve(EvolutionParm e)
         throws EvolutionException {

    int k = 0; 
    int size = data.size();    // size of whole pool
    float dieRate = e.dieRate();
                 
    // Example: dieRate 0.25 and size 10 gives round(2.5) = 3 children per generation.
    int numNew = Math.round(dieRate * size);
    newIndex = new int[numNew];
      
    changeState(STATE_COMPUTING);
    
    // select the indiv. who survive,  kill the others
    fitness.make(data, size); 
    // Survivor selection removes entries as it goes, so it works on a copy; fitness itself stays
    // full for choosing parents.
    FitnessList tempFitness = (FitnessList)fitness.clone();
             
    int i;
    for(i = 0; i < size; i++) 
      kill[i] = true;
      
    // Survivors are drawn in proportion to fitness without repeats; exactly numNew slots stay
    // marked, which matches newIndex.
    for(i = 0; i < (size-numNew); i++) 
      kill[tempFitness.select()] = false;
      
    changeState(STATE_BREEDING);
    // reproduce to make new siblings/children
    for(i = 0; i < size; i++) { 
      if(kill[i]) {
          for(int j = 0; j < numParents; j++) {
              // Parents are chosen from the old population, because replacements are written into
              // data only after every child exists.
              chooseParent(j);
          }
          newIndiv[k] = fac.offspring(parents, e);
          newIndex[k++] = i;
      } 
    }
    // replace the killed individuals by the new children
    for(k = 0; k < numNew; k++) {
        data.put(newIndex[k], newIndiv[k]);
    }
    
    changeState(STATE_SORTING);
    
    // Replaced slots are out of order, so the pool is sorted again before the generation counts as
    // done. The sorter is fetched again, since it sets this factory's evaluator as its comparator.
    sorter = fac.getSortingAlgorithm();
    sorter.sort(data);
       
    incrementCurrGen();
  }
  
  public void evolve(int generations, EvolutionParm e)
      throws EvolutionException
  {
      try {
          // The finally block returns the state to IDLE even when a generation throws.
          for(int i = 1; i <= generations; i++) {
              evolve(e);
          }
      } finally {
          // set back to no state:
          changeState(STATE_IDLE);
      }
  }
  
  public int getCurrentGeneration() {
      return currGen;
  }

  public float getBestValue() {
      return fac.getEvaluator().value(getBestIndividual());
  }
  
  public Individual getBestIndividual() {
      return(Individual)data.at(0);
  }
  
  public int getState() {
      return state;
  }
  
  /**
   * Chooses parent <code>j</code>, distinct from the parents
   * already chosen before it.
   */
  protected void chooseParent(int j) {
    Individual p;
    boolean doContinue; 
    // Draws by fitness until the individual differs by identity from the earlier parents; needs at
    // least numParents individuals with positive value.
    do {
      p = (Individual)(data.at(fitness.choose()));
      doContinue = false;
      for(int i = 0; i < j; i++) {
        if(parents[i] == p) {
          doContinue = true;
          break;
        }
      }
    } while(doContinue);
    parents[j] = p;
  }

  public Vector getPopulation() {
    // Gives a snapshot: later evolution changes data but not this Vector.
    Vector r = new Vector( data.size() );
    ArrayIterator it;
    
    //internal list
    for(it=data.begin(); it.hasMoreElements();) {
        r.addElement(it.get());           // * add the stuff of the internal Array to the list
        it.advance();                     // * continue
    }
    return r;
  }

  public Individual getIndividual(int n) {
    return (Individual)(data.at(n));
  }

}
