/*
 * Collects a name and a phone number in a centred dialog sized to 70% of the display width, and
 * passes both, trimmed, to a listener. onCreate inflates the layout, sizes the window and wires
 * the reset and confirm buttons. Confirm checks the phone number before the name, and at the first
 * failure it shows a toast and stops.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.ValidatorUtil;

/**
 * Description:第三方电话dialog
 */
public class AlertDialogThirdPeople extends Dialog implements View.OnClickListener  {
    private TextView resetButton;
    private TextView sureButton;
    private EditText nameEdit;
    private EditText telEdit;
    private OnDailogClickLisenter clickListener;
    private Context context;

    public AlertDialogThirdPeople(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }
    public interface OnDailogClickLisenter {
        void sureClick(String name, String tel);
        void resetClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_third_people);
        initWindow();
        initViews();
        initExtra();
    }

    private void initExtra() {

    }

    private void initViews() {
        resetButton = (TextView) findViewById(R.id.tv_dialog_reset);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        nameEdit = (EditText) findViewById(R.id.et_name);
        telEdit = (EditText) findViewById(R.id.et_tel);
        resetButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }
    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The product is truncated to an int; for example, a display 1080 pixels wide gives 756.
        p.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_reset:
                // Reset only notifies the listener; the typed name and number stay in the fields.
                if (clickListener != null) {
                    clickListener.resetClick();
                }
                break;

            case R.id.tv_dialog_sure:
                // Validation runs only when a listener is set. Without one, confirm does nothing
                // and shows no toast.
                if (clickListener != null) {
                    // The number passes if ValidatorUtil accepts it as either a mobile or a
                    // landline number. The empty if-branch means a pass simply falls through to
                    // the name check.
                    if (ValidatorUtil.isMobile(telEdit.getText().toString().trim()) || ValidatorUtil.isTel(telEdit.getText().toString().trim()) ){
                    }else {
                        Toast.makeText(context,"手机号码格式错误",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(nameEdit.getText().toString().trim())){
                        Toast.makeText(context,"你还没有输入姓名",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both values are trimmed here as they were for validation, and the dialog
                    // stays open after the call.
                    clickListener.sureClick(nameEdit.getText().toString().trim(),telEdit.getText().toString().trim());
                }
                break;
            default:
                break;
        }

    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter clickListener) {
        this.clickListener = clickListener;
    }

}
