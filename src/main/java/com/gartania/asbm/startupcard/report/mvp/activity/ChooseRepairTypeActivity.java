/*
 * Shows a fixed list of four repair types built in code, lets the user pick one or several, and
 * posts the confirmed choice on EventBus before closing. initView builds the rows and restores the
 * earlier choice into selectBeans. initEvent creates the row-tap listener that edits selectBeans.
 * initData hands the rows and the listener to the adapter, which reads selectBeans to draw the
 * checks. Cancel and back only close the screen; confirm needs a non-empty selection.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.startupcard.report.adapter.ChooseRepairTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择维修类型: the repair types (1 机械, 2 电气, 3 仪表, 4 其他). The confirmed choice is posted as
 * "choose_repair_type" with "type" and "selectDataBeans" (the chosen beans, checked).
 */
public class ChooseRepairTypeActivity extends BaseActivity {

    public static final String CHOOSE_REPAIR_TYPE = "choose_repair_type";

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    public ChooseRepairTypeAdapter adapter;
    /**
     * These are the row beans; restoring the earlier choice puts these same objects into
     * selectBeans, never the incoming copies.
     */
    public List<ResponseDepartmentBean.DataBean> levelList = new ArrayList<>();
    /** Working selection; the adapter shows a row checked when it is in here. */
    public ArrayList<ResponseDepartmentBean.DataBean> selectBeans = new ArrayList<>();
    /**
     * Built in initEvent and passed to the adapter constructor in initData, so initEvent has to
     * run first or the adapter receives null.
     */
    private ChooseRepairTypeAdapter.OnAddCompanyListener listener;
    /**
     * Passed through to the adapter and echoed back under "type" in the posted event; 0 when the
     * extra is absent.
     */
    private int type;
    /**
     * When true, a tap replaces the selection instead of toggling it; false when the extra is
     * absent.
     */
    private boolean isSingle;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_repair_type_asbm;
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        isSingle = intent.getBooleanExtra("isSingle", false);
        tvTitle.setText("选择维修类型");
        String[] names = {"机械", "电气", "仪表", "其他"};
        for (int i = 0; i < names.length; i++) {
            ResponseDepartmentBean.DataBean bean = new ResponseDepartmentBean.DataBean();
            bean.setId(String.valueOf(i + 1));
            bean.setName(names[i]);
            levelList.add(bean);
        }
        // The earlier choice comes back as copies: it is matched to the rows by id.
        ArrayList<ResponseDepartmentBean.DataBean> initialBeans =
                (ArrayList<ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("selectDataBeans");
        if (initialBeans != null) {
            for (ResponseDepartmentBean.DataBean initial : initialBeans) {
                for (ResponseDepartmentBean.DataBean level : levelList) {
                    // An incoming id with no matching row, such as "7", is dropped, and a null id
                    // matches nothing; the contains check stops a row being added twice when the
                    // incoming list repeats an id.
                    if (level.getId().equals(initial.getId()) && !selectBeans.contains(level)) {
                        selectBeans.add(level);
                    }
                }
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        listener = bean -> {
            // In single mode, tapping the row that is already chosen clears it and adds it back,
            // so it stays selected; a tap never leaves the selection empty.
            if (isSingle) {
                selectBeans.clear();
                selectBeans.add(bean);
            } else if (selectBeans.contains(bean)) {
                selectBeans.remove(bean);
            } else {
                selectBeans.add(bean);
            }
            // The whole list is redrawn because in single mode one tap can also uncheck a
            // different row.
            adapter.notifyDataSetChanged();
        };
    }

    @Override
    public void initData(Context context) {
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseRepairTypeAdapter(this, type, levelList, listener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
    }

    @OnClick({R.id.iv_left, R.id.tv_cancel, R.id.tv_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // An empty selection keeps the screen open and shows a toast.
                if (selectBeans.isEmpty()) {
                    showToast("请选择维修类型!");
                    return;
                }
                ArrayList<ResponseDepartmentBean.DataBean> result = new ArrayList<>();
                for (ResponseDepartmentBean.DataBean bean : selectBeans) {
                    // This marks the selected beans themselves, so the matching rows in levelList
                    // carry the flag too; the result list holds those same objects.
                    bean.setCheck(true);
                    result.add(bean);
                }
                Map<String, Object> map = new HashMap<>();
                // Receivers tell requests apart by this echoed type together with the
                // CHOOSE_REPAIR_TYPE tag.
                map.put("type", type);
                map.put("selectDataBeans", result);
                EventBus.getDefault().post(new BundleMessageEvent(map, CHOOSE_REPAIR_TYPE));
                finish();
                break;
        }
    }
}
