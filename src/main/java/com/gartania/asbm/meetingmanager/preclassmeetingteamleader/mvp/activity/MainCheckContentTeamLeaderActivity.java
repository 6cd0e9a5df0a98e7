/*
 * Keeps the working list of check-content items for a meeting. initData seeds the list from the
 * launching intent and builds the adapter over it. The library screen replaces the list wholesale
 * through onActivityResult, and a confirm dialog removes single rows. The list leaves only through
 * 保存; any other exit returns no result.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVMainCheckContentTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 检查内容界面, the check items of a meeting being written (AddNewPreMeetingFragment); the
 * counterpart of MainSpecificMattersTeamLeaderActivity. Items come from the check content library
 * (CheckContentLibraryTeamLeaderActivity), an option is picked per item, and 保存 hands the list
 * back with result code 2 under "checkContentListBeansCache".
 */
public class MainCheckContentTeamLeaderActivity extends BaseActivity {
    /**
     * Request code for the library, the only screen started for a result here; the add button uses
     * plain startActivity, so nothing it does comes back to this list.
     */
    private static final int REQUEST_CHECK_CONTENT = 1;

    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvRight;
    public TextView tvCheckContentLibrary;
    public Button btnAddCheckContent;
    public RecyclerView rvChooseCheckContent;

    /**
     * The one list the adapter was built over. It is only ever cleared, filled or shrunk in place,
     * never reassigned, and each change is followed by notifyDataSetChanged so the rows stay in
     * step.
     */
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> checkContentList = new ArrayList<>();
    private RVMainCheckContentTeamLeaderAdapter adapter;
    /**
     * Holds the most recent delete dialog. Each delete tap builds a new one and overwrites this
     * field, and cancelClick dismisses whichever dialog the field holds.
     */
    private AlertDialogDefault deleteDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_check_content_team_leader_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvCheckContentLibrary = findViewById(R.id.tv_check_content_library);
        btnAddCheckContent = findViewById(R.id.btn_add_check_content);
        rvChooseCheckContent = findViewById(R.id.rv_choose_check_content);
        tvTitle.setText("检查内容");
        tvRight.setText("保存");
    }

    @Override
    public void initData(Context context) {
        Bundle extras = getIntent().getExtras();
        // No extras, or no cached list, leaves the list empty.
        if (extras != null && extras.getSerializable("checkContentListBeansCache") != null) {
            checkContentList.addAll((List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) extras.getSerializable("checkContentListBeansCache"));
        }
        rvChooseCheckContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainCheckContentTeamLeaderAdapter(this, checkContentList, new RVMainCheckContentTeamLeaderAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                showRemoveDialog(position);
            }
        });
        rvChooseCheckContent.setAdapter(adapter);
        rvChooseCheckContent.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        tvCheckContentLibrary.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckContentLibraryTeamLeaderActivity.class);
            // Sends a copy of the current selection under the same key that onActivityResult later
            // reads back.
            intent.putExtra("checkContentListBeansCache", (Serializable) new ArrayList<>(checkContentList));
            startActivityForResult(intent, REQUEST_CHECK_CONTENT);
        });
        btnAddCheckContent.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddOrEditCheckContentActivity.class);
            intent.putExtra("title", "新增检查内容");
            startActivity(intent);
        });
        // Save returns the list as it stands, even when empty, with result code 2. The back arrow
        // finishes without setResult, so the caller gets a cancelled result and every change made
        // here is dropped.
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("checkContentListBeansCache", (Serializable) checkContentList);
            setResult(2, intent);
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for this request counts; a cancelled or other result leaves the list
        // untouched.
        if (resultCode == 2 && requestCode == REQUEST_CHECK_CONTENT && data != null) {
            // The library's answer is the full selection, so the list is cleared before refilling:
            // with [A, B] here and [B, C] returned, the list becomes [B, C], not [A, B, B, C].
            checkContentList.clear();
            checkContentList.addAll((List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) data.getSerializableExtra("checkContentListBeansCache"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除弹框
     */
    private void showRemoveDialog(int position) {
        deleteDialog = new AlertDialogDefault(this, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Skips the dismiss once the activity is finishing or the dialog is already gone.
                if (!isFinishing() && deleteDialog.isShowing()) {
                    deleteDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                // Removes the row at the position captured when its delete button was tapped,
                // refreshes the rows, then reuses cancelClick to dismiss. With [A, B, C] and
                // position 1, the list becomes [A, C].
                checkContentList.remove(position);
                adapter.notifyDataSetChanged();
                cancelClick();
            }
        });
        deleteDialog.show();
    }
}
