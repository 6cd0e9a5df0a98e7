/*
 * Shows the user's feedback questions, each with its text and submission time formatted to the
 * minute. Rows come straight from the list given to the constructor, which is public so callers
 * can refresh it. There is no click handling.
 */
package com.veldelia.safe.personalmanagement.adapter;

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
import com.veldelia.safe.safecollege.bean.ResponseQAMyListBean;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.List;

/**
 * 帮助反馈
 */

public class SafeMyQAListAdapter extends RecyclerView.Adapter<SafeMyQAListAdapter.ViewHolder> {

    private Context context;

    public List<ResponseQAMyListBean.DataBean.ListBean> list;

    public SafeMyQAListAdapter(Context context, List<ResponseQAMyListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; size() is called without a guard.
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ResponseQAMyListBean.DataBean.ListBean listBean = list.get(position);
        if (!TextUtils.isEmpty(listBean.getContent())) {
            holder.questionView.setText(listBean.getContent());
        } else {
            // Cleared rather than skipped, so a recycled row never shows an earlier question.
            holder.questionView.setText("");
        }

        // Zero means no time, and the field is blanked. Otherwise the number is turned into a
        // string, passed to DateUtil.timeStamp2Date, and formatted as "yyyy-MM-dd HH:mm", so
        // seconds are dropped.
        if (listBean.getFeedback_time() != 0) {
            holder.timeView.setText(DateUtil.date2String(DateUtil.timeStamp2Date(listBean.getFeedback_time() + ""),
                    "yyyy-MM-dd HH:mm"));
        } else {
            holder.timeView.setText("");
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_my_qa, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView questionView;

        public TextView timeView;

        public ViewHolder(View view) {
            super(view);

            questionView = view.findViewById(R.id.tv_qa_question);
            timeView = view.findViewById(R.id.tv_qa_time);
        }

    }

}
