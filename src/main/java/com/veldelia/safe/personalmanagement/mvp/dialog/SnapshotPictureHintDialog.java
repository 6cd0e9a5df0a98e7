/*
 * Shows a hint about snapshot pictures that the user can only read and close. onCreate inflates
 * the layout, widens the window to the display width and wires the close icon and the acknowledge
 * button, and each of them simply dismisses. A listener can be stored through
 * setOnDialogClickLisenter, but onClick calls none of its methods.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class SnapshotPictureHintDialog extends Dialog implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvIKnow;
    private Context context;
    private SnapshotPictureHintDialog.OnDailogClickLisenter listener;
    private String text = "";

    public SnapshotPictureHintDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }
    /**
     * Only the close icon and tv_i_know get this class as their click handler, so the hidden_1
     * case in onClick runs only if something else registers this handler for that view.
     */
    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        tvIKnow = findViewById(R.id.tv_i_know);

        ivClose.setOnClickListener(this);
        tvIKnow.setOnClickListener(this);
    }
    private void initWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Service.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A factor of 1 makes the dialog as wide as the display.
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.hidden_1:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_i_know:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_snapshot_picture_hint);
        initWindow();
        initViews();
        setup();
    }

    public void setOnDialogClickLisenter(SnapshotPictureHintDialog.OnDailogClickLisenter lisenter) {
        this.listener = lisenter;
    }


    private void setup() {

    }

    /**
     * None of these methods is called from this class.
     */
    public interface OnDailogClickLisenter {
        void JobClick();

        void emergencyClick();

        void troubleClick();
        void riskClick();
    }
}
