/*
 * Offers three actions on an item: tapping its name, deleting it, or moving it to the top. Name
 * and top taps go straight to the OnDailogClickLisenter, and neither tap closes this dialog. A
 * delete tap opens a RiskDialogToDelDepart confirmation, and only that confirmation's confirm
 * button forwards delClick. Either button of the confirmation closes the confirmation but leaves
 * this dialog showing.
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
import android.widget.Toast;

import com.veldelia.safe.R;

public class RiskDialogToAddEditDepart extends Dialog implements View.OnClickListener{
    private Context context;
    private String text = "";
   //名称  删除  置顶
    private TextView nameView;
    private TextView delView;
    private TextView topView;

    private OnDailogClickLisenter listener;

    /**
     * Holds the confirmation that is currently shown, so that its anonymous callbacks can dismiss
     * it; each delete tap replaces it with a new instance.
     */
    private RiskDialogToDelDepart delDialog;

    public RiskDialogToAddEditDepart(Context context) {
        super(context, R.style.alert_dialog);
        this.context=context;
    }
    private void initViews(){
        nameView=(TextView)findViewById(R.id.tv_dialog_name);
        delView=(TextView)findViewById(R.id.tv_dialog_del);
        topView=(TextView)findViewById(R.id.tv_dialog_top);

        nameView.setOnClickListener(this);
        delView.setOnClickListener(this);
        topView.setOnClickListener(this);
    }
    private void initWindow(){
        Window mWindow = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Multiplying by 1 gives the window the full display width, centered; the height is not
        // changed.
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        //设置窗口的宽高
        lp.width = display.getWidth() *1;//宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_dialog_name:
                if (listener!=null){
                    listener.nameClick();
                }
                break;
            case R.id.tv_dialog_del:
                // The listener is attached before show(), and the confirmation reads it only when
                // a button is clicked, so the callbacks are in place before the first tap.
                delDialog=new RiskDialogToDelDepart(context);
                delDialog.setOnDialogClickLisenter(new RiskDialogToDelDepart.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        Toast.makeText(context,"emergencyClick",1000).show();
                        delDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        Toast.makeText(context,"emergencyClick",1000).show();
                        // The delete is reported only after the user confirms, and only when a
                        // listener has been set.
                        if (listener!=null){
                            listener.delClick();
                        }
                        delDialog.dismiss();
                    }
                });
                delDialog.show();

                break;

            case R.id.tv_dialog_top:
                if (listener!=null){
                    listener.topClick();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews looks up the three text views.
        setContentView(R.layout.dialog_risk_add_edit_depart);
        initWindow();
        initViews();
        initData();
    }

    public interface OnDailogClickLisenter{
       void topClick();
       void nameClick();
       void delClick();
   }
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener=listener;
    }
    private void initData(){

    }
}
