/*
 * Shows the reform history of one hidden trouble using two row kinds. Entries of type 1 become
 * rectification rows with measure, time, person and a category label; entries of type 2 become
 * acceptance rows with result, validity, time, person and a three-column picture grid.
 * getItemViewType maps each entry's type to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder picks how to fill a row by the holder's class. Tapping a picture
 * opens a full preview through PictureSelector, which casts the Context to an Activity.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐患整改复查、验收适配器
 *
 */
public class HiddenTroubleRectificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Equal to the entry type 1 that getItemViewType maps from; TYPE_ACCEPT likewise matches type
	 * 2.
	 */
	public static final int TYPE_RECIFICATION = 1;
	public static final int TYPE_ACCEPT = 2;
	private Context context;
	private int mode = 0;
	private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;
	/**
	 * Replaced on every acceptance bind, so it always refers to the grid adapter of the row bound
	 * last.
	 */
	private GridImageAdapter imageAdapter;

	// 构造方法
	public HiddenTroubleRectificationListAdapter(Context context, int mode, List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList) {
		this.context = context;
		this.mode = mode;
		this.reformList = reformList;
	}


	/**
	 *
	 * @param selectList  展示数据
	 * @param position    点击第几个
	 * @param v           被点击的图片视图
	 */
	private void showPreview(ArrayList selectList, int position, View v) {
		// 点击放大 查看图片大图
		if (selectList.size() > 0) {
			// The list is built in onBindViewHolder from LocalMedia objects, which is why this
			// cast holds; position is the index the grid reported.
			LocalMedia media =(LocalMedia) selectList.get(position);
			String pictureType = media.getMimeType();
			int mediaType = PictureMimeType.getMimeType(pictureType);
			// The Context given to the constructor must be an Activity here, or the cast throws.
			PictureSelector.create((Activity)context).openPreview()
					.setImageEngine(GlideEngine.createGlideEngine())
					.isPreviewFullScreenMode(false)
					.startActivityPreview(position, false, selectList);

		}
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so the unchecked reformList.get calls in the other methods
		// are never reached for it.
		return reformList != null ? reformList.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 gives TYPE_RECIFICATION and type 2 gives TYPE_ACCEPT; any other type, such as 3,
		// falls through to the default view type 0, which matches neither constant.
		if (reformList.get(position).getType() == 1) {
			return TYPE_RECIFICATION;
		} else if (reformList.get(position).getType() == 2) {
			return TYPE_ACCEPT;
		}

		return super.getItemViewType(position);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The holder's class, set by onCreateViewHolder from the view type, decides which fields
		// are filled.
		if (holder instanceof RetificationViewHolder) {
			RetificationViewHolder retificationViewHolder = (RetificationViewHolder) holder;
			retificationViewHolder.measureText.setText(reformList.get(position).getMeasure());
			retificationViewHolder.rectificationTime.setText(reformList.get(position).getCreate_time());
			retificationViewHolder.rectificationPeople.setText(reformList.get(position).getCreate_user());
			// Categories 1, 2 and 3 map to the three labels; any other value leaves the label the
			// recycled holder showed before.
			int riskLevel = reformList.get(position).getCategory();
			switch (riskLevel) {//1:一般、2：较大、3：重大
				case 1:
					retificationViewHolder.categoryText.setText("一般隐患");
					break;
				case 2:
					retificationViewHolder.categoryText.setText("较大隐患");
					break;
				case 3:
					retificationViewHolder.categoryText.setText("重大隐患");
					break;
			}
		} else if (holder instanceof AcceptViewHolder) {
			AcceptViewHolder acceptViewHolder = (AcceptViewHolder) holder;
			acceptViewHolder.itemTvAcceptResult.setText(reformList.get(position).getMeasure_result());
			acceptViewHolder.itemTvAcceptTime.setText(reformList.get(position).getCreate_time());
			acceptViewHolder.itemTvAcceptValid.setText(reformList.get(position).getMeasure_valid());
			acceptViewHolder.itemTvAcceptPeople.setText(reformList.get(position).getCreate_user());
			// 配置选择图片的adapter
			ArrayList<LocalMedia> selectList = new ArrayList<>();
			// Picture paths are turned into LocalMedia in list order, and the loop stops at the
			// first empty path: for ["a", "", "b"] only "a" is shown.
			if (reformList!=null&&reformList.get(position) !=null&&reformList.get(position).getPic()!=null&&reformList.get(position).getPic().size()>0) {
				for (int i = 0; i < reformList.get(position).getPic().size(); i++) {
					// 判断图片地址是否为空
					if (!TextUtils.isEmpty(reformList.get(position).getPic().get(i))) {
						LocalMedia media = new LocalMedia();
						media.setPath(reformList.get(position).getPic().get(i));
						selectList.add(media);
					} else {
						break;
					}
				}
			}
		/*************展示验收图片*************/

			acceptViewHolder.itemRvAcceptPic.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));

			// The old decoration is removed before a new one is added, so a recycled holder does
			// not stack spacing from every earlier bind; only index 0 is removed, which keeps the
			// count at one.
			if (acceptViewHolder.itemRvAcceptPic.getItemDecorationCount() > 0) {
				acceptViewHolder.itemRvAcceptPic.removeItemDecorationAt(0);
			}
			// 10dp is converted to pixels for the first two spacing arguments.
			acceptViewHolder.itemRvAcceptPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
			imageAdapter = new GridImageAdapter(context,  null);
			imageAdapter.setList(selectList);
			// The cap is set to the number of pictures actually loaded, which is zero when the
			// entry has none.
			imageAdapter.setSelectMax(selectList.size());
			// 不显示删除按钮
			imageAdapter.isShowDelete(false);
			acceptViewHolder.itemRvAcceptPic.setAdapter(imageAdapter);
			// The lambda captures this row's selectList, so a tap previews that row's pictures
			// starting at the tapped index.
			imageAdapter.setOnItemClickListener((position1, v) -> {
				// 预览图片
				showPreview(selectList, position1, v);
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates the layout that matches the view type from getItemViewType, and the holder
		// class chosen here is what onBindViewHolder later tests.
		if (viewType == TYPE_RECIFICATION) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_retification_refom_asbm, parent, false);
			return new RetificationViewHolder(view);
		} else if (viewType == TYPE_ACCEPT) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_accept_refom_asbm, parent, false);
			return new AcceptViewHolder(view);
		}

		return null;
	}

	/**
	 * Looks up the four text views of a rectification row directly with findViewById.
	 */
	public class RetificationViewHolder extends RecyclerView.ViewHolder {

		/**
		 * 隐患类别
		 */
		public TextView categoryText;
		/**
		 * 措施
		 */
		public TextView measureText;
		/**
		 * 整改人
		 */
		public TextView rectificationPeople;
		/**
		 * 整改时间
		 */
		public TextView rectificationTime;

		public RetificationViewHolder(View rootView) {
			super(rootView);
			categoryText = rootView.findViewById(R.id.item_tv_category);
			measureText = rootView.findViewById(R.id.item_tv_measure);
			rectificationPeople = rootView.findViewById(R.id.item_tv_rectification_people);
			rectificationTime = rootView.findViewById(R.id.item_tv_rectification_time);
		}
	}

	public class AcceptViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_tv_accept_result)
		public TextView itemTvAcceptResult;
		@BindView(R.id.tv_pic)
		public TextView tvPic;
		@BindView(R.id.item_rv_accept_pic)
		public RecyclerView itemRvAcceptPic;
		@BindView(R.id.item_tv_accept_valid)
		public TextView itemTvAcceptValid;
		@BindView(R.id.item_tv_accept_people)
		public TextView itemTvAcceptPeople;
		@BindView(R.id.item_tv_accept_time)
		public TextView itemTvAcceptTime;


		public AcceptViewHolder(View rootView) {
			super(rootView);
			// Fills the annotated fields from rootView; without this call every field stays null
			// and binding the row would fail.
			ButterKnife.bind(this, rootView);
		}
	}
}
