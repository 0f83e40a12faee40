/*
 * Draws a pie chart of how the day's time was split among activities for a date picked from a
 * spinner, with a list view as its legend. setSpinner first writes sleep rows derived from the
 * sleep and wake preferences, then loads all date rows into dateList and lists their distinct
 * dates. updateList reads dateList for the selected date and refills the shared mSeries and
 * mRenderer, adding optional Sleep and Free Time slices. paintPie then either creates the chart
 * view or repaints it. Tapping a legend row opens a line graph for that activity.
 */
package com.melberio.lifetimer.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.melberio.lifetimer.Navigation.NavigationDrawerSetup;
import com.melberio.lifetimer.database.ActDBClass;
import com.melberio.lifetimer.database.DateDBClass;
import com.melberio.lifetimer.timer.timer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * Activity that owns the chart, the date spinner, the legend list and the navigation drawer.
 */
public class Chart extends Activity {

	/**
	 * paintPie hands this series and renderer to the chart view, so updateList refills them in
	 * place and a repaint draws the new data.
	 */
	private CategorySeries mSeries = new CategorySeries("");
	private DefaultRenderer mRenderer = new DefaultRenderer();
	private GraphicalView mChartView;
	final ActDBClass actDB = new ActDBClass(this);
	final DateDBClass dDb = new DateDBClass(this);
	/**
	 * Filled by setSpinner and read by updateList, so setSpinner has to run first.
	 */
	private List<DateDBClass.Selectalldata> dateList;
	private NavigationDrawerSetup myNavigationDrawer;
	/**
	 * Stays null until the spinner reports a selection, and while it is null updateList matches no
	 * date rows.
	 */
	private String selectedDate;
	SharedPreferences sharedPrefs;
	
	/**
	 * Slice colors are chosen by slice index modulo the 24 entries, so a 25th slice reuses the
	 * first color.
	 */
	private static int[] COLORS = new int[] {	Color.rgb(26, 188, 156),Color.rgb(22, 160, 133),Color.rgb(11, 236, 192),Color.rgb(46, 204, 113),Color.rgb(39, 174, 96),Color.rgb(49, 249, 134),Color.rgb(52, 152, 219),Color.rgb(46, 142, 206),Color.rgb(58, 176, 255),
				  Color.rgb(155, 89, 182),Color.rgb(241, 196, 15),Color.rgb(214, 114, 255),Color.rgb(243, 156, 18),Color.rgb(230, 126, 34),Color.rgb(255, 222, 90),
		          Color.rgb(211, 84, 0),Color.rgb(231, 76, 60),Color.rgb(255, 157, 71),Color.rgb(192, 57, 43), Color.rgb(236, 240, 241),
		          Color.rgb(255, 118, 104),Color.rgb(189, 195, 199),Color.rgb(153, 153, 153),Color.rgb(76, 76, 76)};
	
    
   
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piechart);
        
        myNavigationDrawer = new NavigationDrawerSetup(
        		(DrawerLayout)findViewById(R.id.drawer_layout),
        		 (ListView)findViewById(R.id.left_drawer), getActionBar(), this);
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(Chart.this);

        mRenderer.setApplyBackgroundColor(true);
        mRenderer.setBackgroundColor(Color.argb(100, 255, 255, 255));
        mRenderer.setChartTitleTextSize(80);
        mRenderer.setLabelsTextSize(50);
        mRenderer.setLegendTextSize(50);
        mRenderer.setExternalZoomEnabled(false);
        mRenderer.setZoomEnabled(false);
        mRenderer.setPanEnabled(false);
        mRenderer.setMargins(new int[]{20, 30, 15, 0});
        mRenderer.setStartAngle(270);
        // Slice labels and the built-in legend are turned off because updateList fills
        // legend_listView with its own legend rows.
        mRenderer.setShowLabels(false);
        mRenderer.setShowLegend(false);
        
        if (mChartView != null) {
            mChartView.repaint();
        }
    }
    
    @Override
	protected void onRestart() {
	    super.onRestart();
	    Log.d("Activity555","onRestart");
	   
	    setSpinner();
	    updateList();
	    paintPie();
	}
  
    @Override
	protected void onResume() {
	    super.onResume();
	    Log.d("Activity555S","onResume");
	    // The order matters: setSpinner reloads dateList, updateList reads it into the shared
	    // series, and paintPie draws that series.
	    setSpinner();
	    updateList();
	   
	    paintPie();
	}
    
	private void setSpinner(){
		
		
		/*Records today's sleep time from the sleep and wake time preferences.
		 * Only executed if preferences: sleeptime and waketime have been set*/
		String prefSleepTime = sharedPrefs.getString("prefSleepTime", null);
		String prefWakeTime = sharedPrefs.getString("prefWakeTime", null);
		String tomorrow = null;
		// Sleep is recorded only when both preferences exist and neither holds the "--:--:--"
		// value.
		if (prefSleepTime != null && prefWakeTime != null && !prefSleepTime.equals("--:--:--") && !prefWakeTime.equals("--:--:--")) {
			Long sleepTime;
		// A sleep time later than the wake time means the sleep crosses midnight, for example
		// sleep 23:00:00 and wake 07:00:00.
		if (timer.convertTimeToMillis(prefSleepTime) > timer.convertTimeToMillis(prefWakeTime)){
			//overnight code
				Log.d("sleep","overnight");
				// Only the part before midnight counts for today: 24:00:00 minus 23:00:00 gives
				// one hour of Sleep.
				sleepTime = timer.convertTimeToMillis("24:00:00") - timer.convertTimeToMillis(prefSleepTime);
				// Deleting before inserting keeps a single Sleep row for the date, even though
				// this method runs on every resume.
				dDb.DeleteActivity("Sleep", MainActivity.mainDate);
				dDb.InsertData(MainActivity.mainDate, "Sleep", timer.convertTimeToString(sleepTime));
				
				SimpleDateFormat sDf = new SimpleDateFormat("yyyy-MM-dd");
				GregorianCalendar gc = new GregorianCalendar();
				gc.add(Calendar.DAY_OF_MONTH, 1);
				tomorrow = sDf.format(gc.getTime());
				dDb.DeleteActivity("SleepLastNight", tomorrow);
				// The hours after midnight equal the wake time itself, so 07:00:00 is stored under
				// tomorrow's date as SleepLastNight.
				dDb.InsertData(tomorrow, "SleepLastNight", prefWakeTime);
				Log.d("sleep",tomorrow + " time:" + prefWakeTime);
			} else {
		//onday code
				Log.d("sleep","onday");
				// Same-day sleep, for example 13:00:00 to 15:00:00, stores two hours as Sleep.
				// Tomorrow's SleepLastNight is cleared because the schedule no longer crosses
				// midnight.
				dDb.DeleteActivity("Sleep", MainActivity.mainDate);
				SimpleDateFormat sDf = new SimpleDateFormat("yyyy-MM-dd");
				GregorianCalendar gc = new GregorianCalendar();
				gc.add(Calendar.DAY_OF_MONTH, 1);
				tomorrow = sDf.format(gc.getTime());
				dDb.DeleteActivity("SleepLastNight", tomorrow);
				dDb.InsertData(MainActivity.mainDate, "Sleep", timer.convertTimeToString(timer.convertTimeToMillis(prefWakeTime) - timer.convertTimeToMillis(prefSleepTime)));
			}
		}
		
		Spinner mySpinner = (Spinner)findViewById(R.id.date_spinner);
		final List<String> list = new ArrayList<String>();
		boolean contains = false;
		dateList = dDb.SelectAllData();

		
		// Walks the rows from last to first, so dates appear in the reverse of the order
		// SelectAllData returns. The inner loop skips dates already in the list.
		for (int i = dateList.size()-1; i >= 0; i--) {
			for (int k = 0; k < list.size(); k++) {
				if (list.get(k).equals(dateList.get(i).gDate())) {
					contains = true;
					break;
				}
			}
			// Tomorrow's date is left out so that the SleepLastNight row written above does not
			// add a date to the spinner. When tomorrow is null, equals never matches.
			if (!contains && !dateList.get(i).gDate().equals(tomorrow)){
				list.add(dateList.get(i).gDate());
			}
			// The flag is reset for every row, because it only describes the current row's date.
			contains = false;
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
		(this, R.layout.spinner_custom, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mySpinner.setAdapter(dataAdapter);
		mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		    	
		      // Choosing a date rebuilds the series and legend before redrawing.
		      selectedDate = list.get(position);
		      updateList();
		      paintPie();
		      if (mChartView != null) {
		            mChartView.repaint();
		        }
		    }

		    public void onNothingSelected(AdapterView<?> parentView) {
		    	selectedDate = list.get(0);
		    	updateList();
		        paintPie();
		        if (mChartView != null) {
		            mChartView.repaint();
		        }
		    }
		    });
	}
    
    
	/**
	 * Rebuilds the slices, their renderers and the legend rows for selectedDate. Slice i is drawn
	 * with renderer i, so the two must be added in step.
	 */
	private void updateList(){
		Boolean prefIsSleep = sharedPrefs.getBoolean("prefIsSleep", false);
		Long SleepTime = 0L;
		Long freeTime;
		Long totalTime = 0L;
		Boolean prefIsFree = sharedPrefs.getBoolean("prefIsFree", false);
		ListView myList = (ListView) findViewById(R.id.legend_listView);
		
		// Both are cleared together so that stale slices and renderers do not stay misaligned.
		mRenderer.removeAllRenderers();
		mSeries.clear();
		int color;
		ArrayList<HashMap<String, String>> LegendL = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < dateList.size(); i++) {
		
			if (dateList.get(i).gDate().equals(selectedDate)) {
				// Sleep and SleepLastNight rows are summed rather than drawn, for example 1h plus
				// 7h gives 8h. They appear only through the Sleep slice when prefIsSleep is set.
				if (dateList.get(i).gActivity().equals("Sleep") || dateList.get(i).gActivity().equals("SleepLastNight")) {
					SleepTime = SleepTime + timer.convertTimeToMillis(dateList.get(i).gTime());
					
				} else {
				mSeries.add(dateList.get(i).gActivity(), timer.convertTimeToMillis(dateList.get(i).gTime()));
				
				SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
				// The same color int is stored in the legend map, so the legend dot matches its
				// slice.
				color = COLORS[(mSeries.getItemCount() - 1) % COLORS.length];
				renderer.setColor(color);
				mRenderer.addSeriesRenderer(renderer);
				
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("color", Integer.toString(color));
				map.put("legend", dateList.get(i).gActivity());
				map.put("time", dateList.get(i).gTime());
				LegendL.add(map);
				// totalTime counts only the non-sleep activities, and the Free Time calculation
				// depends on that.
				totalTime = totalTime + timer.convertTimeToMillis(dateList.get(i).gTime());
				}
			}
		}	
		
		if (prefIsSleep) {	
			mSeries.add("Sleep", SleepTime);
			SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
			color = COLORS[(mSeries.getItemCount() - 1) % COLORS.length];
			renderer.setColor(color);
			mRenderer.addSeriesRenderer(renderer);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("color", Integer.toString(color));
			map.put("legend", "Sleep");
			map.put("time", timer.convertTimeToString(SleepTime));
			LegendL.add(map);
		}
		
		if (prefIsFree) {
			if (prefIsSleep) {
				
				// Free time is the remainder of the day, for example 24h minus 8h of sleep minus
				// 10h of activities gives 6h.
				freeTime = (timer.convertTimeToMillis("24:00:00") - SleepTime) - totalTime;
			} else {
				// Without the sleep option, sleep is not subtracted and it counts as free time.
				freeTime = timer.convertTimeToMillis("24:00:00") - totalTime;
			}
			mSeries.add("Free Time", freeTime);
			SimpleSeriesRenderer renderer = new SimpleSeriesRenderer();
			color = COLORS[(mSeries.getItemCount() - 1) % COLORS.length];
			renderer.setColor(color);
			mRenderer.addSeriesRenderer(renderer);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("color", Integer.toString(color));
			// The legend text is "Freetime" while the slice is named "Free Time". LegendAdapter
			// checks for "Freetime" to make this row not clickable.
			map.put("legend", "Freetime");
			map.put("time", timer.convertTimeToString(freeTime));
			LegendL.add(map);
		}
		LegendAdapter LegendAdapt = new LegendAdapter(this, LegendL);
		myList.setAdapter(LegendAdapt);
		
	}
	
	/**
	 * The chart view is created and attached to the layout on the first call only. Later calls
	 * repaint it, because it already shares mSeries and mRenderer.
	 */
	private void paintPie() {
        
        if (mChartView == null) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
            mChartView = ChartFactory.getPieChartView(this, mSeries, mRenderer);
            mRenderer.setClickEnabled(true);
            mRenderer.setSelectableBuffer(10);
           
            layout.addView(mChartView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        } else {
            mChartView.repaint();
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle consumes taps on the action bar home button before the default
        // handling sees them.
        if (myNavigationDrawer.DrawerToggle().onOptionsItemSelected(item)) {
          return true;
        }
     
        return super.onOptionsItemSelected(item);
      }
     
      @Override
      protected void onPostCreate(Bundle savedInstanceState) {
        
        super.onPostCreate(savedInstanceState);
        // Synchronizing after the activity state is restored keeps the toggle icon matching
        // whether the drawer is open.
        myNavigationDrawer.DrawerToggle().syncState();
      }
    
 
     
      @Override
      public void onConfigurationChanged(Configuration newConfig) {
    
        super.onConfigurationChanged(newConfig);
        // Forwards the configuration change so the drawer toggle can update its state.
        myNavigationDrawer.DrawerToggle().onConfigurationChanged(newConfig);
      }
	
    
    
	/**
	 * Legend adapter whose rows are maps with the keys color, legend and time, as built by
	 * updateList.
	 */
	public class LegendAdapter extends BaseAdapter {
		 
		  private Context context;
		  private ArrayList<HashMap<String, String>> LegendList = new ArrayList<HashMap<String, String>>();
		 
		  public LegendAdapter(Context c,ArrayList<HashMap<String, String>> LegendL) {
		    context = c;
		    LegendList = LegendL;
		    }
		 
		  @Override
		  public int getCount() {
		    return LegendList.size();
		  }
		 
		  @Override
		  public Object getItem(int position) {
		    // Returns the position, not the map; getView reads the map from LegendList directly.
		    return position;
		  }
		 
		  @Override
		  public long getItemId(int position) {
		    return position;
		  }
		 
		  @Override
		  public View getView(final int position, View convertView, ViewGroup parent) {

		    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		 
		    // A recycled row view is reused, and only a null convertView is inflated.
		    if(convertView == null){
		   

		    convertView = inflater.inflate(R.layout.chart_legend_list, null);
		            }
		    
		    View circleColor = convertView.findViewById(R.id.circle_color);
		    GradientDrawable bgShape = (GradientDrawable)circleColor.getBackground();
		    
		    Log.d("Color",LegendList.get(position).get("color"));
		    // The color is stored as a decimal string of the ARGB int, which is negative for
		    // opaque colors. parseInt reads that sign back, so the int round-trips unchanged.
		    bgShape.setColor(Integer.parseInt(LegendList.get(position).get("color")));
		    
		    TextView LegendTb = (TextView) convertView.findViewById(R.id.legend_text);
		    LegendTb.setText(LegendList.get(position).get("legend"));
		    TextView TimeTb = (TextView) convertView.findViewById(R.id.legend_time);
		    TimeTb.setText(LegendList.get(position).get("time"));
		   
		    
		    // The Sleep and Freetime rows are made not clickable because they are derived totals
		    // rather than stored activities.
		    if (LegendTb.getText().toString().equals("Sleep") || LegendList.get(position).get("legend").equals("Freetime")){
		    	Log.d("myTag", LegendTb.getText().toString());
		    	convertView.setClickable(false);
		    } else {
		    	convertView.setOnClickListener(new View.OnClickListener(){

		    		 
		    		 @Override
		    		 public void onClick(View view) {
		    		        Log.d("Tag","click");
		    		 	
		    		        // Opens LineGraphActivity with the row's activity name under the
		    		        // "Activity" extra, taken from the tapped row's text view.
		    		        Intent myIntent = new Intent(Chart.this, LineGraphActivity.class);
		    		        myIntent.putExtra("Activity", ((TextView) view.findViewById(R.id.legend_text)).getText().toString());
		    		 	   Chart.this.startActivity(myIntent);
		    		 	  
		    		    }
		    		 });
		    }
	    
	    return convertView;
		  }
		 
		} 
}
