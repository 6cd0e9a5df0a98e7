/*
 * RecyclerView adapter that shows each person in the given list as a name tag, styled by sign-in
 * state, and forwards taps to an OnItemClickListener. The list is stored as passed, not copied, so
 * later changes by the caller appear after the usual notify calls. The listener comes from the
 * constructor or setOnItemClickListener. Because the tap handler reads the field when tapped, a
 * replacement applies without rebinding.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;

import java.util.List;

public class ChooseShouldPersonZoneListViewAdapter extends RecyclerView.Adapter<ChooseShouldPersonZoneListViewAdapter.ViewHolder> {
    private List<ShouldPersonBean.DataBean.ListBean> persons;
    private Context context;
    /**
     * Called from onBindViewHolder when a tag is tapped.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(ShouldPersonBean.DataBean.ListBean person);
    }


    public ChooseShouldPersonZoneListViewAdapter(Context context, List<ShouldPersonBean.DataBean.ListBean> persons, OnItemClickListener itemClickListener) {
        this.context = context;
        this.persons = persons;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        // onBindViewHolder does not check for null, but it only runs for positions below this
        // count.
        return persons != null ? persons.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.tvName.setText(persons.get(position).getUser_name());
        holder.itemView.setOnClickListener(v -> {
            // The position is read again at tap time because inserts or removals since binding
            // shift it. NO_POSITION means the holder is no longer tied to an item, so the tap is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onClick(persons.get(pos));
            }
        });
        // Any is_sign value other than exactly 1 (for example 0 or 2) gets the highlight colour
        // and the un-signed tag. Both branches set the colour and the background so a recycled
        // holder never keeps the other state.
        if (persons.get(position).is_sign() != 1) {
            holder.tvName.setTextColor(Color.parseColor("#F08080"));
            holder.rlTag.setBackgroundResource(R.drawable.bg_un_sign_circle_tag);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.rlTag.setBackgroundResource(R.drawable.bg_gray_circle_tag);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the view itself, while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_area_green_view_tag, parent, false);
        return new ViewHolder(view);
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlTag;
        public TextView tvName;


        private ViewHolder(View view) {
            super(view);
            rlTag = view.findViewById(R.id.rl_tag);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
