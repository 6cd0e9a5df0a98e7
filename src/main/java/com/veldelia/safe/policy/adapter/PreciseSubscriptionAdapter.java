/*
 * Shows precise-subscription groups as rows with a name and a formatted creation date, and
 * forwards taps on each row's image to the caller through onClickItem with the row's position. The
 * list and the listener both come from the constructor, and the listener must be non-null because
 * the click handler calls it without a check.
 */
package com.veldelia.safe.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.policy.bean.ResponsePreciseSubscriptionBean;

import java.util.List;

public class PreciseSubscriptionAdapter extends RecyclerView.Adapter<PreciseSubscriptionAdapter.ViewHolder> {

    private Context context;
    private List<ResponsePreciseSubscriptionBean.DataBean.ArrRecBean> beanList;
    private OnClickListener listener;


    public PreciseSubscriptionAdapter(Context context, List<ResponsePreciseSubscriptionBean.DataBean.ArrRecBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_precise_subscription, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvPolicyGrouping.setText(beanList.get(position).getName());
        // When create_time is empty this branch is skipped and tvCreateTime is not written during
        // this bind.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCreate_time())){
            // A non-empty timestamp string is converted to a Date and shown with the pattern
            // yyyy-MM-dd.
            holder.tvCreateTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getCreate_time()), "yyyy-MM-dd"));
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the listener decides what the image
                // tap does.
                listener.onClickItem(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPolicyGrouping;
        TextView tvCreateTime;
        ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            tvPolicyGrouping = itemView.findViewById(R.id.tv_policy_grouping);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Implemented by the host to receive image taps, one call per tap.
     */
    public interface OnClickListener {
        void onClickItem(int position);

    }
}
