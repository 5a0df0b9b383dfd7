/*
 * Drives the normal, t and Poisson table screens as a user would by filling fields and clicking
 * Calc. Each result text is compared with values from Apache Commons Math, concatenated the way
 * the screen is expected to print them. Bad input must raise a toast and leave the earlier result
 * in place. The last test checks that the chart background checkbox changes each table's result
 * background and keeps its state for a later launch.
 */
package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.distribution.PoissonDistribution;
import org.apache.commons.math3.distribution.TDistribution;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 to 8: the normal, t and Poisson tables and their chart background setting. */
@RunWith(RobolectricTestRunner.class)
public class ProbTablesTest {

	@Test
	public void normalTails() {
		NormDistActivity normal = Ui.go(NormDistActivity.class, "Prob Tables", "Normal");
		String shown = Ui.calc(normal, new int[] { R.id.buttonZLt, R.id.buttonZRt, R.id.buttonRLtZ, R.id.buttonRRtZ },
				"-1.5", "1.96", "-1", "2");
		NormalDistribution z = new NormalDistribution();
		// The doubles are concatenated with Java's default formatting, so "-1" must come back as
		// -1.0 and "2" as 2.0; note the range line has no space after "=".
		assertEquals("Left Tail P(z <= -1.5)\n= " + z.cumulativeProbability(-1.5)
				+ "\n\nRight Tail P(z >= 1.96)\n= " + (1 - z.cumulativeProbability(1.96))
				+ "\n\nRange P(-1.0 <= z <= 2.0)\n=" + (z.cumulativeProbability(2) - z.cumulativeProbability(-1)),
				shown);

		// Only the first range field is blanked, and the other fields keep the values typed above,
		// so the toast comes from the empty field alone.
		Ui.calc(normal, new int[] { R.id.buttonRLtZ }, "");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(normal, new int[] { R.id.buttonRLtZ, R.id.buttonRRtZ }, "2", "1");
		assertEquals("Sorry. Range Z1 must be less than or equal to Z2.", Ui.toast());
		// After both failed Calcs the result box must still hold the first good result.
		assertEquals(shown, Ui.text(normal, R.id.editText1));
	}

	@Test
	public void tTails() {
		TDistActivity t = Ui.go(TDistActivity.class, "Prob Tables", "t");
		String shown = Ui.calc(t, new int[] { R.id.buttonT, R.id.buttonDF }, "-2.1", "10");
		double left = new TDistribution(10).cumulativeProbability(-2.1);
		assertTrue(shown.contains("Left Tail \n[t <= -2.1 ; df = 10]\n= " + left));
		assertTrue(shown.contains("Right Tail \n[t >= -2.1 ; df = 10]\n= " + (1 - left)));
		// For t = -2.1 with df = 10 the two-tail value is expected to be exactly twice the left
		// tail.
		assertTrue(shown.endsWith("Two Tail \n[t = -2.1 ; df = 10]\n= " + (left * 2)));
		Ui.calc(t, new int[] { R.id.buttonDF }, "");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		assertEquals(shown, Ui.text(t, R.id.editText1));
	}

	@Test
	public void poisson() {
		PoisDistActivity poisson = Ui.go(PoisDistActivity.class, "Prob Tables", "Poisson");
		String shown = Ui.calc(poisson, new int[] { R.id.buttonM, R.id.buttonX }, "3", "2");
		PoissonDistribution p = new PoissonDistribution(3);
		assertEquals("P(x <= 2)\n[mean = 3]\n= " + p.cumulativeProbability(2) + "\n\nP(x = 2)\n[mean = 3]\n= "
				+ p.probability(2), shown);
		// A mean of 2.5 gets the same toast as an empty field, so the screen only accepts a
		// whole-number mean.
		Ui.calc(poisson, new int[] { R.id.buttonM }, "2.5");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
	}

	@Test
	public void chartBackgroundSetting() {
		DistabsActivity menu = Ui.go(DistabsActivity.class, "Prob Tables");
		CheckBox setting = (CheckBox) menu.findViewById(R.id.checkBkgrnd);
		assertTrue(!setting.isChecked());
		assertNull(Ui.background(Ui.follow(menu, "Normal")));
		setting.performClick();
		// The Integer is unboxed so the int overload of assertEquals compares resource ids.
		assertEquals(R.drawable.ndist6, (int) Ui.background(Ui.follow(menu, "Normal")));
		assertEquals(R.drawable.tdist4, (int) Ui.background(Ui.follow(menu, "t")));
		assertEquals(R.drawable.poisson1, (int) Ui.background(Ui.follow(menu, "Poisson")));

		// A second launch within the test must read the checked state set above, so the setting
		// lives beyond one activity instance.
		DistabsActivity again = Ui.go(DistabsActivity.class, "Prob Tables");
		CheckBox stored = (CheckBox) again.findViewById(R.id.checkBkgrnd);
		assertTrue(stored.isChecked());
		stored.performClick();
		assertNull(Ui.background(Ui.follow(again, "t")));
		assertNull(Ui.background(Ui.follow(again, "Poisson")));
	}
}
