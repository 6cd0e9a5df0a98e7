/*
 * Runs a paged, filterable list of emergency disposal cards and lets the user export one card and
 * share it. initView reads the arguments from newInstance and binds the views. initData creates
 * two presenters and fires the first department and card requests. From then on loadData is the
 * one entry point for card requests: pull-to-refresh, load-more, keyword search, the department
 * dialog, deletions and EventBus refresh events all go through it, and it shares the paging and
 * filter fields with showResponseEmergencyList. Exporting fills requestParams before asking the
 * export presenter, and on success a dialog leads through a storage permission request to sharing
 * the returned PDF link to WeChat or QQ.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.adapter.EmergencyListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.dialog.AlertDialogSelectRole;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyContactInformationActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyManagerPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyView;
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

/**
 * <p>@desc:应急处置卡管理fragment</p>
 */

public class EmergencyManagerFragment extends HttpBaseFragment<EmergencyManagerPresenter> implements EmergencyListAdapter.EmergencyClickListener,
        IEmergencyView, View.OnClickListener, IStartUpCardDataOutPutView {

    /**
     * Action string checked in refresh; any BundleMessageEvent carrying it resets the list to page
     * 1 and reloads it.
     */
    public static final String IS_REFRESH = "EmergencyManagerFragmentRefresh";

    public SwipeRecyclerView swipeRecyclerView;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView titleText;
    public TextView totalCountText;
    public TextView searchText;
    public TextView tvConditionalScreening;//条件筛选, bound by EmergencyManagerFragment_ViewBinding
    public ImageView searchImage;
    public EditText searchView;
    public LinearLayout noAuthLayout;
    public ImageView rightSecondImage;
    /**
     * Backing list handed to the adapter; showResponseEmergencyList clears it on page 1 and
     * appends to it on later pages, then notifies the adapter.
     */
    private List<EmergencyCardBean> cardList;

    public EmergencyListAdapter adapter;

    /**
     * Origin code read from the arguments, passed to the list adapter and to the add-card screen.
     */
    private int sourceFrom = 0;
    //应急卡类型
    private int cardType;
    /**
     * One-based page of the next request; every refresh path resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Rows expected per page, used only locally by the end-of-data test in loadData and the
     * short-page test in showResponseEmergencyList; it is not put in the request map.
     */
    private int pageSize = 10;
    /**
     * Total row count parsed from the last list response; 0 means not yet known, which disables
     * the end-of-data guard in loadData.
     */
    private int totalCount;
    private String searchKeyword;
    //当前部门Id
    private String roleId;
    //是否有风险
    private String hasRisk;
    //风险点名称
    private String riskName;
    /**
     * Starts empty, then initView overwrites it with the argument, which may be null; the
     * TextUtils.isEmpty checks treat null and empty alike. A non-empty value also hides the
     * department filter text.
     */
    private String riskPointId = "";
    /**
     * Sent as risk_analyse_id in list requests and forwarded with its name to the add-card screen.
     */
    public String  analysis_unit_id;//风险分析Id
    public String  analysis_unit_name;//风险分析名称
    //是否有风险分析
    private String hasRiskAnalyse;
    //风险分析名称
    private String riskAnalyseName;

    /**
     * Departments offered by the selection dialog, filled by showResponseJobList.
     */
    private List<JobListModel.DataBean.JobBean> jobList = new ArrayList<>();

    /**
     * Reused export request body; onDataExportClick clears and refills it, and
     * getRequestStartUpCardDataOutPutHashMap returns this same instance.
     */
    private Map<String, String> requestParams = new HashMap<>();

    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * 分享的描述
     */
    private String roleName;
    /**
     * Callback attached to both ShareAction calls in share.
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

    /**
     * Builds the department filter dialog from jobList and the current filter values, passing "0"
     * when hasRisk or hasRiskAnalyse is unset so the dialog always receives a flag.
     */
    private void showDepartmentDialog(String title) {
        final AlertDialogSelectRole dialog = new AlertDialogSelectRole(mContext, title, jobList, TextUtils.isEmpty(hasRisk) ? "0" : hasRisk, TextUtils.isEmpty(hasRiskAnalyse) ? "0" : hasRiskAnalyse, riskName, riskAnalyseName);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickListener(new AlertDialogSelectRole.OnDialogClickListener() {
            @Override
            public void sureClick(String roleId, String hasRisk, String hasRiskAnalyse, String riskName, String riskAnalyseName) {
                // The callback's parameters shadow the fields, so the qualified this is needed to
                // store them; page goes back to 1 so the filtered result replaces the list instead
                // of being appended.
                EmergencyManagerFragment.this.roleId = roleId;
                EmergencyManagerFragment.this.hasRisk = hasRisk;
                EmergencyManagerFragment.this.hasRiskAnalyse = hasRiskAnalyse;
                EmergencyManagerFragment.this.riskName = riskName;
                EmergencyManagerFragment.this.riskAnalyseName = riskAnalyseName;
                page = 1;
                loadData();
                // The dialog is removed after the reload has started; dismissDialog checks first
                // that the host activity is not finishing.
                dismissDialog();
            }

            // Cancelling clears every dialog filter, so the empty checks in loadData leave those
            // keys out and the unfiltered first page is requested.
            @Override
            public void cancelClick() {
                //清空筛选的数据
                roleId = "";
                hasRisk = "";
                hasRiskAnalyse = "";
                riskName = "";
                riskAnalyseName = "";
                page = 1;
                loadData();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissing while the activity is finishing would act on a closing window;
                    // the catch also absorbs any exception, such as a NullPointerException when
                    // getActivity returns null after detachment.
                    if (!getActivity().isFinishing()) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });
        dialog.show();
    }

    /**
     * Requests the current page of cards with every active filter, or only ends the load-more
     * state when earlier pages already cover totalCount.
     */
    private void loadData() {
        // Example with totalCount 23 and pageSize 10: page 3 tests 20 >= 23, which is false, so it
        // loads; page 4 tests 30 >= 23 and stops. Before the first response totalCount is 0 and
        // the guard is skipped.
        if (totalCount != 0 && (page - 1) * pageSize >= totalCount) {//判断加载更多，请求得数据是否超出总条数totalCount,超出给相关提示
            swipeRecyclerView.onNoMore("");
            swipeRecyclerView.complete();
        } else {//没有超出，请求列表数据
            // Without the index permission the list is swapped for the no-permission layout and no
            // request is sent.
            if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX")) {
                Map<String, String> map = new HashMap<>();
                // Each filter key is added only when its value is non-empty, so a cleared filter
                // drops out of the request.
                map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
                if (EmptyUtils.isNotEmpty(searchKeyword)) {
                    map.put("name", searchKeyword);
                }
                if (EmptyUtils.isNotEmpty(roleId)) {
                    map.put("role_id", roleId);
                }

                if (!TextUtils.isEmpty(hasRisk)) {
                    map.put("has_risk", hasRisk);
                } else {
                    map.remove("has_risk");
                }

                if (!TextUtils.isEmpty(riskName)) {
                    map.put("risk_name", riskName);
                } else {
                    map.remove("risk_name");
                }

                if (!TextUtils.isEmpty(riskPointId)) {
                    map.put("risk_point_id", riskPointId);
                } else {
                    map.remove("risk_point_id");
                }
                //风险分析：
                if (!TextUtils.isEmpty(analysis_unit_id)) {
                    map.put("risk_analyse_id", analysis_unit_id);
                } else {
                    map.remove("risk_analyse_id");
                }

                if (!TextUtils.isEmpty(hasRiskAnalyse)) {
                    map.put("has_risk_analyse", hasRiskAnalyse);
                } else {
                    map.remove("has_risk_analyse");
                }

                if (!TextUtils.isEmpty(riskAnalyseName)) {
                    map.put("risk_analyse_name", riskAnalyseName);
                } else {
                    map.remove("risk_analyse_name");
                }

                // Only the page number is sent, not pageSize.
                map.put("page", String.valueOf(page));

                // showResponseEmergencyList reads the page field again, so the value used here
                // also decides whether the result replaces cardList or extends it.
                presenter.getEmergencyList(map);
            }else{
                swipeRecyclerView.setVisibility(View.GONE);
                noAuthLayout.setVisibility(View.VISIBLE);
            }



        }
    }

    //搜索数据
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard's send action or to an Enter key; returning true consumes the
        // event so the field does not handle it further.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //隐藏键盘
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                // An Enter key arrives as both a down and an up event, so acting only on ACTION_UP
                // (or on a bare IME action with no event) runs one search per press.
                hideKeyboard(searchView);
                searchKeyword = searchView.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    // The search goes through refresh, which resets page to 1 before loadData adds
                    // the trimmed keyword as name.
                    refresh(new BundleMessageEvent("", IS_REFRESH));
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 加载布局
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_asbm;
    }

    /**
     * 创建一个新的实例
     */
    public static EmergencyManagerFragment newInstance(int cardType, int sourceFrom, String riskPointId, String analysis_unit_id, String analysis_unit_name) {
        // The bundle keys here are the ones initView reads back into the fields.
        EmergencyManagerFragment fragment = new EmergencyManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", cardType);
        bundle.putInt("source_from", sourceFrom);
        bundle.putString("risk_point_id", riskPointId);
        bundle.putString("analysis_unit_id", analysis_unit_id);
        bundle.putString("analysis_unit_name", analysis_unit_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * findView
     *
     * @param v view
     */
    public void findView(View v) {
        // Resolves the views the rest of the fragment uses; initView calls it before attaching any
        // listener.
        swipeRecyclerView = (SwipeRecyclerView) v.findViewById(R.id.swipeRecyclerView);
        leftImage = (ImageView) v.findViewById(R.id.iv_left);
        rightImage = (ImageView) v.findViewById(R.id.iv_right);
        titleText = (TextView) v.findViewById(R.id.tv_title);
        totalCountText = (TextView) v.findViewById(R.id.tv_total_count);
        searchText = (TextView) v.findViewById(R.id.tv_search);
        searchImage = (ImageView) v.findViewById(R.id.iv_search);
        searchView = (EditText) v.findViewById(R.id.search_view);
        noAuthLayout = (LinearLayout) v.findViewById(R.id.ll_no_auth);
        rightSecondImage = (ImageView) v.findViewById(R.id.iv_right_second);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Context context) {
        // One presenter handles the card and department lists, the other handles card export.
        this.presenter = new EmergencyManagerPresenter(context, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given cardList, the list that showResponseEmergencyList later clears and
        // extends before calling notifyDataSetChanged.
        adapter = new EmergencyListAdapter(context, sourceFrom,cardList, this);
        swipeRecyclerView.setAdapter(adapter);
        // The department request fills jobList for the filter dialog, and the first card page is
        // requested right after it.
        presenter.getJobList();
        loadData();
    }

    /**
     * 初始化事件
     */
    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {//加载更多
                // Load-more increments page before calling loadData, whose guard ends paging once
                // (page - 1) * pageSize reaches totalCount.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {//刷新
                page = 1;
                loadData();
            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps searchKeyword equal to the raw text after every edit; the search icon path
                // depends on this because it calls loadData without reading the field. When the
                // text becomes empty, the list reloads without the name filter.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    refresh(new BundleMessageEvent("", IS_REFRESH));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int after, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchView.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    public void initView(View view) {
        // The arguments come from newInstance; without them every field keeps its default.
        Bundle args = getArguments();
        if (args != null) {
            cardType = args.getInt("type");
            sourceFrom = args.getInt("source_from");
            riskPointId = args.getString("risk_point_id");
            analysis_unit_id = args.getString("analysis_unit_id");
            analysis_unit_name = args.getString("analysis_unit_name");
        }

        findView(view);
        rightSecondImage.setVisibility(View.VISIBLE);
        // When the screen is opened for a specific risk point, the department filter entry is
        // hidden.
        searchText.setVisibility(TextUtils.isEmpty(riskPointId) ? View.VISIBLE : View.GONE);
        cardList = new ArrayList<>();
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        rightSecondImage.setOnClickListener(this);
        searchText.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        titleText.setText("应急处置卡管理");
        searchView.setHint("请输入突发事件");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK, so it receives the results of the platform
        // screens that share opens.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 条件筛选: the same department filter as the search text
     */
    public void viewClick(View v) {
        showDepartmentDialog("请选择部门");
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Each clickable view maps to one action; the add and contact buttons are both gated on
        // the add permission and otherwise open the no-permission screen.
        switch (v.getId()) {
            case R.id.iv_left:
                ((Activity) mContext).finish();
                break;
            case R.id.iv_right:
                if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD")) {
                    Intent i = new Intent(mContext, AddEmergencyCardActivity.class);
                    // The add screen receives type as the string "3", together with the origin
                    // code and the risk analysis unit.
                    i.putExtra("type", "3");
                    i.putExtra("source_from", sourceFrom);
                    i.putExtra("analysis_unit_id", analysis_unit_id);
                    i.putExtra("analysis_unit_name", analysis_unit_name);
                    mContext.startActivity(i);
                } else {
                    Intent intent = new Intent(mContext, NoHavePermissionActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.iv_right_second:
                if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD")) {
                    Intent i = new Intent(mContext, EmergencyContactInformationActivity.class);
                    mContext.startActivity(i);
                } else {
                    Intent intent = new Intent(mContext, NoHavePermissionActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_search:
                showDepartmentDialog("请选择部门");
                break;
            case R.id.iv_search:
                // The empty check reads the field, but loadData searches with searchKeyword, which
                // the TextWatcher keeps set to the untrimmed text.
                if (TextUtils.isEmpty(searchView.getText().toString().trim())) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    loadData();
                }
                break;
            default:
                break;
        }

    }



    @Override
    public void onDataExportClick(EmergencyCardBean emergencyCardBean) {
        // Clears the keys of any earlier export before filling in the card id, the export type
        // "11" and the company.
        requestParams.clear();
        // roleName is kept for the share description built in share.
        roleName = emergencyCardBean.getRole_name();
        requestParams.put("id",emergencyCardBean.getId());
        requestParams.put("type","11");
        requestParams.put("company_id", SpUtils.getString(mContext, "company_id",""));
        // getRequestStartUpCardDataOutPutHashMap returns requestParams, so the map is filled
        // before this request starts.
        dataOutPutPresenter.getStartUpCardOutPut();
    }



    /**
     * Hides the permission hint in both outcomes, then either shares to the chosen platform or
     * reports the missing storage permission.
     */
    private void onPermissionResult(final int position, final StartUpCardDataOutPutBean startUpCardDataOutPutBean,Boolean aBoolean) throws Exception {
        if (aBoolean) {
            hidePermissionHintDialog();
            share(position,startUpCardDataOutPutBean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }
    /**
     * 申请存储权限后分享
     */
    private void checkStoragePermission(final int position, final StartUpCardDataOutPutBean disposeCard) {
        RxPermissions permissions = new RxPermissions((Activity) mContext);
        // The hint dialog appears only when write access is not yet granted, but the request
        // always runs and delivers one combined result that is true only if both permissions are
        // granted.
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0,"为了实现分享应急处置卡管理信息功能");
        }
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> onPermissionResult(position,disposeCard,aBoolean));
    }

    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(mContext);
        dialog.setOnDialogClickLisenter(v -> {
        });
        dialog.show();
    }



    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(mContext);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                // Position 0 selects WeChat in share and position 1 selects QQ.
                checkStoragePermission(0,startUpCardDataOutPutBean);
            }

            @Override
            public void onQQClick() {
                checkStoragePermission(1,startUpCardDataOutPutBean);
            }
        });
        dialog.show();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // A successful export opens the platform choice for sharing the returned PDF.
        showDataOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    @Override
    public void onDelete(String id) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("id", id);
        presenter.deleteEmergency(requestMap);
    }

    @Override
    public void onDeleteSuccess() {
        // After a deletion the list is reloaded from page 1, because removing a row shifts every
        // later page.
        refresh(new BundleMessageEvent("", IS_REFRESH));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Handles EventBus posts on the main thread as well as direct calls; events with any other
        // action are ignored.
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void showResponseEmergencyList(EmergencyCardModel body) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            cardList.clear();
        }
        cardList.addAll(body.getData().getList());
        adapter.notifyDataSetChanged();

        try {
            // A count that is not a number leaves totalCount at its previous value.
            totalCount = Integer.parseInt(body.getData().getCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (page == 1) {
            // The count header is written only from the first page.
            totalCountText.setText(Html.fromHtml("<font color=\"#D8232A\">" + totalCount + "</font>条信息满足条件"));
        }

        // A short page ends paging. With 23 rows the pages return 10, 10 and 3 items, and the
        // third page shows the end marker; a full page clears the marker so load-more stays
        // available.
        if (body.getData().getList().size() < pageSize) {
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            swipeRecyclerView.onNoMore("");
            swipeRecyclerView.complete();
        }
    }

    @Override
    public void showResponseJobList(JobListModel body) {
        // Each response is appended, so a repeated department request adds the same entries again.
        jobList.addAll(body.getData().getList());
    }

    @Override
    public HashMap<String, String> requestRoleHashMap() {
        HashMap<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("company_id", SpUtils.getString(mContext, "company_id",""));
        requestBodyMap.put("page", String.valueOf(page));
        // list_rows 10000 asks for all departments in one page; page is the card list's current
        // page field.
        requestBodyMap.put("list_rows", "10000");
        return requestBodyMap;
    }

    public void share(int flag, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        UMWeb downloadPdf;
        // A flag of 1 shares to QQ and any other value shares to WeChat; both branches build the
        // same link, title, description and thumbnail.
        if (flag == 1) {
            if(ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())){
                // For a path such as a/b/名单.pdf this takes the file name between the last "/" and
                // the last ".", here 名单, so only that part is percent-encoded as UTF-8.
                String path = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    // If the exception is thrown, encode stays empty.
                    encode = URLEncoder.encode(path, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // replaceFirst reads path literally and changes only its first match, so a name
                // that also occurs earlier in the URL may not be replaced at the intended spot.
                downloadPdf = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(path), encode).trim());
            }else{
                // A path without Chinese characters is shared as returned, only trimmed.
                downloadPdf = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }
            downloadPdf.setTitle( "应急卡导出");
            // The description comes from roleName, set by the most recent onDataExportClick.
            downloadPdf.setDescription(roleName);
            downloadPdf.setThumb(new UMImage(mContext, R.mipmap.icon_app));  //缩略图
            new ShareAction((Activity) mContext).withMedia(downloadPdf)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            if(ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())){
                String path = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(path, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                downloadPdf = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(path), encode).trim());
            }else{
                downloadPdf = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }
            downloadPdf.setTitle( "应急卡导出");
            downloadPdf.setDescription(roleName);
            downloadPdf.setThumb(new UMImage(mContext, R.mipmap.icon_app));  //缩略图
            new ShareAction((Activity) mContext).withMedia(downloadPdf)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

}
