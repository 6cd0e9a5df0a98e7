/*
 * Shows a non-cancelable failure notice with a description, a confirm button whose text can be
 * replaced, and a cancel icon that can be hidden. onCreate inflates the layout, widens the window
 * to the display width and then binds the views. Either button first notifies the listener, if one
 * is set, and then dismisses, so the dialog closes even without a listener.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class NFCBindFailDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    private String description;
    private String confirmText;
    private boolean showCancel = true;
    private TextView tvTitle;
    private TextView tvDes;
    private ImageView ivCancel;
    private TextView tvConfirm;

    /**
     * The description is shown in tvDes, not tvTitle. An empty description or
     * confirmText keeps the layout's own text.
     */
    public NFCBindFailDialog(Context context, String description,String confirmText, boolean showCancel) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.description = description;
        this.confirmText = confirmText;
        this.showCancel = showCancel;
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvDes = findViewById(R.id.tv_des);
        ivCancel = findViewById(R.id.iv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        // Back press and outside touches are both disabled, so the two buttons are the only ways
        // to close the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so hiding it does not
        // shift the views around it.
        ivCancel.setVisibility(showCancel ? View.VISIBLE:View.INVISIBLE);

        if(!TextUtils.isEmpty(description)){
            tvDes.setText(description);
        }
        if(!TextUtils.isEmpty(confirmText)){
            tvConfirm.setText(confirmText);
        }
    }

    private void initWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Service.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A factor of 1 makes the dialog as wide as the display.
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                if(listener!=null){
                    listener.cancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if(listener!=null){
                    listener.sureClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nfc_bind_fail);
        initWindow();
        initViews();
    }

    /**
     * Works whether set before or after show, because each click reads the field at the moment it
     * happens.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter lisenter) {
        this.listener = lisenter;
    }


    public interface OnDailogClickLisenter {
        void sureClick();
        void cancelClick();
    }
}
