/*
 * Lists behavior observation records, each as a photo with its timestamp, and can show a per-row
 * check mark for selection. The adapter only displays each record's selected flag and never
 * changes it. To change a check mark, the listener must update the flag and notify the adapter.
 * Row taps and check-mark taps go to separate listener methods, each with the row index.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.BehaviorReportDetailBean;

import java.util.List;

/**
 * 行为观察
 *
 **/
public class BehaviorReportDetailAdapter extends RecyclerView.Adapter<BehaviorReportDetailAdapter.ViewHolder> {

    /**
     * The list is stored as passed and is not copied. A null list shows no rows.
     */
    public List<BehaviorReportDetailBean.DataBean.ListBean> beanList;

    //视图
    private Context context;

    //自定义回调接口
    private OnClickListener clickListener;

    /**
     * A value of 1 shows the check marks. Any other value, such as 0 or 2, hides them.
     */
    private int selectable;

    public BehaviorReportDetailAdapter(Context mcontext, int selectable,
                                       List<BehaviorReportDetailBean.DataBean.ListBean> mlist,
                                       OnClickListener listener) {
        this.context = mcontext;
        this.selectable = selectable;
        this.beanList = mlist;
        // The listener may be null, in which case both kinds of tap are ignored.
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //外层佈局
        public TextView timeView;
        public ImageFilterView imageView;
        public ImageView checkView;

        public ViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            imageView = itemView.findViewById(R.id.iv_image);
            checkView = itemView.findViewById(R.id.iv_check);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_behavior_report_detail_asbm, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Visibility is set on every bind so recycled rows follow the current mode.
        holder.checkView.setVisibility(selectable == 1 ? View.VISIBLE : View.GONE);
        // The image is green when the record is selected and the normal image otherwise. It is set
        // on every bind so a recycled row never shows stale selection.
        holder.checkView.setImageResource(beanList.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        // The check view is a clickable child that consumes its own tap. Tapping the mark
        // therefore calls onSelectedClick only, not the row's onClick.
        holder.checkView.setOnClickListener(view -> {
            onSelectedItemClick(position, view);
        });
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCreate_time())) {
            holder.timeView.setText(beanList.get(position).getCreate_time());
        } else {
            // Clearing the text stops a recycled row from showing the previous record's time.
            holder.timeView.setText("");
        }

        // The loading drawable shows while the picture loads, and the error drawable replaces it
        // if the load fails.
        Glide.with(context).load(beanList.get(position).getPic())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.imageView);

        // Taps anywhere else on the row report the index captured at this bind.
        holder.itemView.setOnClickListener(view -> {
            onItemViewClick(position, view);
        });
    }

    private void onItemViewClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onClick(position);
        }
    }

    private void onSelectedItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onSelectedClick(position);
        }
    }

    /**
     * 给控件绑定自定义回调接口
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * 自定义RecyclerView回调接口,需要回调的地方在这里写，回调用到的参数作为接口函数的参数
     *
     */
    public interface OnClickListener {
        /**
         * Called for a tap on the row body, with the row index.
         */
        void onClick(int position);
        /**
         * Called for a tap on the check mark, with the row index. The receiver decides how to
         * toggle the record's selected flag.
         */
        void onSelectedClick(int position);
    }
}
