/*
 * Edits a list of specific matters passed in under the extra "specificMattersListBeansCache" and
 * shows it in a RecyclerView. The library link opens a picker for result, and a reply with result
 * code 2 replaces the whole list. Each row's delete button asks for confirmation and then removes
 * that row. Saving puts the list back under the same key with result code 2 and closes the screen,
 * so callers exchange the list with this screen by that one key in both directions.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVMainSpecificMattersTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 具体事项内容界面
 */

public class MainSpecificMattersTeamLeaderActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_specific_matters_content_library)
    public TextView tvSpecificMattersContentLibrary;
    @BindView(R.id.btn_add_matter_content)
    public Button btnAddMatterContent;
    @BindView(R.id.rv_choose_specific_matters)
    public RecyclerView rvChooseSpecificMatters;
    /**
     * Changes to this list are made in place and followed by notifyDataSetChanged, so the adapter
     * and the list must describe the same rows.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> specificMattersList;
    private static final int REQUEST_SPECIFIC_MATTERS = 1;
    /**
     * Starts as the launching intent, but the library and add branches of viewClick replace it.
     * Saving attaches the list to whichever intent this field holds at that moment.
     */
    private Intent intent;
    private RVMainSpecificMattersTeamLeaderAdapter adapter;
    private RVMainSpecificMattersTeamLeaderAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private AlertDialogDefault deleteDialog;

    @Override
    public void initData(Context context) {
        specificMattersList = new ArrayList<>();
        intent = getIntent();
        // The launching intent must carry extras holding a list under this key. A missing bundle
        // throws here, and a null list would fail later in clear() or remove().
        specificMattersList = (List<ResponseGetItemBean.DataBean.ListBean>) getIntent().getExtras().getSerializable("specificMattersListBeansCache");

        rvChooseSpecificMatters.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainSpecificMattersTeamLeaderAdapter(this, specificMattersList, slidingViewClickListener);
        rvChooseSpecificMatters.setAdapter(adapter);
        rvChooseSpecificMatters.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initEvent(Context context) {
        // Only the delete callback acts. Row clicks are ignored.
        slidingViewClickListener = new RVMainSpecificMattersTeamLeaderAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                showRemoveDialog("是否确认删除", position);
            }
        };
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_specific_matters_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("具体事项内容");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 2 are applied, the same code this screen's save returns. A
        // cancelled or other result leaves the list unchanged.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_SPECIFIC_MATTERS:
                    // The contents are swapped rather than the field reassigned, so the list
                    // object stays the same one the rest of this class uses. A null extra would
                    // throw in addAll.
                    specificMattersList.clear();
                    specificMattersList.addAll((List<ResponseGetItemBean.DataBean.ListBean>) data.getSerializableExtra("specificMattersListBeansCache"));
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_specific_matters_content_library, R.id.btn_add_matter_content, R.id.tv_right, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_specific_matters_content_library:
                // The current list goes to the library under the shared key. Its reply comes back
                // through onActivityResult tagged with REQUEST_SPECIFIC_MATTERS.
                intent = new Intent(MainSpecificMattersTeamLeaderActivity.this, SpecificMattersLibraryTeamLeaderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("specificMattersListBeansCache", (Serializable) specificMattersList);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_SPECIFIC_MATTERS);
                break;
            case R.id.btn_add_matter_content:
                // Started without a result request, so whatever is created there does not reach
                // this list directly.
                intent = new Intent(MainSpecificMattersTeamLeaderActivity.this, AddOrEditSpecificMatterLibraryActivity.class);
                intent.putExtra("title", "新增事项内容库");
                startActivity(intent);
                break;
            case R.id.tv_right:
                // Returns the edited list with result code 2, the code callers of this screen
                // receive on save.
                intent.putExtra("specificMattersListBeansCache", (Serializable) specificMattersList);
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 删除弹框
     */
    private void showRemoveDialog(String showTitle, int positon) {
        // A new dialog is built per delete request and kept in deleteDialog so cancelClick can
        // dismiss it.
        deleteDialog = new AlertDialogDefault(this, showTitle, "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing. Any
                    // exception from dismissing is printed and swallowed.
                    if (!MainSpecificMattersTeamLeaderActivity.this.isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The position is the one captured when the delete button was tapped. For example,
                // with 3 rows and position 1, two rows remain and the old row 2 becomes row 1. The
                // dialog is then closed through cancelClick.
                specificMattersList.remove(positon);
                adapter.notifyDataSetChanged();
                cancelClick();
            }
        });
        deleteDialog.show();
    }
}
