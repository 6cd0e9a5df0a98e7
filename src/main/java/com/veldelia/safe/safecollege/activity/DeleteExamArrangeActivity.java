/*
 * Loads one exam arrangement's time slots from the server by id, turns the slots that can be
 * changed into one selectable list, and lets the user pick slots one by one, pick or clear all of
 * them, and submit a delete request. initView reads the "type" and "id" extras. initData creates
 * the presenter and the adapter, then calls getData. getData fills timeList, puts the day in front
 * of each slot's start and end time, shows the total, and clears the selection. Each item keeps
 * its own selected flag; selectedCount and allSelected are recomputed from those flags. Leaving
 * through the back icon or the Back key posts a refresh event on EventBus before finishing.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veldelia.safe.safecollege.adapter.DeleteExamAdapter;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;
import com.veldelia.safe.safecollege.bean.DeleteExamArrangeTimeBean;
import com.veldelia.safe.safecollege.bean.ExamArrangeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：删除考试安排
 * 备注：点击确定按钮，提交数据
 */
public class DeleteExamArrangeActivity extends BaseActivity {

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
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;


    public Intent intent;

    public String type;
    public String label;
    /**
     * Sent as the "id" parameter of getExamEditInfo in getData.
     */
    public String examId; // 考试安排Id

    /**
     * Number of adapter items whose selected flag is set; it is recounted or reset before each
     * call to updateSelectionView.
     */
    public int selectedCount = 0;
    /**
     * True when selectedCount equals the adapter's list size, including 0 == 0 for an empty list;
     * the select-all handler uses it to choose between clearing and selecting.
     */
    public boolean allSelected = false;
    public DeleteExamAdapter adapter;
    /**
     * Set in initEvent to forward item taps to toggleItem; the adapter receives whatever value
     * this field holds when initData runs.
     */
    public DeleteExamAdapter.onClickListener itemClickListener;
    /**
     * Holds the flattened slots from every changeable day, backing the adapter created in
     * initData.
     */
    private List<ExamArrangeListBean.DataBean.ListBean.TimeBean> timeList = new ArrayList<>();
    private List<ExamArrangeListBean.DataBean.ListBean.TimeBean> extraTimeList = new ArrayList<>();

    /**
     * Last server response, stored before the null checks, so it may be null; its time beans are
     * the same objects rewritten in getData.
     */
    public AddOrEditExamArrangeBean examInfo;
    /**
     * Rebuilt on each confirm tap from the ids of the selected items.
     */
    public List<String> selectedIds = new ArrayList<>();//具体时间段的Id

    /**
     * Filled from SpUtils "company_id" in initData only when still empty.
     */
    public String companyId;//企业id


    @Override
    public int bindLayout() {
        return R.layout.activity_delete_exam;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        // Both extras may be null if the caller did not set them.
        intent = getIntent();
        type = intent.getStringExtra("type");
        examId = intent.getStringExtra("id");

        // Shows the right-hand title area but hides both its text and its icon.
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        tvTitle.setText("删除考试安排");

    }


    @Override
    public void initData(Context context) {
        // getData and deleteExam use this presenter, so they can only run after this line.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        if (TextUtils.isEmpty(companyId)) {
            companyId  = SpUtils.getString(context,"company_id","");
        }
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new DeleteExamAdapter(context, timeList,itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Refresh and load-more are both disabled, so the page counters in initEvent change only
        // if the view fires those callbacks anyway.
        swipeRecycleView.setRefreshEnable(false);// 设置是否可以刷新
        swipeRecycleView.setLoadMoreEnable(false);// 设置是否可以加载更多

        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Lambda taking the tapped position and toggling that item.
        itemClickListener = position -> toggleItem(position);
        // 上拉加载更多
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
            }

            @Override
            public void onLoadMore() {
                page++;
            }
        });
    }

    /**
     * Reset to 1 on refresh and incremented on load-more, but not included in the getData request.
     */
    private int page = 1;   // 当前页码
    private int pageSize = 10;  // 每页多少条数据

    /**
     * 获取页面信息
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("id", examId);

        presenter.getData(presenter.dataManager.getExamEditInfo(map), new BaseDataBridge<AddOrEditExamArrangeBean>() {
            @Override
            public void onSuccess(AddOrEditExamArrangeBean result) {
                // Stores the response even when later checks fail, so examInfo can be null.
                examInfo = result;
                if (result != null && result.getData() != null && result.getData().getInfo() != null) {
                    // When the day list is empty, timeList and the count text keep their earlier
                    // contents, but the selection is still cleared below.
                    if (result.getData().getInfo().getTimes().size() > 0){
                        timeList.clear();
                        for (int i = 0; i < result.getData().getInfo().getTimes().size(); i++) {
                            if (result.getData().getInfo().getTimes().get(i).getTime().size() > 0) {
                                // Slots of days whose can_change flag is false are skipped and
                                // never shown.
                                if(result.getData().getInfo().getTimes().get(i).getCan_change()) {
                                    for (int j = 0; j < result.getData().getInfo().getTimes().get(i).getTime().size(); j++) {
                                        // Rewrites the bean in place to "<day> HH:mm:ss": a
                                        // five-character "09:30" becomes "<day> 09:30:00", while
                                        // "09:30:00" is only prefixed; end_time is handled the
                                        // same way below.
                                        result.getData().getInfo().getTimes().get(i).getTime().get(j).setStart_time(
                                                result.getData().getInfo().getTimes().get(i).getDay() + " " +
                                                        (result.getData().getInfo().getTimes().get(i).getTime().get(j).getStart_time().length() == 5 ?
                                                                result.getData().getInfo().getTimes().get(i).getTime().get(j).getStart_time() + ":00" : result.getData().getInfo().getTimes().get(i).getTime().get(j).getStart_time() + ""));

                                        result.getData().getInfo().getTimes().get(i).getTime().get(j).setEnd_time(
                                                result.getData().getInfo().getTimes().get(i).getDay() + " " +
                                                        (result.getData().getInfo().getTimes().get(i).getTime().get(j).getEnd_time().length() == 5 ?
                                                                result.getData().getInfo().getTimes().get(i).getTime().get(j).getEnd_time() + ":00" : result.getData().getInfo().getTimes().get(i).getTime().get(j).getEnd_time() + ""));

                                        timeList.add(result.getData().getInfo().getTimes().get(i).getTime().get(j));
                                    }
                                }
                            }
                        }

                        // Html.fromHtml colours only the number, so three slots show a coloured
                        // "3" followed by the fixed text.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + timeList.size()  + "</font>条信息满足条件"));

                        adapter.notifyDataSetChanged();
                    }

                }

                // Runs on every success, even an empty or null response, so the confirm count and
                // the checkbox icon are reset after each load or delete.
                clearSelection();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 清除选中状态
     */
    private void clearSelection() {
        selectedCount = 0;
        // Clears every flag on the adapter's list, not on timeList directly.
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionView();
    }

    /**
     * 选择/取消 某个item
     */
    private void toggleItem(int position) {
        // Flips only the tapped item, but the count below is rebuilt from all items so it stays
        // correct whatever the earlier state was.
        adapter.dataLists.get(position).setSelected(!adapter.dataLists.get(position).isSelected());
        adapter.notifyItemChanged(position);
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionView();
    }

    /**
     * 刷新选中的数量和按钮状态
     */
    private void updateSelectionView() {
        // For an empty list allSelected becomes true, yet the check icon stays normal because the
        // size test below also needs a non-empty list.
        allSelected = (selectedCount == adapter.dataLists.size());

        tv_confirm.setText("确认（" + selectedCount + "）");

        // 全选按钮颜色切换
        checkbox.setBackgroundResource(allSelected
                && (adapter.dataLists.size() != 0) ?
                R.mipmap.icon_checkbox_blue : R.mipmap.ic_single_check_normal);
    }

    /**
     * 统计选中的数量
     */
    private void countSelected() {
        // Full recount, same as the one inside toggleItem.
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionView();
    }

    /**
     * 发布更新考试安排信息
     */
    private void postRefreshEvent() {
        // Sends an empty key with "refresh" so that other screens on the bus can reload the
        // arrangement.
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    /**
     * 删除考试安排
     */
    private void deleteExam() {

        // The request bean gets only the company id read from SpUtils, not the companyId field.
        DeleteExamArrangeTimeBean bean = new DeleteExamArrangeTimeBean();
        bean.setCompany_id(SpUtils.getString(this,"company_id",""));

        presenter.getData(presenter.dataManager.deleteExam( bean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                // On success the list is reloaded through getData, which also clears the
                // selection.
                showToast("删除成功！");
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_cancel, R.id.checkbox, R.id.tv_all, R.id.tv_confirm, R.id.ll_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Posts the refresh event before finishing so the previous screen can reload.
            case R.id.iv_left://返回上一级页面
                postRefreshEvent();
                finish();
                break;
            case R.id.tv_cancel://取消按钮
                clearSelection();
                break;
            case R.id.tv_confirm://确定按钮
                // Cleared first so ids from an earlier confirm are not sent again.
                selectedIds.clear(); // 清空之前的选择

                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedIds.add(adapter.dataLists.get(i).getId());
                    }
                }

                // Nothing is requested when no item is selected; the user gets a toast instead.
                if (selectedIds.size() <= 0) {
                    showToast("请选择要删除的考试安排！");
                } else {
                    Log.e("delete message ids: ", selectedIds.toString());
                    deleteExam();
                }
                break;
            case R.id.checkbox://全选全取消按钮
            case R.id.tv_all://全选全取消按钮
                // With allSelected true (including an empty list) every flag is cleared; otherwise
                // every item is selected and counted, so selectedCount ends equal to the list
                // size.
                if (allSelected) {
                    // 取消所有选中
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionView();
                } else {
                    // 选中所有
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionView();
                }
                break;
        }
    }

    @Override   //监控返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts the refresh event and finishes, then still passes the key to super and returns its
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控返回键
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event); //将BACK键传递下去
    }
}
