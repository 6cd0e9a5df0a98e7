/*
 * Shows a list of QuarantinePointDataBean rows in a RecyclerView, with an optional header view at
 * adapter position 0 and an optional footer view at the last position. getItemCount and
 * getItemViewType work out the layout from which of headerView and footerView are set.
 * onCreateViewHolder reuses those two views or inflates a row, and onBindViewHolder maps each
 * adapter position back to an index in items. The mode field decides which controls are active and
 * which sections show. Clicks pass the row's data index to the ViewClickListener, except the
 * expand toggle, which flips the bean's flag and rebinds every row.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The constructor keeps the caller's list reference, so changes the caller makes to that list
 * appear here only after one of the adapter's notify calls.
 */
public class LockListingAdapter extends RecyclerView.Adapter<LockListingAdapter.ViewHolder> {
    //定义三个类型变量，分别代表头布局，脚布局和主体布局，值仅作区分，无具体意义
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    /**
     * Both stay null until setHeaderView or setFooterView is called, and every count, type and
     * bind decision below branches on whether they are null.
     */
    private View headerView;
    private View footerView;
    // 上下文
    private Context context;
    /**
     * May be null; the notify helpers check it at click time, and the footer's add-item click is
     * wired only when it is non-null at bind time.
     */
    private ViewClickListener clickListener;
    // 数据源
    private List<QuarantinePointDataBean> items;
    private int maxCount = 9;
    /**
     * hasPhoto and mustHasPhoto are only stored and returned through their getter and setter
     * pairs; nothing in this adapter reads them.
     */
    private int hasPhoto;
    private int mustHasPhoto;
    /**
     * Read on every bind: mode 1 makes lock time selectable, fills the work-people field from the
     * stored nick_name, and shows the photo tag, camera icon and photo delete buttons; mode 2
     * shows the operator and guardian grids; modes 0 and 1 keep empty lock color and lock number
     * rows visible.
     */
    private int mode;

    public LockListingAdapter(Context context, int mode,List<QuarantinePointDataBean> items, ViewClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.clickListener = clickListener;
        this.items = items;
    }

    /**
     * These static accessors let the anonymous photo listener and the inner ViewHolder read the
     * outer adapter's fields through LockListingAdapter.this.
     */
    public static ViewClickListener getClickListener(LockListingAdapter lockListingAdapter) {
        return lockListingAdapter.clickListener;
    }

    public static View getHeaderViewOf(LockListingAdapter lockListingAdapter) {
        return lockListingAdapter.headerView;
    }

    public static View getFooterViewOf(LockListingAdapter lockListingAdapter) {
        return lockListingAdapter.footerView;
    }

    /**
     * Reports the bean's current photo count, or 0 when its url list is null or empty, so a row
     * with 3 urls sends photoSize 3. It also passes this bind's LocalMedia list and this adapter.
     * The view argument only matches the lambda shape.
     */
    private void notifyCameraClick(int position,ArrayList<LocalMedia> localMediaList,View view) {
        if (clickListener != null){
            clickListener.onCameraClick(items.get(position).getLock_photo_url()!=null&&items.get(position).getLock_photo_url().size()>0 ? items.get(position).getLock_photo_url().size() : 0,position,localMediaList,LockListingAdapter.this);
        }
    }

    /**
     * Flips the bean's expanded flag in place and refreshes the whole list, so onBindViewHolder
     * reads isExpanded again and swaps the arrow icon and the bottomLayout visibility.
     */
    private void toggleExpanded(int position,View view){
        items.get(position).setExpanded(!items.get(position).isExpanded());
        notifyDataSetChanged();
    }

    /**
     * Each notify helper forwards only the data index captured at bind time; the clicked view is
     * ignored.
     */
    private void notifyQuarantineMethodClick(int position,View view) {
        if (clickListener != null){
            clickListener.onQuarantineMethodClick(position);
        }
    }

    private void notifySafeLockClick(int position,View view) {
        if (clickListener != null){
            clickListener.onSafeLockClick(position);
        }
    }
    private void notifyWorkPeopleClick(int position,View view) {
        if (clickListener != null){
            clickListener.onWorkPeopleClick(position);
        }
    }
    private void notifyTestPeopleClick(int position,View view) {
        if (clickListener != null){
            clickListener.onTestPeopleClick(position);
        }
    }
    private void notifyLockTimeClick(int position,View view) {
        if (clickListener != null){
            clickListener.onLockTimeClick(position);
        }
    }
    /**
     * Has no null check of its own; onBindViewHolder attaches it only when clickListener was
     * non-null at that time.
     */
    private void notifyAddItemClick(View view) {
        clickListener.onAddItem();
    }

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
     * Adds one slot for each of header and footer that is set: 4 items with both set gives 6, and
     * a null list with only a header gives 1.
     */
    @Override
    public int getItemCount() {
        if (headerView == null && footerView == null) {
            return items != null ? items.size() : 0;
        } else if (headerView == null && footerView != null) {
            return items != null ? items.size() + 1 : 1;
        } else if (headerView != null && footerView == null) {
            return items != null ? items.size() + 1 : 1;
        }
        return items != null ? items.size() + 2 : 2;
    }

    /**
     * Position 0 is the header only when headerView is set, and the last position is the footer
     * only when footerView is set; every other position is a normal row. With a header, a footer
     * and 2 items, position 0 is the header, 1 and 2 are rows, and 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 ) {
            //第一个item应该是头部
            if (headerView != null) {
                return TYPE_HEADER;
            }
        }
        // The last position comes from getItemCount, so the footer test follows the current size
        // of items.
        if (position == getItemCount()-1) {
            //最后一个,应该加载FooterView
            if (footerView != null) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;

    }

    public int getMust_has_photo() {
        return mustHasPhoto;
    }

    /**
     * The insert position is computed after the field is set: with 3 items and a header,
     * getItemCount becomes 5 and position 4 is announced.
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHas_photo(int has_photo) {
        this.hasPhoto = has_photo;
    }

    /**
     * Inserting at 0 moves every normal row down by one, which matches the minus-one offset
     * onBindViewHolder applies when headerView is non-null.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setMust_has_photo(int must_has_photo) {
        this.mustHasPhoto = must_has_photo;
    }

    /**
     * The notify helpers read this field at click time, so rows bound earlier use the new
     * listener; the footer's click is wired only during its bind.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int adapterPosition) {
        int viewType = getItemViewType(adapterPosition);

        if (viewType == TYPE_HEADER) {
            // 头部无需绑定
        } else if (viewType == TYPE_FOOTER) {
            // 处理尾部
            if(clickListener != null){
                holder.footerAddItemLayout.setOnClickListener(this::notifyAddItemClick);
            }
        } else {
            // Converts the adapter position to an index in items: with a header, adapter position
            // 3 is items index 2.
            int position = headerView != null ? adapterPosition - 1 : adapterPosition;
            holder.numText.setText(String.valueOf(position+1));
            // The row number shows as index + 1 and is hidden when the list holds exactly one
            // item.
            holder.numText.setVisibility(items.size() == 1 ? View.GONE : View.VISIBLE);
            //默认都不显示
            holder.titleTag.setVisibility(View.INVISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);

            // Each field below is made non-focusable with an empty hint, so in every mode these
            // values are for display only; only the lock time section is enabled again, and only
            // in mode 1.
            holder.pipelineNameTag.setVisibility(View.INVISIBLE);
            holder.pipelineNameEdit.setFocusable(false);
            holder.pipelineNameEdit.setFocusableInTouchMode(false);
            holder.pipelineNameEdit.setHint("");

            holder.quarantineMethodLayout.setEnabled(false);
            holder.quarantineMethodTag.setVisibility(View.INVISIBLE);
            holder.quarantineMethodText.setFocusable(false);
            holder.quarantineMethodText.setFocusableInTouchMode(false);
            holder.quarantineMethodText.setHint("");
            holder.quarantineMethodIcon.setVisibility(View.INVISIBLE);


            holder.dangerMediumTag.setVisibility(View.INVISIBLE);
            holder.dangerMediumEdit.setFocusable(false);
            holder.dangerMediumEdit.setFocusableInTouchMode(false);
            holder.dangerMediumEdit.setHint("");

            holder.temperatureTag.setVisibility(View.INVISIBLE);
            holder.temperatureEdit.setFocusable(false);
            holder.temperatureEdit.setFocusableInTouchMode(false);
            holder.temperatureEdit.setHint("");

            holder.pressureLayout.setEnabled(false);
            holder.pressureTag.setVisibility(View.INVISIBLE);
            holder.pressureText.setFocusable(false);
            holder.pressureText.setFocusableInTouchMode(false);
            holder.pressureText.setHint("");
            holder.pressureIcon.setVisibility(View.INVISIBLE);

            holder.workPeopleLayout.setEnabled(false);
            holder.workPeopleTag.setVisibility(View.INVISIBLE);
            holder.workPeopleText.setFocusable(false);
            holder.workPeopleText.setFocusableInTouchMode(false);
            holder.workPeopleText.setHint("");
            holder.workPeopleIcon.setVisibility(View.INVISIBLE);

            holder.testPeopleLayout.setEnabled(false);
            holder.testPeopleTag.setVisibility(View.INVISIBLE);
            holder.testPeopleText.setFocusable(false);
            holder.testPeopleText.setFocusableInTouchMode(false);
            holder.testPeopleText.setHint("");
            holder.testPeopleIcon.setVisibility(View.INVISIBLE);

            holder.lockColorTag.setVisibility(View.INVISIBLE);
            holder.lockColorEdit.setFocusable(false);
            holder.lockColorEdit.setFocusableInTouchMode(false);
            holder.lockColorEdit.setHint("");

            holder.lockNumTag.setVisibility(View.INVISIBLE);
            holder.lockNumEdit.setFocusable(false);
            holder.lockNumEdit.setFocusableInTouchMode(false);
            holder.lockNumEdit.setHint("");

            // Mode 1 is the only case where the lock time row becomes clickable, with its tag,
            // hint and icon shown; in every other mode it is locked like the other fields.
            if(mode == 1){
                holder.lockTimeLayout.setEnabled(true);
                holder.lockTimeTag.setVisibility(View.VISIBLE);
                holder.lockTimeText.setFocusable(true);
                holder.lockTimeText.setFocusableInTouchMode(true);
                holder.lockTimeText.setHint("请选择");
                holder.lockTimeIcon.setVisibility(View.VISIBLE);
            }else{
                holder.lockTimeLayout.setEnabled(false);
                holder.lockTimeTag.setVisibility(View.INVISIBLE);
                holder.lockTimeText.setFocusable(false);
                holder.lockTimeText.setFocusableInTouchMode(false);
                holder.lockTimeText.setHint("");
                holder.lockTimeIcon.setVisibility(View.INVISIBLE);
            }

            // Each text field is set even when the bean value is empty, which clears text left
            // over from a recycled row.
            if (!TextUtils.isEmpty(items.get(position).getIsolation_location())) {
                holder.pipelineNameEdit.setText(items.get(position).getIsolation_location());
            } else {
                holder.pipelineNameEdit.setText("");
            }
            if (!TextUtils.isEmpty(items.get(position).getIsolation_method())) {
                holder.quarantineMethodText.setText(items.get(position).getIsolation_method());
            } else {
                holder.quarantineMethodText.setText("");
            }
            if (!TextUtils.isEmpty(items.get(position).getLockout_tagout_point())) {
                holder.dangerMediumEdit.setText(items.get(position).getLockout_tagout_point());
            } else {
                holder.dangerMediumEdit.setText("");
            }
            if (!TextUtils.isEmpty(items.get(position).getTagout_point())) {
                holder.temperatureEdit.setText(items.get(position).getTagout_point());
            } else {
                holder.temperatureEdit.setText("");
            }
            if (!TextUtils.isEmpty(items.get(position).getSafety_lock_type())) {
                holder.pressureText.setText(items.get(position).getSafety_lock_type());
            } else {
                holder.pressureText.setText("");
            }
            // In mode 1 the work-people field shows the nick_name string saved through SpUtils,
            // whatever operators the bean holds.
            if(mode == 1){
                holder.workPeopleText.setText(SpUtils.getString(context,"nick_name",""));
            }else if (items.get(position).getPoint_operators() != null && !items.get(position).getPoint_operators().isEmpty()) {
                // Joins the non-empty operator names with commas: each kept name appends a
                // trailing comma and the last comma is deleted afterwards, so the names A, empty
                // and B give "A,B".
                StringBuilder operator = new StringBuilder();
                for (int i = 0; i < items.get(position).getPoint_operators().size(); i++) {
                    if(!TextUtils.isEmpty(items.get(position).getPoint_operators().get(i).getName())){
                        operator.append(items.get(position).getPoint_operators().get(i).getName());
                        operator.append(",");
                    }
                }
                // When no operator name is non-empty, the builder stays empty and setText is not
                // called in this branch.
                if (!TextUtils.isEmpty(operator)) {
                    operator = new StringBuilder(operator.delete(operator.length() - 1, operator.length()).toString());
                    holder.workPeopleText.setText(operator);
                }
            } else {
                holder.workPeopleText.setText("");
            }

            // The test-people row is hidden on every bind, although its click listener is still
            // set below.
            holder.testPeopleLayout.setVisibility(View.GONE);
            // Lock color and lock number rows show whenever the bean has a value; when the value
            // is empty they still show in modes 0 and 1 and are hidden in other modes.
            if (!TextUtils.isEmpty(items.get(position).getLock_color())) {
                holder.lockColorLayout.setVisibility(View.VISIBLE);
                holder.lockColorEdit.setText(items.get(position).getLock_color());
            } else {
                holder.lockColorLayout.setVisibility(mode == 0 || mode == 1 ? View.VISIBLE : View.GONE);
                holder.lockColorEdit.setText("");
            }
            if (!TextUtils.isEmpty(items.get(position).getLock_number())) {
                holder.lockNumLayout.setVisibility(View.VISIBLE);
                holder.lockNumEdit.setText(items.get(position).getLock_number());
            } else {
                holder.lockNumLayout.setVisibility(mode == 0 || mode == 1 ? View.VISIBLE : View.GONE);
                holder.lockNumEdit.setText("");
            }

            // The expanded state lives in the bean, so it survives view recycling; toggleExpanded
            // flips it.
            if (items.get(position).isExpanded()) {
                holder.threeImage.setImageResource(R.mipmap.ic_emergency_up);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.threeImage.setImageResource(R.mipmap.ic_emergency_down);
                holder.bottomLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(items.get(position).getLock_tagout_time())) {
                holder.lockTimeText.setText(items.get(position).getLock_tagout_time());
            } else {
                holder.lockTimeText.setText("");
            }

            // INVISIBLE rather than GONE keeps the tag's space, so the photo row layout stays
            // aligned in every mode.
            holder.photoTag.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);
            // Mode 2 copies operators and guardians into DataBean lists, using each one's
            // lock_sign_url as the sign. Each list is shown in a three-column grid with a no-op
            // listener, and a new layout manager and adapter are created on every bind.
            if(mode == 2){
                holder.workPersonLayout.setVisibility(View.VISIBLE);
                holder.monitorPersonLayout.setVisibility(View.VISIBLE);
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersonList = new ArrayList<>();
                if (items.get(position).getPoint_operators() != null && !items.get(position).getPoint_operators().isEmpty()) {
                    for (int i = 0; i < items.get(position).getPoint_operators().size(); i++) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean workPeopleBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        workPeopleBean.setUser_id(items.get(position).getPoint_operators().get(i).getUser_id());
                        workPeopleBean.setName(items.get(position).getPoint_operators().get(i).getName());
                        workPeopleBean.setSign(items.get(position).getPoint_operators().get(i).getLock_sign_url());
                        workPersonList.add(workPeopleBean);
                    }
                }
                holder.workPersonList.setLayoutManager(new MyGridLayoutManager(context,3,false));
                QuarantineWorkPersonAdapter workPersonAdapter = new QuarantineWorkPersonAdapter(context,workPersonList,manager -> {});
                holder.workPersonList.setAdapter(workPersonAdapter);

                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorPersonList = new ArrayList<>();
                if (items.get(position).getGuardians() != null && !items.get(position).getGuardians().isEmpty()) {
                    for (int i = 0; i < items.get(position).getGuardians().size(); i++) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean monitorPeopleBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        monitorPeopleBean.setUser_id(items.get(position).getGuardians().get(i).getUser_id());
                        monitorPeopleBean.setName(items.get(position).getGuardians().get(i).getName());
                        monitorPeopleBean.setSign(items.get(position).getGuardians().get(i).getLock_sign_url());
                        monitorPersonList.add(monitorPeopleBean);
                    }
                }
                holder.monitorPersonList.setLayoutManager(new MyGridLayoutManager(context,3,false));
                QuarantineWorkPersonAdapter monitorPersonAdapter = new QuarantineWorkPersonAdapter(context,monitorPersonList,manager -> {});
                holder.monitorPersonList.setAdapter(monitorPersonAdapter);
            }else{
                holder.workPersonLayout.setVisibility(View.GONE);
                holder.monitorPersonLayout.setVisibility(View.GONE);
            }

            holder.cameraIcon.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            // Built fresh on each bind and passed both to the photo adapter and, through the
            // lambdas, to the host callbacks for this row.
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            // When the bean has no photo list, the photo adapter is cleared, and localMediaList stays
            // empty.
            if (items.get(position).getLock_photo_url() != null) {
                // Each url becomes a LocalMedia with only its path set, in the same order as the
                // bean's list.
                for (int i = 0; i < items.get(position).getLock_photo_url().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(items.get(position).getLock_photo_url().get(i));
                    localMediaList.add(localMedia);
                }
                holder.photoList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                // Inside these callbacks, position is the outer row's data index and position1 is
                // the photo's index within that row; both callbacks do nothing when the list is
                // empty or no listener is set.
                EditPhotoSignAdapter adapter = new EditPhotoSignAdapter(context, new EditPhotoSignAdapter.OnItemClickListener() {
                    @Override
                    public void onDelPicClick(int position1) {
                        if (localMediaList.size() > 0 && getClickListener(LockListingAdapter.this) != null) {
                            getClickListener(LockListingAdapter.this).onDelPicClick(position,position1,localMediaList,LockListingAdapter.this);
                        }
                    }

                    @Override
                    public void onItemClick(int position1, View v) {
                        if (localMediaList.size() > 0 && getClickListener(LockListingAdapter.this) != null) {
                            getClickListener(LockListingAdapter.this).onImageItemClick(position1,localMediaList);
                        }
                    }
                });
                // Delete buttons on the photos show only in mode 1.
                adapter.setShowDelete(mode == 1);
                adapter.setDataList(localMediaList);
                holder.photoList.setAdapter(adapter);
            } else {
                holder.photoList.setAdapter(null);
            }

            // The click handlers capture the data position of this bind call, so they fire with
            // that value until the holder is bound again.
            holder.cameraIcon.setOnClickListener(view -> notifyCameraClick(position,localMediaList,view));
            // Tapping deleteLayout toggles the row's expansion locally; no listener method is
            // called for it.
            holder.deleteLayout.setOnClickListener(view -> toggleExpanded(position,view));
            holder.quarantineMethodLayout.setOnClickListener(view -> notifyQuarantineMethodClick(position,view));
            holder.pressureLayout.setOnClickListener(view -> notifySafeLockClick(position,view));
            holder.workPeopleLayout.setOnClickListener(view -> notifyWorkPeopleClick(position,view));
            holder.testPeopleLayout.setOnClickListener(view -> notifyTestPeopleClick(position,view));
            holder.lockTimeLayout.setOnClickListener(view -> notifyLockTimeClick(position,view));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_listing_asbm, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * An inner class, so the constructor can compare itemView with the adapter's header and footer
     * views. Which fields are looked up depends on that match, and the fields of the other kinds
     * stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout footerAddItemLayout;
        public TextView numText;
        public LinearLayout deleteLayout;
        public ImageView deleteIcon;
        public TextView titleTag;


        public LinearLayout bottomLayout;
        public ImageView threeImage;
        public LinearLayout pipelineNameLayout;
        public TextView pipelineNameTag;
        public TextView pipelineNameDes;
        public EditText pipelineNameEdit;

        public LinearLayout quarantineMethodLayout;
        public TextView quarantineMethodTag;
        public TextView quarantineMethodDes;
        public TextView quarantineMethodText;
        public ImageView quarantineMethodIcon;


        public LinearLayout dangerMediumLayout;
        public TextView dangerMediumTag;
        public TextView dangerMediumDes;
        public EditText dangerMediumEdit;


        public LinearLayout temperatureLayout;
        public TextView temperatureTag;
        public TextView temperatureDes;
        public EditText temperatureEdit;

        public LinearLayout pressureLayout;
        public TextView pressureTag;
        public TextView pressureDes;
        public TextView pressureText;
        public ImageView pressureIcon;

        public LinearLayout workPeopleLayout;
        public TextView workPeopleTag;
        public TextView workPeopleDes;
        public TextView workPeopleText;
        public ImageView workPeopleIcon;

        public LinearLayout testPeopleLayout;
        public TextView testPeopleTag;
        public TextView testPeopleDes;
        public TextView testPeopleText;
        public ImageView testPeopleIcon;

        public LinearLayout lockColorLayout;
        public TextView lockColorTag;
        public TextView lockColorDes;
        public EditText lockColorEdit;
        public View lockColorView;

        public LinearLayout lockNumLayout;
        public TextView lockNumTag;
        public TextView lockNumDes;
        public EditText lockNumEdit;
        public View lockNumView;

        public LinearLayout lockTimeLayout;
        public TextView lockTimeTag;
        public TextView lockTimeDes;
        public TextView lockTimeText;
        public ImageView lockTimeIcon;

        public LinearLayout workPersonLayout;
        public TextView workPersonDes;
        public RecyclerView workPersonList;

        public LinearLayout monitorPersonLayout;
        public TextView monitorPersonDes;
        public RecyclerView monitorPersonList;

        public LinearLayout photoLayout;
        public TextView photoTag;

        public TextView titleDes;
        public RelativeLayout photoRelativeLayout;
        public ImageView cameraIcon;
        public RecyclerView photoList;


        public ViewHolder(View itemView) {
            super(itemView);
            // A header holder looks up nothing, so onBindViewHolder leaves header holders
            // untouched.
            if (itemView == getHeaderViewOf(LockListingAdapter.this)){
                // 可以从这里开始find头部里的控件
                return;
            }

            // A footer holder finds only the add-item layout, which onBindViewHolder wires to
            // onAddItem.
            if (itemView == getFooterViewOf(LockListingAdapter.this)){
                // 可以从这里开始find尾部里的控件
                footerAddItemLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                return;
            }
            // 在这里findViewById
            numText = itemView.findViewById(R.id.tv_num);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            titleTag = itemView.findViewById(R.id.tv_title_tag);


            // Every id looked up here must exist in item_lock_listing_asbm, because
            // onBindViewHolder uses these fields without null checks.
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            threeImage = itemView.findViewById(R.id.three_image);
            pipelineNameLayout = itemView.findViewById(R.id.ll_pipeline_name);
            pipelineNameTag = itemView.findViewById(R.id.tv_pipeline_name_tag);
            pipelineNameDes = itemView.findViewById(R.id.tv_pipeline_name_des);
            pipelineNameEdit = itemView.findViewById(R.id.et_pipeline_name);

            quarantineMethodLayout = itemView.findViewById(R.id.ll_quarantine_method);
            quarantineMethodTag = itemView.findViewById(R.id.tv_quarantine_method_tag);
            quarantineMethodDes = itemView.findViewById(R.id.tv_quarantine_method_des);
            quarantineMethodText = itemView.findViewById(R.id.tv_quarantine_method);
            quarantineMethodIcon = itemView.findViewById(R.id.iv_quarantine_method);

            dangerMediumLayout = itemView.findViewById(R.id.ll_danger_medium);
            dangerMediumTag = itemView.findViewById(R.id.tv_danger_medium_tag);
            dangerMediumDes = itemView.findViewById(R.id.tv_danger_medium_des);
            dangerMediumEdit = itemView.findViewById(R.id.et_danger_medium);

            temperatureLayout = itemView.findViewById(R.id.ll_temperature);
            temperatureTag = itemView.findViewById(R.id.tv_temperature_tag);
            temperatureDes = itemView.findViewById(R.id.tv_temperature_des);
            temperatureEdit = itemView.findViewById(R.id.et_temperature);

            pressureLayout = itemView.findViewById(R.id.ll_pressure);
            pressureTag = itemView.findViewById(R.id.tv_pressure_tag);
            pressureDes = itemView.findViewById(R.id.tv_pressure_des);
            pressureText = itemView.findViewById(R.id.tv_pressure);
            pressureIcon = itemView.findViewById(R.id.iv_pressure);

            workPeopleLayout = itemView.findViewById(R.id.ll_work_people);
            workPeopleTag = itemView.findViewById(R.id.tv_work_people_tag);
            workPeopleDes = itemView.findViewById(R.id.tv_work_people_des);
            workPeopleText = itemView.findViewById(R.id.tv_work_people);
            workPeopleIcon = itemView.findViewById(R.id.iv_work_people);

            testPeopleLayout = itemView.findViewById(R.id.ll_test_people);
            testPeopleTag = itemView.findViewById(R.id.tv_test_people_tag);
            testPeopleDes = itemView.findViewById(R.id.tv_test_people_des);
            testPeopleText = itemView.findViewById(R.id.tv_test_people);
            testPeopleIcon = itemView.findViewById(R.id.iv_test_people);

            lockColorLayout = itemView.findViewById(R.id.ll_lock_color);
            lockColorTag = itemView.findViewById(R.id.tv_lock_color_tag);
            lockColorDes = itemView.findViewById(R.id.tv_lock_color_des);
            lockColorEdit = itemView.findViewById(R.id.et_lock_color);
            lockColorView = itemView.findViewById(R.id.view_lock_color);

            lockNumLayout = itemView.findViewById(R.id.ll_lock_num);
            lockNumTag = itemView.findViewById(R.id.tv_lock_num_tag);
            lockNumDes = itemView.findViewById(R.id.tv_lock_num_des);
            lockNumEdit = itemView.findViewById(R.id.et_lock_num);
            lockNumView = itemView.findViewById(R.id.view_lock_num);

            lockTimeLayout = itemView.findViewById(R.id.ll_lock_time);
            lockTimeTag = itemView.findViewById(R.id.tv_lock_time_tag);
            lockTimeDes = itemView.findViewById(R.id.tv_lock_time_des);
            lockTimeText = itemView.findViewById(R.id.tv_lock_time);
            lockTimeIcon = itemView.findViewById(R.id.iv_lock_time);

            workPersonLayout = itemView.findViewById(R.id.ll_work_person);
            workPersonDes = itemView.findViewById(R.id.tv_work_person_des);
            workPersonList = itemView.findViewById(R.id.rv_work_person);

            monitorPersonLayout = itemView.findViewById(R.id.ll_monitor_person);
            monitorPersonDes = itemView.findViewById(R.id.tv_monitor_person_des);
            monitorPersonList = itemView.findViewById(R.id.rv_monitor_person);

            photoLayout = itemView.findViewById(R.id.ll_photo);
            photoTag = itemView.findViewById(R.id.tv_photo_tag);

            titleDes = itemView.findViewById(R.id.tv_title_des);
            photoRelativeLayout = itemView.findViewById(R.id.rl_photo);
            cameraIcon = itemView.findViewById(R.id.iv_camera);
            photoList = itemView.findViewById(R.id.rv_view);
        }
    }

    /**
     * Callbacks to the host. Positions are the data positions that onBindViewHolder captured.
     * The photo callbacks also receive the row's LocalMedia list and this adapter.
     */
    public interface ViewClickListener {

        /**
         * Fired from the footer's add-item layout.
         */
        void onAddItem();

        /**
         * position is the photo's index inside the row's LocalMedia list, not the row's index.
         */
        void onImageItemClick(int position, ArrayList<LocalMedia> localMediaList);

        /**
         * photoSize is the bean's current url count, or 0, as computed in notifyCameraClick, and
         * adapter is this adapter.
         */
        void onCameraClick(int photoSize, int position, ArrayList<LocalMedia> localMediaList,RecyclerView.Adapter adapter);

        /**
         * parentPosition is the row's data index and position is the photo's index inside that
         * row.
         */
        void onDelPicClick(int parentPosition, int position, ArrayList<LocalMedia> localMediaList,RecyclerView.Adapter adapter);

        void onDelete(int position);

        /**
         * Fired only when quarantineMethodLayout is tapped; bind disables that layout in every
         * mode, so the listener is set but the layout stays disabled.
         */
        void onQuarantineMethodClick(int position);

        void onSafeLockClick(int position);

        void onWorkPeopleClick(int position);

        void onTestPeopleClick(int position);

        /**
         * Reachable in practice in mode 1, the only mode where bind enables the lock time layout.
         */
        void onLockTimeClick(int position);
    }
}
