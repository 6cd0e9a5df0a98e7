/*
 * Shows a property row's comment_info entries as a RecyclerView list, with one
 * item_addendum_information row per CommentInfoBean. Each bind copies seven string fields into the
 * holder's TextViews and formats finish_time as a date when it is present. The list passed in is
 * held by reference, so its size and contents decide what is shown.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;

import java.util.List;

/**
 * 基础信息-附加信息
 */
public class BasicAddendumAdapter extends RecyclerView.Adapter<BasicAddendumAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as given, not copied: a later change to this list needs a notify call on the adapter
     * before the RecyclerView shows it, and a null list makes getItemCount throw.
     */
    private List<ResponsePropertyManagementListBean.DataBean.OwnerRespBean.ListBean.CommentInfoBean> beanList;

    public BasicAddendumAdapter(Context context, List<ResponsePropertyManagementListBean.DataBean.OwnerRespBean.ListBean.CommentInfoBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public BasicAddendumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_addendum_information, parent, false);
        return new BasicAddendumAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is rewritten on each bind because holders are recycled, so a field skipped
        // here would keep the text of an earlier item. A null field shows as blank, since TextView
        // treats null text as empty.
        holder.tvBuildingNumber.setText(beanList.get(position).getBuilding_num());
        holder.tvRoomNumber.setText(beanList.get(position).getRoom_num());
        holder.tvConstructionArea.setText(beanList.get(position).getBuilding_area());
        holder.tvType.setText(beanList.get(position).getRoom_type());
        holder.tvUse.setText(beanList.get(position).getRoom_use());
        holder.tvNumberLayers.setText(beanList.get(position).getBuilding_count());
        // The date is shown only when finish_time is non-empty, and cleared otherwise. A value such as 1574948115 is turned
        // into a Date and shown as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getFinish_time())) {
            holder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getFinish_time()), "yyyy-MM-dd"));
        } else {
            // Clearing matters for recycling: without it, a row with no finish_time would show the
            // date of the item its holder last bound.
            holder.tvDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBuildingNumber, tvRoomNumber, tvConstructionArea, tvType, tvUse, tvNumberLayers, tvDate;

        public ViewHolder(View view) {
            super(view);
            tvBuildingNumber = view.findViewById(R.id.tv_building_number);
            tvRoomNumber = view.findViewById(R.id.tv_room_number);
            tvConstructionArea = view.findViewById(R.id.tv_construction_area);
            tvType = view.findViewById(R.id.tv_type);
            tvUse = view.findViewById(R.id.tv_use);
            tvNumberLayers = view.findViewById(R.id.tv_number_layers);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }
}
