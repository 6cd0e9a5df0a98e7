/*
 * Lists companies as selectable buttons and keeps the selection in each bean's checked flag rather
 * than in the adapter. A click either toggles one company, when multiSelect is on, or clears all
 * flags and checks only the clicked one. The whole list is then rebound so the green or default
 * styling follows the flags, and callers read the choice back from the list they passed in.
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.List;

public class RVChooseCompanyAdapter extends RecyclerView.Adapter<RVChooseCompanyAdapter.ViewHolder>{

    private Context context;
    /**
     * Fixed at construction, and decides on each click whether to toggle or to make a single
     * choice.
     */
    private boolean multiSelect;
    /**
     * Shared with the caller, whose beans hold the selection. It must not be null, because
     * getItemCount reads its size directly.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> companies;

    public RVChooseCompanyAdapter(Context context, boolean multiSelect, List<ResponseStartUpThirdCompanyBean.DataBean> companies) {
        this.context = context;
        this.multiSelect = multiSelect;
        this.companies = companies;
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null or empty name shows blank text, so a recycled row never keeps an old name.
        if ( !TextUtils.isEmpty(companies.get(position).getName()) ) {
            holder.name.setText( companies.get(position).getName() );
        } else {
            holder.name.setText("");
        }
        // Both branches set the background and text colour, so a recycled row always matches its
        // own flag.
        if ( companies.get(position).isChecked() ){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Multi-select example: tapping a checked company unchecks it, and tapping it
                // again checks it.
                if ( multiSelect ){
                    companies.get(position).setChecked( !companies.get(position).isChecked() );
                } else {
                    // Single-select clears every flag first, so exactly one company stays checked,
                    // even when the tapped one was already checked.
                    for (int i = 0; i < companies.size(); i++) {
                        companies.get(i).setChecked(false);
                    }
                    companies.get(position).setChecked(true);
                }
                // The previously checked row changes too, so every row is rebound, not just the
                // tapped one.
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
