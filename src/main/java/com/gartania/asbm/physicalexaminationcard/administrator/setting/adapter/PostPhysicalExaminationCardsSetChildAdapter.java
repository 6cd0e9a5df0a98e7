/*
 * Shows reminder-setting rows, each with a check image, a label picked from the entry's period id,
 * and a nested list that is visible only while the entry is selected. View, edit and delete
 * permissions are read once in the constructor into flags. Each bind builds a new nested adapter
 * over the same list and listener, and a tap on the row's parent layout reports its position
 * through ViewClickListener.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PostPhysicalExaminationCardsSetChildBean;

import java.util.List;

public class PostPhysicalExaminationCardsSetChildAdapter extends RecyclerView.Adapter<PostPhysicalExaminationCardsSetChildAdapter.ViewHolder> {
    public List<PostPhysicalExaminationCardsSetChildBean.DataBean> dataLists;
    private Context context;
    private ViewClickListener listener;
    private boolean canView;
    private boolean canEdit;
    private boolean canDelete;

    public PostPhysicalExaminationCardsSetChildAdapter(Context context, List<PostPhysicalExaminationCardsSetChildBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;
        // Each flag is set only when its permission is granted. Otherwise the field keeps Java's
        // default of false, so no else branch is needed.
        if (UserPermissionUtil.getPermission(context,"SECURITYACADEMY","EXAMINATIONARRANGEMENT","VIEW")){
            canView = true;
        }
        if (UserPermissionUtil.getPermission(context,"SECURITYACADEMY","EXAMINATIONARRANGEMENT","EDIT")){
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context,"SECURITYACADEMY","EXAMINATIONARRANGEMENT","DELETE")){
            canDelete = true;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The selected flag drives both the check image and whether the nested list shows, so the
        // two stay in step.
        holder.checkbox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.rvChild.setVisibility(dataLists.get(position).isSelected() ? View.VISIBLE : View.GONE);

        // Period ids "1" to "5" map to day, week, month, quarter and year, and "0" maps to hour.
        // An empty or unknown id clears the text so a recycled row does not keep its old label.
        if (!TextUtils.isEmpty(dataLists.get(position).getPeriod_id())){
            switch (dataLists.get(position).getPeriod_id()) {
                case "1":
                    holder.tvDes.setText("提醒设置（日）");
                    break;
                case "2":
                    holder.tvDes.setText("提醒设置（周）");
                    break;
                case "3":
                    holder.tvDes.setText("提醒设置（月）");
                    break;
                case "4":
                    holder.tvDes.setText("提醒设置（季）");
                    break;
                case "5":
                    holder.tvDes.setText("提醒设置（年）");
                    break;
                case "0":
                    holder.tvDes.setText("提醒设置（时）");
                    break;
                default:
                    holder.tvDes.setText("");
                    break;
            }
        }else {
            holder.tvDes.setText("");
        }
        // A new layout manager is created on every bind because a layout manager can belong to
        // only one RecyclerView at a time.
        holder.rvChild.setLayoutManager(new LinearLayoutManager(context));
        // The nested adapter shares the same list and listener objects, so a selection change on
        // an entry is seen by both levels.
        PostPhysicalExaminationCardsSetChildAdapter postPhysicalExaminationCardsSetChildAdapter = new PostPhysicalExaminationCardsSetChildAdapter(context, dataLists,listener);
        holder.rvChild.setAdapter(postPhysicalExaminationCardsSetChildAdapter);
        holder.llParent.setOnClickListener(view -> {
            // The lambda captures the bind-time position, and the listener may be null, in which
            // case the tap does nothing.
            if(listener!=null){
                listener.onItemCLick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (null != dataLists ? dataLists.size() : 0);
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_post_physical_examination_cards_set_asbm, parent, false);
        return new ViewHolder(v);
    }

    public interface ViewClickListener {
        void onItemCLick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llParent;
        public ImageView checkbox;
        public TextView tvDes;
        public RecyclerView rvChild;

        public ViewHolder(View v) {
            super(v);
            this.llParent = v.findViewById(R.id.ll_parent);
            // The checkbox id comes from the LitePal library's R class, so the inflated layout
            // must contain a view with that id or the field is null.
            this.checkbox = v.findViewById(org.litepal.R.id.checkbox);
            this.tvDes = v.findViewById(R.id.tv_des);
            this.rvChild = v.findViewById(R.id.rv_child);
        }
    }

}
