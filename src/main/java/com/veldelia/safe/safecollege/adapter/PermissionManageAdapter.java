/*
 * Lists access groups by name, and a row shows its system label only when is_system equals "1".
 * Tapping a row opens SafePermissionEditActivity with that group's access_group_id, group_name and
 * is_system as extras. The group list is a public field read on every count and bind, so whoever
 * replaces or edits it must notify the adapter to see the change.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.PermissionManageActivity;
import com.veldelia.safe.safecollege.activity.SafePermissionEditActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupBean;

import java.util.List;

public class PermissionManageAdapter extends RecyclerView.Adapter<PermissionManageAdapter.ViewHolder> {

    private PermissionManageActivity activity;
    /**
     * Read directly on each count and bind, with no copy, so changes appear only after a notify
     * call.
     */
    public List<ResponseGetAccessGroupBean.DataBean.AccessBean> accessGroups;

    public PermissionManageAdapter(PermissionManageActivity activity, List<ResponseGetAccessGroupBean.DataBean.AccessBean> accessGroups) {
        this.activity = activity;
        this.accessGroups = accessGroups;
    }

    @Override
    public int getItemCount() {
        return accessGroups.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private LinearLayout itemLayout;
        private TextView systemText;

        private ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_permission_name);
            itemLayout = itemView.findViewById(R.id.ll_permission_manage_item);
            systemText = itemView.findViewById(R.id.tv_is_system);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseGetAccessGroupBean.DataBean.AccessBean accessBean = accessGroups.get(position);
        // The is_system value must be non-null; "1" shows the label, and any other value hides it
        // with INVISIBLE, which keeps its layout space.
        if (accessGroups.get(position).getIs_system().equals("1")) {
            holder.systemText.setVisibility(View.VISIBLE);
        } else {
            holder.systemText.setVisibility(View.INVISIBLE);
        }
        holder.nameText.setText(accessBean.getGroup_name());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SafePermissionEditActivity.class);
                // All three extras are taken from the row's bean at click time; the edit screen
                // reads them by these keys.
                intent.putExtra("access_group_id", accessBean.getAccess_group_id());
                intent.putExtra("group_name", accessBean.getGroup_name());
                intent.putExtra("is_system", accessBean.getIs_system());
                activity.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_permission_mange_click, parent, false);
        return new ViewHolder(view);
    }
}
