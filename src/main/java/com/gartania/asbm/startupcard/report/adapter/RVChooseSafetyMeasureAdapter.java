/*
 * Lists safety measures with a check image, but the selection lives in the hosting
 * SafetyMeasuresActivity's selectBeans collection, not in the beans. Binding copies each bean's id
 * into measure_id and ticks the image when selectBeans contains that bean. A click hands the bean
 * to the listener without changing any selection here. The caller must update selectBeans and
 * refresh the adapter before the tick changes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;

import java.util.List;

/**
 * 安全措施
 */
public class RVChooseSafetyMeasureAdapter extends RecyclerView.Adapter<RVChooseSafetyMeasureAdapter.ViewHolder> {

    /**
     * Public so the activity can read or replace it. A null list shows zero rows.
     */
    public List<ResponseSafetyMeasuresBean.DataBean> beanList;
    /**
     * Typed as the concrete activity because binding reads its selectBeans field.
     */
    private SafetyMeasuresActivity activity;
    private onClickListener listener;

    public RVChooseSafetyMeasureAdapter(SafetyMeasuresActivity activity, List<ResponseSafetyMeasuresBean.DataBean> beanList, onClickListener listener) {
        this.activity = activity;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beanList != null?beanList.size():0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Binding writes to the bean: measure_id gets the id when one is present and "" otherwise,
        // so after a bind it is never left null.
        if (!TextUtils.isEmpty(beanList.get(position).getId())){
            beanList.get(position).setMeasure_id(beanList.get(position).getId());
        }else {
            beanList.get(position).setMeasure_id("");
        }
        // contains uses the bean's equals. Example: when this bean is in selectBeans, the light
        // green image is shown, and otherwise the normal one.
        holder.checkBox.setImageResource(activity.selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_normal);
        holder.measureName.setText(beanList.get(position).getName());
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_safety_measure_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView measureName;

        public ViewHolder(View itemView) {
            super(itemView);
            measureName = itemView.findViewById(R.id.tv_safety_measure);
            checkBox = itemView.findViewById(org.litepal.R.id.checkbox);
        }
    }

    /**
     * 条目单击事件
     */
    private void onItemClick(int position, View view) {

        // Nothing happens without a listener or when the list is empty.
        if (listener != null && !beanList.isEmpty()) {
            listener.onSelectedClick(beanList.get(position));
        }

    }

    public interface onClickListener {
        void onSelectedClick(ResponseSafetyMeasuresBean.DataBean bean);
    }
}
