/*
 * Shows one temporary hot-work permit record read-only, inside a StartUpCardReviewCheckActivity
 * host. onAttach takes the record ID and company ID from that host, and initData uses them to
 * start two requests: the record, and the company's department list.
 * showGetStartUpCardRecordResult fills the text fields, the safety-measure list, the gas-analysis
 * rows and a photo grid from the first type_list entry, and it stores relation_id.
 * successAllDepartmentResult then replaces the department name with the matching department's
 * name. Both request maps are built from the IDs captured in onAttach, so those IDs must be set
 * before initData runs.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.veldelia.safe.common.customview.GlideEngine;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.HotCheckAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.AllDepartmentPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckHotFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_charge_people)
    TextView tvChargePeople;
    @BindView(R.id.tv_hot_people)
    TextView tvHotPeople;
    @BindView(R.id.ll_hot_people)
    LinearLayout llHotPeople;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.recyclerView_analysis_data)
    RecyclerView recyclerViewAnalysisData;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_prison_people)
    TextView tvPrisonPeople;
    @BindView(R.id.tv_reviewer_people)
    TextView tvReviewerPeople;
    @BindView(R.id.tv_responsibility_people)
    TextView tvResponsibilityPeople;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * The host activity, kept from onAttach and used as the Activity for inflating views, the
     * picture preview and the permission requests.
     */
    private Activity mContext = null;
    /**
     * Record ID from the host, sent as "id" when the permit record is requested.
     */
    private String ID;
    /**
     * Company ID from the host, sent as "company_id" when the department list is requested.
     */
    private String company_id;
    /**
     * Department ID from the loaded record; successAllDepartmentResult matches it against the
     * department list and stays null until a record has loaded.
     */
    private String relation_id;
    private AllDepartmentPresenter allDepartmentPresenter;
    private RVCheckReportFormAdapter adapter;

    /**
     * Backs the safety-measure adapter; results are appended to this list in place, so the adapter
     * keeps the same list reference.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private GridImageAdapter adapterPic;
    /**
     * Picture entries built from the record's comma-separated paths; the grid adapter and the
     * preview both read this list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private HotCheckAnalysisDataAdapter hotCheckAnalysisDataAdapter;
    /**
     * Gas-analysis rows shown read-only, filled from backup field 8 of the record.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();

    public static CheckHotFragment newInstance() {
        return new CheckHotFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_hot_asbm;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be a StartUpCardReviewCheckActivity, or the casts below throw a
        // ClassCastException.
        this.mContext = (Activity) context;
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
        company_id = ((StartUpCardReviewCheckActivity) mContext).getCompanyID();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter = new AllDepartmentPresenter(context, this);
        // This first department request can return before any record has set relation_id; in that
        // case successAllDepartmentResult matches nothing and leaves the name unchanged.
        allDepartmentPresenter.allDepartments(0);

        recyclerViewAnalysisData.setLayoutManager(new LinearLayoutManager(context));
        hotCheckAnalysisDataAdapter = new HotCheckAnalysisDataAdapter(context, workAddAnalysisDataBeans, null);
        recyclerViewAnalysisData.setAdapter(hotCheckAnalysisDataAdapter);

        // The safety-measure list uses a custom manager with its scrolling turned off.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        manager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(manager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must run after the adapter is created, because the header is attached to that adapter.
        setHeaderView(recyclerViewSafetyMeasures);

        // Adapters and lists are set up before this call, so the result callback can fill and
        // notify them.
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        tvWorkTitle.setText(bean.getData().getCompany_name() + "临时动火作业许可证");
        // With no safety measures, the list is hidden rather than showing only its header.
        if (bean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(bean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());
        tvDepartmentName.setText(bean.getData().getType_list().get(0).getRelation_company());
        relation_id = bean.getData().getType_list().get(0).getRelation_id();
        // For a third-party company ("1"), the relation_company text is kept; otherwise the
        // department list is requested again so relation_id can be resolved to a department name.
        if (bean.getData().getType_list().get(0).getIs_third_company().equals("1")) {
            tvDepartmentName.setText(bean.getData().getType_list().get(0).getRelation_company());
        } else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(bean.getData().getType_list().get(0).getApplicant());
        tvLevel.setText(bean.getData().getType_list().get(0).getBackup_field_1());
        tvAddress.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvMode.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvDate.setText(bean.getData().getType_list().get(0).getBackup_field_4());
        tvChargePeople.setText(bean.getData().getType_list().get(0).getBackup_field_5());
        tvHotPeople.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_6(), ""));
        // Backup field 7 is a comma-separated list of picture paths. For example, "a.jpg,,b.jpg"
        // splits into three parts, the empty middle part is skipped, and two entries are added.
        if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getBackup_field_7())) {
            for (int i = 0; i < Objects.toString(bean.getData().getType_list().get(0).getBackup_field_7(), "").split(",").length; i++) {
                if (!Objects.toString(bean.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[i].equals("")) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }
        Gson gson = new Gson();
        // Backup field 8 arrives as a generic object, so it is serialized and parsed again to get
        // a typed HotWorkAnalysisBean. If it is null, fromJson yields null and no analysis rows
        // are added.
        String jsonStr = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
        HotWorkAnalysisBean workAnalysisBean = gson.fromJson(jsonStr, HotWorkAnalysisBean.class);
        // The loop stops at once if the parsed bean or its obj list is null, which leaves the
        // analysis list empty.
        for (int i = 0; workAnalysisBean != null && workAnalysisBean.getObj() != null && i < workAnalysisBean.getObj().size(); i++) {
            WorkAddAnalysisDataBean bean1 = new WorkAddAnalysisDataBean();
            // Rows are marked non-editable because this screen only displays them.
            bean1.setEdit(false);
            bean1.setAnalysisTime(workAnalysisBean.getObj().get(i).getFenxi_time());
            bean1.setAnalysisName(workAnalysisBean.getObj().get(i).getFenxi_name());
            bean1.setAnalysisData(workAnalysisBean.getObj().get(i).getFenxi_data());
            bean1.setAnalysisUser(workAnalysisBean.getObj().get(i).getFenxi_user());
            workAddAnalysisDataBeans.add(bean1);
        }
        hotCheckAnalysisDataAdapter.notifyDataSetChanged();
        tvOther.setText(bean.getData().getType_list().get(0).getOther_donggong_type_name());
        tvIdentification.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_9(), ""));
        tvPrisonPeople.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_10(), ""));
        tvReviewerPeople.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_11(), ""));
        tvResponsibilityPeople.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_12(), ""));
        tvEducationPeople.setText(Objects.toString(bean.getData().getType_list().get(0).getSafety_edu_people(), ""));

        // Three-column grid for the record's pictures.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The selection maximum is set to the number of pictures loaded from the record.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Media is sorted into video (2), audio (3) or anything else (1). Each case
                    // opens the same preview at the tapped position, over a copy of selectList.
                    switch ((PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : PictureMimeType.isHasAudio(media.getMimeType()) ? 3 : 1)) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(mContext).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(mContext).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(mContext).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Add-picture callback for the grid. It only requests the storage-write permission and shows a
     * fixed toast for each denial; no picture is picked, and deleting does nothing.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(mContext);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (!permission.granted) {
                                showToast("拒绝");
                            }
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {

        }
    };

    private void setHeaderView(RecyclerView view) {
        // The header is inflated against the RecyclerView as parent but not attached, so the
        // RecyclerView adds it itself through the adapter.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, view, false);
        adapter.setHeaderView(header);
    }

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean bean) {
        // Each department whose id equals relation_id overwrites the department name. If
        // relation_id is empty or nothing matches, the name from the record stays.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id)) {
                if (relation_id.equals(bean.getData().get(i).getId())) {
                    tvDepartmentName.setText(bean.getData().get(i).getName());
                }
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // The department list is requested for the company ID taken from the host in onAttach.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        return map;
    }

    @Override
    public void showFail(Throwable e) {
        hideLoading();
    }
}
