/*
 * Shows the check-content results handed over by the previous screen as a vertical list.
 * bindLayout supplies the layout and initView sets up the header. initData reads a serialized
 * DataBean from the intent extras and gives it to an RVShowCheckContentResultAdapter. Clicks on
 * the left header icon close the screen.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVShowCheckContentResultAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;

public class ShowCheckContentResultActivity extends BaseActivity {


	/**
	 * 顶部显示栏
	 */
	@BindView(R.id.iv_left)
	public ImageView ivLeft;
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	@BindView(R.id.iv_right)
	public ImageView ivRight;
	@BindView(R.id.tv_right)
	public TextView tvRight;

	/**
	 * RecyclerView控件，用于显示需要显示的检查结果内容
	 */
	@BindView(R.id.rv_check_content_result)
	public RecyclerView rvCheckContentResult;
	/**
	 * 上一个页面获取到了的结果
	 */
	private ResopnsePreMeetingTplsByIDBean.DataBean checkContent;
	private RVShowCheckContentResultAdapter adapter;

	@Override
	public int bindLayout() {
		return R.layout.activity_check_content_result_asbm;
	}

	@Override
	public void initData(Context mContext) {
		// The key "checkContent" must match what the launching screen stored. The extra must also
		// be this DataBean type, otherwise the cast throws.
		checkContent = (ResopnsePreMeetingTplsByIDBean.DataBean) getIntent().getExtras().getSerializable("checkContent");
		// A default LinearLayoutManager lays items out vertically. It is set before the adapter so
		// the list can lay out as soon as data arrives.
		rvCheckContentResult.setLayoutManager(new LinearLayoutManager(this));
		RVShowCheckContentResultAdapter rvAdapter = this.adapter = new RVShowCheckContentResultAdapter(mContext,checkContent);
		rvCheckContentResult.setAdapter(rvAdapter);
	}

	@Override
	public void initEvent(Context mContext) {

	}

	@Override
	public void initView(View view) {
		setStatusBar(R.color.runba_01);
		// INVISIBLE rather than GONE keeps the icon's space, so the header's title stays where the
		// layout places it.
		ivRight.setVisibility(View.INVISIBLE);
		tvTitle.setText("检查内容");
	}

	/**
	 * Both ids are routed to this method by the binding below; the switch on the view id picks the
	 * action.
	 */
	@OnClick({R.id.iv_left, R.id.tv_right})
	public void viewClick(View v) {
		switch(v.getId()){
			case R.id.iv_left:
				finish();
				break;
			default:
				break;
		}
	}
}
