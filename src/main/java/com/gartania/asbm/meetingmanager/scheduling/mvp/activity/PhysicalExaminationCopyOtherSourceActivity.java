/*
 * Screen that lists the sources to copy from as tabs, one fragment per source. initData builds the
 * presenter and requests the source list with the stored company_id. ResponseOtherSource then
 * fills the tab titles, the company ids and one PhysicalExaminationCopyOtherSourceFragment per
 * source, and attaches them to the ViewPager and TabLayout. The page listener keeps
 * sourceCompanyId equal to the company id of the selected tab, and getSourceCompanyId returns it.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.fragment.PhysicalExaminationCopyOtherSourceFragment;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.PhysicalExaminationCopyOtherSourcePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IPhysicalExaminationCopyOtherSourceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhysicalExaminationCopyOtherSourceActivity extends HttpBaseActivity<PhysicalExaminationCopyOtherSourcePresenter> implements IPhysicalExaminationCopyOtherSourceView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_title_tip)
    public ImageView ivTitleTip;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right_second)
    public ImageView ivRightSecond;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;


    /**
     * Parallel lists: index i of sourceNames, sourceCompanyIds and fragments all describe the same
     * source and the same tab.
     */
    public List<String> sourceNames = new ArrayList<>();
    public List<String> sourceCompanyIds = new ArrayList<>();
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Company id of the tab in view; it starts as the first source's id and then follows
     * onPageSelected.
     */
    private String sourceCompanyId;

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_copy_other_source;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("从其他来源复制");
        // Hidden but still takes up layout space, unlike GONE.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here and the list request goes out at once; the answer arrives
        // in ResponseOtherSource.
        presenter = new PhysicalExaminationCopyOtherSourcePresenter(context, this);
        presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        // Empty string if no company id is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public HashMap<String, String> requestAllIDHashMap() {
        return null;
    }

    @Override
    public RequestPhysicalExaminationCopyOtherSourceBean requestBean() {
        return null;
    }

    @Override
    public void ResponseOtherSource(ResponsePhysicalExaminationCopyOtherSourceBean responsePhysicalExaminationCopyOtherSourceBean) {
        // Handles each source in order. For example, sources A and B give tabs A and B, with
        // fragments built for A's and B's company ids.
        for (int i = 0; i < responsePhysicalExaminationCopyOtherSourceBean.getData().getSource_arr().size(); i++) {
            sourceNames.add(responsePhysicalExaminationCopyOtherSourceBean.getData().getSource_arr().get(i).getName());
            sourceCompanyIds.add(responsePhysicalExaminationCopyOtherSourceBean.getData().getSource_arr().get(i).getCompany_id());
            // Set to the first id on every pass, so after the loop it holds the first source's id,
            // matching page 0.
            sourceCompanyId = sourceCompanyIds.get(0);
            fragments.add(PhysicalExaminationCopyOtherSourceFragment.newInstance(responsePhysicalExaminationCopyOtherSourceBean.getData().getSource_arr().get(i).getCompany_id()));
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), sourceNames, fragments);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages and titles.
        tableLayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(0);
        // Keeps every source's fragment alive off-screen, so switching tabs does not recreate
        // them. With zero sources the limit is 0, which ViewPager raises to its minimum of 1.
        viewpager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void responseAllID(ResponseEmergencyCardCopyOtherSourceAllIDBean responseAllIDBean) {
    }

    @Override
    public void responseDefaultBean() {
    }

    @Override
    public void initEvent(Context context) {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index i lines up with sourceCompanyIds because the tabs were built in the same
                // order.
                setSourceCompanyId(sourceCompanyIds.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setSourceCompanyId(String sourceCompanyId) {
        this.sourceCompanyId = sourceCompanyId;
    }

    public String getSourceCompanyId() {
        return this.sourceCompanyId;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
