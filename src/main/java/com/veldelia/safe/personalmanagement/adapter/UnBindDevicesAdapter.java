/*
 * Shows the history of unbound devices, one row per record. The unbind time, the account and the
 * contact each appear behind a fixed label, and the unbind reason appears as plain text. Binding
 * only sets text and attaches no click handling to the rows.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.UnbindHistoryListBean;

import java.util.List;

/***
 *
 * 类的功能描述：已解绑的设备适配器
 *
 */
public class UnBindDevicesAdapter extends RecyclerView.Adapter<UnBindDevicesAdapter.ViewHolder> {

    private Context context;
    /**
     * Must not be null: getItemCount calls size() on it directly, and bind reads the element at
     * each position.
     */
    public List<UnbindHistoryListBean.DataBean.ListBean> dataLists;

    //重定义点击监听
    private ViewClickListener clickListener;
    //自定义点击监听接口
    public interface ViewClickListener {
        void onDelete(int position);
    }
    //外部设置监听
    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public UnBindDevicesAdapter(Context context, List<UnbindHistoryListBean.DataBean.ListBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Each of the first three lines is a fixed label concatenated with the record's value; the
        // reason below is set without a prefix.
        viewHolder.titleView.setText("解绑时间："+dataLists.get(position).getUnbind_time());
        viewHolder.questionNumView.setText("解绑账号："+dataLists.get(position).getAccount());
        viewHolder.timeView.setText("联系方式："+dataLists.get(position).getContact());
        viewHolder.causeView.setText(dataLists.get(position).getUnbind_reason());
    }

    /**
     * Inflates item_un_bind_devices without attaching it, leaving placement to RecyclerView.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_un_bind_devices, parent, false);
        //实例化viewHolder
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        //返回数据总数
        return dataLists.size();
    }

    /**
     * Looks up the four text views once per inflated row, so that binding only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;//解绑时间
        public TextView questionNumView; //解绑账号
        public TextView timeView;//联系方式
        public TextView causeView;//解绑原因

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            questionNumView = itemView.findViewById(R.id.tv_question_num);
            timeView = itemView.findViewById(R.id.tv_time);
            causeView = itemView.findViewById(R.id.tv_un_bind_cause_des);
        }
    }
}
