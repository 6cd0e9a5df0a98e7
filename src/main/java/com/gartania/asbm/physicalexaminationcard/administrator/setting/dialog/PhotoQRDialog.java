/*
 * Displays a QR code image loaded from a URL with Glide, an optional title and three actions:
 * share to WeChat, share to QQ and download. onCreate inflates the layout and sizes the window to
 * the screen width. initViews then wires the clicks, and bindData starts the image load and sets
 * the title. Action taps go to the listener and leave the dialog open; only the close icon
 * dismisses it.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;

/**
 * 照片二维码
 */
public class PhotoQRDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDiaLogClickListener listener;
    private TextView shareWechatView, shareQqView, downloadView, titleView;
    private ImageView qrImageView;
    private ImageView cancelIconView;
    private String title = "";
    public boolean showCancel = true;
    /**
     * A null or empty URL skips loading, so the image view keeps whatever the layout shows.
     */
    private String qrUrl;

    public PhotoQRDialog(Context ctx, String qrUrl) {
        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.qrUrl = qrUrl;
    }

    /**
     * The title is optional; a null or empty one hides the title view.
     */
    public PhotoQRDialog(Context ctx, String qrUrl,String title) {
        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.qrUrl = qrUrl;
        this.title = title;
    }

    private void bindData() {

        cancelIconView.setVisibility(showCancel ? View.VISIBLE : View.INVISIBLE);

        if (!TextUtils.isEmpty(qrUrl)) {
            // The error and placeholder drawables come from two RequestOptions applied one after
            // the other, so both take effect. The load runs asynchronously and is bound to the
            // stored context.
            Glide.with(context).load(qrUrl).apply(new RequestOptions().error(R.drawable.icon_image_error)).
                    apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(qrImageView);
        }

        // GONE removes the title's space entirely when no title is supplied.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout.
     */
    private void initViews() {

        cancelIconView = (ImageView) findViewById(R.id.iv_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        qrImageView = (ImageView) findViewById(R.id.iv_qr);
        shareWechatView = (TextView) findViewById(R.id.tv_share_wechat);
        shareQqView = (TextView) findViewById(R.id.tv_share_qq);
        downloadView = (TextView) findViewById(R.id.tv_download);

        cancelIconView.setOnClickListener(this);
        shareWechatView.setOnClickListener(this);
        shareQqView.setOnClickListener(this);
        downloadView.setOnClickListener(this);
    }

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
     * With no listener set, the three actions do nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_cancel:
                dismiss();
                break;


            case R.id.tv_share_wechat:

                if (listener != null) {
                    listener.share_wechat();
                }

                break;

            case R.id.tv_share_qq:

                if (listener != null) {
                    listener.share_qq();
                }

                break;

            case R.id.tv_download:

                if (listener != null) {
                    listener.download();
                }

                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_photo_qr_alert);

        initWindow();
        initViews();
        bindData();
    }

    /**
     * None of the methods take arguments, so the listener must already hold whatever it needs,
     * such as the image URL.
     */
    public interface OnDiaLogClickListener {

        /**
         * 分享到微信
         */
        public void share_wechat();

        /**
         * 分享到QQ
         */
        public void share_qq();

        /**
         * 下载
         */
        public void download();
    }

    /**
     * onClick reads the field on every tap, so a listener set after show still receives later
     * clicks.
     */
    public void setOnDialogClickListener(OnDiaLogClickListener dialogClickLisenter) {

        this.listener = dialogClickLisenter;
    }
}
