/*
 * Base for activities that tracks each one in AppManager, owns shared UI helpers (status bar,
 * keyboard, loading and permission-hint dialogs, toasts, search view) and a background executor
 * made on first use, and tears all of these down in onDestroy. It answers BaseView's loading,
 * toast and error calls with these dialogs and toasts.
 */
package com.veldelia.safe.common.mvp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.gartania.asbm.startupcard.report.dialog.AlertPermissionHintDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.customview.dialog.LoadingDialog;

import butterknife.ButterKnife;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Activity 基类
 * onCreate: setContentView(bindLayout()) -> ButterKnife 绑定 -> initView -> initEvent -> initData,
 * 之后注册 EventBus (有订阅方法时); onDestroy 释放 presenter。
 * presenter 由子类在 initView/initEvent/initData 中创建; initPresenter(key) 创建按 base-URL key
 * 请求的 userPresenter。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set by subclasses; released in onDestroy when not null.
     */
    public P presenter;
    /**
     * Created only by initPresenter(); released in onDestroy when not null.
     */
    public BasePresenter userPresenter;

    private LoadingDialog loadingDialog;
    private AlertPermissionHintDialog permissionHintDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first here and removed last in onDestroy.
        AppManager.getInstance().addActivity(this);
        setContentView(bindLayout());
        // Binding must follow setContentView and precede initView so bound fields exist when the
        // init steps run.
        ButterKnife.bind(this);
        // The root of the layout from bindLayout(), taken as the first child of the content frame.
        View view = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        initView(view);
        initEvent(this);
        initData(this);
        // Registered only once all init steps have finished.
        EventBusHelper.register(this);
    }

    /**
     * 没有事件要绑定的页面可以不重写
     */
    @Override
    public void initEvent(Context mContext) {
    }

    /**
     * 创建请求 baseUrlKey 对应地址的 userPresenter
     */
    public void initPresenter(String baseUrlKey) {
        // The activity serves as both view and context for the presenter.
        userPresenter = new BasePresenter(this, this, baseUrlKey);
    }

    /**
     * 状态栏颜色 (白色时用深色字体)
     */
    public void setStatusBar(int colorRes) {
        // Dark status bar text is chosen only for the exact resource R.color.white; any other
        // colour resource keeps light text.
        ImmersionBar.with(this)
                .statusBarColor(colorRes)
                .statusBarDarkFont(colorRes == R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 状态栏颜色; keyboardEnable 为 true 时软键盘弹出不遮挡输入框
     */
    public void setStatusBar(int colorRes, boolean keyboardEnable) {
        ImmersionBar.with(this)
                .statusBarColor(colorRes)
                .statusBarDarkFont(colorRes == R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(keyboardEnable)
                .init();
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a missing service makes this a no-op.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 申请权限前在顶部说明用途
     *
     * @param permissionType 0存储 1位置 2位置存储 3图片存储 4录音图片存储 5图片
     */
    public void showPermissionHintDialog(int permissionType, String permissionDesc) {
        // Any earlier hint dialog is dismissed first, so at most one is held.
        hidePermissionHintDialog();
        // No dialog is created while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        permissionHintDialog = new AlertPermissionHintDialog(this, permissionType, permissionDesc);
        permissionHintDialog.show();
    }

    public void hidePermissionHintDialog() {
        if (permissionHintDialog != null && permissionHintDialog.isShowing()) {
            permissionHintDialog.dismiss();
        }
        // Cleared even when it was not showing, so the next call starts fresh.
        permissionHintDialog = null;
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        // One loading dialog is reused for the activity's lifetime; repeated calls never stack
        // dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void showErr() {
        showToast("网络异常，请检查您的网络状态");
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and presenters and the executor released before AppManager drops
        // the activity.
        hideLoading();
        hidePermissionHintDialog();
        EventBusHelper.unregister(this);
        if (presenter != null) {
            presenter.release();
        }
        if (userPresenter != null) {
            userPresenter.release();
        }
        if (taskManager != null) {
            // shutdown lets queued tasks finish but refuses new ones; the field keeps this
            // executor, so later submissions through getTaskManager() are rejected.
            taskManager.shutdown();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private ExecutorService taskManager;

    /**
     * 后台任务 (下载等) 的单线程执行器, onDestroy 时关闭
     */
    public ExecutorService getTaskManager() {
        // Created on first use; tasks run one at a time in submission order.
        if (taskManager == null) {
            taskManager = Executors.newSingleThreadExecutor();
        }
        return taskManager;
    }

    /**
     * 搜索框：展开显示、去掉下划线、最多输入 50 个字
     */
    public void initSearchView(SearchView searchView) {
        setupSearchView(searchView);
    }

    /**
     * Static so BaseFragment can reuse it without an activity instance.
     */
    public static void setupSearchView(SearchView searchView) {
        // Keeps the search field expanded instead of showing only an icon.
        searchView.setIconifiedByDefault(false);
        View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        // Internal views are looked up by AppCompat ids and skipped when absent.
        if (plate != null) {
            plate.setBackgroundColor(Color.TRANSPARENT);
        }
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            // Replaces any filters already set on the field with the 50-character limit.
            text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
    }
}
