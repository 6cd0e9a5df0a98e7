/*
 * Lets the user pick repair staff from the company's departments and reassigns the repair request
 * given in the "id" extra to them. The people list is loaded in one unpaged request and can be
 * filtered by a keyword; the first department opens expanded. Picks live in selectBeans, keyed by
 * department: the department-row tap in initEvent fills or empties a whole entry, while the
 * adapter calls singleBeanSelect for single people. chosenUserIds turns the map into unique user
 * ids, which drive both the confirm count and the dispatch request. A successful dispatch closes
 * the screen, and 1.5 seconds later it posts a "loading" event so other screens reload.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseRepairPersonAdapter;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 选人 (转派): the company's people by department; the people ticked here take over the repair
 * request "id" (/bff/repairRequest/dispatch) and the repair lists reload ("loading").
 */
public class ChooseRepairPersonActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    /** The ticked people of each department. */
    public Map<ChooseResponsePersonBean.DataBean, ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean>> selectBeans = new HashMap<>();
    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private final List<ChooseResponsePersonBean.DataBean> dataList = new ArrayList<>();
    private ChooseRepairPersonAdapter adapter;
    private ChooseRepairPersonAdapter.ViewClickListener clickListener;
    /**
     * Null when the caller passed no "id"; dispatch then leaves repair_request_id out of the
     * request.
     */
    private String repairRequestId;
    private String keyword = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_repair_person_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        repairRequestId = getIntent().getStringExtra("id");
        tvTitle.setText("选择维修人");
        search_view.setHint("请输入部门名称、员工名称");
    }

    @Override
    public void initEvent(Context mContext) {
        // A department row ticks or clears all of its people; a person row goes through singleBeanSelect.
        clickListener = (position, childPosition) -> {
            ChooseResponsePersonBean.DataBean group = dataList.get(position);
            // Only department rows are handled here, where childPosition is -1; person taps and
            // departments whose people list is null are ignored.
            if (childPosition != -1 || group.getRecorder() == null) {
                return;
            }
            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> chosen = selectBeans.get(group);
            // A department counts as fully ticked when its chosen list is as long as its people
            // list. Example: 3 people with 2 ticked gives a fresh copy of all 3; a tap with all 3
            // ticked removes the entry. The copy keeps later single toggles from changing the
            // department's own list.
            if (chosen != null && chosen.size() == group.getRecorder().size()) {
                selectBeans.remove(group);
            } else {
                selectBeans.put(group, new ArrayList<>(group.getRecorder()));
            }
            adapter.notifyDataSetChanged();
            refreshCount();
        };
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = search_view.getText().toString().trim();
                    getData();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseRepairPersonAdapter(this, dataList, clickListener);
        swipeRecyclerView.setAdapter(adapter);
        // Refresh and load-more are both off, so a keyboard search is the only way to reload.
        swipeRecyclerView.setRefreshEnable(false);
        swipeRecyclerView.setLoadMoreEnable(false);
        refreshCount();
        getData();
    }

    /** Ticks or clears one person of a department. */
    public void singleBeanSelect(ChooseResponsePersonBean.DataBean dataBean, ChooseResponsePersonBean.DataBean.RecorderBean recorderBean) {
        // Map lookup relies on DataBean's equals and hashCode, so the department object must be
        // the same one, or equal to the one, used as the key.
        ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> chosen = selectBeans.get(dataBean);
        if (chosen == null) {
            chosen = new ArrayList<>();
            selectBeans.put(dataBean, chosen);
        }
        // Matching uses RecorderBean's equals; an emptied list stays in the map and adds nothing
        // to the count.
        if (chosen.contains(recorderBean)) {
            chosen.remove(recorderBean);
        } else {
            chosen.add(recorderBean);
        }
        adapter.notifyDataSetChanged();
        refreshCount();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("no_page", 1);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        }
        presenter.getData(presenter.dataManager.getResponsePersonList(map), new BaseDataBridge<ChooseResponsePersonBean>() {
            @Override
            public void onSuccess(ChooseResponsePersonBean bean) {
                dataList.clear();
                // Every load, including a search, drops all picks, because the new department
                // objects replace the old rows.
                selectBeans.clear();
                if (bean != null && bean.getData() != null) {
                    dataList.addAll(bean.getData());
                }
                if (!dataList.isEmpty()) {
                    // Only the first department starts expanded; any expanded state of earlier
                    // rows is lost with them.
                    dataList.get(0).setExpanded(true);
                }
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
                refreshCount();
            }

            @Override
            public void onFailure(Throwable e) {
                swipeRecyclerView.complete();
            }
        });
    }

    private ArrayList<String> chosenUserIds() {
        ArrayList<String> ids = new ArrayList<>();
        // A person picked in two departments is counted once. Example: user A ticked in two
        // departments and user B in one gives [A, B] and the button reads "确定（2）".
        for (ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> people : selectBeans.values()) {
            for (ChooseResponsePersonBean.DataBean.RecorderBean person : people) {
                if (!ids.contains(person.getUser_id())) {
                    ids.add(person.getUser_id());
                }
            }
        }
        return ids;
    }

    private void refreshCount() {
        tv_sure.setText("确定（" + chosenUserIds().size() + "）");
    }

    private void dispatch() {
        ArrayList<String> ids = chosenUserIds();
        if (ids.isEmpty()) {
            showToast("请选择维修人！");
            return;
        }
        // The ids are joined with commas, and the same string is sent both as dispatcher_id and as
        // maintenance_person_id.
        String joined = TextUtils.join(",", ids);
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(repairRequestId)) {
            map.put("repair_request_id", repairRequestId);
        }
        map.put("dispatcher_id", joined);
        map.put("maintenance_person_id", joined);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.repairDispatch(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("派工成功！");
                // The handler is created on the main thread and the event is posted 1500 ms later,
                // after finish has already run, so the post does not depend on this activity still
                // being open.
                new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "loading")), 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_sure:
                dispatch();
                break;
        }
    }
}
