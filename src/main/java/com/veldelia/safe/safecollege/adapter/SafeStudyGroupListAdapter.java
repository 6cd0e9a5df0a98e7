/*
 * Lists study groups with their name and member count, in one of two row layouts chosen by
 * showCheckbox at construction. In choose mode, a check image mirrors each bean's selected flag
 * and a row tap reports its position to onClickListener. The adapter never changes that flag
 * itself, so the listener must update the bean and refresh the list. The edit and view icons open
 * the add-group and look-group screens with the group id.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafeAddStudyGroupActivity;
import com.veldelia.safe.safecollege.activity.SafeLookStudyGroupActivity;
import com.veldelia.safe.safecollege.bean.ResponseStudyGroupListBean;

import java.util.List;

public class SafeStudyGroupListAdapter extends RecyclerView.Adapter<SafeStudyGroupListAdapter.ViewHolder> {
    private Context context;
    public List<ResponseStudyGroupListBean.DataBean.ListBean> beanList;
    /**
     * Fixed after construction; it decides both which layout is inflated and whether the check
     * image is shown.
     */
    private boolean showCheckbox;
    private onClickListener listener;
    public SafeStudyGroupListAdapter(Context context, List<ResponseStudyGroupListBean.DataBean.ListBean> beanList,
                                     boolean showCheckbox, onClickListener listener) {
        this.beanList=beanList;
        this.context = context;
        this.showCheckbox=showCheckbox;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // The list must not be null: an empty list shows no rows, but a null one fails here.
        return beanList.size();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseStudyGroupListBean.DataBean.ListBean bean = beanList.get(position);
        /**
         * showCheckbox 显示 checkbox 否则显示编辑
         */
        holder.checkBox.setVisibility(showCheckbox?View.VISIBLE:View.GONE);
        // Blue image for a selected bean, plain otherwise. It is set on every bind, so a recycled
        // row never keeps an old state.
        holder.checkBox.setImageResource(bean.isSelected()?R.mipmap.ic_rect_blue:R.mipmap.ic_rect_normal);
        if (!TextUtils.isEmpty(bean.getName())){
            holder.groupNameView.setText(bean.getName());
        }else {
            holder.groupNameView.setText("");
        }
        // For example, a user_count of 5 shows "(5人)".
        holder.groupNumView.setText("(" + bean.getUser_count() + "人)");
        // Click handlers are set on every bind, so a recycled holder always acts on its current
        // bean.
        holder.addView.setOnClickListener(view ->{
            openEditActivity(bean, view);
        });
        holder.lookView.setOnClickListener(view ->{
            openLookActivity(bean, view);
        });
        holder.itemView.setOnClickListener(view ->{
            handleCheckClick(position, view);
        });

    }
    private void openEditActivity(ResponseStudyGroupListBean.DataBean.ListBean bean,View view) {
        Intent intent = new Intent(context, SafeAddStudyGroupActivity.class);
        // The edit screen gets both the group id and the name under "group_id" and "name"; the
        // look screen gets only the id.
        intent.putExtra("group_id",bean.getId());
        intent.putExtra("name",bean.getName());
        context.startActivity(intent);
    }
    private void openLookActivity(ResponseStudyGroupListBean.DataBean.ListBean bean,View view) {
        Intent intent = new Intent(context, SafeLookStudyGroupActivity.class);
        intent.putExtra("group_id",bean.getId());
        context.startActivity(intent);
    }
    private void handleCheckClick(int position,View view) {
        if(listener!=null){
            // Passes the position captured when this row was bound.
            listener.onCheckClick(position);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // Must agree with the showCheckbox check in onBindViewHolder, since the same holder fields
        // are looked up in either layout.
        if (showCheckbox) {
            view = LayoutInflater.from(context).inflate(R.layout.item_safe_choose_study_group, viewGroup, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_group, viewGroup, false);
        }
        return new ViewHolder(view);
    }
    public interface onClickListener{
        void onCheckClick(int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox, addView, lookView;
        public TextView groupNameView, groupNumView;
        public View lineView;
        public LinearLayout editLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            groupNameView = itemView.findViewById(R.id.tv_group_name);
            groupNumView = itemView.findViewById(R.id.tv_group_num);
            addView = itemView.findViewById(R.id.iv_add_study_group);
            lookView = itemView.findViewById(R.id.iv_look_group);
            lineView = itemView.findViewById(R.id.view_line);
            editLayout = itemView.findViewById(R.id.ll_edit);
        }
    }
}
