/*
 * Shows a list of exam candidates handed in through the launching Intent, with a search box and a
 * tip icon that explains the green highlighting. initView reads the extras and adjusts the title
 * bar, initData creates the presenter and the adapter over that list, and initEvent wires the
 * search box and the list's paging listeners. Typing, the keyboard action key, pull-to-refresh and
 * load-more each adjust pageIndex or searchKeyword before calling getData.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamObjectViewAdapter;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;
import com.veldelia.safe.safecollege.dialog.CommonTitleHintDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;

/**
 * 考生列表的查看页面
 */
public class ExamObjectViewActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_title_tip)
    public ImageView iv_title_tip;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * 1-based page number; reset to 1 on every new search, cleared box or refresh, and advanced by
     * load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Updated on every keystroke by the text watcher and overwritten with the trimmed text when
     * the action key is pressed.
     */
    public String searchKeyword;
    public Intent intent;
    public static final String REFRESH = "refresh";
    public String companyId;
    public ExamObjectViewAdapter adapter;
    public ArrayList<AddOrEditExamArrangeBean.DataBean.InfoBean.GroupUserBean> groupUsers = new ArrayList<>();
    @Override
    public int bindLayout() {
        return R.layout.activity_exam_object_view;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Unchecked cast of the extra under key group_user; the caller must put an ArrayList of
        // GroupUserBean there. A missing extra yields null, which replaces the empty list from the
        // field initializer.
        groupUsers = (ArrayList<AddOrEditExamArrangeBean.DataBean.InfoBean.GroupUserBean>) intent.getSerializableExtra("group_user");
        companyId = SpUtils.getString(this, "company_id", "");

        // Hides the right-hand title items and the search text button, and shows the tip icon that
        // opens the highlighting explanation.
        rlRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        iv_title_tip.setVisibility(View.VISIBLE);
        search_view.setHint("考试名称");
        tvTitle.setText("考试对象");
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        //初始化recyclerView设置LayoutManager
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExamObjectViewAdapter(context, groupUsers,null);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();

    }

    @Override
    public void initEvent(Context context) {
        //search
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchKeyword = charSequence.toString();
                // Only emptying the box triggers a call with page 1, for example deleting the last
                // character; typing text just records the keyword until the action key is pressed.
                if (searchKeyword.length() <= 0) {
                    pageIndex = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) ->
                handleSearchAction(v, actionId, event));
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                getData();
            }
        });


    }

    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // Returns false, leaving the event to the system, unless the action is IME_ACTION_SEND or
        // the key is Enter; a null event means the soft keyboard's action button sent the call.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }

        // A hardware Enter arrives twice, as ACTION_DOWN and ACTION_UP. Acting only on ACTION_UP
        // or a null event runs the search once, while returning true still consumes both events.
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // An empty or whitespace-only keyword, such as "  " trimmed to "", only shows a
                // toast and leaves the page number unchanged.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
            }
        return true;
    }

    /**
     * One handler for every bound click; the view binding routes the back arrow, the tip icon and
     * the search icon here.
     */
    @OnClick({R.id.iv_left,R.id.iv_title_tip, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_title_tip://标注的说明
                // Centered hint dialog stating that rows highlighted in green are candidates who
                // have already passed the exam.
                CommonTitleHintDialog commonTitleHintDialog = new CommonTitleHintDialog(this, "提示", Gravity.CENTER, "标绿的为考试已合格人员");
                commonTitleHintDialog.show();
                break;
            default:
                break;

        }
    }

    private void getData() {
    }
}
