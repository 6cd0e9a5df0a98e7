/*
 * Shows a centered, full-width input dialog for entering one hazard text, with an optional title
 * and hint that replace the layout's text. onCreate inflates the layout, sizes the window, then
 * finds the views and wires both buttons to onClick, so the views exist only after the dialog is
 * created. Confirm trims the input, rejects empty text with a toast, and otherwise hands the text
 * to the registered listener before dismissing. Both buttons act only while a listener is set.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

/**
 * Description: 自定义弹窗，实现提示功能
 */

public class AddHazardIdentificationDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnDailogClickLisenter listener;
    private TextView tvTitle;
    private TextView tvHint;
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * Both are optional; null or empty leaves the layout's own title and hint text.
     */
    private String title, hint;
    /**
     * Public so callers can read or preset the text, but it is only assigned in initViews, after
     * onCreate.
     */
    public EditText et_hazard_identification;
    private PopupWindow popupWindow;


    public interface OnDailogClickLisenter {
        void sureClick(String hazard);
    }


    public AddHazardIdentificationDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    public AddHazardIdentificationDialog(Context context, String title, String hint) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.hint = hint;

    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvHint = findViewById(R.id.tv_hint);
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        tvSure = findViewById(R.id.tv_dialog_sure);
        et_hazard_identification = findViewById(R.id.et_hazard_identification);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }

    }

    private void initData() {
    }


    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full display width in pixels, for example 1080 on a 1080-pixel-wide screen; the height
        // is left as it was.
        lp.width = d.getWidth(); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }


    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    dismiss();

                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    // Trimmed first, so input of only spaces counts as empty: the toast shows and
                    // the dialog stays open.
                    String hazard = et_hazard_identification.getText().toString().trim();
                    if (TextUtils.isEmpty(hazard)) {
                        Toast.makeText(context, "内容不能为空！", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The listener runs while the dialog is still showing; dismiss follows only
                    // after it returns.
                    listener.sureClick(hazard);
                    dismiss();
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_hazard_identfication);
        // setContentView must come first, because initViews looks up views in that layout and
        // would get null otherwise.
        initWindow();
        initViews();
        initData();
    }

    @Override
    public void onDetachedFromWindow() {
        // Closes and drops the popup if one is still showing when the dialog leaves the window.
        super.onDetachedFromWindow();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


}
