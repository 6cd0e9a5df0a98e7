/*
 * Builds one step of a multi-step permit report: the user picks contractor companies and the
 * workers under each, plus an ascription project in the new-company flavour. The draft form and
 * both selection lists are read from MMKV as JSON when the view starts, and written back before
 * moving on. thirdCompanies and thirdCompanyWorkers are shared with both RecyclerView adapters and
 * are linked only by each worker's position string, which must equal the index of its company.
 * initView loads the cache, initData seeds the id lists and adapters, and initEvent builds the
 * item listeners. EventBus events, activity results and the buttons then edit the lists, and each
 * path ends in a next-step activity, a submit through the presenter, or a finish that saves first.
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
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.BFFPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpAddAgainThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpAddAgainThirdCompanyNewAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAscriptionProjectActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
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
 * 描述：第三方作业参与单位
 */
public class ThirdJobFragment extends HttpBaseFragment<UnThirdCompanyWorkerPresenter> implements IUnThirdCompanyWorkerView, IVeldeLiaView {

    @BindView(R.id.iv_ascription_project)
    public ImageView iv_ascription_project;
    @BindView(R.id.iv_third_company)
    public ImageView iv_third_company;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_report)
    public Button btn_report;
    @BindView(R.id.btn_pre_step2)
    public Button btn_pre_step2;
    @BindView(R.id.ll_third_company)
    public LinearLayout ll_third_company;
    @BindView(R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;
    @BindView(R.id.ll_top_button)
    public LinearLayout ll_top_button;
    @BindView(R.id.tv_ascription_project)
    public TextView tv_ascription_project;
    @BindView(R.id.tv_third_company)
    public TextView tv_third_company;
    @BindView(R.id.tv_choose_third_company)
    public TextView tv_choose_third_company;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_new)
    public RecyclerView recyclerView_new;
    /**
     * Reused by every click path; each handler builds a fresh Intent before filling it, so no
     * extras carry over between launches.
     */
    public Intent intent;
    public Gson gson;
    /**
     * Starts true but is overwritten in initView from the "isEdit" argument, which defaults to
     * false when the key is missing.
     */
    public boolean isEdit = true;
    private boolean isCreate = true;
    private boolean isNewThirdCompany;//是否是新版第三方单位
    /**
     * Stays -1 unless the arguments supply it; goToNextStep passes it on to the type-specific
     * activity.
     */
    private int formType = -1;
    /**
     * onActivityResult acts on this request code only when the result code is 2.
     */
    private static final int REQUEST_CODE_ASCRIPTION_PROJECT = 1;//归属项目
    /**
     * The list index of each company is the key that worker position tags refer to, so removing or
     * reordering entries requires retagging workers.
     */
    private ArrayList<ResponseStartUpThirdCompanyBean.DataBean>
            thirdCompanies = new ArrayList<>();//参与单位的第三方
    /**
     * Each worker carries a position string equal to its company's index, for example "0" for the
     * first company; untagged workers are dropped in initView.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>
            thirdCompanyWorkers = new ArrayList<>();//参与单位下的作业人员
    /**
     * Rebuilt from scratch in goToNextStep and gatherInformation, grouped by company order, before
     * being set as the step-2 person list.
     */
    private List<String> workerIds = new ArrayList<>();//一个承包商的参与单位作业人员ID集合
    /**
     * Holds contractor_company_id values; it becomes the step-2 company list, and onDelete removes
     * entries by value.
     */
    private ArrayList<String> companyIds = new ArrayList<>();//一个承包商的参与单位id集合
    private RVStartUpAddAgainThirdCompanyAdapter companyAdapter;
    private RVStartUpAddAgainThirdCompanyNewAdapter newCompanyAdapter;
    /**
     * The shared draft form; it is persisted under the MMKV key "requestStartUpSaveBean" so other
     * steps and refreshThreeStepData can reload it.
     */
    private RequestStartUpSaveBean saveBean;
    private BFFPresenter bffPresenter;
    /**
     * Recreated on each save; left null when no company is chosen, which clears step 2 in the
     * draft.
     */
    private RequestStartUpSaveBean.Step2Bean step2Bean;
    /**
     * Comma-joined company names, trimmed of the last comma before being sent to the next
     * activity.
     */
    private StringBuilder thirdPartNames;
    public static final String THIRD_COMPANY_REFRESH = "third_company_refresh";//刷新承包商页面
    public static final String THIRD_WORKER_REFRESH = "third_worker_refresh";//刷新承包商作业人员页面
    /**
     * Index of the company whose add-worker button was tapped last; refreshWorker applies the
     * incoming workers to this index, so it must be set before AddWorkPeopleActivity starts.
     */
    private int selectedPosition;
    private String projectNameText;
    private RVStartUpAddAgainThirdCompanyAdapter.OnClickItemListener companyItemListener;
    private RVStartUpAddAgainThirdCompanyNewAdapter.OnClickItemListener newCompanyItemListener;
    /**
     * Set by syncWorkPersons when any selected worker has an empty sign value; it decides whether
     * the risk-notification worker list is rebuilt.
     */
    public boolean hasUnsignedWorker;
    public StringBuffer projectNamesBuffer;//多选项目名称
    public StringBuffer projectIdsBuffer;//多选项目id

    /**
     * Ids of the chosen ascription projects; setProject_id joins them into the draft's project_id
     * for the new flavour.
     */
    private ArrayList<String> projectIdList;//项目id集合
    private String pendingText;
    // 风险告知书中的作业人员
    private ArrayList<RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean> workPersonList = new ArrayList<>();


    // 归属项目列表
    private ArrayList<WorkCardProjectBean.DataBean.ListBean> selectedProjects = new ArrayList<>();
    /**
     * The company request always asks for page 1 with 20 entries; nothing here changes these
     * values.
     */
    private int pageNumber = 1;
    private int pageSize = 20;

    /**
     * The bundle keys must match the ones read in initView; isCreate and formType are also
     * forwarded to the next-step activity.
     */
    public static ThirdJobFragment newInstance(boolean isEdit, boolean isCreate, boolean isNewThirdCompany, int formType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putBoolean("isCreate", isCreate);
        bundle.putBoolean("isNewThirdCompany", isNewThirdCompany);
        bundle.putInt("formType", formType);
        ThirdJobFragment fragment = new ThirdJobFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_third_job_report_asbm;
    }

    @Override
    public void initView(View view) {
        // isCreate falls back to true and isNewThirdCompany to false when a key is absent.
        if (getArguments() != null) {
            formType = getArguments().getInt("formType", -1);
            isEdit = getArguments().getBoolean("isEdit");
            isCreate = getArguments().getBoolean("isCreate", true);
            isNewThirdCompany = getArguments().getBoolean("isNewThirdCompany", false);
        }
        gson = new Gson();
        // A JSON parse error is swallowed, leaving saveBean null; later handlers such as
        // goToNextStep and gatherInformation return early in that case.
        if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
            try {
                saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
            } catch (JsonSyntaxException e) {
            }
        }
        // The cached company list replaces the empty default list; initData then builds the
        // adapters on whatever this yields.
        if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
            try {
                thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null),
                        new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {}.getType());
            } catch (JsonSyntaxException e) {
            }
        }
        // Workers are restored only when the draft marks is_third_company as "1". The draft's step
        // is then set to 2.
        if (saveBean != null && !TextUtils.isEmpty(saveBean.getIs_third_company()) && "1".equals(saveBean.getIs_third_company())) {
            saveBean.setStep(2);
            if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkers = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {}.getType());
                } catch (JsonSyntaxException e) {
                }
                // A worker without a position cannot be matched to any company index, so it is
                // removed here rather than shown under no company.
                if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
                    for (Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = thirdCompanyWorkers.iterator(); it.hasNext(); ) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = it.next();
                        if (TextUtils.isEmpty(dataBean.getPosition())) {
                            it.remove();
                        }
                    }
                }
            }
        }
        // Edit mode shows the top button row; read-only mode hides it and shows the separate
        // previous button instead.
        ll_top_button.setVisibility(isEdit ? LinearLayout.VISIBLE : LinearLayout.GONE);
        btn_pre_step2.setVisibility(isEdit ? Button.GONE : Button.VISIBLE);
        // With a null map this only applies visibility from isNewThirdCompany, isEdit and the
        // draft's is_third_company.
        notifyLayout(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Seeds companyIds from the cached companies; both branches read contractor_company_id, so
        // the flavour does not change the result.
        if (thirdCompanies != null && thirdCompanies.size() != 0) {
            for (int i = 0; i < thirdCompanies.size(); i++) {
                if (isNewThirdCompany) {
                    if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                        companyIds.add(thirdCompanies.get(i).getContractor_company_id());
                    }
                } else {
                    if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                        companyIds.add(thirdCompanies.get(i).getContractor_company_id());
                    }
                }
            }
        }
        // workerIds starts as every restored worker's id, in list order.
        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() != 0) {
            for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                workerIds.add(thirdCompanyWorkers.get(i).getId());
            }
        }
        // The presenter handles save and submit through this view; the BFF presenter runs the
        // company-list request.
        presenter = new UnThirdCompanyWorkerPresenter(context, this);
        bffPresenter = new BFFPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters get the same list instances as this fragment, so later edits are made in
        // place with clear and addAll and followed by a notify call.
        companyAdapter = new RVStartUpAddAgainThirdCompanyAdapter(context, isEdit, thirdCompanies, thirdCompanyWorkers, companyItemListener);
        recyclerView.setAdapter(companyAdapter);
        recyclerView_new.setLayoutManager(new LinearLayoutManager(context));
        newCompanyAdapter = new RVStartUpAddAgainThirdCompanyNewAdapter
                (context, isEdit, thirdCompanies, thirdCompanyWorkers, newCompanyItemListener);
        recyclerView_new.setAdapter(newCompanyAdapter);
        // Shows the chosen-company count label before any user action.
        notifySelectedCount();
        // Restores a single project from the draft only when a report person is set and project_id
        // is neither empty nor "0"; for example project_id "15" gives one selected project and
        // projectIdList ["15"].
        if (saveBean != null && !TextUtils.isEmpty(saveBean.getReport_person_id())
                && !TextUtils.isEmpty(saveBean.getProject_id())&&!"0".equals(saveBean.getProject_id())) {
            if (selectedProjects == null) {
                selectedProjects = new ArrayList<>();
            } else {
                selectedProjects.clear();
            }
            // The trailing true is passed with the restored entry so that the chooser receives it
            // among the preselected projects.
            selectedProjects.add(new WorkCardProjectBean.
                    DataBean.ListBean(saveBean.getProject_id(), saveBean.getProject_name(), true));



            if (projectIdList == null) {
                projectIdList = new ArrayList<>();
            } else {
                projectIdList.clear();
            }
            projectIdList.add(saveBean.getProject_id());

            // projectNameText is set only when a name exists; otherwise the label is cleared and
            // projectNameText keeps its previous value.
            if (!TextUtils.isEmpty(saveBean.getProject_name())) {
                projectNameText = saveBean.getProject_name();
                tv_ascription_project.setText(saveBean.getProject_name());
            } else
                tv_ascription_project.setText("");
        } else {
            tv_ascription_project.setText("");
        }
    }

    @Override
    public void initEvent(Context context) {
        // Listener for the old-flavour adapter; only the add-worker action does anything.
        companyItemListener =
                new RVStartUpAddAgainThirdCompanyAdapter.OnClickItemListener() {
                    @Override
                    public void onClickItem(int position) {

                    }

                    @Override
                    public void onAddThirdWorkerClickItem(int position) {
                        selectedPosition = position;
                        ResponseStartUpThirdCompanyBean.DataBean dataBean = thirdCompanies.get(position);
                        intent = new Intent(context, AddWorkPeopleActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("person_type", "2");
                        // The draft's type_id is read here, so saveBean must be loaded before the
                        // user can tap.
                        intent.putExtra("type_id", saveBean.getType_id());
                        intent.putExtra("contractor_id", thirdCompanies.get(position).getId());//存第三方单位id
                        intent.putExtra("third_part_name", thirdCompanies.get(position).getName());//第三方名称
                        intent.putExtra("third_part_id", thirdCompanies.get(position).getContractor_company_id());//第三方id
                        intent.putExtra("is_third_company", true);
                        // Collects the workers already tagged with this company's index so the
                        // picker opens with them; for selectedPosition 1 only workers tagged "1"
                        // go in.
                        if (thirdCompanyWorkers != null) {
                            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectDataBeans = new ArrayList<>();
                            for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                                if (!TextUtils.isEmpty(thirdCompanyWorkers.get(i).getPosition())
                                        && thirdCompanyWorkers.get(i).getPosition().equals(String.valueOf(selectedPosition))) {
                                    selectDataBeans.add(thirdCompanyWorkers.get(i));
                                }
                            }
                            if (!selectDataBeans.isEmpty()) {
                                intent.putExtra("selectDataBeans", selectDataBeans);
                            }
                        }
                        // The project filter goes to the picker only in the new flavour and only
                        // when a project id is set.
                        if (isNewThirdCompany&&!TextUtils.isEmpty(saveBean.getProject_id()))
                            intent.putExtra("project_id",saveBean.getProject_id());
                        startActivity(intent);
                    }
                };
        // Listener for the new-flavour adapter, which adds a delete action.
        newCompanyItemListener =
                new RVStartUpAddAgainThirdCompanyNewAdapter.OnClickItemListener() {
                    @Override
                    public void onClickItem(int position) {

                    }

                    @Override
                    public void onAddThirdWorkerClickItem(int position) {
                        selectedPosition = position;
                        intent = new Intent(context, AddWorkPeopleActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("person_type", "2");
                        intent.putExtra("type_id", saveBean.getType_id());
                        intent.putExtra("contractor_id", thirdCompanies.get(position).getId());//存第三方单位id
                        intent.putExtra("third_part_name", thirdCompanies.get(position).getName());//第三方名称
                        intent.putExtra("third_part_id", thirdCompanies.get(position).getContractor_company_id());//第三方id
                        intent.putExtra("is_third_company", true);
                        // Same extras as the old-flavour listener; here the launch happens only
                        // when thirdCompanyWorkers is not null.
                        if (thirdCompanyWorkers != null) {
                            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectDataBeans = new ArrayList<>();
                            for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                                if (!TextUtils.isEmpty(thirdCompanyWorkers.get(i).getPosition())
                                        && thirdCompanyWorkers.get(i).getPosition().equals(String.valueOf(selectedPosition))) {
                                    selectDataBeans.add(thirdCompanyWorkers.get(i));
                                }
                            }
                            if (!selectDataBeans.isEmpty()) {
                                intent.putExtra("selectDataBeans", selectDataBeans);
                            }
                            if (isNewThirdCompany&&!TextUtils.isEmpty(saveBean.getProject_id()))
                                intent.putExtra("project_id",saveBean.getProject_id());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDelete(int position) {

                        //点击删除后的动作
                        if (thirdCompanies != null && !thirdCompanies.isEmpty() && thirdCompanies.size() >= position) {
                            //删除承包商同时需要将其底下的作业人员全部删除
                            String contractor_company_id = "";
                            if (isNewThirdCompany) {
                                contractor_company_id = thirdCompanies.get(position).getContractor_company_id();
                            } else {
                                contractor_company_id = thirdCompanies.get(position).getContractor_company_id();
                            }
                            // An empty contractor_company_id skips the removal, but the adapter
                            // and count are still refreshed.
                            if (!TextUtils.isEmpty(contractor_company_id)) {
                                for (Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = thirdCompanyWorkers.iterator(); it.hasNext(); ) {
                                    ResponseStartUpThirdCompanyWorkerBean.DataBean item = it.next();
                                    // Workers of the deleted company are removed. Workers of later
                                    // companies move down by one: deleting index 1 of 3 turns tag
                                    // "2" into "1".
                                    if (!TextUtils.isEmpty(item.getPosition()) && item.getPosition().equals(String.valueOf(position)))
                                        it.remove();
                                    if (!TextUtils.isEmpty(item.getPosition()) && Integer.parseInt(item.getPosition()) > position) {
                                        item.setPosition(String.valueOf(Integer.parseInt(item.getPosition()) - 1));
                                    }
                                }
                                // The company is removed only after retagging, so the indexes
                                // compared above still match the list.
                                thirdCompanies.remove(position);
                                // Removes by value, dropping the first matching id from
                                // companyIds.
                                companyIds.remove(contractor_company_id);
                            }
                            newCompanyAdapter.notifyDataSetChanged();
                            notifySelectedCount();
                        }
                    }
                };

    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveBean.setFrom("sampleapp");
        return saveBean;
    }

    /**
     * Resets step 3's inside and contractor guardians, including the plate-out and plate-in
     * variants, clears the relation id and company, sets applicant_is_third to "0", and nulls the
     * confirming person of every safety measure. Nothing happens when the draft or step 3 is null.
     */
    public void clearRelatedMonitorPeople() {
        if (saveBean != null && saveBean.getStep3() != null) {
            saveBean.getStep3().setInside_guardian(null);
            saveBean.getStep3().setThird_part_guardian(null);
            saveBean.getStep3().setInside_guardian_plate_out(null);
            saveBean.getStep3().setThird_part_guardian_plate_out(null);
            saveBean.getStep3().setInside_guardian_plate_in(null);
            saveBean.getStep3().setThird_part_guardian_plate_in(null);
            saveBean.getStep3().setRelation_id("");
            saveBean.getStep3().setRelation_company("");
            saveBean.getStep3().setApplicant_is_third("0");
            if (saveBean.getSafetyMeasuresBeanListBean() != null && !saveBean.getSafetyMeasuresBeanListBean().isEmpty()) {
                for (int i = 0; i < saveBean.getSafetyMeasuresBeanListBean().size(); i++) {
                    saveBean.getSafetyMeasuresBeanListBean().get(i)
                            .setSure_person(null);
                }
            }
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean bean) {
        // Only a submitted report (status "2", set by the report button) closes the flow; other
        // statuses leave the screens open.
        if (saveBean.getStatus().equals("2")) {
            // The refresh event is posted 1500 ms later on a Handler, while the two form
            // activities are finished right away below.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //跳转到主页面刷新单据通知
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                }
            }, 1500);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from the project chooser; any other result code leaves the current
        // selection untouched.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CODE_ASCRIPTION_PROJECT:
                    // A new project choice invalidates the earlier companies and workers, so all
                    // four lists are cleared and both adapters refreshed before the new companies
                    // are fetched.
                    selectedProjects =
                            (ArrayList<WorkCardProjectBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    thirdCompanies.clear();
                    thirdCompanyWorkers.clear();
                    companyIds.clear();
                    workerIds.clear();
                    companyAdapter.notifyDataSetChanged();
                    newCompanyAdapter.notifyDataSetChanged();
                    notifySelectedCount();
                    /**
                     * 添加归属项目projectIds
                     */

                    if (selectedProjects != null) {
                        if (projectIdList == null) {
                            projectIdList = new ArrayList<>();
                        } else {
                            projectIdList.clear();
                        }
                        projectIdsBuffer = new StringBuffer();
                        projectNamesBuffer = new StringBuffer();
                        for (int i = 0; i < selectedProjects.size(); i++) {
                            projectIdList.add(selectedProjects.get(i).getId());
                            projectIdsBuffer.append(selectedProjects.get(i).getId());
                            projectIdsBuffer.append(",");
                            projectNamesBuffer.append(selectedProjects.get(i).getName());
                            projectNamesBuffer.append(",");
                        }
                    } else {
                        if (projectIdList == null) {
                            projectIdList = new ArrayList<>();
                        } else {
                            projectIdList.clear();
                        }
                        // With no selection the buffers are nulled, which sends the code below to
                        // the branch that blanks the label.
                        projectNamesBuffer = null;
                        projectIdsBuffer = null;
                        projectNameText = "";
                    }


                    // The trailing comma is cut before display, turning "A,B," into "A,B".
                    if(!TextUtils.isEmpty(projectNamesBuffer)){
                        projectNameText=projectNamesBuffer.delete(projectNamesBuffer.length() - 1, projectNamesBuffer.length()).toString();
                        tv_ascription_project.setText(projectNameText);
                        saveBean.setProject_id(projectNamesBuffer.delete(projectNamesBuffer.length() - 1, projectNamesBuffer.length()).toString());
                        saveBean.setProject_name(projectNameText);
                    }else
                        tv_ascription_project.setText("");


                    // In the new flavour this rewrites the draft's project_id from projectIdList,
                    // after the assignment above.
                    setProject_id();

                    // Reloads companies for the chosen project; a single match is selected
                    // automatically.
                    requestThirdCompanies();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals(THIRD_COMPANY_REFRESH)) {
            initWorkerPerson((List<ResponseStartUpThirdCompanyBean.DataBean>) event.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThreeStepData(BundleMessageEvent event) {
        if (event.getAction().equals("three_step_refresh")) {

            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", ""))) {
                try {
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", ""), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }
            if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                thirdCompanies.clear();
                try {
                    thirdCompanies.addAll(gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {}.getType()));
                } catch (JsonSyntaxException e) {
                }
            }
            // Workers are reloaded only when the cached draft marks is_third_company as "1";
            // otherwise the current workers stay.
            if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))
                    && saveBean != null && !TextUtils.isEmpty(saveBean.getIs_third_company()) && saveBean.getIs_third_company().equals("1")) {
                thirdCompanyWorkers.clear();
                try {
                    thirdCompanyWorkers.addAll(gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {}.getType()));
                } catch (JsonSyntaxException e) {
                }
            }
            // Only the old-flavour adapter is told to redraw here.
            companyAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals(THIRD_WORKER_REFRESH)) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) event.getData();
            if (hashMap != null) {
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean>
                        selectDataBeans =
                        (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>)
                                hashMap.get("selectDataBeans");
                if (selectDataBeans != null && selectDataBeans.size() > 0) {
                    for (Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean>
                         it = thirdCompanyWorkers.iterator(); it.hasNext(); ) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean item = it.next();
                        // Workers previously tagged with this index are dropped first, so a
                        // repeated pick does not duplicate entries.
                        if (!TextUtils.isEmpty(item.getPosition())&&item.getPosition().equals(String.valueOf(selectedPosition)))
                            it.remove();
                    }
                    // Each incoming worker is marked as contractor staff and tagged with the
                    // index, id and name of the company it was picked for.
                    for (int i = 0; i < selectDataBeans.size(); i++) {
                        selectDataBeans.get(i).setIs_third(true);

                        //添加标识
                        selectDataBeans.get(i).setPosition(String.valueOf(selectedPosition));
                        selectDataBeans.get(i).setThird_part_id(thirdCompanies.get(selectedPosition).getId());
                        selectDataBeans.get(i).setThird_part_name(thirdCompanies.get(selectedPosition).getName());
                    }
                    thirdCompanyWorkers.addAll(selectDataBeans);
                    // Only the affected row is redrawn in both adapters.
                    companyAdapter.notifyItemChanged(selectedPosition);
                    newCompanyAdapter.notifyItemChanged(selectedPosition);
                    notifySelectedCount();
                } else {
                    // 只清空当前承包商下的作业人员
                    for (Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean>
                         it = thirdCompanyWorkers.iterator(); it.hasNext(); ) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean item = it.next();
                        if (!TextUtils.isEmpty(item.getPosition())&&item.getPosition().equals(String.valueOf(selectedPosition)))
                            it.remove();
                    }
                    companyAdapter.notifyItemChanged(selectedPosition);
                    newCompanyAdapter.notifyItemChanged(selectedPosition);
                    notifySelectedCount();
                }
            }
        }
    }


    @Override
    public void request(Map map) {
        notifyLayout(map);
    }

    public void notifyLayout(Map map) {
        // The map may carry is_third_company to store in the draft before visibility is worked
        // out.
        if (map != null && map.get("is_third_company") != null) {
            saveBean.setIs_third_company((String) map.get("is_third_company"));
        }


        // The new flavour shows the company and project rows only once the draft has an
        // is_third_company value, and uses the second RecyclerView. The old flavour uses the first
        // list and a plain choose label.
        if (isNewThirdCompany) {
            if (saveBean != null && !TextUtils.isEmpty(saveBean.getIs_third_company())) {
                ll_third_company.setVisibility(LinearLayout.VISIBLE);
                ll_ascription_project.setVisibility(LinearLayout.VISIBLE);
            } else {
                ll_third_company.setVisibility(LinearLayout.GONE);
                ll_ascription_project.setVisibility(LinearLayout.GONE);
            }
            recyclerView_new.setVisibility(RecyclerView.VISIBLE);
            ll_third_company.setEnabled(isEdit);
            ll_ascription_project.setEnabled(isEdit);
            // In read-only mode the hint and arrow icons are hidden, and the rows are disabled so
            // taps do nothing.
            tv_third_company.setHint(isEdit ? "请选择" : "");
            tv_ascription_project.setHint(isEdit ? "请选择" : "");
            iv_third_company.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            iv_ascription_project.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            tv_choose_third_company.setVisibility(View.GONE);
            recyclerView.setVisibility(RecyclerView.GONE);
        } else {
            ll_third_company.setVisibility(LinearLayout.GONE);
            ll_ascription_project.setVisibility(LinearLayout.GONE);
            recyclerView_new.setVisibility(RecyclerView.GONE);
            tv_choose_third_company.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(RecyclerView.VISIBLE);
        }
    }

    @OnClick({R.id.ll_third_company,
            R.id.btn_next_step,
            R.id.btn_pre_step2,
            R.id.btn_pre_step,
            R.id.btn_report,
            R.id.ll_ascription_project,
            R.id.tv_choose_third_company})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_third_company:
            case R.id.ll_third_company:
                // The new flavour needs a project first, judged by the project label's text, since
                // companies are fetched per project.
                if (isNewThirdCompany&&TextUtils.isEmpty(tv_ascription_project.getText().toString().trim())) {
                    showToast("请选择归属项目");
                    return;
                }
                intent = new Intent(mContext, SelectThirdCompanyActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("type_id", saveBean.getType_id());
                if (isNewThirdCompany&&!TextUtils.isEmpty(saveBean.getProject_id()))
                    intent.putExtra("project_id",saveBean.getProject_id());
                // The picker is opened without a result code; its selection comes back through
                // refreshCompany.
                intent.putExtra("is_third_company", true);
                startActivity(intent);
                break;
            case R.id.btn_next_step:
                /**
                 * 下一步
                 */
                goToNextStep();
                break;
            case R.id.btn_pre_step2:
            // Saves the current state to the draft and cache, tells the previous step to refresh,
            // then finishes the host activity. A false return from gatherInformation does not stop
            // this.
            case R.id.btn_pre_step:
                /**
                 * 上一步
                 */
                gatherInformation();
                postTwoStepRefresh();
                getActivity().finish();
                break;
            case R.id.btn_report:
                /**
                 * 上报
                 */
                if (gatherInformation()) {
                    saveBean.setStatus("2");
                    if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }
                break;
            case R.id.ll_ascription_project://归属项目
                // The chooser opens in single-select mode with the current selection, and only in
                // edit mode; its result is handled under REQUEST_CODE_ASCRIPTION_PROJECT.
                if (isEdit) {
                    intent = new Intent(mContext, ChooseAscriptionProjectActivity.class);
                    intent.putExtra("isSingle", true);//flag 用于断定是否为单选
                    if (selectedProjects != null && selectedProjects.size() > 0) {
                        intent.putExtra("selectLists", selectedProjects);
                    }
                    startActivityForResult(intent, REQUEST_CODE_ASCRIPTION_PROJECT);
                }
                break;
        }
    }

    private void postTwoStepRefresh() {
        // The action string must match the subscriber's spelling exactly, "tow_step_refresh", or
        // the previous step will not reload.
        EventBus.getDefault().post(new BundleMessageEvent("", "tow_step_refresh"));
    }

    private void goToNextStep() {
        // Checks run in order: draft present, new-flavour unit and project chosen, known work
        // type, at least one company, and at least one worker for every company. Each failure
        // stops here, most of them with a toast.
        if (saveBean == null) return;
        if (isNewThirdCompany) {
            if (TextUtils.isEmpty(saveBean.getIs_third_company())) {
                showToast("请选择作业单位");
                return;
            }
            if (TextUtils.isEmpty(tv_ascription_project.getText().toString().trim())) {
                showToast("请选择归属项目");
                return;
            }
        }
        intent = new Intent();
        Bundle bundle = new Bundle();
        // The draft is marked as a contractor job before the type check, so an unknown type still
        // leaves this flag set.
        saveBean.setIs_third_company("1");
        // type_id "1" to "10" each select one step-three activity; any other value returns without
        // a message or navigation.
        switch (saveBean.getType_id()) {
            case "1":
                //高处作业
                intent = new Intent(mContext, HighWorkActivity.class);
                break;
            case "2":
                //临时用电
                intent = new Intent(mContext, ElectricActivity.class);
                break;
            case "3":
                //动火作业
                intent = new Intent(mContext, HotWorkActivity.class);
                break;
            case "4":
                //受限空间
                intent = new Intent(mContext, ConfinedSpaceActivity.class);
                break;
            case "5":
                //吊装作业
                intent = new Intent(mContext, HoistingActivity.class);
                break;
            case "6":
                //动土作业
                intent = new Intent(mContext, BreakGroundActivity.class);
                break;
            case "7":
                //盲板抽堵
                intent = new Intent(mContext,
                        BlindPlateCongestionActivity.class);
                break;
            case "8":
                //断路作业
                intent = new Intent(mContext, OpenCircuitActivity.class);
                break;
            case "9":
                //检维修作业
                intent = new Intent(mContext, OverhaulWorkActivity.class);
                break;
            case "10":
                //设备管线作业
                intent = new Intent(mContext, DevicePipelineWorkActivity.class);
                break;
            default:
                return;
        }
        // step2Bean exists only when at least one company id was collected; otherwise the user is
        // told to pick a company.
        if (companyIds.size() != 0) {
            step2Bean = new RequestStartUpSaveBean.Step2Bean();
            step2Bean.setCompany_type("1");
            step2Bean.setCompany(companyIds);
        } else {
            step2Bean = null;
        }
        if (step2Bean == null) {
            showToast("请选择承包商企业");
            return;
        }
        step2Bean.setPerson_type("1");
        // workerIds is rebuilt grouped by company order: with companies 0 and 1 and workers tagged
        // "1","0","1", company 0's worker comes first, then both of company 1.
        workerIds.clear();
        thirdPartNames = new StringBuilder();
        if (thirdCompanies != null && thirdCompanies.size() > 0) {
            for (int i = 0; i < thirdCompanies.size(); i++) {
                if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                    thirdPartNames.
                            append(thirdCompanies.get(i).getName()).append(",");
                }
                if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
                    for (int s = 0; s < thirdCompanyWorkers.size(); s++) {
                        if (!TextUtils.isEmpty(thirdCompanyWorkers.get(s).getPosition())
                                && thirdCompanyWorkers.get(s).getPosition().equals(String.valueOf(i)))
                            workerIds.add(thirdCompanyWorkers.get(s).getId());
                    }
                }
            }
        }
        // Counts companies that have at least one tagged worker, stopping at the first match for
        // each. Three companies with workers tagged only "0" and "2" give 2, which is below 3 and
        // blocks the step.
        int workerSelected = 0;
        if (thirdCompanies != null && thirdCompanies.size() > 0) {
            for (int i = 0; i < thirdCompanies.size(); i++) {
                if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
                    for (int s = 0; s < thirdCompanyWorkers.size(); s++) {
                        if (!TextUtils.isEmpty(thirdCompanyWorkers.get(s).getPosition())
                                && thirdCompanyWorkers.get(s).getPosition().equals(String.valueOf(i))) {
                            workerSelected++;
                            break;
                        }
                    }
                }
            }
        }
        step2Bean.setPerson(workerIds);
        if (workerSelected < thirdCompanies.size()) {
            showToast("请选择承包商企业中的作业人员！");
            return;
        }
        // The risk-notification worker list is synced before the draft is serialized so the next
        // step sees it.
        syncWorkPersons();
        if (intent != null) {
            saveBean.setStep2(step2Bean);
            bundle.putInt("formType", formType);
            // The draft and both lists are cached so the next activity and refreshThreeStepData
            // can reload them.
            MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
            MMKVUtils.putString("startUpThirdCompanyListBeanCache",
                    gson.toJson(thirdCompanies, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType()));
            MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache",
                    gson.toJson(thirdCompanyWorkers, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
            // Names are sent without the trailing comma, for example "A,B" for companies A and B.
            if (!TextUtils.isEmpty(thirdPartNames)) {
                bundle.putSerializable("third_part_name", thirdPartNames
                        .delete(thirdPartNames.length() - 1, thirdPartNames.length()).toString());
            }
            bundle.putBoolean("isEdit", isEdit);
            bundle.putBoolean("isCreate", isCreate);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void syncWorkPersons() {
        // Stops at the first selected worker whose sign is empty and sets the flag.
        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
            for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkers.get(i).getSign())) {

                    hasUnsignedWorker = true;
                    break;
                }
            }
        }
        // 未签字 清空已选人员
        if (saveBean != null && saveBean.getRisk_notification() != null
                && saveBean.getRisk_notification().getWork_person() != null) {
            if (hasUnsignedWorker) {
                saveBean.getRisk_notification().getWork_person().clear(); // 作业人员列表
                // Each current worker becomes one entry with its id, name and sign, in worker-list
                // order.
                workPersonList.clear();
                if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
                    for (int s = 0; s < thirdCompanyWorkers.size(); s++) {
                        RequestStartUpSaveBean.
                                RiskNotificationBean.WorkPersonBean workPersonBean = new RequestStartUpSaveBean.
                                RiskNotificationBean.WorkPersonBean();
                        workPersonBean.setUser_id(thirdCompanyWorkers.get(s).getId());
                        workPersonBean.setName(thirdCompanyWorkers.get(s).getName());
                        workPersonBean.setSign(thirdCompanyWorkers.get(s).getSign());
                        workPersonList.add(workPersonBean);
                    }
                }
                saveBean.getRisk_notification().setWork_person(workPersonList);
            }
        } else {
            // Without an existing list, one is built from all workers and attached only when the
            // draft has a risk notification. Callers return early on a null draft before this
            // point.
            workPersonList.clear();
            if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
                for (int s = 0; s < thirdCompanyWorkers.size(); s++) {
                    RequestStartUpSaveBean.
                            RiskNotificationBean.WorkPersonBean workPersonBean = new RequestStartUpSaveBean.
                            RiskNotificationBean.WorkPersonBean();
                    workPersonBean.setUser_id(thirdCompanyWorkers.get(s).getId());
                    workPersonBean.setName(thirdCompanyWorkers.get(s).getName());
                    workPersonBean.setSign(thirdCompanyWorkers.get(s).getSign());
                    workPersonList.add(workPersonBean);
                }
            }

            if (saveBean.getRisk_notification() != null) {
                saveBean.getRisk_notification().setWork_person(workPersonList);
            }
        }
    }

    public boolean gatherInformation() {
        // Saves the same step-2 data as goToNextStep but without validation; it returns false only
        // when there is no draft.
        if (saveBean == null) return false;
        saveBean.setIs_third_company("1");
        // Refreshes project_id from projectIdList before the draft is serialized.
        setProject_id();
        if (!companyIds.isEmpty()) {
            step2Bean = new RequestStartUpSaveBean.Step2Bean();
            step2Bean.setCompany_type("1");
            step2Bean.setCompany(companyIds);
        } else {
            step2Bean = null;
        }
        // With no companies, step2Bean stays null and step 2 is cleared in the draft.
        if (step2Bean != null) {
            step2Bean.setPerson_type("1");
        }
        // workerIds is regrouped by company order, with the same matching by position tag as in
        // goToNextStep.
        workerIds.clear();
        if (thirdCompanies != null && thirdCompanies.size() > 0) {
            for (int i = 0; i < thirdCompanies.size(); i++) {
                if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
                    for (int s = 0; s < thirdCompanyWorkers.size(); s++) {
                        if (!TextUtils.isEmpty(thirdCompanyWorkers.get(s).getPosition())
                                && thirdCompanyWorkers.get(s).getPosition().equals(String.valueOf(i)))
                            workerIds.add(thirdCompanyWorkers.get(s).getId());
                    }
                }
            }
        }
        if (thirdCompanies != null && thirdCompanies.size() > 0) {
            for (int i = 0; i < thirdCompanies.size(); i++) {
                if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
                    for (int s = 0; s < thirdCompanyWorkers.size(); s++) {
                        if (!TextUtils.isEmpty(thirdCompanyWorkers.get(s).getPosition())
                                && thirdCompanyWorkers.get(s).getPosition().equals(String.valueOf(i))) {
                            break;
                        }
                    }
                }
            }
        }

        if (step2Bean != null) {
            step2Bean.setPerson(workerIds);
        }
        // Syncs the risk-notification workers so the saved draft matches the current selection.
        syncWorkPersons();
        saveBean.setStep2(step2Bean);
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // Empty lists delete their cache keys instead of storing an empty array, so initView and
        // refreshThreeStepData find nothing to restore.
        if (thirdCompanies != null && thirdCompanies.size() > 0) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache",
                    gson.toJson(thirdCompanies, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType()));
        } else {
            MMKVUtils.remove("startUpThirdCompanyListBeanCache");
        }
        if (thirdCompanyWorkers != null && !thirdCompanyWorkers.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache",
                    gson.toJson(thirdCompanyWorkers, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
        } else {
            MMKVUtils.remove("startUpThirdCompanyWorkerListBeanCache");
        }
        return true;
    }

    @SuppressLint("SetTextI18n")
    public void initWorkerPerson(List<ResponseStartUpThirdCompanyBean.DataBean> selectList) {
        if (selectList != null && selectList.size() > 0) {
            thirdCompanies.clear();
            thirdCompanyWorkers.clear();
            thirdCompanies.addAll(selectList);
            // Entries whose contractor id is already in companyIds are marked checked so earlier
            // choices survive; companyIds holds the previous ids at this point.
            for (int s = 0; s < thirdCompanies.size(); s++) {
                for (int i = 0; i < companyIds.size(); i++) {
                    if (isNewThirdCompany) {
                        if (companyIds.get(i).equals(thirdCompanies.get(s).getContractor_company_id())) {
                            thirdCompanies.get(s).setChecked(true);
                        }
                    } else {
                        if (companyIds.get(i).equals(thirdCompanies.get(s).getContractor_company_id())) {
                            thirdCompanies.get(s).setChecked(true);
                        }
                    }
                }
            }
            if (thirdCompanies.size() == 0) {
                showToast("承包商企业为空");
            } else {
                // Rebuilds the lists from the checked entries only, in selectList order. Three
                // offered companies with the first and third checked keep those two at indexes 0
                // and 1.
                companyIds.clear();
                workerIds.clear();
                thirdCompanies.clear();
                thirdCompanyWorkers.clear();
                // The step-2 part of the draft is cleared until the next save rebuilds it.
                saveBean.setStep2(null);
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).isChecked()) {
                        selectList.get(i).setIs_third(true);
                        thirdCompanies.add(selectList.get(i));
                        if (isNewThirdCompany) {
                            if (!TextUtils.isEmpty(selectList.get(i).getContractor_company_id())) {
                                companyIds.add(selectList.get(i).getContractor_company_id());
                            }
                        } else {
                            if (!TextUtils.isEmpty(selectList.get(i).getContractor_company_id())) {
                                companyIds.add(selectList.get(i).getContractor_company_id());
                            }
                        }
                    }
                }
                companyAdapter.notifyDataSetChanged();
                newCompanyAdapter.notifyDataSetChanged();
                notifySelectedCount();
            }
            // A changed company set also clears the contractor guardian in step 3.
            if (saveBean.getStep3() != null) {
                saveBean.getStep3().setThird_part_guardian(null);
            }
        } else {
            // A null or empty list clears companies and their ids and redraws. The worker list is
            // not touched in this branch.
            thirdCompanies.clear();
            companyIds.clear();
            workerIds.clear();
            companyAdapter.notifyDataSetChanged();
            newCompanyAdapter.notifyDataSetChanged();
            notifySelectedCount();
            return;
        }
    }


    @SuppressLint("SetTextI18n")
    public void notifySelectedCount() {
        tv_third_company.setText(thirdCompanies != null && thirdCompanies.size() > 0 ? ("已选" + thirdCompanies.size() + "家") : "");
    }

    /**
     * Builds the company-list query from the stored company_id (empty when unset) and the fixed
     * paging values.
     */
    private void requestThirdCompanies() {
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashmap.put("page", String.valueOf(pageNumber));
        hashmap.put("page_size", String.valueOf(pageSize));
        // The new flavour sends type_ids, service "contractor" and an optional project_id; the old
        // flavour sends only type_id.
        if (isNewThirdCompany) {
            hashmap.put("type_ids", saveBean.getType_id());
            hashmap.put("service", "contractor");
            if (!TextUtils.isEmpty(saveBean.getProject_id()))
                hashmap.put("project_id", saveBean.getProject_id());
            else
                hashmap.remove("project_id");
        } else {
            hashmap.put("type_id", saveBean.getType_id());
        }


        // Picks the endpoint by flavour, but both calls go through bffPresenter.getData with the
        // same callback.
        bffPresenter.getData(isNewThirdCompany ? bffPresenter.dataManager.getThirdCompanyListNew(hashmap) :
                presenter.dataManager.getThirdCompanyList(hashmap), new BaseDataBridge<ResponseThirdCompanyListBean>() {
            @Override
            public void onSuccess(ResponseThirdCompanyListBean response) {
                // Only a response with exactly one company is applied, after marking it checked so
                // initWorkerPerson keeps it. Other sizes and failures change nothing.
                if (response != null && response.getData() != null
                        && response.getData().getList() != null && response.getData().getList().size() == 1) {
                    response.getData().getList().get(0).setChecked(true);
                    initWorkerPerson(response.getData().getList());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
    /**
     * 设置归属项目id
     */
    public void setProject_id() {
        // Applies only in the new flavour with a draft and at least one project id. ["11","12"] is
        // joined to "11,12,", and the final comma is cut to give "11,12".
        if (isNewThirdCompany && saveBean != null && projectIdList != null && !projectIdList.isEmpty()) {
            projectIdsBuffer = new StringBuffer();
            for (int i = 0; i < projectIdList.size(); i++) {
                projectIdsBuffer.append(projectIdList.get(i));
                projectIdsBuffer.append(",");
            }
            if (!TextUtils.isEmpty(projectIdsBuffer))
                saveBean.setProject_id(projectIdsBuffer.delete(projectIdsBuffer.length() - 1, projectIdsBuffer.length()).toString());

        }
    }

}
