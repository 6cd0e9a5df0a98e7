/*
 * Renders the option values of one formula variable as a column of checkboxes. When the formula
 * data has status 1, the rows act as a single-choice picker. In that mode the shared checkedItems
 * map and checkedPosition record the choice, and each change rebinds the list and reports the
 * chosen index (or -1) to OnClickListener. For any other status the rows are read-only and
 * highlight the variable's stored checked_value instead.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;

import java.util.HashMap;
import java.util.Map;

public class RiskPointFormulasItemSelectAdapter extends RecyclerView.Adapter<RiskPointFormulasItemSelectAdapter.ViewHolder> {
    private Context context;

    private OnClickListener listener;

    private ResponseFormulasBean.DataBean.Variable variable;

    private ResponseFormulasBean.DataBean dataBean;

    // 用于保存列表项的选中情况
    private Map<Integer, Boolean> checkedItems = new HashMap<>();

    /**
     * Index of the chosen option, or -1 when nothing is chosen; callers read it through
     * getCheckedPosition.
     */
    private int checkedPosition = -1;

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public RiskPointFormulasItemSelectAdapter(Context context, ResponseFormulasBean.DataBean dataBean, ResponseFormulasBean.DataBean.Variable variable, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.variable = variable;
        this.dataBean = dataBean;

    }

    // 定义接口
    public interface OnClickListener {
        /**
         * Receives checkedPosition after every checkbox change, so a value of -1 means the choice
         * was cleared.
         */
        void onCheckClickItem(int position);

    }


    @Override
    public int getItemCount() {
        return variable.getValue_arr().size();
    }

    private boolean isBinding; // 用于标记是否正在绑定数据

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.checkText.setText("" + variable.getValue_arr().get(position));


        if (dataBean.getStatus() == 1) {
            // The listener is attached before setChecked below, so state changes made while
            // binding also run through it and still reach the outside listener.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Checking clears the map first, so it holds at most one entry: checking row 2
                    // after row 0 leaves only {2=true} and sets checkedPosition to 2.
                    if (isChecked) {
                        checkedItems.clear();
                        checkedItems.put(position, true);
                        checkedPosition = position;
                    } else {
                        checkedItems.remove(position);
                        if (checkedItems.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    // While isBinding is true, the change comes from setChecked inside
                    // onBindViewHolder, and calling notifyDataSetChanged there would request a
                    // full rebind from within a bind.
                    if (!isBinding) {
                        notifyDataSetChanged();
                    }
                    if (listener != null) {
                        listener.onCheckClickItem(checkedPosition);
                    }
                }
            });
            isBinding = true;
            if (checkedItems != null && checkedItems.containsKey(position)) {
                holder.checkBox.setChecked(true);
                holder.checkText.setTextColor(0xFF5AB44A);
                holder.checkText.setBackgroundResource(R.drawable.risk_formulas_check);
            } else {
                holder.checkBox.setChecked(false);
                holder.checkText.setTextColor(0xFFCCCCCC);
                holder.checkText.setBackgroundResource(R.drawable.risk_formulas_check_false);
            }
            isBinding = false;
        } else {
            // checked_value is 1-based: a value of 3 highlights row index 2, and a value of 0
            // highlights no row.
            if (variable.getChecked_value() - 1 == position) {
                holder.checkBox.setChecked(true);
                holder.checkText.setTextColor(0xFF5AB44A);
                holder.checkText.setBackgroundResource(R.drawable.risk_formulas_check);
            } else {
                holder.checkBox.setChecked(false);
                // Unchecked rows in read-only mode use a different grey than unchecked rows in the
                // editable list.
                holder.checkText.setTextColor(0xFF999999);
                holder.checkText.setBackgroundResource(R.drawable.risk_formulas_check_false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_formulas_ls_check_item, parent, false);
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView checkText;

        public ViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            checkText = (TextView) view.findViewById(R.id.checkTextView);
        }
    }
}
