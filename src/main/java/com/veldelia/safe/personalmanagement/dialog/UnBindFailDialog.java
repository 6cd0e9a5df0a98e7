/*
 * Shows a full-width, centered failure dialog with a title, a message, a confirm label and an
 * optional close icon, filled from constructor values once onCreate has inflated the layout. A
 * click on the confirm view reports sureClick and a click on the close icon reports cancelClick,
 * and the dialog is dismissed after each.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class UnBindFailDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView ivCancel;
    private TextView tvTitle, tvContent, tvConfirm;

    private String title, content, confirmText;

    private OnDailogClickLisenter clickListener;


    //内容字体颜色
    private int contentColor=-1;

    //是否展示取消按钮
    private boolean showCancel=true;


    /**
     * 创建实例：解绑失败。
     * @param context
     * @param title 标题
     * @param content 内容
     * @param confirmText 确认按钮文字
     * @param contentColor 内容字体颜色
     * @param showCancel 是否展示取消按钮
     */
    public UnBindFailDialog(Context context, String title, String content, String confirmText, int contentColor, boolean showCancel) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.contentColor = contentColor;
        this.confirmText = confirmText;
        this.showCancel=showCancel;

    }

    /**
     * 创建实例。
     * @param context
     * @param content 内容
     * @param showCancel 是否展示取消按钮
     */
    public UnBindFailDialog(Context context,String content,boolean showCancel) {
        // Short form: title and confirmText stay null and contentColor stays -1, so initViews
        // hides the title and keeps the layout's confirm label and content color.
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.showCancel=showCancel;

    }

    /**
     * Runs after setContentView. It leaves the Dialog's cancelable setting at its default, so the
     * back key can still close the dialog without any callback.
     */
    private void initViews(){

        tvTitle= (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivCancel=(ImageView) findViewById(R.id.iv_cancel);
        tvConfirm=(TextView) findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        ivCancel.setVisibility(showCancel?View.VISIBLE:View.GONE);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        // Empty content leaves the content view's text and visibility as the layout declares them.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        //设置内容颜色
        if(contentColor!=-1){
            tvContent.setTextColor(contentColor);
        }

        if(!TextUtils.isEmpty(confirmText)){
            tvConfirm.setText(confirmText);
        }
    }

    private void initWindow(){
        Window window=getWindow();
        //获取屏幕宽、高用
        WindowManager wm=(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display=wm.getDefaultDisplay();
        //获取对话框的属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置宽度为屏幕宽度
        layoutParams.width = display.getWidth() * 1;
        //设置对话框的位置，如果需要可以设置高度和X轴  Y轴的位置
        window.setGravity(Gravity.CENTER);
        //将属性设置给窗体
        window.setAttributes(layoutParams);
    }


    @Override
    public void onClick(View v) {
        // The listener is called while the dialog is still showing, and dismiss follows whatever
        // the listener did.
        switch (v.getId()){
            case R.id.tv_confirm:
                //确认
                if(clickListener!=null) {
                    clickListener.sureClick();
                }
                dismiss();
                break;
            case R.id.iv_cancel:
                if(clickListener!=null) {
                    clickListener.cancelClick();
                }
                dismiss();
                break;

        }

    }

    /**
     * The order is layout, then window size, then view lookup, because the lookups in initViews
     * find nothing before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_un_bind_fail);
        initWindow();
        initViews();

    }

    /**
     * Optional: with no listener set, both clicks only dismiss the dialog.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter lisenter){
        clickListener=lisenter;
    }

    public interface OnDailogClickLisenter{
        void cancelClick();
        void sureClick();
    }
}
