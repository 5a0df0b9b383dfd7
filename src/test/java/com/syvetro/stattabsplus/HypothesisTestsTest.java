/*
 * Checks each z and t hypothesis test screen. For every screen it checks a parse failure, a range
 * or denominator refusal, a computed statistic and the Help behaviour. The inputs are chosen so
 * that the statistics come out as round numbers.
 */
package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 17 to 22: the z and t hypothesis tests of the IS menu, their refusals and help images. */
@RunWith(RobolectricTestRunner.class)
public class HypothesisTestsTest {
	/**
	 * Field order for the two-mean screens: both means, both sigmas, then both sample sizes.
	 * ONE_MEAN holds the sample mean, the hypothesised mean, sigma and n.
	 */
	static final int[] TWO_MEANS = { R.id.buttonx1Bar, R.id.buttonx2bar, R.id.buttonx1Sigma, R.id.buttonx2Sigma,
			R.id.buttonn1Num, R.id.buttonn2Num };
	static final int[] ONE_MEAN = { R.id.buttonx1Bar, R.id.buttonx2bar, R.id.buttonx1Sigma, R.id.buttonn1Num };

	/**
	 * Must follow a successful calculation, which has swapped the help image for the white
	 * background.
	 */
	private static void helpShows(Activity screen, int image) {
		assertEquals(R.drawable.whitebk, (int) Ui.background(screen));
		Ui.click(screen, "Help");
		assertEquals(image, (int) Ui.background(screen));
		assertEquals("", Ui.text(screen, R.id.editText1));
	}

	/**
	 * For z it reads the number after the label, and for the left tail the number after ")\n= ".
	 * The tail must equal the standard normal CDF at the expected z.
	 */
	private static void leftTail(String shown, String label, double z) {
		assertEquals(z, Ui.number(shown, label), 1e-9);
		assertEquals(new NormalDistribution().cumulativeProbability(z), Ui.number(shown, ")\n= "), 1e-12);
	}

	@Test
	public void zTwoMeansSigmaKnown() {
		Activity pz = Ui.go(HTestPZActivity.class, "Hypothesis Tests", "z: 2 means, sigma known");
		assertEquals(R.drawable.htestpopmz, (int) Ui.background(pz));
		Ui.calc(pz, TWO_MEANS, "10", "", "3", "2", "18", "8");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		// With both sigmas 0, the standard error sqrt(0/18 + 0/8) is 0.
		Ui.calc(pz, TWO_MEANS, "10", "8.5", "0", "0", "18", "8");
		assertEquals("Sorry. Z Denominator must be greater than 0.", Ui.toast());
		Ui.calc(pz, TWO_MEANS, "10", "8.5", "3", "2", "18", "0");
		assertEquals("Sorry. n2 must be greater than 0.", Ui.toast());
		// (10 - 8.5) / sqrt(9/18 + 4/8) = 1.5 / 1 = 1.5.
		leftTail(Ui.calc(pz, TWO_MEANS, "10", "8.5", "3", "2", "18", "8"), "Z = ", 1.5);
		helpShows(pz, R.drawable.htestpopmz);
	}

	@Test
	public void tTwoMeansSigmaUnknown() {
		Activity pt = Ui.go(HTestPTActivity.class, "Hypothesis Tests", "t: 2 means, sigma unknown");
		// A sample size of "8.5" is not an integer, so it counts as not a number.
		Ui.calc(pt, TWO_MEANS, "10", "8.5", "3", "2", "18", "8.5");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(pt, TWO_MEANS, "10", "8.5", "3", "2", "0", "8");
		assertEquals("Sorry. n1 must be greater than 0.", Ui.toast());
		assertEquals(1.5, Ui.number(Ui.calc(pt, TWO_MEANS, "10", "8.5", "3", "2", "18", "8"), "t = "), 1e-9);
		helpShows(pt, R.drawable.htestpopmt);
	}

	@Test
	public void zTwoProportions() {
		Activity pp = Ui.go(HTestPPActivity.class, "Hypothesis Tests", "z: 2 proportions");
		int[] fields = { R.id.buttonp1Bar, R.id.buttonp2bar, R.id.buttonn1Num, R.id.buttonn2Num };
		Ui.calc(pp, fields, "0.6", "0.5", "", "100");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(pp, fields, "1.5", "0.5", "100", "100");
		assertEquals("Sorry. p1 must be greater than 0, or less than or equal to 1.", Ui.toast());
		Ui.calc(pp, fields, "0.6", "0.5", "100", "0");
		assertEquals("Sorry. n2 must be greater than 0.", Ui.toast());
		// p1 = p2 = 1 makes the pooled p 1, so the standard error is 0.
		Ui.calc(pp, fields, "1", "1", "100", "50");
		assertEquals("Sorry. Z Denominator must be greater than 0.", Ui.toast());
		// Same numbers as the pooled example on the proportions screen: pooled p = 0.525 and z ≈
		// 1.73.
		String shown = Ui.calc(pp, fields, "0.6", "0.5", "100", "300");
		double pooled = (60 + 150) / 400.;
		assertEquals(pooled, Ui.number(shown, "pooled p = "), 1e-12);
		leftTail(shown, "\nz = ", 0.1 / Math.sqrt(pooled * (1 - pooled) * (1 / 100. + 1 / 300.)));
		helpShows(pp, R.drawable.htestppz);
	}

	@Test
	public void zOneMeanSigmaKnown() {
		Activity uz = Ui.go(HTestuZActivity.class, "Hypothesis Tests", "z: 1 mean, sigma known");
		Ui.calc(uz, ONE_MEAN, "52", "50", "four", "16");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(uz, ONE_MEAN, "52", "50", "0", "16");
		assertEquals("Sorry. Z Denominator must be greater than 0.", Ui.toast());
		// (52 - 50) / (4 / sqrt(16)) = 2.
		leftTail(Ui.calc(uz, ONE_MEAN, "52", "50", "4", "16"), "Z = ", 2);
		helpShows(uz, R.drawable.htestumz);
	}

	@Test
	public void tOneMeanSigmaUnknown() {
		Activity ut = Ui.go(HTestuTActivity.class, "Hypothesis Tests", "t: 1 mean, sigma unknown");
		Ui.calc(ut, ONE_MEAN, "", "50", "4", "16");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		Ui.calc(ut, ONE_MEAN, "52", "50", "4", "0");
		assertEquals("Sorry. n1 must be greater than 0.", Ui.toast());
		assertEquals(2, Ui.number(Ui.calc(ut, ONE_MEAN, "52", "50", "4", "16"), "t = "), 1e-9);
		helpShows(ut, R.drawable.htestumt);
	}

	@Test
	public void zOneProportion() {
		Activity up = Ui.go(HTestuPActivity.class, "Hypothesis Tests", "z: 1 proportion");
		int[] fields = { R.id.buttonp1Bar, R.id.buttonp2bar, R.id.buttonn1Num };
		Ui.calc(up, fields, "0.6", "", "100");
		assertEquals(Ui.NOT_A_NUMBER, Ui.toast());
		// With a hypothesised p of 1, p(1-p)/n is 0. The check is a prefix only, so the message
		// may continue.
		Ui.calc(up, fields, "0.6", "1", "100");
		assertTrue(Ui.toast().startsWith("Sorry. Z Denominator must be greater than 0."));
		leftTail(Ui.calc(up, fields, "0.6", "0.5", "100"), "z = ", 2);
		helpShows(up, R.drawable.htestupz);
	}
}
