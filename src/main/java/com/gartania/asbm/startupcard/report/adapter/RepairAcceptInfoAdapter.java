/*
 * A RecyclerView adapter that lists history entries, one per row. Each row shows the entry's
 * nickname in two text views and its operating time in a labelled field. A view whose value is
 * empty is hidden, and the labelled field hides its label with it.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;

import java.util.List;

public class RepairAcceptInfoAdapter extends RecyclerView.Adapter<RepairAcceptInfoAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as passed, and a null list shows no rows.
     */
    public List<EnableHistoryListBean.DataBean.ListBean> dataLists;
    private int viewMode;
    private OnClickListener clickListener;

    public RepairAcceptInfoAdapter(Context context, int viewMode, List<EnableHistoryListBean.DataBean.ListBean> dataLists, OnClickListener clickListener) {
        this.context = context;
        this.viewMode = viewMode;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RepairAcceptInfoAdapter.ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_repair_accept, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RepairAcceptInfoAdapter.ViewHolder holder, int position) {
        // The nickname controls two views, nameText and peopleNameText, with the same emptiness
        // check.
        if (!TextUtils.isEmpty(dataLists.get(position).getNickname())){
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(dataLists.get(position).getNickname());
        }else {
            holder.nameText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataLists.get(position).getNickname())){
            holder.peopleNameText.setVisibility(View.VISIBLE);
            holder.peopleNameText.setText(dataLists.get(position).getNickname());
        }else {
            holder.peopleNameText.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row keeps no old nickname.
            holder.peopleNameText.setText("");
        }
        // The operating time goes into the department views. When it is empty, both the label and
        // the value are hidden, and the value gets the short_crossbar placeholder.
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            holder.departmentLabelText.setVisibility(View.VISIBLE);
            holder.departmentText.setVisibility(View.VISIBLE);
            holder.departmentText.setText(dataLists.get(position).getOperating_time());
        }else {
            holder.departmentLabelText.setVisibility(View.GONE);
            holder.departmentText.setVisibility(View.GONE);
            holder.departmentText.setText(context.getResources().getString(R.string.short_crossbar));
        }
    }
    /**
     * The holder keeps the four text views found in item_repair_accept.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView peopleNameText;
        public TextView nameText;
        public TextView departmentLabelText;
        public TextView departmentText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            peopleNameText = itemView.findViewById(R.id.tv_people_name);
            nameText = itemView.findViewById(R.id.tv_name);
            departmentLabelText = itemView.findViewById(R.id.tv_ascription_department_des);
            departmentText = itemView.findViewById(R.id.tv_ascription_department);
        }
    }

    /**
     * The callback takes the adapter position, which is the same as the list index here.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
