/*
 * Shows a centred hint dialog as wide as the display, with an icon, a message and two buttons. The
 * constructor only stores values; when the dialog is first shown, onCreate inflates the layout,
 * sizes the window, finds the views and copies the stored values into them. A -1 resource or
 * gravity, or a null or empty string, keeps what the layout defines. Clicks go to the listener set
 * through setOnDialogClickLisenter, and the dialog stays open afterwards.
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

/**
 * Description: 提示对话框
 */
public class ReportHintDiaLog extends Dialog implements View.OnClickListener {
    private Context context;
    //图标
    private int iconRes;
    //内容
    private String content = "";
    private TextView contentView;
    private ImageView titleIcon;
    //取消按钮
    private Button cancelButton;
    //确定按钮
    private Button sureButton;
    //取消按钮文字
    private String cancelText;
    //确认按钮文字
    private String sureText;
    //内容显示方式
    private int contentGravity = -1;
    //回调接口
    private OnDailogClickLisenter listener;
    //按钮背景
    public int cancelBgRes = -1;
    /**
     * Both background fields are read only in applyViewData, which runs once from onCreate, so
     * changing either public field after the first show does not restyle the buttons.
     */
    public int sureBgRes= -1;

    /**
     * Stores values without touching views, which do not exist yet; the listener is not taken here
     * and stays null until the setter is called.
     */
    public ReportHintDiaLog(Context context, int iconRes,String content, final String cancelText,final String sureText,
                            int contentGravity, int cancelBgRes,int sureBgRes) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.iconRes = iconRes;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.contentGravity = contentGravity;
        this.cancelBgRes = cancelBgRes;
        this.sureBgRes = sureBgRes;
    }

    /**
     * Must follow setContentView, since findViewById searches the inflated layout; both buttons
     * share this dialog as click handler and onClick tells them apart by id.
     */
    private void initViews() {
        titleIcon = findViewById(R.id.tv_dialog_title);
        contentView =  findViewById(R.id.tv_dialog_content);
        cancelButton =  findViewById(R.id.btn_dialog_cancel);
        sureButton =  findViewById(R.id.btn_dialog_sure);
        cancelButton.setOnClickListener(ReportHintDiaLog.this);
        sureButton.setOnClickListener(ReportHintDiaLog.this);
    }

    /**
     * 不为空的数据进行渲染
     */
    private void applyViewData() {
        // Example: contentGravity = Gravity.START is applied, while -1 leaves the layout's
        // gravity; TextUtils.isEmpty treats null like "", so a null content keeps the layout text.
        if (iconRes != -1){
            titleIcon.setImageResource(iconRes);
        }
        if (contentGravity != -1){
            contentView.setGravity(contentGravity);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(cancelText)){
            cancelButton.setText(cancelText);
        }
        if (cancelBgRes != -1){
            cancelButton.setBackgroundResource(cancelBgRes);
        }
        if (!TextUtils.isEmpty(sureText)){
            sureButton.setText(sureText);
        }
        if (sureBgRes !=-1){
            sureButton.setBackgroundResource(sureBgRes);
        }
    }

    private void setupWindow(){
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // getWidth returns an int in pixels.
        params.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Without a listener a click does nothing; in every case the dialog stays visible.
        switch (view.getId()){
            case R.id.btn_dialog_cancel:
                if (listener != null){
                    listener.cancelClick();
                }
                break;
            case R.id.btn_dialog_sure:
                if (listener != null){
                    listener.sureClick();
                }
                break;
        }
    }

    /**
     * 回调接口
     */
    public interface OnDailogClickLisenter {
        void sureClick();
        void cancelClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener = listener;
    }

    /**
     * Order matters: views can only be found after the layout is inflated, and applyViewData
     * writes to the views that initViews found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_hint);
        setupWindow();
        initViews();
        applyViewData();
    }
}
