/*
 * Full-width, centred dialog that offers five stratum levels as radio buttons and reports the
 * chosen one at once. onCreate sets the layout, sizes the window and sets up the views. initView
 * checks the button matching control_ceng_level before it attaches the group listener. A later
 * change in the group maps the checked button to a level number and name, which setData packs into
 * a ResponseTszyConfigBean.DataBean, hands to onCheckClickItem and then closes the dialog. The
 * listener is optional; without it the choice is not reported, but the dialog still closes.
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
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;

public class RiskDialogToStratumDepart extends Dialog implements View.OnClickListener {

    private Context mContext;
    private RadioButton stratum_radio1, stratum_radio2, stratum_radio3, stratum_radio4, stratum_radio5;
    private RadioGroup radioGroup1;
    private RelativeLayout layout;

    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * Level to preselect, 1 to 5; any other value, including the default 0, leaves every button
     * unchecked by this code.
     */
    private int control_ceng_level = 0;

    public RiskDialogToStratumDepart(Context context, int control_ceng_level) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.control_ceng_level = control_ceng_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_stratum_depart);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
    }

    private void initWindowParams() {
        //获取Dialog的window对象
        Window window = this.getWindow();
        //获取屏幕尺寸
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = d.getWidth() * 1;  //宽度为屏幕宽度
        window.setGravity(Gravity.CENTER);//设置dialog位置

        window.setAttributes(params);
    }

    private void initView() {

        radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        stratum_radio1 = (RadioButton) findViewById(R.id.stratum_radio1);
        stratum_radio2 = (RadioButton) findViewById(R.id.stratum_radio2);
        stratum_radio3 = (RadioButton) findViewById(R.id.stratum_radio3);
        stratum_radio4 = (RadioButton) findViewById(R.id.stratum_radio4);
        stratum_radio5 = (RadioButton) findViewById(R.id.stratum_radio5);

        // Created here but attached only after the preselection switch below.
        RadioGroupListener radioGroupListener = new RadioGroupListener();

        RadioButtonListener radioButtonListener = new RadioButtonListener();
        // Each button also gets a listener that only prints its checked state.
        stratum_radio1.setOnCheckedChangeListener(radioButtonListener);
        stratum_radio2.setOnCheckedChangeListener(radioButtonListener);
        stratum_radio3.setOnCheckedChangeListener(radioButtonListener);
        stratum_radio4.setOnCheckedChangeListener(radioButtonListener);
        stratum_radio5.setOnCheckedChangeListener(radioButtonListener);

        // This runs before the group listener is attached, so a preselected level is only shown and
        // reports nothing.
        switch (control_ceng_level){
            case 1:
                stratum_radio1.setChecked(true);
                break;
            case 2:
                stratum_radio2.setChecked(true);
                break;
            case 3:
                stratum_radio3.setChecked(true);
                break;
            case 4:
                stratum_radio4.setChecked(true);
                break;
            case 5:
                stratum_radio5.setChecked(true);
                break;
        }
        // From here on, every checked change in the group goes through RadioGroupListener.
        radioGroup1.setOnCheckedChangeListener(radioGroupListener);
    }

    /**
     * 清除所有选中
     *
     * @param view
     */
    public void clearAll(View view) {
        // clearCheck reports an id of -1 to the group listener, which matches no button, so
        // nothing is sent and the dialog stays open.
        radioGroup1.clearCheck();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://取消
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure://确定
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
        }
    }

    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * Two if chains test the id, but each button has its own id, so at most one setData call
         * runs. Example: checking stratum_radio4 misses the first chain and matches the second,
         * calling setData with 4 as both position and id.
         */
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == stratum_radio1.getId()) {
                setData(1, 1, "岗位级");
            } else if (checkedId == stratum_radio2.getId()) {
                setData(2, 2, "班组级");
            }

            if (checkedId == stratum_radio3.getId()) {
                setData(3, 3, "车间级");
            } else if (checkedId == stratum_radio4.getId()) {
                setData(4, 4, "公司级");
            } else if (checkedId == stratum_radio5.getId()) {
                setData(5, 5, "集团级");
            }
        }
    }

    class RadioButtonListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Logs only; it has no effect on the selection or the listener.
            System.out.println("isChecked--->" + isChecked);
        }
    }

    /**
     * Every caller shown passes the same number as position and id.
     */
    private void setData(int position, int id, String name) {

        // A new bean is built for each selection and carries the level id and name.
        ResponseTszyConfigBean.DataBean dataBean = new ResponseTszyConfigBean.DataBean();
        dataBean.setId(id);
        dataBean.setName(name);

        if (onDailogClickLisenter != null) {
            onDailogClickLisenter.onCheckClickItem(position, dataBean);
        }

        // Runs whether or not a listener is set, so every selection that reaches here closes the
        // dialog.
        dismiss();
    }

    public interface OnDailogClickLisenter {

        /**
         * postion is the 1-based level, and bean carries the same number as its id together with
         * the level name.
         */
        void onCheckClickItem(int postion, ResponseTszyConfigBean.DataBean bean);

        void cancelClick();

        void sureClick();
    }

    /**
     * Must be set before the user picks a level, or that pick is not reported.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }
}
