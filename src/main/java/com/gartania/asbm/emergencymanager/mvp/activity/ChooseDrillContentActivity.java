/*
 * Lets the user pick drill themes or contents for one drill plan and hands the choice back through
 * an event. initView reads the plan id, plan name and theme list from the starting intent.
 * initData shows that list in a non-refreshing list and counts the items already marked selected.
 * Item taps, select all and reset change the selected flags, and each of them updates the shared
 * selectedCount before calling updateSelectionViews, which derives allSelected. Confirming joins
 * the chosen ids and names, posts them on the default EventBus and closes the screen.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.adapter.ChooseDrillContentAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.ChooseRelatedWorkPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：选择演练内容
 */

public class ChooseDrillContentActivity extends HttpBaseActivity<ChooseRelatedWorkPresenter> {

    //返回刷新
    public static final String REFRESH = "result_choose_drill_content";

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    //全选
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    //全选
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    //重置
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    //确定
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    //已选条数
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    /**
     * Built in initEvent and passed to the adapter when initData creates it. The adapter receives
     * whatever value this field holds at that moment.
     */
    private ChooseDrillContentAdapter adapter;
    private ChooseDrillContentAdapter.OnClickListener clickListener;
    private Intent intent;
    /**
     * Replaced in initView by the intent's theme extra, which is null if the extra is absent.
     */
    private List<EmergencyPlanListBean.DataBean.ThemeBean> themes = new ArrayList<>();


    /**
     * drillPlanName is overwritten on confirm with the combined plan and content name.
     */
    private String drillPlanId, drillPlanName, themeIds;
    private StringBuilder idBuilder, nameBuilder;
    /**
     * Number of items whose selected flag is set. Each routine that changes flags recomputes or
     * resets this count, then refreshes the views.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_drill_content_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        drillPlanId = intent.getStringExtra("drill_plan_id");
        drillPlanName = intent.getStringExtra("drill_plan_name");
        // The cast throws ClassCastException if the extra is a Serializable that is not an
        // ArrayList.
        themes = (ArrayList<EmergencyPlanListBean.DataBean.ThemeBean>) intent.getSerializableExtra("theme");
        tvTitle.setText("选择演练主题/内容");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        //  RecyclerView设置布局管理器
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseDrillContentAdapter(this, themes, clickListener);
        // Refresh and load more are turned off because the whole list arrives with the intent.
        swipeRecyclerView.setRefreshEnable(false);
        swipeRecyclerView.setLoadMoreEnable(false);
        swipeRecyclerView.setAdapter(adapter);

        // The initial count is taken only when a list was supplied. With null themes, the counter
        // and the views keep their defaults.
        if (themes != null) {
            //默认选中
            for (int i = 0; i < themes.size(); i++) {
                if (themes.get(i).isSelected()) {
                    selectedCount++;
                }
            }
            updateSelectionViews();
        }
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new ChooseDrillContentAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // Toggles the tapped item, then recounts every item instead of adding or
                // subtracting one, so the count cannot drift from the flags.
                adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                adapter.notifyItemChanged(position);
                selectedCount = 0;
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                updateSelectionViews();
            }
        };
    }

    /**
     * Static accessor that gives other code the adapter of a given activity instance.
     */
    public static ChooseDrillContentAdapter getAdapter(ChooseDrillContentActivity activity) {
        return activity.adapter;
    }

    /**
     * 清空所选
     */
    private void clearSelection() {
        // Clears every flag and redraws the whole list, leaving the count at zero. The reset
        // button uses this.
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionViews();
    }

    /**
     * 更新选择界面
     */
    private void updateSelectionViews() {
        // With an empty list, 0 equals 0, so allSelected is true. The size check below keeps the
        // icon unchecked in that case, and a select-all click then takes the clearing branch,
        // which changes nothing. Example: 3 of 3 selected shows (3) and the green icon.
        allSelected = selectedCount == adapter.listBeans.size();
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource(allSelected && adapter.listBeans.size() != 0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

    @OnClick({R.id.iv_left, R.id.ll_reset, R.id.ll_select_all, R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_reset:
                clearSelection();
                break;
            case R.id.ll_select_all:
                // Acts as a toggle. When every item is already selected it clears them; otherwise
                // it selects them all, which leaves the count equal to the list size.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionViews();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionViews();
                }
                break;
            case R.id.ll_sure:
                idBuilder = new StringBuilder();
                nameBuilder = new StringBuilder();
                // The name starts with the plan name and a dash, followed by each selected content
                // and a slash.
                nameBuilder.append(drillPlanName).append("—");
                //拿到已选择的，追加到字符串上（id,id,id）
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        idBuilder.append(adapter.listBeans.get(i).getId()).append(",");
                        nameBuilder.append(adapter.listBeans.get(i).getThemeAndContent()).append("/");
                    }
                }
                // If nothing is selected, idBuilder stays empty. Returning here also keeps the
                // trailing-separator trim below from running on an empty builder.
                if (TextUtils.isEmpty(idBuilder)) {
                    showToast("请选择演练主题/内容！");
                    return;
                }
                // Removes the last comma and the last slash. Example: plan "P" with selected ids 3
                // and 7 and contents "X" and "Y" gives "3,7" and "P—X/Y".
                themeIds = idBuilder.delete(idBuilder.length() - 1, idBuilder.length()).toString();
                drillPlanName = nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()).toString();
                Log.e("drill_plan_id: ", drillPlanId);
                Log.e("drill_plan_name: ", drillPlanName);
                Log.e("drill_plan_theme_id: ", themeIds);

                HashMap map = new HashMap<>();
                map.put("drill_plan_id", drillPlanId);
                map.put("drill_plan_name", drillPlanName);
                map.put("drill_plan_theme_id", themeIds);

                // The map is tagged with REFRESH so the receiving side can recognise this result
                // among other BundleMessageEvents.
                EventBus.getDefault().post(new BundleMessageEvent(map, ChooseDrillContentActivity.REFRESH));
                finish();
                break;
        }
    }

}
