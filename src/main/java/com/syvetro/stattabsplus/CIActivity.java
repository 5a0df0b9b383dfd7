/*
 * A menu that starts one screen per button, either the interval for a mean with sigma known or the
 * interval for a proportion, or the about text. The exit handler starts nothing and finishes this
 * activity, so the screen below it on the back stack shows again.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

/**
 * Confidence interval menu: a mean with sigma known, or a proportion.
 */
public class CIActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cimenu);
	}

	public void onButtoncikClick(View view) throws IOException {
		startActivity(new Intent(this, cikActivity.class));
	}

	public void onButtoncipropClick(View view) throws IOException {
		startActivity(new Intent(this, cipropActivity.class));
	}

	public void onButtonAboutClick(View view) throws IOException {
		startActivity(new Intent(this, AboutActivity.class));
	}

	public void onButtonExitClick(View view) throws IOException {
		finish();
	}
}
