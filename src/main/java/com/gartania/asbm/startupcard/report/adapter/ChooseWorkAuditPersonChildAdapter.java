/*
 * Lists the groups of one approval step inside a step row, each group expandable into a nested
 * person list built with ChooseWorkAuditPersonChildSonAdapter. A group's check icon is on when any
 * of its persons is selected, and tapping the group sets all its persons to the opposite state.
 * After that tap it does not refresh itself. It calls the listener supplied by
 * ChooseWorkAuditPersonAdapter, which refreshes the parent step row and so rebuilds this adapter.
 * The same listener, step and viewMode are passed down to the person adapter.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.ArrayList;

public class ChooseWorkAuditPersonChildAdapter extends RecyclerView.Adapter<ChooseWorkAuditPersonChildAdapter.ViewHolder> {

    public ArrayList<ResponseCheckListBean.DataBean.StepBean.GroupBean> dataLists;
    private Context context;
    /**
     * Held only so it can be passed on to the person adapter.
     */
    private ResponseCheckListBean.DataBean.StepBean step;
    private int viewMode;//0 默认选中图片蓝色   1 绿色
    private ChooseWorkAuditPersonAdapter.ViewClickListener clickListener;
    private int parentPosition;
    public ChooseWorkAuditPersonChildAdapter(Context context,int viewMode,ResponseCheckListBean.DataBean.StepBean step,int parentPosition, ArrayList<ResponseCheckListBean.DataBean.StepBean.GroupBean> dataLists, ChooseWorkAuditPersonAdapter.ViewClickListener clickListener) {
        this.context = context;
        this.viewMode=viewMode;
        this.step=step;
        this.parentPosition=parentPosition;
        this.dataLists = dataLists;
        this.clickListener=clickListener;
    }

    @Override
    public int getItemCount() {
        // A null group list shows zero rows.
        return dataLists != null ? dataLists.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {

        ResponseCheckListBean.DataBean.StepBean.GroupBean groupBean = dataLists.get(i);
        //选中图片
        if (hasSelectedPerson(dataLists.get(i))){
            // The colour follows viewMode: 1 gives green and any other value gives blue, matching
            // the step row.
            holder.checkImage.setImageResource( viewMode==1?R.mipmap.ic_rect_green:R.mipmap.ic_rect_blue);
        }else {
            holder.checkImage.setImageResource(R.mipmap.ic_rect_normal);
        }
        //下拉箭头图标
        if(dataLists.get(i).isExpanded()){
            //展开
            holder.arrowImage.setImageResource(R.mipmap.ic_arrow_up);
            // Expansion is read from the group bean, so it survives the parent rebuilding this
            // adapter.
            holder.childList.setVisibility(View.VISIBLE);

        }else {
            //关闭
            holder.arrowImage.setImageResource(R.mipmap.ic_arrow_down);
            holder.childList.setVisibility(View.GONE);
        }
        //显示中间子列表内容
        if (EmptyUtils.isNotEmpty(dataLists.get(i).getPerson())){
            //人员
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            // A new person adapter is built on each bind and receives the same listener this
            // adapter holds.
            ChooseWorkAuditPersonChildSonAdapter personChildAdapter=new ChooseWorkAuditPersonChildSonAdapter(context,viewMode,step, dataLists.get(i),i,dataLists.get(i).getPerson(),clickListener);
            holder.childList.setAdapter(personChildAdapter);
        } else {
            // Clearing the adapter stops a recycled group row from showing another group's
            // persons.
            holder.childList.setAdapter(null);
        }
        //图标点击事件
        holder.arrowImage.setOnClickListener(view -> onThreeImageClick(i,view));
        //设置分组条目标题
        if (!TextUtils.isEmpty(dataLists.get(i).getGroup_name())){
            holder.titleText.setText(dataLists.get(i).getGroup_name());
        }else {
            holder.titleText.setText("分组" + (i+1) +":");
        }
        //分组标题点击事件
        holder.itemView.setOnClickListener(view -> onStepClick(groupBean,view));

        // The top divider appears only on the first group, and the line divider on every group
        // except the last. With three groups, row 0 shows both, row 1 shows only the line and row
        // 2 shows neither.
        holder.topDivider.setVisibility(i == 0 ?View.VISIBLE:View.GONE);
        holder.lineDivider.setVisibility(i == dataLists.size()-1 ?View.GONE:View.VISIBLE);

    }
    /**
     * 图标点击事件
     * @param position
     * @param view
     */
    private void onThreeImageClick(int position, View view) {
        //置反
        dataLists.get(position).setExpanded(!dataLists.get(position).isExpanded());
        // Rebinds only the rows of this group list; the flipped flag is kept on the bean.
        notifyDataSetChanged();
    }
    /**
     * 分组点击事件
     * @param groupBean
     * @param view
     */
    private void onStepClick(ResponseCheckListBean.DataBean.StepBean.GroupBean groupBean,View view) {
        // The toggle depends on the current state: a group with any selected person is cleared
        // completely, and otherwise every person in it is selected.
        boolean newValue = !hasSelectedPerson(groupBean);
        if (groupBean.getPerson() != null) {
            for (ResponseMemberBindBean.DataBean.PersonBean personBean : groupBean.getPerson()) {
                personBean.setSelected(newValue);
            }
        }
        // 通知上层 RecyclerView 刷新当前步骤（使子列表刷新）
        if (clickListener != null) {
            // This is the only refresh after a group tap. Without a listener, the new selection
            // stays unseen until the next rebind.
            clickListener.onNotifyItemChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the stored context, and attachToRoot is false because RecyclerView
        // attaches the view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.item_work_audit_person_child, viewGroup, false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView titleText;//标题文字
        public ImageView arrowImage;//添加箭头展开图标
        public RecyclerView childList;
        public View topDivider,lineDivider;//分割线

        public ViewHolder(View view) {
            super(view);
            checkImage = view.findViewById(org.litepal.R.id.checkbox);
            titleText = view.findViewById(R.id.tv_des);
            arrowImage = view.findViewById(R.id.three_image);
            topDivider = view.findViewById(R.id.view_top);
            childList = view.findViewById(R.id.rv_view);
            lineDivider = view.findViewById(R.id.view_line);
        }
    }

    //判断是否存在选中的人
    private boolean hasSelectedPerson(ResponseCheckListBean.DataBean.StepBean.GroupBean groupBean) {
        // A null group or a null person list counts as having no selection.
        if (groupBean == null || groupBean.getPerson() == null) {
            return false;
        }
        for (ResponseMemberBindBean.DataBean.PersonBean personBean : groupBean.getPerson()) {
            if (personBean.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
