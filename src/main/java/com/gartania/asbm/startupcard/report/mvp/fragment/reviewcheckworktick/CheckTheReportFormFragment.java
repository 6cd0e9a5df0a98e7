/*
 * Shows a read-only view of one start-up card record fetched by id. newInstance stores the caller
 * type and record id as arguments. initView reads them and shows the confirm button only for
 * caller type 1. initData creates the presenter and the safety-measure list, then starts the
 * request, and the presenter gets the request map from this fragment. When the record arrives,
 * showGetStartUpCardRecordResult fills the text fields, hides each optional row whose value is
 * empty, and refreshes the safety-measure list; the confirm button finishes the host activity.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看作业提报表
 */
public class CheckTheReportFormFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;//作业单位
    @BindView(R.id.ll_overhaul_device_name)
    public LinearLayout ll_overhaul_device_name;//设备名称
    @BindView(R.id.tv_overhaul_device_name_des)
    public TextView tv_overhaul_device_name_des;//设备名称描述
    @BindView(R.id.tv_overhaul_device_name)
    public TextView tv_overhaul_device_name;//设备名称
    @BindView(R.id.ll_work_name)
    public LinearLayout ll_work_name;//提报作业名称
    @BindView(R.id.tv_work_name_des)
    public TextView tv_work_name_des;//提报作业名称描述
    @BindView(R.id.tv_work_name)
    public TextView tv_work_name;//提报作业名称
    @BindView(R.id.tv_date_show)
    public TextView tvDateShow;//作业时间
    @BindView(R.id.tv_work_space)
    public TextView tvWorkSpace;//作业位置：位置+坐标编码
    @BindView(R.id.tv_work_content)
    public TextView tvWorkContent;//作业内容
    @BindView(R.id.tv_work_type)
    public TextView tvWorkType;//作业类型
    @BindView(R.id.ll_main_tools)
    public LinearLayout ll_main_tools;//主要机械、工器具及防护用品
    @BindView(R.id.tv_mainly_used_appliances)
    public TextView tvMainlyUsedAppliances;//主要机械、工器具及防护用品
    @BindView(R.id.tv_report_date)
    public TextView tvReportDate;//提报时间
    @BindView(R.id.ll_monitor_device)
    public LinearLayout ll_monitor_device;//检测设备
    @BindView(R.id.tv_monitor_device_des)
    public TextView tv_monitor_device_des;//检测设备描述
    @BindView(R.id.tv_monitor_device)
    public TextView tv_monitor_device;//检测设备
    @BindView(R.id.tv_report_people)
    public TextView tv_report_people;//提报人
    @BindView(R.id.rv_work_record)
    public RecyclerView rvWorkRecord;//安全措施
    @BindView(R.id.tv_close)
    public Button tv_close;//确定

    @BindView(R.id.ll_delay_time)
    public LinearLayout ll_delay_time;//延期至
    @BindView(R.id.tv_delay_time)
    public TextView tv_delay_time;//延期至
    @BindView(R.id.tv_delay_time_des)
    public TextView tv_delay_time_des;//延期至描述
    @BindView(R.id.rl_work_record)
    public  RelativeLayout rl_work_record;
    @BindView(R.id.tv_3)
    public TextView tv_3;

    /**
     * Backing list for the safety-measure adapter, handed to it in initData; the result handler
     * appends to this same field and then calls notifyDataSetChanged, and the field is never
     * reassigned.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures = new ArrayList<>();
    private RVCheckReportFormAdapter adapter;
    private String recordId;//id
    /**
     * 从哪里跳转来的，为1时显示确定按钮
     */
    private int fromType;
    /**
     * Type id from the last result, read both by the tv_3 caption check and by the work type name
     * lookup; it starts as an empty string until data arrives.
     */
    private String typeId = "";
    /**
     * Arguments use the keys from_type and id, which initView reads back; without this factory
     * initView falls back to type 0 and a null id.
     */
    public static CheckTheReportFormFragment newInstance(int fromType,String id){
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("id",id);
        CheckTheReportFormFragment checkTheReportFormFragment = new CheckTheReportFormFragment();
        checkTheReportFormFragment.setArguments(bundle);
        return checkTheReportFormFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_the_reportform_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }
    /**
     * Sends only the record id; if no arguments were set the id is null, and HashMap stores it as
     * a null value.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String,String> map = new HashMap<>();
        map.put("id",recordId);
        return map;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // getRequestStartUpCardRecordHashMap reads recordId, so initView must have stored the id
        // before this request goes out.
        presenter = new GetStartUpCardRecordPresenter(context,this);
        rvWorkRecord.setLayoutManager(new MyLinearLayoutManager(context, false));
        adapter = new RVCheckReportFormAdapter(context,safetyMeasures);
        rvWorkRecord.setAdapter(adapter);
        presenter.getStartUpCardRecord(true);
    }
    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();

        if (bundle != null) {
            // A missing from_type defaults to 0, which hides the confirm button below.
            fromType = bundle.getInt("from_type", 0);
            recordId = bundle.getString("id");
        }
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // The safety-measure list may be absent; only a non-null list is appended, and items
        // already in safetyMeasures stay in place.
        if (bean.getData().getSafety_measure_all()!=null) {
            safetyMeasures.addAll(bean.getData().getSafety_measure_all());
        }
        typeId = bean.getData().getType_id();
        // TextUtils.isEmpty covers both null and empty. Only type id "3" replaces the tv_3 caption
        // with a two-line label; other types keep the caption from the layout.
        if (!TextUtils.isEmpty(typeId)) {
            if ("3".equals(typeId)) {
                tv_3.setText("动火地点及\n动火部位");
            }
        }
        // The whole safety-measure block is hidden when the list holds nothing, for example when
        // the server sent no list.
        if (safetyMeasures.size()>0) {
            rl_work_record.setVisibility(View.VISIBLE);
        } else {
            rl_work_record.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        tvCompanyName.setText(bean.getData().getWorking_unit());
        if (!TextUtils.isEmpty(bean.getData().getCheck_device_name())) {
            ll_overhaul_device_name.setVisibility(View.VISIBLE);
            tv_overhaul_device_name.setText(bean.getData().getCheck_device_name());
        } else {
            ll_overhaul_device_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getData().getCheck_work_name())) {
            ll_work_name.setVisibility(View.VISIBLE);
            tv_work_name.setText(bean.getData().getCheck_work_name());
        } else {
            ll_work_name.setVisibility(View.GONE);
        }
        // With an end time the row reads start, spaced dash, end, e.g. "08:00" and "17:00" give
        // "08:00   -   17:00"; without one it shows the start only.
        if (!TextUtils.isEmpty(bean.getData().getWorking_end_plan())) {
            tvDateShow.setText(bean.getData().getWorking_start_plan()+"   -   "+bean.getData().getWorking_end_plan());
        } else {
            tvDateShow.setText(bean.getData().getWorking_start_plan());
        }
        // When the address is empty this view is left untouched and keeps its earlier text. Only
        // the first type_list entry supplies the fence centre point, which is appended in
        // parentheses after the address.
        if (!TextUtils.isEmpty(bean.getData().getWorking_addr())) {
            if (bean.getData().getType_list()!=null && !bean.getData().getType_list().isEmpty() && !TextUtils.isEmpty(bean.getData().getType_list().get(0).getFence_central_point())) {
                tvWorkSpace.setText(bean.getData().getWorking_addr()+"(电子围栏坐标："+bean.getData().getType_list().get(0).getFence_central_point()+")");
            } else {
                tvWorkSpace.setText(bean.getData().getWorking_addr());
            }
        }
        tvWorkContent.setText(bean.getData().getWorking_detail());
        if (!TextUtils.isEmpty(bean.getData().getMain_tools())) {
            ll_main_tools.setVisibility(View.VISIBLE);
            tvMainlyUsedAppliances.setText(bean.getData().getMain_tools());
        } else {
            ll_main_tools.setVisibility(View.GONE);
        }
        tvReportDate.setText(bean.getData().getReport_time());

        // The delay row spans from the planned end to the delay time, e.g. end "17:00" and delay
        // "19:00" give "17:00   -   19:00", and it is hidden when no delay time is set.
        if (!TextUtils.isEmpty(bean.getData().getDelay_time())) {
            ll_delay_time.setVisibility(View.VISIBLE);
            tv_delay_time.setText(bean.getData().getWorking_end_plan()+"   -   "+bean.getData().getDelay_time());
        } else {
            ll_delay_time.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getData().getDevice_name())) {
            ll_monitor_device.setVisibility(View.VISIBLE);
            tv_monitor_device.setText(bean.getData().getDevice_name());
        } else {
            ll_monitor_device.setVisibility(View.GONE);
        }
        tv_report_people.setText(bean.getData().getReport_person());
        // The type name comes from StringUtil.getWorkTypeName, fed with the type id stored above.
        tvWorkType.setText(StringUtil.getWorkTypeName(typeId));
    }

    @Override
    public void showFail(Throwable throwable) {

    }

    @OnClick({R.id.tv_close})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close://确定
                getActivity().finish();
                break;

        }
    }
}
