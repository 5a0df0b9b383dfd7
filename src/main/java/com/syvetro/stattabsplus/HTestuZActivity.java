/*
 * Computes a one-sample z statistic comparing a sample mean x1Bar with a distribution mean x2Bar
 * for known sigma x1Sigma and size n1, then its standard normal lower-tail probability. onCreate
 * loads the layout, forces the keyboard open, zeroes the four boxes and sets a background drawable
 * on the output view. onButtonCalcClick parses the boxes, checks n1 and the sign of sigma,
 * computes z and the tail, and writes the text over a plain background. onButtonHelpClick clears
 * the text and restores the starting drawable.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.app.Service;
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

public class HTestuZActivity extends Activity {
	/**
	 * Values shared between the handlers; parsing overwrites the inputs before the checks, so a
	 * rejected run leaves the last parsed values in place.
	 */
	double	x1Bar = 0.0,
	x2Bar = 0.0,
	x1Sigma = 0.0,
	z = 0.0,
	zDenom = 0.0,
	xZ = 0.0,
	lowerTail = 0.0;
	int	n1 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.htestuz);

		InputMethodManager imm = (InputMethodManager)getSystemService(
			Context.INPUT_METHOD_SERVICE);
		// Opens the soft keyboard on entry; the button handlers hide it.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		x1Bar = 0;
		x2Bar = 0;
		x1Sigma = 0;
		n1 = 0;
		
		EditText txtx1Bar =
		(EditText) findViewById(R.id.buttonx1Bar);
		String txtx1BarStr = String.valueOf(x1Bar);
		txtx1Bar.setText(txtx1BarStr);

		txtx1Bar =
		(EditText) findViewById(R.id.buttonx2bar);
		txtx1BarStr = String.valueOf(x2Bar);
		txtx1Bar.setText(txtx1BarStr);

		txtx1Bar =
		(EditText) findViewById(R.id.buttonx1Sigma);
		txtx1BarStr = String.valueOf(x1Sigma);
		txtx1Bar.setText(txtx1BarStr);

		EditText txtn1Bar =
		(EditText) findViewById(R.id.buttonn1Num);
		String txtn1BarStr = String.valueOf(n1);
		txtn1Bar.setText(txtn1BarStr);
		
		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.htestumz);

		// With every input zero this divides 0.0 by 0.0/0.0, so z starts as NaN; a successful
		// calculate assigns it again before it is shown.
		z = (x1Bar - x2Bar)/(x1Sigma/Math.sqrt(n1));
	}

	/**
	 * Empty or non-numeric text shows a message before n1 is checked.
	 */
	public void onButtonCalcClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		// Fields are filled one by one and parsing stops at the first failure, leaving earlier
		// fields updated. Integers outside int range also throw NumberFormatException.
		try {
		EditText txtx1Bar =
		(EditText) findViewById(R.id.buttonx1Bar);
		x1Bar = Double.parseDouble(txtx1Bar.getText().toString());
		txtx1Bar =
		(EditText) findViewById(R.id.buttonx2bar);
		x2Bar = Double.parseDouble(txtx1Bar.getText().toString());
		txtx1Bar =
		(EditText) findViewById(R.id.buttonx1Sigma);
		x1Sigma = Double.parseDouble(txtx1Bar.getText().toString());
		EditText txtn1Bar =
		(EditText) findViewById(R.id.buttonn1Num);
		n1 = Integer.parseInt(txtn1Bar.getText().toString());
		} catch (NumberFormatException e) {
		Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
		return;
		}

		if (n1 < 1){
		Toast toast=Toast.makeText(this,
		"Sorry. n1 must be greater than 0.",Toast.LENGTH_LONG); 
		toast.show();
		return;
		}

		// After the n1 check sqrt(n1) is at least 1, so this product has the sign of x1Sigma, and
		// the test below rejects a sigma of 0 or less. The statistic itself divides by
		// x1Sigma/sqrt(n1) rather than by zDenom.
		zDenom = x1Sigma * Math.sqrt(n1);

		if (zDenom <= 0){
		Toast toast=Toast.makeText(this,
		"Sorry. Z Denominator must be greater than 0.", 
			Toast.LENGTH_LONG); 
		toast.show();
		return;
		}

		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.whitebk);
		
		// Example: x1Bar = 103, x2Bar = 100, x1Sigma = 6, n1 = 36 give 6/6 = 1, so z = 3.
		z = (x1Bar - x2Bar)/(x1Sigma/Math.sqrt(n1));
		
		// The no-argument NormalDistribution is the standard normal, so this yields P(Z ≤ z); for
		// z = 3 about 0.9987.
		NormalDistribution nd = new NormalDistribution();
		// On a MathRuntimeException only the stack trace is printed, and lowerTail keeps its
		// previous value, 0.0 on a first run.
		try {
			// evaluate in lower tail
			lowerTail = nd.cumulativeProbability(z); 
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		//Edits for output
		String lowerTailOut = "\nLeft Tail P(z <= " + String.valueOf(z) 
		+ ")\n= " + String.valueOf(lowerTail);

		String x1BarOut = "\nx population mean = " + String.valueOf(x1Bar);

		String x2BarOut = "\nu distribution mean = " + String.valueOf(x2Bar);
		String sigma1Out = "\nSigma = " + String.valueOf(x1Sigma);
		String n1Out = "\nn = " + String.valueOf(n1);
		String zOut = "\n\nZ = " + String.valueOf(z);

		TextView tv = (TextView)findViewById(R.id.editText1);
		// The header goes in with setText and the rest with append, so each run replaces the
		// previous text.
		tv.setText("");
		tv.setText("\nZ Score for Hypothesis distribution mean - sigma Known.");
		tv.append("\nResults:");
		tv.append("\n\n(u1 - u2) = 0");
		tv.append(x1BarOut);
		tv.append(x2BarOut);
		tv.append(sigma1Out);
		tv.append(n1Out);
		tv.append(zOut);
		tv.append(lowerTailOut);
	}

	/**
	 * Clears the result text and restores the starting drawable; the typed values remain.
	 */
	public void onButtonHelpClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		TextView textView = (TextView)findViewById(R.id.editText1);

		textView.setText("");
		textView.setBackgroundResource(R.drawable.htestumz);
	}
}
