/*
 * A settings screen that loads and saves two photo switches for the current company. initData
 * creates the presenter and calls getData, whose response sets the main switch st_is_valid, the
 * sub switch st_is_required and whether the sub switch's row is shown. Switch listeners set up in
 * initEvent show or hide dependent rows as the user toggles. The confirm button turns both
 * switches into two integers and passes them to saveCheckSettings, which on success sets result
 * code 2 and finishes. onActivityResult turns a returned list of people into comma-joined id and
 * name strings plus an id list.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PostPhysicalExaminationCardsSetActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.st_is_valid)
    public SwitchCompat st_is_valid;
    @BindView(R.id.rl_must_has_photo)
    public RelativeLayout rl_must_has_photo;
    @BindView(R.id.tv_photo_set_required)
    public TextView tv_photo_set_required;
    @BindView(R.id.st_is_required)
    public SwitchCompat st_is_required;
    @BindView(R.id.rl_no_report_task_hint)
    public RelativeLayout rl_no_report_task_hint;
    @BindView(R.id.tv_no_report_task_hint)
    public TextView tv_no_report_task_hint;
    @BindView(R.id.st_no_report_task_hint)
    public SwitchCompat st_no_report_task_hint;
    @BindView(R.id.rl_no_report_task_time)
    public RelativeLayout rl_no_report_task_time;
    @BindView(R.id.et_day_task)
    public EditText et_day_task;
    @BindView(R.id.rl_task_hint_set)
    public RelativeLayout rl_task_hint_set;
    @BindView(R.id.tv_task_hint_set_des)
    public TextView tv_task_hint_set_des;
    @BindView(R.id.tv_task_hint_set)
    public TextView tv_task_hint_set;
    @BindView(R.id.rl_government_special_task_hint)
    public RelativeLayout rl_government_special_task_hint;
    @BindView(R.id.tv_government_special_task_hint)
    public TextView tv_government_special_task_hint;
    @BindView(R.id.st_government_special_task_hint)
    public SwitchCompat st_government_special_task_hint;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;


    /**
     * Reused across the screen: it first holds the launching intent, is replaced by the
     * child-screen intent on a row click, and by the result intent after a save.
     */
    private Intent intent;
    /**
     * Checked together with result code 2 in onActivityResult; any other request or result code is
     * ignored.
     */
    private static final int SELECT_REQUEST_CODE = 1;

    private String hintName;//名称
    private String pendingText = "";

    private String visitUserId;//上报人
    private String visitUserName;
    private String itemId;//项目
    private String itemName;
    private String roleId;//角色
    private String roleName;
    private int pageIndex = 1;
    private int maxCount = 9999999;
    /**
     * Starts as an empty list and is replaced only when the launching intent carries
     * "visit_user_ids".
     */
    private ArrayList<String> visitUserIds = new ArrayList<>();
    private ArrayList<RectificationBean> rectificationList = new ArrayList<>();//整改状态
    private ArrayList<RectificationBean> selectedRectifications = new ArrayList<>();
    public RVChooseRectificationStatusAdapter statusAdapter;
    public RVChooseRectificationStatusAdapter rectifyAdapter;
    /**
     * Both start as empty strings, but initView overwrites them with getStringExtra, which returns
     * null when the extra is absent.
     */
    private String rectifyStatus ="" ,auditStatus ="" ;//状态

    @Override
    public int bindLayout() {

        return R.layout.activity_post_physical_examination_cards_set_asbm;
    }

    @Override
    public void initData(Context context) {
        // The presenter must be assigned before getData runs, because getData reaches the data
        // manager through it.
        presenter = new BasePresenter(context, this, "user_baseurl");
        getData();
    }

    @Override
    public void initEvent(Context context) {


        // setChecked in getData's response also fires this listener, but only when it actually
        // changes the switch state.
        st_is_valid.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updatePhotoRequiredVisibility(buttonView,isChecked);  // 更新 "照片必填" 的可见性
        });

        st_no_report_task_hint.setOnCheckedChangeListener((buttonView, isChecked) -> updateNoReportTaskTimeVisibility(buttonView, isChecked));//是否需要上报未上报提示

    }

    @Override
    public void initView(View view) {

        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        intent = getIntent();

        // The header's right-side action is hidden on this screen.
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);

        //获取intent关联数据
        hintName = intent.getStringExtra("name");
        visitUserId = intent.getStringExtra("visit_user_id");
        visitUserName = intent.getStringExtra("visit_user_name");
        // The default list is kept unless the extra is present, so visitUserIds is not null after
        // this step.
        if (intent.getStringArrayListExtra("visit_user_ids") != null) {
            visitUserIds = intent.getStringArrayListExtra("visit_user_ids");
        }
        itemId = intent.getStringExtra("item_id");
        itemName = intent.getStringExtra("item_name");
        roleId = intent.getStringExtra("role_id");
        roleName = intent.getStringExtra("role_name");
        rectifyStatus = intent.getStringExtra("status");
        auditStatus = intent.getStringExtra("audit_status");

        //设置页面初始赋值
        if (!TextUtils.isEmpty(hintName)) {
            tv_task_hint_set.setText(hintName);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理从其他activity返回的数据
        if (resultCode == 2 && requestCode == SELECT_REQUEST_CODE) {

            ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData  = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            // The list is cleared in place when it exists, so the new selection replaces the old
            // ids rather than adding to them.
            if (visitUserIds != null) {
                visitUserIds.clear();
            } else {
                visitUserIds = new ArrayList<>();
            }

            if (selectedData != null && selectedData.size()>0){
                // Example: users with ids 7 and 9 and names A and B build "7,9," and "A,B,";
                // cutting at the last comma gives "7,9" and "A,B".
                StringBuilder visitId = new StringBuilder();
                StringBuilder visitName = new StringBuilder();

                for (int i = 0; i < selectedData.size(); i++) {
                    visitId.append(selectedData.get(i).getUser_id()).append(",");
                    visitName.append(selectedData.get(i).getNickname()).append(",");
                    visitUserIds.add(selectedData.get(i).getUser_id());
                }

                // The last comma is always the one the loop appended, so the substring drops only
                // that trailing separator.
                if (!TextUtils.isEmpty(visitId)) {
                    visitUserId = visitId.substring(0, visitId.lastIndexOf(","));
                }

                if (!TextUtils.isEmpty(visitName)) {
                    visitUserName = visitName.substring(0, visitName.lastIndexOf(","));
                }


            }else {
                visitUserId = "";
                visitUserName = "";
            }


        }

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.rl_task_hint_set, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_task_hint_set:
                // The child screen is opened with startActivity, not for a result, so its return
                // never reaches onActivityResult here.
                intent = new Intent(this, PostPhysicalExaminationCardsSetChildActivity.class);
                intent.putExtra("from_type", 1);
                startActivity(intent);
                break;
            case R.id.tv_dialog_reset:
                // Reset clears only the hint name and its label; both switches keep their state.
                hintName = "";
                tv_task_hint_set.setText("");

                break;

            case R.id.tv_dialog_sure:

                // hintName is refreshed from the label, but only the two switch values go into the
                // save request.
                hintName = tv_task_hint_set.getText().toString().trim();

                // must_has_photo is 1 only when both switches are on. Main on with sub off gives
                // 0, and main off gives 0 whatever the sub switch shows, so 1 is never sent
                // together with has_photo 0.
                int physical_type =0;
                if (st_is_valid.isChecked()){
                    if (st_is_required.isChecked()){
                        physical_type =1;
                    }
                }

                // 调用保存方法，传递 has_photo 和 must_has_photo 参数
                saveCheckSettings((st_is_valid.isChecked() ? 1 : 0),physical_type);

                break;
        }

    }


    /**
     * Fetches the saved setting for the company id stored under "company_id", with biz_type "1".
     * On failure nothing happens, and the switches keep their layout defaults.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("biz_type", "1");
        presenter.getData(presenter.dataManager.getCheckSet(params), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean bean) {

                // A null bean or null data leaves every switch unchanged.
                if (bean!=null && bean.getData() !=null){
                    // 设置拍照总开关
                    st_is_valid.setChecked(bean.getData().getHas_photo() == 1);
                    // The visibility is set directly because the listener does not fire when
                    // setChecked leaves the state unchanged.
                    rl_must_has_photo.setVisibility(st_is_valid.isChecked() ? View.VISIBLE : View.GONE);
                    // The sub switch is set even when its row is hidden, so turning the main
                    // switch on later shows the saved value.
                    st_is_required.setChecked(bean.getData().getMust_has_photo() == 1);
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Sends both flags, the company id and biz_type "1" through the presenter. An empty failure
     * callback leaves the screen open with no message.
     */
    private void saveCheckSettings(int has_photo,int must_has_photo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("has_photo", has_photo);//has_photo 总开关
        params.put("must_has_photo", must_has_photo);//是否要求拍照 子开关
        params.put("biz_type", "1");
        presenter.getData(presenter.dataManager.saveCheckSet(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // On success it also posts a "loading" event so other screens can refresh, then
                // sets result code 2 and finishes.
                showToast("保存成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                // 创建 Intent 并设置结果
                intent = new Intent();
                // The result intent carries an empty map under "result", so a caller learns only
                // that result code 2 came back.
                HashMap map = new HashMap();
                intent.putExtra("result", map);
                setResult(2, intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Only the row's visibility changes; st_is_required keeps its checked state while hidden.
     */
    private void updatePhotoRequiredVisibility(CompoundButton buttonView, boolean isChecked) {

        rl_must_has_photo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        LogUtils.e("add is_enable ："+isChecked);

    }

    /**
     * Shows the time-entry row only while the reminder switch is on; et_day_task's text is left as
     * it is.
     */
    private void updateNoReportTaskTimeVisibility(CompoundButton buttonView, boolean isChecked) {

        rl_no_report_task_time.setVisibility(isChecked ? View.VISIBLE : View.GONE);

    }

}
