/*
 * Dialog with three checkboxes: supplier management, key account management and signed bank. It
 * also has two text buttons, and it reports the boxes' states to a listener. onCreate sets the
 * content view, makes the window full screen width and centred, then looks up the views and routes
 * all five clicks to one onClick. The checkboxes toggle themselves; only the two button ids reach
 * the listener, either with the three checkbox states or with a cancel call.
 */
package com.veldelia.safe.lookbusiness.dialog;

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

    /**
     * Used only to reach the window service when sizing the dialog.
     */
    private Context mContext;
    private OnDailogClickLisenter onDailogClickLisenter;//监听
    private TextView tvDialogSure;//确定
    private TextView tvDialogCancel;//取消

    /**
     * The three boxes are read only when a button is pressed; nothing here sets their starting
     * state.
     */
    private CheckBox checkboxSupplierManagement;//供应商管理
    private CheckBox checkboxKeyAccountManagement;//重点客户管理
    private CheckBox checkboxBankManagement;//签约银行
    public AlertDialogFindBusinessAdd(Context mContext) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, because findViewById searches the content
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_find_business_add_alert);
        initWindowParams();
        initView();
        initDate();
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is the default display's width in pixels, so the dialog spans the full screen.
        p.width = d.getWidth() * 1; // 宽度为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER); // 设置对话框的位置位中间
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        checkboxSupplierManagement = findViewById(R.id.checkbox_supplier_management);
        checkboxKeyAccountManagement = findViewById(R.id.checkbox_key_account_management);
        checkboxBankManagement = findViewById(R.id.checkbox_bank_management);

        // These clicks reach onClick but match no case, so a tap only flips the box's own state.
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
        // Dispatches on the clicked view's id; the null checks allow no listener to be registered.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    // The states are read at click time and passed in order: supplier, key
                    // account, bank.
                    onDailogClickLisenter.sureClick(checkboxSupplierManagement.isChecked(),checkboxKeyAccountManagement.isChecked(),checkboxBankManagement.isChecked());
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
        }
    }

    /**
     * The field is read at click time, so the listener can be set before or after show.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * The three booleans follow the order of the checkboxes declared above.
     */
    public interface OnDailogClickLisenter {
        void sureClick(boolean isSupplier,boolean isKeyAccount,boolean isBank);
        void cancelClick();
    }
}
