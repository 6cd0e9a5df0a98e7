/*
 * Shows a full-screen notice with a title and content, plus an optional second title and content,
 * closed by a single acknowledge button. All four texts come from the constructor and are applied
 * in onCreate after ButterKnife has bound the views. The second pair is hidden when empty.
 * Pressing the acknowledge view hands the first title to the optional listener and then dismisses
 * the dialog.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;

/**
 * 告示栏通用dialog
 */
public class BoardCommonDialog extends Dialog implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context context;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_titleTwo)
    public TextView tv_titleTwo;
    @BindView(R.id.tv_contentTwo)
    public TextView tv_contentTwo;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_i_know)
    public TextView tv_i_know;
    /**
     * Bound, but no click handler is attached to it here.
     */
    @BindView(R.id.fl_windows)
    public FrameLayout flWindows;
    /**
     * 弹框点击回调
     */
    private OnDailogClickLisenter dialogClickLisenter;
    private String title;
    private String content;
    private String titleTwo;
    private String contentTwo;

    public BoardCommonDialog(Context context,String title,String content,String titleTwo, String contentTwo) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.titleTwo = titleTwo;
        this.contentTwo = contentTwo;
    }

    /**
     * 回调接口， 通过此接口回调弹出框的选择信息
     */
    public interface OnDailogClickLisenter {
        /**
         * Receives the dialog's first title, so one listener can tell several notices apart.
         */
        void onClick(String title);
    }

    /**
     * Only the acknowledge view is routed here; the listener runs before dismiss.
     */
    @Override
    @OnClick({R.id.tv_i_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_i_know:
                if (dialogClickLisenter != null) {
                    dialogClickLisenter.onClick(title);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_board_common_dialog);
        ButterKnife.bind(this);
        setupWindow();
        // GONE rather than INVISIBLE, so an empty second section takes no space; TextUtils.isEmpty
        // treats null and an empty string alike.
        tv_titleTwo.setVisibility(TextUtils.isEmpty(titleTwo) ? View.GONE:View.VISIBLE);
        tv_contentTwo.setVisibility(TextUtils.isEmpty(contentTwo) ? View.GONE:View.VISIBLE);

        // title must not be null, or equals throws. One fixed title gets left-aligned content, and
        // every other title gets centred content.
        if (title.equals("\u5408\u7406\u672a\u5f00\u8bf4\u660e")){
            tv_content.setGravity(Gravity.LEFT);
        }else {
            tv_content.setGravity(Gravity.CENTER);
        }

        tv_title.setText(title);
        tv_titleTwo.setText(titleTwo);
        tv_content.setText(content);
        tv_contentTwo.setText(contentTwo);
    }


    /**
     * 设置dialog的宽度，高度，位置
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = (int) (display.getWidth() * 1.0);
        lp.width = width;
        // Width and height both take the display size (a 1080 by 2340 pixel display gives a 1080
        // by 2340 window), so the window covers the screen.
        lp.height = display.getHeight();   //高度设置为屏幕高度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter dialogClickLisenter) {
        this.dialogClickLisenter = dialogClickLisenter;
    }

}
