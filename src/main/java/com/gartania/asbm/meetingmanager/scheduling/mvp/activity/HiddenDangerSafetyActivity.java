/*
 * Shows a paged, searchable list of departments with their security levels, and lets the user
 * re-rate one department through a star dialog. initData builds the presenter and adapter, then
 * calls getData, which checks the view permission and either hides the page or asks for the list.
 * getListItem sends the shared page, page size, company id and keyword. Each reply fills roleList,
 * the list the adapter also holds. Refresh, search, clearing the box and a saved rating all reset
 * page to 1 and go back through getData, while load-more moves page forward and calls getListItem
 * directly. The dialog keeps the chosen stars in ratingValue until confirm sends them.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.gartania.asbm.meetingmanager.scheduling.adapter.HiddenDangerSafetyContentAdapter;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenDangerSafetyActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_total_count)
    public LinearLayout ll_total_count;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.rl_list)
    public SwipeRecyclerView rl_list;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    /**
     * Built over roleList itself, so each change to that list must be followed by
     * notifyDataSetChanged.
     */
    public HiddenDangerSafetyContentAdapter adapter;
    /**
     * Read from shared preferences in initData, with an empty string when nothing is stored, and
     * sent as company_id on every list request.
     */
    private String companyId; //公司ID

    /**
     * 搜索的关键词.
     */
    private String searchKeyword = "";

    /**
     * 当前页
     */
    public int page = 1;
    /**
     * 每页显示数量
     */
    public int listRows = 10;
    /**
     * Last star value picked in the dialog. Each dialog starts it at the level it opened with, so
     * confirming without touching the stars submits that level.
     */
    private float ratingValue = 0;

    /**
     * This same instance is handed to the adapter. It is only cleared and appended to, never
     * reassigned, so the adapter always shows its current contents.
     */
    private List<ResponseRoleListBean.DataBean.ListBean> roleList = new ArrayList<>(); //安全风险辨识列表

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_danger_safety;
    }

    //获取数据
    public void getData() {
        // Every refresh and search passes through this check. Without the permission no request is
        // sent, and the search bar, count and list are replaced by the no-access panel.
        if (UserPermissionUtil.getPermission(getContext(), "THREAT", "ROLESECURITY", "APPVIEW") ) { //有查看权限
            getListItem();
        }else {
            rl_search.setVisibility(View.GONE);
            ll_total_count.setVisibility(View.GONE);
            rl_list.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取列表
     */
    public void getListItem() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        // A blank keyword sends no name entry at all, so the server returns the unfiltered list.
        if (!TextUtils.isEmpty(searchKeyword)) { //搜索非空
            map.put("name", searchKeyword);
        } else { //搜索为空
            map.remove("name");
        }
        // page is 1-based. Load-more raises it before this call, so the request already asks for
        // the next page.
        map.put("page", "" + page);// 当前页
        map.put("page_size", "" + listRows);// 每页显示数量
        presenter.getData(presenter.dataManager.getRoleList(map), new BaseDataBridge<ResponseRoleListBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(ResponseRoleListBean result) {
                // Only a first page starts a new list and rewrites the total. Later pages are
                // appended under the count the first page set.
                if (page == 1) {
                    if (roleList.size() != 0) {
                        roleList.clear();
                    }
                    // The server's total is drawn in red in front of the fixed caption.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + result.getData().getCount() + "</font>条信息满足条件"));
                }

                // A short page marks the end. With listRows 10, a reply of 7 rows shows the end
                // footer, while exactly 10 rows leaves load-more open, even if the next page then
                // comes back empty.
                if (result.getData().getList().size() < listRows) {
                    roleList.addAll(result.getData().getList());
                    adapter.notifyDataSetChanged();
                    rl_list.onNoMore("-- the end --");
                    rl_list.complete();
                } else {
                    roleList.addAll(result.getData().getList());
                    adapter.notifyDataSetChanged();
                    rl_list.onNoMore("");
                    rl_list.complete();
                }
            }

            // On failure the list is marked complete and a page advanced by load-more is rolled
            // back, so the next load retries it.
            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page--;
                }
                rl_list.complete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Must run before getData, because getListItem reads presenter and its dataManager.
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
        companyId = SpUtils.getString(this, "company_id", "");
        // The adapter is attached before the first request, so the first reply can notify it.
        rl_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new HiddenDangerSafetyContentAdapter(context, roleList);
        rl_list.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        rl_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Moves forward before the request. onFailure moves it back if that page cannot be
                // loaded.
                page++;
                getListItem();
            }

            @Override
            public void onRefresh() {
                // Uses getData, not getListItem, so a pull-to-refresh checks the permission again.
                page = 1;
                getData();
            }
        });
        // 编辑框监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets to an unfiltered page 1 immediately; typed text waits until
                // search is triggered.
                if (s.toString().length() <= 0) {
                    searchKeyword = "";
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 编辑框监听
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard's send action or to a hardware Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A key press arrives as a down event and then an up event. Acting only on the up
            // event, or on an action with no event, runs the search once. Both events are still
            // consumed by returning true.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                //点击搜索时获取的结果
                LogUtils.e("search : " + searchKeyword);
                // An empty box here only clears the keyword and does not reload. The text watcher
                // has already reloaded when the box was emptied.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {

                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("安全风险管理");
        search_view.setHint("请输入部门名称");
    }

    @SuppressLint("SetTextI18n")
    public void showDateSelectDialog(final ResponseRoleListBean.DataBean.ListBean listBean) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_danger_star_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        //设置显示动画
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        //设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        SimpleRatingBar ra_danger_star = dialog.findViewById(R.id.ra_danger_star);
        // The stored level is a numeric string, so "3" presets three stars. ratingValue is reset
        // here so a value picked in an earlier dialog cannot carry over.
        ratingValue = Float.parseFloat(listBean.getSecurity_level());
        ra_danger_star.setRating(ratingValue);
        TextView tv_save_training = dialog.findViewById(R.id.tv_save_training);
        TextView tv_role_name = dialog.findViewById(R.id.tv_role_name);
        final TextView tv_role_danger = dialog.findViewById(R.id.tv_role_danger);
        tv_role_name.setText("部门名称：" + listBean.getName());
        //设置评星
        switch (listBean.getSecurity_level()) {
            case "0":
                tv_role_danger.setText("");
                break;
            case "1":
                tv_role_danger.setText("稍有危险");
                break;
            case "2":
                tv_role_danger.setText("可能危险");
                break;
            case "3":
                tv_role_danger.setText("高度危险");
                break;
            case "4":
                tv_role_danger.setText("显著危险");
                break;
            case "5":
                tv_role_danger.setText("极其危险");
                break;
        }
        ra_danger_star.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            ratingValue = rating;
            // A fractional rating is cut down to whole stars, so 2.5 shows the label for 2.
            switch ((int) ratingValue) {
                case 0:
                    tv_role_danger.setText("");
                    break;
                case 1:
                    tv_role_danger.setText("稍有危险");
                    break;
                case 2:
                    tv_role_danger.setText("可能危险");
                    break;
                case 3:
                    tv_role_danger.setText("高度危险");
                    break;
                case 4:
                    tv_role_danger.setText("显著危险");
                    break;
                case 5:
                    tv_role_danger.setText("极其危险");
                    break;
            }
        });
        tv_save_training.setOnClickListener(v -> onRatingConfirmClick(listBean, dialog, v));
    }

    private void onRatingConfirmClick(ResponseRoleListBean.DataBean.ListBean listBean, Dialog dialog, View v) {
        // The float is sent in its Java string form, so three stars go out as "3.0".
        submitRoleRating(listBean.getId(), String.valueOf(ratingValue));
        // The dialog closes right after sending, before the reply comes back.
        dialog.dismiss();
    }

    private void submitRoleRating(String id, String securityLevel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("security_level", securityLevel);
        presenter.getData(presenter.dataManager.setRoleRating(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                // A saved rating reloads from page 1, so the list shows the new level.
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //搜索
            case R.id.iv_search:
                // The box is read trimmed, so text made only of spaces starts no search.
                searchKeyword = search_view.getText().toString().trim();
                // An empty keyword shows a warning and leaves the current list and page as they
                // are.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }
}
