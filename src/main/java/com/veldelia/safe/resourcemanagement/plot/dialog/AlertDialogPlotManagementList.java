/*
 * A full-width filter dialog for the plot list. It collects a plot number, a plot name and a
 * property unit name from three text fields, a set of land-use checkboxes and one
 * construction-status radio choice, and passes them to a registered listener. onCreate inflates
 * the layout, sizes the window, then looks up the views and routes each clickable one to the
 * single onClick switch. The construction status is held in dynamic, which radio clicks set and
 * confirm reads, while the checkboxes are read only when confirm is pressed. Tapping the expand
 * area shows or hides three rows, and isExpand tracks which state they are in.
 */
package com.veldelia.safe.resourcemanagement.plot.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MultiLineRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogPlotManagementList extends Dialog implements View.OnClickListener {
    /**
     * Kept so initWindowParams can reach the window service and read the display width.
     */
    private Context mContext;
    private TextView tvDialogReset, tvDialogSure;
    /**
     * Stays null until setOnDialogClickLisenter is called, and while it is null both reset and
     * confirm do nothing at all.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
    private MultiLineRadioGroup multiLineRadioGroupDynamic;
    private EditText etPlotNo, etPlotName, etPropertyBusinessName;
    private ConstraintLayout clExpand;
    private LinearLayout llExpand4, llExpand5, llExpand6;
    private CheckBox checkBoxR3, checkBoxRC, checkBoxRS5, checkBoxRS6, checkBoxC2, checkBoxC8,
            checkBoxG1, checkBoxG2, checkBoxU1, checkBoxU2, checkBoxU4, checkBoxU6, checkBoxM1, checkBoxMC,
            checkBoxW1, checkBoxE1, checkBoxM2, checkBoxC6;
    private RadioButton radioPlanning, radioBuilding, radioOther, radioReconstruction;
    private String nature = "";
    /**
     * The construction-status code passed to sureClick. It is empty until a radio button is
     * clicked, then one of "1" to "4", and reset sets it back to empty.
     */
    private String dynamic = "";
    /**
     * Must match the visibility of the three expandable rows. It starts false because initView
     * hides them, and each cl_expand click flips both the rows and this flag together.
     */
    private boolean isExpand = false;

    public AlertDialogPlotManagementList(Context context) {
        // The dialog takes its look from the alert_dialog style resource.
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_plot_management_list);
        initWindowParams();
        // initView must run after setContentView, because findViewById only finds views once the
        // layout is inflated.
        initView();
        initDate();
    }

    /**
     * 设置Dialog弹出窗口的大小
     */
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The width becomes the full display width, so a 1080 px wide display gives p.width =
        // 1080. The height in the params is left unchanged.
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕的1.0
        dialogWindow.setGravity(Gravity.CENTER);
        // The changed params only take effect once they are written back to the window.
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogReset = findViewById(R.id.tv_dialog_reset);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        multiLineRadioGroupDynamic = findViewById(R.id.multi_line_radio_group_dynamic);
        etPlotNo = findViewById(R.id.et_plot_no);
        etPlotName = findViewById(R.id.et_plot_name);
        etPropertyBusinessName = findViewById(R.id.et_property_business_name);

        clExpand = findViewById(R.id.cl_expand);
        llExpand4 = findViewById(R.id.ll_expand_4);
        llExpand5 = findViewById(R.id.ll_expand_5);
        llExpand6 = findViewById(R.id.ll_expand_6);

        checkBoxR3 = findViewById(R.id.checkbox_R3);
        checkBoxRC = findViewById(R.id.checkbox_RC);
        checkBoxRS5 = findViewById(R.id.checkbox_RS5);
        checkBoxRS6 = findViewById(R.id.checkbox_RS6);
        checkBoxC2 = findViewById(R.id.checkbox_C2);
        checkBoxC8 = findViewById(R.id.checkbox_C8);
        checkBoxG1 = findViewById(R.id.checkbox_G1);
        checkBoxG2 = findViewById(R.id.checkbox_G2);
        checkBoxU1 = findViewById(R.id.checkbox_U1);
        checkBoxU2 = findViewById(R.id.checkbox_U2);
        checkBoxU4 = findViewById(R.id.checkbox_U4);
        checkBoxU6 = findViewById(R.id.checkbox_U6);
        checkBoxM1 = findViewById(R.id.checkbox_M1);
        checkBoxMC = findViewById(R.id.checkbox_MC);
        checkBoxW1 = findViewById(R.id.checkbox_W1);
        checkBoxE1 = findViewById(R.id.checkbox_E1);
        checkBoxM2 = findViewById(R.id.checkbox_M2);
        checkBoxC6 = findViewById(R.id.checkbox_C6);

        radioPlanning = findViewById(R.id.radio_planning);
        radioBuilding = findViewById(R.id.radio_building);
        radioOther = findViewById(R.id.radio_other);
        radioReconstruction = findViewById(R.id.radio_reconstruction);

        // Every clickable view uses this dialog as its listener, so all behaviour lives in one
        // onClick switch keyed by view id.
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
        clExpand.setOnClickListener(this);

        // The radio buttons get click listeners, rather than a checked-change listener, so dynamic
        // changes only when the user taps them.
        radioPlanning.setOnClickListener(this);
        radioBuilding.setOnClickListener(this);
        radioOther.setOnClickListener(this);
        radioReconstruction.setOnClickListener(this);

        // The extra rows start hidden, which matches isExpand starting false.
        llExpand4.setVisibility(View.GONE);
        llExpand5.setVisibility(View.GONE);
        llExpand6.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_reset:
                // Fields are cleared only when a listener is registered, and resetClick is called
                // after everything has been cleared.
                if (onDailogClickLisenter != null) {
                    etPlotNo.setText("");
                    etPlotName.setText("");
                    etPropertyBusinessName.setText("");

                    // dynamic has to be cleared here by hand, because setChecked(false) below does
                    // not fire the click listeners that normally set it.
                    dynamic = "";
                    nature = "";
                    radioPlanning.setChecked(false);
                    radioBuilding.setChecked(false);
                    radioOther.setChecked(false);
                    radioReconstruction.setChecked(false);

                    checkBoxR3.setChecked(false);
                    checkBoxRC.setChecked(false);
                    checkBoxRS5.setChecked(false);
                    checkBoxRS6.setChecked(false);
                    checkBoxC2.setChecked(false);
                    checkBoxC8.setChecked(false);
                    checkBoxG1.setChecked(false);
                    checkBoxG2.setChecked(false);
                    checkBoxU1.setChecked(false);
                    checkBoxU2.setChecked(false);
                    checkBoxU4.setChecked(false);
                    checkBoxU6.setChecked(false);
                    checkBoxM1.setChecked(false);
                    checkBoxMC.setChecked(false);
                    checkBoxW1.setChecked(false);
                    checkBoxE1.setChecked(false);
                    checkBoxM2.setChecked(false);
                    checkBoxC6.setChecked(false);
                    onDailogClickLisenter.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // A fresh list is built on each confirm, adding one code per checked box in a
                    // fixed order from "1" (R3) to "18" (C6). For example, RC and G1 checked gives
                    // ["2", "7"], and nothing checked gives an empty list rather than null.
                    List<String> list = new ArrayList<>();
                    if (checkBoxR3.isChecked()) {
                        list.add("1");
                    }
                    if (checkBoxRC.isChecked()) {
                        list.add("2");
                    }
                    if (checkBoxRS5.isChecked()) {
                        list.add("3");
                    }
                    if (checkBoxRS6.isChecked()) {
                        list.add("4");
                    }
                    if (checkBoxC2.isChecked()) {
                        list.add("5");
                    }
                    if (checkBoxC8.isChecked()) {
                        list.add("6");
                    }
                    if (checkBoxG1.isChecked()) {
                        list.add("7");
                    }
                    if (checkBoxG2.isChecked()) {
                        list.add("8");
                    }
                    if (checkBoxU1.isChecked()) {
                        list.add("9");
                    }
                    if (checkBoxU2.isChecked()) {
                        list.add("10");
                    }
                    if (checkBoxU4.isChecked()) {
                        list.add("11");
                    }
                    if (checkBoxU6.isChecked()) {
                        list.add("12");
                    }
                    if (checkBoxM1.isChecked()) {
                        list.add("13");
                    }
                    if (checkBoxMC.isChecked()) {
                        list.add("14");
                    }
                    if (checkBoxW1.isChecked()) {
                        list.add("15");
                    }

                    if (checkBoxE1.isChecked()) {
                        list.add("16");
                    }
                    if (checkBoxM2.isChecked()) {
                        list.add("17");
                    }
                    if (checkBoxC6.isChecked()) {
                        list.add("18");
                    }
                    // The text fields are trimmed, so "  A12 " is sent as "A12" and a field of
                    // only spaces is sent as "". The dialog stays open here, so closing it is up
                    // to the listener.
                    onDailogClickLisenter.sureClick(etPlotNo.getText().toString().trim(), etPlotName.getText().toString().trim(), etPropertyBusinessName.getText().toString().trim(), list, dynamic);
                }
                break;
            case R.id.cl_expand:
                // Shows or hides all three rows at once and flips isExpand so the next tap does
                // the opposite.
                if (isExpand) {//是展开的
                    //关闭
                    llExpand4.setVisibility(View.GONE);
                    llExpand5.setVisibility(View.GONE);
                    llExpand6.setVisibility(View.GONE);
                    isExpand = false;
                } else {
                    //展开
                    llExpand4.setVisibility(View.VISIBLE);
                    llExpand5.setVisibility(View.VISIBLE);
                    llExpand6.setVisibility(View.VISIBLE);
                    isExpand = true;
                }
                break;
            // Each radio id maps to a fixed code: planning "1", building "2", other "3" and
            // reconstruction "4". Tapping the same button again sets the same code.
            case R.id.radio_planning:// 规划建设
                dynamic = "1";
                break;
            case R.id.radio_building:
                dynamic = "2";
                break;
            case R.id.radio_other:// 其他
                dynamic = "3";
                break;
            case R.id.radio_reconstruction:// 改造
                dynamic = "4";
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any listener set before, and only the latest one receives reset and confirm events.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callback for the dialog's two buttons. sureClick receives the trimmed texts, the land-use
     * code list and the construction-status code.
     */
    public interface OnDailogClickLisenter {
        /**
         * 重置
         */
        void resetClick();

        /**
         * 确定
         *
         * @param plotNo                 地块编号
         * @param plotName               地块名称
         * @param propertyBusinessName   产权单位名称
         * @param propertyList           用地性质集合
         * @param constructType          建设动态
         */
        void sureClick(String plotNo, String plotName, String propertyBusinessName,
                       List<String> propertyList, String constructType);
    }

    private void initDate() {

    }

}
