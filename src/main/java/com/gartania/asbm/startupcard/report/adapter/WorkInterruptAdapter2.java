/*
 * Binds signer entries into RecyclerView rows with an optional header and footer, using a position
 * scheme in which a header moves every data row down one slot and onBindViewHolder subtracts it
 * again before reading dataLists. Each data row shows a name, either the signature image from
 * getSign_url or a sign link, an edit layout and a delete link. The type given to the constructor
 * decides which of these links appear, and hasMargins lets a caller flatten the row layout.
 * hasMargins is read at bind time, so changing it only affects rows bound afterwards. A picture
 * tap opens a PictureSelector preview, and the link taps reach OnClickListener with the dataLists
 * index.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.SignPersonBean;

import java.util.ArrayList;
import java.util.List;

public class WorkInterruptAdapter2 extends RecyclerView.Adapter<WorkInterruptAdapter2.ViewHolder> {
    /**
     * The caller's list is stored as given, not copied, so outside changes need a notify call
     * before rows reflect them.
     */
    public List<SignPersonBean.DataBean> dataLists;

    /**
     * When false, onBindViewHolder replaces each data row's content layout parameters; true leaves
     * the inflated layout as it is.
     */
    public boolean hasMargins = true;
    private Context context;
    /**
     * Set only in the constructor; 1 hides the sign link for rows without a signature and hides
     * the edit layout, and only 0 allows the delete link.
     */
    private int type;
    private OnClickListener listener;

    public final static int TYPE_HEADER = 0;
    public final static int TYPE_FOOTER = 1;
    public final static int TYPE_NORMAL = 2;

    private View headerView;
    private View footerView;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public TextView nameText;
        public ImageView signImage;
        public TextView signText;
        public LinearLayout editLayout;
        public TextView editText;
        public TextView deleteText;

        public ViewGroup footContainer;

        /**
         * The header root fills no fields, the footer root fills only footContainer, and any other
         * root is a data row from item_work_interrupt_asbm2, including contentLayout and
         * editLayout. As an inner class it reads the adapter's current headerView and footerView.
         */
        public ViewHolder(View view) {
            super(view);
            if (view == headerView) {
                return;
            }
            if (view == footerView) {
                footContainer = (ViewGroup) view.findViewById(R.id.foot_container);
            } else {
                contentLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
                nameText = (TextView) view.findViewById(R.id.tv_work_principal);
                signImage = (ImageView) view.findViewById(R.id.iv_work_principal_sign);
                signText = (TextView) view.findViewById(R.id.tv_work_principal_sign);
                editLayout = (LinearLayout) view.findViewById(R.id.ll_work_principal_edit);
                editText = (TextView) view.findViewById(R.id.tv_work_principal_edit);
                deleteText = (TextView) view.findViewById(R.id.tv_work_principal_delete);
            }
        }
    }

    public WorkInterruptAdapter2(Context context, int type, List<SignPersonBean.DataBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    /**
     * Previews the row's signature URL as a one-element LocalMedia list at index 0, not in
     * full-screen mode; context must be an Activity for the cast.
     */
    private void previewImage(int position, View v) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(dataLists.get(position).getSign_url());
        selectList.add(localMedia);
        PictureMimeType.getMimeType(selectList.get(0).getMimeType());
        PictureSelector.create((Activity) context)
                .openPreview() //主动预览
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)//是否全屏预览
                .startActivityPreview(0, false, selectList);
    }

    /**
     * signItem, editItem and deleteItem forward the dataLists index to the listener and do nothing
     * when no listener is set.
     */
    private void signItem(int position, View view) {
        if (listener != null) {
            listener.onSign(position);
        }
    }

    private void editItem(int position, View view) {
        if (listener != null) {
            listener.onEdit(position);
        }
    }

    private void deleteItem(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    /**
     * Reached only through the footer click handler, registered only when a listener exists at
     * bind time.
     */
    private void addItem(View view) {
        listener.onAddItem();
    }

    /**
     * 获取脚部view
     */
    public View getFooterView() {
        return footerView;
    }

    /**
     * 获取头部view
     */
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // One slot is added per header or footer that is set; for example, 2 entries with only a
        // footer give 3 positions, the footer at 2.
        int count = 0;
        if (headerView == null && footerView == null) {
            count = dataLists.size();
        } else if (headerView == null && footerView != null) {
            count = dataLists.size() + 1;
        } else if (headerView != null && footerView == null) {
            count = dataLists.size() + 1;
        } else {
            count = dataLists.size() + 2;
        }

        return count;
    }

    /**
     * 确定Item的位置，直接关系到能否能正确显示头部
     */
    @Override
    public int getItemViewType(int position) {
        // The header test runs first, so with an empty list and only a footer, position 0 is the
        // last position and is reported as the footer.
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    public boolean isHasMargins() {
        return hasMargins;
    }

    /**
     * 设置脚部布局
     */
    public void setFooterView(View footerView) {
        // Assigning first makes getItemCount() - 1 already include the footer, naming its new last
        // slot.
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHasMargins(boolean hasMargins) {
        this.hasMargins = hasMargins;
    }

    /**
     * 设置头部布局
     */
    public void setHeaderView(View headerView) {
        // The header always takes position 0, pushing existing rows down by one.
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == TYPE_NORMAL) {
            // Replaces the row's content layout parameters with full width, wrap-content height
            // and zero margins, then sets a minimum height of 50dp converted to pixels by
            // DisplayUtil.dip2px and lays children out horizontally.
            if (!hasMargins) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                holder.contentLayout.setLayoutParams(params);
                holder.contentLayout.setMinimumHeight(DisplayUtil.dip2px(context, 50));
                holder.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Removes the header offset: with a header, adapter position 1 reads dataLists index
            // 0.
            int dataPosition = headerView != null ? position - 1 : position;
            // With no signature URL the image hides, and the sign link shows unless type is 1; for
            // example, type 0 or 2 shows the link, while type 1 leaves the row with neither image
            // nor link.
            if (!TextUtils.isEmpty(dataLists.get(dataPosition).getSign_url())) {
                holder.signImage.setVisibility(View.VISIBLE);
                holder.signText.setVisibility(View.GONE);
                Glide.with(context).load(dataLists.get(dataPosition).getSign_url()).into(holder.signImage);
            } else {
                holder.signImage.setVisibility(View.GONE);
                holder.signText.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            }

            // An empty or null name leaves the name view's current text in place.
            if (!TextUtils.isEmpty(dataLists.get(dataPosition).getName())) {
                holder.nameText.setText(dataLists.get(dataPosition).getName());
            }

            // Labels are rendered as underlined colored HTML: green for sign and edit, red for
            // delete.
            holder.signText.setText(Html.fromHtml("<font color=\"#34B431\"><u>签字</u></font>"));
            holder.editText.setText(Html.fromHtml("<font color=\"#34B431\"><u>编辑</u></font>"));
            holder.deleteText.setText(Html.fromHtml("<font color=\"#E02020\"><u>删除</u></font>"));
            // Delete needs both type 0 and a true is_delete; with any other type it stays hidden
            // whatever the flag says.
            if (type == 0 && dataLists.get(dataPosition).is_delete()) {
                holder.deleteText.setVisibility(View.VISIBLE);
            } else {
                holder.deleteText.setVisibility(View.GONE);
            }

            holder.signImage.setOnClickListener(v -> previewImage(dataPosition, v));

            // Type 1 hides the whole edit layout; every other type shows it.
            holder.editLayout.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

            // Handlers capture dataPosition, the dataLists index, not the adapter position.
            holder.signText.setOnClickListener(v -> signItem(dataPosition, v));
            holder.editText.setOnClickListener(v -> editItem(dataPosition, v));
            holder.deleteText.setOnClickListener(v -> deleteItem(dataPosition, v));
        } else if (viewType == TYPE_HEADER) {

        } else if (viewType == TYPE_FOOTER) {
            // Without a listener at bind time the footer gets no click handler.
            if (listener != null) {
                holder.footContainer.setOnClickListener(v -> addItem(v));
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer rows reuse the stored view instances instead of inflating.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }

        // attachToRoot is false so the RecyclerView adds the view while parent still supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_interrupt_asbm2, parent, false);
        return new WorkInterruptAdapter2.ViewHolder(view);
    }

    public interface OnClickListener {
        void onSign(int position);

        void onEdit(int position);

        void onAddTime(int position);

        void onDelete(int position);

        void onDelete(View view, int position);

        void onAddItem();
    }

}
