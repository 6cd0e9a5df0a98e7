/*
 * Shows a read-only ground-breaking work permit (动土作业). initData reads the record ID and company
 * ID from the launching Intent, sets up the safety-measure list and asks
 * GetStartUpCardRecordPresenter for the record; getRequestStartUpCardRecordHashMap offers the
 * record ID as the "id" parameter. showGetStartUpCardRecordResult fills the text fields from the
 * first type_list entry and builds a photo grid from a comma-separated path field. When that entry
 * is not from a third company, a second request goes through AllDepartmentPresenter.
 * successAllDepartmentResult then writes the name of the department whose id equals relation_id
 * into the applicant-department label.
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
 * 动土作业作业票
 */
public class BreakGroundCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter>
        implements IGetStartUpCardRecordView, IAllDepartmentView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;
    @BindView(R.id.ll_work_people)
    LinearLayout llWorkPeople;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * The same list instance is handed to the adapter in initData, so results are added to it in
     * place and the adapter is told to refresh instead of being rebuilt.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private RVCheckReportFormAdapter adapter;

    /**
     * Taken from the Intent extra "ID"; it is the only value sent in the record request.
     */
    private String ID;

    /**
     * Taken from the Intent extra "company_id" and sent as the only parameter of the department
     * request.
     */
    private String company_id;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Set from the first type_list entry when a record arrives; the department list is later
     * searched for this id.
     */
    private String relation_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_break_ground_check_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("动土作业作业票");
        // INVISIBLE rather than GONE keeps the icon's layout space, so the title keeps its
        // position.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        // The back icon is the only view bound to this handler; it closes the screen.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public void initData(Context context) {
        // Both presenters receive this activity as their view, so results come back through the
        // callbacks below. The presenter is assigned to the inherited field before it is used at
        // the end of this method.
        presenter = new GetStartUpCardRecordPresenter(this, this);
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and that null is then what the request
        // maps carry.
        ID = intent.getStringExtra("ID");
        company_id = intent.getStringExtra("company_id");

        allDepartmentPresenter = new AllDepartmentPresenter(this, this);

        // 列表自身不滚动，随外层滚动
        MyLinearLayoutManager linearLayoutManagerWrap = new MyLinearLayoutManager(context);
        linearLayoutManagerWrap.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(linearLayoutManagerWrap);
        adapter = new RVCheckReportFormAdapter(this, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must run after the adapter is assigned, because setHeaderView calls
        // adapter.setHeaderView.
        setHeaderView(recyclerViewSafetyMeasures);

        // Issued last, so the views and adapters the result fills are already in place.
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", ID);
        return hashMap;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // The company name is followed by a fixed suffix; for a company named "A" the title reads
        // "A动土作业许可证".
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "动土作业许可证");

        // With no safety measures the whole list is hidden, header included; otherwise the items
        // are appended to the shared list.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }

        // Every field below comes from the first type_list entry only; any later entries are not
        // read.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        relation_id = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // Comparing with the literal first keeps a null flag from throwing and sends it to the
        // department lookup. A third company's name is shown directly; otherwise the label is
        // filled later, when the department list returns.
        if ("1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company())) {
            tvApplicationDepartment.setText(responseStartUpCardRecordBean.getData()
                    .getType_list().get(0).getRelation_company());
        } else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString(value, "") shows a null field as empty text. The setText calls that
        // pass the value directly do not do this.
        tvAddress.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvJobDepartment.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvContent.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());

        // The field holds picture paths separated by commas. For "a.jpg,,b.jpg," Java's split
        // drops the trailing empty piece and gives three, the empty middle one is skipped, and two
        // LocalMedia items are added.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5())) {
            for (int i = 0; i < Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",").length; i++) {
                if (!Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i].equals("")) {
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i]);
                    selectList.add(localMedia1);
                }
            }
        }
        tvGuardian.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), ""));
        tvOther.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getOther_donggong_type_name());
        tvIdentification.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), ""));
        tvEducationPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));

        // Three columns per row.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager1);
        adapterPic = new GridImageAdapter(this, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The grid's maximum is set to exactly the number of pictures loaded from the record, and
        // delete buttons are hidden.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check keeps get(position) from running against an empty list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Video maps to 2, audio to 3, anything else to 1. All three cases open the
                    // same preview on a fresh copy of selectList, starting at the tapped position.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(BreakGroundCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(BreakGroundCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(BreakGroundCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });
    }

    private void setHeaderView(RecyclerView recyclerview) {
        // Inflating with the RecyclerView as parent gives the header its layout parameters, and
        // passing false leaves attaching it to the adapter.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list_asbm, recyclerview, false);
        adapter.setHeaderView(header);
    }

    private GridImageAdapter adapterPic;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only requests storage permission, and shows "拒绝" when it is refused. requestEach emits one
     * Permission per requested name, here exactly one. Granting triggers nothing further.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(BreakGroundCheckActivity.this);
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

    /**
     * 按关联ID显示申请单位名称
     * @param responseDepartmentBean 组织机构
     */
    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        // Every department is checked, so if several match, the last match's name stays in the
        // label. An empty relation_id matches nothing and leaves the label as it was.
        for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id)) {
                if (relation_id.equals(responseDepartmentBean.getData().get(i).getId())) {
                    tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
                }
            }
        }
    }

    /**
     * 请求组织机构的传输map
     */
    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // Carries the company ID from the launching Intent.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", company_id);
        return hashMap;
    }

    @Override
    public void showFail(Throwable e) {
        // A failure only hides the loading indicator, and every field keeps the text it had.
        hideLoading();
    }
}
