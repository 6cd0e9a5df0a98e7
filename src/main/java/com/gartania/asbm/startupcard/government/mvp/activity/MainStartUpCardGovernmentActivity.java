/*
 * Shows a paged list of start-up cards for a government user, filtered by company, report time,
 * type and status, and lets the user copy a row's card. initData reads the launch intent, builds
 * the adapter and presenter, and requests page 1. The presenter calls back
 * getRequestStartUpCardListHashMap for each query and showGetStartUpCardListResult with each page.
 * The page counter and listBeans are shared by pull-to-refresh, load-more, the filter dialog, the
 * copy result and an event-bus refresh. Every reload path clears the list and goes back to page 1
 * before asking again.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardListPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MainStartUpCardGovernmentActivity extends HttpBaseActivity<GetStartUpCardListPresenter> implements IGetStartUpCardListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_town_name)
    TextView tvTownName;
    @BindView(R.id.srv_start_up_card)
    SwipeRecyclerView srvStartUpCard;

    private RVMainStartUpCardAdapter.OnClickListener listener;
    private List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;
    private RVMainStartUpCardAdapter adapter;
    /**
     * page starts at 1 and is sent as p; pageNum is the page size sent as list_rows, and it is
     * also the threshold used to spot the last page.
     */
    private int page = 1;
    private int pageNum = 10;

    private Intent intent;
    private AlertDialogMainStartUpCardGovernment dialog;
    /**
     * Filter codes from the dialog; an empty value leaves that key out of the query.
     */
    private String search_type = "", status = "";
    /**
     * Event-bus tag: posting any string with it reloads the list from page 1 through onRefresh.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";

    private String search_company_id;
    /**
     * Id of the row whose copy was last requested; getRequestStartUpCardCopyHashMap reads it.
     */
    private String ID;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_government_asbm;
    }

    @Override
    public void initView(View view) {
        // The level preference decides the header: "3" shows the town name and "4" hides it, and
        // both hide the add icon. Any other value keeps the layout's defaults.
        if (SpUtils.getString(this, "level", "").equals("3")) {
            ivRight.setVisibility(View.INVISIBLE);
            tvTitle.setText("动工卡列表");
            tvTownName.setVisibility(View.VISIBLE);
        } else if (SpUtils.getString(this, "level", "").equals("4")) {
            ivRight.setVisibility(View.INVISIBLE);
            tvTitle.setText("动工卡列表");
            tvTownName.setVisibility(View.GONE);
        }

        initSelectAlertDialog();

    }

    @OnClick({R.id.tv_conditional_screening, R.id.iv_left, R.id.iv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                Intent addIntent = new Intent(this, ReportFormActivity.class);
                addIntent.putExtra("type", "add");
                startActivity(addIntent);
                break;
            case R.id.tv_conditional_screening:
                dialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public void initEvent(Context context) {

        listener = new RVMainStartUpCardAdapter.OnClickListener() {

            @Override
            public void onClickCopy(int position) {
                // ID has to be stored before the copy request, so that the map built by
                // getRequestStartUpCardCopyHashMap carries this row's id.
                ID = listBeans.get(position).getId();
                presenter.getStartUpCardCopy();


            }

            // The government list only copies cards; the other row actions do nothing here.
            @Override
            public void onSelectedClick(int position) {
            }

            @Override
            public void onHint(ResponseStartUpCardListBean.DataBean.ListBean data) {
            }

            @Override
            public void onAnalysisHint(ResponseStartUpCardListBean.DataBean.ListBean data) {
            }

            @Override
            public void onVoid(ResponseStartUpCardListBean.DataBean.ListBean data) {
            }

            @Override
            public void onDelete(ResponseStartUpCardListBean.DataBean.ListBean data) {
            }

            @Override
            public void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean data) {
            }

            @Override
            public void onDangerCheck(int position) {
            }

            @Override
            public void onElectronicFence(ResponseStartUpCardListBean.DataBean.ListBean data) {
            }

            @Override
            public void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean data) {
            }

            @Override
            public void onAppointmentReview(int position) {
            }

            @Override
            public void onShowFenceQrCode(ResponseStartUpCardListBean.DataBean.ListBean item) {
            }

            @Override
            public void onShowElectronicAlarm(ResponseStartUpCardListBean.DataBean.ListBean item) {
            }
        };

        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the list before going back to page 1, so the next result
                // replaces the rows instead of appending to them.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getStartUpCardPostList();

            }

            @Override
            public void onLoadMore() {
                // Load-more only advances the page, and the result is appended to listBeans; after
                // page 3 it sends p=4.
                page += 1;
                presenter.getStartUpCardPostList();

            }
        });
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        // The company id, company name and town name are taken from the intent only when
        // search_company_id is non-empty; otherwise search_company_id stays null and is left out
        // of the query.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("search_company_id"))) {
            search_company_id = intent.getStringExtra("search_company_id");
            tvCompanyName.setText(intent.getStringExtra("company_name"));
            tvTownName.setText(intent.getStringExtra("town_name"));
        }

        listBeans = new ArrayList<>();
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));//布局
        // The adapter keeps the listener built in initEvent, so copy clicks reach it only if
        // initEvent has already set listener when this line runs.
        adapter = new RVMainStartUpCardAdapter(this, 0, 1, listBeans, null, listener);
        srvStartUpCard.setAdapter(adapter);

        presenter = new GetStartUpCardListPresenter(this, this);
        presenter.getStartUpCardPostList();

    }

    /**
     * 筛选弹窗
     */
    private void initSelectAlertDialog() {
        dialog = new AlertDialogMainStartUpCardGovernment(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogMainStartUpCardGovernment.OnDailogClickLisenter() {
            @Override
            public void sureClick(String processMouthName, String States) {
                search_type = processMouthName;
                status = States;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getStartUpCardPostList();

                dialog.dismiss();

            }

            @Override
            public void resetClick() {
                search_type = "";
                status = "";
            }
        });
    }

    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        Map<String, String> map = new HashMap<>();
        // The same time extra fills both bounds, so the search covers that single value.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("time"))) {
            map.put("search_report_time1", intent.getStringExtra("time"));

        }
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("time"))) {
            map.put("search_report_time2", intent.getStringExtra("time"));

        }
        if (EmptyUtils.isNotEmpty(search_type)) {
            map.put("type_id", search_type);

        }
        if (EmptyUtils.isNotEmpty(search_company_id)) {
            map.put("search_company_id", search_company_id);

        }
        if (EmptyUtils.isNotEmpty(status)) {
            map.put("status", status);
        }
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageNum));

        return map;
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean response) {
        // count is the total number of matches and is shown above the list. A page shorter than
        // pageNum marks the end: with pageNum 10, a page of 7 rows is appended and load-more is
        // switched off. A full page of 10 keeps load-more on, so a later load may return 0 rows
        // and stop there.
        tvSatisfyingConditionsNum.setText(String.valueOf(response.getData().getCount()));
        if (response.getData().getList().size() < pageNum) {
            listBeans.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("-- the end --");
            srvStartUpCard.complete();


        } else {
            listBeans.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            srvStartUpCard.complete();

        }
    }

    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @Override
    public void showGetStartUpCardCopyResult() {
        // A successful copy reloads the list from page 1 through the same path as the event-bus
        // refresh.
        onRefresh("");


    }

    // This screen keeps no saved filter conditions.
    @Override
    public Map<String, String> postConditionsSettingHashMap() {
        return new HashMap<>();
    }

    @Override
    public void postConditionsSettingResult() {
    }

    @Override
    public Map<String, String> getConditionsSettingHashMap() {
        return new HashMap<>();
    }

    @Override
    public void showConditionsSettingResult(ConditionsSettingBean conditionsSettingBean) {
    }

    /**
     * Stops the swipe view's loading state; page keeps its advanced value.
     */
    @Override
    public void showFailResult() {
        srvStartUpCard.complete();
    }

    @Subscriber(tag = IS_REFRESH)
    public void onRefresh(String msg) {
        // Unlike pull-to-refresh, this path clears listBeans without notifying the adapter; the
        // rows are redrawn when the next result calls notifyDataSetChanged.
        listBeans.clear();

        page = 1;
        presenter.getStartUpCardPostList();
    }




}
