/*
 * Utilities menu: each button handler opens one screen (permutations and combinations, sample
 * size, or about) with an explicit Intent. The exit handler finishes only this activity, so the
 * screen below it in the task shows again.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

public class SUActivity extends Activity {
	
	/* declare instance variables */
	double lowerTail = 0;
	double upperTail = 0;
	double cumProb = 0;
	double xProb = 0;
	double cumPoissonProb = 0;
	double xPoissonProb = 0;
	double leftTailTProb = 0;
	double rightTailTProb = 0;
	double inZ = 0;
	double inT = 0;

	
	 @Override
	 	public void onCreate(Bundle savedInstanceState) {	
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.sutilmenu);
	    	
	    }
	
		public void onButtonprcrClick(View view) throws IOException {
		startActivity(new Intent(this,PrCrActivity.class));
				
		}
		
		public void onButtonssizeClick(View view) throws IOException {
			startActivity(new Intent(this,SSizeActivity.class));
					
			}
				
		public void onButtonAboutClick(View view) throws IOException {
			startActivity(new Intent(this,AboutActivity.class));
				
			}
		
		public void onButtonExitClick(View view) throws IOException {
			finish();   // close this screen
				
			}
}
