/*
 * Shows a full-width filter dialog that combines a three-column grid of work types, three radio
 * groups and a report text box, and hands four strings to a listener on Sure. The grid list holds
 * five entries: id "" plus ids "1" to "4", named through StringUtil.getFourTokenTypeName. On Sure,
 * the radio groups' checked button ids are mapped to codes, the job code is then taken from the
 * grid's checked flags, and the trimmed report text is added. Reset returns the grid to its first
 * entry and each radio group to its first button, and clears the text. onCreate must run before
 * either button is pressed.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;

public class AlertDialogMainAcceptanceFourToken extends Dialog implements View.OnClickListener {
    private OnDailogClickLisenter listener;
    private Context context;
    private RecyclerView workTypeList;
    /**
     * Each group's checked button id is read only on Sure and mapped to a code there.
     */
    private MultiLineRadioGroup jobTypeGroup, stateGroup, dealStateGroup;
    private TextView resetButton, sureButton;
    /**
     * Looked up so the radio cases in onClick and Reset can check them. jobRadio0, stateRadio0 and
     * dealStateRadio0 are the defaults that Reset restores.
     */
    private RadioButton jobRadio0,jobRadio1,jobRadio2,jobRadio3,jobRadio4,jobRadio5,jobRadio6,jobRadio7,jobRadio8,jobRadio9;
    private RadioButton stateRadio0,stateRadio1,stateRadio2,stateRadio3,stateRadio4;
    private RadioButton dealStateRadio0,dealStateRadio1,dealState2Radio;
    private EditText reportEdit;

    /**
     * Never null. After loadWorkTypes it holds five entries, and index 0 is the one with id "".
     */
    private ArrayList<RectificationBean> workTypes = new ArrayList<RectificationBean>();

    public WorkTypeAdapter adapter;
    /**
     * Hold the last values sent by Sure. jobId also decides which grid entry starts checked, and
     * its initial "" checks the first one.
     */
    public String jobId = "", stateId = "", dealStateId = "";

    public AlertDialogMainAcceptanceFourToken(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }
    /**
     * 设置数据
     */
    private void initData() {
        loadWorkTypes();
    }
    /**
     * 初始化控件
     */
    private void initViews() {
        resetButton = (TextView) findViewById(R.id.tv_dialog_reset);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        reportEdit = (EditText) findViewById(R.id.et_report);
        workTypeList = (RecyclerView) findViewById(R.id.rv_work_type);
        jobTypeGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_type);
        jobRadio0 = (RadioButton) findViewById(R.id.radio_job_0);
        jobRadio1 = (RadioButton) findViewById(R.id.radio_job_1);
        jobRadio2 = (RadioButton) findViewById(R.id.radio_job_2);
        jobRadio3 = (RadioButton) findViewById(R.id.radio_job_3);
        jobRadio4 = (RadioButton) findViewById(R.id.radio_job_4);
        jobRadio5 = (RadioButton) findViewById(R.id.radio_job_5);
        jobRadio6 = (RadioButton) findViewById(R.id.radio_job_6);
        jobRadio7 = (RadioButton) findViewById(R.id.radio_job_7);
        jobRadio8 = (RadioButton) findViewById(R.id.radio_job_8);
        jobRadio9 = (RadioButton) findViewById(R.id.radio_job_9);
        stateGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_state);
        dealStateGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_state_deal);
        stateRadio0 = (RadioButton) findViewById(R.id.radio_state_0);
        stateRadio1 = (RadioButton) findViewById(R.id.radio_state_1);
        stateRadio2 = (RadioButton) findViewById(R.id.radio_state_2);
        stateRadio3 = (RadioButton) findViewById(R.id.radio_state_3);
        stateRadio4 = (RadioButton) findViewById(R.id.radio_state_4);
        dealStateRadio0 = (RadioButton) findViewById(R.id.radio_state_deal_0);
        dealStateRadio1 = (RadioButton) findViewById(R.id.radio_state_deal_1);
        dealState2Radio = (RadioButton) findViewById(R.id.radio_state_deal_2);

        resetButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    /**
     * 设置参数
     */
    private void setUpWindow() {
        Window dialogWindow = getWindow();
        WindowManager manager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));

        Display d = manager.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1 keeps the full screen width, so a 1080 px screen gives a 1080 px wide
        // dialog, centered by the gravity below.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void loadWorkTypes() {
        // Returns early once entries exist, so repeat calls add no duplicate entries and no second
        // adapter.
        if (workTypes != null && workTypes.size() > 0) { return; }

        RectificationBean type1 = new RectificationBean();
        type1.setId(""); type1.setType("不限");
        // With jobId "", only this entry is checked; with jobId "3", the entry added with id "3"
        // below is checked instead.
        type1.setChecked(type1.getId().equals(jobId)?true:false);
        workTypes.add(type1);

        RectificationBean type2 = new RectificationBean();
        type2.setId("1"); type2.setType(StringUtil.getFourTokenTypeName(type2.getId()));
        type2.setChecked(type2.getId().equals(jobId)?true:false);
        workTypes.add(type2);

        RectificationBean type3 = new RectificationBean();
        type3.setId("2"); type3.setType(StringUtil.getFourTokenTypeName(type3.getId()));
        type3.setChecked(type3.getId().equals(jobId)?true:false);
        workTypes.add(type3);

        RectificationBean type4 = new RectificationBean();
        type4.setId("3"); type4.setType(StringUtil.getFourTokenTypeName(type4.getId()));
        type4.setChecked(type4.getId().equals(jobId)?true:false);
        workTypes.add(type4);

        RectificationBean type5 = new RectificationBean();
        type5.setId("4"); type5.setType(StringUtil.getFourTokenTypeName(type5.getId()));
        type5.setChecked(type5.getId().equals(jobId)?true:false);
        workTypes.add(type5);

        // 初始化RecyclerView
        workTypeList.setLayoutManager(new GridLayoutManager(context, 3));
        // With three columns, the five entries take two rows: ids "", "1", "2" on the first and
        // "3", "4" on the second. The spacing of 12 and 10 dp is converted to pixels.
        workTypeList.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(context, 12),DisplayUtil.dip2px(context, 10),
                Color.WHITE));
        // The adapter is created only after the five entries are added, so a non-null adapter in
        // onClick implies a filled list.
        adapter = new WorkTypeAdapter(getContext(), true, true,
                workTypes, null);
        workTypeList.setAdapter(adapter);
        workTypeList.setFocusableInTouchMode(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each radio case only marks its own button checked. Nothing is computed until Sure
            // reads the groups.
            case R.id.radio_job_0:
                jobRadio0.setChecked(true);
                break;
            case R.id.radio_job_1:
                jobRadio1.setChecked(true);
                break;
            case R.id.radio_job_2:
                jobRadio2.setChecked(true);
                break;
            case R.id.radio_job_3:
                jobRadio3.setChecked(true);
                break;
            case R.id.radio_job_4:
                jobRadio4.setChecked(true);
                break;
            case R.id.radio_job_5:
                jobRadio5.setChecked(true);
                break;
            case R.id.radio_job_6:
                jobRadio6.setChecked(true);
                break;
            case R.id.radio_job_7:
                jobRadio7.setChecked(true);
                break;
            case R.id.radio_job_8:
                jobRadio8.setChecked(true);
                break;
            case R.id.radio_job_9:
                jobRadio9.setChecked(true);
                break;

            case R.id.radio_state_0:
                stateRadio0.setChecked(true);
                break;
            case R.id.radio_state_1:
                stateRadio1.setChecked(true);
                break;
            case R.id.radio_state_2:
                stateRadio2.setChecked(true);
                break;
            case R.id.radio_state_3:
                stateRadio3.setChecked(true);
                break;
            case R.id.radio_state_4:
                stateRadio4.setChecked(true);
                break;

            case R.id.radio_state_deal_0:
                dealStateRadio0.setChecked(true);
                break;
            case R.id.radio_state_deal_1:
                dealStateRadio1.setChecked(true);
                break;
            case R.id.radio_state_deal_2:
                dealState2Radio.setChecked(true);
                break;

            case R.id.tv_dialog_reset:
                if (listener != null) {
                    // The guard covers a missing adapter and an empty list, so get(0) below always
                    // has an entry. Flags are cleared before index 0 is checked, so exactly one
                    // entry, id "", stays selected.
                    if (adapter != null && workTypes != null && !workTypes.isEmpty()) {
                        jobId = "";
                        for (int i=0; i<workTypes.size(); i++){
                            workTypes.get(i).setChecked(false);
                        }
                        workTypes.get(0).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                    // The radio groups and the text box are reset even when the grid branch is
                    // skipped. The stateId and dealStateId fields keep their values here and are
                    // recomputed on the next Sure.
                    jobRadio0.setChecked(true);
                    stateRadio0.setChecked(true);
                    dealStateRadio0.setChecked(true);
                    reportEdit.setText("");

                    listener.resetClick();
                }
                break;

            case R.id.tv_dialog_sure:
                if (listener != null) {
                    // Clearing all three first means any checked button with no case in the
                    // switches below leaves its code as "".
                    jobId = "";stateId = "";dealStateId = "";
                    // Maps job buttons 0 to 9 to codes "0" to "9"; for example, radio_job_7 gives
                    // "7".
                    switch (jobTypeGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_job_0:
                            jobId = "0";
                            break;

                        case R.id.radio_job_1:
                            jobId = "1";
                            break;

                        case R.id.radio_job_2:
                            jobId = "2";
                            break;

                        case R.id.radio_job_3:
                            jobId = "3";
                            break;

                        case R.id.radio_job_4:
                            jobId = "4";
                            break;

                        case R.id.radio_job_5:
                            jobId = "5";
                            break;

                        case R.id.radio_job_6:
                            jobId = "6";
                            break;

                        case R.id.radio_job_7:
                            jobId = "7";
                            break;

                        case R.id.radio_job_8:
                            jobId = "8";
                            break;

                        case R.id.radio_job_9:
                            jobId = "9";
                            break;
                    }

                    // The adapter exists once onCreate has run, so jobId is recomputed from the
                    // grid and the radio-group value above is replaced. If several entries are
                    // checked, the last in list order wins, and if none is, the result is "". For
                    // example, jobRadio3 checked with grid entry "2" checked gives jobId "2".
                    if (adapter != null) {
                        jobId = "";
                        for (int i=0; i<workTypes.size(); i++){
                            if (workTypes.get(i).isChecked()){
                                jobId = workTypes.get(i).getId();
                            }
                        }
                    }
                    // Button 0 maps to "", and buttons 1, 2 and 3 map to "3", "6" and "5".
                    // radio_state_4 has no case, so it leaves stateId at the "" set above.
                    switch (stateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_state_0:
                            stateId = "";
                            break;

                        case R.id.radio_state_1:
                            stateId = "3";
                            break;

                        case R.id.radio_state_2:
                            stateId = "6";
                            break;

                        case R.id.radio_state_3:
                            stateId = "5";
                            break;
                    }

                    // Button 0 maps to "", and buttons 1 and 2 map to "1" and "2".
                    switch (dealStateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_state_deal_0:
                            dealStateId = "";
                            break;

                        case R.id.radio_state_deal_1:
                            dealStateId = "1";
                            break;

                        case R.id.radio_state_deal_2:
                            dealStateId = "2";
                            break;
                    }

                    // Leading and trailing spaces are dropped, so "  abc " is sent as "abc" and a
                    // blank box sends "".
                    String report = reportEdit.getText().toString().trim();
                    listener.sureClick(jobId, stateId, dealStateId, report);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_acceptance_four_token);
        setUpWindow();
        // setContentView must precede both calls. initViews must run before initData, because
        // loadWorkTypes configures workTypeList, which initViews looks up.
        initViews();
        initData();
    }

    //定义对象监听器接口
    public interface OnDailogClickLisenter {
        /**
         * reportText arrives already trimmed. An empty code means that control's first choice, or
         * a checked button with no mapping.
         */
        void sureClick(String jobId, String stateId, String dealStateId, String reportText);
        void resetClick();
    }

    /**
     * 设置监听器
     * @param listener
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }
}
