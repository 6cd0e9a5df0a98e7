/*
 * Shows the people a course was pushed to, with a red count of the entries returned. initView
 * reads the course id and name from the launching intent, creates the presenter and attaches the
 * adapter to the shared items list. initData then sends one request built from the course id and
 * the stored company id. A successful response appends its entries to items, refreshes the adapter
 * and writes the count, while a failure changes nothing on screen. The back container is the only
 * handled click, and it closes the screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafeViewCoursePeopleAdapter;
import com.veldelia.safe.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查看课程关联人
 */
public class SafeViewCourseRelPeopleActivity extends BaseActivity {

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
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.course_name)
    public TextView course_name;
    public SafeViewCoursePeopleAdapter adapter;
    /**
     * Shared with the adapter, which renders it directly; any change must be followed by a notify
     * call on the adapter.
     */
    public List<ResponseViewCoursePeopleBean.DataBean.ListBean> items = new ArrayList<>();
    public String courseId;
    public String courseName;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_course_people;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        if (intent != null) {
            // Read with the keys "id" and "courseName"; an absent extra leaves the field null, and
            // a null id is put into the request map unchanged.
            courseId = intent.getStringExtra("id");
            courseName = intent.getStringExtra("courseName");
        }
        // When no name was passed, the course name label keeps the text from its layout.
        if (EmptyUtils.isNotEmpty(courseName)) {
            course_name.setText(courseName);
        }
        // getList needs both the presenter and the adapter created here, so initView must run
        // before initData.
        this.presenter = new BasePresenter(this, this);
        tvTitle.setText("已推送名单");
        // INVISIBLE hides the right container and its contents but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
        //初始化列表
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SafeViewCoursePeopleAdapter(this, items);
        rv_list.setAdapter(adapter);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        getList();
    }

    /******************************************************* 接口请求 ***************************************************************/
    // 查看课程关联人
    private void getList() {
        // The request and its callback go through the presenter; only onSuccess changes the
        // screen.
        this.presenter.getData(presenter.dataManager.viewCourseRelPeople(getListHashMap()), new BaseDataBridge<ResponseViewCoursePeopleBean>() {
            @Override
            public void onSuccess(ResponseViewCoursePeopleBean response) {
                getListSuccess(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /******************************************************* 接口请求参数 ***************************************************************/
    //查看课程关联人 getListHashMap
    public HashMap<String, String> getListHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", courseId);
        // Falls back to the default given here when nothing is stored under "company_id" in shared
        // preferences.
        hashMap.put("company_id", SpUtils.getString(SafeViewCourseRelPeopleActivity.this, "company_id", ""));
        return hashMap;
    }

    /******************************************************* 接口请求成功 ***************************************************************/
    //查看课程关联人成功 getListSuccess
    public void getListSuccess(ResponseViewCoursePeopleBean response) {
        // With no data object nothing is updated, not even the count; with data but a null list,
        // the count still shows 0.
        if (response.getData() != null) {
            int count = 0;
            if (response.getData().getList() != null) {
                count = response.getData().getList().size();
                // Entries are appended to whatever items already holds, while the count reflects
                // only this response.
                items.addAll(response.getData().getList());
                adapter.notifyDataSetChanged();
            }
            // For example, three entries give a red "3" followed by a tab and the fixed text.
            setTvCount(count+"", tv_count);
        }
    }

    /*************************************************** 自定义方法区 *************************************************************/
    //设置 条信息满足条件
    public void setTvCount(String data, TextView textView) {
        SpannableStringBuilder style = new SpannableStringBuilder(data);
        // The span covers only the digits. INCLUSIVE_EXCLUSIVE does not grow at its end, so the
        // suffix appended next keeps the default color; with "12" the span runs from 0 to 2 and
        // the appended text starts at index 2.
        style.setSpan(new ForegroundColorSpan(Color.RED), 0, style.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append("\t条信息满足条件");
        textView.setText(style);
    }
    @Override
    public void initEvent(Context context) {

    }
    /*************************************************** 绑定控件点击事件区 *************************************************************/
    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        // Only rl_left is wired to this method, so no other id reaches the switch.
        switch (view.getId()) {
            //返回
            case R.id.rl_left:
                this.finish();
                break;
        }
    }
}
