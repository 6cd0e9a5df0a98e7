/*
 * Shows a single PhysicalExaminationFragment, created with argument 2, inside a frame. Both the
 * back icon and the system back key close the activity.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.fragment.PhysicalExaminationFragment;

//体检
public class PhysicalExaminationContent extends BaseActivity {
    @BindView(R.id.fragment_container)
    public FrameLayout fragment_container;
    private String contentType;

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_content_asbm;
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        getIntent();
        // The fragment is created with argument 2, and it is added only when the container
        // does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            PhysicalExaminationFragment physicalExaminationFragment = PhysicalExaminationFragment.newInstance(2);
            // The fragment is also put on the back stack.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, physicalExaminationFragment).show(physicalExaminationFragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Finishing here closes the screen in one press, instead of first popping the fragment
     * transaction added to the back stack and leaving an empty frame.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
