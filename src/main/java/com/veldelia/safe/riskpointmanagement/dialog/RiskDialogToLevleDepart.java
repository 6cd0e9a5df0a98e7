/*
 * Full-width, centred dialog that lets the user pick one of five levels and confirm it. Each of
 * the five TextViews selects a level: selectLevel repaints the tapped view with its own
 * background, resets the others and stores a 1-based level in postionLevel. Confirm passes
 * postionLevel to the listener's sureClick only when a level is held. Cancel calls remakeClick and
 * then clears the selection through remake. The views exist only after onCreate has run, so remake
 * and selectLevel must not be called before the dialog has been created.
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
import android.widget.TextView;

import com.veldelia.safe.R;

public class RiskDialogToLevleDepart extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvDialogCancel;
    private TextView tvDialogSure;
    private TextView addOne, addTwo, addThree, addFour, addFive;

    private String alertContent = "";
    /**
     * Text for the cancel button, applied in initDate; the first two constructors leave it and
     * mRightText null.
     */
    private String mLeftText;
    private String mRightText;

    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * -1 means no level is held. After a tap it holds 1 to 5, one more than the tapped index,
     * while the int constructors store the caller's value unchanged.
     */
    private int postionLevel = -1;
    /**
     * The five level views in index order 0 to 4, filled by initView and indexed directly by
     * selectLevel and remake.
     */
    private TextView[] textViews;

    /**
     * Starts with a preset level, so confirm can report it without any tap.
     */
    public RiskDialogToLevleDepart(Context context, int position) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.postionLevel = position;
    }

    /**
     * No preset level: postionLevel stays -1 until a level is tapped, so confirm does nothing
     * before then.
     */
    public RiskDialogToLevleDepart(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
    }

    public RiskDialogToLevleDepart(Context context, String alertContent, String leftText,
                                   String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public RiskDialogToLevleDepart(Context context, int postion, String alertContent, String leftText,
                                   String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
        this.postionLevel = postion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its ids, and initDate then needs the
        // buttons that initView found.
        setContentView(R.layout.dialog_risk_levele_depart);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {

        tvDialogCancel.setText(mLeftText);
        tvDialogSure.setText(mRightText);
    }

    private void initWindowParams() {
        //获取Dialog的window对象
        Window window = this.getWindow();
        //获取屏幕尺寸
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Changes to these attributes take effect only once they are passed to setAttributes
        // below.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = d.getWidth() * 1;  //宽度为屏幕宽度
        window.setGravity(Gravity.CENTER);//设置dialog位置
        window.setAttributes(params);
    }

    private void initView() {

        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

        addOne = (TextView) findViewById(R.id.add_one);
        addTwo = (TextView) findViewById(R.id.add_two);
        addThree = (TextView) findViewById(R.id.add_three);
        addFour = (TextView) findViewById(R.id.add_four);
        addFive = (TextView) findViewById(R.id.add_five);

        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);

        addOne.setOnClickListener(this);
        addTwo.setOnClickListener(this);
        addThree.setOnClickListener(this);
        addFour.setOnClickListener(this);
        addFive.setOnClickListener(this);

        // Array order matches the indexes that onClick passes to selectLevel, add_one at 0 through
        // add_five at 4.
        textViews = new TextView[5] ;
        textViews[0] = addOne;
        textViews[1] = addTwo;
        textViews[2] = addThree;
        textViews[3] = addFour;
        textViews[4] = addFive;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://取消
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.remakeClick();
                }

                // Cancel does not dismiss the dialog; it only resets every level view and sets
                // postionLevel back to -1.
                remake();
                break;
            case R.id.tv_dialog_sure://确定
                // With no level held, confirm does nothing; in neither case is the dialog
                // dismissed here.
                if (postionLevel!=-1){
                    if (onDailogClickLisenter != null) {
                        onDailogClickLisenter.sureClick(postionLevel);
                    }
                }
                break;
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
        }
    }

    public void remake(){
        // Relies on initView having filled all five slots of textViews.
        for (int i = 0; i < 5; i++) {
            textViews[i].setBackgroundResource(R.drawable.background_risk_dialog_select_no);
        }

        postionLevel=-1;
    }

    /**
     * Repaints in one pass: only the view at position gets a level background, and every other
     * view gets the unselected one.
     */
    public void selectLevel(int position) {
        for (int i=0;i<5;i++){
            if (i==position){
                switch (position){
                    case 0:
                        textViews[i].setBackgroundResource(R.drawable.background_risk_one);
                        break;
                    case 1:
                        textViews[i].setBackgroundResource(R.drawable.background_risk_two);
                        break;
                    case 2:
                        textViews[i].setBackgroundResource(R.drawable.background_risk_three);
                        break;
                    case 3:
                        textViews[i].setBackgroundResource(R.drawable.background_risk_four);
                        break;
                    case 4:
                        textViews[i].setBackgroundResource(R.drawable.background_risk_four);
                        break;
                }
            }else {
                textViews[i].setBackgroundResource(R.drawable.background_risk_dialog_select_no);
            }
        }

        // Example: tapping add_three calls selectLevel(2), so postionLevel becomes 3 and a later
        // confirm sends 3.
        postionLevel=position+1;
    }

    /**
     * sureClick receives the held 1-based level; remakeClick fires on cancel, before the selection
     * is cleared.
     */
    public interface OnDailogClickLisenter {

        void sureClick(int positionLevel);

        void remakeClick();
    }

    /**
     * May be set at any time, even after the dialog is shown, because each click reads the field
     * when it happens.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }
}
