/*
 * Shows company-wide statistics for hazard-check cards (type 0) or smart-inspection cards (type
 * 1): totals in a list header plus a paged list of rows from
 * PhysicalExaminationCardStaticalCompanyPresenter. initView reads the type, builds the adapter,
 * inflates the header and creates the time picker. initData and initEvent then fill the spinners
 * and wire the clicks, so they need those header views to exist first. Filter choices come back
 * through activity results and EventBus events and are kept in fields. requestHashMap turns those
 * fields and the picked times into the shared requestParams map for each load. A period switch
 * rebuilds the picker and clears the times that no longer fit the new format.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckCardResponsePersonActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter.RVPhysicalExaminationCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.StartAndEndDateOfWeekBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter.PhysicalExaminationCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalCompanyView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter calls back showSuccessResponse, showFail and
 * showStartAndEndDateOfWeekHashResponse, and reads request parameters through requestHashMap and
 * getStartAndEndDateOfWeekHashMap.
 */
public class MainPhysicalExaminationCardStaticalCompanyActivity extends HttpBaseActivity<PhysicalExaminationCardStaticalCompanyPresenter> implements IPhysicalExaminationCardStaticalCompanyView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    private int type; //0是隐患排查，1是智能巡检

    /**
     * Set by onDepartmentClick, which builds a fresh bundle on each click.
     */
    private Bundle bundle;
    /**
     * Starts as the launching intent, which initView reads for the type. The click handlers then
     * reuse this field for the intents they launch.
     */
    private Intent intent;
    /**
     * Rebuilt by initPickerView each time the period changes, so the start and end clicks always
     * show the picker that matches the current periodId.
     */
    private TimePickerView timePickerView;
    /**
     * Shared across requests: the picker listeners write the time keys, and requestHashMap adds or
     * removes the filter keys before each load. Keys that are not removed stay from one request to
     * the next.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Holds the year and week of the last week choice, read by the presenter to ask for that
     * week's first and last dates.
     */
    private HashMap<String, Object> dateOfWeekParams = new HashMap<>();
    /**
     * Request code for ChooseCheckCardResponsePersonActivity. onActivityResult handles it only
     * when the result code is 2.
     */
    private static final int REQUEST_CHOOSE_RESPONSE_PEOPLE = 4;
    /**
     * Request code for ChooseInspectionLineActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_LINE = 0;
    /**
     * Backing list owned by the adapter. showSuccessResponse clears it on page 1 and appends to it
     * on later pages.
     */
    private List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> listData = new ArrayList<>();
    private RVPhysicalExaminationCardStaticalCompanyAdapter adapter;
    public List<String> allCheckTypes = new LinkedList<>();
    public List<String> periodTypes = new LinkedList<>();
    /**
     * Must match checkCardType. The default "1" is the day period that initPickerView maps "日排查卡"
     * to.
     */
    private String periodId = "1";
    /**
     * The period label from periodSpinner. initPickerView switches on this text to pick periodId
     * and the picker mode, so the labels in initData must stay in step with its cases.
     */
    private String checkCardType = "日排查卡";
    /**
     * Tells the picker callbacks which side was tapped: 1 is the start date, 2 is the end date,
     * and the initial 0 makes them write nothing.
     */
    private int pickerTarget = 0;
    /**
     * One-based page number sent as "p". It is reset to 1 on refresh and search, and raised by
     * load-more.
     */
    private int page = 1;
    /**
     * Sent as "list_rows". A page with fewer rows than this is treated as the last one.
     */
    private int pageSize = 10;
    public View headerView;
    public LinearLayout checkTypeLayout;
    public NiceSpinner checkTypeSpinner;
    public NiceSpinner periodSpinner;
    public TextView startDateView;
    public TextView endDateView;
    public LinearLayout stopCheckLayout;
    public TextView stopCheckTitle;
    public TextView stopCheckView;
    public Button startButton;
    public TextView shouldNumView;
    public TextView actualNumView;
    public LinearLayout supplementLayout;
    public TextView supplementView;
    public TextView supplementTitle;
    public LinearLayout omissionLayout;
    public TextView omissionView;
    public TextView omissionTitle;
    public TextView normalNumView;
    public TextView viewButton;
    public LinearLayout listTitleLayout;
    public TextView checkCardView;
    public LinearLayout responseDepartmentLayout;
    public TextView responseDepartmentDescView;
    public TextView responseDepartmentView;
    public LinearLayout responsePeopleLayout;
    public TextView responsePeopleDescView;
    public TextView responsePeopleView;
    public LinearLayout inspectionLineLayout;
    public TextView inspectionLineView;
    public LinearLayout riskLevelLayout;
    public TextView riskLevelView;
    /**
     * Set once the first search runs. After that, each response re-applies the empty filter if the
     * list is open, so new rows show.
     */
    private boolean isSearched;
    /**
     * True while the detail list is shown. toggleListVisibility flips it, and it starts false
     * because initView hides the list.
     */
    private boolean isFilterShown = false;

    /**
     * Page 1 replaces the rows and later pages append to them. The header totals are overwritten
     * on every page. For example, a page of 7 rows (fewer than pageSize 10) shows "-- the end --",
     * while a full page of 10 leaves the footer blank so load-more can ask for page+1.
     */
    @Override
    public void showSuccessResponse(ResponsePhysicalExaminationCardStaticalCompanyBean bean) {
        if (page == 1) {
            listData.clear();
        }
        // The server ratio string is shown as given. An empty value falls back to "0%".
        if (!TextUtils.isEmpty(bean.getData().getRatio_sum_str())) {
            normalNumView.setText(bean.getData().getRatio_sum_str());
        } else {
            normalNumView.setText("0%");
        }
        actualNumView.setText(String.valueOf(bean.getData().getHas_tibao_sum()));
        supplementView.setText(String.valueOf(bean.getData().getBu_tibao_sum()));
        omissionView.setText(String.valueOf(bean.getData().getLou_sum()));
        shouldNumView.setText(String.valueOf(bean.getData().getShould_tibao_sum()));
        if (bean.getData().getList().size() < pageSize) {
            listData.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listData.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
        // The adapter's filter decides which rows are visible. Re-running filter("") after new
        // data keeps the open list in step, while a closed list keeps the "0" filter applied in
        // initView and toggleListVisibility.
        if (isSearched) {
            if (isFilterShown) {
                adapter.getFilter().filter("");
            }
        }
    }

    /**
     * Ends the refresh or load-more spinner and marks the list as ended, so a failed load does not
     * keep asking for more pages.
     */
    @Override
    public void showFail() {
        swipeRecycleView.onNoMore("-- the end --");
        swipeRecycleView.complete();
    }

    /**
     * Result of the week lookup started by the week picker. It writes to the side that
     * pickerTarget points to when the reply arrives. With both bounds present the label reads
     * firstDate + "周(" + start + "-" + end + ")". If either bound is empty, only firstDate + "周"
     * is shown.
     */
    @Override
    public void showStartAndEndDateOfWeekHashResponse(StartAndEndDateOfWeekBean bean, String firstDate) {
        if (!TextUtils.isEmpty(bean.getData().getStart_time()) && !TextUtils.isEmpty(bean.getData().getEnd_time())) {
            if (pickerTarget == 1) {
                startDateView.setText(firstDate + "周(" + bean.getData().getStart_time() + "-" + bean.getData().getEnd_time() + ")");
            } else if (pickerTarget == 2) {
                endDateView.setText(firstDate + "周(" + bean.getData().getStart_time() + "-" + bean.getData().getEnd_time() + ")");
            }
        } else {
            if (pickerTarget == 1) {
                startDateView.setText(firstDate + "周");
            } else if (pickerTarget == 2) {
                endDateView.setText(firstDate + "周");
            }
        }
    }

    @Override
    public HashMap<String, Object> getStartAndEndDateOfWeekHashMap() {
        return dateOfWeekParams;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_physical_examination_card_statical_company_asbm;
    }

    /**
     * Builds the presenter, fills both spinners, seeds a default day range and loads the first
     * page. Because this reads views created in initHeaderView, it must run after initView.
     */
    @Override
    public void initData(Context context) {
        presenter = new PhysicalExaminationCardStaticalCompanyPresenter(this, this);
        // Type 0 gets hazard-check period labels. Type 1 gets inspection labels and relabels the
        // header columns. Each label must match a case in initPickerView.
        if (type == 0) {
            periodTypes.add("时排查卡");
            periodTypes.add("日排查卡");
            periodTypes.add("周排查卡");
            periodTypes.add("月排查卡");
            periodTypes.add("季排查卡");
            periodTypes.add("年排查卡");
        } else {
            periodTypes.add("时巡检卡");
            periodTypes.add("日巡检卡");
            periodTypes.add("周巡检卡");
            periodTypes.add("月巡检卡");
            periodTypes.add("季巡检卡");
            periodTypes.add("年巡检卡");
            responseDepartmentDescView.setText("巡检部门");
            responsePeopleDescView.setText("巡检人");
            checkCardView.setText("应提报巡检卡（次）");
        }

        periodSpinner.attachDataSource(periodTypes);
        // Index 1 is the day label in both lists, matching the default checkCardType and periodId
        // "1".
        periodSpinner.setSelectedIndex(1);


        allCheckTypes.add("全部");
        allCheckTypes.add("隐患排查");
        allCheckTypes.add("智能巡检");
        checkTypeSpinner.attachDataSource(allCheckTypes);
        // Index 1 selects the hazard-check type label. setType is only filled by the spinner
        // listener.
        checkTypeSpinner.setSelectedIndex(1);
        // The default range runs from DateUtil.getDateOfPlusOrMinus(today, -6) to today in
        // yyyy-MM-dd. This matches the day-period check in onSearchClick, which rejects a
        // compareDate difference above 6.
        requestParams.put("start_time_start", DateUtil.getDateOfPlusOrMinus(new Date(), -6));
        requestParams.put("end_time_start", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        startDateView.setText((String) requestParams.get("start_time_start"));
        endDateView.setText((String) requestParams.get("end_time_start"));
        loadData();
    }

    /**
     * Wires the spinners, the paging callbacks and the header clicks. It relies on the header
     * views and adapter set up in initView.
     */
    @Override
    public void initEvent(Context context) {
        // A new period changes the time format, so the times already picked and their request keys
        // are cleared. The chosen inspection lines are cleared too, since onInspectionLineClick
        // sends periodId to the line chooser. initPickerView then rebuilds the picker for the new
        // period.
        periodSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                checkCardType = periodTypes.get(position);
                startDateView.setText("");
                endDateView.setText("");
                requestParams.remove("start_time_start");
                requestParams.remove("start_time_end");
                requestParams.remove("end_time_start");
                requestParams.remove("end_time_end");
                if (selectedPatrolPathIds != null) {
                    selectedPatrolPathIds.clear();
                }
                selectedNames = "";
                inspectionLineView.setText("");
                initPickerView();
            }
        });
        // Maps the check-type label to the set_type code that requestHashMap sends: "0" for all,
        // "1" for hazard check, "2" for smart inspection.
        checkTypeSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                String checkType = allCheckTypes.get(position);
                switch (checkType) {
                    case "全部":
                        setType = "0";
                        break;
                    case "隐患排查":
                        setType = "1";
                        break;
                    case "智能巡检":
                        setType = "2";
                        break;
                }
            }
        });
        // Refresh restarts at page 1 so showSuccessResponse clears the old rows. Load-more raises
        // page so the rows are appended.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
        startDateView.setOnClickListener(this::onStartDateClick);
        endDateView.setOnClickListener(this::onEndDateClick);
        stopCheckLayout.setOnClickListener(this::onStopCheckClick);
        inspectionLineLayout.setOnClickListener(this::onInspectionLineClick);
        responseDepartmentLayout.setOnClickListener(this::onDepartmentClick);
        responsePeopleLayout.setOnClickListener(this::onResponsePeopleClick);
        riskLevelLayout.setOnClickListener(this::onRiskLevelClick);
        startButton.setOnClickListener(this::onSearchClick);
        viewButton.setOnClickListener(this::toggleListVisibility);
    }

    /**
     * Reads the type extra (default 0), sets the title from Constants.template, and builds the
     * adapter and header before the picker. initHeaderView calls adapter.setHeaderView, so the
     * adapter must exist first.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // A non-empty getTh_xunjian wins. Otherwise a non-empty getTh_paichaka is placed inside
        // the hazard title, and with no template the fixed hazard title is used.
        if (Constants.template != null) {
            if (!TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
                tvTitle.setText("智能巡检统计分析");
            } else if (!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText("隐患" + Constants.template.getTh_paichaka() + "统计分析");
            } else {
                tvTitle.setText("隐患排查卡统计分析");
            }
        } else {
            tvTitle.setText("隐患排查卡统计分析");
        }
        ivRight.setVisibility(View.INVISIBLE);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVPhysicalExaminationCardStaticalCompanyAdapter(this, type, listData, null);
        swipeRecycleView.setAdapter(adapter);
        initHeaderView(swipeRecycleView.getRecyclerView()); //头部
        //PickerView初始化
        initPickerView();
        //默认列表不展示
        listTitleLayout.setVisibility(View.GONE);
        // The list starts hidden. The "0" filter and the disabled pull actions match the closed
        // state of toggleListVisibility.
        adapter.getFilter().filter("0");
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
    }

    private void onStartDateClick(View view) {
        pickerTarget = 1;
        timePickerView.show();
    }

    private void onEndDateClick(View view) {
        pickerTarget = 2;
        timePickerView.show();
    }

    private void onStopCheckClick(View view) {
        showRectificationDialog();
    }

    /**
     * Opens the line chooser with periodId and any earlier ids and names, so it can show the
     * current selection. The result comes back through onActivityResult under REQUEST_CHOOSE_LINE.
     */
    private void onInspectionLineClick(View view) {
        intent = new Intent(this, ChooseInspectionLineActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("period_id", periodId);
        if (selectedPatrolPathIds != null && selectedPatrolPathIds.size() > 0) {
            intent.putExtra("ids", selectedPatrolPathIds);
        }
        if (!TextUtils.isEmpty(selectedNames)) {
            intent.putExtra("names", selectedNames);
        }
        startActivityForResult(intent, REQUEST_CHOOSE_LINE);
    }

    /**
     * Passes the chosen departments so the chooser can pre-select them. The answer comes back as a
     * "roles" BundleMessageEvent handled by onGetRoles, not as an activity result.
     */
    private void onDepartmentClick(View view) {
        intent = new Intent(this, ChooseMultipleJobActivity.class);
        intent.putExtra("type", "PostCheckUpCard");
        bundle = new Bundle();
        if (chosenRoles != null && chosenRoles.size() > 0) {
            bundle.putSerializable("chooseJobList", chosenRoles);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * People are chosen within departments, so a department must be picked first. The selected
     * department ids go to the chooser as "department_id".
     */
    private void onResponsePeopleClick(View view) {
        if (TextUtils.isEmpty(responseDepartmentView.getText().toString().trim())) {
            showToast("请先选择责任部门！");
            return;
        }
        intent = new Intent(this, ChooseCheckCardResponsePersonActivity.class);
        if (role_user_list != null && role_user_list.size() > 0) {
            intent.putExtra("selectedList", role_user_list);
        }
        intent.putExtra("type", "PostCheckUpCard");
        if (roleIds != null && roleIds.size() > 0) {
            intent.putExtra("department_id", roleIds);
        }
        startActivityForResult(intent, REQUEST_CHOOSE_RESPONSE_PEOPLE);
    }

    /**
     * The filter screen reports back through the "select_filter_code" event handled by
     * selectWorkCheckCard. Earlier choices are passed as "selectParams" so the screen can restore
     * them.
     */
    private void onRiskLevelClick(View view) {
        Intent filterIntent = new Intent(this, RiskCheckFilterActivity.class);
        if (selectParams != null && selectParams.size() > 0) {
            filterIntent.putExtra("selectParams", selectParams);
        }
        startActivity(filterIntent);
    }

    /**
     * Checks that both times are set and that start is not after end, using the format of the
     * current period, then loads page 1. A ParseException on the day or month period is only
     * logged, and the search still goes on. Period "6" (hour) has no order check.
     */
    private void onSearchClick(View view) {
        if (!TextUtils.isEmpty(startDateView.getText().toString().trim()) && !TextUtils.isEmpty(endDateView.getText().toString().trim())) {
            // Day period: start and end are compared as yyyy-MM-dd dates. The span is capped by
            // DateUtil.compareDate(start, end, 0), and a result above 6 is rejected.
            if (periodId.equals("1")) {
                try {
                    if (DateUtil.string2Date(startDateView.getText().toString().trim(), "yyyy-MM-dd").getTime() > DateUtil.string2Date(endDateView.getText().toString().trim(), "yyyy-MM-dd").getTime()) {
                        showToast("开始时间大于结束时间，请重新选择！");
                        return;
                    } else {
                        long weekDiff = DateUtil.compareDate(startDateView.getText().toString().trim(), endDateView.getText().toString().trim(), 0);
                        if (weekDiff > 6) {
                            showToast("统计时间不得超过一周");
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (periodId.equals("2")) {
                if (Integer.valueOf((String) requestParams.get("start_time_start")) > Integer.valueOf((String) requestParams.get("end_time_start"))) {
                    showToast("开始时间大于结束时间，请重新选择！");
                    return;
                } else if (Integer.valueOf((String) requestParams.get("start_time_start")).equals(Integer.valueOf((String) requestParams.get("end_time_start")))) {
                    if (Integer.valueOf((String) requestParams.get("start_time_end")) > Integer.valueOf((String) requestParams.get("end_time_end"))) {
                        showToast("开始时间大于结束时间，请重新选择！");
                        return;
                    }
                }
            } else if (periodId.equals("3")) {
                try {
                    // Month period: the picker text is parsed as "yyyy-M" so single-digit months
                    // also parse.
                    if (DateUtil.string2Date(startDateView.getText().toString().trim(), "yyyy-M").getTime() > DateUtil.string2Date(endDateView.getText().toString().trim(), "yyyy-M").getTime()) {
                        showToast("开始时间大于结束时间，请重新选择！");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (periodId.equals("4")) {
                if (Integer.valueOf((String) requestParams.get("start_time_start")) > Integer.valueOf((String) requestParams.get("end_time_start"))) {
                    showToast("开始时间大于结束时间，请重新选择！");
                    return;
                } else if (Integer.valueOf((String) requestParams.get("start_time_start")).equals(Integer.valueOf((String) requestParams.get("end_time_start")))) {
                    if (Integer.valueOf((String) requestParams.get("start_time_end")) > Integer.valueOf((String) requestParams.get("end_time_end"))) {
                        showToast("开始时间大于结束时间，请重新选择！");
                        return;
                    }
                }
            } else if (periodId.equals("5")) {
                if (Integer.valueOf(startDateView.getText().toString().trim()) > Integer.valueOf(endDateView.getText().toString().trim())) {
                    showToast("开始时间大于结束时间，请重新选择！");
                    return;
                }
            }
            // Marks that a search ran, so showSuccessResponse keeps the open list's filter in
            // step.
            isSearched = true;
            page = 1;
            loadData();
        } else {
            showToast("请选择开始或结束时间");
        }
    }

    /**
     * Opening the list shows its title row, turns on pull-to-refresh and load-more, and applies
     * the "" filter. Closing reverses all three with the "0" filter. Paging is therefore only
     * possible while the list is visible.
     */
    private void toggleListVisibility(View view) {
        if (!isFilterShown) {
            listTitleLayout.setVisibility(View.VISIBLE);
            swipeRecycleView.setRefreshEnable(true);
            swipeRecycleView.setLoadMoreEnable(true);
            adapter.getFilter().filter("");
        } else {
            listTitleLayout.setVisibility(View.GONE);
            adapter.getFilter().filter("0");
            swipeRecycleView.setRefreshEnable(false);
            swipeRecycleView.setLoadMoreEnable(false);
        }
        isFilterShown = !isFilterShown;
    }

    // 请求参数
    private ArrayList<String> selectedPatrolPathIds;
    /**
     * Kept alongside selectedPatrolPathIds so the line chooser can be re-opened with its earlier
     * state. The period listener clears both.
     */
    private String selectedNames;
    /**
     * The departments from the last "roles" event, passed back to the department chooser.
     */
    public ArrayList<ResponseShowRolesListBean.DataBean> chosenRoles;
    /**
     * Ids of chosenRoles, sent as "role_id" and passed to the people chooser as "department_id".
     */
    public ArrayList<String> roleIds = new ArrayList<>();
    /**
     * User ids taken from the chosen people's recorder lists, sent as "role_user_id".
     */
    public ArrayList<String> role_user_id = new ArrayList<>();
    /**
     * The people picked in the chooser, sent back to it as "selectedList". It is cleared when the
     * departments change.
     */
    public ArrayList<ChooseResponsePersonBean.DataBean> role_user_list;
    private ArrayList<BehaviorClassListBean.DataBean> tabDataLists = new ArrayList<>();
    /**
     * Ids of the risk-filter entries whose type is 0, sent as "issue_level".
     */
    private ArrayList<String> issueLevelIds = new ArrayList<>();
    /**
     * Null until the check-type spinner reports a choice. While it is empty, requestHashMap leaves
     * out "set_type".
     */
    private String setType;

    /**
     * Only result code 2 is handled, so a chooser closed any other way leaves the current
     * selection unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == REQUEST_CHOOSE_RESPONSE_PEOPLE) {
                role_user_list = (ArrayList<ChooseResponsePersonBean.DataBean>) data.getSerializableExtra("selectedList");
                String responsePerson = data.getStringExtra("response_person");
                // The user ids are rebuilt from scratch by flattening every recorder of every
                // chosen entry. For example, two entries with 3 and 1 recorders give 4 ids.
                // Entries with a null recorder list add nothing.
                role_user_id.clear();
                if (role_user_list != null && role_user_list.size() > 0) {
                    for (int i = 0; i < role_user_list.size(); i++) {
                        if (role_user_list.get(i).getRecorder() != null) {
                            for (int j = 0; j < role_user_list.get(i).getRecorder().size(); j++) {
                                role_user_id.add(role_user_list.get(i).getRecorder().get(j).getUser_id());
                            }
                        }
                    }
                }
                responsePeopleView.setText(responsePerson);
            }
            // An empty names string clears the label, but the ids returned with it still replace
            // selectedPatrolPathIds.
            if (requestCode == REQUEST_CHOOSE_LINE) {
                selectedPatrolPathIds = data.getStringArrayListExtra("ids");
                String LineNames = data.getStringExtra("names");
                selectedNames = LineNames;
                if (!TextUtils.isEmpty(LineNames)) {
                    inspectionLineView.setText(LineNames);
                } else {
                    inspectionLineView.setText("");
                }
            }
        }
    }

    /**
     * Handles the "roles" event from the department chooser. New departments invalidate the people
     * chosen earlier, so role_user_id, role_user_list and the people label are all reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent event) {
        if (event.getAction().equals("roles")) {
            ArrayList<ResponseShowRolesListBean.DataBean> data = (ArrayList<ResponseShowRolesListBean.DataBean>) event.getData();
            chosenRoles = data;
            roleIds.clear();
            role_user_id.clear();
            role_user_list = null;
            if (EmptyUtils.isNotEmpty(data)) {
                // Names are joined with a full-width comma and the last one is removed. For
                // example, two departments A and B give "A，B". This branch runs only for a
                // non-empty list, so the delete always has a character to remove.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    roleIds.add(data.get(i).getId());
                    sb.append(data.get(i).getName());
                    sb.append("，");
                }
                sb.delete(sb.length() - 1, sb.length());
                responseDepartmentView.setText(sb.toString());
                responsePeopleView.setText("");
            } else {
                responseDepartmentView.setText("");
                responsePeopleView.setText("");
            }
        }
    }

    /**
     * Builds the parameters for each page request. Company, period and paging are always set. Each
     * list or code filter is added when it is non-empty and removed otherwise, because
     * requestParams is reused and would otherwise keep a filter the user has cleared. The time
     * keys are not touched here, since the picker listeners and the period switch manage them.
     */
    @Override
    public HashMap<String, Object> requestHashMap() {
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestParams.put("period_id", periodId);
        requestParams.put("p", String.valueOf(page));
        requestParams.put("list_rows", String.valueOf(pageSize));
        if (roleIds != null && roleIds.size() > 0) {
            requestParams.put("role_id", roleIds);
        } else {
            requestParams.remove("role_id");
        }
        if (role_user_id != null && role_user_id.size() > 0) {
            requestParams.put("role_user_id", role_user_id);
        } else {
            requestParams.remove("role_user_id");
        }
        if (issueLevelIds != null && issueLevelIds.size() > 0) {
            requestParams.put("issue_level", issueLevelIds);
        } else {
            requestParams.remove("issue_level");
        }
        if (!TextUtils.isEmpty(setType)) {
            requestParams.put("set_type", setType);
        } else {
            requestParams.remove("set_type");
        }
        if (selectedPatrolPathIds != null && selectedPatrolPathIds.size() > 0) {
            requestParams.put("patrol_path_ids", selectedPatrolPathIds);
        } else {
            requestParams.remove("patrol_path_ids");
        }
        return requestParams;
    }

    // 风险分类
    public HashMap<String, Object> selectParams;

    /**
     * Handles the "select_filter_code" event from RiskCheckFilterActivity. The whole map is kept
     * in selectParams for reopening the screen. Only tab entries with getType() == 0 become
     * issue_level ids and label text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (event.getAction().equals("select_filter_code")) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
            if (data != null) {
                selectParams = data;
                String filterType = (String) data.get("type");
                this.tabDataLists = (ArrayList<BehaviorClassListBean.DataBean>) data.get("tabDataLists");
                issueLevelIds.clear();
                if (tabDataLists != null && tabDataLists.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < tabDataLists.size(); i++) {
                        if (tabDataLists.get(i).getType() == 0) {
                            issueLevelIds.add(tabDataLists.get(i).getId());
                            sb.append(tabDataLists.get(i).getName()).append(",");
                        }
                    }
                    // Names are joined with "," and cut at the last comma. For example, "A,B," is
                    // shown as "A,B". If no entry has type 0, the label is cleared.
                    if (!TextUtils.isEmpty(sb)) {
                        riskLevelView.setText(sb.substring(0, sb.lastIndexOf(",")));
                    } else {
                        riskLevelView.setText("");
                    }
                } else {
                    riskLevelView.setText("");
                }
            }
        }
    }

    /**
     * Sends a request only if the user holds the statistics permission for the current type: the
     * inspection codes for type 1, the check-card codes otherwise. Without it, the content is
     * swapped for the no-permission layout and no request is made.
     */
    private void loadData() {
        if (type == 1) {
            if (UserPermissionUtil.getPermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS")) {
                presenter.physicalExaminationCardStaticalCompany(type);
            } else {
                ll_layout.setVisibility(View.GONE);
                ll_no_auth.setVisibility(View.VISIBLE);
            }
        } else {
            if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS")) {
                presenter.physicalExaminationCardStaticalCompany(type);
            } else {
                ll_layout.setVisibility(View.GONE);
                ll_no_auth.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Bound to both the back arrow and the right text, but only the back arrow has a case, and it
     * closes the screen.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Inflates the header with the RecyclerView as parent but not attached, so it gets that
     * parent's layout params, and hands it to the adapter. Every filter and total view lives in
     * this header, which is why it must be built before initData and initEvent use those views.
     */
    private void initHeaderView(RecyclerView view) {
        headerView = LayoutInflater.from(this).inflate(R.layout.item_check_card_total_analysis_asbm, view, false);
        checkTypeLayout = headerView.findViewById(R.id.ll_check_type);
        checkTypeSpinner = headerView.findViewById(R.id.ns_check_type);
        periodSpinner = headerView.findViewById(R.id.nice_spinner);
        startDateView = headerView.findViewById(R.id.tv_start_date);
        endDateView = headerView.findViewById(R.id.tv_end_date);
        stopCheckLayout = headerView.findViewById(R.id.ll_stop_check);
        stopCheckTitle = headerView.findViewById(R.id.tv_stop_check_title);
        stopCheckView = headerView.findViewById(R.id.tv_stop_check);
        startButton = headerView.findViewById(R.id.btn_start);
        shouldNumView = headerView.findViewById(R.id.tv_should_num);
        actualNumView = headerView.findViewById(R.id.tv_actual_num);
        supplementLayout = headerView.findViewById(R.id.ll_supplement_inspection);
        supplementView = headerView.findViewById(R.id.tv_supplement_inspection);
        supplementTitle = headerView.findViewById(R.id.tv_supplement_inspection_title);
        omissionLayout = headerView.findViewById(R.id.ll_omission_inspection);
        omissionView = headerView.findViewById(R.id.tv_omission_inspection);
        omissionTitle = headerView.findViewById(R.id.tv_omission_inspection_title);
        normalNumView = headerView.findViewById(R.id.tv_normal_num);
        viewButton = headerView.findViewById(R.id.tv_view);
        listTitleLayout = headerView.findViewById(R.id.ll_list_title);
        checkCardView = headerView.findViewById(R.id.tv_check_card);
        responseDepartmentLayout = headerView.findViewById(R.id.ll_response_department);
        responseDepartmentDescView = headerView.findViewById(R.id.tv_response_department_des);
        responseDepartmentView = headerView.findViewById(R.id.tv_response_department);
        responsePeopleLayout = headerView.findViewById(R.id.ll_response_people);
        responsePeopleDescView = headerView.findViewById(R.id.tv_response_people_des);
        responsePeopleView = headerView.findViewById(R.id.tv_response_people);
        inspectionLineLayout = headerView.findViewById(R.id.ll_inspection_line);
        inspectionLineView = headerView.findViewById(R.id.tv_inspection_line);
        riskLevelLayout = headerView.findViewById(R.id.ll_risk_level);
        riskLevelView = headerView.findViewById(R.id.tv_risk_level);
        // The check-type row is hidden for both types. Type 0 also hides the inspection line and
        // the supplement and omission columns, which only the inspection type shows.
        if (type == 0) {
            checkTypeLayout.setVisibility(View.GONE);
            inspectionLineLayout.setVisibility(View.GONE);
            supplementLayout.setVisibility(View.GONE);
            omissionLayout.setVisibility(View.GONE);
            supplementTitle.setVisibility(View.GONE);
            omissionTitle.setVisibility(View.GONE);
        } else {
            checkTypeLayout.setVisibility(View.GONE);
            inspectionLineLayout.setVisibility(View.VISIBLE);
            supplementLayout.setVisibility(View.VISIBLE);
            omissionLayout.setVisibility(View.VISIBLE);
            supplementTitle.setVisibility(View.GONE);
            omissionTitle.setVisibility(View.VISIBLE);
        }
        adapter.setHeaderView(headerView);
    }

    /**
     * Turns checkCardType into periodId ("1" day, "2" week, "3" month, "4" season, "5" year, "6"
     * hour) and builds a picker in the matching mode. It then registers the callback for that
     * mode, which writes the chosen value into requestParams and the start or end label picked by
     * pickerTarget.
     */
    private void initPickerView() {
        switch (checkCardType) {
            case "日巡检卡":
            case "日排查卡":
                periodId = "1";
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
            case "周巡检卡":
            case "周排查卡":
                periodId = "2";
                timePickerView = new TimePickerView(this, TimePickerView.Type.WEEK);
                break;
            case "月巡检卡":
            case "月排查卡":
                periodId = "3";
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
                break;
            case "季巡检卡":
            case "季排查卡":
                periodId = "4";
                timePickerView = new TimePickerView(this, TimePickerView.Type.SEASON);
                break;
            case "年巡检卡":
            case "年排查卡":
                periodId = "5";
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR);
                break;
            case "时巡检卡":
            case "时排查卡":
                periodId = "6";
                timePickerView = new TimePickerView(this, TimePickerView.Type.ALL_24);
                break;
        }
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Years are limited to ten before and ten after the current year.
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        //时间选择后回调
        switch (periodId) {
            // Day: the date is written as yyyy-MM-dd. Only the *_time_start keys are used, and
            // onSearchClick compares the label text, not these keys.
            case "1":
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String formatDate = DateUtil.date2String(date, "yyyy-MM-dd");
                        if (pickerTarget == 1) {
                            requestParams.put("start_time_start", formatDate);
                            startDateView.setText(formatDate);
                        } else if (pickerTarget == 2) {
                            requestParams.put("end_time_start", formatDate);
                            endDateView.setText(formatDate);
                        }
                    }
                });
                break;
            // Week: the picker string is split on "-" into year and week, both stored in the start
            // or end key pair. The label is not set here. It is filled when the presenter replies
            // to getStartAndEndDateOfWeek with the week's first and last dates.
            case "2":
                timePickerView.setOnWeekSelectListener(new TimePickerView.OnWeekSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String time) {
                        String[] times = time.split("-");
                        if (pickerTarget == 1) {
                            requestParams.put("start_time_start", times[0]);
                            requestParams.put("start_time_end", times[1]);
                            //传值获取年周开始时间和年周结束时间
                            dateOfWeekParams.put("year", times[0]);
                            dateOfWeekParams.put("week", times[1]);
                            presenter.getStartAndEndDateOfWeek(type, time);
                        } else if (pickerTarget == 2) {
                            requestParams.put("end_time_start", times[0]);
                            requestParams.put("end_time_end", times[1]);
                            //传值获取年周开始时间和年周结束时间
                            dateOfWeekParams.put("year", times[0]);
                            dateOfWeekParams.put("week", times[1]);
                            presenter.getStartAndEndDateOfWeek(type, time);
                        }
                    }
                });
                break;
            // Month: the picker string is stored and shown as given. onSearchClick parses it as
            // "yyyy-M".
            case "3":
                timePickerView.setOnYearMonthSelectListener(new TimePickerView.OnYearMonthSelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        if (pickerTarget == 1) {
                            requestParams.put("start_time_start", time);
                            startDateView.setText(time);
                        } else if (pickerTarget == 2) {
                            requestParams.put("end_time_start", time);
                            endDateView.setText(time);
                        }
                    }
                });
                break;
            // Season: the "year-season" string is split into the start or end key pair that
            // onSearchClick compares as integers. The label appends "季" to the raw string.
            case "4":
                timePickerView.setOnSeasonSelectListener(new TimePickerView.OnSeasonSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String time) {
                        String[] times = time.split("-");
                        if (pickerTarget == 1) {
                            requestParams.put("start_time_start", times[0]);
                            requestParams.put("start_time_end", times[1]);
                            startDateView.setText(time + "季");
                        } else if (pickerTarget == 2) {
                            requestParams.put("end_time_start", times[0]);
                            requestParams.put("end_time_end", times[1]);
                            endDateView.setText(time + "季");
                        }
                    }
                });
            // Year: the raw year string is stored and shown. onSearchClick compares the label text
            // as an integer.
            case "5":
                timePickerView.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        if (pickerTarget == 1) {
                            requestParams.put("start_time_start", time);
                            startDateView.setText(time);
                        } else if (pickerTarget == 2) {
                            requestParams.put("end_time_start", time);
                            endDateView.setText(time);
                        }
                    }
                });
                break;
            // Hour: the picker string is stored and shown as given, and onSearchClick does not
            // check the order of start and end.
            case "6":
                timePickerView.setOnTime24SelectListener(new TimePickerView.OnTime24SelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        if (pickerTarget == 1) {
                            requestParams.put("start_time_start", time);
                            startDateView.setText(time);
                        } else if (pickerTarget == 2) {
                            requestParams.put("end_time_start", time);
                            endDateView.setText(time);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Builds a full-width, centred dialog with a three-column grid of the options "不限" (id "0"),
     * "有" (id "1") and "无" (id "2"). The option list is created only on the first open, with the
     * check mark set from rectificationId. Later opens reuse the same objects, so unconfirmed
     * checks stay as they were left.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showRectificationDialog() {
        Dialog mCameraDialog = new Dialog(this, R.style.DialogTheme);
        View root = View.inflate(this, R.layout.dialog_check_card_total, null);
        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mCameraDialog.onWindowAttributesChanged(lp);
        mCameraDialog.setCanceledOnTouchOutside(true);
        mCameraDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        RecyclerView mRecyclerView = mCameraDialog.findViewById(R.id.rv_range);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        if (rectificationItems.size() <= 0) {
            RectificationBean rectificationBean = new RectificationBean();
            boolean b1 = "0".equals(rectificationId);
            rectificationBean.setChecked(b1);
            rectificationBean.setId("0");
            rectificationBean.setName("不限");
            rectificationItems.add(rectificationBean);
            RectificationBean rectificationBean2 = new RectificationBean();
            boolean b2 = "1".equals(rectificationId);
            rectificationBean2.setChecked(b2);
            rectificationBean2.setId("1");
            rectificationBean2.setName("有");
            rectificationItems.add(rectificationBean2);
            RectificationBean rectificationBean3 = new RectificationBean();
            boolean b3 = "2".equals(rectificationId);
            rectificationBean3.setChecked(b3);
            rectificationBean3.setId("2");
            rectificationBean3.setName("无");
            rectificationItems.add(rectificationBean3);
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        RVChooseRectificationStatusAdapter adapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, rectificationItems);
        mRecyclerView.setAdapter(adapter);
        mCameraDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            resetRectification(adapter, v);
        });
        mCameraDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            confirmRectification(mCameraDialog, v);
        });
    }

    /**
     * Checks only the first entry ("不限") and sets rectificationId back to "0" right away, without
     * waiting for confirm. The label is cleared.
     */
    private void resetRectification(RVChooseRectificationStatusAdapter adapter, View v) {
        if (rectificationItems != null && rectificationItems.size() > 0) {
            for (int i = 0; i < rectificationItems.size(); i++) {
                rectificationItems.get(i).setChecked(false);
            }
            rectificationItems.get(0).setChecked(true);
        }
        adapter.notifyDataSetChanged();
        rectificationId = "0";
        stopCheckView.setText("");
    }

    /**
     * Copies the checked entry into rectificationId. If more than one is checked, the last one in
     * the list wins. The "0" entry leaves the label empty, and any other entry shows its name. The
     * dialog closes either way.
     */
    private void confirmRectification(Dialog mCameraDialog, View v) {
        if (rectificationItems != null && rectificationItems.size() > 0) {
            for (int i = 0; i < rectificationItems.size(); i++) {
                if (rectificationItems.get(i).isChecked()) {
                    rectificationId = rectificationItems.get(i).getId();
                    if (!"0".equals(rectificationId)) {
                        stopCheckView.setText(rectificationItems.get(i).getName());
                    } else {
                        stopCheckView.setText("");
                    }
                }
            }
        }
        mCameraDialog.dismiss();
    }

    /**
     * The id of the confirmed option, "0" meaning unrestricted. It decides which option is
     * pre-checked when the dialog list is first built.
     */
    private String rectificationId = "0";
    /**
     * Filled once by showRectificationDialog and shared by every later dialog, reset and confirm.
     */
    private List<RectificationBean> rectificationItems = new ArrayList<>();
}
