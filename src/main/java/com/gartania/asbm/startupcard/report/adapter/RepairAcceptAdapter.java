/*
 * A RecyclerView adapter that lists safety-measure entries and can wrap them with one optional
 * header view and one optional footer view. Adapter positions and list indexes differ: a header
 * sits at position 0 and pushes every data row down by one, and a footer always takes the last
 * position. In edit mode each data row shows the names of the confirming people joined by newlines
 * and lets the user type a detail that is written straight back into its bean. In read-only mode
 * it shows the person text and disables the detail view. Taps on a name, the delete icon, the
 * signature area and the footer go to preview code or to the listener, always with list indexes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The flags below are read at bind time, so set them before the list is shown or call a notify
 * method after changing them.
 */
public class RepairAcceptAdapter extends RecyclerView.Adapter<RepairAcceptAdapter.ListHolder> {
    private Context context;
    /**
     * The caller's list is kept as passed. removeItem takes entries out of it and ItemTextWatch
     * writes typed detail back into its beans, so the caller sees both changes.
     */
    public List<ResponseSafetyMeasuresBean.DataBean>beanList;
    private int viewMode;
    private IonSlidingViewClickListener clickListener;
    private boolean showDeleteIcon=true;
    /**
     * When false, taps on the name text are ignored instead of going to onPeopleItem.
     */
    private boolean isSelectConfirmPeople = true;
    /**
     * Chooses where the name text comes from and whether the detail text can be edited; see
     * onBindViewHolder.
     */
    private boolean isEdit = true;

    private View headerView;
    private View footerView;
    /**
     * These are the values getItemViewType returns, and onCreateViewHolder and onBindViewHolder
     * branch on them.
     */
    public static final int TYPE_HEADER = 0;            //说明是带有Header的
    public static final int TYPE_FOOTER = 1;            //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;            //说明是不带有header和footer的

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }


    public RepairAcceptAdapter(Context context, int viewMode, List<ResponseSafetyMeasuresBean.DataBean> beanList, IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.viewMode = viewMode;
        this.beanList=beanList;
        this.clickListener = clickListener;
    }

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        this.showDeleteIcon = showDeleteIcon;
    }
    public void setIsEdit(boolean isEdit){
        this.isEdit = isEdit;
    }
    public void setIsSelectConfirmPeople(boolean isSelectConfirmPeople){
        this.isSelectConfirmPeople = isSelectConfirmPeople;
    }

    //提供set方法
    public void setHeaderView(View headView) {
        headerView = headView;
        // A header moves every data row down by one, and onBindViewHolder and removeItem apply
        // that offset.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        //刷新的一定是增加条目，得考虑getItemCount()-1
        notifyItemInserted(getItemCount() - 1);
    }


    @NonNull
    @Override
    public RepairAcceptAdapter.ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //先判断当前是什么类型的布局
        if (headerView != null && viewType == TYPE_HEADER)
            return new ListHolder(headerView);
        if (footerView != null && viewType == TYPE_FOOTER)
            return new ListHolder(footerView);

        //如果设置的有header或footer则直接reutrn前面几个，不是的话说明没有设置则进入下面布局的设置
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parts_detail_asbm, parent, false);
        return new ListHolder(layout);
    }

    @Override
    public int getItemViewType(int position) {
        //如果header和footer为空是普通类型
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        //如果position等于0且headview不为就是header的类型
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        //如果position等于getItemCount()-1且footerview不为空则说明是底部
        if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RepairAcceptAdapter.ListHolder holder, @SuppressLint("RecyclerView") int position) {
        //在这里区分当前类型
        int viewType = getItemViewType(position);

        if (viewType == TYPE_NORMAL) {
            // Converts the adapter position to a beanList index. For example, with a header,
            // position 3 maps to index 2. Footer positions never get here because they are
            // TYPE_FOOTER.
            int dataPosition = headerView != null ? position - 1 : position;
            // Both branches set a colour, so a recycled row never keeps the warning background of
            // an earlier bean.
            if (beanList.get(dataPosition).isWarning()) {
                holder.deviceNumLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.deviceNumLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            if (!isEdit){
                if (!TextUtils.isEmpty(beanList.get(dataPosition).getPerson())){
                    holder.nameText.setText(beanList.get(dataPosition).getPerson());
                }
            }else {
                // Names are joined with a trailing newline and the last character is then cut. For
                // example, "A" and "B" give "A\nB\n", which becomes "A\nB". An empty sure_person
                // list leaves the builder empty and the text is cleared.
                if (beanList.get(dataPosition).getSure_person() != null) {
                    StringBuilder personNames = new StringBuilder();
                    for (int i = 0; i < beanList.get(dataPosition).getSure_person().size(); i++) {
                        personNames.append(beanList.get(dataPosition).getSure_person().get(i).getName());
                        personNames.append("\n");
                    }
                    if (!TextUtils.isEmpty(personNames)) {
                        holder.nameText.setText(personNames.delete(personNames.length() - 1, personNames.length()));
                    } else {
                        holder.nameText.setText("");
                    }
                } else {
                    holder.nameText.setText("");
                }
            }
            // When a signature path exists, the specifications text is hidden, the parts layout is
            // shown, and the image loads with a loading placeholder and an error drawable. Without
            // one, a recycled row gets its text and the layout's delete icon back.
            if (!TextUtils.isEmpty(beanList.get(dataPosition).getPerson_sign())){
                holder.specificationsText.setVisibility(View.GONE);
                holder.partsTypeLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(beanList.get(dataPosition).getPerson_sign())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.iconImage);
            } else {
                holder.specificationsText.setVisibility(View.VISIBLE);
                Glide.with(context).clear(holder.iconImage);
                holder.iconImage.setImageResource(R.drawable.icon_control_delete);
            }


            // The lambdas capture dataPosition at bind time. They stay correct only because
            // removeItem rebinds every row after the removed one.
            holder.partsTypeLayout.setOnClickListener(v->{previewSign(dataPosition,v);});
            if (isEdit){
                // The previous watcher is kept in the view's tag. Removing it first means a
                // recycled view does not keep writing edits into the bean it showed before.
                if (holder.partsTypeText.getTag() instanceof TextWatcher) {
                    holder.partsTypeText.removeTextChangedListener((TextWatcher) holder.partsTypeText.getTag());
                }
                // Kind 0 makes the watcher write into the bean's detail field.
                ItemTextWatch textWatcher = new ItemTextWatch(0,dataPosition);
                holder.partsTypeText.addTextChangedListener((textWatcher));
                holder.partsTypeText.setTag(textWatcher);
            }else {
                holder.partsTypeText.setClickable(false);
                holder.partsTypeText.setFocusable(false);
                holder.partsTypeText.setEnabled(false);
            }
            // In edit mode this setText runs after the watcher is attached, so afterTextChanged
            // fires at once. It stores the trimmed text back into the same bean, and a null detail
            // shows as empty and is saved as "".
            holder.partsTypeText.setText(beanList.get(dataPosition).getDetail());

            if (holder.nameText.getTag() instanceof TextWatcher) {
                holder.nameText.removeTextChangedListener((TextWatcher) holder.nameText.getTag());
            }
            // onPeopleClick and onDeleteClick pass the list index, not the adapter position.
            holder.nameText.setOnClickListener(v->onPeopleClick(dataPosition,v));
            holder.iconImage.setOnClickListener(v->onDeleteClick(dataPosition,v));
        } else if (viewType == TYPE_FOOTER) {
            if (clickListener != null) {
                // The footer tap is attached only if a listener exists when the footer is bound.
                holder.footerAddLayout.setOnClickListener(v->{onAddClick(v);});
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is the data size plus one for each of the header and footer, and a null list
        // counts as zero. For example, 5 beans with both header and footer give 7.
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

    /**
     * The index is into beanList; the adapter position is one further on when a header is set.
     */
    public void removeItem(int position) {
        //删除动画
        beanList.remove(position);
        // For example, with a header and 4 beans, removing index 1 reports removal at position 2.
        // It then marks 2 rows changed from position 2, so the rows that follow rebind with their
        // new indexes.
        notifyItemRemoved(headerView == null ? position : position + 1);
        notifyItemRangeChanged(headerView == null ? position : position + 1, beanList.size() - position);
    }

    /**
     * The holder checks which view it wraps. A header holder gets no fields, a footer holder gets
     * only footerAddLayout, and a normal row gets every field except footerAddLayout.
     */
    public class ListHolder extends RecyclerView.ViewHolder{

        public TextView deviceNumText;
        public TextView partsTypeText;
        public TextView unitText;
        public TextView quantityText;
        public TextView specificationsText;
        public ImageView iconImage;
        public TextView nameText;

        public LinearLayout deviceNumLayout;
        public LinearLayout partsTypeLayout;
        public LinearLayout unitLayout;
        public LinearLayout quantityLayout;
        public LinearLayout specificationsLayout;
        public LinearLayout footerAddLayout;

        public ListHolder(@NonNull View itemView) {
            super(itemView);

            if (itemView == headerView) {
                return;
            }

            if (itemView == footerView) {
                footerAddLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            } else {

                nameText = itemView.findViewById(R.id.tv_name);
                iconImage = itemView.findViewById(R.id.iv_icon);

                deviceNumLayout = itemView.findViewById(R.id.ll_device_num);
                deviceNumText = itemView.findViewById(R.id.tv_device_num);
                specificationsLayout = itemView.findViewById(R.id.ll_specifications);
                specificationsText = itemView.findViewById(R.id.tv_specifications_name);
                partsTypeLayout = itemView.findViewById(R.id.ll_parts_type);
                partsTypeText = itemView.findViewById(R.id.tv_parts_type);
                unitLayout = itemView.findViewById(R.id.ll_unit);
                unitText = itemView.findViewById(R.id.tv_unit_name);
                quantityLayout = itemView.findViewById(R.id.ll_quantity_claimed);
                quantityText = itemView.findViewById(R.id.tv_quantity_claimed_name);
            }
        }
    }

    /**
     * Each watcher is tied to one fixed list index, which is set when it is created during
     * binding.
     */
    public class ItemTextWatch implements TextWatcher {

        private int kind;
        private int position;

        public ItemTextWatch(int kind,int position) {
            this.kind = kind;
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
            // Skips writing when the index no longer exists, for example after the list has
            // shrunk.
            if (beanList == null || beanList.isEmpty() || beanList.size()<=position){
                return;
            }
            if (kind == 0) {
                ResponseSafetyMeasuresBean.DataBean bean = beanList.get(position);
                // Text that is empty or only whitespace is saved as "".
                bean.setDetail(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
            }
        }
    }

    /**
     * Each callback made from this adapter passes a beanList index.
     */
    public interface IonSlidingViewClickListener {
        void onDeleteBtnClick(View view, int position);
        void onSelectClick(View view, int position);
        void onClickItem(int position);
        void onAddItem();
        void onPeopleItem(int position);
    }
    public void setOnClickListener(IonSlidingViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Builds a one-item media list from the signature path and opens the preview at item 0.
     */
    private void previewSign(int position, View v){
        ArrayList<LocalMedia> localMedia = new ArrayList<>() ;
        LocalMedia localMedia1 = new LocalMedia();
        localMedia1.setPath(beanList.get(position).getPerson_sign());
        localMedia.add(localMedia1);

        PictureMimeType.getMimeType(localMedia.get(0).getMimeType());
        // The adapter's context must be an Activity here, or the cast throws.
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, localMedia);
    }
    private void onPeopleClick(int position,View v){
        if (isSelectConfirmPeople) {
            if (clickListener!=null){
                clickListener.onPeopleItem(position);
            }
        }
    }
    private void onDeleteClick(int position,View v){
        if (clickListener != null) {
            clickListener.onDeleteBtnClick(v,position);
        }
    }
    private void onAddClick(View v){
        clickListener.onAddItem();
    }
}
