/*
 * Lists employees with their name, their class names one per line, and a check image, as a
 * single-choice picker. Selection lives in each bean's checked flag, which binding reads to choose
 * the image. Tapping a row clears every bean, marks the tapped one, and reports its position to
 * the listener. The listener comes from the constructor and can be replaced through
 * setOnClickListener.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;

import java.util.List;

public class RVChooseRecorderAdapter extends RecyclerView.Adapter<RVChooseRecorderAdapter.ViewHolder> {
    private Context context;
    private List<ResponseGetEmployeesBean.DataBean.ListBean> recorderList;
    private OnClickListener clickListener;

    public RVChooseRecorderAdapter(Context context, List<ResponseGetEmployeesBean.DataBean.ListBean> recorderList,
                                   OnClickListener clickListener) {
        this.context = context;
        this.recorderList = recorderList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_recoder_asbm_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvEmployeeName.setText(recorderList==null?"":recorderList.get(position).getNickname());
        // The bean's checked flag picks the green check image; otherwise the normal image is used.
        holder.ivCheck.setBackgroundResource(recorderList.get(position).isChecked()?
                R.mipmap.ic_single_check_green:R.mipmap.ic_single_check_normal);
        // Each class name is followed by a newline. For example, classes A and B produce "A\nB\n".
        StringBuffer stringBuffer=new StringBuffer();
        for (int i = 0; i < recorderList.get(position).getClassX().size(); i++) {
            stringBuffer.append(recorderList.get(position).getClassX().get(i).getClass_name()+"\n");
        }
        holder.tvEmployeeClassName.setText(stringBuffer);
        if (stringBuffer.length()>0){
            stringBuffer.delete(0,stringBuffer.length()-1);
        }
        // The handler captures the position from this bind, not the holder's current position.
        holder.itemView.setOnClickListener((View view)->onItemSelected(position,view));
    }

    /**
     * The whole handler, including clearing the flags, runs only when a listener is set. The flags
     * are cleared and a full rebind is requested before the tapped bean is marked. The rebind
     * happens on a later layout pass, so the rows redraw with exactly one checked bean.
     */
    private void onItemSelected(int position, View view) {
        if (clickListener!=null){
            for (int i = 0; i < recorderList.size(); i++) {
                recorderList.get(i).setChecked(false);
            }
            notifyDataSetChanged();
            recorderList.get(position).setChecked(true);
            clickListener.onClickItem(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return recorderList==null?0:recorderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvEmployeeName;
        public TextView tvEmployeeClassName;
        public ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEmployeeName = itemView.findViewById(R.id.item_tv_employee_name);
            tvEmployeeClassName = itemView.findViewById(R.id.item_tv_employee_class_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Replaces the constructor's listener; passing null makes row taps do nothing.
     */
    public void setOnClickListener(OnClickListener onClickItem) {
        clickListener = onClickItem;
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }
}
