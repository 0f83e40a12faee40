/*
 * Shows a notification for one activity and advances its clock text by one second each second. On
 * start it reads the "activity" and "time" extras, posts the notification, attaches an intent that
 * opens MainActivity with the activity name, then schedules a repeating task on a Timer thread.
 * That task reads and rewrites the shared time field on each run. writeState and getState keep an
 * int flag in the "serviceStart" preferences.
 */
package com.melberio.lifetimer.timer;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.melberio.lifetimer.app.MainActivity;
import com.melberio.lifetimer.app.R;

import java.util.Timer;
import java.util.TimerTask;

public class TimeService extends Service {

    private String time;
    private String activity;
    private timer timerRef;

    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyMgr;
    /**
     * Every notify uses this same id, so each update replaces the shown notification instead of
     * adding one.
     */
    int mNotificationId = 1;



    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("Time Service","Stoped");
    }

    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);

        Log.d("Time Service","Start");
        activity = intent.getStringExtra("activity");
        time = intent.getStringExtra("time");
        Toast.makeText(getApplicationContext(), "Start", Toast.LENGTH_SHORT).show();

        mBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(activity)
                .setContentText(time);

        mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // This first notification is posted before the content intent is set below, so only the
        // task's later notifications carry it.
        mNotifyMgr.notify(mNotificationId, mBuilder.build());

        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
        resultIntent.putExtra("activity",activity);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing pending intent, so the
        // latest activity name is delivered.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);

        // Scheduled once the builder and manager exist, since the task uses both.
        Timer timer = new Timer();
        timer.schedule(new MyTimerTask(), 0, 1000);

    }


    // Refreshes the notification text once per second, counting up from the given time
    public class MyTimerTask extends TimerTask{
        @Override
        public void run() {
            // "00:01:05" gives 65000 milliseconds, and the 1L adds one millisecond.
            long newtime = timer.convertTimeToMillis(time) + 1L;

            // convertTimeToString drops the extra millisecond and wraps hours at 24, so after
            // "23:59:59" the next run shows "00:00:00".
            mBuilder.setContentText(timer.convertTimeToString(newtime));
            mNotifyMgr.notify(mNotificationId, mBuilder.build());
            // The next run shows one second more.
            time = timer.convertTimeToString(newtime + 1000L);

            Log.d("Time Service","Thread : " + activity + " " + timer.convertTimeToString(newtime));
        }
    }


    void writeState(int state){

        SharedPreferences startService = getSharedPreferences("serviceStart", MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = startService.edit();
        // clear removes every other key in this preferences file before the flag is stored, and
        // commit writes it synchronously.
        editor.clear();
        editor.putInt("normalStart", state);
        editor.commit();

    }

    int getState(){
        SharedPreferences pref = getApplicationContext().getSharedPreferences("serviceStart", MODE_MULTI_PROCESS);
        // Gives 1 when no state has been written yet.
        return pref.getInt("normalStart", 1);
    }
}
