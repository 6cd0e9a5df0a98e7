/*
 * Hosts a two-page ViewPager (information view and data source station) and keeps the title and
 * tab radio buttons in step with the page shown. The "source" intent extra picks the starting
 * page. Loading runs as a fixed chain: initData asks GetAllParentCompanyPresenter for company ids.
 * Its success callback stores them and starts the station query, and that query's success callback
 * appends the stations and posts two EventBus refresh tags. The accumulated station list, product
 * id and demo flag are exposed through getters.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.customview.NoScrollViewPage;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.policy.adapter.ChooseInformationViewPagerAdapter;
import com.veldelia.safe.policy.bean.RequestDataSourceStationBean;
import com.veldelia.safe.policy.bean.RequestGetAllParentCompanyBean;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.safe.policy.bean.ResponseGetAllParentCompanyBean;
import com.veldelia.safe.policy.mvp.fragment.informationview.DataSourceStationFragment;
import com.veldelia.safe.policy.mvp.fragment.informationview.InformationViewFragment;
import com.veldelia.safe.policy.mvp.presenter.GetAllParentCompanyPresenter;
import com.veldelia.safe.policy.mvp.presenter.informationview.DataSourceStationPresenter;
import com.veldelia.safe.policy.mvp.view.IGetAllParentCompanyView;
import com.veldelia.safe.policy.mvp.view.informationview.IDataSourceStationView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 三个参数
 * String
 * source 标题  信息查看、数据源站
 * is_yanshi
 * String
 * 1 是 0否
 * product_id
 * String
 * 产品id
 *
 * */
public class InformationViewActivity extends BaseActivity<DataSourceStationPresenter> implements IDataSourceStationView , IGetAllParentCompanyView {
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
    @BindView(R.id.viewpager)
    NoScrollViewPage viewpager;
    @BindView(R.id.rb_tab_view)
    RadioButton rbTabView;
    @BindView(R.id.rb_tab_precise_subscription)
    RadioButton rbTabDataSourceSubscription;
    @BindView(R.id.rb_tab_data_source_station)
    RadioButton rbTabDataSourceStation;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    //产品id
    private String product_id;
    //是否演示
    private String is_yanshi;
    //所有的数据源信息
    private List<ResponseDataSourceStationBean.DataBean.AllBean> dataSourceStationBeanList =new ArrayList<>();

    private GetAllParentCompanyPresenter getAllParentCompanyPresenter;
    /**
     * Company ids from the parent-company response, later sent as the station request's
     * company_id_parent list.
     */
    private List<String> companyList =new ArrayList<>();
    @Override
    public void initView(View view) {
        // Default title; initData replaces it when the "source" extra matches one of the two page
        // titles.
        tvTitle.setText("信息查看");
        // INVISIBLE rather than GONE, so the right-hand area keeps its space in the title bar.
        rlRight.setVisibility(View.INVISIBLE);
        //隐藏精准订阅标签
        rbTabDataSourceSubscription.setVisibility(View.GONE);
    }
    private TabLayoutAdapter adapter;

    @Override
    public void initEvent(Context context) {
        // Every page change, including setCurrentItem calls, goes through this listener so the
        // matching tab button gets checked.
        viewpager.setOnPageChangeListener(new ViewPagerChangeListener());
    }

    @Override
    public void initData(Context context) {
        Drawable drawableQuit = getResources().getDrawable(R.drawable.select_radio_information_view);
        // 这一步必须要做,否则不会显示.
        drawableQuit.setBounds(0, 0, 120, 120);
        // The drawable goes in the top slot, so it sits above the button text at the 120×120
        // bounds set earlier.
        rbTabView.setCompoundDrawables(null, drawableQuit, null, null);

        Drawable date = getResources().getDrawable(R.drawable.select_radio_date_source);
        date.setBounds(0, 0, 120, 120);
        rbTabDataSourceStation.setCompoundDrawables(null, date, null, null);


        //初始化ViewPager
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new InformationViewFragment());
        fragmentList.add(new DataSourceStationFragment());

        // Only the list's size (2) reaches the adapter; the fragment instances built above are not
        // passed to it.
        viewpager.setAdapter(new ChooseInformationViewPagerAdapter(getSupportFragmentManager(), fragmentList.size()));
        // A limit equal to the page count keeps the other page alive when switching, instead of
        // recreating it.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        Intent intent = getIntent();
        String source = intent.getStringExtra("source");
        is_yanshi=intent.getStringExtra("is_yanshi");
        product_id=intent.getStringExtra("product_id");
        //根据来源选定页面
        if (source.equals("信息查看")){
            tvTitle.setText("信息查看");
            viewpager.setCurrentItem(0);
        }else if (source.equals("数据源站")){
            tvTitle.setText("数据源站");
            viewpager.setCurrentItem(1);
        }
        // Flags are read from preferences under the page title plus product_id, e.g. product "7"
        // reads "信息查看7" and "数据源站7". If both are true the tabs show, if exactly one is true they
        // are hidden, and if neither is true the layout's own visibility stays.
        if (SpUtils.getBoolean(this,"信息查看"+product_id,false)&&SpUtils.getBoolean(this,"数据源站"+product_id,false)){
            radioGroup.setVisibility(View.VISIBLE);
        }else if (SpUtils.getBoolean(this,"数据源站"+product_id,false)||SpUtils.getBoolean(this,"信息查看"+product_id,false)){
            radioGroup.setVisibility(View.GONE);
        }
        // The station presenter has to exist before the company request starts, because that
        // request's success callback calls presenter.dataSourceStation().
        presenter = new DataSourceStationPresenter(this, this);
        //获取集团之下的所有公司id
        getAllParentCompanyPresenter=new GetAllParentCompanyPresenter(context,this);
        // First link of the loading chain; the station query starts only from
        // onSuccessGetAllParentCompanyResult.
        getAllParentCompanyPresenter.getAllParentCompany();

    }

    @OnClick({R.id.rl_left,R.id.rb_tab_precise_subscription, R.id.rb_tab_view, R.id.rb_tab_data_source_station})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rb_tab_view:
                tvTitle.setText("信息查看");
                viewpager.setCurrentItem(0);
                break;
            // This tab is hidden in initView and does nothing when clicked.
            case R.id.rb_tab_precise_subscription:
                break;
            case R.id.rb_tab_data_source_station:
                tvTitle.setText("数据源站");
                viewpager.setCurrentItem(1);
                break;
            case R.id.rl_left:
                // Back also closes any open FilterInformationViewActivity through AppManager, so
                // neither screen is left on the stack.
                AppManager.getInstance().finishActivity(FilterInformationViewActivity.class);
                finish();
                break;
        }
    }

    /**
     * ViewPager页面改变监听
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Checking one button inside the RadioGroup unchecks the other. Positions other than 0
            // and 1 change nothing.
            switch (position) {
                case 0:
                    rbTabView.setChecked(true);
                    break;
                case 1:
                    rbTabDataSourceStation.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onSuccessGetAllParentCompanyResult(ResponseGetAllParentCompanyBean bean) {
        // Ids are appended, not replaced, so a second success would add to the earlier ones before
        // the station query runs again.
        companyList.addAll(bean.getData());
        // Started only here, so that companyList already holds the ids when
        // requestDataSourceStationBean puts it on the request.
        presenter.dataSourceStation();
    }

    @Override
    public RequestGetAllParentCompanyBean requestGetAllParentCompanyBean() {
        RequestGetAllParentCompanyBean bean=new RequestGetAllParentCompanyBean();
        // Expects "company_id" to be stored as a decimal integer string; with the "" default,
        // Integer.parseInt throws NumberFormatException.
        bean.setCompany_id(Integer.parseInt(SpUtils.getString(this,"company_id","")));
        return bean;
    }

    @Override
    public void onSuccessDataSourceStationResult(ResponseDataSourceStationBean bean) {
        // When the response has no "all" list, nothing is appended and no refresh events are
        // posted.
        if (bean.getData().getAll()!=null){
            dataSourceStationBeanList.addAll(bean.getData().getAll());
            // Empty-string payloads; only the tags tell subscribers which page to refresh.
            EventBus.getDefault().post("","refresh_information_view");
            EventBus.getDefault().post("","refresh_data_source_station");
        }
    }

    @Override
    public RequestDataSourceStationBean requestDataSourceStationBean() {
        RequestDataSourceStationBean bean=new RequestDataSourceStationBean();
        // In demo mode (is_yanshi "1") company_id is left unset on the request.
        if (!is_yanshi.equals("1")){
            bean.setCompany_id(Integer.parseInt(SpUtils.getString(this,"company_id","")));
        }
        bean.setProduct_id(product_id);
        bean.setOnly_product_company(1);

        // Carries the ids collected by onSuccessGetAllParentCompanyResult.
        bean.setCompany_id_parent(companyList);

        List<String>strings=new ArrayList<>();
        // Fixed config_status filter values, sent together with the other constant flags below.
        strings.add("3");
        strings.add("4");
        bean.setConfig_status(strings);
        bean.setCompany_level("5");
        bean.setHas_page(1);
        bean.setHistory_config_finish(1);
        return bean;
    }

    public List<ResponseDataSourceStationBean.DataBean.AllBean> getDataSourceStationBeanList() {
        // Returns the field itself, not a copy, so callers see stations appended later.
        return dataSourceStationBeanList;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getIs_yanshi() {
        return is_yanshi;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_information_view;
    }
}
