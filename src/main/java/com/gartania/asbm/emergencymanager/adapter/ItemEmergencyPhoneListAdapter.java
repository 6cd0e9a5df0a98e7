/*
 * Shows a list of phone strings, one per row, in the text1 view of item_list_1.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

import java.util.List;

public class ItemEmergencyPhoneListAdapter extends RecyclerView.Adapter<ItemEmergencyPhoneListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held as passed and must be non-null, since getItemCount reads its size; a null entry is
     * handed to setText as it is.
     */
    private List<String> phones;
    public ItemEmergencyPhoneListAdapter(Context context, List<String> phones) {
        this.context = context;
        this.phones = phones;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_1, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        String s = phones.get(position);
        holder.textView.setText(  s);
    }



    @Override
    public int getItemCount() {
        return phones.size();
    }

    /**
     * Static, since it needs nothing from the adapter. It looks up text1 once so that binding only
     * sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.text1);


        }
    }
}
