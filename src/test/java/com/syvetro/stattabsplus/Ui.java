package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a user does: from the launcher activity, by the buttons' words. */
final class Ui {
	static final String NOT_A_NUMBER = "Sorry. Each field must hold a number.";

	private Ui() {
	}

	static StatTabsPlusActivity launch() {
		return Robolectric.buildActivity(StatTabsPlusActivity.class).setup().get();
	}

	static Button button(Activity activity, String word) {
		Button found = find(activity.getWindow().getDecorView(), word);
		assertNotNull("no button " + word, found);
		return found;
	}

	private static Button find(View view, String word) {
		if (view instanceof Button && ((Button) view).getText().toString().equals(word)) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = find(((ViewGroup) view).getChildAt(i), word);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Clicks the button and opens the activity it started. */
	static Activity follow(Activity from, String word) {
		button(from, word).performClick();
		Intent started = shadowOf(from).getNextStartedActivity();
		assertNotNull(word + " started nothing", started);
		try {
			Class<? extends Activity> type = Class.forName(started.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, started).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Follows a path of buttons from the main menu to a screen of the given class. */
	static <T extends Activity> T go(Class<T> expected, String... words) {
		Activity at = launch();
		for (String word : words) {
			at = follow(at, word);
		}
		assertEquals(expected, at.getClass());
		return expected.cast(at);
	}

	static void click(Activity activity, String word) {
		button(activity, word).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Types the texts into the fields in order, then clicks Calc. */
	static String calc(Activity activity, int[] ids, String... texts) {
		for (int i = 0; i < ids.length; i++) {
			type(activity, ids[i], texts[i]);
		}
		click(activity, "Calc");
		return text(activity, R.id.editText1);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void pick(Activity activity, int spinnerId, int position) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The number shown right after the label's last appearance. */
	static double number(String shown, String label) {
		int start = shown.lastIndexOf(label) + label.length();
		int end = start;
		while (end < shown.length() && "0123456789.-E".indexOf(shown.charAt(end)) >= 0) {
			end++;
		}
		return Double.parseDouble(shown.substring(start, end));
	}

	/** The drawable resource behind the results, or null when there is none. */
	static Integer background(Activity screen) {
		Drawable background = screen.findViewById(R.id.editText1).getBackground();
		return background == null ? null : shadowOf(background).getCreatedFromResId();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
