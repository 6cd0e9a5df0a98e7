/*
 * Shows a paged, searchable list of company employees and returns the chosen recorder's id and
 * name. initData reads the current recorder id, builds the list and adapter, and asks
 * GetEmployeesPresenter for page 1. getRequestHashMap turns the current company id, keyword, page
 * and page size into request parameters. showSuccessResult merges each page into the list shared
 * with the adapter. Refresh, load more, the search icon, the keyboard action and clearing the
 * search box all change pageNum or searchKeyword and then request again. Save returns the checked
 * employee with result code 2.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVChooseRecorderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetEmployeesPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetEmployeesView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseRecorderActivity extends BaseActivity implements IGetEmployeesView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.srv_recorder)
    public SwipeRecyclerView srvRecorder;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;

    private Intent intent;
    /**
     * The same list instance is handed to the adapter and changed in place, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<ResponseGetEmployeesBean.DataBean.ListBean> recorders;
    private RVChooseRecorderAdapter adapter;
    /**
     * Created in initEvent with an empty onClickItem; save reads each item's isChecked flag
     * instead.
     */
    private RVChooseRecorderAdapter.OnClickListener itemClickListener;
    private GetEmployeesPresenter presenter;
    /**
     * One map is reused across requests, so each key must be put or removed every time.
     */
    private Map<String, String> requestParams;
    /**
     * Replaced in initData by the "recorderID" extra, which may be null; that case is guarded
     * where it is compared.
     */
    private String recorderId = "";
    private String recorderName = "";
    /**
     * Pages are 1-based; page 1 replaces the list, and later pages append to it.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /** 当前用户输入的关键字，用于按员工名称搜索 */
    private String searchKeyword;

    @Override
    public int bindLayout() {
       return R.layout.activity_choose_recorder_asbm;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        requestParams.put("company_id", SpUtils.getString(this, "company_id",""));
        // 传入搜索关键字时按名称筛选；为空时移除该参数以返回全部人员
        if (TextUtils.isEmpty(searchKeyword)) {
            // Removing "name" is needed because the map is reused, and a stale keyword would
            // otherwise filter the next request.
            requestParams.remove("name");
        } else {
            requestParams.put("name", searchKeyword);
        }
        requestParams.put("p", String.valueOf(pageNum));
        requestParams.put("list_rows", String.valueOf(pageSize));
        return requestParams;
    }

    @Override
    public void showSuccessResult(ResponseGetEmployeesBean responseBean) {
        // The first page replaces the list, whether it comes from a refresh or a new search.
        if (pageNum == 1) {
            recorders.clear();
        }

        // Pre-checks the employee whose id matches the incoming recorder id, so the current choice
        // shows as selected.
        for (int i = 0; i < responseBean.getData().getList().size(); i++) {
            if (recorderId != null && recorderId.equals(responseBean.getData().getList().get(i).getUser_id())){
                responseBean.getData().getList().get(i).setChecked(true);
            }
        }

        // A short page means no more data; with pageSize 20, a page of 13 shows the end marker,
        // while a full page of 20 allows another load.
        if (responseBean.getData().getList().size() < pageSize) {
            recorders.addAll(responseBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvRecorder.onNoMore("-- the end --");
            srvRecorder.complete();
        } else {
            recorders.addAll(responseBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvRecorder.complete();
        }
    }

    @Override
    public void initData(Context mContext) {
        intent = getIntent();
        // A missing extra makes recorderId null, which the check in showSuccessResult allows for.
        recorderId = intent.getStringExtra("recorderID");
        requestParams = new HashMap<>();
        recorders = new ArrayList<>();
        presenter = new GetEmployeesPresenter(this,this);
        srvRecorder.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVChooseRecorderAdapter(this, recorders, itemClickListener);
        srvRecorder.setAdapter(adapter);
        // The first request goes out with pageNum 1 and no keyword.
        presenter.getEmployeesTypeCompany();
    }

    @Override
    public void initEvent(Context mContext) {
        itemClickListener = new RVChooseRecorderAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {

            }
        };

        srvRecorder.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load more requests the next page with the same keyword; refresh goes back to
                // page 1.
                pageNum++;
                presenter.getEmployeesTypeCompany();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                presenter.getEmployeesTypeCompany();
            }
        });

        // 搜索框内容变化：清空内容时恢复全量列表
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the keyword and reloads page 1 without a name filter;
                // other edits wait for an explicit search.
                if (s.toString().length() <= 0) {
                    searchKeyword = "";
                    hideKeyboard(search_view);
                    pageNum = 1;
                    presenter.getEmployeesTypeCompany();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 点击软键盘上的发送按钮或回车键时，按当前关键字搜索
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    /**
     * 处理搜索框回车/发送按钮动作
     *
     * @return true 表示事件已消费
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME send action or a hardware Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Key events fire on both down and up, so only up, or an IME action with no event,
            // triggers a search, and it runs only once.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // A blank keyword sends no request and the list stays as it is.
                if (TextUtils.isEmpty(searchKeyword)) {
                    // 搜索条件为空时不发起请求
                    searchKeyword = "";
                } else {
                    pageNum = 1;
                    presenter.getEmployeesTypeCompany();
                }
            }
            // Returning true consumes the handled action; other actions go on to default handling.
            return true;
        }
        return false;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("记录人");
        ivRight.setVisibility(View.GONE);
        // The right text view becomes the save button handled in viewClick.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        search_view.setHint("搜索");
        tv_search.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left,R.id.iv_search,R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // If several items are checked, the last one wins; if none is, the incoming id is
                // kept and the name stays empty.
                for (int i = 0; i < recorders.size(); i++) {
                    if (recorders.get(i).isChecked()){
                        recorderId = recorders.get(i).getUser_id();
                        recorderName = recorders.get(i).getNickname();
                    }
                }
                // The launch intent is reused as the result, so it also keeps whatever extras it
                // came with.
                intent.putExtra("recorderID",recorderId);
                intent.putExtra("recorderName",recorderName);
                setResult(2, intent);
                finish();
                break;
            case R.id.iv_search:
                searchKeyword = search_view.getText().toString().trim();
                // The search icon, unlike the keyboard action, warns about an empty keyword.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    presenter.getEmployeesTypeCompany();
                }
                break;
        }
    }
}
