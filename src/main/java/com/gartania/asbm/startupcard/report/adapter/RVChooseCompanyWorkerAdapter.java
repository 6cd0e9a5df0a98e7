/*
 * Lists workers as selectable buttons, each showing a name and a company line, and keeps the
 * selection in each worker bean's checked flag. The company line shows the worker's third-party
 * company name when a third-party id is set, and otherwise the company_name value read through
 * SpUtils. Clicks go to selectItem, which either toggles the worker or makes it the only checked
 * one, and then rebinds every row.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.List;

public class RVChooseCompanyWorkerAdapter extends RecyclerView.Adapter<RVChooseCompanyWorkerAdapter.ViewHolder>{

    private Context context;
    private boolean multiSelect;
    /**
     * Shared with the caller, whose beans hold the selection. It must not be null, because
     * getItemCount reads its size directly.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;

    public RVChooseCompanyWorkerAdapter(Context context, boolean multiSelect, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers) {
        this.context = context;
        this.multiSelect = multiSelect;
        this.workers = workers;
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        return workers.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText( workers.get(position).getName() );
        // An empty, null or "0" id counts as no third party. Example: id "0" shows the stored
        // company_name (empty if that key is absent), and id "12" shows getThird_part_name().
        if ( !TextUtils.isEmpty(workers.get(position).getThird_part_id()) && !"0".equals(workers.get(position).getThird_part_id()) ){
            holder.companyName.setText( workers.get(position).getThird_part_name() );
        } else {
            holder.companyName.setText(SpUtils.getString(context, "company_name", ""));
        }

        // Both text colours follow the flag, so the name and company line always match the
        // background.
        if ( workers.get(position).isChecked() ){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.companyName.setTextColor(context.getResources().getColor(R.color.white));
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.companyName.setTextColor(context.getResources().getColor(R.color.black));
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The position is captured at bind time, and the full rebind after each click refreshes
        // these captures.
        holder.itemView.setOnClickListener(view -> selectItem(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_third_step_choose_worker_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView name;
        public TextView companyName;

        public ViewHolder(View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.item_tv_name);
            companyName =  itemView.findViewById(R.id.item_tv_company_name);
        }
    }

    /**
     * 选择相应的条目
     */
    private void selectItem(int position, View view){
        // Multi-select flips only the tapped worker and leaves all others as they were.
        if ( multiSelect ){
            workers.get(position).setChecked( !workers.get(position).isChecked() );
        } else {
            // Single-select clears every flag before setting the tapped worker, so only one stays
            // checked, even after a repeated tap.
            for (int i = 0; i < workers.size(); i++) {
                workers.get(i).setChecked(false);
            }
            workers.get(position).setChecked(true);
        }
        // The previously checked row changes as well, so every row is rebound.
        notifyDataSetChanged();
    }
}
