/*
 * Shows behavior class names as tags, one per entry in beanList, each with a delete icon.
 * onBindViewHolder sets the name and wires the delete icon to dispatchClick. dispatchClick passes
 * the row position to the onClickListener, which must remove the item from beanList and notify the
 * adapter itself.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.List;

public class SafeContentCoupletClassManagerTabAdapter extends RecyclerView.Adapter<SafeContentCoupletClassManagerTabAdapter.ViewHolder>{
    private Context context;
    /**
     * Public and read by position. Once the caller removes an item after a delete tap, it must
     * notify this adapter so the positions stay correct.
     */
    public List<BehaviorClassListBean.DataBean> beanList;
    private SafeContentCoupletClassManagerTabAdapter.onClickListener listener;

    public SafeContentCoupletClassManagerTabAdapter(Context context, List<BehaviorClassListBean.DataBean> beanList, onClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    /**
     * Forwards only the position; a null listener makes the tap do nothing.
     */
    private void dispatchClick(int position, View view) {
        if (listener != null) {
            listener.onClick(position);
        }
    }

    @NonNull
    @Override
    public SafeContentCoupletClassManagerTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_choose_area_tag, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SafeContentCoupletClassManagerTabAdapter.ViewHolder holder, int position) {
        BehaviorClassListBean.DataBean bean  = beanList.get(position);
        holder.nameText.setText(bean.getName());
        // Only the delete icon is clickable, not the tag itself. The position comes from this
        // bind.
        holder.deleteIcon.setOnClickListener(v -> dispatchClick(position, v));
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here, this count does not guard against a null list.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public ImageView deleteIcon;
        private ViewHolder(View itemView) {
            super(itemView);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
    public interface onClickListener {
        void onClick(int pos);
    }
}
