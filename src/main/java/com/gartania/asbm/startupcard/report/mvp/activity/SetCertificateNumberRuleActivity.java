/*
 * Lets the user build a numbering rule for certificates (prefix, optional year, month and day
 * parts, connectors, sequence digit count, suffix), shows a live sample number, and saves the rule
 * through the presenter. initView reads the intent extras (mode, kind and serialized rule), sets
 * the labels, captures today's date text and caps field lengths. initData depends on the type and
 * ruleData that initView assigns, and in edit mode copies the rule into the fields. initEvent
 * attaches watchers that mirror each field into a String field and rebuild the preview. Confirm
 * validates the type and the digit count, then sends the rule; every exit path posts a refresh
 * event before finishing.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.dialog.AlertDialogSelectWorkDialog;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.CustomCertificateNumberAdapter;
import com.gartania.asbm.startupcard.report.bean.CustomCertificateNumListBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;

import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SetCertificateNumberRuleActivity extends BaseActivity implements CustomCertificateNumberAdapter.ViewClickListener {

    /**
     * ButterKnife injects these views using the ids in the layout returned by bindLayout.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_set_work_num)
    public TextView tv_set_work_num;
    @BindView(R.id.tv_work_class_des)
    public TextView tv_work_class_des;
    @BindView(R.id.et_num_prefix)
    public EditText et_num_prefix;
    @BindView(R.id.et_num_after_fix)
    public EditText et_num_after_fix;
    @BindView(R.id.tv_time_num_year)
    public TextView tv_time_num_year;
    @BindView(R.id.tv_time_num_month)
    public TextView tv_time_num_month;
    @BindView(R.id.tv_time_num_day)
    public TextView tv_time_num_day;
    @BindView(R.id.et_set_connector)
    public EditText et_set_connector;
    @BindView(R.id.et_work_num_digit)
    public EditText et_work_num_digit;
    @BindView(R.id.et_num_connector)
    public EditText et_num_connector;
    @BindView(R.id.tv_certificate_num)
    public TextView tv_certificate_num;
    @BindView(R.id.bt_cancel)
    public Button bt_cancel;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;
    @BindView(R.id.rl_set_connector)
    public RelativeLayout rl_set_connector;
    @BindView(R.id.rl_work_num_digit)
    public RelativeLayout rl_work_num_digit;
    @BindView(R.id.rl_work_class)
    public RelativeLayout rl_work_class;
    @BindView(R.id.ll_commit)
    public LinearLayout ll_commit;
    @BindView(R.id.tv_certificate_num_preview)
    public TextView tv_certificate_num_preview;
    @BindView(R.id.tv_work_type_des)
    public TextView tv_work_type_des;
    @BindView(R.id.rl_num_prefix)
    public RelativeLayout rl_num_prefix;
    @BindView(R.id.rl_num_after_fix)
    public RelativeLayout rl_num_after_fix;
    @BindView(R.id.rl_num_connector)
    public RelativeLayout rl_num_connector;


    /**
     * Sent as company_id. A new rule takes it from stored preferences; an edited rule takes it
     * from ruleData and falls back to preferences when that is empty.
     */
    public String companyId;
    public Intent intent;
    /**
     * Event tag posted right before each finish() call, so that listeners can reload.
     */
    public static final String REFRESH = "refresh";
    /**
     * Rule passed in the "request" extra; initData reads it only when type is not 0.
     */
    public CustomCertificateNumListBean.DataBean ruleData;
    /**
     * Stays empty for a new rule, so the save map then carries an empty id.
     */
    public String ruleId = "";
    public String userId;
    /**
     * 0 means a new rule. initData sends any other value down the edit path, while the confirm
     * check tests for exactly 1.
     */
    public int type;
    public String typeId = "";
    public String secondType = "";
    /**
     * The rule parts below are kept in step with their EditTexts by the watchers.
     * updateCertificateNumber and saveCertificateRule read these fields, not the views.
     */
    public String prefix = "";
    public String suffix = "";
    public String timeConnector = "";
    public String numLength = "";
    public String connector = "";
    public int selectedIndex;
    /**
     * Toggled by tapping the date labels. They are sent as 1 or 0 and decide which date texts
     * appear in the preview.
     */
    public boolean yearEnabled;
    public boolean monthEnabled;
    public boolean dayEnabled;
    /**
     * Today's date text, captured once in initView. Month and day are padded to two digits.
     */
    public String yearText = "";
    public String monthText = "";
    public String dayText = "";
    /**
     * Loaded once in initData with bounds set, because setCompoundDrawables draws nothing for a
     * drawable whose bounds were never set.
     */
    private Drawable checkedArrow;
    private Drawable lightGreenRect;
    private Drawable normalRect;

    /**
     * Rebuilt from scratch on each preview update; it holds no state between calls.
     */
    public StringBuilder certificateNumberBuilder;
    public int fromType;//0 作业证 1 四令

    @Override
    public int bindLayout() {
        return R.layout.activity_set_certificate_number_rule;
    }

    @Override
    public void initData(Context context) {
        // Each drawable gets bounds equal to its minimum size so it shows when passed to
        // setCompoundDrawables.
        checkedArrow = getResources().getDrawable(R.mipmap.icon_right_arrow_check);
        checkedArrow.setBounds(0, 0, checkedArrow.getMinimumWidth(), checkedArrow.getMinimumHeight());
        lightGreenRect = getResources().getDrawable(R.mipmap.ic_rect_light_green);
        lightGreenRect.setBounds(0, 0, lightGreenRect.getMinimumWidth(), lightGreenRect.getMinimumHeight());
        normalRect = getResources().getDrawable(R.mipmap.ic_rect_normal);
        normalRect.setBounds(0, 0, normalRect.getMinimumWidth(), normalRect.getMinimumHeight());
        // The presenter that saveCertificateRule uses to post the rule.
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        //数据加载
        if (type == 0) {
            // New rule: ids come from preferences, and the type row shows an arrow because it
            // stays tappable.
            companyId = SpUtils.getString(this, "company_id", "");
            userId = SpUtils.getString(this, "user_id", "");
            tv_work_class_des.setCompoundDrawables(null, null, checkedArrow, null);
            tv_work_class_des.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
        } else {
            // Edit mode clears the type row's click listener and hides its arrow, so the rule's
            // type is shown but cannot be reselected.
            rl_work_class.setOnClickListener(null);
            tv_work_class_des.setCompoundDrawables(null, null, null, null);
            //初始化数据
            if (ruleData != null) {
                // Text parts default to "" when missing, while numLength, typeId and secondType
                // are copied as they are.
                ruleId = ruleData.getId();
                companyId = ruleData.getCompany_id();
                userId = ruleData.getUser_id();
                if (TextUtils.isEmpty(companyId)) {
                    companyId = SpUtils.getString(this, "company_id", "");
                }
                if (TextUtils.isEmpty(userId)) {
                    userId = SpUtils.getString(this, "user_id", "");
                }
                typeId = ruleData.getType_id();
                secondType = ruleData.getSecond_type();
                prefix = TextUtils.isEmpty(ruleData.getBefore()) ? "" : ruleData.getBefore();
                suffix = TextUtils.isEmpty(ruleData.getAfter()) ? "" : ruleData.getAfter();
                timeConnector = TextUtils.isEmpty(ruleData.getTime_conn()) ? "" : ruleData.getTime_conn();
                numLength = ruleData.getNum_length();
                connector = TextUtils.isEmpty(ruleData.getConn()) ? "" : ruleData.getConn();
                // The rule encodes each date part as 1 for on; any other value means off.
                yearEnabled = 1 == ruleData.getYear() ? true : false;
                monthEnabled = 1 == ruleData.getMonth() ? true : false;
                dayEnabled = 1 == ruleData.getDay() ? true : false;
                if (!TextUtils.isEmpty(ruleData.getType_name())) {
                    tv_work_class_des.setText(ruleData.getType_name());
                }
                if (!TextUtils.isEmpty(prefix)) {
                    et_num_prefix.setText(prefix);
                }
                if (!TextUtils.isEmpty(suffix)) {
                    et_num_after_fix.setText(suffix);
                }

                // Each of these recomputes the connector row's visibility from all three flags, so
                // all flags must be set before they run.
                updateYearView();
                updateMonthView();
                updateDayView();

                if (!TextUtils.isEmpty(timeConnector)) {
                    et_set_connector.setText(timeConnector);
                }
                if (!TextUtils.isEmpty(numLength)) {
                    et_work_num_digit.setText(numLength);
                }
                if (!TextUtils.isEmpty(connector)) {
                    et_num_connector.setText(connector);
                }
                //生成编号预览
                updateCertificateNumber();
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        //添加文本监听
        et_num_prefix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher copies its field on every text change and rebuilds the preview, so
                // the sample follows each keystroke.
                prefix = s.toString();
                updateCertificateNumber();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_num_after_fix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                suffix = s.toString();
                updateCertificateNumber();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_set_connector.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                timeConnector = s.toString();
                updateCertificateNumber();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_work_num_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                numLength = s.toString();
                updateCertificateNumber();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_num_connector.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                connector = s.toString();
                updateCertificateNumber();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView(View rootView) {
        //设置状态栏颜色
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Read here before initData, which branches on it.
        type = intent.getIntExtra("type", 0); // 0：新增规则, 1：编辑已有规则
        fromType = intent.getIntExtra("from_type", 0); // 0：作业证, 1：四令
        // May be null; a new rule is not expected to carry one.
        ruleData = (CustomCertificateNumListBean.DataBean) intent.getSerializableExtra("request");
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        // Labels depend on the kind. For kind 0 the name comes from Constants.template when it has
        // one, with fixed text otherwise.
        if (fromType == 0) {
            tv_work_type_des.setText("作业类型");
            //获取作业证名称
            ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean templateBean = Constants.template;
            if (templateBean != null && !TextUtils.isEmpty(templateBean.getTh_zuoyezheng())) {
                tvTitle.setText("设置" + Constants.template.getTh_zuoyezheng() + "编号规则");
                tv_set_work_num.setText("请设置" + Constants.template.getTh_zuoyezheng() + "编号规则");
                tv_certificate_num_preview.setText(Constants.template.getTh_zuoyezheng() + "编号预览");
            } else {
                tv_set_work_num.setText("请设置作业证编号规则");
                tv_certificate_num_preview.setText("作业证编号预览");
                tvTitle.setText("设置作业证编号规则");
            }
        } else {
            tv_work_type_des.setText("四令类型");
            tv_set_work_num.setText("请设置令编号规则");
            tv_certificate_num_preview.setText("令编号预览");
            tvTitle.setText("设置令编号规则");
        }

        //设置时间
        Calendar calendar = Calendar.getInstance();
        // Fixed at screen start. The month expression pads single digits, so month 3 becomes "03"
        // and month 11 stays "11"; the day uses the same rule.
        yearText = String.valueOf(calendar.get(Calendar.YEAR));
        monthText = String.valueOf((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : calendar.get(Calendar.MONTH) + 1);
        dayText = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH));

        //限制长度
        et_num_prefix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        et_num_after_fix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        et_set_connector.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // A two-character cap keeps the digit count to at most two characters; confirm narrows it
        // further to 3–10.
        et_work_num_digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        et_num_connector.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    @OnClick({R.id.bt_cancel, R.id.rl_work_class, R.id.tv_time_num_year, R.id.tv_time_num_month, R.id.tv_time_num_day, R.id.iv_left, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and cancel both post REFRESH, then finish without saving.
            case R.id.iv_left://返回
                postRefreshEvent();
                finish();
                break;
            case R.id.bt_cancel://取消
                postRefreshEvent();
                finish();
                break;
            case R.id.rl_work_class://作业类型
                showWorkClassDialog();
                break;
            case R.id.tv_time_num_year://生成时间-年
                // Each date toggle flips its flag, redraws its box and the connector row, and then
                // rebuilds the preview.
                yearEnabled = !yearEnabled;
                updateYearView();
                updateCertificateNumber();
                break;
            case R.id.tv_time_num_month://生成时间-月
                monthEnabled = !monthEnabled;
                updateMonthView();
                updateCertificateNumber();
                break;
            case R.id.tv_time_num_day://生成时间-日
                dayEnabled = !dayEnabled;
                updateDayView();
                updateCertificateNumber();
                break;
            case R.id.bt_confirm://确定
                //检查类型是否选择
                if (TextUtils.isEmpty(typeId) || (type == 1 && TextUtils.isEmpty(ruleData.getType_id()))) {
                    showToast("请选择作业类型！");
                    return;
                }
                //检查编号长度
                if (TextUtils.isEmpty(numLength)) {
                    showToast("请输入顺位编号位数！");
                    return;
                } else {
                    // A leading zero is rejected even when the value fits: "08" parses to 8,
                    // within range, yet fails the startsWith test. "2" and "12" fail the range
                    // test.
                    int length = Integer.parseInt(numLength);
                    if (numLength.startsWith("0") || length < 3 || length > 10) {
                        showToast("顺位编号必须是3-10的正整数！");
                        return;
                    }
                }
                //保存数据
                saveCertificateRule();
                break;
            default:
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveCertificateRule() {
        // Blank text parts go out as "". The time connector is sent only while its row is visible,
        // which means at least two date parts are on. The timestamp, name and sample keys are sent
        // empty.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("after", !TextUtils.isEmpty(suffix) ? suffix : "");
        map.put("before", !TextUtils.isEmpty(prefix) ? prefix : "");
        map.put("company_id", companyId);
        map.put("user_id", userId);
        map.put("conn", !TextUtils.isEmpty(connector) ? connector : "");
        map.put("create_time", "");
        map.put("day", dayEnabled ? 1 : 0);
        map.put("id", !TextUtils.isEmpty(ruleId) ? ruleId : "");
        map.put("month", monthEnabled ? 1 : 0);
        map.put("num_length", numLength);
        map.put("second_type", secondType);
        map.put("time_conn", !TextUtils.isEmpty(timeConnector) && rl_set_connector.getVisibility() == View.VISIBLE ? timeConnector : "");
        map.put("type_id", typeId);
        map.put("type_name", "");
        map.put("update_time", "");
        map.put("year", yearEnabled ? 1 : 0);
        map.put("shili", "");
        // object_id is added only for kind 1; kind 0 sends no such key.
        if (fromType == 1) {//四令规则时需要传递参数object_id
            map.put("object_id", "2");
        } else {
            map.remove("object_id");
        }

        // On success an edit shows the change notice, which finishes on acknowledgement; a new
        // rule finishes at once. A failure leaves the screen open with no message here.
        presenter.getData(presenter.dataManager.saveCustomCertificateNum(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                if (type == 1) { // 编辑已有规则时提示规则变更
                    showUpdateHintDialogForType();
                } else {
                    // finish() does not cancel this delayed post, so the main-card refresh event
                    // fires 1500 ms later, after the screen has closed.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {//1.5秒后执行
                            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                        }
                    }, 1500);
                    postRefreshEvent();
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts REFRESH and finishes, and is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The adapter callback is required by the interface; this screen does nothing with it.
     */
    @Override
    public void onEdit(int position) {
    }

    /**
     * 构建顺位编号示例
     */
    private String buildSequenceTemplate(int length) {
        // Builds the sample sequence as length-1 zeros followed by "1": length 4 gives "0001", and
        // length 1 or less gives "1".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length - 1; i++) {
            sb.append("0");
        }
        sb.append("1");
        return sb.toString();
    }


    /**
     * The visibility test in all three update methods reduces to "at least two of the three date
     * flags are on". Year and day show the row, while month alone hides it.
     */
    private void updateDayView() {
        tv_time_num_day.setCompoundDrawables(dayEnabled ? lightGreenRect : normalRect, null, null, null);
        tv_time_num_day.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        //至少两项时间选中时显示时间连接符
        rl_set_connector.setVisibility((dayEnabled && (yearEnabled || monthEnabled) || (yearEnabled && monthEnabled) || (yearEnabled && monthEnabled && dayEnabled)) ? View.VISIBLE : View.GONE);
    }

    private void updateMonthView() {
        tv_time_num_month.setCompoundDrawables(monthEnabled ? lightGreenRect : normalRect, null, null, null);
        tv_time_num_month.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        rl_set_connector.setVisibility((monthEnabled && (yearEnabled || dayEnabled) || (yearEnabled && dayEnabled) || (yearEnabled && monthEnabled && dayEnabled)) ? View.VISIBLE : View.GONE);
    }

    private void updateYearView() {
        tv_time_num_year.setCompoundDrawables(yearEnabled ? lightGreenRect : normalRect, null, null, null);
        tv_time_num_year.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        rl_set_connector.setVisibility((yearEnabled && (monthEnabled || dayEnabled) || (monthEnabled && dayEnabled) || (yearEnabled && monthEnabled && dayEnabled)) ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择作业类型
     */
    private void showWorkClassDialog() {
        // Taps outside do not close the dialog; a pick is passed to onWorkClassSelected.
        AlertDialogSelectWorkDialog dialog = new AlertDialogSelectWorkDialog(this, fromType);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter((typeId, typeName, secondType) -> {
            onWorkClassSelected(typeId, typeName, secondType);
        });
        dialog.show();
    }

    /**
     * The parameters shadow the fields, hence the use of this. Empty ids keep the previous values,
     * but typeName is always shown, even when empty.
     */
    private void onWorkClassSelected(String typeId, String typeName, String secondType) {
        if (!TextUtils.isEmpty(typeId)) {
            this.typeId = typeId;
        }
        if (!TextUtils.isEmpty(secondType)) {
            this.secondType = secondType;
        }
        tv_work_class_des.setText(typeName);
    }

    /**
     * Notifies listeners of the REFRESH tag to reload before this screen closes.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
    }

    /**
     * Order of the sample: prefix, year, month, day, connector, sequence, connector, suffix. For
     * example, prefix "ZY", connector "-", no date parts, 3 digits and suffix "A" give "ZY-001-A".
     */
    private void updateCertificateNumber() {
        certificateNumberBuilder = new StringBuilder();
        certificateNumberBuilder.append(prefix);
        // The connector after the prefix is added only when the year is on. So a prefix with only
        // the month on runs straight into the month text.
        if (!TextUtils.isEmpty(prefix) && yearEnabled) {
            certificateNumberBuilder.append(connector);
        }
        certificateNumberBuilder.append(yearEnabled ? yearText : "");
        if (monthEnabled && yearEnabled) {
            // The time connector goes between parts that are both on. With year off and month and
            // day on, only one connector is added, before the day.
            certificateNumberBuilder.append(timeConnector);
        }
        certificateNumberBuilder.append(monthEnabled ? monthText : "");
        if (dayEnabled && (yearEnabled || monthEnabled)) {
            certificateNumberBuilder.append(timeConnector);
        }
        certificateNumberBuilder.append(dayEnabled ? dayText : "");
        // This connector is always added before the sequence, even when no prefix or date part
        // precedes it.
        certificateNumberBuilder.append(connector);
        // Skipped while the digit field is empty; otherwise it shows the zero-padded sample.
        certificateNumberBuilder.append(!TextUtils.isEmpty(numLength) ? buildSequenceTemplate(Integer.parseInt(numLength)) : "");
        if (!TextUtils.isEmpty(suffix)) {
            certificateNumberBuilder.append(connector);
        }
        certificateNumberBuilder.append(suffix);
        tv_certificate_num.setText(certificateNumberBuilder.toString());
    }

    /**
     * 编号规则变更提示
     */
    private void showUpdateHintDialogForType() {
        // The message text depends on the kind. Acknowledging repeats the new-rule success steps:
        // a delayed main refresh, REFRESH, then finish. cancelClick does nothing.
        Dialog mDoorCodeDialog = new ReportUpdateHintDialog(this,
                fromType == 0 ?
                        "作业票编号生成规则已变更！该类型动工作业将按最新规则生成作业票编号,历史数据处理完成后,系统将会发送通知消息,请知晓。" :
                        "令编号生成规则已变更！该令类型将按最新规则生成作业票编号,历史数据处理完成后,系统将会发送通知消息,请知晓。",
                "我知道了", 3, new ReportUpdateHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {//1.5秒后执行
                                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                            }
                        }, 1500);
                        postRefreshEvent();
                        finish();
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
        mDoorCodeDialog.show();
    }

}
