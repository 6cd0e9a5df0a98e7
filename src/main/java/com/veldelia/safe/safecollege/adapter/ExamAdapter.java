/*
 * Shows navigation entries as a list of tappable rows, each with an icon that Glide loads from the
 * entry's Android icon string, plus a name label. A tap passes the row position to
 * ViewClickListener, which can be replaced after construction through setOnClickListener. With no
 * listener set, taps do nothing.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewHolder> {
    private Context context;
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> items;
    private ViewClickListener listener;

    public ExamAdapter(Context context, List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> items, ViewClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ExamAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, while image loading uses the stored context.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_exam, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ExamAdapter.ViewHolder holder, int position) {
        // Glide is skipped when the icon string is empty or null, leaving the image view as
        // inflated or as a previous binding left it.
        if (!TextUtils.isEmpty(items.get(position).getIcon_android())) {
            // Glide is tied to the adapter's stored context, so its requests follow that context's
            // lifecycle.
            Glide.with(context).load(items.get(position).getIcon_android()).into(holder.icon);
        }
        if (!TextUtils.isEmpty(items.get(position).getName())) {
            holder.description.setText(items.get(position).getName());
        }
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

    }

    @Override
    public int getItemCount() {
        // Zero rows when EmptyUtils reports the list empty, otherwise the list's size.
        return EmptyUtils.isEmpty(items) ? 0 : items.size();
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.OnItemClick(position);
        }
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            description = (TextView) itemView.findViewById(R.id.tv_des);
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface ViewClickListener {
        void OnItemClick(int position);
    }
}
