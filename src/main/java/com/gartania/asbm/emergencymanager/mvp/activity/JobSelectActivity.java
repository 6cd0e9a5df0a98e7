/*
 * Lets the user tick several roles from a server list that reloads on every search keystroke, and
 * hands the ticked roles back by posting them on EventBus under the tag "roles". initData takes
 * the earlier selection from the "chooseJobList" extra and starts the first load. The presenter
 * builds its request from getRequestList and passes the reply to showRolesListResult, which
 * re-applies remembered ticks and fills the adapter and listBeans. Before each new search the
 * visible rows are moved into listBeansSelectRoles, so ticks survive filtering until Save merges
 * both lists by id.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseMultipleJobAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseMultiAndSingleJobBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowRolesListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowRolesListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class JobSelectActivity extends HttpBaseActivity<ShowRolesListPresenter> implements IShowRolesListView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    private RVChooseMultipleJobAdapter adapter;
    private Intent intent;
    /**
     * Rows added by the loads since the last query change; the same objects go to the adapter, and
     * Save reads their tick state.
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> listBeans;//用于存储获取列表
    /**
     * Starts as the caller's selection and grows by every batch of rows moved in on a query
     * change, so it can hold several entries with the same id.
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> listBeansSelectRoles;//用于存储之前选中的
    private ChooseMultiAndSingleJobBean request;

    @Override
    public int bindLayout() {
        return R.layout.activity_job_select_asbm;
    }

    @Override
    public void initView(View view) {
        initSearchView(searchView); //搜索框
        tvTitle.setText("岗位选择");
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // The selection merges the remembered roles with the currently listed rows; the
                // latest tick state of each role, matched by id, decides whether it is kept.
                Map<Object, ResponseShowRolesListBean.DataBean> merged = new LinkedHashMap<>();
                // Remembered roles go in first so current rows with the same id replace them; a
                // LinkedHashMap keeps each id at its first position even when the value is
                // replaced. Example: remembered id 5 ticked and id 7 ticked, current id 5
                // unticked, gives a result of only id 7.
                for (ResponseShowRolesListBean.DataBean bean : listBeansSelectRoles) {
                    merged.put(bean.getId(), bean);
                }
                for (ResponseShowRolesListBean.DataBean bean : listBeans) {
                    merged.put(bean.getId(), bean);
                }
                listBeansSelectRoles = new ArrayList<>();
                for (ResponseShowRolesListBean.DataBean bean : merged.values()) {
                    if (bean.isClick()) {
                        listBeansSelectRoles.add(bean);
                    }
                }
                // Subscribers registered for the tag "roles" receive the list; the activity closes
                // right after posting.
                EventBus.getDefault().post(listBeansSelectRoles, "roles");
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Moves focus onto the layout around the search field each time the screen resumes;
            // any exception here is only printed.
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent(Context context) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Needs initData to have created listBeansSelectRoles, listBeans and request
                // first. Rows are moved aside before clearing, so a row ticked under the old query
                // is still found when the new results arrive.
                listBeansSelectRoles.addAll(listBeans);
                listBeans.clear();
                if (s.equals("")) {
                    request.setName("");
                } else {
                    request.setName(s);
                }
                // The server filter comes from getRequestList, which reads the search view's query
                // text; returning false keeps the search view's default handling.
                presenter.ShowRolesList();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        request = new ChooseMultiAndSingleJobBean();
        listBeans = new ArrayList<>();
        listBeansSelectRoles = new ArrayList<>();
        // Replaces the empty list created just above; the caller must pass extras with a
        // serializable list under "chooseJobList", since a missing bundle throws here and a null
        // list fails later in showRolesListResult.
        listBeansSelectRoles = (ArrayList<ResponseShowRolesListBean.DataBean>) bundle.getSerializable("chooseJobList");
        expandableListView.setGroupIndicator(null);
        adapter = new RVChooseMultipleJobAdapter(this, 0);
        expandableListView.setAdapter(adapter);
        presenter = new ShowRolesListPresenter(this, this);
        presenter.ShowRolesList();
    }

    /**
     * Builds the request used by every list load, with the name typed in the search box.
     */
    @Override
    public Map<String, Object> getRequestList() {
        ArrayList<Integer> node_id = new ArrayList<>();
        node_id.add(1596);
        Map<String, Object> map = new HashMap<>();
        map.put("node_id", node_id);
        // company_id must be stored as an integer string, otherwise Integer.parseInt throws
        // NumberFormatException and no request map is returned.
        map.put("company_id", Integer.parseInt(SpUtils.getString(this, "company_id", "")));
        map.put("no_page", 1);
        map.put("name", searchView.getQuery().toString());
        return map;
    }

    @Override
    public void showRolesListResult(ResponseShowRolesListBean responseShowRolesListBean) {
        // A response row is ticked when any remembered entry with an equal id is ticked; ticks are
        // only set here, never cleared. Example: remembered id 3 ticked and id 4 not, response ids
        // 3, 4 and 9: row 3 becomes ticked, rows 4 and 9 keep their server state.
        for (int i = 0; i < listBeansSelectRoles.size(); i++) {
            for (int j = 0; j < responseShowRolesListBean.getData().size(); j++) {
                if (listBeansSelectRoles.get(i).getId().equals(responseShowRolesListBean.getData().get(j).getId())) {
                    if (listBeansSelectRoles.get(i).isClick()) {
                        responseShowRolesListBean.getData().get(j).setClick(true);
                    }
                }
            }
        }
        adapter.setData(responseShowRolesListBean.getData());

        // Appends rather than replaces, so rows from every load since the last query change count
        // when saving.
        listBeans.addAll(responseShowRolesListBean.getData());
        adapter.notifyDataSetChanged();
    }
}
