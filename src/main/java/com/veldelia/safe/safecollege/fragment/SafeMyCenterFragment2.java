/*
 * Builds the safe-college menu from the navigation list that SpUtils returns for the key
 * navigation_list, instead of from access codes. initView reads flag and expireTime from the
 * arguments and sets up the title bar. initData picks the menu entries and hands them to
 * SafeMyCenterAdapter, and initEvent lets the left icon close the host activity. The bottom notice
 * appears only when no entries were found.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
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
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.adapter.SafeMyCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class SafeMyCenterFragment2 extends BaseFragment {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    private SafeMyCenterAdapter adapter;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    public Bundle arguments;
    /**
     * flag and expireTime are read in initView from the newInstance arguments; each is 0 when
     * absent.
     */
    public int flag;
    public long expireTime;
    public View bottomNotifyView;
    /**
     * Entries shown in the list; filled once in initData and passed to the adapter.
     */
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> grandSonList;
    /**
     * Records whether grandSonList was non-empty after initData.
     */
    private boolean hasItems = false;
    public Intent intent;

    public static SafeMyCenterFragment2 newInstance(int flag, long expireTime) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putLong("expireTime", expireTime);
        SafeMyCenterFragment2 fragment = new SafeMyCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_my_center2;
    }

    @Override
    public void initView(View view) {
        if ((arguments = getArguments()) != null) {
            flag = arguments.getInt("flag", 0);
            expireTime = arguments.getLong("expireTime");
        }
        bottomNotifyView = view.findViewById(R.id.ll_bottom_notify);
        tvTitle.setText("安全学院");
        tvRight.setVisibility(View.GONE);
        rlRight.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        grandSonList = new ArrayList<>();
        List<ResponseUserInfoBean.DataBean.NavBean> navBeanList = SpUtils.getDataList(context, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
        // Only the first navigation entry with product_id "1" is examined. The outer break runs
        // after it whether or not a business_id "9" child was found, and within it only the first
        // such child contributes.
        if (navBeanList.size() > 0) {
            //取 product_id 为 1 的导航下 business_id 为 9 的子项
            for (int i = 0; i < navBeanList.size(); i++) {
                if ("1".equals(navBeanList.get(i).getProduct_id())) {
                    if (navBeanList.get(i).getChild() != null && navBeanList.get(i).getChild().size() > 0) {
                        for (int j = 0; j < navBeanList.get(i).getChild().size(); j++) {
                            if ("9".equals(navBeanList.get(i).getChild().get(j).getBusiness_id())) {
                                // A matching child with a null or empty list adds nothing, so the
                                // notice stays visible.
                                if (navBeanList.get(i).getChild().get(j).getChild() != null && navBeanList.get(i).getChild().get(j).getChild().size() > 0) {
                                    grandSonList.addAll(navBeanList.get(i).getChild().get(j).getChild());
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Example: entries [{product_id "2"}, {product_id "1", children [{business_id "3"},
        // {business_id "9", children [a, b]}]}] give grandSonList [a, b]. The notice is then
        // hidden and the list shown; with no match, both flip.
        bottomNotifyView.setVisibility(grandSonList.size() > 0 ? View.GONE : View.VISIBLE);
        hasItems = grandSonList.size() > 0;
        rv_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeMyCenterAdapter(context, grandSonList, null);
        rv_view.setAdapter(adapter);
        rv_view.setVisibility(grandSonList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvent(Context context) {
        // Only the left icon has an action; it finishes the host activity when one is attached.
        ivLeft.setOnClickListener(view -> {
            finishActivity(view);
        });
        iv_right.setOnClickListener(view -> {

        });
    }

    private void finishActivity(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
