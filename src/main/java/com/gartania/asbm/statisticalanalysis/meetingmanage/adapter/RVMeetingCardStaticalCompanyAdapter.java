/*
 * Renders meeting statistics rows, one item layout per entry, with a rank column counted from the
 * row position. The adapter keeps the list passed to its constructor rather than a copy. Whoever
 * owns that list must call a notify method after changing it.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;

import java.util.List;

public class RVMeetingCardStaticalCompanyAdapter extends RecyclerView.Adapter<RVMeetingCardStaticalCompanyAdapter.ViewHolder> {
    private Context context;
    private List<ResponseMeetingStaticalCompanyBean.DataBean> dataList;

    public RVMeetingCardStaticalCompanyAdapter(Context context, List<ResponseMeetingStaticalCompanyBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rank follows list order only, so position 0 shows 1 and position 4 shows 5. The caller's
        // list order decides the ranking.
        holder.rankingText.setText(String.valueOf(position + 1));
        holder.classNameText.setText(dataList.get(position).getName());
        holder.shouldText.setText(String.valueOf(dataList.get(position).getArrangements()));
        holder.actualText.setText(String.valueOf(dataList.get(position).getMeetings()));
        // The ratio is shown as received with a percent sign appended, so a ratio of 85 shows as
        // 85%. No rounding happens here.
        holder.probabilityText.setText(dataList.get(position).getRatio() + "%");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_physical_meeting_statical_company_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the five text views of a row once, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView rankingText, classNameText, shouldText, actualText, probabilityText;

        public ViewHolder(View view) {
            super(view);
            rankingText = view.findViewById(R.id.item_tv_ranking);
            classNameText = view.findViewById(R.id.item_tv_class_name);
            shouldText = view.findViewById(R.id.item_tv_should);
            actualText = view.findViewById(R.id.item_tv_actual);
            probabilityText = view.findViewById(R.id.item_tv_probability);
        }
    }
}
