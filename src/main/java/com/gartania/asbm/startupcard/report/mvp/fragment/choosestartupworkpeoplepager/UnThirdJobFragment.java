/*
 * Second step of a multi-step start-up card form, for choosing an in-house work unit and in-house
 * work people. The draft request bean and the cached worker list are read from MMKV when the view
 * is built. EventBus handlers then update the workers and departments as other screens post
 * results. Before moving back, forward or submitting, gatherInformation or onNextStep builds the
 * step-2 block and the risk-notification work persons and writes both back to MMKV for the next
 * screen. onNextStep picks the follow-up activity from the bean's type_id, and a report goes
 * through the presenter, which reads the bean via getRequestStartUpCardBean.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpCardThirdWorkerAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BreakGroundActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.DevicePipelineWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ElectricActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.OpenCircuitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.OverhaulWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.UnThirdCompanyWorkerPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IUnThirdCompanyWorkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块名称：选择开工人员-企业内部fragment
 */
public class UnThirdJobFragment extends HttpBaseFragment<UnThirdCompanyWorkerPresenter> implements IUnThirdCompanyWorkerView {

    /**
     * EventBus action that refreshWorker reacts to; the event data must be a HashMap holding a
     * selectDataBeans list of worker beans.
     */
    public static final String UN_THIRD_WORKER_REFRESH = "un_third_worker_refresh";
    @BindView(R.id.ll_work_unit_name)
    public LinearLayout ll_work_unit_name;
    @BindView(R.id.tv_work_unit_name)
    public TextView tv_work_unit_name;
    @BindView(R.id.tv_add_work_people)
    public TextView tv_add_work_people;
    @BindView(R.id.ll_add_work_people)
    public LinearLayout ll_add_work_people;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(R.id.btn_next_step)
    public Button btnNextStep;
    @BindView(R.id.btn_pre_step2)
    public Button btn_pre_step2;
    @BindView(R.id.btn_report)
    public Button btn_report;
    @BindView(R.id.ll_top_button)
    public LinearLayout ll_top_button;
    @BindView(R.id.tv_add_work_unit)
    public TextView tv_add_work_unit;
    @BindView(R.id.ll_add_work_unit)
    public LinearLayout ll_add_work_unit;
    @BindView(R.id.iv_add_work_unit)
    public ImageView iv_add_work_unit;
    @BindView(R.id.iv_add_work_people)
    public ImageView iv_add_work_people;
    @BindView(R.id.ll_add_work_people_2)
    public LinearLayout ll_add_work_people_2;
    @BindView(R.id.tv_add_work_unit_2)
    public TextView tv_add_work_unit_2;
    @BindView(R.id.tv_add_work_people_2)
    public TextView tv_add_work_people_2;

    /**
     * Chooses between two layouts in notifyLayout: the "2" rows (ll_add_work_unit,
     * ll_add_work_people_2) when true, the work-unit-name and add-people rows when false. It also
     * decides which unit TextView the validation reads.
     */
    private boolean isNewThirdCompany;
    /**
     * Set to true by gatherInformation and fillWorkPersons as soon as any worker has an empty
     * sign. Nothing in this class resets it, so it stays true for the fragment's life.
     */
    public boolean needsSignature;

    /**
     * The same list object is handed to the adapter in initData, so later handlers clear and
     * refill it in place rather than reassigning it. initView reassigns it only before the adapter
     * exists.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers = new ArrayList<>();
    private RVStartUpCardThirdWorkerAdapter adapter;

    /**
     * Draft of the whole start-up card, loaded from and saved back to the MMKV key
     * requestStartUpSaveBean. Several click paths dereference it without a null check.
     */
    private RequestStartUpSaveBean requestBean;
    public Gson gson;
    public Intent intent;

    /**
     * Ids of the current workers, rebuilt from workers before each save. It is passed into
     * Step2Bean.setPerson.
     */
    private List<String> personIds = new ArrayList<>();

    private RVStartUpCardThirdWorkerAdapter.OnClickListener onClickListener;

    //请求参数实体
    private RequestStartUpSaveBean.Step2Bean step2Bean;

    //开工单类型
    private int formType = -1;

    //是否是编辑状态
    private boolean isEdit = true;

    //是否是创建页面
    private boolean isCreate = true;

    //开工人员
    private ArrayList<RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean> workPersons = new ArrayList<>();
    /**
     * Selected work units. A single checked entry is restored in initData, and refreshDepartment
     * replaces the list. It is handed to ChooseWorkUnitActivity as the preselection.
     */
    private ArrayList<ResponseDepartmentBean.DataBean> departments = new ArrayList<>();
    /**
     * Id of the last entry in departments after refreshDepartment, or of the checked entry
     * restored from step 2.
     */
    private String departmentId;

    private String departmentName;

    /**
     * The argument keys written here are the ones initView reads back. formType is passed on
     * unchanged to the third-step activity in onNextStep.
     */
    public static UnThirdJobFragment newInstance(boolean isEdit, boolean isCreate, boolean isNewThirdCompany, int form_type) {
        Bundle args = new Bundle();
        args.putBoolean("isEdit", isEdit);
        args.putBoolean("isCreate", isCreate);
        args.putBoolean("isNewThirdCompany", isNewThirdCompany);
        args.putInt("formType", form_type);
        UnThirdJobFragment fragment = new UnThirdJobFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_un_third_job_report_asbm;
    }

    @Override
    public void initView(View view) {
        // isEdit is read without a default and becomes false when the key is absent, while
        // isCreate defaults to true and isNewThirdCompany to false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            formType = getArguments().getInt("formType", -1);
            isEdit = arguments.getBoolean("isEdit");
            isCreate = getArguments().getBoolean("isCreate", true);
            isNewThirdCompany = getArguments().getBoolean("isNewThirdCompany", false);
        }
        gson = new Gson();
        // A malformed stored draft leaves requestBean null. The later null checks then skip the
        // worker restore, and gatherInformation returns false.
        if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
            try {
                requestBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
            } catch (JsonSyntaxException e) {
            }
        }

        if (requestBean != null) {
            // Marks the draft as being on step 2 before anything is saved back.
            requestBean.setStep(2);
            if (!TextUtils.isEmpty(requestBean.getIs_third_company())) {
                // Cached workers are restored only for in-house drafts (is_third_company "0"). Any
                // worker with a non-empty position is dropped. For example, cached [A(position
                // ""), B(position "x")] leaves only A.
                if ("0".equals(requestBean.getIs_third_company())) {
                    if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                        try {
                            workers = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                        }
                        if (workers != null && !workers.isEmpty()) {
                            for (Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean>it= workers.iterator();it.hasNext();) {
                                ResponseStartUpThirdCompanyWorkerBean.DataBean value=it.next();
                                if (!TextUtils.isEmpty(value.getPosition())){
                                    it.remove();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Lays out the rows with the flag already on the draft, since no map is given at this
        // point.
        notifyLayout(null);
        // Editable mode shows the top previous/next/report buttons; read-only mode shows only the
        // second previous button.
        ll_top_button.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        btn_pre_step2.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    /**
     * Also called through request(map). A non-null map carrying is_third_company overwrites that
     * field on requestBean, which must then be non-null.
     */
    public void notifyLayout(Map map) {
        if (map != null && map.get("is_third_company") != null) {
            requestBean.setIs_third_company((String) map.get("is_third_company"));
        }

        // In the new layout, the unit and people pickers appear only once the draft says whether
        // it is a third-company card. When not editable they are disabled, their hint is empty and
        // their arrow icons are hidden.
        if (isNewThirdCompany) {
            if (requestBean != null && !TextUtils.isEmpty(requestBean.getIs_third_company())) {
                ll_add_work_unit.setVisibility(View.VISIBLE);
                ll_add_work_people_2.setVisibility(View.VISIBLE);
            } else {
                ll_add_work_unit.setVisibility(View.GONE);
                ll_add_work_people_2.setVisibility(View.GONE);
            }
            ll_add_work_unit.setEnabled(isEdit);//是否能编辑
            tv_add_work_unit_2.setHint(isEdit ? "请选择" : "");
            iv_add_work_unit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            ll_add_work_people_2.setEnabled(isEdit);//是否能编辑
            tv_add_work_people_2.setHint(isEdit ? "请选择" : "");
            iv_add_work_people.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            ll_work_unit_name.setVisibility(View.GONE);
            tv_work_unit_name.setVisibility(View.GONE);
            ll_add_work_people.setVisibility(View.GONE);
        } else {
            // Old layout: the unit name and add-people rows are always visible, but the add links
            // only show while editing.
            ll_add_work_unit.setVisibility(View.GONE);
            ll_add_work_people_2.setVisibility(View.GONE);
            ll_work_unit_name.setVisibility(View.VISIBLE);
            tv_work_unit_name.setVisibility(View.VISIBLE);
            ll_add_work_people.setVisibility(View.VISIBLE);
            tv_add_work_unit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            tv_add_work_people.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Creates the presenter and binds the adapter to the workers list restored in initView.
        presenter = new UnThirdCompanyWorkerPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVStartUpCardThirdWorkerAdapter(context, isEdit, false, workers, onClickListener);
        recyclerView.setAdapter(adapter);
        // When step 2 already holds a department id, its name is shown in both unit TextViews.
        // departments is reset to one checked entry so the work-unit chooser opens with it
        // preselected.
        if (requestBean != null && requestBean.getStep2() != null && !TextUtils.isEmpty(requestBean.getStep2().getDepartment_id())) {
            departmentId = requestBean.getStep2().getDepartment_id();
            departmentName = requestBean.getStep2().getDepartment_name();
            tv_work_unit_name.setText(departmentName);
            tv_add_work_unit_2.setText(departmentName);


            if (departments == null) {
                departments = new ArrayList<>();
            } else {
                departments.clear();
            }
            ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
            dataBean.setId(departmentId);
            dataBean.setName(departmentName);
            dataBean.setCheck(true);
            departments.add(dataBean);
        }
    }

    @Override
    public void initEvent(Context context) {
        //获取适配器中的功能点击事件
        onClickListener = new RVStartUpCardThirdWorkerAdapter.OnClickListener() {
            @Override
            public void onDeletePeople(int postion) {
                if (workers != null && workers.size() > 0 && workers.size() >= postion) {
                    workers.remove(postion);
                }
                adapter.notifyDataSetChanged();
            }
        };

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        // Rebuilds workers and personIds from the checked items only, marking each as in-house
        // (is_third false) with the company name stored under company_name. A null or empty
        // selection clears both lists. For example, a selection of [A checked, B unchecked] leaves
        // workers = [A].
        if (event.getAction().equals(UN_THIRD_WORKER_REFRESH)) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
            if (data != null) {
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectDataBeans = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.get("selectDataBeans");
                if (selectDataBeans != null && !selectDataBeans.isEmpty()) {
                    personIds.clear();
                    workers.clear();
                    for (int i = 0; i < selectDataBeans.size(); i++) {
                        if (selectDataBeans.get(i).isChecked()) {
                            selectDataBeans.get(i).setIs_third(false);
                            selectDataBeans.get(i).setThird_part_name(SpUtils.getString(mContext, "company_name", ""));
                            workers.add(selectDataBeans.get(i));
                            personIds.add(selectDataBeans.get(i).getId());
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    personIds.clear();
                    workers.clear();
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThreeStepData(BundleMessageEvent event) {
        // Reloads the draft that the third step saved. The worker list is refilled in place only
        // for in-house drafts with a cached list. Unlike initView, no position filtering is
        // applied here.
        if (event.getAction().equals("three_step_refresh")) {
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", ""))) {
                try {
                    requestBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", ""), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }
            //refresh workers
            MMKVUtils.remove("startUpThirdCompanyListBeanCache");
            if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                if (requestBean != null && !TextUtils.isEmpty(requestBean.getIs_third_company())) {
                    if ("0".equals(requestBean.getIs_third_company())) {
                        workers.clear();
                        try {
                            workers.addAll(gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType()));
                        } catch (JsonSyntaxException e) {
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> scorecardAddIndexBean = (HashMap<String, Object>) event.getData();
            // A present selectDataBeans list replaces departments outright; an absent one clears
            // the current list.
            if (scorecardAddIndexBean.get("selectDataBeans") != null) {
                departments = (ArrayList<ResponseDepartmentBean.DataBean>) scorecardAddIndexBean.get("selectDataBeans");
            } else {
                departments.clear();
            }
            if (departments != null && departments.size() > 0) {
                // Names are joined with commas and the trailing comma is cut off, while
                // departmentId keeps the id of the last entry. For example, [A(id 1), B(id 2)]
                // gives the name "A,B" and departmentId "2".
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < departments.size(); i++) {
                    names.append(departments.get(i).getName()).append(",");
                    departmentId = departments.get(i).getId();
                }
                if (!TextUtils.isEmpty(names)) {
                    departmentName = names.substring(0, names.lastIndexOf(","));
                    tv_work_unit_name.setText(departmentName);
                    tv_add_work_unit_2.setText(departmentName);
                }
            } else {
                // An empty selection clears both the stored department and the two unit TextViews.
                departmentName = "";
                departmentId = "";
                tv_work_unit_name.setText("");
                tv_add_work_unit_2.setText("");
            }
        }
    }

    @OnClick({R.id.ll_add_work_unit, R.id.tv_add_work_unit, R.id.ll_add_work_people_2, R.id.tv_add_work_people,
            R.id.btn_pre_step, R.id.btn_pre_step2, R.id.btn_next_step, R.id.btn_report})
    public void viewClick(View v) {
        switch (v.getId()) {
            // Going back first saves the current state to MMKV, then tells step 1 to refresh
            // before closing the host activity.
            case R.id.btn_pre_step:
            case R.id.btn_pre_step2:
                gatherInformation();
                sendTwoStepRefresh();
                getActivity().finish();
                break;
            case R.id.btn_next_step:
                onNextStep();
                break;
            case R.id.btn_report:
                // A report is sent only when a draft exists. Any third-party guardian is removed
                // and status is set to "2", which showSuccessPostSaveStartUpCardResult checks. An
                // existing id selects the update (put) call instead of the create (post) call.
                if (gatherInformation()) {
                    if (requestBean.getStep3() != null) {
                        requestBean.getStep3().setThird_part_guardian(null);
                    }
                    requestBean.setStatus("2");
                    if (EmptyUtils.isNotEmpty(requestBean.getId())) {
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }
                break;
            case R.id.ll_add_work_people_2:
            case R.id.tv_add_work_people://添加作业人员
                // Opens the people picker for in-house people (person_type "1", is_third_company
                // false) of the draft's work type. The current workers are passed as the
                // preselection. refreshWorker handles events that carry a selectDataBeans list of
                // the same bean type.
                intent = new Intent(mContext, AddWorkPeopleActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("person_type", "1");
                intent.putExtra("type_id", requestBean.getType_id());
                intent.putExtra("is_third_company", false);
                if (workers != null)
                    intent.putExtra("selectDataBeans", workers);
                startActivity(intent);
                break;
            case R.id.ll_add_work_unit:
            case R.id.tv_add_work_unit:
                // Opens the work-unit chooser in single-select mode, passing the current
                // departments only when the list is non-empty.
                intent = new Intent(mContext, ChooseWorkUnitActivity.class);
                intent.putExtra("isSingle", true);
                if (departments != null && !departments.isEmpty()) {
                    intent.putExtra("selectDataBeans", departments);
                }
                startActivity(intent);
                break;
        }
    }


    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Every presenter call reads the bean through this method, so the "veldelia" source tag is
        // stamped on each request. requestBean must be non-null by then.
        requestBean.setFrom("veldelia");
        return requestBean;
    }

    @Override
    public void request(Map map) {
        // Presenter callback; any is_third_company value in the map updates the draft and the
        // layout.
        notifyLayout(map);
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostWorkReportBean) {
        // Only a submitted card (status "2") closes the form: the report form and the
        // people-chooser activities are finished at once. Listeners of refresh_main_start_up_card
        // are signalled 1.5 seconds later.
        if (requestBean.getStatus().equals("2")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                }
            }, 1500);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);

        }

    }

    /**
     * Resets the step-3 guardians (inside and third-party, plate in and out) and the relation
     * fields, and marks the applicant as not third-party. It also clears the sure person of every
     * safety measure. It does nothing when there is no draft or no step 3.
     */
    public void clearRelatedMonitorPeople() {
        if (requestBean != null && requestBean.getStep3() != null) {
            requestBean.getStep3().setInside_guardian(null);
            requestBean.getStep3().setThird_part_guardian(null);
            requestBean.getStep3().setInside_guardian_plate_out(null);
            requestBean.getStep3().setThird_part_guardian_plate_out(null);
            requestBean.getStep3().setInside_guardian_plate_in(null);
            requestBean.getStep3().setThird_part_guardian_plate_in(null);
            requestBean.getStep3().setRelation_id("");
            requestBean.getStep3().setRelation_company("");
            requestBean.getStep3().setApplicant_is_third("0");
            if (null != requestBean.getSafetyMeasuresBeanListBean() && !requestBean.getSafetyMeasuresBeanListBean().isEmpty()) {
                for (int i = 0; i < requestBean.getSafetyMeasuresBeanListBean().size(); i++) {
                    requestBean.getSafetyMeasuresBeanListBean().get(i).setSure_person(null);
                }
            }
        }
    }

    /**
     * 点击下一步  需要封装好的数据
     */
    public boolean gatherInformation() {
        // The only false result, which the report path uses to skip submission; every other path
        // saves and returns true.
        if (requestBean == null) {
            return false;
        }
        // This page always saves the draft as in-house with no project.
        requestBean.setIs_third_company("0");
        requestBean.setProject_id("");//没有项目名称
        requestBean.setProject_name("");

        //封装StartUpWorkCardStep2Bean

        if (workers != null) {
            personIds.clear();
            for (int i = 0; i < workers.size(); i++) {
                personIds.add(workers.get(i).getId());
            }
        }

        // Step 2 is removed when no unit is chosen and no workers exist. Otherwise a Step2Bean
        // with person_type "2" is built in either remaining branch, and persons and department
        // fields are set only when non-empty.
        if ((isNewThirdCompany ? TextUtils.isEmpty(tv_add_work_unit_2.getText().toString().trim()) : TextUtils.isEmpty(tv_work_unit_name.getText().toString().trim())) && personIds.isEmpty()) {
            requestBean.setStep2(null);
        } else if (TextUtils.isEmpty(tv_work_unit_name.getText().toString().trim())) {
            step2Bean = new RequestStartUpSaveBean.Step2Bean();
            step2Bean.setPerson_type("2");
            if (!personIds.isEmpty()) {
                step2Bean.setPerson(personIds);
            }
            if (!TextUtils.isEmpty(departmentId)) {
                step2Bean.setDepartment_id(departmentId);
            }
            if (!TextUtils.isEmpty(departmentName)) {
                step2Bean.setDepartment_name(departmentName);
            }
            requestBean.setStep2(step2Bean);
        } else {
            step2Bean = new RequestStartUpSaveBean.Step2Bean();
            step2Bean.setPerson_type("2");
            if (!personIds.isEmpty()) {
                step2Bean.setPerson(personIds);
            }
            if (!TextUtils.isEmpty(departmentId)) {
                step2Bean.setDepartment_id(departmentId);
            }
            if (!TextUtils.isEmpty(departmentName)) {
                step2Bean.setDepartment_name(departmentName);
            }
            requestBean.setStep2(step2Bean);
        }

        if (workers != null && workers.size() > 0) {
            for (int i = 0; i < workers.size(); i++) {
                if (TextUtils.isEmpty(workers.get(i).getSign())) {
                    needsSignature = true;
                    break;
                }
            }

        }
        // Brings the risk-notification work persons in line with the workers before the draft is
        // serialized.
        fillWorkPersons();
        //将所有的requestBean 放到mmkv存起来
        String savaRequestStartUpSaveBeanBean = gson.toJson(requestBean, RequestStartUpSaveBean.class);
        MMKVUtils.putString("requestStartUpSaveBean", savaRequestStartUpSaveBeanBean);
        MMKVUtils.remove("startUpThirdCompanyListBeanCache");
        if (workers != null && !workers.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(workers,
                    new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
        } else {
            MMKVUtils.remove("startUpThirdCompanyWorkerListBeanCache");
        }

        return true;
    }

    /**
     * 填充开工人员信息
     */
    private void fillWorkPersons() {
        // Any worker with an empty sign turns needsSignature on.
        if (workers != null && workers.size() > 0) {
            for (int i = 0; i < workers.size(); i++) {
                if (TextUtils.isEmpty(workers.get(i).getSign())) {
                    needsSignature = true;
                    break;
                }
            }

        }

        //处理开工人员
        if (requestBean != null && requestBean.getRisk_notification() != null && requestBean.getRisk_notification().getWork_person() != null) {
            // When the draft already has a work_person list, it is rebuilt from the workers only
            // while needsSignature is true; otherwise it is left as it is. For example, workers
            // [A(sign ""), B(sign "x")] give work_person [{A, ""}, {B, "x"}].
            if (needsSignature) {
                requestBean.getRisk_notification().getWork_person().clear();
                workPersons.clear();
                for (int i = 0; i < workers.size(); i++) {
                    RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean workPersonBean = new RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean();
                    workPersonBean.setUser_id(workers.get(i).getId());
                    workPersonBean.setName(workers.get(i).getName());
                    workPersonBean.setSign(workers.get(i).getSign());
                    workPersons.add(workPersonBean);
                }
                requestBean.getRisk_notification().setWork_person(workPersons);
            }
        } else {
            // With no existing work_person list, a fresh list is built from the workers. It is
            // attached only if a risk notification exists.
            workPersons.clear();
            for (int i = 0; i < workers.size(); i++) {
                RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean workPersonBean = new RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean();
                workPersonBean.setUser_id(workers.get(i).getId());
                workPersonBean.setName(workers.get(i).getName());
                workPersonBean.setSign(workers.get(i).getSign());
                workPersons.add(workPersonBean);
            }
            if (requestBean.getRisk_notification() != null) {
                requestBean.getRisk_notification().setWork_person(workPersons);
            }
        }
    }

    private void onNextStep() {
        if (requestBean == null) {
            return;
        }
        requestBean.setProject_id("");//没有项目名称
        requestBean.setProject_name("");
        //判断作业单位相关信息
        if (isNewThirdCompany ? TextUtils.isEmpty(tv_add_work_unit_2.getText().toString().trim()) : TextUtils.isEmpty(tv_work_unit_name.getText().toString().trim())) {
            showToast(isNewThirdCompany ? "请选择企业内部" : "请选择作业单位");
            return;
        }
        if (TextUtils.isEmpty(tv_work_unit_name.getText().toString().trim())) {
            showToast("请选择作业单位");
            return;
        }

        // At least one worker is needed to continue.
        if (workers == null || workers.size() <= 0) {
            showToast("请添加作业人员");
            return;
        }

        intent = new Intent();
        Bundle bundle = new Bundle();

        requestBean.setIs_third_company("0");
        // type_id "1" to "10" selects the third-step activity. Any other value returns without
        // saving or navigating.
        switch (requestBean.getType_id()) {
            case "1"://高处作业
                intent = new Intent(mContext, HighWorkActivity.class);
                break;
            case "2"://用电作业
                intent = new Intent(mContext, ElectricActivity.class);
                break;
            case "3"://动火作业
                intent = new Intent(mContext, HotWorkActivity.class);
                break;
            case "4"://受限空间作业
                intent = new Intent(mContext, ConfinedSpaceActivity.class);
                break;
            case "5"://吊装作业
                intent = new Intent(mContext, HoistingActivity.class);
                break;
            case "6"://动土作业
                intent = new Intent(mContext, BreakGroundActivity.class);
                break;
            case "7"://盲板抽堵作业
                intent = new Intent(mContext, BlindPlateCongestionActivity.class);
                break;
            case "8"://断路作业
                intent = new Intent(mContext, OpenCircuitActivity.class);
                break;
            case "9"://检修作业
                intent = new Intent(mContext, OverhaulWorkActivity.class);
                break;
            case "10"://设备管线作业
                intent = new Intent(mContext, DevicePipelineWorkActivity.class);
                break;
            default:
                return;
        }
        //填充人员参与人员

        personIds.clear();
        for (int i = 0; i < workers.size(); i++) {
            personIds.add(workers.get(i).getId());
        }
        //判断作业单位相关信息
        if ((isNewThirdCompany ? !TextUtils.isEmpty(tv_add_work_unit_2.getText().toString().trim()) : !TextUtils.isEmpty(tv_work_unit_name.getText().toString().trim())) || !personIds.isEmpty()) {
            step2Bean = new RequestStartUpSaveBean.Step2Bean();
            step2Bean.setPerson_type("2");
            if (!personIds.isEmpty()) {
                step2Bean.setPerson(personIds);
            }
            if (!TextUtils.isEmpty(departmentId)) {
                step2Bean.setDepartment_id(departmentId);
            }
            if (!TextUtils.isEmpty(departmentName)) {
                step2Bean.setDepartment_name(departmentName);
            }
            requestBean.setStep2(step2Bean);
        }

        fillWorkPersons();

        // The work is in-house, so any third-party guardian left on step 3 is removed.
        if (requestBean.getStep3() != null) {
            requestBean.getStep3().setThird_part_guardian(null);//为内部作业
        }

        //携带数据跳转
        if (intent != null) {
            bundle.putInt("formType", formType);
            //将所有的requestBean放到MMKV
            String requestStartUpSaveBeanBean = gson.toJson(requestBean, RequestStartUpSaveBean.class);
            MMKVUtils.putString("requestStartUpSaveBean", requestStartUpSaveBeanBean);
            MMKVUtils.remove("startUpThirdCompanyListBeanCache");
            MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(workers,
                    new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
            bundle.putBoolean("isEdit", isEdit);
            bundle.putBoolean("isCreate", isCreate);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    // 给上一步发送刷新的信号
    private void sendTwoStepRefresh() {
        // Action name read by the step-1 screen; the spelling must match its subscriber.
        EventBus.getDefault().post(new BundleMessageEvent("", "tow_step_refresh"));
    }

    private void showDepartmentDialog() {
        // Single-choice department dialog over the current departments list. It cannot be
        // dismissed by tapping outside.
        AlertDialogChooseDepartment chooseDialog = new AlertDialogChooseDepartment(mContext, departments);
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> selectData) {
                // Every checked item overwrites the department id, name and both TextViews, so the
                // last checked item wins. For example, checked [A, C] leaves C.
                for (int i = 0; i < selectData.size(); i++) {
                    if (selectData.get(i).isCheck()) {
                        departmentId = selectData.get(i).getId();
                        departmentName = selectData.get(i).getName();
                        tv_work_unit_name.setText(departmentName);
                        tv_add_work_unit_2.setText(departmentName);
                    }
                }
                dismissDialog();
            }


            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismisses only while the dialog is showing. Any exception is logged rather than
                // passed to the caller.
                try {
                    if (chooseDialog != null && chooseDialog.isShowing()) {
                        chooseDialog.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        chooseDialog.show();
    }

}
