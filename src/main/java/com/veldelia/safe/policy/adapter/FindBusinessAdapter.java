/*
 * Shows company search results as rows with name, legal representative, registered capital and
 * establishment date, plus a radio button that toggles a per-row check. The check state is kept
 * both in each bean's check flag and in mCheckStates, and onBindViewHolder copies the bean flag
 * into the array before drawing the button, so the bean decides what is shown. Several rows can be
 * checked at once, since a click toggles only its own row. isShowRadioButton shows or hides the
 * buttons of all rows together.
 */
package com.veldelia.safe.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.policy.bean.ResponseFindBusinessSearchBean;

import java.util.List;

public class FindBusinessAdapter extends RecyclerView.Adapter<FindBusinessAdapter.ViewHolder> {

    private Context context;
    private List<ResponseFindBusinessSearchBean.DataBean.ListBean> beanList;
    private OnClickListener listener;
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();//记录每个条目的点击状态

    public FindBusinessAdapter(Context context, List<ResponseFindBusinessSearchBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_business, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCompanyName.setText(beanList.get(position).getName());
        holder.tvLegalRepresentative.setText(beanList.get(position).getLegal_person_name());
        holder.tvRegisteredCapital.setText(beanList.get(position).getReg_capital());
        // The establishment time is formatted only when non-empty. Otherwise the text is cleared.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getEstiblish_time())) {
            holder.tvCreateTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getEstiblish_time()), "yyyy-MM-dd"));
        } else {
            holder.tvCreateTime.setText("");
        }

        // Re-synced on every bind so the array matches the bean; an unchecked bean stores an
        // explicit false, which get() treats the same as a missing key.
        mCheckStates.put(position, beanList.get(position).isCheck());

        // The row index is kept in the tag and read back on click, so the click handler takes the
        // index from the view it receives.
        holder.radioCompanyName.setTag(position);
        holder.radioCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                // Toggles both stores: a tap on row 3 while unchecked puts true at key 3 and sets
                // the bean's flag, and a second tap deletes key 3 and clears the flag.
                if (mCheckStates.get(tag)) {
                    mCheckStates.delete(tag);
                    beanList.get(tag).setCheck(false);
                } else {
                    mCheckStates.put(tag, true);
                    beanList.get(tag).setCheck(true);
                }
                // The listener is told after both stores are updated, so it can read the new check
                // flag from the bean.
                listener.onRadioClickItem(tag);
                // Rebinding every row redraws each button from the updated state, overriding
                // whatever checked state the RadioButton set on its own when clicked.
                notifyDataSetChanged();
            }
        });
        //判断当前checkBox是否选中
        holder.radioCompanyName.setChecked(mCheckStates.get(position, false));
        if (beanList.get(position).isShowRadioButton()) {
            holder.radioCompanyName.setVisibility(View.VISIBLE);
        } else {
            holder.radioCompanyName.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the show flag on every bean and rebinds, so all radio buttons appear or disappear
     * together; check flags are left unchanged.
     */
    public void isShowRadioButton(boolean isShow) {
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setShowRadioButton(isShow);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioCompanyName;
        TextView tvCompanyName;
        TextView tvLegalRepresentative;
        TextView tvRegisteredCapital;
        TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            radioCompanyName = itemView.findViewById(R.id.radio_company_name);
            tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            tvLegalRepresentative = itemView.findViewById(R.id.tv_legal_representative);
            tvRegisteredCapital = itemView.findViewById(R.id.tv_registered_capital);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
        }
    }

    public interface OnClickListener {
        void onRadioClickItem(int position);

    }

}
