package com.syvetro.stattabsplus;

import android.app.Activity;
import android.os.Bundle;

/**
 * One screen of text saying what the app is.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
