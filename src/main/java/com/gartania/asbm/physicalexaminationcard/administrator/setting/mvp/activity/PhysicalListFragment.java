/*
 * Shows a paged, searchable list of physical cards for one role and period, and lets each row be
 * opened, exported, shared or given an unreported-instructions note. newInstance packs the filter
 * values into arguments, initView copies them into fields, and getData turns those fields plus the
 * current page and search text into the request map for PhysicalListPresenter, whose response
 * arrives in showResponseJobList. A row tap forwards the same filters to a detail activity. Export
 * fills exportParams for StartUpCardDataOutPuttPresenter, and its success dialog leads to a
 * storage-permission request and then a share. Submitting a note posts a delayed LOADING event
 * that onLoading turns back into a reload of page 1.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UnReportInstructionsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.EnableSearchDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.PhysicalListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalView;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidDetailDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: the list presenter held in the base class's presenter
 * field, and startUpCardPresenter for exports.
 */
public class PhysicalListFragment extends HttpBaseFragment<PhysicalListPresenter> implements IPhysicalView, IStartUpCardDataOutPutView {

    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Backing list shared with the adapter: cleared when page 1 arrives, appended to for later
     * pages, and indexed by position in onItemClick.
     */
    private List<PhysicalListModel.DataBean.PhysicalBean> physicalList = new ArrayList<>();
    private PhysicalListAdapter adapter;
    /**
     * Chooses set_type 1 (when 0) or 2 in getData, and is also passed to the adapter and the
     * detail activity.
     */
    public int parent_type;
    private int type;
    /**
     * One-based page number. Refresh, search, the filter dialog and the LOADING event reset it to
     * 1, and load-more increments it before fetching.
     */
    private int page = 1;
    /**
     * Page size sent as list_rows. End-of-list detection compares against the listRows the server
     * returns, not this field.
     */
    private int listRows = 20;
    private int roleId;
    private String roleName;
    private String companyName;
    /**
     * Starts as the "time" argument. getData may replace it with weekStartTime, so row taps
     * forward the replaced value while the adapter keeps the one it was built with.
     */
    private String time;
    private int week;
    /**
     * Period selector: 2 adds the week to the request, and 6 adds the hour range and routes row
     * taps to TimeCardPhysicalTabActivity.
     */
    private int periodId;
    private String weekStartTime; //非空时请求前用它替换 time
    private Intent intent;
    private PhysicalListAdapter.OnClickListener onClickListener;
    /**
     * Card name of the row last exported, later used as the share description.
     */
    private String description;
    /**
     * Current search text. It is empty or null when no card_name filter should be sent.
     */
    private String searchText;

    /**
     * Action string that onLoading reacts to and that submitUnReportInstructions posts.
     */
    public static final String LOADING = "loading";
    /**
     * These initial values only last when the fragment has no arguments. initView overwrites every
     * filter field with Bundle.getString, which yields null for a missing key, and getData treats
     * null and empty alike.
     */
    private String startHour = "";
    private String endHour = "";
    private String tibaoType = "0";
    private String riskCheckType="0";
    private String supplementInspection="0";
    private String isScene="0";
    private String isDanger="0";
    private String patrolPathName="";
    private String stopStatus;
    private String hasRisk="0";
    private String hasUnit="0";
    private String hasRelate="0";
    private String objectType="0";
    private String riskLevel="0";
    private String riskName="";
    private String unitName="";
    private String objectName="";
    /**
     * One map reused for every export. It is cleared and refilled per click and handed out
     * unchanged by getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> exportParams = new HashMap<>();
    private StartUpCardDataOutPuttPresenter startUpCardPresenter;
    /**
     * Optional user ids. They are sent as a list value only when non-empty.
     */
    private ArrayList<String> roleUserIds;

    /**
     * 分享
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

    @Override
    public int bindLayout() {
        return R.layout.fragment_physical_list_asbm;
    }

    @Override
    public void initData(Context context) {
        startUpCardPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        presenter = new PhysicalListPresenter(context, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new PhysicalListAdapter(context, parent_type, type, periodId, time, physicalList, onClickListener);
        swipeRecyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks from the adapter: open a detail screen, start an export, or handle the
        // unreported-instructions action.
        onClickListener = new PhysicalListAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent;
                // Time cards (period 6) open the tab activity and pass only the non-empty hour
                // bounds; every other period opens the content activity with isShowDisEnable set.
                if (periodId == 6){
                    intent = new Intent(context, TimeCardPhysicalTabActivity.class);
                    if (!TextUtils.isEmpty(startHour)){
                        intent.putExtra("start_hour", startHour);
                    }
                    if (!TextUtils.isEmpty(endHour)){
                        intent.putExtra("end_hour", endHour);
                    }
                }else {
                    intent = new Intent(context, PhysicalContentActivity.class);
                    intent.putExtra("isShowDisEnable", true);
                }

                intent.putExtra("physical_id", physicalList.get(position).getId());
                if (!TextUtils.isEmpty(physicalList.get(position).getHour_card_id())){
                    intent.putExtra("hour_card_id",physicalList.get(position).getHour_card_id());
                }

                // When the stored physical_id equals "2004", isTijiao is always true; otherwise it
                // follows the row, for example is_tibao 1 gives true and 0 gives false.
                if ("2004".equals(SpUtils.getString(context, "physical_id", ""))){
                    intent.putExtra("isTijiao", true);
                }else {
                    intent.putExtra("isTijiao", physicalList.get(position).getIs_tibao() == 1);
                }
                intent.putExtra("parent_type", parent_type);
                intent.putExtra("card_name", physicalList.get(position).getCard_name());
                // The detail screen receives the current time field, which already holds
                // weekStartTime if getData swapped it in.
                intent.putExtra("time", time);
                intent.putExtra("role_id", roleId);
                intent.putExtra("role_name", roleName);
                intent.putExtra("company_name", companyName);
                // These filters are forwarded even when null, whereas the block below forwards its
                // values only when they are non-empty.
                intent.putExtra("tibao_type", tibaoType);
                intent.putExtra("risk_check_type", riskCheckType);
                intent.putExtra("supplement_inspection", supplementInspection);
                intent.putExtra("is_scene", isScene);
                intent.putExtra("is_danger", isDanger);
                intent.putExtra("patrol_path_name", patrolPathName);
                intent.putExtra("stop_status", stopStatus);
                intent.putExtra("has_unit", hasUnit);
                if (!TextUtils.isEmpty(hasRisk)){
                    intent.putExtra("has_risk", hasRisk);
                }
                if (!TextUtils.isEmpty(hasRelate)){
                    intent.putExtra("has_relate", hasRelate);
                }
                if (!TextUtils.isEmpty(objectType)){
                    intent.putExtra("object_type", objectType);
                }
                if (!TextUtils.isEmpty(riskLevel)){
                    intent.putExtra("risk_level", riskLevel);
                }
                if (!TextUtils.isEmpty(riskName)){
                    intent.putExtra("risk_name", riskName);
                }
                if (!TextUtils.isEmpty(unitName)){
                    intent.putExtra("unit_name", unitName);
                }
                if (!TextUtils.isEmpty(objectName)){
                    intent.putExtra("object_name", objectName);
                }
                startActivity(intent);
            }

            @Override
            public void onDataExportClick(PhysicalListModel.DataBean.PhysicalBean physicalItem) {
                // Clearing first leaves exactly the four keys of this row in the shared map.
                exportParams.clear();
                description=physicalItem.getCard_name();
                // The export id depends on the row's is_tibao: 0 sends the row id, any other value
                // sends rel_id. check_id is always the row id; for example is_tibao 1, id "5",
                // rel_id "9" gives id "9" and check_id "5".
                if (physicalItem.getIs_tibao()==0) {
                    exportParams.put("id", physicalItem.getId());

                }else {
                    exportParams.put("id", physicalItem.getRel_id());

                }
                exportParams.put("type", "10");
                exportParams.put("company_id", SpUtils.getString(context,"company_id",""));
                exportParams.put("check_id", physicalItem.getId());
                // The result comes back through showGetStartUpCardDataOutPutResult or
                // GetStartUpCardDataOutPutFailResult.
                startUpCardPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onUnReportInstructions(PhysicalListModel.DataBean.PhysicalBean physicalItem) {
                // is_explain 0 opens an input dialog to write a new explanation; any other value
                // fetches and shows the existing one.
                if(physicalItem.getIs_explain()==0){
                    handleVoid(physicalItem.getId());
                }else {
                    requestUnReportInstructions(physicalItem.getId());
                }
            }
        };
        // Pull-to-refresh restarts at page 1, and load-more advances the page before requesting,
        // so showResponseJobList appends instead of replacing.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the box triggers a fetch here, reloading page 1 without a
                // card_name filter. Typed text waits for Enter or the search icon.
                searchText = s.toString();
                if (searchText.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //监听虚拟键盘的ENTER键
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME send action and a hardware Enter key. Only a missing event or
            // ACTION_UP runs the search, so one key press does not search twice. The event is still
            // consumed either way.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    //search操作
                    hideKeyboard(search_view);
                    // Unlike the text watcher, this path trims: "  ab " searches "ab", while text
                    // that is only spaces leaves searchText empty and sends no request.
                    searchText = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchText);
                    if (TextUtils.isEmpty(searchText)) {
                        searchText = "";
                    } else {
                        page = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        // Keys must match those written by newInstance. Any missing int falls back to 0 and any
        // missing string becomes null.
        if (getArguments() != null) {
            parent_type = getArguments().getInt("parent_type", 0);
            type = getArguments().getInt("type", 0);
            roleId = getArguments().getInt("role_id", 0);
            week = getArguments().getInt("week", 0);
            periodId = getArguments().getInt("period_id", 0);
            time = getArguments().getString("time");
            // newInstance stores the ids with putSerializable, hence the cast back to ArrayList.
            roleUserIds= (ArrayList<String>) getArguments().getSerializable("role_user_id");
            startHour = getArguments().getString("start_hour");
            endHour = getArguments().getString("end_hour");
            stopStatus = getArguments().getString("stop_status");
            weekStartTime = getArguments().getString("week_start_time");
            tibaoType=getArguments().getString("tibao_type");
            riskCheckType=getArguments().getString("risk_check_type");
            supplementInspection=getArguments().getString("supplement_inspection");
            isScene=getArguments().getString("is_scene");
            isDanger=getArguments().getString("is_danger");
            patrolPathName=getArguments().getString("patrol_path_name");
            hasRisk=getArguments().getString("has_risk");
            hasUnit=getArguments().getString("has_unit");
            hasRelate=getArguments().getString("has_relate");
            objectType=getArguments().getString("object_type");
            riskLevel=getArguments().getString("risk_level");
            riskName=getArguments().getString("risk_name");
            unitName=getArguments().getString("unit_name");
            objectName=getArguments().getString("object_name");
        }
        search_view.setHint("请输入排查卡名称");
        // The filter button is hidden, so in this layout only the icon and the keyboard Enter
        // start a search.
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that it can complete share flows that returned
        // through this fragment.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(LOADING)) {
            page=1;
            getData();
        }
    }

    /**
     * Keeps the last non-empty role and company names for later row taps, then hands the response
     * to the host, which must be a PhysicalCardTabActivity for the cast to succeed.
     */
    public void initHeadView(PhysicalListModel responseBean) {
        if (EmptyUtils.isNotEmpty(responseBean.getData().getRole_name())) {
            roleName = responseBean.getData().getRole_name();
        }
        if (EmptyUtils.isNotEmpty(responseBean.getData().getCompany_name())) {
            companyName = responseBean.getData().getCompany_name();
        }
        ((PhysicalCardTabActivity) getActivity()).initHeadView(responseBean);
    }

    /**
     * Builds the full query from fields each time on a fresh map, so every optional key is either
     * present with a non-empty value or absent. The result arrives in showResponseJobList.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("time", time);
        map.put("id", SpUtils.getString(mContext, "physical_id", ""));
        map.put("role_id", String.valueOf(roleId));
        // Levels "3" and "4" use physical_company_id, falling back to 0 when it is not a number
        // (for example "" gives 0). Other levels parse company_id and re-format it, so "007" is
        // sent as "7".
        if(SpUtils.getString(mContext, "level", "").equals("4")||SpUtils.getString(mContext, "level", "").equals("3")){
            int physical_company_id = 0;
            try {
                physical_company_id = Integer.parseInt(SpUtils.getString(mContext,"physical_company_id",""));
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            map.put("company_id",String.valueOf(physical_company_id));

        }else{
            map.put("company_id",String.valueOf(Integer.parseInt(SpUtils.getString(mContext,"company_id",""))));
        }
        map.put("period_id", String.valueOf(periodId));
        // The week number is sent only for period 2.
        if (periodId == 2) {
            map.put("week", String.valueOf(week));
        }
        if (EmptyUtils.isNotEmpty(weekStartTime)){
            // This also updates the time field itself, so later row taps and requests use the week
            // start too.
            time = weekStartTime;
            map.put("time", time);
        }
        map.put("page", String.valueOf(page));
        // The same page number goes out under both "page" and "p".
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(listRows));
        if (EmptyUtils.isNotEmpty(searchText)) {
            map.put("card_name", searchText);
        }
        if (roleUserIds!=null&&roleUserIds.size()>0){
            // The map holds Object values so that this key can carry the whole list instead of a
            // string.
            map.put("role_user_id",roleUserIds);
        }
        // Hour bounds are only considered for time cards (period 6).
        if (periodId==6){
            if (!TextUtils.isEmpty(startHour)){
                map.put("start_hour", startHour);
            }else {
                map.remove("start_hour");
            }
            if (!TextUtils.isEmpty(endHour)){
                map.put("end_hour", endHour);
            }else {
                map.remove("end_hour");
            }
        }
        if (!TextUtils.isEmpty(tibaoType)){
            map.put("tibao_type", tibaoType);
        }else {
            map.remove("tibao_type");
        }
        if (!TextUtils.isEmpty(riskCheckType)){
            map.put("risk_check_type", riskCheckType);
        }else {
            map.remove("risk_check_type");
        }
        if (!TextUtils.isEmpty(supplementInspection)){
            map.put("supplement_inspection", supplementInspection);
        }else {
            map.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(isScene)){
            map.put("is_scene", isScene);
        }else {
            map.remove("is_scene");
        }
        if (!TextUtils.isEmpty(isDanger)){
            map.put("is_danger", isDanger);
        }else {
            map.remove("is_danger");
        }
        if (!TextUtils.isEmpty(patrolPathName)){
            map.put("patrol_path_name", patrolPathName);
        }else {
            map.remove("patrol_path_name");
        }
        if (!TextUtils.isEmpty(stopStatus)){
            map.put("stop_status", stopStatus);
        }else {
            map.remove("stop_status");
        }
        if (!TextUtils.isEmpty(hasUnit)){
            map.put("has_unit", hasUnit);
        }else {
            map.remove("has_unit");
        }
        if (!TextUtils.isEmpty(hasRisk)){
            map.put("has_risk", hasRisk);
        }else {
            map.remove("has_risk");
        }
        if (!TextUtils.isEmpty(riskName)){
            map.put("risk_name", riskName);
        }else {
            map.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)){
            map.put("unit_name", unitName);
        }else {
            map.remove("unit_name");
        }
        // Nested filters: object_type is sent only when has_relate is "1", and risk_level only
        // when object_type is also "1". For example has_relate "1", object_type "2", risk_level
        // "3" sends has_relate and object_type but no risk_level.
        if (!TextUtils.isEmpty(hasRelate)){
            map.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)){
                if (!TextUtils.isEmpty(objectType)){
                    map.put("object_type", objectType);
                    if ("1".equals(objectType)){
                        if (!TextUtils.isEmpty(riskLevel)){
                            map.put("risk_level", riskLevel);
                        }else {
                            map.remove("risk_level");
                        }
                    }else {
                        map.remove("risk_level");
                    }
                }else {
                    map.remove("object_type");
                    map.remove("risk_level");
                }
            }else {
                map.remove("object_type");
                map.remove("risk_level");
            }
        }else {
            map.remove("has_relate");
            map.remove("object_type");
            map.remove("risk_level");
        }
        if (!TextUtils.isEmpty(objectName)){
            map.put("object_name", objectName);
        }else {
            map.remove("object_name");
        }
        // parent_type 0 maps to set_type "1"; any other value maps to "2".
        if(parent_type==0) {
            map.put("set_type", "1");
        }else {
            map.put("set_type","2");
        }
        presenter.getPhysicalList(map);
    }

    @Override
    public void showResponseJobList(PhysicalListModel responseBean) {
        // A null list leaves the current rows unchanged, but the header, the end marker and
        // complete() still run.
        if (responseBean.getData().getList() != null) {
            if (page == 1) {
                physicalList.clear();
            }
            // Copies the response-level period name onto each item before it is added, so the
            // adapter can read it per row.
            for (int i = 0;i<responseBean.getData().getList().size();i++){
                responseBean.getData().getList().get(i).setPeriod_name(responseBean.getData().getPeriod_name());
            }
            physicalList.addAll(responseBean.getData().getList());
            adapter.notifyDataSetChanged();
        }
        initHeadView(responseBean);
        if (page==1){
            // The total count is only rewritten on page 1, so loading more pages keeps the first
            // figure.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+responseBean.getData().getCount()+"</font>条信息满足条件"));
        }
        // A page shorter than the server's listRows marks the end. With listRows 20, a page of 13
        // ends the list, while a full page of 20 allows one more load, which then returns fewer.
        if (responseBean.getData().getList() == null || responseBean.getData().getList().size() < responseBean.getData().getListRows()) {
            swipeRecyclerView.onNoMore("-- the end --");
        }
        // Always called so that the refresh or load-more indicator stops even when nothing was
        // added.
        swipeRecyclerView.complete();
    }

    /**
     * Packs every value into the argument bundle under the keys initView reads back. Strings may
     * be null, and the fields then stay null.
     */
    public static PhysicalListFragment newInstance(int parent_type, int type, int roleId, int week,
                                                   int periodId, String time, ArrayList<String>roleUserId,String startHour,String endHour,
                                                   String stopStatus, String weekStartTime, String tibaoType,String risk_check_type
    ,String supplement_inspection,String is_scene,String is_danger,String patrol_path_name,String has_risk,String has_unit,String has_relate,
                                                   String object_type,String risk_level,String risk_name,String unit_name,String object_name) {
        Bundle bundle = new Bundle();
        bundle.putInt("parent_type", parent_type);
        bundle.putInt("type", type);
        bundle.putInt("role_id", roleId);
        bundle.putInt("week", week);
        bundle.putInt("period_id", periodId);
        bundle.putString("time", time);
        bundle.putSerializable("role_user_id", roleUserId);
        bundle.putString("start_hour", startHour);
        bundle.putString("end_hour", endHour);
        bundle.putString("stop_status", stopStatus);
        bundle.putString("week_start_time", weekStartTime);
        bundle.putString("tibao_type", tibaoType);
        bundle.putString("risk_check_type", risk_check_type);
        bundle.putString("supplement_inspection", supplement_inspection);
        bundle.putString("is_scene", is_scene);
        bundle.putString("is_danger", is_danger);
        bundle.putString("patrol_path_name", patrol_path_name);
        bundle.putString("has_risk", has_risk);
        bundle.putString("has_unit", has_unit);
        bundle.putString("has_relate", has_relate);
        bundle.putString("object_type", object_type);
        bundle.putString("risk_level", risk_level);
        bundle.putString("risk_name", risk_name);
        bundle.putString("unit_name", unit_name);
        bundle.putString("object_name", object_name);
        PhysicalListFragment fragment = new PhysicalListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.tv_search, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search: {
                if (TextUtils.isEmpty(searchText)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            break;
            case R.id.tv_search: {
                //执行筛选
                showEnableSearchDialog();
            }
            break;
        }
    }

    public EnableSearchDialog enableSearchDialog;
    private String enableSearchValue = "0";
    /**
     * Ignores the call while a dialog is already showing. On confirm, the chosen value is
     * remembered so the next dialog opens with it, and the list reloads from page 1.
     */
    private void showEnableSearchDialog() {
        if (enableSearchDialog != null && enableSearchDialog.isShowing()) {
            return;
        }
        enableSearchDialog = new EnableSearchDialog(mContext, enableSearchValue);
        enableSearchDialog.setOnDialogClickListener(new EnableSearchDialog.OnDiaLogClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void sureClick(String enableSearchValue) {
                enableSearchDialog.dismiss();
                PhysicalListFragment.this.enableSearchValue = enableSearchValue;
                page = 1;
                getData();
            }
        });
        enableSearchDialog.show();
    }

    /**
     * Collects the explanation text in a dialog and submits it together with the row id once the
     * user confirms.
     */
    public void handleVoid(String id) {
        new VoidHintDialog(mContext, false, "未提报情况说明",
                Html.fromHtml("<font color=\"#E02020\">*</font>" + "未提报情况说明"), "请输入（最多100个字）", voidContent -> {
            submitVoidDescription(id, voidContent);
        }).show();
    }

    private void submitVoidDescription(String id, String voidContent) {
        submitUnReportInstructions(id, voidContent);
    }

    /**
     * Fetches the saved explanation for the row and shows it only when data is present; failures
     * are ignored without feedback.
     */
    private void requestUnReportInstructions(String id) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)){
            map.put("id", id);
        }else {
            map.remove("id");
        }
        map.put("company_id", SpUtils.getString(mContext,"company_id",""));
        presenter.getData(presenter.dataManager.getPhysicalTimeCardUnReportInstructions(map), new BaseDataBridge<UnReportInstructionsBean>() {
            @Override
            public void onSuccess(UnReportInstructionsBean unReportInstructionsBean) {
                if (unReportInstructionsBean != null && unReportInstructionsBean.getData() != null) {
                    showVoid(unReportInstructionsBean.getData());
                }
            }
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Sends the new explanation with company_id. On success it shows a toast and, after 1500 ms,
     * posts a LOADING event, which onLoading receives to reload page 1 with the updated row.
     */
    private void submitUnReportInstructions(String id, String voidContent) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)){
            map.put("id", id);
        }else {
            map.remove("id");
        }
        map.put("company_id", SpUtils.getString(mContext,"company_id",""));
        if (!TextUtils.isEmpty(voidContent)){
            map.put("content", voidContent);
        }else {
            map.remove("content");
        }
        presenter.getData(presenter.dataManager.addPhysicalTimeCardUnReportInstructions(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("添加成功");
                // 发消息更新数据
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", LOADING));
                    }
                }, 1500);
            }
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public VoidDetailDialog voidDetailDialog = null;
    /**
     * Ignores the call while a detail dialog is already showing; the dialog's callback does
     * nothing.
     */
    public void showVoid(UnReportInstructionsBean.DataBean voidContent) {
        if (voidDetailDialog != null && voidDetailDialog.isShowing()) {
            return;
        }
        voidDetailDialog = new VoidDetailDialog(mContext, true, voidContent, voidContent1 -> {
        });
        voidDetailDialog.show();
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(mContext);
        dataOutPutFailDialog.setOnDialogClickLisenter(result -> {
        });

        dataOutPutFailDialog.show();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return exportParams;
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showDataOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    /**
     * 分享dailog
     * @param startUpCardDataOutPutBean
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // The WeChat button maps to forwardType 0 and the QQ button to 1; share uses that number
        // to pick SHARE_MEDIA.WEIXIN or SHARE_MEDIA.QQ.
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(mContext);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, startUpCardDataOutPutBean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, startUpCardDataOutPutBean);
            }
        });

        dataOutPutSuccessDialog.show();
    }
    /**
     * 权限申请
     * @param forwardType
     * @param ahtDutyCardDataOutPutBean
     */
    private void requestSharePermission(int forwardType, StartUpCardDataOutPutBean ahtDutyCardDataOutPutBean) {
        // The hint dialog is shown only when write access is missing. The request runs in either
        // case, and its single combined result reaches onSharePermissionResult.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享排查卡管理中排查卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean ->
                        onSharePermissionResult(forwardType, ahtDutyCardDataOutPutBean, aBoolean)
                );
    }
    /**
     * 存储权限申请回调
     * @param forwardType
     * @param startUpCardDataOutPutBean
     * @param aBoolean
     */
    private void onSharePermissionResult(int forwardType, StartUpCardDataOutPutBean startUpCardDataOutPutBean, Boolean aBoolean) throws Exception {
        // The hint dialog is hidden on both outcomes, and sharing proceeds only when both storage
        // permissions were granted.
        if (aBoolean) {
            hidePermissionHintDialog();
            share(forwardType, startUpCardDataOutPutBean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }


    }
    /**
     * Both branches build the same UMWeb from pdfPath with the same title, description and
     * app-icon thumb, and differ only in the target platform.
     */
    public void share(int forwardType, StartUpCardDataOutPutBean outPutFileBean) {
        String encode = "";//分享地址转码后的地址
        UMWeb umWeb = null;
        // forwardType 1 shares to QQ; any other value goes to the WEIXIN branch.
        if (forwardType == 1) {
            if (ValidatorUtil.isContainsChinese(outPutFileBean.getData().getPdfPath())) {
                //包含中文 需要转码
                String name = outPutFileBean.getData().getPdfPath().substring(outPutFileBean.getData().getPdfPath().lastIndexOf("/") + 1, outPutFileBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch branch
                    // does not run in practice.
                    encode = URLEncoder.encode(name, "UTF-8");
                    Log.e("TAG", "encode: 1 "+encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+encode);
                }
                // Pattern.quote makes the name match literally, and URLEncoder output contains no
                // '$' or backslash, so only the first occurrence of the name is swapped for its
                // percent-encoded form while the folders and extension stay as they were.
                umWeb = new UMWeb(outPutFileBean.getData().getPdfPath().replaceFirst(Pattern.quote(name), encode).trim());

            } else {
                //不包含中文
                umWeb = new UMWeb(outPutFileBean.getData().getPdfPath().trim());
            }
            // The title uses the template's th_paichaka wording when a template with a non-empty
            // value is loaded, and falls back to a fixed title otherwise.
            if (Constants.template != null && (!TextUtils.isEmpty(Constants.template.getTh_paichaka()))) {
                umWeb.setTitle("隐患" + Constants.template.getTh_paichaka() + "导出");
            } else {
                umWeb.setTitle("隐患排查卡导出");
            }


            // description holds the card name from the last export click.
            umWeb.setDescription(description);
            umWeb.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            new ShareAction((Activity) mContext).withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();

        } else {
            // Same encoding as the QQ branch; only the file name segment is encoded, and only when
            // the path contains Chinese characters.
            if (ValidatorUtil.isContainsChinese(outPutFileBean.getData().getPdfPath())) {
                //包含中文 需要转码
                String name = outPutFileBean.getData().getPdfPath().substring(outPutFileBean.getData().getPdfPath().lastIndexOf("/") + 1, outPutFileBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(name, "UTF-8");
                    Log.e("TAG", "encode: 1 "+encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+encode);
                }
                umWeb = new UMWeb(outPutFileBean.getData().getPdfPath().replaceFirst(Pattern.quote(name), encode).trim());

            } else {
                //不包含中文
                umWeb = new UMWeb(outPutFileBean.getData().getPdfPath().trim());
            }
            if (Constants.template != null && (!TextUtils.isEmpty(Constants.template.getTh_paichaka()))) {
                umWeb.setTitle("隐患" + Constants.template.getTh_paichaka() + "导出");
            } else {
                umWeb.setTitle("隐患排查卡导出");
            }
            umWeb.setDescription(description);//描述
            umWeb.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            // Sends the built web link to SHARE_MEDIA.WEIXIN, with results going to the empty
            // shareListener.
            new ShareAction((Activity) mContext).withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }


}
