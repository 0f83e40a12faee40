/*
 * Shows the tracked activities as a stack of cards and lets the user select one card, whose time
 * then grows with a once-a-second wall clock; when a card's time reaches its alarm value, a
 * ringtone, a vibration and a dialog go off. A java.util.Timer task writes the HH:mm:ss clock into
 * the main TextView on the UI thread. The watcher installed by startTimer turns each clock change
 * into a new time for the selected card and a refreshed notification, and each card's own watcher
 * compares that time with the card's alarm text. Cards are built by addItem, both from ActDBClass
 * rows reconciled in updateList and from entries made in the add dialog. Per-day card times are
 * written to DateDBClass through storetoDB on deselect, alarm, pause, back-button exit and date
 * change. Selection state is the static selectedView plus the selectedTime, startTimeOfActivity
 * and startTimerOfActivity snapshots, which addItem's click handler sets and clears together.
 */
package com.melberio.lifetimer.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melberio.lifetimer.Navigation.NavigationDrawerSetup;
import com.melberio.lifetimer.adapter.IconAdapter;
import com.melberio.lifetimer.database.ActDBClass;
import com.melberio.lifetimer.database.DateDBClass;
import com.melberio.lifetimer.timer.timer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	/**
	 * Background of the bgMainList view, captured when a card is selected and put back on the card
	 * that loses the selection; only the most recent selection's original is kept.
	 */
	private Drawable drawOrigin = null;
	
	/**
	 * Static; onDestroy clears it, so a new activity instance does not see a row of the old one.
	 * updateList compares against it by activity name.
	 */
	public static ViewGroup selectedView = null;
	/**
	 * Holds each activity's name, alarm text and icon id; rows are inserted by the add dialog,
	 * read in updateList and rewritten with UpdateData on pause and exit.
	 */
	final ActDBClass actDB = new ActDBClass(this);	
	/**
	 * Per-date card times; storetoDB replaces the entry for (activity, mainDate), and updateList
	 * reads element 3 of SelectData back as a card's starting time.
	 */
	final DateDBClass dDb = new DateDBClass(this);
	/**
	 * Card time at which the last alarm fired. A single field is shared by all cards, and a card
	 * whose time equals it does not fire again.
	 */
	private String alarmAlready = "00:00:00";
	
	/* Timer Implementation */
	
	//variable for timer
	private TextView selectedTime = null;
	/**
	 * Snapshots taken at selection: the main clock text and the selected card's own time text.
	 * Together with selectedTime they form the base of the elapsed-time sum in startTimer.
	 */
	private String startTimeOfActivity = null;
	private String startTimerOfActivity = null;
	
	private timer t;
		
	private Context context;
	public static String mainTime;		// Main Time Text in TextView
	/**
	 * Written in onCreate and on every clock tick, and used as the date key by storetoDB and
	 * updateList.
	 */
	public static String mainDate; 		// Current Date
	
	private TextView mt; 				// display main time
	private ImageButton sButton;
	private Intent serv;				// Service Intent
	private String value;
	private ViewGroup mContainerView;
	/**
	 * Latest SelectAllData result. updateList refreshes it, and updateDataInView maps it onto the
	 * cards in reverse order.
	 */
	private List<ActDBClass.Selectalldata> dataDB;
	
	/* Active Notification Builder Object */
	NotificationCompat.Builder mBuilder;
	
	/* Notification Manager */
	NotificationManager mNotifyMgr;
	
	/**
	 * Asset file names passed to Typeface.createFromAsset in addItem.
	 */
	public static final String fontPath35 = "avenirlt35light.ttf";
	public static final String fontPath55 = "avenirlt55roman.ttf";

	
	/**
	 * True while the add dialog's alarm check box is checked; the OK handler then builds alarmTime
	 * from the three pickers.
	 */
	private boolean setAlarmTime = false;
	
	/* Current Alarm Time */
	private String alarmTime = "00:00:00";
	
	/* Notification ID */
	int mNotificationId = 1;
	
	/**
	 * Static so that other code can reach the drawer; the menu callbacks and onPostCreate use its
	 * toggle.
	 */
	public static NavigationDrawerSetup myNavigationDrawer;
	
	/**
	 * Cards that updateList found missing from the screen, collected from the highest database row
	 * down and then handed to addItem.
	 */
	ArrayList<itemToAdd> item = new ArrayList<itemToAdd>();
	
	private boolean toggleStart = true;
	
	/* Ticks the main clock; cancelled in onDestroy */
	private Timer clockTimer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;
		mContainerView = (ViewGroup) findViewById(R.id.container);
		// Must exist before onPostCreate and the menu callbacks, which all call into it.
		myNavigationDrawer = new NavigationDrawerSetup(
				(DrawerLayout)findViewById(R.id.drawer_layout),
				(ListView)findViewById(R.id.left_drawer),
				getActionBar(), this);
		
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(adRequest);
			
		Log.d("Activity", "onCreate");

		
		// The extra is set by the notification's PendingIntent in addItem; here it is only logged.
		String receivedActivity = getIntent().getStringExtra("activity");
		if(receivedActivity != null) { 
			Log.d("myTag", "getIntent : " + receivedActivity); }
		
		mt = (TextView) findViewById(R.id.mainTime);
		// First run comes at once, then every 1000 ms on the Timer's own thread; MyTimerTask moves
		// its UI work onto the UI thread.
		clockTimer = new Timer();
		clockTimer.schedule(new MyTimerTask(), 0, 1000);		
		
		// Set before the first tick's posted Runnable calls mainDate.equals. That Runnable is
		// queued on this same UI thread, so it cannot run before onCreate returns.
		mainDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance()
				.getTime()); // set date
		
		// The watcher acts only when selectedTime is set, and the click handler that sets it also
		// creates mBuilder and mNotifyMgr, so both exist by then.
		startTimer();
	}		

	/**
	 * start Timer Start/Stop listener 
	 * when there is Event on textChanged
	 * it's will change the time and timer time 
	 * by measure from the difference between
	 * Main Time - The last time that pressed
	 */
	
	private void startTimer() {
		/* Change Time Listener */
		mt.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			public void onTextChanged(CharSequence s, int start, int before, int count) {				
				// Null means no card is selected, so the tick only updates the clock.
				if (selectedTime != null) {
					String currentTime = mt.getText().toString();
					// Row time = (main clock now − main clock at selection) + the row's time at
					// selection. For example, if a row showing 00:05:00 is selected at 10:00:00,
					// then at 10:00:30 the difference is 30000 ms and the result is 330000 ms, shown
					// as 00:05:30.
					long resultTime = timer.convertTimeToMillis(currentTime) - 
							timer.convertTimeToMillis(startTimeOfActivity);
					resultTime += timer.convertTimeToMillis(startTimerOfActivity);
					Log.d("myTag", "" + startTimeOfActivity + " " + 
							timer.convertTimeToString(resultTime) + " " + startTimerOfActivity);
					selectedTime.setText(timer.convertTimeToString(resultTime));					
										
					/* Change Content Text Notification */
	        		mBuilder.setContentText(timer.convertTimeToString(resultTime));

	    		    // mId allows you to update the notification later on.
	    		    mNotifyMgr.notify(mNotificationId, mBuilder.build());					
				}
			}
			public void afterTextChanged(Editable s) { }
		});
	}	
	
	/**
	 * Shows the android.R.id.empty placeholder only when the card container has no children.
	 */
	private void showList() {
		if (mContainerView.getChildCount() == 0) {
			findViewById(android.R.id.empty).setVisibility(View.VISIBLE);
		} else {
			findViewById(android.R.id.empty).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("Activity", "onResume");
		// updateList must run first so that dataDB is current. Its cards are added through 50 ms
		// delayed posts, so updateDataInView and showList still see the container as it was before
		// those additions.
		updateList();
		updateDataInView();
		showList();
	}
	
	/**
	 * Pairs screen child i with database row size-1-i, because addItem inserts at index 0 and the
	 * last row ends on top; with three rows, child 0 takes row 2 and child 2 takes row 0. It runs
	 * only when the counts match, since otherwise the pairing would be off.
	 */
	private void updateDataInView() {
		if(mContainerView.getChildCount() == dataDB.size()) {
			for(int i = 0; i < mContainerView.getChildCount(); i++) {
				int y = dataDB.size()-i-1;
				((ImageView)mContainerView.getChildAt(i).findViewById(R.id.icon_main_list))
					.setImageResource(dataDB.get(y).gIconID());
				
				// A stored alarm of 00:00:00 means no alarm, shown as "No Alarm", the same rule
				// addItem uses.
				if(dataDB.get(y).gTime().equals("00:00:00")) {
					((TextView)mContainerView.getChildAt(i).findViewById(R.id.alarmSet))
					.setText("No Alarm");
				} else {
					((TextView)mContainerView.getChildAt(i).findViewById(R.id.alarmSet))
					.setText(dataDB.get(y).gTime());
				}
			}
		}
	}
	
	/**
	 * Writes each card's alarm text back with UpdateData, so a card without an alarm stores the
	 * text "No Alarm". It then saves the card's time for mainDate, skipping cards still at
	 * 00:00:00.
	 */
	public void onPause() {
		super.onPause();
		Log.d("Activity", "onPause");
		for (int i = 0; i < mContainerView.getChildCount(); i++) {
			actDB.UpdateData(
					((TextView)mContainerView.getChildAt(i).findViewById(android.R.id.text1)).getText().toString(),
					((TextView)mContainerView.getChildAt(i).findViewById(R.id.alarmSet)).getText().toString());
			if(!((TextView)mContainerView.getChildAt(i).findViewById(R.id.time1))
					.getText().toString()
					.equals("00:00:00")) {
				storetoDB((ViewGroup)mContainerView.getChildAt(i));
			}
		}
	}
		
	public void updateList() {
		// Reconciles the screen with the database in three passes: remove cards whose name has no
		// row, remove cards that sit at the wrong index, and queue rows that have no correctly
		// placed card.
		dataDB = actDB.SelectAllData();
		item.clear();
		
		for(int i = 0; i < dataDB.size(); i++) {
			Log.d("myTag", dataDB.get(i).gActivity());
		}
		
		// removeViewAt shifts later children down, so i is stepped back to look at the same index
		// again.
		for(int i = 0; i < mContainerView.getChildCount(); i++) {
			boolean t = true;
			TextView target = ((TextView)mContainerView.getChildAt(i).findViewById(android.R.id.text1));
			for(int j = 0; j < dataDB.size(); j++) {
				if(target.getText().toString().equals(dataDB.get(j).gActivity())) {
					t = false;
				}
			}
			if(t) {
				mContainerView.removeViewAt(i);
				i--;
				Log.d("REMOVEEEEEEEEEEEEEEEEEEEEE", 
						Integer.toString(mContainerView.getChildCount()));
			}
		}
		
		if(selectedView != null) {			
			String selected = 
					((TextView)selectedView.findViewById(android.R.id.text1))
					.getText().toString();
			for(int i = 0; i < mContainerView.getChildCount(); i++) {
				if(((TextView)mContainerView.getChildAt(i).findViewById(android.R.id.text1))
						.getText().toString().equals(selected)) {
				}
			}
		}				
		
		if(dataDB.size() > mContainerView.getChildCount()) {
			
		}
		
		// Walks the rows from last to first, which is the order in which they appear on screen
		// from the top.
		for(int i = dataDB.size()-1; i >= 0; i--) {
			if(selectedView != null) {
				// Reaching the row whose name matches the selected card ends the scan, so neither
				// that row nor any lower-index row is checked or queued.
				if(dataDB.get(i).gActivity()
						.equals(((TextView)selectedView.findViewById(android.R.id.text1))
								.getText().toString())) {
					break;
				}
			}
			// Element 3 of today's row for this activity becomes the card's starting time; with no
			// row for today, the card starts at 00:00:00.
			String[] arrData = dDb.SelectData(dataDB.get(i).gActivity(), mainDate);
			
			Log.d("DB", dataDB.get(i).gActivity() + " " + mainDate);
			String startTime;
			if(arrData != null){ 
				startTime = arrData[3]; 
				Log.d("DB", arrData[3]); }
			else startTime = "00:00:00";

			boolean shouldAdd = true;
			
			for(int j = 0; j < mContainerView.getChildCount(); j++) {
				TextView target = ((TextView)mContainerView.getChildAt(j).findViewById(android.R.id.text1));
				Log.d("FUCKKKKKKKKKKKK", dataDB.get(i).gActivity() + "::" 
						+ target.getText().toString() + " n=" +
						Integer.toString(mContainerView.getChildCount()));
				
				
				// A card for row i belongs only at screen index size-1-i; with four rows, row 1
				// belongs at index 2. A card found anywhere else is removed and the row is queued
				// again.
				if(dataDB.get(i).gActivity().equals(target.getText().toString())) {
					//check duplicate
					int invert_i = dataDB.size()-1-i;
					if(invert_i != j) {
						mContainerView.removeViewAt(j);
						Log.d("myTag", "i:" + Integer.toString(i) + 
								Log.d("myTag", "i:" + Integer.toString(i) + " j:" + Integer.toString(j)));
					} else {
						shouldAdd = false;
					}
				}
			}
			
			if(shouldAdd) {
				item.add(new itemToAdd(
						dataDB.get(i).gActivity(), 
						startTime,
						dataDB.get(i).gTime(), 
						dataDB.get(i).gIconID()));
			}
			
		}
		
		// Posts from the end of the queue, i.e. from the lowest row up, all with the same 50 ms
		// delay and delivered in posting order. Since addItem inserts at index 0, the highest row,
		// posted last, ends on top.
		for(int i = item.size()-1; i >= 0; i--) {
			final String activity = item.get(i).getActivity();
			final String starttime = item.get(i).getStartTime();
			final String alarmtime = item.get(i).getAlarmTime();
			final int iconid = item.get(i).getIconID();
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override public void run() { 
					addItem(activity, starttime, alarmtime, iconid);
					}
				},
			50);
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
		// The add action is hidden while the drawer is open; the drawer state is read each time
		// the menu is prepared.
		menu.findItem(R.id.action_add_item).setVisible(!myNavigationDrawer.drawerOpen());
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle gets the first chance at the item; only if it declines is the add
		// action or the superclass consulted.
		boolean drawerDidSelect = 
				myNavigationDrawer.DrawerToggle().onOptionsItemSelected(item);
		boolean abilityDidSelect;
		
		if(drawerDidSelect) {
			return true;
		} else {
			switch(item.getItemId()) {
				case R.id.action_add_item:
					ShowDialog();
					abilityDidSelect = true;
					break;
				default :
					abilityDidSelect = super.onOptionsItemSelected(item);
					break;
			}
			
		}
		return abilityDidSelect;
	}
	
	/**
	 * Builds the add-activity dialog: name field, optional alarm pickers shown by the check box,
	 * and an icon button that opens a grid of icons. The OK handler validates the name and inserts
	 * the row before the card is added.
	 */
	public void ShowDialog() {
		LayoutInflater inflater = LayoutInflater.from(this);
		final View dialog_layout = inflater.inflate(R.layout.custom, 
											(ViewGroup)findViewById(R.id.custom_root));
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		
		dialog.setView(dialog_layout);		

		// The static EditlistActivity.iconId holds the dialog's current icon choice; it is reset
		// to the default drawable each time the dialog opens and replaced by a grid pick.
		EditlistActivity.iconId = R.drawable.activityicon107;
		
		final LinearLayout timelayout = (LinearLayout) dialog_layout.findViewById(R.id.time_layout);
		timelayout.setVisibility(View.GONE);
		
		CheckBox checkSetAlarm = (CheckBox) dialog_layout.findViewById(R.id.checkBoxDialog);
		
		
		/* Check Box Change listener */
		checkSetAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
				if(isChecked){
					timelayout.setVisibility(View.VISIBLE);
					setAlarmTime = true;					
				} else {
					timelayout.setVisibility(View.GONE);	
					// Unchecking resets the alarm to 00:00:00, the value stored to mean no alarm.
					alarmTime = "00:00:00"; /* No alarm set */
					setAlarmTime = false;
				}
			}
		});		
	
		
		final NumberPicker hour = (NumberPicker) dialog_layout.findViewById(R.id.hPicker);	
		final NumberPicker min = (NumberPicker) dialog_layout.findViewById(R.id.mPicker);
		final NumberPicker sec = (NumberPicker) dialog_layout.findViewById(R.id.sPicker);
		// Only the maxima are set; NumberPicker's minimum stays at its default of 0, giving 0-23
		// hours and 0-59 minutes and seconds.
		hour.setMaxValue(23); min.setMaxValue(59); sec.setMaxValue(59);
				
		
		final ImageButton iconChosen = 
				(ImageButton) dialog_layout.findViewById(R.id.imageButtonDialog);
		
		final MainActivity activity = this;
		
		iconChosen.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Log.d("Image", "show");
				final Dialog iconDialog = new Dialog(activity, R.style.AppTheme1);
				iconDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				iconDialog.setContentView(R.layout.grid_view_icon);
				GridView gridView = (GridView) iconDialog.findViewById(R.id.gridViewIcon);
				
				gridView.setAdapter(new IconAdapter(activity));
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, 
							int position, long id) {
						Log.d("Test", "activityicon" + Integer.toString(position+1));
						// Grid position p is looked up by name as the drawable activityicon(p+1)
						// at run time, so position 0 gives activityicon1.
						EditlistActivity.iconId = view.getResources().getIdentifier(
								"activityicon" + Integer.toString(position+1), 
								"drawable", 
								getPackageName());
						iconChosen.setImageResource(EditlistActivity.iconId);
						iconDialog.dismiss();
					}
				});
				iconDialog.show();
			}
		});
		
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {	
				value = ((EditText) dialog_layout.findViewById(R.id.editTextDialog))
						.getText().toString();
				// A null result means no activity has this name. An empty name is rejected below
				// even though this lookup has already run.
				String[] arrData = actDB.SelectData(value);
				if(!value.equals("")) {
					if (arrData == null) {
						
						// get time from number picker
						if(setAlarmTime) {
					        int h = hour.getValue();
					        int m = min.getValue();
					        int s = sec.getValue();					        
					        // Zero-padded to the HH:mm:ss form the card watchers compare against;
					        // h=1, m=5, s=9 gives 01:05:09.
					        alarmTime = 
					        		String.format("%02d", h)+ ":" +
					        		String.format("%02d", m)+ ":" +
					        		String.format("%02d", s);
							Log.d("Time", alarmTime);
						}
						
						actDB.InsertData(value, alarmTime, EditlistActivity.iconId);
						Toast.makeText(MainActivity.this, "Activity \"" + value + 
								"\" Added", Toast.LENGTH_LONG)
							 .show();
						// The new card starts at 00:00:00 and goes on top of the list.
						addItem(value, "00:00:00", alarmTime, EditlistActivity.iconId);
					}
					else {
						Toast.makeText(MainActivity.this, 
								"You have already add \"" + value + "\" activity", 
								Toast.LENGTH_LONG)
									 .show();
					}
					
				} else {
					Toast.makeText(MainActivity.this, 
						"You can't add Empty activity", Toast.LENGTH_LONG)
							 .show();
				}
			}
		});
		dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				/* Do nothing */
			}
		});
		
		
		
		dialog.show();
	}
    
    /**
     * Inflates one card, fills its name, icon, time and alarm text, and attaches two listeners: a
     * watcher that fires the alarm, and a click handler that moves the selection. The time text is
     * set before the watcher is attached, so filling it in cannot fire an alarm.
     */
    private void addItem(String s, String time, String alarmSet, int iconID) {
    	final ViewGroup newView = (ViewGroup) LayoutInflater.from(this)
				.inflate(R.layout.list_item_main,
				mContainerView, false);		
		final TextView activityText = (TextView) newView.findViewById(android.R.id.text1);
		final TextView timeText = (TextView) newView.findViewById(R.id.time1);
		final TextView alarmTimer = (TextView) newView.findViewById(R.id.alarmSet);
		final ImageView iconImage = (ImageView) newView.findViewById(R.id.icon_main_list);
		
		activityText.setText(s);
		iconImage.setImageResource(iconID);
		timeText.setText(time);
		
		//custom font;
		
		/* Activity Text - Opposite of Alarm Counter */
		activityText.setTypeface(Typeface.createFromAsset(getAssets(),fontPath35));
		/* Activity Timer */
		timeText.setTypeface(Typeface.createFromAsset(getAssets(),fontPath55));
		/* Next Alarm Text */
		alarmTimer.setTypeface(Typeface.createFromAsset(getAssets(),fontPath55));
		
		/* get Alarm Time from Here */
		if(alarmSet.equals("00:00:00")) {
			alarmTimer.setText("No Alarm");
		} else {
			alarmTimer.setText(alarmSet);
		}
		
		/* Timer Start To Count */
		timeText.addTextChangedListener(new TextWatcher() {
		@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {}
			
	        /*
	         * Compare alarm time and timer to determine 
	         * Alarm should be functionize or not. 
	         * Start with this if statement.
	         */
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				/* Alarm Time Set but it never happen */
				if( ( (timeText.getText().toString()).equals(alarmTimer.getText().toString()) ) && 
					!(alarmTimer.getText().toString()).equals("No Alarm") &&
					!(timeText.getText().toString().equals(alarmAlready)) ) {
					
					// Between date changes only the selected card's time text advances, so the
					// card that matched is selectedView.
					storetoDB(selectedView);
					alarmAlready = timeText.getText().toString();
					
		            Uri notification = 
		            		RingtoneManager.getDefaultUri(
		            				RingtoneManager.TYPE_ALARM);
		            final Ringtone r = RingtoneManager.getRingtone(
		            				getApplicationContext(), notification);
		            r.play();
					
					final Vibrator v = (Vibrator) MainActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
					// Vibration pattern: initial delay, then alternating on/off durations
					long[] pattern = { 0, 500, 110, 500, 110, 450, 110, 200, 110, 170,
							40, 450, 110, 200, 110, 170, 40, 500 };
					// Repeat index 1 makes the pattern loop from its second element until
					// v.cancel() is called in the Stop handler.
					v.vibrate(pattern, 1);

					
					AlertDialog stopAlarmDialog = new AlertDialog.Builder(MainActivity.this).create();
					stopAlarmDialog.setTitle("Stop The Alarm");
				 	stopAlarmDialog.setButton("Stop",new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(DialogInterface dialog, int which) {
				               r.stop();	
				               v.cancel();
				            }
				        });
				 	// Not cancelable, so the Stop button is the only way this dialog ends the
				 	// ringtone and the vibration.
				 	stopAlarmDialog.setCancelable(false);
				 	stopAlarmDialog.show();
				 	Log.d("stop time", timeText.getText().toString() + " " + alarmTimer.getText());
				}
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
		
		findViewById(android.R.id.empty).setVisibility(View.GONE);
		newView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Any tap first saves and visually clears the current selection. selectedView is
				// left set so that the next test can tell whether the same card was tapped again,
				// which turns the selection off instead of moving it.
				if(selectedView != null) {
					storetoDB(selectedView);					
					
					// clear selectedThings
					selectedView.findViewById(R.id.bgMainList)
						.setBackgroundDrawable(drawOrigin);

					selectedTime = null; /* clear time */
					startTimeOfActivity = null; 
					
					((TextView)selectedView.findViewById(R.id.time1))
					.setTextColor(Color.parseColor("#4a4a4a"));		

					/* Destroy sticky timer */
					mNotifyMgr.cancel(mNotificationId);
				}
				
				if(selectedView != null && selectedView.equals(newView)) {
					/* Stop Button = stop the notification */
					
					storetoDB(selectedView);
					
					// clear selectedThings
					selectedView.findViewById(R.id.bgMainList)
						.setBackgroundDrawable(drawOrigin);

					selectedTime = null; /* clear time */
					startTimeOfActivity = null;					
					selectedView = null;
					
					/* clear Text Color */
					((TextView)newView.findViewById(R.id.time1))
					.setTextColor(Color.parseColor("#4a4a4a"));		
					
					/* Destroy sticky timer */
					mNotifyMgr.cancel(mNotificationId);					
					
				} else {
					//draw red in main activity 		
					
					/* Save the original background */
					drawOrigin = newView.findViewById(R.id.bgMainList)
								.getBackground();

					newView.findViewById(R.id.bgMainList)
						.setBackgroundResource(R.drawable.card_bg_hit);
					
					selectedView = newView;					
					/* Set Notification Block */		
					final String selected = 
							((TextView)newView.findViewById(android.R.id.text1))
							.getText().toString();
					
					// The selected activity's name is shown as a short toast.
					Toast.makeText(MainActivity.this, selected, Toast.LENGTH_SHORT)
						 .show();
					
					/* change time color */
					((TextView)newView.findViewById(R.id.time1)).setTextColor(Color.RED);		

					
					/* assign current time to clock */
					selectedTime = (TextView)newView.findViewById(R.id.time1);	
					// These snapshots are the base for the elapsed-time sum in startTimer. They
					// must be taken before the notification is built, which uses
					// startTimerOfActivity as its first text.
					startTimeOfActivity = mt.getText().toString();	
					startTimerOfActivity = selectedTime.getText().toString();					
					
					/* Notification Block */		
					
			        /* Create Notification builder */
			        mBuilder =
			        	    new NotificationCompat.Builder(context)
			        	    .setSmallIcon(R.drawable.ic_launcher)
			        	    .setContentTitle(selected)
			        	    .setContentText(startTimerOfActivity);
			        
		        	/* Get Notification Manager */
			        mNotifyMgr = 
			        	    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	        	    // Builds the notification and issues it.
	        	    mNotifyMgr.notify(mNotificationId, mBuilder.build());
	        	    
	        	    // Creates an Intent for the Activity
	        	    Intent resultIntent = new Intent(context, MainActivity.class);

	        	    //Start main activity again when pass it
	        	    resultIntent.putExtra("activity", selected);
	        	    
	        	    // Tapping the notification reopens MainActivity with the activity name as the
	        	    // "activity" extra; FLAG_UPDATE_CURRENT replaces that extra in any existing
	        	    // PendingIntent with request code 0.
	        	    PendingIntent resultPendingIntent =
	        			    PendingIntent.getActivity(
	        						context, 
	        						0,
	        						resultIntent,
	        						PendingIntent.FLAG_UPDATE_CURRENT
	        				);	        	    		
	        	    
	        	    // The content intent is attached after the first notify, so the shown
	        	    // notification gets it at the next notify from the startTimer watcher.
	        	    mBuilder.setContentIntent(resultPendingIntent);
				}				
			}
		});

		// Index 0 puts the new card at the top, which is the order updateDataInView assumes.
		mContainerView.addView(newView, 0);
    }
	
    /**
     * Runs DeleteActivity for (activity, mainDate) and then InsertData with the card's current
     * time text. It is called on deselect, alarm, pause, back-button exit and date change, each
     * time with the latest text.
     */
    private void storetoDB(ViewGroup selected) { 	
    	Log.d("DB", "Store to DB");
    	
		// get Activity Text
		final String selectedActivity = 
				((TextView)selected.findViewById(android.R.id.text1))
				.getText().toString();
		
		// get Time Text
		String selectedDate = mainDate;
		// Holds the card's own time1 text, not the main clock.
		String tempMainTime = 
				((TextView)selected.findViewById(R.id.time1))
				.getText().toString();
		
		/* DELETE And INSERT DATA into Database */
		
		// deleteData 
		long d1 = dDb.DeleteActivity(selectedActivity, selectedDate);
		
		// insertData
		long x = dDb.InsertData(selectedDate, selectedActivity, tempMainTime);		
		Log.d("DB", Long.toString(d1) + " " + Long.toString(x));		

		List<DateDBClass.Selectalldata> s = dDb.SelectAllData();
		Log.d("DB", Integer.toString(s.size()) + " " + s.get(0).gDate()); 
    }
    
	/**
	 * Asks for confirmation before a back-button exit, because exiting ends the process and with
	 * it the clock and any alarm.
	 */
	@Override public void onBackPressed(){	  
		/* For alert box dialog */
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		//update text on the dialog
		dialog.setTitle("Warning!");
		dialog.setMessage("Are you sure you want to exit?\n" + 
						"Exit with back button will stop the timer and the alarm. " + 
						"You can press home button instead."); 
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {  
			@Override public void onClick(DialogInterface dialog, int which) {       
				
				// Same save as onPause. It is done here because System.exit below ends the process
				// inside this callback, before the lifecycle callbacks that finish() schedules can
				// run.
				for (int i = 0; i < mContainerView.getChildCount(); i++) {
					actDB.UpdateData(
							((TextView)mContainerView.getChildAt(i).findViewById(android.R.id.text1)).getText().toString(),
							((TextView)mContainerView.getChildAt(i).findViewById(R.id.alarmSet)).getText().toString());
					if(!((TextView)mContainerView.getChildAt(i).findViewById(R.id.time1))
							.getText().toString()
							.equals("00:00:00")) {
						storetoDB((ViewGroup)mContainerView.getChildAt(i));
					}
				}
				/* cancel notification and exit */
				if(mNotifyMgr != null)
					mNotifyMgr.cancel(mNotificationId);
				
				/* When OK Button is pressed, the activity on the stack is finished */
				MainActivity.this.finish();  
				// Ends the process, which also stops the clockTimer thread and any ringtone or
				// vibration this process started.
				System.exit(0);
			} 
		});  
		
		/* If Cancel button is pressed, nothing happens */
		dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface dialog, 
					int which) { ; 
			} 
		});   
		dialog.show(); 
	}	
	
	/**
	 * Formats the time and date on the Timer thread and then posts the view changes to the UI
	 * thread, since views may only be touched there.
	 */
	public class MyTimerTask extends TimerTask {
	    @Override
	    public void run() {
	    	Calendar calendar = Calendar.getInstance();	         
	    	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	    	final String strTime = timeFormat.format(calendar.getTime());
	    	final String strDate = dateFormat.format(calendar.getTime());	
	    
	    	runOnUiThread(new Runnable() {
	    			
	    	public void run() {
	    		// On date rollover each row is stored under the old mainDate before mainDate moves
	    		// on, then reset to 00:00:00. Assigning mainDate first would file yesterday's
	    		// times under the new date. A running row then counts the new day from midnight.
	    		if(!mainDate.equals(strDate)) {
	    			for(int i = 0; i < mContainerView.getChildCount(); i++) {
	    				storetoDB((ViewGroup)mContainerView.getChildAt(i));
						((TextView)mContainerView.getChildAt(i).findViewById(R.id.time1))
							.setText("00:00:00");	    				
	    			}
	    			startTimeOfActivity = "00:00:00";
	    			startTimerOfActivity = "00:00:00";
	    		}	    			    			
	    		mainDate = strDate;
	    		// This write sets off the whole chain: the startTimer watcher advances the
	    		// selected card, and that card's watcher then checks its alarm.
	    		mt.setText(strTime);
	    		}
	    	});	    	
	    }               
	}
	
	/**
	 * Carries one queued card's values from updateList's database scan to the delayed addItem
	 * call.
	 */
	private class itemToAdd {
		private String activity;
		private String start_time;
		private String alarm_time;
		private int iconID;
		
		public itemToAdd(String Activity,
						String startTime,
						String alarmTime,
						int IconID) {
			activity 	= Activity;
			start_time 	= startTime;
			alarm_time	= alarmTime;
			iconID		= IconID;
		}
		public String getActivity() 	{ return activity; }
		public String getStartTime()	{ return start_time; }
		public String getAlarmTime()	{ return alarm_time; }
		public int getIconID()			{ return iconID; }
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		myNavigationDrawer.DrawerToggle().syncState();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwarded so that the drawer toggle can adjust to the new configuration.
		myNavigationDrawer.DrawerToggle().onConfigurationChanged(newConfig);
	}
	
	
	/* on Destroy cancel notification if exist, stop the clock and drop the selection */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(mNotifyMgr != null)
			mNotifyMgr.cancel(mNotificationId);
		// Without cancel, the Timer thread would keep posting ticks for this destroyed activity.
		clockTimer.cancel();
		// Cleared because the field is static and outlives this instance; see its own comment.
		selectedView = null;
			
		Log.d("Activity", "onDestroy");
	}
}
