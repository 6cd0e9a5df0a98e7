/*
 * Shows a RecyclerView of visitor cards backed by the shared beanList, with an optional header row
 * before them and an optional footer row after them. Each card shows name, phone, ID card,
 * company, visitor type and a one-photo grid for one bean. ItemTextWatch objects write edits
 * straight back into that bean by index, and taps on the card go to the
 * IonSlidingViewClickListener with the same index. When mode is 2 the inputs are disabled and the
 * delete icon and type arrow are hidden. Removing a visitor through removeItem rebinds the
 * following rows so that the indices held by their listeners match the list again.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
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
import com.gartania.asbm.startupcard.report.bean.ResponseVisitInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter positions are offset from beanList indices by one when a header is set, and the footer,
 * if any, always takes the last position.
 */
public class AddOrEditUserAdapter extends RecyclerView.Adapter<AddOrEditUserAdapter.ListHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    /**
     * Shared with the caller and changed in place by the watchers, so the caller reads edits from
     * this list rather than from the views.
     */
    public List<ResponseVisitInfoBean.DataBean> beanList;
    /**
     * The value 2 disables every input on bind and blocks the visitor-type callback; any other
     * value leaves cards editable.
     */
    private int mode;
    /**
     * Header and footer are single caller-supplied views that onCreateViewHolder wraps as they
     * are, not inflated per row.
     */
    private View mHeaderView;
    private View mFooterView;
    private Context context;

    private IonSlidingViewClickListener clickListener;

    public AddOrEditUserAdapter(Context context, int mode, List<ResponseVisitInfoBean.DataBean> beanList, IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemViewType(int position) {
        // Example with three beans, a header and a footer: the count is 5, position 0 is the
        // header, 1 to 3 are visitors and 4 is the footer.
        int dataItemCount = getItemCount();
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }

        if (position == dataItemCount - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The field is set before notifying so that getItemCount already includes the new header
        // row.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount is read after the field is set, so the index given is the new last
        // position, where getItemViewType places the footer.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // The count is the bean count plus one for each of the header and footer that is set; an
        // empty beanList with both set still gives 2.
        if (mHeaderView == null && mFooterView == null) {
            return beanList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return beanList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return beanList.size() + 1;
        } else {
            return beanList.size() + 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, @SuppressLint("RecyclerView") final int position) {
        // For normal rows, the index into beanList is the position less the header row, if any.
        // Every listener below captures this bind-time index.
        if (getItemViewType(position) == TYPE_NORMAL) {
            int dataPosition = mHeaderView == null ? position : position - 1;
            // Expansion is toggled by flipping bottomLayout's visibility and swapping the arrow
            // icon; the state lives only on the views, not in the bean.
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.bottomLayout.getVisibility() == View.VISIBLE) {
                        holder.bottomLayout.setVisibility(View.GONE);
                        holder.threeImage.setImageResource(R.mipmap.ic_emergency_down);

                    } else {
                        holder.threeImage.setImageResource(R.mipmap.ic_emergency_up);
                        holder.bottomLayout.setVisibility(View.VISIBLE);

                    }
                }
            });
            // Card titles are numbered from 1 in list order, so they renumber when a row above is
            // removed and the rows rebind.
            holder.titleText.setText("访客" + (dataPosition + 1));
            if (mode == 2) {//查看
                holder.visitorNameEdit.setClickable(false);
                holder.visitorNameEdit.setFocusable(false);
                holder.visitorNameEdit.setEnabled(false);
                holder.visitorNameEdit.setHint("");
            } else {
                // The watcher is kept in the view tag so that a recycled EditText drops the
                // watcher from its previous bind; without this, typing would also write into the
                // bean the holder showed before.
                if (holder.visitorNameEdit.getTag() instanceof TextWatcher) {
                    holder.visitorNameEdit.removeTextChangedListener((TextWatcher) holder.visitorNameEdit.getTag());
                }
                ItemTextWatch textWatch = new ItemTextWatch(0, dataPosition);
                holder.visitorNameEdit.addTextChangedListener(textWatch);
                holder.visitorNameEdit.setTag(textWatch);
            }
            // The name watcher is attached before setText, so this setText runs it once and writes
            // the same trimmed name back into the bean.
            if (!TextUtils.isEmpty(beanList.get(dataPosition).getName())) {
                holder.visitorNameEdit.setText(beanList.get(dataPosition).getName());
            } else {
                holder.visitorNameEdit.setText("");
            }
            if (!TextUtils.isEmpty(beanList.get(dataPosition).getPhone())) {
                // originalPhoneNumber is only filled when empty, so it keeps the first phone seen
                // even after later binds write the masked form.
                if (TextUtils.isEmpty(beanList.get(dataPosition).getOriginalPhoneNumber())) {
                    beanList.get(dataPosition).setOriginalPhoneNumber(beanList.get(dataPosition).getPhone());
                }

                // Numbers of 11 or more characters show the first three, four asterisks, then
                // everything from index 7; for example 12345678901 becomes 123****8901. Shorter
                // numbers are shown as they are.
                if (beanList.get(dataPosition).getPhone().length() >= 11) {
                    String formattedNumber = beanList.get(dataPosition).getPhone().substring(0, 3) + "****" + beanList.get(dataPosition).getPhone().substring(7);
                    if (TextUtils.isEmpty(beanList.get(dataPosition).getFormattedNumber())) {
                        beanList.get(dataPosition).setFormattedNumber(formattedNumber);
                    }

                    holder.phoneEdit.setText(formattedNumber);
                } else {
                    if (TextUtils.isEmpty(beanList.get(dataPosition).getFormattedNumber())) {
                        beanList.get(dataPosition).setFormattedNumber(beanList.get(dataPosition).getPhone());
                    }
                    holder.phoneEdit.setText(beanList.get(dataPosition).getPhone());
                }
            } else {
                // An empty phone resets all three phone fields to empty strings so later binds
                // start from a blank state.
                beanList.get(dataPosition).setPhone("");
                beanList.get(dataPosition).setOriginalPhoneNumber("");
                beanList.get(dataPosition).setFormattedNumber("");
                holder.phoneEdit.setText("");
            }

            // 设置TransformationMethod
            holder.phoneEdit.setTransformationMethod(new StarTransformationMethod());

            // The previous watcher is removed only after the masked text has been set, and the new
            // watcher is added after it, so the new watcher does not store the masked display text
            // as the phone.
            if (holder.phoneEdit.getTag() instanceof TextWatcher) {
                holder.phoneEdit.removeTextChangedListener((TextWatcher) holder.phoneEdit.getTag());
            }


            if (mode == 2) {//查看
                holder.phoneEdit.setClickable(false);
                holder.phoneEdit.setFocusable(false);
                holder.phoneEdit.setEnabled(false);
                holder.phoneEdit.setHint("");
            } else {
                // Field code 1 makes the watcher write into the phone of this bean.
                ItemTextWatch textWatch23 = new ItemTextWatch(1, dataPosition);
                holder.phoneEdit.addTextChangedListener(textWatch23);
                holder.phoneEdit.setTag(textWatch23);
            }

            // Here the old watcher is removed before setText and the new one added after, so
            // filling in a stored ID card of 18 or more characters does not call onQuery during
            // bind.
            if (holder.idCardEdit.getTag() instanceof TextWatcher) {
                holder.idCardEdit.removeTextChangedListener((TextWatcher) holder.idCardEdit.getTag());
            }

            if (!TextUtils.isEmpty(beanList.get(dataPosition).getId_card())) {
                holder.idCardEdit.setText(beanList.get(dataPosition).getId_card());
            } else {
                holder.idCardEdit.setText("");
            }

            if (mode == 2) {//查看
                holder.idCardEdit.setClickable(false);
                holder.idCardEdit.setFocusable(false);
                holder.idCardEdit.setEnabled(false);
                holder.idCardEdit.setHint("");
            } else {
                ItemTextWatch textWatch3 = new ItemTextWatch(2, dataPosition);
                holder.idCardEdit.addTextChangedListener(textWatch3);
                holder.idCardEdit.setTag(textWatch3);
            }

            if (mode == 2) {//查看
                holder.companyEdit.setClickable(false);
                holder.companyEdit.setFocusable(false);
                holder.companyEdit.setEnabled(false);
                holder.companyEdit.setHint("");
            } else {
                if (holder.companyEdit.getTag() instanceof TextWatcher) {
                    holder.companyEdit.removeTextChangedListener((TextWatcher) holder.companyEdit.getTag());
                }
                ItemTextWatch textWatch2 = new ItemTextWatch(3, dataPosition);
                holder.companyEdit.addTextChangedListener(textWatch2);
                holder.companyEdit.setTag(textWatch2);
            }

            if (!TextUtils.isEmpty(beanList.get(dataPosition).getCompany_name())) {
                holder.companyEdit.setText(beanList.get(dataPosition).getCompany_name());
            } else {
                holder.companyEdit.setText("");
            }

            // In mode 2 the type row cannot be clicked and its arrow is hidden;
            // notifyVisitorTypeClick also ignores clicks in that mode.
            if (mode == 2) {//查看
                holder.visitorTypeText.setClickable(false);
                holder.visitorTypeText.setHint("");
                holder.visitorTypeIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(beanList.get(dataPosition).getRole_name())) {
                holder.visitorTypeText.setText(beanList.get(dataPosition).getRole_name());
            } else {
                holder.visitorTypeText.setText("");
            }
            // The listener is set on the whole type row and passes the bean index captured at bind
            // time.
            holder.visitorTypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyVisitorTypeClick(dataPosition, v);
                }
            });
            // Html.fromHtml is used so the leading asterisk shows in red ahead of the prompt text.
            holder.photoDescText.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "人像照片 （需上传1张清晰的正面照）：" + ""));

            // A fresh list per bind that holds at most the one stored image path; the host
            // receives it together with adapter1 to add or remove the picture and refresh the
            // grid.
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();

            // Both views are made visible first so that a recycled holder hidden by the mode-2
            // check further down is reset before that check runs again.
            holder.photoDescText.setVisibility(View.VISIBLE);
            holder.picRecyclerView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beanList.get(dataPosition).getImg())) {
                LocalMedia media = new LocalMedia();
                media.setPath(beanList.get(dataPosition).getImg());
                localMediaList.add(media);
            }

            // A new three-column grid layout manager is set on every bind.
            holder.picRecyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            if (holder.picRecyclerView.getItemDecorationCount() > 0) {
                holder.picRecyclerView.removeItemDecorationAt(0);//防止Adapter 重新绘制时item 重复添加
            }
            holder.picRecyclerView.addItemDecoration(
                    new GridDividerItemDecoration(
                            DisplayUtil.dip2px(context, 10),
                            DisplayUtil.dip2px(context, 10), 0));

            // Picture callbacks send the bean index, the list and the grid adapter to the host;
            // deleting is only sent when the list has an item.
            GridImageAdapter adapter1 = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    if (clickListener != null) {
                        clickListener.onAddPicClick(dataPosition, localMediaList, AddOrEditUserAdapter.this);
                    }
                }

                @Override
                public void onDelPicClick(int position2) {
                    if (localMediaList.size() > 0) {
                        if (clickListener != null) {
                            clickListener.onDelPicClick(dataPosition, position2, localMediaList, AddOrEditUserAdapter.this);
                        }
                    }

                }
            });
            adapter1.setList(localMediaList);
            adapter1.setSelectMax(1);//最多只能有一张图
            if (mode == 2) {//查看
                adapter1.isShowDelete(false);
            } else {
                adapter1.isShowDelete(true);
            }
            // Tapping a thumbnail opens the full preview at that index.
            adapter1.setOnItemClickListener((position1, v) -> previewPicture(localMediaList, adapter1, position1, v));

            holder.picRecyclerView.setAdapter(adapter1);


            // In mode 2 a visitor with no stored image has the whole photo section hidden, since
            // nothing can be added there.
            if (mode == 2 && TextUtils.isEmpty(beanList.get(dataPosition).getImg())) {
                holder.photoDescText.setVisibility(View.GONE);
                holder.picRecyclerView.setVisibility(View.GONE);
            }
            holder.deleteIcon.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete callback only reports the bean index; the host is expected to
                    // call removeItem itself to remove the row.
                    notifyDelete(dataPosition, v);

                }
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer's add listener is only set when a callback exists, which is what makes
            // the unguarded call in notifyAddItem reach a non-null listener.
            if (clickListener != null) {
                holder.addItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyAddItem(v);
                    }
                });
            }
        }


    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type alone is not enough; a header or footer holder is only built while that
        // view is set.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_or_edit_user_asbm, parent, false);
        return new ListHolder(view);
    }

    /**
     * 从列表中删除该条数据
     */
    public void removeItem(int position) {
        // The given position is the beanList index; the notified adapter position is one further
        // on when a header is set.
        beanList.remove(position);
        // The range update rebinds every row after the removed one so their listeners take the
        // shifted indices. Example with a header and five beans, removing index 2: row 3 is
        // removed, then rows from 3 onward, count 4 minus 2 = 2, are rebound.
        notifyItemRemoved(mHeaderView == null ? position : position + 1);
        notifyItemRangeChanged(mHeaderView == null ? position : position + 1, beanList.size() - position);
    }


    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Every position passed through these callbacks is a beanList index, not an adapter position.
     */
    public interface IonSlidingViewClickListener {
        void onDeleteBtnClick(View view, int position);

        /**
         * Called only when mode is not 2.
         */
        void onVisitorTypeClick(int position);

        /**
         * Called from the ID card watcher each time the trimmed text changes and is 18 or more
         * characters long.
         */
        void onQuery(int position);

        void onDelete(int position);

        void onAddItem();

        /**
         * The list and adapter are handed over so the host can change the single-picture list and
         * refresh that grid.
         */
        void onAddPicClick(int position, ArrayList<LocalMedia> localMediaList, RecyclerView.Adapter adapter1);

        void onDelPicClick(int position, int position2, ArrayList<LocalMedia> localMediaList, RecyclerView.Adapter adapter1);
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinearLayout topLayout;///title 布局
        public ImageView threeImage;//展开/收起箭头
        public ImageView deleteIcon;///删除按钮
        public LinearLayout bottomLayout;//除title布局


        public LinearLayout visitorNameLayout;//名字布局
        public EditText visitorNameEdit;///名字输入框


        public LinearLayout phoneLayout;//电话布局
        public EditText phoneEdit;///电话输入框


        public LinearLayout idCardLayout;//身份证号布局
        public EditText idCardEdit;///身份证号输入框


        public LinearLayout companyLayout;//单位名称布局
        public EditText companyEdit;///单位名称输入框


        public LinearLayout visitorTypeLayout;////访客类型 选择
        public TextView visitorTypeText;///访客类型 选择
        public ImageView visitorTypeIcon;///访客类型 选择icon


        public TextView photoDescText;//拍照描述
        public RecyclerView picRecyclerView;//拍照

        public LinearLayout addItemLayout;//添加布局

        /**
         * Which views are looked up depends on identity with the current header or footer view;
         * header holders keep every field null, footer holders fill only addItemLayout.
         */
        public ListHolder(View view) {
            super(view);

            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                addItemLayout = (LinearLayout) view.findViewById(R.id.item_cl_footer_add_item);
                return;
            }


            titleText = (TextView) view.findViewById(R.id.tv_check_title);
            topLayout = view.findViewById(R.id.ll_top);
            threeImage = view.findViewById(R.id.three_image);
            deleteIcon = view.findViewById(R.id.iv_delete);//删除按钮
            bottomLayout = view.findViewById(R.id.ll_bottom);//除title布局

            visitorNameLayout = view.findViewById(R.id.ll_visitor_name);//名字布局
            visitorNameEdit = view.findViewById(R.id.et_visitor_name);///名字输入框

            phoneLayout = view.findViewById(R.id.ll_phone);//电话布局
            phoneEdit = view.findViewById(R.id.et_phone);///电话输入框


            idCardLayout = view.findViewById(R.id.ll_id_card);//身份证号布局
            idCardEdit = view.findViewById(R.id.et_id_card);///身份证号输入框


            companyLayout = view.findViewById(R.id.ll_company);//单位名称布局
            companyEdit = view.findViewById(R.id.et_company);///单位名称输入框


            visitorTypeLayout = view.findViewById(R.id.ll_visitor_type);////访客类型 选择
            visitorTypeText = view.findViewById(R.id.tv_visitor_type);///访客类型 选择
            visitorTypeIcon = view.findViewById(R.id.iv_visitor_type);///访客类型 选择icon


            photoDescText = view.findViewById(R.id.tv_photo_des);//拍照描述
            picRecyclerView = view.findViewById(R.id.rv_pic);//拍照

        }
    }

    private void notifyVisitorTypeClick(int position, View v) {
        if (clickListener != null) {
            if (mode != 2) {//非查看
                clickListener.onVisitorTypeClick(position);
            }

        }
    }

    /**
     * 预览图片
     *
     * @param localMediaList 要预览的图片list
     */
    private void previewPicture(ArrayList<LocalMedia> localMediaList, GridImageAdapter adapter1, int position1, View v) {
        // Only media types 1, 2 and 3 as returned by PictureMimeType open a preview; any other
        // type does nothing.
        if (localMediaList.size() > 0) {
            LocalMedia media = localMediaList.get(position1);
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mediaType) {
                case 1:
                case 2:
                case 3:
                    // The preview receives a copy of the grid adapter's list and starts at the
                    // tapped index.
                    PictureSelector.create(context).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position1, false, new ArrayList<>(adapter1.getList()));
                    break;


            }
        }
    }

    private void notifyDelete(int position, View v) {
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    private void notifyAddItem(View v) {
        // There is no null check here; the only caller is the footer listener, which is set only
        // when clickListener is not null.
        clickListener.onAddItem();
    }

    /**
     * Each watcher is fixed to one field code and one beanList index: 0 is the name, 1 the phone,
     * 2 the ID card and 3 the company.
     */
    public class ItemTextWatch implements TextWatcher {

        private int field;
        private int position;

        public ItemTextWatch(int field, int position) {
            this.field = field;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An index past the end of the list, for example after a removal and before the
            // rebind, makes the change be ignored instead of throwing.
            if (null == beanList || beanList.isEmpty() || beanList.size() <= position) return;
            switch (field) {
                case 0:
                    // Stored values are trimmed; text that is blank after trimming is saved as an
                    // empty string, never null.
                    beanList.get(position).setName(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 1:
                    beanList.get(position).setPhone(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 2:
                    beanList.get(position).setId_card(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    // The query runs again on every further change while the text stays at 18
                    // characters or more, so a 19th character triggers onQuery a second time.
                    if (!TextUtils.isEmpty(beanList.get(position).getId_card()) && beanList.get(position).getId_card().length() >= 18) {
                        if (clickListener != null) {
                            clickListener.onQuery(position);
                        }
                    }
                    break;
                case 3:
                    beanList.get(position).setCompany_name(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
            }
        }

    }

    //创建自定义的 TransformationMethod 类
    public class StarTransformationMethod extends ReplacementTransformationMethod {
        @Override
        public char[] getOriginal() {
            // ReplacementTransformationMethod pairs the original and replacement arrays by index,
            // so both must have the same length; here both hold ten asterisks.
            char[] originalArray = new char[10];
            for (int i = 0; i < originalArray.length; i++) {
                originalArray[i] = '*';
            }
            return originalArray;
        }

        @Override
        public char[] getReplacement() {
            char[] replacementArray = new char[10];
            for (int i = 0; i < replacementArray.length; i++) {
                replacementArray[i] = '*';
            }
            return replacementArray;
        }
    }

}
