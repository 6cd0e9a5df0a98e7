/*
 * Binds a list of danger or behavior records into timeline rows, one record per row.
 * onCreateViewHolder inflates the row layout and ViewHolder caches its views. onBindViewHolder
 * then fills each row from dataList at that position. When monitorType is "3", the same views are
 * relabelled: a second time view replaces the first one and the photo, the caption texts are
 * rewritten, gas name, value and handler name take the slots otherwise used for area, type text
 * and fine, and the score row is hidden. Taps on the photo are passed to the OnClickListener as
 * the row position.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.BehaviorDangerDetailListBean;

import java.util.List;

public class BehaviorDangerDetailAdapter extends RecyclerView.Adapter<BehaviorDangerDetailAdapter.ViewHolder> {
    private Context context;
    private int styleIndex;
    private OnClickListener clickListener;
    private List<BehaviorDangerDetailListBean.DataBean.ListBean> dataList;
    /**
     * Compared with "3" on every bind, so changing it affects rows bound afterwards, not rows
     * already on screen.
     */
    public String monitorType;

    public BehaviorDangerDetailAdapter(
            Context context,
            int styleIndex,
            String monitorType,
            List<BehaviorDangerDetailListBean.DataBean.ListBean> dataList,
            OnClickListener listener) {
        this.context = context;
        this.styleIndex = styleIndex;
        this.monitorType = monitorType;
        this.dataList = dataList;
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both time views get the same text, so whichever one is visible shows it; an empty time
        // leaves both views untouched.
        if (!TextUtils.isEmpty(dataList.get(position).getCreate_time())) {
            holder.timeView.setText(dataList.get(position).getCreate_time());
            holder.timeView2.setText(dataList.get(position).getCreate_time());
        }
        // In mode "3" the captions become "Alarm type", "Monitored object", "Monitoring data" and
        // "Handler", and the photo and first time view are hidden. The later branches then fill
        // the matching values.
        if (!TextUtils.isEmpty(monitorType) && "3".equals(monitorType)) {
            holder.timeView.setVisibility(View.GONE);
            holder.photoView.setVisibility(View.GONE);
            holder.timeView2.setVisibility(View.VISIBLE);
            holder.violationView.setText("报警类型：");
            holder.violationAreaView.setText("监测对象：");
            holder.punishTypeView.setText("监测数据：");
            holder.punishMoneyView.setText("处理人：");
        }
        // Each caption is shown or hidden together with its value view, so a row never shows a
        // caption with an empty value. This field is read the same way in both modes.
        if (!TextUtils.isEmpty(dataList.get(position).getViolation_type())) {
            holder.violationView.setVisibility(View.VISIBLE);
            holder.violationDesView.setVisibility(View.VISIBLE);
            holder.violationDesView.setText(dataList.get(position).getViolation_type());
        } else {
            holder.violationView.setVisibility(View.GONE);
            holder.violationDesView.setVisibility(View.GONE);
        }
        // Second row: in mode "3" it holds the gas name, otherwise the area.
        if (!TextUtils.isEmpty(monitorType) && "3".equals(monitorType)) {
            if (!TextUtils.isEmpty(dataList.get(position).getGas_name())) {
                holder.violationAreaView.setVisibility(View.VISIBLE);
                holder.violationAreaDesView.setVisibility(View.VISIBLE);
                holder.violationAreaDesView.setText(dataList.get(position).getGas_name());
            } else {
                holder.violationAreaView.setVisibility(View.GONE);
                holder.violationAreaDesView.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(dataList.get(position).getArea())) {
                holder.violationAreaView.setVisibility(View.VISIBLE);
                holder.violationAreaDesView.setVisibility(View.VISIBLE);
                holder.violationAreaDesView.setText(dataList.get(position).getArea());
            } else {
                holder.violationAreaView.setVisibility(View.GONE);
                holder.violationAreaDesView.setVisibility(View.GONE);
            }
        }

        // Third row: in mode "3" it holds the measured value, otherwise the type text.
        if (!TextUtils.isEmpty(monitorType) && "3".equals(monitorType)) {
            if (!TextUtils.isEmpty(dataList.get(position).getValue())) {
                holder.punishTypeView.setVisibility(View.VISIBLE);
                holder.punishTypeDesView.setVisibility(View.VISIBLE);
                holder.punishTypeDesView.setText(dataList.get(position).getValue());
            } else {
                holder.punishTypeView.setVisibility(View.GONE);
                holder.punishTypeDesView.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(dataList.get(position).getType_str())) {
                holder.punishTypeView.setVisibility(View.VISIBLE);
                holder.punishTypeDesView.setVisibility(View.VISIBLE);
                holder.punishTypeDesView.setText(dataList.get(position).getType_str());
            } else {
                holder.punishTypeView.setVisibility(View.GONE);
                holder.punishTypeDesView.setVisibility(View.GONE);
            }
        }

        // Fourth row: in mode "3" it holds the handler name, otherwise the fine.
        if (!TextUtils.isEmpty(monitorType) && "3".equals(monitorType)) {
            if (!TextUtils.isEmpty(dataList.get(position).getHandle_name())) {
                holder.punishMoneyView.setVisibility(View.VISIBLE);
                holder.punishMoneyDesView.setVisibility(View.VISIBLE);
                holder.punishMoneyDesView.setText(dataList.get(position).getHandle_name());
            } else {
                holder.punishMoneyView.setVisibility(View.GONE);
                holder.punishMoneyDesView.setVisibility(View.GONE);
            }
        } else {
            // The fine is shown with a yuan suffix only when it is non-empty and not the text "0".
            // For example, "50" becomes "50元" and "0" hides the row. This is a string comparison,
            // so only the exact text "0" counts as zero.
            if (!TextUtils.isEmpty(dataList.get(position).getFine()) && !"0".equals(dataList.get(position).getFine())) {
                holder.punishMoneyView.setVisibility(View.VISIBLE);
                holder.punishMoneyDesView.setVisibility(View.VISIBLE);
                holder.punishMoneyDesView.setText(dataList.get(position).getFine() + "元");
            } else {
                holder.punishMoneyView.setVisibility(View.GONE);
                holder.punishMoneyDesView.setVisibility(View.GONE);
            }
        }

        // The score row never appears in mode "3". Otherwise deducted points show with a "分"
        // suffix, for example "2" becomes "2分", and an empty value or "0" hides it.
        if (!TextUtils.isEmpty(monitorType) && "3".equals(monitorType)) {
            holder.scoreTitleView.setVisibility(View.GONE);
            holder.scoreView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(dataList.get(position).getDeduct_points()) && !"0".equals(dataList.get(position).getDeduct_points())) {
                holder.scoreTitleView.setVisibility(View.VISIBLE);
                holder.scoreView.setVisibility(View.VISIBLE);
                holder.scoreView.setText(dataList.get(position).getDeduct_points() + "分");
            } else {
                holder.scoreTitleView.setVisibility(View.GONE);
                holder.scoreView.setVisibility(View.GONE);
            }
        }

        // Loads handle_pic into the photo with a loading placeholder and an error image. The two
        // RequestOptions are applied one after the other, and the call runs in both modes.
        Glide.with(context)
                .load(dataList.get(position).getHandle_pic())
                .apply(new RequestOptions().error(R.mipmap.ic_danger_add))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.photoView);

        // The first row hides the connector above its icon. The last row and middle rows show both
        // connectors, and every row uses the same icon.
        if (position <= 0) {
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            holder.topView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.VISIBLE);
            // With exactly one record, the icon block gets a 20dp left margin, converted to pixels
            // by DisplayUtil.dip2px.
            if (dataList.size() == 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.principalLayout.getLayoutParams();
                params.setMargins(DisplayUtil.dip2px(context, 20.0F), 0, 0, 0);
                holder.principalLayout.setLayoutParams(params);
            }

        } else if (position == dataList.size() - 1) {
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            holder.topView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            holder.topView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position passed to this bind, and it is reported when the photo
        // is tapped.
        holder.photoView.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * Reports only the position; nothing happens if no listener is set.
     */
    private void onItemClick(int position, View view) {
        if (null != clickListener) {
            clickListener.OnClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder is never called with an index
        // into a missing list.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false: the parent's layout params apply,
        // and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_behavior_danger_detail_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every row view once, when the holder is created, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView timeView, timeView2, violationDesView, violationView,
                violationAreaView, violationAreaDesView, punishTypeView,
                punishTypeDesView, punishMoneyView, punishMoneyDesView,
                scoreView, scoreTitleView;
        public View topView, lineView;
        public RelativeLayout principalLayout;
        public ImageView principalIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.photoView = itemView.findViewById(R.id.iv_photo);
            this.topView = itemView.findViewById(R.id.view_top);
            this.lineView = itemView.findViewById(R.id.view_line);
            this.timeView = itemView.findViewById(R.id.tv_time);
            this.timeView2 = itemView.findViewById(R.id.tv_time_2);
            this.principalIcon = itemView.findViewById(R.id.iv_work_principal);
            this.violationDesView = itemView.findViewById(R.id.tv_violation_behavior_des);
            this.violationView = itemView.findViewById(R.id.tv_violation_behavior);
            this.punishTypeView = itemView.findViewById(R.id.tv_punish_type);
            this.punishTypeDesView = itemView.findViewById(R.id.tv_punish_type_des);
            this.principalLayout = itemView.findViewById(R.id.rl_work_principal);
            this.punishMoneyView = itemView.findViewById(R.id.tv_punish_money);
            this.punishMoneyDesView = itemView.findViewById(R.id.tv_punish_money_des);
            this.violationAreaView = itemView.findViewById(R.id.tv_violation_area);
            this.violationAreaDesView = itemView.findViewById(R.id.tv_violation_area_des);
            this.scoreTitleView = itemView.findViewById(R.id.tv_score_title);
            this.scoreView = itemView.findViewById(R.id.tv_score);
        }
    }
}
