/*
 * Shows emergency content entries as rows with a checkbox and hidden edit and delete buttons, each
 * row inside a LeftSlideViewTwo slide view. Checked rows are tracked by position in selectIndexs,
 * and each toggle posts the row's bean on the default EventBus under the tag "add_content" or
 * "delete_content". Edit opens EmergencyContentDetailActivity with the bean. Delete first asks for
 * confirmation, then closes the open slide menu and passes the entry id to the
 * EmergencyClickListener. The adapter also tracks the one slide view whose menu is open and closes
 * it when a touch starts on a different row.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.LeftSlideViewTwo;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyContentDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class EmergencyContentListAdapter extends RecyclerView.Adapter<EmergencyContentListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {
    private Context context;
    /**
     * The slide view whose menu is currently open, or null. onMenuIsOpen sets it and closeMenu
     * clears it.
     */
    private LeftSlideViewTwo mMenu = null;
    /**
     * Keys are positions as text, for example "3" maps to 3. Binding only checks whether a key
     * exists.
     */
    HashMap<String, Integer> selectIndexs = new HashMap<String, Integer>();//选中

    List<EmergencyContentModel.DataBean.EmergencyContentBean> list;
    /**
     * "1" shows the edit and delete buttons, subject to the permission flags below. Any other
     * value hides both.
     */
    String type;
    private EmergencyClickListener listener;
    private boolean canEdit;
    private boolean canDelete;

    public EmergencyContentListAdapter(Context context, List<EmergencyContentModel.DataBean.EmergencyContentBean> beanList, String type, EmergencyClickListener listener) {
        this.context = context;
        this.list = beanList;
        this.type = type;
        this.listener = listener;
        // Permissions are read once here. A holder created later uses these flags, so a permission
        // change needs a new adapter.
        if(QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT")){
            canEdit = true;
        }
        if(QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE")){
            canDelete = true;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_content_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are marked non-recyclable, so a row scrolled back into view is bound again from
        // data instead of reusing another row's listeners and checkbox.
        holder.setIsRecyclable(false);
        // Sets the content part to the full screen width on every bind.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        final EmergencyContentModel.DataBean.EmergencyContentBean bean = list.get(position);
        // The checked state comes from selectIndexs, not from the bean. It is set before this bind
        // attaches its checkbox listener, so the new listener does not fire for the restored
        // state.
        if (selectIndexs.containsKey("" + position)) {
            holder.cbContent.setChecked(true);
        } else {
            holder.cbContent.setChecked(false);
        }

        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvContentLabel.setText(bean.getName());
        } else {
            holder.tvContentLabel.setText("");
        }

        if (!TextUtils.isEmpty(bean.getProgramme())) {
            holder.tvMeasureContent.setText(bean.getProgramme());

        } else {
            holder.tvMeasureContent.setText("");
        }
        holder.itemTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // come_from "2" is passed to the detail screen. Because the bean is sent as an
                // Intent extra, it must be Serializable or Parcelable.
                Intent intent = new Intent(context, EmergencyContentDetailActivity.class);
                intent.putExtra("come_from", "2");
                intent.putExtra("EmergencyContentBean", bean);
                context.startActivity(intent);
            }
        });

        holder.cbContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Checking a row stores its position and posts the bean under "add_content".
                // Unchecking removes the position and posts the same bean under "delete_content".
                // Subscribers learn of the change only through these EventBus posts.
                if (isCheck) {
                    selectIndexs.put("" + position, position);
                    EventBus.getDefault().post(bean, "add_content");
                } else {
                    try {
                        selectIndexs.remove("" + position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(bean, "delete_content");
                }
            }
        });
        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Deletion always goes through the confirmation dialog and carries only the bean's
                // id.
                initAlertDialog("是否删除此条记录", bean.getId());

            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentLabel;
        TextView tvMeasureContent;
        CheckBox cbContent;
        LinearLayout layoutContent;
        TextView itemTvDelete;
        TextView itemTvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContentLabel = itemView.findViewById(R.id.tv_content_label);
            tvMeasureContent = itemView.findViewById(R.id.tv_measure_content);
            cbContent = itemView.findViewById(R.id.cb_content);
            layoutContent = itemView.findViewById(R.id.layout_content);
            itemTvDelete = itemView.findViewById(R.id.item_tv_delete);
            itemTvEdit = itemView.findViewById(R.id.item_tv_edit);

            // Button visibility is fixed once per holder from type and the permission flags. For
            // example, type "1" with edit allowed and delete denied shows only the edit button.
            if ("1".equals(type)) {
                itemTvEdit.setVisibility(View.VISIBLE);
                itemTvDelete.setVisibility(View.VISIBLE);
                if (!canEdit){
                    itemTvEdit.setVisibility(View.GONE);
                }
                if (!canDelete){
                    itemTvDelete.setVisibility(View.GONE);
                }
            } else {
                itemTvEdit.setVisibility(View.GONE);
                itemTvDelete.setVisibility(View.GONE);
            }
            ((LeftSlideViewTwo) itemView).setSlidingButtonListener(EmergencyContentListAdapter.this);

        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm closes the open slide menu, wraps the id as {"id":
     * id}, hands it to the listener if one is set, then dismisses. The list itself is not changed
     * here.
     */
    private void initAlertDialog(String message, String id) {
        AlertDialogDefault mAlertDialog = new AlertDialogDefault(context, message, "取消", "确认");
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                mAlertDialog.cancel();
            }

            @Override
            public void sureClick() {
                closeMenu();
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                if (listener != null) {
                    listener.onDelete(params);
                }
                mAlertDialog.cancel();
            }
        });
        mAlertDialog.show();
    }


    @Override
    public void onMenuIsOpen(View view) {
        // Remembers the row whose menu has just opened, so later touches can close it.
        mMenu = (LeftSlideViewTwo) view;
    }

    @Override
    public void onDownOrMove(LeftSlideViewTwo slideView) {
        // A touch that starts on another row closes the open menu. A touch on the open row itself
        // leaves it open.
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Needs mMenu to be non-null. Callers check menuIsOpen first, as onDownOrMove does.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is true exactly when mMenu is non-null.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Called only after the user confirms, with a map holding a single "id" entry.
     */
    public interface EmergencyClickListener {
        void onDelete(Map<String, String> params);
    }
}
