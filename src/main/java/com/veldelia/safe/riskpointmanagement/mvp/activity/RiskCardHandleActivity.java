/*
 * Shows a risk point's groups, their dangers and each danger's emergency event results in one
 * list, lets the user pick one result, and hands it to the emergency measure screen. initView
 * reads the intent and sets up the title bar, and initData builds the list and requests the
 * detail, whose response fills the shared items list. Selection state lives on the beans:
 * singleBeanSelect and the two event handlers rewrite the selected flags and rebind a new adapter,
 * and selectedEvents carries the chosen result to the confirm button.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.riskpointmanagement.adapter.RiskCardOneAdapter;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean.Items.Dangers.EmergencyEventResult;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMeasureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiskCardHandleActivity extends BaseActivity {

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
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Action keys for BundleMessageEvent posts; each handler below ignores events whose action is
     * not its own key.
     */
    public static final String UPDATE_SELECT_ONE = "update_select_one";
    public static final String UPDATE_SELECT_TWO = "update_select_two";
    /**
     * The activity owns this single list and gives it to every adapter it creates, so selection
     * flags set on its beans survive each rebind.
     */
    private ArrayList<RequesstAddBean.Items> items;//属组
    private RiskCardOneAdapter adapter;
    /**
     * The last result picked through singleBeanSelect; it stays null until then, which
     * getAllPerson treats as nothing chosen.
     */
    private EmergencyEventResult selectedEvents;
    private boolean isRisk;//是风险管理还是隐患管理
    private String riskPointId;

    @Override
    public int bindLayout() {
        return R.layout.activity_risk_card_handle;
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // isRisk and riskPointId are set in initView, so that must have run first; otherwise
        // isRisk keeps its default false and the second base address is used.
        String UrlTag = isRisk ? "user_baseAddress" : "URL_BASE_ADDRESS";
        initPresenter(UrlTag);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL)); //添加每个列表之间的分割线
        // The adapter exists before the request, so the response only has to fill items and notify
        // it.
        adapter = new RiskCardOneAdapter(this, items);
        recyclerView.setAdapter(adapter);
        requestRiskPointsGet(riskPointId);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        Intent intent = getIntent();
        isRisk = intent.getBooleanExtra("isRisk", false);
        riskPointId = intent.getStringExtra("risk_point_id");
        items = new ArrayList<>();
        //初始化widget
        tvTitle.setText("突发事件选择");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确认");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear(BundleMessageEvent event) {
        // Clears the flag of every group except the one at the event's addPostion, whose own flag
        // is left as it is. For example, with three groups and addPostion 1, groups 0 and 2 are
        // deselected.
        if (event.getAction().equals(UPDATE_SELECT_ONE)) {
            RequesstAddBean.Items serviceBean = (RequesstAddBean.Items) event.getData();
            for (int itico = 0; itico < items.size(); itico++) {
                if (itico != serviceBean.getAddPostion()) {
                    items.get(itico).setSelected(false);
                }
            }
            // A new adapter over the same list replaces the old one, so every row is bound again
            // with the new flags.
            adapter = new RiskCardOneAdapter(this, items);
            recyclerView.setAdapter(adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batchTwoClear2(BundleMessageEvent event) {
        if (event.getAction().equals(UPDATE_SELECT_TWO)) {
            RequesstAddBean.Items.Dangers serviceBean = (RequesstAddBean.Items.Dangers) event.getData();
            // Works only inside the group at addPostion. With addPostionType 2, every other danger
            // in that group (0, 1, 3 and so on) is deselected.
            for (int itico = 0; itico < items.get(serviceBean.getAddPostion()).getDangers().size(); itico++) {
                if (itico != serviceBean.getAddPostionType()) {
                    items.get(serviceBean.getAddPostion()).getDangers().get(itico).setSelected(false);
                }
            }
            adapter = new RiskCardOneAdapter(this, items);
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick({R.id.rl_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_right:
                getAllPerson();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void getAllPerson() {
        // A null selection, a null name or an empty name only shows a toast and keeps the user on
        // this screen.
        if (selectedEvents == null || selectedEvents.getName() == null || TextUtils.isEmpty(selectedEvents.getName())) {
            Toast.makeText(this, "请选择突发事件", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencyContentBeans = new ArrayList<>();
            ResponseEmergenciesListBean.DataBean.EmergencyContentBean emergencyContentBean = new ResponseEmergenciesListBean.DataBean.EmergencyContentBean();
            // The three indices saved in selectedEvents pick the group, danger and result in
            // items, so they must still point into the list. For indices (1, 0, 2), the fields
            // come from items[1].dangers[0].main_result[2].
            emergencyContentBean.setId("" + items.get(selectedEvents.getAddPostion()).getDangers().get(selectedEvents.getAddPostionType()).getMain_result().get(selectedEvents.getAddPostionTypeThree()).getResult_id());
            emergencyContentBean.setName(items.get(selectedEvents.getAddPostion()).getDangers().get(selectedEvents.getAddPostionType()).getMain_result().get(selectedEvents.getAddPostionTypeThree()).getEmergency_measure_str());
            emergencyContentBean.setProgramme(items.get(selectedEvents.getAddPostion()).getDangers().get(selectedEvents.getAddPostionType()).getMain_result().get(selectedEvents.getAddPostionTypeThree()).getProgramme());
            emergencyContentBean.setNote("" + items.get(selectedEvents.getAddPostion()).getDangers().get(selectedEvents.getAddPostionType()).getMain_result().get(selectedEvents.getAddPostionTypeThree()).getNote());
            emergencyContentBean.setItems_id(items.get(selectedEvents.getAddPostion()).getId());//属组id
            emergencyContentBean.setDangers_id(items.get(selectedEvents.getAddPostion()).getDangers().get(selectedEvents.getAddPostionType()).getId());//隐患id
            // Both the id and emergency_event_id carry the result's result_id, while the group id
            // and danger id come from the enclosing beans.
            emergencyContentBean.setEmergency_event_id(items.get(selectedEvents.getAddPostion()).getDangers().get(selectedEvents.getAddPostionType()).getMain_result().get(selectedEvents.getAddPostionTypeThree()).getResult_id());
            emergencyContentBeans.add(emergencyContentBean);
            Intent intent = new Intent(this, EmergencyMeasureActivity.class);
            Bundle bundle = new Bundle();
            // The next screen receives a one-element list under the key EmergenciesListBean;
            // finish then removes this screen from the back stack.
            bundle.putSerializable("EmergenciesListBean", emergencyContentBeans);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    public void requestRiskPointsGet(String id) {//获取风险点详情
        HashMap<String, String> data = new HashMap<>();
        data.put("id", "" + id);
        // isRisk also picks which detail endpoint is called, to match the base address chosen in
        // initData.
        userPresenter.getData(isRisk ? userPresenter.dataManager.getRiskPointsDetail(data) : userPresenter.dataManager.getRiskPointsDetail2(data), new BaseDataBridge<ResponseRiskBean>() {
            @Override
            public void onSuccess(ResponseRiskBean response) {
                if (response != null && response.getData() != null) {
                    if (response.getData().getItems() != null && response.getData().getItems().size() > 0) {
                        // The first group is marked selected before the data is shown, and so is
                        // its first danger if it has one, so the list opens with a default
                        // selection.
                        response.getData().getItems().get(0).setSelected(true);
                        if (response.getData().getItems().get(0).getDangers() != null && response.getData().getItems().get(0).getDangers().size() > 0) {
                            response.getData().getItems().get(0).getDangers().get(0).setSelected(true);
                        }
                    }
                    items.addAll(response.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void singleBeanSelect(EmergencyEventResult selectBean) {
        selectedEvents = selectBean;
        //其他选中取消
        for (int itico = 0; itico < items.size(); itico++) {
            items.get(itico).setSelected(false);
            for (int itico2 = 0; itico2 < items.get(itico).getDangers().size(); itico2++) {
                items.get(itico).getDangers().get(itico2).setSelected(false);
                for (int itico3 = 0; itico3 < items.get(itico).getDangers().get(itico2).getMain_result().size(); itico3++) {
                    items.get(itico).getDangers().get(itico2).getMain_result().get(itico3).setSelected(false);
                }
            }
        }

        // Marks the whole path of the chosen result: for (1, 0, 2), that is group 1, its danger 0
        // and that danger's result 2.
        items.get(selectBean.getAddPostion()).setSelected(true);
        items.get(selectBean.getAddPostion()).getDangers().get(selectBean.getAddPostionType()).setSelected(true);
        items.get(selectBean.getAddPostion()).getDangers().get(selectBean.getAddPostionType()).getMain_result().get(selectBean.getAddPostionTypeThree()).setSelected(true);
        adapter = new RiskCardOneAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }
}
