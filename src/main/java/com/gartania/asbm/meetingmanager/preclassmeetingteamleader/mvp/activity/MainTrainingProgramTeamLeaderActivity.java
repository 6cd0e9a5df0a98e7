/*
 * Lets a user pick training lesson plans from a paged, searchable server list, delete plans, and
 * return the picked ones to the caller. As an IGetTeachingPlansView it hands
 * GetTeachingPlansPresenter its query through getRequestHashMap and gets results back in
 * showSuccessResult and showDeleteSuccessResult. Searching, refreshing, deleting and clearing the
 * search box reset page to 1 before requesting again, while load-more only increments it. Check
 * state survives reloads through selectedPlans: it starts as the list passed in under
 * "trainingProgram", takes in the check state of the shown rows before each page-1 reload, and
 * re-marks response rows by id. Saving merges the checked rows with remembered selections not
 * currently shown and sends them back under the same key.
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
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVChooseTeachingPlansAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetTeachingPlansPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetTeachingPlansView;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ASBM选择 教案资料
 */
public class MainTrainingProgramTeamLeaderActivity extends BaseActivity implements IGetTeachingPlansView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    private RVChooseTeachingPlansAdapter adapter;//用于填充数据的适配器对象
    private Intent intent;
    /**
     * Plans the caller passed in, later also holding check state carried across page-1 reloads;
     * null until the first page-1 response if the caller sent none.
     */
    private List<ResponseTeachingPlans.DataBean.ListBean> selectedPlans;
    /**
     * Rows backing the list: cleared on each page-1 response and appended to on later pages.
     */
    private List<ResponseTeachingPlans.DataBean.ListBean> plans = new ArrayList<>();
    /**
     * Rebuilt from scratch on every save.
     */
    private List<ResponseTeachingPlans.DataBean.ListBean> checkedPlans = new ArrayList<>();
    private GetTeachingPlansPresenter presenter;

    /**
     * 1-based page sent as "page"; load-more increments it and every other reload resets it to 1.
     */
    private int page = 1;
    /**
     * Page size sent as "page_size"; a response shorter than this marks the end of the list.
     */
    public int list_rows = 10;

    /**
     * Current title filter; null or empty means no "title" parameter is sent.
     */
    private String keyword;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_training_program_team_leader_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        tvTitle.setText("培训教案");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        search_view.setHint("培训教案");
        tv_search.setVisibility(View.GONE);
        // Unchecked cast; stays null when the caller put no such extra, which showSuccessResult
        // and the save path allow for.
        selectedPlans = (List<ResponseTeachingPlans.DataBean.ListBean>) intent.getSerializableExtra("trainingProgram");
    }

    @Override
    public void initData(Context context) {
        presenter = new GetTeachingPlansPresenter(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(MainTrainingProgramTeamLeaderActivity.this));
        adapter = new RVChooseTeachingPlansAdapter(MainTrainingProgramTeamLeaderActivity.this, plans, slidingClickListener);
        swipeRecyclerView.setAdapter(adapter);
        // The first load asks for page 1 with no keyword.
        presenter.getTeachingPlans();
    }


    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the filter and reloads the unfiltered first page; typed
                // text does nothing until a search is fired.
                if (s.toString().length() <= 0) {
                    keyword = "";
                    hideKeyboard(search_view);
                    page = 1;
                    presenter.getTeachingPlans();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener(this::onSearchEditorAction);
        slidingClickListener = new RVChooseTeachingPlansAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnCilck(View v, int pos) {
                showConfirmDialog("确认删除？", pos);
            }

            @Override
            public void onItemClick(View v, int pos) {
                // Opens the tapped row's file path as a PDF in a browser.
                OpenFileInBrowserUtil.openPDFInBrowser(context, plans.get(pos).getFile_path());
            }
        };
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Example: after two load-mores the next request asks for page 3.
                page++;
                presenter.getTeachingPlans();
            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.getTeachingPlans();
            }
        });
    }

    /**
     * Receives row delete taps and row clicks from the adapter.
     */
    private RVChooseTeachingPlansAdapter.IonSlidingViewClickListener slidingClickListener;
    /**
     * Id of the plan last confirmed for deletion.
     */
    private String deleteId;
    private AlertDialogDefault dialog;

    /**
     * Shows a cancel/confirm dialog; confirming deletes the plan at pos, reading its id only at
     * confirm time.
     */
    private void showConfirmDialog(String message, int pos) {
        dialog = new AlertDialogDefault(MainTrainingProgramTeamLeaderActivity.this, message, "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismiss is skipped while the activity is finishing; any exception here is
                    // only printed.
                    if (!isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                hideKeyboard(search_view);
                deleteId = plans.get(pos).getId();
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", deleteId);
                // Sends {"id": plan id}; showDeleteSuccessResult then reloads page 1.
                presenter.deleteTeachingPlans(map);
                // Reuses the cancel path to close the dialog.
                cancelClick();
            }
        });
        dialog.show();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard's send action or to an Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            // With a key event only the key-up runs, so one Enter press searches once rather than
            // on both down and up.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search" + " : " + keyword);
                // A blank query only clears the keyword and sends no request.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                } else {
                    page = 1;
                    presenter.getTeachingPlans();
                }
            }
            // Returning true consumes the action so default editor handling does not also run.
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            //一级标题的返回按钮
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                keyword = search_view.getText().toString().trim();
                // Unlike the keyboard path, the search icon warns on an empty query.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    presenter.getTeachingPlans();
                }
                break;
            case R.id.tv_right:
                // Selection is collected from the adapter's list, plus the checked plans kept in
                // selectedPlans that the list does not show now (filtered out or not loaded).
                checkedPlans.clear();
                for (int postInt = 0; postInt < adapter.beanList.size(); postInt++) {
                    if (adapter.beanList.get(postInt).isChecked()) {
                        checkedPlans.add(adapter.beanList.get(postInt));
                    }
                }
                if (selectedPlans != null) {
                    for (ResponseTeachingPlans.DataBean.ListBean selected : selectedPlans) {
                        if (selected.isChecked() && !isShown(selected)) {
                            checkedPlans.add(selected);
                        }
                    }
                }
                // Same key that initView reads.
                intent.putExtra("trainingProgram", (Serializable) checkedPlans);
                // The caller receives result code 2 with the launching intent.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(keyword)) {
            map.put("title", keyword);
        } else {
            map.remove("title");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(list_rows));
        return map;
    }

    /**
     * On page 1 it first folds the check state of the rows about to be discarded into
     * selectedPlans, then clears them and shows the total; on every page it marks response rows
     * whose id matches a checked selection, then appends them.
     */
    @Override
    public void showSuccessResult(ResponseTeachingPlans response) {
        if (page == 1) {
            // Created here so rememberCheckState, which iterates it, always has a list.
            if (selectedPlans == null) {
                selectedPlans = new ArrayList<>();
            }
            // Must run before plans.clear(), or ticks made on the old rows would be lost.
            for (ResponseTeachingPlans.DataBean.ListBean plan : plans) {
                rememberCheckState(plan);
            }
            plans.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + response.getData().getCount() + "</font>条信息满足条件"));
        }
        //标记之前已选中的教案
        if (selectedPlans != null && selectedPlans.size() > 0) {
            // Compares every checked selection with every response row by id; this only sets
            // checked and never clears it.
            for (int selectedPlanInt = 0; selectedPlanInt < selectedPlans.size(); selectedPlanInt++) {
                for (int responseInt = 0; responseInt < response.getData().getList().size(); responseInt++) {

                    if (selectedPlans.get(selectedPlanInt).isChecked() && selectedPlans.get(selectedPlanInt).getId()
                            .equals(response.getData().getList().get(responseInt).getId())) {
                        response.getData().getList().get(responseInt).setChecked(true);
                    }
                }
            }
        }

        plans.addAll(response.getData().getList());
        // Example: with list_rows 10, a response of 7 rows shows the end footer; exactly 10 clears
        // it so another load-more can follow.
        if (response.getData().getList().size() < list_rows) {
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("");
            swipeRecyclerView.complete();
        }
    }

    /**
     * Tells whether a plan with the same id is among the loaded rows, so save does not add a
     * remembered selection twice.
     */
    private boolean isShown(ResponseTeachingPlans.DataBean.ListBean selected) {
        for (ResponseTeachingPlans.DataBean.ListBean plan : plans) {
            if (plan.getId().equals(selected.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the row's check state onto the selection with the same id, so unticking keeps it out
     * of the result; a checked row with no entry is added. Example: row A is ticked and a search
     * is run; A joins selectedPlans before the rows are cleared and is still saved if the search
     * does not return it.
     */
    private void rememberCheckState(ResponseTeachingPlans.DataBean.ListBean plan) {
        for (ResponseTeachingPlans.DataBean.ListBean selected : selectedPlans) {
            if (selected.getId().equals(plan.getId())) {
                selected.setChecked(plan.isChecked());
                return;
            }
        }
        if (plan.isChecked()) {
            selectedPlans.add(plan);
        }
    }

    @Override
    public void showDeleteSuccessResult() {
        hideKeyboard(search_view);
        showToast("删除成功");
        page = 1;
        presenter.getTeachingPlans();
    }
}
