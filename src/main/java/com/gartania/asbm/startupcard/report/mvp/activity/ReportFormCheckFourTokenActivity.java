/*
 * Shows one safety-measure record and lets the current user confirm its measures by signing; in
 * the other modes the screen only views the record or forwards it to auditing. The screen reads
 * its mode and ids from the launching intent, then loads the record detail, which fills the header
 * fields, builds the confirmer list on the first load and picks which measure list the adapter
 * shows. To sign, the user picks rows and taps next. If the confirmer is the current user,
 * SignatureActivity opens after storage permission is granted; otherwise IdentityVerifyActivity
 * opens. The returned row positions come back through onActivityResult or the "sign_return_code"
 * bus event, and the signature picture is uploaded. The upload's URL is written into the chosen
 * rows and submitted, and the screen then closes or reloads. selectedIndex (-1 for batch) and
 * selectedPositions decide which rows receive the signature.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.PopSafeMeasureMenuAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVReportFormSignFourTokenAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestSafetyMeasureConfirmBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureItemBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureSignSubmitBean;
import com.gartania.asbm.startupcard.report.bean.SafetyMeasureConfirmBean;
import com.gartania.asbm.startupcard.report.dialog.PermissionDeniedHintDialog;
import com.gartania.asbm.startupcard.report.dialog.VoidDesHintDialog;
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
 * Implements the single-picture upload view, so SendPicturePresenter calls back into
 * getRequestPartList for the request body and into showPostPicSuccessResult with the uploaded URL.
 */
public class ReportFormCheckFourTokenActivity extends BaseActivity implements IPostOnePictureView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_void)
    public ImageView iv_void;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.iv_right_help)
    public ImageView ivRightHelp;

    @BindView(R.id.tv_right)
    public TextView tvRight;


    @BindView(R.id.iv_accept_sign)
    public ImageView iv_accept_sign;

    @BindView(R.id.ll_token_num)
    public LinearLayout ll_token_num;

    @BindView(R.id.view_token_num)
    public View view_token_num;

    @BindView(R.id.ll_report_date)
    public LinearLayout ll_report_date;

    @BindView(R.id.view_report_date)
    public View view_report_date;

    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;

    @BindView(R.id.view_accept_unit)
    public View view_accept_unit;

    @BindView(R.id.ll_type)
    public LinearLayout ll_type;

    @BindView(R.id.view_type)
    public View view_type;

    @BindView(R.id.ll_accept_department)
    public LinearLayout ll_accept_department;

    @BindView(R.id.view_accept_department)
    public View view_accept_department;

    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;

    @BindView(R.id.view_audit_flow)
    public View view_audit_flow;

    @BindView(R.id.ll_work_time)
    public LinearLayout ll_work_time;

    @BindView(R.id.view_work_time)
    public View view_work_time;

    @BindView(R.id.ll_work_reporter)
    public LinearLayout ll_work_reporter;

    @BindView(R.id.view_work_reporter)
    public View view_work_reporter;

    @BindView(R.id.ll_work_tools)
    public LinearLayout ll_work_tools;

    @BindView(R.id.view_work_tools)
    public View view_work_tools;

    @BindView(R.id.ll_work_content)
    public LinearLayout ll_work_content;

    @BindView(R.id.view_work_content)
    public View view_work_content;

    @BindView(R.id.ll_accept_people)
    public LinearLayout ll_accept_people;

    @BindView(R.id.view_accept_people)
    public View view_accept_people;

    @BindView(R.id.ll_accept_sign)
    public LinearLayout ll_accept_sign;

    @BindView(R.id.view_accept_sign)
    public View view_accept_sign;


    @BindView(R.id.ll_verify)
    public LinearLayout ll_verify;

    @BindView(R.id.rl_confirm_person)
    public RelativeLayout rl_confirm_person;

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(R.id.tv_token_num)
    public TextView tv_token_num;

    @BindView(R.id.tv_type)
    public TextView tv_type;

    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;

    @BindView(R.id.tv_accept_unit)
    public TextView tv_accept_unit;

    @BindView(R.id.tv_accept_department)
    public TextView tv_accept_department;

    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;

    @BindView(R.id.tv_reporter)
    public TextView tv_reporter;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    @BindView(R.id.tv_tools)
    public TextView tv_tools;

    @BindView(R.id.tv_accept_people)
    public TextView tv_accept_people;

    @BindView(R.id.tv_report_date)
    public TextView tv_report_date;

    @BindView(R.id.tv_verify)
    public TextView tv_verify;

    @BindView(R.id.tv_confirm_person)
    public TextView tv_confirm_person;

    @BindView(R.id.rv_work_record)
    public RecyclerView rv_work_record;

    /**
     * Holds the launching intent from initView; the audit branch of viewClick later overwrites it
     * with the intent it starts.
     */
    private Intent intent;

    /**
     * Renders measureList; its searchList is what selection, signing and submitting read and
     * change by row index.
     */
    private   RVReportFormSignFourTokenAdapter adapter;
    /**
     * Row callbacks handed to the adapter: recounting the select-all state and starting a
     * single-row signature.
     */
    private RVReportFormSignFourTokenAdapter.OnClickListener clickListener;

    /**
     * Select-all flag, flipped by the select-all icon and recomputed from the rows in
     * onSelectClick.
     */
    private boolean allSelected;
    private String title;
    private String userId;
    /**
     * Record id from the "id" extra, sent with every detail request and passed on to the audit and
     * identity screens.
     */
    private String id;
    private String typeId;
    /**
     * Mobile and user id of the chosen confirmer; confirmUserId is sent as "sure_person" when
     * non-empty, and an empty value makes the confirm flow ask the user to pick one.
     */
    private String confirmMobile;
    private String confirmUserId;
    /**
     * Read from the "verification_type" extra (default 1); 1 opens the audit screen directly, any
     * other value goes through identity verification first.
     */
    private int verificationType;
    /**
     * URL of the applicant's signature from the last load, shown in full screen when the thumbnail
     * is tapped.
     */
    private String acceptSignUrl;

    /**
     * True when at least one shown measure has can_edit == 1; set by updateSelectAllState.
     */
    public boolean hasEditableMeasure;
    /**
     * The adapter is built with this list; each load clears and refills it rather than replacing
     * it, then calls notifyDataSetChanged.
     */
    private List<ResponseSafetyMeasureRecordDetailFourTokenBean.DataBean.SafetyMeasureBean> measureList = new ArrayList<>();
    private RequestSafetyMeasureConfirmBean confirmRequest = new RequestSafetyMeasureConfirmBean();

    public PermissionDeniedHintDialog permissionDeniedDialog;

    private PopupWindow tipPopupWindow;

    /**
     * Void reason from the latest load that carried one; the void stamp opens it in a dialog.
     */
    public String voidReason;

    //保存选中的个数
    public int selectedCount = 0;
    /**
     * Index of the row being signed on its own, or -1 when a batch of selectedPositions is signed.
     * The upload and submit steps both branch on it.
     */
    private int selectedIndex = -1;

    private int type; // 0 四令消息 1 查看  2 审核

    /**
     * Row indexes chosen for batch signing. Rebuilt on next-step, and replaced by the list the
     * signature screen or bus event sends back.
     */
    private ArrayList<Integer> selectedPositions=new ArrayList<>();

    /**
     * Choices for the confirmer popup. Entry 0 is always a placeholder with an empty user id,
     * followed by one entry per distinct measure owner.
     */
    public List<SafeMeasureItemBean> confirmPersons = new ArrayList<>();
    /**
     * Makes getData build confirmPersons and try the current user as confirmer only on the first
     * successful load.
     */
    private boolean firstLoad = true;

    private static final int REQUEST_CODE_SIGNATURE = 2;

    /**
     * Last multipart body built for the picture upload.
     */
    private List<MultipartBody.Part> partList;

    private SendPicturePresenter sendPicturePresenter;
    private String picUrl;


    @Override
    public int bindLayout() {
        return R.layout.activity_report_form_check_four_token;
    }


    @Override
    public void showPostFailResult(int flagDoWhat) {

    }

    /**
     * Builds a one-part multipart form under the key "pic" from the picture file at a fixed name
     * in the app's external Pictures directory. The presenter calls this when uploading, so the
     * file at that path is whatever the signature screen last saved there.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");

        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        String key = "pic";
        String filename = file.getName();
        builder.addFormDataPart(key, filename, fileRequestBody);

        return partList = builder.build().parts();

    }

    /**
     * Creates the data presenter against the "user_baseurl" host and the picture presenter,
     * attaches the adapter to measureList, and starts the first load.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this,"user_baseurl");
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_work_record.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Mode and user id go to the adapter so rows can differ between confirming, viewing and
        // auditing.
        adapter = new RVReportFormSignFourTokenAdapter(this,type,userId,measureList,clickListener);
        rv_work_record.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        //多选框点击事件
        clickListener = new RVReportFormSignFourTokenAdapter.OnClickListener() {
            @Override
            public void onSelectClick() {
                // The count restarts at zero on each click. For example, 3 rows with 2 checked
                // gives selectedCount 2, so allSelected is false and the icon stays unchecked.
                selectedCount = 0;
                for (int i=0; i<adapter.searchList.size(); i++) {
                    if (adapter.searchList.get(i).isSelected()) {
                        selectedCount = selectedCount + 1;
                    }
                }
                //如果选中的个数等于总个数，就选中，否则反之；
                allSelected = selectedCount == adapter.searchList.size() ? true : false;
                // An empty list gives 0 == 0, which sets allSelected to true; the size check still
                // keeps the icon unchecked in that case.
                iv_safe_measure_select_all.setImageResource(allSelected&&adapter.searchList.size()!=0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
            }

            @Override
            public void onTvClickItem(int position, String id) {
                //弹出签字板签字
                //动态权限
                RxPermissions rxPermissions = new RxPermissions(ReportFormCheckFourTokenActivity.this);
                if (!rxPermissions.isGranted(WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0,"为了实现记录保存四令管理-预约审核-措施确认人签名图片功能");

                }
                rxPermissions.requestEach(WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted){
                                Intent intent = new Intent(ReportFormCheckFourTokenActivity.this, SignatureActivity.class);
                                //选一项要签名
                                ReportFormCheckFourTokenActivity.this.startActivityForResult(intent, REQUEST_CODE_SIGNATURE);
                                // Stored before the result returns, so the upload and submit steps
                                // sign only this row instead of the batch.
                                selectedIndex = position;
                            }else
                                showToast(getString(R.string.permission_store));
                        });
            }
        };
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        title = intent.getStringExtra("title");
        // An empty default means no stored user matches any confirmer, so on the first load the
        // placeholder stays selected.
        userId = SpUtils.getString(this,"user_id", "");
        type = intent.getIntExtra("type",0);
        id = intent.getStringExtra("id");
        typeId = intent.getStringExtra("type_id");

        verificationType = intent.getIntExtra("verification_type",1);
        ivRight.setVisibility(View.INVISIBLE);
        ivRightHelp.setVisibility(View.INVISIBLE);

        // Without view rights a non-cancelable dialog appears, and its only action closes the
        // screen.
        if (!UserPermissionUtil.getPermission(this, "FOURORDERSMANAGEMENT" , "FOURORDERSMANAGEMENT" , "VIEW")) {
            showPermissionDeniedDialog();
        }

        if(type ==0){
            if(!TextUtils.isEmpty(title)){
                tvTitle.setText(title);
            }else{
                tvTitle.setText("安全措施确认");
            }
            // Mode 0 styles the confirmer label as a green underlined link, because only this mode
            // opens the confirmer popup.
            tv_confirm_person.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + "确认人" + "</u></font>" ));

        }else if(type ==1){
            tvTitle.setText(StringUtil.getFourTokenTypeName(typeId));
            btn_pre_step.setVisibility(View.GONE);
            // The button text "关闭" (close) is what viewClick checks to decide that tapping it only
            // finishes the screen.
            btn_next_step.setText("关闭");
            tv_confirm_person.setText("确认人");
            tv_confirm_person.setTextColor(getResources().getColor(R.color.color_333333));
            tv_confirm_person.setCompoundDrawables(null,null,null,null);

        }else if(type ==2){
            tvTitle.setText(StringUtil.getFourTokenTypeName(typeId));
            btn_pre_step.setVisibility(View.GONE);
            // The text "审核" (audit) routes viewClick to the audit or identity screen instead of
            // the signing flow.
            btn_next_step.setText("审核");
            tv_confirm_person.setText("确认人");
            tv_confirm_person.setTextColor(getResources().getColor(R.color.color_333333));
            tv_confirm_person.setCompoundDrawables(null,null,null,null);
        }

    }

    /**
     * Dismisses the dialog before finishing, so its window is not left attached to a destroyed
     * activity.
     */
    private void closePage() {
        if(permissionDeniedDialog != null && permissionDeniedDialog.isShowing()){
            permissionDeniedDialog.dismiss();
        }
        finish();
    }



    /**
     * Called with a popup position that indexes confirmPersons. It stores that person as the
     * confirmer and reloads the record with them as "sure_person".
     */
    private void selectConfirmPerson(int position) {
        tv_confirm_person.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + confirmPersons.get(position).getPerson() + "</u></font>" ));
        confirmMobile = confirmPersons.get(position).getMobile();
        confirmUserId = confirmPersons.get(position).getUser_id();
        getData();
        tipPopupWindow.dismiss();
    }

    /**
     * Shows and enables the select-all icon only when some row has can_edit == 1, and resets it to
     * unchecked because the list has just been reloaded.
     */
    private void updateSelectAllState() {
        hasEditableMeasure = false;
        for (int i = 0; i < adapter.searchList.size(); i++) {
            if (adapter.searchList.get(i).getCan_edit() == 1) {
                hasEditableMeasure = true;
                break;
            }
        }
        iv_safe_measure_select_all.setVisibility(hasEditableMeasure ? View.VISIBLE : View.GONE);
        iv_safe_measure_select_all.setEnabled(hasEditableMeasure);
        iv_safe_measure_select_all.setImageResource(R.mipmap.ic_single_check_normal);
    }

    /**
     * Loads the record detail for id and the current user, adding "sure_person" once a confirmer
     * is chosen, then refreshes every section of the screen from the response.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", userId);
        if(!TextUtils.isEmpty(confirmUserId)){
            map.put("sure_person", confirmUserId);
        }else{
            map.remove("sure_person");
        }
        presenter.getData(presenter.dataManager.getSafetyMeasureDetailFourToken(map), new BaseDataBridge<ResponseSafetyMeasureRecordDetailFourTokenBean>() {
            @Override
            public void onSuccess(ResponseSafetyMeasureRecordDetailFourTokenBean bean) {
                // Each optional field hides its row and divider when the server leaves it empty,
                // so no blank rows are shown.
                if(!TextUtils.isEmpty(bean.getData().getNo())){
                    ll_token_num.setVisibility(View.VISIBLE);
                    tv_token_num.setText(bean.getData().getNo());
                    view_token_num.setVisibility(View.VISIBLE);
                }else{
                    ll_token_num.setVisibility(View.GONE);
                    view_token_num.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(bean.getData().getType())){
                    ll_type.setVisibility(View.VISIBLE);
                    tv_type.setText(bean.getData().getType());
                    view_type.setVisibility(View.VISIBLE);
                }else{
                    ll_type.setVisibility(View.GONE);
                    view_type.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(bean.getData().getStart_time())){
                    tv_start_date.setText(bean.getData().getStart_time());
                }else{
                    tv_start_date.setText(bean.getData().getStart_time());
                }

                if(!TextUtils.isEmpty(bean.getData().getEnd_time())){
                    tv_end_date.setText(bean.getData().getEnd_time());
                }else{
                    tv_end_date.setText(bean.getData().getEnd_time());
                }

                tv_accept_unit.setText(bean.getData().getApply_company_name());
                tv_accept_department.setText(bean.getData().getApply_dept_name());
                tv_reporter.setText(bean.getData().getWork_people());
                tv_content.setText(bean.getData().getWork_content());
                tv_tools.setText(bean.getData().getWork_address());
                tv_accept_people.setText(bean.getData().getApply_user_name());
                tv_report_date.setText(bean.getData().getApply_time());

                // The applicant's signature is shown with Glide loading and error images, and its
                // URL is kept for the full-screen preview.
                if(!TextUtils.isEmpty(bean.getData().getApply_user_sign())){
                    ll_accept_sign.setVisibility(View.VISIBLE);
                    view_accept_sign.setVisibility(View.VISIBLE);
                    acceptSignUrl = bean.getData().getApply_user_sign();
                    Glide.with(ReportFormCheckFourTokenActivity.this)
                            .load(bean.getData().getApply_user_sign())
                            .apply(new RequestOptions().error(R.drawable.icon_image_error))
                            .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                            .into(iv_accept_sign);
                }else{
                    ll_accept_sign.setVisibility(View.GONE);
                    view_accept_sign.setVisibility(View.GONE);
                }

                // The audit-flow and verifier rows are only meaningful outside mode 0, so mode 0
                // always hides them.
                if(type!=0 && !TextUtils.isEmpty(bean.getData().getExamine_name())){
                    ll_audit_flow.setVisibility(View.VISIBLE);
                    view_audit_flow.setVisibility(View.VISIBLE);
                    tv_audit_flow.setText(bean.getData().getExamine_name());
                }else{
                    ll_audit_flow.setVisibility(View.GONE);
                    tv_audit_flow.setVisibility(View.GONE);
                    view_audit_flow.setVisibility(View.GONE);

                }

                if(type!=0){
                    if(!TextUtils.isEmpty(bean.getData().getCheck_name())){
                        ll_verify.setVisibility(View.VISIBLE);
                        tv_verify.setText(bean.getData().getCheck_name());
                    }else{
                        ll_verify.setVisibility(View.GONE);
                        tv_verify.setVisibility(View.GONE);
                    }
                }else{
                    ll_verify.setVisibility(View.GONE);
                    tv_verify.setVisibility(View.GONE);
                }



                measureList.clear();
                // On the first load only, builds the confirmer choices: the placeholder, then each
                // measure owner once, named by their first measure. For example, measures owned by
                // A, B, A give [placeholder, A, B].
                if(firstLoad){
                    confirmPersons.clear();
                    confirmPersons.add(new SafeMeasureItemBean("","","确认人",""));
                    if(bean.getData().getSafety_measure()!=null){
                        for(int i =0;i<bean.getData().getSafety_measure().size();i++){
                            boolean exist = false;
                            for(int j =0;j<confirmPersons.size();j++){
                                if(confirmPersons.get(j).getUser_id().equals(bean.getData().getSafety_measure().get(i).getUser_id())){
                                    exist = true;
                                    break;
                                }
                            }
                            if(!exist){
                                confirmPersons.add(new SafeMeasureItemBean(bean.getData().getSafety_measure().get(i).getUser_id(),"",bean.getData().getSafety_measure().get(i).getPerson(),""));
                            }
                        }
                    }

                }



                // If the current user owns a measure, they are preselected and become the
                // confirmer, so they can sign at once. Otherwise the placeholder is selected and
                // confirmUserId stays unset until someone is picked.
                if(firstLoad){
                    boolean hasCurrent = false;
                    for(int i = 0;i<confirmPersons.size();i++){
                        if(userId.equals(confirmPersons.get(i).getUser_id())){
                            hasCurrent = true;
                            confirmPersons.get(i).setSelected(true);
                            if(type==0){
                                tv_confirm_person.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + confirmPersons.get(i).getPerson() + "</u></font>" ));
                            }

                            confirmMobile = confirmPersons.get(i).getMobile();
                            confirmUserId = confirmPersons.get(i).getUser_id();
                            break;
                        }
                    }
                    if(!hasCurrent){
                        confirmPersons.get(0).setSelected(true);
                    }
                }else{
                    // On later loads, the entry matching the chosen confirmer is marked selected
                    // again and its label and ids are refreshed.
                    if(!TextUtils.isEmpty(confirmUserId)){
                        for(int i = 0;i<confirmPersons.size();i++){
                            if(confirmUserId.equals(confirmPersons.get(i).getUser_id())){
                                confirmPersons.get(i).setSelected(true);
                                if(type==0){
                                    tv_confirm_person.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + confirmPersons.get(i).getPerson() + "</u></font>" ));
                                }

                                confirmMobile = confirmPersons.get(i).getMobile();
                                confirmUserId = confirmPersons.get(i).getUser_id();
                            }
                        }
                    }

                }



                // In mode 0 the first non-empty source wins. That is the chosen confirmer's
                // measures, then the user's own measures (first load only), then all measures. The
                // last case is read-only, so select-all is hidden.
                if(type==0){
                    if (bean.getData().getSafety_measure_sure_person() != null && bean.getData().getSafety_measure_sure_person().size() > 0) {
                        measureList.addAll(bean.getData().getSafety_measure_sure_person());
                        updateSelectAllState();
                    }  else if (firstLoad && bean.getData().getSafety_measure_my() != null && bean.getData().getSafety_measure_my().size() > 0) {
                        measureList.addAll(bean.getData().getSafety_measure_my());
                        updateSelectAllState();
                    } else if (bean.getData().getSafety_measure()!=null) {
                        measureList.addAll(bean.getData().getSafety_measure());
                        iv_safe_measure_select_all.setVisibility(View.GONE);
                        iv_safe_measure_select_all.setEnabled(false);
                    }
                }else{

                    // Viewing and auditing always show every measure, with no select-all.
                    if (bean.getData().getSafety_measure() != null && bean.getData().getSafety_measure().size() > 0) {
                        measureList.addAll(bean.getData().getSafety_measure());
                        iv_safe_measure_select_all.setVisibility(View.GONE);
                        iv_safe_measure_select_all.setEnabled(false);
                    }

                }
                adapter.notifyDataSetChanged();
                // An empty reason leaves the earlier one in place rather than clearing it.
                if(!TextUtils.isEmpty(bean.getData().getVoid_reason())){
                    voidReason = bean.getData().getVoid_reason();
                }
                // The void stamp is shown only when is_void is exactly "1".
                if(!TextUtils.isEmpty(bean.getData().getIs_void()) && "1".equals(bean.getData().getIs_void())){
                    iv_void.setVisibility(View.VISIBLE);
                }else{
                    iv_void.setVisibility(View.GONE);
                }
                // Cleared only on success, so a failed first load leaves confirmer setup for the
                // next successful load.
                firstLoad = false;
                hideLoading();

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Batch signing: sets selectedIndex to -1 so later steps use selectedPositions, and sends
     * those positions to the signature screen under "positionLists". The throws clause lets it
     * serve as the RxJava subscriber.
     */
    private void openSignatureWithPermission(Permission permission) throws Exception {
        if (permission.granted) {
            selectedIndex = -1;
            Intent intent = new Intent(ReportFormCheckFourTokenActivity.this, SignatureActivity.class);

            intent.putExtra("positionLists",selectedPositions);
            ReportFormCheckFourTokenActivity.this.startActivityForResult(intent, REQUEST_CODE_SIGNATURE);

        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    // 签名后返回选中的位置，再上传签名图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SIGNATURE) {

                selectedPositions = (ArrayList<Integer>) data.getSerializableExtra("positionLists");
                uploadSignature();
            }
        }
    }

   //上传签批图片接口
    private void uploadSignature() {
        if(selectedPositions!=null &&selectedPositions.size() > 0){
            //传上图片，通过接口获取图片url
            sendPicturePresenter.postPicture(true,-1);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent busEvent) {
        if(busEvent.getAction().equals("sign_return_code")){
            selectedPositions = (ArrayList<Integer>) ((HashMap<String, Object>) (busEvent.getData())).get("positionLists");
            uploadSignature();
        }
     }

    /**
     * Cannot be dismissed by back or outside touches; its callback runs closePage, so a user
     * without view rights can only leave.
     */
    public void showPermissionDeniedDialog(){
        permissionDeniedDialog = new PermissionDeniedHintDialog(this,()->{
          closePage();
        });
        permissionDeniedDialog.setCancelable(false);
        permissionDeniedDialog.setCanceledOnTouchOutside(false);
        permissionDeniedDialog.show();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        picUrl = responseOnePictureBean.getData();
        if(!TextUtils.isEmpty(picUrl)){

            if(selectedIndex!=-1){
                adapter.searchList.get(selectedIndex).setSignature(picUrl);
            }else{
                if(selectedPositions!=null &&selectedPositions.size() > 0){
                    for(int i =0;i<selectedPositions.size();i++){
                        for(int j =0 ;j < adapter.searchList.size();j++){
                            if(selectedPositions.get(i).intValue()==j) {
                                adapter.searchList.get(j).setSignature(picUrl);
                                break;
                            }
                        }
                    }
                }
            }
            submitSignatures();
            adapter.notifyDataSetChanged();
        }

    }



    /**
     * Entries sent on the last submit; cleared and rebuilt on each call.
     */
    public List<SafeMeasureSignSubmitBean.DataBean> signSubmitList = new ArrayList<>();

    /**
     * Sends id, signature and result for the same rows that were just signed, chosen by the same
     * selectedIndex / selectedPositions rule as the upload step.
     */
    private void submitSignatures(){
        Map<String, Object> map = new HashMap<>();
        signSubmitList.clear();

        if(selectedIndex!=-1){
            signSubmitList.add(new SafeMeasureSignSubmitBean.DataBean(adapter.searchList.get(selectedIndex).getId(), adapter.searchList.get(selectedIndex).getSignature() , adapter.searchList.get(selectedIndex).getResult()));
        }else{
            if(selectedPositions!=null &&selectedPositions.size() > 0){
                for(int i =0;i<selectedPositions.size();i++){
                    for(int j =0 ;j < adapter.searchList.size();j++){
                        if(selectedPositions.get(i).intValue()==j) {
                            signSubmitList.add(new SafeMeasureSignSubmitBean.DataBean(adapter.searchList.get(j).getId(), adapter.searchList.get(j).getSignature() , adapter.searchList.get(j).getResult()));
                            break;
                        }
                    }
                }
            }
        }

        map.put("safety_measure", signSubmitList);
        //四令管理安全措施签字
        presenter.getData(presenter.dataManager.submitSafetyMeasureFourTokenSign(map), new BaseDataBridge<SafetyMeasureConfirmBean>() {
            @Override
            public void onSuccess(SafetyMeasureConfirmBean bean) {
                showToast("确认签字成功！");
                // When the server reports every measure signed ("1"), the screen closes and a
                // refresh event is posted one second later on this thread's handler.
                if(!TextUtils.isEmpty(bean.getData().getAll_sign()) && "1".equals(bean.getData().getAll_sign())){
                    new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("","refresh_main_start_up_card")),1000);
                    finish();

                }else{
                    // Otherwise the confirmer goes back to the placeholder, whose empty user id
                    // drops "sure_person" from the reload, and only entry 0 stays marked selected
                    // before the record is fetched again.
                    if(confirmPersons!=null && confirmPersons.size()>0){
                        if(type==0){
                            tv_confirm_person.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + confirmPersons.get(0).getPerson() + "</u></font>" ));
                        }

                        confirmMobile = confirmPersons.get(0).getMobile();
                        confirmUserId = confirmPersons.get(0).getUser_id();
                        for(int i =0;i<confirmPersons.size();i++){
                            confirmPersons.get(i).setSelected(false);
                        }
                        confirmPersons.get(0).setSelected(true);
                    }
                    getData();
                }
             }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @OnClick({R.id.btn_next_step, R.id.btn_pre_step, R.id.iv_safe_measure_select_all,
            R.id.rl_confirm_person, R.id.iv_left,R.id.iv_accept_sign,R.id.iv_void
    })
    public void viewClick(View view) {
        // Back, void stamp, select-all, applicant signature preview, confirmer popup and the next
        // button are handled here; the next button's meaning depends on its text.
        switch (view.getId()) {
            case R.id.iv_left://退出
                finish();
                break;
            case R.id.iv_void://查看作废原因
                if(!TextUtils.isEmpty(voidReason)){
                    VoidDesHintDialog voidDesHintDialog = new VoidDesHintDialog(this,voidReason);
                    voidDesHintDialog.show();
                }
                break;
            case R.id.iv_safe_measure_select_all://全选所有安全措施

                if (adapter.searchList.size() <= 0) {
                    showToast("安全措施数据为空！");
                    return;
                }
                // Flips the flag and applies it to every row, including ones that cannot be
                // edited; the confirm step later keeps only editable rows.
                allSelected = !allSelected;
                for (int i=0; i<adapter.searchList.size(); i++) {
                    adapter.searchList.get(i).setSelected(allSelected);
                    adapter.notifyDataSetChanged();
                }
                iv_safe_measure_select_all.setImageResource(allSelected ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);


                break;


            case R.id.btn_pre_step://返回
                finish();
                break;
            case R.id.iv_accept_sign://受理人签字
                //预览
                showSign(acceptSignUrl);
                break;

            case R.id.rl_confirm_person:
                // Only mode 0 lets the user change the confirmer.
                if(type==0){
                    showTipPopupWindow(rl_confirm_person);
                }
                break;
            case R.id.btn_next_step:
                //关闭
                if ("关闭".equals(btn_next_step.getText().toString().trim())) {
                    finish();
                } else  if ("审核".equals(btn_next_step.getText().toString().trim())) {
                    //开单审核
                    if(verificationType ==1){
                        intent = new Intent(ReportFormCheckFourTokenActivity.this, StartUpCardAuditActivity.class);
                        intent.putExtra("from_type", 1);
                        intent.putExtra("ID", id);
                        intent.putExtra("type_id", typeId);
                        intent.putExtra("company_id", SpUtils.getString(this, "company_id", ""));
                        intent.putExtra("verification_type", verificationType);
                        startActivity(intent);
                    }else{
                        intent = new Intent(ReportFormCheckFourTokenActivity.this, IdentityVerifyActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("from_type", 1);
                        intent.putExtra("title", "身份验证");
                        intent.putExtra("verification_type", verificationType);
                        intent.putExtra("ID", id);
                        intent.putExtra("type_id", typeId);
                        startActivity(intent);
                    }
                } else {
                    //开单确认
                    if(adapter.searchList.size() <= 0){
                        showToast("安全措施数据为空！");
                        return;
                    }


                    if(TextUtils.isEmpty(confirmUserId)){
                        showToast("请选择确认人！");
                        return;
                    }
                    // Rebuilds the batch from rows that are both editable and checked. For
                    // example, [editable checked, read-only checked, editable unchecked] gives
                    // [0].
                    if(selectedPositions==null){
                        selectedPositions = new ArrayList<>();
                    }else{
                        selectedPositions.clear();
                    }
                    for(int i=0;i< adapter.searchList.size();i++){
                        if(adapter.searchList.get(i).getCan_edit()==1 && adapter.searchList.get(i).isSelected()){
                            selectedPositions.add(i);
                        }
                    }

                    if(selectedPositions.size()>0){
                        // When the confirmer is the current user, signing happens here after
                        // storage permission. Otherwise identity verification is opened with type
                        // 1, the positions and the chosen confirmer as "sure_person".
                        if(confirmUserId.equals(userId)){
                            //签字
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0,"为了实现记录保存四令管理-预约审核-措施确认人签名图片功能");

                            }
                            rxPermissions.requestEach(WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> {
                                        openSignatureWithPermission(permission);
                                    });
                        }else{
                            Intent intent = new Intent(ReportFormCheckFourTokenActivity.this, IdentityVerifyActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("title", "预约审核-措施确认");
                            intent.putExtra("verification_type", verificationType);
                            intent.putExtra("positionLists", selectedPositions);
                            intent.putExtra("ID", id);
                            intent.putExtra("type_id", typeId);
                            intent.putExtra("sure_person", confirmUserId);
                            startActivity(intent);
                        }
                    }else{
                        showToast("请选择主要安全措施！");
                        return;
                    }
                }
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(View view) {

        if (tipPopupWindow != null && !tipPopupWindow.isShowing()) {
            tipPopupWindow.showAsDropDown(view);
            return;
        }
        View sdvView = LayoutInflater.from(this).inflate(R.layout.popuw_menu_down, null);
        RecyclerView rvView = sdvView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        PopSafeMeasureMenuAdapter popMenuAdapter = new PopSafeMeasureMenuAdapter(this, confirmPersons, 1);
        rvView.setAdapter(popMenuAdapter);
        popMenuAdapter.setOnChildrenDeleteListener(position -> selectConfirmPerson(position));
        // The popup is as wide as the anchor, and -2 is WRAP_CONTENT for its height. It is not
        // focusable, but the background drawable and outside-touchable settings let a tap outside
        // dismiss it.
        tipPopupWindow = new PopupWindow(sdvView, view.getWidth(), -2, false);
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setTouchable(true);
        tipPopupWindow.setFocusable(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        tipPopupWindow.showAsDropDown(view);
    }

    /**
     * Opens a full-screen preview of a single image URL through PictureSelector with the Glide
     * engine; an empty URL does nothing.
     */
    public  void showSign(String userSign){
        if(TextUtils.isEmpty(userSign)){
            return;
        }
        ArrayList<LocalMedia> selectList = new ArrayList<>();

        LocalMedia media = new LocalMedia();
        media.setPath(userSign);
        selectList.add(media);

        int pictureType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
        PictureSelector.create(ReportFormCheckFourTokenActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

}
