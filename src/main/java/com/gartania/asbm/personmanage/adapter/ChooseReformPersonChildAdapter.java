/*
 * Shows a list of people, each with a name (plus the department in full-width brackets when
 * present) and a check image, and lets the user toggle a person's selected flag by tapping the
 * row. A row can be chosen only when is_show() equals "1"; every other row shows a fixed
 * unselectable image and ignores taps. After each toggle the adapter counts the selected people in
 * the whole list and passes the constructor's type, the tapped position and whether any person is
 * selected to ViewClickListener. The click handler changes only the data flag and redraws nothing,
 * so the new check state appears only after the list is rebound.
 */
package com.gartania.asbm.personmanage.adapter;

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
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;

import java.util.List;

public class ChooseReformPersonChildAdapter extends RecyclerView.Adapter<ChooseReformPersonChildAdapter.ViewHolder> {

    private Context context;
    public List<ReformPersonListBean.DataBean.ListBean.PersonBean> dataLists;
    private ViewClickListener listener;
    /**
     * Not used for display; it is only handed back unchanged as the first argument of onItemClick.
     */
    private int type;

    public ChooseReformPersonChildAdapter(Context context, int type, List<ReformPersonListBean.DataBean.ListBean.PersonBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.type = type;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_reform_person_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // For example, user_name "Zhang" with department_name "Sales" shows "Zhang（Sales）"; a null
        // or empty department shows "Zhang" alone.
        if (!TextUtils.isEmpty(dataLists.get(position).getDepartment_name())) {
            holder.descText.setText(dataLists.get(position).getUser_name() + "（" + dataLists.get(position).getDepartment_name() + "）");
        } else {
            holder.descText.setText(dataLists.get(position).getUser_name());
        }
        // A null or empty is_show and any value other than "1" both get the unselectable image;
        // only "1" shows green or normal according to isSelected().
        if (!TextUtils.isEmpty(dataLists.get(position).is_show())) {
            if ("1".equals(dataLists.get(position).is_show())) {
                holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
            } else {
                holder.checkBox.setImageResource(R.mipmap.ic_un_selected_icon);
            }
        } else {
            holder.checkBox.setImageResource(R.mipmap.ic_un_selected_icon);
        }

        // The top spacer shows on the first row only, and the bottom divider is hidden on the last
        // row only; with 3 people, rows 0 and 1 show a divider and row 2 does not.
        holder.topView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.bottomView.setVisibility(position + 1 == dataLists.size() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(view -> {
            // Same rule as the image choice during binding: rows whose is_show is not exactly "1"
            // cannot be toggled.
            if (TextUtils.isEmpty(dataLists.get(position).is_show()) || !"1".equals(dataLists.get(position).is_show())) {
                return;
            }
            dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
            // Counts over the whole list, not just the tapped row; deselecting the only selected
            // person gives count 0, so isSelectShow is false.
            int count = 0;
            for (int i = 0; i < dataLists.size(); i++) {
                if (dataLists.get(i).isSelected()) {
                    count++;
                }
            }
            // The listener is called without a null check, so the constructor must be given a
            // non-null listener.
            listener.onItemClick(type, position, count != 0);
        });
    }

    public interface ViewClickListener {
        /**
         * isSelectShow is true when at least one person in this list is selected after the tap.
         */
        void onItemClick(int type, int position, boolean isSelectShow);
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    /**
     * Holds the row's spacer, check image, text and divider views, found once by id when the row
     * view is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView descText;
        public View topView, bottomView;

        public ViewHolder(View itemView) {
            super(itemView);
            topView = itemView.findViewById(R.id.view_top);
            checkBox = itemView.findViewById(R.id.checkbox);
            descText = itemView.findViewById(R.id.tv_des);
            bottomView = itemView.findViewById(R.id.view_bottom);
        }
    }
}
