/*
 * Checks where Splashscreen leads. With registrationActive off and a network, it starts
 * MainActivity and finishes. With no active network, it toasts the connection error and finishes
 * without starting anything. With registrationActive on, it opens Registration until the
 * preference Valid holds 7.
 */
package com.evvelio.vulcan.casino;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

	private Splashscreen start(boolean registrationActive) {
		ActivityController<Splashscreen> controller = Robolectric.buildActivity(Splashscreen.class);
		// The flag is set on the instance before setup, so onCreate already sees the chosen value.
		controller.get().registrationActive = registrationActive;
		Splashscreen splash = controller.setup().get();
		// Runs what the splash posted to the main thread, so its start of the next screen has
		// happened before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	private String next(Splashscreen splash) {
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void onlineLeadsToMainActivity() {
		Splashscreen splash = start(false);
		assertEquals(MainActivity.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void offlineToastsAndFinishes() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline to the activity.
		shadowOf(cm).setActiveNetworkInfo(null);
		Splashscreen splash = start(false);
		assertEquals(Appcontent.connectionErrorMessage, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void registrationLeadsToFormUntilValid() {
		assertEquals(Registration.class.getName(), next(start(true)));
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
				.edit().putInt("Valid", 7).commit();
		// The "MyPref" file and the "Valid" key are the ones Registration writes after its page
		// loads, so this stands for a user who has already registered.
		assertEquals(MainActivity.class.getName(), next(start(true)));
	}
}
