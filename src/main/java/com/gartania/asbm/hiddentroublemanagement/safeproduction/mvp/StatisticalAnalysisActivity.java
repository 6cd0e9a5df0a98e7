/*
 * Screen that shows personnel counts by level. initData creates the presenter, with this activity
 * as both context and view, and starts the request; getRequest supplies the stored company id;
 * showInfoResult writes each count into the bound text views. The back arrow finishes the activity
 * and the right icon is hidden.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;

import java.util.HashMap;
import java.util.Map;

public class StatisticalAnalysisActivity extends HttpBaseActivity<StaticAnalysisPresenter> implements IStaticalViewAnalysisView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2_1)
    TextView tv21;
    @BindView(R.id.tv_2_2)
    TextView tv22;
    @BindView(R.id.tv_3_1)
    TextView tv31;
    @BindView(R.id.tv_3_2)
    TextView tv32;
    @BindView(R.id.tv_4_1)
    TextView tv41;
    @BindView(R.id.tv_4_2)
    TextView tv42;
    @BindView(R.id.tv_5_1)
    TextView tv51;
    @BindView(R.id.tv_5_2)
    TextView tv52;

    @Override
    public int bindLayout() {
        return R.layout.activity_statistical_analysis_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("企业人员统计分析");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticalAnalysisActivity.this.finish();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter only exists from here on, so showStatisticsAnalysis cannot be reached
        // before initData runs.
        presenter = new StaticAnalysisPresenter(this,this);
        presenter.showStatisticsAnalysis();
    }

    @Override
    public Map<String, String> getRequest() {
        Map<String, String> map =  new HashMap<>();
        // If no company_id was stored, the request carries an empty value rather than omitting the
        // key.
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        return map;
    }

    @Override
    public void showInfoResult(ResponseStaticAnalysisBean bean) {
        // Every line assumes data and both groups are non-null; a response without them throws
        // NullPointerException here.
        tv1.setText(String.valueOf(bean.getData().getAqglry().getTotal()));
        tv21.setText(String.valueOf(bean.getData().getAqglry().getLevel1()));
        tv22.setText(String.valueOf(bean.getData().getAqglry().getLevel2()));
        // The third row takes level4 in its first cell and level3 in its second.
        tv31.setText(String.valueOf(bean.getData().getAqglry().getLevel4()));
        tv32.setText(String.valueOf(bean.getData().getAqglry().getLevel3()));


        // The second group has only two levels, so its total and both levels fill tv41, tv51 and
        // tv52.
        tv41.setText(String.valueOf(bean.getData().getTzzyry().getTotal()));
        tv51.setText(String.valueOf(bean.getData().getTzzyry().getLevel1()));
        tv52.setText(String.valueOf(bean.getData().getTzzyry().getLevel2()));
    }
}
