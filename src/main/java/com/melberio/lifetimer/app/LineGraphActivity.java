/*
 * Draws one activity's stored times as a line chart with AChartEngine, one point per matching date
 * record. onCreate reads the activity name from the launching intent, or from saved state after
 * recreation. It keeps the DateDBClass rows with that name in selectedActivity and then calls
 * openChart. openChart builds a single series whose x value is the row's index and whose y value
 * is its time in milliseconds, and labels the axes with the rows' dates and time strings. The up
 * button closes the screen.
 */
package com.melberio.lifetimer.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melberio.lifetimer.database.ActDBClass;
import com.melberio.lifetimer.database.DateDBClass;
import com.melberio.lifetimer.timer.timer;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class LineGraphActivity extends Activity{

    final ActDBClass actDB = new ActDBClass(this);
    final DateDBClass dDb = new DateDBClass(this);
    private String[] mMonth = new String[]{
            "Jan", "Feb" , "Mar", "Apr", "May", "Jun",
            "Jul", "Aug" , "Sep", "Oct", "Nov", "Dec"
    };


    int[] time = new int[] { 1200, 1300};
    List<DateDBClass.Selectalldata> allActivity;
    /**
     * Holds only the rows whose activity name matches, in the order SelectAllData returned them;
     * openChart reads the list three times by the same index.
     */
    List<DateDBClass.Selectalldata> selectedActivity = new ArrayList<DateDBClass.Selectalldata>();
    LinearLayout layout;

    private GraphicalView mChartView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_graph);

        String activityName;
        // On first start the name comes from the "Activity" extra, or is null if there are no
        // extras. After recreation it comes from the value stored by onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                activityName= null;
            } else {
                activityName= extras.getString("Activity");
            }
        } else {
            activityName= (String) savedInstanceState.getSerializable("Activity");
        }

        getActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView)findViewById(R.id.title_linegraph)).setText(activityName);


        layout=(LinearLayout)findViewById(R.id.line_graph);


        allActivity = dDb.SelectAllData();

        for(int a = 0; a<allActivity.size(); a++){
            // equals is called on the row's name, so a null activityName matches no row and the
            // chart stays empty.
            if(allActivity.get(a).gActivity().equals(activityName)){
                Log.d("print",allActivity.get(a).gActivity() + " " + allActivity.get(a).gTime() + " " + allActivity.get(a).gDate());
                selectedActivity.add(allActivity.get(a));
            }
        }

    openChart();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the intent's extra again under the same key, so a recreated screen finds the same
        // activity name.
        outState.putSerializable("Activity", getIntent().getStringExtra("Activity"));
    }

    private void openChart(){


        // Creating an XYSeries for the activity's times
        XYSeries timeSeries = new XYSeries("Time");
        // Adding data to the time series
        for(int i=0; i < selectedActivity.size(); i++){
            // x is the record's position in the list, not its date. y is the time converted to
            // milliseconds and narrowed to int.
            timeSeries.add(i, Long.valueOf(timer.convertTimeToMillis(selectedActivity.get(i).gTime())).intValue());
            Log.d("print",selectedActivity.get(i).gActivity()+" "+selectedActivity.get(i).gTime());
        }

        // Creating a dataset to hold each series
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        // Adding the time series to the dataset
        dataset.addSeries(timeSeries);

        // Creating XYSeriesRenderer to customize timeSeries
        XYSeriesRenderer timeRenderer = new XYSeriesRenderer();
        // Sets the series to a red line six units wide with filled circles at each point.
        timeRenderer.setColor(Color.rgb(231, 74, 54));
        timeRenderer.setPointStyle(PointStyle.CIRCLE);
        timeRenderer.setFillPoints(true);
        timeRenderer.setLineWidth(6);


        // Creating a XYMultipleSeriesRenderer to customize the whole chart
        XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
        // Zero automatic labels removes the numeric axis text. Only the text labels added below
        // appear: dates on x and time strings on y.
        multiRenderer.setXLabels(0);
        multiRenderer.setXLabelsColor(Color.rgb(231, 74, 54));
        multiRenderer.setYLabelsColor(0, Color.rgb(231, 74, 54));
        multiRenderer.setShowLegend(false);
        multiRenderer.setYLabels(0);
        for(int i=0; i < selectedActivity.size(); i++){
            // Each y label shows the original time string at its own milliseconds value.
            multiRenderer.addYTextLabel(Long.valueOf(timer.convertTimeToMillis(selectedActivity.get(i).gTime())).intValue(), selectedActivity.get(i).gTime());
        }
        multiRenderer.setShowGrid(true);
        multiRenderer.setGridColor(getResources().getColor(R.color.main_grey));
        multiRenderer.setZoomRate(0.3f);
        multiRenderer.setBackgroundColor(Color.WHITE);
        multiRenderer.setApplyBackgroundColor(true);
        multiRenderer.setMarginsColor(Color.WHITE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts the dp margins to pixels for this screen. For example, at density 2.0 the 40dp
        // left margin becomes 80 px. The array order is top, left, bottom, right.
        int top = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics));
        int left = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics));
        int bottom= Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, metrics));
        int right= Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics));
        multiRenderer.setMargins(new int[] {top, left, bottom, right });

        //Zoom
        multiRenderer.setZoomEnabled(true,false);
        multiRenderer.setPanEnabled(true,false);

        multiRenderer.setPointSize(10);
        multiRenderer.setChartTitleTextSize(20);
        for(int i=0; i < selectedActivity.size(); i++){
            // The label at each index is that row's date, matching the x value used for its point.
            multiRenderer.addXTextLabel(i, selectedActivity.get(i).gDate());
        }

        // Adding timeRenderer to multipleRenderer
        // Note: The order of adding dataseries to dataset and renderers to multipleRenderer
        // should be same
        multiRenderer.addSeriesRenderer(timeRenderer);


        // A 15sp size converted to pixels, so label text follows the user's font scale.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, metrics);
        multiRenderer.setLabelsTextSize(textSize);


        // Creating a line chart view using dataset and multipleRenderer
        mChartView = ChartFactory.getLineChartView(this, dataset, multiRenderer);
        // The chart view fills the line_graph container.
        layout.addView(mChartView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up button closes this screen and returns to the one that opened it.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
