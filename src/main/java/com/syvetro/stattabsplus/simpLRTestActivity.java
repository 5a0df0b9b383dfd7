package com.syvetro.stattabsplus;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.apache.commons.math3.stat.regression.SimpleRegression;

public class simpLRTestActivity extends Activity {

    private Spinner spinnerx;
    private Spinner spinnery;
    /**
     * List keys shown in the result headings until a selection changes them.
     */
    String sLX = "L1";
    String sLY = "L1";

    /**
     * These lists are used until a spinner selection replaces them. Both hold five values, so Calc
     * works before any list is chosen.
     */
    double[] LXPublic = {4.0, 5.0, 6.0, 7.0, 8.0};
    double[] LYPublic = {6.0, 7.0, 8.0, 9.0, 10.0};

    double[][] SLRdata =
            {{1, 3}, {2, 5}, {3, 7},
                    {4, 14}, {5, 11}};

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.simplrtest);

        // Must run before loadSpinnerData, which uses the spinnerx and spinnery fields assigned
        // here.
        addListenerOnSpinnerItemSelection();
        loadSpinnerData();
    }

    // Initial Spinner data window, define what spinner X and Y are.
    public void addListenerOnSpinnerItemSelection() {

        // Begin X ***********************************************************************
        spinnerx = (Spinner) findViewById(R.id.lists_spinnerx);

        // React to list selection for X...
        spinnerx.setOnItemSelectedListener(new CustomOnItemSelectedListener());

        // Define Y ***********************************************************************
        spinnery = (Spinner) findViewById(R.id.lists_spinnery);

        // React to list selection for Y...
        spinnery.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }

    /**
     * One listener class serves both spinners. The calling view's id decides whether the X or the
     * Y list is updated.
     */
    public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {

            switch (parent.getId()) {      // get the id of the calling AdapterView

                case R.id.lists_spinnerx:
                    Toast.makeText(parent.getContext(),
                            "OnItemSelectedListenerX : " + parent.getItemAtPosition(pos).toString(),
                            Toast.LENGTH_SHORT).show();

                    // Output window of results, limit scrolling
                    TextView output = (TextView) findViewById(R.id.editText1);
                    // Lets the long result text scroll inside the view. scrollTo then resets any
                    // earlier scroll position.
                    output.setMovementMethod(new ScrollingMovementMethod());

                    // Display starting message
                    output.setText("Press Calc to see Simple Linear Regression Results...");

                    // Move the output window to the beginning of the text
                    output.scrollTo(0, 0);

                    sLX = parent.getItemAtPosition(pos).toString();
                    // The list key is the first three characters of the label, with spaces
                    // trimmed. For example, "L1 ..." becomes "L1". That key drives both database
                    // lookups and the result headings.
                    sLX = sLX.substring(0, 3);
                    sLX = sLX.trim();

                    initDataScreenX();  // Obtain data for X Screen...
                    break;

                case R.id.lists_spinnery:
                    Toast.makeText(parent.getContext(),
                            "OnItemSelectedListenerY : " + parent.getItemAtPosition(pos).toString(),
                            Toast.LENGTH_SHORT).show();

                    // Output window of results, limit scrolling
                    output = (TextView) findViewById(R.id.editText1);
                    output.setMovementMethod(new ScrollingMovementMethod());

                    // Display starting message
                    output.setText("Press Calc to see Simple Linear Regression Results...");

                    // Move the output window to the beginning of the text
                    output.scrollTo(0, 0);

                    sLY = parent.getItemAtPosition(pos).toString();
                    sLY = sLY.substring(0, 3);
                    sLY = sLY.trim();

                    initDataScreenY();  // Obtain data for Y Screen...
                    break;

                default:
                    break;
            }
        }

        /**
         * With no selection, the previous list key and data stay in place.
         */
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Loads the values of the current X list key and shows that list's description under the X
     * spinner.
     */
    public void initDataScreenX() {
        DatabaseHandler db = new DatabaseHandler(this);

        List<Listitm> listitms = db.getAllListitms(sLX);

        // An empty list gives a zero-length array. Calc then reports the two-observation minimum
        // instead of computing.
        double[] xData = new double[listitms.size()];
        int i = 0;
        for (Listitm listitm : listitms) {
            xData[i] = listitm.getValue();
            i++;
        }

        // Copy x data to public
        // Replacing the array means the next Calc uses the newly selected list. The Y arrays are
        // replaced separately, so X and Y can come from different lists.
        LXPublic = xData;

        String strdesc = db.rawQueryB("Select * from tdescrip where listd = '" + sLX + "'", null);

        // Display list description
        TextView descView = (TextView) findViewById(R.id.list_descx);
        descView.setText(strdesc);

        // The handler is opened for each load and closed once both queries are done.
        db.closeDB();
    }

    /**
     * Same as initDataScreenX, but for the Y list and its description view.
     */
    public void initDataScreenY() {
        DatabaseHandler db = new DatabaseHandler(this);

        List<Listitm> listitms = db.getAllListitms(sLY);

        double[] yData = new double[listitms.size()];
        int i = 0;
        for (Listitm listitm : listitms) {
            yData[i] = listitm.getValue();
            i++;
        }

        // Copy y data to public
        LYPublic = yData;

        String strdesc = db.rawQueryB("Select * from tdescrip where listd = '" + sLY + "'", null);

        // Display list description
        TextView descView = (TextView) findViewById(R.id.list_descy);
        descView.setText(strdesc);

        db.closeDB();
    }

    private void loadSpinnerData() {
        DatabaseHandler db = new DatabaseHandler(
                getApplicationContext());

        // Spinner Drop down elements
        List<String> labels = db.getAllLabels();

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, labels);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerx.setAdapter(dataAdapter);
        // Both spinners share one adapter, so they offer the same set of lists.
        spinnery.setAdapter(dataAdapter);
    }

    // On Calc click of a function button...
    public void onButtonCalcClick(View view) throws IOException, IllegalArgumentException, Exception {

        // But first, check that the LXPublic and LYPublic are the same size
        if (LXPublic.length != LYPublic.length) {

            // Output window of results, limit scrolling and clear for new data
            TextView output = (TextView) findViewById(R.id.editText1);
            // Lists of different sizes cannot be paired, so this message replaces any earlier
            // results.
            output.setMovementMethod(new ScrollingMovementMethod());
            output.setText("");

            // Display... numbers of x and y must be equal...***
            output.setText("Error. Equal sample sizes needed for linear regression.");

            // Move the output window to the beginning of the text
            output.scrollTo(0, 0);
        } else if (LXPublic.length >= 2 && LYPublic.length >= 2) {

            String buffer = null;

            // Holds the X values. The results printed below are taken from StatUtils and
            // SimpleRegression.
            DescriptiveStatistics stats = new DescriptiveStatistics();

            // Add the data from the array
            for (int i = 0; i < LXPublic.length; i++) {
                stats.addValue(LXPublic[i]);
            }

            DescriptiveStatistics statsY = new DescriptiveStatistics();

            // Add the data from the array
            for (int i = 0; i < LYPublic.length; i++) {
                statsY.addValue(LYPublic[i]);
            }

            // SimpleRegession used to calc intercept and slope...

            // Convert data to double[][]...
            double[][] xyData = new double[LXPublic.length][2];
            // Pairs x and y by index. This relies on the equal-length check above.
            for (int i = 0; i < LXPublic.length; i++) {
                xyData[i][0] = LXPublic[i];
                xyData[i][1] = LYPublic[i];
            }

            // Regression Calculation
            SimpleRegression regression = new SimpleRegression();


            regression.clear();
            // Each row is one {x, y} observation.
            regression.addData(xyData);

            // Intercept, slope etc...
            double intercept = regression.getIntercept();          // b
            double slope = regression.getSlope();               // a
            // The standard error divides by n - 2, so with exactly two pairs it comes out NaN. If
            // every x value is equal, the slope and r are NaN as well.
            double slopeStdErr = regression.getSlopeStdErr();
            double rsquared = regression.getRSquare();            // r**2
            // r is taken from the square root of r squared, so it carries no sign of its own; the
            // slope supplies the sign. With the default data the slope is 1 and r is 1.0.
            double corrCoeff = Math.sqrt(rsquared);               // r
            // A NaN slope fails this test, so r stays NaN. A slope of exactly zero keeps r
            // positive.
            if (slope < 0) {
                // If slope is negative, then negative correlation coefficient, else positive...
                corrCoeff = (-1.0) * Math.sqrt(rsquared);
            }

            // for grabbing the number of elements from LX and LY for output...
            int selX = LXPublic.length;
            int selY = LYPublic.length;


            double mean_x = StatUtils.mean(LXPublic);
            double mean_y = StatUtils.mean(LYPublic);

            // Output window of results, limit scrolling and clear for new data
            TextView output = (TextView) findViewById(R.id.editText1);
            output.setMovementMethod(new ScrollingMovementMethod());
            output.setText("");

            // Build the result text...
            buffer = "Simple Linear Regression, X List " + sLX + " \n";

            // n is printed per list. The two values are always equal here because of the size
            // check above.
            buffer = buffer + "List " + sLX + " n= " + String.valueOf(selX) + " \n";
            buffer += "List " + sLX + " mean_x= " + String.valueOf(mean_x) + " \n\n";

            // Simple Linear Regression, Y Data
            buffer += "Simple Linear Regression, Y List " + sLY + " \n";

            buffer += "List " + sLY + " n= " + String.valueOf(selY) + " \n";
            buffer += "List " + sLY + " mean_y= " + String.valueOf(mean_y) + " \n";
            buffer += "\n";

            buffer += "Regression equation is y = a*x + b. \n";

            buffer += "a (slope) = " + String.valueOf(slope) + " \n";
            buffer += "b (intercept) = " + String.valueOf(intercept) + " \n";

            buffer += "Slope Std Err = " + String.valueOf(slopeStdErr) + "\n \n";
            buffer += "Coefficient of Determination(Goodness of fit.) = " + String.valueOf(rsquared) + " \n";
            buffer += "Correlation Coefficient(x/y relationship. Between +/- 1) = " + String.valueOf(corrCoeff) + " \n";

            // Display...
            output.setText(buffer);

            // Move the output window to the beginning of the text
            output.scrollTo(0, 0);

        } else {
            // Output window of results, limit scrolling and clear for new data
            TextView output = (TextView) findViewById(R.id.editText1);
            output.setMovementMethod(new ScrollingMovementMethod());
            output.setText("");

            // Display...
            output.setText("Error. Must have 2 or more observations each list.");

            // Move the output window to the beginning of the text
            output.scrollTo(0, 0);
        }
    }


    /**
     * Replaces the output window with help text, so earlier Calc results are no longer shown.
     */
    public void onButtonHelpClick(View view) throws IOException {

        String helpMsg = "";
        helpMsg = helpMsg + "Help for Simple Linear Regression... \n\n ";

        helpMsg = helpMsg + "Simple Linear Regression studies the \n ";
        helpMsg = helpMsg + "relationship between two variables. \n ";
        helpMsg = helpMsg + "For example, a company may want to \n ";
        helpMsg = helpMsg + "find the realtionship, if any, of \n ";
        helpMsg = helpMsg + "Sales to Advertising Spending. \n\n ";

        helpMsg = helpMsg + "In this example, Advertising is called \n ";
        helpMsg = helpMsg + "the Independent Variable, and Sales \n ";
        helpMsg = helpMsg + "the Dependent Variable.  We want to \n ";
        helpMsg = helpMsg + "find the relationship, and if it is \n ";
        helpMsg = helpMsg + "of the form: \n\n ";

        helpMsg = helpMsg + "y = ax + b \n\n ";

        helpMsg = helpMsg + "where x is Advertising Expenditures and \n ";
        helpMsg = helpMsg + "y is Sales. \n\n ";

        helpMsg = helpMsg + "This is the equation of a line, and \n ";
        helpMsg = helpMsg + "the program determines the value of \n ";
        helpMsg = helpMsg + "a  (the slope of the line), and b \n ";
        helpMsg = helpMsg + "(the y intercept). \n\n ";

        helpMsg = helpMsg + "Also given is r**2, called the \n ";
        helpMsg = helpMsg + "Coefficient of Determination, \n ";
        helpMsg = helpMsg + "and r, called the Correlation \n ";
        helpMsg = helpMsg + "Coefficient.  These measures are \n ";
        helpMsg = helpMsg + "the Goodness of Fit (of the Line \n ";
        helpMsg = helpMsg + "to the Points), and the strength  \n ";
        helpMsg = helpMsg + "of the relationship (ranging from \n ";
        helpMsg = helpMsg + "+1 to -1) respectivly. \n\n ";
        helpMsg = helpMsg + "*** End of Simple Linear Regression Help. \n\n ";

        // Output window of results, limit scrolling and clear for new data
        TextView output = (TextView) findViewById(R.id.editText1);
        output.setMovementMethod(new ScrollingMovementMethod());
        output.setText("");

        // Display...
        output.setText(helpMsg);

        // Move the output window to the beginning of the text
        output.scrollTo(0, 0);
    }


}
