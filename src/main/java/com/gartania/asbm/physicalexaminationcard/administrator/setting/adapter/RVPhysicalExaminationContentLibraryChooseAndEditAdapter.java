/*
 * Lists content-library entries as swipe rows, each with a checkbox for choosing the entry and
 * edit and delete actions. It keeps every entry's checked flag in step between the beans and a
 * SparseBooleanArray. onBindViewHolder seeds the array from the bean's isCheck, tags the checkbox
 * with its position and sets its state. onCheckChanged reads that tag back and updates both the
 * array and the bean. A delete tap goes to the listener first and then closes the swipe menu if it
 * is open, and an edit tap sends the position to the listener. The bean list is the caller's
 * object, so choices made here reach the caller through setCheck.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.List;

public class RVPhysicalExaminationContentLibraryChooseAndEditAdapter extends RecyclerView.Adapter<RVPhysicalExaminationContentLibraryChooseAndEditAdapter.ViewHolder>{
    private Context context;
    /**
     * The caller's list; getItemCount calls size on it directly, so it must not be null.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> items;
    private IonSlidingViewClickListener listener;
    /**
     * Maps position to checked state alongside the beans. Each bind writes the shown position from
     * its bean, and unchecking removes the key so that get falls back to false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    public RVPhysicalExaminationContentLibraryChooseAndEditAdapter(Context context, List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> list, IonSlidingViewClickListener listener) {
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v_item = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_content_library_edit_and_choose_asbm, parent, false);
        return new ViewHolder(v_item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView itemNameView;
        public TextView deleteView;
        public ViewGroup layoutContent;
        public TextView contentView;
        public LinearLayout editLayout;
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.item_tv_content);
            itemNameView = itemView.findViewById(R.id.item_tv_item);
            editLayout = itemView.findViewById(R.id.item_ll_edit);
            checkBox = itemView.findViewById(R.id.item_checkbox);

            deleteView = itemView.findViewById(R.id.item_tv_delete);
            // The delete view starts hidden, and onBindViewHolder then shows or hides it for each
            // row.
            deleteView.setVisibility(View.GONE);
            layoutContent = itemView.findViewById(R.id.layout_content);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemNameView.setText(items.get(position).getItem());
        if(!TextUtils.isEmpty(items.get(position).getContent())){
            holder.contentView.setText(items.get(position).getContent());
        }else {
            holder.contentView.setText("");
        }

        // Seeding from the bean on every bind makes the bean decide the checkbox state; for
        // example, a bean at position 3 with isCheck true stores 3→true before setChecked reads
        // it.
        checkedStates.put(position, items.get(position).isCheck());
        // 设置Tag，与CheckBox绑定
        holder.checkBox.setTag(position);

        // Only entries whose is_common equals "0" get a visible delete view; equals is reached
        // only after isNotEmpty passes, and any other value hides delete with GONE so it takes no
        // space.
        if(EmptyUtils.isNotEmpty(items.get(position).getIs_common()) && items.get(position).getIs_common().equals("0") ){
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.editLayout.setVisibility(View.VISIBLE);
        }else {
            holder.editLayout.setVisibility(View.INVISIBLE);
            holder.deleteView.setVisibility(View.GONE);
        }

        holder.editLayout.setVisibility(View.INVISIBLE);
        // On a recycled holder the previous bind's change listener is still attached when this
        // runs. Because the tag already holds the new position, that callback writes this row's
        // own value back to this row's bean and leaves the old row alone.
        holder.checkBox.setChecked(checkedStates.get(position, false));

        // With a null listener no handlers are attached, so toggling the checkbox then changes
        // neither checkedStates nor the beans.
        if(listener != null){
          holder.editLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  editItem(position, v);
              }
          });
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is passed along so the swipe menu of this row can be closed after
                    // the delete is reported.
                    deleteItem(position, holder, v);
                }
            });
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onCheckChanged(buttonView, isChecked);
                }
            });
        }
    }

    private void editItem(int position, View v) {
        listener.onClickEditItem(position);
    }

    /**
     * The listener is told first, and then the menu closes with animation if it is swiped open to
     * the left. The cast requires the row's root view to be a SwipeMenuLayout.
     */
    private void deleteItem(int position, ViewHolder holder, View v) {
        listener.onDeleteBtnCilck(v, position);
        if (((SwipeMenuLayout)holder.itemView).isLeftSwipe()){
            ((SwipeMenuLayout)holder.itemView).smoothClose();
        }
    }
    /**
     * Uses the tag rather than a captured index. Checking stores true and marks the bean, while
     * unchecking deletes the key and clears the bean, so both stores agree for that item.
     */
    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // 获取与CheckBox绑定的ItemIndex
        int itemIndex = (int) buttonView.getTag();
        if (isChecked) {
            checkedStates.put(itemIndex, true);
            items.get(itemIndex).setCheck(true);
        } else {
            checkedStates.delete(itemIndex);
            items.get(itemIndex).setCheck(false);
        }
    }


    @Override
    public int getItemCount() {
        // There is no null guard here, so items must be non-null before the RecyclerView asks for
        // a count.
        return items.size();
    }

    /**
     * The delete callback gets the tapped view and the position; the edit callback gets the
     * position only.
     */
    public interface IonSlidingViewClickListener {
        void onDeleteBtnCilck(View view, int position);
        void onClickEditItem(int position);
    }
}
