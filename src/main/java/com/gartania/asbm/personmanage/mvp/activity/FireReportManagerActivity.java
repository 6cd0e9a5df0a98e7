/*
 * Shows a paged list of alarm reports under the title "火灾烟感告警", with a horizontal row of removable
 * filter chips above the list and a button that opens a filter screen. Removing a chip unchecks
 * the matching entry in the shared selectParams map, rebuilds the comma-joined type, status and
 * area filters from the chips that remain, and requests data again. getData assembles the request
 * parameters from these filter fields plus paging state. Refresh clears the shared list and resets
 * paging, and tapping a report's photo opens a full-image preview.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.SafeContentCoupletClassManagerAdapter;
import com.gartania.asbm.personmanage.adapter.SafeContentCoupletClassManagerTabAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FireReportManagerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public
    ImageView iv_left;
    @BindView(R.id.tv_title)
    public
    TextView tv_title;
    @BindView(R.id.iv_right)
    public
    ImageView iv_right;
    @BindView(R.id.include_toolbar)
    public
    View include_toolbar;
    @BindView(R.id.tv_total_count)
    public
    TextView tv_total_count;
    @BindView(R.id.tv_filter)
    public
    TextView tv_filter;
    @BindView(R.id.rv_tab)
    public
    RecyclerView rv_tab;
    @BindView(R.id.swipeRecycleView)
    public
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_no_auth)
    public
    LinearLayout ll_no_auth;
    /**
     * Read from the launching intent's "navigation_type" extra in initView, then handed to the
     * list adapter and forwarded to the filter screen.
     */
    public String navigationType;
    private Intent intent;
    /**
     * Holds the filter screen's selections under the keys "behaviorLists", "handleLists" and
     * "areaLists", each an ArrayList of DataBean. The chip click handler casts and iterates these
     * entries without a null check, so a chip of a given type requires the matching key to be
     * present.
     */
    public HashMap<String, Object> selectParams;
    private SafeContentCoupletClassManagerTabAdapter tabAdapter;
    private SafeContentCoupletClassManagerTabAdapter.onClickListener tabClickListener;
    private SafeContentCoupletClassManagerAdapter adapter;
    private SafeContentCoupletClassManagerAdapter.onClickListener clickListener;
    public ArrayList<String> workplaceIds;
    public ArrayList<String> warningUserIds;
    public String createTime = "";//创建时间
    public String endTime = "";//结束时间
    /**
     * typeId, status and areaId hold comma-joined ids of the remaining chips of type 0, 1 and 2,
     * and fall back to "0" when no chip of that type is left.
     */
    public String typeId = "0";//记录类型
    public String sortOrder = "0";
    public String status = "0";//处理状态
    public String sortField = "0";
    public String areaId = "0";//区域id
    public String hasDanger = "0";//是否安全隐患
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<>();
    private List<ReportEmergencyListBean.DataBean.ListBean> emergencyList = new ArrayList<>();
    private ArrayList<BehaviorClassListBean.DataBean> areaClassList = new ArrayList<>();
    private ArrayList<BehaviorClassListBean.DataBean> handleClassList = new ArrayList<>();


    /**
     * Paging is 1-based: refresh resets page to DEFAULT_PAGE, load-more increments it, and each
     * request asks for pageSize (10) rows.
     */
    private static final int DEFAULT_PAGE = 1;
    private int page = DEFAULT_PAGE;
    private int pageSize = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_behavior_manager_asbm;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseAddress");
        rv_tab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same emergencyList instance, so clearing that list and notifying
        // the adapter empties what is shown.
        adapter = new SafeContentCoupletClassManagerAdapter(context, navigationType, emergencyList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(true);
        // With load-more disabled, onLoadMore cannot fire and the page only changes through
        // refresh.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // The list is cleared and page reset before the request, so refreshed page-1 rows
                // are not appended to the old ones.
                emergencyList.clear();
                adapter.notifyDataSetChanged();
                page = DEFAULT_PAGE;
                getData();
            }
        });

        tabClickListener = new SafeContentCoupletClassManagerTabAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                // Guards against a missing or empty chip list; position must still be a valid
                // index into beanList.
                if (tabAdapter != null && tabAdapter.beanList != null && tabAdapter.beanList.size() > 0) {
                    // Chip type picks the selectParams entry to update: 0 → "behaviorLists", 1 →
                    // "handleLists", 2 → "areaLists". Unchecking the entry with the same id keeps
                    // the filter screen from showing the removed chip as still selected.
                    if (tabAdapter.beanList.get(position).getType() == 0) {
                        ArrayList<BehaviorClassListBean.DataBean> dataBeanList = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("behaviorLists");
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            if (tabAdapter.beanList.get(position).getId().equals(dataBeanList.get(i).getId())) {
                                dataBeanList.get(i).setChecked(false);
                            }
                        }
                        selectParams.put("behaviorLists", dataBeanList);
                    } else if (tabAdapter.beanList.get(position).getType() == 1) {
                        ArrayList<BehaviorClassListBean.DataBean> dataBeanList = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("handleLists");
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            if (tabAdapter.beanList.get(position).getId().equals(dataBeanList.get(i).getId())) {
                                dataBeanList.get(i).setChecked(false);
                            }
                        }
                        selectParams.put("handleLists", dataBeanList);
                    } else if (tabAdapter.beanList.get(position).getType() == 2) {
                        ArrayList<BehaviorClassListBean.DataBean> dataBeanList = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("areaLists");
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            if (tabAdapter.beanList.get(position).getId().equals(dataBeanList.get(i).getId())) {
                                dataBeanList.get(i).setChecked(false);
                            }
                        }
                        selectParams.put("areaLists", dataBeanList);
                    }
                    // The chip is removed only after its id has been read by position for the
                    // unchecking step above.
                    tabAdapter.beanList.remove(position);
                    tabAdapter.notifyDataSetChanged();
                    StringBuilder typeIds = new StringBuilder();
                    StringBuilder statusIds = new StringBuilder();
                    StringBuilder areaIds = new StringBuilder();
                    // Each remaining chip's id is appended with a trailing comma into the builder
                    // for its type. Types other than 0, 1 and 2 are skipped.
                    for (int i = 0; i < tabAdapter.beanList.size(); i++) {
                        if (tabAdapter.beanList.get(i).getType() == 0) {
                            typeIds.append(tabAdapter.beanList.get(i).getId());
                            typeIds.append(",");
                        } else if (tabAdapter.beanList.get(i).getType() == 1) {
                            statusIds.append(tabAdapter.beanList.get(i).getId());
                            statusIds.append(",");
                        } else if (tabAdapter.beanList.get(i).getType() == 2) {
                            areaIds.append(tabAdapter.beanList.get(i).getId());
                            areaIds.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(typeIds)) {
                        // Drops the trailing comma. For example, chips of type 0 with ids 3 and 5
                        // build "3,5," and give typeId "3,5".
                        typeId = typeIds.substring(0, typeIds.lastIndexOf(","));
                    } else {
                        typeId = "0";
                    }
                    if (!TextUtils.isEmpty(statusIds)) {
                        status = statusIds.substring(0, statusIds.lastIndexOf(","));
                    } else {
                        status = "0";
                    }
                    if (!TextUtils.isEmpty(areaIds)) {
                        areaId = areaIds.substring(0, areaIds.lastIndexOf(","));
                    } else {
                        areaId = "0";
                    }
                    // Requests again with the new filters, leaving page at its current value.
                    getData();
                }
            }
        };

        clickListener = new SafeContentCoupletClassManagerAdapter.onClickListener() {
            @Override
            public void onClick(int position, String type) {

            }


            @Override
            public void onOffAlarm(int position) {

            }


            // The photoUrl and cause arguments are not used. The picture path comes from the
            // adapter's bean at position, and the preview opens only when that path is non-empty,
            // showing a one-item list from index 0.
            @Override
            public void onPhoto(int position, String photoUrl, String cause) {
                if (!TextUtils.isEmpty(adapter.beanList.get(position).getPic())) {
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(adapter.beanList.get(position).getPic());
                    selectList.add(media);
                    PictureSelector.create(FireReportManagerActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(0, false, selectList);
                }
            }


            @Override
            public void onVideo(int position) {
            }

            @Override
            public void onThread(int position) {
            }

            @Override
            public void onHandle(int position) {
            }

            @Override
            public void onWrong(int position) {
            }

            @Override
            public void onMore(int position) {

            }
        };
    }

    @Override
    public void initView(View rootView) {
        // Pads the included toolbar below the status bar and sets the navigation bar alpha to 1.
        ImmersionBar.with(this).
                titleBar(include_toolbar)
                .navigationBarAlpha(1)
                .init();
        intent = getIntent();
        navigationType = intent.getStringExtra("navigation_type");
        tv_title.setText("火灾烟感告警");
        iv_right.setVisibility(View.GONE);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The map is new on every call, so each remove() in the else branches only makes sure the
        // key is absent. An empty createTime, endTime or hasDanger leaves that parameter out.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        if (!TextUtils.isEmpty(createTime)) {
            paramsMap.put("create_time", createTime);
        } else {
            paramsMap.remove("create_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            paramsMap.put("end_time", endTime);
        } else {
            paramsMap.remove("end_time");
        }
        // These three are always included and carry "0" when no chip of their type is selected.
        paramsMap.put("type_id", typeId);
        paramsMap.put("status", status);
        paramsMap.put("area_id", areaId);
        // hasDanger starts as "0", so it is sent unless something sets it to an empty string.
        if (!TextUtils.isEmpty(hasDanger)) {
            paramsMap.put("has_danger", hasDanger);
        } else {
            paramsMap.remove("has_danger");
        }
        // Joins the ids with commas and strips the last one. For example, ["a", "b"] becomes
        // "a,b". A null or empty list leaves workplace_id out.
        if (workplaceIds != null && workplaceIds.size() > 0) {
            StringBuilder workplaceId = new StringBuilder();
            for (int i = 0; i < workplaceIds.size(); i++) {
                workplaceId.append(workplaceIds.get(i));
                workplaceId.append(",");
            }
            paramsMap.put("workplace_id", workplaceId.substring(0, workplaceId.lastIndexOf(",")));
        } else {
            paramsMap.remove("workplace_id");
        }
        // Uses the same joining as workplace_id, so ["7"] gives warning_user_id "7".
        if (warningUserIds != null && warningUserIds.size() > 0) {
            StringBuilder workplaceId = new StringBuilder();
            for (int i = 0; i < warningUserIds.size(); i++) {
                workplaceId.append(warningUserIds.get(i));
                workplaceId.append(",");
            }
            paramsMap.put("warning_user_id", workplaceId.substring(0, workplaceId.lastIndexOf(",")));
        } else {
            paramsMap.remove("warning_user_id");
        }
        // Company id is read from stored preferences and defaults to "" when none is saved.
        paramsMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("page_size", String.valueOf(pageSize));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Back closes the screen. Filter starts BehaviorMonitorFilterActivity with startActivity, so
     * no result comes back through onActivityResult.
     */
    @OnClick({R.id.iv_left, R.id.tv_filter})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_filter:
                Intent intent = new Intent(this, BehaviorMonitorFilterActivity.class);
                // Current selections are forwarded only when at least one entry exists, so the
                // filter screen starts blank otherwise.
                if (selectParams != null && selectParams.size() > 0) {
                    intent.putExtra("selectParams", selectParams);
                }
                intent.putExtra("title", tv_title.getText().toString());
                intent.putExtra("navigation_type", navigationType);
                intent.putExtra("areaLists", areaClassList);
                intent.putExtra("behaviorLists", handleClassList);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


}
