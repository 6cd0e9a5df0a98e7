/*
 * Shows a project's admission details across eight tabs and holds the response data those tabs
 * read. initData takes the program ids, step and company id from the launching intent, builds a
 * ViewPager of eight fragments linked to a TabLayout, then creates the presenter with this
 * activity as its view and asks it for the item info. successResult stores the current and history
 * versions of each section, collects attachment entries, and posts eight tagged EventBus events
 * with an empty payload, so any receiver has to read the data back through the public getters.
 */
package com.veldelia.safe.projectsummarylist.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectsummarylist.adapter.TabLayoutAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.EightItemLabelFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.FiveAdvancedTechnologyProjectFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.FourProjectInputOutputFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.OneEnterprisesSettledInFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.SevenProjectApplicationDataFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.SixEnvironmentalEnergyConsumptionFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.ThreeBasicInformationProjectFragment;
import com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo.TwoInvestorsFragment;
import com.veldelia.safe.projectsummarylist.mvp.presenter.CheckItemInfoPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.ICheckItemInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CheckItemInfoActivity extends BaseActivity<CheckItemInfoPresenter> implements ICheckItemInfoView {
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
	@BindView(R.id.viewpager)
	ViewPager viewpager;
	@BindView(R.id.table_layout)
	TabLayout tableLayout;
	private String relProgramID = "";//关联项目id
	/**
	 * programID, step and enter_company_id are only read from the intent and handed out through
	 * getters. A missing extra leaves null here, not the empty default.
	 */
	private String programID = "";
	private String step = "";
	/**
	 * Both flags are copied from the current main-info section in successResult and stay empty
	 * strings until then.
	 */
	private String is_reback = "";
	private String is_config_reback = "";
	private String enter_company_id = "";
	/**
	 * This list is created up front and only appended to, so its getter never returns null. The
	 * section fields below stay null until a response arrives.
	 */
	private List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> fileInfoListBean = new ArrayList<>();//附件信息

	//项目信息
	private List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListBeans;//租用信息
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean projectAccessEpEcBean;//环保能耗情况
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean projectAccessMainInfoBean;//项目基本情况
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean projectAccessTechnologyBean;//省级技术项目备案情况
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean projectAccessInvestProduceBean;//投入产出情况
	//历史信息
	private List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListHistoryBeans;//租用信息
	/**
	 * The history fields mirror the current ones and are filled from the *_history parts of the
	 * same response, each with its own getter.
	 */
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean projectAccessEpEcHistoryBean;//环保能耗情况
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean projectAccessMainInfoHistoryBean;//项目基本情况
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean projectAccessTechnologyHistoryBean;//省级技术项目备案情况
	private ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean projectAccessInvestProduceHistoryBean;//投入产出情况


	@Override
	public int bindLayout() {
		return R.layout.activity_check_item_info;
	}

	@Override
	public void initView(View view) {
		tvTitle.setText("查看项目信息");
		// INVISIBLE hides the right-hand container but keeps its space in the title bar.
		rlRight.setVisibility(View.INVISIBLE);
	}

	@Override
	public void initEvent(Context context) {
		// Back is wired by hand here because the binding for this screen attaches no click
		// listeners.
		rlLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void initData(Context context) {
		Intent intent = getIntent();
		relProgramID = intent.getStringExtra("relProgramID");
		step = intent.getStringExtra("step");
		programID = intent.getStringExtra("programID");
		enter_company_id = intent.getStringExtra("enter_company_id");
		// The eight titles follow the order of the eight fragments added below. Adding, removing
		// or moving a tab means changing both lists at the same position.
		String[] ss = {"入驻企业情况", "投资主体情况", "项目基本情况",
				"项目投入产出", "项目技术先进性", "项目环保能耗",
				"项目申报资料", "项目标签"};
		ArrayList<Fragment> list = new ArrayList<>();
		list.add(new OneEnterprisesSettledInFragment());
		list.add(new TwoInvestorsFragment());
		list.add(new ThreeBasicInformationProjectFragment());
		list.add(new FourProjectInputOutputFragment());
		list.add(new FiveAdvancedTechnologyProjectFragment());
		list.add(new SixEnvironmentalEnergyConsumptionFragment());
		list.add(new SevenProjectApplicationDataFragment());
		list.add(new EightItemLabelFragment());
		TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), ss, list);
		viewpager.setAdapter(adapter);
		// With a limit of 8 and only 8 pages, every page lies within the limit of the current one.
		// The ViewPager therefore creates all fragments at once and never destroys one as the user
		// swipes.
		viewpager.setOffscreenPageLimit(list.size());
		// From here on, the tab strip follows the pager's adapter and its current page.
		tableLayout.setupWithViewPager(viewpager);
		//网络
		presenter = new CheckItemInfoPresenter(this, this);
		presenter.checkItemInfo();
	}

	@Override
	public void successResult(ResponseCheckItemInfoBean t) {
		// Attachments are appended only when both the file-info wrapper and its list are
		// non-empty. Otherwise fileInfoListBean keeps what it already held, which is empty at
		// first.
		if (EmptyUtils.isNotEmpty(t.getData().getFileInfoList()) && EmptyUtils.isNotEmpty(t.getData().getFileInfoList().getList())) {
			fileInfoListBean.addAll(t.getData().getFileInfoList().getList());
		}
		// Unlike the attachments, each section field is replaced outright, so a later response
		// overwrites the earlier one rather than adding to it.
		leaseInfoListBeans = t.getData().getLeaseInfoList();
		projectAccessEpEcBean = t.getData().getProject_access_ep_ec();
		projectAccessMainInfoBean = t.getData().getProject_access_main_info();
		projectAccessTechnologyBean = t.getData().getProject_access_technology();
		projectAccessInvestProduceBean = t.getData().getProject_access_invest_produce();
		is_reback = t.getData().getProject_access_main_info().getIs_reback();
		is_config_reback = t.getData().getProject_access_main_info().getIs_config_reback();
		leaseInfoListHistoryBeans = t.getData().getLeaseHistoryInfoList();//租用信息
		projectAccessEpEcHistoryBean = t.getData().getProject_access_ep_ec_history();//环保能耗情况

		projectAccessMainInfoHistoryBean = t.getData().getProject_access_main_info_history();//项目基本情况
		projectAccessTechnologyHistoryBean = t.getData().getProject_access_technology_history();//省级技术项目备案情况
		projectAccessInvestProduceHistoryBean = t.getData().getProject_access_invest_produce_history();//投入产出情况
		// Each post sends an empty string under a tag named after one tab's content. The payload
		// carries no data, and the order of the posts differs from the tab order.
		EventBus.getDefault().post("", "refresh_enter_prises_settled");
		EventBus.getDefault().post("", "refresh_investors");
		EventBus.getDefault().post("", "refresh_project_input_output");
		EventBus.getDefault().post("", "refresh_environmental_energy_consumption");
		EventBus.getDefault().post("", "refresh_project_application_data");
		EventBus.getDefault().post("", "refresh_advanced_technology_project");
		EventBus.getDefault().post("", "refresh_basic_information_project");
		EventBus.getDefault().post("", "refresh_item_label");
	}

	@Override
	public HashMap<String, String> requestHashMap() {
		HashMap<String, String> map = new HashMap<>();
		// Only the company id from shared preferences goes into this map, under the key
		// zone_company_id and defaulting to an empty string. The ids taken from the intent are not
		// part of it.
		map.put("zone_company_id", SpUtils.getString(this, "company_id", ""));
		return map;
	}

	/**
	 * Returns the live list, so callers see later additions and can also change it.
	 */
	public List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> getFileInfoListBean() {
		return fileInfoListBean;
	}

	/**
	 * The section getters return null until successResult has run, and afterwards whatever the
	 * response held for that section.
	 */
	public ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean getProjectAccessMainInfoBean() {
		return projectAccessMainInfoBean;
	}

	//历史
	public ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean getProjectAccessMainInfoHistoryBean() {
		return projectAccessMainInfoHistoryBean;
	}

	public ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean getProjectAccessEpEcBean() {
		return projectAccessEpEcBean;
	}

	//历史
	public ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean getProjectAccessEpEcHistoryBean() {
		return projectAccessEpEcHistoryBean;
	}

	//投入产出
	public ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean getProjectAccessInvestProduceBean() {
		return projectAccessInvestProduceBean;
	}

	//投入产出(历史)
	public ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean getProjectAccessInvestProduceHistoryBean() {
		return projectAccessInvestProduceHistoryBean;
	}

	//技术
	public ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean getProjectAccessTechnologyBean() {
		return projectAccessTechnologyBean;
	}

	//技术(历史)
	public ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean getProjectAccessTechnologyHistoryBean() {
		return projectAccessTechnologyHistoryBean;
	}

	//租用
	public List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> getLeaseInfoListBeans() {
		return leaseInfoListBeans;
	}

	//租用(历史)
	public List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> getLeaseInfoListHistoryBeans() {
		return leaseInfoListHistoryBeans;
	}

	@Override
	public String getRelProgramID() {
		return relProgramID;
	}

	public String getProgramID() {
		return programID;
	}

	public String getEnterCompanyID() {
		return enter_company_id;
	}

	public String getStep() {
		return step;
	}

	public String getIsConfigReback() {
		return is_config_reback;
	}

	public String getIsReback() {
		return is_reback;
	}
}
