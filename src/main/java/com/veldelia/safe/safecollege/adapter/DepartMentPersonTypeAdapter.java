/*
 * Displays department and person-type pairs as rows, each with a delete icon that reports its
 * position through onClickListener. The adapter does not remove entries itself: the listener must
 * edit beanList and notify the adapter. The listener can be replaced at any time through
 * setOnClickListener. A null list yields no rows.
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
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;

import java.util.List;

public class DepartMentPersonTypeAdapter extends RecyclerView.Adapter<DepartMentPersonTypeAdapter.ListHolder> {
    public List<TurnstileDepartmentListBean.DataBean> beanList;
    private Context context;
    private onClickListener listener;

    public DepartMentPersonTypeAdapter(Context context,List<TurnstileDepartmentListBean.DataBean> beanList,
                                       onClickListener listener) {
        this.context = context;
        this.beanList=beanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department_person_asbm, parent, false);
        return new ListHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, @SuppressLint("RecyclerView") int position) {
        // With one entry or fewer the delete icon is hidden, so the last remaining pair cannot be
        // removed from this list; with two or more entries every row shows it.
        if(beanList.size()<=1){
            holder.deleteIcon.setVisibility(View.GONE);
        }else{
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }
        // Empty or null names set the text to an empty string, which clears any text left in a
        // recycled row by an earlier binding.
        if(!TextUtils.isEmpty(beanList.get(position).getDepartment_name())){
            holder.department.setText(beanList.get(position).getDepartment_name());
        }else{
            holder.department.setText("");
        }
        if(!TextUtils.isEmpty(beanList.get(position).getVisitor_role_name())){
            holder.personType.setText(beanList.get(position).getVisitor_role_name());
        }else{
            holder.personType.setText("");
        }

        // The listener gets the position captured at bind time.
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }


    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon;
        public TextView department,personType;
        public ListHolder(View itemView) {
            super(itemView);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
            department = (TextView) itemView.findViewById(R.id.tv_department);
            personType = (TextView) itemView.findViewById(R.id.tv_person_type);
        }
    }


    /**
     * Called with the position of the row whose delete icon was tapped.
     */
    public interface onClickListener {
        void onDelete(int position);
    }

}
