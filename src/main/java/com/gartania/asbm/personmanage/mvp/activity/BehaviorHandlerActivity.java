/*
 * Screen for recording how a behavior or alarm record was handled. It loads any existing handling,
 * then lets the user either pick who is responsible or check the tv_wrong option, and attach
 * punishments and photos. Finally it returns the choices to the caller or submits them to the
 * server. The navigation_type extra picks the mode: "3" and "4" are alarm handling with photo
 * upload and their own pair of endpoints, while other values use the person-selection flow. Four
 * 0/1 target states plus mistake are kept mutually exclusive by onClick and mirrored into views by
 * the notify methods. Person pickers report back through EventBus events that rebuild
 * dangerPeople, the list shown in rv_people and sent as warning_user_arr.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.EditRiskContentActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.InnerPeopleDangerAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.BehaviorHandlerInfoBean;
import com.gartania.asbm.personmanage.bean.InnerPeopleDangerListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectVisitPeopleActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for SendPicturePresenter through IPostOnePictureView, which calls
 * getRequestPartList to build each upload and reports back through showPostPicSuccessResult or
 * showPostFailResult. It also uses its own onClick for every ButterKnife-bound tap.
 */
public class BehaviorHandlerActivity extends BaseActivity implements View.OnClickListener, IPostOnePictureView {
    /**
     * Action string that selectOk matches. An event with this action must carry a List of
     * ResponseMemberBindBean.DataBean.PersonBean as its data, because selectOk casts it without
     * checking.
     */
    public static final String SELECTOK = "selectok";
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_wrong_des)
    public TextView tv_wrong_des;
    /**
     * Toggle for mistake. notifyMistake shows the checked icon when mistake is 1, and greys it out
     * and disables it when mistake is 0 and mistakeDisabled is set.
     */
    @BindView(R.id.tv_wrong)
    public TextView tv_wrong;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.view_mark)
    public View view_mark;
    @BindView(R.id.tv_alarm_reason)
    public TextView tv_alarm_reason;
    @BindView(R.id.et_alarm_reason)
    public EditText et_alarm_reason;

    /**
     * 0 or 1. It starts from the "mistake" extra, is replaced by the server value in getData, and
     * is sent as the "mistake" field. Choosing any person target forces it back to 0, while
     * setting it to 1 clears every target.
     */
    private int mistake = 0;

    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    @BindView(R.id.tv_handler_object)
    public TextView tv_handler_object;
    @BindView(R.id.tv_inner_people)
    public TextView tv_inner_people;
    @BindView(R.id.tv_contractor_des)
    public TextView tv_contractor_des;
    @BindView(R.id.tv_contractor_selected)
    public TextView tv_contractor_selected;
    @BindView(R.id.rl_contractor)
    public RelativeLayout rl_contractor;

    /**
     * Shows dangerPeople through peopleAdapter. It is visible only while one of the inner,
     * contractor or visitor targets is chosen.
     */
    @BindView(R.id.rv_people)
    public RecyclerView rv_people;
    @BindView(R.id.tv_punish)
    public TextView tv_punish;

    @BindView(R.id.tv_inner_people_selected)
    public TextView tv_inner_people_selected;
    @BindView(R.id.tv_un_know_people)
    public TextView tv_un_know_people;
    /**
     * Free-text handling comment. On confirm it is read into handleComment only while
     * innerPeopleState is 0; otherwise an empty comment is sent.
     */
    @BindView(R.id.et_report)
    public EditText et_report;
    @BindView(R.id.tv_handle_comment)
    public TextView tv_handle_comment;
    @BindView(R.id.tv_mark_title)
    public TextView tv_mark_title;
    /**
     * Remark input. It is shown with tv_mark_title and view_mark only while a person target is
     * chosen, and is read into remark only when innerPeopleState is 1.
     */
    @BindView(R.id.et_mark)
    public EditText et_mark;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.tv_add_danger)
    public TextView tv_add_danger;

    /**
     * ImmersionBar uses this toolbar as the title bar in initView, so the toolbar is laid out
     * below the status bar.
     */
    @BindView(R.id.include_toolbar)
    public View include_toolbar;

    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.tv_photo)
    public TextView tv_photo;
    @BindView(R.id.rl_inner_person)
    public RelativeLayout rl_inner_person;

    @BindView(R.id.rl_visit)
    public RelativeLayout rl_visit;
    @BindView(R.id.tv_visit_des)
    public TextView tv_visit_des;
    @BindView(R.id.tv_visit_selected)
    public TextView tv_visit_selected;

    /**
     * Set in getData when the loaded record has status 2 and mistake 0. notifyMistake then greys
     * out and disables tv_wrong so it cannot be checked.
     */
    private boolean mistakeDisabled;
    /**
     * 1 when internal staff are the handling target. This, contractorState, visitState and
     * unknownPeopleState are toggled by onClick so that at most one of them is 1 at a time.
     */
    private int innerPeopleState;

    /**
     * Shared builder reused by getData, initVisitPersons, selectOk and initContractorPersons. Each
     * one replaces it before joining names with "、" and trimming the last separator.
     */
    private StringBuilder nameBuilder;

    private int contractorState;//承包商
    private int visitState;//访客
    /**
     * 1 when the responsible person could not be found. It maps to handle_type "2" and sends no
     * person list.
     */
    private int unknownPeopleState;
    /**
     * Comes from the "type" extra. 0 skips loading an existing record in initData, and 3 makes the
     * screen read-only (no edit, no delete, no action row).
     */
    private int type;
    /**
     * "3" or "4" selects alarm handling: photos, the alarm endpoints, and notify methods that do
     * nothing. "2" only changes the title. On confirm, "1" returns the data to the caller instead
     * of submitting it.
     */
    private String navigationType = "";
    private String warningId = "";
    private String warningUser = "";
    private String handleUserId;
    private String handleComment;
    private String remark;
    private String alarmReason;
    private String companyId;
    private String modId;
    private String area;
    private String deviceInfoName;
    private String deviceInfoNumber;
    private String deviceAddress;

    /**
     * Starts as the launching intent, then is reused for each child activity and for the result
     * intent built on confirm.
     */
    private Intent intent;
    /**
     * The photo-source popup currently shown, or null after closePopupWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Rows shown in rv_people and sent as warning_user_arr. Every path that picks a new target, or
     * checks tv_wrong, clears or rebuilds it, so it only ever holds people of the current target
     * type.
     */
    private ArrayList<InnerPeopleDangerListBean> dangerPeople = new ArrayList<>();
    /**
     * Map wrapped in a sticky HashMapEvent before a picker opens. It holds the current selection
     * so the picker receives it on registration.
     */
    private Map<String, Object> eventParams;
    private InnerPeopleDangerAdapter peopleAdapter;
    /**
     * Positions in dangerPeople that were selected when tv_punish was tapped. onActivityResult
     * applies the returned punishment to exactly these rows, so the list must not be reordered in
     * between.
     */
    private List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Radio-style icons shared by all target toggles. Their bounds are set in initView because
     * setCompoundDrawables draws using the drawable's own bounds.
     */
    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    /**
     * Assigned in initEvent and handed to peopleAdapter in initData, so initEvent must run first
     * or the adapter gets null.
     */
    private InnerPeopleDangerAdapter.ViewClickListener itemClickListener;


    /**
     * Total cap on photos. The album picker is limited to the remainder, for example 9 - 4
     * existing = 5 more.
     */
    private int maxSelectNum = 9;//图片最多选择9张
    /**
     * Every photo shown in rv_photo. That includes paths loaded from the server and newly picked
     * local files, in display order.
     */
    private ArrayList<LocalMedia> localMedia = new ArrayList<>();
    /**
     * Only the latest batch from the picker. getRequestPartList reads the file at uploadIndex from
     * it, and showPostFailResult maps a failed position back into localMedia through it.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    /**
     * Server paths, one per photo in localMedia once all uploads finish. Matching sizes between
     * the two lists is used as the "all uploads done" signal.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Position in uploadMedia that getRequestPartList sends. It is set just before each
     * postPicture call.
     */
    private int uploadIndex = 0;

    private GridImageAdapter photoAdapter;
    /**
     * Assigned in initEvent but passed to GridImageAdapter in initData, so it is only non-null
     * there if initEvent ran first.
     */
    private GridImageAdapter.onAddPicClickListener addPicListener;

    /**
     * Location helper created in initView. initEvent sets its callback and onDestroy releases it,
     * so initView must run before both.
     */
    private GetLocation locator;
    /**
     * Latest address from the location callback, used as the upload watermark text. It stays null
     * until the first fix arrives, and an empty watermark is sent then.
     */
    private String locationAddress;
    /**
     * Request code for PunishInnerPeopleActivity. onActivityResult only reads its result when the
     * result code is 2, not RESULT_OK.
     */
    private static final int PUNISH_REQUEST_CODE = 1;
    private SendPicturePresenter picturePresenter;

    /**
     * Last contractor selection from the picker. It is posted back to the picker as a cache the
     * next time tv_contractor_selected is tapped.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> contractorWorkers = new ArrayList<>();
    private ArrayList<VisitorUserManagerListBean.DataBean.ListBean> visitPersons = new ArrayList<>();
    /**
     * Punishment options returned by PunishInnerPeopleActivity. Only the entries with isChecked
     * become the description and type list.
     */
    private ArrayList<BehaviorClassListBean.DataBean> punishList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.dialog_alert_safe_content_couplet_handle_asbm_two;
    }

    /**
     * Reads every launch extra into fields, then sets titles and visibility for the mode picked by
     * navigationType and type. It also prepares the two check icons. A missing String extra leaves
     * its field null, and a missing int extra gives 0.
     */
    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .titleBar(include_toolbar)
                .navigationBarAlpha(1f)
                .init();
        // Starting location here lets an address arrive before any photo upload needs it for the
        // watermark.
        locator = new GetLocation(this);
        locator.getPositioning();
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        navigationType = intent.getStringExtra("navigation_type");
        warningId = intent.getStringExtra("warning_id");
        mistake = intent.getIntExtra("mistake", 0);
        warningUser = intent.getStringExtra("warning_user");
        handleUserId = intent.getStringExtra("handle_user_id");
        handleComment = intent.getStringExtra("handle_comment");
        alarmReason = intent.getStringExtra("alarm_reason");
        companyId = intent.getStringExtra("company_id");
        modId = intent.getStringExtra("mod_id");
        area = intent.getStringExtra("area");
        deviceInfoName = intent.getStringExtra("device_info_name");
        deviceInfoNumber = intent.getStringExtra("device_info_number");
        deviceAddress = intent.getStringExtra("adr");
        // The alarm-reason row is hidden by default. Only the navigationType "4" branch shows it
        // again.
        tv_alarm_reason.setVisibility(View.GONE);
        et_alarm_reason.setVisibility(View.GONE);
        // Alarm mode. The person-target section is hidden, the photo grid is shown, and
        // tv_add_danger depends on a user permission check.
        if (!TextUtils.isEmpty(navigationType) && ("4".equals(navigationType) || "3".equals(navigationType))) {
            if (!TextUtils.isEmpty(navigationType) && "3".equals(navigationType)) {
                tv_title.setText("气体泄漏处理");
            } else {
                tv_title.setText("工艺生产处理");
                tv_alarm_reason.setVisibility(View.VISIBLE);
                et_alarm_reason.setVisibility(View.VISIBLE);
            }
            tv_handler_object.setVisibility(View.GONE);
            rl_inner_person.setVisibility(View.GONE);
            tv_un_know_people.setVisibility(View.GONE);
            tv_photo.setVisibility(View.VISIBLE);
            rv_photo.setVisibility(View.VISIBLE);
            // The add-danger entry is shown only when the user holds this permission path.
            if (UserPermissionUtil.getPermission(this, "SECUREIOT", "HAZARDMANAGEMENT", "REPORTINGHIDDENDANGERS")) {
                tv_add_danger.setVisibility(View.VISIBLE);
            } else {
                tv_add_danger.setVisibility(View.GONE);
            }
            //查看气体报警
            if (type == 3) {
                // Read-only alarm view. This title replaces the one set just above, and the
                // tv_wrong option, punishment entry and bottom action row are hidden.
                tv_title.setText("气体报警详情");
                tv_wrong_des.setVisibility(View.GONE);
                tv_wrong.setVisibility(View.GONE);
                tv_punish.setVisibility(View.GONE);
                ll_next_step.setVisibility(View.GONE);
            }
        } else {
            // Non-alarm mode. Photos, the read-only comment label and add-danger are hidden, so
            // only the person-target controls remain.
            if (!TextUtils.isEmpty(navigationType) && "2".equals(navigationType)) {
                tv_title.setText("异常状态处理");
            } else {
                tv_title.setText("告警处理");
            }
            tv_photo.setVisibility(View.GONE);
            rv_photo.setVisibility(View.GONE);
            tv_handle_comment.setVisibility(View.GONE);
            tv_add_danger.setVisibility(View.GONE);
        }
        // Contractor and visitor rows start hidden in every mode.
        rl_contractor.setVisibility(View.GONE);
        rl_visit.setVisibility(View.GONE);
        // Falls back to the stored login values when the caller did not pass a company or handler.
        // This makes the result intent and submit always carry whatever SpUtils holds.
        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(this, "company_id", "");
        }
        if (TextUtils.isEmpty(handleUserId)) {
            handleUserId = SpUtils.getString(this, "user_id", "");
        }
        // Prefills the inputs from extras. getData may later overwrite them with server values
        // when the server values are non-empty.
        if (!TextUtils.isEmpty(handleComment)) {
            et_report.setText(handleComment);
        }
        if (!TextUtils.isEmpty(alarmReason)) {
            et_alarm_reason.setText(alarmReason);
        }
        if (!TextUtils.isEmpty(warningUser)) {
            tv_inner_people_selected.setText(warningUser);
        }
        iv_right.setVisibility(View.GONE);
//        实例化空选项圆圈图标
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        // setCompoundDrawables uses the drawable's bounds, so without this the icons would be
        // drawn with zero size.
        uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
//        实例化选择勾号图标
        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
    }


    /**
     * Creates both presenters and both adapters. It loads the existing record only when type is
     * non-zero. Adapters bind to dangerPeople and localMedia by reference, so later changes to
     * those lists only need a notify call.
     */
    @Override
    public void initData(Context context) {
        picturePresenter = new SendPicturePresenter(context, this);
        // General presenter used by getData and submit for the handling endpoints.
        // picturePresenter above handles only photo uploads.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        rv_people.setLayoutManager(new MyLinearLayoutManager(this, false));
        peopleAdapter = new InnerPeopleDangerAdapter(this, dangerPeople, itemClickListener);
        rv_people.setAdapter(peopleAdapter);

        rv_photo.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Drops any existing decoration first so that running this twice does not stack the 10dp
        // spacing.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
        photoAdapter = new GridImageAdapter(context, addPicListener);
        photoAdapter.setList(localMedia);
        //查看气体报警
        if (type == 3) {
            // Read-only view: the grid shows photos without the add cell or the delete buttons.
            photoAdapter.isEdit(false);
            photoAdapter.isShowDelete(false);
        } else {
            photoAdapter.isEdit(true);
            photoAdapter.isShowDelete(true);
        }
        photoAdapter.setSelectMax(maxSelectNum);
        rv_photo.setAdapter(photoAdapter);
        //预览照片
        photoAdapter.setOnItemClickListener((position, v) -> previewPhoto(position, v));
        // type 0 means no existing record, so nothing is fetched and the screen starts blank apart
        // from the extras.
        if (type != 0) {
            getData();
        }
    }


    /**
     * Fetches the saved handling for warningId from the alarm detail endpoint (navigationType
     * "3"/"4") or the behavior endpoint. On success it restores mistake, the target state, the
     * people list, texts and photos. A failure is ignored and leaves the screen as initView set
     * it.
     */
    public void getData() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        // warning_id is sent only when present. company_id always comes from SpUtils, not from the
        // companyId extra.
        if (!TextUtils.isEmpty(warningId)) {
            stringStringHashMap.put("warning_id", warningId);
        } else {
            stringStringHashMap.remove("warning_id");
        }
        stringStringHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(
                !TextUtils.isEmpty(navigationType) &&
                        ("4".equals(navigationType) || "3".equals(navigationType)) ?
                        presenter.dataManager.getAlarmHandlerDetail(stringStringHashMap) : presenter.dataManager.getBehaviorHandleInfo(stringStringHashMap), new BaseDataBridge<BehaviorHandlerInfoBean>() {
                    @Override
                    public void onSuccess(BehaviorHandlerInfoBean bean) {
                        if (bean != null && bean.getData() != null) {
                            // The server's mistake replaces the extra, and dangerPeople is emptied
                            // before it is rebuilt, so repeated loads do not duplicate rows.
                            mistake = bean.getData().getMistake();
                            dangerPeople.clear();
                            // handle_type "1" with mistake 0 restores the internal-staff target.
                            // Each returned user becomes an unselected row carrying its saved
                            // comment, type list, points and fine.
                            if (mistake == 0 && (!TextUtils.isEmpty(bean.getData().getHandle_type()) && "1".equals(bean.getData().getHandle_type()))) {
                                innerPeopleState = 1;
                                nameBuilder = new StringBuilder();
                                if (bean.getData().getUser() != null && bean.getData().getUser().size() > 0) {
                                    for (int i = 0; i < bean.getData().getUser().size(); i++) {
                                        // A user with an empty name still gets a row but is left
                                        // out of the label. For example, users "A", "" and "B"
                                        // give the label "A、B" over three rows.
                                        if (!TextUtils.isEmpty(bean.getData().getUser().get(i).getWarning_user())) {
                                            nameBuilder.append(bean.getData().getUser().get(i).getWarning_user()).append("、");
                                        }
                                        dangerPeople.add(
                                                new InnerPeopleDangerListBean
                                                        (bean.getData().getUser().get(i).getWarning_user_id(),
                                                                bean.getData().getUser().get(i).getWarning_workpalce_id(),
                                                                bean.getData().getUser().get(i).getWarning_user(),
                                                                bean.getData().getUser().get(i).getHandle_comment(),
                                                                bean.getData().getUser().get(i).getType(),
                                                                bean.getData().getUser().get(i).getDeduct_points(),
                                                                bean.getData().getUser().get(i).getFine(),
                                                                false));
                                    }
                                    // Removes the trailing "、". For example "A、B、" becomes "A、B".
                                    // The label keeps its old text when no user had a name.
                                    if (!TextUtils.isEmpty(nameBuilder)) {
                                        tv_inner_people_selected.setText(nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()));
                                    }

                                }
                            } else if (mistake == 0 && (!TextUtils.isEmpty(bean.getData().getHandle_type()) && "2".equals(bean.getData().getHandle_type()))) {
                                // handle_type "2" restores the unknown-person target. Any other
                                // combination, including mistake 1, clears it.
                                unknownPeopleState = 1;
                            } else {
                                unknownPeopleState = 0;
                            }
                            mistakeDisabled = false;
                            // A record that is already in status 2 with mistake 0 locks the
                            // tv_wrong option.
                            if (bean.getData().getStatus() == 2 && mistake == 0) {
                                mistakeDisabled = true;
                            }
                            // Refreshes every toggle from the restored state. In alarm mode only
                            // notifyMistake changes anything, since the others return early.
                            notifyMistake();
                            notifyInnerPeople();
                            notifyUnKnowPeople();
                            peopleAdapter.notifyDataSetChanged();
                            if (!TextUtils.isEmpty(bean.getData().getHandle_comment())) {
                                et_report.setText(bean.getData().getHandle_comment());
                            }
                            if (!TextUtils.isEmpty(bean.getData().getAlarm_reason())) {
                                et_alarm_reason.setText(bean.getData().getAlarm_reason());
                            }
                            if (!TextUtils.isEmpty(bean.getData().getRemark())) {
                                et_mark.setText(bean.getData().getRemark());
                            }
                            // In the read-only view the saved comment is shown as a label instead
                            // of the edit box, and is hidden entirely when empty.
                            if (type == 3) {
                                et_report.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(bean.getData().getHandle_comment())) {
                                    tv_handle_comment.setVisibility(View.VISIBLE);
                                    tv_handle_comment.setText(bean.getData().getHandle_comment());
                                } else {
                                    tv_handle_comment.setVisibility(View.GONE);
                                }
                            } else {
                                tv_handle_comment.setVisibility(View.GONE);
                            }
                            // Saved photos arrive as one comma-separated string. Each path is
                            // added to both localMedia and uploadedPaths, so it counts as already
                            // uploaded. For example "a.jpg,b.jpg" adds two photos and two paths.
                            if (!TextUtils.isEmpty(bean.getData().getPic_arr())) {
                                if (bean.getData().getPic_arr().contains(",")) {
                                    String[] strs = bean.getData().getPic_arr().split(",");
                                    for (int i = 0; i < strs.length; i++) {
                                        LocalMedia picture = new LocalMedia();
                                        picture.setPath(strs[i]);
                                        localMedia.add(picture);
                                        uploadedPaths.add(strs[i]);
                                    }
                                } else {
                                    LocalMedia picture = new LocalMedia();
                                    picture.setPath(bean.getData().getPic_arr());
                                    localMedia.add(picture);
                                    uploadedPaths.add(bean.getData().getPic_arr());
                                }
                                // Refreshes the grid only when photos were added. These entries
                                // are appended after anything already in localMedia.
                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Wires the location callback, the row-tap handler and the add/delete photo handlers. The last
     * two are stored in fields that initData passes to the adapters.
     */
    @Override
    public void initEvent(Context context) {
        locator.setLocationCallback(aMapLocation -> updateLocationAddress(aMapLocation));

        // Tapping a row flips its selected flag. tv_punish later applies a punishment to every
        // selected row.
        itemClickListener = new InnerPeopleDangerAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int position) {
                dangerPeople.get(position).setSelected(!dangerPeople.get(position).isSelected());
                peopleAdapter.notifyItemChanged(position);
            }
        };

        addPicListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                // Shows an explanatory dialog only when at least one of the four permissions is
                // missing. The request itself always runs, and when all are already granted it
                // emits true straight away.
                RxPermissions rxPermissions = new RxPermissions(BehaviorHandlerActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存安全物联-行为处理现场处置图片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            // The hint dialog is closed on either outcome. A grant opens the
                            // album/camera popup; a denial shows a toast and nothing else.
                            hidePermissionHintDialog();
                            if (granted) {
                                showPhotoPopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position) {
                // Drops the server path at the deleted position so uploadedPaths keeps lining up
                // with the grid by index. Out-of-range positions are ignored.
                if (uploadedPaths != null && uploadedPaths.size() > 0 && uploadedPaths.size() > position) {
                    uploadedPaths.remove(position);
                }
            }
        };

    }

    /**
     * 预览照片
     */
    private void previewPhoto(int position, View v) {
        // Opens the library preview at the tapped position over the whole localMedia list,
        // covering both server and local photos. Nothing happens when there are no photos.
        if (localMedia.size() > 0) {
            LocalMedia media = localMedia.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, localMedia);
        }
    }

    /**
     * Keeps only the address text of the latest fix. It is read later by getRequestPartList for
     * the watermark.
     */
    private void updateLocationAddress(AMapLocation aMapLocation) {
        locationAddress = aMapLocation.getAddress();
    }

    /**
     * Builds one multipart upload for uploadMedia at uploadIndex: the file as "pic",
     * "add_watermark" set to "1", and the current address or "" as "watermark_string". uploadIndex
     * must point inside uploadMedia.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        return builder.build().parts();
    }

    /**
     * Adds the returned server path. When uploadedPaths is as long as localMedia, every photo has
     * a path, so the grid refreshes and the loading dialog closes. For example, 2 saved photos
     * plus 3 picked gives 5; after the third success the sizes are 5 and 5.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        uploadedPaths.add(bean.getData());
        if (uploadedPaths.size() == localMedia.size()) {
            photoAdapter.notifyDataSetChanged();
            hideLoading();
        }

    }

    /**
     * Removes the photo whose upload failed from localMedia so the counts can still meet. A
     * position of -1 or outside uploadMedia removes nothing.
     */
    @Override
    public void showPostFailResult(int position) {
        if (position != -1) {
            if (localMedia != null && position >= 0 && position < uploadMedia.size()) {
                // Searches from the end for the last entry that equals the failed item, because
                // localMedia also holds earlier photos ahead of the batch.
                int index = localMedia.lastIndexOf(uploadMedia.get(position));
                if (index != -1) {
                    localMedia.remove(index);
                }
            }
        }
        // Refreshes the grid once the failed photo is gone and the counts match. Unlike the
        // success path, this does not close the loading dialog.
        if (uploadedPaths.size() == localMedia.size()) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles two results: picked photos (RESULT_OK with CHOOSE_REQUEST) and punishments (code 2
     * with PUNISH_REQUEST_CODE). Any other combination is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {// 处理成功
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // The new batch replaces uploadMedia but is appended to localMedia. Upload
                    // positions therefore index the batch, while the grid shows everything.
                    uploadMedia.clear();
                    localMedia.addAll(selectList);
                    uploadMedia.addAll(selectList);
                    // Loading stays up until showPostPicSuccessResult sees the counts match, or
                    // until the presenter is null.
                    showLoading();
                    // Starts one upload per picked photo, passing position i and setting
                    // uploadIndex to i before each call.
                    for (int i = 0; i < uploadMedia.size(); i++) {
                        if (picturePresenter != null) {
                            uploadIndex = i;
                            picturePresenter.postPicture(false, i);
                        } else {
                            hideLoading();
                        }
                    }
                    break;
            }
        } else if (resultCode == 2) {
            switch (requestCode) {
                case PUNISH_REQUEST_CODE: //选择惩罚类型
                    // data must be non-null here. The punish list, deduct_points and fine extras
                    // come back from PunishInnerPeopleActivity.
                    punishList = (ArrayList<BehaviorClassListBean.DataBean>) data.getSerializableExtra("punishList");
                    String deduct_points = data.getStringExtra("deduct_points");
                    String fine = data.getStringExtra("fine");
                    if (punishList != null && selectedIndexes != null) {
                        ArrayList<String> types = new ArrayList<>();
                        StringBuilder nameBuilder = new StringBuilder();
                        // Builds the description from the checked options. Id "2" adds the points
                        // and "分", id "3" adds the fine and "元", and others add just the name,
                        // each followed by "，". For example, X(2), Y(3) and Z with 5 and 100 give
                        // "X5分，Y100元，Z，".
                        for (int i = 0; i < punishList.size(); i++) {
                            if (punishList.get(i).isChecked()) {
                                types.add(punishList.get(i).getId());
                                if ("2".equals(punishList.get(i).getId())) {//为积分
                                    nameBuilder.append(punishList.get(i).getName()).append(deduct_points).append("分").append("，");
                                } else if ("3".equals(punishList.get(i).getId())) {//为罚款
                                    nameBuilder.append(punishList.get(i).getName()).append(fine).append("元").append("，");
                                } else {
                                    nameBuilder.append(punishList.get(i).getName()).append("，");
                                }
                            }
                        }
                        // Nothing is applied when no option was checked. Otherwise the trailing
                        // "，" is cut, for example giving "X5分，Y100元，Z".
                        if (!TextUtils.isEmpty(nameBuilder)) {
                            nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length());
                            // Writes the same description, points, fine and one shared types list
                            // into every row recorded in selectedIndexes.
                            for (int i = 0; i < selectedIndexes.size(); i++) {
                                dangerPeople.get(selectedIndexes.get(i)).setDes(nameBuilder.toString());
                                dangerPeople.get(selectedIndexes.get(i)).setType(types);
                                dangerPeople.get(selectedIndexes.get(i)).setDeduct_points(deduct_points);
                                dangerPeople.get(selectedIndexes.get(i)).setFine(fine);
                            }
                            peopleAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Restores full window opacity after showPhotoPopup dimmed it to 0.5. It runs from the popup's
     * dismiss listener.
     */
    private void resetWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Safe to call when no popup is open. Dismissing it fires the dismiss listener, which restores
     * the window alpha.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Starts the album or camera picker for the tapped option and then closes the popup. tv_cancel
     * matches no case and only closes it.
     */
    private void onPhotoOptionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_album:
                // The album limit is what is left under maxSelectNum. For example, 6 photos
                // already shown allow 3 more. At least one photo must be picked.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)
                        .isPreviewFullScreenMode(false)
                        .setMaxSelectNum(maxSelectNum - localMedia.size())
                        .setMinSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // The camera result returns under the same CHOOSE_REQUEST code, so it goes through the
            // same upload path as album picks.
            case R.id.tv_camera:
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
        }
        closePopupWindow();
    }

    /**
     * Shows the album/camera/cancel sheet at the bottom and dims the window behind it. Every
     * option goes through onPhotoOptionClick.
     */
    private void showPhotoPopup() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = (TextView) contentView.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Ties undimming to dismissal, so any way of closing the popup restores the alpha.
        popupWindow.setOnDismissListener(() -> resetWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = (view -> {
            onPhotoOptionClick(view);
        });
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * One switch for every bound tap. The target toggles keep the four states mutually exclusive
     * and reset mistake. Confirm validates the input, then returns the result to the caller or
     * submits it.
     */
    @Override
    @OnClick({R.id.iv_left, R.id.tv_contractor_selected, R.id.tv_inner_people, R.id.tv_visit_des, R.id.tv_un_know_people, R.id.tv_contractor_des, R.id.tv_wrong, R.id.tv_punish, R.id.tv_inner_people_selected,
            R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.tv_add_danger, R.id.tv_visit_selected})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens EditRiskContentActivity with type 3 and the device details. area and
            // warning_id are added only when non-empty, while the other extras are passed even if
            // null.
            case R.id.tv_add_danger:
                intent = new Intent(this, EditRiskContentActivity.class);
                intent.putExtra("type", 3);
                if (!TextUtils.isEmpty(area)) {
                    intent.putExtra("area", area);
                }
                if (!TextUtils.isEmpty(warningId)) {
                    intent.putExtra("warning_id", warningId);
                }
                intent.putExtra("mod_id", modId);
                intent.putExtra("device_info_name", deviceInfoName);
                intent.putExtra("device_info_number", deviceInfoNumber);
                intent.putExtra("adr", deviceAddress);
                startActivity(intent);
                break;
            //内部人员
            case R.id.tv_inner_people:
                // Selecting internal staff clears whichever other target is on before turning this
                // one on; tapping it again turns it off. In both directions mistake goes back to
                // 0.
                if (innerPeopleState == 0) {
                    if (contractorState == 1) {
                        contractorState = 0;
                        notifyContractor();
                    }

                    if (visitState == 1) {
                        visitState = 0;
                        notifyVisit();
                    }

                    if (unknownPeopleState == 1) {
                        unknownPeopleState = 0;
                        notifyUnKnowPeople();
                    }

                    innerPeopleState = 1;
                    notifyInnerPeople();
                } else {
                    innerPeopleState = 0;
                    notifyInnerPeople();
                }
                mistake = 0;
                notifyMistake();

                // Any change of target drops the previously picked people and the other target
                // labels, so stale rows cannot be submitted.
                tv_contractor_selected.setText("");
                tv_visit_selected.setText("");
                dangerPeople.clear();
                peopleAdapter.notifyDataSetChanged();
                break;
            //承包商
            case R.id.tv_contractor_des:
                // Same toggle rule as the internal-staff case, for the contractor target.
                if (contractorState == 0) {
                    if (innerPeopleState == 1) {
                        innerPeopleState = 0;
                        notifyInnerPeople();
                    }

                    if (visitState == 1) {
                        visitState = 0;
                        notifyVisit();
                    }

                    if (unknownPeopleState == 1) {
                        unknownPeopleState = 0;
                        notifyUnKnowPeople();
                    }

                    contractorState = 1;
                    notifyContractor();
                } else {
                    contractorState = 0;
                    notifyContractor();
                }
                mistake = 0;
                notifyMistake();

                tv_inner_people_selected.setText("");
                tv_visit_selected.setText("");
                dangerPeople.clear();
                peopleAdapter.notifyDataSetChanged();
                break;
            //访客
            case R.id.tv_visit_des:
                // Same toggle rule again, for the visitor target.
                if (visitState == 0) {
                    if (innerPeopleState == 1) {
                        innerPeopleState = 0;
                        notifyInnerPeople();
                    }

                    if (contractorState == 1) {
                        contractorState = 0;
                        notifyContractor();
                    }

                    if (unknownPeopleState == 1) {
                        unknownPeopleState = 0;
                        notifyUnKnowPeople();
                    }

                    visitState = 1;
                    notifyVisit();
                } else {
                    visitState = 0;
                    notifyVisit();
                }
                mistake = 0;
                notifyMistake();

                tv_inner_people_selected.setText("");
                tv_contractor_selected.setText("");
                dangerPeople.clear();
                peopleAdapter.notifyDataSetChanged();
                break;
            //无隐患
            case R.id.tv_wrong:
                // Checking tv_wrong clears all four targets, their labels, warningUser and
                // dangerPeople. Unchecking it only resets mistake and leaves all targets off.
                if (mistake == 0) {
                    mistake = 1;
                    notifyMistake();

                    innerPeopleState = 0;
                    notifyInnerPeople();
                    warningUser = "";
                    tv_inner_people_selected.setText("");

                    contractorState = 0;
                    notifyContractor();
                    tv_contractor_selected.setText("");

                    visitState = 0;
                    notifyVisit();
                    tv_visit_selected.setText("");

                    unknownPeopleState = 0;
                    notifyUnKnowPeople();
                    if (dangerPeople != null) {
                        dangerPeople.clear();
                    }
                    if (peopleAdapter != null) {
                        peopleAdapter.notifyDataSetChanged();
                    }
                } else {
                    mistake = 0;
                    notifyMistake();
                }
                break;
//  内部人员-选择处置意见
            case R.id.tv_punish:
                // A punishment needs at least one row in dangerPeople and at least one selected
                // row. Otherwise a toast is shown and nothing opens.
                if (dangerPeople.size() <= 0) {
                    showToast("处理对象不能为空!");
                    return;
                }
                // Saves the selected positions now, because onActivityResult applies the result to
                // these indexes later.
                selectedIndexes.clear();
                for (int i = 0; i < dangerPeople.size(); i++) {
                    if (dangerPeople.get(i).isSelected()) {
                        selectedIndexes.add(i);
                    }
                }
                if (selectedIndexes.size() <= 0) {
                    showToast("请选择处理对象！");
                    return;
                }
                intent = new Intent(this, PunishInnerPeopleActivity.class);
                startActivityForResult(intent, PUNISH_REQUEST_CODE);
                break;
            //无法找到责任人
            case R.id.tv_un_know_people:
                // Hides the people list and remark section and shows the comment box on every tap,
                // whichever way the state flips.
                tv_mark_title.setVisibility(View.GONE);
                et_mark.setVisibility(View.GONE);
                view_mark.setVisibility(View.GONE);
                et_report.setVisibility(View.VISIBLE);
                rv_people.setVisibility(View.GONE);
                if (unknownPeopleState == 0) {
                    if (innerPeopleState == 1) {
                        innerPeopleState = 0;
                        notifyInnerPeople();
                    }

                    if (contractorState == 1) {
                        contractorState = 0;
                        notifyContractor();
                    }

                    if (visitState == 1) {
                        visitState = 0;
                        notifyVisit();
                    }

                    unknownPeopleState = 1;
                    notifyUnKnowPeople();
                } else {
                    unknownPeopleState = 0;
                    notifyUnKnowPeople();
                }
                mistake = 0;
                notifyMistake();
                break;
            //内部人员人员
            case R.id.tv_inner_people_selected:
                // The picked staff come back through selectOk as a SELECTOK event, not as an
                // activity result.
                startActivity(new Intent(BehaviorHandlerActivity.this, SafePersonSelectActivity.class));
                break;
            //承包商人员
            case R.id.tv_contractor_selected:
                intent = new Intent(BehaviorHandlerActivity.this, SelectThirdCompanyActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("title", "选择处理对象");
                intent.putExtra("is_third_company", true);
                intent.putExtra("position", 0);
                intent.putExtra("isSingle", true);
                // Posts a sticky event with the cached contractor selection, or an empty map,
                // before starting the picker. The reply arrives in refreshContractorWorker as
                // "third_worker_refresh".
                eventParams = new HashMap<>();
                if (contractorWorkers != null && !contractorWorkers.isEmpty()) {
                    eventParams.put("startUpThirdCompanyWorkerListBeanCache", contractorWorkers);
                }
                EventBus.getDefault().postSticky(new HashMapEvent(eventParams));
                startActivity(intent);
                break;
            //访客人员
            case R.id.tv_visit_selected:
                intent = new Intent(BehaviorHandlerActivity.this, SelectVisitPeopleActivity.class);
                intent.putExtra("type", 3);
                // The sticky event is posted only when visitors were picked before. The reply
                // arrives in chooseRelatedWork as "select_visit_people_request_code".
                if (visitPersons != null && !visitPersons.isEmpty()) {
                    eventParams = new HashMap<>();
                    eventParams.put("visitPersons", visitPersons);
                    EventBus.getDefault().postSticky(new HashMapEvent(eventParams));
                }
                startActivity(intent);
                break;
            // The reset button closes the screen without saving.
            case R.id.tv_dialog_reset:
                finish();
                break;
            case R.id.tv_dialog_sure:
                // With both navigationType and modId non-empty, this mode test fails only for
                // navigationType "4" with modId "2", or navigationType "3" with modId "3". It is
                // false whenever either value is empty.
                if (mistake == 0 && ((!TextUtils.isEmpty(navigationType) && !"4".equals(navigationType) && !TextUtils.isEmpty(modId) && !"3".equals(modId)) ||
                        (!TextUtils.isEmpty(navigationType) && !"3".equals(navigationType) && !TextUtils.isEmpty(modId) && !"2".equals(modId)))) {
                    // Requires a target, but only when both the internal-staff row and the unknown
                    // option are visible, which is not the case in alarm mode.
                    if (rl_inner_person.getVisibility() == View.VISIBLE && innerPeopleState == 0 &&
                            tv_un_know_people.getVisibility() == View.VISIBLE && unknownPeopleState == 0) {
                        showToast("处理对象不能为空！");
                        return;
                    }
                    // With internal staff chosen, the picked-names label must be non-empty.
                    String s = tv_inner_people_selected.getText().toString().trim();
                    if (innerPeopleState == 1) {
                        if (TextUtils.isEmpty(s)) {
                            showToast("请选择内部员工！");
                            return;
                        }
                    }
                }
                // Result data for the caller. It is filled even when submit is used instead,
                // though submit reads the fields rather than this intent.
                intent = new Intent();
                intent.putExtra("warning_id", warningId);
                intent.putExtra("mistake", mistake);
                // Every internal-staff row must have a punishment description. A toast stops on
                // the first row without one.
                if (((!TextUtils.isEmpty(navigationType) && !"4".equals(navigationType) && !TextUtils.isEmpty(modId) && !"3".equals(modId)) ||
                        (!TextUtils.isEmpty(navigationType) && !"3".equals(navigationType) && !TextUtils.isEmpty(modId) && !"2".equals(modId))) && innerPeopleState == 1) {
                    for (int i = 0; i < dangerPeople.size(); i++) {
                        if (TextUtils.isEmpty(dangerPeople.get(i).getDes())) {
                            showToast("请选择处罚意见！");
                            return;
                        }
                    }
                }
                // The comment box counts only when internal staff are not the target, since that
                // box is hidden then.
                if (innerPeopleState == 0) {
                    handleComment = et_report.getText().toString().trim();
                } else {
                    handleComment = "";
                }
                // The alarm reason is always read, even when its row is hidden.
                alarmReason = et_alarm_reason.getText().toString().trim();
                // remark is set only inside this mode block. Outside it, the field keeps whatever
                // it held before.
                if ((!TextUtils.isEmpty(navigationType) && !"4".equals(navigationType) && !TextUtils.isEmpty(modId) && !"3".equals(modId)) ||
                        (!TextUtils.isEmpty(navigationType) && !"3".equals(navigationType) && !TextUtils.isEmpty(modId) && !"2".equals(modId))) {
                    if (innerPeopleState == 1) {
                        remark = et_mark.getText().toString().trim();
                    } else {
                        remark = "";
                    }
                    // Each state adds its own handle_type, and a later put overwrites an earlier
                    // one. Since the states are exclusive, at most one is set: "1" staff, "2"
                    // unknown, "3" contractor, "4" visitor.
                    if (innerPeopleState == 1) {
                        intent.putExtra("handle_type", "1");
                    }
                    if (unknownPeopleState == 1) {
                        intent.putExtra("handle_type", "2");
                    }
                    if (contractorState == 1) {
                        intent.putExtra("handle_type", "3");
                    }
                    if (visitState == 1) {
                        intent.putExtra("handle_type", "4");
                    }
                }
                intent.putExtra("handle_user_id", handleUserId);
                if (!TextUtils.isEmpty(handleComment)) {
                    intent.putExtra("handle_comment", handleComment);
                }
                // The person list is attached only for internal staff here, while submit also
                // sends it for contractors and visitors.
                if (((!TextUtils.isEmpty(navigationType) && !"4".equals(navigationType) && !TextUtils.isEmpty(modId) && !"3".equals(modId)) ||
                        (!TextUtils.isEmpty(navigationType) && !"3".equals(navigationType) && !TextUtils.isEmpty(modId) && !"2".equals(modId))) && innerPeopleState == 1) {
                    if (dangerPeople != null && dangerPeople.size() > 0) {
                        intent.putExtra("warning_user_arr", dangerPeople);
                    }
                }
                // Uses companyId, which may be the SpUtils fallback from initView.
                intent.putExtra("company_id", companyId);
                if (((!TextUtils.isEmpty(navigationType) && !"4".equals(navigationType) && !TextUtils.isEmpty(modId) && !"3".equals(modId)) ||
                        (!TextUtils.isEmpty(navigationType) && !"3".equals(navigationType) && !TextUtils.isEmpty(modId) && !"2".equals(modId))) && !TextUtils.isEmpty(remark)) {
                    intent.putExtra("remark", remark);
                }
                // With a non-empty modId the two modId tests together pass for any value. So this
                // returns the data with result code 2 whenever navigationType is "1" and modId is
                // non-empty; every other case submits.
                if (!TextUtils.isEmpty(navigationType) && "1".equals(navigationType) && ((!TextUtils.isEmpty(modId) && !"3".equals(modId)) || (!TextUtils.isEmpty(modId) && !"2".equals(modId)))) {
                    setResult(2, intent);
                    finish();
                } else {
                    submit();
                }
                break;

            case R.id.iv_left:
                this.finish();
                break;
        }
    }

    /**
     * Mirrors innerPeopleState into the icon, label, people list, punishment entry and the
     * comment/remark boxes. It does nothing in alarm mode, where these views are hidden.
     */
    public void notifyInnerPeople() {
        if (!TextUtils.isEmpty(navigationType) && ("4".equals(navigationType) || "3".equals(navigationType))) {
            return;
        }
        // Off state: the comment box is shown and the list, punishment and remark are hidden. The
        // other notify methods switch the same shared views, so the last one called decides what
        // is shown.
        if (innerPeopleState == 0) {
            tv_inner_people.setCompoundDrawables(uncheckedIcon, null, null, null);
            tv_inner_people_selected.setVisibility(View.GONE);
            rv_people.setVisibility(View.GONE);
            tv_punish.setVisibility(View.GONE);
            et_report.setVisibility(View.VISIBLE);
            tv_mark_title.setVisibility(View.GONE);
            et_mark.setVisibility(View.GONE);
            view_mark.setVisibility(View.GONE);
        } else {
            tv_inner_people.setCompoundDrawables(checkedIcon, null, null, null);
            tv_inner_people_selected.setVisibility(View.VISIBLE);
            rv_people.setVisibility(View.VISIBLE);
            tv_punish.setVisibility(View.VISIBLE);
            et_report.setVisibility(View.GONE);
            tv_mark_title.setVisibility(View.VISIBLE);
            et_mark.setVisibility(View.VISIBLE);
            view_mark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same shared-view switching as notifyInnerPeople, driven by contractorState and the
     * contractor icon and label.
     */
    public void notifyContractor() {
        if (!TextUtils.isEmpty(navigationType) && ("4".equals(navigationType) || "3".equals(navigationType))) {
            return;
        }
        if (contractorState == 0) {
            tv_contractor_des.setCompoundDrawables(uncheckedIcon, null, null, null);
            tv_contractor_selected.setVisibility(View.GONE);
            rv_people.setVisibility(View.GONE);
            tv_punish.setVisibility(View.GONE);
            et_report.setVisibility(View.VISIBLE);
            tv_mark_title.setVisibility(View.GONE);
            et_mark.setVisibility(View.GONE);
            view_mark.setVisibility(View.GONE);
        } else {
            tv_contractor_des.setCompoundDrawables(checkedIcon, null, null, null);
            tv_contractor_selected.setVisibility(View.VISIBLE);
            rv_people.setVisibility(View.VISIBLE);
            tv_punish.setVisibility(View.VISIBLE);
            et_report.setVisibility(View.GONE);
            tv_mark_title.setVisibility(View.VISIBLE);
            et_mark.setVisibility(View.VISIBLE);
            view_mark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same shared-view switching, driven by visitState and the visitor icon and label.
     */
    public void notifyVisit() {
        if (!TextUtils.isEmpty(navigationType) && ("4".equals(navigationType) || "3".equals(navigationType))) {
            return;
        }
        if (visitState == 0) {
            tv_visit_des.setCompoundDrawables(uncheckedIcon, null, null, null);
            tv_visit_selected.setVisibility(View.GONE);
            rv_people.setVisibility(View.GONE);
            tv_punish.setVisibility(View.GONE);
            et_report.setVisibility(View.VISIBLE);
            tv_mark_title.setVisibility(View.GONE);
            et_mark.setVisibility(View.GONE);
            view_mark.setVisibility(View.GONE);
        } else {
            tv_visit_des.setCompoundDrawables(checkedIcon, null, null, null);
            tv_visit_selected.setVisibility(View.VISIBLE);
            rv_people.setVisibility(View.VISIBLE);
            tv_punish.setVisibility(View.VISIBLE);
            et_report.setVisibility(View.GONE);
            tv_mark_title.setVisibility(View.VISIBLE);
            et_mark.setVisibility(View.VISIBLE);
            view_mark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only swaps the icon. The list and text boxes for this target are set in the
     * tv_un_know_people click case.
     */
    public void notifyUnKnowPeople() {
        if (!TextUtils.isEmpty(navigationType) && ("4".equals(navigationType) || "3".equals(navigationType))) {
            return;
        }
        if (unknownPeopleState == 0) {
            tv_un_know_people.setCompoundDrawables(uncheckedIcon, null, null, null);
        } else {
            tv_un_know_people.setCompoundDrawables(checkedIcon, null, null, null);
        }
    }

    /**
     * Three looks for tv_wrong: checked, unchecked and enabled, or unchecked and greyed and
     * disabled while mistakeDisabled holds with mistake 0.
     */
    public void notifyMistake() {
        if (mistake == 0) {
            if (mistakeDisabled) {
                tv_wrong.setCompoundDrawables(uncheckedIcon, null, null, null);
                tv_wrong.setTextColor(getResources().getColor(R.color.color_999999));
                tv_wrong.setEnabled(false);
            } else {
                tv_wrong.setCompoundDrawables(uncheckedIcon, null, null, null);
                tv_wrong.setTextColor(getResources().getColor(R.color.black));
                tv_wrong.setEnabled(true);
            }
        } else {
            tv_wrong.setCompoundDrawables(checkedIcon, null, null, null);
            tv_wrong.setTextColor(getResources().getColor(R.color.black));
            tv_wrong.setEnabled(true);
        }
    }

    /**
     * Receives every BundleMessageEvent, like selectOk and refreshContractorWorker, and acts only
     * on the visitor picker's action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent msg) {
        if (msg.getAction().equals("select_visit_people_request_code")) {
            // data must be a Map. A missing "visitPersons" entry leaves the list empty, which only
            // clears the label.
            Map<String, Object> data = (Map<String, Object>) msg.getData();
            visitPersons.clear();
            if (data.get("visitPersons") != null) {
                visitPersons.addAll((Collection<? extends VisitorUserManagerListBean.DataBean.ListBean>) data.get("visitPersons"));
            }
            initVisitPersons();
        }
    }

    /**
     * Rebuilds dangerPeople from visitPersons as unselected rows with no punishment yet. It stores
     * the joined names in warningUser and clears the staff and contractor labels. An empty
     * selection only clears the visitor label and leaves dangerPeople unchanged.
     */
    public void initVisitPersons() {
        if (visitPersons != null && visitPersons.size() > 0) {
            if (dangerPeople != null) {
                dangerPeople.clear();
            }
            nameBuilder = new StringBuilder();
            for (int i = 0; i < visitPersons.size(); i++) {
                nameBuilder.append(visitPersons.get(i).getName()).append("、");
                dangerPeople.add(
                        new InnerPeopleDangerListBean
                                (visitPersons.get(i).getId(),
                                        visitPersons.get(i).getRole_id(),
                                        visitPersons.get(i).getName(),
                                        "",
                                        null,
                                        "",
                                        "",
                                        false));
            }
            peopleAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(nameBuilder)) {
                // Cuts the trailing "、". For example visitors "A" and "B" give "A、B".
                warningUser = nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()).toString();
                tv_visit_selected.setText(warningUser);
            } else {
                tv_visit_selected.setText("");
            }
            tv_inner_people_selected.setText("");
            tv_contractor_selected.setText("");
        } else {
            tv_visit_selected.setText("");
        }
    }

    /**
     * Applies the internal-staff picker result. The rows are rebuilt from each person's id,
     * department id and name, and the joined names go to warningUser and the staff label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        if (msg.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> beans = (List<ResponseMemberBindBean.DataBean.PersonBean>) msg.getData();
            // Created before the empty check, so an empty or null list leaves the builder empty
            // and clears the staff label. dangerPeople is kept as it was.
            nameBuilder = new StringBuilder();
            if (beans != null && beans.size() > 0) {
                if (dangerPeople != null) {
                    dangerPeople.clear();
                }
                for (int i = 0; i < beans.size(); i++) {
                    nameBuilder.append(beans.get(i).getName()).append("、");
                    dangerPeople.add(
                            new InnerPeopleDangerListBean
                                    (beans.get(i).getId(),
                                            beans.get(i).getDepartment_id(),
                                            beans.get(i).getName(),
                                            "",
                                            null,
                                            "",
                                            "",
                                            false));
                }
                peopleAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(nameBuilder)) {
                // Cuts at the last "、". For example "A、B、" gives "A、B".
                warningUser = nameBuilder.substring(0, nameBuilder.lastIndexOf("、"));
                tv_inner_people_selected.setText(warningUser);
            } else {
                tv_inner_people_selected.setText("");
            }
            tv_contractor_selected.setText("");
            tv_visit_selected.setText("");
        }
    }

    /**
     * Builds the update request from the fields and sends it to the alarm or behavior update
     * endpoint by navigationType. On success it closes the screen; on failure nothing happens and
     * the screen stays open.
     */
    public void submit() {
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        // warning_id and mistake are always present, with mistake sent as "0" or "1". Optional
        // values are added only when non-empty, and the remove calls on the new map change
        // nothing.
        stringStringHashMap.put("warning_id", warningId);
        stringStringHashMap.put("mistake", String.valueOf(mistake));

        if (!TextUtils.isEmpty(handleUserId)) {
            stringStringHashMap.put("handle_user_id", handleUserId);
        } else {
            stringStringHashMap.remove("handle_user_id");
        }

        if (!TextUtils.isEmpty(handleComment)) {
            stringStringHashMap.put("handle_comment", handleComment);
        } else {
            stringStringHashMap.remove("handle_comment");
        }
        if (!TextUtils.isEmpty(alarmReason)) {
            stringStringHashMap.put("alarm_reason", alarmReason);
        } else {
            stringStringHashMap.remove("alarm_reason");
        }
        // company_id comes from SpUtils here, not from the companyId field used in the result
        // intent.
        stringStringHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if ((!TextUtils.isEmpty(navigationType) && !"4".equals(navigationType) && !TextUtils.isEmpty(modId) && !"3".equals(modId)) ||
                (!TextUtils.isEmpty(navigationType) && !"3".equals(navigationType) && !TextUtils.isEmpty(modId) && !"2".equals(modId))) {
            // The first true state wins in the order staff, unknown, contractor, visitor. If none
            // is on, no handle_type is sent.
            if (innerPeopleState == 1) {
                stringStringHashMap.put("handle_type", "1");
            } else if (unknownPeopleState == 1) {
                stringStringHashMap.put("handle_type", "2");
            } else if (contractorState == 1) {
                stringStringHashMap.put("handle_type", "3");
            } else if (visitState == 1) {
                stringStringHashMap.put("handle_type", "4");
            } else {
                stringStringHashMap.remove("handle_type");
            }

            // The person list goes out only for staff, contractor or visitor targets, and only
            // when it is non-empty.
            if (dangerPeople == null || dangerPeople.isEmpty()) {
                stringStringHashMap.remove("warning_user_arr");
            } else if (innerPeopleState == 1) {
                stringStringHashMap.put("warning_user_arr", dangerPeople);
            } else if (contractorState == 1) {
                stringStringHashMap.put("warning_user_arr", dangerPeople);
            } else if (visitState == 1) {
                stringStringHashMap.put("warning_user_arr", dangerPeople);
            } else {
                stringStringHashMap.remove("warning_user_arr");
            }

            if (!TextUtils.isEmpty(remark)) {
                stringStringHashMap.put("remark", remark);
            } else {
                stringStringHashMap.remove("remark");
            }
        }

        // Alarm mode sends the uploaded server paths joined by commas, for example ["a","b"] gives
        // "a,b". It sends nothing when no path exists.
        if (!TextUtils.isEmpty(navigationType) && ("4".equals(navigationType) || "3".equals(navigationType))) {
            if (uploadedPaths != null && uploadedPaths.size() > 0) {
                StringBuffer source = new StringBuffer();
                String target;
                for (int i = 0; i < uploadedPaths.size(); i++) {
                    source.append(uploadedPaths.get(i));
                    source.append(",");
                }
                // 去掉末尾的逗号
                target = source.delete(source.length() - 1, source.length()).toString();
                stringStringHashMap.put("pic_arr", target);
            } else {
                stringStringHashMap.remove("pic_arr");
            }
        }
        presenter.getData(!TextUtils.isEmpty(navigationType) && ("4".equals(navigationType) || "3".equals(navigationType)) ?
                presenter.dataManager.updateAlarmHandle(stringStringHashMap) : presenter.dataManager.updateHandle(stringStringHashMap),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {

                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        // Posts a BundleMessageEvent carrying "is_refresh" before closing this
                        // screen.
                        EventBus.getDefault().post(new BundleMessageEvent("", "is_refresh"));
                        BehaviorHandlerActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location helper created in initView.
        locator.destroyLocation();
    }

    /**
     * Accepts the contractor picker's "third_worker_refresh" reply. Its data must be a HashMap,
     * and a missing "selectDataBeans" entry clears the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContractorWorker(BundleMessageEvent msg) {
        if (msg.getAction().equals("third_worker_refresh")) {
            HashMap<String, Object> data = (HashMap<String, Object>) msg.getData();
            contractorWorkers.clear();
            if (data.get("selectDataBeans") != null) {
                contractorWorkers.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.get("selectDataBeans"));
            }
            // The cache is refreshed first, so the rows rebuilt here and the next picker launch
            // both see the same selection.
            initContractorPersons();
        }
    }


    /**
     * Builds one unselected row per contractor worker, using the worker's contractor company id as
     * the second value. The joined names go to warningUser and the contractor label, and the staff
     * and visitor labels are cleared. An empty cache only clears the contractor label.
     */
    public void initContractorPersons() {
        if (contractorWorkers != null && contractorWorkers.size() > 0) {
            if (dangerPeople != null) {
                dangerPeople.clear();
            }
            nameBuilder = new StringBuilder();
            for (int i = 0; i < contractorWorkers.size(); i++) {
                nameBuilder.append(contractorWorkers.get(i).getName()).append("、");
                dangerPeople.add(
                        new InnerPeopleDangerListBean
                                (contractorWorkers.get(i).getId(),
                                        contractorWorkers.get(i).getContractor_company_id(),
                                        contractorWorkers.get(i).getName(),
                                        "",
                                        null,
                                        "",
                                        "",
                                        false));
            }
            peopleAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(nameBuilder)) {
                warningUser = nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()).toString();
                tv_contractor_selected.setText(warningUser);
            } else {
                tv_contractor_selected.setText("");
            }
            tv_inner_people_selected.setText("");
            tv_visit_selected.setText("");
        } else {
            tv_contractor_selected.setText("");
        }

    }

}
