/*
 * Renders the leaf level of the measures tree as tappable check rows for one second-level item,
 * whose index is kept in position. In single mode a tap changes no flags here and just reports
 * upward with false. In multi mode it toggles the tapped item's selected flag and reports whether
 * any item in this list is still selected. The parent child adapter turns that report into flag
 * changes, and the top-level adapter's refresh then rebuilds this list.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.ManagerMeasuresListBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseManagerMeasuresActivity;

import java.util.List;

/**
 * 选择的管控措施（第三层级）
 */

public class ChooseManagerMeasuresGrandSonsAdapter extends RecyclerView.Adapter<ChooseManagerMeasuresGrandSonsAdapter.ViewHolder> {
    public List<ManagerMeasuresListBean.DataBean.ListBean> dataLists;
    private ChooseManagerMeasuresActivity activity;
    /**
     * Index of the owning second-level item, passed back as the first callback argument.
     */
    private int position = -1;
    private ViewClickListener clickListener;
    public ChooseManagerMeasuresGrandSonsAdapter(ChooseManagerMeasuresActivity activity,int position, List<ManagerMeasuresListBean.DataBean.ListBean> dataBeans,  ViewClickListener clickListener) {
        this.activity = activity;
        this.position = position;
        this.dataLists = dataBeans;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return dataLists.size();
    }


    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.checkBox.setImageResource(dataLists.get(i).isSelected() ?
                activity.isSingle ? R.mipmap.ic_single_check_green :  R.mipmap.ic_rect_green
                : activity.isSingle ?  R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);
        holder.itemView.setOnClickListener(view -> {
           if (activity.isSingle){ // true 只能单选
               // No flag is changed here; the top-level adapter clears every flag and selects the
               // path down to this item.
               clickListener.onItemClick(position,i,false);
           }else {//false 可以多选
               // flag is true if at least one item, including the one just toggled, is selected.
               // Example: with items [on, off], tapping the first leaves [off, off] and sends
               // false.
               dataLists.get(i).setSelected(!dataLists.get(i).isSelected());
               boolean flag = false;
               for (int k = 0; k < dataLists.size(); k++) {
                   if (dataLists.get(k).isSelected()){
                       flag = true;
                       break;
                   }
               }
               clickListener.onItemClick(position,i,flag);
           }
        });
        holder.desText.setText(dataLists.get(i).getName());
        if (i == 0){
            holder.topView.setVisibility(View.VISIBLE);
        }else {
            holder.topView.setVisibility(View.GONE);
        }
        // lineView is hidden only on the last row, for example on index 2 when there are three
        // items.
        if (i + 1 == dataLists.size()){
            holder.lineView.setVisibility(View.GONE);
        }else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_manager_measures_grand_sons, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView desText;
        public View topView,lineView;

        public ViewHolder(View view) {
            super(view);
            checkBox =  view.findViewById(R.id.checkbox);
            desText = view.findViewById(R.id.tv_des);
            topView = view.findViewById(R.id.view_top);
            lineView = view.findViewById(R.id.view_line);
        }

    }

    /**
     * Item Click接口. 第三层级点击事件
     */
    //groupPosition 父级
    public interface ViewClickListener {
        void onItemClick(int groupPosition, int position, boolean flag);
    }

}
