/*
 * Backs a RecyclerView of expandable visitor cards for a reservation form, with an optional header
 * row and an optional footer row that asks the owner to add a card. When a header is set, adapter
 * positions map to beanList indexes by subtracting one. Each bind fills a card from its bean, and
 * in edit mode attaches ItemTextWatch watchers that write typed name, phone, ID card and company
 * text straight back into that bean. Type choices, picture add and delete, card delete and card
 * add are forwarded to the IonSlidingViewClickListener with the bean index captured at bind time.
 * In MODE_DETAIL_BILL the text fields are disabled and the type icon, picture delete and card
 * delete controls are hidden.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseReservationBean;

import java.util.ArrayList;
import java.util.List;

public class EditReservationAdapter extends RecyclerView.Adapter<EditReservationAdapter.ListHolder> {

    private Context context;
    /**
     * Shared with the owner: the adapter reads and mutates these beans in place during binding and
     * typing. The owner must notify the adapter after changing the list itself.
     */
    public List<ResponseReservationBean.DataBean> beanList;

    /**
     * Only MODE_DETAIL_BILL changes behaviour; any other value gives the editable card.
     */
    private int mode;
    private final static int MODE_DETAIL_BILL = 2; // 查看信息资料模式

    public final static int TYPE_HEADER = 0; // 头部
    public final static int TYPE_FOOTER = 1; // 尾部
    public final static int TYPE_NORMAL = 2; // 正常条目
    /**
     * Header and footer are single View instances. ListHolder compares against them by identity to
     * decide which fields to look up.
     */
    private View headerView;
    private View footerView;

    /**
     * The listener may be null; every forward below checks it before calling.
     */
    public EditReservationAdapter(Context context, int mode, List<ResponseReservationBean.DataBean> beanList, EditReservationAdapter.IonSlidingViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.beanList = beanList;
        this.listener = listener;
    }

    private EditReservationAdapter.IonSlidingViewClickListener listener;

    /**
     * These are callbacks to the owner. Positions are the beanList indexes captured at bind time.
     */
    public interface IonSlidingViewClickListener {
        void onDelete(int position);
        void onVisitorTypeClick(int position);
        void onAddPicClick(int position, ArrayList<LocalMedia> mList, RecyclerView.Adapter adapter);
        void onDelPicClick(int position, int picPosition, ArrayList<LocalMedia> mList, RecyclerView.Adapter adapter);
        void onCarTypeClick(int position);
        void onCarAscriptionClick(int position);
        void onHazardousChemicalsClick(int position);
        void onAddItem();
        void onDeleteBtnClick(View view, int position);
    }

    public void removeItem(int position) {
        // The rows after the removed one are bound again, so their listeners and watchers take
        // their new positions.
        beanList.remove(position);
        // With a header, bean index i sits at adapter position i + 1. For example, with a header,
        // removing index 2 removes row 3. The range change then covers rows 3 onward, counting the
        // beans left after the removed one.
        notifyItemRemoved(headerView == null ? position : position + 1);
        notifyItemRangeChanged(headerView == null ? position : position + 1, beanList.size() - position);
    }

    /**
     * 设置FooterView
     */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Runs after the field is set, so getItemCount already includes the footer. With 3 beans
        // and no header the count is 4, and row 3 is reported inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * 设置HeaderView
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always occupies row 0, so the insert is reported there.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return footerView;
    }

    public void setOnClickListener(EditReservationAdapter.IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        // 参观人员信息
        public TextView titleText; // 标题
        public LinearLayout topLayout; // 如参观人员顶部父布局（含标题和上下箭头）
        public ImageView expandIcon; //  如参观人员标题，右侧上下箭头
        public ImageView deleteIcon; // 如参观人员标题，右侧的删除

        public LinearLayout bottomLayout; // 底部布局
        public LinearLayout nameLayout; // 姓名布局
        public EditText nameEdit; // 姓名输入框
        public LinearLayout phoneLayout; // 电话布局
        public EditText phoneEdit; // 电话输入框
        public LinearLayout idCardLayout; // 身份证布局
        public EditText idCardEdit; // 身份证输入框
        public LinearLayout companyLayout; // 隶属单位布局
        public EditText companyEdit; // 隶属单位输入框
        public LinearLayout typeLayout; // 人员类型布局
        public TextView typeText; // 人员类型输入框
        public ImageView typeIcon; // 人员类型选择图标

        public TextView photoDescText; // 照片描述
        public RecyclerView picList;

        public LinearLayout stopLayout; // 限制停车布局
        public Switch stopSwitch; // 限制停车开关
        public TextView stopResultText; // 是否限制停车输入框

        public LinearLayout carNumLayout; // 车牌号布局
        public EditText carNumEdit; // 车牌号输入框
        public LinearLayout carTypeLayout; // 车辆类型布局
        public TextView carTypeText; // 车辆类型输入框
        public ImageView carTypeIcon; // 车辆类型选择图标
        public LinearLayout carAscriptionLayout; // 所属单位布局
        public TextView carAscriptionText; // 所属单位输入框
        public ImageView carAscriptionIcon; // 所属单位选择图标
        public LinearLayout hazardLayout; // 是否危化品品布局
        public TextView hazardText; // 是否危化品品输入框
        public ImageView hazardIcon; // 是否危化品品选择图标

        public LinearLayout addItemLayout;

        /**
         * Header holders get no fields and footer holders get only addItemLayout. onBindViewHolder
         * must therefore return early for those two types before touching card fields.
         */
        public ListHolder(View view) {
            super(view);
            if (view == headerView) {
                return;
            }
            if (view == footerView) {
                addItemLayout = view.findViewById(R.id.item_cl_footer_add_item); // 添加新条目布局
                return;
            }

            // 参观人员信息
            titleText = view.findViewById(R.id.tv_check_title); // 标题
            topLayout = view.findViewById(R.id.ll_top); // 如参观人员顶部父布局（含标题和上下箭头）
            expandIcon = view.findViewById(R.id.three_image); // 如参观人员标题，右侧上下箭头
            deleteIcon = view.findViewById(R.id.iv_delete); // 如参观人员标题，右侧的删除

            bottomLayout = view.findViewById(R.id.ll_bottom); // 底部布局
            nameLayout = view.findViewById(R.id.ll_visitor_name); // 姓名布局
            nameEdit = view.findViewById(R.id.et_visitor_name); // 姓名输入框
            phoneLayout = view.findViewById(R.id.ll_phone); // 电话布局
            phoneEdit = view.findViewById(R.id.et_phone); // 电话输入框
            idCardLayout = view.findViewById(R.id.ll_id_card); // 身份证布局
            idCardEdit = view.findViewById(R.id.et_id_card); // 身份证输入框
            companyLayout = view.findViewById(R.id.ll_company); // 隶属单位布局
            companyEdit = view.findViewById(R.id.et_company); // 隶属单位输入框
            typeLayout = view.findViewById(R.id.ll_visitor_type); // 人员类型布局
            typeText = view.findViewById(R.id.tv_visitor_type); // 人员类型输入框
            typeIcon = view.findViewById(R.id.iv_visitor_type); // 人员类型选择图标

            photoDescText = view.findViewById(R.id.tv_photo_des); // 照片描述
            picList = view.findViewById(R.id.rv_pic);

            stopLayout = view.findViewById(R.id.ll_is_stop); // 限制停车布局
            stopSwitch = view.findViewById(R.id.switch_is_stop); // 限制停车开关
            stopResultText = view.findViewById(R.id.tv_is_stop_result); // 是否限制停车输入框

            carNumLayout = view.findViewById(R.id.ll_car_num); // 车牌号布局
            carNumEdit = view.findViewById(R.id.et_car_num); // 车牌号输入框
            carTypeLayout = view.findViewById(R.id.ll_car_type); // 车辆类型布局
            carTypeText = view.findViewById(R.id.tv_car_type); // 车辆类型输入框
            carTypeIcon = view.findViewById(R.id.iv_car_type); // 车辆类型选择图标
            carAscriptionLayout = view.findViewById(R.id.ll_car_ascription); // 所属单位布局
            carAscriptionText = view.findViewById(R.id.tv_car_ascription); // 所属单位输入框
            carAscriptionIcon = view.findViewById(R.id.iv_car_ascription); // 所属单位选择图标
            hazardLayout = view.findViewById(R.id.ll_is_hazardous_chemicals); // 是否危化品品布局
            hazardText = view.findViewById(R.id.tv_is_hazardous_chemicals); // 是否危化品品输入框
            hazardIcon = view.findViewById(R.id.iv_is_hazardous_chemicals); // 是否危化品品选择图标
        }
    }

    // 获取总条数
    @Override
    public int getItemCount() {
        // Each of header and footer adds one row. For example, 3 beans with both set give 5 rows:
        // row 0 is the header, rows 1 to 3 are beans 0 to 2, and row 4 is the footer.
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
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // The footer is checked after the header. With no beans but both views set, row 0 is the
        // header and row 1 the footer.
        if (position == getItemCount() - 1 && footerView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据不同类型，inflate不同的layout，生成不同的ViewHolder
        if (headerView != null && viewType == TYPE_HEADER) {
            // The same header or footer View is wrapped each time, so each can be shown in at most
            // one row.
            return new ListHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(footerView);
        }
        // Only data cards inflate a fresh layout; these holders get every field looked up.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_reservation_asbm, parent, false);
        return new ListHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, @SuppressLint("RecyclerView") int position) {
        // 判断header，footer类型
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            // With no listener the footer row gets no click handler.
            if(listener != null){
                holder.addItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAddItem();
                    }
                });
            }
            return;
        }
        // Converts the adapter position to a beanList index. Every lambda and watcher below
        // captures this value, so it stays fixed until the row is bound again.
        int dataPosition = headerView != null ? position - 1 : position;

        // 点击卡片顶部，展开或收起
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded state lives only in the view's visibility, not in the bean, so a
                // rebind leaves it as it was.
                if (holder.bottomLayout.getVisibility() == View.VISIBLE) {
                    holder.bottomLayout.setVisibility(View.GONE);
                    holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
                } else {
                    holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // 设置标题
        String[] tvDetailName = new String[]{"访客", "访客"};
        // The number counts the data cards from 1.
        holder.titleText.setText(tvDetailName[0] + (dataPosition + 1));

        // Disabling click, focus and enabled together keeps the field from taking input. The hint
        // is cleared so empty fields show nothing.
        if(mode == MODE_DETAIL_BILL) {
            holder.nameEdit.setClickable(false);
            holder.nameEdit.setFocusable(false);
            holder.nameEdit.setEnabled(false);
            holder.nameEdit.setHint("");
        } else {
            // 监听editText
            if (holder.nameEdit.getTag() instanceof TextWatcher) {
                holder.nameEdit.removeTextChangedListener((TextWatcher) holder.nameEdit.getTag());
            }
            // The watcher left on a recycled view is found through the tag and removed first.
            // Otherwise old watchers would keep writing into the bean they were created for. It is
            // attached before setText below.
            ItemTextWatch watcher = new ItemTextWatch(0, dataPosition);
            holder.nameEdit.addTextChangedListener(watcher);
            holder.nameEdit.setTag(watcher);
        }
        if (!TextUtils.isEmpty(beanList.get(dataPosition).getName())) {
            // Because the watcher is already attached in edit mode, this setText also fires it.
            // The trimmed text is then written back into the same bean.
            holder.nameEdit.setText(beanList.get(dataPosition).getName());
        } else {
            holder.nameEdit.setText("");
        }

        // 手机号脱敏显示
        if(mode == MODE_DETAIL_BILL) {
            holder.phoneEdit.setClickable(false);
            holder.phoneEdit.setFocusable(false);
            holder.phoneEdit.setEnabled(false);
            holder.phoneEdit.setHint("");
        } else {
            holder.phoneEdit.setTransformationMethod(new StarTransformationMethod());
            if (holder.phoneEdit.getTag() instanceof TextWatcher) {
                holder.phoneEdit.removeTextChangedListener((TextWatcher) holder.phoneEdit.getTag());
            }
            ItemTextWatch watcher1 = new ItemTextWatch(1, dataPosition);
            holder.phoneEdit.addTextChangedListener(watcher1);
            holder.phoneEdit.setTag(watcher1);
        }
        if (!TextUtils.isEmpty(beanList.get(dataPosition).getPhone())) {
            // originalPhoneNumber 字段没有赋值，先赋值上
            if (TextUtils.isEmpty(beanList.get(dataPosition).getOriginalPhoneNumber())) {
                // Keeps the unmasked number the first time it is seen; later binds do not
                // overwrite it.
                beanList.get(dataPosition).setOriginalPhoneNumber(beanList.get(dataPosition).getPhone());
            }
            if (beanList.get(dataPosition).getPhone().length() >= 11) {
                // Keeps the first three characters, replaces characters 3 to 6 with four stars and
                // keeps the rest. For example, "13812345678" becomes "138****5678"; a 12-character
                // number keeps its last five.
                String formattedNumber = beanList.get(dataPosition).getPhone().substring(0, 3) + "****" + beanList.get(dataPosition).getPhone().substring(7);
                if (TextUtils.isEmpty(beanList.get(dataPosition).getFormattedNumber())) {
                    // The masked form is stored only when none was stored before, but the view
                    // always shows the masking of the current phone.
                    beanList.get(dataPosition).setFormattedNumber(formattedNumber);
                }
                holder.phoneEdit.setText(formattedNumber);
            } else {
                if (TextUtils.isEmpty(beanList.get(dataPosition).getFormattedNumber())) {
                    beanList.get(dataPosition).setFormattedNumber(beanList.get(dataPosition).getPhone());
                }
                // Numbers shorter than 11 characters are shown unmasked and stored as their own
                // formatted form.
                holder.phoneEdit.setText(beanList.get(dataPosition).getPhone());
            }
        } else {
            // An empty phone clears both derived fields so they do not outlast the number.
            beanList.get(dataPosition).setOriginalPhoneNumber("");
            beanList.get(dataPosition).setFormattedNumber("");
            holder.phoneEdit.setText("");
        }

        if(mode == MODE_DETAIL_BILL) {
            holder.idCardEdit.setClickable(false);
            holder.idCardEdit.setFocusable(false);
            holder.idCardEdit.setEnabled(false);
            holder.idCardEdit.setHint("");
        } else {
            // 监听editText
            if (holder.idCardEdit.getTag() instanceof TextWatcher) {
                holder.idCardEdit.removeTextChangedListener((TextWatcher) holder.idCardEdit.getTag());
            }
            ItemTextWatch watcher2 = new ItemTextWatch(2, dataPosition);
            holder.idCardEdit.addTextChangedListener(watcher2);
            holder.idCardEdit.setTag(watcher2);
        }
        if (!TextUtils.isEmpty(beanList.get(dataPosition).getId_card())) {
            holder.idCardEdit.setText(beanList.get(dataPosition).getId_card());
        } else {
            holder.idCardEdit.setText("");
        }

        if(mode == MODE_DETAIL_BILL) {
            holder.companyEdit.setClickable(false);
            holder.companyEdit.setFocusable(false);
            holder.companyEdit.setEnabled(false);
            holder.companyEdit.setHint("");
        } else {
            // 监听editText
            if (holder.companyEdit.getTag() instanceof TextWatcher) {
                holder.companyEdit.removeTextChangedListener((TextWatcher) holder.companyEdit.getTag());
            }
            ItemTextWatch watcher3 = new ItemTextWatch(3, dataPosition);
            holder.companyEdit.addTextChangedListener(watcher3);
            holder.companyEdit.setTag(watcher3);
        }
        if (!TextUtils.isEmpty(beanList.get(dataPosition).getCompany_name())) {
            holder.companyEdit.setText(beanList.get(dataPosition).getCompany_name());
        } else {
            holder.companyEdit.setText("");
        }

        if(mode == MODE_DETAIL_BILL) {
            // The type text stays visible but stops taking clicks, and the chooser icon is
            // removed.
            holder.typeText.setClickable(false);
            holder.typeText.setHint("");
            holder.typeIcon.setVisibility(View.GONE);
        }

        // 类型为数字，显示时转成汉字
        if (!TextUtils.isEmpty(beanList.get(dataPosition).getType()) && !"0".equals(beanList.get(dataPosition).getType())) {
            // Empty or "0" shows blank. "1" shows the visitor label, and any other value, such as
            // "2", shows the contractor label.
            holder.typeText.setText("1".equals(beanList.get(dataPosition).getType()) ? "访客" : "承包商");
        } else {
            holder.typeText.setText("");
        }

        // The click goes through handleVisitorTypeClick, which also checks the mode.
        holder.typeLayout.setOnClickListener(view -> handleVisitorTypeClick(dataPosition, view));

        /* 图片 */
        ArrayList<LocalMedia> mList = new ArrayList<>();
        // Visibility is reset on every bind because a recycled holder may have been hidden in
        // detail mode further down.
        holder.photoDescText.setVisibility(View.VISIBLE);
        holder.picList.setVisibility(View.VISIBLE);
        // The list is rebuilt per bind and holds at most the bean's single image path.
        if (!TextUtils.isEmpty(beanList.get(dataPosition).getImg())) {
            LocalMedia media = new LocalMedia();
            media.setPath(beanList.get(dataPosition).getImg());
            mList.add(media);
        }

        // A new layout manager is set on each bind, as a grid of three columns.
        holder.picList.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Removes the decoration added on an earlier bind of this recycled view. Without it,
        // spacing would grow with each rebind; since one is added per bind, the count stays at
        // one.
        if (holder.picList.getItemDecorationCount() > 0) {
            holder.picList.removeItemDecorationAt(0);
        }
        // Spacing of 10dp each way, converted to pixels for this context.
        holder.picList.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
        GridImageAdapter adapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (listener != null) {
                    // The owner gets the live list and this adapter, so it can add the picked
                    // media and refresh the card.
                    listener.onAddPicClick(dataPosition, mList, EditReservationAdapter.this);
                }
            }

            @Override
            public void onDelPicClick(int picPosition) {
                // Delete is forwarded only when the card actually holds a picture.
                if (mList.size() > 0) {
                    if (listener != null) {
                        listener.onDelPicClick(dataPosition, picPosition, mList, EditReservationAdapter.this);
                    }
                }
            }
        });
        adapter.setList(mList);
        // Caps the grid at one picture, matching the single img field on the bean.
        adapter.setSelectMax(1); // 只允许上传一张
        adapter.isShowDelete(mode == MODE_DETAIL_BILL ? false : true); // 非查看模式下，才允许删除
        // Tapping a picture opens the library's preview rather than calling the owner.
        adapter.setOnItemClickListener((position1, v) -> handlePreviewClick(mList, adapter, position1, v));
        holder.picList.setAdapter(adapter);

        if (mode == MODE_DETAIL_BILL) {
            // In detail mode the picture area stays visible only if the bean has an image.
            if (TextUtils.isEmpty(beanList.get(dataPosition).getImg())) {
                // 查看详情模式下没有照片则隐藏
                holder.photoDescText.setVisibility(View.GONE);
                holder.picList.setVisibility(View.GONE);
            }
        }


        /* 是否限制停车布局 */
        holder.stopSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
        });

        /* 车牌号 */
        // 监听editText
        if (holder.carNumEdit.getTag() instanceof TextWatcher) {
            holder.carNumEdit.removeTextChangedListener((TextWatcher) holder.carNumEdit.getTag());
        }
        ItemTextWatch watcher5 = new ItemTextWatch(4, dataPosition);
        holder.carNumEdit.addTextChangedListener(watcher5);
        holder.carNumEdit.setTag(watcher5);

        /* 车辆类型布局 */
        holder.carTypeLayout.setOnClickListener(view -> handleCarTypeClick(dataPosition, view));

        /* 所属单位布局 */
        holder.carAscriptionLayout.setOnClickListener(view -> handleCarAscriptionClick(dataPosition, view));

        /* 是否危化品布局 */
        holder.hazardLayout.setOnClickListener(view -> handleHazardousClick(dataPosition, view));

        // The card delete icon is shown only in edit mode.
        holder.deleteIcon.setVisibility(mode == MODE_DETAIL_BILL ? View.GONE : View.VISIBLE);
        // Forwards the bind-time index; after the owner removes a card, removeItem's range change
        // rebinds later rows so their captured indexes move down.
        holder.deleteIcon.setOnClickListener(view -> handleDeleteClick(dataPosition, view));
    }

    // 将 * 原样替换为 *
    public class StarTransformationMethod extends ReplacementTransformationMethod {
        @Override
        public char[] getOriginal() {
            return new char[]{'*', '*', '*', '*', '*', '*', '*', '*', '*', '*'};
        }

        @Override
        public char[] getReplacement() {
            return new char[]{'*', '*', '*', '*', '*', '*', '*', '*', '*', '*'};
        }
    }

    /**
     * Unlike the car and hazard handlers, this one also requires edit mode before forwarding.
     */
    private void handleVisitorTypeClick(int position, View view) {
        if (listener != null) {
            if (mode != MODE_DETAIL_BILL) {
                // 查看详情模式下，不允许更改
                listener.onVisitorTypeClick(position);
            }
        }
    }

    private void handlePreviewClick(List<LocalMedia> list, GridImageAdapter adapter, int position1, View v) {
        // Guards the get below; an empty grid opens nothing.
        if (list.size() > 0) {
            LocalMedia media = list.get(position1);
            // Maps the stored mime string to the library's media type code. Codes other than the
            // three listed open nothing.
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mediaType) {
                case 1:
                case 2:
                case 3:
                    // 图片、视频、音频都打开预览
                    PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position1, false, new ArrayList<>(adapter.getList()));
                    break;
            }
        }
    }

    /**
     * Forwards whenever a listener is set, in any mode.
     */
    private void handleCarTypeClick(int position, View view) {
        if (listener != null) {
            listener.onCarTypeClick(position);
        }
    }

    private void handleCarAscriptionClick(int position, View view) {
        if (listener != null) {
            listener.onCarAscriptionClick(position);
        }
    }

    private void handleHazardousClick(int position, View view) {
        if (listener != null) {
            listener.onHazardousChemicalsClick(position);
        }
    }

    /**
     * Forwards the request only; the row is not removed until the owner calls removeItem or
     * notifies the change itself.
     */
    private void handleDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    /**
     * Holds one field code and one bean index, fixed at bind time. Each EditText keeps its own
     * instance in its tag so the next bind can detach it.
     */
    public class ItemTextWatch implements TextWatcher {

        private int fieldType; // 0-->姓名 1-->手机号 2-->身份证 3-->隶属单位 4-->车牌号
        /**
         * A beanList index, not an adapter position, so the header offset is already removed.
         */
        private int position;

        public ItemTextWatch(int fieldType, int position) {
            this.fieldType = fieldType;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips writes when the list is missing or the captured index is past its end. This
            // covers the case where a card was removed before the row was rebound.
            if (beanList == null || beanList.isEmpty() || beanList.size() <= position) {
                return;
            }
            switch (fieldType) {
                case 0:
                    // 姓名
                    beanList.get(position).setName(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 1:
                    // 手机号
                    beanList.get(position).setPhone(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 2:
                    // 身份证
                    beanList.get(position).setId_card(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 3:
                    // 隶属单位
                    beanList.get(position).setCompany_name(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 4:
                    // 车牌号，不保存
                    break;
            }
        }

    }
}
