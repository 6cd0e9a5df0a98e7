/*
 * Shows one start-up card record as a read-only review page for work at height. It gets a record
 * id and a company id from the host review activity, requests that record, and fills labels, a
 * safety-measure list and a picture grid from the reply. The record request runs once from
 * initData, and its reply comes back through showGetStartUpCardRecordResult. That method may start
 * a second, department lookup, whose reply lands in successAllDepartmentResult. The fields ID,
 * company_id and relation_id carry values between these steps, so each must be set before the call
 * that reads it.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

/**
 * description:施工登高作业审核检查
 */
public class CheckHighFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {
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
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.ll_work_people)
    LinearLayout llWorkPeople;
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
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;
    /**
     * Adapter over safetyMeasuresBeanList; setHeaderView gives it a header row.
     */
    private RVCheckReportFormAdapter adapter;
    /**
     * Second presenter, used only when the applicant is not a third-party company, to turn
     * relation_id into a department name.
     */
    private AllDepartmentPresenter allDepartmentPresenter;//所有部门
    /**
     * Host activity, set in onAttach; the picture listener and the preview launches read it at
     * click time, so they need the fragment to be attached.
     */
    private Activity mContext = null;
    /**
     * The same list instance the safety-measure adapter holds, so adding to it and notifying the
     * adapter updates the view.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Record id from the host activity, sent as the "id" request parameter.
     */
    private String ID;
    /**
     * Id from the first type_list entry, kept so the later department reply can be matched against
     * it.
     */
    private String relation_id;
    /**
     * Company id from the host activity, sent as "company_id" in the department request.
     */
    private String company_id;
    //图片
    private GridImageAdapter adapterPic;
    /**
     * Built in the constructor; the add-picture path asks for storage write permission and shows a
     * refusal toast when it is denied.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener;
    /**
     * Pictures parsed from the record, shared by the picture adapter and the preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public CheckHighFragment() {
        onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //动态申请权限
                @SuppressLint("CheckResult") RxPermissions rxPermissions = new RxPermissions(mContext);
                // requestEach emits one Permission per requested permission, so the consumer runs
                // once here.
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
    }

    public static CheckHighFragment newInstance() {
        return new CheckHighFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The casts require the host to be a StartUpCardReviewCheckActivity; any other host throws
        // ClassCastException here. ID and company_id are read once, at attach time.
        mContext = (Activity) context;
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
        company_id = ((StartUpCardReviewCheckActivity) mContext).getCompanyID();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_high_asbm;
    }

    @Override
    public void initView(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Both presenters get this fragment as their view, so their replies return to the callback
        // methods below.
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter = new AllDepartmentPresenter(context, this);
        //安全措施
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(context);
        // Scrolling is turned off on the list's layout manager, so the list does not scroll by
        // itself inside the page's ScrollView.
        myLinearLayoutManager.setScrollEnabled(false);
        //设置数据
        recyclerViewSafetyMeasures.setLayoutManager(myLinearLayoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must run after the adapter is created, because setHeaderView writes to adapter.
        setHeaderView(recyclerViewSafetyMeasures);
        // Starts the single record request that drives the rest of the page.
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // The only parameter is the record id captured in onAttach; if the host returned null, the
        // map holds null for "id".
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "高处作业许可证");
        // An empty measure list hides the RecyclerView, header included; otherwise the measures
        // are appended to the list the adapter shares.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every field below comes from the first type_list entry. An empty type_list throws
        // IndexOutOfBoundsException here, after the title and the measures are already set.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        // Saved before the department request, so successAllDepartmentResult can compare against
        // it.
        relation_id = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // "1" shows the related company name directly; any other value starts an asynchronous
        // department lookup, and this label keeps its layout text until that reply arrives.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company().equals("1")) {
            tvApplicationDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        } else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString with "" maps a null field to an empty string before it is shown.
        tvAddress.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvWorkPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvContent.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        // backup_field_5 holds comma-separated picture paths, and each non-empty piece becomes one
        // LocalMedia. For "a.jpg,,b.jpg" the split gives three pieces; the empty middle one is
        // skipped, leaving two pictures. Trailing commas add no pieces, because String.split drops
        // trailing empty strings.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5())) {
            for (int i = 0; i < Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",").length; i++) {
                if (!Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i].equals("")) {
                    LocalMedia localImg = new LocalMedia();
                    localImg.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5(), "").split(",")[i]);
                    selectList.add(localImg);
                }
            }
        }
        tvHigh.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), ""));
        tvJobType.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), ""));
        tvGuardian.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8(), ""));
        tvOther.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getOther_donggong_type_name());
        tvIdentification.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9(), ""));
        tvJobDepartment.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10(), ""));
        tvEducationPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        // Three-column vertical grid for the pictures, built anew on each result.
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
                // Guards against an empty list; position indexes selectList directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Video maps to 2, audio to 3 and anything else to 1. Every branch opens the
                    // same preview with a copy of selectList, starting at the tapped position.
                    int pictureType = (PictureMimeType.isHasVideo(media.getMimeType()) ? 2 : PictureMimeType.isHasAudio(media.getMimeType()) ? 3 : 1);
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(mContext)
                                    .openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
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
     * Inflates the header with the list as parent but not attached to it, so the header gets the
     * list's layout params and the adapter decides where it goes.
     */
    private void setHeaderView(RecyclerView view) {
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, view, false);
        adapter.setHeaderView(header);
    }

    /**
     * Scans every department and writes the name of each one whose id equals relation_id. With
     * duplicates the last match wins; with no match or an empty relation_id the label is left
     * unchanged. The type argument is not read.
     */
    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id)) {
                if (relation_id.equals(responseDepartmentBean.getData().get(i).getId())) {
                    tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
                }
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // Sends the company id captured in onAttach.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        return map;
    }

    @Override
    public void showFail(Throwable e) {
        // A failure reported here only hides the loading indicator; no message is shown and the
        // labels keep their current text.
        hideLoading();
    }
}
