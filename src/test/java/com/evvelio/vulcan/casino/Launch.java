/*
 * Starts the app under Robolectric at Splashscreen, as its launcher does, and follows each
 * activity that screen starts in turn. For each screen it prints the class name, the URL its
 * WebView last loaded and any toast. It stops at the first screen that starts no other activity,
 * and it asserts nothing.
 */
package com.evvelio.vulcan.casino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as its launcher does: mvn test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Activity screen = Robolectric.buildActivity(Splashscreen.class).setup().get();
		while (screen != null) {
			// Runs what the screen posted to the main thread, so that work is done before the
			// screen is read.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("Screen: " + screen.getClass().getSimpleName());
			WebView web = screen.findViewById(R.id.webView1);
			if (web != null && shadowOf(web).getLastLoadedUrl() != null)
				System.out.println("  loads: " + shadowOf(web).getLastLoadedUrl());
			if (ShadowToast.getTextOfLatestToast() != null)
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			// Clearing the toast keeps the next screen from printing this screen's toast again.
			ShadowToast.reset();
			Intent next = shadowOf(screen).getNextStartedActivity();
			// The next activity is built from the class named in the intent and is handed that
			// intent. asSubclass throws ClassCastException if the class is not an Activity.
			screen = next == null ? null : Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		}
	}
}
