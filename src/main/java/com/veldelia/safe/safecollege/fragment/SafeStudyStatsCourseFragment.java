/*
 * Shows a paged list of per-course study statistics and, when opened in export mode, lets the user
 * tick courses and request an export of them. getData builds a request from the current filter,
 * sort and page and hands it to the presenter; responseStudyList receives the result, appends it
 * to the list and records every matching course id. Filter and sort changes arrive as EventBus
 * events and restart from page one. Selection lives in idRequestList, idResponseList and
 * isAllSelected, which the click handlers change and refreshSelectState shows. initView must run
 * before initData and initEvent, since both use the views and presenter it sets up.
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
import com.veldelia.safe.safecollege.adapter.SafeStudyStatsCourseAdapter;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsCourseView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//课程tab
public class SafeStudyStatsCourseFragment extends BaseFragment<SafeStudyStatsCoursePresenter> implements ISafeStudyStatsCourseView {
    public TextView tvCount;
    public SwipeRecyclerView swipeRecyclerView;
    /**
     * One-based page number; load-more increments it, while refresh and any new filter or sort
     * reset it to 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a response shorter than this is treated as the last page.
     */
    private int pageSize = 10;
    private List<ResponseStudyStatsCourseBean.DataBean.ListBean> dataList = new ArrayList<>();
    private SafeStudyStatsCourseAdapter adapter;
    private SafeStudyStatsCourseAdapter.OnClickListener clickListener;
    public CourseFilterBean filterBean;
    /**
     * Pair of order and sort values, sent as "order" and "sort"; replaced whole by the sort event.
     */
    public String[] sortParams = {"1", "desc"};
    /**
     * Reused across getData calls, so keys for cleared filter fields must be removed or an earlier
     * filter would stay in force.
     */
    public HashMap<String, Object> request = new HashMap<>();


    public SwipeRecyclerView recyclerView;
    public LinearLayout selectLayout;
    public LinearLayout selectAllLayout;
    public ImageView selectImage;
    public LinearLayout resetLayout;
    public LinearLayout sureLayout;
    private Bundle arguments;
    private boolean exportMode;
    public TextView totalCountView;
    public TextView selectCountView;

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_stats_course;
    }

    @Override
    public void initView(View inflate) {
        // The export flag comes from newInstance; without arguments the fragment stays in plain
        // browsing mode.
        arguments = getArguments();
        if (arguments != null) {
            exportMode = arguments.getBoolean("isExportMode", false);
        }
        findView(inflate);
        presenter = new SafeStudyStatsCoursePresenter(mContext, this);
    }

    public void findView(View inflate) {
        totalCountView = (TextView) inflate.findViewById(R.id.tv_total_count);
        recyclerView = inflate.findViewById(R.id.swipeRecyclerView);
        selectLayout = inflate.findViewById(R.id.ll_select);
        selectAllLayout = inflate.findViewById(R.id.ll_select_all);
        selectImage = inflate.findViewById(R.id.iv_select);
        resetLayout = inflate.findViewById(R.id.ll_reset);
        sureLayout = inflate.findViewById(R.id.ll_sure);
        selectCountView = inflate.findViewById(R.id.tv_select_count);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the export flag and clickListener, so checkbox taps and long
        // presses are routed to the handlers built in initEvent.
        adapter = new SafeStudyStatsCourseAdapter(context, exportMode, this, dataList, clickListener);
        recyclerView.setAdapter(adapter);
        getData();

        // In export mode the checkboxes and the selection bar are shown at once, without waiting
        // for a long press.
        if (exportMode) {
            adapter.setShowCheckBox(true);
            selectLayout.setVisibility(adapter.isShowCheckBox() && exportMode ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }

    }


    public void getData() {
        // Defaults the year to the current calendar year on each call; a non-empty filter year
        // overwrites it below, and this is the only filter key that is never removed.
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


            // The filter's industry ids are sent under the key user_ids.
            if (!TextUtils.isEmpty(filterBean.getIndustry_ids())) {
                request.put("user_ids", filterBean.getIndustry_ids());
            } else {
                request.remove("user_ids");
            }

            if (!TextUtils.isEmpty(filterBean.getSource_ids())) {
                request.put("source_from_id_arr", filterBean.getSource_ids());
            } else {
                request.remove("source_from_id_arr");
            }

        }
        // Company id is read from shared preferences, falling back to an empty string.
        request.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        request.put("page_size", "" + pageSize);
        request.put("page", page + "");
        request.put("order", sortParams[0]);
        request.put("sort", sortParams[1]);
        presenter.getStudyList(request);
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new SafeStudyStatsCourseAdapter.OnClickListener() {
            @Override
            public void onLongClick(int position) {
                // Long press does nothing outside export mode; inside it, it reveals the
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
                if (!exportMode)
                    return;
                //只有在导出模式中，可以点击单选
                adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
                //全选状态下，单选会从已选列表中移除该课程
                if (isAllSelected) {
                    // While everything is selected, a tap removes this course's id from the
                    // selection list whichever way its flag toggled.
                    for (int n = 0; n < idRequestList.size(); n++) {
                        if (String.valueOf(adapter.beanList.get(position).getCourse_id()).equals(idRequestList.get(n))) {
                            idRequestList.remove(n);
                            break;
                        }
                    }
                } else if (adapter.beanList.get(position).isSelected()) {
                    if (!idRequestList.contains(String.valueOf(adapter.beanList.get(position).getCourse_id()))) {
                        idRequestList.add(String.valueOf(adapter.beanList.get(position).getCourse_id()));
                    }

                } else {
                    if (idRequestList.contains(String.valueOf(adapter.beanList.get(position).getCourse_id()))) {
                        idRequestList.remove(String.valueOf(adapter.beanList.get(position).getCourse_id()));
                    }
                }

                // Removes later duplicates in place; decrementing j re-checks the slot the next
                // element shifted into, so ["5","5","5"] becomes ["5"].
                for (int i = 0; i < idRequestList.size(); i++) {
                    for (int j = i + 1; j < idRequestList.size(); j++) {
                        if (idRequestList.get(i).equals(idRequestList.get(j))) {
                            idRequestList.remove(j);
                            j--;
                        }
                    }
                }

                // True only when at least one id is known and the counts match, e.g. 3 selected of
                // 3 matching ids gives true, while 0 of 0 gives false.
                isAllSelected = !(idRequestList.size() != idResponseList.size() || idResponseList.size() == 0);

                refreshSelectState();
                adapter.notifyDataSetChanged();

            }
        };

        recyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page; responseStudyList appends rather than replaces when page
                // is above 1.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {

                page = 1;
                getData();

            }
        });

        selectAllLayout.setOnClickListener(view -> onSelectAllClick(view));
        resetLayout.setOnClickListener(view -> onResetClick(view));
        sureLayout.setOnClickListener(view -> onExportClick(view));


    }

    public final static String SET_STATS_FILTER = "oneSetStatsFilter";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStatsFilterBean(BundleMessageEvent bundleMessageEvent) {
        // Both subscribers receive every BundleMessageEvent, so each acts only on its own action
        // string.
        if (bundleMessageEvent.getAction().equals(SET_STATS_FILTER)) {
            // A filter change drops the current selection, because ids chosen under the old filter
            // may no longer match.
            filterBean = (CourseFilterBean) bundleMessageEvent.getData();
            adapter.setCourseFilterBean(filterBean);
            // A new filter starts with no selected courses.
            idRequestList.clear();
            isAllSelected = false;
            refreshSelectState();
            page = 1;
            getData();
        }
    }


    public final static String SET_STATS_SORT = "oneSetStatsSORT";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStatsSortBean(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals(SET_STATS_SORT)) {
            // The event data is cast to a String array and must hold order at index 0 and sort at
            // index 1.
            sortParams = (String[]) bundleMessageEvent.getData();
            page = 1;
            getData();
        }
    }

    @Override
    public void responseStudyList(ResponseStudyStatsCourseBean dataBean) {
        if (dataBean != null && dataBean.getData() != null) {
            if (dataBean.getData().getList() != null) {

                // A first-page response replaces the list and the cached id list; later pages only
                // append.
                if (page == 1) {
                    dataList.clear();
                    idResponseList.clear();
                }
                // Total count is shown in red before the text meaning "records match the
                // conditions".
                totalCountView.setText(Html.fromHtml("<font color=\"#D8232A\">" + dataBean.getData().getTotal_count() + "</font>条信息满足条件"));
                // A short page means no more data, so the list footer shows the end marker.
                if (dataBean.getData().getList().size() < pageSize) {
                    dataList.addAll(dataBean.getData().getList());
                    adapter.notifyDataSetChanged();
                    recyclerView.onNoMore("-- the end --");
                    recyclerView.complete();
                } else {
                    // A full page marks its first item with is_first before appending it, then
                    // clears the footer text so loading can continue.
                    for (int i = 0; i < dataBean.getData().getList().size(); i++) {
                        if (i == 0) {
                            dataBean.getData().getList().get(i).setIs_first(true);
                        }
                        dataList.add(dataBean.getData().getList().get(i));
                    }
                    adapter.notifyDataSetChanged();

                    recyclerView.onNoMore("");
                    recyclerView.complete();
                }

            }
            // The full id list is stored only while the cache is empty, so after the first page it
            // is kept until the next page-one response clears it.
            if (idResponseList.size() <= 0 && dataBean.getData().getAll_id() != null) {
                idResponseList.addAll(dataBean.getData().getAll_id());
            }
        }


    }

    /**
     * Stores the export flag in the arguments so initView can read it back.
     */
    public static SafeStudyStatsCourseFragment newInstance(boolean exportMode) {
        Bundle args = new Bundle();
        args.putBoolean("isExportMode", exportMode);
        SafeStudyStatsCourseFragment fragment = new SafeStudyStatsCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Ids of the courses chosen for export, as strings; onExportClick joins them into the export
     * request.
     */
    public List<String> idRequestList = new ArrayList<>();
    private StringBuilder idsBuilder;
    /**
     * Every course id matching the current query, taken from the response's all_id; select-all
     * copies it into idRequestList.
     */
    public final List<String> idResponseList = new ArrayList<>();
    private boolean isAllSelected = false;

    private void onSelectAllClick(View v) {
        // Toggles select-all: turning it on marks loaded rows selected and adds every matching id,
        // turning it off clears both.
        isAllSelected = !isAllSelected;
        if (isAllSelected) {
            for (int i = 0; i < adapter.beanList.size(); i++) {
                adapter.beanList.get(i).setSelected(true);
            }
            // The ids come from idResponseList, so courses on pages not yet loaded are included
            // too.
            idRequestList.addAll(idResponseList);

            for (int i = 0; i < idRequestList.size(); i++) {
                for (int j = i + 1; j < idRequestList.size(); j++) {
                    if (idRequestList.get(i).equals(idRequestList.get(j))) {
                        idRequestList.remove(j);
                        j--;
                    }
                }
            }

        } else {
            idRequestList.clear();
            for (int i = 0; i < adapter.beanList.size(); i++) {
                adapter.beanList.get(i).setSelected(false);
            }
        }
        refreshSelectState();
        adapter.notifyDataSetChanged();
    }

    //重置按钮
    private void onResetClick(View v) {
        // The reset button closes the hosting activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onExportClick(View v) {
        // Stops with a toast asking the user to choose courses when nothing is selected.
        if (idRequestList.size() <= 0) {
            showToast("请选择导出课程!");
            return;
        }

        idsBuilder = new StringBuilder();
        // Joins the ids with a trailing comma and then drops the last character, so ["12","7"]
        // gives "12,7".
        for (int i = 0; i < idRequestList.size(); i++) {
            idsBuilder.append(idRequestList.get(i)).append(",");
        }

        Log.e("rel_dgk ids: ", idsBuilder.toString());
        idsBuilder.delete(idsBuilder.length() - 1, idsBuilder.length());
        export();
    }

    private void clearSelection() {
        idRequestList.clear();
        isAllSelected = false;
        adapter.setShowCheckBox(false);
        selectLayout.setVisibility(View.GONE);
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        refreshSelectState();
    }


    public void export() {

        // Builds a separate map from the list request, carrying the user, the chosen ids and only
        // the publish times, user_ids and year from the filter.
        HashMap<String, Object> request = new HashMap<>();
        request.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        request.put("user_id", SpUtils.getString(getActivity(), "user_id", ""));
        if (!TextUtils.isEmpty(SpUtils.getString(getActivity(), "nick_name", ""))) {
            request.put("nickname", SpUtils.getString(getActivity(), "nick_name", ""));
        }

        request.put("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        // The builder itself is stored as the course_ids value rather than a String copy of it.
        if (!TextUtils.isEmpty(idsBuilder)) {
            request.put("course_ids", idsBuilder);
        } else {
            request.remove("course_ids");
        }

        if (filterBean != null) {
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

            if (!TextUtils.isEmpty(filterBean.getIndustry_ids())) {
                request.put("user_ids", filterBean.getIndustry_ids());
            } else {
                request.remove("user_ids");
            }
            if (!TextUtils.isEmpty(filterBean.getYear())) {
                request.put("year", filterBean.getYear());
            }
        }
        // Export type is fixed at "6" for this request.
        request.put("type", "6");
        presenter.exportStudyStatsCourse(request);

    }


    @Override
    public void exportStudyStatsCourseSuccess(ResponseDefaultExtendsBean dataBean) {
        // On a successful export request, a dialog tells the user to check the export list for
        // progress and download.
        showExportSuccessDialog();
    }

    private void showExportSuccessDialog() {
        final MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(mContext, "请稍后前往“学习情况统计”页面右上角\n“导出列表”模块查看导出进度，并下载!", false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissal is wrapped so an exception while closing the dialog is only printed.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The confirm button also closes the hosting activity after dismissing the dialog.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }

    private void refreshSelectState() {
        // Shows the selected count in full-width parentheses and switches the select-all icon to
        // match isAllSelected.
        selectCountView.setText("（" + idRequestList.size() + "）");
        selectImage.setImageResource(isAllSelected ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_normal);
    }

}
