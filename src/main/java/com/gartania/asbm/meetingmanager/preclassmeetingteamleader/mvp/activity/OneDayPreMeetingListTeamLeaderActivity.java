/*
 * Shows the pre-class meetings of one day to a team leader and lets them open or delete an entry.
 * initData builds the request parameters from the intent and stored preferences, asks the list
 * presenter to load, and wires the RecyclerView adapter to the shared meetingList. The presenter
 * answers through showResponseMeetingList, which refills that list. Deleting goes through a second
 * presenter, and a successful delete triggers a reload with the same parameters. requestParams and
 * meetingId are exposed to the presenters through the view-interface getters.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectOneDayPreMeeting;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVPreClassMeetingOneDayTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.DeletePreMeetingsPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsOneDayListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteMeetingsView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单日班前会列表页
 */
public class OneDayPreMeetingListTeamLeaderActivity extends BaseActivity implements IGetMeetingsListView, IDeleteMeetingsView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rv_pre_class_meeting_one_day)
    public RecyclerView rv_pre_class_meeting_one_day;//会议列表
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;


    private GetMeetingsOneDayListPresenter meetingListPresenter;
    private List<ResponseGetMeetingListBean.DataBean> meetingList;//单日列表
    /**
     * Filled once in initData and reused unchanged for every reload, including the one after a
     * delete.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private RVPreClassMeetingOneDayTeamLeaderAdapter adapter;
    private DeletePreMeetingsPresenter deletePresenter;//删除班前会
    /**
     * Set just before each delete request, and still holds the last deleted id afterwards.
     */
    private String meetingId;//删除哪个班前会
    private AlertDialogSelectOneDayPreMeeting dialog;
    /**
     * Assigned in initEvent and handed to the adapter in initData, so it must already be set when
     * the adapter is built.
     */
    private RVPreClassMeetingOneDayTeamLeaderAdapter.IonSlidingViewClickListener slidingViewClickListener;
    /**
     * Always sent as the string "0", since nothing here changes it.
     */
    private int completeState = 0;//放到请求参数complete中

    @Override
    public Map<String, String> getRequestHashMap() {
        return requestParams;
    }

    @Override
    public String getRequestString() {
        return meetingId;
    }

    @Override
    public Map<String, String> getSignHashMap() {
        return null;
    }

    @Override
    public void showSignSuccess(ResponseDefaultExtendsBean bean) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_oneday_pre_meeting_list_team_leader_asbm;
    }

    @Override
    public void initData(Context context) {
        Intent intent = this.getIntent();
        meetingListPresenter = new GetMeetingsOneDayListPresenter(context, this);
        deletePresenter = new DeletePreMeetingsPresenter(this, this);
        meetingList = new ArrayList<>();
        requestParams.put("type", "day");
        try {
            // Reformats the intent date for the title and zero-pads the month, so month 5 becomes
            // 05. On a parse failure the stack trace is printed and the title keeps its earlier
            // text. The raw string is still sent as the date parameter below.
            tvTitle.setText(DateUtil.date2String(DateUtil.string2Date(intent.getStringExtra("date"), "yyyy-M-dd"), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        requestParams.put("date", intent.getStringExtra("date"));
        // For level "6" the class and company ids come from stored preferences. For any other
        // level only company_id is sent, taken from the intent, and no class_id is added.
        if (SpUtils.getString(this, "level", "").equals("6")) {
            requestParams.put("class_id", SpUtils.getString(context, "class_id", ""));
            requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        } else {
            requestParams.put("company_id", intent.getStringExtra("company_id"));
        }
        requestParams.put("complete", completeState + "");
        meetingListPresenter.getMeetingsDayList();
        rv_pre_class_meeting_one_day.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list object that showResponseMeetingList later clears and
        // refills.
        adapter = new RVPreClassMeetingOneDayTeamLeaderAdapter(this, meetingList, slidingViewClickListener);
        rv_pre_class_meeting_one_day.setAdapter(adapter);

    }

    @Override
    public void initEvent(Context context) {
        slidingViewClickListener = new RVPreClassMeetingOneDayTeamLeaderAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // A meeting without an id is treated as not yet submitted, and the same check
                // blocks both delete and open.
                if (meetingList.get(position).getMeeting().getId() == null) {
                    showToast("班前会未提交，不可删除!");
                } else {
                    // The id is stored first because getRequestString hands it out for the delete
                    // request.
                    meetingId = meetingList.get(position).getMeeting().getId();
                    deletePresenter.deletePreMeeting();
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (meetingList.get(position).getMeeting().getId() == null) {
                    showToast("班前会未提交，不可查看!");
                    return;
                }
                // An editable entry (flag 1) opens the edit screen with type 2. Any other value
                // opens the record screen with only the meeting id.
                if (meetingList.get(position).getEditable() == 1) {
                    Intent intent = new Intent(OneDayPreMeetingListTeamLeaderActivity.this, EditPreClassRecordActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("meetingID", meetingList.get(position).getMeeting().getId());
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(OneDayPreMeetingListTeamLeaderActivity.this, PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID", meetingList.get(position).getMeeting().getId());
                    startActivity(intent);
                }

            }
        };

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // INVISIBLE keeps the icon's space in the layout but stops it from receiving clicks. While
        // it stays hidden, the iv_right branch of viewClick is not reached.
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("班前会列表页");
    }

    @Override
    public void showDeleteSuccessResult() {
        showToast("删除成功");
        // Reloads with the unchanged requestParams so the list reflects the delete.
        meetingListPresenter.getMeetingsDayList();
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean bean) {
        // The list is cleared and refilled in place rather than replaced, keeping the instance
        // that was given to the adapter.
        meetingList.clear();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> map = bean.getData();
        // Every group in the response map is flattened into one list in the map's key iteration
        // order, and the grouping keys are dropped.
        for (String key : map.keySet()) {
            List<ResponseGetMeetingListBean.DataBean> dataBeanList = map.get(key);
            meetingList.addAll(dataBeanList);
        }
        // Only the count sits inside the red font tag, so only the number is coloured; the fixed
        // text follows it.
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + "" + meetingList.size() + "" + "</font>" + "条信息满足条件"));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Opens the record screen without passing a meeting id.
                startActivity(new Intent(this, PreClassMeetingRecordActivity.class));
                break;

        }
    }
}
