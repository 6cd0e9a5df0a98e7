/*
 * Dialog for choosing a search distance. A SeekBar drives a kilometre label, and confirm and
 * cancel buttons sit below it. onCreate sets the content view first, then makes the window full
 * screen width and centred, looks up the views and attaches the SeekBar listener. Each progress
 * step adds half a kilometre on top of a 0.5 km start. A press on cancel is passed to the
 * registered listener, if there is one.
 */
package com.veldelia.safe.lookbusiness.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.LoggerUtil;

import java.text.DecimalFormat;

/**
 * 功能模块：调整搜索范围
 */
public class AlertDialogAdjustmentRange extends Dialog implements View.OnClickListener {

    /**
     * Used only to reach the window service when sizing the dialog.
     */
    private Context mContext;
    private OnDailogClickLisenter onDailogClickLisenter;//监听
    private TextView tvDialogSure;//确定
    private TextView tvDialogCancel;//取消

    private TextView tvCount;
    private SeekBar seekBar;
    /**
     * Applies the alert_dialog style to this dialog.
     */
    public AlertDialogAdjustmentRange(Context mContext) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the views must exist before initView finds them, and initEvent uses the
        // seekBar that initView assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adjustment_range_alert);
        initWindowParams();
        initView();
        initEvent();
        initDate();
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        // The width is the default display's width in pixels. The factor of 1 makes the dialog
        // span the full screen.
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1; // 宽度为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER); // 设置对话框的位置位中间
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvCount = findViewById(R.id.tv_count);
        seekBar = findViewById(R.id.seek_bar);

        // A tap on the SeekBar also reaches onClick, but no case there matches its id, so it has
        // no effect.
        seekBar.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
    }

    private void initDate() {
    }


    private void initEvent() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LoggerUtil.e(progress);

                // Widened to double so the halving is not integer division. With an int, progress
                // 3 would give 3/2 = 1 instead of 1.5.
                double i = (double)progress;

                // 每格0.5公里，起始0.5公里
                DecimalFormat df=new DecimalFormat("0.0");
                // The label changes only when progress changes; until then it shows whatever text
                // the layout gives it.
                tvCount.setText(df.format(0.5+i/2) + "公里");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids without a case are ignored.
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                }
                break;
            case R.id.tv_dialog_cancel:
                // The null check allows the dialog to be shown with no listener registered.
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
        }
    }

    /**
     * Can be called before or after the dialog is shown, because the field is read at click time.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * sureClick carries the chosen range in kilometres as a float; cancelClick takes no arguments.
     */
    public interface OnDailogClickLisenter {
        void sureClick(float searchRange);
        void cancelClick();
    }
}
