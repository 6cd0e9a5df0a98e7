/*
 * Shows a paged, date-filtered list of hidden danger disposal records and their total count. A
 * shared requestHashMap carries the query: the date picker writes the start and end dates, and
 * getHiddentRequest adds company id, page, page size and the name filter. The search button,
 * pull-to-refresh and load-more all call the presenter's showHiddenDanagerDisposal; search and
 * refresh first empty listBeans and reset page to 1, while load-more increments page. Replies are
 * appended to the same list the adapter displays.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter.RVHiddenDangerDisposalAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseOverviewBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.presenter.HiddenDangerDisposalPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view.IHiddenDangerDisposalView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HiddenDangerDisposalFragment extends HttpBaseFragment<HiddenDangerDisposalPresenter> implements  IHiddenDangerDisposalView {

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.et_hidden_object)
    EditText etHiddenObject;
    @BindView(R.id.SwipeRecycleView)
    SwipeRecyclerView SwipeRecycleView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private TimePickerView pvTime;
    /**
     * True sends the next picked date to the start label and start key, false to the end label and
     * end key; one picker serves both.
     */
    private boolean isStartOrEndTime = true;
    private Map<String, String> requestHashMap = new HashMap<>();
    private RVHiddenDangerDisposalAdapter adapter;
    private List<ResponseDangerDispoaslBean.DataBean.ListBean> listBeans;
    /**
     * One-based page index sent as p; it is reset to 1 before a fresh query and incremented by
     * load-more.
     */
    private int page = 1;
    /**
     * Page size sent as list_rows, and also the threshold used to spot the last page.
     */
    private int pageNum = 10;

    public static HiddenDangerDisposalFragment newInstance() {
        return new HiddenDangerDisposalFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity, because any other Context type throws
        // ClassCastException; the picker is built from mContext.
        mContext = (Activity) context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {

        initPickerview();
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.btn_start})
    public void viewClick(View view) {

        switch (view.getId()) {
            case R.id.tv_start_date:
                isStartOrEndTime = true;
                pvTime.show();
                break;
            case R.id.tv_end_date:
                isStartOrEndTime = false;
                pvTime.show();
                break;
            case R.id.btn_start:

                // A compareDate result above 1 in mode 2 stops the search with a toast saying the
                // chosen range exceeds one year.
                if (DateUtil.compareDate(tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim(), 2) > 1) {
                    showToast("所选时间大于一年，请重新选择");
                } else {
                    try {
                        // Both labels are parsed as yyyy-MM-dd and compared in milliseconds, so
                        // equal dates pass and only a start after the end is rejected; a
                        // ParseException skips the request.
                        if (DateUtil.string2Date(tvStartDate.getText().toString().trim(), "yyyy-MM-dd").getTime() > DateUtil.string2Date(tvEndDate.getText().toString().trim(), "yyyy-MM-dd").getTime()) {
                            showToast("开始时间大于结束时间，请重新选择");
                        } else {
                            //记得每次请求要及时清空集合
                            listBeans.clear();
                            // Clearing before requesting page 1 keeps rows from the old query from
                            // mixing with the new results.
                            adapter.notifyDataSetChanged();
                            page = 1;
                            presenter.showHiddenDanagerDisposal();
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        //下拉和上拉刷新
        SwipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.showHiddenDanagerDisposal();

            }

            @Override
            public void onLoadMore() {
                // Asks for the next page, whose rows are appended rather than replacing the list.
                page++;
                presenter.showHiddenDanagerDisposal();

            }
        });


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // listBeans and adapter are created here, and viewClick and the load listener use them, so
        // both rely on this method having run.
        listBeans = new ArrayList<>();
        //设置布局管理器
        SwipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVHiddenDangerDisposalAdapter(context, listBeans);
        //设置适配器以及数据
        SwipeRecycleView.setAdapter(adapter);


        //字段放入map中
        requestHashMap.put("tibao_time_end", DateUtil.date2String(new Date(), "yyyy-MM-dd"));//结束时间为当前日期
        // The default start comes from DateUtil.getLastDate2YYYYMMDD4 of today and is also written
        // to tvStartDate, so the map and the labels begin in step.
        requestHashMap.put("tibao_time_start", DateUtil.getLastDate2YYYYMMDD4(new Date()));


        //初始化显示的起止日期
        tvStartDate.setText(DateUtil.getLastDate2YYYYMMDD4(new Date()));
        tvEndDate.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));

        // The presenter is created here and queried at once, so the first page loads with the
        // default dates.
        presenter = new HiddenDangerDisposalPresenter(context, this);
        presenter.showHiddenDanagerDisposal();
    }




    /**
     * 初始化Pickerview
     */
    private void initPickerview() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围为当前年份前后10年
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        pvTime.setRange(currentYear - 10, currentYear + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                // Each pick updates both the label and the map key, so the next request uses the
                // chosen date without reading the labels again.
                if (isStartOrEndTime) {
                    tvStartDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                    //将选择时间改到请求字段中
                    requestHashMap.put("tibao_time_start", DateUtil.date2String(date, "yyyy-MM-dd"));
                } else {
                    tvEndDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                    //将选择时间改到请求字段中
                    requestHashMap.put("tibao_time_end", DateUtil.date2String(date, "yyyy-MM-dd"));
                }

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_hidden_danger_disposal_asbm;
    }

    @Override
    public Map<String, String> getOverviewRequest() {
        return null;
    }

    @Override
    public void showOverviewInfoResult(ResponseOverviewBean list) {

    }

    @Override
    public Map<String, String> getHiddentRequest() {


        // Keys are overwritten on every call, so reusing the map never piles up entries; the name
        // filter is the trimmed text and is empty when the field is blank.
        requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        requestHashMap.put("card_name", etHiddenObject.getText().toString().trim());


        return requestHashMap;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showHiddentInfoResult(ResponseDangerDispoaslBean bean) {

        //  总共多少条
        tvCount.setText("" + bean.getData().getCount());
        // A reply shorter than pageNum marks the last page. With pageNum 10, a page of 7 rows
        // shows the end marker, while a page of exactly 10 leaves load-more open, so for a total
        // of 20 the marker appears only after page 3 comes back empty.
        if (bean.getData().getList().size() < pageNum) {
            // 最后一页：添加数据后显示结束提示
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            SwipeRecycleView.onNoMore("-- the end --");
            //请求完成的必须添加
            SwipeRecycleView.complete();
        } else {
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            // complete is called on both branches to end the refresh or load state.
            SwipeRecycleView.complete();
        }

    }
}
