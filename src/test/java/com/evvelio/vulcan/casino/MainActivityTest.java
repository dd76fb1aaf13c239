/*
 * Checks MainActivity through Robolectric's shadow WebView: the start URL, the JavaScript setting,
 * and a link given to the client being loaded in the same view and reported as handled. It also
 * checks that a connection error leaves the configured error text as the latest toast.
 */
package com.evvelio.vulcan.casino;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void loadsSiteKeepsLinksAndToastsErrors() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView web = main.findViewById(R.id.webView1);
		assertEquals(Appcontent.webUrl, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		WebViewClient client = shadowOf(web).getWebViewClient();
		// true means the app took over this navigation; the next assert checks that the same view
		// loaded it.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://gamesite.example/slots"));
		assertEquals("http://gamesite.example/slots", shadowOf(web).getLastLoadedUrl());

		client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "down", Appcontent.webUrl);
		assertEquals(Appcontent.connectionErrorMessage, ShadowToast.getTextOfLatestToast());
	}
}
