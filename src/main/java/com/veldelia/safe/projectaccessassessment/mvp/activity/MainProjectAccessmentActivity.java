/*
 * Shows a paged, filterable list of project admission summaries. The presenter's mainAccessSummary
 * reads its query from requestHashMap, which holds the page, the filters and the stored company
 * and user ids, and delivers results to successResult. successResult appends rows to beanList,
 * which the adapter shares. Pull-to-refresh, a REFRESH event-bus post and the filter dialog's
 * confirm each reset to page 1 and clear the list before requesting, while load-more only
 * increments the page. initData creates the adapter and the presenter, so it must run before any
 * of these callbacks fire.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.adapter.MainAccessSummaryAdapter;
import com.veldelia.safe.projectaccessassessment.dialog.AlertDialogMainProjectAccess;
import com.veldelia.safe.projectsummarylist.bean.ResponseMainAccessSummaryBean;
import com.veldelia.safe.projectsummarylist.mvp.presenter.MainAccessSummaryPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.IMainAccessSummaryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MainProjectAccessmentActivity extends BaseActivity<MainAccessSummaryPresenter> implements IMainAccessSummaryView {

    /**
     * Event-bus tag: posting any String under this tag runs onRefresh and reloads from page 1.
     */
    public static final String REFRESH = "refresh_main_access_summary";
    /**
     * One-based page number, sent as "p".
     */
    private int page = 1;
    /**
     * Only compared against the length of each returned page to detect the last page; it is not
     * put into the request map.
     */
    private int list_rows = 10;
    private String search_project_type = "";//项目类型
    private String search_task_status = "0";//状态
    private String search_program_status = "";
    private String search_project_title = "";//搜索项目名称

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    private MainAccessSummaryAdapter adapter;
    private AlertDialogMainProjectAccess dialog;

    /**
     * Both lists are handed to the adapter by reference, so they are changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    private List<ResponseMainAccessSummaryBean.DataBean.ListBean> beanList = new ArrayList<>();
    private List<ResponseMainAccessSummaryBean.DataBean.TagsBean> tagsBeanList = new ArrayList<>();

    /**
     * One map is reused for every request, and each call to requestHashMap overwrites all of its
     * keys, so no value from an earlier filter survives.
     */
    private HashMap<String,String> requestHashMap = new HashMap<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_main_project_accessment;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("项目准入审核列表");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left, R.id.tv_screen})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_screen://筛选
                // The first tap builds the dialog, which shows itself. Later taps reuse the same
                // instance, so its inputs keep their last values.
                if (EmptyUtils.isEmpty(dialog)) {
                    initAlertDialog();
                } else {
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing first stops the new page 1 rows from being appended after the old rows.
                beanList.clear();//在请求之前，先清除数据
                adapter.notifyDataSetChanged();
                page=1;
                // The presenter pulls its parameters through requestHashMap, so page must be reset
                // before this call.
                presenter.mainAccessSummary();
            }
            @Override
            public void onLoadMore() {
                page++;
                presenter.mainAccessSummary();
            }
        });
    }

    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new MainAccessSummaryAdapter(this,beanList,tagsBeanList);
        swipeRecyclerView.setAdapter(adapter);

        // Assigned here, before the first request and before any listener can call presenter.
        presenter = new MainAccessSummaryPresenter(this, this);

        presenter.mainAccessSummary();



    }

    @Override
    public void successResult(ResponseMainAccessSummaryBean response) {
        tvCount.setText(String.valueOf(response.getData().getCount()));
        // Tags are replaced on each response, while list rows accumulate across pages.
        tagsBeanList.clear();
        tagsBeanList.addAll(response.getData().getTags());
        // Example: a page of 7 rows (fewer than 10) is appended and the end footer is shown. A
        // full page of 10 leaves loading open, so if the last page has exactly 10 rows, one more
        // load returns 0 rows and only then shows the end.
        if (response.getData().getList().size()<list_rows){
            beanList.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        }else {
            beanList.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }

    }

    @Override
    public HashMap<String,String> requestHashMap() {
        // The values come from shared preferences and default to "" when absent; the company id is
        // sent under the key zone_company_id.
        requestHashMap.put("zone_company_id", SpUtils.getString(MainProjectAccessmentActivity.this,"company_id",""));
        requestHashMap.put("user_id",SpUtils.getString(MainProjectAccessmentActivity.this,"user_id",""));
        //项目类型
        requestHashMap.put("search_project_type",search_project_type);
        //状态
        requestHashMap.put("search_task_status", search_task_status);
        requestHashMap.put("search_program_status",search_program_status);
        //搜索项目名称
        requestHashMap.put("search_project_title",search_project_title);
        requestHashMap.put("p", String.valueOf(page));
        return requestHashMap;
    }

    /**
     * 刷新准入汇总
     * @param message
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String message){
        beanList.clear();//在请求之前，先清除数据
        adapter.notifyDataSetChanged();
        page=1;
        presenter.mainAccessSummary();
    }

    private void initAlertDialog() {
        dialog = new AlertDialogMainProjectAccess(this, "筛选条件");
        // Outside touches cannot close the dialog, so it closes only through its own buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogMainProjectAccess.OnDailogClickLisenter() {
            @Override
            public void sureClick(String projectName, String projectType, String status, String period) {
                page = 1;
                beanList.clear();//在请求之前，先清除数据
                adapter.notifyDataSetChanged();
                search_project_title = projectName;
                search_project_type = projectType;
                search_task_status = status;
                search_program_status = period;
                presenter.mainAccessSummary();
                dialog.dismiss();
            }

            @Override
            public void resetClick() {
            }
        });
        dialog.show();
    }

}
