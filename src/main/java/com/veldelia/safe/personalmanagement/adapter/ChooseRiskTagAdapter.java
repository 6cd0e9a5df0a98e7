/*
 * Shows a list of snap tags, each as its name with a square check icon that reflects the tag's
 * selected flag, coloured by the style given at construction. A tap only reports the row position
 * through OnClickListener, so the caller must update isSelected in beanList and notify the adapter
 * for the icon to change.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.SnapTagListBean;

import java.util.List;

public class ChooseRiskTagAdapter extends RecyclerView.Adapter<ChooseRiskTagAdapter.ViewHolder> {

    private Context context;

    public List<SnapTagListBean.DataBean.ListBean> beanList;

    private OnClickListener clickListener;

    /**
     * 0 selects the blue checked icon and any other value the light green one; unselected rows
     * always use the normal icon.
     */
    private int style;

    public ChooseRiskTagAdapter(Context context, int style, List<SnapTagListBean.DataBean.ListBean> beanList, OnClickListener clickListener) {
        this.context = context;
        this.style = style;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }


    /**
     * 设置item点击事件的方法
     */
    public interface OnClickListener {
        void onSelectedClick(int postion);
    }

    /**
     * 设置item点击事件的方法
     *
     * @param clickListener
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView contentText;

        public ViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_devices_name);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_risk_tag_asbm, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The name is set on every bind, so a recycled row's old text is always overwritten.
        holder.contentText.setText(beanList.get(position).getName());
        holder.checkBox.setImageResource(beanList.get(position).isSelected() ? style==0?R.mipmap.ic_rect_blue : R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_normal);
        // The position is fixed at bind time and passed to onSelectedClick when the row is tapped.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * 列表item点击
     *
     * @param position
     */
    private void onItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beanList == null ? 0 : beanList.size();
    }
}
