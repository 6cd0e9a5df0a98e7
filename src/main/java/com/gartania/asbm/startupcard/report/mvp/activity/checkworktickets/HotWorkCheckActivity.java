/*
 * Shows one hot-work permit record as a read-only form. initData reads ID and company_id from the
 * launching intent, sets up the analysis-data and safety-measure lists, and asks both presenters
 * for data. The presenters take their request parameters from getRequestStartUpCardRecordHashMap
 * and requestAllDepartmentHashMap. showGetStartUpCardRecordResult fills the views from the first
 * type_list entry, builds the picture grid and analysis rows, and stores relation_id.
 * successAllDepartmentResult then swaps the department text for the matching department name, but
 * only once relation_id has been set by the record result.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import androidx.core.widget.NestedScrollView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.HotCheckAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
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

public class HotWorkCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;                        // 左侧图标
    @BindView(R.id.tv_title)
    TextView tvTitle;                        // 标题
    @BindView(R.id.iv_right)
    ImageView ivRight;                       // 右侧图标
    @BindView(R.id.tv_right)
    TextView tvRight;                        // 右侧文本
    @BindView(R.id.tv_no)
    TextView tvNo;// 编号
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;// 申请部门
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;// 申请人
    @BindView(R.id.tv_level)
    TextView tvLevel;// 级别
    @BindView(R.id.tv_address)
    TextView tvAddress;// 作业地点
    @BindView(R.id.tv_mode)
    TextView tvMode;// 动火方式
    @BindView(R.id.tv_date)
    TextView tvDate;// 时间
    @BindView(R.id.tv_charge_people)
    TextView tvChargePeople;// 部门负责人
    @BindView(R.id.tv_hot_people)
    TextView tvHotPeople;// 动火人
    @BindView(R.id.ll_hot_people)
    LinearLayout llHotPeople;// 动火人LinearLayout
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;//图片
    @BindView(R.id.recyclerView_analysis_data)
    RecyclerView recyclerViewAnalysisData;//分析数据
    @BindView(R.id.tv_other) // 检测其他
    TextView tvOther;
    @BindView(R.id.tv_identification) // 动火人可燃气体分析仪编号
    TextView tvIdentification;
    @BindView(R.id.tv_prison_people) // 监护人
    TextView tvPrisonPeople;
    @BindView(R.id.tv_reviewer_people) // 审批人
    TextView tvReviewerPeople;
    @BindView(R.id.tv_responsibility_people) // 安全责任人
    TextView tvResponsibilityPeople;
    @BindView(R.id.tv_education_people) // 动火人安全教育填写人
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView_safety_measures) // 安全措施
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.scrollView) // 主要滚动视图
    NestedScrollView scrollView;
    @BindView(R.id.tv_work_title) // 标题
    TextView tvWorkTitle;

    /**
     * Record id taken from the intent extra "ID" and sent as the "id" request parameter; null if
     * the extra was absent.
     */
    private String ID;
    /**
     * Company id from the intent extra "company_id", sent as the only parameter of the
     * department-list request.
     */
    private String company_id;
    /**
     * Set from the first type_list entry of the record result and read by
     * successAllDepartmentResult to pick the department; stays null until the record has arrived.
     */
    private String relation_id;
    private HotCheckAnalysisDataAdapter hotCheckAnalysisDataAdapter;
    private RVCheckReportFormAdapter adapter;
    private GridImageAdapter adapterPic;
    /**
     * Backing list of the safety-measure adapter; rows are appended to it, and the adapter is then
     * notified.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Pictures parsed from the record's comma-separated path field; shared with the grid adapter
     * and with the preview launched on item click.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Backing list of hotCheckAnalysisDataAdapter, filled from the analysis JSON in the record
     * result.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();

    /**
     * Passed to the picture grid adapter; adding a picture only requests storage permission and
     * shows a toast for each denied result, and deleting does nothing.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(HotWorkCheckActivity.this);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    @Override
    public int bindLayout() {
        return R.layout.activity_hot_work_check_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("动火作业作业票");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // The record presenter must exist before the getStartUpCardRecord call at the end of this
        // method, and the view binds itself as both context and callback.
        presenter = new GetStartUpCardRecordPresenter(this, this);
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        company_id = intent.getStringExtra("company_id");

        allDepartmentPresenter = new AllDepartmentPresenter(this,this);
        // This first department request can return before relation_id is known, in which case its
        // callback matches nothing; the record result issues a second request for that reason.
        allDepartmentPresenter.allDepartments(0);

        recyclerViewAnalysisData.setLayoutManager(new LinearLayoutManager(this));
        hotCheckAnalysisDataAdapter = new HotCheckAnalysisDataAdapter(this, workAddAnalysisDataBeans, null);
        recyclerViewAnalysisData.setAdapter(hotCheckAnalysisDataAdapter);

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        // The safety-measure list sits inside the screen's NestedScrollView, and its layout
        // manager is told not to scroll on its own.
        layoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(layoutManager);
        adapter = new RVCheckReportFormAdapter(this, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must run after adapter is created, because setHeaderView attaches the header through
        // that field.
        setHeaderView(recyclerViewSafetyMeasures);
        presenter.getStartUpCardRecord(true);

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {

        // The card title is the company name followed by a fixed permit-name suffix.
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "临时动火作业许可证");
        // An empty safety-measure list hides the whole list, header included, instead of showing
        // the header alone.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every field below comes from element 0 of type_list, so the response must hold at least
        // one entry.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        tvDepartmentName.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        // Stored before the department lookup below so that the department callback can match
        // against it.
        relation_id = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // Third-party applicants ("1") keep relation_company as the department name; any other
        // value, null included, needs a lookup in the department list by relation_id.
        if ( "1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company())) {
            tvDepartmentName.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        }else{
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
        tvLevel.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString turns a null field into an empty string before it reaches the view.
        tvAddress.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvMode.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvChargePeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5());
        tvHotPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), ""));


        // Picture paths are stored as one comma-separated string. For "a.jpg,,b.jpg" the split
        // gives three parts; the empty middle part is skipped, so two LocalMedia items are added.
        // Trailing empty parts are already dropped by String.split.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7())) {
            for (int j = 0; j < Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), "").split(",").length; j++) {
                if (!Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[j].equals("")) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[j]);
                    selectList.add(media);
                }

            }
        }
        Gson gson = new Gson();
        // backup_field_8 is serialized back to JSON and then parsed as HotWorkAnalysisBean, so any
        // JSON-compatible shape with an obj array converts. A null field becomes the text "null",
        // which Gson parses back to null.
        String jsonText = gson.toJson(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8());
        LoggerUtil.e(jsonText);
        HotWorkAnalysisBean hotWorkAnalysisBean = gson.fromJson(jsonText, HotWorkAnalysisBean.class);
        // The null check in the loop condition means a missing or null analysis field yields no
        // rows rather than a failure.
        for (int i = 0; hotWorkAnalysisBean != null && i < hotWorkAnalysisBean.getObj().size(); i++) {
            WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
            // Each row is created as not editable, matching the read-only screen, and the Chinese
            // field values are copied one to one.
            workAddAnalysisDataBean.setEdit(false);
            workAddAnalysisDataBean.setAnalysisTime(hotWorkAnalysisBean.getObj().get(i).getFenxi_time());
            workAddAnalysisDataBean.setAnalysisName(hotWorkAnalysisBean.getObj().get(i).getFenxi_name());
            workAddAnalysisDataBean.setAnalysisData(hotWorkAnalysisBean.getObj().get(i).getFenxi_data());
            workAddAnalysisDataBean.setAnalysisUser(hotWorkAnalysisBean.getObj().get(i).getFenxi_user());
            workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
        }
        hotCheckAnalysisDataAdapter.notifyDataSetChanged();
        tvOther.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getOther_donggong_type_name());

        tvIdentification.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9(), ""));
        tvPrisonPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10(), ""));
        tvReviewerPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11(), ""));
        tvResponsibilityPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_12(), ""));
        tvEducationPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        // Pictures are laid out three per row, vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(this, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The selection maximum is set to the number of loaded pictures, and delete badges are
        // turned off.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The switch uses the media type taken from the mime type: 1 image, 2 video, 3
                // audio. Any other value does nothing.
                if (selectList.size() > 0) {
                    // position indexes selectList directly, and the preview receives a copy of the
                    // same list in the same order, so it opens on the tapped item.
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(HotWorkCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(HotWorkCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(HotWorkCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });

    }

    /**
     * 设置头部信息
     */
    private void setHeaderView(RecyclerView view) {
        // Inflated against the list as parent without attaching, so the parent's layout params
        // apply; the adapter then owns the header.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list_asbm, view, false);
        adapter.setHeaderView(header);
    }

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        for (int i = 0;i< responseDepartmentBean.getData().size();i++){
            if(EmptyUtils.isNotEmpty(relation_id)){
                if(relation_id.equals(responseDepartmentBean.getData().get(i).getId())){
                    tvDepartmentName.setText(responseDepartmentBean.getData().get(i).getName());
                }
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        return map;
    }

    @Override
    public void showFail(Throwable e) {
        hideLoading();
    }
}
