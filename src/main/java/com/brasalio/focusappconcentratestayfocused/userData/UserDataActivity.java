/*
 * Lists every stored focus session, opens the details screen on a tap and offers deletion on a
 * long press. onCreate reads all records once into focusKeeperList and hands that same list to the
 * adapter, so an adapter position indexes the list that the click callbacks read. After a deletion
 * the screen starts a fresh instance of itself and finishes, which reloads the list from the
 * database instead of editing the adapter. A banner ad is shown at the bottom and released in
 * onDestroy.
 */
package com.brasalio.focusappconcentratestayfocused.userData;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.brasalio.focusappconcentratestayfocused.R;
import com.brasalio.focusappconcentratestayfocused.database.DBHandler;
import com.brasalio.focusappconcentratestayfocused.interClass.ClickInterFace;
import com.brasalio.focusappconcentratestayfocused.modelClass.FocusKeeper;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class UserDataActivity extends AppCompatActivity implements ClickInterFace{

    private RecyclerView recyclerView;
    private UserAdapter adapter;
    private Context context;
    private DBHandler dbHandler;
    private List<FocusKeeper> focusKeeperList;
    private AlertDialog.Builder builder;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data);

        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle("User Details");
        }
        // adShow uses only the activity and its inflated layout, so it can run before context and
        // the other fields are set.
        adShow();

        context = this;
        recyclerView = findViewById(R.id.userDataRecyclerView);
        dbHandler = new DBHandler(context);

        focusKeeperList = dbHandler.getAllData();

        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new UserAdapter(context,focusKeeperList,this);

        // setHasFixedSize lets RecyclerView skip measuring itself again when items change, since
        // its own size does not depend on the content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // An empty list still gets an adapter and shows no rows; the error toast is the only sign
        // that nothing was loaded.
        if(focusKeeperList.isEmpty()) {
            Toasty.error(context, "Nothing to Show", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onItemClick(int position) {
        FocusKeeper focusKeeper = focusKeeperList.get(position);
        Intent intent = new Intent(this,DetailsActivity.class);
        // The "ID" key must match the one DetailsActivity reads, which falls back to 0 when the
        // extra is absent.
        intent.putExtra("ID",focusKeeper.getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {
        builder = new AlertDialog.Builder(context);
        createDialog(position);
    }
    /**
     * pos is the position reported by the long-pressed row and indexes focusKeeperList, the same
     * list the adapter shows.
     */
    private void createDialog(int pos) {
        final FocusKeeper focusKeeper = focusKeeperList.get(pos);
        // Deletion sits on the negative button labelled "Yes"; "No" is the positive button with a
        // null listener, so it only closes the dialog.
        builder.setTitle(focusKeeper.getTitle())
                .setMessage("Are You Sure You Want to Delete?")
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dbHandler.deleteData(focusKeeper.getId());
                        // Starting a new instance before finish() makes it query the database
                        // again, so the deleted record no longer appears; this instance and its
                        // stale list are then closed.
                        startActivity(new Intent(context,UserDataActivity.class));
                        Toasty.success(context,"Successfully Deleted",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                })
                .setPositiveButton("No",null)
                .show();
    }
    private void adShow(){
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
