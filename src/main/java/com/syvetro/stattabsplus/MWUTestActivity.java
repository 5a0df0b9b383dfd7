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
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.apache.commons.math3.stat.inference.MannWhitneyUTest;

/**
 * Runs a Mann-Whitney U test on two stored lists chosen by name in the X and Y spinners.
 */
public class MWUTestActivity extends Activity {
	private Spinner spinnerx, spinnery;
	String sLX = "L1", sLY = "L1";

	// default sample data for lists X and Y
	double LXPublic[] = { 4., 5., 6., 7., 8. };
	/**
	 * The default lists stay in use until a spinner selection replaces them.
	 */
	double LYPublic[] = { 6., 7., 8., 9., 10. };

	// Called when the activity is first created.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mwutest);
		// Must run before loadSpinnerData, which uses the spinnerx and spinnery fields assigned
		// here.
		addListenerOnSpinnerItemSelection();

		// Spinner Drop down elements
		loadSpinnerData();

	}

	// attach the selection listener to both spinners
	public void addListenerOnSpinnerItemSelection() {
		spinnerx = (Spinner) findViewById(R.id.lists_spinnerx);
		spinnerx.setOnItemSelectedListener(new CustomOnItemSelectedListener());
		spinnery = (Spinner) findViewById(R.id.lists_spinnery);
		spinnery.setOnItemSelectedListener(new CustomOnItemSelectedListener());

	}

	/**
	 * Replaces LXPublic with the values of list sLX, in the order the database returns them. An
	 * empty list gives a zero-length array, which Calc rejects.
	 */
	public void initDataScreenX() {

		// get the database
		DatabaseHandler db = new DatabaseHandler(this);

		List<Listitm> listsData = db.getAllListitms(sLX);

		double values[] = new double[listsData.size()];
		int i = 0;
		for (Listitm n : listsData) {
			values[i] = n.getValue(); // hold the value in the array.
			i++;
		}

		// set the public list
		// The array is swapped whole, so Calc always sees one list's values, never a mix.
		LXPublic = values;

		// fill the textbox describing the list
		String strf = "Select * from tdescrip where listd = '" + sLX + "'";
		// get the description as a string.
		String ky = db.rawQueryB(strf, null);
		((TextView) findViewById(R.id.list_descx)).setText(ky);
		db.closeDB();

	}

	/**
	 * Same as initDataScreenX, but for list sLY, LYPublic and the Y description.
	 */
	public void initDataScreenY() {

		// get the database
		DatabaseHandler db = new DatabaseHandler(this);

		List<Listitm> listsData = db.getAllListitms(sLY);

		double values[] = new double[listsData.size()];
		int i = 0;
		for (Listitm n : listsData) {
			values[i] = n.getValue(); // hold the value in the array.
			i++;
		}

		// set the public list
		LYPublic = values;

		// fill the textbox describing the list
		String strf = "Select * from tdescrip where listd = '" + sLY + "'";
		// get the description as a string.
		String ky = db.rawQueryB(strf, null);
		((TextView) findViewById(R.id.list_descy)).setText(ky);		
		db.closeDB();

	}

	// Add data to spinner s.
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
		// Both spinners share one adapter, so they always offer the same labels.
		spinnery.setAdapter(dataAdapter);

	}

	// Button calc.
	public void onButtonCalcClick(View v) throws IOException,

	IllegalArgumentException, Exception {

		// Load list X into descriptive statistics.
		DescriptiveStatistics listx = new DescriptiveStatistics();

		for (int i = 0; i < LXPublic.length; i++) {
			listx.addValue(LXPublic[i]);
		}

		// Load list Y into descriptive statistics.
		DescriptiveStatistics listy = new DescriptiveStatistics();

		for (int i = 0; i < LYPublic.length; i++) {
			listy.addValue(LYPublic[i]);
		}

		// check each array for 2 or more data.
		if (LXPublic.length < 2 || LYPublic.length < 2) {
			// screen text view.
			TextView tv = (TextView) findViewById(R.id.editText1);
			// Fewer than two values in either list stops here, before the test runs, so no U or p
			// is shown.
			tv.setMovementMethod(new ScrollingMovementMethod());
			tv.setText("");
			tv.setText("Error. Must have 2 or more observations each list.");
			tv.scrollTo(0, 0);
			return;
		}

		// p-value and U statistic of the test.
		MannWhitneyUTest mw = new MannWhitneyUTest();
		// Two-sided p-value from the library's normal approximation.
		double pValue = mw.mannWhitneyUTest(LXPublic, LYPublic);
		// The U statistic, the larger of U1 and U2. For the default lists, X's ranks sum to 19.5,
		// so U1 = 19.5 - 15 = 4.5, U2 = 25 - 4.5 = 20.5, and U = 20.5.
		double uStat = mw.mannWhitneyU(LXPublic, LYPublic);

		double meanx = StatUtils.mean(LXPublic);
		double meany = StatUtils.mean(LYPublic);
		int nxc = LXPublic.length;
		int nyc = LYPublic.length;

		String theX = "List " + sLX + " mean_x= " + meanx + " \n";
		String theXN = "List " + sLX + " n= " + nxc + " \n \n";

		String theY = "List " + sLY + " mean_y= " + meany + " \n";
		String theYN = "List " + sLY + " n= " + nyc + " \n\n";

		String pv = "U = " + uStat + " \n";
		String pvt = "p = " + pValue + " \n";

		String rl = theX + theXN + theY + theYN
				+ pv + pvt;

		// screen text view.
		TextView tv = (TextView) findViewById(R.id.editText1);
		tv.setMovementMethod(new ScrollingMovementMethod());
		tv.setText("");
		tv.setText(rl);
		tv.scrollTo(0, 0);

	}

	// Button Help Button
	public void onButtonHelpClick(View v) throws IOException {
		String rl = "";
		rl = rl + "Help for Mann-Whitney U Test... \n\n ";

		rl = rl + "Most other tests in this APP \n ";
		rl = rl + "make the assumption that the \n ";
		rl = rl + "sample data come from a particular \n ";
		rl = rl + "distrubution; usually Normal. \n ";
		rl = rl + "These are called parametric tests. \n\n ";

		rl = rl + "This test does not assume the \n ";
		rl = rl + "data is from a known distribution. \n ";
		rl = rl + "It is called a non-parametric \n ";
		rl = rl + "test. \n\n ";

		rl = rl + "The Mann-Whitney U Test, determines \n ";
		rl = rl + "if two distributions are the same, or \n ";
		rl = rl + "if the medians of two distributions are \n ";
		rl = rl + "equal.  The two samples can be \n ";
		rl = rl + "unequal in size. \n\n ";

		rl = rl + "*** End of Mann-Whitney U Test \n\n ";

		// screen text view.
		TextView tv = (TextView) findViewById(R.id.editText1);
		tv.setMovementMethod(new ScrollingMovementMethod());
		tv.setText("");
		tv.setText(rl);
		tv.scrollTo(0, 0);

	}

	// get the selected dropdown list value
	// Toast is a thing that appears on the screen for a second.
	public class CustomOnItemSelectedListener implements
			AdapterView.OnItemSelectedListener {

		/**
		 * One listener class serves both spinners and branches on the spinner's view id.
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			switch (parent.getId()) {

			case R.id.lists_spinnerx:

				Toast.makeText(
						parent.getContext(),
						"OnItemSelectedListenerX : "
								+ parent.getItemAtPosition(pos).toString(),
						Toast.LENGTH_SHORT).show();

				TextView tvx = (TextView) findViewById(R.id.editText1);
				tvx.setMovementMethod(new ScrollingMovementMethod());
				// A new selection replaces any earlier results with a prompt, so old results never
				// show beside new data.
				tvx.setText("Press Calc to see Mann-Whitney U Test Results...");
				tvx.scrollTo(0, 0);

				sLX = parent.getItemAtPosition(pos).toString();
				// the list name is the first three characters of the label.
				// For example, a label beginning "L1 " gives "L1 ", and trim makes it "L1", the
				// same form as the default name.
				sLX = sLX.substring(0, 3);
				sLX = sLX.trim();

				// Reloads at once, so LXPublic matches the selection before Calc is pressed.
				initDataScreenX();
				break;

			case R.id.lists_spinnery:
				Toast.makeText(
						parent.getContext(),
						"OnItemSelectedListenerY : "
								+ parent.getItemAtPosition(pos).toString(),
						Toast.LENGTH_SHORT).show();

				TextView tvy = (TextView) findViewById(R.id.editText1);
				tvy.setMovementMethod(new ScrollingMovementMethod());
				tvy.setText("Press Calc to see Mann-Whitney U Test Results...");
				tvy.scrollTo(0, 0);

				sLY = parent.getItemAtPosition(pos).toString();
				// the list name is the first three characters of the label.
				sLY = sLY.substring(0, 3);
				sLY = sLY.trim();

				initDataScreenY();
				break;

			default:
				break;

			}

		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {

		}
	}
}
