/*
 * Shows a list of pipe records as rows that can be edited or are read-only, with an optional
 * header view before them and an optional footer view after them, all using one ViewHolder class.
 * The caller's list is held by reference and changed in place: each row's four text fields write
 * back into their bean through ItemTextWatch, and the expand toggle flips a flag on the bean.
 * Warning flags on each bean colour the matching field's background. Delete and add clicks are
 * passed to the ViewClickListener; the adapter itself never adds or removes list entries. Data
 * positions are shifted by one whenever a header is set.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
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
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.NumberInputFilter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;

import java.util.List;

public class WorkmanshipInfoAdapter extends RecyclerView.Adapter<WorkmanshipInfoAdapter.ViewHolder> {
    /**
     * When these are non-null they take the first and last adapter positions; ViewHolder compares
     * its itemView against them by identity to decide which child views to look up.
     */
    private View headerView;
    private View footerView;
    //正常状态下的item
    public static final int TYPE_NORMAL = 2;
    //底部view
    public static final int TYPE_FOOTER = 1;
    //头部view
    public static final int TYPE_HEADER = 0;
    /**
     * Used during binding to resolve the background colour resources.
     */
    private Context context;
    /**
     * Fixed at construction and applied to every data row: true shows tags, delete icons and hints
     * and makes fields focusable, false hides and disables them.
     */
    private boolean editable;
    /**
     * The caller's list itself, not a copy, so edits and expand toggles show up in the caller's
     * data. getItemCount and afterTextChanged treat null as empty.
     */
    private List<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipeInfos;

    public WorkmanshipInfoAdapter(Context context, boolean editable,
                                  List<RequestStartUpSaveBean.step3Bean.PipeInfoBean> workmanshipAsbmBeans,
                                  ViewClickListener viewClickListener) {
        this.context = context;
        this.editable = editable;
        pipeInfos = workmanshipAsbmBeans;
        this.listener = viewClickListener;
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for each of header and footer that is set. Example: 3 beans with both set
        // gives 2 + 3 = 5, and with only a footer it gives 4.
        if (headerView == null && footerView == null) {
            return pipeInfos == null ? 0 : pipeInfos.size();
        } else if (headerView == null && footerView != null) {
            return 1 + (pipeInfos == null ? 0 : pipeInfos.size());
        } else if (headerView != null && footerView == null) {
            return 1 + (pipeInfos == null ? 0 : pipeInfos.size());
        } else {
            return 2 + (pipeInfos == null ? 0 : pipeInfos.size());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With both views set and 3 beans, position 0 is the header, position 4 (count − 1) is the
        // footer and positions 1 to 3 are data rows.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * The field is assigned before getItemCount is called, so the count already includes the
     * footer. Example: 3 beans and no header gives a count of 4, so index 3 is reported as
     * inserted.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View headerView) {
        // The header always sits at adapter position 0, so every data row shifts down by one.
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setOnClickListener(ViewClickListener listener) {
        // The footer's add click is only wired when a listener exists at bind time, so changing it
        // here affects footers bound afterwards.
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only data rows read from pipeInfos; header rows need no binding, and footer rows only
        // get a click handler.
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Data rows follow the header, if any.
            position = headerView == null ? position : position - 1;
            // Captured after the header offset is removed, so delete and expand act on list
            // indexes. Example: with a header, adapter position 3 becomes item 2.
            final int itemPosition = position;
            // Shown numbering starts at 1 while the list index starts at 0.
            holder.numberText.setText(String.valueOf(position + 1));

            // 管道名称
            holder.pipeNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

            // 危险介质
            holder.mediumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

            if (editable) {
                holder.titleTag.setVisibility(View.VISIBLE);
                // The first row never offers a delete icon, so in edit mode at least one row
                // stays. onDeleteClicked checks this same visibility.
                holder.deleteIcon.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

                holder.pipeNameTag.setVisibility(View.VISIBLE);
                holder.pipeNameEdit.setFocusable(true);
                holder.pipeNameEdit.setFocusableInTouchMode(true);
                holder.pipeNameEdit.setHint("请输入");

                holder.mediumTag.setVisibility(View.VISIBLE);
                holder.mediumEdit.setFocusable(true);
                holder.mediumEdit.setFocusableInTouchMode(true);
                holder.mediumEdit.setHint("请输入");

                holder.temperatureTag.setVisibility(View.VISIBLE);
                holder.temperatureEdit.setFocusable(true);
                holder.temperatureEdit.setFocusableInTouchMode(true);
                holder.temperatureEdit.setHint("请输入");

                holder.pressureTag.setVisibility(View.VISIBLE);
                holder.pressureEdit.setFocusable(true);
                holder.pressureEdit.setFocusableInTouchMode(true);
                holder.pressureEdit.setHint("请输入");
            } else {
                // Holders are recycled between rows, so every property set in the edit branch is
                // reset here; leaving one out would carry a previous row's state over.
                holder.titleTag.setVisibility(View.GONE);
                holder.deleteIcon.setVisibility(View.GONE);

                holder.pipeNameTag.setVisibility(View.GONE);
                holder.pipeNameEdit.setFocusable(false);
                holder.pipeNameEdit.setFocusableInTouchMode(false);
                holder.pipeNameEdit.setHint("");

                holder.mediumTag.setVisibility(View.GONE);
                holder.mediumEdit.setFocusable(false);
                holder.mediumEdit.setFocusableInTouchMode(false);
                holder.mediumEdit.setHint("");

                holder.temperatureTag.setVisibility(View.GONE);
                holder.temperatureEdit.setFocusable(false);
                holder.temperatureEdit.setFocusableInTouchMode(false);
                holder.temperatureEdit.setHint("");

                holder.pressureTag.setVisibility(View.GONE);
                holder.pressureEdit.setFocusable(false);
                holder.pressureEdit.setFocusableInTouchMode(false);
                holder.pressureEdit.setHint("");
            }

            // 校验状态
            if (pipeInfos.get(position).getPipe_name_warning()) {
                // Both branches set a colour, so a recycled view never keeps another row's warning
                // highlight. The flags themselves are set on the beans outside this adapter.
                holder.pipeNameLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.pipeNameLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (pipeInfos.get(position).getMedium_warning()) {
                holder.mediumLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.mediumLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (pipeInfos.get(position).getTemperature_warning()) {
                holder.temperatureLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.temperatureLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            if (pipeInfos.get(position).getPressure_warning()) {
                holder.pressureLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.pressureLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // 管道名称
            if (holder.pipeNameEdit.getTag() instanceof TextWatcher) {
                // The previous watcher is kept in the view tag and removed first; otherwise a
                // recycled holder would also keep writing into the row it showed before.
                holder.pipeNameEdit.removeTextChangedListener((TextWatcher) holder.pipeNameEdit.getTag());
            }
            // Field indexes 0 to 3 stand for pipe name, medium, temperature and pressure, matching
            // the switch in afterTextChanged.
            TextWatcher pipeNameTextWatcher = new ItemTextWatch(0, position);
            holder.pipeNameEdit.addTextChangedListener(pipeNameTextWatcher);
            // The watcher is attached before setText, so the setText below triggers it and writes
            // the trimmed text back. Example: a stored " A1 " becomes "A1", and a null name
            // becomes "".
            holder.pipeNameEdit.setTag(pipeNameTextWatcher);

            if (!TextUtils.isEmpty(pipeInfos.get(position).getPipe_name())) {
                holder.pipeNameEdit.setText(pipeInfos.get(position).getPipe_name());
            } else {
                holder.pipeNameEdit.setText("");
            }

            // 危险介质
            if (holder.mediumEdit.getTag() instanceof TextWatcher) {
                holder.mediumEdit.removeTextChangedListener((TextWatcher) holder.mediumEdit.getTag());
            }
            TextWatcher mediumTextWatcher = new ItemTextWatch(1, position);
            holder.mediumEdit.addTextChangedListener(mediumTextWatcher);
            holder.mediumEdit.setTag(mediumTextWatcher);

            if (!TextUtils.isEmpty(pipeInfos.get(position).getMedium())) {
                holder.mediumEdit.setText(pipeInfos.get(position).getMedium());
            } else {
                holder.mediumEdit.setText("");
            }

            // 温度
            holder.temperatureEdit.setFilters(new InputFilter[]{new NumberInputFilter()});
            // setFilters replaces the whole filter array, so this field gets only
            // NumberInputFilter and no length limit.
            if (holder.temperatureEdit.getTag() instanceof TextWatcher) {
                holder.temperatureEdit.removeTextChangedListener((TextWatcher) holder.temperatureEdit.getTag());
            }
            TextWatcher temperatureTextWatcher = new ItemTextWatch(2, position);
            holder.temperatureEdit.addTextChangedListener(temperatureTextWatcher);
            holder.temperatureEdit.setTag(temperatureTextWatcher);

            if (!TextUtils.isEmpty(pipeInfos.get(position).getTemperature())) {
                holder.temperatureEdit.setText(pipeInfos.get(position).getTemperature());
            } else {
                holder.temperatureEdit.setText("");
            }

            // 压力
            holder.pressureEdit.setFilters(new InputFilter[]{new NumberInputFilter()});
            if (holder.pressureEdit.getTag() instanceof TextWatcher) {
                holder.pressureEdit.removeTextChangedListener((TextWatcher) holder.pressureEdit.getTag());
            }
            TextWatcher pressureTextWatcher = new ItemTextWatch(3, position);
            holder.pressureEdit.addTextChangedListener(pressureTextWatcher);
            holder.pressureEdit.setTag(pressureTextWatcher);

            if (!TextUtils.isEmpty(pipeInfos.get(position).getPressure())) {
                holder.pressureEdit.setText(pipeInfos.get(position).getPressure());
            } else {
                holder.pressureEdit.setText("");
            }

            // 删除
            holder.deleteIcon.setOnClickListener(v -> onDeleteClicked(holder, itemPosition, v));

            // 展开与收起
            if (pipeInfos.get(position).isExpanded()) {
                // The expand icon and the bottom section's visibility both follow the bean's
                // expanded flag, which toggleExpanded flips.
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                holder.bottomLayout.setVisibility(View.GONE);
            }

            // The delete icon has its own click listener; a click anywhere else on this layout
            // toggles expansion.
            holder.deleteLayout.setOnClickListener(v -> toggleExpanded(itemPosition, v));

        } else if (getItemViewType(position) == TYPE_HEADER) {
            // The header view comes ready-made from the caller and has no data to bind.
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // If no listener is set at bind time the footer's add area gets no click handler at
            // all.
            if (listener != null) {
                holder.addItemLayout.setOnClickListener(v -> onAddItemClicked(v));
            }
        }

    }

    /**
     * Passes the list index (header offset already removed) only while the icon is visible.
     * Removing the item and notifying the adapter are left to the listener.
     */
    private void onDeleteClicked(@NonNull ViewHolder holder, int position, View v) {
        if (holder.deleteIcon.getVisibility() == View.VISIBLE) {
            listener.onDelete(position);
        }
    }

    private void ignoreText(String pipeName) {
        return;
    }

    /**
     * Flips the flag on the shared bean, then rebinds every row; this also recreates all text
     * watchers with the current positions.
     */
    private void toggleExpanded(int position, View v) {
        pipeInfos.get(position).setExpanded(!pipeInfos.get(position).isExpanded());
        notifyDataSetChanged();
    }

    private void onAddItemClicked(View v) {
        // Only reports the click; any new bean and the adapter notification come from the
        // listener.
        listener.onAddItem();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer holders wrap the single views the caller supplied; each data row
        // inflates its own layout.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        } else if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        } else {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workmanship_info_asbm, parent, false);
            return new ViewHolder(layout);
        }
    }

    public interface ViewClickListener {
        /**
         * The argument is an index into the bean list, not an adapter position.
         */
        void onDelete(int position);
        void onAddItem();
    }

    private ViewClickListener listener;

    /**
     * One holder class covers all three row kinds; fields that a kind does not use are left null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public LinearLayout deleteLayout;
        public ImageView deleteIcon;
        public TextView titleTag;

        public LinearLayout pipeNameLayout;
        public TextView pipeNameTag;
        public TextView pipeNameDesc;
        public EditText pipeNameEdit;
        public ImageView pipeNameIcon;

        public LinearLayout mediumLayout;
        public TextView mediumTag;
        public TextView mediumDesc;
        public EditText mediumEdit;
        public ImageView mediumIcon;

        public LinearLayout temperatureLayout;
        public TextView temperatureTag;
        public TextView temperatureDesc;
        public EditText temperatureEdit;
        public TextView temperatureUnit;

        public LinearLayout pressureLayout;
        public TextView pressureTag;
        public TextView pressureDesc;
        public EditText pressureEdit;
        public TextView pressureUnit;

        public LinearLayout bottomLayout;
        public ImageView expandIcon;

        public LinearLayout addItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is an inner class so it can compare against the adapter's current header
            // and footer views. Header rows need no child lookups.
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                // A footer only exposes the add-item area that onBindViewHolder wires up.
                addItemLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            // All the remaining lookups are for data rows inflated from the item layout.
            numberText = itemView.findViewById(R.id.tv_num);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            titleTag = itemView.findViewById(R.id.tv_title_tag);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            expandIcon = itemView.findViewById(R.id.three_image);

            //管道名称
            pipeNameLayout = itemView.findViewById(R.id.ll_pipeline_name);
            pipeNameTag = itemView.findViewById(R.id.tv_pipeline_name_tag);
            pipeNameDesc = itemView.findViewById(R.id.tv_pipeline_name_des);
            pipeNameEdit = itemView.findViewById(R.id.et_pipeline_name);
            pipeNameIcon = itemView.findViewById(R.id.iv_pipeline_name);

            //危险介质
            mediumLayout = itemView.findViewById(R.id.ll_danger_medium);
            mediumTag = itemView.findViewById(R.id.tv_danger_medium_tag);
            mediumDesc = itemView.findViewById(R.id.tv_danger_medium_des);
            mediumEdit = itemView.findViewById(R.id.et_danger_medium);
            mediumIcon = itemView.findViewById(R.id.iv_danger_medium);

            // 温度
            temperatureLayout = itemView.findViewById(R.id.ll_temperature);
            temperatureTag = itemView.findViewById(R.id.tv_temperature_tag);
            temperatureDesc = itemView.findViewById(R.id.tv_temperature_des);
            temperatureEdit = itemView.findViewById(R.id.et_temperature);
            temperatureUnit = itemView.findViewById(R.id.tv_temperature_unit);

            // 压力
            pressureLayout = itemView.findViewById(R.id.ll_pressure);
            pressureTag = itemView.findViewById(R.id.tv_pressure_tag);
            pressureDesc = itemView.findViewById(R.id.tv_pressure_des);
            pressureEdit = itemView.findViewById(R.id.et_pressure);
            pressureUnit = itemView.findViewById(R.id.tv_pressure_unit);
        }
    }

    /**
     * 将输入内容写回对应条目的字段
     */
    public class ItemTextWatch implements TextWatcher {

        /**
         * Chooses which bean setter afterTextChanged calls; indexes outside 0 to 3 change nothing.
         */
        private int fieldIndex;
        /**
         * The list index at the time of binding; it is only refreshed when the row is bound again.
         */
        private int position;

        public ItemTextWatch(int fieldIndex, int position) {
            this.fieldIndex = fieldIndex;
            this.position = position;
        }

        /**
         * The before and during callbacks are not used; only afterTextChanged writes back.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips the write when the list is null, empty or has shrunk below this watcher's
            // index, for example after a delete and before a rebind, so it does not throw.
            if (pipeInfos == null || pipeInfos.isEmpty() || pipeInfos.size() <= position) {
                return;
            }

            switch (fieldIndex) {
                case 0:
                    // The trimmed text is stored either way, and an empty result becomes "".
                    // Example: "  12.5 " is stored as "12.5", and spaces alone are stored as "".
                    pipeInfos.get(position).setPipe_name(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 1:
                    pipeInfos.get(position).setMedium(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 2:
                    pipeInfos.get(position).setTemperature(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 3:
                    pipeInfos.get(position).setPressure(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
            }
        }
    }
}
