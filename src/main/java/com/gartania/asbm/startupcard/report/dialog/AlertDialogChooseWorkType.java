/*
 * Shows a dialog that lists work types in one column. Unlike the other choice dialogs, it builds
 * its rows during onCreate instead of taking them from the caller. loadWorkTypes copies entries
 * from Constants.workTypeList, or from a list read through SpUtils when that list is empty. It
 * skips any entry whose id is "11" and pre-checks the copy whose id matches selectedId. The copies
 * live in workTypes: the adapter displays them, Cancel clears them and Sure hands them to the
 * listener.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.RVChooseJobTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogChooseWorkType extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    /**
     * Holds fresh RectificationBean copies, not the source beans, so checking items here never
     * changes Constants.workTypeList or the stored list.
     */
    private List<RectificationBean> workTypes;
    private RVChooseJobTypeAdapter adapter;
    /**
     * The id of the type to pre-check. It is null or empty when nothing should start checked, and
     * only the two-argument constructor sets it.
     */
    private String selectedId;
    private String filter = "";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;

    /**
     * Leaves selectedId null, so every type starts unchecked.
     */
    public AlertDialogChooseWorkType(Context context) {
        super(context, R.style.alert_dialog);
        workTypes = new ArrayList<>();
        this.context = context;
    }

    /**
     * Loading also attaches the adapter, so this must run after ButterKnife.bind has filled
     * recyclerView.
     */
    private void initView(){
        loadWorkTypes();
    }

    /**
     * Uses the same sizing rule as the other choice dialogs: 70% of the default display's width,
     * truncated to an int, and the full display height, centred.
     */
    private void setupWindow() {
        Window window = this.getWindow();
        //设置大小
        //重新获取WindowManager
        WindowManager wm = (WindowManager)context.getSystemService(context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) ((display.getWidth()) * 0.7);
        lp.height = display.getHeight();
        //居中显示
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * 加载工作类型
     */
    private void loadWorkTypes() {
        // Returns early once workTypes holds any items, so a repeated call cannot add duplicates.
        if (workTypes != null&&workTypes.size()>0) {
            return;
        }
        //如果工作票类型为空就从本地获取工作票类型
        if (Constants.workTypeList.size() > 0) {
            // Both source branches copy id and type in the same way. Entries with id "11" are left
            // out, and the copy whose id equals selectedId is marked checked.
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                    RectificationBean bean = new RectificationBean();
                    bean.setId(Constants.workTypeList.get(i).getId());
                    bean.setType(Constants.workTypeList.get(i).getType());
                    if (!TextUtils.isEmpty(selectedId)) {
                        // The copied id is the receiver of equals, so when selectedId is set,
                        // every kept entry needs a non-null id.
                        if (bean.getId().equals(selectedId)) {
                            bean.setChecked(true);
                        }
                    }
                    workTypes.add(bean);
                }
            }
        } else {//从本地读取,基础数据
            // Used only when the in-memory list is empty. This reads the list saved locally under
            // a fixed key through SpUtils.
            List<RectificationBean> workTypeList = SpUtils.getDataList(context, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            for (int i = 0; i < workTypeList.size(); i++) {
                if (!"11".equals(workTypeList.get(i).getId())) {
                    RectificationBean bean = new RectificationBean();
                    bean.setId(workTypeList.get(i).getId());
                    bean.setType(workTypeList.get(i).getType());
                    if (!TextUtils.isEmpty(selectedId)) {
                        if (bean.getId().equals(selectedId)) {
                            bean.setChecked(true);
                        }
                    }
                    workTypes.add(bean);
                }
            }
        }
        //设置GridLayoutManager
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));//设置一行的个数
        // Built only after the list is complete. The early return above means this runs only on a
        // load that actually filled the list.
        adapter = new RVChooseJobTypeAdapter(getContext(), workTypes);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View view) {
        // Both buttons route here, and nothing happens until a listener is set.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    // Clearing the flags also removes a pre-check that came from selectedId.
                    for (int i = 0; i < workTypes.size(); i++) {
                        workTypes.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    if (workTypes == null) return;
                    // Every copied type is sent, so the caller finds its choice by the checked
                    // flag.
                    listener.sureClick(workTypes);
                }
                break;
        }
    }

    /**
     * selectedId is read only inside loadWorkTypes during onCreate, so it has to be supplied here,
     * before the dialog is shown.
     */
    public AlertDialogChooseWorkType(Context context, String selectedId) {
        super(context, R.style.alert_dialog);
        workTypes = new ArrayList<>();
        this.context = context;
        this.selectedId = selectedId;
    }


    /**
     * initView runs last because loading needs both the bound recyclerView and the selectedId set
     * by the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_job_type_asbm);
        ButterKnife.bind(this);
        setupWindow();
        initData();
        initListeners();
        initView();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter l) {
        listener = l;
    }


    private void initListeners() {
    }

    private void initData() {
    }

    /**
     * The dialog calls sureClick with its own copied list and calls cancelClick once every copy
     * has been unchecked.
     */
    public interface OnDailogClickLisenter {
        public void sureClick(List<RectificationBean> u);

        public void cancelClick();
        public void dismissDialog();
    }

}
