/*
 * Lists expert reports, each row with an image loaded by Glide, its name, author, update time and
 * submit status, and action buttons. Button visibility follows the row's submit_status and two
 * permissions (EXPORT and OPERATE under THREAT and EXPERTSSCREEN) that are read once in the
 * constructor. Submitted rows ("1") offer look and, with permission, export. Pending rows ("0")
 * offer edit and delete with operate permission, and export with export permission. Any other
 * status hides the status text and the whole option row. Each button calls a private helper that
 * forwards the position to OnClickListener, and a null listener makes taps do nothing.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ExpertReportListBean;

import java.util.List;

public class ExpertReportAdapter extends RecyclerView.Adapter<ExpertReportAdapter.ViewHolder> {
    private Context context;
    public List<ExpertReportListBean.DataBean.ListBean> beanList;
    private OnClickListener listener;
    /**
     * Both permission flags are fixed when the adapter is built, so a change in the user's
     * permissions only shows in a new adapter.
     */
    private boolean operatePermission;
    private boolean exportPermission;

    public ExpertReportAdapter(Context mContext, List<ExpertReportListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        context = mContext;
        this.beanList = beanList;
        this.listener = listener;
        // The if/else just copies the boolean result into the flag.
        if (UserPermissionUtil.getPermission(mContext, "THREAT", "EXPERTSSCREEN", "EXPORT")) {
            exportPermission = true;
        } else {
            exportPermission = false;

        }
        if (UserPermissionUtil.getPermission(mContext, "THREAT", "EXPERTSSCREEN", "OPERATE")) {
            operatePermission = true;
        } else {
            operatePermission = false;
        }
    }

    // 自定义接口，用于回调按钮点击事件
    public interface OnClickListener {
        void onDelete(int position);

        void onEdit(int position);

        void onItemClick(int position);

        void onDataOutPut(int position);
    }


    /**
     * Like the other click helpers, this does nothing when no listener is set.
     */
    private void editItem(int position, View view) {
        if (listener != null) {
            listener.onEdit(position);
        }
    }

    private void clickItem(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    private void deleteItem(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    private void exportData(int position, View view) {
        if (listener != null) {
            listener.onDataOutPut(position);
        }
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * This replaces the constructor's listener; null disables all four button callbacks.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The loading drawable shows while the image loads, and the error drawable replaces it if
        // loading fails.
        Glide.with(context).load(beanList.get(position).getPic())
                .apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(holder.picture);
        holder.name.setText(beanList.get(position).getName());
        // With no author the text is cleared, so a recycled view does not keep the previous row's
        // author.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getAuthor())) {
            holder.reportPerson.setText("报告作者：" + beanList.get(position).getAuthor());
        } else {
            holder.reportPerson.setText("");
        }
        // updated_at is shown as received, with only the label prefix added.
        holder.updateTime.setText("更新时间：" + beanList.get(position).getUpdated_at());
        // Both views are made visible again on every bind because the default branch hides them;
        // without this, a recycled row from an unknown status would stay hidden.
        holder.statusText.setVisibility(View.VISIBLE);
        holder.optionLayout.setVisibility(View.VISIBLE);
        // A switch on a String throws NullPointerException on null, so every report needs a
        // non-null submit_status.
        switch (beanList.get(position).getSubmit_status()) {
            case "1":
                holder.statusText.setText("已提交");
                holder.statusText.setTextColor(Color.parseColor("#5AB44A"));
                // Once a report is submitted, edit and delete are hidden whatever the operate
                // permission.
                holder.editView.setVisibility(View.GONE);
                holder.deleteView.setVisibility(View.GONE);
                // For example, a submitted row seen without export permission shows only the look
                // button.
                holder.exportView.setVisibility(exportPermission ? View.VISIBLE : View.GONE);
                holder.lookView.setVisibility(View.VISIBLE);
                break;
            case "0":
                holder.statusText.setText("待提交");
                holder.statusText.setTextColor(Color.parseColor("#FA6400"));
                // Without operate permission, a pending row keeps only export, and then only with
                // export permission.
                holder.editView.setVisibility(operatePermission ? View.VISIBLE : View.GONE);
                holder.deleteView.setVisibility(operatePermission ? View.VISIBLE : View.GONE);
                holder.exportView.setVisibility(exportPermission ? View.VISIBLE : View.GONE);
                holder.lookView.setVisibility(View.GONE);
                break;
            default:
                // Here the individual buttons keep whatever visibility the recycled row had, but
                // hiding their container hides them all.
                holder.optionLayout.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.INVISIBLE);
                break;
        }
        // Listeners are attached to all four buttons, hidden ones included; a GONE view gets no
        // taps, so only the visible buttons can fire.
        holder.editView.setOnClickListener((View v) -> editItem(position, v));
        holder.lookView.setOnClickListener((View v) -> clickItem(position, v));
        holder.deleteView.setOnClickListener((View v) -> deleteItem(position, v));
        holder.exportView.setOnClickListener((View v) -> exportData(position, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the adapter's stored context rather than the parent's, and not attached,
        // since RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_expert_report_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public TextView name;
        public TextView reportPerson;
        public TextView updateTime;
        public TextView statusText;
        public TextView editView;
        public TextView deleteView;
        public TextView exportView;
        public TextView lookView;
        public LinearLayout optionLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            optionLayout = itemView.findViewById(R.id.ll_option);
            picture = (ImageView) itemView.findViewById(R.id.image);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            reportPerson = (TextView) itemView.findViewById(R.id.tv_report_person);
            updateTime = (TextView) itemView.findViewById(R.id.tv_data);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            editView = (TextView) itemView.findViewById(R.id.tv_edit);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
            exportView = (TextView) itemView.findViewById(R.id.tv_data_export);
            lookView = (TextView) itemView.findViewById(R.id.tv_look);
        }
    }
}
