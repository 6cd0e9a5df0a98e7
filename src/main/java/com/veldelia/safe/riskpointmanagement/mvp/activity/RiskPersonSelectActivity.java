/*
 * Lets the user pick one person from a company's department tree or from a paged keyword search,
 * then posts the choice over EventBus and closes. initData wires the search list to searchResults
 * and calls getList, which loads the level for parent_id, merges departments and people into one
 * list for rv_list, and fills the horizontal breadcrumb list in rv_group_nav. The keyboard action,
 * the search icon and swipe refresh or load-more call getData, which fills searchResults and shows
 * srv_list in place of rv_list until the search text is cleared. singleBeanSelect, getAllPerson
 * and the custom-add dialog each post a BundleMessageEvent tagged "select_worker_ok". The
 * single-person paths copy addPosition and addPositionType from the launching Intent onto the bean
 * they post.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.adapter.RiskPersonSelectAdapter;
import com.veldelia.safe.riskpointmanagement.adapter.RiskStudyGroupNavListAdapter;
import com.veldelia.safe.riskpointmanagement.dialog.EditAnalysisPeopleInfoDialog;
import com.veldelia.safe.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 人员选择
 */
public class RiskPersonSelectActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    @BindView(R.id.rv_group_nav)
    public RecyclerView rv_group_nav;
    @BindView(R.id.tv_custom_add)
    public TextView tv_custom_add;

    /**
     * Header text from the "title" extra; when it is empty, initView shows a fallback prompt.
     */
    private String title;
    /**
     * Read from the "addPostion" extra (default 0) and copied onto each single person bean this
     * screen posts.
     */
    private int addPosition;
    /**
     * Read from the "addPostionType" extra (default 0) and posted alongside addPosition.
     */
    private int addPositionType;
    //是否显示自定义添加
    private boolean isVisibilityCustomAdd = false;
    /**
     * Kept equal to the raw search text by the TextWatcher; the keyboard action replaces it with
     * the trimmed text before searching.
     */
    private String keyword = "";
    public RiskPersonSelectAdapter personAdapter;
    public LinkedHashMap<String, List<ResponsePersonSelectBean.DataBean.DepartmentBean>> departmentGroups = new LinkedHashMap<>();
    /**
     * Mixed rows for rv_list: department rows first, then person rows wrapped in DepartmentBean;
     * replaced on every successful getList.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departmentItems;
    /**
     * Sent as the parent_id of the level getList loads; "0" is the value used for the first
     * request.
     */
    public String parent_id = "0";
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavList;
    /**
     * Page size sent as page_size, and the threshold in getData for deciding that the last page
     * has arrived.
     */
    public int list_rows = 20;
    /**
     * 1-based search page; page 1 clears searchResults on success.
     */
    public int page = 1;
    public RiskStudyGroupNavListAdapter groupNavAdapter;
    public EditAnalysisPeopleInfoDialog editPersonDialog;
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departmentCache;
    /**
     * The same list instance is handed to searchAdapter in initData, so getData edits it in place
     * and only needs notifyDataSetChanged.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> searchResults = new ArrayList<>();
    public RiskPersonSelectAdapter searchAdapter;
    /**
     * Source for getAllPerson; getList resets it to an empty list on each successful load.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> selectedPersons;

    @Override
    public int bindLayout() {
        return R.layout.activity_risk_person_select;
    }


    /**
     * Sets up both lists before the first request, so the hidden search list already has its
     * adapter when getData first runs.
     */
    @Override
    public void initData(Context mContext) {
        // Runs before getList, which uses userPresenter to send its request.
        initPresenter("user_baseurl");

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Breadcrumb row for the department path scrolls horizontally.
        rv_group_nav.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        srv_list.setVisibility(View.GONE);
        // SwipeRecyclerView wraps an inner RecyclerView, which needs its own layout manager.
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new RiskPersonSelectAdapter(this, searchResults);
        srv_list.setAdapter(searchAdapter);
        getList();
    }

    @Override
    public void initEvent(Context mContext) {
        // Typing does not start a search; the watcher only tracks keyword and restores the tree
        // view when the box is emptied.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                keyword = charSequence.toString();
                // Clearing the text swaps rv_list back in, but searchResults keeps its rows until
                // the next page-1 search succeeds.
                if (keyword.length() <= 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    srv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        search_view.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Accepts the IME send action or a hardware Enter key.
            if ((i == EditorInfo.IME_ACTION_SEND) || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // With a real key event, only ACTION_UP acts, so one Enter press runs the search
                // once rather than on both down and up.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //关闭键盘
                    hideKeyboard(search_view);
                    // Trimming makes whitespace-only input count as empty, e.g. "  " becomes ""
                    // and only the toast appears.
                    keyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + keyword);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空!");
                        return true;
                    }
                    // A new search always starts from page 1, which clears the previous results
                    // once the request succeeds.
                    page = 1;
                    getData();
                }
                // Returning true consumes the action even when the search was rejected as empty.
                return true;
            }
            return false;
        });


        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request and is rolled back if the request fails,
                // so a failed load-more retries that page on the next attempt.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the current keyword from page 1.
                page = 1;
                getData();
            }
        });

    }

    @Override
    public void initView(View mRootView) {
        setStatusBar(R.color.white);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        addPosition = intent.getIntExtra("addPostion", 0);
        addPositionType = intent.getIntExtra("addPostionType", 0);
        isVisibilityCustomAdd = intent.getBooleanExtra("isVisibilityCustomAdd", false);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("请选择");
        }

        // INVISIBLE rather than GONE keeps the right header slot's space, so the title layout does
        // not shift.
        rlRight.setVisibility(View.INVISIBLE);

        search_view.setHint("搜索");

        tv_search.setVisibility(View.GONE);

        // The custom-add link appears only when the caller passes isVisibilityCustomAdd as true.
        tv_custom_add.setVisibility(isVisibilityCustomAdd ? View.VISIBLE : View.GONE);
        // Html.fromHtml renders the trailing phrase colored and underlined, so it looks like a
        // link.
        tv_custom_add.setText(Html.fromHtml("没有您要选的人员?" + "<font color=\"#0179FF\"><u>手动添加</u></font>"));
    }

    /**
     * Shows a count in parentheses in white, e.g. "3" becomes "(3)"; SPAN_INCLUSIVE_EXCLUSIVE lets
     * text inserted at the start take the color but not text appended at the end.
     */
    public void setTvCount(String pInt, TextView pTv) {
        SpannableStringBuilder ss = new SpannableStringBuilder("(" + pInt + ")");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        pTv.setText(ss);
    }


    /**
     * Loads one level of the department tree for the company_id stored in SpUtils (empty string if
     * none) and rebuilds both adapters from the response.
     */
    public void getList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("parent_id", parent_id);

        userPresenter.getData(userPresenter.dataManager.getDepartUser(params), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                // When data is null nothing is rebuilt, so the lists and adapters from the
                // previous load stay on screen.
                if (bean.getData() != null) {
                    departmentItems = new ArrayList<>();
                    departmentNavList = new ArrayList<>();
                    departmentCache = new ArrayList<>();
                    selectedPersons = new ArrayList<>();

                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> department = bean.getData().getDepartment();
                    List<ResponseMemberBindBean.DataBean.PersonBean> person = bean.getData().getPerson();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = bean.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(department)) {
                        for (int i = 0; i < department.size(); i++) {
                            // Only the first department row is flagged first, and person rows get
                            // their own first flag below, so with 2 departments and 3 people the
                            // rows at index 0 and 2 are flagged.
                            if (i == 0) {
                                department.get(i).setFirst(true);
                            }
                            department.get(i).setDepart(true);
                            departmentItems.add(department.get(i));
                        }
                    }
                    if (EmptyUtils.isNotEmpty(person)) {
                        for (int i = 0; i < person.size(); i++) {
                            if (EmptyUtils.isNotEmpty(person.get(i).getDepartment_name())) {
                                // depart_names is filled from department_name only when that name
                                // is non-empty.
                                person.get(i).setDepart_names(person.get(i).getDepartment_name());
                            }
                            // Each person is wrapped in a DepartmentBean with depart=false, so one
                            // adapter can show both kinds of row.
                            ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if (i == 0) {
                                departmentBean.setFirst(true);
                            }
                            departmentBean.setDepart(false);
                            departmentBean.setPersonBean(person.get(i));
                            departmentItems.add(departmentBean);
                        }
                    }

                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean dep = departmentNav.get(i);
                            // Exactly one breadcrumb, the last, gets lastNav=true; the others are
                            // set false explicitly. With 3 entries, only index 2 is true.
                            if (i == departmentNav.size() - 1) {
                                dep.setLastNav(true);
                            } else {
                                dep.setLastNav(false);
                            }
                            departmentNavList.add(departmentNav.get(i));
                        }
                    }
                    // Both adapters are created fresh on each successful load rather than updated.
                    personAdapter = new RiskPersonSelectAdapter(RiskPersonSelectActivity.this, departmentItems);
                    rv_list.setAdapter(personAdapter);
                    groupNavAdapter = new RiskStudyGroupNavListAdapter(RiskPersonSelectActivity.this, departmentNavList);
                    rv_group_nav.setAdapter(groupNavAdapter);
                }
            }

            // Failures are ignored, so the previous list stays as it was.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Marks the chosen person's own bean with addPosition and addPositionType, then posts that
     * bean and closes the screen.
     */
    public void singleBeanSelect(ResponsePersonSelectBean.DataBean.DepartmentBean pBean) {
        ResponseMemberBindBean.DataBean.PersonBean bean = pBean.getPersonBean();
        bean.setAddPostion(this.addPosition);
        bean.setAddPostionType(this.addPositionType);
        EventBus.getDefault().post(new BundleMessageEvent(bean, "select_worker_ok"));
        finish();
    }


    /**
     * Unwraps selectedPersons into PersonBeans and posts them as one List under the same tag as a
     * single selection; an empty selection posts an empty list, and no position fields are set.
     */
    public void getAllPerson() {
        List<ResponseMemberBindBean.DataBean.PersonBean> list = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(selectedPersons)) {
            for (int i = 0; i < selectedPersons.size(); i++) {
                list.add(selectedPersons.get(i).getPersonBean());
            }
        }
        EventBus.getDefault().post(new BundleMessageEvent(list, "select_worker_ok"));
        finish();
    }

    /**
     * Requests one page of people matching keyword for the stored company_id, then appends them to
     * searchResults as person rows marked search=true.
     */
    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));

        params.put("keyWord", keyword);
        params.put("page_size", "" + list_rows);
        params.put("page", "" + page);
        userPresenter.getData(userPresenter.dataManager.getSearchPerson(params), new BaseDataBridge<ResponseGetSearchPersonBean>() {
            @Override
            public void onSuccess(ResponseGetSearchPersonBean bean) {
                // Page 1 replaces the results; later pages append to them.
                if (page == 1) {
                    searchResults.clear();
                }
                // The search list replaces the tree as soon as any response succeeds, even one
                // without data.
                rv_list.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);

                if (bean.getData() == null || bean.getData().getList() == null) {
                    return;
                } else {
                    if (EmptyUtils.isNotEmpty(bean.getData().getList())) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            if (EmptyUtils.isNotEmpty(bean.getData().getList().get(i).getDepartment_name())) {
                                bean.getData().getList().get(i).setDepart_names(bean.getData().getList().get(i).getDepartment_name());
                            }
                            ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            // first is set on the first row of every page, so page 2's first row
                            // is flagged too.
                            if (i == 0) {
                                departmentBean.setFirst(true);
                            }
                            departmentBean.setDepart(false);
                            departmentBean.setSearch(true);
                            departmentBean.setPersonBean(bean.getData().getList().get(i));
                            searchResults.add(departmentBean);
                        }
                    }
                    //使用该方法可以在无数据的情况下显示没数据提示
                    if (bean.getData().getList().size() < list_rows) {
                        searchAdapter.notifyDataSetChanged();
                        srv_list.onNoMore("-- the end --");
                        srv_list.complete();
                    } else {
                        searchAdapter.notifyDataSetChanged();
                        srv_list.onNoMore("");
                        srv_list.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Decrements only above 1, so page never drops below 1.
                if (page > 1) {
                    page--;
                }
                // complete() ends the refresh or load-more indicator even when the request failed.
                srv_list.complete();
            }
        });
    }

    /**
     * Handles clicks on the back area, the search icon and the custom-add link.
     */
    @OnClick({R.id.rl_left, R.id.iv_search, R.id.tv_custom_add})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                getAllPerson();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_search:
                // Checks keyword as last set by the TextWatcher, untrimmed, unlike the keyboard
                // path.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.tv_custom_add:
                showEditPersonDialog();
                break;
        }
    }

    /**
     * 点击添加自定义人员
     */
    private void showEditPersonDialog() {
        // Ignores repeat taps while a dialog is already showing, so dialogs do not stack.
        if (editPersonDialog != null && editPersonDialog.isShowing()) {
            return;
        }
        editPersonDialog = new EditAnalysisPeopleInfoDialog(this, "", new EditAnalysisPeopleInfoDialog.OnDialogClickListener() {
            @Override
            public void sureClick(String name, String depart_name, String job) {
                // Builds a person from the dialog's name, department and job, with an empty id and
                // the same position fields used by singleBeanSelect.
                ResponseMemberBindBean.DataBean.PersonBean bean = new ResponseMemberBindBean.DataBean.PersonBean();
                bean.setId("");
                bean.setName(name);
                bean.setDepartment_name(depart_name);
                bean.setJob(job);
                bean.setAddPostion(addPosition);
                bean.setAddPostionType(addPositionType);
                // The dialog is dismissed before the event is posted and the activity finishes.
                editPersonDialog.dismiss();
                EventBus.getDefault().post(new BundleMessageEvent(bean, "select_worker_ok"));
                finish();
            }

            @Override
            public void cancelClick() {

            }
        });
        editPersonDialog.show();
    }

}
