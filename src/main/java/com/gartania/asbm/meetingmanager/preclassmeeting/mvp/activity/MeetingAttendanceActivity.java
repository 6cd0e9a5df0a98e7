/*
 * Shows a read-only attendance summary for a pre-class meeting, built from values passed in the
 * launching Intent: five count strings, a remarks string and a serialized list of expected
 * attendees. initView reads the extras and fills the count views. initData builds a three-column
 * grid from the attendee list and shows the remarks or a placeholder hint. Tapping the
 * expected-attendees label opens a hint dialog.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.safecollege.dialog.CommonTitleHintDialog;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.ChooseShouldPersonZoneListViewAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;

import java.util.ArrayList;

/**
 * 班前会的考勤情况
 */

public class MeetingAttendanceActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_should_reach_people)
    public TextView tvShouldReachPeople;
    @BindView(R.id.tv_actual_reach_people)
    public TextView tvActualReachPeople;
    @BindView(R.id.tv_leave_people)
    public TextView tvLeavePeople;
    @BindView(R.id.tv_late_people)
    public TextView tvLatePeople;
    @BindView(R.id.tv_not_reach_people)
    public TextView tvNotReachPeople;
    @BindView(R.id.ll_remarks)
    public LinearLayout ll_remarks;
    @BindView(R.id.tv_remarks)
    public TextView tv_remarks;
    @BindView(R.id.tv_should_person)
    public TextView tv_should_person;
    @BindView(R.id.rv_zone_list)
    public RecyclerView rv_zone_list;


    /**
     * Filled from the "remarks" extra in initView and read in initData, so whether it is displayed
     * depends on initView having run before initData.
     */
    private String remarks;
    /**
     * Starts as an empty list but is replaced by the "selectBeans" extra, which is null when that
     * extra is absent.
     */
    public ArrayList<ShouldPersonBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    private ChooseShouldPersonZoneListViewAdapter adapter;
    private ChooseShouldPersonZoneListViewAdapter.OnItemClickListener itemClickListener;
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_attendance_asbm;
    }

    @Override
    public void initData(Context context) {
        // Three columns per grid row, so e.g. seven attendees fill three rows.
        rv_zone_list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ChooseShouldPersonZoneListViewAdapter(context, selectBeans, itemClickListener);
        rv_zone_list.setAdapter(adapter);

        if (!TextUtils.isEmpty(remarks)) {
            tv_remarks.setText(remarks);
        } else {
            // With no remarks a hint is set instead of text, so the view holds no text but
            // displays the placeholder.
            tv_remarks.setHint("暂无备注");
        }

        // The attendee label and grid show whenever the list reference is non-null, even if the
        // list is empty.
        if (selectBeans != null) {
            tv_should_person.setVisibility(View.VISIBLE);
            rv_zone_list.setVisibility(View.VISIBLE);
        } else {
            tv_should_person.setVisibility(View.GONE);
            rv_zone_list.setVisibility(View.GONE);
        }

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("会议考勤表");
        intent = getIntent();
        // Counts arrive as strings under the keys should, actual, leave, late and absent; a
        // missing key yields null, which TextView shows as empty.
        tvShouldReachPeople.setText(intent.getStringExtra("should"));
        tvActualReachPeople.setText(intent.getStringExtra("actual"));
        tvLeavePeople.setText(intent.getStringExtra("leave"));
        tvLatePeople.setText(intent.getStringExtra("late"));
        tvNotReachPeople.setText(intent.getStringExtra("absent"));
        remarks = intent.getStringExtra("remarks");
        // Unchecked cast: the sender must put an ArrayList of this element type under this key.
        selectBeans = (ArrayList<ShouldPersonBean.DataBean.ListBean>) intent.getSerializableExtra("selectBeans");
    }

    @OnClick({R.id.iv_left, R.id.tv_should_person})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_should_person:
                // The dialog explains that attendees marked in red did not sign in.
                new CommonTitleHintDialog(this, "提示", Gravity.CENTER, "标红的为未签到人员").show();
                break;
        }
    }





}
