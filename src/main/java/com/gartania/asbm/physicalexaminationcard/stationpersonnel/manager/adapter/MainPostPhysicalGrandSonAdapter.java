/*
 * Binds one row per DataBean of an examination card's second level. Each row has a header showing
 * department, person, task name, task entry and check name, and an expandable body below it. The
 * body holds a nested list of either the check items or the content_arr items, a horizontal photo
 * strip and a signature image. Whether a row is open is stored on its DataBean, and tapping the
 * department header flips that flag and calls notifyItemChanged, which binds the row again. Photo,
 * delete, camera and signature taps go to MainPostPhysicalListener with firstCode, secondCode,
 * thirdCode and the row index, and some of these calls also pass this adapter.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalContentListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：体检录入/录入润查岗--体检卡第二层
 */
public class MainPostPhysicalGrandSonAdapter extends RecyclerView.Adapter<MainPostPhysicalGrandSonAdapter.ViewHolder> {
    private Context context;
    private int cardType;
    private int photoRequired;
    private int signFlag;
    private int photoFlag;
    /**
     * Picks the data for the nested list: true uses getCheck(), false uses getContent_arr(). The
     * signature section can only be shown when this is true.
     */
    public boolean showCheckList;
    /**
     * Passed unchanged, along with secondCode and thirdCode, to every child adapter and every
     * listener callback made from this row.
     */
    private int firstCode;
    private int secondCode;
    private int thirdCode;
    /**
     * The value "2" switches the three header labels to the inspection wording. Any other value,
     * or an empty one, keeps the responsibility wording. It is also passed on to the child
     * adapters.
     */
    private String postType;
    /**
     * Read and then cleared by onBindViewHolder. It is cleared at the end of whichever bind runs
     * first, so row 0 is forced open only if it is the first row bound after this flag was set.
     */
    public boolean firstExpanded;
    /**
     * "no_unit" hides the department header on every row and sets each row's expanded flag on
     * every bind. With the header gone there is nothing to tap, so such rows stay open.
     */
    private String unitType;
    public boolean readOnly;
    /**
     * getItemCount calls size() on this list with no null check, so the list must not be null
     * while the adapter is attached.
     */
    public List<PhysicaCotentlListModel.DataBean> dataLists;
    private MainPostPhysicalListener clickListener;

    public MainPostPhysicalGrandSonAdapter(Context context, int cardType, String postType, boolean firstExpanded, boolean showCheckList, boolean readOnly,
                                           int photoFlag, int photoRequired, int signFlag, int firstCode,
                                           int secondCode, int thirdCode, String unitType, List<PhysicaCotentlListModel.DataBean> dataLists,
                                           MainPostPhysicalListener clickListener) {
        this.context = context;
        this.cardType = cardType;
        this.postType = postType;
        this.firstExpanded = firstExpanded;
        this.showCheckList = showCheckList;
        this.readOnly = readOnly;
        this.photoFlag = photoFlag;
        this.photoRequired = photoRequired;
        this.signFlag = signFlag;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
        this.unitType = unitType;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        //设置第一项默认展开,第一次有效
        if (firstExpanded && i == 0) {
            // This writes the flag into the model rather than a local, so row 0 stays open after
            // firstExpanded is cleared, until the user taps the header.
            dataLists.get(i).setExpanded(true);
        }

        //责任人
        if (!TextUtils.isEmpty(unitType) && "no_unit".equals(unitType)) {
            viewHolder.responseDepartmentLayout.setVisibility(View.GONE);
            dataLists.get(i).setExpanded(true);
        } else {
            viewHolder.responseDepartmentLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataLists.get(i).getRole_user_name())) {
                viewHolder.responsePersonLayout.setVisibility(View.VISIBLE);
                viewHolder.responsePersonText.setText(dataLists.get(i).getRole_user_name());
            } else {
                viewHolder.responsePersonLayout.setVisibility(View.GONE);
            }
        }
        //岗位任务名称
        if (!TextUtils.isEmpty(dataLists.get(i).getResponsible_task_name())){
            viewHolder.taskNameText.setText(dataLists.get(i).getResponsible_task_name());
        } else {
            // Set to "" instead of being skipped, so a recycled holder does not keep the previous
            // row's task name. The role name further down is reset the same way.
            viewHolder.taskNameText.setText("");
        }
        //岗位任务录入
        if (!TextUtils.isEmpty(dataLists.get(i).getResponsible_task_entry())) {
            viewHolder.taskEntryLayout.setVisibility(View.VISIBLE);
            viewHolder.taskEntryText.setText(dataLists.get(i).getResponsible_task_entry());
        } else {
            viewHolder.taskEntryLayout.setVisibility(View.GONE);
        }
        //排查名称
        if (!TextUtils.isEmpty(dataLists.get(i).getCard_name())) {
            viewHolder.checkNameLayout.setVisibility(View.VISIBLE);
            viewHolder.checkNameText.setText(dataLists.get(i).getCard_name());
        } else {
            viewHolder.checkNameLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(postType) && "2".equals(postType)) {
            viewHolder.responseDepartmentLabel.setText("巡检部门：");
            viewHolder.responsePersonLabel.setText("巡检人：");
            viewHolder.checkNameLabel.setText("巡检名称：");
        } else {//主要岗位&辅助岗位
            viewHolder.responseDepartmentLabel.setText("责任部门：");
            viewHolder.responsePersonLabel.setText("责任人：");
            viewHolder.checkNameLabel.setText("排查名称：");
        }
        if (!TextUtils.isEmpty(dataLists.get(i).getRole_name())) {
            viewHolder.responseDepartmentText.setText(dataLists.get(i).getRole_name());
        } else {
            viewHolder.responseDepartmentText.setText("");
        }

        //体检卡第二级
        if (showCheckList) {//显示check_list
            // Rows with a null or empty check list clear the child adapter the recycled holder
            // last had.
            if (dataLists.get(i).getCheck() != null && dataLists.get(i).getCheck().size() > 0) {
                // The check-list branch sets only the label text and the child adapter. The
                // padding and background that the content_arr branch changes are left as they are.
                viewHolder.childList.setLayoutManager(new LinearLayoutManager(context));
                if (readOnly) {//体检卡--检查结果
                    viewHolder.resultLabel.setText("检查结果");
                    // The row index i goes to the child adapter together with the three codes, so
                    // the child's callbacks can identify this row.
                    PhysicalContentListAdapter userPostCardPhysicalSonAdapter = new PhysicalContentListAdapter(context, cardType, postType, firstCode, secondCode, thirdCode, i, dataLists.get(i).getCheck(), clickListener);
                    viewHolder.childList.setAdapter(userPostCardPhysicalSonAdapter);
                } else {//润查岗
                    viewHolder.resultLabel.setText("检查结果\n选项");
                    MainPostPhysicalSonAdapter mainPostCardPhysicalSonAdapter = new MainPostPhysicalSonAdapter(context, cardType,
                            readOnly, postType, firstCode, secondCode, thirdCode, i, dataLists.get(i).getCheck(), clickListener);
                    viewHolder.childList.setAdapter(mainPostCardPhysicalSonAdapter);
                }
            } else {
                viewHolder.childList.setAdapter(null);
            }
        } else {//显示content_arr
            if (dataLists.get(i).getContent_arr() != null && dataLists.get(i).getContent_arr().size() > 0) {
                viewHolder.childList.setLayoutManager(new LinearLayoutManager(context));
                if (readOnly) {//体检卡
                    // Both content_arr branches set padding and background explicitly. This is
                    // because a recycled holder may have been styled by the other mode: 20dp sides
                    // and a grey background when read-only, zero padding and white when editable.
                    viewHolder.childList.setPadding(DisplayUtil.dip2px(context, 20), 0, DisplayUtil.dip2px(context, 20), 0);
                    viewHolder.titleLayout.setPadding(DisplayUtil.dip2px(context, 20), 0, DisplayUtil.dip2px(context, 20), 0);
                    viewHolder.includeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
                    viewHolder.resultLabel.setText("检查结果");
                    // This branch is entered on a non-empty content_arr, and the child adapter is
                    // given getContent_arr().
                    PhysicalContentListAdapter userPostCardPhysicalSonAdapter = new PhysicalContentListAdapter(context, cardType, postType, firstCode, secondCode, thirdCode, i, dataLists.get(i).getContent_arr(), clickListener);
                    viewHolder.childList.setAdapter(userPostCardPhysicalSonAdapter);
                } else {//润查岗
                    viewHolder.childList.setPadding(0, 0, 0, 0);
                    viewHolder.titleLayout.setPadding(0, 0, 0, 0);
                    viewHolder.includeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.resultLabel.setText("检查结果选项");
                    MainPostPhysicalSonAdapter mainPostCardPhysicalSonAdapter = new MainPostPhysicalSonAdapter(context, cardType,
                            readOnly, postType, firstCode, secondCode, thirdCode, i, dataLists.get(i).getContent_arr(), clickListener);
                    viewHolder.childList.setAdapter(mainPostCardPhysicalSonAdapter);
                }
            } else {
                viewHolder.childList.setAdapter(null);
            }
        }

        //现场拍摄
        if (photoRequired == 1) {
            viewHolder.photoTitleLabel.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场拍照："));
        }
        //提报人签字
        viewHolder.signLabel.setText(Html.fromHtml("<font color=\"#E02020\">*</font>提报人签字："));
        // Built fresh on each bind from getPic(), one LocalMedia per path. For example, three
        // paths give three entries. The photo click listeners and the camera lambda below capture
        // this list.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        // When pic is null, photoList's previous adapter is cleared, and selectList stays empty, so
        // the photo area is hidden in read-only mode.
        if (dataLists.get(i).getPic() != null) {
            for (int index = 0; index < dataLists.get(i).getPic().size(); index++) {
                LocalMedia media = new LocalMedia();
                media.setPath(dataLists.get(i).getPic().get(index));
                selectList.add(media);
            }
            viewHolder.photoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            EditPhotoSignAdapter adapter = new EditPhotoSignAdapter(context, new EditPhotoSignAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Taps are ignored while the strip is empty, so the listener never receives an
                    // empty selection from here.
                    if (selectList.size() > 0) {
                        if (clickListener != null) {
                            clickListener.onImageItemClick(position, selectList);
                        }
                    }
                }

                @Override
                public void onDelPicClick(int position) {
                    //删除图片
                    if (selectList.size() > 0) {
                        if (clickListener != null) {
                            // The adapter itself is passed along with the codes, the row index and
                            // the photo position, so the listener can work on this list after a
                            // delete.
                            clickListener.onDelPicClick(selectList, firstCode, secondCode, thirdCode, i, position, MainPostPhysicalGrandSonAdapter.this);
                        }
                    }
                }
            });
            // In read-only mode the delete buttons are hidden. In editable mode they are shown.
            adapter.setShowDelete(readOnly ? false:true);//不可编辑（体检卡）不显示删除按钮，可编辑显示
            adapter.setDataList(selectList);
            viewHolder.photoList.setAdapter(adapter);
        } else {
            viewHolder.photoList.setAdapter(null);
        }

        //拍照icon图标根据可操作状态显示与隐藏
        viewHolder.cameraIcon.setVisibility(readOnly ? View.GONE:View.VISIBLE);
        //相机
        viewHolder.cameraIcon.setOnClickListener((view) -> {
            //已上传图片数量
            int uploadImgCount;
            // The count is read from the model when the tap happens, not when the row was bound. A
            // null or empty pic list gives 0, for example, and three paths give 3. selectList, by
            // contrast, is the list built during the bind.
            if (dataLists.get(i).getPic() != null && dataLists.get(i).getPic().size() > 0) {
                uploadImgCount = dataLists.get(i).getPic().size();
            } else {
                uploadImgCount = 0;
            }
            if (clickListener != null) {
                clickListener.onCameraClick(selectList, uploadImgCount, firstCode, secondCode, thirdCode, i, MainPostPhysicalGrandSonAdapter.this);
            }
        });

        //签名图片
        if (dataLists.get(i).getSign() != null && dataLists.get(i).getSign().size() > 0) {
            // Only the first sign entry is shown; with no sign the recycled ImageView is
            // cleared.
            Glide.with(context).load(dataLists.get(i).getSign().get(0)).into(viewHolder.signImage);
        } else {
            Glide.with(context).clear(viewHolder.signImage);
        }
        //签字
        viewHolder.signImage.setOnClickListener(view -> {
            if (dataLists.get(i).getSign() != null && dataLists.get(i).getSign().size() > 0) {
                if (clickListener != null) {
                    final LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(dataLists.get(i).getSign().get(0));
                    // The first signature path is wrapped in a one-element list using an anonymous
                    // ArrayList with an initializer block. The row index i is passed as the
                    // position.
                    clickListener.onImageItemClick(i, new ArrayList<LocalMedia>() {
                        {
                            add(localMedia);
                        }
                    });
                }
            }
        });
        //展开或者折叠
        viewHolder.responseDepartmentLayout.setOnClickListener(view -> {
            // Flips the model's flag and rebinds only this row. The rebind then reapplies the open
            // or closed visibility below. The index i is the one captured when the row was bound.
            boolean isExpanded = dataLists.get(i).getExpanded();
            dataLists.get(i).setExpanded(!isExpanded);
            notifyItemChanged(i);
        });

        //根据点击状态展开或折叠
        if (dataLists.get(i).getExpanded()) {
            viewHolder.responseDepartmentArrow.setImageResource(R.mipmap.ic_emergency_up);

            //体检录入---岗位任务管理不显示责任人；体检卡&每日润查岗显示
            if (!TextUtils.isEmpty(unitType) && "no_unit".equals(unitType)) {
                viewHolder.responsePersonLayout.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(dataLists.get(i).getRole_user_name())) {
                    viewHolder.responsePersonLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.responsePersonLayout.setVisibility(View.GONE);
                }
            }

            viewHolder.includeLayout.setVisibility(View.VISIBLE);
            viewHolder.childList.setVisibility(View.VISIBLE);
            if (readOnly) {//不可操作（体检卡--检查结果）
                // In read-only mode the photo area appears only when selectList has at least one
                // entry. A null pic list therefore leaves it hidden.
                viewHolder.photoLayout.setVisibility(selectList.size() > 0 ? View.VISIBLE : View.GONE);
            } else {//可操作
                //润查岗&协查岗&每日润查岗&维保任务展示根据photo_flag控制，体检卡展示根据图片数量
                viewHolder.photoLayout.setVisibility(photoFlag == 1 ? View.VISIBLE:View.GONE);
            }

            //润查岗显示提报人签字；体检卡，岗位任务管理不显示提报人签字
            if (signFlag == 1 && showCheckList) {
                viewHolder.signLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.signLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.responseDepartmentArrow.setImageResource(R.mipmap.ic_emergency_down);
            viewHolder.responsePersonLayout.setVisibility(View.GONE);
            viewHolder.includeLayout.setVisibility(View.GONE);
            viewHolder.childList.setVisibility(View.GONE);
            viewHolder.childList.setVisibility(View.GONE);
            viewHolder.photoLayout.setVisibility(View.GONE);
            viewHolder.signLayout.setVisibility(View.GONE);
        }
        //点击第一项展开后设置第一次有效
        if (firstExpanded) {
            firstExpanded = false;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with false lets the parent supply the layout params while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_grand_son,
                viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every child view once per inflated row, so repeated binds reuse these references
     * instead of searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout responseDepartmentLayout, responsePersonLayout, taskEntryLayout,
                checkNameLayout, unitLayout, taskNameLayout;
        public TextView responseDepartmentLabel, responseDepartmentText, responsePersonLabel,
                responsePersonText, unitLabel, unitText, taskEntryLabel, taskNameLabel, taskNameText,
                taskEntryText, checkNameLabel,  checkNameText;
        public ImageView responseDepartmentArrow;

        //打卡第二级
        public LinearLayout titleLayout;
        public LinearLayout includeLayout;
        public TextView resultLabel;
        public RecyclerView childList;
        public LinearLayout photoLayout;
        public LinearLayout signLayout;
        public ImageView signImage;

        public TextView photoTitleLabel;
        public TextView signLabel;
        public RelativeLayout photoRelativeLayout;
        public ImageView cameraIcon;
        public RecyclerView photoList;

        public ViewHolder(View itemView) {
            super(itemView);
            responseDepartmentLayout = (LinearLayout) itemView.findViewById(R.id.ll_response_department);
            responseDepartmentLabel = (TextView) itemView.findViewById(R.id.tv_response_department_des);
            responseDepartmentText = (TextView) itemView.findViewById(R.id.tv_response_department);
            responseDepartmentArrow = (ImageView) itemView.findViewById(R.id.iv_response_department_image);
            responsePersonLayout = (LinearLayout) itemView.findViewById(R.id.ll_response_person);
            responsePersonLabel = (TextView) itemView.findViewById(R.id.tv_response_person_des);
            responsePersonText = (TextView) itemView.findViewById(R.id.tv_response_person);
            taskNameLayout = (LinearLayout) itemView.findViewById(R.id.ll_responsible_task_name);
            taskNameLabel = (TextView) itemView.findViewById(R.id.tv_responsible_task_name_des);
            taskNameText = (TextView) itemView.findViewById(R.id.tv_responsible_task_name);
            taskEntryLayout = (LinearLayout) itemView.findViewById(R.id.ll_responsible_task_entry);
            taskEntryLabel = (TextView) itemView.findViewById(R.id.tv_responsible_task_entry_des);
            taskEntryText = (TextView) itemView.findViewById(R.id.tv_responsible_task_entry);
            checkNameLayout = (LinearLayout) itemView.findViewById(R.id.ll_check_name);
            checkNameLabel = (TextView) itemView.findViewById(R.id.tv_check_name_des);
            checkNameText = (TextView) itemView.findViewById(R.id.tv_check_name);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.ll_rv_title);
            includeLayout = (LinearLayout) itemView.findViewById(R.id.include_layout);
            resultLabel = (TextView) itemView.findViewById(R.id.tv_job_3);
            childList = (RecyclerView) itemView.findViewById(R.id.rv_child);
            photoLayout = (LinearLayout) itemView.findViewById(R.id.ll_photo);
            signLayout = (LinearLayout) itemView.findViewById(R.id.ll_sign);
            signImage = (ImageView) itemView.findViewById(R.id.iv_sign);
            photoTitleLabel = (TextView) itemView.findViewById(R.id.tv_title_des);
            signLabel = (TextView) itemView.findViewById(R.id.tv_sign_des);
            photoRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_photo);
            cameraIcon = (ImageView) itemView.findViewById(R.id.iv_camera);
            photoList = (RecyclerView) itemView.findViewById(R.id.rv_view);
            unitLayout = (LinearLayout) itemView.findViewById(R.id.ll_ascription_analysis_unit);
            unitLabel = (TextView) itemView.findViewById(R.id.tv_ascription_analysis_unit_des);
            unitText = (TextView) itemView.findViewById(R.id.tv_ascription_analysis_unit);
        }
    }

}
