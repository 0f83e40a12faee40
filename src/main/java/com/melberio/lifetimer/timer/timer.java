/*
 * Runs a clock in a TextView on the looper of the thread that creates the handler, starting from
 * an "HH:MM:SS" offset. start posts a runnable that reposts itself, each time adding uptime
 * elapsed since startTime, timeSwap and the offset, and writing hours wrapped at 24. setKillMe
 * makes the next run call stop. Field values and the view id can be written to a Parcel and
 * restored.
 */
package com.melberio.lifetimer.timer;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;

import com.melberio.lifetimer.app.MainActivity;

public class timer extends Handler implements Parcelable{

    public long startTime = 0L ;
    public long timeInMillies = 0L ;
    public long timeSwap = 0L ;
    public long finalTime = 0L ;
    public long timeStart ;
    public String alarmTime = "00:00:00";

    private TextView textTimer;
    private ColorStateList colorState;
    /**
     * Checked only when a run begins and never reset here, so once set, a later start stops on its
     * first run.
     */
    boolean killMe = false;

    private timer(Parcel in) {
        timeStart = in.readLong();
        // The id is looked up in MainActivity.selectedView, which must already contain this
        // TextView, or textTimer ends up null.
        textTimer = (TextView) MainActivity.selectedView.findViewById(in.readInt());
        startTime = in.readLong();
        timeInMillies = in.readLong();
        timeSwap = in.readLong();
        finalTime = in.readLong();
        alarmTime = in.readString();
    }

    public timer(TextView textTime, String startT) {
        textTimer = textTime;

        // Needs at least three numeric parts or parsing throws; "01:02:03" gives (3600+120+3)*1000
        // = 3723000 ms.
        String[] sTime = startT.split(":");

        long h = Long.parseLong(sTime[0]);
        long m = Long.parseLong(sTime[1]);
        long s = Long.parseLong(sTime[2]);
        long ts = (h * 3600 + m * 60 + s) * 1000;

        timeStart = ts;
    }

    public static long convertTimeToMillis(String startT){
        String[] sTime = startT.split(":");

        long h = Long.parseLong(sTime[0]);
        long m = Long.parseLong(sTime[1]);
        long s = Long.parseLong(sTime[2]);
        long ts = (h * 3600 + m * 60 + s) * 1000;
        return ts;
    }

    public static String convertTimeToString(Long ts){

        // For 90061000 ms: 90061 s gives 1501 min and 1 s, then 25 h and 1 min, and 25 % 24 = 1,
        // so the result is "01:01:01".
        int seconds = (int) (ts / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        int hour = minutes / 60;
        minutes = minutes % 60;
        hour = hour % 24;
        String sTime = String.format("%02d", hour) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        return sTime;
    }


    private Runnable updateTimerMethod = new Runnable() {

        public void run() {
            if(killMe){
                stop();
                Log.d("Kill","Kill Me");

            }else {
                timeInMillies = SystemClock.uptimeMillis() - startTime;
                finalTime = timeSwap + timeInMillies;

                finalTime += timeStart;
                int seconds = (int) (finalTime / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                int hour = minutes / 60;
                minutes = minutes % 60;
                hour = hour % 24;

                String sTime = String.format("%02d", hour) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
                if (textTimer != null) {
                    textTimer.setText(sTime);
                }
                Log.d("myTime", sTime);
                // A zero delay reposts the runnable as soon as the looper is free, so the text
                // refreshes continuously rather than once per second.
                timer.this.postDelayed(this, 0);
            }
        }

    };

    public void start(){

        // Unlike run, start and stop use textTimer without a null check.
        textTimer.setTextColor(Color.RED);
        timer.this.postDelayed(updateTimerMethod, 0);
    }

    public void stop() {
        textTimer.setTextColor(Color.parseColor("#4a4a4a"));
        timer.this.removeCallbacks(updateTimerMethod);
    }

    public void setKillMe(boolean killMe){
        this.killMe = killMe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(timeStart);
        // The write order must match the reads in the private constructor; killMe is not written,
        // so a restored timer has it false.
        out.writeInt(textTimer.getId());
        out.writeLong(startTime);
        out.writeLong(timeInMillies);
        out.writeLong(timeSwap);
        out.writeLong(finalTime);
        out.writeString(alarmTime);
    }

    public static final Parcelable.Creator<timer> CREATOR
            = new Parcelable.Creator<timer>() {
        public timer createFromParcel(Parcel in) {
            return new timer(in);
        }

        public timer[] newArray(int size) {
            return new timer[size];
        }
    };
}
