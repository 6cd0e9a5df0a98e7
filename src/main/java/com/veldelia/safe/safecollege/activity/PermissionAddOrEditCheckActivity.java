/*
 * Lets a user create or edit an approval flow (flowType 1) or acceptance flow (flowType 2):
 * ordered steps, each holding one or more groups of people, which are then posted to the server.
 * initView reads the launch extras and sets the header and labels. initData builds the
 * expandable-list adapter over stepList and calls fillForm, which seeds one empty step or copies
 * the edited flow's steps. onSelectPeople opens a person picker for one group, and the picked
 * people come back as BundleMessageEvents that are merged into that group. submitCheck validates
 * the form, flattens each step into name and id-string lists inside addCheckBean and sends it
 * through the presenter.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.adapter.CheckExpandableListAdapter;
import com.veldelia.safe.safecollege.adapter.DepartMentPersonTypeAdapter;
import com.veldelia.safe.safecollege.bean.PermissionPerson;
import com.veldelia.safe.safecollege.bean.ResponseAddCheckBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectPersonGroupChildBean;
import com.veldelia.safe.safecollege.dialog.AlertDialogChooseWorkTypeAccept;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditFlowPeopleActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：权限模块 新增编辑专项审核
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class PermissionAddOrEditCheckActivity extends BaseActivity implements CheckExpandableListAdapter.OnGroupDeleteClickListener, CheckExpandableListAdapter.OnGroupAddClickListener {

    //每个分组后面的添加人员
    public static final String CHECK_CHILDREN_REFRESH = "check_children_refresh";

    //方法描述：按返回键回退
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    //方法描述：返回键组合区域
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;

    // 方法描述：中间的标题
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    // 方法描述：右侧组合区域
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;

    // 方法描述：右侧图标
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    // 方法描述：右侧文字(保存)
    @BindView(R.id.tv_right)
    public TextView tvRight;

    //专项审核名称
    @BindView(R.id.et_audit_name)
    public EditText et_audit_name;

    //专项审核备注
    @BindView(R.id.et_audit_remark)
    public EditText et_audit_remark;

    //选择作业类型部门
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;

    //作业类型
    @BindView(R.id.tv_dgk_type)
    public TextView tv_dgk_type;

    //部门名称
    @BindView(R.id.tv_depart_name)
    public TextView tv_depart_name;

    //右箭头
    @BindView(R.id.iv_choose_work_class)
    public ImageView iv_choose_work_class;

    //是否自动
    @BindView(R.id.st_auto)
    public Switch st_auto;

    //是否自动区域
    @BindView(R.id.ll_auto_audit)
    public LinearLayout ll_auto_audit;

    //是否启用说明
    @BindView(R.id.tv_is_valid)
    public TextView tv_is_valid;

    //是否启用
    @BindView(R.id.st_is_valid)
    public Switch st_is_valid;
    //审核/验收名称
    @BindView(R.id.tv_audit_name_des)
    public TextView tv_audit_name_des;

    /**
     * Department list, shown only when fromType is 2. Its ids are sent as turnstile_depart_id on
     * submit.
     */
    @BindView(R.id.rv_person)
    public RecyclerView rv_person;

    //可折叠的列表
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;

    //专项审核新增
    public CheckExpandableListAdapter checkAdapter;
    /**
     * Wraps departmentList itself, so removals made in personTypeClickListener show after
     * notifyDataSetChanged.
     */
    public DepartMentPersonTypeAdapter personTypeAdapter;
    /**
     * Built in initEvent. It removes one department by its adapter position.
     */
    public DepartMentPersonTypeAdapter.onClickListener personTypeClickListener;
    //专项审核新增bean
    public ResponseAddCheckBean addCheckBean = new ResponseAddCheckBean();

    //专项审核步骤列表
    public List<ResponseAddCheckBean.DataBean> stepList = new ArrayList<>();


    /**
     * Read from SharedPreferences key "company_id" in initData and sent with every submission.
     */
    public String companyId;
    /**
     * Starts as "0" but initView replaces it with the "typeId" extra, which is null when absent.
     * In edit mode fillForm replaces it with the edited bean's type, and the type dialog can
     * replace it again. submitCheck sends whatever value it holds last.
     */
    public String typeId = "0";
    /**
     * When set, fillForm shows it as the type name and locks the type picker.
     */
    public String workName = "";
    /**
     * Copied into addCheckBean as second_type only in add mode and only when non-empty.
     */
    public String secondType = "";
    //新增 0 编辑 1
    public int actionType;
    /**
     * Read only when actionType is not 0. Its steps and groups are copied into stepList by
     * fillForm.
     */
    public ResponseCheckListBean.DataBean editBean;
    /**
     * Sent as is_auto. It also drives how submitCheck resets each step's limit fields.
     */
    public int isAuto = 0;   //1 自动
    /**
     * Sent as is_valid, defaults to enabled.
     */
    public int isValid = 1; //1是启用
    /**
     * Chooses the titles, the required-field labels and the empty-name toast text.
     */
    public int flowType = 1;  // 1 审核 2验收
    /**
     * Replaced by the "departmentList" extra, so it can be null. submitCheck sends ids only when
     * it is non-null.
     */
    private List<TurnstileDepartmentListBean.DataBean> departmentList = new ArrayList<>();

    //是否有承包商权限
    private boolean hasContractorPermission;
    /**
     * First holds the launching intent. onSelectPeople later reuses it for the picker intents.
     */
    private Intent intent;

    //来源模块
    private int fromType;
    /**
     * Trimmed contents of et_audit_name at submit time.
     */
    public String flowName;
    /**
     * Set by onSelectPeople: "1" for SafePersonSelectActivity, "2" for
     * ChooseAuditFlowPeopleActivity. getInsidePeople only reacts while it is "1".
     */
    private String selectSource; //人员从哪里选择的 1 企业路径 2 承包商路径
    /**
     * Trimmed contents of et_audit_remark at submit time.
     */
    public String comment;

    /**
     * Layout used by BaseActivity for this screen.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_permission_add_or_edit_check;
    }

    /**
     * Reads all launch extras into fields. flowType, typeId, workName and secondType must be set
     * before initData builds the adapter and calls fillForm.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Module code: 0 (the default), 1, 2, 3 or 4. submitCheck maps it to the "from" value, and
        // any other number is sent as alarm.
        fromType = intent.getIntExtra("from_type", 0);
        flowType = intent.getIntExtra("flow_type", 1 /*默认是审核*/);  // 1 审核 2验收
        // 0 means add; any other value means edit.
        actionType = intent.getIntExtra("type", 0);
        typeId = intent.getStringExtra("typeId");
        workName = intent.getStringExtra("work_name");
        secondType = intent.getStringExtra("second_type");
        editBean = (ResponseCheckListBean.DataBean) intent.getSerializableExtra("bean");
        departmentList = (List<TurnstileDepartmentListBean.DataBean>) intent.getSerializableExtra("departmentList");
        // Only matters when fromType is 0. In that case onSelectPeople opens
        // ChooseAuditFlowPeopleActivity instead of SafePersonSelectActivity.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }
        // Shows the right header area as a text "save" button; its icon stays invisible but still
        // takes up space.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure_save);
        // Uses the template's own prefix for the type label when one is configured; otherwise it
        // uses a fixed label.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            tv_dgk_type.setText(Constants.template.getTh_donggongka() + "类型");
        } else {
            tv_dgk_type.setText("作业类型");
        }
        ll_select_department.setVisibility(View.VISIBLE);
        // Per-module layout. Module 1 only relabels the type row. Module 2 hides the type row and
        // shows the department list. Modules 3 and 4 hide both. Any other value keeps the type row
        // and hides the list. submitCheck only requires a type name while the type row is visible,
        // so modules 2 to 4 skip that check.
        switch (fromType) {
            case 1: //四令
                tv_dgk_type.setText("四令类型");
                break;
            case 2: //闸机
                ll_select_department.setVisibility(View.GONE);
                rv_person.setVisibility(View.VISIBLE);
                break;
            case 3: //设备报修
                ll_select_department.setVisibility(View.GONE);
                rv_person.setVisibility(View.GONE);
                break;
            case 4: //设备保养任务
                ll_select_department.setVisibility(View.GONE);
                rv_person.setVisibility(View.GONE);
                break;
            default:
                rv_person.setVisibility(View.GONE);
                break;
        }
        if (actionType == 0) {
            tvTitle.setText(flowType == 1 ? "新增审核流程" : "新增验收流程");
        } else {
            tvTitle.setText(flowType == 1 ? "编辑审核流程" : "编辑验收流程");
        }

        // A red asterisk marks required fields. Only the flow name is actually enforced in
        // submitCheck.
        tv_is_valid.setText(Html.fromHtml("<font color=\"#E02020\">*</font>是否启用"));
        if (flowType == 1) {
            tv_audit_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>审核流名称"));
        } else {
            tv_audit_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>验收流名称"));
        }

    }

    @Override
    public void initData(Context context) {
        // submitCheck depends on this presenter and its dataManager.
        presenter = new BasePresenter<>(this, this, "user_baserbysgs");
        companyId = SpUtils.getString(context, "company_id", "");
        expandableListView.setGroupIndicator(null); //去掉默认带的箭头
        // The adapter is handed the stepList reference. Adding or removing steps followed by
        // notifyDataSetChanged is therefore enough to redraw.
        expandableListView.setAdapter(checkAdapter = new CheckExpandableListAdapter(this, flowType, false, stepList));
        checkAdapter.setOnGroupDeleteClickListener(this);
        checkAdapter.setOnGroupAddClickListener(this);

        //部门车间
        rv_person.setLayoutManager(new MyLinearLayoutManager(this, false));
        rv_person.setAdapter(personTypeAdapter = new DepartMentPersonTypeAdapter(this, departmentList, personTypeClickListener));

        // Must run after the adapter is attached, because fillForm calls notifyDataSetChanged and
        // expandGroup(0).
        fillForm();
    }

    @Override
    public void initEvent(Context context) {
        // The switches only update isAuto and isValid and refresh the list. Nothing is sent until
        // the save button is pressed.
        st_auto.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoChanged(buttonView, isChecked));
        st_is_valid.setOnCheckedChangeListener((buttonView, isChecked) -> onValidChanged(buttonView, isChecked));
        personTypeClickListener = new DepartMentPersonTypeAdapter.onClickListener() {
            @Override
            public void onDelete(int position) {
                // Skips the removal when the list is null or empty.
                if (departmentList != null && !departmentList.isEmpty() && departmentList.size() >= position) {
                    departmentList.remove(position);
                    personTypeAdapter.notifyDataSetChanged();
                }

            }
        };
    }

    // 单击事件
    @OnClick({R.id.iv_left, R.id.tv_add_step, R.id.tv_right, R.id.ll_select_department})
    public void onClick(View view) {
        // Dispatches the back, add-step, save and type-row clicks bound by ButterKnife.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_select_department:
                //选择类型
                showWorkTypeDialog();
                break;
            case R.id.tv_add_step:
                //添加审核流程
                List<PermissionPerson> permissionPersonList = new ArrayList<>();
                PermissionPerson permissionPerson = new PermissionPerson();
                List<ResponseMemberBindBean.DataBean.PersonBean> personList = new ArrayList<>();
                ResponseAddCheckBean.DataBean dataBean = new ResponseAddCheckBean.DataBean();
                dataBean.setIs_limit("0");
                dataBean.setIs_reback(0);
                dataBean.setLimit_time("");
                permissionPerson.setPersons(personList);
                permissionPersonList.add(permissionPerson);
                dataBean.setPersonBeans(permissionPersonList);
                stepList.add(dataBean);
                // Collapses every group, the new one included, so the list redraws fully
                // collapsed.
                for (int i = 0; i < stepList.size(); i++) {
                    expandableListView.collapseGroup(i);
                }
                checkAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_right:
                //提交
                submitCheck();
                break;
            default:
                break;
        }
    }

    /**
     * 删除分组数据
     *
     * @param position
     */
    @Override
    public void onDelete(int position) {
        // Called by the adapter's delete button. Removing from the shared stepList is enough for
        // the adapter to drop the step.
        stepList.remove(position);
        checkAdapter.notifyDataSetChanged();
    }

    /**
     * 每个分组里面选择人员
     *
     * @param group
     * @param position
     */
    @Override
    public void onSelectPeople(int group, int position) {
        //企业库使用老界面 , 承包商使用新界面
        if (fromType == 0 && hasContractorPermission) {
            // Both pickers get type 3 and the group index so the result can be routed back to the
            // right step. The contractor-aware picker receives the child index as "position", plus
            // type_id when one is known. The other picker receives it as "child".
            selectSource = "2";
            intent = new Intent(this, ChooseAuditFlowPeopleActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("group", group);
            intent.putExtra("position", position);
            if (!TextUtils.isEmpty(typeId)) {
                intent.putExtra("type_id", typeId);
            }
            startActivity(intent);
        } else {
            selectSource = "1";
            intent = new Intent(this, SafePersonSelectActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("group", group);
            intent.putExtra("child", position);
            startActivity(intent);
        }
    }

    /**
     * Handles results from SafePersonSelectActivity: only while selectSource is "1" and the action
     * is "check_inner_company_refresh". The group and child indices in the result must point into
     * stepList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInsidePeople(BundleMessageEvent messageEvent) {
        //获取内部人员
        if (!TextUtils.isEmpty(selectSource) && "1".equals(selectSource) && messageEvent.getAction().equals("check_inner_company_refresh")) {
            ResponseSelectPersonGroupChildBean scfGroupChildEntity = (ResponseSelectPersonGroupChildBean) messageEvent.getData();
            // The set is seeded with the newly picked people, then the existing ones, so new
            // people come first and duplicates are dropped by PersonBean equality. Example: picked
            // [A,B], existing [B,C] gives [A,B,C].
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> personBeanLinkedHashSet = new LinkedHashSet<>(scfGroupChildEntity.getPersonBeans());
            // The target group's person list must be non-null for addAll.
            personBeanLinkedHashSet.addAll(stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).getPersons());
            List<ResponseMemberBindBean.DataBean.PersonBean> mergedPersons = new ArrayList<>(personBeanLinkedHashSet);
            // Marks the group as internal people, user_type "1".
            stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).setUser_type("1"); //内部人员
            stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).setPersons(mergedPersons);
            checkAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the generic picker result for any selectSource. It uses the same merge as
     * getInsidePeople, but first applies the result's user_type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        //接收选人返回的结果
        if (messageEvent.getAction().equals(CHECK_CHILDREN_REFRESH)) {
            ResponseSelectPersonGroupChildBean scfGroupChildEntity = (ResponseSelectPersonGroupChildBean) messageEvent.getData();
            LinkedHashSet<ResponseMemberBindBean.DataBean.PersonBean> personBeanLinkedHashSet = new LinkedHashSet<>(scfGroupChildEntity.getPersonBeans());
            // 选择人员时 切换 是否外部 集合会清空
            if (stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans() != null && !stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().isEmpty() && !TextUtils.isEmpty(scfGroupChildEntity.getUser_type()) && !TextUtils.isEmpty(stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).getUser_type())) {
                if (!scfGroupChildEntity.getUser_type().equals(stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).getUser_type()) && stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).getPersons() != null) {
                    stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).getPersons().clear();
                }
            }
            // An empty user type in the result leaves the group's type unchanged.
            if (!TextUtils.isEmpty(scfGroupChildEntity.getUser_type())) {
                stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).setUser_type(scfGroupChildEntity.getUser_type());
            }
            personBeanLinkedHashSet.addAll(stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).getPersons());
            List<ResponseMemberBindBean.DataBean.PersonBean> mergedPersons = new ArrayList<>(personBeanLinkedHashSet);
            stepList.get(scfGroupChildEntity.getGroup()).getPersonBeans().get(scfGroupChildEntity.getChild()).setPersons(mergedPersons);
            checkAdapter.notifyDataSetChanged();
        }
    }

    //获取新增完审核流程的数据
    @Override
    public void onAdd(List<ResponseAddCheckBean.DataBean> stepList) {
        // Swaps the field to the list the adapter reports. Later deletes, event merges and
        // submitCheck all work on this list.
        this.stepList = stepList;
    }

    //方法描述： 填入表单数据 修改可用
    private void fillForm() {
        // Add mode: one empty step, expanded, plus whatever type values the launch extras
        // supplied.
        if (actionType == 0) { //新增
            //创建数组默认一组数据
            List<PermissionPerson> permissionPersonList = new ArrayList<>();
            PermissionPerson permissionPerson = new PermissionPerson();
            List<ResponseMemberBindBean.DataBean.PersonBean> personList = new ArrayList<>();
            ResponseAddCheckBean.DataBean dataBean = new ResponseAddCheckBean.DataBean();
            dataBean.setIs_limit("0");
            dataBean.setIs_reback(0);
            dataBean.setLimit_time("");
            permissionPerson.setPersons(personList);
            permissionPersonList.add(permissionPerson);
            dataBean.setPersonBeans(permissionPersonList);
            stepList.add(dataBean); //默认第一组数据
            checkAdapter.notifyDataSetChanged();
            expandableListView.expandGroup(0);
            if (!TextUtils.isEmpty(typeId)) {
                addCheckBean.setType(typeId);
            }
            if (!TextUtils.isEmpty(workName)) {
                // Shows only the text after the first '-'. Example: "A-B" shows "B", and "A-B-C"
                // shows "B-C".
                if (workName.contains("-")) {
                    String name = workName.substring(workName.indexOf("-") + 1, workName.length());
                    tv_depart_name.setText(name);
                } else {
                    tv_depart_name.setText(workName);
                }
                // 已带入类型时 隐藏右箭头 不可点击
                iv_choose_work_class.setVisibility(View.GONE);
                // Clearing the ButterKnife click listener keeps the preset type from being changed
                // through showWorkTypeDialog.
                ll_select_department.setOnClickListener(null);
            }

            if (!TextUtils.isEmpty(secondType)) {
                addCheckBean.setSecond_type(secondType);
            }
            // The flow type is sent as a string, e.g. "1" or "2".
            addCheckBean.setFlow_type(String.valueOf(flowType));
            st_is_valid.setChecked(isValid == 1);
        } else { //编辑的状态
            // Edit mode: copies the saved flow's fields into the form and addCheckBean. The id
            // makes the request an edit.
            if (EmptyUtils.isNotEmpty(editBean)) {
                tv_depart_name.setText(editBean.getName());
                et_audit_name.setText(editBean.getFlow_name());
                et_audit_remark.setText(editBean.getComment());
                // The saved type replaces any typeId extra.
                typeId = editBean.getType();
                // An empty is_auto keeps isAuto at 0. A non-numeric value makes parseInt throw.
                if (!TextUtils.isEmpty(editBean.getIs_auto())) {
                    isAuto = Integer.parseInt(editBean.getIs_auto());
                }
                st_auto.setChecked(isAuto == 1);
                addCheckBean.setId(editBean.getId());
                addCheckBean.setSecond_type(editBean.getSecond_type());
                addCheckBean.setFlow_type(editBean.getFlow_type());
                // An is_valid of 0 disables the flow; any other value enables it.
                if (editBean.getIs_valid() == 0) {
                    isValid = 0;
                    st_is_valid.setChecked(false);
                } else {
                    isValid = 1;
                    st_is_valid.setChecked(true);
                }

                if (editBean.getStep() != null) {
                    // Each saved step becomes a DataBean with the same limit fields and one
                    // PermissionPerson per saved group. Each group keeps its name and person list,
                    // and its user_type only when that is non-empty. Each saved step's group list
                    // must be non-null.
                    for (ResponseCheckListBean.DataBean.StepBean stepBean : editBean.getStep()) {
                        List<PermissionPerson> permissionPersonList = new ArrayList<>();
                        ResponseAddCheckBean.DataBean dataBean = new ResponseAddCheckBean.DataBean();
                        dataBean.setIs_limit(stepBean.getIs_limit());
                        dataBean.setIs_reback(stepBean.getIs_reback());
                        dataBean.setLimit_time(stepBean.getLimit_time());
                        for (int j = 0; j < stepBean.getGroup().size(); j++) {
                            PermissionPerson permissionPerson = new PermissionPerson();
                            permissionPerson.setGroup_name(stepBean.getGroup().get(j).getGroup_name());
                            permissionPerson.setPersons(stepBean.getGroup().get(j).getPerson());
                            if (!TextUtils.isEmpty(stepBean.getGroup().get(j).getUser_type())) {
                                permissionPerson.setUser_type(stepBean.getGroup().get(j).getUser_type());
                            }

                            permissionPersonList.add(permissionPerson);
                        }
                        dataBean.setPersonBeans(permissionPersonList);
                        stepList.add(dataBean);
                    }
                    checkAdapter.notifyDataSetChanged();
                    expandableListView.expandGroup(0);
                }
            }

        }
    }

    //方法描述： 显示工作类型Dialog
    private void showWorkTypeDialog() {
        // The dialog ignores outside touches. Its callback passes the chosen id, name and second
        // type to onWorkTypeChosen.
        AlertDialogChooseWorkTypeAccept alertDialogChooseWorkTypeAccept = new AlertDialogChooseWorkTypeAccept(this);
        alertDialogChooseWorkTypeAccept.setCanceledOnTouchOutside(false);
        alertDialogChooseWorkTypeAccept.setOnDialogClickLisenter((id, name, second_type) -> {
            onWorkTypeChosen(id, name, second_type);
        });
        alertDialogChooseWorkTypeAccept.show();
    }

    //方法描述：选择作状态变更
    private void onAutoChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the auto state to the adapter through setOnOpen and redraws, so every step
        // reflects it.
        if (isChecked) {
            isAuto = 1;
            checkAdapter.setOnOpen(true);
        } else {
            isAuto = 0;
            checkAdapter.setOnOpen(false);
        }

        LogUtils.e("add auto ：" + isAuto);
        checkAdapter.notifyDataSetChanged();

    }

    //方法描述： 选择作是否启用状态变更
    private void onValidChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes the value later sent as is_valid.
        if (isChecked) {
            isValid = 1;
        } else {
            isValid = 0;
        }

        LogUtils.e("add is_enable ：" + isValid);
        checkAdapter.notifyDataSetChanged();
    }


    //方法描述：动工卡/四令/ 类型 回调
    private void onWorkTypeChosen(String id, String name, String second_type) {
        // The shown name matters: submitCheck checks tv_depart_name, not typeId, when the type row
        // is visible.
        typeId = id;
        addCheckBean.setSecond_type(second_type);
        tv_depart_name.setText(name);
    }

    /**
     * Validates and sends the form. Checks run in this order: flow name, then type name while its
     * row is visible, then every group non-empty. The first failure shows a toast and returns
     * without sending anything.
     */
    private void submitCheck() {
        flowName = et_audit_name.getText().toString().trim();
        comment = et_audit_remark.getText().toString().trim();
        // The name is required for both audit and acceptance flows.
        if (EmptyUtils.isEmpty(flowName)) {
            showToast(flowType == 1 ? "审核流名称不能为空！" : "验收流名称不能为空！");
            return;
        }
        if (ll_select_department.getVisibility() == View.VISIBLE) {
            if (EmptyUtils.isEmpty(tv_depart_name.getText().toString().trim())) {
                showToast("请选择动工卡类型");
                return;
            }
        }
        // Every step needs a non-null group list, and every group needs at least one person.
        for (int i = 0; i < stepList.size(); i++) {
            for (int j = 0; j < stepList.get(i).getPersonBeans().size(); j++) {
                if (stepList.get(i).getPersonBeans().get(j).getPersons() == null || stepList.get(i).getPersonBeans().get(j).getPersons().size() <= 0) {
                    showToast("分组不能为空");
                    return;
                }
            }
        }


        addCheckBean.setFlow_name(flowName);
        addCheckBean.setComment(comment);
        addCheckBean.setCompany_id(companyId);
        addCheckBean.setIs_auto(String.valueOf(isAuto));
        addCheckBean.setIs_valid(String.valueOf(isValid));

        addCheckBean.setType(typeId);
        // Maps fromType 0 to 4 to a fixed "from" value; anything else is sent as alarm.
        if (fromType == 0) {
            addCheckBean.setFrom("veldelia");
        } else if (fromType == 1) {
            addCheckBean.setFrom("four_command");
        } else if (fromType == 2) {
            addCheckBean.setFrom("turnstile");
        } else if (fromType == 3) {
            addCheckBean.setFrom("device_repair");
        } else if (fromType == 4) {
            addCheckBean.setFrom("device_maintain_task");
        } else { //报警
            addCheckBean.setFrom("alarm");
        }

        // With auto off, every step's limit is cleared. With auto on, limit_time is kept only
        // where is_limit is not "0". Example: is_limit "1" with limit_time "24" keeps "24".
        // getIs_limit must be non-null when isAuto is 1.
        for (int j = 0; j < stepList.size(); j++) {
            if (isAuto == 0) {
                stepList.get(j).setLimit_time("");
                stepList.get(j).setIs_limit("0");
            } else {
                if (stepList.get(j).getIs_limit().equals("0")) {
                    stepList.get(j).setLimit_time("");
                }
            }

            // Builds parallel lists for each step: each group's name, and each group's person
            // strings.
            List<String> group = new ArrayList<>();
            List<List<String>> person = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(stepList.get(j).getPersonBeans())) {
                for (int k = 0; k < stepList.get(j).getPersonBeans().size(); k++) {
                    group.add(stepList.get(j).getPersonBeans().get(k).getGroup_name());
                    if (stepList.get(j).getPersonBeans().get(k).getPersons() != null) {
                        List<String> perPerson = new ArrayList<>();

                        for (int l = 0; l < stepList.get(j).getPersonBeans().get(k).getPersons().size(); l++) {
                            StringBuilder sb = new StringBuilder();
                            // Only module 0 prefixes each entry with the group's user type: "2_"
                            // when it is "2", otherwise "1_".
                            if (fromType == 0) {

                                if (!TextUtils.isEmpty(stepList.get(j).getPersonBeans().get(k).getUser_type()) && "2".equals(stepList.get(j).getPersonBeans().get(k).getUser_type())) {
                                    sb.append(stepList.get(j).getPersonBeans().get(k).getUser_type());
                                    sb.append("_");
                                } else {
                                    sb.append("1_");
                                }
                            }

                            // Uses the person id, falling back to user_id when id is empty, then
                            // "_" and department_id. Examples: module 0 with type "2", id "15",
                            // department "7" gives "2_15_7"; module 2 with an empty id, user_id
                            // "9" and department "3" gives "9_3".
                            if (TextUtils.isEmpty(stepList.get(j).getPersonBeans().get(k).getPersons().get(l).getId())) {
                                sb.append(stepList.get(j).getPersonBeans().get(k).getPersons().get(l).getUser_id());
                                sb.append("_");
                                sb.append(stepList.get(j).getPersonBeans().get(k).getPersons().get(l).getDepartment_id());
                            } else {
                                sb.append(stepList.get(j).getPersonBeans().get(k).getPersons().get(l).getId());
                                sb.append("_");
                                sb.append(stepList.get(j).getPersonBeans().get(k).getPersons().get(l).getDepartment_id());
                            }

                            perPerson.add(sb.toString());
                        }
                        person.add(perPerson);
                    }

                }
                // Written back into the step objects themselves, which addCheckBean then carries
                // as its step list.
                stepList.get(j).setVerify_person(person);
                stepList.get(j).setGroup_name(group);
            }

        }
        // Sends the ids still left in departmentList, so deletions made through the list are
        // reflected.
        if (departmentList != null) {
            List<String> turnstile_depart_id = new ArrayList<>();
            for (int i = 0; i < departmentList.size(); i++) {
                turnstile_depart_id.add(departmentList.get(i).getId());
            }
            addCheckBean.setTurnstile_depart_id(turnstile_depart_id);
        }
        addCheckBean.setStep(stepList);

        // On success it shows a toast and posts a BundleMessageEvent with action "refresh" for
        // other screens to reload, then closes this screen.
        presenter.getData(presenter.dataManager.addCheckExamineNew(addCheckBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast(actionType == 0 ? "新增成功！" : "编辑成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
