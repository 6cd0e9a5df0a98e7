/*
 * Shows teams as checkboxes in a RecyclerView, lets at most one of them be selected across the
 * whole list, and narrows the shown rows with a name filter. allList holds every team and is never
 * replaced. showList is what gets bound, and the filter swaps it. Because the selection is stored
 * on the shared bean objects, it survives filtering: a team chosen before a filter is still chosen
 * once the filter is cleared.
 */
package com.gartania.asbm.base.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.veldelia.safe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组单选列表，可按名称筛选；选中状态记在 DataBean.select 上
 */
public class RVSelectTeamAdapter extends RecyclerView.Adapter<RVSelectTeamAdapter.ViewHolder> implements Filterable {

    private final LayoutInflater inflater;
    private final List<ResponseClassesBean.DataBean> allList = new ArrayList<>();
    private List<ResponseClassesBean.DataBean> showList = new ArrayList<>();
    private final OnClickTeamListener listener;

    public interface OnClickTeamListener {
        /**
         * @param text 选中班组的 id（取消选中时为 ""）
         */
        void onClickItem(int position, String text);
    }

    public RVSelectTeamAdapter(Context context, ResponseClassesBean classesBean, OnClickTeamListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // A null bean or null data gives an empty list instead of an exception.
        if (classesBean != null && classesBean.getData() != null) {
            allList.addAll(classesBean.getData());
        }
        // showList starts as a separate list with the same items, so replacing or filtering it
        // never changes allList.
        showList.addAll(allList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_select_team_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseClassesBean.DataBean bean = showList.get(position);
        holder.checkBox.setText(bean.getInvestment_workplace_name());
        // setChecked runs on every bind, so a recycled row never keeps an earlier row's checked
        // state.
        holder.checkBox.setChecked(bean.isSelect());
        holder.checkBox.setOnClickListener(v -> {
            // The new state is read before everything is cleared, so clicking the selected team
            // deselects it: select becomes false, every item is cleared and the listener receives
            // "". The clearing walks allList, not showList, so a selection hidden by the filter is
            // dropped too.
            boolean select = !bean.isSelect();
            for (ResponseClassesBean.DataBean item : allList) {
                item.setSelect(false);
            }
            bean.setSelect(select);
            // Taken before the refresh. It is the row's index in the filtered showList, not in
            // allList.
            int adapterPosition = holder.getAdapterPosition();
            // A full refresh is needed because the row that was checked before may be anywhere,
            // even off screen.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClickItem(adapterPosition, select ? bean.getSys_investment_workplace_id() : "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return showList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ResponseClassesBean.DataBean> result = new ArrayList<>();
                // A null or blank constraint keeps every team. Matching is a case-sensitive
                // substring test, so "Ab" does not match "abc", and a team with a null name
                // appears only when the key is empty.
                String key = constraint == null ? "" : constraint.toString().trim();
                for (ResponseClassesBean.DataBean item : allList) {
                    String name = item.getInvestment_workplace_name();
                    if (key.isEmpty() || (name != null && name.contains(key))) {
                        result.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the shown list changes. allList and every select flag stay as they were.
                showList = (List<ResponseClassesBean.DataBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_team);
        }
    }
}
