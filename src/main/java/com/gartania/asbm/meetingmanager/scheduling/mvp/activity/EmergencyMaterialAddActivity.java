/*
 * Adds a new emergency material record using the inherited edit form. initView retitles the screen
 * and fills the quality spinner. viewClick sends only the submit button to submitAdd and leaves
 * every other click to the parent. submitAdd validates the inputs and builds a flat string map,
 * including the stored company and user ids. On success it posts a refresh event to the material
 * list and closes.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ArrayAdapter;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMaterialEditActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加应急物资: the edit form of EmergencyMaterialEditActivity (its layout and bindings are
 * inherited) started empty, and saved as a new record of the supplies warehouse.
 */
public class EmergencyMaterialAddActivity extends EmergencyMaterialEditActivity {

    @Override
    public void initView(View view) {
        super.initView(view);
        tvTitle.setText("添加应急物资");
        // The first entry is a prompt rather than a quality; submitAdd sends an empty use_status
        // for any label with no value in qualityMap.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                Arrays.asList("请选择", "完好", "一般", "较差"));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_quality.setAdapter(adapter);
    }

    @Override
    public void viewClick(View view) {
        // Only the submit id is intercepted; all other ids keep the parent's handling.
        if (view.getId() == R.id.tv_submit) {
            submitAdd();
        } else {
            super.viewClick(view);
        }
    }

    private void submitAdd() {
        String name = et_role_name.getText().toString().trim();
        // The name is the only field rejected for being empty here.
        if (EmptyUtils.isEmpty(name)) {
            showToast("请输入应急物资名称");
            return;
        }
        String number = et_material_num.getText().toString().trim();
        String unit = et_material_unit.getText().toString().trim();
        String purpose = et_purpose.getText().toString().trim();
        String deadline = et_deadline.getText().toString().trim();
        // The || chain stops at the first field for which etCheck returns true, so later fields
        // are not checked and the submit is abandoned.
        if (etCheck(name, 10, "应急物资名称") || etCheck(number, 10, "数量") || etCheck(unit, 2, "单位")
                || etCheck(purpose, 30, "用途") || etCheck(deadline, 3, "使用年限")) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("name", name);
        // The spec field goes into the request with no length check.
        paramsMap.put("model_number", et_material_specs.getText().toString().trim());
        paramsMap.put("number", number);
        paramsMap.put("unit", unit);
        paramsMap.put("use_descript", purpose);
        paramsMap.put("year_limit", deadline);
        // String.valueOf turns the selected item into its label; a label missing from qualityMap
        // is sent as an empty string rather than null.
        String useStatus = qualityMap.get(String.valueOf(sp_quality.getSelectedItem()));
        paramsMap.put("use_status", useStatus == null ? "" : useStatus);
        paramsMap.put("use_begin_time", tvDateStart.getText().toString().trim());
        paramsMap.put("use_end_time", tvDateEnd.getText().toString().trim());
        // Both ids come from saved preferences and fall back to an empty string when absent.
        paramsMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        paramsMap.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.addEmergencyMaterial(paramsMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                // Posted before finish so subscribers keyed on
                // EmergencyMaterialFragment.IS_REFRESH can reload the list this record joins.
                EventBus.getDefault().post(new BundleMessageEvent("success", EmergencyMaterialFragment.IS_REFRESH));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
