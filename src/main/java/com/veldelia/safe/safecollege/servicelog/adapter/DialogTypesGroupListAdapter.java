/*
 * Shows a list of check-item groups as rows, each with a radio button and a name label. Tapping a
 * row's radio button posts that row's bean on the default EventBus with the tag "choice_type".
 * Whatever subscribes to that event handles the choice, because the adapter keeps no selection
 * state of its own.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.bean.ResponseGetAllCheckItemsBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogTypesGroupListAdapter extends RecyclerView.Adapter<DialogTypesGroupListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and public, so callers can change it. The RecyclerView only sees a change
     * after a notify call, and a null list makes getItemCount throw.
     */
    public List<ResponseGetAllCheckItemsBean.DataBean> dataList;

    public DialogTypesGroupListAdapter(Context mContext, List<ResponseGetAllCheckItemsBean.DataBean> list) {
        this.context = mContext;
        this.dataList = list;
    }

    @NonNull
    @Override
    public DialogTypesGroupListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context. attachToRoot is false because the RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_dialog_group, parent, false);
        return new DialogTypesGroupListAdapter.ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DialogTypesGroupListAdapter.ViewHolder holder, int i) {
        ResponseGetAllCheckItemsBean.DataBean bean = dataList.get(i);

        holder.typeText.setText(bean.getName());

        // The listener is set again on every bind, so a recycled holder posts the bean of the row
        // it now shows, not the first one it displayed.
        holder.radioButton.setOnClickListener(v -> {
            EventBus.getDefault().post(new BundleMessageEvent(bean, "choice_type"));
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView typeText;

        public ViewHolder(View itemView) {
            super(itemView);
            // If rb1 or tv_type_group is missing from item_dialog_group, findViewById returns null
            // and the later calls in onBindViewHolder throw.
            radioButton = (RadioButton) itemView.findViewById(R.id.rb1);
            typeText = (TextView) itemView.findViewById(R.id.tv_type_group);
        }

    }
}
