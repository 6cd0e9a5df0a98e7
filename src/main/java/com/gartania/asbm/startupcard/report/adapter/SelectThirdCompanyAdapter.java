/*
 * Lists third-party companies, each with an icon box that shows a tick when checked. Checked state
 * lives on the beans themselves. In single-choice mode a tap leaves only that item checked;
 * otherwise a tap toggles it. The label comes from getName in new-company or record mode and from
 * getThird_part_name otherwise. Edit and delete buttons appear only in record mode, outside
 * single-choice and new-company mode, and only with the matching permission. Their taps go to
 * OnAddCompanyListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.List;

public class SelectThirdCompanyAdapter extends RecyclerView.Adapter<SelectThirdCompanyAdapter.ViewHolder> {
    /**
     * When true, tapping a row unchecks every other row.
     */
    private boolean singleChoice;
    public boolean isRecordMode;
    public boolean isNewThirdCompany;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    public List<ResponseStartUpThirdCompanyBean.DataBean> beanList;
    private Context context;
    public int mode;

    private OnAddCompanyListener listener;
    private boolean canEdit;
    private boolean canDelete;
    public SelectThirdCompanyAdapter(Context context,int m, boolean singleChoice,boolean isRecordMode,boolean isNewThirdCompany, List<ResponseStartUpThirdCompanyBean.DataBean> beanList, OnAddCompanyListener listener) {
        this.context = context;
        this.mode = m;
        this.singleChoice = singleChoice;
        this.isRecordMode = isRecordMode;
        this.isNewThirdCompany = isNewThirdCompany;
        this.beanList = beanList;
        this.listener = listener;
        // Both permissions are read once here, so the buttons reflect the permissions held when
        // the adapter was created.
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART"))
            canEdit = true;
        else
            canEdit = false;
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD"))
            canDelete = true;
        else
            canDelete = false;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView iconText, contentText,auditText;
        public ImageView iconImage, editButton,deleteButton;
        public RelativeLayout iconLayout;

        public ViewHolder(View view) {
            super(view);
            iconText = view.findViewById(R.id.tv_third_company_icon);
            iconImage = view.findViewById(R.id.iv_third_company_icon);
            contentText = view.findViewById(R.id.tv_third_company_content);
            editButton = view.findViewById(R.id.iv_third_company_edit);
            deleteButton = view.findViewById(R.id.iv_delete);
            iconLayout = view.findViewById(R.id.rl_third_company_icon);
            auditText = view.findViewById(R.id.tv_audit_not_pass);
        }
    }

    private void onEditClick(int position, View view) {
        // Uses the position captured at bind time. With no listener the tap does nothing.
        if (listener != null)
            listener.onEdit(beanList.get(position));
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null)
            listener.onDelete(beanList.get(position));
    }

    /**
     * For example, with three items and item 0 checked, tapping item 2 in single-choice mode
     * clears all three and checks item 2. Outside single-choice mode only the tapped item flips.
     * The whole list is then redrawn so every row shows its current state.
     */
    private void onItemClick(int position, View view) {
        if (singleChoice) {
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setChecked(false);
            }
            beanList.get(position).setChecked(true);
        } else {
            beanList.get(position).setChecked(!beanList.get(position).isChecked());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        if (beanList != null)
            return beanList.size();

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // New-company and record mode label rows with getName; other modes use getThird_part_name.
        // An empty value clears the text, so a recycled row never shows an old label.
        if (isNewThirdCompany || isRecordMode) {
            if (!TextUtils.isEmpty(beanList.get(position).getName())) {
                holder.contentText.setText(beanList.get(position).getName());
            }else
                holder.contentText.setText("");
        } else {
            if (!TextUtils.isEmpty(beanList.get(position).getThird_part_name())) {
                holder.contentText.setText(beanList.get(position).getThird_part_name());
            }else
                holder.contentText.setText("");
        }

        // Only status 2 shows the audit notice; any other status hides it.
        if(beanList.get(position).getStatus() == 2)
            holder.auditText.setVisibility(View.VISIBLE);
        else
            holder.auditText.setVisibility(View.GONE);

        // A checked bean gets the selected background and the tick image; an unchecked one gets
        // the plain background with the tick hidden.
        if (beanList.get(position).isChecked()) {
            holder.iconLayout.setBackgroundResource(R.drawable.corners_company_select);
            holder.iconImage.setVisibility(View.VISIBLE);
        } else {
            holder.iconLayout.setBackgroundResource(R.drawable.corners_company_unselect);
            holder.iconImage.setVisibility(View.GONE);
        }
        //添加、关联没有删除、编辑 只有记录模式
        if (canEdit && !singleChoice && !isNewThirdCompany && isRecordMode)
            holder.editButton.setVisibility(View.VISIBLE);
        else
            holder.editButton.setVisibility(View.GONE);
        // The listener is attached even when the button is GONE. GONE views receive no taps, so
        // only visible buttons fire.
        holder.editButton.setOnClickListener((view) -> {
            onEditClick(position, view);
        });
        if (canDelete && !singleChoice && !isNewThirdCompany && isRecordMode)
            holder.deleteButton.setVisibility(View.VISIBLE);
        else
            holder.deleteButton.setVisibility(View.GONE);
        holder.deleteButton.setOnClickListener((view) -> {
            onDeleteClick(position, view);
        });
        // Positions captured here stay current because every check change calls
        // notifyDataSetChanged, which rebinds each row.
        holder.itemView.setOnClickListener((view) -> {
            onItemClick(position, view);
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_third_company_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This adapter calls only onEdit and onDelete.
     */
    public interface OnAddCompanyListener {
        void onEdit(ResponseStartUpThirdCompanyBean.DataBean dataBean);

        void onDelete(ResponseStartUpThirdCompanyBean.DataBean dataBean);

        void onAdd(ResponseStartUpThirdCompanyBean.DataBean dataBean);
    }
}
