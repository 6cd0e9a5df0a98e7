/*
 * Lists the footer states a view must render: network change, loading, error, no more.
 */
package com.gartania.asbm.base.customview.swiperecyclerview.footerView;

public interface FooterViewListener {
    public void onNetChange(boolean isNetConnect);
    public void onLoadingMore();
    public void onError(CharSequence msg);
    public void onNoMore(CharSequence noMoreMsg);
}
