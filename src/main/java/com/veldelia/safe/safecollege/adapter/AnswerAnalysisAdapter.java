/*
 * Shows the answer options of one exam question on the answer-analysis screen as a RecyclerView
 * list. The constructor stores the option list and the question's answer data. onCreateViewHolder
 * inflates a row and ViewHolder caches its layout and two text views. onBindViewHolder then writes
 * the option label and text into them and styles the row by the option's status: 1 gets the right
 * style, 2 the error style, and anything else the normal style.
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
import com.veldelia.safe.safecollege.bean.StartExamQuestionListBean;

import java.util.List;

/**
 Description：考试题答案解析的选项列表
 */
public class AnswerAnalysisAdapter extends RecyclerView.Adapter<AnswerAnalysisAdapter.ViewHolder> {
    private Context context;
    /**
     * Read by position on every bind, so after replacing or editing this list the adapter must be
     * notified before the rows redraw.
     */
    public List<StartExamQuestionListBean.DataBean.ListBean.AnswerOption> dataLists;
    public String user_answer, answer, question_type;
    /**
     * The -1 default is always overwritten, because the only constructor assigns the caller's
     * value.
     */
    public int rightPosition = -1;

    /**
     * 构造函数
     */
    public AnswerAnalysisAdapter(Context context, List<StartExamQuestionListBean.DataBean.ListBean.AnswerOption> dataLists, String user_answer, String answer, String question_type, int rightPosition){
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

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_start_exam,parent , false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        // Zero rows whenever EmptyUtils reports the list empty, so binding never indexes into an
        // empty list.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.numText.setText(dataLists.get(position).getOption());
        holder.desText.setText(dataLists.get(position).getValue());

        // Each branch sets both text colors and the background, because a recycled holder keeps
        // the previous row's style. For example, status 1 gives blue text on the right shape, 2
        // gives red text on the error shape, and 0 falls through to gray on the normal shape.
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
