/*
 * Binds each training plan record to a row that shows its title, detail text, uploader, upload
 * time, an icon loaded with Glide, and up to three tag names plus a "more" tag, and sends the
 * row's buttons to dialogs or screens. Edit and delete rights are read once in the constructor
 * into canEdit and canDelete. Each action checks the matching flag and opens
 * NoHavePermissionActivity when it is false. Rename and delete confirmations call editTraining or
 * deleteTraining on the hosting ClassMeetingTraining activity, so the context passed in must be
 * that activity. Icon taps go to the listener set through setOnClickOfShowTrainingProgramListener,
 * with the record's file path.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogEditText;
import com.gartania.asbm.base.customview.dialog.AlertDialogMoreTag;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTraining;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTrainingSetTag;

import java.util.ArrayList;
import java.util.List;

public class ClassMeetingTrainingAdapter extends RecyclerView.Adapter<ClassMeetingTrainingAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, and read on every bind and count, so changes the caller makes
     * appear only after the adapter is notified.
     */
    private List<ResponseClassMeetingTrainingBean.DataBean.ListBean> trainingList;
    /**
     * Null until setOnClickOfShowTrainingProgramListener is called; while it is null,
     * onPreviewClick does nothing.
     */
    private OnClickOfRVShowTrainingProgramListener onItemClickListener;

    /**
     * Both flags start false and are set to true only in the constructor, so a permission change
     * after the adapter is built is not seen by this instance.
     */
    private boolean canEdit = false;
    private boolean canDelete = false;

    /**
     * Keeps direct references to a row's views, looked up once per inflated row so binding does
     * not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tagMoreText, tagThreeText, tagTwoText, tagOneText;
        public TextView uploadDateText, uploadNameText;
        public TextView pdfSizeText;
        public TextView deleteTagButton, setTagButton, renameButton;
        public TextView titleText;
        public ImageView itemTypeIcon;
        public LinearLayout optionLayout;

        private ViewHolder(View itemView) {
            super(itemView);
            optionLayout = (LinearLayout) itemView.findViewById(R.id.ll_option);
            itemTypeIcon = (ImageView) itemView.findViewById(R.id.iv_item_type);
            titleText = (TextView) itemView.findViewById(R.id.tv_training_title);
            renameButton = (TextView) itemView.findViewById(R.id.tv_training_rename);
            setTagButton = (TextView) itemView.findViewById(R.id.tv_training_set_tag);
            deleteTagButton = (TextView) itemView.findViewById(R.id.tv_training_delete_tag);
            pdfSizeText = (TextView) itemView.findViewById(R.id.tv_pdf_size);
            uploadNameText = (TextView) itemView.findViewById(R.id.tv_upload_name);
            uploadDateText = (TextView) itemView.findViewById(R.id.tv_upload_date);
            tagOneText = (TextView) itemView.findViewById(R.id.tv_tag_one);
            tagTwoText = (TextView) itemView.findViewById(R.id.tv_tag_two);
            tagThreeText = (TextView) itemView.findViewById(R.id.tv_tag_three);
            tagMoreText = (TextView) itemView.findViewById(R.id.tv_tag_more);
        }
    }

    public ClassMeetingTrainingAdapter(Context context, List<ResponseClassMeetingTrainingBean.DataBean.ListBean> trainingList) {
        this.context = context;
        this.trainingList = trainingList;

        // Each lookup passes module, section and action keys; EDIT gates renaming, tag setting and
        // the rename warning, and DELETE gates deleting and the delete warning.
        if (UserPermissionUtil.getPermission(context, "CLASSES", "TEACHINGPLANS", "EDIT")) {
            canEdit = true;
        }

        if (UserPermissionUtil.getPermission(context, "CLASSES", "TEACHINGPLANS", "DELETE")) {
            canDelete = true;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // An is_common value of 1 hides the whole option row; any other value shows it. The else
        // branch is needed because a recycled holder keeps its last visibility.
        if (trainingList.get(position).getIs_common() == 1) {
            holder.optionLayout.setVisibility(View.GONE);
        } else {
            holder.optionLayout.setVisibility(View.VISIBLE);
        }
        //标题重命名，标签删除，是否已关联一期会议
        if (trainingList.get(position).getRelated() == 0) {//未关联
            // Listeners are replaced on every bind. A related value of 0 wires the real rename and
            // delete actions, and any other value wires only warning dialogs.
            holder.renameButton.setOnClickListener(view -> onRenameClick(position, view));
            holder.deleteTagButton.setOnClickListener(view -> onDeleteClick(position, view));
        } else {//已关联
            holder.renameButton.setOnClickListener(view -> showRelatedWarning(view));
            holder.deleteTagButton.setOnClickListener(view -> showRelatedDeleteWarning(view));
        }
        // Tag setting ignores the related flag; only canEdit decides what opens.
        holder.setTagButton.setOnClickListener(view -> openSetTag(position, view));
        holder.titleText.setText(trainingList.get(position).getTitle());
        holder.pdfSizeText.setText(trainingList.get(position).getDetail());
        holder.uploadNameText.setText(trainingList.get(position).getUpload_user());
        holder.uploadDateText.setText(trainingList.get(position).getUpload_time());

        // Glide shows icon_image_loading while the icon loads and icon_image_error if loading
        // fails.
        Glide.with(context).load(trainingList.get(position).getIcon())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.itemTypeIcon);

        // Each branch sets the visibility of all four tag views because recycled rows keep old
        // states. For example, with 2 labels the first two views show names 0 and 1 and the third
        // view and the more view are hidden.
        if (EmptyUtils.isNotEmpty(trainingList.get(position).getLabel())) {
            int tagSize = trainingList.get(position).getLabel().size();
            if (tagSize == 1) {
                holder.tagOneText.setVisibility(View.VISIBLE);
                holder.tagTwoText.setVisibility(View.GONE);
                holder.tagThreeText.setVisibility(View.GONE);
                holder.tagMoreText.setVisibility(View.GONE);
                holder.tagOneText.setText(trainingList.get(position).getLabel().get(0).getName());
            } else if (tagSize == 2) {
                holder.tagOneText.setVisibility(View.VISIBLE);
                holder.tagTwoText.setVisibility(View.VISIBLE);
                holder.tagThreeText.setVisibility(View.GONE);
                holder.tagMoreText.setVisibility(View.GONE);
                holder.tagOneText.setText(trainingList.get(position).getLabel().get(0).getName());
                holder.tagTwoText.setText(trainingList.get(position).getLabel().get(1).getName());
            } else if (tagSize == 3) {
                holder.tagOneText.setVisibility(View.VISIBLE);
                holder.tagTwoText.setVisibility(View.VISIBLE);
                holder.tagThreeText.setVisibility(View.VISIBLE);
                holder.tagMoreText.setVisibility(View.GONE);
                holder.tagOneText.setText(trainingList.get(position).getLabel().get(0).getName());
                holder.tagTwoText.setText(trainingList.get(position).getLabel().get(1).getName());
                holder.tagThreeText.setText(trainingList.get(position).getLabel().get(2).getName());
            } else {
                // Covers every label count above 3: the first three names are shown, and the more
                // view opens a dialog with all names. For example, with 5 labels, names 0 to 2
                // show and the dialog lists all 5.
                holder.tagOneText.setVisibility(View.VISIBLE);
                holder.tagTwoText.setVisibility(View.VISIBLE);
                holder.tagThreeText.setVisibility(View.VISIBLE);
                holder.tagMoreText.setVisibility(View.VISIBLE);
                holder.tagOneText.setText(trainingList.get(position).getLabel().get(0).getName());
                holder.tagTwoText.setText(trainingList.get(position).getLabel().get(1).getName());
                holder.tagThreeText.setText(trainingList.get(position).getLabel().get(2).getName());
                // The more view gets a listener only here. The listener reads the record's full
                // label list when tapped, not when bound.
                holder.tagMoreText.setOnClickListener(view -> onLabelMoreClick(position, view));
            }
        } else {
            holder.tagOneText.setVisibility(View.GONE);
            holder.tagTwoText.setVisibility(View.GONE);
            holder.tagThreeText.setVisibility(View.GONE);
            holder.tagMoreText.setVisibility(View.GONE);
        }

        // A tap on the icon requests a preview of this record's file through the listener.
        holder.itemTypeIcon.setOnClickListener(view -> onPreviewClick(position, view));
    }

    /**
     * 点击预览
     */
    private void onPreviewClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onClickItem(view, trainingList.get(position).getFile_path());
        }
    }

    /**
     * 标签更多点击
     */
    private void onLabelMoreClick(int position, View view) {
        // Copies only the label names, in order, into a new list for the dialog.
        List<String> labelList = new ArrayList<>();
        for (ResponseClassMeetingTrainingBean.DataBean.ListBean.LabelBean label : trainingList.get(position).getLabel()) {
            labelList.add(label.getName());
        }
        showLabelsDialog(labelList);
    }

    /**
     * 去标签设置
     */
    private void openSetTag(int position, View view) {
        if (canEdit) {
            // Type 1 and the whole record go in as extras. Passing the record through putExtra
            // requires its type to be Serializable or Parcelable.
            Intent setTagIntent = new Intent(context, ClassMeetingTrainingSetTag.class);
            setTagIntent.putExtra("type", 1);
            setTagIntent.putExtra("select_tag", trainingList.get(position));
            context.startActivity(setTagIntent);
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 关联删除警告
     */
    private void showRelatedDeleteWarning(View view) {
        // Used for records already linked to a meeting. With delete rights, only an information
        // dialog appears and nothing is deleted; its confirm button just closes it.
        if (canDelete) {
            AlertDialogToConnect dialog = new AlertDialogToConnect(context,
                    "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
            dialog.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                @Override
                public void sureClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 关联警告
     */
    private void showRelatedWarning(View view) {
        // Same as the related delete warning, but gated by canEdit because it replaces the rename
        // action.
        if (canEdit) {
            AlertDialogToConnect dialog = new AlertDialogToConnect(context,
                    "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
            dialog.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {
                @Override
                public void sureClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 删除教案
     */
    private void onDeleteClick(int position, View view) {
        // Confirming hands the record id to the host activity's deleteTraining. The list is not
        // changed here, so the row stays until the host updates the list and notifies the adapter.
        if (canDelete) {
            AlertDialogToDelete dialog = new AlertDialogToDelete(context,
                    R.mipmap.depart_to_history,
                    "是否确认删除",
                    "取消",
                    "确认");
            dialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    dialog.dismiss();
                }

                @Override
                public void sureClick() {
                    ((ClassMeetingTraining) context).deleteTraining(trainingList.get(position).getId());
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 重命名教案
     */
    private void onRenameClick(int position, View view) {
        // The rename dialog is prefilled with the record's current title as its editable text.
        if (canEdit) {
            AlertDialogEditText dialog = new AlertDialogEditText(context,
                    "培训教案库名称",
                    "",
                    trainingList.get(position).getTitle() + "",
                    "取消",
                    "确认");
            dialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    dialog.dismiss();
                }

                @Override
                public void sureClick(String name) {
                    // Input is trimmed. A blank or whitespace-only name shows a toast and leaves
                    // the dialog open; otherwise the id and trimmed name go to editTraining and
                    // the dialog closes.
                    if (TextUtils.isEmpty(name.trim())) {
                        ((ClassMeetingTraining) context).showToast("请输入名称");
                        return;
                    }
                    ((ClassMeetingTraining) context).editTraining((trainingList.get(position).getId()), name.trim());
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 查看所有标签
     */
    private void showLabelsDialog(List<String> labelList) {
        AlertDialogMoreTag dialog = new AlertDialogMoreTag(context, labelList);
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
        dialog.show();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_meeting_training_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Receives the tapped icon view and the record's file path string.
     */
    public interface OnClickOfRVShowTrainingProgramListener {
        public void onClickItem(View view, String pdf_table_url);
    }

    public void setOnClickOfShowTrainingProgramListener(OnClickOfRVShowTrainingProgramListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; this adapter has no null check.
        return trainingList.size();
    }

}
