/*
 * Shows a paged, filterable list of hidden-trouble check cards, where each card holds child items,
 * and lets the user export, share, delete or handle them. getData checks the view permission and
 * asks the list presenter for data; getCheckRequest builds the parameters from the persistent
 * filterParams map plus the search keyword and paging, and results come back in showCheckResult.
 * The search box, pull-to-refresh, load-more, the filter activity result and EventBus messages all
 * change that state and then reset or advance page before calling getData again. In export mode,
 * taps select cards for a multi-export. Each item's own export ends in a QQ or WeChat share, and
 * its delete goes through a confirm dialog and a delayed reload. initData must run before any
 * getData call, because it creates the presenters and the adapter.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleParentCheckCardListAdapter;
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
 * Implements three view contracts so one fragment serves the list presenter, the multi-export
 * presenter and the single-card export presenter; initData creates each presenter with this
 * fragment as its view.
 */
public class HiddenTroubleCheckCardFragment extends HttpBaseFragment<HiddenTroubleCheckListPresenter> implements
        IStartUpCardDataOutPutView, IHiddenTroubleCheckListView, IMultipleExportRiskView {

    /**
     * Select-all icon; updateSelectionState swaps its background between the checked and normal
     * images.
     */
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;
    /**
     * In export mode this confirms the export rather than deleting, and updateSelectionState keeps
     * the selected count in its label.
     */
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    /**
     * Filled only from the first page of a result, with the total count from the response shown in
     * red.
     */
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Hidden, and ll_no_auth shown instead, when getData finds the view permission missing.
     */
    @BindView(com.veldelia.safe.R.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(com.veldelia.safe.R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    private HiddenTroubleParentCheckCardListAdapter adapter;
    /**
     * Request code for the filter activity; onActivityResult handles it only together with result
     * code 2.
     */
    private static final int REQUEST_FILTER = 0x01;
    private MultipleExportRiskPresenter multipleExportPresenter;
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    private String shareDescription;
    public AlertDialogToDelete deleteDialog;
    public Intent intent;
    /**
     * Counts selected cards, the top-level list entries, not their child items; it is recomputed
     * or reset by the selection helpers and by a first-page result.
     */
    public int selectedCount = 0;
    /**
     * Recomputed in updateSelectionState as selectedCount equal to the list size, so an empty list
     * also counts as all selected.
     */
    public boolean allSelected = false; // 是否选择所有数据
    /**
     * When true with fromType 1 and a reform_status filter, a result with exactly one matching
     * item opens the handle screen on its own; openHandleActivityByStatus clears it after any open
     * attempt.
     */
    public boolean isFirstRequest;
    /**
     * Shows the bottom export bar and makes taps on a card toggle its selection instead of doing
     * nothing.
     */
    public boolean isExportMode;
    public int type;
    /**
     * Both are set by onDeleteClick before the confirm dialog opens; getDeleteDgkRequest sends
     * only deleteRiskId.
     */
    public String deleteCheckId, deleteRiskId;
    public String analysis_unit_id;
    /**
     * Item ids of every selected card; rebuilt from scratch each time the export button is pressed
     * and handed to the export request by reference.
     */
    private List<String> exportIds = new ArrayList<>();
    private List<MultipleExportBean.ParamsBean> exportParams = new ArrayList<>();
    /**
     * Non-empty check ids of the selected cards, collected in the same pass as exportIds.
     */
    private List<String> exportCheckIds = new ArrayList<>();
    private String searchText = "";
    /**
     * searchKeyword holds the current search text; when it is empty, no check_card_name is sent.
     */
    public String searchKeyword, companyId, id, risk_point_id;
    /**
     * Passed to the adapter at construction; showCheckResult clears and appends to this same list
     * in place and then notifies the adapter.
     */
    public List<HiddenTroubleCheckCardListBean.DataBean.ListBean> checkCardList = new ArrayList<>();
    /**
     * EventBus action that makes selectOk reload the first page.
     */
    public static final String REFRESH = "refresh";
    /**
     * One-based page number; refresh, search, filter, delete and EventBus reloads reset it to 1,
     * and load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * A returned page shorter than this marks the end of the list.
     */
    private int pageSize = 10;
    /**
     * Parameters for a single-item export; onDataExportClick clears and refills it, and
     * getRequestStartUpCardDataOutPutHashMap returns it.
     */
    private Map<String, String> startUpCardParams = new HashMap<>();
    /**
     * Long-lived request map: filter-page values and base fields accumulate here, and
     * getCheckRequest returns this same instance, so any key stays in effect until it is
     * explicitly removed.
     */
    private Map<String, Object> filterParams = new ArrayMap<>();

    /**
     * Round-tripped to the filter activity and replaced by whatever it returns.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();

    private int fromType;
    /**
     * Display names of the chosen departments and users, kept only so the filter activity can show
     * them again.
     */
    private String departmentName;
    private String userIdsName;
    /**
     * hasUnit and unitName come from the filter result and are applied to the request in
     * getCheckRequest, not put straight into filterParams.
     */
    private String hasUnit;
    private String unitName;
    private String isMajorHazard;
    private String riskLevel;
    private boolean timeIsChange;
    /**
     * Round-tripped to and from the filter activity unchanged by this class.
     */
    private int hasChild = 0;


    /**
     * Assigned in initEvent; the adapter receives whatever value this field holds when initData
     * constructs it.
     */
    private HiddenTroubleParentCheckCardListAdapter.OnClickListener onClickListener;
    /**
     * Handles the keyboard send action or an Enter key. A plain IME action arrives with a null
     * event and runs at once; a key event runs only on ACTION_UP, so the down and up of one press
     * do not search twice. Both cases return true to consume the action.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            /*隐藏软键盘*/
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // An empty keyword sends no request here, because the TextWatcher has already
                // reloaded the unfiltered list when the text became empty.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    // A new search always starts from page 1, so showCheckResult replaces the list
                    // instead of appending.
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 获取安全隐患检查单列表
     */
    private void getData() {
        // Checked on every load. Without the view permission no request is made, and the
        // no-permission layout replaces the list.
        if (UserPermissionUtil.getPermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPVIEW")) {
            presenter.showHiddenTroubleCheckListList();
        }else {
            ll_layout.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建实例
     */
    public static HiddenTroubleCheckCardFragment newInstance(int fromType, boolean isFirstRequest, String id,
                                                             String reformStatus, int type, boolean isExportMode,
                                                             String risk_point_id,String analysis_unit_id) {
        // Packs the arguments under the keys that initView reads back; reform_status is only used
        // by initView when it is non-empty.
        Bundle bundle = new Bundle();
        HiddenTroubleCheckCardFragment fragment = new HiddenTroubleCheckCardFragment();
        bundle.putInt("from_type", fromType);
        bundle.putBoolean("isFirstRequest", isFirstRequest);
        bundle.putString("id", id);
        bundle.putString("reform_status", reformStatus);
        bundle.putInt("type", type);
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putString("risk_point_id", risk_point_id);
        bundle.putString("analysis_unit_id", analysis_unit_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 检查列表请求参数类
     */
    @Override
    public Map<String, Object> getCheckRequest() {
        // Company and user come from SpUtils on every call, so a change to the stored values takes
        // effect on the next request.
        filterParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        // Each optional key is either set or removed; because filterParams persists, a cleared
        // value would otherwise keep filtering later requests.
        if (!TextUtils.isEmpty(searchKeyword)) {
            filterParams.put("check_card_name", searchKeyword);
        }else {
            filterParams.remove("check_card_name");
        }
        if (!TextUtils.isEmpty(id)) {
            filterParams.put("id", id);
        }else {
            filterParams.remove("id");
        }
        filterParams.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        if (!TextUtils.isEmpty(risk_point_id)) {
            filterParams.put("risk_point_id", risk_point_id);
        }else {
            filterParams.remove("risk_point_id");
        }
        if (!TextUtils.isEmpty(analysis_unit_id)) {
            filterParams.put("unit_id", analysis_unit_id);
        }else {
            filterParams.remove("unit_id");
        }

        if (!TextUtils.isEmpty(hasUnit)){
            filterParams.put("has_unit",hasUnit);
        }else {
            filterParams.remove("has_unit");
        }

        if (!TextUtils.isEmpty(unitName)){
            filterParams.put("unit_name",unitName);
        }else {
            filterParams.remove("unit_name");
        }

        // Paging goes in last. For example, after two load-mores from a fresh list, page is 3 and
        // the request asks for page 3 with page_size 10.
        filterParams.put("page", page);
        filterParams.put("page_size", pageSize);
        return filterParams;
    }

    @Override
    public Map<String, Object> getDeleteRequest() {
        return null;
    }

    @Override
    public Map<String, Object> getSnapShotPictureRiskRequest() {
        return null;
    }

    /**
     * 多选导出
     */
    @Override
    public MultipleExportBean getMultipleExportRequest() {
        // Built from SpUtils values plus exportIds and exportCheckIds, which the export button
        // fills just before the multi-export call; type is fixed to "2".
        MultipleExportBean multipleExportBean = new MultipleExportBean();
        multipleExportBean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        multipleExportBean.setUser_id(SpUtils.getString(mContext, "user_id", ""));
        multipleExportBean.setNickname(SpUtils.getString(mContext, "nick_name", ""));
        multipleExportBean.setType("2");
        multipleExportBean.setIds(exportIds);

        multipleExportBean.setCheck_ids(exportCheckIds);

        return multipleExportBean;
    }

    /**
     * 删除
     */
    @Override
    public Map<String, Object> getDeleteDgkRequest() {
        // Sends the value onDeleteClick stored from its risk_point_id argument under the key "id".
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", deleteRiskId);
        return map;
    }

    /**
     * 安全隐患导出的请求参数
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return startUpCardParams;
    }

    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.fragment_hidden_touble_card;
    }

    @Override
    public void initView(View view) {
        // Arguments are optional; without them the fields keep their defaults. A non-empty
        // reform_status is seeded into filterParams, so it goes out with every list request and
        // preselects the status in the filter activity.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("from_type", 0);
            isFirstRequest = bundle.getBoolean("isFirstRequest", false);
            id = bundle.getString("id");
            if (!TextUtils.isEmpty(bundle.getString("reform_status"))) {
                filterParams.put("reform_status", bundle.getString("reform_status"));
            }
            type = bundle.getInt("type");
            isExportMode = bundle.getBoolean("isExportMode", false);
            risk_point_id = bundle.getString("risk_point_id");
            analysis_unit_id = bundle.getString("analysis_unit_id");

        }
        // companyId is stored here, but getCheckRequest reads the company id fresh from SpUtils
        // each time.
        companyId = SpUtils.getString(mContext, "company_id", "");
        search_view.setHint("请输入检查卡名称");
        tv_search.setText("筛选");
        ll_delete.setVisibility(isExportMode ? View.VISIBLE : View.GONE);
        // The filter button is shown only when the list is not scoped to a risk point or analysis
        // unit.
        tv_search.setVisibility(TextUtils.isEmpty(risk_point_id)&&TextUtils.isEmpty(analysis_unit_id) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(Context instance) {
        // Presenters must exist before getData runs at the end of this method, since getData calls
        // into the list presenter.
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(instance, this);
        multipleExportPresenter = new MultipleExportRiskPresenter(instance, this);
        presenter = new HiddenTroubleCheckListPresenter(instance, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(instance));
        // The adapter gets type and isExportMode as they were read in initView, along with the
        // shared checkCardList.
        adapter = new HiddenTroubleParentCheckCardListAdapter(instance, type, isExportMode, checkCardList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }



    @Override
    public void initEvent(Context instance) {
        onClickListener = new HiddenTroubleParentCheckCardListAdapter.OnClickListener() {

            @Override
            public void onDataExportClick(String title, String check_id, HiddenTroubleCheckCardListBean.DataBean.ListBean.ItemBean itemBean) {
                // Single-item export: the map is cleared first so nothing from a previous export
                // leaks in, the card title is kept as the share description, and type is fixed to
                // "17".
                startUpCardParams.clear();
                shareDescription = title;
                startUpCardParams.put("id", itemBean.getId());
                startUpCardParams.put("type", "17");
                startUpCardParams.put("company_id", SpUtils.getString(instance, "company_id", ""));
                startUpCardParams.put("check_id", check_id);
                startUpCardPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onDeleteClick(String check_id, String risk_point_id) {
                // Deletion only proceeds when both ids are present; otherwise the tap is ignored
                // without feedback.
                if (!TextUtils.isEmpty(check_id) && !TextUtils.isEmpty(risk_point_id)) {
                    deleteCheckId = check_id;
                    deleteRiskId = risk_point_id;
                    showDeleteConfirm();
                }
            }

            @Override
            public void onHandleClick(int splitPosition, int childPosion) {
                // Reads the child item's status by card index and item index, and lets
                // openHandleActivityByStatus choose the screen.
                openHandleActivityByStatus(adapter.listBeans.get(splitPosition).getItem().get(childPosion).getStatus(), splitPosition, childPosion);
            }

            @Override
            public void onItemClick(int position) {
                // Outside export mode a card tap does nothing here. In export mode it flips that
                // card's selection, redraws just that row, and recounts the selection over the
                // whole list.
                if (isExportMode) {
                    adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                    adapter.notifyItemChanged(position);
                    refreshSelectedCount();
                }
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit updates searchKeyword, but only clearing the text triggers a reload
                // of page 1; non-empty text waits for the keyboard action or the search icon.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which clears the list and selection in
                // showCheckResult.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so showCheckResult sees page above 1
                // and appends.
                page++;
                getData();
            }
        });

    }

    @OnClick({R.id.checkbox, com.veldelia.safe.R.id.tv_all, com.veldelia.safe.R.id.tv_search,
            com.veldelia.safe.R.id.iv_search, com.veldelia.safe.R.id.tv_cancel, com.veldelia.safe.R.id.tv_delete})
    public void onClick(View v) {
        // The checkbox and the "all" label share one branch, so either toggles select-all.
        switch (v.getId()) {
            case R.id.checkbox:
            case com.veldelia.safe.R.id.tv_all:
                // Toggles on the current allSelected value. For example, with 7 cards and
                // allSelected false, all 7 become selected, selectedCount becomes 7, and
                // updateSelectionState sets allSelected to true.
                if (allSelected) {
                    /*全选--> 取消全选*/
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(true);
                        ++selectedCount;
                    }
                    /*刷新adapter*/
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                }
                break;
            case com.veldelia.safe.R.id.tv_search:
                openFilterActivity();
                break;
            case com.veldelia.safe.R.id.iv_search:
                // Uses the keyword kept by the TextWatcher rather than rereading the field.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case com.veldelia.safe.R.id.tv_cancel: //取消
                clearSelection();
                break;
            case com.veldelia.safe.R.id.tv_delete: //确认导出
                // Export needs at least one selected card.
                if (selectedCount <= 0) {
                    showToast("请选择要导出的数据！");
                    return;
                }
                exportIds.clear();
                exportParams.clear();
                exportCheckIds.clear();
                // For each selected card, adds its check id when non-empty and every child item
                // id. For example, selected cards with 3 and 2 items give 5 ids and up to 2 check
                // ids.
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        /**check_id*/
                        if (!TextUtils.isEmpty(adapter.listBeans.get(i).getCheck_id())) {
                            exportCheckIds.add(adapter.listBeans.get(i).getCheck_id());
                        }
                        /*添加到待发送到后台的ids集合中*/
                        if (adapter.listBeans.get(i).getItem() != null) {
                            for (int j = 0; j < adapter.listBeans.get(i).getItem().size(); j++) {
                                exportIds.add(adapter.listBeans.get(i).getItem().get(j).getId());
                            }
                        }
                    }
                }
                // Cards without items add no ids, so a selection of only empty cards is rejected
                // here.
                if (exportIds.size() <= 0) {
                    showToast("导出数据不能为空！");
                    return;
                }
                Log.e("delete message ids: ", exportIds.toString());
                //导出选中的数据
                multipleExportPresenter.multipleExportRisk();
                break;
        }
    }

    /**
     * Rebuilds selectedCount by scanning the flags rather than adjusting it by one, so it stays
     * correct after list reloads.
     */
    private void refreshSelectedCount() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            if (adapter.listBeans.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionState();
    }

    private void updateSelectionState() {
        // With an empty list, allSelected is true because 0 equals 0, but the size check below
        // keeps the icon unchecked.
        allSelected = selectedCount == adapter.listBeans.size();
        // The export button label always shows the live count, for example 3 in the parentheses
        // when 3 cards are selected.
        tv_delete.setText("确认导出（" + selectedCount + "）");
        checkbox.setBackgroundResource(allSelected && adapter.listBeans.size() != 0 ? com.veldelia.safe.R.mipmap.ic_single_check_light_green : com.veldelia.safe.R.mipmap.ic_single_check_normal);
    }

    /**
     * Drops every selection flag and resets the count and controls; the list itself is kept.
     */
    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    /**
     * Sends the current filter state so the filter page opens preset. Unset choices default to "0"
     * and unset dates to "". Several keys are renamed on the way: reform_status goes as status,
     * issue_level as level, and risk_name as name, and onActivityResult maps them back.
     */
    private void openFilterActivity() {
        Intent intent = new Intent(mContext, HiddenTroubleFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("overdue_status", TextUtils.isEmpty((String) filterParams.get("overdue_status")) ? "0" : (String) filterParams.get("overdue_status"));
        intent.putExtra("timeIsChange", timeIsChange);
        intent.putExtra("tibao_time_start", !TextUtils.isEmpty((String) filterParams.get("tibao_time_start")) ? (String) filterParams.get("tibao_time_start") : "");
        intent.putExtra("tibao_time_end", !TextUtils.isEmpty((String) filterParams.get("tibao_time_end")) ? (String) filterParams.get("tibao_time_end") : "");
        intent.putExtra("check_time_start", !TextUtils.isEmpty((String) filterParams.get("check_time_start")) ? (String) filterParams.get("check_time_start") : "");
        intent.putExtra("check_time_end", !TextUtils.isEmpty((String) filterParams.get("check_time_end")) ? (String) filterParams.get("check_time_end") : "");
        intent.putExtra("reform_time_start", !TextUtils.isEmpty((String) filterParams.get("reform_time_start")) ? (String) filterParams.get("reform_time_start") : "");
        intent.putExtra("reform_time_end", !TextUtils.isEmpty((String) filterParams.get("reform_time_end")) ? (String) filterParams.get("reform_time_end") : "");
        intent.putExtra("status", !TextUtils.isEmpty((String) filterParams.get("reform_status")) ? (String) filterParams.get("reform_status") : "0");
        intent.putExtra("level", !TextUtils.isEmpty((String) filterParams.get("issue_level")) ? (String) filterParams.get("issue_level") : "0");
        intent.putExtra("issue_type", !TextUtils.isEmpty((String) filterParams.get("issue_type")) ? (String) filterParams.get("issue_type") : "0");
        intent.putExtra("has_risk", !TextUtils.isEmpty((String) filterParams.get("has_risk")) ? (String) filterParams.get("has_risk") : "0");
        intent.putExtra("name", !TextUtils.isEmpty((String) filterParams.get("risk_name")) ? (String) filterParams.get("risk_name") : "");

        // check_object is always sent as "0".
        intent.putExtra("check_object", "0");
        // The id lists are sent only when present; the cast relies on them having been stored as
        // ArrayList from an earlier filter result.
        if (null != filterParams.get("department_ids")) {
            intent.putExtra("department_ids", (java.util.ArrayList<String>) filterParams.get("department_ids"));
        }
        intent.putExtra("department_name", departmentName);

        if (null != filterParams.get("user_ids")) {
            intent.putExtra("user_ids", (java.util.ArrayList<String>) filterParams.get("user_ids"));
        }
        intent.putExtra("user_ids_name", userIdsName);
        intent.putExtra("has_unit", !TextUtils.isEmpty((String) filterParams.get("has_unit")) ? (String) filterParams.get("has_unit") : "0");
        intent.putExtra("is_major_hazard", !TextUtils.isEmpty((String) filterParams.get("is_major_hazard")) ? (String) filterParams.get("is_major_hazard") : "0");
        intent.putExtra("risk_level", !TextUtils.isEmpty((String) filterParams.get("risk_level")) ? (String) filterParams.get("risk_level") : "0");
        intent.putExtra("has_news", !TextUtils.isEmpty((String) filterParams.get("has_news")) ? (String) filterParams.get("has_news") : "0");
        intent.putExtra("unit_name",unitName);
        intent.putExtra("zoneBeanList",zoneFilter);
        intent.putExtra("hasChild",hasChild);
        startActivityForResult(intent, REQUEST_FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the share SDK first, before the filter result is handled.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for REQUEST_FILTER is handled; any other result leaves the filters
        // untouched.
        switch (resultCode) {
            case 2: // 筛选页返回的结果码
                switch (requestCode) {
                    case REQUEST_FILTER:
                        // Keys mirror the extras sent by openFilterActivity. type, timeIsChange
                        // and hasChild are unboxed directly, so the filter page must always return
                        // them.
                        HashMap map = (HashMap) data.getSerializableExtra("result");
                        if (null != map) {
                            this.type = (int) map.get("type");
                            this.filterParams.put("overdue_status", (String) map.get("overdue_status"));
                            this.timeIsChange = (boolean) map.get("timeIsChange");
                            // Each date bound is stored only when non-empty and removed otherwise,
                            // so clearing a date on the filter page drops it from later requests.
                            if (!TextUtils.isEmpty((String) map.get("tibao_time_start"))) {
                                this.filterParams.put("tibao_time_start", map.get("tibao_time_start"));
                            } else {
                                this.filterParams.remove("tibao_time_start");
                            }
                            if (!TextUtils.isEmpty((String) map.get("tibao_time_end"))) {
                                this.filterParams.put("tibao_time_end", map.get("tibao_time_end"));
                            } else {
                                this.filterParams.remove("tibao_time_end");
                            }
                            if (!TextUtils.isEmpty((String) map.get("check_time_start"))) {
                                this.filterParams.put("check_time_start", map.get("check_time_start"));
                            } else {
                                this.filterParams.remove("check_time_start");
                            }
                            if (!TextUtils.isEmpty((String) map.get("check_time_end"))) {
                                this.filterParams.put("check_time_end", map.get("check_time_end"));
                            } else {
                                this.filterParams.remove("check_time_end");
                            }
                            if (!TextUtils.isEmpty((String) map.get("reform_time_start"))) {
                                this.filterParams.put("reform_time_start", map.get("reform_time_start"));
                            } else {
                                this.filterParams.remove("reform_time_start");
                            }
                            if (!TextUtils.isEmpty((String) map.get("reform_time_end"))) {
                                this.filterParams.put("reform_time_end", map.get("reform_time_end"));
                            } else {
                                this.filterParams.remove("reform_time_end");
                            }
                            // These choices are stored as returned, under the request key names,
                            // replacing the earlier values.
                            this.filterParams.put("reform_status", (String) map.get("status"));
                            this.filterParams.put("issue_level", (String) map.get("level"));
                            this.filterParams.put("issue_type", (String) map.get("issue_type"));
                            this.filterParams.put("has_risk", (String) map.get("has_risk"));

                            if (!TextUtils.isEmpty((String) map.get("name"))) {
                                this.filterParams.put("risk_name", map.get("name"));
                            } else {
                                this.filterParams.remove("risk_name");
                            }

                            // The id lists replace the previous ones, or are removed when the
                            // filter page returns none.
                            if (null != map.get("department_ids")) {
                                this.filterParams.put("department_ids", map.get("department_ids"));
                            } else {
                                this.filterParams.remove("department_ids");
                            }
                            this.departmentName = (String) map.get("department_name");

                            if (null != map.get("user_ids")) {
                                this.filterParams.put("user_ids", map.get("user_ids"));
                            } else {
                                this.filterParams.remove("user_ids");
                            }
                            this.userIdsName = (String) map.get("user_ids_name");

                            // isMajorHazard and riskLevel are stored only in fields;
                            // is_major_hazard and risk_level are read from filterParams when the
                            // filter page is opened again.
                            this.hasUnit = (String) map.get("has_unit");
                            this.isMajorHazard = (String) map.get("is_major_hazard");
                            this.riskLevel = (String) map.get("risk_level");

                            this.unitName = (String) map.get("unit_name");

                            this.filterParams.put("has_news", (String) map.get("has_news"));

                            // Any change in the filter reloads from page 1 so the new criteria
                            // replace the list.
                            this.zoneFilter = (ChooseAreaZoneFilter) map.get("zoneBeanList");
                            this.hasChild = (int) map.get("hasChild");
                            page = 1;
                            getData();
                        }
                        break;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // EventBus action "loading" reloads the first page; ThreadMode.MAIN keeps the view updates
        // on the UI thread.
        if (event.getAction().equals("loading")) {
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Same reload, triggered by the REFRESH action.
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    @Override
    public void showCheckResult(HiddenTroubleCheckCardListBean bean) {
        // A first-page result replaces the list and clears the selection count; later pages
        // append.
        if (page == 1) {
            checkCardList.clear();
            selectedCount = 0;
        }
        if (bean.getData() != null && bean.getData().getList() != null) {
            if (page == 1) {
                // The total comes from the response count, not from the number of loaded cards.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>" + "条信息满足条件"));
            }
            checkCardList.addAll(bean.getData().getList());
        }
        //不足一页时显示已到底
        if (bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() < pageSize) {
            // A page shorter than pageSize, or missing data, shows the end footer; a full page
            // clears it so load-more stays available. For example, with pageSize 10, a page of 4
            // ends the list and a page of 10 does not.
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
        // Newly appended cards start unselected, so after a load-more the select-all state becomes
        // false again unless the list is empty.
        updateSelectionState();
        // Auto-open runs only while isFirstRequest holds and only when exactly one child item in
        // all loaded cards has the filtered status. For example, with two matches nothing opens
        // and the flag stays set for the next result.
        if (isFirstRequest && fromType == 1 && !TextUtils.isEmpty((String) filterParams.get("reform_status"))) {
            if (null != checkCardList && !checkCardList.isEmpty()) {
                int position = 0;
                int childPosition = 0;
                int num = 0;
                for (int i = 0; i < checkCardList.size(); i++) {
                    if (checkCardList.get(i).getItem() != null) {
                        for (int j = 0; j < checkCardList.get(i).getItem().size(); j++) {
                            if (((String) filterParams.get("reform_status")).equals(checkCardList.get(i).getItem().get(j).getStatus())) {
                                position = i;
                                childPosition = j;
                                num += 1;
                            }
                        }
                    }
                }
                if (num == 1) {
                    openHandleActivityByStatus((String) filterParams.get("reform_status"), position, childPosition);
                }
            }
        }
    }

    @Override
    public void showDeleteRiskResult(ResponseDefaultExtendsBean bean) {
    }

    @Override
    public void showSnapShotPictureRiskResult(SnapCheckCardListBean bean) {
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutPutFailDialog();
    }

    @Override
    public void showDeleteRiskDgkResult(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
        // After a delete, the confirm dialog is closed and page 1 is reloaded after 1000 ms
        // through a Handler on the calling thread.
        if (null != deleteDialog && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                getData();
            }
        }, 1000);
    }

    @Override
    public void showMultipleExportResult(ResponseDefaultExtendsBean bean) {
        // Multi-export success shows a dialog whose confirm button also finishes the host
        // activity.
        showExportSuccessDialog();
    }

    @Override
    public void showMultipleExportFailResult() {
        showOutPutFailDialog();
    }

    /*安全隐患卡片导出================ start=====================*/
    private void showDeleteConfirm() {
        // Prevents stacking a second confirm dialog while one is showing.
        if (null != deleteDialog && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(mContext, com.veldelia.safe.R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (null != deleteDialog && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming only starts the delete; the dialog stays open until
                // showDeleteRiskDgkResult dismisses it.
                presenter.deleteDgkRisk();
            }
        });
        deleteDialog.show();
    }

    //单个文件分享
    public void share(int i, StartUpCardDataOutPutBean bean) {
        // i equal to 1 shares to QQ and any other value to WeChat; both branches build the same
        // link. The file name between the last "/" and the last "." is URL-encoded with UTF-8 when
        // the path contains Chinese, and its first literal occurrence is replaced; Pattern.quote
        // keeps regex characters in the name from being read as a pattern.
        UMWeb umWeb;
        if (i == 1) {
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String fileChineseName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encodeChineseName = "";
                // UTF-8 is always supported by Java, so the catch does not run in practice.
                try {
                    encodeChineseName = URLEncoder.encode(fileChineseName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encodeChineseName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodeChineseName);
                }
                umWeb = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(fileChineseName), encodeChineseName).trim());
            } else {
                umWeb = new UMWeb(bean.getData().getPdfPath().trim());
            }

            umWeb.setTitle("安全隐患导出");
            umWeb.setDescription(shareDescription);
            umWeb.setThumb(new UMImage(mContext, com.veldelia.safe.R.mipmap.icon_app));
            // The cast requires the fragment to be hosted by HiddenTroubleActivity; share results
            // are reported to shareListener.
            new ShareAction((HiddenTroubleActivity) mContext).
                    withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {

            // Same link building as the QQ branch, sent to WeChat instead.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String fileChineseName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encodeChineseName = "";
                try {
                    encodeChineseName = URLEncoder.encode(fileChineseName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encodeChineseName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encodeChineseName);
                }
                umWeb = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(fileChineseName), encodeChineseName).trim());
            } else {
                umWeb = new UMWeb(bean.getData().getPdfPath().trim());
            }

            umWeb.setTitle("安全隐患导出");
            umWeb.setDescription(shareDescription);
            umWeb.setThumb(new UMImage(mContext, com.veldelia.safe.R.mipmap.icon_app));
            new ShareAction((HiddenTroubleActivity) mContext).
                    withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    //分享回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 导出成功弹出框
     */
    private void showExportSuccessDialog() {
        // Confirming dismisses the dialog and finishes the host activity, leaving the list screen;
        // cancel only dismisses it.
        MultipleExportSuccessDialog successDialog = new MultipleExportSuccessDialog(mContext, "", false);
        successDialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (successDialog.isShowing()) {
                        successDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (successDialog.isShowing()) {
                        successDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        });
        successDialog.show();
    }

    /**
     * 导出失败弹出框
     */
    private void showOutPutFailDialog() {
        // Used for both single-export and multi-export failures; its click callback does nothing.
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(mContext);
        dataOutPutFailDialog.setOnDialogClickLisenter(ignored -> {
        });
        dataOutPutFailDialog.show();
    }

    /**
     * 导出成功后的分享弹出框
     */
    private void showOutPutSuccessDialog(StartUpCardDataOutPutBean bean) {
        // WeChat passes 0 and QQ passes 1 to requestStoragePermissionAndShare, matching how share
        // picks the platform.
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(mContext);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestStoragePermissionAndShare(0, bean);
            }

            @Override
            public void onQQClick() {
                requestStoragePermissionAndShare(1, bean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * 申请存储卡权限，然后分享
     */
    private void requestStoragePermissionAndShare(int i, StartUpCardDataOutPutBean bean) {
        // Requires mContext to be an Activity. The hint dialog appears only when write access is
        // not yet granted, and it is hidden on either outcome. RxPermissions emits one boolean
        // that is true only when both permissions are granted.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工检查卡隐患信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Boolean granted) -> {
                    if (granted) {//同意了权限
                        hidePermissionHintDialog();
                        share(i, bean);
                    } else {//没有同意权限
                        hidePermissionHintDialog();
                        showToast(getString(com.veldelia.safe.R.string.permission_store));
                    }
                });
    }
    /*安全隐患卡片导出================ end=====================*/

    private void openHandleActivityByStatus(String status, int splitPosition, int childPosition) {
        // Status "1" needs the reform permission and opens layout 1, and status "2" needs the
        // inspect permission and opens layout 2. Status "4" opens layout 0 without a permission
        // check, and any other status opens nothing. In every case id and check_id both carry the
        // item id.
        if ("1".equals(status)) {
            if (UserPermissionUtil.getPermission(mContext, "THREAT", "THREATMANAGEMENT", "APPREFORM")) {
                intent = new Intent(mContext, DangerHandleDistributionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("layout_type", 1);
                intent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
                intent.putExtra("id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getId());
                intent.putExtra("threat_id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getThreat_id());
                intent.putExtra("check_id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, NoHavePermissionActivity.class);
                startActivity(intent);
            }

        } else if ("2".equals(status)) {
            if (UserPermissionUtil.getPermission(mContext, "THREAT", "THREATMANAGEMENT", "APPINSPECT")) {
                intent = new Intent(mContext, DangerHandleDistributionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("layout_type", 2);
                intent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
                intent.putExtra("id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getId());
                intent.putExtra("threat_id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getThreat_id());
                intent.putExtra("check_id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, NoHavePermissionActivity.class);
                startActivity(intent);
            }

        } else if ("4".equals(status)) {
            intent = new Intent(mContext, DangerHandleDistributionActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("layout_type", 0);
            intent.putExtra("status", TextUtils.isEmpty(status) ? "" : status);
            intent.putExtra("id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getId());
            intent.putExtra("threat_id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getThreat_id());
            intent.putExtra("check_id", adapter.listBeans.get(splitPosition).getItem().get(childPosition).getId());
            startActivity(intent);
        }
        // Cleared even when nothing was opened, so a first-load auto-open is attempted at most
        // once after any call here.
        isFirstRequest = false;
    }
}
