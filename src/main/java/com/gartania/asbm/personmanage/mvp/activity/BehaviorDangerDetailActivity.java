/*
 * Shows a paged list of behavior-danger records for the stored company, filtered by values passed
 * in the launching Intent, in one of two modes: navigation type "3" (alarm records) or the default
 * (violation records). initView reads the Intent and sets the title, initData creates the
 * presenter and adapter and requests the first page, and initEvent wires pull-to-refresh and
 * load-more. getData builds the query from the shared filter fields and the page counter and
 * merges the reply into dataLists, which the adapter displays. Tapping a row opens a report detail
 * screen, and a photo returned from it is sent to the server before the list reloads from page
 * one.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.BehaviorDangerDetailAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorDangerDetailListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BehaviorDangerDetailActivity extends BaseActivity {
    private static final int REPORT_REQUEST_CODE = 1;
    public static final String REFRESH = "refresh";

    private String pic, typeId;
    /**
     * Filters read once from the Intent in initView and reused by every getData call; a null or
     * empty value leaves its key out of the request.
     */
    private String areaName, userName, areaId, workplaceId, userId, startTime, endTime;
    public String company_id, misreport, navigationType;
    public int type;
    /**
     * Filled in place and never reassigned, and passed to the adapter when it is built.
     */
    public List<BehaviorDangerDetailListBean.DataBean.ListBean> dataLists = new ArrayList<>();
    /**
     * Page counter starting at 1 and sent with each request; load-more raises it before the
     * request, and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * 每页的数据量
     */
    private int pageSize = 10;
    /**
     * Used only in alarm mode, where each is sent as a whole list under gas_id and type_id.
     */
    private ArrayList<String> gasIds;
    private ArrayList<String> typeIds;
    /**
     * Index of the last tapped row, -1 until a row is tapped; replacePhoto reads that row's id
     * after the report screen returns.
     */
    private int position = -1;

    private BehaviorDangerDetailAdapter adapter;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Opens the report detail for the tapped row index; it is assigned in initEvent and handed to
     * the adapter in initData.
     */
    private BehaviorDangerDetailAdapter.OnClickListener clickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_behavior_danger_detail;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        navigationType = intent.getStringExtra("navigation_type");
        misreport = intent.getStringExtra("is_misreport");
        company_id = SpUtils.getString(this, "company_id", "");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        areaId = intent.getStringExtra("area_id");
        workplaceId = intent.getStringExtra("workplace_id");
        typeId = intent.getStringExtra("type_id");
        userId = intent.getStringExtra("user_id");
        userName = intent.getStringExtra("user_name");
        areaName = intent.getStringExtra("area_name");
        gasIds = intent.getStringArrayListExtra("gas_ids");
        typeIds = intent.getStringArrayListExtra("type_ids");
        tvTitle.setText("违规详情");
        // Navigation type "3" switches to alarm mode: the title uses the area name, and when no
        // user id was passed the stored one is used, so a user_id is still sent.
        if (!TextUtils.isEmpty(navigationType) && "3".equals(navigationType)) {
            if (!TextUtils.isEmpty(areaName)) {
                tvTitle.setText(areaName + "报警记录");
            } else {
                tvTitle.setText("报警记录");
            }
            if (TextUtils.isEmpty(userId)) {
                userId = SpUtils.getString(this, "user_id", "");
            }
        } else {
            if (!TextUtils.isEmpty(userName)) {
                tvTitle.setText(userName + "违规记录");
            } else {
                tvTitle.setText("违规记录");
            }
        }
        ivRight.setVisibility(View.GONE);
        ivRight.setBackgroundResource(R.mipmap.ic_data_export_white);

    }

    @Override
    public void initData(Context context) {
        // Requests go through this presenter built against "user_baseAddress"; it has to exist
        // before getData runs below.
        presenter = new BasePresenter<>(context, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        adapter = new BehaviorDangerDetailAdapter(context, type, navigationType, dataLists, clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {

        clickListener = position -> openReportDetail(position);

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 are shown, page becomes 3 and its rows are appended
                // to the list.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Refresh empties the list on screen at once, then reloads from page 1, where
                // onSuccess also updates the total count.
                dataLists.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });


    }


    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    /**
     * Builds the query from the filter fields and the current page, picks the alarm or the
     * violation endpoint by navigation type, and on success merges the returned rows into
     * dataLists.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("company_id", company_id);
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        } else {
            map.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        } else {
            map.remove("end_time");
        }
        // Alarm mode sends gas and type filters as lists, the other mode sends the single type id;
        // a null or empty list leaves the key out.
        if (!TextUtils.isEmpty(navigationType) && "3".equals(navigationType)) {
            if (gasIds != null && gasIds.size() > 0) {
                map.put("gas_id", gasIds);
            } else {
                map.remove("gas_id");
            }
            if (typeIds != null && typeIds.size() > 0) {
                map.put("type_id", typeIds);
            } else {
                map.remove("type_id");
            }
        } else {
            if (!TextUtils.isEmpty(typeId)) {
                map.put("type_id", typeId);
            } else {
                map.remove("type_id");
            }
        }
        if (!TextUtils.isEmpty(areaId)) {
            map.put("area_id", areaId);
        } else {
            map.remove("area_id");
        }
        if (!TextUtils.isEmpty(workplaceId)) {
            map.put("workplace_id", workplaceId);
        } else {
            map.remove("workplace_id");
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        } else {
            map.remove("user_id");
        }
        if (!TextUtils.isEmpty(misreport)) {
            map.put("is_misreport", misreport);
        } else {
            map.remove("is_misreport");
        }
        // Page and page size are sent as strings, not numbers.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));

        presenter.getData(!TextUtils.isEmpty(navigationType) && "3".equals(navigationType) ? presenter.dataManager.getAlarmHandlerBehaviorDangerDetail(map) : presenter.dataManager.getBehaviorDangerDetail(map), new BaseDataBridge<BehaviorDangerDetailListBean>() {
            @Override
            public void onSuccess(BehaviorDangerDetailListBean responseData) {
                // If the response, its data or its list is null, nothing on screen changes.
                if (responseData != null && responseData.getData() != null && responseData.getData().getList() != null) {
                    // Page 1 replaces the rows instead of appending to them, and only then is the
                    // total count shown, in red before the text.
                    if (page == 1) {
                        dataLists.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseData.getData().getTotal_count() + "</font>条信息满足条件"));
                    }
                    dataLists.addAll(responseData.getData().getList());
                    // A page shorter than pageSize marks the end: with pageSize 10, a reply of 7
                    // rows shows the end marker, while a full 10 rows sets an empty marker
                    // instead.
                    if (responseData.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            // On failure the list keeps its current rows, page steps back so the same page is
            // asked for again, and the loading state ends.
            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });

    }


    /**
     * Remembers the tapped index for onActivityResult and opens the report detail with that row's
     * warning id and type 1.
     */
    private void openReportDetail(int position) {
        this.position = position;
        Intent intent = new Intent(this, BehaviorReportDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("warning_id", dataLists.get(position).getWarning_id());
        startActivityForResult(intent, REPORT_REQUEST_CODE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the report screen is handled; the update needs both a non-empty
        // pic and a remembered row.
        if (resultCode == 2 && requestCode == REPORT_REQUEST_CODE) {
            pic = data.getStringExtra("pic");
            if (!TextUtils.isEmpty(pic) && position != -1) {
                replacePhoto();
            }
        }
    }


    /**
     * Sends the new photo for the remembered row's id; on success it reloads from page 1, and
     * since page 1 clears dataLists the list is rebuilt rather than duplicated. A failed update
     * leaves the list as it is.
     */
    private void replacePhoto() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("handle_id", dataLists.get(position).getId());
        map.put("pic", pic);
        presenter.getData(presenter.dataManager.replaceDangerPhoto(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseData) {
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


}
