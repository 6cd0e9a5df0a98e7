/*
 * Shows a centered dialog as wide as the screen, built from the dialog_find_business_add_alert
 * layout, with three checkboxes and two action views, and reports the action taps to an optional
 * listener. The dialog keeps no copy of the checkbox states. They are read from the views at the
 * moment of the tap and sent to sureClick as three booleans. The dialog is the click listener for
 * all five views, but only the two action ids lead to a callback.
 */
package com.veldelia.safe.policy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogFindBusinessAdd extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnDailogClickLisenter onDailogClickLisenter;
    private CheckBox checkboxSupplierManagement;
    private CheckBox checkboxKeyAccountManagement;
    private CheckBox checkboxBankManagement;
    private TextView tvDialogSure;
    private TextView tvDialogCancel;

    public AlertDialogFindBusinessAdd(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_find_business_add_alert);
        initWindowParams();
        initView();
        initDate();
    }


    private void initWindowParams() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The display width read in onCreate makes the dialog as wide as the screen.
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        // All five lookups need the content view set in onCreate, and the casts need the layout
        // views to be of these types.
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);

        checkboxSupplierManagement = (CheckBox) findViewById(R.id.checkbox_supplier_management);
        checkboxKeyAccountManagement = (CheckBox) findViewById(R.id.checkbox_key_account_management);
        checkboxBankManagement = (CheckBox) findViewById(R.id.checkbox_bank_management);

        // Checkbox clicks land in the default branch of onClick: each box toggles itself and
        // nothing is reported until an action view is tapped.
        checkboxSupplierManagement.setOnClickListener(this);
        checkboxKeyAccountManagement.setOnClickListener(this);
        checkboxBankManagement.setOnClickListener(this);

        tvDialogSure.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);

    }

    private void initDate() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    // The arguments follow the interface order of supplier, key account and bank,
                    // each taken from isChecked at this moment.
                    onDailogClickLisenter.sureClick(checkboxSupplierManagement.isChecked(),
                            checkboxKeyAccountManagement.isChecked(), checkboxBankManagement.isChecked());
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            default:
                break;
        }

    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Each boolean is a snapshot of one checkbox's isChecked state taken when the callback fires;
     * for example, only the bank box ticked gives false, false, true.
     */
    public interface OnDailogClickLisenter {
        void sureClick(boolean isSuppliersManagement, boolean isKeyAccountManagement,
                       boolean isBankManagement);

        void cancelClick();
    }

}
