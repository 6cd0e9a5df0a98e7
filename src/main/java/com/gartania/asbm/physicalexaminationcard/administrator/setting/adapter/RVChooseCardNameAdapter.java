/*
 * Lists card template names, each with a checkbox, and keeps a position-indexed SparseBooleanArray
 * in step with each bean's check flag. A checkbox click clears the flag on every bean and in the
 * array, checks the tapped one, rebinds all rows and then reports the position to the listener.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;

import java.util.List;

public class RVChooseCardNameAdapter extends RecyclerView.Adapter<RVChooseCardNameAdapter.ViewHolder> {
    private List<ResponseCardTemplatesBean.DataBean.ListBean> cardNames;
    private Context context;
    private OnClickOfRVChooseCardNameListener listener;
    /**
     * Rebuilt from the beans on each bind, so the beans' isCheck values are the source of truth
     * and the array only feeds setChecked.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public RVChooseCardNameAdapter(Context context, List<ResponseCardTemplatesBean.DataBean.ListBean> cardNames, OnClickOfRVChooseCardNameListener listener) {
        this.context = context;
        this.cardNames = cardNames;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
        return cardNames.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCardName.setText(cardNames.get(position).getCard_template_name());
        // This must run before the setChecked call at the end of the bind, which reads the entry
        // just written.
        checkedStates.put(position, cardNames.get(position).isCheck());
        // The tag stores the bind-time position so the shared click handler can tell which row was
        // tapped.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // single choice: clear every item, then toggle the clicked one
                for (int i = 0; i < cardNames.size(); i++) {
                    checkedStates.delete(i);
                    cardNames.get(i).setCheck(false);
                }
                // For example, with item 0 checked, tapping item 2 clears item 0 and checks item
                // 2.
                int mPosition = (int) v.getTag();
                if (!cardNames.get(mPosition).isCheck()) {
                    checkedStates.put(mPosition, true);
                    cardNames.get(mPosition).setCheck(true);
                } else {
                    checkedStates.delete(mPosition);
                    cardNames.get(mPosition).setCheck(false);
                }
                // A full refresh rebinds every row, so checkboxes on other rows lose their mark
                // visually.
                notifyDataSetChanged();
                // The listener gets the position captured at bind, and it must be non-null or the
                // click throws.
                listener.onClickCheck(position);
            }
        });
        holder.checkBox.setChecked(checkedStates.get(position, false));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_choose_card_name_asbm, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCardName;

        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);

            this.tvCardName = view.findViewById(R.id.item_tv_card_name);
            this.checkBox = view.findViewById(R.id.item_checkbox);

        }

    }

    public interface OnClickOfRVChooseCardNameListener {
        void onClickCheck(int position);
    }
}
