/*
 * Shows a centered, screen-wide confirmation with a title and cancel and confirm buttons;
 * RiskDialogToAddEditDepart opens it before a delete. onCreate inflates the layout, sizes the
 * window and binds the buttons. Each button only forwards to the OnDailogClickLisenter, and the
 * dialog does not dismiss itself, so the caller's callbacks must close it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * Description: 删除确认框
 **/

public class RiskDialogToDelDepart extends Dialog implements View.OnClickListener{
    private Context context;
    private String text = "";
   //标题  取消  确定
    private TextView titleView;
    private TextView cancelView;
    private TextView sureView;

    private LinearLayout layout;
    private RelativeLayout footerLayout;


    /**
     * Read only when a button is clicked, so it may be set before or after show(); with a null
     * listener both buttons do nothing.
     */
    private OnDailogClickLisenter listener;


    public RiskDialogToDelDepart(Context context) {
        super(context, R.style.alert_dialog);
        this.context=context;
    }
    private void initViews(){
        titleView=(TextView)findViewById(R.id.tv_dialog_title);
        cancelView=(TextView)findViewById(R.id.tv_dialog_cancel);
        sureView=(TextView)findViewById(R.id.tv_dialog_sure);
        layout=(LinearLayout)findViewById(R.id.tv_dialog_layout);

        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }
    private void initWindow(){
        Window mWindow = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // A factor of 1 makes the window as wide as the display, centered, with its height
        // unchanged.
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
                    listener.sureClick();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews looks up the buttons.
        setContentView(R.layout.dialog_risk_del_depart);
        initWindow();
        initViews();
        initData();
    }

    /**
     * Neither callback carries data, so the caller must keep track of what is being confirmed.
     */
    public interface OnDailogClickLisenter{
       void cancelClick();
       void sureClick();
   }
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener=listener;
    }
    private void initData(){

    }
}
