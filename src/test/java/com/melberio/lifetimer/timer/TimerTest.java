/*
 * Checks three parts of the timer code: the service's toast and repeating notification, the
 * handler-driven counter that colours and updates a TextView on the main looper, and the
 * conversions between text and milliseconds. The service test waits on real time, while the
 * counter test steps Robolectric's clock and looper by hand. App.stopTimers runs after each test,
 * even a failed one.
 */
package com.melberio.lifetimer.timer;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.melberio.lifetimer.app.App;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopTimers() throws Exception {
        App.stopTimers();
    }

    @Test
    public void serviceNotifiesTheActivityAndItsTime() throws Exception {
        Intent start = new Intent(context, TimeService.class)
                .putExtra("activity", "Swim").putExtra("time", "00:01:05");
        // startCommand passes flags 0 and start id 1, and the notification is then read back under
        // id 1.
        Robolectric.buildService(TimeService.class, start).create().startCommand(0, 1);
        assertEquals("Start", ShadowToast.getTextOfLatestToast());
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Swim", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("00:01:05", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Thread.sleep(1500); // the timer task posts it again each second, now with the tap back to the app
        // After one tick a different Notification object sits under the same id, and 00:01:05 plus
        // a second reads 00:01:06; the 1.5 s wait falls between the first and second one-second
        // tick.
        assertNotSame(shown, shadowOf(manager).getNotification(1));
        assertNotNull(shadowOf(manager).getNotification(1).contentIntent);
        assertEquals("00:01:06", shadowOf(manager).getNotification(1)
                .extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void handlerCountsFromStartTimeUntilStopped() {
        TextView text = new TextView(context);
        timer counter = new timer(text, "00:00:05");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        counter.start();
        assertEquals(Color.RED, text.getCurrentTextColor());
        // runOneTask runs only the first posted update; the expected text is the 5000 ms start
        // plus the uptime read right after that update.
        looper.runOneTask();
        long base = SystemClock.uptimeMillis();
        assertEquals(timer.convertTimeToString(5000 + base), text.getText().toString());

        // Advancing the clock 2 s and running the next task gives 7000 + base, so each update
        // reads the clock again rather than adding a fixed step.
        ShadowSystemClock.advanceBy(2, TimeUnit.SECONDS);
        looper.runOneTask();
        assertEquals(timer.convertTimeToString(7000 + base), text.getText().toString());

        counter.stop();
        assertEquals(Color.parseColor("#4a4a4a"), text.getCurrentTextColor());
        // Stopping turns the text grey and leaves no queued task, so no later update would run.
        assertTrue(looper.isIdle());
    }

    @Test
    public void convertsBetweenTextAndMilliseconds() {
        // 1 h, 2 min and 3 s is 3,600,000 + 120,000 + 3,000 = 3,723,000 ms.
        assertEquals(3723000, timer.convertTimeToMillis("01:02:03"));
        assertEquals("01:02:03", timer.convertTimeToString(3723000L));
        // 90,061,000 ms is 25 h 1 min 1 s, and the hours wrap past 24, as 24:00:00 becomes
        // 00:00:00 below.
        assertEquals("01:01:01", timer.convertTimeToString(90061000L));
        assertEquals("00:00:00", timer.convertTimeToString(timer.convertTimeToMillis("24:00:00")));
    }
}
