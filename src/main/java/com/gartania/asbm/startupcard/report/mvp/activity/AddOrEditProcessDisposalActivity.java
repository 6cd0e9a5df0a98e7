/*
 * Collects the data for one check item (chosen risk sources, uploaded photo URLs, issue level,
 * assigned team, persons and ids) and hands it back to the calling screen inside a serialized
 * check bean. initView reads the incoming bean, or creates an empty one, and starts positioning.
 * The callback registered in initEvent stores the located address, which later becomes the upload
 * watermark text. Picked photos arrive in onActivityResult and are posted one by one.
 * getRequestPartList builds each multipart body from pendingMedia at currentIndex, and the success
 * and failure callbacks keep picUrls and selectedMedia in step. The next-step click copies all
 * collected state into the bean and finishes with result code RESULT_CANCELED+2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ChooseRiskFromActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * description :  企业端--执管理--启动卡--企业上报
 *              添加或编辑工序调控
 */

public class AddOrEditProcessDisposalActivity extends HttpBaseActivity<SendPicturePresenter> implements IPostOnePictureView, IVeldeLiaView{

    @BindView(R.id.iv_left)
    public ImageView ivLeft;// 左侧图标
    @BindView(R.id.tv_title)
    public TextView tvTitle;// 标题
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_devices)
    public LinearLayout ll_devices;//外部设备
    @BindView(R.id.tv_devices_des)
    public TextView tv_devices_des;
    @BindView(R.id.tv_devices)
    public TextView tv_devices;//请选择
    @BindView(R.id.iv_devices)
    public ImageView iv_devices;
    @BindView(R.id.ll_indicator_number)
    public LinearLayout ll_indicator_number;//监测指标
    @BindView(R.id.tv_indicator_number_des)
    public TextView tv_indicator_number_des;
    @BindView(R.id.tv_indicator_number)
    public TextView tv_indicator_number;//请选择
    @BindView(R.id.iv_indicator_number)
    public ImageView iv_indicator_number;

    private VeldeLiaPresenter riskPresenter;
    /**
     * Holds the launching intent after initView; a risk-source click replaces it with the chooser
     * intent, and next step puts the bean into whichever intent it holds at that moment.
     */
    private Intent intent;
    /**
     * Read from the "sort" extra, defaulting to 0; in this class it is only read in initView.
     */
    private int sortType;//添加或编辑
    private String setType;//设置类型
    /**
     * The bean being edited, taken from the "checkBean" extra or created empty, and returned to
     * the caller on next step.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;
    private GridImageAdapter adapter;
    private PopupWindow popupWindow;
    private int maxSelectNum = 3;//可选择照片张数，最多3张
    /**
     * Index into pendingMedia used by getRequestPartList; the upload loop sets it just before each
     * postPicture call.
     */
    private int currentIndex=0;// 当前上传文件index
    /**
     * Both chooser screens report back with result code RESULT_CANCELED+2 rather than RESULT_OK.
     */
    private static final int REQUEST_CHOOSE_PERSON = 1;
    private static final int REQUEST_CHOOSE_RISK = 2;
    /**
     * Grows by one per successful upload; its size is compared with selectedMedia to decide when
     * all uploads are done.
     */
    private List<String> picUrls=new ArrayList<>();// 上报图片地址集合
    /**
     * Selects which bean fields receive selectedId and selectedName: 0 picks the distribution
     * fields, any other value the reform fields.
     */
    private int reformType;//参加整改类型
    private int issueLevel;//下达级别
    public String selectedId;
    public String selectedName;
    public String dealPersonType;// 处理人类型
    public ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList;//选择班组之后的班组人员列表
    public ArrayList<RiskFromListBean.DataBean> sourceDanger;//风险来源
    public StringBuilder builder;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> dealPersons;//选择的处理人
    /**
     * selectedMedia accumulates every picked photo across picks, while pendingMedia holds only the
     * latest batch and is what upload indexes refer to.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();

    /** GetLocation */
    private GetLocation locationHelper;
    /**
     * Last address from the location callback; until the first fix it is null and the watermark is
     * sent empty.
     */
    private String address ;


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_left, R.id.ll_devices, R.id.ll_indicator_number, R.id.bt_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next_step:
                // Risk sources and picture URLs are stored as they stand, even when null or empty,
                // whereas the team and person lists are stored as null when empty.
                checkBean.setSource_danger(sourceDanger);
                checkBean.setPic(picUrls);
                checkBean.setIssue_level(issueLevel);
                if (selectedFormList != null && selectedFormList.size() > 0){
                    checkBean.setSelectedFormList(selectedFormList);
                }else {
                    checkBean.setSelectedFormList(null);
                }
                if (dealPersons != null && dealPersons.size() > 0){
                    checkBean.setDeal_person(dealPersons);
                }else {
                    checkBean.setDeal_person(null);
                }
                // Example: with reformType 0 and selectedId "12", distribution_id becomes "12";
                // with an empty selectedId it becomes "", which clears any id the bean arrived
                // with.
                if (!TextUtils.isEmpty(selectedId)){
                    if (reformType == 0) {
                        checkBean.setDistribution_id(selectedId);
                    }else {
                        checkBean.setReform_id(selectedId);
                    }
                }else {
                    if (reformType == 0) {
                        checkBean.setDistribution_id("");
                    }else {
                        checkBean.setReform_id("");
                    }
                }
                if (!TextUtils.isEmpty(selectedName)){
                    if (reformType == 0) {
                        checkBean.setDistribution_name(selectedName);
                    }else {
                        checkBean.setReform_name(selectedName);
                    }
                }else {
                    if (reformType == 0) {
                        checkBean.setDistribution_name("");
                    }else {
                        checkBean.setReform_name("");
                    }
                }
                // Only overwritten when a type was chosen, so a type already in the bean survives
                // otherwise.
                if (!TextUtils.isEmpty(dealPersonType)) checkBean.setDeal_person_type(dealPersonType);
                intent.putExtra("checkBean",checkBean);
                // RESULT_CANCELED is 0, so the caller receives code 2 and must check for that
                // value, not RESULT_OK.
                setResult(RESULT_CANCELED+2,intent);
                finish();
                break;
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.ll_indicator_number://选择监督指标
                intent = new Intent(this, ChooseRiskFromActivity.class);
                // Passes the current selection so the chooser can show it preselected.
                if (sourceDanger != null && sourceDanger.size() > 0){
                    intent.putExtra("selectedList",sourceDanger);
                }
                startActivityForResult(intent,REQUEST_CHOOSE_RISK);
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_pocess_disposal_asbm;
    }

    @Override
    public void initData(Context context) {
        // Both presenters take this activity as their view, so their results come back through the
        // callbacks below.
        presenter = new SendPicturePresenter(this,this);
        riskPresenter = new VeldeLiaPresenter(this,this);
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Builds the multipart body for the photo at currentIndex in the latest batch, using the
        // path the picker reports as available.
        File file = new File(pendingMedia.get(currentIndex).getAvailablePath());
        // 记录日志
        LoggerUtil.logFileInfo(pendingMedia.get(currentIndex), file.length());
        LoggerUtil.e("文件Path："+file.getAbsolutePath());
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        file);
        // The file goes under the "pic" form field with its own file name, followed by the two
        // watermark fields.
        builder.addFormDataPart("pic", file.getName(), requestFile);
        // 添加水印相关参数
        builder.addFormDataPart("add_watermark","1");// 1- 添加
        // Uses the most recent located address as the watermark, or an empty string before any
        // fix.
        builder.addFormDataPart("watermark_string", ((!TextUtils.isEmpty(address)) ? (address) : ""));// 水印
        return builder.build().parts();
    }

    @Override
    public void initEvent(Context context) {
        // Requires locationHelper, which initView creates; each new fix replaces the stored
        // address.
        locationHelper.setLocationCallback(locationBean -> {//定位
            updateAddress(locationBean);
        });
    }

    //更新定位
    private void updateAddress(AMapLocation locationBean) {
        address = locationBean.getAddress();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Starts positioning as soon as the view is set up; results arrive through the callback
        // registered in initEvent.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        intent = getIntent();
        sortType = intent.getIntExtra("sort",0);
        setType = intent.getStringExtra("set_type");
        // A missing bean is replaced by an empty one so the setters on next step always have an
        // object.
        checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) intent.getSerializableExtra("checkBean");
        if (checkBean == null)
            checkBean = new PhysicaCotentlListModel.DataBean.CheckBean();

        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("添加工艺运行调整");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes from the picture selector, and RESULT_CANCELED+2 comes from the chooser
        // screens opened by this activity.
        if (resultCode == RESULT_OK) {
            // 结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Clearing restarts indexes at 0 for this batch; selectedMedia keeps earlier
                    // batches so the completion count covers all photos.
                    pendingMedia.clear();
                    selectedMedia.addAll(selectList);
                    pendingMedia.addAll(selectList);
                    // 选择图片结果回调上传图片
                    showLoading();
                    // Each upload passes its index i, which the failure callback gets back as
                    // position to find the photo in pendingMedia.
                    for (int i = 0; i < pendingMedia.size(); i++) {
                        currentIndex = i;// 记录当前上传的图片索引
                        presenter.postPicture(false,i);
                    }
                    break;
            }
        }else if (resultCode == RESULT_CANCELED+2){
            switch (requestCode) {
                case REQUEST_CHOOSE_PERSON://处理人
                    selectedFormList = (ArrayList<ReformPersonListBean.DataBean.ListBean>) data.getSerializableExtra("selectedList");
                    int type = data.getIntExtra("type",1);
                    // Maps chooser type to stored value: 1 gives "0", 2 gives "1", any other gives
                    // "3"; a missing type defaults to 1 and so gives "0".
                    dealPersonType =String.valueOf(type == 1 ? 0 : (type == 2 ? 1 : 3));
                    break;
                case REQUEST_CHOOSE_RISK:
                    sourceDanger = (ArrayList<RiskFromListBean.DataBean>) data.getSerializableExtra("selectedList");
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location client started in initView.
        locationHelper.destroyLocation();//释放定位
    }

    @Override
    public void showPostFailResult(int position) {
        // 删除上传失败的图片
        if (position != -1){
            // A failed photo is removed from selectedMedia so the success count can still reach
            // its size; position -1 or an index past pendingMedia skips removal.
            if (selectedMedia != null && selectedMedia.size() > 0 && pendingMedia.size() > position)
                PictureUtil.removeSame(selectedMedia, pendingMedia.get(position));
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        picUrls.add(bean.getData());
        // Example: three photos picked means loading stays until the third URL arrives and the
        // sizes match at 3.
        if (picUrls.size() == selectedMedia.size()){
            adapter.notifyDataSetChanged();
            hideLoading();//隐藏上传等待动画
        }
    }
}
