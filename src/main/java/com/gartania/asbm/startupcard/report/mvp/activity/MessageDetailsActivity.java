/*
 * Shows the details of one message, named by the intent's "id" extra, as rows in a
 * SwipeRecyclerView, and lets the user open what a row refers to. initData builds the presenter
 * and adapter and then asks the presenter for the details. requestHashMap supplies the id, and
 * successResult receives each result into messageList. Tapping a row calls readMessage with its
 * position, and successReadMessageResult later opens a form screen for that row. Leaving by the
 * toolbar arrow or the back key posts a list-refresh event. A "refresh_main_start_up_card" event
 * fetches the details again.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.safecollege.bean.MessageDetailsBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.MessageDetailsAdapter;
import com.gartania.asbm.startupcard.report.mvp.presenter.MessageDetailsPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.MessageDetailsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 消息详情
 */
public class MessageDetailsActivity extends HttpBaseActivity<MessageDetailsPresenter> implements MessageDetailsView {
    private String messageId = "";
    /**
     * Starts at 1 and only the load listener changes it. successResult treats 1 as a fresh load.
     */
    private int page = 1;
    private int pageSize = 15;
    private List<MessageDetailsBean> messageList = new ArrayList<>();
    private MessageDetailsAdapter adapter;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /***
     * 阅读消息
     * @param position
     */
    private void readMessageAt(int position) {
        // Only the row's position is passed on. requestReadMessageHashMap and
        // successReadMessageResult look the row up again by that position.
        presenter.readMessage(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void auditOk(BundleMessageEvent bundleMessageEvent) {
        // Other actions are ignored. verifyOk and verifySafeOk check the same action, so one such
        // event makes all three handlers fetch again.
        if (bundleMessageEvent.getAction().equals("refresh_main_start_up_card")) {
            presenter.getMessageDetails();
        }
    }

    @Override
    public void initData(Context mContext) {
        // getStringExtra returns null when no "id" extra was passed, and that null replaces the
        // empty default.
        messageId = getIntent().getStringExtra("id");
        // Created first because the adapter's click listener and the fetch at the end of this
        // method both call into it.
        presenter = new MessageDetailsPresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageDetailsAdapter(this, messageList);
        swipeRecycleView.setAdapter(adapter);
        // Refresh and load-more are both turned off, so page normally stays 1 and the listener
        // from initEvent does not fire from these gestures.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        adapter.setOnItemClickListener(this::readMessageAt);
        //刷新数据
        presenter.getMessageDetails();
    }

    @Override
    public void initEvent(Context mContext) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 so successResult clears the list. Load-more raises the
                // page so the next result is appended.
                page = 1;
                presenter.getMessageDetails();
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.getMessageDetails();
            }
        });
    }

    @Override
    public void initView(View mRootView) {
        setStatusBar(R.color.white);
        toolbar.setBackgroundColor(Color.WHITE);
        ivLeft.setImageResource(R.drawable.background_toolbar_left_black);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setText("消息详情");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reminder_notices;
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The event is posted before finish so that listeners elsewhere can react when
                // this screen closes.
                sendRefreshListEvent();
                finish();
                break;
        }
    }

    private void sendRefreshListEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_list_result"));
    }

    /**
     * 监听返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back takes the same path as the toolbar arrow and then still falls through to the
        // superclass handler, returning its result.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                sendRefreshListEvent();
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void successResult(MessageDetailsBean bean) {
        // Each result is a single bean. On page 1 the list is cleared first, so a fetch leaves
        // exactly one row; on page 2 the bean would be appended, giving two.
        if (page == 1) {
            messageList.clear();
        }
        messageList.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", messageId);
        return map;
    }


    @Override
    public Map<String, String> requestReadMessageHashMap(int position) {
        Map<String, String> params = new HashMap<>();
        // Reads the id from the bean's data object at that position in the adapter's list.
        params.put("id", adapter.beanList.get(position).getData().getId());
        return params;
    }

    @Override
    public void successReadMessageResult(ResponseDefaultBean bean, int i) {
        //消息类型不同跳转不同的页面
        //如果data数据为空
        if (messageList.get(i).getData() != null) {
            // Only the type code "AQCS" opens a screen, passing the relation id as "ID" along with
            // "type_id". Any other code does nothing.
            switch (messageList.get(i).getData().getType().getCode()) {
                case "AQCS":
                    //安全措施
                    Intent intent = new Intent(this, ReportFormCheckActivity.class);
                    intent.putExtra("ID", messageList.get(i).getData().getRelation_id());
                    intent.putExtra("type_id", messageList.get(i).getData().getType_id());
                    startActivity(intent);
                    break;
            }
        } else {
            showToast("数据可能为空了哦~");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifyOk(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("refresh_main_start_up_card")) {
            presenter.getMessageDetails();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifySafeOk(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("refresh_main_start_up_card")) {
            presenter.getMessageDetails();
        }
    }
}
