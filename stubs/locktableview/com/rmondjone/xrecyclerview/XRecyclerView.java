package com.rmondjone.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for XRecyclerView (com.rmondjone.xrecyclerview), with only the members this app and
 * LockTableView call. A RecyclerView that, while loading more is enabled, calls its loading
 * listener's onLoadMore each time a scroll stops on the last item. There is no pull-to-refresh
 * header: the refresh switch and style are kept as given.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onLoadMore();
    }

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private int refreshProgressStyle;
    private LoadingListener loadingListener;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Load-more fires again every time a scroll stops on the last item, even before
                // the previous load has finished. The library's XRecyclerView waits for
                // loadMoreComplete() before firing again and stops after setNoMore(true).
                if (newState != SCROLL_STATE_IDLE || !loadingMoreEnabled || loadingListener == null) {
                    return;
                }
                LayoutManager manager = getLayoutManager();
                Adapter<?> adapter = getAdapter();
                if (manager instanceof LinearLayoutManager && adapter != null && adapter.getItemCount() > 0
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadingListener.onLoadMore();
                }
            }
        });
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
        this.refreshProgressStyle = style;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }
}
