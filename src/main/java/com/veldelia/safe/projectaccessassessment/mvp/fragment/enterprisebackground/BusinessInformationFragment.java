/*
 * Loads and shows one company's business registration details inside EnterpriseBackgroundActivity.
 * initData creates a BussinessInformationPresenter tied to this fragment and starts the request.
 * requestHashMap supplies the company_id taken from the host activity, and successResult takes the
 * response bean and fills each bound text view. Text fields show "-" when empty, timestamps are
 * formatted as yyyy-MM-dd, former names are joined with commas, and the registration status code
 * maps to a fixed label. The host reference saved in onAttach is shared state that requestHashMap
 * depends on.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.EnterpriseBackgroundActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.BussinessInformationPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IBussinessInformationView;

import java.util.HashMap;

/**
 * 企业工商信息界面
 */
public class BusinessInformationFragment extends BaseFragment<BussinessInformationPresenter> implements IBussinessInformationView {

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.tv_registration_no)
    TextView tvRegistrationNo;

    @BindView(R.id.tv_identification_number)
    TextView tvIdentificationNumber;

    @BindView(R.id.tv_name_used_before)
    TextView tvNameUsedBefore;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_legal_representative)
    TextView tvLegalRepresentative;

    @BindView(R.id.tv_registered_capital)
    TextView tvRegisteredCapital;

    @BindView(R.id.tv_registration_status)
    TextView tvRegistrationStatus;

    @BindView(R.id.tv_registration_authority)
    TextView tvRegistrationAuthority;

    @BindView(R.id.tv_business_term_from)
    TextView tvBusinessTermFrom;

    @BindView(R.id.tv_business_term_to)
    TextView tvBusinessTermTo;

    @BindView(R.id.tv_date_of_establishment)
    TextView tvDateOfEstablishment;

    @BindView(R.id.tv_approval_date)
    TextView tvApprovalDate;

    @BindView(R.id.tv_information_collection_date)
    TextView tvInformationCollectionDate;

    @BindView(R.id.tv_registered_address)
    TextView tvRegisteredAddress;

    @BindView(R.id.tv_business_scope)
    TextView tvBusinessScope;

    /**
     * Host activity saved in onAttach. requestHashMap casts it to EnterpriseBackgroundActivity, so
     * the fragment must be attached to that activity before a request map is built.
     */
    private Activity mContext = null;

    public static BusinessInformationFragment newInstance() {
        return new BusinessInformationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes attaching to a context that is not an Activity throw ClassCastException.
        mContext = (Activity) context;
    }


    @OnClick({})
    public void viewClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        // The parameter mContext hides the field of the same name, so the presenter gets the
        // context passed in, not the saved host activity.
        presenter = new BussinessInformationPresenter(mContext, this);
        presenter.bussinessInformation();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponseBussinessInformationBean bean) {
        // The collection time heads the screen in tvDate after a fixed label. A missing value or
        // the string "0" leaves the label with nothing after it, not "-".
        if (EmptyUtils.isNotEmpty(bean.getData().getCompany().getGs_caiji_time()) && !bean.getData().getCompany().getGs_caiji_time().equals("0")){
            String caiji_time = DateUtil.date2String(
                    DateUtil.timeStamp2Date((bean.getData().getCompany().getGs_caiji_time())), "yyyy-MM-dd");
            tvDate.setText("信息采集日期："+caiji_time);
        }else {
            tvDate.setText("信息采集日期：");
        }


        if (EmptyUtils.isEmpty(bean.getData().getCompany().getName())){
            //公司名称
            tvCompanyName.setText("-");
        }else {
            tvCompanyName.setText(bean.getData().getCompany().getName());
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getZhuce_code())){
            tvCode.setText("-");
        }else {
            tvCode.setText(bean.getData().getCompany().getZhuce_code());
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getReg_number())){
            tvRegistrationNo.setText("-");
        }else {
            tvRegistrationNo.setText(bean.getData().getCompany().getReg_number());
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getTaxpayer_code())){
            tvIdentificationNumber.setText("-");
        }else {
            tvIdentificationNumber.setText(bean.getData().getCompany().getTaxpayer_code());
        }

        // Each history name is appended with a trailing comma, and the final comma is then
        // deleted. For names ["A", "B"] the buffer goes "A," then "A,B," and ends as "A,B".
        if (EmptyUtils.isNotEmpty(bean.getData().getCompany().getCompany_history_name_arr())){
            StringBuffer staffs = new StringBuffer();
            for (int i = 0; i < bean.getData().getCompany().getCompany_history_name_arr().size(); i++) {
                ResponseBussinessInformationBean.DataBean.CompanyBean.CompanyHistoryNameArrBean staffsEntity=bean.getData().getCompany().getCompany_history_name_arr().get(i);
                staffs.append(staffsEntity.getHistory_name());
                staffs.append(",");
            }
            if (staffs.length() != 0) {
                staffs.delete(staffs.length() - 1, staffs.length());
                tvNameUsedBefore.setText(staffs.toString());

            }else {
                tvNameUsedBefore.setText("-");
            }
        }else {
            tvNameUsedBefore.setText("-");
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getDuty_company_type_name())){
            tvType.setText("-");
        }else {
            tvType.setText(bean.getData().getCompany().getDuty_company_type_name());
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getResidence())){
            tvLegalRepresentative.setText("-");
        }else {
            tvLegalRepresentative.setText(
                    bean.getData().getCompany().getResidence());
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getRegistered_capital())){
            tvRegisteredCapital.setText("-");
        }else {
            tvRegisteredCapital.setText(
                    bean.getData().getCompany().getRegistered_capital());
        }
        //1存续（在营、开业、在册） 2吊销，未注销 3注销
        switch (String.valueOf(bean.getData().getCompany().getRegistration_status())) {
            case "1":
                tvRegistrationStatus.setText("存续（在营、开业、在册）");
                break;

            case "2":
                tvRegistrationStatus.setText("吊销，未注销 ");
                break;

            case "3":
                tvRegistrationStatus.setText("注销");
                break;

            default:
                tvRegistrationStatus.setText("-");
                break;
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getRegistration_authority())){

            tvRegistrationAuthority.setText("-");
        }else {

            tvRegistrationAuthority.setText(bean.getData().getCompany().getRegistration_authority());
        }

        // The establishment and collection dates treat the string "0" as absent. The approval,
        // start and end dates below only check for emptiness, so a "0" there is passed to
        // timeStamp2Date.
        if (EmptyUtils.isNotEmpty(bean.getData().getCompany().getEstablishment_date()) && !bean.getData().getCompany().getEstablishment_date().equals("0")){
            String Establishment_date = DateUtil.date2String(
                    DateUtil.timeStamp2Date(bean.getData().getCompany().getEstablishment_date()), "yyyy-MM-dd");
            tvDateOfEstablishment.setText(Establishment_date);
        }else {
            tvDateOfEstablishment.setText("-");
        }

        if (EmptyUtils.isNotEmpty(bean.getData().getCompany().getApproved_date())){
            String Approved_date = DateUtil.date2String(
                    DateUtil.timeStamp2Date(bean.getData().getCompany().getApproved_date()), "yyyy-MM-dd");
            tvApprovalDate.setText(Approved_date);
        }else {
            tvApprovalDate.setText("-");
        }

        // The start and end of the business term fill the from/to views independently, so one side
        // can show a date while the other shows "-".
        if (EmptyUtils.isNotEmpty(bean.getData().getCompany().getStart_run_date()) ){
            String start_run_date = DateUtil.date2String(
                    DateUtil.timeStamp2Date(bean.getData().getCompany().getStart_run_date())
                    , "yyyy-MM-dd");
            tvBusinessTermFrom.setText(start_run_date);
            }else {
            tvBusinessTermFrom.setText("-");
        }


        if (EmptyUtils.isNotEmpty(bean.getData().getCompany().getGs_caiji_time()) && !bean.getData().getCompany().getGs_caiji_time().equals("0")){
            String caiji_time = DateUtil.date2String(
                    DateUtil.timeStamp2Date(bean.getData().getCompany().getGs_caiji_time()), "yyyy-MM-dd");
            tvInformationCollectionDate.setText(caiji_time);
        }else {
            tvInformationCollectionDate.setText("-");
        }



        if (EmptyUtils.isNotEmpty(bean.getData().getCompany().getEnd_run_date()) ){
            String end_run_date = DateUtil.date2String(
                    DateUtil.timeStamp2Date(bean.getData().getCompany().getEnd_run_date()), "yyyy-MM-dd");
            tvBusinessTermTo.setText(end_run_date);
        }else {
            tvBusinessTermTo.setText("-");
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getAddress())){
            tvRegisteredAddress.setText("-");
        }else {
            tvRegisteredAddress.setText(
                    bean.getData().getCompany().getAddress());
        }

        if (EmptyUtils.isEmpty(bean.getData().getCompany().getScope_business())){
            tvBusinessScope.setText("-");
        }else {
            tvBusinessScope.setText(bean.getData().getCompany().getScope_business());
        }
    }

    @Override
    public void initView(View contentView) {

    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    public int bindLayout() {
        // Must contain every id the ViewBinding class looks up, since each lookup is required.
        return R.layout.fragment_business_infomation;
    }

    @Override
    public HashMap<String, String> requestHashMap()  {
        // Built fresh on each call with the single key company_id, whose value comes from the host
        // activity's checkCompanyID.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", ((EnterpriseBackgroundActivity) mContext).checkCompanyID());
        return map;
    }

}
