/*
 * Drives UserDataActivity and DetailsActivity against rows written straight into focus_data, then
 * checks the screens and the database afterwards. Each test seeds rows with store, builds an
 * activity with setup so its views are laid out, and reads views by resource id. Robolectric gives
 * each test a fresh application and data directory, so every test starts with an empty table,
 * which emptyListToastsNothingToShow depends on.
 */
package com.brasalio.focusappconcentratestayfocused.userData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.focusappconcentratestayfocused.R;
import com.brasalio.focusappconcentratestayfocused.database.DBHandler;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.Date;

/** Browsing, opening and deleting stored sessions, through the app's own activities and database. */
@RunWith(RobolectricTestRunner.class)
public class FocusSessionsTest {

    /**
     * Every stored row starts at this epoch-millisecond instant, and its finish time is START plus
     * minutes times 60,000; for example, 60 minutes gives START + 3,600,000.
     */
    private static final long START = 1_700_000_000_000L;
    /**
     * Opens the same focus_keeper.db file the screens read, so rows written by store show up in
     * them.
     */
    private final DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());

    /**
     * Returns the new row id; ids are handed out from 1 in call order, so the first store in a
     * test gets 1.
     */
    private int store(String title, int minutes) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("purpose", title + " purpose");
        values.put("duration", minutes);
        values.put("start_time", String.valueOf(START));
        values.put("finished_time", String.valueOf(START + minutes * 60_000L));
        values.put("date", "18 Dec 2026");
        // insert returns the rowid as a long, or -1 on failure, and it is narrowed to int here.
        return (int) db.getWritableDatabase().insert("focus_data", null, values);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.userDataRecyclerView);
    }

    private static void assertBanner(Activity activity) {
        // Passes only when the screen has put an AdView first in banner_container.
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void launcherListsEachStoredSession() {
        store("Read", 25);
        store("Code", 60);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher is UserDataActivity before building it from that
        // same intent.
        assertEquals(UserDataActivity.class.getName(), launch.getComponent().getClassName());
        UserDataActivity activity = Robolectric.buildActivity(UserDataActivity.class, launch).setup().get();

        assertEquals("User Details", activity.getSupportActionBar().getTitle());
        // Read is stored first, so the test expects it at position 0.
        assertEquals(2, list(activity).getChildCount());
        View first = list(activity).getChildAt(0);
        assertEquals("Read", text(first, R.id.titleText));
        assertEquals("Read purpose", text(first, R.id.purposeText));
        assertEquals("18 Dec 2026", text(first, R.id.dateText));
        // The list is expected to label 25 minutes as 25Min and 60 minutes as 1Hr.
        assertEquals("25Min", text(first, R.id.durationText));
        assertEquals("1Hr", text(list(activity).getChildAt(1), R.id.durationText));
        assertBanner(activity);
    }

    @Test
    public void emptyListToastsNothingToShow() {
        // Nothing is stored, so the table is empty when the screen loads.
        UserDataActivity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();

        assertEquals(0, list(activity).getChildCount());
        assertEquals("Nothing to Show", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOpensThatSessionsDetails() {
        store("Read", 25);
        int codeId = store("Code", 60);
        UserDataActivity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();

        // The second row is Code, whose id here is 2, so the default of 0 in getIntExtra would
        // fail the check.
        list(activity).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(codeId, intent.getIntExtra("ID", 0));

        // Robolectric records started activities without launching them, so the details screen is
        // built from the captured intent.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // Expected times use the default-locale time format of the stored epoch strings: START for
        // the start and START plus one hour for the 60-minute end.
        DateFormat time = DateFormat.getTimeInstance();
        assertEquals("Code", details.getSupportActionBar().getTitle());
        assertEquals("Code", text(details, R.id.userTitleText));
        assertEquals("Code purpose", text(details, R.id.userPurposeText));
        // 60 minutes reads as 1 Hour here, while the next test expects 25 minutes to read as 25
        // Minutes.
        assertEquals("1 Hour", text(details, R.id.userDurationText));
        assertEquals(time.format(new Date(START)), text(details, R.id.userStartTime));
        assertEquals(time.format(new Date(START + 3_600_000L)), text(details, R.id.userEndTime));
        assertEquals("18 Dec 2026", text(details, R.id.userDateText));
        assertBanner(details);
    }

    @Test
    public void detailsShowMinutesUnderAnHourAndDefaultsForAnUnknownId() {
        Intent intent = new Intent().putExtra("ID", store("Read", 25));
        DetailsActivity shown = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("25 Minutes", text(shown, R.id.userDurationText));

        // With no ID extra, the screen finds no row and the fields keep the texts Title and
        // Duration.
        DetailsActivity missing = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        assertEquals("Title", text(missing, R.id.userTitleText));
        assertEquals("Duration", text(missing, R.id.userDurationText));
    }

    @Test
    public void longPressDeletesOnlyThatSessionOnYes() {
        int readId = store("Read", 25);
        int codeId = store("Code", 60);
        UserDataActivity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();

        // Long-pressing row 0 (Read) should open a confirm dialog whose title is that row's title.
        list(activity).getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Read", text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        assertEquals("Are You Sure You Want to Delete?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        // The positive button deletes nothing, so both rows remain; the negative button, labelled
        // Yes, is the one that deletes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work from the click before the database is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, db.getAllData().size());

        list(activity).getChildAt(0).performLongClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the long-pressed row is gone; Code still has its original id.
        assertNull(db.getSingleData(readId));
        assertEquals("Code", db.getSingleData(codeId).getTitle());
        // After deleting, the screen starts a fresh UserDataActivity, toasts success and finishes
        // itself.
        assertEquals(UserDataActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Successfully Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
