/*
 * Lists the people attached to one alert handling record, one row per WarningUserBean in beanList.
 * Each row shows a workplace, a user name and a handling comment. onCreateViewHolder inflates the
 * row layout, and ViewHolder finds the three text views once. onBindViewHolder then fills them
 * from the bean at that position. The constructor also stores two boolean flags and a click
 * listener, but no method shown here reads them.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.AlertOperationRecordBean;

import java.util.ArrayList;

public class RecordHandleObjectAdapter extends RecyclerView.Adapter<RecordHandleObjectAdapter.ViewHolder> {
    private Context context;
    private boolean showFirstFlag;
    private boolean showSecondFlag;
    /**
     * Public, so the caller can change the list. Any change must be followed by a notify call on
     * this adapter before the rows update.
     */
    public ArrayList<AlertOperationRecordBean.DataBean.ListBean.WarningUserBean> beanList;
    private RecordHandleObjectAdapter.onClickListener listener;

    public RecordHandleObjectAdapter(Context context, boolean showFirstFlag, boolean showSecondFlag, ArrayList<AlertOperationRecordBean.DataBean.ListBean.WarningUserBean> beanList, onClickListener listener) {
        this.context = context;
        this.showFirstFlag = showFirstFlag;
        this.showSecondFlag = showSecondFlag;
        this.beanList = beanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecordHandleObjectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_record_handle_object_more, parent, false);
        return new RecordHandleObjectAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHandleObjectAdapter.ViewHolder holder, int position) {
        // Each text is set when non-empty and cleared otherwise, so a recycled row shows no old text.
        if (!TextUtils.isEmpty(beanList.get(position).getWarning_workpalce())) {
            holder.departmentText.setText(beanList.get(position).getWarning_workpalce());
        } else {
            holder.departmentText.setText("");
        }
        if (!TextUtils.isEmpty(beanList.get(position).getUser_name())) {
            holder.nameText.setText(beanList.get(position).getUser_name());
        } else {
            holder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(beanList.get(position).getHandle_comment())) {
            holder.desText.setText(beanList.get(position).getHandle_comment());
        } else {
            holder.desText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated like an empty one, so the RecyclerView shows no rows instead of
        // throwing.
        return beanList == null ? 0 :beanList.size();
    }

    /**
     * Holds the three text views so each bind does not repeat the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView departmentText, nameText, desText;
        public ViewHolder(View itemView) {
            super(itemView);
            departmentText = itemView.findViewById(R.id.tv_department);
            nameText = itemView.findViewById(R.id.tv_name);
            desText = itemView.findViewById(R.id.tv_des);
        }
    }
    public interface onClickListener {
        void onClick(int pos);
    }
}
