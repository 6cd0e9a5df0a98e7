/*
 * RecyclerView adapter listing the check items of one template result. Each row shows an item's
 * content and the name of its selected option. The data object is stored as given, and a null one
 * gives an empty list.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;

public class RVShowCheckContentResultAdapter extends RecyclerView.Adapter<RVShowCheckContentResultAdapter.ViewHolder> {

    private ResopnsePreMeetingTplsByIDBean.DataBean data;
    private Context context;


    public RVShowCheckContentResultAdapter(Context context, ResopnsePreMeetingTplsByIDBean.DataBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows. Non-null data must return a non-null check-item list, or
        // size() throws.
        return data == null ? 0 : data.getCheck_item().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        //设置检查项名称
        holder.contentView.setText(data.getCheck_item().get(position).getContent());

        // If several options are checked, the last one wins; if none is, the text is left empty.
        holder.optionsView.setText("");
        // Example: options with checked values 0, 1, 0 display the second option's name, since
        // only exactly 1 counts as selected. The reset to empty just above keeps a recycled holder
        // from showing another row's option.
        for (int i = 0; i < data.getCheck_item().get(position).getItem_option().size(); i++) {
            //设置选中的那个值
            if (data.getCheck_item().get(position).getItem_option().get(i).getChecked() == 1) {
                holder.optionsView.setText(data.getCheck_item().get(position).getItem_option().get(i).getName());
            }
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_show_check_content_result_asbm, viewGroup, false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public TextView optionsView;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.item_tv_content);
            optionsView = (TextView) itemView.findViewById(R.id.item_tv_options);
        }
    }
}
