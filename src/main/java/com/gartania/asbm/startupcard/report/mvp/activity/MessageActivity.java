/*
 * Shows the signed-in user's messages in pages of 20, filtered by one of three level entries, and
 * marks which levels still have unread messages. The activity is the view for MessagePresenter.
 * The presenter pulls request parameters through the request… methods and returns results through
 * the success… callbacks, so page, level and deleteIds must hold the right values before each
 * presenter call. listBeans is the same list the adapter draws, so every change to it is followed
 * by a notify call. A tap reads a message and then opens it; a long press turns on multi-select
 * delete mode.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.MessageAdapter2;
import com.gartania.asbm.startupcard.report.bean.DeleteMessageCommitBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.MessagePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 消息中心：三个入口（培训提醒、违规提醒、平台公告）按级别筛选下方的消息列表，并显示各自是否有未读；
 * 点击消息标记已读并打开详情，批量模式下可多选删除。
 */
public class MessageActivity extends HttpBaseActivity<MessagePresenter> implements IMessageView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_reminder_notices_icon)
    public ImageView iv_reminder_notices_icon;
    @BindView(R.id.iv_caution_message)
    public ImageView iv_caution_message;
    @BindView(R.id.iv_platform_notices)
    public ImageView iv_platform_notices;
    @BindView(R.id.rl_platform_notices)
    public RelativeLayout rl_platform_notices;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_safe_college)
    public LinearLayout ll_safe_college;
    @BindView(R.id.ll_safe_college_second)
    public LinearLayout ll_safe_college_second;
    @BindView(R.id.ll_safe_college_third)
    public LinearLayout ll_safe_college_third;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(org.litepal.R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    /**
     * The page of the next request. It is reset to 1 on refresh or on a new filter, raised by one
     * before each load-more, and tested in successMessageListResult to choose between replacing
     * and appending.
     */
    private int page = 1;
    /**
     * Also the end-of-list test: a page with fewer rows than this means there is nothing more to
     * load.
     */
    private int pageSize = 20;
    /**
     * 消息级别筛选：空为全部，1 培训提醒 2 违规提醒 3 平台公告
     */
    private String level = "";
    /**
     * The same list instance is handed to MessageAdapter2, so rows are changed here and then
     * reported to the adapter.
     */
    private List<MessageListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Ids for the pending delete. They are filled just before deleteMessage, copied into the
     * request, and used again on success to drop those rows locally.
     */
    private List<String> deleteIds = new ArrayList<>();
    private MessageAdapter2 adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("消息中心");
        // 从提醒入口进入时只看该级别的消息
        String presetLevel = getIntent().getStringExtra("level");
        // Only an extra that is present replaces the default, so launching without one shows every
        // level.
        if (presetLevel != null) {
            level = presetLevel;
        }
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        ll_delete.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context mContext) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                presenter.getMessageList();
            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.getMessageList();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        presenter = new MessagePresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter2(this, 0, listBeans, new MessageAdapter2.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // A swipe delete discards any earlier selection and sends only this row's id.
                // deleteIds, not the position argument, decides which message is removed.
                deleteIds.clear();
                deleteIds.add(listBeans.get(position).getId());
                presenter.deleteMessage(1, position);
            }

            @Override
            public void onHandleClick(int position) {
                presenter.readMessage(position);
            }

            @Override
            public void onItemClick(int position) {
                // In selection mode a tap only flips the row's mark and refreshes the count.
                // Outside that mode the tap asks to mark the message read, and the detail page
                // opens only after that call succeeds.
                if (adapter.isShowCheckBox()) {
                    listBeans.get(position).setIsSelected(!listBeans.get(position).getIsSelected());
                    adapter.notifyItemChanged(position);
                    updateSelectionView();
                } else {
                    presenter.readMessage(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // 长按进入批量删除
                adapter.setShowCheckBox(true);
                // The pressed row starts out selected, so the delete bar opens showing a count of
                // 1.
                listBeans.get(position).setIsSelected(true);
                ll_delete.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                updateSelectionView();
            }
        });
        swipeRecycleView.setAdapter(adapter);
        // The counts and the first page are both requested after the adapter is attached, so the
        // first list result has a view to draw into.
        presenter.getMessageCount();
        presenter.getMessageList();
    }

    @OnClick({R.id.iv_left, R.id.ll_safe_college, R.id.ll_safe_college_second, R.id.ll_safe_college_third,
            org.litepal.R.id.checkbox, R.id.tv_all, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_safe_college:
                filterLevel("1");
                break;
            case R.id.ll_safe_college_second:
                filterLevel("2");
                break;
            case R.id.ll_safe_college_third:
                filterLevel("3");
                break;
            case org.litepal.R.id.checkbox:
            case R.id.tv_all:
                // Works as a toggle. If every row is already selected, all are cleared; otherwise
                // all are selected. With an empty list isAllSelected returns false and the loop
                // does nothing.
                boolean allSelected = isAllSelected();
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).setIsSelected(!allSelected);
                }
                adapter.notifyDataSetChanged();
                updateSelectionView();
                break;
            case R.id.tv_cancel:
                exitDeleteMode();
                break;
            case R.id.tv_delete:
                deleteIds.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getIsSelected()) {
                        deleteIds.add(listBeans.get(i).getId());
                    }
                }
                // With nothing selected, no request is sent and delete mode stays open.
                if (deleteIds.isEmpty()) {
                    showToast("请选择要删除的消息");
                    return;
                }
                // The position argument plays no part in what is deleted;
                // requestDeleteMessageHashMap builds the request from deleteIds alone.
                presenter.deleteMessage(1, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 再次点击同一入口取消筛选
     */
    private void filterLevel(String selected) {
        // Example: with level "" and entry 1 tapped, level becomes "1"; tapping 1 again gives ""
        // (all levels); tapping 2 while on "1" switches straight to "2". The page is reset so that
        // the new result replaces the list instead of being appended.
        level = selected.equals(level) ? "" : selected;
        page = 1;
        presenter.getMessageList();
    }

    private boolean isAllSelected() {
        for (int i = 0; i < listBeans.size(); i++) {
            if (!listBeans.get(i).getIsSelected()) {
                return false;
            }
        }
        // Reaching here means no row is unselected. An empty list still returns false, so the
        // select-all icon is never shown checked over nothing.
        return !listBeans.isEmpty();
    }

    private void updateSelectionView() {
        int count = 0;
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getIsSelected()) {
                count++;
            }
        }
        // The count is rebuilt on every call instead of kept as a running total, so it stays
        // correct after toggles, select-all and deletions.
        tv_delete.setText("删除（" + count + "）");
        checkbox.setImageResource(isAllSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

    /**
     * Every selection is cleared before the checkboxes are hidden, so the next long press starts
     * with only the pressed row selected.
     */
    private void exitDeleteMode() {
        for (int i = 0; i < listBeans.size(); i++) {
            listBeans.get(i).setIsSelected(false);
        }
        adapter.setShowCheckBox(false);
        adapter.notifyDataSetChanged();
        ll_delete.setVisibility(View.GONE);
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        // A preference that is missing is sent as an empty string rather than left out of the map.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void successResult(MessageNumBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        // 有未读消息的入口图标显示为选中色
        iv_reminder_notices_icon.setSelected(bean.getData().getReminder_msg() > 0);
        iv_caution_message.setSelected(bean.getData().getWarning_msg() > 0);
        iv_platform_notices.setSelected(bean.getData().getApp_notice() > 0);
    }

    @Override
    public DeleteMessageCommitBean requestDeleteMessageHashMap(int position) {
        DeleteMessageCommitBean bean = new DeleteMessageCommitBean();
        // A fresh copy, so clearing deleteIds after success cannot change the list already placed
        // in the request.
        bean.setIds(new ArrayList<>(deleteIds));
        return bean;
    }

    @Override
    public Map<String, String> requestReadMessageHashMap(int position) {
        Map<String, String> map = new HashMap<>();
        // The row is read by position, so the position must still match listBeans when the
        // presenter calls back.
        map.put("id", listBeans.get(position).getId());
        return map;
    }

    @Override
    public void successDeleteMessageResult(int code, int position) {
        // Rows are matched by id, not by the callback's position, which handles single and batch
        // deletes alike. Removing through the iterator avoids a ConcurrentModificationException
        // during the walk.
        Iterator<MessageListBean.DataBean.ListBean> iterator = listBeans.iterator();
        while (iterator.hasNext()) {
            if (deleteIds.contains(iterator.next().getId())) {
                iterator.remove();
            }
        }
        deleteIds.clear();
        exitDeleteMode();
        presenter.getMessageCount();
    }

    @Override
    public void successReadMessageResult(int position) {
        // The row's status is set to 1 locally once the read succeeds, so the row redraws without
        // reloading the page. The unread counts are then fetched again.
        listBeans.get(position).setStatus(1);
        adapter.notifyItemChanged(position);
        startActivity(new Intent(this, MessageDetailsActivity2.class).putExtra("id", listBeans.get(position).getId()));
        presenter.getMessageCount();
    }

    @Override
    public Map<String, Object> requestMessageListHashMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // An empty level leaves the level key out of the request entirely.
        if (!level.isEmpty()) {
            map.put("level", level);
        }
        map.put("page", page);
        map.put("page_size", pageSize);
        return map;
    }

    @Override
    public void successMessageListResult(MessageListBean bean) {
        // Page 1 replaces the list (refresh or new filter); later pages are appended.
        if (page == 1) {
            listBeans.clear();
        }
        List<MessageListBean.DataBean.ListBean> list = bean != null && bean.getData() != null ? bean.getData().getList() : null;
        if (list != null) {
            listBeans.addAll(list);
        }
        // Example: 20 rows returned is a full page, so the footer text is empty and load-more
        // stays possible. 7 rows, or no list at all, shows the end marker.
        swipeRecycleView.onNoMore(list == null || list.size() < pageSize ? "-- the end --" : "");
        swipeRecycleView.complete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailResponse() {
        // Only stops the refresh or load-more spinner; the list and the page number are left as
        // they were.
        swipeRecycleView.complete();
    }
}
