/*
 * Asks the user for a template name in a text field and passes the trimmed text to
 * OnDiaLogClickListener. The close icon and the cancel button both report the current text and
 * then dismiss the dialog. Confirm rejects an empty name with a toast; otherwise it reports the
 * name and leaves the dialog open for the listener to close.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

public class ChooseRiskAddTemplateDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView closeView;
    private String templateName = "";
    private TextView cancelView, confirmView;
    private EditText tagEdit;
    private OnDiaLogClickListener listener;

    public ChooseRiskAddTemplateDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_risk_add_template);
        setupWindow();
        initViews();
        onCreateHook();
    }

    private void onCreateHook() {
    }

    /**
     * Only the width is set, to the display width. The height stays as the theme gives it.
     */
    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        tagEdit = findViewById(R.id.et_tag);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                // Cancel passes along whatever was typed, even an empty string. The dismiss that
                // follows runs whether or not a listener is set.
                if (listener != null)
                    listener.cancel(tagEdit.getText().toString().trim());
                dismiss();
                break;
            case R.id.tv_confirm:
                // The text is trimmed first, so input of only spaces counts as empty and shows the
                // toast. For example, " A " is reported as "A".
                String templateName = tagEdit.getText().toString().trim();
                if(TextUtils.isEmpty(templateName)){
                    Toast.makeText(context,"模板名称不能为空！",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Confirm does not dismiss, so the listener decides whether the dialog closes.
                if (listener != null)
                    listener.confirm(templateName);
                break;
        }
    }

    public interface OnDiaLogClickListener {
        void cancel(String templateName);

        void confirm(String templateName);
    }

    public void setOnDialogClickListener(OnDiaLogClickListener listener) {
        this.listener = listener;
    }
}
