/*
 * Shows an editable list of visit cars as expandable RecyclerView cards, with an optional header
 * view and an optional footer that carries an add-row button. Data rows bind to beanList entries
 * through a data index that is one less than the adapter position whenever a header is set. Text
 * edits flow back into the shared beanList through per-field ItemTextWatch instances kept in each
 * EditText's tag, and the danger switch writes "1" or "0" through updateDangerCar. Add and delete
 * taps are forwarded to IonSlidingViewClickListener, and removeItem updates the list and the view
 * together. When editMode is 2 the inputs and the switch are locked and the delete icon is hidden.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.VisitCarBean;

import java.util.List;

public class AddOrEditVisitInfoAdapter extends RecyclerView.Adapter<AddOrEditVisitInfoAdapter.ListHolder> {
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 2;
    private Context context;
    private int editMode;//编辑模式 2=只读
    /**
     * Shared with the caller and written directly by the text watchers and the switch, so the
     * caller reads the user's edits back from this same list.
     */
    public List<VisitCarBean.DataBean> beanList;
    private View headerView;
    private View footerView;
    private IonSlidingViewClickListener listener;

    public AddOrEditVisitInfoAdapter(Context context, int editMode,List<VisitCarBean.DataBean> list, IonSlidingViewClickListener listener) {
        this.context = context;
        this.editMode = editMode;
        this.beanList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (headerView == null && footerView == null) {
            return beanList.size();
        } else if(headerView == null && footerView != null) {
            return beanList.size() + 1;
        } else if(headerView != null && footerView == null) {
            return beanList.size() + 1;
        } else {
            return beanList.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }

        if (position == 0 && headerView != null) {
            //第一个item应该加载header
            return TYPE_HEADER;
        }
        // Compares against the current count, so when a footer is set it takes the last slot
        // whether or not a header is present.
        if (position == getItemCount() - 1 && footerView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * The index is into beanList; the adapter position is one further on when a header is set.
     */
    public void removeItem(int postion) {
        // Example with a header: removing bean 2 removes adapter position 3, then rebinds the rows
        // after it so each one's captured dataPosition and "车牌" title are refreshed.
        beanList.remove(postion);
        notifyItemRemoved(headerView == null ? postion : postion + 1);
        notifyItemRangeChanged(headerView == null ? postion : postion + 1, beanList.size() - postion);
    }

    //FooterView 刷新
    public void setFooterView(View footerView) {
        // The field must be set before notifying, so that getItemCount already includes the footer
        // and getItemCount() - 1 is the footer's new position.
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public View getFooterView() {
        return footerView;
    }

    public void setHeaderView(View headView) {
        // Set first so that position 0 is reported as the header when RecyclerView asks about the
        // inserted item.
        headerView = headView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }
    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Converts the adapter position to the beanList index; every lambda and watcher below
            // captures this value as it was at bind time.
            int dataPosition = headerView == null ? position : position - 1;
            // Toggles the detail section; the arrow shows "up" while the section is open and
            // "down" while it is closed.
            holder.topLayout.setOnClickListener(v -> {
                if (holder.bottomLayout.getVisibility() == View.VISIBLE) {
                    holder.bottomLayout.setVisibility(View.GONE);
                    holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                } else {
                    holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                }
            });
            // Titles count from 1: the first car shows "车牌1".
            holder.titleText.setText("车牌" + (dataPosition+1));
            // A recycled holder still carries the watcher from the row it showed before; detaching
            // it keeps typing here from being written into that other bean.
            if(holder.carNumEdit.getTag() instanceof TextWatcher){
                holder.carNumEdit.removeTextChangedListener((TextWatcher) holder.carNumEdit.getTag());
            }
            ItemTextWatch carWatch = new ItemTextWatch(0, dataPosition);
            holder.carNumEdit.addTextChangedListener(carWatch);
            holder.carNumEdit.setTag(carWatch);
            // The new watcher is already attached, so this setText also runs afterTextChanged and
            // stores the trimmed text back into the same bean.
            if(!TextUtils.isEmpty(beanList.get(dataPosition).getPlate_number())){
                holder.carNumEdit.setText(beanList.get(dataPosition).getPlate_number());
            }else{
                holder.carNumEdit.setText("");
            }
            holder.dangerSwitch.setClickable(editMode != 2);
            // Only the exact string "1" counts as a danger car; null, empty or any other value
            // shows the switch off.
            if(!TextUtils.isEmpty(beanList.get(dataPosition).getIs_danger_car()) && "1".equals(beanList.get(dataPosition).getIs_danger_car())){
                holder.dangerSwitch.setChecked(true);
            }else{
                holder.dangerSwitch.setChecked(false);
            }
            // setChecked above can fire the listener left from an earlier bind; updateDangerCar
            // ignores changes not made by a press, so rebinding does not rewrite another row's
            // flag.
            holder.dangerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> updateDangerCar(dataPosition,buttonView,isChecked));

            // Read-only mode: the field is locked, its hint cleared, and no new watcher is
            // attached.
            if(editMode == 2){
                holder.goodsNameEdit.setClickable(false);
                holder.goodsNameEdit.setFocusable(false);
                holder.goodsNameEdit.setEnabled(false);
                holder.goodsNameEdit.setHint("");
            }else {
                if(holder.goodsNameEdit.getTag() instanceof TextWatcher) {
                    holder.goodsNameEdit.removeTextChangedListener((TextWatcher) holder.goodsNameEdit.getTag());
                }
                ItemTextWatch goodsNameEditWatch = new ItemTextWatch(1, dataPosition);
                holder.goodsNameEdit.addTextChangedListener(goodsNameEditWatch);
                holder.goodsNameEdit.setTag(goodsNameEditWatch);
            }
            if(!TextUtils.isEmpty(beanList.get(dataPosition).getGoods_name())){
                holder.goodsNameEdit.setText(beanList.get(dataPosition).getGoods_name());
            }else{
                holder.goodsNameEdit.setText("");
            }

            if(editMode == 2){
                holder.goodsNumEdit.setClickable(false);
                holder.goodsNumEdit.setFocusable(false);
                holder.goodsNumEdit.setEnabled(false);
                holder.goodsNumEdit.setHint("");

            }else {

                if(holder.goodsNumEdit.getTag() instanceof TextWatcher) {
                    holder.goodsNumEdit.removeTextChangedListener((TextWatcher) holder.goodsNumEdit.getTag());
                }
                ItemTextWatch goodsNumEditWatch = new ItemTextWatch(2, dataPosition);
                holder.goodsNumEdit.addTextChangedListener(goodsNumEditWatch);
                holder.goodsNumEdit.setTag(goodsNumEditWatch);
            }
            if(!TextUtils.isEmpty(beanList.get(dataPosition).getGoods_num())){
                holder.goodsNumEdit.setText(beanList.get(dataPosition).getGoods_num());
            }else{
                holder.goodsNumEdit.setText("");
            }
            holder.deleteIcon.setVisibility(editMode == 2?View.GONE:View.VISIBLE);
            // The data index, not the adapter position, is passed to onDelete; the adapter does
            // not remove the row itself.
            holder.deleteIcon.setOnClickListener(v -> onDeleteClick(dataPosition, v));
        } else if(getItemViewType(position) == TYPE_HEADER) {
            // Header views are shown as supplied, with nothing to bind.
            return;
        } else if(getItemViewType(position) == TYPE_FOOTER) {

            // The add button gets a click handler only when a listener exists at bind time, which
            // is why onAddItemClick calls the listener without checking it.
            if (listener == null) {
                return;
            }
            holder.addItemLayout.setOnClickListener(this::onAddItemClick);
        } else {
            return;
        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the very View objects given to the setters rather than
        // inflating new ones.
        if(headerView != null && viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER){
            return new ListHolder(footerView);
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_or_edit_info_asbm, parent, false);
        return new ListHolder(layout);
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        //addItem
        public LinearLayout addItemLayout;
        //正常
        public TextView titleText;
        public LinearLayout topLayout;
        public ImageView expandIcon;
        public ImageView deleteIcon;
        public LinearLayout bottomLayout;
        public LinearLayout goodsNameLayout;
        public EditText goodsNameEdit;
        public LinearLayout goodsNumLayout;
        public EditText goodsNumEdit;
        public LinearLayout dangerCardLayout;
        public Switch dangerSwitch;
        public LinearLayout carNumLayout;
        public EditText carNumEdit;

        public ListHolder(View itemView) {
            // Header and footer are recognised by identity against the adapter's fields: a header
            // holder leaves every view field null, and a footer holder fills only addItemLayout.
            super(itemView);
            //过滤掉header view
            if(itemView == headerView) return;
            //footer view只取添加按钮
            if(itemView == footerView) {
                addItemLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            titleText = itemView.findViewById(R.id.tv_check_title);
            topLayout = itemView.findViewById(R.id.ll_top);
            expandIcon = itemView.findViewById(R.id.three_image);
            deleteIcon = itemView.findViewById(R.id.iv_delete); //删除
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            goodsNameLayout = itemView.findViewById(R.id.ll_goods_name);
            goodsNameEdit = itemView.findViewById(R.id.et_goods_name);
            goodsNumLayout = itemView.findViewById(R.id.ll_good_num);
            goodsNumEdit = itemView.findViewById(R.id.et_good_num);
            dangerCardLayout = itemView.findViewById(R.id.ll_is_danger_card);
            dangerSwitch = itemView.findViewById(R.id.switch_is_danger_card);
            carNumLayout = itemView.findViewById(R.id.ll_car_num);
            carNumEdit = itemView.findViewById(R.id.et_car_num);
        }
    }


    //监听文本变化
    public class ItemTextWatch implements TextWatcher {
        /**
         * Selects the bean field to write: 0 plate number, 1 goods name, 2 goods count; any other
         * value writes nothing.
         */
        private int type;
        /**
         * Index into beanList, fixed when the watcher is created at bind time.
         */
        private int position;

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
            // Skips a watcher whose index has fallen past the end of the list, for example after
            // removals shrank it, instead of throwing IndexOutOfBoundsException.
            if (beanList == null || beanList.isEmpty() || beanList.size() <= position) {
                return;
            }
            switch (type) {
                case 0://车牌
                    // Text is stored trimmed, and whitespace-only input is stored as an empty
                    // string.
                    beanList.get(position).setPlate_number(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 1://货物名称
                    beanList.get(position).setGoods_name(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 2://货物数量
                    beanList.get(position).setGoods_num(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
            }

        }
    }

    /**
     * onAddItem is fired by the footer's add button and onDelete by a row's delete icon, with the
     * bean index.
     */
    public interface IonSlidingViewClickListener {


        void onAddItem();

        void onDelete(int position);
    }

    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    private void onAddItemClick(View view) {
            listener.onAddItem();
    }

    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    private void updateDangerCar(int position, CompoundButton buttonView, boolean isChecked) {
        // isPressed is true only while the user is touching the switch, so calls caused by
        // setChecked during binding are dropped.
        if(!buttonView.isPressed()) {
            return;
        }
        if(isChecked){
            beanList.get(position).setIs_danger_car("1");

        }else{
            beanList.get(position).setIs_danger_car("0");
        }


    }

    /**
     * Both methods return ten '*' characters; the base class replaces each character found in
     * getOriginal with the one at the same index in getReplacement.
     */
    public class StarTransformationMethod extends ReplacementTransformationMethod {
        @Override
        public char[] getOriginal(){
            char[] son=new char[10];
            for (int i = 0; i <son.length; i++){
                son[i]='*';
            }
            return son;
        }
        @Override
        public char[] getReplacement(){
            char[] son=new char[10];
            for (int i = 0; i <son.length; i++){ son[i]='*';
            }
            return son;
        }
    }
}
