/*
 * Shows the company's extended attributes as a list. The lifecycle hooks do nothing, and content
 * arrives only through onRefresh on tag REFRESH. That method reads the response bean from the
 * hosting MainBaseInformationActivity and copies its ExtField list. An empty list hides the
 * ll_key_value block. Otherwise a vertical LinearLayoutManager and a new ExtendedAttributesAdapter
 * are installed on the RecyclerView.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.ExtendedAttributesAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainBaseInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 企业基础信息-扩展属性
 */
public class ExtendedAttributesFragment extends BaseFragment {

    /**
     * Event tag for onRefresh; the String payload is ignored.
     */
    public final static String REFRESH = "refresh_extended_attributes";
    //上下文
    private Activity mContext =null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_key_value)
    LinearLayout llKeyValue;
    private ResponseEnterPriseFilesBaseInfoBean dataBean;
    private ExtendedAttributesAdapter adapter;


    public static ExtendedAttributesFragment newInstance(){
        return new ExtendedAttributesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onRefresh casts this stored context to MainBaseInformationActivity, so the fragment has
        // to be attached to that activity before any refresh event arrives.
        mContext = (Activity) context;
    }

    @OnClick({ })
    public void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_extended_attributes;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Subscriber(tag = REFRESH)
    private void onRefresh(String s){
        dataBean=((MainBaseInformationActivity)mContext).getResponseBean();
        // Copying into a new ArrayList gives the adapter a list of its own; the ArrayList
        // constructor throws a NullPointerException if getExtField returns null.
        List<ResponseEnterPriseFilesBaseInfoBean.DataBean.ExtFieldBean> extFieldBeans=new ArrayList<>(dataBean.getData().getExtField());
        // With zero fields the block is hidden and the RecyclerView is left untouched; with, say,
        // three fields a three-row list is built.
        if (extFieldBeans.size()==0){
            llKeyValue.setVisibility(View.GONE);
        }else {
            // Each refresh creates a new adapter instead of updating the old one.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new ExtendedAttributesAdapter(mContext, extFieldBeans);
            recyclerView.setAdapter(adapter);
        }
    }
}
