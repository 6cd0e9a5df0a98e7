/*
 * Lists card templates for a single choice, showing each template name with a check icon. The
 * choice is stored as a selected flag on the beans themselves: a row tap clears every flag, sets
 * the tapped one and redraws the whole list. Callers read the result by scanning dataLists for the
 * bean whose flag is set.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;

import java.util.List;

public class ChooseBeginCheckCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ViewClickListener listener;
    /**
     * Public and held by reference, so callers can read the selected flags directly from it.
     */
    public List<ResponseCardTemplatesListBean.DataBean.ListBean> dataLists;
    private Context context;
    public ChooseBeginCheckCardAdapter(Context context, List<ResponseCardTemplatesListBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    /**
     * For example, with three cards and the second selected, tapping the third clears all three
     * flags, sets the third and redraws, so the second loses its green check.
     */
    private void onCardSelect(final int position, final View view) {
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    // 判断返回列表项数量
    @Override
    public int getItemCount() {
        // Both a null and an empty list give zero rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.descView.setText(dataLists.get(position).getCard_template_name());
        // A selected card gets the green check and every other card the normal icon.
        viewHolder.checkView.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        viewHolder.itemView.setOnClickListener(v -> onCardSelect(position, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                     int viewType) {
        // Inflates with the parent's context instead of the stored one; viewType is not used.
        return new ChooseBeginCheckCardAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_begin_check_card, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView descView;

        public ViewHolder(View v) {
            super(v);
            // The check icon is looked up by the checkbox id from the org.litepal R class, not
            // from the app's own R.
            checkView = v.findViewById(org.litepal.R.id.checkbox);
            descView = v.findViewById(R.id.tv_des);
        }

    }

    public void setOnClickListener(final ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declares a position-based selection callback held in the listener field.
     */
    public interface ViewClickListener {

        void onSelected(final int position);
    }

}
