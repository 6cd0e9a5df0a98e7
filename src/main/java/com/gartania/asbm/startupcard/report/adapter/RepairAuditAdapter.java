/*
 * Renders a list of ResponseHiddenTroubleBean list items as audit cards inflated from
 * item_repair_audit. Each bind fills the card's text rows from the item and falls back to "无" when
 * a value is empty. It picks an audit status tag from getRisk_level() and shows the photo grid and
 * the signature image only when their source fields are non-empty. The photo grid gets a new
 * GridImageAdapter on every bind. Taps on that grid go to previewMedia, which opens a
 * PictureSelector preview over the same list the grid displays. The adapter reads listBeans
 * directly at bind time, so the hosting screen owns the list's contents.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;

import java.util.ArrayList;
import java.util.List;

public class RepairAuditAdapter extends RecyclerView.Adapter<RepairAuditAdapter.ViewHolder> {
    private Context context;
    private int layoutType;
    private OnClickListener clickListener;
    public boolean isExportMode;
    /**
     * Public and stored by reference from the constructor, not copied. Callers that add to or
     * replace it must notify the adapter, so that getItemCount and onBindViewHolder see the same
     * size.
     */
    public List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans;

    /**
     * Callback contract supplied through the constructor or setOnClickListener. The second of
     * these replaces whatever listener was held before.
     */
    public interface OnClickListener {
        /**
         * 删除监听
         */
        void onDeleteClick(String id, String hidden_source);

        /**
         * 数据导出监听
         */
        void onDataExportClick(String reporting_department, String report_reporter_name, ResponseHiddenTroubleBean.DataBean.ListBean.CheckBean checkBean);

        /**
         * 条目点击监听
         */
        void onItemClick(int position);

    }

    public RepairAuditAdapter(Context context, int layoutType, boolean isExportMode, List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.layoutType = layoutType;
        this.isExportMode = isExportMode;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives
        // without onBindViewHolder ever indexing into null.
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Only swaps the stored listener. Rows already bound are not rebound.
     */
    public void setOnClickListener(RepairAuditAdapter.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * Holders are recycled, so every field that can change must be set on every bind. The title
     * is only set when present, so a recycled row can keep a previous row's title.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(listBeans.get(position).getCard_name())) {
            //标题
            holder.tvName.setText(listBeans.get(position).getCard_name());
        }

        // Each text row below follows the same rule: it shows the source string when non-empty,
        // otherwise "无". Every bind therefore overwrites the text a recycled holder showed before.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())){
            //检修人员
            holder.tvPeopleName.setText(listBeans.get(position).getDevice_name());
        }else {
            holder.tvPeopleName.setText("无");
        }


        // Visibility is reset to VISIBLE first so that a row hidden by the default branch below
        // becomes visible again when reused. When getRisk_level() is empty, the tag is hidden.
        holder.tvAuditStatus.setVisibility(View.VISIBLE);
        //审核状态标签
        if (!TextUtils.isEmpty(listBeans.get(position).getRisk_level())){
            // The outer isEmpty check is what keeps a null from reaching this String switch, which
            // would throw. For example, "1" shows 通过, "2" shows 不通过, and a value such as "3" takes
            // the default branch and hides the tag.
            switch (listBeans.get(position).getRisk_level()) {
                case "1":
                    holder.tvAuditStatus.setText("通过");
                    break;
                case "2":
                    holder.tvAuditStatus.setText("不通过");
                    break;
                default:
                    holder.tvAuditStatus.setVisibility(View.GONE);
                    break;
            }
        }else {
            holder.tvAuditStatus.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())){
            //隶属部门
            holder.tvAscriptionDepartment.setText(listBeans.get(position).getDevice_name());
        }else {
            holder.tvAscriptionDepartment.setText("无");
        }

        if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())){
            //审核时间
            holder.tvAuditTime.setText(listBeans.get(position).getDevice_name());
        }else {
            holder.tvAuditTime.setText("无");
        }

        if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())){
            //审核意见
            holder.tvAuditOpinion.setText(listBeans.get(position).getDevice_name());
        }else {
            holder.tvAuditOpinion.setText("无");
        }

        if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())){
            holder.tvAuditOpinion.setText(listBeans.get(position).getDevice_name());
        }else {
            holder.tvAuditOpinion.setText("无");
        }


        //检修照片
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getRisk_point_name())){
            holder.tvPhoto.setVisibility(View.VISIBLE);
            holder.rvPhoto.setVisibility(View.VISIBLE);
            // One list instance is shared by the grid adapter and the click lambda. Preview
            // positions therefore match the positions shown in the grid.
            ArrayList<LocalMedia> selectListAdd = new ArrayList<>();
            // Three columns, vertical, not reversed. This is reassigned on every bind, so a reused
            // holder keeps a consistent grid.
            holder.rvPhoto.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            // A recycled holder already carries the decoration from its last bind. Removing it
            // first stops decorations from stacking up and widening the gaps on each reuse.
            if (holder.rvPhoto.getItemDecorationCount() > 0) {
                holder.rvPhoto.removeItemDecorationAt(0);
            }
            // Both spacing arguments are 10dp converted to pixels for the current screen density,
            // and the last argument is 0.
            holder.rvPhoto.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            // A fresh adapter per bind means the click listener below captures this row's list and
            // never a previous row's.
            final GridImageAdapter gridAdapterAdd = new GridImageAdapter(context, null);
            gridAdapterAdd.setList(selectListAdd);
            // position1 is the tapped cell's index inside the photo grid, not the outer row
            // position.
            gridAdapterAdd.setOnItemClickListener((position1, v) -> previewMedia(selectListAdd,gridAdapterAdd, position1, v));
            gridAdapterAdd.isEdit(false);
            gridAdapterAdd.isShowDelete(false);

            holder.rvPhoto.setAdapter(gridAdapterAdd);
        }else {
            holder.tvPhoto.setVisibility(View.GONE);
            holder.rvPhoto.setVisibility(View.GONE);
        }


        //签名
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())){
            holder.tvSignDes.setVisibility(View.VISIBLE);
            holder.ivSign.setVisibility(View.VISIBLE);

            // The two apply calls merge into one set of options: a loading placeholder while the
            // request runs and an error drawable if it fails.
            Glide.with(context)
                .load(listBeans.get(position).getRisk_point_name())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.ivSign);
        }else {
            holder.tvSignDes.setVisibility(View.GONE);
            holder.ivSign.setVisibility(View.GONE);
        }


    }

    /**
     * 媒体文件预览
     */
    private void previewMedia(ArrayList<LocalMedia> selectList, GridImageAdapter gridImageAdapter, int position, View v) {
        // An empty list returns without doing anything, which keeps selectList.get(position) from
        // going out of range.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            // PictureMimeType.getMimeType turns the media's MIME string into an integer code that
            // the switch below tests.
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            // 图片、视频、音频可预览
            switch (mimeType) {
                // Codes 1, 2 and 3 fall through to one shared preview call. Any other code matches
                // no case, and the tap is ignored.
                case 1:
                case 2:
                case 3:
                    // Preview starts at the tapped index over a new ArrayList built from the grid
                    // adapter's current list. Changes made to that copy do not reach the adapter's
                    // list.
                    PictureSelector.create(context).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position, false, new ArrayList<>(gridImageAdapter.getList()));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // but leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_repair_audit, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks each child view up by id once when the holder is created, so binds reuse the cached
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public LinearLayout llPeopleName;
        public TextView tvPeopleName;
        public TextView tvAuditStatus;
        public LinearLayout llAscriptionDepartment;
        public TextView tvAscriptionDepartment;
        public LinearLayout llAuditTime;
        public TextView tvAuditTime;
        public LinearLayout llAuditOpinion;
        public TextView tvAuditOpinion;
        public TextView tvPhoto;
        public RecyclerView rvPhoto;
        public TextView tvSignDes;
        public ImageView ivSign;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llPeopleName = (LinearLayout) itemView.findViewById(R.id.ll_people_name);
            tvPeopleName = (TextView) itemView.findViewById(R.id.tv_people_name);
            tvAuditStatus = (TextView) itemView.findViewById(R.id.tv_audit_status);
            llAscriptionDepartment = (LinearLayout) itemView.findViewById(R.id.ll_ascription_department);
            tvAscriptionDepartment = (TextView) itemView.findViewById(R.id.tv_ascription_department);
            llAuditTime = (LinearLayout) itemView.findViewById(R.id.ll_audit_time);
            tvAuditTime = (TextView) itemView.findViewById(R.id.tv_audit_time);
            llAuditOpinion = (LinearLayout) itemView.findViewById(R.id.ll_audit_opinion);
            tvAuditOpinion = (TextView) itemView.findViewById(R.id.tv_audit_opinion);
            tvPhoto = (TextView) itemView.findViewById(R.id.tv_photo);
            rvPhoto = (RecyclerView) itemView.findViewById(R.id.rv_photo);
            tvSignDes = (TextView) itemView.findViewById(R.id.tv_sign_des);
            ivSign = (ImageView) itemView.findViewById(R.id.iv_sign);
        }
    }
}
