/*
 * Renders a list of QuarantinePointDataBean points as expandable cards, with an optional header
 * view first and footer view last. Their presence shifts the item count and the mapping from
 * adapter position to list index. The mode given at construction sets the card's look. Mode 1 is
 * editable, showing the logged-in user as tester, a camera button and deletable photos. Other
 * modes are read-only and list operator names, and mode 2 adds grids of lock and unlock
 * signatures. Taps go to a ViewClickListener with the point index and, for photo actions, the
 * photo list and this adapter; only the expand toggle is handled here.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des 解锁恢复列表adapter
 */
public class UnlockRestoreAdapter extends RecyclerView.Adapter<UnlockRestoreAdapter.ViewHolder> {
    /**
     * View type codes; getItemViewType also compares position with TYPE_HEADER, so the header can
     * only be row 0.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    //显示模式，1时可编辑并拍照，2时显示作业人和监护人签名
    private int mode = 0;
    private int maxCount = 9;
    private int hasPhoto, mustHasPhoto;//拍过照片的张数,必须拍照的张数

    /**
     * Header and footer are single View instances supplied by the caller and used as the holder's
     * item view rather than inflated.
     */
    private View headerView;
    private View footerView;
    private Context context;
    private ViewClickListener listener;

    /**
     * Shared with the caller; the adapter itself writes only the expanded flag into these beans.
     */
    private List<QuarantinePointDataBean> points;

    public View getFooterView() {
        return footerView;
    }

    public int getHas_photo() {
        return hasPhoto;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Adds one row each for a header and a footer. Example: three points with both set give five
     * rows, and with a null list the header and footer still show.
     */
    @Override
    public int getItemCount() {
        if (null == headerView && null == footerView) {
            return null == points ? 0 : points.size();
        } else if (null == headerView && null != footerView) {
            return null == points ? 1 : (points.size() + 1);
        } else if (null != headerView && null == footerView) {
            return null == points ? 1 : (points.size() + 1);
        } else {
            return null == points ? 2 : (points.size() + 2);
        }
    }

    /**
     * Example with a header, three points and a footer: positions 0 to 4 give types 0, 2, 2, 2, 1.
     * The last position is found through getItemCount, so it moves as the list grows.
     */
    @Override
    public int getItemViewType(int position) {
        if (null == headerView && null == footerView) {
            return TYPE_NORMAL;
        }
        if (position == TYPE_HEADER && null != headerView) {
            return TYPE_HEADER;
        }
        if (position == (getItemCount() - 1) && null != footerView) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public int getMust_has_photo() {
        return mustHasPhoto;
    }

    /**
     * The field is set before notifying, so getItemCount already counts the footer and
     * getItemCount() - 1 is its new row.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        this.notifyItemInserted(getItemCount() - 1);//在尾布局那插入，而不是刷新全部数据集
    }

    public void setHas_photo(int has_photo) {
        this.hasPhoto = has_photo;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // An insertion at position 0 shifts every point row down by one, matching the index offset
        // used in onBindViewHolder.
        this.notifyItemInserted(0);
    }

    public void setMust_has_photo(int must_has_photo) {
        this.mustHasPhoto = must_has_photo;
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Header holders leave every field null and footer holders fill only addItemLayout, so
     * onBindViewHolder may touch fields only for the matching view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText, titleTagText, testPeopleTagText, testPeopleDesText, testPeopleText, lockTimeTagText, lockTimeDesText, lockTimeText, workPersonDesText, monitorPersonDesText, photoTagText, titleDesText;
        public LinearLayout addItemLayout, deleteLayout, bottomLayout, testPeopleLayout, lockTimeLayout, workPersonLayout, monitorPersonLayout, photoLayout;
        public ImageView deleteIcon, testPeopleIcon, lockTimeIcon, expandIcon, cameraIcon;
        public RecyclerView workPersonRecycler, monitorPersonRecycler, photoRecycler;
        public RelativeLayout photoContainer;

        public ViewHolder(View view) {
            super(view);
            // The holder tells header and footer apart by identity of the view, which holds
            // because onCreateViewHolder passes those exact instances.
            if (view == headerView) {
                return;
            }
            if (view == footerView) {
                addItemLayout = view.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            numberText = view.findViewById(R.id.tv_num);
            deleteLayout = view.findViewById(R.id.ll_delete);
            deleteIcon = view.findViewById(R.id.iv_delete);

            titleTagText = view.findViewById(R.id.tv_title_tag);

            bottomLayout = view.findViewById(R.id.ll_bottom);
            expandIcon = view.findViewById(R.id.three_image);
            testPeopleLayout = view.findViewById(R.id.ll_test_people);
            testPeopleTagText = view.findViewById(R.id.tv_test_people_tag);
            testPeopleDesText = view.findViewById(R.id.tv_test_people_des);
            testPeopleText = view.findViewById(R.id.tv_test_people);
            testPeopleIcon = view.findViewById(R.id.iv_test_people);
            lockTimeLayout = view.findViewById(R.id.ll_lock_time);

            lockTimeTagText = view.findViewById(R.id.tv_lock_time_tag);
            lockTimeDesText = view.findViewById(R.id.tv_lock_time_des);
            lockTimeText = view.findViewById(R.id.tv_lock_time);
            lockTimeIcon = view.findViewById(R.id.iv_lock_time);

            workPersonLayout = view.findViewById(R.id.ll_work_person);
            workPersonDesText = view.findViewById(R.id.tv_work_person_des);
            workPersonRecycler = view.findViewById(R.id.rv_work_person);
            monitorPersonLayout = view.findViewById(R.id.ll_monitor_person);
            monitorPersonDesText = view.findViewById(R.id.tv_monitor_person_des);
            monitorPersonRecycler = view.findViewById(R.id.rv_monitor_person);
            photoLayout = view.findViewById(R.id.ll_photo);
            photoTagText = view.findViewById(R.id.tv_photo_tag);
            titleDesText = view.findViewById(R.id.tv_title_des);
            photoContainer = view.findViewById(R.id.rl_photo);
            cameraIcon = view.findViewById(R.id.iv_camera);
            photoRecycler = view.findViewById(R.id.rv_view);
        }
    }

    public UnlockRestoreAdapter(Context context, int mode, List<QuarantinePointDataBean> points, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.listener = listener;
        this.points = points;
    }

    private void onDeleteClick(ViewHolder holder, int position, View v) {
        // Forwards only while the delete icon is visible; onBindViewHolder sets it to GONE on
        // every normal row.
        if (holder.deleteIcon.getVisibility() == View.VISIBLE) {
            listener.onDelete(position);
        }
    }

    /**
     * hasCount is the number of photo URLs already on the point, 0 when that list is null or
     * empty; for example, two URLs pass 2. The photo list and this adapter are passed along as
     * well.
     */
    private void onCameraClick2(int position, ArrayList<LocalMedia> photos, View v) {
        if (listener != null) {
            listener.onCameraClick(points.get(position).getLock_photo_url() != null && points.get(position).getLock_photo_url().size() > 0 ? points.get(position).getLock_photo_url().size() : 0, position, photos, this);
        }
    }

    /**
     * Bound to deleteLayout. The flag lives in the bean, so the state survives recycling, and the
     * full refresh redraws the card with its bottom section shown or hidden.
     */
    private void onExpandClick(int position, View v) {
        points.get(position).setExpanded(!points.get(position).isExpanded());
        notifyDataSetChanged();
    }

    private void onTesterClick(int position, View v) {
        if (listener != null) {
            listener.onTestPeopleClick(position);
        }
    }

    private void onTimeClick(int position, View v) {
        if (listener != null) {
            listener.onTestTimeClick(position);
        }
    }

    /**
     * Reached only from the footer row, whose handler is attached only when a listener exists.
     */
    private void onAddClick(View v) {
        listener.onAddItem();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int adapterPosition) {
        int layoutType = this.getItemViewType(adapterPosition);

        if (layoutType == TYPE_NORMAL) {
            // Shows a 1-based number, e.g. the first point reads "1". Data lookups use the index in
            // points, which is the adapter position less one when a header row is set.
            int position = null == headerView ? adapterPosition : adapterPosition - 1;
            holder.numberText.setText(String.valueOf(position + 1));

            // Every bind resets the views a recycled holder may have changed before mode-specific
            // settings apply.
            holder.deleteIcon.setVisibility(View.GONE);

            holder.titleTagText.setVisibility(View.INVISIBLE);

            holder.testPeopleIcon.setVisibility(View.GONE);
            holder.testPeopleText.setFocusable(false);
            holder.testPeopleText.setFocusableInTouchMode(false);
            holder.testPeopleText.setHint("");

            // Mode 1 enables the lock time row, shows its tag and icon, and makes the tester field
            // focusable with a hint; every other mode turns these off.
            if (mode == 1) {
                holder.lockTimeLayout.setEnabled(true);
                holder.lockTimeTagText.setVisibility(View.VISIBLE);
                holder.lockTimeIcon.setVisibility(View.VISIBLE);
                holder.testPeopleText.setFocusable(true);
                holder.testPeopleText.setFocusableInTouchMode(true);
                holder.testPeopleText.setHint("请选择");
            } else {
                holder.lockTimeLayout.setEnabled(false);
                holder.lockTimeTagText.setVisibility(View.INVISIBLE);
                holder.lockTimeIcon.setVisibility(View.GONE);
                holder.testPeopleText.setFocusable(false);
                holder.testPeopleText.setFocusableInTouchMode(false);
                holder.testPeopleText.setHint("");
            }

            if (mode == 1) {
                //显示登录人员
                holder.testPeopleText.setText(SpUtils.getString(context, "nick_name", ""));
            } else {
                // The operator names are joined with commas, skipping empty names, and the
                // trailing comma is deleted; names A, an empty one and B give A,B.
                if (points.get(position).getPoint_operators() != null && !points.get(position).getPoint_operators().isEmpty()) {
                    StringBuilder values = new StringBuilder();
                    for (int m = 0; m < points.get(position).getPoint_operators().size(); m++) {
                        if (!TextUtils.isEmpty(points.get(position).getPoint_operators().get(m).getName())) {
                            values.append(points.get(position).getPoint_operators().get(m).getName());
                            values.append(",");
                        }

                    }
                    if (!TextUtils.isEmpty(values)) {
                        holder.testPeopleText.setText(values.delete(values.length() - 1, values.length()).toString());
                    }
                } else {
                    holder.testPeopleText.setText("");
                }
            }

            // An empty or null lock time is written as empty text so a recycled card shows no
            // stale time.
            if (!TextUtils.isEmpty(points.get(position).getLock_tagout_time())) {
                holder.lockTimeText.setText(points.get(position).getLock_tagout_time());
            } else {
                holder.lockTimeText.setText("");
            }

            holder.deleteIcon.setOnClickListener(v -> onDeleteClick(holder, position, v));

            // Expanded cards show the bottom section and an up arrow; collapsed ones hide it and
            // show a down arrow.
            if (points.get(position).isExpanded()) {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                holder.bottomLayout.setVisibility(View.GONE);
            }

            if (mode == 1) {
                holder.photoTagText.setVisibility(View.VISIBLE);
            } else {
                holder.photoTagText.setVisibility(View.INVISIBLE);
            }

            // Mode 2 shows two three-column grids. Operators carry their lock signature URLs and
            // guardians their unlock signature URLs, each copied into a new DataBean for the
            // nested QuarantineWorkPersonAdapter. The nested click callbacks do nothing.
            if (mode == 2) {
                holder.workPersonLayout.setVisibility(View.VISIBLE);
                holder.monitorPersonLayout.setVisibility(View.VISIBLE);

                //挂牌
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersonList = new ArrayList<>();
                if (points.get(position).getPoint_operators() != null && !points.get(position).getPoint_operators().isEmpty()) {
                    for (int m = 0; m < points.get(position).getPoint_operators().size(); m++) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean workPersonBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        workPersonBean.setUser_id(points.get(position).getPoint_operators().get(m).getUser_id());
                        workPersonBean.setName(points.get(position).getPoint_operators().get(m).getName());
                        workPersonBean.setSign(points.get(position).getPoint_operators().get(m).getLock_sign_url());
                        workPersonList.add(workPersonBean);
                    }
                }
                // A new layout manager and adapter are created on each bind, replacing any left on
                // a recycled holder.
                holder.workPersonRecycler.setLayoutManager(new MyGridLayoutManager(context, 3, false));
                QuarantineWorkPersonAdapter quarantineWorkPersonAdapter = new QuarantineWorkPersonAdapter(context, workPersonList, index -> {
                });
                holder.workPersonRecycler.setAdapter(quarantineWorkPersonAdapter);

                //解牌
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorPersonList = new ArrayList<>();
                if (points.get(position).getGuardians() != null && !points.get(position).getGuardians().isEmpty()) {
                    for (int m = 0; m < points.get(position).getGuardians().size(); m++) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean monitorPersonBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        monitorPersonBean.setUser_id(points.get(position).getGuardians().get(m).getUser_id());
                        monitorPersonBean.setName(points.get(position).getGuardians().get(m).getName());
                        monitorPersonBean.setSign(points.get(position).getGuardians().get(m).getUnlock_sign_url());
                        monitorPersonList.add(monitorPersonBean);
                    }
                }
                holder.monitorPersonRecycler.setLayoutManager(new MyGridLayoutManager(context, 3, false));
                QuarantineWorkPersonAdapter quarantineMonitorPersonAdapter = new QuarantineWorkPersonAdapter(context, monitorPersonList, index -> {
                });
                holder.monitorPersonRecycler.setAdapter(quarantineMonitorPersonAdapter);
            } else {
                holder.workPersonLayout.setVisibility(View.GONE);
                holder.monitorPersonLayout.setVisibility(View.GONE);
            }

            holder.cameraIcon.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);

            // The list is rebuilt on each bind and shared by the photo adapter, its delete and
            // preview callbacks, and the camera click, so all of them work on the same LocalMedia
            // objects.
            ArrayList<LocalMedia> photos = new ArrayList<>();
            // With no URL list the photo RecyclerView's adapter is cleared, so no photos of an
            // earlier bind stay.
            if (points.get(position).getLock_photo_url() != null) {
                for (int i = 0; i < points.get(position).getLock_photo_url().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each URL string becomes the path of a new LocalMedia.
                    localMedia.setPath(points.get(position).getLock_photo_url().get(i));
                    photos.add(localMedia);
                }
                holder.photoRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                EditPhotoSignAdapter editPhotoSignAdapter = new EditPhotoSignAdapter(context, new EditPhotoSignAdapter.OnItemClickListener() {
                    @Override
                    public void onDelPicClick(int delPosition) {
                        // Forwards the point index, the tapped photo index, the shared list and
                        // this adapter; an empty list sends nothing.
                        if (photos.size() > 0) {
                            if (listener!=null){
                                listener.onDelPicClick(position, delPosition, photos, UnlockRestoreAdapter.this);
                            }
                        }
                    }

                    @Override
                    public void onItemClick(int delPosition, View v) {
                        if (photos.size() > 0) {
                            if (listener != null) {
                                listener.onImageItemClick(delPosition, photos);
                            }
                        }
                    }
                });
                // Delete badges on photos appear only in mode 1, matching the camera icon.
                editPhotoSignAdapter.setShowDelete(mode == 1);
                editPhotoSignAdapter.setDataList(photos);
                holder.photoRecycler.setAdapter(editPhotoSignAdapter);
            } else {
                holder.photoRecycler.setAdapter(null);
            }
            // Set even when the point has no URL list; the camera click then passes an empty photo
            // list and a count of 0.
            holder.cameraIcon.setOnClickListener(v -> onCameraClick2(position, photos, v));

            holder.deleteLayout.setOnClickListener(v -> onExpandClick(position, v));

            holder.testPeopleLayout.setOnClickListener(v -> onTesterClick(position, v));

            holder.lockTimeLayout.setOnClickListener(v -> onTimeClick(position, v));
        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(adapterPosition) == TYPE_FOOTER) {
            // The add handler is attached only if a listener exists at bind time; otherwise the
            // footer does nothing on tap.
            if (listener != null) {
                holder.addItemLayout.setOnClickListener(v -> onAddClick(v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header or footer holder wraps the caller's single view instance, so no layout is
        // inflated for those rows.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        // Normal rows inflate with the parent's context rather than the stored context field.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unlock_restore_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every point index passed here is an index into points, since onBindViewHolder subtracts the
     * header row before capturing it; onImageItemClick's index is a photo index.
     */
    public interface ViewClickListener {
        /**
         * hasCount is the number of photos the point already has; the photo list and adapter let
         * the receiver change what the card shows.
         */
        void onCameraClick(int hasCount, int selectPositon, ArrayList<LocalMedia> photos, RecyclerView.Adapter adapter);

        void onDelPicClick(int selectPositon, int delPotion, ArrayList<LocalMedia> photos, RecyclerView.Adapter adapter);

        void onDelete(int position);

        void onAddItem();

        //设置测试人
        void onTestPeopleClick(int selectPosition);

        //设置检测时间
        void onTestTimeClick(int selectPosition);

        void onImageItemClick(int index, ArrayList<LocalMedia> medias);
    }
}
