/*
 * Loads role entries through ShowRolesListPresenter, lets the user tick several of them in an
 * ExpandableListView and filter them by keyword, and then posts the ticked entries on the EventBus
 * with the tag "roles" before closing. initView reads the launch extras, and initData creates the
 * presenter and the adapter and starts the first load. showRolesListResult fills the adapter and
 * re-ticks entries whose IDs were picked earlier. Picks survive reloads because getData and the
 * save branch use dropReloadedPicks to merge the loaded list allRoles into selectedJobs.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseMultipleJobAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowRolesListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowRolesListView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseMultipleJobActivity extends HttpBaseActivity<ShowRolesListPresenter> implements IShowRolesListView {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    private RVChooseMultipleJobAdapter adapter;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;
    private int page = 1;
    private int pageSize = 10000;
    /**
     * Entries from the latest load, the same objects that were given to the adapter, so their
     * click flags are the live ticks; getData clears the list before each request.
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> allRoles = new ArrayList<>();
    private String searchKeyword;
    private Intent intent;
    /**
     * Picks from the launch list and from earlier loads; merging first removes any entry that
     * shares an ID with allRoles, so a loaded entry is never added next to an older copy of
     * itself.
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> selectedJobs;
    /**
     * Chooses the toolbar styling in initView and is passed to the adapter; 0 when the extra is
     * absent.
     */
    private int titleType;
    /**
     * Launch extra that selects the node_id set in getRequestList.
     */
    private String type;


    @Override
    public void initData(Context context) {


        // The presenter is created here, so getData must not run before initData.
        presenter = new ShowRolesListPresenter(this, this);

        expandableListView.setGroupIndicator(null);
        adapter = new RVChooseMultipleJobAdapter(ChooseMultipleJobActivity.this, titleType);
        expandableListView.setAdapter(adapter);
        // The first load runs while searchKeyword is still null, so no name filter is sent.
        getData();
    }

    @Override
    public void initEvent(Context context) {

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the raw, untrimmed text, and only an emptied box reloads
                // at once, bringing back the unfiltered list.
                setSearchKeyword(ChooseMultipleJobActivity.this, s.toString());
                if (getSearchKeyword(ChooseMultipleJobActivity.this).length() <= 0) {
                    setPage(ChooseMultipleJobActivity.this, 1);
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return handleSearchAction(v, actionId, event);
            }
        });

    }

    /**
     * Accepts the keyboard's send action or an Enter key, and returns false for anything else so
     * the system handles it. For a hardware key, both the down and the up event are consumed, but
     * only the up event searches, so one press runs one search.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEND
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // soft keyboard actions arrive without a key event
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);
            // The trimmed text replaces the keyword that the watcher stored, so a box of spaces
            // only counts as empty.
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                getData();
            }
        }
        return true;
    }


    @Override
    public void initView(View decorView) {


        intent = getIntent();

        type = intent.getStringExtra("type");

        titleType = intent.getIntExtra("titleType", 0);

        // A missing extra gives null, which is replaced below by an empty list so the merge loops
        // need no null check.
        selectedJobs = (ArrayList<ResponseShowRolesListBean.DataBean>) intent.getSerializableExtra("chooseJobList");


        if (selectedJobs == null) {
            selectedJobs = new ArrayList<ResponseShowRolesListBean.DataBean>();
        }

        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("部门选择");
        search_view.setHint("请输入部门名称");
        tv_search.setVisibility(View.GONE);

        // titleType 0 colours the status bar and the toolbar; any other value uses ImmersionBar
        // with the toolbar as its title bar, plus an image background.
        if (titleType == 0) {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
        } else {
            ImmersionBar.with(this)
                    .titleBar(include_toolbar) //解决状态栏和布局重叠问题
                    .navigationBarAlpha(1.0f)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
        }


    }


    @Override
    public Map<String, Object> getRequestList() {
        Map<String, Object> map = new HashMap<>();
        // "PostCheckUpCard" sends one node_id pair together with data_type 2; any other or missing
        // type sends the other pair and no data_type.
        if (EmptyUtils.isNotEmpty(type) && "PostCheckUpCard".equals(type)) {
            List<Integer> nodeIdList = new ArrayList<>();
            nodeIdList.add(2014);
            nodeIdList.add(2331);
            map.put("node_id", nodeIdList);
            map.put("data_type", 2);
        } else {
            List<Integer> nodeIdList = new ArrayList<>();
            nodeIdList.add(2039);
            nodeIdList.add(2347);
            map.put("node_id", nodeIdList);
        }
        // name is sent only for a non-empty keyword, so an empty box loads the unfiltered list.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        // User and company IDs are read from shared preferences, with an empty string when nothing
        // is stored.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));

        map.put("no_page", 1);


        return map;
    }


    @Override
    public void showRolesListResult(ResponseShowRolesListBean bean) {

        // Re-ticks each loaded entry whose ID matches a ticked pick, so an entry picked before a
        // search is ticked again when it comes back. Example: picks {A} and a response [A, B]
        // leave A ticked and B as it was returned.
        if (selectedJobs != null && !selectedJobs.isEmpty()) {
            for (int i = 0; i < selectedJobs.size(); i++) {

                for (int j = 0; j < bean.getData().size(); j++) {

                    if (selectedJobs.get(i).getId().equals(bean.getData().get(j).getId())) {
                        if (selectedJobs.get(i).isClick()) {
                            bean.getData().get(j).setClick(true);
                        }

                    }
                }

            }

        }


        // The adapter and allRoles share the same objects, so ticks made in the list are what the
        // next merge reads.
        adapter.setData(bean.getData());
        // allRoles adds up every loaded response, and getData carries its picks into selectedJobs
        // before clearing it for each request.
        allRoles.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Static helpers used by the text watcher; each writes the field on the given instance and
     * returns the new value.
     */
    public static int setPage(ChooseMultipleJobActivity context, int page) {
        return context.page = page;
    }

    public static String setSearchKeyword(ChooseMultipleJobActivity context, String keyword) {
        return context.searchKeyword = keyword;
    }

    public static String getSearchKeyword(ChooseMultipleJobActivity context) {
        return context.searchKeyword;
    }


    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_right})
    public void viewClick(View view) {

        switch (view.getId()) {

            case R.id.iv_left:
                finish();
                break;
            // Uses the keyword last stored by the watcher, untrimmed, unlike the keyboard search
            // path.
            case R.id.iv_search:
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_right:
                // Saving keeps earlier picks and takes the current state of the most recent result.
                dropReloadedPicks();
                for (int i = 0; i < allRoles.size(); i++) {


                    if (allRoles.get(i).isClick()) {
                        selectedJobs.add(allRoles.get(i));
                    }


                }
                // The result goes out on the default EventBus rather than as an activity result,
                // so only subscribers to BundleMessageEvent get it; the list also holds ticked
                // launch entries that no load returned.
                EventBus.getDefault().post(new BundleMessageEvent(selectedJobs, "roles"));
                finish();
                break;
        }
    }

    /**
     * Moves the current ticks into selectedJobs before clearing allRoles, so picks from the list
     * being replaced are kept; showRolesListResult then refills the empty allRoles.
     */
    public void getData() {
        dropReloadedPicks();
        for (int i = 0; i < allRoles.size(); i++) {
            if (allRoles.get(i).isClick()) {
                selectedJobs.add(allRoles.get(i));
            }
        }
        allRoles.clear();
        presenter.ShowRolesList();
    }

    /**
     * Walks selectedJobs backwards so that removing index i does not skip an entry. An entry is
     * dropped when it is unticked, or when allRoles holds an entry with the same ID, because that
     * loaded copy's own tick decides. Example: picks [A, B] and loaded [B unticked, C ticked] keep
     * A and drop B; the caller then adds C, which gives [A, C].
     */
    private void dropReloadedPicks() {
        for (int i = selectedJobs.size() - 1; i >= 0; i--) {
            boolean drop = !selectedJobs.get(i).isClick();
            for (int j = 0; !drop && j < allRoles.size(); j++) {
                drop = selectedJobs.get(i).getId().equals(allRoles.get(j).getId());
            }
            if (drop) {
                selectedJobs.remove(i);
            }
        }
    }

    @Override
    public int bindLayout() {
        // The layout has to contain every view ID that the binding looks up, including
        // include_toolbar.
        return R.layout.activity_choose_job_asbm;
    }
}
