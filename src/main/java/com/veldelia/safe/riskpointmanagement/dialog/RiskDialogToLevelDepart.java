/*
 * Shows a full-width, centered dialog where the user picks one of five risk levels and one option
 * in each of four radio groups, then reports the choice through a callback. The constructor only
 * stores the starting level and state strings. onCreate inflates the layout, sizes the window,
 * binds views and sets the button texts, in that order, because the views only exist after
 * setContentView. A tap on a level view goes to selectLevel, which highlights that view and
 * records selectedLevel. Cancel resets the radios and the highlight; sure reads the checked radios
 * into the state strings and hands them to the listener.
 */
package com.veldelia.safe.riskpointmanagement.dialog;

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

public class RiskDialogToLevelDepart extends Dialog implements View.OnClickListener {
    private Context context;
    private String title = "";
    private String cancelText;
    private String sureText;
    private TextView cancelButton;
    private TextView sureButton;
    private ImageView closeIcon;
    private TextView addOneText;
    private TextView addTwoText;
    private TextView addThreeText;
    private TextView addFourText;
    private TextView addFiveText;
    private MultiLineRadioGroup jobStateGroup;
    private MultiLineRadioGroup beginPhysicalCardStateGroup;
    private MultiLineRadioGroup emergencyCardStateGroup;
    private MultiLineRadioGroup dangerStateGroup;
    private TextView jobPhysicalCardText;
    private TextView beginPhysicalCardText;
    private TextView emergencyCardText;
    private TextView dangerText;
    private RadioButton job0Radio;
    private RadioButton job1Radio;
    private RadioButton job2Radio;
    private RadioButton beginPhysicalCard0Radio;
    private RadioButton beginPhysicalCard1Radio;
    private RadioButton beginPhysicalCard2Radio;
    private RadioButton emergencyCard0Radio;
    private RadioButton emergencyCard1Radio;
    private RadioButton emergencyCard2Radio;
    private RadioButton danger0Radio;
    private RadioButton danger1Radio;
    private RadioButton danger2Radio;
    /**
     * -1 means no level is chosen; remake also sets -1. selectLevel stores a one-based value from
     * 1 to 5. The constructor overwrites this with the caller's level, which is sent unchanged if
     * the user never taps a level view.
     */
    private int selectedLevel = -1;
    /**
     * These four public state strings hold "0", "1" or "2", one for each radio option in a group.
     * The sure branch rewrites them from the checked radios. The cancel branch sets them to ""
     * when a listener is set, so callers reading them directly may see any of these values.
     */
    public String jobState = "0";
    public String beginPhysicalCardState = "0";
    public String emergencyCardState = "0";
    public String dangerState = "0";

    /**
     * Holds the five level views, with index i being the argument selectLevel takes for that view.
     * It is filled in bindViews, so remake and selectLevel must not run before onCreate.
     */
    private TextView[] levelViews;

    /**
     * No view work happens here because the layout is not inflated until onCreate. The state
     * strings are stored but not pushed into the radio buttons.
     */
    public RiskDialogToLevelDepart(Context context, int level, String jobState, String beginPhysicalCardState,
                                   String emergencyCardState, String dangerState, String title, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.selectedLevel = level;
        this.jobState = jobState;
        this.beginPhysicalCardState = beginPhysicalCardState;
        this.emergencyCardState = emergencyCardState;
        this.dangerState = dangerState;
    }

    /**
     * Depends on bindViews having set cancelButton and sureButton first.
     */
    private void setButtonTexts() {
        cancelButton.setText(cancelText);
        sureButton.setText(sureText);
    }

    /**
     * Looks views up in the layout set in onCreate, so it must run after setContentView. It
     * registers this dialog as the click listener for close, cancel, sure and the five level
     * views, then builds levelViews in their on-screen order.
     */
    private void bindViews() {
        cancelButton = (TextView) findViewById(R.id.tv_dialog_cancel);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        addOneText = (TextView) findViewById(R.id.add_one);
        addTwoText = (TextView) findViewById(R.id.add_two);
        addThreeText = (TextView) findViewById(R.id.add_three);
        addFourText = (TextView) findViewById(R.id.add_four);
        addFiveText = (TextView) findViewById(R.id.add_five);
        jobStateGroup = findViewById(R.id.radioGroup_job_state);
        beginPhysicalCardStateGroup = findViewById(R.id.radioGroup_begin_physical_card_state);
        emergencyCardStateGroup = findViewById(R.id.radioGroup_emergency_card_state);
        dangerStateGroup = findViewById(R.id.radioGroup_danger_state);
        jobPhysicalCardText = (TextView) findViewById(R.id.tv_job_physical_card);
        beginPhysicalCardText = (TextView) findViewById(R.id.tv_begin_physical_card);
        emergencyCardText = (TextView) findViewById(R.id.tv_emergency_card);
        dangerText = (TextView) findViewById(R.id.tv_danger);
        job0Radio = (RadioButton) findViewById(R.id.radio_job_0);
        job1Radio = (RadioButton) findViewById(R.id.radio_job_1);
        job2Radio = (RadioButton) findViewById(R.id.radio_job_2);
        beginPhysicalCard0Radio = (RadioButton) findViewById(R.id.radio_begin_physical_card_0);
        beginPhysicalCard1Radio = (RadioButton) findViewById(R.id.radio_begin_physical_card_1);
        beginPhysicalCard2Radio = (RadioButton) findViewById(R.id.radio_begin_physical_card_2);
        emergencyCard0Radio = (RadioButton) findViewById(R.id.radio_emergency_card_0);
        emergencyCard1Radio = (RadioButton) findViewById(R.id.radio_emergency_card_1);
        emergencyCard2Radio = (RadioButton) findViewById(R.id.radio_emergency_card_2);
        danger0Radio = (RadioButton) findViewById(R.id.radio_danger_0);
        danger1Radio = (RadioButton) findViewById(R.id.radio_danger_1);
        danger2Radio = (RadioButton) findViewById(R.id.radio_danger_2);
        closeIcon.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        addOneText.setOnClickListener(this);
        addTwoText.setOnClickListener(this);
        addThreeText.setOnClickListener(this);
        addFourText.setOnClickListener(this);
        addFiveText.setOnClickListener(this);
        // The array order must match the indices in onClick: add_one is 0 and add_five is 4.
        levelViews = new TextView[5];
        levelViews[0] = addOneText;
        levelViews[1] = addTwoText;
        levelViews[2] = addThreeText;
        levelViews[3] = addFourText;
        levelViews[4] = addFiveText;
    }

    /**
     * Sets the window to the default display's full width in pixels and centers it; the height is
     * left as the layout gives it. For example, a display 1080 pixels wide gives p.width 1080,
     * since the multiplier of 1 leaves the value unchanged.
     */
    private void configureWindow() {
        Window window = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        // The changed attributes only take effect on the window once they are set back here.
        window.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing dismisses the dialog without telling the listener.
            case R.id.iv_close:
                dismiss();
                break;
            // Each level view maps to a zero-based index. For example, add_three calls
            // selectLevel(2), which stores selectedLevel 3.
            case R.id.add_one:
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
            // With a listener set, every group returns to its first option and the strings become
            // "". remake runs either way, clearing the highlight and setting selectedLevel to -1.
            // The dialog stays open.
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    // 重制
                    job0Radio.setChecked(true);
                    beginPhysicalCard0Radio.setChecked(true);
                    emergencyCard0Radio.setChecked(true);
                    danger0Radio.setChecked(true);
                    jobState = "";
                    beginPhysicalCardState = "";
                    emergencyCardState = "";
                    dangerState = "";
                }
                remake();
                break;
            // Runs only when a listener is set. Each group's checked id maps to "0", "1" or "2";
            // an id matching no case leaves that string as it was. The dialog is not dismissed
            // here.
            case R.id.tv_dialog_sure:
                if (listener != null) {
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
                        default:
                            break;
                    }
                    switch (beginPhysicalCardStateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_begin_physical_card_0:
                            beginPhysicalCardState = "0";
                            break;
                        case R.id.radio_begin_physical_card_1:
                            beginPhysicalCardState = "1";
                            break;
                        case R.id.radio_begin_physical_card_2:
                            beginPhysicalCardState = "2";
                            break;
                        default:
                            break;
                    }
                    switch (emergencyCardStateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_emergency_card_0:
                            emergencyCardState = "0";
                            break;
                        case R.id.radio_emergency_card_1:
                            emergencyCardState = "1";
                            break;
                        case R.id.radio_emergency_card_2:
                            emergencyCardState = "2";
                            break;
                        default:
                            break;
                    }
                    switch (dangerStateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_danger_0:
                            dangerState = "0";
                            break;
                        case R.id.radio_danger_1:
                            dangerState = "1";
                            break;
                        case R.id.radio_danger_2:
                            dangerState = "2";
                            break;
                        default:
                            break;
                    }
                    // The level sent is 1 to 5 after a tap, -1 after cancel, or the constructor's
                    // value if neither happened.
                    listener.sureClick(selectedLevel, jobState, beginPhysicalCardState, emergencyCardState, dangerState);
                }
                break;
            // Each radio case checks the button that matches the clicked id.
            case R.id.radio_job_0:
                job0Radio.setChecked(true);
                break;
            case R.id.radio_job_1:
                job1Radio.setChecked(true);
                break;
            case R.id.radio_job_2:
                job2Radio.setChecked(true);
                break;
            case R.id.radio_begin_physical_card_0:
                beginPhysicalCard0Radio.setChecked(true);
                break;
            case R.id.radio_begin_physical_card_1:
                beginPhysicalCard1Radio.setChecked(true);
                break;
            case R.id.radio_begin_physical_card_2:
                beginPhysicalCard2Radio.setChecked(true);
                break;
            case R.id.radio_emergency_card_0:
                emergencyCard0Radio.setChecked(true);
                break;
            case R.id.radio_emergency_card_1:
                emergencyCard1Radio.setChecked(true);
                break;
            case R.id.radio_emergency_card_2:
                emergencyCard2Radio.setChecked(true);
                break;
            case R.id.radio_danger_0:
                danger0Radio.setChecked(true);
                break;
            case R.id.radio_danger_1:
                danger1Radio.setChecked(true);
                break;
            case R.id.radio_danger_2:
                danger2Radio.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_levele_depart);
        configureWindow();
        bindViews();
        setButtonTexts();
    }

    /**
     * Puts all five level views back to the unselected background and dark text, and marks no
     * level as chosen.
     */
    public void remake() {
        for (int i = 0; i < 5; i++) {
            levelViews[i].setBackgroundResource(R.drawable.background_risk_dialog_select);
            levelViews[i].setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        selectedLevel = -1;
    }

    /**
     * Walks all five views, giving the one at index level its level style and the rest the
     * unselected style, so one view is highlighted for levels 0 to 4. A level outside that range
     * highlights nothing but still sets selectedLevel to level + 1.
     */
    public void selectLevel(int level) {
        for (int i = 0; i < 5; i++) {
            if (i == level) {
                // Level 0 gets white text on background_risk_one. Levels 1 and 2 get dark text on
                // their own backgrounds. Levels 3 and 4 share background_risk_four with white
                // text.
                switch (level) {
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
        // Stored one-based; for example, selectLevel(4) stores 5.
        selectedLevel = level + 1;
    }

    /**
     * Null until setOnDialogClickLisenter is called; the cancel and sure branches check for it.
     */
    private OnDailogClickLisenter listener;

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public interface OnDailogClickLisenter {
        public void remakeClick();

        public void sureClick(int level, String jobState, String beginPhysicalCardState, String emergencyCardState, String dangerState);
    }
}
