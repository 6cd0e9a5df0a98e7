/*
 * Loads four-command cards (model "four_command") page by page into a swipe recycler view, and
 * lets the user verify, void, delete, copy or export each card. getData builds the list request
 * from the page counter and the filter fields, and its success callback either replaces or appends
 * to cardList, which the adapter shares. The filter fields come from intent extras and from the
 * filter screen's result in onActivityResult. Pull-to-refresh, a new filter result, the IS_REFRESH
 * event and a successful void or delete all set page back to 1 and reload, while load-more
 * advances page. Export fills requestParams, which dataOutPutPresenter reads back through
 * getRequestStartUpCardDataOutPutHashMap. A successful export opens a dialog whose buttons request
 * storage permission and then share the PDF link through the Umeng share API.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MPermissionUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.dialog.PermissionConfirmHintDialog;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter2;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogCopy;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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
 * @Description: 开工单主页
 */
public class MainStartUpCardActivity2 extends BaseActivity implements IStartUpCardDataOutPutView,IVeldeLiaView {
    /**
     * Views are bound by ButterKnife from the layout that bindLayout returns; viewClick handles
     * taps on ivLeft and ivRight.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * Holds the server's total match count, which is only rewritten when page 1 is loaded.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    /**
     * Holds the launching intent in initView, then is overwritten by each screen this activity
     * starts, so it cannot be used to reread the launch extras later.
     */
    private Intent intent;
    /**
     * Shown only when the user has VIEW permission for certificate-number management; a tap opens
     * CustomCertificateNumberActivity.
     */
    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    @BindView(R.id.iv_right_third)
    public ImageView iv_right_third;
    /**
     * Hidden in initView and never made visible by this class, so viewClick's filter branch
     * depends on it being shown some other way.
     */
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    /**
     * Page numbers start at 1: refresh, a filter result and the IS_REFRESH event set this back to
     * 1, and load-more increments it before calling getData.
     */
    private int page = 1;//当前页
    /**
     * Also marks the end of the list: a response with fewer items than this shows the "-- the end
     * --" footer.
     */
    private int pageSize = 10;//每页显示条数
    /**
     * The adapter is given this same list in initData, so getData changes it in place and calls
     * notifyDataSetChanged, and adapter positions index straight into it.
     */
    private List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> cardList = new ArrayList<>();//开工单列表
    private RVMainStartUpCardAdapter2 adapter;
    /**
     * Set to the chosen card's id when the copy dialog is confirmed.
     */
    private String copyCardId;//复制id
    /**
     * This drawable and blueCheckDrawable get bounds equal to their minimum size in initView.
     */
    private Drawable normalCheckDrawable;//单选 未选中

    /**
     * Read from the "id" extra; when it is non-empty getData adds it to the request and narrows
     * the list to that card.
     */
    public String cardId;//指定id
    private Drawable blueCheckDrawable;//单选 选中
    /**
     * From the "isFirstRequest" extra; it allows the automatic jump in getData, and jumpVerify
     * clears it, so the jump happens at most once per activity instance.
     */
    public boolean isFirstRequest;
    /**
     * Passed to the filter screen and also to MPermissionUtils for the storage-permission request.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_OTHER = 3;
    /**
     * This flag and canSafetyMeasures are set once in initView and both must be true for getData
     * to jump straight to verification.
     */
    private boolean canPutForward;
    private boolean canSafetyMeasures;
    /**
     * Action string that onRefresh compares with; voidBeginCard and deleteBeginCard build an event
     * with it and call onRefresh directly.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    private PermissionConfirmHintDialog permissionDialog;
    private AlertDialogToDelete deleteDialog;
    /**
     * Filter values start empty, and an empty value leaves that condition out of the request.
     * getData only sends typeFilter, stateFilter, isVoidFilter and the work and report time
     * bounds; the other values are just passed to the filter screen and stored again from its
     * result.
     */
    private String typeFilter = "";//开工单类型
    private String stateFilter = "";//开工单状态
    private String isVoidFilter = "";//是否废单
    private String relatedWorkState = "";//关联作业状态
    private String hasSafeMeasure = "";//是否有安全措施
    private String hasInterrupt = "";//是否有中止
    private String hasResume = "";//是否有恢复
    private String hasDelay = "";//是否有延令
    private String hasDevice = "";//是否有设备
    private String hasAlert = "";//是否有预警
    private String reportFilter = "";//上报筛选
    private String deviceName = "";//设备名称
    private String hasCommand1 = "";
    private String hasCommand2 = "";
    private String hasCommand3 = "";
    private String hasCommand4 = "";
    private String workStartTime = "";//作业开始时间
    private String workEndTime = "";//作业结束时间
    private String reportStartTime = "";//上报开始时间
    private String reportEndTime = "";//上报结束时间
    private String reportUnit = "";//上报单位id
    private String reportUnitName = "";//上报单位名字
    /**
     * Sent to the filter screen only when it has at least one entry, and replaced by whatever the
     * filter result holds, possibly null.
     */
    private ArrayList<ThirdCompanyListBean.DataBean> selectedThirdList;
    /**
     * Read from the "time" extra only when that extra is non-empty, so otherwise it stays null.
     */
    private String timeFilter;//时间筛选
    /**
     * From the "from_type" extra, defaulting to 0; only the value 1 allows the automatic jump to
     * verification.
     */
    private int fromType;
    /**
     * Cleared and refilled on each export tap. The export presenter reads it through
     * getRequestStartUpCardDataOutPutHashMap, so it must be filled before getStartUpCardOutPut is
     * called.
     */
    private Map<String, String> requestParams = new HashMap<>();

    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;//数据导出
    private VeldeLiaPresenter veldeLiaPresenter;
    public String checkDeviceName;// 筛选的设备名字
    public String checkWorkName;// 筛选的作业名称
    private String searchCompanyId;//查询企业

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post_asbm2;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Each extra is copied only when it is non-empty, so a missing or empty extra leaves the
        // field as it was.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("search_company_id"))){
            searchCompanyId = intent.getStringExtra("search_company_id");
        }
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("time"))){
            timeFilter = intent.getStringExtra("time");
        }
        fromType = intent.getIntExtra("from_type",0);
        isFirstRequest = intent.getBooleanExtra("isFirstRequest",false);
        cardId = intent.getStringExtra("id");
        tvTitle.setText("四令管理");
        iv_right_second.setVisibility(View.GONE);
        iv_right_four.setImageResource(R.mipmap.ic_certificate_num);
        // The certificate-number icon is shown or hidden by the user's VIEW permission.
        if (UserPermissionUtil.getPermission(this, "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT","VIEW")) {
            iv_right_four.setVisibility(View.VISIBLE);
        }else {
            iv_right_four.setVisibility(View.GONE);
        }
        iv_right_third.setVisibility(View.GONE);
        normalCheckDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        normalCheckDrawable.setBounds(0, 0, normalCheckDrawable.getMinimumWidth(), normalCheckDrawable.getMinimumHeight());
        blueCheckDrawable = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        blueCheckDrawable.setBounds(0, 0, blueCheckDrawable.getMinimumWidth(), blueCheckDrawable.getMinimumHeight());
        tv_filter.setVisibility(View.GONE);

        // The permission result is stored once here and used only for the automatic jump; the
        // ivRight tap checks the permission again.
        if (UserPermissionUtil.getPermission(this, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT","PUTFORWARD")) {
            canPutForward = true;
        }else {
            canPutForward = false;
        }

        if (UserPermissionUtil.getPermission(this, "FOURSAFETYMEASURES", "FOURSAFETYMEASURES","INDEX")){
            canSafetyMeasures = true;
        }else {
            canSafetyMeasures = false;
        }
    }

    @Override
    public void initData(Context context) {
        // The list presenter talks to the low-code endpoint; voiding and deleting go through
        // veldeLiaPresenter instead.
        presenter = new BasePresenter(this, this, "URL_LOW_CODE");
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        // The list is laid out vertically, one card per row.
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the value adapterListener has at this moment, so the listener must
        // already be assigned in initEvent for the row callbacks to arrive.
        adapter = new RVMainStartUpCardAdapter2(this, -1, 1, cardList, adapterListener);
        srvStartUpCard.setAdapter(adapter);
        // First load, using page 1 and whatever filters initView read from the intent.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks from the adapter are routed to the verification, void, delete, copy and
        // export flows of this activity.
        adapterListener = new RVMainStartUpCardAdapter2.OnClickListener() {
            @Override
            public void onVerify(int position) {
                jumpVerify(position);
            }

            @Override
            public void onVoid(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 card) {
                // The dialog returns the reason the user typed; voidBeginCard leaves it out of the
                // request when it is empty.
                new VoidHintDialog(MainStartUpCardActivity2.this, new VoidHintDialog.OnDiaLogClickListener() {
                    @Override
                    public void confirm(String reason) {
                        voidBeginCard(card,reason);
                    }
                }).show();

            }

            @Override
            public void onDelete(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 card) {
                showDeleteDialog(card);
            }

            @Override
            public void onClickCopy(int index) {
                // The dialog body shows the card's type after a fixed label, and index is used
                // again to pick the card if the copy is confirmed.
                showCopyDialog("作业类型：" + cardList.get(index).getType(), index);
            }

            @Override
            public void onSelectedClick(int index) {

            }

            @Override
            public void onDataExportClick(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 card) {
                // Clearing first keeps keys from an earlier export, such as work_num, out of this
                // card's request.
                requestParams.clear();
                // Kept for share(), which uses it as the share description once the export
                // succeeds.
                shareDescription = card.getType();
                requestParams.put("id", card.getId());//报告ID
                requestParams.put("type", "28");
                requestParams.put("company_id", SpUtils.getString(MainStartUpCardActivity2.this, "company_id", ""));//企业id
                ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
                // work_num is added only when the template is set and has a non-empty
                // th_zuoyezheng.
                if (template != null && !TextUtils.isEmpty(template.getTh_zuoyezheng())){
                    requestParams.put("work_num", Constants.template.getTh_zuoyezheng());
                }

                // The result comes back through showGetStartUpCardDataOutPutResult on success or
                // GetStartUpCardDataOutPutFailResult on failure.
                dataOutPutPresenter.getStartUpCardOutPut();
            }
        };
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, which getData appends to cardList.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Refresh starts over at page 1, which replaces cardList in getData.
                page = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_four, R.id.iv_right_third, R.id.tv_filter})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Without the PUTFORWARD permission the user is sent to NoHavePermissionActivity,
                // and the break skips opening the form.
                if (!UserPermissionUtil.getPermission(this, "FOURORDERSMANAGEMENT","FOURORDERSMANAGEMENT","PUTFORWARD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                    break;
                }
                // ReportFormActivity2 opens with type 0.
                intent = new Intent(this, ReportFormActivity2.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_right_four:
                // CustomCertificateNumberActivity opens with type 1.
                intent = new Intent(getContext(), CustomCertificateNumberActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.iv_right_third:
                startActivity(new Intent(getContext(), MainSafetyPrecautionsActivity.class));
                break;
            case R.id.tv_filter:
                // All current filter values go to the filter screen, so it opens with the previous
                // choices filled in; its answer comes back in onActivityResult with resultCode 2.
                intent = new Intent(this, MainStartUpCardFourTokenFilterActivity.class);
                intent.putExtra("type", typeFilter);
                intent.putExtra("state", stateFilter);
                intent.putExtra("is_void", isVoidFilter);
                intent.putExtra("related_work_state", relatedWorkState);
                intent.putExtra("report", reportFilter);
                intent.putExtra("has_safe_measure", hasSafeMeasure);
                intent.putExtra("has_interrupt", hasInterrupt);
                intent.putExtra("has_resume", hasResume);
                intent.putExtra("has_delay", hasDelay);
                intent.putExtra("has_device", hasDevice);
                intent.putExtra("has_alert", hasAlert);
                intent.putExtra("device_name", deviceName);
                intent.putExtra("has_command1", hasCommand1);
                intent.putExtra("has_command2", hasCommand2);
                intent.putExtra("has_command3", hasCommand3);
                intent.putExtra("has_command4", hasCommand4);
                intent.putExtra("search_working_start_time1", workStartTime);
                intent.putExtra("search_working_end_time1", workEndTime);
                intent.putExtra("search_report_time1", reportStartTime);
                intent.putExtra("search_report_time2", reportEndTime);
                intent.putExtra("report_unit", reportUnit);
                intent.putExtra("report_unit_name", reportUnitName);
                if (selectedThirdList != null && selectedThirdList.size() > 0) {
                    intent.putExtra("selectedThirdData", selectedThirdList);
                }
                startActivityForResult(intent, REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result passes through here, and the share callback is forwarded before the filter
        // check.
        super.onActivityResult(requestCode, resultCode, data);
        //分享返回回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE is shared by the filter screen and the
        // storage-permission request, so this branch is told apart from other results only by
        // resultCode 2. The cast assumes the filter screen returns a HashMap under "result"; a
        // null data intent here would throw before the null check below.
        if (resultCode == 2 && requestCode == REQUEST_CODE) {//筛选
            // The map uses the same keys this activity sent as extras when it opened the filter
            // screen.
            HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (null != map) {
                typeFilter = (String) map.get("type");
                stateFilter = (String) map.get("state");
                isVoidFilter = (String) map.get("is_void");
                relatedWorkState = (String) map.get("related_work_state");
                reportFilter = (String) map.get("report");
                hasSafeMeasure = (String) map.get("has_safe_measure");
                hasInterrupt = (String) map.get("has_interrupt");
                hasResume = (String) map.get("has_resume");
                hasDelay = (String) map.get("has_delay");
                hasDevice = (String) map.get("has_device");
                hasAlert = (String) map.get("has_alert");
                // device_name and has_command1 to has_command4 only overwrite their fields when
                // present, so earlier values survive a missing key. The other keys overwrite even
                // with null, which getData treats as empty because TextUtils.isEmpty returns true
                // for null.
                if (null != map.get("device_name")) {
                    deviceName = (String) map.get("device_name");
                }
                if (null != map.get("has_command1")) {
                    hasCommand1 = (String) map.get("has_command1");
                }
                if (null != map.get("has_command2")) {
                    hasCommand2 = (String) map.get("has_command2");
                }
                if (null != map.get("has_command3")) {
                    hasCommand3 = (String) map.get("has_command3");
                }
                if (null != map.get("has_command4")) {
                    hasCommand4 = (String) map.get("has_command4");
                }
                workStartTime = (String) map.get("search_working_start_time1");
                workEndTime = (String) map.get("search_working_end_time1");
                reportStartTime = (String) map.get("search_report_time1");
                reportEndTime = (String) map.get("search_report_time2");
                reportUnit = (String) map.get("report_unit");
                reportUnitName = (String) map.get("report_unit_name");
                checkDeviceName = (String) map.get("check_device_name");
                checkWorkName = (String) map.get("check_work_name");
                selectedThirdList = (ArrayList<ThirdCompanyListBean.DataBean>) map.get("selectedThirdData");
                // A new filter always reloads from the first page.
                page = 1;
                getData();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Showing dialogs are dismissed so they do not outlive the activity's window.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        MPermissionUtils.removeOnPermissionListener();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are handed to MPermissionUtils, which calls back the listener given
        // in requestSharePermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * 更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        // event.getAction() must not be null. Besides EventBus deliveries on the main thread, void
        // and delete call this method directly with an empty first argument.
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }
    //列表点击事件
    private RVMainStartUpCardAdapter2.OnClickListener adapterListener;

    /**
     *  作废
     */
    public void voidBeginCard(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 card, String reason) {
        // The body always has the card id, and has "reason" only when the user entered one.
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("id", card.getId());//id
        if (!TextUtils.isEmpty(reason)) {
            requestBodyMap.put("reason", reason);
        }
        // On failure nothing is shown and the list stays as it was.
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.voidFourTokenCard(requestBodyMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("作废成功！");
                // Reloads from page 1, so the voided card shows its new state.
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, true);
    }
    /**
     * 删除开工卡
     */
    public void deleteBeginCard(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 card) {
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("id", card.getId());//id
        // Sends only the card id, and reloads the list from page 1 when the server reports
        // success.
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.deleteFourTokenCard(requestBodyMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("刪除成功！");
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, true);
    }
    /**
     * 开工单列表
     */
    private void getData() {
        // Builds a fresh request map on each call from page, pageSize, cardId and the filter
        // fields, and always includes company id, method, model, paging, report_status, fields,
        // sort and is_deleted.
        Map<String, Object> requestBodyMap = new HashMap<>();
        requestBodyMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestBodyMap.put("method", "LIST");
        requestBodyMap.put("model", "four_command");
        requestBodyMap.put("page", String.valueOf(page));
        requestBodyMap.put("page_size", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(cardId)) {
            requestBodyMap.put("id", cardId);
        } else {
            requestBodyMap.remove("id");
        }
        if (!TextUtils.isEmpty(typeFilter)) {
            // The stored filter value is converted by StringUtil.getFourTokenTypeName before it is
            // sent.
            requestBodyMap.put("type", StringUtil.getFourTokenTypeName(typeFilter));
        } else {
            requestBodyMap.remove("type");
        }
        if (!TextUtils.isEmpty(workStartTime)) {
            // The work time range uses keys ending in "-ge-" for the start value and "-le-" for
            // the end value; each bound is sent only if it is set.
            requestBodyMap.put("start_time-ge-", workStartTime);
        } else {
            requestBodyMap.remove("start_time-ge-");
        }
        if (!TextUtils.isEmpty(workEndTime)) {
            requestBodyMap.put("end_time-le-", workEndTime);
        } else {
            requestBodyMap.remove("end_time-le-");
        }

        if (!TextUtils.isEmpty(isVoidFilter)) {
            // is_void is sent as a Boolean: "1" gives true and any other non-empty value gives
            // false.
            requestBodyMap.put("is_void", "1".equals(isVoidFilter));
        } else {
            requestBodyMap.remove("is_void");
        }

        if (EmptyUtils.isNotEmpty(stateFilter)) {
            requestBodyMap.put("audit_status", stateFilter);
        } else {
            requestBodyMap.remove("audit_status");
        }

        // 0 未上报
        requestBodyMap.put("report_status", "0");
        // The report time range uses apply_time with the same "-ge-" and "-le-" key pattern.
        if (!TextUtils.isEmpty(reportStartTime)) {
            requestBodyMap.put("apply_time-ge-", reportStartTime);
        } else {
            requestBodyMap.remove("apply_time-ge-");
        }
        if (!TextUtils.isEmpty(reportEndTime)) {
            requestBodyMap.put("apply_time-le-", reportEndTime);
        } else {
            requestBodyMap.remove("apply_time-le-");
        }

        // Asks for the confirmation fields, newest update first, and leaves out cards marked
        // deleted.
        requestBodyMap.put("fields", "four_command_confirm.*");
        requestBodyMap.put("sort", "updated_at desc");
        requestBodyMap.put("is_deleted", "0");
        presenter.getData(presenter.dataManager.getStartUpCardPostListTwo(requestBodyMap), new BaseDataBridge<ResponseStartUpCardListFourTokenBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListFourTokenBean responseStartUpCardListBean) {
                // Page 1 replaces the list and the total; later pages only append.
                if (page == 1) {
                    cardList.clear();
                    // The count is shown in red through Html.fromHtml, for example a count of 23
                    // shows as a red "23" followed by the fixed text.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseStartUpCardListBean.getData().getCount() + "</font>条信息满足条件"));
                }
                // With pageSize 10, a response of 10 items leaves the footer empty so load-more
                // can continue, and 4 items shows "-- the end --". When the total is an exact
                // multiple of 10, the end footer appears only after one more request returns fewer
                // than 10 items.
                if (responseStartUpCardListBean.getData().getData().size() < pageSize) {
                    cardList.addAll(responseStartUpCardListBean.getData().getData());
                    adapter.notifyDataSetChanged();
                    srvStartUpCard.onNoMore("-- the end --");
                    srvStartUpCard.complete();
                } else {
                    cardList.addAll(responseStartUpCardListBean.getData().getData());
                    adapter.notifyDataSetChanged();
                    srvStartUpCard.onNoMore("");
                    srvStartUpCard.complete();
                }
                // Jumps straight to verification only on the first load from a launch with
                // from_type 1, when exactly one card came back, its audit_status is 0, it is not
                // void, and both permission flags are true.
                if (isFirstRequest && fromType == 1 && cardList != null && cardList.size() == 1 && cardList.get(0).getAudit_status() == 0 && canPutForward && canSafetyMeasures && !cardList.get(0).isIs_void()){
                    jumpVerify(0);//只有一条待提报时直接跳转确认
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    /**
     * 跳转安全措施确认
     */
    private void jumpVerify(int position) {
        // position indexes cardList, so it must be valid for the current list contents.
        intent = new Intent(this, ReportFormCheckFourTokenActivity.class);
        intent.putExtra("title", "安全措施确认");
        intent.putExtra("id", cardList.get(position).getId());
        intent.putExtra("type_id", cardList.get(position).getType_id());
        intent.putExtra("verification_type", 1);
        intent.putExtra("type", 0);
        startActivity(intent);
        // Cleared so that later refreshes never repeat the automatic jump.
        isFirstRequest = false;
    }
    private void showCopyDialog(String content, int index) {
        // The confirmation text uses the template's th_donggongka name when one is set, and the
        // built-in card name otherwise.
        String copyContent = "";
        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
        if (template != null && !TextUtils.isEmpty(template.getTh_donggongka())){
            copyContent = "复制后将生成一条内容完全一致的"+Constants.template.getTh_donggongka()+"，状态为待提报，您是否确认复制";
        }else {
            copyContent = "复制后将生成一条内容完全一致的动工卡，状态为待提报，您是否确认复制";
        }
        AlertDialogCopy dialog = new AlertDialogCopy(this, copyContent, content);
        dialog.setOnDialogClickLisenter(new AlertDialogCopy.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Confirming only records the card id and closes the dialog; no request is sent
                // here.
                copyCardId = cardList.get(index).getId();
                dialog.dismiss();
            }

            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped when the activity is finishing or the dialog is
                    // already closed, and any exception is only printed.
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    private void showDeleteDialog(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 card) {
        // A second tap while the delete dialog is showing is ignored, so dialogs do not stack.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(MainStartUpCardActivity2.this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // The delete request is sent before the dialog closes; the list reloads only when
                // the server reports success.
                deleteBeginCard(card);
                try {
                    if (!MainStartUpCardActivity2.this.isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancelClick() {
                try {
                    if (!MainStartUpCardActivity2.this.isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        deleteDialog.show();
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        // Export failure only opens the failure dialog; requestParams keeps the last card's
        // values.
        showExportFailDialog();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the live map filled in onDataExportClick rather than a copy.
        return requestParams;
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean responeStartUpCardDataOutPutBean) {
        showExportSuccessDialog(responeStartUpCardDataOutPutBean);
    }

    /**
     * 数据导出失败提示框
     */
    private void showExportFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(MainStartUpCardActivity2.this);
        dialog.setOnDialogClickLisenter(result -> {
        });
        dialog.show();
    }

    /**
     * 数据导出成功提示框
     */
    private void showExportSuccessDialog(StartUpCardDataOutPutBean responeStartUpCardDataOutPutBean) {
        // The WEIXIN and QQ buttons both go through the storage-permission request, passing 0 and
        // 1 to share.
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(MainStartUpCardActivity2.this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, responeStartUpCardDataOutPutBean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, responeStartUpCardDataOutPutBean);
            }
        });
        dialog.show();
    }

    /**
     * 请求分享权限
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean responeStartUpCardDataOutPutBean) {
        // Read and write external storage are requested under REQUEST_CODE; if granted the share
        // runs, and if denied the settings hint dialog is shown.
        MPermissionUtils.requestPermissionsResult(this, REQUEST_CODE, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                LoggerUtil.e("用户已经同意该权限");
                share(type, responeStartUpCardDataOutPutBean);
            }

            @Override
            public void onPermissionDenied() {
                LoggerUtil.e("用户已经拒绝该权限");
                showPermissionConfirmDialog();
            }
        });
    }

    /**
     * 展示权限提示弹框
     */
    public void showPermissionConfirmDialog() {
        permissionDialog = new PermissionConfirmHintDialog(MainStartUpCardActivity2.this, "您已拒绝必要存储权限,可能导致某些功能无法正常使用,为方便您的使用体验,我们将引导您跳转到权限设置页面，请开启必要权限之后,再使用！", false);
        permissionDialog.setOnDialogClickLisenter(new PermissionConfirmHintDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Closes the hint and sends the user to the permission settings; the other two
                // buttons only close it.
                permissionDialog.dismiss();
                MPermissionUtils.gotoPermission(MainStartUpCardActivity2.this);
            }

            @Override
            public void cancel() {
                permissionDialog.dismiss();
            }

            @Override
            public void seeClick() {
                permissionDialog.dismiss();
            }

        });
        permissionDialog.show();
    }

    /**
     * All callbacks are empty, so the outcome of a share is not shown to the user.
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
    /**
     * Holds the exported card's type, set in onDataExportClick before the export request is sent.
     */
    private String shareDescription;

    public void share(int type, StartUpCardDataOutPutBean responeStartUpCardDataOutPutBean) {
        UMWeb web;
        // type 1 shares to QQ; any other value takes the WEIXIN branch below.
        if (type == 1) {

            // When the path contains Chinese characters only the file name is encoded, meaning the
            // text between the last "/" and the last ".". For example "a/b/名称.pdf" becomes "a/b/"
            // plus URLEncoder.encode("名称") plus ".pdf". The path needs a "." after its last "/"
            // for this substring to be valid.
            if (ValidatorUtil.isContainsChinese(responeStartUpCardDataOutPutBean.getData().getPdfPath())) {
                String substring = responeStartUpCardDataOutPutBean.getData().getPdfPath().substring(responeStartUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, responeStartUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch branch is
                    // not expected to run.
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }

                // replaceFirst reads the file name literally and changes its first
                // match in the whole path.
                web = new UMWeb(responeStartUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                web = new UMWeb(responeStartUpCardDataOutPutBean.getData().getPdfPath().trim());
            }
            //关联分享链接
            ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
            // The share title uses the template's th_donggongka name plus the export suffix when
            // that name is set, and the fixed card name otherwise.
            if (template != null && !TextUtils.isEmpty(template.getTh_donggongka())){
                web.setTitle(Constants.template.getTh_donggongka()+"导出");
            }else {
                web.setTitle("动工卡导出");
            }
            web.setDescription(shareDescription);
            // The app icon is used as the share thumbnail.
            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图
            // The link is shared to the QQ platform, with shareListener receiving the outcome.
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();

        } else {
            // Builds the link, title, description and thumbnail the same way as the QQ branch;
            // only the target platform differs.
            if (ValidatorUtil.isContainsChinese(responeStartUpCardDataOutPutBean.getData().getPdfPath())) {
                String substring = responeStartUpCardDataOutPutBean.getData().getPdfPath().substring(responeStartUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, responeStartUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(responeStartUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                web = new UMWeb(responeStartUpCardDataOutPutBean.getData().getPdfPath().trim());
            }
            //关联分享链接
            ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
            if (template != null && !TextUtils.isEmpty(template.getTh_donggongka())){
                web.setTitle(Constants.template.getTh_donggongka()+"导出");
            }else {
                web.setTitle("动工卡导出");
            }
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图
            // The link is shared to the WEIXIN platform with the same listener.
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();

        }
    }
}
