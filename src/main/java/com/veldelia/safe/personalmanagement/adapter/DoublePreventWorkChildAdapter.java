/*
 * Shows a table of work figures read from each MapListBean: the shown name, the created count, the
 * submitted count and a submit rate. Rows alternate background colours by position. The rate is
 * rounded and converted through StringUtil before display, and any rate under 100 is highlighted.
 * A tap reports the row's position, a type code, and the row's name and codes through
 * OnClickListener.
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

public class DoublePreventWorkChildAdapter extends RecyclerView.Adapter<DoublePreventWorkChildAdapter.ViewHolder> {


    private String label="";
    private Context context;

    private OnClickListener clickListener;

    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList;

    public DoublePreventWorkChildAdapter(String label, Context context, List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList, OnClickListener clickListener) {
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
         * Receives the tapped row's position, a type code, its shown name, its query code name and
         * its shown code.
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

        // Even positions get #ffffff and odd ones #F8F8F8, giving striped rows; both branches set
        // a colour, so a recycled row never keeps the wrong stripe.
        if(position % 2 == 0){
            holder.root.setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            holder.root.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        holder.companyName.setText(mapList.get(position).getShowName());
        // The counts are cast to int before formatting, so any fraction is cut off; for example,
        // 12.9 is shown as 12.
        holder.setNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkCreated()), false));
        holder.postNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkSubmitted()), false));

        // Zero, including negative zero, is replaced by plain 0, so the BigDecimal is built from
        // the text 0.0.
        double value = 0.0 == mapList.get(position).getPreWorkSubmitRate() ? 0 : mapList.get(position).getPreWorkSubmitRate();
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));

        // The BigDecimal is built from the double's text and rounded half up to two places; for
        // example, 0.8567 becomes 0.86. That value and 100.0 then go to
        // StringUtil.formatDoubleTOInt to get the whole-number rate.
        int rate = StringUtil.formatDoubleTOInt(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 100.0);

        // Any rate at or below zero is shown as 0%. Rates below 100 get the colour #E50013, and
        // all others get #333333.
        holder.postRate.setText(rate<=0?"0%":rate + "%");
        if (rate < 100) {
            holder.postRate.setTextColor(Color.parseColor("#E50013"));
        } else {
            holder.postRate.setTextColor(Color.parseColor("#333333"));
        }

        holder.itemView.setOnClickListener(view -> onItemClick(position, view));

    }

    private void onItemClick(int position, View view) {
        // This adapter always reports type 1.
        notifyCompanyClick(1,position);
    }


    private void notifyCompanyClick(int type, int position) {
        if (clickListener != null) {
            clickListener.onCompanyClick(position,type, mapList.get(position).getShowName(), mapList.get(position).getQueryCodeName(), mapList.get(position).getShowCode());
        }
    }


    @Override
    public int getItemCount() {
        return mapList == null ? 0 : mapList.size();
    }
}
