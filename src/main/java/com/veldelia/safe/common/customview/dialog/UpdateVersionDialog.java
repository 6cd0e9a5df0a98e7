/*
 * Shows a version-update prompt that lists the release notes and offers an update button and,
 * optionally, a cancel button. onCreate inflates the layout, makes the window cover the display,
 * binds the views and then fills in the title, notes and labels. When the cancel button is hidden,
 * the back-key listener is installed so the back key cannot dismiss the prompt. Button taps go to
 * the optional listener, and the sure callback receives the current sure label.
 */
package com.veldelia.safe.common.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

import java.util.List;

/**
 * @description: 更新版本弹窗
 */
public class UpdateVersionDialog extends Dialog implements View.OnClickListener {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 标题
     */
    private TextView tv_dialog_title;

    /**
     * 描述内容：新版本号，新版本信息
     */
    private TextView tv_dialog_content;
    private List<String> messages = null;

    /**
     * 取消按钮
     */
    private TextView tv_dialog_cancel;

    /**
     * 确认按钮
     */
    private TextView tv_dialog_sure;

    /**
     * 标题
     */
    private String titleText = "提示";

    /**
     * 取消按钮的文本
     */
    private String cancelText;

    /**
     * 确认按钮的文本
     */
    private String sureText;

    /**
     * 是否显示取消按钮
     */
    private boolean showCancel = true;

    /**
     * 空格view，在取消和确认按钮中间，需要根据按钮显示与否动态隐藏
     */
    private View view_space;

    /**
     * 返回键 监听，如果强制更新，是不允许取消按钮的，所以需要监听该事件
     */
    public OnKeyListener keyListener = new OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Both the down and the up event of a single back press have repeat count 0, so both
            // are consumed here before the dialog's own key handling; only auto-repeat events of a
            // held key fall through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }

            return false;
        }
    };
    private OnDialogClickListener listener;

    /**
     * 构造方法
     *
     * @param context
     * @param title
     * @param list    新版本信息
     * @param cancel  是否显示取消按钮
     * @param cancelText
     * @param sureText 确认按钮的文字，如立即更新
     */
    public UpdateVersionDialog(Context context, String title, List<String> list, boolean cancel, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = title;
        this.messages = list;
        this.showCancel = cancel;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    /**
     * 给 标题、新版本信息、按钮文本赋值
     */
    private void initDatas() {
        // The title is built from the app_name string resource followed by fixed text.
        tv_dialog_title.setText(context.getString(R.string.app_name) + "诚邀您优先体验新版本");
        // Each note is followed by a newline, e.g. ["Fix A", "Fix B"] becomes "Fix A\nFix B\n"; a
        // null or empty list leaves the layout's content text.
        if (null != messages && messages.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < messages.size(); i++) {
                stringBuilder.append(messages.get(i)).append("\n");
            }
            tv_dialog_content.setText(stringBuilder);
        }
        // Null or empty labels keep the layout's button text.
        if (!TextUtils.isEmpty(cancelText)) {
            tv_dialog_cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tv_dialog_sure.setText(sureText);
        }
    }

    /**
     * view 初始化，view 绑定事件
     */
    private void initViews() {
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        tv_dialog_cancel = findViewById(R.id.tv_dialog_cancel);
        view_space = findViewById(R.id.view_space);
        tv_dialog_sure = findViewById(R.id.tv_dialog_sure);
        tv_dialog_cancel.setOnClickListener(this);
        tv_dialog_sure.setOnClickListener(this);

        // The spacer follows the cancel button's visibility; passing null restores default
        // back-key handling, while keyListener blocks it when no cancel button is offered.
        if (showCancel) {
            tv_dialog_cancel.setVisibility(View.VISIBLE);
            view_space.setVisibility(View.VISIBLE);
            setOnKeyListener(null);
        } else {
            tv_dialog_cancel.setVisibility(View.GONE);
            view_space.setVisibility(View.GONE);
            setOnKeyListener(keyListener);
        }
    }

    /**
     * dialog 窗口 大小设置
     */
    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();
        // Both dimensions take the display's pixel size, e.g. 1080 by 2340, so the window covers
        // the whole display.
        p.width = d.getWidth();
        p.height = d.getHeight();
        win.setGravity(Gravity.CENTER);
        win.setAttributes(p);
    }

    /**
     * 可修改取消和确认按钮的文本
     *
     * @param cancel
     * @param sure
     */
    public void setButtonText(String cancel, String sure) {
        this.cancelText = cancel;
        this.sureText = sure;
        // initDatas writes into views bound in onCreate, so this has to be called after the dialog
        // has been created; it also rebuilds the title and notes.
        initDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    // Passes the current sure label, which setButtonText may have replaced since
                    // construction.
                    listener.sureClick(sureText);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 实现点击事件的
     */
    public interface OnDialogClickListener {
        public void cancelClick();

        public void sureClick(String sureStr);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        initWindow();
        initViews();
        // initDatas needs the views that initViews binds, and initViews must follow
        // setContentView.
        initDatas();
    }

}
