/*
 * Finds the launcher activity through the package manager instead of naming a class, builds and
 * shows it, runs briefly queued main-thread work, then prints the title, the clock text and, for
 * each child row of the container, its label, time, alarm text and icon resource name.
 */
package com.melberio.lifetimer.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: launches the manifest's launcher activity under Robolectric, the host's
 * stand-in, lets the rows that it posts come in, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before any lookup below.
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs only main-looper tasks due within 50 ms of the virtual clock; rows posted later
        // than that would not be printed.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        System.out.println(main.getTitle());
        System.out.println("clock " + ((TextView) main.findViewById(R.id.mainTime)).getText());
        ViewGroup rows = main.findViewById(R.id.container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // Each child must be a ViewGroup or the cast throws; the icon id is printed as its
            // bare entry name, without package or type.
            System.out.println(App.text(row, android.R.id.text1) + " | " + App.text(row, R.id.time1)
                    + " | " + App.text(row, R.id.alarmSet) + " | "
                    + main.getResources().getResourceEntryName(App.iconOf(row)));
        }
    }
}
