/*
 * Asks the user to type a short text and hands the trimmed result to a listener. onCreate inflates
 * the layout, widens the window to the display width and fills the title, hint and input hint when
 * they are non-empty. Confirm rejects blank input with a toast and keeps the dialog open;
 * otherwise it calls the listener and dismisses. Cancel and the close icon only dismiss.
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

public class VoidHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private boolean closeVisible;
    private ImageView closeIcon;
    private TextView titleView;
    private TextView hintView;
    private EditText tagEdit;
    private TextView cancelView;
    private TextView confirmView;

    private String title;
    private CharSequence hint;
    private String editHint;

    private String defaultText = "";

    private OnDiaLogClickListener listener;

    /**
     * With this constructor closeVisible stays false and title, hint and editHint stay null, so
     * the close icon is made invisible and the layout's own texts remain.
     */
    public VoidHintDialog(Context context, OnDiaLogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.listener = listener;
    }

    public VoidHintDialog(Context context, boolean closeVisible, String title, CharSequence hint, String editHint, OnDiaLogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.closeVisible = closeVisible;
        this.title = title;
        this.hint = hint;
        this.editHint = editHint;
        this.listener = listener;
    }

    private void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        hintView = findViewById(R.id.tv_hint);
        tagEdit = findViewById(R.id.et_tag);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        closeIcon.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // INVISIBLE keeps the icon's space in the layout, so the title does not shift when the
        // icon is hidden.
        closeIcon.setVisibility(closeVisible ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // TextUtils.isEmpty takes any CharSequence, so the same check covers styled hint text.
        if (!TextUtils.isEmpty(hint)) {
            hintView.setText(hint);
        }
        if (!TextUtils.isEmpty(editHint)) {
            tagEdit.setHint(editHint);
        }
    }

    private void initWindow() {
        Window dialogWindow = this.getWindow();
        //获取屏幕尺寸
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前参数值
        p.width = d.getWidth() * 1;    //宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);     //设置生效
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // These ids, like cancel below, close the dialog without calling the listener.
        if (id == R.id.iv_close || id == R.id.hidden_1) {
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Trimming makes whitespace-only input count as empty: "   " becomes "" and triggers
            // the toast.
            String content = tagEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "请输入内容！", Toast.LENGTH_SHORT).show();
                // Returning here leaves the dialog open so the user can enter text.
                return;
            }
            // The listener is called without a null check, so one must be supplied before the user
            // confirms non-empty text.
            listener.confirm(content);
            // Dismissal comes after the callback, so the listener runs while the dialog is still
            // showing.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_void_hint);
        initWindow();
        initViews();
        initExtra();
    }

    public void setOnDialogClickListener(OnDiaLogClickListener listener) {
        this.listener = listener;
    }

    private void initExtra() {
    }

    public interface OnDiaLogClickListener {
        void confirm(String content);
    }
}
