/*
 * Lists meeting arrangements as swipeable rows showing start time, end time and class name, with a
 * tap target for editing and a delete button. The hosting context must implement
 * IonSlidingViewClickListener, since the constructor casts it and every row action is reported to
 * it. Edit and delete permissions are read once at construction. Without the needed permission, a
 * tap opens NoHavePermissionActivity instead of calling the listener.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

import java.util.ArrayList;
import java.util.List;

public class RVEventAdapter extends RecyclerView.Adapter<RVEventAdapter.ViewHolder> {
    private Context context;
    private IonSlidingViewClickListener listener;
    /**
     * The empty default list is replaced by the constructor's argument.
     */
    private List<ResponseGetMeetingArrangementsBean.DateBean> dataList = new ArrayList<>();
    private boolean canDelete;
    private boolean canEdit;


    public RVEventAdapter(Context context, List<ResponseGetMeetingArrangementsBean.DateBean> dataList) {
        this.context = context;
        // Throws ClassCastException if the context does not implement the listener interface.
        this.listener = (IonSlidingViewClickListener) context;
        this.dataList = dataList;
        // Permission flags default to false and are set only when the check passes. They are not
        // re-read later, so a permission change needs a new adapter.
        if (UserPermissionUtil.getPermission(context, "CLASSES", "MEETINGARRANGEMENT", "DELETE")) {
            canDelete = true;
        }
        if (UserPermissionUtil.getPermission(this.context, "CLASSES", "MEETINGARRANGEMENT", "EDIT")) {
            canEdit = true;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView startTimeView;
        public TextView endTimeView;
        public TextView teamNameView;
        public TextView deleteView;
        public ViewGroup contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteView = (TextView) itemView.findViewById(R.id.item_tv_delete);
            teamNameView = (TextView) itemView.findViewById(R.id.item_tv_team_name);
            startTimeView = (TextView) itemView.findViewById(R.id.item_tv_start_time);
            endTimeView = (TextView) itemView.findViewById(R.id.item_tv_end_time);
            contentLayout = (ViewGroup) itemView.findViewById(R.id.layout_content);
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.startTimeView.setText(dataList.get(position).getStart_time());
        holder.endTimeView.setText(dataList.get(position).getEnd_time());
        // A null class name shows as empty text; otherwise the value's toString is shown.
        holder.teamNameView.setText(dataList.get(position).getClass_name() == null ? "" : dataList.get(position).getClass_name().toString());
        holder.contentLayout.setOnClickListener(view -> {
            if (canEdit) {
                // getLayoutPosition is read at click time rather than captured at bind, so the
                // reported index follows the row's current place in the layout.
                int pos = holder.getLayoutPosition();
                listener.onItemClick(view, pos);
                // The row's root view must be a SwipeMenuLayout for this cast; an open swipe menu
                // is closed after the action is reported.
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
            } else {
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }

        });
        // Delete follows the same pattern as edit, but checks canDelete and reports through
        // onDeleteBtnCilck.
        holder.deleteView.setOnClickListener(view -> {
            if (canDelete) {
                int pos = holder.getLayoutPosition();
                listener.onDeleteBtnCilck(view, pos);
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
            } else {
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }

        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_left_silde_event_asbm must be a SwipeMenuLayout for the casts in
        // onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_left_silde_event_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Implemented by the hosting context; positions passed are layout positions at the time of the
     * click.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }


}
