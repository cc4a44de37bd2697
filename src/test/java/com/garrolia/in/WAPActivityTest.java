/*
 * Checks under Robolectric that the activity, when started with a "url" extra, passes that exact
 * string to its WebView's load call.
 */
package com.garrolia.in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WAPActivityTest
{
	@Test
	public void loadsTheUrlItWasStartedWith()
	{
		String url = "http://localhost/Education.aspx";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WAPActivity.class).putExtra("url", url);
		WAPActivity activity = Robolectric.buildActivity(WAPActivity.class, intent).setup().get();
		// The WebView is set directly as the content view, so it is the first child of the
		// android.R.id.content frame.
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
	}
}
