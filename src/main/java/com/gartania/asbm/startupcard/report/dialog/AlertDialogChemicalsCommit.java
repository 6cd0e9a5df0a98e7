/*
 * Shows a centered, full-width confirmation with a title, an optional detail line and two buttons
 * whose text and backgrounds callers may override. Constructors only store values; onCreate
 * inflates the layout, sizes the window and finds the views, and then applyValues copies the
 * stored values onto them. A gravity or background of -1 and an empty text mean keep the layout's
 * own setting. Each button only forwards to the listener, and neither dismisses the dialog.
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
import android.widget.Button;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogChemicalsCommit extends Dialog implements View.OnClickListener{
    private Context context;
    private OnDailogClickLisenter listener;
    private TextView tvContent;
    private TextView tvDetail;
    private Button btnCancel;
    private Button btnSure;
    /**
     * Empty by default; the constructors without a subtitle argument leave it empty, which hides
     * the detail line.
     */
    private String title = "";
    private  String subtitle = "";
    private String cancelText;
    private String sureText;
    /**
     * -1 means no override; any other value is passed to TextView.setGravity, for example
     * Gravity.CENTER.
     */
    private int titleGravity = -1;
    private int detailGravity = -1;
    /**
     * Drawable resource IDs, or -1 to keep the layout background; they are public, but they are
     * read only once, in onCreate.
     */
    public int cancelBackground = -1;
    public int sureBackground = -1;

    /**
     * Keeps both gravities and backgrounds at -1, so only the texts override the layout.
     */
    public AlertDialogChemicalsCommit(Context context, String title, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public AlertDialogChemicalsCommit(Context context, String title, String cancelText, String sureText, int titleGravity, int cancelBackground, int sureBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.titleGravity = titleGravity;
        this.cancelBackground = cancelBackground;
        this.sureBackground = sureBackground;
    }

    public AlertDialogChemicalsCommit(Context context, String title, String subtitle, String cancelText, String sureText, int titleGravity, int detailGravity, int cancelBackground, int sureBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.titleGravity = titleGravity;
        this.detailGravity = detailGravity;
        this.cancelBackground = cancelBackground;
        this.sureBackground = sureBackground;

    }

    public interface OnDailogClickLisenter {

        void sureClick();
        void cancelClick();
    }

    private void initViews() {
        tvContent = findViewById(R.id.tv_dialog_content);
        tvDetail = findViewById(R.id.tv_content);
        btnCancel = findViewById(R.id.btn_dialog_cancel);
        btnSure = findViewById(R.id.btn_dialog_sure);
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * Runs once from onCreate after initViews; later changes to the fields do not reach the
     * screen.
     */
    private void applyValues() {

        if (titleGravity != -1) {
            tvContent.setGravity(titleGravity);
        }
        if (!TextUtils.isEmpty(title)) {
            tvContent.setText(title);
        }

        // An empty or null subtitle removes the detail view with GONE rather than leaving blank
        // space.
        if (!TextUtils.isEmpty(subtitle)) {

            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(subtitle);
        } else {
            tvDetail.setVisibility(View.GONE);
        }

        if (detailGravity != -1) {
            tvDetail.setGravity(detailGravity);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }
        if (cancelBackground != -1) {
            btnCancel.setBackgroundResource(cancelBackground);
        }


        if (!TextUtils.isEmpty(sureText)) {
            btnSure.setText(sureText);
        }
        if (sureBackground != -1) {
            btnSure.setBackgroundResource(sureBackground);
        }
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full display width; multiplying by 1 changes nothing.
        lp.width = d.getWidth() * 1; // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }






    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.btn_dialog_sure:
                if (listener != null) {
                    // Only forwards the tap; the dialog stays open unless the listener dismisses
                    // it.
                    listener.sureClick();
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chemicals_commit_alert);
        // The window is sized first; views are looked up after setContentView, and applyValues
        // needs those views.
        initWindow();
        initViews();
        applyValues();
    }


}
