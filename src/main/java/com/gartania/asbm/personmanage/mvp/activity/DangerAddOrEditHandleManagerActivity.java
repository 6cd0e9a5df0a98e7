/*
 * Drives one screen for creating, editing or viewing a hazard-handling group, chosen by the "type"
 * intent extra (0 new, 1 edit, anything else view). initView sets the title and, in view mode, a
 * read-only layout. initEvent wires the person-delete callback and the five sub-option switches.
 * initData builds the presenter and the person list adapter, then loads the group detail to fill
 * the form. Persons picked in SafePersonSelectActivity come back as a SELECTOK event. The
 * next-step button validates the form and sends it to the add or edit endpoint, then posts REFRESH
 * and closes.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.DangerAddOrEditHandleManagerAdapter;
import com.gartania.asbm.personmanage.bean.AddOrEditDangerBean;
import com.gartania.asbm.personmanage.bean.DangerHandleDetailBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患 新建班组
 */
public class DangerAddOrEditHandleManagerActivity extends BaseActivity {

    /**
     * Action string of the event posted after a successful save, with empty data, so other screens
     * can reload their lists.
     */
    public static final String REFRESH = "refresh";
    /**
     * Action string that selectOk reacts to; the event's data is expected to be the list of
     * persons chosen in the selector.
     */
    public static final String SELECTOK = "selectok";
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.et_class_name)
    public EditText et_class_name;
    @BindView(R.id.tv_person_num)
    public TextView tv_person_num;

    @BindView(R.id.rl_add_person)
    public RelativeLayout rl_add_person;
    @BindView(R.id.iv_add_person)
    public ImageView iv_add_person;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    @BindView(R.id.tv_acceptance_distribute)
    public TextView tv_acceptance_distribute;
    @BindView(R.id.st_is_valid)
    public SwitchCompat st_is_valid;
    @BindView(R.id.st_is_valid_two)
    public SwitchCompat st_is_valid_two;
    @BindView(R.id.st_is_valid_three)
    public SwitchCompat st_is_valid_three;
    @BindView(R.id.rl_acceptance_distribute_one)
    public RelativeLayout rl_acceptance_distribute_one;
    @BindView(R.id.rl_acceptance_distribute_two)
    public RelativeLayout rl_acceptance_distribute_two;
    @BindView(R.id.rl_acceptance_distribute_three)
    public RelativeLayout rl_acceptance_distribute_three;

    @BindView(R.id.tv_rectification)
    public TextView tv_rectification;
    @BindView(R.id.st_is_valid_four)
    public SwitchCompat st_is_valid_four;
    @BindView(R.id.rl_rectification)
    public RelativeLayout rl_rectification;

    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.st_is_valid_five)
    public SwitchCompat st_is_valid_five;
    @BindView(R.id.rl_verify_one)
    public RelativeLayout rl_verify_one;

    @BindView(R.id.tv_acceptance_distribute_one)
    public TextView tv_acceptance_distribute_one;
    @BindView(R.id.tv_acceptance_distribute_two)
    public TextView tv_acceptance_distribute_two;
    @BindView(R.id.tv_acceptance_distribute_three)
    public TextView tv_acceptance_distribute_three;
    @BindView(R.id.tv_acceptance_distribute_four)
    public TextView tv_acceptance_distribute_four;
    @BindView(R.id.tv_acceptance_distribute_five)
    public TextView tv_acceptance_distribute_five;

    /**
     * Icons for the three group-type headers. initView gives each its intrinsic size as bounds,
     * because setCompoundDrawables draws nothing without bounds.
     */
    private Drawable uncheckedDrawable;
    private Drawable checkedDrawable;
    /**
     * Whether each of the three group types is switched on. Each is sent as 1 or 0 on submit and
     * decides whether that type's option rows are shown.
     */
    public boolean distribution; // 验收分配
    public boolean reform; // 整改
    public boolean check; // 复查
    /**
     * Each mirrors one option switch as 1 (checked) or 0. Only the change listeners from initEvent
     * write them. So they follow a switch only when setChecked really changes its state.
     */
    public int acceptReport; // 接收报验
    public int deliverDistribution; // 交付分配
    public int appointAcceptanceCheck; // 指定接收报验检查
    public int appointAcceptance; // 指定接收报验
    public int appointCheck; // 指定复查

    private String dangerId;
    /**
     * Read once in initView. It sets the title, the read-only layout, which detail fields getData
     * applies, and add versus edit on submit.
     */
    private int type; // 0 新建 1 编辑 2查看

    private DangerAddOrEditHandleManagerAdapter adapter;
    /**
     * The adapter gets this same list instance. Every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private List<ResponseMemberBindBean.DataBean.PersonBean> selectedPersons = new ArrayList<>();

    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Kept across calls; getData writes the same two keys each time.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    private String className;

    private DangerAddOrEditHandleManagerAdapter.OnClickListener itemClickListener;
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_danger_add_or_edit_handle_manager_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra gives 0, so the screen opens in create mode.
        type = intent.getIntExtra("type", 0);
        dangerId = intent.getStringExtra("id");

        checkedDrawable = getResources().getDrawable(R.mipmap.ic_rect_green);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

        uncheckedDrawable = getResources().getDrawable(R.mipmap.ic_rect_normal);
        uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());

        // Anything other than 0 or 1 falls to the last branch, which handles view mode.
        if (type == 0) {
            tv_title.setText("新建分组");
        } else if (type == 1) {
            tv_title.setText("编辑分组");
        } else {
            tv_title.setText("查看分组");
            // View mode blocks editing of the name, hides the five switches, the add-person icon
            // and the bottom step bar, and removes the header icons. The option values are later
            // shown as 是/否 text by getData instead.
            et_class_name.setHint("");
            et_class_name.setClickable(false);
            et_class_name.setFocusable(false);
            et_class_name.setEnabled(false);
            st_is_valid.setVisibility(View.GONE);
            st_is_valid_two.setVisibility(View.GONE);
            st_is_valid_three.setVisibility(View.GONE);
            st_is_valid_four.setVisibility(View.GONE);
            st_is_valid_five.setVisibility(View.GONE);
            iv_add_person.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
            tv_acceptance_distribute.setCompoundDrawables(null,null,null,null);
            tv_rectification.setCompoundDrawables(null,null,null,null);
            tv_verify.setCompoundDrawables(null,null,null,null);
        }
        // The right header icon is hidden in every mode.
        iv_right.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Only the SELECTOK action is handled; other actions of the same event type are ignored.
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> persons = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            // A non-empty result is merged into the current selection, skipping entries already
            // present as judged by the bean's equals. An empty or null result clears the whole
            // selection. For example, holding A and B and receiving B and C leaves A, B, C (3
            // people).
            if (persons != null && persons.size() > 0) {
                for (int i = 0; i < persons.size(); i++) {
                    if (!selectedPersons.contains(persons.get(i))) {
                        selectedPersons.add(persons.get(i));
                    }
                }
            } else {
                selectedPersons.clear();
            }
            // The adapter holds this same list, so a notify is enough to redraw it.
            adapter.notifyDataSetChanged();
            if (selectedPersons != null) {
                tv_person_num.setText("人员名单（" + selectedPersons.size() + "人）");
            } else {
                tv_person_num.setText("人员名单（0人）");
            }

        }
    }

    /**
     * Both the back icon and the previous-step button only close the screen. The three header
     * texts toggle group types, and the add row opens the person selector. In view mode (type 2)
     * the toggles and the selector do nothing.
     */
    @OnClick({R.id.rl_add_person, R.id.btn_next_step, R.id.btn_pre_step, R.id.iv_left,R.id.tv_acceptance_distribute,R.id.tv_rectification,R.id.tv_verify})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step:
                // The checks run in order and stop at the first failure, each with its own toast:
                // the trimmed name must be non-empty, then at least one group type must be on,
                // then at least one person must be selected.
                className = et_class_name.getText().toString().trim();
                if (TextUtils.isEmpty(className)) {
                    showToast("请填写分组名称");
                    return;
                }

                if (distribution==false&&reform==false&&check==false) {
                    showToast("请选择分组类型");
                    return;
                }

                Log.e("TAG","is_valid:"+acceptReport+" is_valid_two:"+deliverDistribution+" is_valid_three:"+appointAcceptanceCheck+" is_valid_four:"+appointAcceptance+" is_valid_five:"+appointCheck);

                if (selectedPersons.size() <= 0) {
                    showToast("请选择分组人员");
                    return;
                }
                submitDangerHandle();
                break;
            // Switching the type on also checks all three of its switches; their listeners then
            // set acceptReport, deliverDistribution and appointAcceptanceCheck to 1. Switching it
            // off unchecks them and resets those values to 0. switchClassTypeOne then updates the
            // icon and shows or hides the rows.
            case R.id.tv_acceptance_distribute:
                if (type == 2) {
                    return;
                }
                distribution = !distribution;
                st_is_valid.setChecked(distribution);
                st_is_valid_two.setChecked(distribution);
                st_is_valid_three.setChecked(distribution);
                switchClassTypeOne();
                break;
            case R.id.tv_rectification:
                if (type == 2) {
                    return;
                }
                // Same pattern for the rectification type, with a single switch that drives
                // appointAcceptance.
                reform = !reform;
                st_is_valid_four.setChecked(reform);
                switchClassTypeTwo();
                break;
            case R.id.tv_verify:
                if (type == 2) {
                    return;
                }
                // Same pattern for the review type, with a single switch that drives appointCheck.
                check = !check;
                st_is_valid_five.setChecked(check);
                switchClassTypeThree();
                break;
            case R.id.rl_add_person:
                if (type == 2) {
                    return;
                }
                // No result is read here; the selector's choice comes back through selectOk.
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Removes by the adapter position and recounts. The adapter receives whatever this field
        // holds when initData constructs it, so this assignment must run before initData for
        // deletes to work.
        itemClickListener = new DangerAddOrEditHandleManagerAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                selectedPersons.remove(position);
                adapter.notifyDataSetChanged();
                tv_person_num.setText("人员名单（" + selectedPersons.size() + "人）");
            }
        };

        // Each switch updates only its own int field, so the values sent on submit always reflect
        // the last state change.
        st_is_valid.setOnCheckedChangeListener((button, isChecked) -> {
            onAcceptReportChanged(button, isChecked);
        });
        st_is_valid_two.setOnCheckedChangeListener((button, isChecked) -> {
            onDeliverDistributionChanged(button, isChecked);
        });
        st_is_valid_three.setOnCheckedChangeListener((button, isChecked) -> {
            onAppointAcceptanceCheckChanged(button, isChecked);
        });
        st_is_valid_four.setOnCheckedChangeListener((button, isChecked) -> {
            onAppointAcceptanceChanged(button, isChecked);
        });
        st_is_valid_five.setOnCheckedChangeListener((button, isChecked) -> {
            onAppointCheckChanged(button, isChecked);
        });
    }



    @Override
    public void initData(Context mContext) {
        // The string argument selects which base address the presenter's requests use.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the mode and the shared person list, so it can decide what each row
        // shows.
        adapter = new DangerAddOrEditHandleManagerAdapter(this, type, selectedPersons, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // The detail is requested in every mode. In create mode the id is whatever the intent
        // carried, possibly null.
        getData();
    }

    private void getData() {
        // The company id comes from stored preferences, with an empty default when none is saved.
        requestParams.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        requestParams.put("id", dangerId);

        presenter.getData(presenter.dataManager.getDangerHandleDetail(requestParams), new BaseDataBridge<DangerHandleDetailBean>() {
            @Override
            public void onSuccess(DangerHandleDetailBean dangerHandleDetailBean) {
                if (dangerHandleDetailBean != null) {
                    if (dangerHandleDetailBean.getData() != null) {

                        // The name is filled in any mode, but the option fields only for edit or
                        // view.
                        et_class_name.setText(dangerHandleDetailBean.getData().getName());

                        // Edit mode sets each type flag and redraws its header first. It then
                        // checks the switches; setChecked fires the listeners and updates the int
                        // fields when the state changes, and switches left unchecked already match
                        // the default 0.
                        if(type == 1){
                            distribution = dangerHandleDetailBean.getData().getDistribution() == 1;
                            switchClassTypeOne();
                            st_is_valid.setChecked(dangerHandleDetailBean.getData().getAccept_report() == 1);
                            st_is_valid_two.setChecked(dangerHandleDetailBean.getData().getDeliver_distribution() == 1);
                            st_is_valid_three.setChecked(dangerHandleDetailBean.getData().getAppoint_acceptance_check() == 1);

                            reform = dangerHandleDetailBean.getData().getReform() == 1;
                            switchClassTypeTwo();
                            st_is_valid_four.setChecked(dangerHandleDetailBean.getData().getAppoint_acceptance() == 1);

                            check = dangerHandleDetailBean.getData().getCheck() == 1;
                            switchClassTypeThree();
                            st_is_valid_five.setChecked(dangerHandleDetailBean.getData().getAppoint_check() == 1);
                        }else if(type == 2){
                            tv_acceptance_distribute.setVisibility(dangerHandleDetailBean.getData().getDistribution() == 1?View.VISIBLE:View.GONE);
                            rl_acceptance_distribute_one.setVisibility(dangerHandleDetailBean.getData().getDistribution() == 1?View.VISIBLE:View.GONE);
                            rl_acceptance_distribute_two.setVisibility(dangerHandleDetailBean.getData().getDistribution() == 1?View.VISIBLE:View.GONE);
                            rl_acceptance_distribute_three.setVisibility(dangerHandleDetailBean.getData().getDistribution() == 1?View.VISIBLE:View.GONE);

                            tv_rectification.setVisibility(dangerHandleDetailBean.getData().getReform() == 1?View.VISIBLE:View.GONE);
                            rl_rectification.setVisibility(dangerHandleDetailBean.getData().getReform() == 1?View.VISIBLE:View.GONE);

                            tv_verify.setVisibility(dangerHandleDetailBean.getData().getCheck() == 1?View.VISIBLE:View.GONE);
                            rl_verify_one.setVisibility(dangerHandleDetailBean.getData().getCheck() == 1?View.VISIBLE:View.GONE);

                            tv_acceptance_distribute_one.setVisibility(View.VISIBLE);
                            tv_acceptance_distribute_two.setVisibility(View.VISIBLE);
                            tv_acceptance_distribute_three.setVisibility(View.VISIBLE);
                            tv_acceptance_distribute_four.setVisibility(View.VISIBLE);
                            tv_acceptance_distribute_five.setVisibility(View.VISIBLE);

                            tv_acceptance_distribute_one.setText(dangerHandleDetailBean.getData().getAccept_report() == 1?"是":"否");
                            tv_acceptance_distribute_two.setText(dangerHandleDetailBean.getData().getDeliver_distribution() == 1?"是":"否");
                            tv_acceptance_distribute_three.setText(dangerHandleDetailBean.getData().getAppoint_acceptance_check() == 1?"是":"否");
                            tv_acceptance_distribute_four.setText(dangerHandleDetailBean.getData().getAppoint_acceptance() == 1?"是":"否");
                            tv_acceptance_distribute_five.setText(dangerHandleDetailBean.getData().getAppoint_check() == 1?"是":"否");
                        }

                        // Each detail person is copied into the selector's bean type so the
                        // adapter and submit can treat loaded and newly picked persons alike.
                        // Empty logo fields are left unset. The copies are appended without
                        // clearing the list first.
                        if (dangerHandleDetailBean.getData().getPerson() != null) {
                            for (int i = 0; i < dangerHandleDetailBean.getData().getPerson().size(); i++) {
                                ResponseMemberBindBean.DataBean.PersonBean person = new ResponseMemberBindBean.DataBean.PersonBean();
                                person.setId(dangerHandleDetailBean.getData().getPerson().get(i).getUser_id());
                                if(!TextUtils.isEmpty(dangerHandleDetailBean.getData().getPerson().get(i).getLogo_name())){
                                    person.setLogo_name(dangerHandleDetailBean.getData().getPerson().get(i).getLogo_name());
                                }
                                if(!TextUtils.isEmpty(dangerHandleDetailBean.getData().getPerson().get(i).getLogo())){
                                    person.setLogo(dangerHandleDetailBean.getData().getPerson().get(i).getLogo());
                                }
                                person.setName(dangerHandleDetailBean.getData().getPerson().get(i).getUser_name());
                                person.setDepartment_id(dangerHandleDetailBean.getData().getPerson().get(i).getDepartment_id());
                                person.setDepartment_name(dangerHandleDetailBean.getData().getPerson().get(i).getDepartment_name());
                                selectedPersons.add(person);
                            }
                        }
                        tv_person_num.setText("人员名单（" + selectedPersons.size() + "人）");
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Sets the header icon to match the flag, with a 10 dp gap converted to pixels. It also shows
     * or hides the three option rows; the other two methods do the same for their single rows.
     */
    public void switchClassTypeOne() {
        tv_acceptance_distribute.setCompoundDrawables(distribution ? checkedDrawable : uncheckedDrawable,null,null,null);
        tv_acceptance_distribute.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10f));
        rl_acceptance_distribute_one.setVisibility(distribution ? View.VISIBLE : View.GONE);
        rl_acceptance_distribute_two.setVisibility(distribution ? View.VISIBLE : View.GONE);
        rl_acceptance_distribute_three.setVisibility(distribution ? View.VISIBLE : View.GONE);
    }
    public void switchClassTypeTwo() {
        tv_rectification.setCompoundDrawables(reform ? checkedDrawable : uncheckedDrawable,null,null,null);
        tv_rectification.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10f));
        rl_rectification.setVisibility(reform ? View.VISIBLE : View.GONE);
    }
    public void switchClassTypeThree() {
        tv_verify.setCompoundDrawables(check ? checkedDrawable : uncheckedDrawable,null,null,null);
        tv_verify.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10f));
        rl_verify_one.setVisibility(check ? View.VISIBLE : View.GONE);
    }

    /**
     * The button argument is unused; the value alone sets the field to 1 or 0 and logs it.
     */
    private void onAcceptReportChanged(CompoundButton button, boolean value) {
        if (value) {
            acceptReport = 1;
        } else {
            acceptReport = 0;
        }
        LogUtils.e("add is_enable ：" + acceptReport);
    }
    private void onDeliverDistributionChanged(CompoundButton button, boolean value) {
        if (value) {
            deliverDistribution = 1;
        } else {
            deliverDistribution = 0;
        }
        LogUtils.e("add is_enable ：" + deliverDistribution);
    }
    private void onAppointAcceptanceCheckChanged(CompoundButton button, boolean value) {
        if (value) {
            appointAcceptanceCheck = 1;
        } else {
            appointAcceptanceCheck = 0;
        }
        LogUtils.e("add is_enable ：" + appointAcceptanceCheck);
    }
    private void onAppointAcceptanceChanged(CompoundButton button, boolean value) {
        if (value) {
            appointAcceptance = 1;
        } else {
            appointAcceptance = 0;
        }
        LogUtils.e("add is_enable ：" + appointAcceptance);
    }
    private void onAppointCheckChanged(CompoundButton button, boolean value) {
        if (value) {
            appointCheck = 1;
        } else {
            appointCheck = 0;
        }
        LogUtils.e("add is_enable ：" + appointCheck);
    }

    /**
     * Builds the request from the current form state. It is reached only after viewClick's checks
     * pass, so the name is non-empty and at least one person is selected.
     */
    private void submitDangerHandle(){
        AddOrEditDangerBean dangerBean = new AddOrEditDangerBean();
        // 0新建 1编辑
        if(!TextUtils.isEmpty(dangerId)){
            // The id is sent only when the intent supplied one, so create requests normally carry
            // no id.
            dangerBean.setId(dangerId);
        }
        dangerBean.setCompany_id(SpUtils.getString(getContext(), "company_id", ""));
        dangerBean.setName(className);

        // Each group-type flag is sent as 1 or 0 beside its own option values, which come straight
        // from the switch-driven ints.
        dangerBean.setDistribution(distribution?1:0); // 验收分配
        dangerBean.setAccept_report(acceptReport);  // 接受报验
        dangerBean.setDeliver_distribution(deliverDistribution);  // 交付分配
        dangerBean.setAppoint_acceptance_check(appointAcceptanceCheck);  //指定接收报验检查

        dangerBean.setReform(reform?1:0); // 整改
        dangerBean.setAppoint_acceptance(appointAcceptance);  // 指定接收报验

        dangerBean.setCheck(check?1:0); // 复查
        dangerBean.setAppoint_check(appointCheck);  // 指定复查


        // Copies each selected person into the request's person type, setting only the non-empty
        // fields, so blank values are left unset rather than sent as empty strings.
        List<AddOrEditDangerBean.PersonBean> personBeans = new ArrayList<>();
        for(int i=0;i<selectedPersons.size();i++){
            AddOrEditDangerBean.PersonBean personBean = new AddOrEditDangerBean.PersonBean();
            if(!TextUtils.isEmpty(selectedPersons.get(i).getDepartment_id())){
                personBean.setDepartment_id(selectedPersons.get(i).getDepartment_id());
            }
            if(!TextUtils.isEmpty(selectedPersons.get(i).getDepartment_name())){
                personBean.setDepartment_name(selectedPersons.get(i).getDepartment_name());
            }
            if(!TextUtils.isEmpty(selectedPersons.get(i).getId())){
                personBean.setUser_id(selectedPersons.get(i).getId());
            }
            if(!TextUtils.isEmpty(selectedPersons.get(i).getName())){
                personBean.setUser_name(selectedPersons.get(i).getName());
            }
            if(!TextUtils.isEmpty(selectedPersons.get(i).getLogo())){
                personBean.setLogo(selectedPersons.get(i).getLogo());
            }
            if(!TextUtils.isEmpty(selectedPersons.get(i).getLogo_name())){
                personBean.setLogo_name(selectedPersons.get(i).getLogo_name());
            }
            personBeans.add(personBean);
        }
        // The person list is attached only when non-empty, which validation already ensures.
        if(personBeans.size()>0){
            dangerBean.setPerson(personBeans);
        }

        // Type 0 calls the add endpoint; any other type calls edit.
        presenter.getData(type == 0?presenter.dataManager.addDangerHandle(dangerBean):presenter.dataManager.editDangerHandle(dangerBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean defaultExtendsBean) {
                showToast(type == 0?"添加成功！":"编辑成功！");
                // Posted before finishing so listeners can refresh; the data is an empty string
                // and the action is REFRESH.
                EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
