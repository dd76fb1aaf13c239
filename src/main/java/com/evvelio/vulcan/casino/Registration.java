/*
 * Collects a name, mobile number and age, checks them against the limits in Appcontent, and sends
 * them by loading a URL in a WebView. The click handler also saves name and age to the "MyPref"
 * preferences and sets state. When that page finishes loading, SecretViewClient reads state to
 * open either MainActivity or Splashscreen, in the second case marking registration as done. A
 * load error toasts and returns to Splashscreen.
 */
package com.evvelio.vulcan.casino;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Registration extends Activity {
	private EditText name;
	private EditText mobile;
	private EditText age;
	private Button submit;
	private WebView smallmWebView;
	/**
	 * Set only after validation passes: 0 when the name contains adminName, 1 otherwise.
	 * onPageFinished reads it to choose the next screen.
	 */
	int state;
	
	Boolean targetGlobal = Appcontent.targetGlobal;
	
	int userNameMinCharLength = Appcontent.userNameMinCharLength;
	int userAgeMin = Appcontent.userAgeMin;
	
	int userMobileCharLength=Appcontent.userMobileCharLength;
	char userMobileFirstChar=Appcontent.userMobileFirstChar;
	
	
	String adminName = Appcontent.adminName;
	
	String phpUrl = Appcontent.phpUrl;
	
	String welcomeMessage = Appcontent.welcomeMessage;
	String connectionErrorMessage = Appcontent.connectionErrorMessage;
	String underageErrorMessage = Appcontent.underageErrorMessage;
	
	String invalidAgeErrorMessage = Appcontent.invalidAgeErrorMessage;
	String invalidNameErrorMessage = Appcontent.invalidNameErrorMessage;
	String invalidMobileNumberErrorMessage = Appcontent.invalidMobileNumberErrorMessage;
	String emptyFieldErrorMessage=Appcontent.emptyFieldErrorMessage;
	String loadingMessage=Appcontent.loadingMessage;
	
	 @SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);
		name = findViewById(R.id.editText1);
		mobile = findViewById(R.id.editText2);
		age = findViewById(R.id.editText3);
		submit = findViewById(R.id.button1);
		smallmWebView = findViewById(R.id.webView1);
		
		// Lets the page loaded from phpUrl run scripts. The client set below handles its
		// navigation, errors and completion.
		smallmWebView.getSettings().setJavaScriptEnabled(true);
		smallmWebView.setWebViewClient(new SecretViewClient());
		submition();
	}

	/**
	 * Only attaches the listener, so it must run after submit is looked up in onCreate.
	 */
	public void submition() {
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String Sname = name.getText().toString();
				String Smobile = mobile.getText().toString();
				String Sage = age.getText().toString();
				// In this branch the mobile number is not validated, but it is still sent in the
				// URL.
				if (targetGlobal) {
					
					if (Sname.matches("") || Sage.matches(""))
						toast(emptyFieldErrorMessage);

					else {
						 // Checks run in order and show only the first failing message. For
						 // example, name "Al" (2 characters, minimum 3) fails before the age is
						 // looked at.
						 if (Sname.length() < userNameMinCharLength)
							toast(invalidNameErrorMessage);
						 else if (Sage.length() > 2)
							toast(invalidAgeErrorMessage);
						else if (Integer.parseInt(Sage) < userAgeMin)
							toast(underageErrorMessage);
						else {
							submit.setText(loadingMessage);
							// Uri.encode escapes each value, so "Ann Lee" is sent as x=Ann%20Lee.
							// w carries the mobile number, x the name and e the age.
							String url = phpUrl + "?w="
									+ Uri.encode(Smobile) + "&x=" + Uri.encode(Sname) + "&e=" + Uri.encode(Sage);
							smallmWebView.loadUrl(url); 
							SharedPreferences pref = getApplicationContext()
									.getSharedPreferences("MyPref",MODE_PRIVATE); // private
							// SharedPreferences 
							SharedPreferences.Editor editor = pref.edit();
							// commit writes to disk synchronously, so the values are stored before
							// the page result arrives.
							editor.putString("SharedSname", Sname); 
							editor.putString("SharedSage", Sage); 
							editor.commit(); 

							// Any name containing adminName, such as "admin1" or "badminton",
							// selects admin mode.
							if (Sname.contains(adminName)) {
								state = 0;

							}

							else {
								state = 1;

							}
						}
					}

				}//target global if close here 
				else {

					if (Sname.matches("") || Smobile.matches("")
							|| Sage.matches(""))
						toast(emptyFieldErrorMessage);

					else {
						// With a length of 8 and a first char of '8', "81234567" passes and
						// "71234567" fails. Ages longer than two characters, such as "120", are
						// rejected before parsing, and "17" is below the minimum of 18.
						if (Sname.length() < userNameMinCharLength)
							toast(invalidNameErrorMessage);

						else if (Smobile.length() != userMobileCharLength
								|| Smobile.charAt(0) != userMobileFirstChar)
							toast(invalidMobileNumberErrorMessage);

						else if (Sage.length() > 2)
							toast(invalidAgeErrorMessage);
						else if (Integer.parseInt(Sage) < userAgeMin)
							toast(underageErrorMessage);
						else {
							submit.setText(loadingMessage);
							String url = phpUrl + "?w="
									+ Uri.encode(Smobile) + "&x=" + Uri.encode(Sname) + "&e=" + Uri.encode(Sage);
							smallmWebView.loadUrl(url);  
							SharedPreferences pref = getApplicationContext()
									.getSharedPreferences("MyPref",MODE_PRIVATE); // 0 -
							// for
							// private
							// mode
							SharedPreferences.Editor editor = pref.edit();
							editor.putString("SharedSname", Sname); 
							editor.putString("SharedSage", Sage); 
							editor.commit(); 

							if (Sname.contains(adminName)) {
								state = 0;

							}

							else {
								state = 1;

							}

						}
					}
				}
			}
		});

	}

	public void toast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.registration, menu);
		return true;
	}

	private class SecretViewClient extends WebViewClient {

		/**
		 * Loading the URL here and returning true keeps followed links inside this WebView.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(final WebView view,
				final String url) {

			// keep navigation inside this WebView
			smallmWebView.loadUrl(url);
			return true;
		}

		@Override
		public void onReceivedError(final WebView view, final int errorCode,
				final String description, final String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// at this point the web page will now not load!!!
			toast(connectionErrorMessage);
			Intent i = new Intent(Registration.this, Splashscreen.class);
			startActivity(i);
			finish();
		}

		@Override
		public void onPageFinished(final WebView view, final String url) {
			// Skips the result once the activity is closing, for example after onReceivedError has
			// already finished it.
			if (isFinishing())
				return;

			if (state == 1) {

				Toast.makeText(getApplicationContext(),welcomeMessage,Toast.LENGTH_LONG).show();
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", MODE_PRIVATE); 
				SharedPreferences.Editor editor = pref.edit();
				// Splashscreen checks for 7 under "Valid" and, when it finds it, skips
				// registration and opens MainActivity on later launches.
				editor.putInt("Valid", 7); 

				editor.commit();
				Intent i = new Intent(Registration.this, Splashscreen.class);
				startActivity(i);
				finish();

			} else if (state == 0) {
				Toast.makeText(getApplicationContext(), "Admin Mode",
						Toast.LENGTH_LONG).show();
				
				// Admin mode stores no "Valid" flag, so the next launch still goes to registration
				// while registrationActive is true.
				Intent i = new Intent(Registration.this, MainActivity.class);
				startActivity(i);
				finish();

			} else {

				// Shown for any state other than 0 or 1.
				toast("Error code:1");
			}

		}
	}
}
