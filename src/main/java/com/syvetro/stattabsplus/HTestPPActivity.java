/*
 * Reads p1, p2, n1 and n2 and checks them in a fixed order, showing only the first failing rule as
 * a toast. It then computes the pooled proportion, the standard error and z, and shows z's
 * standard normal left tail. Before any result the text area shows a help image. A successful Calc
 * swaps it for a white background, and Help restores the image and empties the text. The fields
 * hold the values of the last Calc.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.app.Service;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.exception.MathRuntimeException;

/**
 * Two-sample z test for the difference of two proportions p1 and p2 from n1 and n2 trials, with
 * the pooled proportion in the standard error, plus its left-tail probability.
 */
public class HTestPPActivity extends Activity {
	double	p1Bar = 0.0,
	p2Bar = 0.0,
	pBar = 0.0,
	z = 0.0,
	zDenom = 0.0,
	lowerTail = 0.0;
	int	n1 = 0,
	n2 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.htestpp);

		// The fields start at zero, as in the other hypothesis test screens.
		((EditText) findViewById(R.id.buttonp1Bar)).setText(String.valueOf(p1Bar));
		((EditText) findViewById(R.id.buttonp2bar)).setText(String.valueOf(p2Bar));
		((EditText) findViewById(R.id.buttonn1Num)).setText(String.valueOf(n1));
		((EditText) findViewById(R.id.buttonn2Num)).setText(String.valueOf(n2));

		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setBackgroundResource(R.drawable.htestppz);
	}

	public void onButtonCalcClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		try {
			p1Bar = Double.parseDouble(((EditText) findViewById(R.id.buttonp1Bar)).getText().toString());
			p2Bar = Double.parseDouble(((EditText) findViewById(R.id.buttonp2bar)).getText().toString());
			n1 = Integer.parseInt(((EditText) findViewById(R.id.buttonn1Num)).getText().toString());
			n2 = Integer.parseInt(((EditText) findViewById(R.id.buttonn2Num)).getText().toString());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
			return;
		}

		String error = null;
		// Only the first failing check sets error. For example, p1 = 1.5 reports the p1 message
		// even when n2 is also 0.
		if (p1Bar <= 0 || p1Bar > 1.0) {
			error = "Sorry. p1 must be greater than 0, or less than or equal to 1.";
		} else if (p2Bar < 0.0 || p2Bar > 1.0) {
			error = "Sorry. p2 must be greater than 0, or less than or equal to 1.";
		} else if (n1 < 1) {
			error = "Sorry. n1 must be greater than 0.";
		} else if (n2 < 1) {
			error = "Sorry. n2 must be greater than 0.";
		} else {
			// The pooled proportion weights each sample by its size. For p1 = 0.6, n1 = 100, p2 =
			// 0.5, n2 = 300 it is (60 + 150) / 400 = 0.525.
			pBar = (p1Bar * n1 + p2Bar * n2) / (n1 + n2);
			// Continuing the example: sqrt(0.525 × 0.475 × (1/100 + 1/300)) ≈ 0.0577.
			zDenom = Math.sqrt(pBar * (1 - pBar) * (1.0 / n1 + 1.0 / n2));
			// The denominator is 0 when the pooled p is 1, for example with p1 = p2 = 1, and z
			// would then be infinite.
			if (zDenom <= 0) {
				error = "Sorry. Z Denominator must be greater than 0.";
			}
		}
		if (error != null) {
			Toast.makeText(this, error, Toast.LENGTH_LONG).show();
			return;
		}

		TextView tv = (TextView)findViewById(R.id.editText1);
		tv.setBackgroundResource(R.drawable.whitebk);

		// The test value of p1 - p2 is 0. In the example, z = 0.1 / 0.0577 ≈ 1.73.
		z = (p1Bar - p2Bar)/zDenom;
		try {
			// If this throws, only a stack trace is printed and lowerTail keeps its value from the
			// previous Calc.
			lowerTail = new NormalDistribution().cumulativeProbability(z);
		} catch (MathRuntimeException e) {
			e.printStackTrace();
		}

		tv.setText("\nz Score for diff of 2 population proportions.");
		tv.append("\nResults:");
		tv.append("\n\n(p1 - p2) = 0");
		tv.append("\np1 = " + p1Bar);
		tv.append("\np2 = " + p2Bar);
		tv.append("\nn1 = " + n1);
		tv.append("\nn2 = " + n2);
		tv.append("\npooled p = " + pBar);
		tv.append("\n\nz = " + z);
		tv.append("\n\nLeft Tail P(z <= " + z + ")\n= " + lowerTail);
	}

	public void onButtonHelpClick(View view) throws IOException {
		InputMethodManager imm = (InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

		TextView textView = (TextView)findViewById(R.id.editText1);
		textView.setText("");
		// This puts back the image that Calc replaced with the white background.
		textView.setBackgroundResource(R.drawable.htestppz);
	}
}
