/*
 * Binds a list of exam record beans into item_exam_record rows for a RecyclerView, one row per
 * list entry. onCreateViewHolder inflates a row and ViewHolder caches its child views.
 * onBindViewHolder then fills those views from dataLists at the bound position and wires two tap
 * targets. Both taps report back through the ViewClickListener given to the constructor or to
 * setOnClickListener. The list is held by reference, not copied, so edits the caller makes to it
 * or to an item's selected flag appear only when rows are bound again. showCheckbox is fixed at
 * construction and decides whether the selection icon may appear at all.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ExamRecordListBean;

import java.util.List;

public class ExamRecordAdapter extends RecyclerView.Adapter<ExamRecordAdapter.ViewHolder>{

    private Context context;
    private ViewClickListener clickListener;//声明自定义的接口
    /**
     * The caller's list itself, so the caller and this adapter share it; the row count is zero
     * whenever EmptyUtils.isEmpty reports it empty.
     */
    public List<ExamRecordListBean.DataBean.ListBean> dataLists;
    /**
     * Only permits the icon to show: rows whose from is "xinhuaws" keep it hidden whatever this
     * is.
     */
    private  boolean  showCheckbox ;
    public  ExamRecordAdapter(Context context, boolean showTyoe, List<ExamRecordListBean.DataBean.ListBean> datalist, ViewClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.showCheckbox=showTyoe;
        this.dataLists=datalist;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public ConstraintLayout parentLayout;
        public LinearLayout contentLayout;
        public TextView nameView;
        public TextView timeView;
        public TextView missView;
        public TextView scoreView;
        public TextView passView;
        public TextView numView;

        public ViewHolder(View view) {
            super(view);
            checkBox  = view.findViewById(R.id.checkbox);

            parentLayout  = view.findViewById(R.id.cls_parent);
            contentLayout = view.findViewById(R.id.ll_content);
            nameView  = view.findViewById(R.id.tv_name);
            timeView  = view.findViewById(R.id.tv_time);
            missView  = view.findViewById(R.id.tv_miss);
            scoreView = view.findViewById(R.id.tv_score);
            passView  = view.findViewById(R.id.tv_pass);
            numView   = view.findViewById(R.id.tv_num);

        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    //公开方法  用户在activity设置监听
    public void setOnClickListener(ViewClickListener listener){
        this.clickListener  = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Icon visibility rule: an empty from, or any from other than "xinhuaws", follows
        // showCheckbox, while "xinhuaws" always hides it. onItemClicked reports only rows with a
        // non-empty from other than that value.
        if (TextUtils.isEmpty(dataLists.get(position).getFrom())){
            holder.checkBox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        }else {
            if ("xinhuaws".equals(dataLists.get(position).getFrom())){
                holder.checkBox.setVisibility(View.GONE);
            }else {
                holder.checkBox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
            }
        }

        // The icon image is set on every bind, even when it is hidden, so a recycled holder does
        // not keep the previous row's checked state.
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
        // Stripes follow the adapter position: even rows are white and odd rows light grey.
        if( position % 2 == 0){
            holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        // The schedule name is wrapped in a blue underlined font tag so it looks like a link,
        // which matches the separate name tap below.
        holder.nameView.setText(Html.fromHtml("<font color=\"#0179FF\"><u>" +
                dataLists.get(position).getSchedule_name() + "</u></font>"));
        // Only times containing ':' are cut, at two characters past the last '-'. A value shaped
        // like 'YYYY-MM-DD hh:mm' therefore keeps just 'YYYY-MM-DD'. With a ':' but no '-',
        // lastIndexOf gives -1 and only the first two characters remain.
        if (!TextUtils.isEmpty(dataLists.get(position).getStart_time()) && dataLists.get(position).getStart_time().contains(":")){
            String sbstime =  dataLists.get(position).getStart_time().substring(0,dataLists.get(position).getStart_time().lastIndexOf("-")+3);
            holder.timeView.setText(sbstime+"");
        }else if (!TextUtils.isEmpty(dataLists.get(position).getStart_time())){
            String sbstime =  dataLists.get(position).getStart_time();
            holder.timeView.setText(sbstime+"");
        }else {
            holder.timeView.setText("");
        }

        holder.numView.setText(String.valueOf(dataLists.get(position).getCount()));

        // An is_miss of exactly 1 means missed, and any other value counts as taken. The miss,
        // score and pass columns all branch on it, so a missed row shows '是' in red and a red '-'
        // in both the score and pass columns.
        if (dataLists.get(position).is_miss()==1){
            holder.missView.setTextColor(Color.parseColor("#E02020"));
            holder.missView.setText("是");
        }else {
            holder.missView.setTextColor(Color.parseColor("#333333"));
            holder.missView.setText("否");
        }


        if (dataLists.get(position).is_miss()==1){
            holder.scoreView.setText("-");
            holder.scoreView.setTextColor(Color.parseColor("#E02020"));
        }else {
            // For a taken exam, the score colour follows is_pass: 1 gives dark grey and any other
            // value red.
            if (dataLists.get(position).is_pass()==1){
                holder.scoreView.setTextColor(Color.parseColor("#333333"));
            }else {
                holder.scoreView.setTextColor(Color.parseColor("#E02020"));
            }
            holder.scoreView.setText(dataLists.get(position).getUser_score());
        }

        if (dataLists.get(position).is_miss()==1){
            holder.passView.setText("-");
            holder.passView.setTextColor(Color.parseColor("#E02020"));
        }else {
            if (dataLists.get(position).is_pass()==1){
                holder.passView.setTextColor(Color.parseColor("#333333"));
                holder.passView.setText("是");
            }else {
                holder.passView.setTextColor(Color.parseColor("#E02020"));
                holder.passView.setText("否");
            }
        }


        // Both listeners are set again on every bind, so a recycled view reports the position it
        // was most recently bound to.
        holder.nameView.setOnClickListener(v -> {
            onExamNameClicked(position,v);
        });

        holder.itemView.setOnClickListener(v -> {
            onItemClicked(position,v);
        });
    }

    //点击回调 监听传值
    private void onItemClicked(int position,View view){
        // An item tap is forwarded only when a listener exists and from is non-empty and not
        // "xinhuaws"; every other row is ignored without a callback.
        if(clickListener != null){
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom())){
                if (!"xinhuaws".equals(dataLists.get(position).getFrom())){
                    clickListener.OnItemClick(position);
                }
            }
        }
    }

    //考试名称点击回调 监听传值
    private void onExamNameClicked(int position,View view){
        // A name tap reaches the listener for every row, with none of the from filtering applied
        // to item taps.
        if(clickListener != null){
            clickListener.OnItemExamNameClick(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_record,parent,false);
        return new ViewHolder(view);
    }


    //接口回调
    public interface ViewClickListener {
        /**
         * Receives the adapter position of an item tap that passed the from filter;
         * OnItemExamNameClick receives the position of any name tap.
         */
        void OnItemClick(int position);
        void OnItemExamNameClick(int position);
    }


}
