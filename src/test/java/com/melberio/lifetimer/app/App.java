package com.melberio.lifetimer.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as its users do and moves through it as they would. */
public final class App {

    private App() {
    }

    /** The launcher activity, once the rows that it posts have come in. */
    static ActivityController<MainActivity> launch() {
        MainActivity.selectedView = null; // a new process
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return main;
    }

    static MainActivity start() {
        return launch().get();
    }

    /** Taps the dialog's OK button. */
    static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the drawer entry and returns the intent that it starts, or null. */
    static Intent drawer(Activity from, int position) {
        ListView list = from.findViewById(R.id.left_drawer);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that the drawer entry starts. */
    static <T extends Activity> T open(Activity from, int position, Class<T> type) {
        T screen = Robolectric.buildActivity(type, drawer(from, position)).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Cancels the Timers that the app's service and its screens not yet destroyed leave running, as
     * Timer.cancel does: the host ends them with its process, and here they would post into the
     * tests that follow.
     */
    public static void stopTimers() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals("java.util.TimerThread")) {
                Field queueField = thread.getClass().getDeclaredField("queue");
                Field scheduling = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
                queueField.setAccessible(true);
                scheduling.setAccessible(true);
                Object queue = queueField.get(thread);
                Method clear = queue.getClass().getDeclaredMethod("clear");
                clear.setAccessible(true);
                synchronized (queue) {
                    scheduling.setBoolean(thread, false);
                    clear.invoke(queue);
                    queue.notify();
                }
                thread.join(5000);
            }
        }
    }

    static ViewGroup row(Activity screen, String name) {
        ViewGroup rows = screen.findViewById(R.id.container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            if (text(row, android.R.id.text1).equals(name)) {
                return row;
            }
        }
        return null;
    }

    /** The drawable resource that a main screen row's icon shows. */
    static int iconOf(ViewGroup row) {
        ImageView icon = row.findViewById(R.id.icon_main_list);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
