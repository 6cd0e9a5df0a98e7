/*
 * Renders each pre-shift meeting record as a read-only card in a RecyclerView. onCreateViewHolder
 * inflates one item layout, and ViewHolder caches its views. onBindViewHolder reads
 * records.get(position) and fills the title, dates, address, attendance counts, check items,
 * teaching plans, photos, meeting times, host and three groups of signatures, building fresh
 * nested adapters on every bind. Click lambdas created during binding capture the bind position or
 * a chosen URL and call private helpers. Those helpers open a PictureSelector preview, a PDF in
 * the browser, or MeetingAttendanceActivity. The previews cast the stored context to Activity, so
 * the adapter must be built with an Activity context.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MeetingAttendanceActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Keeps a reference to the caller's list rather than a copy, so edits to that list appear once the
 * caller notifies the adapter.
 */
public class RVClassMeetingRecordChildAdapter extends RecyclerView.Adapter<RVClassMeetingRecordChildAdapter.ViewHolder> {;
    /**
     * Starts empty, and the constructor sets it from the "company_name" preference, which defaults
     * to "" when the preference is absent.
     */
    private String companyName = "";
    private Context context;
    private List<ResopnsePreMeetingTplsByIDBean.DataBean> records;
    /**
     * Callback set by the constructor or later by setOnClickListener; a later call replaces the
     * earlier one.
     */
    private OnClickOfRVPreListener listener;

    /**
     * The preference read on the last line runs after the segString assignment, so companyName
     * holds the stored preference value read at construction time.
     */
    public RVClassMeetingRecordChildAdapter(Context context, String segString,
                                       List<ResopnsePreMeetingTplsByIDBean.DataBean> list,
                                       OnClickOfRVPreListener listener) {
        super();
        this.companyName = segString;
        this.context = context;
        this.records = list;
        this.listener = listener;
        this.companyName = SpUtils.getString(context, "company_name", "");
    }

    /**
     * Looks up every child view once per inflated item. Each id must exist in
     * item_add_new_pre_meeting_asbm, or the lookup returns null and the first bind that touches
     * that view throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //适配器
        public RecyclerView checkWhatsList, trainingProgramList;
        public RecyclerView recordPicList;
        //TextView
        public TextView teamShowText, dateShowText, addressText, attendanceText,
                meetStartTimeText, meetEndTimeText, meetLongTimeText,
                specificMattersText, checkWhatsText, recordPeopleText, locationText, recordPicHint, hostPersonText;
        /**
         * Shared with the editable form layout; onBindViewHolder always hides it for this
         * read-only card.
         */
        public NiceSpinner spinner;
        //ImageView
        public ImageView preDateImage, addressLocationImage, attendanceDesImage,
                specificMattersImage, checkWhatsImage, trainingProgramImage, locationRefreshImage,
                recordPicImage, meetDateImage, hostPersonArrow;
        //----
        public RelativeLayout attendanceLayout, hostPersonLayout, joinSignLayout, responseSignLayout, otherSignLayout;
        public ConstraintLayout trainingProgramLayout, meetPicLayout,
                saveTemplateLayout, setTemplateLayout, meetTimeLayout;
        public ImageView responseSignImage, joinSignImage, otherSignImage;
        public TextView responseSignHint, joinSignHint;
        public RecyclerView joinSignList, otherSignList;

        public RelativeLayout meetLongTimeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            spinner = itemView.findViewById(R.id.nice_spinner);
            checkWhatsList = itemView.findViewById(R.id.rv_check_whats);
            teamShowText = itemView.findViewById(R.id.tv_team_show);
            dateShowText = itemView.findViewById(R.id.tv_date_show);
            addressText = itemView.findViewById(R.id.tv_address);
            attendanceText = itemView.findViewById(R.id.tv_meeting_attendance);
            specificMattersText = itemView.findViewById(R.id.tv_specific_matters);
            checkWhatsText = itemView.findViewById(R.id.tv_check_whats);
            trainingProgramList = itemView.findViewById(R.id.rv_training_program);
            recordPeopleText = itemView.findViewById(R.id.tv_record_people);
            locationText = itemView.findViewById(R.id.tv_location);
            recordPicList = itemView.findViewById(R.id.rv_record_pic);
            recordPicHint = itemView.findViewById(R.id.tv_record_pic_hint);
            trainingProgramLayout = itemView.findViewById(R.id.cs_training_program);

            setTemplateLayout = itemView.findViewById(R.id.ll_set_as_template);
            saveTemplateLayout = itemView.findViewById(R.id.ll_save_as_template);
            //---------------

            meetPicLayout = itemView.findViewById(R.id.cs_meet_pic);
            hostPersonArrow = itemView.findViewById(R.id.iv_host_person_arrow);
            hostPersonText = itemView.findViewById(R.id.tv_host_person);
            hostPersonLayout = itemView.findViewById(R.id.rl_host_person);
            attendanceLayout = itemView.findViewById(R.id.ll_meeting_attendance);
            attendanceDesImage = itemView.findViewById(R.id.iv_meeting_attendance_des);
            meetStartTimeText = itemView.findViewById(R.id.tv_meet_start_time);
            meetEndTimeText = itemView.findViewById(R.id.tv_meet_end_time);
            meetLongTimeText = itemView.findViewById(R.id.tv_meet_long_time_des);

            meetLongTimeLayout = itemView.findViewById(R.id.rl_meet_long_time);

            joinSignLayout = itemView.findViewById(R.id.rl_join_meet_sign);
            responseSignLayout = itemView.findViewById(R.id.rl_class_response_sign);
            otherSignLayout = itemView.findViewById(R.id.rl_other_meet_sign);
            joinSignImage = itemView.findViewById(R.id.iv_join_meet_sign_image);
            responseSignImage = itemView.findViewById(R.id.iv_class_response_sign_image);
            otherSignImage = itemView.findViewById(R.id.iv_other_meet_sign_image);
            responseSignHint = itemView.findViewById(R.id.tv_class_response_sign_image_hint);
            joinSignHint = itemView.findViewById(R.id.tv_join_meet_sign_hint);
            joinSignList = itemView.findViewById(R.id.rv_join_meet_sign);
            otherSignList = itemView.findViewById(R.id.rv_other_meet_sign);

            //------------- 日期对应
            preDateImage = itemView.findViewById(R.id.iv_pre_date_show);
            meetDateImage = itemView.findViewById(R.id.iv_meet_date_show);
            //---------------地址对应
            addressLocationImage = itemView.findViewById(R.id.iv_address_location_address);
            locationRefreshImage = itemView.findViewById(R.id.iv_location_refresh);
            //---------------内容对应
            specificMattersImage = itemView.findViewById(R.id.iv_specific_matters_des);
            checkWhatsImage = itemView.findViewById(R.id.iv_check_whats_des);
            trainingProgramImage = itemView.findViewById(R.id.iv_training_program_des);
            //----------记录----------
            recordPicImage = itemView.findViewById(R.id.iv_record_pic_des);


            meetTimeLayout = itemView.findViewById(R.id.cs_meet_time);
        }
    }

    /**
     * 重写三个方法
     */

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder;
        // Inflates against the parent so the root gets the parent's layout params, but with
        // attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_new_pre_meeting_asbm, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // 绑定ViewHolder
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RVClassMeetingRecordChildAdapter.ViewHolder holder, int position) {

        //初始化View
        holder.spinner.setVisibility(View.GONE);

        //------------- 日期对应
        holder.preDateImage.setVisibility(View.INVISIBLE);
        //---------------地址对应
        holder.addressLocationImage.setVisibility(View.INVISIBLE);
        // Location, date-picker and description icons from the shared layout are hidden on every
        // bind, so no editing affordance shows on a record card.
        holder.meetDateImage.setVisibility(View.INVISIBLE);
        //---------------内容对应
        holder.specificMattersImage.setVisibility(View.INVISIBLE);
        holder.checkWhatsImage.setVisibility(View.INVISIBLE);
        holder.trainingProgramImage.setVisibility(View.INVISIBLE);
        holder.locationRefreshImage.setVisibility(View.INVISIBLE);
        holder.recordPicImage.setVisibility(View.INVISIBLE);
        holder.hostPersonArrow.setVisibility(View.GONE);

        // Template save and set actions belong to the creation screen and are never shown here.
        holder.saveTemplateLayout.setVisibility(View.GONE);
        holder.setTemplateLayout.setVisibility(View.GONE);

        holder.teamShowText.setGravity(Gravity.CENTER);
        holder.teamShowText.setTextColor(context.getResources().getColor(R.color.view_34b431));
        // The title is start + "-" + end + class name + suffix. The suffix comes from the global
        // template's th_classname when that is non-empty, otherwise "班前会". Example: start "A", end
        // "B", class "C", no template gives "A-BC班前会".
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
            holder.teamShowText.setText(this.records.get(position).getStart() + "-" + records.get(position).getEnd()
                    + this.records.get(position).getClass_name() + Constants.template.getTh_classname());
        } else {
            holder.teamShowText.setText(this.records.get(position).getStart() + "-" + records.get(position).getEnd()
                    + this.records.get(position).getClass_name() + "班前会");
        }
        // Joins the scheduled start and end times with the crossbar string resource placed between
        // them.
        holder.dateShowText.setText(this.records.get(position).getStart_time() + this.context.getResources().getString(R.string.crossbar) +
                this.records.get(position).getEnd_time());
        // TextUtils.isEmpty treats null as empty, so a missing address shows as blank instead of
        // "null".
        holder.addressText.setText(TextUtils.isEmpty(this.records.get(position).getAddress_str()) ? "" : this.records.get(position).getAddress_str());
        // Concatenates the five count strings as they are. Example: should 10, actual 8, leave 1,
        // late 0, absent 1 gives "应到10人，实到8人，请假1人，迟到0人，未到1人".
        holder.attendanceText.setText("应到" + this.records.get(position).getShould() + "人，实到" + this.records.get(position).getActual() + "人，请假"
                + this.records.get(position).getLeave() + "人，迟到" + this.records.get(position).getLate() + "人，未到" + this.records.get(position).getAbsent() + "人");
        // Only the first item's content is shown, and an empty item list gives ""; getItem()
        // itself must not be null.
        holder.specificMattersText.setText(this.records.get(position).getItem().size() <= 0 ? "" :
                this.records.get(position).getItem().get(0).getContent());
        // The plain-text check field is hidden and the check items are listed through the nested
        // RecyclerView instead.
        holder.checkWhatsText.setVisibility(View.GONE);
        holder.checkWhatsList.setVisibility(View.VISIBLE);

        // Converts each record check item into the content-library ListBean type so the same
        // CheckContentAdapter can display it. An absent or empty check_item list leaves this list
        // empty.
        List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> checkItemList = new ArrayList<>();
        if (this.records.get(position).getCheck_item() != null && this.records.get(position).getCheck_item().size() > 0) {
            for (int i = 0; i < this.records.get(position).getCheck_item().size(); i++) {
                ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean();

                List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> optionBeans = new ArrayList<>();
                // Each check item's option list must be non-null, because its size is read before
                // any check.
                for (int x = 0; x < this.records.get(position).getCheck_item().get(i).getItem_option().size(); x++) {
                    ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean optionBean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean();
                    optionBean.setId(this.records.get(position).getCheck_item().get(i).getItem_option().get(x).getId());
                    optionBean.setName(this.records.get(position).getCheck_item().get(i).getItem_option().get(x).getName());
                    optionBean.setOption_check(this.records.get(position).getCheck_item().get(i).getItem_option().get(x) != null
                            && this.records.get(position).getCheck_item().get(i).getItem_option().get(x).getChecked() == 1);
                    // Inserting at index x is an append here, since x always equals the list's
                    // current size.
                    optionBeans.add(x, optionBean);
                }

                // An option's option_check was set true only when its checked value is exactly 1;
                // any other value leaves it unchecked.
                bean.setItem_option(optionBeans);
                bean.setId(this.records.get(position).getCheck_item().get(i).getId());
                bean.setContent(this.records.get(position).getCheck_item().get(i).getContent());
                // Every recorded check item is shown as selected, whatever state it had.
                bean.setChecked(true);

                checkItemList.add(bean);
            }
        }
        // A new layout manager and adapter are created on each bind, so a recycled holder never
        // keeps the previous record's items; null is passed as the adapter's third argument.
        holder.checkWhatsList.setLayoutManager(new LinearLayoutManager(context));
        CheckContentAdapter checkItemAdapter = new CheckContentAdapter(context, checkItemList, null);
        holder.checkWhatsList.setAdapter(checkItemAdapter);

        holder.recordPeopleText.setText(this.records.get(position).getRecorder_name());

        //---------
        if (!TextUtils.isEmpty(this.records.get(position).getAddress_geo())) {
            holder.locationText.setText(this.records.get(position).getAddress_geo());
        } else {
            holder.locationText.setText("");
            holder.locationText.setHint("暂无地理位置");
        }

        //----------附件 ----------
        if (this.records.get(position).getTeaching_plan() != null && this.records.get(position).getTeaching_plan().size() > 0) {
            holder.trainingProgramLayout.setVisibility(View.VISIBLE);
            holder.trainingProgramList.setLayoutManager(new MyLinearLayoutManager(context,
                    false));
            RVTrainingLessonPlansAddAdapter adapter = new RVTrainingLessonPlansAddAdapter(context,
                    this.records.get(position).getTeaching_plan(), (view, attachPosition) ->
                    openTeachingPlanPdf(position, view, attachPosition));
            holder.trainingProgramList.setAdapter(adapter);
        } else {
            holder.trainingProgramLayout.setVisibility(View.GONE);
        }


        //此处判断记录有无照片
        if (this.records.get(position).getPhoto() != null && this.records.get(position).getPhoto().size() > 0) {
            holder.recordPicHint.setVisibility(View.GONE);
            holder.recordPicList.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> picSelectList = new ArrayList<>();
            for (int a = 0; a < this.records.get(position).getPhoto().size(); a++) {
                LoggerUtil.e("photoUrl:" + this.records.get(position).getPhoto().get(a));
                if (TextUtils.isEmpty(this.records.get(position).getPhoto().get(a))) {
                    break;
                }
                LocalMedia picMedia = new LocalMedia();
                picMedia.setPath(this.records.get(position).getPhoto().get(a));
                picSelectList.add(picMedia);
            }
            // Three columns in a vertical grid.
            holder.recordPicList.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL,
                    false));
            // Removes the decoration added by an earlier bind before adding a new one; since each
            // bind adds exactly one, the count stays at one and the spacing does not grow on
            // recycled holders.
            if (holder.recordPicList.getItemDecorationCount() > 0) {
                holder.recordPicList.removeItemDecorationAt(0);
            }
            // 10dp horizontal and vertical spacing, converted to pixels for the current screen
            // density.
            holder.recordPicList.addItemDecoration(new GridDividerItemDecoration(
                    DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
            // The maximum is set to the number of photos and delete buttons are turned off,
            // matching a view-only grid.
            GridImageAdapter picMoreAdapter = new GridImageAdapter(context, null);
            picMoreAdapter.setList(picSelectList);
            picMoreAdapter.setSelectMax(picSelectList.size());
            picMoreAdapter.isShowDelete(false);
            holder.recordPicList.setAdapter(picMoreAdapter);

            // A tap previews the tapped photo, passing its index within picSelectList to
            // previewPictures.
            picMoreAdapter.setOnItemClickListener((viewType, view) -> previewPictures(picSelectList, viewType, view));
        } else {
            holder.recordPicList.setVisibility(View.GONE);
            holder.recordPicHint.setVisibility(View.VISIBLE);
        }

        //会议开始、结束时间
        if (!TextUtils.isEmpty(this.records.get(position).getMeeting_start_time())) {
            holder.meetStartTimeText.setText(this.records.get(position).getMeeting_start_time());
        } else {
            holder.meetStartTimeText.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm"));
        }
        // The meeting-time block is visible only when an end time exists; otherwise it is hidden
        // and the end field holds a dash.
        if (!TextUtils.isEmpty(this.records.get(position).getMeeting_end_time())) {
            holder.meetTimeLayout.setVisibility(View.VISIBLE);
            holder.meetEndTimeText.setText(this.records.get(position).getMeeting_end_time());
        } else {
            holder.meetTimeLayout.setVisibility(View.GONE);
            holder.meetEndTimeText.setText("—");
        }
        //点击查看参会人员情况
        holder.attendanceLayout.setOnClickListener(view -> openAttendance(position, view));

        // The duration row follows the same rule as the end time: shown with its text when
        // present, hidden with a dash otherwise.
        if (!TextUtils.isEmpty(this.records.get(position).getMeeting_duration())) {
            holder.meetLongTimeLayout.setVisibility(View.VISIBLE);
            holder.meetLongTimeText.setText(this.records.get(position).getMeeting_duration());
        } else {
            holder.meetLongTimeLayout.setVisibility(View.GONE);
            holder.meetLongTimeText.setText("—");
        }

        //会议主持人有 显示 没有 隐藏
        if (!TextUtils.isEmpty(this.records.get(position).getEmcee_name())) {
            holder.hostPersonLayout.setVisibility(View.VISIBLE);
            holder.hostPersonText.setText(this.records.get(position).getEmcee_name());
        } else
        {
            holder.hostPersonLayout.setVisibility(View.GONE);
        }
        //参会人签名（不含负责人）
        String inJoinImageUrl = "";
        ArrayList<String> inJoinSignImages = new ArrayList<>();
        if (this.records.get(position).getUser_sign_list_group() != null && this.records.get(position).getUser_sign_list_group().getInside() != null
                && this.records.get(position).getUser_sign_list_group().getInside().size() > 0) {
            // Directors are skipped here because is_director != 0 marks them, and their signature
            // is shown separately below.
            for (int a = 0; a < this.records.get(position).getUser_sign_list_group().getInside().size(); a++) {
                if (this.records.get(position).getUser_sign_list_group().getInside().get(a).is_director() != 0) {
                    continue;
                }
                if (!TextUtils.isEmpty(this.records.get(position).getUser_sign_list_group().getInside().get(a).getUrl())) {
                    // One participant may store several signatures as a comma-separated URL.
                    // Example: entries "u1,u2" and "u3" give three images, so the grid is used.
                    if (this.records.get(position).getUser_sign_list_group().getInside().get(a).getUrl().contains(",")) {
                        String[] arrayValue = this.records.get(position).getUser_sign_list_group().getInside().get(a).getUrl().split(",");
                        inJoinSignImages.addAll(Arrays.asList(arrayValue));
                    } else {
                        inJoinSignImages.add(this.records.get(position).getUser_sign_list_group().getInside().get(a).getUrl());
                    }
                }
            }
            if (inJoinSignImages.size() > 0) {
                holder.joinSignHint.setVisibility(View.GONE);
                // Exactly one image goes into the single ImageView through Glide; two or more go
                // into a three-column grid adapter.
                if (inJoinSignImages.size() == 1) {
                    holder.joinSignList.setVisibility(View.GONE);
                    holder.joinSignImage.setVisibility(View.VISIBLE);
                    inJoinImageUrl = inJoinSignImages.get(0);
                    Glide.with(context).load(inJoinImageUrl).into(holder.joinSignImage);
                } else {
                    holder.joinSignImage.setVisibility(View.GONE);
                    holder.joinSignList.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    holder.joinSignList.setLayoutManager(gridLayoutManager);
                    MultipleFireAuditSignAdapter multipleFireAuditSignAdapter = new MultipleFireAuditSignAdapter(context, false, inJoinSignImages, null);
                    holder.joinSignList.setAdapter(multipleFireAuditSignAdapter);
                }
            } else {
                // Participants were present, but none left a non-empty signature URL, so the hint
                // is shown.
                holder.joinSignList.setVisibility(View.GONE);
                holder.joinSignImage.setVisibility(View.GONE);
                holder.joinSignHint.setVisibility(View.VISIBLE);
            }
        } else {
            holder.joinSignList.setVisibility(View.GONE);
            holder.joinSignImage.setVisibility(View.GONE);
            holder.joinSignHint.setVisibility(View.VISIBLE);
        }
        // Copied into an effectively final variable for the lambda. An empty value makes
        // previewJoinSign do nothing, so taps on the grid case or with no signature are ignored.
        String finalInJoinImageUrl = inJoinImageUrl;
        holder.joinSignImage.setOnClickListener(view -> previewJoinSign(finalInJoinImageUrl, view));
        //班负责人签名
        String responseImages = "";
        // Only the first director entry is used. Its URL is loaded into the image, or, without a
        // URL, its user name replaces the hint text.
        if (this.records.get(position).getUser_sign_list_group() != null && this.records.get(position).getUser_sign_list_group().getDirector() != null && this.records.get(position).getUser_sign_list_group().getDirector().size() > 0) {
            if (!TextUtils.isEmpty(this.records.get(position).getUser_sign_list_group().getDirector().get(0).getUrl())) {
                responseImages = this.records.get(position).getUser_sign_list_group().getDirector().get(0).getUrl();
                Glide.with(context).load(responseImages).into(holder.responseSignImage);
            } else {
                if (!TextUtils.isEmpty(this.records.get(position).getUser_sign_list_group().getDirector().get(0).getUser_name())) {
                    holder.responseSignHint.setText(this.records.get(position).getUser_sign_list_group().getDirector().get(0).getUser_name());
                }
            }
        }
        // The hint shows whenever no director URL was found.
        holder.responseSignHint.setVisibility(TextUtils.isEmpty(responseImages) ? View.VISIBLE : View.GONE);
        // Glide is cleared on the image when there is no URL, so a recycled holder does not keep
        // the previous record's signature image.
        if (TextUtils.isEmpty(responseImages)) {
            Glide.with(context).clear(holder.responseSignImage);
        }
        String finalResponseImages = responseImages;
        holder.responseSignImage.setOnClickListener(view -> previewDirectorSign(finalResponseImages, view));
        //其他参会签名
        String otherImageUrl = "";
        ArrayList<String> otherSignImages = new ArrayList<>();
        if (this.records.get(position).getUser_sign_list_group() != null && this.records.get(position).getUser_sign_list_group().getOther() != null && this.records.get(position).getUser_sign_list_group().getOther().size() > 0) {
            for (int a = 0; a < this.records.get(position).getUser_sign_list_group().getOther().size(); a++) {
                if (!TextUtils.isEmpty(this.records.get(position).getUser_sign_list_group().getOther().get(a).getUrl())) {
                    if (this.records.get(position).getUser_sign_list_group().getOther().get(a).getUrl().contains(",")) {
                        String[] arrayValue = this.records.get(position).getUser_sign_list_group().getOther().get(a).getUrl().split(",");
                        otherSignImages.addAll(Arrays.asList(arrayValue));
                    } else {
                        otherSignImages.add(this.records.get(position).getUser_sign_list_group().getOther().get(a).getUrl());
                    }
                }
            }
            if (otherSignImages.size() > 0) {
                holder.otherSignLayout.setVisibility(View.VISIBLE);
                if (otherSignImages.size() == 1) {
                    holder.otherSignList.setVisibility(View.GONE);
                    holder.otherSignImage.setVisibility(View.VISIBLE);
                    otherImageUrl = otherSignImages.get(0);
                    Glide.with(context).load(otherImageUrl).into(holder.otherSignImage);
                } else {
                    holder.otherSignImage.setVisibility(View.GONE);
                    holder.otherSignList.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    holder.otherSignList.setLayoutManager(gridLayoutManager);
                    MultipleFireAuditSignAdapter multipleFireAuditSignAdapter = new MultipleFireAuditSignAdapter(context, false, otherSignImages, null);
                    holder.otherSignList.setAdapter(multipleFireAuditSignAdapter);
                }
            } else {
                holder.otherSignLayout.setVisibility(View.GONE);
                holder.otherSignList.setVisibility(View.GONE);
            }
        } else {
            holder.otherSignLayout.setVisibility(View.GONE);
            holder.otherSignList.setVisibility(View.GONE);
        }
        // Same pattern as the participant signature: a non-empty URL only when exactly one image
        // was shown.
        String finalOtherImageUrl = otherImageUrl;
        holder.otherSignImage.setOnClickListener(view -> previewOtherSign(finalOtherImageUrl, view));

    }

    /**
     * 打开预览图片
     * @param list 预览的图片list
     * @param position  预览的图片位置
     */
    private void previewPictures(ArrayList list ,int position, View view) {
        // An empty list opens nothing; otherwise position must be a valid index into list.
        if (list.size() > 0) {
            LocalMedia media = (LocalMedia) list.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            // The context is cast to Activity, so a non-Activity context throws ClassCastException
            // here. The preview starts at position and uses the Glide engine, not full-screen
            // mode.
            PictureSelector.create((Activity) context).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, list);

        }
    }

    /**
     * 打开教案
     */
    private void openTeachingPlanPdf(int position, View view, int attachPosition) {
        // position is the record index captured at bind time and attachPosition indexes that
        // record's teaching_plan list; the attachment's file_path goes to the browser PDF helper.
        OpenFileInBrowserUtil.openPDFInBrowser(context,this.records.get(position).getTeaching_plan().get(attachPosition).getFile_path());
    }

    /**
     * 点击查看参会人员情况
     */
    private void openAttendance(int position, View view) {
        // Each count is sent as its string, or "0" when empty or null, so the attendance screen
        // always gets all five extras.
        Intent intent = new Intent(context, MeetingAttendanceActivity.class);
        intent.putExtra("should", TextUtils.isEmpty(this.records.get(position).getShould()) ? "0" : this.records.get(position).getShould());
        intent.putExtra("actual", TextUtils.isEmpty(this.records.get(position).getActual()) ? "0" : this.records.get(position).getActual());
        intent.putExtra("leave", TextUtils.isEmpty(this.records.get(position).getLeave()) ? "0" : this.records.get(position).getLeave());
        intent.putExtra("late", TextUtils.isEmpty(this.records.get(position).getLate()) ? "0" : this.records.get(position).getLate());
        intent.putExtra("absent", TextUtils.isEmpty(this.records.get(position).getAbsent()) ? "0" : this.records.get(position).getAbsent());
        // The participant list is attached only when non-empty; otherwise the "selectBeans" extra
        // is omitted.
        if (this.records.get(position).getUser_sign_list_group() != null && this.records.get(position).getUser_sign_list_group().getInside() != null && this.records.get(position).getUser_sign_list_group().getInside().size() > 0) {
            intent.putExtra("selectBeans", this.records.get(position).getUser_sign_list_group().getInside());
        }
        // Remarks are added only when present.
        if (!TextUtils.isEmpty(this.records.get(position).getRemarks())) {
            intent.putExtra("remarks", this.records.get(position).getRemarks());
        }
        context.startActivity(intent);
    }

    /**
     * 参会人签名预览
     *
     * @param imageUrl 签名图片url
     * @param view     view
     */
    private void previewJoinSign(String imageUrl, View view) {
        // An empty URL means zero or several signatures were shown, so the tap does nothing.
        if (!TextUtils.isEmpty(imageUrl)) {
            previewMedia(imageUrl);
        }
    }

    /**
     * 责任人签名预览
     *
     * @param imageUrl 签名图片url
     * @param view     view
     */
    private void previewDirectorSign(String imageUrl, View view) {
        // Ignores taps when no director signature URL was loaded.
        if (!TextUtils.isEmpty(imageUrl)) {
            previewMedia(imageUrl);
        }
    }

    /**
     * 其他参会人签名预览
     *
     * @param imageUrl 签名图片url
     * @param view     view
     */
    private void previewOtherSign(String imageUrl, View view) {
        // Ignores taps when the other-signature section did not show exactly one image.
        if (!TextUtils.isEmpty(imageUrl)) {
            previewMedia(imageUrl);
        }
    }

    /**
     * 预览大图
     */
    private void previewMedia(String imageUrl) {
        // Wraps the one URL in a one-element LocalMedia list so the list-based preview can open it
        // at index 0; as in previewPictures, the context must be an Activity.
        ArrayList<LocalMedia> list = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(imageUrl);
        list.add(media);
        LocalMedia picMedia = list.get(0);
        PictureSelector.create((Activity) context).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, list);
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Reads the size of the list held by reference, so records must not be null.
        return records.size();
    }

    /**
     * Replaces the callback given to the constructor.
     */
    public void setOnClickListener(OnClickOfRVPreListener listener) {
        this.listener = listener;
    }

    /**
     * Item-level callbacks carrying the tapped view and the adapter position.
     */
    public interface OnClickOfRVPreListener {
        void onClickItem(View view, int position);

        void onDeleteBtnClick(View view, int position);
    }
}
