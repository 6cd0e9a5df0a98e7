/*
 * Shows a searchable list of worker entries, matched and displayed by getName(), in which tapping
 * a row toggles that worker's checked flag. The full list from the constructor is kept in items,
 * and the shown subset in filteredItems. Each filter run swaps in a new list that holds the same
 * bean objects, so a flag toggled while filtered stays set on the worker in items. The constructor
 * takes no listener, so clickListener stays null until setOnClickListener is called.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class RVStartUpChooseWorkerAdapter extends RecyclerView.Adapter<RVStartUpChooseWorkerAdapter.ViewHolder> implements Filterable {
    /**
     * Full list handed in by the caller. Every filter run starts again from it.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> items;
    /**
     * Rows currently displayed. It refers to the same list as items until the first filter result
     * is published.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> filteredItems;

    private Context context;


    /**
     * Callback field, settable only through setOnClickListener.
     */
    private RVStartUpChooseWorkerAdapter.OnClickListener clickListener;

    public RVStartUpChooseWorkerAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> items) {
        this.context = context;
        this.items = items;
        filteredItems = items;
    }

    public void setOnClickListener(RVStartUpChooseWorkerAdapter.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("ResourceAsColor")
    @NonNull
    @Override
    public RVStartUpChooseWorkerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string_asbm, parent, false);
        return new RVStartUpChooseWorkerAdapter.ViewHolder(view);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RVStartUpChooseWorkerAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Styling is chosen from the checked flag on each bind. Both the background and the text
        // colour are set in either branch, so a reused holder does not keep another worker's look.
        holder.nameText.setText(filteredItems.get(position).getName());
        if(filteredItems.get(position).isChecked()){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared bean, then rebinds every row so the selection
                // colours update at once.
                if(filteredItems.get(position).isChecked()){
                    filteredItems.get(position).setChecked(false);
                }else {
                    filteredItems.get(position).setChecked(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the current filter result, not the full list.
        return filteredItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText= itemView.findViewById(R.id.item_tv_string);
        }
    }

    /**
     * Callback type with three methods: onClickItem and onLessItem take a row position, and
     * onAddItem takes no argument.
     */
    public interface OnClickListener{
        void onClickItem(int position);
        void onAddItem();
        void onLessItem(int position);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the filter's worker thread. An empty query copies all items. Otherwise a
                // case-sensitive substring test keeps a worker, so the query "Li" keeps "Li Wei"
                // and "Ali" but drops "li".
                String search = charSequence.toString();
                // Local result that shadows the field, so the displayed list is untouched while
                // filtering runs.
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> filteredItems;
                if(search.isEmpty()){
                    filteredItems=new ArrayList<>();
                    filteredItems.addAll(items);
                }
                else {
                    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> filtered= new ArrayList<>();
                    for (int i = 0;i<items.size();i++){
                        if (items.get(i).getName().contains(search)){
                            filtered.add(items.get(i));
                        }
                    }
                    filteredItems=new ArrayList<>();
                    filteredItems.addAll(filtered);
                }
                FilterResults results= new FilterResults();
                results.values= filteredItems;
                return results;
            }
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Applied on the main thread by copying the result into a new list, which leaves
                // the earlier list, and items, unchanged before the rows are redrawn.
                filteredItems=new ArrayList<>();
                filteredItems.addAll((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>)filterResults.values);
                notifyDataSetChanged();
            }
        };
    }

}
