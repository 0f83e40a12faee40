/*
 * Drives the report screen from the launcher's drawer over date rows inserted straight into the
 * database, then checks what the screen lists and what its views draw. Sleep and free-time
 * preferences are written before the screen opens, because opening it files the sleep rows and
 * decides which legend rows appear. Drawing goes to a recording canvas, so the pie's arcs and
 * colors and the line graph's labels can be compared as plain lists. Each test stops leftover
 * timer threads afterwards so that they cannot post into later tests.
 */
package com.melberio.lifetimer.app;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.melberio.lifetimer.database.DateDBClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.melberio.lifetimer.app.App.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    /** Keeps what a chart draws. */
    static class Recorder extends Canvas {
        /**
         * One entry per drawArc call, in drawing order; colors holds the paint color of the same
         * arc at the same index.
         */
        final List<Float> sweeps = new ArrayList<Float>();
        final List<Integer> colors = new ArrayList<Integer>();
        final List<String> texts = new ArrayList<String>();
        int lines;

        @Override
        public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
            sweeps.add(sweep);
            colors.add(paint.getColor());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
            lines++;
        }
    }

    /**
     * JUnit builds a new instance for each test, so every test gets a freshly launched main screen
     * and the date it shows as today.
     */
    private MainActivity main = App.start();
    private DateDBClass dates = new DateDBClass(main);
    private String today = MainActivity.mainDate;

    @After
    public void stopTimers() throws Exception {
        App.stopTimers();
    }

    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        // Same yyyy-MM-dd form as the app's dates: day(-1) is yesterday and day(1) tomorrow, and
        // adding to DAY_OF_MONTH rolls over month and year ends.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private void settings(boolean sleep, String sleepTime, String wakeTime, boolean free) {
        // commit writes synchronously, so the values are in place before the chart screen reads
        // them on creation.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("prefIsSleep", sleep)
                .putString("prefSleepTime", sleepTime).putString("prefWakeTime", wakeTime)
                .putBoolean("prefIsFree", free).commit();
    }

    private static List<String> legend(Chart chart) {
        ListView list = chart.findViewById(R.id.legend_listView);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row; each entry reads as name
            // then time, such as "Swim 01:00:00".
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.legend_text) + " " + text(row, R.id.legend_time));
        }
        return rows;
    }

    private static Recorder draw(View chart) {
        Recorder canvas = new Recorder();
        chart.draw(canvas);
        return canvas;
    }

    @Test
    public void reportShowsPieOfChosenDateAndOpensLineGraph() {
        dates.InsertData(today, "Swim", "01:00:00");
        dates.InsertData(today, "Play Game", "02:00:00");
        dates.InsertData(day(-1), "Swim", "00:30:00");
        settings(true, "23:00:00", "07:00:00", true);

        // With sleep on from 23:00:00 to 07:00:00, opening the chart splits the night at midnight:
        // one hour goes to today's Sleep row and seven to tomorrow's SleepLastNight row.
        Chart chart = App.open(main, 2, Chart.class);
        assertEquals("01:00:00", dates.SelectData("Sleep", today)[3]);
        assertEquals("07:00:00", dates.SelectData("SleepLastNight", day(1))[3]);
        Spinner spinner = chart.findViewById(R.id.date_spinner);
        // Only dates that have rows are offered, newest first.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals(today, spinner.getAdapter().getItem(0));
        assertEquals(day(-1), spinner.getAdapter().getItem(1));

        assertEquals(List.of("Swim 01:00:00", "Play Game 02:00:00", "Sleep 01:00:00", "Freetime 20:00:00"),
                legend(chart));
        View pie = ((ViewGroup) chart.findViewById(R.id.chart)).getChildAt(0);
        Recorder drawn = draw(pie);
        // The pie maps 24 hours to 360 degrees, 15 degrees an hour: Swim 1h gives 15, Play Game 2h
        // gives 30, Sleep 1h gives 15, and Freetime, the 20h left of the day, gives 300.
        assertEquals(List.of(15f, 30f, 15f, 300f), drawn.sweeps);
        ListView legendList = chart.findViewById(R.id.legend_listView);
        ListAdapter legend = legendList.getAdapter();
        for (int i = 0; i < 4; i++) {
            GradientDrawable circle = (GradientDrawable) legend.getView(i, null, legendList)
                    .findViewById(R.id.circle_color).getBackground();
            // Each legend circle must be tinted with the color of the arc at the same position.
            assertEquals((int) drawn.colors.get(i), shadowOf(circle).getLastSetColor());
        }
        assertNotEquals(drawn.colors.get(0), drawn.colors.get(1));

        spinner.setSelection(1);
        // Idling lets the selection change reach the screen before the legend is read again.
        ShadowLooper.idleMainLooper();
        // Yesterday has no sleep on file, so Sleep shows zero and Freetime is the day less Swim's
        // half hour, 23:30:00.
        assertEquals(List.of("Swim 00:30:00", "Sleep 00:00:00", "Freetime 23:30:00"), legend(chart));
        assertEquals(3, draw(pie).sweeps.size());

        // Sleep and Freetime have no line graph; an activity has
        legend = legendList.getAdapter();
        // On yesterday's legend, index 1 is Sleep and index 0 is Swim.
        legend.getView(1, null, legendList).performClick();
        assertNull(shadowOf(chart).getNextStartedActivity());
        legend.getView(0, null, legendList).performClick();
        Intent line = shadowOf(chart).getNextStartedActivity();
        assertEquals(LineGraphActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("Swim", line.getStringExtra("Activity"));

        ActivityController<LineGraphActivity> graphs = Robolectric.buildActivity(LineGraphActivity.class, line).setup();
        LineGraphActivity graph = graphs.get();
        assertEquals("Swim", text(graph.getWindow().getDecorView(), R.id.title_linegraph));
        Recorder points = draw(((ViewGroup) graph.findViewById(R.id.line_graph)).getChildAt(0));
        // Two dates of Swim give two points joined by one line, labelled with both dates and both
        // durations.
        assertEquals(1, points.lines);
        assertTrue(points.texts.containsAll(List.of(today, day(-1), "01:00:00", "00:30:00")));

        graph = graphs.recreate().get(); // as on a rotation
        assertEquals("Swim", text(graph.getWindow().getDecorView(), R.id.title_linegraph));
        points = draw(((ViewGroup) graph.findViewById(R.id.line_graph)).getChildAt(0));
        assertTrue(points.texts.containsAll(List.of("01:00:00", "00:30:00")));
        shadowOf(graph).clickMenuItem(android.R.id.home);
        assertTrue(graph.isFinishing());
    }

    /**
     * A sleep span inside one day, 13:00:00 to 15:30:00, files 02:30:00 under today even with the
     * sleep switch off and removes tomorrow's SleepLastNight row; with both switches off the
     * legend lists only activities.
     */
    @Test
    public void sleepWithinADayAndReportWithoutSleepOrFreeTime() {
        dates.InsertData(today, "Swim", "01:00:00");
        dates.InsertData(day(1), "SleepLastNight", "05:00:00");
        settings(false, "13:00:00", "15:30:00", false);

        Chart chart = App.open(main, 2, Chart.class);
        assertEquals("02:30:00", dates.SelectData("Sleep", today)[3]);
        assertNull(dates.SelectData("SleepLastNight", day(1)));
        assertEquals(List.of("Swim 01:00:00"), legend(chart));

        // With unset times no Sleep row is filed, yet with both switches on the legend still lists
        // Sleep at zero and Freetime as 23:00:00, the day less Swim's hour.
        settings(true, "--:--:--", "--:--:--", true);
        dates.DeleteActivity("Sleep", today);
        chart = App.open(main, 2, Chart.class);
        assertNull(dates.SelectData("Sleep", today));
        assertEquals(List.of("Swim 01:00:00", "Sleep 00:00:00", "Freetime 23:00:00"), legend(chart));
    }
}
