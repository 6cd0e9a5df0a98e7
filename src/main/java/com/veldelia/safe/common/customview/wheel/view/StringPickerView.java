/*
 * Shows a picker with one wheel of strings plus submit and cancel buttons. The constructor
 * inflates the layout into the base class's content container, tags both buttons so onClick can
 * tell them apart, and passes the string list to a WheelTime that owns the wheel. Submit reports
 * the wheel's current index through OnSelectListener, cancel calls OnCancelListener, and both then
 * dismiss. Either listener may be left unset.
 */
package com.veldelia.safe.common.customview.wheel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldelia.safe.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 字符串选择器
 */
public class StringPickerView extends BasePickerView implements View.OnClickListener {
    /**
     * onClick decides which button was pressed by comparing these tag strings, not by view id.
     */
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private OnSelectListener selectListener;
    private OnCancelListener onCancelListener;
    WheelTime wheelTime;
    private TextView tvTitle;
    private View btnSubmit, btnCancel;

    /**
     * 设置可以选择的数据
     *
     * @param list_string 数据集合
     */
    public StringPickerView(Context context, ArrayList<String> list_string) {
        super(context);
        // The layout must be inflated into contentContainer first, because the findViewById calls
        // below look up views from it.
        LayoutInflater.from(context).inflate(R.layout.wheel_string, contentContainer);
        // -----确定和取消按钮
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // ----转轮
        final View timepickerView = findViewById(R.id.timepicker);
        // Raises the wheel above its sibling views in the same parent, so it is drawn on top.
        timepickerView.bringToFront();
        wheelTime = new WheelTime(timepickerView);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // setPicker is where WheelTime finds its wheel, so it has to run here before setCyclic or
        // a submit can use it.
        wheelTime.setPicker(list_string);
    }

    @Override
    public void onClick(View v) {
        // Any view whose tag is not the cancel tag counts as submit. Only the two tagged buttons
        // are registered, so the tag is never null here.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            if (onCancelListener != null) {
                onCancelListener.onCancelClick();
            }
            dismiss();
        } else {
            if (selectListener != null) {
                // The index is a position in list_string. If the wheel was never moved it is 0,
                // because setPicker starts at the first item.
                selectListener.onSelect(wheelTime.getIndex());
            }
            dismiss();
            return;
        }
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public interface OnSelectListener {
        void onSelect(int index);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnCancelListener {
        void onCancelClick();
    }

    public void setOnCancelClickListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Only valid after construction, because tvTitle is looked up in the constructor.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
