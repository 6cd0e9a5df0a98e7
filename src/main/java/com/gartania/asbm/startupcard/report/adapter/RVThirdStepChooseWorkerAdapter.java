/*
 * Adapter for the choose-worker list. It inflates the choose-worker row layout for each holder and
 * always reports ten rows, while onBindViewHolder sets nothing, so each row shows the layout as
 * inflated.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

/**
 * 选择人员适配器
 */
public class RVThirdStepChooseWorkerAdapter extends RecyclerView.Adapter<RVThirdStepChooseWorkerAdapter.ViewHolder> {
    private Context context;

    public RVThirdStepChooseWorkerAdapter(Context context) {
        this.context=context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_third_step_choose_worker_asbm,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten and does not depend on any data.
        return 10;
    }

    /**
     * Looks up the name and company-name text views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView companyNameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_tv_name);
            companyNameText = itemView.findViewById(R.id.item_tv_company_name);
        }
    }
}
