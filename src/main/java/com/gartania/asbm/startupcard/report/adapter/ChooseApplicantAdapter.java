/*
 * Shows department workers as a single-choice list that can be filtered by nickname. dataList
 * keeps the full source, and filteredList is what is on screen; at first both are the same list.
 * The filter builds a new list in the background and publishResults swaps it in. Choice state
 * lives in each bean's check flag, mirrored by position in checkedStates. A checkbox tap clears
 * every visible row, checks the tapped one, tells the listener and redraws.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseApplicantAdapter extends RecyclerView.Adapter<ChooseApplicantAdapter.ViewHolder> implements Filterable {

    private Context context;
    // 数据源
    private List<ResponseDepartmentWorkerBean.DataBean> dataList;
    // 过滤后的数据源
    private List<ResponseDepartmentWorkerBean.DataBean> filteredList;
    // 保存每个 item 的 CheckBox 选中状态
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    private OnClickListener listener;

    public ChooseApplicantAdapter(Context context, List<ResponseDepartmentWorkerBean.DataBean> dataList, OnClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        // Same reference at first; publishResults later replaces it with a new list and leaves
        // dataList untouched.
        this.filteredList = dataList;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String filterString = charSequence.toString();
                List<ResponseDepartmentWorkerBean.DataBean> tempList;
                // An empty query copies the whole source into a new list instead of reusing
                // dataList.
                if (filterString.isEmpty()) {
                    tempList = new ArrayList<>();
                    tempList.addAll(dataList);
                } else {
                    tempList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        // A case-sensitive substring match on nickname, so a query that matches
                        // only with different letter case drops the worker.
                        if (dataList.get(i).getNickname().contains(filterString)) {

                            tempList.add(dataList.get(i));
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = tempList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Checks in the list being replaced are cleared first, so a choice made before the
                // query changed does not carry over.
                for (int i = 0; i < filteredList.size(); i++) {
                    filteredList.get(i).setCheck(false);
                }
                // The unchecked cast holds because performFiltering always stores a List of these
                // beans.
                filteredList = (List<ResponseDepartmentWorkerBean.DataBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * 设置复选框点击事件监听
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.nameView.setText(filteredList.get(position).getNickname());
        holder.departmentView.setText(filteredList.get(position).getDepartment_name());
        // 设置复选框的状态
        checkedStates.put(position, filteredList.get(position).isCheck());
        // The tag keeps the row index for the click handler to read back.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取被点击的 item 的索引
                int checkedPosition = (int) view.getTag();

                // 将所有的复选框状态设置为未选中
                for (int i = 0; i < filteredList.size(); i++) {
                    checkedStates.delete(i);
                    filteredList.get(i).setCheck(false);
                }

                // 获取选中的item的索引  将被点击的 item 的复选框状态设置为选中
                checkedStates.put(checkedPosition, true);
                filteredList.get(checkedPosition).setCheck(true);

                // 更新界面
                listener.onClickCheckBox(position);
                // A full redraw is needed because the row that was checked before may be anywhere
                // in the list.
                notifyDataSetChanged();
            }
        });
        // 设置复选框的状态
        holder.checkBox.setChecked(checkedStates.get(position, false));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(context).inflate(
                R.layout.item_choose_applicant_asbm, parent, false);
        return new ViewHolder(layout);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, departmentView;
        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            departmentView = view.findViewById(R.id.tv_department_name);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }

    /**
     * 复选框点击回调
     */
    public interface OnClickListener {

        /**
         * Called once per checkbox tap, after the tapped worker's bean has been set as the only
         * checked one.
         */
        void onClickCheckBox(int position);

    }
}
