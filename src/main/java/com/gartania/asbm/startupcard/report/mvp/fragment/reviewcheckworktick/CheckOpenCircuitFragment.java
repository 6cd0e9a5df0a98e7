/*
 * Shows one open-circuit work permit as a read-only form, with its safety measures, photos and
 * departments. onAttach reads the record ID and company ID from the host activity. initData builds
 * the two presenters and the safety-measure list, then requests the record.
 * showGetStartUpCardRecordResult fills the form from the first type-list entry and stores
 * relation_id; for applicants not flagged as third-party it also asks for all departments, so that
 * successAllDepartmentResult can turn that ID into a department name. Photo paths become
 * LocalMedia items in a three-column grid, and tapping one opens a PictureSelector preview.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 看复工作票中的断路作业证
 */
public class CheckOpenCircuitFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView,
        IAllDepartmentView {

    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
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

    private RVCheckReportFormAdapter adapter;
    /**
     * The adapter is built on this same list instance, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the list.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList();

    private GridImageAdapter adapterPic;
    /**
     * Filled from the comma-separated photo paths in the record, then handed to the grid adapter;
     * each preview gets a fresh copy.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set in onAttach and sent as "company_id" when departments are requested.
     */
    private String company_id;
    /**
     * Set from the first type-list entry before the department request, because
     * successAllDepartmentResult matches department IDs against it.
     */
    private String relation_id;
    /**
     * Set in onAttach and sent as "id" in the record request.
     */
    private String ID;

    public static CheckOpenCircuitFragment newInstance() {
        return new  CheckOpenCircuitFragment();
    }

    /**
     * Used for layout inflation, the photo grid, previews and the permission request, so it must
     * be set before initData runs.
     */
    private Activity mContext = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
        // Assumes the host is StartUpCardReviewCheckActivity; any other host makes this cast throw
        // ClassCastException.
        ID=((StartUpCardReviewCheckActivity)mContext).getID();
        company_id=((StartUpCardReviewCheckActivity)mContext).getCompanyID();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_open_circuit_asbm;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context context) {
        // Both presenters must exist before the request below, since its result may start the
        // department request.
        presenter=new GetStartUpCardRecordPresenter(context,this);
        allDepartmentPresenter=new AllDepartmentPresenter(context,this);
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must be assigned before setHeaderView, which reads this field.
        adapter=new RVCheckReportFormAdapter(context,safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        setHeaderView(recyclerView);
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // A single "id" entry built from the ID that onAttach copied from the host activity.
        Map<String,String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // With no safety measures the list is hidden; otherwise they are appended to the shared
        // list and the adapter is told to redraw.
        if(responseStartUpCardRecordBean.getData().getSafety_measure().size()==0)
            recyclerView.setVisibility(View.GONE);
        else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // The title is the company name followed by a fixed permit suffix.
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name()+"断路作业许可证");
        // This and every field below read entry 0 of the type list, so the response must carry at
        // least one entry.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        relation_id=responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // When is_third_company is "1" the company name is shown directly; for any other value the
        // name comes later from the department lookup, keyed by relation_id.
        if(responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company().equals("1"))
            tvApplicationDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        else
            allDepartmentPresenter.allDepartments(0);
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
        tvJobDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString with "" shows an empty field instead of "null" when a value is missing;
        // backup fields 1, 4 and 5 are passed through unchanged.
        tvChargePeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvDepartment.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvReason.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5());

        if(EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6()))
        {
            // The string is split on commas and empty pieces are skipped: "a.jpg,,b.jpg" gives
            // ["a.jpg", "", "b.jpg"], which adds two items. Java's split also drops trailing empty
            // pieces.
            for (int i=0;i<Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",").length;i++)
            {
                if(!(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i]).equals("")) {
                    LocalMedia localMedia=new LocalMedia();
                    localMedia.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }
        tvDescription.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), ""));
        tvIdentification.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8(), ""));
        tvEducationPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        // A vertical grid with three columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, FullyGridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The maximum is set to the number of loaded photos.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // A video MIME type maps to 2 and audio to 3; everything else, including a
                    // null type, falls through to 1 only if the PictureMimeType checks return
                    // false for it.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        // Each case opens the same preview at the tapped position.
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
     * 设置RecyclerView的HeaderView
     */
    private void setHeaderView(RecyclerView view) {
        // The header is inflated against the list for its layout params, but it is not attached,
        // so the adapter can place it itself.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, view, false);
        adapter.setHeaderView(header);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Asks for storage write permission each time the add tile is tapped; a denial shows a
            // toast, and a grant leads to no further action here.
            RxPermissions rxPermission = new RxPermissions(mContext);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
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
     * Created in initData; showGetStartUpCardRecordResult uses it to start the department request.
     */
    private AllDepartmentPresenter allDepartmentPresenter;
    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        // The loop does not break, so if several departments match, the last one wins. If none
        // match, or relation_id is empty, the field keeps its previous text.
        for (int i=0;i<responseDepartmentBean.getData().size();i++)
        {
            if(EmptyUtils.isNotEmpty(relation_id)&&relation_id.equals(responseDepartmentBean.getData().get(i).getId()))
                tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // A single "company_id" entry built from the company ID that onAttach took from the host
        // activity.
        Map<String,String> map = new HashMap<>();
        map.put("company_id", company_id);
        return map;
    }

    @Override
    public void showFail(Throwable e) {
        // A failure from either request only hides the loading indicator; the fields keep whatever
        // they already show.
        hideLoading();
    }
}
