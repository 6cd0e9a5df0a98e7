/*
 * Shows confined-space analysis records in a RecyclerView, with an optional header view at the top
 * and an optional footer view at the bottom. getItemCount adds one slot for each of those views
 * that is set, and getItemViewType classifies a position from the same two fields.
 * onBindViewHolder then maps normal positions back to list indices. Normal rows fill their text
 * views from a WorkAddAnalysisDataBean. The footer calls the listener's onAddItem when tapped. The
 * bean list is kept by reference, not copied, so changes made through other references show on the
 * next bind.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;

import java.util.List;

public class ConfinedSpaceCheckAnalysisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;  //头布局 正常应该外面传
    public static final int TYPE_FOOTER = 1;  //尾部布局
    public static final int TYPE_NORMAL = 2;  //内容布局

    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans;
    private Context context;
    private ViewClickListener listener;
    /**
     * mHeaderView and mFooterView are compared by identity in ListHolder's constructor to decide
     * which child views to look up, so holders wrap the very instances handed to the setters.
     */
    private View mHeaderView;
    private View mFooterView;

    public ConfinedSpaceCheckAnalysisDataAdapter(Context context, List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.workAddAnalysisDataBeans = workAddAnalysisDataBeans;
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }


    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The field is assigned before notifying, so getItemCount already counts the header when
        // RecyclerView reacts to the insertion at position 0.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount is read after the field is set, so size minus one is the footer's own slot:
        // with 3 beans and a header, the count becomes 5 and position 4 is reported as inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        // With 3 beans and both views set, the count is 5: position 0 is HEADER, 4 is FOOTER, and
        // 1 to 3 are NORMAL. Checking the header first means an empty list with both views gives 0
        // as header and 1 as footer.
        if (position == 0 && mHeaderView != null){
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        if (position == getItemCount()-1 && mFooterView != null){
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the caller's views instead of inflating, and ListHolder
        // skips the row lookups for them.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        // Inflated against parent with attachToRoot false, so the layout params come from the
        // parent while RecyclerView does the attaching.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_confined_space_analysis_data_asbm, parent, false);
        return new ListHolder(layout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Data is read at the position less one when a header is set, so rows line up with the
        // list.
        if (getItemViewType(position) == TYPE_NORMAL) {
            // For example, with a header and 3 beans, position 1 reads bean 0 and position 3 reads
            // bean 2.
            int dataPosition = mHeaderView != null ? position - 1 : position;
            ((ListHolder) holder).tvTime.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisTime());
            ((ListHolder) holder).tvTitle.setText("分析数据");
            ((ListHolder) holder).tvBuwei.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisBuwei());
            ((ListHolder) holder).tvJiezhi.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisJieZhi());
            ((ListHolder) holder).tvKeranqi.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisKeRanQi());
            ((ListHolder) holder).tvYangqihanliang.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisYangQiHanLiang());
            ((ListHolder) holder).tvPeople.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisUser());
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The handler reads the listener field on each tap, so a later replacement listener is
            // used. If the listener was null at bind time, no handler is set until the footer is
            // bound again.
            if (listener != null) {
                ((ListHolder) holder).linearLayoutFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAddItem();
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        // Each view that is set adds one slot, so 3 beans give 3, 4, 4 or 5 items across the four
        // branches.
        if (mHeaderView == null && mFooterView == null){
            return workAddAnalysisDataBeans.size();
        }else if (mHeaderView == null && mFooterView != null){
            return workAddAnalysisDataBeans.size() + 1;
        }else if (mHeaderView != null && mFooterView == null){
            return workAddAnalysisDataBeans.size() + 1;
        }else {
            return workAddAnalysisDataBeans.size() + 2;
        }
    }

    /**
     * Inner rather than static so the constructor can compare against the adapter's header and
     * footer views. A header holder gets no views and a footer holder only the add-item container,
     * so the row fields stay null for them.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        TextView tvPeople;
        TextView tvTime;
        TextView tvBuwei;
        TextView tvJiezhi;
        TextView tvKeranqi;
        TextView tvYangqihanliang;
        TextView tvTitle;
        LinearLayout llDelete;
        LinearLayout linearLayoutFooter;
        ImageView ivDelete;

        public ListHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                return;
            }

            if (itemView == mFooterView) {
                linearLayoutFooter = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            tvPeople = itemView.findViewById(R.id.tv_people);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvBuwei = itemView.findViewById(R.id.tv_buwei);
            tvJiezhi = itemView.findViewById(R.id.tv_jiezhi);
            tvKeranqi = itemView.findViewById(R.id.tv_keranqi);
            tvYangqihanliang = itemView.findViewById(R.id.tv_yangqihanliang);
            tvTitle=itemView.findViewById(R.id.tv_title);
            llDelete = itemView.findViewById(R.id.ll_delete);
            ivDelete = itemView.findViewById(R.id.iv_delete);

        }

    }

    public interface ViewClickListener {

        void onAddItem();

        void onDelete(View view, int position);

        void onAddTime(int position);
    }
}
