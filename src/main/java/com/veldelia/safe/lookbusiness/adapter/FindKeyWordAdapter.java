/*
 * Shows company search results in a RecyclerView, one row per bean with its name, legal
 * representative, registered capital and establishment date, plus a radio button that toggles
 * whether the row is picked. The picked state lives in two places: the bean's check flag and
 * mCheckStates, keyed by adapter position. Every bind copies the bean flag into mCheckStates
 * before the button reads it, so the beans are the source of truth. A click flips both copies,
 * reports the position to the listener and redraws the whole list. isShowRadioButton shows or
 * hides the radio button on all rows at once.
 */
package com.veldelia.safe.lookbusiness.adapter;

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
import com.veldelia.safe.lookbusiness.bean.ResponseFindKeyWordBean;

import java.util.List;

/**
 * 功能模块：名单添加Adapter
 */
public class FindKeyWordAdapter   extends RecyclerView.Adapter<FindKeyWordAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Held by reference, so the check and radio-visibility flags written here land in the caller's
     * own beans.
     */
    private List<ResponseFindKeyWordBean.DataBean.ListBean> beanList;

    private OnClickListener listener;

    /**
     * A position that is present maps to true; unpicking deletes the entry, so get falls back to
     * its false default.
     */
    private SparseBooleanArray mCheckStates= new SparseBooleanArray();//用于记录条目选中的状态

    /**
     * The listener is called on every radio click without a null check, so a non-null one must be
     * passed.
     */
    public FindKeyWordAdapter(Context context, List<ResponseFindKeyWordBean.DataBean.ListBean> beanList,OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the layout params from the item XML apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_find_key_word, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCompanyName.setText(beanList.get(position).getName());
        holder.tvLegalRepresentative.setText(beanList.get(position).getLegal_person_name());
        holder.tvRegisteredCapital.setText(beanList.get(position).getReg_capital());
        // A row without an establishment time gets an empty string, so a recycled holder does not
        // keep the previous row's date.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getEstiblish_time())){
            holder.tvCreateTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getEstiblish_time()),"yyyy-MM-dd"));
        } else {
            holder.tvCreateTime.setText("");
        }

        // The bean flag overwrites whatever this position held, keeping the array in step with the
        // beans each time a row is bound.
        mCheckStates.put(position, beanList.get(position).isCheck());

        // The tag is rewritten on every bind, so a recycled button always carries the position of
        // the row it now shows.
        holder.radioCompanyName.setTag(position);
        holder.radioCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tagPosition = (int) v.getTag();

                // Toggle. For example, if row 3 is unpicked, put(3, true) runs and the bean is set
                // checked; a second click deletes key 3 and clears the bean.
                if (mCheckStates.get(tagPosition)) {
                    mCheckStates.delete(tagPosition);
                    beanList.get(tagPosition).setCheck(false);

                } else {
                    mCheckStates.put(tagPosition, true);
                    beanList.get(tagPosition).setCheck(true);
                }
                // Called after both copies are updated, so the listener already sees the new state
                // in the bean.
                listener.onRadioClickItem(tagPosition);
                // Rebinds every visible row, so this button's checked state is redrawn from the
                // updated bean.
                FindKeyWordAdapter.this.notifyDataSetChanged();

            }
        });

        // Setting the checked state does not fire the OnClickListener, so binding never toggles
        // anything by itself.
        holder.radioCompanyName.setChecked(mCheckStates.get(position, false));


        // GONE rather than INVISIBLE, so a hidden button takes up no space in the row.
        if(beanList.get(position).isShowRadioButton()){
            holder.radioCompanyName.setVisibility(View.VISIBLE);
        }else{
            holder.radioCompanyName.setVisibility(View.GONE);
        }

    }


    /**
     * Writes the flag into every bean and then redraws, so newly bound and recycled rows both
     * follow it.
     */
    public void isShowRadioButton(boolean isShow) {
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setShowRadioButton(isShow);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The row count tracks the shared list directly; after changing that list, call a notify
        // method so the views match.
        return beanList.size();
    }

    /**
     * Looks up the five row views once per inflated item, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioCompanyName;
        TextView tvLegalRepresentative;
        TextView tvRegisteredCapital;
        TextView tvCreateTime;
        TextView tvCompanyName;

        public ViewHolder(View convertView) {
            super(convertView);
            radioCompanyName = (RadioButton) convertView.findViewById(R.id.radio_company_name);
            tvLegalRepresentative = (TextView) convertView.findViewById(R.id.tv_legal_representative);
            tvRegisteredCapital = (TextView) convertView.findViewById(R.id.tv_registered_capital);
            tvCreateTime = (TextView) convertView.findViewById(R.id.tv_create_time);
            tvCompanyName = (TextView) convertView.findViewById(R.id.tv_company_name);

        }
    }

    /**
     * Receives the position of the row whose radio button was just toggled.
     */
    public interface OnClickListener {
         void onRadioClickItem(int i);//单机的RadioButton
    }
}
