/*
 * Settings screen for three on/off options: screen lock, shortcuts and vibration. Each option is a
 * boolean stored under its own key in its own SharedPreferences file. onCreate loads the saved
 * values into the checkboxes, starts a banner ad and requests an interstitial. Releasing the OK
 * button saves all three boxes. It then opens LockScreenAppActivity1 if screen lock is checked, or
 * else ends the process. Back does nothing here, so OK is the way out.
 */
package com.fenviro.cricket2015.zipper.lock.theme;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Setting extends Activity {
	Button ok;
	CheckBox cb_screenlock, cb_shortcuts, cb_vibration;
	/**
	 * Boxed values filled by loadSavedPreferences from getBoolean results, so they are never null
	 * when it unboxes them.
	 */
	Boolean lockval, shortcut, vibrationval;
	TextView en, en1, ds, ds1;
	private PublisherInterstitialAd interstitialAd;
	StartAppAd startappad = new StartAppAd(Setting.this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID","YOUR_APP_ID", true);
		setContentView(R.layout.activity_setting);
		AdView adView = findViewById(R.id.adView);
		     // Initiate a generic request to load it with an ad
	    AdRequest adRequestBanner = new AdRequest.Builder().build();
	    adView.loadAd(adRequestBanner);
	    
	    // The listener set in InterstitialAdmob shows the ad as soon as it loads, so it can appear
	    // over this screen at startup.
	    InterstitialAdmob();
		Typeface tf = Typeface.createFromAsset(getAssets(), "times.ttf");
		en = findViewById(R.id.textView1);
		en.setTypeface(tf, Typeface.BOLD);
		en.setText("Enable Screen Lock");

		en1 = findViewById(R.id.en);
		en1.setTypeface(tf);
		en1.setText("Enable/Disable");

		ds = findViewById(R.id.vibra);
		ds.setTypeface(tf, Typeface.BOLD);
		ds.setText("Enable Vibration");

		ds1 = findViewById(R.id.sn);
		ds1.setTypeface(tf);
		ds1.setText("Enable/Disable");

		cb_screenlock = findViewById(R.id.checkBox1);
		cb_shortcuts = findViewById(R.id.cbshortcuts);
		cb_vibration = findViewById(R.id.cbvibration);
		// Must come after the three checkbox lookups above, because it calls setChecked on each of
		// them.
		loadSavedPreferences();

		ok = findViewById(R.id.set);
		ok.setBackgroundResource(R.drawable.select);

		// A touch listener instead of a click listener: DOWN shows the pressed drawable, and UP
		// restores it and applies the settings. Returning true consumes every event, so the
		// button's own click handling never sees them.
		ok.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					ok.setBackgroundResource(R.drawable.preselt);
					break;
				case MotionEvent.ACTION_UP:
					ok.setBackgroundResource(R.drawable.select);
					// All three values are written on every release, each with a synchronous
					// commit, before leaving the screen.
					savePreferences_lock("SCREEN", cb_screenlock.isChecked());
					savePreferences_shortcut("SHORTCUT", cb_shortcuts.isChecked());
					savePreferences_vibration("VIBRATION", cb_vibration.isChecked());
					if (cb_screenlock.isChecked()) {

						Intent i = new Intent(Setting.this,
								LockScreenAppActivity1.class);
						startActivity(i);
						finish();

					} else {
						// Requests a fresh interstitial, then finishes and ends the whole process
						// with System.exit(0).
						InterstitialAdmob();
						finish();
						System.exit(0);
					}
					break;
				}
				return true;
			}
		});

	}

	/**
	 * Each call builds a new ad and overwrites the field. The listener reads the field, not the
	 * instance it was attached to.
	 */
	public void InterstitialAdmob() {
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new PublisherAdRequest.Builder()
				.build());
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.setting, menu);
		return true;
	}
	
	/**
	 * Empty override swallows Back, so the user leaves only through OK.
	 */
	@Override
	public void onBackPressed() {
		// Back is disabled on this screen
	}

	/**
	 * Missing keys default to true, so on first launch all three boxes show as checked.
	 */
	private void loadSavedPreferences() {

		SharedPreferences sharedPreferences_lock = getSharedPreferences(
				"MY_SHARED_PREF_lock", MODE_PRIVATE);
		SharedPreferences sharedPreferences_shortcut = getSharedPreferences(
				"MY_SHARED_PREF_shortcut", MODE_PRIVATE);
		SharedPreferences sharedPreferences_vibration = getSharedPreferences(
				"MY_SHARED_PREF_vibration", MODE_PRIVATE);
		shortcut = sharedPreferences_shortcut.getBoolean("SHORTCUT", true);
		lockval = sharedPreferences_lock.getBoolean("SCREEN", true);
		vibrationval = sharedPreferences_vibration.getBoolean("VIBRATION", true);

		if (lockval) {
			cb_screenlock.setChecked(true);
		} else {

			cb_screenlock.setChecked(false);
		}

		if (shortcut) {
			cb_shortcuts.setChecked(true);
		} else {

			cb_shortcuts.setChecked(false);
		}
		if (vibrationval) {
			cb_vibration.setChecked(true);
		} else {

			cb_vibration.setChecked(false);
		}

	}

	/**
	 * The file name and key must match loadSavedPreferences, or the saved value is not read back.
	 * The result of commit() is ignored.
	 */
	private void savePreferences_lock(String key, boolean value) {
		SharedPreferences sharedPreferences_lock = getSharedPreferences(
				"MY_SHARED_PREF_lock", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences_lock.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	private void savePreferences_shortcut(String key, boolean value) {
		SharedPreferences sharedPreferences_shortcut = getSharedPreferences(
				"MY_SHARED_PREF_shortcut", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences_shortcut.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	private void savePreferences_vibration(String key, boolean value) {
		SharedPreferences sharedPreferences_vibration = getSharedPreferences(
				"MY_SHARED_PREF_vibration", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences_vibration.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

}
