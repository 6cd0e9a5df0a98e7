/*
 * Shows one inspection check item and its hidden-danger record on a read-only screen, using a
 * layout that also holds editable inputs. initView reads the intent extras, including the
 * serialized check bean, and disables or hides every input and picker. initData then builds the
 * photo grid and measures list, starts an asynchronous settings request that relabels the
 * distributor row, and calls init. init copies the check's fields into the views and fills the
 * shared lists for measures, danger sources, photos and distributors. It then calls initRiskFrom
 * and initDistributePerson to join those lists into display text. init needs setType and checkBean
 * from initView, so initView must run before initData.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.DisposalMeasuresAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.OptionNodeAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter is created in initData with this activity as both its context and its view. Every
 * network call here goes through presenter.getData.
 */
public class ShowHiddenDangerRecordActivity2 extends HttpBaseActivity<VeldeLiaPresenter> implements IVeldeLiaView {
    /**
     * The back arrow. viewClick finishes the activity when it is tapped.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Set to INVISIBLE in initView, so it keeps its space in the title bar but is never seen.
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.ll_distribute)
    public LinearLayout ll_distribute;
    @BindView(R.id.tv_distribute)
    public TextView tv_distribute;
    @BindView(R.id.iv_distribution_person)
    public ImageView iv_distribution_person;
    /**
     * Hidden in initView. On this screen the distributor is shown through
     * ll_view_distribution_person and its text views.
     */
    @BindView(R.id.ll_distribution_person)
    public LinearLayout ll_distribution_person;
    @BindView(R.id.tv_distribution_person)
    public TextView tv_distribution_person;
    @BindView(R.id.ll_distribute_person)
    public LinearLayout ll_distribute_person;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.tv_distribute_person_des)
    public TextView tv_distribute_person_des;

    /**
     * initView makes this row visible. initDistributePerson hides it again when no selected person
     * name was collected.
     */
    @BindView(R.id.ll_view_distribution_person)
    public LinearLayout ll_view_distribution_person;
    /**
     * Holds the distributor name chosen in initDistributePerson, or "—" when there is none.
     */
    @BindView(R.id.tv_view_distribution_name)
    public TextView tv_view_distribution_name;
    @BindView(R.id.tv_distribution_name)
    public TextView tv_distribution_name;
    @BindView(R.id.tv_danger_result_des)
    public TextView tv_danger_result_des;
    @BindView(R.id.tv_danger_result)
    public TextView tv_danger_result;
    /**
     * Label of the distributor row. loadDistributeSet replaces its text according to the company's
     * to_reform setting.
     */
    @BindView(R.id.tv_view_distribute)
    public TextView tv_view_distribute;
    /**
     * Holds the joined names of the selected persons, with the trailing separator removed.
     */
    @BindView(R.id.tv_view_distribute_person)
    public TextView tv_view_distribute_person;

    /**
     * Shown only when the check has a reform deadline. tv_response_person then holds that deadline
     * text.
     */
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;

    /**
     * The picker arrow, hidden because the danger sources cannot be changed here.
     */
    @BindView(R.id.iv_danger_from)
    public ImageView iv_danger_from;
    /**
     * Receives the comma-joined danger source names built by initRiskFrom.
     */
    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;
    @BindView(R.id.three_image)
    public ImageView three_image;
    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.tv_index_des)
    public TextView tv_index_des;
    @BindView(R.id.tv_index_type)
    public TextView tv_index_type;
    @BindView(R.id.tv_index_type_des)
    public TextView tv_index_type_des;
    @BindView(R.id.tv_point_name)
    public TextView tv_point_name;
    @BindView(R.id.tv_point_name_des)
    public TextView tv_point_name_des;

    @BindView(R.id.tv_check_title)
    public TextView tv_check_title;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;
    /**
     * Filled from the deduction points. Its row is hidden when there are none or when the task
     * type is the fixed special-governance name.
     */
    @BindView(R.id.tv_deduction_points)
    public TextView tv_deduction_points;
    @BindView(R.id.rl_deduction_points)
    public RelativeLayout rl_deduction_points;
    /**
     * Shows the yes text when is_reject is 1 and the no text for any other value.
     */
    @BindView(R.id.tv_veto_item)
    public TextView tv_veto_item;
    @BindView(R.id.rl_veto_item)
    public RelativeLayout rl_veto_item;
    /**
     * Shows the yes text when result_status is 1 and the no text for any other value.
     */
    @BindView(R.id.tv_stop_rectification)
    public TextView tv_stop_rectification;
    @BindView(R.id.rl_stop_rectification)
    public RelativeLayout rl_stop_rectification;
    /**
     * Used only for check_type "2". It shows the check's value followed by its unit, or a short
     * dash when there is no value.
     */
    @BindView(R.id.tv_run_date)
    public TextView tv_run_date;
    @BindView(R.id.tv_run_date_des)
    public TextView tv_run_date_des;
    /**
     * Its label is built from HTML so that a red asterisk comes before the text.
     */
    @BindView(R.id.tv_on_site_confirmation)
    public TextView tv_on_site_confirmation;
    @BindView(R.id.tv_on_site_confirmation_unt)
    public TextView tv_on_site_confirmation_unt;
    /**
     * Holds the normal or abnormal text, but only when the confirmation field below has text.
     */
    @BindView(R.id.tv_on_site_confirmation_unt_status)
    public TextView tv_on_site_confirmation_unt_status;
    /**
     * Disabled in init. init also reads its text back to decide whether the status above shows
     * anything.
     */
    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;
    @BindView(R.id.rl_on_site_confirmation)
    public RelativeLayout rl_on_site_confirmation;
    @BindView(R.id.rl_check_result)
    public RelativeLayout rl_check_result;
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
    @BindView(R.id.iv_leak)
    public ImageView iv_leak;
    @BindView(R.id.tv_leak_status)
    public TextView tv_leak_status;
    @BindView(R.id.rl_adjust_optimization)
    public RelativeLayout rl_adjust_optimization;
    @BindView(R.id.tv_adjust_optimization_des)
    public TextView tv_adjust_optimization_des;
    @BindView(R.id.tv_adjust_optimization_status)
    public TextView tv_adjust_optimization_status;
    /**
     * Hidden in initView, so the harm level written to tv_danger inside it is not seen.
     */
    @BindView(R.id.ll_alarm_level)
    public LinearLayout ll_alarm_level;
    @BindView(R.id.tv_alarm_level)
    public TextView tv_alarm_level;
    @BindView(R.id.iv_danger)
    public ImageView iv_danger;
    @BindView(R.id.tv_danger)
    public TextView tv_danger;
    @BindView(R.id.tv_alarm_level_des)
    public TextView tv_alarm_level_des;

    /**
     * Hidden in initView. init shows it again when the check has measure text or a measure list.
     */
    @BindView(R.id.ll_disposal_measures)
    public LinearLayout ll_disposal_measures;
    @BindView(R.id.tv_disposal_measures)
    public TextView tv_disposal_measures;
    @BindView(R.id.rv_disposal_measures)
    public RecyclerView rv_disposal_measures;
    @BindView(R.id.tv_disposal_measures_des)
    public TextView tv_disposal_measures_des;

    @BindView(R.id.ll_disposal_note)
    public LinearLayout ll_disposal_note;
    @BindView(R.id.iv_disposal_note)
    public ImageView iv_disposal_note;
    @BindView(R.id.et_risk_name)
    public EditText et_risk_name;
    @BindView(R.id.ll_risk_name)
    public LinearLayout ll_risk_name;
    @BindView(R.id.ll_danger_type)
    public LinearLayout ll_danger_type;
    @BindView(R.id.ll_danger_from)
    public LinearLayout ll_danger_from;
    /**
     * Receives a label chosen from harm_type in init.
     */
    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;
    @BindView(R.id.iv_hazard_type)
    public ImageView iv_hazard_type;
    @BindView(R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;
    @BindView(R.id.tv_hazard_type_des)
    public TextView tv_hazard_type_des;
    /**
     * Visible only when the check carries a money value.
     */
    @BindView(R.id.ll_fine_money)
    public LinearLayout ll_fine_money;
    @BindView(R.id.tv_fine_money_unit)
    public TextView tv_fine_money_unit;
    @BindView(R.id.tv_fine_money_des)
    public TextView tv_fine_money_des;
    @BindView(R.id.et_fine_money)
    public EditText et_fine_money;
    @BindView(R.id.et_existing_problems)
    public EditText et_existing_problems;
    @BindView(R.id.et_location)
    public EditText et_location;
    @BindView(R.id.tv_photo)
    public TextView tv_photo;
    /**
     * A three-column grid of the check's photos. Tapping a photo opens a preview.
     */
    @BindView(R.id.rv_location_pic)
    public RecyclerView rv_location_pic;
    @BindView(R.id.view_location_pic)
    public View view_location_pic;
    /**
     * Relabelled as the close button in initView. Tapping it finishes the activity, just like the
     * back arrow.
     */
    @BindView(R.id.bt_next_step)
    public Button bt_next_step;
    @BindView(R.id.rv_option_node)
    public RecyclerView rv_option_node;
    /**
     * Shows the item's one-based position on a numbered badge.
     */
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.view_check_result)
    public View view_check_result;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;


    /**
     * Shows localMediaList. Delete icons are off, and the selection maximum is set from the
     * check's pic count.
     */
    private GridImageAdapter locationPicAdapter;
    /**
     * Shared by the grid adapter and previewPicture, so a position from the grid indexes straight
     * into it. init fills it with one entry per non-empty photo path.
     */
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private Intent intent;
    /**
     * The source of every value shown. When the extra is missing it is null, init does nothing,
     * and the screen keeps the state initView left.
     */
    private SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean checkBean;
    /**
     * Read from the "set_type" extra in initView and passed to the measures adapter in initData.
     */
    private String setType;
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measureList = new ArrayList<>();
    /**
     * Given to the measures adapter while still empty. init appends the check's measures
     * afterwards and then notifies the adapter.
     */
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> selectedMeasures = new ArrayList<>();
    private OptionNodeAdapter optionNodeAdapter;
    /**
     * Zero-based position from the "sort" extra, which defaults to 0. It is shown plus one.
     */
    private int sortIndex;
    /**
     * Distributor entries, each with its own person list. Here init builds at most one entry, from
     * the check's deal persons, and only when the list is still empty.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> distributeList;
    /**
     * Rebuilt by initDistributePerson from the persons marked selected, and cleared when there is
     * no distributor.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> selectedPersons;
    /**
     * Holds the check's danger sources, each marked selected. init replaces its contents each time
     * it runs.
     */
    public ArrayList<RiskFromListBean.DataBean> riskFromList;
    /**
     * Recreated on every initRiskFrom call and left holding the joined names with the last comma
     * removed.
     */
    public StringBuilder riskFromNames;
    /**
     * Set to "1" or "2" from harm_type in init. Any other harm_type leaves it unchanged.
     */
    private String dangerLevel;
    /**
     * From the "task_type_name" extra. When it equals the fixed special-governance name, the
     * deduction, veto and stop rows stay hidden.
     */
    private String taskTypeName;
    /**
     * Copied from the check in init. A value of "0" selects the distribution id and name; any
     * other value, including null, selects the reform ones.
     */
    public String dealPersonType;
    public String distributeId;//下发责任人ID
    public String distributeName;//下发责任人名字

    @Override
    public int bindLayout() {
        // The layout has editable inputs, pickers and option nodes. initView turns each of them
        // read-only or hidden.
        return R.layout.activity_add_or_edit_danger_table_asbm;
    }

    /**
     * Runs after initView has read the extras. It sets up both lists, starts the settings request
     * and fills the views through init.
     */
    @Override
    public void initData(Context context) {
        // Must be created before loadDistributeSet, which calls through it.
        presenter = new VeldeLiaPresenter(this, this);
        rv_location_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removes any divider already attached, so running this setup again does not stack the
        // spacing.
        if (rv_location_pic.getItemDecorationCount() > 0) {
            rv_location_pic.removeItemDecorationAt(0);
        }
        // Adds 10 dp of spacing between grid cells in both directions, converted to pixels for
        // this display.
        rv_location_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        locationPicAdapter = new GridImageAdapter(this, addPicListener);
        locationPicAdapter.setList(localMediaList);
        // Turns off delete icons, because photos on this screen only open a preview.
        locationPicAdapter.isShowDelete(false);
        rv_location_pic.setAdapter(locationPicAdapter);
        locationPicAdapter.setOnItemClickListener((position, v) -> {
            // 预覽图片
            previewPicture(position, v);
        });
        rv_disposal_measures.setLayoutManager(new LinearLayoutManager(this));
        // Built with the still-empty selectedMeasures list and the setType read in initView. Its
        // rows appear only after init adds measures and calls notifyDataSetChanged.
        disposalMeasuresAdapter = new DisposalMeasuresAdapter(this, 0, 0, true, setType, null, selectedMeasures, null);
        rv_disposal_measures.setAdapter(disposalMeasuresAdapter);
        // The settings request completes asynchronously, so the distributor label can change after
        // init has already filled the screen.
        loadDistributeSet();
        init();

    }

    @Override
    public void initView(View view) {
        // Reads every extra needed later. initData and init depend on sortIndex, setType,
        // taskTypeName and checkBean being set here.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing "sort" extra gives 0, which shows as 1 on the badge.
        sortIndex = intent.getIntExtra("sort", 0);
        setType = intent.getStringExtra("set_type");
        taskTypeName = intent.getStringExtra("task_type_name");
        // Yields null when the extra is absent. init checks for this before using it.
        checkBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) intent.getSerializableExtra("checkBean");
        tvTitle.setText("隐患记录");
        ivRight.setVisibility(View.INVISIBLE);
        iv_danger.setVisibility(View.INVISIBLE);

        // Turns the layout's next-step button into the close button.
        bt_next_step.setText("关闭");
        // Clickable, focusable and enabled are all cleared, so the field can neither take focus
        // nor open the keyboard.
        et_risk_name.setClickable(false);
        et_risk_name.setFocusable(false);
        et_risk_name.setEnabled(false);
        et_fine_money.setClickable(false);
        et_fine_money.setFocusable(false);
        et_fine_money.setEnabled(false);
        // Hints are cleared so that an empty value shows as blank, not as a prompt to type.
        et_fine_money.setHint("");

        et_existing_problems.setClickable(false);
        et_existing_problems.setFocusable(false);
        et_existing_problems.setEnabled(false);
        et_location.setClickable(false);
        et_location.setFocusable(false);
        et_location.setEnabled(false);


        // Swaps the two selection rows for the read-only distributor view row.
        ll_distribution_person.setVisibility(View.GONE);
        ll_distribute_person.setVisibility(View.GONE);
        ll_view_distribution_person.setVisibility(View.VISIBLE);
        iv_response_person.setVisibility(View.INVISIBLE);
        iv_danger_from.setVisibility(View.INVISIBLE);
        iv_hazard_type.setVisibility(View.INVISIBLE);

        tv_danger_from.setHint("");
        et_risk_name.setHint("");
        tv_hazard_type.setHint("");
        et_existing_problems.setHint("");
        et_location.setHint("");
        // Hides the index, type and point-name rows along with their captions.
        three_image.setVisibility(View.GONE);
        tv_index_des.setVisibility(View.GONE);
        tv_index_type_des.setVisibility(View.GONE);
        tv_point_name_des.setVisibility(View.GONE);
        tv_index.setVisibility(View.GONE);
        tv_index_type.setVisibility(View.GONE);
        tv_point_name.setVisibility(View.GONE);

        // These result-detail rows are hidden in every case on this screen.
        rl_abnormal_phenomenon.setVisibility(View.GONE);
        rl_leak.setVisibility(View.GONE);
        rl_adjust_optimization.setVisibility(View.GONE);

        // Hides the alarm level and disposal measures. init can show ll_disposal_measures and
        // rv_disposal_measures again.
        ll_alarm_level.setVisibility(View.GONE);
        ll_disposal_measures.setVisibility(View.GONE);
        rv_disposal_measures.setVisibility(View.GONE);

        ll_disposal_note.setVisibility(View.GONE);
        rv_option_node.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Callback for the add-photo cell of the grid. requestEach emits one Permission per requested
     * permission, here a single one for external storage.
     */
    private GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(ShowHiddenDangerRecordActivity2.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            requestStorageResult(permission);
                        }
                    });

        }

        // Shows the storage-permission toast when the request was denied and does nothing when it
        // was granted.
        private void requestStorageResult(Permission data) throws Exception {
            if (!data.granted) {
                ShowHiddenDangerRecordActivity2.this.showToast(ShowHiddenDangerRecordActivity2.this.getString(R.string.permission_store));
            }
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };

    /**
     * The back arrow and the close button share this handler, and both just finish the activity.
     */
    @OnClick({R.id.iv_left, R.id.bt_next_step})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
            case R.id.bt_next_step:
                this.finish();
                break;
        }
    }

    /**
     * Asks for the company's distribute settings, using the company_id stored in shared
     * preferences; an empty string is sent when none is stored. A to_reform of 0 selects the
     * assessor label and any other value selects the reformer label. A failure or a null response
     * or data keeps the layout's label.
     */
    private void loadDistributeSet() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getDistributeSet(params), new BaseDataBridge<DistributeSetBean>() {
            @Override
            public void onSuccess(DistributeSetBean response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().getTo_reform() == 0) {
                        tv_view_distribute.setText("隐患评估人:");
                    } else {
                        tv_view_distribute.setText("整改人:");
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });

    }

    /**
     * Opens the photo preview at the tapped position over the whole localMediaList, using the
     * Glide engine and not in full-screen mode. The size check skips the call when there are no
     * photos.
     */
    private void previewPicture(int position, View v) {
        if (localMediaList.size() > 0) {
            int pictureType = PictureMimeType.getMimeType(localMediaList.get(position).getMimeType());
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(position, false, localMediaList);
        }
    }

    /**
     * Fills each view from checkBean in a fixed order. It also builds the lists that initRiskFrom
     * and initDistributePerson read, then calls those two methods.
     */
    private void init() {
        if (checkBean != null) {
            // With sortIndex 2 the badge reads "3".
            tv_sort.setText(String.valueOf(sortIndex + 1));
            tv_sort.setBackground(this.getResources().getDrawable(R.drawable.bg_check_card_sort));
            if (!TextUtils.isEmpty(checkBean.getCheck_name())) {
                tv_check_title.setText(checkBean.getCheck_name());
            }
            if (!TextUtils.isEmpty(checkBean.getCheck_content())) {
                tv_check_content.setText(checkBean.getCheck_content());
            }
            // The value is written even when the row is hidden for the special-governance task
            // type.
            if (!TextUtils.isEmpty(checkBean.getDeduction_points())) {
                if (!TextUtils.isEmpty(taskTypeName) && ("高危细分领域安全风险专项治理").equals(taskTypeName)) {
                    rl_deduction_points.setVisibility(View.GONE);
                } else {
                    rl_deduction_points.setVisibility(View.VISIBLE);
                }
                tv_deduction_points.setText(checkBean.getDeduction_points());
            } else {
                rl_deduction_points.setVisibility(View.GONE);
            }
            // The veto and stop rows appear together, only when is_reject is 1 and the task type
            // is not the special-governance one.
            if (checkBean.getIs_reject() == 1) {
                if (!TextUtils.isEmpty(taskTypeName) && ("高危细分领域安全风险专项治理").equals(taskTypeName)) {
                    rl_veto_item.setVisibility(View.GONE);
                    rl_stop_rectification.setVisibility(View.GONE);
                } else {
                    rl_veto_item.setVisibility(View.VISIBLE);
                    rl_stop_rectification.setVisibility(View.VISIBLE);
                }
            } else {
                rl_veto_item.setVisibility(View.GONE);
                rl_stop_rectification.setVisibility(View.GONE);
            }
            tv_veto_item.setText(checkBean.getIs_reject() == 1 ? "是" : "否");
            tv_stop_rectification.setText(checkBean.getResult_status() == 1 ? "是" : "否");

            // check_type "2" shows the run value and on-site confirmation rows in place of the
            // result row. For example, value "35" with unit "℃" displays "35℃".
            if (!TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())) {
                tv_run_date_des.setVisibility(View.VISIBLE);
                tv_run_date.setVisibility(View.VISIBLE);
                rl_on_site_confirmation.setVisibility(View.VISIBLE);
                rl_check_result.setVisibility(View.GONE);
                tv_on_site_confirmation.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "现场确认"));
                if (!TextUtils.isEmpty(checkBean.getValue())) {
                    if (!TextUtils.isEmpty(checkBean.getUnit())) {
                        tv_run_date.setText(checkBean.getValue() + checkBean.getUnit());
                    } else {
                        tv_run_date.setText(checkBean.getValue());
                    }
                } else {
                    tv_run_date.setText(this.getResources().getString(R.string.short_crossbar));
                }
                if (!TextUtils.isEmpty(checkBean.getUnit())) {
                    tv_on_site_confirmation_unt.setText(checkBean.getUnit());
                } else {
                    tv_on_site_confirmation_unt.setText("");
                }
                // The confirmation field is disabled and restyled, so the recorded parameter value
                // is shown as plain read-only text.
                et_on_site_confirmation.setClickable(false);
                et_on_site_confirmation.setFocusable(false);
                et_on_site_confirmation.setEnabled(false);
                et_on_site_confirmation.setHint("");
                et_on_site_confirmation.setBackground(this.getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));
                if (!TextUtils.isEmpty(checkBean.getParameter_value())) {
                    et_on_site_confirmation.setText(checkBean.getParameter_value());
                } else {
                    et_on_site_confirmation.setText("");
                }
            } else {
                tv_run_date_des.setVisibility(View.GONE);
                tv_run_date.setVisibility(View.GONE);
                rl_on_site_confirmation.setVisibility(View.GONE);
                rl_check_result.setVisibility(View.VISIBLE);

            }
            // check_result 1 gives green normal text, and any other value gives red abnormal text.
            // The status beside the confirmation field is filled only when that field has text,
            // which init sets only in the check_type "2" branch above, so this block must come
            // after it.
            if (checkBean.getCheck_result() == 1) {
                tv_result.setText("正常");
                tv_result.setTextColor(this.getResources().getColor(R.color.color_4CB03A));
                if (!TextUtils.isEmpty(et_on_site_confirmation.getText().toString().trim())) {
                    tv_on_site_confirmation_unt_status.setText("正常");
                } else {
                    tv_on_site_confirmation_unt_status.setText("");
                }
                tv_on_site_confirmation_unt_status.setTextColor(this.getResources().getColor(R.color.color_4CB03A));
            } else {
                tv_result.setText("异常");
                tv_result.setTextColor(this.getResources().getColor(R.color.color_D9001B));
                if (!TextUtils.isEmpty(et_on_site_confirmation.getText().toString().trim())) {
                    tv_on_site_confirmation_unt_status.setText("异常");
                } else {
                    tv_on_site_confirmation_unt_status.setText("");
                }
                tv_on_site_confirmation_unt_status.setTextColor(this.getResources().getColor(R.color.color_D9001B));
            }
            // The measure text is shown on its own line above the measure list.
            if (!TextUtils.isEmpty(checkBean.getMeasure())) {
                tv_disposal_measures.setVisibility(View.VISIBLE);
                tv_disposal_measures.setText(checkBean.getMeasure());
            } else {
                tv_disposal_measures.setVisibility(View.GONE);
            }
            if (checkBean.getMeasure_arr() != null) {
                selectedMeasures.addAll(checkBean.getMeasure_arr());
                // the measures adapter, set up read-only in initData, lists them
                rv_disposal_measures.setVisibility(View.VISIBLE);
                disposalMeasuresAdapter.notifyDataSetChanged();
            }
            // The measures container stays visible when either the text or at least one listed
            // measure is present.
            if (tv_disposal_measures.getVisibility() == View.VISIBLE || !selectedMeasures.isEmpty()) {
                ll_disposal_measures.setVisibility(View.VISIBLE);
            } else {
                ll_disposal_measures.setVisibility(View.GONE);
            }
            // Each source is marked selected before copying. The list is cleared rather than
            // replaced, so a repeated call does not duplicate entries.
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

            // harm_type "1" or "2" sets the level text. Any other value leaves tv_danger and
            // dangerLevel unchanged.
            if (!TextUtils.isEmpty(checkBean.getHarm_type())) {
                switch (checkBean.getHarm_type()) {
                    case "1":
                        tv_danger.setText("一般隐患");
                        dangerLevel="1";
                        break;
                    case "2":
                        tv_danger.setText("重大隐患");
                        dangerLevel="2";
                        break;
                }
            }

            if (!TextUtils.isEmpty(checkBean.getThreat_name())) {
                et_risk_name.setText(checkBean.getThreat_name());
            }
            // Reads the same harm_type again, this time to choose the hazard type label, and
            // writes dangerLevel with the same value as above.
            if (!TextUtils.isEmpty(checkBean.getHarm_type())) {
                switch (checkBean.getHarm_type()) {
                    case "1":
                        tv_hazard_type.setText("事故隐患");
                        dangerLevel="1";
                        break;
                    case "2":
                        tv_hazard_type.setText("火灾隐患");
                        dangerLevel="2";
                        break;
                }
            }
            if (!TextUtils.isEmpty(checkBean.getMoney())) {
                ll_fine_money.setVisibility(View.VISIBLE);
                et_fine_money.setText(checkBean.getMoney());
            } else {
                ll_fine_money.setVisibility(View.GONE);
            }

            // TextView.setText(null) shows empty text, so a missing problem or location leaves the
            // field blank.
            et_existing_problems.setText(checkBean.getExisting_problem());

            et_location.setText(checkBean.getLocation());

            // Empty paths are skipped, so localMediaList can end up shorter than the pic list.
            if (checkBean.getPic() != null) {
                for (int i = 0; i < checkBean.getPic().size(); i++) {
                    if (!TextUtils.isEmpty(checkBean.getPic().get(i))) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(checkBean.getPic().get(i));
                        localMediaList.add(media);
                    }
                }
            }

            // The photo caption, grid and divider are shown or hidden together, by whether any
            // photo path survived.
            tv_photo.setVisibility(localMediaList.size() > 0 ? View.VISIBLE : View.GONE);
            rv_location_pic.setVisibility(localMediaList.size() > 0 ? View.VISIBLE : View.GONE);
            view_location_pic.setVisibility(localMediaList.size() > 0 ? View.VISIBLE : View.GONE);
            if (checkBean != null && checkBean.getPic() != null) {
                // The maximum is the raw pic count. For example, three paths with one empty give
                // two grid items and a maximum of 3.
                locationPicAdapter.setSelectMax(checkBean.getPic().size());
                locationPicAdapter.notifyDataSetChanged();
            }
            // Builds the distributor entry only when the list has none and the check lists at
            // least one deal person. A second call keeps the entry built by the first.
            if ((distributeList == null || distributeList.size() <= 0) && (checkBean.getDeal_person() != null) && (checkBean.getDeal_person().size() > 0)) {
                if (distributeList == null) {
                    distributeList = new ArrayList<>();
                }
                // These locals hide the fields of the same name. The fields are set only later, by
                // initDistributePerson.
                String distributeId = "";
                String distributeName = "";
                List<ReformPersonListBean.DataBean.ListBean.PersonBean> deal_personList = new ArrayList<>();
                for (int j = 0; j < checkBean.getDeal_person().size(); j++) {
                    // Marks each deal person as selected, because initDistributePerson keeps only
                    // selected persons.
                    checkBean.getDeal_person().get(j).setSelected(true);
                    deal_personList.add(checkBean.getDeal_person().get(j));
                }

                // Deal person type "0" takes the distribution id and name. Any other or missing
                // type takes the reform id and name. An empty source leaves the value as "".
                if (!TextUtils.isEmpty(checkBean.getDeal_person_type()) && ("0").equals(checkBean.getDeal_person_type())) {
                    if (!TextUtils.isEmpty(checkBean.getDistribution_id())) {
                        distributeId = checkBean.getDistribution_id();
                    }
                } else {
                    if (!TextUtils.isEmpty(checkBean.getReform_id())) {
                        distributeId = checkBean.getReform_id();
                    }
                }
                if (!TextUtils.isEmpty(checkBean.getDeal_person_type()) && ("0").equals(checkBean.getDeal_person_type())) {
                    if (!TextUtils.isEmpty(checkBean.getDistribution_name())) {
                        distributeName = checkBean.getDistribution_name();
                    }
                } else {
                    if (!TextUtils.isEmpty(checkBean.getReform_name())) {
                        distributeName = checkBean.getReform_name();
                    }
                }
                // Most arguments are blanks. The id, the name and the persons list carry the data.
                // initDistributePerson reads only entries whose isSelected() is true.
                distributeList.add(new ReformPersonListBean.DataBean.ListBean(0, 0, 0, 0, 0, "", "", 0, 0, "", distributeId, distributeName, deal_personList, 0, "", "", true, true));
            }
            dealPersonType = checkBean.getDeal_person_type();
            // Runs whether or not an entry was built above, so an empty list still resets the
            // distributor views to "—".
            initDistributePerson();
            // The reform deadline fills this row, and the row is hidden when there is no deadline.
            if (!TextUtils.isEmpty(checkBean.getReform_deadline())) {
                ll_response_person.setVisibility(View.VISIBLE);
                tv_response_person.setText(checkBean.getReform_deadline());
            } else {
                ll_response_person.setVisibility(View.GONE);
            }
            tv_response_person.setHint("");
        }
    }

    //显示选择下发责任人拼接
    public void initDistributePerson() {
        // Without entries, it clears the distributor id and name and any selected persons, and
        // shows "—" with no person names.
        if (distributeList == null || distributeList.size() <= 0) {
            distributeId = "";
            distributeName = "";
            if (selectedPersons != null) {
                selectedPersons.clear();
            }
            tv_view_distribution_name.setText("—");
            tv_view_distribute_person.setText("");
        } else {
            // Each selected entry overwrites distributeId and distributeName, so the last selected
            // entry wins. Names are joined with "、", and a department is added in full-width
            // parentheses when present. For example, persons A in department X and B with no
            // department give "A（X）、B、".
            StringBuilder distributePersonNames = new StringBuilder();
            selectedPersons = new ArrayList<>();
            for (int i = 0; i < distributeList.size(); i++) {
                if (distributeList.get(i).isSelected()) {
                    distributeId = distributeList.get(i).getId();
                    distributeName = distributeList.get(i).getName();
                    if (distributeList.get(i).getPerson() != null && distributeList.get(i).getPerson().size() > 0) {
                        for (int j = 0; j < distributeList.get(i).getPerson().size(); j++) {
                            if (distributeList.get(i).getPerson().get(j).isSelected()) {
                                selectedPersons.add(distributeList.get(i).getPerson().get(j));
                                if (!TextUtils.isEmpty(distributeList.get(i).getPerson().get(j).getDepartment_name())) {
                                    distributePersonNames.append(distributeList.get(i).getPerson().get(j).getUser_name()).append("（").append(distributeList.get(i).getPerson().get(j).getDepartment_name()).append("）").append("、");
                                } else {
                                    // A person with neither a department nor a user name adds
                                    // nothing.
                                    if (!TextUtils.isEmpty(distributeList.get(i).getPerson().get(j).getUser_name())) {
                                        distributePersonNames.append(distributeList.get(i).getPerson().get(j).getUser_name()).append("、");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(distributeName)) {
                tv_view_distribution_name.setText(distributeName);
            } else {
                tv_view_distribution_name.setText("—");
            }
            // Removes the trailing "、", so "A（X）、B、" becomes "A（X）、B". When no name was collected,
            // the person row is hidden.
            if (!TextUtils.isEmpty(distributePersonNames) && distributePersonNames.toString().contains("、")) {
                ll_view_distribution_person.setVisibility(View.VISIBLE);
                tv_view_distribute_person.setText(distributePersonNames.delete(distributePersonNames.length() - 1, distributePersonNames.length()).toString());
            } else {
                ll_view_distribution_person.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins the source names with commas and drops the last comma. For example, sources Fire and
     * Gas give "Fire,Gas". A null or empty list leaves tv_danger_from unchanged.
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

    /**
     * Created in initData, with selectedMeasures as its backing list.
     */
    private DisposalMeasuresAdapter disposalMeasuresAdapter;
    private DisposalMeasuresAdapter.ViewClickListener viewClickListener;
}
