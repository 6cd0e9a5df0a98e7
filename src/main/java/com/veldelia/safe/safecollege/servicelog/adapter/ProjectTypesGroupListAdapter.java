/*
 * Shows a list of type groups as rows, each with a name and a delete icon. Tapping the icon opens
 * a ProjectTypesAlertDialog asking for confirmation. On confirm, the row's position is posted on
 * the default EventBus with the tag "update". The adapter never changes dataList itself, so
 * removing the row and refreshing the list is left to whoever subscribes. Cancelling does nothing.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.bean.ResponseTypeGroupListBean;
import com.veldelia.safe.safecollege.servicelog.dialog.ProjectTypesAlertDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectTypesGroupListAdapter extends RecyclerView.Adapter<ProjectTypesGroupListAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared by reference and public, so the event subscriber can remove from it directly.
     * getItemCount throws if it is null.
     */
    public List<ResponseTypeGroupListBean.DataBean> dataList;

    public ProjectTypesGroupListAdapter(Context mContext, List<ResponseTypeGroupListBean.DataBean> list) {
        this.context = mContext;
        this.dataList = list;
    }

    @NonNull
    @Override
    public ProjectTypesGroupListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_projects_group, parent, false);
        return new ProjectTypesGroupListAdapter.ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProjectTypesGroupListAdapter.ViewHolder holder, int position) {
        ResponseTypeGroupListBean.DataBean bean = dataList.get(position);
        Log.e("==========", String.valueOf(bean.getName()));
        // An empty or null name still writes "", so a recycled row does not keep the previous
        // row's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.nameText.setText(bean.getName());
        } else {
            holder.nameText.setText("");
        }

        // The position given to the dialog is the one this bind received, and it is the value
        // posted if the user confirms.
        holder.deleteIcon.setOnClickListener(view -> showDeleteDialog(position, view));

    }

    /**
     * A new dialog is built on each tap. Its listener captures the position passed in, so a
     * confirm posts that number.
     */
    private void showDeleteDialog(final int position, View view) {
        ProjectTypesAlertDialog dialog = new ProjectTypesAlertDialog(context, "",
                "是否删除", new ProjectTypesAlertDialog.OnClickListener() {
            @Override
            public void onSure(String content) {
                // 删除
                EventBus.getDefault().post(new BundleMessageEvent(position, "update"));
            }

            // Left empty, so dismissing the dialog changes neither the list nor the events.
            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up its views once per holder with findViewById. Any id missing from
     * item_projects_group leaves that field null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView deleteIcon;

        public LinearLayout typeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_check_info);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_check_delete);
            typeLayout = (LinearLayout) itemView.findViewById(R.id.ll_type);

        }

    }
}
