/*
 * Shows the preference screen loaded from R.xml.preferences and keeps the sleep and wake time
 * entries in step with stored values. On creation, and again whenever prefIsSleep changes,
 * prefSleepTime and prefWakeTime are enabled only while that flag is true, and their summaries
 * show the stored time strings. The change listener is registered in onResume and removed in
 * onPause, so updates arrive only while the screen is in the foreground. onCreate repeats the same
 * setup so that the first display is already correct before any change arrives.
 */
package com.melberio.lifetimer.app;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;

public class Setting extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String KEY_PREF = "prefUsername";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		Log.d("Preference", "Setting");
		
		// The flag is read from the default shared preferences, and a missing value counts as
		// false, so on a fresh install both time entries start disabled.
		boolean isSleep = PreferenceManager.getDefaultSharedPreferences(
				Setting.this).getBoolean("prefIsSleep", false);
		Preference SleepTimePref = findPreference("prefSleepTime");
		Preference WakeTimePref = findPreference("prefWakeTime");
		if (isSleep) {
			SleepTimePref.setEnabled(true);
			WakeTimePref.setEnabled(true);
		} else {
			SleepTimePref.setEnabled(false);
			WakeTimePref.setEnabled(false);
		}

		// Summaries come straight from the stored strings; with nothing stored yet, getString
		// returns null and the summary is set to null.
		findPreference("prefSleepTime").setSummary(
				PreferenceManager.getDefaultSharedPreferences(Setting.this)
						.getString("prefSleepTime", null));
		findPreference("prefWakeTime").setSummary(
				PreferenceManager.getDefaultSharedPreferences(Setting.this)
						.getString("prefWakeTime", null));
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The action bar's up arrow closes this screen, and the call still falls through to
			// super so other items get the default handling.
			finish();
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Set up a listener whenever a key changes
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Unregister the listener while paused
		getPreferenceScreen().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		Log.d("Preference", "Setting");
		Log.d("Preference", key);
		// Each key is tested on its own, so one change updates only the matching entry's enabled
		// state or summary.
		if (key.equals("prefIsSleep")) {
			boolean isSleep = sharedPreferences.getBoolean(key, false);
			Preference SleepTimePref = findPreference("prefSleepTime");
			Preference WakeTimePref = findPreference("prefWakeTime");
			if (isSleep) {
				SleepTimePref.setEnabled(true);
				WakeTimePref.setEnabled(true);
			} else {
				SleepTimePref.setEnabled(false);
				WakeTimePref.setEnabled(false);
			}
		}
		if (key.equals("prefSleepTime")) {
			Preference connectionPref = findPreference(key);
			connectionPref.setSummary(sharedPreferences.getString(key, null));
		}
		if (key.equals("prefWakeTime")) {
			Preference connectionPref = findPreference(key);
			connectionPref.setSummary(sharedPreferences.getString(key, null));
		}
		if (key.equals("prefN")) {
			Preference connectionPref = findPreference(key);
			Log.d("Preference", sharedPreferences.getString(key, null));
			connectionPref.setSummary(sharedPreferences.getString(key, null));
		}
	}
}
