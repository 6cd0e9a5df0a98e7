/*
 * Edits photo settings: a master switch for having photos plus four dependent switches whose rows
 * show only while the master is on. initViews seeds every switch from checkSet and hooks the
 * master switch to onHasPhotoChanged; applyStyles then applies optional look overrides. The sure
 * button reports all five settings as 0 or 1 to OnDiaLogClickListener.sureClick, and the cancel
 * button calls cancelClick. Neither button dismisses, while the close icon only dismisses.
 */
package com.gartania.asbm.startupcard.report.dialog;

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

public class PhotoMainStartCardDialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * May be null, in which case every switch starts unchecked. Its data is read once in
     * initViews, so later changes to it are not reflected.
     */
    public CheckSetBean checkSet;
    private String emptyText = "";
    private int gravity = -1;
    /**
     * These public overrides are read in applyStyles during onCreate, so they take effect only if
     * set before the dialog is first shown. -1 leaves the default background or color.
     */
    public int cancelBackground = -1;
    public int sureBackground = -1;
    public boolean closeVisible = true;
    public int textColor = -1;

    public interface OnDiaLogClickListener {
        void cancelClick();

        void sureClick(int addPhoto, int required, int systemReport, int systemAudit, int systemVerify);
    }

    private TextView titleView;
    private ImageView closeButton;
    private TextView photoSetView;
    private SwitchCompat hasPhotoSwitch;
    private TextView photoSetRequiredView;
    private RelativeLayout mustPhotoLayout;
    private SwitchCompat requiredSwitch;
    private RelativeLayout reportLayout;
    private SwitchCompat reportSwitch;
    private RelativeLayout auditLayout;
    private SwitchCompat auditSwitch;
    private RelativeLayout verifyLayout;
    private SwitchCompat verifySwitch;
    private Button cancelButton;
    private Button sureButton;


    private OnDiaLogClickListener listener;

    private void initViews() {
        closeButton = findViewById(R.id.iv_cancel);
        titleView = findViewById(R.id.tv_title);

        photoSetView = findViewById(R.id.tv_photo_set);
        hasPhotoSwitch = findViewById(R.id.st_is_valid);
        photoSetRequiredView = findViewById(R.id.tv_photo_set_required);
        mustPhotoLayout = findViewById(R.id.rl_must_has_photo);
        requiredSwitch = findViewById(R.id.st_is_required);
        reportLayout = findViewById(R.id.rl_report);
        reportSwitch = findViewById(R.id.st_is_report);
        auditLayout = findViewById(R.id.rl_audit);
        auditSwitch = findViewById(R.id.st_is_audit);
        verifyLayout = findViewById(R.id.rl_verify);
        verifySwitch = findViewById(R.id.st_is_verify);

        cancelButton = findViewById(R.id.btn_dialog_cancel);
        sureButton = findViewById(R.id.btn_dialog_sure);

        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        // A switch starts on only when checkSet exists and its field equals 1. Any other value,
        // such as 0 or 2, leaves it off.
        hasPhotoSwitch.setChecked(checkSet != null && checkSet.getData().getHas_photo() == 1);
        // The starting visibility follows the master switch, the same way onHasPhotoChanged does
        // for later changes.
        mustPhotoLayout.setVisibility(hasPhotoSwitch.isChecked() ? View.VISIBLE : View.GONE);

        requiredSwitch.setChecked(checkSet != null && checkSet.getData().getMust_has_photo() == 1);

        reportSwitch.setChecked(checkSet != null && checkSet.getData().getMust_photo_submit() == 1);
        reportLayout.setVisibility(hasPhotoSwitch.isChecked() ? View.VISIBLE :  View.GONE);

        auditSwitch.setChecked(checkSet != null && checkSet.getData().getMust_photo_examine() == 1);
        auditLayout.setVisibility(hasPhotoSwitch.isChecked() ?View.VISIBLE : View.GONE);

        verifySwitch.setChecked(checkSet != null && checkSet.getData().getMust_photo_accept() == 1);
        verifyLayout.setVisibility(!hasPhotoSwitch.isChecked() ? View.GONE : View.VISIBLE);

        // The listener is attached after setChecked, so seeding the switch does not run
        // onHasPhotoChanged.
        hasPhotoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onHasPhotoChanged(buttonView, isChecked));
    }

    private void applyStyles() {
        // INVISIBLE rather than GONE keeps the space the icon takes in the layout.
        closeButton.setVisibility(closeVisible ? View.VISIBLE : View.INVISIBLE);

        if (gravity != -1) titleView.setGravity(gravity);
        if (textColor != -1) titleView.setTextColor(textColor);

        if (!TextUtils.isEmpty(emptyText)) titleView.setText(emptyText);

        if (cancelBackground != -1) cancelButton.setBackgroundResource(cancelBackground);
        if (sureBackground != -1) sureButton.setBackgroundResource(sureBackground);
    }

    public PhotoMainStartCardDialog(Context context, CheckSetBean checkSet) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.checkSet = checkSet;
    }

    private void setupWindow() {
        Window window = getWindow();

        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * Hides the four dependent rows with GONE when the master switch turns off, so they take no
     * space. Their checked states are kept and are only masked when sure is tapped.
     */
    private void onHasPhotoChanged(CompoundButton buttonView, boolean isChecked) {
        mustPhotoLayout.setVisibility(isChecked ?  View.VISIBLE : View.GONE);
        reportLayout.setVisibility(isChecked ?  View.VISIBLE : View.GONE);
        auditLayout.setVisibility(isChecked ?  View.VISIBLE : View.GONE);
        verifyLayout.setVisibility(!isChecked ?  View.GONE : View.VISIBLE);
        LogUtils.e("add is_enable ：" + isChecked);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.btn_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.btn_dialog_sure:
                if (listener != null) {
                    // Each dependent flag is 1 only when both the master switch and its own switch
                    // are on. Example: master off with required still checked gives (0, 0, 0, 0,
                    // 0); master on with only audit checked gives (1, 0, 0, 1, 0).
                    listener.sureClick(hasPhotoSwitch.isChecked() ? 1 : 0,
                            ((hasPhotoSwitch.isChecked() && requiredSwitch.isChecked())) ? 1 : 0,
                            ((hasPhotoSwitch.isChecked() && reportSwitch.isChecked())) ? 1 : 0,
                            ((hasPhotoSwitch.isChecked() && auditSwitch.isChecked())) ? 1 : 0,
                            ((hasPhotoSwitch.isChecked() && verifySwitch.isChecked())) ? 1 : 0
                    );
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_permission_main_start_card_alert);
        setupWindow();
        initViews();
        // applyStyles runs after initViews because it uses views that initViews looks up.
        applyStyles();
    }

    public void setOnDialogClickListener(OnDiaLogClickListener listener) {
        this.listener = listener;
    }
}
