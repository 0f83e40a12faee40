/*
 * Lists every stored activity as a card and lets the user add, edit or delete activities through
 * dialogs backed by ActDBClass. Each card's start time is looked up in DateDBClass for the date in
 * MainActivity.mainDate. onCreate builds one card per row through addItem. The add menu item opens
 * ShowDialog, and tapping a card opens ShowEditDialog for that card. Both dialogs share the
 * iconId, alarmTime and setAlarmTime fields with their listeners, so each dialog resets them
 * before use and its OK handler reads them; showlist updates the empty view after the container
 * changes.
 */
package com.melberio.lifetimer.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.melberio.lifetimer.Navigation.NavigationDrawerSetup;
import com.melberio.lifetimer.adapter.IconAdapter;
import com.melberio.lifetimer.database.ActDBClass;
import com.melberio.lifetimer.database.DateDBClass;

import java.util.List;

public class EditlistActivity extends Activity {
    /**
     * Holds one inflated card per activity. addItem inserts each new card at index 0, so the
     * newest card appears on top.
     */
    private ViewGroup mContainerView;
    /**
     * Both database helpers are built at field initialisation with this activity as their context.
     */
    final ActDBClass actD = new ActDBClass(this);
    final DateDBClass dD = new DateDBClass(this);
    private List<ActDBClass.Selectalldata> dataDB;
    /**
     * Name read from the dialog's text field when OK is pressed; it is also the key used for the
     * insert, update and lookup calls.
     */
    private String value;
    /**
     * Static and public, so its value outlives any one dialog. The add dialog resets it to
     * activityicon107, and the edit dialog sets it to 0, meaning no new icon was picked.
     */
    public static int iconId = R.drawable.activityicon107;
    /**
     * Alarm as HH:mm:ss. "00:00:00" means no alarm, and addItem and the edit handler treat it the
     * same as "No Alarm".
     */
    private String alarmTime = "00:00:00";
    /**
     * True while the alarm checkbox is ticked; only then do the OK handlers rebuild alarmTime from
     * the three pickers.
     */
    private boolean setAlarmTime = false;
    private NavigationDrawerSetup myNavigationDrawer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editlist);

        myNavigationDrawer = new NavigationDrawerSetup((DrawerLayout) findViewById(R.id.drawer_layout),
                (ListView) findViewById(R.id.left_drawer),
                getActionBar(),
                EditlistActivity.this);


        mContainerView = (ViewGroup) findViewById(R.id.container);

        dataDB = actD.SelectAllData();

        // For each activity, fetch its record for the current date. Index 3 of that record is
        // shown as the start time, or "00:00:00" when there is no record.
        for (int i = 0; i < dataDB.size(); i++) {

            String[] arrData = dD.SelectData(dataDB.get(i).gActivity(), MainActivity.mainDate);
            String startTime;
            Log.d("DB", dataDB.get(i).gActivity() + " " + MainActivity.mainDate);
            if(arrData != null){
                startTime = arrData[3];
                Log.d("DB", arrData[3]);
            }else{
                startTime = "00:00:00";
            }

            // addItem puts each card at index 0, so the cards appear in the reverse of
            // SelectAllData's order.
            addItem(dataDB.get(i).gActivity(),startTime,dataDB.get(i).gTime());

        }
        // addItem already calls showlist, but this call also covers zero rows, where the loop
        // never runs.
        showlist();
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<ActDBClass.Selectalldata> l = actD.SelectAllData();
        for(int i = 0; i<l.size(); i++) {
            Log.d("onResume", l.get(i).gActivity() + " "+ l.get(i).gTime() + " "+ l.get(i).gIconID());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        List<ActDBClass.Selectalldata> l = actD.SelectAllData();
        for(int i = 0; i<l.size(); i++) {
            Log.d("onStop", l.get(i).gActivity() + " "+ l.get(i).gTime() + " "+ l.get(i).gIconID());
        }
    }

    /**
     * Shows android.R.id.empty only when the container has no cards. INVISIBLE hides it but keeps
     * the space it takes in the layout.
     */
    public void showlist(){
        if(mContainerView.getChildCount() == 0){
            findViewById(android.R.id.empty).setVisibility(View.VISIBLE);
        }else {
            findViewById(android.R.id.empty).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the add action while the navigation drawer is open.
        menu.findItem(R.id.action_add_item).setVisible(!myNavigationDrawer.drawerOpen());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles its own button first; only items it does not consume reach the
        // switch.
        if (myNavigationDrawer.DrawerToggle().onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.action_add_item:
                showlist();
                ShowDialog();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the drawer indicator in line with the drawer's restored state once creation is
        // complete.
        myNavigationDrawer.DrawerToggle().syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        myNavigationDrawer.DrawerToggle().onConfigurationChanged(newConfig);
    }

    /**
     * Add dialog: it resets the shared fields so an earlier dialog's icon or alarm does not carry
     * over. On OK it inserts a row and a card, unless the name is empty or already stored.
     */
    public void ShowDialog(){
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialog_layout = inflater.inflate(R.layout.custom, (ViewGroup)findViewById(R.id.custom_root));
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(dialog_layout);
        iconId = R.drawable.activityicon107;
        alarmTime = "00:00:00";
        setAlarmTime = false;

        final LinearLayout timelayout = (LinearLayout)dialog_layout.findViewById(R.id.time_layout);
        // The time pickers stay hidden until the alarm checkbox is ticked.
        timelayout.setVisibility(View.GONE);

        CheckBox checkSetAlarm = (CheckBox)dialog_layout.findViewById(R.id.checkBoxDialog);
        checkSetAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    timelayout.setVisibility(View.VISIBLE);
                    setAlarmTime = true;
                }else{
                    timelayout.setVisibility(View.GONE);
                    // Unticking throws away any picked time by restoring the no-alarm value.
                    alarmTime = "00:00:00";
                    setAlarmTime = false;

                }
            }
        });

        final NumberPicker hour = (NumberPicker) dialog_layout.findViewById(R.id.hPicker);
        final NumberPicker min = (NumberPicker) dialog_layout.findViewById(R.id.mPicker);
        final NumberPicker sec = (NumberPicker) dialog_layout.findViewById(R.id.sPicker);
        // The minimum values stay at NumberPicker's default of 0, so the ranges are 0–23 and 0–59.
        hour.setMaxValue(23); min.setMaxValue(59); sec.setMaxValue(59);

        final ImageButton iconChosen = (ImageButton)dialog_layout.findViewById(R.id.imageButtonDialog);

        final EditlistActivity activity = this;

        iconChosen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Image", "show");
                final Dialog iconDialog = new Dialog(activity,R.style.AppTheme1);
                iconDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                iconDialog.setContentView(R.layout.grid_view_icon);

                GridView gridView = (GridView)iconDialog.findViewById(R.id.gridViewIcon);

                gridView.setAdapter(new IconAdapter(activity));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                        // Grid positions count from zero but the drawable names count from one.
                        // For example, position 4 resolves to "activityicon5". getIdentifier
                        // returns 0 when no such drawable exists.
                        int index = position + 1;
                        Log.d("Test","activityicon" + Integer.toString(index));
                        iconId = view.getResources().getIdentifier("activityicon" + Integer.toString(index), "drawable", getPackageName());
                        iconChosen.setImageResource(iconId);
                        iconDialog.dismiss();
                    }
                });
                iconDialog.show();
            }
        });

        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                value = ((EditText)dialog_layout.findViewById(R.id.editTextDialog)).getText().toString();
                // The lookup runs before the empty-name check. A non-null result means an activity
                // with this name already exists.
                String[] arrData = actD.SelectData(value);
                if(!value.equals("")){
                    if(arrData == null){
                        if(setAlarmTime){
                            int hours = hour.getValue();
                            int minutes = min.getValue();
                            int seconds = sec.getValue();
                            // Each part is zero-padded. For example, pickers at 7, 5 and 30 give
                            // "07:05:30".
                            alarmTime = String.format("%02d",hours)+":"+String.format("%02d",minutes)+":"+String.format("%02d",seconds);
                            Log.d("Time", alarmTime);
                        }
                        // When the checkbox is unticked, alarmTime still holds "00:00:00" from the
                        // reset at the start of the dialog.
                        actD.InsertData(value,alarmTime,iconId);

                        Toast.makeText(EditlistActivity.this, "Activity \"" + value +"\" Added", Toast.LENGTH_LONG).show();

                        // The new card shows "00:00:00" as its start time, since no date record
                        // exists for it yet.
                        addItem(value,"00:00:00",alarmTime);
                    }else{
                        Toast.makeText(EditlistActivity.this, "You have already add \""+ value +"\" activity", Toast.LENGTH_LONG).show();
                    }

                }else{
                    Toast.makeText(EditlistActivity.this, "You can't add Empty activity", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Edit dialog: it reuses the add layout for the activity named on the tapped card. The name is
     * locked, so only the alarm and the icon can change. Index 2 of the stored record is read as
     * the alarm time and index 3 as the drawable ID.
     */
    public void ShowEditDialog(ViewGroup target){
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialog_layout = inflater.inflate(R.layout.custom, (ViewGroup)findViewById(R.id.custom_root));
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(dialog_layout);

        final LinearLayout timelayout = (LinearLayout)dialog_layout.findViewById(R.id.time_layout);
        timelayout.setVisibility(View.GONE);
        ((TextView)dialog_layout.findViewById(R.id.titleDialog)).setText("Edit Activity");
        EditText input = (EditText)dialog_layout.findViewById(R.id.editTextDialog);
        input.setText(((TextView)target.findViewById(android.R.id.text1)).getText().toString());
        // The name is disabled because it is the key passed to UpdateData and UpdateFullData.
        input.setEnabled(false);
        final String[] fromDB = actD.SelectData(((TextView)target.findViewById(android.R.id.text1)).getText().toString());
        Log.d("cccc",fromDB[2]);
        ((ImageButton)dialog_layout.findViewById(R.id.imageButtonDialog)).setImageResource(Integer.parseInt(fromDB[3]));

        CheckBox checkSetAlarm = (CheckBox)dialog_layout.findViewById(R.id.checkBoxDialog);
        // The checkbox starts ticked only for a stored alarm that is neither "00:00:00" nor "No
        // Alarm". It is set before the listener below is attached, so the listener does not fire
        // here.
        if(!fromDB[2].equals("00:00:00") && !fromDB[2].equals("No Alarm")){
            checkSetAlarm.setChecked(true);
            timelayout.setVisibility(View.VISIBLE);
            // alarmTime is not reset in this branch; because setAlarmTime is true, OK rebuilds it
            // from the pickers.
            setAlarmTime = true;
        }else{
            checkSetAlarm.setChecked(false);
            timelayout.setVisibility(View.GONE);
            alarmTime = "00:00:00";
            setAlarmTime = false;
        }


        checkSetAlarm.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    timelayout.setVisibility(View.VISIBLE);
                    setAlarmTime = true;
                }else{
                    timelayout.setVisibility(View.GONE);
                    alarmTime = "00:00:00";
                    setAlarmTime = false;
                }
            }
        });

        final NumberPicker hour = (NumberPicker) dialog_layout.findViewById(R.id.hPicker);
        final NumberPicker min = (NumberPicker) dialog_layout.findViewById(R.id.mPicker);
        final NumberPicker sec = (NumberPicker) dialog_layout.findViewById(R.id.sPicker);
        hour.setMaxValue(23); min.setMaxValue(59); sec.setMaxValue(59);
        if(!fromDB[2].equals("00:00:00") && !fromDB[2].equals("No Alarm")){
            // Restores the stored alarm into the pickers. For example, "01:30:00" splits into 1,
            // 30 and 0. This runs after setMaxValue, so the values lie inside the ranges.
            String[] alarmOld = fromDB[2].split(":");
            hour.setValue(Integer.parseInt(alarmOld[0]));
            min.setValue(Integer.parseInt(alarmOld[1]));
            sec.setValue(Integer.parseInt(alarmOld[2]));
        }


        // 0 means the icon was not changed in this dialog
        iconId = 0;
        final ImageButton iconChosen = (ImageButton)dialog_layout.findViewById(R.id.imageButtonDialog);
        final EditlistActivity activity = this;

        iconChosen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Image", "show");
                final Dialog iconDialog = new Dialog(activity,R.style.AppTheme1);
                iconDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                iconDialog.setContentView(R.layout.grid_view_icon);

                GridView gridView = (GridView)iconDialog.findViewById(R.id.gridViewIcon);

                gridView.setAdapter(new IconAdapter(activity));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                        int index = position + 1;
                        Log.d("Test", "activityicon" + Integer.toString(index));
                        iconId = view.getResources().getIdentifier("activityicon" + Integer.toString(index), "drawable", getPackageName());
                        iconChosen.setImageResource(iconId);
                        iconDialog.dismiss();
                    }
                });
                iconDialog.show();
            }
        });

        // A final copy lets the anonymous OK listener reach the tapped card.
        final ViewGroup fTarget = target;
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                value = ((EditText)dialog_layout.findViewById(R.id.editTextDialog)).getText().toString();
                long x;
                if(setAlarmTime){
                    int hours = hour.getValue();
                    int minutes = min.getValue();
                    int seconds = sec.getValue();
                    alarmTime = String.format("%02d",hours)+":"+String.format("%02d",minutes)+":"+String.format("%02d",seconds);
                    Log.d("Time", alarmTime);
                }
                // iconId 0 means no icon was picked in this dialog, so UpdateData writes only the
                // alarm. Otherwise UpdateFullData also stores the new icon. x holds the returned
                // value for the log.
                if(iconId != 0){
                    x = actD.UpdateFullData(value,alarmTime,iconId);
                    Log.d("Time","Update" + Long.toString(x));

                }else{
                    x = actD.UpdateData(value,alarmTime);
                    Log.d("Time","Update"+ Long.toString(x));
                }
                Toast.makeText(EditlistActivity.this, "Activity \"" + value + "\" Edited", Toast.LENGTH_LONG).show();
                // Updates the tapped card in place rather than rebuilding it. The alarm label and
                // value are hidden for either no-alarm value.
                TextView alarmTimer = (TextView)fTarget.findViewById(R.id.alarmSet);
                if(alarmTime.equals("00:00:00") || alarmTime.equals("No Alarm")){
                    fTarget.findViewById(R.id.alarmtext).setVisibility(View.GONE);
                    alarmTimer.setVisibility(View.GONE);
                }else{
                    fTarget.findViewById(R.id.alarmtext).setVisibility(View.VISIBLE);
                    alarmTimer.setVisibility(View.VISIBLE);
                    alarmTimer.setText(alarmTime);
                }
                // Restores the add dialog's default so that later readers of the static iconId do
                // not see an edit-dialog value.
                iconId = R.drawable.activityicon107;
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Inflates one card against the container without attaching it, so the card gets the
     * container's layout params. It then sets fonts, name, start time and alarm visibility, wires
     * delete and edit, and inserts the card at the top.
     */
    private void addItem(String data, String datetime, String alarmTime) {
        final ViewGroup newView = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.list_item_example, mContainerView, false);

        TextView text1 = ((TextView)newView.findViewById(android.R.id.text1));
        TextView time1 = ((TextView)newView.findViewById(R.id.time1));
        TextView alarmTimer = ((TextView)newView.findViewById(R.id.alarmSet));

        // Each card loads its typefaces from assets again, once for each of its four labels.
        text1.setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt35light.ttf"));
        time1.setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt55roman.ttf"));
        ((TextView)newView.findViewById(R.id.alarmtext)).setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt55roman.ttf"));
        alarmTimer.setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt55roman.ttf"));

        text1.setText(data);
        time1.setText(datetime);
        // A card with either no-alarm value hides both the alarm label and the alarm time.
        if(alarmTime.equals("00:00:00")|| alarmTime.equals("No Alarm")){
            newView.findViewById(R.id.alarmtext).setVisibility(View.GONE);
            alarmTimer.setVisibility(View.GONE);
        }else{
            alarmTimer.setVisibility(View.VISIBLE);
            alarmTimer.setText(alarmTime);

        }

        // Delete removes the card from the screen and deletes the row keyed by the card's name. It
        // then rechecks the empty view.
        newView.findViewById(R.id.delete_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContainerView.removeView(newView);
                        TextView target = (TextView)newView.findViewById(android.R.id.text1);
                        actD.DeleteData((target.getText()).toString());
                        showlist();

                    }
                });

        // Passes the tapped card itself, which ShowEditDialog needs in order to read the name and
        // update the alarm labels.
        newView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String c = ((TextView)view.findViewById(android.R.id.text1)).getText().toString();
                        Log.d("c",c);
                        ShowEditDialog((ViewGroup) view);
                    }
                });

        // Index 0 places the new card above the existing ones.
        mContainerView.addView(newView, 0);
        showlist();
    }

    @Override
    protected void onPause() {
        // Closes the activity database helper each time the screen leaves the foreground; the date
        // helper is not closed here.
        actD.close();
        super.onPause();
    }

}
