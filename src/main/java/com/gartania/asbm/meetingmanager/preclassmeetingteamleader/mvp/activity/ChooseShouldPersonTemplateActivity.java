/*
 * Shows a paged, searchable list of attendance templates for one department and lets the user pick
 * one to hand back to the caller. initView reads the intent extras, initData builds the adapter
 * and loads page 1, and initEvent wires the search box, the item listener and pull-to-refresh and
 * load-more. getData is the single loading path: each trigger first sets the shared page and
 * searchKeyword, and its callback either replaces dataList (page 1) or appends to it. The chosen
 * template goes back with result code 2 under the extra "selectData". A confirmed delete, or a
 * "refresh" event, reloads from page 1.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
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
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.ChooseShouldPersonTemplateAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseShouldPersonTemplateActivity extends BaseActivity {

    /**
     * One-based page number sent to the server; reset to 1 to replace the list and incremented to
     * append.
     */
    private int page = 1;
    /**
     * Also the end test: a page shorter than this means no further pages.
     */
    private int pageSize = 10;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    public String id;
    public String departId;//部门id
    public int type;
    public String searchKeyword;//搜索内容
    public ChooseShouldPersonTemplateAdapter adapter;
    public List<ShouldPersonListBean.DataBean.ListBean> dataList = new ArrayList<>();
    public ChooseShouldPersonTemplateAdapter.ViewClickListener viewClickListener;
    /**
     * Set when the next step is pressed; it is what is returned to the caller.
     */
    public ShouldPersonListBean.DataBean.ListBean selectedData = null;//选中的数据
    /**
     * Template passed in by the caller; on each page-1 load the item with the same id is marked
     * selected again.
     */
    public ShouldPersonListBean.DataBean.ListBean initialSelectData = null;//初始选中的数据
    public AlertDialogToDelete deleteDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_should_person_template_asbm;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseShouldPersonTemplateAdapter(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box, for example by deleting the last character, drops the keyword
                // and reloads page 1, so the unfiltered list comes back without pressing search.
                if (s.toString().length() <= 0) {
                    searchKeyword = "";
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        viewClickListener = new ChooseShouldPersonTemplateAdapter.ViewClickListener() {
            @Override
            public void onExpand(int position) {
                // Accordion behaviour: tapping an expanded item collapses it, and tapping a
                // collapsed one collapses all the others first. With item 0 expanded, tapping item
                // 2 leaves only 2 expanded; tapping 2 again leaves none.
                List<ShouldPersonListBean.DataBean.ListBean> dataLists = adapter.dataLists;
                if (dataLists != null && dataLists.size() > 0) {
                    if (adapter.dataLists.get(position).isExpanded()) {
                        adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).isExpanded());
                    } else {
                        for (int i = 0; i < adapter.dataLists.size(); i++) {
                            adapter.dataLists.get(i).setExpanded(false);
                        }
                        adapter.dataLists.get(position).setExpanded(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(adapter.dataLists.get(position).getId());
            }
        };
        // Refresh restarts at page 1; load-more asks for the next page, and getData's failure path
        // rolls the page back.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Runs on the keyboard's send action or on an Enter key event.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A hardware Enter delivers both a down and an up event; acting only on up, or when
            // there is no event, keeps one press from searching twice. Returning true consumes
            // both.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // An empty keyword does not reload here, because the text watcher already reloaded
                // when the box was emptied.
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

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // A missing "type" extra reads as 0; the string extras are null if absent and are sent as
        // given.
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");
        departId = intent.getStringExtra("depart_id");
        initialSelectData = (ShouldPersonListBean.DataBean.ListBean) intent.getSerializableExtra("selectData");

        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        search_view.setHint("模板名称");
        tv_search.setVisibility(View.GONE);

        tvTitle.setText("选择模板");

    }

    @OnClick({R.id.iv_search, R.id.iv_left, R.id.btn_next_step, R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // The icon search reads the box trimmed, as the editor action does, so "  " is
                // refused.
                searchKeyword = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step:
                // The whole adapter list is scanned, so if several items are marked selected the
                // last one in list order is used.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedData = adapter.dataLists.get(i);
                    }
                }
                if (selectedData == null) {
                    showToast("请选择模板！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("selectData", selectedData);
                    // The caller receives result code 2 with the chosen template under
                    // "selectData", the same key this screen reads its initial selection from.
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The company id comes from stored settings, with "" if none is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The name filter is sent only when a keyword is set, so an empty search lists every
        // template.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("depart_id", departId);
        // Page and page size go out as strings.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAttendanceTemplateList(map), new BaseDataBridge<ShouldPersonListBean>() {
            @Override
            public void onSuccess(ShouldPersonListBean bean) {
                if (bean != null && bean.getData() != null) {
                    // Only the first page resets the screen: it shows the total count in red
                    // markup, clears the old rows, re-marks the caller's template and expands the
                    // first item. Later pages only append.
                    if (page == 1) {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
                        dataList.clear();
                        if (initialSelectData != null && bean.getData().getList() != null) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                if (initialSelectData.getId().equals(bean.getData().getList().get(i).getId())) {
                                    bean.getData().getList().get(i).setSelected(true);
                                }
                            }

                        }
                        //默认第一个模板列表展开
                        if (bean.getData().getList() != null) {
                            if (bean.getData().getList().size() > 0) {
                                bean.getData().getList().get(0).setExpanded(true);
                            }
                        }
                    }
                    if (bean.getData().getList() != null) {
                        dataList.addAll(bean.getData().getList());
                        // With pageSize 10, a page of 7 items shows the end marker. A full page of
                        // 10 clears the marker so load-more stays possible; if that was the last
                        // page, the next request returns fewer items and shows the end marker
                        // then.
                        if (bean.getData().getList().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    } else {
                        // With a null list nothing is appended. The adapter is still notified,
                        // so a cleared page-1 list does not stay on screen.
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment made by load-more, so after page 3 fails the next load-more
                // asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Stops the refresh or load-more indicator even though no data arrived.
                swipeRecycleView.complete();
            }
        });
    }

    private void showDeleteDialog(String id) {
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                "是否确认删除？", "取消", "确认", 17, R.drawable.background_risk_zero_gray, Color.WHITE);
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // Dismisses before deleting so the dialog is gone while the request runs; the id
                // is the one captured when the dialog was opened.
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                    deleteTemplate(id);
                }
            }
        });
        deleteDialog.show();
    }

    private void deleteTemplate(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.deleteAttendanceTemplate(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                page=1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 事件消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Only the "refresh" action is handled; the handler runs on the main thread because it
        // touches views through getData.
        if (event.getAction().equals("refresh")) {
            // This reload starts again from page 1, replacing the list.
            page = 1;
            getData();
        }
    }

}
