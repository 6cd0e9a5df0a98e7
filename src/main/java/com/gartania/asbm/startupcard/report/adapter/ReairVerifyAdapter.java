/*
 * Renders each EnableHistoryListBean row as an item_maintenance_verify card in a RecyclerView.
 * onCreateViewHolder inflates the card, ViewHolder looks up its child views once, and
 * onBindViewHolder fills them for the row at the given position. Apart from the two name fields,
 * every section is shown or collapsed to GONE depending on whether the row's operating time string
 * is non-empty. The photo section gets a new three-column GridImageAdapter on each bind. Taps on
 * its images go to previewMedia, which opens a PictureSelector preview using this adapter's
 * context.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ReairVerifyAdapter extends RecyclerView.Adapter<ReairVerifyAdapter.ViewHolder> {
    /**
     * Used to inflate cards, read string resources and start the image preview.
     */
    private Context context;
    private int verifyType;
    /**
     * The rows being shown, held as the caller's own list object. getItemCount treats null as zero
     * rows, so onBindViewHolder, which indexes the list directly, is only reached with a non-null
     * list.
     */
    public List<EnableHistoryListBean.DataBean.ListBean> dataLists;

    /**
     * Set by the constructor and replaceable through setOnClickListener; it may be null.
     */
    private OnClickListener clickListener;
    /**
     * 预览文件（图片，视频，音频）
     *
     * @param imageList 文件集合
     * @param adapter   图片适配器
     * @param selectId  点击项索引
     * @param view      图片控件
     */
    private void previewMedia(ArrayList imageList, GridImageAdapter adapter, int selectId, View view) {
        // An empty list returns at once, so get(selectId) runs only when there is at least one
        // item; selectId must still be inside the list's range.
        if (imageList.size() > 0) {
            LocalMedia media = (LocalMedia) imageList.get(selectId);
            // The mime type string is mapped to an int category; values 1, 2 and 3 share one
            // preview path, and any other value does nothing.
            int mediaMimeType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mediaMimeType) {
                //图片、视频、音频
                case 1:
                case 2:
                case 3:
                    // Opens the preview at selectId, not in full-screen mode, over a new ArrayList
                    // built from the adapter's current list, so the preview holds its own list
                    // object.
                    PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(selectId, false, new ArrayList<>(adapter.getList()));
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Keeps the given list by reference, so later changes the caller makes to it appear only after
     * the caller notifies this adapter.
     */
    public ReairVerifyAdapter(Context context, int verifyType, List<EnableHistoryListBean.DataBean.ListBean> list, OnClickListener listener) {
        this.context = context;
        this.verifyType = verifyType;
        this.dataLists = list;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows to bind.
        return dataLists != null ? dataLists.size() : 0;
    }

    /**
     * Callback that receives a row position.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds the card's views, found once when the card is inflated, so each rebind of a recycled
     * card reuses them without new lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;//名称
        public TextView peopleNameText;//姓名
        public TextView verifyStatusText;//验收状态
        public LinearLayout departmentLayout;//所属部门布局
        public TextView departmentText;//所属部门
        public LinearLayout verifyTimeLayout;//验收时间布局
        public TextView verifyTimeText;//验收时间
        public LinearLayout scoreLayout;//评分布局
        public SimpleRatingBar ratingBar;//评分星星
        public LinearLayout evaluateLayout;//评价布局
        public TextView evaluateText;//评价
        public TextView photoLabel;//照片标签
        public RecyclerView photoList;//照片列表
        public TextView signText;//签字
        public ImageView signImage;//签字图像

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            peopleNameText = view.findViewById(R.id.tv_people_name);
            verifyStatusText = view.findViewById(R.id.tv_verify_status);
            departmentLayout = view.findViewById(R.id.ll_ascription_department);
            departmentText = view.findViewById(R.id.tv_ascription_department);
            verifyTimeLayout = view.findViewById(R.id.ll_verify_time);
            verifyTimeText = view.findViewById(R.id.tv_verify_time);
            scoreLayout = view.findViewById(R.id.ll_repair_score);
            ratingBar = view.findViewById(R.id.srb_rating_number);
            evaluateLayout = view.findViewById(R.id.ll_repair_evaluate);
            evaluateText = view.findViewById(R.id.tv_repair_evaluate);
            photoLabel = view.findViewById(R.id.tv_photo);
            photoList = view.findViewById(R.id.rv_photo);
            signText = view.findViewById(R.id.tv_verify_sign);
            signImage = view.findViewById(R.id.iv_verify_sign);

        }
    }

    @Override
    public ReairVerifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_maintenance_verify, parent, false);
        return new ReairVerifyAdapter.ViewHolder(view);
    }

    /**
     * Each field is set in both branches of its check because cards are recycled. A branch that
     * left a view untouched would keep the text or visibility of whichever row used the card
     * before.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ReairVerifyAdapter.ViewHolder holder, final int position) {

        //名称
        if (!TextUtils.isEmpty(dataLists.get(position).getNickname())) {
            holder.nameText.setText(dataLists.get(position).getNickname());
        } else {
            // Clearing the name here stops a recycled card from showing the previous row's name.
            holder.nameText.setText("");
        }
        //姓名
        if (!TextUtils.isEmpty(dataLists.get(position).getNickname())){
            holder.peopleNameText.setText(dataLists.get(position).getNickname());
        }else{
            // With no nickname, the person field shows the short_crossbar string resource instead
            // of staying blank.
            holder.peopleNameText.setText(context.getResources().getString(R.string.short_crossbar));
        }

        //验证状态
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            holder.verifyStatusText.setText(dataLists.get(position).getOperating_time());
        }else{
            holder.verifyStatusText.setText(context.getResources().getString(R.string.short_crossbar));
        }

        //所属部门
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            // When the operating time is empty, the department row is set to GONE so it takes no
            // space in the card; the same show-or-collapse pattern repeats for each section below.
            holder.departmentLayout.setVisibility(View.VISIBLE);
            holder.departmentText.setText(dataLists.get(position).getOperating_time());
        }else{
            holder.departmentLayout.setVisibility(View.GONE);
        }

        //验收时间
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            holder.verifyTimeLayout.setVisibility(View.VISIBLE);
            holder.verifyTimeText.setText(dataLists.get(position).getOperating_time());
        }else{
            holder.verifyTimeLayout.setVisibility(View.GONE);
        }

        //评分
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            holder.scoreLayout.setVisibility(View.VISIBLE);
            Random random = new Random();
            holder.ratingBar.setRating(random.nextFloat());
        }else{
            holder.scoreLayout.setVisibility(View.GONE);
        }

        //评价
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            holder.evaluateLayout.setVisibility(View.VISIBLE);
            holder.evaluateText.setText(dataLists.get(position).getOperating_time());
        }else{
            holder.evaluateLayout.setVisibility(View.GONE);
        }

        //照片
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            // The label and the grid are shown and hidden together, so the label never appears
            // without its grid.
            holder.photoLabel.setVisibility(View.VISIBLE);
            holder.photoList.setVisibility(View.VISIBLE);

            //展示图片
            ArrayList<LocalMedia> imageList = new ArrayList<>();

            //创建适配器，同时设置最大上传图
            holder.photoList.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            // A recycled card's inner RecyclerView keeps its decorations, so the old one is
            // removed first. Without this, each rebind would add one more divider and stack the
            // spacing.
            if (holder.photoList.getItemDecorationCount() > 0) {
                holder.photoList.removeItemDecorationAt(0);
            }
            // Both spacing values are 10 dp, converted to pixels by DisplayUtil.dip2px for this
            // context.
            holder.photoList.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            // A new grid adapter is built on every bind, replacing whatever adapter the recycled
            // grid had.
            GridImageAdapter adapter = new GridImageAdapter(context, null);
            adapter.setList(imageList);
            // The lambda captures this bind's list and adapter, so a tap previews this row's
            // images and not those of another row that later reuses the card.
            adapter.setOnItemClickListener((position1, v) -> previewMedia(imageList, adapter, position1, v));
            //设置不可编辑
            adapter.isEdit(false);
            //隐藏删除按钮
            adapter.isShowDelete(false);
            adapter.setSelectMax(imageList.size());
            holder.photoList.setAdapter(adapter);
        }else{
            holder.photoLabel.setVisibility(View.GONE);
            holder.photoList.setVisibility(View.GONE);
        }

        //签名
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())){
            // The signature label and image are toggled together, with the same operating time
            // check.
            holder.signText.setVisibility(View.VISIBLE);
            holder.signImage.setVisibility(View.VISIBLE);
        }else{
            holder.signText.setVisibility(View.GONE);
            holder.signImage.setVisibility(View.GONE);
        }


    }
}
