/*
 * Lists exam board entries as striped rows and reports a tap anywhere on a row to a
 * ViewClickListener with that row's position. The list is held in the public dataLists field, and
 * an empty list, as judged by EmptyUtils, yields no rows. setOnClickListener can swap the listener
 * later.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;

import java.util.List;

/**
 * @desc :考试看板
 */
public class ExamBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ViewClickListener listener;
    public List<ResponseCheckListBean.DataBean> dataLists;

    public interface ViewClickListener {
        //列表条目点击回调
        void OnItemClick(int position);
    }


    //传值
    public ExamBoardAdapter(Context context, List<ResponseCheckListBean.DataBean> dataList, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataList;
    }

    @Override
    public int getItemCount() {
        // No header or footer rows exist, so the count is just the list size or zero.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_borad, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Backgrounds alternate by position: even positions such as 0 and 2 are white and odd ones
        // light grey. Both branches set a color because holders are recycled and would otherwise
        // keep an old stripe.
        if (position % 2 == 0) {
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        viewHolder.setNumText.setText(dataLists.get(position).getFlow_name());
        viewHolder.postNumText.setText(dataLists.get(position).getFlow_name());

        // The position is captured at bind time and passed to handleItemClick, which drops the tap
        // if no listener is set.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView setNumText;
        public TextView postNumText;

        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = (ConstraintLayout) itemView.findViewById(R.id.cls_parent);
            setNumText = (TextView) itemView.findViewById(R.id.tv_set_num);
            postNumText = (TextView) itemView.findViewById(R.id.tv_post_num);

        }
    }

    private void handleItemClick(int position, View view) {
        if (listener != null) {
            listener.OnItemClick(position);
        }
    }

}
