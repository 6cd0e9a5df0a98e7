/*
 * Lets the user pick one safety-measure template from a paged, searchable server list, then
 * returns the pick to the calling screen. initView reads the preselected item from the intent,
 * initData creates the presenter and adapter and loads the first page, and initEvent attaches the
 * row, search and paging listeners. Every reload path sets the shared page counter and then calls
 * getData. getData's callback replaces or extends dataList, marks the preselected row, and tells
 * the list whether more pages remain. The Next button sends the selected row back with result code
 * 2 and closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseSafeMeasureTemplateFourTokenAdapter;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListFourTokenBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseSafeMeasureTemplateFourTokenActivity extends BaseActivity {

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
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    //上一步
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    //下一步
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    public ChooseSafeMeasureTemplateFourTokenAdapter adapter;

    /**
     * One-based page number shared by every load path: refresh, search, delete and the refresh
     * event reset it to 1, while load-more raises it.
     */
    private int page = 1;
    /**
     * Also decides the end of the list, because a page with fewer rows than this is taken as the
     * last one.
     */
    private int pageSize = 10;
    /**
     * An empty or null keyword means no name filter is sent.
     */
    public String searchKeyword;

    public List<SafeMeasureFourTokenBean.DataBean> dataList = new ArrayList<>();
    public ChooseSafeMeasureTemplateFourTokenAdapter.ViewClickListener viewClickListener;
    /**
     * Stays null if no row is selected when Next is pressed, so the result then carries a null
     * extra.
     */
    public SafeMeasureFourTokenBean.DataBean selectedData = null;
    public int type;
    /**
     * Taken from the "selectData" extra; null means nothing is preselected.
     */
    public SafeMeasureFourTokenBean.DataBean initialSelectData = null;


    //获取安措模板接口
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "LIST");
        params.put("model", "four_command_security_measures_tpl");
        // The name filter is added only for a non-empty keyword.
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name-like-", searchKeyword);
        } else {
            params.remove("name-like-");
        }

        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getFourTokenSafeMeasureTemp(params), new BaseDataBridge<SafeMeasureListFourTokenBean>() {
            @Override
            public void onSuccess(SafeMeasureListFourTokenBean safeMeasureFourTokenBean) {
                // A null body or data block only stops the refresh or load indicator and leaves
                // the list as it was.
                if (safeMeasureFourTokenBean == null || safeMeasureFourTokenBean.getData() == null) {
                    swipeRecycleView.complete();
                    return;
                }
                // The first page replaces the list, while later pages are appended to it.
                if (page == 1) {
                    dataList.clear();
                    if (safeMeasureFourTokenBean != null && safeMeasureFourTokenBean.getData() != null) {
                        // The total count is shown in red through HTML markup, followed by the
                        // fixed label.
                        String total_count = "<font color=\"#D8232A\">" + safeMeasureFourTokenBean.getData().getCount() + "</font>" + "条信息满足条件";
                        tv_total_count.setText(Html.fromHtml(total_count));
                    }
                    // Preselection is matched by id, and only on the first page; equals is called
                    // on the preselected id, so that id must not be null.
                    if (initialSelectData != null) {
                        for (int i = 0; i < safeMeasureFourTokenBean.getData().getList().size(); i++) {
                            if (initialSelectData.getId().equals(safeMeasureFourTokenBean.getData().getList().get(i).getId())) {
                                safeMeasureFourTokenBean.getData().getList().get(i).setSelected(true);
                            }
                        }
                    }
                    // Opens the first row of the first page so one template shows its details.
                    if (safeMeasureFourTokenBean.getData().getList().size() > 0) {
                        safeMeasureFourTokenBean.getData().getList().get(0).setExpanded(true);
                    }

                }

                dataList.addAll(safeMeasureFourTokenBean.getData().getList());

                // With pageSize 10, a reply of 7 rows shows the end marker, while a reply of 10
                // clears the marker and allows another load; if exactly 10 rows exist in total,
                // one more request returns 0 rows and then shows the marker.
                if (safeMeasureFourTokenBean.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    //通知没有更多了
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    //通知还有更多
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }


            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment made by onLoadMore so the same page is asked for again;
                // page 1 is left as it is.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    //删除安措模板接口
    private void deleteTemplate(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        presenter.getData(presenter.dataManager.deleteSafeMeasureTemplate(params), new BaseDataBridge<ResponseOnePictureBean>() {
            @Override
            public void onSuccess(ResponseOnePictureBean responseOnePictureBean) {
                // After a delete the list is reloaded from page 1 so that positions match the
                // server.
                showToast("删除成功！");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    // 处理软键盘的回车键搜索
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts only to the IME send action or an Enter key event; returning false leaves any
        // other action to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        searchKeyword = search_view.getText().toString().trim();
        LogUtils.e("search : " + searchKeyword);
        // An empty keyword consumes the event without reloading; clearing the field reloads
        // through the text watcher instead.
        if (TextUtils.isEmpty(searchKeyword)) {
            searchKeyword = "";
            return true;
        } else {
            page = 1;
            getData();
            return true;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_safe_measure_template_four_token_asbm;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData runs, because getData uses both it and its
        // dataManager.
        presenter = new BasePresenter<>(this, this, "URL_LOW_CODE");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseSafeMeasureTemplateFourTokenAdapter(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);


        getData();

    }

    @Override
    public void initEvent(Context mContext) {
        // Accordion behaviour: tapping an open row closes it, while tapping a closed row closes
        // all rows and then opens that one, so at most one row is open.
        viewClickListener = new ChooseSafeMeasureTemplateFourTokenAdapter.ViewClickListener() {
            @Override
            public void onExpand(int position) {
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

            @Override
            public void onDelete(int position) {
                // Deletes by the id of the row at the tapped position; the list is reloaded only
                // on success.
                deleteTemplate(adapter.dataLists.get(position).getId());

            }
        };

        //input输入事件
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit updates the keyword, but a search only runs on submit; emptying the
                // field hides the keyboard and reloads the unfiltered first page.
                searchKeyword = s.toString();

                if (searchKeyword.length() <=0){
                    hideKeyboard(search_view );
                    page = 1;
                    getData();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener(this::onSearchAction);

        //刷新事件
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is lowered again if the
                // request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1, whatever the current search keyword
                // is.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        //设置页面传过来的值
        Intent intent = getIntent();
        // Defaults to 0 when the caller sends no "type" extra.
        type = intent.getIntExtra("type", 0);
        initialSelectData = (SafeMeasureFourTokenBean.DataBean) intent.getSerializableExtra("selectData");

        // Shows the right-hand header area but hides both its icon and its text.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入搜索内容");
        tv_search.setVisibility(View.GONE);

        tvTitle.setText("选择模板");
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭当前界面
            case R.id.iv_left:
                finish();
                break;
            //全文搜索
            case R.id.iv_search:
                // Uses the keyword last stored by the text watcher, which is not trimmed, so a
                // keyword of only spaces still runs a search.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.btn_pre_step://上一步
                // Clears every selection on the screen only; no request is sent.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_next_step://下一步
                // If several rows are selected, the last one in list order wins.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedData = adapter.dataLists.get(i);
                    }
                }
                Intent intent = new Intent();
                // The result uses the same "selectData" key that the caller uses to pass the
                // preselection in.
                intent.putExtra("selectData", selectedData);
                setResult(2, intent);
                finish();
                break;
        }
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundleMessageEvent) {
        // Reloads from page 1.
        if (bundleMessageEvent.getAction().equals("refresh")) {
            page = 1;
            getData();
        }
    }
}
