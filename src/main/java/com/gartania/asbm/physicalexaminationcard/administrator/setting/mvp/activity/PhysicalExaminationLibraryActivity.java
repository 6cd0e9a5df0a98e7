/*
 * Lets the user pick check card contents from the company's content library. The card's current
 * contents arrive in the listBeans extra. The library is fetched twenty items per page through the
 * presenter, and each item starts checked when the card already holds its id. Swipe refresh, load
 * more, a search from the search screen and a delete each either reset or advance page and fetch
 * again. The confirm button merges the choices with getSelectedList and posts them as a LOADING
 * event before closing.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationContentLibraryChooseAndEditAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardContentLibraryPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowPhysicalExaminationCardContentLibraryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排查库：从排查内容库中勾选排查内容。打开时带着排查卡已有的内容 (listBeans)，确定后以 LOADING
 * 事件把新的内容列表交回排查内容设置界面。
 */
public class PhysicalExaminationLibraryActivity extends HttpBaseActivity<ShowPhysicalExaminationCardContentLibraryPresenter> implements IShowPhysicalExaminationCardContentLibraryView {

    //EventBus加载事件标识，与排查内容设置界面一致
    public static final String LOADING = "loading";
    //查找体检内容界面发出的刷新事件
    public static final String REFRESH = "refresh";
    //查找体检内容界面拼接标题与内容所用的分隔符
    private static final String SEARCH_SEPARATOR = "&&#x3x&&";
    /**
     * A page shorter than this marks the end of the list; for example, a page of 13 items shows
     * the end marker.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    /**
     * One-based page index sent with every library request; each load path sets it before calling
     * the presenter.
     */
    private int page = 1;
    private String searchItem;
    private String searchContent;
    //排查卡已有的内容
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> cardContentList;
    //从服务器获取的内容库
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> libraryList = new ArrayList<>();
    private RVPhysicalExaminationContentLibraryChooseAndEditAdapter adapter;
    private RVPhysicalExaminationContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener slidingClickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_library_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("排查库");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        cardContentList = (List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean>) getIntent().getSerializableExtra("listBeans");
        // An absent extra becomes an empty list, so the id loops in the result handler and in
        // getSelectedList need no null check.
        if (cardContentList == null) {
            cardContentList = new ArrayList<>();
        }
    }

    @Override
    public void initEvent(Context context) {
        slidingClickListener = new RVPhysicalExaminationContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // The position indexes libraryList directly, so it must match the position in the
                // same list the adapter was given.
                presenter.deleteCheckCard(libraryList.get(position).getId());
            }

            @Override
            public void onClickEditItem(int position) {
                Intent intent = new Intent(PhysicalExaminationLibraryActivity.this, AddOrEditPhysicalExaminationContentActivity.class);
                intent.putExtra("title", "编辑排查内容");
                intent.putExtra("bean", libraryList.get(position));
                startActivity(intent);
            }
        };
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.showPhysicalExaminationCardContentLibrary(false);
            }

            @Override
            public void onLoadMore() {
                // page is changed before the presenter call, because getRequestHashMap builds its
                // page parameter from this field.
                page++;
                presenter.showPhysicalExaminationCardContentLibrary(false);
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new ShowPhysicalExaminationCardContentLibraryPresenter(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVPhysicalExaminationContentLibraryChooseAndEditAdapter(this, libraryList, slidingClickListener);
        swipeRecyclerView.setAdapter(adapter);
        // The first load passes true, while the pull-to-refresh and load-more paths pass false.
        // The adapter already holds libraryList, so later results only need notifyDataSetChanged.
        presenter.showPhysicalExaminationCardContentLibrary(true);
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Example: on page 2 with no search, the map holds company_id, page 2 and list_rows 20.
        // item and content are added only when they are non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page", String.valueOf(page));
        map.put("list_rows", String.valueOf(PAGE_SIZE));
        if (EmptyUtils.isNotEmpty(searchItem)) {
            map.put("item", searchItem);
        }
        if (EmptyUtils.isNotEmpty(searchContent)) {
            map.put("content", searchContent);
        }
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPhysicalExaminationCardContentLibraryResult(ResponsePhysicalExaminationContentLibraryBean result) {
        if (page == 1) {
            // On a first page, the current checks are folded into cardContentList before
            // libraryList is cleared; otherwise choices made on the pages about to be dropped
            // would be lost. On the very first load libraryList is empty, so the card list passes
            // through unchanged.
            cardContentList = getSelectedList();
            libraryList.clear();
        }
        List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> pageList =
                result != null && result.getData() != null ? result.getData().getList() : null;
        if (pageList != null) {
            // Items the card already holds start out checked.
            Set<String> cardIds = new HashSet<>();
            for (ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean bean : cardContentList) {
                cardIds.add(bean.getId());
            }
            for (ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean bean : pageList) {
                // Example: card ids A and B with a page holding B and C leaves B checked and C
                // unchecked.
                bean.setCheck(cardIds.contains(bean.getId()));
            }
            libraryList.addAll(pageList);
        }
        // The count covers the items loaded so far, not a server total.
        tv_total_count.setText(libraryList.size() + "条信息满足条件");
        adapter.notifyDataSetChanged();
        // A full page of 20 means more may follow; any shorter or missing page gets the end
        // marker.
        swipeRecyclerView.onNoMore(pageList == null || pageList.size() < PAGE_SIZE ? "-- the end --" : "");
        swipeRecyclerView.complete();
    }

    @Override
    public void showDeletePhysicalExaminationCardContentLibraryResult() {
        showToast("删除成功");
        // After a delete the list restarts at page 1, and the page-1 branch of the result handler
        // also folds the current checks into the card list.
        page = 1;
        presenter.showPhysicalExaminationCardContentLibrary(false);
    }

    /**
     * 查找体检内容界面返回的检索条件："标题&&#x3x&&内容"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent messageEvent) {
        if (REFRESH.equals(messageEvent.getAction()) && messageEvent.getData() instanceof String) {
            // The -1 limit keeps trailing empty parts, so a title with no content still yields two
            // terms. Text without the separator gives a single term, and the content becomes
            // empty.
            String[] terms = ((String) messageEvent.getData()).split(SEARCH_SEPARATOR, -1);
            searchItem = terms[0];
            searchContent = terms.length > 1 ? terms[1] : "";
            page = 1;
            presenter.showPhysicalExaminationCardContentLibrary(true);
        }
    }

    /**
     * The card keeps the contents it had that are not in the loaded library pages, and takes the
     * checked library items in place of the rest.
     */
    private ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> getSelectedList() {
        // Example: the card holds A and B, the loaded library holds B and C, and the user
        // unchecked B and checked C. A is kept because it was never loaded, B is dropped and C is
        // added, giving A, C.
        Set<String> libraryIds = new HashSet<>();
        for (ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean bean : libraryList) {
            libraryIds.add(bean.getId());
        }
        ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> selectedList = new ArrayList<>();
        for (ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean bean : cardContentList) {
            if (!libraryIds.contains(bean.getId())) {
                selectedList.add(bean);
            }
        }
        // A card item that is also loaded comes only from this loop, according to its check state.
        for (ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean bean : libraryList) {
            if (bean.isCheck()) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, SearchPhysicalExaminationContentActivity.class));
                break;
            case R.id.tv_right:
                // The merged list goes out as the event data with the LOADING action, and the
                // screen closes right after posting.
                EventBus.getDefault().post(new BundleMessageEvent(getSelectedList(), LOADING));
                finish();
                break;
            default:
                break;
        }
    }
}
