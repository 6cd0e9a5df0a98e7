/*
 * Lists teaching plans with title, upload time, detail, uploader name and an icon loaded through
 * Glide. Each row has a checkbox whose clicks write straight into the bean's checked flag. The
 * public beanList is the list that every bind and count reads, so callers can read the selection
 * from the beans. Row taps and delete taps are forwarded with the position captured at bind time,
 * and the delete path also closes an open swipe menu. The delete button is hidden each time a
 * holder is created.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;

import java.util.List;

/**
 * 班前会教案选择列表适配器
 */
public class RVChooseTeachingPlansAdapter extends RecyclerView.Adapter<RVChooseTeachingPlansAdapter.ViewHolder>{

    private Context context;
    /**
     * Public so that callers can read or replace the beans. Every bind, check change and count
     * reads this field directly.
     */
    public List<ResponseTeachingPlans.DataBean.ListBean> beanList;
    private IonSlidingViewClickListener clickListener;

    public RVChooseTeachingPlansAdapter(Context context, List<ResponseTeachingPlans.DataBean.ListBean> beanList, IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener=clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_teaching_plans_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rebinding always redraws the box from the bean, so a recycled holder never keeps the
        // previous row's check state.
        if (beanList.get(position).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.tvTitle.setText(beanList.get(position).getTitle());
        holder.tvDate.setText(beanList.get(position).getUpload_time());
        holder.tvDetail.setText(beanList.get(position).getDetail());
        holder.tvName.setText(beanList.get(position).getUpload_user());
        // An icon is loaded only when its value is non-empty. Otherwise any earlier load on the
        // view is cleared.
        if (!TextUtils.isEmpty(beanList.get(position).getIcon())){
            Glide.with(context).load(beanList.get(position).getIcon()).into(holder.ivIcon);
        } else {
            Glide.with(context).clear(holder.ivIcon);
        }

        // The lambdas capture the bound position, not the holder's current position.
        holder.layoutContent.setOnClickListener((View v) -> notifyItemClick(position,v));
        holder.checkBox.setVisibility(View.VISIBLE);
        // A click listener is used instead of a change listener, so the setChecked call earlier in
        // this bind does not write back into the bean.
        holder.checkBox.setOnClickListener((View v) -> onCheckChanged(holder,position,v));
        holder.tvDelete.setOnClickListener((View v) ->onDeleteClick(position,holder,v));

    }
    public interface IonSlidingViewClickListener {
        void onItemClick(View view,int position);
        void onDeleteBtnCilck(View view, int position);
    }

    @Override
    public int getItemCount() {
        return beanList==null?0:beanList.size();
    }

    /**
     * The listener is called first, then the row's swipe menu is closed if it is open to the left.
     * The cast requires the item's root view to be a SwipeMenuLayout.
     */
    private void onDeleteClick(int position, ViewHolder holder, View view) {
        clickListener.onDeleteBtnCilck(view,position);//点击删除
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()){
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }

    }

    /**
     * Runs after the click has already toggled the box, so it copies the new state. For example,
     * tapping an unchecked box reads true and sets the bean to checked.
     */
    private void onCheckChanged(ViewHolder holder, int position, View v) {
        if (holder.checkBox.isChecked()){
            beanList.get(position).setChecked(true);
        }else {
            beanList.get(position).setChecked(false);
        }
    }

    private void notifyItemClick(int position,View view) {
        clickListener.onItemClick(view,position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        public CheckBox checkBox;
        public ConstraintLayout layoutContent;
        public ImageView ivIcon;
        public TextView tvDelete;
        public TextView tvName;
        public TextView tvDate;
        public TextView tvTitle;
        public TextView tvDetail;
        public TextView tvSize;
        public ViewHolder(View itemView) {
            super(itemView);

            checkBox=itemView.findViewById(R.id.item_checkbox);
            layoutContent=itemView.findViewById(R.id.layout_content);
            ivIcon=itemView.findViewById(R.id.item_iv_type);
            tvDelete=itemView.findViewById(R.id.item_tv_delete);
            tvName=itemView.findViewById(R.id.item_tv_name);
            tvDate=itemView.findViewById(R.id.item_tv_date);
            tvTitle=itemView.findViewById(R.id.item_tv_title);
            tvDetail=itemView.findViewById(R.id.tv_detail);
            tvSize=itemView.findViewById(R.id.item_tv_size);
            // Hidden once when the holder is created; onBindViewHolder never changes its
            // visibility.
            tvDelete.setVisibility(View.GONE);
        }
    }
}
