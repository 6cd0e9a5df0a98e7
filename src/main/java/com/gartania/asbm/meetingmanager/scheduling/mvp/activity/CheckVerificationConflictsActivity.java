/*
 * Shows, read-only, the conflicting arrangements passed in the intent extra
 * "responseVerificationConflictsBean" as a vertical list. initView binds the views and sets the
 * title, initData reads the extra and builds the adapter, and initEvent lets the back icon close
 * the screen. No request is made here.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.adapter.RVCheckVerificationConflictsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看冲突: lists the arrangements that CustomSettingActivity's conflict check returned, handed
 * over as "responseVerificationConflictsBean".
 */
public class CheckVerificationConflictsActivity extends HttpBaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public RecyclerView rvConflicts;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_verification_conflicts_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        rvConflicts = findViewById(R.id.rv_conflicts);
        tvTitle.setText("查看冲突");
    }

    @Override
    public void initData(Context context) {
        // Unchecked cast: if the extra is not a List this line throws, while the element type is
        // not checked here at all.
        List<ResponseVerificationConflictsBean.DataBean> conflicts =
                (List<ResponseVerificationConflictsBean.DataBean>) getIntent().getSerializableExtra("responseVerificationConflictsBean");
        rvConflicts.setLayoutManager(new LinearLayoutManager(context));
        // A missing extra becomes an empty list, so the adapter always gets a non-null list and
        // the screen simply shows nothing.
        rvConflicts.setAdapter(new RVCheckVerificationConflictsAdapter(context, conflicts == null ? new ArrayList<>() : conflicts));
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
    }
}
