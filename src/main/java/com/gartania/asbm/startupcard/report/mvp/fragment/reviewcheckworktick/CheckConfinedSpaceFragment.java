/*
 * Shows a read-only confined-space work permit for review. When attached, it takes the record id
 * and company id from the hosting review activity, builds three lists, and asks
 * GetStartUpCardRecordPresenter for the record. The presenter gets its parameters from
 * getRequestStartUpCardRecordHashMap and hands the response to showGetStartUpCardRecordResult,
 * which fills the text fields, safety measures, analysis rows and photo grid from the first
 * type_list entry. AllDepartmentPresenter fetches the company's departments through
 * requestAllDepartmentHashMap, and successAllDepartmentResult replaces the application department
 * text with the matching department name. Tapping a photo opens a preview; the add-photo handler
 * only asks for storage permission.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceCheckAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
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
 * Serves as both the record view and the department view, so both presenters call back into this
 * one fragment, and relation_id links the record result to the department result.
 */
public class CheckConfinedSpaceFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {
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
    @BindView(R.id.tv_affiliation_name)
    TextView tvAffiliationName;
    @BindView(R.id.tv_restricted_space_name)
    TextView tvRestrictedSpaceName;
    @BindView(R.id.tv_media_name)
    TextView tvMediaName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_charge_people)
    TextView tvChargePeople;
    @BindView(R.id.tv_guardian)
    TextView tvGuardian;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_keranqi)
    TextView tvKeranqi;
    @BindView(R.id.tv_yangqihanliang)
    TextView tvYangqihanliang;
    @BindView(R.id.ll_biaozhun)
    LinearLayout llBiaozhun;
    @BindView(R.id.recyclerView_analysis_data)
    RecyclerView recyclerViewAnalysisData;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(org.litepal.R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Set in onAttach and used later for inflating, the permission request and the preview. The
     * host must be a StartUpCardReviewCheckActivity, because onAttach casts to it.
     */
    private Activity mContext= null;
    /**
     * Backing list of the safety measure adapter. It is appended to in place and followed by
     * notifyDataSetChanged.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private RVCheckReportFormAdapter adapter;
    private GridImageAdapter adapterPic;
    /**
     * Photo entries parsed from backup_field_7. The grid adapter and the preview both index into
     * this list by position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Record id read from the host in onAttach and sent as the only parameter of the record
     * request.
     */
    private String ID;

    private ConfinedSpaceCheckAnalysisDataAdapter confinedSpaceCheckAnalysisDataAdapter;
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();// 添加作业分析数据
    //所有部门
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Read from the host in onAttach and sent as company_id in the department request.
     */
    private String company_id;
    /**
     * Set from the record's first type_list entry and matched against department ids. It stays
     * null until the record arrives, so a department list that returns first matches nothing.
     */
    private String relation_id;

    public static CheckConfinedSpaceFragment newInstance() {
        return new CheckConfinedSpaceFragment();
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_check_confined_space_asbm;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
        // Throws ClassCastException if the host is any other activity. Both ids are read here,
        // before initData starts the requests that use them.
        ID = ((StartUpCardReviewCheckActivity)mContext).getID();
        company_id = ((StartUpCardReviewCheckActivity) mContext).getCompanyID();
    }

    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter =new AllDepartmentPresenter(context,this);
        // This first department request can finish before relation_id is known, in which case it
        // changes nothing. The second request issued in showGetStartUpCardRecordResult covers that
        // order.
        allDepartmentPresenter.allDepartments(0);
        recyclerViewAnalysisData.setLayoutManager(new LinearLayoutManager(context));
        confinedSpaceCheckAnalysisDataAdapter = new ConfinedSpaceCheckAnalysisDataAdapter(context, workAddAnalysisDataBeans,null);
        recyclerViewAnalysisData.setAdapter(confinedSpaceCheckAnalysisDataAdapter);
        //安全措施项
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(layoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // Must come after the adapter is created, because setHeaderView hands the header to that
        // adapter; run earlier, it would reach a null adapter.
        setHeaderView(recyclerViewSafetyMeasures);
        // The record load starts last, once every adapter is attached, since the result handler
        // notifies them.
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id",ID);
        return hashMap;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean requestRecordBean) {
        tvWorkTitle.setText(requestRecordBean.getData().getCompany_name()+"受限空间作业许可证");
        // An empty safety measure list hides the whole section, header included. A non-empty one
        // is appended to whatever rows the list already holds.
        if (requestRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(requestRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every read from here on uses type_list entry 0. A record whose type_list is empty throws
        // IndexOutOfBoundsException, and none of the later fields get filled.
        tvNo.setText(requestRecordBean.getData().getType_list().get(0).getWork_num());
        tvApplicationDepartment.setText(requestRecordBean.getData().getType_list().get(0).getRelation_company());
        relation_id = requestRecordBean.getData().getType_list().get(0).getRelation_id();
        // For an entry flagged "1", the relation_company text stays. Otherwise a department lookup
        // starts again now that relation_id is set, and its result replaces the text when an id
        // matches.
        if (requestRecordBean.getData().getType_list().get(0).getIs_third_company().equals("1")) {
            tvApplicationDepartment.setText(requestRecordBean.getData().getType_list().get(0).getRelation_company());
        }else {
            allDepartmentPresenter.allDepartments(0);
        }
        tvApplyPeople.setText(requestRecordBean.getData().getType_list().get(0).getApplicant());
        tvAffiliationName.setText(requestRecordBean.getData().getType_list().get(0).getBackup_field_1());
        // Objects.toString turns a null value into an empty string before it is shown.
        tvRestrictedSpaceName.setText(Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        tvMediaName.setText(Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        tvContent.setText(requestRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvDate.setText(requestRecordBean.getData().getType_list().get(0).getBackup_field_5());
        tvWorkPeople.setText(Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_6(), ""));
        // backup_field_7 holds comma-separated photo paths, and blank segments are skipped. For
        // example, "a.jpg,,b.jpg" splits into ["a.jpg","","b.jpg"] and yields two entries; a
        // trailing comma adds nothing, because String.split drops trailing empty strings.
        if (EmptyUtils.isNotEmpty(requestRecordBean.getData().getType_list().get(0).getBackup_field_7())) {
            for (int i = 0; i < Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_7(), "").split(",").length; i++) {
                if (!Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[i].equals("")) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_7(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }
        // These three texts come from the entry's getBiaozhun object, which must be non-null.
        tvJiezhi.setText(requestRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
        tvYangqihanliang.setText(requestRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
        tvKeranqi.setText(requestRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
        //这里使用Gson解析字符
        Gson gson = new Gson();
        // backup_field_8 is written back to JSON and parsed as ConfinedSpaceWorkAnalysisBean,
        // which turns whatever the getter returns into that typed bean. A null field becomes
        // "null", Gson parses that to null, and the loop below then runs zero times.
        String backup_field_8 = gson.toJson(requestRecordBean.getData().getType_list().get(0).getBackup_field_8());
        ConfinedSpaceWorkAnalysisBean confinedSpaceWorkAnalysisBean = gson.fromJson(backup_field_8, ConfinedSpaceWorkAnalysisBean.class);
        // Each getJuti entry becomes one row with setEdit(false). getObj and getJuti must be
        // non-null whenever the bean itself is.
        for (int i = 0; confinedSpaceWorkAnalysisBean != null && i < confinedSpaceWorkAnalysisBean.getObj().getJuti().size(); i++) {
            WorkAddAnalysisDataBean workAddAnalysisData = new WorkAddAnalysisDataBean();
            workAddAnalysisData.setEdit(false);
            workAddAnalysisData.setAnalysisJieZhi(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_jiezhi());
            workAddAnalysisData.setAnalysisKeRanQi(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_keranqi());
            workAddAnalysisData.setAnalysisYangQiHanLiang(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_yanghanliang());
            workAddAnalysisData.setAnalysisTime(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_time());
            workAddAnalysisData.setAnalysisBuwei(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_buwei());
            workAddAnalysisData.setAnalysisUser(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_user());
            workAddAnalysisData.setStatus(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getStatus());
            workAddAnalysisDataBeans.add(workAddAnalysisData);
        }
        // The analysis list is appended to, not replaced, before this refresh.
        confinedSpaceCheckAnalysisDataAdapter.notifyDataSetChanged();
        tvOther.setText(requestRecordBean.getData().getType_list().get(0).getOther_donggong_type_name());
        tvGuardian.setText(Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_9(), ""));
        tvIdentification.setText(Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_10(), ""));
        tvChargePeople.setText(Objects.toString(requestRecordBean.getData().getType_list().get(0).getBackup_field_11(), ""));
        tvEducationPeople.setText(Objects.toString(requestRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));
        // The photo grid is built here rather than in initData, because its contents are known
        // only once the record arrives. It lays photos out in three columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The selection limit is set to the number of photos loaded, and delete buttons are
        // switched off on the adapter.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The size check covers the case with no photos. The preview receives a new
                // ArrayList copied from selectList, so it cannot change this fragment's list.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // The mime type maps to 1 for image, 2 for video and 3 for
                    // audio. Paths restored from the server keep whatever picture type LocalMedia
                    // defaults to, and any other value opens no preview.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    // All three cases make the same preview call, so the mime type picks a branch
                    // but not a different action.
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

    /**
     * Handles the grid's add tile. Each click asks for WRITE_EXTERNAL_STORAGE and reacts only to a
     * refusal, with a toast; a grant leads to nothing further here.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(mContext);
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    private void setHeaderView(RecyclerView view) {
        // Inflating against the RecyclerView with attachToRoot false gives the header layout
        // params for that parent without adding it there; the adapter places it.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, view, false);
        adapter.setHeaderView(header);
    }

    @Override
    public void successAllDepartmentResult(int type, ResponseDepartmentBean responseDepartmentBean) {
        // Walks every department and sets the text for each id equal to relation_id, so the last
        // match wins. With no match, or with relation_id still empty, the relation_company text
        // from the record stays. The type argument is not used.
        for (int i = 0; i <responseDepartmentBean.getData().size() ; i++) {
            if (EmptyUtils.isNotEmpty(relation_id) && relation_id.equals(responseDepartmentBean.getData().get(i).getId())) {
                tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Limits the department lookup to the company id taken from the host.
        hashMap.put("company_id", company_id);
        return hashMap;
    }

    @Override
    public void showFail(Throwable e) {
        // A failure in either request only hides the loading indicator. No message is shown, and
        // the fields keep their current content.
        hideLoading();
    }
}
