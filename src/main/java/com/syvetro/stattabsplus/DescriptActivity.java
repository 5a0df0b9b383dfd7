/*
 * Shows summary statistics for one stored list. A spinner selection sets sLX, and initDataScreenX
 * copies that list's values into LXPublic and shows its description. Calc then works only from
 * LXPublic, so it reflects the list as it was at the last selection. An empty array gives an error
 * message instead of statistics.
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

import java.io.IOException;
import java.util.List;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

/**
 * Descriptive statistics of one stored list picked in the spinner.
 */
public class DescriptActivity extends Activity {
	private Spinner spinnerx;
	String sLX = "L1";
	/**
	 * Starts empty, so Calc before any list has been loaded reports the error.
	 */
	double[] LXPublic = {};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.descript);
		spinnerx = (Spinner) findViewById(R.id.lists_spinnerx);
		spinnerx.setOnItemSelectedListener(new CustomOnItemSelectedListener());
		DatabaseHandler db = new DatabaseHandler(getApplicationContext());
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, db.getAllLabels());
		db.closeDB();
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerx.setAdapter(dataAdapter);
	}

	// Loads list sLX into LXPublic and shows its description.
	public void initDataScreenX() {
		DatabaseHandler db = new DatabaseHandler(this);
		List<Listitm> listitms = db.getAllListitms(sLX);
		double[] listdata = new double[listitms.size()];
		int k = 0;
		for (Listitm cn : listitms) {
			listdata[k] = cn.getValue();
			k++;
		}
		LXPublic = listdata;
		String strdesc = db.rawQueryB("Select * from tdescrip where listd = ?", new String[] { sLX });
		((TextView) findViewById(R.id.list_descx)).setText(strdesc);
		db.closeDB();
	}

	public void onButtonCalcClick(View view) throws IOException {
		TextView text = (TextView) findViewById(R.id.editText1);
		text.setMovementMethod(new ScrollingMovementMethod());
		// DescriptiveStatistics on no values would yield NaN figures, so this check stops before
		// it.
		if (LXPublic.length < 1) {
			text.setText("Error. Must have 1 or more observations in the list.");
			text.scrollTo(0, 0);
			return;
		}
		DescriptiveStatistics stats = new DescriptiveStatistics(LXPublic);
		String mes1 = "List " + sLX + " n= " + stats.getN() + " \n";
		mes1 = mes1 + "mean= " + stats.getMean() + " \n";
		// Commons Math gives the sample figures, dividing by n-1. For 2,4,4,4,5,5,7,9 the squared
		// deviations sum to 32, so the variance is 32/7 ≈ 4.571.
		mes1 = mes1 + "StdDev= " + stats.getStandardDeviation() + " \n";
		mes1 = mes1 + "variance= " + stats.getVariance() + " \n";
		mes1 = mes1 + "min= " + stats.getMin() + " \n";
		mes1 = mes1 + "max= " + stats.getMax() + " \n";
		// The 50th percentile is the median. For the eight values above it is (4+5)/2 = 4.5.
		mes1 = mes1 + "median= " + stats.getPercentile(50) + " \n";
		mes1 = mes1 + "sum= " + stats.getSum() + " \n";
		text.setText(mes1);
		text.scrollTo(0, 0);
	}

	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			TextView text = (TextView) findViewById(R.id.editText1);
			text.setText("Press Calc to see Descriptive Statistics...");
			sLX = parent.getItemAtPosition(pos).toString();
			// The label is cut to its list name the same way as on the data entry screen, for
			// example "L2 Heights" becomes "L2".
			sLX = sLX.substring(0, 3).trim();
			initDataScreenX();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}
}
