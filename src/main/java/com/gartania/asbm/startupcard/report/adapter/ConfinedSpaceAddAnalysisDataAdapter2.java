/*
 * Drives a RecyclerView of WorkAddAnalysisDataBean rows, with an optional header view at the top
 * and an optional footer view at the bottom. Each bind maps the adapter position to a data index
 * and sets the row's editability, text colors and warning backgrounds from that bean. It attaches
 * TextWatchers that write edited text back into the bean, and it builds two nested child adapters
 * and a picture grid that show the bean's own lists. Picture, hint, time, delete and add-row
 * events go to the AnalysisDataViewClickListener. Expand toggling and child-list add/remove are
 * done locally and then refreshed with notify calls.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves three view types, and the header and footer views take positions that the
 * data list does not have. Normal rows must therefore translate positions before they touch
 * dataList.
 */
public class ConfinedSpaceAddAnalysisDataAdapter2 extends RecyclerView.Adapter<ConfinedSpaceAddAnalysisDataAdapter2.ViewHolder> {
    /**
     * View-type codes; getItemViewType returns TYPE_HEADER or TYPE_FOOTER only while the matching
     * view is set.
     */
    public static final int TYPE_HEADER = 0;    //显示头部View
    public static final int TYPE_FOOTER = 1;    //显示底部View
    public static final int TYPE_NORMAL = 2; //显示普通View
    /**
     * When non-null, this view fills position 0 and shifts every data index down by one;
     * ViewHolder also compares against it by identity.
     */
    private View headerView;        //头布局的View
    /**
     * When non-null, this view fills the last position, getItemCount() - 1, and does not shift
     * data indices.
     */
    private View footerView;        //底部布局的View
    private Context context;
    private boolean enableEdit;
    /**
     * Shows or hides titleTag on every normal row alike.
     */
    private boolean showTitleTag;
    /**
     * Held by reference, not copied, so watcher edits, expand toggles and child-list changes made
     * here show up in the caller's list.
     */
    private List<WorkAddAnalysisDataBean> dataList;
    private AnalysisDataViewClickListener clickListener;
    /**
     * Option list handed to each jiezhi child adapter; its size also caps how many jiezhi entries
     * addJiezhi lets a row hold.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> jiezhiList;
    /**
     * Option list handed to each keranqi child adapter; its size caps keranqi entries in
     * addKeranqi the same way.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> keranqiList;
    /**
     * Picture limit for editable rows; read-only rows are capped at the number of pictures they
     * already have.
     */
    private int maxPicCount = 9;
    /**
     * When mode == 1, rows that are neither editable nor deletable get the hint icon and
     * color_4CB03A text; the value is also passed to both child adapters.
     */
    private int mode;

    /**
     * Stores the references as given; header and footer are attached later through setHeaderView
     * and setFooterView.
     */
    public ConfinedSpaceAddAnalysisDataAdapter2(Context context, int mode, boolean enableEdit, boolean showTitleTag, ArrayList<AnalysisJiezhiBean.DataBean> jiezhiList, ArrayList<AnalysisJiezhiBean.DataBean> keranqiList, List<WorkAddAnalysisDataBean> dataList, AnalysisDataViewClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.enableEdit = enableEdit;
        this.showTitleTag = showTitleTag;
        this.clickListener = clickListener;
        this.jiezhiList = jiezhiList;
        this.keranqiList = keranqiList;
        this.dataList = dataList;
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Header and footer holders wrap the caller's views directly, with no inflation. All other
     * types get a fresh copy of the analysis row layout.
     */
    @Override
    public ConfinedSpaceAddAnalysisDataAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still lets the layout params resolve.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confined_space_add_analysis_data_asbm2, parent, false);
        return new ConfinedSpaceAddAnalysisDataAdapter2.ViewHolder(layout);
    }

    /**
     * Rebinds every piece of row state on each call, because holders are recycled between rows. A
     * field set in one branch must be reset in the other branch, or a recycled holder keeps the
     * previous row's state.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ConfinedSpaceAddAnalysisDataAdapter2.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // With a header, adapter position 3 maps to data index 2, and numText shows "3". A
            // footer sits after the data, so it never shifts the index.
            int realPosition = headerView != null ? position - 1 : position;
            holder.numText.setText(String.valueOf(realPosition + 1));
            holder.titleTag.setVisibility(showTitleTag ? View.VISIBLE : View.GONE);
            // The first row never shows a delete icon, and other rows show it only when the bean
            // allows deletion; onDeleteClick checks this same visibility.
            holder.deleteIcon.setVisibility(realPosition == 0 || !dataList.get(realPosition).isCan_delete() ? View.GONE : View.VISIBLE);
            // The hint icon and the green text below use the same condition: mode 1, not editable,
            // not deletable.
            holder.hintIcon.setVisibility(mode == 1 && !dataList.get(realPosition).isEdit() && !dataList.get(realPosition).isCan_delete() ? View.VISIBLE : View.GONE);
            holder.hintIcon.setOnClickListener(view -> {
                onHintClick(realPosition, view);
            });
            // Both branches set all five text colors so a recycled holder does not keep another
            // row's color.
            if (mode == 1 && !dataList.get(realPosition).isEdit() && !dataList.get(realPosition).isCan_delete()) {
                holder.yangqiEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                holder.timeEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                holder.nameEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                holder.buweiEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                holder.peopleEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
            } else {
                holder.yangqiEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.timeEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.nameEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.buweiEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.peopleEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            // In edit mode timeEdit stays non-focusable, so tapping it fires the click listener
            // set below rather than opening the keyboard. The two description fields are
            // non-focusable in both branches, and their entries are added only through the add
            // icons.
            if (dataList.get(realPosition).isEdit()) {
                holder.timeEdit.setClickable(true);
                holder.timeEdit.setEnabled(true);
                holder.timeEdit.setFocusable(false);
                holder.timeEdit.setFocusableInTouchMode(false);
                holder.timeEdit.setHint("请选择时间");
                holder.nameEdit.setFocusable(true);
                holder.nameEdit.setFocusableInTouchMode(true);
                holder.nameEdit.setHint("请输入");
                holder.jiezhiDesEdit.setFocusable(false);
                holder.jiezhiDesEdit.setFocusableInTouchMode(false);
                holder.jiezhiDesEdit.setHint("");
                holder.jiezhiAddIcon.setVisibility(View.VISIBLE);
                holder.keranqiDesEdit.setFocusable(false);
                holder.keranqiDesEdit.setFocusableInTouchMode(false);
                holder.keranqiDesEdit.setHint("");
                holder.keranqiAddIcon.setVisibility(View.VISIBLE);
                holder.yangqiEdit.setFocusable(true);
                holder.yangqiEdit.setFocusableInTouchMode(true);
                holder.yangqiEdit.setHint("请输入");
                holder.buweiEdit.setFocusable(true);
                holder.buweiEdit.setFocusableInTouchMode(true);
                holder.buweiEdit.setHint("请输入");
                holder.peopleEdit.setFocusable(true);
                holder.peopleEdit.setFocusableInTouchMode(true);
                holder.peopleEdit.setHint("请输入");
            } else {
                // A disabled timeEdit performs no clicks, so the listener attached later does not
                // reach onAddTimeClick for read-only rows.
                holder.timeEdit.setEnabled(false);
                holder.timeEdit.setClickable(false);
                holder.timeEdit.setFocusable(false);
                holder.timeEdit.setFocusableInTouchMode(false);
                holder.timeEdit.setHint("");
                holder.nameEdit.setFocusable(false);
                holder.nameEdit.setFocusableInTouchMode(false);
                holder.nameEdit.setHint("");
                holder.jiezhiDesEdit.setFocusable(false);
                holder.jiezhiDesEdit.setFocusableInTouchMode(false);
                holder.jiezhiDesEdit.setHint("");
                holder.jiezhiAddIcon.setVisibility(View.GONE);
                holder.keranqiDesEdit.setFocusable(false);
                holder.keranqiDesEdit.setFocusableInTouchMode(false);
                holder.keranqiDesEdit.setHint("");
                holder.keranqiAddIcon.setVisibility(View.GONE);
                holder.yangqiEdit.setFocusable(false);
                holder.yangqiEdit.setFocusableInTouchMode(false);
                holder.yangqiEdit.setHint("");
                holder.buweiEdit.setFocusable(false);
                holder.buweiEdit.setFocusableInTouchMode(false);
                holder.buweiEdit.setHint("");
                holder.peopleEdit.setFocusable(false);
                holder.peopleEdit.setFocusableInTouchMode(false);
                holder.peopleEdit.setHint("");
            }
            // Each warning flag is checked on its own and colors only its own section. The white
            // else-branches clear the highlight left on recycled holders.
            if (dataList.get(realPosition).isAnalysisJieZhi_Warning()) {
                holder.jiezhiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
                holder.jiezhiRecycler.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.jiezhiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.jiezhiRecycler.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(realPosition).isAnalysisKeRanQi_Warning()) {
                holder.keranqiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
                holder.keranqiRecycler.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.keranqiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.keranqiRecycler.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(realPosition).isAnalysisYangQiHanLiang_Warning()) {
                //含量
                holder.yangqiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.yangqiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(realPosition).isAnalysisTime_Warning()) {
                holder.yangTimeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.yangTimeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(realPosition).isAnalysisName_Warning()) {
                holder.nameLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.nameLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(realPosition).isAnalysisBuwei_Warning()) {
                holder.buweiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.buweiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(realPosition).isAnalysisUser_Warning()) {
                holder.userLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.userLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // The time text is only displayed here; the listener's onAddTime receives the data
            // index to act on.
            if (!TextUtils.isEmpty(dataList.get(realPosition).getAnalysisTime())) {
                holder.timeEdit.setText(dataList.get(realPosition).getAnalysisTime());
            } else {
                holder.timeEdit.setText("");
            }
            holder.timeEdit.setOnClickListener(v -> {
                onAddTimeClick(realPosition, v);
            });
            // Removes the watcher left on this recycled holder, found through the view tag, before
            // attaching a new one. Without this step, typing would also write into the bean of the
            // row the holder showed earlier.
            if (holder.nameEdit.getTag() instanceof TextWatcher) {
                holder.nameEdit.removeTextChangedListener((TextWatcher) holder.nameEdit.getTag());
            }
            // The watcher is attached before setText, so setText itself fires afterTextChanged and
            // writes the trimmed text back. For example, a stored " abc " becomes "abc" in the
            // bean.
            ItemTextWatch nameWatch = new ItemTextWatch(0, realPosition);
            holder.nameEdit.addTextChangedListener(nameWatch);
            holder.nameEdit.setTag(nameWatch);
            if (!TextUtils.isEmpty(dataList.get(realPosition).getAnalysisName())) {
                holder.nameEdit.setText(dataList.get(realPosition).getAnalysisName());
            } else {
                holder.nameEdit.setText("");
            }
            // The name section is always hidden, though its field and watcher are still bound.
            holder.nameLayout.setVisibility(View.GONE);
            holder.nameDivider.setVisibility(View.GONE);
            // A new child adapter is built on each bind and shown the bean's fenxi_jiezhi_arr list
            // itself. removeJiezhi and addJiezhi change that same list and then notify this
            // adapter.
            holder.jiezhiRecycler.setLayoutManager(new MyLinearLayoutManager(context, false));
            // The third argument, 0 here and 1 for keranqi, is the only thing that sets the two
            // child adapters apart, apart from their lists.
            AddSpaceAnalysisJiezhiChildAdapter mAdapter_jiezhi = new AddSpaceAnalysisJiezhiChildAdapter(context, mode, 0, dataList.get(realPosition).isEdit(), dataList.get(realPosition).isCan_delete(), jiezhiList, dataList.get(realPosition).getFenxi_jiezhi_arr(),  null);
            holder.jiezhiRecycler.setAdapter(mAdapter_jiezhi);
            // The child reports the index of the entry it wants removed, and the row's data index
            // is captured from this bind.
            mAdapter_jiezhi.setOnClickListener(po -> {
                removeJiezhi(realPosition, mAdapter_jiezhi, po);
            });
            holder.keranqiRecycler.setLayoutManager(new MyLinearLayoutManager(context, false));
            // Built the same way as the jiezhi child, but with keranqiList and fenxi_keranqi_arr.
            AddSpaceAnalysisJiezhiChildAdapter mAdapter_keranqi = new AddSpaceAnalysisJiezhiChildAdapter(context, mode, 1, dataList.get(realPosition).isEdit(), dataList.get(realPosition).isCan_delete(), keranqiList, dataList.get(realPosition).getFenxi_keranqi_arr(),  null);
            holder.keranqiRecycler.setAdapter(mAdapter_keranqi);
            mAdapter_keranqi.setOnClickListener(po -> {
                removeKeranqi(realPosition, mAdapter_keranqi, po);
            });
            if (holder.yangqiEdit.getTag() instanceof TextWatcher) {
                holder.yangqiEdit.removeTextChangedListener((TextWatcher) holder.yangqiEdit.getTag());
            }
            // Watcher types 2, 3 and 4 route to the yangqi, buwei and user setters in
            // ItemTextWatch.afterTextChanged.
            ItemTextWatch yangqiWatch = new ItemTextWatch(2, realPosition);
            holder.yangqiEdit.addTextChangedListener(yangqiWatch);
            holder.yangqiEdit.setTag(yangqiWatch);
            if (!TextUtils.isEmpty(dataList.get(realPosition).getAnalysisYangQiHanLiang())) {
                holder.yangqiEdit.setText(dataList.get(realPosition).getAnalysisYangQiHanLiang());
            } else {
                holder.yangqiEdit.setText("");
            }
            if (holder.buweiEdit.getTag() instanceof TextWatcher) {
                holder.buweiEdit.removeTextChangedListener((TextWatcher) holder.buweiEdit.getTag());
            }
            ItemTextWatch buweiWatch = new ItemTextWatch(3, realPosition);
            holder.buweiEdit.addTextChangedListener(buweiWatch);
            holder.buweiEdit.setTag(buweiWatch);
            if (!TextUtils.isEmpty(dataList.get(realPosition).getAnalysisBuwei())) {
                holder.buweiEdit.setText(dataList.get(realPosition).getAnalysisBuwei());
            } else {
                holder.buweiEdit.setText("");
            }
            if (holder.peopleEdit.getTag() instanceof TextWatcher) {
                holder.peopleEdit.removeTextChangedListener((TextWatcher) holder.peopleEdit.getTag());
            }
            ItemTextWatch peopleWatch = new ItemTextWatch(4, realPosition);
            holder.peopleEdit.addTextChangedListener(peopleWatch);
            holder.peopleEdit.setTag(peopleWatch);
            if (!TextUtils.isEmpty(dataList.get(realPosition).getAnalysisUser())) {
                holder.peopleEdit.setText(dataList.get(realPosition).getAnalysisUser());
            } else {
                holder.peopleEdit.setText("");
            }
            // The list is rebuilt from the bean's picture paths on every bind, and empty path
            // strings are skipped. The grid adapter, both listener callbacks and previewImage all
            // share this one list, so the listener can edit it in place.
            ArrayList<LocalMedia> pictures = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(dataList.get(realPosition).getFenxi_pic())) {
                for (int j = 0; j < dataList.get(realPosition).getFenxi_pic().size(); j++) {
                    if (!TextUtils.isEmpty(dataList.get(realPosition).getFenxi_pic().get(j))) {
                        LocalMedia localMedia2 = new LocalMedia();
                        localMedia2.setPath(dataList.get(realPosition).getFenxi_pic().get(j));
                        pictures.add(localMedia2);
                    }
                }
            }
            // Grid of three columns, laid out vertically.
            holder.picRecycler.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            // A recycled holder already carries the divider from its last bind. Removing it first
            // keeps at most one divider, so spacing does not build up.
            if (holder.picRecycler.getItemDecorationCount() > 0) {
                holder.picRecycler.removeItemDecorationAt(0);
            }
            holder.picRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            // Each callback passes the data index, the shared pictures list and this adapter, so
            // the listener can change the list and refresh the view. The listener field is read at
            // click time, so a later setOnClickListener also reaches rows that are already bound.
            GridImageAdapter adapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onAddPicClick() {
                    if (clickListener != null) {
                        clickListener.onAddPicClick(realPosition, pictures, ConfinedSpaceAddAnalysisDataAdapter2.this);
                    }
                }

                @Override
                public void onDelPicClick(int po) {
                    if (clickListener != null) {
                        clickListener.onDelPicClick(realPosition, po, pictures, ConfinedSpaceAddAnalysisDataAdapter2.this);
                    }
                }
            });
            adapter.isShowDelete(dataList.get(realPosition).isEdit());
            adapter.isEdit(dataList.get(realPosition).isEdit());
            adapter.setList(pictures);
            // An editable row allows up to 9 pictures. A read-only row with 2 pictures gets a
            // limit of 2.
            adapter.setSelectMax(dataList.get(realPosition).isEdit() ? maxPicCount : pictures.size());
            adapter.setOnItemClickListener((po, v) -> {
                previewImage(pictures, po, v);
            });
            holder.picRecycler.setAdapter(adapter);
            // The picture section stays visible for editable rows even when they have no pictures,
            // and hides only for read-only rows with none.
            holder.picLayout.setVisibility(dataList.get(realPosition).isEdit() || pictures.size() > 0 ? View.VISIBLE : View.GONE);
            holder.deleteIcon.setOnClickListener(view -> {
                onDeleteClick(holder, realPosition, view);
            });
            // The expanded flag lives in the bean, not the holder, so the expanded state follows
            // the data through recycling.
            if (dataList.get(realPosition).isExpanded()) {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                holder.bottomLayout.setVisibility(View.GONE);
            }
            // Tapping deleteLayout toggles expansion; deletion is bound to deleteIcon above.
            holder.deleteLayout.setOnClickListener(v -> {
                toggleExpanded(realPosition, v);
            });
            // The add icons are hidden for read-only rows, so these handlers only run for editable
            // ones.
            holder.jiezhiAddIcon.setOnClickListener(view -> {
                addJiezhi(realPosition, mAdapter_jiezhi, view);
            });
            holder.keranqiAddIcon.setOnClickListener(view -> {
                addKeranqi(realPosition, mAdapter_keranqi, view);
            });
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer handler is attached only when a listener exists at bind time, because
            // onAddItemClick does not check for null.
            if (clickListener != null) {
                holder.footerAddLayout.setOnClickListener(view -> {
                    onAddItemClick(view);
                });
            }
        }
    }

    /**
     * Given a header, a footer and 3 data items, the count is 5: position 0 is the header,
     * position 4 is the footer, and positions 1 to 3 are normal. Given both views and no data,
     * position 0 is the header and position 1 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 进行判断显示类型，来创建返回不同的View
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * The count is the data size plus one for each view present, and a null dataList counts as
     * zero. For example, 3 items with a header but no footer gives 4.
     */
    @Override
    public int getItemCount() {
        // 进行判断是否是header加载
        if (headerView == null && footerView == null) {
            return dataList != null ? dataList.size() : 0;
        } else if (headerView == null && footerView != null) {
            return (dataList != null ? dataList.size() : 0) + 1;
        } else if (headerView != null && footerView == null) {
            return (dataList != null ? dataList.size() : 0) + 1;
        } else {
            return (dataList != null ? dataList.size() : 0) + 2;
        }
    }

    /**
     * 创建一个返回Footer的方法,设置底部引用
     */
    public void setFooterView(View footerView) {
        // The field is set before notifying, so getItemCount already includes the footer and
        // getItemCount() - 1 is the footer's own position.
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 创建一个返回Header的方法，设置头布局引用
     */
    public void setHeaderView(View headerView) {
        // Inserting at 0 shifts every existing row down by one, and later binds subtract one to
        // find the data index.
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    /**
     * The bound lambdas read this field when they are clicked, not when they are bound, so
     * replacing the listener affects every row immediately.
     */
    public void setOnClickListener(AnalysisDataViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 添加产生模块回调
     */
    public interface ViewClickListener {
        //添加图片回调
        void onAddPicClick(int position, ArrayList<LocalMedia> pictures, RecyclerView.Adapter mAdapter);

        //删除图片回调
        void onDelPicClick(int position, int posisto_pic, ArrayList<LocalMedia> pictures, RecyclerView.Adapter mAdapter);

        //删除一条数据回调
        void onDelete(View view, int position);

        //添加时间回调
        void onAddTime(int position);

        //添加一条数据
        void onAddItem();
    }

    /**
     * Passes the data index, not the adapter position.
     */
    private void onHintClick(int position, View mView) {
        if (clickListener != null) {
            clickListener.onHint(position);
        }
    }

    /**
     * Forwards the data index without a null check, so a listener must be set before a time field
     * can be tapped.
     */
    private void onAddTimeClick(int position, View mView) {
        clickListener.onAddTime(position);
    }

    /**
     * Removes the child entry at index po from the bean's list, which is the list the child
     * adapter displays, and then refreshes only that child. For example, with three entries and po
     * 1, entries 0 and 2 remain.
     */
    private void removeJiezhi(int position, AddSpaceAnalysisJiezhiChildAdapter mAdapter_jiezhi, int po) {
        if (dataList.get(position).getFenxi_jiezhi_arr() != null && !dataList.get(position).getFenxi_jiezhi_arr().isEmpty() && dataList.get(position).getFenxi_jiezhi_arr().size() >= po) {
            dataList.get(position).getFenxi_jiezhi_arr().remove(po);
            mAdapter_jiezhi.notifyDataSetChanged();
        }
    }

    /**
     * Works the same way as removeJiezhi, on fenxi_keranqi_arr and the keranqi child adapter.
     */
    private void removeKeranqi(int position, AddSpaceAnalysisJiezhiChildAdapter mAdapter_keranqi, int po) {
        if (dataList.get(position).getFenxi_keranqi_arr() != null && !dataList.get(position).getFenxi_keranqi_arr().isEmpty() && dataList.get(position).getFenxi_keranqi_arr().size() >= po) {
            dataList.get(position).getFenxi_keranqi_arr().remove(po);
            mAdapter_keranqi.notifyDataSetChanged();
        }
    }

    /**
     * Opens a full preview through PictureSelector, starting at index po of the row's shared
     * pictures list, and does nothing when the list is empty. context is cast to Activity, so this
     * adapter must be built with an Activity context.
     */
    private void previewImage(ArrayList<LocalMedia> pictures, int po, View v) {
        if (pictures.size() > 0) {
            LocalMedia media = pictures.get(po);
            PictureMimeType.getMimeType(media.getMimeType());
            PictureSelector.create((Activity) context).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(po, false, pictures);
        }
    }

    /**
     * Forwards the delete only while the icon is visible. The first row and rows whose bean
     * forbids deletion never reach the listener.
     */
    private void onDeleteClick(ViewHolder holder, int position, View mView) {
        if (holder.deleteIcon.getVisibility() == View.VISIBLE) {
            clickListener.onDelete(mView, position);
        }
    }

    /**
     * Flips the bean's flag and then rebinds every row. The full rebind rebuilds the child
     * adapters, picture grids and watchers of all visible rows.
     */
    private void toggleExpanded(int positon, View mView) {
        dataList.get(positon).setExpanded(!dataList.get(positon).isExpanded());
        notifyDataSetChanged();
    }

    /**
     * Stops adding when the row already holds as many entries as jiezhiList has options. For
     * example, with 3 options and 3 entries the tap is ignored. A null or empty option list sets
     * no cap.
     */
    private void addJiezhi(int positon, AddSpaceAnalysisJiezhiChildAdapter mAdapter_jiezhi, View view) {
        if (jiezhiList != null && !jiezhiList.isEmpty() && dataList.get(positon).getFenxi_jiezhi_arr() != null && !dataList.get(positon).getFenxi_jiezhi_arr().isEmpty() && dataList.get(positon).getFenxi_jiezhi_arr().size() >= jiezhiList.size()) {
            return;
        }
        // A row with no list yet gets a new list holding one blank entry. Otherwise one blank
        // entry is appended to the existing list.
        if (dataList.get(positon).getFenxi_jiezhi_arr() == null) {
            ArrayList<AnalysisJiezhiBean.DataBean> dataBeanArrayList = new ArrayList<>();
            dataBeanArrayList.add(new AnalysisJiezhiBean.DataBean());
            dataList.get(positon).setFenxi_jiezhi_arr(dataBeanArrayList);
        } else {
            dataList.get(positon).getFenxi_jiezhi_arr().add(new AnalysisJiezhiBean.DataBean());
        }
        mAdapter_jiezhi.notifyDataSetChanged();
    }

    /**
     * Works the same way as addJiezhi, with the cap taken from keranqiList and entries added to
     * fenxi_keranqi_arr.
     */
    private void addKeranqi(int positon, AddSpaceAnalysisJiezhiChildAdapter mAdapter_keranqi, View view) {
        if (keranqiList != null && !keranqiList.isEmpty() && dataList.get(positon).getFenxi_keranqi_arr() != null && !dataList.get(positon).getFenxi_keranqi_arr().isEmpty() && dataList.get(positon).getFenxi_keranqi_arr().size() >= keranqiList.size()) {
            return;
        }
        if (dataList.get(positon).getFenxi_keranqi_arr() == null) {
            ArrayList<AnalysisJiezhiBean.DataBean> dataBeanArrayList = new ArrayList<>();
            dataBeanArrayList.add(new AnalysisJiezhiBean.DataBean());
            dataList.get(positon).setFenxi_keranqi_arr(dataBeanArrayList);
        } else {
            dataList.get(positon).getFenxi_keranqi_arr().add(new AnalysisJiezhiBean.DataBean());
        }
        mAdapter_keranqi.notifyDataSetChanged();
    }

    /**
     * Asks the listener to append a row; this adapter does not change dataList here.
     */
    private void onAddItemClick(View mView) {
        clickListener.onAddItem();
    }

    /**
     * Header and footer holders leave most of these fields null, and only TYPE_NORMAL binds read
     * them. The footer holder sets only footerAddLayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numText;
        public EditText peopleEdit, timeEdit, nameEdit, buweiEdit, jiezhiDesEdit, keranqiDesEdit;
        public LinearLayout deleteLayout;
        public ImageView deleteIcon, jiezhiAddIcon, keranqiAddIcon, hintIcon;
        public LinearLayout userLayout, jiezhiLayout, keranqiLayout, yangqiLayout, yangTimeLayout, nameLayout, buweiLayout;
        public EditText yangqiEdit;
        public View peopleDivider, timeDivider, nameDivider, buweiDivider;
        public TextView titleTag;
        public LinearLayout picLayout, bottomLayout, footerAddLayout;
        public RecyclerView picRecycler, jiezhiRecycler, keranqiRecycler;
        public ImageView expandIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // The identity check works because onCreateViewHolder passes the stored header and
            // footer views themselves, not copies.
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                // The footer view supplied by the caller must contain an item_cl_footer_add_item
                // LinearLayout, or the TYPE_FOOTER bind fails.
                footerAddLayout = (LinearLayout) itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            numText = itemView.findViewById(R.id.tv_num);
            peopleEdit = itemView.findViewById(R.id.et_people);
            timeEdit = itemView.findViewById(R.id.et_time);
            nameEdit = itemView.findViewById(R.id.et_name);
            buweiEdit = itemView.findViewById(R.id.et_buwei);
            jiezhiDesEdit = itemView.findViewById(R.id.et_jiezhi_des);
            jiezhiAddIcon = itemView.findViewById(R.id.ic_jiezhi_add);
            jiezhiRecycler = itemView.findViewById(R.id.rv_jiezhi);
            keranqiDesEdit = itemView.findViewById(R.id.et_keranqi_des);
            keranqiAddIcon = itemView.findViewById(R.id.ic_keranqi_add);
            keranqiRecycler = itemView.findViewById(R.id.rv_keranqi);
            yangqiEdit = itemView.findViewById(R.id.et_yangqihanliang);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            hintIcon = itemView.findViewById(R.id.iv_hint);
            userLayout = itemView.findViewById(R.id.ll_AnalysisUser);
            jiezhiLayout = itemView.findViewById(R.id.ll_AnalysisJieZhi);
            keranqiLayout = itemView.findViewById(R.id.ll_AnalysisKeRanQi);
            yangqiLayout = itemView.findViewById(R.id.ll_AnalysisYangQiHanLiang);
            yangTimeLayout = itemView.findViewById(R.id.ll_AnalysisYangTime);
            nameLayout = itemView.findViewById(R.id.ll_analysis_name);
            buweiLayout = itemView.findViewById(R.id.ll_AnalysisBuwei);
            peopleDivider = itemView.findViewById(R.id.v_people);
            timeDivider = itemView.findViewById(R.id.v_time);
            nameDivider = itemView.findViewById(R.id.view_analysis_name);
            buweiDivider = itemView.findViewById(R.id.v_buwei);
            titleTag = itemView.findViewById(R.id.tv_title_tag);
            picLayout = itemView.findViewById(R.id.ll_pic);
            picRecycler = itemView.findViewById(R.id.recyclerView_pic);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            expandIcon = itemView.findViewById(R.id.three_image);
        }
    }

    /**
     * Each watcher is fixed at bind time to one data index and one field. watchType selects the
     * field: 0 is name, 1 is keranqi, 2 is yangqi, 3 is buwei and 4 is user.
     */
    public class ItemTextWatch implements TextWatcher {

        private int watchType;
        private int position;

        public ItemTextWatch(int watchType, int position) {
            this.watchType = watchType;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The write is skipped when the stored index is past the end of the list, for example
            // after rows are removed without a rebind. The text is trimmed, so an input of "  5 "
            // is saved as "5" and whitespace-only input is saved as an empty string.
            if (dataList != null && !dataList.isEmpty() && dataList.size() > position) {
                switch (watchType) {
                    case 0:
                        dataList.get(position).setAnalysisName(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                    case 1:
                        dataList.get(position).setAnalysisKeRanQi(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                    case 2:
                        dataList.get(position).setAnalysisYangQiHanLiang(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                    case 3:
                        dataList.get(position).setAnalysisBuwei(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                    case 4:
                        dataList.get(position).setAnalysisUser(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                }
            }
        }
    }
}
