/*
 * Shows one hoisting work ticket as a read-only report. initData reads the ticket ID from the
 * launching intent, sets up the safety-measure list with a header row and starts the record load
 * through the presenter. getRequestStartUpCardRecordHashMap supplies that ID as the request's id
 * parameter. showGetStartUpCardRecordResult fills the text fields from the first type_list entry
 * and turns a comma-separated picture field into a three-column grid whose taps open a preview.
 * safetyMeasuresBeanList backs the safety-measure adapter, and selectList backs both the picture
 * grid and the preview; a failed load only hides the loading indicator.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import androidx.core.widget.NestedScrollView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查报表-吊装作业作业票
 */

public class HoistingCheckActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {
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
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_tools)
    TextView etTools;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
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
    @BindView(R.id.et_quality)
    TextView etQuality;
    /**
     * Created in initData over safetyMeasuresBeanList, and it must exist before setHeaderView
     * runs, because that method calls adapter.setHeaderView.
     */
    private RVCheckReportFormAdapter adapter;
    /**
     * Filled by appending in the result callback, followed by notifyDataSetChanged so the adapter
     * redraws.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private GridImageAdapter adapterPic;
    /**
     * Filled only from the loaded record's picture paths, then read by the grid adapter and by the
     * preview started on item taps.
     */
    private List<LocalMedia> selectList = new ArrayList<>();    //上传的图片集合
    /**
     * Read from the intent extra "ID" in initData. It stays null if that extra is missing, and the
     * request map then carries a null value.
     */
    private String ID;  //作业票ID
    //添加图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Requests storage write permission through RxPermissions and shows a toast for each
        // denied result. The returned subscription is not kept, which is what the CheckResult
        // suppression covers.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(HoistingCheckActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (!permission.granted) {
                                // 用户拒绝了该权限
                                showToast("拒绝");
                            }
                        }
                    });

        }

        // Deletion does nothing here; the grid is also built with isShowDelete(false).
        @Override
        public void onDelPicClick(int position) {

        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_hoisting_check_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        tvTitle.setText("吊装作业作业票");
        // INVISIBLE keeps the right icon's space in the header layout, whereas GONE would let
        // neighbouring views shift.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        // Only the back icon is wired to this handler, so the single case closes the screen.
        switch (view.getId()) {
            case R.id.iv_left: { //返回
                finish();
                break;
            }
        }
    }

    @Override
    public void initData(Context context) {
        // The presenter is created before the load below is started and receives this activity for
        // both constructor arguments.
        presenter = new GetStartUpCardRecordPresenter(this, this);
        // ID is read before the load starts, so getRequestStartUpCardRecordHashMap already holds
        // it when the map is built.
        ID = getIntent().getStringExtra("ID");
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(layoutManager);
        // The adapter has to be assigned here, before setHeaderView, which dereferences the
        // adapter field.
        adapter = new RVCheckReportFormAdapter(this, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // 加载头view
        setHeaderView(recyclerViewSafetyMeasures);
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // Builds a new map on every call with a single entry: key "id", value ID, which may be
        // null.
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // The heading is the company name with a fixed suffix appended.
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "吊装作业许可证");
        // An empty safety-measure list hides the whole list, header row included. Otherwise the
        // items are appended to the shared list and the adapter is refreshed; this runs after the
        // single load started from initData, so the list starts empty.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        // Every field below comes from the first type_list entry only, so the list must contain at
        // least one entry or get(0) throws.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5());
        // Objects.toString with a "" default turns a null field into an empty string; the lines
        // without it pass the value straight to setText.
        tvAddress.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3(), ""));
        etTools.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvContent.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        etQuality.setText(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2(), ""));
        // The picture field is a comma-separated list of paths. For example, "a.jpg,,b.jpg" splits
        // into three parts, the empty middle part is skipped, and two LocalMedia entries with only
        // a path set go into selectList. Trailing empty parts never show up, because String.split
        // drops them.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6())) {
            for (int j = 0; j < Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",").length; j++) { //先分割图片字符串，然后赋值给新的实体类
                if (!Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[j].equals("")) {  //当分割过的图片字符串里面有值的话
                    LocalMedia media = new LocalMedia();
                    media.setPath(Objects.toString(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6(), "").split(",")[j]);
                    selectList.add(media);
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
        //加载图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(HoistingCheckActivity.this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(HoistingCheckActivity.this, onAddPicClickListener);
        // selectList is complete at this point, since the split loop above has already run, and
        // the grid is given it before the adapter is attached.
        adapterPic.setList(selectList);
        // The select maximum is set to the number of loaded pictures; for three paths it is 3.
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Skips taps when no pictures were loaded; position indexes selectList directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Maps the MIME type to 2 for video, 3 for audio and 1 otherwise. All three
                    // cases open the same preview at the tapped position, passing a new ArrayList
                    // built from selectList.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(HoistingCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(HoistingCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(HoistingCheckActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });
    }

    /**
     * 添加头view
     */
    private void setHeaderView(RecyclerView recyclerView) {
        // Inflated with the list as parent but not attached, so the header gets the list's layout
        // params and is then handed to the adapter as its header row.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list_asbm, recyclerView, false);
        adapter.setHeaderView(header);
    }

    @Override
    public void showFail(Throwable e) {
        // On failure only the loading indicator is hidden; every field keeps its layout default.
        hideLoading();
    }
}
