/*
 * Shows a list of person groups, one row per inner list: each row gets a numbered heading, a
 * nested vertical list of that group's people, a delete control and a button that opens the person
 * picker. Deleting goes to an OnChildrenDeleteListener set by the caller, which receives the row
 * position. Picking starts SafePersonSelectActivity with the outer group index given at
 * construction plus the row position, so the caller must keep both in step with its data.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import java.util.List;

public class CheckChildrenAdapter extends RecyclerView.Adapter<CheckChildrenAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Outer list holds the rows, each inner list the people of one row; it is kept by reference
     * and must be non-null for getItemCount.
     */
    private List<List<ResponseMemberBindBean.DataBean.PersonBean>> data;
    OnChildrenDeleteListener listener;
    /**
     * Sent to the picker as the "group" extra; it is the same for every row of this adapter.
     */
    private int group;

    public CheckChildrenAdapter(Context mContext, List<List<ResponseMemberBindBean.DataBean.PersonBean>> data,int group) {
        this.mContext = mContext;
        this.data = data;
        this.group = group;
    }

    public void setOnChildrenDeleteListener(OnChildrenDeleteListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_check_children, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        List<ResponseMemberBindBean.DataBean.PersonBean> bean = data.get(position);
        // The heading counts from one: position 0 shows 分组1, position 2 shows 分组3.
        viewHolder.tv_group.setText("分组"+(position+1));
        //RecyclerView设置布局管理器
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));//这里用线性显示 类似于listview
        // A fresh layout manager and CheckChildrenPersonAdapter are made on each bind, so a
        // recycled row shows the inner list of its current position.
        CheckChildrenPersonAdapter adapter = new CheckChildrenPersonAdapter(mContext, bean);
        viewHolder.recyclerView.setAdapter(adapter);
        //删除分组
        viewHolder.tv_children_delete.setOnClickListener(view -> {
            if (listener != null) {
                // Passes the row position; with no listener set the tap does nothing.
                listener.onDelete(position);
            }
        });
        //选择人员
        viewHolder.tv_group_is_expand.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SafePersonSelectActivity.class);
            // Extras for SafePersonSelectActivity are type 3, the adapter's group, and the row as
            // child: for the third row of group 1 that is group=1, child=2.
            intent.putExtra("type",3);
            intent.putExtra("group",group);
            intent.putExtra("child",position);
            mContext.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_check_step;
        TextView tv_children_delete,tv_group;
        RecyclerView recyclerView;
        ImageView tv_group_is_expand;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_check_step = (LinearLayout) itemView.findViewById(R.id.ll_check_step);
            tv_children_delete = (TextView) itemView.findViewById(R.id.tv_children_delete);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            tv_group = (TextView) itemView.findViewById(R.id.tv_group);
            tv_group_is_expand = (ImageView) itemView.findViewById(R.id.tv_group_is_expand);
        }
    }

    public interface OnChildrenDeleteListener {
        void onDelete(int group);
    }
}
