/*
 * Screen that lists products in a RecyclerView and reacts to the adapter's click callback. A click
 * checks a stored login flag. A logged-out user goes to the login screen and this screen closes. A
 * logged-in user triggers a request for an apply flag, keyed by the stored company and user ids. A
 * flag of 0 opens the trial application screen, and any other value shows a dialog. Views are
 * assigned by the matching _ViewBinding class, and the presenter is created in initView.
 */
package com.gartania.asbm.trail.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.gartania.asbm.trail.adapter.TrailListAdapter;
import com.gartania.asbm.trail.dialog.AlertDialogToTrail;

import java.util.HashMap;

/**
*description：产品列表Activity
*/
public class ProductTrailListActivity extends BaseActivity implements TrailListAdapter.OnClickListener {
    /**
     * Filled by ProductTrailListActivity_ViewBinding, so these fields are null until binding runs
     * and again after unbind.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    /**
     * Its click callback is routed back to this activity's onClick() through setOnClickListener.
     */
    private TrailListAdapter adapter;

    @Override
    public void initData(Context context) {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrailListAdapter(context);
        rv_list.setAdapter(adapter);
        // Registers the activity as the adapter's listener, so item clicks reach onClick() below.
        adapter.setOnClickListener(this);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("产品列表");
        // The presenter here is the plain base presenter; checkApplyFlag relies on it for getData
        // and dataManager.
        presenter = new BasePresenter(this, this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_product_trail_list;
    }

    @Override
    public void onClick() {
        // A missing login value defaults to false, so a user with no stored state is treated as
        // logged out.
        if (!SpUtils.getBoolean(this, "login_status", false)) {//没登录
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here means pressing back on the login screen does not return to this list.
            finish();
        } else {//登录
            checkApplyFlag();
        }
    }

    private void checkApplyFlag() {
        // Raw map of string keys to string values. Missing stored ids are sent as empty strings,
        // not left out.
        HashMap map = new HashMap();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Fixed source value sent with every apply-flag request from this screen.
        map.put("source_from", "2");
        presenter.getData(presenter.dataManager.getApplyFlag(map), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean bean) {
                // Only a flag of exactly 0 opens the application flow; every other value,
                // including negatives, falls through to the dialog.
                if (bean.getData().getFlag() == 0) {//跳转试用申请流程页面
                    startActivity(new Intent(getContext(), SafeHouseKeeperTrailActivity.class));
                } else {//弹出试用提示
                    showTrailDialog();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void showTrailDialog() {
        AlertDialogToTrail dialog = new AlertDialogToTrail(getContext(), "",
                "取消", "确认");
        // The confirm callback only dismisses the dialog; no other action follows the click.
        dialog.setOnDialogClickLisenter(new AlertDialogToTrail.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
