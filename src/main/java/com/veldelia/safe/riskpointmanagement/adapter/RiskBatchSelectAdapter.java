/*
 * Binds the first-level items of the batch-operation screen, each with a check icon and a pin
 * control, on top of BaseRecyclerViewAdapter, whose mDatas list holds the rows. A row tap flips
 * the item's selected flag, rebinds all rows and hands the item to
 * RiskBatchOperationActivity.singleBeanSelect. Pinning and drag moves reorder mDatas first and
 * then report the from and to indices to the activity through sportTop and sport.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskBatchOperationActivity;
import com.veldelia.safe.riskpointmanagement.mvp.utils.BaseRecyclerViewAdapter;
import com.veldelia.safe.riskpointmanagement.mvp.utils.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * @Description        风险管理-批量操作界面-一级数据 适配器
 */
public class RiskBatchSelectAdapter extends BaseRecyclerViewAdapter<RiskBatchSelectAdapter.ViewHolder, RequesstAddBean.Items>
        implements ItemTouchHelperAdapter {

    private RiskBatchOperationActivity activity;

    public RiskBatchSelectAdapter(RiskBatchOperationActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setDataList(List<RequesstAddBean.Items> list) {
        // Delegates to the base class, which decides how the list is stored in mDatas.
        setDataSource(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.item_risk_batch_select, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequesstAddBean.Items data = mDatas.get(position);
        holder.nameText.setText(mDatas.get(position).getName());
        if (mDatas.get(position).isSelected()){
            holder.selectIcon.setImageResource( R.mipmap.ic_rect_green);
        }else{
            holder.selectIcon.setImageResource( R.mipmap.ic_rect_normal);
        }
        // Row taps and pin taps have separate listeners: the whole row toggles selection, the
        // iconLayout area pins the row.
        holder.itemView.setOnClickListener(v -> onItemClick2(position, v));
        holder.iconLayout.setOnClickListener(v -> moveToTop(position,data, v));

    }

    private void onItemClick2(int position, View view){
        mDatas.get(position).setSelected(!mDatas.get(position).isSelected());
        notifyDataSetChanged();
        activity.singleBeanSelect(mDatas.get(position));
    }
    private void moveToTop(int position, RequesstAddBean.Items bean, View view) {
        // Row 0 is already on top, so nothing changes and the activity is not told. Example:
        // pinning position 3 removes it and inserts it at 0, the items formerly at 0 to 2 shift to
        // 1 to 3, and sportTop(3, 0) is sent.
        if (position != 0) {
            mDatas.remove(position);
            mDatas.add(0, bean);
            activity.sportTop(position,0);
            // A full rebind is needed because every row between 0 and the old position changes
            // index, and the click lambdas capture positions at bind time.
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps the two rows in mDatas, animates only that move with notifyItemMoved, then passes the
     * same indices to the activity's sport method.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //更换数据
        Collections.swap(mDatas, fromPosition, toPosition);
        //更新数据
        notifyItemMoved(fromPosition, toPosition);

        activity. sport(fromPosition, toPosition);
    }

    public RequesstAddBean.Items getItem(int pos) {
        return mDatas.get(pos);
    }
    /**
     * Hands out the base class's list via getmDatas, typed as CopyOnWriteArrayList.
     */
    public CopyOnWriteArrayList<RequesstAddBean.Items> getData() {
        return getmDatas();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        public TextView nameText;
        public ImageView selectIcon;
        public LinearLayout iconLayout;
        private ViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            nameText = itemView.findViewById(R.id.tv_name);
            iconLayout = itemView.findViewById(R.id.iv_layout);
        }
    }

}
