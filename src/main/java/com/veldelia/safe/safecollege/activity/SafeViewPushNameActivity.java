/*
 * Shows the people a course push targets, switchable between a full list and a repeated-name list,
 * with a red count of non-members among the shown entries. Each tab button carries a tag, "1" when
 * selected and "0" otherwise, and viewClick uses that tag to skip reloading the tab that is
 * already selected. initData loads the full list with type "1" and separately fetches type "2"
 * only to put its total on the repeated-name tab. Every list request replaces the shared items
 * list on success and clears it on failure. The presenter and adapter created in initView must
 * exist before any request is sent.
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
import com.veldelia.safe.safecollege.adapter.SafeViewCoursePeopleAdapter;
import com.veldelia.safe.safecollege.bean.ResponseViewCoursePeopleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查看推送名单-重名名单
 */
public class SafeViewPushNameActivity extends BaseActivity {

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

    @BindView(R.id.tv_all_name)
    public TextView tv_all_name;
    @BindView(R.id.tv_repeat_name)
    public TextView tv_repeat_name;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    public SafeViewCoursePeopleAdapter adapter;
    /**
     * Shared with the adapter; every change here is followed by notifyDataSetChanged.
     */
    public List<ResponseViewCoursePeopleBean.DataBean.ListBean> items = new ArrayList<>();
    /**
     * These empty defaults are replaced by whatever getStringExtra returns, which is null for an
     * absent extra.
     */
    public String courseId = "", groupIdArr = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_view_push_name;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getStringExtra("course_id");
            groupIdArr = intent.getStringExtra("group_id_arr");
        }
        // Starts with the full-list tab selected, which matches the type "1" request sent from
        // initData.
        setButton(tv_all_name, 1);
        setButton(tv_repeat_name, 0);

        this.presenter = new BasePresenter(this, this);
        tvTitle.setText("查看推送名单");
        rlRight.setVisibility(View.INVISIBLE);
        //初始化列表
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SafeViewCoursePeopleAdapter(this, items);
        rv_list.setAdapter(adapter);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        getList("1");
        // Sent right after the full-list request and independent of it, so both tab labels get
        // totals without the user switching tabs.
        loadRepeatCount();
    }

    /******************************************************* 接口请求 ***************************************************************/
    // 查看推送名单
    private void getList(final String type) {
        this.presenter.getData(presenter.dataManager.viewPushName(getListHashMap(type)), new BaseDataBridge<ResponseViewCoursePeopleBean>() {
            @Override
            public void onSuccess(ResponseViewCoursePeopleBean response) {
                getListSuccess(response, type);
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed load empties the list rather than leaving the previous tab's entries on
                // screen.
                items.clear();
                adapter.notifyDataSetChanged();
                ("1".equals(type) ? tv_all_name : tv_repeat_name).setTag("0");
            }
        });
    }

    // 获取"重名名单"人数
    private void loadRepeatCount() {
        this.presenter.getData(presenter.dataManager.viewPushName(getListHashMap("2")), new BaseDataBridge<ResponseViewCoursePeopleBean>() {
            @Override
            public void onSuccess(ResponseViewCoursePeopleBean response) {
                if (response.getData() != null && response.getData().getList() != null) {
                    // Changes only the label and leaves the list untouched; it needs a non-null
                    // list even though it shows total_count.
                    tv_repeat_name.setText(getString(R.string.repeat_name, response.getData().getTotal_count()));
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /******************************************************* 接口请求参数 ***************************************************************/
    //查看推送名单 getListHashMap
    public HashMap<String, String> getListHashMap(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("course_id", courseId);
        hashMap.put("group_id_arr", groupIdArr);
        // The type selects the list: "1" for the full list and "2" for repeated names, as the
        // callers here use it.
        hashMap.put("type", type);
        return hashMap;
    }

    /******************************************************* 接口请求成功 ***************************************************************/
    //查看推送名单 getListSuccess
    public void getListSuccess(ResponseViewCoursePeopleBean response, String type) {
        // If data or list is null nothing changes, so the previous entries, count and labels stay
        // as they were.
        if (response.getData() != null && response.getData().getList() != null) {
            int count = 0;
            // Counts the entries whose is_member is 0. For is_member values 1, 0, 0 the count is
            // 2, and tv_count shows a red "2" followed by the fixed text. The count covers only
            // the entries returned here, while the tab label uses the server's total_count.
            for (int i = 0; i < response.getData().getList().size(); i++) {
                if (response.getData().getList().get(i).getIs_member() == 0) {
                    count++;
                }
            }
            setTvCount(count + "", tv_count);

            // Any type other than "1" updates the repeated-name label.
            if ("1".equals(type)) {//更新“全部名单”的人数
                tv_all_name.setText(getString(R.string.all_name, response.getData().getTotal_count()));
            } else {//更新“重名名单”的人数
                tv_repeat_name.setText(getString(R.string.repeat_name, response.getData().getTotal_count()));
            }
            // Cleared before adding, so switching tabs replaces the entries instead of stacking
            // them.
            items.clear();
            items.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    /*************************************************** 自定义方法区 *************************************************************/
    //设置button
    public void setButton(TextView tv_btn, int btn) {
        // Any btn value other than 1 gives the unselected style; viewClick reads the tag, not the
        // colors.
        if (btn == 1) {
            tv_btn.setBackgroundResource(R.drawable.safe_bg_blue);
            tv_btn.setTextColor(Color.WHITE);
            tv_btn.setTag("1");
        } else {
            tv_btn.setBackgroundResource(R.drawable.safe_my_binding_white);
            tv_btn.setTextColor(getResources().getColor(R.color.color_333333));
            tv_btn.setTag("0");
        }
    }

    //设置 人不是会员
    public void setTvCount(String data, TextView textView) {
        SpannableStringBuilder style = new SpannableStringBuilder(data);
        // The red span covers only the number; text appended at its end is not included, so the
        // suffix keeps the default color.
        style.setSpan(new ForegroundColorSpan(Color.RED), 0, style.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append("\t人不是会员");
        textView.setText(style);
    }

    @Override
    public void initEvent(Context context) {

    }
/*************************************************** 绑定控件点击事件区 *************************************************************/
    @OnClick({R.id.rl_left, R.id.tv_all_name, R.id.tv_repeat_name})
    public void viewClick(View view) {
        switch (view.getId()) {
            //左返回
            case R.id.rl_left:
                this.finish();
                break;
            case R.id.tv_all_name://【全部名单】
                // Tapping the tab whose tag is already "1" does nothing. Otherwise both tabs swap
                // styles before the request is sent, so the new selection shows while the load is
                // pending.
                if (!"1".equals(tv_all_name.getTag())) {
                    setButton(tv_all_name, 1);
                    setButton(tv_repeat_name, 0);
                    getList("1");
                }
                break;
            case R.id.tv_repeat_name://【重名名单】
                if (!"1".equals(tv_repeat_name.getTag())) {
                    setButton(tv_all_name, 0);
                    setButton(tv_repeat_name, 1);
                    getList("2");
                }
                break;
        }
    }
}
