/*
 * Shows a dialog for choosing a department from a searchable list and setting two three-way
 * filters (no limit, yes, no), plus a description and a unit name, then hands those choices back
 * through OnDialogClickListener. The constructor only stores the starting values. onCreate binds
 * the views, wires the listeners, builds the three RecyclerViews and then fills the two option
 * lists from the starting statuses. The team adapter reports a pick through teamListener into
 * selectedTeam, and the search field filters that adapter as the user types. Confirm reads the
 * checked options and the edited text at press time, while cancel resets every choice to its
 * default before notifying the listener.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.emergencymanager.adapter.RVSelectRoleAdapter;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogSelectRole extends Dialog implements View.OnClickListener {

    @BindView(R.id.searchView)
    public EditText searchView;
    @BindView(R.id.rv_main_schedule_select)
    public RecyclerView rvMainScheduleSelect;
    @BindView(R.id.ll_choose_team)
    public LinearLayout llChooseTeam;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.tv_dialog_content)
    public TextView tvDialogContent;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.dialog_risk)
    public RecyclerView dialog_risk;
    @BindView(R.id.tv_dialog_editText)
    public EditText tv_dialog_editText;
    @BindView(R.id.risk_layout)
    public LinearLayout risk_layout;//风险分析
    @BindView(R.id.tv_ascription_risk_analysis_unit)
    public TextView tv_ascription_risk_analysis_unit;

    @BindView(R.id.rv_ascription_risk_analysis_unit)
    public RecyclerView rv_ascription_risk_analysis_unit;

    @BindView(R.id.tv_ascription_risk_analysis_unit_name)
    public TextView tv_ascription_risk_analysis_unit_name;

    @BindView(R.id.et_ascription_risk_analysis_unit_name)
    public EditText et_ascription_risk_analysis_unit_name;

    private Context context;
    private String content = "";
    private String title;
    private String hint;
    private RVSelectRoleAdapter roleAdapter;
    private OnDialogClickListener listener;
    /**
     * Replaced by the constructor argument, so cancel's setSelect(false) loop changes the caller's
     * own JobBean objects.
     */
    private List<JobListModel.DataBean.JobBean> jobList = new ArrayList();
    private RVSelectRoleAdapter.OnClickTeamListener teamListener;
    /**
     * Team id last reported by the adapter through teamListener; empty until a team is picked, and
     * empty again after cancel.
     */
    private String selectedTeam = "";
    private RVChooseRectificationStatusAdapter riskAdapter;
    /**
     * Filled with three options by initRiskOptions after the adapter is created; index 0 is the
     * no-limit option that cancel re-checks.
     */
    private List<RectificationBean> riskList = new ArrayList<>();
    /**
     * Id of the chosen risk option, "0", "1" or "2"; the constructor value decides which option
     * starts checked and is kept if confirm finds none checked.
     */
    private String riskStatus = "0";
    private String description;

    private RVChooseRectificationStatusAdapter unitAdapter;
    private List<RectificationBean> unitList = new ArrayList<>();
    private String unitStatus = "0";
    private String unitName;


    /**
     * Stores the starting values only, because no view exists yet; onCreate applies them. A null
     * or empty description or unitName leaves its field blank.
     */
    public AlertDialogSelectRole(Context context, String content, List<JobListModel.DataBean.JobBean> jobList,
                                 String riskStatus, String unitStatus, String description, String unitName) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.jobList = jobList;
        this.riskStatus = riskStatus;
        this.unitStatus = unitStatus;
        this.description = description;
        this.unitName = unitName;
    }

    /**
     * Needs teamListener already set, since it is handed to the team adapter here; onCreate calls
     * setListeners first for that reason.
     */
    private void initViews() {

        if (!TextUtils.isEmpty(description)) {
            tv_dialog_editText.setText(description);
        }
        if (!TextUtils.isEmpty(unitName)) {
            et_ascription_risk_analysis_unit_name.setText(unitName);
        }


        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
        searchView.setHint("请输入部门名称");

        // A one-column grid, so the teams appear as a single vertical list.
        rvMainScheduleSelect.setLayoutManager(new GridLayoutManager(getContext(), 1));
        roleAdapter = new RVSelectRoleAdapter(getContext(), jobList, teamListener);
        rvMainScheduleSelect.setAdapter(roleAdapter);
        rvMainScheduleSelect.setFocusableInTouchMode(true);


        //风险
        dialog_risk.setLayoutManager(new GridLayoutManager(context, 3));
        // The 12 dp and 10 dp gaps are converted to pixels for the current screen density and
        // drawn in white between the three-column cells.
        dialog_risk.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12),
                DisplayUtil.dip2px(context, 10), Color.WHITE));
        riskAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, riskList);
        dialog_risk.setAdapter(riskAdapter);
        dialog_risk.setFocusableInTouchMode(true);


        //隶属单位
        rv_ascription_risk_analysis_unit.setLayoutManager(new GridLayoutManager(context, 3));
        rv_ascription_risk_analysis_unit.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12),
                DisplayUtil.dip2px(context, 10), Color.WHITE));
        unitAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, unitList);
        rv_ascription_risk_analysis_unit.setAdapter(unitAdapter);
        rv_ascription_risk_analysis_unit.setFocusableInTouchMode(true);

    }


    /**
     * Width is 70% of the display width, truncated to int: a 1080-pixel-wide display gives 756.
     * Height is the full display height.
     */
    private void setWindowSize() {
        Window window = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.7); //设置dialog宽度为屏幕的0.7
        lp.height = d.getHeight(); //设置dialog高度为屏幕高度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.iv_close})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                // Without a listener the cancel click is ignored entirely, so no selection is
                // reset.
                if (null == listener) {
                    return;
                }
                selectedTeam = "";
                // Clears every team's selection so the list shows nothing picked once the filter
                // is cleared and the adapter redraws.
                for (int i = 0; i < jobList.size(); i++) {
                    JobListModel.DataBean.JobBean jobBean = jobList.get(i);
                    jobBean.setSelect(false);
                }
                searchView.setText("");
                roleAdapter.notifyDataSetChanged();

                riskStatus = "0";
                for (int i = 0; i < riskList.size(); i++) {
                    RectificationBean rectificationBean = riskList.get(i);
                    rectificationBean.setChecked(false);
                }
                // Re-checks the no-limit option so the grid matches riskStatus "0"; this relies on
                // initRiskOptions having filled the list in onCreate.
                riskList.get(0).setChecked(true);
                riskAdapter.notifyDataSetChanged();


                //隶属单位
                unitStatus = "0";
                for (int i = 0; i < unitList.size(); i++) {
                    RectificationBean rectificationBean = unitList.get(i);
                    rectificationBean.setChecked(false);
                }
                // Same reset as for the risk grid: unitStatus "0" and only the first option
                // checked.
                unitList.get(0).setChecked(true);
                unitAdapter.notifyDataSetChanged();

                unitName = "";
                tv_dialog_editText.setText("");
                et_ascription_risk_analysis_unit_name.setText("");

                listener.cancelClick();
                break;
            case R.id.tv_dialog_sure:
                // Without a listener nothing is read or reported.
                if (null != listener) {
                    // If several options are checked, the last one wins; if none is checked,
                    // riskStatus keeps its previous value, for example the constructor's.
                    for (int i = 0; i < riskList.size(); i++) {
                        RectificationBean rectificationBean = riskList.get(i);
                        if (rectificationBean.isChecked()) {
                            riskStatus = rectificationBean.getId();
                        }
                    }

                    for (int i = 0; i < unitList.size(); i++) {
                        RectificationBean rectificationBean = unitList.get(i);
                        if (rectificationBean.isChecked()) {
                            unitStatus = rectificationBean.getId();
                        }
                    }
                    // Trimmed, so a field holding only spaces reports an empty string.
                    description = tv_dialog_editText.getText().toString().trim();
                    unitName = et_ascription_risk_analysis_unit_name.getText().toString().trim();
                    // selectedTeam is empty when no team was picked since the dialog opened or
                    // since the last cancel.
                    listener.sureClick(selectedTeam, riskStatus, unitStatus, description, unitName);
                }
                break;
            // Only dismisses; the listener is not told.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emergency_schedule_alert_asbm);
        // Must come after setContentView, because the binding looks the annotated views up in the
        // window's decor view and throws for any required view it cannot find.
        ButterKnife.bind(this);
        setWindowSize();
        initExtras();
        // Runs before initViews so teamListener is non-null when the adapter is built; the
        // TextWatcher it adds touches roleAdapter only on later typing, after initViews has
        // created it.
        setListeners();
        initViews();
        // The option lists are filled here from the current statuses; cancel's get(0) calls depend
        // on this having run.
        initRiskOptions();
        initUnitOptions();
        risk_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the options in the fixed order no-limit "0", yes "1", no "2", checking the one whose
     * id equals unitStatus. With unitStatus "2" only the third is checked; a null or unknown value
     * checks none. A second call would append three more.
     */
    private void initUnitOptions() {
        RectificationBean noLimit = new RectificationBean();
        noLimit.setChecked("0".equals(unitStatus));
        noLimit.setId("0");
        noLimit.setName("不限");

        RectificationBean yes = new RectificationBean();
        yes.setChecked("1".equals(unitStatus));
        yes.setId("1");
        yes.setName("是");

        RectificationBean no = new RectificationBean();
        no.setChecked("2".equals(unitStatus));
        no.setId("2");
        no.setName("否");

        unitList.add(noLimit);
        unitList.add(yes);
        unitList.add(no);
    }

    /**
     * Same three options as initUnitOptions, with riskStatus deciding which one starts checked.
     */
    private void initRiskOptions() {
        RectificationBean noLimit = new RectificationBean();
        noLimit.setChecked("0".equals(riskStatus));
        noLimit.setId("0");
        noLimit.setName("不限");

        RectificationBean yes = new RectificationBean();
        yes.setChecked("1".equals(riskStatus));
        yes.setId("1");
        yes.setName("是");

        RectificationBean no = new RectificationBean();
        no.setChecked("2".equals(riskStatus));
        no.setId("2");
        no.setName("否");
        riskList.add(noLimit);
        riskList.add(yes);
        riskList.add(no);
    }

    private void setListeners() {
        // Keeps only the team id; the position is ignored.
        teamListener = ((position, teamId) -> selectedTeam = teamId);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on the field's trimmed text rather than on s, so leading or trailing
                // spaces do not change the match; runs on every keystroke.
                roleAdapter.getFilter().filter(searchView.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchView.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }


    /**
     * Re-runs the same filter on the keyboard's send action or an Enter key event and returns true
     * to consume it; any other action returns false so the system handles it. event can be null
     * for IME actions, hence the null check.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            roleAdapter.getFilter().filter(searchView.getText().toString().trim());
            return true;
        }
        return false;
    }

    private void initExtras() {
    }

    /**
     * cancelClick follows the reset; sureClick receives the team id, risk status id, unit status
     * id, trimmed description and trimmed unit name, in that order.
     */
    public interface OnDialogClickListener {
        void cancelClick();

        void sureClick(String role, String riskStatus, String unitStatus, String description, String unitName);

        void dismissDialog();
    }

    /**
     * Must be set before the user presses cancel or confirm, since both do nothing without it.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
