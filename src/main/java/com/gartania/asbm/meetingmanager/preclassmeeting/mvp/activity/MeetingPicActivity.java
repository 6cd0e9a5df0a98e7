/*
 * Shows the photos of one held meeting passed in the intent; this class issues no request of its
 * own. initData reads the "meetingPic" extra, loads the first photo into the large view, and gives
 * the bean to RVShowMeetingPicAdapter in a three-column grid.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVShowMeetingPicAdapter;

/**
 * 现场照片 of one meeting ("meetingPic": its ResponseGetMeetingBean.DataBean): the first photo
 * large, all of them in a three-column grid.
 */
public class MeetingPicActivity extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rv_meeting_pic)
    public RecyclerView rvMeetingPic;
    @BindView(org.litepal.R.id.image)
    public ImageView photo;

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_pic;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("现场照片");
        // GONE drops the icon from the layout, while INVISIBLE keeps the text's space.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        ResponseGetMeetingBean.DataBean meeting = (ResponseGetMeetingBean.DataBean) getIntent().getSerializableExtra("meetingPic");
        // A missing extra or photo list hides the large image and leaves the grid with no adapter
        // or layout manager.
        if (meeting == null || meeting.getPhoto() == null) {
            photo.setVisibility(View.GONE);
            return;
        }
        // An empty list skips loading the large image but still sets up the (empty) grid.
        if (!meeting.getPhoto().isEmpty()) {
            Glide.with(context).load(meeting.getPhoto().get(0)).into(photo);
        }
        rvMeetingPic.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter receives the whole DataBean, not just the photo list.
        rvMeetingPic.setAdapter(new RVShowMeetingPicAdapter(context, meeting));
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        // Only the back icon acts; taps on tv_right fall through this check.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
