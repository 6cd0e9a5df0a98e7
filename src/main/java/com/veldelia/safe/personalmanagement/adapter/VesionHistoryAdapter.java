/*
 * Lists app version history records; each row shows the version, its creation time and, when
 * expanded, the update notes joined from the record's message list. Expansion state lives in each
 * bean's expanded flag. Tapping the arrow flips that flag and redraws the whole list. Bind then
 * derives the visibility of the notes from the flag and from whether any messages exist. The
 * constructor also runs three permission checks through UserPermissionUtil and keeps the results
 * in boolean fields.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.VersionHistoryListBean;

import java.util.List;

/***
 *
 * 类的功能描述：历史版本记录适配器
 *
 */
public class VesionHistoryAdapter extends RecyclerView.Adapter<VesionHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be non-null, since getItemCount reads its size directly; the expand toggle writes into
     * these beans, which the caller shares by reference.
     */
    public List<VersionHistoryListBean.DataBean.ListBean> dataLists;
    //重定义点击监听
    private ViewClickListener clickListener;

    /**
     * Each flag stays false unless its permission check in the constructor returns true.
     */
    private boolean canView = false;//查看
    private boolean canEdit = false;//编辑
    private boolean canDelete = false;//删除


    //自定义点击监听接口
    public interface ViewClickListener {
        void onView(int type);
    }
    //外部设置监听
    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VesionHistoryAdapter(Context context, List<VersionHistoryListBean.DataBean.ListBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
        // The three checks differ only in the action key (VIEW, EDIT, DELETE) under the same
        // module and function keys.
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW")){
            canView = true;
        }
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT")){
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context, "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE")){
            canDelete = true;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.versionView.setText(dataLists.get(position).getVersion());
        viewHolder.updateTimeView.setText(dataLists.get(position).getCreate_time());
        // Each message is appended followed by a newline and the last character is then dropped,
        // so ["Fix crash", "New icon"] becomes "Fix crash\nNew icon".
        if (dataLists.get(position).getMsg()!=null && !dataLists.get(position).getMsg().isEmpty()){
            StringBuilder sb = new StringBuilder();
            for (int i = 0;i< dataLists.get(position).getMsg().size();i++){
                sb.append(dataLists.get(position).getMsg().get(i));
                sb.append("\n");
            }
            // The list is non-empty here, so at least one newline was appended, and the deletion
            // below removes exactly that trailing separator.
            if (!TextUtils.isEmpty(sb)){
                viewHolder.updateDesView.setText(sb.delete(sb.length()-1,sb.length()).toString());
            }
        }else {
            // With no messages, both note views are hidden whatever the expand flag says.
            viewHolder.updateTitleView.setVisibility(View.GONE);
            viewHolder.updateDesView.setVisibility(View.GONE);
        }

        // Net effect: the notes show only when the row is expanded and has messages; the arrow
        // image points up when expanded and down when collapsed.
        if (dataLists.get(position).isExpanded()){
            if (dataLists.get(position).getMsg()!=null && !dataLists.get(position).getMsg().isEmpty()){
                viewHolder.updateTitleView.setVisibility(View.VISIBLE);
                viewHolder.updateDesView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.updateTitleView.setVisibility(View.GONE);
                viewHolder.updateDesView.setVisibility(View.GONE);
            }
            viewHolder.expandIcon.setImageResource(R.mipmap.icon_up_arrow_check);
        }else {
            viewHolder.updateTitleView.setVisibility(View.GONE);
            viewHolder.updateDesView.setVisibility(View.GONE);
            viewHolder.expandIcon.setImageResource(R.mipmap.icon_down_arrow_check);
        }
        //点击展开收起
        viewHolder.expandIcon.setOnClickListener(view -> {
            //提交修改数据并更新
            dataLists.get(position).setExpanded(!dataLists.get(position).isExpanded());
            // A full refresh rebinds every row from its flag, so the tapped row's notes and arrow
            // update.
            notifyDataSetChanged();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_version_history, parent, false);
        //实例化viewHolder
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        //返回数据总数
        return dataLists.size();
    }

    /**
     * Holds one version row's views, found once when item_version_history is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView; //图标
        public TextView versionView;//版本号
        public TextView sizeView;
        public TextView updateTimeView;//更新时间
        public ImageView expandIcon;//展开
        public TextView updateTitleView;//更新了什么
        public TextView updateDesView;//更新描述

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.tv_icon);
            sizeView = itemView.findViewById(R.id.tv_size);
            versionView = itemView.findViewById(R.id.tv_version);
            updateTimeView = itemView.findViewById(R.id.tv_update_time);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            updateTitleView = itemView.findViewById(R.id.tv_update_title);
            updateDesView = itemView.findViewById(R.id.tv_update_des);
        }
    }
}
