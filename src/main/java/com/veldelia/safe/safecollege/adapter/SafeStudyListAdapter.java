/*
 * Binds each course in a study list to a row: title, learner count, up to two tag chips with a
 * button that opens every tag in a dialog, one of three image layouts chosen by the item's layout
 * type, industry text, duration, and a percentage with a matching progress bar. onCreateViewHolder
 * inflates the row and the ViewHolder looks up its views once. onBindViewHolder then resets those
 * views and fills them from the item at that position. The list is kept by reference, not copied,
 * so the caller must use RecyclerView's notify methods after changing it. A row tap passes the
 * bound item to the OnClickListener.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.policy.dialog.AlertDialogHistoryName;
import com.veldelia.safe.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.safe.safecollege.view.AlertDialogTagSafeType;

import java.util.Arrays;
import java.util.List;

/**
 * 学习列表
 */
public class SafeStudyListAdapter extends RecyclerView.Adapter<SafeStudyListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, as the Glide request context and as the parent context of the tag and
     * name dialogs.
     */
    private Context context;
    private OnClickListener listener;
    private List<ResponseTabStudyListBean.DataBean.ListBean> items;
    private int type;

    /**
     * Keeps the caller's list itself. The listener may be null, because onItemClicked checks it
     * before use.
     */
    public SafeStudyListAdapter(Context context, int type, List<ResponseTabStudyListBean.DataBean.ListBean> items, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseTabStudyListBean.DataBean.ListBean bean = items.get(position);

        // A null name is shown as an empty title so that a recycled row does not keep the previous
        // item's title.
        if (bean.getName() != null) {
            holder.title.setText(bean.getName());
        } else {
            holder.title.setText("");
        }
        // The suffix reads "people have studied", so a study_num of 12 shows as "12人已学习".
        holder.studyNum.setText(bean.getStudy_num() + "人已学习");

        // Rows are recycled, so all three tag views start hidden and only the branches below turn
        // on the ones this item needs.
        holder.label1.setVisibility(View.INVISIBLE);
        holder.label2.setVisibility(View.INVISIBLE);
        holder.moreLabel.setVisibility(View.INVISIBLE);
        List<String> tags = null;
        try {
            // Splits the comma-separated labels, e.g. "fire,gas,power" gives three tags. An empty
            // string gives a single empty tag.
            tags = Arrays.asList(bean.getLabel_str().split(","));
            // A single tag is shown only when it is non-empty, so an empty label_str leaves both
            // chips hidden.
            if (tags.size() == 1) {
                holder.label1.setText(tags.get(0));
                if (!TextUtils.isEmpty(tags.get(0))) {
                    holder.label1.setVisibility(View.VISIBLE);
                } else {
                    holder.label1.setVisibility(View.INVISIBLE);
                }
                holder.label2.setVisibility(View.INVISIBLE);
            } else {
                // This branch covers two or more tags. The first two go into the chips.
                holder.label1.setText(tags.get(0));
                holder.label1.setVisibility(View.VISIBLE);
                holder.label2.setText(tags.get(1));
                holder.label2.setVisibility(View.VISIBLE);
            }
            // Beyond two tags the "more" button appears, and its dialog lists every tag, e.g. all
            // three for "fire,gas,power".
            if (tags.size() > 2) {
                holder.moreLabel.setVisibility(View.VISIBLE);
                List<String> finalTags = tags;
                holder.moreLabel.setOnClickListener(v -> onMoreLabelClick(finalTags, v));
            }
        } catch (Exception e) {
            // A null label_str makes split throw. The exception is printed, tags stays null and
            // all tag views stay hidden.
            e.printStackTrace();
        }

        // Image views are reset for the same recycling reason. Only the branch that matches
        // layout_type shows its own views.
        holder.imageLayout.setVisibility(View.GONE);
        holder.image1.setVisibility(View.GONE);
        holder.image3.setVisibility(View.GONE);
        holder.image4First.setVisibility(View.INVISIBLE);
        holder.image4Second.setVisibility(View.INVISIBLE);
        holder.image4Third.setVisibility(View.INVISIBLE);
        List<String> thumbArr = bean.getThumb_arr();
        // Layout 1 shows only the cover image and hides the title.
        if (bean.getLayout_type() == 1) {
            holder.title.setVisibility(View.GONE);
            try {
                Glide.with(context).load(bean.getCover_image())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(holder.image1);
                holder.image1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.getLayout_type() == 3) {
            holder.title.setVisibility(View.VISIBLE);
            try {
                // Uses the first thumbnail, or an empty string when the list or its first entry is
                // null. An empty list makes get(0) throw, which the catch below absorbs.
                String imageUrl = (thumbArr == null || thumbArr.get(0) == null) ? "" : thumbArr.get(0);
                Glide.with(context).load(imageUrl)
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(holder.image3);
                holder.image3.setVisibility(View.VISIBLE);
                // Rebinds the "more" button to onMoreTagClick, which opens the same tag dialog.
                // tags is null when the earlier split failed.
                if (tags != null && tags.size() > 2) {
                    holder.moreLabel.setVisibility(View.VISIBLE);
                    List<String> finalTags = tags;
                    holder.moreLabel.setOnClickListener(v -> onMoreTagClick(finalTags, v));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.getLayout_type() == 4) {
            // Layout 3 needs at least three thumbnails. With only two, get(2) throws after the
            // first two images are already loaded and shown, so the third slot stays invisible.
            holder.title.setVisibility(View.VISIBLE);
            holder.imageLayout.setVisibility(View.VISIBLE);
            try {
                Glide.with(context).load(thumbArr.get(0))
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(holder.image4First);
                holder.image4First.setVisibility(View.VISIBLE);
                Glide.with(context).load(thumbArr.get(1))
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(holder.image4Second);
                holder.image4Second.setVisibility(View.VISIBLE);
                Glide.with(context).load(thumbArr.get(2))
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                        .into(holder.image4Third);
                holder.image4Third.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A null industry is shown as empty text so that the previous row's value is not kept.
        if (bean.getIndustry_str() != null) {
            holder.safeType.setText(bean.getIndustry_str());
        } else {
            holder.safeType.setText("");
        }
        // A missing duration shows as a zero duration.
        if (!TextUtils.isEmpty(bean.getCourse_time())) {
            holder.time.setText(bean.getCourse_time());
        } else {
            holder.time.setText("00:00:00");
        }
        // Maps ratio to text and bar. For example, "45" shows "45%" in the in-progress colour with
        // the bar at 45, and "100" shows "100%" in the completed colour.
        if (!TextUtils.isEmpty(bean.getRatio())) {
            // ratio must be integer text. This parse has no guard against other text.
            int ratio = Integer.parseInt(bean.getRatio());
            int progress = ratio;
            if (ratio > 0) {
                if (ratio >= 100) {
                    holder.studyProgress.setTextColor(Color.parseColor("#2995FF"));
                    holder.studyProgress.setText(progress + "%");
                } else {
                    // Inside the ratio > 0 branch, the "<1%" text applies only to study_status "1"
                    // with ratio below 1.
                    if (!TextUtils.isEmpty(bean.getStudy_status()) && "1".equals(bean.getStudy_status())
                            && ratio < 1) {
                        holder.studyProgress.setTextColor(Color.parseColor("#E02020"));
                        holder.studyProgress.setText("<1%");
                    } else {
                        holder.studyProgress.setTextColor(Color.parseColor("#E02020"));
                        holder.studyProgress.setText(progress + "%");
                    }
                }
            } else {
                // A ratio of 0 or less shows "<1%" when study_status is "1", otherwise "0%". The
                // bar still receives the parsed ratio.
                if (!TextUtils.isEmpty(bean.getStudy_status()) && "1".equals(bean.getStudy_status())) {
                    holder.studyProgress.setTextColor(Color.parseColor("#E02020"));
                    holder.studyProgress.setText("<1%");
                } else {
                    holder.studyProgress.setTextColor(Color.parseColor("#E02020"));
                    holder.studyProgress.setText(0 + "%");
                }
            }
            holder.progressBar.setProgress(progress);
        } else {
            // With no ratio, the same status rule picks the text, and the bar is set to 0.
            if (!TextUtils.isEmpty(bean.getStudy_status()) && "1".equals(bean.getStudy_status())) {
                holder.studyProgress.setTextColor(Color.parseColor("#E02020"));
                holder.studyProgress.setText("<1%");
            } else {
                holder.studyProgress.setTextColor(Color.parseColor("#E02020"));
                holder.studyProgress.setText(0 + "%");
            }
            holder.progressBar.setProgress(0);
        }

        // The lambda captures this row's bean, so the callback gets the item that was bound, not a
        // position that may since have shifted.
        holder.itemView.setOnClickListener(v -> onItemClicked(bean, v));
    }

    /**
     * Opens the name dialog with a fixed "提示" heading. The dialog cannot be dismissed by tapping
     * outside it.
     */
    private void showNameDialog(String title) {
        Dialog dialog = new AlertDialogHistoryName(context, title, "提示");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows every tag in a dialog that tapping outside does not close.
     */
    private void showTagDialog(List<String> tags) {
        Dialog dialog = new AlertDialogTagSafeType(context, tags);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Both "more" handlers lead to the same dialog. The view argument is not used.
     */
    private void onMoreLabelClick(List<String> tags, View v) {
        showTagDialog(tags);
    }

    private void onMoreTagClick(List<String> tags, View v) {
        showTagDialog(tags);
    }

    /**
     * Does nothing when no listener was supplied.
     */
    private void onItemClicked(ResponseTabStudyListBean.DataBean.ListBean bean, View v){
        if (listener != null) {
            listener.onItemClick(bean);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because its size is read directly.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_safe_study_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView studyNum;
        public TextView label1;
        public TextView label2;
        public TextView moreLabel;
        public ImageView image1;
        public View imageLayout;
        public ImageView image3;
        public ImageView image4First;
        public ImageView image4Second;
        public ImageView image4Third;
        public TextView safeType;
        public TextView time;
        public TextView studyProgress;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);

            studyProgress = itemView.findViewById(R.id.tv_study_progress);
            progressBar = itemView.findViewById(R.id.progress);
            title = itemView.findViewById(R.id.tv_title);
            studyNum = itemView.findViewById(R.id.tv_study_num);
            safeType = itemView.findViewById(R.id.tv_safe_type);
            label1 = itemView.findViewById(R.id.tv_label1);
            label2 = itemView.findViewById(R.id.tv_label2);
            moreLabel = itemView.findViewById(R.id.tv_more);
            // The container of the three-image row, toggled as a whole for layout 4.
            imageLayout = itemView.findViewById(R.id.iv_safe4);
            image1 = itemView.findViewById(R.id.iv_safe1);
            image3 = itemView.findViewById(R.id.iv_safe3);
            image4First = itemView.findViewById(R.id.iv_safe4_1);
            image4Second = itemView.findViewById(R.id.iv_safe4_2);
            image4Third = itemView.findViewById(R.id.iv_safe4_3);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Receives the tapped row's item.
     */
    public interface OnClickListener {
        void onItemClick(ResponseTabStudyListBean.DataBean.ListBean bean);
    }
}
