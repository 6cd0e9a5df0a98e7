/*
 * Shows data-source names as a filterable single-select list. ListBean holds the full set and
 * ListBeanSearchView holds the rows currently displayed; both start as the same list, and
 * getFilter replaces the displayed one with a fresh copy of the matches. Tapping a row clears the
 * checked flag on every displayed bean, checks the tapped one and rebinds, which draws that row in
 * the highlight colors.
 */
package com.veldelia.safe.policy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;

import java.util.ArrayList;
import java.util.List;

public class RVFilterDataSourceAdapter extends RecyclerView.Adapter<RVFilterDataSourceAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * The full unfiltered data; filtering only reads it and never replaces it.
     */
    private List<ResponseDataSourceStationBean.DataBean.AllBean> ListBean;
    /**
     * The rows on screen; getItemCount and binding read this list, so it decides what each
     * position refers to.
     */
    private List<ResponseDataSourceStationBean.DataBean.AllBean> ListBeanSearchView;
    private OnClickListener listener;

    public RVFilterDataSourceAdapter(Context context, List<ResponseDataSourceStationBean.DataBean.AllBean> ListBean) {
        this.context = context;
        this.ListBean = ListBean;
        this.ListBeanSearchView = ListBean;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            //执行过滤操作
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();  //关键字
                // This local shadows the field, so building the result never touches the list on
                // screen.
                List<ResponseDataSourceStationBean.DataBean.AllBean> ListBeanSearchView;
                // An empty keyword yields a copy of every bean; otherwise matching is a
                // case-sensitive substring test, so with names Alpha and Beta the keyword eta
                // keeps only Beta.
                if (charString.isEmpty()) {
                    ListBeanSearchView = new ArrayList<>();
                    ListBeanSearchView.addAll(ListBean);
                } else {
                    List<ResponseDataSourceStationBean.DataBean.AllBean> isFilterList = new ArrayList<>();
                    for (int i = 0; i < ListBean.size(); i++) {
                        if (ListBean.get(i).getDatasource_name().contains(charString)) {
                            isFilterList.add(ListBean.get(i));
                        }
                    }
                    ListBeanSearchView = new ArrayList<>();
                    ListBeanSearchView.addAll(isFilterList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = ListBeanSearchView;
                return filterResults;
            }

            //把过滤后的值返回显示
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Copies the result into a new list and assigns the field; the beans themselves
                // are shared with ListBean, so their checked flags carry over between filters.
                ListBeanSearchView = new ArrayList<>();
                ListBeanSearchView.addAll((List<ResponseDataSourceStationBean.DataBean.AllBean>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvString.setText(ListBeanSearchView.get(position).getDatasource_name());
        // Both branches set the background and text color because holders are recycled.
        if (ListBeanSearchView.get(position).isChecked()){
            holder.itemView.setBackgroundResource(R.color.sky_blue);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.itemView.setBackgroundResource(R.color.white);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the displayed beans are cleared before the tapped one is checked;
                // notifyDataSetChanged then redraws every row with its new colors.
                for (int i=0;i<ListBeanSearchView.size();i++){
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

        public ViewHolder(View itemView) {
            super(itemView);
            itemTvString = itemView.findViewById(R.id.tv_string);
        }
    }

    /**
     * Callbacks that a host can register with setOnClickListener.
     */
    public interface OnClickListener {
        void onClickItem(int position);

        void onAddItem();

        void onLessItem(int position);
    }
}
