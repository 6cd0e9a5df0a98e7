/*
 * Handles the two buttons of a delete confirmation for one row: cancel closes the dialog, and
 * confirm reads the row's id from the activity's listBeans at the stored position, asks
 * EmergencyCardContent to delete it, then closes. That position must still index listBeans when
 * confirm is pressed.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;

public class EmergencyCardContentClosure3x1 implements AlertDialogToDelete.OnDailogClickLisenter{
    public final EmergencyCardContentClosure3 listener;
    public final AlertDialogToDelete dialog;
    public final int position;

    public EmergencyCardContentClosure3x1(EmergencyCardContentClosure3 listener, AlertDialogToDelete dialog, int position){
        this.listener = listener;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void cancelClick(){
        this.dialog.dismiss();
    }

    @Override
    public void sureClick(){
        EmergencyCardContent content = (EmergencyCardContent) this.listener.context;
        content.deleteItem(this.position,
                this.listener.activity.listBeans.get(this.position).getId());
        this.dialog.dismiss();
    }
}
