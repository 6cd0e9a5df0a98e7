/*
 * Edits one emergency-material record passed in the launching Intent as a serialized bean.
 * initView fills the text fields, the quality spinner and the two date labels from that bean, and
 * submitEdit reads them back, checks lengths and hands a parameter map to the presenter. A single
 * TimePickerView serves both date labels: viewClick sets selectingStart before showing it, so the
 * shared listener knows whether to update startDate or endDate, and each side is checked against
 * the other. On success the screen posts a refresh event on the default EventBus and closes.
 * initView has to run before any click, because it builds the picker and the presenter.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyMaterialPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EmergencyMaterialEditActivity extends HttpBaseActivity<EmergencyMaterialPresenter> implements IEmergencyMaterialView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * Record being edited, read in initIntent; when the extra is absent it stays null and initView
     * leaves the form as the layout defines it.
     */
    public EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean;
    @BindView(R.id.et_role_name)
    public EditText et_role_name;
    @BindView(R.id.et_material_specs)
    public EditText et_material_specs;
    @BindView(R.id.et_material_num)
    public EditText et_material_num;
    @BindView(R.id.et_material_unit)
    public EditText et_material_unit;
    @BindView(R.id.et_purpose)
    public EditText et_purpose;
    @BindView(R.id.et_deadline)
    public EditText et_deadline;
    @BindView(R.id.sp_quality)
    public Spinner sp_quality;
    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    /**
     * One picker shared by the start and end labels; selectingStart decides which of the two a
     * pick updates.
     */
    public TimePickerView timePicker;
    private Date startDate; // 开始时间点
    private Date endDate; // 结束时间点
    private boolean selectingStart = true; // 标记当前选择的是开始时间点 还是 结束时间点
    private String startDateText; // 开始日期文本
    private String endDateText; // 结束日期文本
    /**
     * Maps each spinner label to the status code used by the bean and the server ("完好"→"1",
     * "一般"→"2", "较差"→"3"); LinkedHashMap keeps insertion order. It is filled in initView and is
     * empty before that.
     */
    public Map<String,String> qualityMap = new LinkedHashMap<>();


    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // Selectable years run from ten before to ten after the current year, so a current year Y
        // gives Y-10 through Y+10.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());// 设置默认当前日期
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                date.setTime(date.getTime());
                // This formatted text is what the label shows and what submitEdit later sends as
                // the date.
                String dateStr = DateUtil.getDate2YYYYMMDD4(date);
                if (selectingStart) {// 选择开始时间
                    // A start later than an already chosen end is rejected with a toast, and
                    // startDate and its label keep their previous values. Equal dates (compareTo
                    // 0) are accepted.
                    if (endDate != null && date.compareTo(endDate) > 0) {
                        showToast("起始日期大于结束日期，请重新选择");
                        startDateText = "请选择时间";
                    } else {
                        startDate = date; startDateText = dateStr;
                        tvDateStart.setText(startDateText);
                    }
                } else {// 选择结束时间
                    // Mirror check for the end: an end earlier than startDate is rejected and
                    // endDate keeps its old value. While startDate is null, any end is accepted.
                    if (startDate != null && startDate.compareTo(date) > 0) {
                        showToast("起始日期大于结束日期，请重新选择");
                    } else {
                        endDate = date; endDateText = dateStr;
                        tvDateEnd.setText(endDateText);
                    }
                }
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_material_edit_asbm;
    }

    public void initIntent() {
        // getSerializableExtra returns null when the key is missing, which the null check in
        // initView relies on.
        bean = (EmergencyMaterialModel.DataBean.EmergencyMaterialBean)getIntent().getSerializableExtra("EmergencyMaterialBean");
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Filled before the spinner is built, because the preselection loop below looks up codes
        // in this map.
        qualityMap.put("完好","1");
        qualityMap.put("一般","2");
        qualityMap.put("较差","3");
        initIntent();
        tvTitle.setText("编辑应急物资");
        ivRight.setVisibility(View.GONE);
        // Created before the null-bean return, so the picker and presenter exist even when there
        // is no record to show.
        presenter = new EmergencyMaterialPresenter(this, this);
        initTimePicker();

        // Without a record, every field keeps its layout content.
        if (bean == null) return;

        // Each field is set only when EmptyUtils reports the bean value as non-empty; otherwise
        // the field stays as the layout defines it.
        if (EmptyUtils.isNotEmpty(bean.getName())){
            et_role_name.setText(bean.getName());
        }
        if (EmptyUtils.isNotEmpty(bean.getModel_number())){
            et_material_specs.setText(bean.getModel_number());
        }
        if (EmptyUtils.isNotEmpty(bean.getNumber())){
            et_material_num.setText(bean.getNumber());
        }
        if (EmptyUtils.isNotEmpty(bean.getUnit())){
            et_material_unit.setText(bean.getUnit());
        }
        if (EmptyUtils.isNotEmpty(bean.getUse_descript())){
            et_purpose.setText(bean.getUse_descript());
        }
        if (EmptyUtils.isNotEmpty(bean.getYear_limit())){
            et_deadline.setText(bean.getYear_limit());
        }


        // Index 0 is a placeholder that has no entry in qualityMap.
        final List<String> temp = new ArrayList<>();//用ArrayList来保存Spinner每项的值
        temp.add("请选择");
        temp.add("完好");
        temp.add("一般");
        temp.add("较差");
        int use_status = 0;
        // Finds the index whose code equals the bean's use_status. The placeholder is skipped
        // because its lookup is empty. For example, status "2" matches "一般" at index 2, while an
        // unknown or null status leaves index 0.
        for (int i = 0; i < temp.size(); i++) {
            if (EmptyUtils.isNotEmpty(qualityMap.get(temp.get(i)))){
                if (qualityMap.get(temp.get(i)).equals(bean.getUse_status())){
                    use_status = i;
                    break;
                }
            }
        }


        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, temp);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表风格
        sp_quality .setAdapter(mAdapter);// 设置适配器给控件
        sp_quality .setSelection(use_status); // 默认选中与当前状态对应的项
        // The listener only reads the chosen label and stores nothing; submitEdit reads the
        // spinner directly.
        sp_quality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = temp.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Times arrive as millisecond strings. Parsing seeds startDate so that later end picks are
        // checked against it. A null or non-numeric value makes Long.parseLong throw
        // NumberFormatException, which leaves startDate null and the label unchanged.
        try {
            startDate = new Date(Long.parseLong(bean.getUse_begin_time()));
            tvDateStart.setText(DateUtil.getDate2YYYYMMDD2(bean.getUse_begin_time()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Same handling for the end time; endDate stays null when the value does not parse.
        try {
            endDate = new Date(Long.parseLong(bean.getUse_end_time()));
            tvDateEnd.setText(DateUtil.getDate2YYYYMMDD2(bean.getUse_end_time()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void showEmergencyMaterialList(EmergencyMaterialModel model) {

    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean bean) {

    }

    @Override
    public void onEditSuccess(ResponseDefaultBean bean) {
        // Posts a BundleMessageEvent tagged "EmergencyMaterialFragmentRefresh" so subscribers can
        // reload, then closes this screen.
        EventBus.getDefault().post(new BundleMessageEvent("success", "EmergencyMaterialFragmentRefresh"));
        finish();
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Back arrow and cancel both close without saving; the date labels set selectingStart before
     * showing the shared picker.
     */
    @OnClick({R.id.iv_left,R.id.tv_date_start, R.id.tv_date_end,R.id.tv_submit,R.id.tv_cancel})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_date_start:
                selectingStart = true;
                timePicker.show();
                break;
            case R.id.tv_date_end:
                selectingStart = false;
                timePicker.show();
                break;
            case R.id.tv_submit:
                submitEdit();
                break;
        }
    }



    private void submitEdit() {
        // An empty name stops the submit with no toast. Each later check that fails shows a toast
        // and stops. The limits are: name 10, number 10, unit 2, purpose 30 and years 3. Specs has
        // no limit.
        String et_role_name_ = et_role_name.getText().toString().trim();
        if (EmptyUtils.isEmpty(et_role_name_))return;
        if (etCheck(et_role_name_,10,"应急物资名称"))return;
        String et_material_specs_ = et_material_specs.getText().toString().trim();
        String et_material_num_ = et_material_num.getText().toString().trim();
        if (etCheck(et_material_num_,10,"数量"))return;
        String et_material_unit_ = et_material_unit.getText().toString().trim();
        if (etCheck(et_material_unit_,2,"单位"))return;
        String et_purpose_ = et_purpose.getText().toString().trim();
        if (etCheck(et_purpose_,30,"用途"))return;
        String et_deadline_ = et_deadline.getText().toString().trim();
        if (etCheck(et_deadline_,3,"使用年限"))return;
        // If nothing is selected, getSelectedItem is null and toString throws, so the catch keeps
        // "". If the placeholder is selected, the map lookup yields null.
        String use_status = "";
        try {
            use_status = qualityMap.get(sp_quality.getSelectedItem().toString());
        }catch (Exception e){
            e.printStackTrace();
        }

        // Dates are sent as whatever the labels show, which is the formatted text and not the
        // millisecond values that were received.
        String tvDateStart_ = tvDateStart.getText().toString().trim();
        String tvDateEnd_ = tvDateEnd.getText().toString().trim();

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("name",et_role_name_);
        paramsMap.put("model_number",et_material_specs_);
        paramsMap.put("number",et_material_num_);
        paramsMap.put("unit",et_material_unit_);
        paramsMap.put("use_descript",et_purpose_);
        paramsMap.put("year_limit",et_deadline_);
        paramsMap.put("use_status",use_status);
        paramsMap.put("use_begin_time",tvDateStart_);
        paramsMap.put("use_end_time",tvDateEnd_);
        // The bean's id ties the edit to the record being changed. company_id comes from shared
        // preferences, defaulting to "".
        paramsMap.put("id",bean.getId());
        paramsMap.put("company_id",SpUtils.getString(this, "company_id", ""));
        presenter.editEmergencyMaterial(paramsMap);
    }



    /**
     * Returns true, after showing a toast, when content is longer than length, which tells the
     * caller to stop. Length counts UTF-16 units, so an 11-character name against limit 10 returns
     * true.
     */
    public boolean etCheck(String content, int length, String info){
        if (content.length()>length){
            showToast(info+"输入不超过"+length+"个字符");
            return true;
        }
        return false;
    }
}
