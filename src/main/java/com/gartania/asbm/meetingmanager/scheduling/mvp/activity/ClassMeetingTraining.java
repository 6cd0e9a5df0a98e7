/*
 * Lists training plans for the saved company page by page, with title search and a way to open a
 * plan's file in the browser, plus routes to add, rename and delete. initData creates the
 * presenter and checks the CLASSES/TEACHINGPLANS/APPVIEW permission. With it, initData wires the
 * adapter to trainingList and loads page 1; without it, the list is hidden and the no-access panel
 * shown. getData is the single loading path: on success it replaces the list for page 1 or appends
 * later pages. Pull-to-refresh, searches, event-bus refresh actions and the delete and rename
 * presenter callbacks all set page to 1 before calling it.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.adapter.ClassMeetingTrainingAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.ClassMeetingTrainingPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.ClassMeetingTrainingView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 培训教案库列表
 */
public class ClassMeetingTraining extends HttpBaseActivity<ClassMeetingTrainingPresenter> implements ClassMeetingTrainingAdapter.OnClickOfRVShowTrainingProgramListener, ClassMeetingTrainingView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    /**
     * Current title filter, where empty means no filter; the text watcher updates it on every
     * change and the editor action sets it to the trimmed text.
     */
    private String searchKeyword = "";
    private String companyId;
    /**
     * Page numbers start at 1 and page is sent to the server as "page".
     */
    public int page = 1;
    /**
     * Sent as page_size; getData also uses it as the threshold for detecting the last page.
     */
    public int list_rows = 20;
    /**
     * Event actions the two refresh subscribers compare against BundleMessageEvent.getAction().
     */
    public static final String REFRESH_CLASS_MEETING = "refresh_class_meeting";
    public static final String REFRESH_CLASS_TAG = "refresh_class_tag";
    /**
     * Passed to the adapter's constructor; getData changes this same list in place and then calls
     * notifyDataSetChanged.
     */
    private List<ResponseClassMeetingTrainingBean.DataBean.ListBean> trainingList = new ArrayList<>();
    private ClassMeetingTrainingAdapter adapter;

    /**
     * Handles the keyboard's send action or an Enter key and returns true to consume either. A
     * hardware Enter gives a DOWN then an UP event; only the UP runs the search, so one press
     * loads once.
     */
    private boolean handleSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // IME actions may arrive without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // An empty trimmed query starts no load here; clearing the box is handled by the
                // text watcher instead.
                if (TextUtils.isEmpty(searchKeyword)){
                    searchKeyword = "";
                }else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClickItem(View view,String url) {
        OpenFileInBrowserUtil.openPDFInBrowser(getContext(), url);
    }

    /**
     * Sends only the id; the reload after it happens in deleteClassMeetingTraining.
     */
    public void deleteTraining(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        presenter.deleteTraining(map);
    }

    /**
     * Sends the id and the new title; resetClassMeetingTrainingName then reloads page 1.
     */
    public void editTraining(String id, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", title);
        presenter.resetName(map);

    }


    /**
     * Builds the query from the company id, an optional title, and the page and page size as
     * strings, for example page=3 and page_size=20. The callbacks update the shared list and the
     * list's footer.
     */
    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", companyId);
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("title", searchKeyword);
        }else {
            map.remove("title");
        }
        map.put("page", page + "");
        map.put("page_size", list_rows + "");
        presenter.getData(presenter.dataManager.getTrainingPlans(map), new BaseDataBridge<ResponseClassMeetingTrainingBean>() {
            @Override
            public void onSuccess(ResponseClassMeetingTrainingBean dataBean) {
                // A response missing its data or list leaves the list, the count and the footer
                // unchanged.
                if (dataBean == null || dataBean.getData() == null || dataBean.getData().getList() == null) {
                    return;
                }
                // Page 1 clears the list before appending, so a refresh or a new search replaces
                // the results; the total count label, with the count in red, is set only here.
                if (page == 1) {
                    trainingList.clear();
                   tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+dataBean.getData().getCount()+"</font>条信息满足条件"));
                }
                trainingList.addAll(dataBean.getData().getList());
                // A short page marks the end: with list_rows 20, a reply of 7 rows shows the end
                // footer, while 20 rows leaves it blank so load-more can fire again. When the
                // total is an exact multiple of 20, the next page returns 0 rows and shows the
                // end.
                if (dataBean.getData().getList().size() < list_rows) {
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("-- the end --");
                    swipeRecyclerView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("");
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Undoes the increment from onLoadMore so that page is retried next time, never
                // going below 1.
                if (page > 1) {
                    page--;
                }
                swipeRecyclerView.complete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new ClassMeetingTrainingPresenter(this, this);
        // Without the APPVIEW permission the adapter is never created and no load starts.
        if (UserPermissionUtil.getPermission(context, "CLASSES", "TEACHINGPLANS", "APPVIEW")) {
            companyId = SpUtils.getString(this, "company_id", "");
            swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new ClassMeetingTrainingAdapter(context, trainingList);
            swipeRecyclerView.setAdapter(adapter);
            adapter.setOnClickOfShowTrainingProgramListener(this);
            getData();
        } else {
            swipeRecyclerView.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The right icon is the add button; onClick checks the ADD permission before opening the
        // add screen.
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("培训教案库");
        search_view.setHint("培训教案");
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
        // Scrolling to the end loads the next page, and pulling down reloads from page 1.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request and rolled back on failure, so a failed
                // load-more retries that page next time.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every edit stores the raw text without trimming, but only a box cleared to empty
                // reloads page 1 without a filter; typing alone does not search.
                searchKeyword = charSequence.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The search box's editor actions go to handleSearchAction, which decides whether to
        // search and whether to consume the event.
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            return handleSearchAction(v, actionId, event);
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Without the ADD permission the user is sent to the no-permission screen instead
                // of the add screen.
                if (!UserPermissionUtil.getPermission(getContext(), "CLASSES", "TEACHINGPLANS", "ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ClassMeetingTrainingAdd.class));
                }


                break;
            case R.id.iv_search:
                // Uses the keyword kept by the text watcher; an empty box gives a toast and no
                // request.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                }else{
                    page = 1;
                    getData();
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_training_asbm;
    }

    /**
     * Both subscribers receive every BundleMessageEvent on the main thread, and each reacts only
     * to its own action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(REFRESH_CLASS_MEETING)) {
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTag(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(REFRESH_CLASS_TAG)) {
            page = 1;
            getData();
        }
    }

    /**
     * Presenter callback after a delete; reloads from page 1 so the count and the list reflect the
     * removal.
     */
    @Override
    public void deleteClassMeetingTraining() {
        page = 1;
        getData();

    }

    /**
     * Presenter callback after a rename; reloads from page 1 to show the new title.
     */
    @Override
    public void resetClassMeetingTrainingName() {
        page = 1;
        getData();
    }
}
