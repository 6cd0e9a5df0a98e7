/*
 * Shows a full-screen dialog with a three-column grid of monitor-type items and returns the
 * adapter's item list, with its checked flags, on confirm. The constructor stores the list.
 * onCreate inflates the layout, sizes the window, builds the grid, and then calls an empty hook.
 * Close dismisses without notifying anyone. Reset and confirm notify OnDaiLogClickListener but
 * leave the dialog open.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.MonitorClassAdapter;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;

import java.util.ArrayList;

public class ChooseMonitorSetAlertDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private RecyclerView recyclerView;
    private ImageView closeView;
    private TextView resetView, sureView;
    private EditText reportEdit;
    /**
     * The empty-list initializer is replaced by the constructor's argument, which may be null.
     * initViews handles the null case.
     */
    private ArrayList<MonitorTypeListBean.DataBean> dataList = new ArrayList<>();
    private OnDaiLogClickListener listener;
    private MonitorClassAdapter classAdapter;

    public ChooseMonitorSetAlertDialog(Context context, ArrayList<MonitorTypeListBean.DataBean> dataList) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_monitor_set_asbm);
        setupWindow();
        initViews();
        // Runs after initViews, so any code added to the hook can rely on the views and adapter
        // already being set up.
        onCreateHook();
    }

    private void onCreateHook() {
    }

    /**
     * Width and height both match the display, so the dialog fills the screen.
     */
    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        p.height = d.getHeight();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.rv_view);
        reportEdit = findViewById(R.id.et_report);
        resetView = findViewById(R.id.tv_dialog_reset);
        sureView = findViewById(R.id.tv_dialog_sure);
        // An empty or null list hides the grid and leaves classAdapter null; reset then only
        // notifies the listener and confirm hands back an empty list.
        if (dataList != null && dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // Three columns, with spacing of 12 dp and 10 dp converted to pixels through
            // DisplayUtil.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12),
                    DisplayUtil.dip2px(context, 10), 0));
            // The item callback passed to the adapter is empty. The dialog keeps no selection of
            // its own and reads the checked flags from beanList when confirm is tapped.
            classAdapter = new MonitorClassAdapter(context, false, dataList, postion -> {

            });
            recyclerView.setAdapter(classAdapter);

        } else {
            recyclerView.setVisibility(View.GONE);
        }
        closeView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_dialog_reset:
                // Reset unchecks every item and then rechecks the first, so item 0 acts as the
                // default choice.
                if (classAdapter != null) {
                    for (int i = 0; i < classAdapter.beanList.size(); i++) {
                        classAdapter.beanList.get(i).setChecked(false);
                    }
                    classAdapter.beanList.get(0).setChecked(true);
                    // Rebinds every row so that the grid shows the reset flags immediately.
                    classAdapter.notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    // Hands back a new empty list instead of null when no adapter was built, so
                    // the listener can iterate without a null check.
                    listener.sureClick(classAdapter != null ? classAdapter.beanList : new ArrayList<>());
                }
                break;
        }
    }

    public interface OnDaiLogClickListener {

        void resetClick();

        void sureClick(ArrayList<MonitorTypeListBean.DataBean> localList);
    }

    public void setOnDialogClickListener(OnDaiLogClickListener listener) {
        this.listener = listener;
    }
}
