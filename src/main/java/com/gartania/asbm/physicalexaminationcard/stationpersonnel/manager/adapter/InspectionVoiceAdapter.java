/*
 * Shows a list of voice clips, one row per bean, labelled with the clip length followed by the
 * double-prime sign (U+2033). A tap on any row is passed to the listener as the row position.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.InspectionVoiceBean;

import java.util.List;

public class InspectionVoiceAdapter extends RecyclerView.Adapter<InspectionVoiceAdapter.ListHolder> {

    private Context context;
    private int layoutType;
    /**
     * Public and shared with the caller. A null list yields zero rows.
     */
    public List<InspectionVoiceBean> beanList;
    private OnClickListener listener;

    public InspectionVoiceAdapter(Context context, int layoutType, List<InspectionVoiceBean> beanList, OnClickListener listener) {
        this.context = context;
        this.layoutType = layoutType;
        this.beanList = beanList;
        this.listener = listener;
    }


    public interface OnClickListener {
        void onVoiceClick(int position);

    }





    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        // For example, a length of "12" is shown as "12″". An empty length clears the label so a
        // recycled row does not show the previous clip's length.
        if (!TextUtils.isEmpty(beanList.get(position).getLenght())) {
            holder.lengthText.setText(beanList.get(position).getLenght() + "\u2033");
        } else {
            holder.lengthText.setText("");

        }
        // The position is captured when the row is bound and reported unchanged on tap.
        holder.itemView.setOnClickListener(v -> notifyVoiceClick(position, v));
    }

    /**
     * With no listener set, taps are ignored.
     */
    private void notifyVoiceClick(int position, View v) {
        if (listener != null) {
            listener.onVoiceClick(position);
        }
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, leaving attachment to
        // RecyclerView.
        return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_voice, parent, false));
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public ImageView animationIcon;
        public TextView lengthText;


        public ListHolder(@NonNull View itemView) {
            super(itemView);
            animationIcon = (ImageView) itemView.findViewById(R.id.iv_animation);
            lengthText = (TextView) itemView.findViewById(R.id.tv_animation);
        }
    }
}
