/*
 * Binds hidden danger disposal rows into a RecyclerView, one item layout per list entry, filling
 * in a card name, four counts and two dated lines. The adapter keeps the list reference it is
 * given rather than a copy, so the owner can add to or clear that same list and then call
 * notifyDataSetChanged to refresh the rows.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;

import java.util.List;

public class RVHiddenDangerDisposalAdapter extends RecyclerView.Adapter<RVHiddenDangerDisposalAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller; getItemCount reads its size on every call, so it must not be null.
     */
    private List<ResponseDangerDispoaslBean.DataBean.ListBean> listBeans;

    public RVHiddenDangerDisposalAdapter(Context context, List<ResponseDangerDispoaslBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;

    }

    @NonNull
    @Override
    public RVHiddenDangerDisposalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_danger_disponsal_asbm, parent, false);
        return new RVHiddenDangerDisposalAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RVHiddenDangerDisposalAdapter.ViewHolder holder, final int position) {
        holder.itemTvCardName.setText(listBeans.get(position).getCard_name());
        // String.valueOf turns each count into text; an int passed straight to setText would be
        // read as a string resource id instead.
        holder.itemTvHiddenNum.setText(String.valueOf(listBeans.get(position).getThreat_count()));
        holder.itemTvRectificationReady.setText(String.valueOf(listBeans.get(position).getThreat_reform_count()));
        holder.itemTvAcceptReady.setText(String.valueOf(listBeans.get(position).getThreat_inspect_count()));
        holder.itemTvAcceptAlready.setText(String.valueOf(listBeans.get(position).getThreat_complete_count()));
        // The two date lines are prefixed with the labels for submission date and acceptance date.
        holder.itemTvStartTime.setText("提报日期："+listBeans.get(position).getTibao_time());
        holder.itemTvEndTime.setText("验收日期："+listBeans.get(position).getInspect_time());
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Looks up the seven row TextViews once per inflated row, so binding only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvCardName;
        TextView itemTvHiddenNum;
        TextView itemTvRectificationReady;
        TextView itemTvAcceptReady;
        TextView itemTvAcceptAlready;
        TextView itemTvStartTime;
        TextView itemTvEndTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTvCardName = itemView.findViewById(R.id.item_tv_card_name);
            itemTvHiddenNum = itemView.findViewById(R.id.item_tv_hidden_num);
            itemTvRectificationReady = itemView.findViewById(R.id.item_tv_rectification_ready);
            itemTvAcceptReady = itemView.findViewById(R.id.item_tv_accept_ready);
            itemTvAcceptAlready = itemView.findViewById(R.id.item_tv_accept_already);
            itemTvStartTime = itemView.findViewById(R.id.item_tv_start_time);
            itemTvEndTime = itemView.findViewById(R.id.item_tv_end_time);
        }
    }


}
