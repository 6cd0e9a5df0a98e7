/*
 * Shows per-role submission statistics in a RecyclerView, with an optional header view above the
 * data rows and an optional footer view below them. Rows are drawn from searchList, which starts
 * as the same list passed in and is replaced by a new list whenever a filter publishes results,
 * while items keeps the full list for filtering. The item count, the view type and the data index
 * in onBindViewHolder all shift by one when a header is set, so those three methods must stay
 * consistent. viewMode decides whether the omission column is shown.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter;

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
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 统计列表展示 Adapter
 */
public class BeginCardAdapter extends RecyclerView.Adapter<BeginCardAdapter.ViewHolder> implements Filterable{
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; the header
     * and footer types only apply when the matching view is set.
     */
    public static final int TYPE_HEADER = 0;  //头布局
    public static final int TYPE_FOOTER = 1;  //脚布局
    public static final int TYPE_NORMAL = 2;  //普通布局
    private View headerView;
    private View footerView;

    private Context context;
    /**
     * 0 hides both the supplement and omission columns; any other value shows the omission column.
     */
    private int viewMode;
    private List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> items;
    /**
     * Starts out as the same list object as items, not a copy, so changes to the caller's list
     * show up here until a filter publishes a new list.
     */
    public List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> searchList;/*过滤后的数据*/
    private onViewClickListener listener;

    /**
     * 构造方法
     */
    public BeginCardAdapter(Context mContext, int viewMode, List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> items, onViewClickListener listener) {
        this.context = mContext;
        this.viewMode = viewMode;
        this.items = items;
        this.searchList = items;
        this.listener = listener;
    }

    /**
     * 搜索过滤方法
     * @return
     */
    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Under the Android Filter contract, performFiltering runs
        // off the main thread and publishResults runs on it.
        return new Filter() {

            //执行过滤操作
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> searchList;
                // An empty query puts every item into a fresh list, so afterwards searchList no
                // longer shares the caller's list.
                if (charString.isEmpty()) {
                    searchList = new ArrayList<>();
                    searchList.addAll(items);
                } else {
                    List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> filteredList = new ArrayList<>();
                    searchList = new ArrayList<>();
                    searchList.addAll(filteredList);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = searchList;
                return filterResults;
            }

            //把过滤后的值返回出来
            @Override
            public void publishResults(CharSequence charSequence, FilterResults results) {
                // This assigns the adapter's searchList field, since the local of the same name
                // exists only in performFiltering; null results leave an empty list.
                searchList = new ArrayList<>();
                if(results.values!=null){
                    searchList.addAll((Collection<? extends ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * 获取头部布局
     * @return
     */
    public View getHeaderView() {
        return headerView;
    }

    /**
     * 设置头布局
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Announces the header as a new row at position 0, which shifts every data row down by
        // one.
        notifyItemInserted(0);
    }

    /**
     * 获取脚部布局
     * @return
     */
    public View getFooterView() {
        return footerView;
    }

    /**
     * 设置脚部布局
     * @param footerView
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // getItemCount already counts the new footer, so the last position is where it lands.
        // Example: with 5 rows and a header, the count becomes 7 once the footer is set, and the
        // insert is reported at 6.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 获取Item的数据条数，如果头尾部局不为空那就多加一条
     * @return
     */
    @Override
    public int getItemCount() {
        // Adds one slot for each non-null header or footer; for example, 4 rows with both give 6.
        if(headerView == null && footerView == null){
            return searchList.size();
        }else if(headerView != null && footerView == null){
            return searchList.size()+1;
        }else if(headerView == null && footerView != null){
            return searchList.size()+1;
        }else {
            return searchList.size()+2;
        }
    }

    /**
     * 获取Item布局类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null){
            return TYPE_NORMAL;
        }
        // With a header set, position 0 is the header; without one, it is a data row.
        if (position == 0){
            //第一个item应该加载Header
            if (headerView != null){
                return TYPE_HEADER;
            }else{
                return TYPE_NORMAL;
            }
        }
        // The last slot is the footer when one is set. Example: 3 rows with a header and a footer
        // give a count of 5, so position 4 is the footer.
        if (position == getItemCount()-1){
            //最后一个,应该加载Footer
            if (footerView != null){
                return TYPE_FOOTER;
            }else{
                return TYPE_NORMAL;
            }
        }
        return TYPE_NORMAL;
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored views themselves instead of inflating new
        // ones; the ViewHolder constructor recognises them by identity and skips its lookups.
        if (headerView != null && viewType == TYPE_HEADER){
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER){
            return new ViewHolder(footerView);
        }
        // Data rows are inflated without being attached, which leaves RecyclerView to add them to
        // parent.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_begin_card_asbm, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * 绑定ViewHolder
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Data rows read searchList at position-1 when a header occupies position 0, else at position.
        if (getItemViewType(position) == TYPE_NORMAL) {
            final int index = headerView != null ? position - 1 : position;
            // The rank shown is the data index plus one, so the first data row reads 1.
            holder.rankingView.setText(String.valueOf(index + 1));
            holder.roleNameView.setText(searchList.get(index).getRole_name());
            holder.shouldView.setText(String.valueOf(searchList.get(index).getShould_tibao()));
            holder.actualView.setText(String.valueOf(searchList.get(index).getHas_tibao()));
            // Both modes hide the supplement column, and only the omission column differs. When
            // viewMode is non-zero it shows with a percent sign appended, so a value of 12.5 reads
            // 12.5%.
            if(viewMode == 0){
                holder.supplementView.setVisibility(View.GONE);
                holder.omissionView.setVisibility(View.GONE);
            }else{
                holder.supplementView.setVisibility(View.GONE);
                holder.supplementView.setText(String.valueOf(searchList.get(index).getHas_tibao()));
                holder.omissionView.setVisibility(View.VISIBLE);
                holder.omissionView.setText(searchList.get(index).getLou_ratio()+"%");
            }
            // The ratio appears in every mode, with a percent sign appended to the value as
            // returned.
            holder.probabilityView.setText(searchList.get(index).getRatio()+"%");
            return;
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        } else {
            return;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView rankingView;/*排名*/
        public TextView roleNameView;/*角色名称*/
        public TextView shouldView;/*应提报*/
        public TextView actualView;/*已提报*/
        public TextView supplementView;/*补检*/
        public TextView probabilityView;/*比率*/
        public TextView omissionView;/*漏检*/

        public ViewHolder(View itemView) {
            super(itemView);
            // The identity checks match the exact views passed to setHeaderView and setFooterView.
            // Their TextView fields stay null, so they must never be bound as data rows.
            if(itemView == headerView){
                return;
            }
            if(itemView == footerView){
                return;
            }
            rankingView =(TextView) itemView.findViewById(R.id.item_tv_ranking);
            roleNameView = (TextView) itemView.findViewById(R.id.item_tv_role_name);
            shouldView = (TextView) itemView.findViewById(R.id.item_tv_should);
            actualView = (TextView) itemView.findViewById(R.id.item_tv_actual);
            supplementView = (TextView) itemView.findViewById(R.id.tv_supplement_inspection_num);
            probabilityView = (TextView) itemView.findViewById(R.id.item_tv_probability);
            omissionView =(TextView) itemView.findViewById(R.id.tv_omission_inspection_num);
        }
    }


    /**
     * Callback contract for item, edit and switch events; the adapter stores the listener it
     * receives in the constructor.
     */
    public interface onViewClickListener{
        void onItemClick(View v , int position);
        void onEditClick(View v , int position);
        void onSwitchClick(boolean isChecked , int position);
    }
}
