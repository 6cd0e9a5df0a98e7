/*
 * Binds a list of workplace entries. Each row shows a name, a select area and a sub-level area.
 * Tapping the select area hands the entry back through CategorySelectListener, along with the
 * group and index values the adapter was built with. Tapping the sub-level area asks the host
 * RiskSelectLastDepartActivity to open a new tab for that entry's id, but only when the entry
 * reports sub-levels. The context passed in must be that activity, because it is cast to it and
 * then used for tabs, colours and inflation.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskSelectLastDepartActivity;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.List;

public class RiskLastDepartmentSelectAdapter extends RecyclerView.Adapter<RiskLastDepartmentSelectAdapter.ViewHolder>{
    private RiskSelectLastDepartActivity activity;
    public List<ResponseSelectDepartBean.DataBean> items;
    private int position;
    public CategorySelectListener listener;//选择回调
    private int selectedGroup=-1;
    private int selectedIndex=-1;

    public interface CategorySelectListener{
        void singleBeanSelect(ResponseSelectDepartBean.DataBean date,int selectedGroup,int selectedIndex);
    }
    /**
     * The cast throws ClassCastException if any other Context is passed. selectedGroup and
     * selectedIndex are stored unchanged and are only echoed back through the listener.
     */
    public RiskLastDepartmentSelectAdapter(Context context, List<ResponseSelectDepartBean.DataBean> items, int selectedGroup, int selectedIndex, int position, CategorySelectListener listener) {
        this.activity = (RiskSelectLastDepartActivity) context;
        this.items = items;
        this.listener = listener;
        this.selectedIndex=selectedIndex;
        this.selectedGroup=selectedGroup;
        this.position = position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseSelectDepartBean.DataBean date = items.get(position);
        //跳转部门、下级
        holder.subLayout.setOnClickListener(v->{openDepartmentTab(date,v);});
        holder.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, tapping the select area does nothing.
                if (listener!=null){
                    listener.singleBeanSelect(date,selectedIndex,selectedGroup);
                }
            }
        });
        // An empty or null name clears the text explicitly, so a recycled row never keeps the
        // previous entry's name.
        if (!TextUtils.isEmpty(date.getInvestment_workplace_name())){
            holder.nameText.setText(date.getInvestment_workplace_name());
        }else {
            holder.nameText.setText("");
        }


        holder.departmentLayout.setVisibility(View.VISIBLE);
        // flag 1 means the entry has sub-levels: the arrow and label turn active and a tap opens a
        // tab. Any other value greys them out and removes the click handler, so a reused row can't
        // keep an earlier entry's handler.
        if (date.getFlag()==1){//有下级部门
            holder.arrowIcon.setImageResource(R.drawable.department_on);
            holder.subText.setTextColor(activity.getResources().getColor(R.color.runba_07));
            holder.subLayout.setOnClickListener(v->{openSubDepartmentTab(date,v);});
        }else {
            holder.arrowIcon.setImageResource(R.drawable.department_off);
            holder.subText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subLayout.setOnClickListener(null);
        }

    }

    /**
     * 跳转部门
     */
    private void openDepartmentTab(ResponseSelectDepartBean.DataBean date,View view) {
        // Hands the entry's name and workplace id to the activity, which creates the tab.
        activity.newTab(date.getInvestment_workplace_name(),date.getSys_investment_workplace_id(),1);
    }

    /**
     * 跳转下级部门
     */
    private void openSubDepartmentTab(ResponseSelectDepartBean.DataBean date,View view) {
        activity.newTab(date.getInvestment_workplace_name(),date.getSys_investment_workplace_id(),1);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with the parent so its layout params apply, but attachToRoot is
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_risk_category_select, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up the row's views once at creation, so binding a recycled row does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, subText;
        public ImageView arrowIcon;
        public LinearLayout departmentLayout, subLayout,timeLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            //部门
            nameText=itemView.findViewById(R.id.tv_name);
            subText=itemView.findViewById(R.id.tv_xiaji);
            arrowIcon=itemView.findViewById(R.id.iv_xiaji);
            departmentLayout=itemView.findViewById(R.id.ll_department);
            subLayout=itemView.findViewById(R.id.ll_xiaji);
            timeLayout=itemView.findViewById(R.id.ll_time);
        }
    }
}
