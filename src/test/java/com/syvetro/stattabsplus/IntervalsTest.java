/*
 * Checks the inverse normal, the two confidence interval screens, nPr/nCr and sample size. Each
 * result is checked against a value worked out from the standard normal quantile Z95, and each
 * screen's refusals are checked as well.
 */
package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 14, 15, 16, 23 and 24: inverse normal, confidence intervals, nPr/nCr and sample size. */
@RunWith(RobolectricTestRunner.class)
public class IntervalsTest {
	/**
	 * The standard normal quantile at 0.975, the z for a central 95% range.
	 */
	static final double Z95 = 1.959963984540054;

	@Test
	public void inverseNormal() {
		Activity inv = Ui.go(invNormActivity.class, "Statistical Tests", "Inverse Normal");
		int[] area = { R.id.buttonArea };
		Ui.calc(inv, area, "");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		// The area must be strictly below 1, so "1" is refused.
		Ui.calc(inv, area, "1");
		assertEquals("Sorry. Area must be greater than 0 and less than 1.", Ui.toast());
		String shown = Ui.calc(inv, area, "0.95");
		assertEquals(1.6448536269514722, Ui.number(shown, "Left Tail P(z <= "), 1e-9);
		// The right tail of 0.95 starts at the negative of the left-tail z.
		assertEquals(-1.6448536269514722, Ui.number(shown, "Right Tail P(z >= "), 1e-9);
		assertEquals(Z95, Ui.number(shown, " <= z <= "), 1e-9);
	}

	@Test
	public void meanSigmaKnown() {
		Activity cik = Ui.go(cikActivity.class, "Confidence Intervals", "CI mean, sigma known");
		int[] fields = { R.id.buttonxBar, R.id.buttonsigma, R.id.buttonn, R.id.buttonCI };
		Ui.calc(cik, fields, "100", "10", "", "0.95");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(cik, fields, "100", "10", "25", "1.5");
		assertEquals("Sorry. Confidence Interval must be from 0 to 1.", Ui.toast());
		Ui.calc(cik, fields, "100", "10", "0", "0.95");
		assertEquals("Sorry. n must be greater than 0.", Ui.toast());
		String shown = Ui.calc(cik, fields, "100", "10", "25", "0.95");
		assertEquals(Z95, Ui.number(shown, "Z = "), 1e-9);
		// The half-width is Z95 × 10 / sqrt(25) = 2 × Z95.
		assertEquals(100 - 2 * Z95, Ui.number(shown, "Range: "), 1e-9);
		assertEquals(100 + 2 * Z95, Ui.number(shown, " to "), 1e-9);
	}

	@Test
	public void proportion() {
		Activity ciprop = Ui.go(cipropActivity.class, "Confidence Intervals", "CI proportion");
		int[] fields = { R.id.buttonxBar, R.id.buttonn, R.id.buttonCI };
		Ui.calc(ciprop, fields, "", "100", "0.95");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(ciprop, fields, "0.5", "100", "-0.1");
		assertEquals("Sorry. Confidence Interval must be from 0 to 1.", Ui.toast());
		Ui.calc(ciprop, fields, "0.5", "0", "0.95");
		assertEquals("Sorry. n must be greater than 0.", Ui.toast());
		// np = 0.02 × 100 = 2, below the required 5.
		Ui.calc(ciprop, fields, "0.02", "100", "0.95");
		assertEquals("Sorry. np and n(1-p) must be greater than  or equal to 5.", Ui.toast());
		String shown = Ui.calc(ciprop, fields, "0.5", "100", "0.95");
		// sqrt(0.5 × 0.5 / 100) = 0.05, so the upper end is 0.5 + 0.05 × Z95.
		assertEquals(0.5 + 0.05 * Z95, Ui.number(shown, " to "), 1e-9);
	}

	@Test
	public void permutationsAndCombinations() {
		Activity prcr = Ui.go(PrCrActivity.class, "nPr/nCr and Sample Size", "nPr/nCr");
		Ui.calc(prcr, new int[] { R.id.buttonn, R.id.buttonN }, "3", "");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		String shown = Ui.calc(prcr, new int[] { R.id.buttonn, R.id.buttonN }, "3", "5");
		// With n = 3 and N = 5: 5!/2! = 60 permutations and 60/3! = 10 combinations.
		assertEquals(60, Ui.number(shown, "Permutations = "), 0);
		assertEquals(10, Ui.number(shown, "Combinations = "), 1e-9);
	}

	@Test
	public void sampleSize() {
		Activity ssize = Ui.go(SSizeActivity.class, "nPr/nCr and Sample Size", "Sample Size");
		int[] fields = { R.id.buttonalpha, R.id.buttonsigma, R.id.buttonE };
		Ui.calc(ssize, fields, "0.95", "", "2");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(ssize, fields, "1.5", "9.65", "2");
		assertEquals("Sorry. Confidence Interval must be from 0 to 1.", Ui.toast());
		String shown = Ui.calc(ssize, fields, "0.95", "9.65", "2");
		// The sample size is (Z × sigma / E)², with E = 2 giving the division by 4.
		assertEquals(Z95 * Z95 * 9.65 * 9.65 / 4, Ui.number(shown, "n = "), 1e-9);
	}
}
