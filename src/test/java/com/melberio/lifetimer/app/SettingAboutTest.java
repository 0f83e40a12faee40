/*
 * Checks the settings screen's sleep preferences and the about screen's three buttons, each screen
 * opened from the launcher's drawer.
 */
package com.melberio.lifetimer.app;

import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingAboutTest {

    private MainActivity main = App.start();

    @After
    public void stopTimers() throws Exception {
        App.stopTimers();
    }

    /**
     * The sleep and wake times are enabled only while the sleep switch is on, and each time's
     * summary shows its stored text, starting from --:--:--.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void sleepSwitchEnablesTimesWhoseSummariesShowTheirText() {
        Setting setting = App.open(main, 3, Setting.class);
        Preference sleepTime = setting.findPreference("prefSleepTime");
        Preference wakeTime = setting.findPreference("prefWakeTime");
        assertFalse(sleepTime.isEnabled());
        assertFalse(wakeTime.isEnabled());
        assertEquals("--:--:--", sleepTime.getSummary());

        ((CheckBoxPreference) setting.findPreference("prefIsSleep")).setChecked(true);
        assertTrue(sleepTime.isEnabled());
        assertTrue(wakeTime.isEnabled());
        ((EditTextPreference) sleepTime).setText("22:30:00");
        ((EditTextPreference) wakeTime).setText("06:45:00");
        assertEquals("22:30:00", sleepTime.getSummary());
        assertEquals("06:45:00", wakeTime.getSummary());
        ((CheckBoxPreference) setting.findPreference("prefIsFree")).setChecked(true);
        // The free-time switch writes straight to shared preferences.
        assertTrue(setting.getPreferenceScreen().getSharedPreferences().getBoolean("prefIsFree", false));

        ((CheckBoxPreference) setting.findPreference("prefIsSleep")).setChecked(false);
        assertFalse(sleepTime.isEnabled());

        // a new screen starts from what was stored
        Setting again = App.open(main, 3, Setting.class);
        // The new screen applies the stored switch state at creation, so the wake time is disabled
        // yet still shows 06:45:00.
        assertFalse(again.findPreference("prefWakeTime").isEnabled());
        assertEquals("06:45:00", again.findPreference("prefWakeTime").getSummary());
        // Home finishes the screen.
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aboutButtonsOpenTheirAddresses() {
        AboutActivity about = App.open(main, 4, AboutActivity.class);
        // One address per button, in button order.
        String[] opened = new String[3];
        int[] buttons = {R.id.aboutus, R.id.aboutmoreapps, R.id.aboutlike};
        for (int i = 0; i < 3; i++) {
            about.findViewById(buttons[i]).performClick();
            Intent view = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            opened[i] = view.getData().toString();
        }
        assertEquals("http", Uri.parse(opened[0]).getScheme());
        // Set.of throws on a repeated element, so the three buttons must open three different
        // addresses for this size to be reached.
        assertEquals(3, java.util.Set.of(opened).size());
    }
}
