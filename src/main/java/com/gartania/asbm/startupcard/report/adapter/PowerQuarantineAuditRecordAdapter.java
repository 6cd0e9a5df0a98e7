/*
 * Shows a list of audit log entries as a vertical timeline of rows, each with a collapsible detail
 * area. The host passes in the list, and each row is bound from its entry: pass or fail text,
 * opinion, user name, time and an optional signature image. Expanded state lives in each entry
 * bean; the adapter only reads it. Taps on the row header or on the signature are passed as
 * positions to the host's OnClickListener, which decides what happens next.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;

import java.util.List;

public class PowerQuarantineAuditRecordAdapter extends RecyclerView.Adapter<PowerQuarantineAuditRecordAdapter.ViewHolder> {
    public Gson gson = new Gson();
    private Context context;
    /**
     * May be null; both click paths check it before calling, so with no listener taps do nothing.
     * Set by the constructor or replaced later through setOnClickListener.
     */
    private OnClickListener listener;
    /**
     * Rows are read from this list by index on every bind. A null list gives zero items, so
     * binding never runs against it.
     */
    public List<EnergyIsolationDetailBean.DataBean.AuditLogBean> dataLists;

    public PowerQuarantineAuditRecordAdapter (Context context, List<EnergyIsolationDetailBean.DataBean.AuditLogBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row use the parent's layout
        // params while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_power_quarantine_audit_record_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public RelativeLayout topLayout;
        public RelativeLayout workPrincipalLayout;
        public ImageView workPrincipalImage;
        public TextView workStatusText;
        public ImageView expandArrow;
        public LinearLayout bottomLayout;

        public RelativeLayout cancelTimeContainer;
        public TextView cancelTimeText;

        public TextView optionPeopleText;

        public TextView orangeWorkPeopleText;
        public TextView orangeWorkTitleText;

        public TextView importExportNameText;

        public TextView signTitleText;
        public ImageView signImage;

        /**
         * Views are looked up once per holder so that each later bind only sets values on them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.view_line);
            topLayout = (RelativeLayout)itemView.findViewById(R.id.rl_top);
            workPrincipalLayout = (RelativeLayout)itemView.findViewById(R.id.rl_work_principal);
            workPrincipalImage = (ImageView)itemView.findViewById(R.id.iv_work_principal);
            workStatusText = (TextView)itemView.findViewById(R.id.tv_work_status);
            expandArrow = (ImageView)itemView.findViewById(R.id.iv_image);
            bottomLayout = (LinearLayout)itemView.findViewById(R.id.ll_bottom);

            cancelTimeContainer = (RelativeLayout)itemView.findViewById(R.id.rl_work_cancel_container_time);
            cancelTimeText = (TextView)itemView.findViewById(R.id.tv_work_cancel_time);

            optionPeopleText = (TextView)itemView.findViewById(R.id.tv_option_people);

            orangeWorkPeopleText = (TextView)itemView.findViewById(R.id.tv_orange_work_people);
            orangeWorkTitleText = (TextView)itemView.findViewById(R.id.tv_orange_work_people_title);

            signTitleText = (TextView) itemView.findViewById(R.id.tv_sign_title);
            signImage = (ImageView)itemView.findViewById(R.id.iv_sign);

            importExportNameText = (TextView)itemView.findViewById(R.id.tv_imports_and_exports_name);
        }
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    /**
     * Both callbacks receive the position the row had when it was last bound.
     */
    public interface OnClickListener{
        void onExpand(int position);// 展开
        void onPhoto(int postion);// 大图
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // the first item's timeline line is short, the others span the full height
        if(position <= 0) {
            // The first row gets the green dot; every later row falls to the else branch and gets
            // the gray one.
            holder.workPrincipalImage.setImageResource(R.mipmap.ic_point_check_green);

            // The first row's line is 2dp wide and 25dp tall, pinned to the bottom of its
            // RelativeLayout parent, so the line starts below that row's dot.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(params);
        }else {
            holder.workPrincipalImage.setImageResource(R.mipmap.ic_risk_check_true_gray);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(params);
        }

        // The adapter never changes this flag. A header tap only notifies the listener, so the row
        // opens or closes only after the host flips the flag and rebinds.
        if(dataLists.get(position).isExpanded()){
            holder.expandArrow.setImageResource(R.drawable.icon_down_arrow_check_up);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        }else {
            holder.expandArrow.setImageResource(R.drawable.icon_down_arrow_check_down);
            holder.bottomLayout.setVisibility(View.GONE);
        }

        // Only the exact value "1" shows the pass text. Any other value, including null or empty,
        // shows the fail text.
        if (!TextUtils.isEmpty(dataLists.get(position).getAudit_status()) && "1".equals(dataLists.get(position).getAudit_status())) {
            holder.orangeWorkTitleText.setText("通过");
        }else {
            holder.orangeWorkTitleText.setText("不通过");
        }
        // Empty values are set to "" explicitly because holders are reused, and stale text from
        // the previous entry would otherwise stay visible.
        if(!TextUtils.isEmpty(dataLists.get(position).getAudit_opinion())) {
            holder.importExportNameText.setText(dataLists.get(position).getAudit_opinion());
        } else {
            holder.importExportNameText.setText("");
        }

        if(!TextUtils.isEmpty(dataLists.get(position).getAudit_user_name())) {
            holder.optionPeopleText.setText(dataLists.get(position).getAudit_user_name());
        } else {
            holder.optionPeopleText.setText("");
        }

        if(!TextUtils.isEmpty(dataLists.get(position).getAudit_time())) {
            holder.cancelTimeText.setText(dataLists.get(position).getAudit_time());
        } else {
            holder.cancelTimeText.setText("");
        }

        // The visibility is reset in both branches for the same reuse reason. With no URL, the
        // image is hidden so that a previous row's signature does not show.
        if (!TextUtils.isEmpty(dataLists.get(position).getAudit_sign_url())) {
            holder.signImage.setVisibility(View.VISIBLE);
            // Crops to fill the view, shows white while loading, and caches both the downloaded
            // and the transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(dataLists.get(position).getAudit_sign_url())
                    .apply(options)
                    .into(holder.signImage);
        } else {
            holder.signImage.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so that a reused holder reports its current
        // position rather than the one from its previous entry.
        holder.topLayout.setOnClickListener((View v) -> {
            onExpandClick(position, v);
        });
        holder.signImage.setOnClickListener((View v) -> {
            onPhotoClick(position, v);
        });
    }

    /**
     * Forwards only the position; the tapped view is not passed on.
     */
    private void onExpandClick(int position, View view) {
        if (listener != null) {
            listener.onExpand(position);// 展开
        }
    }

    private void onPhotoClick(int position, View view) {
        if (listener != null) {
            listener.onPhoto(position);// 大图
        }
    }
}
