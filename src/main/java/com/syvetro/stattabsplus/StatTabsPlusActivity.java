/*
 * Main menu of the app. onCreate opens the app database through DatabaseHandler. When a readable
 * database comes back, it logs the list items for "L1" and the first row of tdescrip; otherwise it
 * calls the handler's onCreate on it. Either way it picks a status message and then loads the menu
 * layout. Each button handler starts one feature screen, and the data entry button first shows
 * that status message.
 */
package com.syvetro.stattabsplus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;

public class StatTabsPlusActivity extends Activity {
	
	private SQLiteDatabase mDb;

	
	/* declare instance variables */
	double lowerTail = 0;
	double upperTail = 0;
	double cumProb = 0;
	double xProb = 0;
	double cumPoissonProb = 0;
	double xPoissonProb = 0;
	double leftTailTProb = 0;
	double rightTailTProb = 0;
	double inZ = 0;
	double inT = 0;
	/**
	 * Both branches of onCreate replace this text, so the data entry toast shows one of the two
	 * status messages.
	 */
	String ttext = "Init Toast";
	
	@Override
     public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
	        
	     DatabaseHandler db = new DatabaseHandler(this);

	     mDb = db.getReadableDatabase();
	     
  	     if (mDb != null) {
	    	ttext = "Verified: Database Ready!";

		     Log.d("Reading: ", "Reading all lists..");  
		     List<Listitm> dds = db.getAllListitms("L1");  
		           
		     for (Listitm tt : dds) {  
		      String log = "Id: "+tt.getID()+" ,Name: " + tt.getName() + " ,Value: " + tt.getValue();  

				     // Writing list items to log
			      Log.d("Name: ", log);  
		     }
		     
		     Log.d("Reading: ", "Reading Descrip");  
		  	  Cursor cursor = mDb.rawQuery("Select * from tdescrip", null);
		  	// Only the first row is logged, with columns 0 and 1 printed as list name and
		  	// description; an empty table logs nothing.
		  	if (cursor.moveToFirst()) {
			  Log.d("List X ", "ListName: " + cursor.getString(0) + 
			  " Descrip: " + cursor.getString(1));
		  	}

		    // The handler is closed in both branches; mDb is kept in a field but is not queried
		    // after onCreate.
		    db.closeDB();
  	    }
  	    else {
 	    	ttext = "Verified: Database Created and Ready!";
 	    	
 		     db.onCreate(mDb);
 	    	db.closeDB();
 	    }

  	    
  	    
        // The layout is set only after the database work, so the menu appears once that work has
        // returned.
        setContentView(R.layout.main);
 
    }
    
		public void onButtonProbTblClick(View view) throws IOException {
		startActivity(new Intent(this,DistabsActivity.class));
		
		}
		
		public void onButtonDatEntClick(View view) throws IOException {
        // Shows the status text chosen in onCreate each time the data entry screen is opened.
        Toast.makeText(getApplicationContext(), 
        		ttext, Toast.LENGTH_LONG).show();

			startActivity(new Intent(this,DataActivity.class));
			
		}
		
		public void onButtonDescriptClick(View view) throws IOException {
			startActivity(new Intent(this,DescriptActivity.class));
				
			}
		
		public void onButtonStatTstsClick(View view) throws IOException {
			startActivity(new Intent(this,TestsActivity.class));
				
			}
		
	  public void onButtonCIClick(View view) throws IOException {
			startActivity(new Intent(this,CIActivity.class));
				
			}
		
		public void onButtonISClick(View view) throws IOException {
			startActivity(new Intent(this,ISActivity.class));
				
			}
		
		public void onButtonSUClick(View view) throws IOException {
			startActivity(new Intent(this,SUActivity.class));
				
			}
				
		public void onButtonAboutClick(View view) throws IOException {
			startActivity(new Intent(this,AboutActivity.class));
				
			}
		
		public void onButtonExitClick(View view) throws IOException {
			finish();   // end the program
				
			}
		
}
