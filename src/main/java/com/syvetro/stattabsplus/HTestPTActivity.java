/*
 * Computes a two-sample t statistic for the difference of two means from typed-in means, standard
 * deviations and sample sizes, and shows the inputs and t as text. onCreate loads the layout,
 * forces the keyboard open, writes zeros into the six input boxes and puts a background drawable
 * on the output view. onButtonCalcClick parses the boxes into the instance fields, stops with a
 * Toast on bad input, and otherwise swaps to a plain background and writes the results.
 * onButtonHelpClick clears the output and restores the first drawable, so the two buttons switch
 * the output view between result text and that drawable.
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

public class HTestPTActivity extends Activity {
	/**
	 * Inputs and intermediates shared by onCreate and onButtonCalcClick. A later check can reject
	 * a run after parsing has already overwritten these fields, so they always hold the last
	 * parsed values.
	 */
	double	x1Bar = 0.0,
	x2Bar = 0.0,
	x1Sigma = 0.0,
	x2Sigma = 0.0,
	t = 0.0,
	tDenom = 0.0,
	xt = 0.0,
	lowerTail = 0.0,
	s2Pow,
	s1Pow;
	int	n1 = 0,
	n2 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.htestpt);

		InputMethodManager imm = (InputMethodManager)getSystemService(
			Context.INPUT_METHOD_SERVICE);
		// Opens the soft keyboard when the screen appears; each button handler hides it again.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		// Resets the inputs on every creation, so the boxes below start at "0.0" for the doubles
		// and "0" for the counts.
		x1Bar = 0;
		x2Bar = 0;
		x1Sigma = 0;
		x2Sigma = 0;
		n1 = 0;
		n2 = 0;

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

		txtx1Bar = 
			(EditText) findViewById(R.id.buttonx2Sigma);
		txtx1BarStr = String.valueOf(x2Sigma);
		txtx1Bar.setText(txtx1BarStr);

		EditText txtn1Bar = 
			(EditText) findViewById(R.id.buttonn1Num);
		String txtn1BarStr = String.valueOf(n1);

		txtn1Bar.setText(txtn1BarStr);
		txtn1Bar = 
			(EditText) findViewById(R.id.buttonn2Num);
		txtn1BarStr = String.valueOf(n2);
		txtn1Bar.setText(txtn1BarStr);

		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.htestpopmt);

		// With every input zero this is 0.0/0 inside the root, so t starts as NaN;
		// onButtonCalcClick recomputes t before anything shows it.
		s1Pow = Math.pow(x1Sigma, 2.0);
		s2Pow = Math.pow(x2Sigma, 2.0);
		t = (x1Bar - x2Bar)/Math.sqrt(s1Pow/n1 + s2Pow/n2);
	}

	/**
	 * Reads all six fields, requires n1 and n2 to be at least 1 and a positive denominator, then
	 * replaces the help image with results. Empty or non-numeric text shows a message before any
	 * check runs.
	 */
	public void onButtonCalcClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		// Boxes are parsed in order straight into the fields, so if a later box fails, the earlier
		// fields already hold new values. Integer text beyond int range also throws
		// NumberFormatException and lands in the catch.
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
			txtx1Bar = 
				(EditText) findViewById(R.id.buttonx2Sigma);
			x2Sigma = Double.parseDouble(txtx1Bar.getText().toString());
			EditText txtn1Bar = 
				(EditText) findViewById(R.id.buttonn1Num);
			n1 = Integer.parseInt(txtn1Bar.getText().toString());
			txtn1Bar = 
				(EditText) findViewById(R.id.buttonn2Num);
			n2 = Integer.parseInt(txtn1Bar.getText().toString());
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

		if (n2 < 1){
			Toast toast=Toast.makeText(this,
					"Sorry. n2 must be greater than 0.",Toast.LENGTH_LONG); 
			toast.show();
			return;
		}

		// Example: standard deviations 3 and 4 with n1 = 9 and n2 = 16 give 9/9 + 16/16 = 2, so
		// tDenom = sqrt(2) ≈ 1.414.
		s1Pow = Math.pow(x1Sigma, 2.0);
		s2Pow = Math.pow(x2Sigma, 2.0);
		tDenom = Math.sqrt(s1Pow/n1 + s2Pow/n2);

		// For finite input the root is not negative, so this catches a zero denominator, for
		// example both standard deviations 0, before the division below.
		if (tDenom <= 0){
			Toast toast=Toast.makeText(this,
					"Sorry. Z Denominator must be greater than 0.", 
					Toast.LENGTH_LONG); 
			toast.show();
			return;
		}

		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.whitebk);

		s1Pow = Math.pow(x1Sigma, 2.0);
		s2Pow = Math.pow(x2Sigma, 2.0);

		// Same value as tDenom; continuing the example, means 10 and 8 give t = 2 / 1.414 ≈ 1.414.
		t = (x1Bar - x2Bar)/Math.sqrt(s1Pow/n1 + s2Pow/n2);


		String x1BarOut = "\nx1 mean = " + String.valueOf(x1Bar);
		String x2BarOut = "\nx2 mean = " + String.valueOf(x2Bar);
		String sigma1Out = "\nStdDev1 = " + String.valueOf(x1Sigma);
		String sigma2Out = "\nStdDev2 = " + String.valueOf(x2Sigma);
		String n1Out = "\nn1 = " + String.valueOf(n1);
		String n2Out = "\nn2 = " + String.valueOf(n2);
		String tOut = "\nt = " + String.valueOf(t);
		TextView tv = (TextView)findViewById(R.id.editText1);
		// The header goes in with setText and the rest with append, so each run replaces the
		// earlier output instead of adding to it.
		tv.setText("");
		tv.setText("\nt Score for diff of 2 population means - sigma unKnown.");
		tv.append("\nResults:");
		tv.append("\n\n(u1 - u2) = 0");
		tv.append(x1BarOut);
		tv.append(x2BarOut);
		tv.append(sigma1Out);
		tv.append(sigma2Out);
		tv.append(n1Out);
		tv.append(n2Out);
		tv.append(tOut);
		tv.append("\nGet probability from t-test.  Can't get from t alone!");
	}

	/**
	 * Clears the result text and restores the drawable from onCreate; the typed inputs stay as
	 * they are.
	 */
	public void onButtonHelpClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		TextView textView = (TextView)findViewById(R.id.editText1);

		textView.setText("");
		textView.setBackgroundResource(R.drawable.htestpopmt);
	}
}
