/*
 * RecyclerView adapter for a single-choice list of colours. Each row's background comes from the
 * colour name in its ColorBean. A tap clears the check flag on every bean, sets it on the tapped
 * one, redraws the list and reports the position to the listener. The adapter works on the
 * caller's list directly, so the caller sees those check flags.
 */
package com.gartania.asbm.meetingmanager.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

import java.util.List;

public class ColorSelectAdapter extends RecyclerView.Adapter<ColorSelectAdapter.ViewHolder>{

    private Context context;
    /**
     * Set through setOnClickOfRVPreClassMeetingWeekListener. Rows bound while this is null get no
     * click handler until they are bound again.
     */
    private OnClickOfRVTrainingProgramListListener itemClickListener;
    /**
     * Stored by reference, not copied, and must not be null, since getItemCount and every bind
     * read it.
     */
    private  List<ColorBean> colors;
    public ColorSelectAdapter(Context context, List<ColorBean> colors){
        this.context= context;
        this.colors=colors;

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView colorText;
        public ImageView selectIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            colorText=itemView.findViewById(R.id.tv_color);
            selectIcon=itemView.findViewById(R.id.iv_color_select);
        }
    }


    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Receives the adapter position of the tapped row after the check flags have been updated.
     */
    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);
    }

    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener itemListener){
        this.itemClickListener=itemListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, final int position) {
      // A String switch needs a non-null colour name; a null one throws NullPointerException. Any
      // name outside the seven listed, such as "purple", falls to the default branch and gets a
      // plain white background colour instead of a bordered drawable.
      switch ( colors.get(position).getColor() ) {

          case "red":
              holder.colorText.setBackgroundResource(R.drawable.border_color_select_red);
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;
          case "yellow":
              holder.colorText.setBackgroundResource(R.drawable.border_color_select_yellow);
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;
          case "blue":
              holder.colorText.setBackgroundResource(R.drawable.border_color_select_blue);
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;
          case "green":
              holder.colorText.setBackgroundResource(R.drawable.border_color_select_green);
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;
          case "white":
              holder.colorText.setBackgroundResource(R.drawable.border_color_select_white);
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;
          case "gray":
              holder.colorText.setBackgroundResource(R.drawable.border_color_select_gray);
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;
          case "black":
              holder.colorText.setBackgroundResource(R.drawable.border_color_select_black);
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;
          default:
              holder.colorText.setBackgroundColor(context.getResources().getColor(R.color.white));
              holder.selectIcon.setBackgroundResource(R.drawable.icon_color_selection);
              break;

        }

        // Clicking checks only this item, refreshes the list and tells the listener.
        if (itemClickListener != null) holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured when this row was bound. It stays correct because
                // notifyDataSetChanged below rebinds every row, and each row gets a fresh handler.
                for (int i = 0; i < colors.size(); i++) {
                    colors.get(i).setCheck(false);
                }
                colors.get(position).setCheck(true);
                notifyDataSetChanged();
                itemClickListener.onClickItem(position);
            }
        });
    }

    @Override
    public  ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout parameters from
        // the RecyclerView, while the RecyclerView does the attaching itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_color_select_asbm,parent,false);
        return new ViewHolder(itemView);
    }



}
