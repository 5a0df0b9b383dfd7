/*
 * Computes a z confidence interval for a mean from four typed values: mean, sigma, sample size and
 * confidence level. onCreate fills the fields with zeros and draws the screen once; the calc
 * handler parses the fields, checks the level and n, then repeats the same computation. Z is the
 * negated lower-tail normal quantile at (1 - level) / 2, the margin is Z times sigma over the
 * square root of n, and the fields keep the latest inputs and results between calls.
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

public class cikActivity extends Activity {

	//Data
	double xSigma = 0;
	/**
	 * These fields hold the last inputs (xBar, xSigma, nCI, xCI) and results (xZ, xMOE, xLowerLim,
	 * xUpperLim); each calc overwrites them.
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
		
		setContentView(R.layout.cik);
		// Toggles the soft keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open for the input fields; the calc handler hides it again once
		// all fields parse.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		//Init Data
		xBar = 0;
		xSigma = 0;
		nCI = 0;
		xCI = 0;
		
		String numStr = String.valueOf(xBar);
		EditText EdtLabelButtonXBar = (EditText) findViewById(R.id.buttonxBar);
		EdtLabelButtonXBar.setText(numStr);
		
		numStr = String.valueOf(xSigma);
		EditText EdtLabelButtonSigma = (EditText) findViewById(R.id.buttonsigma);
		EdtLabelButtonSigma.setText(numStr);
		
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
			// With the startup level of 0 the argument is 0.5, so the quantile is 0 and Z comes
			// out as zero.
			MarginofErrorZ = distVc.inverseCumulativeProbability(xCIx2);
			// For any level above 0 the quantile at (1 - level) / 2 lies below zero, so negating
			// it gives the positive critical value: level 0.95 gives 0.025 and Z about 1.96.
			MarginofErrorZ = -1 * MarginofErrorZ;
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}
        // If the quantile call throws MathRuntimeException, MarginofErrorZ still holds the old xZ,
        // so the previous Z is reused.
        xZ = MarginofErrorZ;
    		
        // Calculate Confidence Interval
        // Standard error. For example, sigma 10 and n 25 give 2.0, so with Z 1.96 the limits are
        // mean +/- 3.92.
        xMOE = xSigma/(Math.sqrt(nCI));
        
        xUpperLim = xBar + (xZ * xMOE);
        
        xLowerLim = xBar - (xZ * xMOE);
    		
		String message = "\n" + "Formula is [mean +/- (Z * (Sigma/sqrt(n))]";
		
		String message2 = "\nResults:";
		
		String message3 = "\nmean = " + String.valueOf(xBar);
	
		String message4 = "\nSigma = " + String.valueOf(xSigma);
	
		String message5 = "\nn = " + String.valueOf(nCI);
		
		String message6 = "\nConfidence Interval = " + String.valueOf(xCI);
	
		String message7 = "\nZ = " + String.valueOf(xZ);
		
		// The range is symmetric around the mean: mean 50, sigma 10, n 25 and level 0.95 give
		// about 46.08 to 53.92.
		String message8 = "\n" + "\n" + "Range: " + String.valueOf(xLowerLim) + " to " + String.valueOf(xUpperLim);
		
		TextView myTextView = (TextView)findViewById(R.id.editText1);
		myTextView.setText(message);
		myTextView.append(message2);
		myTextView.append(message3);
		myTextView.append(message4);
		myTextView.append(message5);
		myTextView.append(message6);
		myTextView.append(message7);
		myTextView.append(message8);
	    }
	
	// Calculate Button
  public void onButtonCalcClick(View v) throws IOException { 

		//Read Values
		//mean
		try {
			EditText xbarEdtLabelButtonEdltx = (EditText) findViewById(R.id.buttonxBar);
			String xbarStrCalc = xbarEdtLabelButtonEdltx.getText().toString();
			// Non-numeric or empty text shows a message below.
			xBar = Double.parseDouble(xbarStrCalc);
			// Sigma
			EditText sigmaEdtLabelButtonEdltx = (EditText) findViewById(R.id.buttonsigma);
			String sigmaStrCalc = sigmaEdtLabelButtonEdltx.getText().toString();
			xSigma = Double.parseDouble(sigmaStrCalc);
			// n
			EditText nEdtLabelButtonEdltx = (EditText) findViewById(R.id.buttonn);
			String nStrCalc = nEdtLabelButtonEdltx.getText().toString();
			// n must be a whole number; text such as 25.0 fails Integer.parseInt and shows the
			// message below.
			nCI = Integer.parseInt(nStrCalc);
			// Confidence Interval
			EditText ciEdtLabelButtonEdltx = (EditText) findViewById(R.id.buttonCI);
			String ciStrCalc = ciEdtLabelButtonEdltx.getText().toString();
			xCI = Double.parseDouble(ciStrCalc);
			// Removes KeyBoard Popup
			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// Hidden before validation, so the keyboard closes even when a range check fails.
			imm.hideSoftInputFromWindow(nEdtLabelButtonEdltx.getWindowToken(), 0);
		} catch (NumberFormatException e) {
			// Returning here keeps the earlier report on screen, though fields parsed before the
			// failing one are already stored.
			Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
			return;
		}

		// error checks
		// CI must be from 0 to 1
		if (xCI >= 0 & xCI <= 1) {
			}
			else {
				// Both ends of the range are accepted: a level of 1 makes the quantile argument 0
				// and Z infinite, and a level of 0 gives Z of zero.
				Toast.makeText(this, "Sorry. Confidence Interval must be from 0 to 1.", Toast.LENGTH_LONG).show();
				return;
			} 
		
		//n>0
		if (nCI < 1){
			// With n at least 1, the square root in the margin is at least 1, so the margin
			// division never has a zero divisor.
			Toast.makeText(this, "Sorry. n must be greater than 0.", Toast.LENGTH_LONG).show();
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
        xMOE = xSigma/(Math.sqrt(nCI));
        
        xUpperLim = xBar + (xZ * xMOE);
        
        xLowerLim = xBar - (xZ * xMOE);
    		
		String message = "\n" + "Formula is [mean +/- (Z * (Sigma/sqrt(n))]";
		
		String message2 = "\nResults:";
		
		String message3 = "\nmean = " + String.valueOf(xBar);
	
		String message4 = "\nSigma = " + String.valueOf(xSigma);
	
		String message5 = "\nn = " + String.valueOf(nCI);
		
		String message6 = "\nConfidence Interval = " + String.valueOf(xCI);
	
		String message7 = "\nZ = " + String.valueOf(xZ);
		
		String message8 = "\n" + "\n" + "Range: " + String.valueOf(xLowerLim) + " to " + String.valueOf(xUpperLim);
		
		TextView myTextView = (TextView)findViewById(R.id.editText1);
		// The whole report is rebuilt each time: setText replaces the old content, and the appends
		// add the remaining lines in order.
		myTextView.setText(" ");
		myTextView.setText(message);
		myTextView.append(message2);
		myTextView.append(message3);
		myTextView.append(message4);
		myTextView.append(message5);
		myTextView.append(message6);
		myTextView.append(message7);
		myTextView.append(message8);
		
	    }
  
}
