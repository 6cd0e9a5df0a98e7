/*
 * Fills in a multi-page hidden-danger check record: getData loads the pages for the record ID
 * passed in the launching intent, and showPage shows one page at a time in the RecyclerView. Each
 * page's item list is edited through the adapter's switch and edit callbacks, and the editor
 * screen's results are merged back in onActivityResult. Saving calls commitCheck with status 1
 * straight away. Submitting first needs a signature: the storage permission is requested,
 * SignatureActivity is opened, and the image is uploaded through SendPicturePresenter, which reads
 * its form parts from getRequestPartList. showPostPicSuccessResult then stores the returned value
 * and calls commitCheck with status 2. currentPage, checkCardBean, templateId and adapter are
 * shared state that showPage rewrites and that the click handlers and commitCheck read.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditDangerCheckTableAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardCommitBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写隐患排查记录表
 */
public class EditDangerCheckTableActivity extends BaseActivity implements IPostOnePictureView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_post_title)
    public TextView tv_post_title;
    @BindView(R.id.rv_post)
    public RecyclerView rv_post;

    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(R.id.tv_none)
    public TextView tv_none;

    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.ll_next)
    public LinearLayout ll_next;

    @BindView(R.id.bt_save)
    public Button bt_save;
    @BindView(R.id.bt_save_pre)
    public Button bt_save_pre;
    @BindView(R.id.bt_pre)
    public Button bt_pre;
    @BindView(R.id.bt_next)
    public Button bt_next;

    @BindView(R.id.ll_attribution_risk_point)
    public RelativeLayout ll_attribution_risk_point;

    @BindView(R.id.tv_ascription_des)
    public TextView tv_ascription_des;

    @BindView(R.id.tv_attribution_risk_point)
    public TextView tv_attribution_risk_point;
    /**
     * Stays empty until a signature upload succeeds; after that, a later submit skips the signing
     * step and commits directly.
     */
    private String signaturePic;//签字图片

    /**
     * Reused for each outgoing editor intent as well as holding the launching intent.
     */
    private Intent intent;
    private SendPicturePresenter picturePresenter;

    private String checkId;
    /**
     * Rebuilt on every page change, so it only ever holds the current page's items.
     */
    private EditDangerCheckTableAdapter adapter;
    private EditDangerCheckTableAdapter.onViewClickListener itemClickListener;

    /**
     * Null until the first successful load; each navigation branch checks it first, so taps before
     * data arrives do nothing.
     */
    private DangerCheckCardListBean checkCardBean;
    /**
     * Copied from the page last shown; commitCheck refuses to submit while it is empty.
     */
    private String templateId;//检查项表id

    /**
     * Stays -1 until showPage(0) runs after a non-empty load; the button logic below compares it
     * against the page count.
     */
    public int currentPage = -1;//当前页码，从0开始

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_danger_check_table_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("填写隐患排查记录表");//标题
        intent = getIntent();
        checkId = intent.getStringExtra("ID");//隐患排查数据
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        // The later call wins, so the right-hand text view ends up visible while the right icon
        // stays hidden.
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Context context) {
        // Both presenters must exist before getData runs, because the load callback goes through
        // presenter.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        picturePresenter = new SendPicturePresenter(this, this);

        rv_post.setLayoutManager(new LinearLayoutManager(this));

        getData();
    }

    @Override
    public void initEvent(Context context) {
        // The listener is created here and handed to each adapter that showPage builds, so it must
        // exist before the first page is shown.
        itemClickListener = new EditDangerCheckTableAdapter.onViewClickListener() {
            @Override
            public void onEditClick(View v, int position) {
                // position indexes the current page's adapter list; the editor gets the item and
                // its threats, and answers with result code 2, handled in onActivityResult.
                if (adapter != null && adapter.dataBeanList != null && adapter.dataBeanList.size() > 0) {
                    intent = new Intent(EditDangerCheckTableActivity.this, AddOrEditDangerTableActivity.class);
                    intent.putExtra("sort", position);
                    intent.putExtra("set_type", "1");//1.编辑，2.添加
                    intent.putExtra("dataBean", adapter.dataBeanList.get(position));//数据
                    intent.putExtra("checkBean", adapter.dataBeanList.get(position).getThreats());//数据
                    startActivityForResult(intent, REQUEST_EDIT_ITEM);
                }
            }

            @Override
            public void onSwitchClick(boolean checkState, int eid) {
                //开关状态，true：开 false：关
                if (adapter != null && adapter.dataBeanList != null && adapter.dataBeanList.size() > 0) {
                    // Switching off marks the item abnormal (result 2) before opening the editor,
                    // so the abnormal state holds even if the editor returns nothing.
                    if (!checkState) {
                        intent = new Intent(EditDangerCheckTableActivity.this, AddOrEditDangerTableActivity.class);
                        adapter.dataBeanList.get(eid).setResult(2);
                        intent.putExtra("sort", eid);
                        intent.putExtra("set_type", "1");//1.编辑，2.添加
                        intent.putExtra("dataBean", adapter.dataBeanList.get(eid));//数据
                        intent.putExtra("checkBean", adapter.dataBeanList.get(eid).getThreats());//数据
                        startActivityForResult(intent, REQUEST_EDIT_ITEM);
                    } else {//打开了开关
                        // Switching on marks the item normal (result 1) without opening the
                        // editor.
                        adapter.dataBeanList.get(eid).setResult(1);
                    }
                }

            }
        };

    }

    @OnClick({R.id.iv_left, R.id.bt_save, R.id.bt_save_pre, R.id.bt_pre, R.id.bt_next})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // This button is shown only on pages after the first, and both branches save with
            // status 1, so it saves from any such page.
            case R.id.bt_save:
                if (checkCardBean != null) {
                    if (currentPage > 0 && currentPage == checkCardBean.getData().size() - 1) {
                        commitCheck(1);
                    } else if (currentPage > 0 && checkCardBean.getData().size() > 0) {
                        commitCheck(1);
                    }
                }
                break;
            // Goes back one page, but only from the last page of a multi-page record, which is the
            // only layout where this button is visible.
            case R.id.bt_save_pre:
                if (checkCardBean != null) {
                    if (currentPage > 0 && currentPage == checkCardBean.getData().size() - 1) {
                        showPage(currentPage - 1);
                    }
                }
                break;
            // On the first page this button is labelled as save and commits with status 1; on
            // later pages it moves back one page.
            case R.id.bt_pre:
                if (checkCardBean != null) {//如果只有一页时，上一页变保存
                    if (currentPage == 0 && currentPage == checkCardBean.getData().size() - 1) {
                        commitCheck(1);
                    } else if (currentPage == 0 && checkCardBean.getData().size() > 0) {
                        commitCheck(1);
                    } else if (currentPage > 0 && checkCardBean.getData().size() > 0) {
                        showPage(currentPage - 1);
                    }
                }
                break;
            // On the single page, or on the last of several, this submits; on any other page it
            // moves forward one page.
            case R.id.bt_next:
                if (checkCardBean != null) {
                    //只有一页
                    if (currentPage == 0 && currentPage == checkCardBean.getData().size() - 1) {
                        // With no signature yet, the hint dialog is shown only when storage
                        // permission is missing, but the request itself always runs, and its
                        // callback opens the signing screen.
                        if (TextUtils.isEmpty(signaturePic)) {//签字页面
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录填写隐患排查记录表人员签字图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> onFirstPageSignPermission(permission));
                        } else {
                            // A signature from an earlier round is reused, so the record is
                            // committed straight away with status 2.
                            commitCheck(2);
                        }
                    } else if (currentPage == 0 && checkCardBean.getData().size() > 0) {
                        showPage(currentPage + 1);
                    }
                    //当页码已经为最后一页时（有多页）时，下一页改为提交签字
                    else if (currentPage > 0 && currentPage == checkCardBean.getData().size() - 1) {
                        if (TextUtils.isEmpty(signaturePic)) {//签字页面
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录填写隐患排查记录表人员签字图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> onLastPageSignPermission(permission));
                        } else {
                            commitCheck(2);
                        }
                    } else if (currentPage > 0 && checkCardBean.getData().size() > 0) {
                        showPage(currentPage + 1);
                    }
                }

                break;
        }
    }


    /**
     * 获取列表
     */
    private void getData() {
        // The request carries the record ID from the launching intent and the stored login user
        // ID; a missing stored ID is sent as an empty string.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", checkId);
        map.put("user_id", SpUtils.getString(this, "user_id", ""));// 登录用户id

        presenter.getData(presenter.dataManager.getDangerCheckCardList(map),
                new BaseDataBridge<DangerCheckCardListBean>() {
                    @Override
                    public void onSuccess(DangerCheckCardListBean t) {
                        // Only a response with at least one page stores the data and shows page 0;
                        // a null or empty list shows the empty view and leaves checkCardBean null.
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            ll_layout.setVisibility(View.VISIBLE);
                            tv_none.setVisibility(View.GONE);
                            checkCardBean = t;
                            //初始化
                            showPage(0);
                        } else {
                            ll_layout.setVisibility(View.GONE);
                            tv_none.setVisibility(View.VISIBLE);
                        }
                    }

                    // A failed load changes nothing, so checkCardBean stays null and the
                    // navigation buttons do nothing.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }


    /**
     * 提交检查项
     */
    private void commitCheck(int status) {
        // The loading indicator is hidden only in the network callbacks below.
        showLoading();
        if (TextUtils.isEmpty(templateId)) {
            showToast("检查id不能为空");
        } else {
            // This guard looks at the current page's adapter only, but the payload is built from
            // every page in checkCardBean.
            if (adapter.dataBeanList != null && adapter.dataBeanList.size() > 0) {
                DangerCheckCardCommitBean commitBean = new DangerCheckCardCommitBean();
                commitBean.setDgk_id(checkId);
                commitBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
                commitBean.setUser_id(SpUtils.getString(this, "user_id", ""));
                commitBean.setSignature_pic(TextUtils.isEmpty(signaturePic) ? "" : signaturePic);
                commitBean.setStatus(status);

                List<DangerCheckCardCommitBean.CheckArrBean> checkArrBeanList = new ArrayList<>();//提交检查项List(检查项)
                // One CheckArrBean per page, keyed by that page's template ID; a page whose item
                // list is null or empty is left out of the submission.
                for (int i = 0; i < checkCardBean.getData().size(); i++) {
                    DangerCheckCardCommitBean.CheckArrBean checkArrBean = new DangerCheckCardCommitBean.CheckArrBean();
                    checkArrBean.setCheck_id(checkCardBean.getData().get(i).getTemplate_id());

                    List<DangerCheckCardCommitBean.CheckArrBean.ItemArrBean> itemArrBeanList = new ArrayList<>();//检查项List(检查明细)
                    if (checkCardBean.getData().get(i).getItem() != null && checkCardBean.getData().get(i).getItem().size() > 0) {
                        for (int j = 0; j < checkCardBean.getData().get(i).getItem().size(); j++) {
                            // Items without a threats object are skipped, so they never reach the
                            // payload.
                            if (checkCardBean.getData().get(i).getItem().get(j) != null && checkCardBean.getData().get(i).getItem().get(j).getThreats() != null) {
                                ArrayList<String> list_gangerfrom = null;
                                // Only the IDs of the source-danger entries are sent; the list
                                // stays null when the item has none.
                                if (checkCardBean.getData().get(i).getItem().get(j).getThreats().getSource_danger() != null) {
                                    list_gangerfrom = new ArrayList<>();
                                    for (int n = 0; n < checkCardBean.getData().get(i).getItem().get(j).getThreats().getSource_danger().size(); n++) {
                                        list_gangerfrom.add(checkCardBean.getData().get(i).getItem().get(j).getThreats().getSource_danger().get(n).getId());
                                    }
                                }

                                // Threat level, problem, location and pictures are sent only when
                                // the item's result is 2 (abnormal); otherwise they become 0,
                                // empty or null. An unchecked result 0 is sent as 2, while its
                                // threat level still goes as 0, because that check reads the
                                // original result. Empty lists become null.
                                itemArrBeanList.add(new DangerCheckCardCommitBean.CheckArrBean.ItemArrBean(
                                        checkCardBean.getData().get(i).getItem().get(j).getId(),
                                        checkCardBean.getData().get(i).getItem().get(j).getItem_id(),
                                        checkCardBean.getData().get(i).getItem().get(j).getResult() == 2 ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getThreat_level() : 0,//检查结果:0未检查，1正常，2异常
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getProblem()) && checkCardBean.getData().get(i).getItem().get(j).getResult() == 2 ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getProblem() : "",
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getLocation()) && checkCardBean.getData().get(i).getItem().get(j).getResult() == 2 ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getLocation() : "",
                                        (checkCardBean.getData().get(i).getItem().get(j).getThreats().getPics() != null && checkCardBean.getData().get(i).getItem().get(j).getResult() == 2) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getPics() : null,
                                        checkCardBean.getData().get(i).getItem().get(j).getResult() != 0 ? checkCardBean.getData().get(i).getItem().get(j).getResult() : 2,
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getDeal_person_type()) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getDeal_person_type() : "",
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getDistribution_id()) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getDistribution_id() : "",
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getDistribution_name()) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getDistribution_name() : "",
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getReform_id()) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getReform_id() : "",
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getReform_name()) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getReform_name() : "",
                                        !TextUtils.isEmpty(checkCardBean.getData().get(i).getItem().get(j).getThreats().getReform_deadline()) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getReform_deadline() : "",
                                        (checkCardBean.getData().get(i).getItem().get(j).getThreats().getSelectedFormList() != null && checkCardBean.getData().get(i).getItem().get(j).getThreats().getSelectedFormList().size() > 0) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getSelectedFormList() : null,
                                        (checkCardBean.getData().get(i).getItem().get(j).getThreats().getDeal_person() != null && checkCardBean.getData().get(i).getItem().get(j).getThreats().getDeal_person().size() > 0) ? checkCardBean.getData().get(i).getItem().get(j).getThreats().getDeal_person() : null,
                                        (list_gangerfrom != null && list_gangerfrom.size() > 0) ? list_gangerfrom : null));
                                // The same list object is set again after each added item, so
                                // item_arr is set once at least one item on the page qualifies.
                                checkArrBean.setItem_arr(itemArrBeanList);
                            }
                        }
                        checkArrBeanList.add(checkArrBean);
                    }
                }
                commitBean.setCheck_arr(checkArrBeanList);

                // status 1 stores a draft and status 2 submits the signed record; the same payload
                // shape is used for both.
                presenter.getData(presenter.dataManager.commitDangerCheckCardList(commitBean),
                        new BaseDataBridge<ResponseDefaultExtendsBean>() {
                            @Override
                            public void onSuccess(ResponseDefaultExtendsBean t) {
                                hideLoading();
                                showToast(status == 1 ? "保存记录成功！" : "提交成功！");
                                // The refresh event is posted 1.5 s later from a Handler, after
                                // finish() has already been called on this screen.
                                new Handler().postDelayed(new Runnable(){
                                    public void run() {
                                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));//刷新启动证界面
                                    }
                                }, 1500);
                                finish();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                hideLoading();
                            }
                        }, false);
            } else
                showToast("检查项不能为空");
        }
    }

    /**
     * 初始化列表及控制页码
     */
    private void showPage(int currentPage) {
        // Updates the field before any lookups, so the button layout below always uses the page
        // just requested.
        this.currentPage = currentPage;
        // The page is rebuilt whenever its item list is non-null.
        if (checkCardBean.getData().get(currentPage).getItem() != null) {
            // A risk point counts only when its ID is non-empty and not "0"; otherwise an analysis
            // unit with a valid ID is shown; with neither, the attribution row is hidden.
            if (!TextUtils.isEmpty(checkCardBean.getData().get(currentPage).getRisk_point_id()) && !"0".equals(checkCardBean.getData().get(currentPage).getRisk_point_id())) {//risk_point_id
                ll_attribution_risk_point.setVisibility(View.VISIBLE);
                tv_ascription_des.setText("归属风险点");
                tv_attribution_risk_point.setText(!TextUtils.isEmpty(checkCardBean.getData().get(currentPage).getRisk_point_name()) ? checkCardBean.getData().get(currentPage).getRisk_point_name() : "");
            } else if (!TextUtils.isEmpty(checkCardBean.getData().get(currentPage).getUnit_id()) && !"0".equals(checkCardBean.getData().get(currentPage).getUnit_id())) {//unit_id
                ll_attribution_risk_point.setVisibility(View.VISIBLE);
                tv_ascription_des.setText("归属分析单元");
                tv_attribution_risk_point.setText(!TextUtils.isEmpty(checkCardBean.getData().get(currentPage).getUnit_name()) ? checkCardBean.getData().get(currentPage).getUnit_name() : "");
            } else
                ll_attribution_risk_point.setVisibility(View.GONE);


            // A non-empty risk point name overwrites the row text even when the unit branch was
            // taken above.
            if (!TextUtils.isEmpty(checkCardBean.getData().get(currentPage).getRisk_point_name())) {
                tv_attribution_risk_point.setText(checkCardBean.getData().get(currentPage).getRisk_point_name());
            }
            // Runs only when the page has an item list; with a null list, templateId and adapter
            // keep the previous page's values.
            templateId = checkCardBean.getData().get(currentPage).getTemplate_id();
            tv_post_title.setText(checkCardBean.getData().get(currentPage).getCard_name());


            adapter = new EditDangerCheckTableAdapter(this, checkCardBean.getData().get(currentPage).getItem(), itemClickListener);
            rv_post.setAdapter(adapter);
        }

        Log.e("TAG ", "currentPage:" + this.currentPage + " size:" + checkCardBean.getData().size());
        //保存操作
        if (this.currentPage == 0 && this.currentPage == checkCardBean.getData().size() - 1) {//仅有一页时
            ll_save.setVisibility(View.GONE);
            ll_next.setVisibility(View.VISIBLE);
            bt_pre.setVisibility(View.VISIBLE);
            bt_pre.setText("保存记录");
            bt_next.setVisibility(View.VISIBLE);
            bt_next.setText("提交签字");
        } else if (this.currentPage == 0 && checkCardBean.getData().size() > 0) {//多页，正在第一页时
            ll_save.setVisibility(View.GONE);
            ll_next.setVisibility(View.VISIBLE);
            bt_pre.setVisibility(View.VISIBLE);
            bt_pre.setText("保存记录");
            bt_next.setVisibility(View.VISIBLE);
            bt_next.setText("下一页");
        } else if (this.currentPage > 0 && this.currentPage == checkCardBean.getData().size() - 1) {//多页，正在最后一页时
            ll_save.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
            bt_save.setVisibility(View.VISIBLE);
            bt_save.setText("保存记录");
            bt_save_pre.setVisibility(View.VISIBLE);
            bt_save_pre.setText("上一页");
            bt_pre.setVisibility(View.GONE);
            bt_next.setVisibility(View.VISIBLE);
            bt_next.setText("提交签字");
        } else if (this.currentPage > 0 && checkCardBean.getData().size() > 0) {//继续上下翻状态时。
            ll_save.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
            bt_save.setVisibility(View.VISIBLE);
            bt_save.setText("保存记录");
            bt_save_pre.setVisibility(View.GONE);
            bt_pre.setVisibility(View.VISIBLE);
            bt_pre.setText("上一页");
            bt_next.setVisibility(View.VISIBLE);
            bt_next.setText("下一页");
        } else {//无任何数据时
            ll_save.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        }
    }

    //获得存储权限后打开签字页面
    private void onFirstPageSignPermission(Permission permission) throws Exception {
        // Only a granted permission opens the signing screen; a denial just shows the
        // storage-permission message.
        if (permission.granted) {
            Intent intent_signature = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent_signature, REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Does the same as the first-page handler; the two are kept separate only as the targets of
     * the two permission subscriptions.
     */
    private void onLastPageSignPermission(Permission permission) throws Exception {
        if (permission.granted) {
            Intent intent_signature = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent_signature, REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * The editor reports back with result code 2, not RESULT_OK, so onActivityResult tells the two
     * flows apart by both request code and result code.
     */
    private static final int REQUEST_EDIT_ITEM = 1;//编辑隐患排查项
    private static final int REQUEST_SIGNATURE = 3;//签字

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Once the signing screen returns OK, the saved image is uploaded; on success,
        // showPostPicSuccessResult submits the record.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SIGNATURE) {
                showLoading();
                picturePresenter.postPicture(false, -1);//上传签字图片
            }
        }
        if (resultCode == 2) {
            if (requestCode == REQUEST_EDIT_ITEM) {//编辑返回
                //第一步，更新item内部。
                DangerCheckCardListBean.DataBean.ItemBean.ThreatsBean checkBean = (DangerCheckCardListBean.DataBean.ItemBean.ThreatsBean) data.getSerializableExtra("checkBean");//返回值

                if (checkBean != null) {
                    //当前页面的adapter不断更新
                    for (int i = 0; i < adapter.dataBeanList.size(); i++) {
                        // Items are matched by item_id rather than by position, so the threats
                        // object returned by the editor replaces every item with the same item_id.
                        if (adapter.dataBeanList.get(i).getItem_id().equals(checkBean.getItem_id())) {
                            adapter.dataBeanList.get(i).setThreats(checkBean);
                        }
                    }
                    //第二步，更新整个数据中对应的item项
                    if (checkCardBean != null) {
                        // checkCardBean is updated as well, since commitCheck builds the payload
                        // from it and not from the adapter.
                        for (int i = 0; i < checkCardBean.getData().size(); i++) {//i：页码
                            if (checkCardBean.getData().get(i).getItem() != null && checkCardBean.getData().get(i).getItem().size() > 0) {
                                for (int k = 0; k < checkCardBean.getData().get(i).getItem().size(); k++) {//k:每页的项，item
                                    if (checkCardBean.getData().get(i).getItem().get(k).getItem_id().equals(checkBean.getItem_id()))//判断编辑前的数据项
                                        checkCardBean.getData().get(i).getItem().get(k).setThreats(checkBean);
                                }
                            }
                        }
                    }

                    // Refreshes the current page's rows after both updates have been made.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean postPictureBean) {
        //上传成功
        signaturePic = postPictureBean.getData();
        // The upload result is kept in signaturePic before the commit, so commitCheck sends it as
        // signature_pic with status 2.
        commitCheck(2);
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);//添加文件上传类型
        // Reads the signature image that the signing screen is expected to have written to the
        // app's external pictures directory under this fixed file name.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The upload asks for no watermark and sends an empty watermark text.
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    /**
     * A failed upload leaves signaturePic empty, so the next submit tap starts the signing flow
     * again.
     */
    @Override
    public void showPostFailResult(int index) {

    }
}
