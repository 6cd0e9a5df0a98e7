/*
 * Shows a paged list of preview courses. It reads a CourseFilterBean from the launching intent and
 * turns the filter's non-empty fields into request parameters, together with stored user and
 * company ids and paging values. The response goes to the inherited getListSuccess, and its total
 * count is shown in tv_count. getList reads courseFilter, so the filter applies only once
 * initView1 has stored it.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafePreviewCourseListAdapter;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponsePreviewCourseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafePreviewCourseActivity extends ListActivity {
    @BindView(R.id.tv_count)
    public TextView tv_count;
    public List<ResponsePreviewCourseBean.DataBean.ListBean> courseList = new ArrayList<>();
    public CourseFilterBean courseFilter;

    @Override
    public int bindLayout() {
        return R.layout.activity_preview_course_list;
    }

    @Override
    public void initData(Context mContext) {
        getList();
    }

    @Override
    public void initView1(View v1) {
        Intent intent = getIntent();
        if (intent != null) {
            // Uses the extra key "courseFilterBean"; with no intent or no extra, courseFilter
            // stays null and getList sends no filter parameters.
            courseFilter = (CourseFilterBean) intent.getSerializableExtra("courseFilterBean");
        }
        tvTitle.setText("预览课程");
        rlRight.setVisibility(View.INVISIBLE);
        // The adapter is built over the inherited beanList, not over courseList.
        adapter = new SafePreviewCourseListAdapter(this, beanList);

    }

    @Override
    public void getList() {
        HashMap map = new HashMap<>();
        if (courseFilter != null) {
            // Each filter field is added only when EmptyUtils sees it as non-empty, so a blank
            // course name leaves out "course_name" entirely.
            if (EmptyUtils.isNotEmpty(courseFilter.getName())) {
                map.put("course_name", courseFilter.getName());
            }
            if(EmptyUtils.isNotEmpty(courseFilter.getLabel_name())){
                map.put("label_name", courseFilter.getLabel_name());
            }
            if(EmptyUtils.isNotEmpty(courseFilter.getIndustry_ids())){
                map.put("category_id", courseFilter.getIndustry_ids());
            }
            if(EmptyUtils.isNotEmpty(courseFilter.getCourse_publish_time1())){
                map.put("course_publish_time1", courseFilter.getCourse_publish_time1());
            }
            if(EmptyUtils.isNotEmpty(courseFilter.getCourse_publish_time2())){
                map.put("course_publish_time2", courseFilter.getCourse_publish_time2());
            }
            if(EmptyUtils.isNotEmpty(courseFilter.getSource_ids())){
                map.put("source_from_id_arr", courseFilter.getSource_ids());
            }
        }
        // The ids come from stored preferences and fall back to an empty string when nothing is
        // stored.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The study status is always sent as "1", whatever the filter holds.
        map.put("study_status", "1");
        // Paging uses the inherited list_rows and page values, sent as strings, for example
        // page_size "10" and page "2".
        map.put("page_size", list_rows + "");
        map.put("page", page + "");
        presenter.getData(presenter.dataManager.previewCourse(map), new BaseDataBridge<ResponsePreviewCourseBean>() {
            @Override
            public void onSuccess(ResponsePreviewCourseBean responseBeanBase) {
                // A response with null data changes nothing: the list and the count keep their
                // previous values.
                if (responseBeanBase.getData() != null) {
                    getListSuccess(responseBeanBase.getData().getList());
                    setTvCount(responseBeanBase.getData().getTotal_count() + "", tv_count);
                }
            }

            // Failures are ignored, so the screen keeps whatever it last showed.
            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    @Override
    public void onBeforeRefresh() {
        courseList.clear();
    }

    @Override
    public void initEvent1(Context context) {
    }
}
