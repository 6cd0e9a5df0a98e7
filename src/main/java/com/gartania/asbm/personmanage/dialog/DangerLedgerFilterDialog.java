/*
 * Collects filter choices for a danger ledger: one level from five tappable labels, plus a job
 * state and a begin-physical-card state from two radio groups. The constructor stores the starting
 * values and the mode. onCreate then inflates the layout, widens the window, binds the views
 * (showing or hiding the two radio sections by mode) and sets the button labels. selectLevel and
 * remake share levelViews and level: selectLevel highlights one label and stores a 1-based level,
 * while remake clears every highlight and sets level to -1. Confirm reads the checked radio
 * buttons into the state strings before calling sureClick, and only the close icon dismisses the
 * dialog.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;

public class DangerLedgerFilterDialog extends Dialog implements View.OnClickListener {
    private TextView cancelText, sureText, jobPhysicalCardText, beginPhysicalCardText;
    private ImageView closeImage;
    private OnDialogClickListener dialogListener;
    private String cancelLabel;
    private String sureLabel;
    private String hint = "";
    private Context context;
    private TextView levelOneText, levelTwoText, levelThreeText, levelFourText, levelFiveText;
    /**
     * Holds the five level labels at indexes 0 to 4, in order from one to five. It is filled in
     * initViews, so selectLevel and remake must not run before onCreate.
     */
    private TextView[] levelViews = new TextView[5];
    private MultiLineRadioGroup jobStateGroup;
    private MultiLineRadioGroup beginPhysicalCardGroup;
    private RadioButton jobRadio0, jobRadio1, jobRadio2;
    private RadioButton beginPhysicalCardRadio0, beginPhysicalCardRadio1, beginPhysicalCardRadio2;

    /**
     * @param mode              模式 0=显示作业证、开工证筛选 1=隐藏
     * @param physicalCardState 开工证 状态
     */
    public DangerLedgerFilterDialog(Context context, int mode, int level, String jobState, String physicalCardState, String title, String cancel, String sure) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.mode = mode;
        this.hint = title;
        this.cancelLabel = cancel;
        this.sureLabel = sure;
        this.level = level;
        this.jobState = jobState;
        this.beginPhysicalCardState = physicalCardState;
    }

    private void initData() {
        // The labels come from the constructor; a null label shows as empty text.
        cancelText.setText(cancelLabel);
        sureText.setText(sureLabel);
    }

    private void initViews() {
        cancelText = (TextView) this.findViewById(R.id.tv_dialog_cancel);
        sureText = (TextView) this.findViewById(R.id.tv_dialog_sure);
        closeImage = findViewById(R.id.iv_close);
        levelOneText = this.findViewById(R.id.add_one);
        levelTwoText = this.findViewById(R.id.add_two);
        levelThreeText = this.findViewById(R.id.add_three);
        levelFourText = this.findViewById(R.id.add_four);
        levelFiveText = this.findViewById(R.id.add_five);
        jobStateGroup = this.findViewById(R.id.radioGroup_job_state);
        beginPhysicalCardGroup = this.findViewById(R.id.radioGroup_begin_physical_card_state);
        jobPhysicalCardText = (TextView) this.findViewById(R.id.tv_job_physical_card);
        beginPhysicalCardText = (TextView) this.findViewById(R.id.tv_begin_physical_card);

        jobRadio0 = (RadioButton) this.findViewById(R.id.radio_job_0);
        jobRadio1 = (RadioButton) this.findViewById(R.id.radio_job_1);
        jobRadio2 = (RadioButton) this.findViewById(R.id.radio_job_2);

        beginPhysicalCardRadio0 = (RadioButton) this.findViewById(R.id.radio_begin_physical_card_0);
        beginPhysicalCardRadio1 = (RadioButton) this.findViewById(R.id.radio_begin_physical_card_1);
        beginPhysicalCardRadio2 = (RadioButton) this.findViewById(R.id.radio_begin_physical_card_2);

        closeImage.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);
        levelOneText.setOnClickListener(this);
        levelTwoText.setOnClickListener(this);
        levelThreeText.setOnClickListener(this);
        levelFourText.setOnClickListener(this);
        levelFiveText.setOnClickListener(this);
        // The array order maps each index to a label, and selectLevel(index) relies on index 0
        // being add_one.
        levelViews[0] = levelOneText;
        levelViews[1] = levelTwoText;
        levelViews[2] = levelThreeText;
        levelViews[3] = levelFourText;
        levelViews[4] = levelFiveText;

        // 根据模式决定是否展示作业证、开工证筛选
        if (mode == 0) {
            // 显示
            jobPhysicalCardText.setVisibility(View.VISIBLE);
            // Mode 0 shows both sections and mode 1 hides them; any other value leaves these views
            // as the layout defines them.
            jobStateGroup.setVisibility(View.VISIBLE);
            beginPhysicalCardText.setVisibility(View.VISIBLE);
            beginPhysicalCardGroup.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            // 隐藏
            jobPhysicalCardText.setVisibility(View.GONE);
            jobStateGroup.setVisibility(View.GONE);
            beginPhysicalCardText.setVisibility(View.GONE);
            beginPhysicalCardGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Both states start as "0" and the constructor overwrites them with its arguments. Cancel and
     * confirm overwrite them again later.
     */
    public String jobState = "0", beginPhysicalCardState = "0";
    /**
     * 选中的等级，1~5，-1 表示未选
     */
    private int level = -1, mode;


    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window takes the full display width and keeps its current height.
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_dialog_cancel:
                // With a listener set, cancel checks the first option of each group and blanks
                // both state strings. A later confirm then reads "0" from those same buttons.
                // Without a listener, cancel only clears the level highlight.
                if (dialogListener != null) {
                    jobRadio0.setChecked(true);
                    beginPhysicalCardRadio0.setChecked(true);
                    jobState = "";
                    beginPhysicalCardState = "";
                }
                // Runs whether or not a listener is set, so cancel always leaves level at -1.
                remake();
                break;
            case R.id.tv_dialog_sure:
                // The state strings are read from the groups only here, so radio choices have no
                // effect until confirm.
                if (dialogListener != null) {

                    // If no button in a group is checked, getCheckedRadioButtonId returns -1. No
                    // case then matches, and the state keeps its earlier value, either the
                    // constructor's or the empty string from cancel. The same holds for the second
                    // group.
                    switch (jobStateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_job_0:
                            jobState = "0";
                            break;
                        case R.id.radio_job_1:
                            jobState = "1";
                            break;
                        case R.id.radio_job_2:
                            jobState = "2";
                            break;
                    }

                    switch (beginPhysicalCardGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_begin_physical_card_0:
                            beginPhysicalCardState = "0";
                            break;
                        case R.id.radio_begin_physical_card_1:
                            beginPhysicalCardState = "1";
                            break;
                        case R.id.radio_begin_physical_card_2:
                            beginPhysicalCardState = "2";
                            break;
                    }

                    // level holds the constructor's value until a label is tapped, -1 after
                    // cancel, and 1 to 5 otherwise. For example, tapping add_three calls
                    // selectLevel(2), which gives level 3.
                    dialogListener.sureClick(level, jobState, beginPhysicalCardState);
                }
                break;
            case R.id.add_one:
                // The labels pass 0-based indexes, and selectLevel stores index + 1.
                selectLevel(0);
                break;
            case R.id.add_two:
                selectLevel(1);
                break;
            case R.id.add_three:
                selectLevel(2);
                break;
            case R.id.add_four:
                selectLevel(3);
                break;
            case R.id.add_five:
                selectLevel(4);
                break;
            case R.id.radio_job_0:
                jobRadio0.setChecked(true);

                break;
            case R.id.radio_job_1:
                jobRadio1.setChecked(true);

                break;
            case R.id.radio_job_2:
                jobRadio2.setChecked(true);

                break;
            case R.id.radio_begin_physical_card_0:
                beginPhysicalCardRadio0.setChecked(true);

                break;
            case R.id.radio_begin_physical_card_1:
                beginPhysicalCardRadio1.setChecked(true);

                break;
            case R.id.radio_begin_physical_card_2:
                beginPhysicalCardRadio2.setChecked(true);

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes first because initViews looks up every view from it, and initData
        // needs cancelText and sureText to be bound.
        this.setContentView(R.layout.dialog_danger_ledger);
        setWindowSize();
        initViews();
        initData();
    }

    /**
     * Resets all five labels to the unselected background with dark text and marks that no level
     * is chosen.
     */
    public void remake() {
        for (int i = 0; i < 5; i++) {
            levelViews[i].setBackgroundResource(R.drawable.background_risk_dialog_select);
            levelViews[i].setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        level = -1;
    }

    /**
     * Highlights only the label at index and resets the other four. An index outside 0 to 4 resets
     * every label yet still sets level to index + 1; the callers in this class pass only 0 to 4.
     */
    public void selectLevel(int index) {
        for (int i = 0; i < 5; i++) {
            if (i == index) {
                // Index 0 gets white text on its own background, 1 and 2 get dark text, and 3 and
                // 4 share one background with white text.
                switch (index) {
                    case 0:
                        levelViews[i].setBackgroundResource(R.drawable.background_risk_one);
                        levelViews[i].setTextColor(context.getResources().getColor(R.color.white));
                        break;
                    case 1:
                        levelViews[i].setBackgroundResource(R.drawable.background_risk_two);
                        levelViews[i].setTextColor(context.getResources().getColor(R.color.color_333333));
                        break;
                    case 2:
                        levelViews[i].setBackgroundResource(R.drawable.background_risk_three);
                        levelViews[i].setTextColor(context.getResources().getColor(R.color.color_333333));
                        break;
                    case 3:
                    case 4:
                        levelViews[i].setBackgroundResource(R.drawable.background_risk_four);
                        levelViews[i].setTextColor(context.getResources().getColor(R.color.white));
                        break;
                }
            } else {
                levelViews[i].setBackgroundResource(R.drawable.background_risk_dialog_select);
                levelViews[i].setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        }
        // Stored 1-based, so index 2 gives level 3.
        level = index + 1;
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * sureClick receives the level and the two state strings as they stand at confirm.
     */
    public interface OnDialogClickListener {
        void sureClick(int level, String jobState, String beginPhysicalCardState);

        void remakeClick();
    }
}
