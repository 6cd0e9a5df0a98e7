/*
 * Lists location addresses as a single-choice RecyclerView, showing a check mark on the selected
 * entry, the place name, and a line built from district and address. Tapping a row clears the
 * selected flag on every bean, sets it on the tapped one and passes that index to OnClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.LocationAddressBean;

import java.util.List;

public class AddOrEditWorkAddressAdapter extends RecyclerView.Adapter<AddOrEditWorkAddressAdapter.ViewHolder> {
    private Context context;
    public List<LocationAddressBean> beanList;
    private OnClickListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkbox;
        public TextView addressName;
        public TextView desAddress;

        public ViewHolder(View v) {
            super(v);
            checkbox = v.findViewById(org.litepal.R.id.checkbox);
            addressName = v.findViewById(R.id.tv_address);
            desAddress = v.findViewById(R.id.tv_des_address);
        }
    }

    //建立构造函数
    public AddOrEditWorkAddressAdapter(Context c, List<LocationAddressBean> list, OnClickListener listener) {
        context = c;
        this.beanList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached while the list is
        // null.
        return beanList != null ? beanList.size() : 0;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The check mark is INVISIBLE rather than GONE, so it keeps its space and rows line up
        // whether or not they are selected.
        if (beanList.get(position).isSelected()) {
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox.setVisibility(View.INVISIBLE);
        }
        // Writes each bean field to the log on every bind; the point is checked for null before
        // its coordinates are read.
        Log.i("TAG", "地址-----------------" + beanList.get(position).getAddress());
        Log.i("TAG", "城区信息-------------" + beanList.get(position).getDistrict());
        Log.i("TAG", "地区编码-------------" + beanList.get(position).getAdcode());
        Log.i("TAG", "当前定位点的信息-----" + beanList.get(position).getName());
        Log.i("TAG", "当前PoiID的信息-----" + beanList.get(position).getPoiID());
        if (beanList.get(position).getPoint() != null) {
            Log.i("TAG", "当前Point的Latitude信息-----" + beanList.get(position).getPoint().getLatitude());
            Log.i("TAG", "当前PoiID的Longitude信息-----" + beanList.get(position).getPoint().getLongitude());
        }

        // An empty name leaves the text view as it was.
        if(!TextUtils.isEmpty(beanList.get(position).getName()) ) {
            holder.addressName.setText(beanList.get(position).getName());
        }

        //地址栏的显示方式：取城区信息值+地址值，只有其中一个值时则只显示该值
        if(!TextUtils.isEmpty(beanList.get(position).getDistrict()) ) {
            if(!TextUtils.isEmpty(beanList.get(position).getAddress()) ) {
                holder.desAddress.setText(beanList.get(position).getDistrict() + beanList.get(position).getAddress());
            }else{
                holder.desAddress.setText(beanList.get(position).getDistrict());
            }
        }else if(!TextUtils.isEmpty(beanList.get(position).getAddress()) ) {
            holder.desAddress.setText(beanList.get(position).getAddress());
        }

        // The click uses the position captured at this bind; selection state lives in the beans,
        // not the holder.
        holder.itemView.setOnClickListener(v -> {
            selectItem(position,v);
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void selectItem(int position, View view) {

        // Only the beans change here; no notify call is made, so check marks change on screen when
        // rows are next bound.
        for(int i = 0;i<beanList.size();i++){
            beanList.get(i).setSelected(false);
        }
        beanList.get(position).setSelected(true);
        if (listener != null) {
            listener.OnItemClick(position);
        }
    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.item_route_inputs, viewGroup, false);
        return new ViewHolder(v);
    }


    public interface OnClickListener {
        void OnItemClick(int position);

    }
}
