/*
 * Lists check options as text rows, each with a ticked or unticked icon drawn to the left of the
 * label. Tapping a row records its position, and then only if a listener exists. For most rows it
 * reports the position at once with an empty level code. For the row whose id is 3, it marks that
 * row checked and drops a popup below it with three levels. Choosing a level reports the recorded
 * position with that level's code, "1", "2" or "3", and closes the popup. checkedPosition is the
 * state that carries over from the row tap to the later popup choice.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;
import com.veldelia.safe.safecollege.adapter.PopWindowMenuAdapter;
import com.veldelia.safe.safecollege.bean.MenuItemBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RiskPointCheckAdapter extends RecyclerView.Adapter<RiskPointCheckAdapter.ViewHolder> {
    private Context context;
    private List<ResponseTszyConfigBean.DataBean> items;
    /**
     * Starts at -1 before any tap. onItemClick sets it and the popup callback reads it, so a level
     * choice is reported against the row that opened the popup.
     */
    private int checkedPosition = -1;//被选中项的位置

    private PopupWindow popupWindow;
    private OnClickListener listener;//点击事件监听


    public RiskPointCheckAdapter(Context context, List<ResponseTszyConfigBean.DataBean> items, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(View anchorView){

        //显示动火等级
        if(popupWindow != null && popupWindow.isShowing()){
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.popuw_menu_down_two, null);
        ArrayList<MenuItemBean> list=new ArrayList<>();
        // Each menu entry pairs a display label with the code that is later passed to
        // onCheckClickItem.
        MenuItemBean bean1=new MenuItemBean("一级动火","1");
        MenuItemBean bean2=new MenuItemBean("二级动火","2");
        MenuItemBean bean3=new MenuItemBean("特级动火","3");
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopWindowMenuAdapter adapter=new PopWindowMenuAdapter(context,list,0);
        recyclerView.setAdapter(adapter);

        //菜单点击事件
        adapter.setOnChildrenDeleteListener(new PopWindowMenuAdapter.OnChildrenDeleteListener() {
            @Override
            public void onSelected(int position) {
              // listener is not null-checked here. This path is reached only through onItemClick,
              // which opens the popup only when listener is set.
              listener.onCheckClickItem(checkedPosition, list.get(position).getCode());
              popupWindow.dismiss();
            }
        });

        // The popup takes the anchor row's width and its own content height. It is not focusable
        // and ignores outside touches, and the only dismiss in this code follows a level choice.
        popupWindow = new PopupWindow(contentView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(false);

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);

        //设置位于anchorView的左下方弹出
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
         // showAsDropDown places the popup directly below the anchor, aligned with its left edge.
         popupWindow.showAsDropDown(anchorView);
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder,final int i) {
        viewHolder.radioText.setText(items.get(i).getName()+"");
        if (items.get(i).isCheck()){//选中
            //绘制图片资源--居左
            Drawable drawable3 = context.getResources().getDrawable(R.mipmap.risk_check_true_smale);
            // setCompoundDrawables uses the drawable's bounds exactly as given. The bounds are
            // therefore set to its minimum size first; otherwise the icon would draw with zero
            // size.
            drawable3.setBounds(0,0,drawable3.getMinimumWidth(),drawable3.getMinimumHeight());
            //第一个开始从左边开始显示
            viewHolder.radioText.setCompoundDrawables(drawable3,null,null,null);
            viewHolder.radioText.setCompoundDrawablePadding(DisplayUtil.dip2px(context,5f));
        }else {
            //绘制图片资源--居左
            Drawable drawable3 = context.getResources().getDrawable(R.mipmap.risk_check_false_smale);
            drawable3.setBounds(0,0,drawable3.getMinimumWidth(),drawable3.getMinimumHeight());
            //第一个开始从左边开始显示
            viewHolder.radioText.setCompoundDrawables(drawable3,null,null,null);
            viewHolder.radioText.setCompoundDrawablePadding(DisplayUtil.dip2px(context,5f));
        }

        viewHolder.radioText.setOnClickListener(v->{//条件点击选中
            onItemClick(i,viewHolder,v);
        });

    }

    //条件点击
    private void onItemClick(int position, ViewHolder viewHolder, View v) {
        checkedPosition = position;
        if (listener!=null){
            // Only the item with id 3 becomes checked here and opens the level popup. Other items
            // are reported at once with an empty level, and their check flags are left as they
            // are.
            if (items.get(position).getId()==3){
                items.get(position).setCheck(true);
                showTipPopupWindow(viewHolder.radioText);
                // Redraws every row so the newly checked item's icon updates.
                notifyDataSetChanged();

            }else {
                listener.onCheckClickItem(checkedPosition,"");
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_risk_check_item, viewGroup, false);
        return new ViewHolder(view);
    }



    /**
     * This holder is a non-static inner class, so each one keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView radioText;

        public ViewHolder(View itemView) {
            super(itemView);
            radioText = (TextView) itemView.findViewById(R.id.check_item_radio);
        }
    }


    //定义点击接口
    public interface OnClickListener{
        /**
         * levelID is empty for direct selections and is "1", "2" or "3" when chosen from the
         * popup.
         */
        void onCheckClickItem(int checkedPosition, String levelID);
    }
}
