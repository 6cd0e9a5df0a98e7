/*
 * Lists reported alarms with recognition time, a numeric badge and a status badge, a monitored
 * area, an alarm-method line, handling details and a photo. The status value drives both badges.
 * The handler, handling-time and comment rows appear only when their values are non-empty. The
 * photo and the whole row both report clicks through the same onClickListener.onClick with the
 * bound position, so the receiver cannot tell them apart.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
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
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;

import java.util.List;

/**
 * @类 名：FireMonitorAdapter
 * @包 名：com.gartania.asbm.personmanage.adapter
 * @描 述：人员定位 --  告警列表
 */
public class FireMonitorAdapter extends RecyclerView.Adapter<FireMonitorAdapter.ViewHolder> {

    private Context context;
    /**
     * 数据源 list
     */
    public List<ReportEmergencyListBean.DataBean.ListBean> beanList;
    /**
     * 数据监听
     */
    private onClickListener listener;


    /**
     * beanList must be non-null, since getItemCount and onBindViewHolder read it without a null
     * check. listener may be null, in which case clicks do nothing.
     */
    public FireMonitorAdapter(Context context, List<ReportEmergencyListBean.DataBean.ListBean> beanList, onClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, this has no null guard, so a null list throws here.
        return beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 识别时间
        holder.recognitionTimeView.setText("识别时间 " + beanList.get(position).getCreate_time());
        // 风险等级
        holder.riskClassView.setText(beanList.get(position).getStatus() + "");
        // The badge text set above is the raw status number, and this switch styles the badge by
        // that same number.
        int level = beanList.get(position).getStatus();
        // Values 4 and 5 share one style. With no default, any other value leaves the badge's
        // background and text color unchanged.
        switch (level) {
            case 0:
                holder.riskClassView.setBackgroundResource(R.drawable.background_risk_zero);
                break;
            case 1: //重大风险 (红色)
                holder.riskClassView.setBackgroundResource(R.drawable.background_risk_one);
                holder.riskClassView.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 2: //较大风险（橙色）
                holder.riskClassView.setBackgroundResource(R.drawable.background_risk_two);
                holder.riskClassView.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case 3:  //一般风险 (黄色)
                holder.riskClassView.setBackgroundResource(R.drawable.background_risk_three);
                holder.riskClassView.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case 4:  //低风险 （蓝色）
            case 5:
                holder.riskClassView.setBackgroundResource(R.drawable.background_risk_four);
                holder.riskClassView.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }
        // 上报状态
        int status = beanList.get(position).getStatus();
        // Status 1 shows the fixed unhandled label, 2 shows the server's status_str, and every
        // other value, including 0, 3, 4 and 5, shows the misreport label. So status 2 gives a
        // numeric badge "2" plus the status_str text.
        switch (status) {
            case 1:  //未处理 （红色）
                holder.statusView.setText("未处理");
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.statusView.setBackgroundResource(R.drawable.background_risk_one);
                break;
            case 2:
                holder.statusView.setText(beanList.get(position).getStatus_str());
                holder.statusView.setTextColor(context.getResources().getColor(R.color.white));
                holder.statusView.setBackgroundResource(R.drawable.background_risk_zero);
                break;
            default:  //误报
                holder.statusView.setText("误报");
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.statusView.setBackgroundResource(R.drawable.background_risk_zero);
                break;
        }
        //监控场所
        Spanned text = Html.fromHtml("监控场所：" + "<font color=\"#333333\">" + beanList.get(position).getArea() + "</font>");
        holder.monitorView.setText(text);
        //上报方式
        Spanned text2 = Html.fromHtml("报警方式：" + "<font color=\"#E95E5E\">" + beanList.get(position).getStatus_str() + "</font>");
        holder.reportMethodView.setText(text2);
        //第一条横线
        holder.lineOneView.setVisibility(!TextUtils.isEmpty(beanList.get(position).getHandle_user()) ? View.VISIBLE : View.GONE);
        //处理人
        if (!TextUtils.isEmpty(beanList.get(position).getHandle_user())) {
            // The divider above follows handle_user alone, so it shows whenever a handler name
            // exists, even if handling time and comment are empty.
            holder.exePeopleView.setVisibility(View.VISIBLE);
            Spanned text3 = Html.fromHtml("处理人   ：" + "<font color=\"#333333\">" + beanList.get(position).getHandle_user() + "</font>");
            holder.exePeopleView.setText(text3);
        } else {
            holder.exePeopleView.setVisibility(View.GONE);
        }
        //处理时间
        if (!TextUtils.isEmpty(beanList.get(position).getHandle_time())) {
            holder.exeTimeView.setVisibility(View.VISIBLE);
            Spanned text4 = Html.fromHtml("处理时间：" + "<font color=\"#333333\">" + beanList.get(position).getHandle_time() + "</font>");
            holder.exeTimeView.setText(text4);
        } else {
            holder.exeTimeView.setVisibility(View.GONE);
        }
        //处理意见
        if (!TextUtils.isEmpty(beanList.get(position).getHandle_comment())) {
            holder.handlingSuggestionView.setVisibility(View.VISIBLE);
            // The comment is set as plain text, not HTML, so the whole line takes the view's
            // default color.
            holder.handlingSuggestionView.setText("处理意见：" + beanList.get(position).getHandle_comment());
        } else {
            holder.handlingSuggestionView.setVisibility(View.GONE);
        }

        //照片
        Glide.with(context).load(beanList.get(position).getPic()).into(holder.photoView);
        // Glide loads pic into photoView on every bind, replacing a recycled row's image. Both
        // click handlers capture the position at bind time and pass it on as an index into
        // beanList.
        holder.photoView.setOnClickListener((v) -> {
            onImageClick(position, v);
        });
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * Skips the callback when no listener was given, the same as onItemClick.
     */
    private void onImageClick(int position, View v) {
        if (listener != null) {
            listener.onClick(position);
        }
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onClick(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_fire_monitor without attaching; RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fire_monitor, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row views found once at creation so that binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView riskClassView;//风险等级
        public TextView recognitionTimeView;   //识别时间
        public TextView statusView; //上报状态
        public ImageView photoView; // 照片
        public TextView monitorView;  //监控场所
        public TextView reportMethodView;//上报方式
        public View lineOneView;//分割线
        public TextView exePeopleView;    //处理人
        public TextView exeTimeView;  //处理时间
        public View lineThreeView;//分割线
        public TextView handlingSuggestionView; //处理意见


        /**
         * 构造方法
         *
         * @param view
         */
        public ViewHolder(View view) {
            super(view);

            riskClassView = view.findViewById(R.id.tv_risk_class);
            recognitionTimeView = view.findViewById(R.id.tv_recognition_time);
            statusView = view.findViewById(R.id.tv_status);
            photoView = view.findViewById(R.id.iv_photo);
            photoView = view.findViewById(R.id.iv_photo);
            monitorView = view.findViewById(R.id.tv_monitor);
            reportMethodView = view.findViewById(R.id.tv_report_method);
            lineOneView = view.findViewById(R.id.view_line_one);
            exePeopleView = view.findViewById(R.id.tv_exe_people);
            exeTimeView = view.findViewById(R.id.tv_exe_time);
            lineThreeView = view.findViewById(R.id.view_line_three);
            handlingSuggestionView = view.findViewById(R.id.tv_handling_suggestion);
        }
    }

    /**
     * Single callback shared by photo and row clicks, taking the beanList index.
     */
    public interface onClickListener {
        // item中的条目点击事件接口
        void onClick(int pos);

    }

}
