/*
 * Shows how many permutations and combinations there are when n items are chosen from N. onCreate
 * fills both input fields with n = 10 and N = 100 and writes the results for those defaults.
 * onButtonCalcClick reads the fields, recomputes and rewrites the same report into the text view.
 * Both paths share the four fields: nPr is built as a falling product, and nCr is nPr divided by
 * n!, all in double arithmetic.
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

public class PrCrActivity extends Activity {
    
    /* declare instance variables */
    double nPr = 0;
    double nCr = 0;
    /**
     * Both values are parsed with Integer.parseInt, so text outside the int range is rejected by
     * the NumberFormatException handler instead of wrapping.
     */
    int nN = 0;
    int nn = 0;

	@Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prcr);

            /* toggle keyboard */
            InputMethodManager ilmm = 
             (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
   	      ilmm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
               InputMethodManager.HIDE_IMPLICIT_ONLY);
   	  
	        /* set default variables for display */

	        nn = 10;
	        nN = 100;
            String snn = String.valueOf(nn);
   	      EditText nnButton = (EditText) findViewById(R.id.buttonn);
   	      nnButton.setText(snn);
            String snN = String.valueOf(nN);
   	      EditText nNButton = (EditText) findViewById(R.id.buttonN);
   	      nNButton.setText(snN);

  	        nN = 100; 
 		   	nn = 10;
  	        int nnt1 = nN;
 			nPr = 1;
 			// Multiplies N, N-1, and so on down to N-n+1, which is n factors; with N = 100 and n =
 			// 10 that is 100·99·…·91, about 6.28e19. If n is 0 or negative the loop never runs and
 			// nPr stays 1. If n exceeds a non-negative N, the factors pass through 0 and nPr
 			// becomes 0. Very large inputs overflow the double to Infinity rather than throwing.
 			while (nnt1 > nN-nn) {
 				nPr = nPr * nnt1;
 				nnt1 = nnt1 - 1;
 			}
 			int nnt2 = nn;
 			nCr = 1;
 			// nCr temporarily holds n! here before it is replaced below; for n = 10 that is
 			// 3628800.
 			while (nnt2 > 0) {
 				nCr = nCr * nnt2;
 				nnt2 = nnt2 - 1;
 			}
 			// Because nCr is a double, 1/nCr is a floating-point reciprocal, so this is nPr / n!;
 			// for the defaults that is about 1.73e13.
 			nCr = nPr * (1/nCr);
 			String snn1 = "\nn - Number Selected = " + String.valueOf(nn);
 			String snN1 = "\nN - Number Selected From = " + String.valueOf(nN);
 			String snPr = "\nPermutations = " + String.valueOf(nPr);
 			String snCr = "\nCombinations = " + String.valueOf(nCr);
 	   	      TextView tv = (TextView)findViewById(R.id.editText1);
 		    	// Resetting the text first means each run shows only the latest report instead of
 		    	// appending to the old one.
 		    	tv.setText(" ");
 		    	tv.append("\nnPr/nCr - Permutations and Combinations");
 		    	tv.append(snn1);
 		    	tv.append(snN1);
  		    	tv.append("\n\nResults:");
 		    	tv.append("\n\nnPr [Order Counts, Formula = N! / (N-n)!]");
 		    	tv.append(snPr);
 		    	tv.append("\n\nnCr [Order Not Counted, Formula = N! /(n!*(N-n))!]");
 		    	tv.append(snCr);
																										    	  	   	
	    }
	    
		public void onButtonCalcClick(View view) throws IOException {
 
   	      EditText nnButton = (EditText) findViewById(R.id.buttonn);
   	      String snn = nnButton.getText().toString();
   	      // Empty or non-integer text shows a message before anything is recomputed.
   	      try {
   	      nn = Integer.parseInt(snn);
   	      EditText nNButton = (EditText) findViewById(R.id.buttonN);
   	      String snN = nNButton.getText().toString();
   	      nN = Integer.parseInt(snN);
   	      } catch (NumberFormatException e) {
   	      Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
   	      return;
   	      }

   	       InputMethodManager ilmm = 
   	         (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
   	         // The keyboard is hidden only after both fields parse, so a rejected entry leaves it
   	         // open for correction.
   	         ilmm.hideSoftInputFromWindow(nnButton.getWindowToken(), 0);

 	        // Same computation as in onCreate, now on the parsed values; nPr and nCr are reset to
 	        // 1 because they still hold the previous run's results.
 	        int nnt1 = nN;
 	        nPr = 1;
			while (nnt1 > nN-nn) {
				nPr = nPr * nnt1;
				nnt1 = nnt1 - 1;
			}
			int nnt2 = nn;
			nCr = 1;
			while (nnt2 > 0) {
				nCr = nCr * nnt2;
				nnt2 = nnt2 - 1;
			}
			nCr = nPr * (1/nCr);
			String snn1 = "\nn - Number Selected = " + String.valueOf(nn);
			String snN1 = "\nN - Number Selected From = " + String.valueOf(nN);
			String snPr = "\nPermutations = " + String.valueOf(nPr);
			String snCr = "\nCombinations = " + String.valueOf(nCr);		
		    
	      TextView tv = (TextView)findViewById(R.id.editText1);
	    	tv.setText(" ");
	    	tv.append("\nnPr/nCr - Permutations and Combinations");
	    	tv.append(snn1);
	    	tv.append(snN1);
 	    	tv.append("\n\nResults:");
	    	tv.append("\n\nnPr [Order Counts, Formula = N! / (N-n)!]");
	    	tv.append(snPr);
	    	tv.append("\n\nnCr [Order Not Counted, Formula = N! /(n!*(N-n))!]");
	    	tv.append(snCr);
			
		}  
		
}
