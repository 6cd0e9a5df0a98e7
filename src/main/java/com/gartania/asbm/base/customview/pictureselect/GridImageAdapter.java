/*
 * Grid of picked media with a trailing add cell. getItemCount and getItemViewType together place
 * the add cell at index list.size(), and it appears only when editing is on and the count is below
 * selectMax. setList keeps the caller's list object itself, so a delete removes the item from the
 * caller's list in place, notifies the grid, then reports the removed index.
 */
package com.gartania.asbm.base.customview.pictureselect;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择网格：显示 setList 给出的图片（与调用方共用同一个列表），
 * 可编辑且未达 selectMax 张时最后一格为“添加”，删除按钮移除该图片后回调 onDelPicClick。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    /**
     * setList may set it to null; the counting methods then treat it as empty.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine images at most before the add cell disappears.
     */
    private int selectMax = 9;
    private boolean showDelete = true;
    private boolean edit = true;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * 图片已从列表中移除
         */
        void onDelPicClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * 是否显示删除按钮
     */
    public void isShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * 是否可添加图片
     */
    public void isEdit(boolean edit) {
        this.edit = edit;
    }

    public void setOnAddPicClickListener(onAddPicClickListener listener) {
        this.mOnAddPicClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        int size = list == null ? 0 : list.size();
        // With 3 images, edit on and a maximum of 9, there are 4 cells; with 9 images there are 9
        // cells and no add cell; with edit off there is never an add cell.
        return edit && size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell right after the last image has index equal to the size.
        return position == (list == null ? 0 : list.size()) ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell shows the plus icon, hides the delete button and only calls onAddPicClick.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.icon_add_one);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.del.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Falls back to getPath when getAvailablePath is empty.
        String path = TextUtils.isEmpty(media.getAvailablePath()) ? media.getPath() : media.getAvailablePath();
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView.getContext()).load(path).centerCrop().into(holder.image);
        holder.del.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
        holder.del.setOnClickListener(v -> {
            // Reads the position at click time, because earlier deletions shift items without this
            // holder being bound again.
            int index = holder.getAdapterPosition();
            // Ignores a holder that is no longer laid out, or an index that is past the current
            // end of the list.
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the cells after the removed one so their click handlers and the add cell
                // reflect the new indices.
                notifyItemRangeChanged(index, list.size());
                if (mOnAddPicClickListener != null) {
                    // The item is already gone when this runs; the index is where it was.
                    mOnAddPicClickListener.onDelPicClick(index);
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Sends the click-time position, which can be NO_POSITION (-1) while the holder is
                // being removed.
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView del;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            // 80 dp in pixels, e.g. 240 px at density 3, written into the params created by
            // inflation.
            int size = (int) (80 * view.getResources().getDisplayMetrics().density);
            image.getLayoutParams().width = size;
            image.getLayoutParams().height = size;
            del = view.findViewById(R.id.iv_del);
            del.setImageResource(R.mipmap.icon_item_delete);
        }
    }
}
