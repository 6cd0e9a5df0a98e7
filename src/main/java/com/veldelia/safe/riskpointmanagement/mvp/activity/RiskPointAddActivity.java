/*
 * Lets a user create or edit a risk point, held as a three-level tree inside one RequesstAddBean.
 * The levels are steps or check items (items), their hazard sources (dangers), and each danger's
 * main results, which carry four control-measure texts and an emergency measure. initView loads
 * the bean from the intent or creates an empty one. From then on, text watchers, dialogs and
 * EventBus subscribers all change that one bean in place; most subscribers find their target
 * through the addPostion, addPostionType and addPostionTypeThree indexes in the event payload, and
 * most then rebuild the list adapter. Saving goes through requestAdd, which validates only on
 * submit and passes the bean to the presenter's create or update call.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.adapter.RiskAddOneAdapter;
import com.veldelia.safe.riskpointmanagement.bean.AddEditBean;
import com.veldelia.safe.riskpointmanagement.bean.ControlLevelListBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.RequestCalculateBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseAftermathBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseHandleBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseLevelBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToAddStepDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToCheckDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToFormulasDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToUpdateDelDepart;
import com.veldelia.safe.riskpointmanagement.mvp.presenter.RiskPointAddPresenter;
import com.veldelia.safe.riskpointmanagement.mvp.view.RiskPointAddView;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:风险点添加
 */
public class RiskPointAddActivity extends BaseActivity<RiskPointAddPresenter> implements RiskPointAddView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.add_step)
    public TextView addStep;//添加作业步骤或检查项目
    @BindView(R.id.add_device_editText)
    public EditText addEeviceEditText;//添加设备设置
    @BindView(R.id.add_info_editText)
    public EditText addInfoEditText;//添加风险点名称
    @BindView(R.id.add_save_cao)
    public TextView add_save_cao;//保存草稿
    @BindView(R.id.add_save_tijiao)
    public TextView add_save_tijiao;//提交风险点
    @BindView(R.id.oneRecyclerView)
    public RecyclerView oneRecyclerView;
    @BindView(R.id.add_batchLayout)
    public RelativeLayout add_batchLayout;
    @BindView(R.id.add_batchLayoutOne)
    public TextView add_batchLayoutOne;
    /**
     * Root of the edited tree and the payload that requestAdd sends. initView makes sure it is
     * non-null before anything else runs, so later handlers dereference it without checking.
     */
    private RequesstAddBean requestBean;
    /**
     * Most handlers replace this with a new adapter over requestBean's items instead of notifying
     * the old one. Other classes can read or swap it through getOneAdapter and setOneAdapter.
     */
    private RiskAddOneAdapter oneAdapter;
    /**
     * Kept in a field so that the dialog's own callbacks can dismiss it and getStepDialog can
     * return it. Each tap on addStep creates a new dialog, which replaces the previous one.
     */
    private RiskDialogToAddStepDepart stepDialog;
    /**
     * Taken from the intent's company_id extra, or from the stored company_id preference when that
     * extra is empty. initView writes it into requestBean in both add and edit mode.
     */
    private String companyId;
    public int list_rows = 20;//传的条数
    public int page = 1;
    @BindView(R.id.add_type_textView)
    public TextView addTypeTextView;//动火作业选项TextView
    @BindView(R.id.add_typeLayout1)
    public LinearLayout addTypeLayout1;//动火作业选项1
    @BindView(R.id.add_typeLayout2)
    public LinearLayout addTypeLayout2;//动火作业选项2
    public static final String UPDATE_TYPE = "update_type";//一二级编辑、删除、置顶
    public static final String SELECT_BATCH_ONE = "select_batch_one";//一级批量操作
    public static final String SELECT_LEVEL_OK = "select_handle_ok";//选择管控层级
    public static final String SELECT_MATH_OK = "select_math_ok";//选择计算公式
    public static final String UPDATE_SELECT_EVALUATE_LEVEL = "update_select_evaluate_level";//手动更新评价级别
    public static final String SELECT_WORKER_OK = "select_worker_ok";//选择负责人
    public static final String SELECT_HANDLE_OK = "select_handle_ok";//选择应急措施
    public static final String GET_LAST_DEPART = "get_last_depart";//选择负责部门
    public static final String CLEAR_BATCH_ONE = "clear_batch_one";//一级无选择清空
    public static final String CLEAR_BATCH_TWO= "clear_batch_two";//二级清空
    public static final String UPDATE_SELECT_TWO = "update_select_two";//二级只选择最后一级
    public static final String UPDATE_SELECT_THREE_GC = "update_select_three_gc";//工程技术修改保存
    public static final String UPDATE_SELECT_THREE_GL = "update_select_three_gl";//管理措施修改保存
    public static final String UPDATE_SELECT_THREE_GT = "update_select_three_gt";//个体防护修改保存
    public static final String UPDATE_SELECT_THREE_PX = "update_select_three_px";//培训教育修改保存

    public static final String UPDATE_SELECT_ONE = "update_select_one";//一级只选择当前项
    public static final String SELECT_BATCH_TWO = "select_batch_two";//二级批量选择
    public static final String SELECT_AFTER_OK = "select_after_ok";//主要后果列表add选择主要后果
    public static final String ADD_TWO_OK = "add_two_ok";//添加了二级
    public static final String GET_MATH_OK = "get_math_ok";//选择计算公式并填写变量后
    /**
     * Static, so one value is shared by all instances and can be read from other classes. initView
     * sets it from the update extra. requestAdd uses it to choose update or create, and
     * getListUpdate uses it to decide whether to send danger_id.
     */
    public static boolean isAdd_or_Update = false;//是否是编辑页面
    /**
     * Static formula list filled by getList when its request returns data. If the response has no
     * data or the call fails, it keeps its earlier contents, which start as an empty list.
     */
    public static List<ResponseFormulasBean.DataBean> formulasListBean = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_riskpoint_add;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
        // Both the left container and the left icon simply finish the activity. The draft and
        // submit buttons both go through requestAdd, differing only in the status they pass.
        rlLeft.setOnClickListener(v -> goBack(v));
        ivLeft.setOnClickListener(v -> closeActivity(v));
        add_save_cao.setOnClickListener(v -> saveDraft(v));
        add_save_tijiao.setOnClickListener(v -> submitRisk(v));
        addStep.setOnClickListener(v -> showAddStepDialog(v));
        // The first type row is shown before a type is chosen and the second one after. Both rows
        // open the same configuration dialog through getTszyConfig.
        addTypeLayout1.setOnClickListener(v -> chooseActivityType(v));
        addTypeLayout2.setOnClickListener(v -> changeActivityType(v));
        add_batchLayoutOne.setOnClickListener(v -> openBatchOperation(v));
        // Each watcher copies the trimmed text into requestBean after every change. Because of
        // this, the name and device name always match the edit boxes, and requestAdd does not read
        // the views at save time.
        addInfoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                requestBean.setName(editable.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        addEeviceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                requestBean.setDevice_name(editable.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    /**
     * 判断数据是否都完善
     *
     * @return
     */
    private boolean checkInfoComplete() {
        // Silent form of validateInput. It checks name, type label, device name, then each item,
        // each danger and each main result, and returns false at the first gap without a toast or
        // any change to the selection. Unlike validateInput it does not check evaluate_level.
        // showAddStepDialog relies on it to stop a new step being added while the existing tree is
        // incomplete.
        if (requestBean.getName() != null && !TextUtils.isEmpty(requestBean.getName())) {
            if (requestBean.getType_str() != null && !TextUtils.isEmpty(requestBean.getType_str())) {
                if (requestBean.getDevice_name() != null && !TextUtils.isEmpty(requestBean.getDevice_name())) {
                    if (requestBean.getItems() != null && requestBean.getItems().size() != 0) {
                        // Checks stop at the first failing entry. Example: with items [A, B] where
                        // A's only danger has control_ceng_level 0, the method returns false
                        // inside A and never looks at B.
                        for (int i = 0; i < requestBean.getItems().size(); i++) {
                            if (requestBean.getItems().get(i).getDangers() != null && requestBean.getItems().get(i).getDangers().size() != 0) {
                                if (requestBean.getItems().get(i) != null) {
                                    for (int j = 0; j < requestBean.getItems().get(i).getDangers().size(); j++) {//危险项目
                                        RequesstAddBean.Items.Dangers dangersBean = requestBean.getItems().get(i).getDangers().get(j);//二级--危险源
                                        // A value of 0 in control_level or control_ceng_level
                                        // means nothing has been chosen yet. selectMathOk or
                                        // getCalculateValue set control_level, and selectLevelOk
                                        // sets control_ceng_level.
                                        if (dangersBean.getControl_level() == 0) {//没有选择管控级别
                                            return false;
                                        }
                                        if (dangersBean.getControl_ceng_level() == 0) {//没有选择管控层级
                                            return false;
                                        }
                                        if (dangersBean.getMain_result() == null || dangersBean.getMain_result().size() == 0) {
                                            return false;
                                        }
                                        // Every main result under every danger must be non-null,
                                        // must have all four measure texts non-empty, and must
                                        // have a non-zero emergency_measure, which selectOk2 sets
                                        // from the chosen list entry.
                                        for (int k = 0; k < dangersBean.getMain_result().size(); k++) {//危险项目下面的主要后果（三级）
                                            RequesstAddBean.Items.Dangers.MainResult mainResult = dangersBean.getMain_result().get(k);
                                            if (mainResult == null) {
                                                return false;
                                            }
                                            if (mainResult.getGc_jishu() == null || TextUtils.isEmpty(mainResult.getGc_jishu())) {//工程技术
                                                return false;
                                            }
                                            if (mainResult.getGl_cuoshi() == null || TextUtils.isEmpty(mainResult.getGl_cuoshi())) {//管理措施
                                                return false;
                                            }
                                            if (mainResult.getPx_jiaoyu() == null || TextUtils.isEmpty(mainResult.getPx_jiaoyu())) {//培训教育
                                                return false;
                                            }
                                            if (mainResult.getGt_fanghu() == null || TextUtils.isEmpty(mainResult.getGt_fanghu())) {//个体防护
                                                return false;
                                            }
                                            if (mainResult.getEmergency_measure() == 0) {//应急措施
                                                return false;
                                            }
                                        }
                                    }
                                } else {//没有添加危险原或失去事件/职业病危害因素(二级)
                                    return false;
                                }
                            } else {//没有添加危险原或失去事件/职业病危害因素(二级)
                                return false;
                            }
                        }
                    } else {//没有选择作业步骤/检查项目(一级)
                        return false;
                    }
                } else {//没有输入作业活动/设备设置名称
                    return false;
                }
            } else {//没有选择风险点类型
                return false;
            }
        } else {//没有输入风险点名称
            return false;
        }
        return true;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        Intent intent = getIntent();
        // A bean passed under requesstAddBean prefills the form; otherwise a new empty bean is
        // created so that no later step sees null.
        requestBean = (RequesstAddBean) intent.getSerializableExtra("requesstAddBean");
        companyId = intent.getStringExtra("company_id");
        if (requestBean == null) {
            requestBean = new RequesstAddBean();
        }
        if (TextUtils.isEmpty(companyId)) {
            // The preference is used only when the intent gave no company id, so an explicit extra
            // takes priority over the stored one.
            companyId = SpUtils.getString(this, "company_id", "");
        }
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        // The presenter is set up and initPresenter is called here, before getList at the end of
        // this method sends the first request through userPresenter.
        presenter = new RiskPointAddPresenter(this, this);
        initPresenter("URL_BASE_ADDRESS");
        // Edit mode comes only from the boolean update extra, which defaults to false, that is,
        // add mode.
        isAdd_or_Update = getIntent().getBooleanExtra("update", false);
        if (isAdd_or_Update) {
            tvTitle.setText("编辑风险点");
            tvRight.setVisibility(View.VISIBLE);
            // In edit mode the right title button becomes a delete action, and user_id stays as
            // the loaded bean has it. Only add mode writes user_id from preferences.
            requestBean.setCompany_id(companyId);
            tvRight.setText("删除");
            tvRight.setOnClickListener(v -> {
                showDeleteDialog(v);
            });
            tvRight.setBackgroundColor(0xffffffff);
            tvRight.setTextColor(0xff5ab44a);
            // The draft button is shown only for a risk point whose status is "0", the value that
            // requestAdd(0) writes. Any other status, including a missing one, hides it, so such a
            // point can only be submitted.
            if (!TextUtils.isEmpty(requestBean.getStatus()) && "0".equals(requestBean.getStatus())) {
                add_save_cao.setVisibility(View.VISIBLE);
            } else {
                add_save_cao.setVisibility(View.GONE);
            }
            init();
        } else {
            tvTitle.setText("添加风险点");
            addTypeLayout1.setVisibility(View.VISIBLE);
            requestBean.setCompany_id(companyId);
            requestBean.setUser_id(SpUtils.getString(this, "user_id", ""));
        }
        // The batch-operation row is visible only when at least one step exists. showAddStepDialog
        // shows it again once the first step is added.
        if (requestBean != null && requestBean.getItems() != null && requestBean.getItems().size() > 0) {
            add_batchLayout.setVisibility(View.VISIBLE);
        } else {
            add_batchLayout.setVisibility(View.GONE);
        }
        oneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        oneRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // When items is null, the adapter gets a new empty list that is not stored in requestBean.
        // items therefore stays null until showAddStepDialog or an event handler sets a list.
        oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems() == null ? new ArrayList<>() : requestBean.getItems());
        oneRecyclerView.setAdapter(oneAdapter);
        // Preloads the static formula list. Opening the formula dialog for a specific danger uses
        // getListUpdate instead.
        getList();
    }

    private void init() {
        // Copies the loaded bean into the views. When a type label exists, the row that shows the
        // chosen type is displayed; otherwise the row for choosing a type is displayed.
        addInfoEditText.setText(requestBean.getName());
        if (requestBean.getType_str() != null && !TextUtils.isEmpty(requestBean.getType_str())) {
            addTypeLayout1.setVisibility(View.GONE);
            addTypeLayout2.setVisibility(View.VISIBLE);
            addTypeTextView.setText(requestBean.getType_str());
        } else {
            addTypeLayout2.setVisibility(View.GONE);
            addTypeLayout1.setVisibility(View.VISIBLE);
        }
        addEeviceEditText.setText(requestBean.getDevice_name());
        if (requestBean != null && requestBean.getItems() != null && requestBean.getItems().size() > 0) {
            // Marks the first step, and that step's first danger if it has one, as selected so the
            // list opens on them. Other entries keep whatever selected flags they arrived with.
            requestBean.getItems().get(0).setSelected(true);//默认显示第一个一级选中
            if (requestBean.getItems().get(0).getDangers() != null && requestBean.getItems().get(0).getDangers().size() > 0) {
                requestBean.getItems().get(0).getDangers().get(0).setSelected(true);//默认显示第一个选中二级
            }
        }
    }

    //点击返回
    private void goBack(View view) {
        finish();
    }

    //关闭
    private void closeActivity(View view) {
        finish();
    }

    //保存草稿
    private void saveDraft(View view) {
        // Status 0 is a draft. requestAdd skips validation for it and still sends the bean to
        // create or update.
        requestAdd(0);
    }

    //保存风险点
    private void submitRisk(View view) {
        // Status 1 is a submission, which must pass validateInput before requestAdd sends
        // anything.
        requestAdd(1);
    }

    //添加检查项目作业步骤dialog
    private void showAddStepDialog(View view) {
        stepDialog = new RiskDialogToAddStepDepart(this, "作业步骤/检查项目", "取消", "确认");
        stepDialog.setOnDialogClickLisenter(new RiskDialogToAddStepDepart.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                stepDialog.dismiss();
            }

            @Override
            public void sureClick(String name) {
                // A blank name shows a toast and leaves the dialog open. When steps already exist,
                // a new one is added only if checkInfoComplete passes, so every existing danger
                // must be finished first. The very first step needs no such check.
                if (name != null && !TextUtils.isEmpty(name)) {
                    if (requestBean.getItems() != null && requestBean.getItems().size() != 0) {
                        if (checkInfoComplete()) {
                            add_batchLayout.setVisibility(View.VISIBLE);
                            List<RequesstAddBean.Items> items = requestBean.getItems();
                            // All steps are deselected and the new step is appended selected, so
                            // exactly one step is selected afterwards. Example: steps [A selected,
                            // B] plus C become [A, B, C selected]. Every new step gets sort 1
                            // whatever its position.
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setSelected(false);
                            }
                            RequesstAddBean.Items one = new RequesstAddBean.Items();
                            one.setName(name);
                            one.setSelected(true);
                            one.setSort(1);
                            items.add(one);
                            requestBean.setItems(items);
                            // A new adapter is built over the same list so that the appended step
                            // appears. The dialog is dismissed after either branch.
                            oneAdapter = new RiskAddOneAdapter(RiskPointAddActivity.this, requestBean.getItems());
                            oneRecyclerView.setAdapter(oneAdapter);
                        } else {
                            showToast("请先完善危险源信息");
                        }
                    } else {
                        add_batchLayout.setVisibility(View.VISIBLE);
                        List<RequesstAddBean.Items> items = new ArrayList<>();
                        RequesstAddBean.Items one = new RequesstAddBean.Items();
                        one.setName(name);
                        one.setSelected(true);
                        one.setSort(1);
                        items.add(one);
                        requestBean.setItems(items);
                        oneAdapter = new RiskAddOneAdapter(RiskPointAddActivity.this, requestBean.getItems());
                        oneRecyclerView.setAdapter(oneAdapter);
                    }
                    stepDialog.dismiss();
                } else {
                    showToast("作业活动/设备设置名称不能为空");
                }
            }
        });
        stepDialog.show();
    }

    //选择风险点type
    private void chooseActivityType(View view) {
        // Opens the type dialog through getTszyConfig. The dialog is preset from the current type
        // fields, so picking again replaces the earlier choice.
        getTszyConfig();
    }

    //选择风险点type
    private void changeActivityType(View view) {
        getTszyConfig();
    }

    //一级批量操作
    private void openBatchOperation(View view) {
        // The item list is cast to Serializable, so it must be a serializable List such as
        // ArrayList; a null list passes through the cast. typeInt 0 is sent with it. batchOne
        // applies any list that comes back under SELECT_BATCH_ONE.
        Intent intent = new Intent(this, RiskBatchOperationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("requesstAddBean", (Serializable) requestBean.getItems());
        intent.putExtra("typeInt", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //一级批量操作完成后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchOne(BundleMessageEvent event) {
        // Replaces the whole step list with the list in the event, including its selection flags,
        // and then rebuilds the adapter.
        if (event.getAction().equals(SELECT_BATCH_ONE)) {
            List<RequesstAddBean.Items> data = (List<RequesstAddBean.Items>) event.getData();
            requestBean.setItems(data);
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //清空一级
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchOneClear(BundleMessageEvent event) {
        // Clearing stores an empty list rather than null. A later submit then fails at the "add
        // steps" check, and showAddStepDialog treats the next step as the first one.
        if (event.getAction().equals(CLEAR_BATCH_ONE)) {
            List<RequesstAddBean.Items> data = new ArrayList<>();
            requestBean.setItems(data);
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //工程技术
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchThreeGc(BundleMessageEvent event) {
        // The four batchThree handlers each copy one measure text from the event's MainResult into
        // the result at [addPostion][addPostionType][addPostionTypeThree]. They do not rebuild the
        // adapter. An index outside the current lists throws IndexOutOfBoundsException.
        if (event.getAction().equals(UPDATE_SELECT_THREE_GC)) {
            RequesstAddBean.Items.Dangers.MainResult data = (RequesstAddBean.Items.Dangers.MainResult) event.getData();
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setGc_jishu(data.getGc_jishu());
        }
    }

    //管理措施
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchThreeGl(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_SELECT_THREE_GL)) {
            RequesstAddBean.Items.Dangers.MainResult data = (RequesstAddBean.Items.Dangers.MainResult) event.getData();
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setGl_cuoshi(data.getGl_cuoshi());
        }
    }

    //个体防护
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchThreeGt(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_SELECT_THREE_GT)) {
            RequesstAddBean.Items.Dangers.MainResult data = (RequesstAddBean.Items.Dangers.MainResult) event.getData();
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setGt_fanghu(data.getGt_fanghu());
        }
    }

    //培训教育
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchThreePx(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_SELECT_THREE_PX)) {
            RequesstAddBean.Items.Dangers.MainResult data = (RequesstAddBean.Items.Dangers.MainResult) event.getData();
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setPx_jiaoyu(data.getPx_jiaoyu());
        }
    }

    //二级批量操作完成后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwo(BundleMessageEvent event) {
        if (event.getAction().equals(SELECT_BATCH_TWO)) {
            // Each incoming danger names its parent step through addPostion, and that step's
            // dangers become the whole incoming list. The adapter is then rebuilt.
            List<RequesstAddBean.Items.Dangers> data = (List<RequesstAddBean.Items.Dangers>) event.getData();
            for (int i = 0; i < data.size(); i++) {
                requestBean.getItems().get(data.get(i).getAddPostion()).setDangers(data);
            }
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //清空二级
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear(BundleMessageEvent event) {
        if (event.getAction().equals(CLEAR_BATCH_TWO)) {
            // The payload is the step index as an Integer. Unboxing a null payload throws
            // NullPointerException. That step's dangers become an empty list.
            int data = (Integer) event.getData();
            List<RequesstAddBean.Items.Dangers> items = new ArrayList<>();
            requestBean.getItems().get(data).setDangers(items);
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //清空选中状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear2(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_SELECT_ONE)) {
            // Every step other than the one at addPostion is deselected. The target step's own
            // flag is left as the sender set it, so at most that one step remains selected.
            RequesstAddBean.Items data = (RequesstAddBean.Items) event.getData();
            for (int i = 0; i < requestBean.getItems().size(); i++) {
                if (i != data.getAddPostion()) {
                    requestBean.getItems().get(i).setSelected(false);
                }
            }
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //清空选中状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear3(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_SELECT_TWO)) {
            // Same rule one level down: inside step addPostion, every danger other than
            // addPostionType is deselected. Dangers under other steps are not changed.
            RequesstAddBean.Items.Dangers data = (RequesstAddBean.Items.Dangers) event.getData();
            for (int j = 0; j < requestBean.getItems().get(data.getAddPostion()).getDangers().size(); j++) {
                if (j != data.getAddPostionType()) {
                    requestBean.getItems().get(data.getAddPostion()).getDangers().get(j).setSelected(false);
                }
            }
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //根据UPDATE_TYPE更新一二级
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear4(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_TYPE)) {
            AddEditBean data = (AddEditBean) event.getData();
            // Type 1 renames a step, 2 renames a danger, 3 deletes a step, 4 deletes a danger, 5
            // moves a step to the top and 6 moves a danger to the top of its step. Any other type
            // changes nothing but still rebuilds the adapter.
            switch (data.getType()) {
                case 1:
                    requestBean.getItems().get(data.getAddPostion()).setName(data.getName());
                    break;
                case 2:
                    requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setName(data.getName());
                    break;
                case 3:
                    requestBean.getItems().remove(data.getAddPostion());
                    break;
                case 4:
                    requestBean.getItems().get(data.getAddPostion()).getDangers().remove(data.getAddPostionType());
                    break;
                case 5:
                    //置顶一级
                    RequesstAddBean.Items items = requestBean.getItems().get(data.getAddPostion());
                    requestBean.getItems().remove(data.getAddPostion());
                    requestBean.getItems().add(0, items);
                    break;
                case 6:
                    //置顶二级
                    RequesstAddBean.Items.Dangers two = requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType());
                    requestBean.getItems().get(data.getAddPostion()).getDangers().remove(data.getAddPostionType());
                    requestBean.getItems().get(data.getAddPostion()).getDangers().add(0, two);
                    break;
            }
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //选中计算公式后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMathOk(BundleMessageEvent event) {
        if (event.getAction().equals(GET_MATH_OK)) {
            // The payload is the formula with its variable values filled in and the target
            // danger's indexes stamped on by getListUpdate.
            ResponseFormulasBean.DataBean dataBean = (ResponseFormulasBean.DataBean) event.getData();
            getCalculateValue(dataBean);
        }
    }

    /**
     * 选中计算公式后
     */
    public void getCalculateValue(ResponseFormulasBean.DataBean dataBean) {
        // Sends the formula id and each variable's id and value to the calculate endpoint; values
        // are turned into strings with + "". The request is built from dataBean here, and the
        // success callback reads dataBean again later.
        List<RequestCalculateBean.Variable> varList = new ArrayList<>();
        for (int i = 0; i < dataBean.getVariable().size(); i++) {
            RequestCalculateBean.Variable var = new RequestCalculateBean.Variable();
            var.setId(dataBean.getVariable().get(i).getId());
            var.setValue(dataBean.getVariable().get(i).getValue() + "");
            varList.add(var);
        }
        RequestCalculateBean formulaBean = new RequestCalculateBean();
        formulaBean.setId(dataBean.getId());
        formulaBean.setVariable(varList);
        userPresenter.getData(userPresenter.dataManager.getCalculateValue(formulaBean), new BaseDataBridge<ResponseLevelBean>() {
            @Override
            public void onSuccess(ResponseLevelBean bean) {
                // On data, the danger at [addPostion][addPostionType] gets the returned level as
                // control_level and level_str, plus a Formula recording the formula id and its
                // variables. Null data or a failed call leaves the danger unchanged and shows
                // nothing.
                if (bean.getData() != null) {
                    RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
                    formula.setFormula_id(dataBean.getId());
                    List<RequesstAddBean.Items.Dangers.Formula.Variable> varList_ = new ArrayList<>();
                    for (int i = 0; i < dataBean.getVariable().size(); i++) {
                        RequesstAddBean.Items.Dangers.Formula.Variable var = new RequesstAddBean.Items.Dangers.Formula.Variable();
                        // Integer.valueOf needs each variable id string to be numeric; otherwise
                        // it throws NumberFormatException inside the success callback.
                        var.setId(Integer.valueOf(dataBean.getVariable().get(i).getId()));
                        var.setValue(dataBean.getVariable().get(i).getValue());
                        varList_.add(var);
                    }
                    formula.setVariable(varList_);

                    //给二级赋值控制级别
                    requestBean.getItems().get(dataBean.getAddPostion()).getDangers().get(dataBean.getAddPostionType()).setControl_level(bean.getData().getLevel());
                    requestBean.getItems().get(dataBean.getAddPostion()).getDangers().get(dataBean.getAddPostionType()).setLevel_str(bean.getData().getLevel_str() + "");
                    requestBean.getItems().get(dataBean.getAddPostion()).getDangers().get(dataBean.getAddPostionType()).setFormula(formula);
                    oneAdapter = new RiskAddOneAdapter(RiskPointAddActivity.this, requestBean.getItems());
                    oneRecyclerView.setAdapter(oneAdapter);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    //添加二级后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDepart(BundleMessageEvent event) {
        if (event.getAction().equals(ADD_TWO_OK)) {
            // Adds the new danger under step addPostion. A null or empty danger list is replaced
            // with a new list holding just this danger; otherwise the danger is appended.
            RequesstAddBean.Items.Dangers dangersBean = (RequesstAddBean.Items.Dangers) event.getData();
            if (requestBean.getItems().get(dangersBean.getAddPostion()).getDangers() != null && requestBean.getItems().get(dangersBean.getAddPostion()).getDangers().size() > 0) {//如果二级有值
                requestBean.getItems().get(dangersBean.getAddPostion()).getDangers().add(dangersBean);
            } else {
                //添加二级
                List<RequesstAddBean.Items.Dangers> two = new ArrayList<>();
                two.add(dangersBean);
                requestBean.getItems().get(dangersBean.getAddPostion()).setDangers(two);
            }

            //只选中最后一个二级
            for (int i = 0; i < requestBean.getItems().get(dangersBean.getAddPostion()).getDangers().size(); i++) {
                requestBean.getItems().get(dangersBean.getAddPostion()).getDangers().get(i).setSelected(false);
                if (i == requestBean.getItems().get(dangersBean.getAddPostion()).getDangers().size() - 1) {
                    requestBean.getItems().get(dangersBean.getAddPostion()).getDangers().get(i).setSelected(true);
                }
            }
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //选中计算公式后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMathOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECT_MATH_OK)) {
            // Direct level choice without a formula. control_level is parsed from the variable's
            // value string, and Integer.valueOf throws NumberFormatException on non-numeric text.
            // level_str is cleared, and an empty Formula replaces any formula stored earlier by
            // getCalculateValue.
            ResponseFormulasBean.DataBean.Variable bean = (ResponseFormulasBean.DataBean.Variable) event.getData();
            RequesstAddBean.Items.Dangers.Formula formula = new RequesstAddBean.Items.Dangers.Formula();
            requestBean.getItems().get(bean.getAddPostion()).getDangers().get(bean.getAddPostionType()).setControl_level(Integer.valueOf(bean.getValue()));
            requestBean.getItems().get(bean.getAddPostion()).getDangers().get(bean.getAddPostionType()).setLevel_str("");
            requestBean.getItems().get(bean.getAddPostion()).getDangers().get(bean.getAddPostionType()).setFormula(formula);
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //手动更新评价级别
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMathOk2(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_SELECT_EVALUATE_LEVEL)) {
            // Copies only evaluate_level and does not rebuild the adapter. validateInput is the
            // only check that requires this value to be non-empty.
            RequesstAddBean.Items.Dangers data = (RequesstAddBean.Items.Dangers) event.getData();
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setEvaluate_level(data.getEvaluate_level());
        }
    }

    //选中主要后果后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECT_AFTER_OK)) {
            // A non-empty payload replaces the target danger's main results with new objects
            // holding only result id and names. All entries are placed using the first entry's
            // indexes. Measures and emergency choices entered for that danger's earlier results
            // are not carried over.
            ArrayList<ResponseAftermathBean.DataBean.ListBean> data = (ArrayList<ResponseAftermathBean.DataBean.ListBean>) event.getData();
            List<RequesstAddBean.Items.Dangers.MainResult> mainResults = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                RequesstAddBean.Items.Dangers.MainResult bean = new RequesstAddBean.Items.Dangers.MainResult();
                bean.setResult_id(data.get(i).getResult_id());
                bean.setResult_name(data.get(i).getResult_name());
                bean.setName(data.get(i).getResult_name());
                mainResults.add(bean);
            }
            if (data.size() > 0) {
                requestBean.getItems().get(data.get(0).getAddPostion()).getDangers().get(data.get(0).getAddPostionType()).setMain_result(mainResults);
                oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
                oneRecyclerView.setAdapter(oneAdapter);
            } else {
                // An empty payload instead prunes every step and danger, removing each main result
                // whose selected flag is false. k counts down so a removal does not shift entries
                // not yet visited, and a null list starts k at -1. Example: [x selected, y, z
                // selected] visits z, then y (removed), then x, leaving [x, z].
                for (int i = 0; i < requestBean.getItems().size(); i++) {
                    for (int j = 0; requestBean.getItems().get(i).getDangers() != null && j < requestBean.getItems().get(i).getDangers().size(); j++) {
                        for (int k = requestBean.getItems().get(i).getDangers().get(j).getMain_result() == null ? -1 : requestBean.getItems().get(i).getDangers().get(j).getMain_result().size() - 1; k >= 0; k--) {
                            if (!requestBean.getItems().get(i).getDangers().get(j).getMain_result().get(k).isSelected()) {
                                requestBean.getItems().get(i).getDangers().get(j).getMain_result().remove(k);
                            }
                        }
                    }
                }
                oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
                oneRecyclerView.setAdapter(oneAdapter);
                oneAdapter.notifyDataSetChanged();
            }
        }
    }

    //选择管控层级
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectLevelOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECT_LEVEL_OK)) {
            ControlLevelListBean.DataBean.ListBean data = (ControlLevelListBean.DataBean.ListBean) event.getData();
            // Stores both the id, which the completeness checks require to be non-zero, and the
            // display name of the chosen control level for the target danger.
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setControl_ceng_level(data.getId());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setControl_ceng_level_str(data.getName());
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //选择检查人（负责人）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectWorkerOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECT_WORKER_OK)) {
            ResponseMemberBindBean.DataBean.PersonBean data = (ResponseMemberBindBean.DataBean.PersonBean) event.getData();
            // Stores the chosen person's id and name as the danger's responsible user. Neither
            // completeness check looks at these fields.
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setCharge_user_id(data.getId());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setCharge_user_name(data.getName());
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    //选择部门后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDepart2(BundleMessageEvent event) {
        if (event.getAction().equals(GET_LAST_DEPART)) {
            ResponseSelectDepartBean.DataBean data = (ResponseSelectDepartBean.DataBean) event.getData();
            // Stores the department's workplace id and name as the danger's responsible department
            // and path. Neither completeness check looks at these fields.
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setCharge_department_id(data.getSys_investment_workplace_id());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).setCharge_department_path(data.getInvestment_workplace_name());
            oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    /**
     * dialog删除
     *
     * @param v
     */
    private void showDeleteDialog(View v) {
        // Confirming sends the bean's id as a string to presenter.deleteRiskPoints and closes the
        // dialog. Cancel only closes it.
        RiskDialogToUpdateDelDepart deleteDialog = new RiskDialogToUpdateDelDepart(this);
        deleteDialog.setOnDialogClickLisenter(new RiskDialogToUpdateDelDepart.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                if (requestBean != null && !TextUtils.isEmpty(String.valueOf(requestBean.getId()))) {
                    presenter.deleteRiskPoints(requestBean.getId() + "");
                    deleteDialog.dismiss();
                } else {
                    showToast("删除风险点id为空！");
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * 请求添加/修改
     */
    public void requestAdd(int isSubmit) {
        // Status is written before validation, so a submit that fails validation still leaves
        // status "1" on the bean.
        requestBean.setStatus(isSubmit + "");
        if (isSubmit != 0) {
            if (isAdd_or_Update) {
                // Add and edit mode run the same validateInput on submit. A false result returns
                // early, and validateInput has already shown the toast and moved the selection.
                if (!validateInput()) {//最后一步判断是否所有数据都有值
                    return;
                }
            } else {
                if (!validateInput()) {
                    return;
                }
            }
        }//保存草稿时不做校验
        //编辑调用更新接口，新增调用创建接口
        if (isAdd_or_Update) {
            // Edit mode calls the update call and add mode calls the create call, both with the
            // whole bean.
            presenter.getRiskPointsUpdate(requestBean);
        } else {
            presenter.getRiskPointsCreate(requestBean);
        }
    }

    /**
     * 请求删除
     */
    public void requestRiskpointsDelete() {
        // Sends the whole bean to the delete endpoint. Any non-null response shows its message,
        // but only status 1 finishes the screen and sets RiskPointTabActivity.isOnResume.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", requestBean.getId() + "");
        userPresenter.getData(userPresenter.dataManager.getRiskPointsDelete(requestBean), new BaseDataBridge<ResponseRiskAddBean>() {
            @Override
            public void onSuccess(ResponseRiskAddBean bean) {
                if (bean != null) {
                    showToast(bean.getMsg());
                    if (bean.getStatus() == 1) {
                        finish();
                        RiskPointTabActivity.isOnResume = true;
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    public void successCreateRiskResult(ResponseDefaultExtendsBean result) {
        // Create and delete success both show the server message, set
        // RiskPointTabActivity.isOnResume and finish the activity.
        showToast(result.getMsg());
        RiskPointTabActivity.isOnResume = true;
        finish();
    }

    @Override
    public void successDeleteRiskResult(ResponseDefaultExtendsBean result) {
        showToast(result.getMsg());
        RiskPointTabActivity.isOnResume = true;
        finish();
    }

    public void getList() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the company id stored in preferences, not the companyId field, together with
        // user_id and status "1".
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("status", "1");
        userPresenter.getData(userPresenter.dataManager.getFormulasList(map), new BaseDataBridge<ResponseFormulasBean>() {
            @Override
            public void onSuccess(ResponseFormulasBean bean) {
                if (bean.getData() != null) {
                    formulasListBean = bean.getData();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Fetches formulas for one danger and opens a formula dialog on the result. In edit mode it
     * adds danger_id, which is "0" when dangers is null or its id is 0.
     */
    public void getListUpdate(RequesstAddBean.Items.Dangers dangers) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("status", "1");
        if (isAdd_or_Update) {
            map.put("danger_id", (dangers != null && dangers.getId() != 0 ? dangers.getId() : 0) + "");
        }
        userPresenter.getData(userPresenter.dataManager.getFormulasList(map), new BaseDataBridge<ResponseFormulasBean>() {
            @Override
            public void onSuccess(ResponseFormulasBean bean) {
                if (bean.getData() != null) {
                    RiskDialogToFormulasDepart riskDialogToDepart = new RiskDialogToFormulasDepart(RiskPointAddActivity.this, bean.getData());
                    riskDialogToDepart.setOnDialogClickLisenter(new RiskDialogToFormulasDepart.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            riskDialogToDepart.dismiss();
                        }

                        @Override
                        public void onCheckClickItem(int position, ResponseTszyConfigBean.DataBean bean) {
                        }

                        @Override
                        public void sureClick(Map<Integer, String> map, ResponseFormulasBean.DataBean mDataBean) {
                            List<ResponseFormulasBean.DataBean.Variable> varList = mDataBean.getVariable();
                            mDataBean.setAddPostion(dangers.getAddPostion());
                            mDataBean.setAddPostionType(dangers.getAddPostionType());
                            for (int i = 0; i < varList.size(); i++) {
                                varList.get(i).setAddPostion(dangers.getAddPostion());
                                varList.get(i).setAddPostionType(dangers.getAddPostionType());
                            }
                            EventBus.getDefault().post(new BundleMessageEvent(mDataBean, GET_MATH_OK));
                            riskDialogToDepart.dismiss();
                        }
                    });
                    riskDialogToDepart.show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public void getTszyConfig() {
        // Loads the type configuration and opens a choice dialog preset with the bean's current
        // type, activity_type and tszy_activity_type. The dialog's cancel and confirm callbacks do
        // nothing here; picking an item applies the choice.
        userPresenter.getData(userPresenter.dataManager.getTszyConfig(), new BaseDataBridge<ResponseTszyConfigBean>() {
            @Override
            public void onSuccess(ResponseTszyConfigBean bean) {
                if (bean.getData() != null) {
                    RiskDialogToCheckDepart riskDialogToDepart = new RiskDialogToCheckDepart(RiskPointAddActivity.this, bean, requestBean.getType(), requestBean.getActivity_type(), requestBean.getTszy_activity_type());
                    riskDialogToDepart.setOnDialogClickLisenter(new RiskDialogToCheckDepart.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                        }

                        @Override
                        public void sureClick() {
                        }

                        @Override
                        public void onCheckClickItem(int position, ResponseTszyConfigBean.DataBean item) {
                            addTypeLayout1.setVisibility(View.GONE);
                            addTypeLayout2.setVisibility(View.VISIBLE);
                            // Switches to the chosen-type row and writes activity_type,
                            // tszy_activity_type, type and type_str. type_str is what both
                            // completeness checks test for a chosen type.
                            requestBean.setActivity_type(item.getActivity_type() + "");
                            if (TextUtils.isEmpty(item.getSecond_type())) {
                                addTypeTextView.setText(item.getName());
                                requestBean.setTszy_activity_type(item.getTszy_activity_type() + "");
                            } else {
                                // With a second_type the stored value is tszy_activity_type joined
                                // to it by "_". Example: second_type "2" gives "<tszy>_2" and the
                                // second-level hot-work label; "1" gives the first-level label,
                                // and any other non-empty value gives the special-grade label.
                                requestBean.setTszy_activity_type(item.getTszy_activity_type() + "_" + item.getSecond_type());
                                addTypeTextView.setText("1".equals(item.getSecond_type()) ? "一级动火作业" : "2".equals(item.getSecond_type()) ? "二级动火作业" : "特级动火作业");
                            }
                            requestBean.setType(item.getType() + "");
                            requestBean.setType_str(item.getName());
                        }
                    });
                    riskDialogToDepart.show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    //选择应急措施
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk2(BundleMessageEvent event) {
        if (event.getAction().equals(SELECT_HANDLE_OK)) {
            // Fills the target main result's emergency_measure id, which the completeness checks
            // require to be non-zero, along with its name and programme. It also writes the three
            // indexes back onto that result.
            ResponseHandleBean.DataBean.ListBean data = (ResponseHandleBean.DataBean.ListBean) event.getData();
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setEmergency_measure(data.getId());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setEmergency_measure_str(data.getName());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setProgramme(data.getProgramme());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setAddPostion(data.getAddPostion());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setAddPostionType(data.getAddPostionType());
            requestBean.getItems().get(data.getAddPostion()).getDangers().get(data.getAddPostionType()).getMain_result().get(data.getAddPostionTypeThree()).setAddPostionTypeThree(data.getAddPostionTypeThree());
            oneAdapter = new RiskAddOneAdapter(RiskPointAddActivity.this, requestBean.getItems());
            oneRecyclerView.setAdapter(oneAdapter);
        }
    }

    /**
     * Static accessors that give other classes this activity's private bean, adapter, dialog,
     * presenter and silent completeness check.
     */
    public static RequesstAddBean getRequestBean(RiskPointAddActivity riskPointAddActivity) {
        return riskPointAddActivity.requestBean;
    }

    public static RiskAddOneAdapter getOneAdapter(RiskPointAddActivity riskPointAddActivity) {
        return riskPointAddActivity.oneAdapter;
    }

    public static RiskAddOneAdapter setOneAdapter(RiskPointAddActivity riskPointAddActivity, RiskAddOneAdapter oneAdapter) {
        riskPointAddActivity.oneAdapter = oneAdapter;
        return oneAdapter;
    }

    public static RiskDialogToAddStepDepart getStepDialog(RiskPointAddActivity riskPointAddActivity) {
        return riskPointAddActivity.stepDialog;
    }

    public static BasePresenter getActivityPresenter(RiskPointAddActivity riskPointAddActivity) {
        return riskPointAddActivity.presenter;
    }

    public static boolean isInfoComplete(RiskPointAddActivity riskPointAddActivity) {
        return riskPointAddActivity.checkInfoComplete();
    }

    /**
     * 选中指定的一级和二级，其余取消选中
     *
     * @param i 一级位置
     * @param j 二级位置
     */
    private void updateSelection(int i, int j) {
        // Used by validateInput to point at the failing entry. It selects step i and danger j,
        // clears every other step and danger flag, then rebuilds the adapter. A null step list
        // returns without changing anything.
        if (requestBean.getItems() == null) {
            return;
        }
        for (int k = 0; k < requestBean.getItems().size(); k++) {
            if (k == i) {
                requestBean.getItems().get(k).setSelected(true);
                if (requestBean.getItems().get(k).getDangers() != null) {
                    for (int l = 0; l < requestBean.getItems().get(k).getDangers().size(); l++) {
                        requestBean.getItems().get(k).getDangers().get(l).setSelected(false);
                    }
                    requestBean.getItems().get(k).setSelected(true);
                    // When step i has no dangers, only the step is selected. Example: i 1, j 0
                    // with steps [A, B having none] leaves A off and B on.
                    if (j <= requestBean.getItems().get(k).getDangers().size() && requestBean.getItems().get(k).getDangers().size() > 0) {
                        requestBean.getItems().get(k).getDangers().get(j).setSelected(true);
                    }
                }
            } else {
                requestBean.getItems().get(k).setSelected(false);
                if (requestBean.getItems().get(k).getDangers() != null) {
                    for (int l = 0; l < requestBean.getItems().get(k).getDangers().size(); l++) {
                        requestBean.getItems().get(k).getDangers().get(l).setSelected(false);
                    }
                }
            }
        }
        oneAdapter = new RiskAddOneAdapter(this, requestBean.getItems());
        oneRecyclerView.setAdapter(oneAdapter);
    }

    private boolean validateInput() {
        // Each check shows its own toast and stops at the first failure. The header checks (name,
        // type label, device name, at least one step) change no selection.
        if (requestBean.getName() != null && !TextUtils.isEmpty(requestBean.getName())) {
        } else {
            showToast("请输入风险点名称");
            return false;
        }
        if (requestBean.getType_str() != null && !TextUtils.isEmpty(requestBean.getType_str())) {
        } else {
            showToast("请选择类型");
            return false;
        }

        if (requestBean.getDevice_name() != null && !TextUtils.isEmpty(requestBean.getDevice_name())) {
        } else {
            showToast("请输入作业活动/设备设施名称");
            return false;
        }
        if (requestBean.getItems() != null && requestBean.getItems().size() != 0) {
        } else {
            showToast("请添加作业步骤/检查项目");
            return false;
        }
        for (int i = 0; i < requestBean.getItems().size(); i++) {
            // A step with no dangers selects that step, with danger index 0, before returning.
            if (requestBean.getItems().get(i).getDangers() != null && requestBean.getItems().get(i).getDangers().size() != 0) {
            } else {
                showToast("请添加危险源或潜在事件/职业病危害因素");
                updateSelection(i, 0);
                return false;
            }
            if (requestBean.getItems().get(i) != null) {

            } else {
                showToast("请添加危险源或潜在事件/职业病危害因素");
                updateSelection(i, 0);
                return false;
            }
            // Danger checks run in this order: control level, control layer, evaluate level, at
            // least one main result, then every result's four measures and emergency measure. Each
            // failure selects step i and danger j.
            for (int j = 0; j < requestBean.getItems().get(i).getDangers().size(); j++) {//危险项目
                RequesstAddBean.Items.Dangers dangersBean = requestBean.getItems().get(i).getDangers().get(j);//二级--危险源
                if (dangersBean.getControl_level() == 0) {//没有选择管控级别
                    showToast("请选择管控级别");
                    updateSelection(i, j);
                    return false;
                }
                if (dangersBean.getControl_ceng_level() == 0) {//没有选择管控层级
                    showToast("请选择管控层级");
                    updateSelection(i, j);
                    return false;
                }
                // Only this check requires evaluate_level; checkInfoComplete does not. So a tree
                // can pass isInfoComplete and still fail here.
                if (TextUtils.isEmpty(dangersBean.getEvaluate_level())) {//没有选择评价级别
                    showToast("请输入评价级别");
                    updateSelection(i, j);
                    return false;
                }
                if (dangersBean.getMain_result() == null || dangersBean.getMain_result().size() == 0) {
                    showToast("请添加主要后果");
                    updateSelection(i, j);
                    return false;
                }
                for (int k = 0; k < dangersBean.getMain_result().size(); k++) {//危险项目下面的主要后果（三级）
                    RequesstAddBean.Items.Dangers.MainResult mainResult = dangersBean.getMain_result().get(k);
                    if (mainResult == null) {
                        showToast("请输入管控措施");
                        updateSelection(i, j);
                        return false;
                    }
                    if (mainResult.getGc_jishu() == null || TextUtils.isEmpty(mainResult.getGc_jishu())) {//工程技术
                        showToast("请输入工程技术");
                        updateSelection(i, j);
                        return false;
                    }
                    if (mainResult.getGl_cuoshi() == null || TextUtils.isEmpty(mainResult.getGl_cuoshi())) {//管理措施
                        showToast("请输入管理措施");
                        updateSelection(i, j);
                        return false;
                    }
                    if (mainResult.getPx_jiaoyu() == null || TextUtils.isEmpty(mainResult.getPx_jiaoyu())) {//培训教育
                        showToast("请输入培训教育");
                        updateSelection(i, j);
                        return false;
                    }
                    if (mainResult.getGt_fanghu() == null || TextUtils.isEmpty(mainResult.getGt_fanghu())) {//个体防护
                        showToast("请输入个体防护");
                        updateSelection(i, j);
                        return false;
                    }
                    if (mainResult.getEmergency_measure() == 0) {
                        showToast("请选择应急措施");
                        updateSelection(i, j);
                        return false;
                    }
                }
            }
        }
        return true;
    }


}
