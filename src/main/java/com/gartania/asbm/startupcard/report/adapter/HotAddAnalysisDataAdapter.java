/*
 * Shows a list of analysis-data rows in a RecyclerView, with an optional header view and an
 * optional footer view that has an add button. Each data row copies its WorkAddAnalysisDataBean
 * into a set of EditTexts, and an ItemTextWatch per field writes each edit back into the same
 * bean. Each row also holds a three-column picture grid and a child list of dynamic data types.
 * Expanding a row and adding or deleting a dynamic type change dataList directly and then call
 * notifyDataSetChanged, which rebinds every row and rebuilds its nested adapters. Time picking,
 * adding or deleting rows, picture changes and hint taps are passed to the click listener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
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
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions run header first (if set), then one position per bean, then the footer (if
 * set); every data-row method turns an adapter position back into a dataList index first.
 */
public class HotAddAnalysisDataAdapter extends RecyclerView.Adapter<HotAddAnalysisDataAdapter.ViewHolder> {

    /**
     * These view-type codes are compared by getItemViewType and onCreateViewHolder; header and
     * footer holders wrap the single stored headerView or footerView instance.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    //最大图片数量
    private int maxPicCount = 9;
    //是否可编辑
    private boolean editable = true;
    //是否显示标题
    private boolean showTitleTag;
    /**
     * Used for colors, inflation and dialogs; onPreviewPicClick casts it to Activity, so a
     * non-Activity context throws ClassCastException when a picture is tapped.
     */
    private Context context;
    /**
     * Shared with the caller and never copied: the text watchers, the child-list callbacks and
     * toggleExpanded all write into these beans in place.
     */
    private List<WorkAddAnalysisDataBean> dataList;
    /**
     * When non-null it takes adapter position 0 and shifts every data row down by one.
     */
    private View headerView;
    private View footerView;
    /**
     * May be null; the footer click, hint and picture callbacks check for null first, but
     * onAddTimeClick, onDeleteClick and onAddItemClick call it directly.
     */
    private AnalysisDataViewClickListener clickListener;
    /**
     * Only the value 1 is tested: it enables the hint icon and the alternate text color for rows
     * that are neither editable nor deletable.
     */
    private int mode;
    /**
     * Compared as a string against "2" and "3"; when empty, the time label and the dynamic list
     * visibility are left as the layout or the recycled holder had them.
     */
    private String analysisType;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up only after
     * a notify call on this adapter.
     */
    public HotAddAnalysisDataAdapter(Context context, int mode, String analysisType, boolean editable, boolean showTitleTag,
                                     List<WorkAddAnalysisDataBean> dataList, AnalysisDataViewClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.analysisType = analysisType;
        this.editable = editable;
        this.showTitleTag = showTitleTag;
        this.clickListener = clickListener;
        this.dataList = dataList;
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Null dataList counts as zero rows, plus one slot each for the header and footer; e.g. three
     * beans with both header and footer give 5.
     */
    @Override
    public int getItemCount() {
        if (headerView == null && footerView == null) {
            return dataList != null ? dataList.size() : 0;//数据条数
        } else if (headerView == null && footerView != null) {
            return (dataList != null ? dataList.size() : 0) + 1;//数据条数+footer条数
        } else if (headerView != null && footerView == null) {
            return (dataList != null ? dataList.size() : 0) + 1;//数据条数+header条数
        } else {
            return (dataList != null ? dataList.size() : 0) + 2;//数据条数+header条数+footer条数
        }
    }

    /**
     * With a header, a footer and three beans, position 0 is TYPE_HEADER, positions 1 to 3 are
     * TYPE_NORMAL and position 4 is TYPE_FOOTER; with neither extra view every position is normal.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {//最后一条是footerView
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * The field is assigned before notifying so that getItemCount already counts the footer, which
     * makes getItemCount() - 1 the footer's new position.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * The header always goes at position 0, so every data row shifts down by one after this
     * insert.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    /**
     * Replaces the listener passed to the constructor; rows bound later use the new one, because
     * the lambdas read the field when they run.
     */
    public void setOnClickListener(AnalysisDataViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Binding rewrites every visual property in both branches because holders are recycled: a
     * property left unset would keep the value from whatever row the holder showed before.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int adapterPosition) {
        // Header holders have no fields bound (see the ViewHolder constructor), so there is
        // nothing to set.
        if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(adapterPosition) == TYPE_FOOTER) {
            // The footer's add button gets a handler only when a listener exists; the handler
            // forwards to onAddItem.
            if (clickListener != null) {
                viewHolder.footerAddLayout.setOnClickListener(this::onAddItemClick);
            }
        } else {
            // Index into dataList, skipping the header row when one is set.
            int position = headerView != null ? adapterPosition - 1 : adapterPosition;
            // With a header, adapter position 1 gives index 0, and the row number shows "1".
            viewHolder.numText.setText(String.valueOf(position + 1));
            viewHolder.titleTag.setVisibility(showTitleTag ? View.VISIBLE : View.GONE);
            // The first row never shows a delete icon, even if its bean allows deletion.
            viewHolder.deleteIcon.setVisibility(position != 0 && dataList.get(position).isCan_delete() ? View.VISIBLE : View.GONE);
            // The same condition also drives the green text color below; the hint tap reports the
            // dataList index, not the adapter position.
            viewHolder.hintIcon.setVisibility(mode == 1 && !dataList.get(position).isEdit() && !dataList.get(position).isCan_delete() ? View.VISIBLE : View.GONE);
            viewHolder.hintIcon.setOnClickListener(v -> onHintClick(position, v));

            //不可编辑且不可删除时文字显示绿色
            if (mode == 1 && !dataList.get(position).isEdit() && !dataList.get(position).isCan_delete()) {
                viewHolder.timeEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                viewHolder.nameEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                viewHolder.peopleEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                viewHolder.keRanQiEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                viewHolder.jieZhiEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
                viewHolder.yangQiEdit.setTextColor(context.getResources().getColor(R.color.color_4CB03A));
            } else {
                viewHolder.timeEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.nameEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.peopleEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.keRanQiEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.jieZhiEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.yangQiEdit.setTextColor(context.getResources().getColor(R.color.color_333333));
            }

            // Editable rows make the fields focusable and show input hints; read-only rows remove
            // focus and clear the hints so empty fields show blank.
            if (dataList.get(position).isEdit()) {
                viewHolder.timeEdit.setClickable(true);
                viewHolder.timeEdit.setEnabled(true);
                // The time field stays non-focusable even when editable, so a tap runs its click
                // listener (the time picker callback) and no keyboard opens.
                viewHolder.timeEdit.setFocusableInTouchMode(false);
                viewHolder.timeEdit.setFocusable(false);
                viewHolder.timeEdit.setHint("请选择时间");

                viewHolder.nameEdit.setFocusable(true);
                viewHolder.nameEdit.setFocusableInTouchMode(true);
                viewHolder.nameEdit.setHint("请输入");
                viewHolder.dataEdit.setFocusable(true);
                viewHolder.dataEdit.setFocusableInTouchMode(true);
                viewHolder.dataEdit.setHint("请输入");
                viewHolder.peopleEdit.setFocusable(true);
                viewHolder.peopleEdit.setFocusableInTouchMode(true);
                viewHolder.peopleEdit.setHint("请输入");

                viewHolder.keRanQiDesEdit.setFocusable(true);
                viewHolder.keRanQiDesEdit.setFocusableInTouchMode(true);
                viewHolder.keRanQiDesEdit.setHint("请输入");
                viewHolder.keRanQiEdit.setFocusable(true);
                viewHolder.keRanQiEdit.setFocusableInTouchMode(true);
                viewHolder.keRanQiEdit.setHint("请输入");
                viewHolder.yangQiEdit.setFocusable(true);
                viewHolder.yangQiEdit.setFocusableInTouchMode(true);
                viewHolder.yangQiEdit.setHint("请输入");

                viewHolder.jieZhiDesEdit.setFocusable(true);
                viewHolder.jieZhiDesEdit.setFocusableInTouchMode(true);
                viewHolder.jieZhiDesEdit.setHint("请输入");
                viewHolder.jieZhiEdit.setFocusable(true);
                viewHolder.jieZhiEdit.setFocusableInTouchMode(true);
                viewHolder.jieZhiEdit.setHint("请输入");
            } else {
                // Disabling the time field also stops its click listener from firing, so read-only
                // rows cannot open the time picker.
                viewHolder.timeEdit.setEnabled(false);
                viewHolder.timeEdit.setClickable(false);
                viewHolder.timeEdit.setFocusable(false);
                viewHolder.timeEdit.setFocusableInTouchMode(false);
                viewHolder.timeEdit.setHint("");

                viewHolder.nameEdit.setFocusable(false);
                viewHolder.nameEdit.setFocusableInTouchMode(false);
                viewHolder.nameEdit.setHint("");
                viewHolder.dataEdit.setFocusable(false);
                viewHolder.dataEdit.setFocusableInTouchMode(false);
                viewHolder.dataEdit.setHint("");
                viewHolder.peopleEdit.setFocusable(false);
                viewHolder.peopleEdit.setFocusableInTouchMode(false);
                viewHolder.peopleEdit.setHint("");

                viewHolder.keRanQiDesEdit.setFocusable(false);
                viewHolder.keRanQiDesEdit.setFocusableInTouchMode(false);
                viewHolder.keRanQiDesEdit.setHint("");
                viewHolder.keRanQiEdit.setFocusable(false);
                viewHolder.keRanQiEdit.setFocusableInTouchMode(false);
                viewHolder.keRanQiEdit.setHint("");
                viewHolder.yangQiEdit.setFocusable(false);
                viewHolder.yangQiEdit.setFocusableInTouchMode(false);
                viewHolder.yangQiEdit.setHint("");

                viewHolder.jieZhiDesEdit.setFocusable(false);
                viewHolder.jieZhiDesEdit.setFocusableInTouchMode(false);
                viewHolder.jieZhiDesEdit.setHint("");
                viewHolder.jieZhiEdit.setFocusable(false);
                viewHolder.jieZhiEdit.setFocusableInTouchMode(false);
                viewHolder.jieZhiEdit.setHint("");
            }

            //警告项显示红色背景
            if (dataList.get(position).isAnalysisTime_Warning()) {
                // Each warning flag sets the background in both branches so that a recycled holder
                // does not keep the red background of a row that had a warning.
                viewHolder.timeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                viewHolder.timeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (dataList.get(position).isAnalysisName_Warning()) {
                viewHolder.nameLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                viewHolder.nameLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (dataList.get(position).isAnalysisData_Warning()) {
                viewHolder.dataLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                viewHolder.dataLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (dataList.get(position).isAnalysisUser_Warning()) {
                viewHolder.userLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                viewHolder.userLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (dataList.get(position).isAnalysisKeRanQi_Warning()) {
                viewHolder.keRanQiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                viewHolder.keRanQiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (dataList.get(position).isAnalysisYangQiHanLiang_Warning()) {
                viewHolder.yangQiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                viewHolder.yangQiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (dataList.get(position).isAnalysisJieZhi_Warning()) {
                viewHolder.jieZhiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                viewHolder.jieZhiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }


            // The time field has no text watcher; its value reaches the bean only through the
            // listener's onAddTime path and a later rebind.
            viewHolder.timeEdit.setText(dataList.get(position).getAnalysisTime());

            // The watcher from the holder's previous binding is kept in the view tag and removed
            // here; otherwise it would go on writing this field's text into the bean of the row
            // the holder showed before.
            if (viewHolder.nameEdit.getTag() instanceof TextWatcher) {
                viewHolder.nameEdit.removeTextChangedListener((TextWatcher) viewHolder.nameEdit.getTag());
            }
            // The watcher captures this bind's dataList index, so edits go to the bean at that
            // index until the holder is bound again.
            ItemTextWatch nameTextWatch = new ItemTextWatch(ItemTextWatch.TYPE_NAME, position);
            viewHolder.nameEdit.addTextChangedListener(nameTextWatch);
            viewHolder.nameEdit.setTag(nameTextWatch);
            // The watcher is attached before setText, so this call fires afterTextChanged and
            // writes the value back trimmed; a null name, for example, is stored as "" after
            // binding.
            viewHolder.nameEdit.setText(dataList.get(position).getAnalysisName());

            if (viewHolder.dataEdit.getTag() instanceof TextWatcher) {
                viewHolder.dataEdit.removeTextChangedListener((TextWatcher) viewHolder.dataEdit.getTag());
            }
            ItemTextWatch dataTextWatch = new ItemTextWatch(ItemTextWatch.TYPE_DATA, position);
            viewHolder.dataEdit.addTextChangedListener(dataTextWatch);
            viewHolder.dataEdit.setTag(dataTextWatch);
            viewHolder.dataEdit.setText(dataList.get(position).getAnalysisData());

            if (viewHolder.peopleEdit.getTag() instanceof TextWatcher) {
                viewHolder.peopleEdit.removeTextChangedListener((TextWatcher) viewHolder.peopleEdit.getTag());
            }
            ItemTextWatch peopleTextWatch = new ItemTextWatch(ItemTextWatch.TYPE_USER, position);
            viewHolder.peopleEdit.addTextChangedListener(peopleTextWatch);
            viewHolder.peopleEdit.setTag(peopleTextWatch);
            viewHolder.peopleEdit.setText(dataList.get(position).getAnalysisUser());

            if (viewHolder.keRanQiDesEdit.getTag() instanceof TextWatcher) {
                viewHolder.keRanQiDesEdit.removeTextChangedListener((TextWatcher) viewHolder.keRanQiDesEdit.getTag());
            }
            ItemTextWatch keranqiDesTextWatch = new ItemTextWatch(ItemTextWatch.TYPE_KERANQI_DES, position);
            viewHolder.keRanQiDesEdit.addTextChangedListener(keranqiDesTextWatch);
            viewHolder.keRanQiDesEdit.setTag(keranqiDesTextWatch);
            // Setting "" explicitly clears text left over from a recycled row, and through the
            // watcher it also stores "" for a null description.
            if (!TextUtils.isEmpty(dataList.get(position).getFenxi_keranqi_field())) {
                viewHolder.keRanQiDesEdit.setText(dataList.get(position).getFenxi_keranqi_field());
            } else {
                viewHolder.keRanQiDesEdit.setText("");
            }

            if (viewHolder.keRanQiEdit.getTag() instanceof TextWatcher) {
                viewHolder.keRanQiEdit.removeTextChangedListener((TextWatcher) viewHolder.keRanQiEdit.getTag());
            }
            ItemTextWatch keRanQiTextWatch = new ItemTextWatch(ItemTextWatch.TYPE_KERANQI, position);
            viewHolder.keRanQiEdit.addTextChangedListener(keRanQiTextWatch);
            viewHolder.keRanQiEdit.setTag(keRanQiTextWatch);
            viewHolder.keRanQiEdit.setText(dataList.get(position).getAnalysisKeRanQi());

            if (viewHolder.yangQiEdit.getTag() instanceof TextWatcher) {
                viewHolder.yangQiEdit.removeTextChangedListener((TextWatcher) viewHolder.yangQiEdit.getTag());
            }
            ItemTextWatch yangQiTextWatch = new ItemTextWatch(ItemTextWatch.TYPE_YANGQI, position);
            viewHolder.yangQiEdit.addTextChangedListener(yangQiTextWatch);
            viewHolder.yangQiEdit.setTag(yangQiTextWatch);
            viewHolder.yangQiEdit.setText(dataList.get(position).getAnalysisYangQiHanLiang());

            if (viewHolder.jieZhiDesEdit.getTag() instanceof TextWatcher) {
                viewHolder.jieZhiDesEdit.removeTextChangedListener((TextWatcher) viewHolder.jieZhiDesEdit.getTag());
            }
            ItemTextWatch jiezhiDesWatch = new ItemTextWatch(ItemTextWatch.TYPE_JIEZHI_DES, position);
            viewHolder.jieZhiDesEdit.addTextChangedListener(jiezhiDesWatch);
            viewHolder.jieZhiDesEdit.setTag(jiezhiDesWatch);
            if (!TextUtils.isEmpty(dataList.get(position).getFenxi_jiezhi_field())) {
                viewHolder.jieZhiDesEdit.setText(dataList.get(position).getFenxi_jiezhi_field());
            } else {
                viewHolder.jieZhiDesEdit.setText("");
            }

            if (viewHolder.jieZhiEdit.getTag() instanceof TextWatcher) {
                viewHolder.jieZhiEdit.removeTextChangedListener((TextWatcher) viewHolder.jieZhiEdit.getTag());
            }
            ItemTextWatch jiezhiTextWatch = new ItemTextWatch(ItemTextWatch.TYPE_JIEZHI, position);
            viewHolder.jieZhiEdit.addTextChangedListener(jiezhiTextWatch);
            viewHolder.jieZhiEdit.setTag(jiezhiTextWatch);
            viewHolder.jieZhiEdit.setText(dataList.get(position).getAnalysisJieZhi());

            //删除
            viewHolder.deleteIcon.setOnClickListener(v -> onDeleteClick(viewHolder, position, v));

            //分析时间标签及动态数据列表的显示
            if (!TextUtils.isEmpty(analysisType)) {
                // Both recognised type values currently set the same label text; other non-empty
                // values leave the label unchanged.
                if ("2".equals(analysisType)) {
                    viewHolder.analysisTimeLabel.setText("分析时间");
                } else if ("3".equals(analysisType)) {
                    viewHolder.analysisTimeLabel.setText("分析时间");
                }

                // A read-only adapter hides the dynamic list for rows without dynamic data; in
                // every other case the list shows, so editable rows can reach its add footer.
                if (!editable && (dataList.get(position).getDynamic_data() == null || dataList.get(position).getDynamic_data().isEmpty())) {
                    viewHolder.dynamicRecycler.setVisibility(View.GONE);
                } else {
                    viewHolder.dynamicRecycler.setVisibility(View.VISIBLE);
                }

            }

            //选择时间
            viewHolder.timeEdit.setOnClickListener(v -> onAddTimeClick(position, v));

            //图片列表
            ArrayList<LocalMedia> picList = new ArrayList<>();
            // Blank path strings are skipped, so ["a.jpg", "", "b.jpg"] yields a two-item picList;
            // the list is new on each bind and is the one passed to the picture callbacks.
            if (EmptyUtils.isNotEmpty(dataList.get(position).getFenxi_pic())) {
                for (int j = 0; j < dataList.get(position).getFenxi_pic().size(); j++) {
                    if (!TextUtils.isEmpty(dataList.get(position).getFenxi_pic().get(j))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(dataList.get(position).getFenxi_pic().get(j));
                        picList.add(localMedia);
                    }
                }
            }


            // A new three-column grid manager is set on every bind, replacing the recycled
            // holder's previous one.
            viewHolder.picRecycler.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            // Only one divider decoration is kept: the one added on the previous bind is removed
            // before a new one is added, so spacing does not build up on recycled holders.
            if (viewHolder.picRecycler.getItemDecorationCount() > 0) {
                viewHolder.picRecycler.removeItemDecorationAt(0);
            }
            // 10dp horizontal and vertical gaps are converted to pixels for the current screen
            // density.
            viewHolder.picRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            //添加图片
            GridImageAdapter adapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {

                @SuppressLint("CheckResult")
                @Override
                public void onAddPicClick() {
                    // The listener gets this row's picList and the outer adapter, so it can change
                    // the pictures and then ask this adapter to refresh.
                    if (HotAddAnalysisDataAdapter.this.clickListener != null) {
                        clickListener.onAddPicClick(position, picList, HotAddAnalysisDataAdapter.this);
                    }
                }

                @Override
                public void onDelPicClick(int index) {
                    if (HotAddAnalysisDataAdapter.this.clickListener != null) {
                        clickListener.onDelPicClick(position, index, picList, HotAddAnalysisDataAdapter.this);
                    }
                }
            });
            // The child grid's delete and edit modes follow the row's edit flag, not the
            // adapter-wide editable flag.
            adapter.isShowDelete(dataList.get(position).isEdit());
            adapter.isEdit(dataList.get(position).isEdit());
            adapter.setList(picList);
            // Editable rows allow up to maxPicCount (9) pictures; read-only rows pass the current
            // count, e.g. 2 for the two-item list above.
            adapter.setSelectMax(dataList.get(position).isEdit() ? maxPicCount : picList.size());
            // The index passed in is a position in the picture grid, used by onPreviewPicClick to
            // index picList.
            adapter.setOnItemClickListener((postion, v) -> onPreviewPicClick(picList, postion, v));
            viewHolder.picRecycler.setAdapter(adapter);

            //可编辑或有图片时显示图片区域
            viewHolder.picLayout.setVisibility((dataList.get(position).isEdit() || picList.size() > 0) ? View.VISIBLE : View.GONE);


            // The dynamic list gets a new linear layout manager on every bind, matching the child
            // adapter that is rebuilt below.
            viewHolder.dynamicRecycler.setLayoutManager(new MyLinearLayoutManager(context, false));

            // A new child adapter is built for the row on each bind and given the row's current
            // dynamic_data list, so a list replaced in onAddItem is picked up on the next rebind.
            HotAddAnalysisDataChildAdapter childAdapter = new HotAddAnalysisDataChildAdapter(context, mode, analysisType, editable, dataList.get(position).isCan_delete(), showTitleTag,
                    dataList.get(position).getDynamic_data(), new HotAddAnalysisDataChildAdapter.ViewClickListener() {
                @Override
                public void onAddItem() {
                    // A new entry is editable, deletable and has empty name and value; it is
                    // appended when the list has entries, otherwise a new one-item list is built
                    // and stored on the bean.
                    if (dataList.get(position).getDynamic_data() != null && !dataList.get(position).getDynamic_data().isEmpty()) {
                        AnalysisDataTypeBean dynamicDataBean = new AnalysisDataTypeBean();
                        dynamicDataBean.setEdit(true);
                        dynamicDataBean.setCan_delete(true);
                        dynamicDataBean.setName("");
                        dynamicDataBean.setValue("");
                        dataList.get(position).getDynamic_data().add(dynamicDataBean);
                    } else {
                        List<AnalysisDataTypeBean> dynamicDatas = new ArrayList<>();
                        AnalysisDataTypeBean dynamicDataBean = new AnalysisDataTypeBean();
                        dynamicDataBean.setEdit(true);
                        dynamicDataBean.setCan_delete(true);
                        dynamicDataBean.setName("");
                        dynamicDataBean.setValue("");
                        dynamicDatas.add(dynamicDataBean);

                        // Replacing the list (rather than adding to it) also covers a null
                        // dynamic_data, which has no list to add to.
                        dataList.get(position).setDynamic_data(dynamicDatas);
                    }

                    // A full refresh is needed because the child adapter may still hold the old
                    // list; rebinding builds a new one over the bean's current list.
                    notifyDataSetChanged();
                }

                @Override
                public void onAddTime(int position) {

                }

                @Override
                public void onDelete(View view, int index) {
                    // The index comes from the child list, while position is this row's dataList
                    // index captured at bind time.
                    HotAddAnalysisDataAdapter.this.showDeleteConfirm(dataList.get(position).getDynamic_data(), position, index);
                }
            });
            viewHolder.dynamicRecycler.setAdapter(childAdapter);

            // Only editable rows get the add-type footer in their dynamic list.
            if (dataList.get(position).isEdit()) {
                addChildFooter(childAdapter, viewHolder.dynamicRecycler);
            }

            // The expanded flag lives in the bean, so it survives recycling and the full rebinds
            // done by toggleExpanded.
            if (dataList.get(position).isExpanded()) {
                viewHolder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                viewHolder.bottomLayout.setVisibility(View.GONE);
            }
            //点击展开
            viewHolder.deleteLayout.setOnClickListener(v -> toggleExpanded(position, v));

        }
    }


    /**
     * Asks the user to confirm removing one dynamic data type; nothing changes unless the confirm
     * button is pressed.
     */
    private void showDeleteConfirm(List<AnalysisDataTypeBean> dynamicDatas, int position, int index) {
        AlertDialogDefault confirmDialog = new AlertDialogDefault(context, "确认删除分析数据类型?", "取消", "确认");
        confirmDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissing is guarded and any exception is only printed, so a cancel tap cannot
                // crash the screen even if the window is already gone.
                try {
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {

                // The entry is re-read from dataList at the captured row index, and removal
                // happens only when the list exists, is non-empty and its size is at least index.
                if (dataList.get(position).getDynamic_data() != null && !dataList.get(position).getDynamic_data().isEmpty()) {
                    if (dataList.get(position).getDynamic_data().size() >= index) {
                        dataList.get(position).getDynamic_data().remove(index);
                    }
                }


                // Rebinds every row so the row's child adapter is rebuilt without the removed
                // entry and the numbering stays right.
                notifyDataSetChanged();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }


    //时间选择
    private void onAddTimeClick(int position, View view) {
        // Receives the dataList index captured at bind time; the listener is expected to store the
        // chosen time in that bean and refresh.
        clickListener.onAddTime(position);
    }

    //提示
    private void onHintClick(int position, View view) {
        // Sent only for rows whose hint icon shows: mode 1, not editable and not deletable.
        if (clickListener != null) {
            clickListener.onHint(position);
        }
    }

    //删除
    private void onDeleteClick(ViewHolder viewHolder, int position, View view) {
        // Forwarded only while the icon shows, i.e. for rows past the first whose bean allows
        // deletion.
        if (viewHolder.deleteIcon.getVisibility() == View.VISIBLE) {
            clickListener.onDelete(view, position);
        }
    }

    //预览图片
    private void onPreviewPicClick(ArrayList<LocalMedia> picList, int postion, View v) {
        // Opens a full picture preview starting at the tapped index, using the same LocalMedia
        // list the grid shows.
        if (picList.size() > 0) {
            LocalMedia media = picList.get(postion);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            // Needs the adapter's context to be an Activity for the preview screen to launch.
            PictureSelector.create((Activity) context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(postion, false, picList);
        }
    }

    //点击展开
    private void toggleExpanded(int position, View view) {
        // Flipping the flag and doing a full refresh makes onBindViewHolder switch the arrow icon
        // and the bottom section's visibility.
        dataList.get(position).setExpanded(!dataList.get(position).isExpanded());
        notifyDataSetChanged();
    }


    /**
     * Called from the outer footer's add button; the listener is expected to add a bean to
     * dataList and notify this adapter.
     */
    private void onAddItemClick(View view) {
        clickListener.onAddItem();
    }

    //添加子footer
    private void addChildFooter(HotAddAnalysisDataChildAdapter adapter, RecyclerView recyclerView) {
        // Inflated against the child RecyclerView with attachToRoot false, so the layout params
        // fit that list while the child adapter attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView addDataTypeTv = view.findViewById(R.id.item_tv_footer_add_item);
        // Link-style HTML text is rendered as styled text for the add-type button.
        addDataTypeTv.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加分析数据类型</u></font>"));
        // The child adapter then adds its own footer row, as setFooterView does here.
        adapter.setFooterView(view);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the one stored view instance rather than inflating a new
        // view.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        // Normal rows inflate a new row layout, which the RecyclerView attaches to the parent
        // itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_add_analysis_data_asbm, parent, false);
        return new ViewHolder(layout);
    }


    /**
     * An inner class so that its constructor can compare the given view with the outer adapter's
     * headerView and footerView to decide which fields to look up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //footer
        public LinearLayout footerAddLayout;

        //<--序号-->
        public TextView numText;
        //测量时间
        public EditText timeEdit;

        //名称
        public EditText nameEdit;
        //数据
        public EditText dataEdit;
        public EditText peopleEdit;

        //图片
        public LinearLayout picLayout;
        public RecyclerView picRecycler;

        //删除
        public ImageView deleteIcon;
        public ImageView hintIcon;
        public TextView titleTag;

        public LinearLayout timeLayout;
        public LinearLayout nameLayout;
        public LinearLayout dataLayout;
        public View dataDivider;
        public LinearLayout userLayout;

        public View keRanQiTopDivider;

        public TextView analysisTimeLabel;

        public LinearLayout keRanQiLayout;
        public View keRanQiDivider;
        //可燃气体描述
        public EditText keRanQiDesEdit;
        public EditText keRanQiEdit;

        //氧气含量
        public LinearLayout yangQiLayout;
        public View yangQiDivider;
        public EditText yangQiEdit;

        public LinearLayout jieZhiLayout;
        public View jieZhiDivider;
        public EditText jieZhiDesEdit;
        public EditText jieZhiEdit;

        public TextView analysisLabel;
        public RecyclerView dynamicRecycler;

        public ImageView expandIcon;
        public LinearLayout bottomLayout;
        //点击展开
        public LinearLayout deleteLayout;


        /**
         * Header holders bind no fields and footer holders bind only footerAddLayout; all other
         * fields stay null for those two kinds.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Identity comparison: only the exact stored header instance counts as a header.
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                footerAddLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }

            // Any id missing from the row layout leaves its field null, and onBindViewHolder would
            // then throw when it uses that field.
            numText = itemView.findViewById(R.id.tv_num);
            peopleEdit = itemView.findViewById(R.id.et_people);
            analysisTimeLabel = itemView.findViewById(R.id.tv_analysis_time);
            timeEdit = itemView.findViewById(R.id.et_time);
            nameEdit = itemView.findViewById(R.id.et_name);
            dataEdit = itemView.findViewById(R.id.et_data);


            deleteIcon = itemView.findViewById(R.id.iv_delete);
            hintIcon = itemView.findViewById(R.id.iv_hint);
            titleTag = itemView.findViewById(R.id.tv_title_tag);

            picLayout = itemView.findViewById(R.id.ll_pic);
            picRecycler = itemView.findViewById(R.id.recyclerView_pic);


            timeLayout = itemView.findViewById(R.id.ll_analysis_time);
            nameLayout = itemView.findViewById(R.id.ll_analysis_name);
            dataLayout = itemView.findViewById(R.id.ll_analysis_data);
            dataDivider = itemView.findViewById(R.id.view_analysis_data);
            userLayout = itemView.findViewById(R.id.ll_analysis_user);

            keRanQiTopDivider = itemView.findViewById(R.id.view_AnalysisKeRanQiTop);

            keRanQiLayout = itemView.findViewById(R.id.ll_AnalysisKeRanQi);
            keRanQiDivider = itemView.findViewById(R.id.view_AnalysisKeRanQi);
            keRanQiDesEdit = itemView.findViewById(R.id.et_keranqi_des);
            keRanQiEdit = itemView.findViewById(R.id.et_keranqi);

            yangQiLayout = itemView.findViewById(R.id.ll_AnalysisYangQiHanLiang);
            yangQiDivider = itemView.findViewById(R.id.view_AnalysisYangQiHanLiang);
            yangQiEdit = itemView.findViewById(R.id.et_yangqihanliang);

            jieZhiLayout = itemView.findViewById(R.id.ll_AnalysisJieZhi);
            jieZhiDivider = itemView.findViewById(R.id.view_AnalysisJieZhi);
            jieZhiDesEdit = itemView.findViewById(R.id.et_jiezhi_des);
            jieZhiEdit = itemView.findViewById(R.id.et_jiezhi);


            analysisLabel = itemView.findViewById(R.id.tv_analysis);
            dynamicRecycler = itemView.findViewById(R.id.rv_analysis_data);

            expandIcon = itemView.findViewById(R.id.three_image);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            deleteLayout = itemView.findViewById(R.id.ll_delete);


            // Starting the time field as non-focusable means the first tap fires its click
            // listener instead of opening the keyboard.
            timeEdit.setFocusable(false);
            timeEdit.setFocusableInTouchMode(false);

        }
    }


    public interface ViewClickListener {
        void onAddItem();

        void onAddTime(int position);


        void onAddPicClick(int position, ArrayList<LocalMedia> picList, RecyclerView.Adapter adapter);

        void onDelPicClick(int position, int index, ArrayList<LocalMedia> picList, RecyclerView.Adapter adapter);

        void onDelete(View view, int postion);

    }

    /**
     * Copies one EditText's text into one field of one bean; the type picks the setter and the
     * position picks the bean in dataList.
     */
    public class ItemTextWatch implements TextWatcher {

        public static final int TYPE_NAME = 0;
        public static final int TYPE_DATA = 1;
        public static final int TYPE_USER = 2;
        public static final int TYPE_KERANQI_DES= 3;
        public static final int TYPE_KERANQI = 4;
        public static final int TYPE_YANGQI = 5;
        public static final int TYPE_JIEZHI_DES= 6;
        public static final int TYPE_JIEZHI = 7;


        /**
         * One of the TYPE_ constants declared above; any other value matches no case, so
         * afterTextChanged does nothing.
         */
        private int type;
        /**
         * A dataList index (header offset already removed), fixed when onBindViewHolder creates
         * the watcher.
         */
        private int position;

        /**
         * A new watcher is made per field on each bind and kept in the EditText's tag so the next
         * bind can remove it.
         */
        public ItemTextWatch(int type, int position) {
            this.type = type;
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
            // Writes are skipped when the list is null, empty or shorter than the captured index,
            // for example after rows are removed before the holder is bound again.
            if (dataList != null && !dataList.isEmpty()&&dataList.size()>position) {
                {
                    switch (type) {
                        case TYPE_NAME:
                            // Every case stores the trimmed text, with blank input saved as "": "
                            // 12.5 " becomes "12.5" and "   " becomes "".
                            dataList.get(position).setAnalysisName(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                            break;
                        case TYPE_DATA:
                            dataList.get(position).setAnalysisData(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");

                            break;
                        case TYPE_USER:
                            dataList.get(position).setAnalysisUser(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                            break;
                        case TYPE_KERANQI:
                            dataList.get(position).setAnalysisKeRanQi(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                            break;
                        case TYPE_KERANQI_DES:
                            dataList.get(position).setFenxi_keranqi_field(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                            break;
                        case TYPE_YANGQI:
                            dataList.get(position).setAnalysisYangQiHanLiang(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                            break;
                        case TYPE_JIEZHI:
                            dataList.get(position).setAnalysisJieZhi(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                            break;
                        case TYPE_JIEZHI_DES:
                            dataList.get(position).setFenxi_jiezhi_field(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                            break;


                    }
                }

            }
        }
    }
}
