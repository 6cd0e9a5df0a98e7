/*
 * A RecyclerView adapter lists third-party company beans, and each row shows a name, a label for a
 * failed review, a selection icon and edit and delete buttons. Whether a row is selected is read
 * from the caller's selectBeans list, which the adapter itself never changes. Row, edit and delete
 * clicks are passed to OnAddCompanyListener, so the caller updates the selection or the data and
 * then refreshes the adapter. Whether the edit and delete buttons show depends on permission flags
 * read once in the constructor, combined with the mode flags.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.List;

/**
 * ClassName:选择相关方
 */
public class SelectThirdCompanyAdapter2 extends RecyclerView.Adapter<SelectThirdCompanyAdapter2.ViewHolder> {

    private Context context;
    public int mode;
    //单选图标还是多选图标
    private boolean singleChoice;
    //是否可编辑
    public boolean isEditMode;
    //是否是新数据
    public boolean isNewThirdCompany;

    //数据源
    public List<ResponseStartUpThirdCompanyBean.DataBean> beanList;
    //选择项
    public List<ResponseStartUpThirdCompanyBean.DataBean> selectBeans;

    /**
     * Receives every row, edit and delete click; when it is null, all three clicks do nothing.
     */
    private OnAddCompanyListener listener;

    /**
     * Read only once, in the constructor, so a permission that changes later has no effect until a
     * new adapter is built.
     */
    private boolean canEdit;
    private boolean canDelete;

    /**
     * Both lists are kept as references, not copies, so changes the caller makes to them appear
     * after the next notify call.
     */
    public SelectThirdCompanyAdapter2(Context context, int mode, boolean singleChoice, boolean isEditMode, boolean isNewThirdCompany, List<ResponseStartUpThirdCompanyBean.DataBean> beanList, List<ResponseStartUpThirdCompanyBean.DataBean> selectBeans, OnAddCompanyListener listener) {
        this.context = context;
        this.mode = mode;
        this.singleChoice = singleChoice;
        this.isEditMode = isEditMode;
        this.isNewThirdCompany = isNewThirdCompany;
        this.beanList = beanList;
        this.selectBeans = selectBeans;
        this.listener = listener;

        canEdit = UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART");
        canDelete = UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_third_company_asbm2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The icon comes from two choices, selected or not and single or multi choice. For example, a
     * bean in selectBeans with singleChoice false gets ic_rect_green, and an unselected bean with
     * singleChoice true gets ic_single_check_normal.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //item的name显示
        if (isNewThirdCompany || isEditMode) {
            // New or edit mode shows getName, and selection mode shows getThird_part_name. A null
            // or empty value writes "" so that a recycled holder does not keep the previous row's
            // text.
            if (!TextUtils.isEmpty(beanList.get(position).getName())) {
                holder.contentText.setText(beanList.get(position).getName());
            } else {
                holder.contentText.setText("");
            }
        } else {// 选择相关方
            if (!TextUtils.isEmpty(beanList.get(position).getThird_part_name())) {
                holder.contentText.setText(beanList.get(position).getThird_part_name());
            } else {
                holder.contentText.setText("");
            }
        }
        //status=2 展示审核不通过字样
        if (beanList.get(position).getStatus() == 2){
            // Only status 2 shows the label. The else branch sets GONE because holders are reused
            // and may still carry VISIBLE from another row.
            holder.auditNotPassText.setVisibility(View.VISIBLE);
        }else {
            holder.auditNotPassText.setVisibility(View.GONE);
        }
        //选中状态图标
        holder.icon.setImageResource(selectBeans.contains(beanList.get(position)) ? singleChoice ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green : singleChoice ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);

        //编辑相关人员
        if (canEdit && !singleChoice && !isNewThirdCompany && isEditMode) {
            // Needs all four conditions. For example, canEdit true, singleChoice false,
            // isNewThirdCompany false and isEditMode true makes the button visible, and changing
            // any one of them hides it.
            holder.editButton.setVisibility(View.VISIBLE);
        } else {
            holder.editButton.setVisibility(View.GONE);
        }
        // The click handler is set whether or not the button is visible, and it keeps the position
        // from this bind.
        holder.editButton.setOnClickListener(view -> onEditItem(position, view));

        //删除相关人员
        if (canDelete && !singleChoice && !isNewThirdCompany && isEditMode) {
            // Uses the same rule as the edit button, but checks the delete permission.
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        holder.deleteButton.setOnClickListener(view -> onDeleteItem(position, view));

        //选择item
        holder.itemView.setOnClickListener(view -> onAddItem(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    private void onEditItem(int position, View view) {
        if (listener != null)
            listener.onEdit(beanList.get(position));
    }

    private void onDeleteItem(int position, View view) {
        if (listener != null)
            listener.onDelete(beanList.get(position));
    }

    //选择相关方
    private void onAddItem(int position, View view) {
        // Passes the position rather than the bean, so the caller looks the row up in its own
        // list.
        if (listener != null)
            listener.onAdd(position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon, editButton,deleteButton;
        public TextView contentText, auditNotPassText;

        public ViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.iv_third_company_icon);
            contentText = v.findViewById(R.id.tv_third_company_content);
            editButton = v.findViewById(R.id.iv_third_company_edit);
            deleteButton = v.findViewById(R.id.iv_delete);
            auditNotPassText = v.findViewById(R.id.tv_audit_not_pass);
        }
    }

    /**
     * onEdit and onDelete receive the bean itself, while onAdd receives only the row position.
     */
    public interface OnAddCompanyListener {

        /**
         * 添加选择相关方
         */
        void onAdd(int position);

        void onEdit(ResponseStartUpThirdCompanyBean.DataBean bean);

        void onDelete(ResponseStartUpThirdCompanyBean.DataBean bean);
    }

}
