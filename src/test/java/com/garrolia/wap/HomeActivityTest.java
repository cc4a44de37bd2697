/*
 * Drives HomeActivity under Robolectric by launching it and clicking its menu and language
 * buttons. Each test checks which layout is shown and which URL is handed to WAPActivity. The
 * language choice lives under "pref_langauge" in the "MyPref" preferences, where 0 is English and
 * 1 Arabic, and a fresh launch must pick up the saved value.
 */
package com.garrolia.wap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garrolia.in.R;
import com.garrolia.in.WAPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
	private SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	}

	private HomeActivity launch()
	{
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/**
	 * Clicks the button and returns the "url" extra of the next started intent. It fails unless
	 * that intent targets WAPActivity.
	 */
	private String openedUrl(HomeActivity activity, int button)
	{
		activity.findViewById(button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WAPActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("url");
	}

	@Test
	public void opensInSavedLanguage()
	{
		HomeActivity activity = launch();
		assertNotNull(activity.findViewById(R.id.flightbtn));

		// commit writes synchronously, so the launch below already sees the Arabic setting.
		prefs().edit().putInt("pref_langauge", 1).commit();
		activity = launch();
		assertNotNull(activity.findViewById(R.id.flightbtnar));
	}

	@Test
	public void languageButtonsSwitchScreenAndRememberChoice()
	{
		HomeActivity activity = launch();
		activity.findViewById(R.id.languagebtnar).performClick();
		assertNotNull(activity.findViewById(R.id.flightbtnar));
		assertEquals(1, prefs().getInt("pref_langauge", -1));
		// In Arabic, button ids end in "ar" and the URL's cultureCode becomes ar-SA.
		assertEquals("http://localhost/HotelSearch.aspx?siteName=com.garrolia.in&version=1.3&os=1&cultureCode=ar-SA",
				openedUrl(activity, R.id.hotelbtnar));

		activity.findViewById(R.id.languagebtneng).performClick();
		assertNotNull(activity.findViewById(R.id.flightbtn));
		assertEquals(0, prefs().getInt("pref_langauge", -1));
	}

	@Test
	public void menuButtonsOpenTheirPages()
	{
		HomeActivity activity = launch();
		int[] buttons = {R.id.flightbtn, R.id.hotelbtn, R.id.contactbtn, R.id.offerbtn, R.id.educationbtn};
		String[] pages = {"FlightSearch", "HotelSearch", "ContactUs", "MyOffers", "Education"};
		// Each button is paired with the page name at the same index, and every URL carries
		// cultureCode en-US.
		for (int i = 0; i < buttons.length; i++)
		{
			assertEquals("http://localhost/" + pages[i] + ".aspx?siteName=com.garrolia.in&version=1.3&os=1&cultureCode=en-US",
					openedUrl(activity, buttons[i]));
		}
	}
}
