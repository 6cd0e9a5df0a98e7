/*
 * Feeds a RecyclerView with per-role statistics rows, optionally framed by one header and one
 * footer view, and can swap the displayed rows through a Filter. The constructor stores the given
 * list both as the filter source (list) and as the displayed list (searchList). getItemCount,
 * getItemViewType and onBindViewHolder all read searchList, and publishResults replaces it with a
 * new list before redrawing. Header and footer are plain views passed in through the setters and
 * reused as their holders' item views, so those holders carry no row widgets. The type field
 * decides whether the omission column is shown.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RVPhysicalExaminationCardStaticalCompanyAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardStaticalCompanyAdapter.ViewHolder> implements Filterable {

    //内容类型
    public static final int TYPE_NORMAL = 2;
    //头部类型
    public static final int TYPE_HEADER = 0;
    //尾部类型
    public static final int TYPE_FOOTER = 1;

    private Context context;
    /**
     * Display mode fixed at construction: 0 hides the supplement and omission columns on every
     * row, and any other value shows the omission percentage.
     */
    private int type;

    /**
     * Source for an empty filter query; performFiltering copies it into a new list and never
     * modifies it.
     */
    private List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> list;
    private View headerView;
    private View footerView;
    private onViewClickListener listener;
    /**
     * Rows that are actually counted and bound. It starts as the same list object as list, so
     * edits to that list show up directly until the first publishResults puts a separate copy
     * here.
     */
    public List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> searchList;


    public RVPhysicalExaminationCardStaticalCompanyAdapter(Context context, int type, List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> list, onViewClickListener listener) {
        this.context = context;
        this.type = type;
        this.list = list;
        this.searchList = list;
        this.listener = listener;

    }

    //搜索过滤
    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. Filtering may run off the main thread, so only
        // publishResults assigns searchList.
        return new Filter() {
            //执行过滤操作
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> searchList;
                //没有过滤的内容，则使用源数据
                if (charSequence.toString().isEmpty()) {
                    // Copying means the published rows never share storage with the source list.
                    searchList = new ArrayList<>();
                    searchList.addAll(list);
                } else {
                    List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> filteredList = new ArrayList<>();
                    searchList = new ArrayList<>();
                    searchList.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = searchList;
                return filterResults;
            }
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                //创建一个新变量保存过滤的数据，并将其清空
                searchList = new ArrayList<>();
                // A null result leaves the displayed list empty, so only the header and footer
                // remain counted.
                if (filterResults.values != null)
                    searchList.addAll((Collection<? extends ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean>) filterResults.values);
                notifyDataSetChanged();
            }
        };
    }
    /**
     * 获取footer view
     */
    public View getFooterView() {
        return footerView;
    }
    public View getHeaderView() {
        return headerView;
    }

    /**
     * 设置footer view
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // getItemCount already includes the new footer, so this is the footer's position: with a
        // header and 5 rows the count is 7 and position 6 is notified.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 设置header view
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always sits at position 0, so inserting it shifts every row down by one.
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // With neither view set, every position is a row.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }

        if (position == 0 && headerView != null) {
            //头部
            return TYPE_HEADER;
        }

        // Uses the current count, so the footer is always the last position: with no header and 3
        // rows it is position 3.
        if (position == getItemCount() - 1 && footerView != null) {
            //尾部
            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RVPhysicalExaminationCardStaticalCompanyAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Row position p shows p and reads searchList index p-1. With a header at position 0,
            // the first row (position 1) shows 1 and binds element 0.
            holder.rankingView.setText(String.valueOf(position + 1-1));
            holder.roleNameView.setText(searchList.get(position-1).getRole_name());
            holder.shouldView.setText(String.valueOf(searchList.get(position-1).getShould_tibao()));
            holder.actualView.setText(String.valueOf(searchList.get(position-1).getHas_tibao()));
            // With type 0 both extra columns stay hidden, so only rank, role, counts and ratio are
            // visible.
            if (type==0 ) {
                holder.supplementView.setVisibility(View.GONE);
                holder.omissionView.setVisibility(View.GONE);
            }  else {
                holder.supplementView.setVisibility(View.GONE);
                holder.supplementView.setText(String.valueOf(searchList.get(position-1).getHas_tibao()));
                holder.omissionView.setVisibility(View.VISIBLE);
                // The omission column shows getLou_ratio followed by a percent sign.
                holder.omissionView.setText(searchList.get(position-1).getLou_ratio()+"%");
            }
            //完成率
            if (!TextUtils.isEmpty(searchList.get(position-1).getRatio_str())) {
                holder.probabilityView.setText(searchList.get(position-1).getRatio_str()+"%");
            } else{
                holder.probabilityView.setText("0%");
            }

        } else if (getItemViewType(position) == TYPE_HEADER) {
        } else if(getItemViewType(position) == TYPE_FOOTER){
        }

    }

    @Override
    public int getItemCount() {
        // Adds one slot for each non-null header or footer: 10 rows give a count of 10, 11 with
        // either view, and 12 with both.
        return headerView == null && footerView == null ? searchList.size() : headerView == null && footerView != null ? searchList.size() + 1 : headerView != null && footerView == null ? searchList.size() + 1 : searchList.size() + 2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer are not inflated; the stored views themselves become the holders' item
        // views.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new RVPhysicalExaminationCardStaticalCompanyAdapter.ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new RVPhysicalExaminationCardStaticalCompanyAdapter.ViewHolder(footerView);
        }
        // attachToRoot is false because RecyclerView attaches the item itself; parent is passed so
        // the row root's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_card_statical_company_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner rather than static, so the constructor can compare against the adapter's current
     * headerView and footerView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView rankingView;
        public TextView roleNameView;
        public TextView shouldView;
        public TextView actualView;
        public TextView supplementView;
        public TextView probabilityView;
        public TextView omissionView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Identity check: header and footer holders return early and keep every TextView field
            // null, so onBindViewHolder touches those fields only at TYPE_NORMAL positions.
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                return;
            }
            rankingView = itemView.findViewById(R.id.item_tv_ranking);
            roleNameView = itemView.findViewById(R.id.item_tv_role_name);
            shouldView = itemView.findViewById(R.id.item_tv_should);
            actualView = itemView.findViewById(R.id.item_tv_actual);
            supplementView = itemView.findViewById(R.id.tv_supplement_inspection_num);
            probabilityView = itemView.findViewById(R.id.item_tv_probability);
            omissionView = itemView.findViewById(R.id.tv_omission_inspection_num);
        }
    }

    /**
     * 定义回调接口
     */
    public interface onViewClickListener {

        void onSwitchClick(boolean isChecked, int position);

        void onEditClick(View view, int position);

        void onItemClick(View view, int position);

    }
}
