/*
 * Shows a full-width result dialog that the back key and outside touches cannot close; its title,
 * content, hint, icon, colors and confirm label come from the constructor and are applied to the
 * layout views in onCreate. onCreate inflates the layout, sizes the window and runs initViews,
 * then decides again whether the content view is shown: it stays visible only for text containing
 * ':', and part of that text is colored. When countdownEnabled is set, a timer on the confirm view
 * calls notifyUnBindSuccess when it finishes, which dismisses the dialog and reports
 * unBindSuccess. While no listener is set, every callback is skipped.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.CountDownTimerUtils;

public class UnBindAccountDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView ivCancel, ivTopIcon;
    private TextView tvTitle, tvContent, tvConfirm, tvHint;

    private String title, content, confirmText, hint;

    private OnDailogClickLisenter clickListener;


    //内容字体颜色
    private int contentColor = -1, hintColor = -1;

    /**
     * Created only in onCreate when countdownEnabled is true, so it stays null otherwise and the
     * cancel path has to check it.
     */
    private CountDownTimerUtils countDownTimer;
    //是否倒计时
    private boolean countdownEnabled, showCancel = true;
    //头部图标
    private int iconRes = -1;

    /**
     * 创建实例。
     * @param context
     * @param title 标题
     * @param content 内容
     * @param confirmText 确认按钮文字
     * @param hint 提示信息
     * @param iconRes 头部图标
     * @param countdownEnabled 是否倒计时
     * @param contentColor 内容字体颜色
     * @param hintColor 提示信息字体颜色
     * @param showCancel 是否展示取消按钮
     */
    public UnBindAccountDialog(Context context,String title,String content,String confirmText,String hint, int iconRes, boolean countdownEnabled, int contentColor,int hintColor,boolean showCancel) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.contentColor = contentColor;
        this.hintColor = hintColor;
        this.confirmText = confirmText;
        this.hint=hint;
        this.iconRes=iconRes;
        this.countdownEnabled=countdownEnabled;
        this.showCancel=showCancel;

    }

    /**
     * Looks up the layout views, so it must run after setContentView. It routes both clickable
     * views to onClick and turns off back-key and outside-touch dismissal, so the dialog closes
     * only through those views or the timer.
     */
    private void initViews(){
        ivTopIcon = (ImageView) findViewById(R.id.iv_top_icon);
        tvTitle= (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivCancel=(ImageView) findViewById(R.id.iv_cancel);
        tvConfirm=(TextView) findViewById(R.id.tv_confirm);
        tvHint=(TextView) findViewById(R.id.tv_hint);

        tvConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ivCancel.setVisibility(showCancel?View.VISIBLE:View.GONE);

        // -1 keeps whatever image the layout declares.
        if(iconRes!=-1){
            ivTopIcon.setImageResource(iconRes);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        // This visibility and text are provisional, because onCreate replaces both right after
        // initViews returns.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }else{
            tvContent.setVisibility(View.GONE);
        }

        //设置内容颜色
        if(contentColor!=-1){
            tvContent.setTextColor(contentColor);
        }

        //设置提示信息颜色
        if(hintColor!=-1){
            tvHint.setTextColor(hintColor);
        }
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(hint);
        }else{
            tvHint.setVisibility(View.GONE);
        }

        // Empty or null confirmText keeps the layout's label.
        if(!TextUtils.isEmpty(confirmText)){
            tvConfirm.setText(confirmText);
        }
    }

    /**
     * Stretches the window to the full width of the default display and centers it. It reads the
     * window attributes, so onCreate calls it after setContentView.
     */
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

    /**
     * Path taken when the timer finishes. It dismisses first and then reports unBindSuccess, so
     * the listener runs with the dialog already closed.
     */
    private void notifyUnBindSuccess(){
        dismiss();
        if(clickListener!=null){
            clickListener.unBindSuccess();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                //确认
                if(clickListener!=null) {
                    clickListener.sureClick();
                }
                dismiss();
                break;
            // The cancel icon does not call cancelClick. It stops any running timer first and then
            // reports unBindSuccess, the same outcome as a finished countdown.
            case R.id.iv_cancel:
                //未开启倒计时时计时器为空
                if(countDownTimer!=null) {
                    countDownTimer.cancel();
                }
                if(clickListener!=null) {
                    clickListener.unBindSuccess();
                }
                dismiss();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_un_bind_account);
        initWindow();
        initViews();

        // Overrides how initViews handled the content: the view is shown only when the text is
        // non-empty, differs from that literal and contains ':'. Otherwise it is hidden even if
        // initViews set text on it.
        if (!TextUtils.isEmpty(content) && !"解绑成功".equals(content)&& content.contains(":")) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
            // Colors from just after the first ':' to one before the end; e.g. "次数:3次" (5 chars)
            // colors index 3 only, leaving the last char uncolored. A ':' as the last char colors
            // nothing.
            int spanStart = content.indexOf(":")+1;
            // The guard keeps the span range non-empty. For "a:b" the start is 2 and the end is 2,
            // so nothing is colored.
            if (spanStart < builder.length()-1) {
                builder.setSpan(redSpan, spanStart, builder.length()-1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(builder);
        }else{
            tvContent.setVisibility(View.GONE);
        }

        // The timer runs 4000 ms in total with a 1000 ms step. Its finish listener is the only way
        // the dialog closes without a tap.
        if(countdownEnabled){
            countDownTimer = new CountDownTimerUtils(tvConfirm, 4000L, 1000L, "S后返回APP首页", "", new CountDownTimerUtils.OnFinishListener() {
                @Override
                public void onFinish() {
                    notifyUnBindSuccess();
                }

            });
            countDownTimer.start();
        }

    }

    /**
     * Stores one listener and replaces any earlier one. Setting it after show still takes effect,
     * because the callbacks read the field at click time.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter lisenter){
        clickListener=lisenter;
    }

    /**
     * This dialog calls sureClick from the confirm view and unBindSuccess from both the cancel
     * icon and the timer. It never calls cancelClick.
     */
    public interface OnDailogClickLisenter{
        void cancelClick();
        void sureClick();
        /**
         * 解绑成功，回到登录页时，关闭解绑功能界面。
         */
        void unBindSuccess();
    }
}
