/*
 * Binds the child items of one work-bench group; each row shows a pending tag, a name, a status, a
 * type, the sender and a time, plus a handle button. The listType given at construction fixes the
 * layout of every row. With 0 the handle button shows and the time row is hidden; with 1 the time
 * shows under a processing-time label; with 2 the sender is hidden and the time shows under an
 * initiated-time label. The group name passed as configName decides whether the type line shows
 * the deal type or the plain type. A tap on the handle button reports only the row position, and
 * the parent adapter maps it back to the child bean.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListDetailBean;

import java.util.List;

/**
 * 描述：todolist子类列表适配器
 */
public class TodoChildAdapter extends RecyclerView.Adapter<TodoChildAdapter.ViewHolder> {
    //事件分页type   0待办   1已办   2抄送我的
    private int listType ;
    //上下文
    private Context context;
    //数据
    public List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> listBeans;
    //重定义点击监听
    private OnClickListener clickListener;
    //一级分类名称
    private String configName ;
    //自定义点击监听接口
    public interface OnClickListener {
        //点击回调
        void onItemClick(int position);
    }

    //外部设置监听
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * listBeans may be null, in which case getItemCount returns 0 and no row is bound.
     */
    public TodoChildAdapter(Context context, int listType, String configName,List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.listType = listType;
        this.configName = configName;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        //是否待办
        if (!TextUtils.isEmpty(listBeans.get(position).getIs_processed()) && "0".equals(listBeans.get(position).getIs_processed())){
            // The pending tag shows only when is_processed is exactly "0"; a null, empty or other
            // value hides it.
            viewHolder.todoTag.setVisibility(View.VISIBLE);
        }else {
            viewHolder.todoTag.setVisibility(View.GONE);
        }
        //事项名称
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())){
            viewHolder.nameView.setText(listBeans.get(position).getName());
        }else {
            viewHolder.nameView.setText("");
        }
        //状态
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getStatus())){
            viewHolder.statusView.setVisibility(View.VISIBLE);
            // The raw status is written first, but each of the three known codes replaces it with
            // its own label and colour, and any other code hides the view, so the raw text never
            // stays visible.
            viewHolder.statusView.setText(listBeans.get(position).getStatus());
            // Codes "1", "2" and "3" also give the row a matching background drawable: status "2",
            // for example, yields the completed label, its text colour and the green background.
            switch (listBeans.get(position).getStatus()){
                case "1":
                    viewHolder.statusView.setText("进行中");
                    viewHolder.statusView.setTextColor(Color.parseColor("#5958FF"));
                    viewHolder.childLayout.setBackgroundResource(R.drawable.background_processbar_total);
                    break;
                case "2":
                    viewHolder.statusView.setText("已完成");
                    viewHolder.statusView.setTextColor(Color.parseColor("#4CB03A"));
                    viewHolder.childLayout.setBackgroundResource(R.drawable.bg_repair_green);
                    break;
                case "3":
                    viewHolder.statusView.setText("异常结束");
                    viewHolder.statusView.setTextColor(Color.parseColor("#E50012"));
                    viewHolder.childLayout.setBackgroundResource(R.drawable.bg_repair_shallow_pink);
                    break;
                default:
                    viewHolder.statusView.setVisibility(View.GONE);
                    break;
            }
        }else {
            viewHolder.statusView.setVisibility(View.GONE);
        }
        //事项类型：这几类分类且有处理类型时显示处理类型，否则显示类型
        if (!TextUtils.isEmpty(configName) && ("双重预防".equals(configName) || "智能巡检".equals(configName) || "政府专项检查".equals(configName) || "安全物联".equals(configName))
                && !TextUtils.isEmpty(listBeans.get(position).getDeal_type())){
                // Only the four category names tested above, and only when the child carries a
                // deal type, switch this line to the deal type; any other group or a missing deal
                // type falls back to the type field.
                if (EmptyUtils.isNotEmpty(listBeans.get(position).getDeal_type())){
                    viewHolder.handleTypeView.setText(listBeans.get(position).getDeal_type());
                }else {
                    viewHolder.handleTypeView.setText("");
                }
        }else {
            if (EmptyUtils.isNotEmpty(listBeans.get(position).getType())){
                viewHolder.handleTypeView.setText(listBeans.get(position).getType());
            }else {
                viewHolder.handleTypeView.setText("");
            }
        }
        //发起人
        viewHolder.sendPeopleLayout.setVisibility(this.listType==2?View.GONE:View.VISIBLE);
        // The sender row is hidden only on the copied-to-me list (listType 2); its text is still
        // filled in either way.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getCreate_user_name())){
            viewHolder.sendPeopleView.setText(listBeans.get(position).getCreate_user_name());
        }else {
            viewHolder.sendPeopleView.setText("");
        }
        //时间
        viewHolder.handleTimeLayout.setVisibility(this.listType>0?View.VISIBLE:View.GONE);
        // With listType 0 the time row is gone; with 1 it is labelled as processing time, and with
        // 2 as initiated time, both filled from the same time field.
        viewHolder.handleTimeLabel.setText(this.listType==1?"处理时间":"发起时间");
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getTime())){
            viewHolder.handleTimeView.setText(listBeans.get(position).getTime());
        }else {
            viewHolder.handleTimeView.setText("");
        }
        //按钮显示与隐藏
        if (this.listType==0){
            // Only the pending list (listType 0) shows the handle button.
            viewHolder.handleButton.setVisibility(View.VISIBLE);
        }else {
            viewHolder.handleButton.setVisibility(View.GONE);
        }
        //点击事件
        viewHolder.handleButton.setOnClickListener(view -> {
            // A GONE button receives no taps, so this fires only on listType 0; a null listener
            // drops the tap.
            if (clickListener!=null){
                clickListener.onItemClick(position);
            }
        });
    }

    /**
     * Inflates item_to_do_child_asbm without attaching it, because RecyclerView adds the view to
     * the parent itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_to_do_child_asbm, parent, false);
        //实例化viewHolder
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        //返回数据总数
        return null==listBeans?0:listBeans.size();
    }

    /**
     * Holds one child row's views; each labelled field also has its container layout so that label
     * and value can be hidden together.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //子项布局
        public LinearLayout childLayout;
        //待办标签
        public TextView todoTag;
        //名称
        public TextView nameView;
        /**
         * Shows the label of a known status code, or is hidden.
         */
        public TextView statusView;
        //发起人
        public LinearLayout sendPeopleLayout;
        public  TextView sendPeopleLabel;
        public  TextView sendPeopleView;
        //类型
        public LinearLayout handleTypeLayout;
        public  TextView handleTypeView;
        //时间
        public LinearLayout handleTimeLayout;
        public  TextView handleTimeLabel;
        public  TextView handleTimeView;
        //去处理
        public  TextView handleButton;

        public ViewHolder(View itemView) {
            super(itemView);
            childLayout = itemView.findViewById(R.id.ll_child_layout);
            todoTag = itemView.findViewById(R.id.tv_to_do);
            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_status);

            sendPeopleLayout = itemView.findViewById(R.id.ll_send_people);
            sendPeopleLabel = itemView.findViewById(R.id.tv_send_people_des);
            sendPeopleView = itemView.findViewById(R.id.tv_send_people);

            handleTypeLayout = itemView.findViewById(R.id.ll_handle_type);
            handleTypeView = itemView.findViewById(R.id.tv_handle_type);

            handleTimeLayout = itemView.findViewById(R.id.ll_handle_time);
            handleTimeLabel = itemView.findViewById(R.id.tv_handle_time_des);
            handleTimeView = itemView.findViewById(R.id.tv_handle_time);

            handleButton = itemView.findViewById(R.id.tv_handle);
        }
    }
}
