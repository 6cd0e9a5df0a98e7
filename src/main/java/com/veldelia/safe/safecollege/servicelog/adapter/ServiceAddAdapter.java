/*
 * A RecyclerView adapter that turns each inspection item bean into a row. Each row has a name,
 * content text, an on/off switch image, a remark box and up to three photo slots. Binding
 * normalizes the bean's result to 1 or 2 and shows the remark and photo views only for checked
 * items. Edits flow back into the same beans: the remark through a TextWatcher kept in the
 * EditText's tag, the switch through toggleCheck, and photos through the activity's showPop and
 * deletePic. Glide loads are tracked per holder so that a recycled row drops the loads from its
 * previous item before it starts new ones.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;
import com.veldelia.safe.safecollege.servicelog.dialog.ProjectTypesAlertDialog;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ServiceLogAddActivity;

import java.util.ArrayList;
import java.util.List;

public class ServiceAddAdapter extends RecyclerView.Adapter<ServiceAddAdapter.ViewHolder> {
    /**
     * The list reference is kept as given, and rows change its beans in place (checked flag,
     * result, remark, pruned photo list).
     */
    private List<ServiceDetailBean.DataBean.SecurityItemOptionBean> checkItems;
    /**
     * Supplies resources and the Glide lifecycle, and receives showPop and deletePic calls for
     * photo picking and removal.
     */
    private ServiceLogAddActivity activity;

    public ServiceAddAdapter(ServiceLogAddActivity activity, List<ServiceDetailBean.DataBean.SecurityItemOptionBean> checkItems) {
        this.checkItems = checkItems;
        this.activity = activity;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so a row's id changes whenever items shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return checkItems.size();
    }

    @Override
    @NonNull
    public ServiceAddAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service_add, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tags each slot with its path, path i going to slot i+1. Only lists of exactly one, two
        // or three entries match a branch, so any other size leaves the tags untouched.
        List<String> pic = checkItems.get(position).getPic();
        if (pic != null && checkItems.get(position).getPic().size() == 1) {
            holder.iv_img1.setTag(checkItems.get(position).getPic().get(0));
        }
        if (checkItems.get(position).getPic() != null && checkItems.get(position).getPic().size() == 2) {
            holder.iv_img1.setTag(checkItems.get(position).getPic().get(0));
            holder.ivImg2.setTag(checkItems.get(position).getPic().get(1));
        }
        if (checkItems.get(position).getPic() != null && checkItems.get(position).getPic().size() == 3) {
            holder.iv_img1.setTag(checkItems.get(position).getPic().get(0));
            holder.ivImg2.setTag(checkItems.get(position).getPic().get(1));
            holder.ivImg3.setTag(checkItems.get(position).getPic().get(2));
        }
        // Every slot starts as the add icon; a finished Glide load later replaces it with the
        // photo.
        holder.iv_img1.setImageResource(R.drawable.icon_img_add);
        holder.ivImg2.setImageResource(R.drawable.icon_img_add);
        holder.ivImg3.setImageResource(R.drawable.icon_img_add);
        final ServiceDetailBean.DataBean.SecurityItemOptionBean bean = checkItems.get(position);
        holder.tvCheckName.setText(bean.getItem());
        holder.tvCheckInfo.setText(bean.getContent());
        // Only result 1 counts as switched on. Any other value, for example 0, is rewritten to 2
        // here, so binding alone can change the bean.
        if (bean.getResult() == 1) {
            checkItems.get(position).setChecked(true);
            holder.swCheckResult.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_switch_checked));
        } else {
            checkItems.get(position).setChecked(false);
            bean.setResult(2);
            holder.swCheckResult.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_switch_unchecked));
        }

        // The photo slots, remark box and its title are shown only for checked items; unchecked
        // rows collapse them with GONE.
        if (checkItems.get(position).isChecked()) {
            holder.iv_img1.setVisibility(View.VISIBLE);
            holder.ivImg2.setVisibility(View.VISIBLE);
            holder.ivImg3.setVisibility(View.VISIBLE);
            holder.etCheckResult.setVisibility(View.VISIBLE);
            holder.tvCheckResultTitle.setVisibility(View.VISIBLE);
        } else {
            holder.iv_img1.setVisibility(View.GONE);
            holder.ivImg2.setVisibility(View.GONE);
            holder.ivImg3.setVisibility(View.GONE);
            holder.etCheckResult.setVisibility(View.GONE);
            holder.tvCheckResultTitle.setVisibility(View.GONE);
        }
        // The lambda captures this bind's position and bean; toggleCheck rebinds every row, so
        // these captures are renewed after each toggle.
        holder.swCheckResult.setOnClickListener((v) -> {
            toggleCheck(position, bean, v);
        });

        // A recycled EditText still holds the previous item's watcher in its tag. Removing it
        // before setText keeps this item's remark from being written into the previous item's
        // bean.
        if (holder.etCheckResult.getTag() instanceof TextWatcher) {
            holder.etCheckResult.removeTextChangedListener((TextWatcher) holder.etCheckResult.getTag());
        }
        // A null or empty remark shows as a blank box instead of keeping the old row's text.
        if (EmptyUtils.isNotEmpty(bean.getRemark())) {
            holder.etCheckResult.setText(bean.getRemark());
        } else {
            holder.etCheckResult.setText("");
        }


        // The watcher is attached only when the box gains focus, or after the setText above if the
        // box already has focus, so the setText above never writes back into the bean.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the bean's remark with the whole current text.
                bean.setRemark(s.toString());
            }
        };
        // Every focus gain removes this watcher before adding it, so it is attached at most once.
        View.OnFocusChangeListener attachOnFocus = (View v, boolean hasFocus) -> {
            // Losing focus does not detach the watcher; it stays attached until the next bind
            // removes it through the tag.
            if (hasFocus) {
                holder.etCheckResult.removeTextChangedListener(textWatcher);
                holder.etCheckResult.addTextChangedListener(textWatcher); // 获得焦点
                holder.etCheckResult.setTag(textWatcher);
            }
        };
        holder.etCheckResult.setOnFocusChangeListener(attachOnFocus);
        // Runs the listener once at once, so a box that already has focus gets the watcher without
        // waiting for a new focus event.
        attachOnFocus.onFocusChange(holder.etCheckResult, holder.etCheckResult.hasFocus());

        // Clearing the previous item's loads stops a slow result from painting an old photo into
        // this row after it is recycled.
        for (SimpleTarget<Drawable> target : holder.imgTargets) {
            Glide.with(activity).clear(target);
        }
        holder.imgTargets.clear();

        // The click handlers below capture this list, so any pruning they do acts on the list that
        // getPic returned at bind time.
        final List<String> finalHiddenDangerImgs = checkItems.get(position).getPic();
        if (EmptyUtils.isNotEmpty(finalHiddenDangerImgs)) {
            // Index 0 loads into iv_img1, 1 into ivImg2 and 2 into ivImg3. Entries past index 2
            // are ignored, and empty paths leave their slot on the add icon.
            for (int i = 0; i < finalHiddenDangerImgs.size(); i++) {
                if (i != 0) {
                    if (i == 1) {
                        if (activity != null && !TextUtils.isEmpty(finalHiddenDangerImgs.get(i))) {
                            // A SimpleTarget is not tied to the view, so each load is kept on
                            // the holder and cleared when the holder is bound again.
                            holder.imgTargets.add(Glide.with(activity).load(finalHiddenDangerImgs.get(i)).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.ivImg2.setImageDrawable(resource);
                                }
                            }));
                        }
                    } else if (i == 2) {
                        if (activity != null && !TextUtils.isEmpty(finalHiddenDangerImgs.get(i))) {
                            holder.imgTargets.add(Glide.with(activity).load(finalHiddenDangerImgs.get(i)).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    holder.ivImg3.setImageDrawable(resource);
                                }
                            }));
                        }
                    }
                } else {
                    if (activity != null && !TextUtils.isEmpty(finalHiddenDangerImgs.get(i))) {
                        holder.imgTargets.add(Glide.with(activity).load(finalHiddenDangerImgs.get(i)).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                holder.iv_img1.setImageDrawable(resource);

                            }
                        }));
                    }
                }
            }
        }


        // Tapping slot 1 asks for a photo only when the item has none yet; see onImg1Click.
        holder.iv_img1.setOnClickListener((v -> {
            onImg1Click(finalHiddenDangerImgs, holder, position, v);
        }));


        holder.ivImg2.setOnClickListener((v -> {
            onImg2Click(finalHiddenDangerImgs, holder, position, v);
        }));

        // Slot 3 follows the same pattern as onImg1Click and onImg2Click, but it fires only when
        // two photos already exist.
        holder.ivImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalHiddenDangerImgs != null) {
                    // The loop walks backwards so that a removal never shifts an entry it has not
                    // visited yet. For example, ["a", "", "b"] loses index 1 and becomes ["a",
                    // "b"], whose size of 2 then opens the picker.
                    for (int i = finalHiddenDangerImgs.size() - 1; i >= 0; i--) {
                        if (TextUtils.isEmpty(finalHiddenDangerImgs.get(i))) {
                            finalHiddenDangerImgs.remove(i);
                        }
                    }
                }
                if (finalHiddenDangerImgs != null && finalHiddenDangerImgs.size() == 2) {
                    // Focus is cleared before the popup opens, so the remark box does not hold
                    // focus while a photo is chosen.
                    holder.etCheckResult.clearFocus();
                    activity.showPop(position);
                }
            }
        });


        holder.iv_img1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Deleting from slot 1 is offered only when at least one photo exists; slots 2 and
                // 3 need more than one and more than two photos.
                if (finalHiddenDangerImgs != null && finalHiddenDangerImgs.size() > 0) {
                    ProjectTypesAlertDialog projectTypesAlertDialog = new ProjectTypesAlertDialog(activity, "", "是否删除照片？", new ProjectTypesAlertDialog.OnClickListener() {
                        @Override
                        public void onSure(String message) {
                            // The activity removes photo index 0 of this item, and
                            // notifyItemChanged then rebinds the row from the updated data.
                            activity.deletePic(position, 0);
                            holder.iv_img1.setBackgroundResource(0);
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    projectTypesAlertDialog.show();
                }
                // Returning false leaves the long press unconsumed, so the slot's click listener
                // can still run when the finger lifts.
                return false;
            }
        });


        holder.ivImg2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (finalHiddenDangerImgs != null && finalHiddenDangerImgs.size() > 1) {
                    ProjectTypesAlertDialog projectTypesAlertDialog = new ProjectTypesAlertDialog(activity, "", "是否删除照片？", new ProjectTypesAlertDialog.OnClickListener() {
                        @Override
                        public void onSure(String message) {
                            // The activity removes photo index 1, and the row is rebound
                            // afterwards.
                            activity.deletePic(position, 1);
                            holder.ivImg2.setBackgroundResource(0);
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    projectTypesAlertDialog.show();
                }
                return false;
            }
        });


        holder.ivImg3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (finalHiddenDangerImgs != null && finalHiddenDangerImgs.size() > 2) {
                    ProjectTypesAlertDialog projectTypesAlertDialog = new ProjectTypesAlertDialog(activity, "", "是否删除照片？", new ProjectTypesAlertDialog.OnClickListener() {
                        @Override
                        public void onSure(String message) {
                            // The activity removes photo index 2, and the row is rebound
                            // afterwards.
                            activity.deletePic(position, 2);
                            holder.ivImg3.setBackgroundResource(0);
                            notifyItemChanged(position);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    projectTypesAlertDialog.show();
                }
                return false;
            }
        });
    }

    /**
     * 打开/关闭 开关
     *
     * @param position
     * @param bean
     * @param v
     */
    private void toggleCheck(int position, ServiceDetailBean.DataBean.SecurityItemOptionBean bean, View v) {
        // Flips the checked flag and keeps result in step with it: 1 when on, 2 when off.
        // notifyDataSetChanged rebinds every row, and each bind derives visibility from the flag
        // again.
        checkItems.get(position).setChecked(!checkItems.get(position).isChecked());
        if (checkItems.get(position).isChecked()) {
            bean.setResult(1);
        } else {
            bean.setResult(2);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops empty paths first. The picker opens only when nothing is left, meaning slot 1 is the
     * next free one.
     */
    private void onImg1Click(List<String> finalHiddenDangerImgs, ViewHolder holder, int position, View v) {
        if (finalHiddenDangerImgs != null) {
            for (int i = finalHiddenDangerImgs.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(finalHiddenDangerImgs.get(i))) {
                    finalHiddenDangerImgs.remove(i);
                }
            }
        }
        if (finalHiddenDangerImgs == null || finalHiddenDangerImgs.size() == 0) {
            holder.etCheckResult.clearFocus();
            activity.showPop(position);
        }
    }

    private void onImg2Click(List<String> finalHiddenDangerImgs, ViewHolder holder, int position, View v) {
        if (finalHiddenDangerImgs != null) {
            for (int i = finalHiddenDangerImgs.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(finalHiddenDangerImgs.get(i))) {
                    finalHiddenDangerImgs.remove(i);
                }
            }
        }
        // Exactly one remaining photo means slot 2 is the next free one, so only then is the
        // picker opened.
        if (finalHiddenDangerImgs != null && finalHiddenDangerImgs.size() == 1) {
            holder.etCheckResult.clearFocus();
            activity.showPop(position);
        }
    }

    /**
     * Holds one row's views, filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_result_title)
        public TextView tvCheckResultTitle;
        @BindView(R.id.tv_check_name)
        public TextView tvCheckName;
        @BindView(R.id.tv_check_info)
        public TextView tvCheckInfo;
        @BindView(R.id.et_check_result)
        public EditText etCheckResult;
        @BindView(R.id.sw_check_result)
        public ImageView swCheckResult;
        @BindView(R.id.iv_img1)
        public ImageView iv_img1;
        @BindView(R.id.iv_img2)
        public ImageView ivImg2;
        @BindView(R.id.iv_img3)
        public ImageView ivImg3;
        /**
         * Glide targets started by the last bind of this holder, which the next bind clears and
         * empties.
         */
        final List<SimpleTarget<Drawable>> imgTargets = new ArrayList<>();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
