/*
 * Renders the second level of the measures tree for one top-level row, whose index is kept in
 * position. It hosts a ChooseManagerMeasuresGrandSonsAdapter inside each item that has children.
 * In single mode it only forwards taps upward and leaves every selection change to the top-level
 * adapter. In multi mode it first rewrites the flags of its own items and their children, then
 * reports the result through clickListener. The top-level adapter's full refresh then rebinds this
 * list, while arrow taps toggle one item's expanded flag and redraw just that row.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.ManagerMeasuresListBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseManagerMeasuresActivity;

import java.util.List;

/**
 * 选择的管控措施（第二层级）
 */

public class ChooseManagerMeasuresChildAdapter extends RecyclerView.Adapter<ChooseManagerMeasuresChildAdapter.ViewHolder> {
    public List<ManagerMeasuresListBean.DataBean.ListBean> dataLists;
    private ChooseManagerMeasuresActivity activity;
    /**
     * Index of the top-level row that owns this list; it is sent as the first argument of every
     * callback.
     */
    private int position = -1;
    private ViewClickListener clickListener;
    public ChooseManagerMeasuresChildAdapter(ChooseManagerMeasuresActivity activity,int position, List<ManagerMeasuresListBean.DataBean.ListBean> dataBeans, ViewClickListener clickListener) {
        this.activity = activity;
        this.position = position;
        this.dataLists = dataBeans;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        // No null check; the top-level adapter only builds this adapter when the child list is
        // non-empty.
        return dataLists.size();
    }


    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int i) {
        // The selected flag and the mode pick one of four icons: single-check icons in single
        // mode, rectangle icons in multi mode.
        holder.checkBox.setImageResource(dataLists.get(i).isSelected() ?
                activity.isSingle ? R.mipmap.ic_single_check_green :  R.mipmap.ic_rect_green
                : activity.isSingle ?  R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);
        if (dataLists.get(i).getExpanded()){
            holder.arrowImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.childList.setVisibility(View.VISIBLE);
        }else {
            holder.arrowImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.childList.setVisibility(View.GONE);
        }
        holder.desText.setText(dataLists.get(i).getName());
        if(dataLists.get(i).getChild() != null && dataLists.get(i).getChild().size() > 0){
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.childList.setLayoutManager(new LinearLayoutManager(activity));
            // The grandson adapter gets this item's index i as its position, so in this callback
            // groupPos is a second-level index and childPos a third-level one.
            ChooseManagerMeasuresGrandSonsAdapter adapter = new ChooseManagerMeasuresGrandSonsAdapter(activity,i,dataLists.get(i).getChild(), (groupPos, childPos, flag) -> {
                if (activity.isSingle){ // true 只能单选
                    // Sends false so the top-level adapter clears everything and then selects the
                    // whole path down to the tapped third-level item.
                    clickListener.onItemClick(position,groupPos,childPos,false);
                }else {
                    // false 可以多选
                    for (int s = 0; s < dataLists.size(); s++){
                        // In multi mode the grandson's flag says whether any third-level item
                        // under groupPos is still selected. That item takes the flag, and every
                        // sibling is cleared along with its children. Example: tapping the only
                        // selected third-level item under item 1 gives flag false, which leaves
                        // item 1 unselected.
                        if (s == groupPos){
                            dataLists.get(groupPos).setSelected(flag);
                        }else {
                            dataLists.get(s).setSelected(false);
                            if (dataLists.get(s).getChild() != null && dataLists.get(s).getChild().size() > 0){
                                for (int c = 0; c < dataLists.get(s).getChild().size(); c++){
                                    dataLists.get(s).getChild().get(c).setSelected(false);
                                }
                            }
                        }
                    }
                    // result becomes true as soon as any second-level item is selected, and it
                    // becomes the top-level group's flag.
                    boolean result = false;
                    for (int s = 0; s < dataLists.size(); s++){
                        result = dataLists.get(s).isSelected();
                        if(result) break;
                    }
                    clickListener.onItemClick(position,groupPos,childPos,result);
                }

            });
            holder.childList.setAdapter(adapter);
            holder.arrowLayout.setClickable(true);
        }else {
            holder.arrowImage.setVisibility(View.INVISIBLE);
            holder.arrowLayout.setClickable(false);
        }
        holder.arrowLayout.setOnClickListener(view -> {
            //点击箭头展开/收起
            dataLists.get(i).setExpanded(!dataLists.get(i).getExpanded());
            // Only this row is rebound, so other rows keep their state and no callback reaches the
            // parent.
            notifyItemChanged(i);
        });
        // setOnClickListener makes a view clickable, so clickability is set again here to keep
        // rows without children from reacting to arrow taps.
        holder.arrowLayout.setClickable(dataLists.get(i).getChild() != null && dataLists.get(i).getChild().size() > 0);

        holder.itemView.setOnClickListener(view -> {
            if (activity.isSingle){
                // Sends the item's current flag; the top-level adapter treats true as a deselect
                // and false as a select.
                clickListener.onItemClick(position,i,-1,dataLists.get(i).isSelected());
            }else {
                // In multi mode a tap toggles. If the item is selected, every item in this list is
                // cleared with its children. Otherwise everything is cleared and the item is
                // selected together with all its children, so only one second-level branch is
                // chosen at a time.
                if (dataLists.get(i).isSelected()){
                    for (int k = 0; k < dataLists.size(); k++) {
                        dataLists.get(k).setSelected(false);
                        if (dataLists.get(k).getChild() != null && dataLists.get(k).getChild().size() > 0) {
                            for (int c = 0; c < dataLists.get(k).getChild().size(); c++) {
                                dataLists.get(k).getChild().get(c).setSelected(false);
                            }
                        }
                    }
                    clickListener.onItemClick(position,i,-1,dataLists.get(i).isSelected());
                }else {
                    for (int k = 0; k < dataLists.size(); k++) {
                        dataLists.get(k).setSelected(false);
                        if (dataLists.get(k).getChild() != null && dataLists.get(k).getChild().size() > 0) {
                            for (int c = 0; c < dataLists.get(k).getChild().size(); c++) {
                                dataLists.get(k).getChild().get(c).setSelected(false);
                            }
                        }
                    }
                    dataLists.get(i).setSelected(true);
                    if (dataLists.get(i).getChild() != null && dataLists.get(i).getChild().size() > 0) {
                        for (int c = 0; c < dataLists.get(i).getChild().size(); c++) {
                            dataLists.get(i).getChild().get(c).setSelected(true);
                        }
                    }
                    clickListener.onItemClick(position,i,-1,dataLists.get(i).isSelected());
                }
            }
        });
        // Only the first row shows topView.
        if (i == 0){
            holder.topView.setVisibility(View.VISIBLE);
        }else {
            holder.topView.setVisibility(View.GONE);
        }
    }

    public ChooseManagerMeasuresChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_manager_measures_child, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView desText;
        public View topView,lineView;
        public RecyclerView childList;
        public RelativeLayout arrowLayout;
        public ImageView arrowImage;

        public ViewHolder(View view) {
            super(view);
            checkBox =  view.findViewById(R.id.checkbox);
            desText = view.findViewById(R.id.tv_des);
            childList = view.findViewById(R.id.rv_view);
            topView = view.findViewById(R.id.view_top);
            lineView = view.findViewById(R.id.view_line);
            arrowLayout = view.findViewById(R.id.rl_arrow);
            arrowImage = view.findViewById(R.id.three_image);
        }

    }

    /**
     * Item Click接口. 第二层级点击事件
     */
    // groupPosition 父级
    public interface ViewClickListener {
        void onItemClick(int groupPosition,int position,int parentPosition, boolean flag);
    }

}
