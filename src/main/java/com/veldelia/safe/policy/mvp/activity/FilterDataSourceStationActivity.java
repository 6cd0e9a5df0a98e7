/*
 * Edits a data-source filter passed in by the caller and returns it as the activity result.
 * initData reads the FilterDataSourceBean from the intent extras and shows its name, URL and
 * status codes; viewClick then keeps the bean's status list in step with the radio buttons.
 * Confirming copies the two text fields into the bean and returns it under the same extra key with
 * result code 2, while the back control finishes without a result. Status is held as a list of
 * codes in which "3" and "4" together mean unlimited.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.policy.bean.FilterDataSourceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class FilterDataSourceStationActivity extends BaseActivity {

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
    @BindView(R.id.et_source_name)
    EditText etSourceName;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.radio_unlimited)
    RadioButton radioUnlimited;
    @BindView(R.id.radio_configuration_complete)
    RadioButton radioConfigurationComplete;
    @BindView(R.id.radio_stop)
    RadioButton radioStop;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Replaced in initData by the caller's bean, so edits build on what was passed in; this
     * initial instance only fills the gap before then.
     */
    private FilterDataSourceBean filterDataSourceBean = new FilterDataSourceBean();
    /**
     * Scratch reference; each radio case builds a fresh list and hands it to the bean rather than
     * editing the previous one.
     */
    private List<String> stringList;

    @Override
    public int bindLayout() {
        return R.layout.activity_filter_data_source_station;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("数据源站");
        rlRight.setVisibility(View.INVISIBLE);


    }

    @Override
    public void initData(Context context) {
        // Requires the launching intent to carry a Serializable extra under
        // "filterDataSourceBean"; getExtras() returns null when the intent has no extras, and the
        // result is dereferenced straight away.
        filterDataSourceBean = (FilterDataSourceBean) getIntent().getExtras().getSerializable("filterDataSourceBean");
        etSourceName.setText(filterDataSourceBean.getSourceName());
        etUrl.setText(filterDataSourceBean.getUrl());
        if (filterDataSourceBean.getConfig_status() != null) {
            // E.g. ["3","4"] checks unlimited, ["3"] checks configuration complete and ["4"]
            // checks stop; an empty list checks nothing, and codes other than "3" and "4" check
            // nothing.
            for (int i = 0; i < filterDataSourceBean.getConfig_status().size(); i++) {

                // Any two-element list counts as unlimited whatever its contents, matching the
                // pair that the unlimited button stores.
                if (filterDataSourceBean.getConfig_status().size() == 2) {
                    radioUnlimited.setChecked(true);
                } else if (filterDataSourceBean.getConfig_status().get(i).equals("3")) {
                    radioConfigurationComplete.setChecked(true);
                } else if (filterDataSourceBean.getConfig_status().get(i).equals("4")) {
                    radioStop.setChecked(true);
                }
            }
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * ButterKnife routes taps on these six views here; the radio cases only update the bean's
     * status list.
     */
    @OnClick({R.id.rl_left, R.id.radio_configuration_complete, R.id.radio_unlimited, R.id.radio_stop, R.id.tv_reset, R.id.tv_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                Intent intent = new Intent();
                filterDataSourceBean.setSourceName(etSourceName.getText().toString());
                filterDataSourceBean.setUrl(etUrl.getText().toString());
                intent.putExtra("filterDataSourceBean", filterDataSourceBean);
                // Result code 2 and the "filterDataSourceBean" key are what the caller must match
                // when reading this result.
                setResult(2, intent);
                finish();
                break;
            case R.id.rl_left:
                // Finishing without setResult leaves the result as cancelled, so the caller
                // receives no updated bean.
                finish();
                break;
            case R.id.tv_reset:
                etSourceName.setText("");
                etUrl.setText("");
                // Reset checks the unlimited button and stores unlimited as both codes, "3" and "4".
                radioUnlimited.setChecked(true);
                // Calling viewClick directly reuses the unlimited case to store the codes, because
                // setChecked alone does not reach this click handler.
                viewClick(radioUnlimited);
                break;
            case R.id.radio_unlimited:
                // Only the list's size matters to initData for a two-element list, so the order of
                // "3" and "4" has no effect there.
                stringList = new ArrayList<>();
                stringList.add("3");
                stringList.add("4");
                filterDataSourceBean.setConfig_status(stringList);
                break;
            case R.id.radio_configuration_complete:
                stringList = new ArrayList<>();
                stringList.add("3");
                filterDataSourceBean.setConfig_status(stringList);
                break;
            case R.id.radio_stop:
                stringList = new ArrayList<>();
                stringList.add("4");
                filterDataSourceBean.setConfig_status(stringList);
                break;
        }
    }
}
