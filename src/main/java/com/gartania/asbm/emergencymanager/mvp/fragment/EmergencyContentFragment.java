/*
 * Shows one content type's records as a paged list, optionally filtered by name and programme,
 * fetching pages through EmergencyContentPresenter with the stored company_id. initData requests
 * page 1, load-more requests the next page, and showResponseEmergencyContentList appends each
 * reply to the list the adapter shares. A post under REFRESH_DATA, or a successful delete started
 * from the adapter, clears the list and reloads from page 1. Without the index permission the list
 * is replaced by a no-permission text.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyContentListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyContentDetailActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyContentPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyContentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class EmergencyContentFragment extends HttpBaseFragment<EmergencyContentPresenter> implements IEmergencyContentView, View.OnClickListener, EmergencyContentListAdapter.EmergencyClickListener {

    @BindView(R.id.rv_content_list)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.btn_new_content)
    Button btnNewContent;
    @BindView(R.id.ll_new_content)
    LinearLayout llNewContent;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;

    public String type = "";//当前fragment 的加载类型
    public String name = "";
    public String programme = "";
    /**
     * 传递参数
     */
    public static final String CONTENT_TYPE = "content_type";
    public static final String CONTENT_KEY_NAME = "content_key_name";
    public static final String CONTENT_KEY_PROGRAMME = "content_key_programme";
    public static final String REFRESH_DATA = "EmergencyContentFragmentRefreshData";
    EmergencyContentListAdapter adapter;
    List<EmergencyContentModel.DataBean.EmergencyContentBean> list;

    /**
     * 1-based page sent to the server; raised by load-more and reset to 1 by refresh.
     */
    private int page = 1;
    /**
     * Page size threshold: a reply with fewer rows marks the end. Example: replies of 10 then 7
     * rows end after page 2; a last page of exactly 10 allows one more load, whose 0 rows then end
     * it.
     */
    private int pageNum = 10;


    /**
     * Only the content type is stored; name and programme stay absent until setSearchKey.
     */
    public static EmergencyContentFragment newInstance(String contentType) {
        EmergencyContentFragment emergencyContentFragment = new EmergencyContentFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(CONTENT_TYPE, contentType);
        emergencyContentFragment.setArguments(mBundle);
        return emergencyContentFragment;
    }

    /**
     * Must run after newInstance, since it writes into the arguments bundle so initView can
     * restore the keys if the view is rebuilt. It does not reload; the keys apply from the next
     * loadData call.
     */
    public void setSearchKey(String name, String programme) {
        Bundle mBundle = getArguments();
        mBundle.putString(CONTENT_KEY_NAME, name);
        mBundle.putString(CONTENT_KEY_PROGRAMME, programme);
        this.name = name;
        this.programme = programme;
    }

    @Override
    public void initView(View view) {
        type = getArguments().getString(CONTENT_TYPE);
        name = getArguments().getString(CONTENT_KEY_NAME);
        programme = getArguments().getString(CONTENT_KEY_PROGRAMME);

        list = new ArrayList<>();
        presenter = new EmergencyContentPresenter(mContext, this);
        // The add button appears only for type "1" with the add permission; it opens the detail
        // screen with no extras.
        if ("1".equals(type)) {
            if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext()
                    , "EMERGENCY_EMERGENCYDISPOSALDB_ADD")) {
                llNewContent.setVisibility(View.VISIBLE);
                btnNewContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, EmergencyContentDetailActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                llNewContent.setVisibility(View.GONE);
            }
        } else {
            llNewContent.setVisibility(View.GONE);
        }
        // The adapter receives this same list instance, so changing list and then calling
        // notifyDataSetChanged updates what is shown.
        adapter = new EmergencyContentListAdapter(mContext, list, type, this);

    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Advances before loading so the next page is requested; refresh is disabled in
                // initData, which is why onRefresh does nothing.
                page++;
                loadData();
            }
        });
    }

    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    /**
     * 加载列表
     */
    private void loadData() {
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext()
                , "EMERGENCY_EMERGENCYDISPOSALDB_INDEX")) {
            Map<String, String> params = new HashMap<>();
            // name and programme are sent only when not empty; page is sent as text.
            params.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            params.put("type", type);
            params.put("page", String.valueOf(page));
            if (EmptyUtils.isNotEmpty(name)) {
                params.put("name", name);
            }
            if (EmptyUtils.isNotEmpty(programme)) {
                params.put("programme", programme);
            }
            presenter.getEmergencyContentList(params);
        } else {
            swipeRecyclerView.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新数据
     *
     * @param str
     */
    @Subscriber(tag = REFRESH_DATA)
    public void refresh(String str) {
        // The posted string is ignored. Rows are cleared and redrawn before page returns to 1, so
        // the reload fills an empty list instead of appending to old rows.
        swipeRecyclerView.onLoadingMore();
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * 获取列表，赋值
     *
     * @param emergencyContentModel
     */
    @Override
    public void showResponseEmergencyContentList(@NonNull EmergencyContentModel emergencyContentModel) {
        // A reply without data or list appends nothing, yet complete() below still ends the
        // loading state.
        if (emergencyContentModel.getData() != null && emergencyContentModel.getData().getList() != null) {
            list.addAll(emergencyContentModel.getData().getList());
            adapter.notifyDataSetChanged();
            tv_count.setText(emergencyContentModel.getData().getCount());
            if (emergencyContentModel.getData().getList().size() < pageNum) {
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        swipeRecyclerView.complete();
    }

    @Override
    public void onDelete(Map<String, String> params) {
        // Delete requests from the adapter go straight to the presenter; onDeleteSuccess then
        // reloads from page 1.
        presenter.deleteEmergencyContent(params);
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        //刷新
        refresh("");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_content_asbm;
    }
}
