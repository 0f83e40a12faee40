/*
 * Exercises the launcher screen: its seeded rows, the add dialog, timing by tapping rows, alarms,
 * the day change, recreation, the back-button exit and the drawer. Row timing is driven by changes
 * to the clock view's text, so the tests set that text by hand and then read the tapped row's
 * elapsed time, the notification and the stored date rows, without waiting on the real clock
 * except where a test sleeps past a tick on purpose. Each test builds a fresh main screen in a
 * field initializer and cancels leftover timer threads after it runs.
 */
package com.melberio.lifetimer.app;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.melberio.lifetimer.database.ActDBClass;
import com.melberio.lifetimer.database.DateDBClass;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static com.melberio.lifetimer.app.App.iconOf;
import static com.melberio.lifetimer.app.App.ok;
import static com.melberio.lifetimer.app.App.row;
import static com.melberio.lifetimer.app.App.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main = App.start();
    private TextView clock = main.findViewById(R.id.mainTime);

    @After
    public void stopTimers() throws Exception {
        App.stopTimers();
    }

    /**
     * Only the first posted notification is checked; null means none is showing, which the tests
     * use to tell that timing has stopped.
     */
    private Notification notification() {
        List<Notification> all = shadowOf((NotificationManager) main
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return all.isEmpty() ? null : all.get(0);
    }

    @Test
    public void startShowsClockAndSeededRows() throws Exception {
        assertTrue(main.getActionBar().isShowing());
        // Non-zero means the home-as-up flag is among the display options.
        assertNotEquals(0, main.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);

        ViewGroup rows = main.findViewById(R.id.container);
        assertEquals(3, rows.getChildCount());
        // The first child is Listen to Music, so rows are not in the order the checks below take
        // them.
        assertEquals("Listen to Music", text(rows.getChildAt(0), android.R.id.text1));
        assertEquals("00:30:00", text(row(main, "Listen to Music"), R.id.alarmSet));
        assertEquals("No Alarm", text(row(main, "Swim"), R.id.alarmSet));
        assertEquals("01:00:00", text(row(main, "Play Game"), R.id.alarmSet));
        assertEquals("00:00:00", text(row(main, "Play Game"), R.id.time1));
        assertEquals(R.drawable.activityicon42, iconOf(row(main, "Play Game")));
        assertEquals(R.drawable.activityicon82, iconOf(row(main, "Swim")));
        assertEquals(R.drawable.activityicon51, iconOf(row(main, "Listen to Music")));

        String before = clock.getText().toString();
        // The clock ticks on real time, so the test sleeps past one second and then runs what was
        // posted to the main looper before reading it again.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertNotEquals(before, clock.getText().toString());
    }

    private AlertDialog openAddDialog() {
        shadowOf(main).clickMenuItem(R.id.action_add_item);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void addDialogAddsActivityWithIconAndAlarm() {
        AlertDialog dialog = openAddDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialog)).setText("Read");

        dialog.findViewById(R.id.imageButtonDialog).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridViewIcon);
        // Position 4 picks activityicon5, since grid positions count from zero and icon names from
        // one.
        assertEquals(107, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 0);

        // The time pickers stay hidden until the alarm box is checked.
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.time_layout).getVisibility());
        ((CheckBox) dialog.findViewById(R.id.checkBoxDialog)).setChecked(true);
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.time_layout).getVisibility());
        NumberPicker h = dialog.findViewById(R.id.hPicker);
        NumberPicker m = dialog.findViewById(R.id.mPicker);
        NumberPicker s = dialog.findViewById(R.id.sPicker);
        assertEquals(23, h.getMaxValue());
        assertEquals(59, m.getMaxValue());
        assertEquals(59, s.getMaxValue());
        h.setValue(1);
        m.setValue(5);
        s.setValue(9);
        ok(dialog);

        ViewGroup rows = main.findViewById(R.id.container);
        assertEquals(4, rows.getChildCount());
        assertEquals("Read", text(rows.getChildAt(0), android.R.id.text1));
        // The pickers' 1, 5 and 9 come out zero-padded as 01:05:09, and the new row is placed
        // first.
        assertEquals("01:05:09", text(rows.getChildAt(0), R.id.alarmSet));
        assertEquals(R.drawable.activityicon5, iconOf((ViewGroup) rows.getChildAt(0)));
        String[] stored = new ActDBClass(main).SelectData("Read");
        assertEquals("01:05:09", stored[2]);
        assertEquals(R.drawable.activityicon5, Integer.parseInt(stored[3]));
    }

    @Test
    public void addDialogRefusesEmptyAndRepeatedNames() {
        // OK is tapped with the name left blank.
        ok(openAddDialog());
        assertEquals("You can't add Empty activity", ShadowToast.getTextOfLatestToast());

        AlertDialog dialog = openAddDialog();
        ((EditText) dialog.findViewById(R.id.editTextDialog)).setText("Swim");
        ok(dialog);
        assertEquals("You have already add \"Swim\" activity", ShadowToast.getTextOfLatestToast());

        // Neither refused name adds a row or a record.
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.container)).getChildCount());
        assertEquals(3, new ActDBClass(main).SelectAllData().size());
    }

    @Test
    public void tappedRowCountsWithClockAndNotifies() {
        ViewGroup swim = row(main, "Swim");
        TextView time = swim.findViewById(R.id.time1);
        // A row's time is the clock reading less the reading at the tap: 10:01:05 less 10:00:00
        // shows 00:01:05, with no looper idling, since each change of the clock text updates the
        // timed row.
        clock.setText("10:00:00");
        swim.performClick();

        // A timed row gets the hit background, red time text, a toast and a notification titled
        // with its name.
        assertEquals(R.drawable.card_bg_hit,
                shadowOf(swim.findViewById(R.id.bgMainList).getBackground()).getCreatedFromResId());
        assertEquals(Color.RED, time.getCurrentTextColor());
        assertEquals("Swim", ShadowToast.getTextOfLatestToast());
        assertEquals("Swim", notification().extras.getString(Notification.EXTRA_TITLE));

        clock.setText("10:01:05");
        assertEquals("00:01:05", time.getText().toString());
        assertEquals("00:01:05", notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Untimed rows keep 00:00:00.
        assertEquals("00:00:00", text(row(main, "Play Game"), R.id.time1));

        // another row takes the timing over; the first keeps and stores its time
        row(main, "Play Game").performClick();
        // Play Game started at 10:01:05, so 10:01:07 gives it 00:00:02, while Swim's text turns
        // back to grey and its 00:01:05 is filed under today's date.
        clock.setText("10:01:07");
        assertEquals("00:01:05", time.getText().toString());
        assertEquals(Color.parseColor("#4a4a4a"), time.getCurrentTextColor());
        assertEquals("00:00:02", text(row(main, "Play Game"), R.id.time1));
        assertEquals("Play Game", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("00:01:05", new DateDBClass(main).SelectData("Swim", MainActivity.mainDate)[3]);

        // tapping it again stops it
        row(main, "Play Game").performClick();
        clock.setText("10:02:00");
        // After the second tap the clock change no longer moves the row; the notification is gone,
        // no row is selected and the final 00:00:02 is stored.
        assertEquals("00:00:02", text(row(main, "Play Game"), R.id.time1));
        assertNull(notification());
        assertNull(MainActivity.selectedView);
        assertEquals("00:00:02", new DateDBClass(main).SelectData("Play Game", MainActivity.mainDate)[3]);
    }

    /**
     * Listen to Music has a 30 minute alarm: started at 10:00:00 it stays quiet at 10:29:59 and
     * rings at exactly 10:30:00, playing the alarm sound, vibrating and showing a stop dialog.
     */
    @Test
    public void alarmRingsVibratesAndStops() {
        // the host's alarm sound, and the player that the ringtone makes for it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new MediaInfo(60000, 0));
        // The create listener fills this slot with the player the app builds, so the test can
        // check whether it plays.
        final MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);
        ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        clock.setText("10:00:00");
        row(main, "Listen to Music").performClick();
        clock.setText("10:29:59");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        clock.setText("10:30:00");

        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(player[0].isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Index 1 of the pattern is the 500 ms vibrate span, and repeat index 1 loops the pattern
        // from that span on.
        assertEquals(500, shadowOf(vibrator).getPattern()[1]);
        assertEquals(1, shadowOf(vibrator).getRepeat());
        AlertDialog stop = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Stop The Alarm", shadowOf(stop).getTitle());
        // Ringing also files the 00:30:00 reached so far under today.
        assertEquals("00:30:00", new DateDBClass(main).SelectData("Listen to Music", MainActivity.mainDate)[3]);

        // The dialog's positive button ends both the sound and the vibration.
        stop.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(vibrator).isVibrating());
        assertFalse(player[0].isPlaying());
    }

    @Test
    public void timesAreKeptOnPauseAndFiledUnderTheOldDateAtMidnight() {
        // A controller is kept so that the screen can be paused, which is when timed rows are
        // stored.
        ActivityController<MainActivity> controller = App.launch();
        main = controller.get();
        clock = main.findViewById(R.id.mainTime);
        clock.setText("10:00:00");
        row(main, "Swim").performClick();
        clock.setText("10:01:05");
        controller.pause();
        DateDBClass dates = new DateDBClass(main);
        assertEquals("00:01:05", dates.SelectData("Swim", MainActivity.mainDate)[3]);
        // Only timed rows get a date record; Play Game's alarm stays in the activity table.
        assertNull(dates.SelectData("Play Game", MainActivity.mainDate));
        assertEquals("01:00:00", new ActDBClass(main).SelectData("Play Game")[2]);

        MainActivity again = App.start();
        // A new main screen reads today's stored time back into the row.
        assertEquals("00:01:05", text(row(again, "Swim"), R.id.time1));

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Setting the shown date to a past day and running one tick makes the tick see a new day:
        // rows reset, the old times are filed under 2000-01-01 and the date moves to today.
        MainActivity.mainDate = "2000-01-01";
        again.new MyTimerTask().run();
        assertEquals("00:00:00", text(row(again, "Swim"), R.id.time1));
        assertEquals("00:01:05", dates.SelectData("Swim", "2000-01-01")[3]);
        assertEquals(today, MainActivity.mainDate);

        // a row timed over midnight counts the new day from 00:00:00
        TextView againClock = again.findViewById(R.id.mainTime);
        againClock.setText("23:59:58");
        row(again, "Swim").performClick();
        MainActivity.mainDate = "2000-01-02";
        again.new MyTimerTask().run();
        // A row tapped at 23:59:58 and still running when the day changes restarts from midnight,
        // so its time equals the clock reading itself.
        assertEquals(againClock.getText().toString(), text(row(again, "Swim"), R.id.time1));
    }

    @Test
    public void recreatedScreenListsEveryRowTimesATapAndStopsTheOldClock() throws Exception {
        ActivityController<MainActivity> controller = App.launch();
        row(controller.get(), "Swim").performClick();
        TextView oldClock = controller.get().findViewById(R.id.mainTime);
        oldClock.setText("10:00:00");
        controller.recreate();
        // After recreation the rows are posted again, so the looper is idled as at launch; the new
        // screen must list three rows, not the old ones added a second time.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        main = controller.get();
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.container)).getChildCount());
        row(main, "Swim").performClick();
        assertEquals(Color.RED, ((TextView) row(main, "Swim").findViewById(R.id.time1)).getCurrentTextColor());
        assertEquals("Swim", notification().extras.getString(Notification.EXTRA_TITLE));

        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        // The old screen's clock stays at 10:00:00 after a tick, so its timer no longer drives it.
        assertEquals("10:00:00", oldClock.getText().toString());
    }

    @Test
    public void backAsksAndOkStoresAndExits() {
        clock.setText("10:00:00");
        row(main, "Swim").performClick();
        clock.setText("10:00:30");

        // Back asks for confirmation; the negative button keeps the screen and its notification.
        main.onBackPressed();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning!", shadowOf(warning).getTitle());
        warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertNotNull(notification());

        main.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // The positive button ends the process with System.exit(0); this security manager turns
        // that exit into an exception the test can catch, and allows every other permission,
        // including putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Before exiting, the screen finishes, clears the notification and stores the shown time
        // of the timed row.
        assertTrue(main.isFinishing());
        assertNull(notification());
        // the app's own clock may have ticked while the dialogs were handled
        String shown = text(row(main, "Swim"), R.id.time1);
        assertNotEquals("00:00:00", shown);
        assertEquals(shown, new DateDBClass(main).SelectData("Swim", MainActivity.mainDate)[3]);
    }

    @Test
    public void drawerOpensEachScreenAndHidesAddAction() throws Exception {
        // Position 0 is the main screen itself, so from there nothing is started; positions 1 to 4
        // start the list, report, settings and about screens.
        assertNull(App.drawer(main, 0));
        assertEquals(EditlistActivity.class.getName(), App.drawer(main, 1).getComponent().getClassName());
        assertEquals(Chart.class.getName(), App.drawer(main, 2).getComponent().getClassName());
        assertEquals(Setting.class.getName(), App.drawer(main, 3).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), App.drawer(main, 4).getComponent().getClassName());
        EditlistActivity list = App.open(main, 1, EditlistActivity.class);
        ComponentName back = App.drawer(list, 0).getComponent();
        assertEquals(MainActivity.class.getName(), back.getClassName());
        // the running main screen comes back, rather than a new one stacked on it
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(back, 0).launchMode);

        // A fresh menu is built and prepared by hand so that the add item's visibility can be
        // read.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_add_item).isVisible());
        android.support.v4.widget.DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, without animation, before the menu is prepared
        // again.
        drawer.openDrawer(main.findViewById(R.id.left_drawer), false);
        main.onPrepareOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_add_item).isVisible());
    }
}
