package com.gartania.asbm.personmanage.mvp.activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter2;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.SnapshotViewHiddenTroubleAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single screen that implements four view callbacks: rectification, the VeldeLia view, posting
 * one picture, and accept. Every presenter callback for this screen therefore lands on this one
 * activity. The many bound TextViews are only valid after the view binding for the layout has run.
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView , IHiddenTroubleAcceptView {

    @BindView(R.id.view_screening_object)
    public View view_screening_object;
    @BindView(R.id.tv_screening_object)
    public TextView tv_screening_object;

    private Intent intent;

    /**
     * Starts as the string "1", not a number, so comparisons against it must be string
     * comparisons.
     */
    public String deal_type = "1";


    private VeldeLiaPresenter veldeLiaPresenter;

    private HiddenTroubleRectificationPresenter rectificationPresenter;

    @BindView(R.id.tv_plan_measure)
    public TextView tv_plan_measure;

    private ArrayList<String> reportPicPaths = new ArrayList<>();

    /**
     * Both start as empty strings instead of null, so string operations on them before any person
     * is chosen do not throw.
     */
    private String dealPersonName = "";
    private String dealPersonId = "";
    /**
     * Starts at "0" rather than empty, so code that tests for an empty string will treat it as
     * already set.
     */
    private String checkPlanId = "0";

    /**
     * Paging is 1-based. The first request uses page 1, and each page asks for 20 items.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Holds the accumulated rows across pages. It starts empty, not null, so it can be iterated or
     * appended to before the first load.
     */
    private List<DangerHandleListBean.DataBean.ListBean> dangerList = new ArrayList<>();

    /**
     * Starts at 0 until a count is known, so a comparison against the list size will not report
     * that more data exists before the first response.
     */
    private int dataCount = 0;


    /**
     * These lists start empty, not null, so picture handling can read their size before anything
     * has been picked.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    // maximum number of pictures that can be picked
    private int maxPicCount = 9;

    private ArrayList<LocalMedia> checkPicList = new ArrayList<>();
    private ArrayList<String> checkImages = new ArrayList<>();

    /**
     * Starts at 0, while the accept, mode and check flags below start at 1. Code reading these
     * flags must not assume they share a default.
     */
    public int is_accept_message = 0;
    private int acceptFlag = 1;
    private int acceptMode = 1;
    private int checkFlag = 1;

    /**
     * Starts at 0, the first position in a list.
     */
    private int picIndex = 0;

    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<>();
    /**
     * Separate maps keep the query parameters apart from the submit parameters. Values put into
     * one do not appear in the other.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private Map<String, Object> submitParams = new HashMap<>();

    /**
     * Starts empty, not null, while the id and name fields below start as null until assigned.
     * Null checks and empty checks must follow that difference.
     */
    public String reformId = "";
    private String checkId;
    private String checkGroupId;
    private String checkPersonId;
    private String distributionName;

    @BindView(R.id.tv_issue)
    public TextView tv_issue;

    @BindView(R.id.tv_reform_measure)
    public TextView tv_reform_measure;

    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;

    @BindView(R.id.tv_risk_class_des)
    public TextView tv_risk_class_des;
    @BindView(R.id.tv_risk_class)
    public TextView tv_risk_class;

    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;

    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_pic)
    public TextView tv_pic;

    @BindView(R.id.tv_report_person)
    public TextView tv_report_person;
    @BindView(R.id.tv_report_time)
    public TextView tv_report_time;
    @BindView(R.id.tv_report_name)
    public TextView tv_report_name;
    @BindView(R.id.tv_device_number)
    public TextView tv_device_number;
    @BindView(R.id.tv_device_point)
    public TextView tv_device_point;

    @BindView(R.id.tv_threat_num)
    public TextView tv_threat_num;
    @BindView(R.id.tv_measurese1)
    public TextView tv_measurese1;

    @BindView(R.id.tv_special_inspection_name)
    public TextView tv_special_inspection_name;
    @BindView(R.id.tv_special_inspection_name_des)
    public TextView tv_special_inspection_name_des;
    @BindView(R.id.tv_special_inspection_data_des)
    public TextView tv_special_inspection_data_des;

    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.tv_manager_object_des)
    public TextView tv_manager_object_des;
    @BindView(R.id.tv_measurese2)
    public TextView tv_measurese2;

    @BindView(R.id.tv_other_security_measures)
    public TextView tv_other_security_measures;
    @BindView(R.id.tv_monitor_object)
    public TextView tv_monitor_object;

    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;
    @BindView(R.id.tv_measurese3)
    public TextView tv_measurese3;

    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_rectification_person)
    public TextView tv_rectification_person;
    @BindView(R.id.tv_rectification_name)
    public TextView tv_rectification_name;
    @BindView(R.id.tv_distribution)
    public TextView tv_distribution;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.tv_distribute_group)
    public TextView tv_distribute_group;
    @BindView(R.id.tv_distribute_flag)
    public TextView tv_distribute_flag;
    @BindView(R.id.tv_distribute_time)
    public TextView tv_distribute_time;
    @BindView(R.id.tv_check_person)
    public TextView tv_check_person;
    @BindView(R.id.tv_check_group)
    public TextView tv_check_group;
    @BindView(R.id.tv_check_flag)
    public TextView tv_check_flag;
    @BindView(R.id.tv_check_name)
    public TextView tv_check_name;
    @BindView(R.id.tv_check_photo)
    public TextView tv_check_photo;
    @BindView(R.id.tv_check_measure_valid_yes)
    public TextView tv_check_measure_valid_yes;
    @BindView(R.id.tv_check_measure_valid_no)
    public TextView tv_check_measure_valid_no;
    @BindView(R.id.tv_check_measure_valid_des)
    public TextView tv_check_measure_valid_des;
    @BindView(R.id.tv_transfer_person)
    public TextView tv_transfer_person;
    @BindView(R.id.tv_transfer_person_check)
    public TextView tv_transfer_person_check;
    @BindView(R.id.tv_measurese4)
    public TextView tv_measurese4;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_law)
    public TextView tv_law;
    @BindView(R.id.tv_fine_money)
    public TextView tv_fine_money;
    @BindView(R.id.tv_thoroughfare)
    public TextView tv_thoroughfare;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.tv_item)
    public TextView tv_item;
    @BindView(R.id.tv_range_class)
    public TextView tv_range_class;
    @BindView(R.id.tv_government_class)
    public TextView tv_government_class;
    @BindView(R.id.tv_government_class_des)
    public TextView tv_government_class_des;

    @BindView(R.id.tv_switch_distribute_result)
    public TextView tv_switch_distribute_result;
    @BindView(R.id.tv_switch_reform_result)
    public TextView tv_switch_reform_result;
    @BindView(R.id.tv_switch_check_result)
    public TextView tv_switch_check_result;


    @BindView(R.id.tv_rectify)
    public TextView tv_rectify;
    @BindView(R.id.tv_suggest_check_end_time)
    public TextView tv_suggest_check_end_time;
    @BindView(R.id.tv_view_check_name)
    public TextView tv_view_check_name;
    @BindView(R.id.tv_view_check_person_name)
    public TextView tv_view_check_person_name;
    @BindView(R.id.tv_risk_level)
    public TextView tv_risk_level;
    @BindView(R.id.tv_check_result)
    public TextView tv_check_result;
    @BindView(R.id.tv_check_result_des)
    public TextView tv_check_result_des;

    @BindView(R.id.tv_plan_measure_title)
    public TextView tv_plan_measure_title;

    @BindView(R.id.tv_transfer_name)
    public TextView tv_transfer_name;
    @BindView(R.id.tv_transfer_person_name)
    public TextView tv_transfer_person_name;
    @BindView(R.id.tv_risk_level_des)
    public TextView tv_risk_level_des;
    @BindView(R.id.tv_suggest_check_end_time_check)
    public TextView tv_suggest_check_end_time_check;
    @BindView(R.id.tv_suggest_check_end_time_check_des)
    public TextView tv_suggest_check_end_time_check_des;
    @BindView(R.id.tv_view_check_name_check)
    public TextView tv_view_check_name_check;
    @BindView(R.id.tv_view_check_person_name_check)
    public TextView tv_view_check_person_name_check;
    @BindView(R.id.tv_view_name_record)
    public TextView tv_view_name_record;
    @BindView(R.id.tv_view_name_des_record)
    public TextView tv_view_name_des_record;
    @BindView(R.id.tv_view_person_name_record)
    public TextView tv_view_person_name_record;
    @BindView(R.id.tv_record_flag)
    public TextView tv_record_flag;
    @BindView(R.id.tv_record_group)
    public TextView tv_record_group;
    @BindView(R.id.tv_transfer_name_check)
    public TextView tv_transfer_name_check;
    @BindView(R.id.tv_transfer_person_name_check)
    public TextView tv_transfer_person_name_check;

    @BindView(R.id.tv_transfer_name_reform)
    public TextView tv_transfer_name_reform;
    @BindView(R.id.tv_transfer_person_name_reform)
    public TextView tv_transfer_person_name_reform;

    @BindView(R.id.tv_suggest_check_end_time_reform)
    public TextView tv_suggest_check_end_time_reform;
    @BindView(R.id.tv_suggest_check_end_time_des_reform)
    public TextView tv_suggest_check_end_time_des_reform;
    @BindView(R.id.tv_view_check_name_reform)
    public TextView tv_view_check_name_reform;
    @BindView(R.id.tv_view_check_person_name_reform)
    public TextView tv_view_check_person_name_reform;
    @BindView(R.id.tv_risk_name)
    public TextView tv_risk_name;
    @BindView(R.id.tv_risk_level_reform)
    public TextView tv_risk_level_reform;
    @BindView(R.id.tv_risk_level_des_reform)
    public TextView tv_risk_level_des_reform;
    @BindView(R.id.tv_reform_complete_time)
    public TextView tv_reform_complete_time;
    @BindView(R.id.tv_reform_complete_time_des)
    public TextView tv_reform_complete_time_des;
    @BindView(R.id.tv_reform_end_time)
    public TextView tv_reform_end_time;
    @BindView(R.id.tv_reform_end_time_des)
    public TextView tv_reform_end_time_des;
    @BindView(R.id.tv_reform_plan_end_time)
    public TextView tv_reform_plan_end_time;
    @BindView(R.id.tv_reform_plan_end_time_des)
    public TextView tv_reform_plan_end_time_des;
    @BindView(R.id.tv_reform_plan_government_class)
    public TextView tv_reform_plan_government_class;
    @BindView(R.id.tv_reform_plan_government_class_des)
    public TextView tv_reform_plan_government_class_des;
    @BindView(R.id.tv_reform_plan_risk_class)
    public TextView tv_reform_plan_risk_class;
    @BindView(R.id.tv_reform_plan_risk_class_des)
    public TextView tv_reform_plan_risk_class_des;
    @BindView(R.id.tv_reform_person)
    public TextView tv_reform_person;
    @BindView(R.id.tv_reform_person_des)
    public TextView tv_reform_person_des;
    @BindView(R.id.tv_reform_group)
    public TextView tv_reform_group;
    @BindView(R.id.tv_reform_view_person)
    public TextView tv_reform_view_person;
    @BindView(R.id.tv_view_reform_class)
    public TextView tv_view_reform_class;
    @BindView(R.id.tv_view_reform_person)
    public TextView tv_view_reform_person;
    @BindView(R.id.tv_view_reform_time)
    public TextView tv_view_reform_time;
    @BindView(R.id.tv_reform_flag)
    public TextView tv_reform_flag;

    @BindView(R.id.tv_reform_photo)
    public TextView tv_reform_photo;

    @BindView(R.id.tv_check_person_check_choose)
    public TextView tv_check_person_check_choose;
    @BindView(R.id.tv_check_plan_measure_title)
    public TextView tv_check_plan_measure_title;
    @BindView(R.id.tv_check_plan_measure)
    public TextView tv_check_plan_measure;

    @BindView(R.id.tv_check_person_name)
    public TextView tv_check_person_name;

    @BindView(R.id.tv_transfer_reform_person_choose)
    public TextView tv_transfer_reform_person_choose;


    @BindView(R.id.view_check_option)
    public View view_check_option;
    @BindView(R.id.tv_check_person_check_person)
    public TextView tv_check_person_check_person;
    @BindView(R.id.tv_check_person_check_class)
    public TextView tv_check_person_check_class;

    private String reformName;
    private String checkPersonName;

    /**
     * Has no initializer, unlike the other lists, so it stays null until assigned.
     */
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;
    private HiddenTroubleRectificationListAdapter2 rectificationAdapter;

    private SnapshotViewHiddenTroubleAdapter snapshotAdapter;

    /**
     * Defaults to false, so the distribute section starts in the collapsed state.
     */
    private boolean distributeExpanded;


    /**
     * Stores the adapter on the given activity and hands the same adapter back, so a caller can
     * assign and use it in one expression. It never creates or copies an adapter. Passing null
     * clears the field.
     */
    public static SnapshotViewHiddenTroubleAdapter setSnapshotAdapter(DangerHandleDistributionActivity activity,
            SnapshotViewHiddenTroubleAdapter adapter) {
        activity.snapshotAdapter = adapter;
        return adapter;
    }

    /**
     * Returns the activity's own list reference, not a copy, so changes made through the result
     * show up in the activity. The return type is a raw List, so callers get no element type. It
     * returns null until reformList has been assigned, because the field has no initializer.
     */
    public static List getReformList(DangerHandleDistributionActivity activity) {
        return activity.reformList;
    }

    // opens the signature screen once the storage permission is granted
    private void onSignPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            // The intent is kept in a field, so each launch replaces the one before it. Anything
            // that later reads this field sees the most recent launch, not a particular one.
            intent = new Intent(DangerHandleDistributionActivity.this, SignatureActivity.class);
            // Request code 3 is what the signature result is matched against when it comes back.
            // Changing it here without changing the receiving side means the signature result goes
            // unhandled.
            startActivityForResult(intent, 3);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Returns the activity's current adapter. This is null until something assigns
     * rectificationAdapter, because the field starts without a value.
     */
    public static HiddenTroubleRectificationListAdapter2 getRectificationAdapter(DangerHandleDistributionActivity activity) {
        return activity.rectificationAdapter;
    }

    /**
     * Sets the name on the given activity and returns the value it was given, so the assignment
     * can sit inside a larger expression. A null argument is stored as null.
     */
    public static String setReformName(DangerHandleDistributionActivity activity, String reformName) {
        activity.reformName = reformName;
        return reformName;
    }

    /**
     * Does the same as onSignPermissionResult: opens SignatureActivity on a grant, otherwise shows
     * the storage-permission toast. Both use request code 3, so the result handler cannot tell
     * which path started the signature screen. If one flow needs different handling, give it its
     * own request code.
     */
    private void onSignPermissionCheck(Permission permission) throws Exception {
        if (permission.granted) {
            intent = new Intent(DangerHandleDistributionActivity.this, SignatureActivity.class);
            startActivityForResult(intent, 3);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Works like setReformName but for the check person's name: it writes the field and echoes the
     * argument back unchanged.
     */
    public static String setCheckPersonName(DangerHandleDistributionActivity activity, String checkPersonName) {
        activity.checkPersonName = checkPersonName;
        return checkPersonName;
    }

}
