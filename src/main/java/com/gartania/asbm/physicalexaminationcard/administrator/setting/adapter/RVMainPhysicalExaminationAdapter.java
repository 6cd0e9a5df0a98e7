/*
 * Shows examination library entries as rows with an item name and its content, and passes delete
 * and edit taps to a caller-supplied IonSlidingViewClickListener. onCreateViewHolder inflates the
 * left-slide row, ViewHolder caches its views and hides the edit area, and onBindViewHolder fills
 * the text and wires the delete text and edit area to two private helpers. Each helper forwards
 * the position captured at bind time to the listener. The adapter holds the caller's own list
 * object, so changes the caller makes appear once the adapter is notified.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.List;

/**
 * 体检项目
 */

public class RVMainPhysicalExaminationAdapter extends RecyclerView.Adapter<RVMainPhysicalExaminationAdapter.ViewHolder>{
    private Context context;
    /**
     * The caller's list, read by index on every bind; getItemCount treats null as zero rows.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> items;
    /**
     * Called without a null check, so it must be non-null whenever a delete or edit view is
     * tapped.
     */
    private IonSlidingViewClickListener listener;
    public RVMainPhysicalExaminationAdapter(Context context, List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> list, IonSlidingViewClickListener lis) {
        this.context = context;
        this.items = list;
        this.listener = lis;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v_item = LayoutInflater.from(context).inflate(R.layout.item_left_silde_physical_examination_asbm,parent, false);

        return new ViewHolder(v_item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView itemNameView;
        public TextView deleteView;
        public ViewGroup layoutContent;
        public TextView contentView;
        public LinearLayout editLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteView = itemView.findViewById(R.id.item_tv_delete);
            contentView = itemView.findViewById(R.id.item_tv_specific_matters);
            itemNameView = itemView.findViewById(R.id.item_tv_item);
            editLayout = itemView.findViewById(R.id.item_ll_edit);
            // Nothing in this adapter makes the edit area visible again, so it stays hidden on
            // every row created here.
            editLayout.setVisibility(View.GONE);
            layoutContent = itemView.findViewById(R.id.layout_content);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Empty or null content is written as an empty string rather than skipped, so a recycled
        // holder does not keep the previous row's text.
        if(!TextUtils.isEmpty(items.get(position).getContent())){
            holder.contentView.setText(items.get(position).getContent());
        }else {
            holder.contentView.setText("");
        }
       holder.itemNameView.setText(items.get(position).getItem());
       // The lambdas capture the position at bind time, and that index is what reaches the
       // listener.
       holder.deleteView.setOnClickListener(v -> {
           deleteItem(position, v);
       });
        holder.editLayout.setOnClickListener(v -> {
            editItem(position , v);
        });
    }

    private void editItem(int position, View v) {
        listener.onClickEditItem(position);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return items == null ? 0 :items.size()  ;
    }
    private void deleteItem(int position, View v) {
        listener.onDeleteBtnCilck(v, position);
    }



    /**
     * The delete callback also receives the tapped delete view; the edit callback receives only
     * the position.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View v, int position);
        void onDeleteBtnCilck(View view, int position);
        void onClickEditItem(int position);
    }
}
