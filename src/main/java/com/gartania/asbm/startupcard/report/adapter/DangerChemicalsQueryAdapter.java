/*
 * Shows a list of chemical records, one row per item, with the name, trace code, batch id and
 * specification of each. onCreateViewHolder inflates item_chemicals_info, and ViewHolder caches
 * the four TextViews that onBindViewHolder fills from dataLists. The mode passed at construction
 * controls row taps: only a non-zero mode forwards a tap, as the row position, to the
 * ViewClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;

import java.util.List;

public class DangerChemicalsQueryAdapter extends RecyclerView.Adapter<DangerChemicalsQueryAdapter.ViewHolder> {
    private Context context;
    /**
     * Public list. A null list reports zero rows. Callers that replace it must notify the adapter
     * before the rows change.
     */
    public List<ChemicalsQueryInfoListBean.DataBean> dataLists;
    private ViewClickListener clickListener;
    /**
     * Zero makes every row ignore taps; any other value lets taps reach the listener.
     */
    private int mode;

    public DangerChemicalsQueryAdapter(Context context,int mode,List<ChemicalsQueryInfoListBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.dataLists = dataLists;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataLists!=null?dataLists.size():0;
    }

    /**
     * Replaces the listener given to the constructor. Passing null stops taps from being
     * forwarded.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class  ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView traceUrlText;
        public TextView batchNumText;
        public TextView specText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            traceUrlText = itemView.findViewById(R.id.tv_trace_url_unicode);
            batchNumText = itemView.findViewById(R.id.tv_batch_num);
            specText = itemView.findViewById(R.id.tv_specifications);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each of the four fields is set to its value or to an empty string, so a recycled row
        // never shows the previous item's text.
        if (!TextUtils.isEmpty(dataLists.get(position).getMerchandise_name())){
            holder.nameText.setText(dataLists.get(position).getMerchandise_name());
        }else {
            holder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_url_unicode())){
            holder.traceUrlText.setText(dataLists.get(position).getTrace_url_unicode());
        }else {
            holder.traceUrlText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_batch_id())){
            holder.batchNumText.setText(dataLists.get(position).getTrace_batch_id());
        }else {
            holder.batchNumText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getMerchandise_spec())){
            holder.specText.setText(dataLists.get(position).getMerchandise_spec());
        }else {
            holder.specText.setText("");
        }

        holder.itemView.setOnClickListener(view -> {
            // Both checks run at tap time, not at bind time. For example, mode 0 ignores the tap
            // even when a listener is set, and a listener set later through setOnClickListener is
            // used without a rebind.
            if (mode != 0 && clickListener!=null){
                clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chemicals_info, parent, false);
        return new ViewHolder(view);
    }

    public interface ViewClickListener {
        void onItemClick(int position);
    }
}
