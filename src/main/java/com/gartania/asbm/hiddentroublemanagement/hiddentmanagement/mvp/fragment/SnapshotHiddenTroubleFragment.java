/*
 * A list screen for snapshot hidden-trouble records that loads pages from a presenter, filters and
 * searches them, and lets the user handle, delete or export entries. All list queries go through
 * getData, which checks the APPVIEW permission and then asks the presenter, which is handed the
 * request map built by getSnapShotPictureRiskRequest; results come back in
 * showSnapShotPictureRiskResult, which clears or appends dataList by page. filterParams is one
 * shared map that the filter screen result, the search box and each request write into, so a key
 * stays in force until code removes it. In export mode, row taps toggle selection and the bottom
 * bar sends the selected ids to a bulk export presenter. A per-row export instead fetches one
 * exported file and offers to share its link through the share SDK.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.SnapshotHiddenTroubleParentListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.SnapCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleFilterActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleCheckListPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.MultipleExportRiskPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleCheckListView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IMultipleExportRiskView;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.R;

//随手拍
public class SnapshotHiddenTroubleFragment extends HttpBaseFragment<HiddenTroubleCheckListPresenter>
        implements IStartUpCardDataOutPutView,
        IHiddenTroubleCheckListView,
        IMultipleExportRiskView {

    /**
     * Pull-to-refresh list whose load-more and refresh callbacks set page before calling getData.
     */
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(com.veldelia.safe.R.id.ll_layout)
    public LinearLayout ll_layout;

    @BindView(com.veldelia.safe.R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    /**
     * Bottom bar with select-all, cancel and confirm-export controls; initView shows it only when
     * isExportMode is true.
     */
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;

    /**
     * Header showing the total match count; it is set only when page 1 arrives.
     */
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;

    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;

    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;

    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;

    @BindView(R.id.checkbox)
    public ImageView checkbox;

    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;


    /**
     * Number of rows currently flagged as selected; countSelected recomputes it, and the
     * select-all branch in onClick sets it directly; the confirm-export guard reads it.
     */
    public int selectedCount = 0;
    /**
     * allSelected is derived in updateSelectionView; isFirstRequest together with fromType 1
     * allows one automatic jump to a handling page after a load.
     */
    public boolean isFirstRequest, isExportMode, allSelected = false;

    /**
     * searchKeyword follows the search box text; id and risk_point_id are added to each list
     * request only when non-empty.
     */
    public String id, risk_point_id, analysis_unit_id, searchKeyword, companyId;

    /**
     * Rebuilt from the row flags on each confirm-export tap and handed to getMultipleExportRequest
     * as the ids list.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Accumulates loaded rows across pages: cleared when page 1 arrives, appended to on later
     * pages.
     */
    public List<SnapCheckCardListBean.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * One-based page index, reset to 1 by refresh, search, filter, delete and bus events, and
     * incremented only by load-more.
     */
    private int page = 1;
    /**
     * Rows requested per page, and also the threshold below which a page is treated as the last
     * one.
     */
    private int pageSize = 10;
    /**
     * Passed to the adapter, the filter screen and the handling page, and replaced by the value
     * the filter screen returns.
     */
    public int type;
    /**
     * Only the value 1 enables the automatic opening of a handling page in
     * showSnapShotPictureRiskResult.
     */
    private int fromType;

    public Intent intent;
    public AlertDialogToDelete deleteDialog;
    /**
     * Row chosen for deletion, with -1 meaning none; set by onDeleteClick and read by
     * getDeleteRequest when the delete presenter asks for its map.
     */
    public int clickPosition=-1;

    private SnapshotHiddenTroubleParentListAdapter adapter;

    /**
     * Event action that makes selectOk reload from page 1.
     */
    public static final String REFRESH = "refresh";

    //多条导出
    private MultipleExportRiskPresenter multipleExportPresenter;


    private SnapshotHiddenTroubleParentListAdapter.OnClickListener itemClickListener;

    /**
     * Request map for a single-row export, cleared and refilled in onDataExportClick before the
     * presenter is called, and returned as is by getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> startUpCardParams = new HashMap<>();
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;  //导出记录
    private String pendingStatus;

    /**
     * Shown after a bulk export succeeds: confirming dismisses the dialog and finishes the host
     * activity, cancelling only dismisses it.
     */
    private void showExportSuccessDialog() {

        MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext, "", false);

        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // The dismiss is wrapped so that an exception while dismissing is printed and the
                // finish step below still runs.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (getActivity()!=null){
                    getActivity().finish();
                }

            }

            @Override
            public void cancelClick() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        dialog.show();

    }

    /**
     * Derives allSelected from the count and redraws the confirm label and select-all icon. With
     * an empty list, 0 == 0 makes allSelected true, but the size check keeps the icon unchecked;
     * with 3 rows and 2 selected, the label reads 确认导出（2） and the icon stays normal.
     */
    private void updateSelectionView() {

        allSelected = selectedCount == adapter.listBeans.size();
        tv_delete.setText("确认导出（" + selectedCount + "）");
        checkbox.setBackgroundResource(allSelected && adapter.listBeans.size() != 0 ?
                com.veldelia.safe.R.mipmap.ic_single_check_light_green : com.veldelia.safe.R.mipmap.ic_single_check_normal);

    }

    /**
     * Shared filter, search and paging parameters; timestamps, levels and id lists are removed
     * when cleared, while status codes are overwritten, so values carry over between requests.
     */
    private Map<String, Object> filterParams = new ArrayMap<>();
    /**
     * Display names kept only so the filter screen can show the current department and user
     * choices when reopened.
     */
    public String departmentName;
    public String userIdsName;
    /**
     * Area filter and hasChild value round-trip unchanged between openFilter and the filter screen
     * result.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    private int hasChild = 0;

    /**
     * Packs the launch options into the arguments bundle under the keys initView reads back; a
     * non-empty reform_status becomes the initial reform_status filter.
     */
    public static SnapshotHiddenTroubleFragment newInstance(int fromType,
                                                            boolean isFirstRequest, String id, String reform_status,
                                                            int type, boolean isExportMode, String risk_point_id, String analysis_unit_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putBoolean("isFirstRequest", isFirstRequest);
        bundle.putString("id", id);
        bundle.putString("reform_status", reform_status);
        bundle.putInt("type", type);
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putString("risk_point_id", risk_point_id);
        bundle.putString("analysis_unit_id", analysis_unit_id);
        SnapshotHiddenTroubleFragment fragment = new SnapshotHiddenTroubleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 打开筛选
     */
    private void openFilter() {
        // Sends every current filter value so the filter screen opens prefilled, with absent codes
        // defaulting to "0" and absent dates to "".
        Intent intent = new Intent(mContext, HiddenTroubleFilterActivity.class);
        intent.putExtra("type", type);
        // overdue_status uses an emptiness test, so "" becomes "0", while reform_status,
        // issue_level and the other code keys below only test for null, so a stored "" is sent as
        // "".
        intent.putExtra("overdue_status", TextUtils.isEmpty((String) filterParams.get("overdue_status")) ? "0" : (String) filterParams.get("overdue_status"));
        intent.putExtra("timeIsChange", timeIsChange);
        intent.putExtra("tibao_time_start", !TextUtils.isEmpty((String) filterParams.get("tibao_time_start")) ? (String) filterParams.get("tibao_time_start") : "");
        intent.putExtra("tibao_time_end", !TextUtils.isEmpty((String) filterParams.get("tibao_time_end")) ? (String) filterParams.get("tibao_time_end") : "");
        intent.putExtra("check_time_start", !TextUtils.isEmpty((String) filterParams.get("check_time_start")) ? (String) filterParams.get("check_time_start") : "");
        intent.putExtra("check_time_end", !TextUtils.isEmpty((String) filterParams.get("check_time_end")) ? (String) filterParams.get("check_time_end") : "");
        intent.putExtra("reform_time_start", !TextUtils.isEmpty((String) filterParams.get("reform_time_start")) ? (String) filterParams.get("reform_time_start") : "");
        intent.putExtra("reform_time_end", !TextUtils.isEmpty((String) filterParams.get("reform_time_end")) ? (String) filterParams.get("reform_time_end") : "");
        intent.putExtra("risk_level", !TextUtils.isEmpty((String) filterParams.get("risk_level")) ? (String) filterParams.get("risk_level") : "0");
        intent.putExtra("status", filterParams.get("reform_status") != null ? (String) filterParams.get("reform_status") : "0");
        intent.putExtra("level", filterParams.get("issue_level") != null ? (String) filterParams.get("issue_level") : "0");
        intent.putExtra("issue_type", filterParams.get("issue_type") != null ? (String) filterParams.get("issue_type") : "0");
        // has_risk and name are sent as fixed values regardless of filterParams.
        intent.putExtra("has_risk", "0");
        intent.putExtra("name", "");
        intent.putExtra("check_object", filterParams.get("check_object") != null ? (String) filterParams.get("check_object") : "0");
        intent.putExtra("has_news", filterParams.get("has_news") != null ? (String) filterParams.get("has_news") : "0");
        // The id lists are added only when present; the cast expects the ArrayList that
        // onActivityResult stored from the filter result.
        if (filterParams.get("department_ids") != null) {
            intent.putExtra("department_ids", (ArrayList<String>) (filterParams.get("department_ids")));
        }
        intent.putExtra("department_name", departmentName);
        if (filterParams.get("user_ids") != null) {
            intent.putExtra("user_ids", (ArrayList<String>) (filterParams.get("user_ids")));
        }
        intent.putExtra("user_ids_name", userIdsName);
        intent.putExtra("zoneBeanList", zoneFilter);
        intent.putExtra("hasChild", hasChild);
        // The filter screen answers through onActivityResult, which accepts it only for
        // REQUEST_CODE_FILTER with result code 2.
        startActivityForResult(intent, REQUEST_CODE_FILTER);
    }


    @Override
    public void initView(View view) {
        // Without arguments, the defaults stay: fromType 0, isFirstRequest and isExportMode false,
        // type 0 and null ids.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.fromType = bundle.getInt("from_type", 0);
            this.isFirstRequest = bundle.getBoolean("isFirstRequest", false);
            this.id = bundle.getString("id");
            // Only a non-empty reform_status seeds the filter; an empty one leaves the key absent.
            if (!TextUtils.isEmpty(bundle.getString("reform_status"))) {
                filterParams.put("reform_status", bundle.getString("reform_status"));
            }
            this.type = bundle.getInt("type");
            this.isExportMode = bundle.getBoolean("isExportMode", false);
            this.risk_point_id = bundle.getString("risk_point_id");
            this.analysis_unit_id = bundle.getString("analysis_unit_id");
        }
        companyId = SpUtils.getString(mContext, "company_id", "");
        search_view.setHint("请输入搜索内容");
        tv_search.setText("筛选");
        ll_delete.setVisibility(isExportMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(Context context) {
        // Creates the bulk export, single-row export and list presenters, attaches the adapter and
        // triggers the first load through getData.
        multipleExportPresenter = new MultipleExportRiskPresenter(context, this);

        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        presenter = new HiddenTroubleCheckListPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives whatever itemClickListener holds when this line runs; initEvent
        // assigns that field, so the order in which initData and initEvent are called decides
        // which listener the adapter holds.
        adapter = new SnapshotHiddenTroubleParentListAdapter(context, type,
                isExportMode, dataList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();

    }

    @Override
    public void initEvent(Context context) {


        // Row callbacks from the adapter: handle, delete, tap and single export.
        this.itemClickListener = new SnapshotHiddenTroubleParentListAdapter.OnClickListener() {

            @Override
            public void onHandleClick(final int position) {
                // The row's threat_status picks which handling page openHandlePage opens, if any.
                openHandlePage(adapter.listBeans.get(position).getThreat_status(), position);
            }

            @Override
            public void onDeleteClick(int position) {
                // The row index is saved for getDeleteRequest and a confirmation dialog is shown;
                // nothing is deleted until the user confirms.
                if (dataList != null && !dataList.isEmpty() && dataList.size() >= position) {
                    clickPosition = position;
                    showDeleteConfirmDialog();
                }
            }

            @Override
            public void onItemClick(int position) {
                // Outside export mode a row tap does nothing here; inside it, the row's flag
                // flips, only that row is redrawn and the count is rebuilt from all flags.
                if (isExportMode) {
                    adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                    adapter.notifyItemChanged(position);
                   countSelected();

                }
            }

            @Override
            public void onDataExportClick(String status, String threat_status, SnapCheckCardListBean.DataBean.ListBean listBean) {

                //获取数据
                startUpCardParams.clear();
                // Each export replaces the previous parameters; type "18" and the company id from
                // preferences go with the row id, and the outcome arrives in
                // showGetStartUpCardDataOutPutResult or GetStartUpCardDataOutPutFailResult.
                pendingStatus = status;
                startUpCardParams.put("id", listBean.getId());
                startUpCardParams.put("type","18");
                startUpCardParams.put("company_id", SpUtils.getString(context, "company_id", ""));
                startUpCardPresenter.getStartUpCardOutPut();
            }
        };


        //监听软件盘事件
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only records the keyword; searching waits for the editor action or the
                // search icon. Clearing the field to empty hides the keyboard and reloads page 1,
                // and because the keyword is empty the request drops threat_name.
                searchKeyword = s.toString();
                if (searchKeyword.length() > 0) {

                } else {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听搜索事件
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // For the IME send action the event is null; for a hardware Enter only ACTION_UP
                // runs the search, so one key press searches once while both key events are
                // consumed.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    // An empty or blank query only resets the keyword to "" and does not reload
                    // the list.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";
                    } else {
                        page = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });


        // Load-more advances the page before fetching, so page 2 asks for rows 11 to 20 with
        // pageSize 10; refresh restarts at page 1, which clears dataList on arrival.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    /**
     * Status "1" needs the APPREFORM permission and opens layout 1, "2" needs APPINSPECT and opens
     * layout 2, "4" opens layout 0 with no permission check, and any other status opens nothing. A
     * missing permission opens NoHavePermissionActivity instead.
     */
    private void openHandlePage(String status, int position) {
        if ("1".equals(status)) {//待整改，整改
            if (UserPermissionUtil.getPermission(mContext, "THREAT", "THREATMANAGEMENT", "APPREFORM")) {
                intent = new Intent(mContext, DangerHandleDistributionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("layout_type", 1);
                intent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
                intent.putExtra("id", adapter.listBeans.get(position).getId());
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        } else if ("2".equals(status)) {//待验证，验证
            if (UserPermissionUtil.getPermission(mContext, "THREAT", "THREATMANAGEMENT", "APPINSPECT")) {
                intent = new Intent(mContext, DangerHandleDistributionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("layout_type", 2);
                intent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
                intent.putExtra("id", adapter.listBeans.get(position).getId());
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        } else if ("4".equals(status)) {//已超时，超时后整改
            intent = new Intent(mContext, DangerHandleDistributionActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("layout_type", 0);
            intent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
            intent.putExtra("id", adapter.listBeans.get(position).getId());
            startActivity(intent);
        }
        // Cleared on every call, whatever the status, so the automatic jump in
        // showSnapShotPictureRiskResult cannot fire again once a handling page has been
        // considered.
        isFirstRequest = false;
    }

    /**
     * Counts flags over the adapter's whole list rather than adjusting by one, so the count stays
     * right after any mix of toggles.
     */
    private void countSelected() {
        selectedCount = 0;
        for (int index = 0; index < adapter.listBeans.size(); index++) {
            if (adapter.listBeans.get(index).isSelected()) selectedCount++;
        }
        updateSelectionView();
    }

    /**
     * Used by the cancel button; it clears every flag and the count but leaves export mode on.
     */
    private void clearSelection() {
        selectedCount = 0;
        for (int index = 0; index < adapter.listBeans.size(); index++) {
            adapter.listBeans.get(index).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionView();
    }

    /**
     * Without APPVIEW the list is hidden, the no-permission panel is shown and no request is made;
     * with it, the presenter performs the list request.
     */
    private void getData() {
        if (UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPVIEW")) {
            presenter.getSnapShotPictureRiskList();
        } else {
            ll_layout.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.fragment_hidden_touble_card;
    }

    @OnClick({com.veldelia.safe.R.id.tv_search, com.veldelia.safe.R.id.iv_search, com.veldelia.safe.R.id.tv_all, R.id.checkbox, com.veldelia.safe.R.id.tv_cancel, com.veldelia.safe.R.id.tv_delete})
    public void onClick(View view) {
        // tv_search is labelled 筛选 in initView and opens the filter screen; iv_search runs the
        // keyword search.
        switch (view.getId()) {
            case com.veldelia.safe.R.id.tv_search:
                openFilter();
                break;
            case com.veldelia.safe.R.id.iv_search://查詢
                // Uses the keyword the text watcher keeps; an empty field shows a toast instead of
                // reloading.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case com.veldelia.safe.R.id.tv_all:
            case R.id.checkbox:
                // Toggles between none and all: with 3 rows all selected, every flag is cleared
                // and the count becomes 0; otherwise all 3 are flagged and the count becomes 3.
                if (allSelected) {
                    selectedCount = 0;
                    for (int index = 0; index < adapter.listBeans.size(); index++) {
                        adapter.listBeans.get(index).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionView();
                } else {
                    selectedCount = 0;
                    for (int index = 0; index < adapter.listBeans.size(); index++) {
                        adapter.listBeans.get(index).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionView();
                }
                break;
            case com.veldelia.safe.R.id.tv_cancel://取消
                clearSelection();
                break;
            case com.veldelia.safe.R.id.tv_delete://确认导出
                // selectedIds is rebuilt from the row flags, and the bulk presenter then reads it
                // through getMultipleExportRequest; the second emptiness check covers a count that
                // no longer matches the flags.
                if (selectedCount > 0) {
                    selectedIds.clear();
                    for (int index = 0; index < adapter.listBeans.size(); index++) {
                        if (adapter.listBeans.get(index).isSelected()) {
                            selectedIds.add(adapter.listBeans.get(index).getId());
                        }
                    }
                    if (selectedIds.size() > 0) {
                        Log.e("delete message ids: ", selectedIds.toString());
                        multipleExportPresenter.multipleExportRisk();
                    } else {
                        showToast("导出数据不能为空！");
                    }
                } else {
                    showToast("请选择要导出的数据！");
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is also passed to the share SDK so its share callbacks can complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for the filter request is applied; any other result keeps the current
        // filters. The result data and its "result" map are read without a null check on data.
        if (resultCode == 2 && requestCode == REQUEST_CODE_FILTER) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (hashMap != null) {
                // These casts unbox, so a missing type, timeIsChange or hasChild entry throws a
                // NullPointerException.
                type = (int) (hashMap.get("type"));
                filterParams.put("overdue_status", (String) hashMap.get("overdue_status"));
                timeIsChange = (boolean) hashMap.get("timeIsChange");
                // An empty date or risk level removes the key, so an earlier range does not stay
                // in the next request.
                if (!TextUtils.isEmpty((String) hashMap.get("tibao_time_start"))) {
                    filterParams.put("tibao_time_start", hashMap.get("tibao_time_start"));
                } else {
                    filterParams.remove("tibao_time_start");
                }
                if (!TextUtils.isEmpty((String) hashMap.get("tibao_time_end"))) {
                    filterParams.put("tibao_time_end", hashMap.get("tibao_time_end"));
                } else {
                    filterParams.remove("tibao_time_end");
                }
                if (!TextUtils.isEmpty((String) hashMap.get("check_time_start"))) {
                    filterParams.put("check_time_start", hashMap.get("check_time_start"));
                } else {
                    filterParams.remove("check_time_start");
                }
                if (!TextUtils.isEmpty((String) hashMap.get("check_time_end"))) {
                    filterParams.put("check_time_end", hashMap.get("check_time_end"));
                } else {
                    filterParams.remove("check_time_end");
                }
                if (!TextUtils.isEmpty((String) hashMap.get("reform_time_start"))) {
                    filterParams.put("reform_time_start", hashMap.get("reform_time_start"));
                } else {
                    filterParams.remove("reform_time_start");
                }
                if (!TextUtils.isEmpty((String) hashMap.get("reform_time_end"))) {
                    filterParams.put("reform_time_end", hashMap.get("reform_time_end"));
                } else {
                    filterParams.remove("reform_time_end");
                }
                if (!TextUtils.isEmpty((String) hashMap.get("risk_level"))) {
                    filterParams.put("risk_level", hashMap.get("risk_level"));
                } else {
                    filterParams.remove("risk_level");
                }
                // The status, level, type and object codes are stored unconditionally, even when
                // the result holds null for them.
                filterParams.put("reform_status", (String) hashMap.get("status"));
                filterParams.put("issue_level", (String) hashMap.get("level"));
                filterParams.put("issue_type", (String) hashMap.get("issue_type"));
                filterParams.put("check_object", (String) hashMap.get("check_object"));

                if (hashMap.get("department_ids") != null) {
                    filterParams.put("department_ids", hashMap.get("department_ids"));
                } else {
                    filterParams.remove("department_ids");
                }
                departmentName = (String) hashMap.get("department_name");
                if (hashMap.get("user_ids") != null) {
                    filterParams.put("user_ids", hashMap.get("user_ids"));
                } else {
                    filterParams.remove("user_ids");
                }
                userIdsName = (String) hashMap.get("user_ids_name");

                filterParams.put("has_news", (String) hashMap.get("has_news"));
                zoneFilter = (ChooseAreaZoneFilter) hashMap.get("zoneBeanList");
                hasChild = (int) hashMap.get("hasChild");

                // New filters restart at page 1 so the old pages are replaced rather than appended
                // to.
                page = 1;
                getData();
            }
        }
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {

        // Returns the map filled by onDataExportClick, so it reflects the most recent row export.
        return startUpCardParams;
    }


    @Override
    public Map<String, Object> getSnapShotPictureRiskRequest() {
        // Writes into the shared filter map itself, so the request carries the stored filters plus
        // company and user ids from preferences. For page 2 with no keyword it holds rel_type "3",
        // page 2 and page_size 10, and no threat_name key.
        filterParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        filterParams.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        // Empty values remove their keys so a cleared search or id does not carry over from an
        // earlier request.
        if (!TextUtils.isEmpty(searchKeyword)) {
            filterParams.put("threat_name", searchKeyword);

        } else {
            filterParams.remove("threat_name");
        }
        if (!TextUtils.isEmpty(id)) {
            filterParams.put("id", id);
        } else {
            filterParams.remove("id");
        }
        if (!TextUtils.isEmpty(risk_point_id)) {
            filterParams.put("risk_point_id", risk_point_id);
        } else {
            filterParams.remove("risk_point_id");
        }
        filterParams.put("rel_type", "3");
        filterParams.put ("page", page);
        filterParams.put ("page_size", pageSize);
        return filterParams;
    }

    @Override
    public Map<String, Object> getCheckRequest() {
        return null;
    }

    @Override
    public Map<String, Object> getDeleteRequest() {
        // Holds the id of the row at clickPosition; with clickPosition -1 or an empty list the map
        // is returned empty.
        Map<String, Object> map = new ArrayMap<>();
        if (clickPosition!=-1&&dataList != null && !dataList.isEmpty()&&dataList.size()>=clickPosition) {
            map.put("id", dataList.get(clickPosition).getId());
        }
        return map;
    }

    @Override
    public Map<String, Object> getDeleteDgkRequest() {
        return null;
    }


    @Override
    public MultipleExportBean getMultipleExportRequest() {
        // Bulk export request with type "3", the user's ids and nickname from preferences, and the
        // selectedIds list filled in onClick.
        MultipleExportBean bean = new MultipleExportBean();
        bean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        bean.setUser_id(SpUtils.getString(mContext, "user_id", ""));
        bean.setNickname(SpUtils.getString(mContext, "nick_name", ""));
        bean.setType("3");

         bean.setIds(selectedIds);
        return bean;
    }

    @Override
    public void showDeleteRiskDgkResult(ResponseDefaultExtendsBean defaultBean) {

    }

    @Override
    public void showCheckResult(HiddenTroubleCheckCardListBean bean) {

    }

    /**
     * Shared by the single-row and bulk export failure callbacks; its click callback does nothing.
     */
    private void showExportFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(mContext);
        dialog.setOnDialogClickLisenter(result -> {
        });
        dialog.show();
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showExportFailDialog();
    }

    /**
     * The two buttons map to the platform codes used by share: 0 for WEIXIN and 1 for QQ.
     */
    private void showExportSuccessShareDialog(final StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(mContext);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {//分享微信
                shareFromDialog(0,bean);
            }

            @Override
            public void onQQClick() {//分享QQ
                shareFromDialog(1,bean);
            }
        });
        dialog.show();
    }

    private void shareFromDialog(int platform, final StartUpCardDataOutPutBean bean) {
        // mContext must be an Activity for the permission request. If write access is missing, a
        // hint dialog explains the reason first; the request result hides it either way and shares
        // only when both storage permissions are granted.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享随手拍隐患信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                hidePermissionHintDialog();
                share(platform,bean);
            } else {
                hidePermissionHintDialog();
                showToast(getString(com.veldelia.safe.R.string.permission_store));
            }
        });
    }

    /**
     * Share outcomes are received here but none of them trigger any action.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    public void share(int platform, StartUpCardDataOutPutBean bean) {
        // Platform 1 shares to SHARE_MEDIA.QQ and any other value to SHARE_MEDIA.WEIXIN; both
        // branches build the same web link, title and thumbnail.
        if (platform==1){//QQ
            UMWeb web;
            // When the path contains Chinese characters, only the file name between the last "/"
            // and the last "." is UTF-8 percent-encoded. For ".../docs/测试.pdf", srcStr is "测试" and
            // only that part is replaced, keeping directories and extension.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){
                String srcStr = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/")+1,bean.getData().getPdfPath().lastIndexOf("."));
                String desStr = "";
                try {
                    desStr = URLEncoder.encode(srcStr, "UTF-8");
                    Log.e("TAG", "encode: 1 "+desStr );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // If encoding fails, desStr stays "" and the file name is removed from the
                    // link.
                    Log.e("TAG", "encode: 2 "+desStr );
                }
                // replaceFirst reads srcStr literally, so a name with regex symbols is encoded too.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(srcStr), desStr).trim());
            }else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("随手拍导出");//标题
            web.setDescription("随手拍隐患导出");//描述
            web.setThumb(new UMImage(mContext, com.veldelia.safe.R.mipmap.icon_app));
            // The share action is built on mContext cast to HiddenTroubleActivity, so this
            // fragment must be hosted by that activity.
            new ShareAction((HiddenTroubleActivity)mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        }else {//微信
            UMWeb web;
            // Same file name encoding as the QQ branch, for the WEIXIN share.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){
                String srcStr = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/")+1,bean.getData().getPdfPath().lastIndexOf("."));
                String desStr = "";
                try {
                    desStr = URLEncoder.encode(srcStr, "UTF-8");
                    Log.e("TAG", "encode: 1 "+desStr );
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+desStr );
                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(srcStr), desStr).trim());
            }else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("随手拍导出");//标题
            web.setDescription("随手拍隐患导出");//描述
            web.setThumb(new UMImage(mContext, com.veldelia.safe.R.mipmap.icon_app));
            new ShareAction((HiddenTroubleActivity)mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean defaultBean) {
        // Bulk export success shows the dialog whose confirm button finishes the host activity.
        showExportSuccessDialog();
    }

    @Override
    public void showMultipleExportFailResult() {
        showExportFailDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // "loading" resets to page 1, and REFRESH below also reloads from page 1.
        if (event.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Same page 1 reload as onLoading, but for the REFRESH action.
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    @Override
    public void showDeleteRiskResult(ResponseDefaultExtendsBean defaultBean) {

        // The confirmation dialog stays open during the request and is closed here, after which
        // the list reloads from page 1.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        page = 1;
        getData();

    }

    @Override
    public void showSnapShotPictureRiskResult(SnapCheckCardListBean bean) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            dataList.clear();
        }
        if (bean.getData() != null && bean.getData().getList() != null) {
            if (page == 1) {
                // The total count is shown in red markup and is set only on page 1, so later pages
                // leave the header unchanged.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
            }
            dataList.addAll(bean.getData().getList());
        }
        // A response with no data or no list, or a page shorter than pageSize, e.g. 7 of 10, marks
        // the end of the list.
        if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size()  < pageSize) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
        // On the first load opened with fromType 1 and a reform_status filter, a single matching
        // row opens its handling page. With filter "2" and loaded statuses "1", "2", "4", index 1
        // opens; with two matches nothing opens and isFirstRequest stays true, so the next page
        // repeats the check over all loaded rows.
        if (isFirstRequest && fromType == 1) {
            if (!TextUtils.isEmpty((String) filterParams.get("reform_status"))) {
                if (dataList != null && !dataList.isEmpty()) {
                    int matchCount = 0;
                    int position = 0;
                    for (int index = 0; index < dataList.size(); index++) {
                        if (((String) filterParams.get("reform_status")).equals(dataList.get(index).getThreat_status())) {
                            matchCount++;
                            position = index;
                        }
                    }
                    if (matchCount == 1) {
                        openHandlePage((String) filterParams.get("reform_status"), position);
                    }
                }
            }
        }
    }

    private void doNothing() {

    }

    @Override
    public void showGetStartUpCardDataOutPutResult(final StartUpCardDataOutPutBean bean) {
        //展示分享功能
        showExportSuccessShareDialog(bean);
    }

    /**
     * Request code matched in onActivityResult; timeIsChange is sent to and received back from the
     * filter screen.
     */
    private static final int REQUEST_CODE_FILTER = 1;
    private boolean timeIsChange;

    private void showDeleteConfirmDialog() {
        // Returns early while a confirmation is already showing, so repeated delete taps do not
        // stack dialogs.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }

        deleteDialog = new AlertDialogToDelete(mContext, com.veldelia.safe.R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Confirming starts the delete, whose map comes from getDeleteRequest; the dialog
                // is dismissed later in showDeleteRiskResult.
                presenter.deleteRisk();

            }

            @Override
            public void cancelClick() {
                try {
                    // Cancel only dismisses the dialog; clickPosition keeps the chosen row.
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

}
