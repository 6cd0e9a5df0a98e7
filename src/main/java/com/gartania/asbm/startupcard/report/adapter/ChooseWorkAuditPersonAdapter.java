/*
 * Shows approval steps as expandable rows, each with a nested list of groups handled by
 * ChooseWorkAuditPersonChildAdapter. A step counts as checked when any person in any of its groups
 * is selected, so its icon is worked out from the person beans rather than stored on the step.
 * Tapping a step row sets every person in the step to the opposite of that state, and tapping the
 * arrow flips the step's expanded flag. Changes at either level refresh the step row and are
 * passed up through ViewClickListener.onNotifyItemChanged.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

public class ChooseWorkAuditPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public List<ResponseCheckListBean.DataBean.StepBean> dataLists;
    private ViewClickListener clickListener;
    /**
     * The same value is passed to each group adapter, so nested check icons use the same colour.
     */
    private int viewMode;  //1 绿色选中图标    其他 蓝色选中图标

    public ChooseWorkAuditPersonAdapter(Context context, int viewMode, List<ResponseCheckListBean.DataBean.StepBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.viewMode=viewMode;
        this.clickListener = clickListener;
        this.dataLists=dataLists;
    }

    /**
     * Lets the anonymous group callback read the outer listener at call time, so a listener set
     * later through setOnClickListener is still reached.
     */
    public static ViewClickListener getClickListener(ChooseWorkAuditPersonAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        // onCreateViewHolder only creates this ViewHolder type, so the cast holds for every row.
        ViewHolder viewHolder=(ViewHolder)holder;
        ResponseCheckListBean.DataBean.StepBean stepBean = dataLists.get(i);
        //审核人内容
        //步骤
        viewHolder.stepText.setText("步骤"+(i+1));
        //设置选择图标
        if (hasSelectedPerson(dataLists.get(i))){
            // The colour follows viewMode: 1 gives green and any other value gives blue.
            viewHolder.checkImage.setImageResource(viewMode==1?R.mipmap.ic_rect_green:R.mipmap.ic_rect_blue);
        }else {
            viewHolder.checkImage.setImageResource(R.mipmap.ic_rect_normal);
        }
        //下拉箭头图标
        if(dataLists.get(i).isExpanded()){
            //展开
            viewHolder.arrowImage.setImageResource(R.mipmap.ic_arrow_up);
            // The group list is shown or hidden from the expanded flag stored on the bean, so the
            // state survives rebinding.
            viewHolder.childList.setVisibility(View.VISIBLE);
        }else {
            //关闭
            viewHolder.arrowImage.setImageResource(R.mipmap.ic_arrow_down);
            viewHolder.childList.setVisibility(View.GONE);
        }
        //显示中间子列表内容
        if (EmptyUtils.isNotEmpty(dataLists.get(i).getGroup())){
            //分组
            viewHolder.childList.setLayoutManager(new LinearLayoutManager(context));
            // A new group adapter is built on each bind. Its callback refreshes this step row,
            // which rebuilds the group list, and then forwards the event to the outer listener if
            // one is set.
            ChooseWorkAuditPersonChildAdapter personChildAdapter=new ChooseWorkAuditPersonChildAdapter(context,viewMode, dataLists.get(i), i,dataLists.get(i).getGroup(), new ViewClickListener() {
                @Override
                public void onNotifyItemChanged() {
                    notifyItemChanged(i);
                    if (getClickListener(ChooseWorkAuditPersonAdapter.this)!=null){
                        getClickListener(ChooseWorkAuditPersonAdapter.this).onNotifyItemChanged();
                    }
                }
            });
            viewHolder.childList.setAdapter(personChildAdapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the previous step's groups.
            viewHolder.childList.setAdapter(null);
        }

        //图标点击事件
        viewHolder.arrowImage.setOnClickListener(view -> onThreeImageChick(i,view));
        //条目点击事件
        viewHolder.itemView.setOnClickListener(view -> onItemChick(stepBean,i,view));

    }
    /**
     * 步骤图标点击事件
     * @param position
     * @param view
     */
    private void onThreeImageChick(int position, View view) {
        //置反
        dataLists.get(position).setExpanded(!dataLists.get(position).isExpanded());
        // Rebinds every step row, which also rebuilds each row's group adapter.
        notifyDataSetChanged();
    }
    /**
     * 步骤的点击事件
     * @param stepBean
     * @param position
     * @param view
     */
    private void onItemChick(ResponseCheckListBean.DataBean.StepBean stepBean,int position, View view) {
        //置反
        boolean newValue = !hasSelectedPerson(stepBean);
        // 将该步骤所有分组及分组下所有人员都设置为新值
        if (stepBean.getGroup() != null) {
            // newValue is taken before the loop, so a step with any selected person is cleared
            // completely. For example, one of three people selected means the tap clears all
            // three, while a step with nobody selected gets everyone selected. Groups with a null
            // person list are skipped.
            for (ResponseCheckListBean.DataBean.StepBean.GroupBean groupBean : stepBean.getGroup()) {
                if (groupBean.getPerson() == null) {
                    continue;
                }
                for (ResponseMemberBindBean.DataBean.PersonBean personBean : groupBean.getPerson()) {
                    personBean.setSelected(newValue);
                }
            }
        }
        // 通知当前item更新，刷新后会重新计算图标状态
        notifyItemChanged(position);
        // Lets the owning screen react, for example by recounting selections, after the row
        // refresh.
        if (clickListener != null) {
            clickListener.onNotifyItemChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_work_audit_person, viewGroup, false);
        return new ViewHolder(root);
    }

    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ViewClickListener {
        void onNotifyItemChanged();
    }

    //判断步骤下是否存在选中的人员：只要有一个分组内选中人员即为选中
    private boolean hasSelectedPerson(ResponseCheckListBean.DataBean.StepBean stepBean) {
        // A step with no groups always counts as unchecked, so tapping it only refreshes the row.
        if (stepBean.getGroup() == null) {
            return false;
        }
        for (ResponseCheckListBean.DataBean.StepBean.GroupBean groupBean : stepBean.getGroup()) {
            if (groupBean.getPerson() == null) {
                continue;
            }
            for (ResponseMemberBindBean.DataBean.PersonBean personBean : groupBean.getPerson()) {
                if (personBean.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView stepText;//步骤文字
        public ImageView arrowImage;//添加箭头展开图标
        public RecyclerView childList;

        public ViewHolder(View view) {
            super(view);
            // Caches the step row's views once per created holder.
            checkImage = view.findViewById(org.litepal.R.id.checkbox);
            stepText = view.findViewById(R.id.tv_des);
            arrowImage = view.findViewById(R.id.three_image);
            childList = view.findViewById(R.id.rv_view);
        }
    }


}
