/*
 * Renders one table cell per person on a check card, showing the person's nickname, an optional
 * level label, a signature image and the check time. How each cell is sized depends on the list
 * size: a single person fills the screen width, while several people each get a fixed-width cell.
 * Tapping a signature opens a full-size preview through PictureSelector. The level labels appear
 * only when the adapter is built with signEnabled set.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.LookDangerCheckCardListBean;

import java.util.ArrayList;
import java.util.List;

public class LookDangerCheckTwoRightTableAdapter extends
        RecyclerView.Adapter<LookDangerCheckTwoRightTableAdapter.ViewHolder> {

    /**
     * Used both to inflate cells and, cast to Activity, to start the signature preview, so callers
     * must pass an Activity context or a tap on a signature throws ClassCastException.
     */
    private Context context;

    /**
     * Must be non-null, because getItemCount and every bind call into it without a null check.
     */
    private List<LookDangerCheckCardListBean.DataBean.CheckCardBean.PersonBean> persons;
    private boolean signEnabled = false;
    private onViewClickListener clickListener;

    public interface onViewClickListener {

        void onSignClick(int pos);
    }

    /**
     * Keeps the caller's list reference, so the caller must notify the adapter after changing that
     * list before the changes show.
     */
    public LookDangerCheckTwoRightTableAdapter(Context mContext, boolean signEnabled, List<LookDangerCheckCardListBean.DataBean.CheckCardBean.PersonBean> list, onViewClickListener listener) {
        this.context = mContext;
        this.signEnabled = signEnabled;
        this.persons = list;
        this.clickListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_look_danger_check_table_two_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // With zero or one person, the cell is stretched to the full screen width and its child
        // layout gets weight 1 on a zero width so it fills that space. With two or more people,
        // each child layout is fixed at 92dp and the cell wraps it.
        if (persons.size() <= 1) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtil.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(context, 0), ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            holder.childLayout.setLayoutParams(params2);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(context, 92), ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.childLayout.setLayoutParams(params2);
        }
        // Only the item at position 0 shows the left block and every other item hides it, so the
        // block appears once at the start.
        if (position == 0) {
            holder.leftLayout.setVisibility(View.VISIBLE);
        } else {
            holder.leftLayout.setVisibility(View.GONE);
        }
        // Both level labels follow signEnabled, so when it is false neither label shows, whatever
        // level_name holds.
        holder.levelLeft.setVisibility(signEnabled?View.VISIBLE:View.GONE);
        // 加载表格数据
        holder.titleOne.setText(persons.get(position).getNickname());
        if (!TextUtils.isEmpty(persons.get(position).getSignature_pic())) {
            Glide.with(context).load(persons.get(position).getSignature_pic()).into(holder.signImage);
        } else {
            // Clearing matters because holders are recycled: without it, a person with no
            // signature would keep the picture loaded for an earlier person.
            Glide.with(context).clear(holder.signImage);
        }
        holder.signImage.setOnClickListener(v -> {
            // 预览签名图片
            if (!TextUtils.isEmpty(persons.get(position).getSignature_pic())) {
                // The preview API takes a list, so the single signature path is wrapped in a
                // one-item LocalMedia list and opened at index 0.
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(persons.get(position).getSignature_pic());
                selectList.add(localMedia);
                PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                PictureSelector.create((Activity) context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(0, false, selectList);
            }
        });
        holder.level.setVisibility(signEnabled?View.VISIBLE:View.GONE);
        // A null or empty level_name becomes an empty string, which also wipes text left in a
        // recycled holder.
        holder.level.setText(!TextUtils.isEmpty(persons.get(position).getLevel_name()) ? persons.get(position).getLevel_name() : "");
        holder.titleTwo.setText(persons.get(position).getCheck_time());
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    /**
     * Looks up every cell view once per holder, so onBindViewHolder only sets values and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleOne;
        public TextView level;
        public ImageView signImage;
        public TextView titleTwo;
        public LinearLayout childLayout, leftLayout;
        public TextView levelLeft;


        public ViewHolder(View itemView) {
            super(itemView);

            childLayout = itemView.findViewById(R.id.ll_child);
            leftLayout = itemView.findViewById(R.id.ll_left);
            titleOne = itemView.findViewById(R.id.tv_title_one);
            level = itemView.findViewById(R.id.tv_level);
            signImage = itemView.findViewById(R.id.iv_sign);
            titleTwo = itemView.findViewById(R.id.tv_title_two);
            levelLeft = itemView.findViewById(R.id.tv_level_left);
        }
    }
}
