/*
 * Shows addresses in rows whose root is a SwipeMenuLayout, with an edit area, a content area to
 * choose the address, and a delete button in the swipe menu. Edit and choose report the position
 * captured at bind, while delete reads the holder's layout position at tap time. After choose or
 * delete, an open left swipe menu is closed smoothly. Tap handlers are attached only when a
 * listener was given to the constructor, and there is no setter.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;

import java.util.List;

public class RVAddressBookEditAndChooseAdapter extends RecyclerView.Adapter<RVAddressBookEditAndChooseAdapter.ViewHolder> {
    private Context context;
    private IonSlidingViewClickListener listener;

    private List<ResponseAddressBean.DataBean.ListBean> addressList;

    public RVAddressBookEditAndChooseAdapter(Context context, List<ResponseAddressBean.DataBean.ListBean> addressList, IonSlidingViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.addressList = addressList;
    }

    /*编辑地址*/
    private void onEditClick(int position, View view) {
        // Reached only from a handler attached when the listener was non-null, and nothing else
        // sets the listener.
        listener.onClickEditItem(position);
    }

    /*选择地址*/
    private void onItemClick(int position, ViewHolder holder, View view) {
        listener.onClickItem(position);

        // The cast needs the row layout's root to be a SwipeMenuLayout; the menu is closed only
        // when isLeftSwipe reports true.
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }

    /*删除地址*/
    private void onDeleteClick(ViewHolder holder, View view) {
        // Read at tap time so that the reported position follows rows that moved after earlier
        // deletions, not the position from bind.
        int pos = holder.getLayoutPosition();
        listener.onDeleteBtnCilck(view, pos);

        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }


    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return addressList == null ? 0 : addressList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.addressText.setText(addressList.get(position).getAddress());

        // Without a listener, the rows are display-only.
        if (listener != null) {
            holder.editLayout.setOnClickListener(view -> onEditClick(position, view));
            // The content area captures the holder too, so it can close that row's swipe menu
            // after reporting.
            holder.layoutContent.setOnClickListener(view -> onItemClick(position, holder, view));
            holder.deleteText.setOnClickListener(view -> onDeleteClick(holder, view));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_book_edit_and_choose_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout editLayout;
        public TextView addressText;
        public TextView deleteText;
        public ViewGroup layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            editLayout = (LinearLayout) itemView.findViewById(R.id.item_ll_edit);
            addressText = (TextView) itemView.findViewById(R.id.item_tv_address);
            deleteText = (TextView) itemView.findViewById(R.id.item_tv_delete);
            layoutContent = itemView.findViewById(R.id.layout_content);
        }
    }

    /**
     * Edit and choose pass the bind-time position; delete also passes the tapped view and the
     * current layout position.
     */
    public interface IonSlidingViewClickListener {
        /*编辑*/
        void onClickEditItem(int position);

        /*选择*/
        void onClickItem(int position);

        /*删除*/
        void onDeleteBtnCilck(View view, int position);
    }


}
