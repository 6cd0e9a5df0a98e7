/*
 * Shows an exam's question rules as rows of item_exam_rule. onCreateViewHolder inflates each row,
 * ViewHolder caches its two text views, and onBindViewHolder fills them from dataLists at the
 * bound position. Each rule's type picks the heading, and the content line states how many
 * questions the rule has and the points for each one.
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ExamRuleListBean;

import java.util.List;

public class ExamRuleAdapter extends RecyclerView.Adapter<ExamRuleAdapter.ViewHolder>{

    private Context context;
    private ExamBoardAdapter.ViewClickListener clickListener;//声明自定义的接口
    /**
     * Held by reference from the constructor; the row count is zero whenever EmptyUtils.isEmpty
     * reports it empty.
     */
    public List<ExamRuleListBean.DataBean.RuleBean> dataLists;
    public  ExamRuleAdapter(Context context, List<ExamRuleListBean.DataBean.RuleBean> data) {
        this.context = context;
        this.dataLists=data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView classView;
        public TextView contentView;

        public ViewHolder(View view) {
            super(view);
            classView   = view.findViewById(R.id.tv_exam_class);
            contentView = view.findViewById(R.id.tv_content);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    //公开方法  用户在activity设置监听
    public void setOnClickListener(ExamBoardAdapter.ViewClickListener listener){
        this.clickListener  = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.contentView.setText(dataLists.get(position).getNumber());

        // Type 1 shows single choice and 2 multiple choice; every other value, including 0, falls
        // through to true/false. Each branch writes '共N题，每题M分' into contentView. For example, a
        // number of 10 and a score of 2 give '共10题，每题2分', meaning 10 questions at 2 points each.
        if( 1 == dataLists.get(position).getType()){
            holder.classView.setText("单项选择题");
            holder.contentView.setText("共"+(dataLists.get(position).getNumber())+"题，每题"+(dataLists.get(position).getScore())+"分");
        }else if (2 == dataLists.get(position).getType()){
            holder.classView.setText("多项选择题");
            holder.contentView.setText("共"+(dataLists.get(position).getNumber())+"题，每题"+(dataLists.get(position).getScore())+"分");
        }else {
            holder.classView.setText("判断题");
            holder.contentView.setText("共"+(dataLists.get(position).getNumber())+"题，每题"+(dataLists.get(position).getScore())+"分");
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_rule,parent,false);
        return new ViewHolder(view);
    }


    //接口回调
    public interface ViewClickListener {
        void OnItemClick(int position);
    }


}
