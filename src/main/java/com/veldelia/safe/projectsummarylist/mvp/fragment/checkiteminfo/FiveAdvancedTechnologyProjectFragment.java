/*
 * Shows one project's technology fields next to a saved history copy, and lists its patent rows.
 * initData must run first: it attaches an adapter over the shared beanList and creates the
 * presenter. An event posted with the REFRESH tag then runs onRefresh. That fills the text views
 * from the host CheckItemInfoActivity, asks the presenter for patents and stores the history bean.
 * It also disables each change row whose value cannot be compared or has not changed. The
 * presenter gets its request from requestQueryApiInfoBean and hands the rows back to
 * successResult, which refills beanList in place.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.adapter.PatentInformationAdapter;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponsePatentInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.PatentInformationPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IPatentInformationView;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FiveAdvancedTechnologyProjectFragment extends BaseFragment<PatentInformationPresenter> implements IPatentInformationView {
    /**
     * Tag that links posted events to onRefresh; a sender must use this exact string for the
     * refresh to run.
     */
    public static final String REFRESH = "refresh_advanced_technology_project";
    @BindView(R.id.ll_main_patents)
    LinearLayout llMainPatents;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Host activity kept from onAttach. onRefresh and requestQueryApiInfoBean cast it to
     * CheckItemInfoActivity, so the fragment only works inside that activity.
     */
    private Activity mContext = null;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.ll_plot_content_info)
    LinearLayout llPlotContentInfo;
    @BindView(R.id.ll_description_content)
    LinearLayout llDescriptionContent;
    /**
     * The toggle flags start false, so the first tap on a header hides its section. For example,
     * the first tap on ll_main_patents sees false, sets the list GONE and flips the flag to true;
     * the second tap shows it again.
     */
    private boolean isMainPatents;
    private boolean isShowOther;
    private boolean isShowDescription;

    @BindView(R.id.ll_change_core_technology)
    LinearLayout llChangeCoreTechnology;
    @BindView(R.id.ll_change_patent_technology)
    LinearLayout llChangePatentTechnology;
    @BindView(R.id.ll_change_major_equipment)
    LinearLayout llChangeMajorEquipment;
    @BindView(R.id.ll_change_other)
    LinearLayout llChangeOther;
    @BindView(R.id.ll_change_technology_source)
    LinearLayout llChangeTechnologySource;
    @BindView(R.id.ll_change_number_of_employees)
    LinearLayout llChangeNumberOfEmployees;
    @BindView(R.id.ll_change_proportion)
    LinearLayout llChangeProportion;
    @BindView(R.id.tv_core_technology)
    TextView tvCoreTechnology;
    @BindView(R.id.tv_patent_technology)
    TextView tvPatentTechnology;
    @BindView(R.id.tv_major_equipment)
    TextView tvMajorEquipment;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_technology_source)
    TextView tvTechnologySource;
    @BindView(R.id.tv_number_of_employees)
    TextView tvNumberOfEmployees;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;

    /**
     * History copy of the technology fields, assigned in onRefresh and read by viewClick to fill
     * the change dialog. It is null until the first refresh.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean dataHistory;
    @BindView(R.id.iv_change_core_technology)
    ImageView ivChangeCoreTechnology;
    @BindView(R.id.iv_change_patent_technology)
    ImageView ivChangePatentTechnology;
    @BindView(R.id.iv_change_major_equipment)
    ImageView ivChangeMajorEquipment;
    @BindView(R.id.iv_change_other)
    ImageView ivChangeOther;
    @BindView(R.id.iv_change_technology_source)
    ImageView ivChangeTechnologySource;
    @BindView(R.id.iv_change_number_of_employees)
    ImageView ivChangeNumberOfEmployees;
    @BindView(R.id.iv_change_proportion)
    ImageView ivChangeProportion;
    private PatentInformationAdapter adapter;

    /**
     * Page number and page size sent with the patent request. Nothing here changes them, so one
     * request asks for page 1 with up to 1000 rows.
     */
    private int p = 1;
    private int list_rows = 1000;
    /**
     * The adapter holds this same list object, so successResult changes its contents rather than
     * replacing it.
     */
    private List<ResponsePatentInformationBean.DataBean.ListBean> beanList=new ArrayList<>();

    public static FiveAdvancedTechnologyProjectFragment newInstance(){
        return new FiveAdvancedTechnologyProjectFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_five_advanced_technology_project;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the context to be an Activity; it is stored for later casts and for
        // the dialogs.
        mContext = (Activity) context;
    }

    @OnClick({R.id.ll_description, R.id.ll_other, R.id.ll_main_patents
            ,R.id.ll_change_patent_technology,R.id.ll_change_core_technology,R.id.ll_change_major_equipment
            ,R.id.ll_change_technology_source,R.id.ll_change_number_of_employees,R.id.ll_change_proportion,R.id.ll_change_other})
    public void viewClick(View view) {
        // The three header ids toggle a section. The seven change ids open a dialog with the
        // matching history value, and only rows that onRefresh left enabled can deliver those
        // clicks.
        switch (view.getId()) {
            case R.id.ll_main_patents:
                if (isMainPatents) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                isMainPatents = !isMainPatents;
                break;
            case R.id.ll_other:
                if (isShowOther) {
                    llPlotContentInfo.setVisibility(View.VISIBLE);
                } else {
                    llPlotContentInfo.setVisibility(View.GONE);
                }
                isShowOther = !isShowOther;
                break;
            case R.id.ll_description:
                if (isShowDescription) {
                    llDescriptionContent.setVisibility(View.VISIBLE);
                } else {
                    llDescriptionContent.setVisibility(View.GONE);
                }
                isShowDescription = !isShowDescription;
                break;
            case R.id.ll_change_core_technology:
                initAlertDialog(dataHistory.getCore_technology());
                break;
            case R.id.ll_change_patent_technology:
                initAlertDialog(dataHistory.getPatent_technology());
                break;
            case R.id.ll_change_major_equipment:
                initAlertDialog(dataHistory.getMain_dev());
                break;
            case R.id.ll_change_other:
                initAlertDialog(dataHistory.getOther_info());
                break;
            case R.id.ll_change_technology_source:
                initAlertDialog(dataHistory.getTech_from());
                break;
            case R.id.ll_change_number_of_employees:
                initAlertDialog(dataHistory.getPerson_number());
                break;
            case R.id.ll_change_proportion:
                initAlertDialog(dataHistory.getCollege_ratio());
                break;
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PatentInformationAdapter(context,beanList);
        recyclerView.setAdapter(adapter);
        // The presenter is created only here, so a REFRESH event that arrives before initData
        // would find no presenter for patentInformation.
        presenter= new PatentInformationPresenter(context,this);
    }

    @Override
    public void initEvent(Context context) {

    }


    /**
     * 接收事件
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String refresh) {
        // Current values come from the host activity, not from the presenter.
        ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean bean = ((CheckItemInfoActivity)mContext).getProjectAccessTechnologyBean();
        // Each field shows "-" when EmptyUtils reports its value empty, otherwise the raw string.
        if(EmptyUtils.isEmpty(bean.getCore_technology())){
            tvCoreTechnology.setText("-");
        }else{
            tvCoreTechnology.setText(bean.getCore_technology());
        }
        if(EmptyUtils.isEmpty(bean.getPatent_technology())){
            tvPatentTechnology.setText("-");
        }else{
            tvPatentTechnology.setText(bean.getPatent_technology());
        }
        if(EmptyUtils.isEmpty(bean.getMain_dev())){
            tvMajorEquipment.setText("-");
        }else{
            tvMajorEquipment.setText(bean.getMain_dev());
        }
        if(EmptyUtils.isEmpty(bean.getOther_info())){
            tvOther.setText("-");
        }else{
            tvOther.setText(bean.getOther_info());
        }
        if(EmptyUtils.isEmpty(bean.getTech_from())){
            tvTechnologySource.setText("-");
        }else{
            tvTechnologySource.setText(bean.getTech_from());
        }
        if(EmptyUtils.isEmpty(bean.getPerson_number())){
            tvNumberOfEmployees.setText("-");
        }else{
            tvNumberOfEmployees.setText(bean.getPerson_number());
        }
        if(EmptyUtils.isEmpty(bean.getCollege_ratio())){
            tvProportion.setText("-");
        }else{
            tvProportion.setText(bean.getCollege_ratio());
        }
        // Starts the patent request; the rows come back later through successResult and are
        // independent of the history check below.
        presenter.patentInformation();

        // Fetched after the text fill and kept in the field so later change clicks can show these
        // older values.
        dataHistory= ((CheckItemInfoActivity)mContext).getProjectAccessTechnologyHistoryBean();

        // A change row keeps its icon and stays clickable only when history exists, both values
        // are non-null and they differ. For example, current "A" with history "B" leaves it
        // untouched, "A" with "A" hides and disables it, and a null on either side also hides and
        // disables it.
        if(EmptyUtils.isNotEmpty(dataHistory)&&bean.getCore_technology()!=null&&dataHistory.getCore_technology()!=null){
            // equals is case-sensitive, so values that differ only in letter case count as
            // changed.
            if(bean.getCore_technology().equals(dataHistory.getCore_technology())){
                ivChangeCoreTechnology.setVisibility(View.INVISIBLE);
                llChangeCoreTechnology.setEnabled(false);
            }
        }else{
            // This method only hides and disables. Nothing in this class makes a row visible or
            // enabled again, so a row turned off by one refresh stays off after later ones.
            ivChangeCoreTechnology.setVisibility(View.INVISIBLE);
            llChangeCoreTechnology.setEnabled(false);
        }

        // The same comparison rule is applied field by field for patent technology, main
        // equipment, other info, technology source, staff count and ratio.
        if(EmptyUtils.isNotEmpty(dataHistory)&&bean.getPatent_technology()!=null&&dataHistory.getPatent_technology()!=null){
            if(bean.getPatent_technology().equals(dataHistory.getPatent_technology())){
                ivChangePatentTechnology.setVisibility(View.INVISIBLE);
                llChangePatentTechnology.setEnabled(false);
            }
        }else{
            ivChangePatentTechnology.setVisibility(View.INVISIBLE);
            llChangePatentTechnology.setEnabled(false);
        }

        // Each field pairs its own icon and row, so adding a field means adding a view pair, a
        // click id and one block like this.
        if(EmptyUtils.isNotEmpty(dataHistory)&&bean.getMain_dev()!=null&&dataHistory.getMain_dev()!=null){
            if(bean.getMain_dev().equals(dataHistory.getMain_dev())){
                ivChangeMajorEquipment.setVisibility(View.INVISIBLE);
                llChangeMajorEquipment.setEnabled(false);
            }
        }else{
            ivChangeMajorEquipment.setVisibility(View.INVISIBLE);
            llChangeMajorEquipment.setEnabled(false);
        }

        if(EmptyUtils.isNotEmpty(dataHistory)&&bean.getOther_info()!=null&&dataHistory.getOther_info()!=null){
            if(bean.getOther_info().equals(dataHistory.getOther_info())){
                ivChangeOther.setVisibility(View.INVISIBLE);
                llChangeOther.setEnabled(false);
            }
        }else{
            ivChangeOther.setVisibility(View.INVISIBLE);
            llChangeOther.setEnabled(false);
        }

        if(EmptyUtils.isNotEmpty(dataHistory)&&bean.getTech_from()!=null&&dataHistory.getTech_from()!=null){
            if(bean.getTech_from().equals(dataHistory.getTech_from())){
                ivChangeTechnologySource.setVisibility(View.INVISIBLE);
                llChangeTechnologySource.setEnabled(false);
            }
        }else{
            ivChangeTechnologySource.setVisibility(View.INVISIBLE);
            llChangeTechnologySource.setEnabled(false);
        }

        if(EmptyUtils.isNotEmpty(dataHistory)&&bean.getPerson_number()!=null&&dataHistory.getPerson_number()!=null){
            if(bean.getPerson_number().equals(dataHistory.getPerson_number())){
                ivChangeNumberOfEmployees.setVisibility(View.INVISIBLE);
                llChangeNumberOfEmployees.setEnabled(false);
            }
        }else{
            ivChangeNumberOfEmployees.setVisibility(View.INVISIBLE);
            llChangeNumberOfEmployees.setEnabled(false);
        }

        // The ratio is compared as a string, so "0.5" and "0.50" count as a change.
        if(EmptyUtils.isNotEmpty(dataHistory)&&bean.getCollege_ratio()!=null&&dataHistory.getCollege_ratio()!=null){
            if(bean.getCollege_ratio().equals(dataHistory.getCollege_ratio())){
                ivChangeProportion.setVisibility(View.INVISIBLE);
                llChangeProportion.setEnabled(false);
            }
        }else{
            ivChangeProportion.setVisibility(View.INVISIBLE);
            llChangeProportion.setEnabled(false);
        }
    }

    @Override
    public void successResult(ResponsePatentInformationBean success) {
        // The rows replace the contents of the list the adapter already holds, so notifyDataSetChanged
        // redraws the new rows without creating a new adapter. A null list leaves the current rows
        // unchanged.
        if(success.getData().getList()!=null){
            beanList.clear();
            beanList.addAll(success.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // The request always has method "queryApiInfo" and exactly one params entry carrying the
        // action, both company ids and paging.
        RequestQueryApiInfoBean requestQueryApiInfoBean=new RequestQueryApiInfoBean();
        requestQueryApiInfoBean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> params=new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean=new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("viewZhuanLiInfo");
        // Both ids are read at request time: the enterprise id from the host activity, and the
        // zone company id from preferences under key "company_id", with "" passed as the default.
        paramsBean.setCompany_id(((CheckItemInfoActivity) mContext).getEnterCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext, "company_id",""));
        // Paging values are sent as decimal strings, here "1" and "1000".
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        params.add(paramsBean);
        requestQueryApiInfoBean.setParams(params);
        return requestQueryApiInfoBean;
    }


    //弹窗显示历史内容
    private void initAlertDialog(String info){
        // The dialog receives only the history value for the clicked field, taken from
        // dataHistory; the current value stays in its text view.
        AlertDialogChangeRecordContent alertDialog=new AlertDialogChangeRecordContent(mContext,info);
        alertDialog.show();
    }
}
