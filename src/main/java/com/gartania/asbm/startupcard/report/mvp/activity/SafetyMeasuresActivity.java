/*
 * Screen where the user searches safety measures of the type passed in the intent, ticks entries
 * on or off, and returns the ticked list to the caller. initView reads the type and any earlier
 * selection from the intent, initData creates the presenter and adapter and starts the first
 * request, and initEvent attaches the list, text and key listeners. The presenter takes its
 * parameters from requestHashMap and hands the response to successResult, which refills the list
 * shared with the adapter. Tapping Save marks each selected item and ends the screen with result
 * code 2 and the list under "safetyMeasuresBeanList".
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVChooseSafetyMeasureAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafetyMeasuresPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasuresView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafetyMeasuresActivity extends HttpBaseActivity<SafetyMeasuresPresenter> implements ISafetyMeasuresView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    /**
     * Reset to 1 by every new search or refresh; successResult treats page 1 as the start of a new
     * list.
     */
    private int pageNum = 1;
    /**
     * A response shorter than this is taken as the last page.
     */
    private int pageSize = 20;

    /**
     * The same list instance is given to the adapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> dataList;
    private RVChooseSafetyMeasureAdapter adapter;
    /**
     * Current selection, started from the "selectedData" extra and returned to the caller on Save.
     */
    public ArrayList<ResponseSafetyMeasuresBean.DataBean> selectBeans;

    /**
     * searchKeyword stays null until the user types; type comes from the "type" extra in initView.
     */
    private String searchKeyword,type;

    private RVChooseSafetyMeasureAdapter.onClickListener itemClickListener;



    @Override
    public HashMap<String, String> requestHashMap() {
        // Only type and the current keyword go into the request; the name value may still be null
        // before any input.
        HashMap<String ,String> map = new HashMap<>();
        map.put("type",type);
        map.put("name",searchKeyword);
        return map;
    }

    @Override
    public void initData(Context mContext) {
        dataList = new ArrayList<>();
        presenter = new SafetyMeasuresPresenter(this,this);
        presenter.safetyMeasures();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives whatever listener object itemClickListener holds at this moment;
        // that field is assigned in initEvent.
        adapter = new RVChooseSafetyMeasureAdapter(this, dataList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
    }

    /**
     * Builds the confirm label with the count in full-width brackets, so a count of "3" gives
     * "确认选择（3）".
     */
    public void setCount(String count,TextView tv){
        String content  = "确认选择（" + count + "）" ;
        tv.setText(content);
    }

    @Override
    public void initEvent(Context mContext) {
        itemClickListener = new RVChooseSafetyMeasureAdapter.onClickListener() {
            @Override
            public void onSelectedClick(ResponseSafetyMeasuresBean.DataBean data) {
                // Each item tap adds the item to the selection or removes it.
                toggleSelect(data);
            }


        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                ++pageNum;
                presenter.safetyMeasures();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                presenter.safetyMeasures();
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is updated on every edit, but a new request only goes out when the
                // field is cleared, which reloads page 1 with an empty name.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    pageNum = 1;
                    presenter.safetyMeasures();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Handles both the soft keyboard's send action and a hardware Enter key; returning true
        // consumes the event so it goes no further.
        search_view.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {

                // The event can be null for an editor action; otherwise only key-up searches, so
                // one press does not search twice.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " +searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        pageNum = 1;
                        presenter.safetyMeasures();
                    }
                }
                return true;
            } else if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " +searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        pageNum = 1;
                        presenter.safetyMeasures();
                    }
                }
                return true;
            }
            return false;
        });

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent bundle = getIntent();
        type = bundle.getStringExtra("type");
        // The extra may be absent, in which case the selection starts empty rather than null,
        // which successResult and Save depend on.
        selectBeans = (ArrayList<ResponseSafetyMeasuresBean.DataBean>)bundle.getSerializableExtra("selectedData");
        if (selectBeans==null){
            selectBeans = new ArrayList<>();
        }
        tvTitle.setText("选择安全措施");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("保存");
        search_view.setHint("请输入安全措施");
        tvRight.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safety_measures_asbm;
    }

    @Override
    public void successResult(ResponseSafetyMeasuresBean bean) {
        // With nothing selected yet, every item in this response becomes selected; an earlier
        // selection passed in the intent blocks this.
        if (selectBeans.size()<=0){
            selectBeans.addAll(bean.getData());
        }
        // Page 1 replaces the list, and the red count shows the size of this response only; 12
        // returned items show 12.
        if (pageNum == 1) {
            dataList.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().size() + "</font>条信息满足条件"));
        }
        // With pageSize 20, a response of 12 items shows the end marker, while exactly 20 passes
        // an empty no-more text.
        if (bean.getData().size() < pageSize) {
            //to end
            dataList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {

            dataList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    private void toggleSelect(ResponseSafetyMeasuresBean.DataBean entity) {
        // contains and remove compare items through DataBean's equals, so whether a reloaded item
        // matches an earlier selected one depends on that method.
        if (!selectBeans.contains(entity)) {
            selectBeans.add(entity);
        } else {
            selectBeans.remove(entity);
        }
        // Redraws every row after the selection changes.
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                String searchKeyword = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    presenter.safetyMeasures();
                }
                break;
            case R.id.tv_right:
                // Saving with nothing selected only shows a toast and keeps the screen open.
                if(selectBeans == null || selectBeans.size()<=0){
                    showToast("请选择安全措施！");
                    return;
                }
                // Each selected item is changed in place to type "1" and checked before it is
                // returned.
                for (int i = 0; i < selectBeans.size(); i++){
                    selectBeans.get(i).setType("1");
                    selectBeans.get(i).setCheck(true);
                }
                Intent intent = new Intent();
                intent.putExtra("safetyMeasuresBeanList", selectBeans);
                // The caller has to check for result code 2 to read the list.
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
