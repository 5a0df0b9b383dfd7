/*
 * Computes a normal-approximation confidence interval for a proportion from a typed proportion,
 * sample size and confidence level. onCreate fills the fields with zeros and draws the screen
 * once; the calc handler parses the fields, checks the level, n and the np and n(1-p) rule, then
 * repeats the computation. Z is the negated lower-tail normal quantile at (1 - level) / 2, and the
 * margin is Z times sqrt(p(1-p)/n), with xBar holding the proportion. The fields keep the latest
 * inputs and results between calls.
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

public class cipropActivity extends Activity {

	//Data
	double xSigma = 0;
	/**
	 * xBar holds the proportion; nCI, xCI and the result fields xZ, xMOE, xLowerLim and xUpperLim
	 * are overwritten by each calc.
	 */
	double xCI = 0;
	int nCI = 0;
	double xBar = 0;
	double xZ = 0;
	double xMOE = 0;
	double xLowerLim = 0;
	double xUpperLim = 0;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ciprop);
		// Toggles the soft keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open; the calc handler hides it once all fields parse.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		//Init Data
		xBar = 0;
		xSigma = 0;
		nCI = 0;
		xCI = 0;
		
		String numStr = String.valueOf(xBar);
		EditText EdtLabelButtonXBar = (EditText) findViewById(R.id.buttonxBar);
		EdtLabelButtonXBar.setText(numStr);
				
		String myOutput = String.valueOf(nCI);
		EditText EdtLabelButtonn = (EditText) findViewById(R.id.buttonn);
		EdtLabelButtonn.setText(myOutput);
		
		numStr = String.valueOf(xCI);
		EditText EdtLabelButtonCI = (EditText) findViewById(R.id.buttonCI);
		EdtLabelButtonCI.setText(numStr);
		
		//Start Screen
		double xCIx2 = ((1 - xCI) / 2);
        double MarginofErrorZ = xZ;
        NormalDistribution distVc = new NormalDistribution();
        try {
			MarginofErrorZ = distVc.inverseCumulativeProbability(xCIx2);
			// Negating the lower-tail quantile gives the positive critical value: level 0.90 gives
			// 0.05 and Z about 1.645.
			MarginofErrorZ = -1 * MarginofErrorZ;
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}
        // A MathRuntimeException leaves MarginofErrorZ at the old xZ, so the previous Z stays in
        // use.
        xZ = MarginofErrorZ;
    		
        // Calculate Confidence Interval
        // Standard error of a proportion. For example, p 0.5 and n 100 give sqrt(0.0025) = 0.05,
        // so with Z 1.96 the range is 0.402 to 0.598.
        xMOE = Math.sqrt((xBar * (1 - xBar) / nCI));
        
        xUpperLim = xBar + (xZ * xMOE);
        
        xLowerLim = xBar - (xZ * xMOE);
    		
		String message = "\n" + "Formula is [prop +/- (Z*sqrt((prop*(1 - prop)/n)))]";
		
		String message2 = "\nResults:";
		
		String message3 = "\nproportion = " + String.valueOf(xBar);
	
		String message5 = "\nn = " + String.valueOf(nCI);
		
		String message6 = "\nConfidence Interval = " + String.valueOf(xCI);
	
		String message7 = "\n" + "\n" + "Range: " + String.valueOf(xLowerLim) + " to " + String.valueOf(xUpperLim);
		
		TextView myTextView = (TextView)findViewById(R.id.editText1);
		myTextView.setText(message);
		myTextView.append(message2);
		myTextView.append(message3);
		myTextView.append(message5);
		myTextView.append(message6);
		myTextView.append(message7);
	    }
	
	// Calculate Button
  public void onButtonCalcClick(View v) throws IOException { 

		//Read Values
		//proportion
		try {
			EditText xbarEdtLabelButtonEdltx = (EditText) findViewById(R.id.buttonxBar);
			String xbarStrCalc = xbarEdtLabelButtonEdltx.getText().toString();
			xBar = Double.parseDouble(xbarStrCalc);
			// n
			EditText nEdtLabelButtonEdltx = (EditText) findViewById(R.id.buttonn);
			String nStrCalc = nEdtLabelButtonEdltx.getText().toString();
			// n must be a whole number for Integer.parseInt, while the proportion and level accept
			// any text that parses as a double.
			nCI = Integer.parseInt(nStrCalc);
			// Confidence Interval
			EditText ciEdtLabelButtonEdltx = (EditText) findViewById(R.id.buttonCI);
			String ciStrCalc = ciEdtLabelButtonEdltx.getText().toString();
			xCI = Double.parseDouble(ciStrCalc);
			// Removes KeyBoard Popup
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(nEdtLabelButtonEdltx.getWindowToken(), 0);
		} catch (NumberFormatException e) {
			Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
			// Fields parsed before the failing one are already stored, but the screen keeps the
			// earlier report.
			return;
		}

		// error checks
		// CI must be from 0 to 1
		if (xCI >= 0 & xCI <= 1) {
			}
			else {
				Toast.makeText(this, "Sorry. Confidence Interval must be from 0 to 1.", Toast.LENGTH_LONG).show();
				return;
			} 
		
		//n>0
		if (nCI < 1){
			Toast.makeText(this, "Sorry. n must be greater than 0.", Toast.LENGTH_LONG).show();
			return;
		} 
		
		//np and n(1-p) >= 5
		if ((nCI * xBar >= 5 & nCI * (1- xBar) >= 5)){
			}
		else{
			// Both products must reach 5. With n at least 1, this also forces the proportion to
			// lie strictly between 0 and 1, so the square root below gets a positive argument. For
			// n 100, p 0.03 gives np 3 and is rejected, while p 0.05 gives np 5 and n(1-p) 95 and
			// passes.
			Toast.makeText(this, "Sorry. np and n(1-p) must be greater than " + " or equal to 5.", Toast.LENGTH_LONG).show();
			return;
		} 
		
	// Screen
        double xCIx2 = ((1 - xCI) / 2);
        double MarginofErrorZ = xZ;
        NormalDistribution distVc = new NormalDistribution();
		try {MarginofErrorZ = distVc.inverseCumulativeProbability(xCIx2);
			MarginofErrorZ = -1 * MarginofErrorZ;
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}
		xZ = MarginofErrorZ;
    		
        // Calculate Confidence Interval
        xMOE = Math.sqrt((xBar * (1 - xBar) / nCI));
        
        xUpperLim = xBar + (xZ * xMOE);
        
        xLowerLim = xBar - (xZ * xMOE);
    		
		String message = "\n" + "Formula is [prop +/- (Z*sqrt((prop*(1 - prop)/n)))]";
		
		String message2 = "\nResults:";
		
		String message3 = "\nproportion = " + String.valueOf(xBar);
	
		String message5 = "\nn = " + String.valueOf(nCI);
		
		String message6 = "\nConfidence Interval = " + String.valueOf(xCI);
		
		String message8 = "\n" + "\n" + "Range: " + String.valueOf(xLowerLim) + " to " + String.valueOf(xUpperLim);
		
		TextView myTextView = (TextView)findViewById(R.id.editText1);
		// setText replaces the old report and the appends add the lines in order; unlike the mean
		// screen, no Z line is included here.
		myTextView.setText(" ");
		myTextView.setText(message);
		myTextView.append(message2);
		myTextView.append(message3);
		myTextView.append(message5);
		myTextView.append(message6);
		myTextView.append(message8);
		
	    }
  
}
