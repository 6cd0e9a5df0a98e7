/*
 * Shows one safety-measure record and walks the user through confirming and signing its measures.
 * initData builds three presenters and requests the record detail. showGetStartUpCardRecordResult
 * fills the measure list, the confirmer list and the info views. The next-step button collects the
 * chosen row indexes into selectedPositions. If the confirmer is the current user,
 * SignatureActivity is started for a result. Otherwise IdentityVerifyActivity is started, and
 * selectOk's EventBus event carries back a positionLists entry of the same shape. Either way
 * uploadSignPicture posts the picture, showPostPicSuccessResult stamps the returned path on the
 * rows and calls the confirm presenter, and shoSafeMeasureSignConfirmResult either finishes or
 * reloads. The shared state that ties these steps together is selectedPosition, selectedPositions,
 * sureUserId, mobile and firstLoad.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.PopSafeMeasureMenuAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVReportFormSignAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestSafetyMeasureConfirmBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureItemBean;
import com.gartania.asbm.startupcard.report.bean.SafetyMeasureConfirmBean;
import com.gartania.asbm.startupcard.report.dialog.PermissionDeniedHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetSafetyMeasureDetailPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafetyMeasureConfirmPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetSafetyMeasureDetailView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasureConfirmView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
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
 * 报表表单审核
 **/

public class ReportFormCheckActivity extends HttpBaseActivity<GetSafetyMeasureDetailPresenter> implements IGetSafetyMeasureDetailView, ISafetyMeasureConfirmView, IPostOnePictureView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_right_help)
    public ImageView ivRightHelp;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_work_name)
    public TextView tv_work_name;
    @BindView(R.id.tv_work_type)
    public TextView tv_work_type;
    @BindView(R.id.tv_date_show)
    public TextView tv_date_show;
    /**
     * Label view; it is shown or hidden together with tv_work_name, depending on whether the
     * record has a check work name.
     */
    @BindView(R.id.tv_work_name_des)
    public TextView tv_work_name_des;
    /**
     * Label view; it is shown or hidden together with tv_overhaul_device_name, depending on
     * whether the record has a check device name.
     */
    @BindView(R.id.tv_overhaul_device_name_des)
    public TextView tv_overhaul_device_name_des;
    @BindView(R.id.tv_overhaul_device_name)
    public TextView tv_overhaul_device_name;
    @BindView(R.id.tv_work_space)
    public TextView tvWorkSpace;
    @BindView(R.id.tv_work_content)
    public TextView tvWorkContent;
    /**
     * Label view; it is toggled together with tvMainlyUsedAppliances when main_tools is empty or
     * not.
     */
    @BindView(R.id.tv_6)
    public TextView tv_6;
    @BindView(R.id.tv_mainly_used_appliances)
    public TextView tvMainlyUsedAppliances;
    @BindView(R.id.tv_report_date)
    public TextView tvReportDate;
    /**
     * Label view; it is toggled together with tv_monitor_device when device_name is empty or not.
     */
    @BindView(R.id.tv_8)
    public TextView tv_8;
    @BindView(R.id.tv_monitor_device)
    public TextView tv_monitor_device;
    @BindView(R.id.tv_report_people)
    public TextView tvReportPeople;
    @BindView(R.id.rv_work_record)
    public RecyclerView rv_work_record;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.tv_confirm_person)
    public TextView tv_confirm_person;
    @BindView(R.id.rl_confirm_person)
    public RelativeLayout rl_confirm_person;

    /**
     * Starts at 1 and is replaced only when the detail response has a non-empty verification_type.
     * It is forwarded to IdentityVerifyActivity as the "verification_type" extra.
     */
    private int verificationType = 1;
    private Intent intent;
    private String userId;
    /**
     * Holds contractor_user_id when the chosen person has user_id "0" and a non-empty contractor
     * id, and user_id otherwise. While it is empty, the next-step button stops with a toast.
     */
    private String sureUserId;//选中确认人id
    /**
     * Mobile of the chosen confirmer. It goes into the detail request only when non-empty.
     */
    private String mobile;
    private String recordId;
    /**
     * Path returned by the picture upload. It is copied onto each signed measure row.
     */
    private String signPicturePath;
    private String title;
    /**
     * Type id from the last detail response. It is passed on as "type_id" when another person
     * signs.
     */
    private String typeId;
    /**
     * Request code for SignatureActivity. Both the single-row path and the multi-row path use it,
     * and onActivityResult tells them apart only by selectedPosition.
     */
    private static final int REQUEST_CODE_SIGNATURE = 2;
    /**
     * Measure rows handed to the adapter at construction. The list is cleared and refilled on
     * every detail load.
     */
    private List<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean> safetyMeasureList = new ArrayList<>();
    private RVReportFormSignAdapter signAdapter;
    private RequestSafetyMeasureConfirmBean confirmRequest = new RequestSafetyMeasureConfirmBean();
    private SafetyMeasureConfirmPresenter confirmPresenter;//措施确认
    private SendPicturePresenter picturePresenter;//上传图片
    private List<MultipartBody.Part> requestPartList;
    public int selectedCount = 0;
    private RVReportFormSignAdapter.OnClickListener onClickListener;
    /**
     * Index of a single row whose signature was requested from the row's own click; -1 means the
     * multi-row selectedPositions path is in use. Upload stamping and the confirm payload both
     * check this first.
     */
    private int selectedPosition = -1;
    /**
     * Row indexes chosen for the current signature, built by the next-step button. It is replaced
     * by the list returned from SignatureActivity or by the EventBus event.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    public PermissionDeniedHintDialog permissionDeniedDialog;
    /**
     * Confirmer candidates for the popup. Entry 0 is a placeholder added on first load, and it is
     * followed by one entry per distinct measure user id.
     */
    public List<SafeMeasureItemBean> personList = new ArrayList<>();
    private PopupWindow popupWindow;// 选择确认人
    /**
     * True until the first detail response is handled. Only that first response builds personList
     * and may fall back to the "my" measure list.
     */
    private boolean firstLoad = true;
    /**
     * Rebuilt on every call to getSafeMeasureSignConfirmHashMap and sent as the "safety_measure"
     * value.
     */
    public List<ResponseSafetyMeasureRecordDetailBean.DataBean.SafetyMeasureBean> selectedMeasures = new ArrayList<>();
    /**
     * selectAll tracks the select-all icon state. isContractorConfirmer is set whenever the
     * confirmer is resolved to a contractor id, and it blocks signing from this screen.
     */
    private boolean selectAll, isContractorConfirmer;
    /**
     * Both are recomputed by refreshSelectAllState. allSigned makes the select-all click do
     * nothing.
     */
    public boolean allSigned = true, hasEditableMeasure;

    @Override
    public int bindLayout() {
        return R.layout.activity_report_form_check;
    }

    /**
     * Builds a one-part multipart form named "pic" from a fixed jpeg name under the app's external
     * pictures directory. The parts are rebuilt on every call, so each upload sends whatever image
     * sits at that path at that moment.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        //将路径转为MultipartBody.Part
        MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/" + "runbasignature" + ".jpeg");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        mBuilder.addFormDataPart("pic", file.getName(), requestBody);
        requestPartList = mBuilder.build().parts();
        return requestPartList;
    }

    /**
     * Parameters for the detail request. id and user_id are always put. mobile and sure_person are
     * present only when non-empty, and the else branches keep them out of the map.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", recordId);
        map.put("user_id", userId);
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        } else {
            map.remove("mobile");
        }
        if (!TextUtils.isEmpty(sureUserId)) {
            map.put("sure_person", sureUserId);
        } else {
            map.remove("sure_person");
        }
        return map;
    }

    /**
     * Payload for the confirm request, built from the adapter's current rows. A single row set by
     * selectedPosition wins. Otherwise each index in selectedPositions is matched against the row
     * positions, so an index outside the list adds nothing. Example: positions [0, 2] on a
     * three-row list send rows 0 and 2, in that order.
     */
    @Override
    public Map<String, Object> getSafeMeasureSignConfirmHashMap() {
        Map<String, Object> map = new HashMap<>();
        // Cleared first so a repeated confirm does not carry rows from an earlier one.
        selectedMeasures.clear();
        if (selectedPosition != -1) {
            selectedMeasures.add(signAdapter.searchList.get(selectedPosition));
        } else {
            if (selectedPositions != null && selectedPositions.size() > 0) {
                for (int i = 0; i < selectedPositions.size(); i++) {
                    for (int j = 0; j < signAdapter.searchList.size(); j++) {
                        if (selectedPositions.get(i).equals(j)) {
                            selectedMeasures.add(signAdapter.searchList.get(j));
                            break;
                        }
                    }
                }
            }
        }
        map.put("safety_measure", selectedMeasures);
        return map;
    }

    /**
     * Creates the three presenters, all with this activity as their view. It then attaches the
     * adapter with the user id and click listener held at this moment, and starts the first detail
     * load behind the loading indicator.
     */
    @Override
    public void initData(Context context) {
        presenter = new GetSafetyMeasureDetailPresenter(this, this);
        confirmPresenter = new SafetyMeasureConfirmPresenter(this, this);
        picturePresenter = new SendPicturePresenter(this, this);
        rv_work_record.setLayoutManager(new MyLinearLayoutManager(context, false));
        signAdapter = new RVReportFormSignAdapter(this, userId, safetyMeasureList, onClickListener);
        rv_work_record.setAdapter(signAdapter);
        showLoading();
        presenter.getSafetyMeasureDetailPresenter();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEvent(Context context) {

        // Callback for measure rows: a selection toggle and a click that starts signing one row.
        onClickListener = new RVReportFormSignAdapter.OnClickListener() {
            @Override
            public void onSelectClick() {
                // Recounted from scratch on every toggle rather than adjusted by one.
                selectedCount = 0;
                for (int i = 0; i < signAdapter.searchList.size(); i++) {
                    if (signAdapter.searchList.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                // An empty list also gives true here, which is why the icon test below also
                // requires a non-zero size. Example: with 3 rows all selected the icon turns
                // green; with 2 of 3 selected it shows the normal icon.
                selectAll = selectedCount == signAdapter.searchList.size();
                iv_safe_measure_select_all.setImageResource(selectAll && signAdapter.searchList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onTvClickItem(int position, String person_sign) {
                RxPermissions rxPermissions = new RxPermissions(ReportFormCheckActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存预约审核-措施确认-确认人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> requestSignature(position, permission));
            }

            /**
             * 请求签名
             * */
            private void requestSignature(int position, Permission permission) throws Exception {
                if (permission.granted) {
                    //跳转签名
                    Intent intent = new Intent(ReportFormCheckActivity.this, SignatureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SIGNATURE);
                    selectedPosition = position;
                } else {
                    showToast(getString(R.string.permission_store));
                }

            }
        };
    }

    /**
     * Reads the logged-in user id from preferences (empty by default), and reads the title and
     * record id from the "title" and "ID" extras. It falls back to a fixed title, hides the
     * right-side icons and checks the module permission.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        userId = SpUtils.getString(this, "user_id", "");
        title = intent.getStringExtra("title");
        recordId = intent.getStringExtra("ID");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("预约审核-措施确认");
        }

        ivRight.setVisibility(View.INVISIBLE);
        ivRightHelp.setVisibility(View.INVISIBLE);
        // The confirmer label is drawn as underlined green HTML. The same markup is reused
        // whenever a person is chosen.
        tv_confirm_person.setText(Html.fromHtml("<font color=" + "\"#34B431\"" + "><u>" + "确认人" + "</u>" + "</font>"));
        //判断权限
        boolean checkPermission = UserPermissionUtil.getPermission(this, "SAFETYMANAGEMENT", "SAFETY", "INDEX");
        // Without the permission, a non-cancellable dialog is shown whose only way out finishes
        // the activity.
        if (!checkPermission) {
            showPermissionDeniedDialog();
        }
    }

    /**
     * Handles a successful upload. An empty returned path does nothing.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        signPicturePath = responseOnePictureBean.getData();
        if (!TextUtils.isEmpty(signPicturePath)) {
            // The single-row index takes priority over the multi-row list, mirroring
            // getSafeMeasureSignConfirmHashMap.
            if (selectedPosition != -1) {//单选
                signAdapter.searchList.get(selectedPosition).setPerson_sign(signPicturePath);
            } else {//多选
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        for (int j = 0; j < signAdapter.searchList.size(); j++) {
                            if (selectedPositions.get(i).equals(j)) {
                                signAdapter.searchList.get(j).setPerson_sign(signPicturePath);
                                break;
                            }
                        }
                    }
                }
            }
            //确认签名
            confirmPresenter.safetyMeasureConfirm();
            signAdapter.notifyDataSetChanged();
        }
    }

    /***
     * 上传签名图片
     */
    private void uploadSignPicture() {
        if (selectedPositions != null && selectedPositions.size() > 0) {
            picturePresenter.postPicture(true, -1);
        }
    }

    /**
     * Only RESULT_OK results for the signature request are handled. Cancelling the signature
     * screen leaves all selection state as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SIGNATURE:
                    // Replaces the chosen positions with the list the signature screen returned
                    // under "positionLists".
                    selectedPositions = (ArrayList<Integer>) data.getSerializableExtra("positionLists");
                    uploadSignPicture();//上传签名
                    break;
            }
        }
    }

    /**
     * EventBus handler run on the main thread. Only the "sign_return_code" action is used, and its
     * data is expected to be a HashMap with a "positionLists" list of Integer indexes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals("sign_return_code")) {
            selectedPositions = (ArrayList<Integer>) ((HashMap) event.getData()).get("positionLists");
            uploadSignPicture();//上传签名
        }
    }

    /**
     * Handles the confirm result. When all_sign is "1", every measure is signed and the screen
     * closes. Otherwise the confirmer is reset and the detail is reloaded.
     */
    @Override
    public void shoSafeMeasureSignConfirmResult(SafetyMeasureConfirmBean safetyMeasureConfirmBean) {
        showToast("确认签字成功！");
        if (!TextUtils.isEmpty(safetyMeasureConfirmBean.getData().getAll_sign()) && "1".equals(safetyMeasureConfirmBean.getData().getAll_sign())) {//此时全部有签字
            // The two refresh events are posted 1500 ms later on the main looper, after finish has
            // already been requested.
            new Handler().postDelayed(() -> {
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));//刷新上工单
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_safety_precautions"));//刷新预约安全措施
            }, 1500);
            finish();
        } else {
            //还有未签字的措施，默认选中第一个确认人并重新请求数据
            if (personList != null && personList.size() > 0) {
                tv_confirm_person.setText(Html.fromHtml("<font color=" + "\"#34B431\"" + "><u>" + personList.get(0).getPerson() + "</u>" + "</font>"));
                mobile = personList.get(0).getMobile();
                // Contractor rule: user_id must be exactly "0" and contractor_user_id non-empty.
                // Example: user_id "0" with contractor id "57" gives sureUserId "57" and marks a
                // contractor confirmer.
                if (!TextUtils.isEmpty(personList.get(0).getUser_id()) && "0".equals(personList.get(0).getUser_id()) && !TextUtils.isEmpty(personList.get(0).getContractor_user_id())) {
                    sureUserId = personList.get(0).getContractor_user_id();
                    isContractorConfirmer = true;
                } else {
                    sureUserId = personList.get(0).getUser_id();
                    isContractorConfirmer = false;
                }
                // Clears every flag so only entry 0 shows as selected in the popup.
                for (int i = 0; i < personList.size(); i++) {
                    personList.get(i).setSelected(false);
                }
                personList.get(0).setSelected(true);
            }
            //重新刷新当前页面
            showLoading();
            // firstLoad is already false here, so this reload keeps personList as it is.
            presenter.getSafetyMeasureDetailPresenter();
        }
    }

    /**
     * Fills the screen from a detail response. It may rebuild the confirmer list, re-resolves the
     * confirmer, chooses which measure list to show and sets each info field. A field that is
     * empty hides its label and value.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void showGetStartUpCardRecordResult(ResponseSafetyMeasureRecordDetailBean responseSafetyMeasureRecordDetailBean) {
        safetyMeasureList.clear();

        // Builds the candidate list once: the placeholder, then each measure's person in
        // first-seen order, skipping user ids already present. Example: measures with user ids A,
        // B, A give placeholder, A, B.
        if (firstLoad) {
            personList.clear();
            personList.add(new SafeMeasureItemBean("", "", "确认人", ""));
            if (responseSafetyMeasureRecordDetailBean.getData().getSafety_measure() != null) {
                for (int i = 0; i < responseSafetyMeasureRecordDetailBean.getData().getSafety_measure().size(); i++) {
                    boolean contain = false;
                    for (int j = 0; j < personList.size(); j++) {
                        if (personList.get(j).getUser_id().equals(responseSafetyMeasureRecordDetailBean.getData().getSafety_measure().get(i).getUser_id())) {
                            contain = true;
                            break;
                        }
                    }
                    if (!contain) {
                        personList.add(new SafeMeasureItemBean(responseSafetyMeasureRecordDetailBean.getData().getSafety_measure().get(i).getUser_id(),
                                responseSafetyMeasureRecordDetailBean.getData().getSafety_measure().get(i).getContractor_user_id(),
                                responseSafetyMeasureRecordDetailBean.getData().getSafety_measure().get(i).getPerson(),
                                responseSafetyMeasureRecordDetailBean.getData().getSafety_measure().get(i).getMobile()));
                    }
                }
            }
        }

        boolean select = false;
        // On the first load, the logged-in user becomes the confirmer if they appear in the list.
        // Otherwise only the placeholder is marked and sureUserId stays unset.
        if (firstLoad) {
            for (int i = 0; i < personList.size(); i++) {
                if (userId.equals(personList.get(i).getUser_id())) {
                    select = true;
                    personList.get(i).setSelected(true);
                    tv_confirm_person.setText(Html.fromHtml("<font color=" + "\"#34B431\"" + "><u>" + personList.get(i).getPerson() + "</u>" + "</font>"));
                    mobile = personList.get(i).getMobile();
                    if (!TextUtils.isEmpty(personList.get(i).getUser_id()) && "0".equals(personList.get(i).getUser_id()) && !TextUtils.isEmpty(personList.get(i).getContractor_user_id())) {
                        sureUserId = personList.get(i).getContractor_user_id();
                        isContractorConfirmer = true;
                    } else {
                        sureUserId = personList.get(i).getUser_id();
                        isContractorConfirmer = false;
                    }
                    break;
                }
            }
            if (!select) {
                personList.get(0).setSelected(true);
            }
        } else {
            // On later loads, it re-marks the entry whose user_id equals the current sureUserId
            // and re-resolves mobile and the contractor flag from it. The loop has no break, so
            // the last match wins.
            if (!TextUtils.isEmpty(sureUserId)) {
                for (int i = 0; i < personList.size(); i++) {
                    if (sureUserId.equals(personList.get(i).getUser_id())) {
                        personList.get(i).setSelected(true);
                        tv_confirm_person.setText(Html.fromHtml("<font color=" + "\"#34B431\"" + "><u>" + personList.get(i).getPerson() + "</u>" + "</font>"));
                        mobile = personList.get(i).getMobile();
                        if (!TextUtils.isEmpty(personList.get(i).getUser_id()) && "0".equals(personList.get(i).getUser_id()) && !TextUtils.isEmpty(personList.get(i).getContractor_user_id())) {
                            sureUserId = personList.get(i).getContractor_user_id();
                            isContractorConfirmer = true;
                        } else {
                            sureUserId = personList.get(i).getUser_id();
                            isContractorConfirmer = false;
                        }
                    }
                }
            }
        }

        //主要措施用带场景的或 则是我的
        if (responseSafetyMeasureRecordDetailBean.getData().getSafety_measure_sure_person() != null && responseSafetyMeasureRecordDetailBean.getData().getSafety_measure_sure_person().size() > 0) {
            safetyMeasureList.addAll(responseSafetyMeasureRecordDetailBean.getData().getSafety_measure_sure_person());
            refreshSelectAllState();
            iv_safe_measure_select_all.setEnabled(true);
        } else if (firstLoad && responseSafetyMeasureRecordDetailBean.getData().getSafety_measure_my() != null && responseSafetyMeasureRecordDetailBean.getData().getSafety_measure_my().size() > 0) {
            safetyMeasureList.addAll(responseSafetyMeasureRecordDetailBean.getData().getSafety_measure_my());
            refreshSelectAllState();
            iv_safe_measure_select_all.setEnabled(true);
        } else if (responseSafetyMeasureRecordDetailBean.getData().getSafety_measure() != null) {
            safetyMeasureList.addAll(responseSafetyMeasureRecordDetailBean.getData().getSafety_measure());
            iv_safe_measure_select_all.setVisibility(View.GONE);
            iv_safe_measure_select_all.setEnabled(false);
        }
        signAdapter.notifyDataSetChanged();

        tvCompanyName.setText(responseSafetyMeasureRecordDetailBean.getData().getWorking_unit());

        if (!TextUtils.isEmpty(responseSafetyMeasureRecordDetailBean.getData().getCheck_device_name())) {
            tv_overhaul_device_name_des.setVisibility(View.VISIBLE);
            tv_overhaul_device_name.setVisibility(View.VISIBLE);
            tv_overhaul_device_name.setText(responseSafetyMeasureRecordDetailBean.getData().getCheck_device_name());
        } else {
            tv_overhaul_device_name_des.setVisibility(View.GONE);
            tv_overhaul_device_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(responseSafetyMeasureRecordDetailBean.getData().getCheck_work_name())) {
            tv_work_name_des.setVisibility(View.VISIBLE);
            tv_work_name.setVisibility(View.VISIBLE);
            tv_work_name.setText(responseSafetyMeasureRecordDetailBean.getData().getCheck_work_name());
        } else {
            tv_work_name_des.setVisibility(View.GONE);
            tv_work_name.setVisibility(View.GONE);
        }

        // Shows a range when an end time exists. Example: start "08:00" and end "17:00" display as
        // "08:00   -   17:00"; without an end, the start alone is shown.
        if (!TextUtils.isEmpty(responseSafetyMeasureRecordDetailBean.getData().getWorking_end_plan())) {
            tv_date_show.setText(responseSafetyMeasureRecordDetailBean.getData().getWorking_start_plan() + "   -   " + responseSafetyMeasureRecordDetailBean.getData().getWorking_end_plan());
        } else {
            tv_date_show.setText(responseSafetyMeasureRecordDetailBean.getData().getWorking_start_plan());
        }

        tvWorkSpace.setText(responseSafetyMeasureRecordDetailBean.getData().getWorking_addr());
        tvWorkContent.setText(responseSafetyMeasureRecordDetailBean.getData().getWorking_detail());

        if (!TextUtils.isEmpty(responseSafetyMeasureRecordDetailBean.getData().getMain_tools())) {
            tv_6.setVisibility(View.VISIBLE);
            tvMainlyUsedAppliances.setVisibility(View.VISIBLE);
            tvMainlyUsedAppliances.setText(responseSafetyMeasureRecordDetailBean.getData().getMain_tools());
        } else {
            tv_6.setVisibility(View.GONE);
            tvMainlyUsedAppliances.setVisibility(View.GONE);
        }

        tvReportDate.setText(responseSafetyMeasureRecordDetailBean.getData().getReport_time());
        if (!TextUtils.isEmpty(responseSafetyMeasureRecordDetailBean.getData().getDevice_name())) {
            tv_8.setVisibility(View.VISIBLE);
            tv_monitor_device.setVisibility(View.VISIBLE);
            tv_monitor_device.setText(responseSafetyMeasureRecordDetailBean.getData().getDevice_name());
        } else {
            tv_8.setVisibility(View.GONE);
            tv_monitor_device.setVisibility(View.GONE);
        }


        tvReportPeople.setText(responseSafetyMeasureRecordDetailBean.getData().getReport_person());
        typeId = responseSafetyMeasureRecordDetailBean.getData().getType_id();
        tv_work_type.setText(StringUtil.getWorkTypeName(responseSafetyMeasureRecordDetailBean.getData().getType_id()));
        // An empty value keeps the previous verificationType. A non-numeric value makes parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(responseSafetyMeasureRecordDetailBean.getData().getVerification_type())) {
            verificationType = Integer.parseInt(responseSafetyMeasureRecordDetailBean.getData().getVerification_type());
        }
        // Cleared only after a response has been fully applied, so a failed first load keeps the
        // first-load behaviour for the next attempt.
        firstLoad = false;
        hideLoading();
    }

    /**
     * Scans the adapter rows. allSigned stays true only if every row has a non-empty signature,
     * and hasEditableMeasure is set by any row with can_edit 1. An empty list therefore hides and
     * disables the icon. Example: two editable rows, one signed, leave the icon visible with the
     * normal image.
     */
    private void refreshSelectAllState() {
        allSigned = true;
        hasEditableMeasure = false;
        for (int i = 0; i < signAdapter.searchList.size(); i++) {
            if (TextUtils.isEmpty(signAdapter.searchList.get(i).getPerson_sign())) {
                allSigned = false;
            }
            if (signAdapter.searchList.get(i).getCan_edit() == 1) {
                hasEditableMeasure = true;
            }
        }
        iv_safe_measure_select_all.setVisibility(hasEditableMeasure ? View.VISIBLE : View.GONE);
        iv_safe_measure_select_all.setEnabled(hasEditableMeasure);
        iv_safe_measure_select_all.setImageResource(allSigned ? R.mipmap.ic_un_selected_icon : R.mipmap.ic_single_check_normal);
    }

    /**
     * Upload failures are ignored here: the selection state stays as it was and nothing is shown.
     */
    @Override
    public void showPostFailResult(int requestType) {

    }

    /**
     * Blocking dialog for users without the module permission. Back and outside taps are disabled,
     * and its callback closes the screen.
     */
    public void showPermissionDeniedDialog() {
        permissionDeniedDialog = new PermissionDeniedHintDialog(this, this::dismissDialogAndFinish);
        permissionDeniedDialog.setCancelable(false);
        permissionDeniedDialog.setCanceledOnTouchOutside(false);
        permissionDeniedDialog.show();
    }

    private void dismissDialogAndFinish() {
        if (permissionDeniedDialog != null && permissionDeniedDialog.isShowing()) {
            permissionDeniedDialog.dismiss();
        }
        finish();
    }

    /**
     * Applies a popup choice with the same contractor rule used elsewhere. It then reloads the
     * detail so the measure list matches the new confirmer, and closes the popup, which is already
     * set because this runs from that popup's adapter.
     */
    private void onPersonSelected(int position) {
        //显示选中的确认人
        tv_confirm_person.setText(Html.fromHtml("<font color=" + "\"#34B431\"" + "><u>" + personList.get(position).getPerson() + "</u>" + "</font>"));
        mobile = personList.get(position).getMobile();
        if (!TextUtils.isEmpty(personList.get(position).getUser_id()) && "0".equals(personList.get(position).getUser_id()) && !TextUtils.isEmpty(personList.get(position).getContractor_user_id())) {
            sureUserId = personList.get(position).getContractor_user_id();
            isContractorConfirmer = true;
        } else {
            sureUserId = personList.get(position).getUser_id();
            isContractorConfirmer = false;
        }
        showLoading();
        presenter.getSafetyMeasureDetailPresenter();
        popupWindow.dismiss();
    }

    @OnClick({R.id.iv_left, R.id.btn_pre_step, R.id.btn_next_step, R.id.iv_safe_measure_select_all, R.id.rl_confirm_person})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            // The checks run in order: rows exist, a confirmer is chosen, at least one row
            // qualifies, and the confirmer is not a contractor. A row qualifies only if it is
            // editable, selected and unsigned. Example: rows [editable+selected+unsigned,
            // editable+selected+signed, read-only+selected] give positions [0].
            case R.id.btn_next_step:
                if (signAdapter.searchList.size() <= 0) {
                    showToast("安全措施数据为空！");
                    return;
                }
                if (TextUtils.isEmpty(sureUserId)) {
                    showToast("请选择确认人！");
                    return;
                }
                // The list may be one returned by a previous signature result, so it is cleared
                // and reused rather than appended to.
                if (selectedPositions == null) {
                    selectedPositions = new ArrayList<>();
                } else {
                    selectedPositions.clear();
                }
                for (int i = 0; i < signAdapter.searchList.size(); i++) {
                    if (signAdapter.searchList.get(i).getCan_edit() == 1 && signAdapter.searchList.get(i).isSelected() && TextUtils.isEmpty(signAdapter.searchList.get(i).getPerson_sign())) {
                        selectedPositions.add(i);
                    }
                }
                if (selectedPositions.size() <= 0) {
                    showToast("请选择主要安全措施！");
                    return;
                }
                // Checked after the position list is built, so a contractor confirmer gets this
                // dialog only when there is something to sign.
                if (isContractorConfirmer) {
                    new ReportUpdateHintDialog(ReportFormCheckActivity.this, "不可操作！\n该安全措施确认人为承包商人员！", Gravity.CENTER).show();
                    return;
                }
                // Signing for oneself goes through the storage permission and then the signature
                // screen. Signing for another person goes to identity verification.
                if (sureUserId.equals(userId)) {//本人签字
                    // 获取签名 申请SD卡读写权限
                    RxPermissions rxPermissions = new RxPermissions(ReportFormCheckActivity.this);
                    if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPermissionHintDialog(0, "为了实现记录保存预约审核-措施确认-确认人签名图片功能");
                    }
                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> onSignPermissionResult(permission));
                } else {//他人签字
                    // Started without a request code, so no onActivityResult follows. The
                    // positions, record id, type id and confirmer all travel as extras.
                    Intent intent = new Intent(ReportFormCheckActivity.this, IdentityVerifyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("title", "预约审核-措施确认");
                    intent.putExtra("verification_type", verificationType);
                    intent.putExtra("positionLists", selectedPositions);
                    intent.putExtra("ID", recordId);
                    intent.putExtra("type_id", typeId);
                    intent.putExtra("sure_person", sureUserId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_safe_measure_select_all:
                // Does nothing once every row is signed, matching the icon shown by
                // refreshSelectAllState.
                if (allSigned) {
                    return;
                }
                if (signAdapter.searchList.size() <= 0) {
                    showToast("安全措施数据为空！");
                    return;
                }
                // Flips the flag and applies it to every row, including read-only ones. The
                // next-step filter still drops any row that is not editable.
                selectAll = !selectAll;
                for (int i = 0; i < signAdapter.searchList.size(); i++) {
                    signAdapter.searchList.get(i).setSelected(selectAll);
                }
                signAdapter.notifyDataSetChanged();
                iv_safe_measure_select_all.setImageResource(selectAll ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                break;
            case R.id.rl_confirm_person:
                //选择确认人
                showTipPopupWindow(rl_confirm_person);
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(View view) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view);
            return;
        }
        //下拉确认人列表
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuw_menu_down, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopSafeMeasureMenuAdapter adapter = new PopSafeMeasureMenuAdapter(this, personList, 1);
        recyclerView.setAdapter(adapter);
        adapter.setOnChildrenDeleteListener(position -> onPersonSelected(position));
        popupWindow = new PopupWindow(contentView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set together with outside-touchable, so a tap outside closes
        // this non-focusable popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAsDropDown(view);
    }

    /***
     * 获取签名权限结果
     * @param permission
     */
    private void onSignPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            //跳转签名
            selectedPosition = -1;
            Intent intent = new Intent(ReportFormCheckActivity.this, SignatureActivity.class);
            intent.putExtra("positionLists", selectedPositions);
            startActivityForResult(intent, REQUEST_CODE_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }
}
