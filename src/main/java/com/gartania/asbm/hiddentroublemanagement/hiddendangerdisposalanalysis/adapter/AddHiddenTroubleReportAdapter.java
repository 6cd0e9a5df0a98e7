/*
 * Shows a numbered list of SaveSnapRiskBean entries, each with a name and edit and delete icons
 * that pass the row position to a ViewClickListener. Binding a row also writes back into its bean:
 * the row position, the ids of its pictures, and, depending on check_object, the ids of its
 * devices ("1") or of its tszy entries ("2"). The bean therefore holds flat id lists ready for the
 * edit screen. The list is public and held by reference, so callers change it directly and then
 * notify the adapter.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter;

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

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.SaveSnapRiskBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AddHiddenTroubleReportAdapter extends RecyclerView.Adapter<AddHiddenTroubleReportAdapter.ViewHolder> {
    private Context context;
    private ViewClickListener clickListener;
    /**
     * This is the caller's own list, not a copy, so any change to it shows on the next bind once
     * the adapter is notified.
     */
    public List<SaveSnapRiskBean> dataLists;

    //构造函数初始化
    public AddHiddenTroubleReportAdapter(Context mContext, List<SaveSnapRiskBean> dataLists, ViewClickListener listener) {
        context = mContext;
        clickListener = listener;
        this.dataLists = dataLists;
    }

    //ViewHolder定义类
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView questionTotalNum;
        public TextView questionTotal;
        public ImageView editIcon;
        public ImageView deleteIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            questionTotalNum = (TextView) itemView.findViewById(R.id.tv_question_total_num);
            questionTotal = (TextView) itemView.findViewById(R.id.tv_question_total);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_edit);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    //item的单击监听
    public interface ViewClickListener {
        void onEdit(int position);
        void onDelete(int position);
    }

    //编辑
    private void editItem(int position, View view) {
        // With no listener set, a tap on the edit icon does nothing.
        if (clickListener != null) {
            clickListener.onEdit(position);
        }
    }

    //删除
    private void deleteItem(int position, View view) {
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    //判断数据是否为空
    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    //监听事件
    public void setOnClickListener(ViewClickListener clickListener) {
        // This replaces the listener given to the constructor; passing null turns off both icon
        // callbacks.
        this.clickListener = clickListener;
    }

    //为item布添加数据
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index is stored in the bean on each bind, so it follows the row's current place
        // after the list is re-bound.
        dataLists.get(position).setPosition(position);
        // The shown number is one-based: position 0 shows "1" and position 4 shows "5".
        holder.questionTotalNum.setText(String.valueOf(position + 1));
        holder.questionTotal.setText(dataLists.get(position).getName());
        //图片需要先根据图片id，重新给pic_id赋值。
        //用于点击编辑按钮时图片回数据
        ArrayList<SnapPictureDetailBean.DataBean> pic = dataLists.get(position).getPic();
        // With no picture list, pic_id is left as it is rather than cleared.
        if (pic != null) {
            // For example, two pictures with ids "a" and "b" give pic_id ["a", "b"]; the list is
            // rebuilt on every bind, so it replaces any earlier value.
            ArrayList<String> pic_id = new ArrayList<>();
            for (int i = 0; i < dataLists.get(position).getPic().size(); i++) {
                pic_id.add(dataLists.get(position).getPic().get(i).getId());
            }
            dataLists.get(position).setPic_id(pic_id);
        }

        // An empty check_object, or a value other than "1" or "2", rebuilds neither device_id nor
        // tszy_id.
        if (!TextUtils.isEmpty(dataLists.get(position).getCheck_object())) {
            //设备
            if ("1".equals(dataLists.get(position).getCheck_object()) && dataLists.get(position).getDevices() != null) {
                ArrayList<String> devices = new ArrayList<>();
                for (int i = 0; i < dataLists.get(position).getDevices().size(); i++) {
                    devices.add(dataLists.get(position).getDevices().get(i).getId());
                }
                dataLists.get(position).setDevice_id(devices);
                //重点
            } else if ("2".equals(dataLists.get(position).getCheck_object()) && dataLists.get(position).getTszy() != null) {
                // Same flattening as for devices: each tszy entry contributes its id, in list
                // order.
                ArrayList<String> tszy = new ArrayList<>();
                for (int i = 0; i < dataLists.get(position).getTszy().size(); i++) {
                    tszy.add(dataLists.get(position).getTszy().get(i).getId());
                }
                dataLists.get(position).setTszy_id(tszy);
            }
        }

        //编辑
        holder.editIcon.setOnClickListener(v -> editItem(position, v));
        //删除
        holder.deleteIcon.setOnClickListener(v -> deleteItem(position, v));
    }

    //item布局填充
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's context and layout params are used for inflation, with attachToRoot false
        // because RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_add_hidden_trouble_report, viewGroup, false));
    }
}
