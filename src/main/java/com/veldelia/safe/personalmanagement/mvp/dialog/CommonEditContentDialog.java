/*
 * Centred, display-wide dialog with a title and one text field, optionally capped in length.
 * onCreate inflates the layout, sizes the window and binds the close, cancel and confirm buttons.
 * Confirm trims the text; when nothing is left it shows a "label cannot be empty" toast and stays
 * open, and otherwise it passes the text to the listener and dismisses. The listener must be
 * registered before confirming.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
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

public class CommonEditContentDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private ImageView closeIcon;
    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;
    private EditText inputView;

    private OnDiaLogClickListener listener;

    private String title = "";

    private String placeholder = "";
    /**
     * -1 means no length filter; any other value becomes the LengthFilter cap.
     */
    private int maxLength = -1;

    /**
     * Behaves like the three-argument form with maxLength -1, so input length is not capped.
     */
    public CommonEditContentDialog(Context context, String title) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.maxLength = -1;
    }

    public CommonEditContentDialog(Context context, String title, int maxLength) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.maxLength = maxLength;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_content);
        setupWindow();

        titleView = findViewById(R.id.tv_title);
        closeIcon = findViewById(R.id.iv_close);
        inputView = findViewById(R.id.et_tag);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        closeIcon.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // A null or empty title leaves the layout's own title text.
        if(!TextUtils.isEmpty(title)) titleView.setText(title);

        // With maxLength 50, typing or pasting beyond 50 characters is cut off at 50.
        if(maxLength != -1) inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private void setupWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width equals the display width, e.g. 1080 px.
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);


    }

    public void setOnDialogClickListener(OnDiaLogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hidden_1:
            case R.id.iv_close:
                dismiss();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Spaces alone trim to "", so the toast shows and the return keeps the dialog
                // open.
                String content = inputView.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    Toast.makeText(context,"标签不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.confirm(content);
                dismiss();
                break;
        }
    }

    /**
     * Receives only non-empty trimmed text.
     */
    public interface OnDiaLogClickListener {
        public void confirm(String str);
    }
}
