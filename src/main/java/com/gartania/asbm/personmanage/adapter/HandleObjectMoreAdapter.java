/*
 * Displays a read-only list of warning users, each row showing a workplace, a user name and a
 * handling comment taken from a WarningUserBean. The adapter reads the public beanList directly on
 * every count and bind, so callers that change that list must notify the adapter themselves. Rows
 * are inflated from item_handle_object_more and bound position by position, and no row view
 * registers a click handler.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;

import java.util.ArrayList;

public class HandleObjectMoreAdapter extends RecyclerView.Adapter<HandleObjectMoreAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and held by reference: getItemCount and onBindViewHolder both read it live, and a
     * null list yields zero rows.
     */
    public ArrayList<ReportEmergencyListBean.DataBean.ListBean.WarningUserBean> beanList;
    private onClickListener clickListener;
    private boolean isReadOnly;
    private boolean isSingleChoice;

    public HandleObjectMoreAdapter(Context context, boolean isSingleChoice, boolean isReadOnly, ArrayList<ReportEmergencyListBean.DataBean.ListBean.WarningUserBean> beanList, onClickListener clickListener) {
        this.context = context;
        this.isSingleChoice = isSingleChoice;
        this.isReadOnly = isReadOnly;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_handle_object_more, parent ,false);

        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Empty fields clear the view, so a recycled row does not keep text from an earlier
        // item.
        if(!TextUtils.isEmpty(beanList.get(position).getWarning_workpalce())) {
            holder.departmentView.setText(beanList.get(position).getWarning_workpalce());
        } else {
            holder.departmentView.setText("");
        }

        if(!TextUtils.isEmpty(beanList.get(position).getUser_name())) {
            holder.nameView.setText(beanList.get(position).getUser_name());
        } else {
            holder.nameView.setText("");
        }

        if(!TextUtils.isEmpty(beanList.get(position).getHandle_comment())) {
            holder.desView.setText(beanList.get(position).getHandle_comment());
        } else {
            holder.desView.setText("");
        }
    }

    /**
     * Looks up the three text views by id once per inflated row, so binding only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView departmentView,nameView,desView;
        public ViewHolder(View itemView) {
            super(itemView);

            departmentView = itemView.findViewById(R.id.tv_department);
            nameView = itemView.findViewById(R.id.tv_name);
            desView = itemView.findViewById(R.id.tv_des);
        }
    }

    /**
     * Callback that takes the row position; SelectListener below narrows it to a selection by
     * item.
     */
    public interface onClickListener {
        void onClick(int position);
    }

    /**
     * The form HandleObjectMoreDialog passes in: it names the picked user rather than a position.
     * The rows of this list are read-only, so no click reaches it.
     */
    public interface SelectListener extends onClickListener {
        /**
         * Receives the chosen WarningUserBean itself, so the caller does not have to map a
         * position back to the list.
         */
        void select(ReportEmergencyListBean.DataBean.ListBean.WarningUserBean item);

        /**
         * The empty default lets implementers supply only select, and clicks by position are
         * ignored.
         */
        @Override
        default void onClick(int position) {
        }
    }
}
