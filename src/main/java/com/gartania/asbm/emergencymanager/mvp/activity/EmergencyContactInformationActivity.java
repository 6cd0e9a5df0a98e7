/*
 * Lets the user view, pick and save a company's three emergency contacts: an enterprise head, a
 * safety head and a rescue phone number. On load, loadLinkInfo queries the saved contacts for the
 * company id and level stored in SpUtils, fills the screen, and sets isEdit when records exist.
 * The two people are chosen in SelectCompanyHeaderActivity and arrive back through the two
 * EventBus subscribers, which store them in shared fields. The save button checks those fields and
 * the phone text, then builds the same three-entry list and sends it through addEmergencyContact
 * or editEmergencyContact depending on isEdit.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyLinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.LinkInfoBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述 : EmergencyContactInformationActivity  应急联系方式
 */
public class EmergencyContactInformationActivity extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    public ImageView              ivLeft;
    @BindView(R.id.tv_title)
    public TextView               tvTitle;
    @BindView(R.id.iv_right)
    public ImageView              ivRight;
    @BindView(R.id.tv_right)
    public TextView               tvRight;
    @BindView(R.id.tv_company_header)
    public TextView               tvHeader;
    @BindView(R.id.tv_company_education)
    public TextView               tvEducation;
    /**
     * Although typed as TextView, this holds the rescue phone input; every read trims its text
     * before checking or sending it.
     */
    @BindView(R.id.et_emergency_tel)
    public TextView               etTel;
    /**
     * Action strings the two subscriber methods compare with event.getAction() to tell which of
     * the two picks an incoming event carries.
     */
    public static final String ENTERPRISE_LEGAL_PERSON = "enterprise_legal_person";
    public static final String LEAD_SAFETY_ENGINEER    = "lead_safety_engineer";
    /**
     * One Intent field is reused by both picker launches; each click replaces it with a new
     * Intent.
     */
    public              Intent intent;
    /**
     * Null until a person is picked or loaded; save refuses while it is empty, and only its id is
     * sent to the server.
     */
    public ResponseMemberBindBean.DataBean.PersonBean enterpriseLegalPerson;
    public ResponseMemberBindBean.DataBean.PersonBean leadSafetyEngineer;

    /**
     * False means save calls addEmergencyContact; loadLinkInfo sets it true when the company
     * already has saved entries, so save then calls editEmergencyContact.
     */
    public boolean isEdit = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_contact_information;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("应急联系方式");
        // The presenter must exist before initData runs, because loadLinkInfo calls
        // presenter.getData straight away.
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context mContext) {
        loadLinkInfo();
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @OnClick({R.id.iv_left, R.id.ll_company_header, R.id.ll_company_education, R.id.tv_company_head_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_company_header:
                //选择负责人
                intent = new Intent(getContext(), SelectCompanyHeaderActivity.class);
                // The same picker screen is opened for both roles; the extra "type" is 3 for the
                // enterprise head and 4 for the safety head.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.ll_company_education:
                //选择安全工程师
                intent = new Intent(getContext(), SelectCompanyHeaderActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.tv_company_head_save:
                if (!isEdit) {
                    //添加
                    addEmergencyContact();
                } else {
                    //编辑
                    editEmergencyContact();
                }
                break;
            default:
                break;
        }
    }

    //    编辑
    private void editEmergencyContact() {
        // Checks run in order and stop at the first failure with a toast: enterprise head, safety
        // head, phone present, then phone format.
        if (EmptyUtils.isEmpty(enterpriseLegalPerson)) {
            showToast("请选择企业负责人");
            return;
        }
        if (EmptyUtils.isEmpty(leadSafetyEngineer)) {
            showToast("请选择安全负责人");
            return;
        }
        if (EmptyUtils.isEmpty(etTel.getText().toString().trim())) {
            showToast("请填写企业救援电话");
            return;
        }
        // The number passes if ValidatorUtil accepts it as either a mobile or a landline number,
        // so it fails only when both checks reject it.
        if (!ValidatorUtil.isMobile(etTel.getText().toString().trim()) && !ValidatorUtil.isTel(etTel.getText().toString().trim())) {
            showToast("企业救援电话联系电话格式错误");
            return;
        }
        // Builds exactly three entries by position. For example, i = 0 gives the enterprise-head
        // type with link_man set to that person's id, i = 1 the safety-head type, and i = 2 the
        // rescue-phone type with link_phone set. loadLinkInfo reads the entries back in this
        // order.
        List<EmergencyLinkInfoBean.linkBean> linkBeanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            EmergencyLinkInfoBean.linkBean linkBean = new EmergencyLinkInfoBean.linkBean();
            // Each entry repeats the company id and level read from SpUtils; a missing stored
            // value is sent as an empty string.
            linkBean.setCompany_id(SpUtils.getString(EmergencyContactInformationActivity.this, "company_id", ""));
            linkBean.setCompany_level(SpUtils.getString(EmergencyContactInformationActivity.this, "level", ""));
            if (i == 0) {
                linkBean.setLink_type("企业负责人");
                linkBean.setLink_man(enterpriseLegalPerson.getId());
            } else if (i == 1) {
                linkBean.setLink_type("安全负责人");
                linkBean.setLink_man(leadSafetyEngineer.getId());
            } else {
                linkBean.setLink_type("企业救援电话");
                linkBean.setLink_phone(etTel.getText().toString().trim());
            }
            linkBeanList.add(linkBean);
        }
        EmergencyLinkInfoBean linkInfo = new EmergencyLinkInfoBean();
        linkInfo.setLink_info(linkBeanList);
        // The wrapper carries the same company id and level as the entries.
        linkInfo.setCompany_id(SpUtils.getString(EmergencyContactInformationActivity.this, "company_id", ""));
        linkInfo.setCompany_level(SpUtils.getString(EmergencyContactInformationActivity.this, "level", ""));
        presenter.getData(presenter.dataManager.editEmergencyLink(linkInfo), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // Closing the screen on success is the only visible result of a save.
                finish();
            }

            @Override
            public void onFailure(Throwable th) {

            }
        });
    }

    //    查询
    private void loadLinkInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(EmergencyContactInformationActivity.this, "company_id", ""));
        // The stored preference key is "level", but the request parameter is named
        // "company_level".
        map.put("company_level", SpUtils.getString(EmergencyContactInformationActivity.this, "level", ""));
        presenter.getData(presenter.dataManager.getLinkInfo(map), new BaseDataBridge<LinkInfoBean>() {
            @Override
            public void onSuccess(LinkInfoBean data) {
                // An empty result leaves isEdit false and the fields empty, so the next save adds
                // new records.
                if (data.getData().size() != 0) {
                    isEdit = true;
                    // A bare PersonBean with only the id is enough for saving, because the save
                    // methods read only getId(); the name shown comes from link_man_name in the
                    // response.
                    ResponseMemberBindBean.DataBean.PersonBean person = new ResponseMemberBindBean.DataBean.PersonBean();
                    person.setId(data.getData().get(0).getLink_man());
                    enterpriseLegalPerson = person;
                    tvHeader.setText(data.getData().get(0).getLink_man_name());
                    ResponseMemberBindBean.DataBean.PersonBean engineer = new ResponseMemberBindBean.DataBean.PersonBean();
                    engineer.setId(data.getData().get(1).getLink_man());
                    leadSafetyEngineer = engineer;
                    tvEducation.setText(data.getData().get(1).getLink_man_name());
                    // Index 2 is read for its phone and indexes 0 and 1 for people, the same order
                    // the save methods build.
                    etTel.setText(data.getData().get(2).getLink_phone());
                }
            }

            @Override
            public void onFailure(Throwable th) {

            }
        });
    }

    //    添加
    private void addEmergencyContact() {
        if (EmptyUtils.isEmpty(enterpriseLegalPerson)) {
            showToast("请选择企业负责人");
            return;
        }
        if (EmptyUtils.isEmpty(leadSafetyEngineer)) {
            showToast("请选择安全负责人");
            return;
        }
        if (EmptyUtils.isEmpty(etTel.getText().toString().trim())) {
            showToast("请填写企业救援电话");
            return;
        }
        // The same three-entry list as in editEmergencyContact is built here, and it is sent
        // through addEmergencyContact instead of editEmergencyContact.
        List<EmergencyLinkInfoBean.linkBean> linkBeanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            EmergencyLinkInfoBean.linkBean linkBean = new EmergencyLinkInfoBean.linkBean();
            linkBean.setCompany_id(SpUtils.getString(EmergencyContactInformationActivity.this, "company_id", ""));
            linkBean.setCompany_level(SpUtils.getString(EmergencyContactInformationActivity.this, "level", ""));
            if (i == 0) {
                linkBean.setLink_type("企业负责人");
                linkBean.setLink_man(enterpriseLegalPerson.getId());
            } else if (i == 1) {
                linkBean.setLink_type("安全负责人");
                linkBean.setLink_man(leadSafetyEngineer.getId());
            } else {
                linkBean.setLink_type("企业救援电话");
                linkBean.setLink_phone(etTel.getText().toString().trim());
            }
            linkBeanList.add(linkBean);
        }
        EmergencyLinkInfoBean linkInfo = new EmergencyLinkInfoBean();
        linkInfo.setLink_info(linkBeanList);
        linkInfo.setCompany_id(SpUtils.getString(EmergencyContactInformationActivity.this, "company_id", ""));
        linkInfo.setCompany_level(SpUtils.getString(EmergencyContactInformationActivity.this, "level", ""));
        presenter.getData(presenter.dataManager.addEmergencyLink(linkInfo), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // As with editing, a successful add closes the screen.
                finish();
            }

            @Override
            public void onFailure(Throwable th) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectHeaderPerson(BundleMessageEvent event) {
        // Both subscribers receive every BundleMessageEvent; each acts only on its own action
        // string and ignores the rest.
        if (event.getAction().equals(ENTERPRISE_LEGAL_PERSON)) {
            // The event payload is cast directly to PersonBean, so a matching action must carry a
            // person; its name is displayed and the whole bean is kept for saving.
            ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) event.getData();
            tvHeader.setText(bean.getName());
            enterpriseLegalPerson = bean;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectEducationPerson(BundleMessageEvent event) {
        // Works like selectHeaderPerson, but fills the safety-head label and field.
        if (event.getAction().equals(LEAD_SAFETY_ENGINEER)) {
            ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) event.getData();
            tvEducation.setText(bean.getName());
            leadSafetyEngineer = bean;
        }
    }

}
