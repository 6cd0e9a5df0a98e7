/*
 * Renders the department breadcrumb path, with one row per DepartmentNavBean. Every crumb except
 * the one flagged as last is blue, followed by ">", and clickable. A click sets the activity's
 * parent_id to that crumb's id and calls getList, the same reload path the list adapters use. The
 * constructor casts the context, so it must be a SelectCompanyHeaderActivity.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;

import java.util.List;

public class SelectCompanyHeaderNavAdapter extends RecyclerView.Adapter<SelectCompanyHeaderNavAdapter.ViewHolder> {
    /**
     * getItemCount reads this list without a null check, so it must not be null.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList;

    private SelectCompanyHeaderActivity activity;

    public SelectCompanyHeaderNavAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> listBeans) {
        this.activity = (SelectCompanyHeaderActivity) context;
        this.navList = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_group_nav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return navList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentNavBean navBean = navList.get(position);
        holder.navText.setText(navBean.getDepartment_name());
        // The last crumb is the level currently shown, so it is grey, has no arrow and gets no
        // click listener here.
        if (navBean.getLastNav()) {
            holder.navArrow.setText("");
            holder.navText.setTextColor(activity.getResources().getColor(R.color.color_999999));
        } else {
            holder.navArrow.setText(">");
            holder.navText.setTextColor(activity.getResources().getColor(R.color.color_2995FF));
            holder.navText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" turns the id into a String whatever its type, so an id
                    // of 15 becomes "15".
                    getActivity(SelectCompanyHeaderNavAdapter.this).parent_id = "" + navBean.getDepartment_id();
                    getActivity(SelectCompanyHeaderNavAdapter.this).getList();
                }
            });
        }
    }

    /**
     * A static accessor for the private activity field, used by the anonymous click listener
     * through the outer instance.
     */
    public static SelectCompanyHeaderActivity getActivity(SelectCompanyHeaderNavAdapter selectCompanyHeaderNavAdapter) {
        return selectCompanyHeaderNavAdapter.activity;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView navText;
        public TextView navArrow;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            navText = (TextView) itemView.findViewById(R.id.tv_group_nav);
            navArrow = (TextView) itemView.findViewById(R.id.iv_group_nav);

        }
    }

}
