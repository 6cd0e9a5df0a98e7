/*
 * Lets the user view and edit the text of a work early-warning reminder, then save it. initData
 * builds a request body and a parameter map from the intent's ID and type extras, creates the
 * presenter and asks it to load the saved reminder. ResponseSuccess fills the edit box from that
 * result or from a type-based default text. The period radio buttons and the save button all go
 * through viewClick, which changes the same shared request body that requestBean completes with
 * company and user ids.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.workearlywarningreminder.mvp.presenter.WorkEarlyWaringReminderPresenter;
import com.gartania.asbm.workearlywarningreminder.mvp.view.IWorkEarlyWarningReminderView;

import java.util.HashMap;

/**
 * Loading and saving both depend on initData having run, because requestBody, requestParams and
 * presenter are created only there.
 */
public class ReminderContentActivity extends HttpBaseActivity<WorkEarlyWaringReminderPresenter>
        implements IWorkEarlyWarningReminderView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.radio_day)
    public RadioButton radioDay;
    @BindView(R.id.radio_week)
    public RadioButton radioWeek;
    @BindView(R.id.radio_month)
    public RadioButton radioMonth;
    @BindView(R.id.radio_season)
    public RadioButton radioSeason;
    @BindView(R.id.radio_year)
    public RadioButton radioYear;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.et_reminder_content)
    public EditText etReminderContent;
    /**
     * Empty until initData reads the type extra; ResponseSuccess switches on it, and only "1" and
     * "2" get a default text.
     */
    private String reminderType="";
    /**
     * Id from the intent; ResponseSuccess may later replace requestBody's id with the server's id,
     * but it never updates this field.
     */
    private String reminderId="";
    /**
     * Period code kept in step with requestBody's period: "1" for day through "5" for year, as
     * viewClick sets it.
     */
    private String reminderPeriod="1";
    /**
     * One request object shared by initData, viewClick, ResponseSuccess and requestBean; each of
     * them changes it in place, so its fields build up until the save.
     */
    private RequestWorkEarlyWariningReminderBean requestBody;
    /**
     * Stays null unless the load returned data with a non-null id; the radio handlers check it for
     * null before they read the period texts.
     */
    private ResponseViewWorkEarlyWaringReminderBean responseData;
    /**
     * Query parameters for the load: id and type when the intent had them, plus a company_id that
     * each requestHashMap call adds.
     */
    private HashMap<String, String> requestParams;
    @Override
    public int bindLayout() {
        return R.layout.activity_reminder_content_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("提醒内容设置");
        // The right icon is hidden and replaced by a text button, which viewClick handles as save.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
    }

    @Override
    public void initData(Context mContext) {
        Intent intent = getIntent();
        requestBody = new RequestWorkEarlyWariningReminderBean();
        requestParams = new HashMap<>();

        // Defaults the period to "1", the day button's code, so a save sends a period even if the
        // radio group is never touched.
        requestBody.setPeriod("1");
        // Empty or missing extras are skipped, which leaves id out of both requestBody and
        // requestParams.
        if(EmptyUtils.isNotEmpty(intent.getStringExtra("ID"))){
            reminderId = intent.getStringExtra("ID");
            requestBody.setId(reminderId);
            requestParams.put("id",reminderId);
        }
        if(EmptyUtils.isNotEmpty(intent.getStringExtra("type"))){
            reminderType = intent.getStringExtra("type");
            requestBody.setType(reminderType);
            requestParams.put("type",reminderType);
            // For types "1" and "2" the period choice is hidden, and INVISIBLE keeps its space in
            // the layout, so those reminders keep period "1". Any other type leaves the group
            // visible.
            switch (intent.getStringExtra("type")){
                case "1":
                    radioGroup.setVisibility(View.INVISIBLE);
                    break;
                case "2":
                    radioGroup.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        // The presenter is built only here, after requestBody and requestParams exist, and the
        // load starts at once.
        presenter=new WorkEarlyWaringReminderPresenter(this, this);
        presenter.viewWorkerEarlyWarningReminder();
    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * One handler serves the back icon, the save text and the five period buttons. Each period
     * button sets both reminderPeriod and requestBody's period, then shows the saved text for that
     * period or a default.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.radio_day, R.id.radio_week, R.id.radio_month, R.id.radio_year, R.id.radio_season})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Blank text is not sent, so requestBody keeps the content from an earlier save
                // attempt, or none.
                if(EmptyUtils.isNotEmpty(etReminderContent.getText().toString())){
                    requestBody.setContent(etReminderContent.getText().toString());
                }
                presenter.workerEarlyWarningReminder();
                break;
            // Day uses the general content field. For example, after a load whose content was
            // empty, clicking here shows the daily default text.
            case R.id.radio_day:
                reminderPeriod = "1";
                requestBody.setPeriod("1");
                // no saved reminder yet: fall back to the default text
                if(responseData == null || TextUtils.isEmpty(responseData.getData().getContent())){
                    etReminderContent.setText("请您按时提报今日的排查卡信息，谢谢！（如您今日已完成提报请忽略该信息）");
                }else{
                    etReminderContent.setText(responseData.getData().getContent());
                }
                break;
            // Week, month, season and year follow the same pattern, with periods "2" to "5" and
            // their own content fields.
            case R.id.radio_week:
                reminderPeriod = "2";
                requestBody.setPeriod("2");
                if(responseData == null || TextUtils.isEmpty(responseData.getData().getWeek_content())){
                    etReminderContent.setText("请您按时提报本周的排查卡信息，谢谢！（如您本周已完成提报请忽略该信息）");
                }else{
                    etReminderContent.setText(responseData.getData().getWeek_content());
                }
                break;
            case R.id.radio_month:
                reminderPeriod = "3";
                requestBody.setPeriod("3");
                if(responseData == null || TextUtils.isEmpty(responseData.getData().getMonth_content())){
                    etReminderContent.setText("请您按时提报本月的排查卡信息，谢谢！（如您本月已完成提报请忽略该信息）");
                }else{
                    etReminderContent.setText(responseData.getData().getMonth_content());
                }
                break;
            case R.id.radio_season:
                reminderPeriod = "4";
                requestBody.setPeriod("4");
                if(responseData == null || TextUtils.isEmpty(responseData.getData().getSeason_content())){
                    etReminderContent.setText("请您按时提报本季度的排查卡信息，谢谢！（如您本季度已完成提报请忽略该信息）");
                }else{
                    etReminderContent.setText(responseData.getData().getSeason_content());
                }
                break;
            case R.id.radio_year:
                reminderPeriod = "5";
                requestBody.setPeriod("5");
                if(responseData == null || TextUtils.isEmpty(responseData.getData().getYear_content())){
                    etReminderContent.setText("请您按时提报本年度的排查卡信息，谢谢！（如您本年度已完成提报请忽略该信息）");
                }else{
                    etReminderContent.setText(responseData.getData().getYear_content());
                }
                break;
        }
    }

    /**
     * The type-based default is written first, so the box has text even when the load returned no
     * record. A saved, non-empty content then replaces it.
     */
    @Override
    public void ResponseSuccess(ResponseViewWorkEarlyWaringReminderBean bean) {
        switch (reminderType){
            case "1":
                etReminderContent.setText("请您按时提报今日的班前会记录信息，谢谢！（如您今日已完成提报请忽略该信息）");
                break;
            case "2":
                etReminderContent.setText("如果您的企业本周开展过动工作业，请您及时提报相关的动工卡信息，谢谢！（如您本周已完成提报请忽略该信息）");
                break;
        }

        // With no data or no id, responseData stays null and the default text set above remains.
        if (bean.getData() == null || bean.getData().getId() == null) {
        } else {
            responseData = bean;
            // The server's id replaces any id taken from the intent, so the next save request
            // carries it.
            requestBody.setId(bean.getData().getId());

            // Empty saved content falls back to the same type-based default. For types other than
            // "1" and "2" the box is left unchanged.
            if(TextUtils.isEmpty(responseData.getData().getContent())){
                switch (reminderType){
                    case "1":
                        etReminderContent.setText("请您按时提报今日的班前会记录信息，谢谢！（如您今日已完成提报请忽略该信息）");
                        break;
                    case "2":
                        etReminderContent.setText("如果您的企业本周开展过动工作业，请您及时提报相关的动工卡信息，谢谢！（如您本周已完成提报请忽略该信息）");
                        break;
                }
            }else{
                // Only the general content field is loaded here; the other period fields are shown
                // when their button is clicked.
                etReminderContent.setText(responseData.getData().getContent());
            }
        }
    }

    @Override
    public void isSubmitSuccess(Boolean bean) {
        // On success the screen closes; on failure it stays open with the edits kept, so the user
        // can try again.
        if (bean) {
            showToast("操作成功");
            finish();
        } else {
            showToast("操作失败");
        }

    }

    @Override
    public RequestWorkEarlyWariningReminderBean requestBean() {
        // The save type is always "3". Company and user ids are read from shared preferences on
        // each call and default to an empty string when missing.
        requestBody.setSave_type("3");
        requestBody.setCompany_id(SpUtils.getString(this, "company_id", ""));
        requestBody.setCreate_user_id(SpUtils.getString(this, "user_id", ""));

        return requestBody;
    }
    @Override
    public HashMap<String, String> requestHashMap() {
        // company_id is put again on every call and overwrites the earlier value, so the map holds
        // the currently stored company.
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestParams;
    }



}
