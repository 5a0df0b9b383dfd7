/*
 * Shows Student t probabilities for a value t with df degrees of freedom: the left tail P(T ≤ t),
 * the right tail P(T ≥ t), and a two-tail value that doubles the tail beyond t. onCreate loads a
 * background flag from config.txt, fills the fields with t = 1 and df = 25 and shows their
 * results. onButtonCalcClick parses new values and repeats the computation with Commons Math
 * TDistribution. The flag is read once per activity creation and reused by each later calculation.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.exception.MathRuntimeException;

public class TDistActivity extends Activity {
    
    /* declare instance variables */
  double leftTailTProb = 0;
  double rightTailTProb = 0;
  double twoTailTProb = 0;
  double tt = 0;
  int tdf = 0;
  /**
   * Holds the text of config.txt; only the exact string "Y" turns on the background image.
   */
  String lBkgrnd = "N";
  
	@Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tdist);
        
        // The flag is read before the first report is drawn, because that report checks it.
        lBkgrnd = readFromFile(this);

        
 	       /* toggle keyboard */ 		   	  
            InputMethodManager ilmm = 
             (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 

            ilmm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
               InputMethodManager.HIDE_IMPLICIT_ONLY);
            
	        /* set default variables for display */

	       tt = 1;
	       tdf = 25;
           String stt = String.valueOf(tt);
   	       EditText ntButton = (EditText) findViewById(R.id.buttonT);
   	       ntButton.setText(stt);
           String sdf = String.valueOf(tdf);
   	       EditText ndfButton = (EditText) findViewById(R.id.buttonDF);
   	       ndfButton.setText(sdf);

		   TDistribution dist = new TDistribution(tdf);
			try {
				// For t = 1 and df = 25 this is about 0.837.
				leftTailTProb = dist.cumulativeProbability(tt);
			} catch (MathRuntimeException e) {
				e.printStackTrace();
			}
			try {
				// The right tail is the complement of the CDF, about 0.163 for the defaults. If
				// the call throws, the field keeps its earlier value.
				rightTailTProb = 1 - dist.cumulativeProbability(tt);
			} catch (MathRuntimeException e) {
				e.printStackTrace();
			}
			// Uses the right tail for t ≥ 0 and the left tail for t < 0, so t = 1 and t = -1 both
			// give about 0.327. At t = 0 the else branch gives 2 × 0.5 = 1.
			if (tt < 0) {
			twoTailTProb = leftTailTProb*2;
			}
			else {
       		twoTailTProb = rightTailTProb*2;
			}   
			String leftTailOut = "Prob of t Left Tail " + "\n[t <= " + String.valueOf(tt) + " ; df = " + String.valueOf(tdf) + 
       		"]"  + "\n= " + 
       		String.valueOf(leftTailTProb);
			String rightTailOut = "Prob of t Right Tail " + "\n[t >= " + String.valueOf(tt) + " ; df = " + String.valueOf(tdf) + 
       		"]"  + "\n= " + 
       		String.valueOf(rightTailTProb);
			String twoTailOut = "Prob of t Two Tail " + "\n[t = " + String.valueOf(tt) + " ; df = " + String.valueOf(tdf) +
       		"]"  + "\n= " + 
       		String.valueOf(twoTailTProb);
			TextView tv = (TextView)findViewById(R.id.editText1);
			// The background is only ever set, never cleared, and it is drawn behind the text
			// without changing it.
			if (lBkgrnd.equals("Y"))  {
       		tv.setBackgroundResource(R.drawable.tdist4);
			}
       		tv.setText("");
      		tv.append(leftTailOut);
				tv.append("\n\n" + rightTailOut);
				tv.append("\n\n" + twoTailOut);

			
	    }
        
        // reads the background setting from config.txt; empty if it cannot be read
    	private String readFromFile(Context context) {
    	    String ret = "";
    	    try {
    	        InputStream inputStream = context.openFileInput("config.txt");
    	        if ( inputStream != null ) {
    	            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
    	            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
    	            String receiveString = "";
    	            StringBuilder stringBuilder = new StringBuilder();
    	            // Lines are joined without separators, so a file holding "Y" followed by a
    	            // newline still reads as "Y", while extra spaces or further lines stop the
    	            // flag from matching.
    	            while ( (receiveString = bufferedReader.readLine()) != null) {
    	                stringBuilder.append(receiveString);
    	            }
    	            inputStream.close();
    	            ret = stringBuilder.toString();
    	        }
    	    }
    	    catch (FileNotFoundException e) {
    	        Log.e("login activity", "File not found: " + e.toString());
    	    } catch (IOException e) {
    	        Log.e("login activity", "Can not read file: " + e.toString());
    	    }
    	    // A missing or unreadable file yields the empty string, which leaves the default
    	    // background in place.
    	    return ret;
    	}

	    
		public void onButtonCalcClick(View view) throws IOException {
 
   	      EditText ntButton = (EditText) findViewById(R.id.buttonT);
   	      String stt = ntButton.getText().toString();
   	      try {
   	      tt = Double.parseDouble(stt);
   	      EditText ndfButton = (EditText) findViewById(R.id.buttonDF);
   	      String sdf = ndfButton.getText().toString();
   	      // Empty or malformed text shows a message before any result changes.
   	      tdf = Integer.parseInt(sdf);

   	       InputMethodManager ilmm = 
   	         (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
   	         // The keyboard is hidden inside the try only after both fields parse, so a parse
   	         // error leaves it open for correction.
   	         ilmm.hideSoftInputFromWindow(ndfButton.getWindowToken(), 0);
   	      } catch (NumberFormatException e) {
   	      Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
   	      return;
   	      }
   	         
			   // Same computation as onCreate, run on the parsed values; the caught lookup
			   // exceptions leave the earlier tail values in the fields.
			   TDistribution dist = new TDistribution(tdf);
				try {
					leftTailTProb = dist.cumulativeProbability(tt);
				} catch (MathRuntimeException e) {
					e.printStackTrace();
				}
				try {
					rightTailTProb = 1 - dist.cumulativeProbability(tt);
				} catch (MathRuntimeException e) {
					e.printStackTrace();
				}
				if (tt < 0) {
				twoTailTProb = leftTailTProb*2;
				}
				else {
            		twoTailTProb = rightTailTProb*2;
				}    	         
	       		String leftTailOut = "Prob of t Left Tail " + "\n[t <= " + String.valueOf(tt) + " ; df = " + String.valueOf(tdf) + 
		       		"]"  + "\n= " + 
		       		String.valueOf(leftTailTProb);
	       		String rightTailOut = "Prob of t Right Tail " + "\n[t >= " + String.valueOf(tt) + " ; df = " + String.valueOf(tdf) + 
		       		"]"  + "\n= " + 
		       		String.valueOf(rightTailTProb);
	       		String twoTailOut = "Prob of t Two Tail " + "\n[t = " + String.valueOf(tt) + " ; df = " + String.valueOf(tdf) +
		       		"]"  + "\n= " + 
		       		String.valueOf(twoTailTProb);
			
	       TextView tv = (TextView)findViewById(R.id.editText1);
	       // lBkgrnd is not reread here, so a change to config.txt takes effect only when the
	       // activity is created again.
	       if (lBkgrnd.equals("Y"))  {
	    	   			tv.setBackgroundResource(R.drawable.tdist4);
	    	   }
	       tv.setText("");
	       tv.append(leftTailOut);
		   tv.append("\n\n" + rightTailOut);
		   tv.append("\n\n" + twoTailOut);

		}  
  
}
