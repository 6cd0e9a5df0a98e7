/*
 * Extends RadioGroup's one-checked rule to RadioButtons nested inside child layouts. RadioGroup
 * handles its direct button children itself, while buttons found inside added containers get
 * nestedListener. Both paths end in uncheckOthers, which walks the whole view tree and unchecks
 * every other checked button. The caller's listener is stored rather than installed, so the
 * internal listener stays in place and forwards to it. getCheckedRadioButtonId answers by
 * searching the tree instead of using RadioGroup's own record.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 可多行排列的单选组：RadioButton 可以放在子布局（每行一个 LinearLayout）中，组内仍只能选中一个
 */
public class MultiLineRadioGroup extends RadioGroup {

    /**
     * Re-entry guard: each setChecked(false) inside uncheckOthers fires checked-change callbacks
     * again, and this flag makes those inner calls return at once.
     */
    private boolean updating;

    /**
     * Set by the overridden setOnCheckedChangeListener; called only from RadioGroup's own
     * callback, after the tree has been synced.
     */
    private OnCheckedChangeListener userListener;

    /**
     * Reacts only to a button becoming checked; unchecking triggers nothing.
     */
    private final CompoundButton.OnCheckedChangeListener nestedListener = (button, isChecked) -> {
        if (isChecked) {
            uncheckOthers(button);
        }
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
        init();
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 直接子按钮由 RadioGroup 互斥，这里再取消子布局中的选中
        super.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = findViewById(checkedId);
            // Skips reports whose id finds no view or a button that is no longer checked, so only
            // a real new selection clears the others.
            if (checked instanceof CompoundButton && ((CompoundButton) checked).isChecked()) {
                uncheckOthers((CompoundButton) checked);
            }
            if (userListener != null) {
                userListener.onCheckedChanged(group, checkedId);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Not passed to super, which would replace the internal listener and stop the tree-wide
        // unchecking.
        userListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Direct RadioButtons are left to RadioGroup; containers are scanned once, at addView
        // time, so buttons put into a container after it was added get no listener.
        if (!(child instanceof RadioButton)) {
            for (RadioButton button : radioButtons(child)) {
                button.setOnCheckedChangeListener(nestedListener);
            }
        }
    }

    private void uncheckOthers(CompoundButton checked) {
        // Returns early for nested calls made while a sweep is still running.
        if (updating) {
            return;
        }
        updating = true;
        for (RadioButton button : radioButtons(this)) {
            if (button != checked && button.isChecked()) {
                button.setChecked(false);
            }
        }
        updating = false;
    }

    @Override
    public int getCheckedRadioButtonId() {
        // Returns the first checked button in depth-first order; NO_ID when none is checked.
        for (RadioButton button : radioButtons(this)) {
            if (button.isChecked()) {
                return button.getId();
            }
        }
        return View.NO_ID;
    }

    /**
     * Recursive depth-first collection that includes the view itself; a plain non-group view
     * yields an empty list.
     */
    private static List<RadioButton> radioButtons(View view) {
        List<RadioButton> list = new ArrayList<>();
        if (view instanceof RadioButton) {
            list.add((RadioButton) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                list.addAll(radioButtons(group.getChildAt(i)));
            }
        }
        return list;
    }
}
