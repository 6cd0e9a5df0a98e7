/*
 * Modal dialog with a single on/off switch whose starting position comes from the constructor's
 * checkedState (1 means on) and whose position is reported to the listener as 1 or 0 when the
 * confirm button is pressed. onCreate inflates the layout, sizes the window, binds the views and
 * then applies optional style overrides. The public style fields are read only at that point, so
 * they must be assigned before the dialog is first shown. The confirm and cancel buttons only
 * notify the listener and leave dismissal to it, while the close icon dismisses without any
 * callback.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog;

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

import androidx.appcompat.widget.SwitchCompat;

import com.veldelia.safe.R;
import com.youth.banner.util.LogUtils;

public class LookTotalDataPermissionDialog extends Dialog implements View.OnClickListener {

    //context
    private Context context;

    //label
    private String extraText = "";
    private String titleText = "";
    private int titleGravity = -1;
    /**
     * -1 marks the color as unset and keeps the layout's own color; because opaque white is also
     * -1 as an ARGB int, that color cannot be applied through this field.
     */
    public int titleColor = -1;

    //components
    private ImageView cancelIcon;
    private TextView titleView;
    private TextView photoSetView;
    private SwitchCompat validSwitch;
    private Button cancelButton;
    private Button sureButton;
    /**
     * Any value other than 1, such as 0 or 2, starts the switch off.
     */
    public int checkedState;

    /**
     * Drawable resource ids for the two buttons; -1 keeps the layout's background.
     */
    public int cancelBackgroundRes = -1;
    public int sureBackgroundRes = -1;
    public boolean cancelIconVisible = true;


    public LookTotalDataPermissionDialog(Context context, int checkedState, String extraText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.extraText = extraText;
        this.checkedState = checkedState;
    }

    /**
     * 赋值
     */
    private void applyStyle() {
        cancelIcon.setVisibility(cancelIconVisible ? View.VISIBLE : View.INVISIBLE);
        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }
        if (titleColor != -1) {
            titleView.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (cancelBackgroundRes != -1) {
            cancelButton.setBackgroundResource(cancelBackgroundRes);
        }
        if (sureBackgroundRes != -1) {
            sureButton.setBackgroundResource(sureBackgroundRes);
        }
    }

    /**
     * 初始化ui
     */
    private void bindViews() {

        cancelIcon = findViewById(R.id.iv_cancel);

        titleView = findViewById(R.id.tv_title);

        photoSetView = findViewById(R.id.tv_photo_set);

        validSwitch = findViewById(R.id.st_is_valid);

        cancelButton = findViewById(R.id.btn_dialog_cancel);
        sureButton = findViewById(R.id.btn_dialog_sure);
        cancelIcon.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        validSwitch.setChecked(checkedState == 1);
        // The listener only logs; the switch state that matters is read once, when confirm is
        // clicked.
        validSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> LogUtils.e("add is_enable ：" + isChecked));

    }



    /**
     * 设置Dialog的显示方式
     */
    private void configureWindow() {

        Window window = getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the dialog as wide as the default display, replacing the theme's width, and
        // centers it.
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_cancel:
                if (dialogClickListener != null)
                    dialogClickListener.cancelClick();
                break;
            case R.id.btn_dialog_sure:
                if (dialogClickListener != null)
                    dialogClickListener.sureClick(validSwitch.isChecked()?1:0);
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_look_total_permission_alert);
        configureWindow();
        // bindViews must run before applyStyle, which dereferences the view fields bindViews
        // assigns; the reverse order would throw a NullPointerException.
        bindViews();
        applyStyle();
    }

    /**
     * Null until setOnDialogClickListener is called; clicks check for null, so without a listener
     * the two buttons do nothing and the dialog stays open.
     */
    private OnDiaLogClickListener dialogClickListener;

    public void setOnDialogClickListener(OnDiaLogClickListener clickLisenter) {
        this.dialogClickListener = clickLisenter;
    }

    public interface OnDiaLogClickListener {
        void sureClick(int isValid);

        void cancelClick();
    }

}
