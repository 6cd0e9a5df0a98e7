/*
 * Shows work tool types as rows with a name, a check icon and an optional delete icon, and
 * forwards taps to an OnClickListener as row positions. Which rows look checked is read from the
 * hosting ChooseWorkToolsActivity's selectBeans, so the activity owns the selection and must
 * rebind rows after changing it. Whether delete icons appear is fixed once, in the constructor,
 * from a user permission.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkToolsActivity;

import java.util.List;

public class ChooseWorkToolsAdapter extends RecyclerView.Adapter<ChooseWorkToolsAdapter.ViewHolder> {
    public List<WorkTypeBean.DataBean.ListBean> listBeans;
    private ChooseWorkToolsActivity activity;
    /**
     * Picks the checked icon colour: 0 is blue, 1 light green, and any other value green.
     */
    private int colorStyle;
    private OnClickListener clickListener;
    private boolean canDelete;

    public ChooseWorkToolsAdapter(ChooseWorkToolsActivity activity, int colorStyle, List<WorkTypeBean.DataBean.ListBean> listBeans, OnClickListener clickListener) {
        this.activity = activity;
        this.colorStyle = colorStyle;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
        // Read once; a permission that changes after construction is not seen until a new adapter
        // is built.
        if (UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL"))
            canDelete = true;
        else
            canDelete = false;
    }

    private void setOnDeleteListener(int position, View view) {
        // Both tap handlers pass only the position, so the listener looks the item up in listBeans
        // itself; with no listener set, taps do nothing.
        if (clickListener != null) clickListener.onDelete(position);
    }

    private void setOnSelectedListener(int position, View view) {
        if (clickListener != null) clickListener.onSelectedClick(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.checkIcon.setVisibility(View.VISIBLE);
        // Membership goes through the collection's contains, so it matches on the bean's equals.
        // Example: a selected row with colorStyle 1 gets ic_rect_light_green, and an unselected
        // row gets ic_rect_normal whatever the style.
        holder.checkIcon.setImageResource(activity.selectBeans.contains(listBeans.get(position)) ? colorStyle == 0 ? R.mipmap.ic_rect_blue : colorStyle == 1 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);

        holder.deleteIcon.setVisibility(canDelete ? View.VISIBLE : View.GONE);

        holder.deleteIcon.setOnClickListener(view -> setOnDeleteListener(position, view));

        holder.itemView.setOnClickListener(view -> {
            setOnSelectedListener(position, view);
        });

        // An empty or null name leaves the text as it was, so a recycled row can still show an
        // earlier item's name.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) holder.typeText.setText(listBeans.get(position).getName());
    }

    @Override
    public ChooseWorkToolsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_work_tools, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public ImageView checkIcon;
        public ImageView deleteIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            typeText = (TextView) itemView.findViewById(R.id.item_tv_type);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    //我们从里面抽取一个接口来准备实现点击事件的效果
    public interface OnClickListener {
        void onSelectedClick(int position);

        void onDelete(int position);

    }
}
