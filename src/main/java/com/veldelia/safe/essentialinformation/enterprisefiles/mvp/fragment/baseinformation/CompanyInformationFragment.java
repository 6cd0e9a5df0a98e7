/*
 * Shows a company's base information as three collapsible sections of key/value rows (investment,
 * contact and member details), each a RecyclerView with its own CurrencyDetailsAdapter. initData
 * hands each adapter its backing list once. After that, an event tagged REFRESH triggers
 * onRefresh, which reads the response bean from the host activity saved in onAttach, clears all
 * three lists and refills them in fixed order. Several fields are mapped from codes to labels, or
 * from timestamps to dates, on the way in. Each fill method calls notifyDataSetChanged on its
 * adapter, so initData must have run before the first refresh event; tapping a section header
 * shows or hides that section's list.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.fragment.baseinformation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.DetailsBean;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.MainBaseInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 企业档案-基础信息-公司信息
 * </pre>
 */
public class CompanyInformationFragment extends BaseFragment {

    /**
     * One list per section; each is filled only by onRefresh and shown or hidden by its header in
     * viewClick.
     */
    @BindView(R.id.recyclerView_investment_information)
    RecyclerView recyclerViewInvestmentInformation;
    @BindView(R.id.recyclerView_contact_information)
    RecyclerView recyclerViewContactInformation;
    @BindView(R.id.recyclerView_member_information)
    RecyclerView recyclerViewMemberInformation;

    /**
     * Clickable section headers; viewClick maps each one to the RecyclerView whose visibility it
     * toggles.
     */
    @BindView(R.id.ll_investment_information)
    LinearLayout llInvestmentInformation;
    @BindView(R.id.ll_contact_information)
    LinearLayout llContactInformation;
    @BindView(R.id.ll_member_information)
    LinearLayout llMemberInformation;

    private CurrencyDetailsAdapter adapterInvestmentInformation;
    private CurrencyDetailsAdapter adapterContactInformation;
    private CurrencyDetailsAdapter adapterMemberInformation;
    /**
     * Host activity captured in onAttach; onRefresh casts it to MainBaseInformationActivity to
     * read the response bean.
     */
    private Activity mContext = null;
    /**
     * Row lists are created once with the fragment and are never reassigned, only cleared and
     * appended to, so the objects handed to the adapters in initData stay the ones being refilled.
     */
    private List<DetailsBean> investmentInformationListBean = new ArrayList<>();
    private List<DetailsBean> contactInformationListBean = new ArrayList<>();
    private List<DetailsBean> memberInformationListBean = new ArrayList<>();

    private ResponseEnterPriseFilesBaseInfoBean dataBean;

    /**
     * Event tag for onRefresh. It differs from the certificate fragment's tag in both text and
     * case, and a post must use this exact string.
     */
    public static final String REFRESH = "refresh_company_Information";

    @Override
    public int bindLayout() {
        // The layout must define every view id bound above.
        return R.layout.fragment_company_information;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Each section gets the same setup: a vertical LinearLayoutManager, an adapter over its
        // backing list, and nested scrolling turned off so the list does not run its own nested
        // scrolling inside an enclosing scrolling parent.
        recyclerViewInvestmentInformation.setLayoutManager(new LinearLayoutManager(context));
        adapterInvestmentInformation = new CurrencyDetailsAdapter(context, investmentInformationListBean);
        recyclerViewInvestmentInformation.setAdapter(adapterInvestmentInformation);
        recyclerViewInvestmentInformation.setNestedScrollingEnabled(false);

        // The contact and member sections repeat the same setup, each with its own list and
        // adapter.
        recyclerViewContactInformation.setLayoutManager(new LinearLayoutManager(context));
        adapterContactInformation = new CurrencyDetailsAdapter(context, contactInformationListBean);
        recyclerViewContactInformation.setAdapter(adapterContactInformation);
        recyclerViewContactInformation.setNestedScrollingEnabled(false);

        recyclerViewMemberInformation.setLayoutManager(new LinearLayoutManager(context));
        adapterMemberInformation = new CurrencyDetailsAdapter(context, memberInformationListBean);
        recyclerViewMemberInformation.setAdapter(adapterMemberInformation);
        recyclerViewMemberInformation.setNestedScrollingEnabled(false);
    }


    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if attached to a non-Activity context; the stored activity is
        // later cast again to MainBaseInformationActivity.
        mContext = (Activity) context;
    }

    /**
     * Plain factory with no arguments; all data arrives later from the host activity.
     */
    public static CompanyInformationFragment newInstance() {
        return new CompanyInformationFragment();
    }

    /**
     * Appends 22 rows in fixed order; onRefresh clears the list first, so a second refresh event
     * does not repeat rows.
     */
    private void getInvestmentInformation(ResponseEnterPriseFilesBaseInfoBean dataBean){
        //招商信息
        DetailsBean bean1 = new DetailsBean();
        // Plain text fields are passed to setValue as received, with no empty check.
        bean1.setKey("公司名称");
        bean1.setValue(dataBean.getData().getCompany_name());
        investmentInformationListBean.add(bean1);

        DetailsBean bean2 = new DetailsBean();
        bean2.setKey("企业类型");
        // Null-checked before the switch. Codes "1" and "2" each pick a label, while any other
        // code or null leaves the value unset; the row is still added, so the section keeps the
        // same row count.
        if(dataBean.getData().getCompany_type_id()!=null){
            switch (dataBean.getData().getCompany_type_id()) {
                case "1":
                    bean2.setValue("实业型企业");
                    break;
                case "2":
                    bean2.setValue("注册型企业");
                    break;
                default:
                    break;
            }
        }
        investmentInformationListBean.add(bean2);

        DetailsBean bean3 = new DetailsBean();
        bean3.setKey("招商中介");
        bean3.setValue(dataBean.getData().getInvestment_agency_name());
        investmentInformationListBean.add(bean3);

        DetailsBean bean4 = new DetailsBean();
        bean4.setKey("招商部门");
        bean4.setValue(dataBean.getData().getInvestment_workplace_name());
        investmentInformationListBean.add(bean4);

        DetailsBean bean5 = new DetailsBean();
        bean5.setKey("招商类型");
        bean5.setValue(dataBean.getData().getInvestment_type_name());
        investmentInformationListBean.add(bean5);

        DetailsBean bean6 = new DetailsBean();
        bean6.setKey("中介类型");
        bean6.setValue(dataBean.getData().getAgency_type());
        investmentInformationListBean.add(bean6);

        DetailsBean bean7 = new DetailsBean();
        bean7.setKey("招商人员（服务）");
        bean7.setValue(dataBean.getData().getSys_investment_people_name());
        investmentInformationListBean.add(bean7);

        DetailsBean bean8 = new DetailsBean();
        bean8.setKey("招商人员（引入）");
        bean8.setValue(dataBean.getData().getIntroduce_investment_people());
        investmentInformationListBean.add(bean8);

        DetailsBean bean9 = new DetailsBean();
        bean9.setKey("是否核名");
        // Codes "1" and "2" map to the yes and no labels; any other code leaves the value unset
        // while the row is still added.
        switch (dataBean.getData().getIf_verified()) {
            case "1":
                bean9.setValue("是");
                break;
            case "2":
                bean9.setValue("否");
                break;
            default:
                break;
        }
        investmentInformationListBean.add(bean9);

        DetailsBean bean10 = new DetailsBean();
        bean10.setKey("是否享受退税");
        // Unlike the verified flag, only "1" means yes here. Every other code, e.g. "0" or "2",
        // falls through to the no label, so this row is never blank.
        switch (dataBean.getData().getHas_return_tax()) {
            case "1":
                bean10.setValue("是");
                break;
            default:
                bean10.setValue("否");
                break;
        }
        investmentInformationListBean.add(bean10);

        DetailsBean bean11 = new DetailsBean();
        bean11.setKey("退税协议");
        bean11.setValue(dataBean.getData().getReturn_tax_limit_name());
        investmentInformationListBean.add(bean11);
        
        DetailsBean bean12= new DetailsBean();
        bean12.setKey("交税总额（元）");
        // The tax total is shown as the raw value from the response, with no number formatting.
        bean12.setValue(dataBean.getData().getTotal_tax());
        investmentInformationListBean.add(bean12);

        DetailsBean bean13= new DetailsBean();
        bean13.setKey("新增纳税户");;
        // Same rule as the tax refund flag: "1" shows yes and anything else shows no.
        switch (dataBean.getData().getNew_taxpayer()) {
            case "1":
                bean13.setValue("是");
                break;
            default:
                bean13.setValue("否");
                break;
        }
        investmentInformationListBean.add(bean13);

        DetailsBean bean14 = new DetailsBean();
        bean14.setKey("有效纳税户");
        // Same yes/no rule as the new taxpayer flag: only "1" is yes.
        switch (dataBean.getData().getEffective_taxpayer()) {
            case "1":
                bean14.setValue("是");
                break;
            default:
                bean14.setValue("否");
                break;
        }
        investmentInformationListBean.add(bean14);

        DetailsBean bean15 = new DetailsBean();
        bean15.setKey("入驻类型");
        // Codes "1", "2" and "3" each have a label; other codes leave the value unset.
        switch (dataBean.getData().getCompany_type()) {
            case "1":
                bean15.setValue("新增");
                break;
            case "2":
                bean15.setValue("迁入");
                break;
            case "3":
                bean15.setValue("迁出");
                break;
            default:
                break;
        }
        investmentInformationListBean.add(bean15);

        DetailsBean bean16 = new DetailsBean();
        bean16.setKey("历史是否加入");
        // Codes "1" and "2" map to yes and no; other codes leave the row blank.
        switch (dataBean.getData().getIs_history_rel()) {
            case "1":
                bean16.setValue("是");
                break;
            case "2":
                bean16.setValue("否");
                break;
            default:
                break;
        }
        investmentInformationListBean.add(bean16);

        DetailsBean bean17= new DetailsBean();
        bean17.setKey("档案号");;
        bean17.setValue(dataBean.getData().getArchives_code());
        investmentInformationListBean.add(bean17);

        DetailsBean bean18= new DetailsBean();
        bean18.setKey("档案状态");;
        bean18.setValue(dataBean.getData().getRel_status_name());
        investmentInformationListBean.add(bean18);

        DetailsBean bean19= new DetailsBean();
        bean19.setKey("商贸类型");;
        bean19.setValue(dataBean.getData().getTrade_type_name());
        investmentInformationListBean.add(bean19);

        DetailsBean bean20= new DetailsBean();
        bean20.setKey("企业性质");;
        bean20.setValue(dataBean.getData().getCompany_belong());
        investmentInformationListBean.add(bean20);

        DetailsBean bean21= new DetailsBean();
        bean21.setKey("标签");;
        bean21.setValue(dataBean.getData().getLabel_name());
        investmentInformationListBean.add(bean21);

        DetailsBean bean22= new DetailsBean();
        bean22.setKey("分类");;
        bean22.setValue(dataBean.getData().getCategory_name());
        investmentInformationListBean.add(bean22);
        // A single notify after all 22 rows are appended, so the adapter redraws the section once
        // per refresh.
        adapterInvestmentInformation.notifyDataSetChanged();
    }

    /**
     * Appends 12 contact rows; onRefresh clears the list first, so repeat refreshes replace them.
     */
    private void getContactInformation(ResponseEnterPriseFilesBaseInfoBean dataBean){
        //联系信息
        DetailsBean contactInformationBean1 = new DetailsBean();
        // Contact rows are read straight from the response data in fixed order; only the legal
        // representative account row is filled with a constant.
        contactInformationBean1.setKey("法人姓名");
        contactInformationBean1.setValue(dataBean.getData().getLeader_name());
        contactInformationListBean.add(contactInformationBean1);

        DetailsBean contactInformationBean2 = new DetailsBean();
        contactInformationBean2.setKey("法人账号");
        // Always an empty value; this row is not read from the response.
        contactInformationBean2.setValue("");
        contactInformationListBean.add(contactInformationBean2);

        DetailsBean contactInformationBean3 = new DetailsBean();
        contactInformationBean3.setKey("法人身份证号码");
        contactInformationBean3.setValue(dataBean.getData().getResidence_id());
        contactInformationListBean.add(contactInformationBean3);

        DetailsBean contactInformationBean4 = new DetailsBean();
        contactInformationBean4.setKey("法人电话");
        contactInformationBean4.setValue(dataBean.getData().getLeader_tel());
        contactInformationListBean.add(contactInformationBean4);

        DetailsBean contactInformationBean5 = new DetailsBean();
        contactInformationBean5.setKey("法人护照号码");
        contactInformationBean5.setValue(dataBean.getData().getPassport_id());
        contactInformationListBean.add(contactInformationBean5);

        DetailsBean contactInformationBean6 = new DetailsBean();
        contactInformationBean6.setKey("普通管理员账号");
        contactInformationBean6.setValue(dataBean.getData().getAdministrator_mobile());
        contactInformationListBean.add(contactInformationBean6);

        DetailsBean contactInformationBean7 = new DetailsBean();
        contactInformationBean7.setKey("联系人姓名");
        contactInformationBean7.setValue(dataBean.getData().getContract());
        contactInformationListBean.add(contactInformationBean7);

        DetailsBean contactInformationBean8 = new DetailsBean();
        contactInformationBean8.setKey("联系人职务");
        contactInformationBean8.setValue(dataBean.getData().getPosition());
        contactInformationListBean.add(contactInformationBean8);

        DetailsBean contactInformationBean9 = new DetailsBean();
        contactInformationBean9.setKey("联系人手机");
        contactInformationBean9.setValue(dataBean.getData().getContract_mobile());
        contactInformationListBean.add(contactInformationBean9);

        DetailsBean contactInformationBean10 = new DetailsBean();
        contactInformationBean10.setKey("E-mail");
        contactInformationBean10.setValue(dataBean.getData().getContract_email());
        contactInformationListBean.add(contactInformationBean10);

        DetailsBean contactInformationBean11 = new DetailsBean();
        contactInformationBean11.setKey("财务姓名");
        contactInformationBean11.setValue(dataBean.getData().getAccountant());
        contactInformationListBean.add(contactInformationBean11);

        DetailsBean contactInformationBean12 = new DetailsBean();
        contactInformationBean12.setKey("财务手机号");
        contactInformationBean12.setValue(dataBean.getData().getAccountant_mobile());
        contactInformationListBean.add(contactInformationBean12);

        // Redraws the contact section once, after all 12 rows are in the list.
        adapterContactInformation.notifyDataSetChanged();
    }

    /**
     * Appends 10 member rows; onRefresh clears the list first. Timestamp fields that are empty or "0" are
     * left unset instead of formatted, so epoch zero never shows as a date.
     */
    private void getMemberInformation(ResponseEnterPriseFilesBaseInfoBean dataBean){
        //会员信息
        DetailsBean memberInformationBean1 = new DetailsBean();
        // Name, type, code and status are shown as received; only the create, join, register and
        // update dates are converted from timestamps.
        memberInformationBean1.setKey("会员等级");
        memberInformationBean1.setValue(dataBean.getData().getLevel_name());
        memberInformationListBean.add(memberInformationBean1);

        DetailsBean memberInformationBean2 = new DetailsBean();
        memberInformationBean2.setKey("会员类型");
        memberInformationBean2.setValue(dataBean.getData().getMember_type_name());
        memberInformationListBean.add(memberInformationBean2);

        DetailsBean memberInformationBean3 = new DetailsBean();
        memberInformationBean3.setKey("会员编号");
        memberInformationBean3.setValue(dataBean.getData().getMember_code());
        memberInformationListBean.add(memberInformationBean3);

        DetailsBean memberInformationBean4 = new DetailsBean();
        memberInformationBean4.setKey("会员状态");
        // Shows the raw register status value, with none of the code-to-label mapping used by the
        // flags in the investment section.
        memberInformationBean4.setValue(dataBean.getData().getRegister_status());
        memberInformationListBean.add(memberInformationBean4);

        DetailsBean memberInformationBean5 = new DetailsBean();
        memberInformationBean5.setKey("创建日期");
        // Formatting runs only when the timestamp string is non-empty and not "0". DateUtil
        // converts it to a Date and renders it with the pattern yyyy-MM-dd. The same guard repeats
        // for the join, register and update dates.
        if (EmptyUtils.isNotEmpty(dataBean.getData().getCreate_time()) && !dataBean.getData().getCreate_time().equals("0")) {
            memberInformationBean5.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(dataBean.getData().getCreate_time()), "yyyy-MM-dd"));
        }
        memberInformationListBean.add(memberInformationBean5);

        DetailsBean memberInformationBean6 = new DetailsBean();
        memberInformationBean6.setKey("所在区域");
        // Always an empty value; no region field is read.
        memberInformationBean6.setValue("");
        memberInformationListBean.add(memberInformationBean6);

        DetailsBean memberInformationBean7 = new DetailsBean();
        memberInformationBean7.setKey("加入日期");
        if (EmptyUtils.isNotEmpty(dataBean.getData().getJoin_time()) && !dataBean.getData().getJoin_time().equals("0")) {
            memberInformationBean7.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(dataBean.getData().getJoin_time()), "yyyy-MM-dd"));
        }
        memberInformationListBean.add(memberInformationBean7);

        DetailsBean memberInformationBean8 = new DetailsBean();
        memberInformationBean8.setKey("注册日期");
        if (EmptyUtils.isNotEmpty(dataBean.getData().getRegister_time()) && !dataBean.getData().getRegister_time().equals("0")) {
            memberInformationBean8.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(dataBean.getData().getRegister_time()), "yyyy-MM-dd"));
        }
        memberInformationListBean.add(memberInformationBean8);

        DetailsBean memberInformationBean9 = new DetailsBean();
        memberInformationBean9.setKey("入驻日期");
        // Shown as received, without the timestamp guard or date formatting used by the other date
        // rows.
        memberInformationBean9.setValue(dataBean.getData().getInvestment_date());
        memberInformationListBean.add(memberInformationBean9);

        DetailsBean memberInformationBean10 = new DetailsBean();
        memberInformationBean10.setKey("更新日期");
        if (EmptyUtils.isNotEmpty(dataBean.getData().getUpdate_time()) && !dataBean.getData().getUpdate_time().equals("0")) {
            memberInformationBean10.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(dataBean.getData().getUpdate_time()), "yyyy-MM-dd"));
        }
        memberInformationListBean.add(memberInformationBean10);
        // Redraws the member section once, after its 10 rows are added.
        adapterMemberInformation.notifyDataSetChanged();
    }
    /**
     * Header taps toggle the matching section; the default branch only matters for ids other than
     * the three bound here.
     */
    @OnClick({R.id.ll_investment_information,R.id.ll_contact_information,R.id.ll_member_information})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_investment_information:
                // VISIBLE becomes GONE, and any other state (GONE or INVISIBLE) becomes VISIBLE.
                // GONE rather than INVISIBLE removes the list from layout, so the section
                // collapses.
                if(recyclerViewInvestmentInformation.getVisibility()==View.VISIBLE){
                    recyclerViewInvestmentInformation.setVisibility(View.GONE);
                }else {
                    recyclerViewInvestmentInformation.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_contact_information:
                // Same toggle rule as the investment header.
                if(recyclerViewContactInformation.getVisibility()==View.VISIBLE){
                    recyclerViewContactInformation.setVisibility(View.GONE);
                }else {
                    recyclerViewContactInformation.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_member_information:
                if(recyclerViewMemberInformation.getVisibility()==View.VISIBLE){
                    recyclerViewMemberInformation.setVisibility(View.GONE);
                }else {
                    recyclerViewMemberInformation.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }


    @Subscriber(tag = REFRESH)
    private void onRefresh(String data){
        // Takes whatever bean the host holds at event time, so the event must be posted after the
        // activity has stored its response.
        dataBean = ((MainBaseInformationActivity) mContext).getResponseBean();
        // Clearing before the fill methods run keeps the row counts at 22, 12 and 10 however many
        // refresh events arrive.
        investmentInformationListBean.clear();
        contactInformationListBean.clear();
        memberInformationListBean.clear();
        // Each fill method notifies only its own adapter, so the three sections update
        // independently.
        getInvestmentInformation(dataBean);
        getContactInformation(dataBean);
        getMemberInformation(dataBean);
    }
}
