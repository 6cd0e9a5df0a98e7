/*
 * Lists audit flow entries by name and reports a tap on an entry's manager text back to the caller
 * with that entry's data object. The listener is passed to the constructor and can be swapped
 * later. notifyItemClick is the only path from a view click to the listener, and it does nothing
 * while the listener is null.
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
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;

import java.util.List;

public class AuditFlowManagerAdapter extends RecyclerView.Adapter<AuditFlowManagerAdapter.ViewHolder> {
    private List<AuditFlowManagerBean.DataBean> mList;
    private Context context;
    /**
     * Public and replaceable through setOnDeletePhotoListener; null is allowed and makes taps do
     * nothing.
     */
    public onClickListener listener;

    public AuditFlowManagerAdapter(Context context, List<AuditFlowManagerBean.DataBean> mList, onClickListener listener) {
        this.context = context;
        this.mList = mList;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView managerText;

        public ViewHolder(View inflate) {
            super(inflate);
            nameText = (TextView) inflate.findViewById(R.id.tv_audit_name);
            managerText = (TextView) inflate.findViewById(R.id.tv_audit_manager);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 事件回调监听
     */
    public interface onClickListener {
        void onClick(AuditFlowManagerBean.DataBean dataBean);
    }

    public void setOnDeletePhotoListener(onClickListener listeners) {
        this.listener = listeners;
    }

    /**
     * 回调父级方法
     *
     * @param position
     * @param view
     */
    private void notifyItemClick(int position, View view) {
        if (listener != null) {
            // Looks up the entry by the position captured when the row was bound, not by the
            // holder's current adapter position.
            listener.onClick(mList.get(position));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(mList.get(position).getName());
        // Only the manager text reacts to taps; the row itself and the name text have no listener.
        holder.managerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClick(position, v);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audit_flow_manager, parent, false);
        return new ViewHolder(view);
    }

}
