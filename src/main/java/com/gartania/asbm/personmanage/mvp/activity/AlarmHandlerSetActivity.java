/*
 * Loads the current company's and user's alarm-handler setting, shows its two flags as switches,
 * and saves them back. The load stores the server's record id in setId. save sends that id only
 * when one exists, so the first save goes without an id and later saves carry it. The handler row
 * opens AlarmHandlerActivity, and a successful save closes the page.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.AlarmHandlerSetBean;

import java.util.HashMap;

/**
 * 报警处理人设置：行为告警与环境告警是否通知全部处理人，并进入报警处理人列表
 */
public class AlarmHandlerSetActivity extends BaseActivity {

    public ImageView iv_left;
    public TextView tv_title;
    public LinearLayout ll_alarm_handler;
    public SwitchCompat st_is_all;
    public SwitchCompat st_envir_is_all;
    public Button btn_save;
    /**
     * 已保存设置的id，首次保存时为空
     */
    private String setId = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_handler_set_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        ll_alarm_handler = findViewById(R.id.ll_alarm_handler);
        st_is_all = findViewById(R.id.st_is_all);
        st_envir_is_all = findViewById(R.id.st_envir_is_all);
        btn_save = findViewById(R.id.btn_save);
        tv_title.setText("报警处理人设置");
    }

    @Override
    public void initEvent(Context context) {
        iv_left.setOnClickListener(v -> finish());
        ll_alarm_handler.setOnClickListener(v -> startActivity(new Intent(this, AlarmHandlerActivity.class)));
        btn_save.setOnClickListener(v -> save());
    }

    @Override
    public void initData(Context context) {
        // save reuses this presenter, so initData must have run before the save button is pressed.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getAlarmHandlerSet(params), new BaseDataBridge<AlarmHandlerSetBean>() {
            @Override
            public void onSuccess(AlarmHandlerSetBean bean) {
                // Nothing saved yet leaves both switches off.
                if (bean != null && bean.getData() != null) {
                    setId = bean.getData().getId();
                    // Only the string "1" turns a switch on. "0", null or any other value leaves
                    // it off.
                    st_is_all.setChecked("1".equals(bean.getData().is_all()));
                    st_envir_is_all.setChecked("1".equals(bean.getData().getEnvir_is_all()));
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty setId sends no id at all, never an empty one.
        if (setId != null && setId.length() > 0) {
            params.put("id", setId);
        }
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        // The switches are written with the same "1"/"0" encoding the load reads, so a save
        // followed by a reload shows the same states.
        params.put("is_all", st_is_all.isChecked() ? "1" : "0");
        params.put("envir_is_all", st_envir_is_all.isChecked() ? "1" : "0");
        presenter.getData(presenter.dataManager.setAlarmHandlerSet(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Only success closes the page. On failure the page stays open with the switches
                // unchanged, so the user can retry.
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
