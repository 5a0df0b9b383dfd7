package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

/**
 * Top-level menu screen. Each handler opens one test screen and returns nothing to this activity.
 */
public class ISActivity extends Activity {
	double lowerTail = 0., upperTail = 0., cumProb = 0., xProb = 0.;
	double cumPoissonProb = 0., xPoissonProb = 0.;
	double leftTailTProb = 0., rightTailTProb = 0.;
	double inZ = 0., inT = 0.;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ismenu);
	}

	/**
	 * Handlers must stay public, return void and take a single View, or the framework cannot bind
	 * them as layout onClick handlers.
	 */
	public void onButtonpiKnownClick(View v) throws IOException {
		// do something when the button is clicked
		Intent myIntent = new Intent(this, HTestPZActivity.class);
		startActivity(myIntent);
	}

	public void onButtonpuUnKnownClick(View v) throws IOException {
		// do something when the button is clicked
		Intent myIntent = new Intent(this, HTestPTActivity.class);
		startActivity(myIntent);

	}
	public void onButtonppPropClick(View v) throws IOException {
		// do something when the button is clicked
		Intent myIntent = new Intent(this, HTestPPActivity.class);
		startActivity(myIntent);

	}

	public void onButtonhuKnownClick(View v) throws IOException {
		// do something when the button is clicked
		Intent myIntent = new Intent(this, HTestuZActivity.class);
		startActivity(myIntent);
	}

	public void onButtonhuUnKnownClick(View v) throws IOException {
		// do something when the button is clicked
		Intent myIntent = new Intent(this, HTestuTActivity.class);
		startActivity(myIntent);

	}
	public void onButtonhuPropClick(View v) throws IOException {
		// do something when the button is clicked
		Intent myIntent = new Intent(this, HTestuPActivity.class);
		startActivity(myIntent);

	}


	public void onButtonAboutClick(View v) throws IOException {
		Intent myIntent = new Intent(this, AboutActivity.class);
		startActivity(myIntent);
	}

	/**
	 * Closes only this menu; the user returns to the previous activity on the back stack.
	 */
	public void onButtonExitClick(View v) throws IOException {
		finish();

	}

}
