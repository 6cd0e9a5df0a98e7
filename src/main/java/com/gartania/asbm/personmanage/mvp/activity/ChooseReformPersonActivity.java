/*
 * Lets the user pick groups, and people within those groups, for one of three roles set by the
 * "type" extra, then returns the picks to the caller. initView reads the incoming extras (earlier
 * selection, type, is_tibao, group id), and initData builds the list and starts the first fetch.
 * Every fetch in this class goes through getData, which reads the shared type, isTibao, keyword,
 * userGroupId and page fields. On page 1 the response rows are pre-marked from the carried
 * selections. The confirm button merges the current row choices into selectedList and returns it
 * with result code 2.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.ChooseReformPersonAdapter;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseReformPersonActivity extends BaseActivity {
    public static final String REFRESH = "refresh";


    /**
     * Drives the screen title, the empty-selection toast and the "type" request parameter; the
     * title logic treats any value other than 1 or 2 as the third role.
     */
    public int type = 1; // 1: 选择隐患评估人 2：选择整改人 3：选择验收人
    /**
     * Read from the "is_tibao" extra with default 0 and forwarded unchanged as a request
     * parameter.
     */
    public int isTibao; // 是否提报
    /**
     * An empty value or "0" means no group filter, and getData then leaves user_group_id out of
     * the request.
     */
    private String userGroupId = ""; // 分组id

    /**
     * Handed to the adapter at construction; getData clears it when page is 1 and appends each
     * response's rows to it.
     */
    private List<ReformPersonListBean.DataBean.ListBean> reformPersonList = new ArrayList<>();
    private ChooseReformPersonAdapter adapter;
    private ChooseReformPersonAdapter.ViewClickListener viewClickListener;

    /**
     * Changed only by clearSelection and recountSelected, and counts selected groups rather than
     * people.
     */
    public int selectedCount = 0; // 选中的数量
    public boolean allSelected = false; // 是否全选
    public int isUsual = 0; // 是否设置为常用 0：否 1：是

    private String keyword = ""; // 搜索
    /**
     * Selection passed in through the "selectedList" extra; it pre-marks rows on page 1 and is
     * returned, merged with the current choices, on confirm.
     */
    private ArrayList<ReformPersonListBean.DataBean.ListBean> selectedList = new ArrayList<>(); // 已选中的分组

    /**
     * In onSuccess, page == 1 decides whether rows are replaced and pre-marked or appended;
     * searches and refresh reset it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_set_is_usual)
    public TextView tv_set_is_usual;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    public Intent intent;

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData, which the next lines call.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseReformPersonAdapter(this, reformPersonList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);

        // Load-more is turned off, so the list starts out showing only what getData returns for
        // page 1.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();

    }

    @Override
    public void initEvent(Context mContext) {
        viewClickListener = new ChooseReformPersonAdapter.ViewClickListener() {
            @Override
            public void onEdit(int position) {
            }

            @Override
            public void onDelete(int position) {
            }
        };


        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke updates keyword, but a fetch happens here only when the field
                // becomes empty, which restores the unfiltered list from page 1; a non-empty
                // search waits for the IME action or the search icon.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME send action or the Enter key; for key events only ACTION_UP goes on,
            // so one Enter press does not fetch twice. Returning true consumes both the down and
            // the up event.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    // The text is trimmed on this path, so input made only of spaces counts as
                    // empty and is rejected with a toast.
                    keyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + keyword);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Rows are emptied and the adapter notified before page 1 is refetched.
                reformPersonList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // After the increment page is no longer 1, so onSuccess appends the rows.
                page++;
                getData();

            }
        });

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The extra may be absent, in which case an empty list takes its place.
        selectedList = (ArrayList<ReformPersonListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedList");
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        type = intent.getIntExtra("type", 1);
        isTibao = intent.getIntExtra("is_tibao", 0);
        userGroupId = intent.getStringExtra("user_group_id");
        // Same three-way choice as the type field: 1, 2, anything else.
        tvTitle.setText(type == 1 ? "选择隐患评估人" : type == 2 ? "选择整改人" : "选择验收人");

        iv_right.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        search_view.setHint("分组名称、人员");

    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_set_is_usual, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // Uses the keyword as last stored by the text watcher, untrimmed, unlike the IME
                // path.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }

                break;
            case R.id.tv_set_is_usual:
                // hasSelection looks only at group flags, so a ticked person inside an unticked
                // group does not count.
                if (!hasSelection()) {
                    showToast(type == 1 ? "选择隐患评估人" : type == 2 ? "选择整改人" : "选择验收人");
                    return;
                }
                // Flips isUsual between 0 and 1 and swaps the left icon to match; setBounds is
                // required because setCompoundDrawables draws a drawable only at the bounds
                // already set on it.
                if (isUsual == 0) {
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_rect_green);
                    //设置drawable的宽高
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv_set_is_usual.setCompoundDrawables(drawableLeft, null, null, null);
                    tv_set_is_usual.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
                    isUsual = 1;

                } else {
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.ic_rect_normal);
                    //设置drawable的宽高
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv_set_is_usual.setCompoundDrawables(drawableLeft, null, null, null);
                    tv_set_is_usual.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
                    isUsual = 0;
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_delete:
                // Entries for the rows loaded now are rebuilt from those rows. Entries passed in
                // that are not among the loaded rows are kept in the result.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    // Walks backwards so that removing index k does not skip the next entry; every
                    // entry whose id matches is removed, duplicates included.
                    for (int k = selectedList.size() - 1; k >= 0; k--) {
                        if (selectedList.get(k).getId().equals(adapter.dataLists.get(i).getId())) {
                            selectedList.remove(k);
                        }
                    }
                }
                // Each selected loaded group is cut down to its selected people with setPerson,
                // which changes the adapter's own row object, and is then appended. Example: group
                // A with p1 ticked and p2 not goes into the result holding only p1. Loaded groups
                // that are not selected end up absent from the result.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        List<ReformPersonListBean.DataBean.ListBean.PersonBean> personList = new ArrayList<>();
                        for (int j = 0; j < adapter.dataLists.get(i).getPerson().size(); j++) {
                            if (adapter.dataLists.get(i).getPerson().get(j).isSelected()) {
                                personList.add(adapter.dataLists.get(i).getPerson().get(j));

                            }

                        }
                        adapter.dataLists.get(i).setPerson(personList);
                        selectedList.add(adapter.dataLists.get(i));

                    }
                }
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("selectedList", selectedList);
                // The caller receives result code 2, with type sent back and the merged list as a
                // Serializable extra.
                setResult(2, intent);
                finish();
                break;
        }
    }


    /**
     * 获取人员列表
     */
    private void getData() {
        // Built fresh on each call: company_id and user_id come from SpUtils with empty defaults,
        // name is added only for a non-empty keyword, and user_group_id only when it is set and
        // not "0"; the remove calls just leave a key out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        params.put("type", type);
        params.put("is_tibao", isTibao);
        if (!TextUtils.isEmpty(keyword)) {
            params.put("name", keyword);
        } else {
            params.remove("name");
        }

        if (TextUtils.isEmpty(userGroupId) || "0".equals(userGroupId)) {
            params.remove("user_group_id");
        } else {
            params.put("user_group_id", userGroupId);
        }
        params.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        presenter.getData(presenter.dataManager.getReformPersonList(params), new BaseDataBridge<ReformPersonListBean>() {

            @Override
            public void onSuccess(ReformPersonListBean dataBean) {
                // When the bean, its data or its list is null, nothing else runs: the adapter is
                // not notified and complete() is not called.
                if (dataBean != null && dataBean.getData() != null && dataBean.getData().getList() != null) {
                    if (page == 1) {
                        reformPersonList.clear();

                        // Carried groups are matched to fetched ones by id, and their people by
                        // user_id, but only people flagged selected in the carried copy. Example:
                        // carried G has u1 ticked and u2 not, so the fetched G becomes selected
                        // with only u1 ticked. The outer break stops at the first fetched match.
                        if (dataBean.getData().getList().size() > 0 && selectedList != null && selectedList.size() > 0) {
                            for (int i = 0; i < selectedList.size(); i++) {
                                for (int k = 0; k < dataBean.getData().getList().size(); k++) {
                                    if (selectedList.get(i).getId().equals(dataBean.getData().getList().get(k).getId())) {
                                        dataBean.getData().getList().get(k).setSelected(true);
                                        if (selectedList.get(i).getPerson() != null && selectedList.get(i).getPerson().size() > 0 && dataBean.getData().getList().get(k).getPerson() != null && dataBean.getData().getList().get(k).getPerson().size() > 0) {
                                            for (int j = 0; j < selectedList.get(i).getPerson().size(); j++) {
                                                for (int l = 0; l < dataBean.getData().getList().get(k).getPerson().size(); l++) {
                                                    if (selectedList.get(i).getPerson().get(j).isSelected() && selectedList.get(i).getPerson().get(j).getUser_id().equals(dataBean.getData().getList().get(k).getPerson().get(l).getUser_id())) {
                                                        dataBean.getData().getList().get(k).getPerson().get(l).setSelected(true);
                                                        break;
                                                    }
                                                }


                                            }
                                        }

                                        break;
                                    }
                                }


                            }
                        }
                        // The first group is shown expanded after every page-1 load.
                        if (dataBean.getData().getList().size() > 0) {
                            dataBean.getData().getList().get(0).setExpanded(true);
                        }

                    }
                    reformPersonList.addAll(dataBean.getData().getList());
                    // A short page, such as 7 rows against a pageSize of 10, shows the end marker;
                    // a full page clears it.
                    if (dataBean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }

                }

            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the rows and page are left as they are; only the list display and
                // loading state are reset.
                adapter.notifyDataSetChanged();
                swipeRecycleView.complete();
            }
        });

    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Fetches again with the current page, keyword and group filter.
        if (event.getAction().equals(REFRESH)) {
            getData();

        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_reform_person_card;
    }


    /**
     * 是否有选中的分组
     */
    private boolean hasSelection() {
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 清除所有组和人的选中状态
     */
    private void clearSelection() {
        // Clears the group and person flags and the counter, then updates the confirm label.
        selectedCount = 0;
        if (adapter != null && adapter.dataLists != null) {
            // 遍历所有组
            for (int i = 0; i < adapter.dataLists.size(); i++) {
                // 清除组的选中状态
                adapter.dataLists.get(i).setSelected(false);

                // 清除该组下所有人的选中状态
                for (int j = 0; j < adapter.dataLists.get(i).getPerson().size(); j++) {
                    adapter.dataLists.get(i).getPerson().get(j).setSelected(false);
                }
            }
        }

        // 刷新适配器
        adapter.notifyDataSetChanged();

        // 更新状态
        updateSelectionState();
    }

    // 更新选中数量和全选状态
    private void updateSelectionState() {
        // True when every loaded group is counted, e.g. 3 of 3; with no groups loaded and none
        // counted it is also true.
        allSelected = selectedCount == adapter.dataLists.size();
        // The confirm label shows the current selected-group count.
        tv_delete.setText("确认（" + selectedCount + "）");
    }

    /**
     * 重新计算选中数量
     */
    private void recountSelected() {
        // Counts group flags only, then refreshes the list and the label.
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

}
