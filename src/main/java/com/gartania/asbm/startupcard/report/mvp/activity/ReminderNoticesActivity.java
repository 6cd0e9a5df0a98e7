/*
 * Reuses MessageActivity's screen as is and, after the parent has built the view, only replaces
 * the title text with 提醒消息.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;

/**
 * 提醒消息：消息中心只显示 level 指定级别（1 培训提醒 2 违规提醒 3 平台公告）的消息。
 */
public class ReminderNoticesActivity extends MessageActivity {

    @Override
    public void initView(View view) {
        super.initView(view);
        tvTitle.setText("提醒消息");
    }
}
