/*
 * Builds a form screen for adding, editing or viewing a major hazard source record. The integer
 * "type" extra picks the mode (0 add, 1 edit, any other value read-only), and an optional "id"
 * extra names an existing record. When an id is present, getData loads the record and fills the
 * fields; otherwise only an empty control-measure list with an add footer is attached. Monitoring
 * devices come back through onActivityResult, while departments, responsible people and control
 * measures arrive as BundleMessageEvent posts handled by the three @Subscribe methods. Those
 * handlers fill shared fields such as monitorIdList, departmentIds and personIds, which
 * submitDangerLedger reads to build its request map once validateInput passes.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.personmanage.adapter.AddOrEditManagerMeasureAdapter;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerMonitorBean;
import com.gartania.asbm.personmanage.dialog.DangerLedgerFilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrEditDangerLedgerActivity extends BaseActivity {

    /**
     * Title bar views: iv_right is always hidden, and tv_right becomes a delete button in edit
     * mode when the user has the delete permission.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    /**
     * Form rows pair each input or picker label with a *_des caption; initView prefixes the
     * required captions with a red asterisk.
     */
    @BindView(R.id.et_danger_num)
    public EditText et_danger_num;
    @BindView(R.id.tv_danger_num_des)
    public TextView tv_danger_num_des;
    @BindView(R.id.et_danger_name)
    public EditText et_danger_name;
    @BindView(R.id.tv_danger_name)
    public TextView tv_danger_name;
    @BindView(R.id.ll_danger_level)
    public LinearLayout ll_danger_level;
    @BindView(R.id.tv_danger_level)
    public TextView tv_danger_level;
    @BindView(R.id.iv_danger_level)
    public ImageView iv_danger_level;
    @BindView(R.id.tv_danger_level_des)
    public TextView tv_danger_level_des;
    @BindView(R.id.ll_monitor)
    public LinearLayout ll_monitor;
    @BindView(R.id.tv_monitor)
    public TextView tv_monitor;
    @BindView(R.id.iv_monitor)
    public ImageView iv_monitor;
    @BindView(R.id.tv_monitor_des)
    public TextView tv_monitor_des;
    @BindView(R.id.et_area)
    public EditText et_area;
    @BindView(R.id.tv_area_des)
    public TextView tv_area_des;
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;
    @BindView(R.id.tv_response_department)
    public TextView tv_response_department;
    @BindView(R.id.iv_response_department)
    public ImageView iv_response_department;
    @BindView(R.id.tv_response_department_des)
    public TextView tv_response_department_des;
    @BindView(R.id.tv_response_people)
    public TextView tv_response_people;
    @BindView(R.id.iv_response_people)
    public ImageView iv_response_people;
    @BindView(R.id.tv_response_people_des)
    public TextView tv_response_people_des;
    @BindView(R.id.ll_response_people)
    public LinearLayout ll_response_people;

    @BindView(R.id.et_danger)
    public EditText et_danger;
    @BindView(R.id.tv_danger_des)
    public TextView tv_danger_des;
    @BindView(R.id.ll_danger_des)
    public LinearLayout ll_danger_des;

    /**
     * 管控措施添加分类
     */
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;

    /**
     * 下一步
     */
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    /**
     * 删除
     */
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;

    /**
     * Control-measure entries handed to measureAdapter in initData; selectWorkCheckCard appends to
     * them or edits them in place and then notifies the adapter.
     */
    private List<AnalysisUnitDetailBean.DataBean.RisKEventListBean> measureList = new ArrayList<>();

    private AlertDialogToDelete deleteDialog;

    private AddOrEditManagerMeasureAdapter measureAdapter;

    /**
     * Screen mode from the "type" extra: 0 adds, 1 edits, any other value is read-only. It is also
     * passed to measureAdapter and decides whether submit sends the record id.
     */
    private int type;

    /**
     * Holds the launching intent at first and is overwritten with the monitor-picker intent in
     * viewClick.
     */
    private Intent intent;

    private DangerLedgerFilterDialog levelFilterDialog;

    /**
     * Chosen level: 0 before any choice, 1 to 4 once chosen or loaded, -1 after the level dialog
     * is reset; sent as "level" on submit.
     */
    private int dangerLevel = 0;
    /**
     * Key and value last confirmed in the level dialog, handed back to it so it reopens with that
     * choice; "0" is both the start value and the reset value.
     */
    private String filterKey = "0";
    private String filterValue = "0";

    /**
     * Devices currently chosen; passed to the picker as "selectedData" so it can preselect them,
     * and replaced by the picker's result.
     */
    private ArrayList<DangerLedgerMonitorBean.DataBean> monitorList = new ArrayList<>();

    /**
     * Scratch builders for the comma-joined device ids and names, rebuilt on each picker result.
     */
    private StringBuilder monitorIdsBuilder;
    private StringBuilder monitorNamesBuilder;
    private String monitorIds;
    /**
     * Device ids sent as "deviceArr" on submit; cleared and refilled from the picker result or the
     * loaded record, whichever came last.
     */
    private ArrayList<String> monitorIdList = new ArrayList<>();

    /**
     * Request code for the monitor picker; onActivityResult only acts on it when it comes with
     * result code 2.
     */
    private static final int REQUEST_CHOOSE_MONITOR = 1;

    private String dangerId;

    /**
     * Last department selection from the department picker, handed back to it as "bean" so it can
     * show the prior choice.
     */
    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();

    /**
     * 1 only when the last department event carried selected departments and status 1, otherwise
     * 0; sent to the department picker as "status".
     */
    private int departmentStatus = 0;
    /**
     * Department ids, each followed by a comma (ids 5 and 7 give "5,7,"), sent as "department_id".
     */
    public StringBuilder departmentIds;
    /**
     * Plain list of the same department ids; its size decides whether department_id is sent and
     * whether a name label is shown.
     */
    public ArrayList<String> departmentIdList = new ArrayList<>();
    public String departmentNames;
    /**
     * Chosen person ids, each followed by a comma; null until the first SELECTOK event, and sent
     * as "user_id" when not empty.
     */
    public StringBuilder personIds;

    /**
     * Event action on which selectOk receives the chosen people list.
     */
    public static final String SELECTOK = "selectok";


    /**
     * Configures widgets by mode before any data arrives: the title, delete visibility,
     * single-line ellipsized labels when adding, and disabled inputs when viewing.
     */
    @Override
    public void initView(View view) {
        //修改状态栏
        setStatusBar(R.color.runba_01);

        intent = getIntent();
        // A missing "type" extra falls back to 0, the add mode.
        type = intent.getIntExtra("type", 0);
        dangerId = intent.getStringExtra("id");

        // Any type other than 0 or 1 gets the view title, matching the read-only branch below.
        tv_title.setText(type == 0 ? "新增重大危险源" : type == 1 ? "编辑重大危险源" : "查看重大危险源");

        iv_right.setVisibility(View.INVISIBLE);

        // Adding shows no delete controls, and the four picker labels are held to one line with an
        // ellipsis, so long joined lists do not grow the row.
        if (type == 0) {
            tv_right.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);

            //设置单行并截断
            tv_danger_level.setLines(1);
            tv_danger_level.setEllipsize(TextUtils.TruncateAt.END);//末尾加省略号

            tv_monitor.setLines(1);
            tv_monitor.setEllipsize(TextUtils.TruncateAt.END);//末尾加省略号

            tv_response_department.setLines(1);
            tv_response_department.setEllipsize(TextUtils.TruncateAt.END);//末尾加省略号

            tv_response_people.setLines(1);
            tv_response_people.setEllipsize(TextUtils.TruncateAt.END);//末尾加省略号

        } else if (type == 1) {
            // In edit mode the delete controls appear only if the user holds the DELETE permission
            // on RISKANALYSEUNIT; otherwise they keep their layout visibility.
            if (UserPermissionUtil.getPermission(this, "RISKANALYSEUNIT", "RISKANALYSEUNIT", "DELETE")) {
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("删除");
                ll_delete.setVisibility(View.VISIBLE);
            }
        } else {
            // Read-only mode makes the text fields unclickable, unfocusable and disabled and the
            // picker rows unclickable, then hides the delete and submit rows.
            et_danger_num.setClickable(false);
            et_danger_num.setFocusable(false);
            et_danger_num.setEnabled(false);
            et_danger_name.setClickable(false);
            et_danger_name.setFocusable(false);
            et_danger_name.setEnabled(false);
            ll_danger_level.setClickable(false);
            et_area.setClickable(false);
            et_area.setFocusable(false);
            et_area.setEnabled(false);
            et_danger.setClickable(false);
            et_danger.setFocusable(false);
            et_danger.setEnabled(false);
            ll_monitor.setClickable(false);
            ll_response_department.setClickable(false);
            ll_response_people.setClickable(false);

            ll_delete.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
        }

        // In add and edit modes each required caption gets a red asterisk rendered through
        // Html.fromHtml; view mode keeps the layout text.
        if (type != 2) {
            tv_danger_num_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>重大危险源编码 :"));
            tv_danger_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>重大危险源名称 :"));
            tv_danger_level_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>重大危险源级别 :"));
            tv_area_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>所属区域 :"));
            tv_danger_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>重大危险源描述 :"));
        }

        // The arrow icons on the picker rows are hidden in view mode, where those rows are
        // unclickable.
        iv_danger_level.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        iv_monitor.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        iv_response_department.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        iv_response_people.setVisibility(type == 2 ? View.GONE : View.VISIBLE);

        // A TextView's LengthFilter also applies to setText, so joined department or person names
        // longer than 200 characters are cut.
        tv_response_department.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        tv_response_people.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

    }

    @Override
    public void initData(Context context) {
        // The presenter is created against the "user_baseurl" base, and the measure list is wired;
        // an existing id triggers a detail load, otherwise the add footer is attached.
        presenter = new BasePresenter(this, this, "user_baseurl");

        rv_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the mode, the shared measureList and whatever measureClickListener
        // holds when this line runs.
        measureAdapter = new AddOrEditManagerMeasureAdapter(this, type, measureList, measureClickListener);
        rv_view.setAdapter(measureAdapter);

        if (!TextUtils.isEmpty(dangerId)) {
            getData();
        } else {
            addMeasureFooter(rv_view);
        }
    }

    @Override
    public void initEvent(Context context) {
        // Both measure callbacks are left empty.
        measureClickListener = new AddOrEditManagerMeasureAdapter.OnClickListener() {
            @Override
            public void onFormulaClick(int position) {

            }

            @Override
            public void onAddItem() {

            }
        };
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_danger_ledger_asbm;
    }

    /**
     * Listener handed to measureAdapter; assigned in initEvent.
     */
    private AddOrEditManagerMeasureAdapter.OnClickListener measureClickListener;

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the monitor picker: measureList is untouched, monitorList is replaced with the
        // returned "selectedData", monitorIdList is rebuilt, and the joined device names are
        // shown.
        if (resultCode == 2 && requestCode == REQUEST_CHOOSE_MONITOR) {
            monitorList = (ArrayList<DangerLedgerMonitorBean.DataBean>) data.getSerializableExtra("selectedData");

            // An empty or missing selection leaves monitorIdList, monitorIds and the label as they
            // were.
            if (monitorList != null && monitorList.size() > 0) {

                monitorIdsBuilder = new StringBuilder();
                monitorNamesBuilder = new StringBuilder();
                monitorIdList.clear();

                for (int i = 0; i < monitorList.size(); i++) {
                    monitorIdList.add(monitorList.get(i).getId());

                    monitorIdsBuilder.append(monitorList.get(i).getId()).append(",");
                    monitorNamesBuilder.append(monitorList.get(i).getDevice_name()).append(",");
                }

                // Each append leaves a trailing comma, so the last character is deleted: devices A
                // and B give "A,B," and then "A,B". The list is non-empty here, so the length is
                // at least 1.
                monitorIds = monitorIdsBuilder.delete(monitorIdsBuilder.length() - 1, monitorIdsBuilder.length()).toString();
                tv_monitor.setText(monitorNamesBuilder.delete(monitorNamesBuilder.length() - 1, monitorNamesBuilder.length()));
            }
        }
    }

    /**
     * 获取详情
     */
    private void getData() {
        // Sends the stored id, then copies each response field into the form only when EmptyUtils
        // reports it non-empty, so missing fields keep their current text.
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("id", dangerId);

        presenter.getData(presenter.dataManager.getDangerLedgerDetail(mapData), new BaseDataBridge<DangerLedgerBean>() {
            @Override
            public void onSuccess(DangerLedgerBean dangerLedgerBean) {
                if (dangerLedgerBean != null && dangerLedgerBean.getData() != null) {

                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getCode())) {
                        et_danger_num.setText(dangerLedgerBean.getData().getCode());
                    }

                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getName())) {
                        et_danger_name.setText(dangerLedgerBean.getData().getName());
                    }

                    // Maps the numeric level to its label; any value outside 1 to 4 clears the
                    // label, which validateInput then treats as no level chosen.
                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getLevel())) {
                        dangerLevel = dangerLedgerBean.getData().getLevel();
                        switch (dangerLevel
                        ) {
                            case 1:
                                tv_danger_level.setText("一级");
                                break;
                            case 2:
                                tv_danger_level.setText("二级");
                                break;
                            case 3:
                                tv_danger_level.setText("三级");
                                break;
                            case 4:
                                tv_danger_level.setText("四级");
                                break;
                            default:
                                tv_danger_level.setText("");
                                break;
                        }
                    }

                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getArea())) {
                        et_area.setText(dangerLedgerBean.getData().getArea());
                    }

                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getDescribe())) {
                        et_danger.setText(dangerLedgerBean.getData().getDescribe());
                    }

                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getDeviceArr())) {
                        if (monitorList == null) {
                            monitorList = new ArrayList<>();
                        } else {
                            monitorList.clear();
                        }

                        // The loaded devices go into monitorList, so the monitor picker opens with
                        // them already selected. Their ids go into monitorIdList, so they are sent
                        // on submit.
                        monitorList.addAll(dangerLedgerBean.getData().getDeviceArr());
                        monitorIdList.clear();

                        // Names are joined with commas and the trailing comma is cut, which holds
                        // because deviceArr was checked non-empty.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < dangerLedgerBean.getData().getDeviceArr().size(); i++) {

                            monitorIdList.add(dangerLedgerBean.getData().getDeviceArr().get(i).getId());
                            builder.append(dangerLedgerBean.getData().getDeviceArr().get(i).getDevice_name()).append(",");

                        }

                        tv_monitor.setText(builder.delete(builder.length() - 1, builder.length()));
                    }

                    // Department and person names are only displayed here; departmentIdList and
                    // personIds are filled only by the picker events.
                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getDepartment_name())) {
                        tv_response_department.setText(dangerLedgerBean.getData().getDepartment_name());
                    }

                    if (EmptyUtils.isNotEmpty(dangerLedgerBean.getData().getUser_name())) {
                        tv_response_people.setText(dangerLedgerBean.getData().getUser_name());
                    }
                }
            }

            // The failure callback is empty, so the form stays as initView left it.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.btn_pre_step, R.id.ll_danger_level, R.id.ll_monitor, R.id.ll_response_department, R.id.ll_response_people, R.id.btn_next_step, R.id.tv_right, R.id.ll_delete})
    public void viewClick(View view) {
        // Routes taps for the bound views; back and previous-step both close the screen without
        // saving.
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.btn_pre_step:
                finish();

                break;

            case R.id.ll_danger_level:
                showLevelDialog();
                break;

            // Opens the device picker for a result, passing the current selection so it reopens
            // with it.
            case R.id.ll_monitor:
                intent = new Intent(this, ChooseDangerLedgerMonitorActivity.class);

                if (monitorList != null && monitorList.size() > 0) {
                    //传递选中的列表
                    intent.putExtra("selectedData", monitorList);
                }

                startActivityForResult(intent, REQUEST_CHOOSE_MONITOR);
                break;

            case R.id.ll_response_department:
                // The department picker is started without a result; its choice returns through
                // the "refresh_all_post_company" event handled by onClick. titleType 0 and
                // chooseType 1 are passed as they are.
                Intent intent1 = new Intent(this, ChooseDepartmentActivity.class);
                intent1.putExtra("titleType", 0);
                intent1.putExtra("chooseType", 1);
                if (EmptyUtils.isNotEmpty(areaZoneFilter)) {
                    intent1.putExtra("bean", areaZoneFilter);
                }
                intent1.putExtra("status", departmentStatus);
                startActivity(intent1);
                break;

            case R.id.ll_response_people:
                // The person picker reports back through the SELECTOK event handled by selectOk.
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;

            case R.id.btn_next_step:
                // Submits only after validateInput passes.
                if (validateInput()) {
                    submitDangerLedger();
                }
                break;

            case R.id.ll_delete:
                // This delete dialog carries the longer two-part warning; both of its buttons only
                // dismiss it.
                deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                        "提示：分析单元删除后，该分析单元数据\n无法恢复，推荐您先复制分析单元后，再\n操作删除。？",
                        "分析单元删除后，该分析单元关联的周\n期排查卡、应急处置卡、动工检查卡、\n隐患数据都正常显示“归属分析单元”字\n段。",
                        "取消", "确认删除", 3, 3, R.drawable.background_risk_zero_gray, Color.WHITE);
                deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                    }
                });
                deleteDialog.show();
                break;

            case R.id.tv_right:
                // Short confirmation form of the delete dialog, opened from the title bar button;
                // both buttons only dismiss it.
                deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除？", "取消", "确认",
                        17, R.drawable.background_risk_zero_gray, Color.WHITE);
                deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // A delete dialog still showing is dismissed, so it is not left attached to a destroyed
        // window.
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * 添加管控措施页脚
     */
    private void addMeasureFooter(RecyclerView recyclerView) {
        // Inflates the footer row with a white background and a red-asterisk underlined label,
        // then gives it to measureAdapter; initData calls this only when there is no record id.
        View endView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        LinearLayout itemAddItem = endView.findViewById(R.id.item_cl_footer_add_item);
        itemAddItem.setBackgroundColor(getResources().getColor(R.color.white));
        TextView textView = endView.findViewById(R.id.item_tv_footer_add_item);
        textView.setText(Html.fromHtml("<font color=\"#E02020\">*</font><u>添加管控措施分类</u>"));

        measureAdapter.setFooterView(endView);
    }

    /**
     * 添加管控措施选中回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent bundleMessageEvent) {
        // Handles "select_measure_return" events. The map's "type" decides the branch: 0 appends
        // the list under "data" to measureList and redraws everything, while any other value
        // writes a third-level category into the entry that the four position keys address.
        if (bundleMessageEvent.getAction().equals("select_measure_return")) {
            HashMap<String, Object> mapData = (HashMap<String, Object>) bundleMessageEvent.getData();
            if (mapData != null) {

                // The casts unbox directly, so the map must carry "type", and for the edit branch
                // all four positions, or the cast to int throws.
                int flag = (int) mapData.get("type");

                if (flag == 0) {
                    List<AnalysisUnitDetailBean.DataBean.RisKEventListBean> selectList = (List<AnalysisUnitDetailBean.DataBean.RisKEventListBean>) mapData.get("data");

                    measureList.addAll(selectList);

                    measureAdapter.notifyDataSetChanged();
                } else {

                    String category3 = (String) mapData.get("category3");
                    String category3Name = (String) mapData.get("category3Name");
                    int parentPosition = (int) mapData.get("parentPosition");
                    int groupPosition = (int) mapData.get("groupPosition");
                    int childPosition = (int) mapData.get("childPosition");
                    int grandSonPosition = (int) mapData.get("grandSonPosition");
                    // The path runs through measure parentPosition, first category groupPosition,
                    // second category childPosition and third category grandSonPosition; the
                    // category id and name are set there and the control action text is emptied.
                    measureList.get(parentPosition).getFirstCategoryList().get(groupPosition).getSecondCategoryList().get(childPosition).getThirdCategoryList().get(grandSonPosition).setCategory_level3(category3);
                    measureList.get(parentPosition).getFirstCategoryList().get(groupPosition).getSecondCategoryList().get(childPosition).getThirdCategoryList().get(grandSonPosition).setCategory_level3_str(category3Name);
                    measureList.get(parentPosition).getFirstCategoryList().get(groupPosition).getSecondCategoryList().get(childPosition).getThirdCategoryList().get(grandSonPosition).setControl_action("");

                    // Only the top-level row that holds the change is redrawn.
                    measureAdapter.notifyItemChanged(parentPosition);
                }
            }
        }
    }

    /**
     * Opens the level picker in mode 1. Confirm stores the level, key and value, updates the label
     * and dismisses the dialog; reset changes only the stored state and leaves the label alone.
     */
    private void showLevelDialog() {
        // A new dialog is built only when none is showing. It starts from the current level, key
        // and value, so it reopens with the last choice, and shown.
        if (levelFilterDialog == null || !levelFilterDialog.isShowing()) {
            levelFilterDialog = new DangerLedgerFilterDialog(this, 1,
                    dangerLevel, filterKey, filterValue,
                    "管控级别", "重置", "确认");
            levelFilterDialog.setOnDialogClickListener(new DangerLedgerFilterDialog.OnDialogClickListener() {
                @Override
                public void remakeClick() {
                    dangerLevel = -1;
                    filterKey = "0";
                    filterValue = "0";
                }

                @Override
                public void sureClick(int level, String filterK, String filterV) {
                    // Same level-to-label mapping as in getData; values outside 1 to 4 clear the
                    // label.
                    dangerLevel = level;
                    switch (dangerLevel) {
                        case 1:
                            tv_danger_level.setText("一级");
                            break;
                        case 2:
                            tv_danger_level.setText("二级");
                            break;
                        case 3:
                            tv_danger_level.setText("三级");
                            break;
                        case 4:
                            tv_danger_level.setText("四级");
                            break;
                        default:
                            tv_danger_level.setText("");
                            break;
                    }

                    filterKey = filterK;
                    filterValue = filterV;

                    levelFilterDialog.dismiss();
                }
            });
            levelFilterDialog.show();
        }
    }

    /**
     * Checks the required fields in form order and stops at the first empty one with a toast
     * naming it, so one message shows per tap. The level is checked through its label text, not
     * dangerLevel. Devices, department and responsible people are not checked.
     */
    private boolean validateInput() {
        if (EmptyUtils.isEmpty(et_danger_num.getText().toString().trim())) {
            showToast("请输入重大危险源编码！");
            return false;
        }

        if (EmptyUtils.isEmpty(et_danger_name.getText().toString().trim())) {
            showToast("请输入重大危险源名称！");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_danger_level.getText().toString().trim())) {
            showToast("请选择重大危险源级别！");
            return false;
        }

        if (EmptyUtils.isEmpty(et_area.getText().toString().trim())) {
            showToast("请输入所属区域！");
            return false;
        }

        if (TextUtils.isEmpty(et_danger.getText().toString().trim())) {
            showToast("请输入重大危险源描述！");
            return false;
        }

        return true;
    }

    /**
     * 添加到重大危险源列表
     */
    private void submitDangerLedger() {
        // Builds the request from trimmed field text plus the shared selection state and sends it
        // through addDangerLedger in both add and edit; only the "id" key marks an edit.
        HashMap<String, Object> mapData = new HashMap<>();

        //编辑时带上记录ID，更新原记录
        if (type == 1) {
            mapData.put("id", dangerId);
        }
        //公司ID
        mapData.put("company_id", SpUtils.getString(AddOrEditDangerLedgerActivity.this, "company_id", ""));
        //重大危险源编码
        mapData.put("code", et_danger_num.getText().toString().trim());
        //重大危险源名称
        mapData.put("name", et_danger_name.getText().toString().trim());
        //重大危险源级别
        mapData.put("level", dangerLevel);
        //所属区域
        mapData.put("area", et_area.getText().toString().trim());
        //重大危险源描述
        mapData.put("describe", et_danger.getText().toString().trim());

        // deviceArr is filled by the monitor picker or by the values loaded in getData.
        if (monitorIdList != null && monitorIdList.size() > 0) {
            //监控设施
            mapData.put("deviceArr", monitorIdList);
        }
        // department_id carries the comma-joined builder, not the list, and is sent only when at
        // least one department is selected.
        if (departmentIdList != null && departmentIdList.size() > 0) {
            //责任部门
            mapData.put("department_id", departmentIds);
        }
        // TextUtils.isEmpty takes the StringBuilder as a CharSequence and is true while personIds
        // is null, so user_id is left out until people are picked.
        if (!TextUtils.isEmpty(personIds)) {
            //负责人
            mapData.put("user_id", personIds);
        }

        // On success a toast shows, postRefreshEvent posts on the bus, and the screen finishes;
        // the failure callback is empty.
        presenter.getData(presenter.dataManager.addDangerLedger(mapData), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("添加成功！");
                postRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void postRefreshEvent() {
        // Posts a BundleMessageEvent carrying "refresh" on the default EventBus for subscribers
        // elsewhere to react to the saved record.
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent messageEvent) {
        // Receives the department picker's result under "refresh_all_post_company". It stores the
        // filter for the next picker launch and rebuilds departmentIds, departmentIdList and the
        // label from the filter's selected departments.
        if (messageEvent.getAction().equals("refresh_all_post_company")) {
            areaZoneFilter = (ChooseAreaZoneFilter) messageEvent.getData();
            departmentIds = new StringBuilder();
            StringBuilder departmentNamesBuilder = new StringBuilder();
            if (departmentIdList != null) {
                departmentIdList.clear();
            } else {
                departmentIdList = new ArrayList<String>();
            }
            if (EmptyUtils.isNotEmpty(areaZoneFilter.getSelectBeans())) {
                for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : areaZoneFilter.getSelectBeans()) {
                    departmentIdList.add(departmentBean.getId());
                    departmentIds.append(departmentBean.getId()).append(",");
                    departmentNamesBuilder.append(departmentBean.getName()).append(",");
                }
            }
            // Status 1 is kept only with a non-empty selection; an empty selection always resets
            // it to 0.
            if (EmptyUtils.isNotEmpty(areaZoneFilter.getSelectBeans()) && areaZoneFilter.getStatus() == 1) {
                departmentStatus = 1;
            } else {
                departmentStatus = 0;
            }


            if (departmentIdList != null && departmentIdList.size() > 0) {
                // The substring up to the last comma removes the trailing separator, so
                // "Sales,Ops," becomes "Sales,Ops"; an empty selection clears both the name and
                // the label.
                departmentNames = departmentNamesBuilder.substring(0, departmentNamesBuilder.lastIndexOf(","));
                tv_response_department.setText(departmentNames);
            } else {
                departmentNames = "";
                tv_response_department.setText("");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundleMessageEvent) {
        // Receives the person picker's list under SELECTOK. Names are joined with "、" for display
        // and ids with commas into personIds; each event replaces the previous choice, and an
        // empty or null list clears the label and leaves personIds empty.
        if (bundleMessageEvent.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> list = (List<ResponseMemberBindBean.DataBean.PersonBean>) bundleMessageEvent.getData();
            StringBuilder userNameBuilder = new StringBuilder();
            personIds = new StringBuilder();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    userNameBuilder.append(list.get(i).getName()).append("、");
                    personIds.append(list.get(i).getId()).append(",");
                }
            }
            if (!TextUtils.isEmpty(userNameBuilder)) {
                // Cutting at the last "、" drops the trailing separator, so names A and B give
                // "A、B".
                tv_response_people.setText(userNameBuilder.substring(0, userNameBuilder.lastIndexOf("、")));
            } else {
                tv_response_people.setText("");
            }
        }
    }

}
