/*
 * Asks the package manager for the launcher intent instead of naming an activity, runs that
 * activity through its full lifecycle, then prints the action bar title, the laid-out row count,
 * the latest toast and the banner's first child text.
 */
package com.brasalio.focusappconcentratestayfocused;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric, from the manifest's launcher activity and prints what
 * its screen shows: {@code mvn test -Dtest=StartApp}. Not a test (Surefire's default run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no MAIN/LAUNCHER activity in the manifest this is null, and the next line fails
        // with a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, so the list is laid out before it is
        // counted; the cast is needed for getSupportActionBar.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ", action bar title: "
                + activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.userDataRecyclerView);
        // getChildCount counts laid-out row views, not adapter items; the toast text is null if
        // none was shown.
        System.out.println("Rows: " + list.getChildCount() + ", toast: " + ShadowToast.getTextOfLatestToast());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // The cast holds because AdView, which the screen puts in the banner, extends TextView.
        System.out.println("Banner: " + ((TextView) banner.getChildAt(0)).getText());
    }
}
