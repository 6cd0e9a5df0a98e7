/*
 * Binds a list of work-content items into swipeable rows, each showing the item's content text,
 * with a delete button in the swipe menu. The caller owns both the list and the listener. A delete
 * tap is reported with the row position, and the row is then closed if it is swiped open. The
 * adapter never removes the item itself, so the caller must update the list and notify the
 * adapter.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.util.List;

/**
 * @Description:岗前班会-主要作业内容适配器
 */
public class RVMainSpecificMattersTeamLeaderAdapter extends RecyclerView.Adapter<RVMainSpecificMattersTeamLeaderAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the caller, not copied; a null list gives zero rows.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> items;

    /**
     * Callbacks to the owning screen; of these, the bind step only ever calls onDeleteBtnCilck.
     */
    public interface IonSlidingViewClickListener {
        void onDeleteBtnCilck(View view, int position);

        void onItemClick(View view, int position);
    }

    private IonSlidingViewClickListener slidingClickListener;

    public RVMainSpecificMattersTeamLeaderAdapter(Context context, List<ResponseGetItemBean.DataBean.ListBean> items, IonSlidingViewClickListener slidingClickListener) {
        this.context = context;
        this.items = items;
        this.slidingClickListener = slidingClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Empty content clears the text, so a recycled holder does not keep the previous row's text.
        if (!TextUtils.isEmpty(items.get(position).getContent())) {
            holder.specificMattersText.setText(items.get(position).getContent());
        } else {
            holder.specificMattersText.setText("");
        }
        // The position is captured at bind time, so after rows shift without a rebind the callback
        // still gets the old index. The row is reported first and closed afterwards, so the swipe
        // menu animates shut on the same view.
        holder.deleteText.setOnClickListener(view -> {
            slidingClickListener.onDeleteBtnCilck(view, position);
            //删除后恢复
            if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                ((SwipeMenuLayout) holder.itemView).smoothClose();
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself. The
        // layout root must be a SwipeMenuLayout, since the delete handler casts itemView to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_left_silde_main_specific_matter_asbm, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView deleteText;
        public TextView specificMattersText;
        public TextView editRecordText;
        public RelativeLayout editContentLayout;
        public EditText contentEdit;
        public ImageView deleteIcon;

        /**
         * Looks up the child views once per holder so binding does no view-tree searches; binding
         * only uses deleteText and specificMattersText.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            deleteText = itemView.findViewById(R.id.item_tv_delete);
            deleteText = itemView.findViewById(R.id.item_tv_delete);
            specificMattersText = itemView.findViewById(R.id.tv_specific_matters);
            editRecordText = itemView.findViewById(R.id.tv_edit_record);
            editContentLayout = itemView.findViewById(R.id.ll_edit_content);
            contentEdit = itemView.findViewById(R.id.et_content);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }
    }
}
