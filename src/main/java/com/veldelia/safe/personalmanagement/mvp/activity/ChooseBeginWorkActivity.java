/*
 * Lets the user pick start-up work cards from a paged, filterable server list and hands the picked
 * set back through an EventBus event before finishing. Each load sets pageNo and asks the list
 * presenter for data. The request is built from the filter fields by
 * getRequestStartUpCardListHashMap, and showGetStartUpCardListResult merges each page into
 * startUpCardList, which the adapter draws together with selectedCardList. The filter fields are
 * written by onActivityResult and read both when opening the filter screen and when building
 * requests. Row actions arrive through clickListener: copy, void and delete call the server and
 * then reload page one after a delay, while export leads to a share dialog.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.safecollege.view.AlertDialogCommon_I_Kown;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorReportManagerActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.EditDangerCheckTableActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.RequestRelatedWorkSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseFenceVerifyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardFilterActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.ChooseRelatedWorkPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseRelatedWorkView;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//动工作业选择列表

public class ChooseBeginWorkActivity extends HttpBaseActivity<ChooseRelatedWorkPresenter> implements IChooseRelatedWorkView, IStartUpCardDataOutPutView, IVeldeLiaView {
    /**
     * tv_hint and tv_jump both get underlined quick-add links in initView, and a click on either
     * runs the same permission check before opening the report form.
     */
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_jump)
    public TextView tv_jump;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Opens the filter screen preloaded with the current filter fields; the answer comes back in
     * onActivityResult under REQUEST_CODE_FILTER.
     */
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    /**
     * Its refresh gesture reloads page one and its load-more gesture asks for the next page; each
     * load ends with complete() from either the success or the failure callback.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * iv_select and tv_select_count are written only by updateSelectState, which sets the
     * select-all icon and the selected count.
     */
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    /**
     * Child 0 shows the list and child 1 the empty state; showGetStartUpCardListResult picks one
     * by whether any card is loaded.
     */
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    /**
     * Shared by every navigation path: initView first points it at the launching intent to read
     * extras, and each later click overwrites it with a new Intent for the next screen.
     */
    private Intent intent;

    /**
     * Request code of the filter screen; onActivityResult reads the filter answer only when this
     * code arrives together with result code 2.
     */
    private static final int REQUEST_CODE_FILTER = 1;

    private String dgkId;
    /**
     * The filter fields from here to checkWorkName hold values chosen on the filter screen; an
     * empty or null value means no filter on that field, and getRequestStartUpCardListHashMap then
     * leaves its key out.
     */
    private String typeId = "";
    private String searchCompanyId;
    private String status = "";
    private String fenxiDataValid = "";
    private String cancelStatus = "";
    private String relatedWorkState = "";
    private String dealStatus = "";
    private String hasInterrupt = "";
    private String hasResume = "";
    private String hasDelay = "";
    private String reportPerson = "";
    private String hasDevice = "";
    private String hasAlert = "";
    private String hasFence = "";
    private String fenceWarningStatus = "";
    private String isChange = "";
    private String changeType = "";
    private String changeStartTime = "";
    private String changeEndTime = "";
    private String searchWorkingStartTime1 = "";
    private String searchWorkingEndTime1 = "";
    private String searchReportTime1 = "";
    private String searchReportTime2 = "";
    private String reportUnit = "";
    private String deviceName;
    private String reportUnitName = "";
    private String checkDeviceName;
    private String checkWorkName;
    /**
     * Sent in every list request as its decimal string, with no condition.
     */
    private int research;
    /**
     * pageNo is the 1-based page sent as p: it returns to 1 on each full reload, rises by one on
     * load-more and drops back by one when a later page fails. pageSize is sent as list_rows and
     * also marks the last page, since a page with fewer than 20 rows ends paging.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private int type;
    private int titleType;
    private int defaultCount = 0;

    /**
     * Unlike most filter fields, these four and deviceName keep their old value when the filter
     * result has no entry for their key.
     */
    private String hasCommand1 = "";
    private String hasCommand2 = "";
    private String hasCommand3 = "";
    private String hasCommand4 = "";

    public String tszyNo;
    public String workingDetail;
    private String fenceId;
    private String fenceName;
    /**
     * selectedAddressList and thirdCompanyList round-trip through the filter screen only; neither
     * is put into the list request map.
     */
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedAddressList;//地址数据
    //第三方作业单位
    private ArrayList<ThirdCompanyListBean.DataBean> thirdCompanyList;
    /**
     * Handles the one-off calls of this screen: the fence check before measure confirmation,
     * delete and void. The list presenter handles loading and copy.
     */
    private VeldeLiaPresenter veldeLiaPresenter;

    private String highWorkLevel;
    private String hotWorkLevel;
    private String pendingReportStage;
    private String reportTime;

    /**
     * Runs the export request whose parameters come from dataOutPutParams; its outcome returns
     * through GetStartUpCardDataOutPutFailResult or showGetStartUpCardDataOutPutResult.
     */
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Recomputed by updateSelectState; it decides whether the select-all control adds the loaded
     * cards or removes them.
     */
    private boolean allSelected = false;
    /**
     * Every loaded page in order: page one replaces the contents and later pages append. Positions
     * passed by adapter callbacks index into this list.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> startUpCardList = new ArrayList<>();
    /**
     * The chosen cards. Reloads never clear it, so choices survive refreshes and it can hold cards
     * not currently loaded, such as those preselected from the sticky event in initView.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> selectedCardList = new ArrayList<>();
    private RVMainStartUpCardAdapter adapter;
    private RVMainStartUpCardAdapter.OnClickListener clickListener;

    /**
     * Filled on each export click; it is cleared first so keys from an earlier card, such as
     * work_num, never carry over to the next export.
     */
    private Map<String, String> dataOutPutParams = new HashMap<>();

    /**
     * true 表示进入之后勾选单选ui，false表示多选
     */
    public boolean singleSelectMode = false;

    /**
     * Must stay equal to the case label in onRefresh; copy, void, delete and the related-work
     * event all pass this action to trigger the delayed reload.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";

    /**
     * Returns the field itself, so it always reflects the most recent export click.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return dataOutPutParams;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_risk_begin_work_asbm;
    }

    /**
     * An export failure only shows the fail dialog; nothing is retried.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    /**
     * A successful export opens the share choice dialog with the returned bean, whose PDF path
     * share later turns into a link.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showDataOutPutSuccessDialog(bean);

    }

    /**
     * All four callbacks are empty, so the share outcome is neither shown nor acted on.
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
     * Card type taken on the last export click; share uses it as the link description.
     */
    private String shareDescription;

    /**
     * aBoolean is the combined grant for both storage permissions; the hint dialog is hidden in
     * both cases, then either the share runs or a toast reports the missing permission.
     */
    private void onSharePermissionResult(int type, StartUpCardDataOutPutBean bean, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            hidePermissionHintDialog();
            share(type, bean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * The hint dialog appears only while write access is not yet granted, yet the request runs
     * either way. type is passed on unchanged: 1 later means SHARE_MEDIA.QQ and any other value
     * SHARE_MEDIA.WEIXIN.
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            onSharePermissionResult(type, bean, aBoolean);
        });
    }

    /**
     * The click listener is empty, so this dialog only informs.
     */
    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog checkItemDialog = new DataOutPutFailDialog(this);
        checkItemDialog.setOnDialogClickLisenter(type -> {

        });
        checkItemDialog.show();
    }

    /**
     * The QQ button maps to type 1 and the other button to type 0; both go through the storage
     * permission request before share runs.
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog checkItemDialog = new DataOutPutSuccessDialog(this);
        checkItemDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, bean);
            }
        });
        checkItemDialog.show();
    }

    /**
     * Kept in a field so showDeleteDialog can spot an open dialog and onDestroy can dismiss it.
     */
    private AlertDialogToDelete deleteDialog;

    /**
     * Returns early while a delete dialog is still showing, so repeated taps never stack dialogs.
     */
    private void showDeleteDialog(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
        if (this.deleteDialog != null && this.deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal is skipped once the activity is finishing, and any exception
                    // thrown by dismiss is printed rather than passed on.
                    if (!isFinishing() && (deleteDialog != null) && (deleteDialog.isShowing())) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request goes out before the dialog closes; its result arrives later
                // through the callback in deleteBeginCard.
                deleteBeginCard(listBean);
                try {
                    if (!isFinishing() && (deleteDialog != null) && (deleteDialog.isShowing())) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Field so the dialog's own buttons can check and dismiss it.
     */
    public ReportUpdateHintDialog3 copyDialog;

    /**
     * The message uses the template's card name when Constants.template supplies a non-empty one,
     * otherwise the built-in wording. Back presses and outside taps are disabled, so only the two
     * buttons close it.
     */
    private void buildCopyDialog(String startUpCardCopyHint, int position) {
        String copy = "     复制后将生成一条内容完全一致的动工卡，状态为待提报!";
        if(Constants.template!=null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())){
            copy = "     复制后将生成一条内容完全一致的"+ Constants.template.getTh_donggongka()+"，状态为待提报!";
        }
        copyDialog = new ReportUpdateHintDialog3(ChooseBeginWorkActivity.this, copy, 3, "确认是否复制?", 3, "", "", false, -1, -1, new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (copyDialog != null && copyDialog.isShowing()) {
                    copyDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (copyDialog != null && copyDialog.isShowing()) {
                    copyDialog.dismiss();
                    // position is read when the user confirms, so the copied id belongs to
                    // whichever card sits at that index of startUpCardList at that moment.
                    reportId = startUpCardList.get(position).getId();
                    //选中复制
                    copyBeginCard();
                }
            }
        });
        copyDialog.setCancelable(false);
        copyDialog.setCanceledOnTouchOutside(false);
        copyDialog.show();
    }

    /**
     * Creates the three presenters and attaches an adapter built over startUpCardList and
     * selectedCardList, passing the clickListener value current at this call.
     */
    @Override
    public void initData(Context context) {
        presenter = new ChooseRelatedWorkPresenter(this, ChooseBeginWorkActivity.this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, ChooseBeginWorkActivity.this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainStartUpCardAdapter(this, 1,titleType, startUpCardList, selectedCardList, clickListener);
        swipeRecycleView.setAdapter(adapter);

    }

    /**
     * Builds the row-action listener and the pull-to-refresh hooks; callbacks that take a position
     * index startUpCardList directly.
     */
    @Override
    public void initEvent(Context context) {
        //adapter里面的点击事件
        clickListener = new RVMainStartUpCardAdapter.OnClickListener() {

            //复制
            @Override
            public void onClickCopy(int position) {
                // The card type goes into startUpCardCopyHint; the dialog's sure button then reads
                // the id at the same position.
                String startUpCardCopyHint = "作业类型：" + startUpCardList.get(position).getType();
                buildCopyDialog(startUpCardCopyHint, position);
            }

            //导出
            @Override
            public void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // Sends the card id, its type id and the stored company id; work_num is added only
                // when the template has a non-empty name for it.
                dataOutPutParams.clear();
                shareDescription = listBean.getType();
                dataOutPutParams.put("id", listBean.getId());
                dataOutPutParams.put("type", listBean.getType_id());
                dataOutPutParams.put("company_id", SpUtils.getString(ChooseBeginWorkActivity.this, "company_id", ""));
                if(Constants.template!=null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())){
                    dataOutPutParams.put("work_num", Constants.template.getTh_zuoyezheng());
                }
                dataOutPutPresenter.getStartUpCardOutPut();

            }

            @Override
            public void onSelectedClick(int position) {
                // In single mode a tap on an unselected card replaces the whole selection, and a
                // tap on the selected card changes nothing. In multi mode a tap toggles. Example:
                // with selection {A}, tapping B gives {B} in single mode and {A, B} in multi mode.
                if (singleSelectMode) {
                    if (!selectedCardList.contains(startUpCardList.get(position))) {
                        selectedCardList.clear();
                        selectedCardList.add(startUpCardList.get(position));
                    }
                } else {
                    if (!selectedCardList.contains(startUpCardList.get(position))) {
                        selectedCardList.add(startUpCardList.get(position));
                    } else {
                        selectedCardList.remove(startUpCardList.get(position));
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
            }

            @Override
            public void onVoid(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // The dialog passes the typed reason to voidBeginCard, which leaves out
                // cancel_reason when the reason is empty.
                VoidHintDialog checkItemDialog = new VoidHintDialog(ChooseBeginWorkActivity.this, reason -> voidBeginCard(listBean, reason));
                checkItemDialog.show();
            }

            @Override
            public void onDelete(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                showDeleteDialog(listBean);
            }

            @Override
            public void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // Each related id is wrapped in a bean carrying only that id and posted as a
                // sticky rel_dgk_list event before the screen starts, so the next screen can read
                // it on creation. A card without related ids posts nothing.
                intent = new Intent(ChooseBeginWorkActivity.this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("dgk_id", listBean.getId());
                if (listBean.getRel_dgk_id() != null && !listBean.getRel_dgk_id().isEmpty()) {
                    Map<String, Object> objectMap = new HashMap<>();
                    ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relDgkIDList = new ArrayList<>();
                    for (int i = 0; i < listBean.getRel_dgk_id().size(); i++) {
                        ResponseStartUpCardListBean.DataBean.ListBean dgkIDBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                        dgkIDBean.setId(listBean.getRel_dgk_id().get(i));
                        relDgkIDList.add(dgkIDBean);
                    }
                    objectMap.put("rel_dgk_list", relDgkIDList);
                    EventBus.getDefault().postSticky(new HashMapEvent(objectMap));
                }
                startActivity(intent);
            }

            @Override
            public void onElectronicFence(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // Only shows the card's type in a toast.
                showToast(listBean.getType());
            }

            @Override
            public void onDangerCheck(int position) {
                // Opens the danger check table for the card at this position, passing only its id.
                jumpDangerCheck(position);
            }

            @Override
            public void onAppointmentReview(int position) {
                jumpSafeMeasureConfirm(position);
            }

            @Override
            public void onHint(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // Both hint handlers reuse analysisHintDialog. Their text is fixed and not taken
                // from listBean, and each button only dismisses the dialog.
                analysisHintDialog = new ReportUpdateHintDialog2(context, "最新1份分析数据已失效！", Gravity.CENTER, "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }
                });
                analysisHintDialog.show();
            }

            @Override
            public void onAnalysisHint(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // Same dialog pattern as onHint but with an icon and a longer warning; the single
                // button text closes it.
                analysisHintDialog = new ReportUpdateHintDialog2(context, R.mipmap.ic_analysis_hint, "     依据GB30871文件要求：作业时必须\n每2小时记录1次分析数据！", 3, "     当前未检测到2小时内的分析数据！数\n据未记录将直接判定为高风险作业，可能\n导致审批失效、监管追责！请及时填写分\n析数据或作废该票证终止作业，重新办\n理！", 3, "知道了", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (analysisHintDialog != null && analysisHintDialog.isShowing()) {
                            analysisHintDialog.dismiss();
                        }
                    }
                });
                analysisHintDialog.show();
            }

            @Override
            public void onShowElectronicAlarm(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // Opens the behavior report screen with navigation_type "5", the card id and a
                // title; fence_id is added only when the card has a non-empty one.
                intent = new Intent(ChooseBeginWorkActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", "5");
                intent.putExtra("dgk_id", listBean.getId());
                if (!TextUtils.isEmpty(listBean.getFence_id())) {
                    intent.putExtra("fence_id", listBean.getFence_id());
                }
                intent.putExtra("title", "查看电子围栏报警");
                startActivity(intent);
            }

            @Override
            public void onShowFenceQrCode(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
                // Opens the web view only when the fence id is non-empty; the address is a fixed
                // page with that id appended as its query parameter.
                if (!TextUtils.isEmpty(listBean.getFence().getId())) {
                    intent = new Intent(ChooseBeginWorkActivity.this, WebViewActivity.class);
                    intent.putExtra("title", "电子围栏二维码");
                    intent.putExtra("webUrl", "https://dev.qrcode.example/#/CheckQRcode?id=" + listBean.getFence().getId());
                    startActivity(intent);
                }
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page one so showGetStartUpCardListResult replaces
                // the list instead of appending to it.
                pageNo = 1;
                presenter.getStartUpCardPostList();//请求动工卡列表
            }

            @Override
            public void onLoadMore() {
                // pageNo rises before the request so the map sends the next page;
                // showGetStartUpCardListFailResult steps it back if that request fails.
                pageNo++;
                getData();
            }
        });
    }

    /**
     * Shared by onHint and onAnalysisHint; each call replaces the previous dialog.
     */
    private ReportUpdateHintDialog2 analysisHintDialog;
    /**
     * Built by showFenceOutOfRangeHint whenever the fence check rejects a measure confirmation.
     */
    private ReportUpdateHintDialog2 fenceHintDialog;

    /**
     * Reads the launch extras first. titleType 0 picks the immersive toolbar with a background
     * image and a blue confirm button; any other value gives a solid status bar color and a green
     * button.
     */
    @Override
    public void initView(View view) {
        intent = getIntent();
        titleType = intent.getIntExtra("titleType", 0);
        searchCompanyId = intent.getStringExtra("search_company_id");

        type = intent.getIntExtra("type", 0);
        dgkId = intent.getStringExtra("dgk_id");
        reportTime = intent.getStringExtra("time");

        // A sticky HashMapEvent carrying rel_dgk_list preselects cards that were already related;
        // it is removed right away so a later opening of this screen does not reuse it.
        HashMapEvent stickyEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (stickyEvent != null && stickyEvent.getDataMap().get("rel_dgk_list") != null) {
            selectedCardList.addAll((ArrayList<ResponseStartUpCardListBean.DataBean.ListBean>) stickyEvent.getDataMap().get("rel_dgk_list"));
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
            updateSelectState();
        }

        tv_title.setText("选择动工作业");
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        tv_hint.setText(Html.fromHtml("没有您要选的动工作业？<font color=\"#0179FF\"><u>快速添加</u></font>"));
        tv_jump.setText(Html.fromHtml("暂无动工作业数据！<br/><font color=\"#0179FF\"><u>快速添加</u></font>"));
        // The same titleType also picks the select-all icon color in updateSelectState, so both
        // places change together.
        if (titleType == 0) {
            ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
        } else {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }

    }


    /**
     * One handler serves all bound click targets, switching on the view id.
     */
    @OnClick({R.id.iv_left, R.id.tv_filter, R.id.tv_hint, R.id.tv_jump, R.id.ll_reset, R.id.ll_sure,R.id.ll_select_all})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_filter:
                // Each field goes out under the key the filter screen returns it under, and for
                // several fields that key differs from the request key; for example typeId travels
                // here as type but is sent to the server as type_id.
                intent = new Intent(this, MainStartUpCardFilterActivity.class);
                intent.putExtra("type", typeId);
                intent.putExtra("state", status);
                intent.putExtra("fenxi_data_valid", fenxiDataValid);
                intent.putExtra("cancel_status", cancelStatus);
                intent.putExtra("related_work_state", relatedWorkState);
                intent.putExtra("report", reportPerson);
                intent.putExtra("has_safe_measure", dealStatus);
                intent.putExtra("has_interrupt", hasInterrupt);
                intent.putExtra("has_resume", hasResume);
                intent.putExtra("has_delay", hasDelay);
                intent.putExtra("has_device", hasDevice);
                intent.putExtra("has_alert", hasAlert);
                intent.putExtra("has_fence", hasFence);
                intent.putExtra("fence_warning_status", fenceWarningStatus);
                intent.putExtra("is_change", isChange);
                intent.putExtra("change_type", changeType);
                intent.putExtra("device_name", deviceName);
                intent.putExtra("has_command1", hasCommand1);
                intent.putExtra("has_command2", hasCommand2);
                intent.putExtra("has_command3", hasCommand3);
                intent.putExtra("has_command4", hasCommand4);

                intent.putExtra("change_start_time", changeStartTime);
                intent.putExtra("change_end_time", changeEndTime);
                intent.putExtra("search_working_start_time1", searchWorkingStartTime1);
                intent.putExtra("search_working_end_time1", searchWorkingEndTime1);
                intent.putExtra("search_report_time1", searchReportTime1);
                intent.putExtra("search_report_time2", searchReportTime2);
                intent.putExtra("report_unit", reportUnit);
                intent.putExtra("report_unit_name", reportUnitName);
                intent.putExtra("check_device_name", checkDeviceName);
                intent.putExtra("check_work_name", checkWorkName);
                intent.putExtra("tszy_no", tszyNo);
                intent.putExtra("working_detail", workingDetail);
                // The two lists are attached only when non-empty, so an empty list is sent as no
                // extra at all.
                if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                    intent.putExtra("selectedThirdData", thirdCompanyList);
                }
                intent.putExtra("fence_id", fenceId);
                intent.putExtra("fence_name", fenceName);
                if (selectedAddressList != null && selectedAddressList.size() > 0) {
                    intent.putExtra("selectedAddressData", selectedAddressList);
                }
                intent.putExtra("high_work_level", highWorkLevel);
                intent.putExtra("hot_work_level", hotWorkLevel);
                intent.putExtra("pending_report_stage", pendingReportStage);
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
            case R.id.tv_hint:
            case R.id.tv_jump:
                //判断权限
                if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPREPORT")) {
                    showNoPermissionDialog();
                    return;
                }
                intent = new Intent(this, ReportFormActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("formType", 0);
                startActivity(intent);
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.ll_sure:
                // At least one card must be chosen. The event carries selectedCardList itself
                // under related_work, and because it is posted rather than sticky, only
                // subscribers registered at this moment receive it before finish closes the
                // screen.
                if (selectedCardList.size() <= 0) {
                    showToast("请选择动工作业！");
                    return;
                }
                Log.e("rel_dgk ids: ", selectedCardList.toString());
                Map<String, Object> map = new HashMap<>();
                map.put("related_work", selectedCardList);
                EventBus.getDefault().post(new BundleMessageEvent(map, "choose_related_work_num_request_code"));//刷新关联列表

                finish();
                break;
            case R.id.ll_select_all:
                // Deselecting removes only the loaded cards, so choices outside startUpCardList
                // stay. Example: selection {X} from the sticky event plus loaded A and B, all
                // chosen; pressing again leaves {X}. Selecting adds each loaded card once and
                // skips those already chosen.
                if (allSelected) {
                    for (int i = 0; i < startUpCardList.size(); i++) {
                        if (selectedCardList.contains(startUpCardList.get(i))) {
                            selectedCardList.remove(startUpCardList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                } else {
                    for (int i = 0; i < startUpCardList.size(); i++) {
                        if (!selectedCardList.contains(startUpCardList.get(i))) {
                            selectedCardList.add(startUpCardList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }
                break;
        }
    }

    /**
     * 显示无权限弹窗
     */
    private void showNoPermissionDialog() {
        // The stored Admin_mobile number is appended to the message only when it is non-empty.
        String hint = "";
        if (!TextUtils.isEmpty(SpUtils.getString(this, "Admin_mobile", ""))) {
            hint = "如需操作，请联系超级管理员开通该权限。\n超级管理员手机号码："+SpUtils.getString( this, "Admin_mobile", "");
        } else {
            hint = "如需操作，请联系超级管理员开通该权限。";
        }
        AlertDialogCommon_I_Kown alertDialogCommon_i_kown = new AlertDialogCommon_I_Kown(
                getContext(), "暂无权限！", hint, "我知道了", Gravity.CENTER);
        alertDialogCommon_i_kown.show();
    }

    /**
     * Clears every choice, loaded or not, then redraws the rows and the counter.
     */
    private void resetSelection() {
        selectedCardList.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    /**
     * Every result is first forwarded to UMShareAPI so a share started here can report back. The
     * filter answer is read only for REQUEST_CODE_FILTER with result code 2, not RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CODE_FILTER:
                    // A null result map leaves all filters untouched. Otherwise fields are
                    // overwritten even with null, which clears them, except deviceName and
                    // hasCommand1 to hasCommand4. Example: a result without report_unit sets
                    // reportUnit to null, and the next request leaves that key out.
                    HashMap<String, Object> result = (HashMap<String, Object>) data.getSerializableExtra("result");
                    if (result != null) {
                        typeId = (String) result.get("type");
                        status = (String) result.get("state");
                        fenxiDataValid = (String) result.get("fenxi_data_valid");
                        cancelStatus = (String) result.get("cancel_status");
                        relatedWorkState = (String) result.get("related_work_state");
                        reportPerson = (String) result.get("report");
                        dealStatus = (String) result.get("has_safe_measure");
                        hasInterrupt = (String) result.get("has_interrupt");
                        hasResume = (String) result.get("has_resume");
                        hasDelay = (String) result.get("has_delay");
                        hasDevice = (String) result.get("has_device");
                        hasAlert = (String) result.get("has_alert");
                        hasFence = (String) result.get("has_fence");
                        fenceWarningStatus = (String) result.get("fence_warning_status");
                        isChange = (String) result.get("is_change");
                        if (result.get("device_name") != null) {
                            deviceName = (String) result.get("device_name");
                        }
                        if (result.get("has_command1") != null) {
                            hasCommand1 = (String) result.get("has_command1");
                        }
                        if (result.get("has_command2") != null) {
                            hasCommand2 = (String) result.get("has_command2");
                        }
                        if (result.get("has_command3") != null) {
                            hasCommand3 = (String) result.get("has_command3");
                        }
                        if (result.get("has_command4") != null) {
                            hasCommand4 = (String) result.get("has_command4");
                        }
                        changeType = (String) result.get("change_type");
                        changeStartTime = (String) result.get("change_start_time");
                        changeEndTime = (String) result.get("change_end_time");
                        searchWorkingStartTime1 = (String) result.get("search_working_start_time1");
                        searchWorkingEndTime1 = (String) result.get("search_working_end_time1");
                        searchReportTime1 = (String) result.get("search_report_time1");
                        searchReportTime2 = (String) result.get("search_report_time2");
                        reportUnit = (String) result.get("report_unit");
                        reportUnitName = (String) result.get("report_unit_name");
                        checkDeviceName = (String) result.get("check_device_name");
                        checkWorkName = (String) result.get("check_work_name");
                        tszyNo = (String) result.get("tszy_no");
                        workingDetail = (String) result.get("working_detail");
                        fenceId = (String) result.get("fence_id");
                        fenceName = (String) result.get("fence_name");
                        selectedAddressList = (ArrayList) result.get("selectedAddressData");
                        thirdCompanyList = (ArrayList) result.get("selectedThirdData");
                        highWorkLevel = (String) result.get("high_work_level");
                        hotWorkLevel = (String) result.get("hot_work_level");
                        pendingReportStage = (String) result.get("pending_report_stage");
                        // Filtering restarts at page one so the list is replaced with the filtered
                        // rows.
                        pageNo = 1;
                        presenter.getStartUpCardPostList();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Dismisses a delete dialog still on screen so it does not outlive its activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.deleteDialog != null && this.deleteDialog.isShowing()) {
            this.deleteDialog.dismiss();
            this.deleteDialog = null;
        }
    }


    /**
     * Any BundleMessageEvent reaches this handler, but only the refresh action acts: it reloads
     * page one after 1500 ms on a Handler bound to the calling thread's looper. The copy, void and
     * delete callbacks call it directly to get the same delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        switch (event.getAction()) {
            case "refresh_main_start_up_card":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        presenter.getStartUpCardPostList();//请求动工卡列表
                    }
                }, 1500);
                break;
        }
    }

    /**
     * Each return to this screen, including the first start, reloads page one, so changes made on
     * screens opened from here appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    /**
     * A card with a non-empty fence id must pass the fence check first; without one the
     * confirmation form opens directly.
     */
    public void jumpSafeMeasureConfirm(int position) {
        if (startUpCardList.get(position).getFence() != null && !TextUtils.isEmpty(startUpCardList.get(position).getFence().getId())) {
            checkSafeMeasure(position);
        } else {
            intent = new Intent(ChooseBeginWorkActivity.this, ReportFormCheckActivity.class);
            intent.putExtra("title", "预约审核-措施确认");
            intent.putExtra("ID", startUpCardList.get(position).getId());
            intent.putExtra("type_id", startUpCardList.get(position).getType_id());
            intent.putExtra("verification_type", startUpCardList.get(position).getVerification_type());
            startActivity(intent);
        }
    }

    /**
     * Sends the fence id, the stored user id and type measure_confirm. A response whose data
     * equals "0" blocks with the out-of-range dialog; any other response opens the confirmation
     * form, and a failed request does nothing.
     */
    private void checkSafeMeasure(int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(startUpCardList.get(position).getFence().getId())) {
            hashMap.put("id", startUpCardList.get(position).getFence().getId());
        } else {
            hashMap.remove("id");
        }
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("type", "measure_confirm");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getStartUpCardAuditVerifyConfirm(hashMap), new BaseDataBridge<ResponseFenceVerifyBean>() {
            @Override
            public void onSuccess(ResponseFenceVerifyBean bean) {
                // The null checks make a missing bean or missing data count as allowed, the same
                // as any value other than "0".
                if (bean != null && bean.getData() != null && "0".equals(bean.getData())) {
                    showFenceOutOfRangeHint();
                } else {
                    intent = new Intent(ChooseBeginWorkActivity.this, ReportFormCheckActivity.class);
                    intent.putExtra("title", "预约审核-措施确认");
                    intent.putExtra("ID", startUpCardList.get(position).getId());
                    intent.putExtra("type_id", startUpCardList.get(position).getType_id());
                    intent.putExtra("verification_type", startUpCardList.get(position).getVerification_type());
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Both buttons only dismiss the dialog; the user must confirm again once inside the fence.
     */
    private void showFenceOutOfRangeHint() {
        fenceHintDialog = new ReportUpdateHintDialog2(this, "", Gravity.CENTER, "     当前位置不在电子围栏范围内，不可确认！请确保您已经到达作业现场并在电子围栏内，再进行预约审核-措施确认处理！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (fenceHintDialog != null && fenceHintDialog.isShowing()) {
                    fenceHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (fenceHintDialog != null && fenceHintDialog.isShowing()) {
                    fenceHintDialog.dismiss();
                }
            }
        });
        fenceHintDialog.show();
    }

    /**
     * Unlike measure confirmation, this path has no fence check.
     */
    public void jumpDangerCheck(int position) {
        intent = new Intent(ChooseBeginWorkActivity.this, EditDangerCheckTableActivity.class);
        intent.putExtra("ID", startUpCardList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Turns the related-work screen's action into the same delayed refresh by calling onRefresh
     * with IS_REFRESH; onRefresh does not read the empty first argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_related_work_request_code")) {
            onRefresh(new BundleMessageEvent("", ChooseBeginWorkActivity.IS_REFRESH));
        }
    }

    /**
     * Skips the request while presenter is still null.
     */
    public void getData() {
        if (presenter != null) {
            presenter.getStartUpCardPostList(); //请求动工卡列表
        }
    }

    /**
     * Id of the card to copy, set by the copy dialog's sure button just before copyBeginCard reads
     * it.
     */
    private String reportId;

    /*复制*/
    private void copyBeginCard() {
        // Sends the card id plus the stored nick name and user id as the new report person;
        // success shows a toast and schedules the delayed reload, and a failure is ignored.
        Map<String, String> map = new HashMap<>();
        map.put("id", reportId);
        map.put("report_person", SpUtils.getString(getContext(), "nick_name", ""));
        map.put("report_person_id", SpUtils.getString(getContext(), "user_id", ""));
        presenter.getData(presenter.dataManager.getStartUpCardCopy(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("复制成功！");
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * type 1 shares to SHARE_MEDIA.QQ and any other value to SHARE_MEDIA.WEIXIN. Both branches
     * build the same link from the PDF path and use the template's card name plus an export suffix
     * as the title when one is set.
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {
        if (type == 1) {
            UMWeb web = null;
            // When the path contains Chinese characters, only the file name between the last "/"
            // and the last "." is URL-encoded. For example ".../报告.pdf" becomes
            // ".../%E6%8A%A5%E5%91%8A.pdf". replaceFirst reads that name literally.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                // upload is the file name without its extension; for a path ending in /检查单.pdf it
                // is 检查单.
                String upload = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    // If encoding throws, encode stays empty and replaceFirst removes the name
                    // from the URL.
                    encode = URLEncoder.encode(upload, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(upload), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            if(Constants.template!=null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())){
                web.setTitle(Constants.template.getTh_donggongka()+"导出");
            }else{
                web.setTitle("动工卡导出");
            }
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));///缩略图
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {
            // Same link building as the QQ branch; only the target platform differs.
            UMWeb web = null;
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String upload = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(upload, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(upload), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            if(Constants.template!=null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())){
                web.setTitle(Constants.template.getTh_donggongka()+"导出");
            }else{
                web.setTitle("动工卡导出");
            }
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));///缩略图

            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * On success shows a toast and schedules the delayed reload; a failure is ignored.
     */
    public void deleteBeginCard(ResponseStartUpCardListBean.DataBean.ListBean listBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", listBean.getId());
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.deleteBeginCard(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("刪除成功！");
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }

    /*作废*/
    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean listBean, String reason) {
        // The card id is always sent, the reason only when non-empty, and success reloads the list
        // after the same delay.
        Map<String, Object> map = new HashMap<>();
        map.put("id", listBean.getId());
        if(!TextUtils.isEmpty(reason)) {
            map.put("cancel_reason", reason);
        }
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.voidBeginCard(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("作废成功！");
                onRefresh(new BundleMessageEvent("", IS_REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }

    /**
     * Builds a new map on each call; every filter field adds its key only when non-empty, so the
     * server sees only the filters in effect.
     */
    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        Map<String, String> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(reportTime)) {
            map.put("report_time", reportTime);
        } else {
            map.remove("report_time");
        }
        if (EmptyUtils.isNotEmpty(typeId)) {
            map.put("type_id", typeId);
        } else {
            map.remove("type_id");
        }
        if (EmptyUtils.isNotEmpty(searchCompanyId)) {
            map.put("search_company_id", searchCompanyId);
        } else {
            map.remove("search_company_id");
        }
        if (EmptyUtils.isNotEmpty(status)) {
            map.put("status", status);
        } else {
            map.remove("status");
        }
        if (!TextUtils.isEmpty(relatedWorkState)) {
            map.put("rel_type_id", relatedWorkState);
        } else {
            map.remove("rel_type_id");
        }
        // fenxi_data_valid is sent only when typeId is "2", "3" or "4". Example: typeId "3" with
        // fenxiDataValid "1" sends it, while typeId "1" leaves it out even when set.
        if (!TextUtils.isEmpty(typeId) && (("2".equals(typeId) || "3".equals(typeId) || "4".equals(typeId)))) {
            if (!TextUtils.isEmpty(fenxiDataValid)) {
                map.put("fenxi_data_valid", fenxiDataValid);
            } else {
                map.remove("fenxi_data_valid");
            }
        } else {
            map.remove("fenxi_data_valid");
        }

        if (!TextUtils.isEmpty(cancelStatus)) {
            map.put("cancel_status", cancelStatus);
        } else {
            map.remove("cancel_status");
        }
        if (!TextUtils.isEmpty(dealStatus)) {
            map.put("deal_status", dealStatus);
        } else {
            map.remove("deal_status");
        }
        if (!TextUtils.isEmpty(hasInterrupt)) {
            map.put("has_interrupt", hasInterrupt);
        } else {
            map.remove("has_interrupt");
        }
        if (!TextUtils.isEmpty(hasResume)) {
            map.put("has_resume", hasResume);
        } else {
            map.remove("has_resume");
        }
        if (!TextUtils.isEmpty(hasDelay)) {
            map.put("has_delay", hasDelay);
        } else {
            map.remove("has_delay");
        }
        if (!TextUtils.isEmpty(hasDevice)) {
            map.put("has_device", hasDevice);
        } else {
            map.remove("has_device");
        }

        if (!TextUtils.isEmpty(hasAlert)) {
            map.put("has_alert", hasAlert);
        } else {
            map.remove("has_alert");
        }
        // hasFence and fenceWarningStatus come from the filter result; they are sent only when
        // non-empty.
        if (!TextUtils.isEmpty(hasFence)) {
            map.put("has_fence", hasFence);
        } else {
            map.remove("has_fence");
        }
        if (!TextUtils.isEmpty(fenceWarningStatus)) {
            map.put("fence_warning_status", fenceWarningStatus);
        } else {
            map.remove("fence_warning_status");
        }
        if (!TextUtils.isEmpty(isChange)) {
            map.put("is_change", isChange);
        } else {
            map.remove("is_change");
        }
        if (!TextUtils.isEmpty(changeType)) {
            map.put("change_type", changeType);
        } else {
            map.remove("change_type");
        }

        if (!TextUtils.isEmpty(changeStartTime)) {
            map.put("change_start_time", changeStartTime);
        } else {
            map.remove("change_start_time");
        }
        if (!TextUtils.isEmpty(changeEndTime)) {
            map.put("change_end_time", changeEndTime);
        } else {
            map.remove("change_end_time");
        }
        if (!TextUtils.isEmpty(searchWorkingStartTime1)) {
            map.put("search_working_start_time1", searchWorkingStartTime1);
        } else {
            map.remove("search_working_start_time1");
        }
        if (!TextUtils.isEmpty(searchWorkingEndTime1)) {
            map.put("search_working_end_time1", searchWorkingEndTime1);
        } else {
            map.remove("search_working_end_time1");
        }
        if (!TextUtils.isEmpty(searchReportTime1)) {
            map.put("search_report_time1", searchReportTime1);
        } else {
            map.remove("search_report_time1");
        }
        if (!TextUtils.isEmpty(searchReportTime2)) {
            map.put("search_report_time2", searchReportTime2);
        } else {
            map.remove("search_report_time2");
        }

        if (!TextUtils.isEmpty(reportUnit)) {
            map.put("report_unit", reportUnit);
        } else {
            map.remove("report_unit");
        }
        if (!TextUtils.isEmpty(reportPerson)) {
            map.put("report_person", reportPerson);
        } else {
            map.remove("report_person");
        }
        if (!TextUtils.isEmpty(deviceName)) {
            map.put("device_name", deviceName);
        } else {
            map.remove("device_name");
        }
        if (!TextUtils.isEmpty(hasCommand1)) {
            map.put("has_command1", hasCommand1);
        } else {
            map.remove("has_command1");
        }
        if (!TextUtils.isEmpty(hasCommand2)) {
            map.put("has_command2", hasCommand2);
        } else {
            map.remove("has_command2");
        }
        if (!TextUtils.isEmpty(hasCommand3)) {
            map.put("has_command3", hasCommand3);
        } else {
            map.remove("has_command3");
        }
        if (!TextUtils.isEmpty(hasCommand4)) {
            map.put("has_command4", hasCommand4);
        } else {
            map.remove("has_command4");
        }
        if (!TextUtils.isEmpty(checkDeviceName)) {
            map.put("check_device_name", checkDeviceName);
        } else {
            map.remove("check_device_name");
        }
        if (!TextUtils.isEmpty(checkWorkName)) {
            map.put("check_work_name", checkWorkName);
        } else {
            map.remove("check_work_name");
        }
        if (!TextUtils.isEmpty(tszyNo)) {
            map.put("tszy_no", tszyNo);
        } else {
            map.remove("tszy_no");
        }
        if (!TextUtils.isEmpty(workingDetail)) {
            map.put("working_detail", workingDetail);
        } else {
            map.remove("working_detail");
        }
        if (!TextUtils.isEmpty(fenceId)) {
            map.put("fence_id", fenceId);
        } else {
            map.remove("fence_id");
        }
        // These five keys are sent on every request: research, the stored company and user ids,
        // the page p and the size list_rows. Example: after two load-more gestures with the
        // defaults, p is 3 and list_rows is 20.
        map.put("research", String.valueOf(research));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("check_user_id", SpUtils.getString(this, "user_id", ""));
        map.put("p", String.valueOf(pageNo));
        map.put("list_rows", String.valueOf(pageSize));
        return map;
    }

    /*更新全选状态及已选数量*/
    private void updateSelectState() {
        // allSelected is true when every loaded card is chosen, and that includes an empty list;
        // the icon therefore also checks the size so an empty list shows the normal icon. The
        // count covers the whole selection, loaded or not.
        allSelected = true;
        for (int i = 0; i < startUpCardList.size(); i++) {
            if (!selectedCardList.contains(startUpCardList.get(i)))
                allSelected = false;
        }
        tv_select_count.setText("（" + selectedCardList.size() + "）");
        iv_select.setImageResource(allSelected && 0 != startUpCardList.size() ? titleType == 0 ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_normal);
    }

    /*动工卡*/
    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean bean) {
        // The header shows the server's total count, not the loaded number. Example with 45
        // matches: pages of 20, 20 and 5 rows, and the short third page shows the end marker; with
        // exactly 40 matches a third, empty page is needed before it appears.
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));

        if (pageNo == 1) {
            startUpCardList.clear();
        }
        startUpCardList.addAll(bean.getData().getList());
        if (startUpCardList != null && !startUpCardList.isEmpty()) {
            // Decided on the accumulated list, so the empty state shows only when no page has
            // brought any card.
            viewSwitcher.setDisplayedChild(0);
        } else {
            viewSwitcher.setDisplayedChild(1);
        }
        if (bean.getData().getList().size() < pageSize) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
        // Recomputed after each page, since newly loaded unselected cards turn allSelected off.
        updateSelectState();
    }

    /**
     * Left empty; this screen saves no related-work card.
     */
    @Override
    public void showSaveRelatedWorkCardResult() {

    }

    @Override
    public void showFailResult() {

    }

    @Override
    public void showGetStartUpCardListFailResult() {
        // Undoes the page increase from load-more so a retry asks for the same page; page one
        // stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        swipeRecycleView.complete();
    }

    /**
     * Returns null; this screen builds no conditions-setting parameters.
     */
    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        return null;
    }

    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        return null;
    }

    /**
     * Returns null; no save request is built here.
     */
    @Override
    public RequestRelatedWorkSaveBean getRequestRelatedWorkSaveBean() {
        return null;
    }

    /**
     * Left empty, as are postConditionsSettingResult and showFailResult, so those presenter
     * outcomes change nothing on this screen.
     */
    @Override
    public void showConditionsSettingResult(ConditionsSettingBean bean) {

    }

    @Override
    public void postConditionsSettingResult() {

    }
}
