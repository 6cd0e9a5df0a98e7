package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView, with only the members this app calls. A
 * bottom dialog with up to three independent wheels (setNPicker), a cancel and a submit button;
 * turning a wheel calls the change listener, submit calls the select listener with the three
 * indexes (0 for a wheel without items).
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final List<List<T>> columns = new ArrayList<>();
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private Dialog dialog;
    private boolean updating;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        for (int i = 0; i < 3; i++) {
            columns.add(Collections.<T>emptyList());
        }
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        columns.set(0, options1 != null ? options1 : Collections.<T>emptyList());
        columns.set(1, options2 != null ? options2 : Collections.<T>emptyList());
        columns.set(2, options3 != null ? options3 : Collections.<T>emptyList());
        for (int i = 0; i < 3; i++) {
            selected[i] = clamp(i, selected[i]);
        }
        refreshWheels();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = clamp(0, option1);
        selected[1] = clamp(1, option2);
        selected[2] = clamp(2, option3);
        refreshWheels();
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refreshWheels();
        dialog.show();
    }

    private int clamp(int column, int index) {
        int size = columns.get(column).size();
        return size == 0 ? 0 : Math.max(0, Math.min(index, size - 1));
    }

    private String label(int column) {
        return column == 0 ? builder.label1 : column == 1 ? builder.label2 : builder.label3;
    }

    /**
     * The picker is always a Dialog at the bottom of the screen here; Android-PickerView by
     * default adds its view to the activity's decor view and uses a Dialog only when
     * isDialog(true) is set.
     */
    private Dialog createDialog() {
        Dialog d = new Dialog(builder.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(builder.context);
        cancel.setText(android.R.string.cancel);
        if (builder.cancelColor != 0) {
            cancel.setTextColor(builder.cancelColor);
        }
        cancel.setOnClickListener(v -> d.dismiss());
        Button submit = new Button(builder.context);
        submit.setText(android.R.string.ok);
        if (builder.submitColor != 0) {
            submit.setTextColor(builder.submitColor);
        }
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (builder.selectListener != null) {
                builder.selectListener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
        });
        View space = new View(builder.context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(builder.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (updating) {
                    return;
                }
                selected[column] = newVal;
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (builder.centerLabel && label(i) != null) {
                TextView labelView = new TextView(builder.context);
                labelView.setText(label(i));
                labelView.setTag(i);
                row.addView(labelView);
            }
        }
        root.addView(row);
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    /** Puts the current items and selection on the wheels without calling the change listener. */
    private void refreshWheels() {
        if (dialog == null) {
            return;
        }
        updating = true;
        try {
            for (int i = 0; i < 3; i++) {
                NumberPicker wheel = wheels[i];
                List<T> items = columns.get(i);
                boolean visible = !items.isEmpty();
                wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
                ViewGroup row = (ViewGroup) wheel.getParent();
                View labelView = row.findViewWithTag(i);
                if (labelView != null) {
                    labelView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                if (!visible) {
                    continue;
                }
                String[] values = new String[items.size()];
                for (int j = 0; j < values.length; j++) {
                    String text = String.valueOf(items.get(j));
                    values[j] = builder.centerLabel || label(i) == null ? text : text + label(i);
                }
                wheel.setDisplayedValues(null);
                wheel.setMinValue(0);
                wheel.setMaxValue(values.length - 1);
                wheel.setDisplayedValues(values);
                wheel.setValue(selected[i]);
            }
        } finally {
            updating = false;
        }
    }
}
