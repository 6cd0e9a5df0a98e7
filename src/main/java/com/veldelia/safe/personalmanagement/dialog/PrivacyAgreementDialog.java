/*
 * Shows a full-screen, non-cancelable privacy agreement dialog. Its body text names the app
 * several times and embeds two tappable titles, each of which opens WebViewActivity with a title
 * and a page address. onCreate inflates the layout, binds views and clicks through ButterKnife and
 * sizes the window. initData then builds the text and its link spans. Cancel and agree taps go to
 * one registered listener, while link taps bypass the listener. The dialog never dismisses itself.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;

/**
 * 隐私协议
 */
public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_des)
    public TextView tv_des;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.fl_windows)
    public FrameLayout flWindows;

    /**
     * Used to read the app name and the display, and to start WebViewActivity from the link taps
     * through getActivityContext.
     */
    private Context context;
    private OnDailogClickLisenter clickListener;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    private void initWindow() {
        Window w = getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = w.getAttributes();
        // Full display width and height make the window cover the screen.
        params.width = d.getWidth();
        params.height = d.getHeight();
        w.setGravity(Gravity.CENTER);
        w.setAttributes(params);
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.fl_windows})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (clickListener != null) {
                    clickListener.cancel();
                }
                break;
            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    clickListener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);
        // Views must be bound before initData, which writes into tv_des.
        ButterKnife.bind(this);
        initWindow();
        initData();
    }

    private void initData() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The app name is read from resources at each place it appears. The text must keep the
        // exact titles 《用户协议》 and 《隐私政策》, because the span offsets below are found by searching
        // for them.
        String text = "感谢使用" + context.getString(R.string.app_name)+"APP！" + context.getString(R.string.app_name) + "重视用户的隐私权，我们也深知您向" + context.getString(R.string.app_name) +
                "提供各种信息是基于对" + context.getString(R.string.app_name) +
                "的完全信任。在使用" + context.getString(R.string.app_name)+ "各项服务前，请您务必仔细阅读并透彻理解《用户协议》和《隐私政策》，在确认充分理解并同意后再开始使用" + context.getString(R.string.app_name) + "服务。" +
                "如对本政策内容有任何疑问、意见或建议，您可通过" + context.getString(R.string.app_name) + "公布的联系方式与我们联系。" +
                "您点击“同意”，即表示您已阅读并同意上述条款。" + "" +
                context.getString(R.string.app_name)+"将竭力保障您的合法权益与信息安全，并继续为您提供优质服务。";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        // indexOf returns the first occurrence, or -1 if the title is absent. A start of -1 makes
        // setSpan throw IndexOutOfBoundsException, so onCreate would fail.
        int startUserProtocol = text.indexOf("《用户协议》");
        int startPrivacyPolicy = text.indexOf("《隐私政策》");
        // The span length of 6 matches 《用户协议》: one opening bracket, four characters and one
        // closing bracket. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
        // inserted at its edges.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The intent carries "title" and "webUrl" extras for WebViewActivity and is
                // started from the context the dialog was built with.
                Intent intent = new Intent(getActivityContext(PrivacyAgreementDialog.this), WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webUrl", "http://docs-storage.example/app_user_privacy_agreement/agreement.html");
                getActivityContext(PrivacyAgreementDialog.this).startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
            }
        }, startUserProtocol, startUserProtocol + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers 《隐私政策》: 1 + 4 + 1 = 6 characters from startPrivacyPolicy.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getActivityContext(PrivacyAgreementDialog.this), WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("webUrl", "https://docs-storage.example/app_user_privacy_agreement/privacy.html");
                getActivityContext(PrivacyAgreementDialog.this).startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
            }
        }, startPrivacyPolicy, startPrivacyPolicy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither title would respond.
        tv_des.setMovementMethod(LinkMovementMethod.getInstance());
        tv_des.setText(spannableStringBuilder);

    }


    /**
     * Static accessor that gives the anonymous spans the dialog's stored context.
     */
    public static Context getActivityContext(PrivacyAgreementDialog privacyAgreementDialog) {
        return privacyAgreementDialog.context;
    }


    public interface OnDailogClickLisenter {

        public void cancel();

        public void sureClick();
    }

    /**
     * The listener receives only cancel and agree; link taps never reach it.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter clickLisenter) {
        this.clickListener = clickLisenter;
    }
}
