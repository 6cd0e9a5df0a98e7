/*
 * Edits an emergency plan's contact list, one row per link bean with an editable link type, the
 * contact name and a delete button, plus an optional header and footer view supplied by the
 * caller. Adapter positions map onto links with the header at 0 and the footer last, so binding
 * subtracts one when there is a header. The first two links get fixed link types and can be
 * neither edited nor deleted; text typed into other rows is written back into the beans. Taps go
 * to IonSlidingViewClickListener: a name tap to onClickItem, delete to onDeleteBtnCilck and the
 * footer to onAddItem.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;

import java.util.List;

/**
 * 应急预案适配
 * <p>
 */
public class RVInternalContactEmergencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private IonSlidingViewClickListener listener;
    private List<RequestSubmitEmergencyBean.linkBean> links;
    /**
     * The header view instance is used as its own holder; nothing in this adapter binds or
     * inflates it.
     */
    private View headerView;
    /**
     * When set it is shown as the last row, and only its add-item layout is looked up.
     */
    private View footerView;
    /**
     * 添加条目
     */
    public static final int TYPE_FOOTER = 1;
    /**
     * 缺省条目
     */
    public static final int TYPE_NORMAL = 2;
    /**
     * 头部条目
     */
    public static final int TYPE_HEADER = 0;

    /**
     * The links list is kept by reference, and binding writes link types straight into its beans.
     */
    public RVInternalContactEmergencyAdapter(Context context, List<RequestSubmitEmergencyBean.linkBean> links, IonSlidingViewClickListener listener) {
        this.context = context;
        this.links = links;
        this.listener = listener;
    }

    /**
     * There is no null check here; binding attaches the footer handler only when a listener
     * exists.
     */
    private void add(int position) {
        listener.onAddItem(position);
    }

    /**
     * Passes the link index, not the adapter position, so with a header the caller gets the
     * position minus one.
     */
    private void delete(View view, int position) {
        listener.onDeleteBtnCilck(view, position);
    }

    /**
     * The row root is cast to SwipeMenuLayout, so the normal row layout must use it as root or the
     * cast throws; an open side menu is closed after the listener is told.
     */
    private void matchRole(RecyclerView.ViewHolder holder, int position) {
        listener.onClickItem(position);
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {//当前时候有侧滑
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without header or footer every row is a contact row. With a header, row 0 is the header.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        // With a header, a footer and three links the count is five: 0 is the header, 1 to 3 are
        // links and 4 is the footer.
        if (position == getItemCount() - 1 && footerView != null) {
            //进行判断显示类型，来创建返回不同的View
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Normal rows index links by adapter position, less one when there is a header.
        final int index = headerView == null ? position : position - 1;
        if (getItemViewType(position) == TYPE_NORMAL) {
            ListHolder listHolder = (ListHolder) holder;
            listHolder.contactNameView.setOnClickListener(view -> matchRole(holder, index));
            listHolder.deleteView.setOnClickListener(view -> delete(view, index));
            listHolder.contactNameView.setText(links.get(index).getNikeName());
            // The watcher from a previous bind is kept in the tag and removed here; without that,
            // a recycled row would keep writing into the bean it showed before.
            if (listHolder.linkTypeEdit.getTag() instanceof TextWatcher) {
                listHolder.linkTypeEdit.removeTextChangedListener((TextWatcher) listHolder.linkTypeEdit.getTag());
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    links.get(index).setLink_type(((ListHolder) holder).linkTypeEdit.getText().toString().trim());
                }
            };
            // The watcher is attached before the setText calls below, so each of them also runs
            // afterTextChanged and stores the trimmed text back into the same bean.
            listHolder.linkTypeEdit.addTextChangedListener(textWatcher);
            listHolder.linkTypeEdit.setTag(textWatcher);
            // The first two links get fixed labels on every bind, overwriting any stored type,
            // with the field locked and delete hidden.
            if (index == 0) {
                listHolder.linkTypeEdit.setEnabled(false);
                listHolder.deleteView.setVisibility(View.GONE);
                links.get(index).setLink_type("车间主任");
                listHolder.linkTypeEdit.setText(links.get(index).getLink_type());
            } else if (index == 1) {
                listHolder.linkTypeEdit.setEnabled(false);
                listHolder.deleteView.setVisibility(View.GONE);
                links.get(index).setLink_type("班组长");
                listHolder.linkTypeEdit.setText(links.get(index).getLink_type());
            } else {
                // Enabled state and visibility are set again because a recycled view may come from
                // one of the two locked rows.
                listHolder.linkTypeEdit.setText(links.get(index).getLink_type());
                listHolder.linkTypeEdit.setEnabled(true);
                listHolder.deleteView.setVisibility(View.VISIBLE);
            }
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer gets its click handler only when a listener is present; add passes the
            // footer's index past the links, which equals links.size().
            if (listener != null) {
                ((ListHolder) holder).addItemLayout.setOnClickListener(view -> add(index));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer rows reuse the single view instance the caller gave.
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(footerView);
        }
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_internal_contact_emergency_edit_asbm, parent, false);
        return new ListHolder(itemView);
    }

    /**
     * The footer becomes the last row, so the insert is reported at the new last position; three
     * links and no header give position 3.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        // Adds one row each for a header and a footer to links.size(), so four links with both
        // give six rows.
        return headerView == null && footerView == null ? links.size() : headerView == null && footerView != null ? links.size() + 1 : headerView != null && footerView == null ? links.size() + 1 : links.size() + 2;
    }

    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Which fields are filled depends on the view: a header leaves all of them null, a footer
     * fills only addItemLayout, and a normal row fills the other three.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        public EditText linkTypeEdit;
        public TextView contactNameView;
        public TextView deleteView;
        public LinearLayout addItemLayout;

        public ListHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                return;
            } else if (itemView == footerView) {
                addItemLayout = (LinearLayout) itemView.findViewById(R.id.item_cl_footer_add_item);
            } else {
                linkTypeEdit = itemView.findViewById(R.id.item_et_type);
                contactNameView = itemView.findViewById(R.id.item_tv_contact);
                deleteView = itemView.findViewById(R.id.item_tv_delete);
            }
        }
    }

    public interface IonSlidingViewClickListener {
        /**
         * 事件
         *
         * @param view     获取条目
         * @param position 条目
         */
        void onDeleteBtnCilck(View view, int position);

        /**
         * 事件
         *
         * @param position 位置条目
         */
        void onClickItem(int position);

        /**
         * 事件
         *
         * @param position 位置
         */
        void onAddItem(int position);
    }
}
