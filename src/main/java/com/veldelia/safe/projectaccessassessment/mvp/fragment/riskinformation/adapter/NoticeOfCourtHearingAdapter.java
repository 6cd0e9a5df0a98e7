/*
 * Binds a list of court-hearing notices to RecyclerView rows built from item_notice_court_hearing,
 * and opens a detail screen when a row is tapped. Each row shows the case reason, the start date
 * formatted with hour and minute, the plaintiff and the defendant, using "-" for each empty value.
 * onBindViewHolder fills the cached TextViews and then attaches a click listener. On a tap, that
 * listener sends the bound bean as a Serializable extra to NoticeOfCourtHearingActivity, so that
 * activity depends on the key used here.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNiceOfCourtHearingBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation.NoticeOfCourtHearingActivity;

import java.io.Serializable;
import java.util.List;

public class NoticeOfCourtHearingAdapter extends RecyclerView.Adapter<NoticeOfCourtHearingAdapter.ViewHolder>{

    private Context context;
    /**
     * Shared with the caller by reference; the click listener reads from this same list when a row
     * is tapped.
     */
    private List<ResponseNiceOfCourtHearingBean.DataBean.ListBean> beanList;

    public NoticeOfCourtHearingAdapter(Context context, List<ResponseNiceOfCourtHearingBean.DataBean.ListBean> beanList) {
        this.context=context;
        this.beanList=beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice_court_hearing, viewGroup, false);
        return new NoticeOfCourtHearingAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Both branches set text because holders are reused and would otherwise keep an earlier
        // row's reason.
        if (EmptyUtils.isEmpty(beanList.get(position).getCaseReason())){
            viewHolder.tvReason.setText("-");
        }else {
            viewHolder.tvReason.setText(beanList.get(position).getCaseReason());
        }
        if (EmptyUtils.isNotEmpty(beanList.get(position).getStartDate())){
            // The pattern "yyyy-MM-dd HH:mm" keeps the hour and minute of the hearing start,
            // unlike a day-only format.
            viewHolder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getStartDate()), "yyyy-MM-dd HH:mm"));
        }else {
            viewHolder.tvDate.setText("-");
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPlaintiff())){
            viewHolder.tvAppellant.setText("-");
        }else {
            viewHolder.tvAppellant.setText(beanList.get(position).getPlaintiff());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getDefendant())){
            viewHolder.tvDefendant.setText("-");
        }else {
            viewHolder.tvDefendant.setText(beanList.get(position).getDefendant());
        }

        // A new listener is set on each bind and replaces the one a recycled holder carried, so a
        // tap uses the position this holder was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, NoticeOfCourtHearingActivity.class);
                Bundle bundle= new Bundle();
                // The cast requires the bean class to implement Serializable, or a
                // ClassCastException is thrown on tap; the detail activity has to read the extra
                // under the key "beanList".
                bundle.putSerializable("beanList", (Serializable) beanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Rows exist only for positions below the list size, which is the range the click
        // listener's position comes from.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReason; //案由
        TextView tvDate; //开庭时间
        TextView tvAppellant; //上诉人
        TextView tvDefendant; //被上诉人


        /**
         * The four views are resolved once per inflated row and reused on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tv_reason);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvAppellant = itemView.findViewById(R.id.tv_appellant);
            tvDefendant = itemView.findViewById(R.id.tv_defendant);
        }
    }
}
