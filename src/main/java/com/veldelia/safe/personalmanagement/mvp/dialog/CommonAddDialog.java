/*
 * General single-field input dialog, centred and as wide as the display. The constructor stores
 * every option, with -1 or an empty string meaning keep the layout's default. After onCreate
 * inflates the layout, initViews applies the options: pre-filled text, button texts and
 * backgrounds, input type, allowed characters, and a length or decimal filter. Confirm hands the
 * trimmed text to the listener, even when it is empty, and closes. Close and cancel only dismiss.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.DecimalDigitsInputFilter;

public class CommonAddDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView closeIcon;
    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;
    private EditText inputView;

    private OnDiaLogClickListener listener;

    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private String digitsKeys;

    private String placeholder = "";
    /**
     * For these three ints, -1 means the matching setting is skipped in initViews.
     */
    private int inputType = -1;
    private int maxLength = -1;
    private int decimalDigits = -1;
    private int confirmStyle;

    private int cancelBackgroundRes = -1;
    private int confirmBackgroundRes = -1;

    public CommonAddDialog(Context context, int confirmStyle, String title, String content,
                                  String cancelText, String confirmText, int leftBgRes, int rightBgRes, int inputType, String keyDigits, int maxLength,int decimalDigits) {
        super(context, R.style.alert_dialog);
        this.confirmStyle = confirmStyle;
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cancelBackgroundRes = leftBgRes;
        this.confirmBackgroundRes = rightBgRes;
        this.inputType = inputType;
        this.digitsKeys = keyDigits;
        this.maxLength = maxLength;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commont_add_tag);
        setupWindow();
        initViews();
        onInitComplete();
    }

    private void onInitComplete() {
    }

    private void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        inputView = findViewById(R.id.et_tag);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        closeIcon.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        if(!TextUtils.isEmpty(title)) titleView.setText(title);
        // content fills the field as editable text, not as a hint.
        if(!TextUtils.isEmpty(content)) inputView.setText(content);
        if(!TextUtils.isEmpty(cancelText)) cancelView.setText(cancelText);
        if(!TextUtils.isEmpty(confirmText)) confirmView.setText(confirmText);
        if(cancelBackgroundRes != -1) cancelView.setBackgroundResource(cancelBackgroundRes);
        if(confirmBackgroundRes != -1) confirmView.setBackgroundResource(confirmBackgroundRes);
        if(inputType != -1) inputView.setInputType(inputType);
        // Restricts typed characters to those in digitsKeys, e.g. "0123456789." allows only digits
        // and a dot.
        if(!TextUtils.isEmpty(digitsKeys)) inputView.setKeyListener(DigitsKeyListener.getInstance(digitsKeys));

        // setFilters replaces the whole filter array, so when decimalDigits is also set, the next
        // line swaps this length cap for the decimal filter alone.
        if(maxLength != -1) inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        if(decimalDigits != -1) inputView.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(decimalDigits)});

        // Runs after the backgrounds above, so confirmStyle decides the confirm background even
        // when rightBgRes was given: 0 picks safe_my_binding, and any other value picks the green
        // corners drawable.
        confirmView.setBackgroundResource(confirmStyle == 0 ? R.drawable.safe_my_binding : R.drawable.corners_button_confirm_green);
    }

    private void setupWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width, e.g. 720 px wide on a screen 720 px wide.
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
                // There is no empty check here, so a blank or all-space entry reaches the listener
                // as "". This throws if no listener was set.
                String tagName = inputView.getText().toString().trim();
                listener.confirm(tagName);
                dismiss();
                break;
        }
    }

    /**
     * Receives the trimmed text, possibly empty, before the dialog is dismissed.
     */
    public interface OnDiaLogClickListener {
        public void confirm(String str);
    }
}
