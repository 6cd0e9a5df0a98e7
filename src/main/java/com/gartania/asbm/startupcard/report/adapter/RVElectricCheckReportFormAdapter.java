/*
 * Renders the safety measures of a start-up card record as RecyclerView rows. Each row shows the
 * measure detail, a yes or no result and the responsible person. Every row is read straight from
 * the SafetyMeasureBean list passed to the constructor. The list is kept by reference, and
 * getItemCount reports its size.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.List;

public class RVElectricCheckReportFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> beanList;

    public RVElectricCheckReportFormAdapter(Context context, List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the constructor's context and attachToRoot false, so RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_card_check_report_form_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The result is compared with equals on the returned String, so getResult must be
        // non-null. "1" shows 是 and any other value, such as "0", shows 否.
        if (beanList.get(position).getResult().equals("1")) {
            ((ViewHolder) holder).itemTvResult.setText("是");
        } else {
            ((ViewHolder) holder).itemTvResult.setText("否");
        }
        ((ViewHolder) holder).itemTvMajorSafetyMeasure.setText(beanList.get(position).getDetail());
        ((ViewHolder) holder).itemTvResultPeople.setText(beanList.get(position).getPerson());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**作业类型*/
        TextView itemTvJobType;
        TextView itemTvMajorSafetyMeasure;
        TextView itemTvResult;
        TextView itemTvResultPeople;


        public ViewHolder(View view) {
            super(view);
            itemTvJobType = view.findViewById(R.id.item_tv_job_type);
            itemTvMajorSafetyMeasure = view.findViewById(R.id.item_tv_major_safety_measures);
            itemTvResult = view.findViewById(R.id.item_tv_result);
            itemTvResultPeople = view.findViewById(R.id.item_tv_result_people);
        }
    }
}
