/*
 * Shows the admission history of one program. initData reads the program and access ids from the
 * launching intent, creates the presenter with this activity as its view and asks it for audit
 * details, then sets up a list backed by beanList. successResult fills in the company and project
 * names and appends the returned history entries and version names to the two shared lists. The
 * top-right button opens the download screen with the access id and whatever version list has been
 * gathered so far.
 */
package com.veldelia.safe.projectsummarylist.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectsummarylist.adapter.AccessHistoryAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;
import com.veldelia.safe.projectsummarylist.mvp.presenter.ProjectAuditDetailsPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.IProjectAuditDetailsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 准入历史版本
 */
public class AccessHistoryActivity extends BaseActivity<ProjectAuditDetailsPresenter> implements IProjectAuditDetailsView {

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
	@BindView(R.id.tv_enter_company_name)
	TextView tvEnterCompanyName;
	@BindView(R.id.tv_project_name)
	TextView tvProjectName;
	@BindView(R.id.item_tv_flag_color)
	TextView itemTvFlagColor;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	/**
	 * Both ids start as empty strings, but initData overwrites them with getStringExtra, which
	 * returns null when the launching intent lacks that extra.
	 */
	private String ID = "";
	private String project_access_id = "";
	/**
	 * Only page 1 is ever requested, with a row limit of 10000, sent as "p" and "list_rows".
	 */
	private int p = 1;
	private int list_raws = 10000;
	/**
	 * The adapter holds this same list, so successResult changes it in place and then notifies the
	 * adapter instead of handing over a new list.
	 */
	private List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList = new ArrayList<>();  //历史版本适配器数据源
	private ArrayList<String> versionListBeans = new ArrayList<>();  //下载的版本数据源
	private AccessHistoryAdapter adapter;

	@Override
	public int bindLayout() {
		return R.layout.activity_access_history;
	}

	@Override
	public void initView(View view) {
		tvTitle.setText("准入历史");
		tvRight.setText("下载项目信息");
		tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		ivRight.setVisibility(View.GONE);
	}

	@Override
	public void initEvent(Context context) {

	}

	@OnClick({R.id.rl_left, R.id.rl_right})
	public void viewClick(View view) {
		switch (view.getId()) {
			case R.id.rl_left:
				finish();
				break;
			case R.id.rl_right:
				Intent intent = new Intent(this, DownloadProjectInformationActivity.class);
				intent.putExtra("project_access_id", project_access_id);
				Bundle bundle = new Bundle();
				// ArrayList is Serializable, so the list goes into the bundle as it is. If the
				// response has not arrived yet, the download screen receives it empty.
				bundle.putSerializable("version_list", versionListBeans);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
		}
	}

	@Override
	public void initData(Context context) {
		Intent intent = getIntent();
		ID = intent.getStringExtra("ID");
		project_access_id = intent.getStringExtra("project_access_id");
		//请求网络
		presenter = new ProjectAuditDetailsPresenter(this, this);
		presenter.projectAuditDetails();

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		adapter = new AccessHistoryAdapter(this, beanList);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void successResult(ResponseProjectAuditDetailsBean t) {
		//填充数据
		if (EmptyUtils.isEmpty(t.getData().getEnter_company_name())) {
			tvEnterCompanyName.setText("-");
		} else {
			tvEnterCompanyName.setText(t.getData().getEnter_company_name());
		}
		if (EmptyUtils.isEmpty(t.getData().getProject_title())) {
			tvProjectName.setText("-");
		} else {
			tvProjectName.setText(t.getData().getProject_title());
		}
		//版本信息
		versionListBeans.addAll(t.getData().getVersion());
		beanList.addAll(t.getData().getList());
		adapter.notifyDataSetChanged();
	}

	@Override
	public HashMap<String, String> requestHashMap() {
		HashMap<String, String> map = new HashMap<>();
		map.put("program_id", ID);
		map.put("p", String.valueOf(p));
		map.put("list_rows", String.valueOf(list_raws));
		// The level comes from shared preferences and falls back to an empty string when it was
		// never saved.
		map.put("level", SpUtils.getString(this, "level", ""));
		return map;
	}
}
