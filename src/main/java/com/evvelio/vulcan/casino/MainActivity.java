/*
 * Shows a web page in a WebView with JavaScript on, loading Appcontent.webUrl when the activity is
 * created. A private client keeps each link the page follows inside that same view, and any load
 * error raises a long toast with the connection error text.
 */
package com.evvelio.vulcan.casino;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class MainActivity extends Activity {
	private WebView mWebView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mWebView = findViewById(R.id.webView1);

		mWebView.getSettings().setJavaScriptEnabled(true);
		// The client is set before the first load, so that page and every link it follows pass
		// through it.
		mWebView.setWebViewClient(new MainViewClient());
		mWebView.loadUrl(Appcontent.webUrl);
	}

	private class MainViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view,
				final String url) {

			// keep navigation inside this WebView
			mWebView.loadUrl(url);
			// Returning true tells the WebView this method has handled the URL, so the WebView
			// does not start the same load a second time.
			return true;
		}

		@Override
		public void onReceivedError(final WebView view, final int errorCode,
				final String description, final String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// The client is not a Context, so the toast takes the application's.
			Toast.makeText(getApplicationContext(),
					Appcontent.connectionErrorMessage, Toast.LENGTH_LONG).show();
		}
	}
}
