/*
 * Computes standard normal probabilities for three questions at once: the left tail up to one z,
 * the right tail from another z, and the range between Z1 and Z2. onCreate fills the four input
 * boxes with 0 and shows the results for those defaults. Each Calc press reads the boxes back into
 * the z fields, checks the range order and recomputes all three values into the shared text view.
 * A flag read once from a private config file at start decides whether that view gets a background
 * picture.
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

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.exception.MathRuntimeException;

public class NormDistActivity extends Activity {
	/**
	 * Inputs and results are shared by onCreate and Calc; lowerTail, upperTail and rangeZ hold the
	 * last computed probabilities and keep their old values if a later computation throws.
	 */
	double lowerTail = 0., upperTail = 0., rangeZ = 0.;
	double ltZ = 0., rtZ = 0., Z1 = 0., Z2 = 0.;

	double cumProb = 0., xProb = 0.;
	double leftTailTProb = 0., rightTailTProb = 0.;
	double inZ = 0., inT = 0.;
	/**
	 * Background flag: only the exact string "Y" turns on the picture, and any other content,
	 * including the empty string returned for a missing file, leaves the view plain.
	 */
	String lBkgrnd = "N";

	// Called when the activity is first created.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.normdist);
		lBkgrnd = readFromFile(this);

		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

		ltZ = 0.;
		rtZ = 0.;
		Z1 = 0.;
		Z2 = 0.;
		String tLTz = String.valueOf(ltZ);
		((EditText) findViewById(R.id.buttonZLt)).setText(tLTz);
		String tRTz = String.valueOf(rtZ);
		((EditText) findViewById(R.id.buttonZRt)).setText(tRTz);
		String tZ1 = String.valueOf(Z1);
		((EditText) findViewById(R.id.buttonRLtZ)).setText(tZ1);
		String tZ2 = String.valueOf(Z2);
		((EditText) findViewById(R.id.buttonRRtZ)).setText(tZ2);

		// The no-argument form is the standard normal, with mean 0 and standard deviation 1, so
		// the boxes take z scores; with every z at 0 the left and right tails are both 0.5 and the
		// range is 0.
		NormalDistribution xdn = new NormalDistribution();
		try {
			lowerTail = xdn.cumulativeProbability(ltZ);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		try {
			upperTail = 1. - xdn.cumulativeProbability(rtZ);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		try {
			rangeZ = xdn.cumulativeProbability(Z2)
			- xdn.cumulativeProbability(Z1);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		String leftTailOut = "Left Tail P(z <= " + String.valueOf(ltZ) + ")\n= "
				+ String.valueOf(lowerTail);
		String rightTailOut = "Right Tail P(z >= " + String.valueOf(rtZ) + ")\n= "
				+ String.valueOf(upperTail);
		String rangeOut = "Range P(" + String.valueOf(Z1) + " <= z <= "
		+ String.valueOf(Z2) + ")" + "\n=" + String.valueOf(rangeZ);

		TextView tva = (TextView) findViewById(R.id.editText1);
		if (lBkgrnd.equals("Y")) {
			tva.setBackgroundResource(R.drawable.ndist6);
		}
		tva.setText(leftTailOut);
		tva.append("\n\n" + rightTailOut);
		tva.append("\n\n" + rangeOut);
	}

	/**
	 * Reads config.txt from the app's private files and joins its lines with no separator, since
	 * readLine drops line ends, so a file holding "Y" and a newline yields "Y"; a missing or
	 * unreadable file is logged and gives an empty string.
	 */
	static String readFromFile(Context context) {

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
			// Each parse writes straight into a field, so if a later box fails, the earlier fields
			// already hold new values even though nothing is recomputed.
			ltZ = Double
					.parseDouble(((EditText) findViewById(R.id.buttonZLt)).getText()
							.toString());

			rtZ = Double
					.parseDouble(((EditText) findViewById(R.id.buttonZRt)).getText()
							.toString());

			Z1 = Double
					.parseDouble(((EditText) findViewById(R.id.buttonRLtZ)).getText()
							.toString());

			EditText txtW = (EditText) findViewById(R.id.buttonRRtZ);
			Z2 = Double
					.parseDouble(txtW.getText().toString());

			InputMethodManager inMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden only once all four boxes parse; on a bad entry it stays open
			// for correction.
			inMgr.hideSoftInputFromWindow(txtW.getWindowToken(), 0);
		} catch (NumberFormatException e) {
			Toast.makeText(NormDistActivity.this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
			return;
		}

		// Equal bounds pass and give a range of 0; for example Z1 = -1 and Z2 = 1 give about
		// 0.6827.
		if (Z1 > Z2) {
			// if Z1 is > Z2 then error.
			Toast.makeText(
					NormDistActivity.this,
					"Sorry. Range Z1 must be less than or equal to Z2.",
					Toast.LENGTH_LONG).show();
			return;

		}

		NormalDistribution xdn = new NormalDistribution();
		try {
			lowerTail = xdn.cumulativeProbability(ltZ);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		try {
			upperTail = 1. - xdn.cumulativeProbability(rtZ);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		// Range.
		try {
			rangeZ = xdn.cumulativeProbability(Z2)
			- xdn.cumulativeProbability(Z1);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		String leftTailOut = "Left Tail P(z <= " + String.valueOf(ltZ) + ")\n= "
				+ String.valueOf(lowerTail);
		String rightTailOut = "Right Tail P(z >= " + String.valueOf(rtZ) + ")\n= "
				+ String.valueOf(upperTail);
		String rangeOut = "Range P(" + String.valueOf(Z1) + " <= z <= "
		+ String.valueOf(Z2) + ")" + "\n=" + String.valueOf(rangeZ);

		TextView tva = (TextView) findViewById(R.id.editText1);
		if (lBkgrnd.equals("Y")) {
			tva.setBackgroundResource(R.drawable.ndist6);
		}
		// Clearing first makes the three results replace the previous output rather than follow
		// it.
		tva.setText("");
		tva.setText(leftTailOut);
		tva.append("\n\n" + rightTailOut);
		tva.append("\n\n" + rangeOut);
	}

}
