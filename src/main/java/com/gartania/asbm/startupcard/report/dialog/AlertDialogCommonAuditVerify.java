/*
 * Shows a full-width filter dialog whose three-column grid offers three choices with ids "", "1"
 * and "2", and reports the chosen id to a listener. onCreate inflates the layout, sizes the
 * window, binds the views and then fills the grid, in that order. The bean list is shared state:
 * the grid adapter renders it, Reset rewrites its checked flags, and Sure scans them to rebuild
 * selectedId before calling sureClick. A preselected id passed to the two-argument constructor
 * decides which entry starts checked.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;

public class AlertDialogCommonAuditVerify extends Dialog implements View.OnClickListener {
    private OnDailogClickLisenter listener;
    private Context context;
    private RecyclerView workTypeList;
    private TextView workTypeTitle, resetButton, sureButton;

    /**
     * Backs the grid. It is never null, so the emptiness check in loadWorkTypes alone decides
     * whether entries are added.
     */
    private ArrayList<RectificationBean> rectifications = new ArrayList<RectificationBean>();

    public WorkTypeAdapter adapter;
    /**
     * Empty means the entry with id "" is selected. It is overwritten on each Sure and cleared on
     * Reset.
     */
    public String selectedId = "";

    public AlertDialogCommonAuditVerify(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }
    /**
     * 设置数据
     */
    private void initData() {
        loadWorkTypes();
    }
    /**
     * 初始化控件
     */
    private void initViews() {
        workTypeTitle = (TextView) findViewById(R.id.tv_work_type);
        workTypeList = (RecyclerView) findViewById(R.id.rv_work_type);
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
        // Multiplying by 1 keeps the full screen width, so a 1080 px screen gives a 1080 px wide
        // dialog.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void loadWorkTypes() {
        // Returns early once the list holds entries, so a repeat call adds no duplicate entries
        // and no second decoration or adapter.
        if (rectifications != null && rectifications.size() > 0) { return; }

        RectificationBean type1 = new RectificationBean();
        type1.setId("");type1.setType("不限");
        // TextUtils.isEmpty treats null like "", so a null preselection also checks this entry.
        type1.setChecked(TextUtils.isEmpty(selectedId)?true:false);
        rectifications.add(type1);

        RectificationBean type2 = new RectificationBean();
        type2.setId("1");type2.setType("有");
        // Calling equals on the entry's own id means a null selectedId gives false here instead of
        // throwing. With selectedId "1", only this entry is checked.
        type2.setChecked(type2.getId().equals(selectedId)?true:false);
        rectifications.add(type2);

        RectificationBean type3 = new RectificationBean();
        type3.setId("2");type3.setType("无");
        type3.setChecked(type3.getId().equals(selectedId)?true:false);
        rectifications.add(type3);

        // 初始化RecyclerView
        workTypeList.setLayoutManager(new GridLayoutManager(context, 3));
        // With the three-column layout set just above, the three entries fill exactly one row. The
        // spacing of 12 and 10 dp is converted to pixels for the current screen.
        workTypeList.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(context, 12),DisplayUtil.dip2px(context, 10),
                Color.WHITE));
        adapter = new WorkTypeAdapter(getContext(), true, true,
                rectifications, null);
        workTypeList.setAdapter(adapter);
        workTypeList.setFocusableInTouchMode(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset does nothing at all without a listener. It clears every flag and then checks
            // index 0, the entry with id "", so the grid and selectedId agree again. Index 0
            // exists because the adapter is created only after the three entries are added.
            case R.id.tv_dialog_reset:
                if (listener != null) {
                    if (adapter != null) {
                        selectedId = "";
                        for (int i=0; i<rectifications.size(); i++){
                            rectifications.get(i).setChecked(false);
                        }
                        rectifications.get(0).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                    listener.resetClick();
                }
                break;

            case R.id.tv_dialog_sure:
                // Sure rebuilds selectedId from the flags. If several entries are checked, the
                // last one in list order wins, and if none is checked, "" is sent. Without an
                // adapter, the previous selectedId is sent unchanged.
                if (listener != null) {
                    if (adapter != null) {
                        selectedId = "";
                        for (int i=0; i<rectifications.size(); i++){
                            if (rectifications.get(i).isChecked()){
                                selectedId = rectifications.get(i).getId();
                            }
                        }
                    }
                    listener.sureClick(selectedId);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_audit_verify_asbm);
        setUpWindow();
        initViews();
        initData();
    }

    //定义对象监听器接口
    public interface OnDailogClickLisenter {
        void sureClick(String id);
        void resetClick();
    }

    /**
     * 设置监听器
     * @param listener
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * Stores the preselected id before onCreate runs, so loadWorkTypes can mark the matching entry
     * checked.
     */
    public AlertDialogCommonAuditVerify(Context context, String id) {
        super(context, R.style.alert_dialog);
        this.context = context;
        selectedId = id;
    }
}
