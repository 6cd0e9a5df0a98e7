/*
 * Shows three reminder switches and keeps them in step with the server. onResume asks the
 * presenter for each type in turn, setting loadingType just before each call because the presenter
 * reads it through requestHashMap at call time. Each reply is matched to a row by the type it
 * carries. Toggling a switch builds saveRequest and asks the presenter to save it, and the
 * presenter reads the bean back through requestBean. updatingSwitches stops a switch change made
 * while applying a reply from being saved again.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.workearlywarningreminder.mvp.presenter.WorkEarlyWaringReminderPresenter;
import com.gartania.asbm.workearlywarningreminder.mvp.view.IWorkEarlyWarningReminderView;

import java.util.HashMap;

/**
 * 工作预警提醒 (from PersonalCenterActivity): one row per reminder type, "1" 班前会, "2" 开工检查卡,
 * "3" 体检卡. A switch turns the type's reminder on or off (saved with save_type "1"); its time and
 * its text are set in ReminderTimerActivity and ReminderContentActivity.
 */
public class WorkEarlyWarningReminderActivity extends HttpBaseActivity<WorkEarlyWaringReminderPresenter> implements IWorkEarlyWarningReminderView {
    /**
     * This index order is shared by switches, reminderIds and the id arrays in initEvent: index 0
     * is type "1", index 1 is "2" and index 2 is "3".
     */
    private static final String[] TYPES = {"1", "2", "3"};

    public ImageView ivLeft;
    public TextView tvTitle;
    public CompoundButton[] switches = new CompoundButton[3];
    /**
     * The stored reminder id of each type, empty until the server has one.
     */
    private String[] reminderIds = {"", "", ""};
    /**
     * The type of the query being issued; it only means something during the synchronous presenter
     * call in onResume.
     */
    private String loadingType = "";
    private RequestWorkEarlyWariningReminderBean saveRequest;
    /**
     * True only while ResponseSuccess sets a switch, so the change listener can tell a change made
     * in code from a tap.
     */
    private boolean updatingSwitches;

    @Override
    public int bindLayout() {
        return R.layout.activity_work_early_warning_reminder_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        switches[0] = findViewById(R.id.switch_pre_meeting);
        switches[1] = findViewById(R.id.switch_start_up_card);
        switches[2] = findViewById(R.id.switch_physical_examination_card);
        tvTitle.setText("工作预警提醒");
    }

    @Override
    public void initData(Context context) {
        presenter = new WorkEarlyWaringReminderPresenter(context, this);
    }

    /**
     * Reloads on every resume, so ids and switch states are fetched again after returning from the
     * time or content screens. Three queries go out, and because each reply names its type, they
     * may arrive in any order.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each type is fetched on its own; the answer names its type.
        for (String type : TYPES) {
            loadingType = type;
            presenter.viewWorkerEarlyWarningReminder();
        }
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        int[] timeIds = {R.id.tv_pre_meeting_time, R.id.tv_start_up_card_time, R.id.tv_physical_examination_card_time};
        int[] contentIds = {R.id.tv_pre_meeting_content, R.id.tv_start_up_card_content, R.id.tv_physical_examination_card_content};
        for (int i = 0; i < TYPES.length; i++) {
            // A final copy of i for the lambdas below, so each listener keeps its own row.
            int index = i;
            findViewById(timeIds[i]).setOnClickListener(v -> open(ReminderTimerActivity.class, index));
            findViewById(contentIds[i]).setOnClickListener(v -> open(ReminderContentActivity.class, index));
            switches[i].setOnCheckedChangeListener((button, checked) -> {
                if (!updatingSwitches) {
                    saveSwitch(index, checked);
                }
            });
        }
    }

    /**
     * Passes the row's type and stored id; the id is an empty string until a reply has set it.
     */
    private void open(Class<?> screen, int index) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("type", TYPES[index]);
        intent.putExtra("ID", reminderIds[index]);
        startActivity(intent);
    }

    /**
     * saveRequest must be set before the presenter call, because requestBean reads this field
     * while that call is being made. If reminderIds is still empty, the saved body carries an
     * empty id.
     */
    private void saveSwitch(int index, boolean on) {
        saveRequest = new RequestWorkEarlyWariningReminderBean();
        saveRequest.setType(TYPES[index]);
        saveRequest.setId(reminderIds[index]);
        saveRequest.setIs_on(on ? "1" : "0");
        presenter.workerEarlyWarningReminder();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("type", loadingType);
        return params;
    }

    /**
     * Ignores a missing body. A reply whose type matches no entry in TYPES changes nothing, and a
     * null id becomes an empty string, so open and saveSwitch never pass null.
     */
    @Override
    public void ResponseSuccess(ResponseViewWorkEarlyWaringReminderBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(bean.getData().getType())) {
                reminderIds[i] = bean.getData().getId() == null ? "" : bean.getData().getId();
                // The guard surrounds setChecked because setChecked fires the change listener
                // synchronously; without it, loading would save each switch back to the server.
                updatingSwitches = true;
                // Any is_on other than "1", including null, shows the switch as off.
                switches[i].setChecked("1".equals(bean.getData().getIs_on()));
                updatingSwitches = false;
            }
        }
    }

    /**
     * Returns the bean built by the last saveSwitch, after adding the save type and the ids from
     * preferences; it is only set once a switch has been toggled.
     */
    @Override
    public RequestWorkEarlyWariningReminderBean requestBean() {
        saveRequest.setSave_type("1");
        saveRequest.setCompany_id(SpUtils.getString(this, "company_id", ""));
        saveRequest.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        return saveRequest;
    }

    @Override
    public void isSubmitSuccess(Boolean success) {
        showToast(success ? "操作成功" : "操作失败");
    }
}
