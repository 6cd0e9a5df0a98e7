/*
 * RecyclerView adapter that lists people to report to, each row showing a short icon label, the
 * name with its department, and a checkbox image. The selected flag is read from each bean, and
 * the icon set depends on chooseType and rectStyle. Unlike ChooseExportAdapter, a tap does not
 * change the selection here: it only reports the row position to the listener, so the caller must
 * update the bean and refresh the row.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;

import java.util.List;

public class ChooseReportPeopleAdapter extends RecyclerView.Adapter<ChooseReportPeopleAdapter.ViewHolder> {
    private Context context;
    public List<ReportPeopleListBean.DataBean.ListBean> beanList;
    private OnClickListener clickListener;
    /**
     * 0 chooses the light-green selected icons; any other value chooses the blue ones.
     */
    public int chooseType;
    /**
     * true draws square checkboxes, false the round single-check icons; the constructor always
     * overwrites this default.
     */
    private boolean rectStyle = true;

    public interface OnClickListener {
        void onSelectedClick(int position);
    }


    /**
     * Parameter order differs from the field order: the style settings come before the list and
     * listener.
     */
    public ChooseReportPeopleAdapter(Context context,  int chooseType, boolean rectStyle, List<ReportPeopleListBean.DataBean.ListBean> beanList, OnClickListener clickListener) {
        this.context = context;
        this.chooseType = chooseType;
        this.rectStyle = rectStyle;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout checkboxLayout;
        public ImageView checkbox;
        public TextView personIcon;
        public TextView personName;
        public TextView departmentName;

        public ViewHolder(View itemView) {
            super(itemView);
            checkboxLayout = (RelativeLayout) itemView.findViewById(R.id.rl_checkbox);
            checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
            personIcon = (TextView) itemView.findViewById(R.id.tv_person_icon);
            personName = (TextView) itemView.findViewById(R.id.tv_person_name);
            departmentName = (TextView) itemView.findViewById(R.id.tv_department_name);
        }
    }

    /**
     * Only forwards the position; the view argument is not used, and with no listener set the tap
     * is ignored.
     */
    private void dispatchSelectedClick(int pos, View view) {
        if (clickListener != null) {
            clickListener.onSelectedClick(pos);
        }
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty or null nickname neither text view is written, so a recycled row keeps
        // whatever text it showed before.
        if (!TextUtils.isEmpty(beanList.get(position).getNickname())){
            if (beanList.get(position).getNickname().length()>2){
                // Keeps the last two characters as the icon label; a four-character nickname
                // "abcd" gives "cd", while one of two characters or fewer is shown whole.
                holder.personIcon.setText(beanList.get(position).getNickname().substring(beanList.get(position).getNickname().length()-2,beanList.get(position).getNickname().length()));
            }else {
                holder.personIcon.setText(beanList.get(position).getNickname());
            }
        }
        // The department is appended in full-width parentheses only when present; otherwise the
        // bare nickname is shown.
        if (!TextUtils.isEmpty(beanList.get(position).getNickname())){
            if (!TextUtils.isEmpty(beanList.get(position).getDepartment_name())){
                holder.personName.setText(beanList.get(position).getNickname() + "（" + beanList.get(position).getDepartment_name() + "）");
            }else {
                holder.personName.setText(beanList.get(position).getNickname());
            }
        }
        // Selected rows pick the icon colour from chooseType; the shape always follows rectStyle.
        if (beanList.get(position).isSelected()) {
            if (chooseType == 0) {//风格一
                if (rectStyle) {
                    holder.checkbox.setImageResource(R.mipmap.ic_rect_light_green);
                } else {
                    holder.checkbox.setImageResource(R.mipmap.ic_single_check_light_green);
                }
            } else {//风格二
                if (rectStyle) {
                    holder.checkbox.setImageResource(R.mipmap.ic_rect_blue);
                } else {
                    holder.checkbox.setImageResource(R.mipmap.ic_single_check_blue);
                }
            }

        } else {
            // Unselected rows ignore chooseType and use the grey icon in the current shape.
            if (rectStyle) {
                holder.checkbox.setImageResource(R.mipmap.ic_rect_normal);
            } else {
                holder.checkbox.setImageResource(R.mipmap.ic_single_check_normal);
            }
        }


        // The listener is reset on every bind so it reports the position of this bind.
        holder.itemView.setOnClickListener(view -> {
            dispatchSelectedClick(position, view);
        });
    }

    @Override
    public ChooseReportPeopleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_report_people_asbm, parent, false);

        return new ViewHolder(view);
    }


}
