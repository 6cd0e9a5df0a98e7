/*
 * Builds the exam section screen from a navigation tree cached in shared preferences instead of a
 * fixed set of rows. initData finds the product node with id "1", then its child with business id
 * "2". It copies that child's children into dataList and hands the list to an ExamAdapter in a
 * vertical RecyclerView. initEvent builds the item listener, which maps an item's business id to
 * an exam activity. For id "188" it instead asks the server for a web address and opens it in
 * WebViewActivity. ExamAdapter is given the value itemClickListener holds at the moment initData
 * runs.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.activity.ExamArrangeActivity;
import com.veldelia.safe.safecollege.activity.ExamManagerActivity;
import com.veldelia.safe.safecollege.activity.ExamTotalActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.adapter.ExamAdapter;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamFragment2 extends BaseFragment {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    public ConstraintLayout leftLayout;
    public Bundle arguments;
    public int flag;
    public long expireTime;
    private Intent intent;
    /**
     * Items shown by the adapter, filled once in initData and read by position in the item
     * listener, so positions must match the adapter's order.
     */
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> dataList = new ArrayList<>();
    private ExamAdapter adapter;
    /**
     * Stays null until initEvent assigns it.
     */
    private ExamAdapter.ViewClickListener itemClickListener;
    public static ExamFragment2 newInstance(int flag, long expireTime){
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putLong("expireTime", expireTime);
        ExamFragment2 fragment = new ExamFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_exam_list2;
    }

    @Override
    public void initView(View v) {
        arguments = getArguments();
        if (arguments != null) {
            flag = arguments.getInt("flag", 0);
            expireTime = arguments.getLong("expireTime");
        }
        tvTitle.setText(getResources().getString(R.string.str_exam));
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        leftLayout = (ConstraintLayout) v.findViewById(R.id.rl_left);

    }

    @Override
    public void initData(Context context) {
        // Presenter bound to the "user_baseAddress" key; requestExamUrl uses it, so initData must
        // have run before any "188" item is tapped.
        presenter = new BasePresenter<>(context,this, "user_baseAddress");
        List<ResponseUserInfoBean.DataBean.NavBean> navigationList = SpUtils.getDataList(context, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
        // The nested loops stop at the first product node with id "1", and inside it at the first
        // child with business id "2", even when that child has no children. Later matches are
        // never merged. Example: for products with ids "3", "1", "1", only the second node is
        // searched.
        if (navigationList.size() > 0) {
            for (int i = 0; i < navigationList.size(); i++) {
                if ("1".equals(navigationList.get(i).getProduct_id())){
                    if (navigationList.get(i).getChild() != null && navigationList.get(i).getChild().size() > 0){
                        for (int j = 0; j < navigationList.get(i).getChild().size(); j++) {
                            if ("2".equals(navigationList.get(i).getChild().get(j).getBusiness_id())){
                                if (navigationList.get(i).getChild().get(j).getChild() != null && navigationList.get(i).getChild().get(j).getChild().size() > 0) {
                                    dataList.addAll(navigationList.get(i).getChild().get(j).getChild());
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        rv_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExamAdapter(context,dataList,itemClickListener);
        rv_view.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        leftLayout.setOnClickListener(this::onLeftClick);
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        itemClickListener = new ExamAdapter.ViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                // A switch on a String needs a non-null business id, or it throws
                // NullPointerException; ids not listed here are ignored.
                switch (dataList.get(position).getBusiness_id()) {
                    case "3": {//考试管理
                        Intent intent = new Intent(context, ExamManagerActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case "4": {//考试安排及记录
                        Intent intent = new Intent(context, ExamArrangeActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case "5": {//考试统计
                        Intent intent = new Intent(context, ExamTotalActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case "6": {//我的考试
                        Intent intent = new Intent(context, MyExamActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    // Unlike the other cases, this one opens its screen asynchronously, after the
                    // server replies.
                    case "188"://线上考试
                        requestExamUrl();
                        break;
                }
            }
        };
    }
    /**
     * Finishes the host activity from the back area; getActivity is null once the fragment is
     * detached.
     */
    private void onLeftClick(View view) {
        if (getActivity()!=null){
            getActivity().finish();
        }
    }

    /**
     * 请求跳转线上考试地址
     */
    private void requestExamUrl() {
        // The request body is built from stored login values: each missing key is sent as an empty
        // string, and user_type is fixed at "1".
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("user_type", "1");
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("mobile", SpUtils.getString(mContext, "account", ""));
        map.put("name", SpUtils.getString(mContext, "nick_name", ""));
        presenter.getData(presenter.dataManager.getExamCallbackUrl(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // The reply's data is cast to String and used as the URL, so a non-string payload
                // throws ClassCastException here. A null reply, null data or a failed request
                // opens nothing.
                if (responseDefaultExtendsBean != null && responseDefaultExtendsBean.getData() != null) {
                    intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "注册安全工程师线上培训考试");
                    intent.putExtra("webUrl", (String) responseDefaultExtendsBean.getData());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
