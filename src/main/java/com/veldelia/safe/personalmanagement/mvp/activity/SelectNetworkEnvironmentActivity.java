/*
 * Lets a tester pick which backend the app talks to, then restarts the app. Each radio button,
 * once it becomes checked, passes a fixed key string to switchEnvironment, which hands it to
 * applyBaseUrl. applyBaseUrl forwards the key to two base-URL setters from separate packages,
 * saves the isSelectBaseUrl flag as true, and relaunches the app one second later. The two text
 * inputs first place a typed host or ip into the shared static Constants.SWITCH_HOST, then switch
 * with their own key. The reset button clears the flag and relaunches without calling either
 * setter.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.constant.NetConstants;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.constant.NetContants;

public class SelectNetworkEnvironmentActivity extends BaseActivity {



    @BindView(R.id.iv_title_tip)
    public ImageView ivTitleTip;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right_second)
    public ImageView ivRightSecond;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    /**
     * These radio buttons are the environment choices. initEvent maps each one to a single key
     * string.
     */
    @BindView(R.id.rb_master)
    public RadioButton rbMaster;
    @BindView(R.id.rb_check)
    public RadioButton rbCheck;
    @BindView(R.id.testdatapro)
    public RadioButton testdatapro;
    @BindView(R.id.testsign)
    public RadioButton testsign;
    /**
     * This host text box pairs with bt_host_confirm and switches with key host_diy. et_input and
     * bt_confirm further down do the same with key diy.
     */
    @BindView(R.id.et_host_input)
    public EditText et_host_input;
    @BindView(R.id.bt_host_confirm)
    public Button bt_host_confirm;
    @BindView(R.id.checkdatapro)
    public RadioButton checkdatapro;
    @BindView(R.id.mockdatapro)
    public RadioButton mockdatapro;
    @BindView(R.id.test_dt)
    public RadioButton test_dt;
    @BindView(R.id.rb_clone)
    public RadioButton rb_clone;
    @BindView(R.id.ems_local)
    public RadioButton ems_local;
    @BindView(R.id.release_74)
    public RadioButton release_74;
    @BindView(R.id.release_47)
    public RadioButton release_47;
    @BindView(R.id.rb_release)
    public RadioButton rbRelease;

    /**
     * Unlike the other radio buttons, rbReset sends no key. It only clears the stored flag and
     * restarts.
     */
    @BindView(R.id.rb_reset)
    public RadioButton rbReset;
    @BindView(R.id.php7test)
    public RadioButton php7test;
    @BindView(R.id.php7check)
    public RadioButton php7check;

    @BindView(R.id.et_input)
    public EditText et_input;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;

    @Override
    public int bindLayout() {
        // This layout must contain every @BindView id above, because the binding throws as soon as
        // a required view is missing.
        return R.layout.activity_select_network_environment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the views up in this activity's window, so it runs after super.onCreate.
        // Until it has run, every @BindView field is null.
        ButterKnife.bind(this);
    }

    /**
     * @des 初始化视图
     */
    @Override
    public void initView(View savedInstanceState) {
        // Sets the status bar color and the screen title, and hides the right-hand icon and text,
        // which this screen leaves empty.
        setStatusBar(com.veldelia.safe.R.color.runba_01);

        tvTitle.setText("手动环境切换");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);


    }

    @Override
    public void initEvent(Context context) {

        // A CompoundButton listener fires both when the button is checked and when it is
        // unchecked. The isChecked test means only turning a button on triggers a switch;
        // unchecking does nothing.
        rbMaster.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"master");
                }

            }
        });
        rbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"check");
                }

            }
        });
        test_dt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"test_dt");
                }

            }
        });

        testdatapro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"testdatapro");
                }

            }
        });
        testsign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"testsign");
                }

            }
        });
        bt_host_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_host_input.getText().toString().trim())) {
                    showToast("请输入需要替换的域名");
                } else {
                    // The host is stored in the static field before switchEnvironment is called,
                    // so it is already set when the key host_diy is passed on.
                    Constants.SWITCH_HOST = et_host_input.getText().toString().trim();
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"host_diy");
                }
            }
        });

        checkdatapro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"checkdatapro");
                }

            }
        });
        mockdatapro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"mockdatapro");
                }
            }
        });
        rb_clone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"clone");
                }
            }
        });

        ems_local.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"ems_local");
                }
            }
        });

        release_74.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Key strings need not match the view names: release_74 sends "74_release" and
                    // release_47 sends "47_release". The setters receive exactly these strings.
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"74_release");
                }
            }
        });
        release_47.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"47_release");
                }
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
                    showToast("请输入需要替换的ip");
                } else {
                    // Writes the same static field as the host button, so whichever confirm button
                    // was pressed last decides the held value. Only the key differs: "diy" here,
                    // "host_diy" there.
                    Constants.SWITCH_HOST = et_input.getText().toString().trim();
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"diy");
                }
            }
        });
        //php7测试
        php7test.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"php7test");
                }
            }
        });
        //php7校验
        php7check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"php7check");
                }
            }
        });
        rbRelease.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchEnvironment(SelectNetworkEnvironmentActivity.this,"release");
                }
            }
        });

        rbReset.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    //清除原始状态，
                    SpUtils.putBoolean(SelectNetworkEnvironmentActivity.this,"isSelectBaseUrl",false);
                    // Uses the same one-second delayed relaunch as applyBaseUrl. The no-argument
                    // Handler binds to the main looper here because view listeners run on the UI
                    // thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //重启应用。
                            Intent intent = getPackageManager().getLaunchIntentForPackage(
                                    getApplication().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    },1000);
                }
            }
        });
    }


    //记录选择的环境，直到重启应用的时候，进行环境切换
    public static void switchEnvironment(SelectNetworkEnvironmentActivity activity,String key) {
        // Static entry point used by every listener. It only forwards to the instance method, so
        // the activity passed in is the one that stores the flag and starts the relaunch.
        activity.applyBaseUrl(key);
    }

    /**
     * Steps run in a fixed order: both setters get the key, isSelectBaseUrl is saved as true, then
     * the relaunch is queued. Because it is posted, the relaunch runs only after this method and
     * the listener that called it have returned.
     */
    private void applyBaseUrl(String key) {
        NetContants.setASBMBaseUrl(key);
        // Both setters receive the identical key string, e.g. "check" when rbCheck is selected.
        NetConstants.setSAFEBaseUrl(key);
        // This is the same preference key that the reset button sets to false.
        SpUtils.putBoolean(this, "isSelectBaseUrl", true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //重启应用。
                Intent intent = getPackageManager().getLaunchIntentForPackage(
                        getApplication().getPackageName());
                // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing
                // instance of the launch activity in the task, rather than stacking a new copy on
                // top. If there is no such instance, the launch activity is started normally.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        },1000);
    }

    /**
     * The generated binding routes clicks here through a debouncing listener. Only rl_left is
     * wired to this method, so the switch has one case, which closes the screen.
     */
    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {

    }



}
