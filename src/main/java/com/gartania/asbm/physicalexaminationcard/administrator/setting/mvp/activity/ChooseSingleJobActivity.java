/*
 * Lets the user pick one role-list entry from a searchable list loaded from the server, then sends
 * the pick back over EventBus. Earlier picks arrive in the launch intent as chosenJobs. Each load
 * goes through getData: it first folds the ticks in jobList into chosenJobs through mergeTicks,
 * then clears jobList and calls the presenter, with getRequestList building the query map.
 * showRolesListResult re-ticks response entries that match a ticked pick and refills jobList and
 * the adapter. Saving runs mergeTicks once more, posts chosenJobs with action "roles" and closes
 * the screen.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseSingleJobAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowRolesListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowRolesListView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseSingleJobActivity extends HttpBaseActivity<ShowRolesListPresenter> implements IShowRolesListView, RVChooseSingleJobAdapter.OnClickOfRVChooseTeamListener {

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
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;
    @BindView(R.id.tv_search)
    public TextView tv_search;

    private Intent intent;
    private String searchKeyword;
    /**
     * Action string that onRefresh reacts to; a BundleMessageEvent with any other action is
     * ignored here.
     */
    public static final String Refresh = "Refresh";
    private String type;
    private RVChooseSingleJobAdapter adapter;

    /**
     * 已经选中的职务
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> chosenJobs;
    /**
     * A value of 1 makes getRequestList send no node_id filter at all.
     */
    private int fromType;//用于标识是哪里来的，
    private int page = 1;
    private int pageSize = 10000;

    /**
     * Holds the beans of the latest response, the same objects handed to the adapter, so any
     * isClick change on them is what mergeTicks reads; getData clears it before each request.
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> jobList = new ArrayList<>();

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getStringExtra("type");
        fromType = intent.getIntExtra("from_type", 0);
        chosenJobs = (ArrayList<ResponseShowRolesListBean.DataBean>) intent.getSerializableExtra("chooseJobList");
        // A missing extra becomes an empty list, so mergeTicks and the save post never work on
        // null.
        if (chosenJobs == null) {
            chosenJobs = new ArrayList<>();
        }
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("部门选择");
        search_view.setHint("请输入部门名称");
        tv_search.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_search})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // A tick in the current result replaces the chosen job (single choice); without
                // one, earlier picks that are absent from the current result are kept.
                mergeTicks();
                EventBus.getDefault().post(new BundleMessageEvent(chosenJobs, "roles"));
                finish();
                break;
            case R.id.iv_search:
                // searchKeyword here is the raw text stored by the watcher, not trimmed, so a
                // field holding only spaces passes this check; the Enter-key path trims first.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_job_asbm;
    }

    @Override
    public void initData(Context context) {
        presenter = new ShowRolesListPresenter(this, this);
        expandableListView.setGroupIndicator(null);
        adapter = new RVChooseSingleJobAdapter(this);
        expandableListView.setAdapter(adapter);
        getData();
    }

    public void getData() {
        // Ticks must be folded into chosenJobs before jobList is cleared, or a tick made on the
        // current result would be lost when the new response replaces it.
        mergeTicks();
        jobList.clear();
        presenter.ShowRolesList();
    }

    /**
     * Brings chosenJobs in line with the tick state of jobList. Example: chosenJobs holds id "1",
     * and jobList holds "1" unticked and "2" ticked; the first loop sees the tick and clears
     * chosenJobs, the second adds "2", giving ["2"]. With no tick anywhere, a jobList entry "1"
     * left unticked removes the pick "1", while a pick whose id is not in jobList stays.
     */
    private void mergeTicks() {
        for (ResponseShowRolesListBean.DataBean job : jobList) {
            if (job.isClick()) {
                chosenJobs.clear();
                break;
            }
        }
        for (ResponseShowRolesListBean.DataBean job : jobList) {
            // Walks backwards so that remove(i) never shifts an entry not yet visited. Matching by
            // identity or by non-empty id drops stale copies before the current state is added
            // again, so a job never appears twice.
            for (int i = chosenJobs.size() - 1; i >= 0; i--) {
                ResponseShowRolesListBean.DataBean chosen = chosenJobs.get(i);
                if (chosen == job || (!TextUtils.isEmpty(job.getId()) && job.getId().equals(chosen.getId()))) {
                    chosenJobs.remove(i);
                }
            }
            if (job.isClick()) {
                chosenJobs.add(job);
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field reloads the unfiltered list at once; non-empty text waits for
                // an explicit search.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //搜索框的键盘回车搜索事件
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Soft keyboards usually report this action with a null event, and hardware Enter with a
        // KeyEvent. Acting only on null or ACTION_UP keeps one key press (down plus up) from
        // searching twice.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                //搜索功能
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            // Returns true in the send/Enter case, key-down included, so the editor does not also
            // handle the key.
            return true;
        }
        return false;
    }

    /**
     * 接收刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals(Refresh)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickItem(int position) {
    }

    /**
     * 接口结果
     *
     * @param responseShowRolesListBean
     */
    @Override
    public void showRolesListResult(ResponseShowRolesListBean responseShowRolesListBean) {
        // Restores tick marks: each response entry whose id equals a ticked pick gets
        // setClick(true). For example, a ticked pick with id "5" ticks the response item with id
        // "5". A pick with an empty id, or with isClick false, ticks nothing.
        if (chosenJobs != null && !chosenJobs.isEmpty()) {
            for (int i = 0; i < chosenJobs.size(); i++) {
                for (int j = 0; j < responseShowRolesListBean.getData().size(); j++) {
                    if (!TextUtils.isEmpty(chosenJobs.get(i).getId()) && chosenJobs.get(i).getId().equals(responseShowRolesListBean.getData().get(j).getId())) {
                        if (chosenJobs.get(i).isClick()) {
                            responseShowRolesListBean.getData().get(j).setClick(true);
                        }
                    }
                }
            }
        }
        adapter.setData(responseShowRolesListBean.getData());
        // getData emptied jobList, so after this line it holds only the newest response.
        jobList.addAll(responseShowRolesListBean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public Map<String, Object> getRequestList() {
        Map<String, Object> map = new HashMap<>();
        // Node filter: type "PostCheckUpCard" sends one id pair plus data_type 2, and any other
        // type sends the other pair; fromType 1 skips both.
        if (fromType != 1) {
            if (EmptyUtils.isNotEmpty(type) && "PostCheckUpCard".equals(type)) {
                ArrayList<Integer> list = new ArrayList<>();
                list.add(2014);
                list.add(2331);
                map.put("node_id", list);
                map.put("data_type", 2);
            } else {
                ArrayList<Integer> list = new ArrayList<>();
                list.add(2039);
                list.add(2347);
                map.put("node_id", list);
            }
        }
        // The name filter is sent only for a non-empty keyword, so an empty field fetches every
        // entry.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("no_page", 1);
        // company_id and user_id are read from SpUtils, with "" when nothing is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id",SpUtils.getString(this, "user_id", ""));
        return map;
    }
}
