/*
 * Screen that shows enterprise equipment statistics as an expandable list grouped by category.
 * initView sets the title and creates the presenter. initData then attaches the adapter and calls
 * loadData, which uses that presenter. The presenter asks for the company id through getRequest
 * and returns the response through showSuccessResult, which fills the adapter and expands every
 * group.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

public class StatisticalAnalysisEnterpriseEquipmentActivity extends HttpBaseActivity<StatisticalAnalysisEquipmentPresenter> implements IStatisticalAnalysisEquipmentView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth; //无权限布局

    private StatisticalAnalysisEquipmentExpandableListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_statistical_analysis_enterprise_equipment_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Uses the template's equipment label plus the suffix when a template is loaded and its
        // label is non-empty; otherwise the fixed default title is shown.
        if (Constants.template!=null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())){
            tvTitle.setText(Constants.template.getTh_qiyeshebei()+"统计分析");
        }else {
            tvTitle.setText("企业设备统计分析");
        }
        // INVISIBLE hides the right icon but keeps its space, so the title bar layout does not
        // shift.
        ivRight.setVisibility(View.INVISIBLE);
        presenter = new StatisticalAnalysisEquipmentPresenter(this,this);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Removes the default group arrow, since each group row draws its own up or down icon.
        expandableListView.setGroupIndicator(null);
        adapter = new StatisticalAnalysisEquipmentExpandableListAdapter(this);
        expandableListView.setAdapter(adapter);
        loadData();
    }

    /**
     * 界面数据加载
     */
    private void loadData() {
        // Without the DEVICE/DEVICEANALYSIS/INDEX permission no request is sent, so
        // showSuccessResult is never reached and only the no-permission layout is visible.
        if (UserPermissionUtil.getPermission(getContext(),"DEVICE","DEVICEANALYSIS","INDEX")){
            //有查看权限 那就查询列表
            presenter.statisticalAnalysisEquipment();
        }else {
            expandableListView.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public String getRequest() {
        // Returns the saved company id, or an empty string if none was stored; the presenter
        // passes this value to the request.
        return SpUtils.getString(this, "company_id", "");
    }

    @Override
    public void showSuccessResult(ResponseStaticAnalysisEquipmentBean bean) {
        // Groups are expanded only after setData so getGroupCount sees the new list; with three
        // categories, groups 0, 1 and 2 are expanded and their children show at once.
        adapter.setData(bean.getData());
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
        // Redraws every row so the labels, counts and arrow icons match the new data and the
        // expanded state.
        adapter.notifyDataSetChanged();
    }
}
