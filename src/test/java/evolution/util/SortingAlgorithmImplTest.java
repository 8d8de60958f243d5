/*
 * Checks that a OneMax factory's sorting algorithm orders 20 random individuals best first by its
 * evaluator.
 */
package evolution.util;

import static org.junit.Assert.*;

import com.objectspace.jgl.Array;
import evolution.Evaluator;
import evolution.Individual;
import example.OneMax;
import org.junit.Test;

public class SortingAlgorithmImplTest
{
	@Test
	public void sortsBestFirstWithTheEvaluator() throws Exception
	{
		OneMax f = new OneMax(12L);
		Array a = new Array(20);
		for (int i = 0;i < 20;i++) a.put(i,f.newIndividual());
		f.getSortingAlgorithm().sort(a);
		Evaluator ev = f.getEvaluator();
		for (int i = 1;i < 20;i++)
			assertTrue(ev.value((Individual)a.at(i - 1)) >= ev.value((Individual)a.at(i)));
		// A strict gap between first and last shows the values were not all equal, so the order
		// check above is not empty.
		assertTrue(ev.value((Individual)a.at(0)) > ev.value((Individual)a.at(19)));
	}
}
