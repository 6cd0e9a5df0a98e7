/*
 * Filter screen for a service log: the user picks a service type, a yes/no danger flag, service
 * and creation date ranges and a set of people, and submit posts the choices over EventBus and
 * closes. Each choice goes into two maps: params, which belongs to this instance and is what
 * submit sends, and the static cachedParams, which outlives the activity so initData can restore
 * the controls on the next visit. All date buttons share one time picker, and pickTarget records
 * which field it fills. People are chosen on SafePersonSelectActivity and come back through
 * selectOk.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择
public class ChooseFucActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_choose_func;
    }

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public Intent intent;
    /**
     * Copied from the launch intent's "index" extra (0 when absent) and sent back unchanged as
     * "index" in the submitted params.
     */
    public int index;

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        intent = getIntent();
        index = intent.getIntExtra("index", 0);
        tvTitle.setText(getResources().getString(R.string.choose));
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @BindView(R.id.btn_time_start)
    public TextView btnTimeStart;
    @BindView(R.id.btn_time_end)
    public TextView btnTimeEnd;
    @BindView(R.id.btn_time_start2)
    public TextView btnTimeStart2;
    @BindView(R.id.btn_time_end2)
    public TextView btnTimeEnd2;
    @BindView(R.id.tv_persons)
    public TextView tvPersons;

    @BindView(R.id.rb_safe_yes)
    public RadioButton rbSafeYes;//是
    @BindView(R.id.rb_safe_no)
    public RadioButton rbSafeNo;//否
    @BindView(R.id.rb_service_aspire)
    public RadioButton rbServiceAspire;
    @BindView(R.id.rb_safe_inspect)
    public RadioButton rbSafeInspect;
    @BindView(R.id.rg_service_type)
    public RadioGroup rgServiceType;
    @BindView(R.id.rg_safe_state)
    public RadioGroup rgSafeState;

    /**
     * Holds only what was chosen during this instance; submit fills its gaps from cachedParams
     * before posting. Values are Strings except "index", which is an int.
     */
    public HashMap<String, Object> params = new HashMap<>();//请求参数
    /**
     * Static, so the last choices survive across instances of this screen for as long as the
     * process lives; only btn_reset clears it. It also holds search_user_id (names for the label),
     * which is never copied into params.
     */
    private static HashMap<String, String> cachedParams = new HashMap<>();

    private TimePickerView timePicker;
    /**
     * Action that selectOk accepts; events carrying any other action are ignored there.
     */
    public static final String SELECT_PERSON_OK = "select_person_ok";

    @Override
    public void initData(Context mContext) {
        // Controls are restored from cachedParams, not params, because params starts empty for
        // every new instance.
        initTimePicker();
        //service_type 1-rbServiceAspire  2-rbSafeInspect
        //if_danger 1-是  2-否
        //service_time1 / service_time2 服务时间起止
        //create_time1 / create_time2 创建时间起止
        //search_user_id 所选人员姓名, search_user_id_arr 所选人员id, 逗号分隔

        if ("1".equals(cachedParams.get("service_type"))) {
            rbServiceAspire.setChecked(true);
            rbServiceAspire.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
            rbServiceAspire.setTextColor(getResources().getColor(R.color.white));
        }
        if ("2".equals(cachedParams.get("service_type"))) {
            rbSafeInspect.setChecked(true);
            rbSafeInspect.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
            rbSafeInspect.setTextColor(getResources().getColor(R.color.white));
        }
        if ("1".equals(cachedParams.get("if_danger"))) {
            rbSafeYes.setChecked(true);
            rbSafeYes.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
            rbSafeYes.setTextColor(getResources().getColor(R.color.white));
        }
        if ("2".equals(cachedParams.get("if_danger"))) {
            rbSafeNo.setChecked(true);
            rbSafeNo.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
            rbSafeNo.setTextColor(getResources().getColor(R.color.white));
        }
        // Concatenating with "" turns a missing key into the text "null", so the stored date shows
        // only when the key exists; the same test is used for each key below.
        if (!"null".equals("" + cachedParams.get("service_time1"))) {
            btnTimeStart.setText(cachedParams.get("service_time1"));
        } else {
            btnTimeStart.setText(getResources().getString(R.string.choose_time));
        }
        if (!"null".equals("" + cachedParams.get("service_time2"))) {
            btnTimeEnd.setText(cachedParams.get("service_time2"));
        } else {
            btnTimeEnd.setText(getResources().getString(R.string.choose_time));
        }
        if (!"null".equals("" + cachedParams.get("create_time1"))) {
            btnTimeStart2.setText(cachedParams.get("create_time1"));
        } else {
            btnTimeStart2.setText(getResources().getString(R.string.choose_time));
        }
        if (!"null".equals("" + cachedParams.get("create_time2"))) {
            btnTimeEnd2.setText(cachedParams.get("create_time2"));
        } else {
            btnTimeEnd2.setText(getResources().getString(R.string.choose_time));
        }
        // The test is on the id list but the label shows the names; after selectOk with an empty
        // list both hold "", which passes the test and leaves the label blank rather than showing
        // the placeholder.
        if (!"null".equals("" + cachedParams.get("search_user_id_arr"))) {
            tvPersons.setText(cachedParams.get("search_user_id"));
        } else {
            tvPersons.setText(getResources().getString(R.string.choose));
        }
    }

    //1服务时间起 2服务时间止 3创建时间起 4创建时间止
    private int pickTarget = 0;

    //time_picker
    private void initTimePicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);

        // Limits the selectable years to ten either side of the current one: with current year Y,
        // the picker spans Y-10 to Y+10.
        timePicker.setRange(yearNow - 10, yearNow + 10);//最小到最大的年份范围
        timePicker.setTime(new Date());//设置当前时间
        timePicker.setCyclic(false);//是否无限循环 true是
        timePicker.setCancelable(true);//是否是点击消失 true是
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Stored and shown as zero-padded "yyyy-MM-dd" text, the same form initData later
                // puts back on the buttons.
                String stringDateTime = DateUtil.date2String(date, "yyyy-MM-dd");
                // pickTarget is set by onClick just before show(); its initial value 0 matches no
                // branch, so a date picked then would be dropped.
                if (pickTarget == 1) {
                    btnTimeStart.setText(stringDateTime);
                    params.put("service_time1", stringDateTime);
                    cachedParams.put("service_time1", stringDateTime);
                } else if (pickTarget == 2) {
                    btnTimeEnd.setText(stringDateTime);
                    params.put("service_time2", stringDateTime);
                    cachedParams.put("service_time2", stringDateTime);
                } else if (pickTarget == 3) {
                    btnTimeStart2.setText(stringDateTime);
                    params.put("create_time1", stringDateTime);
                    cachedParams.put("create_time1", stringDateTime);
                } else if (pickTarget == 4) {
                    btnTimeEnd2.setText(stringDateTime);
                    params.put("create_time2", stringDateTime);
                    cachedParams.put("create_time2", stringDateTime);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_time_start, R.id.btn_time_end,
            R.id.btn_time_start2, R.id.btn_time_end2,
            R.id.ll_employee_choose, R.id.btn_submit,
            R.id.rl_left, R.id.btn_reset,
            R.id.rb_safe_yes, R.id.rb_safe_no,
            R.id.rb_safe_inspect, R.id.rb_service_aspire})
    public void onClick(View view) {
        // Radio buttons are driven by hand here rather than through their RadioGroup: each case
        // sets the checked state, the chosen and white backgrounds and the text colours of its
        // pair, then records the code in both maps.
        switch (view.getId()) {
            case R.id.btn_time_start://开始时间
                // The picker is shared, so pickTarget must be set before show() for onTimeSelect
                // to fill the right field.
                pickTarget = 1;
                timePicker.show();
                break;
            case R.id.btn_time_end:
                pickTarget = 2;
                timePicker.show();
                break;
            case R.id.btn_time_start2://开始时间
                pickTarget = 3;
                timePicker.show();
                break;
            case R.id.btn_time_end2:
                pickTarget = 4;
                timePicker.show();
                break;
            case R.id.ll_employee_choose:
                //跳转选中用户界面
                Intent intent = new Intent(ChooseFucActivity.this, SafePersonSelectActivity.class);
                // The selection screen gets type 11; its result is delivered asynchronously to
                // selectOk, not as an activity result.
                intent.putExtra("type", 11);
                startActivity(intent);
                break;
            // Resets every control to its placeholder text or unselected look and clears both
            // maps, so the next visit to this screen also opens empty.
            case R.id.btn_reset:
                btnTimeStart.setText(getResources().getString(R.string.choose_time));
                btnTimeEnd.setText(getResources().getString(R.string.choose_time));
                btnTimeStart2.setText(getResources().getString(R.string.choose_time));
                btnTimeEnd2.setText(getResources().getString(R.string.choose_time));
                tvPersons.setText(getResources().getString(R.string.choose));
                rbSafeYes.setChecked(false);
                rbSafeNo.setChecked(false);
                rbServiceAspire.setChecked(false);
                rbSafeInspect.setChecked(false);
                rbSafeYes.setTextColor(getResources().getColor(R.color.color_333333));
                rbSafeNo.setTextColor(getResources().getColor(R.color.color_333333));
                rbServiceAspire.setTextColor(getResources().getColor(R.color.color_333333));
                rbSafeInspect.setTextColor(getResources().getColor(R.color.color_333333));
                rbSafeYes.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                rbSafeNo.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                rbServiceAspire.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                rbSafeInspect.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                cachedParams.clear();
                params.clear();
                break;
            case R.id.btn_submit:
                // A key unset in this instance is filled from cachedParams, so choices made on an
                // earlier visit are still sent. For example, a service_type of "2" cached earlier
                // and untouched now is sent as "2"; a key found in neither map stays absent.
                if ("null".equals("" + params.get("service_type")) && !"null".equals("" + cachedParams.get("service_type"))) {
                    params.put("service_type", cachedParams.get("service_type"));
                }
                if ("null".equals("" + params.get("if_danger")) && !"null".equals("" + cachedParams.get("if_danger"))) {
                    params.put("if_danger", cachedParams.get("if_danger"));
                }
                if ("null".equals("" + params.get("service_time1")) && !"null".equals("" + cachedParams.get("service_time1"))) {
                    params.put("service_time1", cachedParams.get("service_time1"));
                }
                if ("null".equals("" + params.get("service_time2")) && !"null".equals("" + cachedParams.get("service_time2"))) {
                    params.put("service_time2", cachedParams.get("service_time2"));
                }
                if ("null".equals("" + params.get("create_time1")) && !"null".equals("" + cachedParams.get("create_time1"))) {
                    params.put("create_time1", cachedParams.get("create_time1"));
                }
                if ("null".equals("" + params.get("create_time2")) && !"null".equals("" + cachedParams.get("create_time2"))) {
                    params.put("create_time2", cachedParams.get("create_time2"));
                }
                if ("null".equals("" + params.get("search_user_id_arr")) && !"null".equals("" + cachedParams.get("search_user_id_arr"))) {
                    params.put("search_user_id_arr", cachedParams.get("search_user_id_arr"));
                }
                // Added on every submit, so even an empty filter posts a map holding this one key.
                params.put("index", index);
                // Posted under action "service_refresh_page1" before finish() closes the screen.
                EventBus.getDefault().post(new BundleMessageEvent(params, "service_refresh_page1"));
                ChooseFucActivity.this.finish();
                break;
            case R.id.rl_left:
                ChooseFucActivity.this.finish();
                break;
            case R.id.rb_service_aspire:
                // Set checked explicitly, then the other button of the pair is given the white
                // background and dark text so only one looks chosen.
                rbServiceAspire.setChecked(true);
                rbServiceAspire.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
                rbSafeInspect.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                rbServiceAspire.setTextColor(getResources().getColor(R.color.white));
                rbSafeInspect.setTextColor(getResources().getColor(R.color.color_333333));
                params.put("service_type", "1");
                cachedParams.put("service_type", "1");
                break;
            case R.id.rb_safe_inspect:
                rbSafeInspect.setChecked(true);
                rbSafeInspect.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
                rbServiceAspire.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                rbSafeInspect.setTextColor(getResources().getColor(R.color.white));
                rbServiceAspire.setTextColor(getResources().getColor(R.color.color_333333));
                params.put("service_type", "2");
                cachedParams.put("service_type", "2");
                break;
            case R.id.rb_safe_yes:
                rbSafeYes.setChecked(true);
                rbSafeYes.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
                rbSafeNo.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                rbSafeYes.setTextColor(getResources().getColor(R.color.white));
                rbSafeNo.setTextColor(getResources().getColor(R.color.color_333333));
                params.put("if_danger", "1");
                cachedParams.put("if_danger", "1");
                break;
            case R.id.rb_safe_no:
                rbSafeNo.setChecked(true);
                rbSafeNo.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_choose));
                rbSafeYes.setBackground(getResources().getDrawable(R.drawable.common_btn_shape_white));
                rbSafeNo.setTextColor(getResources().getColor(R.color.white));
                rbSafeYes.setTextColor(getResources().getColor(R.color.color_333333));
                params.put("if_danger", "2");
                cachedParams.put("if_danger", "2");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//人员选择结果
    public void selectOk(BundleMessageEvent event) {
        // Only SELECT_PERSON_OK events are handled; other BundleMessageEvents pass by untouched.
        if (event.getAction().equals(SELECT_PERSON_OK)) {
            // Unchecked cast: the event data is taken to be the list of selected people.
            List<ResponseMemberBindBean.DataBean.PersonBean> list = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            cachedParams.put("search_user_id_arr", "");
            cachedParams.put("search_user_id", "");
            StringBuffer userNames = new StringBuffer();
            StringBuffer userIds = new StringBuffer();
            // A null or empty list leaves both buffers empty, so the earlier selection is replaced
            // by empty strings.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    userNames.append(list.get(i).getName());
                    userIds.append(list.get(i).getId());
                    // Commas go only between items: two people named A and B with ids 5 and 9 give
                    // "A,B" and "5,9".
                    if (i < list.size() - 1) {
                        userNames.append(",");
                        userIds.append(",");
                    }
                }
            }
            // params gets only the id list; the names go to the label and to cachedParams so
            // initData can show them next time.
            params.put("search_user_id_arr", userIds.toString());
            tvPersons.setText(userNames.toString());
            cachedParams.put("search_user_id", userNames.toString());
            cachedParams.put("search_user_id_arr", userIds.toString());
        }
    }
}
