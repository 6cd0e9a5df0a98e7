/*
 * Lists precise-subscription records page by page under a header that shows the total count in
 * red, with filter, pull-to-refresh, load-more and per-item actions. initData creates the
 * presenter, sends the first request and attaches the adapter. The fragment is the presenter's
 * view: it exposes requestPreciseSubscriptionBean and requestDeleteHashMap for request parameters,
 * and it receives rows in onSuccessPreciseSubscriptionResult, which appends them to beanList.
 * Refresh and a returned filter reset page to 1 and clear beanList, while load-more raises page,
 * so every request path changes that shared state. Tapping a row opens an action dialog, and its
 * delete choice passes through a confirmation dialog before the presenter is asked to delete.
 */
package com.veldelia.safe.policy.mvp.fragment.informationview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefault;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.policy.adapter.PreciseSubscriptionAdapter;
import com.veldelia.safe.policy.bean.FilterPreciseSubscriptionBean;
import com.veldelia.safe.policy.bean.RequestPreciseSubscriptionBean;
import com.veldelia.safe.policy.bean.ResponsePreciseSubscriptionBean;
import com.veldelia.safe.policy.dialog.AlertDialogPreciseSubscription;
import com.veldelia.safe.policy.dialog.AlertDialogPreciseSubscriptionItem;
import com.veldelia.safe.policy.mvp.activity.FilterPreciseSubscriptionActivity;
import com.veldelia.safe.policy.mvp.activity.ViewGroupingRulesActivity;
import com.veldelia.safe.policy.mvp.presenter.informationview.PreciseSubscriptionPresenter;
import com.veldelia.safe.policy.mvp.view.informationview.IPreciseSubscriptionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  类描述： 信息洞察 精准订阅
 *  包名：com.veldelia.safe.policy.mvp.fragment.informationview
 *  类名称：PreciseSubscriptionFragment
 */
public class PreciseSubscriptionFragment extends BaseFragment<PreciseSubscriptionPresenter> implements IPreciseSubscriptionView {

    /**
     * Host Activity captured in onAttach; it is used to build intents and dialogs and to check
     * isFinishing before a dialog is dismissed.
     */
    private Activity mContext = null;
    /**
     * Item-tap callback created in initEvent and handed to the adapter in initData; if initData
     * ran first, the adapter would receive null and row taps would not open initAlertDialogItem.
     */
    private PreciseSubscriptionAdapter.OnClickListener listener;
    private PreciseSubscriptionAdapter adapter;
    /**
     * Rows from every page loaded so far: appended by onSuccessPreciseSubscriptionResult and
     * emptied on refresh or a new filter. The adapter is built from it and notified after each
     * change.
     */
    private List<ResponsePreciseSubscriptionBean.DataBean.ArrRecBean>beanList = new ArrayList<>();
    /**
     * 1-based page number sent with the next list request; load-more raises it, and refresh and a
     * filter result reset it to 1.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also the end-of-list threshold: a page that returns
     * fewer rows than this means there are no more pages.
     */
    private int list_rows = 10;
    /**
     * Latest filter chosen in FilterPreciseSubscriptionActivity, replaced in onActivityResult.
     */
    private FilterPreciseSubscriptionBean filterPreciseSubscriptionBean = new FilterPreciseSubscriptionBean();
    /**
     * Request code used to open the filter screen; onActivityResult acts only on results that
     * carry it.
     */
    private static final int REQUESTCODE = 1;
    private String product_id;
    /**
     * Value sent under the group_id key by requestDeleteHashMap.
     */
    private String group_id;

    @BindView(R.id.tv_count) TextView tvCount;// 满足条件数
    @BindView(R.id.swipeRecyclerView) SwipeRecyclerView swipeRecyclerView;// 精准订阅列表
    @BindView(R.id.tv_filter) TextView tvFilter;// 筛选

    public static PreciseSubscriptionFragment newInstance() {
        return new PreciseSubscriptionFragment();
    }

    /**--------------------------------------------页面初始化---------------------------------------------*/

    /**
     * 获取所在的Activity
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach( context);
        // Throws ClassCastException if the fragment is attached to a Context that is not an
        // Activity.
        mContext = (Activity) context;
    }

    @OnClick({R.id.tv_filter})
    public void viewClick(View view){
        // tv_filter is the only bound click target; the filter screen is opened for a result so
        // that onActivityResult can reload with the chosen filter.
        switch (view.getId()){
            case R.id.tv_filter:// 筛选
                Intent intent = new Intent(mContext, FilterPreciseSubscriptionActivity.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
        }
    }

    /**
     * 初始化事件
     */
    @Override
    public void initEvent(Context context) {
        listener = new PreciseSubscriptionAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                initAlertDialogItem(position);
            }
        };
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and the adapter notified before the reload, so old rows neither
                // stay on screen nor appear twice when page 1 comes back.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.preciseSubscription();
            }

            @Override
            public void onLoadMore() {
                // page is raised before the call because requestPreciseSubscriptionBean reads it;
                // for example, after page 2 has loaded, the next request asks for page 3.
                page = page +1;
                presenter.preciseSubscription();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_precise_subscription;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Context context) {
        presenter = new PreciseSubscriptionPresenter(context,this);
        // The first list request goes out here with page 1 and list_rows 10.
        presenter.preciseSubscription();
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new PreciseSubscriptionAdapter(context,beanList,listener);
        swipeRecyclerView.setAdapter(adapter);
    }

    /**
     * 复位 Dialog
     */
    private void initAlertDialog() {
        // Both buttons dismiss the dialog. The reset path first checks that the Activity is not
        // finishing and the dialog is still showing, and it prints any exception instead of
        // letting it escape.
        AlertDialogPreciseSubscription alertDialogPreciseSubscription = new AlertDialogPreciseSubscription(mContext);
        alertDialogPreciseSubscription.setOnDialogClickLisenter(new AlertDialogPreciseSubscription.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                try {
                    if (!mContext.isFinishing() && alertDialogPreciseSubscription.isShowing()){
                        alertDialogPreciseSubscription.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                alertDialogPreciseSubscription.dismiss();
            }
        });
        alertDialogPreciseSubscription.show();
    }

    /**
     * 删除 Dialog
     */
    private void initAlertDialogDelete(final int position) {
        // Confirmation step reached from the item dialog's delete choice: cancel only closes it,
        // while confirm asks the presenter to delete and then closes it.
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(mContext,"是否确定删除分组","取消","确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!mContext.isFinishing() && alertDialogDefault.isShowing()){
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                presenter.deletePreciseSubscription();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }

    /**
     * item点击事件
     */
    private void initAlertDialogItem(final int position) {
        // Action dialog for a tapped row with cancel, confirm, delete and rule choices. Delete
        // hands the same position to the confirmation dialog and closes this one; rule opens
        // ViewGroupingRulesActivity with no extras.
        AlertDialogPreciseSubscriptionItem alertDialogPreciseSubscriptionItem = new AlertDialogPreciseSubscriptionItem(mContext);
        alertDialogPreciseSubscriptionItem.setOnDialogClickLisenter(new AlertDialogPreciseSubscriptionItem.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!mContext.isFinishing() && alertDialogPreciseSubscriptionItem.isShowing()){
                        alertDialogPreciseSubscriptionItem.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                alertDialogPreciseSubscriptionItem.dismiss();
            }

            @Override
            public void deleteClick() {
                initAlertDialogDelete(position);
                alertDialogPreciseSubscriptionItem.dismiss();
            }

            @Override
            public void ruleClick() {
                Intent intent = new Intent(mContext, ViewGroupingRulesActivity.class);
                startActivity(intent);
                alertDialogPreciseSubscriptionItem.dismiss();
            }
        });
        alertDialogPreciseSubscriptionItem.show();
    }

    /**
     * 精准订阅列表返回值处理
     */
    @Override
    public void onSuccessPreciseSubscriptionResult(ResponsePreciseSubscriptionBean responsePreciseSubscriptionBean) {
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();//创建一个字符序列
        // The total becomes a string coloured red over its full length, and then the fixed suffix
        // is appended; a total of 23 gives a red 23 followed by 条信息满足条件. SPAN_INCLUSIVE_EXCLUSIVE
        // keeps the colour off the text appended after the number.
        SpannableStringBuilder first=new SpannableStringBuilder(String.valueOf(responsePreciseSubscriptionBean.getData().getTotal()));//追加一个字符序列1
        first.setSpan(new ForegroundColorSpan(Color.RED),0,first.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//给第一个字符序列加上颜色
        spannableStringBuilder.append(first).append("条信息满足条件");
        tvCount.setText(spannableStringBuilder);

        // A page shorter than list_rows marks the end. With 10 rows per page and 23 records, pages
        // 1 and 2 return 10 rows and page 3 returns 3, so onNoMore is shown; an empty page also
        // ends the list. Both branches append the rows, notify the adapter and call complete().
        if (responsePreciseSubscriptionBean.getData().getArrRec().size() < list_rows){
            beanList.addAll(responsePreciseSubscriptionBean.getData().getArrRec());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        }else{
            beanList.addAll(responsePreciseSubscriptionBean.getData().getArrRec());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    /**
     * 精准订阅列表参数值
     */
    @Override
    public RequestPreciseSubscriptionBean requestPreciseSubscriptionBean() {
        RequestPreciseSubscriptionBean requestPreciseSubscriptionBean = new RequestPreciseSubscriptionBean();
        // Built fresh on each call from the current page and list_rows, with a constant type and
        // company id.
        requestPreciseSubscriptionBean.setPage(page);
        requestPreciseSubscriptionBean.setList_rows(list_rows);
        requestPreciseSubscriptionBean.setType("show");
        requestPreciseSubscriptionBean.setCompany_id("272754");
        return  requestPreciseSubscriptionBean;
    }

    @Override
    public HashMap<String, String> requestDeleteHashMap() {
        HashMap<String, String> stringMap = new HashMap<>();
        // Single-entry map holding the current group_id; HashMap accepts null values, so an unset
        // group_id leaves the entry null.
        stringMap.put("group_id",group_id);
        return stringMap;
    }

    /**
     * onActivityResult 回调
     * @param requestCode 请求码
     * @param resultCode 响应码
     * @param data 数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 2 from the screen opened with REQUESTCODE; any other result
        // leaves the filter and the list unchanged.
        if (resultCode == 2 && requestCode == REQUESTCODE){
            // data must be non-null here, or getSerializableExtra throws NullPointerException; the
            // extra is cast to FilterPreciseSubscriptionBean.
            filterPreciseSubscriptionBean = (FilterPreciseSubscriptionBean) data.getSerializableExtra("filterPreciseSubscriptionBean");
            // The page is reset and the list is cleared here, so the new rows replace those
            // already shown.
            page = 1;
            beanList.clear();
            adapter.notifyDataSetChanged();
            presenter.preciseSubscription();
        }
    }
}
