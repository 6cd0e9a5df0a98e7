/*
 * Asks the user for an IMEI, prefilled from the value SpUtils holds under the key "imei". A stored
 * value whose length falls outside 15 to 17 is flagged by restyling the title as an error.
 * onCreate inflates the layout, widens the window to the display and then wires the views. Close
 * dismisses directly, but cancel and confirm only notify the listener, so the dialog stays open
 * after them unless its owner closes it. Confirm trims the input and refuses an empty value with a
 * toast.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.graphics.Typeface;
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
import com.veldelia.safe.common.utils.SpUtils;

public class IMEIHintDialog extends Dialog implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvImei;
    private EditText etImei;
    private TextView tvCancel;
    private TextView tvConfirm;
    private Context context;
    public IMEIHintDialog.OnDaiLogClickListener listener;
    private String text = "";
    private String imei;

    /**
     * No IMEI is passed in here. The starting value is read from preferences when the views are
     * set up.
     */
    public IMEIHintDialog(Context context,IMEIHintDialog.OnDaiLogClickListener lisenter) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.listener = lisenter;
    }
    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvImei = findViewById(R.id.tv_imei);
        etImei = findViewById(R.id.et_imei);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        ivClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvImei.setText(Html.fromHtml("\t\t\tIMEI码获取方式：在手机拨号界面输入<font color=\"#D9001B\">*#06#</font>进行获取，如有多个，请填写第一个。"));

        // With the empty default, a missing key leaves the field untouched and skips the length
        // check.
        imei = SpUtils.getString(context,"imei","");
        if(!TextUtils.isEmpty(imei)){
            etImei.setText(imei);
            // Accepts lengths 15 through 17 inclusive. A 14-character value fails the first test
            // and an 18-character value fails the second. Either one turns the title into a bold,
            // recoloured error line without its drawables.
            if((imei.length()<15)||(imei.length()>17)){
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTitle.setCompoundDrawables(null,null,null,null);
                tvTitle.setTextColor(context.getResources().getColor(R.color.runba_05));
                tvTitle.setText("IMEI码格式不正确！");
            }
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
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel does not dismiss here, so with no listener set the tap has no effect.
                if(this.listener!=null){
                    this.listener.cancel();
                }
                break;
            case R.id.tv_confirm:
                // This local shadows the imei field, so the value read from preferences is kept
                // when the user confirms new input.
                String imei = etImei.getText().toString().trim();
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
        setContentView(R.layout.dialog_imei_hint);
        initWindow();
        initViews();
        setup();
    }

    public void setOnDialogClickListener(IMEIHintDialog.OnDaiLogClickListener listener) {
        this.listener = listener;
    }


    private void setup() {

    }

    public interface OnDaiLogClickListener {
        void confirm(String imei);
        void cancel();
    }
}
