/*
 * Shows one day's time-card examination records for one card in two tabs, each a
 * TimeCardPhysicalListFragment that gets the same filters plus its own status code. initView
 * copies the Intent extras (role, period, card, date, hour range, risk and patrol filters,
 * stop_status) into fields and fills the title bar. initData then builds the two fragments from
 * those fields, wires them to the ViewPager and TabLayout, and opens the tab that matches
 * stop_status. The fragments receive the field values when they are created, so initView must run
 * before initData for the extras to reach them. initHeadView fills the optional role and company
 * header from a PhysicalListModel.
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
 * 描述：工时卡体检 列表
 */
public class TimeCardPhysicalTabActivity extends HttpBaseActivity<VeldeLiaPresenter> implements IVeldeLiaView {


    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_time_card_physical_tab;
    }

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_card_name)
    public TextView tv_card_name;

    @BindView(R.id.ll_gov)
    public LinearLayout llGov;
    @BindView(R.id.tv_xian)
    public TextView tv_xian;
    @BindView(R.id.tv_area)
    public TextView tv_area;
    private String roleName,companyName;

    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    private TabLayoutAdapterNew pagerAdapter;
    /**
     * Tab labels in page order: index 0 pairs with the fragment built with status "2" and index 1
     * with status "0", so any reordering here must match the fragment list.
     */
    private ArrayList<String> tabTitles = new ArrayList() {
        {
            add("    启用    ");
            add("    停用    ");
        }
    };

    private Intent intent;
    private int roleId, periodId;
    private String hourCardId, cardName, date;
    private String startHour = "", endHour = "", stopStatus;
    /**
     * These "0" or empty defaults only hold until initView, which overwrites each one with
     * getStringExtra and so leaves null for any extra that is missing.
     */
    private String tibaoType = "0", riskCheckType = "0", supplementInspection = "0", isScene = "0", isDanger = "0", patrolPathName = "";//筛选条件
    //风险隐患
    private String hasRisk = "0", hasUnit = "0", hasRelate = "0", objectType = "0", riskLevel = "0", riskName = "", unitName = "", objectName = "";
    private ArrayList<String> roleUserIds;
    public  int parent_type;
    private int type = 0;
    /**
     * Page fragments in tab order, filled once by initData; both the pager adapter and the
     * offscreen page limit are based on this list.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();

    @Override
    public void initData(Context context) {
        presenter = new VeldeLiaPresenter(context, this);
        // Both fragments get identical filters and differ only in page index and status argument:
        // index 0 gets "2" and index 1 gets "0".
        fragments.add(TimeCardPhysicalListFragment.newInstance(0, parent_type,roleId, periodId, hourCardId,
                cardName, date, roleUserIds, startHour, endHour, "2",
                tibaoType, riskCheckType, supplementInspection,
                isScene, isDanger, patrolPathName, hasRisk, hasUnit,
                hasRelate, objectType, riskLevel, riskName, unitName, objectName));
        fragments.add(TimeCardPhysicalListFragment.newInstance(1,parent_type, roleId, periodId, hourCardId,
                cardName, date, roleUserIds, startHour, endHour, "0",
                tibaoType, riskCheckType, supplementInspection,
                isScene, isDanger, patrolPathName, hasRisk, hasUnit,
                hasRelate, objectType, riskLevel, riskName, unitName, objectName));
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other page stays started.
        pagerAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabTitles, fragments);
        viewpager.setAdapter(pagerAdapter);
        // With the limit equal to the page count (2), neither page is destroyed when the user
        // switches tabs, so each list keeps its state.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Picks the starting tab from stop_status: "2" opens page 0 and "0" opens page 1; null,
        // empty or any other value leaves the pager on its first page.
        if (!TextUtils.isEmpty(stopStatus)) {
            if ("2".equals(stopStatus)) {
                viewpager.setCurrentItem(0);
            } else if ("0".equals(stopStatus)) {
                viewpager.setCurrentItem(1);
            }
        }
    }
    /**
     * Shows the header row only when the model has a role name, and inside it shows the company
     * line only when a company name is also present. A missing role name hides the whole row,
     * company included. roleName and companyName keep the last values shown, and both model and
     * model.getData() must be non-null.
     */
    public void  initHeadView(PhysicalListModel model){
        if (EmptyUtils.isNotEmpty(model.getData().getRole_name()) ){
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(model.getData().getRole_name());
            roleName=model.getData().getRole_name();
            if (EmptyUtils.isNotEmpty(model.getData().getCompany_name())  ){
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(model.getData().getCompany_name());
                companyName=model.getData().getCompany_name();
            }else{
                tv_area.setVisibility(View.GONE);
            }
        }else{
            llGov.setVisibility(View.GONE);
        }
    }
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Every extra is read here once; int extras fall back to 0 and string extras to null when
        // they are absent.
        parent_type=intent.getIntExtra("parent_type", 0);
        type = getIntent().getIntExtra("type", 0);
        roleId = intent.getIntExtra("role_id", 0);
        periodId = intent.getIntExtra("period_id", 0);
        hourCardId = intent.getStringExtra("hour_card_id");
        cardName = intent.getStringExtra("card_name");
        date = intent.getStringExtra("time");
        // role_user_id must have been put as a serializable ArrayList<String>; any other type
        // makes this cast throw.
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
        try {
            // Reformats the time extra from the yyyy-MM-dd pattern into the Chinese year-month-day
            // form for the title; if parsing throws ParseException, the title keeps its layout
            // text.
            tv_title.setText(DateUtil.date2String(DateUtil.string2Date(date, "yyyy-MM-dd"), "yyyy年MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The right icon is hidden, so its click binding has no visible target on this screen.
        iv_right.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cardName)) {
            tv_card_name.setVisibility(View.VISIBLE);
            tv_card_name.setText(cardName);
        } else {
            tv_card_name.setVisibility(View.GONE);
        }
    }

    /**
     * 回调，转给友盟分享处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result first, then the same result is passed to the share SDK
        // so its callbacks can complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        // Only iv_left has a branch, and it closes the screen; iv_right clicks reach default and
        // change nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }


}
