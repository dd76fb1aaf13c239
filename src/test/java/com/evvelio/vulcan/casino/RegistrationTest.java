/*
 * Drives the Registration form by filling its three fields and clicking its button, then reads the
 * latest toast, the WebView's last URL and the saved preferences. The tests cover a valid submit,
 * the page finishing after it, an admin name, each validation message and a page error.
 */
package com.evvelio.vulcan.casino;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
	/**
	 * JUnit makes a new test-class instance for each test, so every test gets a fresh activity and
	 * WebView.
	 */
	private final Registration form = Robolectric.buildActivity(Registration.class).setup().get();
	private final WebView web = form.findViewById(R.id.webView1);

	private String submit(String name, String mobile, String age) {
		// The toast is cleared first, so the result comes only from this click; null means the
		// form raised no toast.
		ShadowToast.reset();
		((EditText) form.findViewById(R.id.editText1)).setText(name);
		((EditText) form.findViewById(R.id.editText2)).setText(mobile);
		((EditText) form.findViewById(R.id.editText3)).setText(age);
		form.findViewById(R.id.button1).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	private String next() {
		// Throws NullPointerException if the form started no activity.
		return shadowOf(form).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void goodFormIsSentAndWelcomed() {
		assertNull(submit("John Smith", "87654321", "25"));
		// Mobile is sent as w, name as x with its space encoded as %20, and age as e.
		assertEquals(Appcontent.phpUrl + "?w=87654321&x=John%20Smith&e=25", shadowOf(web).getLastLoadedUrl());
		assertEquals(Appcontent.loadingMessage, ((Button) form.findViewById(R.id.button1)).getText().toString());
		SharedPreferences pref = form.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		assertEquals("John Smith", pref.getString("SharedSname", null));
		assertEquals("25", pref.getString("SharedSage", null));

		// Robolectric's WebView fires no page callbacks, so the finish is called by hand with the
		// last loaded URL.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertEquals(Appcontent.welcomeMessage, ShadowToast.getTextOfLatestToast());
		// This is the same key and value that SplashscreenTest stores for a user who has already
		// registered.
		assertEquals(7, pref.getInt("Valid", 0));
		assertEquals(Splashscreen.class.getName(), next());
	}

	@Test
	public void adminNameOpensMainScreen() {
		submit("the admin", "87654321", "30");
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertEquals("Admin Mode", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), next());
	}

	@Test
	public void eachRuleToastsItsMessage() {
		assertEquals(Appcontent.emptyFieldErrorMessage, submit("John", "87654321", ""));
		assertEquals(Appcontent.invalidNameErrorMessage, submit("Jo", "87654321", "25"));
		assertEquals(Appcontent.invalidAgeErrorMessage, submit("John", "87654321", "100"));
		assertEquals(Appcontent.underageErrorMessage, submit("John", "87654321", "17"));
		// With targetGlobal off, a seven-digit number and an eight-digit number starting with 7
		// are both refused with the same message.
		form.targetGlobal = false;
		assertEquals(Appcontent.invalidMobileNumberErrorMessage, submit("John", "8765432", "25"));
		assertEquals(Appcontent.invalidMobileNumberErrorMessage, submit("John", "77654321", "25"));
		// None of the submits in this test got past validation, so the WebView has loaded nothing.
		assertNull(shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void pageErrorReturnsToSplashscreen() {
		submit("John Smith", "87654321", "25");
		shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "down", shadowOf(web).getLastLoadedUrl());
		assertEquals(Appcontent.connectionErrorMessage, ShadowToast.getTextOfLatestToast());
		assertEquals(Splashscreen.class.getName(), next());
	}
}
