/*
 * Lets the user pick people, either by walking an organization tree or by a paged keyword search,
 * and hands the choice back to the caller as EventBus events. getList loads the departments and
 * persons under parent_id into one mixed list shown in rv_list, plus a horizontal breadcrumb.
 * getData pages search results into searchResults, shown in srv_list, and only one of the two
 * lists is visible at a time. Selection lives on each PersonBean's flag and is mirrored in
 * selectedPersons. initView must read the intent extras before initData builds adapters from
 * singleSelect and starts the first load.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.SafeAddPersonActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.gartania.asbm.startupcard.report.adapter.SelectCompanyHeaderAdapter;
import com.gartania.asbm.startupcard.report.adapter.SelectCompanyHeaderNavAdapter;
import com.gartania.asbm.startupcard.report.adapter.SelectCompanyHeaderSearchAdapter;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择人员页面：按机构层级浏览或搜索人员
 */
public class SelectCompanyHeaderActivity extends BaseActivity implements  SelectCompanyHeaderAdapter.CategorySelectListener {
    /**
     * These views are filled in by ButterKnife from the layout that bindLayout returns, so they
     * can only be used once binding has run.
     */
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.btn_confirm)
    public Button btn_confirm;
    @BindView(R.id.search_view)
    public EditText search_view;
    /**
     * Search results with pull-to-refresh and load-more; rv_list is used for tree browsing
     * instead.
     */
    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Breadcrumb of the current department path, laid out horizontally in initData.
     */
    @BindView(R.id.rv_group_nav)
    public RecyclerView rv_group_nav;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;
    @BindView(R.id.ll_add_person)
    public LinearLayout ll_add_person;
    /**
     * Shown in place of ll_select only in add-person mode when the access check in initView
     * passes.
     */
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;//显示选中的个数的布局

    /**
     * Event action posted when actionType is 9.
     */
    public static final String SELECT_SINGLE_PERSON = "select_single_person";//选择单个人员
    /**
     * Event action for any actionType without its own branch; its payload is a map holding the
     * type and the bean.
     */
    public static final String SELECT_COMMON_PERSON = "select_common_person";//选择的人员
    /**
     * Event action used by the confirm button; its payload carries the whole selectedPersons list.
     */
    public static final String MULTIPLE_SELECT_CHECK_PERSON = "multiple_select_check_person";//传递多个人员

    /**
     * Rebuilt on every successful getList, so it stays null until the first tree load returns.
     */
    public SelectCompanyHeaderAdapter departAdapter;
    /**
     * Created once in initData and bound to searchResults, so that list is cleared and refilled,
     * never replaced.
     */
    public SelectCompanyHeaderSearchAdapter searchAdapter;
    public SelectCompanyHeaderNavAdapter navAdapter;
    /**
     * From the "isSingle" extra: when true, picks pile up in selectedPersons and are sent by
     * tv_sure; when false, the first pick is posted at once and the screen closes.
     */
    private boolean singleSelect ;
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavs;//上导航数据
    /**
     * Department rows come first (isDepart true), followed by person rows wrapped in
     * DepartmentBean with isDepart false.
     */
    public  List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments;//机构和人员选择数据
    /**
     * Initialised at declaration because searchAdapter keeps this exact reference.
     */
    public  List<ResponsePersonSelectBean.DataBean.DepartmentBean> searchResults =new ArrayList<>();//搜索结果
    /**
     * Holds the same PersonBean objects shown in the lists; contains and remove match them through
     * PersonBean's equals.
     */
    public List<ResponseMemberBindBean.DataBean.PersonBean> selectedPersons;//选中人员保存
    /**
     * Id of the second-to-last breadcrumb entry, that is, the parent level; it keeps its old value
     * when a load returns fewer than two entries.
     */
    public String last_depart_id ;//上一层级ID 用于返回上一层级
    public boolean isAllSelected;//是否全选
    public boolean isSearch=false;//判断是否是搜索页面
    /**
     * "0" requests the top level; getList also sends "0" when this is empty.
     */
    public String parent_id = "0";
    private String searchKeyword = "";//搜索的内容
    /**
     * Page size for search requests; a page shorter than this marks the end of results.
     */
    public int list_rows = 20;
    /**
     * One-based search page; load-more raises it, and a failed load lowers it again.
     */
    public int page = 1;
    public Intent intent;//数据传递
    /**
     * From the "type" extra, default 0; values without their own branch in singleBeanSelect fall
     * to the common-person event.
     */
    private int actionType;//数据传递类型
    /**
     * -1 means not supplied; positions are written onto the bean only when both this and
     * childPosition are set.
     */
    private int groupPosition=-1;
    private int childPosition=-1;
    /**
     * May be null when AppManager has no access list; initView checks for that.
     */
    public ArrayList<Integer> access;
    private boolean addPersonMode;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_company_header;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent=getIntent();
        // All extras are read here, before initData uses singleSelect to build the search adapter.
        actionType = intent.getIntExtra("type",0);
        addPersonMode = intent.getBooleanExtra("addPerson", false);
        singleSelect = intent.getBooleanExtra("isSingle",false);
        groupPosition=intent.getIntExtra("groupPosition",-1);
        childPosition=intent.getIntExtra("childPosition",-1);
        tvTitle.setText("请选择");
        ivRight.setVisibility(View.INVISIBLE);
        access = AppManager.getAccess();
        // In add-person mode, and only when the access list contains 2299, the next-step bar
        // replaces the select-all bar; otherwise the select-all bar appears only when singleSelect
        // is true.
        if(addPersonMode && access!=null && access.contains(2299)) {
            ll_select.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
        }else{
            ll_select.setVisibility(singleSelect ? View.VISIBLE : View.GONE);
            ll_next_step.setVisibility(View.GONE);
        }
        search_view.setHint("搜索");
        // The search text button stays hidden; searches start from the keyboard action or
        // iv_search.
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // The lists are created here, so anything that touches them before initData would see
        // null.
        departmentNavs = new ArrayList<>();
        departments = new ArrayList<>();
        selectedPersons =new ArrayList<>();
        // Sets up userPresenter, which getData and getList both need, so it must run before
        // getList.
        initPresenter("user_baseurl");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        rv_group_nav.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        searchAdapter = new SelectCompanyHeaderSearchAdapter(this,singleSelect,searchResults,this);
        srv_list.setAdapter(searchAdapter);
        // First tree load, using the default parent_id "0".
        getList();
    }

    @Override
    public void initEvent(Context context) {

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw, untrimmed text on every keystroke; the keyboard action later
                // replaces it with a trimmed copy.
                setSearchKeyword(SelectCompanyHeaderActivity.this, s.toString());
                // Clearing the box returns to tree browsing: isSearch goes false first, so the
                // deselect below clears the department list and empties selectedPersons.
                if (TextUtils.isEmpty(getSearchKeyword(SelectCompanyHeaderActivity.this))) {
                    isSearch = false;
                    setSearchKeyword(SelectCompanyHeaderActivity.this, "");
                    rv_list.setVisibility(View.VISIBLE);
                    srv_list.setVisibility(View.GONE);
                    isAllSelected =false;//清空搜索时重置选择状态和全选状态
                    setSelectIcon(false);
                    setAllSelectedState(SelectCompanyHeaderActivity.this, isAllSelected);
                } else {
                    // Typing text only switches to search mode; no request is sent until the user
                    // submits.
                    isSearch = true;
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /*
        输入法动作监听
         */
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId,event));

        /*
        刷新 加载更多
         */
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The next page is appended by getData; if the load fails, page is rolled back
                // there.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes getData replace searchResults rather
                // than append to them.
                page = 1;
                getData();
            }
        });

    }

    /**
     * Handles the keyboard's send action or an Enter key. For a hardware key it acts only on
     * ACTION_UP, so one press does not search twice. It still returns true for the matching
     * key-down, so the editor gets neither event.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {//搜索
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // Whitespace-only input trims to "" and sends no request; for example "  " leaves
                // searchKeyword empty.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 全选全部选择 包含人员的选择
     * @param selectAll
     */
    private void selectAllItems(boolean selectAll) {
        // Acts only on the list the user sees: the tree list when isSearch is false, otherwise the
        // search results.
        if (!isSearch) {//如果是搜索界面的操作 只操作搜索界面的列表
            if(departments!=null) {
                // Cleared first, so a repeated select-all cannot add duplicates and a deselect
                // leaves the list empty.
                selectedPersons.clear();//先清空已选人员
                for (int i = 0; i < departments.size(); i++) {
                    if (selectAll) {
                        // Only person rows are collected. For 2 departments and 3 persons,
                        // selectedPersons ends with 3 entries and the count reads "(3)".
                        if (!departments.get(i).isDepart()&& departments.get(i).getPersonBean()!=null) {
                            departments.get(i).getPersonBean().setSelected(true);
                            selectedPersons.add(departments.get(i).getPersonBean());
                        }
                    } else {
                        // Deselecting clears the flag on every row that carries a person.
                        if(departments.get(i).getPersonBean()!=null) {
                            departments.get(i).getPersonBean().setSelected(false);
                        }
                    }
                }
            }
            // departAdapter is created only in getList's success callback, so it may still be
            // null here.
            if (departAdapter != null) {
                departAdapter.notifyDataSetChanged();
            }
        } else {
            if(searchResults!=null) {
                selectedPersons.clear();//先清空已选人员
                for (int i = 0; i < searchResults.size(); i++) {
                    if (selectAll) {
                        if (!searchResults.get(i).isDepart()&&searchResults.get(i).getPersonBean()!=null) {
                            searchResults.get(i).getPersonBean().setSelected(true);
                            selectedPersons.add(searchResults.get(i).getPersonBean());
                        }
                    } else {
                        if(searchResults.get(i).getPersonBean()!=null) {
                            searchResults.get(i).getPersonBean().setSelected(false);
                        }
                    }
                }
            }
            // Never null, because searchAdapter is created in initData.
            searchAdapter.notifyDataSetChanged();
        }
        // Refreshes the counter from the rebuilt selectedPersons.
        setCount();
    }

    /**
     * Static helpers that take the activity explicitly; setSearchKeyword returns the value it just
     * assigned.
     */
    public static void setAllSelectedState(SelectCompanyHeaderActivity activity, boolean isAllSelected){
        activity.selectAllItems(isAllSelected);
    }
    public static String getSearchKeyword(SelectCompanyHeaderActivity activity){
        return activity.searchKeyword;
    }
    public static String setSearchKeyword(SelectCompanyHeaderActivity activity,String searchKey){
        return activity.searchKeyword = searchKey;
    }

    /**
     * 根据选中的个数设置显示的数量
     */
    private void setCount() {
        // A null or empty selection shows "(0)".
        if(EmptyUtils.isNotEmpty(selectedPersons)){
            tv_select_count.setText("(" + selectedPersons.size() + ")");
        }else{
            tv_select_count.setText("(" + 0 + ")");
        }

    }

    /**
     * Builds the search request from the stored company_id, the keyWord only when searchKeyword is
     * non-empty, and page_size and page as strings. A refresh with no keyword therefore sends no
     * keyWord at all.
     */
    public void getData() {
        // 搜索人员
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id",""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("keyWord", searchKeyword);
        } else {
            map.remove("keyWord");
        }
        map.put("page_size", "" + list_rows);
        map.put("page", "" + page);

        userPresenter.getData(userPresenter.dataManager.getSearchPerson(map), new BaseDataBridge<ResponseGetSearchPersonBean>() {
            @Override
            public void onSuccess(ResponseGetSearchPersonBean response) {
                // Page 1 replaces the results and later pages append to them.
                if (page == 1) {
                    searchResults.clear();
                }
                // The switch from the tree list to the search list happens only once a response
                // arrives, so the tree stays visible while the request is in flight.
                rv_list.setVisibility(View.GONE);
                srv_list.setVisibility(View.VISIBLE);
                if (response.getData() != null && response.getData().getList() != null) {
                    if(EmptyUtils.isNotEmpty(response.getData().getList())) {
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            // Copies department_name into depart_names when it is non-empty.
                            if(EmptyUtils.isNotEmpty(response.getData().getList().get(i).getDepartment_name())){
                                response.getData().getList().get(i).setDepart_names(response.getData().getList().get(i).getDepartment_name());
                            }
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean=new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            // The first row of each page is flagged, so page 2's first row is
                            // flagged as well.
                            if(i==0){
                                bean.setFirst(true);
                            }
                            // Search rows are always person rows and are marked as search results.
                            bean.setDepart(false);
                            bean.setSearch(true);
                            bean.setPersonBean(response.getData().getList().get(i));
                            searchResults.add(bean);//搜索结果数据
                        }
                    }
                    // With list_rows at 20, a page of 7 rows shows "-- the end --". A full page of
                    // 20 clears the footer so another load can be tried.
                    if (response.getData().getList().size() < list_rows) {//没有更多数据的时候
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
                // Rolls the page back so the next load-more asks for the same page again; page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                srv_list.complete();
            }
        });
    }

    /**
     * Loads the children of parent_id: departments, persons and the breadcrumb for that level.
     */
    public void getList() {
        // 机构和人员列表
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("parent_id", TextUtils.isEmpty(parent_id) ? "0" : parent_id);

        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean response) {
                // Every successful load clears the breadcrumb, the rows and selectedPersons, so
                // selections do not carry over between levels.
                if(response.getData() !=null ){
                    if(departmentNavs!=null) departmentNavs.clear();
                    if(departments!=null) departments.clear();
                    if(selectedPersons!=null) selectedPersons.clear();
                    List<ResponseMemberBindBean.DataBean.PersonBean> persons =response.getData().getPerson();
                    List<ResponsePersonSelectBean.DataBean.DepartmentBean>  departmen = response.getData().getDepartment();
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav =response.getData().getDepartmentNav();
                    // Department rows go first, with only the first one flagged.
                    if(EmptyUtils.isNotEmpty(departmen)){
                        for(int i=0;i<departmen.size();i++){
                            if(i==0){
                                departmen.get(i).setFirst(true);
                            }
                            departmen.get(i).setDepart(true);
                            departments.add(departmen.get(i));//机构列表数据
                        }
                    }

                    // Person rows follow the departments, and the first person row is flagged on
                    // its own.
                    if(EmptyUtils.isNotEmpty(persons)) {
                        for (int i = 0; i < persons.size(); i++) {
                            if(EmptyUtils.isNotEmpty(persons.get(i).getDepartment_name())){
                                persons.get(i).setDepart_names(persons.get(i).getDepartment_name());
                            }
                            ResponsePersonSelectBean.DataBean.DepartmentBean bean=new ResponsePersonSelectBean.DataBean.DepartmentBean();
                            if(i==0){
                                bean.setFirst(true);
                            }
                            // Each person row records whether this level also returned any
                            // departments.
                            if(EmptyUtils.isNotEmpty(departmen)){
                                bean.setIs_has_department(true);
                            }else {
                                bean.setIs_has_department(false);
                            }
                            bean.setDepart(false);
                            bean.setPersonBean(persons.get(i));
                            departments.add(bean);//人员列表数据
                        }
                    }
                    // The last breadcrumb entry is marked as lastNav. For a breadcrumb of root, A
                    // and B, B is last and last_depart_id becomes A's id.
                    if(EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean dataBean= departmentNav.get(i);
                            if(i==departmentNav.size()-1){
                                dataBean.setLastNav(true);
                            }else{
                                dataBean.setLastNav(false);
                            }
                            //设置上一层级的ID
                            if(departmentNav.size()>1&&(i==departmentNav.size()-2)){
                                last_depart_id =""+dataBean.getDepartment_id();
                            }
                            departmentNavs.add(departmentNav.get(i));//上导航的数据
                        }
                    }

                    // New adapters are built for each load, passing singleSelect and this activity
                    // as the selection listener.
                    departAdapter=new SelectCompanyHeaderAdapter(SelectCompanyHeaderActivity.this,singleSelect,departments,SelectCompanyHeaderActivity.this);
                    rv_list.setAdapter(departAdapter);

                    navAdapter=new SelectCompanyHeaderNavAdapter(SelectCompanyHeaderActivity.this,departmentNavs);
                    rv_group_nav.setAdapter(navAdapter);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * tv_sure and tv_reset come from the same layout, and one handler serves every bound id.
     */
    @OnClick({R.id.iv_search,R.id.iv_left,R.id.ll_select_all,R.id.tv_sure,R.id.tv_reset,R.id.ll_add_person})
     public  void viewClick(View view){
        switch (view.getId()){
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.iv_search://搜索
                // Uses the untrimmed text stored by onTextChanged, so whitespace-only text counts
                // as non-empty here, unlike the keyboard path.
                if(TextUtils.isEmpty(searchKeyword)){
                    showToast("搜索内容不能为空!");
                }else{
                    page = 1;
                    getData();
                }
                break;
            case R.id.ll_select_all://全选

                // Toggles the flag, then updates the icon, then applies the selection to whichever
                // list is visible.
                isAllSelected = !isAllSelected;
                setSelectIcon(isAllSelected);
                selectAllItems(isAllSelected);
                break;
            case R.id.tv_sure:
                // Posts the live selectedPersons list itself together with actionType, then closes
                // the screen.
                Map<String,Object> map =new HashMap<>();
                map.put("type", actionType);
                map.put("selectedPersonList", selectedPersons);
                EventBus.getDefault().post(new BundleMessageEvent(map, MULTIPLE_SELECT_CHECK_PERSON));
                finish();
                break;
            case R.id.tv_reset:
                // Reset always means deselect all, whatever the current toggle state.
                isAllSelected =false;
                setSelectIcon(isAllSelected);
                selectAllItems(isAllSelected);
                break;
            case R.id.ll_add_person:
                Intent intent =new Intent(SelectCompanyHeaderActivity.this, SafeAddPersonActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The icon set depends on singleSelect: rectangle icons when true, single-check icons when
     * false.
     */
    public void setSelectIcon(boolean selected){
        if (selected) {
            iv_select.setImageResource(singleSelect ? R.mipmap.ic_rect_blue : R.mipmap.ic_single_check_blue);
        } else {
            iv_select.setImageResource(singleSelect ? R.mipmap.ic_rect_normal : R.mipmap.ic_single_check_normal);
        }
    }
    /**
     * Called by the adapters when a person is tapped; what happens depends on singleSelect and
     * reads bean.isSelected.
     */
    @Override
    public void singleBeanSelect(ResponseMemberBindBean.DataBean.PersonBean bean) {

        if(singleSelect ) {
            // Adds the person only when it is not already present, so the list holds no
            // duplicates.
            if (bean.isSelected() && !selectedPersons.contains(bean)) {
                selectedPersons.add(bean);//新增选中的人员
            } else if (!bean.isSelected()) {
                // Removing one person also resets the select-all icon.
                selectedPersons.remove(bean);//取消选中的人员
                setSelectIcon(false);
            }
            setCount();
        }else{
            // 按 actionType 分发选中的人员
            if(actionType==1){
                EventBus.getDefault().post(new BundleMessageEvent(bean, "select_header_person"));
            }else if(actionType==2){
                EventBus.getDefault().post(new BundleMessageEvent(bean, "select_education_person"));
            }else if(actionType==3){
                EventBus.getDefault().post(new BundleMessageEvent(bean, "enterprise_legal_person"));
            }else if(actionType==4){
                EventBus.getDefault().post(new BundleMessageEvent(bean, "lead_safety_engineer"));
            }else if(actionType==6){
                EventBus.getDefault().post(new BundleMessageEvent(bean, "select_header_person"));
            }else if(actionType==7){
                EventBus.getDefault().post(new BundleMessageEvent(bean, "select_education_person"));
            }else if(actionType==8){
                //groupPosition、childPosition 都不为 -1 时记录添加位置
                if(groupPosition!=-1&&childPosition!=-1){
                    bean.setAddPostion(groupPosition);
                    bean.setAddPostionType(childPosition);
                }
                EventBus.getDefault().post(new BundleMessageEvent(bean, "select_check_person"));
            }else if(actionType==9){
                EventBus.getDefault().post(new BundleMessageEvent(bean, SELECT_SINGLE_PERSON));
            }else{
                if(groupPosition!=-1&&childPosition!=-1){
                    bean.setAddPostion(groupPosition);
                    bean.setAddPostionType(childPosition);
                }
                Map<String,Object> map =new HashMap<>();
                map.put("type", actionType);
                map.put("bean", bean);
                EventBus.getDefault().post(new BundleMessageEvent(map, SELECT_COMMON_PERSON));
            }
            // In this mode every pick ends the screen after the event is posted.
            finish();
        }
    }

    /**
     * Delivered on the main thread, so it may update views directly. For
     * "update_organization_list" the data must be a String: "1" keeps the current level, and any
     * other value moves parent_id up to last_depart_id. It then reruns the search from page 1 when
     * a keyword is set, or reloads the tree otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(BundleMessageEvent event) {
        if(event.getAction().equals("update_organization_list")){
            if (!((String)event.getData()).equals("1")){
                parent_id =last_depart_id;
            }
            if(!TextUtils.isEmpty(searchKeyword)){
                page = 1;
                getData();
            } else{
                getList();
            }

        }

    }
}
