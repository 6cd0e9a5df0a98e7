/*
 * Shows a dialog where the user enters or edits an IMEI, prefilled with the value given to the
 * constructor. onCreate inflates the layout, sizes the window and then wires the views. The close
 * and cancel controls dismiss. Confirm trims the input, rejects an empty value with a toast and
 * otherwise hands it to the listener. The dialog stays open after a confirm unless something else
 * dismisses it.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

public class EditIMEIHintDialog extends Dialog implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvImei;
    private EditText etImei;
    private TextView tvCancel;
    private TextView tvConfirm;
    private Context context;
    public EditIMEIHintDialog.OnDaiLogClickListener listener;
    private String text = "";

    private String imei;

    /**
     * The listener may be null. Confirm then still validates the input but notifies no one. It can
     * be replaced later through setOnDialogClickListener.
     */
    public EditIMEIHintDialog(Context context,String imei,EditIMEIHintDialog.OnDaiLogClickListener lisenter) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.imei = imei;
        this.listener = lisenter;
    }
    /**
     * Must run after setContentView, or every findViewById here would return null. A null or empty
     * imei leaves the field with the layout's own text.
     */
    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        tvImei = findViewById(R.id.tv_imei);
        etImei = findViewById(R.id.et_imei);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        ivClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        if(!TextUtils.isEmpty(imei)){
            etImei.setText(imei);
        }
        // The hint is parsed as HTML so the dial code can be shown in red, and the leading tabs
        // indent its first line.
        tvImei.setText(Html.fromHtml("\t\t\tIMEI码获取方式：在手机拨号界面输入<font color=\"#D9001B\">*#06#</font>进行获取。"));
    }
    private void initWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Service.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1 keeps the width equal to the full display width, for example 1080 px on
        // a 1080 px wide screen.
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // This overwrites the imei field with the confirmed text. Input of only spaces
                // trims to empty and reaches the toast below.
                imei = etImei.getText().toString().trim();
                if(TextUtils.isEmpty(imei)){
                    Toast.makeText(context,"请输入IMEI号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(this.listener!=null){
                    this.listener.confirm(imei);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_imei_hint);
        initWindow();
        initViews();
        setup();
    }

    public void setOnDialogClickListener(EditIMEIHintDialog.OnDaiLogClickListener listener) {
        this.listener = listener;
    }


    private void setup() {

    }

    public interface OnDaiLogClickListener {
        void confirm(String imei);
    }
}
