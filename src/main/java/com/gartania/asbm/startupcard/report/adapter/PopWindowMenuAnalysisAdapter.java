/*
 * Fills a pop-up menu of analysis choices, one RadioButton per DataBean, labeled with its name.
 * The adapter stores no selection: a tap only reports the position to OnChildrenDeleteListener and
 * rebinds all rows, so any record of the choice lives with the listener. colorStyle picks the
 * button background when rows are created.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;

import java.util.List;

public class PopWindowMenuAnalysisAdapter extends RecyclerView.Adapter<PopWindowMenuAnalysisAdapter.ViewHolder> {

    private Context context;
    private List<AnalysisJiezhiBean.DataBean> items;
    private int mode;
    public OnChildrenDeleteListener listener;
    private int colorStyle = 0;

    public PopWindowMenuAnalysisAdapter(Context context, int mode, List<AnalysisJiezhiBean.DataBean> items, int colorStyle) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.colorStyle = colorStyle;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Binding sets only the label and the click handler; the checked state is not touched
        // here.
        holder.radioButton.setText(items.get(position).getName());
        holder.radioButton.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popuw_menu_analysis_item, parent, false);
        View radio_item = view.findViewById(R.id.radio_item);
        // Values 0 and 1 choose the two green backgrounds, and any other value the blue one. The
        // drawables differ from the _normal variants that PopSafeMeasureMenuAdapter uses.
        if (colorStyle == 0) {
            radio_item.setBackgroundResource(R.drawable.select_radio_corner_border_check_green);
        } else if (colorStyle == 1) {
            radio_item.setBackgroundResource(R.drawable.select_radio_corner_border_check_light_green);
        } else {
            radio_item.setBackgroundResource(R.drawable.select_radio_corner_border_check_blue);
        }
        return new ViewHolder(view);
    }

    private void onItemClick(int position, View view) {

        // With a null listener, taps are not reported and nothing is rebound.
        if (listener != null) {
            listener.onSelected(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return  items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_item);
        }
    }

    public void setOnChildrenDeleteListener(OnChildrenDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnChildrenDeleteListener {
        void onSelected(int position);
    }
}
