package com.evvelio.vulcan.casino;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.Toast;

public class Splashscreen extends Activity {

	// This is the time for splash screen 2000 is 2 sec
	private static int SPLASH_TIME_OUT = 0;

	String connectionErrorMessage=Appcontent.connectionErrorMessage;
	Boolean registrationActive=Appcontent.registrationActive;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splashscreen);

		SharedPreferences pref = getApplicationContext().getSharedPreferences(
				"MyPref", MODE_PRIVATE);
																																
		// Default 0 means no completed registration; 7 must match what Registration writes.
		int check = pref.getInt("Valid", 0); 
		// A stored registration takes precedence over registrationActive, so it is checked first.
		if (check == 7)  
		{

			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					// check for network connectivity
					ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					// getActiveNetworkInfo() returns null with no network, so it is checked before
					// isConnected().
					if (cm.getActiveNetworkInfo() != null
							&& cm.getActiveNetworkInfo().isConnected()) {
						// This method will be executed once the timer is over
						// Start your app main activity

						Intent i = new Intent(Splashscreen.this,
								MainActivity.class);
						startActivity(i);
					}
					else 
					{  
						
						// Uses the application context, so the message still shows after this
						// activity finishes.
						toast(connectionErrorMessage);
						finish();  
						}


					//close this activity
					finish();
				}
			}, SPLASH_TIME_OUT);

		} //close of if condition
		
		else if(!registrationActive)
		{
			// Registration is off: go straight to MainActivity without storing any flag.
			new Handler().postDelayed(new Runnable() {

				

				@Override

				public void run() {
					// check for network connectivity
					ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					if (cm.getActiveNetworkInfo() != null
							&& cm.getActiveNetworkInfo().isConnected()) {
						// This method will be executed once the timer is over
						// Start your app main activity

						Intent i = new Intent(Splashscreen.this,
		                MainActivity.class);
		                startActivity(i);
		 }
								else 
								{
									toast(connectionErrorMessage);
									finish(); 
								}
								//close this activity
								finish();
					
				}
			}, SPLASH_TIME_OUT);
			
			
		}//close of else if 
		else
		{
		
		// Registration is on and not yet completed: send the user to Registration.
		new Handler().postDelayed(new Runnable() {

			

			@Override

			public void run() {
				// check for network connectivity
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				if (cm.getActiveNetworkInfo() != null
						&& cm.getActiveNetworkInfo().isConnected()) {
					// This method will be executed once the timer is over
					// Start the registration screen

					Intent i = new Intent(Splashscreen.this,
	                Registration.class);
	                startActivity(i);
	 }
							else 
							{
								toast(connectionErrorMessage);
								finish(); 
							}
							//close this activity
							finish();
				
			}
		}, SPLASH_TIME_OUT);
		
		
		}//close of else
		

	}//close of main oncreate

	public void toast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splashscreen, menu);
		return true;
	}
}
