/*
 * Shows outbound chemical records, binding warehouse code, bar code and trace id text into each
 * row. Empty fields are set to an empty string so recycled rows never keep old text. A row tap is
 * passed to the listener's onView only when the mode given to the constructor is 4; in any other
 * mode taps do nothing.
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
import com.gartania.asbm.startupcard.report.bean.ChemicalsOutBoundBean;

import java.util.List;

public class ChemicalsOutboundAdapter extends
        RecyclerView.Adapter<ChemicalsOutboundAdapter.ViewHolder> {

    private Context context;
    public List<ChemicalsOutBoundBean.DataBean.ListBean> dataLists;
    /**
     * Only read in handleItemClick, where the value 4 is the only one that enables the view
     * callback.
     */
    private int mode;
    private ViewClickListener clickListener;

    public ChemicalsOutboundAdapter(Context context, int mode, List<ChemicalsOutBoundBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.dataLists = dataLists;
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //仓库编码
        if (!TextUtils.isEmpty(dataLists.get(position).getWarehouse_code())) {
            holder.warehouseCodeView.setText(dataLists.get(position).getWarehouse_code());
        } else {
            // Recycled holders would otherwise still show the previous row's code.
            holder.warehouseCodeView.setText("");
        }
        //商品条码
        if (!TextUtils.isEmpty(dataLists.get(position).getBar_code())) {
            holder.barCodeView.setText(dataLists.get(position).getBar_code());
        } else {
            holder.barCodeView.setText("");
        }
        //溯源ID
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_id())) {
            holder.traceIdView.setText(dataLists.get(position).getTrace_id());
        } else {
            holder.traceIdView.setText("");
        }
        //溯源信息
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_id())) {
            holder.traceDetailView.setText(dataLists.get(position).getTrace_id());
        } else {
            holder.traceDetailView.setText("");
        }

        // Captures the bound position, so the callback gets that index of dataLists.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(position, v);
            }
        });

    }

    private void handleItemClick(int position, View view) {
        // 仅在 mode 为 4 时回调查看
        if (mode == 4) {
            if (clickListener != null) {
                clickListener.onView(position);
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list shows nothing instead of throwing.
        return dataLists != null ? dataLists.size() : 0;  //条目数
    }

    /**
     * 设置条目点击事件监听
     */
    public void setOnClickListener(ViewClickListener listener) {
        // Replaces the constructor's listener; null turns off the onView callback.
        this.clickListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(context).inflate(
                R.layout.item_chemicals_out_bound, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * Maps the four text fields to ids in item_chemicals_out_bound as they stand.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView warehouseCodeView, barCodeView, traceIdView, traceDetailView;

        public ViewHolder(View view) {
            super(view);
            warehouseCodeView = view.findViewById(R.id.tv_name);
            barCodeView = view.findViewById(R.id.tv_trace_url_unicode);
            traceIdView = view.findViewById(R.id.tv_batch_num);
            traceDetailView = view.findViewById(R.id.tv_specifications);
        }
    }

    public interface ViewClickListener {
        void onView(int position);
    }

}
