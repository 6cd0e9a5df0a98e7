/*
 * Renders a list of selectable danger entries, each with a title, content and a square check
 * image, and reports taps to a ViewClickListener. The selected flag lives on each DangersListBean
 * in the list the caller passes in, so a tap here changes the caller's data directly. Each tap
 * flips one item, recounts the whole list and tells the listener whether anything is still
 * selected. The listener also gets the row position and the constructor's int i, passed back
 * unchanged.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;

import java.util.List;

public class ChooseWorkStepGrandSonsAdapter extends RecyclerView.Adapter<ChooseWorkStepGrandSonsAdapter.ViewHolder> {
    public List<ChooseWorkStepListBean.DataBean.ListBean.DangersListBean> dataLists;
    private Context context;

    /**
     * Chooses the item layout when rows are inflated: false uses the plain layout, true the "_two"
     * variant.
     */
    private boolean two;
    /**
     * Kept only to be handed back as the first argument of onItemClick.
     */
    private int i;

    public ChooseWorkStepGrandSonsAdapter(Context context, int i, boolean two, List<ChooseWorkStepListBean.DataBean.ListBean.DangersListBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
        this.two = two;
        this.i = i;
    }

    private void setOnClickListener(int position, View view) {
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        int number = 0;
        // The loop counter shadows the field only inside the loop, so the call below still passes
        // the field i. Example: with three items where only the tapped one was selected, the
        // toggle clears it, number ends at 0 and check is false.
        for (int i = 0; i < dataLists.size(); i++) {
            if (dataLists.get(i).isSelected()) {
                number++;
            }
        }
        // The listener gets whether any item is selected, not how many or which ones.
        clickListener.onItemClick(i, position, number != 0);
    }

    private ViewClickListener clickListener;

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);

        holder.itemView.setOnClickListener(view -> setOnClickListener(position, view));

        holder.descriptionText.setText(dataLists.get(position).getTitle());

        holder.contentText.setText(dataLists.get(position).getContent());

        // Only the first row shows the top divider; setting GONE on the others undoes what a
        // recycled holder showed before.
        holder.topDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public ChooseWorkStepGrandSonsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(!two ? R.layout.item_choose_work_steo_content_grand_sons : R.layout.item_choose_work_steo_content_grand_sons_two, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView descriptionText;
        public TextView contentText;
        public View lineDivider;
        public View topDivider;


        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
            descriptionText = (TextView) itemView.findViewById(R.id.tv_des);
            contentText = (TextView) itemView.findViewById(R.id.tv_view);
            topDivider = itemView.findViewById(R.id.view_top);
            lineDivider = itemView.findViewById(R.id.view_line);
        }
    }

    //我们从里面抽取一个接口来准备实现点击事件的效果
    public interface ViewClickListener {
        void onItemClick(int i, int position, boolean check);
    }

}
