/*
 * Dialog that shows a given bitmap across the full screen width and closes when its outer layout
 * is tapped. onCreate must run its steps in order. The layout is set before any view is looked up,
 * and the dismiss listener is attached only after loadImage has found the outer layout.
 */
package com.gartania.asbm.meetingmanager.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;

public class AlertDialogCheckBigPicture extends Dialog {
    private ImageView image;
    private Context context;
    private Bitmap bitmap;
    private LinearLayout windowLayout;


    /**
     * The bitmap is held until onCreate, when Glide loads it into the image view; the context is
     * kept for Glide and for the window service.
     */
    public AlertDialogCheckBigPicture(Context context, Bitmap bitmap) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.bitmap = bitmap;
    }

    private void setDismissListener() {
        windowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void loadImage() {
        image = (ImageView) findViewById(R.id.image);
        windowLayout = (LinearLayout) findViewById(R.id.ll_windows);
        Glide.with(context).load(bitmap).into(image);
    }

    private void configureWindow() {
        Window window = this.getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1.0 keeps the full width: a 1080-pixel-wide display gives a 1080-pixel
        // dialog. The height is left at the dialog's existing value.
        lp.width = (int) (d.getWidth() * 1.0); // 宽度设置为最大
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_big_picture_alert_asbm);
        configureWindow();
        loadImage();
        setDismissListener();
    }


}
