/*
 * Shows a full-screen dialog with a title and a three-column grid of plan items from the given
 * list, with reset and confirm buttons reported through OnDaiLogClickListener. onCreate inflates
 * the layout and sizes the window; initViews then looks up the views, builds the grid only when
 * the list has items and makes this class the click handler for both buttons. Confirm passes back
 * the adapter's beanList, or an empty list when no grid was built; reset only notifies the
 * listener.
 */
package com.gartania.asbm.emergencymanager.dialog;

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
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanDialogAdapter;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;

import java.util.ArrayList;

public class ChoosePlanSetAlertDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String title;
    private TextView titleView, sureView, resetView;
    private OnDaiLogClickListener clickListener;
    private EmergencyPlanDialogAdapter planAdapter;
    private RecyclerView recyclerView;
    /**
     * Replaced by the constructor argument, which may be null; initViews checks for that.
     */
    private ArrayList<MonitorTypeListBean.DataBean> dataList = new ArrayList<>();


    public ChoosePlanSetAlertDialog(Context context, String title, ArrayList<MonitorTypeListBean.DataBean> dataList) {
        super(context, R.style.alert_dialog);
        this.title = title;
        this.context = context;
        this.dataList = dataList;
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_view);

        resetView = findViewById(R.id.tv_dialog_reset);
        sureView = findViewById(R.id.tv_dialog_sure);

        // A null or empty list hides the grid and leaves planAdapter null, which onClick allows
        // for.
        if (dataList != null && dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12),
                    DisplayUtil.dip2px(context, 10), Color.TRANSPARENT));
            // The item-click callback does nothing; confirm reads the adapter's beanList instead.
            planAdapter = new EmergencyPlanDialogAdapter(context, true, dataList,position -> {
            });
            recyclerView.setAdapter(planAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }


        resetView.setOnClickListener(this);
        sureView.setOnClickListener(this);

        // An empty or null title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }


    private void setWindowSize() {
        Window window = this.getWindow();//使dialog充满整个窗口
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1 leaves the full display width, and the height is the full display
        // height, so the dialog covers the screen.
        lp.width = d.getWidth() * 1; //设置dialog宽度为屏幕宽度
        lp.height = d.getHeight(); //设置dialog高度为屏幕高度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Neither button dismisses the dialog; closing it is left to the listener.
            case R.id.tv_dialog_reset:
                if (null != clickListener) {
                    clickListener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (null != clickListener) {
                    // planAdapter exists only when the list passed in was non-empty; otherwise an
                    // empty list is returned.
                    clickListener.sureClick(planAdapter != null ? planAdapter.beanList : new ArrayList<>());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_plan_asbm);
        setWindowSize();
        initViews();
        initExtras();
    }

    public void setOnDialogClickListener(OnDaiLogClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Called last in onCreate but has no body.
     */
    private void initExtras() {
    }

    public interface OnDaiLogClickListener {
        void sureClick(ArrayList<MonitorTypeListBean.DataBean> beans);

        void resetClick();
    }
}
