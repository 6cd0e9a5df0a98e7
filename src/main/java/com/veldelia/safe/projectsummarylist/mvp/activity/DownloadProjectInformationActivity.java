/*
 * Shows one project's information for a chosen version, split over two tabs, and fetches that
 * version's file list. initData reads the project id and version list from the launching intent,
 * turns the versions into picker labels, and asks the presenter for the first version only when
 * versions exist. The presenter's request comes from requestHashMap, which reads the current
 * project_access_id and version_code. successResult keeps the returned file list and posts an
 * EventBus event. Picking a version changes version_code, clears the kept list and requests again.
 * Public getters expose the version code, the project id and the kept file list.
 */
package com.veldelia.safe.projectsummarylist.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.wheel.view.StringPickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectsummarylist.adapter.TabLayoutAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseVersionInfoFileBean;
import com.veldelia.safe.projectsummarylist.mvp.fragment.downloadprojectinformation.ProjectApplicationMaterialsDownloadFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.downloadprojectinformation.ProjectBaseInfoFragment;
import com.veldelia.safe.projectsummarylist.mvp.presenter.GetVersionInfoPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.IGetVersionInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 下载项目信息-页面
 */

public class DownloadProjectInformationActivity extends BaseActivity<GetVersionInfoPresenter> implements IGetVersionInfoView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_select_version)
    TextView tvSelectVersion;

    /**
     * Created in initPickerview from the formatted labels and opened from viewClick. When there
     * are no versions the selector is disabled, so the picker is not opened.
     */
    private StringPickerView pvString;
    /**
     * 请求参数
     */
    private String project_access_id = "";//项目id
    /**
     * Starts at "1" to match the initial "V1.0" label set in initData. After that it is set from
     * the picker position plus one, never from the label text.
     */
    private String version_code = "1";//版本号
    /**
     * 版本号list对象集合
     */
    private ArrayList<String> versionListBeans = new ArrayList<>();
    /**
     * 当前版本文件list对象集合
     */
    private List<ResponseVersionInfoFileBean.DataBean.FileBean.ListBean> fileInfoListBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_download_project_information;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("下载项目信息");
        // INVISIBLE hides the right header area but still keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.rl_left, R.id.tv_select_version})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_select_version:
                pvString.show();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        project_access_id = intent.getStringExtra("project_access_id");
        // The list must arrive as a serializable ArrayList of strings under "version_list". Its
        // entries are then rewritten in place.
        versionListBeans = (ArrayList<String>) extras.getSerializable("version_list");
        for (int i = 0; i < versionListBeans.size(); i++) {
            // For example, "2" becomes "V2.0". These labels feed only the picker.
            versionListBeans.set(i, "V" + versionListBeans.get(i) + ".0");
        }
        initPickerview();
        // The presenter is assigned before the request below and before any picker selection can
        // call it.
        presenter = new GetVersionInfoPresenter(this, this);
        // With at least one version, the label shows V1.0 and a request is sent with version_code
        // "1". Otherwise no request is made, so fileInfoListBean stays null.
        if (versionListBeans.size() > 0) {
            tvSelectVersion.setText("版本号" + "\t\t\t" + "V1.0" + "\t▼");
            presenter.getProjectVersionInfo();
        } else {
            tvSelectVersion.setText("暂无可选版本");
            tvSelectVersion.setEnabled(false);
            tvSelectVersion.setClickable(false);
        }
        String[] titles = {"项目基本信息", "项目申报资料"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ProjectBaseInfoFragment());
        fragments.add(new ProjectApplicationMaterialsDownloadFragment());
        //初始化适配器
        TabLayoutAdapter myAdapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, fragments);
        //给ViewPager设置适配器
        viewpager.setAdapter(myAdapter);
        // A limit equal to the page count (two) keeps both tab pages created while the user
        // switches between them.
        viewpager.setOffscreenPageLimit(fragments.size());
        //TabLayout 关联 ViewPager
        tableLayout.setupWithViewPager(viewpager);
    }

    @Override
    public void successResult(ResponseVersionInfoFileBean responseVersionInfoFileBean) {
        // Only a non-empty file part, as judged by EmptyUtils, replaces the list and posts the
        // event. Otherwise the list keeps whatever it held, which is empty right after a
        // selection.
        if (EmptyUtils.isNotEmpty(responseVersionInfoFileBean.getData().getFile())) {
            // The list reference is stored as received, and getFileInfoListBean hands out this
            // same instance.
            fileInfoListBean = responseVersionInfoFileBean.getData().getFile().getList();
            //通知项目申报资料显示文件列表
            EventBus.getDefault().post("", "refresh_project_application_materials_download");
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // A new map is built on each call, so every request reflects the fields at the moment it
        // is sent.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("project_access_id", project_access_id);
        hashMap.put("version_code", version_code);
        return hashMap;
    }

    public String getVersionCode() {
        return version_code;
    }

    public String getProjectAccessId() {
        return project_access_id;
    }

    /**
     * Returns null before the first successful response. The caller gets the live list, which
     * onSelect clears in place.
     */
    public List<ResponseVersionInfoFileBean.DataBean.FileBean.ListBean> getFileInfoListBean() {
        return fileInfoListBean;
    }

    /**
     * 初始化选择器
     */
    private void initPickerview() {
        pvString = new StringPickerView(this, versionListBeans);
        pvString.setCancelable(true);
        pvString.setCyclic(false);
        pvString.setTitle("选择版本号");
        pvString.setOnSelectListener(new StringPickerView.OnSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelect(int position) {
                // The position is zero-based. For example, picking the third entry (position 2)
                // gives "3" and the label "V3.0".
                version_code = String.valueOf(position + 1);
                tvSelectVersion.setText("版本号" + "\t\t\t" + "V" + version_code + ".0" + "\t▼");
                //通知项目基本信息显示基本信息
                EventBus.getDefault().post("", "refresh_project_base_info");
                // The list is emptied in place before the new request, so holders of it see no
                // files until successResult stores the new list. It is null if no response has
                // arrived yet.
                if (fileInfoListBean != null) {
                    fileInfoListBean.clear();//清空当前版本文件list集合
                }
                // This request reads the updated version_code through requestHashMap.
                presenter.getProjectVersionInfo();
            }
        });
    }
}
