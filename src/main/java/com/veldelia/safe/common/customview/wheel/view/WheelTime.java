/*
 * Owns the single string wheel inside a picker layout. setPicker finds the wheel with id
 * tv_content in the stored view, fills it from a string list and selects the first item, and
 * getIndex reads back the current position. setCyclic and getIndex use the wheel that setPicker
 * found, so setPicker must be called first.
 */
package com.veldelia.safe.common.customview.wheel.view;

import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.wheel.adapter.ArrayWheelAdapter;
import com.veldelia.safe.common.customview.wheel.lib.WheelView;
import com.veldelia.safe.common.customview.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;

public class WheelTime {
    private View view;
    private WheelView wv_string;

    public WheelTime(View view) {
        super();
        this.view = view;
        setView(view);
    }
    /**
     * 是否循环滚动
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        wv_string.setCyclic(cyclic);
    }
    /**
     * 设置选择器数据集合
     * @param list_string
     */
    public void setPicker(ArrayList<String> list_string) {

        view.getContext();
        wv_string = (WheelView) view.findViewById(R.id.tv_content);
        // The adapter wraps the list passed in, so the positions on the wheel match the list's
        // indexes.
        wv_string.setAdapter(new ArrayWheelAdapter<String>(list_string));
        wv_string.setLabel("");
        // Starts on position 0, which is what getIndex returns until the user scrolls.
        wv_string.setCurrentItem(0);

        final OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        };
        wv_string.setOnItemSelectedListener(wheelListener_year);
        wv_string.setTextSize(20);
    }

    /**
     * 获得被选中的条目
     */
    public int getIndex() {
        // Returns the wheel's current position, from 0 up to the list size minus one.
        return wv_string.getCurrentItem();
    }

    public View getView() {
        return view;
    }
    /**
     * Only replaces the stored view. The wheel stays the one found earlier, until setPicker is
     * called again.
     */
    public void setView(View view) {
        this.view = view;
    }
}
