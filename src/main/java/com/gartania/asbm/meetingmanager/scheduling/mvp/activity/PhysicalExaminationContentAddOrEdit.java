/*
 * Screen for adding, editing or viewing one emergency content entry. The integer "type" extra
 * picks the mode: 0 adds, 1 edits, and any other value shows read-only fields. initView reads the
 * extras and, unless adding, fills the three text fields and the consequence row from the passed
 * bean. initData loads the company and user ids from shared preferences. The consequence is picked
 * on RiskAftermathActivity and comes back through the selectOk event handler, which sets resultId
 * and mainResults. Saving checks all four inputs, sends them through the presenter, and on success
 * posts a "refresh_physical_content" event and closes.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseAftermathBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskAftermathActivity;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhysicalExaminationContentAddOrEdit extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_add_type)
    public ImageView ivAddType;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_save_training)
    public TextView tvSave;

    @BindView(R.id.et_happen_event)
    public EditText etEvent;
    @BindView(R.id.et_event_measure)
    public EditText etMeasure;
    @BindView(R.id.et_event_notice)
    public EditText etNotice;
    /**
     * Mode from the "type" extra: 0 add, 1 edit, anything else read-only view. It also picks the
     * submit path in onClick and decides whether add_typeLayout2 opens the picker (not when 2).
     */
    private int type;
    /**
     * Id of the chosen main consequence, sent as result_id. It is set from the bean in showContent
     * or from the picker in selectOk, and both submit paths need it non-empty.
     */
    private String resultId;
    /**
     * Entry passed in as the "bean" extra. showContent reads it and submitEdit takes its id from
     * it; add mode never reads it.
     */
    public EmergencyContentModel.DataBean.EmergencyContentBean content;

    /**
     * Action string that selectOk matches on incoming BundleMessageEvents to take the picker's
     * result.
     */
    public static final String SELECT_AFTER_OK = "select_after_ok";
    /**
     * Current consequence selection, handed to RiskAftermathActivity as the "mainResult" extra;
     * selectOk replaces the whole list each time.
     */
    public List<RequesstAddBean.Items.Dangers.MainResult> mainResults;
    /**
     * Read in initData with an empty-string default and sent as company_id on both add and edit.
     */
    public String companyId;
    public String userId;
    /**
     * Row shown while no consequence is chosen; tapping it opens the picker.
     */
    @BindView(R.id.add_typeLayout1)
    public LinearLayout add_typeLayout1;
    /**
     * Row that shows the chosen consequence name in add_type_textView; tapping it reopens the
     * picker except in view mode (type 2).
     */
    @BindView(R.id.add_typeLayout2)
    public LinearLayout add_typeLayout2;
    @BindView(R.id.add_type_textView)
    public TextView add_type_textView;
    @Override
    public int bindLayout() {
        return R.layout.activity_physical_examination_content_add_or_edit;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // A missing extra gives 0, so the screen falls back to add mode.
        type = intent.getIntExtra("type", 0);
        // In edit and view modes showContent dereferences this value, so those modes need the
        // extra.
        content = (EmergencyContentModel.DataBean.EmergencyContentBean) intent.getSerializableExtra("bean");
        // Starts empty; showContent adds the existing consequence when the entry has one.
        mainResults = new ArrayList<>();
        if (type == 0) {
            tvTitle.setText("新增应急内容库");
            add_typeLayout1.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tvTitle.setText("编辑应急内容库");
            showContent(content);
        } else {
            tvTitle.setText("查看应急内容库");
            // View mode hides the add icon and the save button and disables the editors, so
            // nothing can be changed or submitted.
            ivAddType.setVisibility(View.INVISIBLE);
            tvSave.setVisibility(View.GONE);
            etEvent.setEnabled(false);
            etMeasure.setEnabled(false);
            etNotice.setEnabled(false);
            showContent(content);
        }
        // Built last; the view setup above does not use the presenter, only the submit paths do.
        presenter = new HttpBasePresenter(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context context) {
        // Both ids default to an empty string when unset, and both submit paths send them as they
        // are.
        companyId=SpUtils.getString(this,"company_id","");
        userId=SpUtils.getString(this,"user_id","");
    }

    @OnClick({R.id.iv_left, R.id.tv_save_training})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save_training:
                // Any non-zero mode goes to submitEdit; view mode hides the save button, so in
                // practice only edit mode reaches it.
                if (type == 0) {
                    submitNewContent();
                } else {
                    submitEdit();
                }
                break;
        }
    }

    //新增
    private void submitNewContent() {
        // Checks run in screen order and stop at the first blank field, each with its own toast;
        // trim() makes whitespace-only text count as blank.
        if (EmptyUtils.isEmpty(etEvent.getText().toString().trim())) {
            showToast("请输入突发事件");
            return;
        }
        if (EmptyUtils.isEmpty(etMeasure.getText().toString().trim())) {
            showToast("请输入应急处置措施");
            return;
        }
        if (EmptyUtils.isEmpty(etNotice.getText().toString().trim())) {
            showToast("请输入注意事项");
            return;
        }
        // resultId comes only from showContent or selectOk, so a new entry must go through the
        // picker before it can be saved.
        if (EmptyUtils.isEmpty(resultId)) {
            showToast("请选择主要后果");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        hashMap.put("create_user_id", userId);
        // The type field is always the fixed "1", whatever the screen mode.
        hashMap.put("type", "1");
        hashMap.put("name", etEvent.getText().toString().trim());
        hashMap.put("programme", etMeasure.getText().toString().trim());
        hashMap.put("note", etNotice.getText().toString().trim());
        hashMap.put("result_id", resultId+"");

        presenter.getData(presenter.dataManager.addEmergencyContent2(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // Posts the refresh action with an empty payload, then closes the screen.
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_physical_content"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //列表详情
    private void loadDetail(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        presenter.getData(presenter.dataManager.getEmergencyContentDetail(hashMap), new BaseDataBridge<ResponseEmergencyContentDetailBean>() {
            @Override
            public void onSuccess(ResponseEmergencyContentDetailBean data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //预览详情数据
    private void showContent(EmergencyContentModel.DataBean.EmergencyContentBean content) {
        // For an entry with no consequence a null or empty id fails the save-time empty check,
        // while "0" (or whatever other string comes back) passes it.
        resultId=content.getResult_id();
        // The three editors are filled straight from the bean's fields.
        etEvent.setText(content.getName());
        etMeasure.setText(content.getProgramme());
        etNotice.setText(content.getNote());
        // An empty id or "0" means no consequence. Edit mode then shows the picker row. View mode
        // hides the picker row and the add icon and writes result_name, or "-" when that is empty.
        // Example: result_id "0" with an empty result_name in view mode shows "-".
        if (TextUtils.isEmpty(content.getResult_id())||"0".equals(content.getResult_id())) {
            if (type != 0) {
                if (type == 1) {
                    add_typeLayout1.setVisibility(View.VISIBLE);
                    add_typeLayout2.setVisibility(View.GONE);
                } else {
                    add_typeLayout1.setVisibility(View.GONE);
                    add_type_textView.setText(TextUtils.isEmpty(content.getResult_name())?"-":content.getResult_name());
                    ivAddType.setVisibility(View.GONE);
                }
            }
        } else {
            // Any other id becomes the only item in mainResults, with name and result_name both
            // set to the bean's result_name, and the chosen-name row replaces the picker row.
            RequesstAddBean.Items.Dangers.MainResult mainResult=new RequesstAddBean.Items.Dangers.MainResult();
            mainResult.setName(content.getResult_name());
            mainResult.setResult_name(content.getResult_name());
            mainResult.setResult_id(content.getResult_id()+"");
            mainResults.add(mainResult);
            add_type_textView.setText(content.getResult_name());
            add_typeLayout1.setVisibility(View.GONE);
            add_typeLayout2.setVisibility(View.VISIBLE);
        }
    }


    //修改
    private void submitEdit() {
        if (EmptyUtils.isEmpty(etEvent.getText().toString().trim())) {
            showToast("请输入突发事件");
            return;
        }
        if (EmptyUtils.isEmpty(etMeasure.getText().toString().trim())) {
            showToast("请输入应急处置措施");
            return;
        }
        if (EmptyUtils.isEmpty(etNotice.getText().toString().trim())) {
            showToast("请输入注意事项");
            return;
        }
        if (EmptyUtils.isEmpty(resultId)) {
            showToast("请选择主要后果");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        // Edit sends the entry's id and no create_user_id, unlike the add request.
        hashMap.put("id", content.getId());
        hashMap.put("type", "1");
        hashMap.put("name", etEvent.getText().toString().trim());
        hashMap.put("programme", etMeasure.getText().toString().trim());
        hashMap.put("note", etNotice.getText().toString().trim());
        hashMap.put("result_id", resultId+"");
        presenter.getData(presenter.dataManager.editEmergencyContent3(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // Same refresh broadcast as after adding, so the same subscribers react to both.
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_physical_content"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initEvent(Context context) {
        // Both rows launch RiskAftermathActivity with type 1 and the current mainResults. The
        // choice returns later through selectOk, not as an activity result.
        add_typeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhysicalExaminationContentAddOrEdit.this, RiskAftermathActivity.class);
                intent.putExtra("type", 1);
                Bundle bundle = new Bundle();
                // The cast holds because every assignment to mainResults in this class creates an
                // ArrayList.
                bundle.putSerializable("mainResult", (Serializable) mainResults);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        add_typeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In view mode the chosen-consequence row is display-only.
                if (type!=2){
                    Intent intent = new Intent(PhysicalExaminationContentAddOrEdit.this, RiskAftermathActivity.class);
                    intent.putExtra("type", 1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mainResult", (Serializable) mainResults);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    //选择完成后
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // The action is compared by calling equals on it, so it must be non-null; other actions
        // are ignored.
        if (event.getAction().equals(SELECT_AFTER_OK)) {
            // Unchecked cast of the payload to the picker's list type.
            ArrayList<ResponseAftermathBean.DataBean.ListBean> list = (ArrayList<ResponseAftermathBean.DataBean.ListBean>) event.getData();
            List<RequesstAddBean.Items.Dangers.MainResult> results = new ArrayList<>();
            // The previous selection is dropped and rebuilt from the list.
            mainResults = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                RequesstAddBean.Items.Dangers.MainResult result = new RequesstAddBean.Items.Dangers.MainResult();
                result.setResult_id(list.get(i).getResult_id());
                result.setResult_name(list.get(i).getResult_name());
                results.add(result);
                mainResults.add(result);
                // resultId and the label end up with the last item. A two-item list sets resultId
                // to the second item's id while mainResults holds both items. An empty list clears
                // mainResults but leaves resultId and the label as they were.
                resultId=list.get(i).getResult_id();
                add_type_textView.setText(list.get(i).getResult_name());
                add_typeLayout1.setVisibility(View.GONE);
                add_typeLayout2.setVisibility(View.VISIBLE);
            }
        }
    }
}
