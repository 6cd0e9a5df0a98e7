/*
 * Shows a list of tab titles, optionally in a caller-chosen text color, and reports a tapped tab
 * to the listener by its title string rather than its position. onCreateViewHolder inflates each
 * row with the constructor's context, the holder finds the title view, and onBindViewHolder sets
 * the color and text and installs the click handler.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

import java.util.List;

public class TimeCardTabAdapter extends RecyclerView.Adapter<TimeCardTabAdapter.ViewHolder> {

    private Context context;
    private List<String> tabs;
    private ViewClickListener listener;
    /**
     * -1 keeps the layout's own color; any other value is applied as a color int. As -1 is also
     * the int for opaque white, white cannot be chosen through this field.
     */
    private int textColor = -1;

    public TimeCardTabAdapter(Context context,List<String> tabs, ViewClickListener listener,int textColor) {
        this.context = context;
        this.tabs = tabs;
        this.listener = listener;
        this.textColor = textColor;
    }


    private void dispatchItemClick(int position, View view) {
        // The listener is called without a null check, so the constructor needs a non-null
        // listener.
        listener.onItemClick(tabs.get(position));
    }

    @Override
    public int getItemCount() {
        // A null tab list yields zero rows.
        if (tabs != null)
            return tabs.size();
        else
            return 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With -1 no color call is made, so the layout's color stays in effect.
        if (textColor != -1){
           holder.tabText.setTextColor(textColor);
        }
        holder.tabText.setText(tabs.get(position));
        // The handler looks up the title at the bound position when the row is tapped.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_start_up_tab, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * Not static, so every holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tabText;

        public ViewHolder(View view) {
            super(view);
            tabText = view.findViewById(R.id.tv_tab);
        }
    }

    /**
     * item点击事件监听器
     */
    public interface ViewClickListener {
        void onItemClick(String tabName);
    }
}
