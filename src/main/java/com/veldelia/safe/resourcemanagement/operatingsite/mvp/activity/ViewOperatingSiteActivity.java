/*
 * Shows the details of one operating site that is picked by the id passed in the launching Intent.
 * initData reads that id, creates the presenter and asks it to load. requestOperatingSiteViewBean
 * wraps the id in a "viewSiteDetail" request. successResult fills the picture banner, the
 * attribute list and four transport lists from the response. The banner loops while the screen is
 * visible, and tapping a picture opens a full-screen previewer at the same index.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.bean.DetailsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.safe.common.mvp.publicadapter.GlideImageLoader;
import com.veldelia.safe.resourcemanagement.operatingsite.adapter.ViewOperatingSiteStringAdapter;
import com.veldelia.safe.resourcemanagement.operatingsite.adapter.ViewOperatingSiteTransationAdapter;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.RequestOperatingSiteViewBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseViewOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.presenter.ViewOperatingSitePresenter;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.view.IViewOperatingSiteView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:查看经营场所
 */
public class ViewOperatingSiteActivity extends BaseActivity<ViewOperatingSitePresenter> implements IViewOperatingSiteView {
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
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_image_position)
    TextView tvImagePosition;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_bus_stop)
    RecyclerView recyclerViewBusStop;
    @BindView(R.id.recyclerView_subway_station)
    RecyclerView recyclerViewSubwayStation;
    @BindView(R.id.recyclerView_train_station)
    RecyclerView recyclerViewTrainStation;
    @BindView(R.id.recyclerView_aircraft_factory)
    RecyclerView recyclerViewAircraftFactory;

    /**
     * Rows for the attribute list. The list is created in initData and jsonToBeanList appends to
     * it; the list's adapter reads from it.
     */
    private List<DetailsBean> beanList;
    private CurrencyDetailsAdapter adapter;
    private ViewOperatingSiteStringAdapter adapterString;
    private ViewOperatingSiteTransationAdapter adapterTransationBusStop,adapterTransationSubwayStation,
            adapterTransationTrainStation,adapterTransationAircraftFactory;
    /**
     * Stays null if the Intent has no such extra. It is set in initData before the presenter is
     * started, so the request built later carries it.
     */
    private  String site_management_id;

    /**
     * Picture paths in response order, shown by the banner. selectList holds the same paths as
     * LocalMedia at matching indexes, so a banner position maps to the same picture in the
     * previewer.
     */
    List<String> images = new ArrayList<>();
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * These four lists back the transport adapters. A category that is null in the response leaves
     * its list empty, so that section shows no rows.
     */
    private List<String> transPortBeanBus=new ArrayList<>();
    private List<String> transPortBeanSubwayStation=new ArrayList<>();
    private List<String> transPortBeanTrainStation=new ArrayList<>();
    private List<String> transPortBeanAircraftFactory=new ArrayList<>();


    @Override
    public void initView(View view) {
        tvTitle.setText("查看经营场地");
        // INVISIBLE rather than GONE keeps the right-hand slot's space, so the title bar layout
        // does not shift.
        rlRight.setVisibility(View.INVISIBLE);

    }

    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        // Only rl_left is bound to this handler, so the back area is the one case handled.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        //查看大图
        banner.setOnBannerListener(new OnBannerListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banner positions are zero-based. Tapping the third of five pictures shows "3/5".
                tvImagePosition.setText((position + 1) + "/" + selectList.size());
                // The previewer gets a new list copied from selectList and starts at the tapped
                // index.
                PictureSelector.create(ViewOperatingSiteActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // Must exist before the load starts, because jsonToBeanList appends to it when the
        // response arrives.
        beanList=new ArrayList<>();
        site_management_id = getIntent().getStringExtra("site_management_id");
        presenter = new ViewOperatingSitePresenter(this, this);
        // Starts the load. The id read above is already in place when requestOperatingSiteViewBean
        // is called.
        presenter.viewOperatingSitePresenter();

    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        banner.start();
    }

    /**
     * 页面停止时执行的方法
     */
    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        banner.stop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponseViewOperatingSiteBean responseViewOperatingSiteBean) {
        // A null picture list leaves images empty, and the banner gets an adapter with no pages.
        List<ResponseViewOperatingSiteBean.DataBean.PicBean> pics=responseViewOperatingSiteBean.getData().getPic();
        if (pics!=null){
            for (int i = 0; i < responseViewOperatingSiteBean.getData().getPic().size(); i++) {
                images.add(responseViewOperatingSiteBean.getData().getPic().get(i).getPic());
            }
        }

        //查看图片
        banner.setAdapter(new GlideImageLoader(images));
        // Built after images so the order matches index for index.
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(images.get(i));
            selectList.add(media);
        }
        // The counter starts on the first picture. After that it is updated only by taps in
        // OnBannerClick.
        tvImagePosition.setText("1" + "/" + selectList.size());
        banner.isAutoLoop(true);
        // Each picture stays for 1500 ms before the banner moves on.
        banner.setLoopTime(1500);
        banner.start();


        tvDataType.setText(responseViewOperatingSiteBean.getData().getSite_name());
        //经营场所信息
        jsonToBeanList(responseViewOperatingSiteBean.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CurrencyDetailsAdapter(this, beanList);
        recyclerView.setAdapter(adapter);

        //周边交通状况
        if (responseViewOperatingSiteBean.getData().getTransport().getBus()!=null){
            transPortBeanBus.addAll(responseViewOperatingSiteBean.getData().getTransport().getBus());
        }
        if (responseViewOperatingSiteBean.getData().getTransport().getSubway()!=null){
            transPortBeanSubwayStation.addAll(responseViewOperatingSiteBean.getData().getTransport().getSubway());
        }

        if (responseViewOperatingSiteBean.getData().getTransport().getTrain()!=null){
            transPortBeanTrainStation.addAll(responseViewOperatingSiteBean.getData().getTransport().getTrain());
        }
        if (responseViewOperatingSiteBean.getData().getTransport().getAirport()!=null){
            transPortBeanAircraftFactory.addAll(responseViewOperatingSiteBean.getData().getTransport().getAirport());
        }

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
        // cannot be attached to two RecyclerViews.
        recyclerViewBusStop.setLayoutManager(new LinearLayoutManager(this));
        adapterTransationBusStop = new ViewOperatingSiteTransationAdapter(this, transPortBeanBus);
        recyclerViewBusStop.setAdapter(adapterTransationBusStop);

        recyclerViewSubwayStation.setLayoutManager(new LinearLayoutManager(this));
        adapterTransationSubwayStation = new ViewOperatingSiteTransationAdapter(this, transPortBeanSubwayStation);
        recyclerViewSubwayStation.setAdapter(adapterTransationSubwayStation);

        recyclerViewTrainStation.setLayoutManager(new LinearLayoutManager(this));
        adapterTransationTrainStation= new ViewOperatingSiteTransationAdapter(this, transPortBeanTrainStation);
        recyclerViewTrainStation.setAdapter(adapterTransationTrainStation);

        recyclerViewAircraftFactory.setLayoutManager(new LinearLayoutManager(this));
        adapterTransationAircraftFactory = new ViewOperatingSiteTransationAdapter(this, transPortBeanAircraftFactory);
        recyclerViewAircraftFactory.setAdapter(adapterTransationAircraftFactory);



    }

    /**
     * Turns each attribute into a row: the key is its name, and the value is its value with the
     * unit appended directly. For example, value "120" with unit "m" gives "120m", and a null unit
     * gives "120". A null or empty value gives "" even when a unit is set, so a unit never shows
     * on its own.
     */
    private void jsonToBeanList(ResponseViewOperatingSiteBean.DataBean responseViewOperatingSiteBean) {
        for (int i = 0; i < responseViewOperatingSiteBean.getAttributeDetail().size(); i++) {
            DetailsBean detailsBean = new DetailsBean();
            detailsBean.setKey(responseViewOperatingSiteBean.getAttributeDetail().get(i).getAttribute_chinese_name());
            String value = "";
            if (responseViewOperatingSiteBean.getAttributeDetail().get(i).getAttribute_chinese_value() != null &&
                    !responseViewOperatingSiteBean.getAttributeDetail().get(i).getAttribute_chinese_value().equals("")) {
                value = responseViewOperatingSiteBean.getAttributeDetail().get(i).getAttribute_chinese_value() + (responseViewOperatingSiteBean.getAttributeDetail().get(i).getUnit() == null ? "" : responseViewOperatingSiteBean.getAttributeDetail().get(i).getUnit());
            }
            detailsBean.setValue(value);
            beanList.add(detailsBean);
        }

    }

    /**
     * Builds the request: the method name plus a one-element params list that holds the site id
     * (null if the Intent lacked it).
     */
    @Override
    public RequestOperatingSiteViewBean requestOperatingSiteViewBean() {
        RequestOperatingSiteViewBean requestOperatingSiteViewBean = new RequestOperatingSiteViewBean();
        requestOperatingSiteViewBean.setMethod("viewSiteDetail");
        List<RequestOperatingSiteViewBean.ParamsBean> paramsBeanList = new ArrayList<>();
        RequestOperatingSiteViewBean.ParamsBean paramsBean = new RequestOperatingSiteViewBean.ParamsBean();
        paramsBean.setSite_management_id(site_management_id);
        paramsBeanList.add(paramsBean);
        requestOperatingSiteViewBean.setParams(paramsBeanList);
        return requestOperatingSiteViewBean;

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_view_operating_site;
    }
}
