/*
 * Feeds card entries into a RecyclerView, one row per entry showing card name, period name, time
 * and role name. The adapter keeps the caller's list reference, not a copy, so the owning screen
 * adds to or clears that same list and then calls notifyDataSetChanged to update the rows. Taps on
 * a row's edit icon go to the supplied listener along with that row's position.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;

import java.util.List;

public class RVListPresenterationsAdapter extends RecyclerView.Adapter<RVListPresenterationsAdapter.ViewHolder> {

    /**
     * Same list object the owning activity fills; getItemCount and onBindViewHolder read it
     * directly, so its current size is the row count.
     */
    private List<ResponseCardListBean.DataBean.ListBean> listBeans;
    /**
     * May be null, in which case binding sets no click handler on the edit icon.
     */
    private onViewClickListener listener;
    private Context mContext;

    public RVListPresenterationsAdapter(Context context, List<ResponseCardListBean.DataBean.ListBean> listBeans, onViewClickListener listener) {
        this.listBeans = listBeans;
        this.listener = listener;
        this.mContext = context;
    }

    /**
     * Holds the row's views, looked up once when a row is inflated so that each later bind only
     * sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup layoutContent;
        TextView tvNamePhysicalExaminationCard;
        TextView tvCycleName;
        TextView tvPostTime;
        TextView tv_post_name;
        View ivEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNamePhysicalExaminationCard = itemView.findViewById(R.id.item_tv_name_physical_examination_card);
            tvCycleName = itemView.findViewById(R.id.item_tv_cycle_name);
            ivEdit = itemView.findViewById(R.id.item_iv_edit);
            tvPostTime = itemView.findViewById(R.id.item_tv_post_time);
            tv_post_name = itemView.findViewById(R.id.tv_post_name);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvNamePhysicalExaminationCard.setText(listBeans.get(position).getCard_name());
        holder.tvCycleName.setText(listBeans.get(position).getPeriod_name());
        holder.tvPostTime.setText(listBeans.get(position).getTime());
        holder.tv_post_name.setText(listBeans.get(position).getRole_name());
        // Skipping the handler when no listener was given keeps a tap from calling onEditClick on
        // null.
        if (listener != null) {
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when this row was bound; the listener uses
                    // it to index into the same list it passed in.
                    listener.onEditClick(v, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's layout parameters resolve
        // against the RecyclerView while leaving attachment to the RecyclerView itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_presenteration_physical_examination_card_asbm, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Implemented by the owning screen and passed in through the constructor; every position it
     * receives indexes into the list given to this adapter.
     */
    public interface onViewClickListener {
        /**
         * 列表点击事件
         *
         * @param view     当前条目视图
         * @param position 点击位置
         */
        void onItemClick(View view, int position);

        /**
         * 编辑事件
         *
         * @param view     当前条目视图
         * @param position 点击位置
         */
        void onEditClick(View view, int position);
    }

}
