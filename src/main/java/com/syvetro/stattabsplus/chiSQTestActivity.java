/*
 * Runs a chi-square test of independence on two stored number lists chosen from two spinners. Both
 * spinners share one adapter of labels from DatabaseHandler; picking an entry derives a list id,
 * loads that list's values into LXPublic or LYPublic and shows its description. The calc handler
 * pairs the two arrays row by row into an n-by-2 count table, passes it to Commons Math for the
 * statistic and p-value, and writes a report into editText1. The spinner fields must be looked up
 * before the adapter is attached, and until a selection loads a list the built-in sample arrays
 * are what gets tested.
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
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.inference.TestUtils;

public class chiSQTestActivity extends Activity {
	 
    private Spinner spinnerx;
    private Spinner spinnery;
	/**
	 * Ids of the selected X and Y lists; they start as L1, are replaced on each spinner selection,
	 * and are then used both in the database queries and in the report text.
	 */
	String sLX = "L1";
	String sLY = "L1";
	/**
	 * Sample data used by the calc handler until a selection loads real values; with these the
	 * report shows n 5, sums 30.0 and 40.0, and means 6.0 and 8.0.
	 */
	double[] LXPublic = {4.0,5.0,6.0,7.0,8.0};
	double[] LYPublic = {6.0,7.0,8.0,9.0,10.0};
    
    @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.chisqtest);
         // Must run before loadSpinnerData, which attaches the adapter to spinnerx and spinnery;
         // those fields are only assigned in this call, so swapping the two calls would leave them
         // null.
         addListenerOnSpinnerItemSelection();
         loadSpinnerData();
     }
    
// attach selection listeners to the spinners
    public void addListenerOnSpinnerItemSelection() {
       spinnerx =  (Spinner) findViewById(R.id.lists_spinnerx);
       // Each spinner gets its own listener instance, and the listener tells the two apart by the
       // view id of the parent it is given.
       spinnerx.setOnItemSelectedListener(new CustomOnItemSelectedListener());
       spinnery =  (Spinner) findViewById(R.id.lists_spinnery);
       spinnery.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }
    
 // query database to get data
    public void initDataScreenX() 
    {
    	    // database handler
    	    DatabaseHandler db = new DatabaseHandler(this);
    	    // Copies the values of list sLX, in the order getAllListitms returns them, into a new
    	    // array sized to the result; an empty list gives a zero-length array, which the calc
    	    // handler then reports as too few observations.
    	    List<Listitm> list = db.getAllListitms(sLX);
    	    double[] x = new double[list.size()];
    	    int iCounter = 0;
    	    for (Listitm cn : list) {
    	        x[iCounter] = cn.getValue();
    	        iCounter++;
    	    }
    	    // Replaces the X array wholesale, so the calc handler always sees the last list
    	    // selected rather than a merge of lists.
    	    LXPublic = x;
    	    // The description is fetched from tdescrip by matching listd to sLX and shown as
    	    // returned under the X spinner.
    	    String list_descx = db.rawQueryB("Select * from tdescrip where listd = '" + sLX + "'" , null);
    	    TextView myTextView = (TextView)findViewById(R.id.list_descx);
    	    myTextView.setText(list_descx);
    	    // The handler is closed only after both the item query and the description query, so
    	    // both must stay above this line.
    	    db.closeDB();
    	    }
    
    /**
     * Mirror of initDataScreenX for the Y side: it fills LYPublic from list sLY and shows that
     * list's description in list_descy.
     */
    public void initDataScreenY() 
    {
    	    // database handler
    	    DatabaseHandler db = new DatabaseHandler(this);
    	    List<Listitm> list = db.getAllListitms(sLY);
    	    double[] y = new double[list.size()];
    	    int iCounter = 0;
    	    for (Listitm cn : list) {
    	        y[iCounter] = cn.getValue();
    	        iCounter++;
    	    }
    	    LYPublic = y;
    	    String list_descy = db.rawQueryB("Select * from tdescrip where listd = '" + sLY + "'" , null);
    	    TextView myTextView = (TextView)findViewById(R.id.list_descy);
    	    myTextView.setText(list_descy);
    	    db.closeDB();
    	    }
    
    // Spinner Drop down elements
    private void loadSpinnerData() {
        // database handler
        DatabaseHandler db = new DatabaseHandler(getApplicationContext());
 
        // Spinner Drop down elements
        List<String> lables = db.getAllLabels();
 
        // Creating adapter for spinner
        ArrayAdapter <String> dataAdapter = new ArrayAdapter <String> (this, android.R.layout.simple_spinner_item, lables);
 
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        // attaching the same data adapter to both spinners
        spinnerx.setAdapter(dataAdapter);
        // Both spinners share one adapter, so they always offer the same labels in the same order.
        spinnery.setAdapter(dataAdapter);
    }
      

// get the selected dropdown list value
    public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
  
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {

            // Check which spinner triggered a listener
            switch (parent.getId()) {
            case R.id.lists_spinnerx:
            // on selecting a spinner item
            Toast.makeText(parent.getContext(),
                    "OnItemSelectedListenerX : " + parent.getItemAtPosition(pos).toString(),
                    Toast.LENGTH_SHORT).show();
            
    			 // The old result is replaced by the prompt because it no longer matches the new
    			 // pair of lists.
    			 TextView myTextViewA = (TextView)findViewById(R.id.editText1);
    			 myTextViewA.setMovementMethod(new ScrollingMovementMethod());
    			 String message = "Press Calc to see Chi-SQ Two Column Results...";
    			 myTextViewA.setText(message);  
    			 // need to set the focus to the top of the text box
    			 myTextViewA.scrollTo(0,0);
	
            
    	       // Get selected row data to show on screen
    			sLX = parent.getItemAtPosition(pos).toString();
    			// The list id is the first three characters of the label, trimmed: "L12 data"
    			// gives "L12", while "L1 data" gives "L1 " and then "L1".
    			sLX = sLX.substring(0, 3);
    			sLX = sLX.trim();
    			// Runs after sLX is set, since initDataScreenX reads it for both of its queries.
    			initDataScreenX();
    	
                break;
            case R.id.lists_spinnery:
            // on selecting a spinner item
            Toast.makeText(parent.getContext(),
                    "OnItemSelectedListenerY : " + parent.getItemAtPosition(pos).toString(),
                    Toast.LENGTH_SHORT).show();
            
    			 TextView myTextViewB = (TextView)findViewById(R.id.editText1);
    			 myTextViewB.setMovementMethod(new ScrollingMovementMethod());
    			 String messageB = "Press Calc to see Chi-SQ Two Column Results...";
    			 myTextViewB.setText(messageB);  
    			 // need to set the focus to the top of the text box
    			 myTextViewB.scrollTo(0,0);
	
            
    	       // Get selected row data to show on screen
    			sLY = parent.getItemAtPosition(pos).toString();
    			// Same id rule as the X branch, so labels in either spinner must begin with their
    			// list id.
    			sLY = sLY.substring(0, 3);
    			sLY = sLY.trim();
    			initDataScreenY();
    	
                break;       
            
            
            }

        }
  
        /**
         * Nothing happens when the selection clears, so both arrays keep their last loaded values.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
  
    }   
    
 // Calculate Button
  public void onButtonCalcClick(View v) throws IOException, IllegalArgumentException, Exception { 

	  // The table needs one X and one Y value per row, so lists of different lengths go to the
	  // error branch at the end instead of being padded or cut.
	  if (LXPublic.length == LYPublic.length){
		 
		 // need at least 2 observations
		  if (LXPublic.length < 2 || LYPublic.length < 2) {
    			 TextView myTextViewA = (TextView)findViewById(R.id.editText1);
    			 myTextViewA.setMovementMethod(new ScrollingMovementMethod());
    			 myTextViewA.setText("");
    			 String message = "Error. Must have 2 or more observations each list.";
    			 myTextViewA.setText(message);  
    			 // need to set the focus to the top of the text box
    			 myTextViewA.scrollTo(0,0);
    			 return;
    			} 
    	        
		  // Column 0 holds X and column 1 holds Y. Each value is truncated toward zero into a
		  // count, so 4.9 becomes 4. Commons Math rejects negative counts, so they show an error.
		  long observed[][] = new long[LXPublic.length][2];
	      for (int i=0;i<LXPublic.length;i++) {
	    	  long obs1 = (long) LXPublic[i];
	    	  long obs2 = (long) LYPublic[i];
	    	  if (obs1 < 0 || obs2 < 0) {
	    		  TextView myTextViewA = (TextView)findViewById(R.id.editText1);
	    		  myTextViewA.setText("Error. Counts must not be negative for Chi-SQ Test.");
	    		  myTextViewA.scrollTo(0,0);
	    		  // Returns on the first negative row, leaving the table partly filled and unused.
	    		  return;
	    	  }
	    		  observed[i][0] =  obs1; 
	    		  observed[i][1] =  obs2;
	    		}
	      
		  
	      // Both calls take the same table: chiSquare gives the statistic and chiSquareTest the
	      // p-value, with (rows - 1) * (2 - 1) degrees of freedom, so the 5-row sample data gives
	      // 4.
	      double chiSQOut = TestUtils.chiSquare(observed);
	      double chiSQTest = TestUtils.chiSquareTest(observed);
	    	     
		// number of entries in each list
		int sumCol1 = LXPublic.length;
		int sumCol2 = LYPublic.length;
		double meanCols1 = StatUtils.mean(LXPublic);
		double meanCols2 = StatUtils.mean(LYPublic);
	    
		double sumTot1 = StatUtils.sum(LXPublic);
		double sumTot2 = StatUtils.sum(LYPublic);
	      
	    	// The report gives n, sum and mean for each list, then the statistic and p-value; the
	    	// list ids shown come from the latest selections.
	    	String cOut = "Chi-Square Test of Independence TWO VARIABLES, X List " + sLX + " \n";
	    	cOut = cOut + "List " + sLX + " n= " + String.valueOf(sumCol1) + " \n";
	    	cOut = cOut + "List " + sLX + " sum= " + String.valueOf(sumTot1) + " \n";
	    	cOut = cOut + "List " + sLX + " mean_x= " + String.valueOf(meanCols1) + " \n\n";
	    	cOut = cOut + "Chi-Square Test of Independence TWO VARIABLES, Y List " + sLY + " \n";
	    	cOut = cOut + "List " + sLY + " n= " + String.valueOf(sumCol2) + " \n";
	    	cOut = cOut + "List " + sLY + " sum= " + String.valueOf(sumTot2) + " \n";
	    	cOut = cOut + "List " + sLY + " mean_y= " + String.valueOf(meanCols2) + " \n\n";
			
	    	cOut = cOut + "Chi-Sq Statistic is= " + String.valueOf(chiSQOut) + " \n";
	    	cOut = cOut + "p-value is= " + String.valueOf(chiSQTest) + " \n";
			TextView myTextViewB = (TextView)findViewById(R.id.editText1);
			// The scrolling method lets a long report scroll inside editText1, and scrollTo(0,0)
			// brings its top back into view after an earlier result was scrolled.
			myTextViewB.setMovementMethod(new ScrollingMovementMethod());
			myTextViewB.setText("");
			myTextViewB.setText(cOut); 
			// need to set the focus to the top of the text box
			myTextViewB.scrollTo(0,0);		  
	    	       
	    return;}
	    
	    else { 
			 TextView myTextView = (TextView)findViewById(R.id.editText1);
			 myTextView.setMovementMethod(new ScrollingMovementMethod());
			 myTextView.setText("");
			 String message = "Error. Equal row sizes needed for Chi-SQ Test.";
			 myTextView.setText(message);  
			 // need to set the focus to the top of the text box
			 myTextView.scrollTo(0,0);
			 return;
			}
  }
  
  // Help Button
  public void onButtonHelpClick(View v) throws IOException { 

		// Builds fixed help text; each piece ends with a newline followed by a space, so every
		// line after the first starts indented by one space.
		String cOutHelp = "";
	    
	    cOutHelp = cOutHelp + "Help for Chi-Square Test for Independence... \n\n ";
	    cOutHelp = cOutHelp + "This test determines if two variables \n ";
	    cOutHelp = cOutHelp + "are independent as plotted in a \n ";
	    cOutHelp = cOutHelp + "contingency table. \n\n ";
	    cOutHelp = cOutHelp + "This is best seen in the following \n ";
	    cOutHelp = cOutHelp + "example.  We are looking at Males and \n ";
	    cOutHelp = cOutHelp + "Females drinking three types of \n ";
	    cOutHelp = cOutHelp + "beers (Light, Regular and Dark). \n\n ";
	    cOutHelp = cOutHelp + "This is best seen as shown: \n\n ";
	    cOutHelp = cOutHelp + "          Male     Female \n\n ";
	    cOutHelp = cOutHelp + "Light       20          30 \n\n ";
	    cOutHelp = cOutHelp + "Regular   40          30 \n\n ";
	    cOutHelp = cOutHelp + "Dark        20          10 \n\n ";
	    cOutHelp = cOutHelp + "The question we are asking is, \n ";
	    cOutHelp = cOutHelp + "Does gender affect the type of \n ";
	    cOutHelp = cOutHelp + "beer someone drinks? \n\n ";
	    cOutHelp = cOutHelp + "In another example, you fill out two \n ";
	    cOutHelp = cOutHelp + "Lists representing the 2 \n ";
	    cOutHelp = cOutHelp + "columns, and the other n rows representing \n ";
	    cOutHelp = cOutHelp + "the other variables of concern.  For example, \n ";
	    cOutHelp = cOutHelp + "you might test Ford and Chevy for numbers \n ";
	    cOutHelp = cOutHelp + "of Compact, Sedan and SUV's purchased. \n ";
	    cOutHelp = cOutHelp + "You would than be testing if Brand is \n ";
	    cOutHelp = cOutHelp + "related to kind of vehicle purchased. \n\n ";
	    cOutHelp = cOutHelp + "Please note there is no variable \n ";
	    cOutHelp = cOutHelp + "name entry for the rows, so you will \n ";
	    cOutHelp = cOutHelp + "need to write the table out on paper, \n ";
	    cOutHelp = cOutHelp + "and then enter the numbers in two  \n ";
	    cOutHelp = cOutHelp + "Lists. \n\n ";
	    cOutHelp = cOutHelp + "The APP will calculate the Chi-Square \n ";
	    cOutHelp = cOutHelp + "statistic, and the p-value. \n\n ";
	    cOutHelp = cOutHelp + "You can then make the statement as \n ";
	    cOutHelp = cOutHelp + "to whether the two variables being \n ";
	    cOutHelp = cOutHelp + "measured are independent or not. \n\n ";
	    cOutHelp = cOutHelp + "*** End of Chi-Square Test for Independence. \n\n ";
	
	
		TextView myTextView1 = (TextView)findViewById(R.id.editText1);
		myTextView1.setMovementMethod(new ScrollingMovementMethod());
		myTextView1.setText("");
		myTextView1.setText(cOutHelp);  
		// need to set the focus to the top of the text box
		myTextView1.scrollTo(0,0);
	  
	    return;
	    }
  
  
}
