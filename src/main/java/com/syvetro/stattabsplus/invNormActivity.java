/*
 * Turns one area p, typed as a number strictly between 0 and 1, into three standard normal
 * quantiles. These are the z for the left tail, the z for the right tail, and the half-width of
 * the central range. The default is 0.95.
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

/**
 * Inverse standard normal: the z values whose left tail, right tail or symmetric range -z..z
 * holds a typed area p.
 */
public class invNormActivity extends Activity {
	double area = 0., ltZ = 0., rtZ = 0., rangeZ = 0.;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invnorm);
		area = 0.95;
		((EditText) findViewById(R.id.buttonArea)).setText(String.valueOf(area));
	}

	// Button Calc
	public void onButtonCalcClick(View v) throws IOException {
		EditText txtW = (EditText) findViewById(R.id.buttonArea);
		try {
			area = Double.parseDouble(txtW.getText().toString());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "Sorry. Each field must hold a number.", Toast.LENGTH_LONG).show();
			return;
		}
		InputMethodManager inMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inMgr.hideSoftInputFromWindow(txtW.getWindowToken(), 0);

		if (area <= 0 || area >= 1) {
			Toast.makeText(this, "Sorry. Area must be greater than 0 and less than 1.",
					Toast.LENGTH_LONG).show();
			return;
		}

		NormalDistribution xdn = new NormalDistribution();
		ltZ = xdn.inverseCumulativeProbability(area);
		// The right tail P(z >= c) = p means the left tail is 1 - p. For p = 0.95, c ≈ -1.645.
		rtZ = xdn.inverseCumulativeProbability(1. - area);
		// The central range leaves (1 - p)/2 in each tail, so the upper end sits at (1 + p)/2. For
		// p = 0.95 that is 0.975, which gives z ≈ 1.96.
		rangeZ = xdn.inverseCumulativeProbability((1. + area) / 2.);

		TextView tva = (TextView) findViewById(R.id.editText1);
		tva.setText("Left Tail P(z <= " + ltZ + ")\n= " + area);
		tva.append("\n\nRight Tail P(z >= " + rtZ + ")\n= " + area);
		tva.append("\n\nRange P(" + (-rangeZ) + " <= z <= " + rangeZ + ")\n= " + area);
	}
}
