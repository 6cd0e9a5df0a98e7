/*
 * Shows a paged list of per-user study statistics for a company and, when opened in export mode,
 * lets the user pick rows and request a batch export. newInstance stores the export flag in the
 * arguments, initView reads it, initData builds the adapter and loads page 1, and initEvent wires
 * refresh and load-more, row taps and the select-all, reset and confirm buttons. getData rebuilds
 * the shared request map from the current filter, sort and page fields and hands it to the
 * presenter, which answers through responseStudyList or exportStudyListSuccess. Filter and sort
 * changes arrive as EventBus events and restart paging at page 1, while the chosen ids in
 * idRequestList are compared against the full server id set in idResponseList.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafeStudyStatsUserAdapter;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsUserView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 个人统计用户学习情况列表
 */
public class SafeStudyStatsUserFragment extends BaseFragment<SafeStudyStatsUserPresenter> implements ISafeStudyStatsUserView {
    public TextView tvCount;
    public SwipeRecyclerView swipeRecyclerView;
    public TextView totalCountView;
    public SwipeRecyclerView recyclerView;
    /**
     * Action strings matched against BundleMessageEvent.getAction() in the two subscriber methods
     * below.
     */
    public static final String SET_STATS_FILTER = "twoSetStatsFilter";
    public static final String SET_STATS_SORT = "twoSetStatsSORT";
    /**
     * Read from the "isExportMode" argument; when false, both row callbacks return at once and the
     * selection bar is never shown by them.
     */
    private boolean exportMode;

    /**
     * 批量导出相关
     */
    public LinearLayout selectLayout;
    public LinearLayout selectAllLayout;
    public ImageView selectIcon;
    public LinearLayout resetLayout;
    public LinearLayout sureLayout;
    public TextView selectCountView;
    private Bundle arguments;
    /**
     * One-based page number, reset to 1 on refresh, filter or sort change and incremented on
     * load-more.
     */
    private int pageNo = 1;
    /**
     * Also the last-page test: a response with fewer rows than this ends paging.
     */
    private int pageSize = 10;
    private SafeStudyStatsUserAdapter adapter;
    /**
     * Handed to the adapter's constructor; responseStudyList clears or appends to it and then
     * notifies the adapter.
     */
    private List<ResponseStudyStatsUserBean.DataBean.ListBean> beanList = new ArrayList<>();
    public CourseFilterBean filterBean;
    /**
     * Index 0 is sent as "order" and index 1 as "sort"; the sort event replaces the whole array,
     * so it must hold at least two strings.
     */
    public String[] sortParams = {"1", "desc"};//[order,sort] order排序 sort升序降序
    /**
     * Kept across calls, so getData removes each filter key whose value is empty to stop an old
     * filter value from being sent again.
     */
    public HashMap<String, Object> request = new HashMap<>();
    private boolean changed = false;
    //导出
    private SafeStudyStatsUserAdapter.OnClickListener clickListener;
    /**
     * True when every server id is chosen; it sets the select icon and changes how a row tap edits
     * idRequestList.
     */
    private boolean selectAll;
    /**
     * Comma-joined chosen ids, built in onSureClick and read by export.
     */
    private StringBuilder selectedIdsBuilder;
    //接口返回list数据
    public final List<String> idResponseList = new ArrayList<>();
    //传给接口的数据
    public List<String> idRequestList = new ArrayList<>();
    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_stats_person;
    }


    @Override
    public void initView(View view) {
        // Arguments come from newInstance; without them export mode stays false.
        arguments = getArguments();
        if (arguments != null) {
            exportMode = arguments.getBoolean("isExportMode", false);
        }
        findView(view);
        presenter = new SafeStudyStatsUserPresenter(mContext, this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeStudyStatsUserAdapter(context, exportMode, this, beanList, clickListener);
        recyclerView.setAdapter(adapter);
        // pageNo starts at 1, so this first load fetches page 1.
        getData();
        // In export mode the checkboxes and selection bar appear straight away instead of waiting
        // for a long press.
        if (exportMode) {
            adapter.setShowCheckBox(true);
            selectLayout.setVisibility(adapter.isShowCheckBox() && exportMode ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initEvent(Context context) {
        //批量导出事件
        clickListener = new SafeStudyStatsUserAdapter.OnClickListener() {

            @Override
            public void onLongClick(int position) {
                // Outside export mode a long press does nothing; inside it, it only reveals the
                // checkboxes and the selection bar.
                if (!exportMode) {
                    return;
                }
                adapter.setShowCheckBox(true);
                selectLayout.setVisibility(adapter.isShowCheckBox() && exportMode ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectedClick(int position) {
                if (!exportMode) {
                    return;
                }
                // Flips the tapped row's selected flag before the id list is brought in line with
                // it.
                adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
                // While all are selected, idRequestList holds every server id, so the tap removes
                // the first entry equal to this row's id.
                if (selectAll) {
                    for (int i = 0; i < idRequestList.size(); i++) {
                        String id = String.valueOf(adapter.beanList.get(position).getId());
                        if (id.equals(idRequestList.get(i))) {
                            idRequestList.remove(i);
                            break;
                        }
                    }
                } else {//没有全选
                    // Otherwise the row's id is added if the row is now selected and absent, and
                    // removed if the row is now unselected and present.
                    if (adapter.beanList.get(position).isSelected()) {
                        if (!idRequestList.contains(String.valueOf(adapter.beanList.get(position).getId())))
                            idRequestList.add(String.valueOf(adapter.beanList.get(position).getId()));
                    } else {
                        if (idRequestList.contains(String.valueOf(adapter.beanList.get(position).getId())))
                            idRequestList.remove(String.valueOf(adapter.beanList.get(position).getId()));
                    }
                }
                // Removes duplicate ids; j-- after a removal re-checks the element that shifted
                // into slot j. Example: ["4","9","4","4"] becomes ["4","9"].
                for (int i = 0; i < idRequestList.size(); i++) {
                    for (int j = i + 1; j < idRequestList.size(); j++) {
                        if (idRequestList.get(i).equals(idRequestList.get(j))) {
                            idRequestList.remove(j);
                            j--;
                        }
                    }
                }
                // With 25 server ids and 25 chosen this gives true; an empty server id list never
                // counts as all selected.
                selectAll = idRequestList.size() == idResponseList.size() && idResponseList.size() != 0;
                updateSelectView();
                adapter.notifyDataSetChanged();
            }
        };
        recyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which makes responseStudyList replace the
                // list instead of appending.
                pageNo = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                getData();
            }
        });
        // The three bar buttons are bound here; findView must already have run so these views are
        // not null.
        selectAllLayout.setOnClickListener(this::toggleSelectAll);

        resetLayout.setOnClickListener(this::onResetClick);

        sureLayout.setOnClickListener(this::onSureClick);
    }



    public void findView(View view) {
        totalCountView = view.findViewById(R.id.tv_total_count);
        recyclerView = view.findViewById(R.id.swipeRecyclerView);
        //导出
        selectLayout = view.findViewById(R.id.ll_select);
        selectAllLayout = view.findViewById(R.id.ll_select_all);
        selectIcon = view.findViewById(R.id.iv_select);
        resetLayout = view.findViewById(R.id.ll_reset);
        sureLayout = view.findViewById(R.id.ll_sure);
        selectCountView = view.findViewById(R.id.tv_select_count);

    }


    @Override
    public void responseStudyList(ResponseStudyStatsUserBean responseStudyListBean) {
        // A null response or null data leaves the list, the ids and the loading indicator as they
        // are.
        if (responseStudyListBean == null || responseStudyListBean.getData() == null) {
            return;
        }
        if (responseStudyListBean.getData().getList() != null) {
            // Page 1 replaces both the rows and the server id set; later pages only append rows.
            if (pageNo == 1) {
                beanList.clear();
                idResponseList.clear();
            }
            // total_count is shown in red through an HTML font tag ahead of the fixed text.
            totalCountView.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseStudyListBean.getData().getTotal_count() + "</font>条信息满足条件"));
            // A short page is the last one: with pageSize 10 and 7 rows returned, the rows are
            // appended, the end footer text is set and loading stops.
            if (responseStudyListBean.getData().getList().size() < pageSize) {
                beanList.addAll(responseStudyListBean.getData().getList());
                adapter.notifyDataSetChanged();
                recyclerView.onNoMore("");
                recyclerView.onNoMore("-- the end --");
                recyclerView.complete();
            } else {
                // A full page flags its first row with setIs_first, appends all rows and sets an
                // empty footer so more pages can load.
                for (int i = 0; i < responseStudyListBean.getData().getList().size(); i++) {
                    if (i == 0) {
                        responseStudyListBean.getData().getList().get(i).setIs_first(true);
                    }
                    beanList.add(responseStudyListBean.getData().getList().get(i));
                }
                adapter.notifyDataSetChanged();
                recyclerView.onNoMore("");
                recyclerView.complete();
            }
        }
        // All ids are taken only while the set is empty, so after the page-1 clear the first
        // page's all_id is kept and later pages leave it alone.
        if (idResponseList.size() <= 0 && responseStudyListBean.getData().getAll_id() != null) {
            idResponseList.addAll(responseStudyListBean.getData().getAll_id());
        }
    }

    public void getData() {
        // Defaults to the current calendar year; a non-empty filter year replaces it further down.
        request.put("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        if (filterBean != null) {
            if (!TextUtils.isEmpty(filterBean.getName())) {
                request.put("name", filterBean.getName());
            } else {
                request.remove("name");
            }
            if (!TextUtils.isEmpty(filterBean.getCourse_publish_time1())) {
                request.put("push_time_start", filterBean.getCourse_publish_time1());
            } else {
                request.remove("push_time_start");
            }
            if (!TextUtils.isEmpty(filterBean.getCourse_publish_time2())) {
                request.put("push_time_end", filterBean.getCourse_publish_time2());
            } else {
                request.remove("push_time_end");
            }
            if (!TextUtils.isEmpty(filterBean.getYear())) {
                request.put("year", filterBean.getYear());
            }
            if (!TextUtils.isEmpty(filterBean.getLearned_time_start())) {
                request.put("learned_time_start", filterBean.getLearned_time_start());
            } else {
                request.remove("learned_time_start");
            }
            if (!TextUtils.isEmpty(filterBean.getLearned_time_end())) {
                request.put("learned_time_end", filterBean.getLearned_time_end());
            } else {
                request.remove("learned_time_end");
            }
            if (!TextUtils.isEmpty(filterBean.getIndustry_ids())) {
                // The filter's industry ids are sent under the key "user_ids".
                request.put("user_ids", filterBean.getIndustry_ids());
            } else {
                request.remove("user_ids");
            }
            if (!TextUtils.isEmpty(filterBean.getSource_ids())) {
                request.put("source_from_id_arr", filterBean.getSource_ids());
            } else {
                request.remove("source_from_id_arr");
            }
            // Joins the department ids with commas: [3, 7] builds "3,7," and the last character is
            // deleted to give "3,7".
            if (filterBean.getDepartment_ids() != null && filterBean.getDepartment_ids().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < filterBean.getDepartment_ids().size(); i++) {
                    stringBuilder.append(filterBean.getDepartment_ids().get(i));
                    stringBuilder.append(",");
                }
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                request.put("department_ids", "" + stringBuilder.toString());
            } else {
                request.remove("department_ids");
            }
        }
        // The company id is read from shared preferences on each call, with an empty string as the
        // default.
        request.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        request.put("page_size", pageSize + "");
        request.put("page", pageNo + "");
        request.put("order", sortParams[0]);
        request.put("sort", sortParams[1]);
        // The result comes back through responseStudyList.
        presenter.getStudyList(request);
    }


    /**
     * Runs on the main thread and acts only on SET_STATS_FILTER; it stores the filter, passes it
     * to the adapter, clears the selection and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStatsFilterBean(BundleMessageEvent bundleEvent) {

        if (bundleEvent.getAction().equals(SET_STATS_FILTER)) {
            filterBean = (CourseFilterBean) bundleEvent.getData();
            adapter.setCourseFilterBean(filterBean);
            // A new filter starts with no selected people.
            idRequestList.clear();
            selectAll = false;
            updateSelectView();
            pageNo = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStatsSortBean(BundleMessageEvent bundleEvent) {
        // Acts only on SET_STATS_SORT; the new sort array is sent from page 1 on the next request,
        // and the selection is kept.
        if (bundleEvent.getAction().equals(SET_STATS_SORT)) {
            sortParams = (String[]) bundleEvent.getData();
            pageNo = 1;
            getData();
        }
    }

    //清空选择并隐藏选择栏
    private void resetSelection() {
        // Clears the chosen ids, unchecks every loaded row, hides the checkboxes and bar, then
        // refreshes the count and icon.
        idRequestList.clear();
        selectAll = false;
        adapter.setShowCheckBox(false);
        selectLayout.setVisibility(View.GONE);
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectView();
    }

    /**
     * 全选（取消）
     */
    private void toggleSelectAll(View view) {
        selectAll = !selectAll;
        if (selectAll) {
            for (int i = 0; i < adapter.beanList.size(); i++) {
                adapter.beanList.get(i).setSelected(true);
            }
            // Adds every server id, not just the loaded rows, so rows on pages not yet fetched
            // count as chosen; the pass below drops ids already added by taps.
            idRequestList.addAll(idResponseList);
            for (int i = 0; i < idRequestList.size(); i++) {
                for (int j = i + 1; j < idRequestList.size(); j++) {
                    if (idRequestList.get(i).equals(idRequestList.get(j))) {
                        idRequestList.remove(j);
                        j--;
                    }
                }
            }
        } else {//取消全选
            // Deselecting all empties the chosen ids and unchecks every loaded row.
            idRequestList.clear();
            for (int i = 0; i < adapter.beanList.size(); i++) {
                adapter.beanList.get(i).setSelected(false);
            }
        }
        updateSelectView();
        adapter.notifyDataSetChanged();
    }

    //重置按钮点击
    private void onResetClick(View view) {
        // The reset button closes the hosting activity when the fragment is still attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    //确定按钮点击
    private void onSureClick(View view) {
        // With nothing chosen a toast is shown and no export is sent.
        if (idRequestList.size() <= 0) {
            showToast("请选择导出课程!");
            return;
        }
        // Joins the chosen ids: ["12","30"] builds "12,30," and the trailing comma is deleted to
        // give "12,30".
        selectedIdsBuilder = new StringBuilder();
        for (int i = 0; i < idRequestList.size(); i++) {
            selectedIdsBuilder.append(idRequestList.get(i)).append(",");
        }
        Log.e("rel_dgk ids: ", selectedIdsBuilder.toString());
        selectedIdsBuilder = selectedIdsBuilder.delete(selectedIdsBuilder.length() - 1, selectedIdsBuilder.length());
        export();
    }

    public static SafeStudyStatsUserFragment newInstance(boolean isExportMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isExportMode", isExportMode);
        SafeStudyStatsUserFragment fragment = new SafeStudyStatsUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void export() {
        // A new map is built on each export, so nothing from the list request map is carried over.
        HashMap<String, Object> exportDatas = new HashMap<>();
        exportDatas.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        exportDatas.put("user_id", SpUtils.getString(getActivity(), "user_id", ""));
        // The nickname is added only when the stored value is non-empty.
        if (!TextUtils.isEmpty(SpUtils.getString(getActivity(), "nick_name", "")))
            exportDatas.put("nickname", SpUtils.getString(getActivity(), "nick_name", ""));
        exportDatas.put("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        if (!TextUtils.isEmpty(selectedIdsBuilder)) {
            // The StringBuilder object itself is put into the map, not a String copy of it.
            exportDatas.put("user_ids", selectedIdsBuilder);
        } else {
            exportDatas.remove("user_ids");
        }
        if (filterBean != null) {
            if (!TextUtils.isEmpty(filterBean.getCourse_publish_time1())) {
                exportDatas.put("push_time_start", filterBean.getCourse_publish_time1());
            } else {
                exportDatas.remove("push_time_start");
            }
            if (!TextUtils.isEmpty(filterBean.getCourse_publish_time2())) {
                exportDatas.put("push_time_end", filterBean.getCourse_publish_time2());
            } else {
                exportDatas.remove("push_time_end");
            }
            // Learned-time bounds are sent as study_time_start and study_time_end here, unlike the
            // learned_time_* keys used by getData.
            if (!TextUtils.isEmpty(filterBean.getLearned_time_start())) {
                exportDatas.put("study_time_start", filterBean.getLearned_time_start());
            } else {
                exportDatas.remove("study_time_start");
            }
            if (!TextUtils.isEmpty(filterBean.getLearned_time_end())) {
                exportDatas.put("study_time_end", filterBean.getLearned_time_end());
            } else {
                exportDatas.remove("study_time_end");
            }
            if(!TextUtils.isEmpty(filterBean.getSource_ids())){
                exportDatas.put("source_from_id_arr",filterBean.getSource_ids());
            }else {
                exportDatas.remove("source_from_id_arr");
            }
            if(!TextUtils.isEmpty(filterBean.getName())){
                exportDatas.put("name",filterBean.getName());
            }else {
                exportDatas.remove("name");
            }
            // A non-empty filter year replaces the current year set above.
            if (!TextUtils.isEmpty(filterBean.getYear())) {
                exportDatas.put("year", filterBean.getYear());
            }
        }

        // Every export from this screen is sent with type "7".
        exportDatas.put("type","7");

        // On success the presenter calls exportStudyListSuccess.
        presenter.exportStudyStatsUser(exportDatas);
    }


    @Override
    public void exportStudyListSuccess(ResponseDefaultExtendsBean bean) {
        // The response bean is not read; any success opens the confirmation dialog.
        showExportSuccessDialog();
    }

    //批量导出成功弹窗
    private void showExportSuccessDialog() {
        // The third constructor argument is passed as false for this dialog.
        MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext,
                "请稍后前往“学习情况统计”页面右上角\n“导出列表”模块查看导出进度，并下载!", false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Dismissal is wrapped in try so an exception from dismiss is only printed and the
                // activity is still finished.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Confirming closes the hosting activity, while cancelling only dismisses the
                // dialog.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void cancelClick() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    private void updateSelectView() {
        // Shows the chosen count in full-width brackets, e.g. "（3）", and the blue icon only when
        // selectAll is true.
        selectCountView.setText("（" + idRequestList.size() + "）");
        selectIcon.setImageResource(selectAll ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_normal);
    }
}
