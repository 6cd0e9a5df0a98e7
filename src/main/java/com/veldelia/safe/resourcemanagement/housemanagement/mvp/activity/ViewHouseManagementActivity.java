/*
 * Shows one property's details. initData reads the "property_id" extra and asks ViewHousePresenter
 * to load the record, requestHouseManagementViewBean packs that id into a viewHouseDetail request,
 * and successResult receives the ResponseViewHouseBean. successResult fills a picture banner and
 * builds two lists of label/value DetailsBean rows, one for the property and one for the tenant,
 * using the two jsonTo...BeanList helpers. Each list goes to a CurrencyDetailsAdapter in a
 * non-scrolling RecyclerView. The images and selectList fields keep the same index order, so a
 * banner click opens the full-screen preview at the same picture; header clicks collapse and
 * expand the two sections.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.bean.DetailsBean;
import com.veldelia.safe.common.customview.recycleview.MyLinearLayoutManager;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.safe.common.mvp.publicadapter.GlideImageLoader;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.RequestHouseManagementViewBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseViewHouseBean;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.presenter.ViewHousePresenter;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.view.IViewHouseView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：查看房源
 **/
public class ViewHouseManagementActivity extends BaseActivity<ViewHousePresenter> implements IViewHouseView {
    /**
     * Title-bar views. Only the title text and the right-hand area's visibility are changed here,
     * and rl_left acts as the back button in viewClick.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    /**
     * Rotating picture strip. Its adapter, loop interval and start are set in successResult once
     * the picture URLs arrive.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView_land_information)
    RecyclerView recyclerViewLandInformation;
    @BindView(R.id.recyclerView_tenant_information)
    RecyclerView recyclerViewTenantInformation;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Shows "current/total" for the pictures, for example "1/4" after loading and "3/4" after
     * tapping the third picture.
     */
    @BindView(R.id.tv_image_position)
    TextView tvImagePosition;
    /**
     * This container's visibility is the only one viewClick tests to decide whether the whole
     * property section is open or closed.
     */
    @BindView(R.id.rl_image_banner)
    RelativeLayout rlImageBanner;
    @BindView(R.id.ll_house_information)
    LinearLayout llHouseInformation;
    @BindView(R.id.ll_tenant_information)
    LinearLayout llTenantInformation;

    /**
     * Picture URLs, appended in the order the server returns housePics. The banner adapter reads
     * this list.
     */
    List<String> images = new ArrayList<>();//轮播 图片

    /**
     * The same URLs wrapped as LocalMedia, index for index with images, so a banner position can
     * be passed straight to the preview.
     */
    List<LocalMedia> selectList = new ArrayList<>();//大图浏览图片

    /**
     * Row lists for the two sections. They are created empty in initData and filled by the
     * jsonTo...BeanList helpers before the adapters are built on them.
     */
    private List<DetailsBean> beanListLandInformation;
    private List<DetailsBean> beanListTenantInformation;
    private CurrencyDetailsAdapter adapterLandInformation;
    private CurrencyDetailsAdapter adapterTenantInformation;

    /**
     * Taken from the launching Intent's "property_id" extra and carried by the detail request. It
     * stays null if the extra is absent.
     */
    private String property_id;
    @Override
    public void initView(View view) {
        tvTitle.setText("查看房源");
        // INVISIBLE rather than GONE keeps the right-hand area's space in the layout, so the title
        // keeps its place.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left, R.id.ll_house_information, R.id.ll_tenant_information})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll_house_information:
                // Only the banner container's state decides the direction, and all three views are
                // switched together. One tap hides the picture, the name and the property list;
                // the next tap shows all three again.
                if (rlImageBanner.getVisibility() == View.VISIBLE) {
                    rlImageBanner.setVisibility(View.GONE);
                    tvDataType.setVisibility(View.GONE);
                    recyclerViewLandInformation.setVisibility(View.GONE);
                } else {
                    rlImageBanner.setVisibility(View.VISIBLE);
                    tvDataType.setVisibility(View.VISIBLE);
                    recyclerViewLandInformation.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_tenant_information:
                // Toggles only the tenant list. The header stays, unless successResult has already
                // hidden the whole tenant section.
                if (recyclerViewTenantInformation.getVisibility() == View.VISIBLE) {
                    recyclerViewTenantInformation.setVisibility(View.GONE);
                } else {
                    recyclerViewTenantInformation.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void OnBannerClick(Object data, int position) {
                // position is zero-based, so tapping the second of five pictures shows "2/5".
                tvImagePosition.setText((position + 1) + "/" + selectList.size());
                // Opens the library's full-screen preview with Glide loading, starting at the
                // tapped index. The preview gets a new list copied from selectList rather than the
                // field itself.
                PictureSelector.create(ViewHouseManagementActivity.this)
                        .openPreview().setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(position, false, new ArrayList<>(selectList));
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        beanListLandInformation = new ArrayList<>();
        beanListTenantInformation = new ArrayList<>();
        // property_id must be read before presenter.viewHouse() runs, because the request built in
        // requestHouseManagementViewBean carries it.
        Intent intent = getIntent();
        property_id = intent.getStringExtra("property_id");
        // Assigns the presenter field inherited from BaseActivity, with this activity passed as
        // both the context and the IViewHouseView.
        presenter = new ViewHousePresenter(this, this);
        presenter.viewHouse();
    }

    @Override
    protected void onStart() {
        // Rotation starts each time the screen becomes visible and is stopped again in onStop, so
        // the banner cycles only while the screen is shown.
        super.onStart();
        //开始轮播
        banner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        banner.stop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponseViewHouseBean bean) {
        //轮播图片
        if (bean.getData().getHousePics() != null)
            for (int i = 0; i < bean.getData().getHousePics().size(); i++) {
                images.add(bean.getData().getHousePics().get(i).getPic_url());
            }
        // The banner adapter receives images after the optional housePics loop. A null picture
        // list leaves images empty, and URLs are appended to whatever the list already holds.
        banner.setAdapter(new GlideImageLoader(images));

        // selectList is built from images after that loop, so both lists have the same length and
        // order.
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(images.get(i));
            selectList.add(media);
        }
        tvImagePosition.setText("1/" + selectList.size());

        //设置
        banner.isAutoLoop(true);
        // The pictures auto-loop every 1500 ms. start() is called here so rotation begins once
        // pictures exist, since onStart may have run while the banner was still empty.
        banner.setLoopTime(1500);
        banner.start();

        //房源名称
        tvDataType.setText(bean.getData().getSite_name());

        // Both helpers append to the row lists, so they must run before the adapters below are
        // created from those lists.
        jsonToLandInformationBeanList(bean.getData());//房源信息数据包装
        jsonToTenantInformationBeanList(bean.getData());//租客信息数据包装

        MyLinearLayoutManager layoutManagerLand = new MyLinearLayoutManager(this);
        // Scrolling is switched off on the layout manager so the list does not scroll by itself
        // inside the page.
        layoutManagerLand.setScrollEnabled(false);//rv禁止滑动
        recyclerViewLandInformation.setLayoutManager(layoutManagerLand);
        adapterLandInformation = new CurrencyDetailsAdapter(this, beanListLandInformation);
        recyclerViewLandInformation.setAdapter(adapterLandInformation);
        //处理没有租客信息
        MyLinearLayoutManager layoutManagerTenant = new MyLinearLayoutManager(this);
        layoutManagerTenant.setScrollEnabled(false);//rv禁止滑动
        recyclerViewTenantInformation.setLayoutManager(layoutManagerTenant);
        adapterTenantInformation = new CurrencyDetailsAdapter(this, beanListTenantInformation);
        recyclerViewTenantInformation.setAdapter(adapterTenantInformation);

        // The tenant section is hidden only when all four tenant fields are null. A begin time of
        // "0" counts as present, so the section then shows with an empty row. The rows above are
        // built either way.
        if (bean.getData().getTenant_name() == null && bean.getData().getBegin_time() == null && bean.getData().getEnd_time() == null && bean.getData().getLease_date() == null) {
            recyclerViewTenantInformation.setVisibility(View.GONE);
            llTenantInformation.setVisibility(View.GONE);
        }
    }

    /**
     * 租客信息数据包装
     */
    private void jsonToTenantInformationBeanList(ResponseViewHouseBean.DataBean data) {
        // Rows are added in a fixed order: name, start, end, duration, available date. Each row is
        // added even when its value is missing, which leaves a label with no value.
        DetailsBean tenantNameBean = new DetailsBean();
        tenantNameBean.setKey("租客名称");
        tenantNameBean.setValue(data.getTenant_name());
        beanListTenantInformation.add(tenantNameBean);

        DetailsBean beginTimeBean = new DetailsBean();
        beginTimeBean.setKey("租赁开始时间");
        // A null or "0" timestamp leaves the value unset. Otherwise DateUtil turns the timestamp
        // string into a Date and formats it as yyyy-MM-dd.
        if (data.getBegin_time() != null && !data.getBegin_time().equals("0"))
            beginTimeBean.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(data.getBegin_time()), "yyyy-MM-dd"));
        beanListTenantInformation.add(beginTimeBean);

        DetailsBean endTimeBean = new DetailsBean();
        endTimeBean.setKey("租赁结束时间");
        if (data.getEnd_time() != null && !data.getEnd_time().equals("0"))
            endTimeBean.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(data.getEnd_time()), "yyyy-MM-dd"));
        beanListTenantInformation.add(endTimeBean);

        DetailsBean timeOfLeaseYearBean = new DetailsBean();
        timeOfLeaseYearBean.setKey("租赁时长（年）");
        // This row depends on end_time, not lease_time. With no end time the value is an empty
        // string; otherwise, for example, a lease_time of "3" shows "3年".
        timeOfLeaseYearBean.setValue(data.getEnd_time() == null ? "" : (data.getLease_time() + "年"));
        beanListTenantInformation.add(timeOfLeaseYearBean);

        DetailsBean leaseDateBean = new DetailsBean();
        leaseDateBean.setKey("可租时间");
        if (data.getLease_date() != null && !data.getLease_date().equals("0"))
            leaseDateBean.setValue(DateUtil.date2String(DateUtil.timeStamp2Date(data.getLease_date()), "yyyy-MM-dd"));
        beanListTenantInformation.add(leaseDateBean);
    }

    /**
     * 房源信息数据包装
     */
    private void jsonToLandInformationBeanList(ResponseViewHouseBean.DataBean data) {
        //房源状态
        DetailsBean statusBean = new DetailsBean();
        statusBean.setKey("房源状态");
        // Codes "1" to "8" map to status labels. Any other code adds the status row without a
        // value.
        switch (data.getStatusX()) {
            case "1":
                statusBean.setValue("待租");
                break;
            case "2":
                statusBean.setValue("预租");
                break;
            case "3":
                statusBean.setValue("已租");
                break;
            case "4":
                statusBean.setValue("待售");
                break;
            case "5":
                statusBean.setValue("预售");
                break;
            case "6":
                statusBean.setValue("已售");
                break;
            case "7":
                statusBean.setValue("待租售");
                break;
            case "8":
                statusBean.setValue("保留");
                break;
        }
        beanListLandInformation.add(statusBean);
        //房源类型
        DetailsBean siteNameBean = new DetailsBean();
        siteNameBean.setKey("房源类型");
        siteNameBean.setValue(data.getProperty_type_name());
        beanListLandInformation.add(siteNameBean);
        //经营场地类型
        DetailsBean propertyTypeNameBean = new DetailsBean();
        propertyTypeNameBean.setKey("经营场地类型");
        propertyTypeNameBean.setValue(data.getType_name());
        beanListLandInformation.add(propertyTypeNameBean);
        //经营场地名称
        DetailsBean typeNameBean = new DetailsBean();
        typeNameBean.setKey("经营场地名称");
        typeNameBean.setValue(data.getSite_name());
        beanListLandInformation.add(typeNameBean);
        //房源关键字
        DetailsBean provinceNameBean = new DetailsBean();
        provinceNameBean.setKey("房源关键字");
        provinceNameBean.setValue(data.getProperty_keywords());
        beanListLandInformation.add(provinceNameBean);
        //房源自定义编号
        DetailsBean cityNameBean = new DetailsBean();
        cityNameBean.setKey("房源自定义编号");
        cityNameBean.setValue(data.getSelf_define_num());
        beanListLandInformation.add(cityNameBean);
        //出租出售
        DetailsBean districtNameBean = new DetailsBean();
        // The price loops below search for this key to decide whether to add a price row.
        districtNameBean.setKey("经营类型");
        // The text set here ("出租", "出售" or "可租可售") is what the later loops look for. Renaming these labels
        // would stop the price rows from being added.
        switch (data.getRental_type()) {
            case "1":
                districtNameBean.setValue("出租");
                break;
            case "2":
                districtNameBean.setValue("出售");
                break;
            case "3":
                districtNameBean.setValue("可租可售");
                break;
            case "4":
                districtNameBean.setValue("自用");
                break;
        }
        beanListLandInformation.add(districtNameBean);

        //经营类型为出租时显示出租价格，为出售时显示出售价格；办公楼/厂房/仓库另显示经营方式、租售面积等
        String property_type_name = data.getProperty_type_name();
        // Only the five property types listed get price rows. Office, factory and warehouse also
        // get mode, area and floor rows; other types get none of these.
        switch (property_type_name) {
            case "办公楼":
            case "厂房":
            case "仓库":
                // The loop walks the list while adding to it. The added price rows have other
                // keys, so they are visited but never match, and the loop ends. Only the one 经营类型
                // row can trigger an add, so at most one price row is appended.
                for (int i = 0; i < beanListLandInformation.size(); i++) {
                    if (beanListLandInformation.get(i).getKey().equals("经营类型") && (beanListLandInformation.get(i).getValue().equals("出租") || beanListLandInformation.get(i).getValue().equals("可租可售"))) {
                        DetailsBean bean = new DetailsBean();
                        bean.setKey("出租价格");
                        // A price string of "-1.00" shows 面议 and takes priority over every unit
                        // rule. Otherwise rental_type and site_type_id choose the unit: type "1"
                        // with site "3" and price "2000" gives "2000元/个月", and type "3" with site
                        // "5" gives 元/亩年. An unlisted pair, such as type "3" with site "1", adds
                        // the row with no value.
                        if (data.getRental_price().equals("-1.00")) {
                            bean.setValue("面议");
                        } else if (data.getRental_type().equals("1") && data.getSite_type_id().equals("1")) {
                            bean.setValue(data.getRental_price() + "元/年");
                        } else if (data.getRental_type().equals("1") && data.getSite_type_id().equals("3")) {
                            bean.setValue(data.getRental_price() + "元/个月");
                        } else if ((data.getRental_type().equals("1") || data.getRental_type().equals("3")) && data.getSite_type_id().equals("5")) {
                            bean.setValue(data.getRental_price() + "元/亩年");
                        } else if ((data.getRental_type().equals("1") || data.getRental_type().equals("3")) && (data.getSite_type_id().equals("2") || data.getSite_type_id().equals("4") || data.getSite_type_id().equals("6"))) {
                            bean.setValue(data.getRental_price() + "元/m²·天");
                        }
                        beanListLandInformation.add(bean);
                    } else if (beanListLandInformation.get(i).getKey().equals("经营类型") && beanListLandInformation.get(i).getValue().equals("出售")) {
                        DetailsBean bean = new DetailsBean();
                        bean.setKey("出售价格");
                        bean.setValue(data.getSold_price() + "万元");
                        beanListLandInformation.add(bean);
                    }
                }
                //经营方式
                DetailsBean rentalModeBean = new DetailsBean();
                rentalModeBean.setKey("经营方式");
                // Modes "1" to "3" map to labels. Any other code adds the mode row without a
                // value, and then no floor row follows.
                switch (data.getRental_mode()) {
                    case "1":
                        rentalModeBean.setValue("整体经营");
                        break;
                    case "2":
                        rentalModeBean.setValue("整层经营");
                        break;
                    case "3":
                        rentalModeBean.setValue("按空间经营");
                        break;
                }
                beanListLandInformation.add(rentalModeBean);
                //租售面积
                DetailsBean rentalAreaBean = new DetailsBean();
                rentalAreaBean.setKey("租售面积");
                // The area is the raw string from the server with ㎡ appended.
                rentalAreaBean.setValue(data.getRental_area() + "㎡");
                beanListLandInformation.add(rentalAreaBean);

                // A floor row is added only when the mode row just added reads 整层经营 or 按空间经营. The
                // new row has a different key, so the growing list is still walked to its end.
                for (int i = 0; i < beanListLandInformation.size(); i++) {
                    if ((beanListLandInformation.get(i).getKey().equals("经营方式") && beanListLandInformation.get(i).getValue().equals("整层经营")) || beanListLandInformation.get(i).getKey().equals("经营方式") && beanListLandInformation.get(i).getValue().equals("按空间经营")) {
                        DetailsBean bean = new DetailsBean();
                        bean.setKey("租售楼层");
                        bean.setValue(data.getRental_floor());
                        beanListLandInformation.add(bean);
                    }
                }
                break;
            case "孵化器":
            case "虚拟地址":
                // Same price rules as the office/factory/warehouse branch, but without mode, area
                // or floor rows.
                for (int i = 0; i < beanListLandInformation.size(); i++) {
                    if (beanListLandInformation.get(i).getKey().equals("经营类型") && (beanListLandInformation.get(i).getValue().equals("出租") || beanListLandInformation.get(i).getValue().equals("可租可售"))) {
                        DetailsBean bean = new DetailsBean();
                        bean.setKey("出租价格");
                        if (data.getRental_price().equals("-1.00")) {
                            bean.setValue("面议");
                        } else if (data.getRental_type().equals("1") && data.getSite_type_id().equals("1")) {
                            bean.setValue(data.getRental_price() + "元/年");
                        } else if (data.getRental_type().equals("1") && data.getSite_type_id().equals("3")) {
                            bean.setValue(data.getRental_price() + "元/个月");
                        } else if ((data.getRental_type().equals("1") || data.getRental_type().equals("3")) && data.getSite_type_id().equals("5")) {
                            bean.setValue(data.getRental_price() + "元/亩年");
                        } else if ((data.getRental_type().equals("1") || data.getRental_type().equals("3")) && (data.getSite_type_id().equals("2") || data.getSite_type_id().equals("4") || data.getSite_type_id().equals("6"))) {
                            bean.setValue(data.getRental_price() + "元/m²·天");
                        }
                        beanListLandInformation.add(bean);
                    } else if (beanListLandInformation.get(i).getKey().equals("经营类型") && beanListLandInformation.get(i).getValue().equals("出售")) {
                        DetailsBean bean = new DetailsBean();
                        bean.setKey("出售价格");
                        bean.setValue(data.getSold_price() + "万元");
                        beanListLandInformation.add(bean);
                    }
                }
                break;
        }

        //办公楼/厂房 显示装修信息，孵化器 另显示工位数、起租要求
        switch (data.getProperty_type_name()) {
            // Only office, factory and incubator get extra rows. Warehouse and virtual-address
            // types get no decoration row.
            case "办公楼":
            case "厂房":
                //装修
                DetailsBean decorationBean = new DetailsBean();
                decorationBean.setKey("装修");
                // A null or unknown decoration code still adds the 装修 row, just without a value.
                if (data.getDecoration() != null) {
                    switch (data.getDecoration()) {
                        case "1":
                            decorationBean.setValue("毛坯");
                            break;
                        case "2":
                            decorationBean.setValue("简装");
                            break;
                        case "3":
                            decorationBean.setValue("精装");
                            break;
                        case "4":
                            decorationBean.setValue("豪装");
                            break;
                    }
                }
                beanListLandInformation.add(decorationBean);
                break;
            case "孵化器":
                //装修
                DetailsBean incubatorDecorationBean = new DetailsBean();
                incubatorDecorationBean.setKey("装修");
                if (data.getDecoration() != null) {
                    switch (data.getDecoration()) {
                        case "1":
                            incubatorDecorationBean.setValue("毛坯");
                            break;
                        case "2":
                            incubatorDecorationBean.setValue("简装");
                            break;
                        case "3":
                            incubatorDecorationBean.setValue("精装");
                            break;
                        case "4":
                            incubatorDecorationBean.setValue("豪装");
                            break;
                    }
                }
                beanListLandInformation.add(incubatorDecorationBean);
                //工位数
                DetailsBean minWorkStationBean = new DetailsBean();
                // Incubators repeat the decoration mapping and add the workstation count and the
                // minimum lease requirement, both shown as raw strings.
                minWorkStationBean.setKey("工位数");
                minWorkStationBean.setValue(data.getMin_work_station());
                beanListLandInformation.add(minWorkStationBean);
                //起租要求
                DetailsBean minMonthBean = new DetailsBean();
                minMonthBean.setKey("起租要求");
                minMonthBean.setValue(data.getMin_month());
                beanListLandInformation.add(minMonthBean);
                break;
        }
    }

    @Override
    public RequestHouseManagementViewBean requestHouseManagementViewBean() {
        // Request body: method name viewHouseDetail with a one-element params list holding
        // property_id. That id is null if initData has not read it yet.
        RequestHouseManagementViewBean requestHouseManagementViewBean = new RequestHouseManagementViewBean();
        requestHouseManagementViewBean.setMethod("viewHouseDetail");

        ArrayList<RequestHouseManagementViewBean.ParamsBean> list = new ArrayList<>();
        RequestHouseManagementViewBean.ParamsBean bean = new RequestHouseManagementViewBean.ParamsBean();
        bean.setProperty_id(property_id);
        list.add(bean);

        requestHouseManagementViewBean.setParamsBean(list);
        return requestHouseManagementViewBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind links the @BindView fields and the @OnClick handler to this activity's
        // views, so it runs after super.onCreate. Before this call the bound fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        // This layout must contain every view id bound above.
        return R.layout.activity_view_house_management;
    }
}
