/*
 * Lets the user pick one third-level control-measure category from a server list filtered by a
 * parent id, search it by name or add a new entry, and returns the choice through EventBus. The
 * launching Intent sets the mode. With type 0 it carries a map of the already chosen first, second
 * and third levels, and the second-level id becomes the parent filter; otherwise it passes
 * parent_id and category3 directly. getData loads page one, pre-marks the row whose id equals
 * category3Id, and fills the adapter; search, clearing the box, refresh and add all reset pageNum
 * to 1 and call it again. The next-step button reads the selected row, builds a result map shaped
 * by type, and posts it tagged SELECT_MEASURE_RETURN before finishing.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.dialog.ChooseRiskAddTagDialog;
import com.gartania.asbm.personmanage.adapter.ChooseThreeManagerMeasuresAdapter;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.bean.ManagerMeasuresListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ManagerMeasuresThreeListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 内容摘要：选择三级管控措施
 */
public class ChooseThreeManagerMeasuresActivity extends BaseActivity {

    /**
     * Tag on the posted BundleMessageEvent so subscribers can tell this screen's result apart from
     * other events.
     */
    public static final String SELECT_MEASURE_RETURN = "select_measure_return";

    //TitleBar
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * List handed to the adapter at construction; getData clears and appends to it, then notifies
     * the adapter.
     */
    private List<ManagerMeasuresThreeListBean.DataBean.ListBean> measureList = new ArrayList<>();
    private ChooseThreeManagerMeasuresAdapter adapter;
    private ChooseThreeManagerMeasuresAdapter.ViewClickListener viewClickListener;
    /**
     * Rebuilt on each next-step click; in type 0 it ends up holding exactly one nested entry,
     * posted as the result's data.
     */
    private List<AnalysisUnitDetailBean.DataBean.RisKEventListBean> selectedList = new ArrayList<>();//已选数据

    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;

    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;

    /**
     * Updated on every keystroke by the TextWatcher, so the search icon uses the raw untrimmed
     * text, while the keyboard action stores a trimmed copy.
     */
    private String searchKeyword = "";
    /**
     * pageNum is only reset to 1 or incremented; pageSize is not sent with the request and only
     * decides whether a reply is treated as the last page.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Parent filter for both listing and adding; stays "0" only if type is 0 and no result map
     * arrives.
     */
    private String parentId = "0";
    private ChooseRiskAddTagDialog addTagDialog;

    private Intent intent;
    private int type;   //0 返回完整分类数据，其他返回选中的三级分类及位置
    private HashMap<String, Object> resultMap = new HashMap<>();
    public String category1Id, category2Id, category3Id;
    public int category1Position, category2Position, category3Position;  //各级分类选中位置
    public String category1Name, category2Name, category3Name;
    /**
     * Read from the Intent with -1 as the default and echoed back unchanged in the non-zero-type
     * result.
     */
    private int parentPosition, groupPosition, childPosition, grandSonPosition;//上一个界面点击的位置

    public ArrayList<ManagerMeasuresListBean.DataBean.ListBean> category1Beans = new ArrayList<>();
    public ArrayList<ManagerMeasuresListBean.DataBean.ListBean> category2Beans = new ArrayList<>();
    public ArrayList<ManagerMeasuresListBean.DataBean.ListBean> category3Beans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_three_manager_measures;
    }

    @Override
    public void initView(final View view) {

        setStatusBar(R.color.runba_01);

        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        parentPosition = intent.getIntExtra("parentPosition", -1);
        groupPosition = intent.getIntExtra("groupPosition", -1);
        childPosition = intent.getIntExtra("childPosition", -1);
        grandSonPosition = intent.getIntExtra("grandSonPosition", -1);

        // Each categoryN id present in the map must come with an Integer categoryNPosition, or the
        // (int) unboxing cast throws; bean lists are taken as they are and may be null.
        if (type == 0) {
            //选择三级管控措施
            HashMap<String, Object> date = (HashMap<String, Object>) intent.getSerializableExtra("result");
            resultMap = date;
            if (date != null) {
                parentId = (String) date.get("category2");//默认二级分类分类Id
                if (resultMap.get("category1") != null) {
                    category1Id = (String) resultMap.get("category1");
                    category1Position = (int) resultMap.get("category1Position");
                    category1Name = (String) resultMap.get("category1Name");
                }
                if (resultMap.get("category2") != null) {
                    category2Id = (String) resultMap.get("category2");
                    category2Position = (int) resultMap.get("category2Position");
                    category2Name = (String) resultMap.get("category2Name");
                }
                if (resultMap.get("category3") != null) {
                    category3Id = (String) resultMap.get("category3");
                    category3Position = (int) resultMap.get("category3Position");
                    category3Name = (String) resultMap.get("category3Name");
                }
                category1Beans = (ArrayList<ManagerMeasuresListBean.DataBean.ListBean>) resultMap.get("beans1");
                category2Beans = (ArrayList<ManagerMeasuresListBean.DataBean.ListBean>) resultMap.get("beans2");
                category3Beans = (ArrayList<ManagerMeasuresListBean.DataBean.ListBean>) resultMap.get("beans3");
            }
        } else {
            parentId = intent.getStringExtra("parent_id");//默认二级分类分类Id
            // Only the id arrives in this mode and category3Name stays unset, so next step needs
            // an actual row selection here.
            category3Id = intent.getStringExtra("category3");
        }

        //初始化toolbar
        tvTitle.setText("选择管控措施三级分类");
        iv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        search_view.setHint("管控措施分类");
        tv_search.setVisibility(View.GONE);

    }

    @Override
    public void initData(Context mContext) {

        // Both getData and addMeasure call through this presenter, so it must exist before the
        // first load below.
        presenter = new BasePresenter(this, this, "user_baseurl");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseThreeManagerMeasuresAdapter(this, measureList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(true);
        // Only pull-to-refresh is enabled on the list; load-more is switched off.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        //item单击事件
        viewClickListener = new ChooseThreeManagerMeasuresAdapter.ViewClickListener() {
            @Override
            public void OnClick(int position) {

                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    adapter.dataLists.get(i).setSelected(false);
                }

                adapter.dataLists.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        };

        //搜索框文字输入
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();

                // Only a fully emptied box reloads, restoring the unfiltered list; typing never
                // queries, so a search waits for the keyboard action or the search icon.
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageNum = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //输入框输入完后点击
        search_view.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {

            return onSearchEditorAction(v, actionId, event);
        });

        //下拉刷新与上拉加载
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }
        });


    }

    /**
     * 软键盘发送或回车时搜索
     */
    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        // Accepts the IME send action or a hardware Enter key; anything else returns false so
        // default handling runs.
        if (actionId != EditorInfo.IME_ACTION_SEND
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // Soft-keyboard actions arrive with a null event, while a physical Enter sends a down and
        // an up event; acting only on null or ACTION_UP runs one search per press, and the down
        // event is still consumed by returning true.
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            // A blank trimmed keyword does not reload; whitespace-only input leaves the current
            // list as it is.
            if (TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = "";
            } else {
                pageNum = 1;
                getData();
            }
        }
        return true;
    }

    /**
     * 获取数据
     */
    private void getData() {

        // company_id comes from shared preferences with an empty fallback.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        mMap.put("parent_id", parentId);
        mMap.put("name", searchKeyword);//模糊查询(Name) 不写查询全部

        presenter.getData(presenter.dataManager.getThreeManagerMeasuresList(mMap), new BaseDataBridge<ManagerMeasuresThreeListBean>() {
            @Override
            public void onSuccess(ManagerMeasuresThreeListBean baseBeanResponse) {
                // A reply without a list is ignored, leaving the current rows and refresh state
                // unchanged.
                if (baseBeanResponse == null
                        || baseBeanResponse.getData() == null
                        || baseBeanResponse.getData().getList() == null) {
                    return;

                }
                // Page one replaces the rows, and only then is category3Id matched, so the
                // preselection is reapplied on every fresh load, after search or add as well,
                // provided the item is in the reply.
                if (pageNum == 1) {
                    measureList.clear();
                    if (!TextUtils.isEmpty(category3Id)) {
                        for (int i = 0; i < baseBeanResponse.getData().getList().size(); i++) {
                            if (category3Id.equals(baseBeanResponse.getData().getList().get(i).getId())) {
                                baseBeanResponse.getData().getList().get(i).setSelected(true);
                            }
                        }
                    }
                }
                measureList.addAll(baseBeanResponse.getData().getList());

                // Example: with pageSize 10, a reply of 7 rows shows the end footer, while 10 rows
                // clears it; both branches finish the refresh with complete().
                if (baseBeanResponse.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 添加
     */
    private void addMeasure(String name) {
        // Creates the entry under the current parentId using the dialog text as its name; on
        // success the list reloads from page 1 so the new entry appears.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        mMap.put("parent_id", parentId);
        mMap.put("name", name);

        presenter.getData(presenter.dataManager.addManagerMeasures(mMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean baseBeanResponse) {
                showToast("添加成功！");
                pageNum = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 点击事件
     *
     * @param view 对应控件
     */
    @OnClick({R.id.iv_left, R.id.btn_pre_step, R.id.iv_search, R.id.btn_next_step, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            //点击关闭页面
            case R.id.iv_left:
            // Back arrow and previous-step button fall through to the same close, posting no
            // result.
            case R.id.btn_pre_step:
                this.finish();
                break;
            case R.id.iv_search:
                // Checks the keystroke-updated keyword, so whitespace-only text passes and is sent
                // as the filter.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                } else {
                    pageNum = 1;
                    getData();
                }
                break;
            //下一步
            case R.id.btn_next_step:

                // Takes the first selected row; the click listener keeps at most one marked.
                selectedList.clear();
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        category3Id = adapter.dataLists.get(i).getId();
                        category3Name = adapter.dataLists.get(i).getName();
                        break;
                    }
                }

                //判断是否选择三级分类
                if (TextUtils.isEmpty(category3Name)) {
                    showToast("请选择管控措施三级分类！");
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                //返回选中数据列表
                map.put("type", type);
                // Type 0 returns the whole path as one RisKEventListBean nesting a single first-,
                // second- and third-level entry built from the category ids and names; the other
                // mode returns the flat id and name plus the four positions from the Intent.
                if (type == 0) {
                    selectedList.add(new AnalysisUnitDetailBean.DataBean.RisKEventListBean("", 0, "",
                            new ArrayList<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean>() {{
                                //category1
                                add(new AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean(category1Id, category1Name,
                                        new ArrayList<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean>() {{
                                            //category2
                                            add(new AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean(category2Id, category2Name,
                                                    new ArrayList<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean.ThirdCategoryListBean>() {{
                                                        //category3
                                                        add(new AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean.ThirdCategoryListBean("", "",
                                                                category1Id, category1Name
                                                                , category2Id, category2Name, category3Id, category3Name, "", "", "", "", false));
                                                    }}, false, false));
                                        }}, false, false));
                            }}, true, false));
                    map.put("data", selectedList);
                } else {
                    map.put("category3", category3Id);
                    map.put("category3Name", category3Name);
                    map.put("parentPosition", parentPosition);
                    map.put("groupPosition", groupPosition);
                    map.put("childPosition", childPosition);
                    map.put("grandSonPosition", grandSonPosition);
                }

                // The result is delivered only through EventBus, not setResult, so the caller must
                // be subscribed to receive it.
                EventBus.getDefault().post(new BundleMessageEvent(map, SELECT_MEASURE_RETURN));

                this.finish();
                break;
            case R.id.iv_right:

                // Prevents stacking a second add dialog while one is showing; once it is
                // dismissed, a new instance replaces it.
                if (addTagDialog != null && addTagDialog.isShowing()) {
                    return;
                }
                addTagDialog = new ChooseRiskAddTagDialog(this,
                        "管控措施三级分类", "管控措施三级分类", "", "", "", -1,
                        R.drawable.corners_button_confirm_green);
                addTagDialog.setOnDialogClickListener(this::addMeasureFromDialog);
                addTagDialog.show();

                break;
        }
    }


    /**
     * 添加管控措施
     */
    private void addMeasureFromDialog(String tag) {
        // Target of the dialog callback; passes the entered text to addMeasure unchanged.
        addMeasure(tag);
    }


}
