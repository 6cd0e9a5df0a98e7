/*
 * Shows a list of time ranges in a RecyclerView, one row per bean, with the start and end times
 * joined by a hyphen in a single TextView. The adapter reads the list through a public field that
 * holds the caller's list directly, so a caller can change it in place and then notify the
 * adapter. The context and the ViewClickListener passed to the constructor are stored in fields.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;

import java.util.List;

public class AddOrEditTimeCardAdapter extends RecyclerView.Adapter<AddOrEditTimeCardAdapter.ViewHolder> {
    private Context context;
    /**
     * Public so the owning screen can replace or mutate the rows; any change needs a matching
     * notify call to be shown.
     */
    public List<InitTimeLoopBean.DataBean> dataLists;
    private ViewClickListener listener;

    /**
     * 构造函数
     *
     * @param context
     * @param clickListener
     */
    public AddOrEditTimeCardAdapter(Context context, List<InitTimeLoopBean.DataBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.listener = clickListener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // An empty list, as judged by EmptyUtils.isEmpty, yields zero rows, so onBindViewHolder is
        // not called for it.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text is set only when both ends are non-empty: start "08:00" and end "09:30" give
        // "08:00-09:30". If either end is empty, the TextView is left as it is.
        if (!TextUtils.isEmpty(dataLists.get(position).getStart()) && !TextUtils.isEmpty(dataLists.get(position).getEnd())) {
            holder.timeText.setText(dataLists.get(position).getStart() + "-" + dataLists.get(position).getEnd());
        }
    }

    /**
     * 创建RecyclerView.ViewHolder类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;

        public ViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent for its layout params, but with attachToRoot false so that
        // RecyclerView attaches the row itself.
        return new AddOrEditTimeCardAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_or_edit_time_card, viewGroup, false));
    }

    /**
     * 监听事件
     */
    public interface ViewClickListener {

        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onExpand(int position);

        void onEditClick(View view, int position);
    }
}
