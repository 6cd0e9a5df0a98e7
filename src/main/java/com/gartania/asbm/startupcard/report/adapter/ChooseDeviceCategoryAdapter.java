/*
 * Lists device categories by name for the user to pick from, optionally indenting them by a fixed
 * depth. Each row tap passes only its position to the OnClickListener, so the caller looks up the
 * entry in listBeans.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.DeviceCategoryBean;

import java.util.List;

public class ChooseDeviceCategoryAdapter extends RecyclerView.Adapter<ChooseDeviceCategoryAdapter.ViewHolder> {

    private Context context;
    private OnClickListener listener;
    public List<DeviceCategoryBean.DataBean.ListBean> listBeans;
    /**
     * Depth used to indent names; -1 leaves the layout's own padding untouched.
     */
    private int indentLevel;

    public ChooseDeviceCategoryAdapter(Context context, int indentLevel, List<DeviceCategoryBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.indentLevel = indentLevel;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (indentLevel != -1) {
            // Left padding is 15dp per level and the other sides get 15dp; for example indentLevel
            // 2 gives 30dp on the left and 0 gives none.
            viewHolder.nameText.setPadding(DisplayUtil.dip2px(context, 15 * indentLevel), DisplayUtil.dip2px(context, 15), DisplayUtil.dip2px(context, 15), DisplayUtil.dip2px(context, 15));
        }
        if (!TextUtils.isEmpty(listBeans.get(i).getCategoryName())) {
            viewHolder.nameText.setText(listBeans.get(i).getCategoryName());
        } else {
            // Clears the text explicitly so a recycled row never shows the previous category name.
            viewHolder.nameText.setText("");
        }
        viewHolder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set later through setOnClickListener still
            // takes effect.
            if (listener != null) listener.onSelectedClick(i);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_category_type, viewGroup, false);
        return new ChooseDeviceCategoryAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RecyclerView childList;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_equipment_type);
            childList = view.findViewById(R.id.rv_child);
        }
    }

    public interface OnClickListener {
        void onSelectedClick(int position);

        void onDelete(int position);
    }
}
