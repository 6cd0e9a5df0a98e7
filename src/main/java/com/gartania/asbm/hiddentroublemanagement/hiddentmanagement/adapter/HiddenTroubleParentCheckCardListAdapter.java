/*
 * Shows a list of check cards in which each row has a selection mark, the card name, a risk-level
 * icon and a nested list of that card's items. onBindViewHolder fills a recycled holder from
 * listBeans at the given position. When the card has items, it also builds a fresh
 * HiddenTroubleCheckCardChildListAdapter and hands it the row position, card id, card name, items,
 * export flag and the shared OnClickListener, so child rows report back through the same listener.
 * In export mode, taps on the checkbox or the title bar call onItemClick with the row position;
 * outside export mode those taps do nothing. Selection lives in the caller's list beans, and this
 * adapter only reads isSelected().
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
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;

import java.util.List;

public class HiddenTroubleParentCheckCardListAdapter extends RecyclerView.Adapter<HiddenTroubleParentCheckCardListAdapter.ViewHolder> {
	/**
	 * 上下文对象
	 */
	private Context context;
	/**
	 * 列表数据
	 */
	public List<HiddenTroubleCheckCardListBean.DataBean.ListBean> listBeans;
	/**
	 * Passed unchanged to every child adapter; this class does not branch on it.
	 */
	public int sourceType;
	/**
	 * Read on every bind and on every click, so a change affects clicks at once but changes
	 * checkbox visibility only for rows bound afterwards.
	 */
	public boolean isExportMode;
	/**
	 * 点击事件回调
	 */
	private OnClickListener clickListener;

	public HiddenTroubleParentCheckCardListAdapter(Context context,
												   int sourceType,
												   boolean isExportMode,
												   List<HiddenTroubleCheckCardListBean.DataBean.ListBean> listBeans,
												   OnClickListener clickListener) {
		this.context = context;
		this.sourceType=sourceType;
		this.isExportMode=isExportMode;
		this.listBeans = listBeans;
		this.clickListener = clickListener;

	}


	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so onBindViewHolder, which indexes listBeans without a
		// check, is never called for it.
		return listBeans == null ? 0 : listBeans.size();
	}

	/**
	 * Rows bound before this call were handed the previous listener for their child adapters; only
	 * rows bound afterwards get the new one.
	 */
	public void setOnClickListener(OnClickListener onClickListener) {
		this.clickListener = onClickListener;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Visibility is set on every bind because holders are recycled, and a skipped branch would
		// leave the state of the row the holder showed before.
		holder.checkbox.setVisibility(isExportMode  ? View.VISIBLE : View.GONE);
		// Both branches set a drawable, so a recycled holder never keeps the selection mark of
		// another card.
		holder.checkbox.setBackgroundResource(listBeans.get(position).isSelected()
				? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
		// 显示内容
		if (!TextUtils.isEmpty(listBeans.get(position).getCheck_card_name())) {
			// Only set when the name is non-empty; an empty name leaves whatever text the recycled
			// holder last had.
			holder.cardName.setText(listBeans.get(position).getCheck_card_name());

		}

		// This list never shows an equipment name, so the field is hidden on every bind.
		holder. equipmentName.setVisibility(View.GONE);

		// The risk level is a string: "1" to "5" pick risk_1 to risk_5 and show the layout, while
		// any other value, such as "6" or "", hides the whole layout.
		String riskLevel = listBeans.get(position).getRisk_level();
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
		// With a null item list the child adapter is cleared so the holder does not keep the one
		// from whatever row it last showed.
		if (listBeans.get(position).getItem()!=null){
			// Built anew on every bind, so the child adapter always carries the current row
			// position, which child callbacks such as onHandleClick report back as the parent
			// position.
			HiddenTroubleCheckCardChildListAdapter mAdapterChildMonthlyList = new HiddenTroubleCheckCardChildListAdapter(context, sourceType,  isExportMode ,position,listBeans.get(position).getId(),listBeans.get(position).getCheck_card_name(),listBeans.get(position).getItem(),clickListener);
			holder.childList.setAdapter(mAdapterChildMonthlyList);
		} else {
			holder.childList.setAdapter(null);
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
		// Outside export mode the tap is ignored; a null listener is also skipped.
		if (isExportMode) {
			if (clickListener != null) {
				// The position is the one captured when the row was bound.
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
		// The same callback as the checkbox, so the listener cannot tell which of the two views
		// was tapped.
		if (isExportMode) {
			if (clickListener != null) {
				clickListener.onItemClick(position);
			}
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent without attaching gives the row the parent's layout params;
		// RecyclerView attaches the view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_parent_list_asbm, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Looks up the row's views once per inflated layout, so a bind only writes data and swaps the
	 * child adapter.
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
			// The nested list gets a vertical LinearLayoutManager once here, so a bind only has to
			// set an adapter.
			cycleLevelLayout = rootView.findViewById(R.id.item_tv_cycle_levelLayout);

			// 设置子列表为线性布局样式
			childList.setLayoutManager(new LinearLayoutManager(HiddenTroubleParentCheckCardListAdapter.this.context));
		}
	}

	/**
	 * This adapter calls only onItemClick itself; the other callbacks reach child rows because the
	 * listener is passed into each child adapter.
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
		 * @param data_id   数据的id
		 * @param data_name 数据的name属性
		 * @param checkBean 要导出的检查项数据
		 */

		void onDataExportClick(String data_id, String data_name, HiddenTroubleCheckCardListBean.DataBean. ListBean. ItemBean  checkBean);
	}
}
