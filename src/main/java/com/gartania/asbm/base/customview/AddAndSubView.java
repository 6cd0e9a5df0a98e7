/*
 * A horizontal minus, number and plus counter built entirely in code. All three inputs funnel into
 * the single num field: the buttons step it through setNum, and typing updates it through the
 * TextWatcher. setNum clamps the value at zero and writes it back into the EditText. That write
 * fires the watcher again, which re-parses the same value, so num and the shown text stay in step.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 数量输入：减号、数字输入框、加号，数量不小于 0
 */
public class AddAndSubView extends LinearLayout {

    private final Button subButton;
    private final EditText editText;
    private final Button addButton;
    /**
     * Current count, mirroring the EditText text; empty or unparsable text reads as 0.
     */
    private int num;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subButton = new Button(context);
        subButton.setText("-");
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        addButton = new Button(context);
        addButton.setText("+");
        addView(subButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Buttons step from whatever num holds, including a typed value; pressing minus at 0 asks
        // for -1, which setNum clamps back to 0.
        subButton.setOnClickListener(v -> setNum(num - 1));
        addButton.setOnClickListener(v -> setNum(num + 1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // "12" gives 12, while a digit string beyond int range, such as eleven nines,
                    // throws and gives 0 even though the field keeps showing the typed digits.
                    num = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    num = 0;
                }
            }
        });
        // Shows "0" at once, so the field is never blank before first use.
        setNum(0);
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Clamps below zero only; there is no upper bound, so -3 becomes 0 while 500 is kept.
        this.num = Math.max(0, num);
        editText.setText(String.valueOf(this.num));
        // Keeps the cursor after the last digit, since setText would otherwise move it to the
        // start.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 加号、减号按钮的背景图
     */
    public void setButtonBgResource(int addResId, int subResId) {
        // Text is cleared so the background images alone mark the buttons.
        addButton.setBackgroundResource(addResId);
        addButton.setText("");
        subButton.setBackgroundResource(subResId);
        subButton.setText("");
    }

    public void setEditTextMinimumWidth(int width) {
        editText.setMinimumWidth(width);
    }

    public void setEditTextLayoutWidth(int width) {
        // The cast relies on the LinearLayout params given to editText by the constructor's
        // addView.
        LayoutParams params = (LayoutParams) editText.getLayoutParams();
        params.width = width;
        editText.setLayoutParams(params);
    }
}
