/*
 * Runs a two-sample t-test on two stored lists picked from a pair of spinners and prints the
 * results into a scrolling text view. On creation it fills the tails and test-type fields, binds
 * the spinner listener, then fills both spinners from the database labels. Each selection stores
 * the short list name, reloads that list's values into LXPublic or LYPublic and shows its
 * description. The Calc button reads the two arrays plus the tails and type fields, validates
 * them, runs the Commons Math test for the chosen type and writes means, sizes, standard
 * deviations, t and p, while Help writes fixed text into the same view.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.apache.commons.math3.stat.inference.TestUtils;

public class TTestActivity extends Activity {
	
	private Spinner spinnerx;
	private Spinner spinnery;
	/**
	 * Short list names, the trimmed first three characters of a spinner label, used both as the
	 * database key and to label the result lines.
	 */
	String sLX = "L1";
	String sLY = "L1";

	//Default list values
	double [] LXPublic = {4,5,6,7,8};
	/**
	 * These arrays are what Calc tests, so until a selection loads a list the defaults above are
	 * used; each load replaces the whole array, and a list with no items leaves a zero-length one.
	 */
	double [] LYPublic = {6,7,8,9,10};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ttest);
		
		//Set default values in the screen.
		EditText editText = (EditText) findViewById(R.id.list_tails);
		editText.setText("2"); //sets UI for list tail
		editText = (EditText) findViewById(R.id.list_type);
		editText.setText("3"); //sets UI for t-test type

		// Must run before loadSpinnerData, which sets adapters on the spinnerx and spinnery fields
		// assigned here; in the other order those fields would still be null.
		addListenerOnSpinnerItemSelection();
		loadSpinnerData();


	}

	public void addListenerOnSpinnerItemSelection(){
		spinnerx = (Spinner) findViewById(R.id.lists_spinnerx);
		spinnerx.setOnItemSelectedListener(new CustomOnItemSelectedListener());
		
		spinnery = (Spinner) findViewById(R.id.lists_spinnery);
		spinnery.setOnItemSelectedListener(new CustomOnItemSelectedListener());
	}	
	
	/**
	 * Loads the list named by sLX by copying each item's value, in the order getAllListitms
	 * returns them, into an array sized to the item count, replacing LXPublic, then shows the
	 * list's description under the X spinner.
	 */
	public void initDataScreenX() {
		DatabaseHandler db = new DatabaseHandler(this);
		String sLL = sLX;
		double listdata[];
		List<Listitm> listitms = db.getAllListitms(sLL);
	      listdata = new double[listitms.size()];
	      int k=0;
	      for (Listitm cn : listitms) {
	    	  listdata[k] = cn.getValue();
	    		  k++;
		  }

		LXPublic = listdata;


		//Get the desc.
		String mStatement2 = "Select * from tdescrip where listd = '" + sLL + "'";
		String strdesc = db.rawQueryB(mStatement2,null);
		TextView text = (TextView) findViewById(R.id.list_descx);
		text.setText(strdesc);

		  // Closed only after both the item read and the description query, since both go through
		  // this handler.
		  db.closeDB();


}
	/**
	 * Mirror of initDataScreenX for the Y side, keyed by sLY, replacing LYPublic and writing to
	 * list_descy.
	 */
	public void initDataScreenY() {
		DatabaseHandler db = new DatabaseHandler(this);
		String sLL = sLY;
		double listdata[];
		List<Listitm> listitms = db.getAllListitms(sLL);
	      listdata = new double[listitms.size()];
	      int k=0;
	      for (Listitm cn : listitms) {
	    	  listdata[k] = cn.getValue();
	    		  k++;
		  }

		LYPublic = listdata;


		//Get the desc.
		String mStatement2 = "Select * from tdescrip where listd = '" + sLL + "'";
		String strdesc = db.rawQueryB(mStatement2,null);
		TextView text = (TextView) findViewById(R.id.list_descy);
		text.setText(strdesc);

		  db.closeDB();


}
        
	// Add spinner data
	private void loadSpinnerData() {
		// database handler
		DatabaseHandler db = new DatabaseHandler(getApplicationContext());
		   
		// Spinner Drop down elements
		List<String> lables = db.getAllLabels();
        	   
		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
		  android.R.layout.simple_spinner_item, lables);
        	         
		// Drop down layout style - list view with radio button
		dataAdapter
		   .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       	      
		// attaching data adapter to spinner
		spinnerx.setAdapter(dataAdapter);
		// Both spinners share one adapter, so X and Y offer the same labels.
		spinnery.setAdapter(dataAdapter);

	}
	
	// Handling Button
	public void onButtonCalcClick(View view) throws IOException, IllegalArgumentException, Exception {
		
		//Fill the DescriptiveStatistics
				DescriptiveStatistics LXPublicStats = new DescriptiveStatistics();
				// Add the data from the array
				for( int i = 0; i < LXPublic.length; i++) {
					LXPublicStats.addValue(LXPublic[i]);
				}
				// These DescriptiveStatistics copies feed the type 2 and 3 tests, which take
				// summary statistics; the paired test uses the raw arrays instead.
				DescriptiveStatistics LYPublicStats = new DescriptiveStatistics();
				// Add the data from the array
				for( int i = 0; i < LYPublic.length; i++) {
					LYPublicStats.addValue(LYPublic[i]);
				}

        //Get values from screen
		EditText editText = (EditText) findViewById(R.id.list_tails);
		String str1 = editText.getText().toString();
		// A blank or non-numeric field leaves 0, which the checks below refuse.
		Integer mtail = 0;
		Integer mttest = 0;
		try {
			// If the tails field fails to parse, the type field is never read, so only the tails
			// error is shown.
			mtail = Integer.parseInt(str1);

			editText = (EditText) findViewById(R.id.list_type);
			str1 = editText.getText().toString();
			mttest = Integer.parseInt(str1);
		} catch (NumberFormatException e) {
		}
		
		//ValidateTTest
		if((mtail != 1) & (mtail != 2)) {
    		TextView text = (TextView) findViewById(R.id.editText1);
    		text.setText("");
    		text.setText("Error. Tails must be set to 1 or 2.");
    		text.scrollTo(0,0);

			return;
		}	
		if((mttest != 1) & (mttest != 2) & (mttest != 3)) {
			TextView text = (TextView) findViewById(R.id.editText1);
			text.setText("");
			text.setText("Error. tTest must be 1-Paired, 2-for equal sample vars, or 3-unequal sample vars.");
			text.scrollTo(0,0);
			return;
		}
		// The paired test matches values by index, so both lists need the same length; two
		// one-item lists pass here and are rejected by the size check below.
		if((mttest == 1) & (LXPublic.length != LYPublic.length)) {
			TextView text = (TextView) findViewById(R.id.editText1);
			text.setText("");
			text.setText("Error. Equal sample sizes needed for Paired tTest.");
			text.scrollTo(0,0);
			return;
		}

		// A sample variance needs at least two values, so an empty or single-value list stops here
		// before any statistic is computed.
		if ((LXPublic.length < 2) || (LYPublic.length < 2)){
			TextView text = (TextView) findViewById(R.id.editText1);
			text.setText("");
			text.setText("Error. Must have 2 or more observations each list.");
			text.scrollTo(0,0);
			return;
		}

		String mes1 = "";
		double mean1;		
		double mean2;
		double xStdDev;
		double yStdDev;
		double tStat;
		
		Integer n1;
		Integer n2;
		
		//Execute t_test
		double masterPVal = 0;
		String str = "";

		// str only labels the output; the tail choice takes effect by halving p in each branch.
		if (mtail == 1) {
			str = "One Tail";
		} else {
			str = "Two Tails";
		}
		
		if (mttest == 1) { //Paired

			// pairedTTest returns a two-sided p-value; halving it for one tail turns 0.08 into
			// 0.04, which assumes the observed direction is the one being tested.
			masterPVal = TestUtils.pairedTTest(LXPublic, LYPublic);
			 
			if (mtail == 1) { //One tail
				masterPVal = 0.5 * masterPVal;
			}
			 
			// pairedT is the t statistic of the element-wise differences LXPublic[i] -
			// LYPublic[i].
			tStat = TestUtils.pairedT(LXPublic, LYPublic);
			 
			 mean1 = StatUtils.mean (LXPublic);
			 mean2 = StatUtils.mean (LYPublic);
			 n1 = LXPublic.length;
			 n2 = LYPublic.length;
			 // StatUtils.variance divides by n - 1, so for the defaults {4,5,6,7,8} the variance
			 // is 10 / 4 = 2.5 and xStdDev is about 1.581.
			 xStdDev = Math.sqrt(StatUtils.variance (LXPublic));
			 yStdDev = Math.sqrt(StatUtils.variance (LYPublic));

			 // Some additional detail for the user.
			 mes1 = "List " + sLX + " mean_x= " + String.valueOf(mean1) + " \n";
			 mes1 = mes1 + "List " + sLX + " n= " + String.valueOf(n1) + " \n";
			 mes1 = mes1 + "List " + sLX + " xStdDev= " + String.valueOf(xStdDev) + " \n\n";
			 mes1 = mes1 + "List " + sLY + " mean_y= " + String.valueOf(mean2) + " \n";
			 mes1 = mes1 + "List " + sLY + " n= " + String.valueOf(n2) + " \n";
			 mes1 = mes1 + "List " + sLY + " yStdDev= " + String.valueOf(yStdDev) + " \n\n";
			 mes1 = mes1 + "t = " + String.valueOf(tStat) + " \n";
			 mes1 = mes1 + "p = " + String.valueOf(masterPVal) + " \n";
			 mes1 = mes1 + "Paired " + str;
			
			TextView text = (TextView) findViewById(R.id.editText1);
			// The movement method lets the result view scroll, and scrollTo(0,0) afterwards puts a
			// long result back at its first line.
			text.setMovementMethod(new ScrollingMovementMethod());
			text.setText(""); //Erase old contents
			text.setText(mes1);
			text.scrollTo(0,0);
		}
			
		else if (mttest == 2) { //homoscedasticTTest
			masterPVal = TestUtils.homoscedasticTTest(LXPublicStats, LYPublicStats);
			
			 if (mtail == 1) { //One tail
					masterPVal = 0.5 * masterPVal;
			 }

			 // Pools the two variances; with the default lists (means 6 and 8, variances 2.5,
			 // sizes 5) the pooled variance is 2.5 and t = (6 - 8) / sqrt(2.5 * (1/5 + 1/5)) = -2.
			 tStat = TestUtils.homoscedasticT(LXPublicStats, LYPublicStats);
			 
			 mean1 = StatUtils.mean (LXPublic);
			 mean2 = StatUtils.mean (LYPublic);
			 n1 = LXPublic.length;
			 n2 = LYPublic.length;
			 xStdDev = Math.sqrt(StatUtils.variance (LXPublic));
			 yStdDev = Math.sqrt(StatUtils.variance (LYPublic));

			 // Some additional detail for the user.
			 mes1 = "List " + sLX + " mean_x= " + String.valueOf(mean1) + " \n";
			 mes1 = mes1 + "List " + sLX + " n= " + String.valueOf(n1) + " \n";
			 mes1 = mes1 + "List " + sLX + " xStdDev= " + String.valueOf(xStdDev) + " \n\n";
			 mes1 = mes1 + "List " + sLY + " mean_y= " + String.valueOf(mean2) + " \n";
			 mes1 = mes1 + "List " + sLY + " n= " + String.valueOf(n2) + " \n";
			 mes1 = mes1 + "List " + sLY + " yStdDev= " + String.valueOf(yStdDev) + " \n\n";
			 mes1 = mes1 + "t = " + String.valueOf(tStat) + " \n";
			 mes1 = mes1 + "p = " + String.valueOf(masterPVal) + " \n";
			 mes1 = mes1 + "Assume variances equal. " + str;

			TextView text = (TextView) findViewById(R.id.editText1);
			text.setMovementMethod(new ScrollingMovementMethod());
			text.setText(""); //Erase old contents
			text.setText(mes1);
			text.scrollTo(0,0);
		}
			
		else if (mttest == 3) { // t Test
			// Keeps each sample's variance separate; with the defaults t = (6 - 8) / sqrt(2.5/5 +
			// 2.5/5) = -2 and the degrees of freedom come to 1 / (0.25/4 + 0.25/4) = 8, matching
			// type 2, so p matches as well.
			masterPVal = TestUtils.tTest(LXPublicStats, LYPublicStats);
			if (mtail == 1) { //One tail
				masterPVal = 0.5 * masterPVal;
			 }
			 
			tStat = TestUtils.t(LXPublicStats, LYPublicStats);
			 
			mean1 = StatUtils.mean (LXPublic);
			 mean2 = StatUtils.mean (LYPublic);
			 xStdDev = Math.sqrt(StatUtils.variance (LXPublic));
			 yStdDev = Math.sqrt(StatUtils.variance (LYPublic));
			 n1 = LXPublic.length;
			 n2 = LYPublic.length;

			 // Some additional detail for the user.
			 mes1 = "List " + sLX + " mean_x= " + String.valueOf(mean1) + " \n";
			 mes1 = mes1 + "List " + sLX + " n= " + String.valueOf(n1) + " \n";
			 mes1 = mes1 + "List " + sLX + " xStdDev= " + String.valueOf(xStdDev) + " \n\n";
			 mes1 = mes1 + "List " + sLY + " mean_y= " + String.valueOf(mean2) + " \n";
			 mes1 = mes1 + "List " + sLY + " n= " + String.valueOf(n2) + " \n";
			 mes1 = mes1 + "List " + sLY + " yStdDev= " + String.valueOf(yStdDev) + " \n\n";
			 mes1 = mes1 + "t = " + String.valueOf(tStat) + " \n";
			 mes1 = mes1 + "p = " + String.valueOf(masterPVal) + " \n";
			 mes1 = mes1 + "No assumption sample variances. " + str;

			TextView text = (TextView) findViewById(R.id.editText1);
			text.setMovementMethod(new ScrollingMovementMethod());
			text.setText(""); //Erase old contents
			text.setText(mes1);
			text.scrollTo(0,0);
		 }
		 
		 
	}
	
    /**
     * Writes fixed help text into the result view; unlike the result paths it does not reset the
     * scroll position.
     */
    public void onButtonHelpClick(View view) throws IOException {
		String mm = ""; 
		mm = mm + "Help for t-Test... \n\n ";
		mm = mm + "The t-Test is used to determine if \n ";
	    mm = mm + "the means of two normal distributions \n ";
	    mm = mm + "are the same. \n\n ";
	    mm = mm + "A sample of size n is taken from each \n "; 
	    mm = mm + "distribution, and the means and variances are  \n ";
	    mm = mm + "calculated.  The t-score and distribution \n ";
	    mm = mm + "table are used to determine \n ";
	    mm = mm + "the p-value.  This tells you the probability \n ";
	    mm = mm + "of rejecting the null hypothesis, (i.e. \n ";
	    mm = mm + "statement that the means are equal), in \n ";
	    mm = mm + "error.  Generally, you want a p-value \n ";
	    mm = mm + "of less than .05 \n\n ";
	    mm = mm + "Note that while we are assuming the \n ";
	    mm = mm + "distributions being drawn from are \n ";
	    mm = mm + "Normal, they don't have to be. Since the \n ";
	    mm = mm + "distribution of the means approach \n ";
	    mm = mm + "Normal as your sample size approaches \n ";
	    mm = mm + "20, you can often use this test as long \n ";
	    mm = mm + "as each sample size is at least 20. \n\n ";
	    mm = mm + "Try the MannWhitney U Test if you are \n ";
	    mm = mm + "sampling non-Normal distributions and \n ";
	    mm = mm + "your sample sizes are less than 20. \n\n ";
	    mm = mm + "To use the t-Test, pick the two Lists \n ";
	    mm = mm + "to include at the top of the screen. \n ";
	    mm = mm + "The two options perform as follows: \n\n ";
	    mm = mm + "1 or 2 tail:  Tests whether the means \n ";
	    mm = mm + "are equal; or one is greater or less \n ";
	    mm = mm + "than the other. \n\n ";
	    mm = mm + "Paired Items: 1 - In case each row \n ";
	    mm = mm + "is related. \n\n ";
	    mm = mm + "Homoscedastic: 2 - Assumes variances of \n ";
	    mm = mm + "distributions are equal.  \n\n ";
	    mm = mm + "Heteroscadstic: 3 - Makes no assumption \n ";
	    mm = mm + "of distribution variance. \n\n ";
	    mm = mm + "*** End t-Test Help. \n\n ";
	    
		TextView text2 = (TextView) findViewById(R.id.editText1);
		text2.setMovementMethod(new ScrollingMovementMethod());
		text2.setText(""); //Erase old contents
		text2.setText(mm);
	}
		

	/**
	 * One listener serves both spinners: parent.getId() tells which one fired, and each case
	 * replaces the result text with a prompt, stores that side's list name and reloads its data.
	 */
	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				final int position, long id) {

			 switch (parent.getId()) {
			 case R.id.lists_spinnerx:
		
			Toast.makeText(parent.getContext(),
				"OnItemSelectedListenerX : " + parent.getItemAtPosition(position).toString(), Toast.LENGTH_SHORT).show();
			
			//Reset data in screen.
    		TextView text = (TextView) findViewById(R.id.editText1);
    		text.setText("Press Calc to see t Test Results...");
    		text.scrollTo(0,0);
			sLX = parent.getItemAtPosition(position).toString();
		    // Keeps the label's first three characters and trims them, so a label beginning "L1 "
		    // yields "L1", the key used for the database lookups.
		    sLX = sLX.substring(0,3);
		    sLX  = sLX.trim();
			initDataScreenX();
			 break;
			 
			 case R.id.lists_spinnery:
			
			Toast.makeText(parent.getContext(),
					"OnItemSelectedListenerY : " + parent.getItemAtPosition(position).toString(), Toast.LENGTH_SHORT).show();
			
			//Reset data in screen.
			TextView text2 = (TextView) findViewById(R.id.editText1);
			text2.setText("Press Calc to see t Test Results...");
			text2.scrollTo(0,0);
			sLY = parent.getItemAtPosition(position).toString();
			sLY = sLY.substring(0,3);
			sLY = sLY.trim();
			
			initDataScreenY();
			 break;
			 }
		}

		/**
		 * With nothing selected the previous list name and data stay in place.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}

	}

}
