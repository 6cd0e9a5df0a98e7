/*
 * Shows one data source read-only. initData takes the ArrRecBean the caller stored in the intent
 * extras under "beanList" and fills five text views from it. Each text field falls back to "-"
 * when empty. The two timestamps become yyyy-MM-dd dates unless they are empty or "0". The common
 * title bar gets its own title with its right side hidden, and tapping the left area closes the
 * screen.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;

/**
 * Read-only detail screen for one data source passed in by the caller under "beanList".
 */
public class ViewDataSourceActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_datasource_name)
    TextView tvDatasourceName;
    @BindView(R.id.tv_site)
    TextView tvSite;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    @Override
    public void initView(View view) {
        tvTitle.setText("查看数据源");
        // INVISIBLE hides the right action but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // The extras must hold a serializable of exactly this type under "beanList". With no
        // extras, getExtras() returns null and this line throws, and an object of another type
        // fails the cast.
        ResponseDataSourceStationBean.DataBean.ArrRecBean beanList = (ResponseDataSourceStationBean.DataBean.ArrRecBean) getIntent().getExtras().getSerializable("beanList");
        // Each empty field shows "-".
        if (EmptyUtils.isEmpty(beanList.getDatasource_name())) {
            tvDatasourceName.setText("-");
        } else {
            tvDatasourceName.setText(beanList.getDatasource_name());
        }
        if (EmptyUtils.isEmpty(beanList.getSite())) {
            tvSite.setText("-");
        } else {
            tvSite.setText(beanList.getSite());
        }
        if (EmptyUtils.isEmpty(beanList.getConfig_status_name())) {
            tvState.setText("-");
        } else {
            tvState.setText(beanList.getConfig_status_name());
        }
        // A timestamp of "0" is treated like an empty one and shows "-" instead of being
        // converted.
        if (EmptyUtils.isNotEmpty(beanList.getCreatetime()) && !beanList.getCreatetime().equals("0")) {
            // The string goes through timeStamp2Date and is then formatted as year-month-day,
            // which drops the time of day.
            tvCreateTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.getCreatetime()), "yyyy-MM-dd"));
        } else {
            tvCreateTime.setText("-");
        }
        if (EmptyUtils.isNotEmpty(beanList.getUpdatetime()) && !beanList.getUpdatetime().equals("0")) {
            tvUpdateTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.getUpdatetime()), "yyyy-MM-dd"));
        } else {
            tvUpdateTime.setText("-");
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_view_data_source;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // This is the only click handled; finish() returns to the screen that opened this
                // one.
                finish();
                break;
        }
    }
}
