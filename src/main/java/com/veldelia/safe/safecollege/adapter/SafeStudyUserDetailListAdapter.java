/*
 * Lists one user's study records, showing each record's study time and status text in a simple
 * two-field row. The list is held by reference, so a caller that changes it must notify the
 * adapter.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseUserStudyListBean;

import java.util.List;

public class SafeStudyUserDetailListAdapter extends RecyclerView.Adapter<SafeStudyUserDetailListAdapter.ViewHolder> {
    private Context context;
    public List<ResponseUserStudyListBean.DataBean.ListBean> studyList;


    public SafeStudyUserDetailListAdapter(Context context, List<ResponseUserStudyListBean.DataBean.ListBean> studyList) {
        this.context = context;
        this.studyList = studyList;
    }

    @NonNull
    @Override
    public SafeStudyUserDetailListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_detail_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SafeStudyUserDetailListAdapter.ViewHolder holder, int position) {
        final ResponseUserStudyListBean.DataBean.ListBean listBean = studyList.get(position);

        // The view field named memberNameText receives the study time, and memberRemoveText on the
        // next line receives the status string.
        holder.memberNameText.setText(listBean.getStudy_time());
        holder.memberRemoveText.setText(listBean.getStudy_status_str());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read without a check.
        return studyList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView memberNameText, memberRemoveText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            memberNameText = itemView.findViewById(R.id.tv_member_name);
            memberRemoveText = itemView.findViewById(R.id.tv_member_remove);
        }
    }
}
