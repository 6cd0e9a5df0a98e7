/*
 * Binds ranked rows of MapListBean entries into a RecyclerView, using one row layout for every
 * item. Each bind resets the background stripe, rank badge, name, submit-rate percentage, counts
 * and colours, because holders are reused across positions. Taps on the name, rate and post count
 * go through notifyCompanyClick with type flags 0, 1 and 2. A tap on the subordinate count goes to
 * onXiaJiClick. The listener comes from the constructor and can be replaced later through the
 * OnClickListener method.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;

import java.math.BigDecimal;
import java.util.List;

public class BoardPhysicalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list gives an item count of zero, so onBindViewHolder, which reads the list without a
     * null check, is never reached with it.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList;
    /**
     * 0 hides the rate view and any other value shows it.
     */
    private int mode = 0;
    private String category = "";
    private OnClickListener listener;
    private Context context;

    public BoardPhysicalAdapter(int mode, String category, Context context, List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList, OnClickListener listener) {
        this.mode = mode;
        this.category = category;
        this.context = context;
        this.mapList = mapList;
        this.listener = listener;
    }

    /**
     * Replaces the listener given to the constructor. Passing null makes every row tap do nothing,
     * since each handler checks for null.
     */
    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mapList == null ? 0 : mapList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewOneHolder instances.
        ViewOneHolder holder = (ViewOneHolder) viewHolder;
        // Rows alternate in colour: even positions are white and odd positions are light gray.
        if (position % 2 == 0) {
            holder.cardLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        } else {
            holder.cardLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        // Positions 0 to 2 show a medal image and hide the number with INVISIBLE, so the space
        // stays reserved. Every branch sets both visibilities because a recycled holder keeps
        // whatever state the last position left.
        if (position == 0) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankIcon.setImageResource(R.mipmap.ic_rank_one);
            holder.rankNum.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankIcon.setImageResource(R.mipmap.ic_rank_two);
            holder.rankNum.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            holder.rankIcon.setVisibility(View.VISIBLE);
            holder.rankIcon.setImageResource(R.mipmap.ic_rank_three);
            holder.rankNum.setVisibility(View.INVISIBLE);
        } else {
            holder.rankIcon.setVisibility(View.INVISIBLE);
            holder.rankNum.setVisibility(View.VISIBLE);
        }
        // The number text is set even when it is hidden. For example, position 4 shows "5".
        holder.rankNum.setText(String.valueOf(position + 1));
        // This is a substring match, so "NA" anywhere in the show name switches the row to the
        // fixed 直属 label.
        if (mapList.get(position).getShowName().contains("NA")) {
            holder.companyName.setText("直属");
        } else {
            holder.companyName.setText(mapList.get(position).getShowName());
        }

        // Converting through the string form of the rate keeps its decimal digits. For example,
        // 0.876 gives "0.876" and rounds HALF_UP to 0.88. An exact 0.0 takes the "0" branch.
        BigDecimal a1 = new BigDecimal(0.0 == mapList.get(position).getPreWorkSubmitRate() ? "0" : String.valueOf(mapList.get(position).getPreWorkSubmitRate()));
        double rate = a1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        int per = StringUtil.formatDoubleTOInt(rate, 100.0);
        holder.setNum.setText(per > 0 ? per + "%" : "0%");

        // The (int) cast drops any fractional part of the count before formatNum formats it.
        holder.postNum.setText(StringUtil.formatNum(String.valueOf((int) mapList.get(position).getPreWorkCreated()), false));//工作任务发文数
        holder.postRate.setText(StringUtil.formatNum(String.valueOf((int) mapList.get(position).getPreWorkSubmitted()), false));
        // Both modes fill xiaJiNum with the submitted count. Mode 0 removes the rate view with
        // GONE, so it takes no space. Other modes also show rate, filled with the same submitted
        // count.
        if (mode == 0) {
            holder.xiaJiNum.setVisibility(View.VISIBLE);
            holder.xiaJiNum.setText(StringUtil.formatNum(String.valueOf((int) mapList.get(position).getPreWorkSubmitted()), false));
            holder.rate.setVisibility(View.GONE);
        } else {
            holder.xiaJiNum.setVisibility(View.VISIBLE);
            holder.rate.setVisibility(View.VISIBLE);
            holder.xiaJiNum.setText(StringUtil.formatNum(String.valueOf((int) mapList.get(position).getPreWorkSubmitted()), false));
            holder.rate.setText(StringUtil.formatNum(String.valueOf((int) mapList.get(position).getPreWorkSubmitted()), false));
        }
        // The check uses the formatted per, not the raw rate. The else branch resets the colour so
        // that a recycled row does not stay red.
        if (per < 100) {
            holder.setNum.setTextColor(Color.parseColor("#E50013"));//不足100%时标红
        } else {
            holder.setNum.setTextColor(Color.parseColor("#333333"));
        }

        // All four click listeners are replaced on each bind so that each one captures this row's
        // position.
        holder.setNum.setOnClickListener((v) -> {
            onRateClicked(holder, position, v);
        });
        holder.postNum.setOnClickListener((v) -> {
            onPostNumClicked(holder, position, v);
        });
        holder.companyName.setOnClickListener((v) -> {
            onNameClicked(holder, position, v);
        });
        holder.xiaJiNum.setOnClickListener((v) -> {
            onXiaJiClicked(position, v);
        });
    }


    /**
     * 点击下级数
     */
    private void onXiaJiClicked(int position, View v) {
        if (listener != null) {
            // The query code name goes in the code slot and the show code in the topOrgCode slot,
            // following the interface's parameter order.
            listener.onXiaJiClick(mapList.get(position).getQueryCodeName(), mapList.get(position).getShowCode());
        }
    }

    /**
     * Reports a tap on the name as type 0.
     */
    private void onNameClicked(ViewOneHolder holder, int position, View v) {
        boolean zhiShu = "直属".equals(holder.companyName.getText().toString().trim());
        notifyCompanyClick(zhiShu, 0, position);
    }

    /**
     * Reports a tap on the post count as type 2.
     */
    private void onPostNumClicked(ViewOneHolder holder, int position, View v) {
        boolean zhiShu = "直属".equals(holder.companyName.getText().toString().trim());
        notifyCompanyClick(zhiShu, 2, position);
    }

    /**
     * Reports a tap on the rate shown in setNum as type 1.
     */
    private void onRateClicked(ViewOneHolder holder, int position, View v) {
        boolean zhiShu = "直属".equals(holder.companyName.getText().toString().trim());
        notifyCompanyClick(zhiShu, 1, position);
    }

    /**
     * Sends the raw show name from the data, so the listener receives the original text even for
     * rows displayed with the 直属 label.
     */
    private void notifyCompanyClick(boolean zhiShu, int flag, int position) {

        if (listener != null) {
            listener.onCompanyClick(position,
                    flag,
                    mapList.get(position).getShowName(),
                    mapList.get(position).getQueryCodeName(),
                    mapList.get(position).getShowCode());
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int viewType) {
        // Every item uses the same layout whatever viewType is passed. The layout is inflated with
        // the adapter's stored context, not the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_one, viewGroup, false);
        return new ViewOneHolder(v);
    }


    /**
     * Looks up the row's views once per created holder, so that onBindViewHolder only sets their
     * values.
     */
    public static class ViewOneHolder extends RecyclerView.ViewHolder {

        public ImageView rankIcon;//排名前3用奖牌

        public TextView rankNum;//排名后面的用数字

        public TextView companyName;//公司名称

        public TextView postNum;//工作任务 的发文总数

        public TextView postRate;

        public TextView setNum;

        public TextView xiaJiNum;//下级数

        /**
         * Shown only when mode is not 0.
         */
        public TextView rate;
        /**
         * The row's root layout. Its background colour is set on every bind to make the stripe.
         */
        public ConstraintLayout cardLayout;

        public ViewOneHolder(View view) {
            super(view);
            cardLayout = view.findViewById(R.id.cls_parent);
            rankIcon = view.findViewById(R.id.iv_rank);
            rankNum = view.findViewById(R.id.tv_rank_num);//排名后面的用数字
            companyName = view.findViewById(R.id.tv_company_name);
            postNum = view.findViewById(R.id.tv_post_num);//工作任务 的发文总数
            postRate = view.findViewById(R.id.tv_post_rate);
            setNum = view.findViewById(R.id.tv_set_num);
            xiaJiNum = view.findViewById(R.id.tv_xiaji);
            rate = view.findViewById(R.id.tv_rate);
        }
    }

    public interface OnClickListener {
        /**
         * 公司名称或者发文率点击事件
         *
         * @param position    条目位置
         * @param type        0是点击名称，1是发文率，2是点击发文总数
         * @param companyName 部门名称
         * @param code        部门code
         * @param topOrgCode  当前部门topOrgCode
         */
        void onCompanyClick(int position, int type, String companyName, String code, String topOrgCode);

        /**
         * 点击下级数
         *
         * @param code       部门code
         * @param topOrgCode 当前部门topOrgCode
         */
        void onXiaJiClick(String code, String topOrgCode);
    }

}
