/*
 * Presents a full-width filter dialog for enterprise files with a company name field, an
 * inside/outside-park choice, a completion-state choice and a three-column grid of selectable
 * labels. Views are bound through ButterKnife, and all four clickable views route into onClick.
 * Park clicks record a code at once, while the state code and the comma-joined label ids are read
 * only when confirm is pressed and then passed with the trimmed name to the registered
 * OnDailogClickLisenter. Reset clears every field, button and label flag and then tells the
 * listener.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MultiLineRadioGroup;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.EnterPriseFilesLabelAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;

import java.util.List;

public class AlertDialogMainEnterPriseFiles extends Dialog implements View.OnClickListener {
    @BindView(R.id.radio_in_park_yes)
    RadioButton radioInParkYes;
    @BindView(R.id.radio_in_park_no)
    RadioButton radioInParkNo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.radio_state_not_completed)
    RadioButton radioStateNotCompleted;
    @BindView(R.id.radio_state_updating)
    RadioButton radioStateUpdating;
    @BindView(R.id.radio_state_already_perfect)
    RadioButton radioStateAlreadyPerfect;
    @BindView(R.id.radio_state_perfection_failure)
    RadioButton radioStatePerfectionFailure;
    @BindView(R.id.radio_project_state_failure_to_be_perfected)
    RadioButton radioProjectStateFailureToBePerfected;
    @BindView(R.id.radioGroup_state)
    MultiLineRadioGroup radioGroupState;
    @BindView(R.id.radioGroup_is_in_park)
    RadioGroup radioGroupIsInPark;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_dialog_reset)
    TextView tvDialogReset;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private Context mContext;
    private List<ResponseEnterPriseFilesLabelBean.DataBean> labelList;
    private EnterPriseFilesLabelAdapter adapter;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * Filter codes kept between clicks; an empty string means no choice, and the values are set
     * only in onClick.
     */
    private String state = "";
    private String inPark = "";
    /**
     * Reused across confirms and resets, and this same buffer object is passed to sureClick, so a
     * listener that keeps it will see its contents cleared by the next reset or confirm.
     */
    private StringBuffer label = new StringBuffer();

    public AlertDialogMainEnterPriseFiles(Context context, List<ResponseEnterPriseFilesLabelBean.DataBean> labelList) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.labelList = labelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_enter_prise_files);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view, and must precede initDate, which uses recyclerView.
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initDate();
    }

    /**
     * Labels are shown three per row; the adapter gets the same list object, so the DataBean click
     * flags it displays are the ones onClick reads and clears.
     */
    private void initDate() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new EnterPriseFilesLabelAdapter(mContext, labelList);
        recyclerView.setAdapter(adapter);
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = manager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {


    }

    /**
     * One method serves both the ButterKnife click bindings and the OnClickListener interface,
     * dispatching on the clicked view's id.
     */
    @OnClick({R.id.radio_in_park_yes, R.id.radio_in_park_no, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_in_park_yes: // 园区内

                // The park code follows the button clicked, "1" here and "2" for the other; it is
                // not reread from radioGroupIsInPark on confirm.
                inPark = "1";

                break;
            case R.id.radio_in_park_no: // 园区外

                inPark = "2";

                break;

            case R.id.tv_dialog_reset: // 重置

                // Nothing is cleared unless a listener is registered, so before
                // setOnDialogClickLisenter is called a reset click leaves the dialog unchanged.
                if (onDailogClickLisenter != null) {
                    state = "";
                    inPark = "";
                    label.setLength(0);
                    etCompanyName.setText("");
                    // Each of the two park and five state buttons is unchecked one by one rather
                    // than through its group.
                    radioInParkYes.setChecked(false);
                    radioInParkNo.setChecked(false);
                    radioStateNotCompleted.setChecked(false);
                    radioStateUpdating.setChecked(false);
                    radioStateAlreadyPerfect.setChecked(false);
                    radioStatePerfectionFailure.setChecked(false);
                    radioProjectStateFailureToBePerfected.setChecked(false);
                    for (int i = 0; i < labelList.size(); i++) {
                        if (labelList.get(i).isClick()) {
                            labelList.get(i).setClick(false);

                        }
                    }
                    // Redraws the grid so labels whose flag was just cleared no longer show as
                    // selected.
                    adapter.notifyDataSetChanged();
                    onDailogClickLisenter.resetClick();
                }
                break;
            case R.id.tv_dialog_sure: // 确定
                // If no state button is checked, no case matches and state keeps its earlier
                // value, which is empty at start or after reset.
                switch (radioGroupState.getCheckedRadioButtonId()) {
                    case R.id.radio_state_not_completed: // 未完善
                        state = "0";
                        break;
                    case R.id.radio_state_updating: // 完善中
                        state = "2";
                        break;
                    case R.id.radio_state_already_perfect: // 已完善
                        state = "1";
                        break;

                    case R.id.radio_state_perfection_failure:
                        state = "3";
                        break;
                    case R.id.radio_project_state_failure_to_be_perfected:
                        state = "4";
                        break;
                }
                // Rebuilt on each confirm: ids of clicked labels are joined with a trailing comma
                // that is then cut, e.g. clicked ids 5 and 9 give "5,9," then "5,9"; with none
                // clicked the buffer stays empty.
                label.setLength(0);
                for (int i = 0; i < labelList.size(); i++) {
                    if (labelList.get(i).isClick()) {
                        label.append(labelList.get(i).getLabel_id()).append(",");
                    }
                }
                if (label.length() != 0) {
                    label.delete(label.length() - 1, label.length());
                } else {
                    label.append("");
                }


                if (onDailogClickLisenter != null) {
                    // Only the name is trimmed; state and inPark may still be empty strings when
                    // nothing was chosen.
                    onDailogClickLisenter.sureClick(etCompanyName.getText().toString().trim(), state, label, inPark);
                }
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * sureClick receives the filter values on confirm; resetClick fires after the dialog has
     * cleared its own fields.
     */
    public interface OnDailogClickLisenter {
        void sureClick(String companyName, String state, StringBuffer labelId, String inPark);

        void resetClick();
    }
}
