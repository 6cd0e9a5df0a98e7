/*
 * Shows the outcome of an account cancellation, chosen by the integer "type" extra: 0 gives the
 * success screen, and any other value gives the failure screen, which lists each company passed in
 * "companyList". initView copies the extras into fields and initData builds the views from them,
 * so initData relies on initView having run. On success, the back arrow, the main button and the
 * system back key all clear the stored session and open LoginActivity. On failure they close
 * AccountCancelActivity instead, and the appeal link opens a bottom dialog, held in contactDialog,
 * that offers to dial a fixed number.
 */
package com.veldelia.safe.safecollege.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;

import java.util.ArrayList;

/**
 * 账号注销结果
 */
public class AccountCancelStatusActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.iv_view)
    public ImageView iv_view;

    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;

    @BindView(R.id.tv_des)
    public TextView tv_des;

    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    @BindView(R.id.tv_contact)
    public TextView tv_contact;

    /**
     * Result code from the launching intent. A missing extra reads as 0, which every branch treats
     * as success.
     */
    private int type;

    //未解除关系的企业列表
    private ArrayList<String> companyList;
    /**
     * Built only on the failure path, with one paragraph per company.
     */
    private StringBuilder messageBuilder;
    /**
     * Kept in a field so that a second tap cannot stack another dialog and so that onDestroy and
     * the dialog's own buttons can dismiss it.
     */
    private AlertDialog contactDialog;

    private Intent loginIntent;

    @Override
    public int bindLayout() {
        return R.layout.activity_account_cancel_status;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);


        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Unchecked cast. When the extra is absent the list is null, and initData then leaves
        // tv_des with its layout text.
        companyList = (ArrayList<String>) intent.getSerializableExtra("companyList");

        tvTitle.setText("账号注销");

        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);


    }

    @Override
    public void initData(Context mContext) {
        // Only 0 means success. Every other value, including unexpected ones, falls through to the
        // failure layout.
        if (type == 0) {
            tv_top_title.setText("注销成功");
            tv_des.setText("期待下次与您更好的相遇，如需再次使用，请\n重新注册");
            btn_next_step.setText("完成");
            tv_contact.setVisibility(View.GONE);
            iv_view.setImageResource(R.mipmap.icon_account_cancel_success);
        } else {
            tv_top_title.setText("注销失败");

            // With companies A and B, the text becomes two "contact A/B's administrator to unbind"
            // lines, each followed by a blank line, so the entries stay visually separated.
            if (companyList != null && companyList.size() > 0) {
                messageBuilder = new StringBuilder();
                for (int i = 0; i < companyList.size(); i++) {
                    messageBuilder.append("请联系“").append(companyList.get(i)).append("”企业管理员，与该企业解除关系").append("\n\n");
                }

                if (!TextUtils.isEmpty(messageBuilder)) {
                    tv_des.setText(messageBuilder);
                }
            }

            btn_next_step.setText("确认");
            // Only the appeal word is coloured blue, but the whole TextView is the click target
            // handled in viewClick.
            tv_contact.setText(Html.fromHtml("联系不到企业管理员？<font color=\"#337CFC\">申诉</font>"));
            tv_contact.setVisibility(View.VISIBLE);
            iv_view.setImageResource(R.mipmap.icon_account_cancel_fail);
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog window from outliving its activity, which Android
        // reports as a leaked window.
        if (contactDialog != null && contactDialog.isShowing()) {
            contactDialog.dismiss();
            contactDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //系统返回键监听
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The failure path closes only the cancellation form. This screen itself is left to
            // the default back handling in super.
            if (type != 0) {
                AppManager.getInstance().finishActivity(AccountCancelActivity.class);
            } else {
                // Logout sequence, repeated in viewClick: reset the login flag and clear the
                // company, group and token preferences, drop the in-memory LoginInfo, finish the
                // tracked activities, then open the login screen.
                SpUtils.putBoolean(this, "login_status", false);
                SpUtils.putString(this, "company_id", "");
                SpUtils.putString(this, "group_id", "");
                SpUtils.putString(this, "token", "");

                LoginInfo.info = null;

                AppManager.getInstance().finishAllActivity();

                loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
            }
        }
        // Reached in both branches, so the back key keeps its normal behaviour after the extra
        // work.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_left, R.id.btn_next_step, R.id.tv_contact})
    public void viewClick(View view) {
        // iv_left and btn_next_step run the same code, so any change to one branch should be
        // mirrored in the other and in onKeyDown.
        switch (view.getId()) {
            case R.id.iv_left:
                if (type == 0) {
                    SpUtils.putBoolean(this, "login_status", false);
                    SpUtils.putString(this, "company_id", "");
                    SpUtils.putString(this, "group_id", "");
                    SpUtils.putString(this, "token", "");

                    LoginInfo.info = null;

                    AppManager.getInstance().finishAllActivity();

                    loginIntent = new Intent(this, LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    AppManager.getInstance().finishActivity(AccountCancelActivity.class);
                    // Finishes this screen explicitly, because here there is no super back
                    // handling as there is in onKeyDown.
                    finish();
                }
                break;
            case R.id.btn_next_step:
                if (type == 0) {
                    SpUtils.putBoolean(this, "login_status", false);
                    SpUtils.putString(this, "company_id", "");
                    SpUtils.putString(this, "group_id", "");
                    SpUtils.putString(this, "token", "");

                    LoginInfo.info = null;

                    AppManager.getInstance().finishAllActivity();

                    loginIntent = new Intent(this, LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    AppManager.getInstance().finishActivity(AccountCancelActivity.class);
                    finish();
                }
                break;
            case R.id.tv_contact:
                showContactDialog();
                break;
        }
    }

    private void showContactDialog() {
        // Guards against repeated taps opening a second dialog over the first.
        if (contactDialog != null && contactDialog.isShowing()) {
            return;
        }
        contactDialog = new AlertDialog.Builder(this).create();
        // show() must come first so the dialog's window and default content exist before
        // setContentView replaces them with the custom layout.
        contactDialog.show();
        Window window = contactDialog.getWindow();

        //设置Dialog内的布局
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_bottom_camara_asbm);

        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置窗口的动画效果
        attributes.windowAnimations = R.style.MyDialogAnimation;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This gravity, applied through setAttributes, supersedes the earlier setGravity call, so
        // the dialog sits full width at the bottom.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // A transparent window background lets only the custom layout's own backgrounds show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView event11 = (TextView) window.findViewById(R.id.bottom_dialog_event11);
        TextView event22 = (TextView) window.findViewById(R.id.bottom_dialog_event22);
        TextView event33 = (TextView) window.findViewById(R.id.bottom_dialog_cancel);

        event11.setBackgroundResource(R.drawable.background_round_selected);
        event11.setTextColor(Color.parseColor("#333333"));

        event22.setTextColor(Color.parseColor("#333333"));
        event33.setTextColor(Color.parseColor("#333333"));

        //内容区域
        event11.setText("000-00000000");
        event22.setText("呼叫");

        //内容区域的点击 事件
        event11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        event22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. If no app handles it, the exception is swallowed and
                    // the dialog still closes.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:000-00000000");
                    intent.setData(data);
                    startActivity(intent);
                } catch (Exception e) {

                }
                getContactDialog(AccountCancelStatusActivity.this).dismiss();
            }
        });
        event33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContactDialog(AccountCancelStatusActivity.this).dismiss();
            }
        });
    }

    /**
     * Static accessor used by the dialog's anonymous listeners to reach the current contactDialog
     * field rather than a captured copy.
     */
    public static AlertDialog getContactDialog(AccountCancelStatusActivity accountCancelStatusActivity) {
        return accountCancelStatusActivity.contactDialog;
    }
}
