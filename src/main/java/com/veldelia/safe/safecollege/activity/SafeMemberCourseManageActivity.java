/*
 * Shows a paged list of the company's member courses, with filtering, single and batch push to
 * study groups, and a link to the auto-push screen. getList builds its query in createMap, which
 * merges the current filterBean with the stored company and user ids and the paging values, then
 * passes the returned rows and total count to the list base class. The filter screen and the push
 * flow report back through BundleMessageEvent actions: one replaces filterBean and reloads, the
 * other only reloads. Checked rows are collected in selectedBeans through the adapter callback and
 * cleared in onBeforeRefresh.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafeMemberCourseListAdapter;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.safe.safecollege.bean.ResponseViewCourseGroupBean;
import com.veldelia.safe.safecollege.view.AlertDialogToCourseTip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全课堂-成员课程管理
 */
public class SafeMemberCourseManageActivity extends ListActivity implements SafeMemberCourseListAdapter.ListNumListener {
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.tv_piliang_push)
    public TextView tv_piliang_push;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    /**
     * Current filter conditions; null until the filter screen posts SET_COURSE_FILTER. When null,
     * createMap sends only the identity and paging parameters.
     */
    public CourseFilterBean  filterBean;
    /**
     * Event action names this screen listens for; each subscriber below compares the posted action
     * with one of them.
     */
    public static final String SET_COURSE_FILTER = "setCourseFilter";
    public static final String PUSH_OK = "push_ok";

    @Override
    public void initEvent1(Context context) {

    }

    @Override
    public void getList() {
        // The query map is rebuilt on every call, so the latest filterBean, page and list_rows
        // always go into the request.
        presenter.getData(presenter.dataManager.getMemberCourseList(createMap()), new BaseDataBridge<ResponseMemberCourseBean>() {
            @Override
            public void onSuccess(ResponseMemberCourseBean memberCourseBean) {
                // A response without a data block leaves both the list and the count label as they
                // were.
                if (memberCourseBean.getData() != null) {
                    getListSuccess(memberCourseBean.getData().getList());
                    setTvCount(memberCourseBean.getData().getTotal_count() + "",tv_count);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Builds the request parameters for getList. Filter fields are added only when EmptyUtils
     * reports them non-empty. For example, a filter with only a name set gives name, company_id,
     * user_id, page_size and page.
     */
    private Map<String, String> createMap() {
        Map<String, String> params = new HashMap<>();
        if(filterBean!=null){
            if (EmptyUtils.isNotEmpty(filterBean.getName())) {
                params.put("name", filterBean.getName());
            }
            if (EmptyUtils.isNotEmpty(filterBean.getLabel_name())) {
                params.put("label_name", filterBean.getLabel_name());
            }
            if (EmptyUtils.isNotEmpty(filterBean.getIndustry_ids())) {
                params.put("industry_ids", filterBean.getIndustry_ids());
            }
            if (EmptyUtils.isNotEmpty(filterBean.getSource_ids())) {
                // The source ids go out under the key source_from_id_arr, not under the bean's
                // field name.
                params.put("source_from_id_arr", filterBean.getSource_ids());
            }
            if (EmptyUtils.isNotEmpty(filterBean.getCourse_publish_time1())) {
                params.put("course_publish_time1", filterBean.getCourse_publish_time1());
            }
            if (EmptyUtils.isNotEmpty(filterBean.getCourse_publish_time2())) {
                params.put("course_publish_time2", filterBean.getCourse_publish_time2());
            }
        }

        // Both ids come from SpUtils with "" as the default, so a missing stored value is sent as
        // an empty string rather than left out.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("page_size", list_rows + "");
        params.put("page", page + "");
        return params;
    }

    @Override
    public void initData(Context context) {
        getList();
    }

    @Override
    public void initView1(View view) {

        tvTitle.setText("课程管理");
        ivTitleTip.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("自动推送");
        tvRight.setTextSize(11);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);

        // The adapter gets this activity as its ListNumListener, so row checks come back through
        // singleBeanSelect and single pushes through pushClick.
        adapter = new SafeMemberCourseListAdapter(this, beanList, this);
        tv_piliang_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Batch push collects the ids of the checked rows in selection order and opens the
                // group picker with type "1". With nothing checked, only a toast is shown.
                if (EmptyUtils.isNotEmpty(selectedBeans)) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (int i = 0; i < selectedBeans.size(); i++) {
                        ids.add(selectedBeans.get(i).getId());
                    }
                    Intent intent = new Intent(SafeMemberCourseManageActivity.this, SafeSelectStudyGroupActivity.class);
                    intent.putExtra("select_beans", ids);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    showToast("请选择课程");
                }
            }
        });
        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SafeMemberCourseManageActivity.this, SafeCourseFilterActivity.class);
                // Passes the current conditions so the filter screen can start from them; on the
                // first visit no filter extra is sent.
                if (filterBean != null) {
                    intent.putExtra("courseFilterBean", filterBean);
                }
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        rlLeft.setOnClickListener(v -> onLeftClick(v));
        rlRight.setOnClickListener(v -> onRightClick(v));

        ivTitleTip.setOnClickListener(v -> onTitleTipClick(v));
    }

    @Override
    public void onBeforeRefresh() {
        // Clears the batch selection whenever the base class calls this hook, so ids from rows
        // that are no longer shown are not pushed.
        this.selectedBeans.clear();
    }

    private void onTitleTipClick(View v) {
        showCourseTip();
    }

    private void showCourseTip() {
        AlertDialogToCourseTip alertDialogToCourseTip = new AlertDialogToCourseTip(getContext(), "", "取消", "我知道了");
        // The dialog's only click callback just dismisses it.
        alertDialogToCourseTip.setOnDialogClickLisenter(() -> alertDialogToCourseTip.dismiss());
        alertDialogToCourseTip.show();
    }

    private void onRightClick(View v) {
        startActivity(new Intent(this, SafeCourseAutoPushActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_member_course_list;
    }

    private void onLeftClick(View v) {
        finish();
    }

    @Override
    public void pushClick(ArrayList<String> ids) {

        HashMap<String, String> map = new HashMap<>();
        // Only the first id is used to look up the groups already linked to the course, so ids
        // must hold at least one entry. All of the ids are still passed on to the picker.
        map.put("id", ids.get(0));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The picker opens only after the lookup succeeds, with the linked groups passed as
        // select_groups so they can show as preselected.
        presenter.getData(presenter.dataManager.viewCourseRelGroup(map), new BaseDataBridge<ResponseViewCourseGroupBean>() {
            @Override
            public void onSuccess(ResponseViewCourseGroupBean responseViewCourseGroupBean) {
                Intent intent = new Intent(SafeMemberCourseManageActivity.this, SafeSelectStudyGroupActivity.class);
                intent.putExtra("select_beans", ids);
                if (responseViewCourseGroupBean.getData() != null) {
                    intent.putExtra("select_groups", responseViewCourseGroupBean.getData());
                }
                intent.putExtra("type","1");
                startActivity(intent);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /***
     * 筛选条件
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCourseFilterBean(BundleMessageEvent msg) {
        // EventBus delivers every BundleMessageEvent to both subscribers here, so each one acts
        // only on its own action. An event with a null action would throw at this comparison.
        if (msg.getAction().equals(SET_COURSE_FILTER)) {
            // The posted data replaces the whole filter. Reloading afterwards makes createMap pick
            // up the new conditions.
            filterBean= (CourseFilterBean) msg.getData();
            onDataRefresh();
        }
    }
    /***
     * 推送完成后刷新
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCourseFilterBean2(BundleMessageEvent msg) {
        // Sent after a push finishes. The list is reloaded with the unchanged filter.
        if (msg.getAction().equals(PUSH_OK)) {
            onDataRefresh();
        }
    }


    /**
     * Rows checked for batch push, kept in the order they were checked.
     */
    public List<ResponseMemberCourseBean.DataBean.ListBean> selectedBeans = new ArrayList<>();

    @Override
    public void singleBeanSelect(ResponseMemberCourseBean.DataBean.ListBean bean) {
        // Called by the adapter after a row's selected flag changes. The contains check keeps a
        // row from being added twice, and contains and remove both compare rows with equals.
        if (bean.isSelected() && !selectedBeans.contains(bean)) {
            selectedBeans.add(bean);
        } else if (!bean.isSelected()) {
            selectedBeans.remove(bean);
        }

    }
}
