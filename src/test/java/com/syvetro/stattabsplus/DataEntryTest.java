/*
 * Runs the data entry and descriptive statistics screens under Robolectric against the app's list
 * database. It checks that values and descriptions saved on one screen appear on the others.
 */
package com.syvetro.stattabsplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 4: data entry into a list, then its descriptive statistics. */
@RunWith(RobolectricTestRunner.class)
public class DataEntryTest {

	@Test
	public void enteredListIsDescribedAndOffered() {
		DataActivity data = Ui.go(DataActivity.class, "Data Entry");
		// Spinner position 1 is the second label, for list L2, because labels come in table order
		// L1..L10.
		Ui.pick(data, R.id.lists_spinnerx, 1);
		// These values give mean 5, median 4.5, sum 40, min 2 and max 9, the figures asserted
		// below.
		double[] values = { 2, 4, 4, 4, 5, 5, 7, 9 };
		for (double value : values) {
			Ui.type(data, R.id.buttonValue, String.valueOf(value));
			Ui.click(data, "Add");
		}
		assertTrue(Ui.text(data, R.id.editText1).startsWith("List L2 n= 8 \n2.0 \n4.0"));
		Ui.type(data, R.id.list_descx, "Heights");
		Ui.click(data, "Save Description");
		assertEquals("L2 Heights", ((Spinner) data.findViewById(R.id.lists_spinnerx)).getSelectedItem());

		DescriptActivity descript = Ui.go(DescriptActivity.class, "Descriptive Stats");
		Ui.pick(descript, R.id.lists_spinnerx, 1);
		assertEquals("Heights", Ui.text(descript, R.id.list_descx));
		Ui.click(descript, "Calc");
		DescriptiveStatistics stats = new DescriptiveStatistics(values);
		assertEquals("List L2 n= 8 \nmean= 5.0 \nStdDev= " + stats.getStandardDeviation() + " \nvariance= "
				+ stats.getVariance() + " \nmin= 2.0 \nmax= 9.0 \nmedian= 4.5 \nsum= 40.0 \n",
				Ui.text(descript, R.id.editText1));

		TTestActivity ttest = Ui.go(TTestActivity.class, "Statistical Tests", "t-Test");
		// A description saved on the data screen also appears in the t-test screen's second list
		// spinner.
		assertEquals("L2 Heights", ((Spinner) ttest.findViewById(R.id.lists_spinnery)).getItemAtPosition(1));
	}

	@Test
	public void emptyValueIsRefusedAndClearEmptiesTheList() {
		DataActivity data = Ui.go(DataActivity.class, "Data Entry");
		Ui.type(data, R.id.buttonValue, "");
		Ui.click(data, "Add");
		assertEquals("Sorry. Value must be a number.", Ui.toast());
		Ui.type(data, R.id.buttonValue, "3");
		Ui.click(data, "Add");
		Ui.click(data, "Clear");
		assertEquals("List L1 n= 0 \n", Ui.text(data, R.id.editText1));

		DescriptActivity descript = Ui.go(DescriptActivity.class, "Descriptive Stats");
		Ui.click(descript, "Calc");
		// L1 was emptied by Clear, so Calc must give the no-observations error.
		assertTrue(Ui.text(descript, R.id.editText1).startsWith("Error."));
	}
}
