/*
 * Shows a paged list of the courses pushed to one study group, built on ListActivity. initView1
 * creates the adapter over the inherited beanList, and initEvent1 stores the group id from the
 * launching intent. initData calls getList, which sends that id, the stored user and company ids
 * and the current paging values. On success getList hands the rows to getListSuccess and writes
 * the total count into tv_total_count. groupId has to be read before getList builds its
 * parameters, or the request carries a null group_id.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafeLookCourseListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseMemberCourseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看推送课程
 **/

public class SafeLookStudyGroupActivity extends ListActivity implements SafeLookCourseListAdapter.ListNumListener {
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Stays null when there is no intent or it has no group_id extra.
     */
    public String groupId;//小组id
    @Override
    public int bindLayout() {
        return R.layout.activity_look_study_group;
    }

    @Override
    public void initView1(View view) {
        tvTitle.setText("查看推送课程");
        // The activity passes itself as the ListNumListener, so the adapter calls back into
        // singleBeanSelect.
        adapter = new SafeLookCourseListAdapter(this, beanList,this);
    }

    @Override
    public void initEvent1(Context context) {
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("group_id");
        }
    }


    /**
     * Paging values come from ListActivity; for example, page 2 with list_rows 10 sends page_size
     * "10" and page "2".
     */
    private Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupId);
        // Ids missing from SpUtils storage are sent as empty strings.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page_size", "" + list_rows);
        map.put("page", "" + page);
        return map;
    }

    @Override
    public void initData(Context context) {
        getList();
    }

    @Override
    public void getList() {
        presenter.getData(presenter.dataManager.getLookPushCourseList(buildParams()), new BaseDataBridge<ResponseMemberCourseBean>() {
            @Override
            public void onSuccess(ResponseMemberCourseBean data) {
                // When data is null, neither the list nor the count label changes.
                if (data.getData() != null) {
                    getListSuccess(data.getData().getList());
                    // The count goes inside a colored font tag ahead of the fixed suffix, so a
                    // total of 7 shows a colored "7" followed by the suffix.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean) {

    }
}
