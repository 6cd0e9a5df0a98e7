/*
 * Lists pre-warning messages with a title, content, a short date, a time and an unread marker, and
 * forwards row taps to an OnClickListener by position. Each bind reads the bean at that position
 * from the list held by reference, so changes the caller later makes to that list appear once the
 * adapter is notified.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;

import java.util.List;

public class RVPreWarnListAdapter extends RecyclerView.Adapter<RVPreWarnListAdapter.ViewHolder>{
    private Context context;
    private List<ResponsePreWarnListBean.DataBean.ListBean> warnList;
    private OnClickListener clickListener;

    public RVPreWarnListAdapter(Context context, List<ResponsePreWarnListBean.DataBean.ListBean> warnList, OnClickListener clickListener) {
        this.context = context;
        this.warnList = warnList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pre_warn_list_asbm, parent ,false);

        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return warnList == null ? 0 : warnList.size();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.headlineView.setText(warnList.get(position).getTitle());
        holder.contentView.setText(warnList.get(position).getContent());
        // create_time is "date time"; the date part is shown without its year
        String[] dateStr = warnList.get(position).getCreate_time().split(" ");
        // With create_time in yyyy-MM-dd HH:mm:ss form, substring(5,10) keeps MM-dd, and the part
        // after the space is shown as the time; the code expects both parts to be present.
        holder.dateView.setText(dateStr[0].substring(5,10));
        holder.timeView.setText(dateStr[1]);

        // An is_read value of 0 marks the message unread and shows the red badge; any other value
        // hides the badge but keeps its space.
        if((warnList.get(position).getIs_read() == 0)){
            holder.readMarkView.setBackgroundResource(R.drawable.corner_textview_red_messgae);
            holder.readMarkView.setVisibility(View.VISIBLE);
        }else {
            holder.readMarkView.setVisibility(View.INVISIBLE);
        }

        // The listener is called without a null check, so this adapter needs a non-null
        // OnClickListener from its constructor.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickItem(position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView typeIcon;
        public TextView headlineView, contentView, dateView, timeView,readMarkView;
        public ViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.item_iv_type);
            headlineView = itemView.findViewById(R.id.tv_headline);
            contentView = itemView.findViewById(R.id.tv_content);
            dateView = itemView.findViewById(R.id.tv_date);
            timeView = itemView.findViewById(R.id.tv_time);
            readMarkView = itemView.findViewById(R.id.tv_is_read);
        }
    }

    /**
     * Receives the tapped row's position, which the caller maps back to its own list.
     */
    public interface OnClickListener {
        void onClickItem(int position);
    }
}
