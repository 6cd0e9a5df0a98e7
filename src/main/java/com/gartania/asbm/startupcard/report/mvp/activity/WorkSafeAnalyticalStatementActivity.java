/*
 * Shows a job safety analysis form and lets the user create it, edit it, view it, or return a
 * filled copy to the screen that picked it, depending on the launch extras. initView reads the
 * extras (mode, source, choose and part-edit flags, work details, cached form data) and sets which
 * sections show and which fields accept input. initEvent builds the row listeners, and initData
 * then creates the presenters and the three adapters over the shared personList, steps and
 * signList, so it depends on values set by both earlier methods. Data then comes from the template
 * detail service, a start-up card record or the cached form, and each loader appends into those
 * same lists. Every signature goes through SignatureActivity, is uploaded through
 * SendPicturePresenter and lands where signType and signPosition point. Confirm validates the
 * form, then either saves it to the server or posts it back through EventBus.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.dialog.AlertDialogSelectWorkTypeDialog;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.CommonHintAllDialog;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkAnalysisInfoAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkSafeAnalyticalStatementAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalInfoListBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonRvOptionDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As IPostOnePictureView it lets SendPicturePresenter pull the upload body from getRequestPartList
 * and push the stored path back; as IStartUpCardDataOutPutView it lets the export presenter read
 * startUpCardParams and report the export result to the two dialogs.
 */
public class WorkSafeAnalyticalStatementActivity extends BaseActivity implements IPostOnePictureView, IStartUpCardDataOutPutView {

    //定义请求码常量
    private static final int REQUEST_SIGN_CODE = 1;
    /**
     * All three request codes go to SignatureActivity and lead to the same upload in
     * onActivityResult. Which record gets the uploaded path is decided by signType, not by the
     * code.
     */
    private static final int REQUEST_PERSON_SIGN_CODE = 2;
    private static final int REQUEST_STEP_SIGN_CODE = 3;
    //上传图片，获取图片路径
    private SendPicturePresenter sendPicturePresenter;
    // 报表分析数据请求网络
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    //AQSC数据请求网络
    private BasePresenter aqscPresenter;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;//返回按钮
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;//返回部分
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题栏
    @BindView(R.id.iv_right)//导出后调用分享功能
    public ImageView iv_right;//分享按钮
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;//分享布局
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.ll_analysis_num)
    public LinearLayout ll_analysis_num;
    @BindView(R.id.tv_analysis_tab_num)
    public TextView tv_analysis_tab_num;
    @BindView(R.id.ll_work_class)
    public LinearLayout ll_work_class;
    @BindView(R.id.tv_work_class_des)
    public TextView tv_work_class_des;
    @BindView(R.id.tv_work_class)
    public TextView tv_work_class;
    @BindView(R.id.ll_certificate_num)
    public LinearLayout ll_certificate_num;
    @BindView(R.id.tv_certificate_num_des)
    public TextView tv_certificate_num_des;
    @BindView(R.id.tv_certificate_num)
    public TextView tv_certificate_num;
    /**
     * Read from the "id" extra. It identifies the template for getData, the record for
     * loadStartUpCardRecord and the export request. It is also the id that makes saveAnalysisTab
     * send an id, and it becomes template_id in buildAnalysisResult.
     */
    public String analysisId;//报表分析id
    @BindView(R.id.ll_work_location)
    public LinearLayout ll_work_location;
    @BindView(R.id.tv_work_location_des)
    public TextView tv_work_location_des;
    @BindView(R.id.tv_work_location)
    public TextView tv_work_location;
    @BindView(R.id.ll_work_content)
    public LinearLayout ll_work_content;
    @BindView(R.id.tv_work_content_des)
    public TextView tv_work_content_des;
    @BindView(R.id.tv_work_content)
    public TextView tv_work_content;
    @BindView(R.id.ll_work_time)
    public LinearLayout ll_work_time;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(R.id.tv_work_time)
    public TextView tv_work_time;

    @BindView(R.id.ll_analysis_tab_name)
    public LinearLayout ll_analysis_tab_name;//安全分析表名称 ui
    @BindView(R.id.tv_analysis_tab_name_des)
    public TextView tv_analysis_tab_name_des;//安全分析表名称
    @BindView(R.id.et_analysis_tab_name)
    public EditText et_analysis_tab_name;
    //分析类型 ui
    @BindView(R.id.ll_analysis_type)
    public LinearLayout ll_analysis_type;
    @BindView(R.id.tv_analysis_type_des)
    public TextView tv_analysis_type_des;
    @BindView(R.id.ll_check_option_one)
    public LinearLayout ll_check_option_one;
    @BindView(R.id.iv_check_option_one)
    public ImageView iv_check_option_one;
    @BindView(R.id.tv_check_option_one)
    public TextView tv_check_option_one;
    @BindView(R.id.ll_check_option_two)
    public LinearLayout ll_check_option_two;
    @BindView(R.id.iv_check_option_two)
    public ImageView iv_check_option_two;
    @BindView(R.id.tv_check_option_two)
    public TextView tv_check_option_two;
    //关联作业类型 ui
    @BindView(R.id.tv_relate_work_class_des)
    public TextView tv_relate_work_class_des;
    @BindView(R.id.ll_relate_work_class)
    public LinearLayout ll_relate_work_class;
    @BindView(R.id.tv_relate_work_class)
    public TextView tv_relate_work_class;
    @BindView(R.id.iv_relate_work_class)
    public ImageView iv_relate_work_class;

    @BindView(R.id.tv_analysis_info_title_tag)
    public TextView tv_analysis_info_title_tag;//分析人员 ui
    @BindView(R.id.ll_analysis_info_title)
    public LinearLayout ll_analysis_info_title;
    @BindView(R.id.tv_analysis_info_title_des)
    public TextView tv_analysis_info_title_des;
    @BindView(R.id.iv_analysis_info_title)
    public ImageView iv_analysis_info_title;
    @BindView(R.id.rv_analysis_info)
    public RecyclerView rv_analysis_info;//分析人员 数据
    /**
     * Created in initData over personList; each of its row callbacks goes through
     * infoClickListener.
     */
    private WorkAnalysisInfoAdapter infoAdapter;
    /**
     * Assigned in initEvent and passed to the adapter constructor in initData, so it has to exist
     * before initData builds infoAdapter.
     */
    private WorkAnalysisInfoAdapter.ViewClickListener infoClickListener;
    //关联作业步骤
    @BindView(R.id.tv_continue_add_tag)
    public TextView tv_continue_add_tag;//作业步骤 ui  关联作业步骤
    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;//作业步骤 ui  关联作业步骤
    @BindView(R.id.iv_continue_add)
    public ImageView iv_continue_add;//作业步骤 ui  关联作业步骤
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;//作业步骤 数据  关联作业步骤
    /**
     * Backing list of stepAdapter. It is only added to, removed from or cleared, never reassigned,
     * so the adapter keeps pointing at the same instance; the loaders append to it.
     */
    public ArrayList<WorkSafeAnalyticalTabListBean> steps = new ArrayList<>();//作业步骤列表
    private WorkSafeAnalyticalStatementAdapter stepAdapter;
    private WorkSafeAnalyticalStatementAdapter.ViewClickListener stepClickListener;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set by onSearch just before ChooseWorkStepActivity opens. selectWorkCheckCard writes the
     * returned step data into the row at this index, so it has to name a row that still exists
     * when the event arrives.
     */
    private int stepPosition = -1;

    //涉及特殊作业情况
    @BindView(R.id.ll_involve_work_situation)
    public LinearLayout ll_involve_work_situation;//涉及特殊作业情况 ui
    @BindView(R.id.tv_involve_work_situation_tag)
    public TextView tv_involve_work_situation_tag;//涉及特殊作业情况 ui
    @BindView(R.id.tv_involve_work_situation_des)
    public TextView tv_involve_work_situation_des;//涉及特殊作业情况 ui
    @BindView(R.id.et_involve_work_situation)
    public EditText et_involve_work_situation;//涉及特殊作业情况-内容
    //导出请求参数
    private Map<String, String> startUpCardParams = new HashMap<>();
    /**
     * Chooses where the next uploaded signature goes in showPostPicSuccessResult: 0 a person row,
     * 1 a step row, 2 the form-level signList. It starts at -1 and is never reset after an upload.
     */
    private int signType = -1;
    /**
     * Row index used when signType is 0 or 1; the form-level case ignores it.
     */
    private int signPosition = -1;
    //作业安全分析表签名
    @BindView(R.id.ll_work_response_people)
    public LinearLayout ll_work_response_people;
    @BindView(R.id.tv_work_response_people_tag)
    public TextView tv_work_response_people_tag;//签名 ui
    @BindView(R.id.tv_work_response_people)
    public TextView tv_work_response_people;
    @BindView(R.id.rv_work_response_people)
    public RecyclerView rv_work_response_people;
    /**
     * Grid adapter for signList, three columns. Its delete callback removes entries through
     * deleteSign.
     */
    private MultipleFireAuditSignAdapter signAdapter;
    private MultipleFireAuditSignAdapter.OnClickListener signClickListener;
    /**
     * Form-level signature paths. They are filled by splitting a comma-separated sign string, sent
     * as notify_signs by saveAnalysisTab and joined back with commas in buildAnalysisResult.
     */
    private ArrayList<String> signList = new ArrayList<>();
    //签名图片路径
    private String signImagePath;
    @BindView(R.id.tv_work_response_people_sign)
    public TextView tv_work_response_people_sign;//签名 ui
    @BindView(R.id.rl_work_response_people_sign)
    public RelativeLayout rl_work_response_people_sign;
    @BindView(R.id.iv_work_response_people_sign)
    public ImageView iv_work_response_people_sign;
    /**
     * Person row whose type is being picked. onItemClick sets it, and sureClick in
     * showPersonTypeDialog writes the chosen type into that row.
     */
    public int personPosition = -1;//分析人员类型位置
    /**
     * Backing list of infoAdapter. Like steps, it is only mutated in place, and
     * buildAnalysisResult hands the same instance to the result bean.
     */
    public ArrayList<WorkSafeAnalyticalInfoListBean> personList = new ArrayList<>();//分析人员列表
    private CommonRvOptionDialog optionDialog;
    /**
     * Both buffers are rebuilt on every confirm of the type dialog from the checked options. Only
     * the id buffer, minus its trailing comma, reaches the row.
     */
    private StringBuffer personTypeIds;
    private StringBuffer personTypeValues;
    /**
     * Taken from the "selectBeans" extra and passed through unchanged as related_analysis in
     * buildAnalysisResult; null when the extra is absent.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> relatedAnalysisList = new ArrayList<>();
    /**
     * Taken from the "rel_dgk" extra and forwarded as is under the same key in
     * buildAnalysisResult.
     */
    private ArrayList<String> relDgkList = new ArrayList<>();//rel_dgk集合
    /**
     * Every callback is empty, so start, success, error and cancel of a share cause no change on
     * this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    /**
     * The two person type options, with ids "1" and "2"; a person row's person_type stores the id.
     * onItemClick resets and sets the checked flags before each dialog, and sureClick replaces
     * this field with the list the dialog returns.
     */
    private ArrayList<MonitorTypeListBean.DataBean> personTypeList = new ArrayList<MonitorTypeListBean.DataBean>() {
        {
            add(new MonitorTypeListBean.DataBean("1", "组长", false));
            add(new MonitorTypeListBean.DataBean("2", "成员", false));
        }
    };
    private String workTicketType;
    private String workNum;
    //分析类型 默认为JSA
    public int analysisType = 1;
    /**
     * Built once by initPickerViewWorkTime at the end of initView and reused by every
     * showTimePicker call.
     */
    private TimePickerView timePickerView;//时间选择器
    /**
     * Set from the showTimePicker argument. The only caller passes 1, the analysis time.
     */
    private int timePickType = 0;//时间选择类型
    /**
     * Starts in a minutes-only format, but showTimePicker(1) always overwrites it with a
     * seconds-format value before parsing, so this initial value is never parsed.
     */
    public String timeText = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");//时间选择

    public WorkSafeAnalyticalTabListBean selectedDate;
    /**
     * Work location, content, start and end from the intent. initCacheData shows them, and so does
     * getData in part-edit mode. The time row needs both start and end, e.g. a start with an empty
     * end hides the whole row.
     */
    private String workingAddr;
    private String workingDetail;
    private String workingStart;
    private String workingEnd;

    //安全分析表保存请求
    public String analysisTabName;//安全分析表名称
    /**
     * Stays empty unless the "work_type" extra, a getData load with a type name, or the work type
     * dialog with a non-empty id supplies it. It is sent as work_type, and when non-empty it is
     * passed to the step picker as type_id.
     */
    public String workTypeId = "";//关联作业类型id
    /**
     * Set by the loaders, but onClick overwrites it with the related work type label on confirm;
     * the share description and buildAnalysisResult read whatever it holds at that point.
     */
    public String workTypeName = "";
    /**
     * Both are read from their widgets on confirm and only then used by the save or result paths.
     */
    public String specialWorkDesc;//特殊作业内容
    public String analysisTime;//分析时间
    /**
     * Cached form from the "workSafeAnalytical" extra. When non-null, getData takes the
     * special-work text and signatures from it instead of the server, and takes its steps only
     * when they match the server's. initCacheData reads it without a null check.
     */
    public WorkAnalysisTabDetailSaveBean.DataBean detailData;
    /**
     * Rebuilt on every buildAnalysisResult call and posted as security_analysis.
     */
    private WorkAnalysisTabDetailSaveBean.DataBean saveData;
    private List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisSaveList;
    /**
     * Copied from whichever loader ran and passed as update_time in buildAnalysisResult.
     */
    public String updateTime;
    @BindView(R.id.ll_set_normal)
    public LinearLayout ll_set_normal;//设为默认模板
    @BindView(R.id.iv_set_normal)
    public ImageView iv_set_normal;
    @BindView(R.id.tv_set_normal)
    public TextView tv_set_normal;
    /**
     * Starts from the "is_default" extra, is replaced by the server value in getData and flipped
     * by the default row. saveAnalysisTab sends it as "1" or "0".
     */
    public boolean isDefault;//是否默认模板
    @BindView(R.id.bt_cancel)
    public TextView bt_cancel;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;
    @BindView(R.id.ll_commit)
    public LinearLayout ll_commit;//提交
    @BindView(R.id.ll_confirm_time)
    public LinearLayout ll_confirm_time;
    @BindView(R.id.tv_confirm_time_tag)
    public TextView tv_confirm_time_tag;//分析时间 ui
    @BindView(R.id.tv_confirm_time_des)
    public TextView tv_confirm_time_des;//分析时间 ui
    @BindView(R.id.tv_confirm_time)
    public TextView tv_confirm_time;//分析时间-时间
    @BindView(R.id.iv_confirm_time)
    public ImageView iv_confirm_time;//分析时间-时间
    public Calendar calendar;
    //签字未完成提示弹框
    public CommonHintAllDialog hintDialog;
    /**
     * Kept so showWorkTypeDialog can return early while a dialog is still showing, instead of
     * stacking a second one.
     */
    public AlertDialogSelectWorkTypeDialog workTypeDialog;
    public String type_name;
    /**
     * Set when this screen is used to pick a form for another screen. In view mode it shows the
     * commit bar, and together with isPartEdit it sends confirm to buildAnalysisResult instead of
     * a server save.
     */
    public boolean isChoose;//是否为选择模式
    /**
     * In view mode, only the special-work text and the form signatures stay editable. The flag is
     * also passed to all three adapters, and in part-edit the signatures always show in the grid.
     */
    public boolean isPartEdit;
    /**
     * Besides the layout mode, it picks the save call: 1 calls editWorkAnalysisTab, any other
     * value calls addWorkAnalysisTab.
     */
    private int type;
    public String title;
    /**
     * From "from_type", default 0. 1 loads a start-up card record instead of a template and allows
     * the export icon in view mode.
     */
    private int fromType;//来源
    /**
     * Holds the launching intent after initView, then is overwritten by the outgoing intents built
     * in onSearch and startSignatureIfGranted, so getIntent has to be used for extras after that.
     */
    public Intent intent;

    /**
     * Action matched by selectWorkCheckCard to accept results from the step picker.
     */
    public static final String SELECTED_WORK_STEP_CODE = "SELECTED_WORK_STEP_CODE";//消息事件code
    /**
     * Action matched by selectOk to reload the template through getData.
     */
    public static final String REFRESH = "refresh";
    /**
     * Read in initView from the JOB_SAFETY_ANALYSIS_FORM preference, default "1". Only "1" turns
     * on the per-row required-field checks and missing-signature counting in onClick.
     */
    public String analysisFormType_I;

    /**
     * Layout resource handed to BaseActivity; the views bound above come from it.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_work_safe_analytical_statement;
    }

    /**
     * Creates the presenters and adapters, seeds blank rows for a new form, then starts one of the
     * two loaders depending on type and fromType.
     */
    @Override
    public void initData(Context mContext) {
        // The two BasePresenter instances differ only in the base URL key. The inherited presenter
        // serves template detail and save, and aqscPresenter serves the start-up card record.
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(mContext, this);
        presenter = new BasePresenter(this, this, "user_baseurl");
        aqscPresenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");

        // A new form starts with one blank person row so there is an entry to fill in. Edit and
        // view start empty and wait for the loader.
        if (type == 0) {//新增
            personList.add(new WorkSafeAnalyticalInfoListBean());
        }
        rv_analysis_info.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter receives the mode flags and the shared personList. Since
        // notifyDataSetChanged only redraws the list the adapter holds, later loaders must add
        // into this same instance.
        infoAdapter = new WorkAnalysisInfoAdapter(mContext, type, fromType, isPartEdit, analysisFormType_I, personList, infoClickListener);
        rv_analysis_info.setAdapter(infoAdapter);

        rv_view.setLayoutManager(new MyLinearLayoutManager(mContext));
        // A new form also gets one blank step row; other modes get their steps from the loaders.
        if (type == 0) {//新增
            steps.add(new WorkSafeAnalyticalTabListBean());
        }
        stepAdapter = new WorkSafeAnalyticalStatementAdapter(mContext, type, fromType, isPartEdit, analysisFormType_I, steps, stepClickListener);
        rv_view.setAdapter(stepAdapter);

        // Signatures are laid out three per row.
        rv_work_response_people.setLayoutManager(new GridLayoutManager(this, 3));
        signAdapter = new MultipleFireAuditSignAdapter(this, isPartEdit, signList, signClickListener);
        rv_work_response_people.setAdapter(signAdapter);
        // type 1 or 2 with from_type 0 loads the template detail, and from_type 1 loads the
        // start-up card record whatever the type. Any other combination, e.g. type 0 with
        // from_type 0, loads nothing.
        if (type > 0 && fromType == 0) {//编辑 或 查看
            getData();
        } else if (fromType == 1) {
            loadStartUpCardRecord();
        }
    }

    /**
     * Builds the listeners for person rows, step rows and signature deletes. initData passes them
     * into the adapters, so this has to run before initData.
     */
    @Override
    public void initEvent(Context mContext) {
        // Callbacks from the person rows: sign, expand (no action), delete, choose type and choose
        // person.
        infoClickListener = new WorkAnalysisInfoAdapter.ViewClickListener() {
            @Override
            public void onSign(int position) {//分析人员签字
                // signType 0 with this position makes the next upload write its path into this
                // person row.
                signType = 0;
                signPosition = position;
                RxPermissions rxPermissions = new RxPermissions(WorkSafeAnalyticalStatementActivity.this);
                //检测是否有写的权限
                boolean write_permission = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The hint dialog is shown only when write permission is missing, but the request
                // below runs in both cases; with the permission already held it reports granted at
                // once and the signature screen opens.
                if (!write_permission) {
                    // 未获得权限
                    showPermissionHintDialog(0, "为了实现记录保存作业安全分析表确认人签名图片功能");
                }
                //申请权限
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(WorkSafeAnalyticalStatementActivity.this, SignatureActivity.class);
                                // The signature result comes back in onActivityResult under
                                // REQUEST_PERSON_SIGN_CODE.
                                startActivityForResult(intent, REQUEST_PERSON_SIGN_CODE);
                            } else {
                                // 被拒绝授权
                                showToast(getString(R.string.permission_store));
                            }
                        });

            }

            @Override
            public void onExpand(int position) {

            }

            @Override
            public void onDelete(int position) {//删除分析人员
                if (personList != null && personList.size() > 0 && personList.size() >= position) {
                    // Later rows shift down by one and the whole list redraws. A personPosition or
                    // signPosition that pointed past this row now refers to the next row along.
                    personList.remove(position);
                    infoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemClick(int position) {//设置分析人员类型
                // Remembered so that sureClick in showPersonTypeDialog knows which row to update.
                personPosition = position;
                // All checks are cleared first so the dialog shows only this row's current type.
                for (int i = 0; i < personTypeList.size(); i++) {
                    personTypeList.get(i).setChecked(false);
                }
                // Checks the option whose id equals the row's person_type, e.g. a row typed "2"
                // checks the second option. With an empty type the else branch compares each id
                // with that empty or null value, which matches neither "1" nor "2", so nothing is
                // checked.
                if (!TextUtils.isEmpty(personList.get(position).getPerson_type())) {
                    for (int i = 0; i < personTypeList.size(); i++) {
                        if (personList.get(position).getPerson_type().equals(personTypeList.get(i).getId())) {
                            personTypeList.get(i).setChecked(true);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < personTypeList.size(); i++) {
                        if (personTypeList.get(i).getId().equals(personList.get(position).getPerson_type())) {
                            personTypeList.get(i).setChecked(true);
                        }
                    }
                }
                showPersonTypeDialog();
            }

            @Override
            public void onAnalysisPeopleClick(int position) {//分析人员选择
                // Started without a result. The choice comes back as a "select_worker_ok" event,
                // and setSelectWorkerOk finds the row through the bean's getAddPostion, which is
                // expected to carry the position passed here.
                Intent intent = new Intent(WorkSafeAnalyticalStatementActivity.this, RiskPersonSelectActivity.class);
                intent.putExtra("title", "选择分析人员");
                intent.putExtra("addPostion", position);
                intent.putExtra("addPostionType", position);
                intent.putExtra("isVisibilityCustomAdd", true);
                startActivity(intent);
            }
        };

        // Callbacks from the step rows: sign, expand, delete and open the step picker.
        stepClickListener = new WorkSafeAnalyticalStatementAdapter.ViewClickListener() {
            @Override
            public void onSign(int position) {
                // signType 1 makes the upload append its path to this step row's comma-joined sign
                // string.
                signType = 1;
                signPosition = position;
                RxPermissions rxPermissions = new RxPermissions(WorkSafeAnalyticalStatementActivity.this);
                //检测是否有写的权限
                boolean write_permission = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Same permission pattern as the person flow: the hint dialog shows only when
                // write is missing, and the request runs in both cases.
                if (!write_permission) {
                    // 未获得权限
                    showPermissionHintDialog(0, "为了实现记录保存作业安全分析表确认人签名图片功能");
                }
                //申请权限
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(WorkSafeAnalyticalStatementActivity.this, SignatureActivity.class);
                                // Step signatures come back under REQUEST_STEP_SIGN_CODE and
                                // follow the same upload path as the others.
                                startActivityForResult(intent, REQUEST_STEP_SIGN_CODE);
                            } else {
                                // 被拒绝授权
                                showToast(getString(R.string.permission_store));
                            }
                        });

            }

            @Override
            public void onExpand(int position) {//展开 和 收回
                // Tapping an expanded row only collapses it. Tapping a collapsed one collapses
                // every row and expands this one, so after that branch exactly one row is open.
                if (steps.get(position).isExpanded()) {
                    steps.get(position).setExpanded(!steps.get(position).isExpanded());
                } else {
                    for (int i = 0; i < steps.size(); i++) {
                        steps.get(i).setExpanded(false);
                    }
                    steps.get(position).setExpanded(true);
                }

                // The whole list is redrawn because the else branch can change every row.
                stepAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(int position) {//删除作业步骤
                if (steps != null && steps.size() > 0 && steps.size() >= position) {
                    // Later rows shift down by one, so a stepPosition or signPosition beyond this
                    // row now refers to the following row.
                    steps.remove(position);
                    stepAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSearch(int position) {//选择
                // The step picker needs the related work type label to be filled. type_id is added
                // only when workTypeId is non-empty, e.g. after loadStartUpCardRecord the label is
                // set but workTypeId is not, so the picker opens without type_id.
                if (TextUtils.isEmpty(tv_relate_work_class.getText().toString().trim())) {
                    showToast("关联作业类型不能为空！");
                } else {
                    stepPosition = position;
                    // Started without a result; the chosen steps come back as a
                    // SELECTED_WORK_STEP_CODE event, which writes into the row saved in
                    // stepPosition.
                    intent = new Intent(WorkSafeAnalyticalStatementActivity.this, ChooseWorkStepActivity.class);
                    if (!TextUtils.isEmpty(workTypeId)) {
                        intent.putExtra("type_id", workTypeId);
                    }
                    startActivity(intent);
                }
            }
        };
        //删除签名
        signClickListener = position -> deleteSign(position);
    }

    /**
     * Reads every launch extra and then sets visibility and input per mode. Several fields set
     * here (type, fromType, isPartEdit, analysisFormType_I) are what initData passes on to the
     * adapters.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        intent = getIntent();
        // The right-hand area is made visible but both its children are hidden. Only the export
        // icon is turned back on, in view mode, for a record source, with the EXPORT permission.
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);

        ll_analysis_num.setVisibility(View.GONE);
        type = intent.getIntExtra("type", 0);//0：新增 ；1：编辑 ；2：查看
        fromType = intent.getIntExtra("from_type", 0);
        title = intent.getStringExtra("title");//标题
        analysisId = intent.getStringExtra("id");
        isChoose = intent.getBooleanExtra("is_choose", false);//是否是选择
        isPartEdit = intent.getBooleanExtra("is_part_edit", false);//部分可编辑
        isDefault = intent.getBooleanExtra("is_default", false);
        // workTypeId keeps its empty default unless the extra is present.
        if (intent.getStringExtra("work_type") != null) {
            workTypeId = intent.getStringExtra("work_type");
        }
        workTicketType = intent.getStringExtra("work_ticket_type");
        workNum = intent.getStringExtra("work_num");
        workingAddr = intent.getStringExtra("working_addr");
        workingDetail = intent.getStringExtra("working_detail");
        workingStart = intent.getStringExtra("working_start");
        workingEnd = intent.getStringExtra("working_end");
        // These Serializable extras are cast as they come, so an absent extra leaves the field
        // null; relatedAnalysisList and relDgkList then go into the result map as null.
        relatedAnalysisList = (ArrayList<WorkAnalysisTabListBean.DataBean.ListBean>) intent.getSerializableExtra("selectBeans");
        relDgkList = (ArrayList<String>) intent.getSerializableExtra("rel_dgk");
        selectedDate = (WorkSafeAnalyticalTabListBean) intent.getSerializableExtra("selectedDate");
        detailData = (WorkAnalysisTabDetailSaveBean.DataBean) intent.getSerializableExtra("workSafeAnalytical");
        // The form setting is read once here and handed to both adapters in initData.
        analysisFormType_I = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "1");
        // An explicit title wins; otherwise the title follows the mode in type.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText(type == 0 ? "新增作业安全分析表" : type == 1 ? "编辑作业安全分析表" : "查看作业安全分析表");
        }
        // Work detail rows start hidden; the loaders show the ones that have values.
        ll_work_class.setVisibility(View.GONE);
        ll_certificate_num.setVisibility(View.GONE);
        ll_work_location.setVisibility(View.GONE);
        ll_work_content.setVisibility(View.GONE);
        ll_work_time.setVisibility(View.GONE);

        // Add and edit modes: fields stay editable, required labels get a red asterisk through
        // Html.fromHtml, the special-work and signature sections are hidden, and the set-default
        // row depends on the DEFAULT permission.
        if (this.type != 2) {
            tvRight.setVisibility(View.GONE);
            //涉及特殊作业
            ll_involve_work_situation.setVisibility(View.GONE);
            //签名
            ll_work_response_people.setVisibility(View.GONE);
            rv_work_response_people.setVisibility(View.GONE);

            ll_commit.setVisibility(View.VISIBLE);
            tv_check_option_one.setTextColor(getResources().getColor(R.color.color_333333));
            tv_check_option_two.setTextColor(getResources().getColor(R.color.color_333333));
            tv_analysis_tab_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>安全分析表名称："));
            tv_analysis_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>分析类型："));
            tv_relate_work_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>关联作业类型："));
            tv_analysis_info_title_tag.setVisibility(View.VISIBLE);
            tv_continue_add_tag.setVisibility(View.VISIBLE);
            tv_confirm_time_tag.setVisibility(View.VISIBLE);
            //判断权限
            boolean default_authority = UserPermissionUtil.getPermission(WorkSafeAnalyticalStatementActivity.this, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT");
            if (default_authority) {
                ll_set_normal.setVisibility(View.VISIBLE);
            } else {
                ll_set_normal.setVisibility(View.GONE);
            }
            ll_confirm_time.setVisibility(View.VISIBLE);
        } else {
            ll_involve_work_situation.setVisibility(isPartEdit ? View.VISIBLE : View.GONE);
            ll_work_response_people.setVisibility(isPartEdit ? View.VISIBLE : View.GONE);
            rv_work_response_people.setVisibility(isPartEdit ? View.VISIBLE : View.GONE);
            iv_analysis_info_title.setVisibility(View.GONE);
            iv_continue_add.setVisibility(View.GONE);

            // Export is offered only for start-up card records and only with the EXPORT
            // permission.
            if (fromType == 1) {
                //判断权限--导出功能
                boolean export_authority = UserPermissionUtil.getPermission(WorkSafeAnalyticalStatementActivity.this, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EXPORT");
                if (export_authority) {
                    iv_right.setVisibility(View.VISIBLE);
                    iv_right.setBackgroundResource(R.mipmap.ic_data_export_white);
                }
            }

            // Clearing the hint and turning off clickable, focusable and enabled together makes
            // the name field display-only.
            et_analysis_tab_name.setHint("");
            et_analysis_tab_name.setClickable(false);
            et_analysis_tab_name.setFocusable(false);
            et_analysis_tab_name.setEnabled(false);

            // Removing the listeners that the @OnClick binding attached stops these rows from
            // changing the analysis type or opening the work type dialog.
            ll_check_option_one.setOnClickListener(null);
            ll_check_option_two.setOnClickListener(null);
            ll_relate_work_class.setOnClickListener(null);
            tv_relate_work_class.setHint("");
            iv_relate_work_class.setVisibility(View.INVISIBLE);

            ll_set_normal.setVisibility(View.GONE);

            // The commit bar appears only when this screen is picking a form for another screen.
            ll_commit.setVisibility(isChoose ? View.VISIBLE : View.GONE);

            // The special-work text is editable only in part-edit; otherwise it is locked with an
            // empty hint.
            et_involve_work_situation.setHint(isPartEdit ? "请输入" : "");
            et_involve_work_situation.setClickable(isPartEdit);
            et_involve_work_situation.setFocusable(isPartEdit);
            et_involve_work_situation.setEnabled(isPartEdit);

            tv_confirm_time.setHint("");
            iv_confirm_time.setVisibility(View.INVISIBLE);
            // The analysis time row is hidden in part-edit or choose mode and shown in a plain
            // view. Its click listener is removed below either way.
            ll_confirm_time.setVisibility((isPartEdit || isChoose) ? View.GONE : View.VISIBLE);
            // A plain choose (not part-edit) has nothing to save, so the bar offers only a close
            // button and hides confirm.
            bt_cancel.setText((!isPartEdit && isChoose) ? "关闭" : "取消");
            bt_confirm.setVisibility((!isPartEdit && isChoose) ? View.GONE : View.VISIBLE);
            ll_confirm_time.setOnClickListener(null);

            tv_check_option_one.setTextColor(getResources().getColor(R.color.color_999999));
            tv_check_option_two.setTextColor(getResources().getColor(R.color.color_999999));
        }
        // The picker is built last; showTimePicker relies on it being non-null.
        initPickerViewWorkTime();//初始化选择时间
    }


    /**
     * Every result goes to the share SDK first so its callbacks run. Then each of the three
     * signature codes with RESULT_OK triggers exactly one upload, and the target is decided later
     * by signType.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // postPicture builds its request from getRequestPartList, which always reads the same
            // signature file.
            if (requestCode == REQUEST_PERSON_SIGN_CODE) {//作业安全分析表分析人员 签名
                sendPicturePresenter.postPicture(true, -1);
            }

            if (requestCode == REQUEST_STEP_SIGN_CODE) {//作业步骤 签名
                sendPicturePresenter.postPicture(true, -1);
            } else if (requestCode == REQUEST_SIGN_CODE) {//签名
                sendPicturePresenter.postPicture(true, -1);
            }
        }
    }

    /**
     * Fills the form only from detailData, with no network call, and expects detailData to be
     * non-null. Like the other loaders, it appends to personList, steps and signList without
     * clearing them.
     */
    public void initCacheData() {
        Log.e("TAG", " initCacheData");
        ll_work_class.setVisibility(View.GONE);
        ll_certificate_num.setVisibility(View.GONE);
        // The form number row shows only when the cached form has a jsa_no.
        if (!TextUtils.isEmpty(detailData.getJsa_no())) {
            ll_analysis_num.setVisibility(View.VISIBLE);
            tv_analysis_tab_num.setText(detailData.getJsa_no());
        } else {
            ll_analysis_num.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(workingAddr)) {
            ll_work_location.setVisibility(View.VISIBLE);
            tv_work_location.setText(workingAddr);
        } else {
            ll_work_location.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(workingDetail)) {
            ll_work_content.setVisibility(View.VISIBLE);
            tv_work_content.setText(workingDetail);
        } else {
            ll_work_content.setVisibility(View.GONE);
        }

        // The time range needs both ends, and short_crossbar joins them into one label.
        if (!TextUtils.isEmpty(workingStart) && !TextUtils.isEmpty(workingEnd)) {
            ll_work_time.setVisibility(View.VISIBLE);
            tv_work_time.setText(workingStart + getResources().getString(R.string.short_crossbar) + workingEnd);
        } else {
            ll_work_time.setVisibility(View.GONE);
        }

        // The editable name row is hidden, but its text is still filled so confirm can read it
        // back.
        ll_analysis_tab_name.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(detailData.getName())) {
            et_analysis_tab_name.setText(detailData.getName());
        }

        // Any analysis_type other than "JHA" maps to 1, e.g. "JSA" or an unknown value both select
        // option one.
        if (!TextUtils.isEmpty(detailData.getAnalysis_type())) {
            analysisType = "JHA".equals(detailData.getAnalysis_type()) ? 2 : 1;
            updateAnalysisTypeView();
        }

        // The related type row is hidden, but its label is filled so onClick can read the name
        // back.
        ll_relate_work_class.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(detailData.getWork_type_name())) {
            workTypeName = detailData.getWork_type_name();
            tv_relate_work_class.setText(detailData.getWork_type_name());
        }

        if (detailData.getPersons() != null && !detailData.getPersons().isEmpty()) {
            personList.addAll(detailData.getPersons());
            infoAdapter.notifyDataSetChanged();
        }

        if (detailData.getAnalysis() != null && !detailData.getAnalysis().isEmpty()) {
            List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> localAnalysis =
                    detailData.getAnalysis();
            for (int i = 0; i < localAnalysis.size(); i++) {
                // Each cached entry becomes the list bean the adapter uses, with step mapped to
                // step_name. The local variable shadows the field, so the field is reached through
                // this.steps.
                WorkSafeAnalyticalTabListBean steps = new WorkSafeAnalyticalTabListBean();
                steps.setStep_name(localAnalysis.get(i).getStep());
                steps.setConsequence(localAnalysis.get(i).getConsequence());
                steps.setMeasures(localAnalysis.get(i).getMeasures());
                steps.setSign(localAnalysis.get(i).getSign());
                this.steps.add(steps);
            }
            stepAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(detailData.getSpecial_work_desc())) {
            et_involve_work_situation.setText(detailData.getSpecial_work_desc());
        }

        if (!TextUtils.isEmpty(detailData.getAnalysis_time())) {
            tv_confirm_time.setText(detailData.getAnalysis_time());
        }

        if (!TextUtils.isEmpty(detailData.getSign())) {
            // A comma-separated string becomes several entries, e.g. "a.png,b.png" gives two.
            // split drops trailing empty parts, so "a.png," gives one.
            if (detailData.getSign().contains(",")) {
                String[] split = detailData.getSign().split(",");
                signList.addAll(Arrays.asList(split));
            } else {
                signList.add(detailData.getSign());
            }
            // Part-edit always uses the grid. Otherwise view mode with exactly one signature shows
            // it as a single image whose path enables preview, and any other count uses the grid.
            if (isPartEdit) {
                signAdapter.notifyDataSetChanged();
            } else {
                if (signList != null && !signList.isEmpty()) {//获取到签字之后
                    if (type == 2 && signList.size() == 1) {
                        iv_work_response_people_sign.setVisibility(View.VISIBLE);
                        signImagePath = signList.get(0);
                        Glide.with(this).load(signImagePath).into(iv_work_response_people_sign);
                    } else {
                        iv_work_response_people_sign.setVisibility(View.GONE);
                        signAdapter.notifyDataSetChanged();
                    }
                } else {
                    signAdapter.notifyDataSetChanged();
                }
            }
        } else {
            signAdapter.notifyDataSetChanged();
        }
        // The button wording depends on whether any signature already exists.
        tv_work_response_people_sign.setText((signList != null && signList.size() > 0) ? "继续签字" : "点击签字");
        // Signing is offered only in view mode with part-edit; everywhere else the button is
        // hidden.
        tv_work_response_people_sign.setVisibility(type == 2 && isPartEdit ? View.VISIBLE : View.GONE);

        // Kept for buildAnalysisResult, which returns it as update_time.
        updateTime = detailData.getUpdate_time();
        updateSetNormalIcon();
    }

    /**
     * 删除签名
     */
    private void deleteSign(int position) {
        // The signature grid holds at most 9 entries. That limit is checked before a new
        // signature is captured.
        if (signList != null && signList.size() > 0 && signList.size() >= position) {
            // Later entries shift left by one. The grid is redrawn in full below, and the button
            // falls back to its first-signature wording once the list is empty.
            signList.remove(position);
        }

        signAdapter.notifyDataSetChanged();
        tv_work_response_people_sign.setText(signList != null && signList.size() > 0 ? "继续签字" : "点击签字");
    }

    /**
     * One handler covers every bound view and dispatches on the view id; rows whose listeners
     * initView removed no longer reach it by tap.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_continue_add, R.id.ll_relate_work_class, R.id.ll_check_option_one,
            R.id.ll_check_option_two, R.id.iv_analysis_info_title, R.id.tv_work_response_people_sign, R.id.bt_cancel,
            R.id.bt_confirm, R.id.ll_set_normal, R.id.ll_confirm_time, R.id.iv_work_response_people_sign})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.iv_right) {
            // Export needs an id; without one a toast shows and no request is sent.
            if (TextUtils.isEmpty(analysisId)) {
                showToast("动工卡id为空！");
                return;
            }
            //导出作业安全分析表
            startUpCardParams.clear();
            // The export presenter reads this map back through
            // getRequestStartUpCardDataOutPutHashMap, so it has to be filled before
            // getStartUpCardOutPut runs.
            startUpCardParams.put("id", analysisId);
            startUpCardParams.put("type", "21");
            startUpCardParams.put("company_id", SpUtils.getString(this, "company_id", ""));
            dataOutPutPresenter.getStartUpCardOutPut();
        } else if (id == R.id.iv_analysis_info_title) {
            // Adds a blank person row at the end; it has no type, name or signature yet.
            personList.add(new WorkSafeAnalyticalInfoListBean());
            infoAdapter.notifyDataSetChanged();
        } else if (id == R.id.bt_cancel) {
            finish();
        } else if (id == R.id.iv_continue_add) {
            // Adds a blank step row at the end. It needs a name, consequence and measures before
            // confirm passes when the form setting is "1".
            steps.add(new WorkSafeAnalyticalTabListBean());
            stepAdapter.notifyDataSetChanged();
        } else if (id == R.id.ll_relate_work_class) {
            // Opens the related work type dialog; the result is handled by onWorkTypeSelected.
            showWorkTypeDialog();
        } else if (id == R.id.ll_check_option_one) {
            // Both options call updateAnalysisTypeView, which redraws the two radio icons from
            // analysisType.
            analysisType = 1;
            updateAnalysisTypeView();
        } else if (id == R.id.ll_check_option_two) {
            analysisType = 2;
            updateAnalysisTypeView();
        } else if (id == R.id.tv_work_response_people_sign) {
            // signType 2 makes the next upload append to signList rather than to a row.
            signType = 2;
            if (signList != null && signList.size() >= 9) {
                showToast("签字最多9个");
                return;
            }
            sign(REQUEST_SIGN_CODE);

        } else if (id == R.id.iv_work_response_people_sign) {//点击签名图片，预览图片
            // Preview works only after a loader has shown a single signature image and stored its
            // path.
            if (!TextUtils.isEmpty(signImagePath)) {
                previewImage(signImagePath);
            }

        } else if (id == R.id.ll_set_normal) {//设为默认模板
            // Only the icon changes here; the new value is sent when saveAnalysisTab runs.
            isDefault = !isDefault;
            updateSetNormalIcon();
        } else if (id == R.id.bt_confirm) {//保存
            // A plain choose from view mode has nothing to save, so confirm just closes.
            if (type == 2 && isChoose && !isPartEdit) {
                finish();
                return;
            }
            // Reset on every confirm. Missing signatures add to it instead of stopping the save,
            // and a positive total opens the unfinished-signature prompt.
            missingSignCount = 0;
            // Values are read from the widgets here, so the save and result paths use what is on
            // screen at confirm time, not earlier loaded copies.
            analysisTabName = et_analysis_tab_name.getText().toString().trim();
            workTypeName = tv_relate_work_class.getText().toString().trim();
            specialWorkDesc = et_involve_work_situation.getText().toString().trim();
            analysisTime = tv_confirm_time.getText().toString().trim();
            // Name and related work type are required whatever the form setting.
            if (TextUtils.isEmpty(analysisTabName)) {
                showToast("安全分析表名称不能为空！");
                return;
            }
            if (TextUtils.isEmpty(workTypeName)) {
                showToast("关联作业类型不能为空！");
                return;
            }
            //判断分析人员是否为空
            if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I) && personList == null) || personList.size() <= 0) {
                showToast("请添加分析人员及单位、职务！");
                return;
            }
            // With setting "1", every row needs a type and a name. The loop stops at the first
            // failing row, so only one message shows; a missing signature only increases the
            // counter.
            for (int i = 0; i < personList.size(); i++) {
                if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I)) && TextUtils.isEmpty(personList.get(i).getPerson_type())) {
                    showToast("分析人员类型不能为空！");
                    return;
                }
                if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I)) && TextUtils.isEmpty(personList.get(i).getPerson_name())) {
                    showToast("分析人员不能为空！");
                    return;
                }

                // Person signatures are counted in every mode, unlike step signatures below.
                if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I)) && TextUtils.isEmpty(personList.get(i).getSign())) {
                    missingSignCount++;
                }
            }

            // An empty step list is rejected whatever the form setting, as for persons.
            if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I) && steps == null) || steps.size() <= 0) {
                showToast("请添加作业步骤！");
                return;
            }
            // With setting "1", every step needs a name, a consequence and measures, checked in
            // that order per row.
            for (int j = 0; j < steps.size(); j++) {
                if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I)) && TextUtils.isEmpty(steps.get(j).getStep_name())) {
                    showToast("作业步骤名称不能为空！");
                    return;
                }
                if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I)) && TextUtils.isEmpty(steps.get(j).getConsequence())) {
                    showToast("潜在危害及后果不能为空！");
                    return;
                }
                if ((!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I)) && TextUtils.isEmpty(steps.get(j).getMeasures())) {
                    showToast("预防与控制措施不能为空！");
                    return;
                }
                // Step signatures count as missing only in view mode (type 2).
                if (type == 2 && (!TextUtils.isEmpty(analysisFormType_I) && "1".equals(analysisFormType_I)) && TextUtils.isEmpty(steps.get(j).getSign())) {
                    missingSignCount++;
                }
            }
            // Analysis time is required whatever the form setting.
            if (TextUtils.isEmpty(analysisTime)) {
                showToast("分析时间不能为空！");
                return;
            }
            // The form-level signature counts as missing only in view mode while its section is
            // visible and signList is empty.
            if (type == 2 && ll_work_response_people.getVisibility() == View.VISIBLE) {
                if (signList != null && signList.size() <= 0) {
                    missingSignCount++;
                }
            }
            // Any missing signature moves the decision to the prompt, whose confirm continues with
            // the same routing as below.
            if (missingSignCount > 0) {
                showUnfinishedSignHint();
                return;
            }
            // View plus choose plus part-edit returns the form to the caller without a server
            // call; every other case saves to the server.
            if (type == 2 && isChoose && isPartEdit) {
                buildAnalysisResult();
            } else {
                saveAnalysisTab();
            }
        } else if (id == R.id.ll_confirm_time) {//选择确认时间
            // 1 is the analysis time, the only picker target on this screen.
            showTimePicker(1);
        }
    }

    /**
     * Counter of missing person, step and form signatures for the current confirm.
     */
    public int missingSignCount;

    /**
     * 更新分析类别
     */
    private void updateAnalysisTypeView() {
        // Edit and add show both options with radio icons, the selected one green. View mode keeps
        // only the selected option's row and hides both icons, e.g. analysisType 2 hides option
        // one's row and both icons, leaving option two as plain text.
        iv_check_option_one.setImageResource(analysisType == 1 ? R.mipmap.ic_point_check_green : R.mipmap.ic_single_check_normal);
        iv_check_option_two.setImageResource(analysisType == 2 ? R.mipmap.ic_point_check_green : R.mipmap.ic_single_check_normal);
        if (type == 2) {
            if (analysisType == 2) {
                ll_check_option_one.setVisibility(View.GONE);
            } else {
                ll_check_option_one.setVisibility(View.VISIBLE);
            }
            iv_check_option_one.setVisibility(View.GONE);
            if (analysisType == 1) {
                ll_check_option_two.setVisibility(View.GONE);
            } else {
                ll_check_option_two.setVisibility(View.VISIBLE);
            }
            iv_check_option_two.setVisibility(View.GONE);
        } else {
            ll_check_option_one.setVisibility(View.VISIBLE);
            iv_check_option_one.setVisibility(View.VISIBLE);
            ll_check_option_two.setVisibility(View.VISIBLE);
            iv_check_option_two.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fetches a start-up card record by analysisId and fills the form from its security analysis
     * part and from the card's location, content and times. Nothing is cleared first, and the
     * empty onFailure leaves the form as initView set it.
     */
    private void loadStartUpCardRecord() {
        //请求动工卡记录详情
        HashMap<String, String> params = new HashMap<>();
        // company_id comes from preferences and is empty when none is stored.
        params.put("company_id", SpUtils.getString(WorkSafeAnalyticalStatementActivity.this, "company_id", ""));
        params.put("id", analysisId);
        aqscPresenter.getData(aqscPresenter.dataManager.getStartUpCardRecord(params), new BaseDataBridge<ResponseStartUpCardRecordBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardRecordBean bean) {
                //关联作业分析表
                if (bean != null && bean.getData() != null && bean.getData().getSecurityAnalysis() != null) {
                    if (!TextUtils.isEmpty(bean.getData().getSecurityAnalysis().getName())) {
                        et_analysis_tab_name.setText(bean.getData().getSecurityAnalysis().getName());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getSecurityAnalysis().getAnalysis_type())) {
                        // Any value other than "JHA" maps to option one.
                        analysisType = "JHA".equals(bean.getData().getSecurityAnalysis().getAnalysis_type()) ? 2 : 1;
                        updateAnalysisTypeView();
                    }
                    if (!TextUtils.isEmpty(bean.getData().getSecurityAnalysis().getWork_type_name())) {
                        workTypeName = bean.getData().getSecurityAnalysis().getWork_type_name();
                        tv_relate_work_class.setText(bean.getData().getSecurityAnalysis().getWork_type_name());
                    }
                    // Here workTypeName and the label are set but not workTypeId.
                    ll_work_class.setVisibility(View.GONE);
                    ll_certificate_num.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getData().getSecurityAnalysis().getJsa_no())) {
                        ll_analysis_num.setVisibility(View.VISIBLE);
                        tv_analysis_tab_num.setText(bean.getData().getSecurityAnalysis().getJsa_no());
                    } else {
                        ll_analysis_num.setVisibility(View.GONE);
                    }

                    // Location, content and time come from the card record itself, not from the
                    // intent extras.
                    if (!TextUtils.isEmpty(bean.getData().getWorking_addr())) {
                        ll_work_location.setVisibility(View.VISIBLE);
                        tv_work_location.setText(bean.getData().getWorking_addr());
                    } else {
                        ll_work_location.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getWorking_detail())) {
                        ll_work_content.setVisibility(View.VISIBLE);
                        tv_work_content.setText(bean.getData().getWorking_detail());
                    } else {
                        ll_work_content.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getWorking_start()) && !TextUtils.isEmpty(bean.getData().getWorking_end())) {
                        ll_work_time.setVisibility(View.VISIBLE);
                        tv_work_time.setText(bean.getData().getWorking_start() + getResources().getString(R.string.short_crossbar) + bean.getData().getWorking_end());
                    } else {
                        ll_work_time.setVisibility(View.GONE);
                    }

                    // Persons are appended as the server objects.
                    if (bean.getData().getSecurityAnalysis().getPersons() != null && !bean.getData().getSecurityAnalysis().getPersons().isEmpty()) {
                        personList.addAll(bean.getData().getSecurityAnalysis().getPersons());
                        infoAdapter.notifyDataSetChanged();
                    }

                    if (bean.getData().getSecurityAnalysis().getAnalysis() != null && !bean.getData().getSecurityAnalysis().getAnalysis().isEmpty()) {
                        for (int i = 0; i < bean.getData().getSecurityAnalysis().getAnalysis().size(); i++) {
                            // Server steps are copied field by field into new list beans, with
                            // step mapped to step_name.
                            WorkSafeAnalyticalTabListBean steps = new WorkSafeAnalyticalTabListBean();
                            steps.setConsequence(bean.getData().getSecurityAnalysis().getAnalysis().get(i).getConsequence());
                            steps.setMeasures(bean.getData().getSecurityAnalysis().getAnalysis().get(i).getMeasures());
                            steps.setSign(bean.getData().getSecurityAnalysis().getAnalysis().get(i).getSign());
                            steps.setStep_name(bean.getData().getSecurityAnalysis().getAnalysis().get(i).getStep());
                            WorkSafeAnalyticalStatementActivity.this.steps.add(steps);
                        }
                        stepAdapter.notifyDataSetChanged();
                    }

                    // The special-work section shows or hides on content alone, replacing what
                    // initView decided.
                    if (!TextUtils.isEmpty(bean.getData().getSecurityAnalysis().getSpecial_work_desc())) {
                        ll_involve_work_situation.setVisibility(View.VISIBLE);
                        et_involve_work_situation.setText(bean.getData().getSecurityAnalysis().getSpecial_work_desc());
                    } else {
                        ll_involve_work_situation.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getSecurityAnalysis().getAnalysis_time())) {
                        tv_confirm_time.setText(bean.getData().getSecurityAnalysis().getAnalysis_time());
                    }

                    // A non-empty sign string shows the signature section. With type 2 and exactly
                    // one signature, the single image replaces the grid.
                    if (!TextUtils.isEmpty(bean.getData().getSecurityAnalysis().getSign())) {
                        ll_work_response_people.setVisibility(View.VISIBLE);
                        // Split on commas, e.g. "a,b,c" gives three entries.
                        if (bean.getData().getSecurityAnalysis().getSign().contains(",")) {
                            String[] split = bean.getData().getSecurityAnalysis().getSign().split(",");
                            for (int i = 0; i < split.length; i++) {
                                signList.add(split[i]);
                            }
                        } else {
                            signList.add(bean.getData().getSecurityAnalysis().getSign());
                        }
                        if (signList != null && !signList.isEmpty()) {//获取到签字之后
                            if (type == 2 && signList.size() == 1) {
                                rv_work_response_people.setVisibility(View.GONE);
                                iv_work_response_people_sign.setVisibility(View.VISIBLE);
                                signImagePath = signList.get(0);
                                Glide.with(WorkSafeAnalyticalStatementActivity.this).load(signImagePath).into(iv_work_response_people_sign);
                            } else {
                                rv_work_response_people.setVisibility(View.VISIBLE);
                                iv_work_response_people_sign.setVisibility(View.GONE);
                                signAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Reached when the sign string splits to nothing, e.g. "," gives an
                            // empty array; view mode then hides the signature section.
                            if (type == 2) {
                                ll_work_response_people.setVisibility(View.GONE);
                                rv_work_response_people.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // No sign string in view mode hides the whole signature section.
                        if (type == 2) {
                            ll_work_response_people.setVisibility(View.GONE);
                            rv_work_response_people.setVisibility(View.GONE);
                        }
                    }
                    // Unlike getData, here the sign button is hidden in view mode and shown in
                    // every other mode.
                    tv_work_response_people_sign.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
                }
            }

            // Failures leave the form empty, with no message from this class.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Each of the three subscribers in this class receives every BundleMessageEvent, so each
     * filters by action string. They run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // A refresh reloads through getData, which replaces personList, steps and signList.
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    //工序
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        // Only events from the step picker are handled; other actions fall through.
        if (event.getAction().equals(SELECTED_WORK_STEP_CODE)) {
            // The map carries "type", which chooses the set of titles to read, and "selectedData",
            // the tree of steps, dangers and items.
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                // This local type shadows the activity's mode field and only chooses the title set
                // below.
                int type = (int) map.get("type");
                ArrayList<ChooseWorkStepListBean.DataBean.ListBean> beans = (ArrayList<ChooseWorkStepListBean.DataBean.ListBean>) map.get("selectedData");
                StringBuilder stepName = new StringBuilder();
                StringBuilder consequence = new StringBuilder();
                StringBuilder measures = new StringBuilder();
                if (beans != null && beans.size() > 0) {
                    // Walks three levels and keeps only selected nodes: steps, their dangers, and
                    // each danger's items. Step names are joined with commas, consequences and
                    // measures with newlines.
                    for (int i = 0; i < beans.size(); i++) {//先判断工序
                        if (beans.get(i).isSelected()) {
                            stepName.append(beans.get(i).getName());
                            stepName.append(",");
                            //判断危害
                            if (beans.get(i).getDangers() != null && beans.get(i).getDangers().size() > 0) {
                                //遍历危害列表
                                for (int j = 0; j < beans.get(i).getDangers().size(); j++) {
                                    if (beans.get(i).getDangers().get(j).isSelected()) {
                                        //判断危害子项
                                        if (beans.get(i).getDangers().get(j).getDangersList() != null && beans.get(i).getDangers().get(j).getDangersList().size() > 0) {
                                            for (int k = 0; k < beans.get(i).getDangers().get(j).getDangersList().size(); k++) {
                                                if (beans.get(i).getDangers().get(j).getDangersList().get(k).isSelected()) {
                                                    // type 0 takes consequences from items titled "主要后果"
                                                    // and measures from six category titles. Any other
                                                    // type uses only "潜在危害及后果" and "预防与控制措施". Measures
                                                    // skip empty content and consequences do not.
                                                    if (type == 0) {
                                                        if ("主要后果".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle())) {
                                                            consequence.append(beans.get(i).getDangers().get(j).getDangersList().get(k).getContent());
                                                            consequence.append("\n");
                                                        }

                                                        if (("工程技术".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle()) ||
                                                                "管理措施".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle()) ||
                                                                "培训教育".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle()) ||
                                                                "个体防护".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle()) ||
                                                                "应急处置措施".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle()) ||
                                                                "注意事项".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle())) &&
                                                                !TextUtils.isEmpty(beans.get(i).getDangers().get(j).getDangersList().get(k).getContent())) {


                                                            measures.append(beans.get(i).getDangers().get(j).getDangersList().get(k).getContent());
                                                            measures.append("\n");
                                                        }
                                                    } else {
                                                        if ("潜在危害及后果".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle())) {
                                                            consequence.append(beans.get(i).getDangers().get(j).getDangersList().get(k).getContent());
                                                            consequence.append("\n");
                                                        }

                                                        if ("预防与控制措施".equals(beans.get(i).getDangers().get(j).getDangersList().get(k).getTitle()) &&
                                                                !TextUtils.isEmpty(beans.get(i).getDangers().get(j).getDangersList().get(k).getContent())) {
                                                            measures.append(beans.get(i).getDangers().get(j).getDangersList().get(k).getContent());
                                                            measures.append("\n");
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The trailing separator is cut at its last index, and new text is appended to
                // existing text with a comma, e.g. existing "A" plus picked "B,C," gives "A,B,C".
                if (!TextUtils.isEmpty(stepName)) {
                    if (!TextUtils.isEmpty(steps.get(stepPosition).getStep_name())) {
                        steps.get(stepPosition).setStep_name(steps.get(stepPosition).getStep_name() + "," + stepName.substring(0, stepName.lastIndexOf(",")));
                    } else {
                        steps.get(stepPosition).setStep_name(stepName.substring(0, stepName.lastIndexOf(",")));
                    }
                }

                // Old and new consequences are joined with a comma, while lines within the new
                // text stay newline-separated, e.g. "x" plus "y\nz\n" gives "x,y\nz".
                if (!TextUtils.isEmpty(consequence)) {
                    if (!TextUtils.isEmpty(steps.get(stepPosition).getConsequence())) {
                        steps.get(stepPosition).setConsequence(steps.get(stepPosition).getConsequence() + "," + consequence.substring(0, consequence.lastIndexOf("\n")));
                    } else {
                        steps.get(stepPosition).setConsequence(consequence.substring(0, consequence.lastIndexOf("\n")));
                    }
                }
                if (!TextUtils.isEmpty(measures)) {
                    if (!TextUtils.isEmpty(steps.get(stepPosition).getMeasures())) {
                        steps.get(stepPosition).setMeasures(steps.get(stepPosition).getMeasures() + "," + measures.substring(0, measures.lastIndexOf("\n")));
                    } else {
                        steps.get(stepPosition).setMeasures(measures.substring(0, measures.lastIndexOf("\n")));

                    }
                }
                // The row's signature is cleared after every event that reaches here, even when
                // nothing was selected, and only this row is redrawn.
                steps.get(stepPosition).setSign("");
                stepAdapter.notifyItemChanged(stepPosition);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectWorkerOk(BundleMessageEvent event) {
        // The row index comes from the event bean, so it is the position passed to the picker when
        // it opened; rows must not shift in between for the result to land on the intended row.
        if (event.getAction().equals("select_worker_ok")) {
            ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) event.getData();
            // Sets id and name, then the unit: a member with an id gets the company name from
            // preferences, one without an id gets its department name, and anything else gets an
            // empty unit.
            personList.get(bean.getAddPostion()).setPerson_id(bean.getId());
            personList.get(bean.getAddPostion()).setPerson_name(bean.getName());
            if (!TextUtils.isEmpty(bean.getId())) {
                personList.get(bean.getAddPostion()).setUnit(SpUtils.getString(this, "company_name", ""));
            } else if (!TextUtils.isEmpty(bean.getDepartment_name())) {
                personList.get(bean.getAddPostion()).setUnit(bean.getDepartment_name());
            } else {
                personList.get(bean.getAddPostion()).setUnit("");
            }
            // A missing job clears any earlier position rather than keeping it.
            if (!TextUtils.isEmpty(bean.getJob())) {
                personList.get(bean.getAddPostion()).setPosition(bean.getJob());
            } else {
                personList.get(bean.getAddPostion()).setPosition("");
            }
            // Only the changed row is redrawn.
            infoAdapter.notifyItemChanged(bean.getAddPostion());
        }
    }

    /**
     * 分享操作
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {
        // Shares the exported PDF link: type 1 shares to QQ, any other value to WeChat, and the
        // two branches are otherwise the same.
        String encode = "";
        UMWeb web;
        if (type == 1) {//QQ分享
            // When the path contains Chinese characters, only the file name between the last "/"
            // and the last "." is percent-encoded with URLEncoder, which also turns spaces into
            // "+". The encoded name then replaces its first match in the path.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch does not
                    // run in practice and encode keeps the encoded name.
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // replaceFirst reads the file name literally, so names that contain regex
                // characters are matched as plain text.
                String replaceFirst = bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode);
                web = new UMWeb(replaceFirst.trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }

            web.setTitle("作业安全分析表导出");
            // The description is workTypeName at share time, which onClick refreshes from the
            // label.
            web.setDescription(workTypeName);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            // Results go to shareListener, whose callbacks do nothing, and QQ's activity results
            // come back through onActivityResult.
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        } else {//微信分享
            // Same encoding path as the QQ branch.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                String replaceFirst = bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode);
                web = new UMWeb(replaceFirst.trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("作业安全分析表导出");
            web.setDescription(workTypeName);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            // WeChat is the target for every shareType except 1, e.g. 0 from onWxClick.
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }

    }

    /**
     * 导出失败弹框
     */
    private void showDataOutPutFailDialog() {
        // The dialog's click callback is empty, so the dialog only informs the user.
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(type -> {
        });
        dialog.show();
    }

    /**
     * 导出成功弹框（分享）
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean bean) {
        // WeChat passes 0 and QQ passes 1, matching the platform choice in share.
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {//微信
                // Storage permission is requested before each share attempt.
                requestSharePermission(0, bean);
            }

            @Override
            public void onQQClick() {//qq
                requestSharePermission(1, bean);
            }
        });
        dialog.show();
    }

    /**
     * 签名图片上传参数
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a multipart form from one fixed file in the app's external pictures directory.
        // Every upload sends whatever that file holds at upload time, so each signature has to be
        // written there before its upload starts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "pic" and keeps the file's own name.
        builder.addFormDataPart("pic", file.getName(), requestFile);
        // Watermarking is turned off, with an empty watermark string.
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    /**
     * Routes the returned path by signType, and an empty path changes nothing. Person rows keep
     * only the latest path; step rows collect paths comma-joined, e.g. "p1" then "p2" gives
     * "p1,p2"; form signatures are appended to signList.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        if (!TextUtils.isEmpty(bean.getData())) {
            if (signType == 0) {//分析人员签字
                if (signPosition != -1) {
                    // signPosition is a row index fixed when signing started, so a deletion in
                    // between moves the signature to whichever row now has that index.
                    personList.get(signPosition).setSign(bean.getData());
                    infoAdapter.notifyItemChanged(signPosition);
                }
            }

            if (signType == 1) {//作业步骤签字
                if (signPosition != -1) {
                    if (!TextUtils.isEmpty(steps.get(signPosition).getSign())) {
                        steps.get(signPosition).setSign(steps.get(signPosition).getSign() + "," + bean.getData());
                    } else {
                        steps.get(signPosition).setSign(bean.getData());
                    }
                    stepAdapter.notifyItemChanged(signPosition);
                }

            }

            // Form signatures update the label and redraw the whole grid.
            if (signType == 2) {//签字列表
                tv_work_response_people_sign.setText("继续签字");
                signList.add(bean.getData());
                signAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * 签字
     */
    public void sign(int code) {
        // The form-level signature flow: unlike the row flows, the request code is passed in and
        // the result is handled by startSignatureIfGranted.
        RxPermissions rxPermissions = new RxPermissions(WorkSafeAnalyticalStatementActivity.this);
        //检测是否有写的权限
        boolean write_permission = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The hint dialog appears only when write permission is missing; the request still runs
        // afterwards.
        if (!write_permission) {
            // 未获得权限
            showPermissionHintDialog(0, "为了实现记录保存正式报备确认人签名图片功能");
        }
        //申请权限
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> startSignatureIfGranted(code, permission));
    }

    /**
     * 导出数据成功
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        showDataOutPutSuccessDialog(bean);
    }

    /**
     * 导出数据失败
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        // The failure dialog has no retry; export is started again from the toolbar icon.
        showDataOutPutFailDialog();
    }

    /**
     * Upload failures give no feedback here, and signType and signPosition stay as they were.
     */
    @Override
    public void showPostFailResult(int code) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the live map that onClick filled, so whatever it holds when the presenter reads
        // it is what gets sent.
        return startUpCardParams;
    }

    /**
     * 显示分析人员类型dialog
     */
    private void showPersonTypeDialog() {
        // Returns early while the dialog is showing, so repeated taps do not stack dialogs.
        if (optionDialog != null && optionDialog.isShowing()) {
            return;
        }
        // The dialog receives personTypeList with the checks that onItemClick set for the current
        // row.
        optionDialog = new CommonRvOptionDialog(this, "分析人员类型", -1, false, "", "",
                -1, -1, true, personTypeList);
        // Touching outside does not close it; only reset or a valid confirm does.
        optionDialog.setCanceledOnTouchOutside(false);
        optionDialog.setOnDialogClickListener(new CommonRvOptionDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                optionDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> personTypeList) {
                // The field is replaced by the list the dialog returns, which is the list the next
                // onItemClick resets and checks.
                WorkSafeAnalyticalStatementActivity.this.personTypeList = personTypeList;
                personTypeIds = new StringBuffer();
                personTypeValues = new StringBuffer();
                // Checked ids and values are joined with commas in list order.
                if ((WorkSafeAnalyticalStatementActivity.this.personTypeList != null && !WorkSafeAnalyticalStatementActivity.this.personTypeList.isEmpty())) {
                    for (int i = 0; i < WorkSafeAnalyticalStatementActivity.this.personTypeList.size(); i++) {
                        if (WorkSafeAnalyticalStatementActivity.this.personTypeList.get(i).isChecked()) {
                            personTypeIds.append(WorkSafeAnalyticalStatementActivity.this.personTypeList.get(i).getId()).append(",");
                            personTypeValues.append(WorkSafeAnalyticalStatementActivity.this.personTypeList.get(i).getValue()).append(",");
                        }
                    }
                }
                // With nothing checked the toast shows and the dialog stays open.
                if (TextUtils.isEmpty(personTypeIds)) {
                    showToast("请选择分析人员类型");
                    return;
                }
                if (personPosition != -1 && !TextUtils.isEmpty(personTypeIds)) {
                    // The trailing comma is removed before storing, e.g. both options checked
                    // gives "1,2", one gives "1".
                    personList.get(personPosition).setPerson_type(personTypeIds.delete(personTypeIds.length() - 1, personTypeIds.length()).toString());
                    infoAdapter.notifyItemChanged(personPosition);
                }
                optionDialog.dismiss();
            }
        });
        optionDialog.show();
    }


    /**
     * 保存安全分析表
     */
    private void saveAnalysisTab() {
        // Builds the save request. Optional fields are put only when non-empty; the remove calls
        // act on a fresh map, so an empty value means the key is not sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(WorkSafeAnalyticalStatementActivity.this, "company_id", ""));
        // Sending an id only when analysisId is set leaves a new form without one.
        if (!TextUtils.isEmpty(analysisId)) {
            params.put("id", analysisId);
        } else {
            params.remove("id");
        }
        if (!TextUtils.isEmpty(analysisTabName)) {
            params.put("name", analysisTabName);
        } else {
            params.remove("name");
        }
        // analysisType 1 is sent as "JSA" and 2 as "JHA", matching how the loaders map them back.
        params.put("analysis_type", analysisType == 1 ? "JSA" : "JHA");
        if (!TextUtils.isEmpty(workTypeId)) {
            params.put("work_type", workTypeId);
        } else {
            params.remove("work_type");
        }
        if (!TextUtils.isEmpty(specialWorkDesc)) {
            params.put("special_work_desc", specialWorkDesc);
        } else {
            params.remove("special_work_desc");
        }
        if (!TextUtils.isEmpty(analysisTime)) {
            params.put("analysis_time", analysisTime);
        } else {
            params.remove("analysis_time");
        }
        // The lists are put as the live instances, so their state at serialization time is what
        // goes out.
        if (personList != null && !personList.isEmpty()) {
            params.put("persons", personList);
        } else {
            params.remove("persons");
        }

        if (steps != null && !steps.isEmpty()) {
            params.put("steps", steps);
        } else {
            params.remove("steps");
        }
        // Form-level signatures are sent under notify_signs, the same key getData reads them from.
        if (signList != null && !signList.isEmpty()) {
            params.put("notify_signs", signList);
        } else {
            params.remove("notify_signs");
        }

        // is_default is always sent, as "1" or "0".
        params.put("is_default", isDefault ? "1" : "0");

        // type 1 calls edit. Every other type calls add, e.g. a view-mode confirm that is not a
        // choose ends up here and calls add.
        presenter.getData(type == 1 ? presenter.dataManager.editWorkAnalysisTab(params) : presenter.dataManager.addWorkAnalysisTab(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The toast says added only for type 0; every other type gets the edited wording.
                showToast(type == 0 ? "新增成功" : "编辑成功");
                // The refresh event is posted 1.5 s later on a Handler tied to the looper of the
                // thread running onSuccess. finish runs at once, so the event fires after this
                // screen has closed.
                new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_work_analysis_tab_manager")), 1500);
                finish();
            }

            // Save failures leave the screen open with no message from this class.
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * 更新默认模板图标
     */
    private void updateSetNormalIcon() {
        iv_set_normal.setImageResource(isDefault ? R.mipmap.ic_point_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Loads the template detail by analysisId and rebuilds all three lists. They are cleared and
     * redrawn first, so a REFRESH reload does not duplicate rows. When detailData is present it
     * wins for special-work text and signatures, and for steps only when they match.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(WorkSafeAnalyticalStatementActivity.this, "company_id", ""));
        params.put("id", analysisId);
        presenter.getData(presenter.dataManager.getWorkAnalysisTabListDetail(params), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean bean) {
                if (bean != null && bean.getData() != null) {
                    // Clearing the lists and redrawing before refilling keeps the adapters from
                    // showing the old rows while new ones are added.
                    personList.clear();
                    steps.clear();
                    signList.clear();
                    infoAdapter.notifyDataSetChanged();
                    stepAdapter.notifyDataSetChanged();
                    signAdapter.notifyDataSetChanged();
                    // Choose mode hides the name row and shows the form number from detailData.
                    // Otherwise the name row shows and the number row stays hidden.
                    if (isChoose) {
                        ll_analysis_tab_name.setVisibility(View.GONE);
                        ll_work_class.setVisibility(View.GONE);//关联作业名称
                        if (detailData != null && !TextUtils.isEmpty(detailData.getJsa_no())) {//关联安全分析表单号
                            ll_analysis_num.setVisibility(View.VISIBLE);
                            tv_analysis_tab_num.setText(detailData.getJsa_no());
                        } else {
                            ll_analysis_num.setVisibility(View.GONE);
                        }
                    } else {
                        ll_analysis_tab_name.setVisibility(View.VISIBLE);
                        ll_work_class.setVisibility(View.GONE);//关联作业名称
                        ll_analysis_num.setVisibility(View.GONE);
                    }

                    // Location, content and time rows show only in part-edit and only with values
                    // from the intent.
                    if (isPartEdit) {
                        if (!TextUtils.isEmpty(workingAddr)) {//作业地点
                            ll_work_location.setVisibility(View.VISIBLE);
                            tv_work_location.setText(workingAddr);
                        } else {
                            ll_work_location.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(workingDetail)) {//作业内容
                            ll_work_content.setVisibility(View.VISIBLE);
                            tv_work_content.setText(workingDetail);
                        } else {
                            ll_work_content.setVisibility(View.GONE);
                        }


                        if (!TextUtils.isEmpty(workingStart) && !TextUtils.isEmpty(workingEnd)) {//计划作业时间
                            ll_work_time.setVisibility(View.VISIBLE);
                            tv_work_time.setText(workingStart + getResources().getString(R.string.short_crossbar) + workingEnd);
                        } else {
                            ll_work_time.setVisibility(View.GONE);
                        }
                    } else {
                        ll_work_location.setVisibility(View.GONE);
                        ll_work_content.setVisibility(View.GONE);
                        ll_work_time.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getName())) {
                        et_analysis_tab_name.setText(bean.getData().getName());
                    }

                    // Any value other than "JHA" selects option one.
                    if (!TextUtils.isEmpty(bean.getData().getAnalysis_type())) {
                        analysisType = "JHA".equals(bean.getData().getAnalysis_type()) ? 2 : 1;
                        updateAnalysisTypeView();
                    }

                    // Part-edit hides the related type row, but the label is still filled below so
                    // confirm can read it.
                    if (isPartEdit) {
                        ll_relate_work_class.setVisibility(View.GONE);
                    }
                    // workTypeId is updated only together with a non-empty type name, so a server
                    // record with an id but no name keeps the previous id.
                    if (!TextUtils.isEmpty(bean.getData().getWork_type_name())) {
                        workTypeId = bean.getData().getWork_type();
                        workTypeName = bean.getData().getWork_type_name();
                        tv_relate_work_class.setText(bean.getData().getWork_type_name());
                    }
                    if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty()) {
                        personList.addAll(bean.getData().getPersons());
                        infoAdapter.notifyDataSetChanged();
                    }

                    // With cached form data, steps come from detailData only when both lists are
                    // non-empty, the same size, and each pair matches on step name, consequence
                    // and measures. So cached sign values are kept only for unchanged step
                    // content.
                    if (detailData != null) {

                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> localAnalysis =
                                detailData.getAnalysis();
                        List<WorkSafeAnalyticalTabListBean> remoteAnalysis = bean.getData().getSteps();
                        boolean matchAnalysis = false;
                        // Example: three cached and three server steps where the second step's
                        // measures differ gives false, so the server steps are used and the cached
                        // step signatures are not shown.
                        if (localAnalysis != null && !localAnalysis.isEmpty() && remoteAnalysis != null && !remoteAnalysis.isEmpty() && localAnalysis.size() == remoteAnalysis.size()) {
                            matchAnalysis = true;
                            for (int i = 0; i < localAnalysis.size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean localItem = localAnalysis.get(i);
                                WorkSafeAnalyticalTabListBean remoteItem = remoteAnalysis.get(i);
                                if (!TextUtils.equals(localItem.getStep(), remoteItem.getStep_name())
                                        || !TextUtils.equals(localItem.getConsequence(), remoteItem.getConsequence())
                                        || !TextUtils.equals(localItem.getMeasures(), remoteItem.getMeasures())) {
                                    matchAnalysis = false;
                                    break;
                                }
                            }
                        }

                        // On a match, the cached entries are copied into new list beans, with step
                        // mapped to step_name and the cached sign included.
                        if (matchAnalysis) {
                            for (WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean localItem : localAnalysis) {
                                WorkSafeAnalyticalTabListBean steps = new WorkSafeAnalyticalTabListBean();
                                steps.setStep_name(localItem.getStep());
                                steps.setConsequence(localItem.getConsequence());
                                steps.setMeasures(localItem.getMeasures());
                                steps.setSign(localItem.getSign());
                                WorkSafeAnalyticalStatementActivity.this.steps.add(steps);
                            }
                        } else {
                            // Server step objects are added directly rather than copied.
                            if (remoteAnalysis != null && !remoteAnalysis.isEmpty()) {
                                steps.addAll(remoteAnalysis);
                            }
                        }
                        stepAdapter.notifyDataSetChanged();
                    } else {
                        // Without cached data, server steps are used as they come.
                        if (bean.getData().getSteps() != null && !bean.getData().getSteps().isEmpty()) {
                            steps.addAll(bean.getData().getSteps());
                            stepAdapter.notifyDataSetChanged();
                        }
                    }

                    // With cached data, only its special-work text is considered, e.g. a cached
                    // form with an empty text leaves the field untouched even when the server has
                    // one.
                    if (detailData != null) {
                        if (!TextUtils.isEmpty(detailData.getSpecial_work_desc())) {
                            et_involve_work_situation.setText(detailData.getSpecial_work_desc());
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getData().getSpecial_work_desc())) {
                            et_involve_work_situation.setText(bean.getData().getSpecial_work_desc());
                        }
                    }

                    // Analysis time always comes from the server copy, cached data or not.
                    if (!TextUtils.isEmpty(bean.getData().getAnalysis_time())) {
                        tv_confirm_time.setText(bean.getData().getAnalysis_time());
                    }
                    // Signatures come from the cached sign string when it is non-empty, otherwise
                    // from the server's notify_signs list.
                    if (detailData != null && !TextUtils.isEmpty(detailData.getSign())) {
                        if (!TextUtils.isEmpty(detailData.getSign())) {
                            if (detailData.getSign().contains(",")) {
                                String[] split = detailData.getSign().split(",");
                                signList.addAll(Arrays.asList(split));
                            } else {
                                signList.add(detailData.getSign());
                            }

                            // As in initCacheData: part-edit always uses the grid, and a plain
                            // view with exactly one signature shows the single preview image.
                            if (isPartEdit) {
                                signAdapter.notifyDataSetChanged();
                            } else {
                                if (signList != null && !signList.isEmpty()) {//获取到签字之后
                                    if (type == 2 && signList.size() == 1) {
                                        iv_work_response_people_sign.setVisibility(View.VISIBLE);
                                        signImagePath = signList.get(0);
                                        Glide.with(WorkSafeAnalyticalStatementActivity.this).load(signImagePath).into(iv_work_response_people_sign);
                                    } else {
                                        iv_work_response_people_sign.setVisibility(View.GONE);
                                        signAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    signAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            signAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // The server list is appended as is; a single entry in a plain view
                        // becomes the preview image.
                        if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty()) {
                            signList.addAll(bean.getData().getNotify_signs());
                            if (isPartEdit) {
                                signAdapter.notifyDataSetChanged();
                            } else {
                                if (signList != null && !signList.isEmpty()) {//获取到签字之后
                                    if (type == 2 && signList.size() == 1) {
                                        iv_work_response_people_sign.setVisibility(View.VISIBLE);
                                        signImagePath = signList.get(0);
                                        Glide.with(WorkSafeAnalyticalStatementActivity.this).load(signImagePath).into(iv_work_response_people_sign);
                                    } else {
                                        iv_work_response_people_sign.setVisibility(View.GONE);
                                        signAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    signAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            signAdapter.notifyDataSetChanged();
                        }


                    }
                    // The same label and visibility rules as initCacheData.
                    tv_work_response_people_sign.setText((signList != null && signList.size() > 0) ? "继续签字" : "点击签字");
                    tv_work_response_people_sign.setVisibility(type == 2 && isPartEdit ? View.VISIBLE : View.GONE);

                    // The server value replaces the "is_default" extra; anything other than "1",
                    // including empty, means false.
                    if (!TextUtils.isEmpty(bean.getData().getIs_default()) && "1".equals(bean.getData().getIs_default())) {
                        isDefault = true;
                    } else {
                        isDefault = false;
                    }

                    // Kept for buildAnalysisResult, and the default icon is redrawn to match
                    // isDefault.
                    updateTime = bean.getData().getUpdate_time();
                    updateSetNormalIcon();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Seeds the picker before showing it: from the label when it has text, otherwise from the
     * current time.
     */
    private void showTimePicker(int type) {
        timePickType = type;
        // For the analysis time, the seed is either now in seconds format or the label text, which
        // onTimeSelected writes in that same seconds format.
        if (type == 1) {
            if (TextUtils.isEmpty(tv_confirm_time.getText().toString().trim())) {
                timeText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                timeText = tv_confirm_time.getText().toString().trim();
            }
        }
        // This local calendar shadows the unused field of the same name.
        Calendar calendar = Calendar.getInstance();
        // The text is parsed with the seconds pattern, so the picker opens on the value currently
        // shown.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", timeText)));
        timePickerView.setDate(calendar);//时间默认选中
        timePickerView.show();
    }

    /**
     * 关联作业类型选择
     */
    private void showWorkTypeDialog() {
        // Returns early while a dialog is still showing.
        if (workTypeDialog != null && workTypeDialog.isShowing()) {
            return;
        }
        // The current workTypeId is passed in, and the choice comes back through
        // onWorkTypeSelected.
        workTypeDialog = new AlertDialogSelectWorkTypeDialog(this, 0, workTypeId, false, false);
        workTypeDialog.setCanceledOnTouchOutside(false);
        workTypeDialog.setOnDialogClickLisenter((selectedId, selectedName, selectedParentId) -> {
            onWorkTypeSelected(selectedId, selectedName, selectedParentId);
        });
        workTypeDialog.show();
    }

    /**
     * 时间选择
     */
    public void initPickerViewWorkTime() {

        Calendar startDate;
        Calendar endDate;
        Calendar selectedDate;
        // Range runs from 1 January 1970 to 100 years after the current year, with year through
        // second shown.
        startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        startDate.set(1970, Calendar.JANUARY, 1);
        endDate = Calendar.getInstance();
        // Adding zero days leaves endDate at the current moment before its year is moved forward.
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        endDate.set(Calendar.YEAR, year + 100);

        // selectedDate is the same object as endDate, so the picker starts at the range end;
        // showTimePicker replaces this date before every show.
        selectedDate = endDate;
        // The selection callback writes the label; the custom layout supplies the confirm and
        // cancel buttons wired in bindTimePickerButtons.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            onTimeSelected(date, v);
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, true, true, true})// 全部显示
                .isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(v -> {
                    Log.i("pvTime", "onCancelClickListener");
                }).setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)//行间距
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindTimePickerButtons(v))
                .build();
        // When the picker provides a dialog, it is pinned full width to the bottom with no margins
        // or padding, a slide animation and a 0.3 dim.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;//margin左偏移
            params.rightMargin = 0;//margin右偏移

            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//弹出、收起动画
                dialogWindow.setGravity(Gravity.BOTTOM);//设置弹出窗体的显示位置
                dialogWindow.setDimAmount(0.3f);//设置黑暗度
            }
        }
    }

    private void bindTimePickerButtons(View v) {
        // The custom layout has to contain tv_cancel and tv_confirm, since both are used without
        // null checks.
        TextView tvCannel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView btnSubmit = (TextView) v.findViewById(R.id.tv_confirm);
        btnSubmit.setOnClickListener(view -> {
            onTimePickConfirm(view);
        });
        tvCannel.setOnClickListener(view -> {
            onTimePickCancel(view);
        });
    }

    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Written with seconds so showTimePicker can parse it back with the same pattern.
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + time);
        tv_confirm_time.setText(time);
    }

    private void onTimePickConfirm(View v) {
        // Confirm asks the picker to deliver its current value and then closes it.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    /**
     * Cancel only closes the picker; the label keeps its earlier value.
     */
    private void onTimePickCancel(View v) {
        timePickerView.dismiss();
    }

    /**
     * 关联作业类型
     */
    private void onWorkTypeSelected(String typeId, String typeName, String parentId) {
        // An empty id is ignored. workTypeName is not set here; onClick reads it from the label on
        // confirm.
        if (!TextUtils.isEmpty(typeId)) {
            this.workTypeId = typeId;
            tv_relate_work_class.setText(typeName);
        }
    }

    /**
     * Asks for read and write storage together. request emits a single Boolean that is true only
     * when every requested permission is granted.
     */
    private void requestSharePermission(int shareType, StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermissions = new RxPermissions(WorkSafeAnalyticalStatementActivity.this);
        //检测是否有写的权限
        boolean writePermission = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The hint dialog shows only when write is missing, and shareIfGranted hides it on both
        // outcomes.
        if (!writePermission) {
            // 未获得权限
            showPermissionHintDialog(0, "为了实现分享作业安全分析表信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                subscribe(permission -> {
                    shareIfGranted(shareType, bean, permission);
                });
    }

    private void shareIfGranted(int shareType, StartUpCardDataOutPutBean bean, Boolean permission) throws Exception {
        // Granted leads to the share; denied shows the storage toast and nothing is shared.
        if (permission) {                // 用户已经同意该权限
            hidePermissionHintDialog();
            share(shareType, bean);
        } else {                // 用户拒绝了该权限
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Wraps the single URL in a one-item LocalMedia list and opens PictureSelector's preview at
     * index 0 with Glide as the image engine.
     */
    private void previewImage(String url) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        selectList.add(localMedia);
        LocalMedia media = selectList.get(0);
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

    private void startSignatureIfGranted(int code, Permission permission) throws Exception {
        if (permission.granted) {
            // Overwrites the shared intent field, so the launch intent is no longer reachable
            // through it.
            intent = new Intent(WorkSafeAnalyticalStatementActivity.this, SignatureActivity.class);
            startActivityForResult(intent, code);
        } else {
            // 被拒绝授权
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 签字未完成时的提交确认dialog
     */
    private void showUnfinishedSignHint() {
        // Returns early while the prompt is showing.
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        // The prompt warns that unfinished signatures block linking to a work ticket and asks
        // whether to submit anyway.
        hintDialog = new CommonHintAllDialog(WorkSafeAnalyticalStatementActivity.this, "相关签字未完成，将无法被作业票关联！", "请确认是否继续提交？",
                false, false, "取消",
                R.drawable.select_radio_corner_border_check, "确认", -1);
        hintDialog.setOnDialogClickLisenter(new CommonHintAllDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Each button only dismisses the dialog when it is still showing; the try block
                // catches any exception from dismiss.
                try {
                    if (hintDialog.isShowing()) {
                        hintDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (hintDialog.isShowing()) {
                        hintDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Confirm continues with the same routing as onClick when no signatures are
                // missing.
                if (type == 2 && isChoose && isPartEdit) {
                    buildAnalysisResult();
                } else {
                    saveAnalysisTab();
                }
            }
        });

        hintDialog.show();
    }

    /**
     * Packages the on-screen form into a save bean and returns it to the picking screen through
     * EventBus instead of a server call. It then finishes the choose-list activity and this one.
     */
    private void buildAnalysisResult() {
        // A new bean and a new list are built each call, so posting twice never shares state
        // between results.
        saveData = new WorkAnalysisTabDetailSaveBean.DataBean();
        analysisSaveList = new ArrayList<>();
        // Steps are mapped back to the saved shape, with step_name becoming step.
        if (steps != null && !steps.isEmpty()) {
            for (int i = 0; i < steps.size(); i++) {
                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean bean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                bean.setConsequence(steps.get(i).getConsequence());
                bean.setMeasures(steps.get(i).getMeasures());
                // Sign is set only when non-empty, so an unsigned step keeps the bean's default.
                if (!TextUtils.isEmpty(steps.get(i).getSign())) {
                    bean.setSign(steps.get(i).getSign());
                }
                bean.setStep(steps.get(i).getStep_name());
                analysisSaveList.add(bean);
            }
        }
        // analysisType is mapped to "JSA" or "JHA" as in saveAnalysisTab.
        saveData.setAnalysis(analysisSaveList);
        saveData.setAnalysis_type(analysisType == 1 ? "JSA" : "JHA");
        saveData.setWork_type_name(workTypeName);
        // Person ids are comma-joined, e.g. ids 7 and 9 give "7,9". With no persons nothing is
        // set, because deleting the last character is guarded by the non-empty check.
        StringBuilder stringBuffer = new StringBuilder();
        if (personList != null && !personList.isEmpty()) {
            for (int i = 0; i < personList.size(); i++) {
                stringBuffer.append(personList.get(i).getId());
                stringBuffer.append(",");
            }
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            saveData.setAnalysis_person(stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString());
        }

        // The loaded update_time and the template id travel with the result.
        saveData.setUpdate_time(updateTime);
        saveData.setTemplate_id(analysisId);
        saveData.setName(analysisTabName);
        // Form signatures are joined with commas, the inverse of the split the loaders perform.
        StringBuilder stepSign = new StringBuilder();
        if (signList != null && !signList.isEmpty()) {
            for (int i = 0; i < signList.size(); i++) {
                stepSign.append(signList.get(i));
                stepSign.append(",");
            }
        }
        if (!TextUtils.isEmpty(stepSign)) {
            saveData.setSign(stepSign.delete(stepSign.length() - 1, stepSign.length()).toString());
        }
        // The live personList is handed over as is, not copied.
        saveData.setPersons(personList);
        saveData.setSpecial_work_desc(specialWorkDesc);
        saveData.setAnalysis_time(analysisTime);

        // The event payload has three keys: related_analysis and rel_dgk pass the extras through,
        // and security_analysis holds the built bean.
        Map<String, Object> workAnalysisTabDetailSaveBean = new HashMap<>();
        workAnalysisTabDetailSaveBean.put("related_analysis", relatedAnalysisList);
        workAnalysisTabDetailSaveBean.put("rel_dgk", relDgkList);
        workAnalysisTabDetailSaveBean.put("security_analysis", saveData);
        // The choose-list activity is finished before the event is posted and this screen closes.
        AppManager.getInstance().finishActivity(ChooseWorkAnalysisTabManagerActivity.class);
        EventBus.getDefault().post(new BundleMessageEvent(workAnalysisTabDetailSaveBean, "choose_analysis_tab_request_code"));
        finish();
    }
}
