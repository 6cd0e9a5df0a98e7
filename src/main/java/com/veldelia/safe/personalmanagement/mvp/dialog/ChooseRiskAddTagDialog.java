/*
 * Centred, full-width dialog that asks for a tag name of up to 20 characters. onCreate inflates
 * the layout and sizes the window, then binds the views and applies whichever texts and
 * backgrounds the constructor supplied. Confirm trims the input and refuses it with a toast when
 * empty; otherwise it passes the text to the registered listener and closes. Close and cancel only
 * dismiss. The listener must be set before the user can confirm.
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

public class ChooseRiskAddTagDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView closeIcon;
    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;
    private TextView descView;
    private EditText tagInput;

    private OnDiaLogClickListener listener;

    private String title;
    private String description;
    private String tagHint;
    private String cancelHint;
    private String confirmHint;
    private String placeholder = "";
    private int confirmStyle;

    /**
     * -1 means keep the layout's background; any other value is applied as a drawable resource id.
     */
    private int cancelBackgroundRes = -1;
    private int confirmBackgroundRes = -1;

    /**
     * Leaves confirmStyle at 0, so the confirm button gets the safe_my_binding background unless
     * rightBgRes replaces it.
     */
    public ChooseRiskAddTagDialog(Context context, String title, String description,
                                     String hint, String cancel, String confirm, int leftBgRes, int rightBgRes) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.description = description;
        this.tagHint = hint;
        this.cancelHint = cancel;
        this.confirmHint = confirm;
        this.cancelBackgroundRes = leftBgRes;
        this.confirmBackgroundRes = rightBgRes;
    }

    /**
     * Sets no texts or resources, so the layout's own title, description and buttons are shown;
     * only the confirm background depends on confirmStyle, 0 versus any other value.
     */
    public ChooseRiskAddTagDialog(Context context, int confirmStyle) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.confirmStyle = confirmStyle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_risk_add_tag);
        setupWindow();
        initViews();
        onInitComplete();
    }

    private void onInitComplete() {
    }

    private void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_des);
        tagInput = findViewById(R.id.et_tag);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        closeIcon.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        if(!TextUtils.isEmpty(title)) titleView.setText(title);
        if(!TextUtils.isEmpty(description)) descView.setText(description);
        if(!TextUtils.isEmpty(tagHint)) tagInput.setHint(tagHint);
        // Button labels are set as hints, which a TextView shows only while its text is empty.
        if(!TextUtils.isEmpty(cancelHint)) cancelView.setHint(cancelHint);
        if(!TextUtils.isEmpty(confirmHint)) confirmView.setHint(confirmHint);
        if(cancelBackgroundRes != -1) cancelView.setBackgroundResource(cancelBackgroundRes);
        //总长限制
        tagInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Chosen before the override below, so an explicit confirmBackgroundRes always wins over
        // confirmStyle.
        confirmView.setBackgroundResource(confirmStyle == 0 ? R.drawable.safe_my_binding : R.drawable.corners_button_confirm_green);

        if(confirmBackgroundRes != -1) confirmView.setBackgroundResource(confirmBackgroundRes);
    }

    private void setupWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width equals the full display width, e.g. 1080 px on a screen 1080 px wide.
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
                // Trimming means input of only spaces counts as empty, and the return keeps the
                // dialog open after the toast. With description "名称" the toast reads "名称不能为空！";
                // with no description it reads "标签不能为空！".
                String tagName = tagInput.getText().toString().trim();
                if(TextUtils.isEmpty(tagName)){
                    Toast.makeText(context, TextUtils.isEmpty(description) ? "标签不能为空！" : description + "不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Throws if setOnDialogClickListener was never called.
                listener.confirm(tagName);
                dismiss();
                break;
        }
    }

    /**
     * Receives the trimmed, non-empty tag name before the dialog is dismissed.
     */
    public interface OnDiaLogClickListener {
        public void confirm(String tagName);
    }
}
