/*
 * Shows a home menu in English or Arabic, picking the layout from a saved language preference.
 * Both layouts are inflated once and swapped with setContentView, so each button gets its listener
 * only once. Each menu button passes a fixed index into urls, and handleClick opens WAPActivity
 * with that URL plus the culture code for selectedIndex. The language buttons save the choice,
 * swap the layout and update selectedIndex through handleMenuImage, so later clicks carry the
 * matching culture code.
 */
package com.garrolia.wap;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.garrolia.in.R;
import com.garrolia.in.WAPActivity;

public class HomeActivity extends Activity
{
	/**
	 * Static and filled in onCreate, so it stays empty until this activity has been created.
	 */
	public static String packageName = "";
	public static String domainName = "";
	ImageButton flightbtn, hotelbtn, contactbtn, offerbtn, languagebtnar, educationbtn;

	ImageView ivCallCenterNumber, ivLanguageSelector;
	Spinner spnLanguage;
	public String urls[] = new String[6];
	int os=1;

	String versionName = "1.3";
	private static String PREF_NAME = "MyPref";
	private static String KEY_LANG = "pref_langauge";
	SharedPreferences sharedPref;
	SharedPreferences.Editor edit;
	RelativeLayout rlSpinner;
	LinearLayout rlEnglish, rlArabic;
	ImageButton flightbtnar, hotelbtnar, contactbtnar, offerbtnar, languagebtneng, educationbtnar;
	TextView tvEnglish, tvArabic;
	String[] langauges = new String[]{"English", "العربية"};
	/**
	 * Kept in step with selectedIndex: index 0 gives en-US and index 1 gives ar-SA.
	 */
	String[] cultureCode = new String[]{"en-US", "ar-SA"};
	/**
	 * 0 means English and 1 means Arabic; it is read from preferences and then changed only by
	 * handleMenuImage.
	 */
	int selectedIndex;
	// view1 is the English layout, view2 the Arabic one
	private View view1, view2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);


		// Both trees are built up front so a language switch reuses the same views and the
		// listeners stay attached.
		view1 = getLayoutInflater().inflate(R.layout.activity_home, null);
		view2 = getLayoutInflater().inflate(R.layout.activity_home_new, null);

		sharedPref = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
		edit = sharedPref.edit();
		// With no saved value this falls back to 0, so the first launch shows the English layout.
		selectedIndex = sharedPref.getInt(KEY_LANG, 0);

		if (0 == selectedIndex)
		{
			setContentView(view1);
		}
		else
		{
			setContentView(view2);
		}




		domainName = getResources().getString(R.string.domain_name_testing);
		packageName = getResources().getString(R.string.package_name_testing);

		// the live values always replace the testing ones
		domainName = getResources().getString(R.string.domain_name_live);
		packageName = getResources().getString(R.string.package_name_live);

		// Holds five entries; indexes 0 to 4 match the arguments passed to handleClick. For
		// example, entry 0 is the domain followed by
		// FlightSearch.aspx?siteName=<package>&version=1.3&os=1.
		urls = new String[5];
		urls[0] = domainName + "FlightSearch.aspx?siteName=" + packageName + "&version=" + versionName + "&os=" + os;
		urls[1] = domainName + "HotelSearch.aspx?siteName=" + packageName + "&version=" + versionName + "&os=" + os;
		urls[2] = domainName + "ContactUs.aspx?siteName=" + packageName + "&version=" + versionName + "&os=" + os;
		urls[3] = domainName + "MyOffers.aspx?siteName=" + packageName + "&version=" + versionName + "&os=" + os;
		urls[4] = domainName + "Education.aspx?siteName=" + packageName + "&version=" + versionName + "&os=" + os;

		// Both lookups must run before the listeners below are set, because every button field
		// starts null.
		setupvariable(view1);
		setupvariablenew(view2);



		flightbtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				handleClick(0);
			}
		});

		hotelbtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				handleClick(1);
			}
		});

		contactbtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handleClick(2);
			}
		});

		offerbtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handleClick(3);
			}
		});

		educationbtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handleClick(4);
			}
		});



		flightbtnar.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				handleClick(0);
			}
		});

		hotelbtnar.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				handleClick(1);
			}
		});

		contactbtnar.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handleClick(2);
			}
		});

		offerbtnar.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handleClick(3);
			}
		});

		educationbtnar.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				handleClick(4);
			}
		});

		languagebtneng.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// commit writes synchronously, so the next onCreate reads the new choice.
				edit.putInt(KEY_LANG, 0);
				edit.commit();
				setContentView(view1);
				// Besides resetting icons, this sets selectedIndex, which decides the cultureCode
				// that handleClick appends.
				handleMenuImage(0);
			}
		});

		languagebtnar.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				edit.putInt(KEY_LANG, 1);
				edit.commit();
				setContentView(view2);
				handleMenuImage(1);
			}
		});

	}

	/**
	 * Takes the English menu buttons from the given layout.
	 */
	private void setupvariable(View view)
	{
		flightbtn = view.findViewById(R.id.flightbtn);
		hotelbtn = view.findViewById(R.id.hotelbtn);
		contactbtn = view.findViewById(R.id.contactbtn);
		offerbtn = view.findViewById(R.id.offerbtn);
		educationbtn = view.findViewById(R.id.educationbtn);

		languagebtnar=view1.findViewById(R.id.languagebtnar);
	}

	private void setupvariablenew(View view)
	{
		// Takes the Arabic menu buttons; the button that switches back to English comes from
		// view2.
		flightbtnar = view.findViewById(R.id.flightbtnar);
		hotelbtnar = view.findViewById(R.id.hotelbtnar);
		contactbtnar = view.findViewById(R.id.contactbtnar);
		offerbtnar = view.findViewById(R.id.offerbtnar);
		languagebtneng=view2.findViewById(R.id.languagebtneng);
		educationbtnar = view.findViewById(R.id.educationbtnar);
	}

	/**
	 * Stores lang as the current language and resets the icons of that layout only; a value other
	 * than 0 or 1 changes selectedIndex alone.
	 */
	void handleMenuImage(int lang)
	{
		selectedIndex = lang;
		if (selectedIndex == 0)//English
		{
			flightbtn.setBackgroundResource(R.drawable.flights);
			hotelbtn.setBackgroundResource(R.drawable.hotel);
			offerbtn.setBackgroundResource(R.drawable.offers);
			contactbtn.setBackgroundResource(R.drawable.contact_us);
			languagebtnar.setBackgroundResource(R.drawable.language_ar);
			educationbtn.setBackgroundResource(R.drawable.education);


		}
		else
if (selectedIndex==1)
		{
			flightbtnar.setBackgroundResource(R.drawable.flights_ar);
			hotelbtnar.setBackgroundResource(R.drawable.hotel_ar);
			offerbtnar.setBackgroundResource(R.drawable.offers_ar);
			contactbtnar.setBackgroundResource(R.drawable.contact_us_ar);
			languagebtneng.setBackgroundResource(R.drawable.language);
			educationbtnar.setBackgroundResource(R.drawable.education_ar);
		}
	}

	private void handleClick(int position)
	{
		// A blank entry shows a short coming-soon toast instead of opening a page.
		if (urls[position].trim().equals(""))
			Toast.makeText(getApplicationContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show();
		else
		{
			Intent i = new Intent(HomeActivity.this, WAPActivity.class);
			// The culture code follows the current language; with selectedIndex 1 this appends
			// &cultureCode=ar-SA to the URL.
			i.putExtra("url", urls[position] + "&cultureCode=" + cultureCode[selectedIndex]);
			startActivity(i);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Keeps the default behaviour, which finishes this activity.
		super.onBackPressed();
	}
}
