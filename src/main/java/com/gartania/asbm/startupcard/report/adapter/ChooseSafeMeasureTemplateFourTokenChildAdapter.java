/*
 * Displays the template items of one four-command group as rows of content and responsible person,
 * without click handling. The top layout is visible only on the first row, giving one header band
 * over the items.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresFourBean;

import java.util.List;

/**
 * 选择-安全措施条件分类的子列表适配器
 */
public class ChooseSafeMeasureTemplateFourTokenChildAdapter extends RecyclerView.Adapter<ChooseSafeMeasureTemplateFourTokenChildAdapter.ViewHolder> {
    /**
     * The group's item list, kept by reference from the group adapter's bind.
     */
    public List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> dataLists;
    private Context context;
    private ViewClickListener listener;

    /**
     * Created anew by the four-command group adapter each time a group row is bound.
     */
    public ChooseSafeMeasureTemplateFourTokenChildAdapter(Context context, List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> dataLists) {
        this.context = context;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // EmptyUtils decides emptiness; an empty list gives zero rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both branches are needed: without GONE, a holder reused from position 0 would carry its
        // top layout to another row.
        if (position == 0){
            holder.topLayout.setVisibility(View.VISIBLE);
        }else {
            holder.topLayout.setVisibility(View.GONE);
        }
        // Content fills the measure view; both texts are set on every bind, replacing whatever the
        // holder held.
        holder.measureText.setText(dataLists.get(position).getContent());
        holder.personText.setText(dataLists.get(position).getPerson());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Row views are inflated without attaching, leaving that to RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_choose_safe_measure_template_children_item, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout topLayout;
        public TextView measureText, personText ;

        public ViewHolder(View itemView) {
            super(itemView);

            topLayout = itemView.findViewById(R.id.ll_top);
            measureText = itemView.findViewById(R.id.tv_safe_measure);
            personText = itemView.findViewById(R.id.tv_safe_measure_person);

        }
    }

    public interface ViewClickListener {

        void onExpand(int position);

        void onDelete(int position);

    }
}
