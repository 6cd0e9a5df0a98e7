/*
 * Lists the files of one emergency record page by page, supports deleting a file and opening the
 * add screen, and asks the record list to reload on leaving. loadData sends record_id and page to
 * the presenter, and the result returns through showEmergencyRecordFileList. That method fills
 * fileList, which the adapter was given in initData. page rises by one on each load-more. A delete
 * success or an IS_REFRESH event puts it back to 1, so the next result replaces the rows.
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
import com.gartania.asbm.emergencymanager.adapter.EmergencyRecordFileListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyRecordPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyRecordView;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyRecordAddActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *  应急备案文件列表
 */
public class EmergencyRecordFileActivity extends HttpBaseActivity<EmergencyRecordPresenter> implements EmergencyRecordFileListAdapter.EmergencyClickListener, IEmergencyRecordView, View.OnClickListener {
    /**
     * 是否刷新应急备案文件界面
     */
    public final static String IS_REFRESH = "AnotherEmergencyRecordFragmentRefresh";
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
     * Created in initData over fileList; the methods below call notifyDataSetChanged on it after
     * each change to that list.
     */
    public EmergencyRecordFileListAdapter adapter;
    /**
     * Holds the rows from every loaded page; emptied when a page-1 result arrives.
     */
    private List<EmergencyRecordModel.DataBean.EmergencyRecordBean> fileList = new ArrayList<>();
    /**
     * 页数
     */
    private int page = 1;
    /**
     * 每页条数
     */
    private int pageSize = 10;
    /**
     * 跳转参数
     */
    private String recordId;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_record_file_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // A missing extra leaves this null, and that null goes into each request and to the add
        // screen.
        recordId = getIntent().getStringExtra("record_id");
        tvTitle.setText("应急备案文件");
        ivRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        // Set here because loadData, first called from initData, needs the presenter.
        this.presenter = new EmergencyRecordPresenter(this, this);
    }

    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EmergencyRecordFileListAdapter(mContext, fileList, this);
        swipeRecyclerView.setAdapter(adapter);
        // With pull-to-refresh disabled, onRefresh never has work to do; paging moves forward only
        // through load-more.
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
                // From page 1 this moves to 2, and the rows returned are appended after the
                // current ones.
                page++;
                loadData();
            }
        });
    }

    /**
     * 应急备案文件列表 回调
     */
    @Override
    public void showEmergencyRecordFileList(EmergencyRecordModel model) {
        // On the first page the old rows are cleared and the total count is shown; the count is
        // only read when model.getData() is present.
        if (page == 1) {
            fileList.clear();
            adapter.notifyDataSetChanged();
            if (model.getData() != null) {
                // A count of 5 is shown as "5" in red ahead of the fixed suffix text.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + model.getData().getCount() + "</font>"
                        + "条信息满足条件"));
            }
        }
        if (model.getData() != null && model.getData().getList() != null) {
            fileList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            // Fewer than 10 rows means no further page. A first page of 4 shows the end marker at
            // once. An exactly full page waits for an empty next page.
            if (model.getData().getList().size() < 10) {
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        // Runs even when no list came back, so the pending load on the list view is always ended.
        swipeRecyclerView.complete();
    }


    /**
     * 应急备案列表 回调
     */
    @Override
    public void showEmergencyRecordList(EmergencyRecordModel model) {

    }

    /**
     * 删除
     */
    @Override
    public void onDelete(Map<String, String> emergency_plan_file) {
        presenter.deleteEmergencyRecordFile(emergency_plan_file);
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean model) {
        // Goes straight to the refresh handler, so a delete reloads the list from page 1.
        refresh(new BundleMessageEvent("", IS_REFRESH));
    }

    /**
     * 定义界面的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The posted action is not IS_REFRESH, so this activity's refresh handler skips
                // it.
                postRefreshEvent();
                finish();
                //跳转到应急备案列表界面
                break;
            case R.id.iv_right:
                //跳转到添加应急备案文件
                if (!(QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD"))) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), EmergencyRecordAddActivity.class);
                    // The add screen gets type 1 and this record's id.
                    intent.putExtra("type", 1);
                    intent.putExtra("record_id", recordId);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * 复写onKeyDown事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exits like the left icon, and the key event still reaches the superclass.
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread under EventBus, so it can update views. Other actions are ignored;
     * IS_REFRESH resets page to 1 and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            loadData();
        }

    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // The page goes out as text, e.g. page 2 becomes "2". The reply arrives in
        // showEmergencyRecordFileList.
        map.put("record_id", recordId);
        map.put("page", String.valueOf(page));
        presenter.getEmergencyRecordFileList(map);
    }

    //发送刷新事件
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyRecordFragmentRefresh"));
    }

}
