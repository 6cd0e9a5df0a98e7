/*
 * Hosts AddNewPreMeetingFragment in fl_edit_record and titles the screen from the shared
 * Constants.template. initData forwards the intent's "type" and "meetingID" to the fragment. The
 * activity itself only handles back and passes activity results on.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.AddNewPreMeetingFragment;

/**
 * Describe:编辑班前会记录. Hosts AddNewPreMeetingFragment for the meeting "meetingID" in the mode
 * given as "type" (2: edit a submitted record); the fragment saves and closes this screen.
 */
public class EditPreClassRecordActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_pre_class_record_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean templateBean = Constants.template;
        // The title uses the template's class name when one is set, so a name X gives "编辑X记录";
        // otherwise it uses the fixed default.
        if (templateBean != null && !TextUtils.isEmpty(templateBean.getTh_classname())) {
            tvTitle.setText("编辑" + templateBean.getTh_classname() + "记录");
        } else {
            tvTitle.setText("编辑班前会记录");
        }
    }

    @Override
    public void initData(Context context) {
        // A missing "type" extra defaults to 2, and a missing meetingID reaches newInstance as
        // null.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_edit_record, AddNewPreMeetingFragment.newInstance(
                        getIntent().getIntExtra("type", 2), getIntent().getStringExtra("meetingID")))
                .commit();
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super dispatches the result to the fragments. UMShareAPI also receives it, so share or
        // login flows it started can complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
