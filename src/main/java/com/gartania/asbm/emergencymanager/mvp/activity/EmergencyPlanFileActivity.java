/*
 * Shows one emergency plan's files page by page, lets the user delete a file or open the add
 * screen, and asks the plan list to reload on leaving. loadData sends plan_id and the current page
 * to the presenter. The result comes back through showEmergencyPlanFileList, and page and fileList
 * are the state these two share. Load-more raises page by one, while a delete success or a
 * matching refresh event sets it back to 1 so the next result replaces the rows instead of adding
 * to them.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanFileListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyPlanPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyPlanView;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyPlanAddActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *  应急预案文件列表
 */
public class EmergencyPlanFileActivity extends HttpBaseActivity<EmergencyPlanPresenter> implements IEmergencyPlanView, EmergencyPlanFileListAdapter.EmergencyClickListener, View.OnClickListener {
    /**
     * 是否刷新应急预案文件列表界面
     */
    public static final String IS_REFRESH = "AnotherEmergencyPlanFragmentRefresh";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rv_plan_file_list)
    public SwipeRecyclerView swipeRecyclerView;
    /**
     * Built in initData over fileList; each change made to fileList below is followed by
     * notifyDataSetChanged on this adapter.
     */
    public EmergencyPlanFileListAdapter adapter;
    public List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> fileList = new ArrayList<>();
    /**
     * 跳转参数
     */
    private String planId;
    /**
     * 页数
     */
    private int page = 1;
    /**
     * 每页条数
     */
    private int pageSize = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_file_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // If the extra is absent this stays null, and null is then sent in every request and
        // passed on to the add screen.
        planId = getIntent().getStringExtra("plan_id");
        tvTitle.setText("应急预案文件");
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        // The presenter must exist before initData calls loadData, which uses it.
        this.presenter = new EmergencyPlanPresenter(this, this);
    }

    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EmergencyPlanFileListAdapter(mContext, fileList, this);
        swipeRecyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, which is why onRefresh below does nothing; only load-more moves
        // through pages.
        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    @Override
    public void initEvent(Context mContext) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // After the first page, page becomes 2 and that result is appended to the rows
                // already shown.
                page++;
                loadData();
            }
        });
    }

    /**
     * 应急预案列表界面 回调
     */
    @Override
    public void showEmergencyPlanList(EmergencyPlanModel model) {

    }

    /**
     * 应急预案文件列表 回调
     */
    @Override
    public void showEmergencyPlanFileList(EmergencyPlanFileModel model) {
        if (page == 1) {
            fileList.clear();
            adapter.notifyDataSetChanged();
            // On the first page the old rows are cleared and the total count is shown
            // when the response carries a data body.
            if (model.getData() != null) {
                // The count sits inside a red font tag, so a count of 23 shows "23" in red
                // followed by the fixed suffix text.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + model.getData().getCount() + "</font>"
                        + "条信息满足条件"));
            }
        }
        if (model.getData() != null && model.getData().getList() != null) {
            fileList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            // A short page ends the list: a second page of 7 stops at 17 rows. A full last page of
            // 10 shows no marker until the next load returns 0 rows.
            if (model.getData().getList().size() < 10) {//页面少于10条时显示到底提示
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        // Called whether or not rows arrived, so the list view's pending load is ended in every
        // case.
        swipeRecyclerView.complete();
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean model) {
        // Calls the refresh handler directly, without EventBus, so the list reloads from page 1
        // after a delete.
        refresh(new BundleMessageEvent("", IS_REFRESH));
    }

    /**
     * 列表项删除回调
     */
    @Override
    public void onDelete(Map<String, String> emergency_plan_file) {
        //删除应急预案文件
        presenter.deleteEmergencyPlanFile(emergency_plan_file);
    }

    /**
     * 定义界面的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // Its action differs from IS_REFRESH, so this activity's own refresh handler
                // ignores it.
                postRefreshEvent();
                finish();
                //跳转到应急预案列表界面
                break;
            case R.id.iv_right:
                //跳转到添加应急预案文件
                if (!(QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD"))) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), EmergencyPlanAddActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("plan_id", planId);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 复写onKeyDown事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same exit path as the left icon, and the key is still passed on to the superclass
            // afterwards.
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus delivers this on the main thread, so it may touch views and the adapter. Only an
     * action equal to IS_REFRESH resets paging and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            loadData();
        }

    }

    private void loadData() {
        // Each request carries plan_id and the page as text, so page 3 is sent as "3".
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", planId);
        map.put("page", String.valueOf(page));
        presenter.getEmergencyPlanFileList(map);
    }

    //发送刷新事件
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanFragmentRefresh"));
    }

}
