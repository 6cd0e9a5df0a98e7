/*
 * Shows a read-only circuit-break work permit. initData reads the record ID and company ID from
 * the launching intent, builds both presenters and the safety-measure list, then asks for the
 * record. The activity acts as the view for both presenters: it supplies their request maps and
 * receives their results. showGetStartUpCardRecordResult fills the text fields from the first
 * type_list entry and the photo grid from a comma-separated path list. When the applicant is not a
 * third company it also asks for all departments, and successAllDepartmentResult then resolves the
 * applying department name from the relation_id stored by the earlier result.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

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
 * 描述:查看断路作业票
 */
public class OpenCircuitCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {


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
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;
    @BindView(R.id.iv_job_department)
    ImageView ivJobDepartment;
    @BindView(R.id.ll_job_department)
    LinearLayout llJobDepartment;
    @BindView(R.id.tv_charge_people)
    TextView tvChargePeople;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(org.litepal.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    private RVCheckReportFormAdapter adapter;
    /**
     * Backing list shared with the safety-measure adapter; record entries are appended to this
     * same object, so the adapter must be notified after each change.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Record ID from the intent extra "ID"; it is null when the extra is absent, and it is put
     * into the request map as is.
     */
    private String ID;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Company ID from the intent extra "company_id", sent only with the all-departments request.
     */
    private String company_id;
    /**
     * Set from the first type_list entry before the department request goes out, and compared with
     * each department id when that result arrives.
     */
    private String relation_id;
    /**
     * Photo entries parsed from backup_field_6; the grid adapter and the preview both read this
     * one list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapterPic;
    /**
     * Grid callback for adding a picture; it asks for the storage write permission and only shows
     * a toast when the permission is refused.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            new RxPermissions(OpenCircuitCheckActivity.this).requestEach("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {

                    if (!permission.granted) { // 用户拒绝了该权限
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
        return R.layout.activity_open_circuit_check_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("断路作业作业票");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        // Only the back icon is wired to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // The presenters and the ID and company_id fields must be set before the request at the
        // end of this method, because the request maps read these fields.
        presenter = new GetStartUpCardRecordPresenter(this, this);
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        company_id = intent.getStringExtra("company_id");
        allDepartmentPresenter = new AllDepartmentPresenter(this,this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps the same list object, so later addAll calls appear once
        // notifyDataSetChanged runs.
        adapter = new RVCheckReportFormAdapter(this, safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        // This must run after the adapter is assigned, because setHeaderView reads the adapter
        // field.
        setHeaderView(recyclerView);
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
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean Bean) {
        // With no safety measures the whole list, its header included, is hidden; otherwise the
        // measures are appended to the shared list.
        if (Bean.getData().getSafety_measure().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(Bean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        tvWorkTitle.setText(Bean.getData().getCompany_name()+"断路作业许可证");
        tvNo.setText(Bean.getData().getType_list().get(0).getWork_num());
        // Kept for the department lookup; this method reads only the first type_list entry
        // throughout.
        relation_id = Bean.getData().getType_list().get(0).getRelation_id();
        // For a third-party company the name is shown directly. Otherwise a second request fetches
        // all departments and the name is filled in later by successAllDepartmentResult, also for
        // a null is_third_company.
        if ("1".equals(Bean.getData().getType_list().get(0).getIs_third_company())) {
            tvApplicationDepartment.setText(Bean.getData().getType_list().get(0).getRelation_company());
        }else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(Bean.getData().getType_list().get(0).getApplicant());
        tvJobDepartment.setText(Bean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString with a default turns a null field into empty text instead of the word
        // null.
        tvChargePeople.setText(Objects.toString(Bean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvDepartment.setText(Objects.toString(Bean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvReason.setText(Bean.getData().getType_list().get(0).getBackup_field_4());
        tvDate.setText(Bean.getData().getType_list().get(0).getBackup_field_5());
        //是否有回显图片
        if (EmptyUtils.isNotEmpty(Bean.getData().getType_list().get(0).getBackup_field_6())) {
            // backup_field_6 holds comma-separated paths and empty pieces are skipped, so
            // "a.jpg,,b.jpg" gives two entries, a.jpg and b.jpg.
            for (int i = 0; i < Objects.toString(Bean.getData().getType_list().get(0).getBackup_field_6(), "").split(",").length; i++) {
                if (!Objects.toString(Bean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i].equals("")) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(Objects.toString(Bean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }
        tvDescription.setText(Objects.toString(Bean.getData().getType_list().get(0).getBackup_field_7(), ""));
        // backup_field_8 is either the text itself or an object whose str holds the text.
        Object identification = Bean.getData().getType_list().get(0).getBackup_field_8();
        tvIdentification.setText(Objects.toString(identification instanceof Map ? ((Map) identification).get("str") : identification, ""));
        tvEducationPeople.setText(Objects.toString(Bean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        // The grid has three vertical columns; its maximum equals the number of loaded photos, and
        // delete marks are turned off.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(OpenCircuitCheckActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(OpenCircuitCheckActivity.this, onAddPicClickListener);
        adapterPic.setList(selectList);
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // The mime type picks 2 for video, 3 for audio and 1 for anything else. Every
                    // case opens the same preview at the tapped position, with a copy of the photo
                    // list.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OpenCircuitCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OpenCircuitCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OpenCircuitCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });
    }

    private void setHeaderView(RecyclerView rv) {
        // The header is inflated with the list as parent but not attached, so it gets the list's
        // layout params while the adapter places it.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list_asbm, rv, false);
        adapter.setHeaderView(header);
    }

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseAllBean) {
        // Each department whose id equals relation_id overwrites the text, so the last match wins.
        // No match, or an empty relation_id, leaves the field as it was.
        for (int i=0;i<responseAllBean.getData().size();i++){
            if (EmptyUtils.isNotEmpty(relation_id) && relation_id.equals(responseAllBean.getData().get(i).getId())){
                tvApplicationDepartment.setText(responseAllBean.getData().get(i).getName());
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // The department list request carries only company_id from the intent.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        return map;
    }

    @Override
    public void showFail(Throwable e) {
        // A failed request only hides the loading indicator; no message is shown, and the fields
        // keep their current text.
        hideLoading();
    }
}
