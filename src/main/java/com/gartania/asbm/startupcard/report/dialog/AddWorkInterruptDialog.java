/*
 * Collects a post or role name in a centered, full-width dialog that also carries a list position
 * for the caller. Title, content, confirm label and preset name replace layout text only when
 * non-empty, and the name field is capped at 15 characters. Confirm trims the input, rejects empty
 * names with a toast, reports position and name to the listener, hides the keyboard and dismisses.
 * Cancel notifies the listener and clears the field but leaves the dialog open, and the close icon
 * only dismisses. Setters that touch views work only after onCreate has run initViews.
 */
package com.gartania.asbm.startupcard.report.dialog;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

public class AddWorkInterruptDialog extends Dialog implements View.OnClickListener{
    private Context context;

    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvContent;
    private EditText etPerson;
    private TextView tvCancel;
    private TextView tvConfirm;
    private OnDialogClickListener
            listener;
    private String title;
    private String content;
    private String confirmText;
    private  String person;
    /**
     * Stays -1 until setPosition is called, and is sent as is to sureClick.
     */
    private int position = -1;


    public AddWorkInterruptDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }


    public interface OnDialogClickListener {
        void sureClick(int position, String person);
        void cancelClick();
    }

    private void initViews() {

        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        etPerson = findViewById(R.id.et_person);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(person)) {
            etPerson.setText(person);
        }

        // Set after the preset text is put in, so that initial text is not cut; typing and later
        // setPerson calls are held to 15 characters.
        InputFilter[] filters={new InputFilter.LengthFilter(15)};
        etPerson.setFilters(filters);
    }


    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth() * 1; // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    public String getPerson() {
        return person;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void hideKeyboard(View view) {//将键盘隐藏
        // Uses the view's window token, so the view must be attached for the keyboard to close.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void setPerson(String person) {
        this.person = person;
        // etPerson exists only after onCreate; calling this earlier throws a NullPointerException.
        etPerson.setText(person);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.cancelClick();

                }
                // Clears the typed name after notifying the listener; the dialog itself stays
                // open.
                etPerson.setText("");
                break;
            case R.id.tv_confirm:

                String inputPerson = etPerson.getText().toString().trim();
                // Input of only spaces trims to empty, so the toast shows and the dialog stays
                // open without calling the listener.
                if (TextUtils.isEmpty(inputPerson)) {
                    Toast.makeText(context, "岗位/角色名称不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.sureClick(position, inputPerson);

                }
                // The keyboard is hidden before dismiss, while the field is still attached to the
                // dialog window.
                hideKeyboard(etPerson);
                dismiss();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_work_interrupt);
        initWindow();
        initViews();
    }

    public void setTitle(String title) {
        this.title = title;
        // A non-empty title needs tvTitle, which onCreate creates; an empty one only updates the
        // field.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }
}
