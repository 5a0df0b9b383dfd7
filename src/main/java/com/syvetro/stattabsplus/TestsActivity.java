/*
 * Acts as a menu screen: each button handler starts one other activity through an explicit Intent,
 * and the exit handler finishes this one. The handlers take a View so they can serve as click
 * handlers bound by name.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

public class TestsActivity extends Activity {
	//Values for Dist.
	double lowerTail = 0;
	double upperTail = 0;
	double cumProb = 0;
	double xProb = 0;
	double cumPoissonProb = 0;
	double xPoissonProb = 0;
	double leftTailTProb = 0; //t
	double rightTailTProb = 0; //t
	double inZ = 0;
	double inT = 0;
	 
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tests);

	}
	
	/**
	 * startActivity places the new screen above this one, so going back from it returns here.
	 */
	public void onButtonTTestClick(View view) throws IOException {
		Intent intent = new Intent(this, TTestActivity.class);
		startActivity(intent);
	}

	public void onButtonowanovaClick(View view) throws IOException {
		Intent intent = new Intent(this, owanovaTestActivity.class);
		startActivity(intent);
	}
	
	public void onButtonMWUClick(View view) throws IOException {
		Intent intent = new Intent(this, MWUTestActivity.class);
		startActivity(intent);
	}

	public void onButtonCHISQClick(View view) throws IOException {
		Intent intent = new Intent(this, chiSQTestActivity.class);
		startActivity(intent);
	}

	public void onButtonSimpRegressClick(View view) throws IOException {
		Intent intent = new Intent(this, simpLRTestActivity.class);
		startActivity(intent);
	}

	public void onButtonPermCombClick(View view) throws IOException {
		Intent intent = new Intent(this, invNormActivity.class);
		startActivity(intent); 
	}

	public void onButtonAboutClick(View view) throws IOException {
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent); 
	}
	/**
	 * finish closes this activity only, leaving any others beneath it on the back stack.
	 */
	public void onButtonExitClick(View view) throws IOException {
		finish();
	}
}
