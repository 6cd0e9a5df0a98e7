/*
 * Shows one period's check cards split over two tabs: cards in use and stopped cards. initView
 * copies the period and every list filter from the launching Intent into fields and sets the title
 * from the period. initData then passes those same values to two PhysicalListFragment pages that
 * differ only in their stop status, and links the pager to the tab strip. The header with role and
 * company names is filled through initHeadView from a list response. The back icon closes the
 * screen.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.umeng.socialize.UMShareAPI;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 描述：某一时间维度下的排查卡列表（启用 / 停用两页）
 */
public class PhysicalCardTabActivity extends HttpBaseActivity<VeldeLiaPresenter> implements IVeldeLiaView {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.ll_gov)
    public LinearLayout llGov;
    @BindView(R.id.tv_xian)
    public TextView tv_xian;
    @BindView(R.id.tv_area)
    public TextView tv_area;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private TabLayoutAdapterNew pagerAdapter;
    /**
     * tabTitles and fragments are built in the same order, in-use first and stopped second, and
     * are given to the adapter together.
     */
    private ArrayList<String> tabTitles = new ArrayList() {
        {
            add("    启用    ");
            add("    停用    ");
        }
    };
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();

    private Intent intent;
    public int parent_type;
    private int type;
    private int roleId, periodId, week;
    private String time, stopStatus;
    private String startHour = "", endHour = "";
    /**
     * These defaults do not survive initView: each is replaced by getStringExtra, which yields
     * null for an absent extra.
     */
    private String tibaoType = "0", riskCheckType = "0", supplementInspection = "0", isScene = "0", isDanger = "0", patrolPathName = "";//筛选条件
    //风险隐患
    private String hasRisk = "0", hasUnit = "0", hasRelate = "0", objectType = "0", riskLevel = "0", riskName = "", unitName = "", objectName = "";
    /**
     * Serializable list of user ids passed through to both fragments; it is null when the Intent
     * carries none.
     */
    private ArrayList<String> roleUserIds;

    @Override
    public int bindLayout() {
        return R.layout.activity_time_card_physical_tab;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Missing int extras fall back to 0. For periodId, 0 sends initTitle to its default day
        // branch.
        parent_type = intent.getIntExtra("parent_type", 0);
        type = intent.getIntExtra("type", 0);
        roleId = intent.getIntExtra("role_id", 0);
        periodId = intent.getIntExtra("period_id", 0);
        time = intent.getStringExtra("time");
        // The week tab sends its week number as text.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("week"))) {
            try {
                // An unparsable value, such as non-numeric text, leaves week at 0 after the stack
                // trace is printed.
                week = Integer.parseInt(intent.getStringExtra("week"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        roleUserIds = (ArrayList<String>) intent.getSerializableExtra("role_user_id");
        startHour = intent.getStringExtra("start_hour");
        endHour = intent.getStringExtra("end_hour");
        tibaoType = intent.getStringExtra("tibao_type");
        riskCheckType = intent.getStringExtra("risk_check_type");
        supplementInspection = intent.getStringExtra("supplement_inspection");
        isScene = intent.getStringExtra("is_scene");
        isDanger = intent.getStringExtra("is_danger");
        patrolPathName = intent.getStringExtra("patrol_path_name");
        stopStatus = intent.getStringExtra("stop_status");
        hasRisk = intent.getStringExtra("has_risk");
        hasUnit = intent.getStringExtra("has_unit");
        hasRelate = intent.getStringExtra("has_relate");
        objectType = intent.getStringExtra("object_type");
        riskLevel = intent.getStringExtra("risk_level");
        riskName = intent.getStringExtra("risk_name");
        unitName = intent.getStringExtra("unit_name");
        objectName = intent.getStringExtra("object_name");
        // The right icon is hidden here, and viewClick has no branch for it.
        iv_right.setVisibility(View.GONE);
        initTitle();
    }

    /**
     * The title names the period the list belongs to: a day, a week, a month, a quarter or a year.
     */
    private void initTitle() {
        // Each branch sets the title only when the extras it needs are non-empty; otherwise the
        // title keeps its layout text.
        String year = intent.getStringExtra("year");
        switch (periodId) {
            case 2:
                if (EmptyUtils.isNotEmpty(year)) {
                    // For periodId 2 the title is the year, 第, the week number parsed in initView,
                    // then 周. A week that failed to parse shows as 0.
                    tv_title.setText(year + "第" + week + "周");
                }
                break;
            case 3:
                if (EmptyUtils.isNotEmpty(year) && EmptyUtils.isNotEmpty(intent.getStringExtra("month"))) {
                    tv_title.setText(year + intent.getStringExtra("month") + "月");
                }
                break;
            case 4:
                // The quarter number comes from the other_time extra.
                if (EmptyUtils.isNotEmpty(year) && EmptyUtils.isNotEmpty(intent.getStringExtra("other_time"))) {
                    tv_title.setText(year + "第" + intent.getStringExtra("other_time") + "季");
                }
                break;
            case 5:
                if (EmptyUtils.isNotEmpty(year)) {
                    tv_title.setText(year);
                }
                break;
            default:
                // Hour and day periods show the day, e.g. 2024-03-05 as 2024年03月05日.
                try {
                    // A time that does not match yyyy-MM-dd throws ParseException, which is only
                    // printed, so the title stays unchanged.
                    tv_title.setText(DateUtil.date2String(DateUtil.string2Date(time, "yyyy-MM-dd"), "yyyy年MM月dd日"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Runs after initView, since the two lists are built from the extras read there.
     */
    @Override
    public void initData(Context context) {
        presenter = new VeldeLiaPresenter(context, this);
        // Tab 0 lists cards in use (stop status "2") and tab 1 stopped ones ("0").
        fragments.add(PhysicalListFragment.newInstance(parent_type, type, roleId, week, periodId, time, roleUserIds,
                startHour, endHour, "2", null, tibaoType, riskCheckType, supplementInspection, isScene, isDanger,
                patrolPathName, hasRisk, hasUnit, hasRelate, objectType, riskLevel, riskName, unitName, objectName));
        // This call repeats the first call's 25 arguments with stop status 0. The two tabs stay
        // comparable only while both calls pass the same filters, so a new filter must be added to
        // both.
        fragments.add(PhysicalListFragment.newInstance(parent_type, type, roleId, week, periodId, time, roleUserIds,
                startHour, endHour, "0", null, tibaoType, riskCheckType, supplementInspection, isScene, isDanger,
                patrolPathName, hasRisk, hasUnit, hasRelate, objectType, riskLevel, riskName, unitName, objectName));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
        // resumed state; the other is held at started.
        pagerAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabTitles, fragments);
        viewpager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2, so the pager keeps both fragments attached instead
        // of recreating one when the user switches tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tab strip builds its tabs from the adapter, which now
        // holds both pages.
        table_layout.setupWithViewPager(viewpager);
        // A stopped-cards filter opens on the second tab; every other value stays on the first.
        if ("0".equals(stopStatus)) {
            // This runs after the adapter is set, when index 1 exists.
            viewpager.setCurrentItem(1);
        }
    }

    /**
     * Shows the role and company header from a list response; the company line is only considered
     * when a role name is present, otherwise the whole header is hidden.
     */
    public void initHeadView(PhysicalListModel model) {
        if (EmptyUtils.isNotEmpty(model.getData().getRole_name())) {
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(model.getData().getRole_name());
            if (EmptyUtils.isNotEmpty(model.getData().getCompany_name())) {
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(model.getData().getCompany_name());
            } else {
                tv_area.setVisibility(View.GONE);
            }
        } else {
            llGov.setVisibility(View.GONE);
        }
    }

    /**
     * 回调，转给友盟分享处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        // Only the back icon is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
