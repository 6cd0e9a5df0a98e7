/*
 * Shows a per-company statistics table for one of four card types, 体检卡, 动工卡, 班前会 or 应急卡, chosen by
 * the first three characters of the "title" intent extra. Every query goes through one shared
 * requestHashMap. initView seeds it and fires the first presenter request. The period spinner, the
 * date picker and the sort header then rewrite its keys and request again, and requestHashMap()
 * adds the stored company_id each time the map is read. The four show*SuccessResponse callbacks
 * turn each response into ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean rows, end the
 * list with a 合计 total row and refresh the adapter; tapping a row's count columns opens
 * StatisticCompanyListActivity with extras chosen per card type.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.adapter.RVStaticalCountyCompanyListAdapter;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.presenter.MainStaticalCountyPresenter;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalCountyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * 功能描述：首页公司列表分析页面
 */
public class MainStatisticalCountyActivity extends HttpBaseActivity<MainStaticalCountyPresenter> implements IMainStaticalCountyView{
    /**
     * Views injected by ButterKnife.bind in onCreate; every card-type branch below compares
     * against tvCardName's text, not tvTitle's.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_right_arrow)
    ImageView ivDateRightArrow;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.tv_un_post_name)
    TextView tvUnPostName;
    /**
     * Arrow icon that viewClick swaps to mirror sortIsUp; it only changes when tv_post_name is
     * tapped.
     */
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    /**
     * Period selector for 体检卡; initView hides it for the other three card types, so period changes
     * come only from the 体检卡 screen.
     */
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    /**
     * Holds the launching intent in initView; each row click then replaces it with the outgoing
     * intent to StatisticCompanyListActivity.
     */
    private Intent intent;
    /**
     * Table rows, always of the physical-bean type whatever the card. Every response handler
     * clears and refills this list in place and then notifies the adapter rather than handing it a
     * new list.
     */
    private List<ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean> listBeans ;
    private RVStaticalCountyCompanyListAdapter adapter;
    /**
     * Row click callbacks built in initEvent. initData passes this field to the adapter
     * constructor, so it must already be assigned when initData runs, otherwise the adapter
     * receives null.
     */
    private RVStaticalCountyCompanyListAdapter.OnClickListener listener;
    /**
     * Rebuilt by initPickerView so its wheel type (day, week, month, season or year) and its
     * select listener match period_id; tv_date taps show whichever instance is current.
     */
    private  TimePickerView pvTime;
    /**
     * Spinner position plus one, as a string from "1" to "5". It stays "1" for the non-体检卡 cards,
     * so those always get the year-month-day picker.
     */
    private String period_id="1";
    private String cardTime="";
    private String cardOtherTime="";
    private String periodID="";
    private String titleType;//传给列表适配器的标题类型
    /**
     * Starts true while the initial request asks for descending order ("desc" or "1"), so the
     * first header tap switches to ascending and sets this to false.
     */
    private boolean sortIsUp =true;
    /**
     * Reset to 1 before every full reload from the spinner or the sort header.
     */
    private int page=1;
    /**
     * Page-size threshold: a response with fewer than 20 rows makes the handlers show the no-more
     * footer.
     */
    private int pageNum=20;
    /**
     * Single parameter map shared by all requests. 体检卡 uses sort asc/desc, period_id,
     * company_level, time and other_time; 动工卡 uses sort 0/1 and time; 班前会 uses sort 0/1 and date;
     * 应急卡 uses sort asc/desc, plus time once a day is picked. Values are overwritten in place, so
     * a key from an earlier choice stays until it is replaced.
     */
    private HashMap<String, String> requestHashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; any code
        // that touches those fields depends on this binding.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_meeting_statistical_county_asbm;
    }

    @Override
    public void initView(View view) {
        // Created first because every branch below writes into it before calling the presenter.
        requestHashMap = new HashMap<>();
        presenter = new MainStaticalCountyPresenter(this,this);
        ivRight.setVisibility(View.INVISIBLE);
        intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title")); //当前点击的标题如体检卡，其他
        titleType = intent.getStringExtra("title");
        //当前卡片名字
        tvCardName.setText(tvTitle.getText().toString().trim().substring(0,3));
        //初始化当前日期为当前系统时间为2017-06-01格式
        tvDate.setText(DateUtil.date2String(new Date(),"yyyy-MM-dd"));
        // Card type comes from the first three characters of the title. A null or shorter title
        // makes substring throw, and a title that starts with anything else matches no branch, so
        // no request is sent and only the picker is built. 体检卡 starts on the day period with
        // descending sort, and its card-name label is hidden while the spinner stays visible.
        if(tvCardName.getText().toString().trim().equals("体检卡")){
            tvCardName.setVisibility(View.GONE);
            requestHashMap.put("sort","desc");
            requestHashMap.put("period_id",period_id);
            // company_level is the stored "level" preference, the same value the row clicks test
            // against "3".
            requestHashMap.put("company_level", SpUtils.getString(this,"level",""));
            requestHashMap.put("time",DateUtil.date2String(new Date(),"yyyy-MM-dd"));
            presenter.mainStaticalCountyPhysicalExamination();
        }else if(tvCardName.getText().toString().trim().equals("动工卡")){
            niceSpinner.setVisibility(View.GONE);
            requestHashMap.put("sort","1");
            requestHashMap.put("time",DateUtil.date2String(new Date(),"yyyy-MM-dd"));
            presenter.mainStaticalCountyStartCard();
        }else if(tvCardName.getText().toString().trim().equals("班前会")){
            requestHashMap.put("sort","1");
            niceSpinner.setVisibility(View.GONE);
            requestHashMap.put("date",DateUtil.date2String(new Date(),"yyyy-MM-dd"));
            presenter.mainStaticalCountyMeeting();
        }else if(tvCardName.getText().toString().trim().equals("应急卡")){
            tvPostName.setText("建卡企业数量");
            tvUnPostName.setText("未建卡企业数量");
            requestHashMap.put("sort","desc");
            niceSpinner.setVisibility(View.GONE);
            tvDate.setVisibility(View.INVISIBLE);
            ivDateRightArrow.setVisibility(View.INVISIBLE);
            presenter.mainStaticalCountyEmergencyCard();
        }
        // Built after the branches so pvTime exists before tv_date can be tapped; with period_id
        // still "1" this is the day picker.
        initPickerView();
    }

    /**
     * Handles back, date and sort-header taps. Each sort tap flips sortIsUp and the arrow, writes
     * the opposite order into "sort" in the card's own codes (asc/desc for 体检卡 and 应急卡, 0/1 for
     * 动工卡 and 班前会), empties the table, resets page and requests again with the other parameters
     * unchanged.
     */
    @OnClick({R.id.iv_left, R.id.tv_date, R.id.tv_post_name})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_date:
                // Shows the picker last built by initPickerView, whose wheel type follows
                // period_id.
                pvTime.show();
                break;
            case R.id.tv_post_name:
                // Example: a fresh 动工卡 screen has sort "1"; the first tap takes this branch, sets
                // sort to "0", shows the up arrow and reloads.
                if(sortIsUp){
                    sortIsUp=false;
                    ivSort.setImageDrawable(getResources().getDrawable(R.drawable.icon_sort_up));
                    switch (tvCardName.getText().toString().trim()){
                        case "体检卡":
                            //请求升序
                            requestHashMap.put("sort","asc");
                            // Clearing and notifying before the request empties the table at once;
                            // the response handler clears the list again before refilling it.
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyPhysicalExamination();
                            break;
                        case "动工卡":
                            //请求升序
                            requestHashMap.put("sort","0");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyStartCard();
                            break;
                        case "班前会":
                            //请求升序
                            requestHashMap.put("sort","0");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyMeeting();
                            break;
                        case "应急卡":
                            //请求升序
                            requestHashMap.put("sort","asc");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyEmergencyCard();
                            break;
                    }

                }else{
                    // Back to descending, the same sort values initView sends.
                    sortIsUp=true;
                    ivSort.setImageDrawable(getResources().getDrawable(R.drawable.icon_sort_down));
                    switch (tvCardName.getText().toString().trim()){
                        case "体检卡":
                            //请求降序
                            requestHashMap.put("sort","desc");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyPhysicalExamination();
                            break;
                        case "动工卡":
                            //请求降序
                            requestHashMap.put("sort","1");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyStartCard();
                            break;
                        case "班前会":
                            //请求降序
                            requestHashMap.put("sort","1");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyMeeting();
                            break;
                        case "应急卡":
                            //请求降序
                            requestHashMap.put("sort","desc");
                            listBeans.clear();
                            adapter.notifyDataSetChanged();
                            page=1;
                            presenter.mainStaticalCountyEmergencyCard();
                            break;
                    }

                }
                break;
        }
    }

    /**
     * Wires the period spinner, the two row-click callbacks and the swipe callbacks. listener is
     * only assigned here, and initData passes it to the adapter.
     */
    @Override
    public void initEvent(Context context) {
        //体检卡时间选择 日体检卡、周体检卡、月体检卡、季体检卡、年体检卡，默认为日体检卡
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Positions 0 to 4 follow the dataset order in initData, so position 1 (周体检卡)
                // gives period_id "2".
                period_id =  String.valueOf((position+1));
                page=1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // "time" is removed and then written again below in the format the new period
                // needs; "other_time" is only written for week and season.
                requestHashMap.remove("time");
                requestHashMap.put("period_id",period_id);
                // company_level is read again from preferences on each period change.
                requestHashMap.put("company_level", SpUtils.getString(MainStatisticalCountyActivity.this,"level",""));
                // For week, time is the current year, other_time is DateUtil.getWeekOfYear and the
                // label shows year-week followed by 周. Season does the same with getSeasonOfYear
                // and 季. Month sends yyyy-MM and year sends yyyy.
                switch (period_id){
                    case "1"://日体检卡
                        requestHashMap.put("time",DateUtil.date2String(new Date(),"yyyy-MM-dd"));
                        tvDate.setText(DateUtil.date2String(new Date(),"yyyy-MM-dd"));
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "2"://周体检卡
                        requestHashMap.put("time",DateUtil.date2String(new Date(),"yyyy"));
                        requestHashMap.put("other_time",DateUtil.getWeekOfYear(new Date()));
                        tvDate.setText(DateUtil.date2String(new Date(),"yyyy")+"-"+DateUtil.getWeekOfYear(new Date())+"周");
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "3"://月体检卡
                        requestHashMap.put("time",DateUtil.date2String(new Date(),"yyyy-MM"));
                        tvDate.setText(DateUtil.date2String(new Date(),"yyyy-MM"));
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "4"://季体检卡
                        requestHashMap.put("time",DateUtil.date2String(new Date(),"yyyy"));
                        requestHashMap.put("other_time",DateUtil.getSeasonOfYear(new Date()));
                        tvDate.setText(DateUtil.date2String(new Date(),"yyyy")+"-"+DateUtil.getSeasonOfYear(new Date())+"季");
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                    case "5"://年体检卡
                        requestHashMap.put("time",DateUtil.date2String(new Date(),"yyyy"));
                        tvDate.setText(DateUtil.date2String(new Date(),"yyyy"));
                        presenter.mainStaticalCountyPhysicalExamination();
                        break;
                }
                // Rebuilt after period_id changes, so the next tv_date tap shows the matching
                // wheel and writes the matching keys.
                initPickerView();
            }
        });
        // Callbacks for a row's two count columns. onClickHasItem sends is_tibao true and
        // onClickNoHasItem sends false; for each card type the two send the same other extras.
        listener = new RVStaticalCountyCompanyListAdapter.OnClickListener() {
            @Override
            public void onClickHasItem(int position) {
                // The 合计 total row has no company to open, so taps on it are ignored; position
                // must index the same row the adapter shows.
                if(listBeans.get(position).getName().equals("合计")){
                    return;
                }
                intent = new Intent(MainStatisticalCountyActivity.this, StatisticCompanyListActivity.class);
                //根据卡片类型不同跳转不同安全设备卡片数据列表
                if(tvCardName.getText().toString().trim().equals("体检卡")){
                    intent.putExtra("title","体检卡统计分析");
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id()); //统计详情
                    intent.putExtra("time",requestHashMap.get("time"));
                    // area is added only when the stored level is "3"; otherwise the extra is left
                    // unset.
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("date",tvDate.getText().toString().trim());
                    intent.putExtra("otherTime",requestHashMap.get("other_time"));
                    intent.putExtra("period_id",requestHashMap.get("period_id"));
                    intent.putExtra("is_tibao",true);
                }else if(tvCardName.getText().toString().trim().equals("应急卡")){
                    // 应急卡 sends neither time nor date, only title, company_id and, at level "3",
                    // area.
                    intent.putExtra("title","应急卡统计分析");
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id());
                    intent.putExtra("is_tibao",true);
                }else if(tvCardName.getText().toString().trim().equals("动工卡")){
                    intent.putExtra("title","动工卡统计分析");
                    // 动工卡 forwards time from the map and the visible date label.
                    intent.putExtra("time",requestHashMap.get("time"));
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id());
                    intent.putExtra("date",tvDate.getText().toString().trim());
                    intent.putExtra("is_tibao",true);
                }else if(tvCardName.getText().toString().trim().equals("班前会")){

                    intent.putExtra("title","班前会统计分析");
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id());
                    // 班前会 keeps its day under the "date" key in the map, which is forwarded here
                    // as the "time" extra.
                    intent.putExtra("time",requestHashMap.get("date"));
                    intent.putExtra("date",tvDate.getText().toString().trim());
                    intent.putExtra("is_tibao",true);
                }

                startActivity(intent);
            }

            @Override
            public void onClickNoHasItem(int position) {
                if(listBeans.get(position).getName().equals("合计")){
                    return;
                }
                intent = new Intent(MainStatisticalCountyActivity.this, StatisticCompanyListActivity.class);
                //根据卡片类型不同跳转不同安全设备卡片数据列表
                if(tvCardName.getText().toString().trim().equals("体检卡")){
                    intent.putExtra("title","体检卡统计分析");
                    intent.putExtra("time",requestHashMap.get("time"));
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id());
                    intent.putExtra("date",tvDate.getText().toString().trim());
                    intent.putExtra("otherTime",requestHashMap.get("other_time"));
                    intent.putExtra("period_id",requestHashMap.get("period_id"));
                    // Same 体检卡 extras as onClickHasItem except is_tibao, which is false for the
                    // not-posted column.
                    intent.putExtra("is_tibao",false);
                }else if(tvCardName.getText().toString().trim().equals("应急卡")){
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id());
                    intent.putExtra("title","应急卡统计分析");
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("is_tibao",false);
                }else if(tvCardName.getText().toString().trim().equals("动工卡")){
                    intent.putExtra("title","动工卡统计分析");
                    intent.putExtra("time",requestHashMap.get("time"));
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id());
                    intent.putExtra("date",tvDate.getText().toString().trim());
                    intent.putExtra("is_tibao",false);
                }else if(tvCardName.getText().toString().trim().equals("班前会")){
                    intent.putExtra("time",requestHashMap.get("date"));
                    intent.putExtra("date",tvDate.getText().toString().trim());
                    if(SpUtils.getString(MainStatisticalCountyActivity.this,"level","").equals("3")){
                        //当地区是乡镇公司级别传递乡镇名称，其他地区传递空
                        intent.putExtra("area",listBeans.get(position).getName());
                    }
                    intent.putExtra("company_id",listBeans.get(position).getCompany_id());
                    intent.putExtra("is_tibao",false);
                    intent.putExtra("title","班前会统计分析");
                }
                startActivity(intent);
            }
        };
        // Both callbacks are empty; initData turns refresh and load-more off, so reloads come only
        // from the spinner, the date picker and the sort header.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }


        });

    }

    @Override
    public void initData(Context context) {
        //初始化体检卡时间选择数组
        final List<String> dataset = new LinkedList<>(Arrays.asList("日体检卡", "周体检卡", "月体检卡", "季体检卡", "年体检卡"));
        // The spinner order defines period_id: 日 1, 周 2, 月 3, 季 4, 年 5.
        niceSpinner.attachDataSource(dataset);

        // listBeans is created here, so every handler that clears it depends on initData having
        // run first.
        listBeans = new ArrayList<>();
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives titleType from the intent and the current listener value.
        adapter = new RVStaticalCountyCompanyListAdapter(titleType,context,listBeans,listener);
        swipeRecycleView.setAdapter(adapter);
    }

    /**
     * 初始化datePicker选择器
     */
    private void initPickerView(){
        // Wheel type follows period_id; a value outside "1" to "5" leaves the previous instance in
        // pvTime.
        switch (period_id){
            case "1"://日体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
            case "2"://周体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.WEEK);
                break;
            case "3"://月体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
                break;
            case "4"://季体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.SEASON);
                break;
            case "5"://年体检卡
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR);
                break;
        }
        //当前日期
        Calendar c = Calendar.getInstance();
        //设置年份区间
        pvTime.setRange(c.get(Calendar.YEAR) - 10, c.get(Calendar.YEAR)+10);
        //设置默认选中的时间
        pvTime.setTime(new Date());
        //设置是否能循环滑动
        pvTime.setCyclic(false);
        //是否能全部取消
        pvTime.setCancelable(true);

        // The listener type must match the wheel type chosen above, so the same switch is
        // repeated: day gets a Date callback, the other periods get a formatted string.
        switch (period_id){
            case "1"://日体检卡
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        //自定义时间的处理
                        String timeStr = DateUtil.date2String(date,"yyyy-MM-dd");
                        // In day mode any card type can reach here, so the key depends on the
                        // card: 班前会 writes "date" and the others write "time". Only 班前会 clears
                        // listBeans first; the others rely on their response handler to clear it.
                        tvDate.setText(timeStr);
                        if(tvCardName.getText().toString().trim().equals("体检卡")){
                            requestHashMap.put("time",timeStr);
                            presenter.mainStaticalCountyPhysicalExamination();
                        }else if(tvCardName.getText().toString().trim().equals("动工卡")){
                            requestHashMap.put("time",timeStr);
                            presenter.mainStaticalCountyStartCard();
                        }else if(tvCardName.getText().toString().trim().equals("应急卡")){
                            requestHashMap.put("time",timeStr);
                            presenter.mainStaticalCountyEmergencyCard();
                        }else if(tvCardName.getText().toString().trim().equals("班前会")){
                            requestHashMap.put("date",timeStr);
                            listBeans.clear();
                            presenter.mainStaticalCountyMeeting();
                        }
                    }
                });
                break;
            case "2"://周体检卡
                pvTime.setOnWeekSelectListener(new TimePickerView.OnWeekSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String result) {
                        // The week result is split on "-" into year and week number, sent as time
                        // and other_time; a result without "-" makes str[1] throw.
                        String[] str = result.split("-");
                        requestHashMap.put("time",str[0]);
                        requestHashMap.put("other_time",str[1]);
                        tvDate.setText(result+"周");
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });
                break;
            case "3"://月体检卡
                pvTime.setOnYearMonthSelectListener(new TimePickerView.OnYearMonthSelectListener() {
                    @Override
                    public void onTimeSelect(String result) {
                        tvDate.setText(result);
                        // The month string is sent as time and shown unchanged.
                        requestHashMap.put("time",result);
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });
                break;
            case "4"://季体检卡
                pvTime.setOnSeasonSelectListener(new TimePickerView.OnSeasonSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String result) {
                        // Split on "-" like the week case: year goes to time, season number to
                        // other_time, and the label gets the 季 suffix.
                        String[] str = result.split("-");
                        tvDate.setText(result+"季");
                        requestHashMap.put("time",str[0]);
                        requestHashMap.put("other_time",str[1]);
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });
            case "5"://年体检卡
                pvTime.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
                    @Override
                    public void onTimeSelect(String result) {
                        tvDate.setText(result);
                        // The year string alone becomes time; an other_time left by an earlier
                        // week or season choice stays in the map.
                        requestHashMap.put("time",result);
                        presenter.mainStaticalCountyPhysicalExamination();
                    }
                });

                break;
        }
    }

    /**
     * Supplies the shared map through the view interface and writes the stored company_id into it
     * on each call, so every request carries it whatever the card type.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        requestHashMap.put("company_id", SpUtils.getString(this,"company_id",""));
        return requestHashMap;
    }

    /**
     * Copies 班前会 items into table rows: id becomes company_id, and yes/no fill the two count
     * columns while the loop sums both for a trailing 合计 row. Example: items yes 3/no 1 and yes
     * 2/no 4 give 合计 5/5, and two items are fewer than 20, so the footer shows no-more.
     */
    @Override
    public void showMeetingSuccessResponse(ResponseMainStaticalCountyMeetingBean mResponse) {
        listBeans.clear();
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean mBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        int hasPost=0;
        int unPost=0;
        for(int i=0;i<mResponse.getData().size();i++){
            ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean mBean1 = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
            mBean1.setName(mResponse.getData().get(i).getName());
            mBean1.setCompany_id(mResponse.getData().get(i).getId());
            mBean1.setHas_tibao(mResponse.getData().get(i).getYes());
            mBean1.setNo_tibao(mResponse.getData().get(i).getNo());
            listBeans.add(mBean1);

            hasPost+=mResponse.getData().get(i).getYes();
            unPost+=mResponse.getData().get(i).getNo();
        }
        mBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        mBean.setName("合计");
        mBean.setHas_tibao(hasPost);
        mBean.setNo_tibao(unPost);

        // Both branches append the total row and refresh; the size test only decides whether the
        // no-more footer is shown.
        if(mResponse.getData().size()<pageNum){
            listBeans.add(mBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        }else{
            listBeans.add(mBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    /**
     * 体检卡 items already have the row type, so they are added unchanged after has_tibao and
     * no_tibao are summed. The 合计 row is built before the items are added but is appended after
     * them.
     */
    @Override
    public void showPhysicalSuccessResponse(ResponseMainStaticalCountyPhysicalBean mResponse) {
        listBeans.clear();
        int hasPost=0;
        int unPost=0;
        for(int i=0;i<mResponse.getData().getList().size();i++){
            hasPost+=mResponse.getData().getList().get(i).getHas_tibao();
            unPost+=mResponse.getData().getList().get(i).getNo_tibao();
        }
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean mBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        mBean.setName("合计");
        mBean.setHas_tibao(hasPost);
        mBean.setNo_tibao(unPost);
        if(mResponse.getData().getList().size()<pageNum){
            listBeans.addAll(mResponse.getData().getList());
            listBeans.add(mBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        }else{
            listBeans.addAll(mResponse.getData().getList());
            listBeans.add(mBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    /**
     * 動工卡 rows are copied without totals computed here: an item with an empty name is treated as
     * the server's total and labelled 合计, which also makes taps on it ignored. report arrives as a
     * string and goes through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException; unReport is set directly.
     */
    @Override
    public void showStartCardSuccessResponse(ResponseMainStaticalCountyStartUpCardBean response) {
        listBeans.clear();
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean mBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        for(int i=0;i<response.getData().size();i++){
            ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean mBean1 = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
            if(EmptyUtils.isEmpty(response.getData().get(i).getName())){
                mBean1.setName("合计");
            }else{
                mBean1.setName(response.getData().get(i).getName());
            }
            mBean1.setHas_tibao(Integer.parseInt(response.getData().get(i).getReport()));
            mBean1.setCompany_id(response.getData().get(i).getCompany_id());
            mBean1.setNo_tibao(response.getData().get(i).getUnReport());
            listBeans.add(mBean1);
        }

        // Nothing is appended here, unlike the other handlers; the size test only chooses whether
        // to show the no-more footer.
        if(response.getData().size()<pageNum){
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        }else{
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    /**
     * 应急卡 items map created_num and uncreate_num onto the two count columns, matching the headers
     * relabelled in initView, and both are summed into the trailing 合计 row.
     */
    @Override
    public void showEmergencyCardSuccessResponse(ResponseMainStaticalCountyEmergencyBean mResponse) {
        listBeans.clear();
        int hasPost=0;
        int unPost=0;
        ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean mBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        for(int i=0;i<mResponse.getData().size();i++){
            hasPost+=mResponse.getData().get(i).getCreated_num();
            unPost+=mResponse.getData().get(i).getUncreate_num();
            ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean mBean1 = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
            mBean1.setName(mResponse.getData().get(i).getName());
            mBean1.setCompany_id(mResponse.getData().get(i).getCompany_id());
            mBean1.setHas_tibao(mResponse.getData().get(i).getCreated_num());
            mBean1.setNo_tibao(mResponse.getData().get(i).getUncreate_num());
            listBeans.add(mBean1);
        }

        mBean = new ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean();
        mBean.setName("合计");
        mBean.setHas_tibao(hasPost);
        mBean.setNo_tibao(unPost);
        // With fewer than 20 items the footer reads no-more; either way the total row ends the
        // list.
        if(mResponse.getData().size()<pageNum){
            listBeans.add(mBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        }else{
            listBeans.add(mBean);
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }
}
