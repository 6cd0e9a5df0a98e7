/*
 * Lets the user build a visitor-record filter and hands it back to the screen that opened it.
 * initView reads the current filter values from the launching intent and fills the text fields.
 * initData and the two init*View methods set up four three-column grids whose checked entries
 * mirror those values: item and role choices are fetched from the server, while the two status
 * lists are fixed. Department choices arrive through an event-bus message and host-person choices
 * through onActivityResult, and both rebuild comma-joined id and name strings. The confirm button
 * collects every field into a map and returns it with result code 2 under "result", using the same
 * keys initView reads.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorInfoListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorRolesListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：访客管理筛选界面
 */
public class VisitorInfoManagerFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the host-person chooser; onActivityResult acts on it only when the result
     * code is 2.
     */
    private static final int REQUEST_CHOOSE_PEOPLE = 1;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    /**
     * Reused for every launch: it holds the incoming intent after initView, then each outgoing
     * chooser intent or the result intent built on confirm.
     */
    private Intent intent;
    /**
     * Passed through unchanged: read from the "type" extra and returned under the same key.
     */
    private String filterType = "";
    /**
     * Only the role request uses page and pageSize; page 1 with a page size of 9999999 asks for
     * every role in a single response.
     */
    private int page = 1;
    private int pageSize = 9999999;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.et_visit_name)
    public EditText et_visit_name;
    @BindView(R.id.rl_visit_name)
    public RelativeLayout rl_visit_name;
    @BindView(R.id.rl_visit_phone)
    public RelativeLayout rl_visit_phone;
    @BindView(R.id.et_visit_phone)
    public EditText et_visit_phone;
    @BindView(R.id.rl_visit_id)
    public RelativeLayout rl_visit_id;
    @BindView(R.id.et_visit_id)
    public EditText et_visit_id;
    @BindView(R.id.rl_visit_company)
    public RelativeLayout rl_visit_company;
    @BindView(R.id.et_visit_company)
    public EditText et_visit_company;
    @BindView(R.id.rl_visit_department)
    public RelativeLayout rl_visit_department;
    @BindView(R.id.tv_visit_department)
    public TextView tv_visit_department;
    @BindView(R.id.rl_visit_person)
    public RelativeLayout rl_visit_person;
    @BindView(R.id.tv_visit_person)
    public TextView tv_visit_person;
    @BindView(R.id.tv_thing_type)
    public TextView tv_thing_type;
    @BindView(R.id.rv_thing_type)
    public RecyclerView rv_thing_type;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.rv_visitor_type)
    public RecyclerView rv_visitor_type;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    private String visitorName;//访客姓名
    /**
     * The four visitor text values are copied from their EditTexts only when confirm is pressed,
     * so typing alone does not change these fields.
     */
    private String visitorPhone;
    private String visitorIdCard;//访客身份证
    private String visitorCompany;//访客单位
    private String departmentId = "";//被访问部门ID 多个以逗号分隔
    /**
     * Display names for departmentId, in the same order and comma-joined; clearWorkCheckCardData
     * fills both together.
     */
    private String departmentName = "";
    /**
     * Comma-joined user ids and nicknames of the chosen host persons, built in onActivityResult
     * without a trailing comma.
     */
    private String visitUserId;
    private String visitUserName;
    /**
     * The same ids as visitUserId, but as a list; sent to the person chooser as its preselection
     * and returned under visit_user_ids only when non-empty.
     */
    private ArrayList<String> visitUserIds = new ArrayList<>();
    /**
     * Ids and labels of the selected item and visitor role; the ids decide which fetched entry
     * starts checked, and an empty id selects the 不限 entry.
     */
    private String itemId;
    private String itemName;
    private String roleId;
    private String roleName;
    /**
     * All four grids use the same adapter type over their own RectificationBean list; the checked
     * state lives in the beans, and confirm reads it back from there.
     */
    public RVChooseRectificationStatusAdapter thingTypeAdapter;
    public RVChooseRectificationStatusAdapter visitorTypeAdapter;
    private ArrayList<RectificationBean> thingTypeBeans = new ArrayList<>();
    private ArrayList<RectificationBean> visitorTypeBeans = new ArrayList<>();
    @BindView(R.id.tv_visitor_status)
    public TextView tv_visitor_status;
    @BindView(R.id.rv_visitor_status)
    public RecyclerView rv_visitor_status;
    /**
     * Selected ids of the visit-status and audit-status grids; "" stands for 不限, and "1" to "4"
     * for the fixed entries built in initVisitorStatusView and initCheckCardTypeView.
     */
    private String visitorStatus = "";
    private String auditStatus = "";
    public RVChooseRectificationStatusAdapter visitorStatusAdapter;
    private ArrayList<RectificationBean> visitorStatusBeans = new ArrayList<>();
    @BindView(R.id.tv_check_card_type)
    public TextView tv_check_card_type;
    @BindView(R.id.rv_check_card_type)
    public RecyclerView rv_check_card_type;
    public RVChooseRectificationStatusAdapter checkCardTypeAdapter;
    private ArrayList<RectificationBean> checkCardTypeBeans = new ArrayList<>();

    /**
     * Fetches the visit items for the company stored under company_id and appends them to
     * thingTypeBeans, which thingTypeAdapter already displays. A leading 不限 entry is checked when
     * itemId is empty; otherwise each entry whose id equals itemId is checked, so a previously
     * chosen item reappears selected. For example, itemId "5" with items 3 and 5 gives checks
     * false, false, true. On failure, or when any level of the response is null, nothing is added
     * and the grid stays empty.
     */
    private void loadVisitorItems() {
        Map<String, Object> params = new HashMap();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getVisitorItemList(params), new BaseDataBridge<VisitorInfoListBean>() {
            @Override
            public void onSuccess(VisitorInfoListBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData().getList() != null) {
                            thingTypeBeans.add(new RectificationBean("-1", "", "不限", TextUtils.isEmpty(getItemId(VisitorInfoManagerFilterActivity.this))));
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                thingTypeBeans.add(new RectificationBean("-1"
                                        , bean.getData().getList().get(i).getId(), bean.getData().getList().get(i).getItem_name(), !TextUtils.isEmpty(getItemId(VisitorInfoManagerFilterActivity.this)) && getItemId(VisitorInfoManagerFilterActivity.this).equals(bean.getData().getList().get(i).getId())));
                            }
                            // The list is changed in place, so this notification is what makes the
                            // new entries appear.
                            thingTypeAdapter.notifyDataSetChanged();
                        }
                    }
                }


            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Same pattern as loadVisitorItems, but for visitor roles, with roleId deciding the checked
     * entry; page and page_size are sent as strings.
     */
    private void loadVisitorRoles() {
        Map<String, Object> params = new HashMap();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getVisitorRolesList(params), new BaseDataBridge<VisitorRolesListBean>() {
            @Override
            public void onSuccess(VisitorRolesListBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData().getList() != null) {
                            visitorTypeBeans.add(new RectificationBean("-1", "", "不限", TextUtils.isEmpty(getRoleId(VisitorInfoManagerFilterActivity.this))));
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                visitorTypeBeans.add(new RectificationBean("-1"
                                        , bean.getData().getList().get(i).getId(), bean.getData().getList().get(i).getRole_name(), !TextUtils.isEmpty(getRoleId(VisitorInfoManagerFilterActivity.this)) && getRoleId(VisitorInfoManagerFilterActivity.this).equals(bean.getData().getList().get(i).getId())));
                            }
                            visitorTypeAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Builds the fixed audit-status choices 不限 (""), 待审核 ("1"), 审核中 ("2"), 审核通过 ("3") and 审核未通过
     * ("4"). Each entry is checked only if its id equals auditStatus, so "3" checks only 审核通过. If
     * no audit_status extra was passed, auditStatus is null and no entry starts checked, because
     * equals against null is false.
     */
    private void initCheckCardTypeView() {
        RectificationBean allBean = new RectificationBean();
        allBean.setId("");
        allBean.setName("不限");
        allBean.setChecked(allBean.getId().equals(auditStatus));
        checkCardTypeBeans.add(allBean);
        RectificationBean bean = new RectificationBean();
        bean.setId("1");
        bean.setName("待审核");
        bean.setChecked(bean.getId().equals(auditStatus));
        checkCardTypeBeans.add(bean);
        bean = new RectificationBean();
        bean.setId("2");
        bean.setName("审核中");
        bean.setChecked(bean.getId().equals(auditStatus));
        checkCardTypeBeans.add(bean);
        bean = new RectificationBean();
        bean.setId("3");
        bean.setName("审核通过");
        bean.setChecked(bean.getId().equals(auditStatus));
        checkCardTypeBeans.add(bean);
        bean = new RectificationBean();
        bean.setId("4");
        bean.setName("审核未通过");
        bean.setChecked(bean.getId().equals(auditStatus));
        checkCardTypeBeans.add(bean);

        // Three columns, with dividers sized from 12dp and 10dp converted to pixels by dip2px and
        // drawn in white, matching the other three grids.
        rv_check_card_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_card_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        checkCardTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, checkCardTypeBeans, null);
        rv_check_card_type.setAdapter(checkCardTypeAdapter);
        rv_check_card_type.setFocusableInTouchMode(true);
    }

    /**
     * Built the same way as initCheckCardTypeView, but for visit status: 不限 (""), 待拜访 ("1"), 已拜访
     * ("2"), 已过期 ("3") and 已取消 ("4"), checked against visitorStatus with the same null behaviour.
     */
    private void initVisitorStatusView() {
        RectificationBean allBean = new RectificationBean();
        allBean.setId("");
        allBean.setName("不限");
        allBean.setChecked(allBean.getId().equals(visitorStatus));
        visitorStatusBeans.add(allBean);
        RectificationBean bean = new RectificationBean();
        bean.setId("1");
        bean.setName("待拜访");
        bean.setChecked(bean.getId().equals(visitorStatus));
        visitorStatusBeans.add(bean);
        bean = new RectificationBean();
        bean.setId("2");
        bean.setName("已拜访");
        bean.setChecked(bean.getId().equals(visitorStatus));
        visitorStatusBeans.add(bean);
        bean = new RectificationBean();
        bean.setId("3");
        bean.setName("已过期");
        bean.setChecked(bean.getId().equals(visitorStatus));
        visitorStatusBeans.add(bean);
        bean = new RectificationBean();
        bean.setId("4");
        bean.setName("已取消");
        bean.setChecked(bean.getId().equals(visitorStatus));
        visitorStatusBeans.add(bean);

        rv_visitor_status.setLayoutManager(new GridLayoutManager(this, 3));
        rv_visitor_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        visitorStatusAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, visitorStatusBeans, null);
        rv_visitor_status.setAdapter(visitorStatusAdapter);
        rv_visitor_status.setFocusableInTouchMode(true);
    }

    /**
     * Static accessor for the private roleId, called from inside the anonymous response callback
     * through VisitorInfoManagerFilterActivity.this.
     */
    public static String getRoleId(VisitorInfoManagerFilterActivity visitorInfoManagerFilterActivity) {
        return visitorInfoManagerFilterActivity.roleId;
    }

    /**
     * Returns the live list field itself as a raw ArrayList, so changes made through it show in
     * the visitor-type grid once its adapter is notified.
     */
    public static ArrayList getVisitorTypeBeans(VisitorInfoManagerFilterActivity visitorInfoManagerFilterActivity) {
        return visitorInfoManagerFilterActivity.visitorTypeBeans;
    }

    /**
     * Static accessor for the private itemId, used by loadVisitorItems to decide which fetched
     * entry starts checked.
     */
    public static String getItemId(VisitorInfoManagerFilterActivity visitorInfoManagerFilterActivity) {
        return visitorInfoManagerFilterActivity.itemId;
    }

    /**
     * Returns the live thingTypeBeans field as a raw ArrayList, in the same way as
     * getVisitorTypeBeans.
     */
    public static ArrayList getThingTypeBeans(VisitorInfoManagerFilterActivity visitorInfoManagerFilterActivity) {
        return visitorInfoManagerFilterActivity.thingTypeBeans;
    }

    /**
     * One handler for the views bound in the annotation; an id that matches no case passes through
     * the switch with no effect.
     */
    @Override
    @OnClick({R.id.iv_left, 2131297796, R.id.rl_visit_department, R.id.rl_visit_person, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_visit_department:
                // The company chooser is started without a result request, so its selection is
                // handled in clearWorkCheckCardData; the current selection is passed along only
                // when it is non-empty.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                intent.putExtra("from_type", 1);
                if (selectedThirdCompanies != null && !selectedThirdCompanies.isEmpty()) {
                    intent.putExtra("selectedData", selectedThirdCompanies);
                }
                startActivity(intent);
                break;

            case R.id.rl_visit_person:

                // Opens the person chooser in single-choice mode with the current ids preselected.
                // It is narrowed to the chosen departments when departmentId is non-empty, and a
                // null read from the intent also counts as empty. The answer arrives in
                // onActivityResult.
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                if (!TextUtils.isEmpty(departmentId)) {
                    intent.putExtra("depart_ids", departmentId);
                }
                intent.putExtra("contain_children", 0);
                intent.putExtra("selectedDataId", visitUserIds);
                startActivityForResult(intent, REQUEST_CHOOSE_PEOPLE);
                break;

            case R.id.iv_left:
                finish();
                break;

            // Clears the text fields, department, host persons and company selection, and puts
            // every grid back on its first entry, 不限. Only this screen changes; nothing is
            // returned until confirm is pressed.
            case R.id.tv_dialog_reset:
                visitorName = "";
                et_visit_name.setText(visitorName);
                visitorPhone = "";
                et_visit_phone.setText(visitorPhone);
                visitorIdCard = "";
                et_visit_id.setText(visitorIdCard);
                visitorCompany = "";
                et_visit_company.setText(visitorCompany);
                departmentId = "";
                departmentName = "";
                tv_visit_department.setText(departmentName);
                visitUserId = "";
                visitUserName = "";
                tv_visit_person.setText(visitUserName);
                if (visitUserIds != null) {
                    visitUserIds.clear();
                }
                selectedThirdCompanies = null;

                if (thingTypeAdapter != null) {
                    // The non-empty check matters because the fetched lists stay empty until their
                    // request succeeds, and get(0) would throw on an empty list.
                    if (thingTypeBeans != null && !thingTypeBeans.isEmpty()) {
                        itemId = "";
                        itemName = "";
                        for (int i = 0; i < thingTypeBeans.size(); i++) {
                            thingTypeBeans.get(i).setChecked(false);
                        }
                        thingTypeBeans.get(0).setChecked(true);
                        thingTypeAdapter.notifyDataSetChanged();
                    }
                }
                if (visitorTypeAdapter != null) {
                    if (visitorTypeBeans != null && !visitorTypeBeans.isEmpty()) {
                        roleId = "";
                        roleName = "";
                        for (int i = 0; i < visitorTypeBeans.size(); i++) {
                            visitorTypeBeans.get(i).setChecked(false);
                        }
                        visitorTypeBeans.get(0).setChecked(true);
                        visitorTypeAdapter.notifyDataSetChanged();
                    }
                }

                if (visitorStatusAdapter != null) {
                    if (visitorStatusBeans != null && !visitorStatusBeans.isEmpty()) {
                        visitorStatus = "";
                        for (int i = 0; i < visitorStatusBeans.size(); i++) {
                            visitorStatusBeans.get(i).setChecked(false);
                        }
                        visitorStatusBeans.get(0).setChecked(true);
                        visitorStatusAdapter.notifyDataSetChanged();
                    }
                }

                if (checkCardTypeAdapter != null) {
                    if (checkCardTypeBeans != null && !checkCardTypeBeans.isEmpty()) {
                        auditStatus = "";
                        for (int i = 0; i < checkCardTypeBeans.size(); i++) {
                            checkCardTypeBeans.get(i).setChecked(false);
                        }
                        checkCardTypeBeans.get(0).setChecked(true);
                        checkCardTypeAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_dialog_sure:
                // Reads the text fields, takes each grid's id from its checked entries and returns
                // everything to the caller.
                visitorName = et_visit_name.getText().toString().trim();
                visitorPhone = et_visit_phone.getText().toString().trim();
                visitorIdCard = et_visit_id.getText().toString().trim();
                visitorCompany = et_visit_company.getText().toString().trim();
                if (thingTypeAdapter != null) {
                    itemId = "";
                    // If several entries are checked, the loop keeps the last one. If none is
                    // checked, itemId stays "" while itemName keeps its previous value; the role
                    // loop below behaves the same way.
                    for (int i = 0; i < thingTypeBeans.size(); i++) {
                        if (thingTypeBeans.get(i).isChecked()) {
                            itemId = thingTypeBeans.get(i).getId();
                            itemName = thingTypeBeans.get(i).getName();
                        }
                    }
                }
                if (visitorTypeAdapter != null) {
                    roleId = "";
                    for (int i = 0; i < visitorTypeBeans.size(); i++) {
                        if (visitorTypeBeans.get(i).isChecked()) {
                            roleId = visitorTypeBeans.get(i).getId();
                            roleName = visitorTypeBeans.get(i).getName();
                        }
                    }
                }
                if (visitorStatusAdapter != null) {
                    visitorStatus = "";
                    for (int i = 0; i < visitorStatusBeans.size(); i++) {
                        if (visitorStatusBeans.get(i).isChecked()) {
                            visitorStatus = visitorStatusBeans.get(i).getId();
                        }
                    }
                }

                if (checkCardTypeAdapter != null) {
                    auditStatus = "";
                    for (int i = 0; i < checkCardTypeBeans.size(); i++) {
                        if (checkCardTypeBeans.get(i).isChecked()) {
                            auditStatus = checkCardTypeBeans.get(i).getId();
                        }
                    }
                }

                // The keys are the ones initView reads. visit_user_ids and selectedThirdData are
                // put only when non-empty, so otherwise they are absent rather than empty.
                intent = new Intent();
                Map<String, Object> params = new HashMap<>();
                params.put("type", filterType);
                params.put("name", visitorName);
                params.put("visitor_phone", visitorPhone);
                params.put("visitor_id_card", visitorIdCard);
                params.put("visitor_company", visitorCompany);
                params.put("department_id", departmentId);
                params.put("department_name", departmentName);
                params.put("item_id", itemId);
                params.put("item_name", itemName);
                params.put("role_id", roleId);
                params.put("role_name", roleName);
                params.put("visit_user_id", visitUserId);
                params.put("visit_user_name", visitUserName);
                if (visitUserIds != null && !visitUserIds.isEmpty()) {
                    params.put("visit_user_ids", visitUserIds);
                }
                params.put("status", visitorStatus);
                params.put("audit_status", auditStatus);
                if (selectedThirdCompanies != null && !selectedThirdCompanies.isEmpty()) {
                    params.put("selectedThirdData", selectedThirdCompanies);
                }
                // HashMap is Serializable, so the whole filter travels as one extra named "result"
                // and is returned with result code 2.
                intent.putExtra("result", (Serializable) params);
                setResult(2, intent);
                finish();
                break;
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_visitor_info_manager_filter_asbm;
    }

    /**
     * The last company selection, kept as beans so it can be preselected in the company chooser
     * and returned under selectedThirdData.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdCompanies;

    /**
     * Runs on the main thread for the "return_result_refresh" event, whose data is a HashMap
     * holding the company list under "selectedData". For a non-empty list, it joins the
     * getSearch_applicant_unit values into departmentId and the getApplicant_unit values into
     * departmentName. A null or empty list clears both, along with the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("return_result_refresh")) {
            selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) ((HashMap) event.getData()).get("selectedData");
            if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                StringBuilder sb = new StringBuilder();
                StringBuilder idSb = new StringBuilder();
                for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                    idSb.append(selectedThirdCompanies.get(i).getSearch_applicant_unit());
                    idSb.append(",");
                    sb.append(selectedThirdCompanies.get(i).getApplicant_unit());
                    sb.append(",");
                }
                if (!TextUtils.isEmpty(idSb)) {
                    // Deleting the last character drops the trailing comma: companies with values
                    // x and y, named A and B, leave "x,y," and "A,B," in the builders, which
                    // become "x,y" and "A,B".
                    departmentId = idSb.delete(idSb.length() - 1, idSb.length()).toString();
                    departmentName = sb.delete(sb.length() - 1, sb.length()).toString();
                    tv_visit_department.setText(departmentName);
                }
            }else{
                departmentId ="";
                departmentName="";
                tv_visit_department.setText("");
            }
        }
    }

    /**
     * Creates the presenter that both load methods use, then binds the item and role grids to
     * their still-empty lists before starting the two requests that fill them.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(mContext, this, "URL_ACCESS_CONTROL");
        rv_thing_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_thing_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        thingTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, thingTypeBeans, null);
        rv_thing_type.setAdapter(thingTypeAdapter);
        rv_thing_type.setFocusableInTouchMode(true);

        rv_visitor_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_visitor_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        visitorTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, visitorTypeBeans, null);
        rv_visitor_type.setAdapter(visitorTypeAdapter);
        rv_visitor_type.setFocusableInTouchMode(true);
        loadVisitorItems();
        loadVisitorRoles();
    }

    /**
     * Copies the caller's filter into the fields and fills the views. getStringExtra returns null
     * for a missing key, so any omitted key leaves its field null instead of the "" default. The
     * views are set only for non-empty values, and visit_user_ids and selectedThirdData replace
     * their fields only when present.
     */
    @Override
    public void initView(View mContentView) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        intent = getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        filterType = intent.getStringExtra("type");
        visitorName = intent.getStringExtra("name");
        visitorPhone = intent.getStringExtra("visitor_phone");
        visitorIdCard = intent.getStringExtra("visitor_id_card");
        visitorCompany = intent.getStringExtra("visitor_company");
        departmentId = intent.getStringExtra("department_id");
        departmentName = intent.getStringExtra("department_name");
        visitUserId = intent.getStringExtra("visit_user_id");
        visitUserName = intent.getStringExtra("visit_user_name");
        if (intent.getStringArrayListExtra("visit_user_ids") != null) {
            visitUserIds = intent.getStringArrayListExtra("visit_user_ids");
        }
        itemId = intent.getStringExtra("item_id");
        itemName = intent.getStringExtra("item_name");
        roleId = intent.getStringExtra("role_id");
        roleName = intent.getStringExtra("role_name");
        visitorStatus = intent.getStringExtra("status");
        auditStatus = intent.getStringExtra("audit_status");
        if (intent.getSerializableExtra("selectedThirdData") != null) {
            selectedThirdCompanies = (ArrayList) intent.getSerializableExtra("selectedThirdData");
        }

        if (!TextUtils.isEmpty(visitorName)) {
            et_visit_name.setText(visitorName);
        }
        if (!TextUtils.isEmpty(visitorPhone)) {
            et_visit_phone.setText(visitorPhone);
        }
        if (!TextUtils.isEmpty(visitorIdCard)) {
            et_visit_id.setText(visitorIdCard);
        }
        if (!TextUtils.isEmpty(visitorCompany)) {
            et_visit_company.setText(visitorCompany);
        }
        if (!TextUtils.isEmpty(departmentName)) {
            tv_visit_department.setText(departmentName);
        }
        if (!TextUtils.isEmpty(visitUserName)) {
            tv_visit_person.setText(visitUserName);
        }

        // The fixed status grids are built only after visitorStatus and auditStatus have been
        // read, because their checked state is decided while they are built.
        initVisitorStatusView();
        initCheckCardTypeView();
    }

    /**
     * Nothing to set up here; clicks come through the OnClick binding on onClick.
     */
    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * Handles the person chooser's answer when it returns with result code 2. visitUserIds is
     * rebuilt from scratch, and visitUserId and visitUserName are comma-joined, with the trailing
     * comma cut at its last index. For example, users 7 and 9 with nicknames A and B give "7,9"
     * and "A,B". An empty or missing selection clears all three.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //第二个Activity响应成功时
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CHOOSE_PEOPLE:
                    ArrayList<ReportPeopleListBean.DataBean.ListBean> personLists = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                    // The list may have been replaced by the one from the intent, so it is cleared
                    // in place or created if null before the new ids are added.
                    if (visitUserIds != null) {
                        visitUserIds.clear();
                    } else {
                        visitUserIds = new ArrayList<>();
                    }
                    if (personLists != null && personLists.size() > 0) {
                        StringBuilder visitUserIdSb = new StringBuilder();
                        StringBuilder visitUserNameSb = new StringBuilder();
                        for (int i = 0; i < personLists.size(); i++) {
                            visitUserIdSb.append(personLists.get(i).getUser_id()).append(",");
                            visitUserNameSb.append(personLists.get(i).getNickname()).append(",");
                            visitUserIds.add(personLists.get(i).getUser_id());
                        }
                        if (!TextUtils.isEmpty(visitUserIdSb)) {
                            visitUserId = visitUserIdSb.substring(0, visitUserIdSb.lastIndexOf(","));
                        }
                        if (!TextUtils.isEmpty(visitUserNameSb)) {
                            visitUserName = visitUserNameSb.substring(0, visitUserNameSb.lastIndexOf(","));
                            tv_visit_person.setText(visitUserName);
                        }
                    } else {
                        visitUserId = "";
                        visitUserName = "";
                        tv_visit_person.setText(visitUserName);
                    }
                    break;
            }
        }
    }
}
