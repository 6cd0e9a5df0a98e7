/*
 * Renders a ranked table of company rows from MapListBean data, each with a rank badge, a display
 * name, a submit rate as a whole percentage and several counts. getItemViewType picks one of two
 * row layouts from meetingType and companyType, both fixed at construction. onBindViewHolder fills
 * every cell and wires four tap targets. The name, rate and count taps go through
 * dispatchCompanyClick with click type 0, 1 or 2, and the sub-level tap goes through
 * dispatchXiaJiClick. Both forward the row's fields to the optional OnClickListener and do nothing
 * when it is null.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;

import java.math.BigDecimal;
import java.util.List;

public class BoardTotalCompanyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> dataList;
    private Context context;
    /**
     * Only a meetingType equal to this literal lets companyType choose the layout; being a final
     * String initialised with a literal makes it a constant that the switch can use as a case
     * label.
     */
    private final String meetingTypeName = "班前会";
    private final int viewTypeOne = 1;
    private final int viewTypeTwo = 2;
    /**
     * 0 selects layout one in the matching meeting case and hides rateView during binding; any
     * other value selects layout two and shows rateView.
     */
    private int companyType=0;
    /**
     * Must stay non-null, because switching on a null String throws NullPointerException in
     * getItemViewType.
     */
    private String meetingType="";
    private OnClickListener clickListener;

    public BoardTotalCompanyListAdapter(int companyType, String meetingType, Context mContext, List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> list,OnClickListener listener) {
        this.companyType = companyType;
        this.meetingType = meetingType;
        this.context = mContext;
        this.dataList = list;
        this.clickListener = listener;
    }

    /**
     * Every row gets the same type: viewTypeTwo only when meetingType matches meetingTypeName and
     * companyType is nonzero (for example companyType 3 gives 2); otherwise viewTypeOne.
     */
    @Override
    public int getItemViewType(int position) {
        switch (meetingType) {
            case meetingTypeName:
                return companyType == 0 ? viewTypeOne : viewTypeTwo;
            default:
                return viewTypeOne;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches wrap the view in ViewOneHolder, so both layouts must supply every view ID
        // the holder looks up.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_one, parent, false);
            return new ViewOneHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_two, parent, false);
            return new ViewOneHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ViewOneHolder.
            ViewOneHolder holder = (ViewOneHolder) viewHolder;
            // Even positions get white and odd positions light grey, giving striped rows.
            if (position % 2 == 0) {
                holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
            // Positions 0 to 2 show a medal image and hide the number, and later rows do the
            // reverse; each branch sets both views because recycled holders keep their last state.
            if (position == 0) {
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.mipmap.ic_rank_one);
                holder.rankNumView.setVisibility(View.INVISIBLE);
            } else if (position == 1) {
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.mipmap.ic_rank_two);
                holder.rankNumView.setVisibility(View.INVISIBLE);
            } else if (position == 2) {
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.mipmap.ic_rank_three);
                holder.rankNumView.setVisibility(View.INVISIBLE);
            } else {
                holder.rankIcon.setVisibility(View.INVISIBLE);
                holder.rankNumView.setVisibility(View.VISIBLE);
            }
            // The number is set even while hidden, so position 4 shows "5" whenever it is visible.
            holder.rankNumView.setText(String.valueOf(position + 1));
            // Any name containing "NA" anywhere is shown as "直属" instead.
            if (dataList.get(position).getShowName().contains("NA")){
                holder.companyNameView.setText("直属");
            }else {
                holder.companyNameView.setText(dataList.get(position).getShowName());
            }
            // A rate of exactly 0 becomes "0"; otherwise the double is turned into a string,
            // rounded half-up to two decimals (0.8567 becomes 0.86) and passed with 100.0 to
            // StringUtil.formatDoubleTOInt to get the whole percentage.
            String preDate = 0 == dataList.get(position).getPreWorkSubmitRate() ? "0" : String.valueOf(dataList.get(position).getPreWorkSubmitRate());
            double formatPre = new BigDecimal(preDate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            int preDateInt = StringUtil.formatDoubleTOInt(formatPre, 100.0);
            // Zero or negative results display as "0%".
            holder.setNumView.setText(preDateInt<=0?"0%":preDateInt+"%");
            // Counts are truncated to int by the cast before formatting.
            holder.postNumView.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getPreWorkCreated()), false));
            holder.postRateView.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getPreWorkSubmitted()), false));
            // xiaJiView is shown in both branches; only rateView depends on companyType.
            if (companyType == 0) {
                holder.xiaJiView.setVisibility(View.VISIBLE);
                holder.xiaJiView.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getPreWorkSubmitted()), false));
                holder.rateView.setVisibility(View.GONE);
            } else {
                holder.xiaJiView.setVisibility(View.VISIBLE);
                holder.rateView.setVisibility(View.VISIBLE);
                holder.xiaJiView.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getPreWorkSubmitted()), false));
                holder.rateView.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getPreWorkSubmitted()), false));
            }
            // Any percentage below 100 is drawn red and 100 or more dark grey, both set explicitly
            // for recycled holders.
            if (preDateInt < 100) {
                holder.setNumView.setTextColor(Color.parseColor("#E50013"));
            }else{
                holder.setNumView.setTextColor(Color.parseColor("#333333"));
            }
        //设置
        holder.setNumView.setOnClickListener(v -> {
            // Listeners are reattached on each bind, and each lambda captures the position it was
            // bound with.
            onSetNumClick(holder,position,v);
        });
        //提交
        holder.postNumView.setOnClickListener(v -> {
            onPostNumClick(holder,position,v);
        });
        //公司名称
        holder.companyNameView.setOnClickListener(v -> {
            onCompanyNameClick(holder,position,v);
        });
        //下级
        holder.xiaJiView.setOnClickListener(v -> {
            dispatchXiaJiClick(position,v);
        });
    }

    /**
     * These three handlers differ only in the clickType they pass: 1 for the rate cell, 2 for the
     * count cell and 0 for the name.
     */
    private void onSetNumClick(ViewOneHolder viewHolder,int position, View v) {
        dispatchCompanyClick("直属".equals(viewHolder.companyNameView.getText().toString().trim()), 1,position);
    }

    private void onPostNumClick(ViewOneHolder viewHolder,int position, View v) {
        dispatchCompanyClick("直属".equals(viewHolder.companyNameView.getText().toString().trim()), 2,position);
    }

    private void onCompanyNameClick(ViewOneHolder viewHolder,int position, View v) {
        dispatchCompanyClick("直属".equals(viewHolder.companyNameView.getText().toString().trim()), 0,position);
    }


    /**
     * Sends the row's query code name and show code, read from dataList at tap time.
     */
    private void dispatchXiaJiClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onXiaJiClick(dataList.get(position).getQueryCodeName(),dataList.get(position).getShowCode());
        }
    }

    /**
     * Reads the row again from dataList at the captured position, so it reports whatever item sits
     * at that index when the tap happens.
     */
    private void dispatchCompanyClick(boolean isZhiShu, int clickType,int position) {
        if (clickListener != null){
            clickListener.onCompanyClick(position,clickType,
                    dataList.get(position).getShowName(),
                    dataList.get(position).getQueryCodeName(),
                    dataList.get(position).getShowCode());
        }
    }

    /**
     * Replaces the listener given to the constructor; passing null turns off all click callbacks.
     */
    public void OnClickListener(OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onCompanyClick(int position ,int clickType,String name,
                            String queryCodeName, String selectShowCode);
        void onXiaJiClick(String queryCodeName, String selectShowCode);
    }

    /**
     * A single holder type serves both row layouts, so it looks up the same nine IDs in either
     * one.
     */
    public static class ViewOneHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public ImageView rankIcon;
        public TextView rankNumView;
        public TextView companyNameView;
        public TextView setNumView;
        public TextView postNumView;
        public TextView postRateView;
        public TextView xiaJiView;
        public TextView rateView;
        public ViewOneHolder(View v) {
            super(v);
            parentLayout = v.findViewById(R.id.cls_parent);
            rankIcon = v.findViewById(R.id.iv_rank);
            rankNumView = v.findViewById(R.id.tv_rank_num);
            companyNameView = v.findViewById(R.id.tv_company_name);
            setNumView = v.findViewById(R.id.tv_set_num);
            postNumView = v.findViewById(R.id.tv_post_num);
            postRateView = v.findViewById(R.id.tv_post_rate);
            xiaJiView = v.findViewById(R.id.tv_xiaji);
            rateView = v.findViewById(R.id.tv_rate);
        }
    }
}
