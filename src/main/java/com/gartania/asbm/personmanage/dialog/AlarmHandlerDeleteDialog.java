/*
 * Shows a confirm/cancel dialog whose title, body text and close icon are set up through the
 * constructors and applied once the views exist. The constructors only store values in fields.
 * onCreate inflates the layout, stretches the window to the screen width, and then initViews
 * copies the stored values onto the views. Clicks on the close icon, the cancel button or the
 * confirm button go to a caller-supplied OnDailogClickLisenter. The dialog never dismisses itself,
 * so the listener decides whether it closes.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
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

public class AlarmHandlerDeleteDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private CharSequence titleText;
    private String contentText;
    private String confirmText;

    /**
     * -1 marks "not set": initViews only touches the matching view property when the value differs
     * from -1, so otherwise the layout's own color, background or gravity stays in effect.
     */
    private int contentColor = -1;
    private int confirmBackground = -1;

    private int titleGravity = -1;
    private int contentGravity = -1;
    /**
     * These defaults keep the title bold and the close icon shown when a constructor does not pass
     * them.
     */
    private boolean titleBold = true;
    private boolean closeVisible = true;

    private TextView titleView;
    private TextView contentView;
    private ImageView closeView;
    private TextView cancelView;
    private TextView confirmView;
    /**
     * Null until setOnDialogClickLisenter is called; every click path checks for null and then
     * does nothing.
     */
    private OnDailogClickLisenter clickListener;

    /**
     * titleText stays null here, so initViews hides the title view.
     */
    public AlarmHandlerDeleteDialog(Context context, String contentText, boolean closeVisible) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.contentText = contentText;
        this.closeVisible = closeVisible;
    }

    public AlarmHandlerDeleteDialog(Context context, String titleText, String contentText, boolean closeVisible) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = titleText;
        this.contentText = contentText;
        this.closeVisible = closeVisible;
    }

    /**
     * Gravity values go straight to TextView.setGravity; pass -1 to keep the layout's gravity.
     */
    public AlarmHandlerDeleteDialog(Context context, String titleText, int titleGravity, String contentText, int contentGravity, boolean closeVisible, boolean titleBold) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = titleText;
        this.titleGravity = titleGravity;
        this.contentText = contentText;
        this.contentGravity = contentGravity;
        this.closeVisible = closeVisible;
        this.titleBold = titleBold;
    }

    /**
     * Takes a CharSequence title so styled text can reach setText as it is.
     */
    public AlarmHandlerDeleteDialog(Context context, CharSequence titleText, boolean titleBold, String contentText, boolean closeVisible) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = titleText;
        this.titleBold = titleBold;
        this.contentText = contentText;
        this.closeVisible = closeVisible;
    }

    /**
     * Must run after setContentView, because findViewById only finds views from the inflated
     * layout; onCreate keeps that order.
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        closeView = findViewById(R.id.iv_cancel);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }

        /**
         * 标题内容显示
         * 默认隐藏
         */
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            /**
             * 标题是否加粗！默认加粗；
             */
            if (!titleBold) {
                // Only the non-bold case changes the typeface; when titleBold is true the title
                // keeps the style the layout gives it.
                titleView.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
            titleView.setVisibility(View.GONE);
        }
        if (contentGravity != -1) {
            contentView.setGravity(contentGravity);
        }

        // Empty or null content leaves the layout's own text instead of clearing it.
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        if (contentColor != -1) {
            contentView.setTextColor(contentColor);
        }
        // A null or empty confirmText keeps the layout's label on the confirm button.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        if (confirmBackground != -1) {
            confirmView.setBackgroundResource(confirmBackground);
        }
    }

    //对话框的宽度和位置
    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        // The factor 1.0 keeps the full width: on a 1080-pixel-wide display lp.width becomes 1080.
        lp.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
        window.setGravity(Gravity.CENTER);
        // setAttributes pushes the edited width and gravity to the window; changing lp alone does
        // not relayout it.
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon and the cancel button share cancelClick, so a listener cannot tell
            // them apart.
            case R.id.iv_cancel:
                if (clickListener != null) {
                    clickListener.cancelClick();
                }
                break;
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.cancelClick();
                }
                break;
            case R.id.tv_confirm:
                if (clickListener != null) {
                    clickListener.sureClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setWindowLayout and initViews run, and initViews reads the
        // fields the constructor filled.
        setContentView(R.layout.dialog_alarm_handler_delete);
        setWindowLayout();
        initViews();

    }

    /**
     * Can be called before or after show, since onClick reads the field at click time.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks carry no arguments and run from the view click handlers on the UI thread.
     */
    public interface OnDailogClickLisenter {
        //取消按钮
        void cancelClick();

        //确定
        void sureClick();
    }
}
