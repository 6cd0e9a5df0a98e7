/*
 * Drives a form that creates or edits a pre-shift meeting record, switching on a type argument: 0
 * for a new record that can also be saved as a template, 1 for a new record prefilled from a
 * chosen template, and 2 for editing an existing record. Most sections open a picker activity with
 * startActivityForResult, and onActivityResult copies the returned extras into fields and labels.
 * AddPreMeetingTeamLeaderPresenter pulls request data through the view callbacks
 * (getRequestDateHashMap, getRequestHashMap, getPreMeetingTplsID, getID, getRequestPart) and
 * pushes responses into the show* callbacks. SendPicturePresenter uploads local pictures one at a
 * time through getRequestPartList and showPostPicSuccessResult. Submission checks the visible
 * labels, and getRequestPart then turns the shared fields into multipart form parts; initData and
 * initEvent branch on meetingType, which only initView reads from the arguments.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.GpsUtil;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogEditText;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.CheckContentAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVTrainingLessonPlansAddAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.SpecificMattersAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonSignBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreClassMeetingPicActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseAddRecordDataActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseEmceePersonActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseMeetTimeActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainCheckContentTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainChooseAddressActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainSpecificMattersTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainTrainingProgramTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MeetingAttendanceTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.AddPreMeetingTeamLeaderPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddPreMeetingView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;

/**
 * @describe 新增班前会
 */
public class AddNewPreMeetingFragment extends HttpBaseFragment<AddPreMeetingTeamLeaderPresenter> implements IAddPreMeetingView , IPostOnePictureView {


    /**
     * These view fields stay null until ButterKnife binds the inflated layout, so none of them can
     * be touched before the base fragment has inflated bindLayout.
     */
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.iv_location_refresh)
    public ImageView ivLocationRefresh;
    @BindView(R.id.iv_pre_date_show)
    public ImageView ivPreDateShow;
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
    @BindView(R.id.iv_meet_date_show)
    public ImageView iv_meet_date_show;
    @BindView(R.id.iv_meeting_attendance_des)
    public ImageView iv_meeting_attendance_des;
    @BindView(R.id.iv_other_meet_sign_image)
    public ImageView iv_other_meet_sign_image;
    @BindView(R.id.iv_record_pic_des)
    public ImageView iv_record_pic_des;
    @BindView(R.id.iv_specific_matters_des)
    public ImageView iv_specific_matters_des;
    @BindView(R.id.iv_training_program_des)
    public ImageView iv_training_program_des;
    @BindView(R.id.ll_check_content)
    public RelativeLayout llCheckContent;
    @BindView(R.id.ll_location)
    public RelativeLayout llLocation;
    @BindView(R.id.ll_meeting_attendance)
    public RelativeLayout llMeetingAttendance;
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
    /**
     * The template drop-down is shown only for type 1, and its positions are offset by one against
     * templateList because position 0 holds a prompt.
     */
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
    @BindView(R.id.rv_specific_matters)
    public RecyclerView rv_specific_matters;
    @BindView(R.id.rv_training_program)
    public RecyclerView rv_training_program;
    @BindView(R.id.tv_check_whats)
    public TextView tvCheckWhats;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_meeting_attendance)
    public TextView tvMeetingAttendance;
    @BindView(R.id.tv_specific_matters)
    public TextView tvSpecificMatters;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.tv_date_show)
    public TextView tv_date_show;
    @BindView(R.id.tv_host_person)
    public TextView tv_host_person;
    @BindView(R.id.tv_join_meet_sign_hint)
    public TextView tv_join_meet_sign_hint;
    @BindView(R.id.tv_record_people)
    public TextView tv_record_people;
    @BindView(R.id.tv_record_pic_hint)
    public TextView tv_record_pic_hint;
    @BindView(R.id.tv_team_show)
    public TextView tv_team_show;
    /**
     * The field name differs from the view id: this label shows the template name for types 0 and
     * 2, and tapping it opens the name dialog only while switch_set_as_template is on.
     */
    @BindView(R.id.tv_template_name)
    public TextView tvSetAsTemplate;
    @BindView(R.id.tv_other_template_name)
    public TextView tv_other_template_name;
    /**
     * Only type 1 attaches a listener to this switch, and getRequestPart reads it only for type 1
     * as the "save as a new template" choice.
     */
    @BindView(R.id.switch_save_as_template)
    public Switch switch_save_as_template;
    /**
     * Types 0 and 2 attach listeners to this switch, but getRequestPart reads it for all three
     * types and adds the template parts whenever it is checked.
     */
    @BindView(R.id.switch_set_as_template)
    public Switch switch_set_as_template;
    @BindView(R.id.tv_meet_start_time)
    public TextView tv_meet_start_time;
    @BindView(R.id.tv_meet_end_time)
    public TextView tv_meet_end_time;
    @BindView(R.id.tv_meet_long_time_des)
    public TextView tv_meet_long_time_des;
    @BindView(R.id.ll_record_people)
    public ConstraintLayout llRecordPeople;
    @BindView(R.id.ll_set_as_template)
    public ConstraintLayout llSetAsTemplate;
    @BindView(R.id.ll_save_as_template)
    public ConstraintLayout ll_save_as_template;
    @BindView(R.id.cs_meet_pic)
    public ConstraintLayout cs_meet_pic;

    /**
     * 生成班前会的请求码
     */
    private static final int REQUEST_CODE_DATE = 1;//日期
    /**
     * Each request code sends one picker's result to its own branch in onActivityResult, so the
     * values must stay distinct from each other.
     */
    private static final int REQUEST_CODE_ADDRESS = 2;//地点
    private static final int REQUEST_CODE_ATTENDANCE = 3;//点名
    private static final int REQUEST_CODE_SPECIFIC_MATTERS = 4;//班前会具体事项
    private static final int REQUEST_CODE_CHECK_CONTENT = 5;//检查内容
    private static final int REQUEST_CODE_RECORDER = 6;//记录人
    private static final int REQUEST_CODE_TRAINING_PROGRAM = 7;//培训教案
    private static final int REQUEST_CODE_PICTURE = 9;//任务图片
    //增加请求码
    private static final int REQUEST_CODE_MEET_TIME = 10;//会议时间
    private static final int REQUEST_CODE_HOST_PERSON = 11;//会议主持人

    /**
     * 班前会专用adapter
     */
    private RVTrainingLessonPlansAddAdapter teachingPlanAdapter;//培训教案
    private CheckContentAdapter checkContentAdapter;//检查内容
    /**
     * Only type 0 creates this adapter, so it is null for types 1 and 2, and onActivityResult
     * checks for null before notifying it.
     */
    private SpecificMattersAdapter specificMattersAdapter;//具体事项

    /**
     * One Intent field is reused and replaced on each click in viewClick. It is never read after
     * startActivityForResult.
     */
    private Intent intent;//跳转类
    /**
     * First holds the fragment arguments in initView, then viewClick replaces it with a fresh
     * Bundle on every click so that extras from an earlier click never leak into the next picker.
     */
    private Bundle arguments;//封装参数
    /**
     * Created in initView and released in onDestroy. Its address arrives through the callback set
     * in initEvent and fills tvLocation.
     */
    private GetLocation locationHelper;//定位类

    //时间
    private String startTime, endTime,addressGeo = "";
    /**
     * classId, arrangementId and classLeaderId come from the chosen date, from a single-date
     * response or from the edit response, and getRequestPart sends them unchanged.
     */
    private String classId, arrangementId, classLeaderId, emceeId,addressStr;//班组
    private List<ResponseGetItemBean.DataBean.ListBean> specificMatters;//具体事项集合
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> checkContentList;//检查内容
    /**
     * Holds one server URL per picture, in upload-completion order. getRequestPart joins it with
     * commas, and the loading indicator hides once its size equals selectedPictures.
     */
    private List<String> photoUrlList=new ArrayList<>();//文件上传后台返回集合
    private String recorderId, recorderName;//记录人
    private SendPicturePresenter picturePresenter;

    /**
     * Shows selectedPictures in a three-column grid. Tapping an item previews it rather than
     * opening the picker.
     */
    private GridImageAdapter pictureAdapter;
    /**
     * The same list instance is handed to pictureAdapter, so it is cleared and refilled in place
     * rather than reassigned, which keeps the adapter in sync.
     */
    private ArrayList<LocalMedia> selectedPictures=new ArrayList<>();
    /**
     * getRequestPartList reads this index to find which picture file to send, so it has to be set
     * before each postPicture call.
     */
    private int picIndex=0;

    /**
     * Cleared and refilled by showSuccessDateResult. Its size decides whether the date row opens a
     * picker; with exactly one entry, the date is filled in automatically.
     */
    private List<ResponseGetPreMeetingDateBean.DataBean> dateList;//日期集合
    /**
     * 班前会模板
     */
    private AddPreMeetingTeamLeaderPresenter presenter;
    /**
     * Defaults to 0 when the argument is missing. It selects the visible sections, the listeners,
     * the startup requests and the template parts sent on submit.
     */
    private int meetingType ;//班前会类型，0：暂存，1：模板，2：修改
    /**
     * Null for new meetings. For type 2 it is sent as the "id" part and returned by getID for
     * loading the record.
     */
    private String meetingId;//编辑班前会ID
    /**
     * Set only by the dialog for types 0 and 2, and cleared when the set-as-template switch is
     * turned off. Submit rejects a checked switch with this name empty.
     */
    private String setAsTemplateName="";//暂存转模板名称
    /**
     * The dialog assigns it for every type, but only type 1 sends it as tpl_name. Picking a
     * template or turning the switch off clears it.
     */
    private String saveAsTemplateName;//另存为模板名称
    /**
     * Rebuilt as a LinkedList whenever templates arrive, always starting with a prompt entry.
     */
    private List<String> spinnerItems = new ArrayList<>();//模板下拉集合
    /**
     * Starts empty and is set only when a real template is picked from the spinner.
     * getPreMeetingTplsID sends it, and type 1 submission sends it as tpl_id.
     */
    private String selectedTplId="";//选择的模板Id

    /**
     * 人员
     */
    private ArrayList<ShouldPersonBean.DataBean.ListBean> selectedPersons=new ArrayList<>();//考勤选择人员
    /**
     * Signature URLs from people outside the class. In getRequestPart each one becomes a sign
     * entry with user id "0".
     */
    private ArrayList<String> otherSignList;//其他签名列表

    /**
     * 会议主持人
     */
    private ArrayList<ShouldPersonBean.DataBean.ListBean> selectedHost = new ArrayList<>();//会议主持人选择结果

    /**
     * 参会人员签名
     */
    private ArrayList<ShouldPersonSignBean.DataBean> signBeans = new ArrayList<>();//参会人员



    /**
     * 考勤记录
     */
    private boolean actualButton;
    /**
     * Counts are kept as the strings returned by the attendance picker or the loaded record and
     * are sent unchanged. The attendance label is built from them.
     */
    private String should,actual,late,leave,absent,remarks;

    /**
     * 培训教案
     */
    private ArrayList<ResponseTeachingPlans.DataBean.ListBean> teachingPlans;


    /**
     * 返回给后台的数据
     */
    private ResopnsePreMeetingTplsByIDBean.DataBean meetingDetail;
    /**
     * The four buffers are recreated and emptied inside getRequestPart. They hold no state between
     * submissions.
     */
    private StringBuffer photoUrlBuffer;
    private StringBuffer checkItemIdBuffer;
    private StringBuffer itemIdBuffer;
    private StringBuffer teachingPlanIdBuffer;
    private MultipartBody.Builder requestBodyBuilder;
    private List<MultipartBody.Part> requestParts;

    /**
     * Indexed by spinner position minus one, because spinner entry 0 is the prompt.
     */
    private List<ResponsePreMeetingTplsBean.DataBean> templateList;
    /**
     * One map instance is reused for each date request. Its two keys are overwritten each time, so
     * old values never build up.
     */
    private Map<String,String> dateRequestMap = new HashMap<>();

    /**
     * Kept as a field so the cancel callback, which sure also calls, can dismiss the same dialog
     * instance.
     */
    private AlertDialogEditText templateNameDialog;



    /**
     * 定义获取班前会实例的静态方法
     * @param type
     * @param meetingId
     * @return
     */
    public static AddNewPreMeetingFragment newInstance(int type, String meetingId) {
        // The type and id travel through the arguments Bundle, so they survive fragment
        // re-creation; initView reads them back under the same "type" and "meetingID" keys.
        AddNewPreMeetingFragment view = new AddNewPreMeetingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("meetingID",meetingId);
        view.setArguments(bundle);
        return view;
    }

    /**
     * 绑定布局
     * @return
     */
    @Override
    public int bindLayout() {
        // Supplies the layout that the base fragment inflates and ButterKnife binds to the fields
        // above.
        return R.layout.fragment_add_new_pre_meeting_asbm;
    }


    /**
     * Reads the arguments first, because the visibility switch below and later initData and
     * initEvent all branch on meetingType.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        intent = new Intent();
        arguments = getArguments();
        if (arguments != null) {
            // A missing type falls back to 0, the plain new-meeting form.
            meetingType = arguments.getInt("type",0);
            meetingId = arguments.getString("meetingID");
        }
        //初始化获取位置工具类
        locationHelper = new GetLocation(mContext);
        // Starts a location request right away. The address appears only after initEvent has set
        // the callback that writes tvLocation.
        locationHelper.getPositioning();//获取定位信息
        // Recorder and host labels both start as the signed-in user's nick name, and emceeId
        // starts as that user's id. Both labels must be non-empty for submit to pass.
        tv_record_people.setText(SpUtils.getString(mContext,"nick_name",""));//初始记录人为登录人
        tv_host_person.setText(SpUtils.getString(mContext,"nick_name",""));//初始会议主持人=登录人
        emceeId = SpUtils.getString(mContext,"user_id","");

        //表现性细化
        switch (meetingType){
            case 0://班前会保存为模板
                nice_spinner.setVisibility(View.GONE);//隐藏下拉框
                rl_join_meet_sign.setVisibility(View.GONE);//参会人签名
                rv_join_meet_sign.setVisibility(View.GONE);
                rl_class_response_sign.setVisibility(View.GONE);
                rl_other_meet_sign.setVisibility(View.GONE);
                rv_other_meet_sign.setVisibility(View.GONE);
                rl_meet_long_time.setVisibility(View.GONE);//会议时间
                // The start time label is prefilled with the current time in the "yyyy-MM-dd
                // HH:mm" pattern, which satisfies the start-time check on submit without a pick.
                tv_meet_start_time.setText(DateUtil.date2String(new Date(),"yyyy-MM-dd HH:mm"));
                ll_save_as_template.setVisibility(View.GONE);//暂存不需要设置模板
                break;
            case 1://班前会选择模板
                // Type 1 is the only case that shows the template drop-down. It keeps the
                // save-as-template row visible for saving the edited copy under a new name.
                nice_spinner.setVisibility(View.VISIBLE);//显示下拉框
                nice_spinner.setBackgroundResource(R.drawable.spinner_border);
                rl_join_meet_sign.setVisibility(View.GONE);//参会人签名
                rv_join_meet_sign.setVisibility(View.GONE);
                rl_class_response_sign.setVisibility(View.GONE);
                rl_other_meet_sign.setVisibility(View.GONE);
                rv_other_meet_sign.setVisibility(View.GONE);
                rl_meet_long_time.setVisibility(View.GONE);//会议时间
                tv_meet_start_time.setText(DateUtil.date2String(new Date(),"yyyy-MM-dd HH:mm"));
                break;
            case 2://修改未上报班前会
                nice_spinner.setVisibility(View.GONE);//隐藏下拉框
                rl_join_meet_sign.setVisibility(View.GONE);
                rv_join_meet_sign.setVisibility(View.GONE);
                rl_class_response_sign.setVisibility(View.GONE);
                rl_other_meet_sign.setVisibility(View.GONE);
                rv_other_meet_sign.setVisibility(View.GONE);
                rl_meet_long_time.setVisibility(View.GONE);//会议时间
                ll_save_as_template.setVisibility(View.GONE);//暂存不需要设置模板
                // Editing hides cancel and does not prefill the start time, which comes from the
                // loaded record in setData instead.
                btn_cancel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // Every list is created here before any request starts, because onActivityResult and the
        // response callbacks clear and refill them without null checks.
        dateList = new ArrayList<>();
        specificMatters = new ArrayList<>();
        checkContentList = new ArrayList<>();
        teachingPlans = new ArrayList<>();
        // chosenDates is declared further down with the date callbacks, but it must exist here,
        // because both the date picker result and the date click use it.
        chosenDates = new ArrayList<>();
        templateList = new ArrayList<>();
        presenter = new AddPreMeetingTeamLeaderPresenter(context, this);
        picturePresenter = new SendPicturePresenter(context,this);

        //培训教案
        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Tapping a lesson plan row opens that plan's file path in a browser through
        // openTeachingPlanPdf.
        teachingPlanAdapter = new RVTrainingLessonPlansAddAdapter(context, teachingPlans, (view, position) -> openTeachingPlanPdf(context,view,position));//专用适配器
        rv_training_program.setAdapter(teachingPlanAdapter);

        //任务图片，3列
        rv_record_pic.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Any decoration left from an earlier call is removed first, so repeated setup does not
        // stack the 10dp spacing.
        if (rv_record_pic.getItemDecorationCount() > 0) {
            rv_record_pic.removeItemDecorationAt(0);
        }
        rv_record_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10F), DisplayUtil.dip2px(context, 10F),0));
        pictureAdapter = new GridImageAdapter(context, null);
        pictureAdapter.setList(selectedPictures);
        // The maximum is taken from the list size at this moment, which is zero for a fresh form.
        // Delete buttons are hidden, so pictures change only through
        // AddPreClassMeetingPicActivity.
        pictureAdapter.setSelectMax(selectedPictures.size());
        pictureAdapter.isShowDelete(false);
        rv_record_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, view) -> previewPicture(context, position, view));

        //具体事项
        switch (meetingType) {
            case 0://暂存
                rv_specific_matters.setLayoutManager(new LinearLayoutManager(context));
                specificMattersAdapter = new SpecificMattersAdapter(context, specificMatters, null);
                rv_specific_matters.setAdapter(specificMattersAdapter);
                presenter.getPreMeetingAddDate();
                break;
            case 1:
                presenter.getPreMeetingTpls();
                presenter.getPreMeetingAddDate();
                break;
            case 2:
                presenter.getMeetings();//编辑会议
                break;
        }
    }


    @Override
    public void initEvent(Context context) {
        //定位接口回调
        locationHelper.setLocationCallback((AMapLocation location)-> showLocationAddress(location));

        // The listeners match the template controls each type leaves visible. Type 1 gets the
        // spinner and the save-as switch; types 0 and 2 get the set-as switch.
        if (meetingType == 0) {
                switch_set_as_template.setOnCheckedChangeListener((button, checked) -> onSetAsTemplateToggled(button, checked));
        }else if(meetingType == 1) {
            nice_spinner.setOnSpinnerItemSelectedListener((spinner,view, position, id) -> onTemplateSpinnerSelected(spinner,view, position, id));
            switch_save_as_template.setOnCheckedChangeListener((button, checked)-> onSaveAsTemplateToggled(button, checked));
        }else if (meetingType == 2){
            switch_set_as_template.setOnCheckedChangeListener((button, checked) -> onSetAsTemplateSwitched(button,checked));
        }
    }


    /**
     * onActivityResult回调
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pickers reply with result code 2; any other code, including a cancel, leaves the
        // form unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {


            //日期
            if (requestCode == REQUEST_CODE_DATE) {
                chosenDates.clear();//清空之前的进行重新的添加
                // The picker sends back the whole date list with flags. The loop copies every
                // checked entry, so if several are checked, the last one wins.
                chosenDates.addAll((Collection<ResponseGetPreMeetingDateBean.DataBean>) data.getSerializableExtra("chooseAddRecordDate"));
                //根据选择的和请求的时间获取被选中的下标，修改文本
                for (int i = 0; i < chosenDates.size(); i++) {
                    if (chosenDates.get(i).isChecked()) {
                        startTime = chosenDates.get(i).getStart_time();
                        endTime = chosenDates.get(i).getEnd_time();
                        // The date label is start and end joined by the crossbar string resource.
                        // Submit treats an empty label as no date chosen.
                        tv_date_show.setText(startTime + getResources().getString(R.string.crossbar) + endTime);
                        arrangementId = chosenDates.get(i).getArrangement_id();
                        classId = chosenDates.get(i).getClass_id();
                        classLeaderId = chosenDates.get(i).getClass_leader_id();
                        // The team label is the stored company name followed directly by the class
                        // name of the chosen arrangement.
                        tv_team_show.setText(SpUtils.getString(mContext, "company_name", "") + chosenDates.get(i).getClass_name());
                    }
                }
            }
            //地点
            if (requestCode == REQUEST_CODE_ADDRESS) {
                addressStr = data.getStringExtra("address");
                tv_address.setText(addressStr);
            }
            //考勤
            if (requestCode == REQUEST_CODE_ATTENDANCE) {
                // All attendance fields are overwritten together, so a missing extra becomes null
                // or false rather than keeping the earlier value.
                actualButton = data.getBooleanExtra("actual_button", false);
                should = data.getStringExtra("should");
                actual = data.getStringExtra("actual");
                leave = data.getStringExtra("leave");
                late = data.getStringExtra("late");
                absent = data.getStringExtra("absent");
                remarks = data.getStringExtra("remarks");
                // A non-empty attendance label is what submit checks, so receiving this result is
                // enough to pass the attendance check.
                tvMeetingAttendance.setText("应到" + should + "人，实到" + actual + "人，请假" + leave + "人，迟到" + late + "人，未到" + absent + "人");
                // Both lists are replaced by the returned extras and may become null, which
                // getRequestPart and viewClick check for.
                selectedPersons = (ArrayList<ShouldPersonBean.DataBean.ListBean>) data.getSerializableExtra("selectBeans");
                otherSignList = (ArrayList<String>) data.getSerializableExtra("signList");
            }
            //具体事项
            if (requestCode == REQUEST_CODE_SPECIFIC_MATTERS) {
                // The list is cleared and refilled in place, so the adapter bound to it in type 0
                // sees the new items after notifyDataSetChanged.
                specificMatters.clear();//清除之前添加的数据
                specificMatters.addAll((Collection<ResponseGetItemBean.DataBean.ListBean>) data.getSerializableExtra("specificMattersListBeansCache"));
                //意味着选中
                if (specificMatters.size() > 0) {
                    if (specificMatters.size() > 0) {
                        // Only the first matter's content is shown. A blank label makes submit
                        // stop with a "specific matters empty" toast.
                        tvSpecificMatters.setText(specificMatters.get(0).getContent());//展示第一个
                    }
                } else {
                    //没有选中的事项，置空
                    tvSpecificMatters.setText("");
                }
                //刷新adapter
                if (specificMattersAdapter != null) {
                    specificMattersAdapter.notifyDataSetChanged();
                }
            }
            //任务图片
            if (requestCode == REQUEST_CODE_PICTURE) {
                //获取显示的图片集合
                ArrayList<LocalMedia> pictureSelect=data.getParcelableArrayListExtra("picSelect");
                // A non-empty result replaces the pictures, and URLs are collected again from
                // scratch; an empty or missing result clears both lists.
                if (pictureSelect != null && pictureSelect.size()>0) {
                    selectedPictures.clear();
                    selectedPictures.addAll(pictureSelect);//获取选中之后显示的图片集合

                    //先清空图片地址的集合
                    photoUrlList.clear();
                    // The loading indicator stays up until photoUrlList reaches the picture count,
                    // either here for URLs that are reused or in showPostPicSuccessResult after
                    // uploads.
                    showLoading();
                    //遍历显示图片的集合，如果路径中包含http则直接使用；否则上传图片
                    for (int i = 0; i < selectedPictures.size(); i++) {
                        // Paths containing "http" are already on the server, so they go straight
                        // into photoUrlList. Anything else is uploaded.
                        if (!TextUtils.isEmpty(selectedPictures.get(i).getPath()) && selectedPictures.get(i).getPath().contains("http")) {
                            photoUrlList.add(selectedPictures.get(i).getPath());
                            if (photoUrlList.size() == selectedPictures.size()) {
                                hideLoading();
                            }
                        }else {
                            // picIndex must point at the picture before postPicture, because
                            // getRequestPartList builds the file part from
                            // selectedPictures.get(picIndex).
                            picIndex = i;
                            picturePresenter.postPicture(false,i);
                        }
                    }
                }else {
                    photoUrlList.clear();
                    selectedPictures.clear();
                }
                pictureAdapter.notifyDataSetChanged();
            }
            //记录人
            if (requestCode == REQUEST_CODE_RECORDER) {
                // A new recorder also becomes the host: emceeId and the host label both take the
                // recorder, which replaces any host chosen earlier.
                recorderName = data.getStringExtra("recorderName");//记录人名称
                recorderId = data.getStringExtra("recorderID");//记录人ID
                //初始会议主持人就是记录人
                emceeId = data.getStringExtra("recorderID");
                tv_record_people.setText(recorderName);//记录人名称显示
                tv_host_person.setText(recorderName);//会议主持人名字赋值
            }
            //培训教案
            if (requestCode == REQUEST_CODE_TRAINING_PROGRAM) {
                // Lesson plans are replaced in place, so the adapter created in initData, which
                // holds this list, shows the new rows.
                teachingPlans.clear();
                teachingPlans.addAll((Collection<ResponseTeachingPlans.DataBean.ListBean>) data.getSerializableExtra("trainingProgram"));
                teachingPlanAdapter.notifyDataSetChanged();
            }
            //检查内容
            if (requestCode == REQUEST_CODE_CHECK_CONTENT) {
                // The label is cleared first and stays empty unless some option is checked. An
                // empty label blocks submit.
                checkContentList.clear();
                checkContentList.addAll((Collection<ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) data.getSerializableExtra("checkContentListBeansCache"));//获取集合
                tvCheckWhats.setText("");
                //遍历checkContentList中每个元素的item_option，展示第一个有选项被选中的检查内容
                for (int i = 0; i < checkContentList.size(); i++) {
                    for (int j = 0; j < checkContentList.get(i).getItem_option().size(); j++) {
                        if (checkContentList.get(i).getItem_option().get(j).isOption_check()) {
                            tvCheckWhats.setText(checkContentList.get(i).getContent());
                            // This return leaves onActivityResult entirely once the first checked
                            // option is found, so only that item's content is shown; no later
                            // branch can match this request code anyway.
                            return;
                        }
                    }
                }
            }
             //会议开始时间，结束时间，时长
            if (requestCode == REQUEST_CODE_MEET_TIME){
                String start_time = data.getStringExtra("start_time");
                String end_time = data.getStringExtra("end_time");
                String long_time = data.getStringExtra("long_time");
                // A missing start time keeps the current label. A missing end time becomes the "—"
                // placeholder, which submit treats as empty.
                if (!TextUtils.isEmpty(start_time)){
                    tv_meet_start_time.setText(start_time);
                }
                if (!TextUtils.isEmpty(end_time)){
                    tv_meet_end_time.setText(end_time);
                }else {
                    tv_meet_end_time.setText("—");
                }
                // The duration row is shown only when a duration comes back. Otherwise "—" is
                // stored, and submit rejects it.
                if (!TextUtils.isEmpty(long_time)){
                    rl_meet_long_time.setVisibility(View.VISIBLE);
                    tv_meet_long_time_des.setText(long_time);
                }else {
                    rl_meet_long_time.setVisibility(View.GONE);
                    tv_meet_long_time_des.setText("—");
                }
            }
            //会议主持人
            if (requestCode == REQUEST_CODE_HOST_PERSON){
                // Only the first selected person counts as host. An empty or missing result blanks
                // the label, which blocks submit, but keeps the previous emceeId.
                selectedHost = (ArrayList<ShouldPersonBean.DataBean.ListBean>)data.getSerializableExtra("selectedData");
                if (selectedHost != null && selectedHost.size() > 0){
                    emceeId = selectedHost.get(0).getUser_id();
                    if (!TextUtils.isEmpty(selectedHost.get(0).getUser_name())){
                        tv_host_person.setText(selectedHost.get(0).getUser_name());
                    }else {
                        tv_host_person.setText("");
                    }
                }else {
                    tv_host_person.setText("");
                }
            }
        }

    }

    /**
     * 销毁时释放定位
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initView. This needs initView to have run, or
        // locationHelper is null.
        locationHelper.destroyLocation();
    }

    /**
     * 公共的数据填充方法
     */
    public void setData(ResopnsePreMeetingTplsByIDBean bean){
        //地点
        addressStr = meetingDetail.getAddress_str();
        // setData fills the form from the meetingDetail field rather than from its bean parameter,
        // so callers must assign meetingDetail before calling it.
        tv_address.setText(meetingDetail.getAddress_str());
        //考勤
        should = meetingDetail.getShould();
        actual = meetingDetail.getActual();
        leave = meetingDetail.getLeave();
        late = meetingDetail.getLate();
        absent = meetingDetail.getAbsent();
        //会议的三个时间
        //开始时间
        if (!TextUtils.isEmpty(meetingDetail.getMeeting_start_time())){
            // The start time falls back to the current time, formatted as in initView, when the
            // record has none.
            tv_meet_start_time.setText(meetingDetail.getMeeting_start_time());
        }else{
            tv_meet_start_time.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm"));
        }
        //会议结束时刻
        if (!TextUtils.isEmpty(meetingDetail.getMeeting_end_time())){
            // A missing end time shows the "—" placeholder, so submit still asks the user to pick
            // one.
            tv_meet_end_time.setText(meetingDetail.getMeeting_end_time());
        }else{
            tv_meet_end_time.setText("—");
        }
        //备注
        remarks = meetingDetail.getRemarks();
        //会议时长
        if (!TextUtils.isEmpty(meetingDetail.getMeeting_duration())){
            // The duration row appears only when the record carries a duration; otherwise the row
            // is hidden and holds "—".
            rl_meet_long_time.setVisibility(View.VISIBLE);
            tv_meet_long_time_des.setText(meetingDetail.getMeeting_duration());
        }else{
            rl_meet_long_time.setVisibility(View.GONE);
            tv_meet_long_time_des.setText("—");
        }
        // An emcee of "0" or empty counts as no host, so emceeId keeps its earlier value, the
        // signed-in user or a picked recorder.
        if (!TextUtils.isEmpty(meetingDetail.getEmcee()) && !"0".equals(meetingDetail.getEmcee())){
            emceeId = meetingDetail.getEmcee();
        }
        // selectedHost is seeded with one bean built from emceeId as its second argument, so the
        // host picker opens with the current host preselected.
        if (!TextUtils.isEmpty(emceeId)){
            if (selectedHost == null){
                selectedHost = new ArrayList<>();
            }else{
                selectedHost.clear();
            }
            selectedHost.add(new ShouldPersonBean.DataBean.ListBean("",emceeId,"","",0,0,0,false));
        }
        if (!TextUtils.isEmpty(meetingDetail.getEmcee_name())){
            tv_host_person.setText(meetingDetail.getEmcee_name());
        }
        //实到按钮
        if (!TextUtils.isEmpty( meetingDetail.getActual_button())){
            // Only the string "1" turns actualButton on; an empty value keeps the current flag.
            actualButton = "1".equals(meetingDetail.getActual_button());
        }
        //参会人员人数
        if (meetingDetail.getShould() != null){
            // The attendance label is rebuilt only when the record has a "should" count. Otherwise
            // it is blanked, and submit then asks for attendance.
            tvMeetingAttendance.setText("应到" + should + "人，实到" + actual + "人，请假" + leave + "人，迟到" + late + "人，未到" + absent + "人");
        }else {
            tvMeetingAttendance.setText("");
        }
        //具体事项
        if (!EmptyUtils.isEmpty(meetingDetail.getItem()) && meetingDetail.getItem().get(0).getContent() != null  ){
            // Shows the first item's content, or blanks the label when there are no items or the
            // first has no content.
            tvSpecificMatters.setText(meetingDetail.getItem().get(0).getContent());
        }else {
            tvSpecificMatters.setText("");
        }

        //记录人
        if (meetingType == 2){
            // In edit mode the stored recorder name replaces the default. For templates, the
            // signed-in user's nick name is restored only if the label is blank.
            if (!TextUtils.isEmpty(meetingDetail.getRecorder_name())) {//设置记录人
                tv_record_people.setText(meetingDetail.getRecorder_name());
            }
        }else {
            if (TextUtils.isEmpty(tv_record_people.getText().toString().trim())){
                tv_record_people.setText(SpUtils.getString(mContext,"nick_name",""));
            }
        }
        // recorderId is taken from the record when present, but getRequestPart sends the signed-in
        // user id as recorder regardless.
        if (meetingDetail.getRecorder() != null) {
            recorderId = meetingDetail.getRecorder();
        }
        //班前会具体事项
        specificMatters = new ArrayList<>();
        // Each stored item becomes a checked matter bean, so the matters picker opens with them
        // already chosen; getItem() must be non-null here.
        for (int i = 0; i < meetingDetail.getItem().size(); i++) {
            ResponseGetItemBean.DataBean.ListBean bean1 = new ResponseGetItemBean.DataBean.ListBean();
            bean1.setId(meetingDetail.getItem().get(i).getId());
            bean1.setContent(meetingDetail.getItem().get(i).getContent());
            bean1.setCheckbox_checked(true);//设为选中状态
            specificMatters.add(bean1);
        }

        //检查内容
        checkContentList = new ArrayList<>();
        // Each check item is copied with its options. An option counts as checked when its stored
        // checked value equals 1.
        for (int i = 0; i < meetingDetail.getCheck_item().size(); i++) {
            ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean1 = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean();
            List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> item_option = new ArrayList<>();
            for (int j = 0; j < meetingDetail.getCheck_item().get(i).getItem_option().size(); j++) {
                ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean bean2 = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean();
                bean2.setId(meetingDetail.getCheck_item().get(i).getItem_option().get(j).getId());
                bean2.setName(meetingDetail.getCheck_item().get(i).getItem_option().get(j).getName());
                bean2.setOption_check(meetingDetail.getCheck_item().get(i).getItem_option().get(j) != null && meetingDetail.getCheck_item().get(i).getItem_option().get(j).getChecked() == 1);
                // Options are inserted at index j in the same order, so their order matches the
                // stored record.
                item_option.add(j, bean2);
            }
            bean1.setItem_option(item_option);
            bean1.setId(meetingDetail.getCheck_item().get(i).getId());
            bean1.setContent(meetingDetail.getCheck_item().get(i).getContent());
            bean1.setChecked(true);//设为选中状态
            checkContentList.add(bean1);
        }
        //只展示第一条检查内容
        if (checkContentList.size() > 0) {
            // The check-content label shows the first item even if none of its options is checked,
            // unlike the picker branch in onActivityResult.
            tvCheckWhats.setText(checkContentList.get(0).getContent());
        } else {
            tvCheckWhats.setText("");
        }

        //培训教案
        if (teachingPlans == null){
            // The lesson plan list is kept or cleared in place rather than replaced, so
            // teachingPlanAdapter stays bound to the same list.
            teachingPlans = new ArrayList<>();
        }else{
            teachingPlans.clear();
        }

        for (int i = 0; i < meetingDetail.getTeaching_plan().size(); i++) {
            // Every loaded plan is marked checked, so getRequestPart sends all of them as
            // teaching_plan ids.
            meetingDetail.getTeaching_plan().get(i).setChecked(true);//请求过来的教案全部设为选中
            teachingPlans.add(meetingDetail.getTeaching_plan().get(i));
        }
        // Only the lesson plan adapter is refreshed here. The matters and check lists feed labels
        // and later pickers, not adapters.
        teachingPlanAdapter.notifyDataSetChanged();
    }
    /**
     *  模板名称
     */
    private void showTemplateNameDialog(String title) {
        // Builds a new dialog on each call. Cancel and confirm are its two buttons, and the hint
        // asks for a template name.
        templateNameDialog = new AlertDialogEditText(mContext,title, "请输入模板名称","取消", "确认");
        templateNameDialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            //取消
            @Override
            public void cancelClick() {
               try {
                   // Dismissal is guarded and any exception is only printed, so a dialog that is
                   // already gone does not crash the fragment.
                   if (templateNameDialog != null && templateNameDialog.isShowing()) {
                       templateNameDialog.dismiss();
                   }
               }catch (Exception exception){
                   exception.printStackTrace();
               }
            }
            //确认
            @SuppressLint("SetTextI18n")
            @Override
            public void sureClick(String etContent) {
                // The name always goes into saveAsTemplateName. Types 0 and 2 also store it as
                // setAsTemplateName and show it on the set-as label, while type 1 shows it on the
                // save-as label.
                saveAsTemplateName =etContent;
                if (meetingType == 0) {
                    tvSetAsTemplate.setText("模板名称：" + etContent);
                    setAsTemplateName = etContent;
                }else if(meetingType == 1){
                    tv_other_template_name.setText("模板名称：" + etContent);
                }else if(meetingType == 2){
                    tvSetAsTemplate.setText("模板名称：" + etContent);
                    setAsTemplateName = etContent;
                }
                // Confirming reuses the cancel path to close the dialog once the name is stored.
                cancelClick();
            }
        });
        // Neither back nor an outside tap can close the dialog, so it ends only through its two
        // buttons.
        templateNameDialog.setCancelable(false);
        templateNameDialog.setCanceledOnTouchOutside(false);
        templateNameDialog.show();
    }

    /**
     *  打开教案，预览
     */
    private void openTeachingPlanPdf(Context context, View view, int position) {
        // Opens the plan only when its file path is non-empty, through the shared browser helper.
        if (teachingPlans != null && teachingPlans.size() > 0 && teachingPlans.size()>=position){
            if (!TextUtils.isEmpty(teachingPlans.get(position).getFile_path())){
                OpenFileInBrowserUtil.openPDFInBrowser(context,teachingPlans.get(position).getFile_path());
            }
        }
    }
    /**
     * 图片预览
     */
    private void previewPicture(Context context, int position, View view) {
        // Preview is skipped for an empty list. The context is cast to Activity, so it must come
        // from an Activity.
        if (selectedPictures.size() > 0) {
            LocalMedia media = selectedPictures.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create((Activity) context).openPreview().setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false).startActivityPreview(position, false, selectedPictures);
        }
    }

    @Override
    public String getID() {
        // For type 2, the presenter uses this id to load the meeting being edited.
        return meetingId;
    }


    /**
     * Builds every submit field as a multipart form part from the fragment's fields and labels.
     * The presenter calls it when addPreMeetingTeamLeader runs.
     */
    @Override
    public List<MultipartBody.Part> getRequestPart() {
        //封装我们的数据（表单数据和文件数据）
        //1、创建Builder
        requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //2、追加上传参数（普通字段参数）,参数多少，需要追加多少个
        LoggerUtil.e("selectPicList" +  selectedPictures.size());


        //任务图片
        photoUrlBuffer = new StringBuffer();
        // URLs are joined with a trailing comma, and the last comma is then deleted. For example,
        // [u1, u2] becomes "u1,u2,", which then becomes "u1,u2".
        for (int i = 0; i < photoUrlList.size(); i++) {
            photoUrlBuffer.append( photoUrlList.get(i)).append(",");
        }
        // No pictures means no photo_url part at all, not an empty value.
        if (!TextUtils.isEmpty(photoUrlBuffer)) {
            requestBodyBuilder.addFormDataPart("photo_url", photoUrlBuffer.delete(photoUrlBuffer.length() - 1, photoUrlBuffer.length()).toString());
        }
        photoUrlBuffer.setLength(0);

        // New meetings (types 0 and 1) add a fixed debug form field; edits send "id" instead, so
        // the server updates that record.
        if (meetingType == 0 || meetingType == 1) {
            //远程调试参数
            requestBodyBuilder.addFormDataPart("XDEBUG_SESSION_START", "1");
        }else if (meetingType == 2){
            requestBodyBuilder.addFormDataPart("id", meetingId);
        }

        // These values must be non-null strings by submit time. They come from the date choice,
        // from a single-date response or from the edit record.
        requestBodyBuilder.addFormDataPart("start_time", startTime);
        requestBodyBuilder.addFormDataPart("end_time", endTime);
        requestBodyBuilder.addFormDataPart("arrangement_id", arrangementId);
        requestBodyBuilder.addFormDataPart("class_id", classId);
        requestBodyBuilder.addFormDataPart("company_id", SpUtils.getString(mContext, "company_id", ""));
        // The recorder part is always the signed-in user id from preferences, not the picked
        // recorder.
        requestBodyBuilder.addFormDataPart("recorder", SpUtils.getString(mContext,"user_id",""));//登录人user_id
        requestBodyBuilder.addFormDataPart("class_leader_id", classLeaderId);
        requestBodyBuilder.addFormDataPart("address_str", addressStr);
        requestBodyBuilder.addFormDataPart("address_geo", addressGeo);
        //生成参与人员的数据
        if (signBeans==null){
            signBeans= new ArrayList<>();
        }else{
            signBeans.clear();
        }
        if (selectedPersons!=null && selectedPersons.size()>0){
            for (int i = 0; i < selectedPersons.size(); i++) {
                // Each selected class member becomes a sign entry with their user id, director
                // flag and signature URL.
                signBeans.add(new ShouldPersonSignBean.DataBean(selectedPersons.get(i).getUser_id(), selectedPersons.get(i).is_director(), selectedPersons.get(i).getUrl()));
            }
        }

        if (otherSignList!=null && otherSignList.size()>0){
            for (int i = 0; i < otherSignList.size(); i++) {
                // Outside signatures have no user, so each gets user id "0", flag 0 and its URL.
                signBeans.add(new ShouldPersonSignBean.DataBean("0", 0, otherSignList.get(i)));
            }
        }

        if (signBeans!=null && signBeans.size()>0){
            // Sign entries travel as one JSON array string. The part is left out when there are
            // none.
            String jsonSignBeans = new Gson().toJson(signBeans);
            requestBodyBuilder.addFormDataPart("user_sign_list", jsonSignBeans);
        }

        //考勤
        requestBodyBuilder.addFormDataPart("should", should);
        requestBodyBuilder.addFormDataPart("actual", actual);
        requestBodyBuilder.addFormDataPart("leave", leave);
        requestBodyBuilder.addFormDataPart("late", late);
        requestBodyBuilder.addFormDataPart("absent", absent);
        // The flag is sent as "1" or "0". Remarks are sent only when non-empty.
        requestBodyBuilder.addFormDataPart("actual_button", actualButton ? "1":"0");
        if (!TextUtils.isEmpty(remarks)){
            requestBodyBuilder.addFormDataPart("remarks", remarks);
        }
        //会议具体事项：item字段
        itemIdBuffer = new StringBuffer();
        //会议具体事项：item_list字段
        List<Map<String, String>> item_list = new ArrayList<>();
        // Each matter yields an {id, content} map for item_list, with null content sent as "", and
        // its id is appended to the comma list for item.
        for (int i = 0; i < specificMatters.size(); i++) {
            Map<String, String> className = new HashMap<>();
            className.put("id", specificMatters.get(i).getId());//具体事项的ID
            className.put("content", !TextUtils.isEmpty(specificMatters.get(i).getContent()) ? specificMatters.get(i).getContent() : "");
            Log.e("TAG", className.toString());
            item_list.add(className);
            itemIdBuffer.append(specificMatters.get(i).getId()+",");
        }
        Log.e("TAG", "item_list:" + item_list);
        // As with photos, the trailing comma is removed. For ids 4 and 9, "4,9," becomes "4,9".
        if (!TextUtils.isEmpty(itemIdBuffer)) {
            requestBodyBuilder.addFormDataPart("item", itemIdBuffer.delete(itemIdBuffer.length() - 1, itemIdBuffer.length()).toString());
        }
        itemIdBuffer.setLength(0);
        if (item_list.size() > 0) {
            String itemJson = new Gson().toJson(item_list);
            requestBodyBuilder.addFormDataPart("item_list", itemJson);
        }

        //检查内容
        checkItemIdBuffer = new StringBuffer();
        // Only checked option ids are collected, across all check items. For options 3 and 7
        // checked, check_item is "3,7".
        for (int i = 0; i < checkContentList.size(); i++) {
            for (int j = 0; j < checkContentList.get(i).getItem_option().size(); j++) {
                if (checkContentList.get(i).getItem_option().get(j).isOption_check()) {
                    checkItemIdBuffer.append(checkContentList.get(i).getItem_option().get(j).getId()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(checkItemIdBuffer)) {
            requestBodyBuilder.addFormDataPart("check_item", checkItemIdBuffer.delete(checkItemIdBuffer.length() - 1, checkItemIdBuffer.length()).toString());
        }
        checkItemIdBuffer.setLength(0);

        //培训教案
        teachingPlanIdBuffer = new StringBuffer();
        // Only lesson plans flagged checked are sent. Plans loaded by setData are all flagged
        // checked.
        for (int i = 0; i < teachingPlans.size(); i++) {
            if (teachingPlans.get(i).isChecked()) {
                teachingPlanIdBuffer.append(teachingPlans.get(i).getId()).append(",");
            }
        }
        if (!TextUtils.isEmpty(teachingPlanIdBuffer)) {
            requestBodyBuilder.addFormDataPart("teaching_plan", teachingPlanIdBuffer.delete(teachingPlanIdBuffer.length() - 1, teachingPlanIdBuffer.length()).toString());
        }
        teachingPlanIdBuffer.setLength(0);

        //是否保存为模板
        // meetingType 0代表新增保存为模板，1代表选择模板新增，2修改
        if (meetingType == 0){
            // Types 0 and 2 always send save_tpl, as "0", or as "1" with user_id and tpl_name when
            // the set-as switch is on.
            if (!switch_set_as_template.isChecked()){
                requestBodyBuilder.addFormDataPart("save_tpl", "0");
            }else{
                requestBodyBuilder.addFormDataPart("save_tpl", "1");
                requestBodyBuilder.addFormDataPart("user_id", SpUtils.getString(mContext, "user_id", ""));
                requestBodyBuilder.addFormDataPart("tpl_name", setAsTemplateName);
            }
        }else if (meetingType == 1){
            // Type 1 sends save_tpl only when a switch is on. If both are on, save_tpl and user_id
            // appear twice, along with both tpl_name and tpl_id.
            if (switch_save_as_template.isChecked()){
                requestBodyBuilder.addFormDataPart("save_tpl", "1");
                requestBodyBuilder.addFormDataPart("user_id", SpUtils.getString(mContext, "user_id", ""));
                requestBodyBuilder.addFormDataPart("tpl_name", saveAsTemplateName);
            }
            if (switch_set_as_template.isChecked()){
                requestBodyBuilder.addFormDataPart("tpl_id", selectedTplId);
                requestBodyBuilder.addFormDataPart("save_tpl", "1");
                requestBodyBuilder.addFormDataPart("user_id", SpUtils.getString(mContext, "user_id", ""));
            }
        }else if (meetingType == 2){//修改的情况，同保存为模板一样
            if (!switch_set_as_template.isChecked()){
                requestBodyBuilder.addFormDataPart("save_tpl", "0");
            }else{
                requestBodyBuilder.addFormDataPart("save_tpl", "1");
                requestBodyBuilder.addFormDataPart("user_id", SpUtils.getString(mContext, "user_id", ""));
                requestBodyBuilder.addFormDataPart("tpl_name", setAsTemplateName);
            }
        }
        //会议开始时间/会议结束时间/会议时长
        requestBodyBuilder.addFormDataPart("meeting_start_time",tv_meet_start_time.getText().toString().trim());
        // The meeting times come from the labels as shown. Submit has already rejected empty
        // values and the "—" placeholder.
        requestBodyBuilder.addFormDataPart("meeting_end_time",tv_meet_end_time.getText().toString().trim());
        requestBodyBuilder.addFormDataPart("meeting_duration",tv_meet_long_time_des.getText().toString().trim());
        //会议主持人：会议主持人默认为记录人，若用户选择，则更改
        if (!TextUtils.isEmpty(emceeId)){
            // emcee is left out when no host id is known. It defaults to the signed-in user, or to
            // the recorder after a recorder pick.
            requestBodyBuilder.addFormDataPart("emcee", emceeId);
        }

        //3、将上传参数转为RequestPart
        requestParts = requestBodyBuilder.build().parts();
        // Only the parts are returned, so the presenter builds its own request around them.
        return requestParts;
    }

    /**
     * 上传单张图片的请求参数
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Sends exactly one picture, the one at picIndex, using its available local path.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(selectedPictures.get(picIndex).getAvailablePath());
        com.veldelia.safe.common.utils.LoggerUtil.logFileInfo(selectedPictures.get(picIndex), file.length());
        com.veldelia.safe.common.utils.LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes under the "pic" field with its own file name and a multipart/form-data
        // media type.
        builder.addFormDataPart("pic", file.getName(), body);

        //添加水印
        builder.addFormDataPart("add_watermark", "1");
        // Asks the server to watermark the picture with the current location label, or an empty
        // string when no address is known yet.
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(tvLocation.getText().toString().trim())?tvLocation.getText().toString().trim():"");
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // Appends the returned URL. For example, with three pictures of which one is already
        // remote, the list goes 1, then 2, then 3, and loading hides at 3.
        photoUrlList.add(bean.getData());
        if (photoUrlList.size() == selectedPictures.size()){
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int position) {
        // A failed upload removes that picture, which also lowers the count that
        // showPostPicSuccessResult compares against; -1 or an out-of-range position changes
        // nothing.
        if (position != -1 && selectedPictures != null && selectedPictures.size()>0 && selectedPictures.size()>position){
            selectedPictures.remove(position);
        }
    }

    /**
     * 模板通用
     * 获取班前会日期
     */
    private List<ResponseGetPreMeetingDateBean.DataBean> chosenDates;
    /**
     * The date request always uses the stored company and class ids, not a class chosen in this
     * form.
     */
    @Override
    public Map<String, String> getRequestDateHashMap() {
        dateRequestMap.put("company_id",SpUtils.getString(mContext,"company_id",""));
        dateRequestMap.put("class_id",SpUtils.getString(mContext,"class_id",""));
        return dateRequestMap;
    }

    @Override
    public void showSuccessDateResult(ResponseGetPreMeetingDateBean bean) {
        // An empty response leaves the date row untouched. One date fills the form and hides the
        // arrow; several dates show the arrow and leave the choice to the user.
        dateList.clear();
        dateList.addAll(bean.getData());
        if (dateList.size() != 0 ) {
            if (dateList.size() == 1) {
                if (meetingType == 1) {
                    // Only type 1 disables the row's clicks. For the other types, viewClick itself
                    // returns when there is exactly one date.
                    ll_date_show.setClickable(false);
                }
                ivPreDateShow.setVisibility(View.INVISIBLE);//隐藏ImageView，不能进行点击
                startTime = dateList.get(0).getStart_time();
                endTime = dateList.get(0).getEnd_time();
                arrangementId = dateList.get(0).getArrangement_id();
                classId = dateList.get(0).getClass_id();
                classLeaderId = dateList.get(0).getClass_leader_id();
                tv_date_show.setText(startTime + getResources().getString(R.string.crossbar) + endTime);
                tv_team_show.setText(SpUtils.getString(mContext, "company_name", "") + dateList.get(0).getClass_name());
            } else {
                ivPreDateShow.setVisibility(View.VISIBLE);
                tv_team_show.setText(SpUtils.getString(mContext, "company_name", ""));
            }
        }
    }

    /**
     * 模板通用
     * 获取班前会模板
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        // The template list is requested per company and per signed-in user.
        Map<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        requestHashMap.put("user_id", SpUtils.getString(mContext,"user_id",""));
        return requestHashMap;
    }


    @Override
    public void showSuccessResultPreMeetingList(ResponsePreMeetingTplsBean bean) {
        // Spinner entry 0 is always the prompt. With no templates a second entry says so, and
        // onTemplateSpinnerSelected ignores any pick while templateList is empty.
        templateList.clear();
        templateList.addAll(bean.getData());
        List<String> originalItems = new ArrayList<>();
        //展示
        if (templateList.size() == 0) {
            originalItems.add("请选择模板");
            originalItems.add("当前没有模板");
        } else {
            originalItems.add("请选择模板");
            for (int i = 0; i < templateList.size(); i++) {
                originalItems.add(templateList.get(i).getTpl_name());
            }
        }
        spinnerItems = new LinkedList<String>(originalItems);//spinner数组
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nice_spinner.attachDataSource(spinnerItems);//适配spinner的数组
            }
        });
    }


    /**
     * 模板通用
     * 选择模板的ID
     * @return
     */
    @Override
    public Map<String, Object> getPreMeetingTplsID() {
        // Sends the template id stored by the spinner callback. It stays empty until a real
        // template is picked.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id",selectedTplId);//选择的模板ID
        return requestMap;
    }


    @Override
    public void showSuccessResultPreMeetingByID(ResopnsePreMeetingTplsByIDBean bean) {
        //封装我们的数据
        meetingDetail = bean.getData();
        // meetingDetail is assigned first because setData reads that field rather than its
        // argument.
        setData(bean);
        //获取参与人员的数据
        if (meetingDetail.getUser_sign_list()!=null && meetingDetail.getUser_sign_list().size()>0){
            if (selectedPersons==null){
                selectedPersons=new ArrayList<>();
            }else{
                selectedPersons.clear();
            }
            selectedPersons.addAll(meetingDetail.getUser_sign_list());
        }

    }

    /**
     * 提交成功后通知刷新并关闭页面
     */
    @Override
    public void showSuccessResult() {
        // The Handler uses the calling thread's looper. The three refresh events are posted one
        // second later, after finish() has already been requested on the host activity.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
            }
        }, 1000);
        getActivity().finish();
    }

    /**
     * 编辑时回显班前会详情
     */
    @Override
    public void showResponseMeeting(ResopnsePreMeetingTplsByIDBean bean) {
        //封装我们的数据
        meetingDetail = bean.getData();
        // Fills the date and team fields that setData leaves alone, so edits submit the stored
        // arrangement and class.
        tv_date_show.setText(meetingDetail.getStart_time() + getResources().getString(R.string.crossbar) + meetingDetail.getEnd_time());
        setData(bean);
        startTime = meetingDetail.getStart_time();
        endTime = meetingDetail.getEnd_time();
        classLeaderId = meetingDetail.getClass_leader_id();
        tv_team_show.setText(SpUtils.getString(mContext, "company_name", "") + meetingDetail.getClass_name());
        tvLocation.setText(meetingDetail.getAddress_geo());
        classId = meetingDetail.getClass_id();
        arrangementId = meetingDetail.getArrangement_id();

        //任务图片,只需回显：photo
        if (meetingDetail.getPhoto() != null){
            // Stored photo URLs become LocalMedia items with the URL as path and go straight into
            // photoUrlList, so they are not uploaded again unless the picture picker changes the
            // set.
            for (int i = 0; i < meetingDetail.getPhoto().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(meetingDetail.getPhoto().get(i));
                selectedPictures.add(media);
                photoUrlList.add(meetingDetail.getPhoto().get(i));
            }
        }
        pictureAdapter.notifyDataSetChanged();


        //参会人员：签名信息显示
        if (meetingDetail.getUser_sign_list_group() !=null && meetingDetail.getUser_sign_list_group().getInside() != null && meetingDetail.getUser_sign_list_group().getInside().size() > 0){
            if (selectedPersons == null){
                selectedPersons = new ArrayList<>();
            }else{
                selectedPersons.clear();
            }
            selectedPersons.addAll(meetingDetail.getUser_sign_list_group().getInside());
        }
        if (meetingDetail.getUser_sign_list_group() !=null && meetingDetail.getUser_sign_list_group().getOther() != null && meetingDetail.getUser_sign_list_group().getOther().size() > 0){
            if (otherSignList == null){
                otherSignList = new ArrayList<>();
            }else{
                otherSignList.clear();
            }

            // An outside entry's URL may hold several comma-separated signatures. For example,
            // "a,b" adds "a" and "b" as two entries, while blank URLs are skipped.
            for (int i = 0; i < meetingDetail.getUser_sign_list_group().getOther().size(); i++) {
                if (!TextUtils.isEmpty( meetingDetail.getUser_sign_list_group().getOther().get(i).getUrl() )){
                    if ( meetingDetail.getUser_sign_list_group().getOther().get(i).getUrl().contains(",")){
                        String[] split = meetingDetail.getUser_sign_list_group().getOther().get(i).getUrl().split(",");
                        otherSignList.addAll(Arrays.asList(split));
                    }else{
                        otherSignList.add(meetingDetail.getUser_sign_list_group().getOther().get(i).getUrl());
                    }
                }
            }
        }
    }

    @OnClick({R.id.ll_date_show, R.id.ll_address, R.id.ll_meeting_attendance,
            R.id.ll_specific_matters, R.id.ll_check_content, R.id.ll_record_pic, R.id.iv_location_refresh,
            R.id.btn_cancel, R.id.tv_template_name,R.id.btn_submit, R.id.tv_other_template_name,
            R.id.ll_training_program, R.id.rl_meet_show,R.id.rl_host_person, R.id.ll_record_people})
    public void viewClick(View view) {
        // Each click starts with a fresh Bundle so extras from earlier pickers do not carry over.
        arguments = new Bundle();
        switch (view.getId()) {
            //点击日期
            case R.id.ll_date_show:
                // With exactly one date, it is already filled in by showSuccessDateResult, so the
                // picker is skipped.
                if (dateList.size() == 1) {
                    return;
                } else {
                    intent = new Intent(mContext, ChooseAddRecordDataActivity.class);
                    // The last returned list, with its checked flags, is passed back so the picker
                    // can show the current choice; today's date goes along as "requestDate".
                    arguments.putSerializable("chooseAddRecordDate", (Serializable) chosenDates);
                    intent.putExtra("requestDate", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
                    intent.putExtras(arguments);
                    startActivityForResult(intent, REQUEST_CODE_DATE);
                }
                break;
            //地点
            case R.id.ll_address:
                intent = new Intent(mContext, MainChooseAddressActivity.class);
                intent.putExtra("addressContent", addressStr);
                startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                break;
            //考勤
            case R.id.ll_meeting_attendance:
                // Attendance needs a date first, because the picker works on the class and
                // arrangement the date sets.
                if (TextUtils.isEmpty(tv_date_show.getText().toString().trim())) {
                    showToast("请选择时间！");
                    return;
                }
                intent = new Intent(mContext, MeetingAttendanceTeamLeaderActivity.class);
                // The picker receives type 1 for edits and 0 otherwise, plus the current counts
                // and selections, so it can restore them.
                if (meetingType == 2){
                    intent.putExtra("type", 1);
                }else{
                    intent.putExtra("type", 0);
                }
                // The chosen class is preferred, with the stored class id as fallback; the host
                // picker uses the same rule.
                if (!TextUtils.isEmpty(classId)) {
                    intent.putExtra("class_id", classId);
                }else {
                    intent.putExtra("class_id", SpUtils.getString(mContext, "class_id",""));
                }
                intent.putExtra("actual_button", actualButton);
                intent.putExtra("should", should);
                intent.putExtra("actual", actual);
                intent.putExtra("leave", leave);
                intent.putExtra("late", late);
                intent.putExtra("absent", absent);
                if (!TextUtils.isEmpty(meetingId)) {
                    intent.putExtra("es_id", meetingId);
                }
                if (!TextUtils.isEmpty(remarks)) {
                    intent.putExtra("remarks", remarks);
                }
                if (selectedPersons!=null && selectedPersons.size()>0){
                    intent.putExtra("selectBeans", selectedPersons);
                }
                if (otherSignList!=null && otherSignList.size()>0){
                    intent.putExtra("signList", otherSignList);
                }
                startActivityForResult(intent, REQUEST_CODE_ATTENDANCE);
                break;
            //具体事项
            case R.id.ll_specific_matters:
                intent = new Intent(mContext, MainSpecificMattersTeamLeaderActivity.class);
                // The current matters go to the picker, which returns the full new selection under
                // the same key.
                arguments.putSerializable("specificMattersListBeansCache", (Serializable) specificMatters);//所获取的内容
                intent.putExtras(arguments);
                startActivityForResult(intent, REQUEST_CODE_SPECIFIC_MATTERS);
                break;
            //检查内容(单选)
            case R.id.ll_check_content:
                intent = new Intent(mContext, MainCheckContentTeamLeaderActivity.class);
                arguments.putSerializable("checkContentListBeansCache", (Serializable) checkContentList);
                intent.putExtras(arguments);
                startActivityForResult(intent, REQUEST_CODE_CHECK_CONTENT);
                break;
            //会议主持人
            case R.id.rl_host_person:
                intent = new Intent(mContext, ChooseEmceePersonActivity.class);
                if (!TextUtils.isEmpty(classId)){
                    intent.putExtra("class_id",classId);
                }else{
                    intent.putExtra("class_id", SpUtils.getString(mContext, "class_id",""));
                }
                // Passes the current host, from a pick or from the seeded bean, so the picker
                // preselects it.
                if (selectedHost != null && selectedHost.size() > 0){
                    intent.putExtra("selectedData",selectedHost);
                }
                startActivityForResult(intent,REQUEST_CODE_HOST_PERSON);
                break;
                //会议开始时间/结束时间
            case R.id.rl_meet_show:
                intent = new Intent(mContext, ChooseMeetTimeActivity.class);
                if (!TextUtils.isEmpty(tv_meet_start_time.getText().toString().trim())){
                    intent.putExtra("start_time",tv_meet_start_time.getText().toString().trim());
                }
                // The "—" placeholder is not passed as an end time, so the time picker sees none.
                if (!TextUtils.isEmpty(tv_meet_end_time.getText().toString().trim()) && !"—".equals(tv_meet_end_time.getText().toString().trim())){
                    intent.putExtra("end_time", tv_meet_end_time.getText().toString().trim());
                }
                startActivityForResult(intent,REQUEST_CODE_MEET_TIME);
                break;
            //任务图片
            case R.id.ll_record_pic:
                intent = new Intent(mContext, AddPreClassMeetingPicActivity.class);
                // The current pictures, including remote ones, go to the picture screen, whose
                // result replaces them.
                arguments.putParcelableArrayList("picSelect",selectedPictures);
                intent.putExtras(arguments);
                startActivityForResult(intent, REQUEST_CODE_PICTURE);
                break;
            //培训教案
            case R.id.ll_training_program:
                intent = new Intent(mContext, MainTrainingProgramTeamLeaderActivity.class);
                arguments.putSerializable("trainingProgram", teachingPlans);
                intent.putExtras(arguments);
                startActivityForResult(intent, REQUEST_CODE_TRAINING_PROGRAM);
                break;
            //刷新定位
            case R.id.iv_location_refresh:
                // A manual refresh asks for location permission again and, if granted, starts a
                // new position request.
                requestLocationPermission();
                break;
            //取消按钮
            case R.id.btn_cancel:
                // Cancel closes whatever activity is on top of the app's stack rather than going
                // through getActivity().
                AppManager.getInstance().finishTopActivity();
                break;
            //提交
            case R.id.btn_submit:
                // The location text is captured at submit time, so the latest address is what
                // getRequestPart sends as address_geo.
                addressGeo = tvLocation.getText().toString().trim();
                // Checks run in this order and stop at the first failure with a toast. Most test
                // the visible labels rather than the fields that are actually sent.
                if (TextUtils.isEmpty(tv_date_show.getText().toString().trim())) {
                    showToast("时间为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                    showToast("地点为空!");
                    return;
                }
                if (TextUtils.isEmpty(tvMeetingAttendance.getText().toString().trim())) {
                    showToast("考勤记录为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv_meet_start_time.getText().toString().trim())){
                    showToast("会议开始时间为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv_meet_end_time.getText().toString().trim()) || "—".equals(tv_meet_end_time.getText().toString().trim())){
                    showToast("会议结束时间为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv_meet_long_time_des.getText().toString().trim()) || "—".equals(tv_meet_long_time_des.getText().toString().trim())){
                    showToast("会议结束时长为空!");
                    return;
                }
                if (TextUtils.isEmpty(tvSpecificMatters.getText().toString().trim())) {
                    showToast("具体事项为空!");
                    return;
                }
                if (TextUtils.isEmpty(tvCheckWhats.getText().toString().trim())){
                    showToast("检查内容为空!");
                    return;
                }
                // Lesson plans are checked by list size, not by a label. A loaded or picked list
                // with items passes even if none is checked.
                if (teachingPlans == null || teachingPlans.size() <= 0 ){
                    showToast("培训教案为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv_host_person.getText().toString().trim())){
                    showToast("主持人为空!");
                    return;
                }
                if (TextUtils.isEmpty(tv_record_people.getText().toString().trim())){
                    showToast("记录人为空!");
                    return;
                }
                // A switched-on template option needs a name. Type 1 checks only the save-as name,
                // because tpl_id covers the set-as case.
                if (meetingType == 0){
                    if (switch_set_as_template.isChecked() && TextUtils.isEmpty(setAsTemplateName)){
                        showToast("模板名称为空!");
                        return;
                    }
                }else if (meetingType == 1){
                    if (switch_save_as_template.isChecked() && TextUtils.isEmpty(saveAsTemplateName)){
                        showToast("另存为模板名称为空!");
                        return;
                    }
                }else if (meetingType == 2){
                    if (switch_set_as_template.isChecked() && TextUtils.isEmpty(setAsTemplateName)){
                        showToast("模板名称为空!");
                        return;
                    }
                }

                // The presenter then calls getRequestPart and reports back through
                // showSuccessResult.
                presenter.addPreMeetingTeamLeader();
                break;
            //另存为模板名称
            case R.id.tv_other_template_name:
                // Both name labels open the dialog only while their own switch is on; otherwise
                // the tap does nothing.
                if (switch_save_as_template.isChecked()) {
                    showTemplateNameDialog("模板名称");
                }
                break;
            //设置为模板名称
            case R.id.tv_template_name:
                if (switch_set_as_template.isChecked()) {
                    showTemplateNameDialog("模板名称");
                }
                break;
            default:
                break;
        }
    }

    /**
     *  定位参数赋值
     */
    private void showLocationAddress(AMapLocation location) {
        // Runs on each location result and replaces the label, which is used for the picture
        // watermark and for address_geo.
        tvLocation.setText(location.getAddress());
    }

    /**
     * 获取定位权限 判断
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // If either location permission is missing, an explanation dialog is shown before the
        // request. The result handler closes it in both outcomes.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        boolean permissionLocation1 = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean permissionLocation2 = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!permissionLocation1 || !permissionLocation2){
            showPermissionHintDialog(1,
                    "为了实现记录班前会会议位置信息功能");
        }
        // The request runs even when both permissions are already granted, so the result handler
        // always restarts positioning.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe((Boolean aBoolean) ->onLocationPermissionResult(aBoolean));
    }
    /**
     *  获取定位权限结果
     */
    private void onLocationPermissionResult(Boolean aBoolean) throws Exception {
        // When permission is granted, positioning restarts. A GPS warning appears only if GPS is
        // off and no address is shown yet.
        if (aBoolean) {
            hidePermissionHintDialog();
            locationHelper.getPositioning();
            if (!GpsUtil.isOPen(mContext)) {
                if (TextUtils.isEmpty(tvLocation.getText().toString().trim())) {
                    showToast("请打开手机GPS定位,用于精准定位！");
                }
            }
        } else {//拒绝权限申请
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_location));
        }
    }

    /**
     * 模板三种情况分别点击
     */
    //修改时开启设置为模板的回调
    private void onSetAsTemplateSwitched(CompoundButton button, boolean checked) {
        // Turning the switch on shows a prompt in the label; turning it off clears both the label
        // and the stored name, so submit no longer needs one.
        if (checked) {
            tvSetAsTemplate.setText(R.string.please_input_training_program_name);
        } else {
            tvSetAsTemplate.setText("");
            setAsTemplateName="";
        }
    }
    //开启保存为模板时回调
    private void onSaveAsTemplateToggled(CompoundButton button, boolean checked) {
        // Same pattern for type 1's save-as switch. Clearing saveAsTemplateName keeps a stale name
        // from being sent.
        if (checked) {
            tv_other_template_name.setText(R.string.please_input_training_program_name);
        } else {
            tv_other_template_name.setText("");
            saveAsTemplateName="";
        }
    }
    //选择模板时回调
    private void onTemplateSpinnerSelected(NiceSpinner spinner, View view, int position, long id) {
        LoggerUtil.e(position);
        // Position 0 is the prompt and an empty list has no real entries, so both are ignored.
        if (templateList.size() == 0 || position == 0) {
            //获取模板为空/选择提示项，不做任何处理
        } else {
            //把选择的模板ID进行赋值，根据请求模板列表的下标减1
            selectedTplId = templateList.get(position - 1).getTpl_id();
            tv_other_template_name.setText("");
            saveAsTemplateName = "";
            // Picking a template resets the save-as name and switch, then loads the template into
            // the form through showSuccessResultPreMeetingByID.
            switch_save_as_template.setChecked(false);
            presenter.getPreMeetingTplsByID();
        }
    }
    //新增时开启设置为模板的回调
    private void onSetAsTemplateToggled(CompoundButton button, boolean checked) {
        // Type 0's counterpart of the edit switch handler: on shows the prompt, off clears the
        // label and name.
        if (checked) {
            tvSetAsTemplate.setText(R.string.please_input_training_program_name);
        } else {
            tvSetAsTemplate.setText("");
            setAsTemplateName="";
        }
    }


}
