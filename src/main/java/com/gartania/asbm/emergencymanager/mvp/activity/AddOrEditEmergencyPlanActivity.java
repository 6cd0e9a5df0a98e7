/*
 * Screen for creating, editing or viewing an emergency drill training plan, with the mode chosen
 * by the "type" extra: 0 is new, 1 is edit, and any other value is read-only. themeList is shared
 * by reference with trainContentAdapter and is the single source of the plan's training items.
 * Items come back from AddTrainContentActivity through onActivityResult and are either merged into
 * the entry at editPosition or appended. The non-new modes first load the stored plan through
 * getData, which fills the name, company header, void icon, sign images and themes. Confirm copies
 * the name and themes into commitBean and sends an add or an update request; on success it posts
 * an EventBus refresh and closes.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.adapter.AddEmergencyPlanDillAdapter;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanDrillSignAdapter;
import com.gartania.asbm.emergencymanager.bean.AddOrUpdateEmergencyPlanCommitBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;
import com.gartania.asbm.emergencymanager.dialog.EmergencyPlanVoidDesHintDialog;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 应急预案演练 新增/修改演练页面
 */

public class AddOrEditEmergencyPlanActivity extends BaseActivity implements IUpLoadFileView {
    /**
     * ButterKnife binds these fields to views in the layout returned by bindLayout, so every id
     * must exist in that layout.
     */
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_add)
    public TextView tv_add;
    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;
    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;
    @BindView(R.id.ll_add_question)
    public LinearLayout ll_add_question;
    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    @BindView(R.id.et_question_num)
    public EditText et_question_num;
    @BindView(R.id.tv_plan_name_tag)
    public TextView tv_plan_name_tag;
    @BindView(R.id.rl_sign)
    public RelativeLayout rl_sign;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.iv_sign)
    public ImageView iv_sign;
    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;

    //表示新增页面
    public int pageType = 0;
    //表示演练列表
    public List<EmergencyPlanListBean.DataBean.ThemeBean> themeList = new ArrayList<>();
    /**
     * Index into themeList of the theme sent out for editing, or -1 when none is. It is reset
     * after every accepted result, so a returned theme is merged only when its position equals
     * this value.
     */
    public int editPosition=-1;
    /**
     * Last plan response from getData, kept so the void-reason dialog can read it; it stays null
     * until a load succeeds, and until then the iv_void click does nothing.
     */
    public EmergencyPlanListBean planBean;
    /**
     * 公司ID、演练ID
     */
    public String companyId, planId;
    /**
     * Renders themeList directly, so every change to the list here is followed by
     * notifyDataSetChanged.
     */
    public AddEmergencyPlanDillAdapter trainContentAdapter;
    /**
     * One request code serves both add and edit launches; onActivityResult tells them apart
     * through editPosition, not through the code.
     */
    private static final int REQUEST_TRAIN_CONTENT = 0x01;
    /**
     * Built in initEvent: edit opens AddTrainContentActivity in type 1 with the chosen theme, and
     * delete asks for confirmation first.
     */
    public AddEmergencyPlanDillAdapter.ViewClickListener viewClickListener;
    /**
     * getData clears themeList before refilling only while this is 1, and nothing shown changes
     * it, so each load replaces the list rather than appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Request body shared by the add and update calls; its id is set in initView for the non-new
     * modes when a plan id was passed.
     */
    public AddOrUpdateEmergencyPlanCommitBean commitBean;
    private boolean isSubmitting;
    /**
     * 签到图片预览路径
     */
    private String previewPath;
    /**
     * Sign records from the loaded plan, filled only in view mode (pageType 2).
     */
    private ArrayList<EmergencyPlanListBean.DataBean.SignBean> signList = new ArrayList<>();
    private EmergencyPlanDrillSignAdapter signAdapter;
    /**
     * 文件上传声明的相关变量和函数--start
     */
    public UpLoadFilePresenter upLoadFilePresenter;
    /**
     * 当前正在编辑的主题下标
     */
    public int fileThemeIndex = -1;
    /**
     * 当前正在编辑的文件下标
     */
    public int fileIndex = -1;
    /**
     * 上传文件的总数量
     */
    public int totalFileNum = -1;
    /**
     * 文件上传次数
     */
    public int uploadedFileNum = -1;
    /**
     * Kept in a field so the listener callbacks can dismiss it; showDeleteDialog replaces it on
     * each call.
     */
    public AlertDialogToDelete deleteDialog;
    @Override
    public int bindLayout() {
        return R.layout.activity_edit_emergency_plan;
    }
    @Override
    public void initView(View view) {
        // Reads the mode and ids from the intent, then sets the title and which controls are shown
        // or editable for that mode.
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // A missing "type" extra defaults to 0, so the screen opens as a new plan; "id" and
        // "company_id" may be null.
        pageType = intent.getIntExtra("type", 0);
        planId = intent.getStringExtra("id");
        companyId = intent.getStringExtra("company_id");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        commitBean = new AddOrUpdateEmergencyPlanCommitBean();
        // For example, type 0 falls back to the stored company_id, type 1 edits, and type 2 or any
        // other value gives the read-only view.
        if (pageType == 0) {
            if (TextUtils.isEmpty(companyId)) {
                companyId = SpUtils.getString(this, "company_id", "");
            }
            tvTitle.setText("新增演练培训计划");
            ll_add_question.setVisibility(View.VISIBLE);
            ll_continue_add_question.setVisibility(View.GONE);
            rl_sign.setVisibility(View.GONE);
            rv_sign.setVisibility(View.GONE);
            et_question_num.setClickable(true);
            et_question_num.setFocusable(true);
            et_question_num.setEnabled(true);
        } else if (1 == pageType) {
            tvTitle.setText("编辑演练培训计划");
            ll_add_question.setVisibility(View.VISIBLE);
            ll_continue_add_question.setVisibility(View.VISIBLE);
            rl_sign.setVisibility(View.GONE);
            rv_sign.setVisibility(View.GONE);
            et_question_num.setClickable(true);
            et_question_num.setFocusable(true);
            et_question_num.setEnabled(true);
            // The id is copied only when non-empty, so the update request carries the plan id
            // whenever one was passed.
            if(!TextUtils.isEmpty(planId))
            commitBean.setId(planId);
        } else {
            tvTitle.setText("查看演练培训计划");
            ll_add_question.setVisibility(View.GONE);
            ll_continue_add_question.setVisibility(View.GONE);
            // View mode hides the required-name tag and locks the name field so it can't be
            // changed.
            tv_plan_name_tag.setVisibility(View.INVISIBLE);
            et_question_num.setHint("");
            et_question_num.setClickable(false);
            et_question_num.setFocusable(false);
            et_question_num.setEnabled(false);
            if(!TextUtils.isEmpty(planId))
                commitBean.setId(planId);
        }
        // The header starts from the stored company name; getData may later overwrite it with the
        // plan's own company name.
        tv_top_title.setText(SpUtils.getString(this, "company_name", ""));
    }

    @Override
    public void initData(Context context) {
        // The main presenter uses the "user_baseurl" key, and file uploads go through a separate
        // presenter.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        upLoadFilePresenter = new UpLoadFilePresenter(this, this);
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets pageType so it can vary item rendering, and it gets themeList by
        // reference.
        trainContentAdapter = new AddEmergencyPlanDillAdapter(context, pageType, themeList, viewClickListener);
        swipeRecycleView.setAdapter(trainContentAdapter);
        // A new plan has nothing stored to load.
        if (pageType != 0)
            getData();
    }


    @Override
    public void initEvent(Context context) {
        viewClickListener = new AddEmergencyPlanDillAdapter.ViewClickListener() {
            @Override
            public void onEdit(int position) {
                /**
                 * 传过去主题实体类
                 */
                editPosition = position;
                // Type 1 tells AddTrainContentActivity to edit the passed itemBean; the result
                // returns under REQUEST_TRAIN_CONTENT.
                Intent intent = new Intent(AddOrEditEmergencyPlanActivity.this, AddTrainContentActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("company_id", companyId);
                intent.putExtra("itemBean", themeList.get(position));
                startActivityForResult(intent, REQUEST_TRAIN_CONTENT);
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }
        };

    }

    /**
     * The annotation lists raw ids, while the switch below dispatches on R.id constants; a click
     * whose id matches no case does nothing.
     */
    @OnClick({2131297632, 2131297796, 2131298033, 2131300554, 2131300740, 2131297937, 2131297855})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_question:
                // A plan name is required before adding content, and again at confirm.
                if (TextUtils.isEmpty(et_question_num.getText().toString().trim())) {
                    showToast("培训计划名称不能为空！");
                    return;
                }
                Intent addIntent = new Intent(this, AddTrainContentActivity.class);
                addIntent.putExtra("type", 0);
                addIntent.putExtra("company_id", companyId);
                startActivityForResult(addIntent, REQUEST_TRAIN_CONTENT);
                break;
            // The void-reason dialog opens only after the plan has loaded.
            case R.id.iv_void:
                //历史记录作废原因
                if(planBean!=null&& planBean.getData()!=null){
                    EmergencyPlanVoidDesHintDialog dialog = new EmergencyPlanVoidDesHintDialog(this,planBean);
                    dialog.show();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_sign:
                // The preview opens only when a sign image path is set.
                if (!TextUtils.isEmpty(previewPath))
                    previewSignImage();
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(et_question_num.getText().toString().trim())) {
                    showToast("培训计划名称不能为空！");
                    return;
                }
                // Confirm needs both a name and at least one theme; for example, name "A" with an
                // empty themeList only shows the add-content toast and sends nothing.
                if (themeList != null && themeList.size() > 0) {
                    // The loading indicator shown here is hidden by the submit callbacks on either
                    // success or failure.
                    isSubmitting = false;
                    showLoading();
                    // pageType 0 posts a new plan; every other mode sends an update.
                    if (pageType == 0)
                        submitAddPlan();
                    else
                        submitUpdatePlan();
                } else {
                    showToast("请添加培训内容！");
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // A missing planId is sent as an empty string rather than left out.
        params.put("id", !TextUtils.isEmpty(planId) ? planId : "");
        presenter.getData(presenter.dataManager.getEmergencyPlanInfo(params), new BaseDataBridge<EmergencyPlanListBean>() {
            @Override
            public void onSuccess(EmergencyPlanListBean bean) {
                planBean = bean;
                if (bean.getData() != null) {
                    // Clearing before addAll keeps a reload from duplicating themes.
                    if (pageNum == 1)
                        themeList.clear();
                    if(!TextUtils.isEmpty(bean.getData().getCompany_name())){
                        tv_top_title.setText(bean.getData().getCompany_name());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getName())) {
                        et_question_num.setText(bean.getData().getName());
                    }
                    /**
                     * 添加演练签到图片
                     */
                    if (pageType == 2 && bean.getData().getSign() != null && bean.getData().getSign().size() > 0) {
                        rl_sign.setVisibility(View.VISIBLE);
                        signList.addAll(bean.getData().getSign());
                        if (signList != null && signList.size() > 0) {
                            rv_sign.setVisibility(View.VISIBLE);
                            signAdapter = new EmergencyPlanDrillSignAdapter(AddOrEditEmergencyPlanActivity.this, false, signList, null);

                            rv_sign.setAdapter(signAdapter);
                        } else {
                            rl_sign.setVisibility(View.GONE);
                            rv_sign.setVisibility(View.GONE);
                        }
                    } else {
                        rl_sign.setVisibility(View.GONE);
                        rv_sign.setVisibility(View.GONE);
                    }
                    //作废状态显示图标
                    if (!TextUtils.isEmpty(bean.getData().getStatus()) && "0".equals(bean.getData().getStatus()))
                        iv_void.setVisibility(View.VISIBLE);
                    else
                        iv_void.setVisibility(View.GONE);
                    // Themes from the response fill the shared list, and refreshAddButton then
                    // updates the add label to match.
                    themeList.addAll(bean.getData().getTheme());
                    trainContentAdapter.notifyDataSetChanged();
                    refreshAddButton();
                }
            }

            // Load failures are ignored, so the screen keeps the values set in initView.
            @Override
            public void onFailure(Throwable e) {
            }
        });

    }

    /**
     * Copies company id, name and themes into commitBean and posts it. The company name is set
     * only when the header is non-empty, so an empty header leaves any earlier value in place.
     */
    private void submitAddPlan() {
        commitBean.setCompany_id(companyId);
        if (!TextUtils.isEmpty(tv_top_title.getText().toString().trim()))
            commitBean.setCompany_name(tv_top_title.getText().toString().trim());
        commitBean.setName(et_question_num.getText().toString().trim());
        commitBean.setTheme(themeList);
        presenter.getData(presenter.dataManager.addEmergencyPlanDrill(commitBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                hideLoading();
                showToast("添加成功！");
                // The refresh event is posted before finish so the listing screen can reload the
                // new plan.
                postRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    /**
     * Same field copy as submitAddPlan but calls the update endpoint; the plan id was already
     * placed in commitBean by initView.
     */
    private void submitUpdatePlan() {
        commitBean.setCompany_id(companyId);
        if (!TextUtils.isEmpty(tv_top_title.getText().toString().trim()))
            commitBean.setCompany_name(tv_top_title.getText().toString().trim());
        commitBean.setName(et_question_num.getText().toString().trim());
        commitBean.setTheme(themeList);
        presenter.getData(presenter.dataManager.updateEmergencyPlanDrill(commitBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                hideLoading();
                showToast("更新成功！");
                postRefreshEvent();
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    /**
     * Each successful upload writes the returned URL into the file at fileThemeIndex/fileIndex and
     * counts it; when the count equals totalFileNum the plan is submitted. For example, with
     * uploadedFileNum starting at 0 and totalFileNum at 2, the second success makes 2 == 2 and
     * triggers the submit.
     */
    private void uploadFiles(List<MultipartBody.Part> params) {
        upLoadFilePresenter.getData(upLoadFilePresenter.dataManager.uploadFile(params), new BaseDataBridge<ResponseUploadFileBean>() {

            @Override
            public void onSuccess(ResponseUploadFileBean bean) {
                // While either index is -1, the URL is not stored and the upload is not counted.
                if (fileThemeIndex != -1 && fileIndex != -1) {
                    themeList.get(fileThemeIndex).getFiles().get(fileIndex).setUrl(bean.getData());
                    uploadedFileNum++;
                }
                Log.e("TAG", "totalFileUploadNum:" + uploadedFileNum + " totalFileNum:" + totalFileNum);
                if (uploadedFileNum == totalFileNum) {
                    if (pageType == 0) {
                        submitAddPlan();
                    } else
                        submitUpdatePlan();
                }
            }

            // A failed upload only hides the loading indicator; the plan is not submitted.
            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 0x02 for REQUEST_TRAIN_CONTENT are processed; anything else
        // leaves the list and editPosition untouched.
        if (resultCode == 0x02&&requestCode == REQUEST_TRAIN_CONTENT) {
            EmergencyPlanListBean.DataBean.ThemeBean bean = (EmergencyPlanListBean.DataBean.ThemeBean) data.getSerializableExtra("trainContent");
            if (bean != null) {
                ll_continue_add_question.setVisibility(View.VISIBLE);
                // A returned theme whose position matches editPosition has its fields copied onto
                // the existing item, which stays the same object the adapter holds; otherwise it
                // is appended. For example, editing item 1 and getting back position 1 updates
                // item 1, while an add launch leaves editPosition at -1.
                if(themeList.size()>0){
                    if(bean.getPosition()==editPosition){
                        themeList.get(editPosition).setTheme(bean.getTheme());
                        themeList.get(editPosition).setAddress(bean.getAddress());
                        themeList.get(editPosition).setCategory(bean.getCategory());
                        themeList.get(editPosition).setYear(bean.getYear());
                        themeList.get(editPosition).setMonth(bean.getMonth());
                        // Blank content is stored as an empty string, not null.
                        if(!TextUtils.isEmpty(bean.getContent()))
                            themeList.get(editPosition).setContent(bean.getContent());
                        else
                            themeList.get(editPosition).setContent("");
                        // An empty file list is stored as null.
                        if(bean.getFiles()!=null&&bean.getFiles().size()>0){
                            themeList.get(editPosition).setFiles(bean.getFiles());
                        }else {
                            themeList.get(editPosition).setFiles(null);
                        }
                        showToast("编辑成功！");
                    }else {
                        themeList.add(bean);
                        showToast("添加成功！");
                    }
                }else {
                    themeList.add(bean);
                    showToast("添加成功！");
                }
                refreshAddButton();
                trainContentAdapter.notifyDataSetChanged();
            }
            // Reset so the next result is not taken as an edit of the same item.
            editPosition=-1;
        }
    }

    /**
     * Switches the add button's label and style depending on whether any theme exists yet.
     */
    private void refreshAddButton() {
        if (themeList.size() > 0) {
            tv_add.setText("继续添加培训内容");
            tv_add.setTextColor(getResources().getColor(R.color.runba_02));
            tv_add.setBackgroundResource(R.drawable.corners_button_pre_green_line);
        } else {
            tv_add.setText("添加培训内容");
            tv_add.setTextColor(getResources().getColor(R.color.white));
            tv_add.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }
    }

    /**
     * 删除培训内容确认弹窗
     */
    private void showDeleteDialog(int position) {
        // The confirmation dialog takes an icon, a message and the cancel/confirm labels; its
        // listener below decides what each button does.
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "确认删除培训内容？",
                "取消", "确认", 17, -1, -1);
            deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    try {
                        // Dismissal is skipped when the activity is finishing or the dialog is
                        // already hidden, and any exception is only printed.
                        if (!isFinishing() && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void sureClick() {
                    if (deleteDialog != null) {
                        deleteDialog.dismiss();
                        // The dialog is closed first, then the chosen theme is removed.
                        deleteTheme(position);
                    }
                }
            });
        deleteDialog.show();
    }

    private void deleteTheme(int position) {
        // Removal happens only for a non-empty list; the adapter refresh and toast run either way.
        if (themeList != null && themeList.size() > 0 && themeList.size() >= position) {
            themeList.remove(position);
        }
        trainContentAdapter.notifyDataSetChanged();
        showToast("删除成功！");
    }

    /**
     * 预览演练签到图片
     */
    private void previewSignImage() {
        // Wraps previewPath in a one-item LocalMedia list and opens the PictureSelector preview at
        // index 0 with the Glide engine, not in full-screen mode.
        ArrayList<LocalMedia> list = new ArrayList<>();
        LocalMedia bean = new LocalMedia();
        bean.setPath(previewPath);
        list.add(bean);
        LocalMedia media = list.get(0);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, list);
    }

    /**
     * 刷新evenbus
     */
    private void postRefreshEvent() {
        // The event carries an empty first field and the refresh key; receivers matching that key
        // reload the drill list.
        EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanDrillFragmentRefresh"));
    }
}
