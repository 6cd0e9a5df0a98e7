/*
 * Draws the exam answer card: one numbered cell per question, styled by whether it was answered
 * and, in result mode, whether it was right. The constructor fixes the mode, the question list and
 * an optional click listener. setOnClickListener can later replace that listener. Each bind sets
 * the cell's number and style and routes its taps through notifyItemClick, which calls the
 * listener with the cell's position.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ExamAnswerListBean;

import java.util.List;

/**
 Description：考试时候的答题卡
 */
public class AnswerCardAdapter extends RecyclerView.Adapter<AnswerCardAdapter.ViewHolder> {
    private Context context;
    /**
     * Read by position on each bind; the count and styles follow this list only after the adapter
     * is notified of changes.
     */
    public List<ExamAnswerListBean.DataBean.ListBean> dataLists;
    private ViewClickListener clickListener;
    /**
     * Only 0 hides results; any other value takes the result branch in onBindViewHolder.
     */
    private int mode = 0;//0未展现结果 1 展现结果

    public interface ViewClickListener {
        void OnItemClick(int position);
    }



    /**
     * 构造函数
     */
    public AnswerCardAdapter(Context context,  int mode,List<ExamAnswerListBean.DataBean.ListBean> dataLists, ViewClickListener clickListener){
        this.context = context;
        this.mode = mode;
        this.clickListener = clickListener;
        this.dataLists = dataLists;
    }

    /**
     * 布局加载器
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout parentLayout;
        public TextView numText;

        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.rl_parent);
            numText = itemView.findViewById(R.id.tv_num);

        }
    }

    /**
     * item点击
     */
    private void notifyItemClick(final int pos, View view){
        if (clickListener!=null){
            clickListener.OnItemClick(pos);
        }

    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }
    /*
     * 设置监听
     * */
    public void setOnClickListener(ViewClickListener listener) {
        // Replaces any listener given to the constructor; later taps go to this one.
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // In both modes is_write() other than 1 counts as unanswered and shows gray. In mode 0
        // every answered cell shows blue. In result mode an answered cell is blue only when
        // is_right() is 1, and any other value shows red.
        if(mode == 0){
            if(dataLists.get(position).is_write() != 1){
                //未答题
                holder.parentLayout.setBackgroundResource(R.drawable.corners_line_border_button_gray);
                holder.numText.setTextColor(Color.parseColor("#333333"));
            }else{
                holder.parentLayout.setBackgroundResource(R.drawable.corners_line_border_button_blue);
                holder.numText.setTextColor(Color.parseColor("#0179FF"));
            }
        }else{
            if(dataLists.get(position).is_write() != 1){
                //未答题
                holder.parentLayout.setBackgroundResource(R.drawable.corners_line_border_button_gray);
                holder.numText.setTextColor(Color.parseColor("#333333"));
            }else{
                if(dataLists.get(position).is_right() == 1){
                    //答对
                    holder.parentLayout.setBackgroundResource(R.drawable.corners_line_border_button_blue);
                    holder.numText.setTextColor(Color.parseColor("#0179FF"));
                }else{
                    //答错
                    holder.parentLayout.setBackgroundResource(R.drawable.corners_line_border_button_red);
                    holder.numText.setTextColor(Color.parseColor("#E02020"));
                }
            }
        }


        // Numbers are 1-based, so position 0 shows "1".
        holder.numText.setText(String.valueOf(position+1));

        // The lambda captures the position from this bind, so the listener receives the index the
        // cell had when it was last bound.
        holder.itemView.setOnClickListener(view -> notifyItemClick(position, view));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_card,parent , false);
        return new ViewHolder(itemLayout);
    }

}
