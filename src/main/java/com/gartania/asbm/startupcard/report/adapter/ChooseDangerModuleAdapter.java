/*
 * Lists danger templates as rows that show a name and allow at most one row to be chosen. Tapping
 * a row expands it to reveal environment, risk, safety, emergency and notice text. Row state lives
 * on the beans themselves: isSelected drives the check icon and getExpanded drives the bottom
 * panel. Each click handler flips those flags and asks RecyclerView to rebind. Deletion is not
 * done here: the delete icon only hands the position to the host listener, which must change the
 * list and notify the adapter.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.RiskListModuleBean;

import java.util.List;

/**
 * 选择危险源模板
 */

public class ChooseDangerModuleAdapter extends RecyclerView.Adapter<ChooseDangerModuleAdapter.ViewHolder> {
    /**
     * The caller's list, used directly rather than copied. Any removal after onDelete has to
     * happen on this list.
     */
    public List<RiskListModuleBean.DataBean.ListBean> dataLists;
    private Context context;
    private ViewClickListener clickListener;

    public ChooseDangerModuleAdapter(Context context, List<RiskListModuleBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.dataLists = dataLists;
    }


    @NonNull
    @Override
    public ChooseDangerModuleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_danger_module, parent, false);
        return new ChooseDangerModuleAdapter.ViewHolder(view);
    }

    /**
     * Fields with empty text are cleared, so a recycled row does not keep text from an earlier
     * item.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final ChooseDangerModuleAdapter.ViewHolder holder, final int position) {

        /** 模块名称 **/
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.tvDes.setText(dataLists.get(position).getName());
        } else {
            holder.tvDes.setText("");
        }

        /** 环境状况 **/
        if (!TextUtils.isEmpty(dataLists.get(position).getEnv())) {
            holder.etEnvironment.setText(dataLists.get(position).getEnv());
        } else {
            holder.etEnvironment.setText("");
        }

        /** 作业危险和风险 **/
        if (!TextUtils.isEmpty(dataLists.get(position).getWork_risk())) {
            holder.tvRiskContent.setText(dataLists.get(position).getWork_risk());
        } else {
            holder.tvRiskContent.setText("");
        }

        /** 安全措施 **/
        if (!TextUtils.isEmpty(dataLists.get(position).getSafety_measure())) {
            holder.etSafetyMeasure.setText(dataLists.get(position).getSafety_measure());
        } else {
            holder.etSafetyMeasure.setText("");
        }

        /** 应急措施 **/
        if (!TextUtils.isEmpty(dataLists.get(position).getEmergency_measure())) {
            holder.etEmergencyMeasure.setText(dataLists.get(position).getEmergency_measure());
        } else {
            holder.etEmergencyMeasure.setText("");
        }

        /** 安全提醒 **/
        if (!TextUtils.isEmpty(dataLists.get(position).getOthers())) {
            holder.etNotice.setText(dataLists.get(position).getOthers());
        } else {
            holder.etNotice.setText("");
        }

        holder.checkbox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        // Both visibility states are written explicitly because a recycled holder may still carry
        // the other state from an earlier row.
        if (dataLists.get(position).getExpanded()) {
            holder.llBottom.setVisibility(View.VISIBLE);
        } else {
            holder.llBottom.setVisibility(View.GONE);
        }

        // There are three tap targets: the check area selects, the delete icon forwards, and the
        // rest of the row toggles expansion. The lambdas capture position at bind time and are
        // replaced on every rebind.
        holder.rlCheck.setOnClickListener(view -> {
            selectSingle(position, view);
        });

        holder.ivDelete.setOnClickListener(view -> {
            deleteItem(position, view);
        });

        holder.itemView.setOnClickListener(view -> {
            toggleExpanded(position, view);
        });
    }

    /**
     * 单选
     *
     * @param position
     * @param view
     */
    private void selectSingle(int position, View view) {
        // Keeps at most one row selected. Tapping a chosen row clears every row; tapping any other
        // row clears all rows and then marks that one. With rows 0 to 2 and row 0 chosen, tapping
        // row 2 leaves only row 2 chosen, and tapping row 2 again leaves none.
        if (dataLists.get(position).isSelected()) {
            for (int i = 0; i < dataLists.size(); i++) {
                /** 如果被选中时，就取消选中 **/
                dataLists.get(i).setSelected(false);
            }
        } else {
            for (int i = 0; i < dataLists.size(); i++) {
                /** 清除选中状态 **/
                dataLists.get(i).setSelected(false);
            }
            dataLists.get(position).setSelected(true);
        }
        // The whole list is refreshed because the previously chosen row, wherever it sits, changed
        // as well.
        notifyDataSetChanged();
    }

    /**
     * 删除
     *
     * @param position
     * @param view
     */
    private void deleteItem(int position, View view) {
        // dataLists is not changed here. Without a listener the tap does nothing.
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    private void toggleExpanded(int position, View view) {
        // Expansion is per row and independent, unlike selection, so only this row is rebound.
        dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding reuses them instead of
     * searching the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkbox;
        public TextView tvDes;
        public ImageView ivDelete;
        public LinearLayout llBottom;
        public RelativeLayout rlCheck;
        public TextView tvRiskTitle;
        public TextView tvRiskContent;
        /** 环境状况 **/
        public TextView etEnvironment;
        /** 安全措施 **/
        public TextView etSafetyMeasure;
        /** 应急措施 **/
        public TextView etEmergencyMeasure;
        /** 安全提醒 **/
        public TextView etNotice;


        public ViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            tvDes = view.findViewById(R.id.tv_des);
            ivDelete = view.findViewById(R.id.iv_delete);
            llBottom = view.findViewById(R.id.ll_bottom);
            rlCheck = view.findViewById(R.id.rl_check);
            tvRiskTitle = view.findViewById(R.id.tv_risk_title);
            tvRiskContent = view.findViewById(R.id.tv_risk_content);
            etEnvironment = view.findViewById(R.id.et_environment);
            etSafetyMeasure = view.findViewById(R.id.et_safety_measure);
            etEmergencyMeasure = view.findViewById(R.id.et_emergency_measure);
            etNotice = view.findViewById(R.id.et_notice);
        }

    }

    /**
     * Host callback that receives the bound position of the row whose delete icon was tapped.
     */
    public interface ViewClickListener {

        /**
         * 删除
         *
         * @param position
         */
        void onDelete(int position);
    }
}
