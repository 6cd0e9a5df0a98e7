/*
 * Factory for this MessageFragment2 subclass; each call builds a new instance whose argument
 * bundle sets "type" and "from_type" to 0.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.os.Bundle;

/**
 * 主界面的 "消息" 标签 (账号没有工作台时代替工作台): 全部消息的列表, 查看、标记已读与删除同 MessageFragment2
 */
public class MessageFragment extends MessageFragment2 {

    public static MessageFragment newInstance(int index, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("from_type", 0);
        MessageFragment fragment = new MessageFragment();
        // The framework keeps arguments set before attachment across re-creation.
        fragment.setArguments(bundle);
        return fragment;
    }
}
