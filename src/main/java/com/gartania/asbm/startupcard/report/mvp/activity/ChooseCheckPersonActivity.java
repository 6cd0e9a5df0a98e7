/*
 * Lets the user attach check persons and levels to a list of check cards that arrives in the
 * "selectList" extra, filter those cards by card name, and post the finished list over EventBus.
 * The lifecycle hooks read the launch extras, set up the title and count label, and install the
 * list with refresh and load-more turned off. They also create the listeners the adapter forwards
 * row actions to. Chosen levels come back through onActivityResult and chosen persons through
 * SELECT_CHECK_PERSON events. Both are written into adapter.dataLists at the group and child
 * positions they carry, and confirm checks every shown card before posting.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkCheckPersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkCheckPersonChildAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择检查人卡
 */
public class ChooseCheckPersonActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    /**
     * The adapter on screen; its dataLists is whichever list is shown (allCards, searchResults or
     * an event's list), and every edit and the confirm check work on that list.
     */
    private ChooseWorkCheckPersonAdapter adapter;
    /**
     * Row listeners handed to each adapter built here; every callback of the group listener is
     * empty.
     */
    private ChooseWorkCheckPersonAdapter.ViewClickListener groupClickListener;
    private ChooseWorkCheckPersonChildAdapter.ViewClickListener childClickListener;
    public Intent intent;
    private String companyId = "";
    private int page = 1;
    private int pageSize = 10;
    /**
     * Full card list, shown whenever the search box is empty; replaced by the selectList extra in
     * initView and by ADD_TWO_OK events.
     */
    private ArrayList<ChooseWorkCheckCardListBean.DataBean> allCards = new ArrayList<>();
    /**
     * One list reused for every search: it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<ChooseWorkCheckCardListBean.DataBean> searchResults = new ArrayList<>();
    /**
     * Request code for the level picker, matched in onActivityResult.
     */
    private static final int requestCodeLevel = 1;
    /**
     * Event action whose PersonBean gives the chosen person plus, in addPostion and
     * addPostionType, the group and child indexes to fill.
     */
    public static final String SELECT_CHECK_PERSON = "select_check_person";
    /**
     * Event action whose data replaces the whole card list.
     */
    public static final String ADD_TWO_OK = "add_two_ok";
    /**
     * Taken from the is_usual extra (default 0) and echoed back in the confirm event's map.
     */
    private int isUsual = 0;

    /**
     * On ADD_TWO_OK the event's list becomes both allCards and a new adapter, and a null list is
     * ignored; the count label and any text in the search box are left as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDepart(BundleMessageEvent event) {
        if (event.getAction().equals(ADD_TWO_OK)) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> categoryBeans = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) event.getData();
            if (categoryBeans != null) {
                allCards = categoryBeans;
                adapter = new ChooseWorkCheckPersonAdapter(ChooseCheckPersonActivity.this, categoryBeans, groupClickListener, childClickListener);
                swipeRecycleView.setAdapter(adapter);
            }
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_check_person;
    }

    /**
     * Pull-to-refresh and load-more are turned off, so the list only changes through search,
     * events and returned results.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(ChooseCheckPersonActivity.this, this, "user_baserbysgs");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseWorkCheckPersonAdapter(this, allCards, groupClickListener, childClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
    }

    /**
     * Only onSelectCheckPerson and onSelectLevel of the child listener do anything; every other
     * callback here is empty.
     */
    @Override
    public void initEvent(Context context) {
        childClickListener = new ChooseWorkCheckPersonChildAdapter.ViewClickListener() {
            @Override
            public void onDelete(int groupPosition, int childPosition) {

            }

            @Override
            public void onItemClick(int groupPosition, int childPosition, boolean isSelect) {

            }

            @Override
            public void onSelectCheckPerson(int groupPosition, int childPosition) {
                // Opens the person picker with type 8 and both positions using startActivity, so
                // no result returns here; chosen persons are applied in selectEducationPerson.
                Intent intent = new Intent(ChooseCheckPersonActivity.this, SelectCompanyHeaderActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("groupPosition", groupPosition);
                intent.putExtra("childPosition", childPosition);
                startActivity(intent);

            }

            @Override
            public void onSelectLevel(int groupPosition, int childPosition) {
                Intent intent = new Intent(ChooseCheckPersonActivity.this, ChooseCheckPersonLevelActivity.class);
                // Sends the row's current level_id and both positions; onActivityResult reads the
                // positions back from the reply to find the row.
                intent.putExtra("id", adapter.dataLists.get(groupPosition).getPersonArr().get(childPosition).getLevel_id());
                intent.putExtra("groupPosition", groupPosition);
                intent.putExtra("childPosition", childPosition);
                startActivityForResult(intent, requestCodeLevel);
            }
        };
        groupClickListener = new ChooseWorkCheckPersonAdapter.ViewClickListener() {
            @Override
            public void onDelete(String type, int group, int child, String id) {
            }

            @Override
            public void OnGroupClick(int position) {

            }

            @Override
            public void onShowHintDialog(int type) {

            }

            @Override
            public void onSelected(int postion) {

            }
        };

        //输入框监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit. Text of only spaces trims to empty and leaves the list
                // and count unchanged. Example: cards named "A1" and "B2" with key "A" show one
                // card and a count of 1.
                if (!TextUtils.isEmpty(s)) {
                    String key = s.toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        if (searchResults != null && searchResults.size() > 0) {
                            searchResults.clear();
                        }
                        for (ChooseWorkCheckCardListBean.DataBean categoryBean : allCards) {
                            if (categoryBean.getCard_name().contains(key)) {
                                searchResults.add(categoryBean);
                            }
                        }
                        // The adapter now holds searchResults, which contains the same card
                        // objects as allCards, so person and level edits made during a search also
                        // show in the full list.
                        adapter.dataLists = searchResults;
                        adapter.notifyDataSetChanged();
                        // The count sits inside a font tag so that Html.fromHtml colors only the
                        // number.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + searchResults.size() + "</font>条信息满足条件"));
                    }
                } else {
                    // An emptied box restores allCards and its count.
                    s.clear();
                    searchResults.clear();
                    adapter.dataLists = allCards;
                    adapter.notifyDataSetChanged();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + allCards.size() + "</font>条信息满足条件"));
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        isUsual=intent.getIntExtra("is_usual",0);
        // Becomes the full card list; if the extra is absent allCards is null and the label below
        // shows 0.
        allCards = (ArrayList) intent.getSerializableExtra("selectList");
        companyId = SpUtils.getString(ChooseCheckPersonActivity.this, "company_id", "");
        tvTitle.setText("选择检查人");
        search_view.setHint("检查卡、检查项名称");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (allCards != null && allCards.size() > 0 ? allCards.size() : 0) + "</font>条信息满足条件"));
    }

    /**
     * Back and cancel close without posting. The search icon runs the same name filter as the text
     * watcher but shows a toast on an empty query. Confirm validates and posts.
     */
    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_cancel, R.id.tv_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_search:
                String key = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    showToast("搜索内容不能为空!");
                } else {
                    if (!TextUtils.isEmpty(key)) {
                        if (searchResults != null && searchResults.size() > 0) {
                            searchResults.clear();
                        }
                        for (ChooseWorkCheckCardListBean.DataBean categoryBean : allCards) {
                            if (categoryBean.getCard_name().contains(key)) {
                                searchResults.add(categoryBean);
                            }
                        }
                        adapter.dataLists = searchResults;
                        adapter.notifyDataSetChanged();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + searchResults.size() + "</font>条信息满足条件"));
                    }
                }
                break;
            case R.id.tv_confirm:
                // Only the displayed list is checked and posted, so confirming during a search
                // sends just the matching cards.
                if (adapter.dataLists != null) {
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        // A card with no persons stops the confirm with a toast.
                        if (adapter.dataLists.get(i).getPersonArr() == null || adapter.dataLists.get(i).getPersonArr().size() <= 0) {
                            showToast("检查卡未选择级别或检查人！");
                            return;
                        } else {
                            // num counts persons on this card without a level, while any person
                            // without a person_id stops the confirm at once.
                            int num = 0;
                            for (int j = 0; j < adapter.dataLists.get(i).getPersonArr().size(); j++) {
                                if (TextUtils.isEmpty(adapter.dataLists.get(i).getPersonArr().get(j).getLevel_id())) {
                                    num++;
                                }
                                if (TextUtils.isEmpty(adapter.dataLists.get(i).getPersonArr().get(j).getPerson_id())) {
                                    showToast("检查人不能为空!");
                                    return;
                                }
                            }
                            // Levels are all-or-none per card. Example: three persons with one
                            // level set give num 2, which is neither 0 nor 3, so confirm is
                            // refused; with zero or all three set it passes.
                            if (num > 0 && num != adapter.dataLists.get(i).getPersonArr().size()) {
                                showToast("同一张卡多个检查人，若有一个检查人选择级别，则其他检查人级别必选!");
                                return;
                            }
                        }
                    }
                    // Posts is_usual and the checked list under "select_work_check_card", then
                    // closes; when dataLists is null nothing is posted and the screen stays open.
                    Map<String, Object> map = new HashMap<>();
                    map.put("is_usual",isUsual);
                    map.put("result",adapter.dataLists);
                    EventBus.getDefault().post(new BundleMessageEvent(map, "select_work_check_card"));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == requestCodeLevel) {
                String id = data.getStringExtra("level_id");
                String name = data.getStringExtra("level_name");
                // -1 is the default that marks a missing position.
                int groupPosition = data.getIntExtra("groupPosition", -1);
                int childPosition = data.getIntExtra("childPosition", -1);
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name) && groupPosition != -1 && childPosition != -1) {
                    adapter.dataLists.get(groupPosition).getPersonArr().get(childPosition).setLevel_id(id);
                    adapter.dataLists.get(groupPosition).getPersonArr().get(childPosition).setLevel_name(name);
                    adapter.notifyItemChanged(groupPosition);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectEducationPerson(BundleMessageEvent event) {
        if (event.getAction().equals(SELECT_CHECK_PERSON)) {
            ResponseMemberBindBean.DataBean.PersonBean dataBean = (ResponseMemberBindBean.DataBean.PersonBean) event.getData();
            if (!TextUtils.isEmpty(dataBean.getId()) && !TextUtils.isEmpty(dataBean.getName()) && dataBean.getAddPostion() != -1 && dataBean.getAddPostionType() != -1) {
                adapter.dataLists.get(dataBean.getAddPostion()).getPersonArr().get(dataBean.getAddPostionType()).setPerson_id(dataBean.getId());
                adapter.dataLists.get(dataBean.getAddPostion()).getPersonArr().get(dataBean.getAddPostionType()).setNickname(dataBean.getName());
                adapter.notifyItemChanged(dataBean.getAddPostion());
            }
        }
    }

    /**
     * Static accessors that return the live adapter and lists rather than copies, so changes made
     * through them show on this screen.
     */
    public static ChooseWorkCheckPersonAdapter getAdapter(ChooseCheckPersonActivity activity) {
        return activity.adapter;
    }

    public static ArrayList getSearchResults(ChooseCheckPersonActivity activity) {
        return activity.searchResults;
    }

    public static ArrayList getAllCards(ChooseCheckPersonActivity activity) {
        return activity.allCards;
    }

}
