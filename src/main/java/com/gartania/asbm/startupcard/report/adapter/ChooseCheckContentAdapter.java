/*
 * Shows check items with a tap-to-toggle selection box and filters them by item text. The
 * constructor makes dataLists and checkList the same list. getFilter builds a filtered list off
 * the UI thread, and publishResults swaps it into dataLists, which onBindViewHolder and
 * getItemCount read. checkList stays the full source for every search. Filtered lists hold the
 * same bean objects, so a selection made while filtered is still set after the filter is cleared.
 * After each filter result the listener's onCountUpdate runs before the rows refresh.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCheckContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The list currently shown. After filtering it is a new list holding a subset of checkList's
     * beans, not copies of those beans.
     */
    public List<EditBeginCheckCardBean.DataBean.CheckBean> dataLists;
    private Context context;
    private ViewClickListener clickListener;
    /**
     * Full unfiltered source that every filter pass reads from. No method here reassigns it after
     * construction.
     */
    private List<EditBeginCheckCardBean.DataBean.CheckBean> checkList;

    public ChooseCheckContentAdapter(Context context, List<EditBeginCheckCardBean.DataBean.CheckBean> checkList, ViewClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.checkList = checkList;
        dataLists = checkList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_check_content_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemName.setText(dataLists.get(position).getItem());
        holder.content.setText(dataLists.get(position).getContent());
        holder.checkbox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        // The lambda captures position as it was at bind time. notifyItemChanged in toggleSelected
        // rebinds the row, which refreshes both the icon and this listener.
        holder.itemView.setOnClickListener(view -> {
            toggleSelected(position, view);
        });
    }

    private void toggleSelected(int position, View view) {
        // Flips the flag on the shared bean, so checkList sees the same change. No listener is
        // told; only this row redraws.
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports zero whenever EmptyUtils treats dataLists as empty, so an empty filter result
        // shows no rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<EditBeginCheckCardBean.DataBean.CheckBean> dataLists;
                // An empty query restores every item by copying checkList into a fresh list rather
                // than handing out checkList itself.
                if (charString.isEmpty()) {
                    dataLists = new ArrayList<>();
                    dataLists.addAll(checkList);
                } else {
                    List<EditBeginCheckCardBean.DataBean.CheckBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < checkList.size(); i++) {
                        // The match is a case-sensitive substring test on the item name only. For
                        // example, query "Gas" keeps an item named "Gas valve" but not "gas
                        // valve", and content text is never searched.
                        if (checkList.get(i).getItem().contains(charString)) {
                            filteredList.add(checkList.get(i));
                        }
                    }

                    dataLists = new ArrayList<>();
                    dataLists.addAll(filteredList);
                }

                FilterResults filterResults = new FilterResults();
                // performFiltering runs off the main thread, so the result stays in a local list
                // until publishResults assigns dataLists.
                filterResults.values = dataLists;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                //noinspection unchecked
                if (dataLists == null) {
                    dataLists = new ArrayList<>();
                }
                dataLists = (List<EditBeginCheckCardBean.DataBean.CheckBean>) results.values;
                // The host is told after dataLists is replaced and before notifyDataSetChanged, so
                // it sees the new list when it recounts.
                if (clickListener != null) {
                    clickListener.onCountUpdate();
                }
                notifyDataSetChanged();
            }

        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkbox;
        public TextView itemName;
        public TextView content;

        public ViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            itemName = view.findViewById(R.id.tv_devices_name);
            content = view.findViewById(R.id.tv_des);
        }
    }

    /**
     * Single callback, fired after each published filter result. Row taps do not call it.
     */
    public interface ViewClickListener {
        void onCountUpdate();
    }
}
