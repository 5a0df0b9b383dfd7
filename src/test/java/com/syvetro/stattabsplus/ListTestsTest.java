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

	/** Opens a test screen from the Tests menu with list L(x+1) as X and L(y+1) as Y. */
	private static Activity screen(String word, int x, int y) {
		Activity screen = Ui.follow(Ui.go(TestsActivity.class, "Statistical Tests"), word);
		Ui.pick(screen, R.id.lists_spinnerx, x);
		Ui.pick(screen, R.id.lists_spinnery, y);
		return screen;
	}

	private static String calc(Activity screen, String tails, String type) {
		return Ui.calc(screen, new int[] { R.id.list_tails, R.id.list_type }, tails, type);
	}

	@Test
	public void tTestUnequalVariancesTwoTails() {
		Activity ttest = screen("t-Test", 0, 1);
		String shown = calc(ttest, "2", "3");
		assertTrue(shown.startsWith("List L1 mean_x= 13.5"));
		assertTrue(shown.contains("List L2 n= 6 \n"));
		assertTrue(shown.endsWith("t = " + TestUtils.t(X, Y) + " \np = " + TestUtils.tTest(X, Y)
				+ " \nNo assumption sample variances. Two Tails"));
		Ui.click(ttest, "Help");
		assertTrue(Ui.text(ttest, R.id.editText1).startsWith("Help for t-Test"));
	}

	@Test
	public void tTestPairedAndEqualVariances() {
		Activity ttest = screen("t-Test", 0, 1);
		assertTrue(calc(ttest, "1", "1").endsWith("t = " + TestUtils.pairedT(X, Y) + " \np = "
				+ 0.5 * TestUtils.pairedTTest(X, Y) + " \nPaired One Tail"));
		assertTrue(calc(ttest, "2", "2").endsWith("t = " + TestUtils.homoscedasticT(X, Y) + " \np = "
				+ TestUtils.homoscedasticTTest(X, Y) + " \nAssume variances equal. Two Tails"));
	}

	@Test
	public void tTestErrors() {
		Activity ttest = screen("t-Test", 0, 2);
		assertEquals("Error. Tails must be set to 1 or 2.", calc(ttest, "3", "3"));
		assertEquals("Error. tTest must be 1-Paired, 2-for equal sample vars, or 3-unequal sample vars.",
				calc(ttest, "2", "4"));
		assertEquals("Error. Equal sample sizes needed for Paired tTest.", calc(ttest, "2", "1"));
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
		choose(anova, 0, "Include");
		Ui.click(anova, "Calc");
		assertEquals("Error. Must have 2 or more Lists included", Ui.text(anova, R.id.editText1));
		choose(anova, 1, "Include");
		choose(anova, 2, "Include");
		choose(anova, 9, "Include");
		assertEquals("Lists Included in ANOVA... \nL1 \nL2 \nL3 \nL10 \n", Ui.text(anova, R.id.editText1));
		choose(anova, 9, "Omit");
		assertEquals("Lists Included in ANOVA... \nL1 \nL2 \nL3 \n", Ui.text(anova, R.id.editText1));

		Ui.click(anova, "Calc");
		String shown = Ui.text(anova, R.id.editText1);
		assertTrue(shown.contains("f-Statistic= " + TestUtils.oneWayAnovaFValue(Arrays.asList(X, Y, Z))));
		assertTrue(shown.contains("p-Value= " + TestUtils.oneWayAnovaPValue(Arrays.asList(X, Y, Z))));
		assertTrue(shown.endsWith("List L3: \nList L3 n= 3 \nList L3 mean= 10.0 \nList L3 StdDev= 1.0 \n\n"));

		Ui.click(anova, "Review");
		String review = Ui.text(anova, R.id.editText1);
		assertTrue(review.startsWith("Lists Included in ANOVA with summary... \n\nList L1: \nList L1 n= 6 \n"));
		assertTrue(review.endsWith("List L3 n= 3 \nList L3 mean= 10.0 \nList L3 StdDev= 1.0 \n\n"));

		choose(anova, 3, "Include");
		Ui.click(anova, "Calc");
		assertEquals("Error. Must have 2 or more observations each list", Ui.text(anova, R.id.editText1));
		Ui.click(anova, "Clear");
		assertEquals("Lists Included in ANOVA... \n", Ui.text(anova, R.id.editText1));
		Ui.click(anova, "Help");
		assertTrue(Ui.text(anova, R.id.editText1).startsWith("Help for ANOVA"));
	}

	@Test
	public void anovaFByHand() {
		DatabaseHandler db = new DatabaseHandler(Ui.launch());
		for (int v = 1; v <= 6; v++) {
			db.addListitm(v <= 3 ? "L5" : "L6", v);
		}
		db.closeDB();
		Activity anova = Ui.go(owanovaTestActivity.class, "Statistical Tests", "One-Way ANOVA");
		choose(anova, 4, "Include");
		choose(anova, 5, "Include");
		Ui.click(anova, "Calc");
		assertTrue(Ui.text(anova, R.id.editText1).contains("f-Statistic= 13.5\n"));
	}

	@Test
	public void mannWhitney() {
		Activity mwu = screen("Mann-Whitney U", 0, 1);
		Ui.click(mwu, "Calc");
		MannWhitneyUTest test = new MannWhitneyUTest();
		assertTrue(Ui.text(mwu, R.id.editText1).endsWith("U = " + test.mannWhitneyU(X, Y) + " \np = "
				+ test.mannWhitneyUTest(X, Y) + " \n"));
		Ui.pick(mwu, R.id.lists_spinnery, 3);
		Ui.click(mwu, "Calc");
		assertEquals("Error. Must have 2 or more observations each list.", Ui.text(mwu, R.id.editText1));
		Ui.click(mwu, "Help");
		assertTrue(Ui.text(mwu, R.id.editText1).startsWith("Help for Mann-Whitney"));
	}

	@Test
	public void chiSquare() {
		Activity chi = screen("Chi-Square", 0, 1);
		Ui.click(chi, "Calc");
		long[][] observed = new long[X.length][2];
		for (int i = 0; i < X.length; i++) {
			observed[i][0] = (long) X[i];
			observed[i][1] = (long) Y[i];
		}
		assertTrue(Ui.text(chi, R.id.editText1).endsWith("Chi-Sq Statistic is= " + TestUtils.chiSquare(observed)
				+ " \np-value is= " + TestUtils.chiSquareTest(observed) + " \n"));
		Ui.pick(chi, R.id.lists_spinnery, 2);
		Ui.click(chi, "Calc");
		assertEquals("Error. Equal row sizes needed for Chi-SQ Test.", Ui.text(chi, R.id.editText1));
		Ui.pick(chi, R.id.lists_spinnerx, 3);
		Ui.pick(chi, R.id.lists_spinnery, 3);
		Ui.click(chi, "Calc");
		assertEquals("Error. Must have 2 or more observations each list.", Ui.text(chi, R.id.editText1));
		Ui.click(chi, "Help");
		assertTrue(Ui.text(chi, R.id.editText1).startsWith("Help for Chi-Square"));
	}

	@Test
	public void regression() {
		Activity lr = screen("Linear Regression", 1, 0);
		Ui.click(lr, "Calc");
		SimpleRegression regression = new SimpleRegression();
		for (int i = 0; i < X.length; i++) {
			regression.addData(Y[i], X[i]);
		}
		assertTrue(Ui.text(lr, R.id.editText1).contains("a (slope) = " + regression.getSlope() + " \nb (intercept) = "
				+ regression.getIntercept() + " \nSlope Std Err = " + regression.getSlopeStdErr() + "\n \n"));
		assertTrue(Ui.text(lr, R.id.editText1).endsWith("= " + regression.getR() + " \n"));
		Ui.pick(lr, R.id.lists_spinnery, 2);
		Ui.click(lr, "Calc");
		assertEquals("Error. Equal sample sizes needed for linear regression.", Ui.text(lr, R.id.editText1));
		Ui.pick(lr, R.id.lists_spinnerx, 3);
		Ui.pick(lr, R.id.lists_spinnery, 3);
		Ui.click(lr, "Calc");
		assertEquals("Error. Must have 2 or more observations each list.", Ui.text(lr, R.id.editText1));
		Ui.click(lr, "Help");
		assertTrue(Ui.text(lr, R.id.editText1).startsWith("Help for Simple Linear Regression"));
	}
}
