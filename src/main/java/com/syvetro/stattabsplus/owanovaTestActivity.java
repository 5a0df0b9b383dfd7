/*
 * Runs a one-way ANOVA over up to ten stored lists with ids L1 through L10, which the user picks
 * with a spinner and a set of include flags. Choosing a spinner entry stores its list id in sLX
 * and loads that list and its description. The Include and Omit handlers then set or clear the
 * matching slot of inclList and show the included ids. Calc, Review and onButtonReviewClick each
 * walk inclList, setting sLY to each included id and then calling initDataScreenY, which refills
 * LYPublic from the database. sLY and LYPublic therefore act as a shared argument and result slot,
 * so sLY must be set before each load and LYPublic read right after it. Calc hands the gathered
 * arrays to the Commons Math ANOVA routines and shows the F statistic and p-value, followed by a
 * per-list summary.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.inference.TestUtils;

/**
 * Activity whose state lives in instance fields: the list id chosen in the spinner, the id to load
 * next, the last loaded values, and ten include flags. The button handlers read and write these
 * fields directly rather than passing values between methods.
 */
public class owanovaTestActivity extends Activity {
	/**
	 * Assigned in addListenerOnSpinnerItemSelection and null until then, so any use of it must
	 * come after that call.
	 */
	private Spinner spinnerx;
	 
	/**
	 * Id of the list picked in the spinner, taken from the first three characters of its label;
	 * Include and Omit compare it against L1 to L10.
	 */
	String sLX = "L1";
	/**
	 * Id that initDataScreenY loads; callers assign it just before each call, and every walk over
	 * inclList leaves it as L10 when it finishes.
	 */
	String sLY = "L1";
    /**
     * Values of the list picked in the spinner, replaced by initDataScreenX; the five starting
     * values hold until the first selection.
     */
    double[] LXPublic = { 4,5,6,7,8};
    /**
     * Result slot of initDataScreenY; each call replaces the array, so callers keep the reference
     * they read before the next load.
     */
    double[] LYPublic = { 4,5,6,7,8};
    /**
     * One flag per list id, index i standing for L(i+1); only 0 and 1 are ever written, so the sum
     * in Calc equals the number of included lists.
     */
    int[] inclList = { 0,0,0,0,0,0,0,0,0,0};
    
    /**
     * Inflates the layout, then wires the spinner listener and fills the spinner with list labels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can return the spinner and text views. The
        // listener step must also run before loadSpinnerData, because it assigns spinnerx, which
        // loadSpinnerData attaches the adapter to.
        setContentView(R.layout.owanovatest);
        
        // To retreive the Spinner from the activity layout file
        addListenerOnSpinnerItemSelection();
        
        // Spinner Drop down elements - these will be in a List on the sqlite database
        loadSpinnerData();
    }
        
    /**
     * Find the spinner and attach the selection listener
     * */
    public void addListenerOnSpinnerItemSelection() {
    	// The cast fails at runtime if the view with this id is not a Spinner; the listener is an
    	// inner-class instance so it can write sLX and call initDataScreenX.
    	spinnerx = (Spinner) findViewById(R.id.lists_spinnerx);
    	spinnerx.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }
    
	/**
	 * Loads the list named by sLX into LXPublic and shows its description. A fresh DatabaseHandler
	 * is opened per call and closed at the end, so no handler is held between selections.
	 */
	public void initDataScreenX() {
		DatabaseHandler db = new DatabaseHandler(this);
		String sl = sLX;
		List<Listitm> listitms = db.getAllListitms(sl);
		// Sized from the query result, so an empty list gives a zero-length array; i tracks the
		// write position in step with the for-each.
		double T[] = new double[listitms.size()];
		int i=0;
		for (Listitm listitm : listitms) {
			T[i] = listitm.getValue();
			i = i+1;
		}
		// Replaces the reference rather than copying into the old array, so anything that read
		// LXPublic earlier keeps the previous values.
		LXPublic = T;
		
		// List Descriptions
		sl="Select * from tdescrip where listd = '"+sl+"'";
		// The description query returns a String that is shown as is in the list_descx view.
		String v = db.rawQueryB(sl, null); 
	    final TextView dview = (TextView) findViewById(R.id.list_descx);
	    dview.setText(v);
		// Closed only after both queries, since the description lookup reuses the same handler.
		db.closeDB();

	}

	/**
	 * Counterpart of initDataScreenX that reads sLY instead of sLX and writes LYPublic. It touches
	 * no views, so the loops in Calc and in the summary code can call it once per included list.
	 */
	public void initDataScreenY() {
		DatabaseHandler db = new DatabaseHandler(this);
		String sl = sLY;
		List<Listitm> listitms = db.getAllListitms(sl);
		// Same copy as in initDataScreenX: with three stored values the array has length 3, and
		// T[0] to T[2] receive them in query order.
		double T[] = new double[listitms.size()];
		int i=0;
		for (Listitm listitm : listitms) {
			T[i] = listitm.getValue();
			i = i+1;
		}
		// Callers read LYPublic right after this returns and store that reference before the next
		// call replaces it.
		LYPublic = T;
		
		db.closeDB();
	}

              
      /**
       * Function to load the spinner data from SQLite database
       * */
      private void loadSpinnerData() {
          // database handler - to make labels from the List title
      	DatabaseHandler db = new DatabaseHandler(
      			getApplicationContext());
          
          // Spinner Drop down elements
          List lables = db.getAllLabels();
          
          // Creating adapter for spinner
          ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                  android.R.layout.simple_spinner_item, lables);
          
          // Drop down layout style - list view with radio button
          dataAdapter
                  .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
          
          // attaching data adapter to spinner
          spinnerx.setAdapter(dataAdapter);
          
      }
    
    /**
     * Non-static inner listener, so it can reach findViewById, sLX and initDataScreenX of the
     * enclosing activity.
     */
    public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
  
    	/**
    	 * Shows a toast with the chosen label, resets the results text to a prompt, then stores
    	 * the list id and loads that list.
    	 */
    	@Override
    	public void onItemSelected(AdapterView<?> parent, View view, int pos,
    			long id) {
    
    	  // Only the list spinner drives sLX; a selection reported by any other AdapterView is
    	  // ignored.
    	  if (parent.getId() == R.id.lists_spinnerx) {
  			// An item was selected. You can retrieve the selected item using
  			// parent.getItemAtPosition(pos)
    		  
  			Toast.makeText(
  					parent.getContext(),
  					"OnItemSelectedListenerX : "
  							+ parent.getItemAtPosition(pos).toString(),
  					Toast.LENGTH_SHORT).show();
  
  			// The results view is shared by every handler; selecting a list resets it to a prompt,
  			// so earlier results do not stay next to a new choice.
  			final TextView resultView = (TextView) findViewById(R.id.editText1);
  			// For long text display ..
  			resultView.setMovementMethod(new ScrollingMovementMethod());
  		    resultView.setText("Inlcude Lists or Press Calc to see ANOVA Test Results...");
  		    resultView.scrollTo(0, 0);
  
  			// Worked example: the label "L1 Heights" becomes "L1 " after substring(0, 3) and "L1"
  			// after trim, while "L10 Weights" stays "L10". Labels must be at least three
  			// characters long, or substring throws.
  			sLX = parent.getItemAtPosition(pos).toString();
  			sLX = sLX.substring(0, 3); // Keep only the list id part of the label
  			sLX = sLX.trim();

  	        // Runs after sLX is set, because initDataScreenX reads sLX to choose which list to
  	        // load.
  	        initDataScreenX();
  		}
    }
  
    /**
     * When nothing is selected, sLX and LXPublic keep their current values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    } // CustomOnItemSelectedListener

  /**
   * Runs the ANOVA over the included lists. It counts the flags, loads each included list through
   * sLY and initDataScreenY, gathers the lists in index order and checks their sizes. It then
   * computes and shows the F statistic and p-value, followed by the per-list summary from Review.
   */
  public void onButtonCalcClick(View v) throws IOException, IllegalArgumentException, Exception {
       	
	  // Add up the inclList
	  int sumInclList = 0;
	  // Flags are 0 or 1, so the sum counts included lists; with only L1 and L3 included the sum
	  // is 2 and the test goes ahead.
	  for (int i = 0; i < 10; i++) {
		  sumInclList = sumInclList + inclList[i];
	  } // i
	  // One-way ANOVA needs at least two groups, and the library throws if it gets fewer. This
	  // check turns that case into a message before any database work.
	  if (sumInclList < 2) {
		final TextView resultView = (TextView) findViewById(R.id.editText1);
  		// For long text display ..
		resultView.setMovementMethod(new ScrollingMovementMethod());
		resultView.setText("");
  	    // Writes the message to the shared results view and returns before any list is loaded.
  	    resultView.setText("Error. Must have 2 or more Lists included");
  	    resultView.scrollTo(0, 0);
    	return;
	  } // not at least 2
	  
	  // Placeholders; only the arrays whose flag is set are replaced with loaded data, and only
	  // those are later added to classes.
	  double L1[] = new double[1];
	  double L2[] = new double[1];
	  double L3[] = new double[1];
	  double L4[] = new double[1];
	  double L5[] = new double[1];
	  double L6[] = new double[1];
	  double L7[] = new double[1];
	  double L8[] = new double[1];
	  double L9[] = new double[1];
	  double L10[] = new double[1];

	  // Set when any included list has fewer than two values; it is checked after the loop, so
	  // every included list is still read first.
	  int bFlagError = 0;
	  for (int i = 0; i < 10; i++) {
		  // Maps index i to the list id L(i+1) for initDataScreenY. The id is set for every index,
		  // but a list is loaded only when its flag is 1.
		  if (i == 0) {
			  sLY = "L1";

		  }
		  if (i == 1) {
			  sLY = "L2";

		  }
		  if (i == 2) {
			  sLY = "L3";

		  }
		  if (i == 3) {
			  sLY = "L4";

		  }
		  if (i == 4) {
			  sLY = "L5";

		  }
		  if (i == 5) {
			  sLY = "L6";

		  }
		  if (i == 6) {
			  sLY = "L7";

		  }
		  if (i == 7) {
			  sLY = "L8";

		  }
		  if (i == 8) {
			  sLY = "L9";

		  }
		  if (i == 9) {
			  sLY = "L10";

		  }
		
		  // Lists that are not included keep their placeholder and are never added to classes.
		  if (inclList[i] == 1) {
		    
		  // Loads the list named by sLY into LYPublic; the result is read at once below, before
		  // the next iteration replaces it.
		  initDataScreenY();
		  int n1 = LYPublic.length;
		  // The library also rejects any group with fewer than two values, so a list with zero or
		  // one stored value sets the error flag.
		  if (n1 < 2) {
			  bFlagError = 1;
		  }
		  // Stores the reference that initDataScreenY just produced in the local array for this
		  // index.
		  if (i == 0) {
		      L1 = LYPublic;
		  }
		  if (i == 1) {
		      L2 = LYPublic;
		  }
		  if (i == 2) {
		      L3 = LYPublic;
		  }
		  if (i == 3) {
		      L4 = LYPublic;
		  }
		  if (i == 4) {
		      L5 = LYPublic;
		  }
		  if (i == 5) {
		      L6 = LYPublic;
		  }
		  if (i == 6) {
		      L7 = LYPublic;
		  }
		  if (i == 7) {
		      L8 = LYPublic;
		  }
		  if (i == 8) {
		      L9 = LYPublic;
		  }
		  if (i == 9) {
		      L10 = LYPublic;
		  }

		  } // inclList

		} // i
	  		

			// The test assumes that all populations are Normal.

			ArrayList<double[]> classes = new ArrayList<double[]>();
			// Groups are added in index order, so with L1 and L3 included, classes holds the L1
			// values followed by the L3 values. The order does not change the F statistic or the
			// p-value.
			if (inclList[0] == 1) {
			classes.add(L1);
			}
			if (inclList[1] == 1) {
			classes.add(L2);
			}
			if (inclList[2] == 1) {
			classes.add(L3);
			}
			if (inclList[3] == 1) {
			classes.add(L4);
			}
			if (inclList[4] == 1) {
			classes.add(L5);
			}
			if (inclList[5] == 1) {
			classes.add(L6);
			}
			if (inclList[6] == 1) {
			classes.add(L7);
			}
			if (inclList[7] == 1) {
			classes.add(L8);
			}
			if (inclList[8] == 1) {
			classes.add(L9);
			}
			if (inclList[9] == 1) {
			classes.add(L10);
			}


  	  // Checked after classes is built; by this point all included lists have been loaded and sLY
  	  // is left as L10.
  	  if (bFlagError == 1) {
  		
		final TextView resultView = (TextView) findViewById(R.id.editText1);
  		// For long text display ..
		resultView.setMovementMethod(new ScrollingMovementMethod());
		resultView.setText("");
  	    resultView.setText("Error. Must have 2 or more observations each list");
  	    resultView.scrollTo(0, 0);
  	    return;

  	  }
	  		
	  		
      // Worked example: L1 = {1,2,3} and L2 = {4,5,6} have group means 2 and 5 around a grand mean
      // of 3.5. The between-group sum of squares is 3·1.5² + 3·1.5² = 13.5 on 1 degree of freedom.
      // The within-group sum is 2 + 2 = 4 on 4 degrees of freedom, a mean square of 1, so F =
      // 13.5.
      double fvalue = TestUtils.oneWayAnovaFValue(classes);

      // Uses the same groups and returns the upper-tail probability of the F distribution with k−1
      // and N−k degrees of freedom. Two identical lists, such as the default {4,5,6,7,8} twice,
      // give F = 0 and p = 1.
      double pvalue = TestUtils.oneWayAnovaPValue(classes);

       // The result text is built by plain string concatenation, with blank lines between its
       // parts.
       String result = "Results of One-Way Anova for selected Lists... \n\n";

        result = result + "\n\nOne-Way ANOVA f-Statistic= " + String.valueOf(fvalue) + "\n \n";

        result = result + "p-Value= " + String.valueOf(pvalue) + " \n \n";

      	final TextView resultView = (TextView) findViewById(R.id.editText1);
		// For long text display ..
		resultView.setMovementMethod(new ScrollingMovementMethod());
		resultView.setText("");
  	    // Review reloads each included list from the database and appends its description, n, mean
  	    // and standard deviation below the ANOVA figures.
  	    resultView.setText(result+Review());
  	    resultView.scrollTo(0, 0);


  } // onButtonCalcClick
  
  /**
   * Marks the list currently chosen in the spinner as included, then shows every included id in
   * the results view.
   */
  public void onButtonIncludeClick(View v) throws IOException {
	  // OnClick the Include Button
	  if (sLX.equals("L1")) {
		  // Each comparison sets one flag. An id outside L1 to L10 matches none and changes
		  // nothing, and including a list twice leaves its flag at 1.
		  inclList[0] = 1;
	  }
	  if (sLX.equals("L2")) {
		  inclList[1] = 1;
	  }
	  if (sLX.equals("L3")) {
		  inclList[2] = 1;
	  }
	  if (sLX.equals("L4")) {
		  inclList[3] = 1;
	  }
	  if (sLX.equals("L5")) {
		  inclList[4] = 1;
	  }
	  if (sLX.equals("L6")) {
		  inclList[5] = 1;
	  }
	  if (sLX.equals("L7")) {
		  inclList[6] = 1;
	  }
	  if (sLX.equals("L8")) {
		  inclList[7] = 1;
	  }
	  if (sLX.equals("L9")) {
		  inclList[8] = 1;
	  }
	  if (sLX.equals("L10")) {
		  inclList[9] = 1;
	  }

	  // The display shows the full included set after the change, not just the list that was
	  // added.
	  String result = "Lists Included in ANOVA... \n";
	  
	  // Walks the flags in index order, so ids print as L1, L2 and so on, whatever order they were
	  // included in.
	  for (int i = 0; i < 10; i++) {
		  
		  if (inclList[i] == 1) {
			  
		  if (i == 0) {
			  result = result + "L1 \n";
		  }
		  if (i == 1) {
			  result = result + "L2 \n";
		  }
		  if (i == 2) {
			  result = result + "L3 \n";
		  }
		  if (i == 3) {
			  result = result + "L4 \n";
		  }
		  if (i == 4) {
			  result = result + "L5 \n";
		  }
		  if (i == 5) {
			  result = result + "L6 \n";
		  }
		  if (i == 6) {
			  result = result + "L7 \n";
		  }
		  if (i == 7) {
			  result = result + "L8 \n";
		  }
		  if (i == 8) {
			  result = result + "L9 \n";
		  }
		  if (i == 9) {
			  result = result + "L10 \n";
		  }

		  } // inclList

	  }
  	
	  // Scroll movement lets long text be scrolled inside the TextView, and scrollTo(0, 0) shows
	  // the new text from its top.
	  final TextView resultView = (TextView) findViewById(R.id.editText1);
		// For long text display ..
		resultView.setMovementMethod(new ScrollingMovementMethod());
		resultView.setText("");
  	  	resultView.setText(result);
  	  	resultView.scrollTo(0, 0);

  } // onButtonIncludeClick
  /**
   * Mirror of onButtonIncludeClick: clears the flag for the list currently chosen in the spinner
   * and shows the ids still included.
   */
  public void onButtonOmitClick(View v) throws IOException {
	  // OnClick the Omit Button
	  if (sLX.equals("L1")) {
		  // Omitting a list that was never included leaves its flag at 0; the list's stored data
		  // is not touched.
		  inclList[0] = 0;
	  }
	  if (sLX.equals("L2")) {
		  inclList[1] = 0;
	  }
	  if (sLX.equals("L3")) {
		  inclList[2] = 0;
	  }
	  if (sLX.equals("L4")) {
		  inclList[3] = 0;
	  }
	  if (sLX.equals("L5")) {
		  inclList[4] = 0;
	  }
	  if (sLX.equals("L6")) {
		  inclList[5] = 0;
	  }
	  if (sLX.equals("L7")) {
		  inclList[6] = 0;
	  }
	  if (sLX.equals("L8")) {
		  inclList[7] = 0;
	  }
	  if (sLX.equals("L9")) {
		  inclList[8] = 0;
	  }
	  if (sLX.equals("L10")) {
		  inclList[9] = 0;
	  }

	  // If every flag is now 0, only this heading is shown.
	  String result = "Lists Included in ANOVA... \n";
	  
	  for (int i = 0; i < 10; i++) {
		  
		  if (inclList[i] == 1) {
			  
		  if (i == 0) {
			  result = result + "L1 \n";
		  }
		  if (i == 1) {
			  result = result + "L2 \n";
		  }
		  if (i == 2) {
			  result = result + "L3 \n";
		  }
		  if (i == 3) {
			  result = result + "L4 \n";
		  }
		  if (i == 4) {
			  result = result + "L5 \n";
		  }
		  if (i == 5) {
			  result = result + "L6 \n";
		  }
		  if (i == 6) {
			  result = result + "L7 \n";
		  }
		  if (i == 7) {
			  result = result + "L8 \n";
		  }
		  if (i == 8) {
			  result = result + "L9 \n";
		  }
		  if (i == 9) {
			  result = result + "L10 \n";
		  }

		  } // inclList

	  }
  	
	  // Same display steps as the include handler, so both leave the view scrolled to the top.
	  final TextView resultView = (TextView) findViewById(R.id.editText1);
		// For long text display ..
		resultView.setMovementMethod(new ScrollingMovementMethod());
		resultView.setText("");
  	  	resultView.setText(result);
  	  	resultView.scrollTo(0, 0);

	  
  } // onButtonOmitClick
  
  /**
   * Builds the per-list summary text shown under the ANOVA results. For each included index it
   * reloads every included list, fetches that list's description, and appends its count, mean and
   * standard deviation. The text is returned, not displayed.
   */
  public String Review() {
	  
	  // Length-one placeholder arrays. Whenever the summary for index i runs, inclList[i] is 1, so
	  // the inner load has already replaced the array it reads.
	  double L1[] = new double[1];
	  double L2[] = new double[1];
	  double L3[] = new double[1];
	  double L4[] = new double[1];
	  double L5[] = new double[1];
	  double L6[] = new double[1];
	  double L7[] = new double[1];
	  double L8[] = new double[1];
	  double L9[] = new double[1];
	  double L10[] = new double[1];
	  // Holds the last loaded length while lists are loading, then is reset to the length of the
	  // list being summarised.
	  int n1 = 0;

	  // Same heading as onButtonReviewClick, so the appended summary reads the same as the Review
	  // button's output.
	  String resultText = "Lists Included in ANOVA with summary... \n\n";	  
	  
	  for (int i = 0; i < 10; i++) {
		  
		  // Only included lists get a summary block, and the blocks appear in index order.
		  if (inclList[i] == 1) {
			  
		  if (i == 0) {
				  int H=0;
				  for (int j = 0; j < 10; j++) {
						  H = inclList[i];

					  } // j
				  
				  // Sets sLY to each of L1 through L10 and reloads each included list, so each
				  // block works from values just read from the database; sLY ends as L10.
				  for (int j = 0; j < 10; j++) {
					  if (j == 0) {
						  sLY = "L1";
						  
					  }
					  if (j == 1) {
						  sLY = "L2";
						  
					  }
					  if (j == 2) {
						  sLY = "L3";
						  
					  }
					  if (j == 3) {
						  sLY = "L4";
						  
					  }
					  if (j == 4) {
						  sLY = "L5";
						  
					  }
					  if (j == 5) {
						  sLY = "L6";
						  
					  }
					  if (j == 6) {
						  sLY = "L7";
						  
					  }
					  if (j == 7) {
						  sLY = "L8";
						  
					  }
					  if (j == 8) {
						  sLY = "L9";
						  
					  }
					  if (j == 9) {
						  sLY = "L10";
						  
					  }
					
					  if (inclList[j] == 1) {
					    
					  // Each included list is opened, read and closed once on every pass.
					  initDataScreenY();
					  n1 = LYPublic.length;
						  
					  if (j == 0) {
					      L1 = LYPublic;
					  }
					  if (j == 1) {
					      L2 = LYPublic;
					  }
					  if (j == 2) {
					      L3 = LYPublic;
					  }
					  if (j == 3) {
					      L4 = LYPublic;
					  }
					  if (j == 4) {
					      L5 = LYPublic;
					  }
					  if (j == 5) {
					      L6 = LYPublic;
					  }
					  if (j == 6) {
					      L7 = LYPublic;
					  }
					  if (j == 7) {
					      L8 = LYPublic;
					  }
					  if (j == 8) {
					      L9 = LYPublic;
					  }
					  if (j == 9) {
					      L10 = LYPublic;
					  }

					  } // inclList
					  
				  }
				  
					// A separate handler is opened for the description lookup, after the list
					// loads above have closed their own handlers.
					DatabaseHandler db = new DatabaseHandler(this);

				  // List Description
				  String sl="Select * from tdescrip where listd = 'L1'";
				  // The description for L1 comes back as a String and starts this block.
				  String v = db.rawQueryB(sl, null);
				  db.closeDB();

				  	// Worked example for the default values {4,5,6,7,8}: the mean is 6.
				  	// StatUtils.variance divides by n − 1, giving (4+1+0+1+4)/4 = 2.5, so the
				  	// standard deviation is √2.5 ≈ 1.581. A single value gives a variance of 0,
				  	// and an empty list gives NaN for both mean and variance.
				  	double x = StatUtils.mean(L1);
				  	n1 = L1.length;
				  	double s = StatUtils.variance(L1);
				  	double y = Math.sqrt(s);
				  	
				  	// Each block prints the description, n, mean and StdDev, and ends with a blank
				  	// line that separates it from the next list.
				  	resultText = resultText + "List L1: " + v + "\n";
				  	resultText = resultText + "List L1 n= " + String.valueOf(n1) + " \n";
			        resultText = resultText + "List L1 mean= " + String.valueOf(x) + " \n";
			        resultText = resultText + "List L1 StdDev= " + String.valueOf(y) + " \n\n";

		  }
		  // Index 1 repeats the same reload, description lookup and statistics, summarising L2.
		  if (i == 1) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L2'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L2);
			  	n1 = L2.length;
			  	double s = StatUtils.variance(L2);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L2: " + v + "\n";
			  	resultText = resultText + "List L2 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L2 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L2 StdDev= " + String.valueOf(y) + " \n\n";

	 	 
		  }
		  // Index 2 follows the same steps, with the description query and statistics on L3.
		  if (i == 2) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L3'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L3);
			  	n1 = L3.length;
			  	double s = StatUtils.variance(L3);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L3: " + v + "\n";
			  	resultText = resultText + "List L3 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L3 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L3 StdDev= " + String.valueOf(y) + " \n\n";

			  
		  }

		  // Index 3 summarises L4; as in every block, the local array it reads was just refreshed
		  // by the inner loop, because its own flag is 1.
		  if (i == 3) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L4'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  
			  	double x = StatUtils.mean(L4);
			  	n1 = L4.length;
			  	double s = StatUtils.variance(L4);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L4: " + v + "\n";
			  	resultText = resultText + "List L4 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L4 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L4 StdDev= " + String.valueOf(y) + " \n\n";


		  }

		  // Index 4 summarises L5 in the same way, reading the L5 local.
		  if (i == 4) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L5'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L5);
			  	n1 = L5.length;
			  	double s = StatUtils.variance(L5);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L5: " + v + "\n";
			  	resultText = resultText + "List L5 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L5 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L5 StdDev= " + String.valueOf(y) + " \n\n";


		  }
		  // Index 5 summarises L6, querying the description for L6.
		  if (i == 5) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L6'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L6);
			  	n1 = L6.length;
			  	double s = StatUtils.variance(L6);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L6: " + v + "\n";
			  	resultText = resultText + "List L6 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L6 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L6 StdDev= " + String.valueOf(y) + " \n\n";


		  }
		  // Index 6 summarises L7, querying the description for L7.
		  if (i == 6) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L7'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L7);
			  	n1 = L7.length;
			  	double s = StatUtils.variance(L7);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L7: " + v + "\n";
			  	resultText = resultText + "List L7 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L7 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L7 StdDev= " + String.valueOf(y) + " \n\n";


		  }
		  // Index 7 summarises L8, querying the description for L8.
		  if (i == 7) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L8'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L8);
			  	n1 = L8.length;
			  	double s = StatUtils.variance(L8);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L8: " + v + "\n";
			  	resultText = resultText + "List L8 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L8 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L8 StdDev= " + String.valueOf(y) + " \n\n";


		  }
		  // Index 8 summarises L9, querying the description for L9.
		  if (i == 8) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L9'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L9);
			  	n1 = L9.length;
			  	double s = StatUtils.variance(L9);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L9: " + v + "\n";
			  	resultText = resultText + "List L9 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L9 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L9 StdDev= " + String.valueOf(y) + " \n\n";


		  }
		  // Index 9 summarises L10. L10 is the only three-character id; keeping three characters
		  // of a label and then trimming, as the spinner handler does, gives both it and the
		  // two-character ids.
		  if (i == 9) {
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L10'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double x = StatUtils.mean(L10);
			  	n1 = L10.length;
			  	double s = StatUtils.variance(L10);
			  	double y = Math.sqrt(s);
			  	
			  	resultText = resultText + "List L10: " + v + "\n";
			  	resultText = resultText + "List L10 n= " + String.valueOf(n1) + " \n";
		        resultText = resultText + "List L10 mean= " + String.valueOf(x) + " \n";
		        resultText = resultText + "List L10 StdDev= " + String.valueOf(y) + " \n\n";


		  }

  } // inclList
  } // i


// With no flags set, the returned text is just the heading.
return resultText;
  } // Review
	  
 
  /**
   * Shows the same per-list summary that Review builds, without running the ANOVA; it builds the
   * text in result and writes the view itself.
   */
  public void onButtonReviewClick(View view) throws IOException {
	  
	  String result = "Lists Included in ANOVA with summary... \n\n";
	  
	  // Placeholders as in Review; each one is replaced by the inner loop before its summary uses
	  // it.
	  double L1[] = new double[1];
	  double L2[] = new double[1];
	  double L3[] = new double[1];
	  double L4[] = new double[1];
	  double L5[] = new double[1];
	  double L6[] = new double[1];
	  double L7[] = new double[1];
	  double L8[] = new double[1];
	  double L9[] = new double[1];
	  double L10[] = new double[1];
	  int n1 = 0;
	  
	  // The outer walk picks which list to summarise, and the inner walk under each index reloads
	  // all included lists into the locals.
	  for (int i = 0; i < 10; i++) {
		  
		  if (inclList[i] == 1) {
			  
		  if (i == 0) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
						  H = inclList[i];

					  } // j
				  
				  for (int j = 0; j < 10; j++) {
					  if (j == 0) {
						  sLY = "L1";
						  
					  }
					  if (j == 1) {
						  sLY = "L2";
						  
					  }
					  if (j == 2) {
						  sLY = "L3";
						  
					  }
					  if (j == 3) {
						  sLY = "L4";
						  
					  }
					  if (j == 4) {
						  sLY = "L5";
						  
					  }
					  if (j == 5) {
						  sLY = "L6";
						  
					  }
					  if (j == 6) {
						  sLY = "L7";
						  
					  }
					  if (j == 7) {
						  sLY = "L8";
						  
					  }
					  if (j == 8) {
						  sLY = "L9";
						  
					  }
					  if (j == 9) {
						  sLY = "L10";
						  
					  }
					
					  if (inclList[j] == 1) {
					    
					  initDataScreenY();
					  n1 = LYPublic.length;
						  
					  if (j == 0) {
					      L1 = LYPublic;
					  }
					  if (j == 1) {
					      L2 = LYPublic;
					  }
					  if (j == 2) {
					      L3 = LYPublic;
					  }
					  if (j == 3) {
					      L4 = LYPublic;
					  }
					  if (j == 4) {
					      L5 = LYPublic;
					  }
					  if (j == 5) {
					      L6 = LYPublic;
					  }
					  if (j == 6) {
					      L7 = LYPublic;
					  }
					  if (j == 7) {
					      L8 = LYPublic;
					  }
					  if (j == 8) {
					      L9 = LYPublic;
					  }
					  if (j == 9) {
					      L10 = LYPublic;
					  }

					  } // inclList
					  
				  }

				// The description lookup for L1 opens its own handler and closes it before the
				// statistics are computed.
				DatabaseHandler db = new DatabaseHandler(this);

				  // List Description
				  String sl="Select * from tdescrip where listd = 'L1'";
				  String v = db.rawQueryB(sl, null);
				  db.closeDB();

			  	// Mean, count and n − 1 variance as in Review; a list of {2,4} gives a mean of 3,
			  	// a variance of 2 and a StdDev of about 1.414.
			  	double xMean = StatUtils.mean(L1);
			  	n1 = L1.length;
			  	double s = StatUtils.variance(L1);
			  	double y = Math.sqrt(s);
			  	
			  	result = result + "List L1: " + v + "\n";
			  	result = result + "List L1 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L1 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L1 StdDev= " + String.valueOf(y) + " \n\n";

			  
		  }
		  // Index 1 block: the same steps for L2, reading the L2 local after the inner reload.
		  if (i == 1) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L2'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L2);
			  	n1 = L2.length;
			  	double s = StatUtils.variance(L2);
			  	double y = Math.sqrt(s);
			  	
			  	result = result + "List L2: " + v + "\n";
			  	result = result + "List L2 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L2 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L2 StdDev= " + String.valueOf(y) + " \n\n";

			   
		  }
		  // Index 2 block for L3, built the same way.
		  if (i == 2) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L3'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L3);
			  	n1 = L3.length;
			  	double s = StatUtils.variance(L3);
			  	double y = Math.sqrt(s);
			  	
			  	result = result + "List L3: " + v + "\n";
			  	result = result + "List L3 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L3 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L3 StdDev= " + String.valueOf(y) + " \n\n";

		  }

		  // Index 3 block for L4, with its own description lookup.
		  if (i == 3) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L4'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L4);
			  	n1 = L4.length;
			  	double s = StatUtils.variance(L4);
			  	double y = Math.sqrt(s);
			  	
			  	result = result + "List L4: " + v + "\n";
			  	result = result + "List L4 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L4 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L4 StdDev= " + String.valueOf(y) + " \n\n";

		  }

		  // Index 4 block for L5, with its own description lookup.
		  if (i == 4) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L5'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L5);
			  	n1 = L5.length;
			  	double s = StatUtils.variance(L5);
			  	double y = Math.sqrt(s);

			  	result = result + "List L5: " + v + "\n";
			  	result = result + "List L5 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L5 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L5 StdDev= " + String.valueOf(y) + " \n\n";

		  }
		  // Index 5 block for L6, with its own description lookup.
		  if (i == 5) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L6'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L6);
			  	n1 = L6.length;
			  	double s = StatUtils.variance(L6);
			  	double y = Math.sqrt(s);

			  	result = result + "List L6: " + v + "\n";
			  	result = result + "List L6 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L6 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L6 StdDev= " + String.valueOf(y) + " \n\n";

		  }
		  // Index 6 block for L7, with its own description lookup.
		  if (i == 6) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L7'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L7);
			  	n1 = L7.length;
			  	double s = StatUtils.variance(L7);
			  	double y = Math.sqrt(s);
			  	
			  	result = result + "List L7: " + v + "\n";
			  	result = result + "List L7 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L7 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L7 StdDev= " + String.valueOf(y) + " \n\n";

		  }
		  // Index 7 block for L8, with its own description lookup.
		  if (i == 7) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L8'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L8);
			  	n1 = L8.length;
			  	double s = StatUtils.variance(L8);
			  	double y = Math.sqrt(s);
			  	
			  	result = result + "List L8: " + v + "\n";
			  	result = result + "List L8 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L8 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L8 StdDev= " + String.valueOf(y) + " \n\n";

		  }
		  // Index 8 block for L9, with its own description lookup.
		  if (i == 8) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L9'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L9);
			  	n1 = L9.length;
			  	double s = StatUtils.variance(L9);
			  	double y = Math.sqrt(s);

			  	result = result + "List L9: " + v + "\n";
			  	result = result + "List L9 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L9 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L9 StdDev= " + String.valueOf(y) + " \n\n";
		  }
		  
		  // Index 9 block for L10; after it, the inner loops leave sLY as L10.
		  if (i == 9) {
			  
			  int H=0;
				  for (int j = 0; j < 10; j++) {
					  H = inclList[i];

				  } // j
			  		  				
			  for (int j = 0; j < 10; j++) {
				  if (j == 0) {
					  sLY = "L1";
					  
				  }
				  if (j == 1) {
					  sLY = "L2";
					  
				  }
				  if (j == 2) {
					  sLY = "L3";
					  
				  }
				  if (j == 3) {
					  sLY = "L4";
					  
				  }
				  if (j == 4) {
					  sLY = "L5";
					  
				  }
				  if (j == 5) {
					  sLY = "L6";
					  
				  }
				  if (j == 6) {
					  sLY = "L7";
					  
				  }
				  if (j == 7) {
					  sLY = "L8";
					  
				  }
				  if (j == 8) {
					  sLY = "L9";
					  
				  }
				  if (j == 9) {
					  sLY = "L10";
					  
				  }
				
				  if (inclList[j] == 1) {
				    
				  initDataScreenY();
				  n1 = LYPublic.length;
					  
				  if (j == 0) {
				      L1 = LYPublic;
				  }
				  if (j == 1) {
				      L2 = LYPublic;
				  }
				  if (j == 2) {
				      L3 = LYPublic;
				  }
				  if (j == 3) {
				      L4 = LYPublic;
				  }
				  if (j == 4) {
				      L5 = LYPublic;
				  }
				  if (j == 5) {
				      L6 = LYPublic;
				  }
				  if (j == 6) {
				      L7 = LYPublic;
				  }
				  if (j == 7) {
				      L8 = LYPublic;
				  }
				  if (j == 8) {
				      L9 = LYPublic;
				  }
				  if (j == 9) {
				      L10 = LYPublic;
				  }

				  } // inclList
				  
			  }
			  
				DatabaseHandler db = new DatabaseHandler(this);

			  // List Description
			  String sl="Select * from tdescrip where listd = 'L10'";
			  String v = db.rawQueryB(sl, null);
			  db.closeDB();

			  	double xMean = StatUtils.mean(L10);
			  	n1 = L10.length;
			  	double s = StatUtils.variance(L10);
			  	double y = Math.sqrt(s);
			  	
			  	result = result + "List L10: " + v + "\n";
			  	result = result + "List L10 n= " + String.valueOf(n1) + " \n";
		        result = result + "List L10 mean= " + String.valueOf(xMean) + " \n";
		        result = result + "List L10 StdDev= " + String.valueOf(y) + " \n\n";

		  }

  } // inclList
  } // i
  

	// The view is written once, after every included list has its block.
	final TextView resultView = (TextView)findViewById(R.id.editText1);
	// For long text display ..
	resultView.setMovementMethod(new ScrollingMovementMethod());
	resultView.setText(result);
	resultView.scrollTo(0, 0);
	return;
	  
} // onButtonReviewClick
	  
/**
 * Clears every include flag; the lists' stored values and sLX are not changed.
 */
public void onButtonClearClick(View v) throws IOException {

	inclList[0] = 0;
	inclList[1] = 0;
	inclList[2] = 0;
	inclList[3] = 0;
	inclList[4] = 0;
	inclList[5] = 0;
	inclList[6] = 0;
	inclList[7] = 0;
	inclList[8] = 0;
	inclList[9] = 0;


// The walk below finds no flag set, so the view shows only this heading.
String result = "Lists Included in ANOVA... \n";

for (int i = 0; i < 10; i++) {
	  
	  if (inclList[i] == 1) {

	  if (i == 0) {
		  result = result + "L1 \n";
	  }
	  if (i == 1) {
		  result = result + "L2 \n";
	  }
	  if (i == 2) {
		  result = result + "L3 \n";
	  }
	  if (i == 3) {
		  result = result + "L4 \n";
	  }
	  if (i == 4) {
		  result = result + "L5 \n";
	  }
	  if (i == 5) {
		  result = result + "L6 \n";
	  }
	  if (i == 6) {
		  result = result + "L7 \n";
	  }
	  if (i == 7) {
		  result = result + "L8 \n";
	  }
	  if (i == 8) {
		  result = result + "L9 \n";
	  }
	  if (i == 9) {
		  result = result + "L10 \n";
	  }

	  } // inclList

}

// Same display steps as the other handlers, replacing whatever the view held.
final TextView resultView = (TextView)findViewById(R.id.editText1);
// For long text display ..
resultView.setMovementMethod(new ScrollingMovementMethod());
resultView.setText("");
resultView.setText(result);
resultView.scrollTo(0, 0);
return;

}


     
/**
 * Shows fixed help text that describes the test, its assumptions and how the buttons are used.
 */
public void onButtonHelpClick(View v) throws IOException {


  // Build the help text
  String result = "";
  // Each fragment ends with a newline followed by a space, so every later line of the help begins
  // with one space.
  result = result + "Help for ANOVA... \n\n ";
  result = result + "The One Way ANOVA Test is used to \n ";
  result = result + "test the equality of two or more \n ";
  result = result + "population means. \n\n ";


  // States the normality and equal-variance assumptions of the F test that Calc runs.
  result = result + "The test assumes that all populations \n ";
  result = result + "are Normal and have the same variance. \n\n ";

  result = result + "You select the Lists to include by \n ";
  result = result + "pressing the dropdown, and then \n ";
  result = result + "pressing the Include button.  The \n ";
  result = result + "included lists are shown on the \n ";
  result = result + "results window. \n\n ";

  result = result + "You can view or omit Lists included \n ";
  result = result + "by pressing the other buttons. \n\n ";

  result = result + "ANOVA reports the F-Statistic and \n ";
  result = result + "the p-value for rejecting the null \n ";
  result = result + "hypothesis (i.e. that all means \n ";
  result = result + "are equal). \n\n ";

  result = result + "*** End of ANOVA Help. \n\n ";

     
// Replaces whatever the results view held, including any earlier ANOVA output or list summary.
final TextView resultView = (TextView) findViewById(R.id.editText1);
// For long text display ..
resultView.setMovementMethod(new ScrollingMovementMethod());
resultView.setText("");
resultView.setText(result);
resultView.scrollTo(0, 0);

          
          return;

  } // onButtonHelpClick
  

  } // owanovaTestActivity
