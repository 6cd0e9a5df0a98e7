/*
 * Shows job types from RectificationBean entries as a single-choice list of buttons, one per type
 * string. A tap clears every checked flag, sets the tapped one and rebinds the list, so the
 * selection lives in the caller's beans. A null list shows no rows.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.List;

public class RVChooseJobTypeAdapter extends RecyclerView.Adapter<RVChooseJobTypeAdapter.ViewHolder>{

    private Context context;
    /**
     * May be null. Binding and clicks only happen when rows exist, so they never read a null list.
     */
    private List<RectificationBean> rectifications;

    public RVChooseJobTypeAdapter(Context context, List<RectificationBean> rectifications) {
        this.context = context;
        this.rectifications = rectifications;
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and no row is ever bound.
        if(rectifications==null)
            return 0;
        else
            return rectifications.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.typeName.setText( rectifications.get(position).getType() );
        // Both branches set the background and text colour, so a recycled row always matches its
        // own flag.
        if ( rectifications.get(position).isChecked() ){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.typeName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.typeName.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all flags before setting the tapped one leaves exactly one job type
                // checked after any tap.
                for (int i = 0; i < rectifications.size(); i++) {
                    rectifications.get(i).setChecked( false );
                }
                rectifications.get(position).setChecked( true );
                // The previously checked row changes too, so every row is rebound.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView typeName;

        public ViewHolder(View itemView) {
            super(itemView);
            typeName =  itemView.findViewById(R.id.item_tv_string);

        }
    }

}
