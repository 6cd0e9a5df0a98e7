/*
 * Shows one hoisting work permit record read-only. onAttach takes the record ID from the host
 * activity. initData builds the presenter, sets up a non-scrolling safety-measure list with a
 * header and asks the presenter for the record; the request parameters come from
 * getRequestStartUpCardRecordHashMap, which sends only that ID. showGetStartUpCardRecordResult
 * fills the text views from the first entry of the type list, appends the safety measures and
 * turns a comma-separated path string into a three-column picture grid whose items open a preview
 * when tapped; showFail only hides the loading indicator.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述	   吊装
 */
public class CheckHoistingFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    /**
     * Each of these 16 view fields is assigned by CheckHoistingFragment_ViewBinding and cleared
     * again by its unbind, so they are only usable between binding and unbind.
     */
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_tools)
    TextView etTools;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_quality)
    TextView etQuality;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_hoisting_people)
    TextView tvHoistingPeople;
    @BindView(R.id.tv_no_1)
    TextView tvNo1;
    @BindView(R.id.tv_command_people)
    TextView tvCommandPeople;
    @BindView(R.id.tv_no_2)
    TextView tvNo2;
    @BindView(R.id.tv_guardian_people)
    TextView tvGuardianPeople;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;



    /**
     * Set in onAttach and cast to Activity, because RxPermissions, LayoutInflater and
     * PictureSelector.create below are all given this Activity.
     */
    private Activity mContext = null;
    /**
     * Record ID taken from the host activity in onAttach; it is the only request parameter.
     */
    private String ID;
    private RVCheckReportFormAdapter adapter;
    /**
     * Filled from the response's safety measures, after which the adapter that received this list
     * is notified.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Holds one LocalMedia per non-blank picture path from the response; the grid adapter gets
     * this list and the preview gets a copy of it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapterPic;
    /**
     * Handler object that GridImageAdapter requires in its constructor; an add click only triggers
     * a storage permission request.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Built from the host Activity, which is why mContext is kept as an Activity rather
            // than a plain Context.
            RxPermissions rxPermissions = new RxPermissions(mContext);
            //申请存储权限，被拒绝时提示
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    // requestEach emits one Permission per requested name, so with a single name
                    // this runs once per request, showing the denial toast only when it is
                    // refused.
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
     * 新建CheckHoistingFragment实例
     *
     * @return CheckHoistingFragment
     */
    public static CheckHoistingFragment newInstance() {
        return new CheckHoistingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: the host must be a StartUpCardReviewCheckActivity, otherwise either cast
        // throws ClassCastException before ID is read.
        this.mContext = (Activity) context;
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 功能：用于加载主数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Order matters here: the adapter must exist before setHeaderView calls
        // adapter.setHeaderView, and the request is sent last because the result callback writes
        // into adapter.
        presenter = new GetStartUpCardRecordPresenter(context, this);

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(context);
        // Scrolling is turned off on this list's layout manager.
        myLinearLayoutManager.setScrollEnabled(false);//禁止控件滑动

        recyclerViewSafetyMeasures.setLayoutManager(myLinearLayoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        setHeaderView(recyclerViewSafetyMeasures);

        presenter.getStartUpCardRecord(true);

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_hoisting_asbm;
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {

        // A single "id" entry; before onAttach has run ID is still null, and HashMap stores that
        // null value.
        Map<String, String> params = new HashMap<>();
        params.put("id", ID);
        return params;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "吊装作业许可证");

        // An empty safety-measure list hides the whole list view instead of showing only the
        // header.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }

        // Every field below is read from index 0 of the type list, so a response with an empty
        // type list throws IndexOutOfBoundsException here.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5());
        // Objects.toString with "" shows an empty string when the field is null.
        tvAddress.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));

        etTools.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvContent.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        etQuality.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));

        // Backup field 6 holds picture paths joined by commas. For "a.jpg,,b.jpg" split gives
        // ["a.jpg", "", "b.jpg"]; the blank middle entry is skipped, so two LocalMedia are added.
        // For "a.jpg,b.jpg," split drops the trailing empty piece, giving two items.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6())){
            // The string is split again on each pass and for the blank check; every split of the
            // same string gives the same array, so indexes stay aligned.
            for (int i = 0; i < Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",").length; i++) {
                //跳过空的图片路径
                if (!Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i].equals("")) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[i]);
                    selectList.add(localMedia);
                }
            }
        }

        tvHoistingPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7(), ""));

        tvNo1.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8(), ""));
        tvCommandPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9(), ""));

        tvNo2.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10(), ""));
        tvGuardianPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11(), ""));

        tvIdentification.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_12(), ""));
        tvEducationPeople.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people(), ""));

        // The grid is built only after selectList has been filled, so the adapter starts with
        // every parsed picture; the numbers mean three columns laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        adapterPic.setList(selectList);
        // The limit given is the count of parsed paths, e.g. 2 for the "a.jpg,,b.jpg" case above.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guard so an empty list is never indexed.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Video maps to 2, audio to 3 and anything else to 1; all three branches open
                    // the same preview at the tapped position with a fresh copy of selectList.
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

    /**
     * 添加头布局
     *
     * @param mRecyclerView：RecyclerView
     */
    private void setHeaderView(RecyclerView mRecyclerView) {
        // Inflated against the RecyclerView with attachToRoot false, so layout params come from
        // the list while the view itself is handed to the adapter as its header.
        View mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list_asbm, mRecyclerView, false);
        adapter.setHeaderView(mHeaderView);
    }

    @Override
    public void showFail(Throwable e) {
        // On failure only the loading indicator is hidden; no message is shown and no view is
        // changed.
        hideLoading();
    }
}
