/*
 * Lists departments with a check icon for selection and lets a search string narrow the rows,
 * while callbacks still report positions in the full list. The caller owns originalList and
 * selectedList. The adapter reads selectedList to pick each row's icon and leaves selection
 * changes to the listener and a later notify. The Filter from getFilter computes matches in
 * performFiltering and swaps them into filteredList in publishResults; onBindViewHolder and
 * getItemCount then work from filteredList only. Each row has three tap targets, the manager text,
 * the delete text and the row itself, and each reaches the listener through indexOf on
 * originalList.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Department picker with text search; the listener gets positions within the original list, also
 * while a search is shown.
 */
public class AuditFlowManagerAdapter2 extends RecyclerView.Adapter<AuditFlowManagerAdapter2.ViewHolder> implements Filterable {
    /**
     * Chooses round single-select icons or square multi-select icons; it changes only the drawing,
     * not how taps are reported.
     */
    private boolean singleSelect;
    private List<TurnstileDepartmentListBean.DataBean> originalList;
    private List<TurnstileDepartmentListBean.DataBean> filteredList;
    /**
     * Membership is tested with contains, so it depends on DataBean equality; the adapter never
     * adds to it or removes from it.
     */
    private List<TurnstileDepartmentListBean.DataBean> selectedList;
    private Context context;
    public onClickListener listener;

    public AuditFlowManagerAdapter2(Context context,boolean singleSelect, List<TurnstileDepartmentListBean.DataBean> originalList, List<TurnstileDepartmentListBean.DataBean> selectedList, onClickListener listener) {
        this.context = context;
        this.singleSelect=singleSelect;
        this.originalList = originalList;
        // Both fields point to the same list until the first filter result arrives.
        this.filteredList = originalList;
        this.selectedList = selectedList;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            /**
             * 执行过滤的逻辑方法，参数传入的就是过滤的内容 constraint
             */
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // The constraint must not be null, since toString is called on it directly.
                String strSearch = constraint.toString();
                List<TurnstileDepartmentListBean.DataBean> resultList;
                // An empty search restores every department, in the original order.
                if (strSearch.isEmpty()) { //是否有输入新的过滤内容
                    resultList=new ArrayList<>();
                    resultList.addAll(originalList); //把原有的数据集赋值给过滤后的新的数据集
                } else { //有新的过滤内容时就把新的过滤结果的数据存到 filteredList
                    List<TurnstileDepartmentListBean.DataBean> tempFilteredList = new ArrayList<>();
                    for (int i = 0; i < originalList.size(); ++i) {
                        // A case-sensitive substring match on the department name: searching
                        // "Sale" matches "Sales", but "sale" does not. Every department name must
                        // be non-null here.
                        boolean check =originalList.get(i).getDepartment_name().contains(strSearch); //进行过滤的逻辑判断
                        if (check) {
                            tempFilteredList.add(originalList.get(i)); //把符合条件的数据对象添加到新的数据集
                        }
                    }
                    // The result is built locally on the worker thread; publishResults assigns
                    // the field on the main thread before notifying.
                    resultList=new ArrayList<>();
                    resultList.addAll(tempFilteredList);
                }

                FilterResults results = new FilterResults();
                results.values = resultList;
                return results;
            }

            /**
             * 把过滤后的值返回出来
             */
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                if (filteredList==null){
                    filteredList=new ArrayList<>();
                }
                // A new list is built on each publish, so after a search filteredList no longer
                // shares storage with originalList, and later edits to originalList need another
                // filter pass to show.
                filteredList=new ArrayList<>();
                filteredList.addAll((Collection<? extends TurnstileDepartmentListBean.DataBean>) results.values);
                notifyDataSetChanged();//以新的数据集更新列表
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView departmentText;
        public TextView companyText;
        public TextView auditManagerText;
        public TextView deleteText;
        public ViewHolder(View inflate) {
            super(inflate);
            checkImage = (ImageView)inflate.findViewById(R.id.iv_check);
            departmentText=(TextView) inflate.findViewById(R.id.tv_department);
            companyText=(TextView) inflate.findViewById(R.id.tv_company);
            auditManagerText=(TextView) inflate.findViewById(R.id.tv_audit_manager);
            deleteText = (TextView) inflate.findViewById(R.id.tv_delete);
        }
    }

    @Override
    public int getItemCount() {
        // A null original list gives zero rows, because the constructor sets filteredList to it.
        return filteredList!=null? filteredList.size():0;
    }

    /**
     * 事件回调监听
     */
    public interface onClickListener {
        /**
         * All three callbacks receive the tapped row's index in the original list, also while a
         * search is active.
         */
        void onClick(int position);
        /**
         * Fires for a tap anywhere on the row, while onClick fires for the manager text and
         * onDelete for the delete text.
         */
        void onSelectedClick(int position);
        void onDelete(int position);
    }
    public void setOnDeletePhotoListener(onClickListener listeners) {
        this.listener = listeners;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Picks one of four icons: a selected row gets the green round check in single-select mode
        // or the green square otherwise, and an unselected row gets the matching normal icon.
        holder.checkImage.setImageResource(selectedList.contains(filteredList.get(position)) ?(singleSelect?R.mipmap.ic_single_check_green:R.mipmap.ic_rect_green): (singleSelect?R.mipmap.ic_single_check_normal:R.mipmap.ic_rect_normal));
        if (!TextUtils.isEmpty(filteredList.get(position).getDepartment_name())){
            holder.departmentText.setText(filteredList.get(position).getDepartment_name());
        }else {
            holder.departmentText.setText("");
        }
        if (!TextUtils.isEmpty(filteredList.get(position).getVisitor_role_name())){
            holder.companyText.setText(filteredList.get(position).getVisitor_role_name());
        }else {
            holder.companyText.setText("");
        }
        // Each click handler keeps the position from this bind, which stays current until the next
        // notifyDataSetChanged rebinds the row.
        holder.auditManagerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, v);
            }
        });
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClick(position, v);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectedClick2(position, v);
            }
        });



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audit_flow_manager2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 回调父级方法
     * @param position
     * @param view
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            // Maps the visible row back to the full list: with original [A, B, C] and a search
            // leaving only [C], tapping row 0 reports indexOf(C) = 2. If several entries are
            // equal, the first index is reported.
            listener.onClick(originalList.indexOf(filteredList.get(position)));
        }
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(originalList.indexOf(filteredList.get(position)));
        }
    }
    private void onSelectedClick2(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(originalList.indexOf(filteredList.get(position)));
        }
    }
}
