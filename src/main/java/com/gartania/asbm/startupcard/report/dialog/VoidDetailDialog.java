/*
 * Displays the details of one explanation record: the caller passes a data bean at construction,
 * and onCreate inflates the layout, stretches the window to the display width and copies the
 * bean's explaining user name, time and content into their text views. The only click handled is
 * the close icon, which dismisses the dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UnReportInstructionsBean;

/**
 * 作废记录
 * */
public class VoidDetailDialog extends Dialog implements View.OnClickListener {
    /**
     * Used only to reach the window service when sizing the dialog window.
     */
    private Context context;
    private boolean closeVisible;
    private ImageView closeIcon;
    private TextView titleView;
    private TextView instructionsView;
    private TextView instructionsTimeView;
    private TextView hintView;
    private TextView contentView;
    private String defaultText = "";

    /**
     * Read in initViews during onCreate, so it must be non-null before the dialog is shown, or the
     * first getter call there throws.
     */
    public UnReportInstructionsBean.DataBean dataBean;

    private OnDiaLogClickListener listener;

    public VoidDetailDialog(Context context, boolean closeVisible, UnReportInstructionsBean.DataBean dataBean, OnDiaLogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.closeVisible = closeVisible;
        this.dataBean = dataBean;
        this.listener = listener;
    }

    private void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        instructionsView = findViewById(R.id.tv_instructions);
        instructionsTimeView = findViewById(R.id.tv_instructions_time);
        hintView = findViewById(R.id.tv_hint);
        contentView = findViewById(R.id.tv_content);
        closeIcon.setOnClickListener(this);
        // GONE removes the icon from the layout entirely, so the header reflows when it is hidden.
        closeIcon.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Each field is written only when non-empty, so a null or empty value leaves whatever text
        // the layout itself declares.
        if (!TextUtils.isEmpty(dataBean.getExplain_user_name())) {
            instructionsView.setText(dataBean.getExplain_user_name());
        }
        if (!TextUtils.isEmpty(dataBean.getExplain_time())) {
            instructionsTimeView.setText(dataBean.getExplain_time());
        }
        if (!TextUtils.isEmpty(dataBean.getExplain_content())) {
            contentView.setText(dataBean.getExplain_content());
        }
    }

    private void initWindow() {
        Window dialogWindow = this.getWindow();
        //获取屏幕尺寸
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前参数值
        // Width equals the display width in pixels; the multiplier of one leaves it unchanged, so
        // a 1080 px wide display gives a 1080 px wide dialog.
        p.width = d.getWidth() * 1;    //宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);     //设置生效
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, since findViewById finds nothing until it is
        // inflated.
        this.setContentView(R.layout.dialog_void_detail);
        initWindow();
        initViews();
        initExtra();
    }

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnDialogClickListener(OnDiaLogClickListener listener) {
        this.listener = listener;
    }

    private void initExtra() {

    }

    public interface OnDiaLogClickListener {
        void confirm(String content);
    }
}
