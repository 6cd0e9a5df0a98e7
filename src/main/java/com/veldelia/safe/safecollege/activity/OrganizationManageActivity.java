/*
 * Shows the company's organization one department level at a time, together with the people at
 * that level, and offers a paged person search. getList fetches the children of parent_id. It
 * flattens them into one list, departments first and then persons wrapped as non-department
 * entries, builds the breadcrumb navigation, and installs new adapters. A keyboard search action
 * or the search icon calls getData, which pages results into searchResults and swaps the tree list
 * for the swipe list. Clearing the text swaps the tree list back. An EventBus update event reloads
 * either the search or the tree, optionally moving parent_id up one level first.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veldelia.safe.safecollege.adapter.OrganizationMangeAdapter;
import com.veldelia.safe.safecollege.adapter.SafeOrganizationMangeNavListAdapter;
import com.veldelia.safe.safecollege.adapter.SafeOrganizationPersonSelectAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：组织机构架构管理
 */
public class OrganizationManageActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.ll_depart_setting)
    public LinearLayout departSetting;
    @BindView(R.id.rv_group_nav)
    public RecyclerView groupNav;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    public OrganizationMangeAdapter organizationAdapter;
    public SafeOrganizationMangeNavListAdapter navAdapter;
    /**
     * Rebuilt as new lists on every successful getList, with new adapters created around them.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments;
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavs;
    public SafeOrganizationPersonSelectAdapter personSelectAdapter;//人员选择
    //刷新数据
    public static final String UPDATE_ORGANIZATION_LST = "update_organization_list";
    /**
     * "0" is the top level. getList hides the department-settings entry only when parent_id is
     * "0".
     */
    public String parent_id = "0";
    /**
     * Set by getList to the id of the second-to-last breadcrumb, i.e. the level above the one
     * shown. It stays null until a breadcrumb list with at least two entries arrives.
     */
    public String last_depart_id;
    /**
     * Overwritten on every text change. The keyboard search trims it before use, and getData sends
     * it as keyWord.
     */
    private String keyword = "";
    /**
     * Sent as page_size. A reply with fewer rows than this marks the last page.
     */
    public int list_rows = 20;//每页显示数据
    /**
     * One-based. Load-more increments it before requesting, and a failed request rolls it back.
     */
    public int page = 1;//默认页码

    /**
     * Acts on the IME send action or the Enter key, but searches only on ACTION_UP or when no key
     * event exists. It returns true for both key phases, so a hardware Enter (down then up) is
     * consumed twice but searches once.
     */
    private boolean handleSearchAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // 处理回车事件
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // 执行搜索操作
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    // Restarting at page 1 makes onSuccess clear the previous results instead of
                    // appending.
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("keyWord", keyword);
        params.put("page_size", list_rows + "");//每页显示数据
        params.put("page", page + "");
        userPresenter.getData(userPresenter.dataManager.getSearchPerson(params), new BaseDataBridge<ResponseGetSearchPersonBean>() {
            @Override
            public void onFailure(Throwable e) {
                // After a failed load-more the page goes back one, so the next attempt requests
                // the same page. Page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
                srv_list.complete();
            }

            @Override
            public void onSuccess(ResponseGetSearchPersonBean bean) {
                //清空数据
                if (page == 1) {
                    // Page 1 replaces earlier results. Later pages append to them.
                    searchResults.clear();
                }
                // Any successful search reply switches the display from the tree list to the swipe
                // list.
                rv_list.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);
                if (bean.getData() != null) {
                    if (bean.getData().getList() != null) {
                        if (EmptyUtils.isNotEmpty(bean.getData().getList())) {
                            // Each person becomes a non-department entry flagged as a search
                            // result. The first-row flag marks index 0 of each reply, so the first
                            // row of page 2 is flagged too.
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                if (EmptyUtils.isNotEmpty(bean.getData().getList().get(i).getDepartment_name())) {
                                    bean.getData().getList().get(i).setDepart_names(bean.getData().getList().get(i).getDepartment_name());
                                }
                                ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                                if (i == 0) {
                                    departmentBean.setFirst(true);
                                }
                                departmentBean.setDepart(false);
                                departmentBean.setSearch(true);
                                departmentBean.setPersonBean(bean.getData().getList().get(i));
                                searchResults.add(departmentBean);
                            }
                        }
                        // With list_rows 20, a reply of 7 rows shows "-- the end --", while a full
                        // 20 rows leaves the footer text empty so load-more can continue.
                        if (bean.getData().getList().size() < list_rows) {
                            personSelectAdapter.notifyDataSetChanged();
                            srv_list.onNoMore("-- the end --");
                            srv_list.complete();
                        } else {
                            personSelectAdapter.notifyDataSetChanged();
                            srv_list.onNoMore("");
                            srv_list.complete();
                        }
                    }
                }
            }
        });
    }

    public void getList() {
        // The department-settings entry is shown only below the top level.
        if (parent_id.equals("0")) {
            departSetting.setVisibility(View.GONE);
        } else {
            departSetting.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("parent_id", parent_id);
        userPresenter.getData(userPresenter.dataManager.getDepartUser(params), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                if (bean.getData() != null) {
                    // Fresh lists each time, so the adapters built below hold only this level's
                    // rows.
                    departmentNavs = new ArrayList<>();
                    departments = new ArrayList<>();
                    ResponsePersonSelectBean.DataBean.DepartmentNavBean departmentNavBean;
                    List<ResponseMemberBindBean.DataBean.PersonBean> persons = bean.getData().getPerson();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> department = bean.getData().getDepartment();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navBeans = bean.getData().getDepartmentNav();

                    // Departments go first. The first department gets the first-row flag, and
                    // every department entry is marked as a department.
                    if (EmptyUtils.isNotEmpty(department)) {
                        for (int i = 0; i < department.size(); i++) {
                            if (i == 0) {
                                department.get(i).setFirst(true);
                            }
                            department.get(i).setDepart(true);
                            departments.add(department.get(i));
                        }
                    }
                    // Persons follow the departments and each gets its own wrapper. The first
                    // person is also flagged first, so both groups start with a flagged row. A
                    // non-empty department_name is copied into depart_names.
                    if (EmptyUtils.isNotEmpty(persons)) {
                        for (int i = 0; i < persons.size(); i++) {
                            if (EmptyUtils.isNotEmpty(persons.get(i).getDepartment_name())) {
                                persons.get(i).setDepart_names(persons.get(i).getDepartment_name());
                            }
                            ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if (i == 0) {
                                departmentBean.setFirst(true);
                            }
                            // A null department list counts as none; persons are marked by whether
                            // the level also has departments.
                            if (EmptyUtils.isNotEmpty(department)) {
                                departmentBean.setIs_has_department(true);
                            } else {
                                departmentBean.setIs_has_department(false);
                            }
                            departmentBean.setDepart(false);
                            departmentBean.setPersonBean(persons.get(i));
                            departments.add(departmentBean);
                        }
                    }
                    // Marks only the last breadcrumb as lastNav. For breadcrumbs [A, B, C], C is
                    // last and last_depart_id becomes B's id; with a single entry, last_depart_id
                    // keeps its previous value.
                    if (EmptyUtils.isNotEmpty(navBeans)) {
                        for (int i = 0; i < navBeans.size(); i++) {
                            departmentNavBean = navBeans.get(i);
                            if (i == navBeans.size() - 1) {
                                departmentNavBean.setLastNav(true);
                            } else {
                                departmentNavBean.setLastNav(false);
                            }
                            if (navBeans.size() > 1 && i == navBeans.size() - 2) {
                                last_depart_id = departmentNavBean.getDepartment_id() + "";
                            }
                            departmentNavs.add(navBeans.get(i));
                        }


                    }

                    // New adapters replace the old ones instead of notifying them, because the
                    // lists themselves were replaced.
                    organizationAdapter = new OrganizationMangeAdapter(OrganizationManageActivity.this, departments);
                    rv_list.setAdapter(organizationAdapter);

                    navAdapter = new SafeOrganizationMangeNavListAdapter(OrganizationManageActivity.this, departmentNavs);
                    groupNav.setAdapter(navAdapter);

                }
            }
        });
    }


    @OnClick({R.id.ll_add_person, R.id.ll_add_child_depart, R.id.ll_depart_setting, R.id.iv_search,
            R.id.rl_left})
    public void viewClick(View view) {
        Intent intent_menu;
        switch (view.getId()) {
            case R.id.ll_add_person://添加人员
                intent_menu = new Intent(this, SafeAddPersonActivity.class);
                startActivity(intent_menu);
                break;
            case R.id.ll_add_child_depart://添加子部门
                // The child-department and department-settings screens receive the current
                // parent_id, so they act on the level being shown.
                intent_menu = new Intent(this, SafeAddChildDepartActivity.class);
                intent_menu.putExtra("parent_id", parent_id);
                startActivity(intent_menu);
                break;
            case R.id.ll_depart_setting: //部门设置
                intent_menu = new Intent(this, DepartSettingActivity.class);
                intent_menu.putExtra("parent_id", parent_id);
                startActivity(intent_menu);
                break;
            case R.id.iv_search://点击搜索
                // Uses keyword as last stored by onTextChanged, untrimmed. Empty text shows the
                // toast instead of searching.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_manage;
    }

    @Override
    public void initData(Context context) {
        // Sets up userPresenter for "user_baseurl". getList and getData both depend on it, so this
        // must precede the getList call below.
        initPresenter("user_baseurl");

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The swipe list wraps an inner RecyclerView, which is the one that needs the layout
        // manager.
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        groupNav.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // searchResults is initialized at construction and handed over once. getData only clears
        // and appends to it in place.
        personSelectAdapter = new SafeOrganizationPersonSelectAdapter(this, searchResults);
        srv_list.setAdapter(personSelectAdapter);

        getList();
    }

    @Override
    public void initEvent(Context context) {
        //对于搜索
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text shows the tree list again and hides the search list, but keeps
                // searchResults as they were.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    srv_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Key handling is delegated to handleSearchAction, whose return value tells the EditText
        // whether the event was consumed.
        search_view.setOnEditorActionListener((textView, actionId, keyEvent) -> handleSearchAction(textView, actionId, keyEvent));

        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advances before requesting. getData's onFailure steps back if the page fails to
                // load.
                page = page + 1;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so onSuccess replaces the results.
                page = 1;
                getData();
            }
        });


    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        srv_list.setVisibility(View.GONE);
        tvTitle.setText("组织架构管理");
        search_view.setHint("搜索");
        tv_search.setVisibility(View.GONE);
    }

    /**
     * Delivered on the main thread. The event data must be a String. A value of "1" keeps the
     * current level; any other value moves parent_id up to last_depart_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(BundleMessageEvent action) {
        if (action.getAction().equals(OrganizationManageActivity.UPDATE_ORGANIZATION_LST)) {
            String is_depart = (String) action.getData();
            if (!is_depart.equals("1")) {
                parent_id = last_depart_id;
            }
            // With a keyword present the search is re-run from page 1. Otherwise the tree level at
            // parent_id is reloaded.
            if (!TextUtils.isEmpty(keyword)) {
                page = 1;
                getData();
            } else {
                getList();
            }
        }
    }

    /**
     * Shared with personSelectAdapter from initData onward. getData clears and appends to this
     * same list rather than replacing it.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> searchResults = new ArrayList<>();
}
