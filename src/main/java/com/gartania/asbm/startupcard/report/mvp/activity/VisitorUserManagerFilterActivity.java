/*
 * Collects visitor search filters and returns them to the screen that opened it. initView reads
 * the previous filter values from the launching Intent, fills the text fields and builds the fixed
 * visit-status and audit-status grids. initData creates the presenter and requests the item-type
 * and role-type lists, each shown with a leading "不限" entry. The visited person is picked through
 * ChooseReportPeopleActivity and read back in onActivityResult. The department list arrives
 * through the EventBus handler clearWorkCheckCardData. Confirm packs every filter into one HashMap
 * under "result" with result code 2, and reset clears every filter without leaving the page.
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

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人员管理的筛选页面
 */
public class VisitorUserManagerFilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_visit_name)
    public EditText et_visit_name;
    @BindView(R.id.et_visit_phone)
    public EditText et_visit_phone;
    @BindView(R.id.et_visit_id)
    public EditText et_visit_id;
    @BindView(R.id.et_visit_company)
    public EditText et_visit_company;
    @BindView(R.id.rv_thing_type)
    public RecyclerView rv_thing_type;
    @BindView(R.id.rv_visitor_type)
    public RecyclerView rv_visitor_type;
    @BindView(R.id.rl_visit_department)
    public RelativeLayout rl_visit_department;
    @BindView(R.id.rl_visit_person)
    public RelativeLayout rl_visit_person;
    @BindView(R.id.rv_visitor_status)
    public RecyclerView rv_visitor_status;
    @BindView(R.id.rv_check_card_type)
    public RecyclerView rv_check_card_type;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    @BindView(R.id.rl_visit_name)
    public RelativeLayout rl_visit_name;
    @BindView(R.id.rl_visit_phone)
    public RelativeLayout rl_visit_phone;
    @BindView(R.id.rl_visit_id)
    public RelativeLayout rl_visit_id;
    @BindView(R.id.rl_visit_company)
    public RelativeLayout rl_visit_company;
    @BindView(R.id.tv_visit_person)
    public TextView tv_visit_person;
    @BindView(R.id.tv_visit_department)
    public TextView tv_visit_department;
    @BindView(R.id.tv_thing_type)
    public TextView tv_thing_type;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.tv_visitor_status)
    public TextView tv_visitor_status;
    @BindView(R.id.tv_check_card_type)
    public TextView tv_check_card_type;

    /**
     * Holds the launching Intent after initView, but onClick overwrites it with each outgoing
     * Intent, so it must not be read as the launch Intent after a click.
     */
    private Intent intent;
    // 页面类型
    private String searchType = "";
    // 页码
    private int    page       = 1;
    // 每页数据条数
    private int    pageSize   = 9999999;

    /**
     * Drives the item-type grid over thingTypeList; it is created in initData and stays null
     * before that, which is why the reset and confirm branches check it.
     */
    public RVChooseRectificationStatusAdapter thingTypeAdapter;         //拜访物品类型适配器
    public RVChooseRectificationStatusAdapter visitorTypeAdapter;       //拜访人员类型适配器
    public RVChooseRectificationStatusAdapter visitorStatusAdapter;     //拜访人员状态适配器
    /**
     * Each of these adapters wraps one of the lists below, so changing a bean's checked flag and
     * calling notifyDataSetChanged is how the grids are redrawn.
     */
    public RVChooseRectificationStatusAdapter auditStatusAdapter;       //审核状态适配器

    // 被访人部门id
    private String                               departmentId         = "";
    // 被访人部门名称
    private String                               departmentName       = "";
    /**
     * Request code for ChooseReportPeopleActivity; onActivityResult matches it only together with
     * result code 2.
     */
    private static final int                     REQUEST_CHOOSE_PEOPLE = 1;
    // 被访人id
    private String                               visitUserId;
    // 被访人名称
    private String                               visitUserName;
    // 被访人id列表
    private ArrayList<String>                    visitUserIds          = new ArrayList<>();
    // 物品类型id
    private String                               itemId;
    // 物品类型名称
    private String                               itemName;
    /**
     * Index 0 is always the "不限" entry with an empty id once loadItemList succeeds; reset relies
     * on that by checking entry 0.
     */
    private ArrayList<RectificationBean>         thingTypeList         = new ArrayList<>();
    // 人员类型id
    private String                               roleId;
    // 人员类型名称
    private String                               roleName;
    /**
     * Built the same way as thingTypeList from the role response: "不限" first, then one entry per
     * role.
     */
    private ArrayList<RectificationBean>         visitorTypeList       = new ArrayList<>();
    // 访客姓名
    private String                               visitorName;
    // 访客电话
    private String                               visitorPhone;
    // 访客身份证
    private String                               visitorIdCard;
    // 访客公司
    private String                               visitorCompany;
    // 选中的部门信息列表
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdCompanies;
    // 拜访状态
    private String                               visitorStatus      = "";
    // 审核状态
    private String                               auditStatus        = "";
    /**
     * Filled locally by initVisitorStatusView and initAuditStatusView with five fixed entries
     * each, "不限" with an empty id first.
     */
    private ArrayList<RectificationBean> visitorStatusList = new ArrayList<>();
    private ArrayList<RectificationBean> auditStatusList   = new ArrayList<>();


    /**
     * 加载物品类型列表
     */
    private void loadItemList() {
        HashMap<String, Object> map = new HashMap<>();
        // The company id comes from SpUtils storage; an empty string is sent when nothing is
        // stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getVisitorItemList(map), new BaseDataBridge<VisitorInfoListBean>() {
            @Override
            public void onSuccess(VisitorInfoListBean visitorInfoListBean) {
                // The list is filled only when the response, its data and its list are all
                // present; otherwise the grid stays empty and reset and confirm treat it as having
                // no entries.
                if (visitorInfoListBean != null && visitorInfoListBean.getData() != null && visitorInfoListBean.getData().getList() != null) {
                    // The "不限" entry has an empty id and starts checked when no item id was passed
                    // in. Confirming with it selected therefore sends item_id "".
                    thingTypeList.add(new RectificationBean("-1", "", "不限", TextUtils.isEmpty(itemId)));
                    for (int i = 0; i < visitorInfoListBean.getData().getList().size(); i++) {
                        // An entry starts checked only when its id equals the incoming itemId. For
                        // example, itemId "5" checks only the entry whose id is "5", and "不限"
                        // stays unchecked.
                        thingTypeList.add(new RectificationBean("-1", visitorInfoListBean.getData().getList().get(i).getId(), visitorInfoListBean.getData().getList().get(i).getItem_name(), !TextUtils.isEmpty(itemId) && itemId.equals(visitorInfoListBean.getData().getList().get(i).getId())));
                    }
                    // Redraws the grid after the list was appended to in place, because the
                    // adapter holds this same list object.
                    thingTypeAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored, leaving the item grid empty.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 加载角色类型列表
     */
    private void loadRoleList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Page and page size are sent as strings; the item request above sends only the company
        // id.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getVisitorRolesList(map), new BaseDataBridge<VisitorRolesListBean>() {
            @Override
            public void onSuccess(VisitorRolesListBean visitorRolesListBean) {
                // Uses the same null guards as the item list, so a partial response leaves the
                // role grid empty.
                if (visitorRolesListBean != null && visitorRolesListBean.getData() != null && visitorRolesListBean.getData().getList() != null) {
                    // Mirrors the item list: the "不限" entry has an empty id and is checked when
                    // roleId is empty or null.
                    visitorTypeList.add(new RectificationBean("-1", "", "不限", TextUtils.isEmpty(roleId)));
                    for (int i = 0; i < visitorRolesListBean.getData().getList().size(); i++) {
                        // Marks a role checked when its id matches roleId, so a previously chosen
                        // role shows as selected when the page opens.
                        visitorTypeList.add(new RectificationBean("-1", visitorRolesListBean.getData().getList().get(i).getId(), visitorRolesListBean.getData().getList().get(i).getRole_name(), !TextUtils.isEmpty(roleId) && roleId.equals(visitorRolesListBean.getData().getList().get(i).getId())));
                    }
                    visitorTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public int bindLayout() {
        // Layout inflated by BaseActivity; the @BindView fields above refer to views in it.
        return R.layout.activity_visitor_user_manager_filter_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 初始化审核状态的布局
     */
    private void initAuditStatusView() {
        // One variable is reused for five beans, and each bean is added to the list before the
        // next is created.
        RectificationBean auditStatusBean = null;
        // 初始化全部
        auditStatusBean = new RectificationBean();
        auditStatusBean.setId("");
        auditStatusBean.setName("不限");
        // Checked only when auditStatus equals the id. If the Intent had no "audit_status" extra,
        // auditStatus is null, "".equals(null) is false, and no entry starts checked; confirm then
        // sends an empty audit_status.
        auditStatusBean.setChecked(auditStatusBean.getId().equals(auditStatus));
        auditStatusList.add(auditStatusBean);
        // 初始化待审核
        auditStatusBean = new RectificationBean();
        auditStatusBean.setId("1");
        auditStatusBean.setName("待审核");
        // Example: an incoming audit_status of "1" checks this entry and leaves "不限" unchecked.
        auditStatusBean.setChecked(auditStatusBean.getId().equals(auditStatus));
        auditStatusList.add(auditStatusBean);
        // 初始化审核中
        auditStatusBean = new RectificationBean();
        auditStatusBean.setId("2");
        auditStatusBean.setName("审核中");
        auditStatusBean.setChecked(auditStatusBean.getId().equals(auditStatus));
        auditStatusList.add(auditStatusBean);
        // 初始化审核通过
        auditStatusBean = new RectificationBean();
        auditStatusBean.setId("3");
        auditStatusBean.setName("审核通过");
        auditStatusBean.setChecked(auditStatusBean.getId().equals(auditStatus));
        auditStatusList.add(auditStatusBean);
        // 初始化审核未通过
        auditStatusBean = new RectificationBean();
        auditStatusBean.setId("4");
        auditStatusBean.setName("审核未通过");
        auditStatusBean.setChecked(auditStatusBean.getId().equals(auditStatus));
        auditStatusList.add(auditStatusBean);

        // Three columns, so the five audit entries take two rows: three in the first and two in
        // the second.
        rv_check_card_type.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置分割线
        rv_check_card_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        auditStatusAdapter =
                new RVChooseRectificationStatusAdapter(getContext(), true, true, auditStatusList, null);
        // The grid is populated at once, since auditStatusList is filled before the adapter is
        // created and needs no network call.
        rv_check_card_type.setAdapter(auditStatusAdapter);
        //使RecyclerView获得焦点
        rv_check_card_type.setFocusableInTouchMode(true);

    }

    /**
     * 初始化拜访状态的布局
     */
    private void initVisitorStatusView() {
        // Follows the same pattern as the audit grid, with visit-status codes "1" to "4" and an
        // empty id for "不限".
        RectificationBean visitorStatusBean = null;
        // 初始化全部
        visitorStatusBean = new RectificationBean();
        visitorStatusBean.setId("");
        visitorStatusBean.setName("不限");
        // Compared against visitorStatus from the "status" extra. A null extra leaves every entry
        // unchecked, and confirm then sends an empty status.
        visitorStatusBean.setChecked(visitorStatusBean.getId().equals(visitorStatus));
        visitorStatusList.add(visitorStatusBean);
        // 初始化待拜访
        visitorStatusBean = new RectificationBean();
        visitorStatusBean.setId("1");
        visitorStatusBean.setName("待拜访");
        visitorStatusBean.setChecked(visitorStatusBean.getId().equals(visitorStatus));
        visitorStatusList.add(visitorStatusBean);
        // 初始化已拜访
        visitorStatusBean = new RectificationBean();
        visitorStatusBean.setId("2");
        visitorStatusBean.setName("已拜访");
        visitorStatusBean.setChecked(visitorStatusBean.getId().equals(visitorStatus));
        visitorStatusList.add(visitorStatusBean);
        // 初始化已过期
        visitorStatusBean = new RectificationBean();
        visitorStatusBean.setId("3");
        visitorStatusBean.setName("已过期");
        visitorStatusBean.setChecked(visitorStatusBean.getId().equals(visitorStatus));
        visitorStatusList.add(visitorStatusBean);
        // 初始化已取消
        visitorStatusBean = new RectificationBean();
        visitorStatusBean.setId("4");
        visitorStatusBean.setName("已取消");
        visitorStatusBean.setChecked(visitorStatusBean.getId().equals(visitorStatus));
        visitorStatusList.add(visitorStatusBean);

        // Same three-column grid and divider as the other selectors; five entries fill two rows.
        rv_visitor_status.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置分割线
        rv_visitor_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        visitorStatusAdapter =
                new RVChooseRectificationStatusAdapter(getContext(), true, true, visitorStatusList, null);
        rv_visitor_status.setAdapter(visitorStatusAdapter);
        //使RecyclerView获得焦点
        rv_visitor_status.setFocusableInTouchMode(true);
    }

    /**
     * 回传筛选的被访人部门信息
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        // Only events with action "return_result_refresh" are handled; any other
        // BundleMessageEvent is ignored.
        if (messageEvent.getAction().equals("return_result_refresh")) {
            // The event data is expected to be a HashMap whose "selectedData" value is the list of
            // chosen companies.
            HashMap<String, Object> data = (HashMap<String, Object>) messageEvent.getData();
            // Replaces the stored selection, so the department picker later receives the newest
            // list through its "selectedData" extra.
            selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.get("selectedData");
            if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {

                StringBuilder companyId   = new StringBuilder();
                StringBuilder companyName = new StringBuilder();
                for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                    // Ids come from getSearch_applicant_unit and names from getApplicant_unit.
                    // Each value gets a trailing comma that is removed below.
                    companyId.append(selectedThirdCompanies.get(i).getSearch_applicant_unit());
                    companyId.append(",");
                    companyName.append(selectedThirdCompanies.get(i).getApplicant_unit());
                    companyName.append(",");
                }
                // Whenever the list is non-empty the builder holds at least one comma, so this
                // branch runs for any selection.
                if (!TextUtils.isEmpty(companyId)) {
                    // Drops the final comma. For two companies whose search units are "a" and "b",
                    // "a,b," becomes "a,b".
                    companyId.delete(companyId.length() - 1, companyId.length());
                    departmentId = companyId.toString();
                    companyName.delete(companyName.length() - 1, companyName.length());
                    departmentName = companyName.toString();
                    tv_visit_department.setText(departmentName);
                }
            } else {
                // An empty or missing selection clears the department id, its name and the label.
                departmentId = "";
                departmentName = "";
                tv_visit_department.setText("");
            }
        }
    }

    @Override
    public void initData(Context context) {
        // Must run before loadItemList and loadRoleList, which both call presenter.
        presenter = new BasePresenter<>(context, this, "URL_ACCESS_CONTROL");
        // The item grid is set up with its empty list first, and loadItemList fills it in place
        // later.
        rv_thing_type.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置分割线
        rv_thing_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        thingTypeAdapter =
                new RVChooseRectificationStatusAdapter(getContext(), true, true, thingTypeList, null);
        rv_thing_type.setAdapter(thingTypeAdapter);
        //使RecyclerView获得焦点
        rv_thing_type.setFocusableInTouchMode(true);

        // The role grid is set up the same way before loadRoleList appends to visitorTypeList.
        rv_visitor_type.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置分割线
        rv_visitor_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        visitorTypeAdapter =
                new RVChooseRectificationStatusAdapter(getContext(), true, true, visitorTypeList, null);
        rv_visitor_type.setAdapter(visitorTypeAdapter);
        //使RecyclerView获得焦点
        rv_visitor_type.setFocusableInTouchMode(true);

        // 加载物品类型列表
        loadItemList();
        // 加载角色类型列表
        loadRoleList();
    }

    @Override
    public void initView(View view) {
        // Applies the page's status bar color, then hides the right-hand title-bar controls, which
        // this page does not use.
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        intent = getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // Each extra may be absent and so null. The text fields are filled only for non-empty
        // values below.
        searchType = intent.getStringExtra("type");
        visitorName = intent.getStringExtra("name");
        visitorPhone = intent.getStringExtra("visitor_phone");
        visitorIdCard = intent.getStringExtra("visitor_id_card");
        visitorCompany = intent.getStringExtra("visitor_company");
        departmentId = intent.getStringExtra("department_id");
        departmentName = intent.getStringExtra("department_name");
        visitUserId = intent.getStringExtra("visit_user_id");
        visitUserName = intent.getStringExtra("visit_user_name");
        // The extra is read twice. When it is absent, visitUserIds keeps its initial empty list
        // rather than becoming null.
        if (intent.getStringArrayListExtra("visit_user_ids") != null) {
            visitUserIds = intent.getStringArrayListExtra("visit_user_ids");
        }
        itemId = intent.getStringExtra("item_id");
        itemName = intent.getStringExtra("item_name");
        roleId = intent.getStringExtra("role_id");
        roleName = intent.getStringExtra("role_name");
        // visitorStatus and auditStatus must be read before initVisitorStatusView and
        // initAuditStatusView run below, since those methods use them to decide which entries
        // start checked.
        visitorStatus = intent.getStringExtra("status");
        auditStatus = intent.getStringExtra("audit_status");
        // Keeps the earlier department selection so the department picker can be opened with it.
        if (intent.getSerializableExtra("selectedThirdData") != null) {
            // 获取选中的部门信息列表
            selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedThirdData");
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
        // Only the department and person labels are restored; the ids for them were read above and
        // are sent back unchanged unless changed on this page.
        if (!TextUtils.isEmpty(departmentName)) {
            tv_visit_department.setText(departmentName);
        }
        if (!TextUtils.isEmpty(visitUserName)) {
            tv_visit_person.setText(visitUserName);
        }
        // 加载拜访状态
        initVisitorStatusView();
        // 加载审核状态
        initAuditStatusView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled; a picker closed any other way leaves the current person
        // selection untouched.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CHOOSE_PEOPLE:
                    // The selected people come back as a serializable list under "selectedData".
                    ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                    // The id list is rebuilt from scratch, so an empty result also clears
                    // previously chosen ids.
                    if (visitUserIds != null) {
                        visitUserIds.clear();
                    } else {
                        visitUserIds = new ArrayList<>();
                    }
                    if (selectedData != null && selectedData.size() > 0) {

                        StringBuilder userId   = new StringBuilder();
                        StringBuilder userName = new StringBuilder();
                        for (int i = 0; i < selectedData.size(); i++) {
                            // Builds a comma-joined id string and a comma-joined name string in
                            // parallel, and also collects each id into visitUserIds.
                            userId.append(selectedData.get(i).getUser_id());
                            userId.append(",");
                            userName.append(selectedData.get(i).getNickname());
                            userName.append(",");
                            visitUserIds.add(selectedData.get(i).getUser_id());
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            // Cuts at the last comma. For users "7" and "9", "7,9," becomes "7,9".
                            visitUserId = userId.substring(0, userId.lastIndexOf(","));
                        }
                        if (!TextUtils.isEmpty(userName)) {
                            visitUserName = userName.substring(0, userName.lastIndexOf(","));
                            tv_visit_person.setText(visitUserName);
                        }
                    } else {
                        // An empty or missing selection clears the id, the name and the label.
                        visitUserId = "";
                        visitUserName = "";
                        tv_visit_person.setText("");
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.iv_left, 2131297796, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.rl_visit_person, R.id.rl_visit_department})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes without setting a result, so the caller gets no filter values.
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_visit_person:
                // Overwrites the intent field with the picker Intent.
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                // The comma-joined department ids are passed only when a department has been
                // chosen.
                if (!TextUtils.isEmpty(departmentId)) {
                    intent.putExtra("depart_ids", departmentId);
                }
                intent.putExtra("contain_children", 0);
                // The current ids are passed so the picker receives the existing selection;
                // onActivityResult then replaces them.
                intent.putExtra("selectedDataId", visitUserIds);
                startActivityForResult(intent, REQUEST_CHOOSE_PEOPLE);
                break;
            case R.id.rl_visit_department:
                // Started without a request code, so no result is read here. The department is
                // applied only when clearWorkCheckCardData receives its event.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                intent.putExtra("from_type", 1);
                if (selectedThirdCompanies != null && !selectedThirdCompanies.isEmpty()) {
                    intent.putExtra("selectedData", selectedThirdCompanies);
                }
                startActivity(intent);
                break;
            // Clears every filter and redraws the grids but stays on the page; nothing is returned
            // until confirm.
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
                tv_visit_person.setText("");
                visitUserId = "";
                visitUserName = "";
                if (visitUserIds != null) {
                    visitUserIds.clear();
                }
                // Dropping the stored companies means the next department picker opens without a
                // preselection.
                selectedThirdCompanies = null;
                // Each grid is reset only when its adapter exists and its list has entries; a grid
                // whose request failed is skipped.
                if (thingTypeAdapter != null) {
                    if (thingTypeList != null && !thingTypeList.isEmpty()) {
                        itemId = "";
                        itemName = "";
                        for (int i = 0; i < thingTypeList.size(); i++) {
                            thingTypeList.get(i).setChecked(false);
                        }
                        // Entry 0 is the "不限" entry in every list, so checking it shows the
                        // unfiltered state.
                        thingTypeList.get(0).setChecked(true);
                        thingTypeAdapter.notifyDataSetChanged();
                    }
                }
                if (visitorTypeAdapter != null) {
                    if (visitorTypeList != null && !visitorTypeList.isEmpty()) {
                        roleId = "";
                        roleName = "";
                        for (int i = 0; i < visitorTypeList.size(); i++) {
                            visitorTypeList.get(i).setChecked(false);
                        }
                        visitorTypeList.get(0).setChecked(true);
                        visitorTypeAdapter.notifyDataSetChanged();
                    }
                }
                if (visitorStatusAdapter != null) {
                    if (visitorStatusList != null && !visitorStatusList.isEmpty()) {
                        visitorStatus = "";
                        for (int i = 0; i < visitorStatusList.size(); i++) {
                            visitorStatusList.get(i).setChecked(false);
                        }
                        visitorStatusList.get(0).setChecked(true);
                        visitorStatusAdapter.notifyDataSetChanged();
                    }
                }
                if (auditStatusAdapter != null) {
                    if (auditStatusList != null && !auditStatusList.isEmpty()) {
                        auditStatus = "";
                        for (int i = 0; i < auditStatusList.size(); i++) {
                            auditStatusList.get(i).setChecked(false);
                        }
                        auditStatusList.get(0).setChecked(true);
                        auditStatusAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Text fields are read and trimmed at confirm time, so any typing done since the page
            // opened is included.
            case R.id.tv_dialog_sure:
                visitorName = et_visit_name.getText().toString().trim();
                visitorPhone = et_visit_phone.getText().toString().trim();
                visitorIdCard = et_visit_id.getText().toString().trim();
                visitorCompany = et_visit_company.getText().toString().trim();
                // Takes the id and name of the checked entry. If several were checked, the last
                // one wins; if none is checked, itemId stays "".
                if (thingTypeAdapter != null) {
                    itemId = "";
                    for (int i = 0; i < thingTypeList.size(); i++) {
                        if (thingTypeList.get(i).isChecked()) {
                            itemId = thingTypeList.get(i).getId();
                            itemName = thingTypeList.get(i).getName();
                        }
                    }
                }
                // Same derivation for roles. Choosing "不限" yields roleId "", because that entry's
                // id is empty.
                if (visitorTypeAdapter != null) {
                    roleId = "";
                    for (int i = 0; i < visitorTypeList.size(); i++) {
                        if (visitorTypeList.get(i).isChecked()) {
                            roleId = visitorTypeList.get(i).getId();
                            roleName = visitorTypeList.get(i).getName();
                        }
                    }
                }
                // Example: with "已拜访" checked, visitorStatus becomes "2".
                if (visitorStatusAdapter != null) {
                    visitorStatus = "";
                    for (int i = 0; i < visitorStatusList.size(); i++) {
                        if (visitorStatusList.get(i).isChecked()) {
                            visitorStatus = visitorStatusList.get(i).getId();
                        }
                    }
                }
                // Derived like the visit status; "审核未通过" yields "4".
                if (auditStatusAdapter != null) {
                    auditStatus = "";
                    for (int i = 0; i < auditStatusList.size(); i++) {
                        if (auditStatusList.get(i).isChecked()) {
                            auditStatus = auditStatusList.get(i).getId();
                        }
                    }
                }
                // All filters go into one HashMap so the caller receives them as a single "result"
                // extra; the keys match the extras initView reads, so they can be passed back in
                // on the next open.
                intent = new Intent();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("type", searchType);
                hashMap.put("name", visitorName);
                hashMap.put("visitor_phone", visitorPhone);
                hashMap.put("visitor_id_card", visitorIdCard);
                hashMap.put("visitor_company", visitorCompany);
                hashMap.put("department_id", departmentId);
                hashMap.put("department_name", departmentName);
                hashMap.put("item_id", itemId);
                hashMap.put("item_name", itemName);
                hashMap.put("role_id", roleId);
                hashMap.put("role_name", roleName);
                hashMap.put("visit_user_id", visitUserId);
                hashMap.put("visit_user_name", visitUserName);
                // The id list is added only when non-empty, so the caller finds the key missing
                // rather than an empty list.
                if (visitUserIds != null && !visitUserIds.isEmpty()) {
                    hashMap.put("visit_user_ids", visitUserIds);
                }
                hashMap.put("status", visitorStatus);
                hashMap.put("audit_status", auditStatus);
                // The company list is included only when something is selected, and initView reads
                // it back as "selectedThirdData".
                if (selectedThirdCompanies != null && !selectedThirdCompanies.isEmpty()) {
                    hashMap.put("selectedThirdData", selectedThirdCompanies);
                }
                intent.putExtra("result", hashMap);
                // Result code 2 is the same code this page expects from its own person picker.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
