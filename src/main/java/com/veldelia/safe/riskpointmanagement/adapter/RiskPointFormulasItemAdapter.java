/*
 * Builds one row per formula variable, each with a title and a nested grid of that variable's
 * values driven by a RiskPointFormulasItemSelectAdapter. Nested adapters are cached by row
 * position, so their state survives rebinding and scrolling. When a nested grid reports a choice,
 * the row position and the chosen value go into valueMap, and the whole map is passed to the
 * listener's onGetMap. setDataBean swaps in a new formula and empties both caches.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskPointFormulasItemAdapter extends RecyclerView.Adapter<RiskPointFormulasItemAdapter.ViewHolder> {
    private Context context;
    private ResponseFormulasBean.DataBean dataBean;
    private List<ResponseFormulasBean.DataBean.Variable> variables;
    /**
     * Maps each row position to the last value chosen in that row, stored as a string.
     */
    private Map<Integer, String> valueMap = new HashMap<>();
    /**
     * Keyed by row position. Reusing a cached adapter keeps its selection when the row is recycled
     * and bound again.
     */
    private Map<Integer, RiskPointFormulasItemSelectAdapter> itemAdapters = new HashMap<>();
    private OnClickListener listener;//点击事件监听



    public RiskPointFormulasItemAdapter(Context context, ResponseFormulasBean.DataBean dataBean, List<ResponseFormulasBean.DataBean.Variable> variables, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.variables = variables;
        this.dataBean = dataBean;

    }

    @Override
    public int getItemCount() {
        return variables.size();
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.titleText.setText(variables.get(position).getName()+":");
        RiskPointFormulasItemSelectAdapter itemAdapter = itemAdapters.get(position);
        if (itemAdapter == null) {
            // The nested adapter takes its variable from dataBean.getVariable() at this position,
            // while the row count comes from variables. The two lists must therefore line up by
            // index.
            itemAdapter = new RiskPointFormulasItemSelectAdapter(context, dataBean, dataBean.getVariable().get(position), new RiskPointFormulasItemSelectAdapter.OnClickListener() {
                @Override
                public void onCheckClickItem(int i) {
                    onValueChanged(position,i);
                }
            });
            itemAdapters.put(position, itemAdapter);
        }
        // The column count is the largest value_arr size across all variables, so every grid has
        // the same number of columns. For example, sizes 3, 5 and 2 give 5 columns, and the
        // shorter rows leave cells empty. At least one variable must have a value, because
        // GridLayoutManager rejects a span count of 0.
        int max=0;

        for(int i=0;i<dataBean.getVariable().size();i++){
            max=Math.max(max,dataBean.getVariable().get(i).getValue_arr().size());
        }
        viewHolder.valueList.setLayoutManager(new GridLayoutManager(context,max));
        viewHolder.valueList.setAdapter(itemAdapter);

    }

    public ResponseFormulasBean.DataBean getDataBean() {
        return dataBean;
    }

    public List<ResponseFormulasBean.DataBean.Variable> getVariable() {
        return variables;
    }

    /**
     * Clears stored choices and cached adapters so the new formula starts fresh. It does not
     * notify, so the caller must refresh the list.
     */
    public void setDataBean(ResponseFormulasBean.DataBean dataBean,List<ResponseFormulasBean.DataBean.Variable> variables) {
        this.dataBean = dataBean;
        this.variables=variables;
        valueMap.clear();
        itemAdapters.clear();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_formulas_ls_check, viewGroup, false);
        return new ViewHolder(view);
    }

    private void onValueChanged(int position,int value) {
        // Replaces any earlier value for the row. Choosing 2 in row 0 and then 4 in row 1 gives
        // {0:"2", 1:"4"}; a later 1 in row 0 makes it {0:"1", 1:"4"}.
        if (valueMap!=null&&valueMap.containsKey(position)){
            valueMap.remove(position);
            valueMap.put(position,value+"");
        }else {
            valueMap.put(position,value+"");
        }

        if (listener!=null){
            // The listener receives the adapter's own map rather than a copy, so later choices
            // change what it holds.
            listener.onGetMap(valueMap);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RecyclerView valueList;
        public ViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.textView);
            valueList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }

    //定义点击接口
    public interface OnClickListener{
        void onCheckClickItem(int checkedPosition);
        void onGetMap(Map<Integer, String> valueMap);
    }
}
