/*
 * Combines a SwipeRefreshLayout around a RecyclerView with a footer row for paging. FooterAdapter
 * wraps the caller's adapter and appends one TextFooterView row while load-more is enabled and the
 * list has data. A scroll listener calls loadMore when the user scrolls down to the last row.
 * isLoadingMore and isNoMore block further page requests; a pull-to-refresh clears both, and
 * complete, onNoMore and completeWithNoLoadMore end a request. A LinearLayoutManager or a subclass
 * must be set through getRecyclerView, or paging never starts.
 */
package com.veldelia.safe.common.customview.swiperecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartania.asbm.base.customview.swiperecyclerview.footerView.BaseFooterView;
import com.veldelia.safe.common.customview.recycleview.RecycleViewDivider;

/**
 * 下拉刷新、上拉加载更多的列表
 * 下拉触发 OnLoadListener.onRefresh; 滑到底部 (最后一项可见) 触发 onLoadMore, 加载中显示底部"加载中...";
 * 数据返回后调用 complete() 结束刷新/加载; onNoMore(text) 表示没有更多 (底部显示 text, 直到下次刷新不再加载)。
 */
public class SwipeRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    /**
     * One footer view, built once and reused by every footer row.
     */
    private final TextFooterView footerView;
    private FooterAdapter footerAdapter;
    private OnLoadListener loadListener;

    /**
     * When false, the footer row is removed and loadMore does nothing.
     */
    private boolean loadMoreEnable = true;
    /**
     * True from a page request until complete or onNoMore, which blocks duplicate requests.
     */
    private boolean isLoadingMore;
    /**
     * Set once the caller reports no more data; only a refresh or onLoadingMore clears it.
     */
    private boolean isNoMore;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        footerView = new TextFooterView(context);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts paging over, so the no-more and loading states are cleared and
                // the footer is hidden before the caller reloads.
                isNoMore = false;
                isLoadingMore = false;
                footerView.hide();
                if (loadListener != null) {
                    loadListener.onRefresh();
                } else {
                    // With no listener, nothing would call complete, so the spinner is stopped at
                    // once.
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only downward scrolls count, so scrolling back up never asks for a page.
                if (dy > 0 && isAtBottom()) {
                    loadMore();
                }
            }
        });
    }

    private boolean isAtBottom() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a linear layout manager or an adapter, the list never counts as being at the
        // bottom.
        if (!(layoutManager instanceof LinearLayoutManager) || footerAdapter == null) {
            return false;
        }
        // The count includes the footer row, so with 20 items plus the footer this fires once
        // position 20, the footer, is visible.
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= footerAdapter.getItemCount() - 1;
    }

    private void loadMore() {
        // Each condition blocks a request: no listener, paging disabled, a page already loading,
        // no more data, or a refresh in progress.
        if (loadListener == null || !loadMoreEnable || isLoadingMore || isNoMore || refreshLayout.isRefreshing()) {
            return;
        }
        // The flag is set before the listener runs, so any scroll during the callback cannot start
        // a second request.
        isLoadingMore = true;
        footerView.onLoadingMore();
        loadListener.onLoadMore();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Each call wraps the adapter in a new FooterAdapter; the adapter passed in must not be
        // null, because the wrapper registers an observer on it.
        footerAdapter = new FooterAdapter(adapter);
        recyclerView.setAdapter(footerAdapter);
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        if (loadMoreEnable != enable) {
            loadMoreEnable = enable;
            if (footerAdapter != null) {
                // The footer row depends on this flag, so the item count is rebuilt.
                footerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新 / 加载更多结束
     */
    public void complete() {
        // Always stops the refresh spinner; the footer changes only if a page was loading.
        refreshLayout.setRefreshing(false);
        if (isLoadingMore) {
            isLoadingMore = false;
            // If no-more was already reported, the footer keeps its text.
            if (!isNoMore) {
                footerView.hide();
            }
        }
    }

    /**
     * 结束, 且直到下次刷新不再加载更多
     */
    public void completeWithNoLoadMore() {
        // Set before complete, so complete does not hide the footer and paging stays blocked until
        // the next refresh.
        isNoMore = true;
        complete();
    }

    /**
     * 重新开始加载列表 (如新的搜索): 恢复加载更多, 底部显示"加载中..."直到 complete()
     */
    public void onLoadingMore() {
        isNoMore = false;
        // Marking a page as loading blocks scroll-triggered requests until complete or onNoMore.
        isLoadingMore = true;
        footerView.onLoadingMore();
    }

    /**
     * 加一条默认的分割线 (1dp 浅灰)
     */
    public void addItemDecoration(Context context) {
        // The divider is the screen density truncated, with a minimum of 1 px: 2.75 gives 2 px and
        // 0.75 gives 1 px.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,
                Math.max(1, (int) context.getResources().getDisplayMetrics().density), Color.parseColor("#EEEEEE")));
    }

    /**
     * 没有更多数据, 底部显示 noMoreMsg (为空时不显示)
     */
    public void onNoMore(CharSequence noMoreMsg) {
        isNoMore = true;
        // Clears the loading flag directly, so a later complete leaves the no-more text in place.
        isLoadingMore = false;
        footerView.onNoMore(noMoreMsg);
    }

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 在列表数据后加一行底部 (加载中 / 没有更多)
     */
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Footer view type; it must differ from every type the wrapped adapter returns.
         */
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
        private final RecyclerView.Adapter adapter;

        FooterAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            // Range changes are forwarded with the same positions, because data rows keep their
            // indices ahead of the footer. Inserts, removals and moves rebuild everything, since
            // they can also add or drop the footer, which exists only while there is data.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean hasFooter() {
            // An empty list gets no footer row.
            return loadMoreEnable && adapter.getItemCount() > 0;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position >= adapter.getItemCount()) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // The footer has no stable id.
            return position >= adapter.getItemCount() ? RecyclerView.NO_ID : adapter.getItemId(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // A view can have only one parent, so the single footer view is detached from any
                // earlier holder before a new holder wraps it.
                if (footerView.getParent() != null) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(footerView) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer has nothing to bind; TextFooterView's own methods set its text.
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull java.util.List<Object> payloads) {
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    /**
     * 底部: 一行文字
     */
    private static class TextFooterView extends BaseFooterView {

        private final TextView textView;

        TextFooterView(Context context) {
            super(context);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // 12 dp of padding on every side, converted to pixels.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Starts hidden until a loading or no-more state supplies text.
            hide();
        }

        void hide() {
            textView.setVisibility(View.GONE);
        }

        private void show(CharSequence text) {
            textView.setText(text);
            // Empty or null text hides the row instead of showing a blank line.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onNetChange(boolean isNetConnect) {
        }

        @Override
        public void onLoadingMore() {
            show("加载中...");
        }

        @Override
        public void onError(CharSequence msg) {
            show(msg);
        }

        @Override
        public void onNoMore(CharSequence noMoreMsg) {
            show(noMoreMsg);
        }
    }
}
