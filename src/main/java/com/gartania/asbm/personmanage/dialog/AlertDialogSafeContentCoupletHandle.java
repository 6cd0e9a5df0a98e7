/*
 * Shows a dialog where the user toggles one option between two handling states and types a result,
 * then hands both to an OnDialogClickListener. The field handleType is shared by initViews,
 * onClick and the callback and is always 0 or 1: state 0 draws the blue check icon beside
 * tv_wrong, and state 1 draws the normal one. onCreate inflates the layout, sizes the window and
 * only then binds the views, because the lookups need the inflated layout. Confirming in state 1
 * with a blank report shows a toast instead of calling the listener.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

public class AlertDialogSafeContentCoupletHandle extends Dialog implements
        View.OnClickListener {

    private OnDialogClickListener dialogListener;
    private TextView wrongText;
    private EditText reportEdit;
    private TextView resetText;
    private TextView sureText;
    private ImageView closeImage;
    private Context context;
    /**
     * Copied into reportEdit by initViews only when it is non-empty; with the empty default the
     * edit box keeps whatever the layout gives it.
     */
    private String resultText = "";
    /**
     * Starts at 0, so the toggle first shows the blue check and confirming does not yet require
     * any report text.
     */
    private int handleType = 0;
    /**
     * The drawable currently shown left of wrongText; it is replaced on each toggle or reset.
     */
    private Drawable wrongIcon;

    public AlertDialogSafeContentCoupletHandle(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    private void initData() {
    }

    private void initViews() {
        closeImage = (ImageView) this.findViewById(R.id.iv_close);
        wrongText = (TextView) this.findViewById(R.id.tv_wrong);
        reportEdit = (EditText) this.findViewById(R.id.et_report);
        resetText = (TextView) this.findViewById(R.id.tv_dialog_reset);
        sureText = (TextView) this.findViewById(R.id.tv_dialog_sure);

        closeImage.setOnClickListener(this);
        wrongText.setOnClickListener(this);
        resetText.setOnClickListener(this);
        sureText.setOnClickListener(this);

        // The icon is picked from the current handleType so the first drawing matches the state.
        wrongIcon = context.getResources().getDrawable(handleType == 0 ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is given its
        // intrinsic minimum size before it is attached.
        wrongIcon.setBounds(0, 0, wrongIcon.getMinimumWidth(), wrongIcon.getMinimumHeight());
        wrongText.setCompoundDrawables(wrongIcon, null, null, null);

        if (!TextUtils.isEmpty(resultText)) {
            reportEdit.setText(resultText);
        }
    }

    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context
                .WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window takes the full display size, for example 1080 by 1920 on such a screen, and
        // is then centred.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        p.height = d.getHeight();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_wrong:
                // Flips the state: 0 becomes 1 with the normal icon, and 1 becomes 0 with the blue
                // icon.
                if (handleType == 0) {
                    wrongIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
                    wrongIcon.setBounds(0, 0, wrongIcon.getMinimumWidth(), wrongIcon.getMinimumHeight());
                    wrongText.setCompoundDrawables(wrongIcon, null, null, null);
                    handleType = 1;
                } else {
                    wrongIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_blue);
                    wrongIcon.setBounds(0, 0, wrongIcon.getMinimumWidth(), wrongIcon.getMinimumHeight());
                    wrongText.setCompoundDrawables(wrongIcon, null, null, null);
                    handleType = 0;
                }
                break;
            case R.id.tv_dialog_reset:
                // Runs only when a listener is registered. It restores the starting state
                // (handleType 0 with the blue icon) and clears the report, and the listener itself
                // is not notified.
                if (dialogListener != null) {
                    // 设置查出问题默认选中
                    wrongIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_blue);
                    wrongIcon.setBounds(0, 0, wrongIcon.getMinimumWidth(), wrongIcon.getMinimumHeight());
                    wrongText.setCompoundDrawables(wrongIcon, null, null, null);
                    handleType = 0;
                    reportEdit.setText("");
                }
                break;
            case R.id.tv_dialog_sure:
                if (dialogListener != null) {
                    // Trimmed, so input made only of spaces counts as empty.
                    String report = reportEdit.getText().toString().trim();
                    // Only state 1 needs a result, so in state 0 an empty report is passed on. The
                    // dialog stays open either way because nothing here dismisses it.
                    if (handleType == 1 && TextUtils.isEmpty(report)) {
                        Toast.makeText(context, "处理结果不能为空！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialogListener.sureClick(handleType, report);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views.
        this.setContentView(R.layout.dialog_alert_safe_content_couplet_handle_asbm);
        setWindowSize();
        initViews();
        initData();
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * sureClick receives the current toggle value and the trimmed report text.
     */
    public interface OnDialogClickListener {
        void resetClick();

        /**
         * 处理按钮
         *
         * @param handleType 0 或 1，点击 tv_wrong 时切换
         * @param report     输入的处理结果
         */
        void sureClick(int handleType, String report);
    }
}
