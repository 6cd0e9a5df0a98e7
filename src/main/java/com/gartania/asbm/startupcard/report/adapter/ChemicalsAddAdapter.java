/*
 * Lists goods as selectable rows showing name, inner id, batch number and spec. Selection is kept
 * in each bean's selected flag inside dataLists, so the caller reads the chosen goods straight
 * from that list. A row tap flips the flag, rebinds that row so the check icon changes, then
 * reports the position to the listener.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import com.gartania.asbm.startupcard.report.bean.MerchandisesGoodsListBean;

import java.util.List;

public class ChemicalsAddAdapter extends
        RecyclerView.Adapter<ChemicalsAddAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and shared with the caller; the selected flags are changed in place on these beans.
     */
    public List<MerchandisesGoodsListBean.DataBean.ListBean> dataLists;
    private int mode;
    private ViewClickListener clickListener;

    public ChemicalsAddAdapter(Context context, int mode, List<MerchandisesGoodsListBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.dataLists = dataLists;
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The icon is drawn from the bean's flag on every bind, so it stays right when rows are
        // recycled.
        holder.checkIcon.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        //商品名称
        if (!TextUtils.isEmpty(dataLists.get(position).getMerchandise_name())) {
            holder.nameView.setText(dataLists.get(position).getMerchandise_name());
        } else {
            // Clearing to an empty string keeps a recycled holder from still showing the previous
            // row's name when this field is empty.
            holder.nameView.setText("");
        }
        //商品id
        if (!TextUtils.isEmpty(dataLists.get(position).getInner_merchandise_id())) {
            holder.goodsIdView.setText(dataLists.get(position).getInner_merchandise_id());
        } else {
            holder.goodsIdView.setText("");
        }
        //批次号
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_batch_id())) {
            holder.batchNumView.setText(dataLists.get(position).getTrace_batch_id());
        } else {
            holder.batchNumView.setText("");
        }
        //规格
        if (!TextUtils.isEmpty(dataLists.get(position).getMerchandise_spec())) {
            holder.specificationView.setText(dataLists.get(position).getMerchandise_spec());
        } else {
            holder.specificationView.setText("");
        }

        // The position is captured when the row is bound, so a tap acts on that index of
        // dataLists.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelection(position, v);
            }
        });

    }

    /**
     * The flag is flipped before the notify and the callback, so both the redraw and the listener
     * see the new state.
     */
    private void toggleSelection(int position, View view) {
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
        //将选中 或者取消选中的项回调给界面
        if (clickListener != null) {
            clickListener.onSelectedClick(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of an exception.
        return dataLists != null ? dataLists.size() : 0;  //条目数
    }

    /**
     * 设置条目点击事件监听
     */
    public void setOnClickListener(ViewClickListener listener) {
        // Replaces the listener given to the constructor; null stops callbacks, as toggleSelection
        // checks for it.
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(context).inflate(
                R.layout.item_chemicals_add, parent, false);
        return new ViewHolder(layout);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, goodsIdView, batchNumView, specificationView;
        public ImageView checkIcon;

        public ViewHolder(View view) {
            super(view);
            checkIcon = view.findViewById(R.id.iv_check);
            nameView = view.findViewById(R.id.tv_name);
            goodsIdView = view.findViewById(R.id.tv_goods_id);
            batchNumView = view.findViewById(R.id.tv_batch_num);
            specificationView = view.findViewById(R.id.tv_specifications);
        }
    }

    /**
     * onSelectedClick gets the position after its selected flag has been flipped.
     */
    public interface ViewClickListener {
        void onSelectedClick(int position);

        void onItemClick(int position);

    }

}
