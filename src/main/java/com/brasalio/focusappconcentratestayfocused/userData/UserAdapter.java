/*
 * Fills RecyclerView rows from a list of FocusKeeper records and passes taps on a row to a
 * ClickInterFace listener. The adapter keeps the list it is given rather than a copy, so its row
 * count and bound data follow changes made to that list. onCreateViewHolder inflates a row and
 * wires its click and long-click handlers once per holder, and onBindViewHolder then writes the
 * record at the requested position into that row's text views.
 */
package com.brasalio.focusappconcentratestayfocused.userData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.focusappconcentratestayfocused.R;
import com.brasalio.focusappconcentratestayfocused.interClass.ClickInterFace;
import com.brasalio.focusappconcentratestayfocused.modelClass.FocusKeeper;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.MyUserViewHolder> {

    private Context context;
    private List<FocusKeeper> focusKeeperList;
    /**
     * Each adapter keeps its own listener, which its inner view holders read, so a finished screen
     * is not held after it is gone.
     */
    public ClickInterFace clickInterFace;

    public UserAdapter(Context context, List<FocusKeeper> focusKeeperList,ClickInterFace clickInterFace) {
        this.context = context;
        this.focusKeeperList = focusKeeperList;
        this.clickInterFace = clickInterFace;
    }

    @NonNull
    @Override
    public UserAdapter.MyUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.focus_data_recycle,parent,false);
        return new MyUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAdapter.MyUserViewHolder holder, int position) {
        final FocusKeeper focusKeeper = focusKeeperList.get(position);
        holder.titleText.setText(focusKeeper.getTitle());
        holder.purposeText.setText(focusKeeper.getPurpose());
        holder.dateText.setText(focusKeeper.getDate());
        // Durations under 60 show in short form, for example 45 becomes "45Min"; any duration of
        // 60 or more shows "1Hr".
        if(focusKeeper.getDuration() <60){
            String duration = focusKeeper.getDuration() +"Min";
            holder.durationText.setText(duration);
        }else{
            String duration = "1Hr";
            holder.durationText.setText(duration);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on every call, so it reflects the list's current
        // length.
        return focusKeeperList.size();
    }

    public class MyUserViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, purposeText, durationText, dateText;
        public MyUserViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            purposeText = itemView.findViewById(R.id.purposeText);
            dateText = itemView.findViewById(R.id.dateText);
            durationText = itemView.findViewById(R.id.durationText);

            // The listeners are set once per holder and read getAdapterPosition at click time, so
            // a recycled holder reports the row it currently shows; the value is
            // RecyclerView.NO_POSITION when the holder is not bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickInterFace.onItemClick(getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    clickInterFace.onItemLongClick(getAdapterPosition());
                    // Returning true consumes the long press, so the ordinary click handler does
                    // not also fire for the same touch.
                    return true;
                }
            });
        }
    }
}
