/*
 * Lists repair type entries from ResponseDepartmentBean with a single check icon each. The icon is
 * blue when the activity's selectBeans contains that entry. A tap gives the whole bean to the
 * listener, and the adapter changes no state of its own. Any visible change in the check marks
 * therefore depends on the activity updating selectBeans and refreshing this adapter.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRepairTypeActivity;

import java.util.List;

public class ChooseRepairTypeAdapter extends RecyclerView.Adapter<ChooseRepairTypeAdapter.ViewHolder> {
    /**
     * Public, so the caller can replace or read the list; the row count follows it, and null gives
     * zero rows.
     */
    public List<ResponseDepartmentBean.DataBean> beanList;
    private OnAddCompanyListener listener;
    private int pageType;
    /**
     * selectBeans on this activity is read on every bind, so it must be non-null before rows are
     * drawn.
     */
    private ChooseRepairTypeActivity activity;

    public interface OnAddCompanyListener {
        /**
         * Passes the bean rather than its position, so the receiver needs no access to beanList.
         */
        void onSelectedClick(ResponseDepartmentBean.DataBean dataBean);
    }

    public ChooseRepairTypeAdapter(ChooseRepairTypeActivity activity, int type, List<ResponseDepartmentBean.DataBean> list, OnAddCompanyListener listener) {
        this.activity = activity;
        this.pageType = type;
        this.beanList = list;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;

        public ViewHolder(View view) {
            super(view);
            checkIcon = view.findViewById(R.id.iv_check);
            nameText = view.findViewById(R.id.tv_name);
        }
    }


    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // contains relies on the beans' equality to match entries in selectBeans against list
        // entries.
        holder.checkIcon.setBackgroundResource((activity.selectBeans.contains(beanList.get(position)))?R.mipmap.ic_single_check_blue:R.mipmap.ic_single_check_normal);
        // TextUtils.isEmpty covers both null and "", so for such names setText is skipped.
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.nameText.setText(beanList.get(position).getName());
        }
        // The position is captured at bind time and looked up again in beanList when the row is
        // tapped.
        holder.itemView.setOnClickListener(v -> notifySelectedItem(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        // Inflates the row layout with the activity as the context and leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_emergence_level_asbm, parent, false);
        return new ViewHolder(view);
    }

    private void notifySelectedItem(int pos, View view) {
        if (listener != null)
            listener.onSelectedClick(beanList.get(pos));
    }
}
