/*
 * Asks the user to confirm exporting exam answer sheets, showing the count in red within a
 * sentence about either exam sessions or examinees. The constructor stores the mode and count.
 * onCreate inflates the layout, stretches the window to full width, then fills in the text and
 * binds the two buttons. Each button notifies the optional listener, through cancelClick or
 * sureClick, and then always dismisses, so the dialog closes even when no listener is set.
 */
package com.veldelia.safe.safecollege.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 确认导出考试答卷弹框
 */

public class ConfirmExportExamDialog extends Dialog implements View.OnClickListener {

    private TextView titleView; //标题
    private TextView contentView; //内容
    private TextView cancelView;//取消
    private TextView confirmView;//确定
    private Context context;
    private OnDailogClickLisenter clickListener; //点击事件回调接口

    private int examType;//0：按考试场次导出，其他：按考生导出
    /**
     * -1 leaves the layout's background; any other value is used as a drawable resource id in
     * initViews.
     */
    private int cancelBackground = -1;//取消按钮背景
    private int confirmBackground = -1;//确定按钮背景
    private int contentGravity = -1;//内容对齐方式，-1表示不设置
    /**
     * Inserted into the sentence unformatted, whichever mode is chosen.
     */
    private int count; //考试场次/考生数量

    public ConfirmExportExamDialog(Context context, int examType, int count) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.examType = examType;
        this.count = count;
    }

    /**
     * Depends on setContentView having run, which onCreate does before calling it.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        //设置内容
        if (examType == 0) {
            // Html.fromHtml renders the font tag, so with count 3 the sentence reads
            // 是否确认导出3场考试答卷信息？ with the 3 in red; any other examType uses the examinee wording.
            contentView.setText(Html.fromHtml("是否确认导出<font color=\"#E02020\">"+count+"</font>场考试答卷信息？"));
        } else {
            contentView.setText(Html.fromHtml("是否确认导出<font color=\"#E02020\">"+count+"</font>位考生答卷信息？"));

        }
        if (contentGravity != -1)
            contentView.setGravity(contentGravity);

        if (cancelBackground != -1)
            cancelView.setBackgroundResource(cancelBackground);

        if (confirmBackground != -1)
            confirmView.setBackgroundResource(confirmBackground);
    }

    private void initWindow() {
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Both buttons call the listener first and dismiss afterwards, whether or not a listener
        // is set.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (clickListener != null)
                    clickListener.cancelClick();
                dismiss();
                break;
            case R.id.tv_confirm:
                if (clickListener != null)
                    clickListener.sureClick();

                dismiss();
                break;
        }
    }

    /**
     * 点击事件回调接口
     */
    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter clickLisenter) {
        this.clickListener = clickLisenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initWindow and initViews, which both rely on it.
        setContentView(R.layout.dialog_comfirm_export_exam);
        initWindow();
        initViews();
    }
}
