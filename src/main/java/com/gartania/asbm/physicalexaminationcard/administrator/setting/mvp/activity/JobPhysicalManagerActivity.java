/*
 * Lists a company's posts page by page for card management. initView reads type and company
 * details from the intent to set the title and an optional company header. initData builds the
 * presenter and adapter and asks for page 1, and swipe refresh or load-more change page and call
 * getData again. The presenter reports back through showResponseJobList, which replaces or extends
 * jobPhysicalList. The company and service ids come from shared preferences, not the intent, so
 * the request and the adapter both read the same stored physical_company_id.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.JobPhysicalListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.JobPhysicalPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IJobPhysicalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排查卡管理：按岗位（部门）列出排查卡，点击岗位进入该岗位的排查卡列表。
 * type 0 是排查卡，1 是巡检卡；企业与服务编号由入口写在 physical_company_id / physical_id 中。
 */
public class JobPhysicalManagerActivity extends HttpBaseActivity<JobPhysicalPresenter> implements IJobPhysicalView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_gov)
    public LinearLayout llGov;
    @BindView(R.id.tv_xian)
    public TextView tv_xian;
    @BindView(R.id.tv_area)
    public TextView tv_area;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    /**
     * PAGE_SIZE is sent as list_rows and compared with the returned row count to detect the last
     * page.
     */
    private static final int PAGE_SIZE = 20;

    private int type;
    /**
     * One-based page, read again when the response arrives to decide between replacing and
     * appending.
     */
    private int page = 1;
    private List<JobPhysicalManagerModel.DataBean.JobPhysicalBean> jobPhysicalList = new ArrayList<>();
    private JobPhysicalListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_job_physical_manager_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // A missing type defaults to 0, which takes the non-1 title branch below.
        type = intent.getIntExtra("type", 0);
        ivRight.setVisibility(View.GONE);
        // The title follows the template's own term for the card when one is set.
        if (type == 1) {
            // A null template or an empty term falls back to the fixed title, so type 1 with no
            // inspection term shows the built-in inspection title.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
                tvTitle.setText(Constants.template.getTh_xunjian() + "管理");
            } else {
                tvTitle.setText("巡检卡管理");
            }
        } else {
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText(Constants.template.getTh_paichaka() + "管理");
            } else {
                tvTitle.setText("排查卡管理");
            }
        }
        // Opened from a company list, the screen names the company and its district.
        String companyName = intent.getStringExtra("company_name");
        if (!TextUtils.isEmpty(companyName)) {
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(companyName);
            tv_area.setText(intent.getStringExtra("area"));
        } else {
            // Without a company name the header is hidden and area is never read.
            llGov.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent(Context context) {
        // Refresh restarts at page 1 so the response clears the list; load more advances page
        // before the request goes out.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData runs, which is why the first load happens at the
        // end of this method.
        presenter = new JobPhysicalPresenter(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new JobPhysicalListAdapter(this, type, 1, jobPhysicalList);
        // The adapter gets the same stored company id that getData sends as company_id.
        adapter.setCompany_id(SpUtils.getString(this, "physical_company_id", ""));
        swipeRecyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // "id" picks the endpoint in the data manager: 2070 lists every role of the company.
        map.put("id", SpUtils.getString(this, "physical_id", ""));
        map.put("company_id", SpUtils.getString(this, "physical_company_id", ""));
        map.put("page", String.valueOf(page));
        map.put("list_rows", String.valueOf(PAGE_SIZE));
        presenter.getJobPhysicalList(map);
    }

    @Override
    public void showResponseJobList(JobPhysicalManagerModel model) {
        // Page 1 replaces the list, later pages add to it.
        if (page == 1) {
            jobPhysicalList.clear();
        }
        // A null list adds nothing, but the count, footer and loading steps below still run.
        if (model.getData().getList() != null) {
            jobPhysicalList.addAll(model.getData().getList());
        }
        // The count is the number of rows loaded so far: after two full pages of 20 it reads 40,
        // whatever the server holds.
        tv_total_count.setText(jobPhysicalList.size() + "条信息满足条件");
        adapter.notifyDataSetChanged();
        // With PAGE_SIZE 20, a page of 13 rows shows the end marker and a full page of 20 clears
        // it so load more stays possible.
        if (model.getData().getList() == null || model.getData().getList().size() < PAGE_SIZE) {
            swipeRecyclerView.onNoMore("-- the end --");
        } else {
            swipeRecyclerView.onNoMore("");
        }
        // Ends the refresh or load-more state whichever one started this request.
        swipeRecyclerView.complete();
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
