/*
 * Shows one read-only blind-plate pumping/blocking work permit, identified by the ticket id and
 * company id that onAttach reads from the hosting StartUpCardReviewCheckActivity. initData wires
 * the two presenters and the safety-measure list, then requests the record; the presenter reads
 * its parameters back through getRequestStartUpCardRecordHashMap. When the record arrives,
 * showGetStartUpCardRecordResult fills the text fields, the safety measures and a photo grid. For
 * non-third-party permits it also starts a department lookup, and successAllDepartmentResult later
 * resolves the stored relation_id to a department name. onAttach must run before initData, because
 * the parameters and header inflation use the values it sets.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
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

public class CheckBlindPlateCongestionFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {
    /**
     * Host activity cast from the attach context; used for inflating, building the photo grid and
     * opening previews.
     */
    private Activity mContext = null;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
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
    @BindView(org.litepal.R.id.scrollView)
    NestedScrollView scrollView;

    private RVCheckReportFormAdapter adapter;
    /**
     * Backing list handed to the safety-measure adapter at construction; rows are added by
     * mutating this same list, so it must not be reassigned.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private GridImageAdapter adapterPic;//具体内容的图片
    /**
     * Photo entries built from the record's comma-separated path field; shared by the grid adapter
     * and the tap handler that previews them.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String ID;//工作票id
    private String company_id;//公司id
    private AllDepartmentPresenter allDepartmentPresenter;//所有部门展示
    /**
     * Set from the record before the department request is made, so successAllDepartmentResult can
     * match it against each department id.
     */
    private String relation_id;//可作业的部门

    public static CheckBlindPlateCongestionFragment newInstance() {
        return new CheckBlindPlateCongestionFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_blind_plate_congestion_asbm;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be a StartUpCardReviewCheckActivity; any other host fails with a
        // ClassCastException at the casts below.
        mContext = ((Activity) context);
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
        company_id = ((StartUpCardReviewCheckActivity) mContext).getCompanyID();
    }

    @Override
    public void initData(Context context) {
        // presenter is the field inherited from the base fragment; the second presenter handles
        // the department list and reports back through this fragment's IAllDepartmentView methods.
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter = new AllDepartmentPresenter(context, this);

        //安全措施
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        // The list is turned off for scrolling on its own so that the enclosing scroll view moves
        // the whole page.
        layoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(layoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Runs after setAdapter because it installs the header on the adapter field just assigned.
        setHeaderView(recyclerViewSafetyMeasures);

        // Issued last, after the adapter exists, so the result callback can append rows and notify
        // it.
        presenter.getStartUpCardRecord(true);
    }

    //参数
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // The only parameter sent is the ticket id captured in onAttach; it is null if onAttach
        // has not run.
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @SuppressLint("SetTextI18n")
    //获取数据成功
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        tvWorkTitle.setText(bean.getData().getCompany_name() + "盲板抽堵作业许可证");
        //安全措施
        if (bean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(bean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());
        //可作业的部门id
        relation_id = bean.getData().getType_list().get(0).getRelation_id();
        // A third-party permit ("1") shows the company name from the record directly; any other
        // value needs a department lookup, whose result fills the same text view asynchronously.
        if (bean.getData().getType_list().get(0).getIs_third_company().equals("1")) {
            tvApplicationDepartment.setText(bean.getData().getType_list().get(0).getRelation_company());
        } else {
            //设置申请部门
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(bean.getData().getType_list().get(0).getApplicant());
        tvPipeName.setText(bean.getData().getType_list().get(0).getBackup_field_1());
        tvMedium.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvTemperature.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvPressure.setText(bean.getData().getType_list().get(0).getBackup_field_4());
        tvTexture.setText(bean.getData().getType_list().get(0).getBackup_field_5());
        tvSpecification.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_6(), ""));
        tvNumber.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_7(), ""));

        //具体内容的图片
        if (EmptyUtils.isNotEmpty(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), ""))) {
            for (int i = 0; i < Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), "").split(",").length; i++) {
                if (!Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), "").split(",")[i].equals("")) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_8(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }


        //抽堵盲板
        tvPumpBlocking.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_9(), ""));
        //根据类型获取抽堵盲板
        String[] pumps = Objects.toString(bean.getData().getType_list().get(0).getBackup_field_9(), "").split(",");
        for (int i = 0; i < pumps.length; i++) {
            switch (pumps[i]) {
                //抽
                case "抽":
                    llPump.setVisibility(View.VISIBLE);
                    tvDatePump.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_10(), ""));
                    tvWorkPeoplePump.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_11(), ""));
                    tvGuardianPump.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_12(), ""));
                    break;
                //堵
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

        //具体内容的图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,
                3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The maximum equals the loaded count and deletion is off, so the grid only shows the
        // stored photos.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Every media type (video 2, audio 3, otherwise image 1) opens the same preview,
                // starting at the tapped position over a copy of the list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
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
                        default:
                            break;
                    }
                }
            }
        });

    }

    //添加图片的监听器
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Only requests storage write permission; a denial shows a toast and a grant does
            // nothing further here.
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

    //设置adapter的头部
    private void setHeaderView(RecyclerView view) {
        // Inflated with the list as parent but not attached, so the header takes the list's layout
        // params; needs mContext from onAttach.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, view, false);
        adapter.setHeaderView(header);
    }

    //所有部门---成功
    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean bean) {
        // Scans every department; an empty relation_id leaves the text untouched, and if several
        // ids match, the last one's name stays shown.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id)) {
                if (relation_id.equals(bean.getData().get(i).getId())) {
                    tvApplicationDepartment.setText(bean.getData().get(i).getName());
                }
            }
        }
    }

    //所有部门---参数
    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // Scopes the department request to the company id read from the host activity in onAttach.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        return map;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showFail(Throwable e) {
        // Any request failure only hides the loading indicator; the views keep whatever they
        // already show.
        hideLoading();
    }
}
