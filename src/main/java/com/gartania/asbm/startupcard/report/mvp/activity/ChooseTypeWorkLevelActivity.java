/*
 * Shows a paged, searchable list of work-type levels from the server, lets the user pick one or
 * several, and returns the picks to the caller. initView reads the launch extras and seeds the
 * selection, initEvent builds the item, search and load listeners, and initData creates the
 * presenter and adapter and loads the first page. getData is the one fetch path; search, refresh,
 * load-more, add and delete all re-enter it, and setting page to 1 first makes the reply replace
 * the list. The selection lives in selectBeans and is sent back under result code 2 when the user
 * moves to the next step.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.ChooseTypeWorkLevelAdapter;
import com.gartania.asbm.startupcard.report.bean.TypeWorkLevelBean;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 选择作业类型的等级
 */
public class ChooseTypeWorkLevelActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;

    private ChooseTypeWorkLevelAdapter adapter;

    /**
     * page is 1-based; resetting it to 1 before getData makes the next reply replace dataList
     * instead of appending to it.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Shared with the adapter by reference: getData clears or appends to this same list and then
     * calls notifyDataSetChanged, so the field must not be reassigned.
     */
    private List<TypeWorkLevelBean.DataBean> dataList = new ArrayList<TypeWorkLevelBean.DataBean>();

    /**
     * Brings the caller's earlier selection in, and is reused on next step to carry the current
     * selection back out.
     */
    private ArrayList<TypeWorkLevelBean.DataBean> preselectedList = new ArrayList<>();
    /**
     * The live selection: seeded from preselectedList in initView and changed by onSelectedClick,
     * in the order rows were tapped.
     */
    public ArrayList<TypeWorkLevelBean.DataBean> selectBeans = new ArrayList<>();//已选列表

    public int selectedIndex = 0;
    public boolean isBusy = false;
    public boolean isSingle = false;
    /**
     * Work-type category from the launch intent, 0 by default; it is sent with the save and delete
     * requests and passed to the adapter and the add dialog.
     */
    private int type;
    //内容跳转处理
    private Intent intent;
    public AlertDialogToDelete deleteDialog;

    private ChooseTypeWorkLevelAdapter.OnClickListener itemClickListener;

    /**
     * Current filter text. The text watcher sets it untrimmed, the keyboard action sets it
     * trimmed, and getData sends it as name only when it is non-empty.
     */
    public String searchKeyword;

    /**
     * 删除指定的记录
     *
     * @param position
     */
    private void delete(final int position) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // id is sent only when the row has a non-empty level id; otherwise the request carries
        // just the type, company and user ids.
        if (!TextUtils.isEmpty(dataList.get(position).getLevel_id())) {
            params.put("id", dataList.get(position).getLevel_id());
        } else {
            params.remove("id");
        }

        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.deleteWorkTypeList(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {

                showToast("刪除成功！");
                // Reloads the first page 1500 ms after a successful delete. A failure shows
                // nothing and leaves the list as it was.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page = 1;
                        getData();
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    /**
     * Sends the company and user ids from SpUtils, the optional name filter, and page and
     * page_size as strings, then merges the reply into dataList.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        } else {
            params.remove("name");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getTypeLevelList(params), new BaseDataBridge<TypeWorkLevelBean>() {
            @Override
            public void onSuccess(TypeWorkLevelBean bean) {

                // A null bean or a null data list leaves dataList, the count label and the refresh
                // state untouched.
                if (bean != null) {
                    if (bean.getData() != null) {

                        // Page 1 is a fresh query: the old rows are dropped and the label shows
                        // the size of this first page, so a reply of 13 rows gives a red 13 before
                        // the label text.
                        if (page == 1) {
                            dataList.clear();

                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().size() + "</font>条信息满足条件"));

                        }

                        dataList.addAll(bean.getData());
                        // A short page marks the end. With pageSize 20, a reply of 13 rows also
                        // shows the no-more footer, while exactly 20 rows only ends the refresh
                        // state so another page can still be asked for.
                        if (bean.getData().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.complete();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


    /**
     * 保存作业类型
     */
    private void saveWorkType(String name) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // name is sent only when non-empty; the one caller shown already skips empty names.
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        } else {
            params.remove("name");
        }

        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));

        presenter.getData(presenter.dataManager.saveWorkTypeList(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("添加成功！");
                // On success the add dialog is closed if it is still showing, and the first page
                // is reloaded so the new entry appears in a fresh list.
                if (workToolsDialog != null && workToolsDialog.isShowing()) {
                    workToolsDialog.dismiss();
                }

                page = 1;
                getData();


            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }


    /**
     * Only the Send action or an Enter key event starts a search. The trimmed text becomes
     * searchKeyword, and empty text shows a toast instead of loading.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            searchKeyword = search_view.getText().toString().trim();

            LogUtils.e("search : "+searchKeyword);

            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                getData();
            }

            // Returning true consumes the event even when an empty search was refused; any other
            // action falls through to the default handling.
            return true;
        }
        return false;

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search, R.id.btn_next_step, R.id.btn_pre_step})
    public void viewClick(View view) {
        // ivLeft and the previous-step button both close the screen without setting a result.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.iv_right:
                showWorkToolsDialog();
                break;

            case R.id.btn_pre_step:

                finish();

                break;
            case R.id.btn_next_step:

                // The live selection is copied into preselectedList, and that copy is what gets
                // returned.
                preselectedList.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    preselectedList.add(selectBeans.get(i));
                }


                // With nothing selected the toast reuses the title, which gives 请选择等级! for the
                // title set in initView.
                if (preselectedList.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");

                    return;
                } else {


                    intent = new Intent();

                    // Returns the selection under selectLists with result code 2. The list travels
                    // as a Serializable extra, so its elements must be serializable.
                    intent.putExtra("selectLists", preselectedList);//将已选的数据回传
                    setResult(2, intent);
                    finish();
                }

                break;
            case R.id.iv_search:

                // Uses searchKeyword as the text watcher last set it, untrimmed, so text made only
                // of spaces passes this check.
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


    /**
     * Only one delete dialog is shown at a time; the row position is captured for sureClick.
     */
    private void showDeleteConfirm(final int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }

        deleteDialog = new AlertDialogToDelete(this,
                R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                try {
                    // The dismiss is skipped while the activity is finishing and is wrapped in
                    // try/catch, so a dialog whose window is gone cannot crash the click.
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                //调接口删除数据
                delete(position);

                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        deleteDialog.show();

    }

    private MainWorkToolsDialog workToolsDialog;


    /**
     * Opens the add dialog for the current type unless one is already showing. A confirmed
     * non-empty name is saved, and cancel does nothing.
     */
    private void showWorkToolsDialog() {
        /**如果弹框已经弹出不用再次弹出*/
        if (workToolsDialog != null && workToolsDialog.isShowing()) {
            return;
        }

        workToolsDialog = new MainWorkToolsDialog(this, type);
        workToolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            @Override
            public void confirm(String toolsName) {

                if (!TextUtils.isEmpty(toolsName)) {
                    saveWorkType(toolsName);
                }

            }

            @Override
            public void cancel(String content) {

            }
        });


        workToolsDialog.show();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_type_level;
    }

    @Override
    public void initData(Context context) {

        // The presenter and the adapter are both created here before the first getData, which
        // needs both of them.
        presenter = new BasePresenter(ChooseTypeWorkLevelActivity.this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets dataList itself, plus type, the value 3, the single-select flag and the
        // item listener.
        adapter = new ChooseTypeWorkLevelAdapter(this, type, 3, isSingle, dataList, itemClickListener);


        swipeRecycleView.setAdapter(adapter);
        // Load-more is switched off, so paging past the first page happens only if it is turned on
        // again; onLoadMore would then advance page.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();

    }

    @Override
    public void initEvent(Context context) {

        itemClickListener = new ChooseTypeWorkLevelAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {

                showDeleteConfirm(position);
            }

            // In single mode, tapping an unselected row replaces the selection with it and tapping
            // the selected row keeps it; otherwise each tap toggles the row. contains and remove
            // depend on DataBean equality.
            @Override
            public void onSelectedClick(int position) {

                if (isSingle) {
                    if (!selectBeans.contains(dataList.get(position))) {

                        selectBeans.clear();
                        selectBeans.add(dataList.get(position));

                    }

                } else {
                    if (!selectBeans.contains(dataList.get(position))) {

                        selectBeans.add(dataList.get(position));

                    } else {

                        selectBeans.remove(dataList.get(position));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };


        search_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field reloads the unfiltered first page, since searchKeyword
                // becomes empty and getData then leaves out name. Non-empty text only updates the
                // keyword.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {

                    page = 1;
                    getData();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        search_view.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onSearchEditorAction(v, actionId, event));

        // Pull-to-refresh restarts at page 1; load-more advances page before fetching, so getData
        // appends the new rows.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();

            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();

            }
        });

    }

    @Override
    public void initView(View rootView) {

        setStatusBar(R.color.runba_01);
        intent = getIntent();

        // type defaults to 0 and isSingle to false when the extras are absent.
        type = intent.getIntExtra("type", 0);
        isSingle = intent.getBooleanExtra("isSingle", false);


        // A missing selectLists extra gives null and is replaced by an empty list; otherwise the
        // earlier picks are copied into selectBeans so they count as selected.
        preselectedList = (ArrayList<TypeWorkLevelBean.DataBean>) intent.getSerializableExtra("selectLists");

        if (preselectedList == null) {

            preselectedList = new ArrayList<>();
        } else {
            selectBeans.addAll(preselectedList);

        }
        tvTitle.setText("选择等级");
        // The right-hand button, the right text and the search button are hidden, so a search
        // starts from the keyboard action or from clearing the field.
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("等级");
        tv_search.setVisibility(View.GONE);

    }

}
