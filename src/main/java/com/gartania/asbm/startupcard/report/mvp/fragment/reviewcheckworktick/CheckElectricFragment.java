/*
 * Shows one temporary electricity work permit record, read-only. On attach it reads the record ID
 * and company ID from its host activity. initData sets up the safety-measure list and asks
 * GetStartUpCardRecordPresenter for the record, whose request map carries that ID.
 * showGetStartUpCardRecordResult fills the text fields from the first entry of the record's type
 * list and builds the image grid from a comma-separated path field. For records not from a third
 * company it also starts a department request, whose result is matched against the stored
 * relation_id to fill in the applying department.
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

//临时用电作业许可证的查看
public class CheckElectricFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter>
        implements IGetStartUpCardRecordView, IAllDepartmentView {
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
    @BindView(R.id.tv_power_insert)
    TextView tvPowerInsert;
    @BindView(R.id.tv_voltage)
    TextView tvVoltage;
    @BindView(R.id.tv_equipment)
    TextView tvEquipment;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.ll_work_people)
    LinearLayout llWorkPeople;
    @BindView(R.id.tv_no_1)
    TextView tvNo1;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(org.litepal.R.id.scrollView)
    ScrollView scrollView;
    /**
     * Host activity, cast from the context in onAttach; setHeaderView, the image grid and the
     * previews all use it, so they only work once the fragment is attached.
     */
    private Activity mContext = null;
    private String ID;
    private String company_id;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Backing list shared with the safety-measure adapter; results are appended to this same
     * object and the adapter is notified, so the adapter never needs a new list.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private RVCheckReportFormAdapter adapter;
    private GridImageAdapter adapterPic;
    /**
     * Image entries built from backup_field_6; the grid adapter is given this list, and each
     * preview gets a copy of it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public static CheckElectricFragment newInstance() {
        return new CheckElectricFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a StartUpCardReviewCheckActivity; any other host throws
        // ClassCastException here, before ID and company_id are read.
        mContext = (Activity) context;
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
        company_id = ((StartUpCardReviewCheckActivity) mContext).getCompanyID();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Both presenters exist before the record request starts, because handling the record
        // result may call allDepartmentPresenter.
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter = new AllDepartmentPresenter(context, this);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        // Scrolling of the safety-measure list is switched off through MyLinearLayoutManager; the
        // layout also holds a bound ScrollView.
        layoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(layoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Needs the adapter created just above, so it must stay after setAdapter's adapter
        // construction.
        setHeaderView(recyclerViewSafetyMeasures);
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // Single "id" entry holding the record ID read from the host activity in onAttach.
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // An empty safety_measure list hides the list view instead of adding rows; a null list
        // would throw NullPointerException here.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "临时用电作业许可证");
        // Every field below comes from get(0) of the type list, so it must hold at least one
        // entry; later entries are ignored.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        // Stored before the department request below starts, since successAllDepartmentResult
        // matches department ids against it.
        relation_id = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // "1" shows relation_company as sent; any other value resolves the name through the
        // department list with type 0. A null is_third_company throws NullPointerException.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company().equals("1")) {
            tvApplicationDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        } else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
        // Objects.toString with "" shows blank text for null fields; backup fields 1, 4 and 5 are
        // passed to setText as returned.
        tvDate.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvAddress.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        tvPowerInsert.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvVoltage.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvEquipment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5());
        // Field 6 holds comma-separated image paths; empty pieces are skipped, so "a.jpg,,b.jpg"
        // yields two entries. The string is split again on each pass of the loop.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6())) {
            for (int i = 0; i < Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",").length; i++) {
                if (!Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i].equals("")) {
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
        // 图片列表，仅供查看
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        // The adapter is handed onAddPicClickListener, but its selection maximum equals the number
        // of loaded images and delete icons are turned off.
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        adapterPic.setList(selectList);
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards get(position) when no images were loaded.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Maps the MIME type to 2 for video, 3 for audio and 1 otherwise; all three
                    // cases open the same preview at the tapped position over a copy of
                    // selectList.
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
                    }
                }
            }
        });

    }

    private void setHeaderView(RecyclerView recyclerView) {
        // Inflated with the list as parent but not attached, so the header gets the list's layout
        // parameters while the adapter decides where it is placed.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, recyclerView, false);
        adapter.setHeaderView(header);
    }

    /**
     * Set in showGetStartUpCardRecordResult; while it is null or empty, the department lookup
     * fills in nothing.
     */
    private String relation_id;

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        // Scans every department and writes the name whose id equals relation_id; no match leaves
        // the text as it was, and if several match, the last one wins. The type argument is not
        // used.
        for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id) && relation_id.equals(responseDepartmentBean.getData().get(i).getId())) {
                tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> map = new HashMap<>();
        // Company ID read from the host activity in onAttach.
        map.put("company_id", company_id);
        return map;
    }

    /**
     * Add-picture callback for the image grid: it only requests storage write permission.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(mContext);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // requestEach emits one Permission per requested name; only a denial
                            // is acted on, with a toast.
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

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_electric_asbm;
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showFail(Throwable e) {
        // A failure only hides the loading indicator; the fields keep whatever they already
        // showed.
        hideLoading();
    }
}
