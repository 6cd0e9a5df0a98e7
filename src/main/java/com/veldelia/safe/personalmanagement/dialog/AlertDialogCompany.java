/*
 * Shows a full-screen list of the companies from the user-info response so one can be picked, and
 * returns the picked company's id to a listener the caller supplies. The constructor first marks
 * as selected the company whose id matches the value saved under "company_id" in SpUtils. onCreate
 * then inflates the layout, binds the views through ButterKnife and hands the same bean list to
 * CompanyListAdapter. On confirm, the id is read from the adapter's selectBean, so the adapter's
 * current selection, not the flags set here, decides what is returned.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.CompanyListAdapter;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

import java.util.List;

/**
 * 公司选择dialog
 */
public class AlertDialogCompany extends Dialog implements View.OnClickListener {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 列表数据
     */
    private List<ResponseUserInfoBean.DataBean.AllCompanyBean> beans;
    /**
     * 弹框点击回调
     */
    private OnDailogClickLisenter dialogClickLisenter;
    /**
     * Assigned by ButterKnife.bind in onCreate, like the other bound views, and null before that.
     */
    @BindView(R.id.dialog_rv)
    public RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.fl_windows)
    public FrameLayout flWindows;
    /**
     * Created in initRecyclerView; onClick reads its selectBean, so a confirm click has to come
     * after onCreate has run.
     */
    private CompanyListAdapter companyListAdapter;

    public AlertDialogCompany(Context context, List<ResponseUserInfoBean.DataBean.AllCompanyBean> beans) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.beans = beans;
        // Runs before the dialog is shown, so the selection flags are already set when the adapter
        // first draws the list. beans must not be null, or the for-each loop throws
        // NullPointerException.
        judgeBeans();
    }

    /**
     * 回调接口， 通过此接口回调弹出框的选择信息
     */
    public interface OnDailogClickLisenter {
        void sureClick(String sureInt);
    }

    /**
     * Cancel and the outer frame both just close the dialog. Confirm sends the selected company_id
     * as a string (id 12 becomes "12") and still closes when no listener is set or nothing is
     * selected.
     */
    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.fl_windows})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.fl_windows:
                dismiss();
                break;
            case R.id.tv_dialog_sure:
                if (dialogClickLisenter != null) {
                    if (companyListAdapter.selectBean != null) {
                        dialogClickLisenter.sureClick("" + companyListAdapter.selectBean.getCompany_id());
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; the init steps after it use those fields.
        ButterKnife.bind(this);
        setupWindow();
        initViews();
        initListeners();
        initRecyclerView();
    }

    /**
     * 此处可以对初始化进行设置
     */
    private void initRecyclerView() {
        dialogRv.setLayoutManager(new LinearLayoutManager(getContext()));
        companyListAdapter = new CompanyListAdapter(getContext(), beans);
        dialogRv.setAdapter(companyListAdapter);
        dialogRv.setFocusableInTouchMode(true);
    }

    /**
     * 设置dialog的宽度，高度，位置
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1.0 and truncating keeps the full width, so a 1080-pixel display gives
        // 1080; with the height also set to the display height, the window covers the whole
        // screen.
        int width = (int) (display.getWidth() * 1.0);
        lp.width = width;
        lp.height = display.getHeight();   //高度设置为屏幕高度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initViews() {
    }

    private void initListeners() {
    }

    /**
     * 根据已保存的company_id标记选中的公司
     */
    public void judgeBeans(){
        // Every bean is rewritten, so only those whose id equals the saved value end up selected
        // and all others are cleared; the saved value is read again on each pass.
        for (ResponseUserInfoBean.DataBean.AllCompanyBean bean: beans) {
            String company_id = SpUtils.getString(context, "company_id", "");
            if (company_id.equals(""+bean.getCompany_id())) {
                bean.setSelected(true);
            }else {
                bean.setSelected(false);
            }
        }
    }

    /**
     * Has to be set before confirm is pressed; without it the dialog still closes but reports
     * nothing.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter dialogClickLisenter) {
        this.dialogClickLisenter = dialogClickLisenter;
    }

}
