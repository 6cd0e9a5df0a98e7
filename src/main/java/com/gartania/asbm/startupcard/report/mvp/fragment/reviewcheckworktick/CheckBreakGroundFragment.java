/*
 * Loads one start-up card record, using the id taken from the hosting
 * StartUpCardReviewCheckActivity, and fills a read-only form with it. initData creates the two
 * presenters and the safety-measure list, then asks GetStartUpCardRecordPresenter for the record.
 * The result callback writes the first type_list entry into the text views and turns a
 * comma-separated path field into a picture grid. For the applicant department it either shows the
 * third-party company name directly or asks AllDepartmentPresenter for the department list.
 * successAllDepartmentResult then matches relation_id against that list.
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

public class CheckBreakGroundFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView{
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
     * Backing list for the safety-measure adapter; it is filled in place, so the adapter created
     * in initData sees the new rows after notifyDataSetChanged.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private RVCheckReportFormAdapter adapter;

    private GridImageAdapter adapterPic;//图片

    /**
     * Record id copied from the host activity in onAttach and sent as the "id" request parameter.
     */
    private String ID;
    private String company_id;
    /**
     * Set from the first type_list entry in the record callback and compared with each department
     * id in successAllDepartmentResult.
     */
    private String relation_id;      //部门ID
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Pictures built from the comma-separated paths of backup field 5; the same list is handed to
     * the grid adapter and copied for each preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Null until onAttach; the permission request, layout managers, header inflation and previews
     * all use it.
     */
    private Activity mContext = null;

    /**
     * Click handler handed to the picture grid adapter; adding a picture only requests storage
     * permission and shows a toast when it is refused.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            //权限申请
            RxPermissions rxPermissions = new RxPermissions(mContext);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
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

    public static CheckBreakGroundFragment newInstance() {
        return new CheckBreakGroundFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_break_ground_asbm;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be StartUpCardReviewCheckActivity, because the ids are read through
        // that type; any other host throws ClassCastException here.
        mContext = (Activity) context;
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
        company_id = ((StartUpCardReviewCheckActivity) mContext).getCompanyID();
    }

    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter = new AllDepartmentPresenter(context, this);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(context);
        // Turns off the safety-measure list's own scrolling.
        myLinearLayoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(myLinearLayoutManager);

        adapter = new RVCheckReportFormAdapter(context,safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must follow the setAdapter call above, because setHeaderView installs the header through
        // the adapter field.
        setHeaderView(recyclerViewSafetyMeasures);
        // Requests the record last, once the adapter that the result callback fills exists.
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
        tvWorkTitle.setText(bean.getData().getCompany_name()+"动土作业许可证");
        // An empty measure list hides the RecyclerView, so only the other form fields show;
        // otherwise the rows are appended and the adapter is told to redraw.
        if (bean.getData().getSafety_measure().size()==0){
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        }else {
            safetyMeasuresBeanList.addAll(bean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every form field comes from the first type_list entry, so the record must carry at least
        // one entry.
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());
        // Stored before the department request below, so successAllDepartmentResult has an id to
        // match when the list arrives.
        relation_id = bean.getData().getType_list().get(0).getRelation_id();
        // Only "1" counts as a third-party company, whose name is shown as is; any other value
        // asks for the department list and resolves the name asynchronously.
        if (bean.getData().getType_list().get(0).getIs_third_company().equals("1")){
            tvApplicationDepartment.setText(bean.getData().getType_list().get(0).getRelation_company());
        }  else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(bean.getData().getType_list().get(0).getApplicant());
        tvDate.setText(bean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString with "" shows an empty field instead of the text "null" when the value
        // is missing.
        tvAddress.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvJobDepartment.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvContent.setText(bean.getData().getType_list().get(0).getBackup_field_4());
        if(EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getBackup_field_5())){
            // Splits the path string on commas and skips empty pieces; for "a.jpg,,b.jpg" the
            // split gives three pieces and two pictures are added. String.split also drops
            // trailing empties, so "a.jpg," yields one.
            for (int i = 0; i < Objects.toString(bean.getData().getType_list().get(0).getBackup_field_5(), "").split(",").length; i++){
                if(!Objects.toString(bean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i].equals("")){
                    //初始化图片
                    LocalMedia localMedia  = new LocalMedia();
                    localMedia.setPath(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }
        tvGuardian.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_6(), ""));
        tvOther.setText(bean.getData().getType_list().get(0).getOther_donggong_type_name());
        tvIdentification.setText(Objects.toString(bean.getData().getType_list().get(0).getBackup_field_7(), ""));
        tvEducationPeople.setText(Objects.toString(bean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        // Three-column vertical grid for the pictures.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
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
                    // Classifies the tapped item as video (2) or audio (3) from its mime type, and
                    // anything else as image (1).
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        // Each of the three branches opens the same PictureSelector preview at the
                        // tapped position, on a copy of selectList.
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

    private void setHeaderView(RecyclerView view) {
        // Inflated against the RecyclerView for layout parameters but not attached, so the adapter
        // alone places the header.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, view, false);
        adapter.setHeaderView(header);
    }

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean bean) {
        // Scans every department; a match sets the name, a later match overwrites an earlier one,
        // and no match leaves the text unchanged.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id) && relation_id.equals(bean.getData().get(i).getId())) {
                tvApplicationDepartment.setText(bean.getData().get(i).getName());
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> map = new HashMap<>();
        // company_id comes from the host activity in onAttach.
        map.put("company_id", company_id);
        return map;
    }

    /**
     * On failure only the loading indicator is hidden; the form keeps whatever it already shows.
     */
    @Override
    public void showFail(Throwable e) {
        hideLoading();
    }
}
