/*
 * Hosts a two-tab learning-statistics screen, by course and by employee, in a ViewPager with a
 * title bar, export icons, a filter link, a sort dialog and, in trial mode, a top banner with a
 * countdown. initView reads the launch arguments, works out trial mode and the expiry, and binds
 * the views through findView, so it has to run before initData and initEvent, which use those
 * views. initData builds the tab fragments and the adapter, and initEvent starts the countdown and
 * wires the click and tab listeners. Each tab keeps its own sort pair and filter bean. Filter
 * beans arrive through two EventBus subscriber methods, and the sort dialog posts the chosen pair
 * over EventBus on confirm.
 */
package com.veldelia.safe.safecollege.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.CountDownTimerTopUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterStatsActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsActivity;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.gartania.asbm.personmanage.mvp.activity.BatchHiddenTroubleExportListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学习统计-课程-员工的容器页面
 */

public class StatisticsFragment extends BaseFragment {
    /**
     * Title-bar views; rightIcon and rightSecondIcon are the two export entries whose visibility
     * initView sets from permissions and visibleExportMode.
     */
    public ImageView leftIcon;
    public TextView titleText;
    public TextView rightText;
    public ImageView rightIcon;
    public ImageView rightSecondIcon;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    @Override
    public int bindLayout() {
        // The layout must hold every id looked up in findView; findViewById returns null for an id
        // it lacks, and the later setter calls on that field would then throw.
        return R.layout.fragment_safe_study_stats;
    }

    /**
     * Binds every view field from the inflated root. It is called from initView, and every later
     * method relies on these fields being set.
     */
    public void findView(View view) {
        leftIcon = view.findViewById(R.id.iv_left);
        titleText = view.findViewById(R.id.tv_title);
        rightText = view.findViewById(R.id.tv_right);
        rightIcon = view.findViewById(R.id.iv_right);
        rightSecondIcon = view.findViewById(R.id.iv_right_second);
        // table_layout holds the tabs and viewpager holds the pages that initData fills.
        tabLayout = view.findViewById(R.id.table_layout);
        viewPager = view.findViewById(R.id.viewpager);
        // filterText, sortText, timeTopText and notifyLayout are declared further down but are
        // bound here with the title bar.
        filterText = view.findViewById(R.id.tv_filter);
        sortText = view.findViewById(R.id.tv_sort);
        timeTopText = view.findViewById(R.id.tv_time_top);
        notifyLayout = view.findViewById(R.id.ll_top_notify);
    }

    /**
     * Built in initData over tabTitles and tabFragments.
     */
    public TabLayoutAdapterNew tabAdapter;
    public TextView filterText;
    public TextView sortText;
    /**
     * Receives the trial countdown text through CountDownTimerTopUtils.
     */
    public TextView timeTopText;
    /**
     * Sort choice for the course tab (index 0): element 0 is the sort type code "1" to "5" and
     * element 1 is "desc" or "asc". showSortDialog edits it in place, and the reset button
     * restores these starting values.
     */
    public String[] sortParams = {"1", "desc"};

    /**
     * Same pair for the employee tab (index 1), kept apart so that each tab remembers its own
     * sort.
     */
    public String[] sortParams2 = {"1", "desc"};
    /**
     * Trial banner, shown only when tryMode is true.
     */
    public View notifyLayout;

    //记录当前viewpager中 选择的tab索引
    public int currentTabIndex = 0;
    /**
     * Titles in the same order as tabFragments, course first and then employee; the adapter pairs
     * titles and pages by index.
     */
    private ArrayList<String> tabTitles = new ArrayList() {
        {
            add("按课程");
            add("按员工");
        }
    };

    /**
     * Filled in initData with exactly two fragments, so tab positions 0 and 1 both index into it.
     */
    public ArrayList<BaseFragment> tabFragments = new ArrayList<>();
    /**
     * Shared map handed to the selected fragment's request; it is cleared on every tab selection,
     * so each request starts with no extra parameters.
     */
    public Map<String, Object> requestParams = new HashMap<>();
    /**
     * Filter state for the course tab, set by setStatsFilterBean; it stays null until that event
     * arrives and is passed as is to the filter screen.
     */
    public CourseFilterBean courseFilterBean;
    /**
     * Filter state for the employee tab, set by setStatsFilterBeanTwo.
     */
    public CourseFilterBean courseFilterBean2;
    /**
     * Holds the last intent built by openStudyStats or openExportList.
     */
    public Intent launchIntent;
    public Bundle arguments;
    /**
     * Read from the "type" argument, default 0. With 0, trial state comes from flag and
     * expireTime; with any other value, it comes from the "aTry" and "expire_time" arguments.
     */
    public int typeCode;
    public int flag;//flag为1时不是体验模式
    /**
     * Raw expiry from the arguments; openStudyStats also forwards it as "expire_time".
     */
    public long expireTime;

    public boolean tryMode;//是否体验模式，决定顶部提示是否显示
    /**
     * Expiry used by the countdown; initEvent compares it with the current time in seconds.
     */
    public long expireTimestamp;

    //是否导出模式
    private boolean exportMode;
    //判断是否显示：数据导出控件
    private boolean visibleExportMode;
    /**
     * Created and started in initEvent only in trial mode, otherwise left null.
     */
    private CountDownTimerTopUtils countDownTimer;

    /**
     * Stores the int under "flag" and sets no "type" key, so initView takes the typeCode 0 branch:
     * trial mode is on unless the given int is 1. Export mode stays off and the export icons stay
     * eligible, by the argument defaults.
     */
    public static StatisticsFragment newInstance(int type, long expireTime) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", type);
        bundle.putLong("expireTime", expireTime);
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    /**
     * Carries the type code, a boolean flag, the expiry and both export switches. With a nonzero
     * type, initView reads trial state from "aTry" and "expire_time", which this factory does not
     * set, so they fall back to false and 0.
     */
    public static StatisticsFragment newInstance(int type, boolean flag, long expireTime, boolean isExportMode, boolean isVisExportMode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("flag", flag);
        bundle.putLong("expireTime", expireTime);
        bundle.putBoolean("isExportMode", isExportMode);
        bundle.putBoolean("isVisExportMode", isVisExportMode);
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    /**
     * Fills the pager once the views exist. In trial mode each tab gets its own
     * SafeStudyStatsCourseTryFragment instance; otherwise the course and employee fragments both
     * receive exportMode.
     */
    @Override
    public void initData(Context mContext) {
        if (tryMode) {
            notifyLayout.setVisibility(View.VISIBLE);
            //体验模式下的tab及内容
            tabFragments.add(SafeStudyStatsCourseTryFragment.newInstance());
            tabFragments.add(SafeStudyStatsCourseTryFragment.newInstance());
        } else {
            notifyLayout.setVisibility(View.GONE);
            //正常学习情况tab及内容
            tabFragments.add(SafeStudyStatsCourseFragment.newInstance(exportMode));
            tabFragments.add(SafeStudyStatsUserFragment.newInstance(exportMode));
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other page stops at started.
        tabAdapter = new TabLayoutAdapterNew(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabTitles, tabFragments);
        viewPager.setAdapter(tabAdapter);
        // The limit equals the page count, 2, so both pages stay attached while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        // Links tabs to pages; the tab labels come from the adapter, which holds tabTitles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Starts the trial countdown and attaches the listeners; it needs the views from findView and
     * the expireTimestamp set in initView.
     */
    @Override
    public void initEvent(Context mContext) {
        if (tryMode) {
            // Both values are in seconds. If expireTimestamp is 1,000 seconds ahead, the
            // difference is 1000, and the timer runs for 1,000,000 ms with a 1,000 ms tick.
            long currentTime = System.currentTimeMillis() / 1000;
            long day = expireTimestamp - currentTime;
            countDownTimer = new CountDownTimerTopUtils(mContext, timeTopText, day * 1000, 1000L);
            countDownTimer.start();
        }
        leftIcon.setOnClickListener(this::finishPage);
        rightIcon.setOnClickListener(v -> openStudyStats(mContext, v));
        rightSecondIcon.setOnClickListener(v -> openExportList(mContext, v));
        filterText.setOnClickListener(this::openFilterStats);
        sortText.setOnClickListener(this::onSortClick);
        // Selecting a tab, by tap or by swipe, resets the shared parameters and makes the newly
        // selected fragment request again with an empty map.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager != null) {
                    requestParams.clear();
                    // The pager moves first, so the fragment asked to request is the one now
                    // shown.
                    viewPager.setCurrentItem(tab.getPosition());
                    if (viewPager != null && tabFragments != null && tabFragments.get(tab.getPosition()) != null) {
                        tabFragments.get(tab.getPosition()).request(requestParams);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Runs before initData and initEvent. Without arguments, typeCode and flag stay 0, so trial
     * mode is on with an expiry of 0.
     */
    @Override
    public void initView(View view) {
        arguments = getArguments();
        if (arguments != null) {
            typeCode = arguments.getInt("type", 0);
            flag = arguments.getInt("flag");
            expireTime = arguments.getLong("expireTime");
            exportMode = arguments.getBoolean("isExportMode", false);
            // When the key is absent, the export icons default to eligible.
            visibleExportMode = arguments.getBoolean("isVisExportMode", true);
        }
        if (typeCode == 0) {
            // flag 1 gives normal mode; any other value, such as 0, gives trial mode.
            tryMode = flag == 1 ? false : true;
            expireTimestamp = expireTime;
        } else {
            if (arguments != null) {
                tryMode = arguments.getBoolean("aTry");
                expireTimestamp = arguments.getLong("expire_time");
            }
        }
        findView(view);
        titleText.setText("学习情况统计");
        rightText.setVisibility(View.GONE);
        // Each export icon needs both its own permission and visibleExportMode; if either is
        // missing, the icon is hidden.
        if (UserPermissionUtil.getPermission(mContext, "SECURITYACADEMY", "LEARNINGSTATISTICS", "EXPORT")) {
            rightIcon.setVisibility(visibleExportMode ? View.VISIBLE : View.GONE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }

        if (UserPermissionUtil.getPermission(mContext, "SECURITYACADEMY", "LEARNINGSTATISTICS", "ASYNCHRONOUSEXPORT")) {
            rightSecondIcon.setVisibility(visibleExportMode ? View.VISIBLE : View.GONE);
        } else {
            rightSecondIcon.setVisibility(View.GONE);
        }
        rightSecondIcon.setImageResource(R.mipmap.ic_multiple_export);
        rightIcon.setBackgroundResource(R.mipmap.ic_data_export_white);
    }

    /**
     * Closes the hosting activity; does nothing when the fragment is not attached.
     */
    private void finishPage(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Opens the study statistics screen with type 1, export mode on and the export icons hidden.
     * It forwards flag, and it forwards expireTime under "expire_time", the key initView reads
     * when type is nonzero.
     */
    private void openStudyStats(Context mContext, View v) {
        launchIntent = new Intent(mContext, SafeStudyStatsActivity.class);
        launchIntent.putExtra("type", 1);
        launchIntent.putExtra("flag", flag);
        launchIntent.putExtra("expire_time", expireTime);
        launchIntent.putExtra("isExportMode", true);
        launchIntent.putExtra("isVisExportMode", false);
        mContext.startActivity(launchIntent);
    }

    /**
     * Opens the batch export list with type 1 through the fragment's own startActivity.
     */
    private void openExportList(Context mContext, View v) {
        launchIntent = new Intent(mContext, BatchHiddenTroubleExportListActivity.class);
        launchIntent.putExtra("type", 1);
        startActivity(launchIntent);
    }

    /**
     * Syncs currentTabIndex with the pager, then sends that tab's filter bean, which may still be
     * null, to the filter screen: index 0 gets courseFilterBean, any other index gets
     * courseFilterBean2.
     */
    private void openFilterStats(View view) {
        Intent intent = new Intent(getContext(), SafeCourseFilterStatsActivity.class);
        if (viewPager != null) {
            currentTabIndex = viewPager.getCurrentItem();
        }
        intent.putExtra("courseFilterBean", currentTabIndex == 0 ? courseFilterBean : courseFilterBean2);
        intent.putExtra("type", "4");
        intent.putExtra("currentItem", currentTabIndex);
        startActivity(intent);
    }

    /**
     * 排序点击
     */
    private void onSortClick(View view) {
        // The dialog's option handlers read currentTabIndex, so it must match the pager before the
        // dialog opens.
        if (viewPager != null) {
            currentTabIndex = viewPager.getCurrentItem();
        }
        showSortDialog();
    }

    /**
     * Main-thread EventBus handler. Both handlers receive every BundleMessageEvent and act by
     * action; here "oneSetStatsFilter" replaces the course tab's filter, and its data must be a
     * CourseFilterBean or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStatsFilterBean(BundleMessageEvent event) {
        if (event.getAction().equals("oneSetStatsFilter")) {
            courseFilterBean = (CourseFilterBean) event.getData();
        }
    }

    /**
     * Same as setStatsFilterBean, for action "twoSetStatsFilter" and the employee tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStatsFilterBeanTwo(BundleMessageEvent event) {
        if (event.getAction().equals("twoSetStatsFilter")) {
            courseFilterBean2 = (CourseFilterBean) event.getData();
        }
    }

    /**
     * 展示排序的dialog
     */
    private void showSortDialog() {
        // A new dialog is built on each sort click, anchored to the top at full width, and an
        // outside tap dismisses it.
        final Dialog sortDialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_sort_order, null);
        sortDialog.setContentView(view);
        Window window = sortDialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited layout params to the dialog's window.
        sortDialog.onWindowAttributesChanged(wl);
        //设置点击外围解散
        sortDialog.setCanceledOnTouchOutside(true);
        // The lookups below run after show; findViewById on a Dialog searches the content view
        // that setContentView installed.
        sortDialog.show();
        TextView totalTimeText = sortDialog.findViewById(R.id.tv_total_time);

        if (viewPager != null) {
            // The total-time option, code "5", is shown only on the employee tab; INVISIBLE rather
            // than GONE keeps its space in the layout.
            totalTimeText.setVisibility(viewPager.getCurrentItem() == 1 ? View.VISIBLE : View.INVISIBLE);
        }

        // Highlights the current tab's stored sort type by giving exactly one of the five option
        // views the selected background; a value outside "1" to "5" matches no case and leaves the
        // layout's own backgrounds.
        String sortType;
        if (currentTabIndex == 0) {
            sortType = sortParams[0];
        } else {
            sortType = sortParams2[0];
        }
        switch (sortType) {
            case "1":
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                break;
            case "2":
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                break;
            case "3":
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                break;
            case "4":
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                break;
            case "5":
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                break;
        }

        // Direction works the same way: "desc" or "asc" highlights one of the two buttons.
        String sortRule;
        if (currentTabIndex == 0) {
            sortRule = sortParams[1];
        } else {
            sortRule = sortParams2[1];
        }
        switch (sortRule) {
            case "desc":
                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                break;
            case "asc":
                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                break;
        }


        //全部内容
        sortDialog.findViewById(R.id.tv_stats_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option writes straight into the current tab's array and redraws the
                // highlight. Nothing is posted until confirm, but the array keeps the choice even
                // if the dialog is dismissed by an outside tap.
                if (currentTabIndex == 0) {
                    sortParams[0] = "1";
                } else {
                    sortParams2[0] = "1";
                }
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });

        //已完成
        sortDialog.findViewById(R.id.tv_stats_had).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTabIndex == 0) {
                    sortParams[0] = "2";
                } else {
                    sortParams2[0] = "2";
                }
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });

        //学习中
        sortDialog.findViewById(R.id.tv_stats_studying).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTabIndex == 0) {
                    sortParams[0] = "3";
                } else {
                    sortParams2[0] = "3";
                }
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });

        //未学习
        sortDialog.findViewById(R.id.tv_stats_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTabIndex == 0) {
                    sortParams[0] = "4";
                } else {
                    sortParams2[0] = "4";
                }
                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            }
        });

        //总时长
        totalTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total-time view is visible only on the employee tab, and INVISIBLE views get
                // no clicks, so in practice this sets sortParams2[0].
                if (currentTabIndex == 0) {
                    sortParams[0] = "5";
                } else {
                    sortParams2[0] = "5";
                }


                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));

            }
        });

        //降序
        sortDialog.findViewById(R.id.tv_stats_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direction buttons change only element 1 and leave the sort type as it is.
                if (currentTabIndex == 0) {
                    sortParams[1] = "desc";
                } else {
                    sortParams2[1] = "desc";
                }

                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));

            }
        });

        //升序
        sortDialog.findViewById(R.id.tv_stats_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTabIndex == 0) {
                    sortParams[1] = "asc";
                } else {
                    sortParams2[1] = "asc";
                }

                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));

            }
        });

        //重置
        sortDialog.findViewById(R.id.tv_stats_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the current tab's pair to the field defaults, "1" and "desc", and
                // redraws all seven buttons to match.
                if (currentTabIndex == 0) {
                    sortParams[0] = "1";
                    sortParams[1] = "desc";
                } else {
                    sortParams2[0] = "1";
                    sortParams2[1] = "desc";
                }

                sortDialog.findViewById(R.id.tv_stats_all).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_had).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_studying).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_no).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                totalTimeText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                sortDialog.findViewById(R.id.tv_stats_desc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog_selected));
                sortDialog.findViewById(R.id.tv_stats_asc).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));


            }
        });


        //确认
        sortDialog.findViewById(R.id.tv_stats_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the tab comes from the pager, with 0 when the pager is null, not from
                // currentTabIndex. The course array goes out with action "oneSetStatsSORT" and the
                // employee array with "twoSetStatsSORT", for any subscriber listening for those
                // actions.
                if ((viewPager != null ? viewPager.getCurrentItem() : 0) == 0) {
                    EventBus.getDefault().post(new BundleMessageEvent(sortParams, "oneSetStatsSORT"));
                } else {
                    EventBus.getDefault().post(new BundleMessageEvent(sortParams2, "twoSetStatsSORT"));
                }
                // The dialog closes only after the post, and the next sort click builds a fresh
                // one.
                sortDialog.dismiss();
            }
        });
    }


}
