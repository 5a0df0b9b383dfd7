/*
 * Robolectric tests that walk the app's menus by button text and check that each button starts the
 * expected activity class. The opens helper does this for one menu: it takes alternating button
 * words and activity classes, follows each button, then checks About and Exit on that same menu.
 * Each Ui.follow builds a fresh screen from the intent the click started, so the menu instance is
 * reused across every click.
 */
package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 and 25: every button of every menu opens its screen; About; Exit closes the menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * The varargs must alternate a String word and a Class: an odd count throws at i + 1, and a
	 * swapped pair fails the String cast.
	 */
	private static void opens(Activity menu, Object... wordsAndScreens) {
		for (int i = 0; i < wordsAndScreens.length; i += 2) {
			// Ui.follow takes the next started intent right after its own click, so each checked
			// class belongs to this button and not an earlier one.
			Activity screen = Ui.follow(menu, (String) wordsAndScreens[i]);
			assertEquals(wordsAndScreens[i + 1], screen.getClass());
		}
		assertEquals(AboutActivity.class, Ui.follow(menu, "About").getClass());
		// Exit is clicked last because it leaves the menu finishing, after which the other buttons
		// are no longer tested.
		Ui.click(menu, "Exit");
		assertTrue(menu.isFinishing());
	}

	@Test
	public void everyMenuButtonOpensItsScreen() {
		Activity main = Ui.launch();
		opens(Ui.follow(main, "Prob Tables"), "Normal", NormDistActivity.class, "t", TDistActivity.class,
				"Poisson", PoisDistActivity.class);
		opens(Ui.follow(main, "Statistical Tests"), "t-Test", TTestActivity.class, "One-Way ANOVA",
				owanovaTestActivity.class, "Mann-Whitney U", MWUTestActivity.class, "Chi-Square",
				chiSQTestActivity.class, "Linear Regression", simpLRTestActivity.class, "Inverse Normal",
				invNormActivity.class);
		opens(Ui.follow(main, "Confidence Intervals"), "CI mean, sigma known", cikActivity.class,
				"CI proportion", cipropActivity.class);
		opens(Ui.follow(main, "Hypothesis Tests"), "z: 2 means, sigma known", HTestPZActivity.class,
				"t: 2 means, sigma unknown", HTestPTActivity.class, "z: 2 proportions", HTestPPActivity.class,
				"z: 1 mean, sigma known", HTestuZActivity.class, "t: 1 mean, sigma unknown",
				HTestuTActivity.class, "z: 1 proportion", HTestuPActivity.class);
		opens(Ui.follow(main, "nPr/nCr and Sample Size"), "nPr/nCr", PrCrActivity.class, "Sample Size",
				SSizeActivity.class);
		// The main menu is checked last since opens ends by clicking its Exit, which would finish
		// main before the submenus were reached.
		opens(main, "Data Entry", DataActivity.class, "Descriptive Stats", DescriptActivity.class);
	}

	@Test
	public void aboutSaysWhatTheAppIs() {
		Activity about = Ui.go(AboutActivity.class, "About");
		ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
		// Expects the About layout's root to be a ViewGroup whose first child is the text view;
		// another layout shape would break these casts.
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(text.isShown());
		assertTrue(text.getText().toString().startsWith("StatTabs Plus: probability tables"));
	}
}
