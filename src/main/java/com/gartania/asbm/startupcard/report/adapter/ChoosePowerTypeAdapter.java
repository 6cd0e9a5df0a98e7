/*
 * Lists power types by name, each with a square check icon, and reports row taps by position to a
 * listener. Selection lives in the selectBeans list supplied by the caller: a row shows the green
 * icon when that list contains its bean. The adapter never adds to or removes from either list, so
 * the caller updates selectBeans and notifies the adapter to redraw.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;

import java.util.ArrayList;
import java.util.List;

public class ChoosePowerTypeAdapter extends RecyclerView.Adapter<ChoosePowerTypeAdapter.ViewHolder> {
    private Context context;
    public List<PowerTypeListBean.DataBean> beanList;
    /**
     * Membership is tested with contains, which relies on the bean's equals. Under the default
     * equals, a bean counts as selected only if it is the same instance held in beanList.
     */
    public ArrayList<PowerTypeListBean.DataBean> selectBeans;
    public OnClickListener listener;

    public ChoosePowerTypeAdapter(Context context, List<PowerTypeListBean.DataBean> powerTypeBeans, ArrayList<PowerTypeListBean.DataBean> selectBeans, OnClickListener onClickListener) {
        this.context = context;
        this.beanList = powerTypeBeans;
        this.selectBeans = selectBeans;
        this.listener = onClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_power_type, parent, false);
        return new ViewHolder(itemView);
    }

    private void handleItemClick(int position, View v) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // selectBeans must be non-null here, because the null check in getItemCount covers only
        // beanList.
        holder.checkIcon.setImageResource(selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.nameText.setText(beanList.get(position).getName());
        // The position captured at bind time is what reaches onSelectedClick.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon;

        public TextView nameText;


        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_hazard_identification);
        }
    }

    public interface OnClickListener {

        void onSelectedClick(int position);

    }
}
