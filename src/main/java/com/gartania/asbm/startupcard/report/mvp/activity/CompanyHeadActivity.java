/*
 * Shows the company's lead person and safety person, lets the user replace either, and saves both
 * in one request. initData loads the current record: its id and the two user ids go into fields,
 * and the two names go straight into the TextViews. A replacement is chosen in another screen and
 * arrives here as a BundleMessageEvent in selectPerson, which updates the matching id and name
 * together. saveLeadPerson reads ids from the fields and names from the TextViews, so each id must
 * always match the name on screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartania.asbm.startupcard.report.bean.ResponseHeaderBean;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 企业负责人设置: the company's special-work lead person and safety person. Each is picked in
 * SelectCompanyHeaderActivity (type 1 answers "select_header_person", type 2
 * "select_education_person"); save stores both (/Tszy/saveLeadPerson).
 */
public class CompanyHeadActivity extends BaseActivity {

    /**
     * Event action selectPerson treats as a new lead person.
     */
    public static final String SELECT_HEADER_PERSON = "select_header_person";
    /**
     * Event action selectPerson treats as a new safety person.
     */
    public static final String SELECT_EDUCATION_PERSON = "select_education_person";

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_company_header)
    public TextView tvHeader;
    @BindView(R.id.tv_company_education)
    public TextView tvEducation;

    /**
     * The id of the loaded record. It is sent as id on save only when non-empty, and stays null
     * when the load returned no data or failed.
     */
    private String recordId;
    /**
     * Set by the load or by a lead pick. Save refuses to run while it is empty.
     */
    private String leadUserId;
    /**
     * Set by the load or by a safety pick. Save refuses to run while it is empty.
     */
    private String safetyUserId;

    @Override
    public int bindLayout() {
        return R.layout.activity_company_head_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("企业负责人");
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        loadLeadPerson();
    }

    private void loadLeadPerson() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getLeadPersonInfo(map), new BaseDataBridge<ResponseHeaderBean>() {
            @Override
            public void onSuccess(ResponseHeaderBean bean) {
                // A null response or data leaves every field and text untouched, so the user must
                // pick both persons before save will proceed.
                if (bean != null && bean.getData() != null) {
                    recordId = bean.getData().getId();
                    leadUserId = bean.getData().getLead_user_id();
                    safetyUserId = bean.getData().getSafety_user_id();
                    tvHeader.setText(bean.getData().getLead_user());
                    tvEducation.setText(bean.getData().getSafety_user());
                }
            }

            // Load failures are ignored. The texts stay blank and recordId stays null.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void saveLeadPerson() {
        // The lead person is checked first, so with both missing only the lead toast appears.
        if (TextUtils.isEmpty(leadUserId)) {
            showToast("请选择企业负责人");
            return;
        }
        if (TextUtils.isEmpty(safetyUserId)) {
            showToast("请选择安全负责人");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(recordId)) {
            map.put("id", recordId);
        }
        map.put("lead_user_id", leadUserId);
        // Names are taken from the TextViews, so they are whatever the last load or pick
        // displayed.
        map.put("lead_user", tvHeader.getText().toString());
        map.put("safety_user_id", safetyUserId);
        map.put("safety_user", tvEducation.getText().toString());
        presenter.getData(presenter.dataManager.saveLeadPersonInfo(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("保存成功");
                // The screen closes only on a successful save. A failure leaves it open and shows
                // nothing from this code.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.ll_company_header, R.id.ll_company_education, R.id.tv_company_head_save})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_company_header:
                intent = new Intent(this, SelectCompanyHeaderActivity.class);
                // The activity is started without asking for a result, because the picked person
                // comes back through selectPerson.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_company_education:
                intent = new Intent(this, SelectCompanyHeaderActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_company_head_save:
                saveLeadPerson();
                break;
        }
    }

    /**
     * Runs on the main thread, so it can set the TextViews directly. Events with any other action
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectPerson(BundleMessageEvent event) {
        if (SELECT_HEADER_PERSON.equals(event.getAction())) {
            // The cast assumes the payload for this action is a PersonBean. Any other type throws
            // ClassCastException.
            ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) event.getData();
            // Only the user id and the shown name change. recordId stays as loaded, so the next
            // save still carries the same id.
            leadUserId = bean.getUser_id();
            tvHeader.setText(bean.getName());
        } else if (SELECT_EDUCATION_PERSON.equals(event.getAction())) {
            ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) event.getData();
            safetyUserId = bean.getUser_id();
            tvEducation.setText(bean.getName());
        }
    }
}
