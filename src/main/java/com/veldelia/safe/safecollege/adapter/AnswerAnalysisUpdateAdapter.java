/*
 * Shows the answer options of a question in the update-exam analysis as a RecyclerView list. The
 * constructor stores the options and the question's answer data. onCreateViewHolder inflates the
 * update-exam row layout and ViewHolder caches its layout and label views. onBindViewHolder fills
 * the label and text and picks the style from each option's status: 1 uses the right style, 2 the
 * error style, and any other value the normal style.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ExamUpdateSortListBean;

import java.util.List;

/**
 Description：更新考试的考试题解析
 */
public class AnswerAnalysisUpdateAdapter extends RecyclerView.Adapter<AnswerAnalysisUpdateAdapter.ViewHolder> {
    private Context context;
    /**
     * Options come from the update-sort response; bind reads them directly by position, so any
     * change to this list needs a notify call on the adapter.
     */
    public List<ExamUpdateSortListBean.DataBean.AnswerOption> dataLists;
    public String user_answer, answer, question_type;
    /**
     * Starts at -1, but the constructor always replaces it with the value passed in.
     */
    public int rightPosition = -1;

    /**
     * 构造函数
     */
    public AnswerAnalysisUpdateAdapter(Context context, List<ExamUpdateSortListBean.DataBean.AnswerOption> dataLists, String user_answer, String answer, String question_type, int rightPosition){
        this.context = context;
        this.dataLists = dataLists;
        this.answer = answer;
        this.user_answer = user_answer;
        this.question_type = question_type;
        this.rightPosition = rightPosition;
    }

    /**
     * 布局加载器
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout contentLayout;
        public TextView numText;
        public TextView desText;

        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            numText = itemView.findViewById(R.id.tv_num);
            desText = itemView.findViewById(R.id.tv_des);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the update-exam row layout with attachToRoot false, leaving attachment to
        // RecyclerView.
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_update_exam,parent , false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        // An empty list, as judged by EmptyUtils, yields no rows, so onBindViewHolder is never
        // called with an index.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.numText.setText(dataLists.get(position).getOption());
        holder.desText.setText(dataLists.get(position).getValue());

        // All three views are restyled in every branch because holders are reused. Status 1 sets
        // blue text and the right shape, status 2 sets red text and the error shape, and every
        // other value restores gray text and the normal shape.
        if(dataLists.get(position).getStatus() == 1){
            //正确的项目展示
            holder.numText.setTextColor(Color.parseColor("#0179FF"));
            holder.desText.setTextColor(Color.parseColor("#0179FF"));
            holder.contentLayout.setBackgroundResource(R.drawable.shape_start_right);
        }else if(dataLists.get(position).getStatus() == 2){

            holder.numText.setTextColor(Color.parseColor("#E02020"));
            holder.desText.setTextColor(Color.parseColor("#E02020"));
            holder.contentLayout.setBackgroundResource(R.drawable.shape_start_error);

        } else {
            holder.numText.setTextColor(Color.parseColor("#333333"));
            holder.desText.setTextColor(Color.parseColor("#333333"));
            holder.contentLayout.setBackgroundResource(R.drawable.shape_start_normal);
        }

        holder.itemView.setOnClickListener(v -> {

        });

    }

}
