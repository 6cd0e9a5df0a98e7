/*
 * Lists emergency supply items and connects each row's view, edit and delete taps to activities or
 * to a caller callback. The constructor reads the delete and edit permissions once.
 * onBindViewHolder turns each bean's fields into display text. Viewing and editing pass the whole
 * bean to the next activity as an Intent extra. A permitted delete opens a confirmation dialog,
 * and the dialog's confirm button calls EmergencyClickListener.onDelete with the item id.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMaterialEditActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMaterialLookActivity;

import java.util.List;

/**
 * 功能:应急管理-应急物资
 */
public class EmergencyMaterialListAdapter extends RecyclerView.Adapter<EmergencyMaterialListAdapter.ViewHolder> {

    private Context context;
    private List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> materialList;
    private EmergencyClickListener clickListener;
    /**
     * Both flags start false and are set only in the constructor; viewing needs no permission
     * here.
     */
    private boolean canDelete = false;
    private boolean canEdit = false;

    public EmergencyMaterialListAdapter(Context context,
                                        List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> materialList,
                                        EmergencyClickListener clickListener) {
        this.context = context;
        this.materialList = materialList;
        this.clickListener = clickListener;
        // The lookup uses the application context; a permission granted later is not seen by this
        // adapter.
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT")) {
            canEdit = true;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_emergency_material_asbm, parent, false);
        return new EmergencyMaterialListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean = materialList.get(position);
        // Each text field is reset to "" when empty, because a recycled row would otherwise keep
        // the previous item's text.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.roleNameView.setText(bean.getName());
        } else {
            holder.roleNameView.setText("");
        }
        if (!TextUtils.isEmpty(bean.getModel_number())) {
            holder.specsView.setText(bean.getModel_number());
        } else {
            holder.specsView.setText("");
        }
        // Number and unit are shown only as a pair with no separator. For example, "10" and "kg"
        // give "10kg", and if either is empty the view is cleared.
        if (!TextUtils.isEmpty(bean.getNumber()) && !TextUtils.isEmpty(bean.getUnit())) {
            holder.numView.setText(bean.getNumber() + bean.getUnit());
        } else {
            holder.numView.setText("");
        }
        // The year suffix is added to the raw value, so "3" is shown as "3年".
        if (!TextUtils.isEmpty(bean.getYear_limit())) {
            holder.deadlineView.setText(bean.getYear_limit()  + "年");
        } else {
            holder.deadlineView.setText("");
        }
        if (!TextUtils.isEmpty(bean.getUse_descript())){
            holder.purposeView.setText(bean.getUse_descript());
        }else {
            holder.purposeView.setText("");
        }
        // use_status is compared as a string: "1" shows intact, "2" fair and "3" poor (the Chinese
        // labels). Any other value, including null, clears the text, and "equals" on the literal
        // avoids a NullPointerException.
        if ("1".equals(bean.getUse_status())) {
            holder.qualityView.setText("完好");
        } else if ("2".equals(bean.getUse_status())) {
            holder.qualityView.setText("一般");
        } else if ("3".equals(bean.getUse_status())) {
            holder.qualityView.setText("较差");
        } else {
            holder.qualityView.setText("");
        }

        // The whole row opens the detail view, while delete and edit have their own buttons.
        holder.materialLayout.setOnClickListener((View v) -> {
            openLookItem(position, v);
        });

        holder.deleteView.setOnClickListener((View v) -> {
            deleteItem(bean, v);
        });

        holder.editView.setOnClickListener((View v) -> {
            openEditItem(position, v);
        });
    }

    @Override
    public int getItemCount() {
        // The item count comes from the list passed in, which must not be null.
        return materialList.size();
    }

    /**
     * The row view holds no swipe handling here, unlike the card list, so no menu is closed after
     * an action.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roleNameView;
        public TextView specsView;
        public TextView numView;
        public TextView deadlineView;
        public TextView qualityView;
        public TextView purposeView;
        public LinearLayout materialLayout;
        public TextView deleteView;
        public TextView editView;

        public ViewHolder(View itemView) {
            super(itemView);
            roleNameView = itemView.findViewById(R.id.tv_role_name);
            specsView = itemView.findViewById(R.id.tv_material_specs);
            numView = itemView.findViewById(R.id.tv_material_num);
            deadlineView = itemView.findViewById(R.id.tv_material_deadline);
            qualityView = itemView.findViewById(R.id.tv_material_quality);
            purposeView = itemView.findViewById(R.id.tv_material_purpose);
            materialLayout = itemView.findViewById(R.id.ll_material);
            deleteView = itemView.findViewById(R.id.item_tv_delete);
            editView = itemView.findViewById(R.id.item_tv_edit);
        }
    }

    /**
     * 编辑回调
     */
    private void openEditItem(int position, View v) {
        // Without edit permission, NoHavePermissionActivity is shown instead of the editor.
        if (canEdit) {
            Intent intent = new Intent(context, EmergencyMaterialEditActivity.class);
            // The whole bean is sent under the key "EmergencyMaterialBean", so its type must be
            // Serializable or Parcelable for this putExtra overload. The edit and look activities
            // both read the same key.
            intent.putExtra("EmergencyMaterialBean", materialList.get(position));
            context.startActivity(intent);
        } else {
            Intent i = new Intent(context, NoHavePermissionActivity.class);
            context.startActivity(i);
        }

    }

    /**
     * 查看回调
     */
    private void openLookItem(int position, View v) {
        // Opening the detail screen has no permission check in this adapter.
        Intent intent = new Intent(context, EmergencyMaterialLookActivity.class);
        intent.putExtra("EmergencyMaterialBean", materialList.get(position));
        context.startActivity(intent);
    }

    /**
     * 删除回调
     */
    private void deleteItem(EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean, View v) {
        // The dialog is shown only when the user has delete permission; otherwise the
        // no-permission screen opens.
        if (canDelete) {
            showDeleteDialog("是否删除此条记录", bean.getId());
        } else {
            Intent i = new Intent(context, NoHavePermissionActivity.class);
            context.startActivity(i);
        }
    }

    /**
     * 删除提示
     */
    private void showDeleteDialog(String msg, final String id) {
        // The labels are for cancel and confirm; setCanceledOnTouchOutside(false) means one of
        // them must be tapped.
        AlertDialogDefault dialog = new AlertDialogDefault(context, msg, "取消", "确认");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                // Confirming hands the id to the listener if one is set, then closes the dialog;
                // materialList is not changed here.
                if (EmergencyMaterialListAdapter.this.clickListener != null)
                    EmergencyMaterialListAdapter.this.clickListener.onDelete(id);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * The caller does the real deletion and refreshes the list.
     */
    public interface EmergencyClickListener {

        void onDelete(String id);

    }

}
