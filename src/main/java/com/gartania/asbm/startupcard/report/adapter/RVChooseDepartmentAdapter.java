/*
 * Shows departments as a single-choice list of buttons, with the choice kept in each bean's check
 * flag in the caller's list. A tap clears every flag, sets the tapped one and rebinds all rows, so
 * the green-and-white or default-and-black styling follows the flags.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.List;

public class RVChooseDepartmentAdapter extends RecyclerView.Adapter<RVChooseDepartmentAdapter.ViewHolder>{

    private Context context;
    /**
     * Shared with the caller, whose beans hold the choice. It must not be null, because
     * getItemCount reads its size directly.
     */
    private List<ResponseDepartmentBean.DataBean> departments;

    public RVChooseDepartmentAdapter(Context context, List<ResponseDepartmentBean.DataBean> departments) {
        this.context = context;
        this.departments = departments;
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText( departments.get(position).getName() );
        // Both branches set the background and text colour, so recycled rows never keep an earlier
        // row's state.
        if ( departments.get(position).isCheck() ){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing every flag before setting the tapped one leaves exactly one department
                // checked. Tapping the checked department again keeps it checked.
                for (int i = 0; i < departments.size(); i++) {
                    departments.get(i).setCheck(false);
                }
                departments.get(position).setCheck(true);
                // The old choice's row changes too, so every row is rebound.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.item_tv_string);
        }
    }

}
