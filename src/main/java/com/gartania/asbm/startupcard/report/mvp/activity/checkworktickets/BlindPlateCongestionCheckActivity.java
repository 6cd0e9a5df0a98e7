/*
 * Shows a read-only blind-plate work permit, fetched by the id passed in the launching Intent.
 * initData sets up two presenters and the safety-measure list, then asks the record presenter for
 * data. showGetStartUpCardRecordResult fills the views from the first entry of type_list and
 * builds the photo grid. Unless the permit belongs to a third company, it also starts a department
 * lookup, and successAllDepartmentResult resolves that lookup against relation_id. The two
 * request-map methods hand over the "id" and "company_id" values taken from the Intent, and
 * safetyMeasuresBeanList and selectList are shared in place with their adapters.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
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

/**
 * 盲板抽堵
 */
public class BlindPlateCongestionCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView,
        IAllDepartmentView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;
    @BindView(R.id.tv_pipe_name)
    TextView tvPipeName;
    @BindView(R.id.tv_medium)
    TextView tvMedium;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_pressure)
    TextView tvPressure;
    @BindView(R.id.tv_texture)
    TextView tvTexture;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_pump_blocking)
    TextView tvPumpBlocking;
    @BindView(R.id.tv_date_pump)
    TextView tvDatePump;
    @BindView(R.id.tv_work_people_pump)
    TextView tvWorkPeoplePump;
    @BindView(R.id.tv_guardian_pump)
    TextView tvGuardianPump;
    @BindView(R.id.ll_pump)
    LinearLayout llPump;
    @BindView(R.id.tv_date_blocking)
    TextView tvDateBlocking;
    @BindView(R.id.tv_work_people_blocking)
    TextView tvWorkPeopleBlocking;
    @BindView(R.id.tv_guardian_blocking)
    TextView tvGuardianBlocking;
    @BindView(R.id.ll_blocking)
    LinearLayout llBlocking;
    @BindView(R.id.tv_command_people)
    TextView tvCommandPeople;
    @BindView(R.id.tv_charge_people)
    TextView tvChargePeople;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    /**
     * Record id read from the "ID" Intent extra in initData and sent as the "id" request
     * parameter; it stays null if the extra is absent.
     */
    private String ID;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Company id from the "company_id" extra, used only in the department lookup map.
     */
    private String company_id;
    /**
     * Backing list shared with adapter; it is filled in place and followed by notifyDataSetChanged
     * rather than replaced, so the adapter keeps seeing the same list object.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private RVCheckReportFormAdapter adapter;

    private GridImageAdapter adapterPic;
    /**
     * Photo entries parsed from backup_field_8; the same list is handed to adapterPic, and a copy
     * of it is passed to the preview on each tap.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Department id of the permit's first type entry. It is set in showGetStartUpCardRecordResult
     * before the department lookup starts, so successAllDepartmentResult has something to match
     * against.
     */
    private String relation_id;
    @Override
    public int bindLayout() {
        return R.layout.activity_blind_plate_congestion_check_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("盲板抽堵作业作业票");
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Only the back icon is bound here; it closes the screen without setting a result.
     */
    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: ID and company_id are read, and the adapter and header are attached, before
     * the record request is issued on the last line, so the request map and the result handler
     * find them ready.
     */
    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(this,this);
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        company_id = intent.getStringExtra("company_id");
        allDepartmentPresenter = new AllDepartmentPresenter(this,this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        //关闭RecyclerView滚动
        linearLayoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(linearLayoutManager);
        adapter = new RVCheckReportFormAdapter(this, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        //添加头布局
        setHeaderView(recyclerViewSafetyMeasures);
        presenter.getStartUpCardRecord(true);
    }

    /**
     * Builds the single-entry map {"id": ID} for the record request, using the ID read in
     * initData.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id",ID);
        return hashMap;
    }

    /**
     * Listener for the photo grid's add tile. It only requests write-storage permission, and
     * requestEach emits one Permission per requested name, so a denial shows a single "拒绝" toast
     * and nothing else happens.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(BlindPlateCongestionCheckActivity.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(new Consumer<Permission>() {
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

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        tvWorkTitle.setText(bean.getData().getCompany_name()+"盲板抽堵作业许可证");
        //安全措施
        if (bean.getData().getSafety_measure().size() == 0) {
            // Hiding this RecyclerView also hides the header attached to it in setHeaderView, so
            // an empty list removes the whole safety-measure section.
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(bean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every field from here on is read from type_list entry 0; any later entries are ignored.
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());
        relation_id = bean.getData().getType_list().get(0).getRelation_id();
        // A null is_third_company takes the department branch; only the exact
        // string "1" takes the third-company branch.
        if("1".equals(bean.getData().getType_list().get(0).getIs_third_company())){
            tvApplicationDepartment.setText(bean.getData().getType_list().get(0).getRelation_company());
        }else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(bean.getData().getType_list().get(0).getApplicant());
        tvPipeName.setText(bean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString(x, "") maps a null field to an empty string before it reaches the
        // TextView.
        tvMedium.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvTemperature.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvPressure.setText(bean.getData().getType_list().get(0).getBackup_field_4());
        tvTexture.setText(bean.getData().getType_list().get(0).getBackup_field_5());
        tvSpecification.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_6(), ""));
        tvNumber.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_7(), ""));
        // backup_field_8 holds comma-separated photo paths, and empty segments are skipped, so
        // "a.jpg,,b.jpg" yields two LocalMedia entries while a null or empty field adds none.
        if(EmptyUtils.isNotEmpty(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), ""))){
            for (int i = 0; i < Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), "").split(",").length; i++) {
                if(!Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), "").split(",")[i].equals("")){
                    LocalMedia media = new LocalMedia();
                    media.setPath(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), "").split(",")[i]);
                    selectList.add(media);
                }
            }
        }
        // backup_field_9 holds comma-separated task tokens. "抽" reveals the pump section with
        // fields 10–12, and "堵" reveals the blocking section with fields 13–15. For example, "抽,堵"
        // shows both sections; any other token is ignored and leaves its section at its layout
        // default.
        tvPumpBlocking.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_9(), ""));
        String[] task = Objects.toString(bean.getData().getType_list().get(0).getBackup_field_9(), "").split(",");
        for (int i = 0; i < task.length; i++) {
            switch (task[i]) {
                //抽盲板
                case "抽":
                    llPump.setVisibility(View.VISIBLE);
                    tvDatePump.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_10(), ""));
                    tvWorkPeoplePump.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_11(), ""));
                    tvGuardianPump.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_12(), ""));
                    break;
                //盲板封堵
                case "堵":
                    llBlocking.setVisibility(View.VISIBLE);
                    tvDateBlocking.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_13(), ""));
                    tvWorkPeopleBlocking.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_14(), ""));
                    tvGuardianBlocking.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_15(), ""));
                    break;
            }
        }
        tvCommandPeople.setText(bean.getData().getType_list().get(0).getBackup_field_16());
        tvChargePeople.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_17(), ""));
        tvOther.setText(bean.getData().getType_list().get(0).getOther_donggong_type_name());
        tvEducationPeople.setText(Objects.toString(bean.getData().getType_list().get(0).getSafety_edu_people(), ""));

        // The photo grid has three columns, its select max is set to the number of loaded photos,
        // and delete icons are turned off.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(this, onAddPicClickListener);
        adapterPic.setList(selectList);
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list; otherwise position is used directly as an index
                // into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Classifies the entry by MIME type: video gives 2, audio gives 3, anything
                    // else gives 1. All three cases open the same preview, starting at the tapped
                    // position with a copy of selectList.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(BlindPlateCongestionCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(BlindPlateCongestionCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(BlindPlateCongestionCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });

    }

    //给RecyclerView添加头
    private void setHeaderView(RecyclerView recyclerView) {
        // Inflating with the RecyclerView as parent but attachToRoot false gives the header the
        // parent's layout params without adding it to the parent.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list_asbm, recyclerView, false);

        adapter.setHeaderView(header);
    }

    /**
     * Scans every returned department and shows the name whose id equals relation_id. If there is
     * no match, or relation_id is empty, the department text stays unchanged; if ids repeat, the
     * last match wins. The type argument is not used.
     */
    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
            if(EmptyUtils.isNotEmpty(relation_id)&&relation_id.equals(responseDepartmentBean.getData().get(i).getId())){
                tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
            }
        }
    }

    /**
     * Single-entry map {"company_id": company_id} for the department request.
     */
    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id",company_id);
        return hashMap;
    }

    /**
     * Only hides the loading indicator; the views keep whatever they showed before, and nothing is
     * retried.
     */
    @Override
    public void showFail(Throwable e) {
        hideLoading();
    }
}
