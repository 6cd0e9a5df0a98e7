/*
 * Shows the company's access list as an expandable list with every returned group opened. On
 * leaving, it posts permission_id to EventBus under the "add_permission" action and then finishes.
 * The fetch in initData goes through userPresenter, which initView sets up. The response refills
 * groupList in place, the same list the adapter was built with, so notifying the adapter is enough
 * to redraw. A BundleMessageEvent with the "safe_permission_refresh" action, delivered on the main
 * thread, redraws the list without fetching again.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafePermissionExpandableDistributeAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafePermissionDistributeActivity extends BaseActivity {

    /**
     * The action compared in refresh; a poster must use exactly this value to make the list
     * redraw.
     */
    public static final String SAFE_PERMISSION_REFRESH = "safe_permission_refresh";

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
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;

    /**
     * Sent as the event payload by finishWithPermissions; this class only reads it and never adds
     * to it.
     */
    public List<ResponseGetAccessGroupInfoBean.DataBean.AccessBean> permission_id = new ArrayList<>();
    /**
     * Shared by reference with the adapter created in initData, so it must be changed in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    public List<ResponseGetAccessListBean.DataBean> groupList = new ArrayList<>();
    public SafePermissionExpandableDistributeAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Events with any other action are ignored.
        if (event.getAction().equals(SAFE_PERMISSION_REFRESH)) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_left) {
            // Leaving by the header's left area sends the same result as the back key.
            finishWithPermissions();
        }
    }

    /**
     * 发布EventBus  带过去选中的数据
     */
    private void finishWithPermissions() {
        EventBus.getDefault().post(new BundleMessageEvent(permission_id, "add_permission"));
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_permission_distribute;
    }

    @Override
    public void initView(View contentView) {
        // The status bar colour and a fixed title are set, and the right-hand header area is
        // hidden.
        setStatusBar(R.color.runba_01);
        tvTitle.setText("分配权限");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);

        // Sets up the presenter under the "user_baseurl" key; initData's request goes through
        // userPresenter, so that presenter must exist before the request is sent.
        initPresenter("user_baseurl");

    }

    @Override
    public void initData(Context context) {
        // Passing null hides the built-in expand and collapse arrow.
        expandableListView.setGroupIndicator(null);
        adapter = new SafePermissionExpandableDistributeAdapter(this, groupList);
        expandableListView.setAdapter(adapter);
        HashMap<String, String> map = new HashMap<>();
        // Falls back to an empty company id when none is stored, and the request is still sent.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        userPresenter.getData(userPresenter.dataManager.getAccessList(map),
                new BaseDataBridge<ResponseGetAccessListBean>() {
                    @Override
                    public void onSuccess(ResponseGetAccessListBean data) {
                        // Clearing first means a repeated response replaces the list instead of
                        // appending to it.
                        groupList.clear();
                        for (int i = 0; i < data.getData().size(); i++) {
                            groupList.add(data.getData().get(i));
                            // Each group is expanded as it is added; a response with three groups
                            // opens indexes 0, 1 and 2.
                            expandableListView.expandGroup(i);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key also posts the current permission_id before finishing, so both ways out
            // return the same payload.
            finishWithPermissions();
        }
        return super.onKeyDown(keyCode, event);
    }

}
