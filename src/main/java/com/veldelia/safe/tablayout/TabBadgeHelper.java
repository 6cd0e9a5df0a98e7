package com.veldelia.safe.tablayout;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.veldelia.safe.tablayout.utils.UnreadMsgUtils;
import com.veldelia.safe.tablayout.widget.MsgView;

import java.util.List;

/**
 * 标签布局共用: 每个标签是一个 RelativeLayout, 内容居中, 角标 MsgView 在内容右上角
 */
final class TabBadgeHelper {

    private TabBadgeHelper() {
    }

    static RelativeLayout wrap(Context context, View content, MsgView msgView) {
        RelativeLayout tab = new RelativeLayout(context);
        tab.setClipChildren(false);
        tab.setClipToPadding(false);
        content.setId(View.generateViewId());
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(content, contentLp);
        RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        msgLp.addRule(RelativeLayout.RIGHT_OF, content.getId());
        msgLp.addRule(RelativeLayout.ALIGN_TOP, content.getId());
        msgView.setVisibility(View.GONE);
        tab.addView(msgView, msgLp);
        return tab;
    }

    static MsgView get(List<MsgView> msgViews, int position) {
        return position >= 0 && position < msgViews.size() ? msgViews.get(position) : null;
    }

    static void showMsg(List<MsgView> msgViews, int position, int num) {
        UnreadMsgUtils.show(get(msgViews, position), num);
    }

    static void hideMsg(List<MsgView> msgViews, int position) {
        MsgView msgView = get(msgViews, position);
        if (msgView != null) {
            msgView.setVisibility(View.GONE);
        }
    }

    /** leftPadding: 角标离内容右边的距离, bottomPadding: 角标上移的距离 (dp) */
    static void setMsgMargin(List<MsgView> msgViews, int position, float leftPadding, float bottomPadding) {
        MsgView msgView = get(msgViews, position);
        if (msgView == null) {
            return;
        }
        float density = msgView.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        lp.leftMargin = (int) (leftPadding * density);
        lp.topMargin = (int) (-bottomPadding * density);
        msgView.setLayoutParams(lp);
    }
}
