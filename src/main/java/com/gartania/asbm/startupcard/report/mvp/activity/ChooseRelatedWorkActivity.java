/*
 * Shows a paged, filterable list of work cards from which the user picks related cards, then hands
 * the picks back to the caller. initData creates the presenters and the adapter and first asks the
 * server for the user's saved filter conditions. showConditionsSettingResult copies those
 * conditions into the filter fields and then triggers the first list load.
 * getRequestStartUpCardListHashMap turns the filter fields and the current page into the list
 * request, and showGetStartUpCardListResult appends each returned page to cardList. The selection
 * lives in selectedCards, which is shared by reference with the adapter and can be pre-filled from
 * a sticky HashMapEvent in initView. Confirming either posts the result straight away (entryType
 * 0) or first saves it through the presenter, and both routes end in saveRelatedWork, which posts
 * a delayed BundleMessageEvent and finishes.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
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
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
import com.gartania.asbm.startupcard.report.dialog.VoidHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.ChooseRelatedWorkPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseRelatedWorkView;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动工卡-选择关联作业
 */
public class ChooseRelatedWorkActivity extends HttpBaseActivity<ChooseRelatedWorkPresenter>
        implements IChooseRelatedWorkView, IStartUpCardDataOutPutView ,IVeldeLiaView{

    /**
     * Action string that onRefresh reacts to; the delete, void and copy callbacks also build an
     * event with it to reuse the delayed reload.
     */
    public final static String IS_REFRESH = "refresh_main_start_up_card"; //刷新列表

    /**
     * Pages are numbered from 1. pageNum returns here on pull-to-refresh, on a new filter result,
     * on a refresh event and on showFailResult, and it steps back by one when a later page fails
     * to load.
     */
    private static final int firstPageIndex = 1;
    private int pageNum = firstPageIndex;
    /**
     * Rows requested per page, 10 unless a saved list_rows above 0 replaces it. A response with
     * fewer rows than this marks the end of the list.
     */
    private int pageSize = 10;

    /**
     * Checkbox icons for tv_last_config. They are loaded in initView with explicit bounds because
     * setCompoundDrawables draws them at those bounds.
     */
    private Drawable checkedDrawable;
    private Drawable normalCheckDrawable;
    /**
     * Mirrors the server's saved-conditions flag: set from the flag on load, flipped locally on
     * tap, and sent as save_flag "1" or "0".
     */
    private boolean conditionsSaved;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    /**
     * Recomputed by refreshSelectionUi. The select-all tap reads it to decide whether to select or
     * deselect every loaded row.
     */
    public boolean allSelected = false;
    /**
     * When true, a tap on an unselected card replaces the whole selection with that card, and a
     * tap on an already selected card leaves it selected. When false, each tap toggles the card.
     */
    public boolean singleSelectMode = false;  // 默认多选模式


    /**
     * Every row loaded so far across all pages. The adapter holds this same list, so each change
     * here is followed by notifyDataSetChanged.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> cardList = new ArrayList<>();
    private RVMainStartUpCardAdapter cardAdapter;
    private RVMainStartUpCardAdapter.OnClickListener adapterClickListener;
    /**
     * Company filter, taken from the search_company_id extra when it is non-empty and later from
     * saved conditions when they hold one.
     */
    private String searchCompanyId;
    /**
     * Company picks returned by the filter screen. They are passed back to it on the next open
     * only when the list is non-empty.
     */
    private ArrayList<ThirdCompanyListBean.DataBean> selectedThirdCompanies; //选中的第三方单位


    //筛选条件
    private String typeId = "", status = "", analysisDataValid = "", cancelStatus = "", relatedTypeId = "",
            dealStatus = "", hasInterrupt = "", hasResume = "", hasDelay = "", reportTime, reportPerson = "",
            hasDevice = "", hasAlert = "", hasFence = "", fenceWarningStatus = "", isChange = "", changeType = "",
            changeStartTime = "", changeEndTime = "", deviceNameFilter;
    /**
     * These four keep their old value when the filter result lacks the key, unlike most other
     * filter fields.
     */
    private String hasCommand1 = "", hasCommand2 = "", hasCommand3 = "", hasCommand4 = "";
    private String workingStartTime = "", workingEndTime = "", searchReportStart = "", searchReportEnd = "",
            reportUnit = "", reportUnitName = "", checkDeviceName, checkWorkName;
    public String tszyNo, workingDetail;
    /**
     * isRelated comes only from the launching intent, and fenceName only from the filter result or
     * the saved-conditions reset.
     */
    private String fenceId, fenceName ,isRelated;
    /**
     * Set only from the filter result. showConditionsSettingResult replaces its contents only when
     * the list already exists.
     */
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedAddressList; //选中的作业地点
    private String highWorkLevel, hotWorkLevel, pendingReportStage;


    /**
     * Shared between the incoming launch intent (read in initView) and every outgoing navigation,
     * so after the first launch it no longer holds the extras this activity was started with.
     */
    private Intent intent;
    private AlertDialogToDelete deleteDialog;
    private ReportUpdateHintDialog2 analysisHintDialog;

    //已选中的数据
    private ArrayList<String> selectedRelIds = new ArrayList<>();         // 选中的关联的动工卡Ids
    /**
     * Shared with the adapter by reference. Membership is tested with contains(), so ListBean's
     * equals decides whether an entry pre-filled from the sticky event counts as one of the loaded
     * rows.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean>
            selectedCards = new ArrayList<>();

    /**
     * From the dgk_id extra. It is sent as exclude_id in the list request and as the owning card
     * id in the save request.
     */
    private String excludeId; //需要排除的动工卡Id
    /**
     * Stays 0 unless the saved conditions carry a value, and is always sent as the research
     * parameter.
     */
    private int researchType;
    /**
     * Read from the type extra. A nested chooser opened from onRelatedWorkClick gets 1, so its
     * confirm goes through the save request instead of returning directly.
     */
    private int entryType = 0; // 为0时直接回传选中结果

    @Override
    public void initData(final Context context) {
        // The list, conditions and save requests go through presenter. Export goes through
        // dataOutputPresenter, and delete, void and fence checks go through veldeLiaPresenter.
        presenter = new ChooseRelatedWorkPresenter(this, this);
        dataOutputPresenter=new StartUpCardDataOutPuttPresenter(this,this);
        veldeLiaPresenter=new VeldeLiaPresenter(this,this);

        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives cardList and selectedCards themselves rather than copies, which is
        // why selection changes made here show up after notifyDataSetChanged.
        cardAdapter = new RVMainStartUpCardAdapter(this, 2,
                3
                , cardList, selectedCards, adapterClickListener);
        srvStartUpCard.setAdapter(cardAdapter);

        //显示设置后默认条件
       presenter.getConditionsSetting();

    }

    @Override
    public void initEvent(final Context context) {

        // Callbacks for each card row's buttons. The adapter calls them with either the row bean
        // or its position in cardList.
        adapterClickListener = new RVMainStartUpCardAdapter.OnClickListener() {
            @Override
            public void onShowFenceQrCode(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Opens a web page that shows the fence QR code, with the fence id appended to the
                // page address. Nothing happens when the id is empty.
                if(!TextUtils.isEmpty(bean.getFence().getId())){
                    intent=new Intent(ChooseRelatedWorkActivity.this, WebViewActivity.class);
                    intent.putExtra("title","电子围栏二维码");
                    intent.putExtra("webUrl","https://dev.qrcode.example/#/CheckQRcode?id="+bean.getFence().getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onDelete(ResponseStartUpCardListBean.DataBean.ListBean beginCardBean) {
                showDeleteDialog(beginCardBean);
            }

            @Override
            public void onSelectedClick(int position) {
                // Example in multi-select mode: with card A already selected, tapping A removes it
                // and tapping B adds it, leaving {B}. In single mode, tapping B from {A} gives
                // {B}.
                if (singleSelectMode) {
                    if (!selectedCards.contains(cardList.get(position))) {
                        selectedCards.clear();
                        selectedCards.add(cardList.get(position));
                    }
                } else {
                    if (!selectedCards.contains(cardList.get(position))) {
                        selectedCards.add(cardList.get(position));
                    } else {
                        selectedCards.remove(cardList.get(position));
                    }
                }
                // The whole list is redrawn because a single-mode change can uncheck another row.
                // The count and select-all icon are then updated.
                cardAdapter.notifyDataSetChanged();
                refreshSelectionUi();
            }


            @Override
            public void onDangerCheck(int position) {
                jumpDangerCheck(position);
            }

            @Override
            public void onAppointmentReview(int position) {
                jumpSafeMeasureConfirm(position);
            }



            @Override
            public void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                //打开关联作业界面
                intent = new Intent(ChooseRelatedWorkActivity.this, ChooseRelatedWorkActivity.class);

                // The nested chooser gets type 1 so it saves on confirm, and dgk_id so this card
                // is excluded from its list and used as the owner in its save.
                intent.putExtra("type", 1);
                intent.putExtra("dgk_id", bean.getId());
                // Each related id becomes a bean holding only that id. For example, rel_dgk_id
                // ["7","9"] gives two beans, which the new screen pre-selects in initView.
                if (bean.getRel_dgk_id() != null && !bean.getRel_dgk_id().isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < bean.getRel_dgk_id().size(); i++) {
                        ResponseStartUpCardListBean.DataBean.ListBean dataBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                        dataBean.setId(bean.getRel_dgk_id().get(i));
                        list.add(dataBean);
                    }
                    map.put("rel_dgk_list", list);
                    // Posted as sticky so the activity that starts next can still read it in
                    // initView, where it is removed after use.
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
                startActivity(intent);

            }

            @Override
            public void onHint(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Shows a fixed warning about stale analysis data. Both buttons only close the
                // dialog.
                analysisHintDialog = new ReportUpdateHintDialog2(context, "最新1份分析数据已失效！", Gravity.CENTER,
                        "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！",
                        Gravity.LEFT, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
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
            public void onAnalysisHint(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Shows a fixed warning about the analysis-data interval requirement. Both buttons
                // only close the dialog.
                analysisHintDialog = new ReportUpdateHintDialog2(context, R.mipmap.ic_analysis_hint, "     依据GB30871文件要求：作业时必须\n每2小时记录1次分析数据！",
                        Gravity.LEFT, "     当前未检测到2小时内的分析数据！数\n据未记录将直接判定为高风险作业，可能\n导致审批失效、监管追责！请及时填写分\n析数据或作废该票证终止作业，重新办\n理！", Gravity.LEFT, "知道了", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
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

            //电子围栏
            @Override
            public void onElectronicFence(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // The only action for this button is a toast of the card's type text.
                showToast(bean.getType());

            }


            @Override
            public void onVoid(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // VoidHintDialog hands the entered reason to voidBeginCard, which sends it only
                // when it is non-empty.
                new VoidHintDialog(ChooseRelatedWorkActivity.this,
                        reasonMessage -> voidBeginCard(bean, reasonMessage)).show();
            }

            //电子围栏报警
            @Override
            public void onShowElectronicAlarm(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // Opens the alarm list for this card, with navigation_type "5". fence_id is added
                // only when the card has one.
                intent = new Intent(ChooseRelatedWorkActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", "5");
                intent.putExtra("dgk_id", bean.getId());
                if (!TextUtils.isEmpty(bean.getFence_id())) {
                    intent.putExtra("fence_id", bean.getFence_id());
                }
                intent.putExtra("title", "查看电子围栏报警");
                startActivity(intent);
            }

            @Override
            public void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean bean) {
                // exportParams is cleared and refilled on every click so values from a previous
                // card do not carry over. work_num is added only when the template has that text.
                exportParams.clear();
                selectedType = bean.getType();
                exportParams.put("id", bean.getId());
                exportParams.put("type", bean.getType_id());
                exportParams.put("company_id", SpUtils.getString(ChooseRelatedWorkActivity.this,"company_id",""));

                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())){
                    exportParams.put("work_num", Constants.template.getTh_zuoyezheng());
                }
                dataOutputPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onClickCopy(final int position) {
                // Prefixes the card type with a label before opening the copy confirmation for
                // this position.
                String type = "作业类型："+cardList.get(position).getType();
                showCopyConfirmDialog(type,position);

            }
        };

        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts from page 1, so showGetStartUpCardListResult
                // clears the old rows.
                pageNum = firstPageIndex;
                presenter.getStartUpCardPostList();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If the request fails,
                // showGetStartUpCardListFailResult steps it back so the same page is retried.
                pageNum = pageNum + 1;
                presenter.getStartUpCardPostList();
            }
        });
    }

    /**
     * Opens the danger-check table for the card at this position, passing its id as ID.
     */
    public void jumpDangerCheck(int position) {
        intent = new Intent(this, EditDangerCheckTableActivity.class);
        intent.putExtra("ID", cardList.get(position).getId());
        startActivity(intent);
    }

    public void jumpSafeMeasureConfirm(int position) {


        //存在电子围栏时先校验位置
        if(cardList.get(position).getFence()!=null&&!TextUtils.isEmpty(cardList.get(position).getFence().getId())){
            checkFenceBeforeMeasureConfirm(position);
        }else {
            intent = new Intent(ChooseRelatedWorkActivity.this, ReportFormCheckActivity.class);
            intent.putExtra("title", "预约审核-措施确认");
            intent.putExtra("ID", cardList.get(position).getId());
            intent.putExtra("type_id", cardList.get(position).getType_id());
            intent.putExtra("verification_type", cardList.get(position).getVerification_type());
            startActivity(intent);

        }

    }

    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        // Builds a fresh map on each call from the current field values. Each filter key is added
        // only when its value is non-null and non-empty, so cleared filters are never sent.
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

        if (!TextUtils.isEmpty(relatedTypeId)) {
             map.put("rel_type_id", relatedTypeId);
        } else {
            map.remove("rel_type_id");
        }

        // Analysis validity is sent only for type ids "2", "3" or "4". For example, typeId "5"
        // with analysisDataValid "1" leaves fenxi_data_valid out.
        if (!TextUtils.isEmpty(typeId) && ("2".equals(typeId) || "3".equals(typeId) || "4".equals(typeId))
                && !TextUtils.isEmpty(analysisDataValid)) {
            map.put("fenxi_data_valid", analysisDataValid);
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
        if (!TextUtils.isEmpty(workingStartTime)) {
            map.put("search_working_start_time1", workingStartTime);
        } else {
            map.remove("search_working_start_time1");
        }
        if (!TextUtils.isEmpty(workingEndTime)) {
            map.put("search_working_end_time1", workingEndTime);
        } else {
            map.remove("search_working_end_time1");
        }
        if (!TextUtils.isEmpty(searchReportStart)) {
            map.put("search_report_time1", searchReportStart);
        } else {
            map.remove("search_report_time1");
        }
        if (!TextUtils.isEmpty(searchReportEnd)) {
            map.put("search_report_time2", searchReportEnd);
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
        if (!TextUtils.isEmpty(deviceNameFilter)) {
            map.put("device_name", deviceNameFilter);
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
        if (!TextUtils.isEmpty(excludeId)) {
            map.put("exclude_id", excludeId);
        } else {
            map.remove("exclude_id");
        }
        if (!TextUtils.isEmpty(isRelated)) {
            map.put("is_related", isRelated);
        } else {
            map.remove("is_related");
        }
        if (!TextUtils.isEmpty(highWorkLevel)) {
            map.put("high_work_level", highWorkLevel);
        } else {
            map.remove("high_work_level");
        }
        if (!TextUtils.isEmpty(hotWorkLevel)) {
            map.put("hot_work_level", hotWorkLevel);
        } else {
            map.remove("hot_work_level");
        }
        if (!TextUtils.isEmpty(pendingReportStage)) {
            map.put("pending_report_stage", pendingReportStage);
        } else {
            map.remove("pending_report_stage");
        }
        // These keys are sent on every request. company_id and check_user_id come from stored
        // preferences with "" as the default. For example, pageNum 3 and pageSize 10 give p "3"
        // and list_rows "10".
        map.put("research", String.valueOf(researchType));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("check_user_id", SpUtils.getString(this, "user_id", ""));
        map.put("p", String.valueOf(pageNum));
        map.put("list_rows", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean dataBean) {
        // Shows the server's total match count in red, followed by a fixed label.
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"
                + dataBean.getData().getCount() + "</font>" + "条信息满足条件"));

        // Only a first-page response replaces the list, and later pages append. A first page that
        // comes back after a load-more would therefore clear rows already shown.
        if (pageNum == firstPageIndex) {
            cardList.clear();
        }
        // With pageSize 10, a page of 4 rows marks the end. A page of exactly 10 does not, so the
        // next load-more returns 0 rows and ends the list then.
        if (dataBean.getData().getList().size() < pageSize) {
            cardList.addAll(dataBean.getData().getList());
            cardAdapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("-- the end --");
            srvStartUpCard.complete();
        } else {
            cardList.addAll(dataBean.getData().getList());
            cardAdapter.notifyDataSetChanged();
            srvStartUpCard.complete();
        }

        // New rows can turn a fully selected list into a partly selected one, so the select-all
        // icon and count are recomputed.
        refreshSelectionUi();

    }

    @Override
    public void showSaveRelatedWorkCardResult() {
         // A successful save ends the same way as the direct-return path.
         saveRelatedWork();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_related_work_asbm;
    }

    @OnClick({R.id.iv_left,R.id.ll_select_all,R.id.ll_reset, R.id.ll_sure,R.id.tv_filter, R.id.tv_last_config})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_last_config:
                // The flag is flipped before the request so postConditionsSettingHashMap sends the
                // new value, and postConditionsSettingResult redraws the icon from it.
                conditionsSaved = !conditionsSaved;
                presenter.postConditionsSetting();
                break;
            case R.id.tv_filter:
                // Every current filter value goes to the filter screen under request code 1. The
                // reply is read in onActivityResult only when the result code is 2.
                intent = new Intent(ChooseRelatedWorkActivity.this, MainStartUpCardFilterActivity.class);
                intent.putExtra("type", typeId);
                intent.putExtra("state", status);
                intent.putExtra("fenxi_data_valid", analysisDataValid);
                intent.putExtra("cancel_status", cancelStatus);
                intent.putExtra("related_work_state", relatedTypeId);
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
                intent.putExtra("device_name", deviceNameFilter);
                intent.putExtra("has_command1", hasCommand1);
                intent.putExtra("has_command2", hasCommand2);
                intent.putExtra("has_command3", hasCommand3);
                intent.putExtra("has_command4", hasCommand4);
                intent.putExtra("change_start_time", changeStartTime);
                intent.putExtra("change_end_time", changeEndTime);
                intent.putExtra("search_working_start_time1", workingStartTime);//作业开始时间1
                intent.putExtra("search_working_end_time1", workingEndTime);  // 作业结束时间1
                intent.putExtra("search_report_time1", searchReportStart); //填报日期 段1
                intent.putExtra("search_report_time2", searchReportEnd);  // 填报日期段2
                intent.putExtra("report_unit", reportUnit);
                intent.putExtra("report_unit_name", reportUnitName);
                intent.putExtra("check_device_name", checkDeviceName);
                intent.putExtra("check_work_name", checkWorkName);
                intent.putExtra("tszy_no", tszyNo);
                intent.putExtra("working_detail", workingDetail);
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    intent.putExtra("selectedThirdData", selectedThirdCompanies);
                }
                intent.putExtra("fence_id", fenceId);
                intent.putExtra("fence_name", fenceName);
                if (selectedAddressList != null && selectedAddressList.size() > 0) {
                    intent.putExtra("selectedAddressData", selectedAddressList);
                }
                intent.putExtra("high_work_level", highWorkLevel);
                intent.putExtra("hot_work_level", hotWorkLevel);
                intent.putExtra("pending_report_stage", pendingReportStage);
                startActivityForResult(intent, 1);

                break;
            case R.id.ll_select_all:
                // Only rows in cardList are affected. Deselecting all keeps selected cards that
                // are not loaded, such as ids pre-filled from the sticky event, and they still
                // appear in the count.
                if (allSelected) {
                    for (int i = 0; i < cardList.size(); i++) {
                        if (selectedCards.contains(cardList.get(i))) {
                            selectedCards.remove(cardList.get(i));
                        }
                    }
                    cardAdapter.notifyDataSetChanged();
                    refreshSelectionUi();
                } else {
                    for (int i = 0; i < cardList.size(); i++) {
                        if (!selectedCards.contains(cardList.get(i))) {
                            selectedCards.add(cardList.get(i));
                        }
                    }
                    cardAdapter.notifyDataSetChanged();
                    refreshSelectionUi();

                }


                break;
            case R.id.ll_reset:
                clearSelection();
                break;
            case R.id.ll_sure:
                // The id list is rebuilt from scratch, and each chosen bean is flagged as selected
                // before it goes into the result.
                selectedRelIds.clear();
                for (int i = 0; i < selectedCards.size(); i++) {
                    selectedCards.get(i).setSelected(true);
                    selectedRelIds.add(selectedCards.get(i).getId());
                }

                Log.e("rel_dgk ids: ", selectedRelIds.toString());
                 // Type 0 returns the selection at once. Any other type calls the save request,
                 // and its success callback reaches saveRelatedWork.
                 if (entryType==0){  //直接回传选中结果
                    saveRelatedWork();
                }else {  //调用保存接口
                    presenter.saveRelatedWorkCard();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's reply, with request code 1 and result code 2, is handled.
        if (resultCode == 2 && requestCode == 1) {
            HashMap<String, Object> filterMap = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (filterMap != null) {
                // Most fields are overwritten even when the key is missing, which sets them to
                // null. The request builder then leaves them out, so a missing key clears that
                // filter.
                typeId = (String) filterMap.get("type");
                status = (String) filterMap.get("state");
                analysisDataValid = (String) filterMap.get("fenxi_data_valid");
                cancelStatus = (String) filterMap.get("cancel_status");
                relatedTypeId = (String) filterMap.get("related_work_state");
                reportPerson = (String) filterMap.get("report");
                dealStatus = (String) filterMap.get("has_safe_measure");
                hasInterrupt = (String) filterMap.get("has_interrupt");
                hasResume = (String) filterMap.get("has_resume");
                hasDelay = (String) filterMap.get("has_delay");
                hasDevice = (String) filterMap.get("has_device");
                hasAlert = (String) filterMap.get("has_alert");
                hasFence = (String) filterMap.get("has_fence");
                fenceWarningStatus = (String) filterMap.get("fence_warning_status");
                isChange = (String) filterMap.get("is_change");
                // Device name and the four command flags keep their previous value when the result
                // has no entry for them.
                if (filterMap.get("device_name") != null) {
                    deviceNameFilter = (String) filterMap.get("device_name");
                }
                if (filterMap.get("has_command1") != null) {
                    hasCommand1 = (String) filterMap.get("has_command1");
                }
                if (filterMap.get("has_command2") != null) {
                    hasCommand2 = (String) filterMap.get("has_command2");
                }
                if (filterMap.get("has_command3") != null) {
                    hasCommand3 = (String) filterMap.get("has_command3");
                }
                if (filterMap.get("has_command4") != null) {
                    hasCommand4 = (String) filterMap.get("has_command4");
                }
                changeType = (String) filterMap.get("change_type");
                changeStartTime = (String) filterMap.get("change_start_time");
                changeEndTime = (String) filterMap.get("change_end_time");
                workingStartTime = (String) filterMap.get("search_working_start_time1");
                workingEndTime = (String) filterMap.get("search_working_end_time1");
                searchReportStart = (String) filterMap.get("search_report_time1");
                searchReportEnd = (String) filterMap.get("search_report_time2");
                reportUnit = (String) filterMap.get("report_unit");
                reportUnitName = (String) filterMap.get("report_unit_name");
                checkDeviceName = (String) filterMap.get("check_device_name");
                checkWorkName = (String) filterMap.get("check_work_name");
                tszyNo = (String) filterMap.get("tszy_no");
                workingDetail = (String) filterMap.get("working_detail");
                fenceId = (String) filterMap.get("fence_id");
                fenceName = (String) filterMap.get("fence_name");

                selectedAddressList= (ArrayList<ElectronicFenceBean.DataBean.ListBean>) filterMap.get("selectedAddressData");
                selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean>) filterMap.get("selectedThirdData");

                highWorkLevel = (String) filterMap.get("high_work_level");
                hotWorkLevel = (String) filterMap.get("hot_work_level");
                pendingReportStage = (String) filterMap.get("pending_report_stage");
                // A new filter always reloads from page 1, so the old rows are cleared when the
                // response arrives.
                pageNum = firstPageIndex;
                presenter.getStartUpCardPostList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the delete dialog is dismissed here. The hint and copy dialogs are not touched.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }


    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent message) {
        // Any other action is ignored. The 1.5 s delay comes before the page-1 reload, and delete,
        // void and copy also reach this method by calling it directly.
        if (message.getAction().equals(IS_REFRESH)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = firstPageIndex;
                    presenter.getStartUpCardPostList();
                }
            }, 1500);
        }
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The company filter is taken only when the extra is non-empty, so a blank extra leaves
        // the field null.
        if ( EmptyUtils.isNotEmpty(intent.getStringExtra("search_company_id"))) {
            searchCompanyId = intent.getStringExtra("search_company_id");
        }

        // type defaults to 0, which selects the direct-return path on confirm.
        entryType= intent.getIntExtra("type",0);
        excludeId= intent.getStringExtra("dgk_id");
        reportTime= intent.getStringExtra("time");
        isRelated=intent.getStringExtra("is_related");
        //判断是否有已选中的数据，进行回显
        HashMapEvent hashMapEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        // The sticky event is removed only when it carries rel_dgk_list, so a later chooser does
        // not inherit this selection. An event without that key stays posted.
        if (hashMapEvent != null) {
            if (hashMapEvent.getDataMap().get("rel_dgk_list") != null) {
                //添加已选要关联的动工卡选中状态
                selectedCards.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) hashMapEvent.getDataMap().get("rel_dgk_list"));
                EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
               refreshSelectionUi();
            }
        }

        tvTitle.setText("选择关联作业");

        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tv_last_config.setVisibility(View.VISIBLE);

        normalCheckDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        // 这一步必须要做,否则不会显示.
        normalCheckDrawable.setBounds(0, 0, normalCheckDrawable.getMinimumWidth(), normalCheckDrawable.getMinimumHeight());
        checkedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

    }


    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        // The same fields as postConditionsSettingHashMap, so the load request carries the current
        // local flag, which starts as false.
        Map<String, String> map = new HashMap<>();
        map.put("save_flag", conditionsSaved ? "1" : "0");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("source", "2");

        return map;
    }

    @Override
    public void showConditionsSettingResult(ConditionsSettingBean dataBean) {
        // Only a flag of exactly 1 counts as saved, and any other value leaves the filters
        // untouched and shows the unchecked icon.
        conditionsSaved = dataBean.getData().getFlag() == 1;
        //绘制选中状态
        if (conditionsSaved) {
            tv_last_config.setCompoundDrawables(checkedDrawable, null, null, null);
            if (dataBean.getData().getConditions() != null) {
                // Each saved condition replaces the local field only when it is non-empty, so
                // blank saved values keep the local defaults and any values already read from the
                // intent.
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getReport_time())) {
                    reportTime = dataBean.getData().getConditions().getReport_time();
                }

                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getType_id())) {
                    typeId = dataBean.getData().getConditions().getType_id();
                }

                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getSearch_company_id())) {
                    searchCompanyId = dataBean.getData().getConditions().getSearch_company_id();
                }

                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getStatus())) {
                    status = dataBean.getData().getConditions().getStatus();
                }

                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getRel_type_id())) {
                    relatedTypeId = dataBean.getData().getConditions().getRel_type_id();
                }

                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getFenxi_data_valid())) {
                    analysisDataValid = dataBean.getData().getConditions().getFenxi_data_valid();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getCancel_status())) {
                    cancelStatus = dataBean.getData().getConditions().getCancel_status();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getDeal_status())) {
                    dealStatus = dataBean.getData().getConditions().getDeal_status();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_interrupt())) {
                    hasInterrupt = dataBean.getData().getConditions().getHas_interrupt();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_resume())) {
                    hasResume = dataBean.getData().getConditions().getHas_resume();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_delay())) {
                    hasDelay = dataBean.getData().getConditions().getHas_delay();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_device())) {
                    hasDevice = dataBean.getData().getConditions().getHas_device();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_alert())) {
                    hasAlert = dataBean.getData().getConditions().getHas_alert();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_fence())) {
                    hasFence = dataBean.getData().getConditions().getHas_fence();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getFence_warning_status())) {
                    fenceWarningStatus = dataBean.getData().getConditions().getFence_warning_status();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().is_change())) {
                    isChange = dataBean.getData().getConditions().is_change();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getChange_type())) {
                    changeType = dataBean.getData().getConditions().getChange_type();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getChange_start_time())) {
                    changeStartTime = dataBean.getData().getConditions().getChange_start_time();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getChange_end_time())) {
                    changeEndTime = dataBean.getData().getConditions().getChange_end_time();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getSearch_working_start_time1())) {
                    workingStartTime = dataBean.getData().getConditions().getSearch_working_start_time1();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getSearch_working_end_time1())) {
                    workingEndTime = dataBean.getData().getConditions().getSearch_working_end_time1();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getSearch_report_time1())) {
                    searchReportStart = dataBean.getData().getConditions().getSearch_report_time1();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getSearch_report_time2())) {
                    searchReportEnd = dataBean.getData().getConditions().getSearch_report_time2();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getReport_unit())) {
                    reportUnit = dataBean.getData().getConditions().getReport_unit();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getReport_person())) {
                    reportPerson = dataBean.getData().getConditions().getReport_person();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getDevice_name())) {
                    deviceNameFilter = dataBean.getData().getConditions().getDevice_name();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_command1())) {
                    hasCommand1 = dataBean.getData().getConditions().getHas_command1();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_command2())) {
                    hasCommand2 = dataBean.getData().getConditions().getHas_command2();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_command3())) {
                    hasCommand3 = dataBean.getData().getConditions().getHas_command3();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getHas_command4())) {
                    hasCommand4 = dataBean.getData().getConditions().getHas_command4();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getCheck_device_name())) {
                    checkDeviceName = dataBean.getData().getConditions().getCheck_device_name();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getCheck_work_name())) {
                    checkWorkName = dataBean.getData().getConditions().getCheck_work_name();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getTszy_no())) {
                    tszyNo = dataBean.getData().getConditions().getTszy_no();
                }
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getWorking_detail())) {
                    workingDetail = dataBean.getData().getConditions().getWorking_detail();
                }
                // A fence id of "0" is ignored. An accepted id clears fenceName and, when the
                // address list exists, replaces its contents with a single entry built from the id
                // alone.
                if (!TextUtils.isEmpty(dataBean.getData().getConditions().getFence_id()
                ) && !"0".equals(dataBean.getData().getConditions().getFence_id())) {
                    fenceId = dataBean.getData().getConditions().getFence_id();
                    fenceName="";
                    if (selectedAddressList!=null){
                        selectedAddressList.clear();
                        selectedAddressList.add(new ElectronicFenceBean.DataBean.ListBean(fenceId, "", "", "", null, null, null, "",null,true));
                    }
                }
                // A saved page or page size is adopted only when it is above 0. For example, a
                // saved p of 3 makes the first request ask for page 3.
                if (dataBean.getData().getConditions().getP() > 0) {
                    pageNum = dataBean.getData().getConditions().getP();
                }
                if (dataBean.getData().getConditions().getList_rows() > 0) {
                    pageSize = dataBean.getData().getConditions().getList_rows();
                }
                // research is copied without a check, so a saved value of 0 resets researchType to
                // 0.
                researchType = dataBean.getData().getConditions().getResearch();
            }
        } else {
            tv_last_config.setCompoundDrawables(normalCheckDrawable, null, null, null);
        }
        // The list loads whether or not saved conditions exist, and this is the first list request
        // for the screen.
        presenter.getStartUpCardPostList();  //已选中或者未选中 都需要加载表格数据，区别是展示条件会用到筛选数据
    }

    @Override
    public void showFailResult() {
        // Even when this callback fires, the list still loads from page 1 with whatever filters
        // are set.
        pageNum = firstPageIndex;
        presenter.getStartUpCardPostList();
    }

    @Override
    public void showGetStartUpCardListFailResult() {
        // Steps back so the next load-more asks for the same page again. For example, if page 4
        // fails, pageNum returns to 3 and the next load-more requests 4. Page 1 is never reduced.
        if (pageNum > firstPageIndex) {
            pageNum--;
        }
        srvStartUpCard.complete();
    }

    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("save_flag", conditionsSaved ? "1" : "0");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("source", "2");

        return map;
    }

    @Override
    public void postConditionsSettingResult() {
        // Redraws the checkbox from the flag flipped in viewClick once the server accepts it.
        if (conditionsSaved) {
            tv_last_config.setCompoundDrawables(checkedDrawable, null, null, null);
        } else {
            tv_last_config.setCompoundDrawables(normalCheckDrawable, null, null, null);
        }
    }

    public void deleteBeginCard(ResponseStartUpCardListBean.DataBean.ListBean beginCardBean) {
        Map<String, Object> map = new HashMap<>();
        // Sends only the card id. On success it toasts and reloads page 1 after the 1.5 s delay in
        // onRefresh, and a failure is silent.
        map.put("id", beginCardBean.getId());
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

    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean beginCardBean, String reasonMessage) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", beginCardBean.getId());
        // The reason is sent only when non-empty. On success the list reloads through onRefresh,
        // and a failure is silent.
        if (!TextUtils.isEmpty(reasonMessage)) {
            map.put("cancel_reason", reasonMessage);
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


    @Override
    public RequestRelatedWorkSaveBean getRequestRelatedWorkSaveBean() {
        RequestRelatedWorkSaveBean bean = new RequestRelatedWorkSaveBean();
        // The owner is the card from the dgk_id extra, and rel_dgk is the id list built on
        // confirm.
        bean.setDgk_id(excludeId);
        bean.setRel_dgk(selectedRelIds);
        return bean;
    }

    /**
     * Empties the shared selection, so the adapter, the count and the select-all icon all show
     * nothing selected.
     */
    private void clearSelection() {
        selectedCards.clear();
        cardAdapter.notifyDataSetChanged();
        refreshSelectionUi();
    }
    private void saveRelatedWork() {

        // The success toast appears only when something was chosen, but an empty selection is
        // still posted so the receiver gets empty lists.
        if (selectedRelIds.size()>0){
            showToast("关联成功");
        }
        Map<String, Object> relatedWorkMap = new HashMap<>();

        relatedWorkMap.put("related_work",selectedCards);
        relatedWorkMap.put("rel_dgk",selectedRelIds);
        // The event is posted 1.5 s after finish() is called. The Handler is bound to the current
        // thread's looper, so the post still runs after this screen starts closing.
        new Handler().postDelayed(() ->
                EventBus.getDefault().post(new BundleMessageEvent(relatedWorkMap, "choose_related_work_request_code")), 1500);

        finish();
    }
    private void showDeleteDialog(ResponseStartUpCardListBean.DataBean.ListBean beginCardBean) {
        // Ignores repeat taps while a delete dialog is already open.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history,"是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try{
                    if (isFinishing() == false && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Deletion starts before the dialog closes. The dismiss is wrapped because the
                // activity may be finishing by then.
                deleteBeginCard(beginCardBean);
                try{
                    if (isFinishing() == false && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Kept as a field so the dialog's buttons can check and dismiss the same instance.
     */
    private ReportUpdateHintDialog2 fenceWarningDialog;
    private void checkFenceBeforeMeasureConfirm(final int position){
        final HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(cardList.get(position).getFence().getId())) {
            hashMap.put("id", cardList.get(position).getFence().getId());
        }else {
            hashMap.remove("id");
        }
        // Sends the fence id, the stored user id and the fixed action type measure_confirm to the
        // server location check.
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("type", "measure_confirm");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getStartUpCardAuditVerifyConfirm(hashMap), new BaseDataBridge<ResponseFenceVerifyBean>() {
            @Override
            public void onSuccess(ResponseFenceVerifyBean dataBean) {
                // Only a response data value of "0" blocks the form. Any other result, including a
                // null body, opens the measure-confirm form for the card at this position.
                if (dataBean != null && dataBean.getData() != null && "0".equals(dataBean.getData())){//围栏外
                    showFenceOutOfRangeHint();

                }else{ //围栏内
                    intent = new Intent(ChooseRelatedWorkActivity.this, ReportFormCheckActivity.class);
                    intent.putExtra("title", "预约审核-措施确认");
                    intent.putExtra("ID", cardList.get(position).getId());
                    intent.putExtra("type_id", cardList.get(position).getType_id());
                    intent.putExtra("verification_type", cardList.get(position).getVerification_type());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
    private void showFenceOutOfRangeHint() {
        // Shows a fixed out-of-range message. Both buttons only close it.
        fenceWarningDialog = new ReportUpdateHintDialog2(this, "", Gravity.CENTER,
                "     当前位置不在电子围栏范围内，不可确认！请确保您已经到达作业现场并在电子围栏内，再进行预约审核-措施确认处理！",
                Gravity.LEFT, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (fenceWarningDialog != null && fenceWarningDialog.isShowing()) {
                    fenceWarningDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (fenceWarningDialog != null && fenceWarningDialog.isShowing()) {
                    fenceWarningDialog.dismiss();
                }
            }
        });
        fenceWarningDialog.show();
    }
    private void refreshSelectionUi() {
        boolean isAllSelected = true;

        // The list counts as all selected only if every loaded row is in selectedCards. Selected
        // cards that are not loaded do not affect this.
        for (int i = 0; i < cardList.size(); i++) {
            if (!selectedCards.contains(cardList.get(i))) {
                isAllSelected = false;
            }
        }

        // The count includes every selected card, loaded or not. For example, 3 loaded rows with 2
        // selected shows （2） and leaves allSelected false.
        tv_select_count.setText("（"+selectedCards.size()+"）");

        allSelected = isAllSelected;
        // An empty list leaves allSelected true but still shows the normal icon, because the green
        // icon also needs at least one row.
        iv_select.setImageResource(isAllSelected&&cardList.size()!=0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }


    @Override
    public void GetStartUpCardDataOutPutFailResult() {

    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return null;
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean dataBean) {

    }
    /**
     * Filled by onDataExportClick for the card whose export was tapped.
     */
    private Map<String, String> exportParams = new HashMap<>();
    private String selectedType;
    private StartUpCardDataOutPuttPresenter  dataOutputPresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Set in the copy dialog's confirm handler just before copyCard reads it.
     */
    private String copyCardId;
    public ReportUpdateHintDialog3 copyConfirmDialog;
    private void copyCard(){
        Map<String, String> map = new HashMap<>();
        // The copy is requested with the source id and the current user's stored nickname and id
        // as the reporter. On success the list reloads through onRefresh, and a failure is silent.
        map.put("id", copyCardId);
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
    private void showCopyConfirmDialog(final String type, final int position) {
        String content = "     复制后将生成一条内容完全一致的动工卡，状态为待提报!";
        // The template's card name replaces the default wording when one is configured.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            content = "     复制后将生成一条内容完全一致的" + Constants.template.getTh_donggongka() + "，状态为待提报!";
        }
        copyConfirmDialog = new ReportUpdateHintDialog3(this, content, Gravity.LEFT, "确认是否复制?", Gravity.LEFT, "", "", false, -1, -1, new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (copyConfirmDialog != null && copyConfirmDialog.isShowing()) {
                    copyConfirmDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                // The copy runs only if the dialog was still showing, so a second confirm after
                // dismissal does nothing.
                if (copyConfirmDialog != null && copyConfirmDialog.isShowing()) {
                    copyConfirmDialog.dismiss();
                    copyCardId = cardList.get(position).getId();
                    copyCard();
                }
            }
        });
        // Back presses and outside touches cannot close the dialog, so only its two buttons can.
        copyConfirmDialog.setCancelable(false);
        copyConfirmDialog.setCanceledOnTouchOutside(false);
        copyConfirmDialog.show();
    }

}
