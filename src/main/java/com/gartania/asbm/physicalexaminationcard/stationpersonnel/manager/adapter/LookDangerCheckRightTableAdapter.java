/*
 * Draws one item's results as cells in a single horizontal row. A result code of 1 shows "是" in
 * dark grey, and any other code shows "否" in red. The header in each cell is shown only when
 * columnIndex is 0. In LookDangerCheckLeftTableAdapter that is the first item row, so the header
 * appears once at the top of the table.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.LookDangerCheckCardListBean;

import java.util.List;

public class LookDangerCheckRightTableAdapter extends RecyclerView.Adapter<LookDangerCheckRightTableAdapter.ViewHolder> {

    private Context context;
    private boolean fillWidth;
    /**
     * May be null; getItemCount then reports zero cells, so onBindViewHolder is never called with
     * a null list.
     */
    private List<LookDangerCheckCardListBean.DataBean.CheckCardBean.ItemBean.ResultBean> results;
    /**
     * The row index of the owning item in the left table. Only the value 0 shows the header text.
     */
    private int columnIndex;

    public LookDangerCheckRightTableAdapter(Context context, boolean fillWidth,
                                            int columnIndex,
                                            List<LookDangerCheckCardListBean.DataBean.CheckCardBean.ItemBean.ResultBean> results) {
        this.context = context;
        this.fillWidth = fillWidth;
        this.columnIndex = columnIndex;
        this.results = results;
    }


    @Override
    public int getItemCount() {
        // Both null and empty lists give zero cells.
        return results == null || results.size() <= 0 ? 0 : results.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // With fillWidth, each cell matches its parent in both directions. Otherwise each cell is
        // a fixed 92dp wide, converted by DisplayUtil.dip2px, and full height.
        if (fillWidth) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 92), LinearLayout.LayoutParams.MATCH_PARENT);
            holder.itemView.setLayoutParams(layoutParams);
        }

        // Set on every bind so a recycled cell does not keep a header from another row.
        holder.titleThreeText.setVisibility(columnIndex == 0 ? View.VISIBLE : View.GONE);

        // Only the exact value 1 counts as yes; 0, negative or any other code falls into the red
        // branch. Both branches set the colour, because a recycled cell would otherwise keep the
        // colour of its previous result.
        if (results.get(position).getResult() == 1){
            holder.titleFourText.setTextColor(Color.parseColor("#333333"));
            holder.titleFourText.setText("是");
        }else {
            holder.titleFourText.setTextColor(Color.parseColor("#E02020"));
            holder.titleFourText.setText("否");
        }
    }

    public interface onViewClickListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_look_danger_check_table_right, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleThreeText;
        public TextView titleFourText;

        public ViewHolder(View v) {
            super(v);
            titleThreeText = (TextView) v.findViewById(R.id.tv_title_three);
            titleFourText = (TextView) v.findViewById(R.id.tv_title_four);
        }
    }
}
