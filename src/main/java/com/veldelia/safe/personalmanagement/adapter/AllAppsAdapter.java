/*
 * Shows a vertical list of named app groups, where each row holds its own nested four-column grid
 * of that group's child entries, drawn by AllAppsChildAdapter. Every bind creates a fresh layout
 * manager and child adapter for the row. The child's single-index click is wrapped so that the
 * outer listener receives both the group position and the child index.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.NavInfoListBean;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;

import java.util.List;

/**
 * All 应用
 *
 **/
public class AllAppsAdapter extends RecyclerView.Adapter<AllAppsAdapter.ViewHolder> {

    /**
     * The list is stored as passed and is not copied. Changes made through this field or through
     * the caller's reference appear only after a notify call, and a null list shows zero rows.
     */
    public List<NavInfoListBean.DataBean> listBeans;

    //视图
    private Context context;

    //自定义回调接口
    private OnAddBtnClickListener addBtnClickListener;

    /**
     * The listener may be null. Every forward checks it, so with a null listener taps in the child
     * grids are dropped.
     */
    public AllAppsAdapter(Context mcontext, List<NavInfoListBean.DataBean> mlist, OnAddBtnClickListener listener) {
        this.context = mcontext;
        this.listBeans = mlist;
        this.addBtnClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //外层佈局
        public TextView titleView;
        public RecyclerView addRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            addRecyclerView = itemView.findViewById(R.id.rv_add);

        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fasr_function_manager_all_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The text is set in both branches so a recycled row never keeps the previous group's
        // title.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.titleView.setText(listBeans.get(position).getName());
        } else {
            holder.titleView.setText("");
        }

        //内层佈局
        MyGridLayoutManager layout = new MyGridLayoutManager(context, 4, false);
        // Both the manager and the adapter are replaced on every bind, so a recycled row never
        // keeps the previous group's grid.
        holder.addRecyclerView.setLayoutManager(layout);
        AllAppsChildAdapter adapter = new AllAppsChildAdapter(context, listBeans.get(position).getChild(), new AllAppsChildAdapter.OnAddBtnClickListener() {
            @Override
            public void onItemClick(int i) {
                if (addBtnClickListener != null) {
                    // For example, tapping the third child of the second group reports (1, 2). The
                    // group position is the index captured when this row was bound.
                    addBtnClickListener.onItemClick(position, i);
                }
            }
        });
        holder.addRecyclerView.setAdapter(adapter);
    }

    /**
     * 给控件绑定自定义回调接口
     * @param listener
     */
    public void setOnClickListener(OnAddBtnClickListener listener) {
        // The wrapper reads this field at click time, so grids that are already bound also switch
        // to the new listener.
        this.addBtnClickListener = listener;
    }

    /**
     * 自定义RecyclerView回调接口,需要回调的地方在这里写，回调用到的参数作为接口函数的参数
     *
     */
    public interface OnAddBtnClickListener {
        /**
         * position is the group index, and i is the child's index within that group.
         */
        void onItemClick(int position, int i);
    }
}
