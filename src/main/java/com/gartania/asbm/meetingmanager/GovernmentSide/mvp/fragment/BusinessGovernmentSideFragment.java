/*
 * Lists the sub-companies of the stored company page by page, lets the user search by name or
 * filter by chosen towns, and opens a company's monthly view when a row is tapped. A single
 * RequestSubCompanyBean holds the current name, town filter and page. Each refresh, search, filter
 * or load-more resets or advances the page, clears beanList when starting over, and asks the
 * presenter to fetch again. Responses arrive in showSuccessResult, which appends to beanList
 * (shared with the adapter) and tells the swipe view whether more pages exist. Towns for the
 * filter dialog are requested once in initData and collected in townBeanList.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.GovernmentSide.adapter.RVCompanyAdapter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity.ShowCompanyMonthPreMeetingActivity;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubCompanysPresenter;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessGovernmentSideFragment extends HttpBaseFragment<GetSubCompanysPresenter> implements IGetSubCompanysView {

    @BindView(R.id.srv_pre_meeting_business)
    SwipeRecyclerView srvPreMeetingBusiness;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.v_2)
    TextView v2;
    @BindView(R.id.v_3)
    View v3;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.v_0)
    View v0;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.v_5)
    View v5;
    /**
     * Created in initData; every fetch in this fragment goes through it, so none of the listeners
     * may fire before initData has run.
     */
    private GetSubCompanysPresenter presenter;
    private Activity mContext = null;
    private int page = 1;//当前页数
    private int pageNum = 50;//每页数量
    private List<ResponseSubCompanysBean.DataBean.ListBean> beanList;//数据列表
    /**
     * One request object reused across fetches; name and town filter stay in it until overwritten,
     * so a new search keeps the current town filter and the reverse.
     */
    private RequestSubCompanyBean requestSubCompanyBean;
    private RVCompanyAdapter adapter;
    /**
     * Built in initEvent and handed to the adapter in initData, so initEvent must run first or the
     * adapter receives null.
     */
    private RVCompanyAdapter.OnClickCompanyListener listener;

    public static BusinessGovernmentSideFragment newInstance() {
        return new BusinessGovernmentSideFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_business_government_side_asbm;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; mContext is later used for preferences,
        // the dialog and isFinishing().
        mContext = (Activity) context;
    }

    @OnClick(R.id.tv_conditional_screening)
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_conditional_screening:
                // Opens the town filter; confirming it triggers a fresh first-page fetch in
                // sureClick.
                initSelectTeamAlertDialog("请选择区域");
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(View v) {
        //去除搜索框的横线
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
        //判断角色
        if (SpUtils.getString(mContext, "level", "").equals("4")) {
            tvArea.setVisibility(View.GONE);
            tvConditionalScreening.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
        }
        //对搜索框字数的限制
        TextView searchText = (TextView) searchView.findViewById(org.litepal.R.id.search_src_text);
        searchText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }

    /**
     * Reads SearchView's mSearchPlate field by reflection and clears its background; if the field
     * is not found or cannot be read, the stack trace is printed and the plate keeps its look.
     */
    private void setUnderLinetransparent(SearchView searchView) {
        try {
            Class<?> argClass = searchView.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    //要展示区域弹窗的数据集合
    private List<ResponseGetTownsListBean.DataBean> townBeanList;
    private List<String> townsList = new ArrayList<>();
    /**
     * Reused map; each getCompanyId call overwrites its single company_id entry.
     */
    private Map<String, String> requestTownsHashMap = new HashMap<>();

    @Override
    public void initEvent(Context mContext) {
        //点击接口
        listener = new RVCompanyAdapter.OnClickCompanyListener() {
            @Override
            public void onClickItem(int position) {//点击每个item展示本月预演信息

                // position indexes beanList, which the adapter also shows, so list and adapter
                // only match if every change to beanList is followed by notifyDataSetChanged.
                LoggerUtil.e(beanList.get(position).getName());
                Intent intent = new Intent(mContext, ShowCompanyMonthPreMeetingActivity.class);
                intent.putExtra("company_id", beanList.get(position).getCompany_id());
                intent.putExtra("area", beanList.get(position).getArea());
                intent.putExtra("company_name", beanList.get(position).getName());
                startActivity(intent);
            }
        };
        //下拉刷新、上拉加载更多
        srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Starting over: the list is emptied and shown empty before page 1 is requested,
                // so the next response replaces old rows instead of extending them.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }

            @Override
            public void onLoadMore() {
                // Advances to the next page and showSuccessResult appends its rows; e.g. after two
                // loads page is 3 and beanList holds up to 150 rows.
                page++;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }
        });

        //搜索框变化监听
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query restarts from page 1 with the name filter; returning false
                // leaves SearchView's default submit handling in place.
                page = 1;
                beanList.clear();
                requestSubCompanyBean.setName(query);
                presenter.getSubCompanys();
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            //文本变化时被回调
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box triggers a reload, dropping the name filter; typing alone
                // fetches nothing until submit.
                if (newText.equals("")) {//监听点击x时，清空
                    requestSubCompanyBean.setName("");
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getSubCompanys();
                }
                return false;
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Collections and the request bean must exist before the first fetch, because the response
        // callbacks and getRequestCompanyBean write into them.
        beanList = new ArrayList<>();
        townBeanList = new ArrayList<>();
        requestSubCompanyBean = new RequestSubCompanyBean();
        presenter = new GetSubCompanysPresenter(context, this);
        //获取接口
        presenter.getSubCompanys();
        presenter.getSubTowns();
        srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));//设置布局格式
        // The adapter gets this same beanList instance, so later addAll or clear on beanList
        // changes what it shows once notified.
        adapter = new RVCompanyAdapter(context, beanList, listener);
        srvPreMeetingBusiness.setAdapter(adapter);
    }

    @Override
    public RequestSubCompanyBean getRequestCompanyBean() {
        // Fills page, page size and company from current state on every call; the stored
        // company_id must parse as an int, or parseInt throws NumberFormatException.
        requestSubCompanyBean.setP(page);
        requestSubCompanyBean.setList_rows(pageNum);
        requestSubCompanyBean.setCompany_id(Integer.parseInt(SpUtils.getString(mContext, "company_id", "")));
        return requestSubCompanyBean;
    }

    @Override
    public void showSuccessResult(ResponseSubCompanysBean bean) {
        // The total count is shown even when the list part is null.
        tvSatisfyingConditionsNum.setText(bean.getData().getCount() + "");
        //数据判空处理
        if (bean.getData().getList() == null) {
            return;
        }
        //数据判断该加载更多还是停止加载更多
        if (bean.getData().getList().size() < pageNum) {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.onNoMore("-- the end --");
            srvPreMeetingBusiness.complete();
        } else {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.complete();
        }
    }


    @Override
    public Map<String, String> getCompanyId() {
        // Passes the stored company_id string unparsed, unlike getRequestCompanyBean.
        requestTownsHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return requestTownsHashMap;
    }

    @Override
    public void showTownSuccessResult(ResponseGetTownsListBean bean) {
        // Appends, so a second towns response adds to the list the dialog shows instead of
        // replacing it.
        townBeanList.addAll(bean.getData());
    }

    /**
     * 初始化区域筛选弹框
     */
    private void initSelectTeamAlertDialog(String title) {
        // The dialog receives townBeanList as it stands when the filter is tapped.
        AlertDialogChooseTowns alertDialogChooseTowns = new AlertDialogChooseTowns(mContext, title, townBeanList);
        alertDialogChooseTowns.setCanceledOnTouchOutside(false);

        //设置回调
        alertDialogChooseTowns.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
            @Override
            public void dismissDialog() {
                try {
                    // Skips dismissal when the activity is finishing; any exception during dismiss
                    // is only printed.
                    if (!mContext.isFinishing()) {
                        if (alertDialogChooseTowns != null) {
                            if (alertDialogChooseTowns.isShowing()) {
                                alertDialogChooseTowns.dismiss();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancelClick() {
                townsList.clear();
            }

            @Override
            public void sureClick(List<String> values) {
                // values must be an ArrayList at runtime or this cast throws ClassCastException.
                // The selection replaces the town filter and restarts at page 1, keeping any name
                // filter.
                requestSubCompanyBean.setSub_company_id((ArrayList<String>) values);
                page=1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                presenter.getSubCompanys();
                dismissDialog();
            }
        });
        alertDialogChooseTowns.show();
    }
}
