/*
 * Lists the pledged items of one chattel mortgage record, one row per pawnInfoBean nested in the
 * mortgage response. Each row shows the item name, ownership, condition details and remark, with
 * "-" for any empty value. The adapter keeps the caller's list by reference. onCreateViewHolder
 * inflates item_pawn_matter_info, and onBindViewHolder reads the bean at the given position to
 * fill the cached views.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChattelMortgageBean;

import java.util.List;

public class PawnMatterInfoBeanAdapter extends RecyclerView.Adapter<PawnMatterInfoBeanAdapter.ViewHolder> {
    private Context context;
    /**
     * Must not be null, since getItemCount reads its size; rows are read by position during
     * binding.
     */
    private List<ResponseChattelMortgageBean.DataBean.ListBean.pawnInfoBean> beanList;

    public PawnMatterInfoBeanAdapter(Context context, List<ResponseChattelMortgageBean.DataBean.ListBean.pawnInfoBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pawn_matter_info, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(EmptyUtils.isEmpty((beanList.get(position).getPawnName()))){
            holder.tvName.setText("-");
        }else{
            holder.tvName.setText(beanList.get(position).getPawnName());
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getOwnership()))){
            holder.tvOwerShip.setText("-");
        }else{
            holder.tvOwerShip.setText(beanList.get(position).getOwnership());
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getDetail()))){
            holder.tvSituation.setText("-");
        }else{
            holder.tvSituation.setText(beanList.get(position).getDetail());
        }
        // The remark comes from getPawnInfoList_remark. Like the other fields, an empty value
        // shows "-", and both branches write the view, so recycled rows are overwritten.
        if(EmptyUtils.isEmpty((beanList.get(position).getPawnInfoList_remark()))){
            holder.tvRemarks.setText("-");
        }else{
            holder.tvRemarks.setText(beanList.get(position).getPawnInfoList_remark());
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }
    public class  ViewHolder extends RecyclerView.ViewHolder{

        TextView tvName;//动产名称
        TextView tvOwerShip;//所有权归属
        TextView tvSituation;//情况
        TextView tvRemarks;//备注

        /**
         * Caches the four views of item_pawn_matter_info once per inflated row; note that
         * tvOwerShip is bound to the view tv_ownership.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvOwerShip = itemView.findViewById(R.id.tv_ownership);
            tvSituation = itemView.findViewById(R.id.tv_situation);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
        }
    }

}
