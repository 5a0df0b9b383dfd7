/*
 * Estimates the sample size n needed for a confidence interval of a mean, from a confidence level
 * alpha, a standard deviation sigma and a margin E, using n = z²·sigma²/E². onCreate shows the
 * defaults 0.95, 9.65 and 2 together with their result. onButtonCalcClick parses the three fields,
 * checks that alpha lies in [0, 1], recomputes and rewrites the report. The z value comes from the
 * Commons Math standard normal inverse CDF taken at the lower tail (1 - alpha)/2.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.exception.MathRuntimeException;

public class SSizeActivity extends Activity {
    
    /* declare instance variables */
  double nalpha = 0;
  double nalph_2 = 0;
  double nsigma = 0;
  double nE = 0;
  double nn = 0;
  double Z1 = 0;
  double leftTailNProb = 0;

	@Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssize);

 	       /* toggle keyboard */ 		   	  
            InputMethodManager ilmm = 
             (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 

            ilmm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
               InputMethodManager.HIDE_IMPLICIT_ONLY);
   	  
	       /* set default variables for display */

	       nalpha = 0.95;
	       nsigma = 9.65;
	       nE = 2;
           String snalpha = String.valueOf(nalpha);
   	       EditText nalphaButton = (EditText) findViewById(R.id.buttonalpha);
   	       nalphaButton.setText(snalpha);
           String snsigma = String.valueOf(nsigma);
   	       EditText nsigmaButton = (EditText) findViewById(R.id.buttonsigma);
   	       nsigmaButton.setText(snsigma);
           String snE = String.valueOf(nE);
   	       EditText nEButton = (EditText) findViewById(R.id.buttonE);
   	       nEButton.setText(snE);

		   // For alpha 0.95 this is 0.025, the lower tail left outside a two-sided interval.
		   nalph_2 = (1 - nalpha)/2;
		   leftTailNProb = nalph_2;
	       Z1 = 0;
		   NormalDistribution dist = 
		   new NormalDistribution();
			try {
				// Gives a negative z for tails below 0.5, about -1.96 for 0.025; the sign does not
				// matter because only Z1² is used.
				Z1 = dist.inverseCumulativeProbability(leftTailNProb);
			} catch (MathRuntimeException e) {
				e.printStackTrace();
			}

			// With the defaults: 1.96² × 9.65² / 2² ≈ 3.84 × 93.12 / 4 ≈ 89.4. The result is not
			// rounded up to a whole count.
			nn = Z1*Z1*(nsigma*nsigma)/(nE*nE);
			
		   String snaplpha = "\nalpha [CI Between 0 and 1.00] = " + String.valueOf(nalpha);
		   String snssigma = "\nsigma [e.g. 9.65] = " + String.valueOf(nsigma);
		   String snnE = "\nE  [e.g. desired error of 2.00] = " + String.valueOf(nE);		   
		   String snnn = "\n\nn = " + String.valueOf(nn);
 	       TextView tv = (TextView)findViewById(R.id.editText1);
 		   tv.setText(" ");
 	    	tv.append("\nSample Size n  for CI with following parameters:");
	        tv.append(snaplpha);
 	    	tv.append(snssigma);
 	    	tv.append(snnE);
 	    	tv.append(snnn);
 	    	
	    }
	    
		public void onButtonCalcClick(View view) throws IOException {
 
   	      EditText nalphaButton = (EditText) findViewById(R.id.buttonalpha);
   	      String snalpha = nalphaButton.getText().toString();
   	      // Empty or non-numeric text shows a message before the range check below.
   	      try {
   	      nalpha = Double.parseDouble(snalpha);
	      EditText nsigmaButton = (EditText) findViewById(R.id.buttonsigma);
	      String snsigma = nsigmaButton.getText().toString();
	      nsigma = Double.parseDouble(snsigma);
		  EditText nEButton = (EditText) findViewById(R.id.buttonE);
	      String snE = nEButton.getText().toString();
	      nE = Double.parseDouble(snE);	
   	      } catch (NumberFormatException e) {
   	      Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
   	      return;
   	      }
   	      
   	       InputMethodManager ilmm = 
   	         (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
   	         ilmm.hideSoftInputFromWindow(nalphaButton.getWindowToken(), 0);

		   // Both bounds are inclusive, and a parsed NaN fails both comparisons and is rejected.
		   // An alpha of 0 gives a tail of 0.5 and a z of 0, so n comes out as 0.
		   boolean ce = (nalpha >= 0) & (nalpha <= 1);
		   if (ce == false) {
			   Toast.makeText(this, 
					   "Sorry. Confidence Interval must be from 0 to 1.", 
							   Toast.LENGTH_LONG).show();
			   return;
		   }

  	     nalph_2 = (1 - nalpha)/2;
  	   	  leftTailNProb = nalph_2;
  	      // Z1 is reset so that, if the lookup throws, n is computed from 0 instead of the
  	      // previous run's z.
  	      Z1 = 0;
  		  NormalDistribution dist = 
  		   new NormalDistribution();
  			try {
  				Z1 = dist.inverseCumulativeProbability(leftTailNProb);
  			} catch (MathRuntimeException e) {
  				e.printStackTrace();
  			}

 		   // E is not range-checked; an E of 0 divides by zero in double arithmetic, giving
 		   // Infinity, or NaN when the numerator is also 0.
 		   nn = Z1*Z1*(nsigma*nsigma)/(nE*nE);
 			
  			   String snaplpha = "\nalpha [CI Between 0 and 1.00] = " + String.valueOf(nalpha);
  			   String snssigma = "\nsigma [e.g. 9.65] = " + String.valueOf(nsigma);
  			   String snnE = "\nE  [e.g. desired error of 2.00] = " + String.valueOf(nE);
  			   String snnn = "\n\nn = " + String.valueOf(nn);
   	      TextView tv = (TextView)findViewById(R.id.editText1);
 		    	tv.setText(" ");
 	    	tv.append("\nSample Size n  for CI with following parameters:");
 	    	tv.append(snaplpha);
 	    	tv.append(snssigma);
 	    	tv.append(snnE);
 	    	tv.append(snnn);
		  			   
		}


}
