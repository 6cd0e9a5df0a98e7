/*
 * Shows the completed drill statistics for the company saved in preferences as a list, loaded by
 * company id and page. The two date labels are filled with the first day of the current year and
 * today's date, but the request map does not include them. Tapping the hint area opens a dialog
 * that states the drill frequency requirements. EventBus events reload the list: the "loading"
 * action clears it and starts again from page 1, and the REFRESH action reloads the current page.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.adapter.DrillCompleteAdapter;
import com.gartania.asbm.emergencymanager.bean.DrillTotalBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrillCompleteFragment extends BaseFragment {
    private String companyId;
    /**
     * The action string that selectOk reacts to.
     */
    public static final String REFRESH = "refresh";
    @BindView(R.id.rv_data)
    public RecyclerView rv_data;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.ll_end_time)
    public LinearLayout ll_end_time;
    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.iv_end_time)
    public ImageView iv_end_time;
    @BindView(R.id.iv_start_time)
    public ImageView iv_start_time;
    @BindView(R.id.rl_hint)
    public RelativeLayout rl_hint;
    private ReportUpdateHintDialog hintDialog;
    private Bundle arguments;

    private DrillCompleteAdapter adapter;
    private List<DrillTotalBean.DataBean> dataList = new ArrayList<>();

    /**
     * Changed only by onLoading, which resets it to 1; a page of 1 makes a successful reply
     * replace the list.
     */
    private int page = 1;
    private int pageSize = 10;
    private int type;


    /**
     * Builds a new dialog on each call and keeps it in hintDialog, so onDestroy can close it; the
     * confirm button closes it, and cancel does nothing.
     */
    private void showHintDialog() {
        hintDialog = new ReportUpdateHintDialog(mContext, "综合应急预案演练、专项应急预案演\n练、桌面演练每年至少1次，现场处\n置方案演练每年至少2次", "知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {

            @Override
            public void sureClick() {
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        hintDialog.show();
    }

    /**
     * Requests company_id, page and page_size. On page 1 a reply replaces the list, otherwise it
     * is appended; a null reply or a failure leaves the list unchanged.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getEmergencyPlanlStatisticsPass(map),
                new BaseDataBridge<DrillTotalBean>() {
                    @Override
                    public void onSuccess(DrillTotalBean response) {
                        if (response != null && response.getData() != null) {
                            if (page == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_drill_complete;
    }

    @Override
    public void initView(View rootView) {
        arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when "type" is absent.
            type = arguments.getInt("type");
        }
        // Always read from preferences, with an empty string when nothing is stored.
        companyId = SpUtils.getString(mContext, "company_id", "");
        // Shows both date containers and hides their icons.
        ll_start_time.setVisibility(View.VISIBLE);
        iv_start_time.setVisibility(View.GONE);
        ll_end_time.setVisibility(View.VISIBLE);
        iv_end_time.setVisibility(View.GONE);
        //获取今年的第一天
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The current year joined with "-01-01", the first day of the year as yyyy-MM-dd text.
        String lastTime = year + "-01-01";
        tv_start_time.setText(lastTime);
        //获取当前日期
        String date = DateUtil.date2String(new Date(), "yyyy-MM-dd");
        tv_end_time.setText(date);
    }

    @Override
    public void initEvent(Context mContext) {


    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(mContext, this, "user_baseurl");
        rv_data.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares dataList, so getData only changes that list and then calls
        // notifyDataSetChanged.
        adapter = new DrillCompleteAdapter(mContext, dataList, null);
        rv_data.setAdapter(adapter);
        getData();
    }

    @OnClick({R.id.rl_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_hint:
                showHintDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing, so it does not outlive the fragment.
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
            hintDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // Clears the rows and refreshes the adapter at once, so old rows disappear before the
        // reply arrives; the adapter check covers an event that comes before initData.
        if (event.getAction().equals("loading")) {
            dataList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Reloads without clearing the list or resetting page; while page is 1, the success
        // handler replaces the rows anyway.
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * Stores type under the key that initView reads back.
     */
    public static DrillCompleteFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        DrillCompleteFragment fragment = new DrillCompleteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
