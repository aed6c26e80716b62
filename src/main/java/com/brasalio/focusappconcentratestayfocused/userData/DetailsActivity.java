/*
 * Shows one stored focus session, looked up by the integer "ID" extra of the launching intent,
 * with a banner ad below it. onCreate reads the id, opens the database handler and binds the text
 * views before setData runs, because setData writes into those views. adShow then fills the banner
 * container, and onDestroy releases that ad.
 */
package com.brasalio.focusappconcentratestayfocused.userData;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.brasalio.focusappconcentratestayfocused.R;
import com.brasalio.focusappconcentratestayfocused.database.DBHandler;
import com.brasalio.focusappconcentratestayfocused.modelClass.FocusKeeper;

import java.text.DateFormat;
import java.util.Date;

public class DetailsActivity extends AppCompatActivity {

    private Intent intent;
    private int id;
    private DBHandler dbHandler;
    private FocusKeeper focusKeeper;
    private TextView userTitleText,userPurposeText,userDurationText,userStartTime,userEndTime,userDateText;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        intent = getIntent();
        // A missing extra yields 0, which is passed to the lookup unchanged; if no record comes
        // back, setData leaves every view as inflated.
        id = intent.getIntExtra("ID", 0);
        dbHandler=new DBHandler(this);

        userTitleText = findViewById(R.id.userTitleText);
        userPurposeText = findViewById(R.id.userPurposeText);
        userDurationText = findViewById(R.id.userDurationText);
        userStartTime = findViewById(R.id.userStartTime);
        userEndTime = findViewById(R.id.userEndTime);
        userDateText = findViewById(R.id.userDateText);

        setData();
        adShow();

    }
    /**
     * Reads the record for id and copies its fields into the bound views; the action bar title is
     * set only when the theme provides an action bar.
     */
    private void setData() {
        focusKeeper = dbHandler.getSingleData(id);
        if (focusKeeper != null) {
            if(getSupportActionBar() != null) {
                getSupportActionBar().setTitle(focusKeeper.getTitle());
            }
            userTitleText.setText(focusKeeper.getTitle());
            userPurposeText.setText(focusKeeper.getPurpose());
            // Durations under 60 show as minutes, for example 25 becomes "25 Minutes"; any value
            // of 60 or more shows "1 Hour".
            if(focusKeeper.getDuration() <60){
                String duration = focusKeeper.getDuration() +" Minutes";
                userDurationText.setText(duration);
            }else{
                String duration = "1 Hour";
                userDurationText.setText(duration);
            }
            // Start and finish times are stored as strings of epoch milliseconds; a string that is
            // not a plain long makes parseLong throw NumberFormatException. Each time is shown in
            // the default locale's time format.
            long ms = Long.parseLong(focusKeeper.getStartTime());
            userStartTime.setText(DateFormat.getTimeInstance().format(new Date(ms)));
            long ms1 = Long.parseLong(focusKeeper.getFinishedTime());
            userEndTime.setText(DateFormat.getTimeInstance().format(new Date(ms1)));
            userDateText.setText(focusKeeper.getDate());
        }
    }
    private void adShow(){
        // The ad unit id comes from the bannerAd string resource; the 50 dp banner is added to
        // banner_container and then loaded.
        adView = new AdView(this, getResources().getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }
    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before adShow assigned the banner.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
