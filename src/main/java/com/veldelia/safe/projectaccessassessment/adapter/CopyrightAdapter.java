package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCopyrightBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.intellectualproperty.CopyrightDetailsActivity;

import java.io.Serializable;
import java.util.List;

//著作权适配器
public class CopyrightAdapter extends RecyclerView.Adapter<CopyrightAdapter.ViewHolder> {

    private Context context;
    private List<ResponseCopyrightBean.DataBean.ListBean> beanList;

    /**
     * Keeps the caller's list reference. Later changes to that list show up only after the caller
     * notifies the adapter.
     */
    public CopyrightAdapter(Context context, List<ResponseCopyrightBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context, attaching to viewGroup only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_copyright, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Each field is set in both branches, so a recycled holder never shows a previous record's
        // text.
        if (EmptyUtils.isEmpty(beanList.get(i).getFullname())) {
            viewHolder.tvTitle.setText("-");
        } else {
            viewHolder.tvTitle.setText(beanList.get(i).getFullname());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getSimplename())) {
            viewHolder.tvSmName.setText("-");
        } else {
            viewHolder.tvSmName.setText(beanList.get(i).getSimplename());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getRegnum())) {
            viewHolder.tvNo.setText("-");
        } else {
            viewHolder.tvNo.setText(beanList.get(i).getRegnum());
        }

        // A time of "0" counts as no date and shows "-". Any other nonempty value goes through
        // DateUtil.timeStamp2Date and is formatted as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(beanList.get(i).getEventTime()) && !beanList.get(i).getEventTime().equals("0")) {
            viewHolder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(i).getEventTime()), "yyyy-MM-dd"));
        } else {
            viewHolder.tvDate.setText("-");
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getCatnum())) {
            viewHolder.tvType.setText("-");
        } else {
            viewHolder.tvType.setText(beanList.get(i).getCatnum());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getVersion())) {
            viewHolder.tvVersion.setText("-");
        } else {
            viewHolder.tvVersion.setText(beanList.get(i).getVersion());
        }

        // A new listener replaces the old one on each bind. It captures the position i from this
        // bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CopyrightDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Puts the single record for this row, not the whole list, under the key
                // "beanList". The cast throws ClassCastException if ListBean is not Serializable.
                bundle.putSerializable("beanList", (Serializable) beanList.get(i));
                intent.putExtras(bundle);
                // Starts the activity from the adapter's context, so that context must be able to
                // launch activities.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvSmName, tvNo, tvDate, tvType, tvVersion;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvSmName = (TextView) view.findViewById(R.id.tv_sm_name);
            tvNo = (TextView) view.findViewById(R.id.tv_no);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvVersion = (TextView) view.findViewById(R.id.tv_version);
        }
    }
}
