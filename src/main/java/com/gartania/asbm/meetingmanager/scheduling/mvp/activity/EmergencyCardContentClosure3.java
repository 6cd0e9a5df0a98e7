/*
 * Handles the three row actions of the card content list in EmergencyCardContent. Edit and delete
 * first check the operate permission chosen by the activity's type, while tapping a row opens it
 * in mode 2 without any check. Deletion asks for confirmation in a dialog whose buttons are
 * handled by EmergencyCardContentClosure3x1, which receives this object, the dialog and the row
 * position.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.meetingmanager.scheduling.adapter.EmergencyCardContentAdapter;

/**
 * Row actions of the card content library (EmergencyCardContent): edit and view open
 * EmergencyCardContentAddOrEdit in mode 1 or 2, delete asks first (EmergencyCardContentClosure3x1).
 * Editing and deleting need the operate permission of the library kind.
 */
public class EmergencyCardContentClosure3 implements EmergencyCardContentAdapter.OnClickListener {
    public final EmergencyCardContent activity;
    public final Context context;

    public EmergencyCardContentClosure3(EmergencyCardContent activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onEdit(int position) {
        if (canOperate()) {
            open(1, position);
        }
    }

    @Override
    public void onDelete(int position) {
        if (canOperate()) {
            AlertDialogToDelete dialog = new AlertDialogToDelete(context, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
            dialog.setOnDialogClickLisenter(new EmergencyCardContentClosure3x1(this, dialog, position));
            dialog.show();
        }
    }

    @Override
    public void onItemClick(int position) {
        open(2, position);
    }

    /**
     * Type 0 checks one permission set and any other type checks the other. A refusal opens
     * NoHavePermissionActivity and returns false, so the caller does nothing more.
     */
    private boolean canOperate() {
        boolean granted = activity.type == 0
                ? UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE")
                : UserPermissionUtil.getPermission(context, "AQSC", "JIANCHACONTENT", "APPOPERATE");
        if (!granted) {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
        return granted;
    }

    /**
     * The mode and the library type travel as extras, and work_type 2 is added only for type 1.
     * The position must be valid for activity.listBeans, or get throws.
     */
    private void open(int mode, int position) {
        Intent intent = new Intent(context, EmergencyCardContentAddOrEdit.class);
        intent.putExtra("type", mode);
        intent.putExtra("from_type", activity.type);
        if (activity.type == 1) {
            intent.putExtra("work_type", 2);
        }
        intent.putExtra("bean", activity.listBeans.get(position));
        context.startActivity(intent);
    }
}
