/*
 * A menu for the probability table screens. It also stores the chart background preference as a
 * single character in the private file config.txt. On open, the check box is ticked only when the
 * stored text equals "Y". Each click overwrites the file with the new state.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Probability tables menu. Its check box holds the chart background setting, "Y" or "N" in
 * config.txt, which the normal, t and Poisson screens read when they open.
 */
public class DistabsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.distabs);
		((CheckBox) findViewById(R.id.checkBkgrnd)).setChecked(
				NormDistActivity.readFromFile(this).equals("Y"));
	}

	public void onCheckBkgrndClick(View view) throws IOException {
		// MODE_PRIVATE replaces the file's contents, so the file only ever holds the latest "Y" or
		// "N".
		FileOutputStream outputStream = openFileOutput("config.txt", MODE_PRIVATE);
		outputStream.write(((CheckBox) view).isChecked() ? "Y".getBytes() : "N".getBytes());
		outputStream.close();
	}

	public void onButtonNormClick(View view) throws IOException {
		startActivity(new Intent(this, NormDistActivity.class));
	}

	public void onButtonTClick(View view) throws IOException {
		startActivity(new Intent(this, TDistActivity.class));
	}

	public void onButtonPoisClick(View view) throws IOException {
		startActivity(new Intent(this, PoisDistActivity.class));
	}

	public void onButtonAboutClick(View view) throws IOException {
		startActivity(new Intent(this, AboutActivity.class));
	}

	public void onButtonExitClick(View view) throws IOException {
		finish();
	}
}
