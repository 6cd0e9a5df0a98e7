/*
 * Shows the device details of one maintenance task. newInstance puts a type and a task id into the
 * fragment arguments, and initView copies them into fields. initData creates the presenter and
 * calls getData, which sends the task id plus the stored user and company ids to
 * getMaintainTaskDetail. On success, each detail row is shown with its value, or hidden when the
 * value is empty; the three yes/no rows turn "1" into 是 and any other value into 否. When a
 * BundleMessageEvent with action "loading" or "refresh" is delivered on the main thread, getData
 * runs again, which relies on the presenter created in initData.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskDetailBean;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维修设备，养护设备详情
 */

public class MaintenanceTasksChildDetailFragment extends BaseFragment {

    @BindView(R.id.rl_device_info)
    public RelativeLayout rl_device_info;

    /**
     * Each ll_ row container below pairs with the tv_ text view named after it. getData sets the
     * row to VISIBLE and fills the text when the matching field has a value, and otherwise sets
     * the row to GONE, so an empty field leaves no blank label on screen.
     */
    @BindView(R.id.ll_device_num)
    public LinearLayout ll_device_num;//设备编号

    @BindView(R.id.tv_device_num)
    public TextView tv_device_num;//设备编号

    @BindView(R.id.ll_device_name)
    public LinearLayout ll_device_name;//设备名称

    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;//设备名称

    @BindView(R.id.ll_specification_model)
    public LinearLayout ll_specification_model;//规格型号

    @BindView(R.id.tv_specification_model)
    public TextView tv_specification_model;//规格型号

    @BindView(R.id.ll_storage_area)
    public LinearLayout ll_storage_area;//存放地点

    @BindView(R.id.tv_storage_area)
    public TextView tv_storage_area;//存放地点

    @BindView(R.id.ll_general_class)
    public LinearLayout ll_general_class;//通用类别

    @BindView(R.id.tv_general_class)
    public TextView tv_general_class;//通用类别

    @BindView(R.id.ll_device_level)
    public LinearLayout ll_device_level;//设备等级

    @BindView(R.id.tv_device_level)
    public TextView tv_device_level;//设备等级

    @BindView(R.id.ll_speciality_class)
    public LinearLayout ll_speciality_class;//专业类别

    @BindView(R.id.tv_speciality_class)
    public TextView tv_speciality_class;//专业类别

    @BindView(R.id.ll_business_class)
    public LinearLayout ll_business_class;//业务类别

    @BindView(R.id.tv_business_class)
    public TextView tv_business_class;//业务类别

    @BindView(R.id.ll_device_ascription)
    public LinearLayout ll_device_ascription;//设备所属单位

    @BindView(R.id.tv_device_ascription)
    public TextView tv_device_ascription;//设备所属单位

    /**
     * The three rows from here down do not show the raw value. getData maps "1" to 是 and any other
     * non-empty value to 否.
     */
    @BindView(R.id.ll_special_device)
    public LinearLayout ll_special_device;//是否特种设备

    @BindView(R.id.tv_special_device)
    public TextView tv_special_device;//是否特种设备

    @BindView(R.id.ll_force_device)
    public LinearLayout ll_force_device;//是否强检设备

    @BindView(R.id.tv_force_device)
    public TextView tv_force_device;//是否强检设备

    @BindView(R.id.ll_real_time_monitor_device)
    public LinearLayout ll_real_time_monitor_device;//是否实时监测设备

    @BindView(R.id.tv_real_time_monitor_device)
    public TextView tv_real_time_monitor_device;//是否实时监测设备

    /**
     * The type and id travel in a Bundle under the keys "type" and "id", so they are kept with the
     * fragment's arguments. initView reads them back with the same two keys, so any change to a
     * key here must also be made there.
     */
    public static MaintenanceTasksChildDetailFragment newInstance(int type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);

        MaintenanceTasksChildDetailFragment f = new MaintenanceTasksChildDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Both fields are filled from the arguments in initView. id becomes the task_id request
     * parameter in getData.
     */
    public int type;
    public String id;
    /**
     * The action value that selectOk compares against, so a sender must post a BundleMessageEvent
     * with exactly this action to trigger a reload.
     */
    public static final String REFRESH = "refresh";
    private int  pageNum = 1;
    private int  pageSize = 10;

    public boolean isExportMode;//是否是导出状态

    /**
     * getData calls through this presenter, so it is built here before the first load is started.
     * Any event-driven reload also depends on this presenter already existing.
     */
    @Override
    public void initData(Context context) {
        this.presenter = new BasePresenter<>(context, this, "URL_BFF");
        getData();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_maintenance_tasks_devices_detail;
    }

    /**
     * If no arguments were set, type stays 0 and id stays null. getData then leaves task_id out of
     * the request.
     */
    @Override
    public void initView(View mRootView) {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            this.type = mBundle.getInt("type");
            this.id = mBundle.getString("id");
        }
    }


    @Override
    public void initEvent(Context context) {
    }

    /**
     * Both subscribers receive every BundleMessageEvent and each one filters by action. This one
     * reacts only to "loading": it resets pageNum to 1 and then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent bundle) {
        if (bundle.getAction().equals("loading")) {
            pageNum = 1;
            getData();
        }
    }

    /**
     * Reloads on the "refresh" action and leaves pageNum as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundle) {
        if (bundle.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * Builds the request map fresh on each call, so nothing carries over from a previous load.
     */
    private void getData() {
        HashMap<String, Object> requestParams = new HashMap<>();
        // task_id is added only when id has content. For example, id "T1" gives task_id=T1, while
        // a null or "" id sends no task_id key.
        if (!TextUtils.isEmpty(id)){
            requestParams.put("task_id", id);
        }else {
            requestParams.remove("task_id");
        }
        // Both ids are read from SpUtils with "" as the default, so a user or company that was
        // never stored is sent as an empty string rather than left out.
        requestParams.put("user_id", SpUtils.getString(mContext, "user_id",""));
        requestParams.put("company_id", SpUtils.getString(mContext, "company_id",""));
        // The request and a BaseDataBridge callback are handed to the presenter. The detail views
        // change only inside onSuccess below.
        presenter.getData(presenter.dataManager.getMaintainTaskDetail(requestParams),
                new BaseDataBridge<MaintainTaskDetailBean>() {
                    @Override
                    public void onSuccess(MaintainTaskDetailBean bean) {
                        // A null response or null data leaves every row exactly as the previous
                        // load left it.
                        if (bean != null && bean.getData() != null) {
                            if (bean != null && bean.getData() != null) {
                                // For example, a serial number "A-01" makes the row visible with
                                // text A-01. A null or "" serial number sets the row to GONE, so a
                                // value shown by an earlier load is hidden.
                                if (!TextUtils.isEmpty(bean.getData().getDevice_serial_number())){
                                    ll_device_num.setVisibility(View.VISIBLE);
                                    tv_device_num.setText(bean.getData().getDevice_serial_number());
                                }else {
                                    ll_device_num.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getDevice_name())){
                                    ll_device_name.setVisibility(View.VISIBLE);
                                    tv_device_name.setText(bean.getData().getDevice_name());
                                }else {
                                    ll_device_name.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getSpecifications())){
                                    ll_specification_model.setVisibility(View.VISIBLE);
                                    tv_specification_model.setText(bean.getData().getSpecifications());
                                }else {
                                    ll_specification_model.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getDevice_area())){
                                    ll_storage_area.setVisibility(View.VISIBLE);
                                    tv_storage_area.setText(bean.getData().getDevice_area());
                                }else {
                                    ll_storage_area.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getDevice_category_name())){
                                    ll_general_class.setVisibility(View.VISIBLE);
                                    tv_general_class.setText(bean.getData().getDevice_category_name());
                                }else {
                                    ll_general_class.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getDevice_level_name())){
                                    ll_device_level.setVisibility(View.VISIBLE);
                                    tv_device_level.setText(bean.getData().getDevice_level_name());
                                }else {
                                    ll_device_level.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getDevice_professional_name())){
                                    ll_speciality_class.setVisibility(View.VISIBLE);
                                    tv_speciality_class.setText(bean.getData().getDevice_professional_name());
                                }else {
                                    ll_speciality_class.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getDevice_business_name())){
                                    ll_business_class.setVisibility(View.VISIBLE);
                                    tv_business_class.setText(bean.getData().getDevice_business_name());
                                }else {
                                    ll_business_class.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getDevice_unit_name())){
                                    ll_device_ascription.setVisibility(View.VISIBLE);
                                    tv_device_ascription.setText(bean.getData().getDevice_unit_name());
                                }else {
                                    ll_device_ascription.setVisibility(View.GONE);
                                }
                                // For example, "1" shows 是, "0" or "2" shows 否, and null or ""
                                // hides the row.
                                if (!TextUtils.isEmpty(bean.getData().getSpecial_equipment())){
                                    ll_special_device.setVisibility(View.VISIBLE);
                                    tv_special_device.setText("1".equals(bean.getData().getSpecial_equipment())?"是":"否");
                                }else {
                                    ll_special_device.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getStrong_inspection_equipment())){
                                    ll_force_device.setVisibility(View.VISIBLE);
                                    tv_force_device.setText("1".equals(bean.getData().getStrong_inspection_equipment())?"是":"否");
                                }else {
                                    ll_force_device.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(bean.getData().getReal_time_monitoring_equipment())){
                                    ll_real_time_monitor_device.setVisibility(View.VISIBLE);
                                    tv_real_time_monitor_device.setText("1".equals(bean.getData().getReal_time_monitoring_equipment())?"是":"否");
                                }else {
                                    ll_real_time_monitor_device.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // A failed request changes no view, so the rows keep whatever the last
                    // successful load showed.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

}
