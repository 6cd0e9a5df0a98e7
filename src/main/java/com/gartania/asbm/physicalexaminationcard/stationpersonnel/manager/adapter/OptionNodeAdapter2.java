/*
 * Shows disposal records as time-plus-event rows, with an optional header view before them and an
 * optional footer view after them. A set header or footer adds one position each: getItemCount
 * counts them, getItemViewType maps position 0 to the header and the last position to the footer,
 * and onBindViewHolder moves the record index back by one when there is a header. The caller
 * supplies the header and footer as View instances, and ListHolder wraps them as they are. The
 * footer's add-item text passes taps, with their adapter position, to IonSlidingViewClickListener.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.DisposalOptionBean;

import java.util.List;

/**
 * 处置记录列表，可添加头部和底部视图
 */
public class OptionNodeAdapter2 extends RecyclerView.Adapter<OptionNodeAdapter2.ListHolder> {
    private Context context;
    public List<DisposalOptionBean.DataBean.ListBean> beanList;
    private View headerView,footerView;
    private IonSlidingViewClickListener itemClickListener;

    /**
     * These view type values are returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_HEADER=0; //头部
    public static final int TYPE_FOOTER=1; //底部
    public static final int TYPE_NORMAL=2;//普通

    public OptionNodeAdapter2(Context context, List<DisposalOptionBean.DataBean.ListBean> beanList,IonSlidingViewClickListener itemClickListener) {
        this.context = context;
        this.beanList = beanList;
        this.itemClickListener=itemClickListener;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always takes position 0, so the insertion is reported there.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // getItemCount already includes the new footer, so getItemCount()-1 is its position. For
        // example, three records with a header give a count of 5, and the insertion is reported at
        // 4.
        notifyItemInserted(getItemCount()-1);
    }

    public View getFooterView() {
        return footerView;
    }

    @Override
    public int getItemCount() {
        // The count is the number of records, plus one for a header and one for a footer. A null
        // list counts as 0 records. For example, two records with both extras give 4.
        if (headerView == null && footerView == null){
            return beanList != null ? beanList.size() : 0;
        }
        if (headerView == null && footerView != null){
            return (beanList != null ? beanList.size() : 0) +1;
        }
        if (headerView != null && footerView == null){
            return  (beanList != null ? beanList.size() : 0) +1;
        }
        return  (beanList != null ? beanList.size() : 0) + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With both extras and two records, position 0 is the header, position 3 is the footer,
        // and positions 1-2 are records. With only a footer and no records the count is 1, so
        // position 0 skips the header check and becomes the footer.
        if (headerView == null && footerView == null){
            return TYPE_NORMAL;
        }
        if (position == 0){
            //第一个item应该加载Header
            if (headerView != null){
                return TYPE_HEADER;
            }
        }
        if (position == getItemCount()-1){
            //最后一个,应该加载Footer
            if (footerView != null){
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;
    }


    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL){
            // beanList is indexed by the adapter position less one when a header is set.
            int index = headerView != null ? position - 1 : position;
            holder.timeText.setText(beanList.get(index).getCreate_time());
            if (!TextUtils.isEmpty(beanList.get(index).getEvent())) {
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(beanList.get(index).getEvent());
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
        }else  if (getItemViewType(position) == TYPE_HEADER){
            // A header holder has no fields to fill, because its content is whatever the caller
            // put into headerView.
            return;
        }else if (getItemViewType(position) == TYPE_FOOTER){
            // The listener is attached only when one is set. It receives the position this bind
            // ran with.
            if (itemClickListener != null) {
                holder.footerAddText.setOnClickListener(view -> {
                    itemClickListener.onAddItem(position);
                });
            }

        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //判断 根据类型进行分发
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(footerView);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_note_view_asbm, parent, false);


        return new ListHolder(inflate);
    }

    public void removeItem(int position) {
        // Removes the entry from beanList and reports the removal at the same number. The position
        // must be a valid index, because List.remove throws for one out of range.
        beanList.remove(position);

        // 刷新被删除的地方

        notifyItemRemoved(position);
    }
    /**
     * Replaces the listener that the constructor set. A footer bound afterwards uses the new one.
     */
    public void setOnClickListener(IonSlidingViewClickListener viewClickListener) {
        this.itemClickListener = viewClickListener;
    }
    public class ListHolder extends RecyclerView.ViewHolder {
        public TextView footerAddText;
        public TextView timeText;
        public TextView contentText;
        public ListHolder(View inflate) {
            super(inflate);
            // The view is matched by identity against the current headerView and footerView. A
            // header holder gets no fields, a footer holder gets only footerAddText, and a record
            // holder gets the time and content views. The fields a holder does not get stay null.
            if (inflate == headerView)return;
            if (inflate == footerView) {
                footerAddText =  inflate.findViewById(R.id.tv_footer_add_item);
            }else {
                timeText = (TextView) inflate.findViewById(R.id.tv_disposal_measures_time);
                contentText = (TextView) inflate.findViewById(R.id.tv_disposal_measures_content);
            }


        }




    }

    /**
     * Called from the footer's add-item text with the footer's adapter position.
     */
    public interface IonSlidingViewClickListener {
        void onAddItem(int position);
    }
}
