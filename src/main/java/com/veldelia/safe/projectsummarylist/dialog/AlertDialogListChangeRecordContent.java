/*
 * Shows a list of lease records in a centred dialog as wide as the screen, with a confirm button
 * that closes it. The constructor only stores the list. onCreate sets the layout, sizes the
 * window, finds the views, then wraps the list in a ThreeBasicInfomationProjectListAdapter and
 * sets it on the ScrollViewListView. That adapter draws one row per record and shows "-" for empty
 * fields.
 */
package com.veldelia.safe.projectsummarylist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.ScrollViewListView;
import com.veldelia.safe.projectsummarylist.adapter.ThreeBasicInfomationProjectListAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;

import java.util.List;

public class AlertDialogListChangeRecordContent extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvDialogSure;
    private ScrollViewListView dialogRecyclerview;
    /**
     * Handed as-is to the adapter. A null list makes the adapter's getCount throw once the list
     * view asks for rows.
     */
    private List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListBeans;

    public AlertDialogListChangeRecordContent(Context context,  List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListBeans) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.leaseInfoListBeans = leaseInfoListBeans;

    }

    /**
     * initView must run before initDate, because initDate sets the adapter on dialogRecyclerview,
     * which is null until initView has found it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_change_record_content_alert);
        initWindowParams();
        initView();
        initDate();
    }

    /**
     * A fresh adapter is built on the stored list each time onCreate runs.
     */
    private void initDate(){

        ThreeBasicInfomationProjectListAdapter oneBasicInfomationFactoryAdapter = new ThreeBasicInfomationProjectListAdapter(mContext,leaseInfoListBeans);
        dialogRecyclerview.setAdapter(oneBasicInfomationFactoryAdapter);

    }

    /**
     * Sets the window width to the display width and centres the dialog, the same way
     * AlertDialogChangeRecordContent does.
     */
    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置对话框占屏幕的宽度
        lp.width = display.getWidth() * 1; // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        dialogRecyclerview = (ScrollViewListView) findViewById(R.id.tv_dialog_recycler_view);
        tvDialogSure.setOnClickListener(this);
    }

    /**
     * Clicking the confirm button closes the dialog, and nothing else is reported back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                dismiss();
                break;

        }
    }

}
