/*
 * Shows an editable list of safety measures made of DataBean2 items, with optional header and
 * footer rows placed around them. getItemCount and getItemViewType give the header adapter
 * position 0 and the footer the last position. onBindViewHolder computes the bean index first and
 * then fills each data row. In edit mode an ItemTextWatch copies typed text into the bean's
 * content. Taps on the person text, the signature image, the trailing icon and the footer are
 * handled locally or forwarded to an IonSlidingViewClickListener, always with bean indices.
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
import android.widget.RelativeLayout;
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
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresFourBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 被调用说明： 通用自定义控件recycleView,列表适配器
 */
public class SafetyMeasuresEditFourTokenAdapter extends RecyclerView.Adapter<SafetyMeasuresEditFourTokenAdapter.ListHolder> {
    /**
     * 顶部View
     */
    private View headerView;
    /**
     * 尾部View
     */
    private View footerView;
    /**
     * onCreateViewHolder uses these types to pick the supplied header, the supplied footer or an
     * inflated row layout.
     */
    public static final int TYPE_HEADER = 0;  //代表HeadView 类型
    public static final int TYPE_FOOTER = 1;  //代表FootView 类型
    public static final int TYPE_NORMAL = 2;  //代表正常Item类型

    /**
     * listView数据
     */
    public List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> beanList;
    /**
     * Serves resources and Glide, and is cast to Activity in previewSign, so signature previews
     * need an Activity context.
     */
    private Context context;
    /**
     * 列表item事件回调
     */
    private IonSlidingViewClickListener listener;

    //扩展的需求
    private boolean showDeleteIcon = true;  //是否显示删除图标
    /**
     * When false, taps on the person text are ignored.
     */
    private boolean selectConfirmPeople = true; //是否选择确认人员
    /**
     * True shows the joined sure_person names and keeps the EditText writable through a watcher;
     * false shows the plain person string and disables the field.
     */
    private boolean editMode = true; //是否可编辑模式
    //是否隐藏签名和是否开启切换
    private boolean hideSign = true;
    /**
     * When true, the trailing icon toggles a check flag instead of requesting a delete.
     */
    private boolean switched;

    //构造函数
    public SafetyMeasuresEditFourTokenAdapter(Context context, boolean hideSign, boolean switched, List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> beanList, IonSlidingViewClickListener listener) {
        this.context = context;
        this.hideSign = hideSign;
        this.switched = switched;
        // The list is stored as given, so watchers, check toggles and removeItem all modify the
        // caller's list.
        this.beanList = beanList;
        this.listener = listener;
    }

    /***
     * 设置顶部View显示与隐藏
     */
    public void setHeaderView(View header) {
        headerView = header;
        // The header always occupies adapter position 0 and pushes every other row down by one.
        notifyItemInserted(0);
    }

    /***
     * 设置尾部View显示与隐藏
     */
    public void setFooterView(View footer) {
        footerView = footer;
        // The footer is counted as soon as it is assigned, so getItemCount() − 1 is its new
        // position. With 2 beans and no header, the footer is inserted at position 2.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With no extra views, every position is a data row.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // With 3 beans and both extra views, the count is 5, so position 4 is the footer.
        if (position == getItemCount() - 1 && footerView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    //获取顶部View
    public View getHeaderView() {
        return headerView;
    }

    //获取尾部View
    public View getFooterView() {
        return footerView;
    }

    @Override
    public int getItemCount() {
        // The count is the number of beans plus one per extra view that is set.
        if (headerView == null && footerView == null) {
            return beanList.size();
        } else if (headerView == null && footerView != null) {
            return beanList.size() + 1;
        } else if (headerView != null && footerView == null) {
            return beanList.size() + 1;
        } else {
            return beanList.size() + 2;
        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListHolder holder = null;
        // Header and footer holders reuse the single supplied View, which the ListHolder
        // constructor detects by identity.
        if (headerView != null && viewType == TYPE_HEADER) {
            //将Header传进去，如果是Header就不在这里进行findView操作了。
            holder = new ListHolder(headerView);
        } else if (footerView != null && viewType == TYPE_FOOTER) {
            //将Footer传进去，如果是Footer就不在这里进行findView操作了。
            holder = new ListHolder(footerView);
        } else {
            // Inflated without attaching; the RecyclerView adds the row to the parent itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safety_measures_edit_four_token_asbm, parent, false);
            holder = new ListHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int adapterPosition) {
        // Data rows index beanList past the header, which takes adapter position 0 when set.
        int position = headerView != null ? adapterPosition - 1 : adapterPosition;
        // The bean index computed above is only read inside this branch. For the header it would
        // be −1.
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            //风险安全措施
            if (beanList.get(position).isWarning()) {
                // Both branches set a colour, so a recycled row never keeps another row's warning
                // background.
                holder.fatherLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.fatherLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            //1.责任人:拼接显示
            if (!editMode) {
                // Read-only mode shows the single person string, but only when it is non-empty.
                if (!TextUtils.isEmpty(beanList.get(position).getPerson())) {
                    //责任人
                    holder.personText.setText(beanList.get(position).getPerson());
                }
            } else if (beanList.get(position).getSure_person() != null) {
               //责任人
                StringBuilder personName = new StringBuilder();
               // Builds one line per confirmer. Names A and B give "A\nB\n".
               for(int indexP=0;indexP<beanList.get(position).getSure_person().size();indexP++){
                   personName.append(beanList.get(position).getSure_person().get(indexP).getName());
                   personName.append("\n");
               }
                if (!TextUtils.isEmpty(personName)) {
                    // Removes the trailing newline, so "A\nB\n" becomes "A\nB". An empty
                    // sure_person list falls to the else branch, which clears the text.
                    holder.personText.setText(personName.delete(personName.length()-1,personName.length()));
                } else {
                    //选择责任人
                    holder.personText.setText("");
                }
            } else {
                holder.personText.setText("");
            }
            //2.图片：显示签名
            if (!TextUtils.isEmpty(beanList.get(position).getPerson_sign())) {
                // A signature path switches the row from hint text to the image, which Glide loads
                // with placeholder and error drawables.
                holder.hintText.setVisibility(View.GONE);
                holder.personImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(beanList.get(position).getPerson_sign())
                        .apply(new RequestOptions()
                                .error(R.drawable.icon_image_error))
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_image_loading))
                        .into(holder.personImage);
            } else {
                holder.hintText.setVisibility(View.VISIBLE);
                holder.personImage.setVisibility(View.GONE);
            }
            //显示图片放大
            holder.personImage.setOnClickListener(view -> previewSign(position, view));

            //3.编辑模式 开放风险安全措施文字编辑
            if (editMode) {
                // Removes the watcher that a recycled holder kept in its tag, so edits cannot
                // reach the bean it showed before. The new watcher is then kept in the tag.
                if (holder.measureEdit.getTag() instanceof TextWatcher) {
                    holder.measureEdit.removeTextChangedListener((TextWatcher) holder.measureEdit.getTag());
                }
                // Kind 0 is the only kind that afterTextChanged handles: it writes content.
                ItemTextWatch textWatch = new ItemTextWatch(0, position);
                // The watcher is attached before setText below, so that setText fires it and
                // stores the trimmed content back into the bean.
                holder.measureEdit.addTextChangedListener(textWatch);
                holder.measureEdit.setTag(textWatch);
            } else {
                // Read-only mode blocks clicks, focus and input on the field.
                holder.measureEdit.setClickable(false);
                holder.measureEdit.setFocusable(false);
                holder.measureEdit.setEnabled(false);
            }
            //Edit：详情内容
            holder.measureEdit.setText(beanList.get(position).getContent());

            //4.选择确认人员
            holder.personText.setOnClickListener(view -> onPeopleClick(position, view));
            //配置删除
            holder.deleteIcon.setVisibility(showDeleteIcon ? View.VISIBLE : hideSign ? View.INVISIBLE : View.GONE);
            //签名区域
            holder.signLayout.setVisibility(hideSign ? View.GONE : View.VISIBLE);
            // Select mode shows the bean's check state; otherwise the icon is always the delete
            // icon.
            if (!switched) {
                holder.deleteIcon.setImageResource(R.mipmap.icon_item_delete);
            } else {
                if (beanList.get(position).isCheck()) {
                    holder.deleteIcon.setImageResource(R.mipmap.ic_single_check_green);
                } else {
                    holder.deleteIcon.setImageResource(R.mipmap.ic_single_check_normal);
                }
            }
            // The lambdas capture the bean index at bind time. removeItem rebinds the rows that
            // follow the removed one, so their captured indices stay current.
            holder.deleteIcon.setOnClickListener(view -> onItemAction(position, view));

        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            // The header is shown as supplied and has nothing to bind.
            return;
        } else if (getItemViewType(adapterPosition) == TYPE_FOOTER) {
            if (listener != null) {
                // The click handler is attached only if a listener is present at bind time, which
                // is why onAddClick has no null check.
                holder.footerAddLayout.setOnClickListener(view -> onAddClick(view));
            }
        }

    }

    /**
     * 1.显示图片放大
     *
     * @param position
     */
    private void previewSign(int position, View view) {
        // Builds a one-item LocalMedia list from the signature path and opens the PictureSelector
        // preview at index 0, with Glide as the image engine.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia0 = new LocalMedia();
        localMedia0.setPath(beanList.get(position).getPerson_sign());
        selectList.add(localMedia0);
        PictureMimeType.getMimeType(selectList.get(0).getMimeType());
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

    /**
     * 2.选择责任人
     *
     * @param position
     */
    private void onPeopleClick(int position, View view) {
        // Both the selectConfirmPeople flag and a listener are needed. The listener receives the
        // bean index.
        if (selectConfirmPeople) {
            if (listener != null) {
                listener.onPeopleItem(position);
            }
        }
    }

    /**
     * 3.删除
     *
     * @param position
     */
    private void onItemAction(int position, View view) {
        if (listener != null) {
            // Select mode toggles the check flag, refreshes the row at its adapter position, then
            // tells the listener. Bean 0 with a header refreshes row 1.
            if (switched) {
                beanList.get(position).setCheck(!beanList.get(position).isCheck());
                notifyItemChanged(headerView != null ? position + 1 : position);
                listener.onSelectClick(view, position);
            } else {
                // Delete mode only reports the tap; removal is left to the listener, which can
                // call removeItem.
                listener.onDeleteBtnClick(view, position);
            }
        }
    }

    /**
     * 添加安全措施
     */
    private void onAddClick(View v) {
        listener.onAddItem();
    }

    /**
     * 删除item
     */
    public void removeItem(int pos) {
        // pos is a bean index. Without a header, removing bean 1 of 4 removes row 1 and then
        // rebinds 3 − 1 = 2 rows from row 1, updating their captured indices.
        beanList.remove(pos);
        notifyItemRemoved(headerView == null ? pos : pos + 1);
        notifyItemRangeChanged(headerView == null ? pos : pos + 1, beanList.size() - pos);
    }


    /****************    自定义View Holder    ********************/
    public class ListHolder extends RecyclerView.ViewHolder {
        /**
         * 添加
         */
        public LinearLayout footerAddLayout;
        /**
         * itemLayout
         */
        public LinearLayout fatherLayout;
        /**
         * 签名区域
         */
        public RelativeLayout signLayout;
        /**
         * itemText显示提示文字
         */
        public TextView hintText;
        /**
         * itemImage显示提示图片
         */
        public ImageView personImage;
        /**
         * 风险安全措施详情
         */
        public EditText measureEdit;
        /**
         * 责任人
         */
        public TextView personText;
        /**
         * 内容区域
         */
        public ViewGroup contentLayout;
        /**
         * 删除
         */
        public ImageView deleteIcon;

        public ListHolder(View itemView) {
            super(itemView);
            // The header holder skips every lookup, so all of its fields remain null.
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                footerAddLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
            } else {
                fatherLayout = itemView.findViewById(R.id.ll_safe_measure_father);
                //签名区域
                signLayout = itemView.findViewById(R.id.rl_sign);
                //提示
                hintText = itemView.findViewById(R.id.item_tv_result_people_hint);
                //责任人签名
                personImage = itemView.findViewById(R.id.item_iv_result_people);
                //风险安全措施详情
                measureEdit = itemView.findViewById(R.id.et_security_measures);
                //责任人
                personText = itemView.findViewById(R.id.tv_result_people);
                //内容区域
                contentLayout = itemView.findViewById(R.id.layout_content);
                //删除
                deleteIcon = itemView.findViewById(R.id.iv_delete);
            }
        }
    }


    /**
     * 设置是否可编辑模式,true =编辑
     */
    public void setIsEdit(boolean editMode) {
        // None of these setters notify the adapter. Visible rows change only when they are
        // rebound.
        this.editMode = editMode;
    }


    /**
     * 设置是否选择责任人
     */
    public void setIsSelectConfirmPeople(boolean selectConfirmPeople) {
        this.selectConfirmPeople = selectConfirmPeople;
    }

    /**
     * 展示隐藏删除图标
     */
    public void setShowDeleteIcon(boolean showDeleteIcon) {
        this.showDeleteIcon = showDeleteIcon;
    }

    /**
     * 列表事件监听器
     */
    public void setOnClickListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否切换为选择模式
     */
    public void setSwitched(boolean switched) {
        this.switched = switched;
    }

    public boolean isSwitched() {
        return switched;
    }

    /**
     * 列表事件监听接口
     */
    public interface IonSlidingViewClickListener {
        //点击详情
        void onClickItem(int position);

        //选择人员
        void onPeopleItem(int position);

        //添加
        void onAddItem();

        //删除
        void onDeleteBtnClick(View view, int position);

        //选择联动
        void onSelectClick(View view, int position);

    }

    /**
     * 监听输入内容
     */
    public class ItemTextWatch implements TextWatcher {
        /**
         * The bean index captured when the row was bound.
         */
        private int position;
        private int kind;

        public ItemTextWatch(int k, int p) {
            this.kind = k;
            this.position = p;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The bounds check prevents an index error when a watcher outlives its row after a
            // removal.
            if (beanList != null && !beanList.isEmpty() && beanList.size() > position) {
                if (kind == 0) {
                    // Stores the trimmed text as content, so " x " becomes "x" and whitespace-only
                    // input becomes an empty string.
                    beanList.get(position).setContent(!TextUtils.isEmpty(editable.toString().trim()) ? editable.toString().trim() : "");
                }
            }
        }
    }


}
