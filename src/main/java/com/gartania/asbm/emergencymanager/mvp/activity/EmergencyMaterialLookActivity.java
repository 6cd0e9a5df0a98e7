/*
 * Shows one emergency-material record from the Intent read-only. initView copies the bean's values
 * into text views: it joins the number with the unit, adds "年" to the year limit and turns status
 * code 1, 2 or 3 into its label. The class implements the same view interface as the edit screen,
 * but initView does not create a presenter. The only click it handles is the back arrow, which
 * closes the screen.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyMaterialPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;

public class EmergencyMaterialLookActivity extends HttpBaseActivity<EmergencyMaterialPresenter> implements IEmergencyMaterialView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * Read in initIntent; when null, initView stops early and every label keeps its layout text.
     */
    public EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean;
    @BindView(R.id.et_role_name)
    public TextView et_role_name;
    @BindView(R.id.et_material_specs)
    public TextView et_material_specs;
    @BindView(R.id.et_material_num)
    public TextView et_material_num;
    @BindView(R.id.et_purpose)
    public TextView et_purpose;
    @BindView(R.id.et_deadline)
    public TextView et_deadline;
    @BindView(R.id.et_quality)
    public TextView et_quality;
    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_material_look_asbm;
    }

    public void initIntent() {
        bean = (EmergencyMaterialModel.DataBean.EmergencyMaterialBean)getIntent().getSerializableExtra("EmergencyMaterialBean");
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        initIntent();
        tvTitle.setText("查看应急物资");
        ivRight.setVisibility(View.GONE);

        if (bean == null) return;

        if (EmptyUtils.isNotEmpty(bean.getName())){
            et_role_name.setText(bean.getName());
        }
        if (EmptyUtils.isNotEmpty(bean.getModel_number())){
            et_material_specs.setText(bean.getModel_number());
        }
        // The number is shown only when both number and unit are non-empty, joined without a
        // space, so "5" and "件" give "5件".
        if (!TextUtils.isEmpty(bean.getNumber()) && !TextUtils.isEmpty(bean.getUnit())){
            et_material_num.setText(bean.getNumber() + bean.getUnit());
        }
        if (EmptyUtils.isNotEmpty(bean.getUse_descript())){
            et_purpose.setText(bean.getUse_descript());
        }
        if (EmptyUtils.isNotEmpty(bean.getYear_limit())){
            // A year limit of "3" is shown as "3年".
            et_deadline.setText(bean.getYear_limit()+"年");
        }

        // Calling equals on the literal side keeps a null status safe. Any other code, including
        // null, clears the label.
        if ("1".equals(bean.getUse_status())){
            et_quality.setText("完好");
        }else if ("2".equals(bean.getUse_status())){
            et_quality.setText("一般");
        }else if ("3".equals(bean.getUse_status())){
            et_quality.setText("较差");
        }else {
            et_quality.setText("");
        }

        // If DateUtil.getDate2YYYYMMDD2 throws NumberFormatException, the label keeps its layout
        // text and the end date is still tried.
        try {
            tvDateStart.setText(DateUtil.getDate2YYYYMMDD2(bean.getUse_begin_time()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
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
        // This only closes the screen; unlike the edit screen, it posts no refresh event.
        finish();
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick(R.id.iv_left)
    public void viewClick(View view) {
        // Only the back arrow is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
