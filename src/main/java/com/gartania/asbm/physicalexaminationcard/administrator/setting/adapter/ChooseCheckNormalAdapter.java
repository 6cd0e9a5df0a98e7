/*
 * Renders check items as cards whose label/value rows appear only when the value is non-empty,
 * with a lower detail block that each item can fold. Selection state is held in the activity's
 * selectBeans and read with contains. In modes other than 2, taps are reported to
 * ViewClickListener by position, while mode 2 shows 1-based numbers instead of check icons. Every
 * bind resets each row's visibility, and for rows whose label depends on the check type it also
 * resets the label, because a recycled holder keeps whatever the previous item set.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckNormalActivity;

import java.util.List;

public class ChooseCheckNormalAdapter extends RecyclerView.Adapter<ChooseCheckNormalAdapter.ViewHolder> {

    // Data list for the adapter
    public List<CheckNormalBean.DataBean.DataBean_2> dataLists;
    // Mode of selection; mode 2 shows item numbers instead of check icons and ignores item clicks
    private int selectMode;
    // Activity context
    private ChooseCheckNormalActivity context;
    // Listener for view click events
    private ViewClickListener clickListener;

    /**
     * Constructor for ChooseCheckNormalAdapter.
     *
     * @param context       The activity context
     * @param selectMode    The selection mode
     * @param dataLists     The data list
     * @param clickListener The click listener
     */
    public ChooseCheckNormalAdapter(ChooseCheckNormalActivity context, int selectMode, List<CheckNormalBean.DataBean.DataBean_2> dataLists, ViewClickListener clickListener) {
        // Stores the list reference itself, so expand toggles write into the caller's beans.
        this.context = context;
        this.selectMode = selectMode;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }

    /**
     * ViewHolder class for the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Rows come in label/value pairs, where the ...Des views are the labels; binding always
         * shows or hides both halves of a pair together.
         */
        public RelativeLayout topLayout;
        public TextView numText;
        public ImageView checkIcon;
        public TextView titleText;
        public TextView expandText;
        public LinearLayout bottomLayout;
        /**
         * This pair carries either the index type or the content, depending on the item's check
         * type.
         */
        public TextView paramRangeDes;
        public TextView paramRange;
        /**
         * Carries the item content in the check-type branch and stays hidden in every other case.
         */
        public TextView runDateDes;
        public TextView runDate;
        public TextView checkObjectDes;
        public TextView checkObject;
        public TextView relateUnitDes;
        public TextView relateUnit;
        public TextView indexDes;
        public TextView index;
        public TextView pointNameDes;
        public TextView pointName;

        /**
         * Constructor for the ViewHolder.
         *
         * @param itemView The item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.rl_top);
            numText = itemView.findViewById(R.id.tv_num);
            checkIcon = itemView.findViewById(R.id.iv_check);
            titleText = itemView.findViewById(R.id.tv_title);
            expandText = itemView.findViewById(R.id.tv_expand);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            paramRangeDes = itemView.findViewById(R.id.tv_parameter_range_des);
            paramRange = itemView.findViewById(R.id.tv_parameter_range);
            runDateDes = itemView.findViewById(R.id.tv_run_date_des);
            runDate = itemView.findViewById(R.id.tv_run_date);
            checkObjectDes = itemView.findViewById(R.id.tv_check_object_des);
            checkObject = itemView.findViewById(R.id.tv_check_object);
            relateUnitDes = itemView.findViewById(R.id.tv_relate_unit_des);
            relateUnit = itemView.findViewById(R.id.tv_relate_unit);
            indexDes = itemView.findViewById(R.id.tv_index_des);
            index = itemView.findViewById(R.id.tv_index);
            pointNameDes = itemView.findViewById(R.id.tv_point_name_des);
            pointName = itemView.findViewById(R.id.tv_point_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, inflated with the parent's context.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_check_normal_child, parent, false));
    }

    /**
     * Rebinds one card. The mode decides number versus icon. The icon is green while selectBeans
     * contains this bean, so it follows that bean type's equals. Each optional row is shown only
     * when its data is non-empty, and the expend flag folds the bottom block. The click lambdas
     * capture this bind's position.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set the visibility of check icon and num text based on selection mode
        if (selectMode == 2) {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.checkIcon.setVisibility(View.INVISIBLE);
            // The number shown is the position plus one, so the first row reads 1; it is also set
            // in the other modes, where it stays hidden.
            holder.numText.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.numText.setVisibility(View.GONE);
        }

        // Set the item number
        holder.numText.setText(String.valueOf(position + 1));

        // Set the check icon based on whether the item is selected
        holder.checkIcon.setImageResource(context.selectBeans.contains(dataLists.get(position)) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);

        // Set the title
        if (!TextUtils.isEmpty(dataLists.get(position).getItem())) {
            holder.titleText.setText(dataLists.get(position).getItem());
        } else {
            // Clears the title so a recycled holder does not keep the previous item's text.
            holder.titleText.setText("");
        }

        // Set the index
        if (!TextUtils.isEmpty(dataLists.get(position).getPoint_tag())) {
            // The point tag shows both its label and its value whenever it is non-empty.
            holder.indexDes.setVisibility(View.VISIBLE);
            holder.index.setVisibility(View.VISIBLE);
            holder.index.setText(dataLists.get(position).getPoint_tag());
        } else {
            // The index text is left as it was; hiding the pair is enough, because the text is
            // rewritten before the pair is shown again.
            holder.indexDes.setVisibility(View.GONE);
            holder.index.setVisibility(View.GONE);
        }

        // Set the parameter range / check standard
        if (!TextUtils.isEmpty(dataLists.get(position).getCheck_type()) && "参数指标项".equals(dataLists.get(position).getCheck_type())) {
            // In this branch the first row holds the index type and the run-date row holds the
            // content, so both labels are rewritten on each bind.
            holder.paramRangeDes.setText("指标类型：");
            if (!TextUtils.isEmpty(dataLists.get(position).getIndex_type()) || !TextUtils.isEmpty(dataLists.get(position).getIndex_unit())) {
                holder.paramRangeDes.setVisibility(View.VISIBLE);
                holder.paramRange.setVisibility(View.VISIBLE);
                // The index type wins, and the index unit shows only when the type is empty.
                // Example: an empty type with unit "kg" shows kg, while type "A" with unit "kg"
                // shows A.
                holder.paramRange.setText(!TextUtils.isEmpty(dataLists.get(position).getIndex_type()) ? dataLists.get(position).getIndex_type() : dataLists.get(position).getIndex_unit());
            } else {
                // Neither a type nor a unit is present: the pair is hidden and its stale text is
                // cleared.
                holder.paramRangeDes.setVisibility(View.GONE);
                holder.paramRange.setVisibility(View.GONE);
                holder.paramRange.setText("");
            }

            // The run-date row is used only in this branch, so its label is written here on every
            // bind.
            holder.runDateDes.setText("参数范围/检查标准：");
            if (!TextUtils.isEmpty(dataLists.get(position).getContent())) {
                holder.runDateDes.setVisibility(View.VISIBLE);
                holder.runDate.setVisibility(View.VISIBLE);
                holder.runDate.setText(dataLists.get(position).getContent());
            } else {
                holder.runDateDes.setVisibility(View.GONE);
                holder.runDate.setVisibility(View.GONE);
                holder.runDate.setText("");
            }

        } else {
            // Any other check type, including a null or empty one, lands here: the content moves
            // to the first row, and the run-date row is hidden and cleared.
            holder.paramRangeDes.setText("参数范围/检查标准：");
            if (!TextUtils.isEmpty(dataLists.get(position).getContent())) {
                holder.paramRangeDes.setVisibility(View.VISIBLE);
                holder.paramRange.setVisibility(View.VISIBLE);
                holder.paramRange.setText(dataLists.get(position).getContent());
            } else {
                holder.paramRangeDes.setVisibility(View.GONE);
                holder.paramRange.setVisibility(View.GONE);
                holder.paramRange.setText("");
            }
            holder.runDateDes.setVisibility(View.GONE);
            holder.runDate.setText("");
            holder.runDate.setVisibility(View.GONE);
        }

        // Set the point name
        if (!TextUtils.isEmpty(dataLists.get(position).getDevice_point_name())) {
            // The device point name row appears only when the name is non-empty.
            holder.pointNameDes.setVisibility(View.VISIBLE);
            holder.pointName.setVisibility(View.VISIBLE);
            holder.pointName.setText(dataLists.get(position).getDevice_point_name());
        } else {
            holder.pointNameDes.setVisibility(View.GONE);
            holder.pointName.setVisibility(View.GONE);
        }

        // Set the check object
        if (!TextUtils.isEmpty(dataLists.get(position).getObj())) {
            // The check object row follows the same rule: shown with text, hidden when empty.
            holder.checkObjectDes.setVisibility(View.VISIBLE);
            holder.checkObject.setVisibility(View.VISIBLE);
            holder.checkObject.setText(dataLists.get(position).getObj());
        } else {
            holder.checkObjectDes.setVisibility(View.GONE);
            holder.checkObject.setVisibility(View.GONE);
        }

        // Set the relate unit
        if (!TextUtils.isEmpty(dataLists.get(position).getUnit_name())) {
            // The related unit name is shown when present; when it is absent the text is also
            // cleared.
            holder.relateUnitDes.setVisibility(View.VISIBLE);
            holder.relateUnit.setVisibility(View.VISIBLE);
            holder.relateUnit.setText(dataLists.get(position).getUnit_name());
        } else {
            holder.relateUnitDes.setVisibility(View.GONE);
            holder.relateUnit.setVisibility(View.GONE);
            holder.relateUnit.setText("");
        }

        // Set the expand / collapse text and bottom layout visibility
        if (dataLists.get(position).isExpend()) {
            // A true expend flag hides the bottom block, so false is the open state; the label
            // text flips to match.
            holder.expandText.setText("展开");
            holder.bottomLayout.setVisibility(View.GONE);
        } else {
            holder.expandText.setText("收起");
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }

        // Set the click listener for the expand button
        holder.expandText.setOnClickListener(v -> toggleExpand(position, v));

        // Set the click listener for the item
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    /**
     * Toggle the expand state of an item.
     *
     * @param position The position of the item
     * @param view     The view that was clicked
     */
    private void toggleExpand(int position, View view) {
        // Flips only this item's flag and leaves other items as they are, so several cards can be
        // open at once.
        dataLists.get(position).setExpend(!dataLists.get(position).isExpend());
        // Full redraw, even though only one row changed.
        notifyDataSetChanged();
    }

    /**
     * Handle item click events.
     *
     * @param position The position of the item
     * @param view     The view that was clicked
     */
    private void handleItemClick(int position, View view) {
        // With no listener nothing happens; otherwise the position goes out as the index into
        // dataLists.
        if (clickListener != null) {
            if (selectMode != 2) {
                clickListener.onItemClick(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }


    // Interface to handle view clicks
    public interface ViewClickListener {
        /**
         * Receives the tapped item's index into dataLists.
         */
        void onItemClick(int position);
    }


}
