/*
 * Lists hot-work analysis readings in a RecyclerView, framed by an optional header view and an
 * optional footer view. Header and footer each add one slot to getItemCount. getItemViewType uses
 * the same two fields to place them at the first and last positions. onBindViewHolder shifts
 * normal positions by one when a header exists before reading the bean list. Each normal row shows
 * the reading's name, value, time and user. The footer forwards taps to onAddItem when a listener
 * is present.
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

/**
 * 描述: 动火分析数据
 */
public class HotCheckAnalysisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;  //头布局 正常应该外面传
    public static final int TYPE_FOOTER = 1;  //尾部布局
    public static final int TYPE_NORMAL = 2;  //内容布局
    //数据
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans;
    private Context context;
    private ViewClickListener listener;
    /**
     * Both views are compared by identity in ListHolder's constructor, so the instances given to
     * the setters are exactly the ones shown.
     */
    private View mHeaderView;
    private View mFooterView;

    public HotCheckAnalysisDataAdapter(Context context, List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans, ViewClickListener listener) {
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
        // The field is set before notifying, so the new count already includes the header slot at
        // 0.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount runs after the assignment and includes the footer, so with 2 beans and no
        // header the count is 3 and position 2 is reported inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    //每个item应是什么类型的问题
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // With 2 beans plus header and footer, the count is 4: 0 is header, 3 is footer and 1 to 2
        // are normal; with no beans the header check wins at 0 and the footer takes 1.
        if (position == getItemCount() - 1 && mFooterView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //如果当前是头布局，则直接把头布局的view传给ListHolder
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        //如果当前是尾部局，则直接把尾部局的view传给ListHolder
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        //否则就是内容局
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_analysis_data_asbm, parent, false);
        return new ListHolder(layout);
    }

    /**
     * 处理正常item和尾布局
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Beans are indexed by the adapter position less one when a header occupies position 0.
        int dataPosition = mHeaderView != null ? position - 1 : position;
        // For a header row dataPosition is -1, so it is only read inside this branch, where it is
        // 0 or greater.
        if (type == TYPE_NORMAL) {
            ((ListHolder) holder).tvTime.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisTime());
            ((ListHolder) holder).tvTitle.setText("分析数据");
            ((ListHolder) holder).tvName.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisName());
            ((ListHolder) holder).tvData.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisData());
            ((ListHolder) holder).tvPeople.setText(workAddAnalysisDataBeans.get(dataPosition).getAnalysisUser());
        }
        if (type == TYPE_FOOTER) {
            // The anonymous handler reads the listener field on every tap, so a replacement given
            // through setOnClickListener is used. A footer bound while the listener was null stays
            // inert until it is rebound.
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
        // Each view that is set adds one slot: 2 beans give 2, 3, 3 or 4 items.
        if (mHeaderView == null && mFooterView == null) {
            return workAddAnalysisDataBeans.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return workAddAnalysisDataBeans.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return workAddAnalysisDataBeans.size() + 1;
        } else {
            return workAddAnalysisDataBeans.size() + 2;
        }
    }

    /**
     * Inner so it can see mHeaderView and mFooterView; the header holder looks up nothing and the
     * footer holder looks up only the add-item container, leaving the text fields null.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        TextView tvPeople;
        TextView tvTime;
        TextView tvName;
        TextView tvData;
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
            tvName = itemView.findViewById(R.id.tv_name);
            tvData = itemView.findViewById(R.id.tv_data);
            tvTitle = itemView.findViewById(R.id.tv_title);
            llDelete = itemView.findViewById(R.id.ll_delete);
            ivDelete = itemView.findViewById(R.id.iv_delete);

        }

    }

    public interface ViewClickListener {
        //尾布局点击添加一项
        void onAddItem();

        //点击删除
        void onDelete(View view, int position);

        void onAddTime(int position);
    }
}
