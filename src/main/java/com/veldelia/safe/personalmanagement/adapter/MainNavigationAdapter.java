/*
 * RecyclerView adapter that inflates item_main_navigation for each MainNavigationBean and shows
 * its drawable and title. The list is held by reference and a null list shows nothing. Taps report
 * the bound position to the OnClickListener given in the constructor, which may be null.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.MainNavigationBean;

import java.util.List;

/**
 * 导航宫格：每项一个图标和标题，点击回调所在位置
 */
public class MainNavigationAdapter extends RecyclerView.Adapter<MainNavigationAdapter.ViewHolder> {

    private Context context;
    private List<MainNavigationBean> beanList;
    private OnClickListener clickListener;

    public MainNavigationAdapter(Context context, List<MainNavigationBean> beanList, OnClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Null-safe count. onBindViewHolder is only called for positions below it, so it never
        // sees a null list.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.imageView.setImageDrawable(beanList.get(position).getIcon());
        holder.titleView.setText(beanList.get(position).getTitle());
        // Captures the position passed at bind time, so the reported index is the one from this
        // holder's most recent bind.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClickItem(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView adds the view itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_navigation, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TextView titleView;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused across binds.
            imageView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnClickListener {
        void onClickItem(int index);
    }
}
