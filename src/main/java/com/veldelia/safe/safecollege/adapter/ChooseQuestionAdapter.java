/*
 * Binds exam paper rows for a pick list: each row shows the title, the question count with the
 * total score, the creation date and a check icon, and taps are reported by position. The checked
 * state is read from each bean's isSelected flag. The adapter never changes that flag, so a tap
 * shows only after the bean is updated and the row is bound again.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ExamManagerBean;

import java.util.List;

/**
 * 选择试卷列表
 *
 */
public class ChooseQuestionAdapter extends RecyclerView.Adapter<ChooseQuestionAdapter.ViewHolder> {
    private Context context;
    //    为2时隐藏选择框
    public int mode;
    public List<ExamManagerBean.DataBean.ListBean> beanList;
    private onClickListener listener;

    public ChooseQuestionAdapter(Context context, int mode, List<ExamManagerBean.DataBean.ListBean> beanList, onClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.beanList = beanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Mode 2 hides only the icon; rows still report taps to the listener.
        holder.checkBox.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        holder.checkBox.setImageResource(beanList.get(position).isSelected() ?
                R.mipmap.icon_checkbox_blue : R.mipmap.ic_single_check_normal);
        holder.titleText.setText(beanList.get(position).getName());
        // Count and score share one line with fixed spacing, for example 题目数量：10     试卷总分：100.
        holder.numberText.setText("题目数量：" + beanList.get(position).getNumber() +
                "     试卷总分：" + beanList.get(position).getScore());
        holder.timeText.setText("创建日期：" + beanList.get(position).getCreated_at());
        // The position is captured at bind time and passed unchanged to the listener.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

    }

    private void onItemClick(int layoutPosition, View v) {
        if (listener != null) {
            listener.onClick(layoutPosition);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beanList != null ? beanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, numberText, timeText;
        public ImageView checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            numberText = itemView.findViewById(R.id.tv_question_num);
            timeText = itemView.findViewById(R.id.tv_time);
            checkBox = itemView.findViewById(R.id.checkbox);

        }
    }

    public interface onClickListener {
        void onClick(int layoutPosition);
    }

}
