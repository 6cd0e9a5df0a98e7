/*
 * Shows special work types as a single-choice list, and the selection is stored on the DataBean
 * objects themselves. Tapping a row clears the selected flag on every bean and sets it on the
 * tapped one. All rows are then redrawn so the check icon moves to that row.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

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
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;

import java.util.List;

/**
 * 特种作业单选列表
 */

public class ChooseSpecialWorkAdapter extends RecyclerView.Adapter<ChooseSpecialWorkAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is public and held by reference, so the caller can read the selected flags written
     * here from the same beans.
     */
    public List<AuditFlowManagerBean.DataBean> dataLists;
    private ViewClickListener listener;

    public interface ViewClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView titleText;

        public ViewHolder(View view) {
            super(view);
            checkImage = view.findViewById(R.id.iv_check);
            titleText = view.findViewById(R.id.tv_title);
        }
    }

    public ChooseSpecialWorkAdapter(Context context, List<AuditFlowManagerBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_special_work, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The selected bean gets the green check icon and every other bean gets the normal icon.
        holder.checkImage.setImageResource(dataLists.get(position).isSelected() ?
                R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        // An empty name leaves whatever text the recycled view already had.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getName())) {
            holder.titleText.setText(dataLists.get(position).getName());
        }
        holder.itemView.setOnClickListener(view -> selectItem(position, view));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, checked through EmptyUtils.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    private void selectItem(int position, View view) {
        // Clearing every flag first keeps at most one bean selected. Tapping row 2 after row 0
        // leaves only row 2 set.
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        // A full refresh is needed because both the old and the new selected rows change their
        // icons.
        notifyDataSetChanged();
    }
}
