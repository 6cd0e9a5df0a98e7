/*
 * Base for fragments that mirrors BaseActivity's helpers, building its dialogs on the host
 * activity. Cleanup is split: onDestroyView dismisses dialogs, unregisters EventBus and clears the
 * view flag, while onDestroy releases the presenter and the view bindings. Status bar setup goes
 * through applyImmersionBar(), shared by the resume, visibility-hint and hidden-change callbacks.
 */
package com.veldelia.safe.common.mvp;

import androidx.appcompat.widget.SearchView;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gartania.asbm.startupcard.report.dialog.AlertPermissionHintDialog;
import com.veldelia.safe.common.customview.dialog.LoadingDialog;

import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类
 * onCreateView: 加载 bindLayout() -> ButterKnife 绑定 -> initView(view) -> initEvent -> initData,
 * 之后注册 EventBus (有订阅方法时); mContext 在 onAttach 中赋值。
 * immersionBarEnabled() 返回 true 的页面在可见时 (onResume / 切换到该页) 调用 initImmersionBar()。
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Set by subclasses; released in onDestroy when not null.
     */
    public P presenter;
    /**
     * Never cleared after attach; initEvent and initData receive it, so the view must be created
     * after onAttach.
     */
    public Context mContext;

    private Unbinder unbinder;
    /**
     * True only between onCreateView and onDestroyView, so the status bar is never set while no
     * view exists.
     */
    private boolean viewCreated;
    private LoadingDialog loadingDialog;
    private AlertPermissionHintDialog permissionHintDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        // The unbinder is kept so bindings can be released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initEvent(mContext);
        initData(mContext);
        // Set only after every init step has run.
        viewCreated = true;
        EventBusHelper.register(this);
        return view;
    }

    /**
     * 是否由本页面设置状态栏
     */
    public boolean immersionBarEnabled() {
        // Defaults to false, so pages opt in by overriding.
        return false;
    }

    /**
     * 设置状态栏, immersionBarEnabled() 为 true 时在页面可见时调用
     */
    public void initImmersionBar() {
    }

    private void applyImmersionBar() {
        // All four must hold: a view exists, the page is the visible one in a pager, it is not
        // hidden by a transaction, and it opts in.
        if (viewCreated && getUserVisibleHint() && !isHidden() && immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyImmersionBar();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment is not yet resumed, onResume applies the status bar instead.
        if (isVisibleToUser && isResumed()) {
            applyImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding leaves the bar alone; only becoming shown applies it.
        if (!hidden) {
            applyImmersionBar();
        }
    }

    /**
     * 父页面按筛选条件让子页面重新请求; 需要的子页面重写
     */
    public void request(Map<Object, Object> map) {
    }

    public void hideKeyboard(View view) {
        // Uses mContext, so it works only after the fragment has been attached.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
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
        // Dialogs need a live host activity; none is created otherwise.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        permissionHintDialog = new AlertPermissionHintDialog(getActivity(), permissionType, permissionDesc);
        permissionHintDialog.show();
    }

    public void hidePermissionHintDialog() {
        if (permissionHintDialog != null && permissionHintDialog.isShowing()) {
            permissionHintDialog.dismiss();
        }
        permissionHintDialog = null;
    }

    @Override
    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // Built on the host activity once and then reused.
            loadingDialog = new LoadingDialog(getActivity());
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
        // Toasts are skipped before the fragment is attached.
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLongToast(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showErr() {
        showToast("网络异常，请检查您的网络状态");
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        hidePermissionHintDialog();
        // Unregistered with the view, matching the registration in onCreateView.
        EventBusHelper.unregister(this);
        // Stops applyImmersionBar until a new view is created.
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        // View bindings stay until onDestroy, after the view itself is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 搜索框：展开显示、去掉下划线、最多输入 50 个字
     */
    public void initSearchView(SearchView searchView) {
        // Same setup as BaseActivity: expanded, no underline, 50-character limit.
        BaseActivity.setupSearchView(searchView);
    }
}
