/*
 * Shows one company's paged, searchable list of content entries and keeps it in step with the
 * server. Each path that reloads the list resets page to 1 and calls getData: initData (only when
 * the user has list permission), pull-to-refresh, search, clearing the search box, a successful
 * delete and a refresh event. Load-more increments page instead. getData sends companyId, keyword,
 * page and listRows through the presenter. Its callback replaces contentList on page 1 or appends
 * to it on later pages, then notifies the adapter, which reads that same list.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.adapter.PhysicalExaminationContentAdapter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContentAddOrEdit;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationCopyOtherSourceActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhysicalExaminationFragment extends HttpBaseFragment {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;

    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.tv_add)
    public TextView tv_add;
    /**
     * Read from the "type" argument in initView. It stays 0 when the fragment has no arguments.
     */
    public int type = 0;
    /**
     * Loaded from shared preferences in initView, defaulting to an empty string, and sent as
     * company_id on every list request.
     */
    private String companyId;

    /**
     * The current search text. The TextWatcher updates it on every edit and the IME search stores
     * a trimmed copy. Only a non-empty value adds the name filter.
     */
    private String keyword = "";

    private String count;

    /**
     * A 1-based page number. It is incremented by load-more, reset to 1 by every reload, and
     * stepped back when a later page fails.
     */
    public int page = 1;
    /**
     * The page size. A response with fewer rows than this is taken as the last page.
     */
    public int listRows = 10;
    /**
     * The action string refresh() matches. Posting a BundleMessageEvent with this action reloads
     * the first page.
     */
    public static final String REFRESH_PHYSICAL_CONTENT = "refresh_physical_content";

    /**
     * The same list instance is given to the adapter, so it is mutated in place and never
     * reassigned.
     */
    private List<EmergencyContentModel.DataBean.EmergencyContentBean> contentList = new ArrayList<>();
    private PhysicalExaminationContentAdapter contentAdapter;
    private PhysicalExaminationContentAdapter.OnClickListener itemClickListener;

    @Override
    public int bindLayout() {
        return R.layout.fragment_physical_examination_content_asbm;
    }

    /**
     * Returns true to consume the action for IME send or the Enter key, and false otherwise so
     * default handling goes on. A hardware Enter delivers ACTION_DOWN and then ACTION_UP. Both are
     * consumed, but only ACTION_UP, or a null event, runs the search, so one key press gives one
     * request. For example, "  fire " becomes keyword "fire", page 1 and one fetch.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // an IME action from the soft keyboard comes without a key event
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);
            keyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + keyword);
            // Whitespace-only input trims to empty, so no request is made and the shown list stays
            // as it was.
            if (TextUtils.isEmpty(keyword)) {
                keyword = "";
            } else {
                page = 1;
                getData();
            }
        }
        return true;
    }

    /**
     * The type is stored in the arguments bundle rather than a field, so it survives the fragment
     * being recreated. initView reads it back.
     */
    public static PhysicalExaminationFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PhysicalExaminationFragment fragment = new PhysicalExaminationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * After a successful delete the list is reloaded from page 1 so row positions match the server
     * again. A failure leaves the list unchanged.
     */
    public void deleteListItem(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        presenter.getData(presenter.dataManager.deleteEmergencyContent(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        // An empty keyword leaves name out of the query, which gives the unfiltered list.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        } else {
            map.remove("name");
        }
        map.put("type", "1");
        map.put("page", String.valueOf(page));
        map.put("listRows", String.valueOf(listRows));
        presenter.getData(presenter.dataManager.getEmergencyContentList(map), new BaseDataBridge<EmergencyContentModel>() {
            @Override
            public void onSuccess(EmergencyContentModel bean) {
                // Only the first page clears the old rows and rewrites the total header. Later
                // pages append and keep the header.
                if (page == 1) {
                    contentList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>" + "条信息满足条件"));
                }
                count = bean.getData().getCount();
                contentList.addAll(bean.getData().getList());
                int size = bean.getData().getList().size();
                // With listRows 10, a third page of 4 rows shows the end marker. A full page of 10
                // clears the marker and keeps load-more open, and a following empty page then
                // shows the end.
                if (size < listRows) {
                    contentAdapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("-- the end --");
                    swipeRecyclerView.complete();
                } else {
                    contentAdapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("");
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onLoadMore already advanced page, so stepping back makes the next load ask for
                // the same page again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // complete() stops the refresh or load indicator whether the request succeeded or
                // failed.
                swipeRecyclerView.complete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData, which uses it for every request.
        presenter = new HttpBasePresenter<>(context, this, "URL_BASE_ADDRESS");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter reads contentList directly, so notifyDataSetChanged after each mutation is
        // enough to redraw.
        contentAdapter = new PhysicalExaminationContentAdapter(context, contentList, itemClickListener);
        swipeRecyclerView.setAdapter(contentAdapter);
        // Without the index permission the list area is hidden, the no-permission panel is shown
        // and no request is sent.
        if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX")) {
            ll_layout.setVisibility(View.VISIBLE);
            ll_no_auth.setVisibility(View.GONE);
            //列表数据
            getData();
        } else {
            ll_layout.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword here is untrimmed, so an iv_search click sees the raw text. Only
                // clearing the box triggers a reload, while other text waits for an explicit
                // search.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    // 清空搜索内容时重新加载列表数据
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));
        // The position must index the current contentList, so it stays valid only until the next
        // reload changes the list.
        itemClickListener = new PhysicalExaminationContentAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                deleteListItem(contentList.get(position).getId());
            }
        };
    }

    @Override
    public void initView(View view) {
        // Arguments are null when the fragment is created without newInstance, and type then keeps
        // its default of 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        companyId = SpUtils.getString(mContext, "company_id", "");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("从其他来源复制");
        tvRight.setTextSize(12);
        tvRight.setBackgroundResource(R.drawable.corners_2dp_border_button_green);
        tvTitle.setText("应急卡内容库");
        search_view.setHint("突发事件");
        tv_search.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_add, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(getContext(), PhysicalExaminationCopyOtherSourceActivity.class));
                break;
            // The keyword checked here is the raw TextWatcher text, so text made only of spaces
            // passes this check and is sent as the name filter.
            case R.id.iv_search:
                //搜索
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;//查看第一页
                    getData();
                }
                break;
            case R.id.tv_add:
                // Adding needs its own permission, separate from viewing the list. Without it the
                // user is sent to the no-permission screen.
                if (!QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD")) {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), PhysicalExaminationContentAddOrEdit.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
        }
    }
    /**
     * Delivered on the main thread, so getData may touch views directly. Every BundleMessageEvent
     * arrives here, but only REFRESH_PHYSICAL_CONTENT reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals(REFRESH_PHYSICAL_CONTENT)) {
            page=1;
            getData();
        }
    }
}
