/*
 * Shows a centered, full-width delete confirmation with an icon, a title, optional content and two
 * buttons. Constructors only store the values; onCreate inflates the layout, sizes the window,
 * finds the views and runs applyValues once to copy the stored values onto them. Text left empty,
 * and gravity, background or icon values of -1, keep what the layout defines. Both buttons only
 * forward the tap to the listener, without dismissing the dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogChemicalsToDelete extends Dialog implements View.OnClickListener{
    private Context context;
    private OnDailogClickLisenter listener;
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvContent;
    private Button btnCancel;
    private Button btnSure;
    /**
     * Drawable resource ID for the icon, set by every constructor; -1 keeps the layout's image.
     */
    private int iconRes;
    private String title = "";
    /**
     * Empty by default; the constructors without a content argument leave it empty, which hides
     * the content view.
     */
    private  String content = "";
    private String cancelText;
    private String sureText;
    /**
     * -1 leaves the layout gravity; other values go to setGravity.
     */
    private int titleGravity = -1;
    private int contentGravity = -1;
    /**
     * Drawable resource IDs for the buttons, or -1 for the layout default; they are public, but
     * read only once, in applyValues during onCreate.
     */
    public int cancelBackground = -1;
    public int sureBackground = -1;

    /**
     * Shortest form: no content, so the content line is hidden, and gravity and backgrounds keep
     * their defaults.
     */
    public AlertDialogChemicalsToDelete(Context context, int iconRes, String title, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.iconRes = iconRes;
        this.title = title;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public AlertDialogChemicalsToDelete(Context context, int iconRes, String title, String cancelText, String sureText, int titleGravity, int cancelBackground, int sureBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.iconRes = iconRes;
        this.title = title;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.titleGravity = titleGravity;
        this.cancelBackground = cancelBackground;
        this.sureBackground = sureBackground;
    }

    /**
     * Full form; pass -1 for any gravity or background that should stay as the layout has it.
     */
    public AlertDialogChemicalsToDelete(Context context, int iconRes, String title, String content, String cancelText, String sureText, int titleGravity, int contentGravity, int cancelBackground, int sureBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.titleGravity = titleGravity;
        this.contentGravity = contentGravity;
        this.cancelBackground = cancelBackground;
        this.sureBackground = sureBackground;

    }

    public interface OnDailogClickLisenter {

        void sureClick();
        void cancelClick();
    }

    private void initViews() {
        ivIcon = findViewById(R.id.tv_dialog_title);
        tvTitle = findViewById(R.id.tv_dialog_content);
        tvContent = findViewById(R.id.tv_content);
        btnCancel = findViewById(R.id.btn_dialog_cancel);
        btnSure = findViewById(R.id.btn_dialog_sure);

        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);



    }

    private void applyValues() {
        // Every constructor sets iconRes, so this branch runs unless the caller passed -1.
        if (iconRes != -1) {
            ivIcon.setImageResource(iconRes);
        }
        if (titleGravity != -1) {
            tvTitle.setGravity(titleGravity);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // Null or empty content hides the view with GONE, so no blank gap is left under the title.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // Set regardless of visibility; it matters only when content is shown.
        if (contentGravity != -1) {
            tvContent.setGravity(contentGravity);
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
        // Full display width; multiplying by 1 has no effect.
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
                    // Neither branch dismisses the dialog; it stays open after the callback unless
                    // the listener closes it.
                    listener.cancelClick();
                }
                break;
            case R.id.btn_dialog_sure:
                if (listener != null) {
                    listener.sureClick();
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chemicals_delete_alert);
        initWindow();
        // initViews needs the layout from setContentView, and applyValues needs the views from
        // initViews.
        initViews();
        applyValues();
    }


}
