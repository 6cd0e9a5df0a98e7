/*
 * Shows a list of analysis-record rows, and can add one header view before the rows and one footer
 * view after them. Each data row comes from a WorkAddAnalysisDataBean in the list passed to the
 * constructor. Text watchers write typed values straight back into those beans. Time, delete,
 * picture, footer add-item and expand taps are forwarded to the AnalysisDataViewClickListener.
 * Adapter positions map to list indices by subtracting one when a header is set. Expanded state is
 * kept in each bean, and toggling it rebinds every row.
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
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:受限空间作业分析数据Adapter
 */
public class ConfinedSpaceAddAnalysisDataAdapter extends RecyclerView.Adapter<ConfinedSpaceAddAnalysisDataAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType. Header and footer rows reuse the single views
     * given to the setters, and normal rows inflate a new layout.
     */
    public static final int TYPE_HEADER = 0; //说明是带有Header的
    public static final int TYPE_FOOTER = 1; //说明是带有Footer的
    public static final int TYPE_NORMAL = 2; //说明是不带有header和footer的


    private List<WorkAddAnalysisDataBean> dataList;
    private Context context;
    /**
     * Picture limit used only when the adapter is editable. In read-only mode the limit becomes
     * the row's current picture count.
     */
    private int maxPicCount = 9;//添加图片的数量
    private AnalysisDataViewClickListener clickListener;
    private View headerView;
    private View footerView;
    private boolean titleTagVisible;//标题序号角标是否可见
    /**
     * Adapter-wide flag that drives only the picture grid. Field editing and the delete icon
     * follow each bean's isEdit instead.
     */
    private boolean editable;//是否可编辑

    /**
     * Stores the caller's list by reference, so edits made through the watchers are visible to the
     * caller. A null list is allowed by getItemCount, which then counts only the header and
     * footer, so no data row is ever bound.
     */
    public ConfinedSpaceAddAnalysisDataAdapter(Context context, boolean isEditable, boolean isTitleTagVisible, List<WorkAddAnalysisDataBean> itemList, AnalysisDataViewClickListener clickListener) {
        this.context = context;
        this.editable = isEditable;
        this.titleTagVisible = isTitleTagVisible;
        this.clickListener = clickListener;
        this.dataList = itemList;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * The header takes adapter position 0 and shifts every data row down by one, which is why the
     * change is reported as an insertion at 0.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * getItemCount is read after the field is set, so it already includes the footer. Example: 3
     * rows and no header give a count of 4, and the insertion is reported at position 3.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }


    /**
     * Example with both a header and a footer over 2 rows: the count is 4, position 0 is the
     * header, position 3 is the footer, and positions 1 and 2 are normal rows.
     */
    @Override
    public int getItemViewType(int position) {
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
     * Data size plus one for each extra view present. A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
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
     * Header and footer holders wrap the same view instance every time. The ViewHolder constructor
     * compares against these instances to decide which child views to look up.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confined_space_add_analysis_data_asbm, parent, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(AnalysisDataViewClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Converts the adapter position to a list index. With a header, position 3 becomes
            // index 2, and that row is numbered "3".
            final int dataPosition = headerView != null ? position - 1 : position;
            //设置序号
            holder.numberText.setText(String.valueOf(dataPosition + 1));
            holder.titleTag.setVisibility(titleTagVisible ? View.VISIBLE : View.GONE);
            // In edit mode the first row (index 0) never shows a delete icon. The time field stays
            // non-focusable in both modes, so a tap reaches its click listener instead of opening
            // the keyboard. Only enabled and clickable change between modes.
            if (dataList.get(dataPosition).isEdit()) {
                holder.deleteIcon.setVisibility(dataPosition == 0 ? View.GONE : View.VISIBLE);
                holder.timeEdit.setClickable(true);
                holder.timeEdit.setEnabled(true);
                holder.timeEdit.setFocusable(false);
                holder.timeEdit.setFocusableInTouchMode(false);
                holder.timeEdit.setHint("请选择时间");
                holder.nameEdit.setFocusable(true);
                holder.nameEdit.setFocusableInTouchMode(true);
                holder.nameEdit.setHint("请输入");
                holder.jieZhiEdit.setFocusable(true);
                holder.jieZhiEdit.setFocusableInTouchMode(true);
                holder.jieZhiEdit.setHint("请输入");
                holder.keRanQiEdit.setFocusable(true);
                holder.keRanQiEdit.setFocusableInTouchMode(true);
                holder.keRanQiEdit.setHint("请输入");
                holder.yangQiHanLiangEdit.setFocusable(true);
                holder.yangQiHanLiangEdit.setFocusableInTouchMode(true);
                holder.yangQiHanLiangEdit.setHint("请输入");
                holder.buweiEdit.setFocusable(true);
                holder.buweiEdit.setFocusableInTouchMode(true);
                holder.buweiEdit.setHint("请输入");
                holder.peopleEdit.setFocusable(true);
                holder.peopleEdit.setFocusableInTouchMode(true);
                holder.peopleEdit.setHint("请输入");
            } else {
                // Read-only rows clear their hints so empty fields show nothing, and turning focus
                // off blocks typing even though the text watchers below are still attached.
                holder.deleteIcon.setVisibility(View.GONE);
                holder.timeEdit.setEnabled(false);
                holder.timeEdit.setClickable(false);
                holder.timeEdit.setFocusable(false);
                holder.timeEdit.setFocusableInTouchMode(false);
                holder.timeEdit.setHint("");
                holder.nameEdit.setFocusable(false);
                holder.nameEdit.setFocusableInTouchMode(false);
                holder.nameEdit.setHint("");
                holder.jieZhiEdit.setFocusable(false);
                holder.jieZhiEdit.setFocusableInTouchMode(false);
                holder.jieZhiEdit.setHint("");
                holder.keRanQiEdit.setFocusable(false);
                holder.keRanQiEdit.setFocusableInTouchMode(false);
                holder.keRanQiEdit.setHint("");
                holder.yangQiHanLiangEdit.setFocusable(false);
                holder.yangQiHanLiangEdit.setFocusableInTouchMode(false);
                holder.yangQiHanLiangEdit.setHint("");
                holder.buweiEdit.setFocusable(false);
                holder.buweiEdit.setFocusableInTouchMode(false);
                holder.buweiEdit.setHint("");
                holder.peopleEdit.setFocusable(false);
                holder.peopleEdit.setFocusableInTouchMode(false);
                holder.peopleEdit.setHint("");
            }
            // Each warning flag paints its field's layout color_FFE6E6, otherwise white. Both
            // branches set a colour, so a recycled holder never keeps the previous row's
            // highlight.
            if (dataList.get(dataPosition).isAnalysisJieZhi_Warning()) {
                holder.jieZhiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.jieZhiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(dataPosition).isAnalysisKeRanQi_Warning()) {
                holder.keRanQiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.keRanQiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(dataPosition).isAnalysisYangQiHanLiang_Warning()) {
                holder.yangQiHanLiangLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.yangQiHanLiangLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(dataPosition).isAnalysisTime_Warning()) {
                holder.timeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.timeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(dataPosition).isAnalysisName_Warning()) {
                holder.nameLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.nameLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(dataPosition).isAnalysisBuwei_Warning()) {
                holder.buweiLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.buweiLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (dataList.get(dataPosition).isAnalysisUser_Warning()) {
                holder.userLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.userLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }


            // The time text is only displayed here. It has no watcher, so changing it goes through
            // onAddTime.
            holder.timeEdit.setText(dataList.get(dataPosition).getAnalysisTime());
            // The name row and its divider are hidden regardless of edit mode.
            holder.nameLayout.setVisibility(View.GONE);
            holder.nameDivider.setVisibility(View.GONE);

            // The watcher from the last bind is kept in the view's tag and removed first. Without
            // this, a recycled holder would keep writing into the previous row's bean.
            if (holder.jieZhiEdit.getTag() instanceof TextWatcher) {
                holder.jieZhiEdit.removeTextChangedListener((TextWatcher) holder.jieZhiEdit.getTag());//每次都要先移除
            }
            // The watcher is attached before setText, so setting the text runs afterTextChanged
            // and writes the trimmed value back into the same bean. For example, " 12 " is stored
            // as "12". The same order is used for the four fields that follow.
            ItemTextWatch itemTextWatchJieZhi = new ItemTextWatch(0, dataPosition);
            holder.jieZhiEdit.addTextChangedListener(itemTextWatchJieZhi);
            holder.jieZhiEdit.setTag(itemTextWatchJieZhi);
            holder.jieZhiEdit.setText(dataList.get(dataPosition).getAnalysisJieZhi());
            if (holder.keRanQiEdit.getTag() instanceof TextWatcher) {
                holder.keRanQiEdit.removeTextChangedListener((TextWatcher) holder.keRanQiEdit.getTag());//每次都要先移除
            }
            // Field code 1 routes this field's text to setAnalysisKeRanQi in the watcher.
            ItemTextWatch itemTextWatchKeRanQi = new ItemTextWatch(1, dataPosition);
            holder.keRanQiEdit.addTextChangedListener(itemTextWatchKeRanQi);
            holder.keRanQiEdit.setTag(itemTextWatchKeRanQi);
            holder.keRanQiEdit.setText(dataList.get(dataPosition).getAnalysisKeRanQi());
            if (holder.yangQiHanLiangEdit.getTag() instanceof TextWatcher) {
                holder.yangQiHanLiangEdit.removeTextChangedListener((TextWatcher) holder.yangQiHanLiangEdit.getTag());//每次都要先移除
            }
            // Field code 2 routes this field's text to setAnalysisYangQiHanLiang in the watcher.
            ItemTextWatch itemTextWatchYangQiHanLiang = new ItemTextWatch(2, dataPosition);
            holder.yangQiHanLiangEdit.addTextChangedListener(itemTextWatchYangQiHanLiang);
            holder.yangQiHanLiangEdit.setTag(itemTextWatchYangQiHanLiang);
            holder.yangQiHanLiangEdit.setText(dataList.get(dataPosition).getAnalysisYangQiHanLiang());
            if (holder.buweiEdit.getTag() instanceof TextWatcher) {
                holder.buweiEdit.removeTextChangedListener((TextWatcher) holder.buweiEdit.getTag());//每次都要先移除
            }
            // Field code 3 routes this field's text to setAnalysisBuwei in the watcher.
            ItemTextWatch itemTextWatchBuwei = new ItemTextWatch(3, dataPosition);
            holder.buweiEdit.addTextChangedListener(itemTextWatchBuwei);
            holder.buweiEdit.setTag(itemTextWatchBuwei);
            holder.buweiEdit.setText(dataList.get(dataPosition).getAnalysisBuwei());
            if (holder.peopleEdit.getTag() instanceof TextWatcher) {
                holder.peopleEdit.removeTextChangedListener((TextWatcher) holder.peopleEdit.getTag());//每次都要先移除
            }
            // Field code 4 routes this field's text to setAnalysisUser in the watcher.
            ItemTextWatch itemTextWatchPeople = new ItemTextWatch(4, dataPosition);
            holder.peopleEdit.addTextChangedListener(itemTextWatchPeople);
            holder.peopleEdit.setTag(itemTextWatchPeople);
            holder.peopleEdit.setText(dataList.get(dataPosition).getAnalysisUser());


            //时间点击事件
            holder.timeEdit.setOnClickListener(v -> onAddTimeClick(dataPosition, v));

            //设置图片
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            // A fresh media list is built on every bind from the bean's picture paths, skipping
            // empty entries. For example, ["a", "", "b"] gives 2 items. Positions later reported
            // by the grid index this filtered list, not the bean's raw list.
            if (EmptyUtils.isNotEmpty(dataList.get(dataPosition).getFenxi_pic())) {
                for (int i = 0; i < dataList.get(dataPosition).getFenxi_pic().size(); i++) {
                    if (TextUtils.isEmpty(dataList.get(dataPosition).getFenxi_pic().get(i))) {
                        continue;
                    }
                    LocalMedia media = new LocalMedia();
                    media.setPath(dataList.get(dataPosition).getFenxi_pic().get(i));
                    selectList.add(media);
                }
            }
            // Three columns, with a new layout manager each bind.
            holder.picRecycler.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            // Drops the decoration added by an earlier bind so spacing does not stack up on a
            // recycled picture grid.
            if (holder.picRecycler.getItemDecorationCount() > 0) {
                holder.picRecycler.removeItemDecorationAt(0);
            }
            // 10dp spacing is converted to pixels for both gaps.
            holder.picRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            // A new grid adapter is created per bind. Its callbacks capture this row's index and
            // media list, and pass this outer adapter along so the listener can refresh after
            // changing pictures.
            GridImageAdapter gridImageAdapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onAddPicClick() {
                    if (clickListener != null) {
                        clickListener.onAddPicClick(dataPosition, selectList, ConfinedSpaceAddAnalysisDataAdapter.this);
                    }
                }

                @Override
                public void onDelPicClick(int delPos) {
                    if (clickListener != null) {
                        clickListener.onDelPicClick(dataPosition, delPos, selectList, ConfinedSpaceAddAnalysisDataAdapter.this);
                    }
                }
            });
            gridImageAdapter.isShowDelete(editable);
            gridImageAdapter.isEdit(editable);
            gridImageAdapter.setList(selectList);
            // The cap is 9 when editable. When read-only it equals the current count, e.g. 4
            // pictures give a cap of 4.
            gridImageAdapter.setSelectMax(editable ? maxPicCount : selectList.size());
            gridImageAdapter.setOnItemClickListener((position1, v) -> previewPicture(selectList, position1, v));
            holder.picRecycler.setAdapter(gridImageAdapter);
            // Only in read-only mode does the picture section hide itself when the row has no
            // pictures.
            if (!editable) {
                holder.picLayout.setVisibility(selectList.size() > 0 ? View.VISIBLE : View.GONE);
            }

            //删除事件
            holder.deleteIcon.setOnClickListener(v -> deleteItem(holder, dataPosition, v));

            //展开
            if (dataList.get(dataPosition).isExpanded()) {
                // Expanded state lives in the bean, so it survives view recycling and rebinds.
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                holder.bottomLayout.setVisibility(View.GONE);
            }
            // Tapping deleteLayout toggles the row's expanded state. Deletion is handled by the
            // icon's own listener.
            holder.deleteLayout.setOnClickListener(v -> toggleExpanded(dataPosition, v));

        } else if (getItemViewType(position) == TYPE_HEADER) {
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer tap is wired only if a listener exists at bind time. A listener set later
            // via setOnClickListener takes effect when the footer is bound again.
            if (clickListener != null) {
                holder.footerAddLayout.setOnClickListener(v -> onAddItemClick(v));
            }
        }
    }

    /**
     * Flips the bean's flag, then rebinds every row. That rebind recreates all watchers and
     * picture adapters, not just this row's.
     */
    private void toggleExpanded(int position, View v) {
        dataList.get(position).setExpanded(!dataList.get(position).isExpanded());
        notifyDataSetChanged();
    }

    /**
     * No null check here, because this is only attached when onBindViewHolder found a listener.
     */
    private void onAddItemClick(View v) {
        clickListener.onAddItem();
    }

    /**
     * Checks visibility at tap time, so the first row and read-only rows never report a delete.
     * The listener receives the list index, not the adapter position.
     */
    private void deleteItem(ViewHolder holder, int position, View v) {
        if (holder.deleteIcon.getVisibility() == View.VISIBLE) {
            clickListener.onDelete(v, position);
        }
    }

    /**
     * The stored context is cast to Activity, so it must be one when a preview is opened.
     * position1 indexes the filtered media list built during bind.
     */
    private void previewPicture(ArrayList<LocalMedia> selectList, int position1, View v) {
        // 预览
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position1);
            PictureMimeType.getMimeType(media.getMimeType());
            // Opens the picture library's preview at the tapped picture with Glide loading images,
            // without full-screen mode.
            PictureSelector.create((Activity) context).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(position1, false, selectList);
        }
    }


    /**
     * Passes the row's list index to the listener.
     */
    private void onAddTimeClick(int position, View v) {
        clickListener.onAddTime(position);
    }


    /**
     * Ties one EditText to one bean field. The codes are 0 jieZhi, 1 keRanQi, 2 yangQiHanLiang, 3
     * buwei, 4 user and 5 name. The position is the list index fixed when the row was bound.
     */
    public class ItemTextWatch implements TextWatcher {

        private int fieldType;
        private int position;

        public ItemTextWatch(int fieldType, int position) {
            this.fieldType = fieldType;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }


        @Override
        public void afterTextChanged(Editable editable) {
            // Skips writing when the list is empty or the stored index is past its end, such as
            // after rows were removed before a rebind detached this watcher.
            if (dataList != null && !dataList.isEmpty()) {
                if (dataList.size() > position) {
                    // An unknown field code writes nothing.
                    switch (fieldType) {
                        case 0:
                            // Leading and trailing spaces are dropped, and whitespace-only text is
                            // stored as an empty string.
                            dataList.get(position).setAnalysisJieZhi(TextUtils.isEmpty(editable.toString().trim()) ? "" : editable.toString().trim());
                            break;
                        case 1:
                            dataList.get(position).setAnalysisKeRanQi(TextUtils.isEmpty(editable.toString().trim()) ? "" : editable.toString().trim());
                            break;
                        case 2:
                            dataList.get(position).setAnalysisYangQiHanLiang(TextUtils.isEmpty(editable.toString().trim()) ? "" : editable.toString().trim());
                            break;
                        case 3:
                            dataList.get(position).setAnalysisBuwei(TextUtils.isEmpty(editable.toString().trim()) ? "" : editable.toString().trim());
                            break;
                        case 4:
                            dataList.get(position).setAnalysisUser(TextUtils.isEmpty(editable.toString().trim()) ? "" : editable.toString().trim());
                            break;
                        case 5:
                            dataList.get(position).setAnalysisName(TextUtils.isEmpty(editable.toString().trim()) ? "" : editable.toString().trim());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Only data-row holders fill these fields. Header holders leave all of them null, and footer
     * holders set only footerAddLayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditText timeEdit;
        public EditText nameEdit;
        public EditText jieZhiEdit;
        public EditText keRanQiEdit;
        public EditText yangQiHanLiangEdit;
        public EditText buweiEdit;
        public EditText peopleEdit;
        public TextView numberText;
        public ImageView deleteIcon;
        public LinearLayout nameLayout;
        public LinearLayout userLayout;
        public LinearLayout jieZhiLayout;
        public LinearLayout keRanQiLayout;
        public LinearLayout yangQiHanLiangLayout;
        public LinearLayout buweiLayout;
        public LinearLayout deleteLayout;
        public LinearLayout timeLayout;
        public LinearLayout footerAddLayout;
        public TextView titleTag;
        public LinearLayout picLayout;
        public RecyclerView picRecycler;
        public View peopleDivider;
        public View nameDivider;
        public View buweiDivider;
        public View timeDivider;
        public ImageView expandIcon;
        public LinearLayout bottomLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            //根据不同类型进行初始化View
            if (itemView == ConfinedSpaceAddAnalysisDataAdapter.this.headerView) {
                // Header holder: the caller's view is used as-is, so no child views are looked up.
                return;
            } else {
                if (itemView == ConfinedSpaceAddAnalysisDataAdapter.this.footerView) {
                    // Footer holder: only the add-item area is needed for its click handler.
                    footerAddLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                } else {
                    numberText = itemView.findViewById(R.id.tv_num);
                    peopleEdit = itemView.findViewById(R.id.et_people);
                    timeEdit = itemView.findViewById(R.id.et_time);
                    nameEdit = itemView.findViewById(R.id.et_name);
                    buweiEdit = itemView.findViewById(R.id.et_buwei);
                    jieZhiEdit = itemView.findViewById(R.id.et_jiezhi);
                    keRanQiEdit = itemView.findViewById(R.id.et_keranqi);
                    yangQiHanLiangEdit = itemView.findViewById(R.id.et_yangqihanliang);
                    deleteLayout = itemView.findViewById(R.id.ll_delete);
                    deleteIcon = itemView.findViewById(R.id.iv_delete);
                    userLayout = itemView.findViewById(R.id.ll_AnalysisUser);
                    jieZhiLayout = itemView.findViewById(R.id.ll_AnalysisJieZhi);
                    keRanQiLayout = itemView.findViewById(R.id.ll_AnalysisKeRanQi);
                    yangQiHanLiangLayout = itemView.findViewById(R.id.ll_AnalysisYangQiHanLiang);
                    timeLayout = itemView.findViewById(R.id.ll_AnalysisYangTime);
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
                    // Makes the time field non-focusable from creation, so taps go to its click
                    // listener rather than opening the keyboard.
                    timeEdit.setFocusable(false);
                    timeEdit.setFocusableInTouchMode(false);
                }
            }
        }
    }


    public interface ViewClickListener {
        void onDelete(View v, int position);

        void onAddItem();

        void onAddTime(int position);

        void onAddPicClick(int pos, ArrayList<LocalMedia> selectList, RecyclerView.Adapter adapter);

        void onDelPicClick(int pos, int delPos, ArrayList<LocalMedia> selectList, RecyclerView.Adapter adapter);
    }

}
