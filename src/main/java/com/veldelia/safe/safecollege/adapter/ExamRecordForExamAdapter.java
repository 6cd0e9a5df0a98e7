/*
 * Lists exam records in item_exam_record_for_exam rows in one of two modes, chosen by checkable at
 * construction. In checkable mode the name is plain dark text and a tap anywhere on the row
 * reports OnSelectedClick. Otherwise the name is drawn as a blue underlined link and only taps on
 * the name report OnItemClick. onBindViewHolder reads each field from dataLists at the bound
 * position. The selection icon is drawn from each bean's isSelected, so it changes only when that
 * flag changes and the row is bound again.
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

/*
* 考试记录（选择考试记录）
* */
public class ExamRecordForExamAdapter extends RecyclerView.Adapter<ExamRecordForExamAdapter.ViewHolder>{

    private Context context;
    private ViewClickListener clickListener;//声明自定义的接口
    public List<ExamRecordListBean.DataBean.ListBean> dataLists;
    /**
     * The mode flag, read both in binding and in both tap handlers; nothing in this class
     * reassigns it after the constructor.
     */
    private boolean checkable;
    public  ExamRecordForExamAdapter(Context context, boolean true_false, List<ExamRecordListBean.DataBean.ListBean> datalist, ViewClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.checkable=true_false;
        this.dataLists=datalist;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public ConstraintLayout parentLayout;
        public LinearLayout contentLayout;
        public TextView nameView;
        public TextView departmentView;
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
            departmentView  = view.findViewById(R.id.tv_department);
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
        // Icon visibility: a from of "xinhuaws" always hides the icon, and an empty or any other
        // from follows checkable.
        if (TextUtils.isEmpty(dataLists.get(position).getFrom())){
            holder.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        }else {
            if ("xinhuaws".equals(dataLists.get(position).getFrom())){
                holder.checkBox.setVisibility(View.GONE);
            }else {
                holder.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
            }
        }

        // The image is set on every bind so a recycled holder drops the previous row's checked
        // state.
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
        // Alternating stripes by adapter position: even rows white, odd rows light grey.
        if( position % 2 == 0){
            holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        if (!TextUtils.isEmpty(dataLists.get(position).getName())){
            // In checkable mode the name is plain text in R.color.color_333333. Otherwise it is
            // HTML-wrapped to look like a link, which matches the name tap being the only live
            // target in that mode.
            if (checkable){
                holder.nameView.setText(dataLists.get(position).getName());
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333));
            }else {
                holder.nameView.setText(Html.fromHtml("<font color=\"#0179FF\"><u>" +
                        dataLists.get(position).getName() + "</u></font>"));
            }
        }

        if (!TextUtils.isEmpty(dataLists.get(position).getPartment())){
            holder.departmentView.setText(dataLists.get(position).getPartment());
        }

        holder.numView.setText(String.valueOf(dataLists.get(position).getCount()));

        // An is_miss of exactly 1 means missed, and any other value counts as taken. The three
        // columns share this flag, so missed rows get '是' in red plus a red '-' for both score and
        // pass.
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
            // For a taken exam the score colour follows is_pass: 1 gives dark grey and any other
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


        // Name taps go to onItemClicked and whole-row taps to onSelectedClicked. Each handler
        // checks checkable, so in a given mode at most one of them can report.
        holder.nameView.setOnClickListener(v -> {
            onItemClicked(position,v);
        });

        holder.itemView.setOnClickListener(v -> {
            onSelectedClicked(position,v);
        });
    }

    //点击回调 监听传值
    private void onItemClicked(int position,View view){
        // Fires only outside checkable mode, where the name is styled as a link.
        if(clickListener != null && !checkable){
            clickListener.OnItemClick(position);
        }
    }

    //选中回调 监听传值
    private void onSelectedClicked(int position,View view){
        // Reports selection only in checkable mode and only for a non-empty from other than
        // "xinhuaws". A row with an empty from can therefore show the icon but never reaches
        // OnSelectedClick.
        if(checkable &&clickListener != null){
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom())){
                if (!"xinhuaws".equals(dataLists.get(position).getFrom())){
                    clickListener.OnSelectedClick(position);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_record_for_exam,parent,false);
        return new ViewHolder(view);
    }


    //接口回调
    public interface ViewClickListener {
        /**
         * OnItemClick gets the position of a name tap in link mode, and OnSelectedClick gets the
         * position of a row tap in checkable mode.
         */
        void OnItemClick(int position);
        void OnSelectedClick(int position);
    }


}
