/*
 * Shows the name, batch id and specification of one hazardous-chemical trace code record. initView
 * reads the type and the two trace codes from the launch intent, initEvent creates the presenter,
 * and initData fetches straight away through getData, which fills the three text views on success.
 * getData dereferences presenter, which only initEvent assigns, so the base class must call
 * initEvent before initData.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;

import java.util.HashMap;

/**
 * 描述：危险化学品追溯码登记查询
 */
public class DangerChemicalsQueryDetailActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_batch_num)
    public TextView tv_batch_num;
    @BindView(R.id.tv_specifications)
    public TextView tv_specifications;

    private int type;
    private Intent intent;

    private String traceUrlUnicode;// 追溯码地址 unicode
    private String traceUrlMd5;// 追溯码地址md5

    @Override
    public int bindLayout() {
        return R.layout.activity_danger_chemicals_query_detail_asbm;
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);

        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        traceUrlUnicode = intent.getStringExtra("trace_url_unicode");
        traceUrlMd5 = intent.getStringExtra("trace_url_md5");

        // The title is fixed, whatever the type extra holds.
        tvTitle.setText("信息");

        // 右侧按钮不可见
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }

    /**
     * iv_right has no case, so its clicks have no effect; the view is hidden anyway.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // Runs once on creation; a failed request leaves the three views unchanged, since
        // onFailure does nothing.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Targets the same URL_BFF service as the list screen; getData relies on this object
        // already existing.
        presenter = new BasePresenter(this, this, "URL_BFF");
    }

    /**
     * 危险化学品追溯码登记查询
     */
    private void getData() {

        // Either code may be absent: a non-empty one is sent, a blank one leaves its key out, and
        // with both blank the request goes out with an empty map.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(traceUrlUnicode)) {
            hashMap.put("trace_url_unicode", traceUrlUnicode);
        } else {
            hashMap.remove("trace_url_unicode");
        }
        if (!TextUtils.isEmpty(traceUrlMd5)) {
            hashMap.put("trace_url_md5", traceUrlMd5);
        } else {
            hashMap.remove("trace_url_md5");
        }
        presenter.getData(presenter.dataManager.traceCode(hashMap), new BaseDataBridge<ChemicalsQueryInfoListBean>() {
            @Override
            public void onSuccess(ChemicalsQueryInfoListBean chemicalsInfo) {
                // Each field is set only when non-empty, so a missing value keeps whatever text
                // the layout supplies.
                if (chemicalsInfo != null && chemicalsInfo.getData() != null) {

                    if (!TextUtils.isEmpty(chemicalsInfo.getData().getMerchandise_name())) {
                        tv_name.setText(chemicalsInfo.getData().getMerchandise_name());
                    }
                    if (!TextUtils.isEmpty(chemicalsInfo.getData().getTrace_batch_id())) {
                        tv_batch_num.setText(chemicalsInfo.getData().getTrace_batch_id());
                    }
                    if (!TextUtils.isEmpty(chemicalsInfo.getData().getMerchandise_spec())) {
                        tv_specifications.setText(chemicalsInfo.getData().getMerchandise_spec());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
