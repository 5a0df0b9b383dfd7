/*
 * Computes a one-sample z statistic comparing an observed proportion p1 with a hypothesized
 * proportion p2 for sample size n1, plus its standard normal lower-tail probability. onCreate
 * loads the layout, forces the keyboard open, zeroes the three input boxes and sets a background
 * drawable on the output view. onButtonCalcClick parses the boxes, checks the ranges and the
 * standard error, then writes the results over a plain background. onButtonHelpClick clears the
 * text and brings back the starting drawable.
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

public class HTestuPActivity extends Activity {
	double	p1Bar = 0.0,
	p2Bar = 0.0,
	z = 0.0,
	zDenom = 0.0,
	xt = 0.0,
	lowerTail = 0.0;
	int	n1 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.htestup);

		InputMethodManager imm = (InputMethodManager)getSystemService(
			Context.INPUT_METHOD_SERVICE);
		// Opens the soft keyboard on entry; the button handlers close it.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

		p1Bar = 0;
		p2Bar = 0;
		n1 = 0;
		
		EditText txtp1Bar =
		(EditText) findViewById(R.id.buttonp1Bar);
		String txtp1BarStr = String.valueOf(p1Bar);
		txtp1Bar.setText(txtp1BarStr);
		
		txtp1Bar =
		(EditText) findViewById(R.id.buttonp2bar);
		txtp1BarStr = String.valueOf(p2Bar);
		txtp1Bar.setText(txtp1BarStr);

		EditText txtn1Bar =
		(EditText) findViewById(R.id.buttonn1Num);
		String txtn1BarStr = String.valueOf(n1);
		txtn1Bar.setText(txtn1BarStr);
		
		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.htestupz);
	}

	/**
	 * Empty or non-numeric text shows a message before any range check runs.
	 */
	public void onButtonCalcClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		// Values are parsed in order into the fields; a failure partway leaves the earlier fields
		// already updated. An integer outside int range also raises NumberFormatException.
		try {
		EditText txtp1Bar =
		(EditText) findViewById(R.id.buttonp1Bar);
		p1Bar = Double.parseDouble(txtp1Bar.getText().toString());
		txtp1Bar =
		(EditText) findViewById(R.id.buttonp2bar);
		p2Bar = Double.parseDouble(txtp1Bar.getText().toString());
		EditText txtn1Bar =
		(EditText) findViewById(R.id.buttonn1Num);
		n1 = Integer.parseInt(txtn1Bar.getText().toString());
		} catch (NumberFormatException e) {
		Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
		return;
		}

		// p1 must lie in (0, 1]; p2 below accepts the closed range [0, 1].
		if (p1Bar <= 0 || p1Bar > 1.0){
		Toast toast=Toast.makeText(this,
		"Sorry. p1 must be greater than 0, or less than or equal to 1.",Toast.LENGTH_LONG); 
		toast.show();
		return;
		}

		if (p2Bar < 0.0 || p2Bar > 1.0){
		Toast toast=Toast.makeText(this,
		"Sorry. p2 must be greater than 0, or less than or equal to 1.",Toast.LENGTH_LONG); 
		toast.show();
		return;
		}

		// n1 is the divisor inside the standard error below, so it must be at least 1.
		if (n1 < 1){
		Toast toast=Toast.makeText(this,
		"Sorry. n1 must be greater than 0.",Toast.LENGTH_LONG); 
		toast.show();
		return;
		}

		// The standard error uses the hypothesized p2: p2 = 0.5 and n1 = 100 give sqrt(0.25 / 100)
		// = 0.05. A p2 of exactly 0 or 1 makes the product 0, and the check below rejects it.
		zDenom = Math.sqrt(p2Bar * (1 - p2Bar)/n1);

		if (zDenom <= 0){
		// The message appends the rejected denominator and the input values, comma-separated.
		Toast toast=Toast.makeText(this,
		"Sorry. Z Denominator must be greater than 0.  " 
			+ String.valueOf(zDenom) + ","+ String.valueOf(p2Bar)
			+ ","+ String.valueOf(n1)+ ","+ String.valueOf(n1)
			+ ","+ String.valueOf(p1Bar)+ ","+ String.valueOf(p2Bar), 
			Toast.LENGTH_LONG); 
		toast.show();
		return;
		}

		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.whitebk);

		// Continuing the example, p1 = 0.6 gives z = 0.1 / 0.05 = 2.
		z = (p1Bar - p2Bar)/(zDenom);
		
		// The no-argument NormalDistribution is the standard normal, so this is P(Z ≤ z); for z =
		// 2 it is about 0.977.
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
		String lowerTailOut = "\n\nLeft Tail P(z <= " + String.valueOf(z) 
		+ ")\n= " + String.valueOf(lowerTail);

		String p1BarOut = "\nP mean = " + String.valueOf(p1Bar);
		String p2BarOut = "\nPo mean = " + String.valueOf(p2Bar);
		String n1Out = "\nn1 = " + String.valueOf(n1);
		String zOut = "\n\nz = " + String.valueOf(z);

		TextView tv = (TextView)findViewById(R.id.editText1);
		// The header goes in with setText and the rest with append, so every run replaces the
		// earlier text.
		tv.setText("");
		tv.setText("\nz Score for Hypothesis Test Proportion.");
		tv.append("\nResults:");
		tv.append("\n\n(u1 - u2) = 0");
		tv.append(p1BarOut);
		tv.append(p2BarOut);
		tv.append(n1Out);
		tv.append(zOut);
		tv.append(lowerTailOut);
	}

	/**
	 * Clears any results and restores the starting drawable, leaving the inputs unchanged.
	 */
	public void onButtonHelpClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		TextView textView = (TextView)findViewById(R.id.editText1);

		textView.setText("");
		textView.setBackgroundResource(R.drawable.htestupz);
	}
}
