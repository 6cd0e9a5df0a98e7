/*
 * Shows a centered, screen-wide form for editing an analyst's details: a name, a unit and a
 * position. onCreate inflates the layout, sizes the window and then binds the views, so the fields
 * exist before any click can arrive. The confirm button reads all three fields and refuses to go
 * on while the name is empty. Otherwise it hands the three strings to the OnDialogClickListener
 * and closes. The cancel button and the close icon notify the listener and close.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

/**
 * Description: 修改分析人信息dialog
 **/

public class EditAnalysisPeopleInfoDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private ImageView cancelIcon;
    private EditText analysisPeopleEdit;
    private EditText unitEdit;
    private EditText positionEdit;
    //确定取消
    private TextView cancelButton;
    private TextView sureButton;
    private OnDialogClickListener listener;
    private String info;

    /**
     * The listener may be null here and set later through setOnDialogClickListener; every callback
     * checks for null first, so a missing listener only skips the notification.
     */
    public EditAnalysisPeopleInfoDialog(Context context,String info, OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context=context;
        this.info=info;
        this.listener=listener;
    }
    private void initViews(){
        cancelIcon=findViewById(R.id.iv_cancel);
        analysisPeopleEdit=findViewById(R.id.et_analysis_people);
        unitEdit=findViewById(R.id.et_unit);
        positionEdit=findViewById(R.id.et_position);
        cancelButton=findViewById(R.id.btn_dialog_cancel);
        sureButton=findViewById(R.id.btn_dialog_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);
    }
    private void initWindow(){
        Window mWindow = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Multiplying the display width by 1 makes the dialog as wide as the full screen; the
        // height is left as the window attributes already hold it.
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        //设置窗口的宽高
        lp.width = display.getWidth() *1;//宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_dialog_cancel:
            // The close icon falls through to the cancel button's branch, so both notify the
            // listener and close the dialog in the same way.
            case R.id.iv_cancel:
                if (listener!=null){
                    listener.cancelClick();
                }
                dismiss();
                break;
            case R.id.btn_dialog_sure:
                String analysisPeople=analysisPeopleEdit.getText().toString();
                String unit=unitEdit.getText().toString();
                String position=positionEdit.getText().toString();
                // Only the name is required. An empty unit or position is passed on as an empty
                // string. An empty name shows a toast and returns early, which leaves the dialog
                // open with its input intact.
                if (TextUtils.isEmpty(analysisPeople)){
                    Toast.makeText(context,"分析人员不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener!=null){
                    listener.sureClick(analysisPeople,unit,position);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews, because findViewById finds the views only
        // once the layout is inflated.
        setContentView(R.layout.dialog_edit_analysis_people_info);
        initWindow();
        initViews();
    }

    /**
     * When sureClick is called, analysisPeople is never empty, but unitName and position may be
     * empty strings.
     */
    public interface OnDialogClickListener{
       void sureClick(String analysisPeople,String unitName,String position);
       void cancelClick();

   }
    public void setOnDialogClickListener(OnDialogClickListener listener){
        this.listener=listener;
    }
}
