/*
 * Binds a list of user-type entries to rows that each show a name and a check icon. A row is drawn
 * as chosen when its entry is in the separate selectBeans list. The adapter never changes
 * selectBeans itself: a row tap only passes the position to the OnClickListener, so the caller
 * must update selectBeans and notify the adapter before the icon changes. singleChoice and
 * chooseType together pick which icon set is drawn.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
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
import com.veldelia.safe.safecollege.bean.UserTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserTypeAdapter extends RecyclerView.Adapter<ChooseUserTypeAdapter.ViewHolder>{
    private Context context;
    public boolean singleChoice=false;
    public OnClickListener listener;
    public List<UserTypeBean.DataBean.ListBean> beanList;
    public ArrayList<UserTypeBean.DataBean.ListBean> selectBeans;
    public int type;
    /**
     * Picks the colour of the selected icon: 0 is blue, 1 is light green, and any other value is
     * green.
     */
    public int chooseType;


    public ChooseUserTypeAdapter(Context context, int type,int chooseType, boolean singleChoice,List<UserTypeBean.DataBean.ListBean> beanList, ArrayList<UserTypeBean.DataBean.ListBean> selectBeans, OnClickListener listener) {
        this.context = context;
        this.type=type;
        this.chooseType=chooseType;
        this.singleChoice = singleChoice;
        this.beanList = beanList;
        this.selectBeans = selectBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChooseUserTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_choose_user_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseUserTypeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Membership uses List.contains, so it depends on the bean's equals. singleChoice chooses
        // the round single-check icons over the square ones. For example, a selected entry with
        // chooseType 1 and singleChoice false gets ic_rect_light_green, and any unselected entry
        // gets one of the two normal icons.
        holder.checkBox.setImageResource(selectBeans.contains(beanList.get(position)) ? (
                chooseType==0?(singleChoice? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue)
                        :chooseType==1?(singleChoice? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green)
                        :(singleChoice? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green)
                )
                : (singleChoice? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal));
        if(!TextUtils.isEmpty(beanList.get(position).getName())){
            holder.hazardText.setText(beanList.get(position).getName());
        }
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView hazardText;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
            hazardText = (TextView)itemView.findViewById(R.id.tv_hazard_identification);
        }
    }

    /**
     * Callback for row taps; it receives the adapter position of the tapped entry.
     */
    public interface OnClickListener {
        void onSelectedClick(int position);
    }
}
