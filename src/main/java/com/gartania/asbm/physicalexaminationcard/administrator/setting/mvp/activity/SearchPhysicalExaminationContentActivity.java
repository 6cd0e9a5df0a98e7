/*
 * Shows a search form with title and content fields and, on submit, closes itself and broadcasts
 * the two trimmed inputs over EventBus as one string tagged "refresh". It overrides the
 * HttpBaseActivity hooks bindLayout and initView, and leaves initEvent and initData empty.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 查找体检内容
 */
public class SearchPhysicalExaminationContentActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("查找体检内容");
        // The icon is made INVISIBLE rather than GONE, so it keeps its space in the title bar.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_physical_examination_content_asbm;
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
    }

    /**
     * Any id other than the two listed falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_left,R.id.btn_submit})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // the search text is sent to the list page after this page has closed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fields are read when the runnable fires about one second later, not
                        // at the click. They are then trimmed and joined with the fixed separator
                        // literal, so title " A" and content "" give "A" followed by the separator
                        // and nothing.
                        EventBus.getDefault().post(new BundleMessageEvent(etTitle.getText().toString().trim()+"&&#x3x&&"+etContent.getText().toString().trim(),
                                "refresh"));
                    }
                }, 1000);
                finish();
                break;

        }
    }


}
