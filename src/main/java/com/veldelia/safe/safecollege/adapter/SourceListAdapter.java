/*
 * Shows source names as toggle chips. Selected rows get a filled background and white text, and
 * the others get a white background and dark text. Tapping a chip flips that bean's is_select flag
 * in place, passes the bean to the optional listener, then redraws every row. Other beans are
 * never cleared, so any number of sources can be selected at once, and the selection state lives
 * in the caller's beans.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseSourceListBean;

import java.util.List;

public class SourceListAdapter extends RecyclerView.Adapter<SourceListAdapter.ViewHolder> {

    private Context context;

    /**
     * Null until setOnItemClickListener is called; taps still toggle selection without it.
     */
    private OnItemClickListener listener;
    private List<ResponseSourceListBean.DataBean> sources;

    public SourceListAdapter(Context context, List<ResponseSourceListBean.DataBean> sources) {
        this.context = context;
        this.sources = sources;
    }

    @Override
    public int getItemCount() {
        return sources.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseSourceListBean.DataBean dataBean = sources.get(position);
        holder.navNameText.setText(dataBean.getName());
        if (dataBean.isIs_select()) {
            holder.navLayout.setBackgroundResource(R.drawable.safe_my_binding);
            holder.navNameText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.navLayout.setBackgroundResource(R.drawable.safe_my_binding_white);
            holder.navNameText.setTextColor(Color.parseColor("#333333"));
        }
        holder.navLayout.setOnClickListener(v -> onSourceClick(dataBean, v));
    }

    @NonNull
    @Override
    public SourceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_source, parent, false);
        return new ViewHolder(view);
    }

    private void onSourceClick(ResponseSourceListBean.DataBean dataBean, View v) {
        // The flag is flipped before the callback, so the listener reads the new state from
        // isIs_select.
        dataBean.setIs_select(!dataBean.isIs_select());

        if (listener != null) {
            listener.onClick(dataBean);

        }
        // Only the bean changed, not the views, so a refresh is needed to repaint; this redraws
        // all rows rather than just the tapped one.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView navNameText;// 菜单名称
        public RelativeLayout navLayout;// 根布局

        /**
         * The constructor is private, but Java lets the enclosing adapter call it, so only this
         * adapter creates holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            navNameText = itemView.findViewById(R.id.tv_nav_name);
            navLayout = itemView.findViewById(R.id.rl_nav);
        }
    }

    public interface OnItemClickListener {
        void onClick(ResponseSourceListBean.DataBean dataBean);
    }
}
