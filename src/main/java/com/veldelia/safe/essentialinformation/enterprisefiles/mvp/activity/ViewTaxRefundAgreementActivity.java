/*
 * Shows the details of one enterprise tax refund agreement in two lists: a key/value list of
 * agreement fields and a list laid out by refund method. initData reads the agreement id from the
 * launching intent, creates the presenter, starts the detail request and attaches the shared row
 * list to the upper RecyclerView. requestHashMap returns that id as the only request parameter, so
 * it is read before the request is issued. When the response arrives,
 * ResponseTaxRefundDetailAgreement appends one row per field and refreshes the list. It then fills
 * the lower RecyclerView: method 1 shows the ratio list as is, method 3 groups ratio rows by tax
 * type and method 2 groups them by lower tax threshold, sorted ascending.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.DetailsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.FixedRatioAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.SegmentAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.adapter.StepWiseAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter.TaxRefundAgreementDetailPresenter;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.ITaxRefundAgreementDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: ViewTaxRefundAgreementActivity
 * @Description: 企业退税协议详情
 */
public class ViewTaxRefundAgreementActivity extends BaseActivity<TaxRefundAgreementDetailPresenter> implements ITaxRefundAgreementDetailView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewType;

    // 内容页适配器
    private CurrencyDetailsAdapter adapterContent;
    // 企业退税id
    private String return_tax_id;
    /**
     * The same list instance is handed to adapterContent in initData and filled by the response
     * callback, which then calls notifyDataSetChanged to show the new rows.
     */
    private List<DetailsBean> contentListBean = new ArrayList<>();
    // 退税方式
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> newListBean;
    /**
     * The fields below are scratch state for the grouping in the response callback; they are
     * reassigned there on each use and carry nothing between calls.
     */
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> oldListBean;
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean> ratioItemBeanList;
    private ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean ratioItemBean;


    @Override
    public int bindLayout() {
        return R.layout.activity_view_tax_refund_agreement;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看退税协议");
        // INVISIBLE hides the right-hand header action but keeps its layout space, so the title
        // stays where it would be with the action shown.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left})
    public void viewClick(View v) {
        if (v.getId() == R.id.rl_left) {
            finish();
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Null when the intent has no such extra; HashMap accepts a null value, so the request
        // then carries a null id.
        return_tax_id = getIntent().getStringExtra("return_tax_id");
        // 网络请求
        presenter = new TaxRefundAgreementDetailPresenter(this, this);
        presenter.taxRefundAgreementDetail();
        // 内容布局
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapterContent = new CurrencyDetailsAdapter(context, contentListBean);
        recyclerView.setAdapter(adapterContent);
    }

    /**
     * Rows are only appended and the list is never cleared, so a second response adds a second
     * full set of rows. Row order here is the display order, which is why the valid-period rows
     * come after the start and end rows.
     */
    @Override
    public void ResponseTaxRefundDetailAgreement(ResponseTaxRefundAgreementDetailBean bean) {
        // 企业名称
        DetailsBean detailsBean = new DetailsBean();
        detailsBean.setKey("企业名称");
        detailsBean.setValue(bean.getData().getCompany_name());
        contentListBean.add(detailsBean);

        // 企业类型
        DetailsBean detailsBean2 = new DetailsBean();
        detailsBean2.setKey("企业类型");
        detailsBean2.setValue(bean.getData().getCompany_type_name());
        contentListBean.add(detailsBean2);

        // 商贸类型
        DetailsBean detailsBean3 = new DetailsBean();
        detailsBean3.setKey("商贸类型");
        detailsBean3.setValue(bean.getData().getTrade_type_name());
        contentListBean.add(detailsBean3);

        // 退税协议名称
        DetailsBean detailsBean4 = new DetailsBean();
        detailsBean4.setKey("退税协议名称");
        detailsBean4.setValue(bean.getData().getAgreement_name());
        contentListBean.add(detailsBean4);

        // 退税协议类型
        DetailsBean detailsBean5 = new DetailsBean();
        detailsBean5.setKey("退税协议类型");
        // Only "1" maps to the formal agreement label; every other value, including an empty
        // string, falls to the intent agreement label. A null type would throw
        // NullPointerException, as switching on a null String does.
        switch (bean.getData().getAgreement_type()) {
            case "1":
                detailsBean5.setValue("正式协议");
                break;
            default:
                detailsBean5.setValue("意向协议");
                break;
        }
        contentListBean.add(detailsBean5);

        // 协议开始时间
        DetailsBean detailsBean7 = new DetailsBean();
        detailsBean7.setKey("协议开始时间");
        // A timestamp is treated as unset when empty or exactly "0"; the row is still added, only
        // without a value. Set values are converted from a timestamp to a yyyy-MM-dd date.
        if (EmptyUtils.isNotEmpty(bean.getData().getReturn_tax_begin_time()) && !bean.getData().getReturn_tax_begin_time().equals("0")) {
            detailsBean7.setValue(bean.getData().getReturn_tax_begin_time());
            detailsBean7.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getReturn_tax_begin_time()), "yyyy-MM-dd"));
        }
        contentListBean.add(detailsBean7);

        // 协议结束时间
        DetailsBean detailsBean9 = new DetailsBean();
        detailsBean9.setKey("协议结束时间");
        if (EmptyUtils.isNotEmpty(bean.getData().getReturn_tax_end_time()) && !bean.getData().getReturn_tax_end_time().equals("0")) {
            detailsBean9.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getReturn_tax_end_time()), "yyyy-MM-dd"));
        }
        contentListBean.add(detailsBean9);

        // 协议有效开始时间
        DetailsBean detailsBean6 = new DetailsBean();
        detailsBean6.setKey("协议有效开始时间");
        if (EmptyUtils.isNotEmpty(bean.getData().getReturn_tax_effective_begin_time()) && !bean.getData().getReturn_tax_effective_begin_time().equals("0")) {
            detailsBean6.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getReturn_tax_effective_begin_time()), "yyyy-MM-dd"));
        }
        contentListBean.add(detailsBean6);

        // 协议有效结束时间
        DetailsBean detailsBean8 = new DetailsBean();
        detailsBean8.setKey("协议有效结束时间");
        if (EmptyUtils.isNotEmpty(bean.getData().getReturn_tax_effective_end_time()) && !bean.getData().getReturn_tax_effective_end_time().equals("0")) {
            detailsBean8.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getReturn_tax_effective_end_time()), "yyyy-MM-dd"));
        }
        contentListBean.add(detailsBean8);


        // 企业退税账号
        DetailsBean detailsBean10 = new DetailsBean();
        detailsBean10.setKey("企业退税账号");
        detailsBean10.setValue(bean.getData().getReturn_tax_account());
        contentListBean.add(detailsBean10);

        // 企业开户银行
        DetailsBean detailsBean11 = new DetailsBean();
        detailsBean11.setKey("企业开户银行");
        detailsBean11.setValue(bean.getData().getBank_name());
        contentListBean.add(detailsBean11);

        // 企业开户银行支行
        DetailsBean detailsBean12 = new DetailsBean();
        detailsBean12.setKey("企业开户银行支行");
        detailsBean12.setValue(bean.getData().getBank_switch_name());
        contentListBean.add(detailsBean12);

        // 退税交行号
        DetailsBean detailsBean13 = new DetailsBean();
        detailsBean13.setKey("退税交行号");
        detailsBean13.setValue(bean.getData().getBank_switch_code());
        contentListBean.add(detailsBean13);

        // 退税方式
        DetailsBean detailsBean14 = new DetailsBean();
        detailsBean14.setKey("退税方式");
        // Values other than "1", "2" and "3" leave the row's value unset, but the row is still
        // added. The second switch below also does nothing for such values, so the lower list
        // stays empty.
        switch (bean.getData().getReturn_method()) {
            case "1":
                detailsBean14.setValue("固定比例退税");
                break;
            case "2":
                detailsBean14.setValue("阶梯式退税");
                break;
            case "3":
                detailsBean14.setValue("分段式退税");
                break;
        }
        contentListBean.add(detailsBean14);
        // Refreshes only the key/value list; the lower list gets a new adapter below instead of a
        // refresh.
        adapterContent.notifyDataSetChanged();

        // 根据类型设置各自的布局
        switch (bean.getData().getReturn_method()) {
            case "1": // 固定比例退税
                // 类型布局
                recyclerViewType.setLayoutManager(new LinearLayoutManager(this));
                // Fixed-ratio agreements show the response's ratio entries directly, with no
                // grouping.
                FixedRatioAdapter fixedRatioAdapter = new FixedRatioAdapter(this, bean.getData().getRatio());
                recyclerViewType.setAdapter(fixedRatioAdapter);
                break;
            case "3": // 分段式退税方式
                // 筛选同一个条件的
                oldListBean = bean.getData().getRatio();
                newListBean = new ArrayList<>();
                ratioItemBeanList = new ArrayList<>();
                // 移除重复的条件
                for (int i = 0; i < oldListBean.size(); i++) {
                    boolean isRepat = true;
                    for (int j = i + 1; j < oldListBean.size(); j++) {
                        if (oldListBean.get(i).getTax_type().equals(oldListBean.get(j).getTax_type())) {
                            isRepat = false;
                            break;
                        }
                    }
                    if (isRepat) {
                        newListBean.add(oldListBean.get(i));
                    }
                }
                // 同一个条件下的列表
                for (int i = 0; i < newListBean.size(); i++) {
                    // For each kept entry, collects every original entry with the same tax type,
                    // the kept entry included, as a condition/reward pair. Example: two type-A
                    // entries with lower_tax 0 and 100 give two items, in response order.
                    // newListBean holds the response's own RatioBean objects, so
                    // setRatioItemBeanList attaches the items to those objects.
                    ratioItemBeanList = new ArrayList<>();
                    for (int j = 0; j < oldListBean.size(); j++) {
                        if (newListBean.get(i).getTax_type().equals(oldListBean.get(j).getTax_type())) {
                            ratioItemBean = new ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean();
                            // The numbers are stored as strings by concatenating with "", since
                            // the item setters take text.
                            ratioItemBean.setCondition(oldListBean.get(j).getLower_tax() + "");
                            ratioItemBean.setReward(oldListBean.get(j).getCommission_ratio() + "");
                            ratioItemBeanList.add(ratioItemBean);
                        }
                    }
                    newListBean.get(i).setRatioItemBeanList(ratioItemBeanList);
                }
                // 类型布局
                recyclerViewType.setLayoutManager(new LinearLayoutManager(this));
                StepWiseAdapter stepWiseAdapter = new StepWiseAdapter(this, newListBean);
                recyclerViewType.setAdapter(stepWiseAdapter);
                break;
            case "2": // 阶梯式退税方式
                // 筛选同一个条件的
                oldListBean = bean.getData().getRatio();
                newListBean = new ArrayList<>();
                // 移除重复的条件
                for (int i = 0; i < oldListBean.size(); i++) {
                    ratioItemBeanList = new ArrayList<>();
                    boolean isRepat = true;
                    for (int j = i + 1; j < oldListBean.size(); j++) {
                        if (oldListBean.get(i).getLower_tax() == oldListBean.get(j).getLower_tax()) {
                            isRepat = false;
                            break;
                        }
                    }
                    if (isRepat) {
                        newListBean.add(oldListBean.get(i));
                    }
                }
                // 同一个条件下的列表
                for (int i = 0; i < newListBean.size(); i++) {
                    ratioItemBeanList = new ArrayList<>();
                    for (int j = 0; j < oldListBean.size(); j++) {
                        // Each item for a threshold carries the tax type with its government,
                        // commission and reward ratios, so one threshold lists one row per tax
                        // type.
                        if (newListBean.get(i).getLower_tax() == oldListBean.get(j).getLower_tax()) {
                            ratioItemBean = new ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean();
                            ratioItemBean.setType(oldListBean.get(j).getTax_type());
                            ratioItemBean.setProportionGov(oldListBean.get(j).getGovernment_ratio() + "");
                            ratioItemBean.setProportionRu(oldListBean.get(j).getCommission_ratio() + "");
                            ratioItemBean.setReward(oldListBean.get(j).getReward_ratio() + "");
                            ratioItemBeanList.add(ratioItemBean);
                        }
                    }
                    newListBean.get(i).setRatioItemBeanList(ratioItemBeanList);
                }

                // 按lower_tax对newListBean进行排序  (升序)
                for (int i = 0; i < newListBean.size(); i++) {
                    for (int j = 0; j < newListBean.size() - 1 - i; j++) {
                        if (newListBean.get(j).getLower_tax() > newListBean.get(j + 1).getLower_tax()) {
                            ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean temp = new ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean();
                            temp = newListBean.get(j);
                            newListBean.set(j, newListBean.get(j + 1));
                            newListBean.set(j + 1, temp);
                        }
                    }
                }
                // 类型布局
                recyclerViewType.setLayoutManager(new LinearLayoutManager(this));
                // The sorted threshold groups go to SegmentAdapter, while the tax-type groups of
                // method 3 go to StepWiseAdapter.
                SegmentAdapter segmentAdapter = new SegmentAdapter(this, newListBean);
                recyclerViewType.setAdapter(segmentAdapter);
                break;
        }
    }

    /**
     * Supplies the request parameters for the detail request; the only entry is the id read from
     * the intent in initData.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("return_tax_id", return_tax_id);
        return params;
    }
}
