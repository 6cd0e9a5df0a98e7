/*
 * Shows a read-only list of assessment items, one row per ItemBean, each with its name and a yes
 * or no answer derived from the item's assessment code at bind time.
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
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;

import java.util.List;

public class WorkInterruptAssessAdapter extends RecyclerView.Adapter<WorkInterruptAssessAdapter.ViewHolder> {
    /**
     * Stored as given; each element becomes one row, with no header or footer slots.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> dataLists;
    private Context context;
    private OnClickListener listener;
    private int type;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView assessText;
        public TextView statusText;

        /**
         * Looks up the name and status text views in the row inflated from
         * item_work_record_ass_asbm.
         */
        public ViewHolder(View view) {
            super(view);
            assessText = (TextView) view.findViewById(R.id.tv_assess);
            statusText = (TextView) view.findViewById(R.id.tv_assess_status);
        }
    }

    public WorkInterruptAssessAdapter(Context context, int type, List<WorkInterruptListBean.DataBean.ItemBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An empty or null name leaves the view's current text in place.
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.assessText.setText(dataLists.get(position).getName());
        }

        // Code "1" shows 是 (yes); any other non-empty code, such as "2", shows 否 (no); an empty or
        // null code leaves the status text unchanged.
        if (!TextUtils.isEmpty(dataLists.get(position).getAssessment())) {
            if ("1".equals(dataLists.get(position).getAssessment())) {
                holder.statusText.setText("是");
            } else {
                holder.statusText.setText("否");
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the adapter's own context; attachToRoot is false so the RecyclerView adds
        // the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_record_ass_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onSign(int position);
    }

}
