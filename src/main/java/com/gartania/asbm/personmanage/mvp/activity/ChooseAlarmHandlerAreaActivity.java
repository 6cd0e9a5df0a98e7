/*
 * Lets the user pick one or more monitoring areas from a server-backed, paged and searchable list,
 * and hands the chosen ids and names back to the calling screen. initView reads the caller's
 * preselected ids, title and required flag from the launching intent. getData then fetches pages
 * through the presenter, marks rows whose id was preselected and appends them to the list the
 * adapter shows. Row taps, select-all and reset change the rows' selected flags and keep
 * selectedCount in step, and updateSelectionUi redraws the counter and the select-all box from
 * that count. Confirm rebuilds ids and names from the selected rows and returns them with result
 * code 2.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.ChooseAlarmHandlerAreaAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseAlarmHandlerAreaActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    /**
     * Holds the raw text after every keystroke through the text watcher, and a trimmed copy after
     * a keyboard search; getData sends it as the name filter only when it is non-empty.
     */
    public String searchKeyword;

    /**
     * One-based page to request next: reset to 1 for refresh and new searches, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Sent as page_size and also used to detect the last page, since a reply shorter than this
     * ends paging.
     */
    private int pageSize = 20;
    /**
     * Rows gathered across pages and given to the adapter when it is built; cleared only when page
     * 1 arrives.
     */
    private ArrayList<BehaviorClassListPaperBean.DataBean.ListBean> beans = new ArrayList<>();
    private ChooseAlarmHandlerAreaAdapter.OnClickListener itemClickListener;
    private ChooseAlarmHandlerAreaAdapter adapter;

    private Intent intent;
    /**
     * Ids preselected by the caller, never null after initView; on confirm the list is cleared,
     * refilled from the selected loaded rows and returned.
     */
    private ArrayList<String> selectedIds;
    private StringBuffer selectedNames;

    private String title, names;
    private boolean isRequired;


    /**
     * Number of selected rows as tracked by the handlers; updateSelectionUi compares it with the
     * adapter's row count to set allSelected.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_alarm_handler_asbm;
    }
    /**
     * Gives the list a vertical layout manager and an adapter over beans, then requests the first
     * page at once.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseAddress");

        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseAlarmHandlerAreaAdapter(this, 1, 3, beans, itemClickListener);
        srvStartUpCard.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = new ChooseAlarmHandlerAreaAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // Flips the tapped row, then recounts every row instead of adding or subtracting
                // one, so the count matches the flags after each tap.
                adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                adapter.notifyItemChanged(position);

                selectedCount = 0;
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if(adapter.listBeans.get(i).isSelected()){
                        selectedCount ++;
                    }
                }

                updateSelectionUi();

            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only clearing the box queries: it reloads page 1 with no name filter, while
                // typing text just stores it until a search is triggered from the keyboard or the
                // search icon.
                searchKeyword = charSequence.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 搜索事件
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction( v,  actionId,  event));

        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advances before fetching; onFailure steps the page back, so a failed load-more
                // is retried at the same page.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra becomes an empty list, so confirm can clear and refill it.
        selectedIds = intent.getStringArrayListExtra("ids");
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        title = intent.getStringExtra("title");
        names = intent.getStringExtra("names");
        isRequired = intent.getBooleanExtra("isRequired", false);
        // Falls back to the default title when the caller passes none or an empty one.
        tvTitle.setText(TextUtils.isEmpty(title) ? "选择区域" : title);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        search_view.setHint("请输入监测区域");
        tv_search.setVisibility(View.GONE);
    }


    /**
     * Requests the current page with the company id from shared preferences, the optional name
     * filter, is_select fixed at "0", and the paging values. On success the rows are appended to
     * beans; on failure the page number is rolled back. Both paths call complete() on the list, so
     * its refresh or load-more indicator stops.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("is_select", "0");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAreaListPaper(map),
                new BaseDataBridge<BehaviorClassListPaperBean>() {
                    @Override
                    public void onSuccess(BehaviorClassListPaperBean bean) {
                        // A reply without data only stops the loading indicator and, unlike
                        // onFailure, does not roll the page back.
                        if (bean == null || bean.getData() == null) {
                            srvStartUpCard.complete();
                            return;
                        }

                        // Only the first page clears the list, resets the count and shows the
                        // total; every page restores preselected ids and keeps whatever the user ticked.
                        if (page == 1) {
                            beans.clear();
                            selectedCount = 0;
                            // Shows the total in red ahead of the label, e.g. a total_count of 42
                            // renders "42" in #D8232A followed by the label text.
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+ bean.getData().getTotal_count() +"</font>条信息满足条件"));
                        }
                        if (bean.getData() != null) {
                            // Marks rows whose id is in selectedIds. The inner break stops at
                            // the first match, so each id counts at most once; ids not on a
                            // loaded page are never marked or counted.
                            if (bean != null && bean.getData() != null && bean.getData().getList().size() > 0 && selectedIds != null && selectedIds.size() > 0) {
                                for (int i = 0; i < selectedIds.size(); i++) {
                                    for (int j = 0; j < bean.getData().getList().size(); j++) {
                                        if (selectedIds.get(i).equals(bean.getData().getList().get(j).getId())) {
                                            bean.getData().getList().get(j).setSelected(true);
                                            selectedCount ++;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // A short page means nothing more. With pageSize 20, a reply of 13 rows is
                        // appended and paging is closed with the end marker. A reply of exactly 20
                        // leaves load-more open, so when the total is a multiple of 20 one more
                        // request returns 0 rows and closes it.
                        if (bean.getData().getList().size() < pageSize) {
                            beans.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                            srvStartUpCard.onNoMore("-- the end --");
                            srvStartUpCard.complete();
                        } else {
                            beans.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                            srvStartUpCard.complete();
                        }
                        updateSelectionUi();
                    }

                    @Override
                    public void onFailure(Throwable erro) {
                        // Undoes the increment made by onLoadMore, e.g. a failing page 3 drops
                        // back to 2, so the next load-more asks for 3 again; page 1 stays as is.
                        if (page > 1) {
                            page--;
                        }
                        srvStartUpCard.complete();
                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_search, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // Uses the keyword the text watcher last stored, untrimmed, while the keyboard
                // path trims it.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.ll_select_all:
                // allSelected picks the direction: when every loaded row is already selected the
                // button clears them all, otherwise it selects every loaded row and sets the count
                // to the row count.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(true);
                        selectedCount ++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                }
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.ll_sure:
                // The result comes from loaded rows only: selectedIds is cleared first, so
                // preselected ids whose rows were never loaded are not carried over.
                selectedNames = new StringBuffer();
                // 重新筛选
                selectedIds.clear();
                names = "";
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        selectedIds.add(adapter.listBeans.get(i).getId());
                        selectedNames.append(adapter.listBeans.get(i).getName()).append(",");
                    }
                }
                // With isRequired set, an empty selection shows a toast and keeps the screen open.
                if(isRequired){
                    if(selectedIds.size() <= 0){
                        showToast("选择区域不能为空！");
                        return;
                    }
                }
                if (selectedNames.length() > 0) {
                    // Drops the trailing comma, e.g. "A,B," becomes "A,B"; with nothing selected,
                    // names stays empty.
                    names = selectedNames.delete(selectedNames.length() - 1, selectedNames.length()).toString();
                }
                Log.e("ids: ", selectedIds.toString());

                //把返回数据存入Intent
                intent = new Intent();
                // The caller receives the id list and the comma-joined names under result code 2.
                intent.putStringArrayListExtra("ids", selectedIds);
                intent.putExtra("names", names);
                //設置返回数据
                setResult(2, intent);
                //关闭Activity
                finish();
        }
    }

    /**
     * Clears every loaded row's flag and the count; unlike confirm, it leaves selectedIds
     * untouched.
     */
    private void resetSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionUi();
    }


    /**
     * Reacts to the keyboard's send action or to an Enter key. It returns true for those so the
     * EditText skips its default handling, and false for any other action.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // soft keyboard actions come without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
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
     * Sets allSelected when selectedCount equals the adapter's row count, e.g. 5 of 5 gives the
     * green box and "（5）". With no rows both values are 0, so allSelected is true, yet the box
     * stays plain because the icon also needs a non-empty list.
     */
    private void updateSelectionUi() {
        allSelected = selectedCount == adapter.listBeans.size() ;
        tv_select_count.setText("（"+selectedCount+"）");
        iv_select.setImageResource(  allSelected &&  adapter.listBeans.size()!=0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

}
