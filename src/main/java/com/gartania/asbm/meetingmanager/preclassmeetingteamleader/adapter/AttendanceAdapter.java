/*
 * Shows the people expected at a meeting as a searchable RecyclerView list, each row with an
 * avatar, name, sign-in state and check mark. Rows are drawn from searchList, which starts as the
 * caller's list and is replaced by a filtered copy whenever getFilter's Filter publishes results.
 * beanList stays the unfiltered source that the filter searches. Row taps and sign-in taps go to
 * an OnClickListener as positions within searchList. Tapping an existing signature opens a preview
 * through PictureSelector.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AttendanceSignActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> implements Filterable {
    /**
     * Used as the Context for inflating rows, loading avatars with Glide and opening the signature
     * preview.
     */
    private AttendanceSignActivity activity;
    /**
     * Unfiltered source list; the filter always searches this list, so people added here are found
     * by the next filter pass.
     */
    public List<ShouldPersonBean.DataBean.ListBean> beanList;
    /**
     * List actually displayed; every row index, and every position passed to the listener, refers
     * to this list, not to beanList.
     */
    public List<ShouldPersonBean.DataBean.ListBean> searchList;
    private OnClickListener listener;

    public AttendanceAdapter(AttendanceSignActivity activity, List<ShouldPersonBean.DataBean.ListBean> teamList, OnClickListener listener) {
        this.activity = activity;
        this.beanList = teamList;
        // Both fields start as the same list object, so until the first filter result is published
        // a change made through either one is seen by both.
        searchList = teamList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AttendanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context, and uses the parent only
        // for layout parameters without attaching to it.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_attendance_people_asbm, parent, false);
        return new AttendanceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceAdapter.ViewHolder holder, final int position) {
        // The avatar text shows at most the last two characters of the user name: the
        // five-character name "Alice" becomes "ce", while a name of two characters or fewer is
        // shown whole.
        if (!TextUtils.isEmpty(searchList.get(position).getUser_name())) {
            if(searchList.get(position).getUser_name().length()>2) {
                holder.personIconText.setText(searchList.get(position).getUser_name().substring(searchList.get(position).getUser_name().length() - 2, searchList.get(position).getUser_name().length()));
            }else {
                holder.personIconText.setText(searchList.get(position).getUser_name());
            }
        }
        // Names are written only when present; an empty name writes nothing to either text view.
        if(!TextUtils.isEmpty(searchList.get(position).getUser_name())){
            holder.personNameText.setText(searchList.get(position).getUser_name());
        }
        // A logo URL hides the text initials and shows the loaded image instead; with no logo, the
        // initials are shown and the image is hidden.
        if (!TextUtils.isEmpty(searchList.get(position).getLogo())) {
            holder.personIconImage.setVisibility(View.VISIBLE);
            holder.personIconText.setVisibility(View.GONE);
            Glide.with(activity)
                    .load(searchList.get(position).getLogo())
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))//加载图片错误的默认图片
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))//加载图片时的默认图片
                    .into(holder.personIconImage);
        } else {
            holder.personIconImage.setVisibility(View.GONE);
            holder.personIconText.setVisibility(View.VISIBLE);
        }

        // A non-empty signature URL marks the person as signed in: the signature image replaces
        // the underlined green sign-in link.
        if (!TextUtils.isEmpty(searchList.get(position).getUrl())) {
            holder.signText.setVisibility(View.GONE);
            holder.signImage.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(searchList.get(position).getUrl())
                    .into(holder.signImage);
        } else {
            holder.signText.setText(Html.fromHtml("<font color=\"#34B431\"><u>点击签到</u></font>"));
            holder.signText.setVisibility(View.VISIBLE);
            holder.signImage.setVisibility(View.GONE);
        }

        // The click lambdas capture the position given at bind time, so each one points at the
        // searchList index this row had when it was last bound.
        holder.signText.setOnClickListener(v -> {
            onSignClick(position, v);
        });
        holder.signImage.setOnClickListener(v -> previewSignImage(position, v));
        // A row is drawn as checked when the person is selected or when is_director equals 1, so a
        // director is shown as checked whatever the selected flag holds.
        if (searchList.get(position).isSelected() || searchList.get(position).is_director() == 1) {
            holder.checkboxIcon.setImageResource(R.mipmap.ic_single_check_light_green);
        } else {
            holder.checkboxIcon.setImageResource(R.mipmap.ic_single_check_normal);
        }
        holder.itemView.setOnClickListener(v -> onItemSelectedClick(position, v));
    }

    @Override
    public int getItemCount() {
        // A null searchList counts as zero rows.
        return null == searchList ? 0 : searchList.size();
    }

    /**
     * Replaces the listener passed to the constructor; setting null turns off both row-select and
     * sign-in callbacks, since both click handlers check for null.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击选择人
     *
     * @param position
     * @param view
     */
    private void onItemSelectedClick(int position, View view) {
        // The position is an index into searchList, so after a filter has run, callers looking up
        // the person must read searchList, not beanList.
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    @Override
    public Filter getFilter() {
        // Each call builds a fresh Filter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ShouldPersonBean.DataBean.ListBean> resultList = new ArrayList<>();
                // An empty query restores every person from beanList. Otherwise only user names
                // that contain the query are kept: "an" matches "Dan" but not "Ann".
                if (charString.isEmpty()) {
                    resultList.addAll(beanList);
                } else {
                    for (int i = 0; i < beanList.size(); i++) {
                        // The match is case-sensitive, and a null user name never matches.
                        if (beanList.get(i).getUser_name() != null && beanList.get(i).getUser_name().contains(charString)) {
                            resultList.add(beanList.get(i));
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                // The filtered list is built in a local list here, off the main thread, and
                // publishResults copies it into searchList.
                filterResults.values = resultList;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A new list is built rather than reusing the old one, which also separates
                // searchList from beanList after the first filter run.
                searchList = new ArrayList<>();
                searchList.addAll((Collection<? extends ShouldPersonBean.DataBean.ListBean>) filterResults.values);
                // The whole list is redrawn, since the filtered contents can differ at any
                // position.
                notifyDataSetChanged();
            }
        };
    }

    /****************************************************************
     **************************** 签到 ******************************
     ****************************************************************/

    private void onSignClick(int position, View view) {
        // The sign-in callback fires only for people with no signature URL yet; a signed row shows
        // its image instead, and tapping it opens the preview.
        if (listener != null && TextUtils.isEmpty(searchList.get(position).getUrl())) {
            listener.onSign(position);
        }
    }

    /**
     * 预览签名图片
     *
     * @param position
     * @param view
     */
    private void previewSignImage(int position, View view) {
        // Previews the one signature as a single-item list opened at index 0; an empty URL does
        // nothing.
        if (!TextUtils.isEmpty(searchList.get(position).getUrl())) {
            ArrayList<LocalMedia> localMedias = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(searchList.get(position).getUrl());
            localMedias.add(localMedia);
            PictureSelector.create((Context) activity).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false)
                    .startActivityPreview(0, false, localMedias);
        }
    }

    /**
     * Callbacks receive positions in searchList: onSelectedClick for a tap on the row, and onSign
     * for a tap on the sign-in link of an unsigned person.
     */
    public interface OnClickListener {

        void onSelectedClick(int position);

        void onSign(int position);
    }

    /**
     * Holds the row views, looked up once per inflated layout so that binding doesn't search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout checkboxLayout;//checkbox布局父布局
        public ImageView checkboxIcon;//检查框图标

        public ImageView personIconImage;//人员图标
        public TextView personIconText;//人员图标文字描述
        public TextView personNameText;//人员名称

        public ImageView signImage;
        public TextView signText;

        public ViewHolder(View root) {
            super(root);
            checkboxLayout = root.findViewById(R.id.rl_checkbox);
            checkboxIcon = root.findViewById(org.litepal.R.id.checkbox);
            personIconImage = root.findViewById(R.id.iv_person_icon);
            personIconText = root.findViewById(R.id.tv_person_icon);
            personNameText = root.findViewById(R.id.tv_person_name);

            signImage = root.findViewById(R.id.iv_sign);
            signText = root.findViewById(R.id.tv_sign);
        }
    }
}
