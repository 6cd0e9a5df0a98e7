/*
 * Shows a statistics board with two swipeable tabs, each an ExamTotalFragment built with index 0
 * or 1, plus a back icon and an export icon. initView reads the launching intent and shows the
 * export icon only when a user permission check passes. initData creates the presenter and pairs
 * the fragments with the tab titles in a pager adapter that the tab bar follows. Clicks on the two
 * icons reach viewClick through the binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.mvp.activity.BatchHiddenTroubleExportListActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

import java.util.ArrayList;

/**
 * 考试统计--首页
 */
public class ExamTotalActivity extends HttpBaseActivity<VeldeLiaPresenter> implements IVeldeLiaView {
    public static final String LOADING = "loading";

    @BindView(R.id.iv_left)
    public ImageView iv_left;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.table_layout)
    public TabLayout table_layout;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Holds the launching intent after initView and is replaced by the export intent when iv_right
     * is clicked.
     */
    private Intent intent;
    private TabLayoutAdapterNew adapter;
    /**
     * Tab labels in display order. The adapter pairs them with fragments by position, so both
     * lists must keep the same length and order.
     */
    private ArrayList<String> titles = new ArrayList<String>() {
        {
            add("按员工");
            add("按考试");
        }
    };
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    public int type;
    public String risk_point_id;
    public String analysis_unit_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_total_absm;
    }

    @Override
    public void initData(Context context) {
        presenter = new VeldeLiaPresenter(context, this);
        //按员工
        fragments.add(ExamTotalFragment.newInstance(0));
        //按考试
        fragments.add(ExamTotalFragment.newInstance(1));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state and the other stops at started, so onResume work runs for the visible tab only.
        adapter = new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments);
        viewpager.setAdapter(adapter);
        // With two fragments the limit is 2, so both pages stay created while the user switches
        // between them.
        viewpager.setOffscreenPageLimit(fragments.size());//缓存数量
        // The tab bar takes its tabs from the adapter already set on the pager, so this must
        // follow setAdapter.
        table_layout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra gives type 0.
        type = getIntent().getIntExtra("type", 0);
        tv_title.setText("统计看板");
        //导出(有无查看的权限)
        iv_right.setVisibility(View.VISIBLE);
        // Unless the permission check with these three keys passes, GONE hides the export icon and
        // frees its space.
        if (UserPermissionUtil.getPermission(this, "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT")){
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
        iv_right.setBackgroundResource(R.mipmap.ic_multiple_export);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Receives clicks from both toolbar icons; the binding attaches one debouncing listener per
     * id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.iv_right:
                //批量导出
                intent = new Intent(ExamTotalActivity.this, BatchHiddenTroubleExportListActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;

        }
    }
}
