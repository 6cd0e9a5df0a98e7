/*
 * Shows a read-only high-altitude work permit record from the start-up report. initData reads the
 * record ID and company ID from the launching intent, builds both presenters, and sets up the
 * safety-measure list with its header before requesting the record. showGetStartUpCardRecordResult
 * fills every field from the first entry of type_list and builds a three-column photo grid from a
 * comma-separated path string. For an applicant that is not a third-party company, it then
 * requests the company's departments, and successAllDepartmentResult swaps relation_id for the
 * matching department name. Tapping a photo opens a preview of the whole list.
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
 * 作用：开工报告   高处作业的检查记录
 */
public class HighWorkCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    /**
     * ID is sent as "id" in the record request; company_id is sent as "company_id" in the
     * department request; both come straight from the intent extras.
     */
    private String ID, company_id;
    private RVCheckReportFormAdapter adapter;//适配器
    private GridImageAdapter adapterPic;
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
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(org.litepal.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Set from the first type entry when the record arrives; the department callback compares it
     * against department ids, so it must be set before that request is made.
     */
    private String relation_id;//部门id
    @BindView(R.id.ll_work_people)
    LinearLayout llWorkPeople;

    @OnClick({R.id.iv_left})
    public void viewClick(View view){
        // Only the back icon is routed here; it closes the screen.
        if (view.getId()==R.id.iv_left){//返回
            finish();
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_high_work_check_asbm;
    }
    @Override
    public void initView(View view) {
        // The right-hand icon is made invisible rather than gone, so it still takes up its space
        // in the title bar.
        tvTitle.setText("高处作业作业票");
        ivRight.setVisibility(View.INVISIBLE);
    }
    @Override
    public void initEvent(Context context) { }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getStartUpCardRecord is called below; it reads the
        // request parameters back through getRequestStartUpCardRecordHashMap.
        presenter = new GetStartUpCardRecordPresenter(this,this);

        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        company_id = intent.getStringExtra("company_id");
        // Created here, before any result arrives, because showGetStartUpCardRecordResult may call
        // allDepartments on it.
        allDepartmentPresenter = new AllDepartmentPresenter(this,this);

        //初始化 开工作业预检项目 列表
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(linearLayoutManager);
        // The adapter shares safetyMeasuresBeanList, which is already created by its field
        // initializer, so a later addAll plus notifyDataSetChanged is enough to refresh it.
        adapter = new RVCheckReportFormAdapter(this,safetyMeasuresBeanList );
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must follow the adapter's creation, since setHeaderView hands the header to that
        // adapter.
        setHeaderView(recyclerViewSafetyMeasures);//设置头部布局

        //获取数据
        presenter.getStartUpCardRecord(true);
    }
    /*
     *  ------------------------>>>>>>>>>>>>>>>> 获取开工报告作业信息 >>>>>>>>>>>>>>>>----------------------
     */
    /**
     * 获取开工报告作业信息
     * @return 参数
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // If the intent carried no "ID" extra, the map holds a null value under "id".
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id",ID);
        return hashMap;
    }

    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name()+"高处作业许可证");
        // With no safety measures, the whole list is hidden, header included.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size()==0){
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        }else {
            // New entries are appended to whatever the list already holds; it is not cleared
            // first.
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every field below is read from type_list entry 0, so the response must contain at least
        // one entry or get(0) throws IndexOutOfBoundsException.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        relation_id = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // "1" marks a third-party applicant, whose company name is shown directly; otherwise the
        // department name is filled in later by successAllDepartmentResult.
        if ("1".equals(responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company())){
            tvApplicationDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        }else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString with "" shows empty text when the field is null.
        tvAddress.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvWorkPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvContent.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5())){
            // Paths are comma-separated, and empty pieces are skipped. For "a.jpg,,b.jpg" the
            // split gives three pieces, and the loop adds two media. Java's split drops trailing
            // empties, so "a.jpg," yields one piece.
            for (int i = 0; i < Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",").length; i++) {
                if (Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i].equals("")){
                    continue;
                }
                LocalMedia media = new LocalMedia();
                media.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i]) ;
                selectList.add(media);
            }
        }
        tvHigh.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), ""));
        tvJobType.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), ""));
        tvGuardian.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8(), ""));
        tvOther.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getOther_donggong_type_name());
        tvIdentification.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9(), ""));
        tvJobDepartment.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10(), ""));
        tvEducationPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        //初始化 图片列表
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager1);
        adapterPic = new GridImageAdapter(this,onAddPicClickListener);
        // The adapter is given selectList itself, so item clicks below index into the same list.
        adapterPic.setList(selectList);
        // The cap is set to the number of loaded photos, and deletion is hidden, so the grid only
        // displays the record's photos.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a click while the list is empty, before get(position) is called.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Videos map to 2, audio to 3, and anything else to 1; all three cases open
                    // the same preview with a copy of the list, starting at the tapped position.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:{
                            // 预览图片
                            PictureSelector.create(HighWorkCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                        }
                        break;
                        case 2:{
                            // 预览视频
                            PictureSelector.create(HighWorkCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                        }
                        break;
                        case 3:{
                            // 预览音频
                            PictureSelector.create(HighWorkCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Filled only from the record's photo field; the initializer runs at construction, so the list
     * exists before the result callback uses it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * 点击添加图片时申请存储权限
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Asks only for storage permission and reports a refusal with a toast; nothing else
            // happens when permission is granted.
            RxPermissions permissions = new RxPermissions(HighWorkCheckActivity.this);
            // requestEach emits one Permission result per requested permission, which here means a
            // single callback.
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
    /**
     *  设置头布局
     */
    private void setHeaderView(RecyclerView recyclerView) {
        // Inflating against the RecyclerView with attachToRoot false resolves the layout params
        // without adding the view; the adapter places the header itself.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list_asbm, recyclerView, false);
        adapter.setHeaderView(header);
    }

    /*
     *  ------------------------>>>>>>>>>>>>>>>> 根据公司id查询所有的部门 >>>>>>>>>>>>>>>>----------------------
     */

    /**
     * 获取所有部门
     */
    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        // Scans every department for one whose id equals relation_id; if several match, the last
        // one wins, and if relation_id is empty nothing is set.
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
        Map<String, String> stringMap = new HashMap<>();
        // The department request is scoped to the company id taken from the intent.
        stringMap.put("company_id",company_id);
        return stringMap;
    }

    @Override
    public void showFail(Throwable e) {
        // A failed request only dismisses the loading indicator, and the views keep whatever they
        // already show.
        hideLoading();
    }
}
