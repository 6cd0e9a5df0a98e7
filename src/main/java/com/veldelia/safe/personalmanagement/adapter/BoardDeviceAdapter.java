/*
 * Fills a ranked table of companies from a list of map-list beans. Each row gets an alternating
 * background, a medal image for the first three positions or a rank number after that, a display
 * name, a rounded submission rate and two counts. Clicks on the rate, the created count and the
 * name all go through notifyCompanyClick with a type code. The sub-level cell reports the row's
 * query name and code through onXiaJiClick instead. The list and listener are held by reference,
 * and each click reads the item at the position captured when the row was bound.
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

public class BoardDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; the rank a row shows is its index here plus one, since nothing in the
     * adapter sorts.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> items;
    private OnClickListener listener;
    private int type = 0;
    private String title = "";
    private Context context;

    public BoardDeviceAdapter(int type, String title, Context context,
                              List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> items, OnClickListener listener) {
        this.type = type;
        this.title = title;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the table shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewOneHolder viewHolder = (ViewOneHolder) holder;
        // Even positions are white and odd ones light grey, giving striped rows; both branches set
        // a colour because recycled holders keep the previous one.
        if (position % 2 == 0) {
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        // Positions 0, 1 and 2 show the first, second and third medal images; INVISIBLE rather
        // than GONE keeps the number cell's space, so the row keeps the same layout either way.
        if (position == 0) {
            viewHolder.rankImage.setVisibility(View.VISIBLE);
            viewHolder.rankImage.setImageResource(R.mipmap.ic_rank_one);
            viewHolder.rankNum.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            viewHolder.rankImage.setVisibility(View.VISIBLE);
            viewHolder.rankImage.setImageResource(R.mipmap.ic_rank_two);
            viewHolder.rankNum.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            viewHolder.rankImage.setVisibility(View.VISIBLE);
            viewHolder.rankImage.setImageResource(R.mipmap.ic_rank_three);
            viewHolder.rankNum.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rankImage.setVisibility(View.INVISIBLE);
            viewHolder.rankNum.setVisibility(View.VISIBLE);
        }

        // Set on every row, even under a medal, so the text is already right whenever the view
        // becomes visible.
        viewHolder.rankNum.setText(String.valueOf(position + 1));
        //公司名称，名称中含 NA 的显示为 直属
        if (items.get(position).getShowName().contains("NA")) {
            viewHolder.companyName.setText("直属");
        } else {
            viewHolder.companyName.setText(items.get(position).getShowName());
        }
        //设置 和提报率
        double setValue = 0.0 == items.get(position).getPreWorkSubmitRate() ? 0 : items.get(position).getPreWorkSubmitRate();
        // Building the BigDecimal from the double's string form rounds the printed decimal rather
        // than its binary expansion, e.g. 0.125 becomes 0.13 under HALF_UP.
        double rate = new BigDecimal(setValue + "").setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The rounded rate is handed to StringUtil.formatDoubleTOInt with 100; a result of zero or
        // below is shown as 0%, anything else with a % suffix.
        int setRate = StringUtil.formatDoubleTOInt(rate, 100);
        viewHolder.setNum.setText(setRate <= 0 ? "0%" : setRate + "%");
        // The created count is cast to int, dropping any fraction (12.7 becomes 12), before
        // StringUtil.formatNum formats it.
        viewHolder.postNum.setText(StringUtil.formatNum(String.valueOf((int) items.get(position).getExamineCreated()), false));
        // postRate shows the examineSubmitted count, truncated to int before formatting.
        viewHolder.postRate.setText(StringUtil.formatNum(String.valueOf((int) items.get(position).getExamineSubmitted()), false));

        // Listeners are set again on every bind so a recycled holder reports the position and item
        // it now shows, not the one it was created for.
        viewHolder.setNum.setOnClickListener(view -> onSetNumClick(viewHolder, position, view));
        viewHolder.postNum.setOnClickListener(view -> onPostNumClick(viewHolder, position, view));
        viewHolder.companyName.setOnClickListener(view -> onCompanyNameClick(viewHolder, position, view));
        viewHolder.xiaJi.setOnClickListener(view -> onXiaJiViewClick(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the view itself
        // and the row gets the parent's layout params.
        return new ViewOneHolder(LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_three, parent, false));
    }

    /**
     * Caches the row's views once per holder so binding does not repeat findViewById lookups.
     */
    public static class ViewOneHolder extends RecyclerView.ViewHolder {
        public TextView companyName, postRate, xiaJi, rankNum, setNum, postNum, rate;
        public ImageView rankImage;
        public ConstraintLayout parentLayout;

        public ViewOneHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cls_parent);
            rankImage = itemView.findViewById(R.id.iv_rank);
            rankNum = itemView.findViewById(R.id.tv_rank_num);
            companyName = itemView.findViewById(R.id.tv_company_name);
            postNum = itemView.findViewById(R.id.tv_post_num);
            postRate = itemView.findViewById(R.id.tv_post_rate);
            setNum = itemView.findViewById(R.id.tv_set_num);
            xiaJi = itemView.findViewById(R.id.tv_xiaji);
            rate = itemView.findViewById(R.id.tv_rate);
        }
    }

    /***
     * 设置点击
     */
    private void onSetNumClick(ViewOneHolder viewHolder, int position, View view) {
        // Type 1 marks a click on the rate cell.
        boolean isDirect = "直属".equals(viewHolder.companyName.getText().toString().trim());
        notifyCompanyClick(isDirect, 1, position);
    }

    /***
     * 提报量点击
     */
    private void onPostNumClick(ViewOneHolder viewHolder, int position, View view) {
        // Type 2 marks a click on the created-count cell.
        boolean isDirect = "直属".equals(viewHolder.companyName.getText().toString().trim());
        notifyCompanyClick(isDirect, 2, position);
    }

    /***
     * 公司点击
     */
    private void onCompanyNameClick(ViewOneHolder viewHolder, int position, View view) {
        // Type 0 marks a click on the company name.
        boolean isDirect = "直属".equals(viewHolder.companyName.getText().toString().trim());
        notifyCompanyClick(isDirect, 0, position);
    }

    /***
     * 下级公司列表
     */
    private void onXiaJiViewClick(int position, View view) {
        // Without a listener the click is ignored.
        if (listener != null) {
            listener.onXiaJiClick(items.get(position).getQueryCodeName(), items.get(position).getShowCode());
        }
    }

    /**
     * 公司点击相关事件
     *
     * @param isDirect 是否为直属
     * @param type     0-公司点击   1-设置率   2-提报量
     */
    private void notifyCompanyClick(boolean isDirect, int type, int position) {
        // The item's own showName is sent, so a row displayed as 直属 still reports its original
        // name and codes.
        if (listener != null) {
            listener.onCompanyClick(position, type,
                    items.get(position).getShowName(), items.get(position).getQueryCodeName(), items.get(position).getShowCode());
        }
    }

    /**
     * Callback for row clicks; type in onCompanyClick is 0 for the name, 1 for the rate and 2 for
     * the created count.
     */
    public interface OnClickListener {
        void onCompanyClick(int position, int type, String showName, String queryName, String showCode);

        void onXiaJiClick(String queryName, String showCode);
    }

}
