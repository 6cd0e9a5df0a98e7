/*
 * Shows selectable items, each with a name and a check icon whose colour when selected depends on
 * the status value given to the constructor. Tapping a row changes nothing in the adapter; it only
 * passes the position to OnClickListener.onSelectedClick. Any change to an item's selected flag
 * has to be made outside the adapter and followed by a refresh before the icon changes.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.ThoroughfareBean;

import java.util.List;

/**
 * 选择隐患类型
 */
public class ChooseThoroughfareAdapter extends RecyclerView.Adapter<ChooseThoroughfareAdapter.ViewHolder> {

    private Context context;
    public List<ThoroughfareBean.DataBean.ListBean> listBeans;
    private OnClickListener listener;
    //选中图标样式，不同的值对应不同颜色
    private int selectedType;

    /**
     * Only status is kept, as selectedType; the type argument is not stored.
     */
    public ChooseThoroughfareAdapter(Context context, int type, int status, List<ThoroughfareBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.selectedType = status;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_thoroughfare_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Visibility is reset on every bind because row views are reused.
        holder.checkIcon.setVisibility(View.VISIBLE);
        int checkRes;

        // Selected items map selectedType 0 to blue, 1 to light green, and 2 or any other value to
        // green; unselected items always show the normal icon, whatever selectedType is.
        if(listBeans.get(position).isSelected()){
            switch (selectedType){
                case 0:
                    checkRes=R.mipmap.ic_rect_blue;
                    break;
                case 1:
                    checkRes=R.mipmap.ic_rect_light_green;
                    break;
                case 2:
                    checkRes=R.mipmap.ic_rect_green;
                    break;
                default:
                    checkRes=R.mipmap.ic_rect_green;
                    break;
            }
        }else {
            checkRes=R.mipmap.ic_rect_normal;
        }

        holder.checkIcon.setImageResource(checkRes);

        // The listener is checked at tap time in handleItemClick, so a listener set later with
        // setOnClickListener still receives taps on rows already bound.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
        // A null or empty name leaves whatever text the reused view already had.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return listBeans != null ? listBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_tv_type);
            checkIcon = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * With no listener set, taps do nothing.
     */
    private void handleItemClick(int position, View view) {
        if (listener == null) {
            return;
        }
        listener.onSelectedClick(position);
    }

    public interface OnClickListener {
        void onSelectedClick(int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
