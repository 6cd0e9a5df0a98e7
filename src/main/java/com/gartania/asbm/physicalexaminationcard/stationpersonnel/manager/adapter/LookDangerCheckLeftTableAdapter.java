/*
 * Builds the left side of a check-card table. Each row shows an item's name and content; the two
 * column titles are visible only on the first row. Each row embeds a horizontal nested list of
 * that item's results, drawn by LookDangerCheckRightTableAdapter. The same fillWidth flag is
 * passed down so that both sides switch sizing together. The row index is passed down as
 * columnIndex, so only the first row's result cells show their header.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.LookDangerCheckCardListBean;

import java.util.List;

public class LookDangerCheckLeftTableAdapter extends RecyclerView.Adapter<LookDangerCheckLeftTableAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    private List<LookDangerCheckCardListBean.DataBean.CheckCardBean.ItemBean> items;
    private Context context;
    private boolean fillWidth;

    public LookDangerCheckLeftTableAdapter(Context context, boolean fillWidth, List<LookDangerCheckCardListBean.DataBean.CheckCardBean.ItemBean> items) {
        this.items = items;
        this.context = context;
        this.fillWidth = fillWidth;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // With fillWidth, every row is exactly as wide as the screen, using
        // DisplayUtil.getScreenWidth. Otherwise the row wraps its content.
        if (fillWidth) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
        }
        // Visibility is set in both cases so a recycled holder moved away from position 0 hides
        // its titles again.
        holder.titleOneText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.titleTwoText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        holder.desOneText.setText(items.get(position).getItem());
        holder.desTwoText.setText(items.get(position).getContent());

        // With a null result the nested list is cleared so it shows no results from the
        // holder's previous row.
        if (items.get(position).getResult() != null) {
            // The layout manager disables horizontal scrolling, so the result cells stay fixed
            // within their row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            holder.rightRecyclerView.setLayoutManager(linearLayoutManager);
            // A new nested adapter is created on every bind. The row position becomes the nested
            // columnIndex, which decides whether those cells show their header.
            holder.rightRecyclerView.setAdapter(new LookDangerCheckRightTableAdapter(context, fillWidth, position, items.get(position).getResult()));
        } else {
            holder.rightRecyclerView.setAdapter(null);
        }
    }

    public interface onViewClickListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_look_danger_check_table_left, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleOneText;
        public TextView titleTwoText;
        public TextView desOneText;
        public TextView desTwoText;
        public RecyclerView rightRecyclerView;

        public ViewHolder(View v) {
            super(v);
            titleOneText = (TextView) v.findViewById(R.id.tv_title_one);
            titleTwoText = (TextView) v.findViewById(R.id.tv_title_two);
            desOneText = (TextView) v.findViewById(R.id.tv_des_one);
            desTwoText = (TextView) v.findViewById(R.id.tv_des_two);
            rightRecyclerView = (RecyclerView) v.findViewById(R.id.rv_right_view);
        }
    }
}
