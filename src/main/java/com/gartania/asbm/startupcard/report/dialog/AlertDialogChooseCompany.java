/*
 * Lets the user check companies in a list shown in a centered dialog 70% of the screen wide and as
 * tall as the display. ButterKnife binds the views and routes taps on both buttons to onClick, so
 * the bind call must run in onCreate before initRecyclerView uses recyclerView. The adapter gets
 * the same companies list the dialog holds. Confirm hands that whole list to the listener; cancel
 * clears every checked flag, refreshes the adapter and notifies the listener. Both buttons act
 * only while a listener is set.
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
import com.gartania.asbm.startupcard.report.adapter.RVChooseCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.List;

public class AlertDialogChooseCompany extends Dialog implements View.OnClickListener{
    private Context context;
    private OnDailogClickLisenter listener;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    /**
     * Read once, when initRecyclerView builds the adapter in onCreate.
     */
    public  boolean selectable;
    private RVChooseCompanyAdapter adapter;
    private  List<ResponseStartUpThirdCompanyBean.DataBean> companies;


    public AlertDialogChooseCompany(Context context, boolean selectable, List<ResponseStartUpThirdCompanyBean.DataBean> companies) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.selectable = selectable;
        this.companies = companies;

    }

    public interface OnDailogClickLisenter {

        void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> companies);
        void cancelClick();
        void dismissDialog();
    }



    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 70% of the width, truncated: 1080 gives 756. The height is then set to the full display
        // height.
        lp.width = (int) (d.getWidth() * 0.7); // 宽度
        lp.height = d.getHeight();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }


    private void initRecyclerView() {
        // A one-column grid, which lays the items out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new RVChooseCompanyAdapter(getContext(), selectable, companies);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }


    @Override
    @OnClick({R.id.tv_dialog_sure, R.id.tv_dialog_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {

                    // Clears every item's checked flag on the shared list before the callback, so
                    // the list shows no selection afterwards.
                    for (int i =0; i < companies.size();i++) {
                        companies.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    listener.cancelClick();

                }

                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    if (companies == null) return;
                    // The whole list is passed, checked and unchecked items alike, and the dialog
                    // stays open.
                    listener.sureClick(companies);

                }
                break;
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_department_asbm);
        // Must follow setContentView, since it looks up the annotated views in that layout, and
        // must precede initRecyclerView.
        ButterKnife.bind(this);
        initWindow();
        initListeners();
        initData();
        initRecyclerView();
    }

    private void initListeners() {
    }

    private void initData() {
    }


    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }



}
