/*
 * Shows one table row per MapListBean, using the same row layout as DoublePreventWorkChildAdapter:
 * the shown name, the created and submitted counts, and a submit rate shown as a whole-number
 * percent. Rows are striped by position. The rate goes through two-place rounding and StringUtil
 * before it is shown, and values under 100 are highlighted. A tap hands the row's position, a
 * fixed type code, and its name and codes to OnClickListener.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;

import java.math.BigDecimal;
import java.util.List;

public class DoublePreventWorkGrandSonOneAdapter extends RecyclerView.Adapter<DoublePreventWorkGrandSonOneAdapter.ViewHolder> {


    private String label="";
    private Context context;

    private OnClickListener clickListener;

    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList;

    public DoublePreventWorkGrandSonOneAdapter(String label, Context context, List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList, OnClickListener clickListener) {
        this.label = label;
        this.context = context;
        this.mapList = mapList;
        this.clickListener = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public TextView companyName;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;

        public ViewHolder(View itemView) {
            super(itemView);
            root = (ConstraintLayout) itemView.findViewById(R.id.cls_parent);
            companyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            setNum = (TextView) itemView.findViewById(R.id.tv_set_num);
            postNum = (TextView) itemView.findViewById(R.id.tv_post_num);
            postRate = (TextView) itemView.findViewById(R.id.tv_post_rate);
        }
    }

    /**
     * 设置item点击事件的方法
     */
    public interface OnClickListener {
        /**
         * Gets the position, the type code, and the shown name, query code name and shown code of
         * the tapped row.
         */
        void onCompanyClick(int postion, int type, String companyName, String codeName, String code);
    }

    /**
     * 设置item点击事件的方法
     *
     * @param clickListener
     */
    public void OnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_board_work_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Alternating #ffffff and #F8F8F8 by even and odd position; both colours are set
        // explicitly, so recycled rows restripe correctly.
        if(position % 2 == 0){
            holder.root.setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            holder.root.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        holder.companyName.setText(mapList.get(position).getShowName());
        // The int cast drops any fraction before formatting; for example, 7.6 created items show
        // as 7.
        holder.setNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkCreated()), false));
        holder.postNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkSubmitted()), false));

        // Maps any zero, negative zero included, to plain 0, so the text given to BigDecimal is
        // 0.0.
        double value = 0.0 == mapList.get(position).getPreWorkSubmitRate() ? 0 : mapList.get(position).getPreWorkSubmitRate();
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));

        // Rounding half up to two places turns, for example, 0.995 into 1.00. The rounded value
        // and 100.0 are then passed to StringUtil.formatDoubleTOInt to produce the integer rate.
        int rate = StringUtil.formatDoubleTOInt(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 100.0);

        // A rate of zero or less shows 0%. The text is coloured #E50013 below 100 and #333333 at
        // 100 or above.
        holder.postRate.setText(rate<=0?"0%":rate + "%");
        if (rate < 100) {
            holder.postRate.setTextColor(Color.parseColor("#E50013"));
        } else {
            holder.postRate.setTextColor(Color.parseColor("#333333"));
        }

        // The position captured at bind time is what the tap reports.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));

    }

    private void onItemClick(int position, View view) {
        // Every tap from this adapter reports type 1.
        notifyCompanyClick(1,position);
    }


    private void notifyCompanyClick(int type, int position) {
        if (clickListener != null) {
            clickListener.onCompanyClick(position,type, mapList.get(position).getShowName(), mapList.get(position).getQueryCodeName(), mapList.get(position).getShowCode());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mapList == null ? 0 : mapList.size();
    }
}
