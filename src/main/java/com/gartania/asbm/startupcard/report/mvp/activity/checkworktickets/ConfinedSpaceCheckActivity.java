/*
 * Shows one confined space work permit as a read-only ticket, loaded by the record ID passed in
 * the launching Intent. initData builds both presenters and the list adapters, then requests the
 * record; showGetStartUpCardRecordResult fills the text views from the first type_list entry,
 * appends safety measures and gas analysis rows, and builds the picture grid with preview on tap.
 * A separate department lookup runs alongside it, and successAllDepartmentResult replaces the
 * applicant department text with the department name whose id equals relation_id. relation_id
 * stays null until the record arrives, so a department response that lands first changes nothing.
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
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceCheckAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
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

/**
 *受限空间作业作业票查看页面
 * */
public class ConfinedSpaceCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.recyclerView_analysis_data)
    RecyclerView recyclerViewAnalysisData;
    @BindView(R.id.ll_biaozhun)
    LinearLayout llBiaozhun;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    /**
     * Grid adapter for the attached images; it is created only inside the record result, so it
     * stays null until that callback runs.
     */
    private GridImageAdapter adapterPic;
    //选择图片回调
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            //申请权限
            RxPermissions rxPermissions = new RxPermissions(ConfinedSpaceCheckActivity.this);
            // requestEach emits one Permission for each requested name, so this consumer runs once
            // for WRITE_EXTERNAL_STORAGE. Only a denial gives visible feedback, a short toast.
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
    //多选图片列表
    private List<LocalMedia> selectList = new ArrayList<>();
    private RVCheckReportFormAdapter adapter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();
    private ConfinedSpaceCheckAnalysisDataAdapter confinedSpaceCheckAnalysisDataAdapter;
    //申请人
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;
    //挂牌人
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    //隶属单位名称
    @BindView(R.id.tv_affiliation_name)
    TextView tvAffiliationName;
    //受限空间名称
    @BindView(R.id.tv_restricted_space_name)
    TextView tvRestrictedSpaceName;
    //介质名称
    @BindView(R.id.tv_media_name)
    TextView tvMediaName;
    //辨识内容
    @BindView(R.id.tv_content)
    TextView tvContent;
    //日期
    @BindView(R.id.tv_date)
    TextView tvDate;
    //动工情况
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    //气体检测结论
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_yangqihanliang)
    TextView tvYangqihanliang;
    @BindView(R.id.tv_keranqi)
    TextView tvKeranqi;
    //其他类型
    @BindView(R.id.tv_other)
    TextView tvOther;
    //监察人
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    //负责人
    @BindView(R.id.tv_charge_people)
    TextView tvChargePeople;
    //安教人员
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;



    /**
     * Backing list for the safety measure adapter; the record result only appends to it, so each
     * later result adds its entries after the ones already there.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Record key read from the "ID" Intent extra and sent as the "id" request parameter; it is
     * null if the extra is absent.
     */
    private String ID;
    private String company_id;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Filled from the first type_list entry of the record and compared against department ids in
     * successAllDepartmentResult.
     */
    private String relation_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_confined_space_check_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("受限空间作业作业票");
        // INVISIBLE hides the right icon but keeps its space in the title bar, unlike GONE.
        ivRight.setVisibility(View.INVISIBLE);
    }
    /**
     * Bound to the left title icon; a tap on it closes this screen.
     */
    @OnClick({R.id.iv_left})

    public void viewClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }
    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before the request on the last line of this method, and ID is
        // read before that request because the presenter asks getRequestStartUpCardRecordHashMap
        // for it.
        this.presenter=new GetStartUpCardRecordPresenter(this,this);
        Intent intent = this.getIntent();
        ID = intent.getStringExtra("ID");
        company_id = intent.getStringExtra("company_id");
        allDepartmentPresenter=new AllDepartmentPresenter(this,this);
        // This first lookup runs while relation_id is still null, so its result only matters if
        // the record has already set relation_id by the time it returns.
        allDepartmentPresenter.allDepartments(0);
        recyclerViewAnalysisData.setLayoutManager(new LinearLayoutManager(this));
        confinedSpaceCheckAnalysisDataAdapter=new ConfinedSpaceCheckAnalysisDataAdapter(this,workAddAnalysisDataBeans,null);
        recyclerViewAnalysisData.setAdapter(confinedSpaceCheckAnalysisDataAdapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(layoutManager);
        adapter = new RVCheckReportFormAdapter(this,safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must run after the adapter is assigned, because setHeaderView calls
        // adapter.setHeaderView.
        setHeaderView(recyclerViewSafetyMeasures);
        // Starts the record request; its result comes back in showGetStartUpCardRecordResult.
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // The request carries only the record key; a missing Intent extra puts a null value under
        // "id".
        Map<String,String>params=new HashMap<>();
        params.put("id",ID);
        return params;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean data) {
        // The title is the company name followed by a fixed permit suffix.
        tvWorkTitle.setText(data.getData().getCompany_name()+"受限空间作业许可证");
        // An empty safety measure list hides the whole list instead of showing only its header.
        if(data.getData().getSafety_measure().size()==0){
        recyclerViewSafetyMeasures.setVisibility(View.GONE);
        }else {
            safetyMeasuresBeanList.addAll(data.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every type_list read below expects at least one entry; an empty type_list makes get(0)
        // throw IndexOutOfBoundsException.
        tvNo.setText(data.getData().getType_list().get(0).getWork_num());
        tvApplicationDepartment.setText(data.getData().getType_list().get(0).getRelation_company());
        this.relation_id = data.getData().getType_list().get(0).getRelation_id();
        //判断申请单位是否为企业外单位，若为企业外单位位id：isThirdCompany="1"
        if( "1".equals(data.getData().getType_list().get(0).getIs_third_company())){
            tvApplicationDepartment.setText(data.getData().getType_list().get(0).getRelation_company());
        }else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(data.getData().getType_list().get(0).getApplicant());
        tvAffiliationName.setText(data.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString turns null into an empty string and turns any non-String value into its
        // toString text before display.
        tvRestrictedSpaceName.setText(Objects.toString(data.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvMediaName.setText(Objects.toString(data.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvContent.setText(data.getData().getType_list().get(0).getBackup_field_4());
        tvDate.setText(data.getData().getType_list().get(0).getBackup_field_5());
        tvWorkPeople.setText(Objects.toString(data.getData().getType_list().get(0).getBackup_field_6(), ""));

        if(EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getBackup_field_7())){
            // The field holds comma-separated image paths, and each non-empty piece becomes one
            // LocalMedia. For "a.jpg,,b.jpg" the split gives three pieces, the empty middle one is
            // skipped, and two images are added; String.split also drops trailing empty pieces, so
            // "a.jpg," gives one.
            for (int i = 0; i < Objects.toString(data.getData().getType_list().get(0).getBackup_field_7(), "").split(",").length; i++) {
                if (!Objects.toString(data.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[i].equals("")) {
                    LocalMedia localMedia=new LocalMedia();
                    localMedia.setPath(Objects.toString(data.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }
        // The three reference values for medium, oxygen content and combustible gas are shown only
        // when the biaozhun object is present.
        if(EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getBiaozhun())){
            tvJiezhi.setText(data.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
            tvYangqihanliang.setText(data.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
            tvKeranqi.setText(data.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
        }
        if(EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getBackup_field_8())){
            Gson gson = new Gson();
            // Whatever object the backup field holds is written back to JSON and parsed again,
            // turning it into a typed ConfinedSpaceWorkAnalysisBean.
            ConfinedSpaceWorkAnalysisBean confinedSpaceWorkAnalysisBean = gson.fromJson(gson.toJson(data.getData().getType_list().get(0).getBackup_field_8()), ConfinedSpaceWorkAnalysisBean.class);
            // Each entry of obj.juti becomes one analysis row with editing switched off, copying
            // medium, combustible gas, oxygen content, time, location, user and status.
            for (int i = 0; i <confinedSpaceWorkAnalysisBean.getObj().getJuti().size() ; i++) {
                WorkAddAnalysisDataBean workAddAnalysisDataBean=new WorkAddAnalysisDataBean();
                workAddAnalysisDataBean.setEdit(false);
                workAddAnalysisDataBean.setAnalysisJieZhi(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_jiezhi());
                workAddAnalysisDataBean.setAnalysisKeRanQi(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_keranqi());
                workAddAnalysisDataBean.setAnalysisYangQiHanLiang(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_yanghanliang());
                workAddAnalysisDataBean.setAnalysisTime(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_time());
                workAddAnalysisDataBean.setAnalysisBuwei(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_buwei());
                workAddAnalysisDataBean.setAnalysisUser(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_user());
                workAddAnalysisDataBean.setStatus(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getStatus());
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
            }
        }
        // Runs even when no rows were added, so the analysis list refreshes on every result.
        confinedSpaceCheckAnalysisDataAdapter.notifyDataSetChanged();
        tvOther.setText(data.getData().getType_list().get(0).getOther_donggong_type_name());
        tvGuardian.setText(Objects.toString(data.getData().getType_list().get(0).getBackup_field_9(), ""));
        tvIdentification.setText(Objects.toString(data.getData().getType_list().get(0).getBackup_field_10(), ""));
        tvChargePeople.setText(Objects.toString(data.getData().getType_list().get(0).getBackup_field_11(), ""));
        tvEducationPeople.setText(Objects.toString(data.getData().getType_list().get(0).getSafety_edu_people(), ""));

        // Lays the pictures out three per row; for example, five images take two rows.
        FullyGridLayoutManager managerPic = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(managerPic);

        //初始化选择器RecyclerView和Adapter
        adapterPic = new GridImageAdapter(this, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The limit is set to the number of images already loaded, for example 2 for two paths.
        adapterPic.setSelectMax(selectList.size());
        // Delete controls are hidden, which fits the read-only ticket.
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a tap when no image was loaded from the record.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Video types map to 2, audio types to 1's neighbor 3, and everything else to
                    // 1; each case opens the same preview starting at the tapped position.
                    int pictureType = (PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : PictureMimeType.isHasAudio(media.getMimeType()) ? 3 : 1);
                    switch (pictureType) {
                        case 1:
                            //预览图片
                            PictureSelector
                                    .create(ConfinedSpaceCheckActivity.this)
                                    .openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(ConfinedSpaceCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(ConfinedSpaceCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });

    }
    /**
     * 顶部view
     * */
    private void setHeaderView(RecyclerView recyclerView) {
        // Inflating with the RecyclerView as parent but attachToRoot false gives the header its
        // layout params without adding it to the view.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list_asbm, recyclerView, false);
        adapter.setHeaderView(header);
    }

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean data) {
        // Every department is checked and there is no break, so if several ids match relation_id
        // the last match sets the text. An empty relation_id leaves the text unchanged.
        for (int i = 0; i <data.getData().size() ; i++) {
            if(EmptyUtils.isNotEmpty(relation_id)){
                if(relation_id.equals(data.getData().get(i).getId())){
                    tvApplicationDepartment.setText(data.getData().get(i).getName());
                }
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        HashMap<String, String> params = new HashMap<>();
        // The department lookup is scoped by the "company_id" Intent extra, which is null if that
        // extra is absent.
        params.put("company_id", company_id);
        return params;
    }

    @Override
    public void showFail(Throwable e) {
        // A failed request only hides the loading indicator; the fields keep whatever text they
        // already had.
        hideLoading();
    }
}
