/*
 * Lets the user tick departments and people from a company tree fetched through userPresenter, or
 * search people by keyword page by page, then posts the picked people over EventBus and closes.
 * initView reads the intent extras, initData sets up both lists and loads the level named by
 * parent_id, and initEvent wires the search box and the paging search list. Browse rows and search
 * rows are both DepartmentBean wrappers, and the shared selectedDepartments and selectedPersons
 * lists are rebuilt by selectAllItems and updated row by row by singleBeanSelect. On confirm,
 * getAllPerson expands any ticked departments into their members through a second request before
 * posting, and selectType decides the event key.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.safe.safecollege.adapter.SafePersonSelectAdapter;
import com.veldelia.safe.safecollege.adapter.SafeStudyGroupNavListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetAllPersontBean;
import com.veldelia.safe.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectPersonGroupChildBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 公用选人
 */

public class SafePersonSelectActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rv_group_nav)
    public RecyclerView groupNav;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;

    /**
     * Rows of the browse list: departments first, then people wrapped in DepartmentBean. Each
     * successful getList replaces it, and it is null until the first one.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departmentItems;
    /**
     * Department rows now ticked. Each adds its getUser_count in setCount and its department_id to
     * the member lookup in getAllPerson and getAllPersonCount.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> selectedDepartments = new ArrayList<>();
    /**
     * Person rows now ticked, still wrapped in DepartmentBean; getPersonBean unwraps them when the
     * result list is built.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> selectedPersons = new ArrayList<>();
    /**
     * Backing list of searchAdapter, which is created once with this instance, so getData clears
     * and refills it in place instead of replacing it.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> searchResults=new ArrayList<>();
    /**
     * Breadcrumb entries shown in the horizontal nav; getList flags only the last one with
     * setLastNav.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navItems;

    /**
     * personAdapter is rebuilt on every successful getList; searchAdapter is built once in
     * initData.
     */
    public SafePersonSelectAdapter personAdapter, searchAdapter;
    public SafeStudyGroupNavListAdapter groupNavAdapter;
    /**
     * Toggled by iv_select and cleared by reset, by emptying the search box and by unticking any
     * single row.
     */
    public boolean isSelectedAll; //是否全选
    private String keyword = ""; //搜索内容
    /**
     * Level whose children getList requests; the first load sends "0".
     */
    public String parent_id = "0";
    /**
     * Picks the result event in getAllPerson: 1, 2, 3 and 11 each have their own key, and any
     * other value, including the default 0, merges labels and posts "selectok".
     */
    public int selectType;//选人类型
    /**
     * Returned unchanged inside the selectType 3 result; both default to -1 when the intent lacks
     * them.
     */
    public int groupIndex, childIndex;
    /**
     * Labels handed in by the caller; mergeLabels appends the picked people to it and posts the
     * whole list.
     */
    public ArrayList<LabelAndCategoryBean> labelAndCategoryBeans;
    /**
     * True while the search box holds text, even before any search has run; selectAllItems uses it
     * to choose between browse rows and search rows.
     */
    private boolean isSearching=false;
    /**
     * Sent as page_size; a page returning fewer rows than this is treated as the last one.
     */
    public int list_rows = 20; //显示记录条数
    /**
     * 1-based page for search. It is reset to 1 for a new search or refresh, raised on load more,
     * and lowered again when a request fails.
     */
    public int page = 1; //分页码

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_person_select;
    }

    @Override
    public void initData(Context mContext) {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        groupNav.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        //搜索结果的adapter
        srv_list.setVisibility(View.GONE);
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        searchAdapter=new SafePersonSelectAdapter(SafePersonSelectActivity.this,searchResults);
        srv_list.setAdapter(searchAdapter);

        // Creates userPresenter; getList and getData both call it, so this has to come before
        // getList.
        initPresenter("user_baseurl");
        getList();
    }

    /**
     * 获取列表
     */
    public void getList() {
        // Request body: company id from SharedPreferences, or an empty string if unset, plus
        // parent_id.
        Map<String, String> getDepartmentsTask = new HashMap<>();
        getDepartmentsTask.put("company_id", SpUtils.getString(this, "company_id", ""));
        getDepartmentsTask.put("parent_id", parent_id);
        userPresenter.getData(userPresenter.dataManager.getDepartUser(getDepartmentsTask), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(@NonNull ResponsePersonSelectBean bean) {
                // With null data nothing changes, and a failure is ignored too, so the previous
                // rows and selections stay.
                if (bean.getData() != null) {
                    departmentItems = new ArrayList<>();
                    navItems = new ArrayList<>();
                    // Fresh selection lists drop any earlier ticks, so setCount below always shows
                    // "(0)" after a load.
                    selectedDepartments = new ArrayList<>();
                    selectedPersons = new ArrayList<>();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean> departmentList = bean.getData().getDepartment();
                    List<ResponseMemberBindBean.DataBean.PersonBean> personList = bean.getData().getPerson();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavList = bean.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(departmentList)) {
                        for (int i = 0; i < departmentList.size(); i++) {
                            // Only the first row of each kind is flagged: 2 departments and 3
                            // people give first flags on rows 0 and 2.
                            if (i == 0) {
                                departmentList.get(i).setFirst(true);
                            }
                            departmentList.get(i).setDepart(true);
                            departmentItems.add(departmentList.get(i));
                        }
                    }
                    if (EmptyUtils.isNotEmpty(personList)) {
                        for (int i = 0; i < personList.size(); i++) {
                            // department_name is copied into depart_names when present;
                            // getAllPerson, getAllPersonCount and getData do the same.
                            if (EmptyUtils.isNotEmpty(personList.get(i).getDepartment_name()))
                                personList.get(i).setDepart_names(personList.get(i).getDepartment_name());
                            // Each person gets a new DepartmentBean with isDepart false, so people
                            // and departments share one list and one adapter.
                            ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if (i == 0) {
                                departmentBean.setFirst(true);
                            }
                            departmentBean.setDepart(false);
                            departmentBean.setPersonBean(personList.get(i));
                            departmentItems.add(departmentBean);
                        }
                    }
                    if (EmptyUtils.isNotEmpty(departmentNavList)) {
                        for (int i = 0; i < departmentNavList.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean departmentNavBean = departmentNavList.get(i);
                            // Only the final nav entry is set true and every other entry is set
                            // false explicitly.
                            if (i == departmentNavList.size() - 1) {
                                departmentNavBean.setLastNav(true);
                            } else {
                                departmentNavBean.setLastNav(false);
                            }
                            navItems.add(departmentNavList.get(i));
                        }
                    }

                    // Adapters are rebuilt around the new lists instead of notified, since the
                    // lists themselves were replaced.
                    personAdapter = new SafePersonSelectAdapter(SafePersonSelectActivity.this, departmentItems);
                    rv_list.setAdapter(personAdapter);

                    groupNavAdapter = new SafeStudyGroupNavListAdapter(SafePersonSelectActivity.this, navItems);
                    groupNav.setAdapter(groupNavAdapter);
                    // The header tick is cleared to match the emptied selection lists.
                    setSelectIcon(false);
                    setCount();
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    @Override
    public void initEvent(Context mContext) {
        //输入框内容变化及键盘搜索按钮
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit stores the raw text in keyword; non-empty text only sets isSearching
                // and sends no request, since searching starts from the keyboard action or
                // iv_search.
                keyword=s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    // isSearching is cleared before selectAllItems, so the reset below unticks the
                    // browse rows and empties both selection lists, dropping any ticks made in
                    // search results.
                    isSearching=false;
                    keyword="";
                    ll_select_all.setVisibility(View.VISIBLE);
                    rv_list.setVisibility(View.VISIBLE);
                    srv_list.setVisibility(View.GONE);
                    isSelectedAll=false;
                    setSelectIcon(false);
                    selectAllItems(isSelectedAll);
                } else {
                    isSearching=true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME send action or an Enter key from a hardware keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 软键盘搜索动作可能不带按键事件
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    // Trimmed here, so text made only of spaces is rejected as empty.
                    keyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + keyword);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                // True consumes the action, including the ignored ACTION_DOWN of Enter; other
                // actions return false and keep default handling.
                return true;
            }
            return false;
        });

        //搜索结果刷新与分页加载
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh asks for page 1 again, which makes getData clear searchResults before
                // refilling it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; getData lowers it again if the request fails, so the
                // next load asks for the same page.
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // A missing type gives 0, which takes the default "selectok" path in getAllPerson.
        selectType = intent.getIntExtra("type", 0);
        groupIndex = intent.getIntExtra("group", -1);
        childIndex = intent.getIntExtra("child", -1);
        // Null when the caller sent no labels; replacing it with an empty list lets mergeLabels
        // add to it.
        labelAndCategoryBeans= (ArrayList<LabelAndCategoryBean>) intent.getSerializableExtra("labelAndCategoryBeans");
        if(labelAndCategoryBeans ==null){
            labelAndCategoryBeans=new ArrayList<>();
        }
        tvTitle.setText("请选择");
        // INVISIBLE keeps the right button's space in the title bar while hiding it.
        rlRight.setVisibility(View.INVISIBLE);
        search_view.setHint(("搜索"));
        tv_search.setVisibility(View.GONE);
    }

    /**
     * 统计层级中的人数
     */
    public void setCount() {
        // Sums user_count of ticked departments plus one per ticked person: departments of 5 and 3
        // members with 2 people give "(10)". Only getList calls this; later changes use
        // getAllPersonCount, which counts fetched members.
        int count = 0;
        if (EmptyUtils.isNotEmpty(selectedDepartments)) {
            for (int j = 0; j < selectedDepartments.size(); j++) {
                count = count + selectedDepartments.get(j).getUser_count();
            }
        }
        if (EmptyUtils.isNotEmpty(selectedPersons)) {
            for (int j = 0; j < selectedPersons.size(); j++) {
                count = count + 1;
            }
        }
        setTvCount("" + count, tv_select_count);
    }

    /**
     * 设置选择框图片
     */
    public void setSelectIcon(boolean isSelect) {
        // Changes only the icon; callers set isSelectedAll themselves.
        if (isSelect) {
            iv_select.setImageResource(R.mipmap.ic_rect_blue);
        } else {
            iv_select.setImageResource(R.mipmap.ic_rect_normal);
        }
    }

    /**
     * 设置已选数目
     */
    public void setTvCount(String tv_count, TextView tv_countNumber) {
        // Wraps the number in parentheses, so "7" becomes "(7)".
        SpannableStringBuilder ssb = new SpannableStringBuilder("(" + tv_count + ")");
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.white));
        // One white span covers the whole text, brackets included.
        ssb.setSpan(fcs, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_countNumber.setText(ssb);
    }


    @OnClick({R.id.rl_left, R.id.tv_reset, R.id.tv_sure, R.id.iv_select, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_left:
                finish();
                break;
            //重置
            case R.id.tv_reset:
                // Unticks every row in whichever list is on screen and empties both selection
                // lists.
                isSelectedAll=false;
                setSelectIcon(isSelectedAll);
                selectAllItems(isSelectedAll);
                break;
            //确定
            case R.id.tv_sure:
                getAllPerson();
                break;
            //全选切换
            case R.id.iv_select:
                // Flips select-all and applies it to the list on screen, rebuilding both selection
                // lists from that list alone.
                isSelectedAll=!isSelectedAll;
                setSelectIcon(isSelectedAll);
                selectAllItems(isSelectedAll);
                break;
            //搜索按钮
            case R.id.iv_search:
                // Unlike the keyboard path, this uses keyword as last stored: the untrimmed text
                // from onTextChanged, unless an editor action has since replaced it with the
                // trimmed form.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * 下面点全选后接口查询该列表所有的人数，以及人员
     */
    public void getAllPerson() {
        // Filled either synchronously or inside the callback, then posted as the result.
        List<ResponseMemberBindBean.DataBean.PersonBean> allPersonBeans = new ArrayList<>();
        // Ticked departments need a server lookup, so the post waits for onSuccess; with none, the
        // result is posted at once in the else branch.
        if (EmptyUtils.isNotEmpty(selectedDepartments)) {
            // Department ids in the order they were ticked.
            String[] arrDepartId = new String[selectedDepartments.size()];
            for (int j = 0; j < selectedDepartments.size(); j++) {
                arrDepartId[j] = selectedDepartments.get(j).getDepartment_id();
            }
            Map<String, Object> getAllTask = new HashMap<>();
            getAllTask.put("depart_ids", arrDepartId);
            userPresenter.getData(
                    userPresenter.dataManager.getAllPerson(getAllTask)
                    , new BaseDataBridge<ResponseGetAllPersontBean>() {
                        @Override
                        public void onSuccess(@NonNull ResponseGetAllPersontBean bean) {
                            if (EmptyUtils.isNotEmpty(bean.getData())) {
                                for (ResponseMemberBindBean.DataBean.PersonBean personBean : bean.getData()) {
                                    if (EmptyUtils.isNotEmpty(personBean.getDepartment_name()))
                                        personBean.setDepart_names(personBean.getDepartment_name());
                                }
                                // Department members come first, then the individually ticked
                                // people.
                                allPersonBeans.addAll(bean.getData());
                            }
                            if (EmptyUtils.isNotEmpty(selectedPersons)) {
                                for (int t = 0; t < selectedPersons.size(); t++) {
                                    allPersonBeans.add(selectedPersons.get(t).getPersonBean());
                                }
                            }
                            // Event key by selectType: 1 gives "select_worker_ok", 2
                            // "permission_filter", 3 wraps the list with group and child indexes,
                            // 11 "select_person_ok", and anything else merges labels before
                            // "selectok".
                            if (selectType == 1) {
                                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans, "select_worker_ok"));
                            } else if (selectType == 2) {
                                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans, "permission_filter"));
                            } else if (selectType == 3) {
                                ResponseSelectPersonGroupChildBean groupChildBean = new ResponseSelectPersonGroupChildBean();
                                groupChildBean.setGroup(groupIndex);
                                groupChildBean.setChild(childIndex);
                                groupChildBean.setPersonBeans(allPersonBeans);
                                EventBus.getDefault().post(new BundleMessageEvent(groupChildBean, "check_inner_company_refresh"));
                            }  else if (selectType==11){
                                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans,"select_person_ok"));
                            }else {
                                // mergeLabels posts its own event first, so listeners get
                                // "category_select_stats_ok" before "selectok".
                                mergeLabels(allPersonBeans);
                                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans, "selectok"));
                            }
                            // The screen closes only after success; on failure it stays open and
                            // nothing is posted.
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                        }
                    });
        } else {
            // No department lookup is needed, so the same dispatch runs immediately with only the
            // ticked people.
            if (EmptyUtils.isNotEmpty(selectedPersons)) {
                for (int t = 0; t < selectedPersons.size(); t++) {
                    allPersonBeans.add(selectedPersons.get(t).getPersonBean());
                }
            }
            if (selectType == 1) {
                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans, "select_worker_ok"));
            } else if (selectType == 2) {
                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans, "permission_filter"));
            } else if (selectType == 3) {
                ResponseSelectPersonGroupChildBean groupChildBean = new ResponseSelectPersonGroupChildBean();
                groupChildBean.setGroup(groupIndex);
                groupChildBean.setChild(childIndex);
                groupChildBean.setPersonBeans(allPersonBeans);
                EventBus.getDefault().post(new BundleMessageEvent(groupChildBean, "check_inner_company_refresh"));
            } else if (selectType==11){
                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans,"select_person_ok"));
            }else {
                mergeLabels(allPersonBeans);
                EventBus.getDefault().post(new BundleMessageEvent(allPersonBeans, "selectok"));
            }
            finish();
        }
    }

    private void mergeLabels(List<ResponseMemberBindBean.DataBean.PersonBean> selectBeans){
        for (int r = 0; r < selectBeans.size(); r++) {
            // One label per picked person, with its name as content and its id as id.
            LabelAndCategoryBean categoryBeans=new LabelAndCategoryBean();
            categoryBeans.setContent(selectBeans.get(r).getName());
            categoryBeans.setId(selectBeans.get(r).getId());
            // The duplicate check uses contains, so it rests on how LabelAndCategoryBean defines
            // equality.
            if(!labelAndCategoryBeans.contains(categoryBeans)){
                labelAndCategoryBeans.add(categoryBeans);
            }
        }
        //合并结果发送
        EventBus.getDefault().post(new BundleMessageEvent(labelAndCategoryBeans,"category_select_stats_ok"));
    }

    /**
     * 下面点全选后接口查询该列表所有的人数，以及人员
     */
    public void getAllPersonCount() {
        // Same lookup as getAllPerson, but the result is only counted for the label; unlike
        // setCount, this counts members the server returns rather than summing user_count.
        List<ResponseMemberBindBean.DataBean.PersonBean> tempPersonBeans = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(selectedDepartments)) {
            String[] arrDepartId = new String[selectedDepartments.size()];
            for (int j = 0; j < selectedDepartments.size(); j++) {
                arrDepartId[j] = selectedDepartments.get(j).getDepartment_id();
            }
            Map<String, Object> getAllTask = new HashMap<>();
            getAllTask.put("depart_ids", arrDepartId);
            userPresenter.getData(
                    userPresenter.dataManager.getAllPerson(getAllTask)
                    , new BaseDataBridge<ResponseGetAllPersontBean>() {
                        @Override
                        public void onSuccess(@NonNull ResponseGetAllPersontBean bean) {
                            if (EmptyUtils.isNotEmpty(bean.getData())) {
                                for (ResponseMemberBindBean.DataBean.PersonBean personBean : bean.getData()) {
                                    if (EmptyUtils.isNotEmpty(personBean.getDepartment_name()))
                                        personBean.setDepart_names(personBean.getDepartment_name());
                                }
                                tempPersonBeans.addAll(bean.getData());
                            }
                            if (EmptyUtils.isNotEmpty(selectedPersons)) {
                                for (int t = 0; t < selectedPersons.size(); t++) {
                                    tempPersonBeans.add(selectedPersons.get(t).getPersonBean());
                                }
                            }
                            // Eight members returned for the ticked departments plus 2 ticked
                            // people show "(10)".
                            setTvCount("" + tempPersonBeans.size(), tv_select_count);
                        }

                        // On failure the label keeps its previous count.
                        @Override
                        public void onFailure(Throwable t) {
                        }
                    });
        } else {
            if (EmptyUtils.isNotEmpty(selectedPersons)) {
                for (int t = 0; t < selectedPersons.size(); t++) {
                    tempPersonBeans.add(selectedPersons.get(t).getPersonBean());
                }
                setTvCount("" + tempPersonBeans.size(), tv_select_count);
            } else {
                // With nothing ticked the label shows "(0)" without a request.
                setTvCount("0", tv_select_count);
            }
        }
    }

    /**
     * 单个条目选择时调用
     */
    public void singleBeanSelect(ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean) {
        // Reads the row's current selected flag, so the row must already hold its new state when
        // this is called.
        if (departmentBean.isDepart()) {
            // The contains guard keeps a row that is reported ticked twice from being added twice.
            if (departmentBean.isSelected() && !selectedDepartments.contains(departmentBean)) {
                selectedDepartments.add(departmentBean);
            } else if (!departmentBean.isSelected()) {
                selectedDepartments.remove(departmentBean);
                // Unticking any row clears select-all and its icon; ticking never sets it, even
                // when every row ends up ticked.
                isSelectedAll = false;
                setSelectIcon(false);
            }
        } else {
            if (departmentBean.isSelected() && !selectedPersons.contains(departmentBean)) {
                selectedPersons.add(departmentBean);
            } else if (!departmentBean.isSelected()) {
                selectedPersons.remove(departmentBean);
                isSelectedAll = false;
                setSelectIcon(false);
            }
        }
        // Every single change triggers a recount, and with ticked departments that means a network
        // request.
        getAllPersonCount();
    }


    /**
     * Sets or clears every item in whichever list is on screen and rebuilds both selection lists
     * from that list alone. Anything picked in the other list is dropped. If departmentItems is
     * still null before the first load, personAdapter is also null, so
     * the department branch does nothing until getList has succeeded.
     */
    private void selectAllItems(boolean select) {
        // While searching, the search rows are changed instead, and ticks on browse rows are left
        // as they are.
        if(!isSearching){
            if (departmentItems != null) {
                selectedDepartments.clear();
                selectedPersons.clear();
                // Both lists were just cleared, so a select-all leaves them holding exactly the
                // ticked rows of this list, split by isDepart.
                for (int i = 0; i < departmentItems.size(); i++) {
                    if (select) {
                        departmentItems.get(i).setSelected(true);
                        if (departmentItems.get(i).isDepart()) {
                            selectedDepartments.add(departmentItems.get(i));
                        } else {
                            selectedPersons.add(departmentItems.get(i));
                        }
                    } else {
                        departmentItems.get(i).setSelected(false);
                    }
                }
                // Notified rather than rebuilt, since departmentItems was changed in place.
                personAdapter.notifyDataSetChanged();
            }
        }else {
            if (searchResults != null) {
                selectedDepartments.clear();
                selectedPersons.clear();
                for (int i = 0; i < searchResults.size(); i++) {
                    if (select) {
                        searchResults.get(i).setSelected(true);
                        if (searchResults.get(i).isDepart()) {
                            selectedDepartments.add(searchResults.get(i));
                        } else {
                            selectedPersons.add(searchResults.get(i));
                        }
                    } else {
                        searchResults.get(i).setSelected(false);
                    }
                }
            }
            searchAdapter.notifyDataSetChanged();
        }
        // Recounts from the rebuilt selection lists.
        getAllPersonCount();
    }

    public void getData() {
        HashMap<String,String> requestBodyMap = new HashMap<>();
        // Same company id source as getList; keyWord is added only when keyword is not empty.
        requestBodyMap.put("company_id",SpUtils.getString(this,"company_id",""));
        if(!TextUtils.isEmpty(keyword)){
            requestBodyMap.put("keyWord", keyword);
        }else {
            requestBodyMap.remove("keyWord");
        }
        // Page and size go as strings, such as "3" and "20" for the third page.
        requestBodyMap.put("page",""+page);
        requestBodyMap.put("page_size",""+list_rows);
        userPresenter.getData(userPresenter.dataManager.getSearchPerson(requestBodyMap), new BaseDataBridge<ResponseGetSearchPersonBean>() {
            @Override
            public void onSuccess(@NonNull ResponseGetSearchPersonBean bean) {
                // Page 1 replaces the results; later pages append to them.
                if(page==1){
                    searchResults.clear();
                }
                // Any success shows the search list and hides the browse list, even when the page
                // is empty.
                ll_select_all.setVisibility(View.VISIBLE);
                rv_list.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);
                if(bean.getData()!=null&&bean.getData().getList()!=null) {
                    if (EmptyUtils.isNotEmpty(bean.getData().getList())) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            if (EmptyUtils.isNotEmpty(bean.getData().getList().get(i).getDepartment_name())) {
                                bean.getData().getList().get(i).setDepart_names(bean.getData().getList().get(i).getDepartment_name());
                            }
                            ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            // i restarts at 0 for each page, so with paging the first row of every
                            // page is flagged, such as rows 0 and 20.
                            if (i == 0) {
                                departmentBean.setFirst(true);
                            }
                            departmentBean.setDepart(false);
                            // Marks the row as coming from a search; search rows are always
                            // people.
                            departmentBean.setSearch(true);
                            departmentBean.setPersonBean(bean.getData().getList().get(i));
                            searchResults.add(departmentBean);
                        }
                    }
                    // A short page ends paging: with 20 per page, 13 rows show "-- the end --".
                    // Exactly 20 rows clear that text and allow one more load, which may come back
                    // empty.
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
            public void onFailure(Throwable t) {
                // Undoes the increment from onLoadMore; page 1 is never lowered, and complete is
                // called on both paths.
                if (page > 1) {
                    page--;
                }
                srv_list.complete();
            }
        });
    }
}
