/*
 * Shows a read-only detail list for one land plot. initData reads the plot id and the owner
 * enterprise name from the launching Intent, creates the presenter, starts the load, then sets up
 * a list that cannot refresh or load more, backed by beanList. requestPlotViewBean builds the
 * request that the presenter can read through IViewPlotView. successResult is the view callback
 * for a loaded plot: it flattens the record into label/value rows in beanList and tells the
 * adapter to redraw. beanList is shared with the adapter, so new rows appear only after
 * notifyDataSetChanged.
 */
package com.veldelia.safe.resourcemanagement.plot.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.DetailsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.CurrencyDetailsAdapter;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.resourcemanagement.plot.bean.RequestPlotViewBean;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponseViewPlotBean;
import com.veldelia.safe.resourcemanagement.plot.mvp.presenter.ViewPlotPresenter;
import com.veldelia.safe.resourcemanagement.plot.mvp.view.IViewPlotView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc：地块 视图查看
 */

public class PlotViewActivity extends BaseActivity<ViewPlotPresenter> implements IViewPlotView {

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
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Rows shown by the list; this same instance is handed to the adapter, so it must be filled in
     * place rather than replaced.
     */
    private List<DetailsBean> beanList;
    private CurrencyDetailsAdapter adapter;
    /**
     * Plot id taken from the Intent; requestPlotViewBean parses it as an int.
     */
    private String land_id;
    /**
     * Owner enterprise name shown unchanged in the fourth row; it comes from the Intent, not from
     * the server response.
     */
    private String property_owner_enterprise = "";


    @Override
    public void initView(View view) {
        tvTitle.setText("查看地块");

        // The right header control has no action on this screen, so it is hidden; INVISIBLE keeps
        // its space so the title stays in place.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void viewClick(View v) {
        // Only the back control has a case; rl_right is bound to this method too, but a click on
        // it does nothing.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }


    @Override
    public void initData(Context mContext) {
        Intent intent = getIntent();
        beanList = new ArrayList<>();
        land_id = intent.getStringExtra("land_id");
        property_owner_enterprise = intent.getStringExtra("property_owner_enterprise");
        presenter = new ViewPlotPresenter(this, this);
        presenter.viewPlot();
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps beanList itself, so successResult only needs to add rows and notify.
        adapter = new CurrencyDetailsAdapter(mContext, beanList);
        swipeRecyclerView.setAdapter(adapter);
        //不需要刷新
        swipeRecyclerView.setLoadMoreEnable(false);
        swipeRecyclerView.setRefreshEnable(false);
    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * json转换
     *
     * @param vo
     */

    private void jsonToBeanList(ResponseViewPlotBean.DataBean.VoBean vo) {
        // Appends exactly 17 rows in a fixed display order, each a label and a formatted value; a
        // row whose value is left unset below is still added, so every call adds the same number
        // of rows.
        DetailsBean detailsBean1 = new DetailsBean();
        detailsBean1.setKey("地块编号");
        detailsBean1.setValue(vo.getLand_code());
        beanList.add(detailsBean1);
        DetailsBean detailsBean2 = new DetailsBean();
        detailsBean2.setKey("地块名称");
        detailsBean2.setValue(vo.getLand_name());
        beanList.add(detailsBean2);
        DetailsBean detailsBean3 = new DetailsBean();
        detailsBean3.setKey("父地块");
        String fatherPlotContent = "";
        // A null parent code and the code "0" both give an empty value; for example, "0" shows
        // blank, while "A-01" is shown as A-01.
        if (vo.getPid_code() != null) {
            if (!vo.getPid_code().equals("0")) {
                fatherPlotContent = vo.getPid_code();
            } else {
                fatherPlotContent = "";
            }
        }
        detailsBean3.setValue(fatherPlotContent);
        beanList.add(detailsBean3);
        DetailsBean detailsBean4 = new DetailsBean();
        detailsBean4.setKey("产权方企业名称");
        detailsBean4.setValue(property_owner_enterprise);
        beanList.add(detailsBean4);
        DetailsBean detailsBean5 = new DetailsBean();
        detailsBean5.setKey("产业区块");
        // Codes "1" to "4" map to the display strings below; any other code leaves the value
        // unset.
        switch (vo.getIndustry_block()) {
            case "1":
                detailsBean5.setValue("104");
                break;
            case "2":
                detailsBean5.setValue("195");
                break;
            case "3":
                detailsBean5.setValue("198");
                break;
            case "4":
                detailsBean5.setValue("其他");
                break;
        }
        beanList.add(detailsBean5);
        DetailsBean detailsBean6 = new DetailsBean();
        detailsBean6.setKey("用地性质");
        String landQuality;
        // Joins the names with commas, for example [a, b] becomes "a,b", by deleting the trailing
        // comma; an empty list leaves the value unset.
        if (vo.getLand_property_name() != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < vo.getLand_property_name().size(); i++) {
                stringBuffer.append(vo.getLand_property_name().get(i));
                stringBuffer.append(",");
            }
            if (stringBuffer.length() != 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                landQuality = stringBuffer.toString();
                detailsBean6.setValue(landQuality);
            }
        }
        beanList.add(detailsBean6);
        DetailsBean detailsBean7 = new DetailsBean();
        detailsBean7.setKey("用地面积");
        // Numeric fields get a unit appended by string concatenation: square metres for areas,
        // percent for the density, green and mix rates, and metres for the height.
        detailsBean7.setValue(vo.getLand_area() + "㎡");
        beanList.add(detailsBean7);
        DetailsBean detailsBean8 = new DetailsBean();
        detailsBean8.setKey("容积率");
        detailsBean8.setValue(vo.getLand_rate());
        beanList.add(detailsBean8);
        DetailsBean detailsBean9 = new DetailsBean();
        detailsBean9.setKey("建筑面积");
        detailsBean9.setValue(vo.getBuilding_area() + "㎡");
        beanList.add(detailsBean9);
        DetailsBean detailsBean10 = new DetailsBean();
        detailsBean10.setKey("建筑密度");
        detailsBean10.setValue(vo.getBuilding_density() + "%");
        beanList.add(detailsBean10);
        DetailsBean detailsBean11 = new DetailsBean();
        detailsBean11.setKey("主导建筑高度");
        detailsBean11.setValue(vo.getMain_building_height() + "m");
        beanList.add(detailsBean11);
        DetailsBean detailsBean12 = new DetailsBean();
        detailsBean12.setKey("绿地率");
        detailsBean12.setValue(vo.getGreen_rate() + "%");
        beanList.add(detailsBean12);
        DetailsBean detailsBean13 = new DetailsBean();
        detailsBean13.setKey("建筑面积混合比例");
        detailsBean13.setValue(vo.getArea_mix_rate() + "%");
        beanList.add(detailsBean13);
        DetailsBean detailsBean14 = new DetailsBean();
        detailsBean14.setKey("用地批文");
        detailsBean14.setValue(vo.getLand_approval());
        beanList.add(detailsBean14);
        DetailsBean detailsBean15 = new DetailsBean();
        detailsBean15.setKey("出让日期");
        // A blank or "0" timestamp leaves the date empty; otherwise DateUtil converts it and it is
        // formatted as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(vo.getTransfer_date()) && !vo.getTransfer_date().equals("0")) {
            Date date = DateUtil.timeStamp2Date(vo.getTransfer_date());
            detailsBean15.setValue(DateUtil.date2String(date, "yyyy-MM-dd"));
        }
        beanList.add(detailsBean15);
        DetailsBean detailsBean16 = new DetailsBean();
        detailsBean16.setKey("建设动态");
        // Construction status codes "1" to "4" map to labels, with "3" shown as a dash; other
        // codes leave the value unset.
        switch (vo.getConstruct_type()) {
            case "1":
                detailsBean16.setValue("规划");
                break;
            case "2":
                detailsBean16.setValue("保留");
                break;
            case "3":
                detailsBean16.setValue("-");
                break;
            case "4":
                detailsBean16.setValue("改扩建");
                break;
        }
        beanList.add(detailsBean16);
        DetailsBean detailsBean17 = new DetailsBean();
        detailsBean17.setKey("备注");
        detailsBean17.setValue(vo.getRemark());
        beanList.add(detailsBean17);
    }

    @Override
    public void successResult(ResponseViewPlotBean bean) {
        // Unwraps data.vo and adds its rows to the existing list without clearing it, so each call
        // grows the list by 17 before the adapter redraws.
        ResponseViewPlotBean.DataBean dataBean = bean.getData();
        ResponseViewPlotBean.DataBean.VoBean vo = dataBean.getVo();
        jsonToBeanList(vo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public RequestPlotViewBean requestPlotViewBean() {
        // Builds a "view" request with one params entry holding the plot id and the zone company
        // id.
        RequestPlotViewBean requestPlotViewBean = new RequestPlotViewBean();
        requestPlotViewBean.setMethod("view");
        List<RequestPlotViewBean.ParamsBean> paramsBeans = new ArrayList<>();
        RequestPlotViewBean.ParamsBean paramsBean = new RequestPlotViewBean.ParamsBean();
        // land_id must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise, including when the extra was missing and land_id is null.
        paramsBean.setLand_id(Integer.parseInt(land_id));
        // The company id is read from shared preferences under "company_id" and defaults to an
        // empty string.
        paramsBean.setZone_company_id(SpUtils.getString(this, "company_id", ""));
        paramsBeans.add(paramsBean);
        requestPlotViewBean.setParamsBeans(paramsBeans);
        return requestPlotViewBean;
    }

    @Override
    public int bindLayout() {
        // This layout must contain every id that PlotViewActivity_ViewBinding looks up, or binding
        // throws when the screen starts.
        return R.layout.activity_plot_view;
    }
}
