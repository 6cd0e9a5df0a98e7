/*
 * Paged list of cards to report on, for a type taken from the launching intent, with a total
 * count, pull-to-refresh and load-more. initData builds
 * ShowPhysicalExaminationCardPostListPresenter and starts the first request; getListHashMap
 * supplies the company id, user id and paging values for it. Results come back in
 * showPhysicalExaminationCardListPostResult and failures in showFailResult. listBeans is shared
 * with the adapter, so each reload clears it, resets page to 1 and requests again, while each page
 * result is appended. Tapping an edit icon opens MainPostPhysicalExaminationCardActivity for that
 * entry.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVListPresenterationsAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardPostListPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PhysicalExaminationCardPostListActivity extends HttpBaseActivity<ShowPhysicalExaminationCardPostListPresenter>
        implements IShowPhysicalExaminationCardPostListView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.srv_presentation_physical_examination_card)
    SwipeRecyclerView srvPresentationPhysicalExaminationCard;
    private RVListPresenterationsAdapter adapter;
    private Map<String, String> requestHashmap;
    /**
     * One-based page number sent as "p"; load-more raises it, and refresh or a LOADING event sets
     * it back to 1.
     */
    private int page = 1;
    /**
     * Page size sent as "list_rows" and also used to detect the last page: a result with fewer
     * than 15 entries means there is no more data.
     */
    private int pageNum = 15;
    /**
     * Read from the "type" intent extra (0 when absent) and passed to every list request.
     */
    int type;
    private List<ResponseCardListBean.DataBean.ListBean> listBeans;
    private RVListPresenterationsAdapter.onViewClickListener listener;
    private Intent intent;
    private ShowPhysicalExaminationCardPostListPresenter presenter;
    /**
     * EventBus tag; posting a String under it makes onLoading reload the list from page 1.
     */
    public static final String LOADING = "loading";

    @Override
    public int bindLayout() {
        return R.layout.activity_list_presentations_asbm;
    }

    @Override
    public void initView(View view) {
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText("体检卡提报");
        ivRight.setVisibility(View.INVISIBLE);
    }


    @Override
    public void initData(Context context) {
        listBeans = new ArrayList<>();
        requestHashmap = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardPostListPresenter(this,this);
        srvPresentationPhysicalExaminationCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // listener is already set here because initEvent runs before initData.
        adapter = new RVListPresenterationsAdapter(context, listBeans, listener);
        srvPresentationPhysicalExaminationCard.setAdapter(adapter);
        // This first request uses page 1 from the field initialiser.
        presenter.ShowPhysicalExaminationCardList(type);
    }


    @Override
    public void initEvent(Context context) {
        listener = new RVListPresenterationsAdapter.onViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onEditClick(View view, int position) {

                intent = new Intent(PhysicalExaminationCardPostListActivity.this,
                        MainPostPhysicalExaminationCardActivity.class);
                // The entry is found in listBeans by adapter position, so the list and the adapter
                // must stay in step; the extras carry the entry's rel_id and time.
                intent.putExtra("cardID", listBeans.get(position).getRel_id());
                intent.putExtra("time", listBeans.get(position).getTime());
                startActivity(intent);
            }
        };
        srvPresentationPhysicalExaminationCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The rows are cleared before page 1 is requested again, so the fresh results are
                // not appended after stale ones; the notify empties the screen right away.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.ShowPhysicalExaminationCardList(type);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request and is rolled back in showFailResult if
                // the request fails.
                page += 1;
                presenter.ShowPhysicalExaminationCardList(type);
            }
        });
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The LOADING posts run one second later, after the finish() below has started
                // closing this screen; each of the five posts reaches every LOADING subscriber,
                // and in onLoading here each one clears the list and requests page 1 again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post("", LOADING);
                        EventBus.getDefault().post("", LOADING);
                        EventBus.getDefault().post("", LOADING);
                        EventBus.getDefault().post("", LOADING);
                        EventBus.getDefault().post("", LOADING);
                    }
                }, 1000);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Map<String, String> getListHashMap() {
        // Company and user ids are read from SharedPreferences on every call and default to empty
        // strings; the map is reused, so these values overwrite the previous ones.
        requestHashmap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashmap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashmap.put("p", String.valueOf(page));
        requestHashmap.put("list_rows", String.valueOf(pageNum));
        return requestHashmap;
    }

    @Override
    public void showPhysicalExaminationCardListPostResult(ResponseCardListBean responseCardListBean) {

        // Shows the server's total count, not the number of rows loaded so far.
        tvNumber.setText(String.valueOf(responseCardListBean.getData().getCount()));
        // Example: with pageNum 15, a page of 15 entries is appended and load-more stays enabled,
        // while a page of 7 (or 0) is appended and the end is marked with onNoMore; both branches
        // call complete to stop the refresh or load indicator.
        if (responseCardListBean.getData().getList().size() < pageNum) {
            listBeans.addAll(responseCardListBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPresentationPhysicalExaminationCard.onNoMore("-- the end --");
            srvPresentationPhysicalExaminationCard.complete();
        } else {
            listBeans.addAll(responseCardListBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPresentationPhysicalExaminationCard.complete();
        }
    }

    @Override
    public void showFailResult() {
        // Page 1 is never lowered, so a failed first load or refresh stays at 1; a failed
        // load-more from page 3 goes back to 2, and the next attempt asks for page 3 again.
        if (page > 1) {
            page -= 1;
        }
        srvPresentationPhysicalExaminationCard.complete();
    }

    @Subscriber(tag = LOADING)
    public void onLoading(String s) {
        // Same reset as onRefresh: clear the shared list, show it empty, and request page 1 for
        // the same type.
        listBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.ShowPhysicalExaminationCardList(type);
    }
}
