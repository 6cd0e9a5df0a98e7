/*
 * Lists service-log entries as cards. Each card shows the person, department, customer, two dates,
 * and either a logo image or a text fallback. A status badge and action button are chosen from the
 * entry's status: status 1 opens ServiceLogAddActivity with the entry id and the adapter's index,
 * status 2 shows a ServiceLogAlertDialog with the entry's QR code, and status 3 hides the button.
 * Tapping the card opens ServiceLogDetailActivity with the id. The holder's views are bound
 * through ButterKnife.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.dialog.ServiceLogAlertDialog;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogDetailActivity;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {

    private Context context;
    /**
     * Not used for display. It is only forwarded as the "index" extra when a status-1 entry is
     * submitted, so its meaning is set by whoever builds the adapter.
     */
    private int index;

    /**
     * May be null. getItemCount reports zero rows for null, so onBindViewHolder is never asked to
     * read from it.
     */
    private List<MsgBean.DataBean.DataItemBean> items;

    public MsgAdapter(Context mContext, int index, List<MsgBean.DataBean.DataItemBean> list) {
        this.items = list;
        this.index = index;
        this.context = mContext;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MsgBean.DataBean.DataItemBean bean = items.get(position);

        MsgBean.DataBean.DataItemBean dataItemBean = items.get(position);
        holder.tvName.setText(dataItemBean.getUser_name());
        holder.tvDepartment.setText(dataItemBean.getDepartment_name());
        holder.tvAddress.setText(dataItemBean.getCustomer_address());
        holder.tvUserName.setText(dataItemBean.getCustomer_name());
        holder.tvDate.setText(dataItemBean.getCreate_time());
        holder.tvDateTwo.setText(dataItemBean.getService_time());

        // TextUtils.isEmpty counts both null and "" as no logo. Both branches set both
        // visibilities because holders are recycled, and a row that showed text may be reused for
        // one with a logo.
        if(!TextUtils.isEmpty(bean.getLogo())){
            holder.iv_photo.setVisibility(View.VISIBLE);
            holder.tv_photo.setVisibility(View.GONE);
            // Glide loads into the image view with the adapter's context. The two apply calls
            // merge, giving a loading placeholder and an error drawable for a failed load.
            Glide.with(context)
                    .load(bean.getLogo())
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(holder.iv_photo);
        }else {
            holder.iv_photo.setVisibility(View.GONE);
            holder.tv_photo.setVisibility(View.VISIBLE);
            holder.tv_photo.setText(dataItemBean.getLogo_name());
        }

        // Only status values 1, 2 and 3 match a case. For any other value, this switch does not
        // set the badge or the button.
        switch (dataItemBean.getStatus()) {
            case 1://待提交
                holder.tvInfo.setBackground(context.getResources().getDrawable(R.drawable.common_btn_shape_border_ye));
                holder.tvInfo.setText("待提交");
                holder.tvInfo.setTextColor(context.getResources().getColor(R.color.color_FCAA3D));
                holder.tvSubmit.setVisibility(View.VISIBLE);
                holder.tvSubmit.setText("提交");
                // Each bind creates a new listener that captures this row's entry, so a recycled
                // holder submits the id it currently shows.
                holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("===========待提交", "dataItemBean.getId() = " + dataItemBean.getId());
                        Intent intent = new Intent(context, ServiceLogAddActivity.class);
                        intent.putExtra("id", dataItemBean.getId());
                        intent.putExtra("index", index);
                        context.startActivity(intent);
                    }
                });
                break;
            case 2://待培训
                holder.tvInfo.setBackground(context.getResources().getDrawable(R.drawable.common_btn_shape_border_red));
                holder.tvInfo.setText("待培训");
                holder.tvInfo.setTextColor(context.getResources().getColor(R.color.color_FC3D3D));
                holder.tvSubmit.setVisibility(View.VISIBLE);
                holder.tvSubmit.setText("出示二维码");
                holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog receives the entry's QR code value and is created on each
                        // click.
                        ServiceLogAlertDialog dialog = new ServiceLogAlertDialog(context, dataItemBean.getQr_code());
                        dialog.show();
                    }
                });
                break;
            case 3://已培训
                holder.tvInfo.setBackground(context.getResources().getDrawable(R.drawable.common_btn_shape_border_blue));
                holder.tvInfo.setText("已培训");
                holder.tvInfo.setTextColor(context.getResources().getColor(R.color.color_2995FF));
                // A GONE view takes no clicks, so any listener left from an earlier bind of this
                // holder cannot fire.
                holder.tvSubmit.setVisibility(View.GONE);
                break;
        }

        // Opens the detail screen with the id only, not the index. Taps on a visible tvSubmit go
        // to that button's own listener instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ServiceLogDetailActivity.class);
                intent.putExtra("id", dataItemBean.getId());
                context.startActivity(intent);
            }
        });


    }


    @NonNull
    @Override
    public MsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while Glide and both Intents use the context passed
        // to the constructor.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_department)
        public TextView tvDepartment;
        @BindView(R.id.iv_photo)
        public ImageView iv_photo;
        @BindView(R.id.tv_photo)
        public TextView tv_photo;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_username)
        public TextView tvUserName;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_date_two)
        public TextView tvDateTwo;
        @BindView(R.id.tv_info)
        public TextView tvInfo;
        @BindView(R.id.tv_submit)
        public TextView tvSubmit;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MsgAdapter$ViewHolder_ViewBinding. The Unbinder
            // it returns is not kept, so the fields are never cleared.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id follows its place in the list rather than
        // its data.
        return position;
    }
}
