/*
 * Shows check-content items as swipeable rows, each with its content text and a nested two-column
 * grid of that item's options. Every bind builds a new RVItemOptionsAdapter over the bean's own
 * option list, with a listener that marks the chosen option in that bean. Row taps and delete taps
 * go to the caller's listener with the holder's layout position at the moment of the tap, and a
 * row tap also closes an open swipe menu. The optionClickListener and itemOptionsAdapter fields
 * hold the instances from the most recent bind.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.List;

/**
 * 班前会检查内容列表适配器
 *
 */
public class RVMainCheckContentTeamLeaderAdapter extends
        RecyclerView.Adapter<RVMainCheckContentTeamLeaderAdapter.ViewHolder> {

    private Context context;
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> beanList;
    private IonSlidingViewClickListener clickListener;
    private RVItemOptionsAdapter.OnClickListener optionClickListener;


    private RVItemOptionsAdapter itemOptionsAdapter;

    public RVMainCheckContentTeamLeaderAdapter(Context context,
                                               List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> beanList,
                                               IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_left_silde_main_check_content_team_leader_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvContent.setText(beanList.get(position).getContent());
        // The listener captures the outer row's position. RVItemOptionsAdapter clears every
        // option's flag before calling it, so the net effect is that only option subPos ends up
        // true. For example, with options A, B and C, tapping B gives subPos 1, and only B is
        // checked.
        optionClickListener = new RVItemOptionsAdapter.OnClickListener() {
            @Override
            public void onClickItem(int subPos) {
                    for (int i = 0; i < beanList.get(position).getItem_option().size(); i++) {
                        beanList.get(position).getItem_option().get(subPos).setOption_check(false);
                    }
                    beanList.get(position).getItem_option().get(subPos).setOption_check(true);

            }
        };
        // A new two-span grid manager and a new options adapter are created on every bind, so
        // recycled rows always show the current item's options.
        holder.rvItems.setLayoutManager(new GridLayoutManager(context, 2));
        // The nested adapter wraps the bean's own option list, so choices made in the grid are
        // stored in beanList.
        itemOptionsAdapter = new RVItemOptionsAdapter(context, beanList.get(position).getItem_option(), optionClickListener);
        holder.rvItems.setAdapter(itemOptionsAdapter);
        holder.layoutContent.setOnClickListener((View v) -> onItemClicked(holder,v));
        holder.tvDelete.setOnClickListener((View v) ->onDeleteClick(holder,v));
    }

    /**
     * Unlike a row tap, a delete tap does not close the swipe menu.
     */
    private void onDeleteClick(ViewHolder holder, View v) {
        int pos = holder.getLayoutPosition();
        clickListener.onDeleteBtnCilck(v, pos);//点击删除
    }

    /**
     * The position is read when the tap happens. The callback runs before the swipe menu is
     * closed. The cast requires the item's root view to be a SwipeMenuLayout.
     */
    private void onItemClicked(ViewHolder holder, View v) {
        int pos = holder.getLayoutPosition();
        clickListener.onItemClick(v, pos);//点击Item
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return beanList==null?0:beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvContent;
        public TextView tvDelete;
        public RecyclerView rvItems;
        public ViewGroup layoutContent;


        public ViewHolder(View itemView) {
            super(itemView);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            tvContent = itemView.findViewById(R.id.item_tv_check_content);
            rvItems = itemView.findViewById(R.id.item_rv_item);
            layoutContent = itemView.findViewById(R.id.layout_content);
        }
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view,int position);
        void onDeleteBtnCilck(View view, int position);
    }
}
