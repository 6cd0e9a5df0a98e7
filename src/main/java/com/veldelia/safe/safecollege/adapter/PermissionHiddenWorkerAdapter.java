/*
 * Lists workers with an avatar or initial text, a department, a square select icon and a details
 * icon. Tapping the select icon flips the worker's is_select flag and passes the worker to an
 * optional listener. The adapter does not redraw the icon itself, so the new state shows only
 * after the owner rebinds the rows. Tapping the details icon opens PermissionWorkerActivity with
 * the worker as the "bean" extra.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.PermissionWorkerActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessWorkerBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PermissionHiddenWorkerAdapter extends RecyclerView.Adapter<PermissionHiddenWorkerAdapter.ViewHolder> {

    private Context context;
    /**
     * Row order and count come straight from this list, and selection flags are written back into
     * its elements.
     */
    private List<ResponseGetAccessWorkerBean.DataBean.ListBean> workers;
    /**
     * May stay null; clicks still flip the worker's flag, only the notification is skipped.
     */
    public OnSelectListener selectListener;

    public PermissionHiddenWorkerAdapter(Context context, List<ResponseGetAccessWorkerBean.DataBean.ListBean> workers) {
        this.context = context;
        this.workers = workers;
    }

    @Override
    public int getItemCount() {
        return workers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public CircleImageView personIcon;
        public TextView personIconText;
        public TextView personName;
        public TextView personDepart;
        public ImageView designIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            personIcon = itemView.findViewById(R.id.iv_person_icon);
            personIconText = itemView.findViewById(R.id.tv_person_icon);
            personName = itemView.findViewById(R.id.tv_person_name);
            personDepart = itemView.findViewById(R.id.tv_person_depart);
            designIcon = itemView.findViewById(R.id.iv_person_design);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.selectListener = onSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseGetAccessWorkerBean.DataBean.ListBean worker = workers.get(position);
        holder.personName.setText(worker.getName());
        holder.personDepart.setText(worker.getDepartment_name());
        // Both visibilities are set on every bind because holders are recycled between rows with
        // and without a logo URL.
        if (!TextUtils.isEmpty(worker.getLogo())) {
            holder.personIcon.setVisibility(View.VISIBLE);
            holder.personIconText.setVisibility(View.GONE);
            // The two apply calls merge, so the load gets both the loading placeholder and the
            // error image.
            Glide.with(context).load(worker.getLogo()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(holder.personIcon);
        } else {
            holder.personIcon.setVisibility(View.GONE);
            holder.personIconText.setVisibility(View.VISIBLE);
            // Without a logo URL, the worker's logo_name text takes the avatar's place.
            holder.personIconText.setText(worker.getLogo_name());
        }
        // The icon follows the stored flag, so it reflects the current state after any rebind.
        if (worker.isIs_select()) {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_blue);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_normal);
        }
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the callback, so the listener receives the worker
                // already in its new state.
                worker.setIs_select(!worker.isIs_select());
                if (selectListener != null) {
                    selectListener.onSelect(worker);
                }
            }
        });
        holder.designIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PermissionWorkerActivity.class);
                // The worker object itself is placed in the intent, so its type must be
                // Serializable or Parcelable for this putExtra overload.
                intent.putExtra("bean", worker);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public PermissionHiddenWorkerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_children_worker, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Receives the worker whose select flag was just toggled.
     */
    public interface OnSelectListener {
        void onSelect(ResponseGetAccessWorkerBean.DataBean.ListBean worker);
    }
}
