/*
 * Shows a centered, screen-wide prompt with a title, a text field that may be prefilled, and two
 * buttons whose labels come from the caller. The constructors only store their arguments; onCreate
 * inflates the layout, and then initViews and applyTexts copy those values into the views. Each
 * button only forwards to the OnDailogClickLisenter: cancel passes no data and confirm passes the
 * trimmed field text. The dialog never dismisses itself, so the caller decides when it closes.
 */
package com.veldelia.safe.riskpointmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

public class RiskDialogToAddStepDepart extends Dialog implements View.OnClickListener{
    private Context context;
    private String titleText = "";
   //取消确定
    private TextView cancelView;
    private TextView sureView;

    //输入框
    private EditText inputEdit;

    private TextView titleView;

    private String cancelText;
    private String sureText;
    private String inputText;

    private OnDailogClickLisenter listener;

    private RelativeLayout rootLayout;


    /**
     * The three constructors differ only in what they store. This one leaves inputText null, so
     * the field is not prefilled. The title-only constructor also leaves both button labels null.
     */
    public RiskDialogToAddStepDepart(Context context, String titleText, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context=context;
        this.titleText=titleText;
        this.cancelText=cancelText;
        this.sureText=sureText;
    }
    public RiskDialogToAddStepDepart(Context context, String titleText,String inputText, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context=context;
        this.titleText=titleText;
        this.cancelText=cancelText;
        this.sureText=sureText;
        this.inputText=inputText;
    }
    public RiskDialogToAddStepDepart(Context context, String titleText) {
        super(context, R.style.alert_dialog);
        this.context=context;
        this.titleText=titleText;
    }
    /**
     * Must run after initViews, which assigns the two text views that this method writes to.
     */
    private void applyTexts(){
        cancelView.setText(cancelText);
        sureView.setText(sureText);

    }
    private void initViews(){
        cancelView=(TextView)findViewById(R.id.tv_dialog_cancel);
        sureView=(TextView)findViewById(R.id.tv_dialog_sure);
        inputEdit=(EditText) findViewById(R.id.tv_dialog_editText);
        titleView = (TextView) findViewById(R.id.tv_dialog_title);
        titleView.setText("" + titleText);
        // The field is prefilled only for a non-empty inputText; null or empty leaves whatever the
        // layout gives the field.
        if (inputText != null && !TextUtils.isEmpty(inputText)) {
            inputEdit.setText("" + inputText);
        }
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    private void initWindow(){
        Window mWindow = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        //设置窗口的宽高
        lp.width = display.getWidth() *1;//宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
          case R.id.tv_dialog_cancel:
              if (listener!=null){
                  listener.cancelClick();
              }
              break;
            case R.id.tv_dialog_sure:
                if (listener!=null){
                    // Because of the trim, input such as "  A1 " arrives as "A1", and
                    // whitespace-only input arrives as an empty string. Nothing here checks for
                    // empty input, so the listener must handle it.
                    listener.sureClick(inputEdit.getText().toString().trim());
                }
                break;
            default:break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_step_depart);
        initWindow();
        initViews();
        // Runs after initViews, since the button views must be found before their labels can be
        // set.
        applyTexts();//设置显示内容
    }

    public interface OnDailogClickLisenter{
       void cancelClick();
       void sureClick(String inputName);

   }
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener=listener;
    }

}
