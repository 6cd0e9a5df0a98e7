/*
 * Shows check-content items as swipeable rows with the content text, the item's option names
 * joined by commas, a checkbox, and edit and delete controls. Each row's check state is kept in
 * two places: the bean's checked flag and a position-keyed SparseBooleanArray. Binding copies the
 * bean's flag into the array, and the checkbox listener writes every change back to both. Edit and
 * delete taps go to the caller's listener with the holder's layout position at the moment of the
 * tap. The delete path also closes a swipe menu that is open to the left.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.List;

/**
 * 班前会检查内容库选择和编辑列表适配器
 *
 */
public class RVCheckContentLibraryChooseAndEditAdapter  extends
        RecyclerView.Adapter<RVCheckContentLibraryChooseAndEditAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list itself rather than a copy, so the checked flags set by this adapter
     * are visible to whoever owns the list.
     */
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> beanList;
    private IonSlidingViewClickListener clickListener;
    //保存选中状态
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public RVCheckContentLibraryChooseAndEditAdapter(Context context,
                                                     List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> beanList,
                                                     IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_check_content_library_edit_and_choose_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvContent.setText(beanList.get(position).getContent());
        // The array entry for this position is refreshed from the bean on every bind, which makes
        // the bean's flag what the checkbox shows. For example, a checked bean at position 3 gives
        // put(3, true), so the box is drawn checked.
        checkedPositions.put(position, beanList.get(position).isChecked());
        // The tag is set before setChecked. If a listener left on a recycled holder fires, it
        // updates the bean at this position with the value just read from that bean.
        holder.checkBox.setTag(position);
        holder.checkBox.setChecked(checkedPositions.get(position, false));
        // An is_common value of 0 shows both edit and delete; any other value hides both.
        if (beanList.get(position).getIs_common()==0){
            holder.llEdit.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        }else {
            holder.llEdit.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Each option name is followed by a comma, and the last comma is trimmed below. For
        // example, options A and B build "A,B," and display "A,B". With zero options the text view
        // is not updated.
        StringBuffer stringBuffer=new StringBuffer();
        for (int i = 0; i < beanList.get(position).getItem_option().size(); i++) {
            stringBuffer.append(beanList.get(position).getItem_option().get(i).getName()+",");
        }
        if (stringBuffer.length()>0){
            stringBuffer.delete(stringBuffer.length()-1,stringBuffer.length());
            holder.tvOptions.setText(stringBuffer.toString());
        }
        // Handlers are attached only when a listener exists, because each handler calls the
        // listener directly.
        if(clickListener != null) {
            //编辑
            holder.llEdit.setOnClickListener((View view)-> onEditItem(holder.getLayoutPosition(),view));
            //复选框
            holder.checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked)->onCheckChanged(buttonView,isChecked));

            holder.tvDelete.setOnClickListener((View view)-> onDeleteClick(holder,view));
        }
    }

    /**
     * The position is read when the tap happens rather than when the row was bound, so rows moved
     * since binding still report their current index. The callback runs before the swipe menu
     * closes. The cast requires the item's root view to be a SwipeMenuLayout.
     */
    private void onDeleteClick(ViewHolder holder, View view) {
        int pos = holder.getLayoutPosition();
        clickListener.onDeleteBtnCilck(view, pos);//点击删除
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the row's views once per inflated item, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;

        public TextView tvOptions;
        public LinearLayout llEdit;
        public CheckBox checkBox;
        public TextView tvDelete;
        public ViewGroup layoutContent;


        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.item_tv_check_content);
            tvOptions = itemView.findViewById(R.id.item_tv_options);
            llEdit = itemView.findViewById(R.id.item_ll_edit);
            checkBox = itemView.findViewById(R.id.item_checkbox);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            layoutContent = itemView.findViewById(R.id.layout_content);
        }
    }

    /**
     * 编辑
     *
     * @param position
     * @param view
     */
    private void onEditItem(int position, View view) {
        clickListener.onClickEditItem(position);
    }

    /**
     * Requests a rebind of every row; each checkbox is then redrawn from its bean's checked flag.
     */
    public void checkedAll() {
        for (int i = 0; i < getItemCount(); i++) {
        }
        notifyDataSetChanged();
    }

    public void unCheckedAll() {
        notifyDataSetChanged();
    }

    /**
     * 选中列表要素
     * @param buttonView
     * @param isChecked
     */
    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag was set to the bound position in onBindViewHolder. Checking stores true in both
        // places. Unchecking removes the array entry, so later lookups fall back to the false
        // default passed at bind time.
        int position = (int) buttonView.getTag();//通过tag拿到被点击控件的位置，
        if (isChecked) {
            //加入集合
            checkedPositions.put(position, true);
            beanList.get(position).setChecked(true);
        } else {
            //移除并标记为false
            checkedPositions.delete(position);
            beanList.get(position).setChecked(false);
        }
    }

    public void checkedEmpty() {
        for (int i = 0; i < getItemCount(); i++) {
        }
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the holder's layout position at the moment of the tap.
     */
    public interface IonSlidingViewClickListener {
        void onClickEditItem(int position);

        void onDeleteBtnCilck(View view, int position);
    }
}
