/*
 * Lets the user pick one of the current company's devices from a paged, searchable list and hands
 * the choice back to the screen that opened it. initData reads the previously chosen device ID,
 * creates the shared request map and row list, and starts the first request. showCompanyDevices
 * takes no arguments, so request parameters live in requestHashMap, which getRequestHashMap
 * completes with company, page and page size. Results arrive in showCompanyDevicesResult, which
 * pre-checks the earlier choice and appends rows. Refresh, search submit and clearing the search
 * restart from page 1 on an empty list, while load-more only advances the page.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseCompanyDevicesAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowCompanyDevicesPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowCompanyDevicesView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关联设备选择
 */
public class ChooseCompanyDevicesActivity extends HttpBaseActivity<ShowCompanyDevicesPresenter> implements IShowCompanyDevicesView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_company_devices)
    SwipeRecyclerView srvCompanyDevices;

    /**
     * Created in initData; every list request goes through its showCompanyDevices.
     */
    private ShowCompanyDevicesPresenter presenter;
    private RVChooseCompanyDevicesAdapter adapter;
    /**
     * Passed to the adapter in initData; pages are appended here and it is emptied on refresh or a
     * new search, each change followed by notifyDataSetChanged.
     */
    private List<ResponseCompanyDevicesBean.DataBean.ListBean> beanList;
    private Intent intent;
    /**
     * Lives across requests, so a "name" filter stays in effect for later pages until the search
     * text is cleared; company_id, p and listRows are rewritten on every getRequestHashMap call.
     */
    private Map<String, String> requestHashMap;

    //设备列表的分页页码
    private int page = 1;
    //设备列表的分页每页条数
    private int pageNum = 15;
    //当前已选择的设备ID
    private String companyDevicesID = "";
    //当前已选择的设备名称
    private String companyDevicesName = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_company_devices_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("关联设备选择");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");

        searchView.setIconifiedByDefault(false);//设置searchView的表现形态
        setUnderLinetransparent(searchView);//去掉搜索框的落下线

        // search_src_text is the id of the SearchView's inner text field, so the 30-character
        // length filter limits what the user can type as a query.
        TextView textView = searchView.findViewById(R.id.search_src_text);
        InputFilter[] filters = { new InputFilter.LengthFilter(30) };//设置最大长度
        textView.setFilters(filters);
    }

    /*去掉搜索框的落下线*/
    private void setUnderLinetransparent(SearchView searchView) {
        // getDeclaredField searches only the exact runtime class, so a SearchView without this
        // field throws NoSuchFieldException; the exception is only printed and the plate keeps its
        // default background.
        try {
            Class<?> argClass = searchView.getClass();
            // mSearchPlate是SearchView父布局的名字
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent(Context context) {

        // The checkbox callback is empty here, so any row check state is handled by the adapter;
        // initData passes this field to the adapter's constructor, so it must be assigned by then
        // for the adapter to receive it.
        listener=new RVChooseCompanyDevicesAdapter.OnClickListener() {
            @Override
            public void onCheckBoxClick(int position) {

            }
        };



        srvCompanyDevices.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and page reset before the request so the first page replaces,
                // not extends, the list; the existing "name" filter stays in the map.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestHashMap.put("p", String.valueOf(page));
                presenter.showCompanyDevices();
            }

            @Override
            public void onLoadMore() {
                // Only page moves; getRequestHashMap turns it into "p", and
                // showCompanyDevicesResult appends the new rows after the old ones.
                page++;
                presenter.showCompanyDevices();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //点击搜索按钮时触发
                page = 1;
                // A new query restarts at page 1 on an empty list and stores "name", which then
                // also filters later load-more and refresh requests.
                beanList.clear();
                adapter.notifyDataSetChanged();
                requestHashMap.put("name", query);
                presenter.showCompanyDevices();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //文本框内容变化时触发
                if(newText.equals("")){
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    requestHashMap.remove("name");
                    presenter.showCompanyDevices();
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The launching intent is kept so the same object can carry the result back; its
        // companyDevicesID drives the pre-check in showCompanyDevicesResult.
        intent = getIntent();
        companyDevicesID = intent.getStringExtra("companyDevicesID");
        requestHashMap = new HashMap<>();
        beanList = new ArrayList<>();
        presenter = new ShowCompanyDevicesPresenter(this, this);
        presenter.showCompanyDevices();
        srvCompanyDevices.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVChooseCompanyDevicesAdapter(this, beanList,listener);
        srvCompanyDevices.setAdapter(adapter);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Every loaded row is scanned and the last checked one wins; if none is checked,
                // the ID passed in and an empty name are returned.
                for (int i = 0; i < beanList.size(); i++) {
                    if(beanList.get(i).isCheck()){
                        companyDevicesID = beanList.get(i).getDevice_id();
                        companyDevicesName = beanList.get(i).getName();
                    }
                }
                intent.putExtra("companyDevicesID",companyDevicesID);
                intent.putExtra("companyDevicesName",companyDevicesName);
                // Result code 2 goes back with the same intent, now holding companyDevicesID and
                // companyDevicesName.
                setResult(2,intent);
                finish();
                break;
        }
    }



    @Override
    public Map<String, String> getRequestHashMap() {
        // company_id is read from shared preferences on every call, with an empty string when it
        // is absent.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("listRows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showCompanyDevicesResult(ResponseCompanyDevicesBean responseCompanyDevicesBean) {
        // Marks rows whose device_id equals the ID passed in; for example, ID "7" and a row with
        // device_id "7" makes that row appear checked when its page loads.
        for (int i = 0; i < responseCompanyDevicesBean.getData().getList().size(); i++) {
            if(companyDevicesID.equals(responseCompanyDevicesBean.getData().getList().get(i).getDevice_id())){
                responseCompanyDevicesBean.getData().getList().get(i).setCheck(true);
            }
        }

        // With pageNum 15, a page of 9 rows is appended and shows "-- the end --", while a full
        // page of 15 leaves load-more open; both paths end with complete().
        if (responseCompanyDevicesBean.getData().getList().size() < pageNum) {
            beanList.addAll(responseCompanyDevicesBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCompanyDevices.onNoMore("-- the end --");
            srvCompanyDevices.complete();
        } else {
            beanList.addAll(responseCompanyDevicesBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvCompanyDevices.complete();
        }
    }

    private RVChooseCompanyDevicesAdapter.OnClickListener listener;
}
