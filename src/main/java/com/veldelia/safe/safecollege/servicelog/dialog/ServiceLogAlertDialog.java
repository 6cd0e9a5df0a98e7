/*
 * Shows an image decoded from a Base64 data string, in a dialog as wide as the display, with a
 * cancel image that closes it. The constructor keeps the string. onCreate inflates the layout,
 * sizes the window and then, in initViews, decodes the string into a bitmap and shows it.
 */
package com.veldelia.safe.safecollege.servicelog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.veldelia.safe.R;

public class ServiceLogAlertDialog extends Dialog implements View.OnClickListener{
    // 上下文
    private Context context;
    // 取消按钮
    private ImageView cancelView;
    // 二维码
    private ImageView qrCodeView;
    // 二维码data Image
    private String qrCode;
    // 二维码图片
    private Bitmap qrBitmap;

    public ServiceLogAlertDialog(Context context,String qrCode) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.qrCode = qrCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_service_log);
        // 设置弹窗大小
        setDialogWidth();
        // 初始化View
        initViews();
    }

    /**
     * 设置弹出框大小
     */
    private void setDialogWidth() {
        Window mWindow = getWindow();
        Display mDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // The width is the default display's full width in pixels, and the window is centred.
        layoutParams.width = mDisplay.getWidth() * 1;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(layoutParams);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        cancelView.setOnClickListener(this);

        // A null or empty qrCode skips decoding and leaves the image view as the layout sets it.
        if (!TextUtils.isEmpty(qrCode)){
            // base64 字符串转bitmap
            String[] split = qrCode.split("data:image\\/jpeg;base64,");
            // Splitting on the data URI prefix leaves the payload at index 1. For example,
            // "data:image/jpeg;base64,QUJD" splits into "" and "QUJD".
            byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
            // BitmapFactory returns null for bytes it cannot read as an image, and
            // setImageBitmap(null) then leaves the view empty.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            qrCodeView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }
}
