/*
 * Renders exam statistic rows into item_exam_total_two, with alternating white and light grey
 * backgrounds. Each row shows a link-styled name, a day string split over two lines, three
 * formatted counts and a pass percentage that turns red below 100. onBindViewHolder casts the
 * holder to this class's ViewHolder, which onCreateViewHolder always creates, and reads each field
 * from the caller's list at the bound position. Every row tap goes to the ViewClickListener with
 * its position, without filtering.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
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

public class ExamTotalTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private ViewClickListener clickListener;//声明自定义的接口
    /**
     * The caller's list, not copied; the row count is zero whenever EmptyUtils.isEmpty reports it
     * empty.
     */
    public List<TotalBoardListBean.DataBean.ListBean> dataLists;

    public ExamTotalTwoAdapter(Context context, List<TotalBoardListBean.DataBean.ListBean> data, ViewClickListener listener) {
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
        // The cast relies on onCreateViewHolder returning only this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Even positions are white and odd positions light grey.
        if( position % 2 == 0){
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        // The name is inserted into HTML unescaped; an empty name clears the text.
        if (!TextUtils.isEmpty(dataLists.get(position).getName())){
            viewHolder.rankView.setText(Html.fromHtml("<font color=\"#0179FF\"><u>" + dataLists.get(position).getName() + "</u></font>"));
        }else {
            viewHolder.rankView.setText("");
        }

        // An empty day clears the text.
        if (!TextUtils.isEmpty(dataLists.get(position).getDay())){
            // Days containing '-' are rebuilt with a line break before the second piece. Each
            // piece gets a trailing '-' and the final one is removed afterwards. For example,
            // 'A-B-C' splits to A, B and C, builds 'A-\nB-C-' and ends as 'A-\nB-C'. String.split
            // drops trailing empty pieces, so 'A-' ends as just 'A'.
            if (dataLists.get(position).getDay().contains("-")) {
                StringBuilder textLines =  new StringBuilder();
                String[]   dayTime = dataLists.get(position).getDay().split("-");
                for (int i = 0; i < dayTime.length; i++) {
                    // Only the piece at index 1 starts a new line; all later pieces stay on that
                    // second line.
                    if (i == 1) {
                        textLines.append("\n");
                        textLines.append(dayTime[i]);
                        textLines.append("-");
                    }else {
                        textLines.append(dayTime[i]);
                        textLines.append("-");
                    }
                }
                // Deletes the '-' appended after the last piece.
                viewHolder.setNumView.setText(textLines.delete(textLines.length()-1,textLines.length()));
            }else {
                // A day with no '-' is shown unchanged on one line.
                viewHolder.setNumView.setText(dataLists.get(position).getDay());
            }
        }else {
            viewHolder.setNumView.setText("");
        }

        // Same three count columns as ExamTotalAdapter, except that the first count comes from
        // getAll_count.
        viewHolder.postNumView.setText(StringUtil.formatNum(String.valueOf( dataLists.get(position).getAll_count()),false));
        viewHolder.postRateView.setText(StringUtil.formatNum(String.valueOf( dataLists.get(position).getJoin_count()),false));
        viewHolder.subordinateView.setText(StringUtil.formatNum(String.valueOf( dataLists.get(position).getPass_count()),false));

        // Below 100 shows red, and 100 or more dark grey; the value is shown with '%' appended, so
        // 85 reads as 85 followed by '%' in red.
        if (dataLists.get(position).getPass_percent() < 100){
            viewHolder.qualifiedView.setTextColor(Color.parseColor("#E02020"));
        }else {
            viewHolder.qualifiedView.setTextColor(Color.parseColor("#333333"));
        }
        viewHolder.qualifiedView.setText(dataLists.get(position).getPass_percent()+"%");

        // The listener is set again on every bind so a recycled view reports its latest position.
        viewHolder.itemView.setOnClickListener(v -> {
            onItemClicked(position,v);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_total_two,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views once per inflated layout. It matches ExamTotalAdapter's holder
     * apart from qualifiedView, which holds the pass percentage.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout parentLayout;
        public LinearLayout contentLayout;

        public TextView rankView;
        public TextView setNumView;
        public TextView postNumView;
        public TextView postRateView;
        public TextView subordinateView;
        public TextView qualifiedView;

        public ViewHolder(View view) {
            super(view);
            parentLayout  = view.findViewById(R.id.cls_parent);
            contentLayout = view.findViewById(R.id.ll_content);
            rankView = view.findViewById(R.id.tv_rank_num);
            setNumView = view.findViewById(R.id.tv_set_num);
            postNumView = view.findViewById(R.id.tv_post_num);
            postRateView = view.findViewById(R.id.tv_post_rate);
            subordinateView = view.findViewById(R.id.tv_xiaji);
            qualifiedView = view.findViewById(R.id.tv_qualified_num);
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
