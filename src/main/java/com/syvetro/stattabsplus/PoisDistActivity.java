/*
 * Computes Poisson probabilities for a count x given a whole-number mean: the cumulative P(x <= k)
 * and the point P(x = k). onCreate shows the results for mean 5 and x 0. Each Calc press reads
 * both boxes, builds the distribution again and rewrites the text view. A flag read from the
 * private config file at start decides whether the view gets a background picture.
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

import org.apache.commons.math3.distribution.PoissonDistribution;
import org.apache.commons.math3.exception.MathRuntimeException;

public class PoisDistActivity extends Activity {
	double cumPoissonProb = 0., xPoissonProb = 0.;
	/**
	 * pm is the mean and px the count; both are ints, so the boxes accept whole numbers only.
	 */
	int pm = 0, px = 0;
	String lBkgrnd = "N";

	// Called when the activity is first created.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.poisdist);
		lBkgrnd = readFromFile(this);

		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

		pm = 5;
		px = 0;
		String tM = String.valueOf(pm);
		((EditText) findViewById(R.id.buttonM)).setText(tM);

		String tx = String.valueOf(px);
		((EditText) findViewById(R.id.buttonX)).setText(tx);

		// With mean 5 and x 0 both results equal e^-5, about 0.006738, because 0 is the only
		// outcome with x <= 0.
		PoissonDistribution xpd = new PoissonDistribution(
				pm);
		try {
			cumPoissonProb = xpd.cumulativeProbability(px);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		xPoissonProb = xpd.probability(px);

		String cumProbOut = "P(x <= " + String.valueOf(px) + ")"
				+ "\n[mean = " + String.valueOf(pm) + "]"
				+ "\n= " + String.valueOf(cumPoissonProb);

		String xProbOut = "P(x = " + String.valueOf(px) + ")"
				+ "\n[mean = " + String.valueOf(pm) + "]"
				+ "\n= " + String.valueOf(xPoissonProb);

		TextView tva = (TextView) findViewById(R.id.editText1);
		if (lBkgrnd.equals("Y")) {
			tva.setBackgroundResource(R.drawable.poisson1);
		}

		tva.setText("");
		tva.append(cumProbOut);
		tva.append("\n\n" + xProbOut);

	}

	/**
	 * Reads the file the same way as the normal distribution screen: lines joined without
	 * separators, and an empty string when the file is missing or cannot be read.
	 */
	private String readFromFile(Context context) {

		String ret = "";

		try {
			InputStream inputStream = context.openFileInput("config.txt");

			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(
						inputStream);
				BufferedReader bufferedReader = new BufferedReader(
						inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				while ((receiveString = bufferedReader.readLine()) != null) {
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

		return ret;
	}

	// Button Calc
	public void onButtonCalcClick(View v) throws IOException {
		try {
			// parseInt rejects decimals, so an entry such as 5.5 ends in the toast with nothing
			// recomputed; if only the x box fails, pm has already been overwritten.
			pm = Integer
					.parseInt(((EditText) findViewById(R.id.buttonM)).getText()
							.toString());
			EditText txtW = (EditText) findViewById(R.id.buttonX);
			px = Integer.parseInt(txtW.getText().toString());
			InputMethodManager inMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inMgr.hideSoftInputFromWindow(txtW.getWindowToken(), 0);
		} catch (NumberFormatException e) {
			Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
			return;
		}
		// A new distribution is built on each press because its mean is fixed when it is
		// constructed.
		PoissonDistribution xpd = new PoissonDistribution(
				pm);

		try {
			cumPoissonProb = xpd.cumulativeProbability(px);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		xPoissonProb = xpd.probability(px);

		String cumProbOut = "P(x <= " + String.valueOf(px) + ")"
				+ "\n[mean = " + String.valueOf(pm) + "]"
				+ "\n= " + String.valueOf(cumPoissonProb);

		String xProbOut = "P(x = " + String.valueOf(px) + ")"
				+ "\n[mean = " + String.valueOf(pm) + "]"
				+ "\n= " + String.valueOf(xPoissonProb);

		TextView tva = (TextView) findViewById(R.id.editText1);
		if (lBkgrnd.equals("Y")) {
			tva.setBackgroundResource(R.drawable.poisson1);
		}
		// Clearing before appending keeps only the latest pair of results on screen.
		tva.setText("");
		tva.append(cumProbOut);
		tva.append("\n\n" + xProbOut);
	}

}
