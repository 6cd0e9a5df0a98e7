/*
 * Lets the user pick one of up to three work types in a radio group and reports a type code "1",
 * "2" or "3" together with the chosen button's label. The constructor stores its inputs. onCreate
 * inflates the layout, makes the window fill the screen, and then findView adapts the options to
 * sourceType and pre-checks the button matching selectedType. When sourceType is "6" or "8", the
 * third option is hidden, the second button is relabelled, and it reports code "3" instead of "2".
 * Reset and confirm both go to OnDialogClickListener, and neither one dismisses the dialog.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

public class ChangeWorkTypeDialog extends Dialog implements View.OnClickListener {
    public TextView resetView, sureView;
    public String title;
    public TextView titleView;
    private Context context;
    private MultiLineRadioGroup stateGroup;
    private RadioButton state0Button;
    private RadioButton state1Button;
    private RadioButton state2Button;
    private String sourceType = "0";
    private String sourceSubType = "0";
    private String defaultText = "";
    /**
     * selectedType starts as the constructor's preselection and is overwritten on confirm.
     * selectedName is filled only on confirm, from the checked button's trimmed text.
     */
    private String selectedType, selectedName;
    private OnDialogClickListener listener;
    private int titleGravity = -1;

    public ChangeWorkTypeDialog(Context context, String title, String sourceType, String sourceSubType,
                                int titleGravity, String selectedType) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleGravity = titleGravity;
        this.sourceType = sourceType;
        this.sourceSubType = sourceSubType;
        this.selectedType = selectedType;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_type_asbm);
        setupWindow();
        findView();
    }

    /**
     * Width and height are both set to the display size, so the window covers the whole screen and
     * its content is centred.
     */
    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        p.height = d.getHeight();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    public void findView() {
        titleView = findViewById(R.id.tv_title);
        stateGroup = findViewById(R.id.radioGroup_state);
        state0Button = findViewById(R.id.radio_state_0);
        state1Button = findViewById(R.id.radio_state_1);
        state2Button = findViewById(R.id.radio_state_2);
        resetView = findViewById(R.id.tv_dialog_reset);
        sureView = findViewById(R.id.tv_dialog_sure);
        resetView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        // Source types "6" and "8" hide the third option and relabel the second. onClick keeps the
        // same rule, mapping the second button to code "3" for these types.
        if (!TextUtils.isEmpty(sourceType) && ("6".equals(sourceType)||"8".equals(sourceType))){
            // 类型6和8只显示两个选项
            state2Button.setVisibility(View.GONE);
            state1Button.setText("主要使用器具");
        }
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        // A given titleGravity replaces the title's layout params with WRAP_CONTENT plus a 15 dp
        // margin on the left, top and right. This positions the view within its LinearLayout
        // parent rather than aligning the text inside it.
        if (titleGravity != -1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = titleGravity;
            layoutParams.setMargins(DisplayUtil.dip2px(context, 15), DisplayUtil.dip2px(context, 15), DisplayUtil.dip2px(context, 15), 0);
            titleView.setLayoutParams(layoutParams);
        }
        // Maps "1" to the first button, "2" to the second and "3" to the third. Any other value
        // leaves nothing checked.
        if (!TextUtils.isEmpty(selectedType)) {
            switch (selectedType) {
                case "1":
                    state0Button.setChecked(true);
                    break;
                case "2":
                    state1Button.setChecked(true);
                    break;
                case "3":
                    state2Button.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_reset:
                // Only the buttons are cleared here. selectedType keeps its last value.
                state0Button.setChecked(false);
                state1Button.setChecked(false);
                state2Button.setChecked(false);
                if (listener != null) {
                    listener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                // If no button is checked, no case matches, so selectedType and selectedName keep
                // their previous values.
                switch (stateGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_state_0:
                        selectedType = "1";
                        selectedName = state0Button.getText().toString().trim();
                        break;
                    case R.id.radio_state_1:
                        // For example, with sourceType "8" and the second button checked, confirm
                        // reports "3" with that button's relabelled text. With sourceType "1", it
                        // reports "2".
                        if (!TextUtils.isEmpty(sourceType) && ("6".equals(sourceType) || "8".equals(sourceType)))
                            selectedType = "3";
                        else
                            selectedType = "2";
                        selectedName = state1Button.getText().toString().trim();
                        break;
                    case R.id.radio_state_2:
                        selectedType = "3";
                        selectedName = state2Button.getText().toString().trim();
                        break;
                }
                // selectedType is empty only when there was no preselection and no button was
                // checked. The toast then appends the title to the prompt when a title exists, and
                // otherwise shows the fixed message.
                if (TextUtils.isEmpty(selectedType)) {
                    Toast.makeText(context, !TextUtils.isEmpty(title) ? "请选择" + title : "请选择隐患类型！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.sureClick(selectedType, selectedName);
                }
                break;
        }
    }

    /**
     * The listener is set only here, and it is the only way the chosen code and name leave the
     * dialog.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void resetClick();

        void sureClick(String selectedType, String selectName);
    }
}
