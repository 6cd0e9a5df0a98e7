/*
 * Shows the detail of one maintenance task: a header of task fields and a status badge filled from
 * one detail request, above two tabbed child pages that share the same task id. newInstance packs
 * type, status and id into the arguments, initView reads them back into fields, and initData
 * builds the tabs and then calls getData. taskId must therefore be read before initData runs, or
 * the child pages and the request get null. getData sends the request through the presenter made
 * in initData, and on success shows or hides each header row depending on whether its value is
 * empty.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskDetailBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 保养任务详情
 */
public class MaintenanceTasksDetailFragment extends BaseFragment {
    @BindView(R.id.rl_tasks_info)
    public RelativeLayout rl_tasks_info;
    @BindView(R.id.ll_task_num)
    public LinearLayout ll_task_num;
    @BindView(R.id.tv_task_num)
    public TextView tv_task_num;
    @BindView(R.id.ll_task_name)
    public LinearLayout ll_task_name;
    @BindView(R.id.tv_task_name)
    public TextView tv_task_name;
    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.ll_end_time)
    public LinearLayout ll_end_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.tv_states)
    public TextView tv_states;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public static final String REFRESH = "refresh";
    private TabLayoutAdapterNew adapter;
    /**
     * Parallel to fragments: the title at index i labels the page at index i, so both lists must
     * be filled in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    public String extra;
    private int pageIndex = 1;
    private int pageSize = 10;
    public int type;
    public String status;
    /**
     * Filled from the "id" argument in initView, passed to both child pages and sent as task_id;
     * it stays null when no arguments were set.
     */
    public String taskId;


    /**
     * The keys written here must match the ones initView reads; a null status or id is stored as
     * is and read back as null.
     */
    public static MaintenanceTasksDetailFragment newInstance(int type, String status, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("status", status);
        bundle.putString("id", id);
        MaintenanceTasksDetailFragment fragment = new MaintenanceTasksDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void initData(Context mContext) {
        // The presenter is only created here and getData uses it, so getData works only after this
        // line.
        presenter = new BasePresenter(mContext, this, "URL_BFF");
        // Tab 0 is equipment info and tab 1 is maintenance items, matching the order in which the
        // pages are added below.
        titles.add("设备信息");
        titles.add("保养项目");
        // Both pages get the same taskId and differ only in their first argument, 0 and 1.
        fragments.add(MaintenanceTasksChildDetailFragment.newInstance(0, taskId));
        fragments.add(MaintenanceTasksItemFragment.newInstance(1, taskId));
        // The child fragment manager ties the pages to this fragment's lifecycle, and the behavior
        // flag lets only the visible page reach the resumed state while the other stops at
        // started.
        adapter = new TabLayoutAdapterNew(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments);
        viewpager.setAdapter(adapter);
        // With two pages the limit is 2, so both pages stay created after the first load and
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size());    // 设置viewPage缓存的页面的数量
        table_layout.setupWithViewPager(viewpager);  // 将tabLayout与viewPage绑定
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
        // Runs once per initData call, after the pager is wired; the header fills in only when the
        // response arrives.
        getData();
    }

    @Override
    public void initView(View view) {
        // Without arguments, type stays 0 and status and taskId stay null, so getData then sends
        // no task_id.
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
            status = bundle.getString("status");
            taskId = bundle.getString("id");
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_maintenance_tasks_detail;
    }

    /**
     * 获取详情数据
     */
    private void getData() {
        // A fresh map is built on each call, so nothing carries over from an earlier request.
        HashMap<String, Object> map = new HashMap<>();
        // A null or empty taskId leaves task_id out of the request.
        if (!TextUtils.isEmpty(taskId)) {
            map.put("task_id", taskId);
        } else {
            map.remove("task_id");
        }
        // User and company ids come from stored preferences, and the given default is used when a
        // key is not stored.
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        // The header is only touched inside onSuccess; every field of the response is checked
        // before use.
        presenter.getData(presenter.dataManager.getMaintainTaskDetail(map), new BaseDataBridge<MaintainTaskDetailBean>() {
            @Override
            public void onSuccess(MaintainTaskDetailBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData() != null) {
                            // Example: plan_type "3", or any other non-empty value besides "1" and
                            // "2", falls to the last branch and shows the year icon, while an
                            // empty or null plan_type hides the icon.
                            if (!TextUtils.isEmpty(bean.getData().getPlan_type())) {
                                iv_icon.setVisibility(View.VISIBLE);
                                if ("1".equals(bean.getData().getPlan_type())) {//周
                                    iv_icon.setImageResource(R.mipmap.ic_maintenance_tasks_week);
                                } else if ("2".equals(bean.getData().getPlan_type())) {//月
                                    iv_icon.setImageResource(R.mipmap.ic_maintenance_tasks_month);
                                } else {//年
                                    iv_icon.setImageResource(R.mipmap.ic_maintenance_tasks_year);
                                }
                            } else {
                                iv_icon.setVisibility(View.GONE);
                            }
                            // This row and the ones below follow the same rule: a non-empty value
                            // shows the whole row container and sets its text, while an empty or
                            // null value hides the container, label included.
                            if (!TextUtils.isEmpty(bean.getData().getTask_serial_number())) {
                                ll_task_num.setVisibility(View.VISIBLE);
                                tv_task_num.setText(bean.getData().getTask_serial_number());
                            } else {
                                ll_task_num.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getTask_name())) {
                                ll_task_name.setVisibility(View.VISIBLE);
                                tv_task_name.setText(bean.getData().getTask_name());
                            } else {
                                ll_task_name.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getStart_time())) {
                                ll_start_time.setVisibility(View.VISIBLE);
                                tv_start_time.setText(bean.getData().getStart_time());
                            } else {
                                ll_start_time.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getEnd_time())) {
                                ll_end_time.setVisibility(View.VISIBLE);
                                tv_end_time.setText(bean.getData().getEnd_time());
                            } else {
                                ll_end_time.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(bean.getData().getPerson())) {
                                ll_response_person.setVisibility(View.VISIBLE);
                                tv_response_person.setText(bean.getData().getPerson());
                            } else {
                                ll_response_person.setVisibility(View.GONE);
                            }
                            // Example: status "3" gives the green badge, "1", "2" and "4" give the
                            // blue one, and an unknown value such as "5" reaches default and hides
                            // the badge.
                            if (!TextUtils.isEmpty(bean.getData().getStatus())) {
                                tv_states.setVisibility(View.VISIBLE);
                                switch (bean.getData().getStatus()) {
                                    case "1":
                                        tv_states.setText("未开始");
                                        tv_states.setTextColor(mContext.getResources().getColor(R.color.color_2995FF));
                                        tv_states.setBackgroundResource(R.drawable.bg_repair_blue);
                                        break;
                                    case "2":
                                        tv_states.setText("执行中");
                                        tv_states.setTextColor(mContext.getResources().getColor(R.color.color_2995FF));
                                        tv_states.setBackgroundResource(R.drawable.bg_repair_blue);
                                        break;
                                    case "3":
                                        tv_states.setText("已完成");
                                        tv_states.setTextColor(mContext.getResources().getColor(R.color.color_51B699));
                                        tv_states.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                                        break;
                                    case "4":
                                        tv_states.setText("已暂停");
                                        tv_states.setTextColor(mContext.getResources().getColor(R.color.color_2995FF));
                                        tv_states.setBackgroundResource(R.drawable.bg_repair_blue);
                                        break;
                                    default:
                                        tv_states.setVisibility(View.GONE);
                                        break;
                                }
                            } else {
                                tv_states.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            // A failed request changes nothing on screen.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
