/*
 * Shows a list of risk question entries, each as its text with a square check icon. The icon's
 * look depends on the item's selected flag and on the style chosen at construction. Binding reads
 * the shared beanList, and a tap only reports the row position through OnClickListener, so the
 * caller must change isSelected on the bean and notify the adapter before the icon changes. After
 * each row lays out, the icon is placed according to how many lines the text takes.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.RiskQuestionLawListBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.List;

public class ChooseRiskQuestionAdapter extends RecyclerView.Adapter<ChooseRiskQuestionAdapter.ViewHolder> {

    private Context context;

    public List<RiskQuestionLawListBean.DataBean.ListBean> beanList;

    private OnClickListener clickListener;

    /**
     * Picks the checked icon: 0 gives the blue square and any other value gives the light green
     * one.
     */
    private int style;

    public ChooseRiskQuestionAdapter(Context context, int style, List<RiskQuestionLawListBean.DataBean.ListBean> beanList, OnClickListener clickListener) {
        this.context = context;
        this.style = style;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }


    /**
     * 设置item点击事件的方法
     */
    public interface OnClickListener {
        /**
         * Receives the adapter position of the tapped row; the adapter itself changes no selection
         * state.
         */
        void onSelectedClick(int postion);
    }

    /**
     * 设置item点击事件的方法
     *
     * @param clickListener
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView contentText;

        public ViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_devices_name);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_risk_question_asbm, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Text is only set for non-empty content, so an empty content leaves the view's current
        // text in place.
        if (!TextUtils.isEmpty(beanList.get(position).getContent())) {
            holder.contentText.setText(beanList.get(position).getContent());
        }
        // A new 20dp square params object is made on each bind and is filled in only once the
        // text's line count is known after layout.
        RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 20),
                DisplayUtil.dip2px(context, 20));;
        holder.contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() { // 行数
                // A single line centres the icon vertically with no margins. Two or more lines
                // push it 10dp down from the top, and the fresh params carry no centring rule.
                if(holder.contentText.getLineCount() == 1) {
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams.setMargins(0,0,0,0);
                }else{
                    layoutParams.setMargins(0,DisplayUtil.dip2px(context, 10),0,0);
                }
                holder.checkBox.setLayoutParams(layoutParams);
                // The listener removes itself after its first pass, so the icon is placed once per
                // bind; the older removal method covers releases before API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    holder.contentText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        holder.checkBox.setImageResource(beanList.get(position).isSelected() ? style==0?R.mipmap.ic_rect_blue : R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_normal);
        // The position captured at bind time is the one passed on when the row is tapped.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    /**
     * 列表item点击
     *
     * @param position
     */
    private void onItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }
}
