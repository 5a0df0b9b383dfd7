/*
 * Computes a one-sample t statistic comparing a sample mean x1Bar with a reference mean x2Bar,
 * using the standard deviation x1Sigma and sample size n1, and shows the inputs and t. onCreate
 * loads the layout, opens the keyboard, zeroes the four boxes and sets a background drawable on
 * the output view. onButtonCalcClick parses the boxes into fields, rejects an n1 below 1 or a
 * non-positive denominator, then writes the results over a plain background. onButtonHelpClick
 * clears the output and restores the drawable.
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

public class HTestuTActivity extends Activity {
	/**
	 * State shared by the handlers; parsing overwrites the inputs before any check, so a rejected
	 * run still leaves them at the newly parsed values.
	 */
	double	x1Bar = 0.0,
	x2Bar = 0.0,
	x1Sigma = 0.0,
	t = 0.0,
	tDenom = 0.0,
	xt = 0.0,
	lowerTail = 0.0;
	int	n1 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.htestut);

		InputMethodManager imm = (InputMethodManager)getSystemService(
			Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard up on entry; each button handler hides it.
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
		textView.setBackgroundResource(R.drawable.htestumt);

		// With every input zero, x1Sigma/Math.sqrt(0) is 0.0/0.0, so t starts as NaN; a successful
		// calculate recomputes it before it is displayed.
		t = (x1Bar - x2Bar)/(x1Sigma/Math.sqrt(n1));
	}

	/**
	 * Empty or non-numeric text shows a message before n1 is checked.
	 */
	public void onButtonCalcClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		// Parsing stops at the first box that fails; the fields parsed before it already hold new
		// values. Empty text and integers beyond int range both throw NumberFormatException.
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

		// Standard error of the mean. Because sqrt(n1) is at least 1 after the check above, the
		// test below rejects exactly a standard deviation of 0 or less.
		tDenom = x1Sigma/Math.sqrt(n1);

		if (tDenom <= 0){
		Toast toast=Toast.makeText(this,
		"Sorry. Z Denominator must be greater than 0.", 
			Toast.LENGTH_LONG); 
		toast.show();
		return;
		}

		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.whitebk);
		
		// Example: x1Bar = 52, x2Bar = 50, x1Sigma = 4, n1 = 16 give tDenom = 4/4 = 1, so t = 2.
		t = (x1Bar - x2Bar)/(x1Sigma/Math.sqrt(n1));
		
		//Edits for output
		String x1BarOut = "\nx mean = " + String.valueOf(x1Bar);

		String x2BarOut = "\nu = " + String.valueOf(x2Bar);
		String sigma1Out = "\nStdDev1 = " + String.valueOf(x1Sigma);
		String n1Out = "\nn1 = " + String.valueOf(n1);
		String tOut = "\nt = " + String.valueOf(t);
		
		TextView tv = (TextView)findViewById(R.id.editText1);
		// The header goes in with setText and the rest with append, so each run replaces the
		// previous output.
		tv.setText("");
		tv.setText("\nt Score for diff of x-bar and distribution mean - sigma unKnown.");
		tv.append("\nResults:");
		tv.append("\n\n(u1 - u2) = 0");
		tv.append(x1BarOut);
		tv.append(x2BarOut);
		tv.append(sigma1Out);
		tv.append(n1Out);
		tv.append(tOut);
		// No probability is computed for t here; the closing line tells the user so.
		tv.append("\nGet probability from t-test.  Can't get from t alone!");
	}

	/**
	 * Clears the result text and restores the starting drawable; the inputs are not reset.
	 */
	public void onButtonHelpClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		TextView textView = (TextView)findViewById(R.id.editText1);

		textView.setText("");
		textView.setBackgroundResource(R.drawable.htestumt);
	}
}
