/*
 * Shows a workbench summary as one header view inside a pull-to-refresh list whose item list
 * starts empty and is never filled here. initData inflates the header, stores its views in public
 * fields and hands it to the adapter. getData fills a shared parameter map and asks the presenter
 * for the summary. The response fills rectification counts and a progress bar, either major hazard
 * levels or risk points, special operation counts, and a ring chart scaled by the risk total. A
 * fetch runs on the first onResume, on refresh or load-more, from request, and on an EventBus
 * refresh event.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.RingPieChart;
import com.veldelia.safe.common.customview.progress.HorizontalProgressView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.WorkTotalAdapter;
import com.veldelia.safe.personalmanagement.bean.WorkBenchTotalBean;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every summary value is shown through the header view; the adapter's own data list only exists so
 * the list widget has something to host that header.
 */
public class WorkTotalFragment extends BaseFragment{

    //刷新
    public static final String REFRESH="refresh";
    /**
     * Injected by ButterKnife from the layout returned by bindLayout; initData and initEvent
     * dereference it without a null check.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Built in initData with an empty list; addHeaderView needs it to exist because it ends by
     * calling adapter.setHeaderView.
     */
    public WorkTotalAdapter adapter;

    /**
     * This field and the view fields below it are assigned only in addHeaderView, so they are null
     * until initData has run and the success callback relies on that order.
     */
    public TextView threatTitle;

    //待整改
    public ImageView pendingIcon;
    public TextView pendingNum;
    public TextView pendingDes;

    //已整改
    public ImageView rectifiedIcon;
    public TextView rectifiedNum;
    public TextView rectifiedDes;

    //隐患总数
    public ImageView hiddenDangersIcon;
    public TextView hiddenDangersNum;
    public TextView hiddenDangersDes;

    /**
     * Both views show the rectification rate; the bar gets the same value parsed to a whole
     * number.
     */
    public TextView rectifiedProgressText;
    public TextView progressText;
    public HorizontalProgressView progressBar;

    /**
     * Its label switches between the major hazard heading and the risk point heading, according to
     * the response's screen flag.
     */
    public TextView dangerRiskDes;
    //重大危险源
    public LinearLayout dangerLayout;
    /**
     * Only the number views of these rows are written; the rows themselves are looked up but not
     * changed here.
     */
    public RelativeLayout dangerLevelOne;
    public TextView levelOneNum;
    public RelativeLayout dangerLevelTwo;
    public TextView levelTwoNum;
    public RelativeLayout dangerLevelThree;
    public TextView levelThreeNum;
    public RelativeLayout dangerLevelFour;
    public TextView levelFourNum;
    public RelativeLayout dangerLevelFive;
    public TextView levelFiveNum;
    //风险点
    public LinearLayout riskTitleLayout;

    /**
     * Each risk row pairs an equipment text with an activity text taken from the same entry of the
     * risk point levels.
     */
    public TextView riskOne;
    public TextView riskOneActivity;

    public TextView riskTwo;
    public TextView riskTwoActivity;

    public TextView riskThree;
    public TextView riskThreeActivity;

    public TextView riskFour;
    public TextView riskFourActivity;

    public TextView riskFive;
    public TextView riskFiveActivity;

    /**
     * Title of the special operation block, set without an empty check, unlike the today, week and
     * month values below it.
     */
    public TextView specialWork;
    public TextView todayDes;
    public TextView todayNum;

    public TextView weekDes;
    public TextView weekNum;

    public TextView monthDes;
    public TextView monthNum;

    /**
     * Receives one slice per risk level, each slice's value being that level's share of the summed
     * counts.
     */
    public RingPieChart pieChart;

    /**
     * These four pairs show the first four risk map entries in order; entry index 0 goes to this
     * pair.
     */
    public TextView dangerDes;
    public TextView dangerNum;

    public TextView greaterRiskDes;
    public TextView greaterRiskNum;

    public TextView generalRiskDes;
    public TextView generalRiskNum;

    public TextView lowRiskDes;
    public TextView lowRiskNum;
    /**
     * Set after the first fetch in onResume so that returning to the fragment does not reload;
     * later reloads come from refresh, request or the refresh event.
     */
    public boolean dataLoaded;
    /**
     * Read from the arguments in initView; the value 5 is sent to the server as type "2", every
     * other value, including the default 0, as "1".
     */
    public int workType;

    /**
     * Reset to 1 by pull-to-refresh and raised by load-more, then sent with each request.
     */
    private int page=1;//当前页
    private int pageSize = 10;//一页显示多少数据
    /**
     * One map is reused by every getData call; the same five keys are overwritten each time, so
     * each request carries the latest user, company, type and page values.
     */
    private Map<String, Object> params=new ArrayMap<>();

    /**
     * 新建实例
     */
    public static WorkTotalFragment newInstance(int type) {
        // Stores the type under the "type" key, which initView reads back with getInt.
        Bundle args = new Bundle();
        args.putInt("type", type);

        WorkTotalFragment fragment = new WorkTotalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int bindLayout() {
        // This layout must contain the view with id swipeRecycleView, since that field is bound
        // from it.
        return R.layout.fragment_work_total;
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here, so request only fetches once this has run; the third
        // argument is passed through unchanged.
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list; nothing in this class adds items, so the header is the only
        // visible content.
        adapter = new WorkTotalAdapter(context,false,false,new ArrayList<>(),null);
        swipeRecycleView.setAdapter(adapter);
        // Paging is switched off, so onLoadMore is not expected to run in normal use even though a
        // handler exists.
        swipeRecycleView.setLoadMoreEnable(false);
        // Must follow the adapter assignment, because addHeaderView attaches the header through
        // the adapter.
        addHeaderView(swipeRecycleView.getRecyclerView());
    }

    @Override
    public void initEvent(Context context) {

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before fetching, so getData sends the new page number.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh always asks for the first page again.
                page=1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        // If no arguments were set, workType keeps its default 0 and the request type becomes "1".
        Bundle bundle = getArguments();
        if (bundle != null) {
            workType = bundle.getInt("type");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume fetches; the flag is set right after starting the request, not
        // when it succeeds.
        if (!dataLoaded) {
            getData();
            dataLoaded = true;
        }
    }

    @Override
    public void request(Map map) {
        // Before initData assigns the presenter this call is ignored, since getData uses the
        // presenter without a check.
        if (presenter != null) {
            getData();
        }
    }

    private void addHeaderView(RecyclerView recyclerView){
        // Inflating with the RecyclerView as parent but without attaching gives the header list
        // layout params while leaving it to the adapter to add.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_start_up_job_list_two_asbm2,recyclerView,false);

        threatTitle = headerView.findViewById(R.id.tv_name);

        pendingIcon = headerView.findViewById(R.id.iv_pending_icon);
        pendingNum = headerView.findViewById(R.id.tv_pending_num);
        pendingDes = headerView.findViewById(R.id.tv_pending_des);

        rectifiedIcon = headerView.findViewById(R.id.iv_rectified);
        rectifiedNum = headerView.findViewById(R.id.tv_rectified_num);
        rectifiedDes = headerView.findViewById(R.id.tv_rectified_des);

        hiddenDangersIcon = headerView.findViewById(R.id.iv_hidden_dangers);
        hiddenDangersNum = headerView.findViewById(R.id.tv_hidden_dangers_num);
        hiddenDangersDes = headerView.findViewById(R.id.tv_hidden_dangers_des);

        rectifiedProgressText = headerView.findViewById(R.id.tv_rectified_progress);
        progressText = headerView.findViewById(R.id.tv_progress);
        progressBar = headerView.findViewById(R.id.progress);

        dangerRiskDes = headerView.findViewById(R.id.tv_danger_risk_des);
        dangerLayout = headerView.findViewById(R.id.ll_danger_layout);

        dangerLevelOne = headerView.findViewById(R.id.rl_danger_level_one);
        levelOneNum = headerView.findViewById(R.id.tv_level_one_num);

        dangerLevelTwo = headerView.findViewById(R.id.rl_danger_level_two);
        levelTwoNum = headerView.findViewById(R.id.tv_level_two_num);

        dangerLevelThree = headerView.findViewById(R.id.rl_danger_level_three);
        levelThreeNum = headerView.findViewById(R.id.tv_level_three_num);

        dangerLevelFour = headerView.findViewById(R.id.rl_danger_level_four);
        levelFourNum = headerView.findViewById(R.id.tv_level_four_num);

        dangerLevelFive = headerView.findViewById(R.id.rl_danger_level_five);
        levelFiveNum = headerView.findViewById(R.id.tv_level_five_num);

        specialWork = headerView.findViewById(R.id.tv_spacial_work);
        todayDes = headerView.findViewById(R.id.tv_today_des);
        todayNum = headerView.findViewById(R.id.tv_today_num);

        weekDes = headerView.findViewById(R.id.tv_week_des);
        weekNum = headerView.findViewById(R.id.tv_week_num);

        monthDes = headerView.findViewById(R.id.tv_month_des);
        monthNum = headerView.findViewById(R.id.tv_month_num);

        pieChart = headerView.findViewById(R.id.pieChart);

        dangerDes = headerView.findViewById(R.id.tv_danger_des);
        dangerNum = headerView.findViewById(R.id.tv_danger_num);

        greaterRiskDes = headerView.findViewById(R.id.tv_greater_risk_des);
        greaterRiskNum = headerView.findViewById(R.id.tv_greater_risk_num);

        generalRiskDes = headerView.findViewById(R.id.tv_general_risk_des);
        generalRiskNum = headerView.findViewById(R.id.tv_general_risk_num);

        lowRiskDes = headerView.findViewById(R.id.tv_low_risk_des);
        lowRiskNum = headerView.findViewById(R.id.tv_low_risk_num);

        riskTitleLayout = headerView.findViewById(R.id.ll_risk_title);

        riskOne = headerView.findViewById(R.id.tv_risk_one);
        riskOneActivity = headerView.findViewById(R.id.tv_risk_one2);

        riskTwo = headerView.findViewById(R.id.tv_risk_two);
        riskTwoActivity = headerView.findViewById(R.id.tv_risk_two2);

        riskThree = headerView.findViewById(R.id.tv_risk_three);
        riskThreeActivity = headerView.findViewById(R.id.tv_risk_three2);

        riskFour = headerView.findViewById(R.id.tv_risk_four);
        riskFourActivity = headerView.findViewById(R.id.tv_risk_four2);

        riskFive = headerView.findViewById(R.id.tv_risk_five);
        riskFiveActivity = headerView.findViewById(R.id.tv_risk_five2);

        // From here the adapter owns the header view; the fields above keep references to its
        // children so getData can update them later.
        adapter.setHeaderView(headerView);
    }

    /**
     * 获取工作台总览数据
     */
    private void getData(){

        //用户id
        params.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        //公司id
        params.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        //类型为5时传2，其余传1
        if(workType==5){
            // For example workType 5 sends type "2", while workType 1 or 0 sends "1".
            params.put("type", "2");
        }else{
            params.put("type", "1");
        }
        //页码
        params.put("page", page);
        //每页显示条数
        params.put("page_size", pageSize);

        // The request object comes from the presenter's data manager built from the shared params;
        // the result arrives in onSuccess or onFailure below.
        presenter.getData(presenter.dataManager.getWorkBenchTotal(params), new BaseDataBridge<WorkBenchTotalBean>() {
            @Override
            public void onSuccess(WorkBenchTotalBean bean) {
                // A null bean or null data skips every update, but the adapter refresh and
                // complete calls at the end still run.
                if(bean != null && bean.getData() != null){

                    if(bean.getData().getThreat() != null){
                        // Each nested value below is only written when present and non-empty, so a
                        // missing value leaves the text from an earlier response in place.
                        threatTitle.setText(bean.getData().getThreat().getTitle());

                        if(bean.getData().getThreat().getWaiting() != null){
                            if(!TextUtils.isEmpty(bean.getData().getThreat().getWaiting().getCount())){
                                pendingNum.setText(bean.getData().getThreat().getWaiting().getCount());
                            }

                            if(!TextUtils.isEmpty(bean.getData().getThreat().getWaiting().getText())){
                                pendingDes.setText(bean.getData().getThreat().getWaiting().getText());
                            }
                        }

                        if(bean.getData().getThreat().getCompleted() != null){
                            if(!TextUtils.isEmpty(bean.getData().getThreat().getCompleted().getCount())){
                                rectifiedNum.setText(bean.getData().getThreat().getCompleted().getCount());
                            }

                            if(!TextUtils.isEmpty(bean.getData().getThreat().getCompleted().getText())){
                                rectifiedDes.setText(bean.getData().getThreat().getCompleted().getText());
                            }
                        }

                        if(bean.getData().getThreat().getTotal() != null){
                            if(!TextUtils.isEmpty(bean.getData().getThreat().getTotal().getCount())){
                                hiddenDangersNum.setText(bean.getData().getThreat().getTotal().getCount());
                            }

                            if(!TextUtils.isEmpty(bean.getData().getThreat().getTotal().getText())){
                                hiddenDangersDes.setText(bean.getData().getThreat().getTotal().getText());
                            }
                        }

                        if(bean.getData().getThreat().getReform_rate() != null){
                            if(!TextUtils.isEmpty(bean.getData().getThreat().getReform_rate().getText())){
                                rectifiedProgressText.setText(bean.getData().getThreat().getReform_rate().getText());
                            }

                            if(!TextUtils.isEmpty(bean.getData().getThreat().getReform_rate().getValue())){
                                progressText.setText(bean.getData().getThreat().getReform_rate().getValue());

                                // A value like "85.5%" is cut before the percent sign to "85.5",
                                // parsed, and cast to 85; a value like "60" is parsed directly to
                                // 60.
                                if(bean.getData().getThreat().getReform_rate().getValue().contains("%")){
                                    float value = Float.parseFloat(bean.getData().getThreat().getReform_rate().getValue().substring(0,bean.getData().getThreat().getReform_rate().getValue().indexOf("%")));
                                    progressBar.setProgress((int) value);
                                }else{
                                    float value = Float.parseFloat(bean.getData().getThreat().getReform_rate().getValue());
                                    progressBar.setProgress((int) value);
                                }
                            }
                        }
                    }

                    // "2" shows the major hazard block and hides the risk points; any other
                    // non-empty value does the opposite, and an empty value changes neither
                    // layout.
                    if(!TextUtils.isEmpty(bean.getData().getDatav_screen_no())){
                        if("2".equals(bean.getData().getDatav_screen_no())){
                            dangerRiskDes.setText("重大危险源");
                            dangerLayout.setVisibility(View.VISIBLE);
                            riskTitleLayout.setVisibility(View.GONE);
                            // Up to five levels are used, each guarded by the list size; with
                            // three levels only rows one to three are updated and rows four and
                            // five keep their previous numbers.
                            if(bean.getData().getMajor_hazard().getLevels() != null){
                                if(bean.getData().getMajor_hazard().getLevels().size() >= 1){
                                    if(!TextUtils.isEmpty(bean.getData().getMajor_hazard().getLevels().get(0).getCount())){
                                        levelOneNum.setText(bean.getData().getMajor_hazard().getLevels().get(0).getCount());
                                    }
                                }
                                if(bean.getData().getMajor_hazard().getLevels().size() >= 2){
                                    if(!TextUtils.isEmpty(bean.getData().getMajor_hazard().getLevels().get(1).getCount())){
                                        levelTwoNum.setText(bean.getData().getMajor_hazard().getLevels().get(1).getCount());
                                    }
                                }
                                if(bean.getData().getMajor_hazard().getLevels().size() >= 3){
                                    if(!TextUtils.isEmpty(bean.getData().getMajor_hazard().getLevels().get(2).getCount())){
                                        levelThreeNum.setText(bean.getData().getMajor_hazard().getLevels().get(2).getCount());
                                    }
                                }
                                if(bean.getData().getMajor_hazard().getLevels().size() >= 4){
                                    if(!TextUtils.isEmpty(bean.getData().getMajor_hazard().getLevels().get(3).getCount())){
                                        levelFourNum.setText(bean.getData().getMajor_hazard().getLevels().get(3).getCount());
                                    }
                                }
                                if(bean.getData().getMajor_hazard().getLevels().size() >= 5){
                                    if(!TextUtils.isEmpty(bean.getData().getMajor_hazard().getLevels().get(4).getCount())){
                                        levelFiveNum.setText(bean.getData().getMajor_hazard().getLevels().get(4).getCount());
                                    }
                                }
                            }
                        }else{
                            dangerRiskDes.setText("风险点");
                            dangerLayout.setVisibility(View.GONE);
                            riskTitleLayout.setVisibility(View.VISIBLE);
                            // Same size-guarded pattern as the hazard levels, but each entry fills
                            // both an equipment text and an activity text.
                            if(bean.getData().getRisk_points().getLevels() != null){
                                if(bean.getData().getRisk_points().getLevels().size() >= 1){
                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(0).getEquipment())){
                                        riskOne.setText(bean.getData().getRisk_points().getLevels().get(0).getEquipment());
                                    }

                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(0).getActivity())){
                                        riskOneActivity.setText(bean.getData().getRisk_points().getLevels().get(0).getActivity());
                                    }
                                }

                                if(bean.getData().getRisk_points().getLevels().size() >= 2){
                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(1).getEquipment())){
                                        riskTwo.setText(bean.getData().getRisk_points().getLevels().get(1).getEquipment());
                                    }

                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(1).getActivity())){
                                        riskTwoActivity.setText(bean.getData().getRisk_points().getLevels().get(1).getActivity());
                                    }
                                }

                                if(bean.getData().getRisk_points().getLevels().size() >= 3){
                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(2).getEquipment())){
                                        riskThree.setText(bean.getData().getRisk_points().getLevels().get(2).getEquipment());
                                    }

                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(2).getActivity())){
                                        riskThreeActivity.setText(bean.getData().getRisk_points().getLevels().get(2).getActivity());
                                    }
                                }

                                if(bean.getData().getRisk_points().getLevels().size() >= 4){
                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(3).getEquipment())){
                                        riskFour.setText(bean.getData().getRisk_points().getLevels().get(3).getEquipment());
                                    }

                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(3).getActivity())){
                                        riskFourActivity.setText(bean.getData().getRisk_points().getLevels().get(3).getActivity());
                                    }
                                }

                                if(bean.getData().getRisk_points().getLevels().size() >= 5){
                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(4).getEquipment())){
                                        riskFive.setText(bean.getData().getRisk_points().getLevels().get(4).getEquipment());
                                    }

                                    if(!TextUtils.isEmpty(bean.getData().getRisk_points().getLevels().get(4).getActivity())){
                                        riskFiveActivity.setText(bean.getData().getRisk_points().getLevels().get(4).getActivity());
                                    }
                                }
                            }

                        }
                    }


                        // Fills the today, this week and this month blocks; each block is skipped
                        // when its object is null and each text when empty.
                        if(bean.getData().getSpecial_operation() != null){
                            specialWork.setText(bean.getData().getSpecial_operation().getTitle());
                            if(bean.getData().getSpecial_operation().getToday() != null){
                                if(!TextUtils.isEmpty(bean.getData().getSpecial_operation().getToday().getText())){
                                    todayDes.setText(bean.getData().getSpecial_operation().getToday().getText());
                                }

                                if(!TextUtils.isEmpty(bean.getData().getSpecial_operation().getToday().getCount())){
                                    todayNum.setText(bean.getData().getSpecial_operation().getToday().getCount());
                                }
                            }
                            if(bean.getData().getSpecial_operation().getThis_week() != null){
                                if(!TextUtils.isEmpty(bean.getData().getSpecial_operation().getThis_week().getText())){
                                    weekDes.setText(bean.getData().getSpecial_operation().getThis_week().getText());
                                }

                                if(!TextUtils.isEmpty(bean.getData().getSpecial_operation().getThis_week().getCount())){
                                    weekNum.setText(bean.getData().getSpecial_operation().getThis_week().getCount());
                                }
                            }
                            if(bean.getData().getSpecial_operation().getThis_month() != null){
                                if(!TextUtils.isEmpty(bean.getData().getSpecial_operation().getThis_month().getText())){
                                    monthDes.setText(bean.getData().getSpecial_operation().getThis_month().getText());
                                }
                                if(!TextUtils.isEmpty(bean.getData().getSpecial_operation().getThis_month().getCount())){
                                    monthNum.setText(bean.getData().getSpecial_operation().getThis_month().getCount());
                                }
                            }
                    }


                    // The total of all counts is built while filling the labels and later divides
                    // each slice's value into a share.
                    if(bean.getData().getRisk_map() != null){
                        float sum = 0;
                        ArrayList<RingPieChart.PieData> list = new ArrayList<>();
                        // An absent or empty risks list still reaches the chart setup below with
                        // an empty slice list.
                        if(bean.getData().getRisk_map().getRisks() != null && !bean.getData().getRisk_map().getRisks().isEmpty()){
                            if(bean.getData().getRisk_map().getRisks().size() >= 1){
                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(0).getLevel())){
                                    dangerDes.setText(bean.getData().getRisk_map().getRisks().get(0).getLevel());
                                }

                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(0).getCount())){
                                    dangerNum.setText(bean.getData().getRisk_map().getRisks().get(0).getCount());
                                }

                                // An empty or non-numeric count is taken as zero for the ring,
                                // while the display step above skips it.
                                sum+=parseCount(bean.getData().getRisk_map().getRisks().get(0).getCount());

                                // The raw count is stored as the slice's percentage for now and
                                // turned into a share after all entries are read; each position
                                // has its own fixed colour.
                                list.add(new RingPieChart.PieData(parseCount(bean.getData().getRisk_map().getRisks().get(0).getCount()), Color.parseColor("#ffff0000")));
                            }

                            // Entry index 1 fills the second pair and the second slice.
                            if(bean.getData().getRisk_map().getRisks().size() >= 2){
                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(1).getLevel())){
                                    greaterRiskDes.setText(bean.getData().getRisk_map().getRisks().get(1).getLevel());
                                }

                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(1).getCount())){
                                    greaterRiskNum.setText(bean.getData().getRisk_map().getRisks().get(1).getCount());
                                }

                                sum+=parseCount(bean.getData().getRisk_map().getRisks().get(1).getCount());

                                list.add(new RingPieChart.PieData(parseCount(bean.getData().getRisk_map().getRisks().get(1).getCount()), Color.parseColor("#ffffbe00")));
                            }

                            // Entry index 2 fills the third pair and the third slice.
                            if(bean.getData().getRisk_map().getRisks().size() >= 3){
                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(2).getLevel())){
                                    generalRiskDes.setText(bean.getData().getRisk_map().getRisks().get(2).getLevel());
                                }

                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(2).getCount())){
                                    generalRiskNum.setText(bean.getData().getRisk_map().getRisks().get(2).getCount());
                                }

                                sum+=parseCount(bean.getData().getRisk_map().getRisks().get(2).getCount());

                                list.add(new RingPieChart.PieData(parseCount(bean.getData().getRisk_map().getRisks().get(2).getCount()), Color.parseColor("#fffeff00")));
                            }

                            // Entry index 3 fills the fourth pair and the fourth slice; entries
                            // beyond index 3 are ignored.
                            if(bean.getData().getRisk_map().getRisks().size() >= 4){
                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(3).getLevel())){
                                    lowRiskDes.setText(bean.getData().getRisk_map().getRisks().get(3).getLevel());
                                }

                                if(!TextUtils.isEmpty(bean.getData().getRisk_map().getRisks().get(3).getCount())){
                                    lowRiskNum.setText(bean.getData().getRisk_map().getRisks().get(3).getCount());
                                }

                                sum+=parseCount(bean.getData().getRisk_map().getRisks().get(3).getCount());

                                list.add(new RingPieChart.PieData(parseCount(bean.getData().getRisk_map().getRisks().get(3).getCount()), Color.parseColor("#0000FF")));
                            }

                        }
                        // Chart style is set on every response before the data, with no ring text
                        // and a fixed ring width.
                        pieChart.setRound(false);
                        pieChart.setDrawText(false);
                        pieChart.setRingWidth(80);
                        // Turns each raw count into its share of the total; counts 2, 3 and 5 give
                        // a sum of 10 and shares 0.2, 0.3 and 0.5.
                        for(int i=0;i<list.size();i++){
                            list.get(i).setPercentage(list.get(i).getPercentage()/sum);
                            list.get(i).setColor(list.get(i).getColor());
                        }
                        // The list holds at most four slices, one per entry read above, in entry
                        // order.
                        pieChart.setData( list);
                    }
                }

                // Runs after every successful response, even when the data was null, so the header
                // is redrawn and the list widget's loading state is closed.
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("");
                swipeRecycleView.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the header keeps whatever values it already showed; only the list
                // widget's loading state is ended.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Gives the ring chart a number for any count string: empty gives 0, "abc" gives 0 through the
     * caught NumberFormatException, and "12" gives 12.0.
     */
    private float parseCount(String count){
        if(TextUtils.isEmpty(count)){
            return 0;
        }
        try{
            return Float.parseFloat(count);
        }catch (NumberFormatException e){
            return 0;
        }
    }

    /**
     * 收到刷新事件时重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent message){
        // Runs on the main thread as set by the Subscribe annotation; only events whose action
        // equals REFRESH start a fetch, and other actions are ignored.
        if(message.getAction().equals(REFRESH)){
            //刷新
            getData();
        }
    }
}
