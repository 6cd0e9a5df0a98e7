/*
 * Binds the second-level danger entries of the batch-operation screen in the same way as the
 * first-level adapter, backed by BaseRecyclerViewAdapter's mDatas. Tapping a row flips the
 * danger's selected flag, rebinds every row and passes the danger to
 * RiskBatchOperationActivity.singleTwoBeanSelect. Pinning to the top and drag moves change mDatas
 * before they tell the activity the old and new indices through sportTop and sport.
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
 * @Description        风险管理-批量操作界面-二级数据 适配器
 */
public class RiskBatchTwoAdapter extends BaseRecyclerViewAdapter<RiskBatchTwoAdapter.ViewHolder, RequesstAddBean.Items.Dangers>
        implements ItemTouchHelperAdapter {

    private RiskBatchOperationActivity activity;

    public RiskBatchTwoAdapter(RiskBatchOperationActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setDataList(List<RequesstAddBean.Items.Dangers> list) {
        // Stores the list through the base class's setDataSource, which fills mDatas.
        setDataSource(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.item_risk_batch_select, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequesstAddBean.Items.Dangers bean = mDatas.get(position);
        holder.nameText.setText(mDatas.get(position).getName());
        if (mDatas.get(position).isSelected()){
            holder.selectIcon.setImageResource( R.mipmap.ic_rect_green);
        }else{
            holder.selectIcon.setImageResource( R.mipmap.ic_rect_normal);
        }
        // Selection toggles on a tap anywhere on the row; the separate iconLayout listener pins
        // the row instead.
        holder.itemView.setOnClickListener(v -> onItemClick3(position, v));
        // The bean is read before the listener is set, so the pin call moves the object this row
        // showed when bound.
        holder.iconLayout.setOnClickListener(v -> moveToTop(position,bean, v));

    }
    private void onItemClick3(int position, View view){
        mDatas.get(position).setSelected(!mDatas.get(position).isSelected());
        notifyDataSetChanged();
        activity.singleTwoBeanSelect(mDatas.get(position));
    }
    private void moveToTop(int position, RequesstAddBean.Items.Dangers bean, View view) {
        // A tap on the first row is ignored. Example: pinning row 2 of four moves it to index 0,
        // pushes rows 0 and 1 to 1 and 2, and reports sportTop(2, 0).
        if (position != 0) {
            mDatas.remove(position);
            mDatas.add(0, bean);
            activity.sportTop(position,0);
            // All rows are rebound, since their indices shifted and each listener holds the
            // position from its last bind.
            notifyDataSetChanged();
        }
    }

    /**
     * A drag step swaps the pair in mDatas, animates the single move, then mirrors the indices to
     * the activity through sport.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //更换数据
        Collections.swap(mDatas, fromPosition, toPosition);
        //更新数据
        notifyItemMoved(fromPosition, toPosition);

        activity. sport(fromPosition, toPosition);
    }

    public RequesstAddBean.Items.Dangers getItem(int pos) {
        return mDatas.get(pos);
    }
    /**
     * Returns the same backing list the base class holds, typed as CopyOnWriteArrayList.
     */
    public CopyOnWriteArrayList<RequesstAddBean.Items.Dangers> getData() {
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
