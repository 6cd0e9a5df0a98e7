/*
 * Collects and edits one hidden-danger record for a single check item, then hands it back to the
 * calling screen. initView reads the launch extras and starts location, and initData wires the
 * photo grid, prefills the form from the incoming record through init, then starts two lookups
 * that set the person-role mode and a default danger source. Photos go picker, then
 * onActivityResult, then one upload per image, then getRequestPartList, and each returned URL is
 * appended to picUrls. The submit click validates the form, writes every field back into checkBean
 * and finishes with result code 2. hazardType is shared by the danger-level and hazard-type
 * dialogs.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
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
import android.view.Window;
import android.view.WindowManager;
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
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseReformPersonActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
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
 * Screen controller for one record. The inherited presenter field holds the SendPicturePresenter
 * that drives uploads and calls back into the IPostOnePictureView methods at the bottom.
 * veldeLiaPresenter runs the two setting lookups started from initData.
 */
public class AddOrEditHiddenDangerRecordActivity2 extends HttpBaseActivity<SendPicturePresenter> implements IPostOnePictureView, IVeldeLiaView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rv_location_pic)
    public RecyclerView rvLocationPic;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tv_check_title)
    public TextView tv_check_title;
    @BindView(R.id.tv_text_date_des)
    public TextView tv_text_date_des;
    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;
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
    @BindView(R.id.tv_on_site_confirmation_unt_status)
    public TextView tv_on_site_confirmation_unt_status;
    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;
    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.iv_danger_from)
    public ImageView iv_danger_from;
    @BindView(R.id.ll_danger_from)
    public LinearLayout ll_danger_from;
    @BindView(R.id.tv_risk_name_des)
    public TextView tv_risk_name_des;
    @BindView(R.id.et_risk_name)
    public EditText et_risk_name;
    @BindView(R.id.ll_risk_name)
    public LinearLayout ll_risk_name;
    @BindView(R.id.tv_hazard_type_des)
    public TextView tv_hazard_type_des;
    @BindView(R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;
    @BindView(R.id.iv_hazard_type)
    public ImageView iv_hazard_type;
    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;
    @BindView(R.id.tv_fine_money_des)
    public TextView tv_fine_money_des;
    @BindView(R.id.tv_fine_money_unit)
    public TextView tv_fine_money_unit;
    @BindView(R.id.et_fine_money)
    public TextView et_fine_money;
    @BindView(R.id.ll_fine_money)
    public LinearLayout ll_fine_money;
    @BindView(R.id.et_location)
    public EditText et_location;
    @BindView(R.id.et_existing_problems)
    public EditText et_existing_problems;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.ll_disposal_measures)
    public LinearLayout ll_disposal_measures;
    @BindView(R.id.rv_disposal_measures)
    public RecyclerView rv_disposal_measures;
    @BindView(R.id.ll_disposal_note)
    public LinearLayout ll_disposal_note;
    @BindView(R.id.iv_disposal_note)
    public ImageView iv_disposal_note;
    @BindView(R.id.rv_option_node)
    public RecyclerView rv_option_node;
    @BindView(R.id.ll_distribution_person)
    public LinearLayout ll_distribution_person;
    @BindView(R.id.tv_distribution_person)
    public TextView tv_distribution_person;
    @BindView(R.id.iv_distribution_person)
    public ImageView iv_distribution_person;
    @BindView(R.id.ll_distribute_person)
    public LinearLayout ll_distribute_person;
    @BindView(R.id.tv_distribute)
    public TextView tv_distribute;
    @BindView(R.id.tv_distribution_name)
    public TextView tv_distribution_name;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.tv_distribute_person_des)
    public TextView tv_distribute_person_des;
    @BindView(R.id.ll_view_distribution_person)
    public LinearLayout ll_view_distribution_person;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.rl_check_result)
    public RelativeLayout rl_check_result;
    @BindView(R.id.view_check_result)
    public View view_check_result;
    @BindView(R.id.tv_point_name)
    public TextView tv_point_name;
    @BindView(R.id.tv_point_name_des)
    public TextView tv_point_name_des;
    @BindView(R.id.rl_deduction_points)
    public RelativeLayout rl_deduction_points;
    @BindView(R.id.tv_deduction_points)
    public TextView tv_deduction_points;
    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.tv_index_des)
    public TextView tv_index_des;
    @BindView(R.id.tv_index_type)
    public TextView tv_index_type;
    @BindView(R.id.tv_index_type_des)
    public TextView tv_index_type_des;
    @BindView(R.id.rl_veto_item)
    public RelativeLayout rl_veto_item;
    @BindView(R.id.tv_veto_item)
    public TextView tv_veto_item;
    @BindView(R.id.tv_alarm_level)
    public TextView tv_alarm_level;
    @BindView(R.id.tv_alarm_level_des)
    public TextView tv_alarm_level_des;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.three_image)
    public ImageView three_image;
    @BindView(R.id.rl_abnormal_phenomenon)
    public RelativeLayout rl_abnormal_phenomenon;
    @BindView(R.id.tv_abnormal_phenomenon_des)
    public TextView tv_abnormal_phenomenon_des;
    @BindView(R.id.tv_abnormal_phenomenon_status)
    public TextView tv_abnormal_phenomenon_status;
    @BindView(R.id.rl_leak)
    public RelativeLayout rl_leak;
    @BindView(R.id.tv_leak)
    public TextView tv_leak;
    @BindView(R.id.tv_leak_status)
    public TextView tv_leak_status;
    @BindView(R.id.iv_leak)
    public ImageView iv_leak;
    @BindView(R.id.rl_adjust_optimization)
    public RelativeLayout rl_adjust_optimization;
    @BindView(R.id.tv_adjust_optimization_des)
    public TextView tv_adjust_optimization_des;
    @BindView(R.id.tv_adjust_optimization_status)
    public TextView tv_adjust_optimization_status;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.ll_alarm_level)
    public LinearLayout ll_alarm_level;
    @BindView(R.id.rl_stop_rectification)
    public RelativeLayout rl_stop_rectification;
    @BindView(R.id.tv_stop_rectification)
    public TextView tv_stop_rectification;
    @BindView(R.id.ll_danger_type)
    public LinearLayout ll_danger_type;
    @BindView(R.id.tv_danger_des)
    public TextView tv_danger_des;
    @BindView(R.id.iv_danger)
    public ImageView iv_danger;
    @BindView(R.id.tv_danger)
    public TextView tv_danger;
    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;
    @BindView(R.id.tv_question_des)
    public TextView tv_question_des;
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;
    @BindView(R.id.tv_danger_result_des)
    public TextView tv_danger_result_des;
    @BindView(R.id.tv_danger_result)
    public TextView tv_danger_result;
    @BindView(R.id.tv_disposal_measures)
    public TextView tv_disposal_measures;
    @BindView(R.id.tv_disposal_measures_des)
    public TextView tv_disposal_measures_des;
    /**
     * Grid adapter over localMedias. Both share the same list object, so adding to localMedias
     * followed by a notify is enough to redraw the grid.
     */
    private GridImageAdapter imageAdapter;
    private PopupWindow popupWindow;
    private Intent intent;
    /**
     * Only "2" changes the look: it selects the inspection-style sort badge in init, and any other
     * value, null included, gets the check-card badge.
     */
    private String setType;
    private String taskTypeName; // 任务名称
    /**
     * Zero-based position of the check item in the caller's list. init shows it plus one, so 0 is
     * displayed as "1".
     */
    private int sortIndex;
    /**
     * Filled from the to_reform value of the distribute setting. It decides whether submit writes
     * the chosen id and name into the distribution fields (0) or the reform fields (any other
     * value), and which type the person chooser is opened with. It stays 0 if that lookup fails.
     */
    private int reformType; // 1-指定整改人;0-隐患评估人
    /**
     * The record being edited. initView guarantees it is non-null, and submit writes the form into
     * this same object and sends it back.
     */
    private SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean checkBean;
    /**
     * Index into selectedMedias of the image that getRequestPartList packs next. The upload loop
     * in onActivityResult sets it before each post.
     */
    private int currentPicIndex = 0;
    /**
     * URLs that go out as the record's pictures. Prefilled entries keep their original string.
     * Fresh uploads append the server URL. onDelPicClick removes by the grid position, so the
     * entries are expected to line up with localMedias.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Upper bound on shown images. The album picker is allowed only the remainder, 3 minus what is
     * already shown.
     */
    private int maxSelectNum = 3;
    /**
     * Person groups as returned by the chooser, or rebuilt from the record in init. Only groups
     * and persons flagged selected count in initDistributePerson.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersonList;
    /**
     * Flat list of the selected persons across all selected groups. It is rebuilt by
     * initDistributePerson and becomes deal_person on submit, or null when empty.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> selectedPersons;
    /**
     * Danger sources shown joined in tv_danger_from. Each entry is sent back to the chooser as the
     * current selection and written to source_danger on submit.
     */
    public ArrayList<RiskFromListBean.DataBean> riskFromList;
    public StringBuilder riskFromNames;
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measureList = new ArrayList<>();
    /**
     * Measure rows addressed by selectedMeasurePosition. The row listener and the EventBus handler
     * read and write them by that index.
     */
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> disposalMeasures = new ArrayList<>();
    /**
     * Last choice returned from the operation-log chooser. It is passed back to that chooser so it
     * reopens with the same selection.
     */
    public ArrayList<DisposalOptionBean.DataBean.ListBean> selectedOptionBeans;
    private OptionNodeAdapter optionNodeAdapter;
    private DisposalMeasuresAdapter disposalMeasuresAdapter;
    private DisposalMeasuresAdapter.ViewClickListener viewClickListener;
    /**
     * Row most recently tapped in the measures list. It stays -1 until a tap, and
     * refreshDepartment indexes disposalMeasures with it.
     */
    private int selectedMeasurePosition = -1;
    private int selectedNodePosition = -1;
    // 隐患等级与危害类型共用
    private String hazardType;
    /**
     * Id of the last selected person group. Submit copies it into either distribution_id or
     * reform_id depending on reformType.
     */
    public String distributionId;
    public String distributionName;
    /**
     * Person-role code sent as deal_person_type. It comes from the record, from the chooser's
     * returned type, or failing both from reformType at submit time.
     */
    public String dealPersonType;

    /**
     * Request code for the person chooser. Its result is only handled when the result code is 2.
     */
    private static final int REQUEST_CODE_DISTRIBUTE_PERSON = 0x01;
    /**
     * Request code for the danger-source chooser. Like the person chooser, its result is only
     * accepted with result code 2.
     */
    private static final int REQUEST_CODE_RISK_FROM = 0x02;
    private ArrayList<LocalMedia> localMedias = new ArrayList<>(); // 图片集合
    /**
     * Only the images from the most recent picker result. Upload positions index into this list,
     * not into localMedias, which also holds earlier images.
     */
    private ArrayList<LocalMedia> selectedMedias = new ArrayList<>();
    /**
     * Location helper started in initView and stopped in onDestroy. Its callback fills address.
     */
    private GetLocation getLocation;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Street address from the latest location fix. It is used as the watermark text, and it is
     * sent as an empty string until a fix arrives.
     */
    private String address;

    /**
     * Reads the launch extras and sets the fixed look of the form. It runs before initData, which
     * relies on checkBean already being non-null.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Positioning starts here, well before any photo is taken, so a fix and its address are
        // more likely to be ready for the upload watermark.
        getLocation = new GetLocation(this);
        getLocation.getPositioning();
        intent = getIntent();
        // A missing "sort" extra falls back to 0, which is shown as item 1.
        sortIndex = intent.getIntExtra("sort", 0);
        setType = intent.getStringExtra("set_type");
        taskTypeName = intent.getStringExtra("task_type_name");
        checkBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) intent.getSerializableExtra("checkBean");
        // A missing record is replaced by an empty one, so the prefill and submit code can read
        // and write it without null checks.
        if (checkBean == null) {
            checkBean = new SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean();
        }

        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("隐患记录");

        // The editable person row is shown and the read-only view of a current assignee is hidden,
        // since this screen always edits.
        ll_distribution_person.setVisibility(View.VISIBLE);
        ll_distribute_person.setVisibility(View.VISIBLE);
        ll_view_distribution_person.setVisibility(View.GONE);

        // Keeps a long comma-joined source list on one line, cut with an ellipsis at the end.
        tv_danger_from.setLines(1);
        tv_danger_from.setEllipsize(TextUtils.TruncateAt.END);

        // Labels use HTML so that the leading asterisk renders in red. It marks the fields the
        // submit click refuses to leave empty.
        tv_danger_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患等级 :"));
        tv_danger_from_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患来源 :"));
        tv_question_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>存在问题 :"));
        tv_response_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>建议整改完成日期:"));
        three_image.setVisibility(View.GONE);
        rl_deduction_points.setVisibility(View.GONE);
        rl_veto_item.setVisibility(View.GONE);
        rl_stop_rectification.setVisibility(View.GONE);

        tv_text_date_des.setText("检查内容");
        tv_risk_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患名称:"));
        // The hazard-type label is marked required for every task type except the one named here.
        // The submit check skips the same task type, so label and validation agree.
        if (TextUtils.isEmpty(taskTypeName) || !"高危细分领域安全风险专项治理".equals(taskTypeName)) {
            tv_hazard_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>危害类型:"));
        }
        // Index, type, point, alarm and measure sections are hidden here and nothing later in this
        // screen shows them again.
        tv_index_des.setVisibility(View.GONE);
        tv_index_type_des.setVisibility(View.GONE);
        tv_point_name_des.setVisibility(View.GONE);
        tv_index.setVisibility(View.GONE);
        tv_index_type.setVisibility(View.GONE);
        tv_point_name.setVisibility(View.GONE);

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
     * Builds the presenters and the photo grid, prefills from the record, then starts the two
     * lookups. init has to run before loadDefaultRiskFrom so that a source text already filled
     * from the record blocks the default.
     */
    @Override
    public void initData(Context context) {
        // Assigned to the inherited presenter field, which the upload calls in onActivityResult go
        // through.
        presenter = new SendPicturePresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);

        // Three columns, so the limit of three images fits on one row.
        rvLocationPic.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Removes an existing decoration before adding one, so spacing does not double if this
        // method runs again on the same list.
        if (rvLocationPic.getItemDecorationCount() > 0) {
            rvLocationPic.removeItemDecorationAt(0);
        }
        rvLocationPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10),
                DisplayUtil.dip2px(this, 10), Color.TRANSPARENT));

        // The add-tile listener handles the permission request, the picker and deletes.
        // setSelectMax tells the adapter when to stop showing the add tile.
        imageAdapter = new GridImageAdapter(this, addPicClickListener);
        imageAdapter.setList(localMedias);
        imageAdapter.setSelectMax(maxSelectNum);
        rvLocationPic.setAdapter(imageAdapter);

        // Tapping an image opens a full preview of localMedias at that position.
        imageAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));
        init();
        loadDistributeSet();
        loadDefaultRiskFrom();
    }

    /**
     * Sets up callbacks. Each fresh location fix updates address, and the measure-row listener
     * toggles the link between a row and an operation-log entry.
     */
    @Override
    public void initEvent(Context context) {
        getLocation.setLocationCallback(aMapLocation -> onLocationReceived(aMapLocation));
        viewClickListener = new DisposalMeasuresAdapter.ViewClickListener() {
            @Override
            public void OnChooseOptionNoteClick(int position) {
                // Remembered so that the EventBus result in refreshDepartment knows which row to
                // fill.
                selectedMeasurePosition = position;
                // A row that already has a real event id (non-empty and not "0") is unlinked by
                // clearing the id and time. Otherwise the chooser opens in single-select mode, and
                // its result arrives later through refreshDepartment, not through
                // onActivityResult.
                if (!TextUtils.isEmpty(disposalMeasures.get(position).getEvent_id())
                        && !"0".equals(disposalMeasures.get(position).getEvent_id())) {
                    disposalMeasures.get(position).setEvent_id("");
                    disposalMeasures.get(position).setCreate_time("");
                    disposalMeasuresAdapter.notifyItemChanged(selectedMeasurePosition);
                } else {
                    intent = new Intent(AddOrEditHiddenDangerRecordActivity2.this, ChooseDisposalOperationLogActivity.class);
                    intent.putExtra("isSingle", true);
                    if (selectedOptionBeans != null && !selectedOptionBeans.isEmpty()) {
                        intent.putExtra("selectDataBeans", selectedOptionBeans);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void OnItemClick(int position) {
            }
        };
    }

    /**
     * Copies the incoming record into the form: titles, result, sources, name, harm type, fine,
     * location, problem text, pictures, deadline and person group. Only non-empty values overwrite
     * the defaults, except location and problem text, which are always set.
     */
    private void init() {
        if (checkBean != null) {
            // Example: sortIndex 2 is shown as "3".
            tv_sort.setText(String.valueOf(sortIndex + 1));
            if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_inspection_sort));
            } else {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_check_card_sort));
            }

            if (!TextUtils.isEmpty(checkBean.getCheck_name()))
                tv_check_title.setText(checkBean.getCheck_name());
            if (!TextUtils.isEmpty(checkBean.getCheck_content()))
                tv_check_content.setText(checkBean.getCheck_content());

            tv_run_date_des.setVisibility(View.GONE);
            tv_run_date.setVisibility(View.GONE);
            rl_on_site_confirmation.setVisibility(View.GONE);
            rl_check_result.setVisibility(View.VISIBLE);

            // Only check_result 1 counts as normal (green). Every other value, 0 included, is
            // shown as abnormal in red.
            if (checkBean.getCheck_result() == 1) {
                tv_result.setText("正常");
                tv_result.setTextColor(getResources().getColor(R.color.color_4CB03A));
                // The status text next to the on-site field is filled only when that field already
                // holds text; otherwise it is cleared.
                if (!TextUtils.isEmpty(et_on_site_confirmation.getText().toString().trim()))
                    tv_on_site_confirmation_unt_status.setText("正常");
                else tv_on_site_confirmation_unt_status.setText("");
                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
            } else {
                tv_result.setText("异常");
                tv_result.setTextColor(getResources().getColor(R.color.color_D9001B));
                if (!TextUtils.isEmpty(et_on_site_confirmation.getText().toString().trim()))
                    tv_on_site_confirmation_unt_status.setText("异常");
                else tv_on_site_confirmation_unt_status.setText("");
                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
            }

            // Each incoming source is flagged selected, so the source chooser opens with all of
            // them ticked. They then replace riskFromList and are joined into the label.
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
            if (!TextUtils.isEmpty(checkBean.getThreat_name()))
                et_risk_name.setText(checkBean.getThreat_name());
            // Only "1" and "2" are known. Any other harm_type leaves both the label and hazardType
            // unset.
            if (!TextUtils.isEmpty(checkBean.getHarm_type())) {
                switch (checkBean.getHarm_type()) {
                    case "1":
                        tv_hazard_type.setText("事故隐患");
                        hazardType = "1";
                        break;
                    case "2":
                        tv_hazard_type.setText("火灾隐患");
                        hazardType = "2";
                        break;
                }
            }
            if (!TextUtils.isEmpty(checkBean.getMoney()))
                et_fine_money.setText(checkBean.getMoney());
            et_location.setText(checkBean.getLocation());
            et_existing_problems.setText(checkBean.getExisting_problem());

            // Prefills the grid. Strings without "http" go through PictureUtil.returnBitMap and
            // are saved as a PNG named after the current millisecond time, so that the picker and
            // preview get a file path. URL strings are used directly. In both cases the original
            // string, not the local file, is what goes into picUrls.
            if (checkBean.getPic() != null && checkBean.getPic().size() > 0) {
                for (int i = 0; i < checkBean.getPic().size(); i++) {
                    if (!TextUtils.isEmpty(checkBean.getPic().get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        if (!checkBean.getPic().get(i).contains("http")) {
                            Bitmap bitmap = PictureUtil.returnBitMap(checkBean.getPic().get(i));
                            String ImgUrl = System.currentTimeMillis() + ".png";
                            File imgFile = null;
                            if (bitmap != null) {
                                try {
                                    imgFile = PictureUtil.saveFile(this, bitmap, ImgUrl);
                                } catch (IOException e) {
                                }

                                // picUrls receives the original string only when the file was
                                // saved; a failed decode or save leaves picUrls without it.
                                if (imgFile != null) {
                                    localMedia.setPath(imgFile.getPath());
                                    localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(imgFile.getPath()));
                                    picUrls.add(checkBean.getPic().get(i));
                                }
                            }
                        } else {
                            localMedia.setPath(checkBean.getPic().get(i));
                            localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaHttpUrl(checkBean.getPic().get(i)));
                            picUrls.add(checkBean.getPic().get(i));
                        }

                        // The adapter is reset and redrawn after each image rather than once at
                        // the end.
                        localMedias.add(localMedia);
                        imageAdapter.setList(localMedias);
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }

            if (!TextUtils.isEmpty(checkBean.getReform_deadline()))
                tv_response_person.setText(checkBean.getReform_deadline());

            // Rebuilds one selected person group from the record, but only when no group list
            // exists yet and the record has deal persons. Persons with an empty id are flagged
            // selected but left out of the group.
            if ((reformPersonList == null || reformPersonList.size() <= 0) &&
                    checkBean.getDeal_person() != null && checkBean.getDeal_person().size() > 0) {

                if (reformPersonList == null)
                    reformPersonList = new ArrayList<>();

                List<ReformPersonListBean.DataBean.ListBean.PersonBean> personBeans = new ArrayList<>();
                for (int i = 0; i < checkBean.getDeal_person().size(); i++) {
                    checkBean.getDeal_person().get(i).setSelected(true);
                    if (!TextUtils.isEmpty(checkBean.getDeal_person().get(i).getId())) {
                        personBeans.add(checkBean.getDeal_person().get(i));
                    }
                }

                // The group's id and name come from the distribution fields when deal_person_type
                // is "0", otherwise from the reform fields. Example: type "0" with distribution_id
                // "12" gives a group id of "12". Missing values become "".
                reformPersonList.add(new ReformPersonListBean.DataBean.ListBean(0, 0, 0,
                        0, 0, "", "",
                        0, 0, "",
                        !TextUtils.isEmpty(checkBean.getDeal_person_type()) &&
                                "0".equals(checkBean.getDeal_person_type())
                                ? !TextUtils.isEmpty(checkBean.getDistribution_id()) ? checkBean.getDistribution_id() : ""
                                : !TextUtils.isEmpty(checkBean.getReform_id()) ? checkBean.getReform_id() : "",
                        !TextUtils.isEmpty(checkBean.getDeal_person_type()) &&
                                "0".equals(checkBean.getDeal_person_type())
                                ? !TextUtils.isEmpty(checkBean.getDistribution_name()) ? checkBean.getDistribution_name() : ""
                                : !TextUtils.isEmpty(checkBean.getReform_name()) ? checkBean.getReform_name() : "",
                        personBeans, 0,
                        "", "", true, true));
            }
            // Carried over so submit sends the same role code back, unless the person chooser
            // changes it.
            dealPersonType = checkBean.getDeal_person_type();
            // Formats the group just rebuilt, or clears the person labels if there is none.
            initDistributePerson();
        }
    }

    // 图片选择
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Handles the add tile. A hint dialog explaining the need for camera, storage and location
        // appears only when one of the four permissions is missing. The request itself always
        // runs, and the hint is hidden whatever the answer.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(AddOrEditHiddenDangerRecordActivity2.this);
            if (!rxPermission.isGranted(Manifest.permission.CAMERA) ||
                    !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存隐患记录、现场处置图片、位置信息等功能");
            }
            rxPermission.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        hidePermissionHintDialog();
                        // The single boolean is true only when all four permissions are granted.
                        // Then the camera-or-album sheet opens; otherwise a toast explains the
                        // refusal.
                        if (aBoolean) {
                            // 可以访问摄像头、读取sd卡了
                            // 打开图片选择弹窗
                            openPhotoPopupWindow(AddOrEditHiddenDangerRecordActivity2.this);
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        // Keeps picUrls in step with the grid after a delete. Removal is by the same position, and
        // a position beyond the list is ignored.
        @Override
        public void onDelPicClick(int position) {
            if (picUrls != null && picUrls.size() > 0 &&
                    picUrls.size() > position) {
                picUrls.remove(position);
            }
        }
    };

    /**
     * Two-option hazard-type picker reusing the danger-type layout, with its two fixed buttons
     * hidden. The list starts with the option matching hazardType checked.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showHazardTypeDialog() {
        final Dialog main_dialog = new Dialog(this, R.style.DialogTheme);
        main_dialog.setContentView(View.inflate(this, R.layout.dialog_danger_type_select, null));
        Window mDialogWindow = main_dialog.getWindow();
        mDialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = mDialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        main_dialog.onWindowAttributesChanged(params);
        main_dialog.setCanceledOnTouchOutside(true);
        main_dialog.show();
        mDialogWindow.setGravity(Gravity.CENTER);

        TextView mTvTitle = main_dialog.findViewById(R.id.tv_title);
        TextView mPersonalDanger = main_dialog.findViewById(R.id.tv_emergency_day);
        TextView mEnterpriseDanger = main_dialog.findViewById(R.id.tv_emergency_week);
        mPersonalDanger.setVisibility(View.GONE);
        mEnterpriseDanger.setVisibility(View.GONE);
        mTvTitle.setText("危害类型");

        RecyclerView rv_data = main_dialog.findViewById(R.id.rv_data);
        ArrayList<RectificationBean> rectificationBeans = new ArrayList<>();
        RectificationBean rectificationBean = new RectificationBean();
        rectificationBean.setChecked(!TextUtils.isEmpty(hazardType) && "1".equals(hazardType) ? true : false);
        rectificationBean.setId("1");
        rectificationBean.setName("事故隐患");
        rectificationBeans.add(rectificationBean);

        rectificationBean = new RectificationBean();
        rectificationBean.setChecked(!TextUtils.isEmpty(hazardType) && "2".equals(hazardType) ? true : false);
        rectificationBean.setId("2");
        rectificationBean.setName("火灾隐患");
        rectificationBeans.add(rectificationBean);

        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12),
                DisplayUtil.dip2px(this, 10), Color.WHITE));

        // The boolean flags and the null listener configure the shared status adapter. Which
        // option is checked is read back from the beans when confirming.
        RVChooseRectificationStatusAdapter rvRiskFormAdapter = new RVChooseRectificationStatusAdapter(getContext(), true,
                true, false,
                rectificationBeans, null);
        rv_data.setAdapter(rvRiskFormAdapter);
        rv_data.setFocusableInTouchMode(true);
        // Reset only closes the dialog; hazardType and the label stay as they were.
        main_dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            main_dialog.dismiss();
        });

        // The last checked option wins. If none is checked, hazardType keeps its previous value,
        // so an empty value leads to the toast and the dialog stays open.
        main_dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            for (int i = 0; i < rectificationBeans.size(); i++) {
                if (rectificationBeans.get(i).isChecked()) {
                    hazardType = rectificationBeans.get(i).getId();
                }
            }
            switch (hazardType == null ? "" : hazardType) {
                case "1":
                    tv_hazard_type.setText("事故隐患");
                    hazardType = "1";
                    break;
                case "2":
                    tv_hazard_type.setText("火灾隐患");
                    hazardType = "2";
                    break;
                default:
                    tv_hazard_type.setText("");
                    break;
            }

            if (TextUtils.isEmpty(hazardType)) {
                showToast("请选择危害类型！");
                return;
            }
            main_dialog.dismiss();
        });
    }

    /**
     * Danger-level picker: the day button means level "1" and the week button level "2". The
     * current hazardType is highlighted on open, and a null or other value leaves both buttons in
     * their layout style.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDangerLevelDialog() {
        final Dialog main_dialog = new Dialog(this, R.style.DialogTheme);
        main_dialog.setContentView(View.inflate(this, R.layout.dialog_danger_type_select, null));
        Window mDialogWindow = main_dialog.getWindow();
        mDialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = mDialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        main_dialog.onWindowAttributesChanged(params);
        main_dialog.setCanceledOnTouchOutside(true);
        main_dialog.show();
        mDialogWindow.setGravity(Gravity.CENTER);

        TextView mPersonalDanger = main_dialog.findViewById(R.id.tv_emergency_day);
        TextView mEnterpriseDanger = main_dialog.findViewById(R.id.tv_emergency_week);
        switch (hazardType == null ? "" : hazardType) {
            case "1":
                mPersonalDanger.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                mPersonalDanger.setTextColor(getResources().getColor(R.color.white));

                mEnterpriseDanger.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                mEnterpriseDanger.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case "2":
                mPersonalDanger.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                mPersonalDanger.setTextColor(getResources().getColor(R.color.color_666666));

                mEnterpriseDanger.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                mEnterpriseDanger.setTextColor(getResources().getColor(R.color.white));
                break;
        }

        // Tapping a level writes hazardType at once, before confirm. Closing by reset or by
        // touching outside keeps the tapped value in hazardType without updating the level label.
        main_dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> {
            selectGeneralDanger(mPersonalDanger, mEnterpriseDanger, v);
        });
        main_dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> {
            selectSeriousDanger(mPersonalDanger, mEnterpriseDanger, v);
        });
        main_dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            resetDialogButtons(mPersonalDanger, mEnterpriseDanger, main_dialog, v);
        });
        main_dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            confirmDangerLevel(main_dialog, v);
        });
    }

    /**
     * Sets the level label for "1" or "2". For any other value the label is left unchanged. The
     * dialog always closes.
     */
    private void confirmDangerLevel(Dialog main_dialog, View v) {
        switch (hazardType == null ? "" : hazardType) {
            case "1":
                tv_danger.setText("一般隐患");
                hazardType = "1";
                break;
            case "2":
                tv_danger.setText("重大隐患");
                hazardType = "2";
                break;
        }

        main_dialog.dismiss();
    }

    private void selectGeneralDanger(TextView mPersonalDanger, TextView mEnterpriseDanger, View v) {
        mPersonalDanger.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        mPersonalDanger.setTextColor(getResources().getColor(R.color.white));

        mEnterpriseDanger.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        mEnterpriseDanger.setTextColor(getResources().getColor(R.color.color_666666));

        hazardType = "1";
    }

    private void selectSeriousDanger(TextView mPersonalDanger, TextView mEnterpriseDanger, View v) {
        mPersonalDanger.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        mPersonalDanger.setTextColor(getResources().getColor(R.color.color_666666));

        mEnterpriseDanger.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        mEnterpriseDanger.setTextColor(getResources().getColor(R.color.white));

        hazardType = "2";
    }

    /**
     * Restores the first button's highlight and closes the dialog. hazardType is not touched here.
     */
    private void resetDialogButtons(TextView mPersonalDanger, TextView mEnterpriseDanger, Dialog main_dialog, View v) {
        mPersonalDanger.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        mPersonalDanger.setTextColor(getResources().getColor(R.color.white));

        mEnterpriseDanger.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        mEnterpriseDanger.setTextColor(getResources().getColor(R.color.color_666666));
        main_dialog.dismiss();
    }

    /**
     * Date picker for the suggested rectification deadline. It offers ten years either side of the
     * current year, so in year Y it spans Y-10 to Y+10, and it starts on today.
     */
    private void showTimePicker() {
        TimePickerView timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR) - 10;
        int endYear = calendar.get(Calendar.YEAR) + 10;
        //设置年份的显示范围
        timePickerView.setRange(startYear, endYear);
        //设置初始时间
        timePickerView.setTime(new Date());
        //设置是否循环滚动
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        //点击事件回调
        timePickerView.setOnTimeSelectListener(date -> {
            setResponseDate(date);
        });
        timePickerView.show();
    }

    /**
     * Opens a full-screen preview of all shown images starting at the tapped one. An empty list
     * does nothing.
     */
    private void previewPicture(int position, View v) {
        if (localMedias.size() > 0) { // 图片点击
            String pictureType = localMedias.get(position).getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);

            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, localMedias);
        }
    }

    /**
     * Called by the upload presenter to build the body for one image, the one at currentPicIndex
     * in selectedMedias. The available path lets the compressed or sandboxed copy from the picker
     * be sent.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(selectedMedias.get(currentPicIndex).getAvailablePath());
        LoggerUtil.logFileInfo(selectedMedias.get(currentPicIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // Requests a watermark with the latest location address as its text, or an empty string
        // when no fix has arrived yet.
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    private void setResponseDate(Date date) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        tv_response_person.setText(time);
    }

    /**
     * Clearing the field after dismiss makes the next photo request build a new sheet. The dismiss
     * also fires restoreWindowAlpha.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Looks up the company's distribute setting, using the company id stored in shared preferences
     * or "" when none is stored. to_reform 0 switches the person labels to the assessor wording,
     * any other value to the rectifier wording. On failure nothing changes and reformType stays 0.
     */
    private void loadDistributeSet() {
        HashMap<String, Object> paraBody = new HashMap<>();
        paraBody.put("company_id", SpUtils.getString(this, "company_id", ""));
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getDistributeSet(paraBody), new BaseDataBridge<DistributeSetBean>() {
            @Override
            public void onSuccess(DistributeSetBean successData) {
                if (successData != null && successData.getData() != null) {
                    reformType = successData.getData().getTo_reform();
                    if (successData.getData().getTo_reform() == 0) {
                        tv_distribute.setText("隐患评估人:");
                        tv_distribute_person_des.setText("当前隐患评估人:");
                    } else {
                        tv_distribute.setText("整改人:");
                        tv_distribute_person_des.setText("当前整改人:");
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    /**
     * Loads the default danger sources with type 2. They are applied only when the response is
     * non-empty and no source text is shown yet, so sources from the record or the chooser are
     * never overwritten by a late response.
     */
    private void loadDefaultRiskFrom() {
        HashMap<String, Object> paraBody = new HashMap<>();
        paraBody.put("type", 2);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getRiskFromDefault(paraBody), new BaseDataBridge<RiskFromListBean>() {
            @Override
            public void onSuccess(RiskFromListBean successData) {
                if (successData != null && successData.getData() != null && successData.getData().size() > 0
                        && TextUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                    if (riskFromList == null) {
                        riskFromList = new ArrayList<>();
                    } else {
                        riskFromList.clear();
                    }
                    riskFromList.addAll(successData.getData());
                    initRiskFrom();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    /**
     * Derives the display and submit state from reformPersonList. Each selected group sets
     * distributionId and distributionName, so the last selected group wins. Selected persons are
     * listed as "name（department）、", or "name、" when there is no department, and the trailing
     * separator is cut. Example: A in D plus B gives "A（D）、B".
     */
    public void initDistributePerson() {
        if (reformPersonList != null && reformPersonList.size() > 0) {
            StringBuilder reformPersonNames = new StringBuilder();
            selectedPersons = new ArrayList<>();
            for (int j = 0; j < reformPersonList.size(); j++) {
                if (reformPersonList.get(j).isSelected()) {
                    distributionId = reformPersonList.get(j).getId();
                    distributionName = reformPersonList.get(j).getName();
                    // A selected person with neither department nor user name still goes into
                    // selectedPersons, but adds nothing to the shown text.
                    if (reformPersonList.get(j).getPerson() != null &&
                            reformPersonList.get(j).getPerson().size() > 0) {
                        for (int k = 0; k < reformPersonList.get(j).getPerson().size(); k++) {
                            if (reformPersonList.get(j).getPerson().get(k).isSelected()) {
                                selectedPersons.add(reformPersonList.get(j).getPerson().get(k));
                                if (!TextUtils.isEmpty(reformPersonList.get(j).getPerson().get(k).getDepartment_name())) {
                                    reformPersonNames.append(reformPersonList.get(j).getPerson().get(k).getUser_name()).append("（")
                                            .append(reformPersonList.get(j).getPerson().get(k).getDepartment_name())
                                            .append("）").append("、");
                                } else if (!TextUtils.isEmpty(reformPersonList.get(j).getPerson().get(k).getUser_name())) {
                                    reformPersonNames.append(reformPersonList.get(j).getPerson().get(k).getUser_name()).append("、");
                                }
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(distributionName))
                tv_distribution_name.setText(distributionName);
            else tv_distribution_name.setText("—");
            // When no name was collected, the person text keeps whatever it showed before.
            if (!TextUtils.isEmpty(reformPersonNames)) {
                tv_distribute_person.setText(reformPersonNames.delete(reformPersonNames.length() - 1, reformPersonNames.length()).toString());
            }
        } else {
            distributionId = "";
            distributionName = "";
            if (selectedPersons != null)
                selectedPersons.clear();
            tv_distribution_name.setText("—");
            tv_distribute_person.setText("");
        }

        // The "please choose" hint is hidden once the record has a selected form list or a person
        // name is shown.
        if (checkBean != null && checkBean.getSelectedFormList() != null && checkBean.getSelectedFormList().size() > 0
                || !TextUtils.isEmpty(tv_distribute_person.getText().toString())) {
            tv_distribution_person.setHint("");
        } else {
            tv_distribution_person.setHint("请选择");
        }
    }

    /**
     * Bottom sheet offering album, camera or cancel. The window is dimmed to half opacity while it
     * shows and restored by the dismiss listener. One listener serves all three buttons.
     */
    private void openPhotoPopupWindow(Context context) {
        View contentView = View.inflate(context, R.layout.layout_bottom_dialog_asbm, null);
        TextView tviImageOpen = contentView.findViewById(R.id.tv_album);
        TextView tviImageClose = contentView.findViewById(R.id.tv_camera);
        TextView tviImageCancel = contentView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = v -> handlePickOption(v);
        tviImageOpen.setOnClickListener(listener);
        tviImageClose.setOnClickListener(listener);
        tviImageCancel.setOnClickListener(listener);
    }

    /**
     * Camera captures one image. Album allows at most maxSelectNum minus the images already shown,
     * for example 3 - 1 = 2, and at least 1. Both return to onActivityResult under CHOOSE_REQUEST.
     * Cancel, like both other options, then closes the sheet.
     */
    private void handlePickOption(View v) {
        int btnId = v.getId();
        if (btnId == R.id.tv_camera) { // 拍照
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        } else if (btnId == R.id.tv_album) { // 从相册选择
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .isPageSyncAlbumCount(true)
                    .isDisplayTimeAxis(false)
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(maxSelectNum - localMedias.size())
                    .setMinSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        closePopupWindow();
    }

    private void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    /**
     * Each callback replaces address, so the watermark uses the most recent fix.
     */
    private void onLocationReceived(AMapLocation aMapLocation) {
        address = aMapLocation.getAddress();
    }

    /**
     * EventBus result from the operation-log chooser, delivered on the main thread. The first
     * selected entry's time, id and event are copied into the measure row at
     * selectedMeasurePosition, which must have been set by a row tap, and that row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_report_department_result")) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> params = (HashMap<String, Object>) event.getData();
            int type = (Integer) params.get("type");
            selectedOptionBeans = (ArrayList<DisposalOptionBean.DataBean.ListBean>) params.get("selectDataBeans");
            if (selectedOptionBeans != null && !selectedOptionBeans.isEmpty()) {
                disposalMeasures.get(selectedMeasurePosition).setCreate_time(selectedOptionBeans.get(0).getCreate_time());
                disposalMeasures.get(selectedMeasurePosition).setEvent_id(selectedOptionBeans.get(0).getId());
                disposalMeasures.get(selectedMeasurePosition).setEvent(selectedOptionBeans.get(0).getEvent());
            }
            disposalMeasuresAdapter.notifyItemChanged(selectedMeasurePosition);
        }
    }

    /**
     * Click dispatcher. Back finishes with no result, the row clicks open dialogs or choosers, and
     * the next-step button validates and returns the record.
     */
    @OnClick({R.id.iv_left, R.id.ll_danger_from, R.id.bt_next_step,
            R.id.ll_danger_type, R.id.ll_hazard_type, R.id.ll_response_person, R.id.ll_distribution_person})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_danger_type:
                showDangerLevelDialog();
                break;
            case R.id.ll_hazard_type:
                showHazardTypeDialog();
                break;
            case R.id.ll_distribution_person:
                intent = new Intent(this, ChooseReformPersonActivity.class);
                // The chooser gets type 1 when reformType is 0 and type 2 otherwise, plus the
                // current groups so that earlier picks show as selected.
                intent.putExtra("type", reformType == 0 ? 1 : 2);
                if (reformPersonList != null && reformPersonList.size() > 0) {
                    intent.putExtra("selectedList", reformPersonList);
                }
                startActivityForResult(intent, REQUEST_CODE_DISTRIBUTE_PERSON);
                break;
            case R.id.ll_response_person:
                showTimePicker();
                break;
            case R.id.ll_danger_from:
                intent = new Intent(this, ChooseRiskFromActivity.class);
                if (riskFromList != null && riskFromList.size() > 0) {
                    intent.putExtra("selectedList", riskFromList);
                }
                startActivityForResult(intent, REQUEST_CODE_RISK_FROM);
                break;
            // Checks run in order: source, name, hazard type (skipped for the one task type named
            // here), problem text, then deadline. The first empty one shows a toast and stops the
            // submit.
            case R.id.bt_next_step:
                if (EmptyUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                    showToast("请选择隐患来源!");
                    return;
                }
                if (EmptyUtils.isEmpty(et_risk_name.getText().toString().trim())) {
                    showToast("请输入隐患名称!");
                    return;
                }

                if (!TextUtils.isEmpty(taskTypeName) && "高危细分领域安全风险专项治理"
                        .equals(taskTypeName)) {
                } else if (EmptyUtils.isEmpty(tv_hazard_type.getText().toString().trim())) {
                    showToast("请选择危害类型!");
                    return;
                }

                if (EmptyUtils.isEmpty(et_existing_problems.getText().toString().trim())) {
                    showToast("请输入存在问题!");
                    return;
                }


                if (EmptyUtils.isEmpty(tv_response_person.getText().toString().trim())) {
                    showToast("请选择建议整改完成日期!");
                    return;
                }

                // hazardType is written only when set, so an unset value keeps the record's
                // earlier harm_type. Source, pictures and persons are replaced outright.
                checkBean.setThreat_name(et_risk_name.getText().toString().trim());
                if (!TextUtils.isEmpty(hazardType))
                    checkBean.setHarm_type(hazardType);
                checkBean.setMoney(et_fine_money.getText().toString().trim());
                checkBean.setSource_danger(riskFromList);
                checkBean.setPic(picUrls);
                checkBean.setLocation(et_location.getText().toString().trim());
                checkBean.setExisting_problem(et_existing_problems.getText().toString().trim());
                if (selectedPersons != null && selectedPersons.size() > 0) {
                    checkBean.setDeal_person(selectedPersons);
                } else {
                    checkBean.setDeal_person(null);
                }

                // The id goes to distribution_id when reformType is 0, otherwise to reform_id. The
                // other field keeps whatever the record already held, and an empty id clears only
                // the chosen field.
                if (!TextUtils.isEmpty(distributionId)) {
                    if (reformType == 0) {
                        checkBean.setDistribution_id(distributionId);
                    } else {
                        checkBean.setReform_id(distributionId);
                    }
                } else {
                    if (reformType == 0) {
                        checkBean.setDistribution_id("");
                    } else {
                        checkBean.setReform_id("");
                    }
                }
                if (!TextUtils.isEmpty(distributionName)) {
                    if (reformType == 0) {
                        checkBean.setDistribution_name(distributionName);
                    } else {
                        checkBean.setReform_name(distributionName);
                    }
                } else {
                    if (reformType == 0) {
                        checkBean.setDistribution_name("");
                    } else {
                        checkBean.setReform_name("");
                    }
                }

                // A role code from the record or the chooser is kept. Otherwise it is derived from
                // reformType, for example reformType 1 gives "1".
                if (!TextUtils.isEmpty(dealPersonType)) {
                    checkBean.setDeal_person_type(dealPersonType);
                } else {
                    dealPersonType = String.valueOf(reformType);
                    checkBean.setDeal_person_type(dealPersonType);
                }
                if (!TextUtils.isEmpty(tv_response_person.getText().toString())) {
                    checkBean.setReform_deadline(tv_response_person.getText().toString());
                } else {
                    checkBean.setReform_deadline("");
                }

                // The edited record goes back through the intent field with result code 2, the
                // same code this screen expects from its own choosers.
                intent.putExtra("checkBean", checkBean);
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_danger_table_asbm;
    }

    /**
     * Picker results arrive with RESULT_OK, while both choosers reply with code 2. Other codes,
     * cancellation included, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // selectedMedias keeps only the new batch so that upload positions match it.
                    // localMedias keeps all images. The loading shown here is hidden by the
                    // success callback once every image has a URL.
                    selectedMedias.clear();
                    localMedias.addAll(selectList);
                    selectedMedias.addAll(selectList);
                    showLoading();
                    // One upload per new image, each with its index. getRequestPartList reads
                    // currentPicIndex to pick the file to send.
                    for (int i = 0; i < selectedMedias.size(); i++) {
                        currentPicIndex = i;
                        presenter.postPicture(false, i);
                    }
                    break;
            }
        } else if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CODE_DISTRIBUTE_PERSON:
                    reformPersonList = (ArrayList<ReformPersonListBean.DataBean.ListBean>) data.getSerializableExtra("selectedList");
                    // Maps the chooser's type to the role code: 1 becomes "0", 2 becomes "1", and
                    // any other value "3". A missing extra counts as 1.
                    int type = data.getIntExtra("type", 1);
                    dealPersonType = String.valueOf(type == 1 ? 0 : type == 2 ? 1 : 3);
                    initDistributePerson();
                    break;
                case REQUEST_CODE_RISK_FROM:
                    // The chooser's list replaces the sources. If it comes back null or empty,
                    // initRiskFrom leaves the old text in place.
                    riskFromList = (ArrayList<RiskFromListBean.DataBean>) data.getSerializableExtra("selectedList");
                    initRiskFrom();
                    break;
            }
        }
    }

    /**
     * Joins the source names with commas and drops the last comma, so ["A", "B"] shows as "A,B". A
     * null or empty list leaves the shown text as it was.
     */
    public void initRiskFrom() {
        riskFromNames = new StringBuilder();
        if (riskFromList != null && riskFromList.size() > 0) {
            for (int j = 0; j < riskFromList.size(); j++) {
                riskFromNames.append(riskFromList.get(j).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFromNames))
                tv_danger_from.setText(riskFromNames.delete(riskFromNames.length() - 1, riskFromNames.length()));
        }
    }

    /**
     * Stops positioning so that no location callback reaches this screen after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getLocation.destroyLocation();
    }

    @Override
    public void showPostFailResult(int position) {
        // A failed upload drops the selected image at that position from the shown list. A
        // position of -1 means no image is tied to the failure. The presenter hides the loading
        // before this call.
        if (position != -1) {
            PictureUtil.removeSame(localMedias, selectedMedias.get(position));
        }
        // The grid is redrawn only when the counts match again. Example: 1 existing image plus 2
        // new ones, one uploaded and one dropped after failing, gives 2 URLs against 2 images.
        if (picUrls.size() == localMedias.size()) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // URLs are appended in the order responses arrive, which can differ from the order the
        // images were picked.
        picUrls.add(responseOnePictureBean.getData());

        // Loading is hidden only when the count of uploaded URLs catches up with the count of
        // shown images. For example, with 1 existing and 2 new images, it hides after the second
        // success. A failed upload is removed from the shown images, so the counts can still match.
        if (picUrls.size() == localMedias.size()) {
            imageAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }
}
