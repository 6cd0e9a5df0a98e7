/*
 * Edits three photo settings for a check card (photos enabled, photo required, signature required)
 * through switches seeded from a CheckSetBean. onCreate inflates the layout and sizes the window
 * to the screen width. initViews then reads the bean into the switches, and bindData applies title
 * and button styling. The required row is visible only while photos are enabled. Confirm reports
 * the three settings to the listener as 0/1 ints without closing the dialog.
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.youth.banner.util.LogUtils;

/**
 * 创建体检卡-照片配置
 */
public class PhotoPermissionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * May be null, in which case all three switches start off; when it is non-null, getData() must
     * be non-null too, since it is dereferenced without a check.
     */
    public CheckSetBean checkSet;
    private OnDiaLogClickListener listener;
    private Button sureButton, cancelButton;
    private ImageView cancelIconView;
    private TextView titleView, photoSetLabel, requiredLabel;  private RelativeLayout mustPhotoLayout;
    private SwitchCompat hasPhotoSwitch, mustPhotoSwitch, signatureSwitch;
    private String title = "";
    private int titleGravity = -1;
    public int cancelBackgroundResId = -1; // -1为默认，其他为指定背景资源ID
    public int sureBackgroundResId = -1;
    public boolean showCancel = true;
    public int titleColor = -1;// -1为默认，其他为指定颜色值

    public PhotoPermissionDialog(Context ctx, CheckSetBean set) {
        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.checkSet = set;

    }

    /**
     * Runs after initViews; each styling value is applied only when it differs from its default of
     * -1 or empty.
     */
    private void bindData() {

        cancelIconView.setVisibility(showCancel ? View.VISIBLE : View.INVISIBLE);

        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }
        if (titleColor != -1) {
            titleView.setTextColor(titleColor);
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (cancelBackgroundResId != -1) {
            cancelButton.setBackgroundResource(cancelBackgroundResId);
        }

        if (sureBackgroundResId != -1) {
            sureButton.setBackgroundResource(sureBackgroundResId);
        }

    }

    private void initViews() {

        cancelIconView = (ImageView) findViewById(R.id.iv_cancel);
        titleView = (TextView) findViewById(R.id.tv_title);
        photoSetLabel = (TextView) findViewById(R.id.tv_photo_set);
        hasPhotoSwitch = (SwitchCompat) findViewById(R.id.st_is_valid);
        requiredLabel = (TextView) findViewById(R.id.tv_photo_set_required);
        mustPhotoLayout = (RelativeLayout) findViewById(R.id.rl_must_has_photo);
        mustPhotoSwitch = (SwitchCompat) findViewById(R.id.st_is_required);
        signatureSwitch = (SwitchCompat) findViewById(R.id.st_is_signature);
        cancelButton = (Button) findViewById(R.id.btn_dialog_cancel);
        sureButton = (Button) findViewById(R.id.btn_dialog_sure);
        cancelIconView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        // Each switch starts on only when its matching field equals exactly 1; any other value
        // leaves it off.
        hasPhotoSwitch.setChecked(checkSet!=null&& checkSet.getData().getHas_photo() == 1);
        // The row's first visibility is set by hand, because the change listener is attached only
        // after the switches are seeded and so never sees the initial value.
        mustPhotoLayout.setVisibility(hasPhotoSwitch.isChecked() ? View.VISIBLE : View.GONE);
        mustPhotoSwitch.setChecked(checkSet!=null&&checkSet.getData().getMust_has_photo() == 1);
        signatureSwitch.setChecked(checkSet!=null&&checkSet.getData().getHas_signature() == 1);

        hasPhotoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onHasPhotoCheckedChanged(buttonView, isChecked));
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

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_cancel:
                dismiss();
                break;

            // Only notifies the listener; unlike the close icon, this button leaves dismissing to
            // the listener.
            case R.id.btn_dialog_cancel:

                if (listener != null) {
                    listener.cancelClick();
                }

                break;

            case R.id.btn_dialog_sure:

                if (listener != null) {
                    // mustHasPhoto is forced to 0 when photos are off, even if the hidden required
                    // switch is still on. For example, photos off, required on and signature on
                    // gives (0, 0, 1).
                    listener.sureClick(hasPhotoSwitch.isChecked() ? 1 : 0, hasPhotoSwitch.isChecked() && mustPhotoSwitch.isChecked() ? 1 : 0,
                            signatureSwitch.isChecked() ? 1 : 0);
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_photo_permission_alert);

        initWindow();
        initViews();
        bindData();
    }

    /**
     * 开启照片时才显示"必须有照片"一行
     */
    private void onHasPhotoCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Hiding the row does not uncheck the required switch, so its state survives turning
        // photos off and on; sureClick masks it instead.
        mustPhotoLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        LogUtils.e("add is_enable ："+isChecked);

    }

    public interface OnDiaLogClickListener {
        public void cancelClick();

        /**
         * Each argument is 1 for on and 0 for off.
         */
        public void sureClick(int hasPhoto, int mustHasPhoto, int hasSignature);
    }

    public void setOnDialogClickListener(OnDiaLogClickListener dialogClickLisenter) {

        this.listener = dialogClickLisenter;
    }
}
