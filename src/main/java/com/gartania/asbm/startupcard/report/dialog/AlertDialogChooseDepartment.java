/*
 * Shows a dialog with a single-column list of departments and reports the result through
 * OnDailogClickLisenter. Selection lives in the check flag of each DataBean in the caller's list.
 * The adapter draws its rows from that list. Cancel clears every flag and refreshes the rows
 * before calling cancelClick, while Sure passes the whole list to sureClick. onCreate sets the
 * layout and binds the views before it sizes the window and attaches the adapter.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.adapter.RVChooseDepartmentAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.List;

public class AlertDialogChooseDepartment extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    /**
     * This is the caller's list, held by reference. Flags changed on its items are visible to the
     * caller through its own reference.
     */
    private List<ResponseDepartmentBean.DataBean> departments;
    private RVChooseDepartmentAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;

    public AlertDialogChooseDepartment(Context context, List<ResponseDepartmentBean.DataBean> test) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.departments = test;
    }

    /**
     * Uses the dialog's getContext rather than the stored field. With a span of 1 the grid behaves
     * like a plain vertical list.
     */
    private void setupRecyclerView() {
        //设置GridLayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));//设置一行的个数
        adapter = new RVChooseDepartmentAdapter(getContext(),departments);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    /**
     * For example, a display 1000 pixels wide gives lp.width = (int)(1000 * 0.7) = 700, while the
     * height always equals the full display height.
     */
    private void setupWindow() {
        Window window = this.getWindow();
        //设置大小
        //重新获取WindowManager
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) ((display.getWidth()) * 0.7);
        lp.height = display.getHeight();
        //居中显示
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View view) {
        // Both buttons are handled here. With no listener set, a click changes nothing, not even
        // the flags.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    // Unchecks every department, so the caller's list ends with nothing selected.
                    // The redraw happens before the listener is told.
                    for (int i = 0; i < departments.size(); i++) {
                        departments.get(i).setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    if (departments == null) return;
                    // Unchecked departments are sent as well, and the dialog stays open unless the
                    // listener closes it.
                    listener.sureClick(departments);
                }
                break;
        }
    }

    /**
     * setupRecyclerView comes last because it needs the recyclerView that ButterKnife.bind fills
     * in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_department_asbm);
        ButterKnife.bind(this);
        setupWindow();
        initData();
        initListeners();
        setupRecyclerView();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter l) {
        listener = l;
    }


    private void initListeners() {
    }

    private void initData() {
    }

    /**
     * The dialog calls cancelClick after clearing the flags, and calls sureClick with the same
     * list that was passed to its constructor.
     */
    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick(List<ResponseDepartmentBean.DataBean> departments);
        public void dismissDialog();
    }

}
