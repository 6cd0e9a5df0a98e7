/*
 * Shows section entries whose column names can be narrowed by a text query, and lets the user mark
 * one visible entry as selected. The list passed in stays the source for every search, while a
 * second list holds what is on screen. getFilter builds a new screen list from the source,
 * publishResults swaps it in, and binding, item count and clicks read only the screen list.
 * Selection is each entry's checked flag, shared by both lists since they hold the same objects.
 */
package com.veldelia.safe.policy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.policy.bean.ResponseSectionBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RVFilterSectionAdapter extends RecyclerView.Adapter<RVFilterSectionAdapter.ViewHolder>
        implements Filterable {
    private Context context;
    /**
     * Source for filtering; it is only read here, never replaced, so each query starts from the
     * full set.
     */
    private List<ResponseSectionBean.DataBean> ListBean;
    /**
     * Starts as the same list object as the source and is replaced by a new copy after each filter
     * pass.
     */
    private List<ResponseSectionBean.DataBean> ListBeanSearchView;
    private OnClickListener listener;

    public RVFilterSectionAdapter(Context context, List<ResponseSectionBean.DataBean> ListBean) {
        this.context = context;
        this.ListBean = ListBean;
        this.ListBeanSearchView = ListBean;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onAddItem();

        void onClickItem(int type);

        void onLessItem(int type);
    }

    @NonNull
    @Override
    public RVFilterSectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        return new RVFilterSectionAdapter.ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; the framework runs performFiltering off the main
        // thread and publishResults back on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This local shadows the field, so nothing on screen changes until publishResults
                // runs.
                List<ResponseSectionBean.DataBean> ListBeanSearchView;
                // An empty query copies the whole source; otherwise a case-sensitive substring
                // test on the column name applies, e.g. query "ab" keeps "tab" and "abc" but not
                // "AB".
                if (charString.isEmpty()) {
                    ListBeanSearchView = new ArrayList<>();
                    ListBeanSearchView.addAll(ListBean);
                } else {
                    List<ResponseSectionBean.DataBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < ListBean.size(); i++) {
                        if (ListBean.get(i).getColumn_name().contains(charString)) {
                            filteredList.add(ListBean.get(i));
                        }
                    }
                    ListBeanSearchView = new ArrayList<>();
                    ListBeanSearchView.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = ListBeanSearchView;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // After this copy, positions index the filtered entries.
                ListBeanSearchView = new ArrayList<>();
                ListBeanSearchView.addAll((Collection<? extends ResponseSectionBean.DataBean>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RVFilterSectionAdapter.ViewHolder holder, int position) {
        holder.itemTvString.setText(ListBeanSearchView.get(position).getColumn_name());
        // Both branches set background and text colour because holders are reused across rows.
        if (ListBeanSearchView.get(position).isChecked()) {
            holder.itemView.setBackgroundResource(R.color.sky_blue);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks every displayed entry, then checks the tapped one, leaving one
                // selection among visible rows; the full refresh redraws every row's colours.
                for (int i = 0; i < ListBeanSearchView.size(); i++) {
                    ListBeanSearchView.get(i).setChecked(false);
                }
                ListBeanSearchView.get(position).setChecked(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListBeanSearchView.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvString;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTvString = itemView.findViewById(R.id.tv_string);
        }
    }
}
