/*
 * Shows one finished pre-class meeting record as a read-only page and lets the user export it as a
 * PDF link to share. initData builds the list adapters over the activity's own lists and then asks
 * GetMeetingsRecordPresenter for the meeting. The reply arrives in showResponseMeeting, which
 * fills the views, adds to those same lists and notifies the adapters, so the adapters must exist
 * before that request is sent. The export icon fills requestParams, which the export presenter
 * reads back through getRequestStartUpCardDataOutPutHashMap. Its success dialog leads through a
 * storage-permission request to share, which posts the PDF link to QQ or WeChat through Umeng.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsRecordPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.CheckContentAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVTrainingLessonPlansAddAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.share.SharePreClassActivity;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.angmarch.views.NiceSpinner;

/**
 * Acts as the view for two presenters, the meeting-record one and the data-export one. initData
 * constructs both with this activity as their view, and they report back through the
 * IGetMeetingsView and IStartUpCardDataOutPutView callbacks below.
 */
public class PreClassMeetingRecordActivity extends HttpBaseActivity<GetMeetingsRecordPresenter> implements IGetMeetingsView, IStartUpCardDataOutPutView {
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.cs_meet_time)
    public ConstraintLayout cs_meet_time;
    @BindView(R.id.cs_meet_pic)
    public ConstraintLayout cs_meet_pic;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_address_location_address)
    public ImageView iv_address_location_address;
    @BindView(R.id.iv_check_whats_des)
    public ImageView iv_check_whats_des;
    @BindView(R.id.iv_class_response_sign_image)
    public ImageView iv_class_response_sign_image;
    @BindView(R.id.iv_host_person_arrow)
    public ImageView iv_host_person_arrow;
    @BindView(R.id.iv_join_meet_sign_image)
    public ImageView iv_join_meet_sign_image;
    @BindView(R.id.iv_location_refresh)
    public ImageView iv_location_refresh;
    @BindView(R.id.iv_meet_date_show)
    public ImageView iv_meet_date_show;
    @BindView(R.id.iv_meeting_attendance_des)
    public ImageView iv_meeting_attendance_des;
    @BindView(R.id.iv_other_meet_sign_image)
    public ImageView iv_other_meet_sign_image;
    @BindView(R.id.iv_pre_date_show)
    public ImageView iv_pre_date_show;
    @BindView(R.id.iv_record_pic_des)
    public ImageView iv_record_pic_des;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    @BindView(R.id.iv_specific_matters_des)
    public ImageView iv_specific_matters_des;
    @BindView(R.id.iv_training_program_des)
    public ImageView iv_training_program_des;
    @BindView(R.id.ll_check_content)
    public RelativeLayout llCheckWhats;
    @BindView(R.id.ll_location)
    public RelativeLayout llLocation;
    @BindView(R.id.ll_meeting_attendance)
    public RelativeLayout llMeetingAttendance;
    @BindView(R.id.ll_record_people)
    public ConstraintLayout llRecordPeople;
    @BindView(R.id.ll_record_pic)
    public RelativeLayout llRecordPic;
    @BindView(R.id.ll_specific_matters)
    public RelativeLayout llSpecificMatters;
    @BindView(R.id.ll_training_program)
    public RelativeLayout llTrainingProgram;
    @BindView(R.id.ll_address)
    public RelativeLayout ll_address;
    @BindView(R.id.ll_date_show)
    public RelativeLayout ll_date_show;
    @BindView(R.id.ll_save_as_template)
    public ConstraintLayout ll_save_as_template;
    @BindView(R.id.ll_set_as_template)
    public ConstraintLayout ll_set_as_template;
    @BindView(R.id.nice_spinner)
    public NiceSpinner nice_spinner;
    @BindView(R.id.rl_class_response_sign)
    public RelativeLayout rl_class_response_sign;
    @BindView(R.id.rl_host_person)
    public RelativeLayout rl_host_person;
    @BindView(R.id.rl_join_meet_sign)
    public RelativeLayout rl_join_meet_sign;
    @BindView(R.id.rl_meet_long_time)
    public RelativeLayout rl_meet_long_time;
    @BindView(R.id.rl_meet_show)
    public RelativeLayout rl_meet_show;
    @BindView(R.id.rl_other_meet_sign)
    public RelativeLayout rl_other_meet_sign;
    @BindView(R.id.rv_check_whats)
    public RecyclerView rv_check_whats;
    @BindView(R.id.rv_join_meet_sign)
    public RecyclerView rv_join_meet_sign;
    @BindView(R.id.rv_other_meet_sign)
    public RecyclerView rv_other_meet_sign;
    @BindView(R.id.rv_record_pic)
    public RecyclerView rv_record_pic;
    @BindView(R.id.rv_training_program)
    public RecyclerView rv_training_program;
    @BindView(R.id.tv_check_whats)
    public TextView tvCheckWhats;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_meeting_attendance)
    public TextView tvMeetingAttendance;
    @BindView(R.id.tv_record_people)
    public TextView tvRecordPeople;
    @BindView(R.id.tv_specific_matters)
    public TextView tvSpecificMatters;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_class_response_sign_image_hint)
    public TextView tv_class_response_sign_image_hint;
    @BindView(R.id.tv_date_show)
    public TextView tv_date_show;
    @BindView(R.id.tv_host_person)
    public TextView tv_host_person;
    @BindView(R.id.tv_join_meet_sign_hint)
    public TextView tv_join_meet_sign_hint;
    @BindView(R.id.tv_meet_end_time)
    public TextView tv_meet_end_time;
    @BindView(R.id.tv_meet_long_time_des)
    public TextView tv_meet_long_time_des;
    @BindView(R.id.tv_meet_start_time)
    public TextView tv_meet_start_time;
    @BindView(R.id.tv_record_pic_hint)
    public TextView tv_record_pic_hint;
    @BindView(R.id.tv_team_show)
    public TextView tv_team_show;
    private static final int MAX_SELECT_COUNT = 11;
    private String classId;
    /**
     * Host user id taken from the response. It becomes the only entry of hostPersons whenever it
     * is non-empty.
     */
    private String emcee;
    private GetMeetingsRecordPresenter meetingsPresenter;
    private Bundle bundle;
    private Intent intent;
    private boolean isActualButton;
    /**
     * Rebuilt on every response. It joins the specific-matter contents with newlines before they
     * are shown.
     */
    private StringBuffer matterBuffer;
    private StringBuffer contentBuffer;
    private GridImageAdapter pictureAdapter;
    private RVTrainingLessonPlansAddAdapter trainingPlanAdapter;
    /**
     * Backs trainingPlanAdapter. showResponseMeeting clears and refills it, and
     * openTrainingPlanFile looks plans up in it by the clicked adapter position.
     */
    private ArrayList<ResponseTeachingPlans.DataBean.ListBean> teachingPlans;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Copied from the team header when the export icon is tapped. It is later used as the
     * description of the shared web link.
     */
    private String shareDescription;
    /**
     * Meeting remarks from the response. They are passed to MeetingAttendanceActivity only when
     * non-empty.
     */
    private String remarks;
    /**
     * Meeting id read from the "meetingID" intent extra. getID returns it for the view interfaces,
     * and it is sent as "id" in the export request.
     */
    private String meetingId;
    /**
     * Starts as "" but is replaced by the "company_name" intent extra, which may be absent.
     * showResponseMeeting falls back to the stored company name when EmptyUtils reports it empty.
     */
    private String companyName = "";
    /**
     * Backs checkContentAdapter. showResponseMeeting converts each checked item of the response
     * into one entry of this list.
     */
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> checkContentList;
    private CheckContentAdapter checkContentAdapter;
    /**
     * Set only when a single signature image is shown: for join and other signers, when exactly
     * one URL exists; for the director, when the first director has a URL. The click handlers open
     * a preview only when the matching path is non-empty.
     */
    private String joinSignPath, directorSignPath, otherSignPath;
    private MultipleFireAuditSignAdapter joinSignAdapter;
    private MultipleFireAuditSignAdapter otherSignAdapter;
    /**
     * Inside-group members from the response. They are forwarded to MeetingAttendanceActivity as
     * "selectBeans" when the list is not empty.
     */
    private ArrayList<ShouldPersonBean.DataBean.ListBean> selectedPersons = new ArrayList<>();
    private ResopnsePreMeetingTplsByIDBean meetingResponse;
    private ArrayList<ShouldPersonBean.DataBean.ListBean> hostPersons = new ArrayList<>();

    /**
     * Export request parameters. The export icon clears and refills this map, and the export
     * presenter reads the same map back through getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Stays null until the first response arrives. The export, attendance and share handlers check
     * it or pass it on as it is.
     */
    private ResopnsePreMeetingTplsByIDBean.DataBean meetingData;
    /**
     * Meeting photos, each wrapped in a LocalMedia that has only its path set. The same list feeds
     * the photo grid and the full-screen preview.
     */
    private ArrayList<LocalMedia> pictures = new ArrayList<>();
    /**
     * Passed to joinSignAdapter in initData. showResponseMeeting appends signature URLs to this
     * list and then notifies that adapter.
     */
    private ArrayList<String> joinSignUrls = new ArrayList<>();
    private ArrayList<String> otherSignUrls = new ArrayList<>();
    private String directorName;

    @Override
    public int bindLayout() {
        return R.layout.activity_pre_class_meeting_record_asbm;
    }

    /**
     * Sets up the fixed parts of the page. It picks the title, and shows the share icon only to
     * users holding the CLASSES/CLASS/APPEXPORT permission. It hides the arrows, spinner, refresh
     * icon and template rows, leaving only display views.
     */
    @Override
    public void initView(final View view) {
        //状态栏设置
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        meetingId = intent.getStringExtra("meetingID");
        companyName = intent.getStringExtra("company_name");
        // Title rule: with a template class name such as "早会", the title reads "早会详情". Without a
        // template, or when its class name is empty, the fixed default title is used.
        if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_classname())){
            tvTitle.setText(Constants.template.getTh_classname() + "详情");
        }else {
            tvTitle.setText("班前会详情");
        }

        iv_right_second.setImageResource(R.drawable.background_toolbar_right_share);
        iv_right.setBackgroundResource(R.mipmap.ic_data_export_white);
        if (UserPermissionUtil.getPermission(this, "CLASSES","CLASS","APPEXPORT")) {
            iv_right_second.setVisibility(View.VISIBLE);
        } else {
            iv_right_second.setVisibility(View.GONE);
        }

        // Hides every edit or picker affordance. The check-content text is swapped for its list,
        // which showResponseMeeting fills.
        nice_spinner.setVisibility(View.GONE);
        iv_pre_date_show.setVisibility(View.INVISIBLE);
        iv_address_location_address.setVisibility(View.INVISIBLE);
        iv_meet_date_show.setVisibility(View.INVISIBLE);
        iv_specific_matters_des.setVisibility(View.INVISIBLE);
        iv_check_whats_des.setVisibility(View.INVISIBLE);
        iv_training_program_des.setVisibility(View.INVISIBLE);
        iv_location_refresh.setVisibility(View.INVISIBLE);
        iv_record_pic_des.setVisibility(View.INVISIBLE);
        iv_host_person_arrow.setVisibility(View.GONE);
        tvCheckWhats.setVisibility(View.GONE);
        rv_check_whats.setVisibility(View.VISIBLE);
        ll_save_as_template.setVisibility(View.GONE);
        ll_set_as_template.setVisibility(View.GONE);

    }

    /**
     * Creates both presenters and an adapter for each list. The meeting request is sent last, so
     * showResponseMeeting always finds the adapters ready to notify.
     */
    @Override
    public void initData(final Context context) {
        teachingPlans = new ArrayList<>();
        checkContentList = new ArrayList<>();
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        meetingsPresenter = new GetMeetingsRecordPresenter(PreClassMeetingRecordActivity.this, PreClassMeetingRecordActivity.this);
        // Join and other signatures use 3-column grids. These grids are shown only when a group
        // has more than one signature URL.
        rv_join_meet_sign.setLayoutManager(new GridLayoutManager(context, 3));
        joinSignAdapter = new MultipleFireAuditSignAdapter(context, false, joinSignUrls, null);
        rv_join_meet_sign.setAdapter(joinSignAdapter);

        rv_other_meet_sign.setLayoutManager(new GridLayoutManager(context, 3));
        otherSignAdapter = new MultipleFireAuditSignAdapter(context, false, otherSignUrls, null);
        rv_other_meet_sign.setAdapter(otherSignAdapter);

        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Tapping a training-plan row opens that plan's file through openTrainingPlanFile, using
        // the row position as the index into teachingPlans.
        trainingPlanAdapter = new RVTrainingLessonPlansAddAdapter(context, teachingPlans, (view1, position) -> {
            openTrainingPlanFile(context,view1,position);
        });
        rv_training_program.setAdapter(trainingPlanAdapter);

        rv_check_whats.setLayoutManager(new LinearLayoutManager(context));
        checkContentAdapter = new CheckContentAdapter(context, checkContentList, null);
        rv_check_whats.setAdapter(checkContentAdapter);
        meetingsPresenter.getMeetings();
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 班前会详情返回数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showResponseMeeting(ResopnsePreMeetingTplsByIDBean response) {
        // Fills every section from the response in page order. Sections with no data are hidden or
        // show a hint. List-backed sections append to the shared lists and notify their adapters.
        // Clicks on the single signature images and on photos depend on the fields set here.
        meetingResponse = response;
        meetingData = response.getData();
        //团队信息
        if (EmptyUtils.isEmpty(companyName)) {
            //未传入公司名称,取存储的值
            if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_classname())) {
                // Header is company name + class name + meeting type. For example, company "甲公司",
                // class "一班" and no template give "甲公司一班班前会".
                tv_team_show.setText(SpUtils.getString(this, "company_name", "") + meetingData.getClass_name() + Constants.template.getTh_classname());
            }else {
                tv_team_show.setText(SpUtils.getString(this, "company_name", "") + meetingData.getClass_name() + "班前会");
            }
        } else {
            //取传入的公司名称
            if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_classname())) {
                tv_team_show.setText(companyName + meetingData.getClass_name() + Constants.template.getTh_classname());
            } else {
                tv_team_show.setText(companyName + meetingData.getClass_name() + "班前会");
            }
        }
        //班前会日期
        tv_date_show.setText(meetingData.getStart_time() + getResources().getString(R.string.crossbar) + meetingData.getEnd_time());
        //开始时间
        if (!TextUtils.isEmpty(meetingData.getMeeting_start_time())) {
            tv_meet_start_time.setText(meetingData.getMeeting_start_time());
        } else {
            // A missing meeting start time falls back to the device's current time, formatted as
            // "yyyy-MM-dd HH:mm".
            tv_meet_start_time.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm"));
        }
        //结束时间(结束时间为空时隐藏)
        if (!TextUtils.isEmpty(meetingData.getMeeting_end_time())) {
            // The end-time row is shown only when an end time exists. Otherwise it is hidden and
            // its text is set to a dash.
            cs_meet_time.setVisibility(View.VISIBLE);
            tv_meet_end_time.setText(meetingData.getMeeting_end_time());
        } else {
            cs_meet_time.setVisibility(View.GONE);
            tv_meet_end_time.setText("—");
        }
        //备注
        remarks = meetingData.getRemarks();
        //主持人id
        emcee = meetingData.getEmcee();
        //本次会议耗时
        if (!TextUtils.isEmpty(meetingData.getMeeting_duration())) {
            // The duration row follows the same rule as the end time: it is shown with the value,
            // or hidden with a dash.
            rl_meet_long_time.setVisibility(View.VISIBLE);
            tv_meet_long_time_des.setText(meetingData.getMeeting_duration());
        } else {
            rl_meet_long_time.setVisibility(View.GONE);
            tv_meet_long_time_des.setText("—");
        }
        //主持人
        if (!TextUtils.isEmpty(meetingData.getEmcee_name())) {
            rl_host_person.setVisibility(View.VISIBLE);
            tv_host_person.setText(meetingData.getEmcee_name());
        } else {
            rl_host_person.setVisibility(View.GONE);
        }
        //主持人bean
        if (!TextUtils.isEmpty(emcee)) {
            // hostPersons is reset so that it holds exactly one entry, built from the host id, and
            // no entries from earlier responses.
            if (hostPersons == null) {
                hostPersons = new ArrayList<>();
            } else {
                hostPersons.clear();
            }
            hostPersons.add(new ShouldPersonBean.DataBean.ListBean("", emcee, "", "", 0, 0, 1, true));
        }
        //实到人勾选按钮是否可编辑
        if (!TextUtils.isEmpty(meetingData.getActual_button())) {
            // isActualButton becomes true only for the value "1". An empty value leaves the
            // earlier state unchanged, which starts out false.
            isActualButton = "1".equals(meetingData.getActual_button());
        }
        //班组id
        classId = meetingData.getClass_id();

        //班前会地点
        tv_address.setText(meetingData.getAddress_str() != null ? meetingData.getAddress_str() : "");
        //班前会地理区域
        if (!TextUtils.isEmpty(meetingData.getAddress_geo())) {
            tvLocation.setText(meetingData.getAddress_geo());
        } else {
            // With no geographic area, only a hint is shown and the text itself is left unchanged.
            tvLocation.setHint("暂无地理位置");
        }
        //参会人员应到实到情况
        tvMeetingAttendance.setText("应到" + meetingData.getShould() + "人，实到" + meetingData.getActual() + "人，请假" + meetingData.getLeave() + "人，迟到" + meetingData.getLate() + "人，未到" + meetingData.getAbsent() + "人");
        matterBuffer = new StringBuffer();
        //具体事项
        if (meetingData.getItem() != null && meetingData.getItem().size() > 0) {
            // Each item's content is followed by a newline. For example, items "A" and "B" build
            // "A\nB\n".
            for (int i = 0; i < meetingData.getItem().size(); i++) {
                matterBuffer.append(meetingData.getItem().get(i).getContent()).append("\n");
            }
            if (!TextUtils.isEmpty(matterBuffer)) {
                // Drops the final character, the trailing newline, so "A\nB\n" is displayed as
                // "A\nB".
                tvSpecificMatters.setText(matterBuffer.delete(matterBuffer.length() - 1, matterBuffer.length()));
            }
        }
        //检查内容
        if (meetingData.getCheck_item() != null && meetingData.getCheck_item().size() > 0) {
            // Converts each checked item of the response, and its options, into the bean type that
            // CheckContentAdapter displays. Each option keeps its id and name.
            for (int i = 0; i < meetingData.getCheck_item().size(); i++) {
                ResponseCheckContentLibraryChooseBean.DataBean.ListBean listBean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean();
                List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> itemOptionBeanList = new ArrayList<>();
                for (int j = 0; j < meetingData.getCheck_item().get(i).getItem_option().size(); j++) {
                    ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean itemOptionBean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean();
                    itemOptionBean.setId(meetingData.getCheck_item().get(i).getItem_option().get(j).getId());
                    itemOptionBean.setName(meetingData.getCheck_item().get(i).getItem_option().get(j).getName());
                    // An option counts as selected only when its checked value is 1. Any other
                    // value shows it as unselected.
                    itemOptionBean.setOption_check(meetingData.getCheck_item().get(i).getItem_option().get(j) != null && meetingData.getCheck_item().get(i).getItem_option().get(j).getChecked() == 1);
                    itemOptionBeanList.add(j, itemOptionBean);
                }
                listBean.setItem_option(itemOptionBeanList);
                listBean.setId(meetingData.getCheck_item().get(i).getId());
                listBean.setContent(meetingData.getCheck_item().get(i).getContent());
                // Every check item from the record is marked as chosen, since the response lists
                // only items that belong to this meeting.
                listBean.setChecked(true);
                checkContentList.add(listBean);
            }
        }
        // The adapter is notified even when no check items arrived, so the list always reflects
        // the current contents of checkContentList.
        checkContentAdapter.notifyDataSetChanged();

        // Teaching plans are cleared before refilling, so a repeated response replaces the list
        // instead of adding to it.
        if (teachingPlans == null) {
            teachingPlans = new ArrayList<>();
        } else {
            teachingPlans.clear();
        }
        //培训方案
        for (int i = 0; i < meetingData.getTeaching_plan().size(); i++) {
            // Each plan is marked checked before it is added, so the adapter shows every plan of
            // the record as selected.
            meetingData.getTeaching_plan().get(i).setChecked(true);
            teachingPlans.add(meetingData.getTeaching_plan().get(i));
        }
        trainingPlanAdapter.notifyDataSetChanged();

        //会议照片
        if (meetingData.getPhoto() != null && meetingData.getPhoto().size() > 0) {
            // Photo URLs are wrapped as LocalMedia with only a path set. These entries are what
            // GridImageAdapter and PictureSelector preview work with.
            tv_record_pic_hint.setVisibility(View.GONE);
            rv_record_pic.setVisibility(View.VISIBLE);
            for (int i = 0; i < meetingData.getPhoto().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(meetingData.getPhoto().get(i));
                pictures.add(localMedia);
            }
            rv_record_pic.setLayoutManager(new GridLayoutManager(PreClassMeetingRecordActivity.this, 3, RecyclerView.VERTICAL, false));
            // Removes the earlier divider before adding a new one, so repeated responses do not
            // stack extra 10dp gaps between the photos.
            if (rv_record_pic.getItemDecorationCount() > 0) {
                rv_record_pic.removeItemDecorationAt(0);
            }
            rv_record_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(PreClassMeetingRecordActivity.this, 10), DisplayUtil.dip2px(PreClassMeetingRecordActivity.this, 10), 0));
            pictureAdapter = new GridImageAdapter(PreClassMeetingRecordActivity.this, null);
            pictureAdapter.setList(pictures);
            // The selection cap equals the photo count (4 photos give a cap of 4), and delete
            // icons are turned off for this display-only grid.
            pictureAdapter.setSelectMax(pictures.size());
            pictureAdapter.isShowDelete(false);
            rv_record_pic.setAdapter(pictureAdapter);
            // Tapping a photo opens the full-screen preview at the tapped index over the whole
            // photo list.
            pictureAdapter.setOnItemClickListener((position, v) -> previewRecordPicture(position, v));
        } else {
            rv_record_pic.setVisibility(View.GONE);
            tv_record_pic_hint.setVisibility(View.VISIBLE);
        }

        //会议记录人
        tvRecordPeople.setText(meetingData.getRecorder_name());

        //选中班组成员
        if (response.getData().getUser_sign_list_group() != null && response.getData().getUser_sign_list_group().getInside() != null &&
                response.getData().getUser_sign_list_group().getInside().size() > 0) {
            // selectedPersons is replaced with the inside-group members, which are later passed to
            // the attendance page.
            if (selectedPersons == null) {
                selectedPersons = new ArrayList<>();
            } else {
                selectedPersons.clear();
            }
            selectedPersons.addAll(meetingData.getUser_sign_list_group().getInside());
            for (int i = 0; i < response.getData().getUser_sign_list_group().getInside().size(); i++) {
                if (!TextUtils.isEmpty(response.getData().getUser_sign_list_group().getInside().get(i).getUrl())) {
                    // Only non-director members with a URL add join signatures. A URL holding
                    // commas is split, so "a.png,b.png" adds two entries.
                    if (response.getData().getUser_sign_list_group().getInside().get(i).is_director() == 0) {
                        if (response.getData().getUser_sign_list_group().getInside().get(i).getUrl().contains(",")) {
                            String[] strings = response.getData().getUser_sign_list_group().getInside().get(i).getUrl().split(",");
                            joinSignUrls.addAll(Arrays.asList(strings));
                        } else {
                            joinSignUrls.add(response.getData().getUser_sign_list_group().getInside().get(i).getUrl());
                        }
                    }
                }
            }

            if (joinSignUrls != null && joinSignUrls.size() > 0) {
                tv_join_meet_sign_hint.setVisibility(View.GONE);
                // With exactly one join signature, the single ImageView shows it and joinSignPath
                // is set for the tap-to-preview. With two or more, the grid is shown instead.
                if (joinSignUrls.size() == 1) {
                    //只有一个人的签字照，只显示一张图片
                    rv_join_meet_sign.setVisibility(View.GONE);
                    iv_join_meet_sign_image.setVisibility(View.VISIBLE);
                    joinSignPath = joinSignUrls.get(0);
                    Glide.with(PreClassMeetingRecordActivity.this)
                            .load(joinSignPath)
                            .into(iv_join_meet_sign_image);
                } else {
                    iv_join_meet_sign_image.setVisibility(View.GONE);
                    rv_join_meet_sign.setVisibility(View.VISIBLE);
                    joinSignAdapter.notifyDataSetChanged();
                }
            } else {
                // With no join signature URLs, the grid is hidden and the hint text is shown in
                // its place.
                rv_join_meet_sign.setVisibility(View.GONE);
                tv_join_meet_sign_hint.setVisibility(View.VISIBLE);
            }
        } else {
            rv_join_meet_sign.setVisibility(View.GONE);
            tv_join_meet_sign_hint.setVisibility(View.VISIBLE);
        }
        //班组负责人
        if (response.getData().getUser_sign_list_group() != null && response.getData().getUser_sign_list_group().getDirector() != null
                && response.getData().getUser_sign_list_group().getDirector().size() > 0) {
            // Only the first director entry is used. Its signature image is loaded when it has a
            // URL; otherwise its user name is shown in the hint text.
            if (!TextUtils.isEmpty(response.getData().getUser_sign_list_group().getDirector().get(0).getUrl())) {
                directorSignPath = response.getData().getUser_sign_list_group().getDirector().get(0).getUrl();
                Glide.with(PreClassMeetingRecordActivity.this)
                        .load(directorSignPath)
                        .into(iv_class_response_sign_image);
            } else {
                if (!TextUtils.isEmpty(response.getData().getUser_sign_list_group().getDirector().get(0).getUser_name())){
                    directorName = response.getData().getUser_sign_list_group().getDirector().get(0).getUser_name();
                    tv_class_response_sign_image_hint.setText(response.getData().getUser_sign_list_group().getDirector().get(0).getUser_name());
                }
            }
        }
        // The director hint stays visible unless a director signature path was found, so it shows
        // either the name or its default text.
        tv_class_response_sign_image_hint.setVisibility(!TextUtils.isEmpty(directorSignPath) ? View.GONE : View.VISIBLE);

        //其他签字人
        if (response.getData().getUser_sign_list_group() != null && response.getData().getUser_sign_list_group().getOther() != null &&
                response.getData().getUser_sign_list_group().getOther().size() > 0) {
            // Other signers use the same comma-splitting as join signatures, but without the
            // director filter.
            for (int i = 0; i < response.getData().getUser_sign_list_group().getOther().size(); i++) {
                if (!TextUtils.isEmpty(response.getData().getUser_sign_list_group().getOther().get(i).getUrl())) {
                    if (response.getData().getUser_sign_list_group().getOther().get(i).getUrl().contains(",")) {
                        String[] strings = response.getData().getUser_sign_list_group().getOther().get(i).getUrl().split(",");
                        otherSignUrls.addAll(Arrays.asList(strings));
                    } else {
                        otherSignUrls.add(response.getData().getUser_sign_list_group().getOther().get(i).getUrl());
                    }
                }
            }

            // The whole other-signers row is hidden when no URLs exist. Otherwise it shows one
            // image or the grid, following the same one-versus-many rule.
            if (otherSignUrls != null && otherSignUrls.size() > 0) {
                rl_other_meet_sign.setVisibility(View.VISIBLE);
                if (otherSignUrls.size() == 1) {
                    //只有一个人的签字照，只显示一张图片
                    rv_other_meet_sign.setVisibility(View.GONE);
                    iv_other_meet_sign_image.setVisibility(View.VISIBLE);
                    otherSignPath = otherSignUrls.get(0);
                    Glide.with(PreClassMeetingRecordActivity.this)
                            .load(otherSignPath)
                            .into(iv_other_meet_sign_image);
                } else {
                    iv_other_meet_sign_image.setVisibility(View.GONE);
                    rv_other_meet_sign.setVisibility(View.VISIBLE);
                    otherSignAdapter.notifyDataSetChanged();
                }
            } else {
                rl_other_meet_sign.setVisibility(View.GONE);
                rv_other_meet_sign.setVisibility(View.GONE);
            }
        } else {
            rl_other_meet_sign.setVisibility(View.GONE);
            rv_other_meet_sign.setVisibility(View.GONE);
        }

    }

    /**
     * Forwards activity results to UMShareAPI. Umeng's share SDK receives the results of the QQ or
     * WeChat screens it launches only through this call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Success callback from the export presenter. It carries the PDF path that is later shared.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showDataOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(PreClassMeetingRecordActivity.this);
        // The failure dialog is given an empty listener, so closing it only dismisses the dialog.
        dataOutPutFailDialog.setOnDialogClickLisenter(result -> {});
        dataOutPutFailDialog.show();
    }

    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(PreClassMeetingRecordActivity.this);
        // QQ maps to share type 1 and WeChat to share type 0. Both first pass through the
        // storage-permission request.
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestShareWithPermission(1, startUpCardDataOutPutBean);
            }

            @Override
            public void onWxClick() {
                requestShareWithPermission(0, startUpCardDataOutPutBean);
            }
        });

        dataOutPutSuccessDialog.show();
    }

    /**
     * Every callback is empty, so the start, success, failure and cancel of a share have no effect
     * on this page.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Builds a UMWeb link to the exported PDF and shares it. When the path contains Chinese
     * characters, the file-name part is percent-encoded before the link is built.
     */
    public void share(int share_type, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        String encode = "";

        // Type 1 goes to QQ; any other value goes to WeChat.
        if (share_type == 1) {
            UMWeb web;
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                // Takes the text between the last "/" and the last ".". For example,
                // ".../exp/会议.pdf" gives "会议". The path must have a "." after its last "/", or
                // substring throws.
                String title = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    // UTF-8 encoding turns each Chinese character into three %XX groups. UTF-8 is
                    // always available on the JVM, so the catch branch is not reached in practice.
                    encode = URLEncoder.encode(title, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // replaceFirst reads the title literally, so a file name that contains regex
                // metacharacters still matches the plain text.
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(title), encode).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }

            // The share title is the template class name plus "记录导出" when a template name exists,
            // and the fixed default title otherwise.
            if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_classname())){
                web.setTitle(Constants.template.getTh_classname()+"记录导出");//标题
            }else {
                web.setTitle("班前会记录导出");//标题
            }
            // The description is the team header text captured when the export icon was tapped.
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(PreClassMeetingRecordActivity.this, R.mipmap.icon_app));  //缩略图
            new ShareAction(PreClassMeetingRecordActivity.this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();

        } else {
            UMWeb web;
            // Same link building as the QQ branch, including the file-name encoding, but the share
            // goes to WeChat.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String title = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(title, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(title), encode).trim());
            } else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }

            if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_classname())){
                web.setTitle(Constants.template.getTh_classname()+"记录导出");//标题
            }else {
                web.setTitle("班前会记录导出");//标题
            }
            web.setDescription(shareDescription);//描述
            web.setThumb(new UMImage(PreClassMeetingRecordActivity.this, R.mipmap.icon_app));  //缩略图
            new ShareAction(PreClassMeetingRecordActivity.this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    @Override
    public String getID() {
        return meetingId;
    }

    /**
     * Returns the live map filled by the export click rather than a copy, so the presenter sees
     * the parameters set just before its request.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    @OnClick({R.id.iv_join_meet_sign_image, R.id.iv_class_response_sign_image, R.id.iv_other_meet_sign_image, R.id.iv_left, R.id.btn_cancel,
            R.id.ll_meeting_attendance, R.id.iv_right, R.id.iv_right_second, R.id.ll_training_program})
    public void viewClick(View view) {
        switch (view.getId()) {
            //点击击返回键
            case R.id.iv_left:
                //点击取消，直接销毁当前页面
            case R.id.btn_cancel:
                // iv_left has no body of its own and falls through, so both the back arrow and
                // cancel close the page.
                this.finish();
                break;
            case R.id.iv_join_meet_sign_image:
                // The single-image views have a path only in their one-image case. A tap with no
                // path does nothing.
                if (!TextUtils.isEmpty(joinSignPath)) {
                    previewSignImage(0);
                }
                break;
            case R.id.iv_class_response_sign_image:
                if (!TextUtils.isEmpty(directorSignPath)) {
                    previewSignImage(1);
                }
                break;
            case R.id.iv_other_meet_sign_image:
                if (!TextUtils.isEmpty(otherSignPath)) {
                    previewSignImage(2);
                }
                break;
            case R.id.iv_right:
                // Export runs only after the meeting has loaded. Parameters are cleared first, so
                // values from an earlier export never carry over.
                if (meetingData != null){
                    requestParams.clear();
                    shareDescription = tv_team_show.getText().toString().trim();
                    requestParams.put("id", meetingId);
                    requestParams.put("type", "9");
                    requestParams.put("company_id",SpUtils.getString(this,"company_id",""));
                    // The "meeting" parameter is sent only when a template class name exists.
                    // Otherwise the key is left out.
                    if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_classname())){
                        requestParams.put("meeting",Constants.template.getTh_classname());
                    }
                    // The presenter reads requestParams through
                    // getRequestStartUpCardDataOutPutHashMap and replies through the success or
                    // failure callback above.
                    dataOutPutPresenter.getStartUpCardOutPut();
                }

                break;
            case R.id.iv_right_second:
                // Opens the share page with the meeting id and the meeting data, which is still
                // null if no response has arrived.
                intent = new Intent(this, SharePreClassActivity.class);
                intent.putExtra("ID", meetingId);
                bundle = new Bundle();
                bundle.putSerializable("share", meetingData);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_meeting_attendance:
                // Attendance counts default to "0" before the meeting loads. Members and remarks
                // are added as extras only when present.
                intent = new Intent(this, MeetingAttendanceActivity.class);
                intent.putExtra("should", meetingData == null ? "0" : meetingData.getShould());
                intent.putExtra("actual", meetingData == null ? "0" : meetingData.getActual());
                intent.putExtra("leave", meetingData == null ? "0" : meetingData.getLeave());
                intent.putExtra("late", meetingData == null ? "0" : meetingData.getLate());
                intent.putExtra("absent", meetingData == null ? "0" : meetingData.getAbsent());
                if (selectedPersons != null && selectedPersons.size() > 0) {
                    intent.putExtra("selectBeans", selectedPersons);
                }
                if (!TextUtils.isEmpty(remarks)) {
                    intent.putExtra("remarks", remarks);
                }
                startActivity(intent);
                break;
            case R.id.ll_training_program:
                // The training-program page receives the whole meeting data object under
                // "showTrainingProgramList".
                intent = new Intent(this, ShowTrainingProgramActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("showTrainingProgramList", meetingData);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Makes sure storage access is granted before sharing, and explains the request with a hint
     * dialog.
     */
    private void requestShareWithPermission(int share_type, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        //如果没有权限,申请权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // If write access is missing, the custom hint dialog explaining the need opens first,
        // before the system prompt.
        boolean aBoolean = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!aBoolean) {
            //弹出授权对话框前，弹出自定义的获得权限提示框，说明为什么需要该权限
            String des = "为了实现分享" + tvTitle.getText().toString().trim() + "信息功能";
            showPermissionHintDialog(0, des);
        }

        // Both storage permissions are requested together, and the result is true only when all
        // are granted. On grant the hint closes and share runs; on denial the hint closes and a
        // toast appears.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        //已授权，关闭自定义提示对话框并分享
                        hidePermissionHintDialog();
                        share(share_type, startUpCardDataOutPutBean);
                    } else {
                        //拒绝授权，关闭自定义提示对话框
                        hidePermissionHintDialog();
                        //吐出相应的提示
                        showToast(getResources().getString(R.string.permission_store));
                    }
                });
    }

    /**
     * Previews one signature image in a single-item list. Type 0 uses the join path, 1 the
     * director path, and any other value the other-signer path.
     */
    private void previewSignImage(int type) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        if (type == 0) {
            localMedia.setPath(joinSignPath);
        } else if (type == 1) {
            localMedia.setPath(directorSignPath);
        }else {
            localMedia.setPath(otherSignPath);
        }
        medias.add(localMedia);
        LocalMedia localMedia1 = medias.get(0);
        PictureSelector.create(PreClassMeetingRecordActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, medias);
    }

    /**
     * Does nothing when there are no photos. Otherwise the preview starts at the tapped position
     * over the full list, so the user can swipe through every photo.
     */
    private void previewRecordPicture(int position, View v) {
        if (pictures.size() > 0) {
            LocalMedia media = pictures.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(PreClassMeetingRecordActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pictures);

        }
    }

    /**
     * Opens the plan's file in a browser via OpenFileInBrowserUtil. Plans with an empty file path
     * are skipped without any message.
     */
    private void openTrainingPlanFile(Context context, View view, int position) {
        if (teachingPlans != null && teachingPlans.size() > 0 && teachingPlans.size() >= position) {
            if (!TextUtils.isEmpty(teachingPlans.get(position).getFile_path())) {
                OpenFileInBrowserUtil.openPDFInBrowser(context, teachingPlans.get(position).getFile_path());
            }
        }
    }
}
