/*
 * Shows a read-only record of one inspection item's hidden danger, built from a CheckBean passed
 * in through the Intent. initView reads the extras and turns the form layout into a view-only
 * screen by disabling inputs and hiding editing rows. initData creates the presenter and the photo
 * grid, starts a request for the distribute setting, and then calls init, which fills the screen
 * from checkBean. init hands the danger-source text to initRiskFrom and the responsible-person
 * text to initDistributePerson, and these read the shared lists riskFromList and reformPersons.
 * The back icon and the bottom button both close the screen.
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
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.DisposalMeasuresAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.OptionNodeAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  点检评估隐患查看页面
 *
 * */
public class ShowHiddenDangerRecordActivity extends HttpBaseActivity<VeldeLiaPresenter> implements IVeldeLiaView{
    /**
     * Bottom button; initView relabels it as "关闭", and viewClick treats it the same as the back
     * icon.
     */
    @BindView(R.id.bt_next_step)
    public Button bt_next_step;

    @BindView(R.id.rv_disposal_measures)
    public RecyclerView rv_disposal_measures;

    @BindView(R.id.et_location)
    public EditText et_location;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;


    @BindView(R.id.ll_disposal_measures)
    public LinearLayout ll_disposal_measures;


    private DisposalMeasuresAdapter disposalMeasuresAdapter;
    private GridImageAdapter imageAdapter;

    /**
     * Photos of the record, built in init from the URL strings in checkBean.getPic();
     * previewPicture reads this list by grid position.
     */
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * The record being shown, read from the "checkBean" extra in initView; init fills nothing
     * while it is null.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> measures = new ArrayList<>();//处置措施
    /**
     * Only read by init's check on whether to show the disposal-measures section; an empty list
     * leaves that choice to the visibility of tv_disposal_measures.
     */
    private ArrayList<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> selectedMeasures = new ArrayList<>();

    @BindView(R.id.ll_disposal_note)
    public LinearLayout ll_disposal_note;
    @BindView(R.id.et_fine_money)
    public TextView et_fine_money;
    @BindView(R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;
    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;
    @BindView(R.id.ll_danger_type)
    public LinearLayout ll_danger_type;
    @BindView(R.id.et_risk_name)
    public EditText et_risk_name;
    @BindView(R.id.ll_risk_name)
    public LinearLayout ll_risk_name;

    @BindView(R.id.iv_hazard_type)
    public ImageView iv_hazard_type;

    @BindView(R.id.iv_leak)
    public ImageView iv_leak;

    @BindView(R.id.tv_leak)
    public TextView tv_leak;

    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.tv_index_type)
    public TextView tv_index_type;
    @BindView(R.id.tv_point_name)
    public TextView tv_point_name;

    @BindView(R.id.tv_index_des)
    public TextView tv_index_des;
    @BindView(R.id.tv_index_type_des)
    public TextView tv_index_type_des;
    @BindView(R.id.tv_point_name_des)
    public TextView tv_point_name_des;

    @BindView(R.id.view_location_pic)
    public View view_location_pic;

    @BindView(R.id.tv_result)
    public TextView tv_result;

    @BindView(R.id.view_check_result)
    public View view_check_result;


    @BindView(R.id.three_image)
    public ImageView three_image;

    @BindView(R.id.rv_option_node)
    public RecyclerView rv_option_node;
    private OptionNodeAdapter optionNodeAdapter;

    @BindView(R.id.tv_check_title)
    public TextView tv_check_title;

    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;

    @BindView(R.id.tv_run_date_des)
    public TextView tv_run_date_des;

    @BindView(R.id.tv_run_date)
    public TextView tv_run_date;

    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;

    @BindView(R.id.tv_on_site_confirmation)
    public TextView tv_on_site_confirmation;
    @BindView(R.id.rv_location_pic)
    public RecyclerView rv_location_pic;

    @BindView(R.id.tv_photo)
    public TextView tv_photo;

    @BindView(R.id.tv_on_site_confirmation_unt)
    public TextView tv_on_site_confirmation_unt;

    @BindView(R.id.tv_on_site_confirmation_unt_status)
    public TextView tv_on_site_confirmation_unt_status;

    /**
     * Read from the "set_type" extra; init compares it with "2" to pick the background of the sort
     * badge.
     */
    private String setType;//1->安全巡检     2->基础设施安全巡检

    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;

    /**
     * Zero-based position from the "sort" extra (default 0); init shows it one-based, so 0 is
     * shown as "1".
     */
    private int sortIndex;
    private Intent intent;

    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersons;//整改人/隐患评估人
    /**
     * Rebuilt by initDistributePerson from every selected person in every selected group of
     * reformPersons.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> selectedPersons;
    /**
     * Danger sources copied from checkBean.getSource_danger() in init; initRiskFrom joins their
     * names into tv_danger_from.
     */
    public ArrayList<RiskFromListBean.DataBean> riskFromList;
    /**
     * Recreated on each initRiskFrom call, so its text covers only the current riskFromList.
     */
    public StringBuilder riskFromBuilder;

    @BindView(R.id.tv_danger)
    public TextView tv_danger;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;

    @BindView(R.id.ll_danger_from)
    public LinearLayout ll_danger_from;
    @BindView(R.id.iv_danger_from)
    public ImageView iv_danger_from;

    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;
    @BindView(R.id.tv_danger_result)
    public TextView tv_danger_result;

    @BindView(R.id.tv_danger_result_des)
    public TextView tv_danger_result_des;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;

    @BindView(R.id.et_existing_problems)
    public EditText et_existing_problems;
    @BindView(R.id.iv_danger)
    public ImageView iv_danger;
    @BindView(R.id.iv_disposal_note)
    public ImageView iv_disposal_note;
    @BindView(R.id.iv_distribution_person)
    public ImageView iv_distribution_person;
    @BindView(R.id.ll_alarm_level)
    public LinearLayout ll_alarm_level;
    @BindView(R.id.ll_distribute)
    public LinearLayout ll_distribute;
    @BindView(R.id.ll_distribute_person)
    public LinearLayout ll_distribute_person;
    @BindView(R.id.ll_distribution_person)
    public LinearLayout ll_distribution_person;
    @BindView(R.id.ll_fine_money)
    public LinearLayout ll_fine_money;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_view_distribution_person)
    public LinearLayout ll_view_distribution_person;
    @BindView(R.id.rl_abnormal_phenomenon)
    public RelativeLayout rl_abnormal_phenomenon;
    @BindView(R.id.rl_adjust_optimization)
    public RelativeLayout rl_adjust_optimization;
    @BindView(R.id.rl_check_result)
    public RelativeLayout rl_check_result;
    @BindView(R.id.rl_deduction_points)
    public RelativeLayout rl_deduction_points;
    @BindView(R.id.rl_leak)
    public RelativeLayout rl_leak;
    @BindView(R.id.rl_on_site_confirmation)
    public RelativeLayout rl_on_site_confirmation;
    @BindView(R.id.rl_stop_rectification)
    public RelativeLayout rl_stop_rectification;
    @BindView(R.id.rl_veto_item)
    public RelativeLayout rl_veto_item;
    @BindView(R.id.tv_abnormal_phenomenon_des)
    public TextView tv_abnormal_phenomenon_des;
    @BindView(R.id.tv_abnormal_phenomenon_status)
    public TextView tv_abnormal_phenomenon_status;
    @BindView(R.id.tv_adjust_optimization_des)
    public TextView tv_adjust_optimization_des;
    @BindView(R.id.tv_adjust_optimization_status)
    public TextView tv_adjust_optimization_status;
    @BindView(R.id.tv_alarm_level)
    public TextView tv_alarm_level;
    @BindView(R.id.tv_alarm_level_des)
    public TextView tv_alarm_level_des;
    @BindView(R.id.tv_deduction_points)
    public TextView tv_deduction_points;
    @BindView(R.id.tv_disposal_measures)
    public TextView tv_disposal_measures;
    @BindView(R.id.tv_disposal_measures_des)
    public TextView tv_disposal_measures_des;
    @BindView(R.id.tv_distribute)
    public TextView tv_distribute;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.tv_distribute_person_des)
    public TextView tv_distribute_person_des;
    @BindView(R.id.tv_distribution_name)
    public TextView tv_distribution_name;
    @BindView(R.id.tv_distribution_person)
    public TextView tv_distribution_person;
    @BindView(R.id.tv_fine_money_des)
    public TextView tv_fine_money_des;
    @BindView(R.id.tv_fine_money_unit)
    public TextView tv_fine_money_unit;
    @BindView(R.id.tv_hazard_type_des)
    public TextView tv_hazard_type_des;
    @BindView(R.id.tv_leak_status)
    public TextView tv_leak_status;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tv_stop_rectification)
    public TextView tv_stop_rectification;
    @BindView(R.id.tv_veto_item)
    public TextView tv_veto_item;
    @BindView(R.id.tv_view_distribute)
    public TextView tv_view_distribute;
    @BindView(R.id.tv_view_distribute_person)
    public TextView tv_view_distribute_person;
    @BindView(R.id.tv_view_distribution_name)
    public TextView tv_view_distribution_name;

    public String dealPersonType;//0:选择隐患评估人     1：选择整改人
    /**
     * Set to 1 or 2 from checkBean.getIssue_level() in init; any other level leaves it at its
     * default of 0.
     */
    private int issueLevel;
    /**
     * Id and name of the last selected group that initDistributePerson visits in reformPersons;
     * both are reset to "" when that list is empty.
     */
    public String distributionId;
    public String distributionName;


    /**
     * Both the back icon and the bottom "关闭" button simply finish the activity, because nothing on
     * this screen is saved.
     */
    @OnClick({R.id.iv_left,R.id.bt_next_step})
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_next_step:
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        // Reuses the form layout; initView hides or disables its editing controls so the screen
        // only displays data.
        return R.layout.activity_add_or_edit_danger_table_asbm;
    }

    /**
     * Loads the company's distribute setting to choose the label above the responsible-person row.
     * The company id comes from SpUtils with "" as the default. The call runs asynchronously
     * alongside init, so the label can change after the rest of the screen is filled.
     */
    private void loadDistributeSet(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(ShowHiddenDangerRecordActivity.this, "company_id", ""));
        presenter.getData(presenter.dataManager.getDistributeSet(map), new BaseDataBridge<DistributeSetBean>() {
            @Override
            public void onSuccess(DistributeSetBean bean) {
                // A null bean or null data leaves the label as the layout defines it.
                if (bean != null && bean.getData() != null) {
                    // to_reform of 0 labels the row as the hazard assessor; any other value, for
                    // example 1, labels it as the rectifier.
                    if(bean.getData().getTo_reform() == 0){
                        tv_view_distribute.setText("隐患评估人:");
                    }else{
                        tv_view_distribute.setText("整改人:");
                    }
                }
            }

            // A failed request is ignored, and the label keeps its layout text.
            @Override
            public void onFailure(Throwable e) { }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Opens a full-screen preview of the photo at position. position must index into
     * localMediaList. The size check stops the preview from opening when there are no photos.
     */
    private void previewPicture(int position,View v){
        if (localMediaList.size()>0){
            String pictureType = localMediaList.get(position).getMimeType();
            int mediaMimeType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(ShowHiddenDangerRecordActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, localMediaList);
        }
    }


    /**
     * Listener for the grid's add tile. It requests write-storage permission and shows a toast if
     * the permission is denied. Deletion does nothing, which matches isShowDelete(false) in
     * initData.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            //动态申请文件读写权限
            RxPermissions rxPermission = new RxPermissions(ShowHiddenDangerRecordActivity.this);
            // requestEach emits one Permission result per requested permission, here only the
            // single write-storage permission, and each result goes through
            // checkStoragePermission.
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                    permissionType -> checkStoragePermission(permissionType));
        }

        @Override
        public void onDelPicClick(int position) {

        }
    };


    private void checkStoragePermission(Permission permissionType) throws Exception {
        // Only a denial is handled, and it shows the storage-permission message.
        if (!permissionType.granted) {
            showToast(getString(R.string.permission_store));
        }
    }


    @Override
    public void initData(Context context) {
        // The presenter must exist before loadDistributeSet below, because that method calls
        // presenter.getData.
        presenter = new VeldeLiaPresenter(this, this);
        // Three-column vertical grid for the record's photos.
        rv_location_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        //添加分割线
        if (rv_location_pic.getItemDecorationCount()>0){
            // Removing an existing decoration before adding one keeps the spacing from stacking if
            // initData runs again on the same RecyclerView.
            rv_location_pic.removeItemDecorationAt(0);
        }
        // 10dp horizontal and vertical gaps between photo cells, converted to pixels for this
        // screen.
        rv_location_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        // The adapter must be created here before init runs, because init calls setSelectMax and
        // notifyDataSetChanged on it.
        imageAdapter = new GridImageAdapter(this,addPicClickListener);
        imageAdapter.setList(localMediaList);
        // Turns off the delete control on each photo, since this screen is read-only.
        imageAdapter.isShowDelete(false);
        rv_location_pic.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));

        loadDistributeSet();
        // Runs last so that the views are bound, the presenter exists and imageAdapter is set up
        // before the record is filled in.
        init();
    }

    /**
     * Fills the screen from checkBean and does nothing when the extra was missing. init appends to
     * localMediaList and reformPersons only when it needs to, so it is meant to run once per
     * screen. The branch on check_type decides whether the device-parameter rows or the plain
     * result row are shown.
     */
    private void init(){
        if(checkBean != null){
            tv_sort.setText(String.valueOf(sortIndex+1));
            // set_type "2" gives the inspection-style sort badge; any other value, including a
            // missing one, gives the check-card badge.
            if(!TextUtils.isEmpty(setType) && "2".equals(setType)){
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_inspection_sort));
            }else {
                tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_check_card_sort));
            }

            if(!TextUtils.isEmpty(checkBean.getItem())){
                tv_check_title.setText(checkBean.getItem());
            }

            // Empty text fields fall back to the short-crossbar placeholder string instead of
            // being left blank.
            if(!TextUtils.isEmpty(checkBean.getPoint_name())){
                tv_index.setText(checkBean.getPoint_name());
            }else {
                tv_index.setText(getResources().getString(R.string.short_crossbar));
            }

            if(!TextUtils.isEmpty(checkBean.getIndex_name())){
                tv_index_type.setText(checkBean.getIndex_name());
            }else {
                tv_index_type.setText(getResources().getString(R.string.short_crossbar));
            }

            if(!TextUtils.isEmpty(checkBean.getDevice_point_name())){
                tv_point_name.setText(checkBean.getDevice_point_name());
            }else {
                tv_point_name.setText(getResources().getString(R.string.short_crossbar));
            }

            // The content is shown as is when point_type is empty or "1"; any other point_type,
            // for example "2", replaces it with the secret string. Empty content shows the
            // placeholder.
            if(!TextUtils.isEmpty(checkBean.getContent())){
                if(!TextUtils.isEmpty(checkBean.getPoint_type())){
                    if("1".equals(checkBean.getPoint_type())){
                        tv_check_content.setText(checkBean.getContent());
                    }else {
                        tv_check_content.setText( getResources().getString(R.string.secret));
                    }

                }else {
                    tv_check_content.setText(checkBean.getContent());
                }
            }else {
                tv_check_content.setText(getResources().getString(R.string.short_crossbar));
            }


            // check_type "2" marks a device check item. It shows the index, point and run-data
            // rows plus the on-site confirmation row, and hides the plain check-result row. Every
            // other check_type does the reverse in the else branch.
            if(!TextUtils.isEmpty(checkBean.getCheck_type()) && "2".equals(checkBean.getCheck_type())){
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
                // Html.fromHtml puts a red asterisk before the "现场确认" label.
                tv_on_site_confirmation.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "现场确认"));
                if(!TextUtils.isEmpty(checkBean.getValue())){
                    //设备检查项状态下
                    if(!TextUtils.isEmpty(checkBean.getParameter_display())){
                        //如果该参数限制访问等级，则值显示为保密
                        if("1".equals(checkBean.getParameter_display())){
                            // parameter_display "1" hides the run value behind the secret string,
                            // whatever the value is.
                            tv_run_date.setText(getResources().getString(R.string.secret));
                        }else {
                            if(!TextUtils.isEmpty(checkBean.getUnit())){
                                // A "-" value is shown alone, without the unit or a status.
                                if("-".equals(checkBean.getValue())){
                                    tv_run_date.setText(checkBean.getValue());
                                }else {
                                    if(!TextUtils.isEmpty(checkBean.getValue_status())){
                                        // Example: value "35", unit "kPa" and status "正常" give a
                                        // green "35kPa | 正常". Any other non-empty status gives a
                                        // red "35kPa | 异常".
                                        if("正常".equals(checkBean.getValue_status())){
                                            tv_run_date.setTextColor(getResources().getColor(R.color.color_4CB03A));
                                            tv_run_date.setText(checkBean.getValue() + checkBean.getUnit() + " | " + "正常");
                                        }else{
                                            tv_run_date.setTextColor(getResources().getColor(R.color.color_D9001B));
                                            tv_run_date.setText(checkBean.getValue() + checkBean.getUnit() + " | " + "异常");
                                        }
                                    }else {
                                        tv_run_date.setText(checkBean.getValue() + checkBean.getUnit());
                                    }
                                }
                            }else {
                                tv_run_date.setText(checkBean.getValue());
                            }
                        }

                    }else {
                        tv_run_date.setText(checkBean.getValue());
                    }

                }else {
                    tv_run_date.setText(getResources().getString(R.string.short_crossbar));
                }

                //参数单位初始化
                if(!TextUtils.isEmpty(checkBean.getUnit())){
                    tv_on_site_confirmation_unt.setText(checkBean.getUnit());
                }else {
                    tv_on_site_confirmation_unt.setText("");
                }
                //点检设备检查项状态下
                et_on_site_confirmation.setClickable(false);
                et_on_site_confirmation.setFocusable(false);
                et_on_site_confirmation.setEnabled(false);

                et_on_site_confirmation.setHint("");
                et_on_site_confirmation.setBackground(getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));

                if(!TextUtils.isEmpty(checkBean.getParameter_value())){
                    et_on_site_confirmation.setText(checkBean.getParameter_value());
                }else {
                    et_on_site_confirmation.setText("");
                }

                //如果该参数限制访问等级或没有填写值，则不显示状态
                if(!TextUtils.isEmpty(checkBean.getParameter_display())){
                    // No status is shown when the parameter is restricted (display "1") or when no
                    // value was recorded.
                    if("1".equals(checkBean.getParameter_display()) || TextUtils.isEmpty(checkBean.getParameter_value())){
                        tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                        tv_on_site_confirmation_unt_status.setText("");
                    }else {
                        // The recorded value is matched against the parameter list. A negative
                        // index is treated as no match, and an index past the end of the list is
                        // also ignored.
                        int index = PhysicalExaminationCardPostListFragment.matchRange(checkBean.getParameter_value(), checkBean.getParameters());
                        // "异常" is shown only when is_select_stop_device is "0" and the match has a
                        // valid index. In every other case, such as is_select_stop_device "1", the
                        // status shows a green "正常".
                        if(!TextUtils.isEmpty(checkBean.getIs_select_stop_device()) && "0".equals(checkBean.getIs_select_stop_device()) && index > -1 && checkBean.getParameters() != null && checkBean.getParameters().size() > index){
                            if(!TextUtils.isEmpty(checkBean.getParameters().get(index).getAlert_type_name())){
                                // Adds the matched parameter's alert type name when there is one,
                                // for example "异常(<alert name>)".
                                tv_on_site_confirmation_unt_status.setText("异常(" + checkBean.getParameters().get(index).getAlert_type_name() + ")");
                                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
                            }else{
                                tv_on_site_confirmation_unt_status.setText("异常");
                                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
                            }


                        }else {
                            tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                            tv_on_site_confirmation_unt_status.setText("正常");
                        }
                    }
                }else {
                    // An empty parameter_display means the status text is cleared.
                    tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
                    tv_on_site_confirmation_unt_status.setText("");
                }


            }else {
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

            // Only is_normal 1 counts as normal; any other value, including 0, is shown in red as
            // "异常".
            if(checkBean.getIs_normal() == 1){
                tv_result.setText("正常");
                tv_result.setTextColor(getResources().getColor(R.color.color_4CB03A));
            }else {
                tv_result.setText("异常");
                tv_result.setTextColor(getResources().getColor(R.color.color_D9001B));
            }

            // The disposal-measures section is shown when its label is visible or when some
            // measures are selected.
            if(tv_disposal_measures.getVisibility() == View.VISIBLE || !selectedMeasures.isEmpty()){
                ll_disposal_measures.setVisibility(View.VISIBLE);
            }else {
                ll_disposal_measures.setVisibility(View.GONE);
            }

            // The problem and location text is set directly, without a placeholder when empty.
            et_existing_problems.setText(checkBean.getIssue());
            et_location.setText(checkBean.getLocation());
            // Empty picture entries are skipped, so the grid can hold fewer items than
            // checkBean.getPic() has.
            if(checkBean.getPic() != null){
                for (int i=0;i<checkBean.getPic().size();i++){
                    if (!TextUtils.isEmpty(checkBean.getPic().get(i))){
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(checkBean.getPic().get(i));  //设置图片的path
                        localMediaList.add(localMedia);
                    }
                }
            }

            // The photo label, grid and divider are shown together, and only when at least one
            // photo was added.
            tv_photo.setVisibility(localMediaList.size()>0?View.VISIBLE:View.GONE);
            rv_location_pic.setVisibility(localMediaList.size()>0?View.VISIBLE:View.GONE);
            view_location_pic.setVisibility(localMediaList.size()>0?View.VISIBLE:View.GONE);

            if (checkBean!=null && checkBean.getPic()!=null){
                // The adapter's limit is set to the raw picture count, which matches the shown
                // count when no entry was blank.
                imageAdapter.setSelectMax(checkBean.getPic().size());
                imageAdapter.notifyDataSetChanged();
            }

            //危险源
            if(checkBean.getSource_danger() != null){
                for (int i=0;i<checkBean.getSource_danger().size();i++){
                    checkBean.getSource_danger().get(i).setSelected(true);
                }
                if(riskFromList == null){
                    riskFromList = new ArrayList<>();
                }else {
                    riskFromList.clear();
                }
                riskFromList.addAll(checkBean.getSource_danger());
                initRiskFrom();
            }

            //隐患级别
            if(checkBean.getIssue_level()>0){
                switch (checkBean.getIssue_level()){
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

            // The reform deadline is shown in the response row, and the whole row is hidden when
            // there is no deadline.
            if(!TextUtils.isEmpty(checkBean.getReform_deadline())){
                ll_response_person.setVisibility(View.VISIBLE);
                tv_response_person.setText(checkBean.getReform_deadline());
            }else {
                ll_response_person.setVisibility(View.GONE);
            }
            tv_response_person.setHint("");

            //整改人
            if(reformPersons == null || reformPersons.size() <= 0){
                if(checkBean.getDeal_person() != null && checkBean.getDeal_person().size() > 0){
                    if(reformPersons == null){
                        reformPersons = new ArrayList<>();
                    }
                    List<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPerson = new ArrayList<>();
                    // Each deal person is marked selected, because initDistributePerson lists only
                    // selected persons.
                    for(int i = 0; i<checkBean.getDeal_person().size(); i++){
                        checkBean.getDeal_person().get(i).setSelected(true);
                        reformPerson.add(checkBean.getDeal_person().get(i));
                    }
                    String id = "";
                    String name = "";
                    // Deal-person type "0" takes the group id and name from the distribution
                    // fields; any other type, including an empty one, takes them from the reform
                    // fields. A missing value stays "".
                    if(!TextUtils.isEmpty(checkBean.getDeal_person_type()) && "0".equals(checkBean.getDeal_person_type())){
                        if(!TextUtils.isEmpty(checkBean.getDistribution_id())){
                            id = checkBean.getDistribution_id();
                        }
                    }else {
                        if(!TextUtils.isEmpty(checkBean.getReform_id())){
                            id = checkBean.getReform_id();
                        }
                    }
                    if(!TextUtils.isEmpty(checkBean.getDeal_person_type()) && "0".equals(checkBean.getDeal_person_type())){
                        if(!TextUtils.isEmpty(checkBean.getDistribution_name())){
                            name = checkBean.getDistribution_name();
                        }
                    }else {
                        if(!TextUtils.isEmpty(checkBean.getReform_name())){
                            name = checkBean.getReform_name();
                        }
                    }
                    // Wraps the deal persons into one group entry with the chosen id and name;
                    // initDistributePerson reads only groups whose isSelected() is true.
                    reformPersons.add(new ReformPersonListBean.DataBean.ListBean(0,0,0,0,0,"","",0,0,"",id,
                            name, reformPerson,0,"","",true,true));
                }
            }

            // Stores the deal-person type, whose values are listed in the field comment, before
            // initDistributePerson renders the names.
            dealPersonType = checkBean.getDeal_person_type();
            //显示已选择/添加的整改人
            initDistributePerson();
        }
    }
    private DisposalMeasuresAdapter.ViewClickListener viewClickListener;

    /**
     * Renders the selected responsible group and its selected persons. For each selected group it
     * records the id and name, so the last selected group wins. It also collects the selected
     * persons into selectedPersons and builds the display text. An empty reformPersons resets the
     * id, name and selected persons and shows a dash.
     */
    public void initDistributePerson(){
        if(reformPersons != null && reformPersons.size() > 0){
            StringBuilder distributePersonBuilder = new StringBuilder();
            selectedPersons = new ArrayList<>();
            for (int i=0;i<reformPersons.size();i++){
                if(reformPersons.get(i).isSelected()){
                    distributionId = reformPersons.get(i).getId();
                    distributionName = reformPersons.get(i).getName();
                    if(reformPersons.get(i).getPerson() != null && reformPersons.get(i).getPerson().size() > 0){
                        for (int j=0; j<reformPersons.get(i).getPerson().size(); j++){
                            if(reformPersons.get(i).getPerson().get(j).isSelected()){
                                // A person is added to selectedPersons even when both the name and
                                // the department are empty, but such a person adds no text.
                                selectedPersons.add(reformPersons.get(i).getPerson().get(j));
                                // Each entry ends with "、". Example: A in Ops, then B with no
                                // department, gives "A（Ops）、B、", which becomes "A（Ops）、B" after
                                // the last character is removed below.
                                if(!TextUtils.isEmpty(reformPersons.get(i).getPerson().get(j).getDepartment_name())){
                                    distributePersonBuilder.append(reformPersons.get(i).getPerson().get(j).getUser_name());
                                    distributePersonBuilder.append("（");
                                    distributePersonBuilder.append(reformPersons.get(i).getPerson().get(j).getDepartment_name());
                                    distributePersonBuilder.append("）");
                                    distributePersonBuilder.append("、");
                                }else{
                                    if(!TextUtils.isEmpty(reformPersons.get(i).getPerson().get(j).getUser_name())){
                                        distributePersonBuilder.append(reformPersons.get(i).getPerson().get(j).getUser_name());
                                        distributePersonBuilder.append("、");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // distributionName is still null when no group is selected, so a dash is shown.
            if(!TextUtils.isEmpty(distributionName)){
                tv_view_distribution_name.setText(distributionName);
            }else {
                tv_view_distribution_name.setText("—");
            }
            // A "、" appears only after at least one entry was appended, so with no named person
            // the names row is hidden.
            if(!TextUtils.isEmpty(distributePersonBuilder) && distributePersonBuilder.toString().contains("、")){
                ll_view_distribution_person.setVisibility(View.VISIBLE);
                // Removes the trailing "、" before showing the text.
                tv_view_distribute_person.setText(distributePersonBuilder.delete(distributePersonBuilder.length()-1, distributePersonBuilder.length()).toString());
            }else {
                ll_view_distribution_person.setVisibility(View.GONE);
            }
        }else {
            distributionId = "";
            distributionName = "";
            if(selectedPersons != null){
                selectedPersons.clear();
            }

            tv_view_distribution_name.setText("—");
            tv_view_distribute_person.setText("");
        }
    }


    /**
     * Joins the danger-source names with commas. Example: names X and Y build "X,Y," and the last
     * character is removed, giving "X,Y". An empty or null riskFromList leaves tv_danger_from
     * unchanged.
     */
    public void initRiskFrom(){
        riskFromBuilder = new StringBuilder();//危险源
        if(riskFromList != null && riskFromList.size() > 0){
            for (int i=0; i<riskFromList.size(); i++){
                riskFromBuilder.append(riskFromList.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFromBuilder)) {
                tv_danger_from.setText(riskFromBuilder.delete(riskFromBuilder.length()-1,riskFromBuilder.length()));
            }
        }
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Reads the extras that init uses: "sort" defaults to 0, and "set_type" and "checkBean"
        // can be null. A missing checkBean leaves the screen unfilled.
        intent = getIntent();
        sortIndex = intent.getIntExtra("sort", 0);
        setType = intent.getStringExtra("set_type");
        checkBean = (PhysicaCotentlListModel.DataBean.CheckBean)intent.getSerializableExtra("checkBean");
        tvTitle.setText("隐患记录");
        ivRight.setVisibility(View.INVISIBLE);
        iv_danger.setVisibility(View.INVISIBLE);

        bt_next_step.setText("关闭");

        // The problem and location fields are made unclickable, unfocusable and disabled, so the
        // record cannot be edited.
        et_existing_problems.setClickable(false);
        et_existing_problems.setFocusable(false);
        et_existing_problems.setEnabled(false);

        et_location.setClickable(false);
        et_location.setFocusable(false);
        et_location.setEnabled(false);

        // Replaces the editable person-picking rows with the read-only person display that
        // initDistributePerson fills.
        ll_distribution_person.setVisibility(View.GONE);
        ll_distribute_person.setVisibility(View.GONE);
        ll_view_distribution_person.setVisibility(View.VISIBLE);
        iv_response_person.setVisibility(View.INVISIBLE);
        iv_danger_from.setVisibility(View.INVISIBLE);
        tv_danger_from.setHint("");

        et_existing_problems.setHint("");
        et_location.setHint("");

        // Hides the scoring, veto, rectification, fine, hazard-type and option rows, which init
        // never fills on this screen.
        three_image.setVisibility(View.GONE);
        rl_deduction_points.setVisibility(View.GONE);
        rl_veto_item.setVisibility(View.GONE);
        rl_stop_rectification.setVisibility(View.GONE);
        ll_risk_name.setVisibility(View.GONE);
        ll_hazard_type.setVisibility(View.GONE);
        ll_fine_money.setVisibility(View.GONE);
        rl_abnormal_phenomenon.setVisibility(View.GONE);
        rl_leak.setVisibility(View.GONE);
        rl_adjust_optimization.setVisibility(View.GONE);
        ll_disposal_note.setVisibility(View.GONE);
        rv_option_node.setVisibility(View.GONE);
        ll_alarm_level.setVisibility(View.GONE);
        rv_disposal_measures.setVisibility(View.GONE);
    }

}
