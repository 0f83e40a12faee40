/*
 * Shows the about screen with the shared navigation drawer, applies fonts loaded from assets to
 * its text views, and makes three buttons open fixed web addresses with ACTION_VIEW. The drawer
 * toggle built in onCreate then receives the options-item, post-create and configuration events,
 * which NavigationDrawerSetup needs so the home icon can open and close the drawer.
 */
package com.melberio.lifetimer.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.melberio.lifetimer.Navigation.NavigationDrawerSetup;

public class AboutActivity extends Activity {

    NavigationDrawerSetup myNavigationDrawer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        // Built right after setContentView because it needs the drawer_layout and left_drawer
        // views of this layout; getActionBar() must be non-null here.
        myNavigationDrawer = new NavigationDrawerSetup((DrawerLayout) findViewById(R.id.drawer_layout), (ListView) findViewById(R.id.left_drawer), getActionBar(), this);
        /**set a custom font to button textview layout**/
        ((TextView) findViewById(R.id.about_textView2)).setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt55roman.ttf"));
        ((TextView) findViewById(R.id.about_textView3)).setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt55roman.ttf"));
        ((TextView) findViewById(R.id.about_textView4)).setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt55roman.ttf"));
        ((TextView) findViewById(R.id.aboutus)).setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt35light.ttf"));
        ((TextView) findViewById(R.id.aboutmoreapps)).setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt35light.ttf"));
        ((TextView) findViewById(R.id.aboutlike)).setTypeface(Typeface.createFromAsset(getAssets(), "avenirlt35light.ttf"));


        // aboutus was cast to TextView above and is cast to Button here; this works because Button
        // extends TextView, but the layout element must be a Button.
        Button contbut = (Button) findViewById(R.id.aboutus);
        contbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("http://www.appmaker.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Starts through the clicked view's context, with the address parsed into a Uri
                // for whichever installed app handles viewing it.
                v.getContext().startActivity(intent);
            }

        });

        Button morebut = (Button) findViewById(R.id.aboutmoreapps);
        morebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=AppMaker");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                v.getContext().startActivity(intent);
            }

        });

        Button likebut = (Button) findViewById(R.id.aboutlike);
        likebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://www.facebook.com/AppMaker");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                v.getContext().startActivity(intent);
            }

        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes home-icon taps, opening or closing the drawer; any other item falls
        // through to the default handling.
        if (myNavigationDrawer.DrawerToggle().onOptionsItemSelected(item)) {

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.

        myNavigationDrawer.DrawerToggle().syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The toggle is told of the change so its indicator stays matched to the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        myNavigationDrawer.DrawerToggle().onConfigurationChanged(newConfig);
    }
}
