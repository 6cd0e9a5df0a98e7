/*
 * Shows the day's class meetings as rows with start time, team name and end time. Each row is
 * coloured by whether a meeting is arranged, and a supervisor sign-in/sign-out area appears when
 * allowed. Permission to sign is read once in the constructor into isSign, which every later bind
 * consults. Taps on the row body, the delete text and the sign area go through private helpers
 * that forward to the listener only when it is not null. The sign helper also requires a meeting
 * with a non-empty id.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

/**
 * @Description:岗前班会界面显示的当日班会列表
 */
public class RVPreClassMeetingDayListTeamLeaderAdapter extends RecyclerView.Adapter<RVPreClassMeetingDayListTeamLeaderAdapter.ViewHolder> {
    private Context context;

    /**
     * Every entry needs a non-null meeting object, because bind reads getMeeting().getClass_id()
     * without a check.
     */
    private List<ResponseGetMeetingListBean.DataBean> dayItems;

    public interface OnClickOfRVPreClassMeetingDayListTeamLeaderListener {
        void onClickItem(View view, int position);

        void onSign(int position, String meetingId);

        void onDeleteBtnCilck(View view, int position);
    }

    private OnClickOfRVPreClassMeetingDayListTeamLeaderListener listener;

    /**
     * The permission is checked only here, so a permission change after construction is not seen
     * until a new adapter is built.
     */
    public RVPreClassMeetingDayListTeamLeaderAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dayItems, OnClickOfRVPreClassMeetingDayListTeamLeaderListener listener) {
        this.context = context;
        this.dayItems = dayItems;
        this.listener = listener;

        //获取是否有签到主管权限
        if (UserPermissionUtil.getPermission(context, "CLASSES", "MEETING", "SIGNIN")) {
            // This assignment wins over the field's false initializer even though the field is
            // declared lower down, because Java runs all field initializers before the constructor
            // body.
            isSign = true;
        }
    }

    @Override
    public int getItemCount() {
        return dayItems.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.startTimeText.setText(dayItems.get(position).getStart_time());
        holder.teamNameText.setText(dayItems.get(position).getClass_name());
        // Span_day "1" marks a shift ending on the next day, e.g. start 22:00 and end 06:00 shows
        // "06:00（次日）". A null span_day shows the plain end time.
        if ("1".equals(dayItems.get(position).getSpan_day())) {
            holder.endTimeText.setText(dayItems.get(position).getEnd_time() + "（次日）");
        } else {
            holder.endTimeText.setText(dayItems.get(position).getEnd_time());
        }
        // A null class id means nothing is booked, so the row turns grey and the sign area is
        // hidden whatever the permission. Otherwise the row is blue, and the sign area shows only
        // when isSign is true and need_sign is 1. For example, need_sign 0 hides it even for a
        // supervisor.
        if (dayItems.get(position).getMeeting().getClass_id() == null) {//该时间未安排班会
            holder.signLayout.setVisibility(View.GONE);
            holder.flagColorLayout.setBackgroundResource(R.drawable.border_item_day_list_grey);
        } else {
            holder.flagColorLayout.setBackgroundResource(R.drawable.border_item_day_list_blue);
            //有签到权限且需要签到时，才显示签到签退图标
            if (isSign && dayItems.get(position).getMeeting().getNeed_sign() == 1) {
                holder.signLayout.setVisibility(View.VISIBLE);
            } else {
                holder.signLayout.setVisibility(View.GONE);
            }
        }
        //内容区域宽度设为屏幕宽度
        holder.contentLayout.getLayoutParams().width = DisplayUtil.getScreenWidth(context);
        // Row and sign taps pass the position captured in this bind, while the delete tap reads
        // the holder's layout position at the moment of the tap.
        holder.contentLayout.setOnClickListener(view -> onItemClick(position, view));
        holder.deleteText.setOnClickListener(view -> onDeleteClick(holder, view));
        holder.signLayout.setOnClickListener(view -> { //点击主管签到、签退图标
            onSignClick(position, view);
        });
    }


    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onClickItem(view, position);
        }
    }

    private void onDeleteClick(ViewHolder holder, View view) {
        if (listener != null) {
            int pos = holder.getLayoutPosition();
            listener.onDeleteBtnCilck(view, pos);
        }
    }

    private boolean isSign = false;

    //签到签退
    private void onSignClick(int position, View view) {
        // A null meeting or a null or empty id drops the tap silently, so onSign is only ever
        // called with a non-empty meeting id.
        if (listener != null && dayItems.get(position).getMeeting() != null && !TextUtils.isEmpty(dayItems.get(position).getMeeting().getId())) {
            listener.onSign(position, dayItems.get(position).getMeeting().getId());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_pre_class_meeting_day_list_team_leader_asbm, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView startTimeText;
        public TextView endTimeText;
        public TextView teamNameText;
        public TextView deleteText;
        public ViewGroup contentLayout;
        public LinearLayout flagColorLayout;
        public RelativeLayout signLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            startTimeText = itemView.findViewById(R.id.item_tv_start_time);
            endTimeText = itemView.findViewById(R.id.item_tv_end_time);
            teamNameText = itemView.findViewById(R.id.item_tv_team_name);
            deleteText = itemView.findViewById(R.id.item_tv_delete);
            contentLayout = itemView.findViewById(R.id.ll_content);
            flagColorLayout = itemView.findViewById(R.id.ll_flag_color);
            signLayout = itemView.findViewById(R.id.rl_sign);
            // Hidden once at creation, and binding never makes it visible again, so its delete
            // listener has no visible target here.
            deleteText.setVisibility(View.GONE);
        }
    }
}
