/*
 * Shows companies in a RecyclerView, with binding and click handling chosen by the titleType
 * string. It holds a full list and a searchable list; the constructor points both at the same
 * list, and the filter from getFilter builds a new list that replaces the searchable one when
 * results are published. Only the 班前会统计分析 branch counts and binds from the searchable list and
 * maps a tapped row back to its full-list index; the other branches bind from the full list by
 * position.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;

import java.util.ArrayList;
import java.util.List;

public class RVStaticalCompanyListAdapter extends RecyclerView.Adapter<RVStaticalCompanyListAdapter.ViewHolder> implements Filterable {
    private Context context;
    private OnClickListener listener;
    /**
     * Full, unfiltered list; onClickItem always reports an index into this list, whichever branch
     * handled the tap.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeansPhysicalCard;
    /**
     * Read only for the 班前会统计分析 title; it starts as the same object as the full list and is
     * swapped for a new list in publishResults.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeansPhysicalCardSearchView = new ArrayList<>();
    /**
     * Picks the binding branch; a value matching none of the four titles leaves rows with their
     * layout defaults.
     */
    private String titleType = "";

    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public RVStaticalCompanyListAdapter(String titleType, Context context, List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeansPhysicalCard, OnClickListener listener) {
        this.titleType = titleType;
        this.context = context;
        this.listBeansPhysicalCard = listBeansPhysicalCard;
        this.listBeansPhysicalCardSearchView = listBeansPhysicalCard;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statical_company_list_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the Filter's worker thread and keeps names that contain the constraint,
                // so with constraint "ab" a company named "Cabin" is kept.
                String charSourcesString = constraint.toString();
                // This local shadows the field, so the field is left alone off the main thread and
                // only changes in publishResults.
                List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeansPhysicalCardSearchView;
                // An empty constraint gives a fresh copy of the whole full list, not the full list
                // itself.
                if (charSourcesString.isEmpty()) {
                    listBeansPhysicalCardSearchView = new ArrayList<>();
                    listBeansPhysicalCardSearchView.addAll(listBeansPhysicalCard);
                } else {
                    List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < listBeansPhysicalCard.size(); i++) {
                        if (listBeansPhysicalCard.get(i).getName().contains(charSourcesString)) {
                            filteredList.add(listBeansPhysicalCard.get(i));
                        }
                    }
                    listBeansPhysicalCardSearchView = new ArrayList<>();
                    listBeansPhysicalCardSearchView.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = listBeansPhysicalCardSearchView;
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; from here on the field no longer aliases the full list,
                // so later filters still search the unfiltered data.
                listBeansPhysicalCardSearchView = (List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean>) results.values;
            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Full-list branch: the post count is black and the name light blue, and a tap anywhere on
        // the row reports the adapter position.
        if (titleType.equals("体检卡统计分析")) {
            holder.tvItemPostNum.setTextColor(Color.parseColor("#000000"));
            holder.tvItemCompanyName.setTextColor(Color.parseColor("#66CCFF"));
            holder.tvItemCompanyName.setText(listBeansPhysicalCard.get(position).getName());
            holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getTibao_count()));
            holder.tvItemSetNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getSet_count()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItem(position);
                }
            });
        } else if (titleType.equals("班前会统计分析")) {
            // Searchable-list branch: rows bind from the filtered list, and only the post count
            // view is clickable.
            holder.tvItemCompanyName.setText(listBeansPhysicalCardSearchView.get(position).getName());
            holder.tvItemSetNum.setText(String.valueOf(listBeansPhysicalCardSearchView.get(position).getSet_count()));
            holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCardSearchView.get(position).getTibao_count()));
            holder.tvItemPostNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Maps the filtered position back to the full list by company id; if the
                    // tapped company sits at index 5 of the full list, onClickItem(5) is called,
                    // once for each matching entry.
                    for (int i = 0; i < listBeansPhysicalCard.size(); i++) {
                        if (listBeansPhysicalCardSearchView.get(position).getCompany_id() == listBeansPhysicalCard.get(i).getCompany_id()) {
                            listener.onClickItem(i);
                        }
                    }
                }
            });
        } else if (titleType.equals("动工卡统计分析")) {
            // The set count is hidden; the post count is hidden for companies flagged by
            // isDongGongCardUnPost and shown otherwise, with visibility set both ways because
            // holders are reused.
            holder.tvItemSetNum.setVisibility(View.GONE);
            holder.tvItemCompanyName.setText(listBeansPhysicalCard.get(position).getName());
            if (listBeansPhysicalCard.get(position).isDongGongCardUnPost()) {
                holder.tvItemPostNum.setVisibility(View.GONE);
            } else {
                holder.tvItemPostNum.setVisibility(View.VISIBLE);
                holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getTibao_count()));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItem(position);
                }
            });
        } else if (titleType.equals("应急卡统计分析")) {
            holder.tvItemSetNum.setVisibility(View.GONE);
            // A tibao_count of -1 hides the post count instead of showing "-1"; any other value,
            // including 0, is displayed.
            if (listBeansPhysicalCard.get(position).getTibao_count() != -1) {
                holder.tvItemPostNum.setVisibility(View.VISIBLE);
                holder.tvItemPostNum.setText(String.valueOf(listBeansPhysicalCard.get(position).getTibao_count()));
            } else {
                holder.tvItemPostNum.setVisibility(View.GONE);
            }
            holder.tvItemCompanyName.setText(listBeansPhysicalCard.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The 班前会统计分析 title counts the searchable list so the row count follows the current
        // filter; other titles count the full list, with null meaning zero rows.
        if (titleType.equals("班前会统计分析")) {
            return listBeansPhysicalCardSearchView.size();
        } else {
            return listBeansPhysicalCard == null ? 0 : listBeansPhysicalCard.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views for the company name, tibao_count and set_count, looked up once per inflated row.
         */
        TextView tvItemCompanyName, tvItemPostNum, tvItemSetNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemCompanyName = (TextView) itemView.findViewById(R.id.item_tv_company_name);
            tvItemPostNum = (TextView) itemView.findViewById(R.id.item_tv_post_num);
            tvItemSetNum = (TextView) itemView.findViewById(R.id.item_tv_set_num);
        }
    }

    /**
     * Receives an index into the full list of companies.
     */
    public interface OnClickListener {
        void onClickItem(int position);
    }
}
