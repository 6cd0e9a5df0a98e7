/*
 * Shows a list of strings in a RecyclerView, one row per entry, each row inflated from
 * item_auto_check_time with its string in tv_title. The list passed to the constructor is kept by
 * reference in the public dataLists field, so changes made to that list set what getItemCount and
 * onBindViewHolder see.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

import java.util.ArrayList;

/**
 * 自动检查时间列表适配器
 */
public class AutoCheckTimeAdapter extends RecyclerView.Adapter<AutoCheckTimeAdapter.ViewHolder> {

    private Context context;
    public ArrayList<String> dataLists;
    private ViewClickListener listener;

    public AutoCheckTimeAdapter(Context context, ArrayList<String> dataLists, ViewClickListener listener){
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Row count is read live from dataLists, so a null list throws here.
        return dataLists.size();
    }

    public void setOnClickListener(ViewClickListener listener){
        this.listener = listener;
    }

    /**
     * Callback carrying the adapter position of the row to edit.
     */
    public interface ViewClickListener {
        //编辑
        void onEdit(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ViewHolder(View view){
            super(view);
            title = view.findViewById(R.id.tv_title);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null or empty entry skips setText, leaving the title text unchanged.
        if (!TextUtils.isEmpty(dataLists.get(position))) {
            holder.title.setText(dataLists.get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false applies the parent's layout params while letting
        // RecyclerView attach the row itself.
        View view = layoutInflater.inflate(R.layout.item_auto_check_time, parent, false);
        return new ViewHolder(view);
    }
}
