/*
 * Shows each string of a list as one row inflated from item_resource_string, with the string set
 * into that row's tv_string label. The list is stored by reference, so callers that change it must
 * notify the adapter themselves.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

import java.util.List;

/**
 * 房屋列表每行的标签（租售状态等），一个文字一项
 */
public class HouseManagementListItemAdapter extends RecyclerView.Adapter<HouseManagementListItemAdapter.ViewHolder> {

    private Context context;
    private List<String> stringList;

    public HouseManagementListItemAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_resource_string, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvString.setText(stringList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return stringList == null ? 0 : stringList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvString;

        public ViewHolder(View itemView) {
            super(itemView);
            tvString = itemView.findViewById(R.id.tv_string);
        }
    }
}
