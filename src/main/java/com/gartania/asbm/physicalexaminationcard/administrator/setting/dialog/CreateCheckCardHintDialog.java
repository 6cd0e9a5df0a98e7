/*
 * Shows a centered, screen-wide hint dialog with an optional title, icon, cancel icon, body text
 * and confirm label. Each constructor only stores values. onCreate inflates the layout and sizes
 * the window, then bindData copies the stored values into the views, so every value must be set
 * before the dialog is first shown. The cancel icon and the confirm label both notify the optional
 * listener and then dismiss the dialog.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog;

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

public class CreateCheckCardHintDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDialogClickListener listener;
    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;
    private ImageView cancelView;
    private ImageView iconView;
    private String title;
    private String content;
    private String confirmText;
    private boolean showCancel;

    /**
     * -1 means unset: while these stay at -1, bindData leaves the layout's own icon and content
     * gravity in place.
     */
    private int iconResId = -1;
    private int contentGravity = -1;


    /**
     * Only this constructor sets a title, the cancel icon flag and an icon; it takes no listener,
     * which can be supplied later through setOnDialogClickListener.
     */
    public CreateCheckCardHintDialog(Context ctx, String title, String content, int contentGravity,
                                     boolean showCancel, int iconResId) {

        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.title = title;
        this.content = content;
        this.contentGravity = contentGravity;
        this.showCancel = showCancel;
        this.iconResId = iconResId;
    }

    /**
     * showCancel stays false here, so the cancel icon is hidden and the confirm label is the only
     * view that reaches the listener.
     */
    public CreateCheckCardHintDialog(Context ctx, String content, String confirmText, int contentGravity,
                                     OnDialogClickListener listener) {

        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.content = content;
        this.confirmText = confirmText;
        this.contentGravity = contentGravity;
        this.listener = listener;
    }

    /**
     * Leaves the title, icon, confirm label and listener unset, and the cancel icon hidden.
     */
    public CreateCheckCardHintDialog(Context ctx, String content, int contentGravity) {

        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.content = content;
        this.contentGravity = contentGravity;
    }

    /**
     * Must run after setContentView, because each findViewById searches the inflated layout and
     * would return null before it exists.
     */
    private void bindData() {

        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);

        // GONE rather than INVISIBLE, so a hidden cancel icon takes up no room.
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // A null or empty content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (contentGravity != -1) {
            contentView.setGravity(contentGravity);
        }

        if (iconResId != -1) {
            iconView.setImageResource(iconResId);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
    }

    /**
     * Takes the default display's width in pixels from the stored context and writes it into the
     * window attributes, which only take effect once setAttributes is called.
     */
    private void initWindow() {

        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // 设置窗口宽度为屏幕宽的100%
        p.width = d.getWidth() * 1;
        // 设置窗口居中显示
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
    }

    /**
     * The listener runs before dismiss, so its callback fires while the dialog is still showing;
     * with a null listener the click just closes the dialog.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_cancel:

                if (listener != null) {
                    listener.cancelClick();
                }

                this.dismiss();

                break;

            case R.id.tv_confirm:

                if (listener != null) {
                    listener.sureClick();
                }

                this.dismiss();

                break;

            default:
                break;

        }
    }

    /**
     * Order matters: the layout must exist before initWindow and bindData touch the window and the
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_create_check_hint);

        initWindow();

        bindData();
    }

    public interface OnDialogClickListener {

        public void cancelClick();

        public void sureClick();
    }

    /**
     * Replaces any listener given to the constructor; onClick reads the field on every click, so
     * setting it after show still works.
     */
    public void setOnDialogClickListener(OnDialogClickListener dialogClickLisenter) {

        this.listener = dialogClickLisenter;
    }
}
