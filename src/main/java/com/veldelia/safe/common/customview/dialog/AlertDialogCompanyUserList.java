/*
 * Shows a list of company users in a dialog sized to the full default display and reports the
 * tapped user to a listener. onCreate inflates the layout and lets ButterKnife fill the annotated
 * view fields through the binding class. It then sizes the window and attaches a vertical list
 * adapter built from the supplied data. The adapter calls onClick with the chosen item, which is
 * passed on to sureClick if a listener is set.
 */
package com.veldelia.safe.common.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.adapter.CompanyUserListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyUserListBean;

import java.util.List;

/*
 *  企业人员列表弹框
 */
public class AlertDialogCompanyUserList extends Dialog implements CompanyUserListAdapter.OnItemClickListener {
    private Context context;
    public OnDialogClickListener listener;
    private CompanyUserListAdapter adapter;
    private List<ResponseGetCompanyUserListBean.DataBean> dataList;
    /**
     * Filled by ButterKnife.bind in onCreate; null before that and again after the binding is
     * cleared.
     */
    @BindView(R.id.dialog_rv)
    public RecyclerView dialogRv;
    @BindView(R.id.fl_windows)
    public FrameLayout flWindows;

    public AlertDialogCompanyUserList(Context context, List<ResponseGetCompanyUserListBean.DataBean> dataList) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.dataList = dataList;
    }

    private void setupRecyclerView() {
        dialogRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CompanyUserListAdapter(getContext(), dataList);
        dialogRv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        dialogRv.setFocusableInTouchMode(true);
    }

    private void configureWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;
        // Height is also set to the full display height, while the message dialogs set only the
        // width.
        p.height = d.getHeight();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_user_list);
        // Must follow setContentView so the views exist, and must precede setupRecyclerView, which
        // uses dialogRv.
        ButterKnife.bind(this);
        configureWindow();
        initViews();
        setupRecyclerView();
    }

    private void initViews() {

    }

    /**
     * Reached from the adapter once setupRecyclerView registers this dialog; the dialog stays open
     * after the callback.
     */
    @Override
    public void onClick(ResponseGetCompanyUserListBean.DataBean item) {
        if (listener != null) {
            listener.sureClick(item);
        }
    }

    public interface OnDialogClickListener {
        void sureClick(ResponseGetCompanyUserListBean.DataBean item);
    }

    public void setOnDialogClickListener(OnDialogClickListener l) {
        this.listener = l;
    }
}
