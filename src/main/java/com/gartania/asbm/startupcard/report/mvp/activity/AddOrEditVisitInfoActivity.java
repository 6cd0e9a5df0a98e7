/*
 * Creates, edits or displays a visit reservation: a visit time window, the department and person
 * visited, matter categories, an audit flow and a verify flow, a list of cars and a list of
 * visitors, each visitor with an uploaded portrait. The mode comes from the intent's "type" extra
 * (0 add, 1 edit, 2 view). initView sets up mode-specific state, initData builds the two list
 * adapters and loads role and matter options plus, outside add mode, the stored reservation, and
 * initEvent creates the row callbacks. Results come back by several routes: the department through
 * an EventBus event, the person and the flows through onActivityResult with FIRST_FLAG or
 * SECOND_FLAG, and photos through PictureConfig.CHOOSE_REQUEST followed by uploads reported to
 * showPostPicSuccessResult. carLists and dataLists are edited in place by the adapters and form
 * the shared form state that next step validates field by field and then submits.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseCommonAuditListBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditUserAdapter;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditVisitInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.AddOrEditReservationDetailBean;
import com.gartania.asbm.startupcard.report.bean.QueryVisitInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponseVisitInfoBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.VisitCarBean;
import com.gartania.asbm.startupcard.report.bean.VisitorInfoListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorRolesListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IPostOnePictureView so the upload presenter can pull request parts from
 * getRequestPartList and report each upload through showPostPicSuccessResult or
 * showPostFailResult.
 */
public class AddOrEditVisitInfoActivity extends BaseActivity implements IPostOnePictureView {

    public static final String REFRESH = "refresh";

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    /**
     * Bottom bar holding the step buttons; view mode hides it, which also hides the submit path.
     */
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_visitor_start_time)
    public LinearLayout ll_visitor_start_time;
    @BindView(R.id.tv_visitor_start_time)
    public TextView tv_visitor_start_time;
    @BindView(R.id.iv_visitor_start_time)
    public ImageView iv_visitor_start_time;
    @BindView(R.id.ll_visitor_end_time)
    public LinearLayout ll_visitor_end_time;
    @BindView(R.id.tv_visitor_end_time)
    public TextView tv_visitor_end_time;
    @BindView(R.id.iv_visitor_end_time)
    public ImageView iv_visitor_end_time;
    @BindView(R.id.ll_visitor_department)
    public LinearLayout ll_visitor_department;
    @BindView(R.id.tv_visitor_department)
    public TextView tv_visitor_department;
    @BindView(R.id.iv_visitor_department)
    public ImageView iv_visitor_department;
    @BindView(R.id.ll_visitor_type)
    public LinearLayout ll_visitor_type;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.iv_visitor_type)
    public ImageView iv_visitor_type;
    @BindView(R.id.ll_visitor_items)
    public LinearLayout ll_visitor_items;
    @BindView(R.id.tv_visitor_items)
    public TextView tv_visitor_items;
    @BindView(R.id.iv_visitor_items)
    public ImageView iv_visitor_items;
    @BindView(R.id.rl_visitor_items_remark)
    public RelativeLayout rl_visitor_items_remark;
    @BindView(R.id.et_visitor_items_remark)
    public EditText et_visitor_items_remark;
    @BindView(R.id.tv_visitor_items_remark)
    public TextView tv_visitor_items_remark;
    @BindView(R.id.ll_audit)
    public LinearLayout ll_audit;
    @BindView(R.id.tv_audit)
    public TextView tv_audit;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.ll_verify)
    public LinearLayout ll_verify;
    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;

    @BindView(R.id.rv_car)
    public RecyclerView rv_car;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    /**
     * Adapter over carLists; it receives type and whatever carClickListener holds at the moment
     * initData constructs it.
     */
    private AddOrEditVisitInfoAdapter carAdapter;
    /**
     * Car rows edited in place by the adapter; submit sends the whole list as cars_arr, and next
     * step requires a plate number on every row.
     */
    public List<VisitCarBean.DataBean> carLists = new ArrayList<>();
    /**
     * Adapter over dataLists; like the car adapter, it keeps the listener object that
     * visitorClickListener holds when initData builds it.
     */
    private AddOrEditUserAdapter visitorAdapter;
    /**
     * Visitor rows edited in place; each must carry id card, name, phone, company, role and
     * portrait before submit, and their role ids are sent to the audit and verify choosers and to
     * the audit-flow lookup.
     */
    public List<ResponseVisitInfoBean.DataBean> dataLists = new ArrayList<>();

    /**
     * Screen mode from the intent. It decides the title, whether list footers exist, whether
     * getData runs and whether submit calls add or update, and it is passed to both adapters at
     * construction, so it must be read before initData.
     */
    public int type = 0;
    /**
     * Reused for every chooser launch; initView first stores the launching intent here.
     */
    private Intent intent;
    /**
     * Reservation id from the intent; sent with the detail request and, when set, with submit.
     */
    public String id;
    /**
     * Request code for the person chooser; SECOND_FLAG below is the request code for the audit and
     * verify chooser and also the result code onActivityResult expects from both choosers instead
     * of RESULT_OK.
     */
    private static final int FIRST_FLAG = 1;
    private static final int SECOND_FLAG = 2;
    /**
     * Snapshots of the two time fields taken when next step is pressed; submitVisitorInfo sends
     * these, not the live field text.
     */
    private String visitStartTime, visitEndTime;
    /**
     * Seed value for the time picker in yyyy-MM-dd HH:mm:ss form; showTimePicker overwrites it on
     * every open.
     */
    public String currentTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
    /**
     * Current department selection, passed back to the department chooser as "selectedData",
     * replaced as a whole by each department event, and seeded from the loaded reservation in edit
     * and view mode.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedCompanies;//选择的公司
    //选图片
    private RecyclerView.Adapter pictureAdapter;
    /**
     * Working copy of the active row's pictures, refilled from the row on each add or delete click
     * and extended with newly picked media.
     */
    private ArrayList<LocalMedia> selectedPictures = new ArrayList<>();
    /**
     * Only the batch from the latest picker result; uploads and failure positions index into this
     * list.
     */
    private ArrayList<LocalMedia> pictureFiles = new ArrayList<>();
    /**
     * Index into pictureFiles that getRequestPartList uploads; it is set just before each
     * postPicture call.
     */
    private int pictureIndex = 0;
    /**
     * Paging values sent with the role list and audit-flow list requests; nothing here changes
     * them.
     */
    private int pageNum = 1, pageSize = 9999999;
    private PopupWindow photoPopupWindow;
    private AddOrEditVisitInfoAdapter.IonSlidingViewClickListener carClickListener;
    private AddOrEditUserAdapter.IonSlidingViewClickListener visitorClickListener;
    /**
     * Second presenter built with a different key from presenter; only loadAuditFlowName uses it.
     */
    private BasePresenter dataPresenter;//选择审批流程
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Row in dataLists whose portrait is being changed, and the picture index being removed; -1
     * means no row has been chosen yet.
     */
    public int picturePosition = -1, pictureDeletePosition = -1;
    private CommonAuditFlowDeleteDialog noPermissionDialog;


    private TimePickerView timePickerView;


    private RiskClassDialog riskClassDialog;
    /**
     * Set by showTimePicker and read later by onTimeSelect, so the picked value goes to whichever
     * field opened the picker last.
     */
    public int timePickType;//时间选择 0,开始时间  1,结束时间
    public boolean timeChanged;
    /**
     * Scratch copy of the role chosen for the most recently edited visitor row; the row itself
     * holds the value that is submitted.
     */
    public String visitorRoleId, visitorRoleName;//角色分类
    /**
     * Options handed to RiskClassDialog; the dialog's confirm replaces these lists with the ones
     * it returns, so their checked flags carry over between openings.
     */
    private ArrayList<BehaviorClassListBean.DataBean> itemOptions = new ArrayList<>();//事项选项
    private ArrayList<BehaviorClassListBean.DataBean> roleOptions = new ArrayList<>();//角色选项
    /**
     * Optional visitor passed in the intent; in add mode it prefills the first visitor row.
     */
    private VisitorUserManagerListBean.DataBean.ListBean visitorBean;
    /**
     * Comma-joined ids and names of the chosen person; the names are shown in tv_visitor_type and
     * only the first entry of visitUserIdList is submitted.
     */
    public String visitUserIds, visitUserNames;
    public ArrayList<String> visitUserIdList = new ArrayList<>();//被拜访人列表
    /**
     * itemId and itemName hold the comma-joined matter selection or the single values from a
     * loaded reservation; itemDescription is the remark text snapshot taken on next step.
     */
    public String itemName, itemId, itemDescription;

    /**
     * checkId is the chosen verify flow and examineId the chosen audit flow; only examineId is
     * required before submit.
     */
    public String checkId, verifyFlowName;//验证流程
    public String examineId, auditFlowName;//审批流程
    /**
     * Start empty rather than null; department events write comma-joined ids and names here, and
     * the audit and verify choosers refuse to open while departmentId is empty.
     */
    private String departmentName = "", departmentId = "";


    /**
     * Looks up the display name of the audit flow already chosen in examineId after a reservation
     * loads. It sends company and user ids from SpUtils, the department when known and the
     * visitors' joined role ids, then scans the returned list for an entry whose id equals
     * examineId and writes its flow name into tv_audit. An empty examineId, no matching entry or a
     * failed request leaves tv_audit as it was.
     */
    private void loadAuditFlowName() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("company_id", SpUtils.getString(AddOrEditVisitInfoActivity.this, "company_id", ""));
        params.put("from", "turnstile");
        // Keys are put only when they have a value; the remove branches simply leave the key out
        // of a map that never held it.
        if (!TextUtils.isEmpty(departmentId)) {
            params.put("department_id", departmentId);
        } else {
            params.remove("department_id");
        }


        // Joins non-empty role ids in row order, skipping rows without a role and keeping
        // duplicates. Rows with roles "3", "" and "5" build "3,5," and cutting the last character
        // gives "3,5".
        if (dataLists != null && !dataLists.isEmpty()) {
            StringBuilder building = new StringBuilder();
            for (int j = 0; j < dataLists.size(); j++) {
                if (!TextUtils.isEmpty(dataLists.get(j).getRole_id())) {
                    building.append(dataLists.get(j).getRole_id()).append(",");
                }
            }
            // Without this check, delete(-1, 0) on an empty builder would throw, so
            // visitor_role_id is only sent when at least one row had a role.
            if (!TextUtils.isEmpty(building)) {
                params.put("visitor_role_id", building.delete(building.length() - 1, building.length()).toString());
            } else {
                params.remove("visitor_role_id");
            }
        } else {
            params.remove("visitor_role_id");
        }

        params.put("second_type", "0");
        params.put("flow_type", "1");
        params.put("user_id", SpUtils.getString(AddOrEditVisitInfoActivity.this, "user_id", ""));
        params.put("page", String.valueOf(pageNum));
        params.put("listRows", String.valueOf(pageSize));
        dataPresenter.getData(dataPresenter.dataManager.getChooseExamineListWithCommonUsed(params),
                new BaseDataBridge<ResponseCommonAuditListBean>() {
                    @Override
                    public void onSuccess(ResponseCommonAuditListBean bean) {
                        // Returns when examineId is empty because there is nothing to match
                        // against.
                        if (bean == null || bean.getData() == null || bean.getData().getList() == null ||
                                TextUtils.isEmpty(examineId)) {
                            return;
                        }
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            // The first matching entry wins; a matching entry whose flow name is
                            // empty is skipped and the scan goes on.
                            if (!TextUtils.isEmpty(examineId) && examineId.equals(bean.getData().getList().get(i).getId())
                                    && !TextUtils.isEmpty(bean.getData().getList().get(i).getFlow_name())) {
                                tv_audit.setText(bean.getData().getList().get(i).getFlow_name());
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {


                    }
                });
    }

    /**
     * Fetches a stored visitor by id card for the row at position and replaces that whole row
     * object with the response, so anything typed into the row but absent from the response is
     * lost. The role name is rewritten from roleOptions when the returned role id matches a loaded
     * option. A null body or a failed request leaves the row untouched.
     */
    private void queryVisitorByIdCard(int position, String idCard) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(idCard)) {
            params.put("id_card", idCard);
        } else {
            params.remove("id_card");
        }
        params.put("company_id", SpUtils.getString(AddOrEditVisitInfoActivity.this, "company_id", ""));
        presenter.getData(presenter.dataManager.getIdQueryData(params), new BaseDataBridge<QueryVisitInfoBean>() {
            @Override
            public void onSuccess(QueryVisitInfoBean bean) {
                if (bean != null && bean.getData() != null) {
                    //根据角色ID，匹配角色名称
                    if (!TextUtils.isEmpty(bean.getData().getRole_id()) &&
                            roleOptions != null && roleOptions.size() > 0) {
                        // Role ids are compared as strings; if several options shared an id, the
                        // name of the last one would stay.
                        for (int i = 0; i < roleOptions.size(); i++) {
                            if (bean.getData().getRole_id().equals(roleOptions.get(i).getId())) {
                                bean.getData().setRole_name(roleOptions.get(i).getName());
                            }
                        }
                    }
                    // Position was captured when the query started; only that single row is
                    // redrawn.
                    dataLists.set(position, bean.getData());
                    visitorAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads the matter categories into itemOptions, adding an "all" option with id "0" at index 0
     * and then one unchecked option per returned item. It appends without clearing, so it relies
     * on being called once, from initData.
     */
    private void loadVisitorItems() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(AddOrEditVisitInfoActivity.this, "company_id", ""));
        presenter.getData(presenter.dataManager.getVisitorItemList(params), new BaseDataBridge<VisitorInfoListBean>() {
            @Override
            public void onSuccess(VisitorInfoListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    itemOptions.add(new BehaviorClassListBean.DataBean(-1, "0", "全部", false));
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        itemOptions.add(new BehaviorClassListBean.DataBean(-1, bean.getData().getList().get(i).getId(), bean.getData().getList().get(i).getItem_name(), false));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads visitor roles into roleOptions as unchecked options. Role names for visitor rows are
     * resolved against this list, so rows loaded before it arrives keep the names they came with.
     */
    private void loadVisitorRoles() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(AddOrEditVisitInfoActivity.this, "company_id", ""));
        params.put("page", String.valueOf(pageNum));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getVisitorRolesList(params), new BaseDataBridge<VisitorRolesListBean>() {
            @Override
            public void onSuccess(VisitorRolesListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        roleOptions.add(new BehaviorClassListBean.DataBean(-1, bean.getData().getList().get(i).getId(), bean.getData().getList().get(i).getRole_name(), false));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //显示事项分类弹框
    private void showVisitorItemDialog() {

        // A new dialog is built on every open over itemOptions; the ll_visitor_items click has
        // already set the checked flags to match itemId.
        riskClassDialog = new RiskClassDialog(AddOrEditVisitInfoActivity.this,
                "事项分类", 1, itemOptions);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                riskClassDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> selectedDataCategories2) {
                // Keeps the returned list as the new itemOptions and joins every checked option,
                // the "0" option included, into itemId and itemName. Checked ids "0" and "7" give
                // itemId "0,7". With nothing checked, the earlier itemId, itemName and field text
                // stay as they were.
                itemOptions = selectedDataCategories2;
                StringBuilder names = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < itemOptions.size(); i++) {
                    if (itemOptions.get(i).isChecked()) {
                        ids.append(itemOptions.get(i).getId()).append(",");
                        names.append(itemOptions.get(i).getName()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(ids)) {
                    // lastIndexOf cuts the trailing comma, so "4,9," becomes "4,9".
                    itemId = ids.substring(0, ids.lastIndexOf(","));
                    itemName = names.substring(0, names.lastIndexOf(","));
                    tv_visitor_items.setText(itemName);
                }
                riskClassDialog.dismiss();
            }
        });
        riskClassDialog.show();
    }

    /**
     * Opens the role dialog for the visitor row at position. The shared roleOptions list carries
     * the check marks, which onVisitorTypeClick sets to this row's role before calling here. On
     * confirm, checked options other than id "0" are joined into the row's role_id and role_name
     * and the row is redrawn.
     */
    private void showVisitorRoleDialog(int position) {
        riskClassDialog = new RiskClassDialog(AddOrEditVisitInfoActivity.this,
                "访客分类", 1, roleOptions);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                riskClassDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> selectedDataCategories3) {
                roleOptions = selectedDataCategories3;

                StringBuilder names = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < roleOptions.size(); i++) {
                    if (!"0".equals(roleOptions.get(i).getId())) {
                        if (roleOptions.get(i).isChecked()) {
                            ids.append(roleOptions.get(i).getId()).append(",");
                            names.append(roleOptions.get(i).getName()).append(",");
                        }
                    }
                }
                // With nothing checked, the row keeps its earlier role and the dialog just closes.
                if (!TextUtils.isEmpty(ids)) {
                    visitorRoleId = ids.substring(0, ids.lastIndexOf(","));
                    visitorRoleName = names.substring(0, names.lastIndexOf(","));
                    // If the dialog let several options be checked, the row gets a comma-joined
                    // role id such as "3,5".
                    dataLists.get(position).setRole_id(visitorRoleId);
                    dataLists.get(position).setRole_name(visitorRoleName);
                    visitorAdapter.notifyItemChanged(position);
                }
                riskClassDialog.dismiss();
            }
        });
        riskClassDialog.show();
    }

    /**
     * Receives the picker's date and applies it to the field named by timePickType, formatted to
     * the minute. Both compared strings get ":00" appended before parsing, so their difference is
     * a whole number of minutes. An end earlier than or equal to the start is refused, and a start
     * later than or equal to an existing end is refused. A refusal shows a toast and leaves both
     * fields unchanged.
     */
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + time);
        String startTimeStr = tv_visitor_start_time.getText().toString().trim();
        String endTimeStr = tv_visitor_end_time.getText().toString().trim();
        // End-time check: it runs only when a start exists, so with no start any end is accepted.
        if (!TextUtils.isEmpty(startTimeStr) && timePickType == 1) {
            String startTimeFull = startTimeStr + ":00";
            String endTimeFull = time + ":00";
            long startTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeFull);
            long endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeFull);
            if (endTime < startTime) {
                showToast("结束时间不能小于开始时间！");
                return;
            }
            //时间相减
            long day = (endTime - startTime) / (24 * 60 * 60 * 1000);
            // Splits the gap into days, hours and minutes. Start 09:00 and end 10:30 on one day
            // give 5,400,000 ms, that is 0 days, 1 hour and 30 minutes. All three are zero only
            // for a gap under one minute, which with minute-level inputs means equal times.
            long hour = (endTime - startTime) % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long minute = ((endTime - startTime) % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) / (60 * 1000);
            LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
            if (day == 0 && hour == 0 && minute == 0) {
                showToast("结束时间不能等于开始时间！");
                return;
            }
        }
        // Start-time check: it needs both fields, since without an end there is nothing to compare
        // the new start with.
        if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr) && timePickType == 0) {
            String startTimeFull = time + ":00";
            String endTimeFull = endTimeStr + ":00";
            long startTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeFull);
            long endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeFull);
            if (startTime > endTime) {
                showToast("开始时间不能大于结束时间！");
                return;
            }
            //时间相减
            long day = (endTime - startTime) / (24 * 60 * 60 * 1000);
            // Same split as above; a new start equal to the end gives 0, 0 and 0 and is refused.
            long hour = (endTime - startTime) % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long minute = ((endTime - startTime) % (24 * 60 * 60 * 1000) % (60 * 60 * 1000)) / (60 * 1000);
            LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
            if (day == 0 && hour == 0 && minute == 0) {
                showToast("开始时间不能等于结束时间！");
                return;
            }
        }

        // Only values that passed the checks reach here; timeChanged records that a time field was
        // set.
        if (timePickType == 0) {
            tv_visitor_start_time.setText(time);
            timeChanged = true;
        } else if (timePickType == 1) {
            tv_visitor_end_time.setText(time);
            timeChanged = true;
        }
    }

    /**
     * Confirm calls returnData while the picker is still open and then closes it; cancel below
     * only closes it, so no field changes.
     */
    private void onConfirmClick(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onCancelClick(View v) {
        timePickerView.dismiss();
    }

    /**
     * The picker uses the custom layout set in initPickerView, so its cancel and confirm views are
     * found and wired here by hand.
     */
    private void bindPickerButtons(View v) {
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v1 -> onConfirmClick(v1));
        tvCancel.setOnClickListener(v2 -> onCancelClick(v2));
    }

    /**
     * Records which field is being picked and opens the picker at that field's current value, or
     * at the current time when the field is empty. An end field showing "…10:30" makes currentTime
     * that text plus ":00", which is parsed back into a Date for setDate.
     */
    private void showTimePicker(int timePickType) {
        this.timePickType = timePickType;
        if (timePickType == 0) {//开始时间
            if (!TextUtils.isEmpty(tv_visitor_start_time.getText().toString().trim())) {
                currentTime = tv_visitor_start_time.getText().toString().trim() + ":00";
            } else {
                currentTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
            }
        } else if (timePickType == 1) {//结束时间
            if (!TextUtils.isEmpty(tv_visitor_end_time.getText().toString().trim())) {
                currentTime = tv_visitor_end_time.getText().toString().trim() + ":00";
            } else {
                currentTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
            }
        }

        //重新设置当前日期
        Calendar selectedDate = Calendar.getInstance();
        // Field text has minute precision; the ":00" added above makes it fit the yyyy-MM-dd
        // HH:mm:ss pattern used for parsing.
        Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentTime));
        selectedDate.setTime(date);
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    /**
     * Inflates the shared footer layout, labels it as an underlined add-vehicle link and gives it
     * to the car adapter; initData only calls this outside view mode.
     */
    private void addCarFooter(RecyclerView rv) {
        View foot = LayoutInflater.from(AddOrEditVisitInfoActivity.this).inflate(
                R.layout.item_footer_start_up_job_list_two_asbm, rv, false);
        TextView item_tv_footer_add_item = foot.findViewById(R.id.item_tv_footer_add_item);
        item_tv_footer_add_item.setText(Html.fromHtml("<font color=\"#333333\"><u>+添加车辆</u></font>"));
        carAdapter.setFooterView(foot);
    }

    /**
     * Same footer layout, labelled as an add-visitor link, for the visitor list; also skipped in
     * view mode.
     */
    private void addVisitorFooter(RecyclerView rv) {
        View foot = LayoutInflater.from(AddOrEditVisitInfoActivity.this).inflate(
                R.layout.item_footer_start_up_job_list_two_asbm, rv, false);
        TextView item_tv_footer_add_item = foot.findViewById(R.id.item_tv_footer_add_item);
        item_tv_footer_add_item.setText(Html.fromHtml("<font color=\"#333333\"><u>+添加拜访人员</u></font>"));
        visitorAdapter.setFooterView(foot);
    }


    /**
     * 显示系统相册/拍照
     */
    private void showPhotoPickerDialog() {
        // Bottom sheet offering album, camera and cancel. The activity window is dimmed to half
        // alpha while it shows and set back to full alpha in the dismiss listener, so every way of
        // closing the sheet, outside touches included, undoes the dim.
        View view = View.inflate(AddOrEditVisitInfoActivity.this, R.layout.layout_bottom_dialog_asbm, null);
        TextView album = view.findViewById(R.id.tv_album);
        TextView camera = view.findViewById(R.id.tv_camera);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        photoPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable, outside-touchable window with a background drawable closes on a tap outside
        // or on back; the transparent drawable leaves the look to the layout.
        photoPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        photoPopupWindow.setOutsideTouchable(true);
        photoPopupWindow.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        photoPopupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        photoPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_album://系统相册
                        // Gallery pick of exactly one image; the result comes back to
                        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(AddOrEditVisitInfoActivity.this)
                                .openGallery(SelectMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .setImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                                .setCompressEngine(new ImageFileCompressEngine())// 压缩引擎
                                .setSandboxFileEngine(new MeSandboxFileEngine())// 沙盒引擎
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())//Toast提示
                                .isPageSyncAlbumCount(true)// 是否同步显示选中相册数量
                                .isDisplayTimeAxis(false)//否开启时间轴
                                .isPreviewFullScreenMode(false)//否是预览全屏模式
                                .setMaxSelectNum(1)//设置图片的最大数量
                                .setMinSelectNum(1)//设置图片的最小数量
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        // The camera is refused once the row already holds two or more pictures;
                        // this return skips closePopupWindow, so the sheet stays open.
                        if (selectedPictures != null && selectedPictures.size() > 1) {
                            showToast("最多上传一张照片");
                            return;
                        }

                        // Camera capture reports under the same request code, so onActivityResult
                        // treats both sources alike.
                        PictureSelector.create(AddOrEditVisitInfoActivity.this)
                                .openCamera(SelectMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .setCompressEngine(new ImageFileCompressEngine())// 压缩引擎
                                .setSandboxFileEngine(new MeSandboxFileEngine())// 沙盒引擎
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Reached by album, camera and cancel; for cancel, closing the sheet is all that
                // happens.
                closePopupWindow();
            }
        };
        album.setOnClickListener(onClickListener);
        camera.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
    }



    /**
     * Builds a fresh no-permission dialog on each call; both buttons only dismiss it, checking
     * isShowing first and printing any exception instead of throwing it.
     */
    private void showNoPermissionDialog() {
        noPermissionDialog = new CommonAuditFlowDeleteDialog(AddOrEditVisitInfoActivity.this, "暂无权限", false);
        noPermissionDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (noPermissionDialog.isShowing()) {
                        noPermissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (noPermissionDialog.isShowing()) {
                        noPermissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        noPermissionDialog.show();
    }

    /**
     * Loads the reservation named by id for edit and view mode and copies it into the form: times,
     * department, visited person, matter, remark, cars and visitors. Only non-empty values
     * overwrite a field, so text already present stays when the response has no value. A
     * successful body ends with loadAuditFlowName to show the audit flow's name; a failed request
     * changes nothing.
     */
    private void getData() {
        final HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }
        presenter.getData(presenter.dataManager.getReservationDetail(params), new BaseDataBridge<AddOrEditReservationDetailBean>() {
            @Override
            public void onSuccess(AddOrEditReservationDetailBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (!TextUtils.isEmpty(bean.getData().getVisit_start_time())) {
                        tv_visitor_start_time.setText(bean.getData().getVisit_start_time());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getVisit_end_time())) {
                        tv_visitor_end_time.setText(bean.getData().getVisit_end_time());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getDepartment_id())) {
                        departmentId = bean.getData().getDepartment_id();
                    }
                    if (!TextUtils.isEmpty(bean.getData().getDepartment_name())) {
                        departmentName = bean.getData().getDepartment_name();
                        tv_visitor_department.setText(departmentName);
                    }

                    // Seeds selectedCompanies with the loaded department so the department chooser
                    // opens with it selected; a selection already made through the chooser is
                    // kept.
                    if (!TextUtils.isEmpty(tv_visitor_department.getText().toString().trim())) {
                        if (selectedCompanies == null) {
                            selectedCompanies = new ArrayList<>();
                            selectedCompanies.add(new ThirdCompanyListBean.DataBean.ListBean(
                                    departmentId, departmentName, "0", departmentId + "-" + "0", true));
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getData().getVisit_name())) {
                        tv_visitor_type.setText(bean.getData().getVisit_name());
                    }
                    // Appends without clearing; the person chooser result clears the list before
                    // filling it again.
                    if (!TextUtils.isEmpty(bean.getData().getVisit_user_id())) {
                        if (visitUserIdList == null) {
                            visitUserIdList = new ArrayList<>();
                        }
                        visitUserIdList.add(bean.getData().getVisit_user_id());
                    }

                    if (!TextUtils.isEmpty(bean.getData().getItem_id())) {
                        itemId = bean.getData().getItem_id();
                    }
                    if (!TextUtils.isEmpty(bean.getData().getItem_name())) {
                        itemName = bean.getData().getItem_name();
                        tv_visitor_items.setText(itemName);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getItem_descri())) {
                        et_visitor_items_remark.setText(bean.getData().getItem_descri());
                    }

                    // Loaded cars are appended to carLists, which initView leaves empty outside
                    // add mode.
                    if (bean.getData().getCars_arr() != null && !bean.getData().getCars_arr().isEmpty()) {

                        carLists.addAll(bean.getData().getCars_arr());
                    }
                    carAdapter.notifyDataSetChanged();

                    // Each visitor is copied field by field into a new row object carrying id,
                    // name, phone, company, role, image and id card.
                    if (bean.getData().getVisitor_arr() != null && !bean.getData().getVisitor_arr().isEmpty()) {
                        for (int i = 0; i < bean.getData().getVisitor_arr().size(); i++) {
                            ResponseVisitInfoBean.DataBean visitorBean = new ResponseVisitInfoBean.DataBean();

                            visitorBean.setId(bean.getData().getVisitor_arr().get(i).getId());
                            visitorBean.setName(bean.getData().getVisitor_arr().get(i).getName());
                            visitorBean.setPhone(bean.getData().getVisitor_arr().get(i).getPhone());
                            visitorBean.setCompany_name(bean.getData().getVisitor_arr().get(i).getCompany_name());
                            visitorBean.setRole_id(bean.getData().getVisitor_arr().get(i).getRole_id());
                            visitorBean.setRole_name(bean.getData().getVisitor_arr().get(i).getRole_name());

                            // Role names are re-resolved only if roleOptions has already arrived;
                            // loadVisitorRoles is started after this request, so otherwise the
                            // name sent with the reservation stays.
                            if (!TextUtils.isEmpty(visitorBean.getRole_id()) &&
                                    roleOptions != null && roleOptions.size() > 0) {
                                for (int j = 0; j < roleOptions.size(); j++) {
                                    if (visitorBean.getRole_id().equals(roleOptions.get(j).getId())) {
                                        visitorBean.setRole_name(roleOptions.get(j).getName());
                                    }
                                }
                            }

                            visitorBean.setImg(bean.getData().getVisitor_arr().get(i).getImg());
                            visitorBean.setId_card(bean.getData().getVisitor_arr().get(i).getId_card());
                            dataLists.add(visitorBean);
                        }

                        // examineId is read only inside the non-empty visitor branch, so for a
                        // reservation without visitors it stays unset and loadAuditFlowName shows
                        // nothing.
                        if (!TextUtils.isEmpty(bean.getData().getExamine_id())) {
                            examineId = bean.getData().getExamine_id();
                        }
                        visitorAdapter.notifyDataSetChanged();
                    }
                    loadAuditFlowName();
                }

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Builds the add or update request from the form: the snapshots taken by next step,
     * department, visited person, matter, remark, visitor and car lists, chosen flows, and company
     * and user ids. Type 0 calls addVisitorInfo and every other type calls updateVisitorInfo. On
     * success it shows a toast, finishes at once and posts a refresh event 1.5 s later; a failed
     * request does nothing here.
     */
    private void submitVisitorInfo() {
        final HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }

        if (!TextUtils.isEmpty(itemId)) {
            params.put("item_id", itemId);
        } else {
            params.remove("item_id");
        }
        if (!TextUtils.isEmpty(itemName)) {
            params.put("item_name", itemName);
        } else {
            params.remove("item_name");
        }
        if (visitUserIdList != null && !visitUserIdList.isEmpty()) {
            // Only the first chosen person is sent; the person chooser is opened with isMultiple
            // set to false.
            params.put("visit_user_id", visitUserIdList.get(0));
        } else {
            params.remove("visit_user_id");
        }

        if (!TextUtils.isEmpty(visitStartTime)) {
            params.put("visit_start_time", visitStartTime);
        } else {
            params.remove("visit_start_time");
        }


        if (!TextUtils.isEmpty(visitEndTime)) {
            params.put("visit_end_time", visitEndTime);
        } else {
            params.remove("visit_end_time");
        }

        if (!TextUtils.isEmpty(departmentId)) {
            params.put("department_id", departmentId);
        } else {
            params.remove("department_id");
        }

        if (!TextUtils.isEmpty(tv_visitor_type.getText().toString().trim())) {
            params.put("visit_name", tv_visitor_type.getText().toString().trim());
        } else {
            params.remove("visit_name");
        }

        if (!TextUtils.isEmpty(itemDescription)) {
            params.put("item_descri", itemDescription);
        } else {
            params.remove("item_descri");
        }

        params.put("source_from", "1");

        if (dataLists != null && !dataLists.isEmpty()) {
            for (int j = 0; j < dataLists.size(); j++) {
                // A phone that still equals the row's formatted number is replaced by the row's
                // original number before sending, while an edited phone is sent as typed. The
                // replacement is written into the rows themselves, so they keep the original
                // number after this call.
                if (!TextUtils.isEmpty(dataLists.get(j).getFormattedNumber()) && dataLists.get(j).getFormattedNumber().equals(dataLists.get(j).getPhone())) {
                    dataLists.get(j).setPhone(dataLists.get(j).getOriginalPhoneNumber());
                } else {
                    dataLists.get(j).setPhone(dataLists.get(j).getPhone());
                }
            }
            // The row and car lists go into the map as objects; their encoding is left to the data
            // manager.
            params.put("visitor_arr", dataLists);
        } else {
            params.remove("visitor_arr");
        }

        if (carLists != null && carLists.size() > 0) {
            params.put("cars_arr", carLists);
        } else {
            params.remove("cars_arr");
        }

        if (!TextUtils.isEmpty(examineId)) {
            params.put("examine_id", examineId);
        } else {
            params.remove("examine_id");
        }

        if (!TextUtils.isEmpty(checkId)) {
            params.put("check_id", checkId);
        } else {
            params.remove("check_id");
        }
        // Company and user ids come from SpUtils, with an empty string when no value is stored.
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        params.put("user_id", SpUtils.getString(getContext(), "user_id", ""));


        presenter.getData(type == 0 ?
                        presenter.dataManager.addVisitorInfo(params) :
                        presenter.dataManager.updateVisitorInfo(params),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        showToast(type == 0 ? "添加成功！" : "编辑成功！");
                        // The Handler is created on the main thread, so the event is posted on its
                        // looper 1500 ms later, after finish has already been called.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_reservation_management_activity"));
                            }
                        }, 1500);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Handles a "return_result_refresh" event on the main thread whose data is a map holding
     * "selectedData", a list of department entries. A non-empty list is joined into departmentId
     * and departmentName; an empty or absent list clears the department. A person already shown is
     * cleared as well, since the person chooser is filtered by the department ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("return_result_refresh")) {
            //1.接收选择数据清单
            HashMap<String, Object> bean = (HashMap<String, Object>) event.getData();
            selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) bean.get("selectedData");
            if (selectedCompanies != null && selectedCompanies.size() > 0) {
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Departments with ids "11" and "12" give departmentId "11,12", with their
                // applicant_unit values joined the same way for the shown name.
                for (int i = 0; i < selectedCompanies.size(); i++) {
                    ids.append(selectedCompanies.get(i).getId()).append(",");
                    names.append(selectedCompanies.get(i).getApplicant_unit()).append(",");
                }
                if (!TextUtils.isEmpty(ids)) {
                    // Deleting the last character drops the trailing comma; the non-empty check
                    // keeps this delete from running on an empty builder.
                    departmentId = ids.delete(ids.length() - 1, ids.length()).toString();
                    departmentName = names.delete(names.length() - 1, names.length()).toString();
                    tv_visitor_department.setText(departmentName);

                }
            } else {
                // Empty strings rather than null, so the TextUtils checks elsewhere treat the
                // department as unset.
                departmentId = "";
                departmentName = "";
                tv_visitor_department.setText("");
            }
            // A shown person was chosen under the old department, so it is reset together with
            // visitUserIdList and the joined ids and names.
            if (!TextUtils.isEmpty(tv_visitor_type.getText().toString().trim())) {
                if (visitUserIdList != null) {
                    visitUserIdList.clear();
                }
                visitUserIds = "";
                visitUserNames = "";
                tv_visitor_type.setText("");
            }
        }
    }

    /**
     * 关闭PopupWindow 弹窗
     */
    public void closePopupWindow() {
        // The field is also nulled, and each showPhotoPickerDialog call builds a new window, so a
        // later call finds nothing to dismiss.
        if (photoPopupWindow != null && photoPopupWindow.isShowing()) {
            photoPopupWindow.dismiss();
            photoPopupWindow = null;
        }
    }


    /**
     * Builds the multipart body for one upload from pictureFiles at pictureIndex: the file under
     * "pic", "add_watermark" set to "0" and an empty "watermark_string". Because it reads
     * pictureIndex, each upload's parts depend on the index still naming that file when the
     * presenter asks for them.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(pictureFiles.get(pictureIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pictureFiles.get(pictureIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        // The file part is sent under the file's own name with a multipart/form-data media type.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    /**
     * Sets up the presenters, the two lists and the first loads. It reads type, carLists,
     * dataLists and both click listeners, so initView and initEvent must already have run for
     * these to hold their final values, and the adapters keep the listener objects given here.
     * Outside add mode it loads the reservation; in every mode it loads role and matter options.
     */
    @Override
    public void initData(Context context) {
        // The two presenters are built with different keys; only the audit-flow lookup goes
        // through dataPresenter.
        presenter = new BasePresenter(context, this, "URL_ACCESS_CONTROL");
        dataPresenter = new BasePresenter(context, this, "user_baserbysgs");
        sendPicturePresenter = new SendPicturePresenter(this, AddOrEditVisitInfoActivity.this);
        rv_car.setLayoutManager(new MyLinearLayoutManager(this, false));
        carAdapter = new AddOrEditVisitInfoAdapter(this, type, carLists, carClickListener);
        rv_car.setAdapter(carAdapter);
        // View mode gets no footers, so no rows can be added there.
        if (type != 2) {
            addCarFooter(rv_car);
        }
        rv_view.setLayoutManager(new MyLinearLayoutManager(this, false));
        visitorAdapter = new AddOrEditUserAdapter(this, type, dataLists, visitorClickListener);
        rv_view.setAdapter(visitorAdapter);
        if (type != 2) {
            addVisitorFooter(rv_view);
        }
        // Add mode starts from local data only; edit and view fetch the stored reservation.
        if(type!=0){
            getData();
        }
        loadVisitorRoles();
        loadVisitorItems();
    }

    /**
     * Creates the row callbacks for both adapters. They change carLists and dataLists directly and
     * redraw, or start the picture, id-card and role flows for one visitor row.
     */
    @Override
    public void initEvent(Context context) {
        //车辆
        carClickListener = new AddOrEditVisitInfoAdapter.IonSlidingViewClickListener() {

            @Override
            public void onAddItem() {//添加车辆
                // A new blank car row is appended; next step later requires its plate number.
                VisitCarBean.DataBean dataBean = new VisitCarBean.DataBean();
                carLists.add(dataBean);
                carAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(int position) {
                // Removes the car at position and redraws the whole list.
                if (carLists != null && !carLists.isEmpty() && carLists.size() >= position) {
                    carLists.remove(position);
                    carAdapter.notifyDataSetChanged();
                }
            }
        };

        //拜访人员信息
        visitorClickListener = new AddOrEditUserAdapter.IonSlidingViewClickListener() {

            @Override
            public void onAddItem() {//添加拜访人员
                // A new empty visitor row; every required field must be filled before next step
                // passes.
                ResponseVisitInfoBean.DataBean visitorInfoBean = new ResponseVisitInfoBean.DataBean();
                dataLists.add(visitorInfoBean);
                visitorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(int position) {
                if (dataLists != null && !dataLists.isEmpty() && dataLists.size() >= position) {
                    dataLists.remove(position);
                    visitorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDeleteBtnClick(View view, int position) {
                dataLists.remove(position);
                visitorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPicClick(int position, ArrayList<LocalMedia> selectedPictureList, RecyclerView.Adapter iIPostPictureAdapter) {
                // Copies the row's current pictures into selectedPictures and keeps the row and
                // its picture adapter for onActivityResult and the upload callbacks.
                if (selectedPictures == null) {
                    selectedPictures = new ArrayList<>();
                } else {
                    selectedPictures.clear();
                }
                if (selectedPictureList != null) {
                    selectedPictures.addAll(selectedPictureList);
                }
                picturePosition = position;
                pictureAdapter = iIPostPictureAdapter;
                final RxPermissions rxPermissions = new RxPermissions(AddOrEditVisitInfoActivity.this);
                // The hint dialog appears only if any of the four permissions is not yet granted,
                // and it is hidden again once the request reports, whatever the outcome.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                // RxPermissions emits true only when every requested permission is granted; then
                // the photo sheet opens, otherwise a toast explains the need.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                    hidePermissionHintDialog();
                    if (aBoolean) {
                        showPhotoPickerDialog();
                    } else {
                        showToast(getString(R.string.permission_location_store));
                    }
                });
            }

            @Override
            public void onDelPicClick(int position, int deleteposition, ArrayList<LocalMedia> selectedPictureList, RecyclerView.Adapter iIPostPictureAdapter) {
                if (selectedPictures == null) {
                    selectedPictures = new ArrayList<>();
                } else {
                    selectedPictures.clear();
                }
                if (selectedPictureList != null) {
                    selectedPictures.addAll(selectedPictureList);
                }
                picturePosition = position;
                pictureDeletePosition = deleteposition;
                pictureAdapter = iIPostPictureAdapter;
                // Only a row that has an image is changed: its img is cleared, the picture at
                // deleteposition is dropped from selectedPictures and the grid is redrawn. With
                // picturePosition -1 or an empty img nothing happens.
                if (picturePosition != -1 && !TextUtils.isEmpty(dataLists.get(picturePosition).getImg())) {
                    dataLists.get(picturePosition).setImg("");
                    if (selectedPictures.size() >= pictureDeletePosition) {
                        selectedPictures.remove(pictureDeletePosition);
                    }
                    if (pictureAdapter != null) {
                        pictureAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onQuery(int position) {
                // The keyboard is hidden before the lookup; the row is replaced when the response
                // arrives.
                hideKeyboard(et_visitor_items_remark);
                queryVisitorByIdCard(position, dataLists.get(position).getId_card());
            }

            @Override
            public void onVisitorTypeClick(int position) {
                // Sets the shared roleOptions check marks to this row before opening the dialog:
                // the option whose id equals the row's role_id is checked and all others cleared,
                // or all are cleared when the row has no role. A row with role "5" checks only
                // option "5"; a joined role such as "3,5" matches no option, so none is checked.
                if (!TextUtils.isEmpty(dataLists.get(position).getRole_id())) {
                    for (int j = 0; j < roleOptions.size(); j++) {
                        if (roleOptions.get(j).getId().equals(dataLists.get(position).getRole_id())) {
                            visitorRoleId = dataLists.get(position).getRole_id();
                            visitorRoleName = dataLists.get(position).getRole_name();
                            roleOptions.get(j).setChecked(true);
                        } else {
                            roleOptions.get(j).setChecked(false);
                        }
                    }
                } else {
                    visitorRoleId = "";
                    visitorRoleName = "";
                    for (int j = 0; j < roleOptions.size(); j++) {
                        roleOptions.get(j).setChecked(false);
                    }
                }
                showVisitorRoleDialog(position);
            }
        };
    }

    /**
     * 初始化时间选择器
     */
    public void initPickerView() {
        // Range start: the current time of day plus one minute, then set(1970, 0, 1) moves it to
        // year 1970, month index 0, day 1 while keeping the time of day.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MINUTE, 1);
        startDate.set(1970, 0, 1);

        int year = Calendar.getInstance().get(Calendar.YEAR);//获取当前年份
        Calendar endDate = Calendar.getInstance();
        // Range end: the same moment ten calendar years ahead.
        endDate.set(Calendar.YEAR, year + 10);

        //时间选择器
        timePickerView = new TimePickerBuilder(this, (date, v) -> onTimeSelect(date, v))
                .setRangDate(startDate, endDate)
                .setDate(startDate)
                .setTimeSelectChangeListener((date) -> {

                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setLayoutRes(com.veldelia.safe.R.layout.dailog_board_time_setting, v -> bindPickerButtons(v))
                .build();

        // When the picker has a dialog, it is pinned to the bottom at full width with no margins
        // or padding, slides in, and dims what lies behind it to 0.3.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.veldelia.safe.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Reads the mode, reservation id and optional visitor from the intent, sets the title, builds
     * the picker, then prepares the form for the mode. Add mode starts with one blank car row and,
     * when a visitor was passed, one visitor row copied from its non-empty fields; edit mode
     * changes nothing here; view mode locks every selector and hides the bottom step bar.
     */
    @Override
    public void initView(View view) {
        // Pads the toolbar below the status bar and makes the navigation bar fully opaque.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
        intent = getIntent();
        type = intent.getIntExtra("type", 0);//0新增 1编辑 2查看
        id = intent.getStringExtra("id");
        visitorBean = (VisitorUserManagerListBean.DataBean.ListBean) intent.getSerializableExtra("visitorBean");
        tvTitle.setText(type == 0 ? "新增" : (type == 1 ? "编辑" : "查看"));
        ivRight.setVisibility(View.GONE);
        // Built here, before any click can reach showTimePicker, which uses timePickerView without
        // a null check.
        initPickerView();
        switch (type) {
            case 0://新增
                carLists.add(new VisitCarBean.DataBean());
                if (visitorBean != null) {
                    ResponseVisitInfoBean.DataBean responseVisitInfoBean = new ResponseVisitInfoBean.DataBean();
                    if (!TextUtils.isEmpty(visitorBean.getId())) {
                        responseVisitInfoBean.setId(visitorBean.getId());
                    }
                    if (!TextUtils.isEmpty(visitorBean.getName())) {
                        responseVisitInfoBean.setName(visitorBean.getName());
                    }
                    if (!TextUtils.isEmpty(visitorBean.getPhone())) {
                        responseVisitInfoBean.setPhone(visitorBean.getPhone());
                    }
                    if (!TextUtils.isEmpty(visitorBean.getId_card())) {
                        responseVisitInfoBean.setId_card(visitorBean.getId_card());
                    }
                    if (!TextUtils.isEmpty(visitorBean.getCompany_name())) {
                        responseVisitInfoBean.setCompany_name(visitorBean.getCompany_name());
                    }
                    if (!TextUtils.isEmpty(visitorBean.getRole_id())) {
                        responseVisitInfoBean.setRole_id(visitorBean.getRole_id());
                    }
                    if (!TextUtils.isEmpty(visitorBean.getRole_name())) {
                        responseVisitInfoBean.setRole_name(visitorBean.getRole_name());
                    }
                    if (!TextUtils.isEmpty(visitorBean.getImg())) {
                        responseVisitInfoBean.setImg(visitorBean.getImg());
                    }
                    dataLists.add(responseVisitInfoBean);
                }
                break;
            case 1://编辑
                break;
            case 2://查看
                ll_visitor_start_time.setEnabled(false);
                // Hints are blanked so that empty fields show nothing in read-only mode.
                tv_visitor_start_time.setHint("");
                iv_visitor_start_time.setVisibility(View.GONE);

                ll_visitor_end_time.setEnabled(false);
                tv_visitor_end_time.setHint("");
                iv_visitor_end_time.setVisibility(View.GONE);

                ll_visitor_department.setEnabled(false);
                tv_visitor_department.setHint("");
                iv_visitor_department.setVisibility(View.GONE);


                ll_visitor_items.setEnabled(false);
                tv_visitor_items.setHint("");
                iv_visitor_items.setVisibility(View.GONE);

                // The remark stays visible but cannot take focus, so it cannot be edited.
                et_visitor_items_remark.setFocusable(false);
                et_visitor_items_remark.setFocusableInTouchMode(false);
                et_visitor_items_remark.setHint("");


                // The person row is locked by removing its click listener, while the other rows
                // are disabled instead.
                ll_visitor_type.setOnClickListener(null);
                iv_visitor_type.setVisibility(View.GONE);
                tv_visitor_type.setOnClickListener(null);
                tv_visitor_type.setFocusable(false);
                tv_visitor_type.setFocusableInTouchMode(false);
                tv_visitor_type.setHint("");

                ll_audit.setEnabled(false);
                tv_audit.setHint("");
                iv_audit.setVisibility(View.GONE);

                ll_next_step.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_visit_info;
    }

    /**
     * Routes results: photo picks (RESULT_OK with CHOOSE_REQUEST) start uploads, while the person
     * and flow choosers answer with result code SECOND_FLAG and are told apart by request code.
     * Any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 照片选择

                    // The local list shadows the field, so this.selectedPictures is used to extend
                    // the row's working list while pictureFiles is reset to just this batch.
                    ArrayList<LocalMedia> selectedPictures = PictureSelector.obtainSelectorList(data);
                    pictureFiles.clear();
                    this.selectedPictures.addAll(selectedPictures);
                    pictureFiles.addAll(selectedPictures);

                    // Loading is shown once for the whole batch; showPostPicSuccessResult hides
                    // it.
                    showLoading();
                    for (int i = 0; i < pictureFiles.size(); i++) {
                        // Each file's index is stored before postPicture so that
                        // getRequestPartList builds the parts for that file.
                        pictureIndex = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                    break;
            }
        } else if (resultCode == SECOND_FLAG) {
            if (requestCode == FIRST_FLAG) {
                // Holds the chooser's selection; user ids and nicknames are joined, and every user
                // id is also kept in visitUserIdList.
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedCompanies = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (visitUserIdList != null) {
                    visitUserIdList.clear();
                } else {
                    visitUserIdList = new ArrayList<>();
                }
                if (selectedCompanies != null && selectedCompanies.size() > 0) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (int i = 0; i < selectedCompanies.size(); i++) {
                        ids.append(selectedCompanies.get(i).getUser_id()).append(",");
                        names.append(selectedCompanies.get(i).getNickname()).append(",");
                        visitUserIdList.add(selectedCompanies.get(i).getUser_id());
                    }
                    if (!TextUtils.isEmpty(ids)) {
                        // Trailing comma removed: "u1,u2," becomes "u1,u2".
                        visitUserIds = ids.substring(0, ids.lastIndexOf(","));
                    }
                    if (!TextUtils.isEmpty(names)) {
                        visitUserNames = names.substring(0, names.lastIndexOf(","));
                        tv_visitor_type.setText(visitUserNames);
                    }
                } else {
                    // An empty selection clears the shown person; visitUserIdList was already
                    // cleared above.
                    visitUserIds = "";
                    visitUserNames = "";
                    tv_visitor_type.setText("");
                }
            } else if (requestCode == SECOND_FLAG) {
                // flow_type 1 fills the audit flow (examineId, tv_audit) and 2 the verify flow
                // (checkId, tv_verify); an absent extra counts as 1, since both choosers share
                // SECOND_FLAG.
                int flowType = data.getIntExtra("flow_type", 1);
                if (1 == flowType) {
                    ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (dataBean != null) {
                        tv_audit.setText(dataBean.getFlow_name());
                        examineId = dataBean.getId();
                        auditFlowName = dataBean.getFlow_name();
                    }
                } else if (2 == flowType) {
                    ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (dataBean != null) {
                        tv_verify.setText(dataBean.getFlow_name());
                        verifyFlowName = dataBean.getFlow_name();
                        checkId = dataBean.getId();
                    }
                }
            }
        }
    }

    /**
     * Handles the toolbar back button, the form rows and the step buttons; row clicks open pickers
     * or choosers and next step validates and submits.
     */
    @OnClick({R.id.iv_left, R.id.ll_visitor_start_time,
            R.id.ll_visitor_end_time, R.id.ll_visitor_department, R.id.ll_visitor_type, R.id.ll_visitor_items,
            R.id.ll_audit, R.id.ll_verify, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.ll_visitor_start_time://开始时间
                showTimePicker(0);
                break;
            case R.id.ll_visitor_end_time://结束时间
                showTimePicker(1);
                break;
            // The department chooser is started without a request code; onActivityResult does not
            // read its selection, and the department fields are set by clearWorkCheckCardData.
            case R.id.ll_visitor_department://拜访部门
                intent = new Intent(AddOrEditVisitInfoActivity.this, ChooseThirdCompanyActivity.class);
                intent.putExtra("from_type", 1);
                if (selectedCompanies != null && !selectedCompanies.isEmpty()) {
                    intent.putExtra("selectedData", selectedCompanies);
                }
                startActivity(intent);
                break;
            case R.id.ll_visitor_type://拜访人员
                // The person chooser is limited to the chosen department ids, so a department must
                // be chosen first.
                if (TextUtils.isEmpty(tv_visitor_department.getText().toString().trim())) {
                    showToast("请先选择拜访部门！");
                    return;
                }
                intent = new Intent(AddOrEditVisitInfoActivity.this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                if (!TextUtils.isEmpty(departmentId)) {
                    intent.putExtra("depart_ids", departmentId);
                }
                intent.putExtra("contain_children", 0);
                // The current ids are passed as selectedDataId so the chooser can show them
                // selected.
                intent.putExtra("selectedDataId", visitUserIdList);
                startActivityForResult(intent, FIRST_FLAG);
                break;
            case R.id.ll_visitor_items://事项分类
                // Checks only the option whose id equals itemId exactly; with a joined itemId such
                // as "0,7" nothing matches and every option ends up unchecked.
                if (!TextUtils.isEmpty(itemId)) {
                    if (itemOptions != null && itemOptions.size() > 0) {
                        for (int i = 0; i < itemOptions.size(); i++) {
                            itemOptions.get(i).setChecked(itemId.equals(itemOptions.get(i).getId()));
                        }
                    }
                }
                showVisitorItemDialog();
                break;
            case R.id.ll_audit://审核流程
                // Audit and verify choosers need a department, and when visitor rows exist at
                // least one must have a role, whose joined ids go as visitor_role_id. With no
                // visitor rows at all, the chooser opens without role ids.
                if (TextUtils.isEmpty(departmentId)) {
                    showToast("请选择拜访部门！");
                    return;
                }
                intent = new Intent(AddOrEditVisitInfoActivity.this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("from_type", 2);
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", examineId);
                intent.putExtra("department_id", departmentId);

                if (dataLists != null && !dataLists.isEmpty()) {
                    StringBuilder building = new StringBuilder();
                    for (int j = 0; j < dataLists.size(); j++) {
                        if (!TextUtils.isEmpty(dataLists.get(j).getRole_id())) {
                            building.append(dataLists.get(j).getRole_id()).append(",");
                        }
                    }
                    if (TextUtils.isEmpty(building)) {
                        showToast("请选择访客分类！");
                        return;
                    }
                    intent.putExtra("visitor_role_id", building.delete(building.length() - 1, building.length()).toString());
                }
                startActivityForResult(intent, SECOND_FLAG);
                break;
            case R.id.ll_verify://验证流程
                if (TextUtils.isEmpty(departmentId)) {
                    showToast("请选择拜访部门！");
                    return;
                }
                intent = new Intent(AddOrEditVisitInfoActivity.this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("from_type", 2);
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                // The verify chooser gets checkId under the same "examine_id" key that the audit
                // chooser uses for examineId.
                intent.putExtra("examine_id", checkId);
                intent.putExtra("department_id", departmentId);
                if (dataLists != null && !dataLists.isEmpty()) {
                    StringBuilder building = new StringBuilder();
                    for (int j = 0; j < dataLists.size(); j++) {
                        if (!TextUtils.isEmpty(dataLists.get(j).getRole_id())) {
                            building.append(dataLists.get(j).getRole_id()).append(",");
                        }
                    }
                    if (TextUtils.isEmpty(building)) {
                        showToast("请选择访客分类！");
                        return;
                    }
                    intent.putExtra("visitor_role_id", building.delete(building.length() - 1, building.length()).toString());
                }
                startActivityForResult(intent, SECOND_FLAG);
                break;
            case R.id.btn_next_step://下一步
                // Snapshots are taken before validation, so submitVisitorInfo sends exactly the
                // values that were checked.
                visitStartTime = tv_visitor_start_time.getText().toString().trim();
                visitEndTime = tv_visitor_end_time.getText().toString().trim();
                itemDescription = et_visitor_items_remark.getText().toString().trim();
                if (TextUtils.isEmpty(visitStartTime)) {//拜访开始时间
                    showToast("请选择拜访开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(visitEndTime)) {//拜访结束时间
                    showToast("请选择拜访结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_visitor_department.getText().toString().trim())) {//拜访部门
                    showToast("请选择拜访部门！");
                    return;
                }
                if (TextUtils.isEmpty(tv_visitor_type.getText().toString().trim())) {//拜访人员
                    showToast("请选择拜访人员！");
                    return;
                }
                if (TextUtils.isEmpty(tv_visitor_items.getText().toString().trim())) {//事项分类
                    showToast("请选择事项分类！");
                    return;
                }
                // Every car row, including the blank one add mode starts with, needs a plate
                // number; deleting a row is the way to submit without that car.
                if (carLists != null && !carLists.isEmpty()) {
                    for (int i = 0; i < carLists.size(); i++) {
                        if (TextUtils.isEmpty(carLists.get(i).getPlate_number())) {
                            showToast("请输入车牌号！");
                            return;
                        }
                    }
                }
                // Visitor rows are checked in order, and only the first empty or invalid field of
                // the first failing row is reported.
                if (dataLists != null && dataLists.size() > 0) {
                    for (int i = 0; i < dataLists.size(); i++) {
                        if (TextUtils.isEmpty(dataLists.get(i).getId_card())) {
                            showToast("请输入身份证号！");
                            return;
                        }
                        if (TextUtils.isEmpty(dataLists.get(i).getName())) {
                            showToast("请输入访客姓名！");
                            return;
                        }
                        if (TextUtils.isEmpty(dataLists.get(i).getPhone())) {
                            showToast("请输入访客手机号！");
                            return;
                        }
                        // A phone passes if it still equals the row's formatted number or consists
                        // only of digits. "12345" passes; "123-45" passes only when it equals the
                        // formatted number.
                        if ((TextUtils.isEmpty(dataLists.get(i).getFormattedNumber()) ||
                                !dataLists.get(i).getFormattedNumber().equals(dataLists.get(i).getPhone())) &&
                                !StringUtils.isNumeric(dataLists.get(i).getPhone())) {
                            showToast("请输入正确的手机号！");
                            return;
                        }
                        if (TextUtils.isEmpty(dataLists.get(i).getCompany_name())) {
                            showToast("请输入公司！");
                            return;
                        }
                        if (TextUtils.isEmpty(dataLists.get(i).getRole_id())) {
                            showToast("请选择访客分类！");
                            return;
                        }
                        if (TextUtils.isEmpty(dataLists.get(i).getImg())) {
                            showToast("请上传人像图片！");
                            return;
                        }
                    }
                } else {
                    showToast("请添加拜访人员！");
                    return;
                }


                // Only the audit flow is required; the verify flow may stay empty.
                if (TextUtils.isEmpty(examineId)) {
                    showToast("请选择审核流程！");
                    return;
                }
                submitVisitorInfo();
                break;
        }
    }


    @Override
    public void showPostFailResult(int position) {
        // A failed upload removes the picture at "position" of pictureFiles, the batch that was
        // uploaded, from the shown picture list.
        if (position != -1) {//删除

            // Skips when no pictures are tracked or when position falls outside the last batch in
            // pictureFiles.
            if (selectedPictures != null && selectedPictures.size() > 0 && pictureFiles.size() > position) {
                PictureUtil.removeSame(selectedPictures, pictureFiles.get(position));
                if (pictureAdapter != null) {
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Stores the returned data as the img of the row at picturePosition, whether or not it had
     * one, then redraws the picture grid and hides the loading indicator once that img is
     * non-empty. With picturePosition -1 the result is dropped, and with several uploads the row
     * keeps the last response to arrive.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {

        if (picturePosition != -1) {//添加
            if (dataLists.get(picturePosition).getImg() != null) {
                dataLists.get(picturePosition).setImg(bean.getData());
            } else {
                dataLists.get(picturePosition).setImg(bean.getData());
            }
            if (!TextUtils.isEmpty(dataLists.get(picturePosition).getImg())) {
                if (pictureAdapter != null) {
                    pictureAdapter.notifyDataSetChanged();
                }
                hideLoading();
            }
        }
    }
}
