/*
 * Shows the date list passed in by the caller, refreshes it from the presenter using the company,
 * class and requested date, keeps earlier ticks, and returns the whole list with result code 2 on
 * save. initData seeds the list from the "chooseAddRecordDate" extra before requesting, so the
 * caller's ticks are in place when showSuccessDateResult copies them onto the fresh rows by
 * position.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVGetPreMeetingDateAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetPreMeetingDatePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingDateView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：选择时间界面 <br>
 */
public class ChooseAddRecordDataActivity extends BaseActivity implements IGetPreMeetingDateView {

    /**
     * 左上角返回
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * 标题栏
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * 右侧图片按钮
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * 右侧文字按钮
     */
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * 显示时间的RecyclerView
     */
    @BindView(R.id.rv_choose_add_record_data)
    public RecyclerView rvChooseAddRecordData;
    private GetPreMeetingDatePresenter presenter;
    private RVGetPreMeetingDateAdapter adapter;
    /**
     * Seeded from the caller's extra, then replaced by each server reply; the adapter is built
     * over this list.
     */
    private List<ResponseGetPreMeetingDateBean.DataBean> dateList;
    // 传入的intent，保存时用于回传数据
    private Intent intent;
    private String requestDate;
    /**
     * Created once and reused; each call overwrites the same three keys.
     */
    private Map<String, String> requestParams;


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_add_record_data_asbm;
    }



    @Override
    public void initData(Context mContext) {
        requestParams = new HashMap<>();
        dateList = new ArrayList<>();
        presenter = new GetPreMeetingDatePresenter(ChooseAddRecordDataActivity.this, this);
        // 初始化值
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The caller must supply extras holding a list under this key, since addAll on null
        // throws.
        dateList.addAll((List<ResponseGetPreMeetingDateBean.DataBean>) bundle.getSerializable("chooseAddRecordDate"));
        // Sent to the server as "date".
        requestDate = intent.getStringExtra("requestDate");
        // 获取时间数据
        presenter.getPreMeetingAddDate();
        rvChooseAddRecordData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVGetPreMeetingDateAdapter(this, dateList);
        rvChooseAddRecordData.setAdapter(adapter);
    }

    @Override
    public void initView(View view) {
        //修改状态栏颜色
        this.setStatusBar(R.color.runba_01);
        tvTitle.setText("时间");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

   
    /**
     * 网络请求参数包
     */
    @Override
    public Map<String, String> getRequestDateHashMap() {
        // 参数包
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Class id comes from shared preferences, empty when absent.
        requestParams.put("class_id",SpUtils.getString(this,"class_id",""));
        requestParams.put("date", requestDate);
        return requestParams;
    }

    /**
     * 页面成功显示结果数据-列表
     */
    @Override
    public void showSuccessDateResult(ResponseGetPreMeetingDateBean preMeetingDateBean) {
        // 原来选中的就保持勾选状态
        for(int i=0;i<dateList.size() && i<preMeetingDateBean.getData().size();i++){
            // Checked state is copied by index, not id, so it assumes the server returns the dates
            // in the same order; items beyond the returned list are skipped.
            if((dateList.get(i)).isChecked()){
                (preMeetingDateBean.getData().get(i)).setChecked(true);
            }
        }
        // 页面显示添加数据
        dateList.clear();
        // E.g. the caller had 3 rows with the second ticked and the server returns 4: the new
        // second row is ticked, and the fourth has no old counterpart.
        dateList.addAll(preMeetingDateBean.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * 页面按钮点击
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // 左侧按钮
                finish();
                break;
            case R.id.tv_right:
                // 保存按钮，回传选择的时间数据
                intent.putExtra("chooseAddRecordDate",( Serializable)dateList);
                // Result code 2 marks a save; leaving with the back icon sets no result.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

}
