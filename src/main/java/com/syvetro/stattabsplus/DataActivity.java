/*
 * Edits one stored list at a time, the one whose short name is held in sLX. A spinner selection
 * sets sLX, loads that list's saved description into the description field and shows the list's
 * values. Add, Clear and Save Description all act on sLX. Each database access opens its own
 * DatabaseHandler and closes it straight after. Add and Clear end by calling showList, so the text
 * area always shows the current contents of the list.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

/**
 * Data entry for the stored lists L1..L10: pick a list, add values one by one, clear the list and
 * save its description.
 */
public class DataActivity extends Activity {
	private Spinner spinnerx;
	/**
	 * The list name used before any selection. It must match a listd key such as "L1".
	 */
	String sLX = "L1";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data);
		spinnerx = (Spinner) findViewById(R.id.lists_spinnerx);
		spinnerx.setOnItemSelectedListener(new CustomOnItemSelectedListener());
		loadSpinnerData();
	}

	// Fills the spinner with the labels, which carry the saved descriptions.
	private void loadSpinnerData() {
		DatabaseHandler db = new DatabaseHandler(getApplicationContext());
		List<String> lables = db.getAllLabels();
		db.closeDB();
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, lables);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerx.setAdapter(dataAdapter);
	}

	// Shows the values of list sLX in the order they were entered.
	public void showList() {
		DatabaseHandler db = new DatabaseHandler(this);
		List<Listitm> listitms = db.getAllListitms(sLX);
		db.closeDB();
		// The header counts the values. An empty list shows only "List L1 n= 0 \n".
		String rl = "List " + sLX + " n= " + listitms.size() + " \n";
		for (Listitm cn : listitms) {
			rl = rl + cn.getValue() + " \n";
		}
		TextView tv = (TextView) findViewById(R.id.editText1);
		tv.setMovementMethod(new ScrollingMovementMethod());
		tv.setText(rl);
		tv.scrollTo(0, 0);
	}

	public void onButtonAddClick(View v) throws IOException {
		EditText txtValue = (EditText) findViewById(R.id.buttonValue);
		double value;
		try {
			// Blank or non-numeric input throws, shows the toast and leaves the list unchanged.
			value = Double.parseDouble(txtValue.getText().toString());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "Sorry. Value must be a number.", Toast.LENGTH_LONG).show();
			return;
		}
		DatabaseHandler db = new DatabaseHandler(this);
		db.addListitm(sLX, value);
		db.closeDB();
		txtValue.setText("");
		showList();
	}

	public void onButtonClearClick(View v) throws IOException {
		DatabaseHandler db = new DatabaseHandler(this);
		db.deleteList(sLX);
		db.closeDB();
		showList();
	}

	// Saves the description, then reloads the labels and keeps the same list picked.
	public void onButtonSaveClick(View v) throws IOException {
		String descrip = ((EditText) findViewById(R.id.list_descx)).getText().toString();
		DatabaseHandler db = new DatabaseHandler(this);
		db.updateDescrip(sLX, descrip);
		db.closeDB();
		int pos = spinnerx.getSelectedItemPosition();
		// Rebuilding the adapter resets the spinner. Restoring the old position keeps sLX and the
		// shown label in step, so after saving "Heights" on L2 the picked label reads "L2
		// Heights".
		loadSpinnerData();
		spinnerx.setSelection(pos);
	}

	public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			sLX = parent.getItemAtPosition(pos).toString();
			// Every label starts with the list name plus a space, so it has at least three
			// characters. "L2 Heights" becomes "L2 " and then "L2"; "L10 x" becomes "L10".
			sLX = sLX.substring(0, 3).trim();
			DatabaseHandler db = new DatabaseHandler(DataActivity.this);
			String ky = db.rawQueryB("Select * from tdescrip where listd = ?", new String[] { sLX });
			db.closeDB();
			((TextView) findViewById(R.id.list_descx)).setText(ky);
			showList();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}
}
