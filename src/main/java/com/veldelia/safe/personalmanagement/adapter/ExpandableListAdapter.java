/*
 * Holder for the onViewClickListener callback interface only; the class itself has no fields or
 * behaviour.
 */
package com.veldelia.safe.personalmanagement.adapter;

/**
 * 首页应用导航: 点击某个应用的回调 (MainActivityNew、SafeTopFragment 用它把应用 id 分发到各模块)
 */
public class ExpandableListAdapter {

    public interface onViewClickListener {
        void onChildItemClick(String product_id, String is_yanshi, String id, String childTitle, int position);
    }
}
