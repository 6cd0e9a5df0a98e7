/*
 * A centered dialog, 65% as wide as the default display, collects three filter fields and hands
 * their trimmed text to a registered listener when the confirm view is tapped, then dismisses
 * itself. The listener is set through setOnDialogClickLisenter and must be in place before confirm
 * is tapped, because onClick calls it directly. The reset view clears the three fields but keeps
 * the dialog open.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogPropertyManagementList extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tvDialogContent, tvDialogSure, tvDialogReset;
    private EditText etRightHolder, etParcelNumber, etParcelName;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogPropertyManagementList(Context context) {
        // The R.style.alert_dialog theme is passed to Dialog, and the context is kept for the
        // window-service lookup in initWindowParams.
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls would otherwise find
        // nothing.
        this.setContentView(R.layout.dialog_property_management_alert);
        initWindowParams();
        initView();
        initDate();
    }

    private void initWindowParams() {
        Window win = this.getWindow();
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width comes from the display, not the layout: a 1080 px wide display gives 1080 *
        // 0.65 = 702 px, and the cast truncates any fraction.
        lp.width = (int) (display.getWidth() * 0.65);
        win.setGravity(Gravity.CENTER);
        // The changed attributes only take effect once they are written back to the window.
        win.setAttributes(lp);
    }

    private void initView() {
        tvDialogReset = (TextView) this.findViewById(R.id.tv_dialog_reset);
        tvDialogSure = (TextView) this.findViewById(R.id.tv_dialog_sure);
        tvDialogContent = (TextView) this.findViewById(R.id.tv_dialog_content);
        etRightHolder = findViewById(R.id.et_right_holder);
        etParcelNumber = findViewById(R.id.et_parcel_number);
        etParcelName = findViewById(R.id.et_parcel_name);
        // Both views route to this dialog's onClick. The content view gets no listener.
        tvDialogSure.setOnClickListener(this);
        tvDialogReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_reset:
                // The fields are cleared only when a listener has been registered, and the dialog
                // stays open.
                if (onDailogClickLisenter != null) {
                    etRightHolder.setText("");
                    etParcelNumber.setText("");
                    etParcelName.setText("");
                }
                break;
            case R.id.tv_dialog_sure:
                // Each value is trimmed, so "  A1 " arrives as "A1", and an untouched field
                // arrives as "".
                onDailogClickLisenter.sureClick(etRightHolder.getText().toString().trim(),etParcelNumber.getText().toString().trim(),
                        etParcelName.getText().toString().trim());
                dismiss();
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callback used by the hosting screen to receive the three filter values.
     */
    public interface OnDailogClickLisenter {
        void sureClick(String rightHolder,String parcelNumber,String parcelName);

        void resetClick();
    }

    private void initDate() {

    }


}
