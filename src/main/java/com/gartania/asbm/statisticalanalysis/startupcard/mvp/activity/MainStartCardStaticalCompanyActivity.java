/*
 * Screen for start-up card (动工卡) statistics: the user picks a date range and optional filters, and
 * the results are shown as a table with a locked header row and first column. Each picker stores
 * its choice in a field. Dates go straight into the shared params map, and requestHashMap copies
 * the other filters into that same map before it is returned through the view interface. Work-unit
 * choices arrive through an EventBus event. Location and reporter choices arrive through
 * onActivityResult. showSuccessResponse rebuilds the header and data rows, redraws the table and
 * appends the rows to the adapter list.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseElectronicFenceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseThirdCompanyActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.startupcard.adapter.RVStartUpCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.dialog.AlertDialogCheckCardTotalAnalysis;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.presenter.StartUpCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.view.IStartUpCardStaticalCompanyView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//动工卡统计分析页
public class MainStartCardStaticalCompanyActivity extends HttpBaseActivity<StartUpCardStaticalCompanyPresenter> implements IStartUpCardStaticalCompanyView {

    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.btn_start)
    public Button btnStart;
    @BindView(R.id.ll_work_unit)
    public LinearLayout ll_work_unit;
    @BindView(R.id.ll_work_type)
    public LinearLayout ll_work_type;
    @BindView(R.id.tv_work_address)
    public TextView tv_work_address;
    @BindView(R.id.ll_work_status)
    public LinearLayout ll_work_status;
    @BindView(R.id.ll_report_person)
    public LinearLayout ll_report_person;
    @BindView(R.id.ll_work_address)
    public LinearLayout ll_work_address;
    @BindView(R.id.tv_work_unit)
    public TextView tv_work_unit;
    @BindView(R.id.tv_work_type)
    public TextView tv_work_type;
    @BindView(R.id.tv_work_status)
    public TextView tv_work_status;
    @BindView(R.id.tv_report_person)
    public TextView tv_report_person;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * One picker serves both date views; dateSelectType, set just before show(), decides which
     * view and which params key receive the chosen date.
     */
    private TimePickerView timePicker;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<ResponseStartCardStaticalCompanyBean.DataBean> dataList;
    private RVStartUpCardStaticalCompanyAdapter adapter;
    /**
     * Reset to 1 by the start button before each new query.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * One map is reused for every request: the date picker and resetDateRange write
     * start_time/end_time into it, and requestHashMap puts or removes each filter key on top of
     * what is already there.
     */
    private HashMap<String, String> params;
    // 1开始时间  2结束时间
    private int dateSelectType = 0;
    //作业类型id
    private String typeId = "";
    /**
     * Selected status id; empty means no status filter. Together with typeId it is passed to the
     * dialog so the current choice can be preselected.
     */
    private String statusId = "";
    //表格容器
    @BindView(R.id.contentView)
    public LinearLayout contentView;
    /**
     * Row 0 holds the six column titles and each later row holds one response item; the list is
     * rebuilt on every successful response.
     */
    public ArrayList<ArrayList<String>> tableRows = new ArrayList<>();
    private AlertDialogCheckCardTotalAnalysis checkDialog;
    //选中的区域
    private ChooseAreaZoneFilter areaFilter = new ChooseAreaZoneFilter();
    //是否包含下级 默认不包含
    private int containChildren = 0;
    //所选的报备人id集合
    public ArrayList<String> reportPersonIds = new ArrayList<>();
    //所选报备人名称
    public String reportPersonNames;
    //所选的工作单位id 拆分字符串
    private String unitIds;
    //作业地点的id
    private String areaId;
    private String startDate;
    private String endDate;
    /**
     * Request code 1; the location picker uses REQUEST_WORK_UNIT + 1 = 2, which stays distinct
     * from REQUEST_REPORT_PERSON (3).
     */
    private static final int REQUEST_WORK_UNIT = 1;
    /**
     * Result code 2; onActivityResult ignores any other result code, including the platform's OK
     * (-1) and CANCELED (0).
     */
    private static final int RESULT_SELECTED = 2; // 结果已选定

    private static final int REQUEST_REPORT_PERSON = 3;
    /**
     * Kept so the unit picker can reopen with the same units preselected.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedUnits;
    /**
     * One Intent field is reused by every picker launch and overwritten each time.
     */
    private Intent intent;
    /**
     * The location picker's last selection; only element 0 is read, because the picker is launched
     * in single mode.
     */
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedFences;
    /**
     * Filled from the fence's central point, whose first comma-separated part is stored as
     * longitude and second as latitude.
     */
    public String latitude;
    public String longitude;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_card_statical_company_asbm;
    }

    //选择日期
    private void initPickerView() {
        // Year/month/day picker; the time of day is dropped when the date is formatted as
        // yyyy-MM-dd.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar c = Calendar.getInstance();
        // Holds the current year despite the name, so the selectable years run from ten before it
        // to ten after it (Y-10 to Y+10).
        int month = c.get(Calendar.YEAR);
        timePicker.setRange(month - 10, month + 10);
        timePicker.setTime(new Date());//时间默认当前
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // The selection is routed to onDateSelected, which reads dateSelectType at the moment of
        // the callback.
        timePicker.setOnTimeSelectListener(date -> {
            onDateSelected(date);
        });
    }

    /**
     * Formats the date as yyyy-MM-dd and writes it both to params and to the view chosen by
     * dateSelectType (1 for start, 2 for end); with any other value, including the initial 0,
     * nothing is written.
     */
    private void onDateSelected(Date date) {
        String selectedDate = DateUtil.date2String(date, "yyyy-MM-dd");
        if (dateSelectType == 1) {
            params.put("start_time", selectedDate);
            tv_start_date.setText(selectedDate);
        } else if (dateSelectType == 2) {
            params.put("end_time", selectedDate);
            tv_end_date.setText(selectedDate);
        }

    }

    //选择作业类型 作业状态弹出框
    private void showCheckDialog(int selectType) {
        // selectType 0 opens the work-type choice and 1 the status choice; the current ids are
        // passed so the dialog can show what is already selected.
        checkDialog = new AlertDialogCheckCardTotalAnalysis(this, selectType, typeId, statusId);
        checkDialog.setOnDialogClickLisenter(new AlertDialogCheckCardTotalAnalysis.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                // Reset clears only the filter that belongs to this dialog's type, and it also
                // puts the date range back to the default week.
                if (selectType == 0) {
                    typeId = "";
                    tv_work_type.setText("");
                } else {
                    statusId = "";
                    tv_work_status.setText("");
                }
                //时间初始化
                resetDateRange();
            }

            @Override
            public void sureClick(String typeId, String typeName, String statusId, String statusName) {
                if (selectType == 0) {
                    // The qualified field name is needed because the callback parameters share the
                    // field names; a bare assignment would change only the parameter.
                    MainStartCardStaticalCompanyActivity.this.typeId = typeId;
                    tv_work_type.setText(typeName);
                } else {
                    MainStartCardStaticalCompanyActivity.this.statusId = statusId;
                    tv_work_status.setText(statusName);
                }
                // Only the confirm path dismisses the dialog here.
                checkDialog.dismiss();
            }
        });
        checkDialog.show();
    }

    /**
     * Receives the work-unit picker's result on the main thread; the unit picker is started
     * without a request code, so its choice comes back here and not through onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("return_result_refresh")) {
            // Unchecked casts: the event data is assumed to be a map whose "selectedData" entry is
            // a list of unit beans, or null.
            HashMap<String, Object> hashMap = (HashMap<String, Object>) event.getData();
            selectedUnits = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) hashMap.get("selectedData");
            if (selectedUnits != null && selectedUnits.size() > 0) {
                StringBuilder showUnits = new StringBuilder();
                StringBuilder unitsId = new StringBuilder();
                // Joins search ids and display names in the same order. For example, two units
                // give "id1,id2," and "name1,name2,", and the trailing comma is cut off below.
                for (int i = 0; i < selectedUnits.size(); i++) {
                    unitsId.append(selectedUnits.get(i).getSearch_applicant_unit()).append(",");
                    showUnits.append(selectedUnits.get(i).getApplicant_unit()).append(",");
                }
                // Each pass appends at least a comma, so the builder is non-empty here and
                // deleting the last character removes exactly that trailing comma.
                if (!TextUtils.isEmpty(unitsId)) {
                    unitIds = unitsId.delete(unitsId.length() - 1, unitsId.length()).toString();
                    tv_work_unit.setText(showUnits.delete(showUnits.length() - 1, showUnits.length()));
                }
            } else {
                // A null or empty selection clears the unit filter, and requestHashMap then drops
                // search_applicant_unit.
                unitIds = "";
                tv_work_unit.setText("");
            }
        }
    }

    /**
     * Default window: the last 7 days including today, written to the request and the two date
     * views.
     */
    private void resetDateRange() {
        //默认查询一周的统计
        params.put("start_time", DateUtil.getDateOfPlusOrMinus(new Date(), -6));
        //当前日期
        params.put("end_time", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        // The views are read back from params, so they show exactly the strings that will be sent.
        // An offset of -6 plus today gives a seven-day window.
        tv_start_date.setText(params.get("start_time"));
        tv_end_date.setText(params.get("end_time"));
    }

    @Override
    public void initData(Context mContext) {
        // params must exist before resetDateRange writes into it, and dataList before the adapter
        // wraps it.
        dataList = new ArrayList<>();
        params = new HashMap<>();
        resetDateRange();
        // The presenter is built with this activity as both context and view.
        presenter = new StartUpCardStaticalCompanyPresenter(this, this);
        //设置布局管理器
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVStartUpCardStaticalCompanyAdapter(this, dataList);
        swipeRecycleView.setAdapter(adapter);
        // The first query runs with the default week and no other filters.
        presenter.startCardStaticalCompany();
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        //页面名称
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka()))
            tvTitle.setText(Constants.template.getTh_donggongka() + "统计分析");
        else
            tvTitle.setText("动工卡统计分析");
        //初始化日期选择器
        initPickerView();
        //右边图标
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * A single handler serves all the bound clickable views and dispatches by view id in the
     * switch below.
     */
    @OnClick({2131297632, 2131302072, 2131302290, 2131301060, 2131299010, 2131299008, 2131299004, 2131298977,
            2131298736, 2131296555})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Both dates must be present, the start must not be after the end, and
            // DateUtil.compareDate must return at most 30. If a date fails to parse, the exception
            // is only printed and the query still runs.
            case R.id.btn_start:
                if (!TextUtils.isEmpty(tv_start_date.getText().toString().trim())
                        && !TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
                    try {
                        if (DateUtil.string2Date(tv_start_date.getText().toString().trim(), "yyyy-MM-dd").getTime()
                                > DateUtil.string2Date(tv_end_date.getText().toString().trim(), "yyyy-MM-dd").getTime()) {
                            showToast("开始时间大于结束时间，请重新选择！");
                            return;
                        }
                        //统计时间跨度不超过30天
                        if (DateUtil.compareDate(tv_start_date.getText().toString().trim(),
                                tv_end_date.getText().toString().trim(), 0) > 30) {
                            showToast("统计时间不得超过一月");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Resetting the page and clearing the list makes the next response replace the
                    // shown rows instead of being added to them.
                    page = 1;
                    dataList.clear();
                    presenter.startCardStaticalCompany();
                    // This break exits only after a query has started; if either date is empty,
                    // control falls through to the toast below.
                    break;
                }
                showToast("请选择开始或结束时间");
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_report_person:
                // Opens the reporter picker in single mode, scoped by the selected department ids
                // and containChildren, with the current ids passed for preselection.
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                if (EmptyUtils.isNotEmpty(areaFilter) && areaFilter.getSelectBeans() != null) {
                    StringBuilder departIds = new StringBuilder();
                    for (int i = 0; i < areaFilter.getSelectBeans().size(); i++) {
                        // Entries whose id is "0" are left out of depart_ids.
                        if (!"0".equals(areaFilter.getSelectBeans().get(i).getId())) {
                            departIds.append(areaFilter.getSelectBeans().get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(departIds)) {
                        // Cuts at the last comma, so "a,b," is sent as "a,b".
                        intent.putExtra("depart_ids", departIds.substring(0, departIds.lastIndexOf(",")));
                    }
                }
                intent.putExtra("contain_children", containChildren);
                intent.putExtra("selectedDataId", reportPersonIds);
                startActivityForResult(intent, REQUEST_REPORT_PERSON);
                break;
            case R.id.ll_work_address:
                // The fence picker is given the current date range, so both dates are required
                // before it opens.
                if (TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
                    showToast("请选择计划作业开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
                    showToast("请选择计划作业结束时间！");
                    return;
                }
                intent = new Intent(this, ChooseElectronicFenceActivity.class);
                // If an area id is known but no fence list is kept, a placeholder entry carrying
                // only that id is built so the picker can still preselect it.
                if (!TextUtils.isEmpty(areaId)) {
                    if (selectedFences == null) {
                        selectedFences = new ArrayList<>();
                        selectedFences.add(new ElectronicFenceBean.DataBean.ListBean(areaId, "", "", "", "", "", "", areaId, null, true));
                    }
                    intent.putExtra("selectedData", selectedFences);
                }
                intent.putExtra("isSingle", true);
                intent.putExtra("from_type", 1);
                intent.putExtra("start_time", tv_start_date.getText().toString().trim());
                intent.putExtra("end_time", tv_end_date.getText().toString().trim());
                // Request code 2, which onActivityResult treats as the location result.
                startActivityForResult(intent, REQUEST_WORK_UNIT + 1);
                break;
            case R.id.ll_work_status:
                // 1 selects the status dialog and 0 the work-type dialog; resetClick and sureClick
                // branch on the same value.
                showCheckDialog(1);
                break;
            case R.id.ll_work_type:
                showCheckDialog(0);
                break;
            case R.id.ll_work_unit:
                //选择结果通过事件总线返回
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                if (selectedUnits != null && selectedUnits.size() > 0) {
                    intent.putExtra("selectedData", selectedUnits);
                }
                // Started without a request code; the selection comes back through
                // clearWorkCheckCardData.
                startActivity(intent);
                break;
            case R.id.tv_end_date:
                // The target must be set before show(), because the listener reads it only once a
                // date is chosen.
                dateSelectType = 2;
                timePicker.show();
                break;
            case R.id.tv_start_date:
                dateSelectType = 1;
                timePicker.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_SELECTED is handled; data is then read without a null check, so pickers
        // returning this code must supply an Intent.
        if (resultCode == RESULT_SELECTED) {
            // Same joining and trailing-comma trimming as the EventBus handler, for the case where
            // unit results arrive with request code 1.
            if (requestCode == REQUEST_WORK_UNIT) {
                //作业单位选择结果
                selectedUnits = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedUnits != null && selectedUnits.size() > 0) {
                    StringBuilder showUnits = new StringBuilder();
                    StringBuilder unitsId = new StringBuilder();
                    for (int i = 0; i < selectedUnits.size(); i++) {
                        unitsId.append(selectedUnits.get(i).getSearch_applicant_unit()).append(",");
                        showUnits.append(selectedUnits.get(i).getApplicant_unit()).append(",");
                    }
                    if (!TextUtils.isEmpty(unitsId)) {
                        unitIds = unitsId.delete(unitsId.length() - 1, unitsId.length()).toString();
                        tv_work_unit.setText(showUnits.delete(showUnits.length() - 1, showUnits.length()));
                    }
                } else {
                    unitIds = "";
                    tv_work_unit.setText("");
                }
            }
            // Only the first fence is used. areaId and the displayed name change only when that
            // fence has a non-empty name.
            if (requestCode == REQUEST_WORK_UNIT + 1) {
                //作业地点选择结果
                selectedFences = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedFences != null && selectedFences.size() > 0) {
                    if (!TextUtils.isEmpty(selectedFences.get(0).getFence_name())) {
                        areaId = selectedFences.get(0).getId();
                        tv_work_address.setText(selectedFences.get(0).getFence_name());
                    }
                    // Split on commas: "120.1,30.2" gives longitude "120.1" and latitude "30.2". A
                    // point with no comma leaves both values as they were.
                    if (!TextUtils.isEmpty(selectedFences.get(0).getCentral_poinat()) && selectedFences.get(0).getCentral_poinat().contains(",")) {
                        String[] coordinates = selectedFences.get(0).getCentral_poinat().split(",");
                        if (coordinates.length >= 1)
                            longitude = coordinates[0];
                        if (coordinates.length >= 2)
                            latitude = coordinates[1];
                    }
                } else {
                    // An empty selection clears the location filter and the stored coordinates.
                    areaId = "";
                    tv_work_address.setText("");
                    longitude = "";
                    latitude = "";
                }

            }
            // The id list is cleared in place, or created, so the next reporter-picker launch
            // receives the current selection.
            if (requestCode == REQUEST_REPORT_PERSON) {
                //报备人选择结果
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (reportPersonIds != null)
                    reportPersonIds.clear();
                else reportPersonIds = new ArrayList<>();
                if (selectedData != null && selectedData.size() > 0) {
                    StringBuilder nickName = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        nickName.append(selectedData.get(i).getNickname()).append(",");
                        // Every returned user id is collected, but requestHashMap sends only the
                        // first.
                        reportPersonIds.add(selectedData.get(i).getUser_id());
                    }
                    if (!TextUtils.isEmpty(nickName)) {
                        // Cuts the trailing comma, so "Alice,Bob," is shown as "Alice,Bob".
                        reportPersonNames = nickName.substring(0, nickName.lastIndexOf(","));
                        tv_report_person.setText(reportPersonNames);
                    }
                } else {
                    reportPersonNames = "";
                    tv_report_person.setText("");
                }
            }
        }
    }

    /**
     * Adds the company id from preferences and a fixed "from" value, then puts or removes each
     * optional filter. The removal matters because params lives across requests, so a cleared
     * filter would otherwise still be sent. Dates are not touched here.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("from", "veldelia");
        if (!TextUtils.isEmpty(unitIds)) {
            params.put("search_applicant_unit", unitIds);
        } else
            params.remove("search_applicant_unit");
        if (!TextUtils.isEmpty(typeId))
            params.put("type_id", typeId);
        else
            params.remove("type_id");
        if (!TextUtils.isEmpty(statusId))
            params.put("status", statusId);
        else
            params.remove("status");
        if (!TextUtils.isEmpty(areaId))
            params.put("area_id", areaId);
        else
            params.remove("area_id");
        // Only element 0 is sent, which matches the single-select launch of the reporter picker.
        if (reportPersonIds != null && !reportPersonIds.isEmpty())
            params.put("report_person_id", reportPersonIds.get(0));
        else
            params.remove("report_person_id");
        return params;
    }

    /**
     * A null response or null data list is ignored, and the table already on screen stays as it
     * was.
     */
    @Override
    public void showSuccessResponse(ResponseStartCardStaticalCompanyBean responseData) {
        if (responseData != null && responseData.getData() != null) {
            //上次加载数据 清空数据源
            contentView.removeAllViews();
            tableRows.clear();
            ArrayList<String> row1 = new ArrayList<>();
            row1.add("作业类型");
            row1.add("申请单位");
            row1.add("作业状态");
            row1.add("作业地点");
            row1.add("报备人");
            row1.add("次数");
            tableRows.add(row1);
            // Each item becomes one six-cell row in the same order as the header; three items give
            // four rows in tableRows.
            for (int i = 0; i < responseData.getData().size(); i++) {
                ArrayList<String> rows = new ArrayList<>();
                rows.add(responseData.getData().get(i).getName());
                rows.add(responseData.getData().get(i).getApplicant_unit());
                rows.add(responseData.getData().get(i).getStatus());
                rows.add(responseData.getData().get(i).getArea());
                rows.add(responseData.getData().get(i).getReport_user());
                rows.add(responseData.getData().get(i).getReport());
                tableRows.add(rows);
            }
            initExcel();
            // Appended because dataList is cleared only by the start button before a query.
            dataList.addAll(responseData.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new table into contentView from tableRows, with the first row and first column
     * locked. Minimum and maximum column width are both set to 100, so every column has the same
     * width. Null cells are shown as "-".
     */
    public void initExcel() {
        LockTableView lockTableView = new LockTableView(this, contentView, tableRows);
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread());
        //设置显示效果
        lockTableView
                .setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定首行
                .setMaxColumnWidth(100) //列最大宽度
                .setMinColumnWidth(100) //列最小宽度
                .setMinRowHeight(10)//行最小高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.color_EAEAEA)//表头背景色
                .setTableHeadTextColor(R.color.color_333333) //表头字体颜色
                .setTableContentTextColor(R.color.color_333333)//单元格字体颜色
                .setCellPadding(10) //上下左右间距
                .setNullableString("-") //空值替换值
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                    }
                }) // 设置横 竖向滚动监听
                .setTableViewRangeListener(new LockTableView.OnTableViewRangeListener() {
                    @Override
                    public void onLeft(HorizontalScrollView view) {
                        Log.e("滚动边界", "滚动到最左边");
                    }

                    @Override
                    public void onRight(HorizontalScrollView view) {
                        Log.e("滚动边界", "滚动到最右边");
                    }
                }) //设置横向滚动边界监听
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(final XRecyclerView mTableView, final ArrayList<ArrayList<String>> mData) {
                        Log.e("onRefresh", Thread.currentThread().toString());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1000);
                    }

                    @Override
                    public void onLoadMore(final XRecyclerView mTableView, final ArrayList<ArrayList<String>> mData) {
                        Log.e("onLoadMore", Thread.currentThread().toString());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1000);
                    }
                })//设置上拉下拉监听
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        Log.e("点击事件", position + "");
                    }
                })//设置点击事件
                .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                        Log.e("长按事件", position + "");
                    }
                })//设置长按事件
                .setOnItemSeletor(R.color.dashline_color)//设置被选中时的颜色
                .show(); //显示表格

        // The scroll view is fetched after show(); refresh and load-more are then switched off on
        // it, so the table neither pulls to refresh nor loads more pages.
        XRecyclerView mTableScrollView = lockTableView.getTableScrollView();//获取表格滚动视图
        mTableScrollView.setPullRefreshEnabled(false); //设置下拉刷新是否可见
        mTableScrollView.setLoadingMoreEnabled(false);//设置是否可以上拉刷新
        mTableScrollView.setRefreshProgressStyle(4);//设置刷新显示的样式

        //下面是该控件提供的一些方法

        //获取当前每列的最大宽度
        Log.e("每列最大宽度(dp)", lockTableView.getColumnMaxWidths().toString());

        //获取当前每行的最大高度
        Log.e("每行最大高度(dp)", lockTableView.getRowMaxHeights().toString());

        //获取表格所有的滚动视图
        Log.e("表格所有的滚动视图", lockTableView.getScrollViews().toString());

        //获取表格头部固定的控件
        Log.e("表格头部固定视图(锁列)", lockTableView.getLockHeadView().toString());

        //获取表格头部不固定的控件
        Log.e("表格头部固定视图(不锁列)", lockTableView.getUnLockHeadView().toString());
    }
}
