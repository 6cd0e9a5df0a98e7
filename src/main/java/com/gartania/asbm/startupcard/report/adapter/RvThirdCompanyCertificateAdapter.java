/*
 * A RecyclerView adapter that shows a list of certificate beans as cards that open and close, with
 * an optional header row first and an optional footer row last. The header and footer shift every
 * adapter position, so beanIndex turns a holder's position back into a beanList index.
 * onBindViewHolder fills each card from its bean, builds a read-only three-column photo grid, and
 * wires clicks. Date, delete, add-photo and footer add-item clicks go to
 * IonSlidingViewClickListener with bean indices. Expanding a card and clearing a photo change the
 * shared beans in place.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 第三方单位人员证书列表适配器
 */
public class RvThirdCompanyCertificateAdapter extends RecyclerView.Adapter<RvThirdCompanyCertificateAdapter.ListHolder> {

    /**
     * Used for the photo grid's layout manager and dp conversion, and cast to Activity when
     * opening the photo preview, so previews need an Activity context.
     */
    private Context context;
    /**
     * Chooses the text size in onBindViewHolder: 14sp when true, 16sp otherwise.
     */
    private boolean isDetail;
    /**
     * This list is shared with the caller and changed in place: binding writes addPosition and
     * toggling writes expand, clearing a photo blanks a pic field, and removeItem removes entries.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> beanList;
    /**
     * May be null; the date, delete and add-photo paths check it before each callback.
     */
    private RvThirdCompanyCertificateAdapter.IonSlidingViewClickListener clickListener;

    /**
     * When set, the header takes adapter position 0 and every bean moves down by one.
     */
    private View headerView; // 头部View
    /**
     * When set, the footer takes the last adapter position, after all beans.
     */
    private View footerView; // 尾部View
    /**
     * View types come back from getItemViewType and are matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0; //头部View的类型
    public static final int TYPE_FOOTER = 1;//尾部View的类型
    public static final int TYPE_NORMAL = 2; //普通布局的类型

    public RvThirdCompanyCertificateAdapter(Context context, boolean isDetail, List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> beanList, RvThirdCompanyCertificateAdapter.IonSlidingViewClickListener listener) {
        super();
        this.context = context;
        this.isDetail = isDetail;
        this.beanList = beanList;
        this.clickListener = listener;
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Counts beans plus one for each extra view that is set, with a null list counted as zero; for
     * example, 3 beans with both a header and a footer give 5.
     */
    @Override
    public int getItemCount() {
        if (headerView == null && footerView == null) {
            return beanList != null ? beanList.size() : 0;
        } else if (headerView == null && footerView != null) {
            return (beanList != null ? beanList.size() : 0) + 1;
        } else if (headerView != null && footerView == null) {
            return (beanList != null ? beanList.size() : 0) + 1;
        } else {
            return (beanList != null ? beanList.size() : 0) + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header or footer, every position is a bean row and the position checks below
        // are skipped.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        // With a header, a footer and 3 beans, the count is 5: position 0 is the header, 4 is the
        // footer, and 1 to 3 are bean rows.
        if (position == 0 && headerView != null) {
            //头部View
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && footerView != null) {
            //底部View
            return TYPE_FOOTER;
        } else {
            //普通布局
            return TYPE_NORMAL;
        }
    }

    /**
     * Removes the bean and notifies its adapter position, one past the index when a header is set.
     */
    public void removeItem(int position) {
        // The argument is a beanList index; with a header, index 2 is reported as adapter position
        // 3 so the right row animates out.
        beanList.remove(position);
        notifyItemRemoved(headerView != null ? position + 1 : position);
    }

    public void setFooterView(View itemView) {
        this.footerView = itemView;
        // 提示底部View插入到了最后一行
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View itemView) {
        this.headerView = itemView;
        // 提示头部View插入到了第一行
        notifyItemInserted(0);
    }

    public void setOnClickListener(RvThirdCompanyCertificateAdapter.IonSlidingViewClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RvThirdCompanyCertificateAdapter.ListHolder holder, @SuppressLint("RecyclerView") int position) {
        // Header rows get nothing bound; footer rows only get the add-item click, and only when a
        // listener exists at bind time.
        int itemViewType = getItemViewType(position);
        if (itemViewType != TYPE_NORMAL) {
            if (itemViewType == TYPE_FOOTER) {
                if (null != clickListener) {
                    // 绑定监听
                    holder.footerAddItem.setOnClickListener(v -> onAddItemClick(v));
                }
            }
            return;
        }

        // With a header, adapter position 0 is the header, so for normal rows the beanList index
        // is the position less one.
        final int index = beanIndex(position);
        // Writes the bean's current list index into the bean itself at each bind, so the value
        // follows the row's present place after removals.
        beanList.get(index).setAddPosition(index);

        // 设置字体大小
        if (isDetail) {
            // Both branches set every label, because recycled holders keep the sizes set by their
            // last bind.
            holder.deleteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.startTimeDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.startTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.endTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.certTypeDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.certTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.certNumDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.certNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.reviewDateDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.reviewDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.certPhotoDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            holder.deleteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.startTimeDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.startTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.endTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.certTypeDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.certTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.certNumDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.certNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.reviewDateDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.reviewDateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.certPhotoDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        // For a start A and an end B the text is "A - B"; with only B it is " - B"; with only A it
        // is "A"; with neither it is cleared, so a recycled view shows no old value.
        if (!TextUtils.isEmpty(beanList.get(index).getValidity_date_start())) {
            if (!TextUtils.isEmpty(beanList.get(index).getValidity_date_end())) {
                holder.startTimeText.setText(beanList.get(index).getValidity_date_start() + " - " + beanList.get(index).getValidity_date_end());
            } else {
                holder.startTimeText.setText(beanList.get(index).getValidity_date_start());
            }
        } else {
            if (!TextUtils.isEmpty(beanList.get(index).getValidity_date_end())) {
                holder.startTimeText.setText(" - " + beanList.get(index).getValidity_date_end());
            } else {
                holder.startTimeText.setText("");
            }
        }

        // Empty fields are set to "" on purpose, so a recycled holder never keeps the last row's
        // type, number or review date.
        if (!TextUtils.isEmpty(beanList.get(index).getCertificate_type())) {
            holder.certTypeText.setText(beanList.get(index).getCertificate_type());
        } else {
            holder.certTypeText.setText("");
        }

        if (!TextUtils.isEmpty(beanList.get(index).getCertificate_number())) {
            holder.certNumText.setText(beanList.get(index).getCertificate_number());
        } else {
            holder.certNumText.setText("");
        }

        if (!TextUtils.isEmpty(beanList.get(index).getReview_date())) {
            holder.reviewDateText.setText(beanList.get(index).getReview_date());
        } else {
            holder.reviewDateText.setText("");
        }

        // The bean's expand flag decides the arrow icon and whether the detail section is shown;
        // toggleExpand flips the flag and rebinds.
        if (beanList.get(index).isExpand()) {
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_up);
            holder.expandDownLayout.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_down);
            holder.expandDownLayout.setVisibility(View.GONE);
        }

        // The listeners read the holder's current position at click time, so rows shifted by
        // removeItem act on their current index.
        holder.expandLayout.setOnClickListener(v -> {
            // beanIndex passes NO_POSITION through unchanged, so a click that lands during a
            // layout change is ignored.
            int current = beanIndex(holder.getAdapterPosition());
            if (current != RecyclerView.NO_POSITION) toggleExpand(current, v);
        });

        // 初始化证书照片控件
        ArrayList<LocalMedia> selectPictureList = new ArrayList<>();
        List<String> selectPicturePathList = new ArrayList<>();
        // Up to three photos are gathered in pic1, pic2, pic3 order, skipping empty ones, and the
        // media list and path list are kept in step.
        if (!TextUtils.isEmpty(beanList.get(index).getCertificate_pic1())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(beanList.get(index).getCertificate_pic1());
            selectPictureList.add(localMedia);
            selectPicturePathList.add(beanList.get(index).getCertificate_pic1());
        }

        if (!TextUtils.isEmpty(beanList.get(index).getCertificate_pic2())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(beanList.get(index).getCertificate_pic2());
            selectPictureList.add(localMedia);
            selectPicturePathList.add(beanList.get(index).getCertificate_pic2());
        }

        if (!TextUtils.isEmpty(beanList.get(index).getCertificate_pic3())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(beanList.get(index).getCertificate_pic3());
            selectPictureList.add(localMedia);
            selectPicturePathList.add(beanList.get(index).getCertificate_pic3());
        }

        // Each bind builds a new three-column vertical grid manager for the nested photo list.
        GridLayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        holder.picRecycler.setLayoutManager(manager);

        // The old divider is removed first, because a recycled holder would otherwise pile up
        // spacing decorations on every rebind.
        if (holder.picRecycler.getItemDecorationCount() > 0) {
            holder.picRecycler.removeItemDecorationAt(0);
        }
        // Spacing is given as 10dp values turned into pixels for the device's density.
        holder.picRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10f), DisplayUtil.dip2px(context, 10f), 0));
        // A new photo adapter is made on each bind, so the grid never shows photos left from
        // another row.
        GridImageAdapter adapter = new GridImageAdapter(context, null);

        // 初始化照片
        adapter.setList(selectPictureList);

        // The grid is display-only: editing and delete badges are off, and the select limit equals
        // the number of photos shown.
        adapter.isEdit(false);
        adapter.isShowDelete(false);

        // 可选照片数量
        adapter.setSelectMax(selectPictureList.size());
        holder.picRecycler.setAdapter(adapter);

        // 添加照片监听
        adapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The listener gets the bean index found at click time, plus the two lists built
                // during this bind, so it can add to them.
                int current = beanIndex(holder.getAdapterPosition());
                if (current != RecyclerView.NO_POSITION && listenerOf(RvThirdCompanyCertificateAdapter.this) != null) {
                    listenerOf(RvThirdCompanyCertificateAdapter.this).onAddPhoto(current, selectPicturePathList, selectPictureList);
                }
            }

            @Override
            public void onDelPicClick(int index) {
                // Grid index 0, 1 and 2 clear pic1, pic2 and pic3; other indices change no field.
                int current = beanIndex(holder.getAdapterPosition());
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                switch (index) {
                    case 0: {
                        beanList.get(current).setCertificate_pic1("");
                        break;
                    }

                    case 1: {
                        beanList.get(current).setCertificate_pic2("");
                        break;
                    }

                    case 2: {
                        beanList.get(current).setCertificate_pic3("");
                        break;
                    }

                    default:
                        break;
                }

                // The path entry is removed only when the index is in range, and then the grid is
                // redrawn.
                if (selectPicturePathList != null && !selectPicturePathList.isEmpty() && selectPicturePathList.size() > index) {
                    selectPicturePathList.remove(index);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // 预览照片监听
        adapter.setOnItemClickListener((position1, v) -> {
            // position1 is the index within this row's photo list; it is passed to previewImage.
            previewImage(selectPictureList, position1, v);
        });

        // 设置证书时间
        holder.startTimeText.setOnClickListener(v -> {
            // Start and end taps call the same listener method, with true for the start date and
            // false for the end date.
            int current = beanIndex(holder.getAdapterPosition());
            if (current != RecyclerView.NO_POSITION) onStartDateClick(current, v);
        });
        holder.endTimeText.setOnClickListener(v -> {
            int current = beanIndex(holder.getAdapterPosition());
            if (current != RecyclerView.NO_POSITION) onEndDateClick(current, v);
        });

        // 证书x删除
        holder.deleteText.setText("证书" + ((index) + 1) + "：");
        // The label uses the one-based index from bind time, for example "证书3：" for index 2; the
        // delete tap looks up the current index instead.
        holder.deleteText.setOnClickListener(v -> {
            int current = beanIndex(holder.getAdapterPosition());
            if (current != RecyclerView.NO_POSITION) onDeleteClick(current, v);
        });
    }

    /**
     * With a header, adapter position 3 gives bean index 2; NO_POSITION (-1) is returned as it is,
     * and without a header every position is already a bean index.
     */
    private int beanIndex(int adapterPosition) {
        return headerView != null && adapterPosition != RecyclerView.NO_POSITION ? adapterPosition - 1 : adapterPosition;
    }

    private void toggleExpand(int position, View view) {
        // Flips one bean's flag and then refreshes every row, so each card rebinds from its bean's
        // state.
        beanList.get(position).setExpand(!beanList.get(position).isExpand());
        notifyDataSetChanged();
    }

    /**
     * 预览照片
     */
    private void previewImage(ArrayList<LocalMedia> selectList, int position, View v) {
        LocalMedia media = null;
        // An empty list opens nothing; otherwise position must be a valid index into selectList,
        // which goes to the preview with position as the start page.
        if (selectList.size() > 0) {
            media = selectList.get(position);
            String mimeType = media.getMimeType();
            PictureMimeType.getMimeType(mimeType);

            PictureSelector.create((Activity) context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectList);
        }
    }

    private void onStartDateClick(int position, View v) {
        // Sends true for the start date; onEndDateClick sends false, and both use the bean index.
        if (null != clickListener) {
            // 回调
            clickListener.onCertificateDeadline(true, position);
        }
    }

    private void onEndDateClick(int position, View v) {
        if (null != clickListener) {
            // 回调
            clickListener.onCertificateDeadline(false, position);
        }
    }

    private void onDeleteClick(int position, View v) {
        // Sends only the bean index; the caller can then pass that same index to removeItem, which
        // applies the header offset.
        if (null != clickListener) {
            // 回调
            clickListener.onDelete(position);
        }
    }

    private void onAddItemClick(View view) {
        // No null check here; this is only attached in onBindViewHolder when clickListener was not
        // null at bind time.
        clickListener.onAddItem();
    }

    @NonNull
    @Override
    public RvThirdCompanyCertificateAdapter.ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局
        if (headerView != null && viewType == TYPE_HEADER) {
            // Header and footer types come back as holders wrapping the stored views; every other
            // type inflates a new certificate card.
            return new RvThirdCompanyCertificateAdapter.ListHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new RvThirdCompanyCertificateAdapter.ListHolder(footerView);
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_third_company_certificate_child_item, parent, false);
        return new RvThirdCompanyCertificateAdapter.ListHolder(layout);
    }

    /**
     * 表单数据输入框监听
     */
    public class ItemTextWatch implements TextWatcher {

        /**
         * 0 sets the certificate type, 1 the number and 2 the issuing organization, each trimmed;
         * any other value changes nothing.
         */
        private int fieldType;//输入框标识
        /**
         * A beanList index fixed when the watcher is created, not an adapter position, so it does
         * not follow later removals.
         */
        private int position;//位置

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
            // The bounds check skips updates when the stored index is past the end of the list,
            // for example after entries have been removed.
            if (beanList != null && beanList.size() > 0 && beanList.size() > position) {
                switch (fieldType) {
                    case 0: {
                        beanList.get(position).setCertificate_type((s.toString().trim()));
                        break;
                    }
                    case 1: {
                        beanList.get(position).setCertificate_number((s.toString().trim()));
                        break;
                    }

                    case 2: {
                        beanList.get(position).setIssuing_organization((s.toString().trim()));
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Which views a holder looks up depends on whether its item view is the header view, the
     * footer view or an inflated card.
     */
    public class ListHolder extends RecyclerView.ViewHolder {

        public LinearLayout expandLayout;
        public ImageView expandIcon;
        public RecyclerView picRecycler;
        public TextView deleteText, certTypeDesc, certNumDesc, certPhotoDesc, startTimeDesc, startTimeText, endTimeText,
                reviewDateText, reviewDateDesc, certTypeText, certNumText;
        public LinearLayout validityDateLayout, reviewDateLayout, footerAddItem, expandDownLayout;

        public ListHolder(View itemView) {
            super(itemView);

            // Identity comparison: the header holder binds no child views, and the footer holder
            // binds only the add-item container.
            if (itemView == headerView) {
                return;
            }

            if (itemView == footerView) {
                footerAddItem = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }

            // Card holders look up every field, and onBindViewHolder assumes all of them are
            // present in the inflated layout.
            expandLayout = itemView.findViewById(R.id.ll_expand);
            expandDownLayout = itemView.findViewById(R.id.ll_expand_down);

            deleteText = itemView.findViewById(R.id.tv_group_delete);
            expandIcon = itemView.findViewById(R.id.tv_group_is_expand);

            // 证书类型
            certTypeDesc = itemView.findViewById(R.id.tv_certificate_type_des);
            certTypeText = itemView.findViewById(R.id.et_certificate_type);

            // 证书编号
            certNumDesc = itemView.findViewById(R.id.tv_certificate_num_des);
            certNumText = itemView.findViewById(R.id.et_certificate_num);

            // 有效期
            validityDateLayout = itemView.findViewById(R.id.ll_validity_date);
            startTimeDesc = itemView.findViewById(R.id.tv_start_time_des);
            startTimeText = itemView.findViewById(R.id.tv_start_time);
            endTimeText = itemView.findViewById(R.id.tv_end_time);

            // 复审时间
            reviewDateLayout = itemView.findViewById(R.id.ll_review_date);
            reviewDateDesc = itemView.findViewById(R.id.tv_review_date_des);
            reviewDateText = itemView.findViewById(R.id.tv_review_date);

            // 证书照片
            certPhotoDesc = itemView.findViewById(R.id.tv_certificate_photo_des);
            picRecycler = itemView.findViewById(R.id.rv_pic);
        }

    }

    /**
     * Static accessors for an adapter's private listener and extra views; onAddPicClick reads the
     * listener through listenerOf.
     */
    public static RvThirdCompanyCertificateAdapter.IonSlidingViewClickListener listenerOf(RvThirdCompanyCertificateAdapter item) {
        return item.clickListener;
    }

    public static View headerOf(RvThirdCompanyCertificateAdapter item) {
        return item.headerView;
    }

    public static View footerOf(RvThirdCompanyCertificateAdapter item) {
        return item.footerView;
    }

    /**
     * Every position passed to these callbacks is a beanList index, not an adapter position, so
     * the header offset is already taken out.
     */
    public interface IonSlidingViewClickListener {

        // 证书(失效)时间
        void onCertificateDeadline(boolean isStartTime, int position);

        // 添加证书
        void onAddItem();

        // 删除
        void onDelete(int position);

        // 拍照
        void onAddPhoto(int position, List<String> selectPicturePathList, ArrayList<LocalMedia> selectPictureList);
    }

}
