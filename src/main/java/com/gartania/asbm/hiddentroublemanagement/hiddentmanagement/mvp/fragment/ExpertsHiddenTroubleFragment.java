/*
 * Shows a paged list of hazard records, filtered by a search box and a separate filter page. It
 * also lets the user delete one record, export one record and share the produced file, or select
 * several records and export them together. getData checks the view permission before asking the
 * list presenter to load. getSnapShotPictureRiskRequest merges the shared filterParams map with
 * field state into the request, and showSnapShotPictureRiskResult clears or appends dataList
 * depending on pageNumber. Search, filter results, refresh, delete results and event-bus messages
 * reset pageNumber to 1 before loading, while load-more increments it. Filter choices round-trip:
 * openFilterPage pre-fills the filter activity from filterParams, and onActivityResult writes its
 * answer back.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment;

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

/**
 * Acts as the view for three presenters: the list and delete presenter held in the base class's
 * presenter field, plus one presenter for single-record export and one for multi-record export.
 * Each presenter reaches the fragment through the matching interface's request getters and result
 * callbacks.
 */
public class ExpertsHiddenTroubleFragment extends HttpBaseFragment<HiddenTroubleCheckListPresenter>
        implements IStartUpCardDataOutPutView, IHiddenTroubleCheckListView, IMultipleExportRiskView {

    /**
     * Action string checked by selectOk; a BundleMessageEvent with this action reloads the list
     * from page 1.
     */
    public static final String REFRESH = "refresh";
    /**
     * Read from the arguments and possibly replaced by a filter result. Values 3 and 4 choose
     * distinct export codes, rel_type values and share titles; any other value falls through to
     * "?" for exports and "6" for rel_type.
     */
    public int type;
    /**
     * When true, tapping a row toggles its selection instead of doing nothing, and the bottom
     * export bar is shown unless type is 6.
     */
    public boolean isExportMode;
    /**
     * Count of selected rows. It is recomputed by updateSelectedCount or set directly by the
     * select-all and cancel handlers; the export button refuses to run while it is 0.
     */
    public int selectedCount = 0;
    /**
     * True when selectedCount equals the row count, so an empty list also yields true;
     * refreshSelectionState still shows the normal icon in that case.
     */
    public boolean allSelected = false;
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(com.veldelia.safe.R.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(com.veldelia.safe.R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    //总列表的数据
    public List<SnapCheckCardListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Updated on every keystroke by the text watcher; when empty, threat_name is dropped from the
     * request.
     */
    public String searchText;
    //判断是否首次进入该界面
    public boolean firstRequest;
    public AlertDialogToDelete deleteDialog;
    public String companyId;
    private String objectName;
    public String id, risk_point_id, analysis_unit_id;
    // 当前被点击的下标，删除时使用
    public int clickPosition = -1;
    /**
     * onActivityResult applies a filter result only for this request code and only when resultCode
     * is 2.
     */
    private static final int FILTER_REQUEST_CODE = 1;
    private int fromType;
    private Intent distributionIntent;
    public String departmentName, userIdsName;
    private SnapshotHiddenTroubleParentListAdapter.OnClickListener adapterClickListener;
    private SnapshotHiddenTroubleParentListAdapter listAdapter;
    /**
     * Kept only to be passed back to the filter page, which reports whether the user changed a
     * time range.
     */
    private boolean timeIsChange;
    /**
     * hasRelate, riskLevel and objectType live outside filterParams and are merged into it by
     * getSnapShotPictureRiskRequest under nested conditions.
     */
    private String hasRelate;
    private String riskLevel;
    /**
     * Defaults to "0", which is not "1", so risk_level stays out of the request until the filter
     * page returns object type "1".
     */
    private String objectType = "0";
    private ArrayList<String> areaIds;
    private String areaNames;
    private ArrayList<String> gasIds;
    private String gasNames;
    //页码
    private int pageNumber = 1;
    //行数
    private int pageSize = 10;
    /**
     * Request map for the single-record export; it is cleared and refilled on each export click
     * and returned by getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> exportParams = new HashMap<>();
    private String currentExportKey;
    // 多条导出是id数组
    private List<String> exportIds = new ArrayList<>();
    // 总请求参数
    private Map<String, Object> filterParams = new ArrayMap<>();
    /**
     * Opaque zone selection round-tripped between openFilterPage and the filter result; it is not
     * sent in the list request here.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    /**
     * Round-tripped with the filter page together with zoneFilter.
     */
    private int hasChild = 0;
    private MultipleExportRiskPresenter multipleExportPresenter;
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;

    /**
     * Fragment实例化方法
     *
     * @param fromType 从哪个跳转过来的
     * @param isFirst  是否是首次进入
     * @param state    跳转至哪个状态
     * @param id       隐患id
     */
    public static ExpertsHiddenTroubleFragment newInstance(int fromType, boolean isFirst, String id, String state, int type
            , boolean isExportMode, String risk_point_id, String analysis_unit_id) {
        // The keys written here must match the ones initView reads back.
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);//从哪个来的
        bundle.putBoolean("isFirstRequest", isFirst);//是否是第一次请求
        bundle.putString("id", id);
        bundle.putString("reform_status", state);
        bundle.putInt("type", type);// 4-- 安全物联隐患    3 -- 专家排查隐患
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putString("risk_point_id", risk_point_id);
        bundle.putString("analysis_unit_id", analysis_unit_id);
        ExpertsHiddenTroubleFragment fragment = new ExpertsHiddenTroubleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        // Layout whose views the @BindView fields above are bound to.
        return com.veldelia.safe.R.layout.fragment_hidden_touble_card;
    }

    @Override
    public void initData(Context context) {
        // The adapter receives the current values of type, isExportMode, dataList and
        // adapterClickListener at this point. Reassigning those fields later does not change the
        // references the adapter already holds.
        multipleExportPresenter = new MultipleExportRiskPresenter(context, this);
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        presenter = new HiddenTroubleCheckListPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new SnapshotHiddenTroubleParentListAdapter(context, type, isExportMode, dataList, adapterClickListener);
        swipeRecycleView.setAdapter(listAdapter);
        // First load; pageNumber is still at its initial value of 1.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Positions given to these callbacks index the adapter's listBeans.
        adapterClickListener = new SnapshotHiddenTroubleParentListAdapter.OnClickListener() {
            @Override
            public void onHandleClick(int position) {
                // The row's threat_status decides which handling page, if any, opens.
                jumpToHandlePage(listAdapter.listBeans.get(position).getThreat_status(), position);
            }

            @Override
            public void onItemClick(int position) {
                // 导出模式
                if (isExportMode) {
                    // Flips the row's flag, redraws only that row, then rescans all rows to
                    // recount the selection.
                    listAdapter.listBeans.get(position).setSelected(!listAdapter.listBeans.get(position).isSelected());
                    listAdapter.notifyItemChanged(position);
                    updateSelectedCount();
                }
            }

            @Override
            public void onDataExportClick(String title, String chapterName, SnapCheckCardListBean.DataBean.ListBean bean) {
                // Cleared first so no key from a previous export carries over into this request.
                exportParams.clear();
                currentExportKey = title;
                exportParams.put("id", bean.getId());
                // type 4 sends "24", type 3 sends "19", and any other type sends "?".
                exportParams.put("type", type == 4 ? "24" : type == 3 ? "19" : "?");
                exportParams.put("company_id", SpUtils.getString(context, "company_id", ""));
                // The outcome arrives in showGetStartUpCardDataOutPutResult or
                // GetStartUpCardDataOutPutFailResult.
                startUpCardPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onDeleteClick(int clickPosition) {
                // Ignores taps when the list is empty; otherwise stores the position for
                // getDeleteRequest and asks for confirmation.
                if (dataList != null && dataList.size() > 0) {
                    if (dataList.size() >= clickPosition) {
                        ExpertsHiddenTroubleFragment.this.clickPosition = clickPosition;
                        showDeleteConfirmDialog();
                    }
                }
            }
        };

        // Typing only records searchText; a request is sent from here only when the box becomes
        // empty. Non-empty searches go through the editor action or iv_search.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                // Example: deleting the last character gives searchText "", so
                // getSnapShotPictureRiskRequest removes threat_name and page 1 is reloaded
                // unfiltered.
                if (searchText.length() <= 0) {
                    hideKeyboard(search_view);
                    pageNumber = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the IME send action or the Enter key.
            if ((actionId == EditorInfo.IME_ACTION_SEND) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {//先隐藏键盘
                // IME actions may arrive with a null event. With a key event, only ACTION_UP
                // proceeds, so a down-up pair runs the search once while returning true consumes
                // both.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchText = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchText);
                    // An empty trimmed query sends nothing here; clearing the box is already
                    // handled by the text watcher.
                    if (TextUtils.isEmpty(searchText)) {
                        searchText = "";
                    } else {
                        pageNumber = 1;
                        getData();
                    }
                }
                // Returning true keeps the default editor handling from also acting on this key.
                return true;
            }
            return false;
        });
        // Refresh restarts at page 1, which the result handler replaces; load-more asks for the
        // next page, which it appends.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromType = arguments.getInt("from_type", 0);
            firstRequest = arguments.getBoolean("isFirstRequest", false);
            id = arguments.getString("id");
            // reform_status is only stored when non-empty, which the auto-jump check in
            // showSnapShotPictureRiskResult relies on.
            if (!TextUtils.isEmpty(arguments.getString("reform_status"))) {
                filterParams.put("reform_status", arguments.getString("reform_status"));
            }
            type = arguments.getInt("type");
            isExportMode = arguments.getBoolean("isExportMode", false);
            risk_point_id = arguments.getString("risk_point_id");
            analysis_unit_id = arguments.getString("analysis_unit_id");
        }
        // Cached for this screen; the request builders read company_id from SpUtils again
        // themselves.
        companyId = SpUtils.getString(mContext, "company_id", "");

        if (type == 4) {
            search_view.setHint("请输入隐患名称");
        }
        if (type == 3) {
            search_view.setHint("请输入隐患名称");
        } else {
            search_view.setHint("请输入专项任务、检查计划、隐患名称");
        }
        tv_search.setText("筛选");
        // The export bar needs export mode and a type other than 6; for example, type 6 in export
        // mode still hides it.
        ll_delete.setVisibility(isExportMode && type != 6 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed to the share library first so its callbacks run whatever request this was.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == FILTER_REQUEST_CODE) {
                // The map must carry type, timeIsChange and hasChild, because unboxing a missing
                // value throws a NullPointerException.
                HashMap<String, Object> result = (HashMap) data.getSerializableExtra("result");
                if (result != null) {
                    // Replacing type changes rel_type, the export codes and the share titles for
                    // all following requests.
                    type = (int) result.get("type");
                    filterParams.put("overdue_status", (String) result.get("overdue_status"));
                    timeIsChange = (boolean) result.get("timeIsChange");
                    //隐患的起始时间
                    if (!TextUtils.isEmpty((String) result.get("tibao_time_start"))) {
                        filterParams.put("tibao_time_start", result.get("tibao_time_start"));
                    } else {
                        filterParams.remove("tibao_time_start");
                    }
                    if (!TextUtils.isEmpty((String) result.get("tibao_time_end"))) {
                        filterParams.put("tibao_time_end", result.get("tibao_time_end"));
                    } else {
                        filterParams.remove("tibao_time_end");
                    }
                    //检查时间的起始时间
                    if (!TextUtils.isEmpty((String) result.get("check_time_start"))) {
                        filterParams.put("check_time_start", result.get("check_time_start"));
                    } else {
                        filterParams.remove("check_time_start");
                    }
                    if (!TextUtils.isEmpty((String) result.get("check_time_end"))) {
                        filterParams.put("check_time_end", result.get("check_time_end"));
                    } else {
                        filterParams.remove("check_time_end");
                    }
                    //整改时间的起始时间
                    if (!TextUtils.isEmpty((String) result.get("reform_time_start"))) {
                        filterParams.put("reform_time_start", result.get("reform_time_start"));
                    } else {
                        filterParams.remove("reform_time_start");
                    }
                    if (!TextUtils.isEmpty((String) result.get("reform_time_end"))) {
                        filterParams.put("reform_time_end", result.get("reform_time_end"));
                    } else {
                        filterParams.remove("reform_time_end");
                    }

                    // danger_level survives only when is_risk is "1". For example, is_risk "0"
                    // with danger_level "2" sends is_risk only.
                    if (!TextUtils.isEmpty((String) result.get("is_risk"))) {
                        filterParams.put("is_risk", result.get("is_risk"));
                        if ("1".equals((String) result.get("is_risk"))) {
                            if (!TextUtils.isEmpty((String) result.get("danger_level"))) {
                                filterParams.put("danger_level", result.get("danger_level"));
                            } else {
                                filterParams.remove("danger_level");
                            }
                        } else {
                            filterParams.remove("danger_level");
                        }
                    } else {
                        filterParams.remove("is_risk");
                        filterParams.remove("danger_level");
                    }
                    //整改状态
                    filterParams.put("reform_status", (String) result.get("status"));
                    //隐患等级
                    filterParams.put("issue_level", (String) result.get("level"));
                    //隐患类型
                    filterParams.put("issue_type", (String) result.get("issue_type"));
                    filterParams.put("check_object", (String) result.get("check_object"));

                    //所属部门和人员
                    if (result.get("department_ids") != null) {
                        filterParams.put("department_ids", result.get("department_ids"));
                    } else {
                        filterParams.remove("department_ids");
                    }
                    departmentName = (String) result.get("department_name");

                    if (result.get("user_ids") != null) {
                        filterParams.put("user_ids", result.get("user_ids"));
                    } else {
                        filterParams.remove("user_ids");
                    }
                    userIdsName = (String) result.get("user_ids_name");

                    // Kept in fields and only merged into filterParams when the next request is
                    // built.
                    hasRelate = (String) result.get("has_relate");
                    objectType = (String) result.get("object_type");
                    riskLevel = (String) result.get("risk_level");

                    if (!TextUtils.isEmpty((String) result.get("report_name"))) {
                        filterParams.put("report_name", result.get("report_name"));
                    } else {
                        filterParams.remove("report_name");
                    }

                    if (!TextUtils.isEmpty((String) result.get("report_author"))) {
                        filterParams.put("report_author", result.get("report_author"));
                    } else {
                        filterParams.remove("report_author");
                    }

                    filterParams.put("has_news", (String) result.get("has_news"));

                    // Replaced by whatever the filter page returned, which may be null.
                    zoneFilter = (ChooseAreaZoneFilter) result.get("zoneBeanList");
                    hasChild = (int) result.get("hasChild");

                    if (result.get("area_ids") != null) {
                        // The result key area_ids is sent as area_id, and gas_ids is sent as
                        // gas_id below; openFilterPage maps them back.
                        filterParams.put("area_id", result.get("area_ids"));
                    } else {
                        filterParams.remove("area_id");
                    }
                    areaNames = (String) result.get("area_names");

                    if (result.get("gas_ids") != null) {
                        filterParams.put("gas_id", result.get("gas_ids"));
                    } else {
                        filterParams.remove("gas_id");
                    }
                    gasNames = (String) result.get("gas_names");

                    objectName = (String) result.get("object_name");

                    // A new filter always restarts paging from page 1.
                    pageNumber = 1;
                    getData();
                }
            }
        }
    }

    @Override
    public Map<String, Object> getCheckRequest() {
        return null;
    }


    @Override
    public Map<String, Object> getDeleteDgkRequest() {
        return null;
    }

    /**
     * Reads the id from dataList at the stored clickPosition; with no stored position the map
     * stays empty.
     */
    @Override
    public Map<String, Object> getDeleteRequest() {
        Map<String, Object> request = new ArrayMap<>();
        if (clickPosition != -1) {
            request.put("id", dataList.get(clickPosition).getId());
        }
        return request;
    }

    @Override
    public void showCheckResult(HiddenTroubleCheckCardListBean hiddenTroubleCheckCardListBean) {

    }

    /**
     * The confirm dialog stays open until this result arrives. It is then closed, and page 1 is
     * reloaded so the removed row disappears and paging restarts.
     */
    @Override
    public void showDeleteRiskResult(ResponseDefaultExtendsBean bean) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        pageNumber = 1;
        getData();
    }

    @Override
    public void showDeleteRiskDgkResult(ResponseDefaultExtendsBean responseDefaultExtendsBean) {

    }

    @Override
    public void showSnapShotPictureRiskResult(SnapCheckCardListBean checkCardListBean) {
        // Page 1 replaces the list, and later pages append to it.
        if (pageNumber == 1) {
            dataList.clear();
        }
        if (checkCardListBean.getData() != null && checkCardListBean.getData().getList() != null) {
            // The total-count header is only refreshed with the first page.
            if (pageNumber == 1)
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + checkCardListBean.getData().getCount() + "</font>条信息满足条件"));
            dataList.addAll(checkCardListBean.getData().getList());
        }

        // A missing body or a page shorter than pageSize shows the end footer. For example, with
        // pageSize 10, a page of 7 rows ends the list. A page of exactly 10 leaves loading open,
        // and an empty next page then ends it.
        if (checkCardListBean.getData() == null || checkCardListBean.getData().getList() == null
                || checkCardListBean.getData().getList().size() < pageSize) {
            listAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
        // Counts the loaded rows whose threat_status equals reform_status and opens the handling
        // page only when exactly one row matches. For example, two matches open nothing and leave
        // firstRequest true, so the check runs again on the next load.
        if (firstRequest && fromType == 1 && !TextUtils.isEmpty((String) filterParams.get("reform_status"))) {
            if (dataList != null && !dataList.isEmpty()) {
                int pre = 0;
                int position = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (((String) filterParams.get("reform_status")).equals(dataList.get(i).getThreat_status())) {
                        pre++;
                        position = i;
                    }
                }
                if (pre == 1) {
                    jumpToHandlePage((String) filterParams.get("reform_status"), position);
                }
            }
        }
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the map filled by onDataExportClick.
        return exportParams;
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showExportSuccessDialog(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showExportFailDialog();
    }

    @Override
    public MultipleExportBean getMultipleExportRequest() {
        // ids is the exportIds list the export button filled. type 4 sends "8", type 3 sends "4",
        // and any other type sends "?".
        MultipleExportBean multipleExportBean = new MultipleExportBean();
        multipleExportBean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        multipleExportBean.setUser_id(SpUtils.getString(mContext, "user_id", ""));
        multipleExportBean.setNickname(SpUtils.getString(mContext, "nick_name", ""));
        multipleExportBean.setType(type == 4 ? "8" : type == 3 ? "4" : "?");
        multipleExportBean.setIds(exportIds);
        return multipleExportBean;
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
        // Confirming the success dialog finishes the host activity.
        showMultipleExportDialog();
    }

    @Override
    public void showMultipleExportFailResult() {
        showExportFailDialog();
    }

    @Override
    public Map<String, Object> getSnapShotPictureRiskRequest() {
        // Mutates and returns the shared filterParams map, so every key not explicitly set or
        // removed here keeps its value from earlier requests and filter results.
        filterParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        filterParams.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        if (!TextUtils.isEmpty(searchText)) {
            filterParams.put("threat_name", searchText);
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
        // type 4 sends rel_type "5", type 3 sends "4", and any other type sends "6".
        filterParams.put("rel_type", type == 4 ? "5" : type == 3 ? "4" : "6");
        // has_relate is sent when non-empty, object_type only when has_relate is "1", and
        // risk_level only when object_type is also "1". For example, hasRelate "1", objectType "2"
        // and riskLevel "3" send has_relate and object_type but remove risk_level.
        if (!TextUtils.isEmpty(hasRelate)) {
            filterParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)) {
                if (!TextUtils.isEmpty(objectType)) {
                    filterParams.put("object_type", objectType);
                    if ("1".equals(objectType)) {
                        if (!TextUtils.isEmpty(riskLevel)) {
                            filterParams.put("risk_level", riskLevel);
                        } else {
                            filterParams.remove("risk_level");
                        }
                    } else {
                        filterParams.remove("risk_level");
                    }
                } else {
                    filterParams.remove("object_type");
                    filterParams.remove("risk_level");
                }
            } else {
                filterParams.remove("object_type");
                filterParams.remove("risk_level");
            }
        } else {
            filterParams.remove("has_relate");
            filterParams.remove("object_type");
            filterParams.remove("risk_level");
        }

        if (!TextUtils.isEmpty(objectName)) {
            filterParams.put("object_name", objectName);
        } else {
            filterParams.remove("object_name");
        }

        // Sent as Integer values, unlike the String filter values.
        filterParams.put("page", pageNumber);
        filterParams.put("page_size", pageSize);
        return filterParams;
    }


    //处理状态，跳转
    private void jumpToHandlePage(String status, int position) {
        // Status "1" needs the APPREFORM permission and opens layout_type 1. Status "2" needs
        // APPINSPECT and opens layout_type 2. Status "4" opens layout_type 0 with no permission
        // check. Any other status opens nothing.
        if ("1".equals(status)) {
            if (UserPermissionUtil.getPermission(mContext, "THREAT", "THREATMANAGEMENT", "APPREFORM")) {
                distributionIntent = new Intent(mContext, DangerHandleDistributionActivity.class);
                distributionIntent.putExtra("type", type);
                distributionIntent.putExtra("layout_type", 1);
                distributionIntent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
                distributionIntent.putExtra("id", listAdapter.listBeans.get(position).getId());
                startActivity(distributionIntent);
            } else {
                startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        } else if ("2".equals(status)) {
            if (UserPermissionUtil.getPermission(mContext, "THREAT", "THREATMANAGEMENT", "APPINSPECT")) {
                distributionIntent = new Intent(mContext, DangerHandleDistributionActivity.class);
                distributionIntent.putExtra("type", type);
                distributionIntent.putExtra("layout_type", 2);
                distributionIntent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
                distributionIntent.putExtra("id", listAdapter.listBeans.get(position).getId());
                startActivity(distributionIntent);
            } else {
                startActivity(new Intent(mContext, NoHavePermissionActivity.class));
            }
        } else if ("4".equals(status)) {
            distributionIntent = new Intent(mContext, DangerHandleDistributionActivity.class);
            distributionIntent.putExtra("type", type);
            distributionIntent.putExtra("layout_type", 0);
            distributionIntent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
            distributionIntent.putExtra("id", listAdapter.listBeans.get(position).getId());
            startActivity(distributionIntent);
        }
        // 只自动跳转一次
        firstRequest = false;
    }

    private void openFilterPage() {
        //筛选
        Intent intent = new Intent(mContext, HiddenTroubleFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("overdue_status", !TextUtils.isEmpty((String) filterParams.get("overdue_status")) ? (String) filterParams.get("overdue_status") : "0");
        intent.putExtra("timeIsChange", timeIsChange);
        intent.putExtra("tibao_time_start", !TextUtils.isEmpty((String) filterParams.get("tibao_time_start")) ? (String) filterParams.get("tibao_time_start") : "");
        intent.putExtra("tibao_time_end", !TextUtils.isEmpty((String) filterParams.get("tibao_time_end")) ? (String) filterParams.get("tibao_time_end") : "");

        intent.putExtra("check_time_start", !TextUtils.isEmpty((String) filterParams.get("check_time_start")) ? (String) filterParams.get("check_time_start") : "");
        intent.putExtra("check_time_end", !TextUtils.isEmpty((String) filterParams.get("check_time_end")) ? (String) filterParams.get("check_time_end") : "");
        intent.putExtra("reform_time_start", !TextUtils.isEmpty((String) filterParams.get("reform_time_start")) ? (String) filterParams.get("reform_time_start") : "");
        intent.putExtra("reform_time_end", !TextUtils.isEmpty((String) filterParams.get("reform_time_end")) ? (String) filterParams.get("reform_time_end") : "");

        intent.putExtra("is_risk", !TextUtils.isEmpty((String) filterParams.get("is_risk")) ? (String) filterParams.get("is_risk") : "0");
        intent.putExtra("danger_level", !TextUtils.isEmpty((String) filterParams.get("danger_level")) ? (String) filterParams.get("danger_level") : "0");

        // These use a null check rather than an emptiness check, matching how onActivityResult
        // stores them without filtering.
        intent.putExtra("status", filterParams.get("reform_status") != null ? (String) filterParams.get("reform_status") : "0");
        intent.putExtra("level", filterParams.get("issue_level") != null ? (String) filterParams.get("issue_level") : "0");
        intent.putExtra("issue_type", filterParams.get("issue_type") != null ? (String) filterParams.get("issue_type") : "0");
        // Always sent as fixed values; this screen keeps no state for them.
        intent.putExtra("has_risk", "0");
        intent.putExtra("name", "");
        intent.putExtra("check_object", filterParams.get("check_object") != null ? (String) filterParams.get("check_object") : "0");
        intent.putExtra("has_relate", !TextUtils.isEmpty((String) filterParams.get("has_relate")) ? (String) filterParams.get("has_relate") : "0");
        intent.putExtra("object_type", !TextUtils.isEmpty((String) filterParams.get("object_type")) ? (String) filterParams.get("object_type") : "0");
        intent.putExtra("risk_level", !TextUtils.isEmpty((String) filterParams.get("risk_level")) ? (String) filterParams.get("risk_level") : "0");

        intent.putExtra("object_name", objectName);

        intent.putExtra("has_news", filterParams.get("has_news") != null ? (String) filterParams.get("has_news") : "0");

        // Id lists are only attached when present, so the filter page sees no extra at all rather
        // than an empty list.
        if (filterParams.get("department_ids") != null) {
            intent.putExtra("department_ids", (ArrayList<String>) filterParams.get("department_ids"));
        }
        intent.putExtra("department_name", departmentName);

        if (filterParams.get("user_ids") != null) {
            intent.putExtra("user_ids", (ArrayList<String>) filterParams.get("user_ids"));
        }
        intent.putExtra("user_ids_name", userIdsName);

        if (filterParams.get("report_name") != null) {
            intent.putExtra("report_name", (String) filterParams.get("report_name"));
        }
        if (filterParams.get("report_author") != null) {
            intent.putExtra("report_author", (String) filterParams.get("report_author"));
        }

        intent.putExtra("zoneBeanList", zoneFilter);
        intent.putExtra("hasChild", hasChild);
        // Stored under area_id for the request but passed to the filter page as area_ids.
        if (filterParams.get("area_id") != null) {
            intent.putExtra("area_ids", (ArrayList<String>) filterParams.get("area_id"));
        }

        if (!TextUtils.isEmpty(areaNames)) {
            intent.putExtra("area_names", areaNames);
        }

        if (filterParams.get("gas_id") != null) {
            intent.putExtra("gas_ids", (ArrayList<String>) filterParams.get("gas_id"));
        }

        if (!TextUtils.isEmpty(gasNames)) {
            intent.putExtra("gas_names", gasNames);
        }
        startActivityForResult(intent, FILTER_REQUEST_CODE);
    }

    /**
     * 有查看权限时请求列表数据，否则显示无权限界面
     */
    private void getData() {
        // Without permission no request is sent, and the list area is swapped for the
        // no-permission view.
        if (UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPVIEW")) {
            presenter.getSnapShotPictureRiskList();
        } else {
            ll_layout.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 弹出删除Dialog对话框
     */
    private void showDeleteConfirmDialog() {
        // Prevents stacking a second dialog while one is showing.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }

        deleteDialog = new AlertDialogToDelete(mContext, com.veldelia.safe.R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request is built from clickPosition through getDeleteRequest; the
                // dialog is closed in showDeleteRiskResult rather than here.
                presenter.deleteRisk();
            }
        });
        deleteDialog.show();
    }


    private void showMultipleExportDialog() {
        // Confirming both dismisses the dialog and finishes the host activity; cancelling only
        // dismisses it.
        final MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext, "", false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }

            @Override
            public void cancelClick() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    @OnClick({com.veldelia.safe.R.id.tv_cancel, com.veldelia.safe.R.id.tv_all, R.id.checkbox, com.veldelia.safe.R.id.tv_delete, com.veldelia.safe.R.id.tv_search, com.veldelia.safe.R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.veldelia.safe.R.id.tv_cancel:
                // 取消选择
                selectedCount = 0;
                for (int i = 0; i < listAdapter.listBeans.size(); i++) {
                    listAdapter.listBeans.get(i).setSelected(false);
                }
                listAdapter.notifyDataSetChanged();
                refreshSelectionState();
                break;
            case R.id.checkbox:
            case com.veldelia.safe.R.id.tv_all:
                // 全选
                if (allSelected) {
                    // 取消全选
                    selectedCount = 0;
                    for (int i = 0; i < listAdapter.listBeans.size(); i++) {
                        listAdapter.listBeans.get(i).setSelected(false);
                    }
                    listAdapter.notifyDataSetChanged();
                    refreshSelectionState();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < listAdapter.listBeans.size(); i++) {
                        listAdapter.listBeans.get(i).setSelected(true);
                        selectedCount++;
                    }
                    listAdapter.notifyDataSetChanged();
                    refreshSelectionState();
                }
                break;
            case com.veldelia.safe.R.id.tv_delete:
                // Starts the multi-record export: it requires a positive count, collects the ids
                // of selected rows into exportIds, and stops if none are found.
                if (selectedCount <= 0) {
                    showToast("请选择要导出的数据！");
                    return;
                }
                exportIds.clear();
                for (int i = 0; i < listAdapter.listBeans.size(); i++) {
                    if (listAdapter.listBeans.get(i).isSelected()) {
                        exportIds.add(listAdapter.listBeans.get(i).getId());
                    }
                }
                if (exportIds.size() <= 0) {
                    showToast("导出数据不能为空！");
                    return;
                }
                Log.e("delete message ids: ", exportIds.toString());
                // 执行多条导出
                multipleExportPresenter.multipleExportRisk();
                break;

            case com.veldelia.safe.R.id.tv_search:
                // 筛选
                openFilterPage();
                break;
            case com.veldelia.safe.R.id.iv_search:
                // 简单搜索
                if (!TextUtils.isEmpty(searchText)) {
                    pageNumber = 1;
                    getData();
                } else {
                    showToast("搜索内容不能为空!");
                }
                break;
        }
    }

    private void updateSelectedCount() {
        // Rescans every row rather than adjusting the count, so it stays correct after any single
        // toggle.
        selectedCount = 0;
        for (int i = 0; i < listAdapter.listBeans.size(); i++) {
            if (listAdapter.listBeans.get(i).isSelected()) {
                selectedCount++;
            }
        }
        refreshSelectionState();
    }

    private void refreshSelectionState() {
        // For example, 3 selected of 3 rows gives allSelected true and the green icon, while 0
        // rows also gives true but keeps the normal icon because of the size check.
        allSelected = selectedCount == listAdapter.listBeans.size();
        tv_delete.setText("确认导出（" + selectedCount + "）");
        checkbox.setBackgroundResource(allSelected && listAdapter.listBeans.size() != 0
                ? com.veldelia.safe.R.mipmap.ic_single_check_light_green : com.veldelia.safe.R.mipmap.ic_single_check_normal);
    }

    /**
     * Passed to each share action; every callback is empty, so share outcomes produce no feedback
     * here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public void share(int mSelectFlag, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        String encode = "";
        // Flag 1 shares to SHARE_MEDIA.QQ, and any other flag to SHARE_MEDIA.WEIXIN; both branches
        // build the same web link.
        if (mSelectFlag == 1) {
            //创建网页
            UMWeb web = null;
            // When the path contains Chinese characters, only the file name between the last "/"
            // and the last "." is URL-encoded as UTF-8 and swapped in. For example, ".../name.pdf"
            // keeps its directory and extension. The path must have a "." after its last "/", or
            // substring throws.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String replace = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(replace, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Pattern.quote makes replaceFirst treat the file name literally, so regex
                // characters in it do not change the match.
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(replace), encode).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }

            //标题
            web.setTitle(type == 4 ? "安全物联隐患" : type == 3 ? "专家排查导出" : "专项检查导出");
            //描述
            web.setDescription(type == 4 ? "安全物联隐患导出" : type == 3 ? "专家排查隐患导出" : "专项检查隐患导出");
            //缩略图
            web.setThumb(new UMImage(mContext, com.veldelia.safe.R.mipmap.icon_app));
            // The cast requires this fragment to be hosted in HiddenTroubleActivity; any other
            // host throws ClassCastException.
            new ShareAction((HiddenTroubleActivity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();

        } else {
            //创建网页
            UMWeb web = null;
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String replace = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(replace, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(replace), encode).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }

            //标题
            web.setTitle(type == 4 ? "安全物联隐患" : type == 3 ? "专家排查导出" : "专项检查导出");
            //描述
            web.setDescription(type == 4 ? "安全物联隐患导出" : type == 3 ? "专家排查隐患导出" : "专项检查隐患导出");
            //缩略图
            web.setThumb(new UMImage(mContext, com.veldelia.safe.R.mipmap.icon_app));
            new ShareAction((HiddenTroubleActivity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * REFRESH, like "loading", reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        //校验消息
        if (messageEvent.getAction().equals(REFRESH)) {
            pageNumber = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        //校验消息
        if (messageEvent.getAction().equals("loading")) {
            pageNumber = 1;
            getData();
        }
    }

    private void requestSharePermissions(int mSelectFlag, StartUpCardDataOutPutBean dataOutPutBean) {
        //运行时权限
        RxPermissions mRxPermissions = new RxPermissions((Activity) mContext);
        // The hint dialog appears only when write access is not yet granted, and it is hidden
        // again whichever way the request ends.
        if (!mRxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showPermissionHintDialog(0, "为了实现分享安全物联隐患信息功能");
        }

        mRxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                            if (granted) {//权限允许
                                hidePermissionHintDialog();
                                share(mSelectFlag, dataOutPutBean);
                            } else {//权限拒绝
                                hidePermissionHintDialog();
                                showToast(getString(com.veldelia.safe.R.string.permission_store));
                            }
                        }

                );
    }

    private void showExportFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(mContext);
        // The listener does nothing; the dialog only informs the user.
        dialog.setOnDialogClickLisenter(passWord -> {
        });
        dialog.show();
    }

    private void showExportSuccessDialog(StartUpCardDataOutPutBean dataOutPutBean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(mContext);
        // The WeChat button passes flag 0 and the QQ button flag 1, matching the branches in
        // share.
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermissions(0, dataOutPutBean);
            }

            @Override
            public void onQQClick() {
                requestSharePermissions(1, dataOutPutBean);
            }
        });
        dialog.show();
    }

}
