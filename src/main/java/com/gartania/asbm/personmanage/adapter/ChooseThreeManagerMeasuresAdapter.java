/*
 * Lists management measures, each row with a name and a check image drawn green when the item's
 * selected flag is set. Taps only report the position through ViewClickListener.OnClick; the
 * adapter never changes the flags itself, so the caller must update them and refresh the list
 * before the check image changes.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ManagerMeasuresThreeListBean;

import java.util.List;

public class ChooseThreeManagerMeasuresAdapter extends RecyclerView.Adapter<ChooseThreeManagerMeasuresAdapter.ViewHolder> {

    private Context context;
    public List<ManagerMeasuresThreeListBean.DataBean.ListBean> dataLists;
    private ViewClickListener listener;

    public ChooseThreeManagerMeasuresAdapter(Context context, List<ManagerMeasuresThreeListBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_three_manager_measures_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The check image is set as the view's background rather than as its image content.
        holder.checkIcon.setBackgroundResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        holder.nameText.setText(dataLists.get(position).getName());
        // The listener is checked at tap time in handleItemClick, so a listener replaced later
        // through setOnClickListener is the one called.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    public interface ViewClickListener {
        void OnClick(int position);
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }


    /**
     * Replaces the listener given to the constructor; passing null makes taps do nothing.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener, the tap is dropped.
     */
    private void handleItemClick(int position, View view) {
        if (listener == null) {
            return;
        }
        listener.OnClick(position);
    }

    /**
     * Holds the row's name text and check image, found once by id when the row view is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_des);
            checkIcon = itemView.findViewById(R.id.checkbox);
        }
    }
}
