/*
 * Wires a shared side drawer into a host activity. The constructor fills the drawer list with five
 * labels through a custom-font adapter, installs a click listener, and builds an action-bar toggle
 * that invalidates the options menu whenever the drawer opens or closes. A tapped row closes the
 * drawer and starts the matching activity, unless the host already is that activity. The host must
 * forward its options-item, post-create and configuration events to the toggle returned by
 * DrawerToggle(), as AboutActivity does.
 */
package com.melberio.lifetimer.Navigation;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melberio.lifetimer.app.AboutActivity;
import com.melberio.lifetimer.app.Chart;
import com.melberio.lifetimer.app.EditlistActivity;
import com.melberio.lifetimer.app.MainActivity;
import com.melberio.lifetimer.app.R;
import com.melberio.lifetimer.app.Setting;

public class NavigationDrawerSetup {

    /**
     * Row adapter that inflates layoutResourceId for each label, then sets the text and typeface
     * of its android.R.id.text1 TextView, so the row layout must contain a TextView with that id.
     */
    class listviewAdapter extends ArrayAdapter<String> {

        Context context;
        int layoutResourceId;
        String data[] = null;
        /**
         * Loaded once in the constructor from the asset path FONT and shared by every row, so
         * scrolling never reloads the font file.
         */
        Typeface tf;

        public listviewAdapter(Context context, int layoutResourceId, String[] data, String FONT) {
            super(context, layoutResourceId, data);
            this.context = context;
            this.layoutResourceId = layoutResourceId;
            this.data = data;
            tf = Typeface.createFromAsset(context.getAssets(), FONT);


        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = convertView;
            // The ListView hands back recycled rows in convertView; only a null convertView is
            // inflated, and reused rows just get new text.
            if (mView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                mView = vi.inflate(layoutResourceId, null);
            }
            TextView text = (TextView) mView.findViewById(android.R.id.text1);
            if (data[position] != null) {
                text.setText(data[position]);
                text.setTypeface(tf);
            }
            return mView;
        }

    }

    /**
     * Each label's index is the position that selectItem maps to an activity: 0 main, 1 edit list,
     * 2 report (Chart), 3 setting, 4 about. Reordering this array without changing selectItem
     * sends taps to the wrong screen.
     */
    private String[] drawerArray = {"main", "edit list", "report", "setting", "about"};

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private Activity currentActivity;

    /**
     * Must run after the host has set its content view, because it configures the drawer and list
     * views passed in; a null actionBar would throw at setDisplayHomeAsUpEnabled.
     */
    public NavigationDrawerSetup(DrawerLayout drawerLayout, ListView drawerList, ActionBar actionBar, Activity activity) {

        mDrawerLayout = drawerLayout;
        currentActivity = activity;
        mDrawerList = drawerList;
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        listviewAdapter listAdapter = new listviewAdapter(currentActivity, R.layout.drawer_list_item, drawerArray, "avenirlt55roman.ttf");
        mDrawerList.setAdapter(listAdapter);
        // Set the list's click listener
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        // Enable ActionBar app icon to behave as action to toggle nav drawer
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);


        // Both callbacks invalidate the options menu, which lets a host's onPrepareOptionsMenu
        // read the new state through drawerOpen().
        mDrawerToggle = new ActionBarDrawerToggle(currentActivity, mDrawerLayout,
                R.drawable.ic_navigation_drawer, R.string.drawer_open, R.string.drawer_close) {

            public void onDrawerClosed(View view) {

                // creates call to onPrepareOptionsMenu()
                currentActivity.invalidateOptionsMenu();
            }


            public void onDrawerOpened(View drawerView) {

                // creates call to onPrepareOptionsMenu()
                currentActivity.invalidateOptionsMenu();
            }
        };

        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.setDrawerListener(mDrawerToggle);

    }

    /**
     * Returns the toggle built in the constructor; hosts pass onOptionsItemSelected, syncState and
     * onConfigurationChanged to it.
     */
    public ActionBarDrawerToggle DrawerToggle() {

        return mDrawerToggle;
    }

    /**
     * The list view is the drawer child, so this is true while the drawer holding the list is
     * open.
     */
    public boolean drawerOpen() {

        return mDrawerLayout.isDrawerOpen(mDrawerList);
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            selectItem(position);
        }
    }

    /**
     * Closes the drawer, then tests the five positions one after another; since position is a
     * single value, at most one activity starts. Example: tapping "report" (position 2) from
     * MainActivity starts Chart, while the same tap inside Chart only closes the drawer. Positions
     * outside 0–4 start nothing. The new activity goes on top of the host, which is not finished.
     */
    private void selectItem(int position) {


        mDrawerLayout.closeDrawer(mDrawerList);

        // Start the chosen activity unless it is the one already shown

        if (position == 0 && !(currentActivity instanceof MainActivity)) {
            Intent newActivity = new Intent(currentActivity, MainActivity.class);
            currentActivity.startActivity(newActivity);
        }
        if (position == 1 && !(currentActivity instanceof EditlistActivity)) {
            Intent newActivity = new Intent(currentActivity, EditlistActivity.class);
            currentActivity.startActivity(newActivity);
        }
        if (position == 2 && !(currentActivity instanceof Chart)) {
            Intent newActivity = new Intent(currentActivity, Chart.class);
            currentActivity.startActivity(newActivity);
        }
        if (position == 3 && !(currentActivity instanceof Setting)) {
            Intent newActivity = new Intent(currentActivity, Setting.class);
            currentActivity.startActivity(newActivity);
        }
        if (position == 4 && !(currentActivity instanceof AboutActivity)) {
            Intent newActivity = new Intent(currentActivity, AboutActivity.class);
            currentActivity.startActivity(newActivity);
        }


        // clear the selected item
        mDrawerList.setItemChecked(position, false);

    }


}
