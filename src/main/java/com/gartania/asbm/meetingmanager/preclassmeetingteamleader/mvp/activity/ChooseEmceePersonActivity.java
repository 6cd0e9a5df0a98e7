/*
 * Lets the user pick a meeting host from a paged, searchable list of people and returns the choice
 * to the caller. initView reads the department id and the people chosen earlier from the launching
 * intent. initEvent wires up search, paging and row taps, and initData sets up the list and
 * fetches the first page. Every fetch goes through getData, which builds its request from the
 * shared page, pageSize and searchKey fields and adds the results to persons, the list the adapter
 * shows. Confirming copies the selected rows into selectedPersons and finishes with result code 2.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.ChooseEmceePersonAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会议管理/班前会成员选择
 */
public class ChooseEmceePersonActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView iv_left;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.iv_right)
    public ImageView iv_right;


    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;

    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    /**
     * Department id from the "class_id" extra; it is sent as depart_id only when non-empty.
     */
    private String classId;
    public String esId;
    private Intent intent;
    public String extraText;
    /**
     * Current 1-based page number. It is reset to FIRST_PAGE on refresh or a new search,
     * incremented on load more, and stepped back when a fetch fails.
     */
    private int page = FIRST_PAGE;
    private static final int FIRST_PAGE = 1;

    private int pageSize = 10;
    private ChooseEmceePersonAdapter adapter;
    private ChooseEmceePersonAdapter.OnClickListener adapterClickListener;
    /**
     * Rows shown by the adapter; the adapter holds this same list, so it is changed in place and
     * never replaced.
     */
    private ArrayList<ShouldPersonBean.DataBean.ListBean> persons = new ArrayList<>();
    /**
     * People chosen earlier, read from the "selectedData" extra; it may be null when that extra is
     * absent. On confirm it is refilled with the current choice and sent back.
     */
    private ArrayList<ShouldPersonBean.DataBean.ListBean> selectedPersons = new ArrayList<>();
    /**
     * Builds the request from the company id stored in preferences, the optional department and
     * name filters, and the paging values, then asks the presenter for the sign list; results
     * arrive later in the bridge callbacks.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(classId)) {
            map.put("depart_id", classId);
        } else {
            map.remove("depart_id");
        }
        map.put("is_edit", 0);
        if (!TextUtils.isEmpty(searchKey)) {
            map.put("name", searchKey);
        } else {
            map.remove("name");
        }
        map.put("page",String.valueOf(page));
        map.put("page_size",String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getMeetingsSignList(map),  new BaseDataBridge<ShouldPersonBean>() {
            @Override
            public void onSuccess(ShouldPersonBean data) {
                if (data!=null) {
                    if (data.getData()!=null) {
                        if (data.getData().getList() != null) {
                            // Only a first-page response resets the list and the total count;
                            // later pages are added to what is already shown.
                            if (page == FIRST_PAGE) {
                                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+data.getData().getCount() + "</font>条信息满足条件"));
                                persons.clear();
                                // mark persons that were already selected
                                if (data.getData().getList().size()>0&&selectedPersons!=null&&selectedPersons.size()>0) {
                                    // Each earlier choice is matched by user_id against this page
                                    // only, and the inner loop stops at the first match; rows on
                                    // later pages are never marked.
                                    for (int i=0;i<selectedPersons.size();i++){
                                        for (int j=0;j<data.getData().getList().size();j++){
                                            if (selectedPersons.get(i).getUser_id().equals(data.getData().getList().get(j).getUser_id())){
                                                data.getData().getList().get(j).setSelected(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            persons.addAll(data.getData().getList());
                            // A page shorter than pageSize counts as the last one. With pageSize
                            // 10, a response of 7 rows shows the end text, while a full final page
                            // of 10 needs one more load returning 0 rows before the end text
                            // appears.
                            if (data.getData().getList().size() < pageSize) {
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
                }
            }

            // On failure the page number is stepped back and the refresh indicator is completed.
            @Override
            public void onFailure(Throwable e) {
                // For example, a failed load of page 3 sets page back to 2, so the next load more
                // asks for page 3 again; page 1 is never lowered.
                if (page > FIRST_PAGE) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Name filter, sent as "name" when non-empty. It is set from the search field on the editor
     * action or the search icon, and cleared when the field is emptied.
     */
    private String searchKey;

    /**
     * Handles the keyboard send action or an Enter key. The key-up check keeps a hardware Enter
     * from fetching on both its down and up events, and returning true consumes the event. An
     * empty entry fetches nothing, since emptying the field already reloads through the text
     * watcher.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction()==KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKey = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKey);
                if (TextUtils.isEmpty(searchKey)) {
                    searchKey = "";
                } else {
                    page = FIRST_PAGE;
                    getData();
                }
            }
            return true;
        }
        return false;
    }
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this,this,"URL_BASE_ADDRESS");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeRecycleView.getRecyclerView().setLayoutManager(layoutManager);
        // The adapter receives adapterClickListener as it is at this moment, so row taps reach it
        // only if initEvent has already assigned it.
        adapter = new ChooseEmceePersonAdapter(this, persons,adapterClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        adapterClickListener = new ChooseEmceePersonAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // Single choice: every loaded row is cleared before the tapped one is marked, so
                // after a tap exactly one loaded row is selected.
                for (int m=0;m<persons.size();m++) {
                    persons.get(m).setSelected(false);
                }
                persons.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit but acts only when the field becomes empty, clearing the
                // filter and reloading page 1 with the unfiltered list.
                if (charSequence.toString().length() <= 0) {
                    searchKey = "";
                    hideKeyboard(search_view);
                    page = FIRST_PAGE;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        search_view.setOnEditorActionListener(this::onSearchAction);
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page ++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                getData();
            }
        });
    }

    @Override
    public void initView(View parentView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        classId = intent.getStringExtra("class_id");
        esId = intent.getStringExtra("es_id");
        // The cast expects the extra to hold an ArrayList of ListBean. If the extra is missing,
        // selectedPersons stays null, and getData and the confirm branch both handle that.
        selectedPersons = (ArrayList<ShouldPersonBean.DataBean.ListBean>) intent.getSerializableExtra("selectedData");
        tv_title.setText("选择主持人");
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        search_view.setHint("请输入人员姓名");
        tv_search.setVisibility(View.GONE);
    }



    @Override
    public int bindLayout() {
        return R.layout.activity_choose_emcee_person_asbm;
    }

    @OnClick({R.id.iv_left,R.id.tv_cancel,R.id.tv_confirm,R.id.iv_search})
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_search:
                searchKey = search_view.getText().toString().trim();
                // Unlike the keyboard action, an empty search here shows a toast instead of doing
                // nothing.
                if (TextUtils.isEmpty(searchKey)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = FIRST_PAGE;
                    getData();
                }
                break;
            case R.id.tv_confirm:
                // selectedPersons is rebuilt only from rows flagged selected in persons, so a
                // choice that is not on a loaded page is dropped.
                if(selectedPersons==null){
                    selectedPersons = new ArrayList<>();
                }else{
                    selectedPersons.clear();
                }
                if(persons!=null&&persons.size()>0){
                    for (int i=0;i<persons.size();i++){
                        if(persons.get(i).isSelected()){
                            selectedPersons.add(persons.get(i));
                        }
                    }
                }
                // If nothing is selected, the screen stays open with a toast; otherwise the list
                // goes back under "selectedData" with result code 2.
                if(selectedPersons.size()>0){
                    intent = new Intent();
                    intent.putExtra("selectedData",selectedPersons);
                    setResult(2,intent);
                    finish();
                }else{
                    showToast("请选择主持人！");
                }
                break;
            default:
        }
    }


}
