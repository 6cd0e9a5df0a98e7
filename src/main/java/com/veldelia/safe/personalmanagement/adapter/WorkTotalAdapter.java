/*
 * Drives a RecyclerView of safety-measure rows backed by a shared bean list, with an optional
 * header view and footer view around them. getItemCount and getItemViewType put the header at
 * adapter position 0 and the footer at the last position. Every other position maps to the
 * beanList index, which is one lower when a header exists. onBindViewHolder fills each row from
 * its bean, attaches a text watcher that writes edits back into that bean, and wires taps to
 * private handlers that toggle check state or call the registered listener with the beanList
 * index. The setters only store flags, so rows show a change when they are next bound.
 */
package com.veldelia.safe.personalmanagement.adapter;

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
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a list of safety-measure rows, with an optional header view and an
 * optional footer "add" view. Row data lives in beanList, which the adapter edits in place as the
 * user types or toggles checks. Rows index beanList by their adapter position less the header, and
 * the listener gets that beanList index.
 */
public class WorkTotalAdapter extends RecyclerView.Adapter<WorkTotalAdapter.ListHolder> {

    /**
     * 头部
     */
    public static final int TYPE_HEADER = 0;
    /**
     * 底部
     */
    public static final int TYPE_FOOTER = 1;
    /**
     * 内容
     */
    public static final int TYPE_NORMAL = 2;
    /**
     * 显示删除按钮
     */
    private boolean showDeleteIcon = true;
    /**
     * Checked in onPeopleClick; when false, tapping the people text does nothing even if a
     * listener is set.
     */
    private boolean selectConfirmPeople = true;
    private IonSlidingViewClickListener clickListener;//注册的监听

    private View headerView;//列表头部的view
    private View footerView;//列表底部的view

    /**
     * When true, the delete icon shows the bean's check flag, and tapping it toggles that flag
     * instead of asking the listener to delete.
     */
    private boolean switched;//是否允许选择模式（删除/选择）
    private boolean editable = true;//是否可修改输入框
    private boolean compactMode = true;//是否隐藏签名

    /**
     * Used for colors and for Glide, and cast to Activity when a signature preview opens.
     */
    private Context context;
    /**
     * Shared with the caller and changed in place by the watcher, by each bind and by check
     * toggles. A null list makes getItemCount return 0.
     */
    public List<ResponseSafetyMeasuresBean.DataBean> beanList;


    /**
     * 判断item view的类型
     *
     * @param position item对应的位置
     */
    @Override
    public int getItemViewType(int position) {
        //类型是normal
        if (headerView == null && footerView == null) {//没有头部和底部
            // With neither header nor footer, every position is a plain row and equals its
            // beanList index.
            return TYPE_NORMAL;
        } else if (position == 0 && headerView != null) {//如果有头部并且条目position为0  那么他ViewType返回头部类型
            return TYPE_HEADER;
        } else if (position == (getItemCount() - 1) && footerView != null) {//如果有底部并且条目position为最后一个位置  那么他ViewType返回底部类型
            // For example, three beans with both header and footer give five items: position 0 is
            // the header, 4 is the footer, and 1 to 3 are the rows for beans 0 to 2.
            return TYPE_FOOTER;
        } else {//没有头部和底部   或者条目position不在第1个位置或者最后一个位置 返回normal类型
            return TYPE_NORMAL;
        }
    }


    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    public boolean isSwitched() {
        return switched;
    }

    /**
     * Position indexes beanList directly. With a header present, the adapter position of that row
     * is one higher, so the notified positions are shifted past it.
     */
    public void removeItem(int position) {
        beanList.remove(position);
        notifyItemRemoved(headerView == null ? position : position + 1);
        // The range starts at the removed row and covers the rows after it, so they rebind and
        // their listeners and watchers pick up the shifted indexes. Removing index 1 from five
        // beans leaves four, and three rows rebind.
        notifyItemRangeChanged(headerView == null ? position : position + 1, beanList.size() - position);
    }

    public void setFooterView(View v) {
        footerView = v;
        // getItemCount already counts the new footer at this point, so the last position is where
        // the footer appears.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View v) {
        headerView = v;
        notifyItemInserted(0);
    }

    /**
     * Read only during bind; rows already on screen keep their old input state until they are
     * bound again.
     */
    public void setIsEdit(boolean flag) {
        this.editable = flag;
    }

    public void setIsSelectConfirmPeople(boolean flag) {
        this.selectConfirmPeople = flag;
    }

    public void setOnClickListener(IonSlidingViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowDeleteIcon(boolean visibility) {
        this.showDeleteIcon = visibility;
    }

    public void setSwitched(boolean flag) {
        this.switched = flag;
    }

    /**
     * 滑动删除监听
     */
    public interface IonSlidingViewClickListener {

        void onAddItem();

        void onClickItem(int position);

        /**
         * This callback, onPeopleItem and onSelectClick receive beanList indexes, not adapter
         * positions.
         */
        void onDeleteBtnClick(View view, int position);

        void onPeopleItem(int position);

        void onSelectClick(View view, int position);

    }

    public class ListHolder extends RecyclerView.ViewHolder {

        public LinearLayout footerAddLayout;//增加一条
        public LinearLayout safeMeasureLayout;//行
        public RelativeLayout signLayout;
        public TextView resultHintView;
        public ImageView resultPeopleIcon;//签名
        public EditText measureEdit;//内容
        public TextView resultPeopleText;//选择人员
        public ViewGroup contentLayout;//item布局
        public ImageView deleteIcon;//删除

        public ListHolder(View itemView) {
            super(itemView);
            // The header view is used as given, so its holder leaves every field null, and
            // onBindViewHolder does nothing for it.
            if (itemView == headerView) {
                return;
            }
            // The header and footer holders are told apart by identity with the single stored
            // views, which onCreateViewHolder passes in directly.
            if (itemView == footerView) {
                footerAddLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
            } else {
                // These ids are looked up in the inflated row layout; a missing id leaves the
                // field null and the later bind fails on it.
                safeMeasureLayout = itemView.findViewById(R.id.ll_safe_measure_father);
                signLayout = itemView.findViewById(R.id.rl_sign);
                resultHintView = itemView.findViewById(R.id.item_tv_result_people_hint);
                resultPeopleIcon = itemView.findViewById(R.id.item_iv_result_people);
                measureEdit = itemView.findViewById(R.id.et_security_measures);
                resultPeopleText = itemView.findViewById(R.id.tv_result_people);

                contentLayout = itemView.findViewById(R.id.layout_content);
                deleteIcon = itemView.findViewById(R.id.iv_delete);
            }
        }

    }

    /**
     * EditText监听器
     */
    public class ItemTextWatch implements TextWatcher {
        private int kind;
        /**
         * Captured at bind time as a beanList index. The holder removes its old watcher on rebind,
         * so a recycled EditText does not keep writing into its previous row.
         */
        private int position;

        public ItemTextWatch(int kind, int position) {
            this.kind = kind;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The size check drops writes to an index past the end of the list instead of
            // throwing.
            if (beanList != null && !beanList.isEmpty() && beanList.size() > position) {
                // Only kind 0 writes anything. The trimmed text goes into both detail and name, so
                // leading and trailing spaces are never stored, and input of only whitespace
                // becomes empty.
                if (kind == 0) {
                    beanList.get(position).setDetail(TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim());//安全技术措施
                    beanList.get(position).setName(TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim());//安全技术措施
                }
            }
        }
    }

    /**
     * Keeps the caller's list reference, not a copy. The header, footer, editable flag,
     * delete-icon flag and people flag keep their defaults until their setters are called.
     */
    public WorkTotalAdapter(Context context, boolean compactMode, boolean switched,
                            List<ResponseSafetyMeasuresBean.DataBean> beanList,
                            IonSlidingViewClickListener clickListener) {
        this.context = context;
        this.compactMode = compactMode;
        this.switched = switched;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int adapterPosition) {
        int type = getItemViewType(adapterPosition);
        if (type == TYPE_HEADER) {

        } else if (type == TYPE_FOOTER) {
            if (clickListener != null) {
                holder.footerAddLayout.setOnClickListener(view -> onFooterAddClick(view));
            }
        } else {
            // A row sits one past its bean when a header is present: adapter position 3 with a
            // header is bean 2.
            final int position = headerView == null ? adapterPosition : adapterPosition - 1;
            // Detail is reset from name on every bind, so once a row has been shown its detail
            // equals its name, or is empty.
            if (!TextUtils.isEmpty(beanList.get(position).getName())) {
                beanList.get(position).setDetail(beanList.get(position).getName());
            } else {
                beanList.get(position).setDetail("");
            }

            if (beanList.get(position).isWarning()) {
                holder.safeMeasureLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFE6E6));
            } else {
                holder.safeMeasureLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // When the row is not editable, the text is set only for a non-empty person; otherwise
            // the view's current text is left as is.
            if (!editable)  //显示负责人
            {
                if (!TextUtils.isEmpty(beanList.get(position).getPerson())) {
                    holder.resultPeopleText.setText(beanList.get(position).getPerson());
                }
            } else  //可编辑
            {
                if (beanList.get(position).getSure_person() != null) {
                    // Names are joined with a newline after each, and the last newline is then
                    // deleted: names A and B build A, newline, B, newline, which is cut to two
                    // lines. An empty list gives blank text.
                    StringBuilder people = new StringBuilder();
                    for (int i = 0; i < beanList.get(position).getSure_person().size(); i++) {
                        people.append(beanList.get(position).getSure_person().get(i).getName());
                        people.append("\n");
                    }
                    if (!TextUtils.isEmpty(people)) {
                        holder.resultPeopleText.setText(people.delete(people.length() - 1, people.length()));
                    } else {
                        holder.resultPeopleText.setText("");
                    }

                } else {
                    holder.resultPeopleText.setText("");
                }
            }

            //签名显示
            if (!TextUtils.isEmpty(beanList.get(position).getPerson_sign())) {
                holder.resultHintView.setVisibility(View.GONE);
                holder.resultPeopleIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(beanList.get(position).getPerson_sign())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.resultPeopleIcon);
            } else {
                holder.resultHintView.setVisibility(View.VISIBLE);
                holder.resultPeopleIcon.setVisibility(View.GONE);
            }

            //点击签名View出现照片选择器预览
            holder.resultPeopleIcon.setOnClickListener(v -> showPersonSignPreview(position, v));

            if (editable) {
                // The previous watcher is kept in the tag so that it can be removed before this
                // row's new watcher is added.
                if (holder.measureEdit.getTag() instanceof TextWatcher) {// 移除上一次的监听
                    holder.measureEdit.removeTextChangedListener((TextWatcher) holder.measureEdit.getTag());
                }
                ItemTextWatch itemTextWatch = new ItemTextWatch(0, position);
                holder.measureEdit.addTextChangedListener(itemTextWatch);// 在适当的地方添加新的监听
                holder.measureEdit.setTag(itemTextWatch);// 将新的监听设置为当前EditText的Tag
            } else {
                holder.measureEdit.setClickable(false);
                holder.measureEdit.setFocusable(false);
                holder.measureEdit.setEnabled(false);
            }
            // When the row is editable, the watcher is already attached here, so this call fires
            // it and writes the trimmed text back into the bean's name and detail.
            holder.measureEdit.setText(beanList.get(position).getName());

            if (holder.resultPeopleText.getTag() instanceof TextWatcher) {// 移除上一次的监听
                holder.resultPeopleText.removeTextChangedListener((TextWatcher) holder.resultPeopleText.getTag());
            }
            holder.resultPeopleText.setOnClickListener(v -> onPeopleClick(position, v));

            //是否显示删除按钮
            holder.deleteIcon.setVisibility(showDeleteIcon ? View.VISIBLE : compactMode ? View.INVISIBLE : View.GONE);
            //是否显示签名
            holder.signLayout.setVisibility(compactMode ? View.GONE : View.VISIBLE);

            // Outside select mode the icon is a delete button; in select mode it mirrors the
            // bean's check flag.
            if (!switched) {
                holder.deleteIcon.setImageResource(R.mipmap.icon_item_delete);
            } else {
                if (beanList.get(position).isCheck()) {
                    holder.deleteIcon.setImageResource(R.mipmap.ic_single_check_green);
                } else {
                    holder.deleteIcon.setImageResource(R.mipmap.ic_single_check_normal);
                }
            }
            holder.deleteIcon.setOnClickListener(v -> onItemActionClick(position, v));
        }
    }

    /**
     * Builds a one-item list from the signature path and opens the selector's preview at index 0.
     * The cast throws unless the adapter was built with an Activity context.
     */
    private void showPersonSignPreview(int position, View v) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(beanList.get(position).getPerson_sign());
        list.add(media);
        PictureMimeType.getMimeType(list.get(0).getMimeType());
        PictureSelector.create((Activity) context).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, list);
    }

    private void onPeopleClick(int position, View v) {
        if (selectConfirmPeople) {
            if (clickListener != null) {
                clickListener.onPeopleItem(position);
            }
        }
    }

    /**
     * Without a listener nothing happens, not even the check toggle. In select mode the flag flips
     * first and the row refreshes at its adapter position, one past the index when there is a
     * header. The listener is told afterwards, so it reads the new value.
     */
    private void onItemActionClick(int position, View v) {
        if (clickListener != null) {
            //非选择模式下执行删除
            if (!switched) {
                clickListener.onDeleteBtnClick(v, position);
            } else {
                //开启可选模式 做选择的刷新用法
                beanList.get(position).setCheck(!beanList.get(position).isCheck());
                notifyItemChanged(headerView == null ? position : position + 1);
                clickListener.onSelectClick(v, position);
            }
        }
    }

    /**
     * Attached only when a listener existed at bind time, so it calls the listener without a null
     * check of its own.
     */
    private void onFooterAddClick(View view) {
        clickListener.onAddItem();
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里加了头部和底部的判断
        if (headerView != null && viewType == TYPE_HEADER)
            return new ListHolder(headerView);
        if (footerView != null && viewType == TYPE_FOOTER)
            return new ListHolder(footerView);

        // Inflated with attachToRoot false so that RecyclerView adds the row itself.
        return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_total_asbm, parent, false));
    }

    /**
     * 判断有没有head和foot 来处理position
     */
    @Override
    public int getItemCount() {
        // The header and the footer each add one item, but a null beanList yields 0, so neither of
        // them shows.
        if (headerView == null && footerView == null) {
            return beanList != null ? beanList.size() : 0;
        } else if (headerView == null && footerView != null) {
            return beanList != null ? (beanList.size() + 1) : 0; // foot
        } else if (headerView != null && footerView == null) {
            return beanList != null ? (beanList.size() + 1) : 0; // head
        } else {
            return beanList != null ? (beanList.size() + 2) : 0; // head + foot
        }
    }

}
