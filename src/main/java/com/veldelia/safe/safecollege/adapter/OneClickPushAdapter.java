/*
 * Lists push sources as rows with a name and a switch, and checks the switch when a source's
 * status is the string "1". Toggling a switch reports the source id, the company id and the new
 * status, "1" or "0", to the OnSwitchChangeListener. That listener is set through
 * setOnSwitchChangeListener; until it is set, toggles only move the switch.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseGetOnePushStatusBean;

import java.util.List;

public class OneClickPushAdapter extends RecyclerView.Adapter<OneClickPushAdapter.ViewHolder> {
    private Context context;
    private List<ResponseGetOnePushStatusBean.DataBean> dataList;
    private OnSwitchChangeListener switchListener;

    public OneClickPushAdapter(Context context, List<ResponseGetOnePushStatusBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint("UseSwitchCompatOrMaterialCode")
        public Switch pushSwitch;
        public TextView companyName;

        private ViewHolder(View view) {
            super(view);
            pushSwitch = view.findViewById(R.id.st_one_push);
            companyName = view.findViewById(R.id.tv_company_name);
        }
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null; the adapter reads the caller's list directly.
        return dataList.size();
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.switchListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseGetOnePushStatusBean.DataBean dataBean = dataList.get(position);
        holder.companyName.setText(dataBean.getSource_name());
        // a recycled holder still carries the previous item's listener
        holder.pushSwitch.setOnCheckedChangeListener(null);
        // getStatus() must be non-null because equals is called on it, and any value other than
        // "1" leaves the switch off; since no listener is attached yet, this setChecked reports
        // nothing.
        if (dataBean.getStatus().equals("1")) {
            holder.pushSwitch.setChecked(true);
        } else {
            holder.pushSwitch.setChecked(false);
        }
        // The lambda captures this bind's dataBean, so a toggle reports the ids of the item shown
        // when the row was bound.
        holder.pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (switchListener != null) {
                if (isChecked) {
                    switchListener.onChange(dataBean.getSource_id(), dataBean.getCompany_id(), "1");
                } else {
                    switchListener.onChange(dataBean.getSource_id(), dataBean.getCompany_id(), "0");
                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_click_push, parent, false);
        return new ViewHolder(view);
    }

    public interface OnSwitchChangeListener {
        void onChange(String sourceId, String companyId, String status);
    }
}
