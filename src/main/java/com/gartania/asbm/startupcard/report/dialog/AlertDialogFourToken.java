/*
 * Shows a full-width dialog with a three-column grid of four type entries, ids "1" to "4", whose
 * names come from StringUtil.getFourTokenTypeName. Clicking an entry records its id and name in
 * selectedId and selectedName, and Sure passes those two fields to the listener as they stand.
 * Reset clears every checked flag, refreshes the grid and sets both fields to "". onCreate must
 * run first, since it creates the views and the adapter that the button handlers use.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;

public class AlertDialogFourToken extends Dialog implements View.OnClickListener {
    private OnDailogClickLisenter listener;
    private Context context;
    private TextView resetButton, sureButton;
    private ArrayList<RectificationBean> rectifications = new ArrayList<RectificationBean>();
    /**
     * Both start as null and no constructor sets them. So no entry starts checked, and pressing
     * Sure before any item click or Reset sends null for both.
     */
    private String selectedId, selectedName;
    public RecyclerView dataList;
    private RVChooseRectificationStatusAdapter adapter;

    public AlertDialogFourToken(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }
    /**
     * 设置数据
     */
    private void initData() {
        loadStatusItems();
    }

    /**
     * Nothing stops a second call from appending another four entries. Its caller is initData,
     * which runs from onCreate.
     */
    private void loadStatusItems() {
        RectificationBean type1 = new RectificationBean();
        // The literal comes first in equals, so a null selectedId simply leaves the entry
        // unchecked.
        type1.setChecked("1".equals(selectedId)?true:false);
        type1.setId("1");type1.setName(StringUtil.getFourTokenTypeName(type1.getId()));
        rectifications.add(type1);

        // Whatever the variable names suggest, entries are added in id order "1", "2", "3", "4".
        // That is the grid order and the position the click callback indexes.
        RectificationBean type4 = new RectificationBean();
        type4.setChecked("2".equals(selectedId)?true:false);
        type4.setId("2");type4.setName(StringUtil.getFourTokenTypeName(type4.getId()));
        rectifications.add(type4);

        RectificationBean type3 = new RectificationBean();
        type3.setChecked("3".equals(selectedId)?true:false);
        type3.setId("3");type3.setName(StringUtil.getFourTokenTypeName(type3.getId()));
        rectifications.add(type3);

        RectificationBean type2 = new RectificationBean();
        type2.setChecked("4".equals(selectedId)?true:false);
        type2.setId("4");type2.setName(StringUtil.getFourTokenTypeName(type2.getId()));
        rectifications.add(type2);

        // 初始化RecyclerView
        dataList.setLayoutManager(new GridLayoutManager(context, 3));
        // With three columns, the four entries take two rows: ids "1" to "3" on the first and "4"
        // alone on the second.
        dataList.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(context, 12),DisplayUtil.dip2px(context, 10),
                Color.WHITE));
        adapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, rectifications, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedId = rectifications.get(position).getId();
                selectedName = rectifications.get(position).getName();
            }
        });
        dataList.setAdapter(adapter);
        dataList.setFocusableInTouchMode(true);

    }
    /**
     * 初始化控件
     */
    private void initViews() {
        dataList = (RecyclerView) findViewById(R.id.rv_data);
        resetButton = (TextView) findViewById(R.id.tv_dialog_reset);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);

        resetButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    /**
     * 设置参数
     */
    private void setUpWindow() {
        Window dialogWindow = getWindow();
        WindowManager manager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));

        Display d = manager.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1; // 宽度设置为屏幕
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_reset:
                // Reset needs a listener to do anything. It can only run after onCreate, so
                // adapter is already set when notifyDataSetChanged is called. The fields become ""
                // rather than null.
                if (listener != null) {
                    for (int i=0; i<rectifications.size(); i++){
                        rectifications.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    selectedId = "";
                    selectedName = "";
                    listener.resetClick();
                }
                break;

            case R.id.tv_dialog_sure:
                if (listener != null) {
                    // Sends the id and name from the last item click, or "" after a Reset, without
                    // checking them against the flags in the list.
                    listener.sureClick(selectedId, selectedName);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_four_token_asbm);
        setUpWindow();
        // initViews must come before initData, because loadStatusItems configures dataList, which
        // initViews looks up.
        initViews();
        initData();
    }

    //定义对象监听器接口
    public interface OnDailogClickLisenter {
        void sureClick(String typeId, String typeName);
        void resetClick();
    }

    /**
     * 设置监听器
     * @param listener
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

}
