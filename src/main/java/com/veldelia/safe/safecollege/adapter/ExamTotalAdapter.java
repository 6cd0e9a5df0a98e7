/*
 * Renders exam total board rows into item_exam_total with alternating white and light grey
 * backgrounds. Each row shows a name, a department and three formatted counts. onBindViewHolder
 * reads the caller's list by position, and every row tap goes to the ViewClickListener passed in
 * or set later, with no filtering. The adapter is typed on the base RecyclerView.ViewHolder, so
 * onCreateViewHolder and onBindViewHolder must keep agreeing on this class's ViewHolder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.safecollege.bean.TotalBoardListBean;

import java.util.List;

public class ExamTotalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private ViewClickListener clickListener;//声明自定义的接口
    /**
     * The caller's list, used without copying; the row count is zero whenever EmptyUtils.isEmpty
     * reports it empty.
     */
    public List<TotalBoardListBean.DataBean.ListBean> dataLists;

    public ExamTotalAdapter(Context context, List<TotalBoardListBean.DataBean.ListBean> data, ViewClickListener listener) {
        this.context   = context;
        this.clickListener=listener;
        this.dataLists = data;
    }

    //公开方法  用户在activity设置监听
    public void setOnClickListener(ViewClickListener listener){
        this.clickListener  = listener;
    }

    //点击回调 监听传值
    private void onItemClicked(int position,View view){
        // Only checks that a listener exists, so every row tap is reported with its position.
        if(clickListener != null ){
            clickListener.OnItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this class's ViewHolder; adding
        // another view type would need a branch here.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Even positions are white and odd positions light grey.
        if( position % 2 == 0){
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        // The view names do not match their content: rankView holds the name, setNumView the
        // partment, and the next three hold the total, join and pass counts in that order.
        viewHolder.rankView.setText(dataLists.get(position).getName());
        viewHolder.setNumView.setText(dataLists.get(position).getPartment());

        // Each count is turned into a String first because StringUtil.formatNum takes text; the
        // same false flag is passed for all three.
        viewHolder.postNumView.setText(StringUtil.formatNum(String.valueOf( dataLists.get(position).getTotal_count()),false));
        viewHolder.postRateView.setText(StringUtil.formatNum(String.valueOf( dataLists.get(position).getJoin_count()),false));
        viewHolder.subordinateView.setText(StringUtil.formatNum(String.valueOf( dataLists.get(position).getPass_count()),false));

        // The listener is set again on every bind, so a recycled view reports the position it was
        // last bound to.
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClicked(position,v);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, letting RecyclerView add the row while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_total,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views once per inflated layout so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout parentLayout;
        public LinearLayout contentLayout;

        public TextView rankView;
        public TextView setNumView;
        public TextView postNumView;
        public TextView postRateView;
        public TextView subordinateView;

        public ViewHolder(View view) {
            super(view);
            parentLayout  = view.findViewById(R.id.cls_parent);
            contentLayout = view.findViewById(R.id.ll_content);
            rankView = view.findViewById(R.id.tv_rank_num);
            setNumView = view.findViewById(R.id.tv_set_num);
            postNumView = view.findViewById(R.id.tv_post_num);
            postRateView = view.findViewById(R.id.tv_post_rate);
            subordinateView = view.findViewById(R.id.tv_xiaji);
        }
    }

    //接口回调
    public interface ViewClickListener {
        /**
         * Receives the adapter position of any tapped row.
         */
        void OnItemClick(int position);
    }


}
