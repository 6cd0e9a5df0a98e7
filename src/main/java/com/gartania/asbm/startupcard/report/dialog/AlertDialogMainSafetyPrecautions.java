/*
 * Builds a full-width filter dialog for picking a job type, a state, a handling state, a device
 * name and a work name, and hands the chosen values to a listener. onCreate inflates the layout,
 * sizes the window, looks up the views, and then fills a three-column grid of work types plus the
 * two text fields. The grid's entries come from the in-memory Constants list or from the stored
 * fallback. Reset puts the grid and radio groups back to their first choices and clears both
 * names. Confirm reads every group and field into the public selected* and name fields before
 * calling sureClick, so a caller can also read them afterwards.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogMainSafetyPrecautions extends Dialog implements View.OnClickListener  {
    /**
     * Receives the reset and confirm results. While it is null, both buttons do nothing, including
     * resetting the on-screen choices.
     */
    private OnDailogClickLisenter clickListener;
    private Context context;
    private TextView resetButton;
    private TextView sureButton;
    private MultiLineRadioGroup jobTypeGroup;
    private MultiLineRadioGroup stateGroup;
    private MultiLineRadioGroup stateDealGroup;
    private RadioButton jobRadio0;
    private RadioButton jobRadio1;
    private RadioButton jobRadio2;
    private RadioButton jobRadio3;
    private RadioButton jobRadio4;
    private RadioButton jobRadio5;
    private RadioButton jobRadio6;
    private RadioButton jobRadio7;
    private RadioButton jobRadio8;
    private RadioButton jobRadio9;
    private RadioButton stateRadio0;
    private RadioButton stateRadio1;
    private RadioButton stateRadio2;
    private RadioButton stateRadio3;
    private RadioButton stateRadio4;
    private RadioButton stateDealRadio0;
    private RadioButton stateDealRadio1;
    private RadioButton stateDealRadio2;
    /**
     * Set by the confirm button and cleared by reset. selectedJob also decides which grid item
     * loadWorkTypes marks checked, so a caller can assign it before the dialog is first created to
     * preselect a type.
     */
    public String selectedJob = "";
    public String selectedState = "";
    public String selectedStateDeal = "";
    private RecyclerView workTypeRecycler;
    public WorkTypeAdapter workTypeAdapter;
    /**
     * Backing list for the grid adapter. Item 0 is always the "不限" entry with an empty id, which
     * reset relies on when it re-checks index 0.
     */
    private ArrayList<RectificationBean> workTypeList = new ArrayList<>();
    private LinearLayout llOverhaulDeviceName;
    private LinearLayout llWorkName;
    /**
     * Seeded by the constructor to prefill the text fields. It is then overwritten with the
     * trimmed field text on confirm, or with "" on reset.
     */
    public String workName;
    public String deviceName;
    private EditText etOverhaulDeviceName;
    private EditText etWorkName;
    private View viewOverhaulDeviceName;
    private View viewWorkName;

    public AlertDialogMainSafetyPrecautions(Context context, String deviceName, String workName) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.deviceName = deviceName;
        this.workName = workName;
    }
    public interface OnDailogClickLisenter {
       void sureClick(String selectedJob,String selectedState,String selectedStateDeal,String deviceName,String workName);
       void resetClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews has to run before fillData, because fillData writes to the recycler and edit
        // texts that initViews looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_safety_precaution);
        initWindow();
        initViews();
        fillData();
    }
    private void fillData() {
        loadWorkTypes();
        // A null or empty name leaves the field as the layout defines it.
        if(!TextUtils.isEmpty(deviceName))
        etOverhaulDeviceName.setText(deviceName);
        if(!TextUtils.isEmpty(workName))
        etWorkName.setText(workName);
    }
    private void initViews() {
        resetButton = (TextView) findViewById(R.id.tv_dialog_reset);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        workTypeRecycler=(RecyclerView) findViewById(R.id.rv_work_type);
        jobTypeGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_type);
        jobRadio0= (RadioButton) findViewById(R.id.radio_job_0);
        jobRadio1= (RadioButton) findViewById(R.id.radio_job_1);
        jobRadio2= (RadioButton) findViewById(R.id.radio_job_2);
        jobRadio3= (RadioButton) findViewById(R.id.radio_job_3);
        jobRadio4= (RadioButton) findViewById(R.id.radio_job_4);
        jobRadio5= (RadioButton) findViewById(R.id.radio_job_5);
        jobRadio6= (RadioButton) findViewById(R.id.radio_job_6);
        jobRadio7= (RadioButton) findViewById(R.id.radio_job_7);
        jobRadio8= (RadioButton) findViewById(R.id.radio_job_8);
        jobRadio9= (RadioButton) findViewById(R.id.radio_job_9);
        stateGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_state);
        stateDealGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_state_deal);
        stateRadio0= (RadioButton) findViewById(R.id.radio_state_0);
        stateRadio1= (RadioButton) findViewById(R.id.radio_state_1);
        stateRadio2= (RadioButton) findViewById(R.id.radio_state_2);
        stateRadio3= (RadioButton) findViewById(R.id.radio_state_3);
        stateRadio4= (RadioButton) findViewById(R.id.radio_state_4);
        stateDealRadio0 = (RadioButton) findViewById(R.id.radio_state_deal_0);
        stateDealRadio1 = (RadioButton) findViewById(R.id.radio_state_deal_1);
        stateDealRadio2 = (RadioButton) findViewById(R.id.radio_state_deal_2);
        llOverhaulDeviceName = (LinearLayout) findViewById(R.id.ll_overhaul_device_name);
        etOverhaulDeviceName =  (EditText) findViewById(R.id.et_overhaul_device_name);
        viewOverhaulDeviceName = findViewById(R.id.view_overhaul_device_name);
        llWorkName = (LinearLayout) findViewById(R.id.ll_work_name);
        etWorkName =  (EditText) findViewById(R.id.et_work_name);
        viewWorkName = findViewById(R.id.view_work_name);
        resetButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Stretches the dialog to the full display width; the factor of 1 leaves the value
        // unchanged.
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }
    private void loadWorkTypes() {
       // Returns early once the list has entries, so a repeated call neither duplicates items nor
       // adds another decoration and adapter.
       if (workTypeList!=null && workTypeList.size()>0){
            return;
        }
       // Prefers the in-memory Constants list and otherwise falls back to the copy stored under
       // VELDELIA_WORK_TICKET_TYPE; both branches give the same shape.
       if(Constants.workTypeList.size()>0){
           RectificationBean typeAll = new RectificationBean();
           typeAll.setId("");
           typeAll.setType("不限");
           // The "不限" entry starts checked only when no job type is preselected.
           typeAll.setChecked(TextUtils.isEmpty(selectedJob));
           workTypeList.add(typeAll);
           for (int i = 0; i < Constants.workTypeList.size(); i++) {
               // Entries whose id is "11" are left out of the grid.
               if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                   RectificationBean rectificationBean = new RectificationBean();
                   rectificationBean.setId(Constants.workTypeList.get(i).getId());
                   rectificationBean.setType(Constants.workTypeList.get(i).getType());
                   // equals is called on the item id, so every source id must be non-null. An item
                   // starts checked when its id matches selectedJob.
                   rectificationBean.setChecked(rectificationBean.getId().equals(selectedJob));
                   workTypeList.add(rectificationBean);
               }
           }

       }else {
           // The stored list is iterated directly, so this lookup must return a list rather than
           // null.
           List<RectificationBean> workTypelist = SpUtils.getDataList(context, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
           RectificationBean typeAll = new RectificationBean();
           typeAll.setId("");
           typeAll.setType("不限");
           typeAll.setChecked(TextUtils.isEmpty(selectedJob));
           workTypeList.add(typeAll);
           for (int i = 0; i < workTypelist.size(); i++) {
               if (!"11".equals(workTypelist.get(i).getId())) {
                   RectificationBean rectificationBean = new RectificationBean();
                   rectificationBean.setId(workTypelist.get(i).getId());
                   rectificationBean.setType(workTypelist.get(i).getType());
                   rectificationBean.setChecked(rectificationBean.getId().equals(selectedJob));
                   workTypeList.add(rectificationBean);
               }
           }
       }

        // The grid has three columns. The decoration spacing comes from 12 and 10 dip converted to
        // pixels through DisplayUtil, and it is drawn in white.
        workTypeRecycler.setLayoutManager(new GridLayoutManager(context,3));
        workTypeRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px(context, 10), Color.WHITE));
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true, workTypeList,null);
        workTypeRecycler.setAdapter(workTypeAdapter);
        workTypeRecycler.setFocusableInTouchMode(true);
    }
    /**
     * 作用同radiogroup
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // In this class only the reset and confirm buttons are given this listener. Each radio
        // case checks the button that was tapped, which a radio group would otherwise do.
        switch (v.getId()) {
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
                stateDealRadio0.setChecked(true);
                break;
            case R.id.radio_state_deal_1:
                stateDealRadio1.setChecked(true);
                break;
            case R.id.radio_state_deal_2:
                stateDealRadio2.setChecked(true);
                break;

            case R.id.tv_dialog_reset:
                if (clickListener != null) {
                    // The grid is reset only when it was built. Every item is unchecked, index 0
                    // ("不限") is checked, and selectedJob is cleared before the adapter redraws.
                    if (workTypeAdapter != null && workTypeList != null && !workTypeList.isEmpty()){
                        selectedJob = "";
                        for (int i = 0; i < workTypeList.size() ; i++) {
                            workTypeList.get(i).setChecked(false);
                        }
                        workTypeList.get(0).setChecked(true);
                        workTypeAdapter.notifyDataSetChanged();
                    }
                    // Reset returns the job and state groups to their first buttons and tells the
                    // listener. Only then are both names and their fields cleared.
                    jobRadio0.setChecked(true);
                    stateRadio0.setChecked(true);
                    clickListener.resetClick();
                    deviceName ="";
                    workName="";
                    etOverhaulDeviceName.setText(deviceName);
                    etWorkName.setText(workName);
                }
                break;

            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    // All three results are cleared first, so a group with no matching checked
                    // button yields "".
                    selectedJob = "";
                    selectedState = "";
                    selectedStateDeal = "";
                    // Maps radio_job_N to the string "N", with radio_job_0 meaning no filter ("").
                    switch (jobTypeGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_job_0:
                            selectedJob = "";
                            break;
                        case R.id.radio_job_1:
                            selectedJob = "1";
                            break;
                        case R.id.radio_job_2:
                            selectedJob = "2";
                            break;
                        case R.id.radio_job_3:
                            selectedJob = "3";
                            break;
                        case R.id.radio_job_4:
                            selectedJob = "4";
                            break;
                        case R.id.radio_job_5:
                            selectedJob = "5";
                            break;
                        case R.id.radio_job_6:
                            selectedJob = "6";
                            break;
                        case R.id.radio_job_7:
                            selectedJob = "7";
                            break;
                        case R.id.radio_job_8:
                            selectedJob = "8";
                            break;
                        case R.id.radio_job_9:
                            selectedJob = "9";
                            break;
                        default:
                            break;
                    }
                   // When the grid exists, its result replaces the radio result, and the id of the
                   // last checked item wins. For example, with "不限" unchecked and an item of id
                   // "3" checked, selectedJob becomes "3". With nothing checked it stays "".
                   if (workTypeAdapter != null){
                       selectedJob = "";
                       for (int i = 0; i < workTypeList.size() ; i++) {
                           if (workTypeList.get(i).isChecked()){
                               selectedJob = workTypeList.get(i).getId();
                           }
                       }
                   }
                    // radio_state_4 has no case here, so choosing it sends selectedState as "".
                    switch (stateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_state_0:
                            selectedState="0";
                            break;
                        case R.id.radio_state_1:
                            selectedState="1";
                            break;
                        case R.id.radio_state_2:
                            selectedState="2";
                            break;
                        case R.id.radio_state_3:
                            selectedState="3";
                            break;
                        default:
                            break;
                    }
                    switch (stateDealGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_state_deal_0:
                            selectedStateDeal="0";
                            break;
                        case R.id.radio_state_deal_1:
                            selectedStateDeal="1";
                            break;
                        case R.id.radio_state_deal_2:
                            selectedStateDeal="2";
                            break;
                        default:
                            break;
                    }
                    // Both names are trimmed before being stored and passed on, so whitespace-only
                    // input arrives as "".
                    deviceName = etOverhaulDeviceName.getText().toString().trim();
                    workName = etWorkName.getText().toString().trim();
                   clickListener.sureClick(selectedJob,selectedState,selectedStateDeal,deviceName,workName);
                }
                break;
            default:
                break;
        }
    }
    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter clickListener) {
        this.clickListener = clickListener;
    }


}
