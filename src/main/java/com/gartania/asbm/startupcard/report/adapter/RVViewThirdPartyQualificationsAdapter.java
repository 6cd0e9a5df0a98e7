/*
 * Lists start-up card records, showing each record's type, report time and update time. Taps on a
 * row's action text views are routed to an OnClickItemButtonListener along with the row position.
 * The listener can come from the constructor or be replaced later by the setter. Button handlers
 * are attached only when a listener is present at bind time, and each handler reads the listener
 * field when tapped, so a listener set later receives clicks on rows already wired.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.List;

public class RVViewThirdPartyQualificationsAdapter extends RecyclerView.Adapter<RVViewThirdPartyQualificationsAdapter.ViewHolder>{

    private Context context;
    /**
     * Held by reference and must be non-null, since getItemCount calls size() on it directly.
     */
    private List<ResponseStartUpCardListBean.DataBean.ListBean> items;
    private OnClickItemButtonListener itemButtonListener;

    public RVViewThirdPartyQualificationsAdapter(Context context, List<ResponseStartUpCardListBean.DataBean.ListBean> items, OnClickItemButtonListener itemClickListener) {
        this.context=context;
        this.items = items;
        this.itemButtonListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_view_third_party_qualifications_asbm,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.jobTypeText.setText(items.get(position).getType());
        holder.reportDateText.setText(items.get(position).getReport_time());
        holder.updateDateText.setText(items.get(position).getUpdate_time());
        // With no listener at bind time, none of the handlers below are attached, so the row's
        // action views stay inert until it is bound again.
        if (itemButtonListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // editReportButton is never looked up in ViewHolder, so this handler is only set once
            // that field is set.
            if (holder.editReportButton != null) {
                holder.editReportButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position passed is the one captured at bind time, not looked up when
                        // tapped.
                        itemButtonListener.onClickEditReport(position);
                    }
                });
            }
            holder.homeworkTicketButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemButtonListener.onClickHomeWorkTicket(position);
                }
            });
            holder.reportFormButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemButtonListener.onClickReportForm(position);
                }
            });
            holder.thirdPartyQualificationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemButtonListener.onClickThirdPartyQualification(position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Row count mirrors the items list exactly; there are no header or footer rows.
        return items.size();
    }

    public void setOnClickItemButtonListener(OnClickItemButtonListener itemClickListener) {
        this.itemButtonListener = itemClickListener;
    }
    /**
     * Callback set for a row's actions; each method receives the adapter position the row had when
     * it was bound.
     */
    public interface OnClickItemButtonListener{
        /**
         * 点击item
         */
        void onClickItem(int position,boolean isClick);
        /**
         * 点击修改上报
         */
        void onClickEditReport(int position);
        /**
         * 点击第三方资质证明
         */
        void onClickThirdPartyQualification(int position);
        /**
         * 点击作业票
         */
        void onClickHomeWorkTicket(int position);
        /**
         * 点击上报表
         */
        void onClickReportForm(int position);
    }

    /**
     * Resolves the text views once per inflated row; binding then only fills text and attaches
     * handlers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView jobTypeText;
        public TextView reportDateText;
        public TextView updateDateText;
        public TextView editReportButton;
        public TextView hintText;
        public TextView homeworkTicketButton;
        public TextView reportFormButton;
        public TextView thirdPartyQualificationButton;

        public ViewHolder(View itemView) {
            super(itemView);
            jobTypeText = itemView.findViewById(R.id.item_tv_job_type);
            reportDateText = itemView.findViewById(R.id.item_tv_report_date);
            updateDateText = itemView.findViewById(R.id.item_tv_update_date);
            reportFormButton=itemView.findViewById(R.id.item_tv_report_form);
            thirdPartyQualificationButton=itemView.findViewById(R.id.item_tv_third_party_qualification);
            homeworkTicketButton=itemView.findViewById(R.id.item_tv_homework_ticket);
        }
    }


}
