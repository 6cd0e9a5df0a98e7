/*
 * Shows a table of hidden-danger totals, one row per named entry, in a RecyclerView, with an
 * optional header view and footer view placed around the data rows. getItemCount and
 * getItemViewType together map adapter positions onto the three view types. When a header is
 * present, onBindViewHolder shifts a row's position down by one to reach the items list. The type
 * and status strings given at construction decide, the same way in binding and in click handling,
 * whether names are drawn as links and whether row taps reach onItemClick. A tap on the footer
 * goes to onAddItem.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;

import java.util.List;

//隐患总数明细适配器

public class RVHiddenDangerTotalDetailAdapter extends RecyclerView.Adapter<RVHiddenDangerTotalDetailAdapter.ViewHolder> {
    /**
     * View type constants returned by getItemViewType; onCreateViewHolder returns the stored
     * header or footer view for the first two and inflates a data row for TYPE_NORMAL.
     */
    public static final int TYPE_HEADER = 0; //说明是带有Header的
    public static final int TYPE_FOOTER = 1; //说明是带有Footer的
    public static final int TYPE_NORMAL = 2; //说明是不带有header和footer的
    private Context context;
    private View headerView;
    private View footerView;
    /**
     * Holds the caller's list reference, so changes the caller makes appear only after a notify
     * call or rebind.
     */
    private List<HiddenTotalDetailBean.DataBean.ListBean> items;
    private String type;
    private String status;
    private OnClickListener listener;
    public RVHiddenDangerTotalDetailAdapter(Context context, String type, String status, List<HiddenTotalDetailBean.DataBean.ListBean> items, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.status = status;
        this.listener = listener;
        this.items = items;
    }

    //HeaderView 和 FooterView的get和set函数
    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Announces position 0, the slot getItemViewType gives to the header.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // The field is set first, so getItemCount already counts the footer; e.g. 4 items plus a
        // header give a count of 6 and an insert at position 5.
        notifyItemInserted(getItemCount()-1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null){
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null){
            //第一个item应该加载headerView
            return TYPE_HEADER;
        }
        // Checked after the header test, so with one item, a header and a footer the count is 3:
        // position 0 is the header, 2 is the footer and 1 is the only data row.
        if (position == getItemCount()-1 && footerView != null){
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Each non-null extra view adds one slot: 5 items with both a header and a footer give 7.
        if (headerView == null && footerView == null){
            return items.size();
        }else if (headerView == null && footerView != null){
            return items.size() + 1;
        }else if (headerView != null && footerView == null){
            return items.size() + 1;
        }else {
            return items.size() + 2;
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType){
            case TYPE_HEADER:
                return;
            case TYPE_FOOTER:
                // The footer's click target is its ll_parent child, found in ViewHolder; it is
                // attached only if a listener exists when the footer is bound.
                if(listener != null){
                    holder.llParent.setOnClickListener(v -> handleAddClick(v));
                }
                return;
            case TYPE_NORMAL:
                // Striping uses the adapter position, so a header shifts the colours: with a
                // header the first data row sits at position 1 and gets #F8F8F8.
                if (position % 2 == 0) {
                    holder.llParent.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    holder.llParent.setBackgroundColor(Color.parseColor("#F8F8F8"));
                }
                // The items list is read at the adapter position less one when a header is set.
                int index = headerView != null ? position - 1 : position;
                // A name becomes a green underlined link only when it is non-empty, type is "6"
                // and status is empty, the same condition handleItemClick uses before forwarding a
                // tap.
                if (!TextUtils.isEmpty(items.get(index).getName()) && !TextUtils.isEmpty(type) && "6".equals(type) && TextUtils.isEmpty(status)) {
                    holder.tvCardName.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + items.get(index).getName() + "</u></font>"));
                } else {
                    holder.tvCardName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    holder.tvCardName.setText(items.get(index).getName());
                }
                // Each count is cast to int, dropping any fractional part, before
                // StringUtil.formatNum formats it.
                holder.tvRiskNum.setText(StringUtil.formatNum(String.valueOf((int) items.get(index).getThreat_numbers()), false));
                holder.tvWaitAllocate.setText(StringUtil.formatNum(String.valueOf((int) items.get(index).getWait_allocate()), false));
                holder.tvWaitRectification.setText(StringUtil.formatNum(String.valueOf((int) items.get(index).getWait_reform()), false));
                holder.tvWaitVerify.setText(StringUtil.formatNum(String.valueOf((int) items.get(index).getWait_verify()), false));
                holder.tvVerifyComplete.setText(StringUtil.formatNum(String.valueOf((int) items.get(index).getHas_verify()), false));
                // The bound item index is captured here; it is not refreshed if items move without
                // a rebind.
                holder.itemView.setOnClickListener(v -> handleItemClick(index, v));

                return;
        }




    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        if(headerView!=null&&viewType==TYPE_HEADER) return new ViewHolder(headerView);
        if(footerView!=null&&viewType==TYPE_FOOTER) return new ViewHolder(footerView);
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hidden_danger_total_detail_asbm, parent, false);
        return new ViewHolder(inflate);
    }



    /**
     * Reached only through the footer click set in onBindViewHolder, which is attached only when
     * listener was non-null at bind time.
     */
    private void handleAddClick(View v) {
        listener.onAddItem();
    }

    /**
     * Receives the index into items, not the adapter position; taps on rows that fail the link
     * condition do nothing.
     */
    private void handleItemClick(int position, View v) {
        if (listener != null) {
            if (!TextUtils.isEmpty(type) && "6".equals(type) && TextUtils.isEmpty(status)) {
                listener.onItemClick(position);
            }
        }
    }

    public interface OnClickListener {
        void onItemClick(int position);

        void onAddItem();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        public TextView tvCardName;
        public TextView tvRiskNum;
        public TextView tvWaitAllocate;
        public TextView tvWaitRectification;
        public TextView tvWaitVerify;
        public TextView tvVerifyComplete;

        public ViewHolder(View v) {
            super(v);
            // Header and footer are matched by identity against the adapter's current fields; the
            // header gets no lookups, and the footer needs a child with id ll_parent for the click
            // binding.
            if(v==headerView) return;
            if(v==footerView) {
                llParent = v.findViewById(R.id.ll_parent);
                return;
            }
            llParent = v.findViewById(R.id.ll_parent);
            tvCardName = v.findViewById(R.id.tv_card_name);
            tvRiskNum = v.findViewById(R.id.tv_risk_num);
            tvWaitAllocate = v.findViewById(R.id.tv_wait_allocate);
            tvWaitRectification = v.findViewById(R.id.tv_wait_rectification_num);
            tvWaitVerify = v.findViewById(R.id.tv_wait_verify_num);
            tvVerifyComplete = v.findViewById(R.id.tv_verify_complete_num);
        }
    }
}
