/*
 * Shows one temporary-electricity work ticket read-only. initData reads the record ID and
 * company_id from the launching Intent, sets up the safety-measure list and asks
 * GetStartUpCardRecordPresenter for the record; that presenter takes its parameters from
 * getRequestStartUpCardRecordHashMap. showGetStartUpCardRecordResult fills the text views from the
 * first type_list entry and builds a three-column photo grid from a comma-separated path field.
 * For tickets not marked as third-company, the department name comes from a second request through
 * AllDepartmentPresenter, and successAllDepartmentResult matches it against the relation_id saved
 * by the first result.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import androidx.core.widget.NestedScrollView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.gartania.asbm.startupcard.report.adapter.RVElectricCheckReportFormAdapter;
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

public class ElectricCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView,IAllDepartmentView {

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
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_power_insert)
    TextView tvPowerInsert;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_voltage)
    TextView tvVoltage;
    @BindView(R.id.tv_equipment)
    TextView tvEquipment;
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.tv_no_1)
    TextView tvNo1;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.il_view)
    View il_view;
    @BindView(R.id.ll_work_people)
    LinearLayout llWorkPeople;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;

    /**
     * ID and company_id come from Intent extras and are null when absent; relation_id is set by
     * showGetStartUpCardRecordResult and read later by successAllDepartmentResult.
     */
    private String ID,company_id,relation_id;

    /**
     * The adapter holds this same list instance, so results are appended to it and
     * notifyDataSetChanged is called rather than the list being replaced.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private RVElectricCheckReportFormAdapter adapter;

    private GridImageAdapter adapterPic;
    /**
     * Filled from the record's photo paths and handed to adapterPic; its size is also given as the
     * adapter's maximum, and preview opens on a copy of it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private AllDepartmentPresenter allDepartmentPresenter;


    @Override
    public int bindLayout() {
        return R.layout.activity_electric_check_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("临时用电作业作业票");
        // INVISIBLE hides the right icon but keeps its space in the layout, unlike GONE.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        int i = v.getId();
        // Only iv_left is routed here, so any other id falls through with no action.
        if (i == R.id.iv_left) {
            this.finish();
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Both presenters and the extras must be in place before the request below, because the
        // request and its follow-up department lookup read ID and company_id through the map
        // methods.
        presenter = new GetStartUpCardRecordPresenter(this, this);
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        company_id = intent.getStringExtra("company_id");
        allDepartmentPresenter = new AllDepartmentPresenter(this,this);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(context);
        // Scrolling is turned off on the list's own layout manager, leaving scrolling to the
        // enclosing scrollView.
        myLinearLayoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(myLinearLayoutManager);
        adapter = new RVElectricCheckReportFormAdapter(this, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);

        presenter.getStartUpCardRecord(true);
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        // The record is requested by its id alone; a missing extra is put as a null value.
        map.put("id", ID);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // An empty safety-measure list hides both the list and the il_view view; otherwise the
        // entries are appended and the adapter is told to redraw.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size()==0){
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
            il_view.setVisibility(View.GONE);
        }else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }

        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name()+"临时用电作业许可证");
        // Every ticket field shown comes from index 0 of type_list; any further entries are
        // ignored.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        relation_id = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // "1" marks a third-company ticket whose name is shown directly; any other value,
        // including null, starts the department lookup that resolves relation_id to a name.
        if ("1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company())){
            tvApplicationDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        }else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());

        // Objects.toString with "" turns a null field into empty text.
        tvDate.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvAddress.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        tvPowerInsert.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvVoltage.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvEquipment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5());

        // backup_field_6 holds comma-separated photo paths; for "a.jpg,,b.jpg" the split gives
        // three parts, the empty middle one is skipped, and two LocalMedia entries are added.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6())){
            for (int i = 0; i <  Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",").length; i++) {
                if (!Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i].equals("")){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }

        tvWorkPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), ""));
        tvNo1.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8(), ""));
        tvIdentification.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9(), ""));
        tvEducationPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        // A vertical grid of three columns for the photos.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(this, onAddPicClickListener);
        adapterPic.setList(selectList);
        adapterPic.setSelectMax(selectList.size());
        // Delete buttons are hidden, so the grid only displays the record's photos.
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Returns without action when there are no photos.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // The MIME type maps to 2 for video, 3 for audio and 1 otherwise, and all
                    // three cases open the same preview at the tapped position.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(ElectricCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            PictureSelector.create(ElectricCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            PictureSelector.create(ElectricCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Built by a field initializer, so it already exists when showGetStartUpCardRecordResult
     * passes it to the grid adapter. Tapping add only requests storage write permission, and the
     * delete callback does nothing.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {

            RxPermissions rxPermission = new RxPermissions(ElectricCheckActivity.this);
            // requestEach emits one Permission per requested permission, so a denial shows the
            // toast once.
            rxPermission.requestEach(Manifest.permission
                    .WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (!permission.granted) {
                                // The toast text means "denied".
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
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        // Scans all departments and sets the text for each id equal to relation_id. If relation_id
        // is empty or nothing matches, the field keeps its current text, and the type argument is
        // not used.
        for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id)){
                if (relation_id.equals(responseDepartmentBean.getData().get(i).getId())){
                    tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
                }

            }
        }

    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> map = new HashMap<>();
        // The department list is requested for the company passed in the launching Intent.
        map.put("company_id",company_id);
        return map;
    }

    @Override
    public void showFail(Throwable e) {
        // A failed request only hides the loading indicator; the views keep whatever they already
        // show.
        hideLoading();
    }
}
