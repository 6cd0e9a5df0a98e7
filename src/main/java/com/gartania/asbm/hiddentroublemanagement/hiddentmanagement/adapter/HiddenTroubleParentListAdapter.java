/*
 * Shows a list of hidden-trouble cards in which each row has a selection mark, the card name, the
 * device name, a risk-level icon and a nested list of child entries. onBindViewHolder fills each
 * recycled holder from listBeans, then always builds a new HiddenTroubleChildListAdapter. That
 * child adapter receives the row position, id, card name, the getTibao_user value, the whole list
 * bean and the shared OnClickListener. Export mode shows the checkbox unless sourceType is 5, and
 * in export mode taps on the checkbox or title bar call onItemClick with the row position.
 * Selection state is read from isSelected() on the caller's beans.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;

import java.util.List;

public class HiddenTroubleParentListAdapter extends RecyclerView.Adapter<HiddenTroubleParentListAdapter.ViewHolder> {
	/**
	 * 上下文对象
	 */
	private Context context;
	/**
	 * 列表数据
	 */
	public List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans;
	/**
	 * Used at bind time to hide the checkbox when it equals 5, and also passed to every child
	 * adapter.
	 */
	private int sourceType;
	/**
	 * Read on every bind and on every click; rows already on screen keep their checkbox visibility
	 * until they are rebound.
	 */
	public boolean isExportMode;
	/**
	 * 点击事件回调
	 */
	private OnClickListener clickListener;

	public HiddenTroubleParentListAdapter(Context context,int sourceType,
										  boolean isExportMode,
										  List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans,
										  OnClickListener clickListener) {
		this.context = context;
		this.sourceType=sourceType;
		this.isExportMode=isExportMode;
		this.listBeans = listBeans;
		this.clickListener = clickListener;


	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so binding, which indexes listBeans without a check,
		// never happens for it.
		return listBeans == null ? 0 : listBeans.size();
	}

	public void setOnClickListener(OnClickListener onClickListener) {
		// Child adapters of rows bound before this call were given the previous listener; the new
		// one reaches them only after a rebind.
		this.clickListener = onClickListener;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.checkbox.setVisibility(isExportMode  ? View.VISIBLE : View.GONE);
		// Both branches set a drawable, so a recycled holder never keeps the mark of another card.
		holder.checkbox.setBackgroundResource(listBeans.get(position).isSelected()
				? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
		// 显示内容
		if (!TextUtils.isEmpty(listBeans.get(position).getCard_name())) {
			// An empty card name leaves the text the recycled holder showed before.
			holder.cardName.setText(listBeans.get(position).getCard_name());

		}
		// 显示设备名称
		if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())) {
			// Text is set in both branches, so a recycled row never keeps another card's device
			// name; "无" is shown when EmptyUtils reports the name as empty.
			holder. equipmentName.setText(listBeans.get(position).getDevice_name());
		}else {
			holder.equipmentName.setText("无");
		}
		// 显示风险等级
		String riskLevel = listBeans.get(position).getRisk_level();
		// "1" to "5" pick risk_1 to risk_5 and show the layout; any other string, such as "0" or
		// "", hides it.
		switch (riskLevel) {
			case "1":// 1级风险
				holder.cycleLevelIcon.setImageResource(R.drawable.risk_1);
				holder.cycleLevelLayout.setVisibility(View.VISIBLE);
				break;
			case "2":// 2级风险
				holder.cycleLevelIcon.setImageResource(R.drawable.risk_2);
				holder.cycleLevelLayout.setVisibility(View.VISIBLE);
				break;
			case "3":// 3级风险
				holder.cycleLevelIcon.setImageResource(R.drawable.risk_3);
				holder.cycleLevelLayout.setVisibility(View.VISIBLE);
				break;
			case "4":// 4级风险
				holder.cycleLevelIcon.setImageResource(R.drawable.risk_4);
				holder.cycleLevelLayout.setVisibility(View.VISIBLE);
				break;
			case "5"://5级风险
				holder.cycleLevelIcon.setImageResource(R.drawable.risk_5);
				holder.cycleLevelLayout.setVisibility(View.VISIBLE);
				break;
			default:
				// 其他等级不显示
				holder.cycleLevelLayout.setVisibility(View.GONE);
				break;
		}
		// Unlike the check-card list, this list creates a child adapter on every bind with no null
		// test on the data, and it passes the whole list bean as well as its id and name.
		HiddenTroubleChildListAdapter mAdapterChildMonthlyList = new HiddenTroubleChildListAdapter(context,sourceType,  isExportMode , position,listBeans.get(position).getId(),listBeans.get(position).getCard_name(),listBeans.get(position).getTibao_user(),listBeans.get(position),clickListener);
		holder.childList.setAdapter(mAdapterChildMonthlyList);
		// This runs after the export-mode visibility line, so sourceType 5 wins: with export mode
		// on, the checkbox stays hidden, but title-bar taps still call onItemClick.
		if (sourceType==5){
			holder.checkbox.setVisibility(View.GONE);
		}
		// 要执行的二级列表单选点击事件
		holder.checkbox.setOnClickListener(view -> onCheckboxClick(position, view));
		// 要执行的单选标题点击单项选择事件
		holder.titleLayout.setOnClickListener(view -> onTitleClick(position, view));

	}

	/**
	 * 要执行的二级列表单选事件
	 *
	 * @param position 单项数据数组的位置
	 * @param view     单选状态图标
	 */
	private void onCheckboxClick(int position, View view) {
		if (isExportMode) {
			if (clickListener != null) {
				clickListener.onItemClick(position);
			}
		}
	}

	/**
	 * 要执行的单选标题点击事件
	 *
	 * @param position 单项数据数组的位置
	 * @param view     被点击的标题栏
	 */
	private void onTitleClick(int position, View view) {
		if (isExportMode) {
			if (clickListener != null) {
				// The position is the one captured when the row was bound.
				clickListener.onItemClick(position);
			}
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_parent_list_asbm, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Looks up the row's views once per inflated layout and gives the nested list a vertical
	 * LinearLayoutManager, so a bind only sets data and an adapter.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		/**
		 * 批量选择
		 */
		public ImageView checkbox;
		/**
		 * 小标题栏
		 */
		public LinearLayout titleLayout;
		/**
		 * 检查卡片名称
		 */
		public TextView cardName;
		/**
		 * 设备名称
		 */
		public TextView equipmentName;
		/**
		 * 周期等级背景框
		 */
		public RelativeLayout cycleLevelLayout;
		/**
		 * 风险等级图标
		 */
		public ImageView cycleLevelIcon;
		/**
		 * 要展示的子列表
		 */
		public RecyclerView childList;

		public ViewHolder(View rootView) {
			super(rootView);
			checkbox = rootView.findViewById(R.id.checkbox);
			titleLayout = rootView.findViewById(R.id.ll_title_layout);
			cardName  = rootView.findViewById(R.id.item_tv_card_name);
			equipmentName  = rootView.findViewById(R.id.item_tv_equipment);
			childList = rootView.findViewById(R.id.rv_children);
			cycleLevelIcon = rootView.findViewById(R.id.iv_cycle_level);
			cycleLevelLayout = rootView.findViewById(R.id.item_tv_cycle_levelLayout);

			// 设置子列表为线性布局样式

			childList.setLayoutManager(new LinearLayoutManager(HiddenTroubleParentListAdapter.this.context));
		}
	}

	/**
	 * This adapter calls only onItemClick itself; the other callbacks reach child rows through the
	 * listener passed to each child adapter, and onDataExportClick takes the name before the id.
	 */
	public interface OnClickListener {
		/**
		 * 数据选择按钮点击事件回调
		 *
		 * @param position 单项数据数组的位置
		 */

		void onItemClick(int position);

		/**
		 * 数据删除
		 *
		 * @param data_id   数据的id
		 * @param data_name 数据的name属性
		 */
		void onDeleteClick(String data_id, String data_name);

		/**
		 * 去处理
		 *
		 * @param parentPosition 单项数据数组的位置
		 * @param childPosition  被点击元素在数组中的位置
		 */
		void onHandleClick(int parentPosition, int childPosition);

		/**
		 *隐患导出
		 *
		 * @param data_name 第一个字符串参数
		 * @param data_id 第二个字符串参数
		 * @param checkBean 要导出的检查项数据
		 */

		void onDataExportClick(String data_name, String data_id, ResponseHiddenTroubleBean.DataBean.ListBean.CheckBean checkBean);
	}
}
