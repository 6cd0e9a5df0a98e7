/*
 * Collects one hazard record for a check item and hands the edited item back to the caller.
 * initView reads the extras and hides the sections this screen never uses. initData builds the
 * list adapters, calls init() to copy the item into the views, then starts two lookups: default
 * hazard sources and the company's assignee setting. After that, the user's picks (level, sources,
 * assignee, deadline, photos) are kept in fields such as issueLevel, riskFromList,
 * selectedReformList and picPaths. They are written into checkBean only when the next-step button
 * passes its three checks.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.veldelia.safe.common.bean.BundleMessageEvent;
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.DisposalMeasuresAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.OptionNodeAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.DisposalOptionBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for entering or editing one hidden-danger record attached to a check item. The CheckBean
 * arrives as the "checkBean" extra, is edited in place, and is returned with result code 2 when
 * the user taps the next-step button. Photos are uploaded one request at a time through
 * SendPicturePresenter, and lookups go through VeldeLiaPresenter.
 */
public class AddOrEditHiddenDangerRecordActivity extends HttpBaseActivity<SendPicturePresenter> implements IPostOnePictureView, IVeldeLiaView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * Kept so closePopupWindow can dismiss it; the field is set back to null afterwards, so a
     * second close does nothing.
     */
    private PopupWindow photoPopup;
    /**
     * Started in initView so a street address may already be cached by the time the first photo is
     * uploaded; stopped in onDestroy.
     */
    private GetLocation locationHelper;
    /**
     * Holds the launching intent at first and is replaced by each picker intent this screen
     * starts; next-step puts checkBean on the intent it holds at that moment and passes it to
     * setResult.
     */
    private Intent pendingIntent;
    /**
     * The "type" extra, 0 when absent; init hides the run value when parameter_display is "2" and
     * this is not 1, and the value is also handed to DisposalMeasuresAdapter.
     */
    private int type;
    /**
     * Zero-based position of the item; init shows sort + 1, so position 0 is labelled 1.
     */
    private int sort;
    /**
     * The "set_type" extra; "2" gives the sort badge the inspection background instead of the
     * check-card one, and the value also goes to DisposalMeasuresAdapter.
     */
    private String setType;
    /**
     * After initView this is not null, because a missing extra is replaced by an empty bean; init
     * reads it and next-step writes the edited values back into the same object.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;
    @BindView(R.id.three_image)
    public ImageView three_image;
    /**
     * Current hazard sources, filled from the bean, from the default lookup or from
     * ChooseRiskFromActivity; initRiskFrom turns it into the joined label and next-step stores it
     * with setSource_danger.
     */
    public ArrayList<RiskFromListBean.DataBean> riskFromList;
    @BindView(R.id.rv_location_pic)
    public RecyclerView rvLocationPic;
    @BindView(R.id.tv_index_des)
    public TextView tv_index_des;
    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.tv_index_type_des)
    public TextView tv_index_type_des;
    @BindView(R.id.tv_index_type)
    public TextView tv_index_type;
    @BindView(R.id.tv_point_name_des)
    public TextView tv_point_name_des;
    @BindView(R.id.tv_point_name)
    public TextView tv_point_name;
    @BindView(R.id.tv_run_date_des)
    public TextView tv_run_date_des;
    @BindView(R.id.tv_run_date)
    public TextView tv_run_date;
    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;
    @BindView(R.id.tv_on_site_confirmation_unt)
    public TextView tv_on_site_confirmation_unt;
    @BindView(R.id.tv_on_site_confirmation_unt_status)
    public TextView tv_on_site_confirmation_unt_status;
    @BindView(R.id.et_risk_name)
    public EditText et_risk_name;
    @BindView(R.id.et_location)
    public EditText et_location;
    @BindView(R.id.et_fine_money)
    public TextView et_fine_money;
    @BindView(R.id.et_existing_problems)
    public EditText etExistingProblems;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tv_check_title)
    public TextView tv_check_title;
    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.tv_leak_status)
    public TextView tv_leak_status;
    @BindView(R.id.rv_disposal_measures)
    public RecyclerView rv_disposal_measures;
    @BindView(R.id.tv_adjust_optimization_status)
    public TextView tv_adjust_optimization_status;
    @BindView(R.id.tv_distribute)
    public TextView tv_distribute;
    @BindView(R.id.tv_distribution_name)
    public TextView tv_distribution_name;
    @BindView(R.id.ll_view_distribution_person)
    public LinearLayout ll_view_distribution_person;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.tv_distribute_person_des)
    public TextView tv_distribute_person_des;
    @BindView(R.id.ll_distribute_person)
    public LinearLayout ll_distribute_person;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Id and name of the last selected group seen by initDistributePerson; next-step writes them
     * to the distribution fields or to the reform fields depending on dealPersonType.
     */
    public String distributionId, distributionName;
    /**
     * Text stored as deal_person_type. It is loaded from the bean, then set to "0", "1" or "3" by
     * the person picker result, and filled from dealPersonType on submit when still empty.
     */
    public String dealPersonTypeValue;
    /**
     * Groups returned by ChooseReformPersonActivity or rebuilt from the bean's deal_person list;
     * sent back to the picker on the next open so it can show the current choice.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> selectedReformList;
    /**
     * Flat list of the selected persons inside selected groups; initDistributePerson rebuilds it
     * on each call and next-step stores it as deal_person.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> selectedPersons;

    @BindView(R.id.ll_distribution_person)
    public LinearLayout ll_distribution_person;

    @BindView(R.id.tv_distribution_person)
    public TextView tv_distribution_person;

    @BindView(R.id.iv_distribution_person)
    public ImageView iv_distribution_person;

    //隐患等级弹窗
    @BindView(R.id.tv_danger)
    public TextView tv_danger;
    @BindView(R.id.iv_danger)
    public ImageView iv_danger;
    @BindView(R.id.ll_danger_type)
    public LinearLayout ll_danger_type;

    @BindView(R.id.ll_danger_from)
    public LinearLayout ll_danger_from;
    @BindView(R.id.iv_danger_from)
    public ImageView iv_danger_from;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;
    @BindView(R.id.tv_abnormal_phenomenon_des)
    public TextView tv_abnormal_phenomenon_des;
    @BindView(R.id.tv_abnormal_phenomenon_status)
    public TextView tv_abnormal_phenomenon_status;
    //异常现象信息
    @BindView(R.id.rl_abnormal_phenomenon)
    public RelativeLayout rl_abnormal_phenomenon;
    @BindView(R.id.tv_leak)
    public TextView tv_leak;
    @BindView(R.id.rl_leak)
    public RelativeLayout rl_leak;
    @BindView(R.id.tv_on_site_confirmation)
    public TextView tv_on_site_confirmation;

    @BindView(R.id.iv_leak)
    public ImageView iv_leak;
    @BindView(R.id.tv_adjust_optimization_des)
    public TextView tv_adjust_optimization_des;
    @BindView(R.id.rl_adjust_optimization)
    public RelativeLayout rl_adjust_optimization;

    @BindView(R.id.rl_on_site_confirmation)
    public RelativeLayout rl_on_site_confirmation;
    @BindView(R.id.rl_check_result)
    public RelativeLayout rl_check_result;
    //处置措施信息
    @BindView(R.id.ll_disposal_measures)
    public LinearLayout ll_disposal_measures;
    @BindView(R.id.ll_disposal_note)
    public LinearLayout ll_disposal_note;
    @BindView(R.id.iv_disposal_note)
    public ImageView iv_disposal_note;
    @BindView(R.id.rv_option_node)
    public RecyclerView rv_option_node;

    //隐患性质信息
    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;
    @BindView(R.id.tv_hazard_type_des)
    public TextView tv_hazard_type_des;
    @BindView(R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;
    @BindView(R.id.iv_hazard_type)
    public ImageView iv_hazard_type;
    @BindView(R.id.ll_fine_money)
    public LinearLayout ll_fine_money;
    @BindView(R.id.tv_fine_money_des)
    public TextView tv_fine_money_des;
    @BindView(R.id.tv_fine_money_unit)
    public TextView tv_fine_money_unit;
    //隐患名称
    @BindView(R.id.ll_risk_name)
    public LinearLayout ll_risk_name;
    @BindView(R.id.tv_risk_name_des)
    public TextView tv_risk_name_des;
    //扣除分数信息
    @BindView(R.id.rl_deduction_points)
    public RelativeLayout rl_deduction_points;
    @BindView(R.id.tv_deduction_points)
    public TextView tv_deduction_points;
    //重大隐患一票否决信息
    @BindView(R.id.rl_veto_item)
    public RelativeLayout rl_veto_item;
    @BindView(R.id.tv_veto_item)
    public TextView tv_veto_item;
    @BindView(R.id.rl_stop_rectification)
    public RelativeLayout rl_stop_rectification;
    //停产停业信息
    @BindView(R.id.tv_stop_rectification)
    public TextView tv_stop_rectification;
    @BindView(R.id.tv_danger_result_des)
    public TextView tv_danger_result_des;
    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;
    @BindView(R.id.tv_question_des)
    public TextView tv_question_des;
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;
    @BindView(R.id.tv_disposal_measures_des)
    public TextView tv_disposal_measures_des;
    @BindView(R.id.tv_disposal_measures)
    public TextView tv_disposal_measures;
    @BindView(R.id.tv_danger_result)
    public TextView tv_danger_result;
    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.tv_danger_des)
    public TextView tv_danger_des;
    //处置意见
    @BindView(R.id.ll_alarm_level)
    public LinearLayout ll_alarm_level;
    @BindView(R.id.tv_alarm_level)
    public TextView tv_alarm_level;
    @BindView(R.id.tv_alarm_level_des)
    public TextView tv_alarm_level_des;
    //处置措施
    private DisposalMeasuresAdapter disposalMeasuresAdapter;
    @BindView(R.id.view_check_result)
    public View view_check_result;
    private int pendingMeasurePos = -1;
    /**
     * Options last chosen in ChooseDisposalOperationLogActivity; they are passed back to it on the
     * next open, and only the first entry is applied to a measure row.
     */
    public ArrayList<DisposalOptionBean.DataBean.ListBean> selectedDisposalOptions;
    /**
     * Row of measureList whose note button was tapped last, -1 until a tap; refreshDepartment
     * writes the chosen option into this row.
     */
    private int selectedMeasurePos = -1;
    private DisposalMeasuresAdapter.ViewClickListener viewClickListener;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    /**
     * Draws pictureMedia in the three-column grid and reports add and delete taps to
     * addPicClickListener.
     */
    private GridImageAdapter pictureAdapter;
    /**
     * Most photos the grid takes; the album picker may add maxPicCount minus the photos already
     * shown, e.g. 3 - 1 = 2.
     */
    private int maxPicCount = 3;
    /**
     * Index into uploadMedia that getRequestPartList reads to pick the file; onActivityResult sets
     * it just before each postPicture call.
     */
    private int currentPicIndex = 0;
    /**
     * Paths stored in the bean's pic list. Existing photos add their stored path in init, each
     * successful upload appends the returned path, and when every upload has succeeded its size
     * matches pictureMedia.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Every photo shown in the grid, old and newly picked; its size limits further album picks and
     * is compared with picPaths to decide when loading ends.
     */
    private ArrayList<LocalMedia> pictureMedia = new ArrayList<>();
    /**
     * Only the photos of the latest pick. It is cleared before each batch so upload and failure
     * indexes point into this batch alone.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();

    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> optionNodes = new ArrayList<>();
    private OptionNodeAdapter optionNodeAdapter;
    /**
     * to_reform from the distribute setting, 0 until the response arrives. With 0 the person
     * picker opens in type 1 and the chosen id and name go to the distribution fields; any other
     * value uses type 2 and the reform fields.
     */
    private int dealPersonType;
    /**
     * 1 for a general hazard, 2 for a major one, 0 while none is chosen; dialog taps change it at
     * once and next-step stores it with setIssue_level.
     */
    private int issueLevel;
    /**
     * Request codes for the assignee and source pickers; both pickers answer with result code 2,
     * not RESULT_OK.
     */
    private static final int REQUEST_DISTRIBUTE_PERSON = 1;
    private static final int REQUEST_RISK_FROM = 2;
    /**
     * Recreated on each initRiskFrom call to hold the comma-joined source names.
     */
    public StringBuilder riskFromNames;
    /**
     * Disposal measure rows handed to DisposalMeasuresAdapter; the note listener and
     * refreshDepartment change rows here and then notify the adapter for that row.
     */
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measureList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_danger_table_asbm;
    }

    /**
     * Reads the extras and sets the fixed parts of the screen: title, red required-field marks and
     * the sections that stay hidden.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        // Positioning starts here so the watermark address may already be known when the first
        // photo is sent.
        locationHelper.getPositioning();
        pendingIntent = getIntent();
        type = pendingIntent.getIntExtra("type", 0);
        sort = pendingIntent.getIntExtra("sort", 0);
        setType = pendingIntent.getStringExtra("set_type");
        checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) pendingIntent.getSerializableExtra("checkBean");
        // A missing extra falls back to an empty bean, so init and next-step can read and write it
        // without null checks.
        if (checkBean == null) {
            checkBean = new PhysicaCotentlListModel.DataBean.CheckBean();
        }

        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("隐患记录");

        // The assignee picker row and the current-person row are shown; the read-only distribution
        // view stays hidden.
        ll_distribution_person.setVisibility(View.VISIBLE);
        ll_distribute_person.setVisibility(View.VISIBLE);
        ll_view_distribution_person.setVisibility(View.GONE);

        // One line with a trailing ellipsis, because the joined source names can grow long.
        tv_danger_from.setLines(1);
        tv_danger_from.setEllipsize(TextUtils.TruncateAt.END);

        // Html.fromHtml puts a red star in front of each required label.
        tv_danger_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患等级 :"));
        tv_danger_from_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患来源 :"));
        tv_question_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>存在问题 :"));
        tv_response_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>建议整改完成日期:"));

        // None of the views hidden from here on is made visible again later in this class.
        three_image.setVisibility(View.GONE);
        rl_deduction_points.setVisibility(View.GONE);
        rl_veto_item.setVisibility(View.GONE);
        rl_stop_rectification.setVisibility(View.GONE);

        ll_risk_name.setVisibility(View.GONE);
        ll_hazard_type.setVisibility(View.GONE);
        ll_fine_money.setVisibility(View.GONE);
        tv_risk_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患名称:"));
        tv_hazard_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>危害类型:"));

        rl_abnormal_phenomenon.setVisibility(View.GONE);
        rl_leak.setVisibility(View.GONE);
        rl_adjust_optimization.setVisibility(View.GONE);
        ll_disposal_note.setVisibility(View.GONE);
        rv_option_node.setVisibility(View.GONE);
        ll_alarm_level.setVisibility(View.GONE);
        rv_disposal_measures.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // The presenters are created before init(). init() may fill the photo adapter, and the two
        // loaders call veldeLiaPresenter.
        presenter = new SendPicturePresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        // Three-column grid with 10dp gaps both ways.
        rvLocationPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removing an existing decoration first keeps the gaps from doubling if initData runs
        // again.
        if (rvLocationPic.getItemDecorationCount() > 0) {
            rvLocationPic.removeItemDecorationAt(0);
        }
        rvLocationPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        // Add and delete taps from the grid go to addPicClickListener; item taps open the preview.
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(pictureMedia);
        pictureAdapter.setSelectMax(maxPicCount);
        rvLocationPic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) -> {
            previewPicture(position, v);
        });

        rv_option_node.setLayoutManager(new LinearLayoutManager(AddOrEditHiddenDangerRecordActivity.this));
        // The option node list starts empty and its view stays hidden.
        optionNodeAdapter = new OptionNodeAdapter(this, 0, optionNodes, null);
        rv_option_node.setAdapter(optionNodeAdapter);

        rv_disposal_measures.setLayoutManager(new LinearLayoutManager(AddOrEditHiddenDangerRecordActivity.this));
        disposalMeasuresAdapter = new DisposalMeasuresAdapter(AddOrEditHiddenDangerRecordActivity.this, type, 0, false, setType, checkBean, measureList, viewClickListener);
        rv_disposal_measures.setAdapter(disposalMeasuresAdapter);
        // init runs before the lookups, so the default source lookup sees the label that init set
        // from the bean and leaves those sources alone.
        init();
        loadDistributeSetting();
        loadDefaultRiskFrom();
    }

    /**
     * Copies the bean into the views: header and badge, device run value and on-site check when
     * check_type is "2", result flags, sources, level, location, problem text, photos, deadline
     * and assignee. It only reads the bean and fills this class's fields; nothing is written back
     * until next-step.
     */
    private void init() {
        if (checkBean != null) {
            // e.g. sort 0 from the intent shows as 1.
            tv_sort.setText(String.valueOf(sort + 1));
            if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_inspection_sort));
            } else {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_check_card_sort));
            }
            if (!TextUtils.isEmpty(checkBean.getItem())) {
                tv_check_title.setText(checkBean.getItem());
            }

            // Missing names show the short dash string instead of an empty line.
            if (!TextUtils.isEmpty(checkBean.getPoint_name())) {
                tv_index.setText(checkBean.getPoint_name());
            } else {
                tv_index.setText(getResources().getString(R.string.short_crossbar));
            }

            if (!TextUtils.isEmpty(checkBean.getIndex_name())) {
                tv_index_type.setText(checkBean.getIndex_name());
            } else {
                tv_index_type.setText(getResources().getString(R.string.short_crossbar));
            }

            if (!TextUtils.isEmpty(checkBean.getDevice_point_name())) {
                tv_point_name.setText(checkBean.getDevice_point_name());
            } else {
                tv_point_name.setText(getResources().getString(R.string.short_crossbar));
            }

            // A point_type other than "1" hides the content behind the secret string; an absent
            // point_type shows the content.
            if (!TextUtils.isEmpty(checkBean.getContent())) {
                if (!TextUtils.isEmpty(checkBean.getPoint_type())) {
                    if ("1".equals(checkBean.getPoint_type())) {
                        tv_check_content.setText(checkBean.getContent());
                    } else {
                        tv_check_content.setText(getResources().getString(R.string.secret));
                    }
                } else {
                    tv_check_content.setText(checkBean.getContent());
                }
            } else {
                tv_check_content.setText(getResources().getString(R.string.short_crossbar));
            }

            // check_type "2" shows the device rows and the read-only on-site value and hides the
            // plain check-result row; any other value does the reverse.
            if (!TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())) {
                tv_index_des.setVisibility(View.VISIBLE);
                tv_index_type_des.setVisibility(View.VISIBLE);
                tv_point_name_des.setVisibility(View.VISIBLE);

                tv_index.setVisibility(View.VISIBLE);
                tv_index_type.setVisibility(View.VISIBLE);
                tv_point_name.setVisibility(View.VISIBLE);
                tv_run_date_des.setVisibility(View.VISIBLE);
                tv_run_date.setVisibility(View.VISIBLE);
                rl_on_site_confirmation.setVisibility(View.VISIBLE);
                rl_check_result.setVisibility(View.GONE);
                tv_on_site_confirmation.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场确认"));
                if (!TextUtils.isEmpty(checkBean.getValue())) {
                    if (!TextUtils.isEmpty(checkBean.getParameter_display())) {
                        // The run value is masked when parameter_display is "1", or when it is "2"
                        // and type is not 1.
                        if ("1".equals(checkBean.getParameter_display()) ||
                                (type != 1 && "2".equals(checkBean.getParameter_display()))) {
                            tv_run_date.setText(getResources().getString(R.string.secret));
                        } else {
                            if (!TextUtils.isEmpty(checkBean.getUnit())) {
                                // A value of "-" is shown alone, without unit or status.
                                if ("-".equals(checkBean.getValue())) {
                                    tv_run_date.setText(checkBean.getValue());
                                } else {
                                    if (!TextUtils.isEmpty(checkBean.getValue_status())) {
                                        // Example: value 36, unit A and status 正常 give "36A | 正常"
                                        // in green; any other non-empty status gives the 异常 label
                                        // in red, and no status gives plain "36A".
                                        if ("正常".equals(checkBean.getValue_status())) {
                                            tv_run_date.setTextColor(getResources().getColor(R.color.color_4CB03A));
                                            tv_run_date.setText(checkBean.getValue() + checkBean.getUnit() + " | " + "正常");
                                        } else {
                                            tv_run_date.setTextColor(getResources().getColor(R.color.color_D9001B));
                                            tv_run_date.setText(checkBean.getValue() + checkBean.getUnit() + " | " + "异常");
                                        }
                                    } else {
                                        tv_run_date.setText(checkBean.getValue() + checkBean.getUnit());
                                    }
                                }
                            } else {
                                tv_run_date.setText(checkBean.getValue());
                            }
                        }
                    } else {
                        tv_run_date.setText(checkBean.getValue());
                    }
                } else {
                    tv_run_date.setText(getResources().getString(R.string.short_crossbar));
                }
                if (!TextUtils.isEmpty(checkBean.getUnit())) {
                    tv_on_site_confirmation_unt.setText(checkBean.getUnit());
                } else {
                    tv_on_site_confirmation_unt.setText("");
                }
                // The on-site field only displays the stored parameter_value here; it cannot be
                // focused or edited.
                et_on_site_confirmation.setClickable(false);
                et_on_site_confirmation.setFocusable(false);
                et_on_site_confirmation.setEnabled(false);
                et_on_site_confirmation.setHint("");
                et_on_site_confirmation.setBackground(getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));
                if (!TextUtils.isEmpty(checkBean.getParameter_value())) {
                    et_on_site_confirmation.setText(checkBean.getParameter_value());
                } else {
                    et_on_site_confirmation.setText("");
                }
                if (!TextUtils.isEmpty(checkBean.getParameter_display())) {
                    // No status is shown for display "1" or "2", or when no value was entered.
                    if ("1".equals(checkBean.getParameter_display()) ||
                            "2".equals(checkBean.getParameter_display()) ||
                            TextUtils.isEmpty(checkBean.getParameter_value())) {
                        tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                        tv_on_site_confirmation_unt_status.setText("");
                    } else {
                        // matchRange checks the entered value against the bean's parameters; -1 is
                        // read as no match, and the index is checked against the list size before
                        // use.
                        int index = PhysicalExaminationCardPostListFragment.matchRange(checkBean.getParameter_value(), checkBean.getParameters());
                        // The value is marked abnormal only when is_select_stop_device is "0" and
                        // a parameter matched; the label adds that parameter's alert type name in
                        // brackets when it has one.
                        if (!TextUtils.isEmpty(checkBean.getIs_select_stop_device()) && "0".equals(checkBean.getIs_select_stop_device()) && index > -1 && checkBean.getParameters() != null && checkBean.getParameters().size() > index) {
                            if (!TextUtils.isEmpty(checkBean.getParameters().get(index).getAlert_type_name())) {
                                tv_on_site_confirmation_unt_status.setText("异常" + "(" + checkBean.getParameters().get(index).getAlert_type_name() + ")");
                                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
                            } else {
                                tv_on_site_confirmation_unt_status.setText("异常");
                                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
                            }
                        } else {
                            tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                            tv_on_site_confirmation_unt_status.setText("正常");
                        }
                    }
                } else {
                    tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                    tv_on_site_confirmation_unt_status.setText("");
                }
            } else {
                tv_index_des.setVisibility(View.GONE);
                tv_index_type_des.setVisibility(View.GONE);
                tv_point_name_des.setVisibility(View.GONE);

                tv_index.setVisibility(View.GONE);
                tv_index_type.setVisibility(View.GONE);
                tv_point_name.setVisibility(View.GONE);
                tv_run_date_des.setVisibility(View.GONE);
                tv_run_date.setVisibility(View.GONE);
                rl_on_site_confirmation.setVisibility(View.GONE);
                rl_check_result.setVisibility(View.VISIBLE);
            }
            // is_normal 1 means normal; any other number is shown as abnormal in red.
            if (checkBean.getIs_normal() == 1) {
                tv_result.setText("正常");
                tv_result.setTextColor(getResources().getColor(R.color.color_4CB03A));
            } else {
                tv_result.setText("异常");
                tv_result.setTextColor(getResources().getColor(R.color.color_D9001B));
            }

            // Leakage and optimisation show yes in red only for "1"; empty or any other value
            // shows no in green.
            if (!TextUtils.isEmpty(checkBean.getIs_leakage()) && "1".equals(checkBean.getIs_leakage())) {
                tv_leak_status.setText("是");
                tv_leak_status.setTextColor(getResources().getColor(R.color.color_D9001B));
            } else {
                tv_leak_status.setText("否");
                tv_leak_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
            }
            if (!TextUtils.isEmpty(checkBean.getIs_optimize()) && "1".equals(checkBean.getIs_optimize())) {
                tv_adjust_optimization_status.setText("是");
                tv_adjust_optimization_status.setTextColor(getResources().getColor(R.color.color_D9001B));
            } else {
                tv_adjust_optimization_status.setText("否");
                tv_adjust_optimization_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
            }

            if (!TextUtils.isEmpty(checkBean.getMeasure())) {
                tv_disposal_measures.setVisibility(View.VISIBLE);
                tv_disposal_measures.setText(checkBean.getMeasure());
            } else {
                tv_disposal_measures.setVisibility(View.GONE);
            }
            // The measures block shows when the measure text is visible or measureList has rows,
            // and hides only when both are empty.
            if (!(tv_disposal_measures.getVisibility() == View.VISIBLE || !measureList.isEmpty())) {
                ll_disposal_measures.setVisibility(View.GONE);
            } else {
                ll_disposal_measures.setVisibility(View.VISIBLE);
            }

            // Stored sources are marked selected so ChooseRiskFromActivity opens with them ticked,
            // and they replace riskFromList. An empty stored list leaves the label blank, which
            // lets loadDefaultRiskFrom fill it later.
            if (checkBean.getSource_danger() != null) {
                for (int i = 0; i < checkBean.getSource_danger().size(); i++) {
                    checkBean.getSource_danger().get(i).setSelected(true);
                }
                if (riskFromList == null) {
                    riskFromList = new ArrayList<>();
                } else {
                    riskFromList.clear();
                }
                riskFromList.addAll(checkBean.getSource_danger());
                initRiskFrom();
            }

            // Only levels 1 and 2 are handled; any other positive level leaves issueLevel at 0 and
            // the label unchanged.
            if (checkBean.getIssue_level() > 0) {
                switch (checkBean.getIssue_level()) {
                    case 1:
                        tv_danger.setText("一般隐患");
                        issueLevel = 1;
                        break;
                    case 2:
                        tv_danger.setText("重大隐患");
                        issueLevel = 2;
                        break;
                }
            }

            et_location.setText(checkBean.getLocation());
            etExistingProblems.setText(checkBean.getIssue());
            // Each non-empty stored picture becomes a grid entry. A path containing http is used
            // as is; any other path is turned into a bitmap and saved as a new png named by the
            // current time, so the grid shows a local file. The raw path is used if either step
            // fails.
            if (checkBean.getPic() != null && checkBean.getPic().size() > 0) {
                for (int i = 0; i < checkBean.getPic().size(); i++) {
                    if (!TextUtils.isEmpty(checkBean.getPic().get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        // 针对网络图片编辑状态下处理
                        if (!checkBean.getPic().get(i).contains("http")) {
                            Bitmap returnBitMap = PictureUtil.returnBitMap(checkBean.getPic().get(i));
                            String fileName = System.currentTimeMillis() + ".png";
                            File file = null;
                            if (returnBitMap != null) {
                                // A failed save leaves file null, so the raw stored path is used
                                // for display.
                                try {
                                    //bitmap保存成文件
                                    file = PictureUtil.saveFile(this, returnBitMap, fileName);
                                } catch (IOException e) {
                                }
                            }
                            if (file != null) {
                                localMedia.setPath(file.getPath());
                                localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(file.getPath()));
                            } else {
                                localMedia.setPath(checkBean.getPic().get(i));
                            }
                            // The stored path is kept as it is, so picPaths and pictureMedia
                            // stay the same length.
                            picPaths.add(checkBean.getPic().get(i));
                        } else {
                            localMedia.setPath(checkBean.getPic().get(i));
                            localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(checkBean.getPic().get(i)));
                            picPaths.add(checkBean.getPic().get(i));

                        }
                        pictureMedia.add(localMedia);
                        // The adapter is reset and refreshed after each added entry.
                        pictureAdapter.setList(pictureMedia);
                        pictureAdapter.notifyDataSetChanged();
                    }
                }
            }

            if (!TextUtils.isEmpty(checkBean.getReform_deadline())) {
                tv_response_person.setText(checkBean.getReform_deadline());
            }

            // Runs only when no groups are held yet. The stored deal_person list becomes one group
            // whose id and name come from the distribution fields when deal_person_type is "0" and
            // from the reform fields otherwise. Persons without an id are left out of the group,
            // though every one is marked selected.
            if (selectedReformList == null || selectedReformList.size() <= 0) {
                if (checkBean.getDeal_person() != null && checkBean.getDeal_person().size() > 0) {
                    if (selectedReformList == null) {
                        selectedReformList = new ArrayList<>();
                    }
                    List<ReformPersonListBean.DataBean.ListBean.PersonBean> personBeanList = new ArrayList<>();
                    for (int i = 0; i < checkBean.getDeal_person().size(); i++) {
                        checkBean.getDeal_person().get(i).setSelected(true);
                        if (!TextUtils.isEmpty(checkBean.getDeal_person().get(i).getId())) {
                            personBeanList.add(checkBean.getDeal_person().get(i));
                        }
                    }
                    selectedReformList.add(new ReformPersonListBean.DataBean.ListBean(0, 0, 0, 0, 0, "", "", 0, 0, "",
                            (!TextUtils.isEmpty(checkBean.getDeal_person_type()) && "0".equals(checkBean.getDeal_person_type())) ? (!TextUtils.isEmpty(checkBean.getDistribution_id()) ? checkBean.getDistribution_id() : "") : (!TextUtils.isEmpty(checkBean.getReform_id()) ? checkBean.getReform_id() : ""),
                            (!TextUtils.isEmpty(checkBean.getDeal_person_type()) && "0".equals(checkBean.getDeal_person_type())) ? (!TextUtils.isEmpty(checkBean.getDistribution_name()) ? checkBean.getDistribution_name() : "") : (!TextUtils.isEmpty(checkBean.getReform_name()) ? checkBean.getReform_name() : ""), personBeanList, 0, "", "", true, true));
                }
            }
            // initDistributePerson then builds selectedPersons and the assignee labels from that
            // group.
            dealPersonTypeValue = checkBean.getDeal_person_type();
            initDistributePerson();
        }
    }

    /**
     * Opens the library previewer over pictureMedia at the tapped position; an empty grid opens
     * nothing.
     */
    private void previewPicture(int position, View view) {
        if (pictureMedia.size() > 0) {
            String pictureType = pictureMedia.get(position).getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())//引用glide加载
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pictureMedia);
        }
    }

    /**
     * Asks for the default sources with type 1. They are used only while the source label is still
     * empty, so sources already loaded from the bean are kept. A failure is ignored and the label
     * stays empty, which next-step then reports.
     */
    private void loadDefaultRiskFrom() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getRiskFromDefault(map), new BaseDataBridge<RiskFromListBean>() {
            @Override
            public void onSuccess(RiskFromListBean data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    // The check is on the shown label, not on riskFromList.
                    if (TextUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                        if (riskFromList == null) {
                            riskFromList = new ArrayList<>();
                        } else {
                            riskFromList.clear();
                        }
                        riskFromList.addAll(data.getData());
                        initRiskFrom();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Reads the company's distribute setting, with company_id taken from shared preferences.
     * to_reform 0 labels the assignee as the hazard evaluator, any other value as the rectifier,
     * and the value is kept in dealPersonType. Until the answer comes, or if it fails,
     * dealPersonType stays 0.
     */
    private void loadDistributeSetting() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getDistributeSet(map), new BaseDataBridge<DistributeSetBean>() {
            @Override
            public void onSuccess(DistributeSetBean data) {
                if (data != null && data.getData() != null) {
                    dealPersonType = data.getData().getTo_reform();
                    if (data.getData().getTo_reform() == 0) {//待评估
                        tv_distribute.setText("隐患评估人:");
                        tv_distribute_person_des.setText("当前隐患评估人:");
                    } else {//待整改
                        tv_distribute.setText("整改人:");
                        tv_distribute_person_des.setText("当前整改人:");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Hooks the location callback to the address cache and builds the listener for the note
     * buttons in the measure rows.
     */
    @Override
    public void initEvent(Context context) {
        locationHelper.setLocationCallback(location -> {
            saveLocationAddress(location);
        });
        viewClickListener = new DisposalMeasuresAdapter.ViewClickListener() {

            @Override
            public void OnChooseOptionNoteClick(int position) {
                // Tapping a row that already has an event id other than "0" clears its id and
                // time; otherwise the option list opens for that row.
                selectedMeasurePos = position;
                if (!TextUtils.isEmpty(measureList.get(position).getEvent_id()) && !"0".equals(measureList.get(position).getEvent_id())) {
                    measureList.get(position).setEvent_id("");
                    measureList.get(position).setCreate_time("");
                    disposalMeasuresAdapter.notifyItemChanged(selectedMeasurePos);
                } else {
                    // Opened with startActivity, not for a result; the choice arrives through
                    // refreshDepartment, which writes it to selectedMeasurePos.
                    pendingIntent = new Intent(AddOrEditHiddenDangerRecordActivity.this, ChooseDisposalOperationLogActivity.class);
                    pendingIntent.putExtra("isSingle", true);
                    if (selectedDisposalOptions != null && !selectedDisposalOptions.isEmpty()) {
                        pendingIntent.putExtra("selectDataBeans", selectedDisposalOptions);
                    }
                    startActivity(pendingIntent);
                }
            }

            @Override
            public void OnItemClick(int position) {

            }
        };
    }

    private void saveLocationAddress(AMapLocation location) {
        // Only the address is kept; getRequestPartList sends it as the watermark text.
        address = location.getAddress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the positioning started in initView.
        locationHelper.destroyLocation();
    }

    /**
     * EventBus handler on the main thread. Only the choose_report_department_result action is
     * handled: the first chosen option's create time, id and event text go into the measure row at
     * selectedMeasurePos. An empty choice just refreshes that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_report_department_result")) {
            HashMap<String, Object> resultData = (HashMap<String, Object>) event.getData();
            int type = (int) resultData.get("type");
            selectedDisposalOptions = (ArrayList<DisposalOptionBean.DataBean.ListBean>) resultData.get("selectDataBeans");
            if (selectedDisposalOptions != null && !selectedDisposalOptions.isEmpty()) {
                measureList.get(selectedMeasurePos).setCreate_time(selectedDisposalOptions.get(0).getCreate_time());
                measureList.get(selectedMeasurePos).setEvent_id(selectedDisposalOptions.get(0).getId());
                measureList.get(selectedMeasurePos).setEvent(selectedDisposalOptions.get(0).getEvent());
            }
            disposalMeasuresAdapter.notifyItemChanged(selectedMeasurePos);
        }
    }

    /**
     * Grid callbacks: add asks for permissions and opens the photo source popup; delete drops the
     * path at the same position from picPaths.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(AddOrEditHiddenDangerRecordActivity.this);
            // The hint dialog shows only when one of the four permissions is missing, but the
            // request runs on every tap; RxPermissions emits true only when all of them are
            // granted.
            if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                    || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存隐患记录、现场处置图片、位置信息等功能");
            }
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        hidePermissionHintDialog();
                        if (aBoolean) {
                            showPhotoPopup();
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {
            // The size check keeps picPaths.remove from throwing when a grid position has no path
            // yet.
            if (picPaths != null && picPaths.size() > 0 && picPaths.size() > position) {
                picPaths.remove(position);
            }
        }

    };

    /**
     * 照片选择弹出框
     */
    private void showPhotoPopup() {
        View popView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = (TextView) popView.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) popView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        photoPopup = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photoPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        photoPopup.setOutsideTouchable(true);
        photoPopup.setFocusable(true);
        // The window is dimmed to half alpha while the popup shows; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        photoPopup.setOnDismissListener(() -> {
            restoreWindowAlpha();
        });
        photoPopup.setAnimationStyle(R.style.main_menu_photo_anim);
        photoPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener popListener = v -> {
            onPhotoOptionClick(v);
        };
        tv_album.setOnClickListener(popListener);
        tv_camera.setOnClickListener(popListener);
        tv_cancel.setOnClickListener(popListener);
    }

    private void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * Camera and album both return under CHOOSE_REQUEST, so onActivityResult handles them the same
     * way. The popup closes after any tap, cancel included.
     */
    private void onPhotoOptionClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                PictureSelector.create(AddOrEditHiddenDangerRecordActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;

            case R.id.tv_album:
                PictureSelector.create(AddOrEditHiddenDangerRecordActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setCompressEngine(new ImageFileCompressEngine())// 视频/图片是否开启压缩
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)//设置相册列表是否显示时间轴效果
                        .isPreviewFullScreenMode(false)//是否全屏预览
                        .setMaxSelectNum(maxPicCount - pictureMedia.size())
                        .setMinSelectNum(1)// 设置选择数量最小为1
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            default:
                break;
        }
        closePopupWindow();
    }

    /**
     * Dismissing runs the dismiss listener, which restores the window alpha.
     */
    public void closePopupWindow() {
        if (photoPopup != null && photoPopup.isShowing()) {
            photoPopup.dismiss();
            photoPopup = null;
        }
    }

    /**
     * Picked photos join the grid at once and are uploaded with one call per photo,
     * currentPicIndex set first. The two pickers answer with result code 2 and are told apart by
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // uploadMedia holds only this batch, so upload and failure indexes match positions
                // in it.
                uploadMedia.clear();
                pictureMedia.addAll(selectList);
                uploadMedia.addAll(selectList);
                // Loading ends in showPostPicSuccessResult once picPaths catches up with
                // pictureMedia.
                showLoading();
                for (int i = 0; i < uploadMedia.size(); i++) {
                    currentPicIndex = i;
                    presenter.postPicture(false, i);
                }
            }
        } else if (resultCode == 2) {
            if (requestCode == REQUEST_DISTRIBUTE_PERSON) {
                selectedReformList = (ArrayList<ReformPersonListBean.DataBean.ListBean>) data.getSerializableExtra("selectedList");
                // Picker type 1 maps to "0", 2 to "1" and anything else to "3"; a missing extra
                // counts as 1.
                int type = data.getIntExtra("type", 1);
                switch (type) {
                    case 1:
                        dealPersonTypeValue = "0";
                        break;
                    case 2:
                        dealPersonTypeValue = "1";
                        break;
                    default:
                        dealPersonTypeValue = "3";
                        break;
                }
                initDistributePerson();
            } else if (requestCode == REQUEST_RISK_FROM) {
                // The returned list replaces the old one and initRiskFrom redraws the label.
                riskFromList = (ArrayList<RiskFromListBean.DataBean>) data.getSerializableExtra("selectedList");
                initRiskFrom();
            }
        }
    }

    /**
     * Builds the multipart form for the photo at currentPicIndex: the file as pic, add_watermark
     * set to 1 and the cached address as the watermark text.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(uploadMedia.get(currentPicIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMedia.get(currentPicIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");
        // An empty string is sent while no address has arrived.
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    private String address;

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // 上传图片成功后返回的路径
        picPaths.add(responseOnePictureBean.getData());
        // Example: one existing photo and two new ones make pictureMedia 3; after two successes
        // picPaths is 3 as well, so the grid refreshes and loading hides.
        if (picPaths.size() == pictureMedia.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int index) {
        // index is the batch index whose photo is removed from the grid. -1 means no
        // index. The presenter hides the loading before this call.
        if (index != -1 && pictureMedia != null && pictureMedia.size() > 0 && uploadMedia.size() > index) {
            // removeSame takes the grid entry matching the failed batch item out of pictureMedia.
            PictureUtil.removeSame(pictureMedia, uploadMedia.get(index));
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes the back icon, level dialog, assignee and source pickers, deadline picker and the
     * next-step submit.
     */
    @OnClick({R.id.iv_left, R.id.ll_response_person, R.id.ll_danger_type, R.id.ll_danger_from, R.id.ll_distribution_person, R.id.bt_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_danger_type:
                showDangerTypeDialog();
                break;
            case R.id.ll_distribution_person:
                pendingIntent = new Intent(AddOrEditHiddenDangerRecordActivity.this, ChooseReformPersonActivity.class);
                // dealPersonType 0 opens the picker in type 1, any other value in type 2.
                pendingIntent.putExtra("type", dealPersonType == 0 ? 1 : 2);
                if (selectedReformList != null && selectedReformList.size() > 0) {
                    // 已选中的人员列表
                    pendingIntent.putExtra("selectedList", selectedReformList);
                }
                startActivityForResult(pendingIntent, REQUEST_DISTRIBUTE_PERSON);
                break;
            case R.id.ll_danger_from:
                pendingIntent = new Intent(AddOrEditHiddenDangerRecordActivity.this, ChooseRiskFromActivity.class);
                if (riskFromList != null && riskFromList.size() > 0) {
                    pendingIntent.putExtra("selectedList", riskFromList);
                }
                startActivityForResult(pendingIntent, REQUEST_RISK_FROM);
                break;
            case R.id.ll_response_person:
                showDatePicker();
                break;
            case R.id.bt_next_step:
                // The checks run in the order source, problem, deadline; the first empty one shows
                // its toast and nothing is written to the bean.
                if (EmptyUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                    showToast("请选择隐患来源!");
                } else if (EmptyUtils.isEmpty(etExistingProblems.getText().toString().trim())) {
                    showToast("请输入存在问题!");
                } else if (EmptyUtils.isEmpty(tv_response_person.getText().toString().trim())) {
                    showToast("请选择建议整改完成日期!");
                } else {
                    // Only from here are the edited values written into checkBean.
                    checkBean.setSource_danger(riskFromList);
                    checkBean.setPic(picPaths);
                    checkBean.setLocation(et_location.getText().toString().trim());
                    checkBean.setIssue(etExistingProblems.getText().toString().trim());
                    checkBean.setIssue_level(issueLevel);
                    // Empty group or person lists are stored as null rather than as empty lists.
                    if (selectedReformList != null && selectedReformList.size() > 0) {
                        checkBean.setSelectedFormList(selectedReformList);
                    } else {
                        checkBean.setSelectedFormList(null);
                    }
                    if (selectedPersons != null && selectedPersons.size() > 0) {
                        checkBean.setDeal_person(selectedPersons);
                    } else {
                        checkBean.setDeal_person(null);
                    }
                    // Id and name go to the distribution fields when dealPersonType is 0 and to
                    // the reform fields otherwise; the other pair is left untouched. An empty
                    // value is stored as an empty string.
                    if (!TextUtils.isEmpty(distributionId)) {
                        if (dealPersonType == 0) {
                            checkBean.setDistribution_id(distributionId);
                        } else {
                            checkBean.setReform_id(distributionId);
                        }
                    } else {
                        if (dealPersonType == 0) {
                            checkBean.setDistribution_id("");
                        } else {
                            checkBean.setReform_id("");
                        }
                    }

                    if (!TextUtils.isEmpty(distributionName)) {
                        if (dealPersonType == 0) {
                            checkBean.setDistribution_name(distributionName);
                        } else {
                            checkBean.setReform_name(distributionName);
                        }
                    } else {
                        if (dealPersonType == 0) {
                            checkBean.setDistribution_name("");
                        } else {
                            checkBean.setReform_name("");
                        }
                    }
                    // With no type from the bean or the picker, dealPersonType is stored as text,
                    // e.g. 0 becomes "0", and kept in dealPersonTypeValue too.
                    if (!TextUtils.isEmpty(dealPersonTypeValue)) {
                        checkBean.setDeal_person_type(dealPersonTypeValue);
                    } else {
                        checkBean.setDeal_person_type(dealPersonTypeValue = String.valueOf(dealPersonType));
                    }

                    if (!TextUtils.isEmpty(tv_response_person.getText().toString())) {
                        checkBean.setReform_deadline(tv_response_person.getText().toString());
                    } else {
                        checkBean.setReform_deadline("");
                    }
                    pendingIntent.putExtra("checkBean", checkBean);
                    setResult(2, pendingIntent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds selectedPersons and both labels from selectedReformList. Each group marked selected
     * sets distributionId and distributionName, so the last one wins, and each selected person is
     * added as "name（department）、" or "name、". Example: "A（D）、B、" has its last mark cut to
     * "A（D）、B". A person with neither name nor department is kept in selectedPersons but not
     * shown.
     */
    public void initDistributePerson() {
        if (selectedReformList != null && selectedReformList.size() > 0) {
            StringBuilder applyName = new StringBuilder();
            selectedPersons = new ArrayList<>();
            for (int i = 0; i < selectedReformList.size(); i++) {
                if (selectedReformList.get(i).isSelected()) {
                    distributionId = selectedReformList.get(i).getId();
                    distributionName = selectedReformList.get(i).getName();
                    if (selectedReformList.get(i).getPerson() != null && selectedReformList.get(i).getPerson().size() > 0) {
                        for (int j = 0; j < selectedReformList.get(i).getPerson().size(); j++) {
                            if (selectedReformList.get(i).getPerson().get(j).isSelected()) {
                                selectedPersons.add(selectedReformList.get(i).getPerson().get(j));
                                if (!TextUtils.isEmpty(selectedReformList.get(i).getPerson().get(j).getDepartment_name())) {
                                    applyName.append(selectedReformList.get(i).getPerson().get(j).getUser_name());
                                    applyName.append("（");
                                    applyName.append(selectedReformList.get(i).getPerson().get(j).getDepartment_name());
                                    applyName.append("）");
                                    applyName.append("、");
                                } else if (!TextUtils.isEmpty(selectedReformList.get(i).getPerson().get(j).getUser_name())) {
                                    applyName.append(selectedReformList.get(i).getPerson().get(j).getUser_name());
                                    applyName.append("、");
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(distributionName)) {
                tv_distribution_name.setText(distributionName);
            } else {
                tv_distribution_name.setText("—");
            }
            // The person label keeps its old text when no selected person had a name.
            if (!TextUtils.isEmpty(applyName)) {
                tv_distribute_person.setText(applyName.delete(applyName.length() - 1, applyName.length()).toString());
            }
        } else {
            // With no groups, the id, name and person list are cleared and the labels reset.
            distributionId = "";
            distributionName = "";
            if (selectedPersons != null) {
                selectedPersons.clear();
            }
            tv_distribution_name.setText("—");
            tv_distribute_person.setText("");
        }
        // The picker hint hides when the bean already has groups or a person label is shown.
        if ((checkBean != null && checkBean.getSelectedFormList() != null && checkBean.getSelectedFormList().size() > 0) || !TextUtils.isEmpty(tv_distribute_person.getText().toString())) {
            tv_distribution_person.setHint("");
        } else {
            tv_distribution_person.setHint("请选择");
        }

    }

    //时间选择弹框
    private void showDatePicker() {
        // Year-month-day picker spanning ten years before and after the current year, opened at
        // today; onDateSelected writes the choice as yyyy-MM-dd to the deadline label that
        // next-step checks.
        TimePickerView timePickerView = new TimePickerView(AddOrEditHiddenDangerRecordActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar selectedDate = Calendar.getInstance();
        timePickerView.setRange(selectedDate.get(Calendar.YEAR) - 10, selectedDate.get(Calendar.YEAR) + 10);
        Date date = new Date();
        timePickerView.setTime(date);
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(this::onDateSelected);
        timePickerView.show();
    }

    private void onDateSelected(Date date) {
        String dateString = DateUtil.date2String(date, "yyyy-MM-dd");
        tv_response_person.setText(dateString);
    }

    //隐患等级弹窗
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDangerTypeDialog() {
        // Level picker. A tap only stages issueLevel, and confirm writes the label. Cancelling the
        // dialog restores the level it opened with.
        final Dialog emergencyLevelDialog = new Dialog(this, R.style.DialogTheme);
        final int previousLevel = issueLevel;
        emergencyLevelDialog.setOnCancelListener(d -> issueLevel = previousLevel);
        /**  绑定布局 **/
        View inflate = View.inflate(this, R.layout.dialog_danger_type_select, null);
        emergencyLevelDialog.setContentView(inflate);
        /** 设置布局，位置，大小等属性 **/
        Window dialogWindow = emergencyLevelDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        emergencyLevelDialog.onWindowAttributesChanged(lp);
        emergencyLevelDialog.setCanceledOnTouchOutside(true);
        emergencyLevelDialog.show();
        /**  全局设置 **/
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = emergencyLevelDialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = emergencyLevelDialog.findViewById(R.id.tv_emergency_week);
        // The button of the current level is highlighted; with level 0 both keep the layout's
        // default look.
        switch (issueLevel) {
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
        }

        // Each handler gets both buttons so it can swap the highlight between them.
        emergencyLevelDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectGeneralLevel(tv_emergency_day, tv_emergency_week, v));
        emergencyLevelDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMajorLevel(tv_emergency_day, tv_emergency_week, v));
        emergencyLevelDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> resetLevelButtons(tv_emergency_day, tv_emergency_week, emergencyLevelDialog, v));
        emergencyLevelDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmLevel(emergencyLevelDialog, v));
    }

    /**
     * Writes the label for the staged level; with level 0 no label is written, though the dialog
     * still closes.
     */
    private void confirmLevel(Dialog emergencyLevelDialog, View v) {
        switch (issueLevel) {
            case 1:
                tv_danger.setText("一般隐患");
                issueLevel = 1;
                break;
            case 2:
                tv_danger.setText("重大隐患");
                issueLevel = 2;
                break;
        }
        emergencyLevelDialog.dismiss();
    }

    /**
     * Highlights the general button, greys the major one and stages level 1.
     */
    private void selectGeneralLevel(TextView tv_emergency_day, TextView tv_emergency_week, View v) {
        tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
        tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
        issueLevel = 1;
    }

    /**
     * Highlights the major button, greys the general one and stages level 2.
     */
    private void selectMajorLevel(TextView tv_emergency_day, TextView tv_emergency_week, View v) {
        tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
        tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
        issueLevel = 2;
    }

    /**
     * Repaints the buttons to the general-level look and dismisses. issueLevel and the label are
     * left as they are; dismiss is not a cancel, so the restore listener does not run.
     */
    private void resetLevelButtons(TextView tv_emergency_day, TextView tv_emergency_week, Dialog emergencyLevelDialog, View v) {
        tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
        tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
        emergencyLevelDialog.dismiss();
    }

    /**
     * Joins the source names with commas and trims the last comma: A and B give "A,B". A null or
     * empty list leaves the label as it was.
     */
    public void initRiskFrom() {
        riskFromNames = new StringBuilder();
        if (riskFromList != null && riskFromList.size() > 0) {
            for (int i = 0; i < riskFromList.size(); i++) {
                riskFromNames.append(riskFromList.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFromNames)) {
                tv_danger_from.setText(riskFromNames.delete(riskFromNames.length() - 1, riskFromNames.length()));
            }
        }
    }
}
