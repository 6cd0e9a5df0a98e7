/*
 * Binds a list of certificate beans to RecyclerView rows, each an expandable form with start, end
 * and review dates, certificate type and number fields, and a photo grid of up to three images,
 * with an optional header view first and an optional footer "add" view last. Text typed into the
 * two EditTexts is written straight back into the beans through ItemTextWatch. Date taps, photo
 * adds, row deletes and footer taps go to IonSlidingViewClickListener with the row position, and
 * the caller updates the list and the adapter. The expand state is stored in each bean, so
 * rebinding restores whether a row is open or closed.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 添加人员资格证信息 适配器
 */
public class AddCertificateForPeopleAdapter extends RecyclerView.Adapter<AddCertificateForPeopleAdapter.ListHolder> {
    private Context context;
    /**
     * Shared with the caller: the constructor stores the caller's list as is, and removeItem, the
     * text watchers and the photo delete handler change it in place.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> beanList;
    private View headerView;
    private View footerView;
    /**
     * View type codes returned by getItemViewType; every row is TYPE_NORMAL when neither a header
     * nor a footer is set.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_FOOTER = 1;
    public final static int TYPE_NORMAL = 2;

    /**
     * May be null, so every handler checks it before calling; the footer tap is wired only when a
     * listener exists at bind time.
     */
    private IonSlidingViewClickListener clickListener;

    public AddCertificateForPeopleAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> beanList, IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    //点击事件
    public interface IonSlidingViewClickListener {
        void onCertificateDeadline(int type, int position);
        void onAddPhoto(int position,List<String> picturePaths, ArrayList<LocalMedia> pictures);
        void onAddItem();
        void onDelete(int position);
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // The header and the footer each add one slot to the bean count: 4 beans with both set
        // give 6, and a null list with only a footer gives 1.
        if (headerView == null && footerView == null) {
            return beanList != null ? beanList.size() : 0;
        } else if (headerView == null && footerView != null) {
            return beanList != null ? beanList.size() + 1 : 1;
        } else if (headerView != null && footerView == null) {
            return beanList != null ? beanList.size() + 1 : 1;
        } else {
            return beanList != null ? beanList.size() + 2 : 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        // The header, when set, always occupies slot 0.
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        // The footer takes the last slot: with 3 beans and a footer the count is 4, so position 3
        // is the footer.
        if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    //删除选中的项
    public void removeItem(int position) {
        // The range count is computed after the removal: removing index 1 from 5 beans leaves 4,
        // so rows 1 to 3 (three rows) are rebound.
        beanList.remove(position);
        notifyItemRemoved(position);//动画效果删除该项
        notifyItemRangeChanged(position, beanList.size() - position);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // getItemCount already includes the new footer at this point, so its last index is the
        // footer's slot: 2 beans give a count of 3 and an insert at 2.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setOnClickListener(IonSlidingViewClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Stores the bound position in the bean, so the bean carries its current row index.
            beanList.get(position).setAddPosition(position);

            //起始日期
            if (!TextUtils.isEmpty(beanList.get(position).getValidity_date_start())) {
                holder.startTimeView.setText(beanList.get(position).getValidity_date_start());
            } else {
                holder.startTimeView.setText("");
            }

            //截止日期
            if (!TextUtils.isEmpty(beanList.get(position).getValidity_date_end())) {
                holder.endTimeView.setText(beanList.get(position).getValidity_date_end());
            } else {
                holder.endTimeView.setText("");
            }

            //特种作业证件类别
            if (holder.certificateTypeEdit.getTag() instanceof TextWatcher) {
                holder.certificateTypeEdit.removeTextChangedListener((TextWatcher) holder.certificateTypeEdit.getTag());
            }
            ItemTextWatch typeTextWatch = new ItemTextWatch(0, position);
            holder.certificateTypeEdit.addTextChangedListener(typeTextWatch);
            holder.certificateTypeEdit.setTag(typeTextWatch);
            if (!TextUtils.isEmpty(beanList.get(position).getCertificate_type())) {
                holder.certificateTypeEdit.setText(beanList.get(position).getCertificate_type());
            } else {
                holder.certificateTypeEdit.setText("");
            }

            //证件编号
            if (holder.certificateNumEdit.getTag() instanceof TextWatcher) {
                holder.certificateNumEdit.removeTextChangedListener((TextWatcher) holder.certificateNumEdit.getTag());
            }
            ItemTextWatch numTextWatch = new ItemTextWatch(1, position);
            holder.certificateNumEdit.addTextChangedListener(numTextWatch);
            holder.certificateNumEdit.setTag(numTextWatch);
            if (!TextUtils.isEmpty(beanList.get(position).getCertificate_number())) {
                holder.certificateNumEdit.setText(beanList.get(position).getCertificate_number());
            } else {
                holder.certificateNumEdit.setText("");
            }

            //复审日期
            if (!TextUtils.isEmpty(beanList.get(position).getReview_date())) {
                holder.reviewDateView.setText(beanList.get(position).getReview_date());
            } else {
                holder.reviewDateView.setText("");
            }

            //是否展开判断
            if (beanList.get(position).isExpand()) {
                holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_up);
                holder.expandDownLayout.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_down);
                holder.expandDownLayout.setVisibility(View.GONE);
            }

            // The lambdas capture the bound position; removeItem rebinds the rows below the
            // removed one so they take their new positions.
            holder.expandLayout.setOnClickListener((view) -> {
                toggleExpand(position,view);
            });

            // 通过图片路径构建 List<LocalMedia>
            ArrayList<LocalMedia> pictures = new ArrayList<>();
            List<String> picturePaths = new ArrayList<>();
            if (!TextUtils.isEmpty(beanList.get(position).getCertificate_pic1())){
                LocalMedia pic1 = new LocalMedia();
                pic1.setPath(beanList.get(position).getCertificate_pic1());
                pictures.add(pic1);
                picturePaths.add(beanList.get(position).getCertificate_pic1());
            }

            if (!TextUtils.isEmpty(beanList.get(position).getCertificate_pic2())){
                LocalMedia pic2 = new LocalMedia();
                pic2.setPath(beanList.get(position).getCertificate_pic2());
                pictures.add(pic2);
                picturePaths.add(beanList.get(position).getCertificate_pic2());
            }

            if (!TextUtils.isEmpty(beanList.get(position).getCertificate_pic3())){
                LocalMedia pic3 = new LocalMedia();
                pic3.setPath(beanList.get(position).getCertificate_pic3());
                pictures.add(pic3);
                picturePaths.add(beanList.get(position).getCertificate_pic3());
            }

            // The 3-column grid matches the select limit of 3, so three photos fill one row.
            holder.picRecyclerView.setLayoutManager( new GridLayoutManager(context,3, RecyclerView.VERTICAL, false));
            // Recycled holders keep their old decoration; removing it first keeps the spacing from
            // adding up on every bind.
            if (holder.picRecyclerView.getItemDecorationCount() > 0) {
                holder.picRecyclerView.removeItemDecorationAt(0);
            }
            holder.picRecyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            // A new inner adapter is built on every bind, so its callbacks use the lists and the
            // position from this bind.
            GridImageAdapter adapter = new GridImageAdapter(context, null);
            adapter.setList(pictures);
            adapter.setSelectMax(3);
            holder.picRecyclerView.setAdapter(adapter);
            adapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    if (clickListener!=null){
                        // Passes the lists built at bind time, so the listener sees the photos as
                        // they were when the row was last bound.
                        clickListener.onAddPhoto(position,picturePaths,pictures);
                    }
                }
                @Override
                public void onDelPicClick(int position1) {
                    // The deleted index skips the empty slots before it: with pic1 empty,
                    // index 0 clears pic2.
                    int slot = position1;
                    if (TextUtils.isEmpty(beanList.get(position).getCertificate_pic1())) {
                        slot++;
                    }
                    // Second skip step. With pic1 set, pic2 empty and pic3 set, index 1 stays slot
                    // 1 after the first check, then becomes slot 2 and clears pic3.
                    if (slot >= 1 && TextUtils.isEmpty(beanList.get(position).getCertificate_pic2())) {
                        slot++;
                    }
                    if (slot==0){
                        beanList.get(position).setCertificate_pic1("");
                    }else if (slot==1){
                        beanList.get(position).setCertificate_pic2("");
                    }else if (slot==2){
                        beanList.get(position).setCertificate_pic3("");
                    }
                    // 判断列表是否为空，并且索引是否在合法范围内
                    if (!picturePaths.isEmpty() && picturePaths.size() > position1) {
                        // 删除指定位置的元素
                        picturePaths.remove(position1);
                    }
                    // Only the inner grid is refreshed; the bean change shows in the outer row at
                    // its next bind.
                    adapter.notifyDataSetChanged();
                }
            });
            // A tap on a thumbnail opens a full preview starting at the tapped image.
            adapter.setOnItemClickListener((position2, view) -> {
                previewPictures(pictures,position2,view);
            });

            holder.startTimeView.setOnClickListener(view -> {
                onStartDateClick(position,view);
            });

            holder.endTimeView.setOnClickListener(view -> {
                onEndDateClick(position,view);
            });

            holder.reviewDateLayout.setOnClickListener(view -> {
                onReviewDateClick(position,view);
            });

            holder.deleteView.setOnClickListener(view -> {
                onDeleteClick(position,view);
            });

        } else if (getItemViewType(position) == TYPE_HEADER) {
            // The header view is supplied ready-made by the caller, so there is nothing to bind.
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer's add tap is wired only when a listener is present at bind time.
            if (clickListener != null) {
                holder.footerAddLayout.setOnClickListener(view -> {
                    onAddClick(view);
                });
            }
        }
    }

    //点击添加
    private void onAddClick(View view) {
        // Has no null check of its own; its only caller is the footer click, which is wired only
        // when a listener existed.
        clickListener.onAddItem();
    }

    //点击删除
    private void onDeleteClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    //复审日期
    private void onReviewDateClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onCertificateDeadline(2,position);
        }
    }

    //截止日期
    private void onEndDateClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onCertificateDeadline(1,position);
        }
    }

    //起始日期
    private void onStartDateClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onCertificateDeadline(0,position);
        }
    }

    private void toggleExpand(int position,View view) {
        // notifyDataSetChanged rebinds every row, so this row's icon and lower section visibility
        // follow the new flag.
        beanList.get(position).setExpand(!beanList.get(position).isExpand());
        notifyDataSetChanged();
    }

    /**
     * Opens the PictureSelector preview of the whole list at the tapped index, using the Glide
     * engine; an empty list does nothing. The context is cast to Activity, so the adapter must be
     * built with an Activity context for this to work.
     */
    private void previewPictures(ArrayList list, int position, View view) {
        if (list.size() > 0) {
            LocalMedia media = (LocalMedia) list.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create((Activity) context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, list);
        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header and footer holders wrap the views the caller passed in, not an inflated layout,
        // so each of these views is used for a single holder.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        } else if (footerView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(footerView);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View root = inflater.inflate(R.layout.item_add_certificate_for_people_item, viewGroup, false);
            return new ListHolder(root);
        }
    }

    /**
     * The constructor compares itemView with headerView and footerView to choose which child views
     * to look up. A header looks up none and a footer only the add layout. Fields that are not
     * looked up stay null, so only TYPE_NORMAL rows may touch the form fields.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout footerAddLayout;

        public LinearLayout expandLayout;
        public LinearLayout expandDownLayout;
        public TextView deleteView;
        public ImageView expandIcon;
        public TextView startTimeView;
        public TextView endTimeView;
        public EditText certificateTypeEdit;
        public EditText certificateNumEdit;
        public LinearLayout reviewDateLayout;
        public TextView reviewDateView;
        public RecyclerView picRecyclerView;

        public ListHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                footerAddLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }

            expandLayout = itemView.findViewById(R.id.ll_expand);
            expandDownLayout = itemView.findViewById(R.id.ll_expand_down);
            deleteView = itemView.findViewById(R.id.tv_group_delete);
            expandIcon = itemView.findViewById(R.id.tv_group_is_expand);
            startTimeView = itemView.findViewById(R.id.tv_start_time);
            endTimeView = itemView.findViewById(R.id.tv_end_time);
            certificateTypeEdit = itemView.findViewById(R.id.et_certificate_type);
            certificateNumEdit = itemView.findViewById(R.id.et_certificate_num);
            reviewDateLayout = itemView.findViewById(R.id.ll_review_date);
            reviewDateView = itemView.findViewById(R.id.tv_review_date);
            picRecyclerView = itemView.findViewById(R.id.rv_pic);
        }
    }

    /**
     * Copies an EditText's trimmed text into the bean at a fixed position. Field type 0 writes the
     * certificate type, 1 the certificate number and 2 the issuing organization.
     */
    public class ItemTextWatch implements TextWatcher {
        private int fieldType;
        private int position;

        public ItemTextWatch(int fieldType, int position) {
            this.fieldType = fieldType;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Ignores a position at or past the list size, so a watcher left over after the list
            // shrinks writes nothing.
            if (beanList!=null&&beanList.size() > 0 && beanList.size() > position) {
                switch (fieldType) {
                    case 0:
                        beanList.get(position).setCertificate_type(s.toString().trim());
                        break;
                    case 1:
                        beanList.get(position).setCertificate_number(s.toString().trim());
                        break;
                    case 2:
                        beanList.get(position).setIssuing_organization(s.toString().trim());
                        break;
                }
            }

        }

    }

}
