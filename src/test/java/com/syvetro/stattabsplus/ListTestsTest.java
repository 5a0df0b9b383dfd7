/*
 * Stores fixed lists before each test and checks the list-based tests against Commons Math on the
 * same data. These are the t-test, one-way ANOVA, Mann-Whitney U, chi-square and linear
 * regression. The expected strings repeat Commons Math's own results, so any change in formatting
 * or method shows up as a failure. The error cases use the one-value list L4, unequal lengths (L1
 * against L3) and bad option codes.
 */
package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.apache.commons.math3.stat.inference.MannWhitneyUTest;
import org.apache.commons.math3.stat.inference.TestUtils;
import org.apache.commons.math3.stat.regression.SimpleRegression;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9 to 13: the tests on stored lists, their branches and their errors. */
@RunWith(RobolectricTestRunner.class)
public class ListTestsTest {
	/**
	 * X goes to L1 and Y to L2, six values each. Z goes to L3 with three values, mean 10 and
	 * standard deviation 1.
	 */
	static final double[] X = { 12.1, 14.3, 13.8, 15.2, 11.9, 14.0 };
	static final double[] Y = { 10.2, 11.8, 12.5, 13.1, 10.9, 12.0 };
	static final double[] Z = { 9.0, 10.0, 11.0 };

	@Before
	public void storeLists() {
		DatabaseHandler db = new DatabaseHandler(Ui.launch());
		for (double v : X) {
			db.addListitm("L1", v);
		}
		for (double v : Y) {
			db.addListitm("L2", v);
		}
		for (double v : Z) {
			db.addListitm("L3", v);
		}
		db.addListitm("L4", 5);
		db.closeDB();
	}

	private static Activity screen(String word) {
		return Ui.follow(Ui.go(TestsActivity.class, "Statistical Tests"), word);
	}

	private static String calc(Activity screen, String tails, String type) {
		return Ui.calc(screen, new int[] { R.id.list_tails, R.id.list_type }, tails, type);
	}

	@Test
	public void tTestUnequalVariancesTwoTails() {
		Activity ttest = screen("t-Test");
		// X is L1 (position 0) and Y is L2 (position 1). The L1 mean is 81.3 / 6 = 13.55.
		calcWith(ttest, 0, 1);
		String shown = calc(ttest, "2", "3");
		assertTrue(shown.startsWith("List L1 mean_x= 13.5"));
		assertTrue(shown.contains("List L2 n= 6 \n"));
		assertTrue(shown.endsWith("t = " + TestUtils.t(X, Y) + " \np = " + TestUtils.tTest(X, Y)
				+ " \nNo assumption sample variances. Two Tails"));
		helpStartsWith(ttest, "Help for t-Test");
	}

	@Test
	public void tTestPairedAndEqualVariances() {
		Activity ttest = screen("t-Test");
		calcWith(ttest, 0, 1);
		// Tails 1 halves the two-sided paired p, and type 1 is paired.
		assertTrue(calc(ttest, "1", "1").endsWith("t = " + TestUtils.pairedT(X, Y) + " \np = "
				+ 0.5 * TestUtils.pairedTTest(X, Y) + " \nPaired One Tail"));
		assertTrue(calc(ttest, "2", "2").endsWith("t = " + TestUtils.homoscedasticT(X, Y) + " \np = "
				+ TestUtils.homoscedasticTTest(X, Y) + " \nAssume variances equal. Two Tails"));
	}

	@Test
	public void tTestErrors() {
		Activity ttest = screen("t-Test");
		// L3 is picked as Y first so that the paired check sees sizes 6 and 3.
		calcWith(ttest, 0, 2);
		assertEquals("Error. Tails must be set to 1 or 2.", calc(ttest, "3", "3"));
		assertEquals("Error. Tails must be set to 1 or 2.", calc(ttest, "", "3"));
		assertEquals("Error. tTest must be 1-Paired, 2-for equal sample vars, or 3-unequal sample vars.",
				calc(ttest, "2", "x"));
		assertEquals("Error. tTest must be 1-Paired, 2-for equal sample vars, or 3-unequal sample vars.",
				calc(ttest, "2", "4"));
		assertEquals("Error. Equal sample sizes needed for Paired tTest.", calc(ttest, "2", "1"));
		// Y becomes L4, which has one value.
		Ui.pick(ttest, R.id.lists_spinnery, 3);
		assertEquals("Error. Must have 2 or more observations each list.", calc(ttest, "2", "3"));
	}

	private static void choose(Activity anova, int position, String button) {
		Ui.pick(anova, R.id.lists_spinnerx, position);
		Ui.click(anova, button);
	}

	@Test
	public void anova() {
		Activity anova = Ui.go(owanovaTestActivity.class, "Statistical Tests", "One-Way ANOVA");
		// A single included list is not enough for ANOVA.
		choose(anova, 0, "Include");
		Ui.click(anova, "Calc");
		assertEquals("Error. Must have 2 or more Lists included", Ui.text(anova, R.id.editText1));
		choose(anova, 1, "Include");
		choose(anova, 2, "Include");
		choose(anova, 9, "Include");
		assertEquals("Lists Included in ANOVA... \nL1 \nL2 \nL3 \nL10 \n", Ui.text(anova, R.id.editText1));
		// Omit removes only L10 and keeps the order of the other lists.
		choose(anova, 9, "Omit");
		assertEquals("Lists Included in ANOVA... \nL1 \nL2 \nL3 \n", Ui.text(anova, R.id.editText1));

		Ui.click(anova, "Calc");
		String shown = Ui.text(anova, R.id.editText1);
		assertTrue(shown.contains("f-Statistic= " + TestUtils.oneWayAnovaFValue(Arrays.asList(X, Y, Z))));
		assertTrue(shown.contains("p-Value= " + TestUtils.oneWayAnovaPValue(Arrays.asList(X, Y, Z))));
		// The summary of the last included list, L3, ends the output.
		assertTrue(shown.endsWith("List L3: \nList L3 n= 3 \nList L3 mean= 10.0 \nList L3 StdDev= 1.0 \n\n"));

		Ui.click(anova, "Review");
		String review = Ui.text(anova, R.id.editText1);
		assertTrue(review.startsWith("Lists Included in ANOVA with summary... \n\nList L1: \nList L1 n= 6 \n"));
		assertTrue(review.endsWith("List L3 n= 3 \nList L3 mean= 10.0 \nList L3 StdDev= 1.0 \n\n"));

		// Including L4 with its single value makes the next Calc fail.
		choose(anova, 3, "Include");
		Ui.click(anova, "Calc");
		assertEquals("Error. Must have 2 or more observations each list", Ui.text(anova, R.id.editText1));
		Ui.click(anova, "Clear");
		assertEquals("Lists Included in ANOVA... \n", Ui.text(anova, R.id.editText1));
		helpStartsWith(anova, "Help for ANOVA");
	}

	/** Picks list L(x+1) as X and L(y+1) as Y, clicks Calc and returns what is shown. */
	private static String calcWith(Activity screen, int x, int y) {
		Ui.pick(screen, R.id.lists_spinnerx, x);
		Ui.pick(screen, R.id.lists_spinnery, y);
		Ui.click(screen, "Calc");
		return Ui.text(screen, R.id.editText1);
	}

	private static void helpStartsWith(Activity screen, String start) {
		Ui.click(screen, "Help");
		assertTrue(Ui.text(screen, R.id.editText1).startsWith(start));
	}

	@Test
	public void mannWhitney() {
		Activity mwu = screen("Mann-Whitney U");
		MannWhitneyUTest test = new MannWhitneyUTest();
		assertTrue(calcWith(mwu, 0, 1).endsWith("U = " + test.mannWhitneyU(X, Y) + " \np = "
				+ test.mannWhitneyUTest(X, Y) + " \n"));
		assertEquals("Error. Must have 2 or more observations each list.", calcWith(mwu, 0, 3));
		helpStartsWith(mwu, "Help for Mann-Whitney");
	}

	@Test
	public void chiSquare() {
		Activity chi = screen("Chi-Square");
		// Each row pairs X[i] with Y[i], cut to whole counts, for example 12.1 becomes 12.
		long[][] observed = new long[X.length][2];
		for (int i = 0; i < X.length; i++) {
			observed[i][0] = (long) X[i];
			observed[i][1] = (long) Y[i];
		}
		assertTrue(calcWith(chi, 0, 1).endsWith("Chi-Sq Statistic is= " + TestUtils.chiSquare(observed)
				+ " \np-value is= " + TestUtils.chiSquareTest(observed) + " \n"));
		assertEquals("Error. Equal row sizes needed for Chi-SQ Test.", calcWith(chi, 0, 2));
		assertEquals("Error. Must have 2 or more observations each list.", calcWith(chi, 3, 3));
		// L5 gets 3 and -2, which gives a two-value list with a negative count.
		DatabaseHandler db = new DatabaseHandler(chi);
		db.addListitm("L5", 3);
		db.addListitm("L5", -2);
		db.closeDB();
		assertEquals("Error. Counts must not be negative for Chi-SQ Test.", calcWith(chi, 4, 4));
		helpStartsWith(chi, "Help for Chi-Square");
	}

	@Test
	public void regression() {
		Activity lr = screen("Linear Regression");
		SimpleRegression regression = new SimpleRegression();
		for (int i = 0; i < X.length; i++) {
			// Commons Math's addData takes x then y, so the L2 values are x and the L1 values are
			// y.
			regression.addData(Y[i], X[i]);
		}
		// The x spinner picks L2 and the y spinner picks L1, matching the regression above.
		String shown = calcWith(lr, 1, 0);
		assertTrue(shown.contains("a (slope) = " + regression.getSlope() + " \nb (intercept) = "
				+ regression.getIntercept() + " \nSlope Std Err = " + regression.getSlopeStdErr() + "\n \n"));
		assertTrue(shown.endsWith("= " + regression.getR() + " \n"));
		assertEquals("Error. Equal sample sizes needed for linear regression.", calcWith(lr, 1, 2));
		assertEquals("Error. Must have 2 or more observations each list.", calcWith(lr, 3, 3));
		helpStartsWith(lr, "Help for Simple Linear Regression");
	}
}
