/*
 * Lets the user create or edit one hazard record for a checklist item and hands the finished
 * record back to the screen that opened this one. initView reads the launch extras and lays out
 * the form. initData sets up the photo grid, fills the form from the record, then loads the
 * distribution setting and the default hazard sources over the network. Hazard source, level,
 * deadline and responsible people come from child screens, a dialog and a date picker. Photos are
 * uploaded one request per picture through SendPicturePresenter, which reads the multipart body
 * from getRequestPartList and reports back through showPostPicSuccessResult or showPostFailResult.
 * Saving checks the required fields, writes the form into threatsBean and finishes with result
 * code 2.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseReformPersonActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 * 新增/编辑隐患检查表
 */
public class AddOrEditDangerTableActivity extends HttpBaseActivity<SendPicturePresenter> implements IPostOnePictureView, IVeldeLiaView {

    /**
     * Request codes for the two child screens. onActivityResult handles them only when the result
     * code is 2, not RESULT_OK.
     */
    private static final int REQUEST_REFORM_PERSON = 1;
    private static final int REQUEST_RISK_FROM = 2;
    //序号
    private int sortIndex;
    //隐患等级
    private int threatLevel;
    /**
     * Only used to choose the sort badge background: "2" gives the inspection drawable and
     * anything else, null included, gives the check-card drawable.
     */
    private String setType;
    /**
     * Checklist item the record belongs to. It supplies the title, the content and, for a new
     * record, the item id. It may be null, and every use checks for that.
     */
    private DangerCheckCardListBean.DataBean.ItemBean itemBean;
    /**
     * The record being edited. It is filled in place on save and returned under the "checkBean"
     * extra.
     */
    private DangerCheckCardListBean.DataBean.ItemBean.ThreatsBean threatsBean;
    /**
     * First holds the launching Intent, then is replaced by each child-screen Intent. The save
     * handler puts its result into whichever Intent this field holds at that moment.
     */
    private Intent intent;
    /**
     * Caps both the grid and the album picker. The album allows maxPicCount minus the pictures
     * already shown, so 3 with 1 shown allows 2 more.
     */
    private int maxPicCount = 3;
    //图片上传
    private int picIndex = 0;
    /**
     * Stored paths or URLs that become the record's pics on save. Entries from the record are
     * added first, then one per successful upload in the order responses arrive.
     * showPostPicSuccessResult compares its size with localMedias to tell when a batch has
     * finished.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Shares the localMedias list object, so adding to localMedias and calling
     * notifyDataSetChanged is enough to update the grid.
     */
    private GridImageAdapter imageAdapter;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.tv_distribution_name)
    public TextView tv_distribution_name;
    @BindView(R.id.rl_adjust_optimization)
    public RelativeLayout rl_adjust_optimization;
    @BindView(R.id.tv_index_des)
    public TextView tv_index_des;
    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.tv_index_type)
    public TextView tv_index_type;
    @BindView(R.id.tv_point_name_des)
    public TextView tv_point_name_des;
    @BindView(R.id.tv_point_name)
    public TextView tv_point_name;
    @BindView(R.id.tv_index_type_des)
    public TextView tv_index_type_des;
    @BindView(R.id.ll_alarm_level)
    public LinearLayout ll_alarm_level;
    @BindView(R.id.tv_abnormal_phenomenon_des)
    public TextView tv_abnormal_phenomenon_des;
    @BindView(R.id.tv_abnormal_phenomenon_status)
    public TextView tv_abnormal_phenomenon_status;
    @BindView(R.id.tv_leak_status)
    public TextView tv_leak_status;
    @BindView(R.id.et_existing_problems)
    public EditText etExistingProblems;
    @BindView(R.id.tv_question_des)
    public TextView tv_question_des;
    @BindView(R.id.tv_adjust_optimization_des)
    public TextView tv_adjust_optimization_des;
    @BindView(R.id.tv_alarm_level)
    public TextView tv_alarm_level;
    @BindView(R.id.tv_alarm_level_des)
    public TextView tv_alarm_level_des;
    @BindView(R.id.tv_disposal_measures_des)
    public TextView tv_disposal_measures_des;
    @BindView(R.id.tv_adjust_optimization_status)
    public TextView tv_adjust_optimization_status;
    @BindView(R.id.ll_disposal_measures)
    public LinearLayout ll_disposal_measures;
    @BindView(R.id.rv_disposal_measures)
    public RecyclerView rv_disposal_measures;
    @BindView(R.id.ll_disposal_note)
    public LinearLayout ll_disposal_note;
    @BindView(R.id.iv_disposal_note)
    public ImageView iv_disposal_note;
    @BindView(R.id.tv_disposal_measures)
    public TextView tv_disposal_measures;
    @BindView(R.id.rl_check_result)
    public RelativeLayout rl_check_result;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.tv_danger_result)
    public TextView tv_danger_result;
    @BindView(R.id.tv_danger_result_des)
    public TextView tv_danger_result_des;
    @BindView(R.id.tv_deduction_points)
    public TextView tv_deduction_points;
    @BindView(R.id.rl_deduction_points)
    public RelativeLayout rl_deduction_points;
    @BindView(R.id.rl_veto_item)
    public RelativeLayout rl_veto_item;
    @BindView(R.id.tv_veto_item)
    public TextView tv_veto_item;
    @BindView(R.id.rv_option_node)
    public RecyclerView rv_option_node;

    @BindView(R.id.view_check_result)
    public View view_check_result;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_danger_from)
    public ImageView iv_danger_from;
    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;
    @BindView(R.id.tv_danger_des)
    public TextView tv_danger_des;
    @BindView(R.id.tv_danger)
    public TextView tv_danger;
    @BindView(R.id.iv_danger)
    public ImageView iv_danger;
    @BindView(R.id.iv_distribution_person)
    public ImageView iv_distribution_person;
    @BindView(R.id.tv_distribution_person)
    public TextView tv_distribution_person;
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.bt_next_step)
    public Button bt_next_step;
    @BindView(R.id.tv_check_title)
    public TextView tv_check_title;
    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;
    @BindView(R.id.et_location)
    public EditText etLocation;
    @BindView(R.id.rv_location_pic)
    public RecyclerView rvLocationPic;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;

    @BindView(R.id.tv_run_date_des)
    public TextView tv_run_date_des;
    @BindView(R.id.tv_run_date)
    public TextView tv_run_date;
    @BindView(R.id.rl_on_site_confirmation)
    public RelativeLayout rl_on_site_confirmation;

    @BindView(R.id.tv_on_site_confirmation)
    public TextView tv_on_site_confirmation;
    @BindView(R.id.tv_on_site_confirmation_unt)
    public TextView tv_on_site_confirmation_unt;
    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;
    @BindView(R.id.tv_on_site_confirmation_unt_status)
    public TextView tv_on_site_confirmation_unt_status;

    //地图定位相关
    private String address;
    @BindView(R.id.tv_stop_rectification)
    public TextView tv_stop_rectification;
    @BindView(R.id.rl_stop_rectification)
    public RelativeLayout rl_stop_rectification;
    @BindView(R.id.rl_abnormal_phenomenon)
    public RelativeLayout rl_abnormal_phenomenon;

    /**
     * Posts single pictures. It calls back into this activity for the request parts and the upload
     * outcome.
     */
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Runs the distribution-setting and default-source requests through its dataManager.
     */
    private VeldeLiaPresenter veldeLiaPresenter;
    //是否整改（0-评估，1-整改）
    private int toReform;

    /**
     * Groups of candidate people, each carrying isSelected flags at group and person level. It
     * comes back from ChooseReformPersonActivity or is rebuilt from the record in initCheckData,
     * and initDistributePerson derives the names, ids and selectedPersonList from it.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersonList;
    public String distributeId;//当前评估人/整改人分组id
    public String distributeName;//当前评估人/整改人分组名称
    /**
     * Taken from the record, or mapped from the chooser's returned type in onActivityResult. It is
     * written back on save only when non-empty.
     */
    public String dealPersonType;//处理人类型
    /**
     * Rebuilt by initDistributePerson from the selected people of the selected groups. It is saved
     * as the record's deal_person, or as null when empty.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> selectedPersonList;
    /**
     * Hazard sources shown in tv_danger_from. They come from the record, the default-source
     * request or ChooseRiskFromActivity, and are saved as source_danger.
     */
    public ArrayList<RiskFromListBean.DataBean> riskFromList;
    public StringBuilder riskFromBuilder;
    /**
     * Positioning starts in initView. The callback set in initEvent copies each reported address
     * into the address field, which is sent as watermark text with every upload and is null until
     * the first callback.
     */
    private GetLocation getLocation;
    //隐患专用
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.rl_leak)
    public RelativeLayout rl_leak;
    @BindView(R.id.three_image)
    public ImageView three_image;

    @BindView(R.id.tv_fine_money_unit)
    public TextView tv_fine_money_unit;
    @BindView(R.id.et_fine_money)
    public TextView et_fine_money;
    @BindView(R.id.ll_fine_money)
    public LinearLayout ll_fine_money;
    @BindView(R.id.tv_fine_money_des)
    public TextView tv_fine_money_des;
    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;
    @BindView(R.id.tv_hazard_type_des)
    public TextView tv_hazard_type_des;
    @BindView(R.id.iv_hazard_type)
    public ImageView iv_hazard_type;
    @BindView(R.id.tv_risk_name_des)
    public TextView tv_risk_name_des;
    @BindView(R.id.et_risk_name)
    public EditText et_risk_name;
    @BindView(R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;
    @BindView(R.id.ll_risk_name)
    public LinearLayout ll_risk_name;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.tv_distribute)
    public TextView tv_distribute;
    @BindView(R.id.tv_distribute_person_des)
    public TextView tv_distribute_person_des;
    @BindView(R.id.ll_distribute)
    public LinearLayout ll_distribute;
    @BindView(R.id.ll_distribute_person)
    public LinearLayout ll_distribute_person;
    @BindView(R.id.ll_danger_type)
    public LinearLayout ll_danger_type;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.ll_danger_from)
    public LinearLayout ll_danger_from;
    @BindView(R.id.ll_distribution_person)
    public LinearLayout ll_distribution_person;
    @BindView(R.id.ll_view_distribution_person)
    public LinearLayout ll_view_distribution_person;
    /**
     * Created by showBottomPictureDialog and set back to null by closePopupWindow once dismissed.
     */
    private PopupWindow popupWindow;
    /**
     * Every picture in the grid: pictures from the record plus every batch picked in this session.
     * Preview and the album limit read it.
     */
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Only the latest picked batch. Upload indices and picIndex refer to positions in this list,
     * not in localMedias.
     */
    private ArrayList<LocalMedia> uploadMedias = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_danger_table_asbm;
    }

    /**
     * Reads the launch extras ("sort", "set_type", "dataBean", "checkBean") and shows only the
     * hazard fields of a layout shared with other record types. It runs before initData, which
     * relies on threatsBean already being non-null.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        getLocation = new GetLocation(this);
        // Started before anything else so that an address has time to arrive before the first
        // upload. Until then the watermark is sent empty.
        getLocation.getPositioning();
        intent = getIntent();
        // Zero-based position of the item. It is shown one-based, so the default 0 displays as
        // "1".
        sortIndex = intent.getIntExtra("sort", 0);
        setType = intent.getStringExtra("set_type");
        itemBean = (DangerCheckCardListBean.DataBean.ItemBean) intent.getSerializableExtra("dataBean");
        // An item with no record yet gets an empty one of its own, which the save fills and hands
        // back like an edited record.
        threatsBean = (DangerCheckCardListBean.DataBean.ItemBean.ThreatsBean) intent.getSerializableExtra("checkBean");
        if (threatsBean == null) {
            threatsBean = new DangerCheckCardListBean.DataBean.ItemBean.ThreatsBean("", "", "", "", "", "", 0,
                    itemBean != null ? itemBean.getItem_id() : "", "", new ArrayList<>(), "", "", "", 0, "", 0, "",
                    "", "", "", "", "", "", null, null, null);
        }
        // Title fixed to the hazard record, with the right action hidden and the editable
        // distribution rows shown instead of the read-only one.
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("隐患记录");
        ll_distribution_person.setVisibility(View.VISIBLE);
        ll_distribute_person.setVisibility(View.VISIBLE);
        ll_view_distribution_person.setVisibility(View.GONE);
        tv_danger_from.setLines(1);
        tv_danger_from.setEllipsize(TextUtils.TruncateAt.END);
        // A red asterisk marks the fields labelled as required. The save handler checks only
        // source, problem and deadline.
        tv_danger_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患等级 :"));
        tv_danger_from_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患来源 :"));
        tv_question_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>存在问题 :"));
        tv_response_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "建议整改完成日期:"));
        three_image.setVisibility(View.GONE);
        rl_deduction_points.setVisibility(View.GONE);
        rl_veto_item.setVisibility(View.GONE);
        ll_risk_name.setVisibility(View.GONE);
        ll_hazard_type.setVisibility(View.GONE);
        ll_fine_money.setVisibility(View.GONE);
        tv_risk_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患名称:"));
        tv_hazard_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>危害类型:"));
        //去掉编码的显示
        tv_index_des.setVisibility(View.GONE);
        tv_index_type_des.setVisibility(View.GONE);
        tv_point_name_des.setVisibility(View.GONE);
        tv_index.setVisibility(View.GONE);
        tv_index_type.setVisibility(View.GONE);
        tv_point_name.setVisibility(View.GONE);
        // The result, scoring, rectification, leak, alarm and disposal sections of the shared
        // layout are hidden as well, which leaves only the hazard fields visible.
        rl_check_result.setVisibility(View.GONE);
        rl_deduction_points.setVisibility(View.GONE);
        rl_veto_item.setVisibility(View.GONE);
        rl_stop_rectification.setVisibility(View.GONE);
        rl_abnormal_phenomenon.setVisibility(View.GONE);
        rl_leak.setVisibility(View.GONE);
        rl_adjust_optimization.setVisibility(View.GONE);
        ll_alarm_level.setVisibility(View.GONE);
        ll_disposal_measures.setVisibility(View.GONE);
        rv_disposal_measures.setVisibility(View.GONE);
        ll_disposal_note.setVisibility(View.GONE);
        rv_option_node.setVisibility(View.GONE);
    }

    /**
     * Order matters: the adapter has to exist before initCheckData, because restoring the record's
     * pictures adds to the adapter's list and refreshes it.
     */
    @Override
    public void initData(Context mContext) {
        sendPicturePresenter = new SendPicturePresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        //设置RecyclerView
        rvLocationPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Clears any decoration already attached, so running this setup again does not stack a
        // second set of 10dp gaps.
        if (rvLocationPic.getItemDecorationCount() > 0) {
            rvLocationPic.removeItemDecorationAt(0);
        }
        rvLocationPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        imageAdapter = new GridImageAdapter(AddOrEditDangerTableActivity.this, addPicClickListener);
        //往适配器添加数据
        imageAdapter.setList(localMedias);
        imageAdapter.setSelectMax(maxPicCount);
        rvLocationPic.setAdapter(imageAdapter);
        // A tap on a picture opens the full-list preview at that position.
        imageAdapter.setOnItemClickListener(this::previewPic);
        initCheckData();
        //获取隐患评估人
        loadDistributeSet();
        //获取风险来源
        loadRiskFromDefault();
    }

    /**
     * 默认风险来源加载
     */
    private void loadRiskFromDefault() {
        // Requests the default hazard sources with type 2. Failures are ignored, which leaves the
        // source field as it was.
        HashMap<String, Object> riskFromHash = new HashMap<>();
        riskFromHash.put("type", 2);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getRiskFromDefault(riskFromHash), new BaseDataBridge<RiskFromListBean>() {
            @Override
            public void onSuccess(RiskFromListBean getRiskFromBean) {
                // Only fills the field while its text is still empty, so sources restored from the
                // record, or chosen before the response arrives, are not overwritten.
                if (getRiskFromBean != null && getRiskFromBean.getData() != null && getRiskFromBean.getData().size() > 0 && TextUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                    // The existing list object is cleared rather than replaced.
                    if (riskFromList == null) {
                        riskFromList = new ArrayList<>();
                    } else {
                        riskFromList.clear();
                    }
                    riskFromList.addAll(getRiskFromBean.getData());
                    initRiskFrom();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //隐患专用
    private void initCheckData() {
        // Everything here fills the form from the record passed in as "checkBean", or from the
        // empty one that initView makes when none is passed.
        if (threatsBean != null) {
            // Badge number is one-based: a sortIndex of 2 shows "3".
            tv_sort.setText(String.valueOf(sortIndex + 1));
            // Set type "2" gets the inspection badge style and every other value gets the
            // check-card style.
            if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_inspection_sort));
            } else {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_check_card_sort));
            }
            if (itemBean != null && !TextUtils.isEmpty(itemBean.getItem())) {
                tv_check_title.setText(itemBean.getItem());
            }
            if (itemBean != null && !TextUtils.isEmpty(itemBean.getContent())) {
                tv_check_content.setText(itemBean.getContent());
            }
            //隐藏运行日期与现场确认
            tv_run_date_des.setVisibility(View.GONE);
            tv_run_date.setVisibility(View.GONE);
            rl_on_site_confirmation.setVisibility(View.GONE);
            // Every stored source is marked selected before being copied into riskFromList. That
            // list is later sent to ChooseRiskFromActivity as "selectedList".
            if (threatsBean.getSource_danger() != null) {
                for (int i = 0; i < threatsBean.getSource_danger().size(); i++) {
                    threatsBean.getSource_danger().get(i).setSelected(true);
                }
                if (riskFromList == null) {
                    riskFromList = new ArrayList<>();
                } else {
                    riskFromList.clear();
                }
                riskFromList.addAll(threatsBean.getSource_danger());
                initRiskFrom();
            }
            // Only levels 1 and 2 are recognised. Any other value leaves threatLevel at 0 and the
            // level label empty.
            if (threatsBean.getThreat_level() > 0) {
                switch (threatsBean.getThreat_level()) {
                    case 1:
                        tv_danger.setText("一般隐患");
                        threatLevel = 1;
                        break;
                    case 2:
                        tv_danger.setText("重大隐患");
                        threatLevel = 2;
                        break;
                    default:
                        break;
                }
            }
            if (!TextUtils.isEmpty(threatsBean.getLocation())) {
                etLocation.setText(threatsBean.getLocation());
            }
            if (!TextUtils.isEmpty(threatsBean.getProblem())) {
                etExistingProblems.setText(threatsBean.getProblem());
            }
            // Each non-empty stored picture becomes one grid entry and one picPaths entry, in
            // stored order. Empty strings are skipped in both, so the two lists stay aligned.
            if (threatsBean.getPics().size() > 0) {
                for (int i = 0; i < threatsBean.getPics().size(); i++) {
                    if (!TextUtils.isEmpty(threatsBean.getPics().get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        // A value without "http" is decoded through PictureUtil.returnBitMap and
                        // re-saved as a png named by the current milliseconds. The grid shows the
                        // local copy, while picPaths keeps the original stored value for saving.
                        if (!threatsBean.getPics().get(i).contains("http")) {
                            Bitmap bitmap = PictureUtil.returnBitMap(threatsBean.getPics().get(i));
                            String fileName = System.currentTimeMillis() + ".png";
                            File fileImg = null;
                            if (bitmap != null) {
                                try {
                                    fileImg = PictureUtil.saveFile(this, bitmap, fileName);
                                } catch (IOException e) {
                                }
                                if (fileImg != null) {
                                    localMedia.setPath(fileImg.getPath());
                                    localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(fileImg.getPath()));
                                }
                            }
                            // If decoding or saving fails, the grid shows the stored path. The
                            // stored path is kept as it is, so picPaths and localMedias stay the
                            // same length.
                            if (fileImg == null) {
                                localMedia.setPath(threatsBean.getPics().get(i));
                            }
                            picPaths.add(threatsBean.getPics().get(i));
                        } else {
                            localMedia.setPath(threatsBean.getPics().get(i));
                            localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(threatsBean.getPics().get(i)));
                            picPaths.add(threatsBean.getPics().get(i));
                        }
                        localMedias.add(localMedia);
                        // The list and the adapter are refreshed after each picture rather than
                        // once at the end.
                        imageAdapter.setList(localMedias);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
            // The stored deadline fills the field that the save handler requires, so an edited
            // record passes that check without a new pick.
            if (!TextUtils.isEmpty(threatsBean.getReform_deadline())) {
                tv_response_person.setText(threatsBean.getReform_deadline());
            }
            // initCheckData runs from initData before any person can be chosen, so this list is
            // empty here, and the record's people, if any, are turned into a single group.
            if (reformPersonList == null || reformPersonList.size() <= 0) {

                if (threatsBean.getDeal_person() != null && threatsBean.getDeal_person().size() > 0) {
                    if (reformPersonList == null) {
                        reformPersonList = new ArrayList<>();
                    }
                    List<ReformPersonListBean.DataBean.ListBean.PersonBean> personList = new ArrayList<>();
                    for (int i = 0; i < threatsBean.getDeal_person().size(); i++) {
                        // Every stored person is marked selected, but only those with a non-empty
                        // id go into the rebuilt group.
                        threatsBean.getDeal_person().get(i).setSelected(true);
                        if (!TextUtils.isEmpty(threatsBean.getDeal_person().get(i).getId())) {
                            personList.add(threatsBean.getDeal_person().get(i));
                        }
                    }
                    // One group holds the record's people and is then scanned by
                    // initDistributePerson like a list returned from ChooseReformPersonActivity.
                    // Its id and name come from distribution_id/name when deal_person_type is "0"
                    // and from reform_id/name otherwise; for example, type "1" with a reform_name
                    // shows that name.
                    reformPersonList.add(new ReformPersonListBean.DataBean.ListBean(0, 0, 0, 0, 0
                            , "", "", 0, 0, "", !TextUtils.isEmpty(threatsBean.getDeal_person_type())
                            && "0".equals(threatsBean.getDeal_person_type()) ?
                            (!TextUtils.isEmpty(threatsBean.getDistribution_id()) ? threatsBean.getDistribution_id() : "") :
                            (!TextUtils.isEmpty(threatsBean.getReform_id()) ? threatsBean.getReform_id() : "")
                            , !TextUtils.isEmpty(threatsBean.getDeal_person_type()) && "0".equals(threatsBean.getDeal_person_type()) ?
                            (!TextUtils.isEmpty(threatsBean.getDistribution_name()) ? threatsBean.getDistribution_name() : "") :
                            (!TextUtils.isEmpty(threatsBean.getReform_name()) ? threatsBean.getReform_name() : ""), personList, 0, "", "", true, true));
                }
            }
            // Keeps the record's person type, so saving without a new pick writes the same type
            // back.
            dealPersonType = threatsBean.getDeal_person_type();
            initDistributePerson();
        }
    }

    /**
     * 获取隐患分配设置（评估人或整改人）
     */
    private void loadDistributeSet() {
        // Reads company_id from shared preferences and asks for the distribution setting.
        // to_reform then sets the labels, the chooser type and which pair of record fields the
        // save handler writes. On failure toReform stays 0, which means assessor behaviour.
        HashMap<String, Object> setHash = new HashMap<>();
        setHash.put("company_id", SpUtils.getString(AddOrEditDangerTableActivity.this, "company_id", ""));
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getDistributeSet(setHash), new BaseDataBridge<DistributeSetBean>() {
            @Override
            public void onSuccess(DistributeSetBean data) {
                if (data != null && data.getData() != null) {
                    toReform = data.getData().getTo_reform();
                    if (data.getData().getTo_reform() == 0) {
                        //隐患评估人
                        tv_distribute.setText("隐患评估人:");
                        tv_distribute_person_des.setText("当前隐患评估人:");
                    } else {
                        //隐患整改人
                        tv_distribute.setText("整改人:");
                        tv_distribute_person_des.setText("当前整改人:");
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //点击相关事件
    @OnClick({R.id.iv_left, R.id.ll_danger_from, R.id.ll_danger_type, R.id.ll_response_person, R.id.ll_distribution_person, R.id.bt_next_step})
    public void viewClick(View v) {
        // ButterKnife routes the six bound views here. The two pickers return through
        // onActivityResult, while the level dialog and date picker update the form directly.
        switch (v.getId()) {
            case R.id.iv_left://返回上级界面
                finish();
                break;
            case R.id.ll_danger_from:
                //隐患来源
                intent = new Intent(this, ChooseRiskFromActivity.class);
                // The current sources go along only when there are any, so the chooser opens with
                // them as the existing selection.
                if (riskFromList != null && riskFromList.size() > 0) {
                    intent.putExtra("selectedList", riskFromList);
                }
                startActivityForResult(intent, REQUEST_RISK_FROM);
                break;
            case R.id.ll_danger_type:
                //隐患等级
                showDangerTypeDialog();
                break;
            case R.id.ll_response_person:
                //建议整改完成日期
                showDatePicker();
                break;
            case R.id.ll_distribution_person:
                //选择当前整改人
                intent = new Intent(this, ChooseReformPersonActivity.class);
                // toReform 0 opens the chooser with type 1 and any other value opens it with type
                // 2. The chooser's returned type is mapped back in onActivityResult.
                intent.putExtra("type", toReform == 0 ? 1 : 2);
                if (reformPersonList != null && reformPersonList.size() > 0) {
                    intent.putExtra("selectedList", reformPersonList);
                }
                startActivityForResult(intent, REQUEST_REFORM_PERSON);
                break;
            case R.id.bt_next_step:
                //保存数据
                //先判断必填项是否填写
                if (EmptyUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                    showToast("请选择隐患来源!");
                    return;
                }
                if (EmptyUtils.isEmpty(etExistingProblems.getText().toString().trim())) {
                    showToast("请输入存在问题!");
                    return;
                }
                if (EmptyUtils.isEmpty(tv_response_person.getText().toString().trim())) {
                    showToast("请选择建议整改完成日期!");
                    return;
                }
                // The whole form is written into the same threatsBean object that came in,
                // including the current threatLevel, which may be 0 if no level was chosen.
                threatsBean.setSource_danger(riskFromList);
                threatsBean.setThreat_level(threatLevel);
                threatsBean.setProblem(etExistingProblems.getText().toString().trim());
                // Location is written only when non-empty, so clearing the field keeps whatever
                // location the record already held.
                if (!TextUtils.isEmpty(etLocation.getText().toString().trim())) {
                    threatsBean.setLocation(etLocation.getText().toString().trim());
                }
                // picPaths carries record pictures first, then uploaded paths in the order
                // responses arrived.
                threatsBean.setPics(picPaths);
                // The chosen groups are kept on the record as selectedFormList, or null when none,
                // and initDistributePerson checks it to decide the hint.
                if (reformPersonList != null && reformPersonList.size() > 0) {
                    threatsBean.setSelectedFormList(reformPersonList);
                } else {
                    threatsBean.setSelectedFormList(null);
                }
                if (selectedPersonList != null && selectedPersonList.size() > 0) {
                    threatsBean.setDeal_person(selectedPersonList);
                } else {
                    threatsBean.setDeal_person(null);
                }
                // toReform picks the field pair: 0 writes distribution_id/name and anything else
                // writes reform_id/name. The other pair is left untouched. Empty values clear the
                // chosen pair to "".
                if (!TextUtils.isEmpty(distributeId)) {
                    if (toReform == 0) {
                        threatsBean.setDistribution_id(distributeId);
                    } else {
                        threatsBean.setReform_id(distributeId);
                    }
                } else {
                    if (toReform == 0) {
                        threatsBean.setDistribution_id("");
                    } else {
                        threatsBean.setReform_id("");
                    }
                }
                if (!TextUtils.isEmpty(distributeName)) {
                    if (toReform == 0) {
                        threatsBean.setDistribution_name(distributeName);
                    } else {
                        threatsBean.setReform_name(distributeName);
                    }
                } else {
                    if (toReform == 0) {
                        threatsBean.setDistribution_name("");
                    } else {
                        threatsBean.setReform_name("");
                    }
                }
                // An empty type does not overwrite the record's current value.
                if (!TextUtils.isEmpty(dealPersonType)) {
                    threatsBean.setDeal_person_type(dealPersonType);
                }
                // The deadline is stored exactly as shown, either yyyy-MM-dd from the picker or
                // the record's own text.
                if (!TextUtils.isEmpty(tv_response_person.getText().toString())) {
                    threatsBean.setReform_deadline(tv_response_person.getText().toString());
                } else {
                    threatsBean.setReform_deadline("");
                }
                //返回上级界面数据保持存储
                intent.putExtra("checkBean", threatsBean);
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows an explanatory hint first only when any of the four permissions is missing, then
     * always requests all four. The single result hides the hint and either opens the photo menu
     * or shows a toast.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(AddOrEditDangerTableActivity.this);
            //检测权限
            if (!permissions.isGranted(Manifest.permission.CAMERA) || !permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存隐患检查卡记录、现场处置图片、位置信息等功能");
            }
            // RxPermissions emits one combined boolean for the whole request, true only when every
            // listed permission is granted.
            permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(isAgree -> {
                hidePermissionHintDialog();
                if (isAgree) {
                    showBottomPictureDialog();
                } else {
                    showToast(getString(R.string.permission_location_store));
                }
            });
        }

        // Removes the stored path at the same grid position, which relies on picPaths and the grid
        // keeping the same order. Positions past the end of picPaths are ignored.
        @Override
        public void onDelPicClick(int position) {
            //删除无用数据
            if (picPaths != null && picPaths.size() > 0 && picPaths.size() > position) {
                picPaths.remove(position);
            }
        }
    };

    /**
     * Opens the PictureSelector preview over the whole localMedias list, starting at the tapped
     * position. An empty list does nothing.
     */
    private void previewPic(int position, View v) {
        if (localMedias.size() > 0) {
            int pictureType = PictureMimeType.getMimeType(localMedias.get(position).getMimeType());
            PictureSelector.create(AddOrEditDangerTableActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, localMedias);
        }
    }

    //添加相片弹窗
    private void showBottomPictureDialog() {
        // Dims the activity window to alpha 0.5 while the bottom menu is shown. The dismiss
        // listener restores it to 1.0 however the popup closes.
        View contentView = View.inflate(AddOrEditDangerTableActivity.this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = contentView.findViewById(R.id.tv_album);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Outside touches plus focus let a tap outside or the back key dismiss the popup, which
        // still runs the alpha restore.
        popupWindow.setFocusable(true);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        tv_album.setOnClickListener(popupMenuClickListener);
        tv_camera.setOnClickListener(popupMenuClickListener);
        tv_cancel.setOnClickListener(popupMenuClickListener);
    }

    private View.OnClickListener popupMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handlePickMenuClick(v);
        }
    };

    /**
     * Camera and album both deliver to PictureConfig.CHOOSE_REQUEST, so both land in the same
     * onActivityResult branch. Every option, cancel included, closes the popup afterwards.
     */
    private void handlePickMenuClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                //相机
                PictureSelector.create(AddOrEditDangerTableActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_album:
                //相册
                PictureSelector.create(AddOrEditDangerTableActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)
                        .isPreviewFullScreenMode(false)
                        .setMaxSelectNum(maxPicCount - localMedias.size())
                        .setMinSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_cancel:

                break;
        }
        closePopupWindow();
    }

    /**
     * Dismissing fires the popup's dismiss listener, which restores the window alpha. The field is
     * cleared so the next menu creates a new popup.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 恢复窗口透明度
     */
    private void restoreWindowAlpha() {
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }


    //判断是否已经有选择了隐患评估人
    public void initDistributePerson() {
        // Scans every group. distributeId and distributeName end up with the last selected group's
        // values. Selected people from all selected groups are collected and joined with "、",
        // adding the department in full-width brackets when present; for example, person A in
        // department D and person B without one give "A（D）、B". People with no department and no
        // name are collected but not shown.
        if (reformPersonList != null && reformPersonList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            selectedPersonList = new ArrayList<>();
            distributeId = "";
            distributeName = "";
            for (int i = 0; i < reformPersonList.size(); i++) {
                if (reformPersonList.get(i).isSelected()) {
                    distributeId = reformPersonList.get(i).getId();
                    distributeName = reformPersonList.get(i).getName();
                    if (reformPersonList.get(i).getPerson() != null && reformPersonList.get(i).getPerson().size() > 0) {
                        for (int j = 0; j < reformPersonList.get(i).getPerson().size(); j++) {
                            if (reformPersonList.get(i).getPerson().get(j).isSelected()) {
                                selectedPersonList.add(reformPersonList.get(i).getPerson().get(j));
                                if (!TextUtils.isEmpty(reformPersonList.get(i).getPerson().get(j).getDepartment_name())) {
                                    sb.append(reformPersonList.get(i).getPerson().get(j).getUser_name());
                                    sb.append("（");
                                    sb.append(reformPersonList.get(i).getPerson().get(j).getDepartment_name());
                                    sb.append("）");
                                    sb.append("、");
                                } else {
                                    if (!TextUtils.isEmpty(reformPersonList.get(i).getPerson().get(j).getUser_name())) {
                                        sb.append(reformPersonList.get(i).getPerson().get(j).getUser_name());
                                        sb.append("、");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(distributeName)) {
                tv_distribution_name.setText(distributeName);
            } else {
                tv_distribution_name.setText("—");
            }
            if (!TextUtils.isEmpty(sb)) {
                // Removes the trailing "、" left after the last name.
                tv_distribute_person.setText(sb.delete(sb.length() - 1, sb.length()).toString());
            } else {
                tv_distribute_person.setText("");
            }
        } else {
            // With no groups the id, name and people are cleared, so saving writes empty
            // distribution or reform fields.
            distributeId = "";
            distributeName = "";
            if (selectedPersonList != null) {
                selectedPersonList.clear();
            }
            tv_distribution_name.setText("—");
            tv_distribute_person.setText("");
        }
        // The "请选择" hint shows only when the record carries no selected groups and no names are
        // displayed.
        if ((threatsBean != null && threatsBean.getSelectedFormList() != null && threatsBean.getSelectedFormList().size() > 0) || (!TextUtils.isEmpty(tv_distribute_person.getText().toString()))) {
            tv_distribution_person.setHint("");
        } else {
            tv_distribution_person.setHint("请选择");
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Each location callback overwrites address with the latest reported address.
        getLocation.setLocationCallback((AMapLocation aMapLocation) -> address = aMapLocation.getAddress());
    }

    //初始化风险来源
    public void initRiskFrom() {
        // Joins the source names with commas and drops the trailing comma, so ["x", "y"] shows
        // "x,y". A null or empty list leaves the displayed text unchanged.
        riskFromBuilder = new StringBuilder();
        if (riskFromList != null && riskFromList.size() > 0) {
            for (int i = 0; i < riskFromList.size(); i++) {
                riskFromBuilder.append(riskFromList.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFromBuilder)) {
                tv_danger_from.setText(riskFromBuilder.delete(riskFromBuilder.length() - 1, riskFromBuilder.length()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked batch is appended to the grid list and replaces uploadMedias. Loading is then
        // shown, and one upload is started for each new picture with its batch index.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                uploadMedias.clear();
                localMedias.addAll(result);
                uploadMedias.addAll(result);
                showLoading();
                for (int i = 0; i < uploadMedias.size(); i++) {
                    // getRequestPartList reads the file at picIndex, so each post is issued right
                    // after picIndex is set to that picture's index.
                    picIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            }
        }
        // Both child screens report a selection with result code 2, and each returns its list
        // under "selectedList".
        if (resultCode == 2) {
            if (requestCode == REQUEST_REFORM_PERSON) {
                reformPersonList = (ArrayList<ReformPersonListBean.DataBean.ListBean>) data.getSerializableExtra("selectedList");
                int type = data.getIntExtra("type", 1);
                // Maps the chooser's type to the stored person type: 1 gives "0", 2 gives "1", and
                // any other value gives "3".
                dealPersonType = String.valueOf(type == 1 ? 0 : (type == 2 ? 1 : 3));
                initDistributePerson();
            } else if (requestCode == REQUEST_RISK_FROM) {
                riskFromList = (ArrayList<RiskFromListBean.DataBean>) data.getSerializableExtra("selectedList");
                initRiskFrom();
            }
        }
    }

    /**
     * Builds one multipart form for the picture at picIndex in uploadMedias: the file as "pic",
     * add_watermark set to "1", and the current address, or "" before any fix, as
     * watermark_string.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(uploadMedias.get(picIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMedias.get(picIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : (""));
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean getPicturePathResp) {
        // Each success appends the returned path. The grid refreshes and loading hides only once
        // picPaths matches localMedias in size; for example, 1 record picture plus 2 new ones
        // hides after the second success (3 == 3).
        picPaths.add(getPicturePathResp.getData());
        if (picPaths.size() == localMedias.size()) {
            imageAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int index) {
        // An index of -1 is ignored. Otherwise the failed batch item is removed from the grid list
        // through PictureUtil.removeSame and the grid is refreshed.
        if (index != -1) {
            if (localMedias != null && localMedias.size() > 0 && uploadMedias.size() > index) {
                PictureUtil.removeSame(localMedias, uploadMedias.get(index));
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    //显示弹框
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDangerTypeDialog() {
        // The two level buttons change threatLevel as soon as they are tapped. Cancelling by back
        // or an outside touch restores previousLevel, while the confirm and reset buttons call
        // dismiss, which does not run the cancel listener.
        final Dialog dialog = new Dialog(AddOrEditDangerTableActivity.this, R.style.DialogTheme);
        final int previousLevel = threatLevel;
        dialog.setOnCancelListener(d -> threatLevel = previousLevel);
        View rectifyDialog = View.inflate(AddOrEditDangerTableActivity.this, R.layout.dialog_danger_type_select, null);
        dialog.setContentView(rectifyDialog);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Gravity is applied after show, once the window is attached.
        window.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = dialog.findViewById(R.id.tv_emergency_week);
        // Highlights the current level. A level of 0 leaves both buttons in their layout style.
        switch (threatLevel) {
            case 1:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(view -> onDayClick(tv_emergency_day, tv_emergency_week, view));

        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(view -> onWeekClick(tv_emergency_day, tv_emergency_week, view));

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(view -> onResetClick(tv_emergency_day, tv_emergency_week, dialog, view));

        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(view -> onSureClick(dialog, view));
    }

    private void onDayClick(TextView tv_emergency_day, TextView tv_emergency_week, View view) {//一般隐患
        tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
        tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
        threatLevel = 1;
    }

    private void onWeekClick(TextView tv_emergency_day, TextView tv_emergency_week, View view) { //重大隐患
        tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
        tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
        threatLevel = 2;
    }

    /**
     * Restyles the first button as selected and closes the dialog. threatLevel and the level label
     * are not changed here.
     */
    private void onResetClick(TextView tv_emergency_day, TextView tv_emergency_week, Dialog dialog, View view) { //重置
        tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
        tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
        dialog.dismiss();
    }

    /**
     * Updates the level label from threatLevel before closing. A level of 0 leaves the label as it
     * was.
     */
    private void onSureClick(Dialog dialog, View view) {
        switch (threatLevel) {
            case 1:
                tv_danger.setText("一般隐患");
                this.threatLevel = 1;
                break;
            case 2:
                tv_danger.setText("重大隐患");
                this.threatLevel = 2;
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    //显示时间选择器
    private void showDatePicker() {
        // Year, month and day picker limited to ten years either side of the current year, for
        // example year Y allows Y-10 to Y+10. It opens on today and does not wrap around.
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(this::onDateSelected);
        pvTime.show();
    }

    /**
     * Formats the picked day as yyyy-MM-dd into the deadline field. The save handler requires that
     * field and stores its text as reform_deadline.
     */
    private void onDateSelected(Date date) {
        String selectTime = DateUtil.date2String(date, "yyyy-MM-dd");
        tv_response_person.setText(selectTime);
    }

}
